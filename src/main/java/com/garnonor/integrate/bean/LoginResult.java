/*
 * Plain holder passed through SDKHelper.loginSuccess to the game's login callback; every field
 * stays null until it is set.
 */
package com.garnonor.integrate.bean;

/**
 * What a channel's login hands to the game.
 */
public class LoginResult {
    /**
     * token and userId are the only values the game can read back.
     */
    private String token;
    private String userId;
    private String exInfo;
    private String thirdAppId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExInfo(String exInfo) {
        this.exInfo = exInfo;
    }

    public void setThirdAppId(String thirdAppId) {
        this.thirdAppId = thirdAppId;
    }
}
