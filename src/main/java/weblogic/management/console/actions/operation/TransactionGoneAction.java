/*
 * perform fills the notice text and continue label from the catalog for the shared notice page,
 * then forwards to it; continuing always leads to the home action.
 */
package weblogic.management.console.actions.operation;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.common.HomeAction;
import weblogic.management.console.actions.common.NoticeAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;

/**
 * Tells that a transaction is not known to its servers any more (it ended).
 */
public class TransactionGoneAction extends RequestableActionSupport implements NoticeAction {

  private String mXidString;
  /**
   * Both texts are transient and only computed in perform, so the getters return null before
   * perform has run.
   */
  private transient String mNoticeText;
  private transient String mContinueLabel;

  public TransactionGoneAction() {
  }

  public TransactionGoneAction(String xid) {
    mXidString = xid;
  }

  public String getXidString() {
    return mXidString;
  }

  public void setXidString(String xid) {
    mXidString = xid;
  }

  public String getNoticeText() {
    return mNoticeText;
  }

  public String getContinueLabel() {
    return mContinueLabel;
  }

  public RequestableAction getContinueAction() {
    return new HomeAction();
  }

  /**
   * Nothing changed in the navigation tree, so it is not reloaded.
   */
  public boolean isNavReloadNeeded() {
    return false;
  }

  public String getTitleText() {
    return mNoticeText;
  }

  public Action perform(ActionContext context) {
    Catalog catalog = Helpers.catalog(context.getPageContext());
    // The transaction id is inserted into the catalog message; a null id is passed through as it
    // is.
    mNoticeText = catalog.getFormattedText("JTATransaction.gone", mXidString);
    mContinueLabel = catalog.getText("notice.continue");
    return NoticeAction.FORWARD;
  }
}
