/*
 * Forwards the game's calls to a ChotChannel that appInit creates, so appInit must run before
 * activityInit or any pay, ad or lifecycle call; otherwise channel is null. activityInit stores
 * the activity that exit finishes and also binds McUIManager. Banner, video and interstitial
 * requests map onto the channel's lepgz, ytgmyoz and puij. A return from the game center is
 * tracked by a flag that enterGameCenter sets and onResume consumes.
 */
package com.prilelix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.prilelix.dkfjtf.AdCallback;
import com.prilelix.dkfjtf.ChotInterface;
import com.prilelix.dkfjtf.ExitListener;
import com.prilelix.dkfjtf.PayListener;
import com.prilelix.o.ChotChannel;
import com.prilelix.util.NormalCallBack;

/**
 * The game's way to the channel: pay, ads, exit and lifecycle go on to it; the ad level, the game
 * center and the privacy agreement are kept here.
 */
public class McSdkManager {
	public static McSdkManager instance;

	public static McSdkManager getInstance(){
		if(instance == null){
			instance = new McSdkManager();
		}
		return instance;
	}

	/** The application meta-data that holds the ad level. */
	public static final String GG_VALUE = "gg_value";
	/** The phone maker's game center app. */
	public static final String GAME_CENTER = "com.vivo.game";
	/**
	 * Public so that SdkTest can compare the dialog's message with it.
	 */
	public static final String PRIVACY_TEXT = "隐私政策\n\n"
			+ "本游戏不收集、不上传您的个人信息。游戏进度和奖励记录只保存在本机。\n"
			+ "付费购买和广告由渠道SDK提供，其信息处理以渠道的隐私政策为准。\n"
			+ "卸载游戏即删除本机保存的全部数据。";

	Application app;
	Activity activity;
	ChotInterface channel;
	NormalCallBack gameCenterCallBack;
	boolean inGameCenter;

	public void appInit(Application application){
		app = application;
		channel = new ChotChannel();
		channel.appInit(application);
	}

	public void activityInit(Activity ac){
		activity = ac;
		McUIManager.getInstance().init(ac);
		channel.activityInit(ac);
	}

	/**
	 * The ad level, read from the manifest on each call.
	 */
	public int getGGValue(){
		// Reading on every call lets a level changed in meta-data take effect without a relaunch.
		// Bundle.getInt gives 0 for a missing gg_value key, the same value returned when the
		// package lookup fails. app comes from appInit.
		try {
			return app.getPackageManager().getApplicationInfo(app.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getInt(GG_VALUE);
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	public void mcpay(int payId, float money, String goodName, PayListener listener){
		channel.mcpay(payId, money, goodName, listener);
	}
	public void doQuery(PayListener listener){
		channel.doQuery(listener);
	}
	public void showBanner(AdCallback callback){
		channel.lepgz(callback);
	}
	public void showVideo(AdCallback callback){
		channel.ytgmyoz(callback);
	}
	public void showInterstitial(AdCallback callback){
		channel.puij(callback);
	}

	/**
	 * The channel asks the player; on confirm the game's activity finishes.
	 */
	public void exit(final ExitListener listener){
		// The activity from activityInit is finished before the game's listener hears onExit.
		// Cancel is only passed on, so the game keeps running.
		channel.exit(new ExitListener() {
			@Override
			public void onExit() {
				activity.finish();
				listener.onExit();
			}
			@Override
			public void onCancel() {
				listener.onCancel();
			}
		});
	}

	/**
	 * Only one callback is kept; a later registration replaces the earlier one.
	 */
	public void regGameCenterOpen(NormalCallBack callBack){
		gameCenterCallBack = callBack;
	}

	/**
	 * Opens the game center; the kept callback runs once when the player comes back.
	 */
	public void enterGameCenter(Context context){
		// MAIN plus LAUNCHER, limited to one package, targets that app's launcher activity.
		// NEW_TASK is needed because context may not be an activity. If the app is missing,
		// startActivity throws, and the flag below stays false.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setPackage(GAME_CENTER);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		inGameCenter = true;
	}

	/**
	 * 隐私协议
	 */
	public void showPrivacyAgreement(Context context){
		// With a null listener, the positive button only dismisses the dialog.
		new AlertDialog.Builder(context).setMessage(PRIVACY_TEXT).setPositiveButton("确定", null).show();
	}

	public void onResume(){
		channel.onResume();
		// The flag is cleared before the callback runs, so one visit gives one callback. The
		// callback is called without a null check, so regGameCenterOpen must come before any
		// visit.
		if(inGameCenter){
			inGameCenter = false;
			gameCenterCallBack.doCallBack();
		}
	}
	public void onPause(){
		channel.onPause();
	}
	public void onStart(){
		channel.onStart();
	}
	public void onStop(){
		channel.onStop();
	}
	public void onNewIntentInvoked(Intent intent){
		channel.onNewIntentInvoked(intent);
	}
	public void onDestroy(){
		channel.onDestroy();
	}
	public void onRestart(){
		channel.onRestart();
	}
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		channel.onActivityResult(requestCode, resultCode, data);
	}
}
