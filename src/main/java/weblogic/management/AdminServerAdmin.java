/*
 * Drives the admin server's management lifecycle on top of the Admin base class. initialize
 * creates the remote MBean server and both MBean homes, then loads the boot configuration file
 * into a repository (or generates a default one) and parses it into MBeans. It also sets up Commo,
 * gives every server a default execute queue and looks up the local ServerMBean. start adds the
 * admin HTTP and RMI execute queues, and postStart binds the MBean server and admin home into JNDI
 * and hooks one-shot log-broadcaster listeners that back up the configuration. finish installs
 * domain logging and the periodic domain save that shutdown fires once more, while the static
 * deferredCopy flag carries the operator's clear-text password choice from parsing to postStart.
 */
package weblogic.management;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Set;

import javax.management.Attribute;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.JMException;
import javax.management.JMRuntimeException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.Notification;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.jndi.Environment;
import weblogic.kernel.Kernel;
import weblogic.logging.Loggable;
import weblogic.management.commo.Commo;
import weblogic.management.commo.SecurityParserHandler;
import weblogic.management.configuration.AdminServerMBean;
import weblogic.management.configuration.ConfigurationError;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ExecuteQueueMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.internal.AdminMBeanHomeImpl;
import weblogic.management.internal.BootStrap;
import weblogic.management.internal.BootStrapConstants;
import weblogic.management.internal.ConfigLogger;
import weblogic.management.internal.DefaultDomainGenerator;
import weblogic.management.internal.DomainHandle;
import weblogic.management.internal.DomainRuntime;
import weblogic.management.internal.MBeanHomeImpl;
import weblogic.management.internal.ManagementLogger;
import weblogic.management.internal.RemoteMBeanServerImpl;
import weblogic.management.internal.SaveDomainTrigger;
import weblogic.management.internal.WLSParserHandler;
import weblogic.management.internal.xml.ConfigurationRepository;
import weblogic.management.internal.xml.ConfigurationRepositoryImpl;
import weblogic.management.logging.DomainLogHandler;
import weblogic.management.logging.WebLogicLogNotification;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.management.xml.ManagedServer;
import weblogic.security.internal.CompatabilityService;
import weblogic.t3.srvr.T3ServerServices;
import weblogic.time.common.ScheduledTriggerDef;
import weblogic.time.common.TimeRepeat;
import weblogic.time.common.TimeServicesDef;
import weblogic.time.common.TimeTriggerException;
import weblogic.utils.Debug;
import weblogic.utils.FileUtils;
import weblogic.version;

/**
 * Admin-server form of Admin. Most lifecycle methods call the superclass version first and then
 * add admin-only work; finish sets up domain logging before calling super.
 */
public class AdminServerAdmin extends Admin implements BootStrapConstants {

	/**
	 * Repository node name used to find the security configuration that Commo parsing reads.
	 */
	private static final String SECURITY_NODE_NAME = "Security";

	/**
	 * Periodic save interval of 300000 ms, which is 5 minutes. It is used when
	 * weblogic.management.saveDomainMillis is unset or is not an integer.
	 */
	private static final int SAVE_DOMAIN_INTERVAL_MILLIS_DEFAULT = 300000;

	/**
	 * Created in initializePeriodicPersistence during finish and stays null before that. shutdown
	 * invokes it once more for a final save.
	 */
	private SaveDomainTrigger saveTrigger = null;
	/**
	 * Handle of the repeating save schedule. It is set only when auto configuration save is
	 * enabled and getScheduledTrigger succeeds, and shutdown cancels it.
	 */
	private ScheduledTriggerDef schedDef;
	private AdminServer adminServer;
	/**
	 * Cached by getAdminServer on first use.
	 */
	private AdminServerMBean adminServerMBean;

	/**
	 * Becomes true when the operator picks option 2 at the clear-text password prompt during
	 * parse. postStart then registers the listener that saves config.xml and copies it over
	 * config.xml.original. The field is static, so the choice is shared by all instances.
	 */
	private static boolean deferredCopy = false;

	AdminServerAdmin() {
	}

	/**
	 * Matches the names weblogic.kernel.Default or default, ignoring case. A null queue array
	 * counts as having no default queue.
	 */
	private static boolean isDefaultExecuteQueuePresent(ServerMBean sbean) {
		ExecuteQueueMBean[] queues = sbean.getExecuteQueues();
		if (queues == null)
			return false;
		for (int i = 0; i < queues.length; i++) {
			String qname = queues[i].getName();
			if (qname.equalsIgnoreCase("weblogic.kernel.Default")
					|| qname.equalsIgnoreCase("default"))
				return true;
		}
		return false;
	}

	/**
	 * Looks up the "Admin Server" MBean of type AdminServer in the weblogic domain once and reuses
	 * it afterwards. A failed lookup or a bad name is treated as impossible and raised as
	 * AssertionError.
	 */
	public AdminServerMBean getAdminServer() {
		if (adminServerMBean == null) {
			try {
				WebLogicObjectName objName = new WebLogicObjectName(
						"Admin Server", "AdminServer", "weblogic");
				adminServerMBean = (AdminServerMBean) mbeanHome
						.getMBean(objName);
			} catch (InstanceNotFoundException ifne) {
				throw new AssertionError("Admin server not found");
			} catch (MalformedObjectNameException mon) {
				throw new AssertionError("Admin server not found");
			}
		}
		return adminServerMBean;
	}

	public void initialize() throws MBeanCreationException,
			ConfigurationException, IOException {
		super.initialize();

		// One server instance is shared by the admin server, both homes and the repository. It
		// must exist before initializeRepository registers and parses MBeans into it.
		RemoteMBeanServerImpl server = new RemoteMBeanServerImpl("weblogic");
		adminServer = new AdminServer(server);
		mbeanHome = new MBeanHomeImpl(server, getServerName(), getDomainName());
		adminMBeanHome = new AdminMBeanHomeImpl(server, mbeanHome);
		// Sets the domain and server names from the boot settings. When config.xml was loaded, the
		// names parsed from it replace them, so the debug output and lookups below use the final
		// names.
		initializeRepository(server);

		if (DEBUG_ADMIN.isEnabled()) {
			Debug.say("domainName : " + getDomainName()
					+ "  serverName : " + getServerName());
		}

		if (!isLocalAdminServer()) { // No migration
			// should be performed for local mode on Admin host
			CompatabilityService.migrate(adminMBeanHome, getDomain());
		}

		((AdminMBeanHomeImpl) adminMBeanHome).updateLocalServer();

		// Make sure there is a default execute queue
		ensureDefaultExecuteQueue();

		// The local server must be configured in the domain. If it is not, the error is logged
		// with the config file name, and boot fails with a ConfigurationException carrying the
		// same message.
		try {
			WebLogicObjectName name = new WebLogicObjectName(getServerName(),
					"Server", getDomainName());
			localServer = (ServerMBean) mbeanHome.getMBean(name);
		} catch (MalformedObjectNameException mone) {
			throw new ConfigurationException(mone);
		} catch (InstanceNotFoundException infe) {
			Loggable loggable = ConfigLogger.logServerNotConfiguredInDomainLoggable(
					getServerName(), getDomainName(), BootStrap.getConfigFileName());
			loggable.log();
			throw new ConfigurationException(loggable.getMessage());
		}

		// Re-reads localServer as its ServerConfig MBean and sets the active domain, replacing the
		// value fetched just above.
		initializeConfigurationMBeans(server);

		// In local admin mode the initialized flag is not set here.
		if (!isLocalAdminServer()) {
			initialized = true;
		}
	}

	public void start() throws ConfigurationException {
		super.start();
		// The HTML admin queue uses alt_htmlQueueSize when it is positive, else 2 threads.
		if (alt_htmlQueueSize > 0) {
			Kernel.addExecuteQueue("weblogic.admin.HTTP",
					"__weblogic_admin_html_queue", alt_htmlQueueSize);
		} else {
			Kernel.addExecuteQueue("weblogic.admin.HTTP",
					"__weblogic_admin_html_queue", 2);
		}

		// RMI admin queue size is weblogic.admin.concurrentAdministrators (default 0) plus 3
		// reserve threads. For example, unset gives 3 and a value of 5 gives 8. A positive
		// alt_rmiQueueSize overrides the result.
		int numAdmins = 0;
		try {
			numAdmins = Integer.getInteger("weblogic.admin.concurrentAdministrators",
											0).intValue();
		} catch (NumberFormatException e) {
			// If this property is set wrong, don't complain
		}
		// adding 3 to add reserve threads

		numAdmins += 3;

		if (alt_rmiQueueSize > 0) {
			Kernel.addExecuteQueue("weblogic.admin.RMI",
					"__weblogic_admin_rmi_queue", alt_rmiQueueSize);
		} else {
			Kernel.addExecuteQueue("weblogic.admin.RMI",
					"__weblogic_admin_rmi_queue", numAdmins);
		}
		// Starts domain runtime tracking, stamped with the current time.
		DomainRuntime.initialize(getDomainName(), System.currentTimeMillis());
	}

	public void postStart() throws ConfigurationException {
		super.postStart();
		try {
			// Bindings stay local to this server. Missing intermediate contexts for the two
			// compound names below are created on demand.
			Environment env = new Environment();
			env.setReplicateBindings(false);
			env.setCreateIntermediateContexts(true);
			Context ctx = env.getInitialContext();

			ctx.bind("weblogic.management.server", adminMBeanHome
					.getMBeanServer());

			// Add binding for high-level administration object
			ctx.bind("weblogic.management.adminhome", adminMBeanHome);
		} catch (NamingException ne) {
			throw new ConfigurationException(ne);
		}
		// The configuration backup listener is always registered. The backup-overwrite listener is
		// added only if option 2 was chosen at the password prompt during initialize.
		registerForConfigurationBackup(getRepository());
		if (deferredCopy == true) {
			registerForBackupOverwrite();
		}
	}

	public void finish() throws ConfigurationException {

		try {
			// A failure to create the domain log handler is only logged, so boot goes on.
			DomainLogHandler.initialize();
		} catch (ManagementException me) {
			ManagementLogger.logErrorCreatingDomainLogHandler(me);
		}

		super.finish();

		// A config with no configuration version is accepted; the code only logs a warning that
		// names the current release build version.
		if (getDomain().getConfigurationVersion() == null) {
			ManagementLogger.logWarningDomainVersionDefaulted(domainName, version.getReleaseBuildVersion());
		}

		// The periodic save is set up only after the superclass finish has run.
		initializePeriodicPersistence();
	}

	public void finishPostListen() {
		// Discovery is skipped in local admin mode. Setting weblogic.management.discover to
		// anything other than "true" (case-insensitive) also turns it off.
		if (!isLocalAdminServer()
				&& Boolean.valueOf(System.getProperty("weblogic.management.discover", "true")).booleanValue()) {
			discoverManagedServers();
		}
	}

	public void shutdown() {
		// A final save happens only if finish created the trigger and auto save is enabled. The
		// trigger is invoked directly once, then the schedule is cancelled; a failed cancel raises
		// AssertionError.
		if (saveTrigger != null
				&& getDomain().isAutoConfigurationSaveEnabled()) {
			saveTrigger.trigger(null);

			if (schedDef != null) {
				try {
					schedDef.cancel();
				} catch (TimeTriggerException tte) {
					throw new AssertionError(
							"Unable to cancel SaveDomainTrigger during shutdown");
				}
			}
		}
	}

	public void reconnectToAdminServer(String url)
			throws AdminServerReconnectException {
		// The admin server never reconnects to itself, so any call fails with an AssertionError
		// naming the url.
		throw new AssertionError(
				"reconnectToAdminServer(" + url + "): This method should never be called on AdminServer");
	}

	public void discoverManagedServers() {
		// Nothing to discover when the domain has only one server.
		if (adminMBeanHome.getMBeansByType("Server").size() == 1) {
			return;
		}
		// Failures are logged and never propagated. A FileNotFoundException from the locator gets
		// its own log message.
		ManagementLogger.logDiscoverManagedServerStarted();

		try {
			ManagedServerLocator managedServerLocator = ManagedServerLocator.getInstance();
			managedServerLocator.discoverAllKnownServers();

		} catch (FileNotFoundException fe) {
			ManagementLogger.logRunningManagedXMLFileNotFound();

		} catch (Exception e) {
			ManagementLogger.logErrorStartingManagedServerDiscovery(e);
		}
	}

	public boolean discoverManagedServer(String server) {
		boolean discoverySuccessful = false;

		try {
			ManagedServerLocator managedServerLocator =
					ManagedServerLocator.getInstance();
			managedServerLocator.discoverManagedServer(server);
			// Returns true only when the locator reports success. A missing locator file or any
			// other exception is logged and yields false.
			discoverySuccessful = managedServerLocator.isMSDiscoverySuccessful();

		} catch (FileNotFoundException fne) {
			ManagementLogger.logRunningManagedXMLFileNotFound();
		} catch (Exception e) {
			ManagementLogger.logErrorStartingManagedServerDiscovery(e);
		}
		return discoverySuccessful;
	}

	public boolean discoverManagedServer(ManagedServer server) {
		ManagedServerLocator managedServerLocator = null;
		boolean discoverySuccessful = false;

		try {
			// Unlike the String overload, a FileNotFoundException here falls back to a new
			// locator, so the given server can still be discovered. Any other error is logged and
			// returns false.
			managedServerLocator = ManagedServerLocator.getInstance();

		} catch (FileNotFoundException fne) {
			managedServerLocator = new ManagedServerLocator();

		} catch (Exception e) {
			ManagementLogger.logErrorStartingManagedServerDiscovery(e);
			return discoverySuccessful;
		}

		try {
			managedServerLocator.discoverManagedServer(server);
			discoverySuccessful = managedServerLocator.isMSDiscoverySuccessful();
		} catch (Exception e) {
			ManagementLogger.logErrorStartingManagedServerDiscovery(e);
		}
		return discoverySuccessful;
	}

	public Object[] getDisconnectedManagedServers() {
		// Returns null if the locator file is missing (logged) or on any other exception
		// (silently).
		Object[] disconnectedServers = null;
		try {
			ManagedServerLocator managedServerLocator = ManagedServerLocator.getInstance();
			disconnectedServers = managedServerLocator.getDisconnectedServerNames();

		} catch (FileNotFoundException fe) {
			ManagementLogger.logRunningManagedXMLFileNotFound();

		} catch (Exception e) {
		}
		return disconnectedServers;
	}

	protected void startApplicationManager() throws MBeanCreationException {
		super.startApplicationManager();
		// The domain's application manager is started after the superclass's own start.
		getDomain().getApplicationManager().start();
	}

	// ////////////////////////////////////////////////////////////////////////////
	// Initialization Methods //
	// ////////////////////////////////////////////////////////////////////////////
	protected void initializeCommo(ConfigurationRepository repository,
			boolean parseSecurityConfiguration) throws ConfigurationException {

		if (DEBUG_COMMO_ADMIN.isEnabled())
			Debug.say("Initializing Commo for Admin server, "
					+ getServerName());

		// If no cached security node exists yet, it is looked up again from the repository passed
		// in.
		if (!getSecurityNode().exists()) {
			Admin.setSecurityNode(repository.findMBean(SECURITY_NODE_NAME,
					null));
		}

		// Order is Commo types first, then the optional security parse, then instances. Any
		// failure is wrapped in a ConfigurationException that keeps the message and cause.
		RemoteMBeanServer server = mbeanHome.getMBeanServer();

		try {
			// **** Initialize the Commo types
			Commo.initTypes(server);

			// **** Initialize through the parse phase
			if (parseSecurityConfiguration) {
				parseSecurity(repository);
			}

			Commo.initInstances(server);

			if (DEBUG_COMMO_ADMIN.isEnabled())
				Debug.say("Done with initializing of Commo for Admin Server, "
								+ getServerName());
		} catch (Exception ex) {
			throw new ConfigurationException(ex.getMessage(), ex);
		}
	}

	/**
	 * Registers config MBeans for this server, reads the ServerConfig and DomainConfig MBeans, and
	 * updates the server version. It then applies system-property overrides to the local server.
	 */
	private void initializeConfigurationMBeans(RemoteMBeanServer server)
			throws ConfigurationException, RemoteException {


		// register ServerMBeans
		// register DomainMBeans

		try {
			registerConfigMBeans(server.getMBeans(getServerName()));

			localServer = (ServerMBean) mbeanHome.getConfigurationMBean(
					getServerName(), "ServerConfig");
			setActiveDomain((DomainMBean) mbeanHome.getConfigurationMBean(
					getDomainName(), "DomainConfig"));

			updateServerVersion();
			configureFromSystemProperties(localServer);
		} catch (InstanceNotFoundException infe) {
			throw new ConfigurationException(infe);
		}
	}

	/**
	 * Parses the repository from the security node using a WLSParserHandler, which creates the
	 * MBeans in server. If clear-text values were found, the operator is prompted at most twice; a
	 * second bad answer is only logged and boot continues.
	 */
	private DomainHandle parse(ConfigurationRepository repository,
			RemoteMBeanServerImpl server) throws IOException,
			ConfigurationException {
		try {

			WLSParserHandler parseHandler = new WLSParserHandler(
					getServerName(), getDomainName(), server);

			DomainHandle domainHandle = (DomainHandle) repository
					.parseThrough(getSecurityNode(), parseHandler);

			if (parseHandler.getClearTextValueCount() > 0) {

				boolean readMore = promptUserForInputCTV(parseHandler
						.isProductionModeEnabled());
				if (!readMore) {
					ManagementLogger.logIncorrectUserInput("Expected 1, 2 or 3. Retry");

					readMore = promptUserForInputCTV(parseHandler.isProductionModeEnabled());
				}
				if (!readMore)
					ManagementLogger.logIncorrectUserInput("Expected 1, 2 or 3. Skipping. Please ensure that config.xml.original does not have clear text password values");
			}

			// Now that the contents of the repository have been loaded, set the
			// Repository attribute of the active domain
			WebLogicObjectName repName = new WebLogicObjectName("Default",
					"Repository", "weblogic");
			// Points the active domain's Repository attribute at the Default Repository MBean that
			// makeRepositoryMBean registered earlier.
			mbeanHome.getMBeanServer().setAttribute(
					getDomain().getObjectName(),
					new Attribute("Repository", repName));

			return domainHandle;

		} catch (ConfigurationException e) {
			// ConfigurationException is rethrown unchanged so it is not wrapped twice; every other
			// exception is wrapped.
			throw e;
		} catch (Exception e) {
			throw new ConfigurationException(e);
		}
	}

	private void initializeRepository(RemoteMBeanServerImpl server)
			throws ConfigurationException, IOException, MBeanCreationException {
		boolean repositoryFileLoaded = false;

		// 1. find configurations file name
		// 2. load the configuration file

		// The configuration file comes from the boot settings. If it is
		// not found, defaults are generated for creating config.xml.

		File configFile = BootStrap.getConfigFile();

		// Boot-settings names may be null. They get defaults only when a new configuration has to
		// be generated.
		setDomainName(BootStrap.getDomainName());
		setServerName(BootStrap.getServerName());

		ConfigurationRepositoryImpl repository = new ConfigurationRepositoryImpl(
				configFile);
		setRepository(repository);

		server.setRepository(repository);

		try {
			// repositoryFileLoaded decides below whether the file is parsed and whether the
			// security configuration is parsed.
			repository.load();
			repositoryFileLoaded = true;
		} catch (FileNotFoundException fe) {
			// config file not found but it's ok. we have domain and server
			// name.

			if (isLocalAdminServer) {
				// if we are in managed server independence mode, we need config
				// to be present to be able to
				// persist it at runtime.
				throw new ConfigurationException("Cannot find cached configuration-file: "+ configFile + ". This" +
						" file is required to start managed servers in MSI mode");
			}

			// The creating-default flag is on only while the default domain is generated. The
			// empty repository is initialized, the default domain is written to configFile, then
			// the repository is saved.
			setCreatingDefaultConfig(true);

			// With no names from boot, the default config uses mydomain and myserver.
			if (getDomainName() == null) {
				setDomainName("mydomain");
			}

			if (getServerName() == null) {
				setServerName("myserver");
			}

			repository.initialize();
			DefaultDomainGenerator.generate(configFile, getDomainName(),
					getServerName(), getTimestamp1(), getTimestamp2());
			setCreatingDefaultConfig(false);
			repository.save();
		}

		// Looked up only now, since the node exists only after load or generation.
		Admin.setSecurityNode(repository.findMBean(SECURITY_NODE_NAME, null));

		try {
			// Any registration error is treated as impossible and raised as AssertionError.
			makeRepositoryMBean(repository);

		} catch (MalformedObjectNameException bad) {
			throw new AssertionError(bad);
		} catch (InstanceAlreadyExistsException exists) {
			throw new AssertionError(exists);
		} catch (MBeanRegistrationException registration) {
			throw new AssertionError(registration);
		} catch (NotCompliantMBeanException notCompliant) {
			throw new AssertionError(notCompliant);
		} catch (InstanceNotFoundException notFound) {
			throw new AssertionError(notFound);
		}

		String defaultDomainName = "weblogic";
		// Creates the admin Domain MBean named weblogic in the weblogic domain.
		mbeanHome.getMBeanServer().createAdminMBean(defaultDomainName,
				"Domain", defaultDomainName, null);

		if (repositoryFileLoaded) {

			// The ByPass property is true only while parse runs and is reset to false after
			// setConfigLoaded.
			System.setProperty("weblogic.mbeanLegalClause.ByPass", "true");

			// Load the configuration file. The load process will both
			// create the objects in config data model & also create the runtime
			// objects
			// run time objects and configuration objects share the same state.
			DomainHandle domainHandle = parse(repository, server);

			// this config was loaded from the disk. we need to keep track this
			// for
			// config processing of the domain mbean.
			setConfigLoaded();

			System.setProperty("weblogic.mbeanLegalClause.ByPass", "false");

			///// config.xml has the domain/server name info. So update our
			///// in-memory version
			setDomainName(domainHandle.getDomainName());
			setServerName(domainHandle.getServerName());
		}

		// A generated default config is never parsed, so Commo skips the security parse in that
		// case.
		initializeCommo(repository, repositoryFileLoaded);
	}

	private void parseSecurity(ConfigurationRepository repository)
			throws IOException, ConfigurationException {
		// Parse the security configuration

		SecurityParserHandler handler = new SecurityParserHandler();

		// Nothing is parsed when the repository has no security node.
		if (getSecurityNode().exists()) {
			repository.parseBelow(getSecurityNode(), handler);
		}
	}

	private void initializePeriodicPersistence() {
		// A non-integer value such as "abc" is logged and replaced by 300000; an absent property
		// uses 300000 silently.
		String delayStr = System.getProperty(
				"weblogic.management.saveDomainMillis", null);
		int delay = 0;
		if (delayStr != null) {
			try {
				delay = Integer.parseInt(delayStr);
			} catch (NumberFormatException nfe) {
				ConfigLogger.logInValidPersistenceInterval("weblogic.management.saveDomainMillis", delayStr, Integer
						.toString(SAVE_DOMAIN_INTERVAL_MILLIS_DEFAULT));
				delay = SAVE_DOMAIN_INTERVAL_MILLIS_DEFAULT;
			}
		} else {
			delay = SAVE_DOMAIN_INTERVAL_MILLIS_DEFAULT;
		}

		// The trigger is always created so shutdown can use it, but it is scheduled only when auto
		// save is enabled. A scheduling failure is logged and leaves schedDef null.
		saveTrigger = new SaveDomainTrigger(adminMBeanHome);

		if (getDomain().isAutoConfigurationSaveEnabled()) {
			TimeRepeat repeat = new TimeRepeat(delay);

			TimeServicesDef tsDef = new T3ServerServices();
			try {
				schedDef = tsDef.getScheduledTrigger(repeat, saveTrigger);
				schedDef.schedule();
			} catch (TimeTriggerException tte) {
				ManagementLogger.logCreateTriggerFailed(tte);
			}
		}
	}

	private void registerForConfigurationBackup(
			final ConfigurationRepository repository) {
		try {
			// Adds a one-shot listener on the log broadcaster that backs up the repository, then
			// the Commo configuration, then removes itself. The repository is passed as the
			// handback.
			final WebLogicMBean broadcaster = mbeanHome
					.getRuntimeMBean("TheLogBroadcaster",
							"LogBroadcasterRuntime");

			NotificationListener nl = new NotificationListener() {
				MBeanServer server = null;

				public void setMBeanServer(MBeanServer server) {
					this.server = server;
				}

				public void handleNotification(Notification msg, Object handb) {
					try {
						// A repository backup failure escapes as RuntimeException before the Commo
						// backup and before the listener removes itself.
						repository.backup();
					} catch (ConfigurationException e) {
						throw new RuntimeException(e);
					}

					// Domain configuration has been backed up; back up the
					// Commo configuration too.
					try {
						// A Commo backup failure is reported through stack traces and does not
						// stop the listener removing itself.
						Commo.backupCommoConfiguration(getDomainName());
					} catch (JMException jme) {
						try {
							ByteArrayOutputStream buf = new ByteArrayOutputStream();
							PrintStream out = new PrintStream(buf);
							jme.printStackTrace(out);
							out.flush();
							buf.flush();
							String jmeMessage = buf.toString();

							String err = "Exception saving Commo config after boot: "
									+ jmeMessage;
							throw new JMRuntimeException(err);

						} catch (Exception e) {
							jme.printStackTrace();
						}
					}

					// De-register!
					try {
						broadcaster.removeNotificationListener(this);
					} catch (ListenerNotFoundException e) {
						e.printStackTrace();
					}
				}
			};

			NotificationFilter fp = new NotificationFilter() {
				private static final long serialVersionUID = -8387503188727245626L;

				public boolean isNotificationEnabled(Notification notification) {

					// Only WebLogicLogNotification messages with id 329, 330, 331 or 332 pass.
					if (notification instanceof WebLogicLogNotification) {
						WebLogicLogNotification l = (WebLogicLogNotification) notification;
						int id = l.getMessageId();
						if (id == 329 || id == 330 || id == 331 || id == 332) {
							return true;
						} else {
							return false;
						}
					} else {
						return false;
					}
				}
			};

			broadcaster.addNotificationListener(nl, fp, repository);
		} catch (InstanceNotFoundException infe) {
			// A missing log broadcaster is raised as ConfigurationError.
			throw new ConfigurationError(infe);
		}
	}

	// Make sure we have the default execute queue available at runtime.
	public void ensureDefaultExecuteQueue() throws ConfigurationException {
		// Covers every Server MBean in the domain. Each server with no default queue gets a
		// weblogic.kernel.Default ExecuteQueue MBean created under it and marked as defaulted.
		Set servers = mbeanHome.getMBeansByType("Server", getDomainName());

		Iterator i = servers.iterator();

		while (i.hasNext()) {
			ServerMBean sbean = (ServerMBean) i.next();

			if (!isDefaultExecuteQueuePresent(sbean)) {
				ExecuteQueueMBean defaultQMBean;
				int reqThreads = sbean.getThreadPoolSize();

				try {
					defaultQMBean = (ExecuteQueueMBean) adminMBeanHome
							.createAdminMBean("weblogic.kernel.Default",
									"ExecuteQueue", getDomainName(), sbean);
					defaultQMBean.setDefaultedMBean(true);
					// The server's thread pool size is copied when positive. For example, 15 gives
					// 15 threads, while 0 leaves the queue's own default.
					if (reqThreads > 0) {
						defaultQMBean.setThreadCount(reqThreads);
					}
				} catch (MBeanCreationException mce) {

					throw new ConfigurationException(mce);
				} catch (InvalidAttributeValueException iave) {

					throw new ConfigurationException(iave);
				}
			}
		}
	}

	private void makeRepositoryMBean(ConfigurationRepositoryImpl impl)
			throws MalformedObjectNameException,
			InstanceAlreadyExistsException, MBeanRegistrationException,
			NotCompliantMBeanException, InstanceNotFoundException {
		WebLogicObjectName infoName = new WebLogicObjectName("Default",
				"Repository", "weblogic");

		RemoteMBeanServer server = adminMBeanHome.getMBeanServer();

		// Registration is skipped when the name is already registered, so repeated calls do not
		// fail.
		if (!server.isRegistered(infoName))
			server.registerMBean(impl, infoName);
	}

	public ServerRuntimeMBean getAdminServerRuntimeMBean() {
		// Depends on localServer, which is set during initialize.
		return localServer.getServerRuntime();
	}

	private boolean promptUserForInputCTV(final boolean secMode) {
		int userInput = 0;
		boolean success = false;
		// Outside production mode, no prompt is shown; a warning is logged and true is returned.
		if (secMode == true) {
			System.out
					.println("\n\n Clear text passwords detected in config.xml. These may have been copied to config.xml.original file, what would you like to do:[Enter 1, 2 or 3]");
			System.out
					.println("\n\t 1) Encrypt protected attributes in config.xml that are not encrypted and then delete the config.xml.original with protected attributes in clear-text.");
			System.out
					.println("\n\t 2) Encrypt protected attributes in config.xml that are not encrypted and overwrite config.xml.original with the new config.xml");
			System.out
					.println("\n\t 3) Encrypt protected attributes in config.xml that are not encrypted but leave config.xml.original with protected attributes still in clear-text.");
			System.out.print("\n::");

			try {
				BufferedReader br = new BufferedReader(new InputStreamReader(
						System.in));
				// Reads one line. A non-number, or null at end of input, becomes 5 and so falls to
				// the default case, returning false.
				String s = br.readLine();

				try {
					userInput = Integer.parseInt(s);

				} catch (NumberFormatException nfe) {

					userInput = 5;
				}

				switch (userInput) {
				case 1:
					// Option 1 deletes config.xml.original from the working directory. It succeeds
					// if the delete works or the file is already absent.
					File f = new File("./config.xml.original");
					if (f.exists()) {
						success = f.delete();
					} else {
						success = true;
					}
					break;
				case 2:
					// Option 2 only records the choice; postStart later does the save and copy.
					deferredCopy = true;
					success = true;
					break;
				case 3:
					success = true;
					break;
				default:
					success = false;
					break;
				}

			} // end try
			catch (IOException ioe) {
				// A read error is printed and counts as a bad answer.
				success = false;
				System.out.println(ioe);
			}
		} else {
			ManagementLogger.logWarningClearTextValuesOnDisk();
			success = true;
		}
		return success;
	}

	private void registerForBackupOverwrite() {
		try {
			// Adds a one-shot listener for message id 329. It saves the repository, copies
			// config.xml to config.xml.original in the working directory, then removes itself.
			final WebLogicMBean broadcaster = mbeanHome
					.getRuntimeMBean("TheLogBroadcaster",
							"LogBroadcasterRuntime");

			NotificationListener nl = new NotificationListener() {
				MBeanServer server = null;

				public void setMBeanServer(MBeanServer server) {
					this.server = server;
				}

				public void handleNotification(Notification msg, Object handb) {
					try {
						Admin.getRepository().save();
						File src = new File("config.xml");
						File dest = new File("config.xml.original");
						FileUtils.copy(src, dest);
						// Removal runs only after the save and copy succeed. An I/O or
						// configuration failure is rethrown as RuntimeException and leaves the
						// listener registered.
						broadcaster.removeNotificationListener(this);
					} catch (IOException e) {
						throw new RuntimeException(e);
					} catch (ListenerNotFoundException e) {
					} catch (ConfigurationException e) {
						throw new RuntimeException(e);
					}
				}
			};

			NotificationFilter fp = new NotificationFilter() {
				public boolean isNotificationEnabled(Notification notification) {

					if (notification instanceof WebLogicLogNotification) {
						WebLogicLogNotification l = (WebLogicLogNotification) notification;
						int id = l.getMessageId();
						if (id == 329) {
							return true;
						} else {
							return false;
						}
					} else {
						return false;
					}
				}
			};

			// No handback is passed. If the broadcaster is not found, the listener is silently not
			// registered.
			broadcaster.addNotificationListener(nl, fp, null);
		} catch (InstanceNotFoundException infe) {
		}
	}

}
