package weblogic.marathon.ejb.model;

import weblogic.management.descriptors.ejb20.ResourceEnvRefMBean;
import weblogic.management.descriptors.ejb20.ResourceEnvRefMBeanImpl;
import weblogic.management.descriptors.weblogic.ResourceEnvDescriptionMBean;
import weblogic.management.descriptors.weblogic.ResourceEnvDescriptionMBeanImpl;
import weblogic.management.descriptors.weblogic.ReferenceDescriptorMBean;
import weblogic.management.descriptors.weblogic.ReferenceDescriptorMBeanImpl;
import weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBean;
import weblogic.marathon.model.BaseCMBean;

/**
 * A resource environment reference of a bean: its resource-env-ref element with the resource-env-description (the JNDI name) of weblogic-ejb-jar.xml. Made with a name it edits the bean's reference of that name; made without, it is a
 * new reference that attach() adds to the bean.
 */
public class ResourceEnvRefCMBean extends BaseCMBean {

    private BaseEJBCMBean m_ejb;
    private ResourceEnvRefMBean m_ref;
    private ResourceEnvDescriptionMBean m_desc;
    private boolean m_attached;

    public ResourceEnvRefCMBean(BaseEJBCMBean ejb) {
        m_ejb = ejb;
        m_ref = new ResourceEnvRefMBeanImpl();
    }

    public ResourceEnvRefCMBean(BaseEJBCMBean ejb, String name) {
        m_ejb = ejb;
        ResourceEnvRefMBean[] refs = ejb.findResourceEnvRefs();
        for (int i = 0; refs != null && i < refs.length; i++) {
            if (name != null && name.equals(refs[i].getResourceEnvRefName())) {
                m_ref = refs[i];
                m_attached = true;
            }
        }
        if (m_ref == null) {
            m_ref = new ResourceEnvRefMBeanImpl();
            m_ref.setResourceEnvRefName(name);
        }
        ReferenceDescriptorMBean rd = references(false);
        ResourceEnvDescriptionMBean[] ds = rd == null ? null : rd.getResourceEnvDescriptions();
        for (int i = 0; ds != null && i < ds.length; i++) {
            if (name != null && name.equals(ds[i].getResEnvRefName())) {
                m_desc = ds[i];
            }
        }
    }

    private ReferenceDescriptorMBean references(boolean create) {
        WeblogicEnterpriseBeanMBean wl = m_ejb.getDescriptor().getWlBean();
        if (wl == null) {
            return null;
        }
        ReferenceDescriptorMBean rd = wl.getReferenceDescriptor();
        if (rd == null && create) {
            rd = new ReferenceDescriptorMBeanImpl();
            wl.setReferenceDescriptor(rd);
        }
        return rd;
    }

    public ResourceEnvRefMBean getResourceEnvRef() {
        return m_ref;
    }

    public boolean isAttached() {
        return m_attached;
    }

    public String getResourceEnvRefName() {
        return m_ref.getResourceEnvRefName();
    }

    public void setResourceEnvRefName(String name) {
        String old = getResourceEnvRefName();
        name = convertString(name);
        m_ref.setResourceEnvRefName(name);
        if (m_desc != null) {
            m_desc.setResEnvRefName(name);
        }
        changed("<resource-env-ref-name>", old, name);
    }

    public String getResourceEnvRefType() {
        return m_ref.getResourceEnvRefType();
    }

    public void setResourceEnvRefType(String type) {
        String old = getResourceEnvRefType();
        m_ref.setResourceEnvRefType(convertString(type));
        changed("<resource-env-ref-type>", old, type);
    }

    public String getDescription() {
        return m_ref.getDescription();
    }

    public void setDescription(String d) {
        String old = getDescription();
        m_ref.setDescription(convertString(d));
        changed("<description>", old, d);
    }

    public String getJNDIName() {
        return m_desc == null ? null : m_desc.getJNDIName();
    }

    public void setJNDIName(String jndiName) {
        String old = getJNDIName();
        jndiName = convertString(jndiName);
        if (m_desc == null) {
            m_desc = new ResourceEnvDescriptionMBeanImpl();
            m_desc.setResEnvRefName(getResourceEnvRefName());
            ReferenceDescriptorMBean rd = m_attached ? references(true) : null;
            if (rd != null) {
                rd.addResourceEnvDescription(m_desc);
            }
        }
        m_desc.setJNDIName(jndiName);
        changed("<jndi-name>", old, jndiName);
    }

    /** Adds a new reference (and its JNDI name) to the bean. */
    public void attach() {
        if (!m_attached) {
            Values.call(m_ejb.getDescriptor().getBean(), "addResourceEnvRef", m_ref);
            if (m_desc != null) {
                m_desc.setResEnvRefName(getResourceEnvRefName());
                references(true).addResourceEnvDescription(m_desc);
            }
            m_attached = true;
            m_ejb.firePropertyChange(BaseEJBCMBean.ENV_ENTRY_ADDED, null, this);
        }
    }

    /** Takes the reference and its description out of the bean. */
    public void onDelete() {
        if (m_attached) {
            Values.call(m_ejb.getDescriptor().getBean(), "removeResourceEnvRef", m_ref);
            ReferenceDescriptorMBean rd = references(false);
            if (rd != null && m_desc != null) {
                rd.removeResourceEnvDescription(m_desc);
            }
            m_attached = false;
            m_ejb.firePropertyChange(BaseEJBCMBean.ENV_ENTRY_REMOVED, this, null);
        }
    }

    private void changed(String prop, Object old, Object value) {
        firePropertyChange(prop, old, value);
        if (m_attached) {
            m_ejb.firePropertyChange(prop, old, value);
        }
    }

    public String toString() {
        return getResourceEnvRefName();
    }
}
