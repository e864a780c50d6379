package com.prilelix.dkfjtf;

import android.content.Context;

/**
 * Analytics hooks. Pair onResume with onPause so time is measured, and pass event ids as strings.
 */
public interface UmentSDKInterface {
	/**
	 * @Title: init
	 * @Description: 初始化友盟
	 * @param context
	 * @return: void
	 */
	public void init(Context context);

	/**
	 * @Title: onResume
	 * @Description: 统计时长
	 * @return: void
	 */
	public void onResume();

	/**
	 * @Title: onPause
	 * @Description: 统计时长
	 * @return: void
	 */
	public void onPause();

	/**
	 * @Title: onEvent
	 * @Description: 友盟数据统计
	 * @param toast_id:
	 *            toast提示字符id
	 * @return: void
	 */
	public void onEvent(String toast_id);
	/**
	 * 统计事件值
	 * @param idString
	 */
	public void onEventValue(String idString);
}
