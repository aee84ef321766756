package weblogic.marathon.server;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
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

/**
 *  A panel that lists the tables of a database matching a pattern and shows
 *  the schema of the selected table.
 *  <p>
 *
 */

public class TablesPanel extends JPanel implements PropertyChangeListener,
                                                   ListSelectionListener  {
    //--- Private member variables -------------------------------------------
    private MarathonTextFormatter m_fmt = I18N.getTextFormatter();

    private Table m_selectedTable = null;
    private Database m_database = null;
    /**
     * "%" is the SQL LIKE wildcard, so the first fetch matches every table name.
     */
    private String m_tablePattern = "%";

    private JPanel m_mainP = new JPanel(new GridBagLayout());
    private JPanel m_tablePatternP = null;
    private JLabel m_tablePatternL = UIFactory.getLabel(m_fmt.getTablePattern());
    private NonEmptyTextField m_tablePatternTF = UIFactory.getNonEmptyTextField();
    private JButton m_getTablesB = UIFactory.getButton(m_fmt.getGetTables());
    private JPanel m_tablesP = new JPanel(new PercentageLayout());
    private JScrollPane m_tablesSP = new JScrollPane();
    private JList m_tablesSL = UIFactory.getList();
    private TablePanel m_schemaP = null;

    /**
     *  Constructor.
     *
     * @param aModel Incoming object of {@link Database}
     */
    public TablesPanel(Database aModel) {
        m_database = aModel;
        init();
    }

    /**
     *  Return the currently selected table.
     */
    public Table getValue() {
        return m_selectedTable;
    }

    public String [] getTables() {
        // Collect the names of all tables in the list.
        DefaultListModel model = (DefaultListModel)m_tablesSL.getModel();
        // The array is sized from the list. The cast holds because fetchTables adds only name
        // strings.
        String [] tables = new String[model.size()];
        Enumeration tablesEnum = model.elements();
        int itera = 0;

        while (tablesEnum.hasMoreElements()) {
            tables[itera++] = (String)tablesEnum.nextElement();
        }
        return tables;
    }

    public JList getTablesList() {
        return m_tablesSL;
    }

    private void init() {
        // The listener is attached before modelToUI sets the initial pattern text.
        m_tablePatternTF.addPropertyChangeListener(this);
        modelToUI();
        onValueChanged();
    }

    /*m*
     *  Populate the UI with the data from the model.
     */
    private void modelToUI() {
        initUIWithoutModel();
        initUIWithModel();
    }

    /*m*
     *  Initialize the user interface.
     */
    private void initUIWithoutModel() {
        m_mainP.setPreferredSize(new Dimension(400,500));
        m_tablePatternP = UIUtils.createKeyValuePanelWithChoosers( new JComponent[] {
            m_tablePatternL, m_tablePatternTF, m_getTablesB });
        // Tables are fetched only on this button, never when the pattern text changes.
        m_getTablesB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fetchTables();
            }
        });
        // Add the list of tables
        m_tablesP.add(m_tablesSP, new Rectangle(0, 0, 100, 100));
        m_tablesSP.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
                                              m_fmt.getTablesThatMatch()));
        m_tablesSP.getViewport().add(m_tablesSL);
        // Create the schemaP
        m_schemaP = new TablePanel(null);
        // This replaces the GridBagLayout given when the field was created, stacking the pattern
        // row above the list and schema.
        m_mainP.setLayout(new BoxLayout(m_mainP, BoxLayout.Y_AXIS));
        m_mainP.add(m_tablePatternP);

        JPanel sub = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int inset = 3;
        gbc.insets = new Insets(inset, inset, inset, inset);
        // Extra height is split 60/40 between the table list and the schema below it.
        gbc.weighty = 0.6;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridy = 0;
        gbc.gridx = 0;

        gbc.fill = GridBagConstraints.BOTH;
        UIUtils.addToGridBagPanel(sub, m_tablesP, gbc);
        gbc.weighty = 0.4;
        gbc.gridy++;
        UIUtils.addToGridBagPanel(sub, m_schemaP, gbc);
        m_mainP.add(sub);

        // The selection model is swapped before the listener is added, so the listener sits on the
        // model the list actually uses.
        DefaultListSelectionModel listModel = new DefaultListSelectionModel();
        m_tablesSL.setSelectionModel(listModel);
        listModel.addListSelectionListener(this);
        add(m_mainP);
    }

    /*m*
     *  Populate the UI with the data from the model.
     */
    private void initUIWithModel() {
        m_tablePatternTF.setText(m_tablePattern);
    }

    private void fetchTables() {
        DefaultListModel model = (DefaultListModel)m_tablesSL.getModel();
        // Clearing the list clears the selection, which valueChanged sees as index -1.
        model.removeAllElements();

        // Get the list of tables.
        Table t = null;
        // The pattern is passed to the database before getTables, so the query uses the current
        // text.
        m_database.setTablePattern(m_tablePatternTF.getText());
        Iterator i = m_database.getTables();
        while (i.hasNext()) {
            t = (Table)i.next();
            // Put the name into a listModel
            model.addElement(t.getName());
        }
    }

    /**
     *  Get the name of the selected table.
     *
     * @return String representing the table selected.
     */
    public String getSelectedTableName() {
        // This needs a selection; with none, m_selectedTable is null.
        return m_selectedTable.getName();
    }

    /**
     *  Method that takes care of List Selection Changes.
     *
     * @param lse Selection event fired by the list contained in here.
     */
    public void valueChanged(ListSelectionEvent lse) {
        if (!lse.getValueIsAdjusting()) {
            int index = m_tablesSL.getSelectedIndex();
            if (index < 0) {
                // The selection was cleared, e.g. when the list is refilled.
                m_selectedTable = null;
                return;
            }
            DefaultListModel model = (DefaultListModel)m_tablesSL.getModel();
            String tableName = (String)model.getElementAt(index);
            // Columns are loaded before setTable because TablePanel reads them to build its rows.
            m_selectedTable = m_database.findTable(tableName);
            try {
                m_database.loadColumns(m_selectedTable);
                m_schemaP.setTable(m_selectedTable);
            } catch (SQLException e) {
                // On failure the selected table is still set, but the schema view keeps showing
                // the previous table.
                e.printStackTrace();
            }
        } else {
            // While the selection is adjusting, getValue reads null.
            m_selectedTable = null;
        }
    }

    /**
     *  Property changes of the table pattern field are currently ignored.
     *
     * @param e PropertyChangeEvent that indicates the change in state.
     */
    public void propertyChange(PropertyChangeEvent e) {
    }
    private static void ppp(String s) {
        System.out.println("[TablesPanel] " + s);
    }
    /**
     *  Hook for reacting to changes of the values in the UI elements;
     *  currently does nothing.
     *
     */
    private void onValueChanged() {
    }

    /** Test routine.
     */
    public static void main(String[] args) {
        JFrame test = new JFrame("Test tables");
        test.getContentPane().add(new TablesPanel(new Database()));
        test.pack();
        test.setVisible(true);
    }

}
