/*
 * Turns a tag library descriptor into a TLDDescriptor. load parses the text with a DocumentBuilder
 * that uses this class as its entity resolver, checks that the root is taglib, then copies the
 * header fields, an optional validator with its init-params, the listeners and the tags. Every
 * field is read through text, which tries the JSP 1.2 element name and then the 1.1 name. Children
 * are found by taking the first match with child and then stepping through later siblings with
 * next, so only direct children count and repeated elements keep their document order. A missing
 * mandatory element raises DOMProcessingException with a location built up in the where string.
 */
package weblogic.servlet.jsp.dd;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import weblogic.management.descriptors.webapp.AttributeMBean;
import weblogic.management.descriptors.webapp.ListenerMBean;
import weblogic.management.descriptors.webapp.ParameterMBean;
import weblogic.management.descriptors.webapp.TagMBean;
import weblogic.management.descriptors.webapp.VariableMBean;
import weblogic.xml.dom.DOMProcessingException;

/**
 * Reads tag library descriptors of JSP 1.1 and 1.2 into TLDDescriptors. The DTD a TLD names is
 * not fetched: its content models are what this reader checks.
 */
public class JSPEntityResolver implements EntityResolver {

  /** Every external DTD reads as empty. */
  public InputSource resolveEntity(String publicId, String systemId) {
    return new InputSource(new StringReader(""));
  }

  /**
   * @param logContext names the application in messages
   * @param systemId   where the TLD was found
   */
  public static TLDDescriptor load(Reader in, String logContext, String systemId)
    throws IOException, SAXException, ParserConfigurationException, DOMProcessingException {
    // A fresh factory with JAXP defaults is neither validating nor namespace-aware, so getTagName
    // returns each name as written in the file.
    DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    db.setEntityResolver(new JSPEntityResolver());
    InputSource src = new InputSource(in);
    src.setSystemId(systemId);
    Element root = db.parse(src).getDocumentElement();
    // Prefix of every error message, for example "app: TLD /WEB-INF/x.tld"; tag extends it with
    // the tag's name.
    String where = logContext + ": TLD " + systemId;
    if (!"taglib".equals(root.getTagName())) {
      throw new DOMProcessingException(where + " is no taglib but " + root.getTagName());
    }
    TLDDescriptor tld = new TLDDescriptor();
    // text returns null where neither name is present, and the null is stored as it is;
    // TLDDescriptor.toXML later leaves such elements out.
    tld.setTaglibVersion(text(root, "tlib-version", "tlibversion"));
    tld.setJspVersion(text(root, "jsp-version", "jspversion"));
    tld.setShortName(text(root, "short-name", "shortname"));
    tld.setURI(text(root, "uri", null));
    tld.setDescription(text(root, "description", "info"));
    // Only the first validator element is read, since child stops at the first match.
    Element v = child(root, "validator");
    if (v != null) {
      ValidatorDescriptor vd = new ValidatorDescriptor();
      vd.setClassname(required(v, "validator-class", null, where));
      List params = new ArrayList();
      // param-name must be non-empty, but param-value may be absent, which gives the parameter a
      // null value.
      for (Element p = child(v, "init-param"); p != null; p = next(p, "init-param")) {
        final String name = required(p, "param-name", null, where);
        final String value = text(p, "param-value", null);
        params.add(new ParameterMBean() {
          public String getParamName() { return name; }
          public String getParamValue() { return value; }
        });
      }
      // An empty list gives a zero-length array rather than null, and the same holds for listeners
      // and tags below.
      vd.setParams((ParameterMBean[]) params.toArray(new ParameterMBean[0]));
      tld.setValidator(vd);
    }
    List listeners = new ArrayList();
    for (Element l = child(root, "listener"); l != null; l = next(l, "listener")) {
      final String cls = required(l, "listener-class", null, where);
      listeners.add(new ListenerMBean() {
        public String getListenerClassName() { return cls; }
      });
    }
    tld.setListeners((ListenerMBean[]) listeners.toArray(new ListenerMBean[0]));
    List tags = new ArrayList();
    for (Element t = child(root, "tag"); t != null; t = next(t, "tag")) {
      tags.add(tag(t, where));
    }
    tld.setTags((TagMBean[]) tags.toArray(new TagMBean[0]));
    return tld;
  }

  private static TagDescriptor tag(Element t, String where) throws DOMProcessingException {
    TagDescriptor td = new TagDescriptor();
    // A tag counts as JSP 1.2 only when it uses the tag-class name; a tag with only tagclass is
    // written back in the 1.1 element layout.
    td.set12(child(t, "tag-class") != null);
    td.setName(required(t, "name", null, where));
    where = where + ", tag " + td.getName();
    td.setClassname(required(t, "tag-class", "tagclass", where));
    td.setExtraInfoClassname(text(t, "tei-class", "teiclass"));
    td.setBodyContent(text(t, "body-content", "bodycontent"));
    td.setDescription(text(t, "description", "info"));
    List vars = new ArrayList();
    for (Element e = child(t, "variable"); e != null; e = next(e, "variable")) {
      VariableDescriptor vd = new VariableDescriptor();
      String given = text(e, "name-given", null);
      // With no name-given, the variable's name comes from name-from-attribute, which is then
      // required, so a variable with neither element fails the load.
      vd.setNameFromAttribute(given == null);
      vd.setName(given != null ? given : required(e, "name-from-attribute", null, where));
      // Each optional element is applied only when present; otherwise the VariableDescriptor keeps
      // whatever value it already holds.
      if (text(e, "variable-class", null) != null) vd.setType(text(e, "variable-class", null));
      if (text(e, "declare", null) != null) vd.setDeclare(bool(text(e, "declare", null)));
      if (text(e, "scope", null) != null) vd.setScopeStr(text(e, "scope", null));
      vars.add(vd);
    }
    td.setVars((VariableMBean[]) vars.toArray(new VariableMBean[0]));
    List atts = new ArrayList();
    for (Element e = child(t, "attribute"); e != null; e = next(e, "attribute")) {
      AttributeDescriptor ad = new AttributeDescriptor();
      // Tests the tag element t, not the attribute element e, so every attribute shares the tag's
      // JSP 1.2 flag.
      ad.set12(child(t, "tag-class") != null);
      ad.setName(required(e, "name", null, where));
      // An absent required or rtexprvalue element reads as false through bool.
      ad.setRequired(bool(text(e, "required", null)));
      ad.setRtexpr(bool(text(e, "rtexprvalue", null)));
      ad.setType(text(e, "type", null));
      ad.setDescription(text(e, "description", null));
      atts.add(ad);
    }
    td.setAtts((AttributeMBean[]) atts.toArray(new AttributeMBean[0]));
    return td;
  }

  /**
   * Accepts "true" or "yes" in any case: "Yes" gives true, while "1" or null give false.
   */
  private static boolean bool(String s) {
    return s != null && (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("yes"));
  }

  private static Element child(Element parent, String name) {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && ((Element) n).getTagName().equals(name)) return (Element) n;
    }
    return null;
  }

  private static Element next(Element e, String name) {
    for (Node n = e.getNextSibling(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && ((Element) n).getTagName().equals(name)) return (Element) n;
    }
    return null;
  }

  /** The trimmed text of the child under its JSP 1.2 name or its JSP 1.1 name, or null. */
  private static String text(Element parent, String name, String oldName) {
    Element e = child(parent, name);
    if (e == null && oldName != null) e = child(parent, oldName);
    return e == null ? null : e.getTextContent().trim();
  }

  private static String required(Element parent, String name, String oldName, String where)
    throws DOMProcessingException {
    String s = text(parent, name, oldName);
    // For a tag element with no name, the message reads like "app: TLD /WEB-INF/x.tld: <tag> has
    // no <name>".
    if (s == null || s.length() == 0) {
      throw new DOMProcessingException(where + ": <" + parent.getTagName() + "> has no <" + name + ">");
    }
    return s;
  }
}
