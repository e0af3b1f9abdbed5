/*
 * Static integration parameters and debug flag for the payment SDK.
 */
package org.cocos2dx.plugin;

public class UCSdkConfig {
	// 联运参数
    public static int cpId = 53156;
    public static int gameId = 577727;
    public static int serverId = 0;
    public static boolean debugMode = false;
}
