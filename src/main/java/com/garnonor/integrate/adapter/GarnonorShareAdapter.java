/*
 * Base share plugin in which share, parise and invite are empty, so a channel lacking one of them
 * does nothing for that call and SDKGarnonor needs no checks.
 */
package com.garnonor.integrate.adapter;

import android.app.Activity;

import com.garnonor.integrate.bean.InviteParams;
import com.garnonor.integrate.bean.PariseParams;
import com.garnonor.integrate.bean.ShareParams;

/**
 * Share plugin (type 2); a channel overrides what it offers.
 */
public class GarnonorShareAdapter {
    public GarnonorShareAdapter(Activity context) {
    }

    public void share(Activity context, ShareParams params) {
    }

    public void parise(Activity activity, PariseParams params) {
    }

    public void invite(Activity activity, InviteParams params) {
    }
}
