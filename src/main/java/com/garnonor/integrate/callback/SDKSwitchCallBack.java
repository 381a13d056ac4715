/*
 * Empty type taken by switchListener, which does nothing with it.
 */
package com.garnonor.integrate.callback;

public interface SDKSwitchCallBack {
}
