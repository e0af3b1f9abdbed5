/*
 * Runs a game SDK payment requested from Lua and reports a successful order back to a Lua
 * callback. Lua first stores its callback handle through ZCpayCallback, then calls ZCPay with a
 * comma string. The payment starts on the UI thread, and the shared result listener posts the
 * order ID to the GL thread. setContext must supply the activity before ZCPay.
 */
package org.cocos2dx.plugin;

import android.content.Context;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class IApOnlinePay {

	static Cocos2dxActivity mActivity=null;	
	
	/**
	 * This is -1 until Lua registers a callback; the listener uses whatever is stored here when a
	 * payment succeeds.
	 */
	private static int mPayCallbackFunc = -1;

	public static void setContext(Context context)
	{
		mActivity = (Cocos2dxActivity)context;
	}
	public static void ZCPay(final String data)
	{
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	ucSdkPay(data);
            }
        });
	}
    public static void ZCpayCallback(int func) {
		setPayCallbackFunc(func);
	}
    
	public static void setPayCallbackFunc(int value) {
		mPayCallbackFunc = value;
	}

	public static int getPayCallbackFunc() {
		return mPayCallbackFunc;
	}
	private static void ucSdkPay(String data) 
	{
		String[] fields=data.split(",");
		for(int i=0;i<fields.length;i++)
		{
			System.out.println("zhangsan  param is"+fields[i]);
		}
		// The fields are custom info, role ID, role name and amount, so at least four are
		// required. A zero amount becomes 1, so "x,7,Hero,0" pays 1.0.
		float amount = Float.parseFloat(fields[3]);
		if (amount==0.0f)
		{
			amount=1.0f;
		}
		PaymentInfo pInfo = new PaymentInfo();
		pInfo.setCustomInfo(fields[0]);
		pInfo.setRoleId(fields[1]);
		pInfo.setRoleName(fields[2]);
		pInfo.setAmount(amount);
		try
		{
			UCGameSDK.defaultSDK().pay(mActivity, pInfo, payResultListener);
		}catch(UCCallbackListenerNullException e)
		{
			
		}
	}
    private static UCCallbackListener<OrderInfo> payResultListener = new UCCallbackListener<OrderInfo>() {

		@Override
		public void callback(int statuscode, OrderInfo data) {
			// status code 0 means the payment succeeded
			if (statuscode == 0) {
				// Non-zero statuses and null orders return without calling Lua, so the callback
				// hears only of successes.
				if (data == null)
					return;
				final String orderId = data.getOrderId();
				float orderAmount = data.getOrderAmount();
				int payWay = data.getPayWay();
				String payWayName = data.getPayWayName();
				System.out.println("zhangsan:"+orderId+","+orderAmount+","+payWay+","+payWayName);
				final int callback=getPayCallbackFunc();
				mActivity.runOnGLThread(new Runnable() {  
			            @Override  
			            public void run() {  
			            	Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callback, orderId);
			            	Cocos2dxLuaJavaBridge.releaseLuaFunction(callback);
			            }  
			        });  
			}
		}
	};
}
