/*
 * A non-modal dialog that collects a search text and options and hands them by reflection to an
 * object it does not otherwise know. The caller supplies the target and the name of a public
 * method taking (String, String, boolean, boolean). Find Next, or Enter in the text field, looks
 * that method up on the target's class and invokes it with the text, "up" or "down", and the two
 * check-box states. Close only hides the dialog, so it keeps its entries for the next showing.
 */
package weblogic.marathon;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Asks what to find: the text, up or down, matching case, whole words. Find calls the target's
 * method of the given name with (text, "up" or "down", case sensitive, whole word).
 */
public class FindDialog extends JDialog {

  private final JTextField text = new JTextField(25);
  private final JRadioButton up = new JRadioButton("Up");
  /**
   * Both buttons join one ButtonGroup below, so exactly one direction is chosen; down starts
   * selected.
   */
  private final JRadioButton down = new JRadioButton("Down", true);
  private final JCheckBox matchCase = new JCheckBox("Match case");
  private final JCheckBox wholeWord = new JCheckBox("Whole word");

  public FindDialog(Frame owner, final Object target, final String method) {
    super(owner, I18N.getTextFormatter().getFindEllipsis(), false);
    JPanel p = new JPanel(new BorderLayout(6, 6));
    p.setBorder(new EmptyBorder(8, 8, 8, 8));
    JPanel top = new JPanel(new BorderLayout(6, 6));
    top.add(new JLabel("Find:"), BorderLayout.WEST);
    top.add(text, BorderLayout.CENTER);
    p.add(top, BorderLayout.NORTH);
    // The 2x2 grid fills row by row: Up and Match case on top, Down and Whole word below.
    JPanel opts = new JPanel(new GridLayout(2, 2));
    ButtonGroup g = new ButtonGroup();
    g.add(up);
    g.add(down);
    opts.add(up);
    opts.add(matchCase);
    opts.add(down);
    opts.add(wholeWord);
    p.add(opts, BorderLayout.CENTER);
    JButton find = new JButton("Find Next");
    JButton close = new JButton(I18N.getTextFormatter().getClose());
    ActionListener doFind = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        try {
          // getMethod finds only public methods, inherited ones included, and the lookup is
          // repeated on every search.
          Method m = target.getClass().getMethod(method, new Class[] { String.class, String.class,
                                                                       boolean.class, boolean.class });
          // The booleans are boxed here and unboxed by reflection for the boolean parameters.
          m.invoke(target, new Object[] { text.getText(), up.isSelected() ? "up" : "down",
                                          Boolean.valueOf(matchCase.isSelected()),
                                          Boolean.valueOf(wholeWord.isSelected()) });
        } catch (Exception ex) {
          // Any lookup or invocation failure, including an exception thrown by the target method,
          // is rethrown unchecked carrying only its string form.
          throw new IllegalStateException(ex.toString());
        }
      }
    };
    find.addActionListener(doFind);
    // Enter in the text field runs the same search as the button.
    text.addActionListener(doFind);
    close.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        setVisible(false);
      }
    });
    JPanel buttons = new JPanel();
    buttons.add(find);
    buttons.add(close);
    p.add(buttons, BorderLayout.SOUTH);
    setContentPane(p);
    getRootPane().setDefaultButton(find);
    pack();
  }

  public String getText() {
    return text.getText();
  }
}
