/*
 * Links a bean method either to role names or to an unchecked flag. Whichever one a constructor
 * does not set stays null or false, and getEJBName reads through the bean method, so that method
 * must be non-null.
 */
package weblogic.marathon.old.model;

public class MethodPermission {

    private BeanMethod m_beanMethod = null;
    private String[] m_roleNames  = null;
    private boolean m_isUnchecked = false;

    public MethodPermission(BeanMethod b, String[] roleNames) {
        this.m_beanMethod = b;
        this.m_roleNames = roleNames;
    }

    public MethodPermission (BeanMethod b, boolean isUnchecked) {
        this.m_beanMethod = b;
        this.m_isUnchecked = isUnchecked;
    }

    public BeanMethod getBeanMethod() {
        return m_beanMethod;
    }

    public String getEJBName() {
        return  getBeanMethod().getEJBName();
    }
    

}
