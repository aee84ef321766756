/*
 * Holds one container-managed persistence field mapping in plain fields: the field name, its
 * database column and column type, its table, and the groups it belongs to with a default group.
 * Setters only assign the given value, and toString prints the four mapping values for logging.
 */
package weblogic.marathon.ejb.model;

public class CMPFieldBeanImpl extends CMPFieldCMBean implements ICMPFieldBean
{
    private String m_fieldName = null;
    private String m_dbmsColumn = null;
    private String m_dbmsColumnType = null;
    private String m_tableName = null;
        
    /**
     * Starts as an empty array so getGroupNames returns a non-null array until setGroupNames is
     * called; setGroupNames keeps the caller's array itself, so later edits to that array show
     * through here.
     */
    private String[] m_groupNames       = new String[] {};
    private String   m_defaultGroupName = null;
        
    //
    // Constructor.
    //

    public CMPFieldBeanImpl(EntityCMBean entityCMBean)
    {
	super (entityCMBean, null);
    }

    public CMPFieldBeanImpl()
    {
    }
    
    //
    // Accessors.
    //

    public String getFieldName()
    {
	return m_fieldName;
    }

    public void setFieldName(String fieldName)
    {
	String oldFieldName = m_fieldName;
	m_fieldName = fieldName;
    }

    public String getDBMSColumn()
    {
	return m_dbmsColumn;
    }

    public void setDBMSColumn(String dbmsColumn)
    {
	String oldDBMSColumn = m_dbmsColumn;

	m_dbmsColumn = dbmsColumn;
    }

    public String getDBMSColumnType()
    {
	return m_dbmsColumnType;
    }

    public void setDBMSColumnType(String dbmsColumnType)
    {
	String oldDBMSColumnType = m_dbmsColumnType;

	m_dbmsColumnType = dbmsColumnType;
    }

    public String getTableName()
    {
	return m_tableName;
    }

    public void setTableName(String tableName)
    {
	String oldTableName = m_tableName;

	m_tableName = tableName;
    }
    

    private static void logMessage( String message )
    {
        System.out.println( "[CMPFieldBeanImpl] " + message);
    }

    public String toString()
    {
        // Unset values print as null, e.g. a field named id mapped to column ID gives
        // [CMPFieldBeanImpl name:id col:ID type:null table:null].
        return "[CMPFieldBeanImpl name:" + getFieldName() +
            " col:" + getDBMSColumn() +
                " type:" + getDBMSColumnType() +
                    " table:" + getTableName() + "]";
    }

    public String[] getGroupNames()
    {
        return m_groupNames;
    }
    public void setGroupNames(String[] groupNames)
    {
        m_groupNames = groupNames;
    }
    
    public String getDefaultGroupName()
    {
        return m_defaultGroupName;
    }
    public void setDefaultGroupName(String defaultGroupName)
    {
        // Not checked against the group names; any string or null is kept as given.
        m_defaultGroupName = defaultGroupName;
    }
}
