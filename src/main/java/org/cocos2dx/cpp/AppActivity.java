/*
 * Passes itself and a null config to MySdkPay.init on create, then hands every lifecycle callback
 * and activity result to MySdkPay, each after super.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorvitia.mypay.MySdkPay;

/**
 * The launcher activity. The game's engine view is not part of this project; this activity binds
 * the SDK layer and hands its lifecycle on to MySdkPay.
 */
public class AppActivity extends Activity {
    /**
     * Static, so it holds the most recently created instance; StartTest expects it to be the
     * launched activity.
     */
    public static AppActivity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before init, so AppActivity.context already points at this activity while init
        // runs.
        context = this;
        MySdkPay.getInstance().init(this, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each callback calls super before MySdkPay, and StartTest expects the channel to log
        // events in Android's own order, for example onPause, onStop, onRestart, onStart,
        // onResume.
        MySdkPay.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MySdkPay.getInstance().onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        MySdkPay.getInstance().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        MySdkPay.getInstance().onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        MySdkPay.getInstance().onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MySdkPay.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MySdkPay.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MySdkPay.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
