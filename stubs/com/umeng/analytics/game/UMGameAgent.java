package com.umeng.analytics.game;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Umeng game analytics: keeps the session starts and ends in memory and prints them. */
public class UMGameAgent {
	public static boolean initialised;
	public static final List<String> sessions = new ArrayList<String>();

	/**
	 * Ignored here; Umeng's own switches its debug logging.
	 */
	public static void setDebugMode(boolean debugMode) {
	}

	public static void init(Context context) {
		initialised = true;
	}

	public static void onResume(Context context) {
		System.out.println("Umeng session start");
		sessions.add("start");
	}

	public static void onPause(Context context) {
		System.out.println("Umeng session end");
		sessions.add("end");
	}
}
