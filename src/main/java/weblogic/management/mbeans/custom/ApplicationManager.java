package weblogic.management.mbeans.custom;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.management.RuntimeErrorException;

import weblogic.management.Admin;
import weblogic.management.MBeanCreationException;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ApplicationManagerMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConfigurationError;
import weblogic.management.deploy.ApplicationsDirPoller;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.management.internal.ManagementLogger;

/**
 * A scanner that scans for files/directories in the application
 * directory and translates those to deployable applications.
 */
public final class ApplicationManager extends ConfigurationMBeanImpl {

    public static final boolean use2PhaseForInternalApps = true;
    public static final String APPLICATIONS_SUBDIR = "applications";
    
    private static final long serialVersionUID = -370152105669999217L;
    private static final weblogic.utils.DebugCategory DEBUG_POLLER = weblogic.utils.Debug.getCategory("weblogic.appPoller");
    private static final weblogic.utils.DebugCategory DEBUG_APP_MANAGER = weblogic.utils.Debug.getCategory("weblogic.appManager");
    private static final int MAX_RETRY = 3;
    private static final int DEFAULT_INTERVAL = 3 * 1000; // 3 seconds
    private static final String TEMP_DIR_NAME = ".wlnotdelete";
    private static final String STAGING_DIR_NAME = ".wlstaging";
    private static final String NO_TEMP_DIR = "<No tmp dir created>";
    private static ApplicationManager adminAppManager = null;
    private static ApplicationManager configAppManager = null;
    private static String defaultApplicationDirectory = null;
    private static ApplicationManagerMBean manager;
    private static Map knownApps = new HashMap();
    private static Map appsWithError = new HashMap(); 
    private static File tempDir = null;
    private static File refTempDir;
    private Set directories;
    private String stagingDirectory;
    private transient ApplicationsDirPoller newPoller;
    private int interval = DEFAULT_INTERVAL;
    /**
     * MBeanHome used to store Admin MBeans
     **/
    private transient MBeanHome adminMBeanHome = getAdminMBeanHome();
    private static final String LAST_RUN_FILENAME = ".app_poller_lastrun";
    /**
     * Create the Application Manager
     */
    public ApplicationManager(String mbeanName) throws MBeanCreationException {
	super(mbeanName);
    }

    public final static String getDefaultApplicationDirectory() {
	if( defaultApplicationDirectory==null){
	    defaultApplicationDirectory= weblogic.management.internal.BootStrap.getPathRelativeDomainDir(APPLICATIONS_SUBDIR);
	}
	return defaultApplicationDirectory;		
    }

    public static ApplicationManager getAdminAppManager() {
	return adminAppManager;
    }

    /** Return the Application Manager's tempDir */
    public static File getTempDir()
    {
	if ( tempDir == null ){
	    createOrCleanupTempDir();
	}
	return tempDir;
    }

    /**
     * Return temporary staging directory for applications targeted to the
     * admin server.
     */
    public static String getDomainStagingDir() {
        StringBuffer path = new StringBuffer();
        path.append(Admin.getInstance().getDomain().getRootDirectory()).
             append(File.separator).append(STAGING_DIR_NAME);
        return path.toString();

    }
    
    /**
     * Runs at most once: the null check is repeated here under the class lock, because getTempDir
     * tests tempDir without locking.
     */
    private static synchronized void createOrCleanupTempDir() {
	if ( tempDir != null ) {
	    return;
	}

	if (DEBUG_APP_MANAGER.isEnabled()){
	    weblogic.utils.Debug.say("Initializing Temp Dir...");
	}

	String tempDirName1 = TEMP_DIR_NAME;

	if ( !Admin.getInstance().isAdminServer() ) {
	    // Managed servers share the applications directory with the admin server, so each one gets
	    // its own temp directory, named ".wlnotdelete_" followed by its server name.
	    tempDirName1 = TEMP_DIR_NAME + "_" + Admin.getInstance().getServerName();
	}


	refTempDir = new File(getDefaultApplicationDirectory(), tempDirName1);
	tempDir = new File(refTempDir.getAbsolutePath());

	if (DEBUG_APP_MANAGER.isEnabled()) {
	    weblogic.utils.Debug.say("Temp Dir Name is " + tempDirName1);
	    weblogic.utils.Debug.say("Complete Temp Dir Name is " + tempDir);
	}

	if (!tempDir.exists()) {
	    // Creation failure is not reported here; tempDir is set either way.
	    if( !tempDir.mkdirs() ) {
	    }
	} else {// see if this is already set up
	    if ( tempDir.isDirectory() ) {
		try {
                    // directory already exists; if we find files under
                    // it, these are probably left over from an aborted
                    // run and need to be removed.
                    if (DEBUG_APP_MANAGER.isEnabled()) {
                        weblogic.utils.Debug.say("Cleaning up temp dir " + tempDirName1);
                    }
		    File[] files = tempDir.listFiles();
		    // Whatever is left under an existing temp directory is wiped at startup. A failure
		    // anywhere in the cleanup is logged and startup continues.
		    for ( int i = 0 ; i < files.length; ++i ) {
			recursivelyDelete(files[i]);
		    }
		} catch(Exception e) { // not able to cleanup
		    ManagementLogger.logErrorCleaningUpApplicationTempDir(tempDir.toString(), e);
		}
	    }
	}

	if (DEBUG_APP_MANAGER.isEnabled()) {
	    weblogic.utils.Debug.say("Initialized Temp Dir...");
	}
    }

    /**
     * Delete the directory or file recursively
     * @param file The file to delete
     * @return false for a directory; for a plain file, whether it
     * has been deleted.
     */
    private static boolean recursivelyDelete(File file) {
	if (file.isDirectory()) {
	    File[] files = file.listFiles();

	    for (int i = 0; i < files.length; i++) {
		// Children are deleted first because File.delete does not remove a directory that still
		// has entries. The directory's own delete result is ignored, which is why directories
		// always report false.
		recursivelyDelete(files[i]);
	    }

	    // directory empty
	    file.delete();
	    return false;
	}
	// file deleted
	return file.delete();
    }

    /**
     * check to see if the passed in filename, ends with a known
     * file extension and remove it.
     * @param filename The file name
     * @return The name with an optional extension removed
     */
    private static String removeExtension(String filename) {
	String lowerCase = filename.toLowerCase();
	if ( lowerCase.endsWith(".jar") || lowerCase.endsWith(".war") ||
	     lowerCase.endsWith(".rar") || lowerCase.endsWith(".ear")
	     ) {
	    // The match ignores case but removes exactly four characters. "App.EAR" becomes "App",
	    // while "x.zip" and names with other endings come back unchanged.
	    filename = filename.substring(0, filename.length() - 4);
	}
	return filename;
    }
    
    /**
     * Returns the directories this app manager is scanning
     * for new applications.
     * @return The directories managed by this scanner.
     */
    public String[] getDirectories() {
	String[] tmp = new String[getDefaultDirectories().size()];
	Iterator it = getDefaultDirectories().iterator();
	int i = 0;
	while (it.hasNext()) {
	    tmp[i++] = it.next().toString();
	}
	return tmp;
    }

    /**
     * Returns the interval between checks in milliseconds.
     */
    public int getAutoUpdateInterval() {
	return interval;
    }

    /**
     * Don't allow clients to change the directories that the
     * app manager scans.
     */
    public synchronized void setDirectories(String[] newDirs) {
    }


    /**
     * Takes milliseconds. When no poller has been created yet, only the stored interval changes,
     * and it is read when startAdminManager builds the poller.
     */
    public void setAutoUpdateInterval(int newInterval) {
	interval = newInterval;
	long sleepInterval =
	    (new Integer(interval)).longValue();

	if (newPoller != null) {
	    // The poller's monitor must be held to call notify, otherwise IllegalMonitorStateException
	    // is thrown. The notify makes a sleeping poller pick up the new interval without waiting
	    // out the old one.
	    synchronized (newPoller) {
		newPoller.setSleepInterval(sleepInterval);
		newPoller.notify(); // will cause poller to wake up and begin normal run
	    }
	}
    }

    /**
     * Initialize the app manager.
     * @param firstTime - Passed on to the superclass.
     */
    public void postRegister(Boolean firstTime) {
	super.postRegister(firstTime);
	if (isAdmin())
	    adminAppManager = this;
	
	// The MBean from the last registration is kept for static access.
	manager = (ApplicationManagerMBean)mbean;
    }

    /**
     * scans each of the directories this app manager is managing. Any new
     * or updated applications are added. Any applications that were deleted
     * ( locally ) will be undeployed.
     */
    public synchronized void update() {
	Set directories = getDefaultDirectories();
	Iterator it = directories.iterator();
	
	while (it.hasNext()) {
	    poll((File)it.next());
	}
    }

    /**
     * Adding directories is not supported.
     * @param newDir - Ignored.
     * @return Always false.
     */
    public boolean addDirectory(String newDir) {
	return false;
    }

    /**
     * Removing directories is not supported.
     * @param dir - Ignored.
     * @return Always false.
     */
    public boolean removeDirectory(String dir) {
	return false;
    }

    /**
     * Starts the application poller on the admin server,
     * otherwise the config app manager.
     */
    public void start() {
	if (DEBUG_APP_MANAGER.isEnabled()) {
	    weblogic.utils.Debug.say("Starting app manager...");
	}

	Admin.getInstance().setBootComplete();

	if (isAdmin()) {
	    startAdminManager();
	} else {
	    startConfigManager();
	}
    }

    boolean isInApplicationDirectories(ApplicationMBean appl) {
        //look at application path, if in in applications dirs, ok to delete
        boolean rcode = false;
        // A null application or a null path is never treated as living in the applications
        // directory.
        if (null == appl)
            return false;
        String path = appl.getPath();                   
        if (null == path)
            return false;
        
        try { 
            String apppath = (new File(path)).getCanonicalPath().toString();
            String dirpath = (new File(getDefaultApplicationDirectory())).getCanonicalPath().toString();
            int atype = appl.getInternalType();

            if (DEBUG_APP_MANAGER.isEnabled()) {
                weblogic.utils.Debug.say("name: " + appl.getName());
                weblogic.utils.Debug.say("path: " + path);
                weblogic.utils.Debug.say("apppath: " + apppath);
                weblogic.utils.Debug.say("dirpath: " + dirpath);
            }
            
            if ((atype == 0) ||
                (atype == 2) ) {
                // for these types the parent directory is checked
                String warParentPath = (new File(path)).getParent();
            
                // Matching is by substring, so the canonical application path only has to contain
                // the canonical applications directory. For internal types 0 and 2, the entry's
                // parent must also be a directory whose name ends in "applications".
                if (((apppath.indexOf(dirpath)) > -1)
                    && (warParentPath.endsWith(APPLICATIONS_SUBDIR)))
                    rcode = true;
                
            }
            else if ((atype == 1)
                     || (atype == 3)) {
                // For internal types 1 and 3, the path itself must end in "applications". Any
                // other type, or an IOException from canonicalisation, yields false.
                if (((apppath.indexOf(dirpath)) > -1)
                    && (apppath.endsWith(APPLICATIONS_SUBDIR)))
                    rcode = true;
            }    
        } catch (IOException ioe) {
            rcode = false;
        }

        return rcode;
    }

    private Set getDefaultDirectories()
    {
	if (directories == null) {
	    File f = new File(weblogic.management.internal.BootStrap.getPathRelativeDomainDir(APPLICATIONS_SUBDIR));
	    
	    directories = new HashSet();
	    directories.add(f);
	}
	return directories;
    }


    /**
     * look at the current configuration and set each applications state
     * according to configuration
     */
    private void setState()
	throws weblogic.management.DeploymentException,
	       weblogic.management.UndeploymentException {
	ApplicationMBean app = null;
	Set results = getAdminMBeanHome().getMBeansByType("Application");
	Iterator mbeans = results.iterator();
	while(mbeans.hasNext()) {
	    app  = (ApplicationMBean)mbeans.next();
	    try {
	    // Setting deployed to true again, for applications already marked deployed, drives their
	    // deployment on this server.
	    if( app.isDeployed() ) {
		app.setDeployed(true);
	    }
	    } catch(weblogic.management.DistributedManagementException dme) {
		// Distributed-management failures are rethrown as a DeploymentException, which ends the
		// pass over the remaining applications.
		throw new weblogic.management.DeploymentException(dme);
	    }
	} // while mbeans
    }

    private synchronized void startAdminManager() {
	// No directory poller runs in production mode.
	if (Admin.getInstance().getDomain().isProductionModeEnabled()) {
	    ManagementLogger.logPollerNotStarted();

	    return;
	}

	long sleep =
	    (new Integer(interval)).longValue();
	File appDirFile = new File(getDefaultApplicationDirectory());

	newPoller = new ApplicationsDirPoller(appDirFile
                                         , false
                                         , sleep
                                         , new StringBuffer().append(weblogic.management.internal.BootStrap.getRootDirectory()).
                                               append(File.separator).
                                               append(Admin.getInstance().getServerName()).
                                               append(File.separator).
                                               append(LAST_RUN_FILENAME).
                                               toString()
                                         );

	newPoller.start();

	if (DEBUG_APP_MANAGER.isEnabled()) {
	    weblogic.utils.Debug.say("Started application poller...");
	}

	ManagementLogger.logPollerStarted();
    }

    private void startConfigManager() {
	// The first config manager to start creates or cleans the temp directory. The class lock keeps
	// two managers from doing it at the same time.
	synchronized (ApplicationManager.class)
	{
	    if (configAppManager == null){
		getTempDir();
	    }

	    configAppManager = this;
	}

	try {

	    if(DEBUG_APP_MANAGER.isEnabled())
		weblogic.utils.Debug.say("Time before setState : "+ (new java.util.Date()).getTime());

	    // Any failure while restoring state is only logged, so start() still completes.
	    setState();

            if(DEBUG_APP_MANAGER.isEnabled()) 
	    weblogic.utils.Debug.say("Time : after setState "+(new java.util.Date()).getTime());
	} catch (Throwable t) {
	    ManagementLogger.logAppManagerError(t);
	}

	if (DEBUG_APP_MANAGER.isEnabled()) {
	    weblogic.utils.Debug.say("Started config app manager...");
	}

    }

    private boolean stageGlobalWarFile(String globalWarFile) throws IOException
    {
	boolean ok = true;
	Object r = weblogic.management.mbeans.custom.ApplicationManager.class.getResourceAsStream("/" + globalWarFile);
	java.io.FileOutputStream	fos = new java.io.FileOutputStream(new File(getDomainStagingDir()+File.separator + globalWarFile));
        if(DEBUG_APP_MANAGER.isEnabled()) {
	weblogic.utils.Debug.say("Staging globalWarFile. copying "+globalWarFile+" to "+getDomainStagingDir()+File.separator+globalWarFile);
        }
	int	l = 0;
	byte[]	b = null;

	try
	{
	    // The buffer is sized from available(). A missing resource gives a null stream, and the
	    // NullPointerException it causes makes the method log the failure and return false.
	    b = new byte[ ((java.io.InputStream)r).available() ];
	} catch (NullPointerException npe) {
	    ManagementLogger.logDeployFailedForInternalApp(globalWarFile, null);
	    ok = false;
	}
	    
	if ( ok ) {
	    // The first pass writes zero bytes, since l starts at 0. Each later pass writes what the
	    // previous read returned, until read returns -1.
	    while ( l != -1 )
	    {
		fos.write(b, 0, l);

		l = ((java.io.InputStream)r).read(b);
	    }

	    fos.close();
	    ((java.io.InputStream)r).close();
	}
	return ok;
    }

    private void createAndDeployGlobalWebApp( String appName, boolean forAdminOnly) {
	createAndDeployGlobalWebApp(appName, appName, forAdminOnly);
    }

    /**
     * @param appName name of the application
     * @param contextName name of the web app component
     * @param forAdminOnly deploy only on the admin server
     */
    private void createAndDeployGlobalWebApp( String appName, String contextName, boolean forAdminOnly) {
	if (DEBUG_APP_MANAGER.isEnabled()) {
	    weblogic.utils.Debug.say("deploying "+appName+" with context "+contextName);
	    weblogic.utils.Debug.say("domain is "+Admin.getInstance().getDomainName());
	}

	weblogic.management.configuration.ApplicationMBean app = null;
	weblogic.management.configuration.ComponentMBean  comp = null;
	Exception ex = null;

	// On a managed server, admin-only applications are not created at all.
	if (forAdminOnly && (!Admin.getInstance().isAdminServer()) ) return;// no apps stuff apart from admin
		    
	try
	{
	    app = (weblogic.management.configuration.ApplicationMBean) getAdminMBeanHome().findOrCreateAdminMBean(appName,
														  "Application",
													  Admin.getInstance().getDomainName());
	    // Internal applications are not persisted to the configuration.
	    app.setPersistenceEnabled(false);
	    app.setInternalApp(true);

            // On the admin server the path always points at the domain staging directory.
            // Elsewhere an existing path is kept.
            if( Admin.getInstance().isAdminServer() || app.getPath()==null) {
		app.setPath(getDomainStagingDir()); // let the admin point to domain staging area
            } 
            if (DEBUG_APP_MANAGER.isEnabled()) {
                weblogic.utils.Debug.say("Using path: " + app.getPath());
            }
            
	    comp = (weblogic.management.configuration.ComponentMBean) getAdminMBeanHome().findOrCreateAdminMBean(contextName,
														"WebAppComponent",
														Admin.getInstance().getDomainName(),
														app);
	    comp.setPersistenceEnabled(false);

			
	    if ( comp.getURI() == null ) {
		// The URI defaults to "<appName>.war" only when none is set.
		comp.setURI( appName + ".war" );
		if (DEBUG_APP_MANAGER.isEnabled()) {
		    weblogic.utils.Debug.say(comp.toString() + " URI Set for component");
		}
	    }

	    if( Admin.getInstance().isAdminServer() ) {
		app.load(false);
	    }

	    if (DEBUG_APP_MANAGER.isEnabled()) {
		weblogic.utils.Debug.say("Load invoked");
	    }

		    
	    weblogic.management.configuration.TargetMBean[] targets = new weblogic.management.configuration.TargetMBean[1];
	    targets[0] = (weblogic.management.configuration.TargetMBean) 
		getAdminMBeanHome().getAdminMBean(Admin.getInstance().getServerName(),
						  "Server");
	    // The component is targeted only at the current server.
	    comp.addTarget( targets[0] );

	    if (DEBUG_APP_MANAGER.isEnabled()) {
		weblogic.utils.Debug.say("set/add Targets DONE");
	    }
	}
	catch ( weblogic.management.UndeploymentException uex )
	{
	    ex = uex;
	}
	catch ( weblogic.management.DeploymentException dex )
	{
	    ex = dex;
	}
	catch ( weblogic.management.DistributedManagementException dme )
	{
	    ex = dme;
	}
	catch ( weblogic.management.ManagementException mex )
	{
	    ex = mex;
	}
	catch ( javax.management.InvalidAttributeValueException npe )
	{
	    ex = npe;
	}
	catch ( javax.management.InstanceNotFoundException infex )
	{
	    ex = infex;
	}
	finally
	{
	    // Failures are logged, not thrown, so one internal application failing does not stop the
	    // others.
	    if ( ex != null )
	    {
		ManagementLogger.logDeployFailedForInternalApp(appName, ex);
	    }
		    
	}
    }



    /**
     * loads apps currently configured in config.xml
     */
    private synchronized void loadApplicationsFromConfigFile() {
	Set mbeans = getAdminMBeanHome().getMBeansByType("Application");

	Iterator it = mbeans.iterator();
	while (it.hasNext()) {
	    Object tmpO = it.next();

	    // Skips applications already tracked and two-phase applications.
	    if ((knownApps.values().contains(tmpO) == false)
		&& (((ApplicationMBean)tmpO).isTwoPhase() == false))
		{
		    try {
		    ((ApplicationMBean)tmpO).load(false);
		    } catch (ManagementException me) {
		        // Even when loading fails, applications in the applications directory are still
		        // tracked by file name, or deleted if their file is gone, so the poller does not
		        // redeploy them as new. A ManagementException moves on to the next MBean; any
		        // other Throwable is rethrown after this bookkeeping.
		        if (isInApplicationDirectories(((ApplicationMBean)tmpO))) {
		            File xfile = new File(((ApplicationMBean)tmpO).getFullPath());
		            if (xfile.exists())
		                knownApps.put(removeExtension(xfile.getName()), ((ApplicationMBean)tmpO));
		            else {
                        try {
                            getAdminMBeanHome().deleteMBean(((ApplicationMBean)tmpO).getObjectName());
                        } catch (javax.management.InstanceNotFoundException infe) {
                        } catch (javax.management.MBeanRegistrationException mbre) {
                        }		                
		            }
		        }
		        continue;
		    } catch (Throwable t) {
	    		if (isInApplicationDirectories(((ApplicationMBean)tmpO))) {
			            File xfile = new File(((ApplicationMBean)tmpO).getFullPath());
			            if (xfile.exists())
			                knownApps.put(removeExtension(xfile.getName()), ((ApplicationMBean)tmpO));
			            else {
	                        try {
	                            getAdminMBeanHome().deleteMBean(((ApplicationMBean)tmpO).getObjectName());
	                        } catch (javax.management.InstanceNotFoundException infe) {
	                        } catch (javax.management.MBeanRegistrationException mbre) {
	                        }		                
			            }
			        }
	    		throw t;
			}
		    // apps in the applications directory are tracked by file name;
		    // those whose file is gone are removed from the admin mbean home
		    if (isInApplicationDirectories(((ApplicationMBean)tmpO))) {
			File xfile = new File(((ApplicationMBean)tmpO).getFullPath());
			if (xfile.exists())
			    knownApps.put(removeExtension(xfile.getName()), ((ApplicationMBean)tmpO));
			else {
                try {
                    getAdminMBeanHome().deleteMBean(((ApplicationMBean)tmpO).getObjectName());
		        } catch (javax.management.InstanceNotFoundException infe) {
		        } catch (javax.management.MBeanRegistrationException mbre) {
		        }		                
			}
		    }
		} 
	    } // while
	 
    }

    private synchronized void poll(File f) {
	if (DEBUG_POLLER.isEnabled()) {
	    weblogic.utils.Debug.say("DEBUG_POLLER polling " + f.toString());
	}

	//stop processing if the directory is gone.
	if (f.exists() == false) {
	    return;
	}

	//stop processing if it's not a directory;
	if (f.isDirectory() == false) {
	    return;
	}

	String [] files = f.list();

	//The assumption here is that knownApps will contain file names as keys
	Set keys             = new HashSet(knownApps.keySet());	

	// removedApps is whatever gets removed from the list of known apps because of no longer having a matching file
	Set removedApps = new HashSet(keys);
	Set knownExtensions = new HashSet();

	for (int i = 0; i < files.length; i++) {		    
	    knownExtensions.add(files[i]);
	    String nameWithoutExtension = removeExtension(files[i]);
	    // Any key still left after this loop has no matching file. For example, with known {shop,
	    // blog} and a directory holding "shop.ear", removedApps ends up as {blog}.
	    removedApps.remove(nameWithoutExtension);// the remaining keys are the removed apps
	}
	// Keys equal to a raw listed name, such as a directory whose name has no extension, are also
	// kept out of the removal set.
	removedApps.removeAll(knownExtensions);
	
	Iterator it = knownExtensions.iterator();
	String appName = null;

        // deploy the public_html app first
        while (it.hasNext()) {
            appName = (String) it.next();
            if (appName.startsWith("public_html")) {
                deployApps(f, appName);
            }
        }
        

        it = knownExtensions.iterator();
	while(it.hasNext()) {
	    appName = (String)it.next();
            if (appName.startsWith("public_html"))
              continue;
            
	    deployApps(f, appName);
	}


	// Removals run last, after every present file has been handled.
	deleteApps(removedApps);
    }

    /**
     * this method performs the following actions... it undeploys the list of removedApps
     * removes their mbeans from admin mbean tree and also removes the apps from knownApps map
     *
     */
    private void deleteApps(Set removedApps) {
	Iterator it = removedApps.iterator();
	while(it.hasNext()) {
	    //appName is nothing but the name of the archive with its extn removed
	    String appName = (String)it.next() ;
	    ApplicationMBean delApp = (ApplicationMBean)knownApps.get(appName);
	    
	    // Undeploy failures are ignored so that the MBean is still deleted and the entry still
	    // removed.
	    try {

		if( DEBUG_POLLER.isEnabled()) {
		    weblogic.utils.Debug.say("Undeploying deleted app: "+delApp.getName());
		}
		if (delApp.isDeployed())
		    delApp.setDeployed(false);
	    } catch(weblogic.management.DeploymentException dme) {
		//@FIXME: not sure what to do here
	    } catch(weblogic.management.UndeploymentException ue) {
		//@FIXME: not sure what to do here
	    } catch(weblogic.management.DistributedManagementException dme) {
		//@FIXME: not sure what to do here
	    }

	    String appLocation = delApp.getFullPath();

	    if (DEBUG_POLLER.isEnabled()) {
		weblogic.utils.Debug.say("Deleting app: "+ delApp.getObjectName().toString());
	    }

	    try
	    {
	    getAdminMBeanHome().deleteMBean(delApp.getObjectName());
	    }
	    catch (Exception e)
	    {
		ManagementLogger.logUnableToDeleteApplication(delApp.getObjectName(), e);
	    }

	    // The key to remove is taken from the application's full path. It matches the poll key
	    // only when the file name is unchanged.
	    String nameWithoutExtension = removeExtension(new File(appLocation).getName());
	    
	    this.knownApps.remove(nameWithoutExtension);
		
	}
    }

    /**
     * This method deploys a single archive or directory listed in the scanner results
     *
     */
    private void deployApps(File f, String afile) {

        // Hidden names are skipped. This covers the temp directories (".wlnotdelete" and
        // ".wlnotdelete_<server>"), the ".wlstaging" name and the poller's last-run file.
        if (afile.startsWith(".")) return;
        if (afile.equals(TEMP_DIR_NAME)) return;
	File target = new File(f, afile);
	String targetName = afile.toLowerCase();
	// Only directories and .jar, .war, .rar or .ear archives, matched without regard to case, are
	// treated as applications. Everything else in the directory is ignored.
	if( ! (target.isDirectory() || targetName.endsWith(".jar") || targetName.endsWith(".war")
	       || targetName.endsWith(".rar") || targetName.endsWith(".ear")) ) {
		return;
	}
	// find out if it's a known app
	String filename = removeExtension(afile);
	ApplicationMBean appMB = (ApplicationMBean)knownApps.get(filename);		
	// A mapping to an MBean that is no longer registered is dropped, so the file is handled as a
	// new application below.
	if( appMB!=null && !appMB.isRegistered() ) {
	    // drop the mapping to an mbean that is no longer registered
	    knownApps.remove(filename);// remove this file with the mapping
	    appMB = null;
	}

	if(appMB == null)
	{
	    if (DEBUG_POLLER.isEnabled()) {
		weblogic.utils.Debug.say("App Manager detected new " + afile + 
				 " under " + target.toString() + "(" + target.hashCode() + ")");
	    }
	    try {
		if (DEBUG_POLLER.isEnabled()) {
		    weblogic.utils.Debug.say("App Manager adding " + afile + "...");
		}
		addApplication(target);
		if (DEBUG_POLLER.isEnabled()) {
		    weblogic.utils.Debug.say("App Manager added " + afile);
		}
	    }
	    catch (Exception e)	{
		ManagementLogger.logErrorDeployingApplicationDirectory(afile, f.toString(), e);
	    }
	} else {
	    
				    // redeploy a known app that was modified
				    if (!appMB.isRegistered()) {
				    } else if (appMB.isDeployed() && appMB.isModified() ) {
					if(DEBUG_POLLER.isEnabled())
					{
					    weblogic.utils.Debug.say(target.toString() + " last modified to : " + target.lastModified());
					    weblogic.utils.Debug.say("app " + appMB.toString() + " last modified : " + appMB.getLastModified());
					    weblogic.utils.Debug.say("redeploying " + appMB + " (file: " + target + ")");
					}
					
					try {
						// Undeploy and path-update errors are swallowed so that the reload is
						// still attempted.
						try
						{
							appMB.setDeployed(false);
							appMB.setPath(target.toString());
						}
						catch (weblogic.management.UndeploymentException ueex) { }
						catch (javax.management.InvalidAttributeValueException iavex) { }
						catch (weblogic.management.DistributedManagementException dmex) { }

					    // load(true) followed by autoDeploy brings up the modified application
					    // again from the updated path.
					    appMB.load(true);
					    autoDeploy(appMB.getPath(), appMB);
					} catch(weblogic.management.DistributedManagementException dmex) {
					    if (DEBUG_POLLER.isEnabled()) {		
						weblogic.utils.Debug.say("Trying to undeploy" + dmex);	
					    }
					}catch(weblogic.management.ManagementException mex){
						if (DEBUG_POLLER.isEnabled()) {		
						weblogic.utils.Debug.say("Trying to undeploy" + mex);	
					    }
					}
				    }
				}

	}

    /**
     * Start the deployment of the app mbean if it does not have an error.
     * @param autoDeployFileName The file the app was found in.
     * @param appMBean The appMBean to start.
     */
    private void autoDeploy(String autoDeployFileName, ApplicationMBean appMBean) throws weblogic.management.DeploymentException {
	// An application with a load error is undeployed if it was deployed, and then skipped. Errors
	// from that undeploy are ignored.
	if ((appMBean.getLoadError() != null)) {
            if (DEBUG_POLLER.isEnabled()) {
                weblogic.utils.Debug.say("Skipping bad app: " + appMBean.getName());
            }
            try {
                if (appMBean.isDeployed()) {
                    appMBean.setDeployed(false);
                }
            } catch (Exception e) {
            }

            return;
	} else {
	    if (DEBUG_APP_MANAGER.isEnabled()) {
		weblogic.utils.Debug.say("deploying " + appMBean.toString() + " locally...");
	    }
	}

	// also we need code to set targets automatically if they are empty
	// and the parent ear doesn't have any
	weblogic.management.configuration.ComponentMBean[] components = appMBean.getComponents();
	
	if( components == null || components.length==0 ){
            ManagementLogger.logEmptyApplicationWarning(autoDeployFileName.toString());
	}
	else {
	    for(int i=0; i<components.length; i++) {
			try
			{
				// first check if it has a component as a webWebServer
				boolean addServer = true;
				weblogic.management.configuration.TargetMBean[] targets = components[i].getTargets();
				
				// A component with no targets is targeted at this server, unless it is a web app
				// component that already names web servers. Components that already have targets
				// are left alone.
				if(targets==null || targets.length==0) {
					
				    if(components[i] instanceof weblogic.management.configuration.WebAppComponentMBean) {
				    	weblogic.management.configuration.WebServerMBean[] webServers = ((weblogic.management.configuration.WebAppComponentMBean)components[i]).getWebServers();
				    	if( webServers!=null && webServers.length>0) addServer = false;
				    }
				    if(addServer) components[i].addTarget(Admin.getInstance().getServer());
															    
			    }
			}
			catch(weblogic.management.DistributedManagementException dme) {}
			catch(javax.management.InvalidAttributeValueException iave){}
		}
	    try
	    {
		// Undeployment and distributed-management errors from deploying are swallowed. A
		// DeploymentException still propagates to the caller.
		appMBean.setDeployed(true);
	    }
	    catch(weblogic.management.UndeploymentException uex)
	    {
	    }
	    catch(weblogic.management.DistributedManagementException dme) { }
	}
    }

    /**
     * Find or create the application for a newly found file in the
     * scan directory and deploy it.
     * @param f The file or directory found in the managed directory.
     */
    private void addApplication(File f) {
	ApplicationMBean app = null;
	String filename = removeExtension(f.getName());
	// first check to see if the mbean exists already
	
	MBeanHome home = getAdminMBeanHome();
	javax.management.MBeanServer server = home.getMBeanServer();

	try
	{
	    weblogic.management.WebLogicObjectName wlmbn = null;

	    try
	    {
                // The query runs over this domain's Application MBeans. ApplicationQuery keeps
                // only those whose FullPath resolves to the same canonical path as f.
                javax.management.ObjectName qon  = new javax.management.ObjectName( Admin.getInstance().getDomainName()+":Type=Application,*" );
		java.util.Set results = server.queryNames( qon, new ApplicationQuery(f));

		// An existing MBean is reused only when exactly one matches. With no match, or several, a
		// new application is created below.
		if( results.size()==1 )
		{
		    java.util.Iterator mbeans = results.iterator();
		    while(mbeans.hasNext() && app==null ) {
			wlmbn = (weblogic.management.WebLogicObjectName)mbeans.next();
			app = (ApplicationMBean)home.getMBean(wlmbn);
			app.load(false);
		    }
		}
	    }
	    catch(javax.management.InstanceNotFoundException infe) { }
	    catch(weblogic.management.DeploymentException dme)
	    {
		throw dme;
	    }

	    if( app == null ){
		
		// The MBean name may gain a numeric suffix, but knownApps is still keyed by the bare file
		// name.
		String appName = findUnusedAppName(filename);
		if (DEBUG_POLLER.isEnabled()) {		
		    if (!appName.equals(filename)) {
			weblogic.utils.Debug.say("Creating renamed app for " + filename);	
		    }	
		}
		weblogic.management.WebLogicObjectName parent = new weblogic.management.WebLogicObjectName(Admin.getInstance().getDomainName(), "Domain", Admin.getInstance().getDomainName());
		wlmbn = new weblogic.management.WebLogicObjectName( appName, "Application", Admin.getInstance().getDomainName(), null, parent);
		Application application = new Application();
		// the path is needed before the mbean is registered
		application.setPath(f.toString());
                // set the flag now which is used in setup in Application class
                // so we don't have to use the isInApplicationDirectories logic
                application.setLoadedFromAppDir(true);

		server.registerMBean( application, wlmbn );
                app = (ApplicationMBean)getMBeanHome().getMBean(wlmbn);
		app.setPersistenceEnabled(true);

		if (DEBUG_POLLER.isEnabled()) {		
		    weblogic.utils.Debug.say("created " + wlmbn.toString());
		}
		
		//legacy support.
		weblogic.management.internal.Helper.ensureLocalAndImported(wlmbn);
		
		try {
		    app.load(true);

		    ComponentMBean[] comps = null;
		    try
		    {
			comps = app.getComponents();
		    }
		    catch ( Exception e ) { throw new weblogic.management.DeploymentException(e); }
		    if ( comps != null )
		    {
			for ( int i = 0; i < comps.length; ++i )
			{
			    comps[i].setPersistenceEnabled(true);
			}
		    }
		} catch (weblogic.management.DeploymentException de) {
		    // A failed first load does not stop registration. The Application is queued in
		    // appsWithError for retryAppsWithError, and autoDeploy below then skips it because of
		    // its load error.
		    appsWithError.put(application, new RetryInfo());
		    //ignore deployment failure. the app was registered
		    //and their error was logged.
		}
	    }

	    // This entry is what later polls use to find the application, and deleteApps uses it to
	    // undeploy the application when its file disappears.
	    knownApps.put(filename, app);
	    // From here on Filename to ObjectName mapping is clearly established.

	    autoDeploy(f.toString(), app);

	    if (DEBUG_POLLER.isEnabled()) {		
		weblogic.utils.Debug.say("recorded " + wlmbn.toString() + " under " + f.toString() + "(" + f.hashCode() + ")");
	    }
	}
	catch(RuntimeErrorException ex)
	{
	    // A JMX RuntimeErrorException is unwrapped so the underlying Error reaches the caller
	    // instead of being logged as a deploy failure.
	    throw ex.getTargetError();
	}
	catch(weblogic.management.DeploymentException dex) { }
	catch(Exception e)
	{
	    String fname = "<null file>";
	    if ( f != null ) fname = f.toString();
	    ManagementLogger.logErrorDeployingApplicationAny(fname, e);
	}
    }

    /**
     * Each time poller runs, check if any of the
     * apps in the appsWithError hash failed to
     * deploy, try to deploy (load) them again.
     */
    private void retryAppsWithError() {
        if (appsWithError.size() > 0) {
            Set s = new HashSet(appsWithError.keySet());
            Iterator it = s.iterator();
            while(it.hasNext()) {
                // The loop walks a copy of the key set, because entries are removed from or re-put
                // into appsWithError while iterating.
                Application tmpa = (Application)it.next();
                try {
                    RetryInfo ri = (RetryInfo)appsWithError.get(tmpa);
                    // A successful load and autoDeploy remove the entry. A DeploymentException
                    // from either one is counted as a failed retry.
                    if (ri.doLoad()) {
                        // try again
                        tmpa.load(); // might throw exception
                        autoDeploy(tmpa.getPath(), tmpa.getMBean());
                        //load succeeded
                        appsWithError.remove(tmpa);
                    }
                    else {
                        ri.incPollerCounter();
                    }
                } catch (weblogic.management.DeploymentException dex) {
                    RetryInfo ri = (RetryInfo)appsWithError.get(tmpa);
                    // retries starts at 1 and grows by one per failure. The entry is dropped only
                    // on a failure with retries already at 4, which means four retries after the
                    // first failed load before giving up and logging.
                    if(ri.getRetries() > MAX_RETRY) {
                        appsWithError.remove(tmpa);
                        ManagementLogger.logErrorDeployingApplicationRetry(tmpa.getPath(), MAX_RETRY, dex);
                    }
                    else {
                        ri.incRetries();
                        appsWithError.put(tmpa, ri);
                    }
                }
            }
        }
    }


    /**
     * Find an unused variation of the given application name.
     * @param baseAppName the name to start from
     */
    private String findUnusedAppName(String baseAppName) {
	MBeanHome home = getMBeanHome();
	javax.management.MBeanServer server = home.getMBeanServer();

	try
	{
	    // The unsuffixed name is returned as-is when it is free, so most applications keep their
	    // file name.
	    if (server.isRegistered(
				    new weblogic.management.WebLogicObjectName(baseAppName,
										 "Application",
								     Admin.getInstance().getDomainName())) == false) {
		return baseAppName;
	    }
	    
	    int appNumber = 1;
	    String newAppName = null;
	    do {
		// Suffixes run from "-1" to "-9999". For example, if "shop" and "shop-1" are registered,
		// the result is "shop-2". A name needing suffix 10000 is rejected with a
		// ConfigurationError.
		if (appNumber >= 10000) {
		    throw new ConfigurationError("cannot have more than 10000 entries with the same name");
		}
		newAppName = baseAppName + "-" + appNumber++;
	    } while (server.isRegistered(
					 new weblogic.management.WebLogicObjectName(newAppName,
										      "Application",
									  Admin.getInstance().getDomainName()))
		     == true);

	    return newAppName;
	}
	catch(javax.management.MalformedObjectNameException moex) {
	    throw new ConfigurationError(moex);
	}
    }

  class RetryInfo {
      int retries;
      int pollerCounter;

      public RetryInfo() {
          retries = 1;
          pollerCounter = 1;
      }

      public int getRetries() {
          return this.retries;
      }

      public int getPollerCounter() {
          return this.pollerCounter;
      }

      /**
       * Each failed retry resets pollerCounter, so the wait for the next attempt is counted from
       * the failure, not from registration.
       */
      public void incRetries() {
          retries++;
          pollerCounter= 1;
      }

      public void incPollerCounter() {
        pollerCounter++;
      }
      
      public boolean doLoad() {

          int tt = retries * retries;

          if (pollerCounter == tt) {
              return true;
          }
          else {
              return false;
          }
      }
  }

/**
 *
 * This object polls for new auto deployable applications at regular
 * intervals.
 * 
 */

static class ApplicationPoller extends Thread {

    private final ApplicationManager owner;
    
    public ApplicationPoller(ApplicationManager owner) {
	super("Application Manager Thread");
	this.owner = owner;
    }

    public void run() {
	// The loop never exits. An interrupt only cuts the sleep short, and any other failure is
	// logged so that polling continues. Retries of failed applications run before each directory
	// scan.
	while (true) {
	    try
		{
		    owner.retryAppsWithError();
		    owner.update();
		    sleep(this.owner.interval);
		} catch (InterruptedException ie) {
		} catch (Exception e) {
		    if (ApplicationManager.DEBUG_POLLER.isEnabled()) {
			weblogic.utils.Debug.say("Error polling application directories" + e);
		    }
		} catch (Throwable t) { // some deep runtime error, log it
		    if (ApplicationManager.DEBUG_POLLER.isEnabled()) {
			weblogic.utils.Debug.say("Error polling application directories" + t);
		    }
		    ManagementLogger.logPollerError(t);
		}
	}
    }

}

static class ApplicationQuery implements javax.management.QueryExp {
    private static final long serialVersionUID = -2184433877049122323L;
    javax.management.MBeanServer server;    
    java.io.File file;
    
    ApplicationQuery(java.io.File f) {
	this.file = f;
    }
    
    public void setMBeanServer(javax.management.MBeanServer server) {
	this.server = server;
    }
    
    public boolean apply(javax.management.ObjectName wlmbn) throws javax.management.BadStringOperationException,
						     javax.management.BadBinaryOpValueExpException,
						     javax.management.BadAttributeValueExpException,
						     javax.management.InvalidApplicationException {
	
	if ( ! (wlmbn instanceof weblogic.management.WebLogicObjectName) )
	    return false;
	
	final java.io.File appFile = file;
	weblogic.management.WebLogicObjectName mbn = (weblogic.management.WebLogicObjectName)wlmbn;
	    
	javax.management.MBeanServer server = this.server;

	try {
	    // Both paths go through BootStrap.apply and canonicalisation before comparing, so
	    // different spellings of the same file match. Any JMX or IO failure counts as no match.
	    java.lang.String mePath = (java.lang.String)server.getAttribute(mbn, "FullPath");
	    if ( mePath == null ) return false;
	    
	    mePath = ((java.io.File)weblogic.management.internal.BootStrap.apply( mePath )).toString();
	    String fPath = ((java.io.File)weblogic.management.internal.BootStrap.apply( appFile.toString() )).toString();
	    
	    try {
		if (ApplicationManager.DEBUG_APP_MANAGER.isEnabled()) {
		    weblogic.utils.Debug.say("comparing " + (new File(mePath)).getCanonicalPath() + " to " + (new File(fPath)).getCanonicalPath());
		}
		
		if ( ! (new java.io.File(mePath)).getCanonicalPath().equals((new java.io.File(fPath)).getCanonicalPath() ))
		{
		    return false;
		}
		else
		{
		    if (ApplicationManager.DEBUG_APP_MANAGER.isEnabled()) {
			weblogic.utils.Debug.say("Found a match...");
		    }
		}
	    }
	    catch(java.io.IOException ioex) {
		return false;
	    } 
	}
	catch(javax.management.MBeanException mbex) {
            ManagementLogger.logPollerError(mbex);
	return false;
	}
	catch(javax.management.AttributeNotFoundException anfex) {
            ManagementLogger.logPollerError(anfex);
	return false;
	}
	catch(javax.management.ReflectionException rfex) {
            ManagementLogger.logPollerError(rfex);
	return false;
	}
	catch(javax.management.InstanceNotFoundException infex) {
            ManagementLogger.logPollerError(infex);
	return false;
	}
	
	return true;
    }
}
}
