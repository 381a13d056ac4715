/*
 * Checks that the running application is a GarnonorApplication that starts with no proxy. It then
 * checks that a fresh instance forwards attach, create and configuration changes, in that order,
 * to the IApplicationListener named by the GARNONOR_APPLICATION_PROXY_NAME meta-data.
 */
package com.garnonor.integrate.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Configuration;

import com.garnonor.sdk.ProxyListener;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GarnonorApplicationTest {
    @Test
    public void startsWithoutProxyThenForwardsToTheProxyTheMetaDataNames() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof GarnonorApplication);
        assertTrue(ProxyListener.calls.isEmpty());
        // The name is added only after the running application has started, so a second instance
        // gets attachBaseContext before onCreate, in the order Android uses.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
                .putString("GARNONOR_APPLICATION_PROXY_NAME", ".ProxyListener");
        GarnonorApplication proxied = new GarnonorApplication();
        proxied.attachBaseContext(app);
        proxied.onCreate();
        proxied.onConfigurationChanged(new Configuration());
        assertEquals(List.of("attach", "create", "configuration"), ProxyListener.calls);
    }
}
