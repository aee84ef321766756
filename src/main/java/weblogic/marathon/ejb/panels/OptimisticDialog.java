/*
 * Shows a modal dialog with an editable grid of the table maps in an entity bean's CMP 2.x
 * descriptor, one row per table with its name, verify columns and version column. When the bean
 * has no CMP 2.x part, the grid gets an empty array of table maps. Close fires a
 * "<verify-columns>" property change on the entity, then hides and disposes the dialog.
 */
package weblogic.marathon.ejb.panels;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import weblogic.management.descriptors.cmp20.TableMapMBean;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.tools.ui.BeanGrid;

/**
 * The optimistic concurrency of a CMP 2.x entity bean: for each table it is mapped to, the
 * columns checked before an update (Read, Modified, Version or Timestamp) and the column that
 * holds the version or time stamp.
 */
public class OptimisticDialog extends JDialog {

  public OptimisticDialog(final EntityCMBean entity) {
    // The null owner frame leaves the dialog without a parent window, and true makes it modal.
    super((JFrame) null, "Optimistic concurrency of " + entity.getEJBName(), true);
    JPanel p = new JPanel(new BorderLayout(6, 6));
    p.setBorder(BorderFactory.createEmptyBorder(11, 11, 11, 11));
    p.add(new JLabel("Columns checked before an update, for each table"), BorderLayout.NORTH);
    // A null CMP 2.x bean gives zero rows instead of a null array reaching the grid.
    TableMapMBean[] tables = entity.getCMPBean20() == null ? new TableMapMBean[0]
      : entity.getCMPBean20().getTableMaps();
    BeanGrid g = new BeanGrid(tables, new String[][] {
        { "tableName", "Table", "tableName" },
        { "verifyColumns", "Verify columns", "verifyColumns" },
        { "optimisticColumn", "Version column", "optimisticColumn" } }, null);
    g.setEditable(true);
    // The column is named by its heading, which must match "Verify columns" in the row above; the
    // four strings are the values offered for it.
    g.setConstrained("Verify columns", new String[] { "Read", "Modified", "Version", "Timestamp" });
    p.add(g, BorderLayout.CENTER);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    JButton close = new JButton("Close");
    close.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Both values are null, so the event carries only the element name.
        entity.firePropertyChange("<verify-columns>", null, null);
        setVisible(false);
        dispose();
      }
    });
    buttons.add(close);
    p.add(buttons, BorderLayout.SOUTH);
    setContentPane(p);
    pack();
  }
}
