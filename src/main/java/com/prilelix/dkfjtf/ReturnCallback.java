package com.prilelix.dkfjtf;

/**
 * 
 * @Description: 返回值回调
 */
public interface ReturnCallback {
	/**
	 * 
	 * @param s
     * 	返回值
     * 
	 */
	void uiCallBack(String s);
}
