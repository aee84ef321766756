/*
 * Turns calls on another process's objects into HTTP POSTs of a serialized request, and reads back
 * a success flag and a value. Outgoing arguments pass through replaceRef, so MBeans, this
 * connection's proxies and local listeners travel as references. Incoming values pass through
 * resolveRef, which turns references into cached proxies or MBean proxies. The MBean home is found
 * lazily by a naming lookup whose reply stores the home as a side effect of resolveRef.
 * Registering the first listener starts a daemon poller that keeps calling the server and
 * dispatches what comes back by listener id.
 */
package weblogic.rmi.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import javax.management.NotificationListener;

import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;
import weblogic.management.internal.MBeanProxy;
import weblogic.rmi.extensions.RemoteRuntimeException;

/**
 * The client's end of the remote transport: calls on the objects of a server in another
 * process, over HTTP to the server's listen port (RemoteServlet), as one user. The objects the
 * server passes by reference come back as proxies whose calls go through this connection, its
 * MBeans as MBean proxies over the server's MBean server; the listeners given to the server are
 * told of their notifications by a thread that polls the server while there are any.
 */
public final class RemoteConnection {

  /** The path of the transport on the server's listen port. */
  public static final String PATH = "/wl_internal/rmi";

  /** The server refused the user; the message is the server's. */
  public static final class AuthenticationFailure extends SecurityException {
    private static final long serialVersionUID = 1L;

    AuthenticationFailure(String msg) {
      super(msg);
    }
  }

  private final URL url;

  private final String authorization;

  /**
   * A random hex id fixed for this connection and sent with every call in RemoteServlet's client
   * header.
   */
  private final String clientId = Long.toHexString(new java.security.SecureRandom().nextLong());

  /**
   * The name=value part of the last Set-Cookie reply header, sent back on later calls; it is null
   * until the server sets one.
   */
  private String cookie;

  private final Map proxies = new HashMap();

  /**
   * Keyed by identity, so two listeners that are equal() still get separate ids, and an object
   * registered twice keeps its first id.
   */
  private final Map listenerIds = new IdentityHashMap();

  private final Map listeners = new HashMap();

  private MBeanHome home;

  /**
   * Started by the first register call and never replaced; it runs until it is interrupted.
   */
  private Thread poller;

  /**
   * @param providerUrl the server's URL, t3://host:port (t3s: for TLS; http: and https: too)
   */
  public RemoteConnection(String providerUrl, String user, String password) throws IOException {
    String u = providerUrl;
    if (u.startsWith("t3://")) {
      u = "http://" + u.substring(5);
    } else if (u.startsWith("t3s://")) {
      u = "https://" + u.substring(6);
    } else if (u.indexOf("://") < 0) {
      u = "http://" + u;
    }
    // The search starts past the scheme, so only a path after host:port is cut off.
    int slash = u.indexOf('/', u.indexOf("://") + 3);
    if (slash > 0) u = u.substring(0, slash);
    url = new URL(u + PATH);
    // A null user or password becomes empty, so a Basic header is always sent; e.g. user admin
    // with a null password encodes admin: .
    String pair = (user == null ? "" : user) + ":" + (password == null ? "" : password);
    authorization = "Basic " + java.util.Base64.getEncoder()
        .encodeToString(pair.getBytes(java.nio.charset.StandardCharsets.UTF_8));
  }

  /**
   * Calls the method on the server's object; the exception the method threw is thrown. A server
   * that cannot be reached gives an IOException, a refused user an AuthenticationFailure.
   */
  public Object invoke(int object, String method, Class[] types, Object[] args) throws Throwable {
    // Parameter types go as class names. With the object id, the method name and the arguments,
    // they make the request body, written in that order.
    String[] names = new String[types.length];
    for (int i = 0; i < types.length; i++) names[i] = types[i].getName();
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Each argument object passes through replaceRef before it is serialized.
    ObjectOutputStream out = WireStreams.output(bytes, new WireStreams.Replacer() {
      public Object replace(Object o) {
        return replaceRef(o);
      }
    });
    out.writeInt(object);
    out.writeUTF(method);
    out.writeObject(names);
    // A no-argument method called through a proxy gets null args, which are sent as an empty
    // array.
    out.writeObject(args == null ? new Object[0] : args);
    out.close();

    HttpURLConnection c = (HttpURLConnection) url.openConnection();
    c.setDoOutput(true);
    c.setRequestMethod("POST");
    // A call may wait up to five minutes for the reply before the read times out.
    c.setReadTimeout(5 * 60 * 1000);
    c.setRequestProperty("Content-Type", "application/octet-stream");
    c.setRequestProperty("Authorization", authorization);
    c.setRequestProperty(RemoteServlet.CLIENT_HEADER, clientId);
    String k = cookie;
    if (k != null) c.setRequestProperty("Cookie", k);
    OutputStream os = c.getOutputStream();
    os.write(bytes.toByteArray());
    os.close();
    int status = c.getResponseCode();
    // A 401 becomes an AuthenticationFailure, a runtime exception that carries the server's status
    // message. Any other non-200 status becomes an IOException.
    if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
      String msg = c.getResponseMessage();
      c.disconnect();
      throw new AuthenticationFailure(msg);
    }
    if (status != HttpURLConnection.HTTP_OK) {
      throw new IOException("the server at " + url + " answered " + status + " "
                            + c.getResponseMessage());
    }
    String set = c.getHeaderField("Set-Cookie");
    // Keeps only the part before the first ';', e.g. JSESSIONID=abc; Path=/ leaves JSESSIONID=abc.
    if (set != null) cookie = set.indexOf(';') < 0 ? set : set.substring(0, set.indexOf(';'));
    InputStream is = c.getInputStream();
    try {
      // Values in the reply pass through resolveRef, which may itself call the server through
      // home() while this reply is being read.
      ObjectInputStream in = WireStreams.input(is, new WireStreams.Resolver() {
        public Object resolve(Object o) throws IOException {
          return resolveRef(o);
        }
      });
      // The reply is a success flag, then either the result or the Throwable the remote method
      // threw, which is rethrown here as it is.
      boolean ok = in.readBoolean();
      Object result = in.readObject();
      if (!ok) throw (Throwable) result;
      return result;
    } finally {
      is.close();
    }
  }

  /** The MBean home that the MBeans read from the server are called through. */
  synchronized MBeanHome home() throws IOException {
    // The lookup's return value is not kept here: decoding its reply runs resolveRef, which stores
    // the first MBeanHome proxy in home.
    if (home == null) {
      try {
        invoke(RemoteServlet.NAMING, "lookup", new Class[] { String.class },
               new Object[] { MBeanHome.LOCAL_JNDI_NAME });
      } catch (IOException e) {
        // Transport failures pass through unchanged; anything else the lookup threw is wrapped in
        // an IOException.
        throw e;
      } catch (Throwable t) {
        throw new IOException("no MBean home on the server: " + t, t);
      }
    }
    return home;
  }

  private Object replaceRef(Object o) {
    // MBeans are sent as their object name, with no interface name.
    if (o instanceof WebLogicMBean) {
      WebLogicMBean mb = (WebLogicMBean) o;
      return new WireRef.MBean(mb.getObjectName(), null);
    }
    // Only proxies made by this connection go back as their exported id. Proxies of another
    // connection fall through to the later checks.
    if (o != null && Proxy.isProxyClass(o.getClass())
        && Proxy.getInvocationHandler(o) instanceof Handler) {
      Handler h = (Handler) Proxy.getInvocationHandler(o);
      if (h.connection == this) return new WireRef.Exported(h.id, null);
    }
    // A listener that can't be serialized, or that is Remote, stays in this process and is sent as
    // its registered id; the poller later calls it with the notifications delivered for that id.
    if (o instanceof NotificationListener
        && (!(o instanceof Serializable) || o instanceof java.rmi.Remote)) {
      return new WireRef.Listener(register((NotificationListener) o));
    }
    return o;
  }

  private Object resolveRef(Object o) throws IOException {
    if (o instanceof WireRef.Exported) {
      WireRef.Exported e = (WireRef.Exported) o;
      // Caching by exported id makes the same remote object always come back as the same proxy on
      // one connection.
      synchronized (this) {
        Integer key = new Integer(e.id);
        Object p = proxies.get(key);
        if (p == null) {
          Class[] ifaces = new Class[e.interfaces.length];
          // Every interface the server names must load here, or load throws an IOException and the
          // reply fails.
          for (int i = 0; i < ifaces.length; i++) ifaces[i] = load(e.interfaces[i]);
          p = Proxy.newProxyInstance(RemoteConnection.class.getClassLoader(), ifaces,
                                     new Handler(this, e.id));
          proxies.put(key, p);
        }
        // The first MBeanHome proxy seen becomes the connection's home, which later MBean proxies
        // are built on.
        if (home == null && p instanceof MBeanHome) home = (MBeanHome) p;
        return p;
      }
    }
    if (o instanceof WireRef.MBean) {
      WireRef.MBean m = (WireRef.MBean) o;
      Class iface;
      try {
        // An unknown or missing interface name falls back to WebLogicMBean.
        iface = m.iface == null ? WebLogicMBean.class : load(m.iface);
      } catch (IOException e) {
        iface = WebLogicMBean.class;
      }
      return MBeanProxy.newProxy(iface, m.name, home());
    }
    return o;
  }

  private static Class load(String name) throws IOException {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new IOException("no class " + name + " in this process", e);
    }
  }

  private synchronized int register(NotificationListener l) {
    Integer id = (Integer) listenerIds.get(l);
    if (id == null) {
      // Ids start at 1 and follow the map's size; since entries are only ever added, each new
      // listener gets the next unused number.
      id = new Integer(listenerIds.size() + 1);
      listenerIds.put(l, id);
      listeners.put(id, l);
    }
    // The poller starts with the first listener and serves all later ones.
    if (poller == null) {
      poller = new Thread("Notification poller of " + url) {
        public void run() {
          poll();
        }
      };
      poller.setDaemon(true);
      poller.start();
    }
    return id.intValue();
  }

  /** Fetches the notifications of this client's listeners and tells the listeners. */
  private void poll() {
    int failures = 0;
    while (true) {
      try {
        Object[] deliveries = (Object[]) invoke(RemoteServlet.POLL, "poll", new Class[0],
                                                new Object[0]);
        // A successful poll resets the back-off.
        failures = 0;
        for (int i = 0; i < deliveries.length; i++) {
          WireRef.Delivery d = (WireRef.Delivery) deliveries[i];
          NotificationListener l;
          synchronized (this) {
            l = (NotificationListener) listeners.get(new Integer(d.listener));
          }
          // Deliveries for an id with no listener are dropped; the listeners run on the poller
          // thread, one after another.
          if (l != null) l.handleNotification(d.notification, d.handback);
        }
      } catch (Throwable t) {
        try {
          // Back-off after each failed poll: 500 ms doubled for each consecutive failure, at most
          // six times, and capped at 30 s. So the waits are 500, 1000, 2000, 4000, 8000, 16000,
          // then 30000 ms. An interrupt during the sleep ends the poller.
          Thread.sleep(Math.min(30000, 500L << Math.min(failures++, 6)));
        } catch (InterruptedException e) {
          return;
        }
      }
    }
  }

  /** Calls an object of the server through its interfaces. */
  private static final class Handler implements InvocationHandler {

    final RemoteConnection connection;

    final int id;

    /** The MBean server of an MBean home: asked for once. */
    private Object mbeanServer;

    Handler(RemoteConnection connection, int id) {
      this.connection = connection;
      this.id = id;
    }

    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
      // Object methods never reach the server. equals holds only for proxies of the same id on the
      // same connection, hashCode is the id, and toString gives a description.
      if (m.getDeclaringClass() == Object.class) {
        String n = m.getName();
        if (n.equals("equals")) {
          Object o = args[0];
          return Boolean.valueOf(o != null && Proxy.isProxyClass(o.getClass())
                                 && Proxy.getInvocationHandler(o) instanceof Handler
                                 && ((Handler) Proxy.getInvocationHandler(o)).id == id
                                 && ((Handler) Proxy.getInvocationHandler(o)).connection
                                    == connection);
        }
        if (n.equals("hashCode")) return new Integer(id);
        return "remote object " + id + " of " + connection.url;
      }
      // A home's MBean server is fetched once and then returned from this handler's cache; every
      // other call goes to the server.
      boolean server = m.getName().equals("getMBeanServer") && m.getParameterTypes().length == 0;
      if (server && mbeanServer != null) return mbeanServer;
      try {
        Object r = connection.invoke(id, m.getName(), m.getParameterTypes(), args);
        if (server) mbeanServer = r;
        return r;
      } catch (RuntimeException e) {
        // AuthenticationFailure is a RuntimeException, so it reaches the caller unwrapped.
        throw e;
      } catch (Error e) {
        throw e;
      } catch (Throwable t) {
        // A checked exception is rethrown only when the method declares a matching type; otherwise
        // it is wrapped in RemoteRuntimeException. E.g. an IOException from a method with no
        // throws clause arrives wrapped.
        Class[] declared = m.getExceptionTypes();
        for (int i = 0; i < declared.length; i++) {
          if (declared[i].isInstance(t)) throw t;
        }
        throw new RemoteRuntimeException("calling " + m.getName() + " on " + connection.url
                                         + " failed: " + t, t);
      }
    }
  }
}
