/* Stand-in for the UC game SDK (a sign-in and billing service that is not served here): called members only.
 * Init and login answer success through their listener, and each login hands out a new session id. Pay
 * answers unpaid and exit answers that the player stays: nothing here takes money or ends the JVM. */
package cn.uc.gamesdk;

import android.app.Activity;

import java.util.UUID;

import org.json.JSONObject;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

public class UCGameSDK {
    private static final int SUCCESS = 0;
    private static final int FAIL = -1;
    private static final UCGameSDK sdk = new UCGameSDK();
    private UCCallbackListener<String> logoutListener;
    private String sid;

    public static UCGameSDK defaultSDK() {
        return sdk;
    }

    private static void check(UCCallbackListener<?> listener) throws UCCallbackListenerNullException {
        if (listener == null) {
            throw new UCCallbackListenerNullException();
        }
    }

    public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        check(listener);
        logoutListener = listener;
    }

    public void setOrientation(UCOrientation orientation) {
    }

    public void setLoginUISwitch(UCLoginFaceType faceType) {
    }

    public void initSDK(Activity context, UCLogLevel logLevel, boolean debug, GameParamInfo info,
            UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        check(listener);
        listener.callback(SUCCESS, "init");
    }

    public void login(Activity context, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        check(listener);
        sid = UUID.randomUUID().toString();
        listener.callback(SUCCESS, "login");
    }

    public String getSid() {
        return sid;
    }

    public void submitExtendData(String type, JSONObject data) {
    }

    public void pay(Activity context, PaymentInfo info, UCCallbackListener<OrderInfo> listener)
            throws UCCallbackListenerNullException {
        check(listener);
        listener.callback(FAIL, null);
    }

    public void createFloatButton(Activity context, UCCallbackListener<String> listener)
            throws UCCallbackListenerNullException, UCFloatButtonCreateException {
        check(listener);
    }

    public void showFloatButton(Activity context, int x, int y, boolean visible) throws UCCallbackListenerNullException {
    }

    public void destoryFloatButton(Activity context) {
    }

    public void exitSDK(Activity context, UCCallbackListener<String> listener) {
        listener.callback(FAIL, "stay");
    }

    public void logout() throws UCCallbackListenerNullException {
        sid = null;
    }
}
