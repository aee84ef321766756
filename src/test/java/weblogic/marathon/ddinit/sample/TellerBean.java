/*
 * Session bean class that keeps no conversational fields; transfer returns the amount unchanged,
 * enough for the descriptor generator to find it as a session bean.
 */
package weblogic.marathon.ddinit.sample;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/** A sample stateless session bean that moves money. */
public class TellerBean implements SessionBean {

  private SessionContext ctx;

  public void ejbCreate() {
  }

  public double transfer(String from, String to, double amount) {
    return amount;
  }

  public void setSessionContext(SessionContext c) {
    ctx = c;
  }

  public void ejbActivate() {
  }

  public void ejbPassivate() {
  }

  public void ejbRemove() {
  }
}
