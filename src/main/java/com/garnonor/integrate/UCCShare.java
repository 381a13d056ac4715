/*
 * Fills the share plugin slot for UC by overriding share, parise and invite with bodies that
 * return at once. Their Activity and params are ignored, and calls routed here produce no result.
 */
package com.garnonor.integrate;

import android.app.Activity;

import com.garnonor.integrate.adapter.GarnonorShareAdapter;
import com.garnonor.integrate.bean.InviteParams;
import com.garnonor.integrate.bean.PariseParams;
import com.garnonor.integrate.bean.ShareParams;

/**
 * UC SDK分享接口实现类（空实现）
 */
public class UCCShare extends GarnonorShareAdapter {
    public UCCShare(Activity context) {
        super(context);
    }

    @Override
    public void share(Activity context, ShareParams params) {

    }

    @Override
    public void parise(Activity activity, PariseParams params) {

    }

    @Override
    public void invite(Activity activity, InviteParams params) {

    }
}
