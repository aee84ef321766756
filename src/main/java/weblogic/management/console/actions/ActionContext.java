package weblogic.management.console.actions;

import java.util.Collection;

import javax.servlet.jsp.PageContext;

/**
 * What an action is performed in: the page context of the request, and the exceptions that the
 * actions report as they go, which the next page shows.
 */
public interface ActionContext {

  public PageContext getPageContext();

  public void reportException(Throwable e);

  public Collection getExceptions();
}
