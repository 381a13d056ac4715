/*
 * Simulated channel share plugin: share, parise and invite each pass their activity and parameters
 * unchanged to the shared SimulateSDK instance.
 */
package com.garnonor.achive;

import android.app.Activity;

import com.garnonor.integrate.adapter.GarnonorShareAdapter;
import com.garnonor.integrate.bean.InviteParams;
import com.garnonor.integrate.bean.PariseParams;
import com.garnonor.integrate.bean.ShareParams;

/**
 * 说明：模拟渠道分享插件
 */
public class SimulateShare extends GarnonorShareAdapter {

	/**
	 * The base constructor stores nothing, so every call below takes its activity as an argument
	 * instead.
	 */
	public SimulateShare(Activity context) {

		super(context);

	}

	@Override
	public void share(Activity context, ShareParams params) {

		SimulateSDK.getInstance().share(context, params);

	}

	@Override
	public void parise(Activity activity, PariseParams params) {

		SimulateSDK.getInstance().parise(activity, params);

	}

	@Override
	public void invite(Activity activity, InviteParams params) {

		SimulateSDK.getInstance().invite(activity, params);

	}

}
