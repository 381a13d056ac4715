/*
 * Declares the native callbacks through which Java reports login, logout and payment results.
 */
package com.rallabex.newSsg;

public class NativeFunc {

	public static native void nativeOnLoginResult(String token, String userId,
			String pf, int type);

	public static native void nativeOnLogout();

	public static native void nativeOnPayResult(int ret);
}
