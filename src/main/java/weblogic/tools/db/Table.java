/*
 * Holds a table's schema and name, and the column list that Database.loadColumns replaces through
 * the package-private setColumns; until then the list is empty and getColumnCount is 0.
 */
package weblogic.tools.db;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A table of a database, with its columns once Database.loadColumns has read them. */
public class Table {

    private String m_schema;
    private String m_name;
    private List m_columns = new ArrayList();

    public Table(String schema, String name) {
        m_schema = schema;
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    public String getSchema() {
        return m_schema;
    }

    public Iterator getColumns() {
        return m_columns.iterator();
    }

    public int getColumnCount() {
        return m_columns.size();
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    void setColumns(List columns) {
        m_columns = columns;
    }

    public String toString() {
        return m_name;
    }
}
