/*
 * Opens a module in the background through the inherited open logic, then, on the UI side, either
 * installs the result or walks the user through the failure. runForeground must only run after
 * runBackground has finished, since it reads the module, error message and load failure that the
 * open left behind. On success the module goes to the MainApp instance and the frame's status
 * line. On failure a yes/no dialog offers to generate new descriptors. cleanup also drops the
 * frame reference so the task no longer holds the window.
 */
package weblogic.marathon.tasks;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import weblogic.marathon.MainApp;
import weblogic.marathon.MainAppFrame;
import weblogic.marathon.actions.DDInitAction;
import weblogic.tools.ui.AWTUtils;
import weblogic.tools.ui.progress.ProgressListener;

/**
 * Background behaviour when user selects a directory/archive - may
 * take a while to expand/search
 */

public class OpenModuleUpdateUITask extends OpenModuleTask {

  // Constants for handleOpenFailure
  static final int FIX_NONE   = 0;
  static final int FIX_DDINIT = 1;
  static final int FIX_EDIT   = 2;

  /**
   * Safe to read m_fmt here because subclass field initializers run after the superclass
   * constructor has set it.
   */
  private String m_ddInitMessage = m_fmt.getRunDDInit();

  private MainAppFrame moduleFrame = null;

  public OpenModuleUpdateUITask(File moduleFile,
                                ProgressListener listener,
                                MainAppFrame frame,
                                boolean refreshOnOpen) {
    super(moduleFile, listener, refreshOnOpen);
    moduleFrame = frame;
  }
  
  public void runForeground() {
    // Only call this after runBackground has opened the module
    moduleFrame.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
    moduleFrame.stopBusy();

    if(module != null) {
      MainApp.getInstance().setModule(module);
      moduleFrame.setStatusLine(m_fmt.getDescLoadSuccess(moduleFile.getName()));
      moduleFrame.update(m_fmt.getDescLoadSuccess(moduleFile.getName()));
    } else { // handle failure
      // handleOpenFailure only ever returns FIX_DDINIT (user answered Yes) or FIX_NONE (No or
      // dialog closed).
      switch (handleOpenFailure()) {
      case FIX_NONE :
        // loadFailure is only set when loading threw; a module with no recognised descriptor
        // leaves it null, so only the dialog message is shown.
        Throwable t = getException();
        if(t != null) {
          moduleFrame.reportError(t);
        }
        break;
      case FIX_DDINIT:
        runDDInit();
        break;
      case FIX_EDIT:
        runManualEdit();
        break;
      default:
        break;
      }
    }
  }
  
  private void runDDInit() {
    // moduleFileFS is null when mounting the file threw during the open, in which case nothing is
    // generated.
    if (moduleFileFS != null) {
      DDInitAction action = (DDInitAction)moduleFrame.getAction("ddinit");
      action.createNewDescriptorsForModule(moduleFileFS);
    }
  }


  private void runManualEdit() {
    throw new Error("FIXME");
  }

  static final String[] INPUT_CHOICES = { "Generate", "Edit", "Cancel" };
  private int queryAll() {
    ErrorDDPanel panel = new ErrorDDPanel();
    JDialog dialog = new JDialog(moduleFrame, "DD error", true);
    panel.dialog = dialog;
    Container contentPane = dialog.getContentPane();
    contentPane.setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.fill = GridBagConstraints.BOTH;
    c.weighty = 1.0;
    c.weightx = 1.0;
    contentPane.add(panel, c);
    dialog.pack();
    AWTUtils.centerOnWindow(dialog, moduleFrame);
    dialog.setVisible(true);
    return panel.status;
  }
  private Object makeQueryPane() {
    return "Deployment Descriptors were found, but could\nnot be read.  You may Edit the descriptor file(s)\nin question to fix the problem, or else you can\nGenerate new deployment information.";
  }

  /**
   * Attempt to figure out the problem here and report it to the user
   * @return FIX_DDINIT or FIX_NONE indicating what the user should do next.
   */
  private int handleOpenFailure() {
    moduleFrame.stopBusy();
    // Attempt to handle it for the user with a dialog pop up
    moduleFrame.setStatusLine(m_fmt.getDescLoadFailure(moduleFile.getName()));
    // m_errorMessage holds either the cannot-find or the cannot-load text, chosen during the open.
    String msg = m_errorMessage + "\n" +  moduleFile.getAbsolutePath();
    String questionMsg;
    int status; 
    if (loadFailure != null && loadFailure.getMessage() != null) {
      moduleFrame.update(loadFailure.getMessage() + "\n\n");
    }
    moduleFrame.update(m_fmt.getDescLoadFailure(moduleFile.getName()));
    questionMsg = m_ddInitMessage;
    // YES_NO_OPTION yields 0 for Yes, 1 for No and -1 if the dialog is closed, so e.g. a closed
    // dialog (-1) maps to FIX_NONE just like No.
    int userResponse = JOptionPane.showConfirmDialog(moduleFrame,
                                                     msg + "\n\n" + questionMsg, 
                                                     m_fmt.getErrorOpeningTitle(moduleFile.getAbsolutePath()),
                                                     JOptionPane.YES_NO_OPTION);
    // 0 = "Yes"
    // 1 = "No" 
    status = userResponse == 0 ? FIX_DDINIT : FIX_NONE;

    return status;
  }

  private static void logMessage(String message) {
    System.err.println("[OpenModuleUI]: " + message);
  }

  public void cleanup() {
    super.cleanup();
    moduleFrame = null;
  }
}
