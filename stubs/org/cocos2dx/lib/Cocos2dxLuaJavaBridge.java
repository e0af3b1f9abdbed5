package org.cocos2dx.lib;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for the cocos2d-x Lua bridge: there is no Lua VM here, so it prints and keeps what each Lua function gets. */
public class Cocos2dxLuaJavaBridge {
	public static final Map<Integer, String> received = new HashMap<Integer, String>();
	public static final Set<Integer> released = new HashSet<Integer>();

	public static void callLuaFunctionWithString(int luaFunctionId, String value) {
		System.out.println("Lua function " + luaFunctionId + " gets: " + value);
		received.put(luaFunctionId, value);
	}

	public static void releaseLuaFunction(int luaFunctionId) {
		System.out.println("Lua function " + luaFunctionId + " released");
		released.add(luaFunctionId);
	}
}
