package weblogic.marathon.ejb.model;

import weblogic.management.descriptors.ejb11.EJBRefMBean;
import weblogic.management.descriptors.ejb11.EJBRefMBeanImpl;
import weblogic.management.descriptors.weblogic.EJBReferenceDescriptionMBean;
import weblogic.management.descriptors.weblogic.EJBReferenceDescriptionMBeanImpl;
import weblogic.management.descriptors.weblogic.ReferenceDescriptorMBean;
import weblogic.management.descriptors.weblogic.ReferenceDescriptorMBeanImpl;
import weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBean;
import weblogic.marathon.model.BaseCMBean;
import weblogic.marathon.model.IRemoteEJBRefBean;

/**
 * A remote EJB reference of a bean: its ejb-ref element with the ejb-reference-description
 * (the JNDI name) of weblogic-ejb-jar.xml. Made with a name, it edits the bean's reference of
 * that name; made without, it is a new reference that the bean takes in through setEJBRefs.
 */
public class EJBRefCMBean extends BaseCMBean implements IRemoteEJBRefBean {

    private BaseEJBCMBean m_ejb;
    private EJBRefMBean m_ref;
    private EJBReferenceDescriptionMBean m_desc;
    private boolean m_attached;

    public EJBRefCMBean(BaseEJBCMBean ejb) {
        m_ejb = ejb;
        m_ref = new EJBRefMBeanImpl();
        m_desc = new EJBReferenceDescriptionMBeanImpl();
    }

    public EJBRefCMBean(BaseEJBCMBean ejb, String name) {
        m_ejb = ejb;
        EJBRefMBean[] refs = ejb.getDescriptor().getBean().getEJBRefs();
        for (int i = 0; refs != null && i < refs.length; i++) {
            if (name != null && name.equals(refs[i].getEJBRefName())) {
                m_ref = refs[i];
                m_attached = true;
            }
        }
        if (m_ref == null) {
            m_ref = new EJBRefMBeanImpl();
            m_ref.setEJBRefName(name);
        }
        m_desc = findDescription(name);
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

    private EJBReferenceDescriptionMBean findDescription(String name) {
        ReferenceDescriptorMBean rd = references(false);
        EJBReferenceDescriptionMBean[] ds = rd == null ? null : rd.getEJBReferenceDescriptions();
        for (int i = 0; ds != null && i < ds.length; i++) {
            if (name != null && name.equals(ds[i].getEJBRefName())) {
                return ds[i];
            }
        }
        return null;
    }

    public String getEJBRefName() {
        return m_ref.getEJBRefName();
    }

    public void setEJBRefName(String name) {
        String old = getEJBRefName();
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

    public String getHome() {
        return m_ref.getHome();
    }

    public void setHome(String home) {
        String old = getHome();
        m_ref.setHome(convertString(home));
        changed("<ejb-ref-home>", old, home);
    }

    public String getRemote() {
        return m_ref.getRemote();
    }

    public void setRemote(String remote) {
        String old = getRemote();
        m_ref.setRemote(convertString(remote));
        changed("<ejb-ref-remote>", old, remote);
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

    /** The JNDI name; a reference of the bean that had none gets a description. */
    public void setJNDIName(String jndiName) {
        String old = getJNDIName();
        jndiName = convertString(jndiName);
        if (m_desc == null) {
            m_desc = new EJBReferenceDescriptionMBeanImpl();
            m_desc.setEJBRefName(getEJBRefName());
            ReferenceDescriptorMBean rd = m_attached ? references(true) : null;
            if (rd != null) {
                rd.addEJBReferenceDescription(m_desc);
            }
        }
        m_desc.setJNDIName(jndiName);
        changed("EJBRefJNDIName", old, jndiName);
    }

    /** Takes the reference and its description out of the bean. */
    public void onDelete() {
        if (m_attached) {
            m_ejb.getDescriptor().getBean().removeEJBRef(m_ref);
            ReferenceDescriptorMBean rd = references(false);
            if (rd != null && m_desc != null) {
                rd.removeEJBReferenceDescription(m_desc);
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
        return getEJBRefName();
    }
}
