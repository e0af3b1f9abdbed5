/*
 * Plays the whole start-up and Lua flow once with no assertions, so the stubs' printed lines show
 * it in order. Nothing is cleared first, and the pay call's handle 5 never gets a value because
 * the UC stub answers unpaid.
 */
package com.dortano.lua;

import com.dortano.cocos.jni.ZCJniHelper;

import org.cocos2dx.plugin.IApOnlinePay;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the game and plays the Lua side once: each Lua entry point is called with a handle. */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void play() {
		ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
		ZCJniHelper.getGameInfo(1);
		ZCJniHelper.getPushData(2);
		ZCJniHelper.customEvent("level_up");
		ZCJniHelper.customEventWithHash("coin,5");
		com.quamevo.android.jni.ZCJniHelper.getGameInfo(3);
		com.quamevo.android.jni.ZCJniHelper.getSystemInfo(4);
		IApOnlinePay.ZCpayCallback(5);
		IApOnlinePay.ZCPay("o1,r9,name,6");
		game.pause();
	}
}
