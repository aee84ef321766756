package weblogic.management.descriptors.cmp20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.ejb20.QueryMethodMBean;
import weblogic.management.descriptors.ejb20.QueryMethodMBeanImpl;

/**
 * The <weblogic-query> element: its values, read from and written back to XML.
 */
public class WeblogicQueryMBeanImpl extends XMLElementMBeanDelegate implements WeblogicQueryMBean {

  private String m_description;
  private QueryMethodMBean m_queryMethod;
  private String m_weblogicQl;
  private String m_groupName;
  private String m_cachingName;
  private Integer m_maxElements;
  private Boolean m_includeUpdates;
  private Boolean m_sqlSelectDistinct;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public QueryMethodMBean getQueryMethod() {
    return m_queryMethod;
  }

  public void setQueryMethod(QueryMethodMBean value) {
    QueryMethodMBean old = m_queryMethod;
    m_queryMethod = value;
    firePropertyChange("queryMethod", old, value);
  }

  public String getWeblogicQl() {
    return m_weblogicQl;
  }

  public void setWeblogicQl(String value) {
    String old = m_weblogicQl;
    m_weblogicQl = value;
    firePropertyChange("weblogicQl", old, value);
  }

  public String getGroupName() {
    return m_groupName;
  }

  public void setGroupName(String value) {
    String old = m_groupName;
    m_groupName = value;
    firePropertyChange("groupName", old, value);
  }

  public String getCachingName() {
    return m_cachingName;
  }

  public void setCachingName(String value) {
    String old = m_cachingName;
    m_cachingName = value;
    firePropertyChange("cachingName", old, value);
  }

  public int getMaxElements() {
    return m_maxElements == null ? 0 : m_maxElements.intValue();
  }

  public void setMaxElements(int value) {
    Integer old = m_maxElements;
    m_maxElements = Integer.valueOf(value);
    firePropertyChange("maxElements", old, m_maxElements);
  }

  /** Whether max-elements was given (read or set). */
  public boolean isMaxElementsSet() {
    return m_maxElements != null;
  }

  public boolean getIncludeUpdates() {
    return m_includeUpdates == null ? false : m_includeUpdates.booleanValue();
  }

  public void setIncludeUpdates(boolean value) {
    Boolean old = m_includeUpdates;
    m_includeUpdates = Boolean.valueOf(value);
    firePropertyChange("includeUpdates", old, m_includeUpdates);
  }

  /** Whether include-updates was given (read or set). */
  public boolean isIncludeUpdatesSet() {
    return m_includeUpdates != null;
  }

  public boolean getSqlSelectDistinct() {
    return m_sqlSelectDistinct == null ? false : m_sqlSelectDistinct.booleanValue();
  }

  public void setSqlSelectDistinct(boolean value) {
    Boolean old = m_sqlSelectDistinct;
    m_sqlSelectDistinct = Boolean.valueOf(value);
    firePropertyChange("sqlSelectDistinct", old, m_sqlSelectDistinct);
  }

  /** Whether sql-select-distinct was given (read or set). */
  public boolean isSqlSelectDistinctSet() {
    return m_sqlSelectDistinct != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<weblogic-query>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    if (getQueryMethod() != null) sb.append(((XMLElementMBean) getQueryMethod()).toXML(in));
    element(sb, in, "weblogic-ql", getWeblogicQl());
    element(sb, in, "group-name", getGroupName());
    element(sb, in, "caching-name", getCachingName());
    if (isMaxElementsSet()) element(sb, in, "max-elements", String.valueOf(getMaxElements()));
    if (isIncludeUpdatesSet()) element(sb, in, "include-updates", bool(getIncludeUpdates()));
    if (isSqlSelectDistinctSet()) element(sb, in, "sql-select-distinct", bool(getSqlSelectDistinct()));
    sb.append(indent(indent)).append("</weblogic-query>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("query-method".equals(name)) {
      QueryMethodMBeanImpl c = new QueryMethodMBeanImpl();
      c.readXML(e);
      setQueryMethod(c);
      return true;
    }
    if ("weblogic-ql".equals(name)) {
      setWeblogicQl(text(e));
      return true;
    }
    if ("group-name".equals(name)) {
      setGroupName(text(e));
      return true;
    }
    if ("caching-name".equals(name)) {
      setCachingName(text(e));
      return true;
    }
    if ("max-elements".equals(name)) {
      setMaxElements(integer(text(e)));
      return true;
    }
    if ("include-updates".equals(name)) {
      setIncludeUpdates(bool(text(e)));
      return true;
    }
    if ("sql-select-distinct".equals(name)) {
      setSqlSelectDistinct(bool(text(e)));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getQueryMethod() != null) children.add(getQueryMethod());
    super.collectChildren(children);
  }
}
