/*
 * Base user plugin with empty init, login, account switch, exit, data submission and float toggle;
 * it keeps the constructor's activity for subclasses.
 */
package com.garnonor.integrate.adapter;

import android.app.Activity;

import com.garnonor.integrate.bean.SubmitExtraDataParams;

/**
 * User plugin (type 0); a channel overrides what it offers.
 */
public class GarnonorUserAdapter {
    /**
     * Set once at construction; setFloatVisible receives no activity, so this stored one is the
     * only activity available to it.
     */
    protected Activity context;

    public GarnonorUserAdapter(Activity context) {
        this.context = context;
    }

    public void init(Activity context) {
    }

    public void login(Activity context, String exinfo) {
    }

    public void switchAccount(Activity context) {
    }

    public void exit(Activity context) {
    }

    public void submitExtraData(Activity context, SubmitExtraDataParams params) {
    }

    public void setFloatVisible(boolean isVisible) {
    }
}
