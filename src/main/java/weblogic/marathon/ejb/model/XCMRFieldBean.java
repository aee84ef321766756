package weblogic.marathon.ejb.model;

/**
 * A container-managed relationship field of an entity bean: its name and type, and the bean at
 * the other end of the relation.
 */
public class XCMRFieldBean {

    private String m_cmrFieldName;
    private String m_cmrFieldType;
    private String m_targetEJBName;

    public XCMRFieldBean(String cmrFieldName, String cmrFieldType, String targetEJBName) {
        m_cmrFieldName = cmrFieldName;
        m_cmrFieldType = cmrFieldType;
        m_targetEJBName = targetEJBName;
    }

    public String getCMRFieldName() {
        return m_cmrFieldName;
    }

    public String getCMRFieldType() {
        return m_cmrFieldType;
    }

    public String getTargetEJBName() {
        return m_targetEJBName;
    }

    public String toString() {
        return m_cmrFieldName;
    }
}
