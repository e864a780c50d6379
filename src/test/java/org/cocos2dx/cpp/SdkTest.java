/*
 * Checks the SDK helpers reached from TestJni and McUIManager: the exit dialog, the privacy text,
 * the toasts, the weighted gift draw, the UI helpers and the fixed answers of the game's queries.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.dorvitia.mypay.MySdkPay;
import com.dorvitia.tool.WinPayResult;
import com.prilelix.McSdkManager;
import com.prilelix.McUIManager;
import com.prilelix.dkfjtf.RunUICallback;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SdkTest extends GameTest {

	@Test
	public void exitConfirmedEndsTheGameAndCancelledGoesOn() {
		launch(2);
		TestJni.exitGame();
		// Cancel leaves the activity running; only the positive button finishes it, through
		// McSdkManager.exit.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(0);
		assertFalse(activity.isFinishing());
		TestJni.exitGame();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void privacyAgreementIsShown() {
		launch(2);
		// viewMore is expected to open the dialog whose message is PRIVACY_TEXT.
		TestJni.viewMore();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(McSdkManager.PRIVACY_TEXT, shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void toastsAndMessagesAreShown() {
		launch(2);
		// toastShow(1) shows nothing, and toastShow(0) shows the earlier-level hint. The String
		// form and McUIManager show their toast at once, while displayMsg needs idle(0) first.
		TestJni.toastShow(1);
		assertNull(ShadowToast.getLatestToast());
		TestJni.toastShow(0);
		assertEquals("请先通关前面的关卡", ShadowToast.getTextOfLatestToast());
		TestJni.toastShow("a");
		assertEquals("a", ShadowToast.getTextOfLatestToast());
		McUIManager.getInstance().toastShow("b");
		assertEquals("b", ShadowToast.getTextOfLatestToast());
		MySdkPay.getInstance().displayMsg("c");
		idle(0);
		assertEquals("c", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void randomGiftFollowsTheWeights() {
		launch(2);
		int[] weights = WinPayResult.getInstance().LiBaoGL;
		// In {3, 0, 4} the zero weight can never bring the remainder below zero, so index 1 is
		// never drawn. If draws follow the weights, missing index 0 in 200 draws has odds of
		// (4/7)^200. The table is put back before the asserts, so a failed assert leaves the
		// shared singleton unchanged.
		WinPayResult.getInstance().LiBaoGL = new int[] {3, 0, 4};
		boolean[] drawn = new boolean[3];
		for (int i = 0; i < 200; i++) {
			drawn[TestJni.getRandom(0)] = true;
			int r = TestJni.getAndroidRandom(5);
			assertTrue(r >= 0 && r < 5);
		}
		WinPayResult.getInstance().LiBaoGL = weights;
		assertTrue(drawn[0] && !drawn[1] && drawn[2]);
	}

	@Test
	public void uiManagerRunsShowsAndClosesViews() {
		launch(2);
		final boolean[] ran = {false};
		// The test runs on the main thread, where the callback is expected to run before
		// runUiThead returns.
		McUIManager.getInstance().runUiThead(new RunUICallback() {
			@Override
			public void uiCallBack() {
				ran[0] = true;
			}
		});
		assertTrue(ran[0]);

		TextView gift = new TextView(activity);
		// showDialogView puts the view in a dialog's window and Closedialogview dismisses it,
		// while addViewButton attaches the view to the activity's own window.
		McUIManager.getInstance().showDialogView(gift);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertSame(dialog.getWindow().getDecorView(), gift.getRootView());
		McUIManager.getInstance().Closedialogview();
		assertFalse(dialog.isShowing());

		TextView button = new TextView(activity);
		McUIManager.getInstance().addViewButton(button);
		assertSame(activity.getWindow().getDecorView(), button.getRootView());
	}

	@Test
	public void gameQueriesAnswerAsWritten() {
		launch(3);
		// getGGAD follows setLevel without a relaunch because the level is read from meta-data on
		// each call.
		assertEquals(3, TestJni.getGGAD());
		setLevel(0);
		assertEquals(0, TestJni.getGGAD());
		TestJni.sethasLimit();
		TestJni.isIngame(true);
		TestJni.androidLog(1);
		int time = TestJni.getCurTime();
		// getCurTime is expected to follow the looper clock, so idle(1000) moves it by exactly
		// 1000.
		idle(1000);
		assertEquals(time + 1000, TestJni.getCurTime());
		assertTrue(TestJni.hasJiFei() && TestJni.tianlibao() && !TestJni.hasMore());
		// These queries return fixed answers whatever the state; func5, for example, adds its two
		// ints.
		assertEquals(0, TestJni.qsgknd());
		assertEquals(1, TestJni.getUmNumber());
		assertEquals(1, TestJni.isVivoGameCenter());
		assertEquals(2, TestJni.getSdkKind());
		assertEquals(12345, TestJni.func2());
		assertEquals("get int value:4", TestJni.func3(4));
		assertEquals("s", TestJni.func4("s"));
		assertEquals(5, TestJni.func5(2, 3));
	}
}
