package weblogic.j2ee.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.resourcepool.SizeParamsMBean;

/**
 * The <size-params> element: its values, read from and written back to XML.
 */
public class SizeParamsDescriptor extends XMLElementMBeanDelegate implements SizeParamsMBean {

  private Integer m_initialCapacity;
  private Integer m_maxCapacity;
  private Integer m_capacityIncrement;
  private Boolean m_shrinkingEnabled;
  private Integer m_shrinkPeriodMinutes;

  public int getInitialCapacity() {
    return m_initialCapacity == null ? 0 : m_initialCapacity.intValue();
  }

  public void setInitialCapacity(int value) {
    Integer old = m_initialCapacity;
    m_initialCapacity = Integer.valueOf(value);
    firePropertyChange("initialCapacity", old, m_initialCapacity);
  }

  /** Whether initial-capacity was given (read or set). */
  public boolean isInitialCapacitySet() {
    return m_initialCapacity != null;
  }

  public int getMaxCapacity() {
    return m_maxCapacity == null ? 0 : m_maxCapacity.intValue();
  }

  public void setMaxCapacity(int value) {
    Integer old = m_maxCapacity;
    m_maxCapacity = Integer.valueOf(value);
    firePropertyChange("maxCapacity", old, m_maxCapacity);
  }

  /** Whether max-capacity was given (read or set). */
  public boolean isMaxCapacitySet() {
    return m_maxCapacity != null;
  }

  public int getCapacityIncrement() {
    return m_capacityIncrement == null ? 0 : m_capacityIncrement.intValue();
  }

  public void setCapacityIncrement(int value) {
    Integer old = m_capacityIncrement;
    m_capacityIncrement = Integer.valueOf(value);
    firePropertyChange("capacityIncrement", old, m_capacityIncrement);
  }

  /** Whether capacity-increment was given (read or set). */
  public boolean isCapacityIncrementSet() {
    return m_capacityIncrement != null;
  }

  public boolean getShrinkingEnabled() {
    return m_shrinkingEnabled == null ? false : m_shrinkingEnabled.booleanValue();
  }

  public void setShrinkingEnabled(boolean value) {
    Boolean old = m_shrinkingEnabled;
    m_shrinkingEnabled = Boolean.valueOf(value);
    firePropertyChange("shrinkingEnabled", old, m_shrinkingEnabled);
  }

  /** Whether shrinking-enabled was given (read or set). */
  public boolean isShrinkingEnabledSet() {
    return m_shrinkingEnabled != null;
  }

  public int getShrinkPeriodMinutes() {
    return m_shrinkPeriodMinutes == null ? 0 : m_shrinkPeriodMinutes.intValue();
  }

  public void setShrinkPeriodMinutes(int value) {
    Integer old = m_shrinkPeriodMinutes;
    m_shrinkPeriodMinutes = Integer.valueOf(value);
    firePropertyChange("shrinkPeriodMinutes", old, m_shrinkPeriodMinutes);
  }

  /** Whether shrink-period-minutes was given (read or set). */
  public boolean isShrinkPeriodMinutesSet() {
    return m_shrinkPeriodMinutes != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<size-params>\n");
    int in = indent + 2;
    if (isInitialCapacitySet()) element(sb, in, "initial-capacity", String.valueOf(getInitialCapacity()));
    if (isMaxCapacitySet()) element(sb, in, "max-capacity", String.valueOf(getMaxCapacity()));
    if (isCapacityIncrementSet()) element(sb, in, "capacity-increment", String.valueOf(getCapacityIncrement()));
    if (isShrinkingEnabledSet()) element(sb, in, "shrinking-enabled", bool(getShrinkingEnabled()));
    if (isShrinkPeriodMinutesSet()) element(sb, in, "shrink-period-minutes", String.valueOf(getShrinkPeriodMinutes()));
    sb.append(indent(indent)).append("</size-params>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("initial-capacity".equals(name)) {
      setInitialCapacity(integer(text(e)));
      return true;
    }
    if ("max-capacity".equals(name)) {
      setMaxCapacity(integer(text(e)));
      return true;
    }
    if ("capacity-increment".equals(name)) {
      setCapacityIncrement(integer(text(e)));
      return true;
    }
    if ("shrinking-enabled".equals(name)) {
      setShrinkingEnabled(bool(text(e)));
      return true;
    }
    if ("shrink-period-minutes".equals(name)) {
      setShrinkPeriodMinutes(integer(text(e)));
      return true;
    }
    return super.readElement(name, e);
  }
}
