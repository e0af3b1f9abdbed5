/*
 * Collects app and device facts into one shared object: the manifest's channel_id meta-data, the
 * package's version name and code, the Wi-Fi MAC address, the secure Android ID and Build.MODEL.
 * getInstance makes the object on first use and initGameInfo fills its fields. The getters only
 * hand back what was stored, so before initGameInfo runs they give the defaults: "" for text, "0"
 * for the MAC and version code.
 */
package com.dortano.cocos.object;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

/**
 * The app and device facts that Lua and the SDKs are given, read once at start by initGameInfo.
 */
public class GameInfo {
	private static GameInfo mInstance = null;
	private String gameChannel = "";
	private String macAddr = "0";
	private String androidId = "";
	private String model = "";
	private String versionName = "";
	private String versionCode = "0";

	/**
	 * Synchronized, so two threads calling it first at the same time still get one object.
	 */
	public static synchronized GameInfo getInstance() {
		if (mInstance == null) {
			mInstance = new GameInfo();
		}
		return mInstance;
	}

	public void initGameInfo(Context context, String gameName) {
		PackageManager pm = context.getPackageManager();
		try {
			Bundle metaData = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			// get plus String.valueOf turns a numeric value such as 42 into "42"; without the key
			// the channel keeps its last value.
			if (metaData != null && metaData.get("channel_id") != null) {
				gameChannel = String.valueOf(metaData.get("channel_id"));
			}
			PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = packageInfo.versionName;
			versionCode = String.valueOf(packageInfo.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		String mac = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
		// A null MAC leaves the previous value, which is "0" on the first run.
		if (mac != null) {
			macAddr = mac;
		}
		androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		model = Build.MODEL;
	}

	public String getGameChannel() {
		return gameChannel;
	}

	public String getMacAddr() {
		return macAddr;
	}

	public String getAndroidId() {
		return androidId;
	}

	public String getModel() {
		return model;
	}

	public String getVersionName() {
		return versionName;
	}

	public String getVersionCode() {
		return versionCode;
	}
}
