package weblogic.marathon.server;

import java.awt.Rectangle;
import java.sql.Types;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import weblogic.marathon.I18N;
import weblogic.marathon.utils.PercentageLayout;
import weblogic.tools.db.Column;
import weblogic.tools.db.Table;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.UIFactory;

/**
 *  A panel that display information about a table.
 *  <p>
 *
 */

public class TablePanel extends JPanel {
    //--- Private member variables -------------------------------------------
    private MarathonTextFormatter m_fmt = I18N.getTextFormatter();

    private Table m_model=null;

    /**
     * The order here must match the order of each row array built in initUIWithModel: name, type,
     * size.
     */
    String[] m_columnNames = {"Name", "Type", "Size"};

    private JScrollPane m_tableSP = new JScrollPane();
    private JTable m_tableT = null;

    /**
     *  Constructor.  This is initialized with a table.  If the table is null,
     *  it will display an empty table until it is set.
     *
     * @param aModel A table from the tools.db package that contains metadata
     * information about a table.
     */
    public TablePanel(Table aModel) {
        // The layout and an empty table are built before the model is looked at, so the panel
        // always has its scroll pane; with a null model it shows only the column headers.
        initUIWithoutModel();
        m_model = aModel;
        if (null != m_model) {
            initUIWithModel();
        }
    }

    /**
     *  Map the data represented in a {@link Types} constant into a readable
     *  string.
     *
     * @param dataType An integer representation of a SQL data type.  These are
     * defined in {@link Types}.
     * @return The string name representing the JDBC type.
     */
    public String typeToString(int dataType) {
        // Codes not listed below return null, which leaves the Type cell blank.
        String typeName = null;
        if (Types.BIT == dataType) {
            typeName = "BIT";
        } else if (Types.TINYINT == dataType) {
            typeName = "TINYINT";
        } else if (Types.SMALLINT == dataType) {
            typeName = "SMALLINT";
        } else if (Types.INTEGER == dataType) {
            typeName = "INTEGER";
        } else if (Types.BIGINT == dataType) {
            typeName = "BIGINT";
        } else if (Types.FLOAT == dataType) {
            typeName = "FLOAT";
        } else if (Types.REAL == dataType) {
            typeName = "REAL";
        } else if (Types.DOUBLE == dataType) {
            typeName = "DOUBLE";
        } else if (Types.NUMERIC == dataType) {
            typeName = "NUMERIC";
        } else if (Types.DECIMAL == dataType) {
            typeName = "DECIMAL";
        } else if (Types.CHAR == dataType) {
            typeName = "CHAR";
        } else if (Types.VARCHAR == dataType) {
            typeName = "VARCHAR";
        } else if (Types.LONGVARCHAR == dataType) {
            typeName = "LONGVARCHAR";
        } else if (Types.DATE == dataType) {
            typeName = "DATE";
        } else if (Types.TIME == dataType) {
            typeName = "TIME";
        } else if (Types.TIMESTAMP == dataType) {
            typeName = "TIMESTAMP";
        } else if (Types.BINARY == dataType) {
            typeName = "BINARY";
        } else if (Types.VARBINARY == dataType) {
            typeName = "VARBINARY";
        } else if (Types.LONGVARBINARY == dataType) {
            typeName = "LONGVARBINARY";
        } else if (Types.NULL == dataType) {
            typeName = "NULL";
        } else if (Types.OTHER == dataType) {
            typeName = "OTHER";
        } else if (Types.JAVA_OBJECT == dataType) {
            typeName = "JAVA_OBJECT";
        } else if (Types.DISTINCT == dataType) {
            typeName = "DISTINCT";
        } else if (Types.STRUCT == dataType) {
            typeName = "STRUCT";
        } else if (Types.ARRAY == dataType) {
            typeName = "ARRAY";
        } else if (Types.BLOB == dataType) {
            typeName = "BLOB";
        } else if (Types.CLOB == dataType) {
            typeName = "CLOB";
        } else if (Types.REF == dataType) {
            typeName = "REF";
        }
        return typeName;
    }

    /**
     *  Set the current table being displayed.
     *
     * @param aModel The table to display.
     */
    public void setTable(Table aModel) {
        // The model must not be null, since initUIWithModel reads its name and columns.
        m_model = aModel;
        initUIWithModel();
    }

    /**
     *  Create and initialize a table.
     *
     * @return The created table.
     */
    private JTable getTableT() {
        // Each call gives a fresh JTable with an empty DefaultTableModel, so earlier rows never
        // carry over. It also resets the panel border to the plain "Schema" title.
        JTable a = UIFactory.getTable();
        DefaultTableModel model = new DefaultTableModel();
        model.setColumnIdentifiers(m_columnNames);
        setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
                                   "Schema"));
        a.setModel(model);
        return a;
    }

    private void initUIWithoutModel() {
        setLayout(new PercentageLayout());
        m_tableT = getTableT();

        m_tableSP.getViewport().add(m_tableT);
        add(m_tableSP, new Rectangle(0, 0, 100, 100));
    }

    /**
     *  Populate the UI with the data from the model. The table is populated from
     *  the {@link Table} object which is queried to get the column information.
     */
    public void initUIWithModel() {
        m_tableT = getTableT();
        DefaultTableModel model = (DefaultTableModel)m_tableT.getModel();
        // This runs after getTableT so the titled border naming the table replaces the plain one
        // set there.
        setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
                                           "Schema for " + m_model.getName()));

        // The loop runs getColumnCount times and takes one element per pass. The iterator must
        // yield at least that many columns, or next() throws.
        Iterator i=m_model.getColumns();
        int count = m_model.getColumnCount();
        for (int column = 0; column < count; column++) {
            Column a_col = (Column)i.next();
            // The size is boxed because DefaultTableModel rows hold objects.
            model.addRow(new Object[] {a_col.getName(),
                                       typeToString(a_col.getType()),
                                       new Integer(a_col.getSize())});
        }
        m_tableT.setModel(model);
        // The new JTable takes the viewport with the same full-panel constraint used at
        // construction.
        m_tableSP.getViewport().add(m_tableT);
        add(m_tableSP, new Rectangle(0, 0, 100, 100));
    }

    /**
     *  Test this class.
     *
     * @param args The command-line arguments.
     */
    public static void main(String[] args) {
        JFrame test = new JFrame("Test tables");
        test.getContentPane().add(new TablePanel(null));
        test.pack();
        test.setVisible(true);
    }

}
