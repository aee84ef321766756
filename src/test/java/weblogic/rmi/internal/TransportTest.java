/*
 * Checks that an MBeanInfo comes back through the WireStreams output and input streams as exactly
 * MBeanInfo and MBeanAttributeInfo, with the attribute's name and writability kept. The MBeanInfo
 * is an anonymous subclass, and its attributes are a server-side subclass in an array of that
 * subclass type. The Replacer and Resolver hooks passed here return each object unchanged, so the
 * class change the asserts expect comes from the streams themselves.
 */
package weblogic.rmi.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;

import org.junit.Test;

/**
 * MBean information of the server's own classes travels over the remote transport as the plain
 * JMX classes, arrays included, so that a client without those classes reads it.
 */
public class TransportTest {

  /**
   * A JMX reader would not know this attribute type. The constructor fixes type int, readable and
   * writable and not an is-getter, so isWritable must still read true after the round trip.
   */
  static class Extended extends MBeanAttributeInfo {
    Extended(String name) {
      super(name, "int", "an attribute", true, true, false);
    }
  }

  @Test
  public void mbeanInformationTravelsAsPlainJmxClasses() throws Exception {
    // The trailing braces make an anonymous MBeanInfo subclass, and the array's component type is
    // Extended. Both the object's class and the array's element class must be rewritten for the
    // class asserts below to hold.
    MBeanInfo info = new MBeanInfo("demo.GreeterMBean", "a greeter",
        new Extended[] { new Extended("Repeat") }, null, null, null) {
    };
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = WireStreams.output(bytes, new WireStreams.Replacer() {
      public Object replace(Object o) {
        return o;
      }
    });
    out.writeObject(info);
    out.close();
    MBeanInfo back = (MBeanInfo) WireStreams.input(new ByteArrayInputStream(bytes.toByteArray()),
        new WireStreams.Resolver() {
          public Object resolve(Object o) {
            return o;
          }
        }).readObject();
    // assertSame on the class, not instanceof, so any subclass reaching the reader fails the test.
    assertSame(MBeanInfo.class, back.getClass());
    assertSame(MBeanAttributeInfo.class, back.getAttributes()[0].getClass());
    assertEquals("Repeat", back.getAttributes()[0].getName());
    assertEquals(true, back.getAttributes()[0].isWritable());
  }
}
