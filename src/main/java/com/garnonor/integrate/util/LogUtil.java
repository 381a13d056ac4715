/*
 * Logs errors and debug messages under ConstantUtil.TAG, so all SDK output shares one tag.
 */
package com.garnonor.integrate.util;

import android.util.Log;

public class LogUtil {
    public static void e(String msg) {
        Log.e(ConstantUtil.TAG, msg);
    }

    public static void d(String msg) {
        Log.d(ConstantUtil.TAG, msg);
    }
}
