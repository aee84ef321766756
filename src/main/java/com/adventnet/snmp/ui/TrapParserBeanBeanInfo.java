/*
 * Describes TrapParserBean to bean tools: three properties, parserName, fileName and editParser,
 * with TrapParserEditor as the editor for editParser, plus an icon.
 */
package com.adventnet.snmp.ui;

import java.awt.Image;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/*
 * <p>Bean Info for the TrapParserBean </p>
 * @see com.adventnet.snmp.ui.TrapParserBean
 */

public class TrapParserBeanBeanInfo extends SimpleBeanInfo
{
	/**
	 * Builds a descriptor on TrapParserBean, looking the class up once and caching it in
	 * trapParserBeanClass.
	 */
	static PropertyDescriptor property(String name, String sd)
		throws IntrospectionException
	{
		PropertyDescriptor pd;
		pd = new PropertyDescriptor(name, trapParserBeanClass != null ?
			trapParserBeanClass :
			(trapParserBeanClass =
				classForName("com.adventnet.snmp.ui.TrapParserBean")));
		pd.setShortDescription(sd);
		return pd;
	}

	static Class trapParserBeanClass, trapParserEditorClass;

	public PropertyDescriptor[] getPropertyDescriptors()
	{
		try
		{
			PropertyDescriptor[] rv = {
				property("parserName", ""),
				property("fileName", "filename"),
				property("editParser", ""),
			};
			// Index 2 is editParser.
			rv[2].setPropertyEditorClass(trapParserEditorClass != null ?
				trapParserEditorClass :
				(trapParserEditorClass =
					classForName("com.adventnet.snmp.ui.TrapParserEditor")));
			return rv;
		}
		catch (IntrospectionException ex)
		{
			System.out.println(ex.toString());
			// Null makes the introspector fall back to reflection on the bean.
			return null;
		}
	}

	public Image getIcon(int pIcon)
	{
		// The same image for any pIcon; loadImage resolves the name relative to this class.
		return loadImage("trapparser.jpg");
	}

	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException ex)
		{
			// A missing class becomes an Error, which the IntrospectionException handler above
			// does not catch.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
