/*
 * Models one EJB method (its EJB name, return type, name, parameters and exceptions) together with
 * a transaction attribute and isolation level. An instance is built from explicit parts, from a
 * "name(type name, ...)" signature string, from a descriptor MethodMBean, or by copying another
 * instance. getShortSignature, toJava and toString render it as text, while toMethodMBean and
 * toContainerTransaction turn it back into descriptor beans. In those beans, getMethodIntf picks
 * the method-intf value from four interface flags. Arrays passed in are stored by reference and
 * all fields stay mutable through the setters.
 */
package weblogic.marathon.old.model;

import java.util.StringTokenizer;
import java.util.Vector;

import weblogic.management.descriptors.ejb11.ContainerTransactionMBean;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBeanImpl;
import weblogic.management.descriptors.ejb11.MethodMBean;
import weblogic.management.descriptors.ejb11.MethodMBeanImpl;
import weblogic.management.descriptors.ejb11.MethodParamsMBean;
import weblogic.management.descriptors.ejb11.MethodParamsMBeanImpl;

/**
 * <p>Represents a method of an EJB together with its transaction
 * attribute and isolation level.</p>
 */
public class BeanMethod {

    private String   m_ejbName = null;
    private String   m_returnType = null;
    private String   m_name = null;
    private Parameter[] m_parameters = null;
    private String[] m_exceptions = null;
    private String   m_transactionAttribute = null;
    private String   m_isolationLevel = null;
    /**
     * These four flags are read only by getMethodIntf; all start false, which produces a null
     * method-intf.
     */
    private boolean  m_isLocal = false;
    private boolean  m_isLocalHome = false;
    private boolean  m_isRemote = false;
    private boolean  m_isRemoteHome = false;

    public  BeanMethod (String ejbName,
                        String returnType,
                        String name,
                        Parameter[] parameters,
                        String[] exceptions,
                        String transactionAttribute,
                        String isolationLevel) {
        this.m_ejbName              = ejbName;
        this.m_returnType           = returnType;
        this.m_name                 = name;
        this.m_parameters           = parameters;
        this.m_exceptions           = exceptions;
        this.m_transactionAttribute = transactionAttribute;
        this.m_isolationLevel       = isolationLevel;
    }

    /**
     * Leaves the isolation level null.
     */
    public  BeanMethod (String ejbName,
                        String returnType,
                        String name,
                        Parameter[] parameters,
                        String[] exceptions,
                        String transactionAttribute) {
        this(ejbName,
             returnType,
             name,
             parameters,
             exceptions,
             transactionAttribute,
             null);
  }

    /**
     * Return type and exceptions stay null; setSignature runs after this(...), so the parsed name
     * and parameters replace the nulls.
     */
    public BeanMethod(String ejbName,
                      String signature,
                      String transactionAttribute,
                      String isolationLevel) {
        this(ejbName, null, null, null, null, transactionAttribute, isolationLevel);
        setSignature(signature);
    }

    /**
     * Transaction attribute, isolation level and return type remain null. Each descriptor
     * parameter type becomes a Parameter with a null name, and a missing MethodParams gives an
     * empty array rather than null.
     */
    public BeanMethod (MethodMBean m) {
        this(null, null, null, null, null, null, null);
        setName(m.getMethodName());
        setEJBName(m.getEJBName());
        int len = 0;
        if (m.getMethodParams() != null)
            len = m.getMethodParams().getMethodParams().length;
        Parameter[] p = new Parameter[len];
        for (int i=0; i<len; i++)
            p[i] = new Parameter (m.getMethodParams().getMethodParams()[i], null);
        setParameters(p);
    }

    /**
     * Goes through the six-argument constructor, so the isolation level is not copied and becomes
     * null; the parameter and exception arrays are shared with the source, not duplicated.
     */
    public BeanMethod (BeanMethod m) {
        this(m.getEJBName(),
             m.getReturnType(),
             m.getName(),
             m.getParameters(),
             m.getExceptions(),
             m.getTransactionAttribute());
    }

    public BeanMethod() {
    }

    public String getEJBName () {
        return m_ejbName;
    }

    public void setEJBName (String n) {
        m_ejbName = n;
    }

    public void setSignature(String s) {
        parseSignature(s);
    }

    /**
     * Splitting on both parentheses turns "foo(int a, String b)" into "foo" and "int a, String b".
     * Each comma piece is then split on whitespace into type "int" and optional name "a". For
     * "foo()" only "foo" remains, since StringTokenizer skips empty tokens, so m_parameters keeps
     * its previous value. An empty signature, or a piece holding only spaces such as "foo(int, )",
     * throws NoSuchElementException.
     */
    private void parseSignature (String m_signature) {
        // A signature string carries no return type, so any earlier one is cleared.
        m_returnType = null;
        StringTokenizer st   = new StringTokenizer (m_signature, "()");
        m_name = st.nextToken();
        if (st.hasMoreTokens()) {
            String args = st.nextToken();
            if (!args.equals(")")) { // no args
                StringTokenizer st2  = new StringTokenizer(args, ",");
                Vector v = new Vector();
                while (st2.hasMoreTokens()) {
                    String type = st2.nextToken();
                    StringTokenizer st3  = new StringTokenizer(type);
                    String t = st3.nextToken();
                    String paramName = null;
                    if (st3.hasMoreTokens())
                        paramName = st3.nextToken();
                    v.add(new Parameter(t, paramName));
                }
                m_parameters = new Parameter[v.size()];
                v.copyInto(m_parameters);
            }
        }
    }

    private static void traceBeanMethod (String m) {
        System.out.println("[BeanMethod] " + m);
    }

    public void setName (String n) {
        m_name = n;
    }

    public String getName () {
        return m_name;
    }

    public String getTransactionAttribute () {
        return m_transactionAttribute;
    }

    public void setTransactionAttribute (String ta) {
        m_transactionAttribute = ta;
    }

    public String getIsolationLevel () {
        return m_isolationLevel;
    }

    public void setIsolationLevel (String n) {
        m_isolationLevel = n;
    }

    public String getReturnType () {
        return m_returnType;
    }

    /**
     * Produces "  public <type> name(p1, p2)\n" using each Parameter's own toJava and
     * Utils.rewriteType for the return type. Unlike getShortSignature, this requires m_parameters
     * to be non-null.
     */
    public String toJava () {
        StringBuffer buf = new StringBuffer( "  public " + Utils.rewriteType(m_returnType) + " " + m_name);
        buf.append("(");

        for (int i =0 ; i< m_parameters.length; i++) {
            if ( i > 0)
                buf.append(", ");
            buf.append( m_parameters[i].toJava());
        }

        buf.append(")\n");
        return buf.toString();
    }

    public Parameter[] getParameters () {
        return m_parameters;
    }

    public void setParameters (Parameter[] parms) {
        m_parameters = parms;
    }

    /**
     * Lists types only, joined by commas without spaces, for example "foo(int,String)"; null
     * parameters give "foo()".
     */
    public String getShortSignature () {
        StringBuffer sb = new StringBuffer(getName() + "(");
        if (null != m_parameters) {
            for (int i=0; i<m_parameters.length; i++) {
                if (i > 0)
                    sb.append(",");
                sb.append(m_parameters[i].getType().toString());
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Joins each Parameter's toString with commas and no name or parentheses; needs non-null
     * parameters.
     */
    private String getSignature () {
        StringBuffer sb = new StringBuffer();
        for (int i =0 ; i< m_parameters.length; i++) {
            if ( i > 0)
                sb.append(",");
            sb.append( m_parameters[i].toString() + "");
        }
        return sb.toString();
    }

    public String[] getExceptions () {
        return m_exceptions;
    }

    public void setExceptions (String[] exceptions) {
        m_exceptions = exceptions;
    }

    /**
     * Each parameter's text is followed by a space, so the list ends with a space before ")"
     * whenever parameters exist.
     */
    public String toString () {
        String s = "[BeanMethod " + m_name + "(";
        if (null != m_parameters && m_parameters.length > 0) {
            for (int i=0; i< m_parameters.length; i++ ) {
                s += m_parameters[i].toString () + " ";
            }
        }
        s += ") tx:" + m_transactionAttribute + " iso:" + m_isolationLevel;
        s += "]";
        return s;
    }

    /**
     * Precedence is Local, then Remote, then LocalHome, then Home, so with m_isRemote and
     * m_isRemoteHome both set the result is "Remote".
     */
    private String getMethodIntf() {
        String intf = null;
        // With no flag set, or all four, the result is null: no method-intf, so every interface.
        if (!this.m_isLocal || !this.m_isRemote || !this.m_isLocalHome || !this.m_isRemoteHome) {
            if (this.m_isLocal)
                intf = "Local";
            else if (this.m_isRemote)
                intf = "Remote";
            else if (this.m_isLocalHome)
                intf = "LocalHome";
            else if (this.m_isRemoteHome) {
                intf = "Home";
            }
        }
        return intf;
    }

    /**
     * Wraps exactly one MethodMBean, named by n, with this method's transaction attribute.
     */
    public ContainerTransactionMBean toContainerTransaction (String n) {
        ContainerTransactionMBean b = new ContainerTransactionMBeanImpl();
        b.addMethod(toMethodMBean(n));
        b.setTransAttribute(getTransactionAttribute());
        return b;
    }

    /**
     * The EJB name comes from n, not m_ejbName. Only parameter types are written and names are
     * dropped. A null parameter array omits method-params entirely, while an empty array still
     * adds an empty MethodParams bean.
     */
    public MethodMBean toMethodMBean (String n) {
        MethodMBean b = new MethodMBeanImpl();
        b.setEJBName(n);
        b.setMethodIntf(getMethodIntf());
        b.setMethodName(getName());
        if (null != m_parameters) {
            MethodParamsMBean pb = new MethodParamsMBeanImpl();
            for (int i=0; i<m_parameters.length; i++)
                pb.addMethodParam(m_parameters[i].getType());
            b.setMethodParams(pb);
        }
        return b;
    }
    


}
