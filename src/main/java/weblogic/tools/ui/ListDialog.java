/*
 * A modal single-choice list inside an OK/Cancel option pane. Choosing OK or double-clicking an
 * item stores the choice and hides the dialog, which ends the modal wait. Cancel or closing leaves
 * the value null.
 */
package weblogic.tools.ui;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * A modal dialog to pick one of a list of values; its value is the one picked, or null.
 */
public class ListDialog extends JDialog {

  private final JList list;
  private String value;

  public ListDialog(JFrame owner, String title, String[] values) {
    super(owner, title, true);
    list = new JList(values);
    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    final JOptionPane pane = new JOptionPane(new JScrollPane(list), JOptionPane.PLAIN_MESSAGE,
                                             JOptionPane.OK_CANCEL_OPTION);
    // The option pane only sets its value; this listener turns that value into the dialog's result
    // and closes it.
    pane.addPropertyChangeListener(JOptionPane.VALUE_PROPERTY, new java.beans.PropertyChangeListener() {
      public void propertyChange(java.beans.PropertyChangeEvent e) {
        Object v = pane.getValue();
        // Events where the value is the uninitialised marker carry no choice and are ignored.
        if (v == JOptionPane.UNINITIALIZED_VALUE) {
          return;
        }
        // OK gives the selected item, or null when none is selected; any other button gives null.
        value = Integer.valueOf(JOptionPane.OK_OPTION).equals(v) ? (String) list.getSelectedValue() : null;
        setVisible(false);
      }
    });
    list.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        // A double-click on a selected item picks it at once, without OK.
        if (e.getClickCount() == 2 && list.getSelectedValue() != null) {
          value = (String) list.getSelectedValue();
          setVisible(false);
        }
      }
    });
    getContentPane().add(pane, BorderLayout.CENTER);
    pack();
  }

  public String getValue() {
    return value;
  }
}
