package weblogic.management.console.actions.common;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;

/**
 * An action whose page is a notice: a text, and a link that continues to the next action
 * (reloading the navigation tree first where the action changed it).
 */
public interface NoticeAction extends RequestableAction {

  public static final Action FORWARD = new ForwardAction("/common/notice.jsp");

  public String getNoticeText();

  public String getContinueLabel();

  public RequestableAction getContinueAction();

  public boolean isNavReloadNeeded();

  public String getTitleText();
}
