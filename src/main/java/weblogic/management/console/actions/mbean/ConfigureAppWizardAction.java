/*
 * Drives a three-step wizard that installs an application from a file or directory on the server.
 * perform dispatches on mStep: the browsing step is handled by FileChooserAction, the name step
 * forwards to a JSP, and the commit step deploys. While browsing, only directories and files
 * ending in .ear, .war, .rar or .jar are listed. Selecting a listed entry yields a clone of this
 * action holding the chosen path and advanced to CHOOSE_NAME. perform stores the page context and
 * catalog that the page-text getters read, so it must run before those getters. The commit reads
 * the application name and the server and cluster targets from the request, activates and starts
 * the deployment, saves the domain, and redirects to the deploy tab of the new application or of
 * its sole component.
 */
package weblogic.management.console.actions.mbean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.PageContext;

import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RedirectAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.common.FileChooserAction;
import weblogic.management.console.actions.common.FileUploadAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.ParamConverter;
import weblogic.management.deploy.DeployerRuntime;
import weblogic.management.deploy.DeploymentData;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;

/**
 * Wizard to install and configure an application.
 *
 */
public final class ConfigureAppWizardAction
extends FileChooserAction
implements Cloneable
{
  //==========================================================================
  // Private Constants
  //==========================================================================

  /** Print out information in this class? **/
  private static final boolean VERBOSE = false;

  /** The action to forward to when choosing an application name **/
  private static final ForwardAction CHOOSE_NAME_FORWARD =
    new ForwardAction("/domain/configure_app_wizard/choose_name.jsp");

  /** The action to forward to when choosing targets **/
  private static final ForwardAction CHOOSE_TARGETS_FORWARD =
    new ForwardAction("/domain/configure_app_wizard/choose_targets.jsp");


  //==========================================================================
  // Public Constants
  //==========================================================================

  /** The first step in the wizard **/
  public static final int CHOOSE_FILE = 0;

  /** The second step in the wizard **/
  public static final int CHOOSE_NAME = 1;

  /** The third step in the wizard **/
  public static final int COMMIT = 2;


  //==========================================================================
  // Private Constants
  //==========================================================================

  /** These are the extensions we show **/
  private static final String[] EXTENSIONS = { ".ear", ".war", ".rar", ".jar" };

  /**
   * The catalog key for the page title.
   **/
  private static final String TITLE = "configure_app.choose_file.title";

  /** This is the page prompt **/
  private static final String PROMPT = "configure_app.choose_file.prompt";


  //==========================================================================
  // Fields
  //==========================================================================

  /** The current step **/
  private int mStep          = -1;
  
  /** The catalog **/
  private Catalog mCatalog;

  /** The application name **/
  private String mAppName;

  /** The targets for the apppliction **/
  private String[] mTargets = null;

  /** The page context for this user **/
  private PageContext mPageContext = null;


  //==========================================================================
  // Creation
  //==========================================================================

  public static ConfigureAppWizardAction newInstance() {
    // Browsing starts in the server process's working directory, taken from the user.dir system
    // property, on the CHOOSE_FILE step.
    ConfigureAppWizardAction action = new ConfigureAppWizardAction();
    action.setPath(System.getProperty("user.dir"));

    // The default step is to choose a file
    action.setStep(CHOOSE_FILE);

    return action;
  }


  //==========================================================================
  // Accessors/Mutators
  //==========================================================================

  public int getStep() {
    return mStep;
  }

  public void setStep(int step) {
    mStep = step;
  }

  public String getPath() {
    return super.getPath();
  }

  public void setPath(String path) {
    super.setPath(path);
  }


  //==========================================================================
  // Perform
  //==========================================================================

  /** Perform the wizard step to either choose a file, choose a name, or commit **/
  public Action perform(ActionContext context) {
    try {
      // Remember the page context
      mPageContext = context.getPageContext();

      // Remember the catalog
      mCatalog = Helpers.catalog(mPageContext);

      // CHOOSE_FILE delegates to FileChooserAction, CHOOSE_NAME only forwards to the page that
      // collects the name and targets, and COMMIT deploys. Any other value falls through to the
      // invalid-step error, including the initial -1 of an instance not built by newInstance.
      switch(mStep) {
        case CHOOSE_FILE:
          return super.perform(context);
        case CHOOSE_NAME:
          return CHOOSE_NAME_FORWARD;
        case COMMIT:
          return commit(context);
      }
    }
    catch(Exception e) {
      // Exceptions from any step become an ErrorAction, including those thrown by the superclass
      // browser.
      return new ErrorAction(e);
    }
    return new ErrorAction("invalid step=" + mStep);
  }


  //==========================================================================
  // File Chooser
  //==========================================================================

  public File[] getPageFiles() {
    // Directories are always kept; a file is kept only if the text from its last dot matches an
    // entry of EXTENSIONS, ignoring case. For example, shop.EAR is kept, notes.txt is dropped, and
    // README is skipped because it has no dot.
    File[] superFiles = super.getPageFiles();
    Collection retVal = new ArrayList();
    for (int i = 0; i < superFiles.length; i++) {
        if (superFiles[i].isDirectory()) {
            retVal.add(superFiles[i]);
        }
        else {
            // lastIndexOf takes only the final extension, so app.v2.war yields .war.
            int extInd = superFiles[i].getName().lastIndexOf(".");
            if (extInd == -1) {
                continue;
            }
            
            String ext = superFiles[i].getName().substring(extInd).trim();
            for (int z = 0; z < EXTENSIONS.length; z++) {
                if (ext.equalsIgnoreCase(EXTENSIONS[z])) {
                    retVal.add(superFiles[i]);
                    break;
                }
            }           
        }
    }

    File[] fileArr = new File[retVal.size()];
    retVal.toArray(fileArr);
    return fileArr;
  }

  public RequestableAction getPageSelectAction(File file) {
    if (file.isDirectory()) {
      // A directory is not opened for further browsing here. The clone takes the directory as its
      // path and moves to CHOOSE_NAME, while this instance keeps its own path and step.
      ConfigureAppWizardAction self = (ConfigureAppWizardAction)clone();
      self.setPath(file.getPath());
      self.setStep(ConfigureAppWizardAction.CHOOSE_NAME);
      return self;
    }

    String fileName = file.getName();
    int extInd = fileName.lastIndexOf(".");
    // A file with no extension, or with one not in EXTENSIONS, gets no select action (null).
    if (extInd == -1) return null;
    String ext = fileName.substring(extInd).trim();
    for (int z = 0; z < EXTENSIONS.length; z++) {
      if (ext.equalsIgnoreCase(EXTENSIONS[z])) {
        ConfigureAppWizardAction self = (ConfigureAppWizardAction)clone();
        self.setPath(file.getPath());
        self.setStep(ConfigureAppWizardAction.CHOOSE_NAME);
        return self;
      }
    }
    return null;
  }

  public String getPageTitleText() {
    return mCatalog.getText(TITLE);
  }

  public String getPagePromptText() {
    // The prompt embeds a URL for a FileUploadAction aimed at the current directory that refers
    // back to this wizard. If building the URL or formatting the text fails, the stack trace is
    // printed and the prompt is null.
    FileUploadAction action = new FileUploadAction(getPath(), this);
    try {
        return mCatalog.getFormattedText(PROMPT, Helpers.url(mPageContext).getUrl(action));
    } catch (Exception e) {
        e.printStackTrace();
        return null;
    }
  }

  public Object clone() {
    try {
      // CloneNotSupportedException is printed and turned into a null result.
      return super.clone();
    }
    catch(CloneNotSupportedException e) {
      e.printStackTrace();
      return null;
    }
  }


  //==========================================================================
  // Commit
  //==========================================================================

  private Action commit(ActionContext context) {
    try {
      ServletRequest request   = context.getPageContext().getRequest();

      // These parameters are posted from the choose-name page.
      String appName = request.getParameter("application_name");

      DeployerRuntime.getApplicationContainerFactory();

      // getParameterValues returns null when no value of that name was submitted, hence the null
      // checks. Server and cluster names both convert to TargetMBean through ParamConverter.
      String[] rawTargetServers = request.getParameterValues("target-servers");
      String[] rawTargetClusters = request.getParameterValues("target-clusters");

      Collection allTargetsUnrolled = new ArrayList();
      if (rawTargetServers != null) {
        // The TargetMBean[] class object is loaded on first use and cached in
        // targetMBeanArrayClass for later calls.
        allTargetsUnrolled.addAll(Arrays.asList((TargetMBean[])ParamConverter.paramsToValue(rawTargetServers, targetMBeanArrayClass != null ? targetMBeanArrayClass : (targetMBeanArrayClass = classForName("[Lweblogic.management.configuration.TargetMBean;")))));
      }
      if (rawTargetClusters != null) {
        allTargetsUnrolled.addAll(Arrays.asList((TargetMBean[])ParamConverter.paramsToValue(rawTargetClusters, targetMBeanArrayClass != null ? targetMBeanArrayClass : (targetMBeanArrayClass = classForName("[Lweblogic.management.configuration.TargetMBean;")))));
      }
      
      // If neither list was posted, the array is empty and the deployment gets no targets.
      TargetMBean[] targets = new TargetMBean[allTargetsUnrolled.size()];
      allTargetsUnrolled.toArray(targets);
      DeploymentData data = new DeploymentData(null);

      for(int i=0; i<targets.length; i++) {
        // Each target is added by name only, with no module list.
        data.addTarget(targets[i].getName(), null);
      }
            

      // The chosen path is activated under the posted name. The deployment object and its
      // components are read before the task is started below.
      DeploymentTaskRuntimeMBean task = DeployerRuntime.getDeployerRuntime().activate(
          getPath(), appName, null, data, null, false);


      // Get the app and component.
      // Synthetics should only have a single component.

      ApplicationMBean app = task.getDeploymentObject();
      ComponentMBean[] comps = app.getComponents();

      task.start();

      try {
        // A failed domain save is reported but does not stop the wizard, since the deployment task
        // has already started.
        MBeans.saveDomain(MBeans.getActiveDomain());
      }
      catch(Exception e) {
        context.reportException(e);
      }

      // A synthetic application with exactly one component opens that component's deploy tab. Any
      // other application opens its own deploy tab.
      if (MBeans.isSynthetic(app) && comps.length == 1) {
        EditMBeanAction comp = new EditMBeanAction(comps[0], true);
        comp.setTab("deploy");
        return new RedirectAction(comp);
      } 
      else {
        // Forward to the new app.
        EditMBeanAction app2 = new EditMBeanAction(app, true);
        app2.setTab("deploy");
        return new RedirectAction(app2);
      }
    }
    catch(Exception e) {
      return new ErrorAction(e);
    }
  }

  /**
   * Lazily filled cache of the TargetMBean[] class, shared by all instances. Concurrent first uses
   * each load the same class.
   */
  static Class targetMBeanArrayClass;

  /**
   * Turns ClassNotFoundException into an unchecked NoClassDefFoundError, so callers need no
   * checked-exception handling.
   */
  static Class classForName(String s) {
      Class ret;
      try { ret = Class.forName(s); } catch(ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
      return ret;
  }
}
