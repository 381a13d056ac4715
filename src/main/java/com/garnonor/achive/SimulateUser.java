/*
 * Adapts GarnonorUserAdapter onto SimulateSDK: building the adapter starts the simulated init with
 * the config held by SDKGarnonor, and each overridden user operation forwards to the SimulateSDK
 * singleton.
 */
package com.garnonor.achive;

import android.app.Activity;

import com.garnonor.integrate.adapter.GarnonorUserAdapter;
import com.garnonor.integrate.api.SDKGarnonor;
import com.garnonor.integrate.bean.SubmitExtraDataParams;

/**
 * 说明：模拟渠道SDK类的实现接口
 */
public class SimulateUser extends GarnonorUserAdapter {
	
	public SimulateUser(Activity context) {
		
		super(context);
		// Init starts during construction, so the init dialog appears as soon as the adapter is
		// built.
		this.initSDK();
		
	}
	
	public void initSDK() {
		
		SimulateSDK.getInstance().initSDK( context ,SDKGarnonor.getInstance().getSDKParams());
		
	}

	@Override
	public void login(Activity context, String exinfo) {

		// exinfo is not passed on; the simulated login takes only the Activity.
		SimulateSDK.getInstance().login(context);
		
	}
	

	@Override
	public void switchAccount(Activity context) {
		
		SimulateSDK.getInstance().switchAccount(context);

	}
	
	@Override
	public void exit(Activity context) {
		
		SimulateSDK.getInstance().exit(context);
		
		
	}
	
	
	@Override
	public void submitExtraData(Activity context ,SubmitExtraDataParams params) {
		
		SimulateSDK.getInstance().submitExtraData(context,params);
		
	}
	
	@Override
	public void setFloatVisible(boolean isVisible) {
		
		// This override gets no Activity, so it uses the inherited context field.
		SimulateSDK.getInstance().setFloatVisible( context , isVisible );
	}


}
