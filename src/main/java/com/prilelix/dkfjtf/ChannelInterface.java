package com.prilelix.dkfjtf;

import android.app.Activity;
import android.app.Application;

/**
 * appInit runs from Application.onCreate and activityInit from activity setup, both before mcpay
 * or doQuery.
 */
public interface ChannelInterface extends BSDKinterface {
	
	public void appInit(Application appContext);
	public void activityInit(Activity ac);
	public void more();
	/**
	 * 支付
	 * @param payId
	 * @param money
	 * @param goodName
	 * @param s 支付回调
	 */
	void mcpay(int payId,float money,final String goodName,PayListener s);
	void doQuery(PayListener callback);
	void exit(ExitListener cb);
}
