/*
 * Application subclass that runs the base setup, then passes itself to McSdkManager.appInit.
 */
package com.prilelix;

import com.prilelix.o.ChBaseApplication;

public class McSdkApplication extends ChBaseApplication {
	@Override
	public void onCreate() {
		super.onCreate();
		McSdkManager.getInstance().appInit(this);
	}

}
