package weblogic.tools.jellybeans.util.swing.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * JB Util Class with constants and utility methods for dialog boxes.
 */
public class DialogUtil {


  /**
   * Constants for dialog responses.  Used by utility methods on this 
   * class
   */
  public static final int OK = JOptionPane.OK_OPTION;
  public static final int CANCEL = JOptionPane.CANCEL_OPTION;
  public static final int YES = JOptionPane.YES_OPTION;
  public static final int NO = JOptionPane.NO_OPTION;

  /**
   * returns a JOption pane that allows you to specify a maximum
   * character width of a line.
   * @param maxCharactersPerLineCount maximum number of characters
   * on a single line.
   * @return JOptionPane subclass
   */
  public static JOptionPane getMaxWidthOptionPane(final int maxCharactersPerLineCount) {
    // Overriding getMaxCharactersPerLineCount makes the option pane's UI wrap long string messages
    // at that width.
    class maxWidthOptionPane extends JOptionPane {
      int maxCharactersPerLineCount;
      maxWidthOptionPane(int maxCharactersPerLineCount) {
        super();
        this.maxCharactersPerLineCount = maxCharactersPerLineCount;
      }
      public int getMaxCharactersPerLineCount() {
        return maxCharactersPerLineCount;
      }
    };
    return(new maxWidthOptionPane(maxCharactersPerLineCount));
  }

  /**
   * returns a JB dialog from JFC objects
   * @param parent parent dialog or frame
   * @param title title of dialog
   * @param panel panel to popup in dialog
   * @return JDialog
   */
  public static JDialog getJbDialog(
    Component parent, 
    String title, 
    JComponent panel) {

    Window parentWindow = getWindowForComponent(parent);
    EscapeDialog d;

    // Any non-Frame is cast to Dialog. getWindowForComponent returns only a Frame, a Dialog or the
    // shared root frame.
    if (parentWindow instanceof Frame) {
      d = new EscapeDialog((Frame)parentWindow, title, true);
    } else {
      d = new EscapeDialog((Dialog)parentWindow, title, true);
    }

    // Adds an empty 16-pixel margin outside the panel's existing border.
    panel.setBorder(BorderFactory.createCompoundBorder(
      BorderFactory.createEmptyBorder(16, 16, 16, 16),
      panel.getBorder()));

    Container contentPane = d.getContentPane();
    contentPane.setLayout(new BorderLayout());
    contentPane.add(panel, BorderLayout.CENTER);
    d.setResizable(false);
    d.pack();
    // Packed a second time.
    d.pack();
    return(d);
  }

  /**
   * returns an OptionPane created using constant styles.
   * @param message the message to display in dialog box
   * @param icon to display, or use plain message. 
   * @param maxCharactersPerLineCount, the maximum number of characters
   * that can be displayed on a single line without word wrap
   * @param messageType of dialog box- one of 
   * JOptionPane.ERROR_MESSAGE
   * JOptionPane.INFORMATION_MESSAGE
   * JOptionPane.WARNING_MESSAGE
   * JOptionPane.QUESTION_MESSAGE
   * JOptionPane.PLAIN_MESSAGE
   * or define your own
   * @return JOptionPane
   */
  public static JOptionPane getOptionPane(
    Object message,
    ImageIcon icon,
    int maxCharactersPerLineCount,
    int messageType) {
      
    JOptionPane optionPane;
    // Zero or a negative count means no width limit, so a plain JOptionPane is used.
    if (0 < maxCharactersPerLineCount) {
      optionPane = getMaxWidthOptionPane(maxCharactersPerLineCount);
    } else {
      optionPane = new JOptionPane();
    }

    optionPane.setIcon(icon);
    optionPane.setMessage(message);
    optionPane.setMessageType(messageType);
    return(optionPane);
  }


  /**
   * 
   * returns an OptionPane created using constant styles.
   * @param message message to display
   * @param icon to display, or use plain message. 
   * @param maxCharactersPerLineCount, the maximum number of characters
   * that can be displayed on a single line without word wrap
   * @param messageType of dialog box- one of 
   * JOptionPane.ERROR_MESSAGE
   * JOptionPane.INFORMATION_MESSAGE
   * JOptionPane.WARNING_MESSAGE
   * JOptionPane.QUESTION_MESSAGE
   * JOptionPane.PLAIN_MESSAGE
   * or define your own
   * @param optionType which is one of the following constants:
   * JOptionPane.YES_NO_OPTION
   * JOptionPane.YES_NO_CANCEL_OPTION
   * JOptionPane.OK_CANCEL_OPTION
   * JOptionPane.DEFAULT_OPTION
   * @return JOptionPane
   */
  public static JOptionPane getOptionPane(
    Object message,
    ImageIcon icon,
    int maxCharactersPerLineCount,
    int messageType,
    int optionType) {

    JOptionPane optionPane = 
      getOptionPane(message, 
      icon, 
      maxCharactersPerLineCount,
      messageType);

    // Set after the message type so the shared builder above is reused unchanged.
    optionPane.setOptionType(optionType);

    return(optionPane);
  }


  /**
   * helper method that creates a dialog from a JOptionPane
   * @param optionPane createDailog method invoked from this 
   * optionPane object with parent and title
   * @param parent parent dialog or frame
   * @param title of dialog box
   * @return JDialog
   * example:
   * JDialog dlg = DialogUtil.getOptionPaneDialog(optionPane, parent, "title");
   */
  public static JDialog getOptionPaneDialog(
    JOptionPane optionPane,
    Component parent,
    String title) {
    JDialog dlg = optionPane.createDialog(parent, title);
    dlg.setResizable(false);
    return(dlg);
  }

  /**
   *
   * Method to return a JBMessageDialog
   * @param parent parent dialog or frame
   * @param title of dialog box
   * @param message message to display in dialog box
   * @param icon to display with message.  Can be null
   * @param maxCharactersPerLineCount, the maximum number of characters
   * that can be displayed on a single line without word wrap
   * @param messageType which is one of the following constants:
   * JOptionPane.ERROR_MESSAGE
   * JOptionPane.INFORMATION_MESSAGE
   * JOptionPane.WARNING_MESSAGE
   * JOptionPane.QUESTION_MESSAGE
   * JOptionPane.PLAIN_MESSAGE
   * @return JDialog
   */
  public static JDialog getJbMessageDialog(
    Component parent,
    String title,
    Object message,
    ImageIcon icon,
    int maxCharactersPerLineCount,
    int messageType) {

    return(getOptionPaneDialog(
      getOptionPane(
        message, 
        icon,
        maxCharactersPerLineCount,
        messageType),
      parent,
      title));
  }

  /**
   * Method that displays an ErrorDialog
   * @param parent parent dialog or frame
   * @param title of dialog box
   * @param msg, message to display in dialog
   */
  public static void showErrorDialog(Component parent, String title, String msg) {
    // A limit of 60 characters wraps longer messages onto new lines.
    JDialog errorDialog = getJbMessageDialog(
      parent,
      title,
      msg,
      null,
      60,
      JOptionPane.ERROR_MESSAGE);

    System.out.println("error dialog");
    errorDialog.show();
  }

  /**
   * Method that displays an InformationDialog
   * @param parent of dialog
   * @param title of dialog box
   * @param msg message to display in dialog box
   */
  public static void showInfoDialog(Component parent, String title, String msg) {
    JDialog informationDialog = getJbMessageDialog(
      parent,
      title,
      msg,
      null,
      60,
      JOptionPane.INFORMATION_MESSAGE);

    informationDialog.show();
  }

  /**
   * Method that displays Yes/No question message, returns true for yes
   * @param parent parent dialog or frame.
   * @param title of dialog box
   * @param msg message to display in dialog box
   * @return boolean true for yes
   */
  public static boolean showYesNoDialog(Component parent, String title, String msg) {
    JOptionPane optionPane =
      getOptionPane(
        msg,
        null,
        60,
        JOptionPane.QUESTION_MESSAGE,
        JOptionPane.YES_NO_OPTION);

    JDialog dlg =  getOptionPaneDialog(optionPane, parent, title);
    dlg.show();
    // Closing the dialog without choosing leaves no Integer value
    Object value = optionPane.getValue();
    // A null value or a non-Integer value counts as "no".
    return(value instanceof Integer && ((Integer)value).intValue() == YES);      
  }


  public static final Font CODE_FONT = new Font("Monospaced", Font.PLAIN, 12);

  /*
   * Returns a read-only, wrapping text area that looks like a label.
   */
  public static JTextArea getTextArea(String string) {
    return(getTextArea(string, -1));
  }

  public static JTextArea getTextArea(String string, int col) {
    // The 1x1 starting size lets the set text and any column count decide the preferred size.
    JTextArea jta = new JTextArea(string, 1, 1) {
        // Never focusable, so it is not a tab stop and behaves like a label.
        public boolean isFocusable() { return false; }
        public boolean isFocusTraversable() { return false; }
      };

    jta.setEditable(false);
    jta.setRequestFocusEnabled(false);
    jta.setOpaque(false);
    jta.setBorder(null);
    jta.setLineWrap(true);
    jta.setWrapStyleWord(true);

    JLabel label = new JLabel();
    // Uses the label font so the text matches nearby labels.
    jta.setFont(label.getFont());
    if (col>=0) {
      jta.setColumns(col);
    }

    return(jta);
  }

  public static JLabel getLabel(String string) {
    JLabel label = new JLabel(string);
    return(label);
  }

  public static JRadioButton getRadioButton(String string) {
    JRadioButton jrb = new JRadioButton(string);
    return(jrb);
  }

  public static JTextField getTextField(int colCount) {
    JTextField textField = new JTextField();
    textField.setFont(CODE_FONT);

    FontMetrics fm = textField.getFontMetrics(CODE_FONT);
    Insets insets = textField.getInsets();

    // Monospaced, so the width of a space equals every glyph's width. For example, 20 columns × 7
    // px + 2 + 2 insets gives 144 px.
    int width = colCount * fm.charWidth(' ') + insets.left + insets.right;
    setLayoutWidth(textField, width);
    return(textField);
  }

  public static void setLayoutWidth(JComponent component, int width)
  {
    // Height comes from the current preferred size. Fix the font before calling so the height
    // stays right.
    Dimension dim = new Dimension(width, (int)component.getPreferredSize().getHeight());
    component.setPreferredSize(dim);
    // The maximum is also pinned so layouts that honour it don't stretch the field wider.
    component.setMaximumSize(dim);
  }

  public static void setOKButton(JDialog dialog, final JButton okButton) {
    JRootPane rootPane = dialog.getRootPane();
    rootPane.setDefaultButton(okButton);
  }

  public static void setCancelButton(JDialog dialog, final JButton cancelButton) {
    JRootPane rootPane = dialog.getRootPane();
    // Escape anywhere in the dialog clicks the cancel button, which fires its normal listeners.
    rootPane.registerKeyboardAction(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          cancelButton.doClick();
        }
      }, 
      KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
      JComponent.WHEN_IN_FOCUSED_WINDOW);
  }


  //----------------------------------------------------
  //  utility methods
  //----------------------------------------------------

  private static Window getWindowForComponent(Component parentComponent){
    // A null parent falls back to JOptionPane's shared root frame.
    if (parentComponent == null)
      return JOptionPane.getRootFrame();
    if (parentComponent instanceof Frame || parentComponent instanceof Dialog)
      return (Window)parentComponent;
    // Walks up the parent chain until it reaches a Frame or a Dialog.
    return getWindowForComponent(parentComponent.getParent());
  }

  private static String[] PROTOCOLS = {"http", "https", "ftp"};
    
  /** Return true if the specified string is a URL */
  public static boolean isUrl(String s) {
    int i = s.indexOf(':');
    if (i<0) return false;

    String protocol = s.substring(0, i);
    for (i=0; i<PROTOCOLS.length; i++) {
      if (protocol.equals(PROTOCOLS[i])) return true;
    }
    return false;
  }
}
