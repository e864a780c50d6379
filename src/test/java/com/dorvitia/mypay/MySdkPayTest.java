/*
 * Calls MySdkPay.pay directly and checks what the game's native side receives and when an
 * interstitial follows. It also checks that a return after at least ten seconds in the background
 * shows an ad and hides the navigation bar.
 */
package com.dorvitia.mypay;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.view.View;

import com.prilelix.o.ChotChannel;

import org.cocos2dx.cpp.GameTest;
import org.cocos2dx.cpp.ShadowTestJni;
import org.cocos2dx.cpp.TestJni;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MySdkPayTest extends GameTest {

	@Test
	public void unpaidPurchaseReachesTheGameThenAnAd() {
		// At level 2 the channel answers unpaid, so index 4 reports payresultFalse with coin[4],
		// 36. The interstitial is due 2500 ms later: none at 2499 ms, one at 2500 ms.
		launch(2);
		MySdkPay.getInstance().pay(TestJni.getInstance(), 4);
		assertEquals(asList("payresultFalse 36"), ShadowTestJni.calls);
		idle(2499);
		assertEquals(0, count("interstitial"));
		idle(1);
		assertEquals(1, count("interstitial"));
	}

	@Test
	public void paidPurchaseReachesTheGame() {
		launch(0);
		// payNextOrder covers one order only, so the second pay of index 9 fails; the game gets
		// payresult 180, then payresultFalse 180. At level 0 no interstitial follows.
		ChotChannel.payNextOrder = true;
		MySdkPay.getInstance().pay(TestJni.getInstance(), 9);
		MySdkPay.getInstance().pay(TestJni.getInstance(), 9);
		idle(3000);
		assertEquals(asList("payresult 180", "payresultFalse 180"), ShadowTestJni.calls);
		assertTrue(ShadowToast.showedToast("成功"));
		assertEquals(0, count("interstitial"));
	}

	@Test
	public void backFromTheBackgroundAfterTenSecondsShowsAnAd() throws InterruptedException {
		launch(2);
		controller.pause().resume();
		idle(500);
		assertEquals(0, count("interstitial"));

		// Marks the process as cached so it counts as background, then polls in real time for up
		// to 20 seconds until backgroundSeconds reaches 10. The earlier short pause and resume,
		// still in the foreground, shows no ad.
		RunningAppProcessInfo info = new RunningAppProcessInfo(activity.getPackageName(), 1, null);
		info.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
		shadowOf(activity.getSystemService(ActivityManager.class)).setProcesses(asList(info));
		controller.pause();
		long end = System.currentTimeMillis() + 20000;
		while (MySdkPay.getInstance().backgroundSeconds < 10 && System.currentTimeMillis() < end) {
			Thread.sleep(100);
		}
		controller.resume();
		idle(500);
		assertEquals(1, count("interstitial"));
		assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility()
				& View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
	}
}
