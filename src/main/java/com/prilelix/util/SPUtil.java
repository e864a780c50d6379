/*
 * Ints go in one private preferences file named mc_sdk. apply updates memory at once and writes
 * the file later, so a read right after a put sees the new value.
 */
package com.prilelix.util;

import android.content.Context;

/**
 * Int values kept in SharedPreferences, so they survive a restart.
 */
public class SPUtil {
	private static final String NAME = "mc_sdk";

	public static int getValue(Context context, String key, int defaultValue) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, defaultValue);
	}

	public static void putValue(Context context, String key, int value) {
		context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
	}
}
