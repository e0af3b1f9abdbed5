package cn.uc.gamesdk;

import android.content.Context;

import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

/** Stand-in for the UC game SDK (billing): keeps its set-up and the last payment, and answers every payment unpaid. */
public class UCGameSDK {
	public static final int UNPAID = -1;
	private static final UCGameSDK sdk = new UCGameSDK();
	public int cpId;
	public int gameId;
	public int serverId;
	public boolean debugMode;
	public PaymentInfo lastPayment;

	public static UCGameSDK defaultSDK() {
		return sdk;
	}

	public void initSDK(Context context, int cpId, int gameId, int serverId, boolean debugMode) {
		System.out.println("UC SDK init " + cpId + "," + gameId + "," + serverId + "," + debugMode);
		this.cpId = cpId;
		this.gameId = gameId;
		this.serverId = serverId;
		this.debugMode = debugMode;
	}

	public void pay(Context context, PaymentInfo payment, UCCallbackListener<OrderInfo> listener)
			throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
		System.out.println("UC payment " + payment + ": unpaid");
		lastPayment = payment;
		listener.callback(UNPAID, null);
	}
}
