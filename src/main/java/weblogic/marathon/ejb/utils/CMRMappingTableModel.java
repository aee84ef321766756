package weblogic.marathon.ejb.utils;

import javax.swing.table.DefaultTableModel;

/**
 * The table of a relationship role's column mapping: the primary key fields of one bean beside
 * the foreign key columns that hold them. The first column (the key fields) can't be edited.
 */
public class CMRMappingTableModel extends DefaultTableModel {

    public boolean isCellEditable(int row, int column) {
        return column > 0;
    }
}
