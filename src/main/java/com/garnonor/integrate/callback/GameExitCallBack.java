/*
 * The game's exit callback, which SDKGarnonor.exit stores for the channel's answer.
 */
package com.garnonor.integrate.callback;

public interface GameExitCallBack {
    void didExit();
}
