/*
 * Writes a minimal web application folder, loads its descriptors, renames its one servlet, saves,
 * and loads again. It checks that the rename fires exactly one property change event with old and
 * new values. It also checks that neither load reports validation errors, and that after the
 * reload the mapping, which names its servlet, resolves to the renamed servlet.
 */
package weblogic.management.descriptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.servlet.internal.dd.ServletDescriptor;
import weblogic.servlet.internal.dd.TopDescriptor;
import weblogic.utils.jars.VirtualJarFactory;

/**
 * A web application's descriptors are read, a servlet is changed (its listeners hear of it),
 * the descriptors are written back into the module and read again with the change.
 */
public class DescriptorRoundTripTest {

  /**
   * JUnit gives each test a new folder and removes it afterwards.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * One servlet named Hello and one mapping that refers to it by name; the DOCTYPE names the Web
   * Application 2.3 DTD.
   */
  public static final String WEB_XML =
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
    + "<!DOCTYPE web-app PUBLIC \"-//Sun Microsystems, Inc.//DTD Web Application 2.3//EN\" "
    + "\"http://java.sun.com/dtd/web-app_2_3.dtd\">\n"
    + "<web-app>\n"
    + "  <display-name>demo</display-name>\n"
    + "  <servlet>\n"
    + "    <servlet-name>Hello</servlet-name>\n"
    + "    <servlet-class>demo.HelloServlet</servlet-class>\n"
    + "  </servlet>\n"
    + "  <servlet-mapping>\n"
    + "    <servlet-name>Hello</servlet-name>\n"
    + "    <url-pattern>/hello/*</url-pattern>\n"
    + "  </servlet-mapping>\n"
    + "</web-app>\n";

  @Test
  public void changeIsToldAndWrittenBack() throws Exception {
    File war = tmp.newFolder("demo");
    new File(war, "WEB-INF").mkdirs();
    FileOutputStream out = new FileOutputStream(new File(war, "WEB-INF/web.xml"));
    out.write(WEB_XML.getBytes("UTF-8"));
    out.close();

    // The folder is wrapped as a virtual jar, so the loader reads the exploded layout as a module;
    // true is passed as in the other descriptor loads.
    TopDescriptor top = TopDescriptor.load(VirtualJarFactory.createVirtualJar(war), true);
    assertTrue(top.getValidationErrors().isEmpty());
    ServletMBean servlet = top.getStandard().getServlets()[0];
    assertEquals("Hello", servlet.getServletName());
    // Before any change the mapping already resolves to the servlet read from the same file.
    assertEquals(servlet, top.getStandard().getServletMappings()[0].getServlet());

    // The list is final so the anonymous listener can add to it; the listener is registered
    // through a cast to ServletDescriptor.
    final List events = new ArrayList();
    ((ServletDescriptor) servlet).addPropertyChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent e) {
        events.add(e);
      }
    });
    servlet.setServletName("Greeter");
    assertEquals(1, events.size());
    PropertyChangeEvent e = (PropertyChangeEvent) events.get(0);
    assertEquals("servletName", e.getPropertyName());
    assertEquals("Hello", e.getOldValue());
    assertEquals("Greeter", e.getNewValue());

    // Points persist at the module folder itself, so the second load reads what persist wrote.
    top.usePersistenceDestination(war.getPath());
    top.persist();

    TopDescriptor again = TopDescriptor.load(VirtualJarFactory.createVirtualJar(war), true);
    assertTrue(again.getValidationErrors().isEmpty());
    assertEquals("Greeter", again.getStandard().getServlets()[0].getServletName());
    // the mapping names the servlet by its new name
    assertNotNull(again.getStandard().getServletMappings()[0].getServlet());
    // The saved mapping must carry the new name for it to resolve to Greeter.
    assertEquals("Greeter", again.getStandard().getServletMappings()[0].getServlet().getServletName());
  }
}
