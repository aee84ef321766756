/*
 * Before the inherited node is written, the tag looks for the nearest enclosing context tag and
 * fills in whatever the page left unset. Inside a single-bean context it links to editing that
 * bean and labels the node with the bean's display name. Inside a bean-set context it links to
 * listing beans of that class under the context bean and uses the type's short plural text as the
 * label. The bean or the class also becomes the extensibility key if none was given, and the icon
 * defaults to a folder for sets and a bullet otherwise.
 */
package weblogic.management.console.tags.nav;

import javax.management.DynamicMBean;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.TagUtils;
import weblogic.management.console.tags.deprecated.BeanContextTag;
import weblogic.management.console.tags.deprecated.BeanSetContextTag;
import weblogic.management.console.tags.deprecated.ContextTag;
import weblogic.management.console.utils.MBeans;

/**
 * Navigation node that infers its action, label and icon from the enclosing context tag.
 */
public final class NavListNodeTag
	extends NavNodeTag
{
	// ----- TagSupport overrides -------------------------------------------
	
	public int doStartTag()
		throws JspException
	{
		// This has to run before the superclass call, because that call writes the label, icon and
		// url attributes straight from these fields.
		this.inferStuffFromContext();
		
		// Punt to superclass to complete work
		return(super.doStartTag());
	}
	
	
	// ----- Private helpers ------------------------------------------------
	
	private void inferStuffFromContext()
	{
		String beanClass = null;
		// The class is looked up once and cached in the static contextTagClass; the search returns
		// the nearest ancestor of that type.
		ContextTag contextTag = (ContextTag)TagSupport.findAncestorWithClass
		(
			this,
			contextTagClass == null ? (contextTagClass = NavListNodeTag.classForName("weblogic.management.console.tags.deprecated.ContextTag")) : contextTagClass
		);
		
		// With no context tag the icon stays null as well, so the node is written with no icon
		// attribute.
		if (contextTag == null)
		{
			return; // Nothing to infer without a context tag
		}
		
		// Try to infer some stuff
		
		if (contextTag instanceof BeanContextTag)
		{
			// Entity
			if (this.mAction == null && this.mUrl == null)
			{
				Object bean = ((BeanContextTag)contextTag).getBean();
				if (bean != null && bean instanceof DynamicMBean)
				{
					this.setAction(new EditMBeanAction((DynamicMBean)bean));
					if (this.mLabel == null)
					{
						this.setLabel(MBeans.getDisplayName((DynamicMBean)bean, this.pageContext));
					}
				}
				else
				{
					Helpers.debug(this.pageContext).debug("SmartNavNodeTag: Bad bean " + bean);
				}
				
				// The key is set even when the bean check above failed, so it can end up as a null
				// or non-MBean object.
				if (this.getExtensibilityKey() == null)
				{
					this.setExtensibilityKey(bean);
				}
			}
		}
		else if (contextTag instanceof BeanSetContextTag)
		{
			// Listing
			if (this.mAction == null && this.mUrl == null)
			{
				beanClass = ((BeanSetContextTag)contextTag).getBeanClass();
				
				Object parent = TagUtils.getContextBean(this, this.pageContext);
				if (parent != null && parent instanceof DynamicMBean)
				{
					this.setAction(new ListMBeansAction((DynamicMBean)parent, beanClass));
				
					String type = MBeans.getMBeanTypeFor(beanClass);
					
					if (type != null)
					{
						// Unlike the bean branch, this replaces any label already set; type T
						// reads the catalog entry "T.plural.short".
						this.setLabel
						(
							Helpers.catalog(this.pageContext).getText(type + ".plural.short")
						);
					}
				}
				else
				{
					Helpers.debug(this.pageContext).debug("SmartNavNodeTag: Bad bean (set): " + parent);
				}
				
				if (this.getExtensibilityKey() == null)
				{
					this.setExtensibilityKey(beanClass);
				}
			}
		}
		
		if (this.mIcon == null)
		{
			// The file name from getIcon is placed under "/images/" and resolved to a console URL.
			this.setIcon
			(
				Helpers.url(this.pageContext).getConsoleUrl
				(
					"/images/" + this.getIcon(contextTag)
				)
			);
		}
	}
	
	private String getIcon(ContextTag contextTag)
	{
		if (contextTag instanceof BeanSetContextTag)
		{
			return("folder.gif");
		}
		else
		{
			return("bullet.gif");
		}
	}


	/**
	 * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
	 */
	static Class classForName(String fqcn)
	{
		try
		{
			return Class.forName(fqcn);
		}
		catch (ClassNotFoundException e)
		{
			// A missing class surfaces as an unchecked error, so the caching expressions that call
			// this need no throws clause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


	static Class contextTagClass;
}
