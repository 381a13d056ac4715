/*
 * Gives the game one set of static calls for initialisation, login, account switching, extra-data
 * submission, exit, payment, the floating view, sharing, praise, invites and Activity lifecycle
 * events. No state is held here. Each call fetches the SDKGarnonor singleton at call time, and
 * since every method returns void, results can reach the game only through the callback objects
 * passed in.
 */
package com.garnonor.integrate;

import android.app.Activity;
import android.content.Intent;

import com.garnonor.integrate.api.SDKGarnonor;
import com.garnonor.integrate.bean.InviteParams;
import com.garnonor.integrate.bean.PariseParams;
import com.garnonor.integrate.bean.PayParams;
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

/**
 * Static entry point for the game. Every method forwards its arguments unchanged to the SDKGarnonor
 * singleton, so behaviour and order rules are those of SDKGarnonor.
 */
public class GarnonorSDK {
	public static void initSDK(Activity context, GameInitCallBack callback) {
		// The Activity and callback go to SDKGarnonor as given; no null check happens here.
		SDKGarnonor.getInstance().initSDK(context, callback);
	}

	/**
	 * exinfo is passed on untouched, so its format is whatever SDKGarnonor and the plugins expect.
	 */
	public static void login(Activity context, String exinfo, GameLoginCallBack callback) {
		SDKGarnonor.getInstance().login(context, exinfo, callback);
	}

	/**
	 * Takes a GameLoginCallBack, the same callback type as login, so a switch reports its result
	 * in the same shape as a login.
	 */
	public static void switchAccount(Activity context, GameLoginCallBack callback) {
		SDKGarnonor.getInstance().switchAccount(context, callback);
	}

	/**
	 * Differs from switchAccount by taking an SDKSwitchCallBack instead of a GameLoginCallBack.
	 */
	public static void switchListener(Activity context, SDKSwitchCallBack callback) {
		SDKGarnonor.getInstance().switchListener(context, callback);
	}

	public static void submitExtraData(Activity context, SubmitExtraDataParams params, GameSubmitDataCallBack callback) {
		SDKGarnonor.getInstance().submitExtraData(context, params, callback);
	}

	public static void exit(Activity context, GameExitCallBack callback) {
		SDKGarnonor.getInstance().exit(context, callback);
	}

	/**
	 * The PayParams object reaches SDKGarnonor unchanged; any validation happens beyond this call.
	 */
	public static void pay(Activity context, PayParams param, GamePayCallBack callback) {
		SDKGarnonor.getInstance().pay(context, param, callback);
	}

	/**
	 * Takes no Activity. The call relies on whatever state SDKGarnonor already holds.
	 */
	public static void setFloatVisible(boolean isVisible) {
		SDKGarnonor.getInstance().setFloatVisible(isVisible);
	}

	public static void share(Activity context, ShareParams params, GameShareCallBack callback) {
		SDKGarnonor.getInstance().share(context, params, callback);
	}

	public static void parise(Activity context, PariseParams params, GamePariseCallBack callback) {
		SDKGarnonor.getInstance().parise(context, params, callback);
	}

	public static void invite(Activity context, InviteParams params, GameInviteCallBack callback) {
		SDKGarnonor.getInstance().invite(context, params, callback);
	}

	/**
	 * Lifecycle hooks from here down: call each from the host Activity's callback of the same name
	 * so SDKGarnonor receives the event with the original arguments.
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Android may pass a null Intent when the finished Activity returned no data, and it is
		// forwarded as is.
		SDKGarnonor.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	public static void onBackPressed() {
		SDKGarnonor.getInstance().onBackPressed();
	}

	public static void onPause() {
		SDKGarnonor.getInstance().onPause();
	}

	public static void onResume() {
		SDKGarnonor.getInstance().onResume();
	}

	public static void onRestart() {
		SDKGarnonor.getInstance().onRestart();
	}

	/**
	 * Forwards the Intent the host Activity received in its own onNewIntent.
	 */
	public static void onNewIntent(Intent newIntent) {
		SDKGarnonor.getInstance().onNewIntent(newIntent);
	}

	public static void onStop() {
		SDKGarnonor.getInstance().onStop();
	}

	public static void onDestroy() {
		SDKGarnonor.getInstance().onDestroy();
	}

}
