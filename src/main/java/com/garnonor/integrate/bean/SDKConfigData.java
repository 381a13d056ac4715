/*
 * Read-only view over a Properties object: lookups go straight to the stored reference, and
 * nothing is validated.
 */
package com.garnonor.integrate.bean;

import java.util.Properties;

/**
 * The channel's configuration (developer_config.properties, or the simulated values).
 */
public class SDKConfigData {
    private final Properties properties;

    public SDKConfigData(Properties properties) {
        this.properties = properties;
    }

    /**
     * Null where the key is not configured.
     */
    public String getValue(String key) {
        return properties.getProperty(key);
    }

    @Override
    public String toString() {
        // Uses the brace-and-comma format of Properties, which lets the whole configuration be
        // logged in one line.
        return properties.toString();
    }
}
