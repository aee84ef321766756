/*
 * Sends the pools' info and error messages to one static server log stream tagged WLEC, which
 * every instance of this class shares.
 */
package com.soldarex.CORBA.pool.weblogic;

import weblogic.common.internal.LogOutputStream;

import com.soldarex.CORBA.pool.ServerInfra;

/**
 * The pools' access to the server: its log.
 */
public class ServerInfraImpl implements ServerInfra {

    private static final LogOutputStream log = new LogOutputStream("WLEC");

    public void log_info(String msg) {
        log.info(msg);
    }

    public void log_error(String msg, Throwable t) {
        log.error(msg, t);
    }
}
