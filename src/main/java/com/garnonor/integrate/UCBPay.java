/*
 * Payment plugin that hands each PayParams to UCSDK's pay method.
 */
package com.garnonor.integrate;

import android.app.Activity;

import com.garnonor.integrate.adapter.GarnonorPayAdapter;
import com.garnonor.integrate.bean.PayParams;
import com.garnonor.integrate.sdk.UCSDK;

/**
 * UC SDK支付接口实现类
 */
public class UCBPay extends GarnonorPayAdapter {
    private Activity context;

    public UCBPay(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public void pay(Activity context, PayParams param) {
        // Uses the Activity stored at construction, not the one passed to pay.
        UCSDK.getInstance().pay(this.context, param);
    }

}
