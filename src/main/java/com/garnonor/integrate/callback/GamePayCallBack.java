/*
 * Three outcomes for a pay request, none of which carries order details.
 */
package com.garnonor.integrate.callback;

public interface GamePayCallBack {
    void paySuccess();

    void payFail();

    void payCancel();
}
