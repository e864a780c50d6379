/*
 * Ad-side contract combining app and activity setup with the BSDKinterface lifecycle hooks. It
 * adds calls that preload, check, show, position or hide ad objects; the display calls report
 * through an AdCallback, and nativeCpingObg also takes a position and a width.
 */
package com.prilelix.dkfjtf;

import android.app.Activity;
import android.app.Application;

public interface MchGGinterface extends BSDKinterface {
	public void activityInit(Activity ac);
	boolean isSpingReady();
	void lepgz(AdCallback callback);
	void nativeCpingObg(int x,int y,int width, AdCallback callback);

	void hideNativeCpingObg();
	void preloadSping();
	void fsSpingObj(AdCallback callback);
	void ytgmyoz(AdCallback callback);
	void puij(AdCallback callback);
	public void appInit(Application appContext);
	/**
	 * 隐藏横幅
	 */
	public void hideHengfObg();
}
