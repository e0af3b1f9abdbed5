package com.umeng.message;

import android.content.Context;

import java.util.UUID;

/** Stand-in for Umeng push: enable registers the device with a registration id made once. */
public class PushAgent {
	private final Context mContext;

	private PushAgent(Context context) {
		mContext = context;
	}

	public static PushAgent getInstance(Context context) {
		return new PushAgent(context);
	}

	public void onAppStart() {
		System.out.println("Umeng push app start");
	}

	/**
	 * Ignored here, unlike Umeng's, which switches push debug logging.
	 */
	public void setDebugMode(boolean debugMode) {
	}

	public void enable(IUmengRegisterCallback callback) {
		String registrationId = UmengRegistrar.getRegistrationId(mContext);
		if (registrationId.isEmpty()) {
			registrationId = UUID.randomUUID().toString();
			UmengRegistrar.preferences(mContext).edit().putString(UmengRegistrar.KEY, registrationId).commit();
		}
		callback.onRegistered(registrationId);
	}
}
