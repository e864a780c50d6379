/*
 * Receives an ad's events: shown, clicked, reward earned, failed, or closed with a completion
 * flag.
 */
package com.prilelix.dkfjtf;

/**
 * 广告回调接口
 */
public interface AdCallback {
    void onClose(boolean complete);
    void onFailed(String err);
    void onClick();
    void onCompleteAward();
    void onGgShow();
}
