/*
 * Starts the game screen: PandaActivity's onCreate runs first, then both helpers that Lua calls
 * get this activity, and TalkingData and the UC billing SDK are set up, the latter with the ids
 * from UCSdkConfig.
 */
package com.dortano.lua;

import android.os.Bundle;

import cn.uc.gamesdk.UCGameSDK;
import com.dortano.cocos.activity.PandaActivity;
import com.quamevo.android.jni.ZCJniHelper;

import org.cocos2dx.plugin.IApOnlinePay;
import org.cocos2dx.plugin.UCSdkConfig;

/**
 * The launcher activity: PandaActivity's set-up, then the Lua helpers, TalkingData and the UC SDK.
 */
public class AppActivity extends PandaActivity {
	// A release build puts its own TalkingData app key here.
	public final static String TALKINGDATA_APP_KEY = "TALKINGDATA_APP_KEY";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZCJniHelper.setContext(this);
		IApOnlinePay.setContext(this);
		sdkInitTalkingData(TALKINGDATA_APP_KEY);
		UCGameSDK.defaultSDK().initSDK(this, UCSdkConfig.cpId, UCSdkConfig.gameId, UCSdkConfig.serverId, UCSdkConfig.debugMode);
	}
}
