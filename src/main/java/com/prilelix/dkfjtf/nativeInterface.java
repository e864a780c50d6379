/*
 * Contract for one ad slot: preload it, check readiness, show it with an AdCallback, and hide it.
 */
package com.prilelix.dkfjtf;

public interface nativeInterface {
    /**
     * 预加载
     */
    void preload();

    /**
     * 是否预加载好
     */
    boolean isReady();

    /**
     * 展示
     *
     */
    void showAd(AdCallback callback);

    void hidead();
}
