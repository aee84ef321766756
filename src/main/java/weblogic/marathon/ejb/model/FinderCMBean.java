/*
 * Edits one query of an entity bean as a pair: the standard query MBean, and an optional
 * weblogic-query found by comparing method signature strings. The weblogic-query is made lazily,
 * the first time a weblogic-side property gets a value, through orCreateWeblogicQuery. It joins
 * the CMP bean at once only if the finder is attached; otherwise attach() adds both later. Every
 * change is fired on this object, and also on the entity while attached. Two finders are equal
 * when they wrap the same query object.
 */
package weblogic.marathon.ejb.model;

import java.util.StringTokenizer;

import weblogic.management.descriptors.cmp20.WeblogicQueryMBean;
import weblogic.management.descriptors.cmp20.WeblogicQueryMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.ejb20.MethodParamsMBean;
import weblogic.management.descriptors.ejb20.MethodParamsMBeanImpl;
import weblogic.management.descriptors.ejb20.QueryMBean;
import weblogic.management.descriptors.ejb20.QueryMBeanImpl;
import weblogic.management.descriptors.ejb20.QueryMethodMBean;
import weblogic.management.descriptors.ejb20.QueryMethodMBeanImpl;
import weblogic.marathon.ejb.utils.EJBMethod;
import weblogic.marathon.ejb.utils.EJBMethods;
import weblogic.marathon.model.BaseCMBean;

/**
 * A query of an entity bean (a finder or a select): its query element of ejb-jar.xml (method,
 * EJB-QL, result type mapping) with the weblogic-query of the CMP descriptor for the same method
 * (the server's query language, field group, maximum of elements, include-updates). A finder made
 * without a query is new; attach() adds it to the bean.
 */
public class FinderCMBean extends BaseCMBean {

    private EntityCMBean m_entity;
    private QueryMBean m_query;
    private WeblogicQueryMBean m_wlQuery;
    /**
     * True while m_query sits in the entity's descriptor. The query-taking constructor sets it,
     * and attach() and onDelete() toggle it.
     */
    private boolean m_attached;

    public FinderCMBean(EntityCMBean entity) {
        m_entity = entity;
        m_query = new QueryMBeanImpl();
        // A new finder has an empty query method and no weblogic-query, and is not attached.
        m_query.setQueryMethod(new QueryMethodMBeanImpl());
    }

    public FinderCMBean(EntityCMBean entity, QueryMBean query) {
        m_entity = entity;
        m_query = query;
        m_attached = true;
        // Ensures the query method is non-null so that getMethod, setMethod and copy can read it
        // without checks.
        if (m_query.getQueryMethod() == null) {
            m_query.setQueryMethod(new QueryMethodMBeanImpl());
        }
        m_wlQuery = findWeblogicQuery();
    }

    public EntityCMBean getEntityBean() {
        return m_entity;
    }

    public QueryMBean getQuery() {
        return m_query;
    }

    private WeblogicQueryMBean findWeblogicQuery() {
        WeblogicRDBMSBeanMBean b = m_entity.getCMPBean20();
        WeblogicQueryMBean[] qs = b == null ? null : b.getWeblogicQueries();
        String sig = getMethod();
        // Returns the first query whose signature string equals this one's. It returns null when
        // there is no CMP 2.0 bean, no method is chosen yet, or nothing matches.
        for (int i = 0; qs != null && i < qs.length; i++) {
            if (qs[i].getQueryMethod() != null && sig != null
                && sig.equals(new EJBMethod(qs[i].getQueryMethod()).toStringMethodAndParams())) {
                return qs[i];
            }
        }
        return null;
    }

    private WeblogicQueryMBean orCreateWeblogicQuery() {
        if (m_wlQuery == null) {
            m_wlQuery = new WeblogicQueryMBeanImpl();
            // The weblogic-query gets its own QueryMethodMBean built by copy, not the query's
            // instance.
            m_wlQuery.setQueryMethod(copy(m_query.getQueryMethod()));
            if (m_attached && m_entity.getCMPBean20() != null) {
                m_entity.getCMPBean20().addWeblogicQuery(m_wlQuery);
            }
        }
        return m_wlQuery;
    }

    /**
     * Precondition: m is non-null. The parameter array is handed over as getMethodParams returns
     * it.
     */
    private static QueryMethodMBean copy(QueryMethodMBean m) {
        QueryMethodMBean c = new QueryMethodMBeanImpl();
        c.setMethodName(m.getMethodName());
        if (m.getMethodParams() != null) {
            MethodParamsMBean p = new MethodParamsMBeanImpl();
            p.setMethodParams(m.getMethodParams().getMethodParams());
            c.setMethodParams(p);
        }
        return c;
    }

    /** The query's method, with the bean's name. */
    public EJBMethod getEJBMethod() {
        EJBMethod m = new EJBMethod(m_query.getQueryMethod());
        m.setEJBName(m_entity.getEJBName());
        return m;
    }

    /** The method as "name(type, type)", or null when none is chosen yet. */
    public String getMethod() {
        QueryMethodMBean m = m_query.getQueryMethod();
        if (m == null || m.getMethodName() == null) {
            return null;
        }
        return new EJBMethod(m).toStringMethodAndParams();
    }

    /** Sets the method from "name(type, type)" (or a plain name, without parameters). */
    public void setMethod(String signature) {
        String old = getMethod();
        signature = convertString(signature);
        // Null, blank or unchanged input does nothing and fires nothing.
        if (signature == null || signature.equals(old)) {
            return;
        }
        QueryMethodMBean m = m_query.getQueryMethod();
        int p = signature.indexOf('(');
        // Example: "findByName(java.lang.String, int)" has '(' at 10, giving the name
        // "findByName". The text between the parentheses is split on commas and spaces into
        // "java.lang.String" and "int". A plain "findAll" gives that name and an empty, non-null
        // params element. With no ')', the parameters run to the end of the string.
        m.setMethodName(p < 0 ? signature : signature.substring(0, p).trim());
        MethodParamsMBean params = new MethodParamsMBeanImpl();
        if (p >= 0) {
            StringTokenizer st = new StringTokenizer(
                signature.substring(p + 1, signature.lastIndexOf(')') > p ? signature.lastIndexOf(')') : signature.length()), ", ");
            while (st.hasMoreTokens()) {
                params.addMethodParam(st.nextToken());
            }
        }
        m.setMethodParams(params);
        // Replaces the weblogic-query's method with a fresh copy so both descriptors keep naming
        // the same method.
        if (m_wlQuery != null) {
            m_wlQuery.setQueryMethod(copy(m));
        }
        changed("finder-method", old, signature);
    }

    public String getEJBQl() {
        return m_query.getEJBQl();
    }

    public void setEJBQl(String ql) {
        String old = getEJBQl();
        m_query.setEJBQl(convertString(ql));
        // Stores the converted text, but the event carries the raw argument.
        changed("<ejb-ql>", old, ql);
    }

    public String getWeblogicEJBQl() {
        return m_wlQuery == null ? null : m_wlQuery.getWeblogicQl();
    }

    public void setWeblogicEJBQl(String ql) {
        String old = getWeblogicEJBQl();
        ql = convertString(ql);
        // Clearing the value when no weblogic-query exists returns early, so an empty
        // weblogic-query is never created just to hold null.
        if (ql == null && m_wlQuery == null) {
            return;
        }
        orCreateWeblogicQuery().setWeblogicQl(ql);
        changed("<weblogic-ejb-ql>", old, ql);
    }

    /** Only select methods may map their result type. */
    public boolean supportsResultTypeMapping() {
        QueryMethodMBean m = m_query.getQueryMethod();
        // Also true while no method is chosen yet, so the mapping can be edited before the method
        // is named.
        return m == null || m.getMethodName() == null || EJBMethods.methodIsEjbSelect(m.getMethodName());
    }

    public String getResultTypeMapping() {
        return m_query.getResultTypeMapping();
    }

    public void setResultTypeMapping(String s) {
        String old = getResultTypeMapping();
        m_query.setResultTypeMapping(convertString(s));
        changed("<result-type-mapping>", old, s);
    }

    public String getGroupName() {
        return m_wlQuery == null ? null : m_wlQuery.getGroupName();
    }

    public void setGroupName(String s) {
        String old = getGroupName();
        s = convertString(s);
        if (s == null && m_wlQuery == null) {
            return;
        }
        orCreateWeblogicQuery().setGroupName(s);
        changed("<group-name>", old, s);
    }

    public String getMaxElements() {
        return Values.intText(m_wlQuery, "MaxElements");
    }

    public void setMaxElements(String n) {
        String old = getMaxElements();
        // Short-circuit order matters: empty text neither creates the weblogic-query nor changes
        // it. An event fires only when Values.setInt returns true.
        if (convertString(n) != null && Values.setInt(orCreateWeblogicQuery(), "MaxElements", n)) {
            changed("<max-elements>", old, n);
        }
    }

    public Boolean getIncludeUpdates() {
        return Values.bool(m_wlQuery, "IncludeUpdates");
    }

    public void setIncludeUpdates(Boolean b) {
        // Null means no choice and leaves the descriptor untouched. Any non-null value creates the
        // weblogic-query if needed.
        if (b == null) {
            return;
        }
        Boolean old = getIncludeUpdates();
        orCreateWeblogicQuery().setIncludeUpdates(b.booleanValue());
        changed("<include-updates>", old, b);
    }

    /** Adds a new query (and its weblogic-query) to the bean. */
    public void attach() {
        // Does nothing for an attached finder or one with no method yet, so a query is never added
        // twice or without a method.
        if (m_attached || getMethod() == null) {
            return;
        }
        ((weblogic.management.descriptors.ejb20.EntityMBean) m_entity.getDescriptor().getBean()).addQuery(m_query);
        // A weblogic-query made before attaching was not added then, so it is added here.
        if (m_wlQuery != null && m_entity.getCMPBean20() != null) {
            m_entity.getCMPBean20().addWeblogicQuery(m_wlQuery);
        }
        m_attached = true;
        m_entity.firePropertyChange("FinderAdded", null, getMethod());
    }

    /** Takes the query and its weblogic-query out of the bean. */
    public void onDelete() {
        if (!m_attached) {
            return;
        }
        ((weblogic.management.descriptors.ejb20.EntityMBean) m_entity.getDescriptor().getBean()).removeQuery(m_query);
        if (m_wlQuery != null && m_entity.getCMPBean20() != null) {
            m_entity.getCMPBean20().removeWeblogicQuery(m_wlQuery);
        }
        m_attached = false;
        // Fired after m_attached is cleared, with the method as old value so listeners can find
        // which finder left.
        m_entity.firePropertyChange("FinderRemoved", getMethod(), null);
    }

    private void changed(String prop, Object old, Object value) {
        firePropertyChange(prop, old, value);
        // Unattached drafts only notify their own listeners, never the entity's.
        if (m_attached) {
            m_entity.firePropertyChange(prop, old, value);
        }
    }

    public boolean equals(Object o) {
        // Compares the wrapped query objects by identity, so two wrappers over one query are
        // equal. hashCode uses the same identity.
        return o instanceof FinderCMBean && ((FinderCMBean) o).m_query == m_query;
    }

    public int hashCode() {
        return System.identityHashCode(m_query);
    }

    public String toString() {
        // Null while no method is chosen.
        return getMethod();
    }
}
