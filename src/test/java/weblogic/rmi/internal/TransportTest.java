package weblogic.rmi.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.Notification;

import org.junit.Test;

import weblogic.management.WebLogicMBean;

/**
 * MBean information of the server's own classes travels over the remote transport as the plain
 * JMX classes, arrays included, so that a client without those classes reads it. A
 * notification whose source is an MBean is queued for its client, as the MBean travels by name.
 */
public class TransportTest {

  static class Extended extends MBeanAttributeInfo {
    Extended(String name) {
      super(name, "int", "an attribute", true, true, false);
    }
  }

  @Test
  public void mbeanInformationTravelsAsPlainJmxClasses() throws Exception {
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
    assertSame(MBeanInfo.class, back.getClass());
    assertSame(MBeanAttributeInfo.class, back.getAttributes()[0].getClass());
    assertEquals("Repeat", back.getAttributes()[0].getName());
    assertEquals(true, back.getAttributes()[0].isWritable());
  }

  @Test
  public void notificationOfAnMBeanReachesTheClient() throws Exception {
    WebLogicMBean source = (WebLogicMBean) Proxy.newProxyInstance(
        WebLogicMBean.class.getClassLoader(), new Class[] { WebLogicMBean.class },
        new InvocationHandler() {
          public Object invoke(Object proxy, Method m, Object[] args) {
            return null;
          }
        });
    RemoteServlet.Client client = new RemoteServlet.Client();
    client.relay(1).handleNotification(new Notification("demo.changed", source, 1), null);
    assertEquals(1, client.poll(0).length);
  }
}
