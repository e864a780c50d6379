/*
 * Application class for the game that adds nothing to McSdkApplication's startup.
 */
package com.dorvitia.mypay;

import com.prilelix.McSdkApplication;

public class MyApplication extends McSdkApplication {
    @Override
    public void onCreate() {
        super.onCreate();

    }
}
