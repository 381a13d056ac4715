package com.garnonor.integrate.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.garnonor.integrate.GarnonorSDK;
import com.garnonor.integrate.bean.LoginResult;
import com.garnonor.integrate.bean.PayParams;
import com.garnonor.integrate.bean.SDKConfigData;
import com.garnonor.integrate.bean.SubmitExtraDataParams;
import com.garnonor.integrate.callback.GameInitCallBack;
import com.garnonor.integrate.callback.GameLoginCallBack;
import com.garnonor.integrate.callback.GamePayCallBack;
import com.garnonor.integrate.callback.GameSubmitDataCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The UC plugins' SDK over the UC stand-in, with the game's callbacks registered through GarnonorSDK.
 */
@RunWith(RobolectricTestRunner.class)
public class UCSDKTest implements GameInitCallBack, GameLoginCallBack, GamePayCallBack, GameSubmitDataCallBack {
    private final List<String> calls = new ArrayList<String>();
    private Activity activity;
    private UCSDK uc;

    @Before
    public void initUc() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        GarnonorSDK.initSDK(activity, this);
        Properties config = new Properties();
        config.setProperty("UCGameId", "7");
        config.setProperty("appId", "10029");
        config.setProperty("isDebug", "1");
        uc = UCSDK.getInstance();
        uc.initSDK(activity, new SDKConfigData(config));
    }

    private void networkOff() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void initReportsSuccess() {
        assertEquals(List.of("initSuccess"), calls);
        assertTrue(uc.isInited());
    }

    @Test
    public void loginWithoutNetworkStopsBeforeTheUcLogin() {
        networkOff();
        uc.login(activity);
        assertFalse(uc.isLogined());
    }

    @Test
    public void backBeforeLoginReportsLoginFail() {
        GarnonorSDK.login(activity, "", this);
        networkOff();
        GarnonorSDK.onBackPressed();
        assertEquals(List.of("initSuccess", "loginFail"), calls);
    }

    @Test
    public void unpaidPayReportsFailAndNoNetworkReportsNothing() {
        PayParams params = new PayParams();
        params.setMoney("6");
        GarnonorSDK.pay(activity, params, this);
        uc.pay(activity, params);
        assertEquals(List.of("initSuccess", "payFail"), calls);
        networkOff();
        uc.pay(activity, params);
        assertEquals(List.of("initSuccess", "payFail"), calls);
    }

    @Test
    public void submitReportsSuccessAndExitKeepsRunning() {
        SubmitExtraDataParams params = new SubmitExtraDataParams();
        GarnonorSDK.submitExtraData(activity, params, this);
        uc.submitExtraData(activity, params);
        uc.ucSdkExit(activity);
        assertEquals(List.of("initSuccess", "submitDataSuccess"), calls);
    }

    public void initSuccess() {
        calls.add("initSuccess");
    }

    public void initFail() {
        calls.add("initFail");
    }

    public void loginSuccess(LoginResult result) {
        calls.add("loginSuccess");
    }

    public void loginFail() {
        calls.add("loginFail");
    }

    public void paySuccess() {
        calls.add("paySuccess");
    }

    public void payFail() {
        calls.add("payFail");
    }

    public void payCancel() {
        calls.add("payCancel");
    }

    public void submitDataSuccess() {
        calls.add("submitDataSuccess");
    }

    public void submitDataFail() {
        calls.add("submitDataFail");
    }

    public void submitDataCancel() {
        calls.add("submitDataCancel");
    }
}
