package weblogic.marathon.ejb.model;

import weblogic.management.descriptors.ejb20.EJBLocalRefMBean;
import weblogic.management.descriptors.ejb20.EJBLocalRefMBeanImpl;
import weblogic.management.descriptors.weblogic.EJBLocalReferenceDescriptionMBean;
import weblogic.management.descriptors.weblogic.EJBLocalReferenceDescriptionMBeanImpl;
import weblogic.management.descriptors.weblogic.ReferenceDescriptorMBean;
import weblogic.management.descriptors.weblogic.ReferenceDescriptorMBeanImpl;
import weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBean;
import weblogic.marathon.model.BaseCMBean;
import weblogic.marathon.model.ILocalEJBRefBean;

/**
 * A local EJB reference of a bean: its ejb-local-ref element with the
 * ejb-local-reference-description (the JNDI name) of weblogic-ejb-jar.xml. Made without a name
 * it is a new reference that the bean takes in through setEJBLocalRefs.
 */
public class EJBLocalRefCMBean extends BaseCMBean implements ILocalEJBRefBean {

    private BaseEJBCMBean m_ejb;
    private EJBLocalRefMBean m_ref;
    private EJBLocalReferenceDescriptionMBean m_desc;
    private boolean m_attached;

    public EJBLocalRefCMBean(BaseEJBCMBean ejb) {
        m_ejb = ejb;
        m_ref = new EJBLocalRefMBeanImpl();
    }

    public EJBLocalRefCMBean(BaseEJBCMBean ejb, String name) {
        m_ejb = ejb;
        EJBLocalRefMBean[] refs = ejb.findRefs();
        for (int i = 0; refs != null && i < refs.length; i++) {
            if (name != null && name.equals(refs[i].getEJBRefName())) {
                m_ref = refs[i];
                m_attached = true;
            }
        }
        if (m_ref == null) {
            m_ref = new EJBLocalRefMBeanImpl();
            m_ref.setEJBRefName(name);
        }
        ReferenceDescriptorMBean rd = references(false);
        EJBLocalReferenceDescriptionMBean[] ds =
            rd == null ? null : rd.getEJBLocalReferenceDescriptions();
        for (int i = 0; ds != null && i < ds.length; i++) {
            if (name != null && name.equals(ds[i].getEJBRefName())) {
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

    public String getEJBLocalRefName() {
        return m_ref.getEJBRefName();
    }

    public void setEJBLocalRefName(String name) {
        String old = getEJBLocalRefName();
        name = convertString(name);
        m_ref.setEJBRefName(name);
        if (m_desc != null) {
            m_desc.setEJBRefName(name);
        }
        changed("<ejb-ref-name>", old, name);
    }

    public String getEJBRefType() {
        return m_ref.getEJBRefType();
    }

    public void setEJBRefType(String type) {
        String old = getEJBRefType();
        m_ref.setEJBRefType(convertString(type));
        changed("<ejb-ref-type>", old, type);
    }

    public String getLocalHome() {
        return m_ref.getLocalHome();
    }

    public void setLocalHome(String home) {
        String old = getLocalHome();
        m_ref.setLocalHome(convertString(home));
        changed("<local-home>", old, home);
    }

    public String getLocal() {
        return m_ref.getLocal();
    }

    public void setLocal(String local) {
        String old = getLocal();
        m_ref.setLocal(convertString(local));
        changed("<local>", old, local);
    }

    public String getEJBLink() {
        return m_ref.getEJBLink();
    }

    public void setEJBLink(String link) {
        String old = getEJBLink();
        m_ref.setEJBLink(convertString(link));
        changed("<ejb-link>", old, link);
    }

    public String getJNDIName() {
        return m_desc == null ? null : m_desc.getJNDIName();
    }

    public void setJNDIName(String jndiName) {
        String old = getJNDIName();
        jndiName = convertString(jndiName);
        if (m_desc == null) {
            m_desc = new EJBLocalReferenceDescriptionMBeanImpl();
            m_desc.setEJBRefName(getEJBLocalRefName());
            ReferenceDescriptorMBean rd = m_attached ? references(true) : null;
            if (rd != null) {
                rd.addEJBLocalReferenceDescription(m_desc);
            }
        }
        m_desc.setJNDIName(jndiName);
        changed("<jndi-name>", old, jndiName);
    }

    /** Takes the reference and its description out of the bean. */
    public void onDelete() {
        if (m_attached) {
            Values.call(m_ejb.getDescriptor().getBean(), "removeEJBLocalRef", m_ref);
            ReferenceDescriptorMBean rd = references(false);
            if (rd != null && m_desc != null) {
                rd.removeEJBLocalReferenceDescription(m_desc);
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
        return getEJBLocalRefName();
    }
}
