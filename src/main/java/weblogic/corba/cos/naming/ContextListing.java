package weblogic.corba.cos.naming;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.util.HashMap;
import java.util.NoSuchElementException;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingHolder;
import org.omg.CosNaming.BindingIterator;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;

import weblogic.jndi.Environment;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.internal.RemoteConnection;
import weblogic.rmi.internal.StubInfo;
import weblogic.rmi.spi.HostID;

/**
 * The listings of the contexts of the server's naming tree for clients in other processes. In
 * the server (object OBJECT_ID of the remote transport), list hands out a BindingIteratorImpl
 * over the bindings of a context, kept under a number; the client walks it through its stub,
 * BindingIteratorImpl_816_WLStub, whose calls come back to next_one, next_n and destroy.
 */
public final class ContextListing {

  /** The number under which the server's listing is called on the remote transport. */
  public static final int OBJECT_ID = 19;

  private static final int BATCH = 20;

  private final HashMap iterators = new HashMap();

  private int last;

  /**
   * The number of a new iterator over the bindings of the named context; a name that is not a
   * context is refused as the naming tree refuses it.
   */
  public int list(String name) throws NamingException {
    BindingIteratorImpl it = new BindingIteratorImpl(new Environment().getInitialContext().listBindings(name));
    synchronized (iterators) {
      iterators.put(new Integer(++last), it);
      return last;
    }
  }

  private BindingIteratorImpl iterator(int number) {
    synchronized (iterators) {
      BindingIteratorImpl it = (BindingIteratorImpl) iterators.get(new Integer(number));
      if (it == null) throw new OBJECT_NOT_EXIST("no binding iterator " + number);
      return it;
    }
  }

  /** BindingIterator.next_one of an iterator: whether there was one, and the binding. */
  public Object[] next_one(int iterator) {
    BindingHolder b = new BindingHolder();
    boolean more = iterator(iterator).next_one(b);
    return new Object[] { Boolean.valueOf(more), b.value };
  }

  /** BindingIterator.next_n of an iterator: whether there were any, and the bindings. */
  public Object[] next_n(int iterator, int how_many) {
    BindingListHolder bl = new BindingListHolder();
    boolean more = iterator(iterator).next_n(how_many, bl);
    return new Object[] { Boolean.valueOf(more), bl.value };
  }

  public void destroy(int iterator) {
    BindingIteratorImpl it;
    synchronized (iterators) {
      it = (BindingIteratorImpl) iterators.remove(new Integer(iterator));
    }
    if (it != null) it.destroy();
  }

  /**
   * The client's side: the bindings of the named context of the server that the connection
   * reaches, walked through the stub of the iterator that the server hands out; with their
   * objects looked up in the remote context, or else as names and class names.
   */
  public static NamingEnumeration list(final Context remote, RemoteConnection connection,
                                       final String name, final boolean objects)
      throws NamingException {
    int number;
    try {
      number = ((Integer) connection.invoke(OBJECT_ID, "list", new Class[] { String.class },
                                            new Object[] { name })).intValue();
    } catch (NamingException e) {
      throw e;
    } catch (RuntimeException e) {
      throw e;
    } catch (Throwable t) {
      NamingException ne = new CommunicationException(t.toString());
      ne.setRootCause(t);
      throw ne;
    }
    final BindingIterator it = new BindingIteratorImpl_816_WLStub(new StubInfo(
        new Reference(connection, number), new String[] { BindingIterator.class.getName() },
        ContextListing.class.getClassLoader()));
    return new NamingEnumeration() {
      private final BindingListHolder batch = new BindingListHolder(new Binding[0]);
      private int next;
      private boolean done;

      public boolean hasMore() {
        if (next == batch.value.length && !done) {
          next = 0;
          if (!it.next_n(BATCH, batch)) close();
        }
        return next < batch.value.length;
      }

      public Object next() throws NamingException {
        if (!hasMore()) throw new NoSuchElementException();
        Binding b = batch.value[next++];
        String child = b.binding_name[0].id
            + (b.binding_name[0].kind.length() == 0 ? "" : "." + b.binding_name[0].kind);
        if (objects) {
          return new javax.naming.Binding(child, remote.lookup(name.length() == 0 ? child : name + "." + child));
        }
        boolean context = b.binding_type.value() == BindingType._ncontext;
        return new NameClassPair(child, (context ? Context.class : Object.class).getName());
      }

      public boolean hasMoreElements() {
        return hasMore();
      }

      public Object nextElement() {
        try {
          return next();
        } catch (NamingException e) {
          throw new RuntimeException(e);
        }
      }

      public void close() {
        if (!done) it.destroy();
        done = true;
      }
    };
  }

  /**
   * The stub's way to its iterator: the server's listing over the connection, by the iterator's
   * number; what the server puts in a holder is put into the caller's.
   */
  static final class Reference implements RemoteReference {

    private final RemoteConnection connection;

    private final Integer number;

    Reference(RemoteConnection connection, int number) {
      this.connection = connection;
      this.number = new Integer(number);
    }

    public Object invoke(Remote stub, RuntimeMethodDescriptor descriptor, Object[] args,
                         Method method) throws Throwable {
      String m = method.getName();
      if (m.equals("destroy")) {
        return connection.invoke(OBJECT_ID, m, new Class[] { int.class }, new Object[] { number });
      }
      if (m.equals("next_n")) {
        Object[] r = (Object[]) connection.invoke(OBJECT_ID, m, new Class[] { int.class, int.class },
                                                  new Object[] { number, args[0] });
        ((BindingListHolder) args[1]).value = (Binding[]) r[1];
        return r[0];
      }
      Object[] r = (Object[]) connection.invoke(OBJECT_ID, m, new Class[] { int.class },
                                                new Object[] { number });
      ((BindingHolder) args[0]).value = (Binding) r[1];
      return r[0];
    }

    public HostID getHostID() {
      return null;
    }
  }
}
