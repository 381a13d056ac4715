/*
 * Invite reports success only; this interface has no failure method.
 */
package com.garnonor.integrate.callback;

public interface GameInviteCallBack {
    void inviteSuccess();
}
