package com.soldarex.CORBA.pool;

/**
 * What a connection pool needs of the server it runs in: its log.
 */
public interface ServerInfra {

    public void log_info(String msg);

    public void log_error(String msg, Throwable t);
}
