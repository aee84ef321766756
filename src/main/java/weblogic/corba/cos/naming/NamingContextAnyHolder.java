/*
 * CORBA Streamable holder for a NamingContextAny, used for out and inout parameters. Reading,
 * writing and the type code are all delegated to NamingContextAnyHelper.
 */
package weblogic.corba.cos.naming;

public final class NamingContextAnyHolder implements org.omg.CORBA.portable.Streamable {

  public weblogic.corba.cos.naming.NamingContextAny value = null;

  public NamingContextAnyHolder() {
  }

  public NamingContextAnyHolder (weblogic.corba.cos.naming.NamingContextAny initialValue) {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i) {
    // Replaces any previous value with the object decoded from the stream.
    value = weblogic.corba.cos.naming.NamingContextAnyHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o) {
    weblogic.corba.cos.naming.NamingContextAnyHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type () {
    return weblogic.corba.cos.naming.NamingContextAnyHelper.type();
  }

}
