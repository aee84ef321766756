/*
 * Wraps one env-entry of a bean for editing and keeps it in step with the descriptor. Each setter
 * reads the old value, writes the entry, then fires a change under the property names of
 * EnvironmentEntry. A named wrapper is bound to the bean's entry of that name, while an unnamed
 * one holds a fresh entry that is in no bean. onDelete takes the entry out of both the descriptor
 * bean and the owning bean's list.
 */
package weblogic.marathon.ejb.model;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.ejb11.EnvEntryMBean;
import weblogic.management.descriptors.ejb11.EnvEntryMBeanImpl;
import weblogic.marathon.model.BaseCMBean;

/**
 * An env-entry of a bean, found by its name; a name the bean does not have yet gets a new entry
 * in the bean.
 */
public class EnvironmentCMBean extends BaseCMBean implements EnvironmentEntry {

    private BaseEJBCMBean m_ejb;
    private CompositeMBeanDescriptor m_cmbd;
    private EnvEntryMBean m_entry;

    /**
     * With a name, an existing entry is reused before one is created, so the same name never gives
     * two entries. Without a name, the entry stays detached.
     */
    public EnvironmentCMBean(BaseEJBCMBean ejb, CompositeMBeanDescriptor cmbd, String name) {
        m_ejb = ejb;
        m_cmbd = cmbd;
        if (name != null) {
            m_entry = ejb.findEnvEntry(name);
            if (m_entry == null) {
                m_entry = ejb.findOrCreateEnvEntry(name);
                // The name is set again on the returned entry, so the entry carries the requested
                // name whether it was found or made.
                m_entry.setEnvEntryName(name);
            }
        } else {
            m_entry = new EnvEntryMBeanImpl();
        }
    }

    public EnvEntryMBean getEnvEntry() {
        return m_entry;
    }

    public String getName() {
        return m_entry.getEnvEntryName();
    }

    public void setName(String name) {
        String old = getName();
        m_entry.setEnvEntryName(convertString(name));
        // The new value is read back after convertString, so listeners get what was stored rather
        // than the raw argument.
        firePropertyChange("name", old, getName());
    }

    public String getType() {
        return m_entry.getEnvEntryType();
    }

    public void setType(String type) {
        String old = getType();
        m_entry.setEnvEntryType(convertString(type));
        firePropertyChange("type", old, getType());
    }

    public String getValue() {
        return m_entry.getEnvEntryValue();
    }

    public void setValue(String value) {
        String old = getValue();
        // The value is stored as passed, with no convertString, and the event carries that same
        // argument.
        m_entry.setEnvEntryValue(value);
        firePropertyChange("value", old, value);
    }

    public String getDescription() {
        return m_entry.getDescription();
    }

    public void setDescription(String description) {
        String old = getDescription();
        m_entry.setDescription(convertString(description));
        firePropertyChange("description", old, getDescription());
    }

    /** Takes the entry out of its bean. */
    public void onDelete() {
        // The entry leaves the descriptor bean first, then the wrapper leaves the bean's list of
        // environment entries.
        m_cmbd.getBean().removeEnvEntry(m_entry);
        m_ejb.removeEnvironmentEntry(this);
    }

    public String toString() {
        // May return null for an unnamed entry.
        return getName();
    }
}
