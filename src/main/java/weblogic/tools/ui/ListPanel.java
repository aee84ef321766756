/*
 * Edits an array property of a bean as a list: modelToUI copies the array into entries, and the
 * Add and Remove buttons and the add field change entries. uiToModel then builds an array of the
 * getter's element type and sets it on the bean. When auto-commit is on, each add and remove also
 * writes straight to the bean. The one-column table reads entries live through EntryModel.
 */
package weblogic.tools.ui;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * Edits a list property of a bean (an array of texts, or of objects chosen from a given set):
 * the entries in a one-column table, a field to type or choose a new one, Add and Remove. With
 * auto-commit each add and remove is written to the bean at once.
 */
public class ListPanel extends JPanel implements IBeanRowEditor, IBasePanel {

  private final Class beanClass;
  private final String property;
  private final boolean sorted;
  /**
   * The working copy of the property, which the table shows and uiToModel writes back.
   */
  private final List entries = new ArrayList();
  private final EntryModel model = new EntryModel();
  private final JTable table = new JTable(model);
  private final JComponent addField;
  private Object bean;
  private boolean autoCommit = true;

  public ListPanel(Class beanClass, String property, boolean sorted) {
    this(null, beanClass, null, property, sorted, null);
  }

  public ListPanel(String title, Class beanClass, Object bean, String property, boolean sorted) {
    this(title, beanClass, bean, property, sorted, null);
  }

  /** With choices, new entries are picked from them instead of typed. */
  public ListPanel(String title, Class beanClass, Object bean, String property, boolean sorted,
                   Object[] choices) {
    super(new BorderLayout(4, 4));
    this.beanClass = beanClass;
    this.property = property;
    this.sorted = sorted;
    if (title != null) {
      setBorder(BorderFactory.createTitledBorder(title));
    }
    // Without a header the table looks like a plain list.
    table.setTableHeader(null);
    table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    // With choices, entries come from a combo box; otherwise they are typed, and Enter in the
    // field adds the text.
    if (choices != null) {
      addField = new JComboBox(choices);
    } else {
      addField = new JTextField(15);
      ((JTextField) addField).addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          addEntry();
        }
      });
    }
    JButton add = new JButton("Add");
    JButton remove = new JButton("Remove");
    add.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        addEntry();
      }
    });
    remove.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        removeEntries();
      }
    });
    JPanel top = new JPanel(new BorderLayout(4, 4));
    top.add(addField, BorderLayout.CENTER);
    JPanel buttons = new JPanel(new GridLayout(1, 0, 4, 4));
    buttons.add(add);
    buttons.add(remove);
    top.add(buttons, BorderLayout.EAST);
    add(top, BorderLayout.NORTH);
    JScrollPane sp = new JScrollPane(table);
    sp.setPreferredSize(new java.awt.Dimension(200, 100));
    add(sp, BorderLayout.CENTER);
    // Called last, once the table and field exist, so the bean's current values fill the list.
    setEditingBean(bean);
  }

  /** The field that new entries are typed or chosen in. */
  public JComponent getAddField() {
    return addField;
  }

  public AbstractTableModel getModel() {
    return model;
  }

  public int getRowCount() {
    return entries.size();
  }

  public JComponent getComponent() {
    return this;
  }

  public JComponent getFirstFocusComponent() {
    return addField;
  }

  public IValidationFeedback getFeedback() {
    return null;
  }

  public Object createNewBean() {
    return null;
  }

  public void setEditingBean(Object bean) {
    this.bean = bean;
    modelToUI();
  }

  public boolean isAutoCommit() {
    return autoCommit;
  }

  public void setAutoCommit(boolean autoCommit) {
    this.autoCommit = autoCommit;
  }

  public void modelToUI() {
    entries.clear();
    // A null bean, or a value that is not an object array, leaves the list empty.
    Object v = bean == null ? null : Property.getProperty(bean, property);
    if (v instanceof Object[]) {
      entries.addAll(Arrays.asList((Object[]) v));
    }
    if (sorted) {
      sort();
    }
    model.fireTableDataChanged();
  }

  public void uiToModel() {
    if (bean == null) {
      return;
    }
    // The element type is taken from the getter when it returns an array, else String: a String[]
    // getter yields a String[] of the entries in list order.
    Class c = beanClass != null ? beanClass : bean.getClass();
    Method g = Property.findGetter(c, property);
    Class t = g != null && g.getReturnType().isArray() ? g.getReturnType().getComponentType() : String.class;
    Object[] a = (Object[]) Array.newInstance(t, entries.size());
    for (int i = 0; i < a.length; i++) {
      a[i] = entries.get(i);
    }
    Property.setProperty(bean, property, a);
  }

  private void sort() {
    // Entries are ordered by their text, so "10" comes before "9".
    Collections.sort(entries, new java.util.Comparator() {
      public int compare(Object a, Object b) {
        return String.valueOf(a).compareTo(String.valueOf(b));
      }
    });
  }

  void addEntry() {
    Object v;
    if (addField instanceof JComboBox) {
      v = ((JComboBox) addField).getSelectedItem();
    } else {
      String s = ((JTextField) addField).getText().trim();
      // Blank text adds nothing, and the field is cleared after every attempt, a duplicate
      // included.
      v = s.length() == 0 ? null : s;
      ((JTextField) addField).setText("");
    }
    // Duplicates are judged by equals, so each value appears at most once.
    if (v == null || entries.contains(v)) {
      return;
    }
    entries.add(v);
    if (sorted) {
      sort();
    }
    model.fireTableDataChanged();
    if (autoCommit) {
      uiToModel();
    }
  }

  void removeEntries() {
    int[] rows = table.getSelectedRows();
    // Rows are removed from the highest index down so earlier removals do not shift later ones:
    // selected rows {1, 3} remove index 3, then index 1.
    for (int i = rows.length - 1; i >= 0; i--) {
      entries.remove(rows[i]);
    }
    model.fireTableDataChanged();
    if (autoCommit) {
      uiToModel();
    }
  }

  /**
   * Holds no data of its own, so every change to entries must be followed by fireTableDataChanged.
   */
  class EntryModel extends AbstractTableModel {

    public int getRowCount() {
      return entries.size();
    }

    public int getColumnCount() {
      return 1;
    }

    public Object getValueAt(int r, int c) {
      return entries.get(r);
    }
  }
}
