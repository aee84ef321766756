package weblogic.management.internal;

import com.sun.management.jmx.MBeanServerImpl;

import java.io.IOException;
import java.io.Serializable;
import java.rmi.ConnectException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.JMException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.Notification;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.RuntimeMBeanException;
import javax.management.RuntimeOperationsException;

import weblogic.management.Admin;
import weblogic.management.MBeanCreationException;
import weblogic.management.MBeanHome;
import weblogic.management.NoAccessRuntimeException;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.RemoteNotificationListener;
import weblogic.management.WebLogicObjectName;
import weblogic.management.commo.Commo;
import weblogic.management.commo.CommoListener;
import weblogic.management.commo.Config;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConfigurationError;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.deploy.utils.ServerStateTransitionTaskListener;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.internal.xml.ConfigurationRepository;
import weblogic.rjvm.JVMID;
import weblogic.rjvm.PeerGoneEvent;
import weblogic.rjvm.PeerGoneListener;
import weblogic.rjvm.RJVM;
import weblogic.rjvm.RJVMManager;
import weblogic.rmi.extensions.AsyncResult;
import weblogic.rmi.extensions.AsyncResultFactory;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.rmi.internal.StubInfoIntf;
import weblogic.rmi.spi.HostID;
import weblogic.security.service.MBeanResource;
import weblogic.utils.Debug;
import weblogic.utils.DebugCategory;
import weblogic.utils.collections.ConcurrentHashMap;

/**
 * An MBeanServer that checks access for each operation, audits
 * configuration changes and keeps the configuration MBeans in a map by type.
 */
public final class RemoteMBeanServerImpl extends MBeanServerImpl
		implements
			RemoteMBeanServer
{
	private static final DebugCategory DEBUG_REGISTER_MBEAN = Debug
			.getCategory("weblogic.registerMBean");
	private static final DebugCategory DEBUG_GET_MBEAN_INFO = Debug
			.getCategory("weblogic.getMBeanInfo");
	private static final DebugCategory DEBUG_GET_MBEAN_ATTRIBUTES = Debug
			.getCategory("weblogic.getMBeanAttributes");
	private static final DebugCategory DEBUG_DEPENDENT_RECURSIVES = Debug
			.getCategory("weblogic.addDependenciesRecursively");
	private static final DebugCategory DEBUG_LISTENER = Debug
			.getCategory("weblogic.MBeanListener");
	private static final String MBEANHOME = "MBeanHome";
	/**
	 * Maps an MBean type to a map of ObjectName to configuration MBean.
	 */
	private Map typeBasedConfigurationMBeanMap = new ConcurrentHashMap(143);
	private MBeanHome mbeanHome;
	private ConfigurationRepository repository;
	/**
	 * Constructs a WebLogic MBeanServer named 'weblogic'.
	 */
	public RemoteMBeanServerImpl()
	{
		this("weblogic");
	}

	/**
	 * Constructs a WebLogic MBeanServer using the specified name.
	 *
	 * @param domain the domain key for the WebLogic MBeanServer
	 */
	public RemoteMBeanServerImpl(String domain)
	{
		super(domain);
	}

	/**
	 * Tells whether the configuration MBean with the given name should be
	 * registered at the Admin Server to receive notifications about admin
	 * changes.
	 */
	public static boolean shouldThisMBeanReceiveNotificationForAdminChanges(
			WebLogicObjectName name)
	{
		String as = name.getName();
		String type = name.getType();
		if (name.isAdmin())
		{
			return false;
		}
		if (as.startsWith("wl_bootstrap_"))
		{
			return false;
		}
		if (as.equalsIgnoreCase(("default"))
				&& type.equals(("ExecuteQueueConfig")))
		{
			return false;
		}
		if (type.equals(("MigratableTargetConfig")))
		{
			if (!as.equals(name.getLocation()
					+ " (" + ("migratable") + ")"))
				return false;
		}
		if (type.equals(("ServerConfig")))
		{
			if (!as.equals(name.getLocation()))
				return false;
		}
		if (as.startsWith("wl_management_"))
			if (!as.equals("wl_management_internal1"))
				return false;
		return true;
	}
	/**
	 * Retrieves MBeanInfo for an MBean using its ObjectName.
	 * 
	 * @param name contains the ObjectName of the MBean.
	 * 
	 * @return the MBeanInfo for the MBean.
	 * 
	 * @exception InstanceNotFoundException is raised when the JMX Agent can't
	 *                find the MBean on which this operation is performed.
	 * @exception IntrospectionException is raised for any errors that occur
	 *                while attempting to return the MBeanInfo object.
	 * @exception ReflectionException is raised if an exception occurs when 
	 *                trying to invoke getMBeanInfo on the underlying MBean.
	 *
	 */
	public MBeanInfo getMBeanInfo(ObjectName name)
			throws InstanceNotFoundException,
				IntrospectionException,
				ReflectionException
	{
		SecurityHelper.isAccessAllowed(name,MBeanResource.ActionType.FIND,null,"getMBeanInfo");
		MBeanInfo info = null;
		try
		{
			info = super.getMBeanInfo(name);

		}
		catch (RuntimeOperationsException r)
		{
			if (DEBUG_GET_MBEAN_INFO.isEnabled())
			{
				weblogic.management.internal.TraceHelper
						.trace(
								"gettingMBeanInfo Target Exception",
								r
										.getTargetException());
				weblogic.management.internal.TraceHelper
						.trace(
								"gettingMBeanInfo original Exception",
								r);
			}
			throw r;
		}
		return info;
	}

    /**
     * Retrieves JMX attributes from an MBean.
     * 
     * The attributes the current principal cannot read on the specified
     * MBean are filtered out.
     * 
     * @param name contains the ObjectName of the MBean.
     * 
     * @param attributes contains a string array for the attribute names for which values
     * needs to be
     * fetched
     * 
     * @return the attribute-value pairs in an AttributeList object
     * 
     * @exception InstanceNotFoundException is raised when the JMX Agent can't
     *                find the MBean on which this operation is performed.
     * @exception ReflectionException is raised if an exception occurs when 
     *                trying to get the attributes of the underlying MBean.
     *
     */
	public AttributeList getAttributes(ObjectName name, String[] attributes)
			throws InstanceNotFoundException,
				ReflectionException
	{
		AttributeList list = super.getAttributes(name,attributes);
		synchronized (list)
		{
			for (Iterator i = list.iterator(); i.hasNext();)
			{
				try
				{
					Attribute a = (Attribute)i.next();
					SecurityHelper.isAccessAllowed(name,MBeanResource.ActionType.READ,a.getName(),"getAttributes");
				}
				catch (NoAccessRuntimeException ne)
				{
					i.remove();
				}
			}

		}
		return list;
	}
	/**
	 * Returns a clone of the configuration MBean with the given name,
	 * localized for the given server.
	 */
	public Object getSerializable(String localServerName, ObjectName on)
			throws IOException,
				InstanceNotFoundException,
				ConfigurationException
	{
		ConfigurationMBeanImpl mb;
		mb = (ConfigurationMBeanImpl)getMbeanFromConfigurationMBeanMap(on);
		if (mb == null) throw new InstanceNotFoundException(on
				.toString());
		mb = (ConfigurationMBeanImpl)mb.clone();
		mb.localize(localServerName);
		return mb;
	}
	/**
	 * Collects localized clones of the configuration MBeans the given server
	 * depends on, starting at the DomainMBean and at the server's own MBean.
	 * May only be called on the Admin Server.
	 */	
	public List getMBeans(String localServerName) throws
			InstanceNotFoundException,
	ConfigurationException, RemoteException
	{
		if (!Admin.isAdminServer())
			throw new weblogic.utils.AssertionError(
					"This method can only be called from inside AdminServer");
		MBeanInteropList gwl = new MBeanInteropList();
		ServerMBean serverMB = (ServerMBean)Admin.getInstance()
				.getAdminMBeanHome().getAdminMBean(localServerName,
						("Server"),
						Admin.getInstance().getDomainName());
		Set dependents = new HashSet();
		addDependenciesRecursively(Admin.getInstance()
				.getDomain().getObjectName(), localServerName,
				gwl, dependents);
		addDependenciesRecursively(serverMB.getObjectName(),
				localServerName, gwl, dependents);
		return gwl;
	}
	public String getServerName()
	{
		return Admin.getInstance().getServerName();
	}
	public DomainMBean getActiveDomain()
	{
		return Admin.getInstance().getActiveDomain();
	}
	
	/**
	 * Get the ObjectInstance for a given MBean using its ObjectName.
	 * 
	 * @param name the ObjectName of the MBean.
	 *
	 * @return the MBean's ObjectInstance-> ObjectName and its classname
	 *
	 * @exception InstanceNotFoundException if the MBean can't be found.
	 *
	 *
	 */
	public ObjectInstance getObjectInstance(ObjectName name)
			throws InstanceNotFoundException
	{
		SecurityHelper.isAccessAllowed(name,MBeanResource.ActionType.FIND,null,"getObjectInstance");
		return super.getObjectInstance(name);

	}
	/**
	 * Check whether an MBean is registered.
	 * 
	 * @param name the ObjectName of the MBean being checked.
	 *
	 * @return true if the MBean is registered with the JMX agent, false
	 *         otherwise.
	 * 
	 * 
	 */
	public boolean isRegistered(ObjectName name){

		SecurityHelper.isAccessAllowed(name,MBeanResource.ActionType.FIND,null,"isRegistered");
		return super.isRegistered(name);
	}

	/**
	 * Gets the value of a specific attribute of a named MBean.
	 * 
	 * @param name contains the ObjectName of the MBean.
	 * 
	 * @param attribute is the name of the attribute to be fetched
	 * 
	 * @return the value of the attribute as an object
	 * 
	 * @exception AttributeNotFoundException if the attribute can't be found.
	 * @exception InstanceNotFoundException if the MBean can't be found.
	 * @exception MBeanException if an exception is thrown when trying to invoke
	 *                the getAttribute method of the MBean implementation
	 * @exception ReflectionException is raised if an exception occurs when 
	 *                trying to get the attribute of the underlying MBean.
	 * 
	 * 
	 */
	public Object getAttribute(ObjectName name,String attribute)
			throws
				MBeanException,
				AttributeNotFoundException,
				InstanceNotFoundException,
				ReflectionException
	{
		SecurityHelper.isAccessAllowed(name,MBeanResource.ActionType.READ,attribute,"getAttribute");
		return super.getAttribute(name,attribute);
	}
	/**
	 * Returns the global Commo MBeans; when no endpoint id is given, the
	 * name of this server is used.
	 */
	public List getGlobalCommoMBeans(boolean replicatedValues,boolean locallyScoped,
			String endpointInstanceID) throws InstanceNotFoundException,
			MalformedObjectNameException
	{
		if (endpointInstanceID == null) endpointInstanceID = getServerName();
		return Commo.getGlobalCommoMBeans(replicatedValues,locallyScoped,endpointInstanceID);
	}
	/**
	 * Returns the Commo MBeans for the given ObjectName.
	 */
	public List getCommoMBeans(ObjectName globalRef) throws
			InstanceNotFoundException,
			MalformedObjectNameException,
			JMException
	{
		return Commo.getCommoMBeans(globalRef);
	}
	
	public List getLocallyScopedCommoMBeans()
	{
		return Config.getLocallyScopedCommoMBeans();
	}
	
	public String getSharedCommoMBeanRepositoryIdentifier(
			ObjectName genericGlobalRefId) throws MalformedObjectNameException
	{
		return Commo.getSharedCommoMBeanRepositoryIdentifier(genericGlobalRefId);
	}
	
	/**
	 * Sets the value of a specific attribute of a named MBean.
	 * 
	 * @param name contains the ObjectName of the MBean.
	 * 
	 * @param attribute contains the Attribute object consisting of the attribute
	 *            name and the new value of the attribute
	 * 
     * @exception AttributeNotFoundException if the attribute can't be found.
     * @exception InstanceNotFoundException if the MBean can't be found.
     * @exception InvalidAttributeValueException if the new value of the 
	 * 				  attribute is not valid
     * @exception MBeanException if an exception is thrown when trying to 
	 *                   invoke the setAttribute method of the MBean 
	 *                   implementation
     * @exception ReflectionException is raised if an exception occurs when 
	 *                trying to set the attribute of the underlying MBean.
	 * 
	 * 
	 */
	public void setAttribute(ObjectName name,Attribute attribute)
			throws
				InstanceNotFoundException,
				AttributeNotFoundException,
				InvalidAttributeValueException,
				MBeanException,
				ReflectionException
	{
		Object oldValue = null;
		try
		{

			/*
			 * Since we want to log the previous values, we should do
			 * this at the top.
			 */
			try
			{
				if (ConfigurationAuditor.getInstance().isAuditable(name))
				{
					oldValue = getAttribute(name,attribute
							.getName());
				}
			}
			catch (Exception jx)
			{

			}
			private_setAttribute(name,attribute);
		}
		catch (InstanceNotFoundException i)
		{
			ConfigurationAuditor.getInstance().modify(name,oldValue,
					attribute,i);
			throw i;
		}
		catch (AttributeNotFoundException at)
		{
			ConfigurationAuditor.getInstance().modify(name,oldValue,
					attribute,at);
			throw at;
		}
		catch (InvalidAttributeValueException in)
		{
			ConfigurationAuditor.getInstance().modify(name,oldValue,
					attribute,in);
			throw in;
		}
		catch (MBeanException mx)
		{
			ConfigurationAuditor.getInstance().modify(name,oldValue,
					attribute,mx);
			throw mx;
		}
		catch (ReflectionException rx)
		{
			ConfigurationAuditor.getInstance().modify(name,oldValue,
					attribute,rx);
			throw rx;
		}
		catch (RuntimeException re)
		{
			ConfigurationAuditor.getInstance().modify(name,oldValue,
					attribute,re);
			throw re;
		}

		ConfigurationAuditor.getInstance().modify(name,oldValue,attribute,
				null);
	}

	private void private_setAttribute(ObjectName name,Attribute attribute)
			throws
				InstanceNotFoundException,
				AttributeNotFoundException,
				InvalidAttributeValueException,
				MBeanException,
				ReflectionException
	{
		String attrName = attribute.getName();
		SecurityHelper.isAccessAllowed(name,MBeanResource.ActionType.WRITE,attrName,"setAttribute");
		super.setAttribute(name,attribute);

	}

	/**
	 * Sets the values of several attributes of a named MBean.
	 * 
	 * @param name contains the ObjectName of the MBean.
	 * 
	 * @param attributes contains a list of attributes to be set
	 * 
	 * @return the values of the attributes that were set in an AttributeList object
	 * 
     * @exception InstanceNotFoundException if the MBean can't be found.
     * @exception ReflectionException is raised if an exception occurs when 
	 *                trying to set the attributes of the underlying MBean.
	 * 
	 * 
	 */
	public AttributeList setAttributes(ObjectName name,AttributeList attributes)
			throws
				InstanceNotFoundException,
				ReflectionException
	{
		AttributeList aList = null;
		AttributeList oldValue = null;
		try
		{
			if (ConfigurationAuditor.getInstance().isAuditable(name))
			{
				try
				{
					String attrs[] = new String[attributes.size()];
					Attribute attr;
					int i = 0;
					for (Iterator it = attributes.iterator();it
							.hasNext();)
					{
						attr = (Attribute)it.next();
						attrs[i++] = new String(attr.getName());
					}
					oldValue = getAttributes(name,
							attrs);
				}
				catch (Exception e)
				{

				}
			}
			aList = private_setAttributes(name,attributes);
		}
		catch (InstanceNotFoundException i)
		{
			ConfigurationAuditor.getInstance().modify(name,oldValue,
					attributes,i);
			throw i;
		}
		catch (ReflectionException r)
		{
			ConfigurationAuditor.getInstance().modify(name,oldValue,
					attributes,r);
			throw r;
		}
		ConfigurationAuditor.getInstance().modify(name,oldValue,
				attributes,null);
		return aList;
	}

	private AttributeList private_setAttributes(ObjectName name,
			AttributeList attributes)
			throws InstanceNotFoundException,
				ReflectionException
	{
		synchronized (attributes)
		{
			for (Iterator i = attributes.iterator();i.hasNext();)
			{
				try
				{
					Attribute a = (Attribute)i.next();
					SecurityHelper.isAccessAllowed(name,MBeanResource.ActionType.WRITE,a.getName(),"setAttributes");
				}
				catch (NoAccessRuntimeException ne)
				{
					i.remove();
				}
			}
		}
		return super.setAttributes(name,attributes);
	}

	/**
	 * Unregisters this server's configuration MBeans from admin change
	 * notifications at the Admin Server. If the Admin Server cannot be
	 * reached, this is logged instead of thrown.
	 */
	public void unRegisterAllConfigMBeansForAdminChanges(String managedServerName)
	{
		List mb2s = getAllConfigMBeansWhichShouldReceiveNotificationForAdminChanges(false);
		MBeanHome adminHome = Admin.getInstance().getAdminMBeanHome();
		try
		{
			adminHome.unRegisterConfigMBeansForAdminChanges(mb2s,managedServerName);
		}
		catch (RemoteRuntimeException rre)
		{
			if(rre.getNested() != null && rre.getNested() instanceof ConnectException)
				ManagementLogger.logAdminServerUnavailable(rre.getNested().getMessage());
			else throw rre;
		}
	}
	public void registerAllConfigMBeansForAdminChanges(List commoMBeanList)
	{
		List mb2s = getAllConfigMBeansWhichShouldReceiveNotificationForAdminChanges(true);
		Admin.getInstance().getAdminMBeanHome().registerConfigMBeansForAdminChanges(mb2s,
				this);
		Commo.registerForAdminCommoChanges(commoMBeanList);
	}
	/**
	 * Registers an MBean with the JMX agent and audits the registration.
	 * 
	 * @param object is the instance of the MBean to be registered.
	 * 
	 * @param name is the ObjectName to be assigned to the MBean.
	 * 
	 * @return an ObjectInstance object containing information about the MBean
	 * 				  in the JMX agent
	 * 
	 * @exception InstanceAlreadyExistsException is raised if an MBean with this
	 *                name already exists
	 * @exception MBeanRegistrationException is raised if the MBean throws an
	 *                exception when the <code>registerMBean</code> method is
	 *                invoked on the MBean.
	 * 
	 * 
	 */
	public ObjectInstance registerMBean(Object object,ObjectName name)
			throws
				InstanceAlreadyExistsException,
				MBeanRegistrationException,
				NotCompliantMBeanException
	{
		ObjectInstance returnValue = null;
		try
		{
			returnValue = private_registerMBean(object,name);
		}
		catch (InstanceAlreadyExistsException i)
		{
			ConfigurationAuditor.getInstance().create(name,i);
			throw i;
		}
		catch (MBeanRegistrationException e)
		{
			ConfigurationAuditor.getInstance().create(name,e);
			throw e;
		}
		catch (NotCompliantMBeanException n)
		{
			ConfigurationAuditor.getInstance().create(name,n);
			throw n;
		}
		catch (RuntimeException r)
		{
			ConfigurationAuditor.getInstance().create(name,r);
			throw r;
		}
		ConfigurationAuditor.getInstance().create(name,null);
		return returnValue;
	}

	/**
	 * Checks the register permission, then registers the MBean. Configuration
	 * MBeans are also kept in the type based map, under the given name and
	 * under the name they were registered with.
	 */
	private ObjectInstance private_registerMBean(Object o,ObjectName name)
			throws
				InstanceAlreadyExistsException,
				MBeanRegistrationException,
				NotCompliantMBeanException
	{
		if(o == null)
			throw new RuntimeOperationsException(new IllegalArgumentException("Cannot add null object to the MBean Server"),"Exception occured trying to register the MBean");
		if (name != null)
			SecurityHelper.isAccessAllowed(name,MBeanResource.ActionType.REGISTER,null,"registerMBean");
		if (DEBUG_REGISTER_MBEAN.isEnabled())
		{
			weblogic.management.internal.TraceHelper.trace(
					"registerMbean ",
					name instanceof WebLogicObjectName
							? ((WebLogicObjectName)name).getNormalizedToStringName()
							: name.toString());
		}
		Object previous = null;
		boolean cached = false;
		if (o instanceof ConfigurationMBeanImpl
				|| o instanceof XMLElementMBeanDelegate)
		{
			if (!(o instanceof ServerMBean))
			{
				previous = getMbeanFromConfigurationMBeanMap(name);
				putMbeanInConfigurationMBeanMap(name,o);
				cached = true;
			}
		}
		ObjectInstance rt = null;
		boolean registered = false;
		try
		{
			rt = super.registerMBean(o,name);
			registered = true;
		}
		finally
		{
			if (cached && !registered)
			{
				if (previous != null)
					putMbeanInConfigurationMBeanMap(name,previous);
				else
					removeMbeanFromConfigurationMBeanMap(name);
			}
		}
		if (o instanceof ConfigurationMBeanImpl)
		{
			ConfigurationMBeanImpl mb = (ConfigurationMBeanImpl)o;
			putMbeanInConfigurationMBeanMap(rt.getObjectName(),o);
			if (mb.isAdmin())
			{
				SaveDomainTrigger.incrementConfigLevel();
			}
		}
		return rt;
	}
	public void unregisterMBean(ObjectName name)
			throws
				InstanceNotFoundException,
				MBeanRegistrationException
	{
		try
		{
			private_unregisterMBean(name);
		}
		catch (InstanceNotFoundException i)
		{
			ConfigurationAuditor.getInstance().remove(name,i);
			throw i;
		}
		catch (MBeanRegistrationException e)
		{
			ConfigurationAuditor.getInstance().remove(name,e);
			throw e;
		}
		catch (NoAccessRuntimeException n)
		{
			ConfigurationAuditor.getInstance().remove(name,n);
			throw n;
		}
		catch (RuntimeMBeanException re)
		{
			ConfigurationAuditor.getInstance().remove(name,re);
			throw re;
		}
		ConfigurationAuditor.getInstance().remove(name,null);
	}

	/**
	 * Checks the unregister permission, unregisters the MBean and removes it
	 * from the type based map and the proxy cache. Removing anything that is
	 * neither a Config nor a Runtime MBean raises the config level.
	 */
	public void private_unregisterMBean(ObjectName name)
			throws
				InstanceNotFoundException,
				MBeanRegistrationException
	{
		SecurityHelper.isAccessAllowed(name,MBeanResource.ActionType.UNREGISTER,null,"unregisterMBean");
		super.unregisterMBean(name);
		Object o = removeMbeanFromConfigurationMBeanMap(name);
		if (name instanceof WebLogicObjectName)
		{
			WebLogicObjectName n = (WebLogicObjectName)name;
			getMBeanHome().removeFromProxyCache(name);
			if (n.getType().endsWith("Config"))
				getMBeanHome().removeFromProxyCache(n);
			else if (n.getType().endsWith("Runtime"))
				return;
			else
				SaveDomainTrigger.incrementConfigLevel();
		}
	}
	/**
	 * Looks up the admin ServerMBean of the given managed server.
	 */
	public void configureWebForManagedServer(String managedServerName)
			throws
				ConfigurationException
	{
		ServerMBean adminMB;
		try
		{
			MBeanHome adminHome = Admin.getInstance().getAdminMBeanHome();
			adminMB = (ServerMBean)adminHome.getAdminMBean(managedServerName,
					("Server"),Admin.getInstance().getDomainName());
			return;
		}
		catch (InstanceNotFoundException ie)
		{
			throw new ConfigurationException(
					"Could not find Admin server ",ie);
		}
	}

	public void createCommoMBeanLocally(ObjectName name,Object mbean)
			throws
				InstanceAlreadyExistsException,
				MBeanRegistrationException,
				MBeanException,
				NotCompliantMBeanException,JMException
	{
		Commo.createMBean(name,mbean);
	}


	public void updateLocallyScopedCommoMBeansList(Commo.Pair p, boolean forceReplace)
	{
		Config.updateLocallyScopedCommoMBeans(p,forceReplace);
	}
	public void updateCommoNotifications(List remoteCommoMBeans,
			MBeanHome home,Hashtable m,
			RemoteNotificationListener rnl)
			throws
				InstanceNotFoundException, JMException
	{
		Commo.updateCommoNotifications(remoteCommoMBeans,home,m,rnl);
	}
	/**
	 * Creates an admin MBean; a failure is audited before it is rethrown.
	 */
	public WebLogicObjectName createAdminMBean(String name,
			String type,
			String location,
			WebLogicObjectName sObjectName)
			throws MBeanCreationException
	{
		try
		{
			return Helper.createAdminMBean(name,
					type,location,sObjectName,null,this);
		}
		catch (MBeanCreationException m)
		{

			try
			{
				WebLogicObjectName n = 
					new WebLogicObjectName(name,
							type,
							location,
						sObjectName);
				ConfigurationAuditor.getInstance().create(n,m);
			}
			catch (MalformedObjectNameException x)
			{
			}
			throw m;
		}
	}
	
	public WebLogicObjectName createConfigurationMBean(String type)
			throws MBeanCreationException
	{
		return createConfigurationMBean(TypesHelper.assignAutoName(type), type);
	}
	

	public WebLogicObjectName createConfigurationMBean(String as,
			String type)
			throws MBeanCreationException
	{
		return createConfigurationMBean(as,type,null);
	}
	public WebLogicObjectName createConfigurationMBean(String as,
			String type,
			WebLogicObjectName sObjectName)
			throws MBeanCreationException
	{
		return  Helper.createConfigurationMBean(as,type,sObjectName,this);
	}
	/**
	 * Returns the string form of the configuration MBean with the given
	 * name, or "&lt;null&gt;" if there is none.
	 */
	public String private_debugPrintMBean(ObjectName objectName)
	{
	    SecurityHelper.isAccessAllowed(objectName,MBeanResource.ActionType.FIND,null,"private_debugPrintMBean");
    Object mb = getMbeanFromConfigurationMBeanMap(objectName);
		if (mb != null)
			return mb.toString();
		else return "<null>";
	}
	/**
	 * Listeners that are remote stubs are wrapped in a listener that
	 * removes itself from this server when the remote peer goes away or
	 * the notification cannot be delivered.
	 */
	public void addNotificationListener(ObjectName name,
			NotificationListener listener,
			NotificationFilter filter,
			Object handback)
			throws InstanceNotFoundException
	{
		if (!(listener instanceof CommoListener)
				&& (listener instanceof StubInfoIntf))
			listener = new RemoteListenerWrapper(listener,name,this);
		if (listener instanceof ServerStateTransitionTaskListener)
			((ServerStateTransitionTaskListener)listener).registerMonitor(
					name,this);
		super.addNotificationListener(name,listener,filter,handback);
	}

	public void removeNotificationListener(ObjectName name,
			NotificationListener remoteListener)
			throws
				InstanceNotFoundException,
				ListenerNotFoundException
	{
		if (remoteListener instanceof ServerStateTransitionTaskListener)
			((ServerStateTransitionTaskListener)remoteListener)
					.unregisterMonitor();
		// a remote stub is replaced by the wrapper it was registered with
		if (remoteListener instanceof StubInfoIntf)
			remoteListener = RemoteListenerWrapper
					.getRemoteListenerWrapper(remoteListener,name);
		if (remoteListener != null)
			super.removeNotificationListener(name,remoteListener);
	}
	static class RemoteListenerWrapper
			implements
				NotificationListener
	{
		static transient Map pgls = new HashMap();
		NotificationListener listener;
		ObjectName subject;
		MBeanServer server;
		public RemoteListenerWrapper(NotificationListener l,
				ObjectName subjectName,
				MBeanServer mbs)
		{
			listener = l;
			subject = subjectName;
			server = mbs;
			registerForPeergone();
		}
		public static RemoteListenerWrapper getRemoteListenerWrapper(
				NotificationListener l)
		{
			MBeanPeerGoneListener pgl = (MBeanPeerGoneListener)pgls
					.get(getRJVM(l));
			if (pgl != null)
				return pgl.getRemoteListenerWrapper(l);
			return null;
		}
		private static RemoteListenerWrapper getRemoteListenerWrapper(
				NotificationListener l,ObjectName subjectName)
		{
			MBeanPeerGoneListener pgl = (MBeanPeerGoneListener)pgls
					.get(getRJVM(l));
			if (pgl != null)
				return pgl.getRemoteListenerWrapper(l,subjectName);
			return null;
		}
		static RJVM getRJVM(NotificationListener l)
		{
			StubInfoIntf si = (StubInfoIntf)l;
			HostID y = si.getStubInfo().getRemoteRef().getHostID();
			return RJVMManager.getRJVMManager().find((JVMID)y);
		}
		public void handleNotification(Notification n,Object handback)
		{

			try
			{
				if (listener != null)
					listener.handleNotification(n,handback);
			}
			catch (Exception e)
			{
				removeSelf();
			}
		}
		public void removeSelf()
		{
			try
			{
				if (DEBUG_LISTENER.isEnabled()){
					weblogic.management.internal.TraceHelper.trace("removing listener for : ",
						subject.toString(),";listener=",listener.toString(),
						";listenerclass=",listener.getClass().getName());
				}
				server.removeNotificationListener(subject,this);
			} 
			catch (ListenerNotFoundException lnfe)
			{
				if (DEBUG_LISTENER.isEnabled())
					weblogic.management.internal.TraceHelper.trace("removing listener",lnfe);
			}
			catch (InstanceNotFoundException infe)
			{
				if (DEBUG_LISTENER.isEnabled())
					weblogic.management.internal.TraceHelper.trace("removing listener",infe);
			}
		}
		NotificationListener getNotificationListener()
		{
			return listener;
		}
		/*
		 * One peer gone listener is kept per RJVM; it watches all the
		 * wrappers of listeners living in that RJVM.
		 */
		void registerForPeergone()
		{
			HostID y = ((StubInfoIntf)listener).getStubInfo()
					.getRemoteRef().getHostID();
			RJVM rjvm = RJVMManager.getRJVMManager().find((JVMID)y);
			MBeanPeerGoneListener mpgl = (MBeanPeerGoneListener)pgls
					.get(rjvm);
			if (null == mpgl)
			{
				mpgl = new MBeanPeerGoneListener(rjvm,this);
				rjvm.addPeerGoneListener(mpgl);
				pgls.put(rjvm,mpgl);
			}
			else
				mpgl.watchListener(this);
		}
		class MBeanPeerGoneListener
				implements
					PeerGoneListener
		{
			RJVM rjvm;
			private HashMap rlwm;
			MBeanPeerGoneListener(RJVM _rjvm,
					RemoteListenerWrapper rlw)
			{
				rjvm = _rjvm;
				rlwm = new HashMap();
				if (DEBUG_LISTENER.isEnabled())
					weblogic.management.internal.TraceHelper.trace("New MBeanPeergoneListener");
				watchListener(rlw);
			}
			public RemoteListenerWrapper getRemoteListenerWrapper(
					NotificationListener l)
			{
				for (Iterator it = rlwm.keySet().iterator();it.hasNext();)
				{
					List key = (List)it.next();
					if (key.get(0).equals(l))
						return getRemoteListenerWrapper(l,(ObjectName)key.get(1));
				}
				return null;

			}
			private RemoteListenerWrapper getRemoteListenerWrapper(
					NotificationListener l,ObjectName subjectName)
			{
				return (RemoteListenerWrapper)rlwm.remove(Arrays
						.asList(new Object[]{l,subjectName}));
			}
			public void peerGone(PeerGoneEvent pge)
			{
				/* On the Admin Server the server specific Commo MBeans of
				   the server that went away are dropped; on a Managed
				   Server the loss of the Admin Server is recorded. */
				String serverName = pge.getID().getServerName();
				if (Admin.isAdminServer())
				{
					try
					{
						if (serverName != null)
						{
							Config.removeServerSpecificCommoMBeans(serverName);
							AdminMBeanHomeImpl ambhi = (AdminMBeanHomeImpl)Admin
									.getInstance()
									.getAdminMBeanHome();
							ambhi.notifyPeerGone(serverName);
						}
					}
					catch (Exception e)
					{

					}
				}
				else
				{
					if (serverName != null && serverName
							.equals(Admin.getInstance().getAdminServerName()))
					{
						Admin.getInstance().setAdminServerRunning(false);
					}
				}
				for (Iterator it = rlwm.values().iterator();it.hasNext();)
				{
					RemoteListenerWrapper nx = (RemoteListenerWrapper)it
							.next();
					if (DEBUG_LISTENER.isEnabled())
						weblogic.management.internal.TraceHelper
								.trace(
										"Inside peergone. listener=",
										nx
												.toString());
					nx.removeSelf();
				}
				rlwm.clear();
				pgls.remove(rjvm);
			}
			void watchListener(RemoteListenerWrapper rlw)
			{
				if (DEBUG_LISTENER.isEnabled())
					weblogic.management.internal.TraceHelper.trace("Registering peergone. listener=",rlw.toString());
				rlwm.put(Arrays.asList(new Object[]{
						rlw.getNotificationListener(),rlw.subject}),rlw);
			}
		}
	}
	public Set queryMBeans(ObjectName name,QueryExp query)
	{
	  Set rtSet = Collections.synchronizedSet( super.queryMBeans(name,query));

		synchronized (rtSet)
		{
			for (Iterator i = rtSet.iterator();i.hasNext();)
			{
				try
				{
					ObjectInstance o = (ObjectInstance)i.next();
					SecurityHelper.isAccessAllowed(o.getObjectName(),MBeanResource.ActionType.READ,null,"queryMBeans");
				}
				catch (NoAccessRuntimeException ne)
				{
					i.remove();
				}
			}
		}
		return rtSet;

	}

	/**
	 * Instantiates and registers an MBean using its class name.
	 */
	public ObjectInstance createMBean(String className,ObjectName name)
			throws
				ReflectionException,
				InstanceAlreadyExistsException,
				MBeanRegistrationException,
				MBeanException,
				NotCompliantMBeanException
	{

		return super.createMBean(className,name);
	}

	public ObjectInstance createMBean(String className,ObjectName name,
			ObjectName loader)
			throws
				ReflectionException,
				InstanceAlreadyExistsException,
				MBeanRegistrationException,
				MBeanException,
				NotCompliantMBeanException,
				InstanceNotFoundException
	{
		return super.createMBean(className,name,loader);
	}

	public ObjectInstance createMBean(String className,ObjectName name,
			Object[] params,String[] signature)
			throws
				ReflectionException,
				InstanceAlreadyExistsException,
				MBeanRegistrationException,
				MBeanException,
				NotCompliantMBeanException
	{
		return super.createMBean(className,name,params,signature);
	}

	public ObjectInstance createMBean(String className,ObjectName name,
			ObjectName loader,Object[] params,
			String[] signature)
			throws
				ReflectionException,
				InstanceAlreadyExistsException,
				MBeanRegistrationException,
				MBeanException,
				NotCompliantMBeanException,
				InstanceNotFoundException
	{
		return super.createMBean(className,name,loader,params,signature);
	}
	public AsyncResult asyncSetAttribute(ObjectName name,Attribute attribute)
	throws
		InstanceNotFoundException,
		AttributeNotFoundException,
		InvalidAttributeValueException,
		MBeanException,
		ReflectionException,RemoteException
	{
		String attrName = attribute.getName();
		SecurityHelper.isAccessAllowed(name,MBeanResource.ActionType.WRITE,attrName,"setAttribute");
		super.setAttribute(name,attribute);
		AsyncResult asyncResult = AsyncResultFactory.getAsyncResult();
		asyncResult.setResult("RETURN_VOID");
		return asyncResult;
	}
	public Object
	invoke(ObjectName name, String operationName, Object params[],
			String signature[])
			throws
				InstanceNotFoundException,
				javax.management.MBeanException,
				javax.management.ReflectionException{
	    Object rt = null ;
	    try{
	        rt = private_invoke(name, operationName, params, signature);
	    }
	    catch(InstanceNotFoundException i){
	        ConfigurationAuditor.getInstance().invoke(name,operationName,params,i);
	        throw i;
	    }
	    catch( NoAccessRuntimeException n)
	    {
	        ConfigurationAuditor.getInstance().invoke(name,operationName,params,n);
	        throw n;
	    }
	    catch(MBeanException m)
	    {
	        ConfigurationAuditor.getInstance().invoke(name,operationName,params,m);
	        throw m;
	    }
	    catch(ReflectionException r){
	        ConfigurationAuditor.getInstance().invoke(name,operationName,params,r);
	        throw r;
	    }
	    
	    ConfigurationAuditor.getInstance().invoke(name,operationName,params,null);
	    return rt;
	}

	private Object private_invoke(ObjectName name, String operationName, Object params[],
			String signature[])
			throws
				InstanceNotFoundException,
				javax.management.MBeanException,
				javax.management.ReflectionException
	{
		SecurityHelper.isAccessAllowed(name,MBeanResource.ActionType.EXECUTE,operationName,"invoke");
		return super.invoke(name,operationName,params,signature);
	}
	public AsyncResult asyncInvoke(ObjectName name, String operationName,
			Object params[], String signature[]) throws
			InstanceNotFoundException,
			javax.management.MBeanException,
			javax.management.ReflectionException,RemoteException{
		SecurityHelper.isAccessAllowed(name,MBeanResource.ActionType.EXECUTE,operationName,"invoke");
		Object rt  = super.invoke(name,operationName,params,signature);
		AsyncResult asyncResult = AsyncResultFactory.getAsyncResult();
		asyncResult.setResult(rt);	
		return asyncResult ;
    }
	public void setRepository(ConfigurationRepository r)
	{
		this.repository = r;
	}
	ConfigurationRepository getRepository()
	{
		return repository;
	}
	public MBeanHome getMBeanHome()
	{
		return mbeanHome;
	}
	void setMBeanHome(MBeanHome home)
	{
		mbeanHome = home;
	}
	/**
	 * Returns the MBeans of the given type that are kept in the type based
	 * map; missing MBeans are looked up through the MBeanHome first.
	 */
	Set getCachedConfigurationMbeansByType(String type){
		Set all = null;
		Map m = (Map)typeBasedConfigurationMBeanMap.get(type);
		if(m !=null){
			all = new HashSet(m.size());
			for (Iterator it = m.values().iterator();it.hasNext();)
			{
				DynamicMBeanImpl dynamicMBeanImpl = ((DynamicMBeanImpl)it
						.next());
				if (dynamicMBeanImpl.mbean == null)
				{
					try
					{
						dynamicMBeanImpl.mbean = getMBeanHome()
								.getMBean(dynamicMBeanImpl.getObjectName());
					}
					catch (Throwable t)
					{
						t.printStackTrace();
						throw new weblogic.utils.AssertionError(t);
					}
				}
				all.add(dynamicMBeanImpl.mbean);
			}
		}
		else all = new HashSet(0);	
		return all;
	}
	DynamicMBeanImpl getMBeanImpl(ObjectName on){
		return (DynamicMBeanImpl)getMbeanFromConfigurationMBeanMap(on);
	}

	private Map getAllConfigurationMBeansMapFromtypeBasedConfigurationMBeanMap()
	{
		// Merges the maps of all types into one map.
		Map allObjects = new HashMap();
		Collection allValues = typeBasedConfigurationMBeanMap.values();
		for (Iterator i = allValues.iterator();i.hasNext();)
		{
			Map tempMap = (Map)i.next();
			allObjects.putAll(tempMap);
		}
		return allObjects;
	}
	private Object getMbeanFromConfigurationMBeanMap(ObjectName on)
	{
		String type = on.getKeyProperty("Type");
		Map m = (Map)typeBasedConfigurationMBeanMap.get(type);
		if(m != null)
		return m.get(on);
		else return null;
	}
	private List getAllConfigMBeansWhichShouldReceiveNotificationForAdminChanges(boolean includeRenewableOfAdmin)
	{
		List mb2s = new ArrayList();
		Map allObjects = getAllConfigurationMBeansMapFromtypeBasedConfigurationMBeanMap();
		for ( Iterator it = allObjects.values().iterator();it.hasNext();)
		{
			Commo.Pair pair = null;
			Object o = it.next();
			if (o instanceof ConfigurationMBeanImpl)
			{
				ConfigurationMBeanImpl impl = (ConfigurationMBeanImpl)o;
				WebLogicObjectName weBLogicObjectName = impl.getObjectName();
				if (shouldThisMBeanReceiveNotificationForAdminChanges(weBLogicObjectName))
				{
					WebLogicObjectName adminObjectName = impl
							.getAdminObjectName();
					if (!(adminObjectName == null))
					{
						if(includeRenewableOfAdmin) if(impl.getType().endsWith(("ComponentConfig")))
								{
									updateActivatedTargets(weBLogicObjectName,
									adminObjectName);
						}
						pair = new Commo.Pair(adminObjectName,weBLogicObjectName);
					}
				}
			}
			if (pair != null) mb2s.add(pair);
		}
		return mb2s;
	}
	/**
	 * Copies the activated targets of the local component MBean to its
	 * admin MBean.
	 */
	private void updateActivatedTargets(WebLogicObjectName webLogicObjectName,WebLogicObjectName adminObjectName){
		MBeanHome adminHome = Admin.getInstance().getAdminMBeanHome();
		try
		{
			ComponentMBean adminReneWableBean = (ComponentMBean)adminHome
					.getMBean(adminObjectName);
			ComponentMBean updatedReneWableBean = (ComponentMBean)Admin
					.getInstance()
					.getMBeanHome()
					.getMBean(webLogicObjectName);
			TargetMBean[] acts = (updatedReneWableBean).getActivatedTargets();
			for (int i = 0;i < acts.length;i++)
			{
				TargetMBean updatedTarget = acts[i];
				TargetMBean adminRegTarget = (TargetMBean)adminHome
						.getMBean(TypesHelper.getAdminName(updatedTarget.getObjectName()));
				if(!(adminReneWableBean).activated( adminRegTarget))
				{
					(adminReneWableBean).addActivatedTarget(adminRegTarget);
				}
			}
			Serializable[] componentTargets = updatedReneWableBean.getActivatedComponentTargets();
			for (int i = 0;i < componentTargets.length;i++)
			{
				adminReneWableBean.addActivatedComponentTarget(componentTargets[i]);
			}
		}
		catch (InstanceNotFoundException e)
		{
		}
	}
	/**
	 * Remove one ConfigMBean that is specified by name in the global
	 * container
	 */
	private Object removeMbeanFromConfigurationMBeanMap(ObjectName on)
	{
		String type = on.getKeyProperty("Type");
		Map m = (Map)typeBasedConfigurationMBeanMap.get(type);
		Object returnObject = null;
		if(m!= null)
		returnObject = m.remove(on);
		return returnObject;
	}
	/**
	 * Put one ConfigMBean that is specified by name in the global
	 * container
	 */
	private void putMbeanInConfigurationMBeanMap(ObjectName on, Object obj){
		String type = on.getKeyProperty("Type");
		Map m = (Map)typeBasedConfigurationMBeanMap.get(type);
		if(m==null){
			m = new HashMap();
			typeBasedConfigurationMBeanMap.put(type,m);
		}
		m.put(on,obj);
	}
	private void addDependenciesRecursively(WebLogicObjectName webLogicObjectName,String serverName,
			List gwl,Set dependents) throws ConfigurationException {
		if (!webLogicObjectName.getDomain()
				.equals(Admin.getInstance().getDomainName()))
		{
			return;
		}
		if (dependents.contains(webLogicObjectName))
			return;
		if(getMbeanFromConfigurationMBeanMap(webLogicObjectName)==null)return;
		ConfigurationMBeanImpl mb = (ConfigurationMBeanImpl)((ConfigurationMBeanImpl)getMbeanFromConfigurationMBeanMap(webLogicObjectName)).clone();
		if (DEBUG_DEPENDENT_RECURSIVES.isEnabled())
			weblogic.management.internal.TraceHelper
					.trace(
							"Adding dependencies for and localizing",
							webLogicObjectName
									.toString());
		mb.localize(serverName);
		gwl.add(mb);
		dependents.add(webLogicObjectName);
		try
		{
			RemoteMBeanServer ms = Admin.getInstance().getAdminMBeanHome()
					.getMBeanServer();
			MBeanAttributeInfo[] info = ms.getMBeanInfo(webLogicObjectName)
					.getAttributes();
			/*
			 * Attributes are read through the name without its location
			 * property.
			 */
			WebLogicObjectName adminName = webLogicObjectName;
			if (adminName.getLocation() != null)
			{
				adminName = new WebLogicObjectName(adminName.getKeyProperty("Name"),
						adminName.getKeyProperty("Type"),adminName
								.getDomain());
			}
			for (int i = 0;i < info.length;i++)
			{
				if (info[i].getType().indexOf("MBean") > -1)
				{
					Object dependent = null;
					try
					{
						dependent = ms.getAttribute(adminName,info[i]
								.getName());

					}
					catch (Throwable t)
					{
						t.printStackTrace();
					}
					try
					{
						if (DEBUG_DEPENDENT_RECURSIVES.isEnabled())
							weblogic.management.internal.TraceHelper
									.trace(
											"Adding dependencies for ",
											webLogicObjectName
													.toString(),
											", attr: ",
											info[i].getName()
													.toString(),
											": ",
											dependent.toString());
					}
					catch (Exception nullPointer)
					{
					}
					if (dependent instanceof WebLogicObjectName)
					{
						addDependenciesRecursively((WebLogicObjectName)dependent,
									serverName,gwl,dependents);
					}
					else if (dependent instanceof WebLogicObjectName[]) {
						WebLogicObjectName[] depends = (WebLogicObjectName[])dependent;
						for (int j = 0;j < depends.length;j++) {
							// of other servers and web servers only the given server is followed
							if ((!depends[j].getType().equals("Server") &&
								 !depends[j].getType().equals("WebServer")) ||
								depends[j].getName().equals(serverName)) {
								addDependenciesRecursively(depends[j],serverName,gwl,dependents);
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			throw new ConfigurationError(e);
		}
	}
}
