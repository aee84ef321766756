package weblogic.management.console.tags.nav;

import javax.management.DynamicMBean;
import javax.servlet.jsp.JspException;

import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.TagUtils;
import weblogic.management.console.tags.deprecated.BeanSetContextTag;
import weblogic.management.console.utils.MBeans;

/**
 * A popup menu entry that starts a wizard assistant.
 */
public final class NavWizardMenuTag extends NavPopupTag
{

	//	--------------------------------------------------------------------------
	//	NavWizardMenuTag interface
	//	--------------------------------------------------------------------------

	/**
	 * Sets the name of the wizard assistant
	 */
	public void setName(String wizardName)
	{
		mWizardName = wizardName;
	}

	/**
	 * Sets the wizard step code to which the assistant takes you.
	 */
	public void setStep(String step)
	{
		mStep = step;
	}

	/**
	 * Sets the mbean with respect to which the intracacies of the assistant will
	 * unravel.
	 */
	public void setScope(DynamicMBean scopeMBean)
	{
		mScopeMBean = scopeMBean;
	}

	/**
	 * Sets the class of the bean created by the wizard.  If not set, it's
	 * inferred from the enclosing bean set tag.
	 */
	public void setClass(String beanClass)
	{
		mBeanClass = beanClass;
	}

	//	--------------------------------------------------------------------------
	//	BodyTagSupport interface
	//	--------------------------------------------------------------------------

    /**
     * First found label and action needs to take precedence in the menu.
     */
    public int doStartTag()
        throws JspException
    {
        // Name and step are required; the tag fails at start rather than building a wizard action
        // with a missing name or step.
        if (mWizardName == null) {
            throw new IllegalArgumentException("No assistant name specified.");
        }
        if (mStep == null) {
            throw new IllegalArgumentException("No initial step specified.");
        }
        // Without an explicit scope the wizard runs against the bean of the enclosing context.
        DynamicMBean scopeMBean = mScopeMBean;
        if (scopeMBean == null) {
            scopeMBean = (DynamicMBean) TagUtils.getContextBean(this, pageContext);
        }
        // An explicit class attribute wins; otherwise the enclosing bean set tag supplies it, and
        // with no such ancestor the class stays null.
        String beanClass = mBeanClass;
        if (beanClass == null) {
            BeanSetContextTag parent = (BeanSetContextTag) findAncestorWithClass(this, BeanSetContextTag.class);
            if (parent != null) {
                beanClass = parent.getBeanClass();
            }
        }
        // A label set on the tag is kept; the derived label is only used when the bean class maps
        // to a known type.
        if (mLabel == null) {
            String beanType = MBeans.getMBeanTypeFor(beanClass);
            if (beanType != null) {
                setLabel(
                    Helpers.catalog(pageContext).getFormattedText(
                        "formatted.link.configure", Helpers.catalog(pageContext).getText(beanType)));
            }
        }
        // The wizard action is built here, after the scope and class are resolved, so it sees the
        // inferred values; an action set on the tag is left alone.
        if (mAction==null || mActionDerived) {
            setAction(new MBeanWizardAction(mWizardName, mStep, scopeMBean, beanClass));
            mActionDerived = true;
        }
        // The parent tag sees the label and action only once they are set, which is why the
        // defaults are filled in before this call.
        return super.doStartTag();
    }

	/**
		Reset fields for reuse.
	*/
	public void release()
	{
		// The label and action are left for the parent's release; only this tag's own fields are
		// cleared here so a pooled instance does not carry a previous page's wizard settings.
		super.release();

		mWizardName = null;
		mStep = null;
		mScopeMBean = null;
		mBeanClass = null;
		mActionDerived = false;
	}

	//	--------------------------------------------------------------------------
	//	Fields
	//	--------------------------------------------------------------------------

	private String mWizardName = null;
	private String mStep = null;
	private String mBeanClass = null;
	private DynamicMBean mScopeMBean = null;
	private boolean mActionDerived = false;
}
