/*
 * McSdkManager keeps at most one of these, set through regGameCenterOpen.
 */
package com.prilelix.util;

/**
 * A callback with no value, such as the return from the game center.
 */
public interface NormalCallBack {
	void doCallBack();
}
