package com.tendcloud.tenddata;

import android.content.Context;

import java.util.UUID;

/** Stand-in for TalkingData game analytics: keeps and prints its set-up, with a device id made once. */
public class TalkingDataGA {
	public static String appKey;
	public static String channel;
	private static String deviceId;

	public static void init(Context context, String key, String channelId) {
		System.out.println("TalkingData init " + key + " channel " + channelId);
		appKey = key;
		channel = channelId;
	}

	public static synchronized String getDeviceId(Context context) {
		if (deviceId == null) {
			deviceId = UUID.randomUUID().toString();
		}
		return deviceId;
	}
}
