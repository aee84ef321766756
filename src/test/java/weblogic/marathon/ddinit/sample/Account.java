package weblogic.marathon.ddinit.sample;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/** The remote interface of the sample account. */
public interface Account extends EJBObject {

  double getBalance() throws RemoteException;

  void setBalance(double balance) throws RemoteException;
}
