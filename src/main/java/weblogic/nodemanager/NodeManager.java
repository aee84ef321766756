package weblogic.nodemanager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;

import weblogic.nodemanager.internal.NMMessage;
import weblogic.nodemanager.internal.NodeManagerHelper;
import weblogic.nodemanager.internal.RequestListener;

/**
 * The node manager daemon: it listens for commands of the admin server (start a server, kill it,
 * its state and logs, ping, version) and runs each on its own thread. Run it from the directory
 * that holds its nodemanager.properties:
 * <pre>
 *   java weblogic.nodemanager.NodeManager [-Dweblogic.nodemanager.NAME=VALUE ...]
 * </pre>
 * Its settings (ListenAddress, ListenPort, StartTemplate, WeblogicHome, JavaHome, bea.home,
 * SavedLogsDirectory, PIDFileReadRetryCount, ScavangerDelaySeconds, WaitForThreadDumpSeconds,
 * DebugLevel, SecureListener) come from nodemanager.properties, each overridden by the system
 * property weblogic.nodemanager.NAME. The listener is secure unless SecureListener is false:
 * then it goes through the TLS toolkit, whose licence decides.
 */
public final class NodeManager {

    private static final String VERSION = "2";

    private static final Properties config = new Properties();

    private static ServerSocket serverSocket;

    private NodeManager() {
    }

    private static String get(String name, String def) {
        String v = System.getProperty("weblogic.nodemanager." + name);
        if (v == null) v = config.getProperty(name);
        return v == null || v.trim().length() == 0 ? def : v.trim();
    }

    private static int getInt(String name, int def) {
        try {
            return Integer.parseInt(get(name, Integer.toString(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static String getVersion() {
        return VERSION;
    }

    public static String getListenAddressAsString() {
        return get("ListenAddress", "localhost");
    }

    public static int getListenPort() {
        return getInt("ListenPort", 5555);
    }

    public static String getStartTemplate() {
        return get("StartTemplate", null);
    }

    public static String getWeblogicHome() {
        return get("WeblogicHome", null);
    }

    public static String getJavaHome() {
        return get("JavaHome", System.getProperty("java.home"));
    }

    public static String getBeaHome() {
        return get("bea.home", null);
    }

    public static String getSavedLogsDirectory() {
        return new File(get("SavedLogsDirectory", "NodeManagerLogs")).getAbsolutePath();
    }

    public static int getPIDFileReadRetryCount() {
        return getInt("PIDFileReadRetryCount", 5);
    }

    public static int getScavangerDelaySeconds() {
        return getInt("ScavangerDelaySeconds", 600);
    }

    public static int getWaitForThreadDumpSeconds() {
        return getInt("WaitForThreadDumpSeconds", 10);
    }

    public static int getDebugLevel() {
        return getInt("DebugLevel", 0);
    }

    public static boolean isSecureListener() {
        return !"false".equalsIgnoreCase(get("SecureListener", "true"));
    }

    /** Reads the settings of a nodemanager.properties file. */
    public static void loadProperties(File file) throws IOException {
        if (!file.exists()) return;
        InputStream in = new FileInputStream(file);
        try {
            config.load(in);
        } finally {
            in.close();
        }
    }

    /** Opens the listen socket (secure, through the TLS toolkit, unless SecureListener is false). */
    public static synchronized ServerSocket listen() throws IOException {
        File logs = new File(getSavedLogsDirectory());
        logs.mkdirs();
        NodeManagerHelper.setLogFile(new File(logs, "NodeManagerInternal.log"));
        InetAddress address = InetAddress.getByName(getListenAddressAsString());
        if (isSecureListener()) {
            com.zalmerix.net.ssl.SSLContext ctx =
                com.zalmerix.net.ssl.SSLContext.getInstance("TLS1/SSL3/2HI");
            serverSocket = ctx.getServerSocketFactory().createServerSocket(getListenPort(), 50, address);
        } else {
            serverSocket = new ServerSocket(getListenPort(), 50, address);
        }
        NodeManagerHelper.printLog("Listening on " + address.getHostAddress() + ", port " + getListenPort()
                                   + (isSecureListener() ? " (secure)" : ""), "Info");
        return serverSocket;
    }

    /** Serves the listen socket until it is closed. */
    public static void serve(ServerSocket ss) {
        while (!ss.isClosed()) {
            Socket sock;
            try {
                sock = ss.accept();
            } catch (IOException e) {
                if (!ss.isClosed()) NodeManagerHelper.printLog("Accept failed: " + e.getMessage(), "Warning");
                continue;
            }
            new RequestListener(sock).start();
        }
    }

    /** Closes the listen socket. */
    public static synchronized void stop() throws IOException {
        if (serverSocket != null) serverSocket.close();
    }

    public static void main(String[] args) {
        try {
            loadProperties(new File(System.getProperty("weblogic.nodemanager.PropertiesFile", "nodemanager.properties")));
            serve(listen());
        } catch (Throwable t) {
            NodeManagerHelper.printLog("The node manager could not start: " + t, "Error");
            System.exit(1);
        }
    }
}
