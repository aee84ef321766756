package weblogic.marathon.ejb.model;

import weblogic.management.descriptors.ejb11.ResourceRefMBean;
import weblogic.management.descriptors.ejb11.ResourceRefMBeanImpl;
import weblogic.management.descriptors.weblogic.ResourceDescriptionMBean;
import weblogic.management.descriptors.weblogic.ResourceDescriptionMBeanImpl;
import weblogic.management.descriptors.weblogic.ReferenceDescriptorMBean;
import weblogic.management.descriptors.weblogic.ReferenceDescriptorMBeanImpl;
import weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBean;
import weblogic.marathon.model.BaseCMBean;

/**
 * A resource reference of a bean: its resource-ref element with the resource-description (the JNDI name) of weblogic-ejb-jar.xml. Made with a name it edits the bean's reference of that name; made without, it is a
 * new reference that attach() adds to the bean.
 */
public class ResourceRefCMBean extends BaseCMBean {

    private BaseEJBCMBean m_ejb;
    private ResourceRefMBean m_ref;
    private ResourceDescriptionMBean m_desc;
    private boolean m_attached;

    public ResourceRefCMBean(BaseEJBCMBean ejb) {
        m_ejb = ejb;
        m_ref = new ResourceRefMBeanImpl();
    }

    public ResourceRefCMBean(BaseEJBCMBean ejb, String name) {
        m_ejb = ejb;
        ResourceRefMBean[] refs = ejb.findResourceRefs();
        for (int i = 0; refs != null && i < refs.length; i++) {
            if (name != null && name.equals(refs[i].getResRefName())) {
                m_ref = refs[i];
                m_attached = true;
            }
        }
        if (m_ref == null) {
            m_ref = new ResourceRefMBeanImpl();
            m_ref.setResRefName(name);
        }
        ReferenceDescriptorMBean rd = references(false);
        ResourceDescriptionMBean[] ds = rd == null ? null : rd.getResourceDescriptions();
        for (int i = 0; ds != null && i < ds.length; i++) {
            if (name != null && name.equals(ds[i].getResRefName())) {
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

    public ResourceRefMBean getResourceRef() {
        return m_ref;
    }

    public boolean isAttached() {
        return m_attached;
    }

    public String getResRefName() {
        return m_ref.getResRefName();
    }

    public void setResRefName(String name) {
        String old = getResRefName();
        name = convertString(name);
        m_ref.setResRefName(name);
        if (m_desc != null) {
            m_desc.setResRefName(name);
        }
        changed("<res-ref-name>", old, name);
    }

    public String getResType() {
        return m_ref.getResType();
    }

    public void setResType(String type) {
        String old = getResType();
        m_ref.setResType(convertString(type));
        changed("<res-type>", old, type);
    }

    public String getResAuth() {
        return m_ref.getResAuth();
    }

    public void setResAuth(String auth) {
        String old = getResAuth();
        m_ref.setResAuth(convertString(auth));
        changed("<res-auth>", old, auth);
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
            m_desc = new ResourceDescriptionMBeanImpl();
            m_desc.setResRefName(getResRefName());
            ReferenceDescriptorMBean rd = m_attached ? references(true) : null;
            if (rd != null) {
                rd.addResourceDescription(m_desc);
            }
        }
        m_desc.setJNDIName(jndiName);
        changed("<jndi-name>", old, jndiName);
    }

    /** Adds a new reference (and its JNDI name) to the bean. */
    public void attach() {
        if (!m_attached) {
            Values.call(m_ejb.getDescriptor().getBean(), "addResourceRef", m_ref);
            if (m_desc != null) {
                m_desc.setResRefName(getResRefName());
                references(true).addResourceDescription(m_desc);
            }
            m_attached = true;
            m_ejb.firePropertyChange(BaseEJBCMBean.ENV_ENTRY_ADDED, null, this);
        }
    }

    /** Takes the reference and its description out of the bean. */
    public void onDelete() {
        if (m_attached) {
            Values.call(m_ejb.getDescriptor().getBean(), "removeResourceRef", m_ref);
            ReferenceDescriptorMBean rd = references(false);
            if (rd != null && m_desc != null) {
                rd.removeResourceDescription(m_desc);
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
        return getResRefName();
    }
}
