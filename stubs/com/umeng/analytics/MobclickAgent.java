package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for Umeng analytics: keeps the events (id and values) in memory and prints them. */
public class MobclickAgent {
	public static final List<Object[]> events = new ArrayList<Object[]>();

	public static void onEvent(Context context, String eventId) {
		onEvent(context, eventId, null);
	}

	public static void onEvent(Context context, String eventId, Map<String, String> values) {
		System.out.println("Umeng event " + eventId + " " + values);
		events.add(new Object[] {eventId, values});
	}
}
