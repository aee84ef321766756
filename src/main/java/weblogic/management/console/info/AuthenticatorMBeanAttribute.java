/*
 * An introspected attribute whose default for the attribute named ControlFlag is the string
 * OPTIONAL; every other attribute keeps the default the superclass computes.
 */
package weblogic.management.console.info;

public class AuthenticatorMBeanAttribute
extends IntrospectAttribute
{

	public AuthenticatorMBeanAttribute(String beanClass,
		                               String attributeName)
	throws NoSuchMethodException
	{
		super(beanClass, attributeName);
	}

	public Object getDefault()
	{
		if (getName().equals("ControlFlag"))
			return "OPTIONAL";
		return super.getDefault();
	}

}
