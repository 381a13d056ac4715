/*
 * Answers parise requests through SDKHelper.likeSuccess; this interface has no failure method.
 */
package com.garnonor.integrate.callback;

public interface GamePariseCallBack {
    void likeSuccess();
}
