package weblogic.tools.db;

/** A column of a database table: its name, its JDBC type (java.sql.Types) and its size. */
public class Column {

    private String m_name;
    private int m_type;
    private int m_size;
    private String m_typeName;

    public Column(String name, int type, String typeName, int size) {
        m_name = name;
        m_type = type;
        m_typeName = typeName;
        m_size = size;
    }

    public String getName() {
        return m_name;
    }

    public int getType() {
        return m_type;
    }

    /** The database's own name of the type. */
    public String getTypeName() {
        return m_typeName;
    }

    public int getSize() {
        return m_size;
    }

    public String toString() {
        return m_name;
    }
}
