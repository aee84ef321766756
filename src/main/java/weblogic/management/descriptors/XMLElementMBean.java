package weblogic.management.descriptors;

import java.beans.PropertyChangeListener;

/**
 * An element of a deployment descriptor: a bean whose values are the element's children, that
 * tells of each change to them and writes itself back as XML.
 */
public interface XMLElementMBean {

  /** The element and its children as XML, each line indented by indent spaces. */
  String toXML(int indent);

  /** A name for the element as an MBean; it is not written to the descriptor. */
  String getName();

  void setName(String name);

  void addPropertyChangeListener(PropertyChangeListener listener);

  void removePropertyChangeListener(PropertyChangeListener listener);
}
