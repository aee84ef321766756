package weblogic.tools.jellybeans.util;

import java.awt.Frame;

import javax.swing.Action;
import javax.swing.SwingUtilities;

/**
 * Handles unexpected error conditions within the app
 */
public class AssertUtil {

  /** 
   * Asserts that expression is true.  If expression is false, an error
   * handler is invoked.
   */
  public static void assertTrue(boolean expr, String errorMessage) {
    try {
      if (!expr) {
        // The failure is thrown and then caught right here so one path handles it. Building the
        // exception also adds one to AssertUtil's failure count.
        throw new AssertionFailureException(errorMessage, null);
      }
    } catch(AssertionFailureException e) {
      // The dialog is only queued on the event thread. The rethrow below unwinds the caller before
      // the dialog appears.
      handleAssertionFailure(e);
      // Rethrown so the caller stops at the failed check instead of running on with bad state.
      throw(e);
    }
  }


  /** Invoked if an unexpected exception is caught */
  public static void handleUnexpectedException(Throwable e) {
    try {
      // e is kept as the cause, so the dialog's trace prints e first and then this catch site.
      // Unlike the other two methods, this one does not rethrow, so the caller carries on.
      throw new AssertionFailureException("Unexpected exception: "+e.getMessage(), e);
    } catch(AssertionFailureException ex) {
      handleAssertionFailure(ex);
    }
  }
  
  public static void handleUnexpectedCase(String msg) {
    try {
      throw new AssertionFailureException("Unexpected case: "+msg, null);
    } catch(AssertionFailureException e) {
      handleAssertionFailure(e);
      throw(e);
    }
  }

  //=================================================================================
  // Code for catching uncaught event-dispatcher exceptions
  
  /** Call this to catch uncaught event exceptions */
  public static void setupUncaughtExceptionHandler() {
    // The AWT event dispatcher reads this property as a class name. It builds that class through
    // its no-arg constructor and calls handle(Throwable) for uncaught event exceptions.
    System.setProperty("sun.awt.exception.handler", AssertUtil.class.getName());
  }


  /* This is called by event-dispatcher for uncaught errors */
  public void handle(Throwable e) {
    try {
      // Catching here keeps any exception from escaping back into the event dispatch thread.
      handleUnexpectedException(e);
    } catch(Exception ex) {
      // Do nothing - already handled
    }
  }

  /*=================================================================================
   * Methods for handling unexpected errors
   */

  /* # of exceptions since last reset */
  private static int exceptions = 0;

  public static int getAssertionCount() {
    return exceptions;
  }

  static void addAssertionFailure(AssertionFailureException e) {
    // This is called from the AssertionFailureException constructor, so every one created is
    // counted, even if it is never shown.
    exceptions++;
  }

  public static void resetAssertionCount() {
    exceptions = 0;
  }

  /*------------------------------------------------------*
   * Error display methods    
   */

  /** Sets the save action, root frame to exit if asserts fail */
  public static void setSaveAction(Action saveAction) {
    AssertUtil.saveAction = saveAction;
  }

  public static void setRootFrame(Frame f) {
    rootFrame = f;
  }

  private static Action saveAction;
  private static Frame rootFrame;

  /** Invoked if an assertion has failed */
  private static void handleAssertionFailure(final AssertionFailureException e)
  {
    // Queuing keeps the modal dialog from blocking the caller and puts Swing work on the event
    // thread from any thread. rootFrame and saveAction are read when the runnable runs, not when
    // it is queued.
    SwingUtilities.invokeLater(
      new Runnable() {
        public void run() {
          new AssertionFailureDialog(rootFrame, saveAction, e).show();
        }
      }
    );
  }

}
