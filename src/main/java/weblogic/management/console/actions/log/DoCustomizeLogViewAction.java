package weblogic.management.console.actions.log;

import javax.servlet.ServletRequest;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.RequestParams;
import weblogic.management.logging.LogSearchCriteria;

/**
 * Takes the search criteria the customize form posted (the parameters of LogSearchCriteria),
 * keeps them as the user's default and shows the log with them.
 */
public class DoCustomizeLogViewAction extends RequestableActionSupport {

  private ViewLogAction mView;

  public DoCustomizeLogViewAction() {
  }

  public DoCustomizeLogViewAction(ViewLogAction view) {
    mView = view;
  }

  public ViewLogAction getViewLogAction() {
    return mView;
  }

  public void setViewLogAction(weblogic.management.console.actions.RequestableAction view) {
    mView = (ViewLogAction) view;
  }

  public Action perform(ActionContext context) {
    ServletRequest request = context.getPageContext().getRequest();
    RequestParams q = new RequestParams();
    for (int i = 0; i < LogSearchCriteria.QUERY_PARAMS.length; i++) {
      q.add(LogSearchCriteria.QUERY_PARAMS[i], request.getParameterValues(LogSearchCriteria.QUERY_PARAMS[i]));
    }
    LogSearchCriteria c = LogSearchCriteria.buildCriteria(q.toQueryString("UTF-8"));
    if (q.isEmpty()) {
      // the customize form's controls, which set the view's criteria
      ViewLogAction form = mView != null ? mView : new ViewLogAction();
      ActionUtils.updateBeanWithFormData(form, context);
      c = form.getLogSearchCriteria();
    }
    Helpers.preferences(context.getPageContext()).setDefaultLogSearchCriteria(c);
    return new ViewLogAction(mView == null ? null : mView.getMBean(), c.buildQueryString());
  }
}
