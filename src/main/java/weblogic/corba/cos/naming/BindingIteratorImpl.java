/*
 * Adapts a JNDI NamingEnumeration of bindings to the CosNaming BindingIterator interface. Each
 * binding pulled from the enumeration is made relative, classed as a naming context or a plain
 * object, and has its string name turned into NameComponents. next_one and next_n read from the
 * same wrapped enumeration, so they advance one shared cursor, and destroy closes it. getBindings
 * is static and takes the enumeration as a parameter, so it works on any enumeration, not only
 * this one.
 */
package weblogic.corba.cos.naming;

import java.util.ArrayList;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingHolder;
import org.omg.CosNaming.BindingIterator;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;

import weblogic.corba.idl.ObjectImpl;
import weblogic.corba.j2ee.naming.Utils;

public final class BindingIteratorImpl extends ObjectImpl implements BindingIterator {

  private NamingEnumeration nenum;

  BindingIteratorImpl(NamingEnumeration ne) {
    nenum = ne;
  }

  public boolean next_one(BindingHolder b) {
    // The holder is filled before any check, so on exhaustion or error the caller gets an empty
    // nobject binding rather than null.
    b.value = new Binding(new NameComponent[0], BindingType.nobject);
    try {
      if (!nenum.hasMore())
        return false;
      javax.naming.Binding nb = (javax.naming.Binding) nenum.next();
      // Relative mode makes getName return the name as seen from the listed context, which is what
      // gets converted to NameComponents.
      nb.setRelative(true);
      if (nb.getObject() instanceof javax.naming.Context) {
        b.value.binding_type = BindingType.ncontext;
      } else {
        b.value.binding_type = BindingType.nobject;
      }
      b.value.binding_name = Utils.stringToNameComponent(nb.getName());
      return true;
    } catch (NamingException e) {
      // A naming failure is reported the same way as an exhausted iterator.
      return false;
    }
  }

  public boolean next_n(int how_many, BindingListHolder bl) {
    try {
      return getBindings(nenum, how_many, bl);
    } catch (NamingException e) {
      return false;
    }
  }

  static boolean getBindings(
    NamingEnumeration ne,
    int how_many,
    BindingListHolder bl)
    throws NamingException {
    // Only an enumeration that is already empty yields false; a partial batch still returns true.
    if (!ne.hasMore()) {
      bl.value = new Binding[0];
      return false;
    }
    // A negative how_many throws IllegalArgumentException here, which next_n does not catch.
    ArrayList l = new ArrayList(how_many);
    int i;
    for (i = 0; i < how_many && ne.hasMore(); i++) {
      javax.naming.Binding nb = (javax.naming.Binding) ne.next();
      nb.setRelative(true);
      Binding b = new Binding();
      if (nb.getObject() instanceof javax.naming.Context) {
        b.binding_type = BindingType.ncontext;
      } else {
        b.binding_type = BindingType.nobject;
      }
      b.binding_name = Utils.stringToNameComponent(nb.getName());
      l.add(b);
    }
    // After the loop, i equals the list size. For example, how_many 10 with 3 bindings left gives
    // a 3-element array.
    bl.value = (Binding[]) l.toArray(new Binding[i]);
    return true;
  }

  public void destroy() {
    try {
      nenum.close();
    } catch (NamingException e) {
      // ignore
    }
  }
}
