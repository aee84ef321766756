/*
 * Stand-in for a transaction-monitor domain, the server that the connection pools of
 * com.soldarex.CORBA.pool connect to (no such domain can be had here). It listens on a local
 * port for the pools' connections and answers each logon line "LOGON <domain> <user> <password>
 * <application password>": OK when the domain is its own and the application password matches,
 * INVALID_DOMAIN for another domain, REFUSED otherwise; a connection that logged on stays open
 * until the pool closes it.
 *
 *   java standin.wle.DomainStandIn --port 8081 --domain simpapp [--apppassword secret]
 */
package standin.wle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;

public final class DomainStandIn extends Thread {

    private final ServerSocket listener;
    private final String domain;
    private final String appPassword;
    private final ArrayList clients = new ArrayList();

    public DomainStandIn(int port, String domain, String appPassword) throws IOException {
        super("domain stand-in " + domain);
        this.listener = new ServerSocket();
        listener.setReuseAddress(true);
        listener.bind(new java.net.InetSocketAddress(InetAddress.getByName("localhost"), port), 50);
        this.domain = domain;
        this.appPassword = appPassword == null ? "" : appPassword;
        setDaemon(true);
    }

    /** The number of connections that logged on and are open. */
    public synchronized int getConnectionCount() {
        return clients.size();
    }

    public void run() {
        while (!listener.isClosed()) {
            final Socket s;
            try {
                s = listener.accept();
            } catch (IOException e) {
                continue;
            }
            new Thread("domain stand-in client") {
                public void run() {
                    serve(s);
                }
            }.start();
        }
    }

    private void serve(Socket s) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
            PrintWriter out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), "UTF-8"), true);
            // LOGON domain user password application-password; an empty user or password is an empty field
            String[] f = String.valueOf(in.readLine()).split(" ", -1);
            String verb = f[0];
            String d = f.length > 1 ? f[1] : "";
            String app = f.length > 4 ? f[4] : "";
            if (!verb.equals("LOGON")) {
                out.println("REFUSED unknown request");
            } else if (!d.equals(domain)) {
                out.println("INVALID_DOMAIN " + domain);
            } else if (!app.equals(appPassword)) {
                out.println("REFUSED bad application password");
            } else {
                synchronized (this) {
                    clients.add(s);
                }
                out.println("OK");
                while (in.read() >= 0) {
                    // the connection stays until the pool closes it
                }
            }
        } catch (IOException e) {
            // the pool went away
        } finally {
            synchronized (this) {
                clients.remove(s);
            }
            try {
                s.close();
            } catch (IOException e) {
                // closed
            }
        }
    }

    public void close() throws IOException {
        listener.close();
        try {
            join(5000); // the port is free once the accepting thread has left
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = 8081;
        String domain = "simpapp";
        String app = "";
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            else if (args[i].equals("--domain")) domain = args[i + 1];
            else if (args[i].equals("--apppassword")) app = args[i + 1];
        }
        DomainStandIn d = new DomainStandIn(port, domain, app);
        d.setDaemon(false);
        System.out.println("Domain " + domain + " stand-in listening on //localhost:" + port);
        d.start();
    }
}
