/*
 * Keeps one shared ServerData whose server and administration home are set by connectToServer.
 * getInstance creates it on first use and, while it is not connected, may show the connect dialog
 * once; setForceTry(true) allows one more showing. Data sources and connection pools are queried
 * from the home on each call, so they are empty without a connection. Data sources that do not
 * implement DataSource are wrapped in a proxy that forwards each call to the MBean.
 */
package weblogic.marathon.server;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.naming.Context;

import weblogic.jndi.Environment;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.configuration.JDBCDataSourceMBean;
import weblogic.marathon.MainApp;

/**
 * What the editor knows of the server it is connected to: the server, its administration MBean
 * home (looked up at MBeanHome.ADMIN_JNDI_NAME through the server's JNDI), its data sources and
 * connection pools. getInstance() asks the user to connect (once, or again after
 * setForceTry(true)) when there is no connection yet.
 */
public class ServerData {

    private static ServerData s_instance;
    /**
     * Lets the dialog show once more; cleared when the dialog is shown.
     */
    private static boolean s_forceTry;
    /**
     * Set once the dialog has been shown, so later getInstance calls do not ask again.
     */
    private static boolean s_asked;

    private Server m_server;
    private MBeanHome m_home;
    private ServerDialog m_dialog;

    private ServerData() {
    }

    public static synchronized ServerData getInstance() {
        if (s_instance == null) {
            s_instance = new ServerData();
        }
        // The dialog shows only when not connected, forced or never asked, a display exists and
        // the application has a frame. Example: the first call without a connection shows it; a
        // second shows it only after setForceTry(true).
        if (!s_instance.isConnected() && (s_forceTry || !s_asked) && !GraphicsEnvironment.isHeadless()
            && MainApp.getInstance().hasFrame()) {
            s_asked = true;
            s_forceTry = false;
            s_instance.getServerDialog().setVisible(true);
        }
        return s_instance;
    }

    public static void setForceTry(boolean b) {
        s_forceTry = b;
    }

    /** Connects to a server: looks up its administration home with the server's user. */
    public static void connectToServer(Server server) throws ServerException {
        if (s_instance == null) {
            s_instance = new ServerData();
        }
        try {
            Environment env = new Environment();
            env.setProviderUrl(server.getURL());
            // Credentials are set only with a user; otherwise the lookup is made without them.
            if (server.getUser() != null) {
                env.setSecurityPrincipal(server.getUser());
                env.setSecurityCredentials(server.getPassword());
            }
            Context ctx = env.getInitialContext();
            try {
                // The context is closed in finally, whether or not the lookup succeeds.
                s_instance.m_home = (MBeanHome) ctx.lookup(MBeanHome.ADMIN_JNDI_NAME);
            } finally {
                ctx.close();
            }
            // The server is recorded and marked connected only after a successful lookup.
            s_instance.m_server = server;
            server.setConnected(true);
            if (MainApp.getInstance().hasFrame()) {
                MainApp.getInstance().getFrame().setServer(server);
            }
        } catch (Exception e) {
            // Every failure, including one from setServer, leaves the given server marked not
            // connected and is rethrown wrapped in ServerException.
            server.setConnected(false);
            throw new ServerException(e);
        }
    }

    public boolean isConnected() {
        // Needs a home, a server and that server's connected flag; setting the flag false makes
        // this false even though the home stays.
        return m_home != null && m_server != null && m_server.isConnected();
    }

    /** The server connected to, or the one to connect to. */
    public Server getServer() {
        if (m_server == null) {
            // Created lazily with defaults so the dialog has a server to edit.
            m_server = new Server();
        }
        return m_server;
    }

    public ServerDialog getServerDialog() {
        if (m_dialog == null) {
            // Built once and reused; its parent is the main frame when there is one.
            m_dialog = new ServerDialog(MainApp.getInstance().hasFrame() ? MainApp.getInstance().getFrame() : null,
                                        getServer());
        }
        return m_dialog;
    }

    public MBeanHome getMBeanHome() {
        return m_home;
    }

    /** The data sources (plain and transactional) by JNDI name; none without a connection. */
    public HashMap getDataSources() {
        HashMap m = new HashMap();
        if (m_home == null) {
            return m;
        }
        // Both plain and transactional data sources go into one map keyed by JNDI name, so a later
        // one with the same name replaces an earlier one.
        String[] types = {"JDBCDataSource", "JDBCTxDataSource"};
        for (int t = 0; t < types.length; t++) {
            Set s = m_home.getMBeansByType(types[t]);
            for (Iterator it = s.iterator(); it.hasNext();) {
                Object o = it.next();
                if (o instanceof JDBCDataSourceMBean) {
                    DataSource d = view((JDBCDataSourceMBean) o);
                    m.put(d.getJNDIName(), d);
                }
            }
        }
        return m;
    }

    /** A data source of the server seen as a DataSource. */
    private static DataSource view(final JDBCDataSourceMBean mbean) {
        // An MBean that already implements DataSource is returned as it is.
        if (mbean instanceof DataSource) {
            return (DataSource) mbean;
        }
        return (DataSource) Proxy.newProxyInstance(DataSource.class.getClassLoader(),
            new Class[] {DataSource.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                    try {
                        // Each call is made reflectively on the MBean with the same Method, which
                        // works because DataSource declares no methods of its own. The target
                        // exception is unwrapped so callers see the MBean's own exception.
                        return m.invoke(mbean, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
            });
    }

    public DataSource findDataSourceByJNDIName(String jndiName) {
        if (jndiName == null) {
            return null;
        }
        // Rebuilds the map on each call; a data source matches by JNDI name or by MBean name.
        for (Iterator it = getDataSources().values().iterator(); it.hasNext();) {
            DataSource d = (DataSource) it.next();
            if (jndiName.equals(d.getJNDIName()) || jndiName.equals(d.getName())) {
                return d;
            }
        }
        return null;
    }

    /** The connection pools of the server. */
    public JDBCConnectionPoolMBean[] getConnectionPools() {
        List l = new ArrayList();
        if (m_home != null) {
            for (Iterator it = m_home.getMBeansByType("JDBCConnectionPool").iterator(); it.hasNext();) {
                Object o = it.next();
                if (o instanceof JDBCConnectionPoolMBean) {
                    l.add(o);
                }
            }
        }
        // Only objects implementing JDBCConnectionPoolMBean are kept; without a home the array is
        // empty.
        return (JDBCConnectionPoolMBean[]) l.toArray(new JDBCConnectionPoolMBean[l.size()]);
    }

    public JDBCConnectionPoolMBean findConnectionPool(String name) {
        JDBCConnectionPoolMBean[] ps = getConnectionPools();
        // A null name runs the loop zero times and returns null.
        for (int i = 0; name != null && i < ps.length; i++) {
            if (name.equals(ps[i].getName())) {
                return ps[i];
            }
        }
        return null;
    }
}
