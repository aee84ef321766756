package weblogic.management.console.actions.common;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RedirectAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.table.TableTag;

/**
 * Shows the form that chooses the columns of a table and their order: the page of the table
 * again, asked for its customizer. Its URL is a bare path, so the action made for a table's
 * link is kept in the user's session until it is followed.
 */
public class CustomizeTableAction extends RequestableActionSupport {

  private static final String SESSION_KEY = CustomizeTableAction.class.getName();

  private transient RequestableAction mOriginalAction;
  private String mTableName;
  private String[] mFieldNames;

  public CustomizeTableAction() {
  }

  public CustomizeTableAction(PageContext pc, String tableName) {
    mTableName = tableName;
    HttpSession session = pc.getSession();
    if (session != null) session.setAttribute(SESSION_KEY, this);
  }

  /** The table's action, to which the customizer returns. */
  static RequestableAction getOriginalAction(HttpSession session) {
    CustomizeTableAction c = session == null ? null : (CustomizeTableAction) session.getAttribute(SESSION_KEY);
    return c == null ? null : c.mOriginalAction;
  }

  public void setOriginalAction(RequestableAction action) {
    mOriginalAction = action;
  }

  public void setTableName(String name) {
    mTableName = name;
  }

  public void setFieldNames(String[] names) {
    mFieldNames = names;
  }

  public String[] getFieldNames() {
    return mFieldNames;
  }

  public Action perform(ActionContext context) {
    HttpSession session = context.getPageContext().getSession();
    CustomizeTableAction c = session == null ? null : (CustomizeTableAction) session.getAttribute(SESSION_KEY);
    if (c == null || c.mOriginalAction == null) return new RedirectAction(new HomeAction());
    String url = Helpers.url(context.getPageContext()).getUrl(c.mOriginalAction);
    return new RedirectAction(url + (url.indexOf('?') == -1 ? "?" : "&") + TableTag.CUSTOMIZE_QUERYPARAM
                              + "=" + c.mTableName);
  }
}
