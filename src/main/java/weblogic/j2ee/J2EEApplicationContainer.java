/*
 * Runs one deployed J2EE application on the local server: it reads the application's descriptors,
 * asks the registered ModuleFactory objects for one Module per locally targeted component, and
 * moves each one through prepare, activate, deactivate and rollback. Prepared and active
 * components are kept in two ordered lists, and status codes on both the container and each
 * Component record how far each has got. A tree of CLNode classloaders sits underneath. Its root
 * holds APP-INF, and it is keyed both by module URI and by annotation string. It is built from
 * weblogic-application.xml or from defaults, and it is rebuilt, reset or checked for consistency
 * before modules are prepared again. Callers must prepare before they activate, and rollback,
 * deactivate and stop undo components in reverse descriptor order. Registered callbacks hear each
 * module transition, and lifecycle listeners, startup and shutdown classes receive numbered events
 * under the kernel identity.
 */
package weblogic.j2ee;

import java.beans.Introspector;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import javax.management.InstanceNotFoundException;
import javax.management.MalformedObjectNameException;
import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import weblogic.application.ApplicationContext;
import weblogic.application.ApplicationFileManager;
import weblogic.application.ApplicationInfo;
import weblogic.application.ApplicationLifecycleListener;
import weblogic.application.CannotRedeployException;
import weblogic.application.Module;
import weblogic.application.ModuleException;
import weblogic.application.ModuleFactory;
import weblogic.connector.deploy.ConnectorModule;
import weblogic.ejb20.cache.EntityCache;
import weblogic.ejb20.cache.NRUCache;
import weblogic.ejb20.interfaces.EJBCache;
import weblogic.ejb20.interfaces.ScrubbedCache;
import weblogic.j2ee.dd.xml.DDUtils;
import weblogic.jdbc.common.internal.JDBCModule;
import weblogic.jndi.WLContext;
import weblogic.jndi.internal.ApplicationNamingInfo;
import weblogic.jndi.internal.ApplicationNamingNode;
import weblogic.logging.Loggable;
import weblogic.management.Admin;
import weblogic.management.ApplicationContainer;
import weblogic.management.ApplicationContainerCallback;
import weblogic.management.ApplicationException;
import weblogic.management.DeploymentException;
import weblogic.management.InvalidRedeployRequestException;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.configuration.JDBCPoolComponentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.configuration.VirtualHostMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.configuration.WebDeploymentMBean;
import weblogic.management.descriptors.ApplicationDescriptorMBean;
import weblogic.management.descriptors.TopLevelDescriptorMBean;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.application.J2EEApplicationDescriptorMBean;
import weblogic.management.descriptors.application.ModuleMBean;
import weblogic.management.descriptors.application.SecurityRoleMBean;
import weblogic.management.descriptors.application.WebModuleMBean;
import weblogic.management.descriptors.application.weblogic.ApplicationParamMBean;
import weblogic.management.descriptors.application.weblogic.ClassloaderStructureMBean;
import weblogic.management.descriptors.application.weblogic.EjbMBean;
import weblogic.management.descriptors.application.weblogic.EntityCacheMBean;
import weblogic.management.descriptors.application.weblogic.JdbcConnectionPoolMBean;
import weblogic.management.descriptors.application.weblogic.ListenerMBean;
import weblogic.management.descriptors.application.weblogic.MaxCacheSizeMBean;
import weblogic.management.descriptors.application.weblogic.ModuleRefMBean;
import weblogic.management.descriptors.application.weblogic.SecurityMBean;
import weblogic.management.descriptors.application.weblogic.SecurityRoleAssignmentMBean;
import weblogic.management.descriptors.application.weblogic.ShutdownMBean;
import weblogic.management.descriptors.application.weblogic.StartupMBean;
import weblogic.management.descriptors.application.weblogic.WeblogicApplicationMBean;
import weblogic.management.descriptors.application.weblogic.XMLMBean;
import weblogic.management.runtime.ApplicationRuntimeMBean;
import weblogic.management.runtime.ComponentRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.ApplicationResource;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.ResourceBase;
import weblogic.security.service.RoleCreationException;
import weblogic.security.service.RoleManager;
import weblogic.security.service.RoleRemovalException;
import weblogic.security.service.SecurityService;
import weblogic.security.service.SecurityServiceManager;
import weblogic.servlet.internal.WebAppModule;
import weblogic.utils.Debug;
import weblogic.utils.DebugCategory;
import weblogic.utils.FileUtils;
import weblogic.utils.classloaders.Annotation;
import weblogic.utils.classloaders.ChangeAwareClassLoader;
import weblogic.utils.classloaders.ClassFinder;
import weblogic.utils.classloaders.ClasspathClassFinder;
import weblogic.utils.classloaders.ExtractionHelper;
import weblogic.utils.classloaders.GenericClassLoader;
import weblogic.utils.classloaders.LibDirClassFinder;
import weblogic.utils.classloaders.MultiClassFinder;
import weblogic.utils.collections.ConcurrentHashMap;
import weblogic.utils.jars.JarFileUtils;
import weblogic.utils.jars.VirtualJarFile;

/**
 * The implementation of a J2EE application (ear) in the server.
 *
 * <h3><a name=lifecycle>Lifecycle</a></h3>
 * <p>This class controls the lifecycle of an application's modules
 * for WebLogic Server.  It keeps the modules of the application's
 * component MBeans and orders their state transitions by the
 * <tt>ModuleMBean</tt>'s defined in the application descriptor.</p>
 *
 *
 * <h3><a name=classloading>Classloading</a></h3>
 * <p>The application has a classloader tree for its modules.  The root
 * is used for the application's APP-INF classes and jars.  When
 * weblogic-application.xml defines a classloader structure, the tree
 * is built from it.  The names of the classloaders are
 * <tt>&quot;?_#&quot;</tt>, where <tt>?</tt> is the level in the tree
 * and <tt>#</tt> is the sequential number of the classloader at that
 * level.  Each classloader is bound to an Annotation made of the
 * application name and that classloader name.</p>
 *
 * <p>If there is no structural information for the modules, web and
 * connector modules get a child classloader of their own and the
 * other modules share the application classloader.</p>
 *
 * <p>A classloader node left with no children and no modules after a
 * rebuild is closed and removed from the tree.</p>
 */
public class J2EEApplicationContainer
    implements ApplicationContainer, ApplicationContext
{
    /**
     * The categorized debug statement.
     */
    static final DebugCategory debug1 =
        Debug.getCategory("weblogic.AppCtr.terse");

    /**
     * The categorized debug statement.
     * <pre>
     * java -D[server]weblogic.ApplicationContainer=true ...
     * </pre>
     */
    static final DebugCategory debug2 =
        Debug.getCategory("weblogic.ApplicationContainer");

    /**
     * Configuration bean of the application; its getComponents() is the full component set that
     * allModulesChanged, rebuildAllModules, initClassLoaderTree and CLNode.validate compare
     * against.
     */
    private ApplicationMBean appMBean;
    /**
     * Set in the constructor from whether the local server belongs to a cluster; only when true
     * does a ClusterMBean target with the same name as clusterName count as local in
     * getRelevantComponents.
     */
    private boolean isInCluster;
    /**
     * Name of the local server, compared with target names to decide which components run here.
     */
    private String serverName;

    /**
     * Null when the server is not in a cluster, so every use of it is guarded by isInCluster
     * first.
     */
    private String clusterName;
    /**
     * Application name taken from the MBean; it becomes the root classloader annotation, the
     * ApplicationResource name for security roles and the prefix of every debug line.
     */
    private String name;
    /**
     * The "app" subcontext built in the constructor on a new ApplicationNamingNode; it is handed
     * to modules through ApplicationInfo.
     */
    private Context appContext;
    /**
     * Created once by initRuntimeMBean and unregistered by removeRuntimeMBean when the application
     * is removed.
     */
    private ApplicationRuntimeMBean runtimeMBean = null;
    /**
     * Path given to the constructor; getPath returns it unless an archived ear has been exploded,
     * in which case xplodedPreparePath wins.
     */
    private String preparePath = null;
    /**
     * Directory under tempDir named after the application, set by explodeEar after a successful
     * expansion and deleted again by remove or by the next explodeEar.
     */
    private String xplodedPreparePath = null;
    /**
     * When true, getPath returns xplodedPreparePath; it is set and cleared together with that
     * path.
     */
    private boolean prepareXploded = false;

    // 3 before the first prepare, then 1 prepared, 2 activated, 0 rolled back
    private int currentStatus = 3;

    /**
     * Server temp directory from J2EEApplicationService; the exploded ear, the APP-INF extraction
     * and the extract directories all live below it.
     */
    private File tempDir = null;
    /**
     * May stay null for a non-ear application; for an ear the first prepare loads it when the
     * constructor got none.
     */
    private ApplicationDescriptorMBean appDescMBean;
    /**
     * Looked up lazily by initSecurityService the first time roles are deployed or undeployed.
     */
    private RoleManager roleManager = null;

    /**
     * Role names from the last successful deployRoles; undeployRoles removes exactly these, and
     * deployRoles clears the field before deploying again.
     */
    private String[] currentRoles;

    /**
     * Components in status 1 in the order they reached it; activateModule moves a component to
     * activeOrderedList and deactivateModule moves it back, so a component sits in one list at a
     * time.
     */
    private ArrayList prepareOrderedList = new ArrayList();
    /**
     * Components in status 2; deactivate walks it, and rollbackModule closes the classloader tree
     * once both lists are empty.
     */
    private ArrayList activeOrderedList = new ArrayList();

    // the WebDeployInfo class holds the vhost info coming off the 
    // component mbeans along with the context root coming from the
    // application descriptor
    class WebDeployInfo {
        /**
         * True only when one of the component's own targets is this server or its cluster, as
         * opposed to being reached through a virtual host.
         */
        boolean deployOnDefaultWebServer;
        /**
         * Context root from the web module of application.xml, filled in by
         * orderComponentMBsFromDD; null when the descriptor gives none.
         */
        String contextRootFromAppDD;
        /**
         * Only the virtual hosts whose targets include this server or its cluster; stays null when
         * there are none.
         */
        VirtualHostMBean[] vhosts;
    }

    // WEBDEPLOYMENTMBean NAME => WebDeployInfo
    private HashMap webDeployMap = new HashMap();
    // The dependencyClassLoaders track classloaders created for
    // inter-application dependencies, keyed by the combined annotation
    // of the library and the application module.
    private Map dependencyClassLoaders = new ConcurrentHashMap();
    /**
     * Shared ApplicationInfo passed to every ModuleFactory; it carries the name, naming context,
     * realm, role names, parameters, runtime bean and file manager of the application.
     */
    private ApplicationInfo info;
    // canonical module path => TopLevelDescriptorMBean
    private HashMap moduleDescriptors = new HashMap();
    /**
     * Instances of the descriptor's listener classes, followed by one AppLifecycleListenerInternal
     * that wraps the startup and shutdown classes; notify walks this list.
     */
    private ArrayList listeners = new ArrayList();
    /**
     * Filled by initStartupClasses, which clears it first, and shared with the
     * AppLifecycleListenerInternal built in setupClassLoaderDependents.
     */
    private ArrayList startupClasses = new ArrayList();
    /**
     * Filled by initShutdownClasses in the same way as startupClasses.
     */
    private ArrayList shutdownClasses = new ArrayList();
    /**
     * Snapshot of the service's factories taken in the constructor; createModule tries them in
     * this order and the first one that returns a module wins.
     */
    private ArrayList moduleFactories;
    // Component MBEAN OBJECT NAME => Component
    private HashMap components = new HashMap();
    // Top level ClassLoader node of the Application
    private CLNode classloaderTree;

    // Flag to indicate that there is an explicit classloader structure
    // defined
    private boolean classloaderStructureDefined = false;
    // Module URI => CLNode
    private Map moduleClassLoaders = new ConcurrentHashMap();
    // Annotation string => CLNode
    private Map annotationMap = new ConcurrentHashMap();
    /**
     * Cache name to EJBCache, built by setupEJB with default "ExclusiveCache" and
     * "MultiVersionCache" entries; dynamicUpdate finds caches here by name and the start and stop
     * methods walk its values.
     */
    private Map ejbCacheMap = new HashMap();
    /**
     * Component name to the alt-dd URI of its application.xml module, recorded while ordering
     * components and handed to modules by setAltDD.
     */
    private HashMap altDDs = new HashMap();

    // true when the application path is an archive rather than a directory
    private boolean isArchivedEar = false;

    /**
     * Set when listeners are loaded again after the first prepare; prepare then sends events 3 and
     * 1 again, and activate sends 4 and 2 and clears the flag.
     */
    private boolean listenerReInit = false;

    /* set by the first prepare so that the next activate notifies the
       listeners.
    */
    private boolean firstPrepare = false;

    /**
     * Manages the files that the application is using.
     */
    private ApplicationFileManager appFileManager = null;

    /* ExtractionHelper deals with extraction of archived files that may be
       used for providing an isolated classpath (e.g. <library-ref> jars)
    */
    private ExtractionHelper extractor = new ExtractionHelper();

    /**
     * To setup the application naming node
     */
    private ApplicationNamingInfo appNamingInfo  = new ApplicationNamingInfo();
	
	/**
	 * JNDI environment used to build the application naming node; it asks for intermediate
	 * contexts to be created and for bindings not to be replicated.
	 */
	private static Hashtable env = new Hashtable(2);
    static {
		// Filled once in the static initializer and only read afterwards.
		env.put("weblogic.jndi.createIntermediateContexts", "true");
        env.put("weblogic.jndi.replicateBindings", "false");
	}

	// modified set keeps track of all component which have been redeployed
	// with classloader change.
	Set modulesRedeployedWithNewCL;

    /**
     * Constructor, initializes the container for the application.
     *
     * @param appMBean is an application MBean.
     * @param preparePath is the path of the application.
     * @param appDescMBean is the application descriptor, may be null.
     *
     * @exception ApplicationException if the application cannot be
     * deployed from this path.
     */
    J2EEApplicationContainer(
        ApplicationMBean appMBean,
        String preparePath,
        ApplicationDescriptorMBean appDescMBean)
        throws ApplicationException {
        // The fields below are set in this order because getPath, used by later steps, depends on
        // preparePath, and the name is needed for error messages.
        this.preparePath = preparePath;
        this.appMBean = appMBean;
        this.name = this.appMBean.getName();
        // An IOException from the file manager is treated as an internal error, not as a
        // deployment failure.
        try { appFileManager = new ApplicationFileManager(this.preparePath); }
        catch (IOException e) { throw new weblogic.utils.AssertionError(e); }

        // A split development directory is accepted only on the admin server; anywhere else the
        // constructor fails before any state is built.
        if (appFileManager.isSplitDirectory() &&
                !Admin.getInstance().isAdminServer()) {
            throw new ApplicationException("Application "+name+
                " is packaged using the WebLogic Split Development Directory"+
                " structure.  The Split Development Directory structure can"+
                " only be used in development environments with a single"+
                " WebLogic Server.  If you wish to deploy this application"+
                " to a separate managed server or cluster, use the wlpackage"+
                " ant task to create an exploded or archived EAR.");
        }

        // A non-ear application may carry just one component unless it uses the split layout;
        // several components need a proper ear.
        if(!appMBean.isEar() && appMBean.getComponents().length>1
           && !appFileManager.isSplitDirectory()) {
            throw new ApplicationException(
                "Application with multiple modules must be a proper EAR");
        }

        // The path must exist; a missing path fails the Debug assertion.
        File file = new File(preparePath);
        Debug.assertion(file.exists(),
                        "No Such File - "+file);

        /* if the ear is coming in as an archived ear for the first time */
        if ( !file.isDirectory() )
            isArchivedEar = true;

        // An IOException while locating the temp directory becomes an ApplicationException, so
        // construction fails as a deployment error.
        try {
            tempDir = J2EEApplicationService.getJ2EEApplicationService()
	       .getTempDir();
        } catch ( IOException ex) {
            throw new ApplicationException(ex);
        }

        info = new ApplicationInfo();

        // Cluster membership is read once here; later targeting decisions use the cached
        // serverName, isInCluster and clusterName.
        ServerMBean localServer = Admin.getInstance().getLocalServer();
        serverName = localServer.getName();
        if (localServer.getCluster()!=null) {
            isInCluster = true;
            clusterName = localServer.getCluster().getName();
        }
        else {
            isInCluster = false;
            clusterName = null;
        }

        this.appDescMBean = appDescMBean;

        /* set debugging info to indicate what is going on */
        if (debug1.isEnabled() || debug2.isEnabled()) {
            say("Creating Container for AppMBean : "+name+
                    " on server "+serverName+
                    (isInCluster ? (" in cluster "+clusterName) : ""));
            say("From : "+preparePath);
        }

        /* $appdir/app and pre-created sub-contexts for J2EE type modules */
        Context c =
            (new ApplicationNamingNode("/",appNamingInfo)).getContext(env);
        // The "app" context and its four sub-contexts are created on a new naming node each time a
        // container is built; a NamingException is treated as an internal error.
        try {
            appContext = c.createSubcontext("app");
            appContext.createSubcontext("ejb");
            appContext.createSubcontext("webapp");
            appContext.createSubcontext("jdbc");
            appContext.createSubcontext("connector");
        } catch (NamingException ex) {
            throw new weblogic.utils.AssertionError("Failure building application naming node",ex);
        }
        if (debug1.isEnabled() || debug2.isEnabled())
            say("Created all sub-contexts.");

        // The factories are copied so that later changes in the service do not affect this
        // application.
        moduleFactories = new ArrayList();

        for (Iterator it = J2EEApplicationService.getModuleFactories();
            it.hasNext();)
            moduleFactories.add(it.next());

        if ((debug1.isEnabled() || debug2.isEnabled()) &&
                moduleFactories.isEmpty()) {
            say("WARNING : No Module Factories found.");
        }

        // Realm and role names come from appDescMBean, which may be null here; that case yields
        // "weblogicDEFAULT" and a null role array.
        info.setApplicationName(name);
        info.setStandalone(!this.appMBean.isEar());
        info.setApplicationContext(appContext);
        info.setSecurityRealmName(getDefaultRealmName());
        info.setSecurityRoleNames(getSecurityRoleNames());

        // The runtime bean must exist before any module is created, because setRuntimeState reads
        // it through each module.
        initRuntimeMBean();
        if (debug1.isEnabled() || debug2.isEnabled()) {
            say("ApplicationMBean : "+appMBean.toString()+
                        "\tpathName : "+preparePath+
                        "\tisEar : "+appMBean.isEar()+
                        "\tname : "+name);
        }
    }

    /**
     * Returns the set of application parameters for this deployment.
     */
    private Map getApplicationParameters() {
        // Builds a fresh map each call; parameter names map to values, a later duplicate name
        // overwrites an earlier one, and any missing descriptor level yields an empty map.
        Map params = new HashMap();
        if (appDescMBean == null)
            return params;

        WeblogicApplicationMBean wlDD =
            appDescMBean.getWeblogicApplicationDescriptor();
        if (wlDD == null)
            return params;

        ApplicationParamMBean[] appParamMBeans =
            wlDD.getParameters();
        if (appParamMBeans == null)
            return params;

        for (int i = 0; i < appParamMBeans.length; i++) {
            ApplicationParamMBean apMBean = appParamMBeans[i];
            params.put(apMBean.getParamName(), apMBean.getParamValue());
        }

        return params;
    }

    /**
     * Returns the security realm name that will be the default realm 
     * for this deployment.
     */
    private String getDefaultRealmName() {
        // Falls back to "weblogicDEFAULT" unless weblogic-application.xml has a security element
        // with a non-null realm name.
        String realmResult = "weblogicDEFAULT";
        if (appDescMBean == null)
            return realmResult;

        WeblogicApplicationMBean wlDD =
            appDescMBean.getWeblogicApplicationDescriptor();
        if (wlDD != null) {
            SecurityMBean securityMBean = wlDD.getSecurity();
            if (securityMBean != null) {
                String realmName = securityMBean.getRealmName();
                if (realmName != null)
                    realmResult = realmName;
            }
        }

        return realmResult;
    }

    /**
     * Returns an array of the role names used by this deployment.
     */
    private String[] getSecurityRoleNames() {
        // Returns null rather than an empty array when there is no descriptor, no application.xml,
        // or no security roles; deployRoles treats null as nothing to deploy.
        String[] roles = null;
        if (appDescMBean == null)
            return null;

        J2EEApplicationDescriptorMBean ddBean =
            appDescMBean.getJ2EEApplicationDescriptor();
        if (ddBean != null) {
            SecurityRoleMBean[] roleMBeans = ddBean.getSecurityRoles();
            if (roleMBeans != null && roleMBeans.length != 0) {
                roles = new String[roleMBeans.length];
                for (int i = 0; i < roleMBeans.length; i++) {
                    roles[i] = roleMBeans[i].getRoleName();
                }
            }
        }

        return roles;
    }

    /**
     * Maps each role name to the principal names of its role assignment; a role with no assignment
     * has no entry, and a later assignment for the same role replaces an earlier one.
     */
    private Map getSecurityRoleAssignments() {
        Map roleMappings = new HashMap();

        if (appDescMBean == null)
            return roleMappings;

        WeblogicApplicationMBean wlDD =
            appDescMBean.getWeblogicApplicationDescriptor();
        if (wlDD == null)
            return roleMappings;

        SecurityMBean securityMBean = wlDD.getSecurity();
        if (securityMBean == null)
            return roleMappings;

        SecurityRoleAssignmentMBean[] roleAssignments =
            securityMBean.getRoleAssignments();
        if (roleAssignments != null) {
            for (int i = 0; i < roleAssignments.length; i++)
                roleMappings.put(roleAssignments[i].getRoleName(),
                                     roleAssignments[i].getPrincipalNames());
        }

        return roleMappings;
    }


    /**
     * The role manager is obtained under the kernel identity for the realm named in the
     * descriptor, or for the default realm.
     */
    private void initSecurityService()
    {
        String realmName = getDefaultRealmName();
        roleManager = (RoleManager)SecurityServiceManager.
          getSecurityService(getKernelID(), realmName,
                                 SecurityService.ServiceType.ROLE);
    }

    /**
     * Replaces the application's roles: roles from the last run are undeployed first, and
     * currentRoles is cleared in the finally block so it is null even when undeploying throws.
     */
    private void deployRoles() throws ApplicationException {
        if (debug2.isEnabled())
            say("Deploying security roles");

        if (roleManager == null)
            initSecurityService();

        if (currentRoles != null) {
            try {
                undeployRoles();
            }
            finally {
                currentRoles = null;
            }
        }

        // Role names are read again from the descriptor, so a reloaded application.xml takes
        // effect on the next call.
        String[] roleNames = getSecurityRoleNames();
        if (roleNames == null)
            return;

        // role name => principal names
        Map roleMapping = getSecurityRoleAssignments();
        
        /* ApplicationResource associates the roles with the application */
        ApplicationResource appRes = new ApplicationResource(this.name);

        // Null role names are skipped, and a role without an assignment is deployed with an empty
        // principal array; a RoleCreationException is logged and ends the loop as an
        // ApplicationException.
        for (int i = 0; i < roleNames.length; i++) {
            if (roleNames[i] != null) {
                String[] mapping = (String[])roleMapping.get(roleNames[i]);

                if (mapping == null)
                    mapping = new String[] {};

                try {
                    if (debug2.isEnabled())
                        say("Deploy role "+roleNames[i]+" with mappings "+
                            arrayToString(mapping)+
                            " with ApplicationResource("+this.name+")");
                    roleManager.deployRole(appRes, roleNames[i], mapping);
                } catch (RoleCreationException ex) {
                    Loggable l = J2EELogger.logCouldNotDeployRoleLoggable(
                        roleNames[i], this.name, ex);
                    l.log();
                    throw new ApplicationException(l.getMessage());
                }
            }
        }

        // Recorded only after every role was deployed, so undeployRoles later removes exactly this
        // set.
        currentRoles = roleNames;
    }

    /**
     * Removes each role in currentRoles from the application resource; the first
     * RoleRemovalException is logged and thrown, and the remaining roles are not tried.
     */
    private void undeployRoles() throws ApplicationException {
        if (roleManager == null)
            initSecurityService();

        ResourceBase appRes = new ApplicationResource(this.name);

        for (int i = 0;
            (currentRoles != null) && (i < currentRoles.length); i++) {
            try {
                roleManager.undeployRole(appRes, currentRoles[i]);
            } catch (RoleRemovalException ex) {
                Loggable l = J2EELogger.logFailedToUndeploySecurityRoleLoggable(
                    appRes.toString(), ex);
                l.log();
                throw new ApplicationException(l.getMessage());
            }
        }
    }

    /**
     * Returns the name of the security realm for the application.
     */
    public String getApplicationSecurityRealmName() {
        // Reads the descriptor each call, so the answer follows the most recently loaded
        // weblogic-application.xml.
        return getDefaultRealmName();
    }

    /**
     * Builds a root application loader whose parent is the service's shared loader. The finders of
     * the loader currently at the tree root are carried over, wrapped in a MultiClassFinder when
     * needed, so what that loader could find stays findable. An APP-INF finder is then added on
     * top.
     */
    private GenericClassLoader getNewApplicationClassLoader(String path) {

        MultiClassFinder mcf = null;
        GenericClassLoader oldAppClassLoader =
            (GenericClassLoader)this.getApplicationClassLoader();

        if (oldAppClassLoader != null) {
            ClassFinder appClassFinder =
                oldAppClassLoader.getClassFinder();
            if (appClassFinder != null) {
                if (appClassFinder instanceof MultiClassFinder) {
                    mcf = (MultiClassFinder)appClassFinder;
                }
                else {
                    mcf = new MultiClassFinder();
                    mcf.addFinder(appClassFinder);
                }
            }
        }

        if (mcf == null)
            mcf = new MultiClassFinder();

        GenericClassLoader appLoader = new GenericClassLoader(mcf,
            J2EEApplicationService.getSharedClassLoader());
        appLoader.setAnnotation(new Annotation(name));

        VirtualJarFile vjf = null;

        try
        {
            vjf = appFileManager.getVirtualJarFile();

            // The extraction directory is named from the server and application names;
            // removeAppInfTempDir computes the same path to delete it.
            String extractPath =
             extractor.generateTempPath(Admin.getInstance().getServerName(),
                                        this.getApplicationName());

            // calculate extraction helper tempdir path to pass in to the file
            // finder ctor
            File extractDir = new File(tempDir,extractPath);

            // clean up any previously extracted APP-INF before the finder
            // is created
            File appInfTmpDir = new File(extractDir, "APP-INF");
            // Any APP-INF extracted by an earlier call is deleted before the new finder is created
            // over the same directory.
            FileUtils.remove(appInfTmpDir);

            // The APP-INF finder reads from the virtual jar and extracts into extractDir.
            appLoader.addClassFinder(
                new LibDirClassFinder(vjf, "APP-INF", extractDir)
            );
        }
        catch (IOException ex)
        {
            // When the virtual jar cannot be opened, the finder reads APP-INF classes and lib
            // straight from the directory that getPath returns.
            appLoader.addClassFinder(new LibDirClassFinder(
                new File(getPath()),
                J2EEUtils.APP_INF_CLASS,
                J2EEUtils.APP_INF_LIB));
        }
        finally
        {
            // The virtual jar is closed whether or not the finder was created; a failure to close
            // is ignored.
            if (vjf != null)
            {
                try {
                    vjf.close();
                }
                catch (IOException ex) {
                    // there isn't much we can do about failing to close...
                }
            }
        }

        if (debug1.isEnabled() || debug2.isEnabled())
            say("Created new app classloader.");

        return appLoader;
    }

    /**
     * Loads the listener, startup and shutdown classes through the root classloader, but only when
     * weblogic-application.xml exists and at least one component is targeted at this server.
     * getRelevantComponents also fills webDeployMap, altDDs and the targeted list as a side
     * effect.
     */
    private void setupClassLoaderDependents(String path)
    throws ApplicationException {

        if (appDescMBean != null) {
            WeblogicApplicationMBean wlDD =
                appDescMBean.getWeblogicApplicationDescriptor();

            if(wlDD!=null) {

                // Called with every component of the application, not only the requested ones, so
                // any local component is enough to load the listeners.
                ComponentMBean[] compMBeans =
                    getRelevantComponents(appMBean.getComponents());

                if(compMBeans.length == 0)
                    return;

                /* load the listeners, startup and shutdown classes */
                try  {
                    // Each init method clears its list before loading; a failure is rethrown as a
                    // new ApplicationException that keeps only the message.
                    initUserListeners(path, wlDD);
                    initStartupClasses(path, wlDD);
                    initShutdownClasses(path, wlDD);
                } catch (ApplicationException ex) {
                    throw new ApplicationException(ex.getMessage());
                }

                // The internal listener is appended after the user listeners, so it gets events 1
                // to 4 last and the others first.
                AppLifecycleListenerInternal ali =
                    new AppLifecycleListenerInternal(startupClasses, shutdownClasses);
                listeners.add(ali);
            }
        }

        // Listeners loaded after the first prepare must have their events replayed; prepare and
        // activate read this flag.
        if (currentStatus!=3 && listeners.size()>0 ) {
           listenerReInit = true;
        }
    }

    /**
     * The runtime bean name joins the server and application names; for example server "s1" and
     * application "shop" give "s1_shop".
     */
    private void initRuntimeMBean() {

        String runtimeName = new StringBuffer()
          .append(Admin.getInstance().getServerName())
          .append("_")
          .append(this.getName())
          .toString();

        try {
            runtimeMBean = new J2EEApplicationRuntimeMBeanImpl(runtimeName,this);
            info.setRuntime(runtimeMBean);
        } catch ( ManagementException ex ) {
            throw new weblogic.utils.AssertionError("Failure initializing runtime mbean",ex);
        }
    }

    /**
     * Unregisters the runtime bean and clears it from ApplicationInfo; a ManagementException is
     * treated as an internal error.
     */
    private void removeRuntimeMBean() {
        try {
            if ( runtimeMBean != null ) {
                ((RuntimeMBeanDelegate)runtimeMBean).unregister();
            }
            info.setRuntime(null);
        } catch ( ManagementException ex ) {
            throw new weblogic.utils.AssertionError("Failure removing runtime mbean",ex);
        }
    }

    /**
     * Returns the name of this application.
     */
    public String getName() {
        // Same value as getApplicationName.
        return this.name;
    }

    /**
     * Gets the runtime MBean for this server for this application
     */
    public ApplicationRuntimeMBean getRuntime() {
        // Same object as getRuntimeMBean.
        return runtimeMBean;
    }

    /**
     * Prepares the components of the given application MBean.
     *
     * @param taskId is the id of the deployment task.
     * @param appMBean is the application whose components are prepared.
     * @param delta is the staging relative path names of files modified from
     *              the previous version of this application.
     */
    public void prepare(String taskId,
        ApplicationMBean appMBean, String[] delta)
        throws IllegalArgumentException, ApplicationException {

        // Prepares every component of the given application MBean, whether or not it is targeted
        // here; the overload filters them.
        if (debug1.isEnabled() || debug2.isEnabled()) {
            say("Prepare request "+appMBean.getName()+": "+
                    arrayToString(delta));
        }
        prepare(taskId, appMBean.getComponents(), delta);
    }

    /*
     * Stops the whole application when all of its modules are part of
     * the request.
     */
    private void rollbackIfEntireAppRededeploy(ComponentMBean[] beans)
    throws ApplicationException {
        // Compares the requested beans with all components of the container's own application
        // MBean; only when every one is included does stop() deactivate and roll back the whole
        // application.
        if (allModulesChanged(beans))
            stop();
    }

    /**
     * Prepares application components.
     *
     * @param taskId is the id of the deployment task.
     * @param beans is list of updated deployable components to be deployed
     *               for the application.
     * @param delta is the staging relative path names of files modified from
     *               the previous version of this application.
     *               If delta value is null, refer to entire staging file set
     *               for this application.
     */
    public void prepare(String taskId,
        ComponentMBean[] beans, String[] delta)
        throws IllegalArgumentException, ApplicationException {
        // the application mbean still had the previous descriptors in it,
        // need to make sure that we're using new descriptors.
        boolean loadStd = false;
        // Reload flags start false and are raised below by a first or full prepare or by matching
        // delta entries.
        boolean loadWls = false;
        boolean appInfChanged = false;

        // Kept so the module prepare step receives the caller's delta unchanged.
        String[] deltaFiles = delta;

        // The component list must be non-empty; an empty or null list fails the assertion.
        Debug.assertion(beans != null && beans.length > 0,
            "Empty/Null component list passed to prepare.");

        // Delta entries are staging-relative paths such as "META-INF/application.xml" or
        // "APP-INF/lib/x.jar".
        if (debug1.isEnabled() || debug2.isEnabled()) {
            say("Prepare request for "+beans.length+" comp MBs");
            say("delta="+arrayToString(delta));
        }
        // An archived ear is exploded again on a full prepare (null delta) or on the first
        // prepare; a partial prepare reuses the directory exploded earlier.
        if ( isArchivedEar && (delta == null || currentStatus == 3) ) {
            explodeEar();
        }

        // Now need to reset app dir to the exploded prepare path.
        try { appFileManager = new ApplicationFileManager(getPath()); }
        catch (IOException e) { throw new weblogic.utils.AssertionError(e); }
        // The file manager is rebuilt against getPath, which points at the exploded directory once
        // the ear has been expanded.
        info.setApplicationFileManager(appFileManager);

        // A full prepare or the first prepare reloads both descriptors; otherwise only the
        // descriptors named in the delta are reloaded.
        if (delta == null || currentStatus == 3) {
            loadStd = true;
            loadWls = true;
        }
        // Descriptor names are compared ignoring case, while the APP-INF prefix is case-sensitive.
        // For example {"META-INF/weblogic-application.xml", "APP-INF/lib/a.jar"} sets loadWls and
        // appInfChanged but leaves loadStd false. The loop stops early only when all three flags
        // are set.
        for (int i = 0;
            (delta != null) && (i < delta.length); i++) {
            if (delta[i].
                equalsIgnoreCase("META-INF/application.xml") ) {
                loadStd = true;
            }

            if (delta[i].
                equalsIgnoreCase("META-INF/weblogic-application.xml") ) {
                loadWls = true;
            }

            if ( delta[i].startsWith("APP-INF") ) {
                appInfChanged = true;
            }

            if ( loadWls && loadStd && appInfChanged ) break;
        }

        // The virtual jar is opened once for descriptor parsing and closed in the finally block; a
        // failure to close becomes an ApplicationException.
        VirtualJarFile vjf = null;
        try {
            vjf = appFileManager.getVirtualJarFile();

            // Initialize alternate DDs.
            String altStdDD = appMBean.getAltDescriptorPath();
            // Alternate descriptor paths come from the application MBean; null means the
            // descriptors inside the archive are used.
            File stdDD = ((altStdDD != null) ? new File(altStdDD) : null);
            String altWlsDD = appMBean.getAltWLSDescriptorPath();
            File wlsDD = ((altWlsDD != null) ? new File(altWlsDD) : null);

            // Descriptors and application parameters are only read for an ear; a stand-alone
            // module keeps whatever descriptor was passed to the constructor.
            if (appMBean.isEar()) {
                if (appDescMBean == null) {
                    if (debug1.isEnabled() || debug2.isEnabled())
                        say("Parsing Application Descriptors");
                    // With no descriptor yet, both descriptors are parsed into a new
                    // ApplicationDescriptorMBean.
                    appDescMBean =
                        DDUtils.loadDeploymentDescriptor(
                            null, vjf, stdDD, wlsDD);
                } else {
                    // With an existing descriptor bean, only the parts flagged above are reloaded
                    // into it, in place.
                    if (loadStd) {
                        if (debug1.isEnabled() || debug2.isEnabled())
                            say("Load standard descriptor");
                        DDUtils.loadStdDescriptor(
                            appDescMBean,
                            vjf,
                            stdDD);
                    } 
                    if (loadWls) {
                        if (debug1.isEnabled() || debug2.isEnabled())
                            say("Load weblogic descriptor");
                        DDUtils.loadWlsDescriptor(
                            appDescMBean,
                            vjf,
                            wlsDD);
                    }
                }

                // Copy the application parameters into the ApplicationContainer
                Map applicationParams = getApplicationParameters();
                // Parameters are copied on every ear prepare so that modules see the values from
                // the current descriptor.
                info.setApplicationParameters(applicationParams);
     
                // Only the parameter CallingSemantics set to "ForceCallByReference", in any case,
                // turns on call-by-reference for the naming info; a missing parameter leaves it
                // false.
                boolean forceCallByReference = "ForceCallByReference"
                    .equalsIgnoreCase((String)applicationParams.get("CallingSemantics"));
                appNamingInfo.setForceCallByReference(forceCallByReference);
            }

            // Roles are redeployed whenever a descriptor was reloaded, and always on the first
            // prepare.
            if (loadStd || loadWls || currentStatus == 3) {
                deployRoles();
            }
        }
        catch (IOException e) {
            throw new ApplicationException(e);
        }
        catch (DeploymentException e) {
            throw new ApplicationException(e);
        }
        finally {
            if (vjf != null) {
                try {
                    vjf.close();
                }
                catch (IOException e) {
                    throw new ApplicationException(e);
                }
            }
        }

        // Initialize the classloader tree when there is none, when APP-INF
        // changed or when the application is not prepared; otherwise only
        // rebuild it for descriptor changes.
        if (appInfChanged || classloaderTree == null ||
            currentStatus == 3 ||
            currentStatus == 0) {
            // The listeners are reloaded after the new tree exists because loadListener loads
            // through the root classloader.
            initClassLoaderTree();
            try {
                setupClassLoaderDependents(getPath());
            }
            catch (ApplicationException e) {
                throw new ApplicationException(e.getMessage());
            }
        }
        else if (loadWls || loadStd)
            rebuildClassLoaderTree(beans, delta == null);

        // notify the listeners on the first prepare
        if (currentStatus == 3 && !listenerReInit) {
            notify(3);
            notify(1);
            firstPrepare = true;
        }

        // EJB caches are built from the descriptor before any module is prepared, so modules can
        // find them in ejbCacheMap.
        if (appDescMBean != null) {
            setupEJB();
        }

        // prepare the XML module of weblogic-application.xml
        prepareXML(taskId, delta);

        // Only components targeted at this server or cluster, in descriptor order, get modules.
        ComponentMBean[] relevantCompMBs = getRelevantComponents(beans);
        Component[] mMods = createComponentsAndModules(relevantCompMBs, taskId);

        // No local modules is normal for a cluster member: finders are set up for the requested
        // beans and prepare returns without changing currentStatus. On a single server it is
        // logged and thrown.
        if (mMods.length==0) {
            if (isInCluster) {
                addFindersForAllModules(beans, taskId);
                return;
            }
            else {
                Loggable l = J2EELogger.logNoModulesToDeployLoggable(
                                    serverName, appMBean.getName());
                l.log();
                throw new ApplicationException(l.getMessage());
            }
        }

        if(debug1.isEnabled() || debug2.isEnabled()) {
            say(mMods.length+" components to prepare.");
        }

        // We have to add the finders first so that we can resolve
        // references between components.
        try {
            // Finders are set up for every requested bean before any module prepares, so that
            // references between modules can be resolved.
            addFindersForAllModules(beans, taskId);
            prepare(mMods, deltaFiles, taskId, getPath());
        } catch (CannotRedeployException ex) {
            ComponentMBean[] allCompMBs = getRelevantComponents(appMBean.getComponents());

            if(debug1.isEnabled() || debug2.isEnabled()) {
                say("total components: "+allCompMBs.length);
                say("relevantCompMBs : "+relevantCompMBs.length);
            }

            // If some targeted component was not requested, the redeploy is refused and the
            // offending module is named in the log, or "unknown" when the exception carries none.
            if(allCompMBs.length > relevantCompMBs.length) {
                Module ofendingModule = ex.getModule();
                String offendingName = "unknown";
                if(ofendingModule != null) offendingName = ofendingModule.getName();
                if (debug1.isEnabled() || debug2.isEnabled())
                    say("Cannot redeploy. Throwing ApplicationException");
                Loggable l = J2EELogger.logCannotRedeployModuleIndividuallyLoggable(
                    appMBean.getName(), offendingName);
                l.log();
                throw new ApplicationException(l.getMessage());
            }

            if (debug1.isEnabled() || debug2.isEnabled())
                say("Cannot redeploy. Redeploying all modules");
            // we need to redeploy all modules
            mMods = createComponentsAndModules(allCompMBs, taskId);

            // Everything active is deactivated and everything prepared is rolled back; the last
            // rollback closes the classloader tree, so it is built again below.
            deactivate();
            rollback();
            if (classloaderTree == null) {
                initClassLoaderTree();
                setupClassLoaderDependents(getPath());
            }

            // re-setup the Info
            info.setSecurityRealmName(getDefaultRealmName());
            info.setSecurityRoleNames(getSecurityRoleNames());

            try {
                addFindersForAllModules(allCompMBs, taskId);
                prepare(mMods, deltaFiles, taskId, getPath());
            } catch (CannotRedeployException ex2) {
                if (debug1.isEnabled() || debug2.isEnabled())
                    say("Caught CannotRedeployException, bailing out ...");
                throw new ApplicationException("CannotRedeployException during second prepare");
            }
        }

        // Reached only when every module prepared without error.
        currentStatus = 1;
    }

    private Component[] createComponentsAndModules(ComponentMBean[] compMBeans,
                                                   String taskId)
    throws ApplicationException {
        // Returns the Component objects in the same order as the beans; an existing component is
        // reused, and a bean that no factory accepts is treated as an internal error.
        ArrayList result = new ArrayList();

        for(int i=0;i<compMBeans.length;i++){
            Module mod=null;
            try {
                mod = getOrCreateModule(compMBeans[i],taskId);
            } catch (ModuleException ex) {
                // The first ModuleException stops the loop; it is wrapped with the component name
                // and its target exception.
                ApplicationException appEx=new ApplicationException("Module creation failed. Task Id = "+taskId);
                appEx.addError(compMBeans[i].getName(), ex.getMessage());
                if(ex.getTargetException()!=null)
                    appEx.setTargetException(compMBeans[i].getName(), ex.getTargetException());
                if(debug1.isEnabled() || debug2.isEnabled()){
                    J2EELogger.logModuleException(name, compMBeans[i].getName(), ex.toString(), ex);
                }
		throw appEx;
            }
            if(mod==null) throw new weblogic.utils.AssertionError("Unknown component mbean type "+compMBeans[i]);

            // The Component is read back from the map because createModule stores it there under
            // the object name.
            result.add(components.get(compMBeans[i].getObjectName().toString()));
        }

        return (Component[]) result.toArray(new Component[0]);
    }

    /**
     * Gives each module in status 0 (new or rolled back) its classloader before any module is
     * prepared. The loader comes from the module's URI node, or from the root when the URI has
     * none.
     */
    private void addFindersForAllModules(ComponentMBean[] compMBeans,
                                                   String taskId)
        throws ApplicationException {

        // The classloader is now being tied to the classfinder before
        // resolution of references.  So set up all the finders up front.

        for(int i=0;i<compMBeans.length;i++){
            Module mod=null;
            try {
                mod = getOrCreateModule(compMBeans[i],taskId);
                String name = compMBeans[i].getObjectName().toString();
                // Prepared and active modules already have a classloader and are left alone; the
                // cast relies on getOrCreateModule having stored the component.
                if (mod != null &&
                    ((Component)components.get(name)).getStatus() 
                    == 0) {
                    ClassLoader cl = findClassLoader(compMBeans[i]);
                    if (cl == null)
                        cl = classloaderTree.getClassLoader();

                    if (debug1.isEnabled() || debug2.isEnabled())
                      say("Calling initClassLoader on "+mod+" with "+cl);

                    mod.initClassLoader(cl);
                }
            } catch (ModuleException ex) {
                // A ModuleException from creating the module or from initClassLoader ends the loop
                // with the component name attached.
                ApplicationException appEx=new ApplicationException("Module creation failed. Task Id = "+taskId);
                appEx.addError(compMBeans[i].getName(), ex.getMessage());
                if(ex.getTargetException()!=null)
                    appEx.setTargetException(compMBeans[i].getName(), ex.getTargetException());
                if(debug1.isEnabled() || debug2.isEnabled()){
                    String n = (mod!=null)?mod.getName():"<unknown>";
                    J2EELogger.logModuleException(n, n, ex.toString(), ex);
                }
		throw appEx;
            }
        }
    }

    // applies a dynamic update when the delta holds one, otherwise
    // rectifies the classloaders and prepares the modules.
    private void prepare(Component[] mMods, String[] delta, 
                         String taskId, String path)
        throws ApplicationException, CannotRedeployException {

        // A null delta means every file changed, so descriptors are reloaded unconditionally
        // further down.
        boolean fullPrepare = (delta == null);

	// With a delta, updateModules first looks for a dynamic change list. When it handles the
	// change, the classloader and descriptor steps are skipped and only the error check below
	// runs. mMods is non-empty here because the caller returns or throws when no modules exist.
	if (delta == null || !updateModules(mMods, isDynamicUpdate(delta,mMods[0]))) {

	    // Steps run in this order: drop dependency loaders, clear old errors, apply alt
	    // descriptors, pass the delta, rectify classloaders, replay listener events, reload
	    // descriptors, then prepare.
	    cleanupDependencyClassLoaders(mMods);
	    clearErrors(mMods);

	    setAltDD(mMods);
	    // setDelta is skipped on the first prepare. On a partial prepare, a fresh set records
	    // which modules get a new classloader so that the security callbacks can be told about
	    // them.
	    if (currentStatus != 3) {
		setDelta(mMods, delta);
		if (delta != null)
		    modulesRedeployedWithNewCL = new HashSet();
	    }

	    // perform classloader rectification before attempting to use a
	    // classloader in loadDescriptors.
	    rectifyClassLoaders(mMods, taskId);

	    // the listener file(s) may have changed, need to reload them.
	    if (listenerReInit) {
                // Listener events are replayed here, after rectification, because the listeners
                // were loaded through the new tree.
                notify(3);
                notify(1);
	    }

	    loadDescriptors(mMods, path, fullPrepare, taskId);
	    // Descriptor load errors are collected per component and thrown together before any module
	    // is prepared.
	    checkForErrors(mMods,
			   "Prepare failed. Task Id = "+taskId);
	    prepareModules(mMods, taskId, fullPrepare);
	}
        checkForErrors(mMods, "Prepare failed. Task Id = "+taskId);
    }

    /**
     * Looks for the first delta entry ending in "_wl_dynamic_change_list.properties" and loads it
     * as properties through the first component's files; returns null when there is none. An
     * archived ear is exploded first so the file can be read from disk.
     */
    private Properties isDynamicUpdate(String[] delta, Component cp)
        throws ApplicationException {
        Properties result = null;

        for (int i = 0; i < delta.length; i++) {
            if (delta[i].endsWith("_wl_dynamic_change_list.properties")) {
                Properties properties = null;
                if ( isArchivedEar == true ) explodeEar();
                try {
                    properties = new Properties();
                    InputStream is = getDeltaInputStream(delta[i], cp.getComponentMBean());
                    properties.load(is);
                    return properties;
                } catch (IOException io) {
                    throw new ApplicationException(io);
                }
            }
        }

        return result;
    }

    /**
     * Applies a cache change list. Each key is "cacheName.element" and each value an integer; for
     * example "MyCache.max-beans-in-cache=500" calls updateMaxBeansInCache(500) on the cache named
     * MyCache. The key "nonModuleChange" is skipped.
     */
    private void dynamicUpdate(Properties properties) {
        String cacheTypeAndElement;
        String cacheName;
        String element;
        int value;
        EJBCache ejbCache;

        for (Enumeration e = properties.propertyNames(); e.hasMoreElements();) {
            cacheTypeAndElement = (String)e.nextElement();
            if (cacheTypeAndElement.equals("nonModuleChange"))
                continue;

            // The key is split at its first dot, so "a.b.c" gives cache "a" and element "b.c",
            // which matches neither element name and ends in an AssertionError.
            int pos = cacheTypeAndElement.indexOf('.');
            cacheName = cacheTypeAndElement.substring(0, pos);
            element = cacheTypeAndElement.substring(pos + 1);

            String valueString = properties.getProperty(cacheTypeAndElement);
            if (debug1.isEnabled() || debug2.isEnabled())
                Debug.say("dynamicUpdate: cacheName="+cacheName+
                    " element="+element+
                    " value="+valueString);
            // A value that is not a decimal integer throws NumberFormatException, and a cache name
            // absent from ejbCacheMap fails the assertion.
            value = Integer.parseInt(valueString);
            ejbCache = (EJBCache)ejbCacheMap.get(cacheName);
            Debug.assertion(ejbCache != null,
                "Unable to find cache: "+cacheName);

            if (element.equals("max-beans-in-cache"))
                ejbCache.updateMaxBeansInCache(value);
            else if (element.equals("max-cache-size"))
                ejbCache.updateMaxCacheSize(value);
            else
                throw new weblogic.utils.AssertionError("Unexpected element: "+element);
        }
    }

    /**
     * Resolves a delta path to a stream. A JDBC pool reads it relative to the application path. In
     * an ear, an archived module reads the entry after stripping its URI and one separator: URI
     * "ejb.jar" and path "ejb.jar/META-INF/x.properties" read "META-INF/x.properties" from the
     * jar. An exploded ear reads the path relative to the application path.
     */
    private InputStream getDeltaInputStream(String f, ComponentMBean cp)
        throws IOException {
        InputStream is = null;
        String separator = File.separator;
        File file = null;
        boolean isModuleArchived = false;
        String componentFileRoot;

        if (cp instanceof JDBCPoolComponentMBean) {
            file = new File(getPath()+separator+f);
            is = new FileInputStream(file);
            return is;
        }

        componentFileRoot = cp.getURI();
        String compPath = getPath()+ separator + componentFileRoot;
        // The module counts as archived when its path under the application is not a directory.
        isModuleArchived = !(new File(compPath)).isDirectory();
        if (debug1.isEnabled() || debug2.isEnabled())
            say("isModuleArchived = " + isModuleArchived);
        if (appMBean.isEar()) {
            if (isModuleArchived) {
                is = getStreamFromZip(compPath, f.substring(componentFileRoot.length() + 1));
            } else {
                String sep = File.separator;
                String configFilePath = getPath() + sep + f;
                is = new FileInputStream(new File(configFilePath));
            }
        } else {
            // For a stand-alone module the delta path is relative to the module root, so it is
            // used as is inside the jar or appended after the module URI on disk.
            if (isModuleArchived)
                is = getStreamFromZip(compPath, f);
            else {
                String sep = File.separator;
                String configFilePath = getPath() + sep +
                                        componentFileRoot + sep + f;
                is = new FileInputStream(new File(configFilePath));
            }
        }
        return is;
    }

    /**
     * Opens the archive with JarFile and returns the entry's stream; a missing entry fails the
     * assertion.
     */
    private InputStream getStreamFromZip(String zipFileName, String entryName)
        throws IOException {

        JarFile zf;
        ZipEntry ze;

        if (debug1.isEnabled() || debug2.isEnabled())
            say("Getting " + entryName + " from " + zipFileName);
        zf = new JarFile(zipFileName);
        ze = zf.getEntry(entryName);
        Debug.assertion(ze != null, entryName + " not found in " + zipFileName);
        return zf.getInputStream(ze);
    }

    private void clearErrors(Component[] mMods) {
        for (int i = 0; i < mMods.length; i++)
            mMods[i].clearErrors();
    }

    /**
     * A non-null empty delta means nothing to pass on; a null delta is passed through to every
     * module that is not in status 0.
     */
    private void setDelta(Component[] mMods, String[] delta) {
        // passes the changed files to every module that has been created
        if (delta != null && delta.length == 0) return;
        for (int i = 0; i < mMods.length; i++) {
            Module module = mMods[i].getModule();
            if (mMods[i].getStatus() != 0)
                module.setDelta(delta, null);
        }
    }

    /**
     * Only components with an entry in altDDs get an alt descriptor, and a null entry is skipped.
     */
    private void setAltDD(Component[] mMods) {
        for (int i = 0; i < mMods.length; i++) {
            String cmpId =
                mMods[i].getComponentMBean().getName();
            Module module = mMods[i].getModule();
            // altDDs can be empty
            if (altDDs.containsKey(cmpId)) {
                Object dd = altDDs.get(cmpId);
                if (dd != null)
                    module.setAltDD(dd.toString());
            }
        }
    }

    /**
     * Descriptors are cached by the canonical module path from getModuleKey. A module reloads when
     * it asks to, when nothing is cached, or on a full prepare. A ModuleException is recorded on
     * the component rather than thrown.
     */
    private void loadDescriptors(Component[] mMods, String path, boolean passNull, String taskId) {
        for (int i = 0; i < mMods.length; i++) {
            String key = getModuleKey(mMods[i].getComponentMBean(),path);
            TopLevelDescriptorMBean desc =
                (TopLevelDescriptorMBean)moduleDescriptors.get(key);
            Module mod = mMods[i].getModule();
            // re-load descriptor in cases where the descriptors have been
            // updated.
            if (mod.isLoadDescriptorEnabled() || desc == null || passNull) {
                try {
                    desc = mod.loadDescriptor();
                    moduleDescriptors.put(key, desc);
                } catch (ModuleException ex) {
                    mMods[i].addError(ex);
                }
            }
        }
    }

    // This function should not create/destory modules.  its only purpose is to
    // recreate classloaders for modules affected by impending deploy operation.
    private void rectifyClassLoaders(Component[] mMods, String taskId)
                                throws ApplicationException {
        // Finds every component that must get a new classloader. These are the modules that ask
        // for one, plus all components in the same node or below it. Those components are rolled
        // back, their loaders reset, and the requested modules re-initialized on the new loaders.
        double startTime = 0;

        if (debug2.isEnabled()) {
            say("Rectifying classloader tree");
            dumpClassloaderTree("Before Rectify");
            startTime = System.currentTimeMillis();
        }

        // calculate the set of modules affected by the impending deployment
        Set nodes = new HashSet();
        for (int i = 0; i < mMods.length; i++) {
            // componentsWithVisibility takes in the node's own components and every descendant's,
            // since child loaders delegate to their parent.
            if (mMods[i].getModule().isNewClassLoaderNeeded()) {
                CLNode clNode = mMods[i].getCLNode();
                if (clNode != null)
                    nodes.addAll(clNode.componentsWithVisibility());
            }

        }

        Set modules = new HashSet(Arrays.asList(mMods));

        // Fails when the affected set includes a prepared or active component that was not
        // requested.
        checkAllDeclared(nodes, modules);

        // Event 5 is sent when every component is being rebuilt, or when rolling back the affected
        // set would leave nothing prepared or active.
        if (rebuildAllModules(mMods) || wouldEndupCleaningClassLoaderTree(nodes) ) {
            notify(5);
        }

		// Components are put in descriptor order, then walked backwards so that later modules are
		// undone before earlier ones.
		Component[] orderedMetaModules = orderMetaModulesFromDD((Component[])nodes.toArray(new Component[] {}));

        // walk in reverse descriptor order, rolling back the affected
        // modules and collecting their classloader nodes.
        Set parents = new HashSet();
        for (int i = orderedMetaModules.length-1;i >= 0; i--) {

            Component cmpCntnr = orderedMetaModules[i];
            CLNode clNode = cmpCntnr.getCLNode();

            if (clNode != null)
                parents.add(clNode);

            try {
                // Case 2 falls through to case 1, so an active component is deactivated and then
                // rolled back; a component in status 0 is only collected.
                switch (cmpCntnr.getStatus()) {
                    case 2:
                        deactivateModule(cmpCntnr);
                    case 1:
                        rollbackModule(cmpCntnr);
                        // The set exists only during a partial prepare, and tryPrepareModules
                        // removes each entry as that module prepares again.
                        if (modulesRedeployedWithNewCL != null)
			   modulesRedeployedWithNewCL.add(cmpCntnr);
                        break;
                }
            } catch (ModuleException ex) {
                // A failure is recorded on the component and the loop goes on, so the remaining
                // nodes are still reset.
                cmpCntnr.addError(ex);
            }
        }

        // resetClassLoaders replaces the loader of each collected node; children get new loaders
        // only if they are in the set too.
        if (classloaderTree != null)
            classloaderTree.resetClassLoaders(parents);
        else {
            // The tree is null when a rollback above emptied both lists, which closes the tree; it
            // is then rebuilt and every component gets its finders again.
            initClassLoaderTree();
            try {
                setupClassLoaderDependents(getPath());
            }
            catch (ApplicationException e) {
                throw new ApplicationException(e.getMessage());
            }
            addFindersForAllModules(appMBean.getComponents(), taskId);
        }

        // Each requested module is handed the loader that its node holds after the reset.
        for (Iterator iter = modules.iterator(); iter.hasNext();) {
            Component component = (Component)iter.next();
            try {
                component.getModule().initClassLoader(component.getClassLoader());
            } catch (ModuleException ex) {
                component.addError(ex);
            }
        }

        if (debug2.isEnabled()) {
            double seconds = (System.currentTimeMillis() - startTime) / 1000;
            say("classloader rectification took " + seconds + " seconds.");
            dumpClassloaderTree("After Rectify");
        }
    }

    /**
     * Returns false only for a null change list, so the caller does a normal prepare. A list
     * holding "nonModuleChange" updates container caches alone. Otherwise each error-free module
     * gets dynamicUpdate, failures are recorded on the component, and true is returned.
     */
    private boolean updateModules(Component[] mMods,
			     Properties delta) {
        if (delta == null)
            return false;
        if (delta.getProperty("nonModuleChange") != null) {
            dynamicUpdate(delta);
            return true;
        }
	for (int i = 0; i < mMods.length; i++) {
	    if (!mMods[i].hasErrors()) {
			ComponentMBean config = mMods[i].getComponentMBean();
			String cmpId = config.getObjectName().toString();
			Module module = mMods[i].getModule();
			try {
				module.dynamicUpdate(delta);
	            if (debug1.isEnabled() || debug2.isEnabled())
	                say("Invoked module "+config.getName()+" with "+delta);
			} catch (ModuleException ex) {
				mMods[i].addError(ex);
			}
		}
	}

	return true;
    }

    /**
     * The security callbacks are told in the finally block, even when preparing fails, and the
     * tracking set is dropped afterwards.
     */
    private void prepareModules(Component[] mMods,
				String taskId,
				boolean delta) throws CannotRedeployException, ApplicationException {
        Set changedModuleNames = new HashSet();
	
        try {
	    tryPrepareModules(mMods, taskId, delta, changedModuleNames);
        } finally {
            invokeSecurityServiceCallback(changedModuleNames);
            modulesRedeployedWithNewCL = null;
            changedModuleNames.clear();
        }
    }

    /**
     * Prepares each component with its node's loader, web components with their deployment info.
     * The first ModuleException rolls back the whole application before it is thrown.
     */
    private void tryPrepareModules(Component[] mMods,
								   String taskId,
								   boolean delta,
								   Set changedNames) throws CannotRedeployException, ApplicationException{

        double startTime = 0;

		for (int i = 0; i < mMods.length; i++) {
            ComponentMBean compMBean = mMods[i].getComponentMBean();
			String cmpId = compMBean.getObjectName().toString();
	    
			Module mod = mMods[i].getModule();

			try {
                GenericClassLoader cl = mMods[i].getClassLoader();

				// A component without a classloader at this point is treated as an internal error.
				if (cl == null)
					throw new weblogic.utils.AssertionError("Could not find ClassLoader for component: "+mMods[i]+", Modules: " + moduleClassLoaders);

                if (debug1.isEnabled() || debug2.isEnabled()) {
                    say("Preparing "+mMods[i]+" with cl="+cl);
                    startTime = System.currentTimeMillis();

                }
				if ( mMods[i].isWebComponent() )
				    prepareWebModule(cl, mMods[i], delta);
                else
				    prepareModule(cl, mMods[i], delta);

                if (debug1.isEnabled() || debug2.isEnabled()) {
                    double seconds =
                        (System.currentTimeMillis() - startTime) / 1000;
                    say("Prepared "+mMods[i]+" in "+seconds+" seconds.");
                }

				// A module prepared after getting a new classloader is moved from the tracking set
				// into changedNames.
				if (modulesRedeployedWithNewCL != null &&
					modulesRedeployedWithNewCL.contains(mMods[i])) {
					modulesRedeployedWithNewCL.remove(mMods[i]);
					changedNames.add(mMods[i].getComponentMBean().getName());
				}
			} catch (ModuleException ex) {
				String nameOfModuleWhichFailed = compMBean.getName();
				ApplicationException appException=null;
				try {
					// If the rollback itself fails, its exception becomes the cause of the one
					// thrown.
					rollback();
				} catch (ApplicationException rollbackException) {
					appException=new ApplicationException("prepare failed for "+nameOfModuleWhichFailed, rollbackException);
				}
				// A CannotRedeployException is thrown as is so that prepare can retry with every
				// module; a rollback failure is then dropped.
				if (ex instanceof CannotRedeployException)
					throw (CannotRedeployException)ex;
				
				if (appException==null) appException=new ApplicationException("prepare failed for "+nameOfModuleWhichFailed);
				appException.addError(nameOfModuleWhichFailed, ex.getMessage());
				if (ex.getTargetException() != null)
					appException.setTargetException(nameOfModuleWhichFailed, ex.getTargetException());
				throw appException;
			}
		}
    }

    /**
     * Collects the errors of every component into one ApplicationException, with each error and
     * target exception keyed by component name; nothing is thrown when no component has errors.
     */
    private void checkForErrors(Component[] mMods, String msg)
                                throws ApplicationException {
        ModuleException ex = null;
        ApplicationException appEx = null;

        for (int i = 0; i < mMods.length; i++) {
            ComponentMBean config = mMods[i].getComponentMBean();
            if (mMods[i].hasErrors()) {
    		    if (appEx == null)
        			appEx = new ApplicationException(msg);
        		for (Iterator it = mMods[i].getErrors(); it.hasNext();) {
        		    ex = (ModuleException)it.next();
        		    if(debug1.isEnabled() || debug2.isEnabled())
				J2EELogger.logModuleException(name, config.getName(), ex.toString(), ex);
        		    appEx.addError(config.getName(), ex.getMessage());
        		    if (ex.getTargetException() != null)
            			appEx.setTargetException(config.getName(), ex.getTargetException());
        		}
    	    }
        }
        if (appEx != null)
    	    throw appEx;
    }

    /**
     * A module key is the canonical path of the module under the given path. A JDBC pool has no
     * URI, so its key is built from its type and name, as "<path>/<type>/<name>". An IOException
     * becomes IllegalArgumentException.
     */
    private String getModuleKey(ComponentMBean compMBean, String path)
            throws IllegalArgumentException {
	String cmpURI;
        try
	{
	    cmpURI = compMBean.getURI();
	    if (compMBean instanceof JDBCPoolComponentMBean)
		cmpURI = compMBean.getType() + File.separator +
		         compMBean.getName();

	    return (new File(path + File.separator +
			     cmpURI)).getCanonicalPath();
	} catch (IOException ex) {
            if (debug1.isEnabled() || debug2.isEnabled()) {
		ex.printStackTrace();
	    }
            throw new IllegalArgumentException("Bad URI.");
        }
    }

    /**
     * Creates the exception on first use and adds the component's error to it, so several failures
     * can share one exception.
     */
    private ApplicationException addPrepareException(ApplicationException appEx,
            ModuleException ex, ComponentMBean compMBean, String taskId) {
        if (debug1.isEnabled() || debug2.isEnabled())
	    J2EELogger.logModuleException(name,
            compMBean.getName(), ex.toString(), ex);
        if (appEx == null) {
            appEx = new ApplicationException("Prepare failed. Task Id = "+taskId);
        }
        appEx.addError(compMBean.getName(), ex.getMessage());
        if (ex.getTargetException() != null)
            appEx.setTargetException(compMBean.getName(), ex.getTargetException());
        return appEx;
    }

    /**
     * Creates and prepares the module for the XML element of weblogic-application.xml, with the
     * root classloader. It does nothing when the descriptor or the element is absent, and it
     * asserts that some factory created a module.
     */
    private void prepareXML(String taskId, String[] delta)
        throws ApplicationException {
        Module mod = null;
        boolean result = false;
        if (appDescMBean == null)
            return;

        WeblogicApplicationMBean one =
            appDescMBean.getWeblogicApplicationDescriptor();
        if (one == null)
            return;

        XMLMBean two = one.getXML();
        if (two == null)
            return;

        try {
            mod = createModule(two, taskId);
            result = mod != null;
        } catch(ModuleException ex) {
            ApplicationException appEx=new ApplicationException("Module creation failed. Task Id = "+taskId);
            appEx.addError(two.getName(), ex.getMessage());
            if(ex.getTargetException()!=null)
                appEx.setTargetException(two.getName(), ex.getTargetException());
            if(debug1.isEnabled() || debug2.isEnabled())
                J2EELogger.logModuleException(name, "XML", ex.toString(), ex);
	    throw appEx;
        }
        Debug.assertion(result);

        // A non-null empty delta is not passed on; null means everything changed.
        if (delta == null || delta.length > 0)
            mod.setDelta(delta, null);

        // prepare the module
        try {
            GenericClassLoader cl = classloaderTree.getClassLoader();
            if (debug1.isEnabled() || debug2.isEnabled())
                say("Preparing Module: " +  mod + " with " + cl);
            mod.prepare(cl);
            if (debug1.isEnabled() || debug2.isEnabled()) {
                say("Module XML :  prepared.");
            }
        } catch(ModuleException ex) {
                ApplicationException appEx=new ApplicationException("Prepare failed. Task Id ="+taskId);
                appEx.addError("XML", ex.getMessage());
                if(ex.getTargetException()!=null)
                    appEx.setTargetException("XML", ex.getTargetException());
                if(debug1.isEnabled() || debug2.isEnabled())
                    J2EELogger.logModuleException(name, "XML", ex.toString(), ex);
                throw appEx;
        }
    }

    /**
     * Strategy names are compared ignoring case; a null strategy would throw NullPointerException.
     */
    private boolean isExclusiveCache(EntityCacheMBean ecBean) {
        return ecBean.getCachingStrategy().equalsIgnoreCase("Exclusive");
    }

    private boolean isMultiVersionCache(EntityCacheMBean ecBean) {
        return ecBean.getCachingStrategy().equalsIgnoreCase("MultiVersion");
    }

    /**
     * Builds one EJBCache per entity cache in weblogic-application.xml, then adds default
     * exclusive and multi-version caches of 1000 beans unless caches of those names are already
     * present. It also records whether MDBs start with the application.
     */
    private void setupEJB() {
        EJBCache ec = null;

        WeblogicApplicationMBean one
            = appDescMBean.getWeblogicApplicationDescriptor();
        EjbMBean two = (one != null) ? one.getEjb() : null;

        if (two != null) {
            boolean startMdbsWithApplication = two.getStartMdbsWithApplication();
            info.setStartMdbsWithApplication(startMdbsWithApplication);

            EntityCacheMBean[] caches = two.getEntityCaches();
            for (int i = 0; i < caches.length; i++) {
                EntityCacheMBean eachCache = caches[i];
                MaxCacheSizeMBean mcs = eachCache.getMaxCacheSize();
                long maxBytes = -1;
                int maxBeans = -1;
                boolean doBeansInCache = true;

                // if nothing's been specified, use old functionality
                if (mcs == null) {
                    // Without a max-cache-size element the cache is limited by bean count.
                    maxBeans = eachCache.getMaxBeansInCache();
                    if (debug1.isEnabled() || debug2.isEnabled())
                        Debug.assertion(maxBeans >= 0);
                }

                //otherwise, get the max-cache-size
                else {
                    doBeansInCache = false;
                    // A byte value of -1 means the size is given in megabytes; 10 megabytes give
                    // 10 * 1048576 = 10485760 bytes, and the long factor keeps large values from
                    // overflowing int arithmetic.
                    if (mcs.getBytes() == -1) {
                        //convert to bytes
                        maxBytes = mcs.getMegabytes() * (1024L * 1024L);
                    }
                    else {
                        maxBytes = mcs.getBytes();
                    }
                    if (debug1.isEnabled() || debug2.isEnabled())
                        Debug.assertion(maxBytes >= 0);
                }

                if (debug1.isEnabled() || debug2.isEnabled())
                    say("caching strategy- "+eachCache.getCachingStrategy());
                // "Exclusive" gives an NRUCache and "MultiVersion" an EntityCache, each sized by
                // beans or bytes; any other strategy is an internal error.
                if(isExclusiveCache(eachCache)) {
                    if (doBeansInCache) {
                        ec = new NRUCache(eachCache.getEntityCacheName(), maxBeans);
                    }
                    else {
                        ec = new NRUCache(eachCache.getEntityCacheName(),
                                          maxBytes);
                    }
                }
                else if(isMultiVersionCache(eachCache)) {
                    if (doBeansInCache) {
                        ec = new EntityCache(eachCache.getEntityCacheName(),
                                             maxBeans);
                    }
                    else {
                        ec = new EntityCache(eachCache.getEntityCacheName(),
                                             maxBytes);
                    }
                }
                else throw new weblogic.utils.AssertionError(
                           "illegal caching scheme: "+eachCache.getCachingStrategy());

                // A cache named like an earlier one replaces it in the map.
                ejbCacheMap.put(eachCache.getEntityCacheName(), ec);
                if (debug1.isEnabled() || debug2.isEnabled())
                    say("created entry for EJB cache- "+eachCache.getEntityCacheName());
            }
        }

        if (!ejbCacheMap.containsKey("ExclusiveCache")) {
            ec = new NRUCache("ExclusiveCache", 1000);
            ejbCacheMap.put("ExclusiveCache", ec);
        }

        if (!ejbCacheMap.containsKey("MultiVersionCache")) {
            ec = new EntityCache("MultiVersionCache", 1000);
            ejbCacheMap.put("MultiVersionCache", ec);
        }
    }

    /**
     * Starts the scrubber of every ScrubbedCache; other caches need nothing here. activate calls
     * it after the modules have started.
     */
    private void startEJBCache() {
        if(ejbCacheMap != null) {
            // Iterate through, and start each Scrubbed Cache..
            Iterator ejbcaches = ejbCacheMap.values().iterator();
            while(ejbcaches.hasNext()) {
                Object o = ejbcaches.next();
                if(o instanceof ScrubbedCache)
                    ((ScrubbedCache) o).startScrubber();
            }
        }
    }

    /**
     * Stops scrubbers and clears and cancels NRU caches; rollback calls it before the modules are
     * rolled back.
     */
    private void stopEJBCache() {
        if(ejbCacheMap != null) {
            // Iterate through, and stop each cache..
            Iterator ejbcaches = ejbCacheMap.values().iterator();
            while(ejbcaches.hasNext()) {
                Object o = ejbcaches.next();
                if(o instanceof ScrubbedCache)
                    ((ScrubbedCache) o).stopScrubber();
                else if (o instanceof NRUCache) {
                    NRUCache nruCache = (NRUCache) o;
                    nruCache.clear();
                    nruCache.cancelTrigger();
                }
            }
        }
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map getEjbCacheMap() {
        return ejbCacheMap;
    }

    /**
     * Rolls back only the named components. The classloader consistency check runs first and may
     * refuse the request; the loaders of their nodes are reset afterwards. currentStatus is not
     * changed.
     */
    public void rollback(ComponentMBean[] compMBs)
                                throws ApplicationException {
        Component[] mMods = compMBToMetaModules(compMBs);

        Set parents = checkForClassLoaderConsistency(mMods);
        rollback_internal(mMods);
        if (classloaderTree != null)
            classloaderTree.resetClassLoaders(parents);
    }

    /**
     * Rolls back every prepared component; active ones are skipped by rollbackModule because their
     * status is not 1. With nothing prepared, it returns after stopping the caches and leaves
     * currentStatus unchanged.
     */
    public void rollback() throws ApplicationException  {
        Component[] mMods;

        if (debug1.isEnabled() || debug2.isEnabled()) {
            say("ROLLBACK "+info.getApplicationName());
        }

        stopEJBCache();
        mMods =(Component[]) prepareOrderedList.toArray(new Component[] {});
        if (debug1.isEnabled() || debug2.isEnabled())
            say(mMods.length+" Modules to Rollback");
        if(mMods.length == 0) {
            return;
        }

        // The parents are collected before the rollback, because the last rollback may close the
        // tree and clear the URI map.
        Set parents = checkForClassLoaderConsistency(mMods);
        rollback_internal(mMods);
        if (classloaderTree != null)
            classloaderTree.resetClassLoaders(parents);
        currentStatus = 0;
    }

    /**
     * Rolls back the components in reverse descriptor order. A failure is collected and does not
     * stop the loop. Only the first ApplicationException object is thrown, with later module
     * errors added to it.
     */
    private void rollback_internal(Component[] mMods)
        throws ApplicationException {
	Component[] orderedMetaModules = orderMetaModulesFromDD(mMods);
        if (debug1.isEnabled() || debug2.isEnabled())
            say("Rolling back "+arrayToString(orderedMetaModules));

        ApplicationException appEx = null;
        try {
            // Roles are undeployed first when every prepared or active component rolls back. A
            // failure here is remembered but does not stop module
            // rollback; it is thrown at the end unless a module error replaces it.
            Set allMods = new HashSet(prepareOrderedList);
            allMods.addAll(activeOrderedList);
            // For example, with web.war prepared and ejb.jar active, rolling back both undeploys
            // the roles, while rolling back web.war alone does not.
            if (Arrays.asList(mMods).containsAll(allMods))
                undeployRoles();
        } catch (ApplicationException ex) {
            appEx = ex;
        }

        for(int i=orderedMetaModules.length-1;i>=0;i--) {
            String nameOfModuleWhichFailed =
			orderedMetaModules[i].getComponentMBean().getName();
            try {
                rollbackModule(orderedMetaModules[i]);
            } catch (ModuleException ex){
                if(appEx == null) {
                    appEx = new ApplicationException("rollback() failed.");
                }
                appEx.addError(nameOfModuleWhichFailed,ex.getMessage());
                if(ex.getTargetException() != null)
                    appEx.setTargetException(nameOfModuleWhichFailed,ex.getTargetException());
            }
        }
        if(appEx != null)
            throw appEx;
    }

    /**
     * Deactivates and rolls back all prepared and active components of
     * the application and releases its classloader tree.
     *
     * @throws ApplicationException
     */
    public void stop() throws ApplicationException {
        // Stops every prepared and active component. The consistency check is called only to
        // verify the request, since the whole tree is closed afterwards. currentStatus ends at 0.
        Set mergedList = new HashSet();
        mergedList.addAll(prepareOrderedList);
        mergedList.addAll(activeOrderedList);
        Component[] mMods = (Component[])(mergedList.toArray(new Component[] {}));
        checkForClassLoaderConsistency(mMods);

        deactivate();
        rollback_internal(mMods);
        cleanupClassloaderTree();
        currentStatus = 0;
    }

    /**
     * Deactivates and then rolls back the named components, resetting the loaders of their nodes;
     * currentStatus is not changed.
     */
    public void stop(ComponentMBean[] compMBs)
            throws ApplicationException  {

        Component[] mMods=compMBToMetaModules(compMBs);
        Set parents=checkForClassLoaderConsistency(mMods);

        deactivate(compMBs);
        rollback_internal(mMods);
        if (classloaderTree != null)
            classloaderTree.resetClassLoaders(parents);
    }

    /**
     * Finds the JDBC connection pool in weblogic-application.xml whose data source name equals the
     * component name; null when there is none or no descriptor.
     */
    private JdbcConnectionPoolMBean getPoolDescriptor(ComponentMBean compMBean) {
        JdbcConnectionPoolMBean[] jdbcPoolDA = new JdbcConnectionPoolMBean[]{};

        if(appDescMBean != null) {
            WeblogicApplicationMBean one  =
                appDescMBean.getWeblogicApplicationDescriptor();

            if(one != null) {
                jdbcPoolDA = one.getJdbcConnectionPools();
            }
        }

        String dsName = compMBean.getName();

        for(int i=0;i<jdbcPoolDA.length;i++) {
            if(dsName.equals(jdbcPoolDA[i].getDataSourceName())) {
                return jdbcPoolDA[i];
            }
        }

        // no descriptor defined for this data source
        return null;
    }

    /**
     * Returns the module of the first component whose name matches, in the map's iteration order,
     * or null.
     */
    public Module getModule(String deploymentItemName) {
        Module retModule = null;

        Iterator it= components.values().iterator();
        while (it.hasNext()) {
            Component c = (Component) it.next();
            if (c.getComponentMBean().getName().equals(deploymentItemName)) {
                retModule = c.getModule();
                break;
            }
        }

        return retModule;
    }

    /**
     * Activates all prepared components of the application.
     *
     * @throws ApplicationException Throws Exception if activate all the
     *                              components within application fails
     *
     */
    public void activate() throws ApplicationException  {
        // Activates every prepared component, in the order they were prepared; with none prepared
        // it returns without touching currentStatus.
        if (debug1.isEnabled() || debug2.isEnabled()) {
            say("ACTIVATE "+info.getApplicationName());
        }

        int len = prepareOrderedList.size();
        if(len == 0) {
            if (debug1.isEnabled() || debug2.isEnabled())
                say("No modules to activate. Done.");
            return;
        }

        ComponentMBean[] compMBeanArr = new ComponentMBean[len];

        for(int i=0;i<compMBeanArr.length;i++) {
            compMBeanArr[i] =
                ((Component)prepareOrderedList.get(i)).getComponentMBean();
        }

        activate(compMBeanArr);
    }

    /**
     * Starts each component in status 2 in array order; a ModuleException is collected per
     * component and thrown after all have been tried.
     */
    public void start(Component[] mMods) throws ApplicationException  {
        String nameOfModuleWhichFailed;
        ApplicationException appEx = null;

        for (int i=0; i < mMods.length; i++) {
            // starting component thats been activated before
            if(mMods[i].getStatus() == 2){
                nameOfModuleWhichFailed = mMods[i].getComponentMBean().getName();
                Module m=mMods[i].getModule();
		try {
		    m.start();
                    if (debug1.isEnabled() || debug2.isEnabled())
			say("Started Module : "+nameOfModuleWhichFailed);
		} catch (ModuleException ex) {
		    if(appEx == null) {
			appEx = new ApplicationException("start() failed.");
		    }
		    appEx.addError(nameOfModuleWhichFailed,ex.getMessage());
		    if(ex.getTargetException() != null)
			appEx.setTargetException(nameOfModuleWhichFailed,ex.getTargetException());
		}
	    }
	}

        if(appEx != null)
            throw appEx;
    }

    /**
     * Activates the prepared components among the specified ones, in
     * prepare order.
     *
     * @param compMBeans is an array of components to be activated.
     * @throws ApplicationException Throws Exception if activate all the
     *                              components within application fails
     */
    public void activate(ComponentMBean[] compMBeans) throws ApplicationException  {
        // Only requested components that are currently prepared are activated, and they keep the
        // order of prepareOrderedList rather than the order of the request.
        if (debug1.isEnabled() || debug2.isEnabled())
            say("Activate request for " + compMBeans.length + " components");

        Component[] reqMods = compMBToMetaModules(compMBeans);
		
		List requestedMetaModulesList = Arrays.asList(reqMods);
		Iterator orderedPrepareModuleList = prepareOrderedList.iterator();
		ArrayList removedOrderedprepareModulesList = new ArrayList(compMBeans.length);
		
		// considering only prepared modules
		while(orderedPrepareModuleList.hasNext()){
			Component current = (Component)orderedPrepareModuleList.next();
			if(requestedMetaModulesList.contains(current))
				removedOrderedprepareModulesList.add(current);
		}

        Component[] candidateMods = (Component[])(removedOrderedprepareModulesList.toArray(new Component[] {}));


        if (debug1.isEnabled() || debug2.isEnabled()) {
            say (candidateMods.length + " modules to activate");
        }

        // Components are activated first and then started; caches start only after both steps
        // succeed.
        activate(candidateMods);
        start(candidateMods);

        startEJBCache();
           
        if (debug2.isEnabled())
            dumpAppEnv();

        currentStatus = 2;
    }

    /**
     * Activates each component with its node's loader. The first ModuleException deactivates and
     * rolls back the whole application before it is thrown. After a run without error, events 4
     * and 2 follow the first prepare or a listener reload.
     */
    private void activate(Component[] mMods) throws ApplicationException  {
        for(int i=0;i< mMods.length;i++) {
            String nameOfModuleWhichFailed =
                            mMods[i].getComponentMBean().getName();

            Module mod=mMods[i].getModule();
            GenericClassLoader cl = mMods[i].getClassLoader();
            try {
                activateModule(cl, mMods[i]);
            } catch (ModuleException ex) {
                ApplicationException appEx=null;
                try {
                    // need to cleanup the modules that we have activated so far.
                    deactivate();
                    rollback();
                }catch(ApplicationException rollbackException){
                    appEx=new ApplicationException("activate failed for "+
                                    nameOfModuleWhichFailed,rollbackException);
                }
                if(appEx == null) {
                    appEx=new ApplicationException("activate failed for "+nameOfModuleWhichFailed);
                }
                if (debug1.isEnabled() || debug2.isEnabled())
                    ex.printStackTrace();
                appEx.addError(nameOfModuleWhichFailed,ex.getMessage());
                if(ex.getTargetException() != null)
                    appEx.setTargetException(nameOfModuleWhichFailed,ex.getTargetException());
                throw appEx;
            }
        }

        // Both flags are cleared only after the events go out without error.
        if (firstPrepare || listenerReInit) {
            notify(4);
            notify(2);
            // reset it after redeploying listeners
            if (listenerReInit)
                listenerReInit = false;
            if (firstPrepare)
                firstPrepare = false;
        }

    }

    /**
     * Deactivates all active components within the application.
     *
     * @throws ApplicationException Throws Exception if deactivating the
     *                              components within application fails
     *
     */
    public void deactivate() throws ApplicationException {
        // Deactivates every active component after sending event 5; with nothing active it returns
        // without the event and leaves currentStatus unchanged.
        if (debug1.isEnabled() || debug2.isEnabled())
            say ("DEACTIVATE " + info.getApplicationName());

        Component[] mMods =
            (Component[])activeOrderedList.toArray(new Component[] {});
        if (debug1.isEnabled() || debug2.isEnabled())
            say(mMods.length+" Modules to deactivate.");
        if (mMods.length==0)
            return;
        notify(5);

        deactivate(mMods);

        currentStatus = 1;
    }

    /**
     * Deactivates the selected active components within the application.
     *
     * @throws ApplicationException Throws Exception if deactivating the
     *                              components within application fails
     *
     */
    public void deactivate(ComponentMBean[] compMBeans)
            throws ApplicationException  {
        // Deactivates only the named components; event 5 goes out first only when they cover every
        // component of the application.
        if (debug1.isEnabled() || debug2.isEnabled()) {
            say("Deactivate request for "+compMBeans.length+" components: "+arrayToString(compMBeans));
        }

        // When all the components are affected, notify the listeners as
        // deactivate() does.
        if (allModulesChanged(compMBeans)) notify(5);
        deactivate(compMBToMetaModules(compMBeans));
    }

    /**
     * Maps beans to their Component objects by object name, skipping nulls and unknown beans. The
     * array is walked from its end, so the result is in reverse input order.
     */
    private Component[] compMBToMetaModules(ComponentMBean[] compMBeans){
        Component mMod=null;
        ArrayList mModList=new ArrayList();

        for(int i=compMBeans.length-1;compMBeans!=null && i>=0;i--){
            if(compMBeans[i]!=null &&
            (mMod=(Component)components.get(compMBeans[i].getObjectName().toString()))!=null){
                mModList.add(mMod);
            }
        }
        if(!mModList.isEmpty())
            return (Component[])mModList.toArray(new Component[0]);
        return new Component[0];
    }

    /**
     * Deactivates in reverse descriptor order, collecting failures. Event 7 goes out only when
     * every component was deactivated; a listener failure on that event is logged, not thrown.
     */
    private void deactivate(Component[] compMB) throws ApplicationException {
		Component[] orderedMetaModules = orderMetaModulesFromDD(compMB);
        ApplicationException appEx=null;

        for(int i=orderedMetaModules.length-1; i>=0; i--){
            String nameOfModuleWhichFailed =
			orderedMetaModules[i].getComponentMBean().getName();
            Module mod = orderedMetaModules[i].getModule();

            try {
                deactivateModule(orderedMetaModules[i]);
            } catch(ModuleException ex) {
                if(debug1.isEnabled() || debug2.isEnabled())
                    ex.printStackTrace();
                if(appEx == null)
                    appEx = new ApplicationException("deactivate failed()");
                appEx.addError(nameOfModuleWhichFailed,ex.getMessage());
                if(ex.getTargetException() != null)
                    appEx.setTargetException(nameOfModuleWhichFailed, ex.getTargetException());
            }
        }

        if(appEx != null) {
            throw appEx;
        }
	try { 
	    notify(7);
	} catch (ApplicationException e) {
	    J2EELogger.logExceptionOnDestroyedEvent(this.name, e);
	}
    }
	/**
	 * Orders the components as the JDBC pools of weblogic-application.xml
	 * and the modules of application.xml are ordered.
	 *
	 * @param metaModules the components to order
	 */
	private Component[] orderMetaModulesFromDD(Component[] metaModules){

		/* The JDBC pools come first in descriptor order, then the modules
		   in the order of application.xml.  Components that appear in
		   neither are reported and left out of the result.
		 */
		if(metaModules==null || metaModules.length<2){
			// With fewer than two components, or with no descriptor or no modules in
			// application.xml, the input array is returned unchanged.
			if (debug1.isEnabled() || debug2.isEnabled())
				Debug.say("Less than 2 components. Returning the same");
			return metaModules;
		}

		if(appDescMBean == null){
			if (debug1.isEnabled() || debug2.isEnabled())
				Debug.say("no app descriptor. Returning the same");
			return metaModules;
		}

        J2EEApplicationDescriptorMBean ad =
				appDescMBean.getJ2EEApplicationDescriptor();
		if(ad == null){
			if (debug1.isEnabled() || debug2.isEnabled())
				Debug.say("application.xml doesnot exist. Returning the same");
			return metaModules;
		}

        ModuleMBean[] moduleBeans = ad.getModules();
		if(moduleBeans==null || moduleBeans.length==0){
			if (debug1.isEnabled() || debug2.isEnabled())
				Debug.say("No modules in the application.xml file. Returning the same");
			return metaModules;
		}

		// Example: pools [ds1] and modules [web.war, ejb.jar] turn input [ejb.jar, web.war, ds1]
		// into [ds1, web.war, ejb.jar]. Pools are matched by name, modules by URI, and anything
		// matched by neither is logged and left out.
		ArrayList result = new ArrayList();
		ArrayList moduleComponentContainers = new ArrayList(Arrays.asList(metaModules));
		
		WeblogicApplicationMBean wAppBean =
							appDescMBean.getWeblogicApplicationDescriptor();
		int index;
		if(wAppBean!=null){
			JdbcConnectionPoolMBean[] pooldas = wAppBean.getJdbcConnectionPools();
			if((debug1.isEnabled() || debug2.isEnabled()) && pooldas!=null)
				Debug.say(" no of pools is :"+pooldas.length);
			for(int i=0;pooldas!=null && i<pooldas.length; i++){
				String name = pooldas[i].getDataSourceName();
				index = -1;
				// Checking if the names match.
				for(int j=0; j<moduleComponentContainers.size(); j++){
					if(name.
						equals(((Component)moduleComponentContainers.get(j)).getComponentMBean().getName())){
							index = j;
						break;
					}
				}
				if(index == -1) {
					if(debug1.isEnabled() || debug2.isEnabled())
						Debug.say("JDBC pool with Name :"+name+" is not part of this deployment operation.");
				}
				else{
					if(debug1.isEnabled() || debug2.isEnabled())
						Debug.say("JDBC pool with Name :"+name+" added to result list");
					// Removing the match from the working list means each component is placed
					// once.
					result.add(moduleComponentContainers.remove(index));
				}
			}
		}
		for(int i=0; i<moduleBeans.length; i++){
			String moduleURI = moduleBeans[i].getModuleURI();
			index = -1;
			// Checking if the moduleURIs match.
			for(int j=0; j<moduleComponentContainers.size(); j++){
				if(moduleURI.
					equals(((Component)moduleComponentContainers.get(j)).getComponentMBean().getURI())){
						index = j; 
					break;
				}
			}
			// a module of application.xml may not be part of this operation
			if(index == -1) {
				if(debug1.isEnabled() || debug2.isEnabled())
					Debug.say( "Module with URI :"+moduleURI+" is not part of this deployment operation.");
			}
			else{
				if(debug1.isEnabled() || debug2.isEnabled())
					Debug.say("Component without URI :"+moduleURI+" added to result list");
				result.add(moduleComponentContainers.remove(index));
			}
			// The scan stops as soon as every component has been placed.
			if(moduleComponentContainers.size() == 0)
				break;
		}
		
		// Printing out the unidentified modules
		if(moduleComponentContainers.size()!=0){
			for(int i=0;i<moduleComponentContainers.size();i++)
				Debug.say("ERROR :"+((Component)moduleComponentContainers.get(i)).getComponentMBean().getName()+
							" is not identified for the deployment operation." );
				
		}
		return (Component[])result.toArray(new Component[] {});
	}

    /**
     * Deactivates, rolls back and removes every module, unregisters the runtime bean, then deletes
     * the exploded copy and the APP-INF extraction. Each step throws on failure, so later steps
     * run only when earlier ones succeed.
     */
    public void remove() throws ApplicationException {
        deactivate();
        rollback();
        remove((Component[])(components.values().toArray(new Component[] {})));
        removeRuntimeMBean();
        if (prepareXploded) {
            FileUtils.remove(new File(xplodedPreparePath));
            prepareXploded = false;
            xplodedPreparePath = null;
        }
        // Cleanup the APP-INF dir
        removeAppInfTempDir();
    }

    /**
     * Deletes the APP-INF extraction directory that getNewApplicationClassLoader created, computed
     * from the same server and application names.
     */
    private void removeAppInfTempDir() {
        File extractDir = null;

        String tempPath = extractor.generateTempPath(
            Admin.getInstance().getServerName(),
            this.getApplicationName());

        extractDir = new File(tempDir, tempPath);
        if ((extractDir.exists()) && (extractDir.isDirectory()))
            FileUtils.remove(extractDir);

    }

    /**
     * Calls remove on every module, whatever its status. Failures are collected under the
     * application name and thrown after all modules have been tried.
     */
    private void remove(Component[] mMods) throws ApplicationException {
        ApplicationException appEx = null;

        for (int i = 0; i < mMods.length; i++) {
            try {
                mMods[i].getModule().remove();
            }
            catch (ModuleException ex1) {
                if (debug1.isEnabled() || debug2.isEnabled())
                    ex1.printStackTrace();
                if (appEx == null)
                    appEx = new ApplicationException("remove failed()");
                appEx.addError(name, ex1.getMessage());
                if (ex1.getTargetException() != null)
                    appEx.setTargetException(name, ex1.getTargetException());
            }
        }
        if (appEx != null) {
            throw appEx;
        }
    }

    /**
     * Returns the deployment descriptor loaded for the specified module.
     *
     * @param relModulePath is the module path relative to the application
     *             path.
     */

    public TopLevelDescriptorMBean getDescriptorRoot(String relModulePath)
                        throws IllegalArgumentException {
        // Looks up by the same canonical path key that loadDescriptors uses, so a relative path
        // for a module whose descriptor was never loaded finds nothing.
        String key = null;
        try {
            key = (new File(getPath()+File.separator+relModulePath)).
                                getCanonicalPath();
        } catch (IOException ex) {
            if (debug1.isEnabled() || debug2.isEnabled()) {
                ex.printStackTrace();
            }
            throw new IllegalArgumentException("Bad modulePath.");
        }
        TopLevelDescriptorMBean result =
                        (TopLevelDescriptorMBean)moduleDescriptors.get(key);
        if (debug1.isEnabled() || debug2.isEnabled())
            say ("returning TopLevelDescriptorMBean : "+result.getName());
        return result;
    }

    /**
     * Returns the ApplicationDescriptorMBean from the last prepare operation
     *
     * <p>This method can return null if deployment descriptors couldn't be
     * loaded</p>
     */
    public ApplicationDescriptorMBean getApplicationDescriptor() {
        // Null until descriptors are loaded, and it stays null for a non-ear application that was
        // not given one.
        return appDescMBean;
    }
    /**
     * Returns the config bean that represents this deployed application.
     */
    public ApplicationMBean getMBean() {
        return appMBean;
    }

    public ApplicationRuntimeMBean getRuntimeMBean() {
        return runtimeMBean;
    }

    /**
     * Tags start at 1 and increase with each registration; 0 is returned for a null callback,
     * which is not stored.
     */
    private int callbackTag = 0;
    private Hashtable callbacks = new Hashtable();

    public int registerCallback(ApplicationContainerCallback callback) {
        int key = 0;

        if (callback!=null) {
            key = ++callbackTag;
            callbacks.put(new Integer(callbackTag), callback);
        }

        if (debug1.isEnabled() || debug2.isEnabled()) {
            say("registered callback with tag: "+key);
        }

        return key;
    }

    /**
     * Returns true only when a callback was registered under the tag.
     */
    public boolean deregisterCallback(int key) {
        boolean dbg = (debug1.isEnabled() || debug2.isEnabled());

        if (dbg) {
            say("dereg callback with tag: "+key);
        }
        ApplicationContainerCallback rac =
            (ApplicationContainerCallback)callbacks.remove(new Integer(key));

        if (rac==null && dbg) {
            say("dereg failed");
        }

        return rac!=null;
    }
    /**
     * Scratch list: getRelevantComponents adds the local components and orderComponentMBsFromDD
     * moves the matched ones out; whatever remains is logged as having no module in the
     * descriptor.
     */
    private ArrayList locallyTargetedComps = new ArrayList();

    /**
     * Transition kinds passed to invokeCallback, which calls begin, end or failed on each
     * callback.
     */
    private static final int TRANS_BEGIN = 0;
    private static final int TRANS_END = 1;
    private static final int TRANS_FAIL = 2;

    /**
     * Returns the components targeted to this server or its cluster,
     * ordered by the application descriptor, and records their web
     * deployment info.
     */
    private ComponentMBean[] getRelevantComponents(ComponentMBean[] compMBeans) {
        // A component is local when a target is this server, or a ClusterMBean named like this
        // server's cluster. A web component can also become local through a virtual host whose
        // targets match, and it gets a WebDeployInfo entry either way.
        for (int i = 0; i < compMBeans.length; i++) {
            WebDeployInfo webDeployInfo = new WebDeployInfo();
            boolean targeted = false;
            TargetMBean[] targets = compMBeans[i].getTargets();
            if (debug1.isEnabled() || debug2.isEnabled())
                say(targets.length+" target(s)");

            for (int j = 0; j < targets.length; j++) {
                boolean clusterTarget = targets[j] instanceof ClusterMBean &&
                    isInCluster && clusterName.equals(targets[j].getName());
                if (clusterTarget || serverName.equals(targets[j].getName())) {
                    locallyTargetedComps.add(compMBeans[i]);
                    targeted = true;
                    // deployOnDefaultWebServer is set only for a direct target; a web component
                    // reached only through a virtual host leaves it false.
                    if (compMBeans[i] instanceof WebDeploymentMBean)
                        webDeployInfo.deployOnDefaultWebServer = true;
                    break;
                }
            }

            if (compMBeans[i] instanceof WebDeploymentMBean) {
                ArrayList localVhosts = new ArrayList();
                WebDeploymentMBean webMBean = (WebDeploymentMBean)compMBeans[i];
                VirtualHostMBean[] vhosts = webMBean.getVirtualHosts();
                if ((debug1.isEnabled() || debug2.isEnabled()) && vhosts.length > 0)
                    say(vhosts.length+" Virtual Host(s)");

                // Each virtual host is added once, at its first local target; the first such host
                // also counts the component as targeted.
                for (int j = 0; j < vhosts.length; j++) {
                    TargetMBean[] vhostTargets = vhosts[j].getTargets();
                    for (int k = 0; k < vhostTargets.length; k++) {
                        TargetMBean target = vhostTargets[k];
                        if ((target instanceof ClusterMBean && isInCluster &&
                             clusterName.equals(target.getName())) ||
                            serverName.equals(target.getName())) {
                            localVhosts.add(vhosts[j]);
                            if (!targeted) {
                                locallyTargetedComps.add(webMBean);
                                targeted = true;
                            }
                            break;
                        }
                    }
                }
                if (localVhosts.size() > 0)
                    webDeployInfo.vhosts =
                        (VirtualHostMBean[])localVhosts.toArray(new VirtualHostMBean[0]);
                if (localVhosts.size() > 0 || targeted)
                    webDeployMap.put(webMBean.getName(), webDeployInfo);
            }
        }

        // Ordering reads locallyTargetedComps, which the loop above filled.
        ArrayList ordered = orderComponentMBsFromDD(appDescMBean);

        // whatever is left has no module in the descriptor
        if (!locallyTargetedComps.isEmpty()) {
            for (int i = 0; i < locallyTargetedComps.size(); i++) {
                ComponentMBean cmb = (ComponentMBean)locallyTargetedComps.get(i);
                J2EELogger.logNoModuleForTargetCompMB(cmb.getName(), cmb.getType());
            }
        }
        return (ComponentMBean[])ordered.toArray(new ComponentMBean[0]);
    }

    /**
     * Moves the locally targeted components into a list ordered by the
     * JDBC pools and the modules of the descriptors.
     */
    private ArrayList orderComponentMBsFromDD(ApplicationDescriptorMBean appDD) {
        // Without a descriptor the components keep the order of the component beans. Otherwise
        // pools come first in weblogic-application.xml order, then modules in application.xml
        // order, while alt descriptors and web context roots are recorded on the way.
        ArrayList result = new ArrayList();
        if (appDD == null) {
            if (debug1.isEnabled() || debug2.isEnabled())
                say("No app descriptor, deploying per order of comp MBeans");
            result = new ArrayList(locallyTargetedComps);
            locallyTargetedComps.clear();
        }
        else {
            WeblogicApplicationMBean wlDD = appDD.getWeblogicApplicationDescriptor();
            J2EEApplicationDescriptorMBean stdDD = appDD.getJ2EEApplicationDescriptor();
            ModuleMBean[] moduleBeans = null;
            if (stdDD != null)
                moduleBeans = stdDD.getModules();
            if (debug1.isEnabled() || debug2.isEnabled()) {
                int count = (moduleBeans == null) ? 0 : moduleBeans.length;
                say(count+" components found in the j2ee descriptor.");
            }

            JdbcConnectionPoolMBean[] pools = null;
            if (wlDD != null)
                pools = wlDD.getJdbcConnectionPools();
            // Pools are matched to components by data source name and removed from the scratch
            // list, so each is placed once.
            for (int i = 0; pools != null && i < pools.length; i++) {
                int index = getCompMBeanFromName(locallyTargetedComps, pools[i].getDataSourceName());
                if (index != -1) {
                    result.add(locallyTargetedComps.get(index));
                    locallyTargetedComps.remove(index);
                }
            }

            for (int i = 0; moduleBeans != null && i < moduleBeans.length; i++) {
                int index = getCompMBeanFromURI(locallyTargetedComps, moduleBeans[i].getModuleURI());
                if (index != -1) {
                    ComponentMBean cmb = (ComponentMBean)locallyTargetedComps.get(index);
                    result.add(cmb);
                    locallyTargetedComps.remove(index);
                    // An alt-dd URI is recorded under the component name for setAltDD.
                    String altDDURI = moduleBeans[i].getAltDDURI();
                    if (altDDURI != null)
                        altDDs.put(cmb.getName(), altDDURI);
                    if (moduleBeans[i] instanceof WebModuleMBean) {
                        String contextRoot = ((WebModuleMBean)moduleBeans[i]).getContextRoot();
                        if (contextRoot != null) {
                            String cmbName = cmb.getName();
                            // The context root is stored in the WebDeployInfo that
                            // getRelevantComponents made for this locally targeted web component.
                            WebDeployInfo webDeployInfo = (WebDeployInfo)webDeployMap.get(cmbName);
                            webDeployInfo.contextRootFromAppDD = contextRoot;
                            webDeployMap.put(cmbName, webDeployInfo);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the index of the first component with this URI, or -1.
     */
    static int getCompMBeanFromURI(List compMBeans, String uri) {
        for (int i = 0; i < compMBeans.size(); i++) {
            if (uri.equals(((ComponentMBean)compMBeans.get(i)).getURI()))
                return i;
        }
        return -1;
    }

    /**
     * Returns the index of the first component with this name, or -1.
     */
    static int getCompMBeanFromName(List compMBeans, String compName) {
        for (int i = 0; i < compMBeans.size(); i++) {
            if (compName.equals(((ComponentMBean)compMBeans.get(i)).getName()))
                return i;
        }
        return -1;
    }

    /**
     * Components are keyed by the object name string, so each component bean gets one Module for
     * the life of the container unless the component is replaced.
     */
    private Module getOrCreateModule(ComponentMBean compMBean, String taskId)
        throws ModuleException {
        String key = compMBean.getObjectName().toString();
        Component component = (Component)components.get(key);
        if (component != null)
            return component.getModule();
        return createModule(compMBean, taskId);
    }

    private Module createModule(ComponentMBean compMBean, String taskId)
        throws ModuleException {
        return createModule(compMBean, taskId, null);
    }

    /**
     * Asks each factory in turn; the first module returned is used. JDBC pools are passed their
     * descriptor from weblogic-application.xml and are skipped when there is none; other
     * components get their path under the application. A new module sets the component status and
     * runtime state to 0.
     */
    private Module createModule(ComponentMBean compMBean, String taskId,
                                Component existing) throws ModuleException {
        Module mod = null;
        for (Iterator it = moduleFactories.iterator(); it.hasNext();) {
            ModuleFactory factory = (ModuleFactory)it.next();
            if (compMBean instanceof JDBCPoolComponentMBean) {
                JdbcConnectionPoolMBean poolDescriptor = getPoolDescriptor(compMBean);
                if (poolDescriptor != null)
                    mod = factory.createModule(getPath(), poolDescriptor, taskId, this, info);
            }
            else {
                mod = factory.createModule(getPath()+File.separator+compMBean.getURI(),
                                           compMBean, taskId, this, info);
            }
            if (mod == null)
                continue;

            String uri = compMBean.getURI();
            Component component = existing;
            if (component == null) {
                component = new Component(compMBean, mod);
                // A URI not yet in the tree is placed here: most modules share the root loader,
                // while web and connector modules get an undeclared child node annotated with the
                // application and component names.
                if (moduleClassLoaders.get(uri) == null) {
                    if (!(compMBean instanceof WebAppComponentMBean) &&
                        !(compMBean instanceof ConnectorComponentMBean)) {
                        addToClassLoaderMaps(uri, classloaderTree, null);
                    }
                    else {
                        // web and connector modules get a classloader of their own
                        Annotation a = new Annotation(name, compMBean.getName());
                        CLNode node = new CLNode(classloaderTree, compMBean, a);
                        node.setDeclared(false);
                        addToClassLoaderMaps(uri, node, a);
                    }
                }
            }
            component.setModule(mod);
            component.setStatus(0);
            setRuntimeState(mod, 0);
            // The component joins its node's component list, which componentsWithVisibility later
            // reads.
            CLNode clNode = getCLNode(component);
            if (clNode != null)
                clNode.addComponent(component);
            components.put(compMBean.getObjectName().toString(), component);
            break;
        }
        return mod;
    }

    /**
     * A null URI, which JDBC pools have, yields no node; a URI missing from the map is an internal
     * error.
     */
    private CLNode getCLNode(Component component) throws ModuleException {
        String uri = component.getComponentMBean().getURI();
        if (uri == null)
            return null;
        CLNode node = (CLNode)moduleClassLoaders.get(uri);
        if (node == null)
            throw new weblogic.utils.AssertionError("Could not find classloader for "+
                uri+" in "+moduleClassLoaders);
        return node;
    }

    /**
     * Returns the classloader nodes of the given components and checks
     * that every module sharing them is part of the request.
     */
    private Set checkForClassLoaderConsistency(Component[] mMods)
        throws ApplicationException {
        // Collects the classloader nodes of the given components and checks that the request
        // covers every component sharing them. Nothing is checked before the first prepare or
        // after a full rollback.
        Set parents = new HashSet();
        if (currentStatus == 3 || currentStatus == 0)
            return parents;

        Set uris = getURIs(mMods);
        if (uris.size() == 0)
            return parents;

        Set affectedUris = new HashSet();
        // Example: the root holds ejb.jar and has child web.war. A request for ejb.jar alone
        // affects both URIs, and if web.war is prepared or active, checkAllDeclared throws.
        for (int i = mMods.length-1; i >= 0; i--) {
            Component component = mMods[i];
            // Components in status 0 have nothing to undo, so their nodes are not collected.
            if (component.getStatus() != 0) {
                String compName = component.getComponentMBean().getName();
                try {
                    CLNode clNode = getCLNode(component);
                    if (clNode != null) {
                        affectedUris.addAll(clNode.uriFullSet());
                        parents.add(clNode);
                    }
                } catch (ModuleException ex) {
                    Loggable l = J2EELogger.logClassLoaderNotFoundLoggable(
                        component.toString(), ex);
                    l.log();
                    throw new ApplicationException(l.getMessage());
                }
            }
        }
        checkAllDeclared(affectedUris, uris);
        return parents;
    }

    /**
     * Null URIs, as from JDBC pools, are left out.
     */
    private Set getURIs(Component[] mMods) {
        Set uris = new HashSet();
        for (int i = 0; i < mMods.length; i++) {
            String uri = mMods[i].getComponentMBean().getURI();
            if (uri != null)
                uris.add(uri);
        }
        return uris;
    }

    /**
     * Throws when a prepared or active component, or its URI, is affected
     * but not requested.
     */
    private void checkAllDeclared(Set affected, Set requested)
        throws ApplicationException {
        if (debug1.isEnabled() || debug2.isEnabled()) {
            say("checkAllDeclared: Components: "+components);
            say("checkAllDeclared: Affected:   "+affected);
        }
        for (Iterator it = prepareOrderedList.iterator(); it.hasNext();) {
            Component component = (Component)it.next();
            String uri = component.getUri();
            if (affected.contains(component) && !requested.contains(component)) {
                Loggable l = J2EELogger.logClassLoaderReloadDependencyLoggable(
                    componentSetToUriSet(affected).toString(),
                    componentSetToUriSet(requested).toString());
                l.log();
                throw new InvalidRedeployRequestException(l.getMessage());
            }
            if (affected.contains(uri) && !requested.contains(uri)) {
                Loggable l = J2EELogger.logClassLoaderReloadDependencyLoggable(
                    affected.toString(), requested.toString());
                l.log();
                throw new InvalidRedeployRequestException(l.getMessage());
            }
        }
        for (Iterator it = activeOrderedList.iterator(); it.hasNext();) {
            Component component = (Component)it.next();
            String uri = component.getUri();
            if (affected.contains(component) && !requested.contains(component)) {
                Loggable l = J2EELogger.logClassLoaderReloadDependencyLoggable(
                    componentSetToUriSet(affected).toString(),
                    componentSetToUriSet(requested).toString());
                l.log();
                throw new InvalidRedeployRequestException(l.getMessage());
            }
            if (affected.contains(uri) && !requested.contains(uri)) {
                Loggable l = J2EELogger.logClassLoaderReloadDependencyLoggable(
                    affected.toString(), requested.toString());
                l.log();
                throw new InvalidRedeployRequestException(l.getMessage());
            }
        }
    }

    private boolean poolExists(String poolName) {
        for (Iterator it = components.values().iterator(); it.hasNext();) {
            Component component = (Component)it.next();
            if (component.getComponentMBean() instanceof JDBCPoolComponentMBean)
                return poolName.equals(component.getComponentMBean().getName());
        }
        return false;
    }

    /**
     * Asks the factories in order and returns the first module built for the XML element, or null
     * when none accepts it.
     */
    private Module createModule(XMLElementMBean xmlMBean, String taskId)
        throws ModuleException {
        for (Iterator it = moduleFactories.iterator(); it.hasNext();) {
            ModuleFactory factory = (ModuleFactory)it.next();
            Module mod = factory.createModule(getPath(), xmlMBean, taskId, this, info);
            if (mod != null)
                return mod;
        }
        return null;
    }

    /**
     * A module without a runtime bean is skipped; the state codes match the Component status
     * codes.
     */
    private void setRuntimeState(Module mod, int state) {
        ComponentRuntimeMBean crt = mod.getRuntimeMBean();
        if (crt != null) {
            if (debug1.isEnabled() || debug2.isEnabled())
                say("Setting deployment state on "+crt.getName()+" to "+state);
            crt.setDeploymentState(state);
        }
        else if (debug1.isEnabled() || debug2.isEnabled()) {
            say("No runtime available for module : "+mod);
        }
    }

    /**
     * Every registered callback gets the names of the modules that were prepared again on a new
     * classloader; the set may be empty.
     */
    private void invokeSecurityServiceCallback(Set names) {
        if (debug1.isEnabled() || debug2.isEnabled()) {
            say("Informing the security service with names :"+names);
        }
		
        for (Iterator it = callbacks.values().iterator(); it.hasNext();)
            ((ApplicationContainerCallback)it.next()).notifySecurityServiceCallback(names);
    }

    /**
     * An unknown transition kind calls nothing.
     */
    private void invokeCallback(
    String name, int from, int to,
    int trans, ApplicationContainerCallback rac) {
        switch (trans) {
            case TRANS_BEGIN:
                rac.beginTransition(name, from, to);
                break;
            case TRANS_END:
                rac.endTransition(name, from, to);
                break;
            case TRANS_FAIL:
                rac.failedTransition(name, from, to);
                break;
        }
    }

    /**
     * The table is cloned, so a callback that registers or deregisters during the loop does not
     * change this pass.
     */
    private void invokeCallbacks(String name,
                                 int from, int to, int trans) {
        Hashtable clone = (Hashtable)callbacks.clone();
        for (Iterator it = clone.values().iterator(); it.hasNext();)
            invokeCallback(name, from, to, trans, (ApplicationContainerCallback)it.next());
    }

    private void beginCallbacks(String name,
			       int from, int to) {
        invokeCallbacks(name, from, to, TRANS_BEGIN);
    }

    private void endCallbacks(String name,
			     int from, int to) {
        invokeCallbacks(name, from, to, TRANS_END);
    }

    private void failCallbacks(String name,
			      int from, int to) {
        invokeCallbacks(name, from, to, TRANS_FAIL);
    }

    /**
     * Prepares one module. On success it joins prepareOrderedList, leaves activeOrderedList and
     * gets status 1. On a runtime or module exception, the failed callbacks run, the exception is
     * rethrown, and the lists and status stay unchanged.
     */
    private void prepareModule(GenericClassLoader cnfgLocalCL,
                                             Component mMod, boolean fullPrepare)
                                throws ModuleException {
        int from = mMod.getStatus();
        int to = 1;
        Module mod = mMod.getModule();
        String name = mMod.getComponentMBean().getName();
        try {
            beginCallbacks(name, from, to);
	    if (debug1.isEnabled() || debug2.isEnabled())
	        say("Preparing Module: " +  name + " with " + cnfgLocalCL);
            mod.prepare(cnfgLocalCL);
            if (!prepareOrderedList.contains(mMod))
                prepareOrderedList.add(mMod);
            if(activeOrderedList.contains(mMod))
                activeOrderedList.remove(mMod);
            mMod.setStatus(1);
            setRuntimeState(mod, 1);
            if (debug1.isEnabled() || debug2.isEnabled()) {
                say("Prepared Module : "+name);
            }
            endCallbacks(name, from, to);
        } catch (RuntimeException ex) {
            failCallbacks(name, from, to);
            throw ex;
        } catch (ModuleException ex) {
            failCallbacks(name, from, to);
            throw ex;
        }
    }

    /**
     * Like prepareModule but passes the local virtual hosts, the default-server flag and the
     * context root. Without a WebDeployInfo entry the module is not prepared, yet the end
     * callbacks still run.
     */
    private void prepareWebModule(GenericClassLoader cnfgLocalCL,
                                             Component mMod, boolean fullPrepare)
                                throws ModuleException {
        int from = mMod.getStatus();
        int to = 1;
        WebAppModule mod = (WebAppModule)mMod.getModule();
        String name = mMod.getComponentMBean().getName();
        WebDeployInfo webDeployInfo = (WebDeployInfo)webDeployMap.get(name);
        try {
            beginCallbacks(name, from, to);
            if (webDeployInfo != null) {
                if (debug1.isEnabled() || debug2.isEnabled())
                    say("Preparing Module : "+name+"/"+
                        webDeployInfo.contextRootFromAppDD);
	        if (debug1.isEnabled() || debug2.isEnabled()) 
                    say("Preparing Module: " +  name + " with " + cnfgLocalCL);
                mod.prepare(cnfgLocalCL,
                            webDeployInfo.vhosts, 
                            webDeployInfo.deployOnDefaultWebServer,
                            webDeployInfo.contextRootFromAppDD);
                if (!prepareOrderedList.contains(mMod))
                    prepareOrderedList.add(mMod);
                if(activeOrderedList.contains(mMod))
                    activeOrderedList.remove(mMod);
                mMod.setStatus(1);
                setRuntimeState(mod, 1);
                if (debug1.isEnabled() || debug2.isEnabled())
                    say("Prepared Module : "+name);
            }
            endCallbacks(name, from, to);
        } catch (RuntimeException ex) {
            failCallbacks(name, from, to);
            throw ex;
        } catch (ModuleException ex) {
            failCallbacks(name, from, to);
            throw ex;
        }
    }

    /**
     * Rolls back one module in status 1; any other status returns at once, so active modules need
     * deactivateModule first. The Introspector caches are flushed after every rollback. Rolling
     * back the last prepared or active module sends event 6, closes the classloader tree and sets
     * currentStatus to 0.
     */
    private void rollbackModule(Component mMod) throws ModuleException, ApplicationException {
        double startTime = 0;

        if (debug1.isEnabled() || debug2.isEnabled())
            startTime = System.currentTimeMillis();

        int from = mMod.getStatus();
        int to = 0;

        if(mMod.getStatus() != 1) {
            // the module is deactivated already or is NOT at all prepared
            return;
        }
        Module mod = mMod.getModule();
        String name = mMod.getComponentMBean().getName();
        try {
            beginCallbacks(name, from, to);
            mod.rollback();
            cleanupDependencyClassLoaders(mMod);
            prepareOrderedList.remove(mMod);
            mMod.setStatus(0);
            setRuntimeState(mod, 0);
            Introspector.flushCaches();

            if(debug1.isEnabled() || debug2.isEnabled()) {
                say("Rolled back "+mMod.getComponentMBean().getName());
            }

            if (prepareOrderedList.size() == 0 &&
                activeOrderedList.size() == 0) {
                if (debug1.isEnabled() || debug2.isEnabled()) {
                   say("Releasing application classloader");
                }
                notify(6);
                cleanupClassloaderTree();
                currentStatus = 0;
            }
            else if (debug1.isEnabled() || debug2.isEnabled()) {
                say("Prepare List Size = "+prepareOrderedList.size()+
                    "\tActive List Size = "+activeOrderedList.size()+"\n\t"+
                    prepareOrderedList+"\n\t"+activeOrderedList);

            }
            endCallbacks(name, from, to);
        } catch (RuntimeException ex) {
            failCallbacks(name, from, to);
            throw ex;
        } catch (ModuleException ex) {
            failCallbacks(name, from, to);
            throw ex;
        }

        if (debug1.isEnabled() || debug2.isEnabled()) {
            double seconds = (System.currentTimeMillis()-startTime) / 1000;
            say("Rolled back "+mMod+" in "+seconds+" seconds.");
        }
    }

    /**
     * Closes every loader in the tree and clears the URI map and the structure flag; dependency
     * loaders get a fresh map.
     */
    private void cleanupClassloaderTree(){
        if (classloaderTree != null){
            classloaderTree.close();
            classloaderTree = null;
        }
        classloaderStructureDefined = false;
        moduleClassLoaders.clear();
        dependencyClassLoaders = new ConcurrentHashMap();
    }

    /**
     * Activates one module in status 1; any other status is skipped. On success it moves from
     * prepareOrderedList to activeOrderedList with status 2.
     */
    private void activateModule(GenericClassLoader cnfgLocalCL,
                                         Component mMod)
                                throws ModuleException {
        int from = mMod.getStatus();
        int to = 2;

        if (mMod.getStatus() != 1) return;
        Module mod = mMod.getModule();
        String name = mMod.getComponentMBean().getName();
        try {
            beginCallbacks(name, from, to);
            mod.activate(cnfgLocalCL);
            prepareOrderedList.remove(mMod);
            if (!activeOrderedList.contains(mMod))
                activeOrderedList.add(mMod);
            mMod.setStatus(2);
            setRuntimeState(mod, 2);
            if (debug1.isEnabled() || debug2.isEnabled())
                say("Activated : "+mMod.getComponentMBean().getName());
            endCallbacks(name, from, to);
        } catch (RuntimeException ex) {
            failCallbacks(name, from, to);
            throw ex;
        } catch (ModuleException ex) {
            failCallbacks(name, from, to);
            throw ex;
        }
    }

    /**
     * Deactivates one module in status 2; any other status is skipped. On success it moves back to
     * prepareOrderedList with status 1.
     */
    private void deactivateModule(Component mMod)
        throws ModuleException {
        int from = mMod.getStatus();
        int to = 1;
        if (mMod.getStatus() != 2) return;
        Module mod = mMod.getModule();
        String name = mMod.getComponentMBean().getName();
        try {
            beginCallbacks(name, from, to);
            mod.deactivate();
            activeOrderedList.remove(mMod);
            if(!prepareOrderedList.contains(mMod))
                prepareOrderedList.add(mMod);
            mMod.setStatus(1);
            setRuntimeState(mod, 1);
            if (debug1.isEnabled() || debug2.isEnabled())
                say("Deactivated Module : "+mMod.getComponentMBean().getName());
            endCallbacks(name, from, to);
        } catch (RuntimeException ex) {
            failCallbacks(name, from, to);
            throw ex;
        } catch (ModuleException ex) {
            failCallbacks(name, from, to);
            throw ex;
        }
    }

    /**
     * Returns the classloader-structure element of weblogic-application.xml, or null when any
     * level is missing.
     */
    private ClassloaderStructureMBean getClassloaderStructure() {
        if (appDescMBean == null)
            return null;
        WeblogicApplicationMBean wlDD =
            appDescMBean.getWeblogicApplicationDescriptor();
        if (wlDD == null)
            return null;
        return wlDD.getClassloaderStructure();
    }

    // creates the declared child classloaders named "<level>_<index>"
    private void addClassloaderChildren(CLNode parent, int level,
                                        ClassloaderStructureMBean[] structures) {
        if (structures == null)
            return;
        for (int i = 0; i < structures.length; i++) {
            Annotation a;
            if (level == 1) {
                a = new Annotation(name, level+"_"+i);
            }
            else {
                Annotation parentAnnotation = parent.getClassLoader().getAnnotation();
                a = new Annotation(parentAnnotation, level+"_"+i);
            }
            CLNode node = new CLNode(parent, a);
            node.setDeclared(true);
            addClassloaderModuleInfo(node, structures[i].getModuleRefs(), a);
            addClassloaderChildren(node, level + 1, structures[i].getClassloaderStructures());
        }
    }

    /**
     * Each module-ref URI is attached to the node and registered in both maps.
     */
    private void addClassloaderModuleInfo(CLNode node, ModuleRefMBean[] refs,
                                          Annotation a) {
        if (refs == null)
            return;
        for (int i = 0; i < refs.length; i++)
            addToClassLoaderMaps(refs[i].getModuleUri(), node, a);
    }

    /**
     * Builds the classloader tree from scratch. The root loads APP-INF, a declared structure adds
     * child nodes, every component URI not in the structure is placed, existing Component objects
     * are re-attached, and the result is validated.
     */
    private void initClassLoaderTree() throws ApplicationException {
        // The old tree is closed before the root is created, so getNewApplicationClassLoader reads
        // the finders of the closed root loader.
        if (classloaderTree != null) {
            classloaderTree.close();
            moduleClassLoaders.clear();
        }

        double startTime = 0;
        if (debug1.isEnabled() || debug2.isEnabled())
            startTime = System.currentTimeMillis();

        Annotation a = new Annotation(name);
        classloaderTree = new CLNode(getPath(), a);
        ClassloaderStructureMBean cstr = getClassloaderStructure();
        if (debug2.isEnabled() && cstr != null)
            dumpClassloaderStructure(cstr);

        // With a structure, the root enters annotationMap only through its own module refs;
        // without one it is registered directly.
        if (cstr != null) {
            addClassloaderModuleInfo(classloaderTree, cstr.getModuleRefs(), a);
            addClassloaderChildren(classloaderTree, 1, cstr.getClassloaderStructures());
            classloaderStructureDefined = true;
        }
        else {
            annotationMap.put(a.getAnnotationString(), classloaderTree);
            classloaderStructureDefined = false;
        }

        // modules not in the declared structure
        ComponentMBean[] compMBeans = appMBean.getComponents();
        // URIs not covered by a declared structure get the default placement: a shared root, or an
        // own child node for web and connector modules.
        for (int i = 0; i < compMBeans.length; i++) {
            String uri = compMBeans[i].getURI();
            if ((CLNode)moduleClassLoaders.get(uri) == null) {
                if (!(compMBeans[i] instanceof WebAppComponentMBean) &&
                    !(compMBeans[i] instanceof ConnectorComponentMBean)) {
                    addToClassLoaderMaps(uri, classloaderTree, a);
                }
                else {
                    Annotation moduleAnnotation = new Annotation(name, compMBeans[i].getName());
                    CLNode node = new CLNode(classloaderTree, compMBeans[i], moduleAnnotation);
                    node.setDeclared(false);
                    addToClassLoaderMaps(uri, node, moduleAnnotation);
                }
            }
        }

        // Existing components are attached to the nodes of the new tree so that
        // componentsWithVisibility sees them.
        for (Iterator it = components.values().iterator(); it.hasNext();) {
            Component component = (Component)it.next();
            ComponentMBean cmb = component.getComponentMBean();
            if (cmb != null) {
                String uri = cmb.getURI();
                ((CLNode)moduleClassLoaders.get(uri)).addComponent(component);
            }
        }

        if (debug2.isEnabled()) {
            say(classloaderTree.toXml());
            dumpClassloaderTree("Init");
        }
        if (debug2.isEnabled()) {
            double seconds = (System.currentTimeMillis() - startTime) / 1000;
            say("classloader initialization took " + seconds + " seconds.");
        }
        // validate throws when a declared URI belongs to no component or appears in more than one
        // node.
        classloaderTree.validate();
    }

    /**
     * Adds the URI to the node's list and maps it to the node; a later call for the same URI
     * replaces the mapping, and validate then reports the duplicate in the lists.
     */
    private void addToClassLoaderMaps(String uri, CLNode node, Annotation a) {
        node.addUri(uri);
        moduleClassLoaders.put(uri, node);
        if (a != null)
            annotationMap.put(a.getAnnotationString(), node);
    }

    /**
     * Applies descriptor changes to the existing tree in place. It adds new URIs and declared
     * nodes, drops URIs of modules gone from application.xml, and closes nodes left empty. A full
     * delta that covers every component leaves the tree as it is.
     */
    private void rebuildClassLoaderTree(ComponentMBean[] compMBeans, boolean fullDelta)
        throws ApplicationException {
        if (fullDelta && allModulesChanged(compMBeans)) {
            if (debug1.isEnabled() || debug2.isEnabled())
                say("All modules changed reloaded, init classloader tree");
            return;
        }

        double startTime = 0;
        if (debug2.isEnabled()) {
            dumpClassloaderTree("Rebuilding classloader tree");
            startTime = System.currentTimeMillis();
        }

        Set removedUris = findRemovedModules();
        if (debug2.isEnabled())
            say("Module removes: " + removedUris);

        ClassloaderStructureMBean cstr = getClassloaderStructure();
        // Dropping a classloader structure once one was defined is refused with an
        // ApplicationException.
        if (cstr == null && classloaderStructureDefined) {
            String errormsg = J2EELogger.logClassLoaderStructureRemovedLoggable(
                appMBean.getName()).getMessage();
            throw new ApplicationException(errormsg);
        }

        Map uriAdds = new HashMap();
        Map nodeAdds = new HashMap();
        findClassloaderTreeChanges(cstr, classloaderTree, 0, removedUris, uriAdds, nodeAdds);
        if (debug2.isEnabled()) {
            say("Uri adds: " + uriAdds);
            say("Node adds: " + nodeAdds);
        }

        // New URIs are attached to existing nodes before any new nodes are created.
        for (Iterator it = uriAdds.keySet().iterator(); it.hasNext();) {
            String uri = (String)it.next();
            CLNode node = (CLNode)uriAdds.get(uri);
            addToClassLoaderMaps(uri, node, null);
            if (debug2.isEnabled())
                say("Added " + uri + " to " + node);
        }

        // Each new node is declared under the parent that findClassloaderTreeChanges recorded, and
        // its module refs are registered.
        for (Iterator it = nodeAdds.keySet().iterator(); it.hasNext();) {
            Annotation a = (Annotation)it.next();
            NodeAddInfo addInfo = (NodeAddInfo)nodeAdds.get(a);
            CLNode node = new CLNode(addInfo.parent, addInfo.annotation);
            node.setDeclared(true);
            ModuleRefMBean[] refs = addInfo.refs;
            if (refs != null) {
                for (int i = 0; i < refs.length; i++)
                    addToClassLoaderMaps(refs[i].getModuleUri(), node, a);
            }
        }

        // drop removed modules and close nodes left empty
        for (Iterator it = removedUris.iterator(); it.hasNext();) {
            String uri = (String)it.next();
            CLNode node = (CLNode)moduleClassLoaders.remove(uri);
            if (node != null) {
                Annotation a = node.getAnnotation();
                if (a != null)
                    annotationMap.remove(a);
                node.removeUri(uri);
                // A node is closed and detached only when it has no children and no URIs left; its
                // loader is closed with it.
                if (!node.hasChildren() && node.moduleCount() == 0) {
                    CLNode parent = node.getParent();
                    node.close();
                    if (parent != null)
                        parent.removeChild(node);
                }
            }
        }

        if (debug2.isEnabled()) {
            double seconds = (System.currentTimeMillis() - startTime) / 1000;
            say("classloader rebuild took " + seconds + " seconds.");
        }
        classloaderTree.validate();
    }

    /**
     * Collects the module URIs and classloader nodes that the structure
     * adds below the given node.
     */
    private void findClassloaderTreeChanges(ClassloaderStructureMBean cstr,
                                            CLNode parent, int level,
                                            Set removedUris, Map uriAdds,
                                            Map nodeAdds)
        throws ApplicationException {
        if (debug2.isEnabled())
            say("Resolving ClassLoader Tree Level=" + level);

        // A null structure gives no refs and no children, so nothing is added.
        ModuleRefMBean[] refs = (cstr == null) ? new ModuleRefMBean[0] : cstr.getModuleRefs();
        Set nodeUris = parent.uriSet();
        for (int i = 0; i < refs.length; i++) {
            String uri = refs[i].getModuleUri();
            if (!nodeUris.contains(uri)) {
                if (debug2.isEnabled())
                    say("New URI " + uri + " for " + parent);
                if (moduleClassLoaders.get(uri) != null) {
                    String errormsg = J2EELogger.logIncompatibleClassloaderChangeModuleMovedLoggable(
                        appMBean.getName(), uri).getMessage();
                    throw new ApplicationException(errormsg);
                }
                uriAdds.put(uri, parent);
            }
        }

        ClassloaderStructureMBean[] children = (cstr == null) ?
            new ClassloaderStructureMBean[0] : cstr.getClassloaderStructures();
        if (debug2.isEnabled())
            say("Processing " + parent);
        for (int i = 0; i < children.length; i++) {
            Annotation a;
            // Annotations are recomputed the same way addClassloaderChildren built them, so an
            // unchanged child finds its existing node in annotationMap.
            if (level == 0) {
                a = new Annotation(appMBean.getName(), (level + 1) + "_" + i);
            }
            else {
                Annotation parentAnnotation = parent.getClassLoader().getAnnotation();
                a = new Annotation(parentAnnotation, (level + 1) + "_" + i);
            }
            CLNode node = (CLNode)annotationMap.get(a.getAnnotationString());
            if (node == null) {
                NodeAddInfo addInfo = new NodeAddInfo();
                addInfo.parent = parent;
                addInfo.annotation = a;
                addInfo.refs = children[i].getModuleRefs();
                if (debug2.isEnabled())
                    say("Add level: " + a);
                nodeAdds.put(a, addInfo);
            }
            else {
                Annotation existing = node.getClassLoader().getAnnotation();
                Debug.assertion(existing.equals(a),
                    "Annotation doesnot match with the existing CLNode's classloader. Expected :" +
                    a + " Got back ClassLoader with annotation :" + existing);
                findClassloaderTreeChanges(children[i], node, level + 1,
                                           removedUris, uriAdds, nodeAdds);
            }
        }
    }

    /**
     * Tells whether rolling back the given components would leave no
     * prepared or active component.
     */
    private boolean wouldEndupCleaningClassLoaderTree(Set affected) {
        // Simulates rolling back the affected components on copies of both lists and reports
        // whether both would end up empty; before the first prepare it is always false.
        if (currentStatus == 3)
            return false;

        ArrayList prepareCopy = (ArrayList)prepareOrderedList.clone();
        ArrayList activeCopy = (ArrayList)activeOrderedList.clone();
        for (Iterator it = affected.iterator(); it.hasNext();) {
            Component component = (Component)it.next();
            int status = component.getStatus();
            if (status != 1 && status != 2)
                continue;
            if (status == 2) {
                if (debug1.isEnabled() || debug2.isEnabled())
                    say("removing from activeOrderedListCopy :" + component);
                boolean removed = activeCopy.remove(component);
                if (debug1.isEnabled() || debug2.isEnabled())
                    say("Did it removed :" + removed);
            }
            if (debug1.isEnabled() || debug2.isEnabled())
                say("removing from prepareOrderedListCopy :" + component);
            boolean removed = prepareCopy.remove(component);
            if (debug1.isEnabled() || debug2.isEnabled())
                say("Did it removed :" + removed);
        }
        return prepareCopy.size() == 0 && activeCopy.size() == 0;
    }

    /**
     * True only when the request is at least as large as the application's component list and
     * every requested module asks for a new classloader.
     */
    private boolean rebuildAllModules(Component[] mMods) {
        if (mMods.length < appMBean.getComponents().length)
            return false;
        boolean result = true;
        for (int i = 0; i < mMods.length; i++) {
            if (!mMods[i].getModule().isNewClassLoaderNeeded()) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * True when the request contains every component bean of the application, by bean equality;
     * extra beans in the request do not matter.
     */
    private boolean allModulesChanged(ComponentMBean[] compMBeans) {
        Set changed = new HashSet(Arrays.asList(compMBeans));
        Set existing = new HashSet(Arrays.asList(appMBean.getComponents()));
        if (debug1.isEnabled() || debug2.isEnabled()) {
            say("Changed components:  " + changed);
            say("Existing components: " + existing);
        }
        return changed.containsAll(existing);
    }

    /**
     * A URI is removed when a current component has it but application.xml no longer lists it.
     */
    private Set findRemovedModules() {
        Set removed = new HashSet();
        Set current = getCurrentModuleURIs();
        Set defined = getDefinedModuleURIs();
        for (Iterator it = current.iterator(); it.hasNext();) {
            String uri = (String)it.next();
            if (!defined.contains(uri))
                removed.add(uri);
        }
        return removed;
    }

    /**
     * Takes URIs from the component beans of every created component; a null URI, as from a JDBC
     * pool, is included as null.
     */
    private Set getCurrentModuleURIs() {
        Set uris = new HashSet();
        for (Iterator it = components.values().iterator(); it.hasNext();) {
            Component component = (Component)it.next();
            ComponentMBean cmb = component.getComponentMBean();
            if (cmb != null)
                uris.add(cmb.getURI());
        }
        return uris;
    }

    /**
     * Reads module URIs from application.xml. Without a descriptor, only a single-component
     * application defines its one URI; with several components the set is empty.
     */
    private Set getDefinedModuleURIs() {
        Set uris = new HashSet();
        if (appDescMBean != null) {
            J2EEApplicationDescriptorMBean ddBean =
                appDescMBean.getJ2EEApplicationDescriptor();
            if (ddBean != null) {
                ModuleMBean[] moduleBeans = ddBean.getModules();
                if (moduleBeans != null) {
                    for (int i = 0; i < moduleBeans.length; i++)
                        uris.add(moduleBeans[i].getModuleURI());
                }
            }
        }
        else {
            ComponentMBean[] compMBeans = appMBean.getComponents();
            if (compMBeans != null && compMBeans.length == 1)
                uris.add(compMBeans[0].getURI());
        }
        return uris;
    }

    // a classloader node to be created while rebuilding the tree
    private static class NodeAddInfo {
        public CLNode parent;
        public Annotation annotation;
        public ModuleRefMBean[] refs;
    }

/** Looks up the admin config MBean matching the given one; falls back
  * to the given MBean when it cannot be found.
  */
    private ConfigurationMBean getAdminMBean(ConfigurationMBean cnfigMBean) {
        // Builds the admin object name by dropping the last six characters of the type, so
        // "FooConfig" becomes "Foo". Components are named under their application; when the lookup
        // or the name fails, the given bean is returned.
        ConfigurationMBean result;

        try {
            String domainName =
                Admin.getInstance().getDomainName();
            MBeanHome home = Admin.getInstance().getAdminMBeanHome();
            String type = cnfigMBean.getType().substring(0,
			    cnfigMBean.getType().length()-"Config".length());

            WebLogicObjectName objectName;

            if (cnfigMBean instanceof ComponentMBean) {
                ComponentMBean cm =
                    (ComponentMBean)cnfigMBean;
                ApplicationMBean am = cm.getApplication();
                WebLogicObjectName on =  new WebLogicObjectName(
                                am.getName(),"Application", domainName);
                objectName =
                    new WebLogicObjectName(cnfigMBean.getName(), type,
                                domainName, on);
            } else
                objectName =
                    new WebLogicObjectName(cnfigMBean.getName(), type, domainName);

            result = (ConfigurationMBean)home.getMBean(objectName);
        } catch (InstanceNotFoundException ex) {
            result = cnfigMBean;
        } catch (MalformedObjectNameException ex) {
            result = cnfigMBean;
        }
        return result;
    }

/* this method returns the classloader for the component with the specified URI.
   null may be returned */
    public ClassLoader findClassLoader(ComponentMBean mBean) {
        // Returns the loader of the node mapped to the bean's URI, or null when the URI has no
        // node.
        String uri = mBean.getURI();
        CLNode node = (CLNode)moduleClassLoaders.get(uri);
        if (node != null)
            return node.getClassLoader();
        return null;
    }

    public String toString() {
        return "J2EEApplicationContainer{"+name+"}";
    }

    /* Loads a listener, startup or shutdown class and adds an instance
     * of it to the given list */
    private void loadListener(String path,
                String listenerUri,
                String listenerClass, ArrayList listeners)
                throws ApplicationException {

        // Loads one class through the root loader and adds a new instance made with its
        // no-argument constructor to the list. A URI longer than one character after trimming must
        // exist under path, and it is added to the root loader's class path first. Load and
        // instantiation failures are logged and thrown as ApplicationException.
        Object object;

        GenericClassLoader classLoader = this.classloaderTree.getClassLoader();

        if ((listenerUri != null) && (listenerUri.trim().length() > 1)) {
            File listenerArchive = new File(path, listenerUri);

            if (!listenerArchive.exists()) {
                J2EELogger.logListenerFileNotExist(listenerUri, ""+listenerArchive);
                throw new ApplicationException(
                    "Class "+listenerClass+" cannot be found at "+listenerArchive);
            }
            // The finder stays on the root loader, so classes in the listener archive are visible
            // to every module below the root.
            classLoader.addClassFinder(new ClasspathClassFinder(listenerArchive.getAbsolutePath()));
        }

        try
        {
            object = classLoader.loadClass(listenerClass).newInstance();
            listeners.add(object);
        }
        catch (ClassNotFoundException e)
        {
            J2EELogger.logListenerClassNotFoundException(listenerClass, e.getMessage());
            throw new ApplicationException(e.getMessage());
        }
        catch (InstantiationException e)
        {
            J2EELogger.logListenerClassNotFoundException(listenerClass, e.getMessage());
            throw new ApplicationException(e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            J2EELogger.logListenerClassNotFoundException(listenerClass, e.getMessage());
            throw new ApplicationException(e.getMessage());
        }
    }


    /**
     * Loads the application life cycle listeners declared in the
     * descriptor.
     **/
    private void initUserListeners(String appDir, WeblogicApplicationMBean wlw)
        throws ApplicationException
    {
        // The list is cleared first, so each call leaves only the listeners of the current
        // descriptor.
        listeners.clear();
        ListenerMBean[] listener = wlw.getListeners();

        if (listener != null && listener.length != 0) {
            for (int i = 0; i < listener.length; i++) {
                if (debug1.isEnabled() || debug2.isEnabled())
                    say("Listener MBean(descriptor): "+listener[i].toXML(2));

                loadListener(appDir, listener[i].getListenerUri(),
                        listener[i].getListenerClass(), listeners);
                if (debug1.isEnabled() || debug2.isEnabled()) {
                    say(listener[i].getListenerClass()+" LISTENER REGISTERED.");
                }
            }
        }
    }

    /**
     * Loads the startup classes the same way as the listeners, into a cleared startupClasses list.
     */
    private void initStartupClasses(String appDir, WeblogicApplicationMBean wlw)
        throws ApplicationException
    {
        startupClasses.clear();
        StartupMBean[] startup = wlw.getStartups();

        if (startup != null && startup.length != 0) {
            for (int i = 0; i < startup.length; i++) {
                if (debug1.isEnabled() || debug2.isEnabled())
                    say("Startup MBean(descriptor): "+startup[i].toXML(2));

                loadListener(appDir, startup[i].getStartupUri(),
                        startup[i].getStartupClass(), startupClasses);
                if (debug1.isEnabled() || debug2.isEnabled()) {
                    say(startup[i].getStartupClass()+" STARTUP CLASS REGISTERED.");
                }
            }
        }
    }

    /**
     * Loads the shutdown classes the same way, into a cleared shutdownClasses list.
     */
    private void initShutdownClasses(String appDir, WeblogicApplicationMBean wlw)
        throws ApplicationException
    {
        shutdownClasses.clear();
        ShutdownMBean[] shutdown = wlw.getShutdowns();

        if (shutdown != null && shutdown.length != 0) {
            for (int i = 0; i < shutdown.length; i++) {
                if (debug1.isEnabled() || debug2.isEnabled())
                    say("Shutdown MBean(descriptor): "+shutdown[i].toXML(2));

                loadListener(appDir, shutdown[i].getShutdownUri(),
                        shutdown[i].getShutdownClass(), shutdownClasses);
                if (debug1.isEnabled() || debug2.isEnabled()) {
                    say(shutdown[i].getShutdownClass()+" SHUTDOWN CLASS REGISTERED.");
                }
            }
        }
    }

    /**
     * Sends an event first to the application's own listeners and then to those registered with
     * J2EEApplicationService. The first listener failure is logged and thrown, so later listeners
     * miss the event.
     */
    private void notify(int event) throws ApplicationException {
        boolean threadSwapped = false;
        ClassLoader oldLoader = null;
        // use the application classloader when there is one
        if (getApplicationClassLoader() != null) {
            // The application's listeners run with the application loader as the thread context
            // loader, and the old loader is restored in the finally block; service listeners run
            // with the caller's context loader.
            oldLoader = Thread.currentThread().getContextClassLoader();
            Thread.currentThread().
                setContextClassLoader(
                (GenericClassLoader)this.getApplicationClassLoader());
            threadSwapped = true;
        }
        try {
            if (!listeners.isEmpty()) {
                for (int i = 0; i < listeners.size(); i++) {
                    ApplicationLifecycleListener lifeCycleListener;
                    // events 1 to 4 go in registration order, the others in reverse
                    if (event == 3
                        || event == 1
                        || event == 4
                        || event == 2)
                        lifeCycleListener = (ApplicationLifecycleListener) listeners.get(i);
                    else
                        lifeCycleListener= (ApplicationLifecycleListener) listeners.get(listeners.size()-1-i);
                    if (lifeCycleListener != null) {
                        try {
                            notifySecureListener(event, lifeCycleListener);
                        }
                        catch (ApplicationException ex) {
                            J2EELogger.logListenerException(name, ex.toString());
                            throw ex;
                        }
                    }
                }
            }
        } finally {
            if (threadSwapped)
                Thread.currentThread().setContextClassLoader(oldLoader);
        }

        // Call listeners that are registered with the
        // J2EEApplicationService.
        for (Iterator it = J2EEApplicationService.getApplicationLifecycleListeners();
             it.hasNext(); ) {
            ApplicationLifecycleListener lifeCycleListener =
                (ApplicationLifecycleListener)it.next();
            try {
                notifySecureListener(event, lifeCycleListener);
            }
            catch (ApplicationException ex) {
                J2EELogger.logListenerException(name, ex.toString());
                throw ex;
            }
        }
    }

    /**
     * Runs the listener as the anonymous subject under the kernel identity; the action returns any
     * failure as a Throwable, which is rethrown here wrapped in an ApplicationException.
     */
    private void notifySecureListener(int event,
            ApplicationLifecycleListener listener)
        throws ApplicationException
    {
        Throwable exception =
            (Throwable)SecurityServiceManager.runAs(
                    getKernelID(),
                    SubjectUtils.getAnonymousSubject(),
                    new ListenerInvocationAction(listener, event, this));
        if (exception != null)
            throw new ApplicationException(exception.getMessage(), exception);
    }

    private static AuthenticatedSubject kernelId = null; 
    /**
     * The kernel identity is fetched once, through a privileged action, and shared by every
     * container.
     */
    private AuthenticatedSubject getKernelID() {
        if (kernelId == null) {
            kernelId = (AuthenticatedSubject) AccessController.doPrivileged(
                PrivilegedActions.getKernelIdentityAction() );
        }
        return kernelId;
    }

    /**
     * This returns the name of the application container.
     */
    public String getApplicationName() {
        return name;
    }

    /**
    * Get an InputStream for a deployed entry.
    *
    * Calling applications must close the InputStream when they are finished.
    *
    * @param attrName is the name of the entry
    */
    public InputStream getElement(String attrName) throws IOException {
            // The returned stream owns the virtual jar and closes it on close; when opening fails,
            // the jar is closed here before the exception is rethrown.
            String path = "";
            VirtualJarFile vjf = null;

            path = getPath();

            try {
                vjf = appFileManager.getVirtualJarFile();
                return new VirtualJarInputStream(this, vjf, attrName);
            }
            catch (IOException e) {
                // On failure vjf is closed here; otherwise the returned stream closes it.
                if (vjf != null) vjf.close();
                throw e;
            }
    }

    /**
     * InputStream for virtual jar.  Delegates most stuff to
     * contained stream.  Need special close to close open vjf.
     */
    private static class VirtualJarInputStream extends InputStream {
	/**
	 * Wraps the entry stream of a virtual jar so that closing it closes the jar too.
	 */
	VirtualJarFile vjf;
	InputStream is;

    final private J2EEApplicationContainer container;

	public VirtualJarInputStream(J2EEApplicationContainer container, VirtualJarFile vjf, String attrName)
	    throws IOException {
            this.container = container;
	    this.vjf = vjf;
	    ZipEntry ze = this.vjf.getEntry(attrName);
	    is = this.vjf.getInputStream(ze);
	}

	/**
	 * Only the single-byte read is overridden, so the bulk reads inherited from InputStream call
	 * it once per byte.
	 */
	public int read() throws IOException {
	    return is.read();
	}

	/**
	 * The entry stream is closed before the jar that produced it.
	 */
	public void close() throws IOException {
	    is.close();
	    vjf.close();
	}
    }

    /**
     * Get the MultiClassFinder for this application.
     * @see weblogic.application.ApplicationContext
     */
    public MultiClassFinder getFinder() {
        // Reads the finder of the root loader; the tree must exist.
        return (MultiClassFinder) classloaderTree.getClassLoader().getClassFinder();
    }

    /**
     * Load the Class through the application ClassLoader set.
     * @see weblogic.application.ApplicationContext#loadClass(String)
     */
    public Class loadClass(String className) throws ClassNotFoundException {
        if (debug1.isEnabled() || debug2.isEnabled())
            say(this + " Looking for " + className + " in app loader.");

        // Loads through the root loader, which sees APP-INF and delegates to the shared loader.
        return classloaderTree.getClassLoader().loadClass(className);
    }

    /**
     * Load a class via the classloader associated with the named module.
     */
    public Class loadClass(String className, String mName) 
        throws ClassNotFoundException {
        // Delegates to the module of the first component with that name in the map's iteration
        // order. When mName is null, or no such component has a module, the class is loaded
        // through the root loader.
        if (debug1.isEnabled() || debug2.isEnabled())
            say(this + " Looking for " + className + " in " + mName + " loader.");

        if (mName == null)
            return loadClass(className);
        Iterator it = components.values().iterator();
        while (it.hasNext()) {
            Component comp = (Component)it.next();
            if (mName.equals(comp.getComponentMBean().getName())) {
                Module module = comp.getModule();
                if (module != null) { 
                    if (debug1.isEnabled() || debug2.isEnabled())
                        say("Matched " + mName + ". Going to " + module + " for class");
                    return module.loadClass(className);
                }
            }
        }

        // Fallback
        return loadClass(className);
    }

    /**
     * Returns the application class loader, or null when there is no
     * classloader tree.
     */
    public ClassLoader getApplicationClassLoader() {
        // Null between a tree cleanup and the next prepare.
        if (classloaderTree != null)
            return classloaderTree.getClassLoader();
        return null;
    }

    /**
     * Replaces the classloader associated with the specified annotation
     * by a new one that keeps the old class finder.
     *
     * @throws IllegalStateException thrown if the classloader has children
     *         or more than one module contained in it.
     */
    public ClassLoader resetClassLoader(String annotationString)
            throws IllegalStateException {
        // Accepts the annotation string as stored in annotationMap.
        Annotation annotation = new Annotation(annotationString);
        return resetClassLoader(annotation);
    }

    private ClassLoader resetClassLoader(Annotation annotation)
            throws IllegalStateException {
        // The node must exist, have no children and hold at most one URI. Its new loader keeps the
        // old finder and annotation and sits under the parent's current loader.
        CLNode node = (CLNode) annotationMap.get(annotation.getAnnotationString());
        Debug.assertion(node != null, "Bad annotation: "+annotation+
            " not found in "+annotationMap);
        if (node.hasChildren())
            throw new IllegalStateException("Can't reset ClassLoader if it has children.");
        if (node.moduleCount() > 1)
            throw new IllegalStateException("Can't reset ClassLoader if it is associated with more than one module.");
        return node.resetClassLoaderWithOldFinder();
    }

    /**
     * Get the path to find all resources of this container.
     */
    public String getPath() {
        // Every file lookup in the container goes through here, so after explodeEar the archive
        // itself is no longer read.
        if(prepareXploded) {
            if(debug1.isEnabled() || debug2.isEnabled())
                say("getPath return xplodedPreparePath : " + prepareXploded);
            return xplodedPreparePath;
        } else {
            if(debug1.isEnabled() || debug2.isEnabled())
                say("getPath return preparePath : " + preparePath);
            return preparePath;
        }
    }

    /* remove the exploded dir of an archived application */
    private void removeNoStageArchivedAppExplodedDir() {
        // Deletes the same tempDir/appName directory that explodeEar expands into, when it is left
        // from an earlier run.
        File destDir = new File(tempDir, appMBean.getName());
        if ( destDir.isDirectory() && destDir.exists() )
            FileUtils.remove(destDir);
    }

    /* explodes the archived application into the temp dir; later
       processing uses the exploded dir instead
    */

    private void explodeEar() throws ApplicationException {

        // Expands the archive at preparePath into tempDir/appName and points getPath at it. An
        // earlier expansion is deleted first; on the first prepare, any leftover directory of the
        // same name is deleted instead.
        String appName = appMBean.getName();
        JarFile jf = null;

        if(prepareXploded) {
            FileUtils.remove(new File(xplodedPreparePath));
            prepareXploded=false;
            xplodedPreparePath=null;
        }else if (currentStatus == 3)
            removeNoStageArchivedAppExplodedDir();

        File f = new File(tempDir, appName);
        f.mkdirs();

        String preparePath = this.preparePath;


        try {
            // The JarFile is opened with verification on; a failure ends in an
            // ApplicationException that carries the IOException.
            jf = new JarFile(preparePath, true);
        }
        catch ( IOException ex )
        {
            throwAppEx("Cannot create JarFile for"+preparePath,ex);
        }

        try
        {
            JarFileUtils.expandJarFileIntoDirectory(jf,f);
        }
        catch ( IOException ex ) {
            throwAppEx("Cannot expand JarFile "+preparePath+
                "into dir "+f.toString(),ex);
        } finally {
            try {
                if ( jf != null ) jf.close();
            } catch ( IOException ex ) {
            }

        }


        // The exploded path is recorded only after the expansion succeeded.
        xplodedPreparePath = f.toString();
        prepareXploded = true;
    }

     /**
      * Removes every directory under tempDir/extract whose name starts with
      * "<server>_<application>_", for example "s1_shop_" for server s1 and application shop, then
      * the APP-INF extraction directory.
      */
     private void cleanupExtractionTempDirs(){

        StringBuffer baseNameBuffer = new StringBuffer();
        baseNameBuffer
          .append(Admin.getInstance().getServerName())
          .append("_")
          .append(this.getApplicationName())
          .append("_");

        String baseName = baseNameBuffer.toString();

        FileFilter dirNameMatcherFilter = FileUtils.directoryNameStartsWith(baseName);
        File extractRootDir = new File(tempDir, "extract");

        if ( debug1.isEnabled() ) {
            say("Removing the directories under :"+ extractRootDir +
                " whose name starts with '" + baseName + "'");        }

        FileUtils.remove(extractRootDir,dirNameMatcherFilter);


        // Remove the shared APP-INF dir as well
        removeAppInfTempDir();
    }

    /**
     * Always throws; the cause is attached under the application name.
     */
    private void throwAppEx(String msg, Exception ex) throws ApplicationException {
        ApplicationException appEx = new ApplicationException(msg);
        appEx.setTargetException(appMBean.getName(),ex);
        throw appEx;
    }

    /**
     * Get a ClassFinder associated with the Annotation passed in.
     */
    public ClassFinder getFinder(String a) {
        return getFinder(new Annotation(a));
    }

    /**
     * Looks up the node by annotation string and returns its loader's finder, or null when there
     * is no node or loader.
     */
    public ClassFinder getFinder(Annotation a) {
        if (debug2.isEnabled())
            say(this + " looking for finder matching " + a +
                " in " + annotationMap);
        CLNode node = (CLNode) annotationMap.get(a.getAnnotationString());
        if (node != null) {
            GenericClassLoader gcl = node.getClassLoader();
            if (gcl != null) {
                if (debug2.isEnabled())
                    say("Returning " + gcl.getClassFinder());
                return gcl.getClassFinder();
            }
        }

        if (debug2.isEnabled())
            say("Could not find class finder for " + a + " in " + annotationMap);
        return null;
    }

    /**
     * Get a ClassLoader for the matching annotation.
     */
    public GenericClassLoader getClassLoader(String a) {
        return getClassLoader(new Annotation(a));
    }

    /**
     * Same lookup as getFinder but returns the loader itself, or null.
     */
    public GenericClassLoader getClassLoader(Annotation a) {
        if (debug2.isEnabled())
            say(this + " looking for loader matching " + a +
                " in " + annotationMap);
        CLNode node = (CLNode) annotationMap.get(a.getAnnotationString());
        if (node != null) {
            GenericClassLoader gcl = node.getClassLoader();
            if (gcl != null) {
                if (debug2.isEnabled())
                    say("Returning " + gcl);
                return gcl;
            }
        }

        if (debug2.isEnabled())
            say("Could not find class loader for " + a + " in " + annotationMap);
        return null;
    }

    /**
     * Library and application annotations combine into one key, so the same pair always maps to
     * the same entry.
     */
    ClassLoader getDependencyClassLoader(
        Annotation library, Annotation application)
    {
        Annotation ann = new Annotation(library, application);
        return (ClassLoader)dependencyClassLoaders.get(ann.getAnnotationString());
    }

    /**
     * A later loader for the same pair replaces the earlier one.
     */
    void addDependencyClassLoader(
        Annotation library, Annotation application, ClassLoader cl)
    {
        Annotation ann = new Annotation(library, application);
        dependencyClassLoaders.put(ann.getAnnotationString(), cl);
    }

    private void cleanupDependencyClassLoaders(Component[] mMods)
    {
        for (int i = 0; i < mMods.length; i++)
            cleanupDependencyClassLoaders(mMods[i]);
    }

    /**
     * Drops every dependency loader whose key the module's annotation has a dependency on. JDBC
     * pool components are skipped, and a module without a classloader is an internal error.
     */
    private void cleanupDependencyClassLoaders(Component mMod)
    {
        if (debug2.isEnabled())
            say("Cleanup Dependency ClassLoader for " + mMod);
        // Ignore jdbc pool modules
        if (mMod.isJdbcPoolComponent())
            return;

        GenericClassLoader gcl = mMod.getClassLoader();
        if (gcl == null)
            throw new weblogic.utils.AssertionError("Could not find classloader for " + mMod + " in " + moduleClassLoaders);

        // Get the annotation
        Annotation mAnn = gcl.getAnnotation();
        for (Iterator i = dependencyClassLoaders.keySet().iterator(); i.hasNext();)
        {
            String key = (String)i.next();
            if (mAnn.hasDependency(key))
                dependencyClassLoaders.remove(key);
        }
    }

    private void dumpAppEnv() {
        say("Dumping app/env for application: "+name);
        dumpContext(appContext, "  ", appContext);
    }

    /**
     * Lists bindings recursively, stopping at the app context itself so the walk does not loop
     * back to its start; naming errors are only printed in debug mode.
     */
    private void dumpContext(Context ctx, String prefix, Context app) {
        try {
            NamingEnumeration bindings = ctx.listBindings("");
            while (bindings.hasMoreElements()) {
                Binding binding = (Binding)bindings.next();
                String name = binding.getName();
                Object value = binding.getObject();
                say(prefix + name + "=" + value);
                if (value instanceof WLContext && value != app)
                    dumpContext((WLContext)value, "  " + prefix, app);
            }

        } catch (NamingException ex) {
            if (debug1.isEnabled() || debug2.isEnabled())
                ex.printStackTrace();
        }
    }

    /**
     * Prints module refs and child structures with growing indentation.
     */
    private void dumpClassloaderStructure(ClassloaderStructureMBean cstr) {
        say("Dumping Classloader Structure");
        dumpClassloaderStructure(cstr, "");
    }

    private void dumpClassloaderStructure(ClassloaderStructureMBean cstr, String prefix) {
        say(prefix + "  Module refs");
        ModuleRefMBean[] modRefs = cstr.getModuleRefs();
        if (modRefs != null)
        for (int i = 0; i < modRefs.length; i++)
            say(prefix + "    " + modRefs[i].getModuleUri());

        say(prefix + "  Children");
        ClassloaderStructureMBean[] cstrChildren = cstr.getClassloaderStructures();
        if (cstrChildren != null)
        for (int i = 0; i < cstrChildren.length; i++)
            dumpClassloaderStructure(cstrChildren[i], "  " + prefix);
    }

    /**
     * Prints both maps and the tree; it expects the tree to exist.
     */
    private void dumpClassloaderTree(String msg) {
        say("Dumping ClassLoader Information: " + msg);
        StringBuffer sb = new StringBuffer("Module ClassLoaders: \n");
        Set keys = moduleClassLoaders.keySet();
        for (Iterator ii = keys.iterator(); ii.hasNext();) {
            String name = (String)ii.next();
            String cl = moduleClassLoaders.get(name).toString();
            sb.append("  ");
            sb.append(name);
            sb.append("=");
            sb.append(cl);
            sb.append("\n");
        }
        say(sb.toString());
        sb = new StringBuffer("Annotations: \n");
        keys = annotationMap.keySet();
        for (Iterator ii = keys.iterator(); ii.hasNext();) {
            String name = (String)ii.next();
            String cl = annotationMap.get(name).toString();
            sb.append("  ");
            sb.append(name);
            sb.append("=");
            sb.append(cl);
            sb.append("\n");
        }
        say(sb.toString());
        classloaderTree.dump();
    }

    /**
     * Formats as "[a,b,null]", and null as "null".
     */
    private String arrayToString(Object[] o) {
        if (o == null)
            return "null";
        StringBuffer sb = new StringBuffer("[");
        for (int i = 0; i < o.length; i++) {
            if (i > 0)
                sb.append(",");
            Object v = o[i];
            if (v == null)
                sb.append("null");
            else
                sb.append(v.toString());
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Turns a set of Component objects into their URIs; a null set is returned as null.
     */
    private Set componentSetToUriSet(Set s) {
        if (s == null)
            return s;

        Set r = new HashSet();
        for (Iterator ii = s.iterator(); ii.hasNext();) {
            Component cmp = (Component)ii.next();
            r.add(cmp.getUri());
        }
        return r;
    }

    /**
     * Every debug line is prefixed with the application name.
     */
    private void say(String s) {
        J2EELogger.logDebug(getName() + " : " + s);
    }


    /**
     * The container for the J2EE Component and Module instances
     * used to run the J2EE Application in the server.
     */
    class Component {

	/**
	 * Binds a component bean to its Module together with the lifecycle status and the errors
	 * collected during prepare.
	 */
	private ComponentMBean cmpMBean;
	private Module module;
	private String serverName;
	/**
	 * 0 when created or rolled back, 1 when prepared, 2 when active; only the container's
	 * transition methods change it.
	 */
	private int status = 0;
	/**
	 * ModuleException objects added while loading descriptors, rectifying or updating; clearErrors
	 * empties it at the start of each prepare.
	 */
	private ArrayList errors = new ArrayList();

	public Component(ComponentMBean cmpMBean) {
	    this.cmpMBean = cmpMBean;
            initServerName();
	}

	public Component(Module module) {
	    this.module = module;
            initServerName();
	}

	public Component(ComponentMBean cmpMBean, Module module) {
	    this.cmpMBean = cmpMBean;
	    this.module = module;
            initServerName();
	}

        /**
         * Every Component reads the local server name when it is built.
         */
        private void initServerName() {
            serverName =
                Admin.getInstance().getLocalServer().getName();
        }

	public ComponentMBean getComponentMBean() {
	    return cmpMBean;
	}

	public Module getModule() {
	    return module;
	}

    /**
     * Returns the classloader of the component's module URI; JDBC pool
     * components use the application classloader.
     * @return the classloader, or null if the URI has none
     */
	public GenericClassLoader getClassLoader() {
	    // JDBC pools have no URI node and use the root loader; other components use their URI's
	    // node, or get null when it is missing.
	    if ( this.isJdbcPoolComponent() ) return J2EEApplicationContainer.this.classloaderTree.getClassLoader();
        else {
            CLNode node = (CLNode)moduleClassLoaders.get(cmpMBean.getURI());
            return (node != null) ? node.getClassLoader() : null;
        }
	}

	public String getUri()
	{
		return this.cmpMBean.getURI();
	}

	public CLNode getCLNode()
	{
		// Reads the URI map each call, so it follows rebuilds of the tree.
		return (CLNode)moduleClassLoaders.get(cmpMBean.getURI());
	}

	/**
	 * Decided by the module's class, not by the component bean.
	 */
	public boolean isWebComponent()
	{
	    return (module instanceof WebAppModule);
	}

	public boolean isConnectorComponent() {
	    return (module instanceof ConnectorModule);
	}

    public boolean isJdbcPoolComponent()
    {
            return (module instanceof JDBCModule);
    }

	public void setComponentMBean(ComponentMBean cmpMBean) {
	    this.cmpMBean = cmpMBean;
	}

	public void setModule(Module module) {
	    this.module = module;
	}

	public boolean hasErrors() {
	    return (errors.size() > 0);
	}

	public void clearErrors() {
	    errors.clear();
	}

	public void addError(ModuleException ex) {
	    errors.add(ex);
	}

	public Iterator getErrors() {
	    return errors.iterator();
	}

	public int getStatus() {
	    return status;
	}

	public void setStatus(int status) {
	    this.status = status;
	}

	public String toString() {
	    String result;

	    if (cmpMBean!=null) {
		result = "J2EEApplicationContainer$Component("+cmpMBean.getName()+")";
	    }
	    else
		result = "J2EEApplicationContainer$Component(null)";

	    return result;
	}

    /**
     * Null when the component has no bean.
     */
    public String getName()
    {
        if (cmpMBean!=null)
        {
            return cmpMBean.getName();
        }
        else
            return null;
    }


    }

    /**
     * One classloader in the application tree. It holds the loader, its parent and child nodes,
     * the module URIs mapped to it and the components attached to it.
     */
    class CLNode {
        private GenericClassLoader cl;
        private ArrayList componentList = new ArrayList();
        /**
         * Child nodes whose loaders have this node's loader as parent.
         */
        private ArrayList childList = new ArrayList();
        /**
         * Module URIs of this node; moduleCount counts these, not the components.
         */
        private ArrayList uriList = new ArrayList();
        private CLNode parent;
        private boolean isDeclared=false;

        /**
         * Root constructor: the loader comes from getNewApplicationClassLoader, and the given
         * annotation replaces the one set there.
         */
        public CLNode(String path, Annotation a) {
            cl = getNewApplicationClassLoader(path);
            cl.setAnnotation(a);
        }

        /**
         * Declared child: an empty MultiClassFinder under the parent's loader, annotated
         * "<unknown>" when no annotation is given, and registered with the parent.
         */
        public CLNode(CLNode parent, Annotation a) {
            this.parent = parent;
            cl = new GenericClassLoader(new MultiClassFinder(), parent.getClassLoader());
            if (a == null)
                a = new Annotation("<unknown>");
            cl.setAnnotation(a);
            this.parent.addChild(this);
        }

        /**
         * Module child: a web component gets a ChangeAwareClassLoader that honors
         * prefer-web-inf-classes, any other a plain loader; the given annotation is set last and
         * registers with the parent.
         */
        public CLNode(CLNode parent, ComponentMBean cmb, Annotation a) {
            this.parent = parent;
            if (cmb instanceof WebAppComponentMBean) {
                cl = getWebClassLoader((WebAppComponentMBean)cmb, parent.getClassLoader());
                cl.setAnnotation(a);
            }
            else {
                cl = new GenericClassLoader(new MultiClassFinder(),
                    parent.getClassLoader());
                cl.setAnnotation(a);
            }
            this.parent.addChild(this);
        }

        private ChangeAwareClassLoader getWebClassLoader(WebAppComponentMBean wm,
                GenericClassLoader gl) {
            boolean pwic = wm.isPreferWebInfClasses();
            ChangeAwareClassLoader result =
                new ChangeAwareClassLoader(
                    new MultiClassFinder(), pwic, gl);

            // This annotation is replaced by the constructor right after the call.
            result.setAnnotation(new Annotation(J2EEApplicationContainer.this.info.getApplicationName(), wm.getName()));
            return result;
        }

        public GenericClassLoader getClassLoader() {
            return cl;
        }

        public CLNode getParent() {
            return parent;
        }

        public void addChild(CLNode c) {
            childList.add(c);
        }

        public void removeChild(CLNode c) {
            childList.remove(c);
        }

        /**
         * A loader without an annotation takes the component name as its annotation.
         */
        public void addComponent(Component module) {
            if (cl != null && cl.getAnnotation() == null)
                cl.setAnnotation(new Annotation(module.getName()));
            componentList.add(module);
        }

        public void removeComponent(Component component) {
                componentList.remove(component);
        }

        public boolean hasChildren() {
            return (childList.size() > 0);
        }

        public int moduleCount() {
            return uriList.size();
        }

        public Iterator children() {
            return childList.iterator();
        }

        /* the components of this node and of all nodes below it */
        public Set componentsWithVisibility() {
            Set result = new HashSet(componentList);
            for (Iterator ii = children(); ii.hasNext();) {
                CLNode c = (CLNode)ii.next();
                Set a = c.componentsWithVisibility();
                result.addAll(a);
            }
            return result;
        }

        public Iterator uriIterator() {
            return uriList.iterator();
        }

        public Set uriSet() {
            return new HashSet(uriList);
        }

        /**
         * URIs of this node and of every node below it.
         */
        public Set uriFullSet() {
            Set result = new HashSet(uriList);
            for (Iterator ii = children(); ii.hasNext();) {
                CLNode c = (CLNode) ii.next();
                Set s = c.uriFullSet();
                result.addAll(s);
            }
            return result;
        }

        public List uriList() { return uriList; }
        public Iterator components() {
            return componentList.iterator();
        }

        /**
         * Gives a child node a new loader that keeps the old finder, annotation and loader type
         * under the parent's current loader. Calling it on the root dumps the tree and fails.
         */
        public ClassLoader resetClassLoaderWithOldFinder() {
            ClassFinder cf = cl.getClassFinder();
            Annotation a = cl.getAnnotation();

            if (debug1.isEnabled() || debug2.isEnabled()) {
                say ("Resetting  "+this);
            }

            if (parent != null) {
                // replace the classloader, keeping its finder
                if (cl instanceof ChangeAwareClassLoader) {
                    boolean pwic = ((ChangeAwareClassLoader) cl).prefersWebInfClasses();
                    cl = new ChangeAwareClassLoader(cf, pwic, parent.getClassLoader());
                    cl.setAnnotation(a);
                }
                else {
                    Set e = cl.getExclude();
                    cl = new GenericClassLoader(cf, parent.getClassLoader(), e);
                    cl.setAnnotation(a);
                }
            }
            else
            {
                dump();
                throw new weblogic.utils.AssertionError("WebappClassloader should have" +
                " parent ApplicationClassloader.");
            }
            return cl;
        }

        /**
         * Gives the node a new loader with an empty finder under the parent's current loader,
         * keeping annotation, type and exclude set, and closes the old loader. The root instead
         * gets a new application loader built from the finders of its current one.
         */
        public ClassLoader resetClassLoader() {
            Annotation a = cl.getAnnotation();

            if (debug1.isEnabled() || debug2.isEnabled()) {
                say ("Resetting  "+this);
            }

            if (parent == null) {
                cl = getNewApplicationClassLoader(getPath());
                cl.setAnnotation(a);
                return cl;
            }

            GenericClassLoader oldCL = cl;
            if (cl instanceof ChangeAwareClassLoader) {
                boolean pwic = ((ChangeAwareClassLoader)cl).prefersWebInfClasses();
                cl = new ChangeAwareClassLoader(new MultiClassFinder(), pwic,
                    parent.getClassLoader());
                cl.setAnnotation(a);
            }
            else {
                Set e = cl.getExclude();
                cl = new GenericClassLoader(new MultiClassFinder(), parent.getClassLoader(), e);
                cl.setAnnotation(a);
            }
            oldCL.close();
            return cl;
        }

        /**
         * Walks the tree parent first, so a reset parent already has its new loader when a reset
         * child reads parent.getClassLoader().
         */
        public void resetClassLoaders(Set s) {
            if (s.contains(this))
                resetClassLoader();
            for (Iterator ii = children(); ii.hasNext();) {
                CLNode node = (CLNode) ii.next();
                node.resetClassLoaders(s);
            }
        }

        /**
         * Searches children before itself, so the deepest node holding the component's URI is
         * returned, or null.
         */
        CLNode findNode(Component mc) {
            for (Iterator ii = children(); ii.hasNext();) {
                CLNode node = (CLNode) ii.next();
                CLNode result = node.findNode(mc);
                if (result != null) {
                    return result;
                }
            }
            return (isAssociated(mc))? this : null;
        }

        private boolean isAssociated(Component mc) {
            String s = mc.getComponentMBean().getURI();
            if (s == null)
                return false;
            for (Iterator it=uriList.iterator(); it.hasNext();) {
                String cs = (String) it.next();
                if (s.equals(cs)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Null URIs are ignored; duplicates are kept and later reported by validate.
         */
        public void addUri(String s) {
            if (s != null) {
                uriList.add(s);
            }
        }

        public void removeUri(String s) {
            if (s != null) {
                uriList.remove(s);
            }
        }

        public Annotation getAnnotation() {
            if (cl == null) {
                return null;
            } else {
                return cl.getAnnotation();
            }
        }

        public boolean isDeclared() {
            return isDeclared;
        }

        public void setDeclared(boolean b) {
            isDeclared = b;
        }

        /**
         * Shows the loader kind, the hash codes of the loader and its parent, the annotation, the
         * URIs and the components.
         */
        public String toString() {
            int cli = (cl == null)?0:cl.hashCode();
            ClassLoader pcl = (cl == null)?null:cl.getParent();
            int hpn = (pcl==null)?0:pcl.hashCode();
            String cln = (cl instanceof ChangeAwareClassLoader)?"cacl":"gcl";

            return "CLNode{["+cln+"]," + " "+
                cli+"->"+hpn+","+
                "["+getAnnotation()+"]," +
                uriList+","+
                componentList+"}";
        }

        /**
         * Renders the tree in the shape of a classloader-structure element for debug output.
         */
        public String toXml() {
            StringBuffer sb = new StringBuffer();
            sb.append("ClassLoader Structure Definition\n");
            toXml(sb, "  ");
            return sb.toString();
        }

        public void toXml(StringBuffer sb, String indent) {
            sb.append(indent);
            sb.append("<classloader-structure>\n");
            for (Iterator ii = uriIterator(); ii.hasNext();) {
                String u = (String)ii.next();
                sb.append(indent);
                sb.append("  <module-ref>\n");
                sb.append(indent);
                sb.append("    <module-uri>");
                sb.append(u);
                sb.append("</module-uri>\n");
                sb.append(indent);
                sb.append("  </module-ref>\n");
            }
            for (Iterator ii = children(); ii.hasNext();) {
                CLNode node = (CLNode)ii.next();
                node.toXml(sb, indent + "  ");
            }

            sb.append(indent);
            sb.append("</classloader-structure>\n");
        }

        public void dump() {
            StringBuffer sb = new StringBuffer("ClassLoader Tree\n");
            dump(this, sb, "    ");
            say(sb.toString());
        }

        public void dump(CLNode node, StringBuffer sb, String indent) {
            sb.append(indent);
            sb.append(node.toString());
            sb.append("\n");
            for (Iterator ii = node.children(); ii.hasNext();) {
                CLNode child = (CLNode)ii.next();
                dump(child, sb, "  " + indent);
            }
        }

        /**
         * Checks the whole tree against the application's component URIs and throws an
         * ApplicationException on the first problem.
         */
        public void validate() throws ApplicationException {
            double startTime = 0;

            if (debug2.isEnabled()) {
                dumpClassloaderTree("Validating classloader tree");
                startTime = System.currentTimeMillis();
            }

            Map uriMap = new HashMap();
            ComponentMBean[] compMBeans = appMBean.getComponents();
            List mbeanUris = new ArrayList(compMBeans.length);
            for (int i = 0; i < compMBeans.length; i++)
                mbeanUris.add(compMBeans[i].getURI());
            validate(uriMap, mbeanUris);

            if (debug2.isEnabled()) {
                double seconds = (System.currentTimeMillis() - startTime) / 1000;
                say("classloader validation took " + seconds + " seconds.");
            }
        }

        /**
         * Throws when a URI belongs to no component bean, or when it was already seen in this node
         * or another one earlier in the depth-first walk.
         */
        private void validate(Map urimap, List mbeanUris) throws ApplicationException {

            for (Iterator ii = uriList.iterator(); ii.hasNext();) {
                String uri = (String)ii.next();
                if(!mbeanUris.contains(uri)) {
                    String errormsg =
                    J2EELogger.logClassLoaderStructureInvalidUriLoggable(
                        appMBean.getName(),
                        uri).getMessage();
                    throw new ApplicationException(errormsg);
                }
                if (urimap.get(uri) != null) {
                    String errormsg = J2EELogger.logClassLoaderStructureDuplicateUriLoggable(
                        appMBean.getName(),
                        uri).getMessage();
                    throw new ApplicationException(errormsg);
                }
                urimap.put(uri, this);
            }
            for (Iterator ii = children(); ii.hasNext();) {
                CLNode node = (CLNode)ii.next();
                node.validate(urimap, mbeanUris);
            }
        }

        /**
         * Closes this loader and then every child recursively; the children are copied first so
         * the walk does not read the live child list.
         */
        public void close() {
            GenericClassLoader gcl = getClassLoader();
            if (gcl != null)
                gcl.close();

            Set temp = new HashSet();
            Iterator it = children();
            while (it.hasNext()) {
                temp.add((CLNode) it.next());
            }
            for (it = temp.iterator(); it.hasNext();) {
                ((CLNode)it.next()).close();
            }
        }
    }

}
