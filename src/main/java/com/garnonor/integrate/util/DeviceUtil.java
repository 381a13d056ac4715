/*
 * Small Android helpers that read the app's manifest meta-data and test strings for null or empty.
 */
package com.garnonor.integrate.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class DeviceUtil {
    /**
     * The application's meta-data string of that name; null where there is none.
     */
    public static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // Bundle.getString returns null when the value is not a string, so numeric meta-data
            // reads as null here.
            return info.metaData == null ? null : info.metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isNullOrEmpty(String str) {
        // A string of spaces counts as non-empty.
        return str == null || str.length() == 0;
    }
}
