package weblogic.management.console.actions.operation;

/**
 * Forces the rollback of a transaction: on the servers it spans (global), or on the first of
 * them only (local), through their transaction runtime.
 */
public class RollbackTransactionAction extends CommitTransactionAction {

  public RollbackTransactionAction() {
  }

  public RollbackTransactionAction(String[] servers, String xid, boolean global) {
    super(servers, xid, global);
  }

  protected boolean isCommit() {
    return false;
  }
}
