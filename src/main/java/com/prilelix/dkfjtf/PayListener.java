package com.prilelix.dkfjtf;

/**
 * Each payment ends in one of three callbacks, and each carries a single int code.
 */
public interface PayListener {
	
	/**
	 * 支付成功
	 * @param payId
	 */
	void onSuccess(int payId);
	/**
	 * 支付失败
	 * @param errorcode
	 * 错误码
	 */
	void onFalse(int errorcode);
	/**
	 * 用户取消
	 */

	void onCancel(int errorcode);
}
