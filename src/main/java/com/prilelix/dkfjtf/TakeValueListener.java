package com.prilelix.dkfjtf;

/**
 * Hands a single string value back to the caller.
 */
public interface TakeValueListener {
	/**
	 * 传值
	 * @param s
	 */
	void doCallBack(String s);
}
