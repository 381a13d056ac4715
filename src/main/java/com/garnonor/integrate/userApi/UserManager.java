/*
 * Sends a login request for a token to the configured server and reports the outcome through
 * SDKHelper. Configuration values are read into static fields once, when the class loads, from
 * SDKGarnonor's SDK params, so later changes to them are not seen. login builds a signed POST. Its
 * asynchronous callback stores the returned token and user id on the singleton, wraps them with
 * the configured app id in a LoginResult, and passes that to SDKHelper.loginSuccess.
 */
package com.garnonor.integrate.userApi;

import android.util.Log;

import com.garnonor.integrate.api.SDKGarnonor;
import com.garnonor.integrate.bean.LoginResult;
import com.garnonor.integrate.bean.SDKConfigData;
import com.garnonor.integrate.helper.SDKHelper;
import com.garnonor.integrate.network.HttpConnectionUtil;
import com.garnonor.integrate.util.CryptogramUtil;
import com.garnonor.integrate.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserManager {
    private static UserManager instance;
    public static final String TAG = UserManager.class.getName();
    /**
     * Class-level config source; the local map named params inside login shadows this field.
     */
    private static SDKConfigData params = SDKGarnonor.getInstance().getSDKParams();
    private static String appKey = params.getValue("logKey");
    private static String logUrl = params.getValue("logUrl");
    private static String appId = params.getValue("appId");
    private static String advChannel = params.getValue("advChannel");
    private static String sdkVersion = params.getValue("sdkVersion");
    private String token;
    private String userId;
    private String thirdUserId;
    private long startTime;
    private long endTime;

    public static UserManager getInstance(){
        if (null == instance){
            instance = new UserManager();
        }
        return instance;
    }

    public void login(final String token){
        // "api/login" is appended with no separator, so logUrl must already end in one: a base
        // ending in "/" gives ".../api/login".
        StringBuffer urlSb = new StringBuffer(logUrl);
        // startTime and endTime are instance fields shared with the callback below; a second login
        // started before the first completes overwrites startTime, so the logged duration then
        // measures from the later call.
        startTime = System.currentTimeMillis();
        LogUtil.e("start time :::::" + startTime);
        urlSb.append("api/login");
        Log.e(TAG, urlSb.toString());
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("appKey",appKey);
        params.put("token",token);
        params.put("advChannel", advChannel);
        // The sign is the MD5 of token, advChannel and appKey joined with no separators in that
        // order, so changing the order or adding a separator changes the sign.
        StringBuffer md5Str = new StringBuffer();
        md5Str.append(token)
                .append(advChannel)
                .append(appKey);
        String sign = CryptogramUtil.encryptMD5(md5Str.toString());
        params.put("sign", sign);
        // The request runs asynchronously, so login returns before any result is known.
        HttpConnectionUtil.asyncConnect(urlSb.toString(), params, HttpConnectionUtil.HttpMethod.POST, null, new HttpConnectionUtil.HttpConnectionCallback() {
            @Override
            public void onFault() {
                System.out.println("fail ...");
                SDKHelper.loginFail();
            }

            @Override
            public void onComplete(String response, Object custom) {
                Log.e(TAG, response);
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    // Only code 200 reaches SDKHelper.loginSuccess. Other codes, parse errors and
                    // onFault reach SDKHelper.loginFail.
                    if (jsonObj.getInt("code") == 200){
                        // These locals shadow the fields and the login parameter; the token from
                        // the response, not the one passed to login, is what gets stored and
                        // reported.
                        String userId = jsonObj.getJSONObject("data").getString("userId");
                        String token = jsonObj.getJSONObject("data").getString("token");
                        UserManager.getInstance().setToken(token);
                        UserManager.getInstance().setUserId(userId);
                        LoginResult result = encodeLoginResult(token,userId);
                        endTime = System.currentTimeMillis();
                        LogUtil.d("endTime ::::" + endTime);
                        LogUtil.d("Post Need Time :::::" + (endTime - startTime));
                        SDKHelper.loginSuccess(result);
                    }else{
                        SDKHelper.loginFail();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    SDKHelper.loginFail();
                }
            }
        });
    }


    /**
     * Packs the server's token and user id with the appId that was read from config at class load.
     */
    private LoginResult encodeLoginResult(String token, String userId) {
        LoginResult result = new LoginResult();
        result.setToken(token);
        result.setUserId(userId);
        result.setThirdAppId(appId);
        return result;
    }

    public String getThirdUserId() {
        return thirdUserId;
    }

    public void setThirdUserId(String thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
