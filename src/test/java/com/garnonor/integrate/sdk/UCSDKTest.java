/*
 * Tests UCSDK by making this class every game callback and recording each notification's name in
 * calls, so every test compares the exact sequence and count. Setup registers the init callback
 * through GarnonorSDK before initialising UCSDK, so each list opens with initSuccess. The other
 * tests also register through GarnonorSDK first and then drive UCSDK directly. Beneath it sits
 * UCGameSDK, whose init and login answer success and whose pay answers unpaid. No network is
 * simulated through the shadow ConnectivityManager, and the server login through a local
 * HttpServer reached by rewriting UserManager's static logUrl.
 */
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
import com.garnonor.integrate.userApi.UserManager;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;

/**
 * The UC plugins' SDK over the UC stand-in, with the game's callbacks registered through GarnonorSDK.
 */
@RunWith(RobolectricTestRunner.class)
public class UCSDKTest implements GameInitCallBack, GameLoginCallBack, GamePayCallBack, GameSubmitDataCallBack {
    /**
     * Copy-on-write, so awaitCalls can read the size on the test thread while the asynchronous
     * server login may append from another thread.
     */
    private final List<String> calls = new CopyOnWriteArrayList<String>();
    private Activity activity;
    private UCSDK uc;

    @Before
    public void initUc() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Registering here, before uc.initSDK, is what lets UCSDK's init report reach calls.
        GarnonorSDK.initSDK(activity, this);
        Properties config = new Properties();
        config.setProperty("UCGameId", "7");
        config.setProperty("appId", "10029");
        config.setProperty("isDebug", "1");
        uc = UCSDK.getInstance();
        uc.initSDK(activity, new SDKConfigData(config));
    }

    /**
     * Clears the active network so connectivity checks find none; tests call it after setup, so
     * only the operations that follow it see no network.
     */
    private void networkOff() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void initReportsSuccess() {
        // Only the setup has run, so its single init report is the whole list.
        assertEquals(List.of("initSuccess"), calls);
        assertTrue(uc.isInited());
    }

    /**
     * Reads a private field declared on exactly that class, not an inherited one. setAccessible
     * lets the test write UserManager's static logUrl, with a null target, and read UCGameSDK's
     * private logoutListener.
     */
    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Polls every 50 ms for at most 100 rounds, about 5 seconds, and returns as soon as calls
     * holds count entries. It never fails on timeout, so the assertion after it reports any
     * shortfall.
     */
    private void awaitCalls(int count) throws InterruptedException {
        for (int i = 0; i < 100 && calls.size() < count; i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void loginWithoutNetworkReportsLoginFail() {
        GarnonorSDK.login(activity, "", this);
        // The callback is registered with the network still up, and the network is dropped just
        // before uc.login, so only the login sees it; the test expects loginFail at once and no
        // logged-in state.
        networkOff();
        uc.login(activity);
        assertFalse(uc.isLogined());
        assertEquals(List.of("initSuccess", "loginFail"), calls);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void serverLoginFailuresAndLogoutReportLoginFail() throws Exception {
        // Port 0 lets the system pick a free port. The handler answers every login with status 200
        // and the body "busy", and the test expects UCSDK to report that as a failed login.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/login", exchange -> {
            byte[] reply = "busy".getBytes("utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        // logUrl is static, hence the null target; the base URL ends in a slash, and the handler
        // listens at /api/login.
        field(UserManager.class, "logUrl").set(null, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        GarnonorSDK.login(activity, "", this);
        // UCGameSDK answers this login with success and a new session id, so the loginFail the
        // test expects next comes from the server's "busy" reply.
        uc.login(activity);
        awaitCalls(2);
        // Stopping with no delay leaves nothing listening, so the second login's request fails and
        // adds the third entry that awaitCalls(3) waits for.
        server.stop(0);
        uc.login(activity);
        // After that entry, the test fires the logout listener that UCSDK registered with
        // UCGameSDK, with code -2, because UCGameSDK only stores it. This notice and the back
        // press with the network off must add the last two loginFail entries, and no wait comes
        // before the assertion.
        awaitCalls(3);
        ((UCCallbackListener<String>) field(UCGameSDK.class, "logoutListener").get(UCGameSDK.defaultSDK()))
                .callback(-2, "logout");
        networkOff();
        GarnonorSDK.onBackPressed();
        assertEquals(List.of("initSuccess", "loginFail", "loginFail", "loginFail", "loginFail"), calls);
    }

    @Test
    public void unpaidPayAndNoNetworkReportPayFail() {
        // UCGameSDK answers every pay with FAIL and no order, so the first pay reports payFail
        // with the network up; the second, after the network is dropped, must report payFail too.
        PayParams params = new PayParams();
        params.setMoney("6");
        GarnonorSDK.pay(activity, params, this);
        uc.pay(activity, params);
        assertEquals(List.of("initSuccess", "payFail"), calls);
        networkOff();
        uc.pay(activity, params);
        assertEquals(List.of("initSuccess", "payFail", "payFail"), calls);
    }

    @Test
    public void submitReportsSuccessAndExitKeepsRunning() {
        // The test expects submit to report success, and it expects the exit, which UCGameSDK
        // answers with FAIL and "stay", to add no callback.
        SubmitExtraDataParams params = new SubmitExtraDataParams();
        GarnonorSDK.submitExtraData(activity, params, this);
        uc.submitExtraData(activity, params);
        uc.ucSdkExit(activity);
        assertEquals(List.of("initSuccess", "submitDataSuccess"), calls);
    }

    /**
     * Each callback only appends its own name, so the assertions check order and count;
     * loginSuccess ignores its result.
     */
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
