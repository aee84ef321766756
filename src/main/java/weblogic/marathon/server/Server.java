/*
 * Holds a server's connection settings as strings, with a connected flag that ServerData sets. The
 * no-argument constructor starts at "t3", "localhost" and "7001" with no name or user. Each setter
 * stores the new value and then fires a ServerPropertyChangeEvent through a PropertyChangeSupport;
 * getURL and toString are built from the current fields on each call.
 */
package weblogic.marathon.server;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * A server the editor connects to: its name, protocol, host, port and the user and password of
 * an administrator. Each change is told to the listeners as a ServerPropertyChangeEvent.
 */
public class Server {

    private String m_serverName;
    private String m_protocol = "t3";
    private String m_host = "localhost";
    private String m_port = "7001";
    private String m_user;
    private String m_password;
    private boolean m_connected;
    /**
     * PropertyChangeSupport fires nothing when old and new values are equal and non-null, so
     * setting an unchanged value tells no one.
     */
    private PropertyChangeSupport m_support = new PropertyChangeSupport(this);

    public Server() {
    }

    /**
     * Values are stored as given; a null protocol falls back to "t3" in getURL, but a null host or
     * port shows as "null".
     */
    public Server(String serverName, String protocol, String host, String port, String user,
                  String password) {
        m_serverName = serverName;
        m_protocol = protocol;
        m_host = host;
        m_port = port;
        m_user = user;
        m_password = password;
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        m_support.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        m_support.removePropertyChangeListener(l);
    }

    private void changed(String prop, Object old, Object value) {
        // The event carries this server both as its source and as its last argument.
        m_support.firePropertyChange(new ServerPropertyChangeEvent(this, prop, old, value, this));
    }

    public String getServerName() {
        return m_serverName;
    }

    public void setServerName(String s) {
        String old = m_serverName;
        m_serverName = s;
        changed("serverName", old, s);
    }

    public String getProtocol() {
        return m_protocol;
    }

    public void setProtocol(String s) {
        String old = m_protocol;
        m_protocol = s;
        changed("protocol", old, s);
    }

    public String getHost() {
        return m_host;
    }

    public void setHost(String s) {
        String old = m_host;
        m_host = s;
        changed("host", old, s);
    }

    public String getPort() {
        return m_port;
    }

    public void setPort(String s) {
        String old = m_port;
        m_port = s;
        changed("port", old, s);
    }

    public String getUser() {
        return m_user;
    }

    public void setUser(String s) {
        String old = m_user;
        m_user = s;
        changed("user", old, s);
    }

    public String getPassword() {
        return m_password;
    }

    public void setPassword(String s) {
        m_password = s;
        // Old and new values are both null in the event, so listeners learn only that the password
        // changed; PropertyChangeSupport still fires because it skips only equal non-null values.
        changed("password", null, null);
    }

    /** "t3://localhost:7001" */
    public String getURL() {
        return (m_protocol == null ? "t3" : m_protocol) + "://" + m_host + ":" + m_port;
    }

    public boolean isConnected() {
        return m_connected;
    }

    public void setConnected(boolean b) {
        boolean old = m_connected;
        m_connected = b;
        // Boxed so an unchanged flag is an equal non-null pair and fires nothing.
        changed("connected", Boolean.valueOf(old), Boolean.valueOf(b));
    }

    public String toString() {
        return (m_serverName == null ? "" : m_serverName + " at ") + getURL();
    }
}
