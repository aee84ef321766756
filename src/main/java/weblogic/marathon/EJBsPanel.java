/*
 * Lists a jar's enterprise beans in a scrolling table with three columns: name, kind and bean
 * class. The table model asks the jar for its beans on every call, so each row is read from the
 * jar's bean array as it is at that moment.
 */
package weblogic.marathon;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import weblogic.marathon.ejb.model.BaseEJBCMBean;
import weblogic.marathon.model.EJBJarCMBean;

/**
 * The enterprise beans of a jar: name, kind and class of each.
 */
public class EJBsPanel extends javax.swing.JPanel {

  private final EJBJarCMBean jar;

  public EJBsPanel(EJBJarCMBean jar) {
    super(new BorderLayout());
    this.jar = jar;
    JTable t = new JTable(new AbstractTableModel() {
      public int getRowCount() {
        return EJBsPanel.this.jar.getBeans().length;
      }

      public int getColumnCount() {
        return 3;
      }

      public String getColumnName(int c) {
        return c == 0 ? "EJB" : c == 1 ? "Kind" : "Class";
      }

      public Object getValueAt(int r, int c) {
        BaseEJBCMBean b = EJBsPanel.this.jar.getBeans()[r];
        if (c == 0) {
          return b.getEJBName();
        }
        if (c == 1) {
          // The kind is tested in order: message-driven first, then session, and any other bean is
          // reported as entity.
          return b.isMessageDriven() ? "message-driven" : b.isSession() ? "session" : "entity";
        }
        return b.getEJBClassName();
      }
    });
    add(new JScrollPane(t), BorderLayout.CENTER);
  }
}
