/*
 * A JDialog that only hides, and is not disposed, when its window is closed, so the same dialog
 * can be shown again later.
 */
package weblogic.tools.ui;

import java.awt.Frame;

import javax.swing.JDialog;

/**
 * A dialog that disposes itself when closed.
 */
public class Dialog extends JDialog {

  public Dialog(Frame owner, boolean modal) {
    super(owner, modal);
    setDefaultCloseOperation(HIDE_ON_CLOSE);
  }

  public Dialog(Frame owner, String title, boolean modal) {
    super(owner, title, modal);
    setDefaultCloseOperation(HIDE_ON_CLOSE);
  }
}
