/*
 * Records each application hook it receives by appending a fixed tag to the static calls list, so
 * a test can compare the order in which the hooks arrived.
 */
package com.garnonor.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.garnonor.integrate.api.IApplicationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel's application proxy, named relative to com.garnonor.sdk by GarnonorApplicationTest.
 */
public class ProxyListener implements IApplicationListener {
    public static final List<String> calls = new ArrayList<String>();

    public void onProxyCreate() {
        calls.add("create");
    }

    public void onProxyAttachBaseContext(Context base) {
        calls.add("attach");
    }

    public void onProxyConfigurationChanged(Configuration newConfig) {
        calls.add("configuration");
    }
}
