/*
 * Lifecycle hooks an SDK layer implements, mirroring activity callbacks, plus getMessage, which
 * takes a message string and a ReturnCallback.
 */
package com.prilelix.dkfjtf;

import android.content.Intent;

public interface BSDKinterface {




	void onResume();

	void onPause();
	void onStart();
	void onStop();
	void onNewIntentInvoked(Intent intent);
	void onDestroy();
	void getMessage(String msg, ReturnCallback cb);
	void onRestart();
	void onActivityResult(int requestCode, int resultCode, Intent data);

}
