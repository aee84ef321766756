package weblogic.management.console.info;

import weblogic.management.runtime.JTATransaction;

/**
 * The address of the server that coordinates a transaction; read only.
 */
public class JTACoordinatorURLAttribute extends BaseAttribute {

  public JTACoordinatorURLAttribute() {
    super(JTATransaction.class.getName(), "CoordinatorURL", String.class);
  }

  public boolean isSettable() {
    return false;
  }

  public Object doGet(Object target) throws Exception {
    return ((JTATransaction) target).getCoordinatorURL();
  }
}
