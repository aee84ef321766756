package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <persistence> element: its values, read from and written back to XML.
 */
public class PersistenceMBeanImpl extends XMLElementMBeanDelegate implements PersistenceMBean {

  private String m_isModifiedMethodName;
  private Boolean m_delayUpdatesUntilEndOfTx;
  private Boolean m_findersLoadBean;
  private PersistenceUseMBean m_persistenceUse;

  public String getIsModifiedMethodName() {
    return m_isModifiedMethodName;
  }

  public void setIsModifiedMethodName(String value) {
    String old = m_isModifiedMethodName;
    m_isModifiedMethodName = value;
    firePropertyChange("isModifiedMethodName", old, value);
  }

  public boolean getDelayUpdatesUntilEndOfTx() {
    return m_delayUpdatesUntilEndOfTx == null ? false : m_delayUpdatesUntilEndOfTx.booleanValue();
  }

  public void setDelayUpdatesUntilEndOfTx(boolean value) {
    Boolean old = m_delayUpdatesUntilEndOfTx;
    m_delayUpdatesUntilEndOfTx = Boolean.valueOf(value);
    firePropertyChange("delayUpdatesUntilEndOfTx", old, m_delayUpdatesUntilEndOfTx);
  }

  /** Whether delay-updates-until-end-of-tx was given (read or set). */
  public boolean isDelayUpdatesUntilEndOfTxSet() {
    return m_delayUpdatesUntilEndOfTx != null;
  }

  public boolean getFindersLoadBean() {
    return m_findersLoadBean == null ? false : m_findersLoadBean.booleanValue();
  }

  public void setFindersLoadBean(boolean value) {
    Boolean old = m_findersLoadBean;
    m_findersLoadBean = Boolean.valueOf(value);
    firePropertyChange("findersLoadBean", old, m_findersLoadBean);
  }

  /** Whether finders-load-bean was given (read or set). */
  public boolean isFindersLoadBeanSet() {
    return m_findersLoadBean != null;
  }

  public PersistenceUseMBean getPersistenceUse() {
    return m_persistenceUse;
  }

  public void setPersistenceUse(PersistenceUseMBean value) {
    PersistenceUseMBean old = m_persistenceUse;
    m_persistenceUse = value;
    firePropertyChange("persistenceUse", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<persistence>\n");
    int in = indent + 2;
    element(sb, in, "is-modified-method-name", getIsModifiedMethodName());
    if (isDelayUpdatesUntilEndOfTxSet()) element(sb, in, "delay-updates-until-end-of-tx", bool(getDelayUpdatesUntilEndOfTx()));
    if (isFindersLoadBeanSet()) element(sb, in, "finders-load-bean", bool(getFindersLoadBean()));
    if (getPersistenceUse() != null) sb.append(((XMLElementMBean) getPersistenceUse()).toXML(in));
    sb.append(indent(indent)).append("</persistence>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("is-modified-method-name".equals(name)) {
      setIsModifiedMethodName(text(e));
      return true;
    }
    if ("delay-updates-until-end-of-tx".equals(name)) {
      setDelayUpdatesUntilEndOfTx(bool(text(e)));
      return true;
    }
    if ("finders-load-bean".equals(name)) {
      setFindersLoadBean(bool(text(e)));
      return true;
    }
    if ("persistence-use".equals(name)) {
      PersistenceUseMBeanImpl c = new PersistenceUseMBeanImpl();
      c.readXML(e);
      setPersistenceUse(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getPersistenceUse() != null) children.add(getPersistenceUse());
    super.collectChildren(children);
  }
}
