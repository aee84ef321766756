package com.soldarex.CORBA.pool.weblogic;

import com.soldarex.CORBA.pool.SecurityContext;
import com.soldarex.CORBA.pool.UserInfo;

/**
 * Carries the user of the calling thread to the domain: set around the calls that run as a
 * user of their own.
 */
public class SecurityContextImpl implements SecurityContext {

    private final ThreadLocal user = new ThreadLocal();

    public void setCurrentUser(UserInfo info) {
        user.set(info);
    }

    public UserInfo getCurrentUser() {
        return (UserInfo) user.get();
    }
}
