/*
 * Runs the refresh in the background, then on the UI side restores the cursor and either installs
 * the refreshed module into the application or reports that nothing changed.
 */
package weblogic.marathon.tasks;

import java.awt.Cursor;

import weblogic.marathon.MainApp;
import weblogic.marathon.MainAppFrame;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.tools.ui.progress.ProgressListener;

/**
 * Refreshes a module in the background and updates the UI afterwards.
 */

public class RefreshModuleUpdateUITask extends RefreshModuleTask {

  private String m_ddInitMessage         = m_fmt.getRunDDInit();

  private MainAppFrame moduleFrame       = null;

  public RefreshModuleUpdateUITask(ModuleCMBean module,
                                   ProgressListener listener,
                                   MainAppFrame frame) 
  {
    super(module, listener);
    moduleFrame = frame;
  }

  public void runForeground() {
    moduleFrame.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
    moduleFrame.stopBusy();
    ModuleCMBean module = getModule();

    // If refresh made no change, the current module is left in place and only a message is sent.
    if(madeChange()) {
      MainApp.getInstance().setModule(module);
      moduleFrame.setStatusLine("Refreshed module");
    } else {
      inform("No changes made to module");
    } 

  }

  public void cleanup() {
    super.cleanup();
    moduleFrame = null;
  }
}
