package weblogic.marathon.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;

import weblogic.marathon.I18N;
import weblogic.marathon.MainApp;
import weblogic.marathon.tasks.ConnectServerUpdateUITask;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.BaseDialog;
import weblogic.tools.ui.UIFactory;
import weblogic.tools.ui.Util;
import weblogic.tools.ui.progress.ProgressEvent;
import weblogic.tools.ui.progress.ProgressListener;
import weblogic.tools.ui.progress.ProgressProducer;

/**
 * This class should not be called directly except by the classes in this
 * package. Use the ServerWizard class in this package to ask the user for a
 * server.
 *
 */
public class ServerDialog extends BaseDialog
  implements ActionListener, KeyListener,
      ProgressListener
{
  private static MarathonTextFormatter m_fmt = I18N.getTextFormatter();

  private Server m_server = null;
  boolean okclicked;


  /** The main panel with entries for Server data - Server, Host, Port etc.
   */
  private ServerPanel m_mainP = null;

  /**
   * Create a new dialog with another frame as the parent.
   * @param parent the parent frame
   * @param server server data for this dialog.
   * If this server is not null, then the connect string, host name and port
   * number will be shown in the dialog. If this is null, then no defaults
   * will be shown.
   */
  public ServerDialog(JFrame parent, Server server) {
    super(parent);
    setTitle(m_fmt.getConnectToServerDialogTitle());
    m_server = server;
    m_mainP = new ServerPanel(server);
    setDialogPanel(m_mainP);

    initialize();
    pack();

    addWindowListener(
      new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          // Closing the window counts as a cancel, but unlike the Cancel button it leaves m_server
          // as it was.
          okclicked = false;
        }
      }
    );
  }

  /** Create a new dialog with default frame as the parent and blank Server
   * information.
   */
  public ServerDialog() {
    this(MainApp.getInstance().getFrame(), null);
  }

  public void show() {
    // The panel is refreshed from its server, when it has one, each time the dialog is shown, so
    // values stored by an earlier connect attempt are displayed again.
    if (m_mainP.getServer() != null) {
      m_mainP.initUIWithModel();
    }

    super.show();
  }


  /** Initialize dialog
   */
  private void initialize() {
    // The model is pushed to the UI before onValueChanged, so the Connect button starts enabled
    // only when the model supplies a password.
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
    // This is registered on the password field, but actionPerformed only reacts to the OK and
    // Cancel buttons.
    m_mainP.getPasswordWidget().addActionListener(this);
    JTextField pw = m_mainP.getPasswordWidget();
    // The check always holds for a JTextField; key releases re-run onValueChanged so the button
    // tracks every keystroke.
    if (pw instanceof JComponent) {
      ((JComponent)pw).addKeyListener(this);
    }

    getOKButton().setText(m_fmt.getConnect());
    getOKButton().addActionListener(this);
    getCancelButton().addActionListener(this);
  }

  /**
   * Initialize any UI pieces after UI init is complete. This should contain
   * any code for mapping from the DB to the UI.
   */
  private void initUIWithModel() {
  }

  public boolean okClicked()
  {
    return okclicked;
  }

  /**
   * ActionListener implementation
   */
  public void actionPerformed(ActionEvent e) {
    // Any source that is neither the OK nor the Cancel button, such as Enter in the password
    // field, falls through and changes nothing.
    if (e.getSource() == getOKButton()) {
      //update connect info only when user clicks on OK.
      okclicked = true;
      m_mainP.uiToModel();
      m_server = m_mainP.getServer();
      // The busy dialog is created before the task is queued, so a progress callback from the task
      // always has a dialog to dispose.
      busyDialog =  UIFactory.getBusyDialogNoButton(this,
        m_fmt.getConnectingToServer(), m_fmt.getConnectingToServerTitle());

      Util.frontAndCenter(busyDialog, this);

      //Uses a special version of the Task that updates UI.
      ConnectServerUpdateUITask task = new ConnectServerUpdateUITask(m_server, this);
      // The connect runs as a queued task with this dialog as its progress listener; this handler
      // returns after queuing and does not wait for the result.
      MainApp.getInstance().addTask(task);

      // Shown only after the task has been added; if the dialog is modal this call blocks until
      // updateProgress disposes it.
      busyDialog.setVisible(true);
    } else if (e.getSource() == getCancelButton()) {
      //Hide this dialog. The calling code should not be aware of this dialog
      m_server = null;
      this.setVisible(false);
      okclicked = false;
    }
  }

  /**KeyListener interface methods
   */
  public void keyPressed(KeyEvent k) {
  }

  /**KeyListener interface methods
   */
  public void keyReleased(KeyEvent k) {
    onValueChanged();
  }

  /**KeyListener interface methods
   */
  public void keyTyped(KeyEvent k) {
  }

  /** Return the server data for this dialog, if the user has not cancelled
   * out of it.
   */
  public Server getServer() {
    return m_server;
  }

  /**BaseDialog required implementation
   */
  public void onValueChanged() {
    //Enable the Connect button only if a password is entered.

    String s = m_mainP.getPasswordWidget().getText();

    // A null or empty password disables Connect; a password of only spaces still enables it.
    boolean b = (null != s) && !"".equals(s);
    getOKButton().setEnabled(b);
  }

  public static void main(String[] args) {
    ServerDialog ed = new ServerDialog();
    ed.setVisible(true);
    Object o = ed.getValue();
    System.out.println("VALUE:" + o);
  }

  private static void ppp(String msg) {
    System.out.println("[ServerDialog] " + msg);
  }

  //Progress Listener interface
  public void updateProgress(ProgressEvent e) {
    // Message type 3 closes both the busy dialog and this dialog; type 4 closes only the busy
    // dialog, so the user can correct the input and try again. Any other type, including 1 from
    // update(String), leaves both open.
    if(e.getMessageType() == 3) {
      busyDialog.dispose();
      this.dispose();
    } else if (e.getMessageType() == 4) {
      busyDialog.dispose();
    }
  }

  /** The Busy Dialog that appears with "Connecting to Server" - After we try to
   * connect to a Server.
   */
  JDialog busyDialog;

  /**
   * One event object is reused for every update, so a listener must not keep it beyond the call.
   */
  private ProgressEvent event = new ProgressEvent();
  private ProgressProducer progressProducer;

  public void update( String msg) {
    // Sends message type 1, which updateProgress ignores.
    event.setEventInfo( msg , 1);
    this.updateProgress( event);
  }
  public void update( String msg, int messageType) {
    event.setEventInfo( msg , messageType);
    this.updateProgress( event);
  }
  public void setProgressProducer( ProgressProducer progressProducer) {
    this.progressProducer = progressProducer;
  }
}
