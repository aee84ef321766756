package weblogic.marathon.ddinit.sample;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/** The home of the sample teller. */
public interface TellerHome extends EJBHome {

  Teller create() throws CreateException, RemoteException;
}
