package weblogic.marathon.ddinit.sample;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/** The remote interface of the sample teller. */
public interface Teller extends EJBObject {

  double transfer(String from, String to, double amount) throws RemoteException;
}
