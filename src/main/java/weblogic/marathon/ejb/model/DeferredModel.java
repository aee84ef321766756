package weblogic.marathon.ejb.model;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import weblogic.marathon.model.BaseCMBean;

/**
 * A model whose changes are kept until it is committed: each change is recorded (and the model
 * counts as dirty) but listeners hear of the changes only when commit() tells them all, in order.
 * A wizard edits such a model and commits it on Finish, or drops it on Cancel.
 */
public class DeferredModel extends BaseCMBean {

    private List m_changes = new ArrayList();

    /** Records a change; nothing is recorded when old and new values are equal. */
    protected void addChangeEvent(String property, Object oldValue, Object newValue) {
        if (oldValue == null ? newValue == null : oldValue.equals(newValue)) {
            return;
        }
        m_changes.add(new PropertyChangeEvent(this, property, oldValue, newValue));
    }

    public boolean hasChanges() {
        return !m_changes.isEmpty();
    }

    /** The recorded changes, oldest first. */
    public PropertyChangeEvent[] getChangeEvents() {
        return (PropertyChangeEvent[]) m_changes.toArray(new PropertyChangeEvent[m_changes.size()]);
    }

    /** Tells the listeners of every recorded change, then forgets them. */
    public void commit() {
        PropertyChangeEvent[] es = getChangeEvents();
        m_changes.clear();
        for (int i = 0; i < es.length; i++) {
            firePropertyChange(es[i]);
        }
    }

    /** Forgets the recorded changes. */
    public void discard() {
        m_changes.clear();
    }
}
