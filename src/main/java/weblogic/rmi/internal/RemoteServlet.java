package weblogic.rmi.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.management.Notification;
import javax.management.NotificationListener;
import javax.naming.Context;
import javax.security.auth.login.LoginException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import weblogic.jndi.Environment;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicMBean;
import weblogic.management.internal.TypesHelper;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.security.SimpleCallbackHandler;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityService;
import weblogic.security.service.SecurityServiceManager;

/**
 * The server's end of the remote transport, on its listen port. Each POST is one call of a
 * client (RemoteConnection): the object (0 is the server's naming tree, -1 the client's
 * notification queue), the method name, its parameter types and arguments; the answer is the
 * result or the exception. The caller is authenticated by the security realm from the Basic
 * authorization of the request, once per session, and the call runs as that user. Naming
 * contexts, MBean homes and MBean servers are passed by reference; MBeans by name; the client's
 * notification listeners are relayed: their notifications wait in the client's queue until it
 * polls.
 */
public class RemoteServlet extends HttpServlet {

  private static final long serialVersionUID = 1L;

  /** The header that names the client, for its notification queue. */
  static final String CLIENT_HEADER = "X-Remote-Client";

  static final int NAMING = 0;

  static final int POLL = -1;

  private static final long POLL_WAIT = 10 * 1000L;

  /** A client that has not polled for this long gets no more notifications. */
  private static final long CLIENT_TIMEOUT = 5 * 60 * 1000L;

  private static final String SUBJECT = "weblogic.rmi.subject";

  private static final String AUTHORIZATION = "weblogic.rmi.authorization";

  private final AuthenticatedSubject kernelId = (AuthenticatedSubject)
      AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  private final Map exported = new HashMap();

  /** Objects that other servers call by a fixed number, the same in every server. */
  private static final Map wellKnown = new HashMap();

  /** Makes the object callable under the fixed number. */
  public static void exportWellKnown(int id, Object o) {
    synchronized (wellKnown) {
      wellKnown.put(new Integer(id), o);
    }
  }

  private final Map ids = new IdentityHashMap();

  private final Map clients = new HashMap();

  private Context naming;

  protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
    AuthenticatedSubject subject;
    try {
      subject = authenticate(req);
    } catch (LoginException e) {
      resp.sendError(HttpServletResponse.SC_UNAUTHORIZED, String.valueOf(e.getMessage()));
      return;
    }
    final Client client = client(req.getHeader("Authorization") + "\n" + req.getHeader(CLIENT_HEADER));
    Object result;
    boolean ok;
    try {
      ObjectInputStream in = WireStreams.input(req.getInputStream(), new WireStreams.Resolver() {
        public Object resolve(Object o) throws IOException {
          return resolveRef(o, client);
        }
      });
      final int id = in.readInt();
      final String name = in.readUTF();
      final String[] types = (String[]) in.readObject();
      final Object[] args = (Object[]) in.readObject();
      if (id == POLL) {
        result = client.poll(POLL_WAIT);
      } else {
        final Object target = target(id);
        final Method m = findMethod(target, name, types);
        Object r = SecurityServiceManager.runAs(kernelId, subject, new PrivilegedAction() {
          public Object run() {
            try {
              return new Object[] { m.invoke(target, args) };
            } catch (InvocationTargetException e) {
              return e.getTargetException();
            } catch (Exception e) {
              return e;
            }
          }
        });
        if (r instanceof Throwable) throw (Throwable) r;
        result = ((Object[]) r)[0];
      }
      ok = true;
    } catch (Throwable t) {
      result = t;
      ok = false;
    }
    byte[] body;
    try {
      body = write(ok, result);
    } catch (NotSerializableException e) {
      body = write(false, new RemoteRuntimeException("the result of the call cannot be sent: "
                                                    + e.getMessage() + " (" + result + ")", null));
    }
    resp.setContentType("application/octet-stream");
    resp.setContentLength(body.length);
    resp.getOutputStream().write(body);
  }

  private byte[] write(boolean ok, Object result) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = WireStreams.output(bytes, new WireStreams.Replacer() {
      public Object replace(Object o) {
        return replaceRef(o);
      }
    });
    out.writeBoolean(ok);
    out.writeObject(result);
    out.close();
    return bytes.toByteArray();
  }

  /**
   * The user of the request: the one of the session, or the one that the Basic authorization
   * names, authenticated by the realm.
   */
  private AuthenticatedSubject authenticate(HttpServletRequest req) throws LoginException {
    String auth = req.getHeader("Authorization");
    HttpSession session = req.getSession(true);
    synchronized (session) {
      AuthenticatedSubject s = (AuthenticatedSubject) session.getAttribute(SUBJECT);
      if (s != null && auth != null && auth.equals(session.getAttribute(AUTHORIZATION))) return s;
      String user = null;
      String password = null;
      if (auth != null && auth.regionMatches(true, 0, "Basic ", 0, 6)) {
        String pair = new String(java.util.Base64.getDecoder().decode(auth.substring(6).trim()),
                                 java.nio.charset.StandardCharsets.UTF_8);
        int colon = pair.indexOf(':');
        user = colon < 0 ? pair : pair.substring(0, colon);
        password = colon < 0 ? "" : pair.substring(colon + 1);
      }
      if (user == null || user.length() == 0) {
        throw new LoginException("no user name was given");
      }
      PrincipalAuthenticator pa = (PrincipalAuthenticator) SecurityServiceManager
          .getSecurityService(kernelId, "weblogicDEFAULT", SecurityService.ServiceType.AUTHENTICATION);
      if (pa == null) throw new LoginException("the security realm is not running");
      s = pa.authenticate(new SimpleCallbackHandler(user, password));
      session.setAttribute(SUBJECT, s);
      session.setAttribute(AUTHORIZATION, auth);
      return s;
    }
  }

  private synchronized Object target(int id) throws Exception {
    if (id == NAMING) {
      if (naming == null) naming = new Environment().getInitialContext();
      return naming;
    }
    Object o = exported.get(new Integer(id));
    if (o == null) {
      synchronized (wellKnown) {
        o = wellKnown.get(new Integer(id));
      }
    }
    if (o == null) throw new java.rmi.NoSuchObjectException("no object " + id);
    return o;
  }

  private synchronized int export(Object o) {
    Integer id = (Integer) ids.get(o);
    if (id == null) {
      id = new Integer(exported.size() + 1);
      synchronized (wellKnown) {
        while (wellKnown.containsKey(id) || exported.containsKey(id)) {
          id = new Integer(id.intValue() + 1);
        }
      }
      exported.put(id, o);
      ids.put(o, id);
    }
    return id.intValue();
  }

  /**
   * Passes the server's naming contexts, homes and MBean servers by reference, MBeans by name;
   * and a remote object that cannot be copied (java.rmi.Remote, not Serializable) by reference,
   * called through its interfaces.
   */
  private Object replaceRef(Object o) {
    if (o instanceof WebLogicMBean) {
      WebLogicMBean mb = (WebLogicMBean) o;
      return new WireRef.MBean(mb.getObjectName(), mbeanInterface(mb));
    }
    boolean remote = o instanceof java.rmi.Remote && !(o instanceof java.io.Serializable);
    if (remote || o instanceof MBeanHome || o instanceof RemoteMBeanServer || o instanceof Context) {
      List names = new ArrayList();
      Class[] is = remote ? o.getClass().getInterfaces() : new Class[0];
      for (int i = 0; i < is.length; i++) names.add(is[i].getName());
      if (o instanceof MBeanHome) names.add(MBeanHome.class.getName());
      if (o instanceof RemoteMBeanServer) names.add(RemoteMBeanServer.class.getName());
      if (o instanceof Context) names.add(Context.class.getName());
      return new WireRef.Exported(export(o), (String[]) names.toArray(new String[names.size()]));
    }
    return o;
  }

  /** Whether the object travels by name or reference rather than by value. */
  private static boolean passedByRef(Object o) {
    return o instanceof WebLogicMBean || o instanceof MBeanHome
        || o instanceof RemoteMBeanServer || o instanceof Context
        || o instanceof java.rmi.Remote && !(o instanceof java.io.Serializable);
  }

  private static String mbeanInterface(WebLogicMBean mb) {
    Class c = mb.getClass();
    if (Proxy.isProxyClass(c)) {
      Class[] ifaces = c.getInterfaces();
      for (int i = 0; i < ifaces.length; i++) {
        if (ifaces[i] != WebLogicMBean.class) return ifaces[i].getName();
      }
    }
    Class t = TypesHelper.mbeanType(c);
    return t == null ? WebLogicMBean.class.getName() : t.getName();
  }

  private Object resolveRef(Object o, Client client) throws IOException {
    if (o instanceof WireRef.MBean) {
      try {
        return Admin.getInstance().getMBeanHome().getMBean(((WireRef.MBean) o).name);
      } catch (javax.management.InstanceNotFoundException e) {
        throw new java.io.InvalidObjectException("no MBean " + ((WireRef.MBean) o).name);
      }
    }
    if (o instanceof WireRef.Exported) {
      try {
        return target(((WireRef.Exported) o).id);
      } catch (Exception e) {
        throw new java.io.InvalidObjectException(e.getMessage());
      }
    }
    if (o instanceof WireRef.Listener) return client.relay(((WireRef.Listener) o).id);
    return o;
  }

  private synchronized Client client(String id) {
    if (id == null) id = "";
    Client c = (Client) clients.get(id);
    if (c == null) {
      c = new Client();
      clients.put(id, c);
    }
    return c;
  }

  /**
   * The method of the target's interfaces (or public class) of this name and parameter types.
   */
  static Method findMethod(Object target, String name, String[] types)
      throws NoSuchMethodException {
    List classes = new ArrayList();
    interfaces(target.getClass(), classes);
    classes.add(target.getClass());
    for (int i = 0; i < classes.size(); i++) {
      Method[] ms = ((Class) classes.get(i)).getMethods();
      for (int k = 0; k < ms.length; k++) {
        if (ms[k].getName().equals(name) && same(ms[k].getParameterTypes(), types)) {
          return ms[k];
        }
      }
    }
    throw new NoSuchMethodException(name + " of " + target.getClass().getName());
  }

  private static void interfaces(Class c, List into) {
    for (; c != null; c = c.getSuperclass()) {
      Class[] is = c.getInterfaces();
      for (int i = 0; i < is.length; i++) {
        if (!into.contains(is[i])) {
          into.add(is[i]);
          interfaces(is[i], into);
        }
      }
    }
  }

  private static boolean same(Class[] params, String[] types) {
    if (params.length != types.length) return false;
    for (int i = 0; i < params.length; i++) {
      if (!params[i].getName().equals(types[i])) return false;
    }
    return true;
  }

  /**
   * A client of the transport: the listeners it registered, relayed, and the notifications
   * waiting for its next poll.
   */
  static final class Client {

    private final LinkedList queue = new LinkedList();

    private final Map relays = new HashMap();

    private long lastPoll = System.currentTimeMillis();

    synchronized NotificationListener relay(int id) {
      Integer key = new Integer(id);
      Relay r = (Relay) relays.get(key);
      if (r == null) {
        r = new Relay(this, id);
        relays.put(key, r);
      }
      return r;
    }

    synchronized void deliver(WireRef.Delivery d) {
      if (System.currentTimeMillis() - lastPoll > CLIENT_TIMEOUT) return;
      try {
        // a notification that cannot travel is not queued
        ObjectOutputStream out = WireStreams.output(new ByteArrayOutputStream(), new WireStreams.Replacer() {
          public Object replace(Object o) {
            return passedByRef(o) ? null : o;
          }
        });
        out.writeObject(d.notification);
        out.writeObject(d.handback);
      } catch (IOException e) {
        return;
      }
      queue.add(d);
      notifyAll();
    }

    synchronized Object[] poll(long wait) throws InterruptedException {
      lastPoll = System.currentTimeMillis();
      long end = lastPoll + wait;
      while (queue.isEmpty()) {
        long left = end - System.currentTimeMillis();
        if (left <= 0) break;
        wait(left);
      }
      Object[] r = queue.toArray();
      queue.clear();
      lastPoll = System.currentTimeMillis();
      return r;
    }
  }

  /** Relays the notifications of a client's listener to its queue. */
  static final class Relay implements NotificationListener {

    private final Client client;

    private final int id;

    Relay(Client client, int id) {
      this.client = client;
      this.id = id;
    }

    public void handleNotification(Notification n, Object handback) {
      client.deliver(new WireRef.Delivery(id, n, handback));
    }
  }
}
