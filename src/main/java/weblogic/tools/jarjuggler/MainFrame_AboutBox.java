/*
 * Builds the About dialog for a parent frame: a label centred in a padded panel and, below it, an
 * OK button that disposes the dialog. pack() sizes it to fit, and the caller shows it.
 */
package weblogic.tools.jarjuggler;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * The About box of Jar Juggler.
 */
public class MainFrame_AboutBox extends JDialog {

  public MainFrame_AboutBox(Frame parent) {
    // This constructor makes the dialog modeless, so the parent frame stays usable while it is
    // open.
    super(parent, "About Jar Juggler");
    JPanel p = new JPanel(new BorderLayout(8, 8));
    p.setBorder(new EmptyBorder(12, 12, 12, 12));
    p.add(new JLabel("<html><b>Jar Juggler</b><br>Expands archives and browses their entries.</html>"),
          BorderLayout.CENTER);
    JButton ok = new JButton("OK");
    ok.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        dispose();
      }
    });
    JPanel b = new JPanel();
    b.add(ok);
    p.add(b, BorderLayout.SOUTH);
    setContentPane(p);
    pack();
  }
}
