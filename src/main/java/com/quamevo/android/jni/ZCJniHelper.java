/*
 * Gathers device and package details on Android and hands them to Lua scripts through the
 * Cocos2d-x bridge. setContext must be called first, because every getter reads the shared static
 * activity field. getGameInfo joins six values with commas and runs the Lua callback on the GL
 * thread. getSystemInfo calls Lua directly on the caller's thread. Both release the Lua function
 * reference after their single call.
 */
package com.quamevo.android.jni;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.dortano.lua.AppActivity;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class ZCJniHelper {
	/**
	 * Shared by every method and null until setContext runs, so any earlier call fails with a
	 * NullPointerException.
	 */
	private static AppActivity mActivity = null;
	
	public static void setContext(AppActivity context) {
        mActivity = context;
    }
	
	// use for lua interface get game package info
	public static void getGameInfo(final int luaFunc) {
		mActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				// Field order is channel, MAC, Android ID, model, OS release, version code, and
				// the Lua side reads them by position.
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, 
						getGameChannel() + "," + getLocalMacAddress() + "," + getAndroidId() + "," + getModel() + "," + getVersionNum() + "," + getVersionCode());
				Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
			}
		});
	}
	
	public static String getGameChannel() {
		String channelId = "";
		try {
			ApplicationInfo appInfo = mActivity.getPackageManager()
					.getApplicationInfo(mActivity.getPackageName(),PackageManager.GET_META_DATA);  
			// String.valueOf turns a missing key into the text "null", which the next check maps
			// to "". A null metaData bundle throws, is caught, and also yields "".
			channelId= String.valueOf(appInfo.metaData.get("channel_id"));
			if (channelId == null || "null".equals(channelId)) {
				channelId = "";
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
		return channelId;
	}
	
	public static String getLocalMacAddress() {
		String macAddress;
		WifiManager wifi = (WifiManager) mActivity.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		macAddress = info.getMacAddress();

		// A null address becomes "0", so that slot in the joined string is never the text "null".
		if (macAddress == null) {
			macAddress = "0";
		}
		return macAddress;
	}
	
	public static String getAndroidId() {
		return Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
	
	/**
	 * 返回当前程序版本号(ex: 10)
	 */
	public static int getVersionCode() {
        int versionCode = 0;
        try {
            PackageInfo packageInfo = mActivity.getPackageManager().getPackageInfo(
                    mActivity.getPackageName(), PackageManager.GET_SIGNATURES);
            versionCode = packageInfo.versionCode;

            // 版本号limit
            if (versionCode < 0) {
                try {
                    throw new Exception("版本号大小超出范围");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = 0;
        }

        return versionCode;
    }
	
	/**
	 * 返回当前程序版本名(ex: 1.0.0)
	 */
	public static String getVersionName() {
        String versionName = "";
        try {
        	PackageInfo packageInfo = mActivity.getPackageManager().getPackageInfo(
                    mActivity.getPackageName(), PackageManager.GET_SIGNATURES);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "";
        }

        return versionName;
    }
	
	public static void getSystemInfo(int luaFunc) {
		// Sends only model and OS release, comma-joined, e.g. "Pixel,13".
		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, 
				getModel() + "," + getVersionNum());
		Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
	}
	
	public static String getModel() {
		return Build.MODEL;
	}
	
	public static String getVersionNum() {
        return Build.VERSION.RELEASE;
    }
}
