/*
 * Single-method task that McUIManager.runUiThead runs on the UI thread.
 */
package com.prilelix.dkfjtf;

/**
 * 在UI线程执行的回调
 */
public interface RunUICallback {
    void uiCallBack();
}
