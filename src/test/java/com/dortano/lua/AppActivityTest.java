/*
 * Robolectric tests that start AppActivity and read what reached the analytics, push, billing and
 * Lua sides from the stubs' static records. start clears those records and stores "a1" as the
 * secure Android ID before the activity is built, then runs it to resumed. A Lua callback is
 * checked by its handle: the value in Cocos2dxLuaJavaBridge.received and the handle in released.
 */
package com.dortano.lua;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.info.OrderInfo;
import com.dortano.cocos.jni.ZCJniHelper;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.message.UmengRegistrar;

import java.util.Collections;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.plugin.IApOnlinePay;
import org.cocos2dx.plugin.UCSdkConfig;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/**
	 * Channel "uc", the MAC the test device reports, the ID stored in start and the model, each
	 * followed by a comma; the game-info tests append version fields to it.
	 */
	private static final String FACTS = "uc,02:00:00:00:00:00,a1," + Build.MODEL + ",";
	private ActivityController<AppActivity> game;

	@Before
	public void start() {
		// The stubs keep these lists as statics, so without clearing, a test could see calls left
		// by an earlier one.
		Cocos2dxLuaJavaBridge.received.clear();
		Cocos2dxLuaJavaBridge.released.clear();
		MobclickAgent.events.clear();
		UMGameAgent.sessions.clear();
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1");
		game = Robolectric.buildActivity(AppActivity.class).setup();
	}

	/**
	 * released is a set, so this checks that the handle was released but not whether that came
	 * after the value.
	 */
	private static void assertLuaGot(int handle, String value) {
		assertEquals(value, Cocos2dxLuaJavaBridge.received.get(handle));
		assertTrue(Cocos2dxLuaJavaBridge.released.contains(handle));
	}

	/**
	 * Events are appended in call order, so the last is the newest; an empty list throws
	 * IndexOutOfBoundsException.
	 */
	private static Object[] lastEvent() {
		return MobclickAgent.events.get(MobclickAgent.events.size() - 1);
	}

	@Test
	public void startSetsUpTheSdks() {
		assertTrue(UMGameAgent.initialised);
		assertFalse(UmengRegistrar.getRegistrationId(game.get()).isEmpty());
		assertEquals(AppActivity.TALKINGDATA_APP_KEY, TalkingDataGA.appKey);
		assertEquals("uc", TalkingDataGA.channel);
		assertEquals(TalkingDataGA.getDeviceId(game.get()), TDGAAccount.account);
		UCGameSDK sdk = UCGameSDK.defaultSDK();
		assertArrayEquals(new int[] {UCSdkConfig.cpId, UCSdkConfig.gameId, UCSdkConfig.serverId},
				new int[] {sdk.cpId, sdk.gameId, sdk.serverId});
		assertEquals(UCSdkConfig.debugMode, sdk.debugMode);
	}

	@Test
	public void sessionsArePaired() {
		// setup already resumed once, giving "start"; pause and resume add "end" and "start".
		game.pause().resume();
		assertEquals(asList("start", "end", "start"), UMGameAgent.sessions);
	}

	@Test
	public void gameInfoForLua() {
		ZCJniHelper.getGameInfo(1);
		// Facts plus version name "1.0" and version code 1 of the test package, e.g.
		// "uc,02:00:00:00:00:00,a1,<model>,1.0,1".
		assertLuaGot(1, FACTS + "1.0,1");
	}

	@Test
	public void pushIdForLua() {
		ZCJniHelper.getPushData(2);
		assertLuaGot(2, UmengRegistrar.getRegistrationId(game.get()));
	}

	@Test
	public void customEvent() {
		ZCJniHelper.customEvent("level_up");
		assertEquals("level_up", lastEvent()[0]);
	}

	@Test
	public void eventWithValuesOrWithoutComma() {
		ZCJniHelper.customEventWithHash("coin,5");
		// "coin,5" is split at the comma into event "coin" with type=coin and num=5; "shop" has no
		// comma and is sent with an empty map, not null.
		assertArrayEquals(new Object[] {"coin", Map.of("type", "coin", "num", "5")}, lastEvent());
		ZCJniHelper.customEventWithHash("shop");
		assertArrayEquals(new Object[] {"shop", Collections.emptyMap()}, lastEvent());
	}

	@Test
	public void olderGameInfoForLua() {
		com.quamevo.android.jni.ZCJniHelper.getGameInfo(3);
		// This helper puts the OS release where the other one puts the version name.
		assertLuaGot(3, FACTS + Build.VERSION.RELEASE + ",1");
	}

	@Test
	public void systemInfoForLua() {
		com.quamevo.android.jni.ZCJniHelper.getSystemInfo(4);
		assertLuaGot(4, Build.MODEL + "," + Build.VERSION.RELEASE);
	}

	@Test
	public void appAndDeviceFacts() {
		assertEquals(FACTS, com.quamevo.android.jni.ZCJniHelper.getGameChannel() + ","
				+ com.quamevo.android.jni.ZCJniHelper.getLocalMacAddress() + ","
				+ com.quamevo.android.jni.ZCJniHelper.getAndroidId() + ","
				+ com.quamevo.android.jni.ZCJniHelper.getModel() + ",");
		// The version code comes back as an int here, though game info carries it as text.
		assertEquals(1, com.quamevo.android.jni.ZCJniHelper.getVersionCode());
		assertEquals("1.0", com.quamevo.android.jni.ZCJniHelper.getVersionName());
		assertEquals(Build.VERSION.RELEASE, com.quamevo.android.jni.ZCJniHelper.getVersionNum());
	}

	@Test
	public void missingChannelAndMacFallBack() {
		// The meta-data entry is removed after start, and the test expects the getter to show that
		// with "" rather than "uc".
		shadowOf(game.get().getPackageManager()).getInternalMutablePackageInfo(game.get().getPackageName())
				.applicationInfo.metaData.remove("channel_id");
		assertEquals("", com.quamevo.android.jni.ZCJniHelper.getGameChannel());
		WifiInfo noMac = ShadowWifiInfo.newInstance();
		shadowOf(noMac).setMacAddress(null);
		// A connection whose MAC is null must make getLocalMacAddress fall back to "0".
		shadowOf((WifiManager) game.get().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(noMac);
		assertEquals("0", com.quamevo.android.jni.ZCJniHelper.getLocalMacAddress());
	}

	@Test
	public void payIsUnpaidAndZeroBecomesOne() {
		IApOnlinePay.ZCpayCallback(5);
		IApOnlinePay.ZCPay("o1,r9,name,6");
		// The request string is custom info, role id, role name and amount, in
		// PaymentInfo.toString order; "6" is sent as 6.0, and the UC stub answers unpaid, so
		// handle 5 gets nothing.
		assertEquals("o1,r9,name,6.0", UCGameSDK.defaultSDK().lastPayment.toString());
		assertFalse(Cocos2dxLuaJavaBridge.received.containsKey(5));
		IApOnlinePay.ZCPay("o1,r9,name,0");
		// An amount of 0 is sent as 1.0.
		assertEquals("o1,r9,name,1.0", UCGameSDK.defaultSDK().lastPayment.toString());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void paidOrderGoesToLuaOnce() throws Exception {
		OrderInfo order = mock(OrderInfo.class);
		when(order.getOrderId()).thenReturn("order7");
		UCGameSDK paid = mock(UCGameSDK.class);
		// The mocked pay reports success twice: first with no order, which must not reach Lua
		// (checked inside the answer), then with order7, which must reach handle 7.
		doAnswer(call -> {
			UCCallbackListener<OrderInfo> listener = call.getArgument(2);
			listener.callback(0, null);
			assertTrue(Cocos2dxLuaJavaBridge.received.isEmpty());
			listener.callback(0, order);
			return null;
		}).when(paid).pay(any(), any(), any());
		// defaultSDK returns the mock only inside this block, so ZCPay has to run here.
		try (MockedStatic<UCGameSDK> sdk = mockStatic(UCGameSDK.class)) {
			sdk.when(UCGameSDK::defaultSDK).thenReturn(paid);
			IApOnlinePay.ZCpayCallback(7);
			IApOnlinePay.ZCPay("o1,r9,name,6");
		}
		assertLuaGot(7, "order7");
	}
}
