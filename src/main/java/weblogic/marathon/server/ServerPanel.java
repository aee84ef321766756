package weblogic.marathon.server;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import weblogic.marathon.I18N;
import weblogic.marathon.utils.PercentageLayout;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.DialogPanel;
import weblogic.tools.ui.UIFactory;

/** The main panel in the Server Dialog with all the widgets necessary to
 * present the user with server connect information.
 */
public class ServerPanel extends JPanel implements DialogPanel
{
  private MarathonTextFormatter m_fmt = I18N.getTextFormatter();

  private Server m_server = null;

  private JPanel m_mainP = new JPanel(new PercentageLayout());

  private JLabel m_protocolL = UIFactory.getLabel(m_fmt.getProtocol());
  private JComboBox m_protocolCB = UIFactory.getComboBox();

  private JLabel m_hostL = UIFactory.getLabel(m_fmt.getHost());
  private JComboBox m_hostCB = UIFactory.getComboBox();

  private JLabel m_portL = UIFactory.getLabel(m_fmt.getPort());
  private JComboBox m_portCB = UIFactory.getComboBox();

  private JLabel m_serverNameL = UIFactory.getLabel(m_fmt.getServerName());
  private JComboBox m_serverNameCB = UIFactory.getComboBox();

  private JLabel m_systemUserNameL = UIFactory.getLabel(m_fmt.getSystemUser());
  private JComboBox m_systemUserNameCB = UIFactory.getComboBox();

  private JLabel m_systemUserPasswordL = UIFactory.getLabel(m_fmt.getSystemPassword());
  private JTextField m_systemUserPasswordCB = UIFactory.getPasswordField();

  //Order the above widgets into a single array
  private JComponent[] m_buttons =
  {
    m_protocolL, m_protocolCB,
    m_hostL, m_hostCB,
    m_portL, m_portCB,
    m_serverNameL, m_serverNameCB,
    m_systemUserNameL, m_systemUserNameCB,
    m_systemUserPasswordL, m_systemUserPasswordCB
  };



  /** Understands how to display server data. Shows a host, port, user name
   * etc.
   * @param server the Server that will be displayed in this panel. Can be null.
   */
  public ServerPanel(Server server) {
    // May be null; in that case the fields keep their defaults and uiToModel makes the server.
    m_server = server;

    initUIWithoutModel();

    if (null != m_server) {
      initUIWithModel();
    }

    // Added after any model values, so this name is offered as a choice in the list without
    // becoming the selection.
    m_serverNameCB.addItem("MedRecServer");
  }

  public ServerPanel() {
    this(null);
  }

  private void initUIWithoutModel() {
    m_protocolCB.setEditable(false);
    m_protocolCB.addItem("t3");
    m_protocolCB.setSelectedItem("t3");

    // Default server name; initUIWithModel, when it runs, replaces it with the model's name.
    UIUtils.setComboBoxToItem(m_serverNameCB, "myserver");

    // Replaces the panel built in the field initializer; the layout comes from the order of
    // m_buttons, label before widget.
    m_mainP = UIUtils.createKeyValuePanel(m_buttons);


    //Add all the individual dialog widgets to this main panel
    m_mainP.setPreferredSize(new Dimension(300, 350));
    // The Rectangle is a constraint read as percentages of the panel, so the key/value panel fills
    // it entirely.
    add(m_mainP, new Rectangle(0, 0, 100, 100));



    UIUtils.addToolTip(m_systemUserPasswordCB, m_fmt.getSystemUserPasswordTT());
  }


  public void initUIWithModel() {
    // Requires a non-null m_server; the constructor and ServerDialog.show only call this when
    // there is one.
    UIUtils.setComboBoxToItem(m_hostCB, m_server.getHost());
    UIUtils.setComboBoxToItem(m_portCB, m_server.getPort());
    UIUtils.setComboBoxToItem(m_serverNameCB, m_server.getServerName());
    UIUtils.setComboBoxToItem(m_systemUserNameCB, m_server.getUser());
    // The password field is a JTextField, not a combo box, yet it is set through the same helper.
    UIUtils.setComboBoxToItem(m_systemUserPasswordCB, m_server.getPassword());
  }


  /** Widget accessors used by the ServerDialog and the ServerWizard.
   */
  public JTextField getPasswordWidget() {
    return m_systemUserPasswordCB;
  }

  public JComboBox getProtocolWidget() {
    return m_protocolCB;
  }

  public JComboBox getHostWidget() {
    return m_hostCB;
  }

  public JComboBox getPortWidget() {
    return m_portCB;
  }

  public Server getServer() {
    return m_server;
  }

  public Object getValue() {
    return getServer();
  }

  public void uiToModel() {
    if (null == m_server) {
      m_server = new Server();
    }
    // Protocol is always "t3" because the protocol combo box cannot be edited and holds only that
    // item.
    m_server.setProtocol(UIUtils.getComboBoxValue(m_protocolCB));
    m_server.setHost( UIUtils.getComboBoxValue(m_hostCB));
    m_server.setPort(UIUtils.getComboBoxValue(m_portCB));
    m_server.setUser(UIUtils.getComboBoxValue(m_systemUserNameCB));
    m_server.setPassword(UIUtils.getComboBoxValue(m_systemUserPasswordCB));
    m_server.setServerName(UIUtils.getComboBoxValue(m_serverNameCB));
  }

  private static void ppp(String msg) {
    System.out.println("[ServerPanel] " + msg);
  }

  public static void main(String[] args) {
    JFrame f = new JFrame("Connect to server");

    Server s = new Server("myserver", "t3", "localhost", "7001", "installadministrator", "installadministrator");
    ServerPanel sp = new ServerPanel(s);
    f.getContentPane().add(sp);
    f.pack();
    f.setVisible(true);

  }

}
