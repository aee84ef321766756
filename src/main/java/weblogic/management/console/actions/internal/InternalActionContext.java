package weblogic.management.console.actions.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;

/**
 * The action context of one request, kept in the request so that the pages it is forwarded to
 * find the action that led to them and the exceptions its actions reported.
 */
public final class InternalActionContext implements ActionContext {

  private static final String ATTRIBUTE = InternalActionContext.class.getName();

  private PageContext mPageContext;
  private Action mAction;
  private final Collection mExceptions = new ArrayList();

  private InternalActionContext() {
  }

  /** The context of the request of this page context, made on first use. */
  public static InternalActionContext getInstance(PageContext pc) {
    ServletRequest request = pc.getRequest();
    InternalActionContext ac = (InternalActionContext) request.getAttribute(ATTRIBUTE);
    if (ac == null) {
      ac = new InternalActionContext();
      request.setAttribute(ATTRIBUTE, ac);
    }
    ac.mPageContext = pc;
    return ac;
  }

  public PageContext getPageContext() {
    return mPageContext;
  }

  /** The action the request performs, or whose page is shown. */
  public Action getAction() {
    return mAction;
  }

  public void setAction(Action action) {
    mAction = action;
  }

  public void reportException(Throwable e) {
    mExceptions.add(e);
  }

  public Collection getExceptions() {
    return Collections.unmodifiableCollection(mExceptions);
  }

  public boolean hasExceptions() {
    return !mExceptions.isEmpty();
  }
}
