/*
 * Works in two passes through perform. The first instance is unconfirmed: it loads the catalog and
 * forwards to the prompt page, which reads the prompt text, labels and the submit and cancel
 * actions. Submit is a confirmed copy whose perform resets the pool and returns the next action.
 * Cancel returns the next action directly, so the pool is left as it was.
 */
package weblogic.management.console.actions.operation;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.common.PromptAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.runtime.JoltConnectionPoolRuntimeMBean;

/**
 * Asks whether a Jolt connection pool is to be reset; confirmed, it resets the pool and goes on
 * to the next action.
 */
public class ResetJoltPoolPromptAction extends RequestableActionSupport implements PromptAction {

  private JoltConnectionPoolRuntimeMBean mPool;
  private RequestableAction mNextAction;
  private boolean mConfirmed;
  /**
   * Transient and set only in perform, so the prompt and label getters work only after perform has
   * run in the current request.
   */
  private transient Catalog mCatalog;

  public ResetJoltPoolPromptAction() {
  }

  public ResetJoltPoolPromptAction(JoltConnectionPoolRuntimeMBean pool, RequestableAction next) {
    mPool = pool;
    mNextAction = next;
  }

  public JoltConnectionPoolRuntimeMBean getPool() {
    return mPool;
  }

  public void setPool(JoltConnectionPoolRuntimeMBean pool) {
    mPool = pool;
  }

  public RequestableAction getNextAction() {
    return mNextAction;
  }

  public void setNextAction(RequestableAction next) {
    mNextAction = next;
  }

  public boolean isConfirmed() {
    return mConfirmed;
  }

  public void setConfirmed(boolean confirmed) {
    mConfirmed = confirmed;
  }

  public String getPromptText() {
    return mCatalog.getFormattedText("JoltConnectionPoolRuntime.prompt.reset", mPool.getName());
  }

  public String getSubmitLabel() {
    return mCatalog.getText("button.reset");
  }

  public String getCancelLabel() {
    return mCatalog.getText("button.cancel");
  }

  /**
   * A fresh copy is returned so this prompting instance stays unconfirmed; the copy carries the
   * same pool and next action.
   */
  public RequestableAction getSubmitAction() {
    ResetJoltPoolPromptAction submit = new ResetJoltPoolPromptAction(mPool, mNextAction);
    submit.setConfirmed(true);
    return submit;
  }

  public RequestableAction getCancelAction() {
    return mNextAction;
  }

  public String getTitleText() {
    // The page title reuses the prompt text, so it also needs the catalog loaded by perform.
    return getPromptText();
  }

  public Action perform(ActionContext context) {
    if (mPool == null) return new ErrorAction("no pool specified.");
    // The catalog is loaded before the confirmation test, so the prompt page always finds it set
    // when it calls the getters.
    mCatalog = Helpers.catalog(context.getPageContext());
    if (!mConfirmed) return PromptAction.FORWARD;
    try {
      mPool.resetConnectionPool();
    } catch (Exception e) {
      // A failed reset ends with an error page and the next action is not reached.
      return new ErrorAction(e);
    }
    return mNextAction;
  }
}
