/*
 * Shared by login and switchAccount; success carries a LoginResult, and failure carries nothing.
 */
package com.garnonor.integrate.callback;

import com.garnonor.integrate.bean.LoginResult;

public interface GameLoginCallBack {
    void loginSuccess(LoginResult result);

    void loginFail();
}
