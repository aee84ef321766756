/*
 * Adapts dynamic MBeans whose type info lives on the admin MBean server. It reads the
 * interfaceclassname field of the model MBean descriptor and returns the adapter that
 * AdapterRegistry holds for that interface. A lookup can start from a live target, which is a
 * DynamicMBeanWrapper or an ObjectName, or from a class name. A class name is turned into a Commo
 * type object name after any trailing MBean is dropped. Display names and dialog paths are
 * delegated to MBeans and ActionUtils.
 */
package weblogic.management.console.info;

import javax.management.Descriptor;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.ObjectName;
import javax.management.modelmbean.ModelMBeanInfo;
import javax.servlet.jsp.PageContext;

import weblogic.management.Admin;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.commo.Commo;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.utils.DynamicMBeanWrapper;
import weblogic.management.console.utils.MBeans;

public class CommoMBeanAdapter extends AdapterImpl
{

	public CommoMBeanAdapter()
	{
		super("CommoMBeanAdapter", "javax.management.DynamicMBean");
	}

	public CommoMBeanAdapter(String name, String clazz)
	{
		super(name, clazz);
	}

	public Adapter getAdapterFor(Object target)
	{
		// Returns null for any other kind of target, when the descriptor lacks interfaceclassname,
		// or when the server lookup throws; otherwise it returns whatever the registry gives for
		// that interface.
		ObjectName objectName = null;
		if (target instanceof DynamicMBeanWrapper)
			objectName = ((DynamicMBeanWrapper)target).getObjectName();
		else if (target instanceof ObjectName)
			objectName = (ObjectName)target;

		if (objectName == null)
			return null;

		ModelMBeanInfo info = null;
		Adapter adapter = null;
		try
		{
			info = (ModelMBeanInfo)getRMBS().getMBeanInfo(objectName);
			Descriptor descriptor = info.getMBeanDescriptor();
			String interfaceClassName = (String)descriptor.getFieldValue("interfaceclassname");
			if (interfaceClassName == null)
				return null;
			adapter = AdapterRegistry.getInstance().forClass(interfaceClassName);
		}
		catch (Exception e)
		{
			return null;
		}

		return adapter;
	}

	public Adapter getAdapterForClass(String clazz)
	{
		// A class name equal to this adapter's own object class resolves to this adapter without a
		// server call.
		if (mObjectClassName.equals(clazz))
			return this;

		ModelMBeanInfo info = null;
		Adapter adapter = null;
		try
		{
			String typeName = clazz;
			// Drops the MBean suffix, so "FooMBean" becomes "Foo" before the type object name is
			// built.
			if (typeName.endsWith("MBean"))
				typeName = typeName.substring(0, typeName.length() - 5);			
			info = (ModelMBeanInfo)getRMBS().getAttribute(Commo.getTypeObjectName(typeName), "expandedMBeanInstanceInfo");
			Descriptor descriptor = info.getMBeanDescriptor();
			String interfaceClassName = (String)descriptor.getFieldValue("interfaceclassname");
			if (interfaceClassName == null)
				return null;
			// An interface equal to the requested class gives null, so a class is never mapped
			// back onto itself.
			if (interfaceClassName.equals(clazz))
				return null;
			adapter = AdapterRegistry.getInstance().forClass(interfaceClassName);
		}
		catch (Exception e)
		{
			return null;
		}

		return adapter;
	}

	public String getDisplayName(Object target, PageContext context)
	{
		return MBeans.getDisplayName((DynamicMBean)target, context);
	}

	public String getDisplayNameAttributeFor(Object target)
	{
		return MBeans.getDisplayNameAttributeFor((DynamicMBean)target);
	}

	public String getDisplayNameAttributeFor(String clazz)
	{
		return MBeans.getDisplayNameAttributeFor(clazz);
	}

	public String[] getAttributeNames(Object target)
	{
		// Stays an empty array if reading the MBean info fails; the stack trace is printed and
		// nothing is thrown.
		String[] names = new String[0];
		try
		{
			MBeanAttributeInfo[] infos =
				((DynamicMBean)target).getMBeanInfo().getAttributes();
			names = new String[infos.length];
			for (int i = 0; i < infos.length; i++)
			{
				names[i] = infos[i].getName();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return names;
	}

	public String[] getAttributeNames(String clazz)
	{
		String[] names = new String[0];
		try
		{
			String typeName = clazz;
			if (typeName.endsWith("MBean"))
				typeName = typeName.substring(0, typeName.length() - 5);
			// Names come from the expanded instance info of the type rather than from a live
			// MBean; on failure the empty array is returned.
			MBeanAttributeInfo[] infos =
				((ModelMBeanInfo)getRMBS().getAttribute(Commo.getTypeObjectName(typeName), "expandedMBeanInstanceInfo")).getAttributes();
			names = new String[infos.length];
			for (int i = 0; i < infos.length; i++)
			{
				names[i] = infos[i].getName();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return names;
	}

	public String getDialogPathFor(Object parent,
								   Object child,
								   String attribute)
	throws Exception
	{
		String path = null;
		// Only a DynamicMBean child gets a path; any other child gives null.
		if (child instanceof DynamicMBean)
			path = ActionUtils.getDialogPathFor((DynamicMBean)child);
		return path;
	}

	public String getDialogPathFor(Object parent,
								   String clazz,
								   String attribute)
	throws Exception
	{
		return ActionUtils.getDialogPathFor(clazz);
	}

	//------------------------------------------------------------
	// private helper methods
	//------------------------------------------------------------
	private static RemoteMBeanServer getRMBS()
	{
		// The server is fetched from the admin MBean home on first use and cached in a static
		// field for every later call.
		if (rmbs == null)
		{
			rmbs = Admin.getInstance().getAdminMBeanHome().getMBeanServer();
		}
		return rmbs;
	}

	private static RemoteMBeanServer rmbs = null;
	private static final boolean VERBOSE = false;
}
