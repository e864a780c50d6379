/*
 * Each test flag works once: the call that acts on it clears it, so it affects only the next pay,
 * query or ad. Banner, video and interstitial share show. If the ad fails, show reports onFailed
 * and records nothing. Otherwise it reports shown, then an award (only for a video that finished),
 * then close. mcpay and doQuery answer within the call itself, and doQuery calls nothing when
 * leftOrder is null.
 */
package com.prilelix.o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import com.prilelix.dkfjtf.AdCallback;
import com.prilelix.dkfjtf.ChotInterface;
import com.prilelix.dkfjtf.ExitListener;
import com.prilelix.dkfjtf.PayListener;
import com.prilelix.dkfjtf.ReturnCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone maker's channel SDK (billing, ads, exit dialog), which is not part of
 * this project. Billing answers unpaid unless a test's own call sets payNextOrder or leftOrder;
 * shown ads and the lifecycle calls it gets are recorded in events; ads play out unless a test
 * sets failNextAd or closeNextAdEarly.
 */
public class ChotChannel implements ChotInterface {
	public static boolean payNextOrder;
	public static Integer leftOrder;
	public static boolean failNextAd;
	public static boolean closeNextAdEarly;
	public static final List<String> events = new ArrayList<String>();

	Activity activity;

	@Override
	public void appInit(Application appContext) {
	}

	@Override
	public void activityInit(Activity ac) {
		activity = ac;
	}

	@Override
	public void mcpay(int payId, float money, String goodName, PayListener s) {
		System.out.println("channel pay " + payId + " " + goodName + " " + money);
		if (payNextOrder) {
			payNextOrder = false;
			s.onSuccess(payId);
		} else {
			s.onFalse(payId);
		}
	}

	@Override
	public void doQuery(PayListener callback) {
		if (leftOrder != null) {
			int payId = leftOrder;
			leftOrder = null;
			callback.onSuccess(payId);
		}
	}

	@Override
	public void exit(final ExitListener cb) {
		new AlertDialog.Builder(activity).setMessage("确定退出游戏吗？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						cb.onExit();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						cb.onCancel();
					}
				}).show();
	}

	void show(String kind, AdCallback callback, boolean award) {
		if (failNextAd) {
			failNextAd = false;
			if (callback != null) {
				callback.onFailed(kind + " not ready");
			}
			return;
		}
		events.add(kind);
		System.out.println("channel ad " + kind);
		boolean finished = !closeNextAdEarly;
		closeNextAdEarly = false;
		if (callback != null) {
			callback.onGgShow();
			if (award && finished) {
				callback.onCompleteAward();
			}
			callback.onClose(finished);
		}
	}

	@Override
	public void lepgz(AdCallback callback) {
		show("banner", callback, false);
	}

	@Override
	public void ytgmyoz(AdCallback callback) {
		show("video", callback, true);
	}

	@Override
	public void puij(AdCallback callback) {
		show("interstitial", callback, false);
	}

	@Override
	public void fsSpingObj(AdCallback callback) {
	}

	@Override
	public void nativeCpingObg(int x, int y, int width, AdCallback callback) {
	}

	@Override
	public boolean isSpingReady() {
		return false;
	}

	@Override
	public void preloadSping() {
	}

	@Override
	public void hideNativeCpingObg() {
	}

	@Override
	public void hideHengfObg() {
	}

	@Override
	public void more() {
	}

	@Override
	public void getMessage(String msg, ReturnCallback cb) {
	}

	@Override
	public void onResume() {
		events.add("onResume");
	}

	@Override
	public void onPause() {
		events.add("onPause");
	}

	@Override
	public void onStart() {
		events.add("onStart");
	}

	@Override
	public void onStop() {
		events.add("onStop");
	}

	@Override
	public void onNewIntentInvoked(Intent intent) {
		events.add("onNewIntent");
	}

	@Override
	public void onDestroy() {
		events.add("onDestroy");
	}

	@Override
	public void onRestart() {
		events.add("onRestart");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		events.add("onActivityResult " + requestCode);
	}
}
