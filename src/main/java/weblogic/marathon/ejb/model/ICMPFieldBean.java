package weblogic.marathon.ejb.model;

import java.beans.PropertyChangeListener;

/**
 * A container-managed field of an entity bean as the field panel edits it: its name, the column
 * and table it is mapped to, the column's type and the field groups it belongs to.
 */
public interface ICMPFieldBean {

    EntityCMBean getEntityBean();

    String getFieldName();

    void setFieldName(String name);

    String getDBMSColumn();

    void setDBMSColumn(String column);

    String getDBMSColumnType();

    void setDBMSColumnType(String type);

    String getTableName();

    void setTableName(String table);

    String[] getGroupNames();

    void setGroupNames(String[] names);

    String getDefaultGroupName();

    void setDefaultGroupName(String name);

    void addPropertyChangeListener(PropertyChangeListener l);

    void removePropertyChangeListener(PropertyChangeListener l);
}
