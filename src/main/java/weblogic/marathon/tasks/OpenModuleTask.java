package weblogic.marathon.tasks;

import java.io.File;
import java.io.IOException;

import weblogic.marathon.I18N;
import weblogic.marathon.MainApp;
import weblogic.marathon.ddinit.EJBInit;
import weblogic.marathon.ejb.model.BaseEJBCMBean;
import weblogic.marathon.ejb.model.BaseEntitySessionCMBean;
import weblogic.marathon.fs.FS;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.marathon.model.EarCMBean;
import weblogic.marathon.model.JCABean;
import weblogic.marathon.model.LoadFailureException;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.marathon.model.TaglibBean;
import weblogic.marathon.model.WebBean;
import weblogic.tools.jellybeans.api.task.DefaultTask;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.progress.ProgressListener;
import weblogic.utils.Debug;
import weblogic.utils.classfile.ClassFileLoader;

/**
 * Magic involved with finding and setting up a deployment descriptor module
 * (both UI and non-UI related)
 */

public class OpenModuleTask extends DefaultTask {

  protected MarathonTextFormatter m_fmt    = I18N.getTextFormatter();

  protected boolean m_debug                 = false;

  protected String m_errorMessage           = null;

  protected ModuleCMBean module = null;
  protected LoadFailureException loadFailure = null;
  
  protected ProgressListener listener = null;
  protected File moduleFile = null;
  private boolean m_refreshOnOpen = false;
  protected FS moduleFileFS = null;
  private ClassLoader m_classLoader = null;

  public OpenModuleTask(File moduleFile,
                        ProgressListener listener,
                        boolean refreshOnOpen) 
  {
    super();
    m_debug = MainApp.isDebugMode();
    Debug.assertion(moduleFile != null && listener != null);
    this.moduleFile = moduleFile;
    this.listener = listener;
    this.m_refreshOnOpen = refreshOnOpen;
  }

  /**
   * Uses the given class loader for EJB modules instead of the default one built by EJBJarCMBean.
   */
  public OpenModuleTask(FS moduleFS,
                        ClassLoader loader,
                        ProgressListener listener) 
  {
    // Delegates to the FS constructor, so refreshOnOpen stays false for this path.
    this(moduleFS, listener);
    Debug.assertion(loader != null);
    m_classLoader = loader;
  }

  /**
   * Opens the module from an already mounted file system; its root is used
   * as the module file.
   */
  public OpenModuleTask(FS moduleFileFS,
                        ProgressListener listener) 
  {
    this.m_debug = MainApp.isDebugMode();
    Debug.assertion(moduleFileFS != null && listener != null);
    this.moduleFileFS = moduleFileFS;
    this.moduleFile = moduleFileFS.getRoot();
    this.listener = listener;
  }

  protected void finalize() throws Throwable {
    if(m_debug) { Debug.say("finalize"); }
  }
  
  public void runBackground()  {
    // Never throws; on failure module is null and m_errorMessage plus loadFailure describe why.
    module = figureOutModule(moduleFile, listener);

    // If there is a module then refresh if needed...
    if (module != null && listener != null) {
      if (m_refreshOnOpen) {
        listener.update(m_fmt.getFinishedOpeningMsg(module.getPath()));
        // Refresh runs inline on this background thread, so the module is already refreshed when
        // runForeground sees it.
        new RefreshModuleTask(module, listener).runBackground();
      }
    }
    // Wakes any thread waiting on this task, whether or not the open succeeded.
    synchronized (this) {
      notifyAll();
    }
  }

  /**
   * Get EAR information from Application DD.
   * Returns null if the application descriptor cannot be loaded, or if the
   * WebLogic descriptor is missing and cannot be created.
   */
  private EarCMBean getEARModule(FS moduleFS, ProgressListener listener)
    throws LoadFailureException 
  {
    EarCMBean earBean = null;
    earBean = new EarCMBean(moduleFS);
    earBean.setProgressListener(listener);
    // A missing or unreadable application.xml gives null, which the caller reports as a missing
    // descriptor.
    if (earBean.loadStdDescriptor()) {
	if (earBean.loadWLDescriptor()){
	    // weblogic descriptor found and loaded
	    System.out.println("");
	} else {
	  // Did not find weblogic descriptor so we will create it
	  if(!(earBean.createWLAppDesc()))
	    return(null);
	}
        earBean.setup();
        return earBean;
    } else {
      return(null);
    }
  }


  private EJBJarCMBean getEJBModule(FS moduleFS, ProgressListener listener)
    throws LoadFailureException
  {
    EJBInit init;
    EJBJarCMBean bean;
    boolean wlDescriptorsNeeded = false;
    if (m_classLoader != null) {
      bean = new EJBJarCMBean(moduleFS,m_classLoader);
    } else {
      bean = new EJBJarCMBean(moduleFS);
    }
    bean.setProgressListener(listener);

    // Load the deployment descriptors...
    // Failure to load the WebLogic descriptors means they must be created.

    bean.loadStdDescriptor();
    try {
      bean.loadWLDescriptor();
      bean.loadWLCMPDescriptor();
    } catch(Exception e) {
      // Either load failing regenerates both WebLogic descriptors from the standard one.
      wlDescriptorsNeeded = true;
    }
    
    if (wlDescriptorsNeeded) {
	// Create the WebLogic specific descriptors from the standard one...
	String path = bean.getPath();
	listener.update(m_fmt.getCreatingWLSpecificDescriptors(path));
	
	init = new EJBInit(bean.getFS());
	init.setVerbose(false);
	init.setProgressListener(listener);
	// Generated descriptors replace the loaded ones, and setup is skipped on this path.
	bean.setDescriptor(init.initWithStdDesc(bean.getEJBDescriptor().getEJBJarMBean()));
    
    } else {
	// this call is the last step in the initialization process.
	// needs to be called after loadStd/WLDescriptor/WLCMPDescriptor
	// are called
	bean.setup();
    }
    
    return bean;
  }
  
  /**
   * Reports each bean, home or remote class that cannot be loaded as a warning; one lookup that
   * throws stops the checks for that bean only.
   */
  private void printClassesNotFound(EJBJarCMBean ejbInfo) {
    ClassFileLoader cfLoader = ejbInfo.getCFLoader();

    BaseEJBCMBean[] beans = ejbInfo.getBeans();
    for(int i = 0; i < beans.length; i++) {
      BaseEJBCMBean next = beans[i];

      // Check for the bean class
      String nextClassName = next.getEJBClassName();
      try {
        if(cfLoader.loadClass(nextClassName) == null) {
          // A null class name is skipped silently, so a bean without a remote view yields no
          // warning.
          if(nextClassName != null) {
            listener.update(m_fmt.getClassesNotFoundWarning(nextClassName, 
                                                            next.getEJBName()));
          }
        }
        
        if(next instanceof BaseEntitySessionCMBean) {
	  BaseEntitySessionCMBean bs = (BaseEntitySessionCMBean) next;
          nextClassName = bs.getRemoteHomeClassName();
          if(cfLoader.loadClass(nextClassName) == null) {
	    if (nextClassName != null){  
	      listener.update(m_fmt.getClassesNotFoundWarning(nextClassName, 
                                                            next.getEJBName()));
	    }
	  }
          nextClassName = bs.getRemoteClassName();
          if(cfLoader.loadClass(nextClassName) == null) {
	    if (nextClassName != null){ 
	      listener.update(m_fmt.getClassesNotFoundWarning(nextClassName, 
                                                            next.getEJBName()));
	    }
	  } 
        }
      } catch(ClassNotFoundException cnfe) {
        listener.update(m_fmt.getClassNotFoundException(next.getEJBName()));
      }
    }
  }

  /** 
   * Main method - take an archive and try to open it - returns null if bad.
   */
  private ModuleCMBean figureOutModule(FS moduleFS, 
                                       ProgressListener listener) 
    throws LoadFailureException {
    
    ModuleCMBean b = null;
    // Order matters: an archive with more than one descriptor is opened as the first type matched
    // here, EJB before web, connector, EAR and tag library.
    if(moduleFS.exists("META-INF/ejb-jar.xml")) {
      b = getEJBModule(moduleFS, listener);
      // Runs only after getEJBModule succeeded, since it throws instead of returning null.
      printClassesNotFound((EJBJarCMBean) b);
    } else if(moduleFS.exists("WEB-INF/web.xml")) {
      WebBean webbean = null;
      try {
        webbean = new WebBean(moduleFS);
      } catch (IOException e) {
        throw new LoadFailureException(e, moduleFS, "WEB-INF/web.xml");
      }
      webbean.setProgressListener(listener);
      webbean.setup();
      b = webbean;

    } else if(moduleFS.exists("META-INF/ra.xml")) {
      JCABean rarbean = new JCABean(moduleFS);
      rarbean.setProgressListener(listener);
      rarbean.setup();
      b = rarbean;

    } else if(moduleFS.exists("META-INF/application.xml")) {
      b = getEARModule(moduleFS, listener);

    } else if(moduleFS.exists("META-INF/taglib.tld")) {
      b = new TaglibBean(moduleFS); 
    } 
    return b;
  }

  /** 
   * Main method - take a file and try to open it - returns null if bad.
   */
  public ModuleCMBean figureOutModule(File moduleFile, 
                                      ProgressListener listener) 
  {
    ModuleCMBean b = null;
    try {
      // Mount the file only if no file system was given
      if (moduleFileFS == null && moduleFile != null) {
        moduleFileFS = FS.mount(moduleFile);
      }

      b = figureOutModule(moduleFileFS, 
                          listener);
      // A null result with no earlier message means no known descriptor was found, not that one
      // failed to load.
      if (b == null && null == m_errorMessage) {
        m_errorMessage = m_fmt.getCantFindDD();
      }
    } catch (LoadFailureException e) {
      loadFailure = e;
      m_errorMessage = m_fmt.getCantLoadDD();
    } catch (Exception e) {
      m_errorMessage = m_fmt.getCantLoadDD();
      // Other exceptions are wrapped so getException is non-null for every load error.
      loadFailure = new LoadFailureException(e, null, null);
      e.printStackTrace();
      b = null;
    } 
    return b;
  }

  /** 
   * Get module, possibly null.
   */
  public ModuleCMBean getModule() {
    // Only call this after runBackground completes
    return module;
  }

  /** 
   * Get error. used only for badness.
   */
  public Throwable getException() {
    return loadFailure;
  }

  /** 
   * Get error message, if any
   */
  public String getErrorMessage() {
    return m_errorMessage;
  }
  
  /**
   * Drops references so the module and file system can be collected once the task is done.
   */
  public void cleanup() {
    module = null;
    listener = null;
    moduleFileFS = null;
  }
}
