/*
 * Singleton that connects the game's native side (TestJni) and its activity to McSdkManager for
 * purchases, ads and lifecycle events. init stores the activity context, prepares MymmPay and the
 * SDK, and registers a game-center callback that grants a reward at most once per calendar day. It
 * also schedules a banner and a pending-order query. pay looks up the price and item name for a
 * purchase id and sends each result back to TestJni. onPause and onResume share volatile fields
 * with a worker thread that counts seconds spent in the background, so a long absence shows an ad
 * on return.
 */
package com.dorvitia.mypay;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.dorvitia.tool.MymmPay;
import com.dorvitia.tool.newview.paySucceInte;
import com.prilelix.McSdkManager;
import com.prilelix.dkfjtf.PayListener;
import com.prilelix.util.NormalCallBack;
import com.prilelix.util.SPUtil;

import java.util.Calendar;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.TestJni;

public class MySdkPay {

    /**
     * Created on the first getInstance call; the game-center callback reads context through this
     * field, so init must be called on this same object.
     */
    public static MySdkPay instance;
    static public MySdkPay getInstance(){
        if (instance==null){
            instance=new MySdkPay();
        }
        return instance;
    }
    /**
     * Set by init and used as an Activity, so it must be one; onPause also hands it to the
     * counting thread.
     */
    public Context context;
    /**
     * Must run on a thread with a Looper, normally the UI thread, because the delayed Handlers
     * below bind to the calling thread.
     */
    public void init(Context context,PayConfigMethodInterface pcfmi){
        this.context=context;
        //获取接口Pay类的实例
        MymmPay.getInstance().init(context);
        //activity初始化操作
        McSdkManager.getInstance().activityInit((Activity) context);


        McSdkManager.getInstance().regGameCenterOpen(new NormalCallBack() {
            @Override
            public void doCallBack() {
                //这里处理游戏中心轮询回调,可以在这里进行奖励发放
                //比如 发放钻石
                Calendar calendar = Calendar.getInstance();
                // Day of year is at most 366, so year times 1000 gives each day its own key; the
                // 45th day of year Y becomes Y*1000+45.
                int days = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
                // "dayscj" holds the year times 1000 plus the day of year of the last reward. The
                // default 0 never matches, so the first claim always succeeds.
                int dayscj = SPUtil.getValue(instance.context, "dayscj", 0);
                //如果天数不一样了 可以为他加分 然后重新存下天数
                if(dayscj!=days){
                    // The new day is saved before the award, so a second callback on the same day
                    // takes the else branch.
                    SPUtil.putValue(instance.context,"dayscj",days);
                    Toast.makeText(instance.context, "恭喜免费获取复活、鲜果盛宴、时间沙漏各一个",Toast.LENGTH_SHORT).show();
                    //发放道具
                    TestJni.getVivoGameCenterAward();


                }else {
                    Toast.makeText(instance.context, "每天只能获得一次奖励,请明天再试",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The banner is delayed 10 seconds and shown only when the value is exactly 3.
        if(McSdkManager.getInstance().getGGValue()==3){
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    showBanner();
                }
            }, 10 * 1000);
        }
        //查询
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // One second after init, pending orders are queried; paySucceInte passes on only
                // successes.
                McSdkManager.getInstance().doQuery(paySucceInte.getInstance());
            }
        }, 1000);

    }
    public void showBanner(){
        McSdkManager.getInstance().showBanner(null);
    }

    /**
     * obj must be an Integer, or the cast throws; the id is stored in MymmPay.payId and read back
     * through getPayId.
     */
    public void pay(final TestJni testJni,Object obj){
        MymmPay.getInstance();
        //获取的商品信息
        MymmPay.payId = (Integer)obj;
        // The array index is the id minus addPayCode(); if addPayCode() returned 100, id 103 would
        // read entry 3 of both the price and name arrays.
        float amount=MymmPay.getInstance().getTmoney()[MymmPay.getInstance().getPayId()-MymmPay.getInstance().addPayCode()];
        //对应道具的名称
        String goodItem=MymmPay.getInstance().getGoodItem()[MymmPay.getInstance().getPayId()-MymmPay.getInstance().addPayCode()];
        McSdkManager.getInstance().mcpay(MymmPay.getInstance().getPayId(), amount, goodItem, new PayListener() {
            @Override
            public void onSuccess(int code) {
                testJni.onSuccess(code);
            }

            @Override
            public void onFalse(int code) {
                testJni.onFalse(code);
                // Failure and cancel both show ad 7 two seconds later when the value is at least
                // 1; the Handler binds to the thread that delivers this callback.
                if (McSdkManager.getInstance().getGGValue() >= 1) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            TestJni.getInstance().showAd(7);
                        }
                    }, 1000 * 2);
                }
            }

            @Override
            public void onCancel(int code) {
                testJni.onCancel(code);
                if (McSdkManager.getInstance().getGGValue() >= 1) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            TestJni.getInstance().showAd(7);
                        }
                    }, 1000 * 2);
                }
            }
        });
    }

    /**
     * When true at pause time, no counting thread starts, so backgroundSeconds stays at the 0 set
     * in onPause and no return ad follows.
     */
    public static boolean isClickAd=false;
    public void onResume() {
        // Clearing isCounting ends the worker loop, but backgroundSeconds keeps its value for the
        // check below.
        isCounting=false;
        isClickAd=false;
        McSdkManager.getInstance().onResume();
        if(McSdkManager.getInstance().getGGValue() >= 1){
            // backgroundSeconds counts whole seconds spent in the background. A return after 10 or
            // more seconds shows ad 4.
            if(backgroundSeconds>=10){
                TestJni.getInstance().showAd(4);
            }
        }
        hideBottomUIMenu();

    }
    //隐藏虚拟按键
    protected void hideBottomUIMenu() {
        int uiOptions;
        // SYSTEM_UI_FLAG_IMMERSIVE exists only from API 19, so older versions get just the
        // navigation flags.
        if (Build.VERSION.SDK_INT >= 19) {
            uiOptions=View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    |View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE;
        } else {
            uiOptions=View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        // The window comes from AppActivity.context, not from this object's context field.
        AppActivity.context.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    //切到后台时开始统计在后台的秒数
    public  void onPause() {
        McSdkManager.getInstance().onPause();
        // isCounting and lastCountTime are set before countBackgroundSeconds starts the thread, so
        // the loop runs and the first count comes 1 second later.
        isCounting=true;
        lastCountTime=System.currentTimeMillis();
        // Each pause starts its count from zero.
        backgroundSeconds=0;
        if(!isClickAd){
            countBackgroundSeconds(context);
        }

    }
    /**
     * These three fields are volatile because the UI thread writes them while the counting thread
     * reads and increments them.
     */
    volatile boolean isCounting;
    volatile long lastCountTime;
    volatile int backgroundSeconds;
    //每秒检查一次应用是否不在前台或可见状态,是则backgroundSeconds加一
    public void countBackgroundSeconds(final Context context){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop ends only when onResume clears isCounting or context is null.
                while(isCounting){
                    if (context == null) {
                        System.out.println("context为空");
                        break;
                    }
                    // With a pause at time T, the first tick comes at T+1000; lastCountTime then
                    // moves forward, so ticks stay about one second apart.
                    if (System.currentTimeMillis()-lastCountTime>=1000){
                        lastCountTime=System.currentTimeMillis();
                        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                        List<ActivityManager.RunningAppProcessInfo> runnings = am.getRunningAppProcesses();
                        for(ActivityManager.RunningAppProcessInfo running : runnings) {
                            // Only the process named after the package counts; the seconds count
                            // rises only if it is neither foreground nor visible, and the scan
                            // stops at the first match.
                            if(running.processName.equals(context.getPackageName())){
                                if(running.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                    if(running.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                                        System.out.println("qt--"+backgroundSeconds);
                                        backgroundSeconds++;
                                    }
                                }
                                break;
                            }

                        }

                    }
                }

            }
        }).start();
    }

    /**
     * Each lifecycle method from here on forwards to the McSdkManager method of the same name;
     * onNewIntent maps to onNewIntentInvoked.
     */
    public void onStart() {
        McSdkManager.getInstance().onStart();
    }

    public void onStop() {
        McSdkManager.getInstance().onStop();

    }
    public void onNewIntent(Intent intent){
        McSdkManager.getInstance().onNewIntentInvoked(intent);
    }
    public void onDestroy(){
        McSdkManager.getInstance().onDestroy();

    }


    public void onRestart() {
        McSdkManager.getInstance().onRestart();

    }
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        McSdkManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }
    /**
     * The message is shown through MymmPay's toast.
     */
    public void displayMsg(String msg) {
        MymmPay.getInstance().toastShow(msg);
    }
}
