/*
 * Simulated channel pay plugin that forwards each pay request, with its activity, unchanged to the
 * shared SimulateSDK instance.
 */
package com.garnonor.achive;

import android.app.Activity;

import com.garnonor.integrate.adapter.GarnonorPayAdapter;
import com.garnonor.integrate.bean.PayParams;

/**
 * 说明：模拟渠道支付插件
 */
public class SimulatePay extends GarnonorPayAdapter {

	public SimulatePay(Activity context) {

		super(context);

	}

	@Override
	public void pay(Activity context, PayParams param) {

		SimulateSDK.getInstance().pay(context, param);

	}

}
