/* Stand-in for the UC game SDK (a sign-in and billing service that is not served here): called members only. */
package cn.uc.gamesdk;

public enum UCLoginFaceType {
    USE_WIDGET
}
