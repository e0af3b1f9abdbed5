package com.umeng.message;

/** Stand-in for Umeng push: told the registration id once the device is registered. */
public interface IUmengRegisterCallback {
	void onRegistered(String registrationId);
}
