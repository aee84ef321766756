/*
 * Edits a bean's clustering settings in the clustering element of its entity, stateful session or
 * stateless session descriptor, chosen by the kind of bean. Getters look the element up through
 * clustering() and give null when it or the value is missing. Setters fetch or make it through the
 * bean model's getOrCreate methods, write the value, and fire on this model and on the bean model.
 * String settings are read and written by reflection on the property name, so one pair of helpers
 * serves every text setting. Settings that belong to one kind of bean are skipped for the others.
 */
package weblogic.marathon.ejb.model;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.marathon.model.BaseCMBean;

/**
 * The clustering settings of a bean in weblogic-ejb-jar.xml: entity-clustering,
 * stateful-session-clustering or stateless-clustering, by the kind of bean. A value never given
 * reads as null. Changes are told to the bean's listeners too.
 */
public class ClusterCMBean extends BaseCMBean {

    private CompositeMBeanDescriptor m_cmbd;
    private BaseEJBCMBean m_ejb;

    public ClusterCMBean(CompositeMBeanDescriptor cmbd, BaseEJBCMBean ejb) {
        m_cmbd = cmbd;
        m_ejb = ejb;
    }

    /** The clustering element of the bean, or null. */
    private Object clustering() {
        if (m_ejb.isEntity()) {
            return Values.path(m_cmbd, new String[] {"getWlBean", "getEntityDescriptor", "getEntityClustering"});
        } else if (m_ejb.isStatefulSession()) {
            return Values.path(m_cmbd, new String[] {"getWlBean", "getStatefulSessionDescriptor", "getStatefulSessionClustering"});
        } else if (m_ejb.isStatelessSession()) {
            return Values.path(m_cmbd, new String[] {"getWlBean", "getStatelessSessionDescriptor", "getStatelessClustering"});
        }
        // A bean of none of the three kinds has no clustering element, so every text getter gives
        // null for it.
        return null;
    }

    private Object orCreateClustering() {
        if (m_ejb.isEntity()) {
            return m_ejb.getOrCreateEntityClustering();
        } else if (m_ejb.isStatefulSession()) {
            return m_ejb.getOrCreateStatefulSessionClustering();
        } else if (m_ejb.isStatelessSession()) {
            return m_ejb.getOrCreateStatelessSessionClustering();
        }
        // A null here makes setText write nothing and fire nothing.
        return null;
    }

    private String text(String getter) {
        Object c = clustering();
        // The getter is called by its full name, because the type of the element depends on the
        // bean kind.
        return c == null ? null : (String) Values.call(c, getter, null);
    }

    private void setText(String prop, String element, String value) {
        Object c = clustering();
        // The old value is read before the element is made, so a bean without the element reports
        // null as its old value.
        String old = c == null ? null : (String) Values.call(c, "get" + prop, null);
        c = orCreateClustering();
        if (c != null) {
            try {
                // The setter is found by name with one String parameter. An element type without
                // that setter makes the whole call return with no write and no event.
                c.getClass().getMethod("set" + prop, new Class[] {String.class})
                    .invoke(c, new Object[] {convertString(value)});
            } catch (NoSuchMethodException e) {
                return;
            } catch (Exception e) {
                // Any other reflection failure, such as the setter itself throwing, is rethrown
                // unchecked with the cause kept.
                throw new RuntimeException(e.toString(), e);
            }
            // The event carries the value as passed, before convertString.
            changed(element, old, value);
        }
    }

    public Boolean getHomeIsClusterable() {
        return Values.bool(clustering(), "HomeIsClusterable");
    }

    public void setHomeIsClusterable(boolean b) {
        Boolean old = getHomeIsClusterable();
        Values.setBool(orCreateClustering(), "HomeIsClusterable", b);
        // The old value is null when the flag was never given.
        changed("<home-is-clusterable>", old, Boolean.valueOf(b));
    }

    public String getHomeLoadAlgorithm() {
        return text("getHomeLoadAlgorithm");
    }

    public void setHomeLoadAlgorithm(String s) {
        setText("HomeLoadAlgorithm", "<home-load-algorithm>", s);
    }

    public String getHomeCallRouterClassName() {
        return text("getHomeCallRouterClassName");
    }

    public void setHomeCallRouterClassName(String s) {
        setText("HomeCallRouterClassName", "<home-call-router-class-name>", s);
    }

    /** The replication type of a stateful session bean (InMemory or None). */
    public String getReplicationType() {
        // Replication type is read only for stateful session beans; other beans get null.
        return m_ejb.isStatefulSession() ? text("getReplicationType") : null;
    }

    public void setReplicationType(String s) {
        if (m_ejb.isStatefulSession()) {
            setText("ReplicationType", "<replication-type>", s);
        }
    }

    /** "true" or "false" for a stateless session bean; null when not given. */
    public String getStatelessBeanIsClusterable() {
        if (!m_ejb.isStatelessSession()) {
            return null;
        }
        Boolean b = Values.bool(clustering(), "StatelessBeanIsClusterable");
        // Example: an unset flag gives null, and a stored true gives "true".
        return b == null ? null : b.toString();
    }

    public void setStatelessBeanIsClusterable(boolean b) {
        if (m_ejb.isStatelessSession()) {
            String old = getStatelessBeanIsClusterable();
            Values.setBool(orCreateClustering(), "StatelessBeanIsClusterable", b);
            // Unlike the settings above, the event name has no angle brackets, and both values are
            // sent as strings.
            changed("stateless-bean-is-clusterable", old, String.valueOf(b));
        }
    }

    public String getStatelessBeanLoadAlgorithm() {
        return m_ejb.isStatelessSession() ? text("getStatelessBeanLoadAlgorithm") : null;
    }

    public void setStatelessBeanLoadAlgorithm(String s) {
        if (m_ejb.isStatelessSession()) {
            setText("StatelessBeanLoadAlgorithm", "stateless-bean-load-algorithm", s);
        }
    }

    public String getStatelessBeanCallRouterClassName() {
        return m_ejb.isStatelessSession() ? text("getStatelessBeanCallRouterClassName") : null;
    }

    public void setStatelessBeanCallRouterClassName(String s) {
        if (m_ejb.isStatelessSession()) {
            setText("StatelessBeanCallRouterClassName", "stateless-bean-call-router-class-name", s);
        }
    }

    private void changed(String prop, Object old, Object value) {
        firePropertyChange(prop, old, value);
        m_ejb.firePropertyChange(prop, old, value);
    }
}
