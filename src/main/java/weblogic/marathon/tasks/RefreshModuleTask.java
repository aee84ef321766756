/*
 * Refreshes an already opened module in the background and records whether the refresh changed
 * anything. runBackground routes the module's progress to the listener, calls refresh, and then
 * wakes any thread waiting on this task's monitor. Subclasses read madeChange and getModule
 * afterwards to decide what to show. cleanup drops the module and listener, after which inform
 * falls back to standard output.
 */
package weblogic.marathon.tasks;

import weblogic.marathon.I18N;
import weblogic.marathon.MainApp;
import weblogic.marathon.fs.FS;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.tools.jellybeans.api.task.DefaultTask;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.progress.ProgressListener;
import weblogic.utils.Debug;

/**
 * Conduct a refresh of the specified module, update progress.
 */
public class RefreshModuleTask extends DefaultTask {

  protected MarathonTextFormatter m_fmt         = I18N.getTextFormatter();
  protected boolean m_debug                      = false;

  protected String m_errorMessage                = null;

  protected Throwable exception           = new Exception();

  private boolean m_madeChange = false;

  protected ProgressListener m_listener = null;
  protected ModuleCMBean m_module = null;
  protected FS moduleFileFS = null;

  public RefreshModuleTask(ModuleCMBean module,
			   ProgressListener listener)
  {
    m_debug = MainApp.isDebugMode();
    Debug.assertion(module != null && listener != null);
    this.m_module = module;
    this.m_listener = listener;
  }
  
  protected void finalize() throws Throwable {
    if(m_debug) { Debug.say("finalize"); }
  }

  protected boolean caughtThrowable = false;
  
  public void runBackground() {    
    // Attach the listener first so progress reported during refresh reaches it.
    m_module.setProgressListener(m_listener);
    // madeChange stays false unless refresh returns true; it is only meaningful once runBackground
    // has returned.
    if (m_module.refresh()) {
      m_madeChange = true;
    }
    // Reached only if refresh returns normally; a thrown exception leaves waiters un-notified.
    synchronized(this) { 
      notifyAll(); 
    } 
  }
  
  /** 
   * Get module, possibly null.
   */
  public ModuleCMBean getModule() {
    // Only call this after runBackground completes
    return m_module;
  }
  
  /** 
   * Get error. used only for badness.
   */
  public Throwable getException() {
    return exception;
  }

  /** 
   * Get error message, if any
   */
  public String getErrorMessage() {
    return m_errorMessage;
  }

  public boolean madeChange() {
    return m_madeChange;
  }

  public void cleanup() {
    m_module = null;
    m_listener = null;
  }

  /**
   * Used by subclasses to report status; after cleanup the listener is null and the message is
   * printed instead.
   */
  protected void inform(String message) {
    if(m_listener != null) {
      m_listener.update(message);
    } else {
      System.out.println("[EAR Module Refresh]: " + message);
    }
  }
}
