/*
 * Home interface whose create and findByPrimaryKey work with a String key, the type of the bean's
 * id field.
 */
package weblogic.marathon.ddinit.sample;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/** The home of the sample account. */
public interface AccountHome extends EJBHome {

  Account create(String id, double balance) throws CreateException, RemoteException;

  Account findByPrimaryKey(String id) throws FinderException, RemoteException;
}
