/*
 * An abstract EJB 2.x entity bean whose two abstract getter and setter pairs are its
 * container-managed fields; ejbCreate fills both through the setters. Its compiled class serves as
 * input for descriptor generation.
 */
package weblogic.marathon.ddinit.sample;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/** A sample entity bean with container-managed persistence (2.x): an account and its balance. */
public abstract class AccountBean implements EntityBean {

  private EntityContext ctx;

  public abstract String getId();

  public abstract void setId(String id);

  public abstract double getBalance();

  public abstract void setBalance(double balance);

  public String ejbCreate(String id, double balance) {
    setId(id);
    setBalance(balance);
    // Under container-managed persistence the container supplies the key, so ejbCreate returns
    // null.
    return null;
  }

  public void ejbPostCreate(String id, double balance) {
  }

  public void setEntityContext(EntityContext c) {
    ctx = c;
  }

  public void unsetEntityContext() {
    ctx = null;
  }

  public void ejbActivate() {
  }

  public void ejbPassivate() {
  }

  public void ejbLoad() {
  }

  public void ejbStore() {
  }

  public void ejbRemove() {
  }
}
