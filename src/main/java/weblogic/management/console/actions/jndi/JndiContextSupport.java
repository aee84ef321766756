package weblogic.management.console.actions.jndi;

import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.jndi.Environment;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.utils.MBeans;

/**
 * Base of the JNDI browser's actions: the naming tree of a server (this one, where none is
 * given) and a context of it, by its name from the root.
 */
abstract class JndiContextSupport extends RequestableActionSupport {

  private ServerMBean mServer;
  private String mContext;
  private transient Context mInitialContext;

  public ServerMBean getServer() {
    return mServer != null ? mServer : MBeans.getAdminServer();
  }

  public void setServer(ServerMBean server) {
    mServer = server;
  }

  public String getContext() {
    return mContext;
  }

  public void setContext(String context) {
    mContext = context;
  }

  /** The root of the server's naming tree. */
  public Context getInitialContext() throws NamingException {
    if (mInitialContext == null) {
      Environment env = new Environment();
      // another server's tree is read from that server; this (the admin) server's is local
      if (mServer != null && !MBeans.isAdminServer(mServer)) {
        String host = mServer.getListenAddress();
        if (host == null || host.length() == 0) host = "localhost";
        env.setProviderUrl("t3://" + host + ":" + mServer.getListenPort());
      }
      mInitialContext = env.getInitialContext();
    }
    return mInitialContext;
  }

  /** The context of the name, or the root. */
  public Context getNamingContext() throws NamingException {
    Context root = getInitialContext();
    if (mContext == null || mContext.length() == 0) return root;
    Object o = root.lookup(mContext);
    if (!(o instanceof Context)) throw new NamingException(mContext + " is no context");
    return (Context) o;
  }
}
