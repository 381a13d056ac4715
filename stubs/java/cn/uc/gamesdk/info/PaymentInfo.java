/* Stand-in for the UC game SDK (a sign-in and billing service that is not served here): called members only. */
package cn.uc.gamesdk.info;

public class PaymentInfo {
    private int serverId;
    private String roleId;
    private String roleName;
    private String grade;
    private float amount;
    private String transactionNumCP;

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setTransactionNumCP(String transactionNumCP) {
        this.transactionNumCP = transactionNumCP;
    }
}
