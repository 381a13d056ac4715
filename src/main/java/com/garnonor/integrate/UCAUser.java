/*
 * User plugin that routes calls to the UCSDK singleton. init passes SDKGarnonor's parameters,
 * login and switchAccount both call UCSDK's login, exit calls ucSdkExit, and submitExtraData runs
 * the base class handling first.
 */
package com.garnonor.integrate;

import android.app.Activity;

import com.garnonor.integrate.adapter.GarnonorUserAdapter;
import com.garnonor.integrate.api.SDKGarnonor;
import com.garnonor.integrate.bean.SubmitExtraDataParams;
import com.garnonor.integrate.sdk.UCSDK;

/**
 * UC SDK用户接口实现类
 */
public class UCAUser extends GarnonorUserAdapter {
    public UCAUser(Activity context) {
        super(context);
    }

    @Override
    public void init(Activity context) {
        // Init parameters come from SDKGarnonor, not from the Activity.
        UCSDK.getInstance().initSDK(context, SDKGarnonor.getInstance().getSDKParams());
    }

    @Override
    public void login(Activity context, String exinfo) {
        // exinfo is not passed to UCSDK, whose login takes only the Activity.
        UCSDK.getInstance().login(context);
    }

    @Override
    public void switchAccount(Activity context) {
        // Switching reuses UCSDK's login call; nothing here logs the current account out first.
        UCSDK.getInstance().login(context);
    }

    @Override
    public void exit(Activity context) {
        UCSDK.getInstance().ucSdkExit(context);
    }

    @Override
    public void submitExtraData(Activity context, SubmitExtraDataParams params) {
        // The base class sees the params before UCSDK does.
        super.submitExtraData(context, params);
        UCSDK.getInstance().submitExtraData(context, params);
    }
}
