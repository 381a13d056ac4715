/*
 * Plain holder for one order, filled through its setters and passed untouched by SDKGarnonor.pay
 * to the pay plugin; toString renders every field for log output.
 */
package com.garnonor.integrate.bean;

/**
 * One payment request of the game.
 */
public class PayParams {
    private String orderId;
    private String productId;
    private String productName;
    /**
     * The amount stays text and nothing here parses or checks it, so "6" and "6.00" are kept
     * exactly as given.
     */
    private String money;
    private String serverId;
    private String roleId;
    private String roleName;
    private String productDesc;
    /**
     * Unlike the text roleLevel of SubmitExtraDataParams, this is an int, and it is 0 unless
     * assigned.
     */
    private int roleLevel;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    @Override
    public String toString() {
        // Unset fields print as null; for example, setting only orderId "A1" gives
        // "PayParams{orderId=A1, productId=null, ..., roleLevel=0}".
        return "PayParams{orderId=" + orderId + ", productId=" + productId + ", productName=" + productName
                + ", money=" + money + ", serverId=" + serverId + ", roleId=" + roleId + ", roleName=" + roleName
                + ", productDesc=" + productDesc + ", roleLevel=" + roleLevel + "}";
    }
}
