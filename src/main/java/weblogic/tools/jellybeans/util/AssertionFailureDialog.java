/*
 * Shows a modal error dialog for an unexpected throwable, built on the event queue by
 * AssertUtil.handleAssertionFailure. The constructor renders the throwable's stack trace into a
 * string and copies it to the system clipboard. It then lays out an error icon, a message, the
 * scrollable trace, three radio choices and an OK button in a GridBagLayout, then packs and
 * centers the window. OK reads the selected choice: save and exit with status 1, exit with status
 * 1, or dispose and keep running.
 */
package weblogic.tools.jellybeans.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import weblogic.tools.jellybeans.util.swing.dialog.DialogUtil;
import weblogic.tools.ui.Util;

/**
 * <p>This is a GUI used by AssertUtil for notifying the user of an error in the
 * builder.
 */
public class AssertionFailureDialog
  extends JDialog
{
  private Action saveAction;
  private String stackTrace;

  private JRadioButton saveOption;
  private JRadioButton exitOption;
  private JRadioButton contOption;

  public AssertionFailureDialog(Frame f, Action saveAction, Throwable e) {
    super(f, "Unexpected Error occurred in WebLogic Builder", true);
    this.saveAction = saveAction;
    // Must be assigned before copyStackTrace and init, since both read stackTrace.
    stackTrace = getStackTrace(e);

    // For convenience, copy the stack trace into the clipboard
    copyStackTrace();

    // Setup and display the dialog
    init();
    // Packing after init sizes the window from the preferred sizes of the components just added.
    pack();
    setResizable(true);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    Util.centerWindow(this);
  }

  //-------------------------------------------------------------------------
  // Initialization and layout of the dialog

  private void init() {
    // Added only to the icon's insets, giving top 20, left 20, bottom 10, right 10.
    int insetMargin = 10;
    Container contentPane = getContentPane();

    contentPane.setLayout(new GridBagLayout());
    // Column 0, row 0, anchored north with no fill, so the icon stays at its natural size beside
    // the message.
    contentPane.add(createIcon(),
                    new GridBagConstraints(0, 0,
                                           1,1,
                                           1,0,
                                           GridBagConstraints.NORTH,
                                           GridBagConstraints.NONE,
                                           new Insets(10 + insetMargin,
                                                      10 + insetMargin,
                                                      0 + insetMargin,
                                                      0 + insetMargin),
                                           0,0));
    // Column 1, row 0, filling both ways with weighty 1, so extra height is shared between the
    // message and the trace row.
    contentPane.add(createMessage(),
                    new GridBagConstraints(1, 0,
                                           1,1,
                                           1,1,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(10,10,0,10), 0,0));

    // The trace row also has weighty 1 but fills only horizontally, so its cell grows while the
    // scroll pane keeps its preferred height.
    contentPane.add(createStackTrace(),
                    new GridBagConstraints(1, 1,
                                           1,1,
                                           1,1,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(10,10,0,10),0,0));

    // Left inset 30 indents the radio buttons relative to the message and trace above.
    contentPane.add(createOptions(),
                    new GridBagConstraints(1, 2,
                                           1,1,
                                           1,0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(10,30,0,10),0,0));
    
    // Gridwidth 2 spans both columns in row 3, so the OK button centers under the whole dialog.
    contentPane.add(createButtons(),
                    new GridBagConstraints(0, 3,
                                           2,1,
                                           1,0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.NONE,
                                           new Insets(10,10,10,10),0,0));
  }

  private Component createIcon() {
    return new JLabel(UIManager.getIcon("OptionPane.errorIcon"));
  }

  private Component createMessage() {
    Object msg = 
      "An error has occurred within WebLogic Builder.  " +
      "Below is the stack trace associated with the error:\n " +
      "The stacktrace has been copied to the system clipboard";

    // DialogUtil.getTextArea returns a read-only, word-wrapping, label-styled area, and rows 3 by
    // columns 80 set its preferred size.
    JTextArea l = DialogUtil.getTextArea(msg.toString());
    l.setRows(3);
    l.setColumns(80);
    return l;
  }

  private Component createStackTrace() {
    // Line wrap is off, so long frames scroll sideways instead of breaking, and the fixed-width
    // font keeps frames aligned.
    JTextArea trace = new JTextArea(stackTrace);
    trace.setRows(7);
    trace.setColumns(40);
    trace.setEditable(false);
    trace.setLineWrap(false);
    trace.setFont(DialogUtil.CODE_FONT);
    trace.setRequestFocusEnabled(false);
    JScrollPane pane = new JScrollPane(trace);
    // Scrolling is deferred because the area has no layout yet while the dialog is being built.
    SwingUtilities.invokeLater(new ScrollToTop(trace));
    return pane;
  }

  /** Scrolls the text area to its top on the second pass through the event queue. */
  private static class ScrollToTop 
    implements Runnable
  {
    private JTextArea text;
    private int count;
    public ScrollToTop(JTextArea text) {
      this.text = text;
      count = 0;
    }
    public void run() {
      // The first run requeues itself, and only the second run scrolls, so the scroll happens
      // after queued layout events.
      if (count++==0) {
        SwingUtilities.invokeLater(this);
      } else {
        text.scrollRectToVisible(new Rectangle(0,0,1,1));
      }
    }
  }
    
  private Component createOptions() {
    saveOption = new JRadioButton("Save your module and exit WebLogic Builder");
    exitOption = new JRadioButton("Exit WebLogic Builder without saving your module ");
    contOption = new JRadioButton("Continue using WebLogic Builder.  It may be unstable");
    saveOption.setMnemonic('S');
    exitOption.setMnemonic('E');
    contOption.setMnemonic('C');
    // Continue is preselected, so pressing OK without changing anything just closes the dialog.
    contOption.setSelected(true);

    // The group allows only one of the three options to be selected at a time.
    ButtonGroup group = new ButtonGroup();
    group.add(saveOption);
    group.add(exitOption);
    group.add(contOption);

    JPanel panel = new JPanel(new GridLayout(3, 1, 5, 5));
    panel.add(saveOption);
    panel.add(exitOption);
    panel.add(contOption);
    return panel;
  }

  private Component createButtons() {
    JButton ok = new JButton("OK");
    ok.setMnemonic('O');
    ok.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          okPressed();
        }
      });
    // Makes OK the root pane's default button, so Enter activates it.
    DialogUtil.setOKButton(this, ok);
    return ok;
  }

  private void okPressed() {
    // On save, any Throwable from the save action is swallowed and the process exits with status 1
    // either way.
    if (saveOption.isSelected()) {
      try {
        saveAction.actionPerformed(null);
      } catch(Throwable t) {
        // But what can be done ....
      }
      // Exit anyway
      System.exit(1);
    }
    if (exitOption.isSelected()) {
      System.exit(1);
    }
    if (contOption.isSelected()) {
      // Disposing leaves the application running, as does closing the window, because of
      // DISPOSE_ON_CLOSE.
      dispose();
    }
  }
  

  //-------------------------------------------------------------------------

  private String getStackTrace(Throwable e) {
    StringWriter w = new StringWriter();
    // For an AssertionFailureException this uses its overridden printStackTrace, so the wrapped
    // cause appears before the catch point.
    e.printStackTrace(new PrintWriter(w));
    return w.toString();
  }

  private void copyStackTrace() {
    StringSelection slct = new StringSelection(stackTrace);
    // The same StringSelection serves as both the clipboard contents and the clipboard owner.
    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(slct, slct);
  }

  //-------------------------------------------------------------------------

  public static void main(String args[]) {
    // A throwaway frame becomes the owner, and the dialog then appears later on the event thread.
    AssertUtil.setRootFrame(new JFrame());
    AssertUtil.handleUnexpectedException(new Error());
  }

}
