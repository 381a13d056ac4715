/*
 * Outcomes for submitExtraData; the simulated bindZone also reports through submitDataSuccess.
 */
package com.garnonor.integrate.callback;

public interface GameSubmitDataCallBack {
    void submitDataSuccess();

    void submitDataFail();

    void submitDataCancel();
}
