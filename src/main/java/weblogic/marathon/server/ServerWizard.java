package weblogic.marathon.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.NamingException;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import weblogic.marathon.I18N;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.wizard.BaseWizard;

/**
 * This Wizard collects Server information (Host, Port etc.) and connects to
 * the Server when the Next button is pressed.
 * If the connect is succesful, a ConnectionPoolChooser for the server is
 * shown in place of this Wizard.
 */
public class ServerWizard extends BaseWizard
  implements ActionListener, KeyListener
{
  /** Handle on the String resource bundle */
  private MarathonTextFormatter m_fmt = I18N.getTextFormatter();

  private ServerPanel m_mainP = null;

  /** Create a new Server Wizard with default server data.
   */
  public ServerWizard() {
    m_mainP = new ServerPanel();
    init();
  }

  private void init() {
    modelToUI();
    onValueChanged();
  }

  /**
   * Sync data from data model to UI.
   */
  private void modelToUI() {
    initUIWithoutModel();
    initUIWithModel();
  }

  /**
   * Sets up the UI listeners and widgets. Uses no model data.
   */
  private void initUIWithoutModel() {
    // The false flag is passed to the wizard base class; the Back button is hidden below in any
    // case.
    initWizard(m_mainP, false);

    m_mainP.getPasswordWidget().addActionListener(this);
    JTextField pw = m_mainP.getPasswordWidget();
    if (pw instanceof JComponent) {
      ((JComponent)pw).addKeyListener(this);
    }

    getBackButton().setVisible(false);
    getNextButton().addActionListener(this);
    // Disabled from the start; onValueChanged enables it once a password has been typed.
    getNextButton().setEnabled(false);

    pack();
  }

  /**
   * Initialize any UI pieces after UI init is complete. This should contain
   * any code for mapping from the DB to the UI.
   */
  private void initUIWithModel() {
  }

  /** Put up and Error dialog for any exceptions thrown while connecting to the
   * Server.
   */
  private void showErrorDialog(Throwable t, String msg, String title) {
    JOptionPane.showMessageDialog(null, msg, title, JOptionPane.ERROR_MESSAGE);
  }

  /**
   * ActionListener implementation
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == getNextButton()) {
      uiToModel();

      try {
        //Now, connect to the server.
        ServerData.setForceTry(true);
        ServerData sd = ServerData.getInstance();
        ServerData.connectToServer(sd.getServer());

        //Display a ConnectionPoolChooser dialog for this server.
        ConnectionPoolChooser cpc = new ConnectionPoolChooser(sd);
        // This wizard is hidden only after a successful connect; on failure it stays open so the
        // user can retry.
        setVisible(false);
        cpc.setVisible(true);
      } catch (ServerException se) {
        // The nested cause chooses the message. AuthenticationException is checked first because
        // it is a kind of NamingException, and CommunicationException is checked before
        // NamingException for the same reason.
        Throwable t = se.getNestedException();
        if (t instanceof javax.naming.AuthenticationException) {
          showErrorDialog(t, m_fmt.getSystemPasswordIsIncorrect(), m_fmt.getErrorConnectingToServer());
        } else if (t instanceof CommunicationException) {
          showErrorDialog(t, "CommunicationException: " + t.getMessage(), m_fmt.getErrorConnectingToServer());
        } else if (t instanceof NamingException) {
          showErrorDialog(t, "NamingException:" + t.getMessage(), m_fmt.getErrorConnectingToServer());
        } else {
          // Any other cause is only printed, and the wizard stays open without a message.
          t.printStackTrace();
        }
      }


    } else if (e.getSource() == m_mainP.getPasswordWidget()) {
      onValueChanged();
    }

  }

  public void keyPressed(KeyEvent k) {
  }

  public void keyReleased(KeyEvent k) {
    onValueChanged();
  }

  public void keyTyped(KeyEvent k) {
  }


  /** Update the data model data from the UI elements.
   */
  private void uiToModel() {
    // Writes into the panel's server object, not a copy. User and server name are not copied back
    // here, unlike ServerPanel.uiToModel.
    Server s = m_mainP.getServer();
    s.setProtocol(UIUtils.getComboBoxValue(m_mainP.getProtocolWidget()));
    s.setHost(UIUtils.getComboBoxValue(m_mainP.getHostWidget()));
    s.setPort(UIUtils.getComboBoxValue(m_mainP.getPortWidget()));
    s.setPassword(UIUtils.getComboBoxValue(m_mainP.getPasswordWidget()));

  }

  /**BaseDialog required implementation
   */
  public void onValueChanged() {
    //Enable the Next button only if a password is entered.

    String s = m_mainP.getPasswordWidget().getText();
    boolean b = UIUtils.isNonEmptyString(s);

    getNextButton().setEnabled(b);
  }
}
