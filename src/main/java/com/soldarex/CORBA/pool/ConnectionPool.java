package com.soldarex.CORBA.pool;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedList;

import com.soldarex.Tobj.InvalidDomain;

/**
 * A pool of connections to one transaction-monitor domain. Each connection goes to an address of
 * the domain (//host:port), tried in the order of the primary addresses and then of the failover
 * ones, and logs on to the domain: the domain answers OK, or that it is another domain or that
 * the logon is refused.
 */
public class ConnectionPool {

    private static final int CONNECT_TIMEOUT = 5000;

    private final String name;
    private final String domain;
    private final String[] addresses;
    private final String[] failoverAddresses;
    private final int minSize;
    private final int maxSize;
    private final UserInfo user;
    private final boolean useSecurityContext;
    private final boolean certificateAuth;
    private final SecurityContext securityContext;
    private final LinkedList idle = new LinkedList();
    private final ArrayList all = new ArrayList();
    private String connectedAddress;
    private boolean shutdown;
    private int opening;

    public ConnectionPool(String name, String domain, String[] addresses, String[] failoverAddresses,
                          int minSize, int maxSize, UserInfo user, boolean useSecurityContext,
                          SecurityContext securityContext, boolean certificateAuth) {
        this.name = name;
        this.domain = domain;
        this.addresses = addresses;
        this.failoverAddresses = failoverAddresses == null ? new String[0] : failoverAddresses;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.user = user;
        this.useSecurityContext = useSecurityContext;
        this.securityContext = securityContext;
        this.certificateAuth = certificateAuth;
    }

    public String getName() {
        return name;
    }

    public String getDomain() {
        return domain;
    }

    public int getMinimumPoolSize() {
        return minSize;
    }

    public int getMaximumPoolSize() {
        return maxSize;
    }

    /** Whether a connection logs on as the user of the caller's security context. */
    public boolean isSecurityContextEnabled() {
        return useSecurityContext;
    }

    public boolean isCertificateAuthenticationEnabled() {
        return certificateAuth;
    }

    /** The address the pool's connections go to. */
    public synchronized String getConnectedAddress() {
        return connectedAddress;
    }

    public synchronized int getConnectionCount() {
        return all.size();
    }

    public synchronized int getAvailableCount() {
        return idle.size();
    }

    /** Opens the minimum number of connections. */
    public void start() throws Exception {
        for (int i = 0; i < minSize; i++) {
            Socket s = connect();
            synchronized (this) {
                all.add(s);
                idle.add(s);
            }
        }
    }

    /** A connection of the pool, opened when all are in use and the pool may grow. */
    public Socket reserve() throws Exception {
        synchronized (this) {
            if (shutdown) throw new IllegalStateException("pool " + name + " is shut down");
            if (!idle.isEmpty()) return (Socket) idle.removeFirst();
            if (all.size() + opening >= maxSize) throw new IllegalStateException("all " + maxSize + " connections of pool " + name + " are in use");
            opening++;
        }
        Socket s;
        try {
            s = connect();
        } catch (Exception e) {
            synchronized (this) {
                opening--;
            }
            throw e;
        }
        synchronized (this) {
            opening--;
            if (!shutdown) {
                all.add(s);
                return s;
            }
        }
        s.close();
        throw new IllegalStateException("pool " + name + " is shut down");
    }

    public synchronized void release(Socket s) {
        if (all.contains(s) && !shutdown) idle.add(s);
    }

    private Socket connect() throws Exception {
        Exception last = null;
        String[][] lists = { addresses, failoverAddresses };
        for (int l = 0; l < lists.length; l++) {
            for (int i = 0; i < lists[l].length; i++) {
                try {
                    Socket s = logon(lists[l][i]);
                    synchronized (this) {
                        connectedAddress = lists[l][i];
                    }
                    return s;
                } catch (InvalidDomain e) {
                    throw e;
                } catch (Exception e) {
                    last = e;
                }
            }
        }
        throw new Exception("No address of domain " + domain + " could be reached"
                            + (last == null ? "" : ": " + last.getMessage()));
    }

    private Socket logon(String address) throws Exception {
        String a = address.startsWith("//") ? address.substring(2) : address;
        int colon = a.lastIndexOf(':');
        if (colon < 0) throw new IOException("bad address " + address + ", expected //host:port");
        Socket s = new Socket();
        s.connect(new InetSocketAddress(a.substring(0, colon), Integer.parseInt(a.substring(colon + 1))),
                  CONNECT_TIMEOUT);
        s.setSoTimeout(CONNECT_TIMEOUT);
        UserInfo u = user;
        if (useSecurityContext && securityContext != null && securityContext.getCurrentUser() != null) {
            u = securityContext.getCurrentUser();
        }
        String answer;
        try {
            PrintWriter out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), "UTF-8"), true);
            out.println("LOGON " + domain + " " + u.getUserName() + " " + u.getUserPassword() + " "
                        + u.getAppPassword());
            answer = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8")).readLine();
        } catch (Exception e) {
            try {
                s.close();
            } catch (IOException ce) {
                // closed already
            }
            throw e;
        }
        if ("OK".equals(answer)) return s;
        s.close();
        if (answer != null && answer.startsWith("INVALID_DOMAIN")) {
            throw new InvalidDomain(address + " leads to another domain than " + domain);
        }
        throw new Exception("logon to domain " + domain + " at " + address + " refused: " + answer);
    }

    /** Closes every connection. */
    public void shutdown() {
        Object[] sockets;
        synchronized (this) {
            shutdown = true;
            sockets = all.toArray();
            all.clear();
            idle.clear();
        }
        for (int i = 0; i < sockets.length; i++) {
            try {
                ((Socket) sockets[i]).close();
            } catch (IOException e) {
                // closed already
            }
        }
    }
}
