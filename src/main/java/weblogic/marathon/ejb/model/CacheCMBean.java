/*
 * Reads and writes a bean's cache settings, picking the element by the kind of bean: an entity
 * bean's entity-cache-ref when one exists, otherwise its entity-cache, and for other beans the
 * stateful-session-cache. Getters go through cache(), which only looks elements up, so a missing
 * element reads as null or as a default. Setters go through orCreateCache() or the bean model's
 * getOrCreate methods. Each setter reads the old value first, then writes, then calls changed().
 * changed() fires the same event on this model and on the owning bean model.
 */
package weblogic.marathon.ejb.model;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.weblogic.EntityCacheMBean;
import weblogic.management.descriptors.weblogic.EntityCacheRefMBean;
import weblogic.management.descriptors.weblogic.EntityDescriptorMBean;
import weblogic.management.descriptors.weblogic.StatefulSessionCacheMBean;
import weblogic.marathon.model.BaseCMBean;

/**
 * The cache settings of a bean in weblogic-ejb-jar.xml: an entity bean's entity-cache, or its
 * entity-cache-ref to a cache of the application, or a stateful session bean's
 * stateful-session-cache. Numbers are shown as text; a value never given reads as null. Changes
 * are told to the bean's listeners too.
 */
public class CacheCMBean extends BaseCMBean {

    /**
     * Getter names, in order from the composite descriptor down to the cache element, that
     * Values.path is given. The three chains differ only in their last one or two names.
     */
    private static final String[] ENTITY_CACHE = {"getWlBean", "getEntityDescriptor", "getEntityCache"};
    private static final String[] ENTITY_CACHE_REF = {"getWlBean", "getEntityDescriptor", "getEntityCacheRef"};
    private static final String[] SESSION_CACHE = {"getWlBean", "getStatefulSessionDescriptor", "getStatefulSessionCache"};

    /**
     * Descriptor that every lookup starts from; it is set once in the constructor.
     */
    private CompositeMBeanDescriptor m_cmbd;
    /**
     * Owning bean model. It tells the bean kind, supplies the getOrCreate methods, and hears every
     * change fired here.
     */
    private BaseEJBCMBean m_ejb;

    public CacheCMBean(CompositeMBeanDescriptor cmbd, BaseEJBCMBean ejb) {
        m_cmbd = cmbd;
        m_ejb = ejb;
    }

    private EntityCacheMBean entityCache() {
        return (EntityCacheMBean) Values.path(m_cmbd, ENTITY_CACHE);
    }

    private EntityCacheRefMBean entityCacheRef() {
        return (EntityCacheRefMBean) Values.path(m_cmbd, ENTITY_CACHE_REF);
    }

    private StatefulSessionCacheMBean sessionCache() {
        return (StatefulSessionCacheMBean) Values.path(m_cmbd, SESSION_CACHE);
    }

    /** The element the inline values are in (entity-cache, or stateful-session-cache). */
    private Object cache() {
        if (m_ejb.isEntity()) {
            // The ref is checked first, so when both elements are present the ref is read and the
            // inline entity-cache is ignored.
            return isCacheRef() ? (Object) entityCacheRef() : entityCache();
        }
        // Any bean that is not an entity bean is read through the stateful-session-cache chain.
        return sessionCache();
    }

    private Object orCreateCache() {
        if (m_ejb.isEntity()) {
            // Makes the same choice as cache(), but through the getOrCreate methods. The ref
            // branch is taken only when a ref already exists, so an entity bean without one is
            // written into its entity-cache.
            return isCacheRef() ? (Object) m_ejb.getOrCreateEntityCacheRef() : m_ejb.getOrCreateEntityCache();
        }
        return m_ejb.getOrCreateStatefulSessionCache();
    }

    /** True when the entity bean uses a cache of the application (entity-cache-ref). */
    public boolean isCacheRef() {
        // Only the presence of the entity-cache-ref element counts; its content is not looked at.
        return m_ejb.isEntity() && entityCacheRef() != null;
    }

    /** Switches an entity bean between its own cache and a cache of the application. */
    public void setCacheRef(boolean ref) {
        boolean old = isCacheRef();
        // Does nothing when the mode is already the one asked for, or when the bean is not an
        // entity bean, since only entity beans have the ref form.
        if (old == ref || !m_ejb.isEntity()) {
            return;
        }
        EntityDescriptorMBean ed = m_ejb.getOrCreateEntityDescriptor();
        // Both values are read before either element is removed, because afterwards the getters
        // would read the new, empty element. They are then copied across so the switch keeps them.
        // Since the strategy reads as "Database" when unset, the new element always gets a
        // strategy written.
        String strategy = getConcurrencyStrategy();
        Boolean between = getCacheBetweenTransactions();
        if (ref) {
            // The other element is cleared before the new one is fetched or made, so the entity
            // descriptor keeps only the element for the chosen mode.
            ed.setEntityCache(null);
            EntityCacheRefMBean r = m_ejb.getOrCreateEntityCacheRef();
            r.setConcurrencyStrategy(strategy);
            // getCacheBetweenTransactions gives FALSE rather than null when unset, so false is
            // copied as well.
            if (between != null) {
                r.setCacheBetweenTransactions(between.booleanValue());
            }
        } else {
            ed.setEntityCacheRef(null);
            EntityCacheMBean c = m_ejb.getOrCreateEntityCache();
            c.setConcurrencyStrategy(strategy);
            if (between != null) {
                c.setCacheBetweenTransactions(between.booleanValue());
            }
        }
        // This event uses a plain property name, not an element tag like the other setters.
        changed("IsCacheRef", Boolean.valueOf(old), Boolean.valueOf(ref));
    }

    /** An entity bean's concurrency strategy; "Database" (the server's default) when not given. */
    public String getConcurrencyStrategy() {
        if (!m_ejb.isEntity()) {
            return null;
        }
        Object c = cache();
        // The getter is called by name, so this one line serves both the ref and the inline cache.
        String s = c == null ? null : (String) Values.call(c, "getConcurrencyStrategy", null);
        // Example: an entity bean with no cache element, or one with no strategy, reads
        // "Database". Listeners may therefore see "Database" as the old value even when nothing is
        // stored.
        return s == null ? "Database" : s;
    }

    public void setConcurrencyStrategy(String s) {
        if (!m_ejb.isEntity()) {
            return;
        }
        String old = getConcurrencyStrategy();
        // The value is converted before it is stored, and the event carries the converted value.
        s = convertString(s);
        Object c = orCreateCache();
        // For an entity bean orCreateCache gives one of these two types, which is why the else
        // branch casts without a check.
        if (c instanceof EntityCacheRefMBean) {
            ((EntityCacheRefMBean) c).setConcurrencyStrategy(s);
        } else {
            ((EntityCacheMBean) c).setConcurrencyStrategy(s);
        }
        changed("<concurrency-strategy>", old, s);
    }

    public Boolean getCacheBetweenTransactions() {
        // Session beans never read a cache here, so they always get FALSE.
        Object c = m_ejb.isEntity() ? cache() : null;
        Boolean b = c == null ? null : Values.bool(c, "CacheBetweenTransactions");
        return b == null ? Boolean.FALSE : b;
    }

    public void setCacheBetweenTransactions(boolean b) {
        if (!m_ejb.isEntity()) {
            return;
        }
        Boolean old = getCacheBetweenTransactions();
        Values.setBool(orCreateCache(), "CacheBetweenTransactions", b);
        changed("<cache-between-transactions>", old, Boolean.valueOf(b));
    }

    /**
     * Reads only the ref element, so an entity bean on its own cache, or a session bean, gives
     * null.
     */
    public String getEntityCacheName() {
        EntityCacheRefMBean r = entityCacheRef();
        return r == null ? null : r.getEntityCacheName();
    }

    public void setEntityCacheName(String name) {
        String old = getEntityCacheName();
        // Written through getOrCreateEntityCacheRef with no check of bean kind or cache mode. The
        // event carries the name as passed, not the converted one.
        m_ejb.getOrCreateEntityCacheRef().setEntityCacheName(convertString(name));
        changed("<entity-cache-name>", old, name);
    }

    /** The estimated bean size, "0" when not given. */
    public String getEstimatedBeanSize() {
        // Read from the ref element only; when there is no ref or no value, it shows as "0".
        String s = Values.intText(entityCacheRef(), "EstimatedBeanSize");
        return s == null ? "0" : s;
    }

    public void setEstimatedBeanSize(String size) {
        String old = getEstimatedBeanSize();
        // A null value, or one that is "0" after trimming, is dropped without a write or an event.
        // Otherwise the event fires only when Values.setInt returns true. Example: " 0 " does
        // nothing; "256" is written and fired.
        if (size != null && !"0".equals(size.trim())
            && Values.setInt(m_ejb.getOrCreateEntityCacheRef(), "EstimatedBeanSize", size)) {
            changed("<estimated-bean-size>", old, size);
        }
    }

    public String getMaxBeansInCache() {
        // A bean on an application cache reads null here; any other bean reads the limit from the
        // inline entity or session cache.
        return isCacheRef() ? null : Values.intText(cache(), "MaxBeansInCache");
    }

    public void setMaxBeansInCache(String n) {
        setNumber("MaxBeansInCache", "<max-beans-in-cache>", getMaxBeansInCache(), n);
    }

    public String getIdleTimeoutSeconds() {
        // No bean-kind check: entity beans read their ref or inline cache, and other beans read
        // the session cache.
        return Values.intText(cache(), "IdleTimeoutSeconds");
    }

    public void setIdleTimeoutSeconds(String n) {
        setNumber("IdleTimeoutSeconds", "<idle-timeout-seconds>", getIdleTimeoutSeconds(), n);
    }

    public String getReadTimeoutSeconds() {
        // Session beans have no read timeout here: they read null, and the setter below ignores
        // them.
        return m_ejb.isEntity() ? Values.intText(cache(), "ReadTimeoutSeconds") : null;
    }

    public void setReadTimeoutSeconds(String n) {
        if (m_ejb.isEntity()) {
            setNumber("ReadTimeoutSeconds", "<read-timeout-seconds>", getReadTimeoutSeconds(), n);
        }
    }

    /** The cache type of a stateful session bean (NRU or LRU). */
    public String getCacheType() {
        StatefulSessionCacheMBean c = sessionCache();
        return c == null ? null : c.getCacheType();
    }

    public void setCacheType(String type) {
        // Only stateful session beans are written; other beans get no write and no event.
        if (m_ejb.isStatefulSession()) {
            String old = getCacheType();
            m_ejb.getOrCreateStatefulSessionCache().setCacheType(convertString(type));
            changed("<cache-type>", old, type);
        }
    }

    private void setNumber(String prop, String element, String old, String value) {
        // The result of Values.setInt decides whether listeners hear anything; when it returns
        // false, no event fires.
        if (Values.setInt(orCreateCache(), prop, value)) {
            changed(element, old, value);
        }
    }

    /**
     * Fires on this model and then on the bean model, so listeners of either one see the change.
     */
    private void changed(String prop, Object old, Object value) {
        firePropertyChange(prop, old, value);
        m_ejb.firePropertyChange(prop, old, value);
    }
}
