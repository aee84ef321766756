package weblogic.management.console.tags.nav;

import javax.management.DynamicMBean;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.UrlHelper;
import weblogic.management.console.tags.TagUtils;
import weblogic.management.console.tags.deprecated.BeanContextTag;
import weblogic.management.console.tags.deprecated.BeanSetContextTag;
import weblogic.management.console.tags.deprecated.ContextTag;
import weblogic.management.console.utils.MBeans;

/**
 * A node in the navigation tree that infers its action, label and icon from
 * the enclosing context tag.
 */
public final class SmartNavNodeTag extends NavNodeTag
{

	//	--------------------------------------------------------------------------
	//	BodyTagSupport interface
	//	--------------------------------------------------------------------------

	/**
	 * First found label and action needs to take precedence in the tree.
	 */
	public int doStartTag()
		throws JspException
	{
		// Inference runs before the parent start so any label, action and icon set by the page
		// attributes are kept and only gaps are filled.
		inferStuffFromContext();
		return super.doStartTag();
	}

	//--------------------------------------------------------------------------
	//	Private
	//--------------------------------------------------------------------------

	private void inferStuffFromContext()
	{
		// The nearest context tag decides the kind of inference: a single bean gives an edit node,
		// a bean set gives a list node.
		ContextTag contextTag = (ContextTag) TagSupport.findAncestorWithClass(this, ContextTag.class);
		if (contextTag == null)
		{
			//	If no parent, there's nothing to do.
			return;
		}

		//	What kind of inference?
		if (contextTag instanceof BeanContextTag)
		{
			//	Bean information
			if ((mAction == null) && (mUrl == null))
			{
				//	Neither an action nor a URL was given.
				Object bean = ((BeanContextTag)contextTag).getBean();
				if (bean != null)
				{
					// The node edits the context bean; the label falls back to the bean's display
					// name.
					setAction(new EditMBeanAction((DynamicMBean)bean));
					if (mLabel == null)
					{
						setLabel(MBeans.getDisplayName((DynamicMBean)bean, pageContext));
					}
				}
				else
				{
					Helpers.debug(pageContext).debug("SmartNavNodeTag: Bad bean " + bean);
				}
				// The extensibility key defaults to the bean itself, even when it is null.
				if (getExtensibilityKey() == null)
				{
					setExtensibilityKey(bean);
				}
			}
		}
		else if (contextTag instanceof BeanSetContextTag)
		{
			/* An explicit list action gets its scope and bean class from the context */
			String beanClass = null;
			Object scopeMBean = null;
			String beanType = null;
            // A list action given on the page is completed with the set's bean class and a scope.
            if ((mAction != null) && (mAction instanceof ListMBeansAction))
            {
				ListMBeansAction listAction = (ListMBeansAction)mAction;
				// For this one class the scope already on the action is kept; for all others the
				// context bean replaces it.
				if(listAction != null 
					&& listAction.getMBeanClassName() != null 
					&& listAction.getMBeanClassName().equals("weblogic.management.configuration.WTCtBridgeRedirectMBean"))
					scopeMBean = ((ListMBeansAction)mAction).getScopeMBean();
				else
					scopeMBean = TagUtils.getContextBean(this, pageContext);
			
				beanClass = ((BeanSetContextTag)contextTag).getBeanClass();
				((ListMBeansAction)mAction).setScopeMBean((DynamicMBean)scopeMBean);
				((ListMBeansAction)mAction).setMBeanClassName(beanClass);
				beanType = MBeans.getMBeanTypeFor(beanClass);
				if (beanType != null)
				{
					if (mLabel == null)
					{
						// The label comes from the catalog key made of the bean type plus
						// ".plural.short".
						setLabel(Helpers.catalog(pageContext).getText(beanType + ".plural.short"));
					}
				}
			}
			
          	//	Neither an action nor a URL was given.
          	if ((mAction == null) && (mUrl == null))
            {
	            // Without an action or URL a list action is built over the context bean; with no
	            // context bean no action is set and only a debug message is logged.
	            beanClass = ((BeanSetContextTag)contextTag).getBeanClass();
	            scopeMBean = TagUtils.getContextBean(this, pageContext);

	            if (scopeMBean != null)
	            {
	               setAction(new ListMBeansAction((DynamicMBean)scopeMBean, beanClass));
	               beanType = MBeans.getMBeanTypeFor(beanClass);
	               if (beanType != null)
	               {
	                  if (mLabel == null)
	                  {
	                     setLabel(Helpers.catalog(pageContext).getText(beanType + ".plural.short"));
	                  }
	               }
	            }
	            else
	            {
	               Helpers.debug(pageContext).debug("SmartNavNodeTag: Bad bean (set): " + scopeMBean);
	            }

		        // The extensibility key defaults to the bean class name.
		        if (getExtensibilityKey() == null)
		        {
		    	   setExtensibilityKey(beanClass);
		        }
			}
		}

		//	What about icon.
		if (mIcon == null)
		{
			// The inferred icon is a path within the console; NavNodeTag makes it the console's URL.
			UrlHelper url = Helpers.url(pageContext);
			setIcon(getIcon(contextTag, url));
		}
	}

	/**
	 * Icon for the bean class of the context tag; the plural form for bean sets.
	 */
	private String getIcon(ContextTag contextTag,UrlHelper url)
	{
		// Bean sets get the plural icon and single beans the singular one; any other context tag
		// type fails the cast to BeanContextTag.
		if (contextTag instanceof BeanSetContextTag)
		{
			return url.getIcon(((BeanSetContextTag)contextTag).getBeanClass(), true);
		}
		else
		{
			return url.getIcon(((BeanContextTag)contextTag).getBeanClass(), false);
		}
	}

	//	--------------------------------------------------------------------------
	//	Fields
	//	--------------------------------------------------------------------------

	private static final boolean VERBOSE = false;
}
