/*
 * Shared constants: a log tag, two numeric app codes, and request-type codes 0, 1 and 2 for user,
 * pay and share.
 */
package com.garnonor.integrate.util;

public class ConstantUtil {
    public static final String TAG = "INTEGRATESDK";
    public static final int APP_UC = 1002;
    public static final int APP_BAIDU = 1001;

    /**
     * 请求类型分类
     */
    public static final int TYPE_USER = 0;
    public static final int TYPE_PAY = 1;
    public static final int TYPE_SHARE = 2;
}
