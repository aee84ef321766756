package com.soldarex.CORBA.pool;

/**
 * The identity a pool logs on to its domain with: user name, password, role and the domain's
 * application password.
 */
public class UserInfo {

    private String userName = "";
    private String userPassword = "";
    private String userRole = "";
    private String appPassword = "";

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getAppPassword() {
        return appPassword;
    }

    public void setAppPassword(String appPassword) {
        this.appPassword = appPassword;
    }
}
