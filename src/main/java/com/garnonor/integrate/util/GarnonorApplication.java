/*
 * Application subclass that forwards its attach, create and configuration-change callbacks to an
 * IApplicationListener whose class name is read from the app's meta-data under PROXY_NAME. The
 * listener is built in attachBaseContext, which Android calls before onCreate, so onCreate can
 * already forward to it. When no name is configured, or the class cannot be loaded or
 * instantiated, listener stays null and each callback runs only the superclass behaviour.
 */
package com.garnonor.integrate.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.garnonor.integrate.api.IApplicationListener;

public class GarnonorApplication extends Application {
    private static final String DEFAULT_PKG_NAME = "com.garnonor.sdk";
    private static final String PROXY_NAME = "GARNONOR_APPLICATION_PROXY_NAME";
    private IApplicationListener listener;

    @Override
    public void onCreate() {
        super.onCreate();
        if (listener != null) {
            listener.onProxyCreate();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        listener = initProxyApplication();
        if (listener != null) {
            listener.onProxyAttachBaseContext(base);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (listener != null) {
            listener.onProxyConfigurationChanged(newConfig);
        }
    }

    /**
     * 按 meta-data 中配置的类名创建代理 Application 监听器
     */
    private IApplicationListener initProxyApplication() {
        String proxyAppName = DeviceUtil.getMetaData(this, PROXY_NAME);
        IApplicationListener listener;
        if (proxyAppName == null || DeviceUtil.isNullOrEmpty(proxyAppName)) {
            return null;
        }
        // A leading dot is relative to DEFAULT_PKG_NAME, so ".Foo" becomes "com.garnonor.sdk.Foo".
        if (proxyAppName.startsWith(".")) {
            proxyAppName = DEFAULT_PKG_NAME + proxyAppName;
        }
        try {
            Class<?> clazz = Class.forName(proxyAppName);
            // The named class needs an accessible no-argument constructor and must implement
            // IApplicationListener; the three caught failures are printed and give null.
            listener = (IApplicationListener) clazz.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (InstantiationException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
        return listener;
    }
}
