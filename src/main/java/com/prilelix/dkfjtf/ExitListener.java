/*
 * Receives the result of ChannelInterface.exit: onExit or onCancel.
 */
package com.prilelix.dkfjtf;

public interface ExitListener {
	public void onExit();
    public void onCancel();
}
