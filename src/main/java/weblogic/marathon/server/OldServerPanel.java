/*
 * Swing form that edits a Server object's name, protocol, host, listen port and system password.
 * Each field is built with this panel and the name of a callback method, and those callbacks write
 * the edited value straight into the current Server. setServer copies the Server's values into the
 * fields and registers a listener that copies password property changes back into the password
 * field. setServer must run before any edit callback, since they all use m_server. main shows the
 * panel in a frame for manual testing.
 */
package weblogic.marathon.server;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;

import weblogic.tools.ui.ComboBox;
import weblogic.tools.ui.DebugManager;
import weblogic.tools.ui.MappedComboBox;
import weblogic.tools.ui.TextPanel;
import weblogic.tools.ui.TitledPanel;

/**
 *  A class to implement a Server Panel.
 *
 */

public class OldServerPanel extends JPanel {

    /**
     * Read once at class load; when true the change callbacks print each new value to standard
     * output.
     */
    private static final boolean m_debug =
      DebugManager.get("OldServerPanel.debug");

    /**
     *  Server object that this panel edits.
     */
    private Server m_server;

    /**
     *  Editing Field for changing the name of the server.
     */
    private TextPanel m_nameField;
    
    /**
     * Its choices come from getProtocols and are selected by key in setServer.
     */
    private ComboBox m_protocolField;

    /**
     *  Editing Field for changing the host name/id of the server.
     */
    private TextPanel m_hostField;

    /**
     *  Editing Field for changing the listen port of the server.
     */
    private TextPanel m_portField;

    /**
     * Nested field that writes the password itself in actionPerformed instead of through a named
     * callback.
     */
    private PasswordField m_passwordField;

    private ServerListener m_serverListener;


    /**
     *  Panel with data fields for the Server
     */
    public OldServerPanel() {
	// The one-column grid sits at NORTH of a BorderLayout so the fields keep their preferred
	// height at the top; REMAINDER makes each field take its whole row.
	super(new BorderLayout());
	GridBagLayout gbl = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();
	JPanel panel = new JPanel(gbl);

	// name
	gbc.gridy = 0;
	gbc.gridx = 0;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.insets = new Insets(1,1,1,1);
	gbc.weightx = 1.0;
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	
	// The string passed here must match the public method name below, so renaming nameChanged
	// means changing it too; the same holds for the other callbacks.
	m_nameField = new TextPanel("Name", this, "nameChanged");
	panel.add(m_nameField, gbc);

	// protocol
	gbc.gridy++;
	m_protocolField = new ComboBox(getProtocols(), this, "protocolChanged");
	panel.add(new TitledPanel("Protocol", m_protocolField), gbc);

	// host
	gbc.gridy++;
	m_hostField = new TextPanel("Host", this, "hostChanged");
	panel.add(m_hostField, gbc);

	// port
	gbc.gridy++;
	m_portField = new TextPanel("Listen port", this, "portChanged");
	panel.add(m_portField, gbc);

	// password
	gbc.gridy++;
	m_passwordField = new PasswordField(this);
	panel.add(new TitledPanel("System password", m_passwordField), gbc);

	// add the panel
	gbc.gridy++;
	add(panel, BorderLayout.NORTH);
    }

    private Vector getProtocols() {
	// Five keyed entries, t3, t3s, http, https and iiop, in that display order.
	Vector entries = new Vector();
	entries.addElement(new MappedComboBox.MapEntry("t3"));
	entries.addElement(new MappedComboBox.MapEntry("t3s"));
	entries.addElement(new MappedComboBox.MapEntry("http"));
	entries.addElement(new MappedComboBox.MapEntry("https"));
	entries.addElement(new MappedComboBox.MapEntry("iiop"));
	return entries;
    }

    /**
     * Builds the fields, then loads the given server into them.
     */
    public OldServerPanel(Server server) {
	this();
	setServer(server);
    }
    
    /**
     * Package-visible accessor so the static nested PasswordField can read the debug flag.
     */
    static boolean getDebug() { return m_debug; }

    /**
     *  Set an existing Server object to be the one edited by this panel.
     */
    public void setServer(Server server) {
	m_server = server;
	m_nameField.setText(m_server.getServerName());
	String protocol = m_server.getProtocol();
	// A server with no protocol gets t3, both in the combo box and written back to the server.
	if (protocol == null) {
	    protocol = "t3";
	    m_server.setProtocol("t3");
	}
	m_protocolField.selectKeyedEntry(protocol);
	m_hostField.setText(m_server.getHost());
	m_portField.setText(m_server.getPort());
	m_passwordField.setText(m_server.getPassword());
	m_serverListener = new ServerListener();
	// A fresh listener is created and added on each call.
	m_server.addPropertyChangeListener(m_serverListener);
    }

    class ServerListener implements PropertyChangeListener {
	public void propertyChange(PropertyChangeEvent evt) {
	    String name = evt.getPropertyName();
	    Object value = evt.getNewValue();
	    // Only "server.password" changes are mirrored; every other property is ignored.
	    if (name.equals("server.password")) {
		m_passwordField.setText((String)value);
	    }
	}
    }
   
    /**
     *  Handle a name change.
     */
    public void nameChanged(String name) {
	if (m_debug) System.out.println("name: " + name);
	// The new name is applied to the server as typed, with no trimming or checks here.
	m_server.setServerName(name);
    }

    /**
     *  Handle a protocol change.
     */
    public void protocolChanged(MappedComboBox.MapEntry entry) {
	// The entry's text is used as the protocol string stored in the server.
	String protocol = entry.toString();
	if (m_debug) System.out.println("protocol: " + protocol);
	m_server.setProtocol(protocol);
    }

    /**
     *  Handle a hostname change.
     */
    public void hostChanged(String host) {
	if (m_debug) System.out.println("host: " + host);
	m_server.setHost(host);
    }

    /**
     *  Handle a port change.
     */
    public void portChanged(String port) {
	if (m_debug) System.out.println("port: " + port);
	// The port stays a string exactly as typed; nothing here parses or range-checks it.
	m_server.setPort(port);
    }

    static class PasswordField extends weblogic.tools.ui.PasswordField {

	/**
	 * A static nested class has no implicit outer instance, so the panel is held explicitly.
	 */
	private final OldServerPanel outer;

	PasswordField(OldServerPanel serverPanel) {
	    super();
	    outer = serverPanel;
	}

	public void actionPerformed(ActionEvent evt) {
	    // The password comes back as a char array and is turned into a String before being stored
	    // in the panel's current server.
	    String password = new String(getPassword());
	    if (getDebug()) System.out.println("password changed");
	    outer.m_server.setPassword(password);
	}
    }

    /**
     *  Run a test of this Server panel.
     */
    public static void main(String[] args) throws Exception {
	javax.swing.JFrame f = new javax.swing.JFrame("sp test");
	OldServerPanel sp = new OldServerPanel();
	// A blank Server is loaded so the callbacks have an object to write into.
	sp.setServer(new Server());
	f.getContentPane().add(sp);
	f.setSize(400,500);
	f.setVisible(true);
    }
}
