/*
 * Lets the user type a table-name pattern, list the matching tables of a Database, view one
 * table's columns in a separate frame, and then report the chosen table name. Get Tables calls
 * fetchTables, which refills the list. List selection events store the chosen name and enable
 * Display Schema and Finish. Finish sends the name to registered listeners as a TABLE_SELECTED
 * property change and hides the wizard. Back hides it and opens a ConnectionPoolChooser built from
 * the server data and pool name given to the constructor.
 */
package weblogic.marathon.server;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.sql.SQLException;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import weblogic.marathon.I18N;
import weblogic.marathon.utils.PercentageLayout;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.db.Database;
import weblogic.tools.db.Table;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.NonEmptyTextField;
import weblogic.tools.ui.UIFactory;
import weblogic.tools.wizard.BaseWizard;

public class TableChooser extends BaseWizard
  implements PropertyChangeListener, ListSelectionListener, ActionListener
{
  /** Handle on the String resource bundle */
  private MarathonTextFormatter m_fmt = I18N.getTextFormatter();

  /**
   * Used only to rebuild the ConnectionPoolChooser when Back is pressed; this and the pool name
   * are null when the one-argument constructor is used.
   */
  private ServerData m_serverData = null;
  private String m_connectionPoolName = null;
  private String m_selectedTable = null;

  /**
   * Holds the listeners added through the overridden addPropertyChangeListener; firePropertyChange
   * notifies them, so TABLE_SELECTED is only delivered through this object.
   */
  private PropertyChangeSupport m_changeSupport =
    new PropertyChangeSupport(this);

  public static String TABLE_SELECTED = "TableSelected";

  private Database m_database = null;
  /**
   * Copied into the pattern field by initUIWithModel; in JDBC-style patterns "%" matches any
   * sequence of characters, so the first fetch asks for tables of any name.
   */
  private String m_tablePattern = "%";

  private JPanel m_mainP = new JPanel(new PercentageLayout());
  private JPanel m_tablePatternP = null;

  private JLabel m_tablePatternL =
    UIFactory.getLabel(m_fmt.getTablePattern());
  private NonEmptyTextField m_tablePatternTF =
    UIFactory.getNonEmptyTextField();

  private JButton m_getTablesB = UIFactory.getButton(m_fmt.getGetTables());

  private JPanel m_tablesP = new JPanel(new PercentageLayout());

  private JScrollPane m_tablesSP = new JScrollPane();

  private JList m_tablesSL = UIFactory.getList();
  private JButton m_displaySchemaB =
    UIFactory.getButton(m_fmt.getDisplaySchema());

  public TableChooser(Database database, ServerData sd, String cpName) {
    m_database = database;
    m_serverData = sd;
    m_connectionPoolName = cpName;
    init();
  }

  public TableChooser(Database database) {
    this(database, null, null);
  }

  private void init() {
    m_mainP.setPreferredSize(new Dimension(500, 400));
    setTitle("Connected to " + m_database.getURL());

    // Any property change on the pattern field reaches propertyChange, which enables Get Tables.
    m_tablePatternTF.addPropertyChangeListener(this);

    modelToUI();
    onValueChanged();
    pack();
  }

  private void onValueChanged() {
  }

  /** Sync data from data model to UI. */
  private void modelToUI() {
    initUIWithoutModel();
    initUIWithModel();
  }

  /**
   * Sets up the UI listeners and widgets. Uses no model data.
   */
  private void initUIWithoutModel() {
    m_tablePatternP = UIUtils.createKeyValuePanel(
      new JComponent[] { m_tablePatternL, m_tablePatternTF });

    m_getTablesB.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          fetchTables();
        }
      }
    );

    m_tablesP.add(m_tablesSP, new Rectangle(0, 0, 100, 100));
    m_tablesSP.getViewport().add(m_tablesSL);

    // Rectangles are in percent of the panel, stacked top to bottom with 2-percent gaps: the
    // pattern row spans 0–10, Get Tables 12–19, the table list 21–87 and Display Schema 89–96.
    int displacement = 0;

    m_mainP.add(m_tablePatternP, new Rectangle(0, displacement, 100, 10));
    displacement += 10;

    displacement += 2;
    m_mainP.add(m_getTablesB, new Rectangle(32, displacement, 30, 7));
    displacement += 7;

    displacement += 2;
    m_mainP.add(m_tablesP, new Rectangle(0, displacement, 100, 66));
    displacement += 66;

    displacement += 2;
    m_mainP.add(m_displaySchemaB, new Rectangle(35, displacement, 30, 7));

    // Stays disabled until valueChanged sees a selected table.
    m_displaySchemaB.setEnabled(false);

    initWizard(m_mainP, true);

    // This listener is attached to the new model installed here, so it is the one the list reports
    // selections to.
    DefaultListSelectionModel lsm = new DefaultListSelectionModel();
    m_tablesSL.setSelectionModel(lsm);
    lsm.addListSelectionListener(this);

    m_displaySchemaB.addActionListener(this);

    // Next is hidden and Finish is relabelled, so choosing a table is the last step.
    getNextButton().setVisible(false);
    getBackButton().addActionListener(this);

    getFinishButton().setText(m_fmt.getSelectThisTable());

    //Do not allow user to choose a table until one is selected.
    getFinishButton().setEnabled(false);
    getFinishButton().addActionListener(this);
  }

  /**
   * Initialize any UI pieces after UI init is complete. This should contain
   * any code for mapping from the DB to the UI.
   */
  private void initUIWithModel() {
    m_tablePatternTF.setText(m_tablePattern);
  }

  private void fetchTables() {
    //Find the list of Tables in this database given a wildcard
    DefaultListModel dlm = (DefaultListModel) m_tablesSL.getModel();
    // Clearing first stops a repeated fetch from appending the same names again.
    dlm.removeAllElements();

    // The pattern must be set before getTables is called, because the query uses the pattern
    // stored on the database.
    m_database.setTablePattern(m_tablePatternTF.getText());

    for (Iterator tables = m_database.getTables(); tables.hasNext(); ) {
      Table t = (Table) tables.next();
      dlm.addElement(t.getName());
    }
  }

  public String getSelectedTable() {
    return m_selectedTable;
  }

  /**
   * ListSelectionListener interface
   */
  public void valueChanged(ListSelectionEvent e) {
    // Events fired while a selection is still changing, such as during a mouse drag, are ignored;
    // only the final one updates the state.
    if (! e.getValueIsAdjusting()) {
      // The row now selected is read from the list, as Finish does; it is null when none is.
      m_selectedTable = (String) m_tablesSL.getSelectedValue();
      m_displaySchemaB.setEnabled(m_selectedTable != null);
      getFinishButton().setEnabled(m_selectedTable != null);
    }
  }

  /**
   * ActionListener interface
   */
  public void actionPerformed(ActionEvent e) {

    if (e.getSource() == m_displaySchemaB) {
      // Uses the name saved from the last selection event, which is the highlighted row.
      Table t = m_database.findTable(getSelectedTable());
      try {
        // Columns are loaded before the TablePanel is built from the table. If loading throws
        // SQLException, the trace is printed and no frame opens.
        m_database.loadColumns(t);

        JFrame f = new JFrame("Display table");
        TablePanel tp = new TablePanel(t);
        UIUtils.centerWindow(tp, this);
        f.getContentPane().add(tp);
        f.pack();
        f.setVisible(true);

      } catch (SQLException se) {
        se.printStackTrace();
      }
    } else if (e.getSource() == getBackButton()) {
      // Back hides this wizard and shows a new chooser; the pool name lets that chooser start from
      // the pool used before.
      ConnectionPoolChooser cpc = new ConnectionPoolChooser(m_serverData,
        m_connectionPoolName);
      setVisible(false);
      cpc.setVisible(true);
    } else if (e.getSource() == getFinishButton()) {
      //Notify listeners of the selected table
      String tableSelected = (String) m_tablesSL.getSelectedValue();
      ppp("TABLE SELECTED:" + tableSelected);

      // Because the old value is null, PropertyChangeSupport always delivers the event. Finish is
      // only enabled while a table is selected, so the new value is a table name.
      firePropertyChange(TABLE_SELECTED, null, tableSelected);
      setVisible(false);
    }
  }

  /**
   * PropertyChangeListener interface
   */
  public void propertyChange(PropertyChangeEvent e) {
    m_getTablesB.setEnabled(true);
  }

  public void addPropertyChangeListener(PropertyChangeListener l) {
    m_changeSupport.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l) {
    m_changeSupport.removePropertyChangeListener(l);
  }

  public void firePropertyChange(String propertyName, Object oldVal,
    Object newVal)
  {
    m_changeSupport.firePropertyChange(propertyName, oldVal, newVal);
  }

  private static void ppp(String s) {
    System.out.println("[TableChooser] " + s);
  }
}
