package weblogic.marathon.model;

import java.beans.PropertyChangeListener;

/**
 * A model bean of the editor: its properties are read and written by name (getX, setX), and it
 * tells of each change.
 */
public interface IBaseCMBean {

  void addPropertyChangeListener(PropertyChangeListener l);

  void removePropertyChangeListener(PropertyChangeListener l);
}
