/*
 * Base pay plugin whose pay does nothing; the constructor ignores its activity and leaves any
 * storage to subclasses.
 */
package com.garnonor.integrate.adapter;

import android.app.Activity;

import com.garnonor.integrate.bean.PayParams;

/**
 * Pay plugin (type 1); a channel overrides pay.
 */
public class GarnonorPayAdapter {
    public GarnonorPayAdapter(Activity context) {
    }

    public void pay(Activity context, PayParams param) {
    }
}
