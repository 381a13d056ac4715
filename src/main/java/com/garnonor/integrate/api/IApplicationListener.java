/*
 * Three hooks, for creation, base-context attachment and configuration change, that a channel's
 * application proxy implements.
 */
package com.garnonor.integrate.api;

import android.content.Context;
import android.content.res.Configuration;

/**
 * A channel's application proxy, named by the GARNONOR_APPLICATION_PROXY_NAME meta-data.
 */
public interface IApplicationListener {
    void onProxyCreate();

    void onProxyAttachBaseContext(Context base);

    void onProxyConfigurationChanged(Configuration newConfig);
}
