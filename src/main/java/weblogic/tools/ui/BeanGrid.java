package weblogic.tools.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * A table of beans, a column for each of their properties, with Add and Remove. The bean of the
 * selected row is edited by the row editor, shown below the table, or in a dialog when the grid
 * has an editor dialog title. After an add or a remove, the beans are written back to the
 * parent's property that holds them (setParentInfo).
 */
public class BeanGrid extends JPanel implements Cleanable, PropertyChangeListener {

  private Object[] beans = new Object[0];
  private final String[] props;
  private final String[] titles;
  private final IBeanRowEditor editor;
  private final Map constrained = new HashMap();
  private GridModel model;
  private JTable table;
  private final JButton addB = new JButton("Add...");
  private final JButton removeB = new JButton("Remove");
  private final JButton editB = new JButton("Edit...");
  private final JPanel editorHolder = new JPanel(new BorderLayout());
  private boolean editable = true;
  private Object parent;
  private String parentProperty;
  private String dialogTitle;

  /**
   * @param cols   the properties shown, one column each
   * @param titles their column titles
   * @param props  the properties the columns read (cols when null)
   */
  public BeanGrid(Object[] data, String[] cols, String[] titles, String[] props, IBeanRowEditor editor) {
    this.props = props != null ? props : cols;
    this.titles = titles != null ? titles : cols;
    this.editor = editor;
    init();
    setBeans(data);
  }

  /** Each row of gridData: property name, column title, property read. */
  public BeanGrid(Object[] data, String[][] gridData, IBeanRowEditor editor) {
    this.props = new String[gridData.length];
    this.titles = new String[gridData.length];
    for (int i = 0; i < gridData.length; i++) {
      props[i] = gridData[i].length > 2 && gridData[i][2] != null ? gridData[i][2] : gridData[i][0];
      titles[i] = gridData[i].length > 1 ? gridData[i][1] : gridData[i][0];
    }
    this.editor = editor;
    init();
    setBeans(data);
  }

  private void init() {
    model = new GridModel();
    table = new JTable(model);
    setLayout(new BorderLayout(4, 4));
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        if (!e.getValueIsAdjusting()) {
          selectionChanged();
        }
      }
    });
    table.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2 && dialogTitle != null && getSelectedBean() != null) {
          editInDialog(getSelectedBean());
        }
      }
    });
    JPanel buttons = new JPanel(new GridLayout(0, 1, 4, 4));
    buttons.add(addB);
    buttons.add(removeB);
    addB.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        add();
      }
    });
    removeB.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        remove();
      }
    });
    editB.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (getSelectedBean() != null) {
          editInDialog(getSelectedBean());
        }
      }
    });
    JPanel east = new JPanel(new BorderLayout());
    east.add(buttons, BorderLayout.NORTH);
    this.buttons = buttons;
    JScrollPane sp = new JScrollPane(table);
    sp.setPreferredSize(new java.awt.Dimension(400, 150));
    if (editor != null) {
      JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, sp, editorHolder);
      split.setResizeWeight(0.4);
      add(split, BorderLayout.CENTER);
    } else {
      add(sp, BorderLayout.CENTER);
    }
    add(east, BorderLayout.EAST);
    updateButtons();
  }

  private JPanel buttons;

  public JTable getTable() {
    return table;
  }

  public Object[] getBeans() {
    return beans;
  }

  /** Shows these beans; a null array shows none. */
  public void setBeans(Object[] beans) {
    for (int i = 0; i < this.beans.length; i++) {
      listen(this.beans[i], false);
    }
    this.beans = beans == null ? new Object[0] : beans;
    for (int i = 0; i < this.beans.length; i++) {
      listen(this.beans[i], true);
    }
    model.fireTableDataChanged();
    selectionChanged();
  }

  private void listen(Object bean, boolean on) {
    if (bean == null) {
      return;
    }
    try {
      Method m = bean.getClass().getMethod(on ? "addPropertyChangeListener" : "removePropertyChangeListener",
                                           new Class[] { PropertyChangeListener.class });
      m.invoke(bean, new Object[] { this });
    } catch (Exception e) {
      // a bean that tells of no changes is shown as it was when set
    }
  }

  /** A bean shown changed: its row is drawn again. */
  public void propertyChange(PropertyChangeEvent evt) {
    for (int i = 0; i < beans.length; i++) {
      if (beans[i] == evt.getSource()) {
        model.fireTableRowsUpdated(i, i);
      }
    }
  }

  /** Whether the cells can be edited in the table itself. */
  public void setEditable(boolean editable) {
    this.editable = editable;
  }

  public boolean isEditable() {
    return editable;
  }

  /** The bean and its property (an array of the beans) that adds and removes are written to. */
  public void setParentInfo(Object parent, String property) {
    this.parent = parent;
    this.parentProperty = property;
  }

  /** Edits new and chosen beans in a dialog of this title instead of below the table. */
  public void setEditorDialogTitle(String title) {
    this.dialogTitle = title;
    if (title != null && editB.getParent() == null) {
      buttons.add(editB);
    }
    editorHolder.removeAll();
  }

  /** Limits the values of the column of this title to the given ones. */
  public void setConstrained(String title, Object[] values) {
    constrained.put(title, values);
    for (int i = 0; i < titles.length; i++) {
      if (titles[i].equals(title)) {
        TableColumn tc = table.getColumnModel().getColumn(i);
        tc.setCellEditor(new DefaultCellEditor(new JComboBox(values == null ? new Object[0] : values)));
      }
    }
  }

  /** Shows or hides the Add, Remove and Edit buttons (for grids whose owner has its own). */
  public void setButtonsVisible(boolean visible) {
    buttons.setVisible(visible);
  }

  public Object getSelectedBean() {
    int r = table.getSelectedRow();
    return r >= 0 && r < beans.length ? beans[r] : null;
  }

  /** The frame the grid is shown in, or null. */
  public Frame getEnclosingFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  void selectionChanged() {
    Object b = getSelectedBean();
    if (editor != null && dialogTitle == null) {
      editorHolder.removeAll();
      if (b != null) {
        editor.setEditingBean(b);
        JComponent c = editor.getComponent();
        editorHolder.add(Boolean.TRUE.equals(c.getClientProperty("weblogic.ui.putinscrollpane"))
                         ? (Component) new JScrollPane(c) : c, BorderLayout.CENTER);
      }
      editorHolder.revalidate();
      editorHolder.repaint();
    }
    updateButtons();
  }

  private void updateButtons() {
    removeB.setEnabled(getSelectedBean() != null);
    editB.setEnabled(getSelectedBean() != null);
  }

  /**
   * Makes the bean to add: the row editor's new bean, edited first in the dialog when the grid
   * has one. Null adds nothing.
   */
  public Object doAdd() {
    Object b = editor != null ? editor.createNewBean() : null;
    if (b == null) {
      PropertySet ps = beans.length > 0 ? PropertySet.getRegistered(beans[0].getClass()) : null;
      b = ps == null ? null : ps.createNewBean();
    }
    if (b != null && dialogTitle != null && !editInDialog(b)) {
      return null;
    }
    return b;
  }

  /** Edits a bean in a modal dialog; false when it is cancelled. */
  protected boolean editInDialog(Object bean) {
    boolean auto = editor.isAutoCommit();
    editor.setAutoCommit(false);
    editor.setEditingBean(bean);
    try {
      while (true) {
        int r = JOptionPane.showConfirmDialog(this, editor.getComponent(), dialogTitle,
                                              JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        if (r != JOptionPane.OK_OPTION) {
          return false;
        }
        IValidationFeedback f = editor.getFeedback();
        if (f == null) {
          editor.uiToModel();
          int i = indexOf(bean);
          if (i >= 0) {
            model.fireTableRowsUpdated(i, i);
          }
          return true;
        }
        JOptionPane.showMessageDialog(this, f.getMessage(), dialogTitle, JOptionPane.ERROR_MESSAGE);
      }
    } finally {
      editor.setAutoCommit(auto);
    }
  }

  private int indexOf(Object bean) {
    for (int i = 0; i < beans.length; i++) {
      if (beans[i] == bean) {
        return i;
      }
    }
    return -1;
  }

  void add() {
    Object b = doAdd();
    if (b == null) {
      return;
    }
    List l = new ArrayList(java.util.Arrays.asList(beans));
    l.add(b);
    setBeans(typed(l));
    writeParent();
    int r = indexOf(b);
    if (r >= 0) {
      table.getSelectionModel().setSelectionInterval(r, r);
    }
  }

  void remove() {
    Object b = getSelectedBean();
    if (b == null) {
      return;
    }
    List l = new ArrayList(java.util.Arrays.asList(beans));
    l.remove(b);
    listen(b, false);
    setBeans(typed(l));
    writeParent();
  }

  /** The beans as an array of the type the parent's property (or the shown array) has. */
  private Object[] typed(List l) {
    Class t = beans.getClass().getComponentType();
    if (parent != null) {
      Method g = Property.findGetter(parent.getClass(), parentProperty);
      if (g != null && g.getReturnType().isArray()) {
        t = g.getReturnType().getComponentType();
      }
    }
    Object[] a = (Object[]) Array.newInstance(t, l.size());
    return l.toArray(a);
  }

  private void writeParent() {
    if (parent != null && parentProperty != null) {
      Property.setProperty(parent, parentProperty, beans);
    }
  }

  public void cleanup() {
    setBeans(new Object[0]);
    parent = null;
    editorHolder.removeAll();
  }

  class GridModel extends AbstractTableModel {

    public int getRowCount() {
      return beans.length;
    }

    public int getColumnCount() {
      return props.length;
    }

    public String getColumnName(int c) {
      return titles[c];
    }

    public Object getValueAt(int r, int c) {
      Object v = Property.getProperty(beans[r], props[c]);
      if (v instanceof Object[]) {
        return StringArrayProperty.join((Object[]) v);
      }
      return v;
    }

    public boolean isCellEditable(int r, int c) {
      if (!editable) {
        return false;
      }
      Method g = Property.findGetter(beans[r].getClass(), props[c]);
      return g != null && Property.findSetter(beans[r].getClass(), props[c], g.getReturnType()) != null;
    }

    public void setValueAt(Object value, int r, int c) {
      Method g = Property.findGetter(beans[r].getClass(), props[c]);
      Class t = g == null ? String.class : g.getReturnType();
      Object v = value;
      if (value instanceof String) {
        String s = (String) value;
        if (t == int.class || t == Integer.class) {
          try {
            v = Integer.valueOf(s.trim());
          } catch (NumberFormatException e) {
            return;
          }
        } else if (t == boolean.class || t == Boolean.class) {
          v = Boolean.valueOf(s.trim());
        } else if (t.isArray() && t.getComponentType() == String.class) {
          v = StringArrayProperty.split(s);
        }
      }
      Property.setProperty(beans[r], props[c], v);
      fireTableRowsUpdated(r, r);
    }
  }
}
