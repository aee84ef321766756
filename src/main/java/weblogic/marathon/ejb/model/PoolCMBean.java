/*
 * Reads and writes the two free-pool sizes of the bean's pool element as text. Reads go through
 * pool(), which picks the descriptor path by bean kind and never creates anything. Writes go
 * through orCreatePool(), which creates the pool as needed. When Values.setInt reports a change,
 * the change fires on this object and on the bean.
 */
package weblogic.marathon.ejb.model;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.weblogic.PoolMBean;
import weblogic.marathon.model.BaseCMBean;

/**
 * The free pool of a stateless session, entity or message-driven bean in weblogic-ejb-jar.xml.
 * Numbers are shown as text; a value never given reads as null.
 */
public class PoolCMBean extends BaseCMBean {

    private CompositeMBeanDescriptor m_cmbd;
    private BaseEJBCMBean m_ejb;

    public PoolCMBean(CompositeMBeanDescriptor cmbd, BaseEJBCMBean ejb) {
        m_cmbd = cmbd;
        m_ejb = ejb;
    }

    private PoolMBean pool() {
        // The middle getter of the path depends on the bean kind. Any other kind of bean gets null
        // and so has no pool.
        String d = m_ejb.isEntity() ? "getEntityDescriptor"
            : m_ejb.isStatelessSession() ? "getStatelessSessionDescriptor"
            : m_ejb.isMessageDriven() ? "getMessageDrivenDescriptor" : null;
        // The path runs from the weblogic bean to the kind's descriptor to its pool.
        return d == null ? null : (PoolMBean) Values.path(m_cmbd, new String[] {"getWlBean", d, "getPool"});
    }

    private PoolMBean orCreatePool() {
        if (m_ejb.isEntity()) {
            return m_ejb.getOrCreateEntityPool();
        } else if (m_ejb.isStatelessSession()) {
            return m_ejb.getOrCreateStatelessSessionPool();
        } else if (m_ejb.isMessageDriven()) {
            return m_ejb.getOrCreateMessageDrivenPool();
        }
        // Other bean kinds get no pool, and nothing is created for them.
        return null;
    }

    public String getMaxBeansInFreePool() {
        return Values.intText(pool(), "MaxBeansInFreePool");
    }

    public void setMaxBeansInFreePool(String n) {
        // The old value is read before the write, so the event can carry it.
        String old = getMaxBeansInFreePool();
        // The events fire only when setInt returns true; otherwise nothing is reported.
        if (Values.setInt(orCreatePool(), "MaxBeansInFreePool", n)) {
            changed("<max-beans-in-free-pool>", old, n);
        }
    }

    public String getInitialBeansInFreePool() {
        return Values.intText(pool(), "InitialBeansInFreePool");
    }

    public void setInitialBeansInFreePool(String n) {
        String old = getInitialBeansInFreePool();
        if (Values.setInt(orCreatePool(), "InitialBeansInFreePool", n)) {
            changed("<initial-beans-in-free-pool>", old, n);
        }
    }

    private void changed(String prop, Object old, Object value) {
        firePropertyChange(prop, old, value);
        m_ejb.firePropertyChange(prop, old, value);
    }
}
