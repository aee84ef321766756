package weblogic.management.console.actions.internal;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.BodyAction;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ReleasableAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.RequestParams;
import weblogic.servlet.jsp.JspBase;

/**
 * The action controller, mounted at /actions/*: /actions/&lt;subpackage&gt;/&lt;Class&gt;?&lt;query&gt;
 * makes the action weblogic.management.console.actions.&lt;subpackage&gt;.&lt;Class&gt;, gives it the
 * request's parameters and performs it; each action returns the next one, until a forward to a
 * page, a redirect or an error writes the response. The last requestable action is the one the
 * page shows.
 */
public final class ActionServlet extends HttpServlet {

  /** More steps than any chain of actions takes: a loop of actions ends here as an error. */
  private static final int MAX_STEPS = 64;

  static {
    // The page context factory is installed by the page base.
    JspBase.class.getName();
  }

  protected void service(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
    if (request.getCharacterEncoding() == null) request.setCharacterEncoding("UTF-8");
    JspFactory factory = JspFactory.getDefaultFactory();
    if (factory == null) {
      factory = new weblogic.servlet.jsp.JspFactoryImpl();
      JspFactory.setDefaultFactory(factory);
    }
    PageContext pc = factory.getPageContext(this, request, response, ErrorAction.PAGE, true, 8192, true);
    InternalActionContext ac = InternalActionContext.getInstance(pc);
    if (request.getRemoteUser() != null) {
      Helpers.preferences(pc).setCurrentUserName(request.getRemoteUser());
    }
    Action action;
    try {
      String path = request.getPathInfo();
      Class clz = ActionUtils.getActionClass(path == null ? null : "/actions" + path);
      if (clz == null) {
        response.sendError(HttpServletResponse.SC_NOT_FOUND, "No action at " + path);
        return;
      }
      RequestableAction ra = (RequestableAction) clz.getDeclaredConstructor().newInstance();
      ra.setCharset(request.getCharacterEncoding());
      ra.setParams(new RequestParams(request));
      action = ra;
    } catch (ClassNotFoundException e) {
      response.sendError(HttpServletResponse.SC_NOT_FOUND, "No action " + e.getMessage());
      return;
    } catch (Exception e) {
      action = new ErrorAction(e);
    }
    Action current = null;
    try {
      for (int step = 0; action != null; step++) {
        if (step == MAX_STEPS) {
          action = new ErrorAction("Too many steps of actions, at " + action);
        }
        if (action instanceof RequestableAction) {
          current = action;
          ac.setAction(action);
          if (action instanceof BodyAction) {
            Helpers.preferences(pc).setLastBodyAction((RequestableAction) action);
          }
        } else if (ac.getAction() == null) {
          ac.setAction(action);
        }
        Action next;
        try {
          next = action.perform(ac);
        } catch (RuntimeException e) {
          if (action instanceof ErrorAction) throw e;
          next = new ErrorAction(e);
        }
        if (next == action) break;
        action = next;
      }
      pc.getOut().flush();
    } finally {
      if (current instanceof ReleasableAction) {
        ((ReleasableAction) current).release();
      }
      factory.releasePageContext(pc);
    }
  }
}
