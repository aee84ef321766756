/*
 * Reads the example TLD with TaglibParser and the tag descriptor with JsptaglibParser, then walks
 * the element objects they build. Each child element comes as a list whose entries hold data
 * elements, and data() takes the text of the first. Two malformed inputs check the
 * SAXParseException messages for an unclosed element and for an xmlns value that the taglib
 * element rejects.
 */
package weblogic.servlet.jsp.stdtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;
import org.xml.sax.SAXParseException;

import weblogic.servlet.jsp.wltag.Jsptaglib;
import weblogic.servlet.jsp.wltag.JsptaglibParser;
import weblogic.xml.dtdc.DataElement;
import weblogic.xml.dtdc.XmlElement;

/**
 * The tag library descriptors of the examples read by the generated parsers into their element
 * objects.
 */
public class TaglibParserTest {

  private static InputStream in(String s) {
    return new ByteArrayInputStream(s.getBytes());
  }

  private static String data(Object element) {
    // Assumes the element has at least one data child; index 0 throws on an element with no text.
    return ((DataElement) ((XmlElement) element).getDataElements().get(0)).getValue();
  }

  @Test
  public void readsTaglibWithTwoTags() throws Exception {
    Taglib lib = TaglibParser.makeTaglib(getClass().getResourceAsStream("/examples/servlet/demo.tld"), null, false);
    assertEquals("demo", data(lib.getShortnameElements().get(0)));
    assertEquals("greet & <loop> tags", data(lib.getInfoElements().get(0)));
    assertEquals(2, lib.getTagElements().size());
    Tag greet = (Tag) lib.getTagElements().get(0);
    assertEquals("greet", data(greet.getNameElements().get(0)));
    assertEquals("demo.GreetTag", data(greet.getTagclassElements().get(0)));
    Attribute who = (Attribute) greet.getAttributeElements().get(0);
    assertEquals("who", data(who.getNameElements().get(0)));
    assertEquals("true", data(who.getRequiredElements().get(0)));
    Tag loop = (Tag) lib.getTagElements().get(1);
    // The second tag carries an id attribute, read through getIdAttribute rather than as a child
    // element.
    assertEquals("t2", loop.getIdAttribute());
    assertEquals("JSP", data(loop.getBodycontentElements().get(0)));
  }

  @Test
  public void reportsTheLineOfAnUnclosedElement() throws Exception {
    try {
      TaglibParser.makeTaglib(in("<taglib>\n<tag>\n<name>x</name>\n"), null, false);
      fail();
    } catch (SAXParseException e) {
      assertEquals("tag not closed, starts at line 2", e.getMessage());
    }
  }

  @Test
  public void rejectsAnUnknownAttributeValue() throws Exception {
    try {
      TaglibParser.makeTaglib(in("<taglib xmlns=\"other\"></taglib>"), null, false);
      fail();
    } catch (SAXParseException e) {
      // The message quotes the rejected value in brackets.
      assertEquals("Not a valid attribute value: [other]", e.getMessage());
    }
  }

  @Test
  public void readsJsptaglib() throws Exception {
    Jsptaglib lib = JsptaglibParser.makeJsptaglib(
        getClass().getResourceAsStream("/examples/servlet/demo-jsptaglib.xml"), null, false);
    assertEquals("demo", lib.getNameAttribute());
    weblogic.servlet.jsp.wltag.Tag greet = (weblogic.servlet.jsp.wltag.Tag) lib.getTagElements().get(0);
    assertEquals("demo.GreetTag", greet.getClassAttribute());
    assertEquals("Says hello", data(greet.getDocElements().get(0)));
    weblogic.servlet.jsp.wltag.Attribute who = (weblogic.servlet.jsp.wltag.Attribute) greet.getAttributeElements().get(0);
    // Attribute values are read through getters named after the XML attributes; here it is the
    // value attribute of the DwValid element.
    assertEquals("[a-z]+", ((weblogic.servlet.jsp.wltag.DwValid) who.getDwValidElements().get(0)).getValueAttribute());
    assertEquals("body", ((weblogic.servlet.jsp.wltag.Tag) lib.getTagElements().get(1)).getTypeAttribute());
  }
}
