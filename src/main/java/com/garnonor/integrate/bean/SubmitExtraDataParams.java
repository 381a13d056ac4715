/*
 * Plain holder filled through its setters and passed unchanged by SDKGarnonor.submitExtraData to
 * the user plugin; every field is text and null until set.
 */
package com.garnonor.integrate.bean;

/**
 * The player's role and zone, reported to the channel on entering the game.
 */
public class SubmitExtraDataParams {
    /**
     * Kept as text, unlike the int roleLevel of PayParams, so a level such as "12" is passed on
     * exactly as given.
     */
    private String roleLevel;
    private String roleId;
    private String serverId;
    private String serverName;
    private String roleName;
    /**
     * society has a setter but no getter, and it still appears in toString.
     */
    private String society;

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setSociety(String society) {
        this.society = society;
    }

    @Override
    public String toString() {
        // Unset fields appear as null, so a new object prints
        // "SubmitExtraDataParams{roleLevel=null, ...}".
        return "SubmitExtraDataParams{roleLevel=" + roleLevel + ", roleId=" + roleId + ", serverId=" + serverId
                + ", serverName=" + serverName + ", roleName=" + roleName + ", society=" + society + "}";
    }
}
