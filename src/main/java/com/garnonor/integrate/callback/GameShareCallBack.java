/*
 * Answers share requests through SDKHelper.shareSuccess; this interface has no failure method.
 */
package com.garnonor.integrate.callback;

public interface GameShareCallBack {
    void shareSuccess();
}
