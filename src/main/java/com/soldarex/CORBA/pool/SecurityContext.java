package com.soldarex.CORBA.pool;

/**
 * The security context that a pool's connections carry to the domain: the user of the calling
 * thread, used instead of the pool's own user when set.
 */
public interface SecurityContext {

    /** The user the current thread acts as, or null for the pool's user. */
    public UserInfo getCurrentUser();
}
