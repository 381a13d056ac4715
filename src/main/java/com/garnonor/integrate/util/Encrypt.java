/*
 * Rejects every decryption request by throwing UnsupportedOperationException, so callers must
 * catch it and fall back.
 */
package com.garnonor.integrate.util;

/**
 * The channel's packaging encrypts developer_config.properties line by line with a key that is not part
 * of this source, so nothing here decodes it: decrypt throws, and ComponentFactory then uses its simulated
 * channel configuration.
 */
public class Encrypt {
    /**
     * data is ignored, and no input returns normally.
     */
    public static String decrypt(String data) {
        throw new UnsupportedOperationException("the channel's config key is not part of this source");
    }
}
