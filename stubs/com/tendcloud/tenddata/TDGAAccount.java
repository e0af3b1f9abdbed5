package com.tendcloud.tenddata;

/** Stand-in for TalkingData's account: keeps the account id set. */
public class TDGAAccount {
	public static String account;

	public static void setAccount(String accountId) {
		System.out.println("TalkingData account " + accountId);
		account = accountId;
	}
}
