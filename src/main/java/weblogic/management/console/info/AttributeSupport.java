/*
 * Gives Attribute implementations shared defaults: no value is rejected, valid lists are not
 * extensible, and deployment-descriptor status is read from the MBean attribute info of the bean
 * class.
 */
package weblogic.management.console.info;

import weblogic.management.console.utils.MBeans;
import weblogic.management.info.ExtendedAttributeInfo;

abstract
public class AttributeSupport
implements Attribute
{

	public boolean isValidsExtensible()
	{
		return false;
	}

	/**
	*  @return  <code>true</code>
	*/
	public boolean validate(Object value, Object target)
	{
		return true;
	}

	public boolean isDeploymentDescriptor()
	{
		ExtendedAttributeInfo info = getInfo();
		if (info != null)
			return info.isDeploymentDescriptor();
		return false;
	}

	private ExtendedAttributeInfo getInfo()
	{
		ExtendedAttributeInfo info = null;
		try
		{
			// Any failure, such as a bean class that does not load, leaves info null, so
			// isDeploymentDescriptor answers false.
			info = MBeans.getAttributeInfo(Class.forName(getBeanClass()),
			                               getName());
		}
		catch (Exception e)
		{
		}
		return info;
	}

	public boolean equals(Object object)
	{
		try
		{
			// Needs the same concrete class, name and bean class; a null argument throws inside
			// the try and yields false.
			return object.getClass().equals(this.getClass()) &&
						 ((Attribute)object).getName().equals(this.getName()) &&
						 ((Attribute)object).getBeanClass().equals(this.getBeanClass());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}

}
