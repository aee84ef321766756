/*
 * Describes a console table by an id that PageInfo.addTable assigns and by an ordered list of
 * ColumnInfo entries added through addColumn.
 */
package weblogic.management.console.introspect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class TableInfo implements Serializable {
    private String mId;
    private List mColumns = new ArrayList();

    public TableInfo(Class summaryBeanClass) {
        // Not implemented.
    }

    public ColumnInfo[] getColumns() {
        ColumnInfo[] columns = new ColumnInfo[mColumns.size()];
        mColumns.toArray(columns);
        return columns;
    }

    /**
     * Stays null until the table has been added to a page.
     */
    public String getId() {
        return mId;
    }

    /**
     * Package-private; the id is assigned by PageInfo.addTable.
     */
    void setId(String id) {
        mId = id;
    }

    public void addColumn(ColumnInfo ci) {
        mColumns.add(ci);
    }

}
