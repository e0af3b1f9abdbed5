/*
 * Static entry points that Lua calls through the Cocos2d-x Java bridge to fetch device info and
 * the push registration ID, and to send analytics events. Every method except getGameInfo uses the
 * activity stored by setContext, so PandaActivity.onCreate must have run first. Lua callbacks
 * arrive as integer handles and are released right after one call, so each handle serves once.
 */
package com.dortano.cocos.jni;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UmengRegistrar;
import com.dortano.cocos.activity.PandaActivity;
import com.dortano.cocos.object.GameInfo;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class ZCJniHelper{
	private static PandaActivity mActivity = null;
    
    public static void setContext(PandaActivity context) {
        mActivity = context;
    }
    public static void getGameInfo(int callback) {
    	String channel_str=GameInfo.getInstance().getGameChannel();
    	String mac_str=GameInfo.getInstance().getMacAddr();
    	String android_id_str=GameInfo.getInstance().getAndroidId();
    	String androidModel_str=GameInfo.getInstance().getModel();
    	String vername_str=GameInfo.getInstance().getVersionName();
    	String vercode_str=GameInfo.getInstance().getVersionCode();
    	// Six fields are joined by commas in a fixed order: channel, MAC, Android ID, model,
    	// version name, version code. The Lua side must split them in the same order.
    	String backStr = channel_str+","+mac_str+","+android_id_str+","+androidModel_str+","+vername_str+","+vercode_str;
    	Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callback, backStr);
    	Cocos2dxLuaJavaBridge.releaseLuaFunction(callback);
    }
    
    public static void getPushData(final int callback) {
    	System.out.println("zhangsan getPushData------>"+callback);
    	// This is posted to the GL thread, where Lua runs, while getGameInfo calls the bridge from
    	// the caller's thread.
    	mActivity.runOnGLThread(new Runnable() {  
            @Override  
            public void run() {  
            	Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callback, UmengRegistrar.getRegistrationId(mActivity));
            	Cocos2dxLuaJavaBridge.releaseLuaFunction(callback);
            }  
        });  
    }
    public static void customEvent(final String customString) {
    	System.out.println("zhangsan customString"+customString);
    	mActivity.runOnUiThread(new Runnable() {  
          @Override  
          public void run() {
             System.out.println("umeng end");
        	 MobclickAgent.onEvent(mActivity,customString);  
            }  
        });  
    }
    public static void customEventWithHash(final String stringData) {
    	System.out.println("zhangsan customString"+stringData);
    	mActivity.runOnUiThread(new Runnable() {  
          @Override  
          public void run() {
        	String[] fields=stringData.split(",");
        	HashMap<String,String> map_data = new HashMap<String,String>();
        	// Type and num are attached only when there are two or more fields. For example,
        	// "coin,5" sends event "coin" with {type=coin, num=5}, while "coin" sends it with an
        	// empty map.
        	if (stringData!=null&&fields.length>1)
        	{
        		map_data.put("type",fields[0]);
        		map_data.put("num",fields[1]);
        	}
        	MobclickAgent.onEvent(mActivity,fields[0],map_data);
        	
            }  
        });  
    }
}
