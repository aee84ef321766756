/*
 * Utility methods for the admin console's JSP pages. They convert MBean attribute names to and
 * from request parameter names, read version and context information from the console's
 * ServletContext, and map MBean classes to display keys and to shared table classes. They also
 * check whether the caller may register an MBean type, and convert string message arguments for
 * MessageFormat. The ServletContext is static state shared by every caller and must be stored
 * through setConsoleServletContext before the webapp class-loading helpers can work. The MBean
 * interface classes are loaded on first use and cached in static fields.
 */
package weblogic.management.console.utils;

import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.jsp.PageContext;

import weblogic.logging.Subsystems;
import weblogic.management.NoAccessRuntimeException;
import weblogic.management.internal.SecurityHelper;
import weblogic.management.internal.TypesHelper;
import weblogic.security.service.MBeanResource;
import weblogic.servlet.internal.WebAppServletContext;
import weblogic.version;

public abstract class ConsoleUtils {

	private static final boolean VERBOSE = false;

	/**
	 * Marks which request parameters are console controls; both conversion methods and
	 * getControlParams depend on this exact prefix.
	 */
	public static final String CONTROL_PREFIX = "wl_control_";

	/**
	 * Stays null until setConsoleServletContext is called; until then the version and path getters
	 * return their fallback strings.
	 */
	private static ServletContext mConsoleContext = null;

	/**
	 * Loaded once on first use through classForName and then reused by getTextKeyFor and both
	 * getTableClass overloads.
	 */
	static Class webLogicMBeanClass;
	static Class basicRealmMBeanClass;
	static Class machineMBeanClass;
	static Class jmsVirtualDestinationMBeanClass;
	static Class jmsDestinationMBeanClass;
	static Class jmsStoreMBeanClass;
	static Class jdbcTxDataSourceMBeanClass;
	static Class jdbcDataSourceMBeanClass;
	static Class classDeploymentMBeanClass;
	static Class webAppComponentMBeanClass;

	public static String getControlParamForAttribute(String name)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(CONTROL_PREFIX);
		// The order of the two replacements matters: underscores become colons before dots become
		// underscores. For example "Foo_Bar.Baz" becomes "Foo:Bar.Baz" and then
		// "wl_control_Foo:Bar_Baz".
		sb.append(name.replace('_', ':').replace('.', '_'));
		return sb.toString();
	}

	public static String getAttributeForControlParam(String s)
	{

		if (s.startsWith(CONTROL_PREFIX)) {
			s = s.substring(CONTROL_PREFIX.length());
		}
		// Undoes the encoding in the opposite order. "Foo:Bar_Baz" becomes "Foo:Bar.Baz" and then
		// "Foo_Bar.Baz".
		return s.replace('_', '.').replace(':', '_');
	}

	/**
	 * Returns the raw prefixed parameter names, still encoded, or an empty collection when no
	 * parameter carries the prefix.
	 */
	public static Collection getControlParams(ServletRequest sr)
	{
		Collection c = new ArrayList();

		Enumeration e = sr.getParameterNames();
		while (e.hasMoreElements())
		{
			String s = (String) e.nextElement();
			if (s.startsWith(CONTROL_PREFIX)) {
				c.add(s);
			}
		}

		return c;
	}

	public static Collection getSubsystems()
	{
		// Returns a fresh ArrayList, so callers can change the result without touching the
		// collection from Subsystems.
		Collection c = new ArrayList();
		c.addAll(Subsystems.getAll());
		return c;
	}

	/**
	 * Return the console release build.
	 */
	public static String getConsoleReleaseBuild() {
		ServletContext ctx = getConsoleServletContext();
		if (ctx == null) return "6.0";
		return ctx.getInitParameter
			("weblogic.console.version.release-build");
	}

	/**
	 * Return the console build info.
	 */
	public static String getConsoleBuild() {
		ServletContext ctx = getConsoleServletContext();
		if (ctx == null) return "unknown";
		return ctx.getInitParameter
			("weblogic.console.version.release-build");
	}

	/**
	 * Return the console context path.
	 */
	public static String getConsoleContextPath() {
		ServletContext ctx = getConsoleServletContext();
		if (ctx == null) return "unknown";
		// The cast requires the stored context to be a WebAppServletContext; any other
		// implementation throws ClassCastException.
		return ((WebAppServletContext)ctx).getContextPath();
	}
	
	/**
	 * Returns the server's version.
	 */
	public static String getServerVersion() {
		return version.getReleaseBuildVersion();
	}

	public static ServletContext getConsoleServletContext() {
		return mConsoleContext;
	}

	public static void setConsoleServletContext(ServletContext ctx) {
		mConsoleContext = ctx;
	}

	public static Class getClassInWebapp(PageContext pageContext, String lookup)
		throws ClassNotFoundException
	{

		// Uses the static context, so setConsoleServletContext must have run first.
		ServletContext sctx = mConsoleContext;
		return ((WebAppServletContext)sctx).loadClass(lookup);
	}

	public static final String getTextKeyFor(Class clazz){

		if (webLogicMBeanClass == null) {
			webLogicMBeanClass =
				classForName("weblogic.management.WebLogicMBean");
		}
		// WebLogic MBean classes are resolved through TypesHelper and then MBeans. Any other class
		// yields its simple name, for example "java.lang.String" gives "String"; a name without a
		// dot gives the whole name, because lastIndexOf returns -1.
		if (webLogicMBeanClass.isAssignableFrom(clazz)){
			Class c = TypesHelper.mbeanType(clazz);
			if (c != null)
				return TypesHelper.mbeanType(c.getName());
			return MBeans.getMBeanTypeFor(clazz);
		} else {
			String name = clazz.getName();
			return name.substring(name.lastIndexOf(".")+1);
		}
	}

	public static final String getTextKeyFor(String className){
		return MBeans.getMBeanTypeFor(className);
	}


	/**
	 * Returns the name of the first listed interface that the class implements, checked in this
	 * order; for example JMSVirtualDestination is tested before JMSDestination. If the name is
	 * null or cannot be loaded, it is returned unchanged.
	 */
	public static final String getTableClass(String className) {
		// MBeans of an interface hierarchy listed here share a single table class.
	        Class clazz = null;
		try {
			if (className != null)
				clazz = Class.forName(className);
		} catch (ClassNotFoundException cnfe) {/*ignored*/}

		if (clazz != null) {
			if (basicRealmMBeanClass == null) {
				basicRealmMBeanClass =
					classForName(
						"weblogic.management.configuration.BasicRealmMBean");
			}
			if (basicRealmMBeanClass.isAssignableFrom(clazz))
				return basicRealmMBeanClass.getName();

			if (machineMBeanClass == null) {
				machineMBeanClass =
					classForName(
						"weblogic.management.configuration.MachineMBean");
			}
			if (machineMBeanClass.isAssignableFrom(clazz))
				return machineMBeanClass.getName();

			if (jmsVirtualDestinationMBeanClass == null) {
				jmsVirtualDestinationMBeanClass =
					classForName(
						"weblogic.management.configuration.JMSVirtualDestinationMBean");
			}
			if (jmsVirtualDestinationMBeanClass.isAssignableFrom(clazz))
				return jmsVirtualDestinationMBeanClass.getName();

			if (jmsDestinationMBeanClass == null) {
				jmsDestinationMBeanClass =
					classForName(
						"weblogic.management.configuration.JMSDestinationMBean");
			}
			if (jmsDestinationMBeanClass.isAssignableFrom(clazz))
				return jmsDestinationMBeanClass.getName();

			if (jmsStoreMBeanClass == null) {
				jmsStoreMBeanClass =
					classForName(
						"weblogic.management.configuration.JMSStoreMBean");
			}
			if (jmsStoreMBeanClass.isAssignableFrom(clazz))
				return jmsStoreMBeanClass.getName();

			if (jdbcTxDataSourceMBeanClass == null) {
				jdbcTxDataSourceMBeanClass =
					classForName(
						"weblogic.management.configuration.JDBCTxDataSourceMBean");
			}
			// A transactional data source reports the plain JDBCDataSourceMBean name, so both
			// kinds share one table.
			if (jdbcTxDataSourceMBeanClass.isAssignableFrom(clazz)) {
				if (jdbcDataSourceMBeanClass == null) {
					jdbcDataSourceMBeanClass =
						classForName(
							"weblogic.management.configuration.JDBCDataSourceMBean");
				}
				return jdbcDataSourceMBeanClass.getName();
			}

			if (classDeploymentMBeanClass == null) {
				classDeploymentMBeanClass =
					classForName(
						"weblogic.management.configuration.ClassDeploymentMBean");
			}
			if (classDeploymentMBeanClass.isAssignableFrom(clazz))
				return classDeploymentMBeanClass.getName();
			
			if (webAppComponentMBeanClass == null) {
				webAppComponentMBeanClass = classForName(
					"weblogic.management.configuration.WebAppComponentMBean");
			}
			if (webAppComponentMBeanClass.isAssignableFrom(clazz)) {
				return webAppComponentMBeanClass.getName();
			}
		
			return clazz.getName();
		}
		else
			return className;
	}

	 /**
	  * Checks a smaller set of interfaces, in a different order from the String overload, and
	  * returns the passed class when none matches.
	  */
	 public static final Class getTableClass(Class clazz) {
		// MBeans of an interface hierarchy listed here share a single table class.

		if (basicRealmMBeanClass == null) {
			basicRealmMBeanClass =
				classForName(
					"weblogic.management.configuration.BasicRealmMBean");
		}
		if (basicRealmMBeanClass.isAssignableFrom(clazz))
			return basicRealmMBeanClass;

		if (machineMBeanClass == null) {
			machineMBeanClass =
				classForName(
					"weblogic.management.configuration.MachineMBean");
		}
		if (machineMBeanClass.isAssignableFrom(clazz))
			return machineMBeanClass;

	    if (webAppComponentMBeanClass == null) {
				webAppComponentMBeanClass = classForName(
					"weblogic.management.configuration.WebAppComponentMBean");
			}
			if (webAppComponentMBeanClass.isAssignableFrom(clazz))
				return webAppComponentMBeanClass;

			if (jmsDestinationMBeanClass == null) {
				jmsDestinationMBeanClass =
					classForName(
						"weblogic.management.configuration.JMSDestinationMBean");
			}
			if (jmsDestinationMBeanClass.isAssignableFrom(clazz))
				return jmsDestinationMBeanClass;

			if (jmsStoreMBeanClass == null) {
				jmsStoreMBeanClass =
					classForName(
						"weblogic.management.configuration.JMSStoreMBean");
			}
			if (jmsStoreMBeanClass.isAssignableFrom(clazz))
				return jmsStoreMBeanClass;

			if (classDeploymentMBeanClass == null) {
				classDeploymentMBeanClass =
					classForName(
						"weblogic.management.configuration.ClassDeploymentMBean");
			}
			if (classDeploymentMBeanClass.isAssignableFrom(clazz))
				return classDeploymentMBeanClass;

			return clazz;
	}
	
	/**
	 * Returns false for null or empty names, for types that TypesHelper cannot map, and when the
	 * access check throws NoAccessRuntimeException. Names ending in "Preferences" are allowed with
	 * no security check.
	 */
	public static boolean isCreateAllowed(String typeName) {
		boolean allowed = false;

		try{
			if (typeName == null || typeName.equals("")) return allowed;
	
			if (!(typeName.endsWith("Preferences"))){
				String mbeanType = TypesHelper.mbeanType(typeName);
				if (mbeanType != null)
					allowed =
						SecurityHelper.isAccessAllowed(
							mbeanType,
							MBeanResource.ActionType.REGISTER,
							"registerMBean");
			} else allowed = true;
		} catch (NoAccessRuntimeException e) {
			allowed = false;
		}
		return allowed;
	}

	public static ClassLoader getWebappClassLoader(
		PageContext pageContext)
	{
		// Like getClassInWebapp, this relies on the static context and casts it to
		// WebAppServletContext.
		ServletContext sctx = mConsoleContext;
		return ((WebAppServletContext)sctx).getServletClassLoader();
	}

	/**
	 * Replaces each argument whose MessageFormat slot uses a NumberFormat with an Integer parsed
	 * from it. Such values must be Strings holding an integer, otherwise the cast or the parse
	 * throws. For example, with "{0} of {1,number}" and {"a","5"}, the result is {"a", Integer 5}.
	 */
	public static Object[] recastArguments(String format, Object[] values) {
		Object[] newArgs = new Object[values.length];
		MessageFormat mf = new MessageFormat(format);
		Format[] formats = mf.getFormatsByArgumentIndex();
		for (int i = 0; i < formats.length; i++) {
			if (formats[i] instanceof NumberFormat) {
				newArgs[i] = new Integer((String)values[i]);
			}
			else {
				newArgs[i] = values[i];
			}
		}
		return newArgs;
	}

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error, so a missing interface class fails the
			// calling lookup without a throws clause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
