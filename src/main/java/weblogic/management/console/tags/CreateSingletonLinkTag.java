package weblogic.management.console.tags;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.management.DynamicMBean;
import javax.servlet.jsp.JspException;

import weblogic.management.console.actions.mbean.CreateMBeanAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.NestedJspException;
import weblogic.management.console.utils.ReflectUtils;

/**
 * Generates a link for creating a singleton MBean.
 * Conditionally renders the link if its scope
 * MBean does not already contain a reference to
 * the singleton.
 */
public final class CreateSingletonLinkTag extends LinkTag {

    private String mBeanClass = null;
    private DynamicMBean mScope = null;
    private CreateMBeanAction mDefaultAction = null;

    /**
     * Only set to true when the getter exists and returns null; it is never reset, so a pooled
     * instance keeps the previous use's value if the getter or scope is missing this time.
     */
    private boolean notCreated;

    /**
     * Sets the type of singleton descendent to create
     */
    public void setClass(String classname) throws ClassNotFoundException {
        mBeanClass = classname;
    }

    /**
     * Sets the MBean which contains the singleton
     * get/set accessors.
     */
    public void setScope(DynamicMBean scope) {
        mScope = scope;
    }


    /**
     * Renders link.
     */
    public int doStartTag() throws JspException {
        DynamicMBean scopeMBean = null;
        String scopeClassName = null;
        // Without an explicit scope, the enclosing context bean supplies both the MBean and the
        // class name used to find the getter.
        if (mScope == null) {
            scopeMBean = (DynamicMBean)
                TagUtils.getContextBean(this, pageContext);
            scopeClassName = TagUtils.getContextBeanClass(this, pageContext);
        } else {
            scopeMBean = mScope;
            scopeClassName = MBeans.getMBeanClassNameFor(scopeMBean);
        }
        try {
            Class descendentClass = Class.forName(mBeanClass);
            Method getter = ReflectUtils.getGetter(scopeClassName, descendentClass);
            // With no getter or no scope MBean, notCreated stays as it was, and false means no
            // link is rendered.
            if ((getter != null) && (scopeMBean != null)) {
                Object singleton =
                    getter.invoke(scopeMBean, (Object[]) null);
                notCreated = (singleton == null);
            }
        } catch (ClassNotFoundException cnf ) {
            throw new NestedJspException(cnf);
        } catch (NoSuchMethodException nsm) {
            throw new NestedJspException(nsm);
        } catch (IllegalAccessException iae) {
            throw new NestedJspException(iae);
        } catch (InvocationTargetException ite) {
            throw new NestedJspException(ite);
        }

        if (notCreated) {
            // create a link with default attributes
            // - create action
            // - text
            // - icon

            if (mAction == null || mAction == mDefaultAction) {
                // substitute create mbean action
                mDefaultAction = new CreateMBeanAction(scopeMBean, mBeanClass);
                setAction(mDefaultAction);
            }
            if (mText == null) {
                // substitute link text
                Catalog catalog = Helpers.catalog(pageContext);
                // The link text is the catalog's label for the MBean type, inserted into the
                // "formatted.link.configure" message.
                String typeText = catalog.getText(MBeans.getMBeanTypeFor(mBeanClass));
                setText(catalog.getFormattedText("formatted.link.configure", typeText));
            }
            if (mIcon == null) {
                setIcon("/images/create.gif");
            }

            // generate the link
            return super.doStartTag();
        }

        // don't render link
        return EVAL_PAGE;
    }


    /**
     * Ends the link if it was rendered.
     */
    public int doEndTag() throws JspException {
        // Must match doStartTag: the closing markup is written only when the link was opened.
        if (notCreated) return super.doEndTag();
        return EVAL_PAGE;
    }


    /**
     * Clear tag attributes.
     */
    public void release() {
        super.release();
        // Only the class and the derived action are cleared here; the scope and notCreated keep
        // their values until they are set again.
        mBeanClass = null;
        mDefaultAction = null;
    }

}
