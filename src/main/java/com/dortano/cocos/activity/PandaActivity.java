/*
 * Boots the Cocos2d-x game activity. onCreate starts the analytics agent and push service, loads
 * device and channel data into the GameInfo singleton under the ".panda" name, and hands the
 * activity to ZCJniHelper so Lua-callable helpers can reach it. The resume and pause hooks forward
 * lifecycle events to the analytics agent for session timing.
 */
package com.dortano.cocos.activity;

import android.content.Context;
import android.os.Bundle;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;
import com.dortano.cocos.jni.ZCJniHelper;
import com.dortano.cocos.object.GameInfo;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PandaActivity extends Cocos2dxActivity {
	public final static String GAME_NAME_SIMPLE=".panda";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sdkInitUmengAgent(this);
		sdkInitUmengPush(this);
		// ZCJniHelper.getGameInfo and sdkInitTalkingData read channel and device values from
		// GameInfo, so it is filled here during creation.
		GameInfo.getInstance().initGameInfo(this, GAME_NAME_SIMPLE);
		ZCJniHelper.setContext(this);
	}
	protected void sdkInitUmengAgent(Context context) {
		UMGameAgent.setDebugMode(false);
		UMGameAgent.init(context);
		
	}
	protected void sdkInitUmengPush(final Context context)
	{
		PushAgent pushAgent = PushAgent.getInstance(context);
		//sdk开启应用统计
		pushAgent.onAppStart();
		//开启推送并设置注册的回调处理
		//打印调试日志
		pushAgent.setDebugMode(false);
		// The callback only logs the registration ID; ZCJniHelper.getPushData later reads the same
		// ID from the registrar for Lua.
		pushAgent.enable(new IUmengRegisterCallback(){
			@Override
	         public void onRegistered(String registrationId) {
	          System.out.println("PushAgent token is: " + UmengRegistrar.getRegistrationId(context));
	         }
		});
		
	}
	protected void sdkInitTalkingData(String appKey)
	{
		TalkingDataGA.init(getApplicationContext(), appKey, GameInfo.getInstance().getGameChannel());
		TDGAAccount.setAccount(TalkingDataGA.getDeviceId(this));
	}
	
	 protected void onResume() {
	        super.onResume();
	        UMGameAgent.onResume(this);
	 }
	    
	 protected void onPause() {

	        super.onPause();
	        UMGameAgent.onPause(this);
	 }
	
	  @Override    
	    protected void onDestroy() {        
	        super.onDestroy();
	   }
}
