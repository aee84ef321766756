/*
 * Prints, inside a layout row, a task's log, its error's stack trace, or both, as one escaped
 * preformatted block. Both flags default to false, and a null Boolean counts as false.
 */
package weblogic.management.console.tags.form;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.jsp.JspException;

import weblogic.management.console.utils.NestedJspException;
import weblogic.management.runtime.TaskRuntimeMBean;
import weblogic.servlet.security.Utils;

/**
 * A row of a task's page with what the task wrote (its log) or the error it ended with (the
 * exception and its stack trace).
 */
public class TaskResultTag extends GenericLayoutElementTag {

  private TaskRuntimeMBean mTask;
  private boolean mShowLog;
  private boolean mShowException;

  public void setTask(TaskRuntimeMBean task) {
    mTask = task;
  }

  public void setShowLog(Boolean show) {
    mShowLog = show != null && show.booleanValue();
  }

  public void setShowException(Boolean show) {
    mShowException = show != null && show.booleanValue();
  }

  public int doStartTag() throws JspException {
    int r = super.doStartTag();
    // With no task, the row is still opened and closed by the superclass but left empty.
    if (r == SKIP_BODY || mTask == null) return SKIP_BODY;
    StringWriter text = new StringWriter();
    PrintWriter pw = new PrintWriter(text);
    if (mShowLog) mTask.printLog(pw);
    // The log is written before the stack trace into the same buffer; with both flags off, an
    // empty pre block is printed.
    if (mShowException && mTask.getError() != null) mTask.getError().printStackTrace(pw);
    pw.flush();
    try {
      pageContext.getOut().print("<pre>" + Utils.encodeXSS(text.toString()) + "</pre>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }

  public void release() {
    super.release();
    mTask = null;
    mShowLog = false;
    mShowException = false;
  }
}
