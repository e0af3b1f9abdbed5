package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for Umeng push: the registration id kept in the app's preferences. */
public class UmengRegistrar {
	static final String KEY = "registration_id";

	static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
	}

	public static String getRegistrationId(Context context) {
		return preferences(context).getString(KEY, "");
	}
}
