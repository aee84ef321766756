package weblogic.tools.ui;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;

import weblogic.marathon.I18N;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.config.EdgeBorder;

/**
 * <code>BaseDialog</code> should be used to an Order Form like vertical dialog
 */
public class BaseDialog extends Dialog implements ActionListener {

  private static MarathonTextFormatter fmt = I18N.getTextFormatter();

  private String m_title;

  private java.awt.Frame m_mainF = null;

  private JOptionPane m_optionPane;

  protected DialogPanel m_mainP = null;

  /**
   * These two buttons are passed to the JOptionPane as its option values. actionPerformed tells OK
   * from Cancel by comparing the event source with these exact instances.
   */
  private JButton m_okB = new JButton(fmt.getOK());

  private JButton m_cancelB = new JButton(fmt.getCancel());

  private BaseDialogKeyListener listener;

  private class BaseDialogKeyListener extends KeyAdapter {

    private JDialog m_dialog;

    public BaseDialogKeyListener(final JDialog dialog) {
      m_dialog = dialog;
    }

    /**
     * Escape is handled on key release here, while the root-pane binding from createRootPane also
     * maps Escape. Either path calls onEscPressed before hiding the dialog.
     */
    public void keyReleased(final KeyEvent event) {
      if (event.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
        onEscPressed();
        m_dialog.setVisible(false);
      }
    }

    public void cleanup() {
      m_dialog = null;
    }

  }

  /**
   * Override this method to implement some critical operations while somebody hit ESC key.
   */
  public void onEscPressed() {
  }

  private void setupKeyListener() {
    listener = new BaseDialogKeyListener(this);
    addKeyListener(listener);
  }

  public BaseDialog() {
    // A hidden, untitled JFrame is created only to act as the owner of the dialog.
    this(new JFrame(""));
  }

  public BaseDialog(final java.awt.Frame parent, final boolean modal) {
    this(parent, null, modal);
  }

  /**
   * Construct a BaseDialog.
   * @param owner the Frame from which the dialog is displayed
   * @param title the String to display in the dialog's title bar
   * @param modal specifies whether dialog blocks user input to other top-level windows when shown. If false, the
   * dialog is modeless; if true, the dialog is modal.
   */
  public BaseDialog(final java.awt.Frame owner, final String title, final boolean modal) {
    super(owner, title, modal);
    m_mainF = owner;
    setupKeyListener();
  }

  /**
   * Construct a BaseDialog
   * @param owner the Frame from which the dialog is displayed
   * @param title the String to display in the dialog's title bar
   */
  public BaseDialog(final java.awt.Frame owner, final String title) {
    this(owner, title, false);
  }

  /**
   * Creates a modal BaseDialog
   *
   * @param jf the JFrame from which the dialog is displayed
   */
  public BaseDialog(final JFrame jf) {
    this(jf, true);
    // This is assigned again after this(jf, true) has already stored jf, so the result is the same
    // owner.
    m_mainF = jf;
  }

  /**
   * Creates a modal BaseDialog
   *
   * @param panel the JPanel of the dialog
   */
  public BaseDialog(final DialogPanel panel) {
    this(new JFrame(""), panel);
  }

  /**
   * Creates a modal BaseDialog
   *
   * @param jf the JFrame from which the dialog is displayed
   * @param panel the JPanel of the dialog
   */

  public BaseDialog(final JFrame jf, final DialogPanel panel) {
    // This constructor calls initDialog, which the other Frame-based constructors never do. Those
    // dialogs have no option pane until setDialogPanel is called.
    super(jf, true);
    m_mainP = panel;
    m_mainF = jf;
    initDialog(panel);
    // The option pane adds no listener to buttons it is given, so this dialog handles them. A
    // subclass that sets its panel later through setDialogPanel listens to them itself.
    m_okB.addActionListener(this);
    m_cancelB.addActionListener(this);
    setupKeyListener();
  }

  /**
   * Breaks the links between the dialog, its listener and the Escape action. Calling it a second
   * time throws NullPointerException, because listener and dispose are null by then.
   */
  public void cleanup() {
    listener.cleanup();
    dispose.cleanup();
    actionMap.clear();
    inputMap.clear();
    removeKeyListener(listener);
    dispose = null;
    listener = null;
  }

  protected void initDialog(final DialogPanel panel) {
    m_mainP = panel;

    if (m_mainP instanceof JComponent) {
      ((JComponent) m_mainP).setBorder(new EdgeBorder(5));
    }

    init(m_mainP);
  }

  /**
   *  Initializes the UI of the BaseDialogBox.
   *
   * @param contentPanel the DialogPanel added to BaseDialogBox
   */
  private void init(final DialogPanel contentPanel) {

    Object[] contents = { contentPanel };
    Object[] buttonValues = { m_okB, m_cancelB };
    // YES_NO_OPTION only matters for the option pane's defaults. The buttons shown are the
    // supplied OK/Cancel buttons, and OK gets the initial focus.
    m_optionPane = new JOptionPane(contents, JOptionPane.PLAIN_MESSAGE, JOptionPane.YES_NO_OPTION, null, // we don't want icons
        buttonValues, buttonValues[0]);
    setContentPane(m_optionPane);

    // Set a title border
    if (null != m_title) {
      // Set the border of the OptionPane
      m_optionPane.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), m_title));
    }

    setSize(new Dimension(300, 200));

    // set OK as default button
    getRootPane().setDefaultButton(m_okB);

    // bring the UI into sync with the model
    modelToUI();
  } // init

  public JButton getOKButton() {
    return m_okB;
  }

  public JButton getCancelButton() {
    return m_cancelB;
  }

  /**
   * Sets the Contents of the BaseDialog
   * @param panel the DialogPanel
   */
  public void setDialogPanel(final DialogPanel panel) {
    m_mainP = panel;
    initDialog(m_mainP);
  }

  /**
   * Return a DialogPanel's Object value
   */
  public Object getValue() {
    // This is read from the panel directly, not from the option pane, so the result does not
    // depend on which button closed the dialog. It throws NullPointerException if no panel was
    // ever set.
    return m_mainP.getValue();
  }

  //called by init() when Dialog is initialized to bring UI into synch with the model
  private void modelToUI() {
    // set up the components that don't depend on the model
    initUIWithoutModel();

    // fill the components from the model
    initUIWithModel();
  }

  public void actionPerformed(final ActionEvent e) {
    if (e.getSource() == m_okB) {
      // The panel's value is stored as the option pane's value when OK is pressed. Cancel stores
      // UNINITIALIZED_VALUE so callers can tell the two apart.
      m_optionPane.setValue(m_mainP.getValue());
      // send the dialog away
      setVisible(false);
    } else if (e.getSource() == m_cancelB) {
      m_optionPane.setValue(JOptionPane.UNINITIALIZED_VALUE);
      // send the dialog away
      setVisible(false);
    } else {
      logMessage("UNKNOWN ACTION:" + e);
    }
  }

  /**
   * The root pane is created while the JDialog superclass is being constructed, before the field
   * initializers of this class have run. That is why inputMap, actionMap and dispose are assigned
   * here and not where they are declared.
   */
  protected JRootPane createRootPane() {
    KeyStroke escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
    JRootPane rootPane = new JRootPane();
    dispose = new DisposeAction(this);

    // WHEN_IN_FOCUSED_WINDOW makes Escape work no matter which child component has the focus.
    inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
    actionMap = rootPane.getActionMap();
    inputMap.put(escapeKey, ESCAPE);
    actionMap.put(ESCAPE, dispose);
    return rootPane;
  }

  private static class DisposeAction extends AbstractAction {

    BaseDialog m_dialog;

    public DisposeAction(final BaseDialog dialog) {
      m_dialog = dialog;
    }

    public void actionPerformed(final ActionEvent e) {
      m_dialog.onEscPressed();
      m_dialog.setVisible(false);
    }

    public void cleanup() {
      m_dialog = null;
    }

  }

  private final String ESCAPE = "ESC";
  private InputMap inputMap;
  private ActionMap actionMap;
  private DisposeAction dispose;

  //called by modelToUI() to set up the components that don't depend on the model
  private void initUIWithoutModel() {
  }

  // populate the components from the model here
  private void initUIWithModel() {
  }

  /**
   * Blocks in setVisible because the dialog is modal, then prints what TestPanel returned. The
   * cast assumes that value is a String.
   */
  public static void main(final String[]  notused) {
    BaseDialog ivfd;
    ivfd = new BaseDialog(new TestPanel());
    ivfd.setVisible(true);

    String o = (String) ivfd.getValue();

    System.out.println("Answer:" + o);
  }

  private static void logMessage(final String msg) {
    System.out.println("[BaseDialog] " + msg);
  }

}
