/* Stand-in for the UC game SDK (a sign-in and billing service that is not served here): called members only.
 * An order exists only for a paid request, and this stand-in answers unpaid. */
package cn.uc.gamesdk.info;

public class OrderInfo {
    private String orderId;
    private float orderAmount;
    private int payWay;
    private String payWayName;

    public String getOrderId() {
        return orderId;
    }

    public float getOrderAmount() {
        return orderAmount;
    }

    public int getPayWay() {
        return payWay;
    }

    public String getPayWayName() {
        return payWayName;
    }
}
