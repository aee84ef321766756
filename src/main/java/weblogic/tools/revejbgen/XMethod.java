package weblogic.tools.revejbgen;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A method of a bean class with the tags the reverse generator puts in its comment: each tag
 * with its attributes, in the order they were added.
 */
public class XMethod {

    private String m_returnType;
    private String m_methodName;
    private String[] m_params;
    private String[] m_exceptions;
    private Map m_tags = new LinkedHashMap();
    private boolean m_abstract = true;

    public XMethod(String returnType, String methodName, String[] params, String[] exceptions,
                   String tag) {
        m_returnType = returnType;
        m_methodName = methodName;
        m_params = params == null ? new String[0] : params;
        m_exceptions = exceptions == null ? new String[0] : exceptions;
        if (tag != null) {
            addTag(tag);
        }
    }

    public String getReturnType() {
        return m_returnType;
    }

    /** The name as the bean class declares it ("ejbFindByName" for a finder). */
    public String getMethodName() {
        return m_methodName;
    }

    /** The name of the method in its interface ("findByName" for "ejbFindByName"). */
    public String getRealName() {
        if (m_methodName.startsWith("ejbFind") || m_methodName.startsWith("ejbSelect")) {
            return Utils.unprefixField("ejb", m_methodName);
        }
        return m_methodName;
    }

    public String[] getParameterTypes() {
        return m_params;
    }

    public String[] getExceptions() {
        return m_exceptions;
    }

    public void setAbstract(boolean b) {
        m_abstract = b;
    }

    public boolean isAbstract() {
        return m_abstract;
    }

    public void addTag(String tag) {
        if (!m_tags.containsKey(tag)) {
            m_tags.put(tag, new LinkedHashMap());
        }
    }

    public void addAttribute(String tag, String name, String value) {
        if (value == null) {
            return;
        }
        addTag(tag);
        ((Map) m_tags.get(tag)).put(name, value);
    }

    public boolean hasTags() {
        return !m_tags.isEmpty();
    }

    /** The tags as lines of a doc comment: "@tag", then "  name = value" for each attribute. */
    public List getTagLines() {
        List l = new ArrayList();
        for (java.util.Iterator it = m_tags.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            l.add("@" + e.getKey());
            Map attrs = (Map) e.getValue();
            for (java.util.Iterator a = attrs.entrySet().iterator(); a.hasNext();) {
                Map.Entry av = (Map.Entry) a.next();
                l.add("  " + av.getKey() + " = " + av.getValue());
            }
        }
        return l;
    }

    /** "String getName()" */
    public String getSignature() {
        StringBuffer sb = new StringBuffer();
        sb.append(m_returnType).append(' ').append(m_methodName).append('(');
        for (int i = 0; i < m_params.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(m_params[i]).append(" p").append(i);
        }
        sb.append(')');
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
        return getSignature();
    }
}
