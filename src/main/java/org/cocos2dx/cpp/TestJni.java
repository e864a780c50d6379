/*
 * Connects the game's native side with an ad SDK. The native side calls the static methods here to
 * ask for rewards, ads, toasts, exit and privacy screens, and results go back through the declared
 * native methods. pay and showAd either grant a reward at once or show a rewarded video first,
 * depending on getGGValue(). pay reports through onSuccess/onFalse, which look up
 * WinPayResult.coin; showAd sends indices below 4 to paySuccess and delays the others into
 * noAwardAD. The static fields hold state shared across calls, and the "adfreetime" record counts
 * daily free gifts.
 */
package org.cocos2dx.cpp;

import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.dorvitia.tool.MymmPay;
import com.dorvitia.tool.RecordOpreate;
import com.dorvitia.tool.WinPayResult;
import com.prilelix.McSdkManager;
import com.prilelix.McUIManager;
import com.prilelix.dkfjtf.ExitListener;
import com.prilelix.dkfjtf.PayListener;
import com.prilelix.dkfjtf.RunUICallback;
import com.prilelix.dkfjtf.VideoCallback;

/**
 * Implements PayListener so that pay's video callbacks can report through the getInstance()
 * object's onSuccess and onFalse.
 */
public class TestJni implements PayListener{
	
	/**
	 * Set by reliveToast and cleared by the next pay call.
	 */
	static boolean skipNextPay;
	static int it;
	/**
	 * The index from the last pay call. UI-thread callbacks and paySuccess(1) read it later, so a
	 * newer pay call changes what an older pending callback reports.
	 */
	public static int pindex;
	public static int []payNum = {1,5,11,23,36,50,65,85,12,180};
	public static TestJni instance = null;
	
	/**
	 * Lazily creates the single instance that receives pay results.
	 */
	public static TestJni getInstance(){
		if (instance ==null){
			instance=new TestJni();
		}
		return instance;
	}
	
	public static void func1(){
		Log.e("hello","world");	
	}

	public static int func2(){
		return 12345;
	}
	public static String func3(int n){
		String str = "get int value:"+n;
		Log.e("yu",str);
		return str;
	}
	public static String func4(String s){
		Log.e("func4","str");	
		return s;
	}
	public static int func5(int a,int b){
		int c = a+b;
		Log.e("func5","a+b");	
		return c;
	}
	
	public static native void pauseGameSad();
	public static native void exitGameWithAd();
	public static native void reSize(int size);
	public static native void getVivoGameCenterAward();		//vivo游戏中心
	
	public static native void getFreePayResultById(int id);
	
	public static native void payresult(int cm);			//付费购买结果
	public static native void freeGift(int index);		//免费礼包
	public static native void payresultFalse(int cm);		//购买付费不成功
	public static native void freeAdDouble();			//通过广告获得的双倍积分
	public static native void freepayresult(int n ,int count);	//免费得到n的个数，count为数量
	
	
	public static void pay(int index) {
		// Assigned before the skipNextPay check, so even a skipped call updates the index that
		// paySuccess(1) reads after reliveToast's revive video.
		pindex = index;
		// After reliveToast sets skipNextPay, the next pay call only clears the flag and shows no ad
		// and reports no result.
		if(skipNextPay){
			skipNextPay = false;
		}else{
			AppActivity.context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// A GG value of 0 grants the reward at once with no video. The code passed on
					// is pindex + WinPayResult.addPayCode, an index into WinPayResult.coin.
					if(McSdkManager.getInstance().getGGValue() == 0)
					{
						TestJni.getInstance().onSuccess(pindex+WinPayResult.addPayCode);
					}else{
						System.out.println("pindex"+pindex);
						McSdkManager.getInstance().showVideo(new VideoCallback() {
							
							@Override
							public void onFailed(String message) {
								McUIManager.getInstance().toastShow("视频未准备好请稍后再试");
								TestJni.getInstance().onFalse(pindex+WinPayResult.addPayCode);
							}
							
							@Override
							public void onCompleteAward() {
								
							}

							@Override
							public void onClose(boolean finished) {
								if (finished) {
									TestJni.getInstance().onSuccess(pindex+WinPayResult.addPayCode);
								}else {
									McUIManager.getInstance().toastShow("没有看完完整视频，无法获得奖励");
									TestJni.getInstance().onFalse(pindex+WinPayResult.addPayCode);
								}
								
							}

							@Override
							public void onClick() {
								
							}

							@Override
							public void onGgShow() {
								McUIManager.getInstance().toastShow("观看完整视频即可免费获取奖励");
							
								
							}
						});				
					}
								
				}
			});
		}
	}
	public static boolean hasJiFei() {
		return true;
	}
	public static boolean tianlibao() {
		return true;
	}
	public static boolean hasMore() {
		return false;
	}
	static boolean showTip;
	/**
	 * Indices 0 to 3 are reward kinds handled by paySuccess. Other indices, such as 5 from
	 * overAndLevelGame and 6 from pauseGame, show a non-rewarded ad after a delay.
	 */
	public static void showAd(final int index){
		McUIManager.getInstance().runUiThead(new RunUICallback() {
			
			@Override
			public void uiCallBack() {
				// Reset on each call, so repeated onFailed callbacks from one video request show
				// the "not ready" toast once.
				showTip=false;
				if(index<4){
					if(McSdkManager.getInstance().getGGValue() == 0)
					{
						paySuccess(index);
					}else{
						
						McSdkManager.getInstance().showVideo(new VideoCallback() {
							
							
							@Override
							public void onCompleteAward() {
								paySuccess(index);
							}
				
							@Override
							public void onClose(boolean finished) {
								
							}
				
							@Override
							public void onClick() {
					
							}
				
							@Override
							public void onGgShow() {
								McUIManager.getInstance().toastShow("观看完整视频即可免费获取奖励");
							}
							@Override
							public void onFailed(String message) {
								if (!showTip) {
									showTip=true;
									McUIManager.getInstance().toastShow("视频未准备好请稍后再试");
								}
							
							}
						});				
					}

				}else{
					if(index==8)
					{
						// Index 8 waits 1000 ms; every other index at 4 or above waits 500 ms
						// before noAwardAD.
						new Handler().postDelayed(new Runnable() {
							
							@Override
							public void run() {
								noAwardAD(index);
							}
						}, 1000);
					}else{
						new Handler().postDelayed(new Runnable() {
							
							@Override
							public void run() {
								noAwardAD(index);
							}
						}, 500);
					}
				}
			}
		});
	}
	
	public static void isIngame(boolean isgaming){
		System.out.println("=isingame==="+isgaming);
	}
	
	/**
	 * Kind 0 gives double points and kind 3 a gift. Kind 2 gives a gift and also adds one to the
	 * daily counter. Kind 1 is a revive whose coin value comes from pindex of the last pay call.
	 * Kinds 0 and 1 show their own toast before the general reward toast.
	 */
	public static void paySuccess(int index){
		if(index==0){
			freeAdDouble();
		}
		if (index==2) {
			freeGift(index);
			recordFreeTime();
		}
		if (index==1) {
			payresult(WinPayResult.getInstance().coin[pindex+WinPayResult.addPayCode]);
		}
		if(index==3){
			freeGift(index);
		}
		
		if(index==0){
			McUIManager.getInstance().toastShow("恭喜你获得双倍积分");
		}else if(index==1){
			McUIManager.getInstance().toastShow("免费复活成功");
		}
		McUIManager.getInstance().toastShow("恭喜您成功获得奖励");
		
	}
	static long lastInterstitialTime = 0;
	/**
	 * GG value 5 shows a video with no callback. Value 1 allows at most one interstitial per 60
	 * seconds: a call 30 s after the last shown one returns without showing. Every other value
	 * shows an interstitial each time.
	 */
	public static void noAwardAD(int index){
		
		if(McSdkManager.getInstance().getGGValue() == 5)
		{
			McSdkManager.getInstance().showVideo(null);
			
		}else{
			if (McSdkManager.getInstance().getGGValue()==1) {
				if ((System.currentTimeMillis()-lastInterstitialTime<=60000)) {
					return;
				}
				lastInterstitialTime = System.currentTimeMillis();
			}
			McSdkManager.getInstance().showInterstitial(null);
			
		}
		
	}
	
	/**
	 * Reads, increments and saves the counter. freeGift blocks at 3, and getAdFreeTimeLimit
	 * reports 3 minus the counter.
	 */
	public static void recordFreeTime(){
		int freetime = RecordOpreate.getInstance().getIntData("adfreetime");
		freetime+=1;
		RecordOpreate.getInstance().saveIntData("adfreetime", freetime);
	}
	/**
	 * Requests reward kind 3, which paySuccess grants without adding to the adfreetime counter.
	 */
	public static void freeGiftKind(int index){
		showAd(3);
	}
	/**
	 * Only the showAd(2) path adds to adfreetime, and it does so after the reward is granted,
	 * through recordFreeTime.
	 */
	public static void freeGift(){
		//已经领取完次数时弹出不能免费领取提示
		if(RecordOpreate.getInstance().getIntData("adfreetime")>=3){
			MymmPay.getInstance().toastShow("您今日剩余免费领取次数已经用完，请明天再来");
		}else{
			showAd(2);
		}
	}

	@Override
	public void onSuccess(final int index) {
		// Code 999 grants one each of items 0, 1 and 2 through freepayresult. Any other code is
		// looked up in WinPayResult.coin and passed to payresult.
		if (index==999) {
			freepayresult(0,1);
			freepayresult(1,1);
			freepayresult(2,1);
			MymmPay.getInstance().toastShow("恭喜免费获取复活、鲜果盛宴、时间沙漏各一个");
		}else {
			payresult(WinPayResult.getInstance().coin[index]);
			MymmPay.getInstance().toastShow("成功");
		}
	}
	
	@Override
	public void onFalse(int index) {
		// Reports the same coin value on failure, so the native side can tell which purchase did
		// not complete.
		payresultFalse(WinPayResult.getInstance().coin[index]);
	}
	
	@Override
	public void onCancel(int index) {
		payresultFalse(WinPayResult.getInstance().coin[index]);
	}
	
	public static void enterGameWinPay() {
		
	}
	public static void startGameWinPay() {
		
	}
	public static int qsgknd() {
		return 0;
	}
	public static int getUmNumber() {
		return 1;
	}
	
	/**
	 * Only type 0 shows a message, on the UI thread; other types are only printed.
	 */
	public static void toastShow(int type){
		System.out.println("===="+type);
		if(type==0){
			AppActivity.context.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					Toast.makeText(AppActivity.context, "请先通关前面的关卡", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
	
	/**
	 * android 原生toast弹出
	 */
	public static void toastShow(final String str){
		AppActivity.context.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				Toast.makeText(AppActivity.context, str, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	public static void androidLog(int num){
		System.out.println("num:"+num);
	}
	
	public static void exitGame(){
		// Hands the exit dialog to the SDK; both listener callbacks take no action here.
		McUIManager.getInstance().runUiThead(new RunUICallback() {
			
			@Override
			public void uiCallBack() {
					McSdkManager.getInstance().exit(new ExitListener() {
						@Override
						public void onExit() {
						}
						@Override
						public void onCancel() {
							
						}	
					});
			}
		});
	}
	
	/**
	 * Opens the SDK's privacy agreement screen through yszc.
	 */
	public static void viewMore(){
		yszc();
	}
	
	public static void yszc(){
		McUIManager.getInstance().runUiThead(new RunUICallback() {
			
			@Override
			public void uiCallBack() {
				McSdkManager.getInstance().showPrivacyAgreement(AppActivity.context);
			}
		});
	}
	static long statTime=0;
	static int levelEndCount = 0;
	/**
	 * With GG value 1, an ad shows on every second level end: the counter goes 1, then 2, which
	 * calls showAd(5) and resets it to 0. With values of 2 or more, an ad shows on each call;
	 * other values show none.
	 */
	public static void overAndLevelGame(int level){
		if(McSdkManager.getInstance().getGGValue() == 1){
			levelEndCount++;
			if(levelEndCount>=2){
			   levelEndCount=0;
			  showAd(5);
			}
			
		}else if(McSdkManager.getInstance().getGGValue() >=2){
				showAd(5);
			
		}
	}
	static int freeAdTime=5;
	
	/**
	 * Remaining free gifts for the day, for example 2 when the counter is 1.
	 */
	public static int getAdFreeTimeLimit(){
		int time = 3-RecordOpreate.getInstance().getIntData("adfreetime");
		System.out.println("adfreetime:"+time);
		return time;
	}
	
	
	public static int getGGAD(){
		return McSdkManager.getInstance().getGGValue();
	}
	
	public static void sethasLimit(){
		MymmPay.getInstance().setCurrentLimit(true);
	}
	
	public static int getCurTime(){
		return (int) System.currentTimeMillis();
	}
	
	public static int isVivoGameCenter(){
		return 1;
	}
	
	public static void enterVivoGameCenter(){
		System.out.println("===enterVivoGameCente===");
		McUIManager.getInstance().runUiThead(new RunUICallback() {
			
			@Override
			public void uiCallBack() {
				McSdkManager.getInstance().enterGameCenter(AppActivity.context);
			}
		});
	}
	
	public static int getSdkKind (){
		return 2;
	}
	
 	/**
 	 * For a positive i the result is in 0 to i-1, because the cast truncates toward zero.
 	 */
 	public static int getAndroidRandom(int i){
 		int random = (int) (Math.random()*i);
 		System.out.println("random======="+random);
 		return random;
 	}
 	
 	public static int getRandom(int number){
 		int r =MymmPay.getInstance().getRandomNum(WinPayResult.getInstance().LiBaoGL);
 		System.out.println("r-----------::"+r);
 		return r;
 	}
 	/**
 	 * Starts the revive reward (kind 1) through showAd. The flag makes the next pay call only
 	 * update pindex, so it reports no result of its own.
 	 */
 	public static void reliveToast(){
 		System.out.println("==========reliveToast==========");
		skipNextPay = true;
		showAd(1);
 	}
 	/**
 	 * Runs on the UI thread. With GG value 1 or more it requests ad index 6, which showAd delays
 	 * by 500 ms into noAwardAD.
 	 */
 	public static void pauseGame(){
 		AppActivity.context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				System.out.println("==========pausegame==========");
				if(McSdkManager.getInstance().getGGValue() ==1)
				{
					showAd(6);
				}
				else if(McSdkManager.getInstance().getGGValue() >=2)
				{
					if(Math.random()*100<60)
					{
						showAd(6);	
					}else{
						showAd(6);
					}											
				}
			}
    	});
 	}
 	
}
