/*
 * Checks that the descriptor DTDs come from bundled resources. The resolver finds them by public
 * identifier, by system identifier, or by the file name at the end of a system identifier. A
 * validating load also succeeds when the system identifier's host cannot be reached, and the same
 * load rejects a document that breaks the DTD.
 */
package weblogic.management.descriptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import org.junit.Test;
import org.xml.sax.InputSource;

/** The DTDs of the descriptors are found among the resources, by public or system identifier. */
public class DescriptorEntityResolverTest {

  @Test
  public void findsTheBundledDTDs() throws Exception {
    DescriptorEntityResolver r = new DescriptorEntityResolver();
    // After a successful resolution isKnown reports true. The stream is read as UTF-8 to check
    // that it holds the root element declaration of the EJB 2.0 DTD.
    InputSource s = r.resolveEntity("-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN",
                                    "http://java.sun.com/dtd/ejb-jar_2_0.dtd");
    assertTrue(r.isKnown());
    Reader in = new InputStreamReader(s.getByteStream(), "UTF-8");
    StringBuffer sb = new StringBuffer();
    for (int c; (c = in.read()) >= 0;) {
      sb.append((char) c);
    }
    assertTrue(sb.indexOf("<!ELEMENT ejb-jar") >= 0);

    // With a null public identifier the static lookup still matches by file name, whether given
    // bare or as the last part of an unrelated URL. When neither identifier is known it gives
    // null.
    assertNotNull(DescriptorEntityResolver.lookup(null, "weblogic-ejb-jar.dtd"));
    assertNotNull(DescriptorEntityResolver.lookup(null, "http://example.com/any/weblogic-web-app.dtd"));
    assertNull(DescriptorEntityResolver.lookup("-//Nobody//DTD Unknown//EN", "http://example.com/unknown.dtd"));
  }

  @Test
  public void validatesWithoutTheNetwork() throws Exception {
    // the system identifier names a host that does not exist: only the bundled DTD can serve it
    String doc = "<?xml version=\"1.0\"?>\n"
      + "<!DOCTYPE application PUBLIC \"-//Sun Microsystems, Inc.//DTD J2EE Application 1.3//EN\" "
      + "\"http://unreachable.invalid/dtd/application_1_3.dtd\">\n"
      + "<application><display-name>a</display-name><module><ejb>a.jar</ejb></module></application>\n";
    // Loads with its last argument true and expects the parsed document's root element back.
    assertEquals("application", XMLElementMBeanDelegate.load(
      new ByteArrayInputStream(doc.getBytes("UTF-8")), "application.xml", true).getDocumentElement().getTagName());

    String bad = doc.replace("<module>", "<modul>");
    try {
      XMLElementMBeanDelegate.load(new ByteArrayInputStream(bad.getBytes("UTF-8")), "application.xml", true);
      // Reached only if load did not throw, and the assertion always fails there.
      assertFalse("an undeclared element passed", true);
    } catch (DescriptorValidationException e) {
      // The exception carries the errors found and the file name given to load.
      assertFalse(e.getErrors().isEmpty());
      assertEquals("application.xml", e.getFile());
    }
  }
}
