package weblogic.management.console.actions.common;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * A failure of the cluster shown by its code (E1 ...): the page shows the code's image and the
 * catalog's explanation of it.
 */
public class ClusterErrorAction extends RequestableActionSupport {

  private static final Action FORWARD = new ForwardAction("/common/clustererror.jsp");

  private String mErrCode;

  public ClusterErrorAction() {
  }

  public ClusterErrorAction(String errCode) {
    mErrCode = errCode;
  }

  public String getErrCode() {
    return mErrCode;
  }

  public void setErrCode(String errCode) {
    mErrCode = errCode;
  }

  public Action perform(ActionContext context) {
    return FORWARD;
  }
}
