/*
 * initSuccess or initFail answers initSDK, through SDKHelper reading the stored callback.
 */
package com.garnonor.integrate.callback;

public interface GameInitCallBack {
    void initSuccess();

    void initFail();
}
