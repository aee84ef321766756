package weblogic.marathon.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import weblogic.tools.ui.Cleanable;

/**
 * The base of the editor's model beans: they stand between the panels and the descriptor beans,
 * and tell their listeners of each change.
 */
public class BaseCMBean implements IBaseCMBean, Cleanable {

  private transient PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

  public BaseCMBean() {
  }

  public synchronized void addPropertyChangeListener(PropertyChangeListener l) {
    if (changeSupport == null) {
      changeSupport = new PropertyChangeSupport(this);
    }
    changeSupport.removePropertyChangeListener(l);
    changeSupport.addPropertyChangeListener(l);
  }

  public synchronized void removePropertyChangeListener(PropertyChangeListener l) {
    if (changeSupport != null) {
      changeSupport.removePropertyChangeListener(l);
    }
  }

  /** Tells the listeners of a change; nothing is told when old and new values are equal. */
  public void firePropertyChange(String name, Object oldValue, Object newValue) {
    if (changeSupport != null) {
      changeSupport.firePropertyChange(name, oldValue, newValue);
    }
  }

  public void firePropertyChange(PropertyChangeEvent evt) {
    if (changeSupport != null) {
      changeSupport.firePropertyChange(evt);
    }
  }

  /** An empty or blank text stands for no value (null); other texts are trimmed. */
  public String convertString(String s) {
    if (s == null) {
      return null;
    }
    s = s.trim();
    return s.length() == 0 ? null : s;
  }

  /** A message for the user. */
  public void inform(String msg) {
    System.out.println(msg);
  }

  public void cleanup() {
    changeSupport = new PropertyChangeSupport(this);
  }
}
