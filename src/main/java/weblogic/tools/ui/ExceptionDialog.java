/*
 * Builds a dialog for a failure, with a message label on top, a read-only scrolling text of
 * optional details followed by the stack trace, and an OK button that hides and disposes it. The
 * size is capped, and the dialog is centred on its owner.
 */
package weblogic.tools.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

/**
 * Shows a failure: a message, and below it the exception with its stack trace.
 */
public class ExceptionDialog extends JDialog {

  private final JLabel message = new JLabel();
  private final JTextArea trace = new JTextArea(12, 60);

  public ExceptionDialog(Frame owner, String title, Throwable t, String details, boolean modal) {
    super(owner, title, modal);
    JPanel p = new JPanel(new BorderLayout(6, 6));
    p.setBorder(new EmptyBorder(8, 8, 8, 8));
    // The label shows the exception's own text, or the title when there is no exception.
    setMessage(t == null ? title : t.toString());
    p.add(message, BorderLayout.NORTH);
    StringWriter sw = new StringWriter();
    // Any details come before the trace, separated from it by a blank line.
    if (details != null) {
      sw.write(details);
      sw.write("\n\n");
    }
    if (t != null) {
      t.printStackTrace(new PrintWriter(sw));
    }
    trace.setText(sw.toString());
    trace.setEditable(false);
    // The caret is moved to 0 so the text opens scrolled to its first line rather than its last.
    trace.setCaretPosition(0);
    p.add(new JScrollPane(trace), BorderLayout.CENTER);
    JButton close = new JButton("OK");
    close.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        setVisible(false);
        dispose();
      }
    });
    JPanel buttons = new JPanel();
    buttons.add(close);
    p.add(buttons, BorderLayout.SOUTH);
    setContentPane(p);
    pack();
    // Packs to the natural size, then caps it: a packed size of 900x300 becomes 700x300.
    setSize(new Dimension(Math.min(getWidth(), 700), Math.min(getHeight(), 450)));
    AWTUtils.centerOnWindow(this, owner);
  }

  public void setMessage(String msg) {
    message.setText(msg);
  }

  /** Shows a dialog for the failure, waiting for it to be closed when modal. */
  public static void showExceptionDialog(Frame owner, String msg, Throwable t, boolean modal) {
    ExceptionDialog d = new ExceptionDialog(owner, msg, t, null, modal);
    // Replaces the label text the constructor set from t.toString() with the caller's message.
    d.setMessage(msg);
    d.setVisible(true);
  }
}
