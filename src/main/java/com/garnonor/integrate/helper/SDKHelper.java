/*
 * Static bridge that a channel plugin calls with its results. Each method fetches the stored
 * callback of the matching kind from the SDKGarnonor singleton and invokes it on the calling
 * thread. The matching SDKGarnonor call must come first; before it, the getter returns null and
 * the helper throws NullPointerException. Because each kind keeps one callback, a result goes to
 * the latest request of that kind.
 */
package com.garnonor.integrate.helper;

import com.garnonor.integrate.api.SDKGarnonor;
import com.garnonor.integrate.bean.LoginResult;
import com.garnonor.integrate.bean.PayParams;
import com.garnonor.integrate.bean.SubmitExtraDataParams;

/**
 * Carries a channel's results to the game's callbacks that SDKGarnonor holds.
 */
public class SDKHelper {
    public static void initSuccess() {
        SDKGarnonor.getInstance().getInitCallBack().initSuccess();
    }

    public static void initFail() {
        SDKGarnonor.getInstance().getInitCallBack().initFail();
    }

    /**
     * The game receives this same result object, so later changes to it stay visible to the game.
     */
    public static void loginSuccess(LoginResult result) {
        SDKGarnonor.getInstance().getLoginCallBack().loginSuccess(result);
    }

    public static void loginFail() {
        SDKGarnonor.getInstance().getLoginCallBack().loginFail();
    }

    public static void paySuccess(PayParams params) {
        SDKGarnonor.getInstance().getPayCallBack().paySuccess();
    }

    public static void payFail() {
        SDKGarnonor.getInstance().getPayCallBack().payFail();
    }

    public static void payCancel() {
        SDKGarnonor.getInstance().getPayCallBack().payCancel();
    }

    public static void shareSuccess() {
        SDKGarnonor.getInstance().getShareCallBack().shareSuccess();
    }

    public static void likeSuccess() {
        SDKGarnonor.getInstance().getPariseCallBack().likeSuccess();
    }

    public static void inviteSuccess() {
        SDKGarnonor.getInstance().getInviteCallBack().inviteSuccess();
    }

    public static void submitDataSuccess(SubmitExtraDataParams params) {
        SDKGarnonor.getInstance().getSubmitDataCallBack().submitDataSuccess();
    }
}
