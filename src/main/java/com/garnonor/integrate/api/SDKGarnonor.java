/*
 * A lazily created singleton that the game calls for every channel service. initSDK must come
 * first: it records the activity and init callback, loads the configuration, builds the user, pay
 * and share plugins through ComponentFactory, and calls the user plugin's init; later calls would
 * otherwise hit null plugins. Each service call stores its game callback in a per-kind field and
 * then delegates, so the plugin can answer later through SDKHelper, which reads those fields.
 * Lifecycle events are forwarded only once setActivityCallback has registered a listener.
 */
package com.garnonor.integrate.api;

import android.app.Activity;
import android.content.Intent;

import com.garnonor.integrate.ComponentFactory;
import com.garnonor.integrate.adapter.ActivityListenerAdapter;
import com.garnonor.integrate.adapter.GarnonorPayAdapter;
import com.garnonor.integrate.adapter.GarnonorShareAdapter;
import com.garnonor.integrate.adapter.GarnonorUserAdapter;
import com.garnonor.integrate.bean.InviteParams;
import com.garnonor.integrate.bean.PariseParams;
import com.garnonor.integrate.bean.PayParams;
import com.garnonor.integrate.bean.SDKConfigData;
import com.garnonor.integrate.bean.ShareParams;
import com.garnonor.integrate.bean.SubmitExtraDataParams;
import com.garnonor.integrate.callback.GameExitCallBack;
import com.garnonor.integrate.callback.GameInitCallBack;
import com.garnonor.integrate.callback.GameInviteCallBack;
import com.garnonor.integrate.callback.GameLoginCallBack;
import com.garnonor.integrate.callback.GamePariseCallBack;
import com.garnonor.integrate.callback.GamePayCallBack;
import com.garnonor.integrate.callback.GameShareCallBack;
import com.garnonor.integrate.callback.GameSubmitDataCallBack;
import com.garnonor.integrate.callback.SDKSwitchCallBack;
import com.garnonor.integrate.util.ConstantUtil;

/**
 * Holds the channel's plugins and the game's callbacks; each call keeps its callback for SDKHelper and
 * goes to the plugin of its type.
 */
public class SDKGarnonor {
    /**
     * Created on the first getInstance call and kept for the process; the state below is shared by
     * every caller.
     */
    private static SDKGarnonor instance;
    private Activity context;
    /**
     * Null until initSDK has run.
     */
    private SDKConfigData sdkParams;
    private GarnonorUserAdapter userComponent;
    private GarnonorPayAdapter payComponent;
    private GarnonorShareAdapter shareComponent;
    private ActivityListenerAdapter activityCallback;
    /**
     * There is one field per kind of callback, and each call replaces the previous callback of its
     * kind, so a result that arrives late goes to whichever callback was stored last.
     */
    private GameInitCallBack initCallBack;
    private GameLoginCallBack loginCallBack;
    private GamePayCallBack payCallBack;
    private GameSubmitDataCallBack submitDataCallBack;
    private GameExitCallBack exitCallBack;
    private GameShareCallBack shareCallBack;
    private GamePariseCallBack pariseCallBack;
    private GameInviteCallBack inviteCallBack;

    public static SDKGarnonor getInstance() {
        if (instance == null) {
            instance = new SDKGarnonor();
        }
        return instance;
    }

    public void initSDK(Activity context, GameInitCallBack callback) {
        // ComponentFactory reads its assets and builds the plugins through this context.
        this.context = context;
        this.initCallBack = callback;
        ComponentFactory factory = ComponentFactory.getInstance();
        // The configuration is fetched before the plugins exist and is returned unchanged by
        // getSDKParams.
        sdkParams = factory.getSDKConfigData(context);
        factory.init(context);
        // initComponent's result is cast to the base adapter of each type, so a plugin of another
        // class fails here with ClassCastException.
        userComponent = (GarnonorUserAdapter) factory.initComponent(ConstantUtil.TYPE_USER);
        payComponent = (GarnonorPayAdapter) factory.initComponent(ConstantUtil.TYPE_PAY);
        shareComponent = (GarnonorShareAdapter) factory.initComponent(ConstantUtil.TYPE_SHARE);
        // The user plugin is initialised last, once all three plugins exist, so it may report
        // through SDKHelper.initSuccess or initFail, which read the callback stored above.
        userComponent.init(context);
    }

    public void login(Activity context, String exinfo, GameLoginCallBack callback) {
        // login and switchAccount share this field, so results from either go to the callback
        // stored most recently.
        loginCallBack = callback;
        userComponent.login(context, exinfo);
    }

    public void switchAccount(Activity context, GameLoginCallBack callback) {
        loginCallBack = callback;
        userComponent.switchAccount(context);
    }

    /**
     * No channel here reports an account switch of its own, so there is nothing to hand the callback to.
     */
    public void switchListener(Activity context, SDKSwitchCallBack callback) {
    }

    public void submitExtraData(Activity context, SubmitExtraDataParams params, GameSubmitDataCallBack callback) {
        submitDataCallBack = callback;
        userComponent.submitExtraData(context, params);
    }

    public void exit(Activity context, GameExitCallBack callback) {
        exitCallBack = callback;
        userComponent.exit(context);
    }

    /**
     * payCallBack is stored before delegating because a plugin may report synchronously inside
     * pay.
     */
    public void pay(Activity context, PayParams param, GamePayCallBack callback) {
        payCallBack = callback;
        payComponent.pay(context, param);
    }

    /**
     * Takes no callback and no activity; the plugin receives only the flag.
     */
    public void setFloatVisible(boolean isVisible) {
        userComponent.setFloatVisible(isVisible);
    }

    /**
     * share, parise and invite each keep their own callback, but all three go to the one share
     * plugin.
     */
    public void share(Activity context, ShareParams params, GameShareCallBack callback) {
        shareCallBack = callback;
        shareComponent.share(context, params);
    }

    public void parise(Activity context, PariseParams params, GamePariseCallBack callback) {
        pariseCallBack = callback;
        shareComponent.parise(context, params);
    }

    public void invite(Activity context, InviteParams params, GameInviteCallBack callback) {
        inviteCallBack = callback;
        shareComponent.invite(context, params);
    }

    /**
     * The channel's lifecycle listener; the lifecycle calls below go to it once one is set.
     */
    public void setActivityCallback(ActivityListenerAdapter callback) {
        activityCallback = callback;
    }

    /**
     * Each forwarder below is a no-op until a listener is registered, so the game may call them
     * before initSDK.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityCallback != null) {
            activityCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onBackPressed() {
        if (activityCallback != null) {
            activityCallback.onBackPressed();
        }
    }

    public void onPause() {
        if (activityCallback != null) {
            activityCallback.onPause();
        }
    }

    public void onResume() {
        if (activityCallback != null) {
            activityCallback.onResume();
        }
    }

    public void onRestart() {
        if (activityCallback != null) {
            activityCallback.onRestart();
        }
    }

    public void onNewIntent(Intent newIntent) {
        if (activityCallback != null) {
            activityCallback.onNewIntent(newIntent);
        }
    }

    public void onStop() {
        if (activityCallback != null) {
            activityCallback.onStop();
        }
    }

    public void onDestroy() {
        if (activityCallback != null) {
            activityCallback.onDestroy();
        }
    }

    /**
     * Null before initSDK; values for missing keys come back null from SDKConfigData.
     */
    public SDKConfigData getSDKParams() {
        return sdkParams;
    }

    public Activity getContext() {
        return context;
    }

    /**
     * These getters return null for any kind whose service has not yet been called.
     */
    public GameInitCallBack getInitCallBack() {
        return initCallBack;
    }

    public GameLoginCallBack getLoginCallBack() {
        return loginCallBack;
    }

    public GamePayCallBack getPayCallBack() {
        return payCallBack;
    }

    public GameSubmitDataCallBack getSubmitDataCallBack() {
        return submitDataCallBack;
    }

    public GameExitCallBack getExitCallBack() {
        return exitCallBack;
    }

    public GameShareCallBack getShareCallBack() {
        return shareCallBack;
    }

    public GamePariseCallBack getPariseCallBack() {
        return pariseCallBack;
    }

    public GameInviteCallBack getInviteCallBack() {
        return inviteCallBack;
    }
}
