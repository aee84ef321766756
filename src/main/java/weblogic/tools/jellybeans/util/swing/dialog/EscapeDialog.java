package weblogic.tools.jellybeans.util.swing.dialog;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;

/**
 * <p>A non-resizable JDialog that hides itself when the Escape key is pressed.
 */

public class EscapeDialog 
  extends JDialog 
{
    
  /**
   * Creates a dialog with no owner frame and no title.  It
   * is not modal.
   */
  public EscapeDialog() {
    // The cast picks the Frame overload, since a bare null would be ambiguous.
    this((Frame)null, false);
  }
    
  /**
   * Creates a dialog with a frame owner and no title.  It is not modal.
   * @param owner the <code>Frame</code> from which the
   * dialog is displayed
   */
  public EscapeDialog(Frame owner) {
    this(owner, false);
  }

  /**
   * Creates a dialog with a frame owner and no title.
   * @param owner the <code>Frame</code> from which the
   * dialog is displayed
   * @param modal specifies whether dialog blocks user input to
   * other top-level windows when shown
   */
  public EscapeDialog(Frame owner, boolean modal) {
    this(owner, null, modal);
  }

  /**
   * Creates a dialog with a frame owner and a title.  It is not modal.
   * @param owner the <code>Frame</code> from which the
   * dialog is displayed
   * @param title the title of the dialog
   */
  public EscapeDialog(Frame owner, String title) {
    this(owner, title, false);
  }

  /**
   * Creates a dialog with a frame owner and a title.
   * @param owner the <code>Frame</code> from which the
   * dialog is displayed
   * @param title the title of the dialog
   * @param modal specifies whether dialog blocks user input to
   * other top-level windows when shown
   */
  public EscapeDialog(Frame owner, String title, boolean modal) {
    super(owner, title, modal);
    // Every constructor chains to this one or its Dialog twin, so no instance starts resizable.
    setResizable(false);
  }

  /**
   * Creates a dialog with a dialog owner and no title.  It
   * is not modal.
   * @param owner the <code>Dialog</code> from which the
   * dialog is displayed
   */
  public EscapeDialog(Dialog owner) {
    this(owner, false);
  }

  /**
   * Creates a dialog with a dialog owner and no title.
   * @param owner the <code>Dialog</code> from which the
   * dialog is displayed
   * @param modal specifies whether dialog blocks user input to
   * other top-level windows when shown
   */
  public EscapeDialog(Dialog owner, boolean modal) {
    this(owner, null, modal);
  }

  /**
   * Creates a dialog with a dialog owner and a title.  It is not modal.
   * @param owner the <code>Dialog</code> from which the
   * dialog is displayed
   * @param title the title of the dialog
   */
  public EscapeDialog(Dialog owner, String title) {
    this(owner, title, false);
  }

  /**
   * Creates a dialog with a dialog owner and a title.
   * @param owner the <code>Dialog</code> from which the
   * dialog is displayed
   * @param title the title of the dialog
   * @param modal specifies whether dialog blocks user input to
   * other top-level windows when shown
   */
  public EscapeDialog(Dialog owner, String title, boolean modal) {
    super(owner, title, modal);
    setResizable(false);
  }


  @Override
  protected JRootPane createRootPane() {
    // JDialog calls createRootPane during construction, so every instance has the Escape binding
    // from the start.
    JRootPane rootPane = new JRootPane();
    KeyStroke stroke = KeyStroke.getKeyStroke("ESCAPE");
    AbstractAction actionListener = new AbstractAction() {

        public void actionPerformed(ActionEvent actionEvent) {
          // The dialog is hidden, not disposed, so it can be shown again. A modal show() returns
          // at this point.
          setVisible(false);
        }
      };

    // WHEN_IN_FOCUSED_WINDOW makes Escape work whichever child has focus.
    InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
    inputMap.put(stroke, "ESCAPE");
    // The input map and action map must use the same "ESCAPE" key to link them.
    rootPane.getActionMap().put("ESCAPE", actionListener);
    return rootPane;
  }
}
