package org.cocos2dx.cpp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's C++ side, which is not part of this project: a Robolectric shadow of
 * TestJni's native methods that records each call with its arguments in calls.
 */
@Implements(TestJni.class)
public class ShadowTestJni {
	public static final List<String> calls = new ArrayList<String>();

	static void record(String call) {
		System.out.println("game <- " + call);
		calls.add(call);
	}

	@Implementation
	protected static void getVivoGameCenterAward() {
		record("getVivoGameCenterAward");
	}

	@Implementation
	protected static void getFreePayResultById(int id) {
		record("getFreePayResultById " + id);
	}

	@Implementation
	protected static void payresult(int cm) {
		record("payresult " + cm);
	}

	@Implementation
	protected static void freeGift(int index) {
		record("freeGift " + index);
	}

	@Implementation
	protected static void payresultFalse(int cm) {
		record("payresultFalse " + cm);
	}

	@Implementation
	protected static void freeAdDouble() {
		record("freeAdDouble");
	}

	@Implementation
	protected static void freepayresult(int n, int count) {
		record("freepayresult " + n + " " + count);
	}
}
