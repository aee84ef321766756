/*
 * Deploys, updates, undeploys, deletes, lists or refreshes J2EE applications on an admin server
 * through its remote MBean home, either from the command line via runBody or through the public
 * static methods. Each entry point builds an instance whose init normalises the URL to t3/t3s,
 * connects through JNDI, switches to the admin server's home when the runtime reports one, and
 * picks the domain name. Deploy and update first upload the archive to the admin server over
 * multipart HTTP, then look up or create the ApplicationMBean, load it, verify the -component
 * names, add targets and set it deployed. Component targets live in a static map shared by all
 * instances: parseComponents stores name arrays, and verifyComponents replaces them with sets of
 * TargetMBeans, which setTargets, printUpdatedTargetsList and targetsContainsAdminServer then
 * read. Deploy and undeploy register a log-notification listener and poll until it reports, while
 * most actions end by saving the domain through the Repository MBean.
 */
package weblogic;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.Notification;
import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.ejb20.utils.ErrorCollectionException;
import weblogic.j2ee.DeploymentNotificationFilter;
import weblogic.jndi.Environment;
import weblogic.management.DeploymentException;
import weblogic.management.MBeanCreationException;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.RemoteNotificationListener;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.AdminServerMBean;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.RepositoryMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.logging.WebLogicLogNotification;
import weblogic.management.runtime.LogBroadcasterRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.management.tools.WebAppComponentRefreshTool;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.utils.Debug;
import weblogic.utils.NestedException;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StringUtils;
import weblogic.utils.compiler.Tool;

/**
 * any admin server must be running at the specified host and port
 * the password must be correct credential for the admin server
 * the application source (zip file, war or ear) must be a client-side path
 */
public final class deploy extends Tool {

  //--------------------------------------------------------------------------
  // weblogic.deploy properties
  //--------------------------------------------------------------------------

  private static String[] legalActions = {
    "deploy", "undeploy", "update", "list", "delete", "refresh"
  };

  /**
   * First positional argument as given on the command line; verifyComponents reads it to decide
   * whether an empty target map deserves a warning.
   */
  private String action;

  /**
   * Static flag set from the -debug option in runBody; error(Throwable) prints stack traces and
   * verifyComponents prints the targets it adds only when it is true.
   */
  private static boolean debug = false;

  private static final int MAX_TRIES = 10;

  // default name and host/port
  private String username = null;
  /**
   * Filled from the second positional argument or the API parameter, then sent both as JNDI
   * credentials and as a header on the upload request.
   */
  private String password = "";
  /**
   * Used only when -url is present but getOption returns no value; without -url, runBody builds
   * the URL from -host and -port instead.
   */
  private static final String  defaultURL ="t3://localhost:7001";

  /**
   * Name of the application MBean to find or create; for deploy and update it also becomes the
   * base name of the uploaded file.
   */
  private String applicationName = null;
  /**
   * Set by parseSource only when a source path was given; upload reads the archive bytes from it.
   */
  private URL sourceURL = null;
  /**
   * Set by parseSource: true for a URL or archive file, false when a directory was packed into a
   * temporary archive; upload sends it as the "archive" header.
   */
  private boolean appIsArchive;

  /**
   * Server obtained from the first JNDI context, before any switch to the admin home; list uses
   * its server name and getDomainName falls back to its default domain.
   */
  private RemoteMBeanServer remoteMBS;
  private RemoteMBeanServer adminMBS;
  /**
   * Starts as the local home of the server named by the URL and is replaced by the admin home when
   * the runtime reports an admin host and port; every later MBean lookup goes through it.
   */
  private MBeanHome home;

  /**
   * Resolved once in init by getDomainName; findMBean and createAdminMBean scope their lookups to
   * it, and it may be null when no domain other than "weblogic" is found.
   */
  private String domain;

  /**
   * Application being worked on; runBody passes it to doSave, so actions that never set it, such
   * as list, end without a save.
   */
  private ApplicationMBean appMBean;
  private  boolean appMBeanFound  = false;
  /**
   * These three flags are written by DeploymentListener when the log broadcaster delivers
   * notifications and are read by deploy, undeploy and the wait condition, so they form the only
   * channel from the listener back to the action.
   */
  private boolean  deploymentErrors = false;
  /**
   * Accumulates throwable and log messages, each followed by a platform line separator; deploy and
   * undeploy use it as the text of the exception they throw.
   */
  private String deploymentError = "";
  private boolean logNotificationReceived = false;

  /**
   * Verbose tracing switch read from the deploy.debug system property, separate from the static
   * debug flag set by -debug.
   */
  private boolean ddebug = Boolean.getBoolean("deploy.debug");

  /**
   * Collects exceptions swallowed by findMBean, getDomainName, upload and the listener, as well as
   * exceptions recorded before being rethrown; runBody clears it at the start of each run.
   */
  private ErrorCollectionException errors = new ErrorCollectionException();

  /**
   * Comma-split list from -jspRefreshFiles, filled by init and handed to the refresh tool.
   */
  String[] jspRefreshFiles;
  String jspRefreshComponentName;
  /**
   * Normalised t3/t3s form of the URL the tool connected to, kept for the refresh tool.
   */
  String adminServerURL;

  // Keep a list of all the deployment targets (-component option)
  private static HashMap deploymentTargets = new HashMap();
  /**
   * HTTP or HTTPS form of the admin server URL computed by getMBeanServer; upload builds its
   * endpoint from it.
   */
  String adminServerHttpUrl = null;
  /**
   * Last line of the admin server's reply to the upload, taken as the path of the file there and
   * used as the application's Path when it has none.
   */
  String uploadedFile = null;

  //--------------------------------------------------------------------------
  // Public API
  //--------------------------------------------------------------------------

  public static void deploy(String url,
    String username, String password, String appname, String filepath
    )
    throws Exception
  {
    // Passing true makes deploy fail when an application with this name already exists.
    new deploy(url, username, password, appname, filepath).deploy(true);
  }

  public static void update(String url,
    String username, String password, String appname, String filepath
    )
    throws Exception
  {
    // Passing false selects update, which requires the application to exist and redeploys it from
    // the uploaded source.
    new deploy(url, username, password, appname, filepath).deploy(false);
  }

  public static void undeploy(String url,
    String username, String password, String appname, String filepath
    )
    throws Exception
  {
    new deploy(url, username, password, appname, filepath).undeploy();
  }

  public static void delete(String url,
    String username, String password, String appname, String filepath
    )
    throws Exception
  {
    new deploy(url, username, password, appname, filepath).delete();
  }

  public static void refresh(String url,
    String username, String password, String appname, String jspComponentName,
    String jspFiles, String filepath
    )
    throws Exception
  {
    // The seven-argument constructor receives component name, file list and path in that order and
    // hands them to init rearranged as path, file list, component name.
    new deploy(url, username, password, appname, jspComponentName, jspFiles, filepath).refresh();
  }

  //--------------------------------------------------------------------------
  // Constructors
  //--------------------------------------------------------------------------

  public deploy(String[] argv) {
    // Only hands the arguments to Tool; no connection is made until runBody calls init.
    super(argv);
  }

  public deploy(String url,
    String username, String password, String appname, String filepath
    )
    throws Exception
  {
    // No command-line arguments exist on this path, so init connects immediately and the
    // constructor throws when the server cannot be reached or the source is invalid.
    super(new String[0]);
    init(url, username, password, appname, filepath, null, null);
  }

  /**
   * Creates a deploy Tool initialized with the options.
   */
  public deploy(String url, String username, String password, String appname,
    String jspComponentName, String jspFiles,
    String filepath)
    throws Exception {
    super(new String[0]);
    init(url, username, password, appname, filepath, jspFiles, jspComponentName);
  }

  //--------------------------------------------------------------------------
  // Tools implementation
  //--------------------------------------------------------------------------
  public void prepare() {
    // -host and -port are used only when -url is absent; runBody then builds the URL from them.
    opts.addOption("port", "port",
      "The port to connect on, default is 7001.");
    opts.addOption("host", "host",
      "The host to connect to, default is localhost.");
    opts.addOption("url", "url",
      "The admin server to connect to, default is t3://localhost:7001");
    opts.addOption("username", "username",
      "The username to connect with." );
    // Each value is split by parseComponents into a component name and its targets at the first
    // colon.
    opts.addMultiOption("component", "",
      "Component to be deployed on various targets, must be specified as "+
      "[<component name>:Target1,Target2]..."+
      "component corresponds to the Name attribute for the component MBean. "+
      "If you are deploying a new application or standalone component, "+
      "component  is the name of the .jar/.war/etc. minus the .jar/.war suffix.");
    opts.addOption("jspRefreshFiles", "file1.jsp,file2.html,file3.gif,...",
      "This option is only used with the refresh flag. This is the list "+
      "of files that are to be refreshed. Any static file type may be "+
      "refreshed. (jsp, gif, jpeg, html, etc). .class files may not "+
      "be refreshed. To update class files, please use the update flag "+
      "to redeploy your application. This must be specified as a comma "+
      "separated list.");
    opts.addOption("jspRefreshComponentName", "jspRefreshComponentName",
      "This option is only used with the refresh flag. The name of the "+
      "component that contains the files being refreshed.");
    opts.addFlag("debug",
      "If set, detailed debug information is printed.");
    opts.setUsageFooter(" This tool is deprecated in WLS 7.0 onwards.\n" +
      "You might like to use weblogic.Deployer to take advantage of 2 Phase Deployment model");
    opts.setUsageArgs("[list|deploy|undeploy|update|delete|refresh] password {name} {source}\n\n" +
      "Note: when using 'deploy', if the source is specified, the server assumes a new deployment. " +
      "For updates, use 'update'. " +
      " If -url is specified, then -host and -port are ignored. ");
  }




  public void runBody() throws Exception {
    // Clears exceptions left over from an earlier run so that main reports only those from this
    // one.
    errors.getExceptions().clear();
    try {
      // Stored in a static field, so the setting also affects the static error helpers.
      debug = opts.getBooleanOption("debug", false);

      String appname, filepath;
      String verb;

      // Positional arguments are action, password, optional application name and optional source,
      // so at least two and at most four are accepted.
      String args[] = opts.args();

      if (args.length < 2)
        usageExit("You must specify an action and a password.");
      else if (args.length > 4)
        usageExit("Too many arguments.");

      // get the operation
      action = args[0];
      if (!isLegalAction(action))
        usageExit(action + " is not a valid action. Valid actions" +
          " are: " + "list|deploy|undeploy|update|delete|refresh");

      //check for the legal number of args
      if (action.equals("deploy") || action.equals("update")) {
        // For example "deploy pw myapp app.ear" passes with four arguments, while "deploy pw
        // myapp" is rejected because there is no source.
        verb = (action.equals("deploy")) ? "deploying" : "updating";
        if (args.length < 4)
          usageExit("You must specify at least a name and a source when " + verb);
        else if (args.length > 4)
          usageExit("You may specify a name and a source at the most when " + verb);
      }
      else if (action.equals("undeploy")) {

        if (args.length != 3)
          usageExit("You must specify a name only when undeploying");

      }
      else if (action.equals("list")) {

        if (args.length != 2)
          usageExit("You must only specify a password only when listing");
      }
      else if (action.equals("delete")) {

        if (args.length != 3)
          usageExit("You must specify the application name, and not the source when deleting");
      } else if (action.equals("refresh")) {
        // Refresh needs exactly action, password and name, plus both -jspRefreshFiles and
        // -jspRefreshComponentName options.
        if (args.length != 3 || opts.getOption("jspRefreshFiles") == null ||
          opts.getOption("jspRefreshComponentName") == null) {
          String msg = "\n" +
            "You must specify an application name, component name, and list of jsps when refreshing.\n" +
            "Refresh requires that your admin and managed servers be running.\n" +
            "Refresh must be run from the top level of your web app component directory.";

          String example = "Example:";
          example += "\n";
          example += "java weblogic.deploy -url <url> -username <username> -jspRefreshFiles file1.jsp,file2.gif -jspRefreshComponentName mycomponent refresh <systempassword> myapplication";

          usageExit(msg + "\n\n" + example);

        }

      } else {
        usageExit("Action " + action + " not implemented");
      }


      // Fields are filled by position: args[1] is always the password, args[2] the application
      // name when present, args[3] the source when present.
      password = args[1];

      filepath = null;
      appname = null;
      if (args.length > 2)
        appname = args[2];
      if (args.length > 3)
        filepath = args[3];


      String isHost;
      String isPort;
      String tempUrl;
      // get the user credential
      this.username = opts.getOption("username", "");
      isHost = opts.getOption("host", "localhost");
      isPort = opts.getOption("port", "7001");

      // parse the components
      parseComponents(opts.getMultiOption("component", new String[0]));


      // If no -url option is set then -host and -port
      // will be used
      if (opts.hasOption("url")) {
        tempUrl = opts.getOption("url", defaultURL);
      } else
        tempUrl = "t3://" + isHost + ":" + isPort;



      // get the application name and source, parse the url
      try {
        // Connects and resolves the domain; a MalformedURLException can only come from
        // parseSource, so it is reported as a bad file name.
        init(tempUrl, username, password, appname, filepath, opts.getOption("jspRefreshFiles"), opts.getOption("jspRefreshComponentName"));
      } catch (MalformedURLException murle) {
        usageExit("Bad URL or file name: " + filepath);
      } catch (Exception e) {
        // Any other connection failure prints its message and ends the process with status 1.
        System.out.println(e.getMessage());
        System.exit(1);
      }



      if (action.equals("deploy") || action.equals("update")) {
        verb = (action.equals("deploy")) ? "deploying" : "updating";
        boolean isDeploy = action.equals("deploy");
        // Deploy and update share one method; the flag chooses between requiring a new application
        // and requiring an existing one.
        deploy(isDeploy);
        message("Done " + verb + " " + applicationName + " with " +
          getUploadedSourceName());
      } else if (action.equals("undeploy")) {
        applicationName = appname;
        undeploy();
        System.out.print("Undeployed " + applicationName);
        // Prints each component's targets after " from ", which needs the map values to be the
        // HashSets left by verifyComponents.
        printUpdatedTargetsList(false);
        System.out.println(".");
      } else if (action.equals("list"))
        list(getServerMBean());
      else if (action.equals("delete")) {
        delete();
        message("Done deleting " + applicationName);
      } else if (action.equals("refresh")) {
        refresh();
        message("Done refreshing files for app: " + applicationName + " " +
          jspRefreshComponentName);
      } else {
        usageExit("Invalid action: " + action);
      }

      // Delete removed the application MBean, so the domain is saved by name; refresh saves
      // nothing, and the other actions save through appMBean, which doSave skips when it is null,
      // as after list.
      if (action.equals("delete")) {
        doSave(domain);
      } else if (!action.equals("refresh"))

      {
        applicationName = appname;
        doSave(appMBean);
      }

    } catch (Exception e) {
      // On failure the domain is still saved before the exception is recorded and rethrown for
      // main to report.
      System.out.println(" Unexpected error executing the deploy tool" + e);
      doSave(domain);
      this.errors.add(e);
      throw e;
    }
  }

  /**
   * Prints one prefix per component followed by its comma-separated target names, for example "
   * from server1,cluster1" for a component with those two targets; target order follows HashSet
   * iteration.
   */
  private void printUpdatedTargetsList(boolean isDeploying) {
    String text = "";
    Iterator i;
    if (isDeploying)
      text = " on ";
    else
      text = " from ";

    // Each value is cast to HashSet, so this must run only after verifyComponents has converted
    // the map.
    for (Iterator ns = deploymentTargets.keySet().iterator(); ns.hasNext();) {
      String componentName = (String) ns.next();
      System.out.print(text);
      i = ((HashSet) deploymentTargets.get(componentName)).iterator();
      boolean multipleTargets = false;
      while (i.hasNext()) {
        if (multipleTargets)
          System.out.print(",");

        TargetMBean mBean = (TargetMBean) i.next();
        System.out.print(mBean.getName());
        multipleTargets = true;
      }
    }
  }

  /**
   * Parse and package the components
   */
  private void parseComponents(String[] components) {
    // Example: "web:server1,cluster1" stores key "web" with value {"server1","cluster1"}; the
    // split is at the first colon, a later value for the same component replaces the earlier one,
    // and the static map is never cleared here.
    int i;
    String componentName;
    String[] servers;
    int firstIndex;

    if (components != null) {
      for (i = 0; i < components.length; i++) {
        // Parse out the component name
        if ((firstIndex = components[i].indexOf(":")) == -1) {
          usageExit("Invalid syntax: -components " + components[i]);
        }

        componentName = components[i].substring(0, firstIndex);
        servers = StringUtils.splitCompletely(components[i].substring(firstIndex + 1), ",");


        // Covers a value such as "web:" where nothing follows the colon.
        if (servers == null || servers.length == 0) {
          usageExit("No targets specified for deployment -components " + components[i]);
        }

        if (ddebug)
          System.out.println("Component = " + componentName + " Server = " + servers);
        deploymentTargets.put(componentName, servers);
      }
    }
  }

  private void init(String url, String username,
    String password, String appname, String filepath,
    String jspRefreshFiles, String jspRefreshComponentName
    )
    throws Exception
  {
    String adminServerURL = getAdminServerURL(url);
    this.adminServerURL = adminServerURL;

    // Credentials must be stored before getMBeanServer, which reads them through the getters, and
    // getDomainName must follow getMBeanServer because it needs home.
    setUserName(username);
    setPassword(password);
    remoteMBS = getMBeanServer(adminServerURL);
    domain = getDomainName();
    this.applicationName = appname;
    if (filepath != null) {
      // parseSource also decides appIsArchive and may pack a directory into a temporary archive.
      sourceURL = parseSource(filepath);
    }


    // Parse jspRefreshFiles
    if (jspRefreshFiles != null) {
      // For example "a.jsp,b.gif" becomes {"a.jsp","b.gif"}.
      this.jspRefreshFiles = StringUtils.splitCompletely(jspRefreshFiles, ",");
    }

    // Set the jspRefreshComponentName
    if (jspRefreshComponentName != null) {
      this.jspRefreshComponentName = jspRefreshComponentName;
    }
  }

  /**
   * Order matters: listener registration, upload, MBean lookup or creation, load and load-error
   * check, component verification, targeting, setDeployed(true), then waiting for the log
   * notification, with any reported error rolling the Deployed flag back.
   */
  private void deploy(boolean isDeploy) throws DeploymentException {
    if (ddebug) Debug.say("deploying " + applicationName);
    deploymentErrors = false;
    deploymentError = "";
    LogBroadcasterRuntimeMBean bc = null;
    DeploymentListener listener = new DeploymentListener();
    boolean addingNotificationListenerFailed = false;

    try {
      // findMBean returns null rather than throwing when the application is missing, so null means
      // the name is free.
      appMBean = (ApplicationMBean) findApplicationMBean(applicationName);

      if (isDeploy) {
        if (appMBean != null) {
          throw new DeploymentException("Application " + applicationName
            + " already exists. To redeploy, use update, not deploy.");
        }
      }

      String tattler = null;
      if (!isDeploy) {
        if (appMBean != null) {
          String path = appMBean.getFullPath().replace('\\', '/');
          if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
          }
          tattler = path.substring(0, path.lastIndexOf('/'));
        }
      }

      try {
        if (ddebug)
          System.out.println("Getting the LogBroadcasterRuntimeMBean ...");
        // The listener is registered before any state change so that notifications caused by
        // setDeployed are received; a failure is only flagged, and the finally block then skips
        // removal.
        bc = (LogBroadcasterRuntimeMBean) home.getRuntimeMBean(
          "TheLogBroadcaster", "LogBroadcasterRuntime");
        if (bc != null)
          bc.addNotificationListener(listener,
            new DeploymentNotificationFilter(),
            null);

      } catch (Exception e) {
        addingNotificationListenerFailed = true;
        if (ddebug)
          System.out.println("Exception in addingNotificationListener ..."
            + e.getMessage());
      }


      //upload the app file to the repository
      upload(sourceURL, applicationName);

      if (isDeploy) {
        // Looked up again after the upload; if it is still absent, a new Application admin MBean
        // is created in the domain.
        appMBean = (ApplicationMBean) findApplicationMBean(applicationName);
        // the deploy creates a new mbean
        if (appMBean == null) {
          try {
            appMBean = (ApplicationMBean) home.createAdminMBean(applicationName,
              "Application", domain);
          } catch (MBeanCreationException mce) {
            this.errors.add(mce);
            throw new DeploymentException(mce.getMessage());
          }
        }
      }

      if (appMBean == null)
        throw new DeploymentException("Could not find " + applicationName + " for " + (isDeploy ? "deploy" : "update"));


      // For update the flag is cleared first, so the later setDeployed(true) moves it from false
      // to true.
      if (!isDeploy && appMBean.isDeployed()) {
        appMBean.setDeployed(false);
      }


      // Only an application without a path receives the uploaded file's path, so an updated
      // application keeps the path it already has.
      if (appMBean.getPath() == null) {
        try {
          appMBean.setPath(getUploadedSourceName());
        } catch (InvalidAttributeValueException ie) {
          throw new DeploymentException(ie);
        }
      }

      // Load the app
      appMBean.load(true);

      // Now, check for load errors, before proceeding.
      Exception loadErr = appMBean.getLoadError();
      // A load error marks the application undeployed and ends with a ManagementException, which
      // the catch below turns into a DeploymentException.
      if (loadErr != null) {
        appMBean.setDeployed(false);
        String msg = "Error occurred loading application: " +
          loadErr.getMessage() +
          "\nApplication was not deployed. " +
          "Please examine your Application and deployment descriptors for errors.";

        throw new ManagementException(msg);
      }

      if (ddebug) System.out.println("Verifying components ...");
      // Converts the target name arrays into TargetMBean sets and rejects unknown components;
      // setTargets relies on this conversion having happened.
      verifyComponents(appMBean);
      if (ddebug) System.out.println("Verifying components ...");

      // Set deployment targets
      if (ddebug) System.out.println("setTargets() ...");
      // Adds each listed target to the matching component; with no -component option no targets
      // change.
      setTargets(appMBean, isDeploy, true);
      //below statement will actually deploy the app to the server
      if (ddebug) System.out.println("setDeployed(true) ...");
      appMBean.setDeployed(true);
      if (ddebug) System.out.println("deployApplication ...");
      // Blocks for up to two minutes when an admin server is among the targets, otherwise returns
      // at once.
      waitForLogMessage();

      // The listener may have reported an error while deployment ran, so the application is set
      // back to undeployed and the collected message is thrown.
      if (deploymentErrors) {
        if (ddebug) System.out.println("Setting deployed=false");
        appMBean.setDeployed(false);
        throw new DeploymentException(deploymentError);
      }

    } catch (java.io.IOException ioe) {
      throw new DeploymentException(ioe.getMessage());
    } catch (ManagementException ume) {
      // A management failure after the listener saw errors reports the listener's text instead of
      // the exception's, after trying to clear the Deployed flag.
      if (deploymentErrors) {
        if (ddebug) System.out.println("deploy() - ManagementException= " + ume.getMessage());
        try {
          appMBean.setDeployed(false);
        } catch (ManagementException me) {
        }
        throw new DeploymentException(deploymentError);
      }
      this.errors.add(ume);
      throw new DeploymentException(ume.getMessage());
    } finally {
      // The listener is removed only if it was actually added, whatever the outcome of the
      // deployment.
      if (bc != null && addingNotificationListenerFailed == false) {
        try {
          bc.removeNotificationListener(listener);
        } catch (ListenerNotFoundException lnfe) {
        }
      }
    }
  }

  private void refresh() throws Exception {
    // All refresh work is delegated to WebAppComponentRefreshTool, which receives the normalised
    // admin URL, credentials and the parsed file list.
    new WebAppComponentRefreshTool(adminServerURL, username, password, applicationName, jspRefreshComponentName, jspRefreshFiles).refresh();
  }

  private void waitForLogMessage() throws DeploymentException {

    // The condition passes immediately when no admin server is a target; otherwise it waits for
    // the listener to set logNotificationReceived, polled every 200 ms by hopeFor.
    hopeFor(
      new Condition() {
        public boolean eval() {
          if (!targetsContainsAdminServer()) {
            return true;
          }
          return logNotificationReceived;
        }
      }
    );

  }

  /**
   * Looks up the admin server's name and scans the component target sets, returning true at the
   * first TargetMBean whose name matches it and false when no target matches.
   */
  private boolean targetsContainsAdminServer() {
    boolean componentNames = false;
    // 0 => string array
    // 1 => HashSet of MBeans
    int componentTargetType = -1;

    String adminServerName = getAdminServerName();

    for (Iterator compNames = deploymentTargets.keySet().iterator(); compNames.hasNext();) {
      String componentName = (String) compNames.next();

      // The value type is checked only until the first HashSet value is found, after which every
      // later entry is read as a set of TargetMBeans.
      if (componentNames == false) {
        if (deploymentTargets.get(componentName) instanceof HashSet) {
          componentTargetType = 1;
          componentNames = true;
        }
      }

      if (componentTargetType == 0) {
        String[] names = (String[]) deploymentTargets.get(componentName);

        for (int i = 0; i < names.length; i++) {
          if (names[i].equals(adminServerName)) {
            return true;
          }
        }
      } else if (componentTargetType == 1) {
        HashSet a = (HashSet) deploymentTargets.get(componentName);
        for (Iterator serverIt = a.iterator(); serverIt.hasNext();) {
          TargetMBean mbean = (TargetMBean) serverIt.next();
          if (mbean.getName().equals(adminServerName)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Make sure the specified components exist within the application;
   * fail if one of them does not exist.
   * Find the MBeans for the valid components and fill in the the
   * deploymentTargets hashmap.
   */
  private void verifyComponents(ApplicationMBean app)
    throws DeploymentException {
    // An empty map leaves all targets untouched; only deploy prints a warning, and undeploy then
    // treats the empty map as a request to undeploy the whole application.
    if (deploymentTargets.isEmpty()) {
      if ("deploy".equals(action)) {
        System.out.println("Warning: No targets were specified. " +
          "Your application will not be deployed anywhere.\n" +
          "  To specify a target for your component, use the " +
          "-component argument");
      }
      return;
    }

    // Find the components in the application
    ComponentMBean[] components = app.getComponents();
    HashSet compNames = new HashSet();
    for (int i = 0; i < components.length; i++) {
      compNames.add(components[i].getName());
    }

    // The loop walks a copy because it removes and re-adds keys in the original map, which would
    // upset an iterator over that map's own key set.
    HashMap dtTempRef = (HashMap) deploymentTargets.clone();
    String[] names;
    for (Iterator i = dtTempRef.keySet().iterator(); i.hasNext();) {
      String c = (String) i.next();
      HashSet ctargets = new HashSet();

      if (compNames.contains(c)) {
        names = (String[]) deploymentTargets.get(c);
        for (int j = 0; j < names.length; j++) {
          // A server name is tried first and a cluster name second; a failed lookup is recorded in
          // errors and returns null, so "cluster1" ends up resolving to its ClusterMBean.
          TargetMBean tmb = (ServerMBean) findMBean(names[j], "Server");
          if (tmb == null)
            tmb = (ClusterMBean) findMBean(names[j], "Cluster");

          if (tmb == null)
            throw new DeploymentException("Error finding server '" + names[j] + "'");

          if (debug)
            Debug.say("adding target : " + tmb.getName() + " for: " + c);

          ctargets.add(tmb);
        }
        // Replaces the name array with the resolved set, so later code sees HashSet values only.
        deploymentTargets.remove(c);
        deploymentTargets.put(c, ctargets);

      } else {
        // A name that is not a component of the application marks it undeployed before the failure
        // is reported.
        try {
          app.setDeployed(false);
        } catch (ManagementException me) {
          // do nothing
        }
        throw new DeploymentException("Application " + app.getName() +
          " does not contain component " + c);
      }
    }
  }

  /**
   * For each component of the application, adds or removes every target in its set, depending on
   * add; components missing from the map are skipped with a message, and an empty map changes
   * nothing. Any failure is wrapped in a DeploymentException.
   */
  private void setTargets(ApplicationMBean app, boolean isDeploy, boolean add)
    throws DeploymentException {

    // "add" these targets by default
    try {
      ComponentMBean[] components = app.getComponents();
      for (int i = 0; i < components.length; i++) {
        String cName = components[i].getName();
        if (ddebug) System.out.println("Component = " + cName);
        if (!deploymentTargets.isEmpty()) {
          HashSet t = (HashSet) deploymentTargets.get(cName);
          if (t == null) {
            System.err.println("Ignoring component: " + cName);
            continue;
          }
          for (Iterator j = t.iterator(); j.hasNext();) {
            TargetMBean tmb = (TargetMBean) j.next();
            if (ddebug)
              System.out.println("Server = " + tmb.getName());

            if (add) {
              if (ddebug)
                System.out.println("Adding target = " + tmb.getName());
              components[i].addTarget(tmb);
            } else {
              if (ddebug)
                System.out.println("Removing target = " + tmb.getName());
              components[i].removeTarget(tmb);
            }
          }
        }
      }
    } catch (Exception e) {
      throw new DeploymentException(e.getMessage(), e);
    }
  }

  /**
   * Prints the exception and then follows the detail chain of RemoteRuntimeException or the nested
   * chain of NestedException recursively, one level per call.
   */
  private static void printRemote(Throwable e) {

    System.out.println(" Underlaying Exception is" + e);
    if (e instanceof RemoteRuntimeException) {
      System.err.println("----- nested exception ------");
      final RemoteException re = (RemoteException) e;
      if (re.detail != null) {
        printRemote(re.detail);
      }
    } else if (e instanceof NestedException) {
      System.err.println("----- nested exception ------");
      final NestedException ne = (NestedException) e;
      if (ne.getNestedException() != null) {
        printRemote(ne.getNestedException());
      }
    }

  }


  private URL parseSource(String src)
    throws MalformedURLException
  {
    if (src == null)
      throw new MalformedURLException("No source found for deployment");

    appIsArchive = true;
    try {
      return new URL(src);
    } catch (MalformedURLException mue) {
      try {
        File f = new File(src);
        // A directory is packed into a temporary ".ear", so it passes the extension check below,
        // and the upload is sent with archive set to false.
        if (f.isDirectory()) {
          if (ddebug) message("File is a directory ");
          f = jarDirectory(f);
          src = f.getAbsolutePath();
          appIsArchive = false;
        }
        String name = f.getName();


        // See if its a valid extension name
        if (!name.endsWith(".ear") &&
          !name.endsWith(".jar") &&
          !name.endsWith(".war") &&
          !name.endsWith(".rar"))
          throw new MalformedURLException("Not a valid J2EE Application archive");

        if (!f.exists())
          throw new MalformedURLException("No source found for deployment");
        URL u = new URL("file", null, -1, src);

        if (ddebug)
          System.out.println("File Url = " + u.toString());
        return u;

      } catch (java.io.IOException ioe) {
        throw new MalformedURLException(ioe.getMessage());
      }
    }
  }


  /**
   * Removes the listed targets from the listed components, or undeploys the whole application when
   * no -component was given, then waits for the log notification and reports any error the
   * listener collected.
   */
  private void undeploy()
    throws DeploymentException {
    appMBean = (ApplicationMBean) findApplicationMBean(applicationName);

    DeploymentListener listener = new DeploymentListener();
    LogBroadcasterRuntimeMBean bc = null;
    boolean addingNotificationListenerFailed = false;

    try {
      if (appMBean == null) {
        throw new DeploymentException("ERROR " + applicationName
          + " application does not exist");
      }

      // Check that there is a component with this targetServer
      verifyComponents(appMBean);
      // Undeploy this app which really removes its targets. If no other
      // targets exist for this app, then disable the app
      if (appMBean instanceof ApplicationMBean) {
        try {
          if (ddebug)
            System.out.println("Getting the LogBroadcasterRuntimeMBean ...");
          bc = (LogBroadcasterRuntimeMBean) home.getRuntimeMBean(
            "TheLogBroadcaster", "LogBroadcasterRuntime");
          if (bc != null)
            bc.addNotificationListener(listener,
              new DeploymentNotificationFilter(),
              null);

        } catch (Exception e) {
          addingNotificationListenerFailed = true;
          if (ddebug)
            System.out.println("Exception in addingNotificationListener ..."
              + e.getMessage());
        }

        // Passing false for add removes targets; for example "-component web:server1" takes only
        // server1 off component web and leaves the application deployed.
        setTargets(appMBean, false, false);
        // The map is empty only when no -component option was given, which is the case that
        // undeploys the entire application.
        if (deploymentTargets.size() == 0) {
          if (ddebug) System.out.println("Undeploying application ...");
          appMBean.setDeployed(false);

        }
        waitForLogMessage();

        if (deploymentErrors) {
          throw new DeploymentException("Failed to undeploy application " + appMBean.getName() + " : " + deploymentError);
        }
      }
    } catch (ManagementException mue) {
      throw new DeploymentException(mue.getMessage());
    } finally {
      // As in deploy, the listener is removed only if registration succeeded.
      if (bc != null && addingNotificationListenerFailed == false) {
        try {
          bc.removeNotificationListener(listener);
        } catch (ListenerNotFoundException lnfe) {
        }
      }

    }


  }

  /**
   * Clears the Deployed flag so the application leaves its targets, then deletes its MBean;
   * runBody afterwards saves the domain by name.
   */
  private void delete()
    throws DeploymentException {
    try {
      appMBean = (ApplicationMBean) findApplicationMBean(applicationName);
      if (appMBean == null) {
        throw new DeploymentException("application: " + applicationName +
          " does not exist");
      }

      // make sure removed from targets
      appMBean.setDeployed(false);
      home.deleteMBean(appMBean);

    } catch (DeploymentException de) {
      // Its own "does not exist" error passes through unchanged, while every other failure is
      // wrapped with its cause.
      throw de;
    } catch (Exception e) {
      e.getMessage();
      throw new DeploymentException(e.getMessage(), e);
    }

  }


  /**
   * List deployments for server
   */
  private void list(TargetMBean tmb)
    throws DeploymentException {
    ApplicationMBean app;
    ComponentMBean[] components;

    HashSet result = new HashSet();
    if (opts.args().length != 2) {
      opts.usageAndExit("You must specify a password only when listing.");
    }

    HashSet h = (HashSet) home.getMBeansByType("Application");
    int size = 0;
    if (h.size() == 0) {
      message("No deployments.");
    } else {
      for (Iterator i = h.iterator(); i.hasNext();) {
        // The target name set is cleared for each application, so matches from one application do
        // not carry over to the next.
        result.clear();
        app = (ApplicationMBean) i.next();
        if (ddebug && app.getLoadError() != null)
          System.out.println("Load Error = " + app.getLoadError().getMessage());

        components = app.getComponents();
        for (int j = 0; j < components.length; j++) {
          if (ddebug) System.out.print("[" + components[j].getName() + "]=");
          TargetMBean[] targets = components[j].getTargets();
          for (int k = 0; k < targets.length; k++) {
            String targetName = targets[k].getName();
            if (ddebug) System.out.print(targets[k].getName() + ",");
            result.add(targetName);
          }
          if (ddebug) System.out.println("");
        }
        // retreive the result
        if (result.contains(tmb.getName())) {
          //figure out which components are deployed on this targetServer
          String components_string="";
          for (int k =0; k < components.length ; k ++) {
            components_string += components[k].getName();
            if (k+1 < components.length)
              components_string +=",";
          }
          size++;
          String name = app.getName();
          String isDeployed = app.isDeployed() ? "DEPLOYED" : "UNDEPLOYED";
          String sourcePath = app.getPath();
          String msg = name + " <" + isDeployed + ">, " +  "source: "
            + sourcePath +" components: "  + components_string;

          message(msg);
        }

      }
      // The count covers only the applications printed above, not all applications in the domain.
      message(size + " deployments.");
    }

  }



  /**
   * Exact, case-sensitive match against the legal action list; null is rejected.
   */
  private static boolean isLegalAction(String type) {
    if (type == null)
      return false;

    for (int i = 0; i < legalActions.length; i++)
      if (type.equals(legalActions[i])) return true;

    return false;
  }

  private static void error(String msg, boolean exit) {
    System.err.println(msg);
    if (exit)
      System.exit(1);
  }


  /**
   * For an ErrorCollectionException every collected exception is printed, following remote or
   * nested chains; any other throwable gets one line with its class and message, plus a stack
   * trace when -debug is set.
   */
  private static void error(Throwable t, boolean exit) {
    // could just use printStackTrace, but it hides the details
    if (t instanceof ErrorCollectionException) {
      Collection coll = ((ErrorCollectionException) t).getExceptions();

      for (Iterator i = coll.iterator(); i.hasNext();) {
        Exception e = (Exception) i.next();
        if ((e instanceof java.rmi.RemoteException) || (e instanceof NestedException))
          printRemote(e);
        else
          System.out.println("Underlaying error is" + e);
      }
    } else {
      // normal
      System.err.println("-----------------------------------------------------------");
      System.err.println("Error: " + t.getClass() + " [" + t.getMessage() + "]");
      if (debug) {
        t.printStackTrace();
      }
    }
    if (exit)
      System.exit(1);
  }

  /**
   * Prints the message without exiting, then the throwable, so only the second call may exit.
   */
  private static void error(String msg, Throwable t, boolean exit) {
    error(msg, false);
    error(t, exit);
  }

  private static void message(String msg) {
    System.out.println(msg);
  }


  /**
   * Prints the specific message before the general usage text.
   */
  private void usageExit(String msg) {
    System.out.println(msg);
    opts.usageAndExit("weblogic.deploy");
  }

  //--------------------------------------------------------------------------
  // Private methods
  private ServerMBean getServerMBean() {
    // The server name comes from the first connection, so list shows deployments for the server
    // the URL points at, even after home switched to the admin home.
    String serverName = remoteMBS.getServerName();
    return (ServerMBean) findMBean(serverName, "Server");
  }

  /**
   * Takes the first AdminServer MBean found by type and returns the name of its server.
   */
  private String getAdminServerName() {
    return ((AdminServerMBean) (home.getMBeansByType
      ("AdminServer")).iterator().next()).getServer().getName();
  }


  private String getUserName() {
    return username;
  }

  private String getPassword() {
    return password;
  }

  private void setUserName(String user) {
    username = user;
  }

  private void setPassword(String pass) {
    password = pass;
  }

  public RemoteMBeanServer getMBeanServer(String url)
    throws Exception {
    try {
      Environment environment = new Environment();
      if (ddebug) System.out.println("url=" + url);
      environment.setProviderUrl(url);
      environment.setSecurityPrincipal(getUserName());
      environment.setSecurityCredentials(getPassword());
      Context ctx;
      try {
        ctx = environment.getInitialContext();
      } catch (NamingException ne) {
        throw new NamingException("Naming exception trying to connect to: " + url + " as: " + getUserName());
      }

      home = (MBeanHome) ctx.lookup("weblogic.management.home.localhome");
      RemoteMBeanServer r = home.getMBeanServer();

      // get Managed Server Runtime mbean so we can access run time, config data
      Set s = home.getMBeansByType("ServerRuntime");
      String tempUrl = url;
      // Takes the first ServerRuntime MBean returned by the local home.
      ServerRuntimeMBean srt = (ServerRuntimeMBean) s.iterator().next();

      if (srt != null) {
        String adminHost = srt.getAdminServerHost();

        // weblogic cluster host/port comes with both ip addr and host name
        int idx = adminHost.indexOf("/");
        // Keeps only the part before the slash when the host comes back as name and address joined
        // by one.
        if (idx != -1) {
          adminHost = adminHost.substring(0, idx);
        }

        int adminPort = srt.getAdminServerListenPort();

        // If adminPort is something reasonable, remake the admin server url
        if (adminPort != 0 && adminHost != null) {
          // For servers whose version string starts with "6", t3 is always used; later versions
          // pick t3s when the admin listen port is secure.
          if ((srt.getWeblogicVersion()).startsWith("6"))
            // for wls 6.x
            tempUrl = "t3://" + adminHost + ":" + adminPort;
          else {
            // for later versions
            if (srt.isAdminServerListenPortSecure()) {
              tempUrl = "t3s://" + adminHost + ":" + adminPort;
            } else
              tempUrl = "t3://" + adminHost + ":" + adminPort;
          }

          Environment env = new Environment();
          env.setProviderUrl(tempUrl);
          env.setSecurityPrincipal(getUserName());
          env.setSecurityCredentials(getPassword());
          Context adminCtx;
          try {
            adminCtx = env.getInitialContext();
          } catch (NamingException ne) {
            throw new NamingException("Naming exception trying to connect to: " + tempUrl + " as: " + getUserName());
          }
          home = (MBeanHome) adminCtx.lookup("weblogic.management.adminhome");
        }
        // When the admin port is zero, tempUrl is still the caller's URL, so uploads go to that
        // server's HTTP form.
        adminServerHttpUrl = getAdminServerHttpUrl(tempUrl);
      }

      if (ddebug)
        System.out.println("Admin Server Http Url = " + adminServerHttpUrl);
      // Returns the server from the first context, while home may now point at the admin server.
      return r;


    } catch (AuthenticationException ae) {
      // JNDI failures are turned into messages: bad credentials, no server at the address, or any
      // other naming problem.
      throw new AuthenticationException("Authentication Failure "
        + ": You've specified an invalid user name or password(" +
        getUserName() + ")");
    } catch (CommunicationException ce) {
      throw new Exception("Failed to contact "
        + url
        + "\n"
        + "Is there a server running at this address?");
    } catch (NamingException ne) {
      throw new Exception("JNDI naming exception: " + ne.getMessage());
    }
  }

  private WebLogicMBean findApplicationMBean(String ame) {
    return (ApplicationMBean) findMBean(ame, "Application");
  }

  /**
   * Every lookup failure is recorded in errors and turned into null, so callers can only tell
   * "missing" from "found".
   */
  private WebLogicMBean findMBean(String name, String type) {
    if (ddebug) System.out.println(domain + ":Name=" + name + ",Type=" + type);
    try {
      return home.getMBean(name, type, domain);
    } catch (InstanceNotFoundException ife) {
      this.errors.add(ife);
      return null;
    } catch (Exception e) {
      this.errors.add(e);
      return null;
    }
  }

  /**
   * Takes the last domain whose name is not "weblogic" and returns null when there is none; if the
   * query fails remotely, the MBean server's default domain is used instead, which is why
   * remoteMBS must be set first.
   */
  private String getDomainName()
    throws Exception {
    String domainName = null;
    if (home == null) {
      throw new Exception("could not connect to the mbean server.");
    }

    try {

      Iterator i = (home.getMBeansByType("Domain")).iterator();

      while (i.hasNext()) {
        DomainMBean cci = (DomainMBean) i.next();
        // filter out system domain
        if (cci.getName().equals("weblogic")) continue;

        domainName = cci.getName();
      }
    } catch (RemoteRuntimeException re) {
      this.errors.add(re);
      try {
        domainName = (remoteMBS).getDefaultDomain();
      } catch (RemoteRuntimeException re1) {
        this.errors.add(re1);
      }
    }

    return domainName;
  }


  private String getUploadedSourceName() {
    return uploadedFile;
  }

  private void setUploadedSourceName(String path) {
    uploadedFile = path;
  }



  /**
   * Sends the source as one multipart/form-data part to the admin server's management servlet,
   * with credentials, application name and archive flag in request headers. The server's last
   * reply line becomes uploadedFile. A MalformedURLException is recorded rather than thrown, while
   * other I/O errors propagate.
   */
  private File upload(URL file, String applicationName)
    throws IOException {
    String boundary = "---------------------------7d01b33320494";
    String boundarybegin;
    String headercontent;
    File result = null;
    String adminServerUrl = this.adminServerHttpUrl;
    if (ddebug) System.out.println("Admin Server URL = " + adminServerUrl);
    try {
      if (adminServerHttpUrl.endsWith("/") == false)
        adminServerUrl += "/";
      String uploadUrlStr = adminServerUrl + "wl_management_internal2/wl_management";
      URL uploadURL = new URL(uploadUrlStr);
      HttpURLConnection urlconn = (HttpURLConnection) uploadURL.openConnection();
      // set name of uploaded file on admin server the same as application name

      int idx = file.getFile().lastIndexOf(".");
      // The extension comes from the source path: application "shop" with source "/tmp/store.ear"
      // is uploaded as "shop.ear"; a path without a dot makes substring(-1) throw.
      String uploadedFileName = applicationName + file.getFile().substring(idx);
      if (ddebug) System.out.println("Uploaded file = " + uploadedFileName);
      urlconn.setDoOutput(true);
      urlconn.setDoInput(true);

      urlconn.setAllowUserInteraction(true);
      urlconn.setRequestProperty("wl_request_type", "wl_upload_request");
      urlconn.setRequestProperty("username", getUserName());
      urlconn.setRequestProperty("password", getPassword());
      if (applicationName != null)
        urlconn.setRequestProperty("wl_upload_application_name", applicationName);
      if (appIsArchive) {
        urlconn.setRequestProperty("archive", "true");
      } else {
        urlconn.setRequestProperty("archive", "false");
      }

      // The boundary in this header must match the one used to open and close the part in the
      // body.
      urlconn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);


      OutputStream os = urlconn.getOutputStream();
      PrintStream ps = new PrintStream(os);


      boundarybegin = "--" + boundary + "\r\n";
      headercontent = boundarybegin;
      headercontent += "Content-Disposition: form-data; name=\"file\"; filename=\"" + uploadedFileName + "\"\r\n";
      headercontent += "Content-Type: application/x-zip-compressed\r\n";

      // The blank line after the part headers separates them from the file bytes that follow.
      ps.print(headercontent + "\r\n");

      InputStream input = new BufferedInputStream(file.openStream());
      DataOutputStream output = new DataOutputStream(os);

      byte[] buffer = new byte[4096];
      int bytesRead, totalBytesRead = 0;
      // Bytes are copied one at a time from the buffered source onto the same connection stream as
      // the headers.
      while ((bytesRead = input.read()) != -1) {
        output.write(bytesRead);
      }

      // The closing boundary with trailing "--" marks the end of the multipart body.
      ps.print("\r\n--" + boundary + "--");
      ps.flush();

      ps.close();
      output.close();
      input.close();

      // Get server reply
      BufferedReader response = new BufferedReader(new InputStreamReader(urlconn.getInputStream()));
      String line;
      while ((line = response.readLine()) != null) {
        // the reply message will be the path on admin server
        setUploadedSourceName(line);
        if (ddebug) System.out.println("Upload file = " + getUploadedSourceName());
      }
      response.close();
      // Delay for a while
      Thread.sleep(3000);

    } catch (MalformedURLException mfe) {
      this.errors.add(mfe);
    } catch (InterruptedException ie) {
    }

    return result;

  }


  private String getAdminServerHttpUrl(String adminUrl) {
    String result = adminUrl;

    if (result == null) {
      result = "http://localhost:7001";
    } else if (result.indexOf("://") == -1) {
      result = "http://" + result;
    } else if (result.startsWith("t3://")) {
      result = "http://" + result.substring(5);
    } else if (result.startsWith("t3s://")) {
      result = "https://" + result.substring(6);
    }


    return result;
  }

  private String getAdminServerURL(String adminUrl) {
    String result = adminUrl;

    if (result == null) {
      result = "t3://localhost:7001";
    } else if (result.indexOf("://") == -1) {
      result = "t3://" + result;
    } else if (result.startsWith("http://")) {
      result = "t3://" + result.substring(7);
    } else if (result.startsWith("https://")) {
      result = "t3s://" + result.substring(8);
    }

    if (ddebug) System.out.println("adminUrl = " + result);
    return result;
  }


  private File jarDirectory(File dir)
    throws IOException {
    File outFile = null;
    OutputStream out = null;
    JarOutputStream jarFile = null;
    try {
      // The temporary archive is removed when the JVM exits, so it lasts for the upload only.
      outFile = File.createTempFile("wl_comp", ".ear", null);
      outFile.deleteOnExit();
      out = new FileOutputStream(outFile);
      jarFile = new JarOutputStream(out);
      jarDirectory(dir, dir, jarFile);
      if (ddebug) System.out.println("Result file = " + outFile.getName());
      return outFile;
    } finally {
      if (jarFile != null)
        jarFile.close();
    }
  }


  /**
   * Recursively adds each regular file under root as an entry named by its path relative to root
   * with '/' separators, so root "app" and file "app/WEB-INF/web.xml" give "WEB-INF/web.xml";
   * directories get no entries of their own.
   */
  private void jarDirectory(File root, File directory, JarOutputStream jarFile)
    throws IOException {
    InputStream input = null;
    byte[] buf = new byte[4096];
    int bytesRead;

    if (directory.isDirectory()) {
      String dirList[] = directory.list();
      for (int i = 0; i < dirList.length; i++) {
        File f1 = new File(directory, dirList[i]);
        jarDirectory(root, f1, jarFile);
      }
    }

    else {
      File file = directory;


      try {
        // replace File.separatorChar '/' for platform independence
        String entryName = file.toString().replace(File.separatorChar, '/');
        if (ddebug) System.out.println("Entry Name = " + entryName);

        // Use relative path as entry name if possible
        String relPath = root.toString().replace(File.separatorChar, '/');
        // Removes the root prefix and the separator after it, which works because each file path
        // begins with the root's path.
        entryName = entryName.substring(relPath.length() + 1);
        JarEntry entry = new JarEntry(entryName);
        jarFile.putNextEntry(entry);

        input =
          new BufferedInputStream(new FileInputStream(file));
        while ((bytesRead = input.read(buf)) != -1) {
          jarFile.write(buf, 0, bytesRead);
        }
        input.close();

      } catch (Exception e) {
        // Any failure for a file is rethrown as an IOException that names the file being archived.
        throw new IOException("error archiving component " + directory);
      } finally {
        // make sure Input is closed
        if (input != null) input.close();
      }
    }
  }

  /**
   * Saves the domain named in the MBean's ObjectName through the "Default" Repository MBean in the
   * "weblogic" domain; a null MBean means nothing to save, and a missing home ends the process.
   */
  private void doSave(WebLogicMBean mbean)
    throws DeploymentException {

    if (null == mbean) {
      return;
    }

    RepositoryMBean repositoryMBean;

    if (home == null) System.exit(1);

    // Save the DomainMBean
    try {
      repositoryMBean = (RepositoryMBean) home.getMBean("Default",
        "Repository",
        "weblogic");
      repositoryMBean.saveDomain(mbean.getObjectName().getDomain());
    } catch (InstanceNotFoundException infe) {
      throw new DeploymentException("RepositoryMBean not found", infe);
    } catch (ConfigurationException ce) {
      throw new DeploymentException("Unable to save configuration", ce);
    }
  }

  /**
   * Same save as the MBean overload but with the domain given by name, used after delete and on
   * failure, when appMBean may no longer exist.
   */
  private void doSave(String domain)
    throws DeploymentException {

    RepositoryMBean repositoryMBean;

    try {
      if (home == null) System.exit(1);

      // Save the DomainMBean
      repositoryMBean = (RepositoryMBean) home.getMBean("Default",
        "Repository",
        "weblogic");
      repositoryMBean.saveDomain(domain);
    } catch (InstanceNotFoundException infe) {
      throw new DeploymentException("RepositoryMBean not found", infe);
    } catch (ConfigurationException ce) {
      throw new DeploymentException("Unable to save configuration", ce);
    }
  }


  //--------------------------------------------------------------------------
  // static methods
  public static void main(String[] argv) {
    try {
      // For an ErrorCollectionException each collected exception's message is printed, and
      // error(e, false) is used for any without one; other exceptions go straight to error, and
      // neither branch exits with a status.
      new deploy(argv).run();
    } catch (ErrorCollectionException ece) {
      Collection c = ece.getExceptions();
      for (Iterator i = c.iterator(); i.hasNext();) {
        Exception e = (Exception) i.next();
        String msg = e.getMessage();
        if (msg != null)
          System.err.println(msg);
        else
          error(e, false);
      }
    } catch (Exception e) {
      error(e, false);
    }

  }

  /**
   * Evaluates the condition, then sleeps 200 ms between checks, and throws once more than 120000
   * ms have passed since the first check; interrupts are ignored and the wait goes on.
   */
  private void hopeFor(Condition cond)
    throws DeploymentException {
    final long start = System.currentTimeMillis();
    while (true) {
      if (cond.eval()) {
        return;
      }
      if (System.currentTimeMillis() - start > 120000) {
        throw new DeploymentException("Giving up after waiting more than 2 minutes");
      }
      try {
        Thread.sleep(200);
      } catch (InterruptedException ex) {
      }
    }
  }

  interface Condition {
    boolean eval();
  }

  /**
   * Receives log notifications from the log broadcaster and reports back to the enclosing instance
   * through deploymentErrors, deploymentError and logNotificationReceived; deploy and undeploy
   * register it before acting and remove it afterwards.
   */
  class DeploymentListener implements RemoteNotificationListener {
    /**
     * Log message IDs that, beyond marking an error, also end the wait in waitForLogMessage.
     */
    private static final int BAD_DEPLOY = 160001;
    private static final int BAD_UNDEPLOY = 160005;


    public void handleNotification(Notification notification,
      Object handback) {
      int messageID;
      if (ddebug) Debug.say("handleNotification");
      if (notification instanceof WebLogicLogNotification) {
        WebLogicLogNotification log = (WebLogicLogNotification) notification;
        messageID = log.getMessageId();
        String subsystem = log.getSubsystem();

        if (ddebug) System.out.println("MSGID = " + messageID);
        if (ddebug) System.out.println("SUBSYSTEM = " + subsystem);

        // any severity other than these three is treated as an error
        if (log.getSeverity() != 64 &&
          log.getSeverity() != 128 &&
          log.getSeverity() != 32) {
          // An error notification with any other ID sets the error flag and appends its
          // throwable's message but does not release the wait.
          deploymentErrors = true;
          if (ddebug) System.out.println("ERROR Notification");
          Throwable throwable = log.getThrowable();
          if (throwable != null) {
            errors.add(throwable);
            deploymentError += throwable.getMessage() + PlatformConstants.EOL;
          }

          if (messageID == BAD_DEPLOY || messageID == BAD_UNDEPLOY) {
            deploymentError += log.getMessage() + PlatformConstants.EOL;
            if (ddebug) System.out.println("Setting logNotificationReceived to true.");
            logNotificationReceived = true;
          }

          if (ddebug) System.out.println("DeploymentError = " + deploymentError);
        } else {
          if (ddebug) System.out.println("INFO Notification");
          // A later non-error notification clears the error flag only while no error text has been
          // collected, so once any message has been appended the failure stays reported.
          if (deploymentError.length() == 0)
            deploymentErrors = false;
          if (ddebug) System.out.println("Setting logNotificationReceived to true.");
          logNotificationReceived = true;
        }

      }
    }
  }

}
