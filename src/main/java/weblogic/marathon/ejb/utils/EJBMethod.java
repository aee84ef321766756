package weblogic.marathon.ejb.utils;

import weblogic.management.descriptors.ejb11.MethodMBean;
import weblogic.management.descriptors.ejb11.MethodMBeanImpl;
import weblogic.management.descriptors.ejb11.MethodParamsMBean;
import weblogic.management.descriptors.ejb11.MethodParamsMBeanImpl;
import weblogic.management.descriptors.ejb20.QueryMethodMBean;

/**
 * One method of an EJB: its name, parameter types, return type, exceptions, the interface it
 * belongs to (Home, Remote, LocalHome, Local or Bean) and the EJB's name. It is made from a
 * class file's method or from a method element of the descriptors, and gives a method element
 * back.
 */
public class EJBMethod {

    private String m_returnType;
    private String m_methodName;
    private String[] m_params;
    private String[] m_exceptions;
    private String m_methodIntf;
    private String m_ejbName;

    public EJBMethod(String returnType, String methodName, String[] params, String[] exceptions,
                     String methodIntf, String ejbName) {
        m_returnType = returnType;
        m_methodName = methodName;
        m_params = params == null ? new String[0] : params;
        m_exceptions = exceptions == null ? new String[0] : exceptions;
        m_methodIntf = methodIntf;
        m_ejbName = ejbName;
    }

    /** A method element of ejb-jar.xml; a method without params element has none. */
    public EJBMethod(MethodMBean m) {
        this(null, m.getMethodName(),
             m.getMethodParams() == null ? null : m.getMethodParams().getMethodParams(),
             null, m.getMethodIntf(), m.getEJBName());
    }

    /** The query-method of a query. */
    public EJBMethod(QueryMethodMBean m) {
        this(null, m.getMethodName(),
             m.getMethodParams() == null ? null : m.getMethodParams().getMethodParams(),
             null, null, null);
    }

    public String getReturnType() {
        return m_returnType;
    }

    public String getMethodName() {
        return m_methodName;
    }

    public String[] getParams() {
        return m_params;
    }

    public String[] getExceptions() {
        return m_exceptions;
    }

    public String getMethodIntf() {
        return m_methodIntf;
    }

    public String getEJBName() {
        return m_ejbName;
    }

    public void setEJBName(String ejbName) {
        m_ejbName = ejbName;
    }

    /** A method element for the descriptors. */
    public MethodMBean toMethodMBean() {
        MethodMBean m = new MethodMBeanImpl();
        m.setEJBName(m_ejbName);
        m.setMethodName(m_methodName);
        if (m_methodIntf != null && !"Bean".equals(m_methodIntf)) {
            m.setMethodIntf(m_methodIntf);
        }
        MethodParamsMBean p = new MethodParamsMBeanImpl();
        p.setMethodParams(m_params);
        m.setMethodParams(p);
        return m;
    }

    /** "name(type1, type2)" */
    public String toStringMethodAndParams() {
        StringBuffer sb = new StringBuffer(m_methodName == null ? "" : m_methodName).append('(');
        for (int i = 0; i < m_params.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(m_params[i]);
        }
        return sb.append(')').toString();
    }

    /** Everything known of the method on one line. */
    public String toStringEverything() {
        StringBuffer sb = new StringBuffer();
        sb.append(m_ejbName).append(' ').append(m_methodIntf).append(' ');
        if (m_returnType != null) {
            sb.append(m_returnType).append(' ');
        }
        sb.append(toStringMethodAndParams());
        if (m_exceptions.length > 0) {
            sb.append(" throws ");
            for (int i = 0; i < m_exceptions.length; i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(m_exceptions[i]);
            }
        }
        return sb.toString();
    }

    public String toString() {
        return toStringMethodAndParams();
    }

    /** Same name and parameter types. */
    public boolean equals(Object o) {
        if (!(o instanceof EJBMethod)) {
            return false;
        }
        return toStringMethodAndParams().equals(((EJBMethod) o).toStringMethodAndParams());
    }

    public int hashCode() {
        return toStringMethodAndParams().hashCode();
    }
}
