/*
 * Forwards to the reader page, which takes the text from getReader.
 */
package weblogic.management.console.actions.common;

import java.io.Reader;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * Shows the lines of a text (a log, a descriptor) that another action reads.
 */
public class ReaderAction extends RequestableActionSupport {

  private static final Action FORWARD = new ForwardAction("/common/reader.jsp");

  /**
   * Transient and without a setter, so it is not carried in the query. An instance made from a URL
   * has no reader; only one built by another action in the same request has one.
   */
  private transient Reader mReader;

  public ReaderAction() {
  }

  public ReaderAction(Reader reader) {
    mReader = reader;
  }

  public Reader getReader() {
    return mReader;
  }

  public Action perform(ActionContext context) {
    return FORWARD;
  }
}
