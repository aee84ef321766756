/*
 * Writes an EJB descriptor holding an element its DTD does not allow into a mounted folder, loads
 * it, and checks the errors that ValidateAction.loadErrors builds from it. Each error carries the
 * descriptor path as its message prefix, and the error about the bad element is keyed by the name
 * of the bean it sits in. A second test calls keyAt directly on a small text to show which
 * ejb-name a line number maps to.
 */
package weblogic.marathon.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.Iterator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.marathon.SmartCompError;
import weblogic.marathon.fs.FS;
import weblogic.marathon.model.EJBJarCMBean;

/**
 * A descriptor that breaks its DTD is still read; its faults become errors that name the element
 * at fault and the bean they lie in, so that the editor can jump to the bean's node.
 */
public class ValidateActionTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Two session beans; only ClerkBean holds the unknown bogus element, so its error must be keyed
   * ClerkBean and not TellerBean.
   */
  static final String EJB_JAR =
      "<?xml version=\"1.0\"?>\n"
    + "<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN\" "
    + "\"http://java.sun.com/dtd/ejb-jar_2_0.dtd\">\n"
    + "<ejb-jar>\n"
    + "  <enterprise-beans>\n"
    + "    <session>\n"
    + "      <ejb-name>TellerBean</ejb-name>\n"
    + "      <home>x.TellerHome</home>\n"
    + "      <remote>x.Teller</remote>\n"
    + "      <ejb-class>x.TellerBean</ejb-class>\n"
    + "      <session-type>Stateless</session-type>\n"
    + "      <transaction-type>Container</transaction-type>\n"
    + "    </session>\n"
    + "    <session>\n"
    + "      <ejb-name>ClerkBean</ejb-name>\n"
    + "      <bogus>x</bogus>\n"
    + "      <home>x.ClerkHome</home>\n"
    + "      <remote>x.Clerk</remote>\n"
    + "      <ejb-class>x.ClerkBean</ejb-class>\n"
    + "      <session-type>Stateless</session-type>\n"
    + "      <transaction-type>Container</transaction-type>\n"
    + "    </session>\n"
    + "  </enterprise-beans>\n"
    + "</ejb-jar>\n";

  @Test
  public void brokenDescriptorGivesErrorsOfItsBean() throws Exception {
    File dir = tmp.newFolder("jar");
    new File(dir, "META-INF").mkdirs();
    FileOutputStream out = new FileOutputStream(new File(dir, "META-INF/ejb-jar.xml"));
    out.write(EJB_JAR.getBytes("UTF-8"));
    out.close();

    EJBJarCMBean jar = new EJBJarCMBean(FS.mount(dir));
    jar.loadStdDescriptor();
    // Both sessions are read despite the fault, so loading does not stop at the invalid element.
    assertEquals(2, jar.getEJBDescriptor().getEJBJarMBean().getEnterpriseBeans().getSessions().length);

    // At least one error is required, but others may exist; only the one naming bogus has its key
    // checked.
    Collection errors = ValidateAction.loadErrors(jar);
    assertTrue(errors.size() >= 1);
    boolean bogus = false;
    for (Iterator i = errors.iterator(); i.hasNext();) {
      SmartCompError e = (SmartCompError) i.next();
      // Every error, whatever its element, must begin with the descriptor's path inside the
      // module.
      assertTrue(e.getMessage(), e.getMessage().startsWith("META-INF/ejb-jar.xml:"));
      if (e.containsElements(new String[] { "<bogus>" })) {
        bogus = true;
        assertEquals("ClerkBean", e.getKey());
      }
    }
    // Fails when no error named the bogus element at all.
    assertTrue(bogus);
  }

  @Test
  public void keyIsTheNearestNameBeforeTheLine() {
    String text = "<a>\n<ejb-name>One</ejb-name>\n<x/>\n<ejb-name>Two</ejb-name>\n<y/>\n";
    // The names sit on the text's second and fourth lines; 3 expects One, 5 expects Two, and 1, at
    // the top of the text, still expects One.
    assertEquals("One", ValidateAction.keyAt(text, 3));
    assertEquals("Two", ValidateAction.keyAt(text, 5));
    assertEquals("One", ValidateAction.keyAt(text, 1));
  }
}
