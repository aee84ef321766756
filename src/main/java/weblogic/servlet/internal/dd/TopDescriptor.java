/*
 * Loads a web application's two deployment descriptors from an archive and keeps them as a pair.
 * load reads web.xml, which is required, and weblogic.xml, which is optional, through read. read
 * checks each root element and records validation faults instead of failing. load then resolves
 * references across both descriptors and links each servlet descriptor back to its servlet.
 */
package weblogic.servlet.internal.dd;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;

import org.w3c.dom.Document;

import weblogic.management.descriptors.DescriptorValidationException;
import weblogic.management.descriptors.TopLevelDescriptorMBeanImpl;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.management.descriptors.webappext.ServletDescriptorMBean;
import weblogic.utils.jars.VirtualJarFile;
import weblogic.xml.process.XMLProcessingException;

/**
 * The descriptors of a web application: WEB-INF/web.xml (the standard one) and
 * WEB-INF/weblogic.xml (the server's). Elements of weblogic.xml refer to those of web.xml by
 * name (a servlet, a role, a resource reference); once both are read they point at the very
 * beans.
 */
public class TopDescriptor extends TopLevelDescriptorMBeanImpl {

  public static final String STD_DD = "WEB-INF/web.xml";
  public static final String WLS_DD = "WEB-INF/weblogic.xml";

  private WebAppDescriptor standard;
  private WLWebAppDescriptor weblogic;

  public TopDescriptor() {
  }

  public TopDescriptor(WebAppDescriptor standard, WLWebAppDescriptor weblogic) {
    this.standard = standard;
    this.weblogic = weblogic;
  }

  public WebAppDescriptor getStandard() {
    return standard;
  }

  public void setStandard(WebAppDescriptor value) {
    WebAppDescriptor old = standard;
    standard = value;
    firePropertyChange("standard", old, value);
  }

  public WLWebAppDescriptor getWeblogic() {
    return weblogic;
  }

  public void setWeblogic(WLWebAppDescriptor value) {
    WLWebAppDescriptor old = weblogic;
    weblogic = value;
    firePropertyChange("weblogic", old, value);
  }

  /**
   * Builds a fresh map on each call, with web.xml ahead of weblogic.xml. A null descriptor is left
   * out, so the map holds zero, one or two entries.
   */
  public Map getDescriptorFiles() {
    Map m = new LinkedHashMap();
    if (standard != null) {
      m.put(STD_DD, standard);
    }
    if (weblogic != null) {
      m.put(WLS_DD, weblogic);
    }
    return m;
  }

  /**
   * Reads web.xml and, when the application has one, weblogic.xml, and joins their references.
   * A descriptor that breaks its DTD is read all the same and its faults are kept.
   */
  public static TopDescriptor load(VirtualJarFile jar, boolean validate)
    throws IOException, XMLProcessingException {
    TopDescriptor top = new TopDescriptor();
    top.usePersistenceDestination(jar.getName());
    // web.xml is required: read throws FileNotFoundException when the archive lacks it.
    Document std = read(top, jar, STD_DD, "web-app", validate);
    WebAppDescriptor web = new WebAppDescriptor();
    web.setEncoding(std.getXmlEncoding());
    web.readXML(std.getDocumentElement());
    // The fields are assigned directly rather than through the setters, so no property-change
    // events fire while loading.
    top.standard = web;
    // This descriptor is created even when the archive has no weblogic.xml, so after load
    // getWeblogic is never null; in that case it is simply empty.
    WLWebAppDescriptor wl = new WLWebAppDescriptor();
    if (jar.getEntry(WLS_DD) != null) {
      Document wld = read(top, jar, WLS_DD, "weblogic-web-app", validate);
      wl.setEncoding(wld.getXmlEncoding());
      wl.readXML(wld.getDocumentElement());
    }
    top.weblogic = wl;
    // Both descriptors go into one call, so names in weblogic.xml can be matched against beans
    // read from web.xml. This must come before the loop below, which relies on getServlet being
    // filled in.
    XMLElementMBeanDelegate.resolveAll(new XMLElementMBeanDelegate[] { web, wl });
    ServletDescriptorMBean[] sds = wl.getServletDescriptors();
    for (int i = 0; i < sds.length; i++) {
      ServletMBean s = sds[i].getServlet();
      // A servlet descriptor whose name matched no servlet stays unlinked and is skipped.
      if (s != null) {
        s.setServletDescriptor(sds[i]);
      }
    }
    return top;
  }

  private static Document read(TopDescriptor top, VirtualJarFile jar, String path, String root,
                               boolean validate)
    throws IOException, XMLProcessingException {
    ZipEntry ze = jar.getEntry(path);
    if (ze == null) {
      throw new FileNotFoundException(path + " in " + jar.getName());
    }
    Document doc;
    try (InputStream in = jar.getInputStream(ze)) {
      doc = load(in, path, validate);
    } catch (DescriptorValidationException e) {
      // A validation failure that carries no document propagates. Otherwise its errors are
      // recorded on top and the parsed document is used anyway.
      if (e.getDocument() == null) {
        throw e;
      }
      top.addValidationErrors(e);
      doc = e.getDocument();
    }
    // Rejects a file of the wrong kind: for example, a weblogic.xml whose root is <web-app> fails
    // with a message naming both tags.
    if (!root.equals(doc.getDocumentElement().getTagName())) {
      throw new XMLProcessingException(path + ": the root element is <"
        + doc.getDocumentElement().getTagName() + ">, not <" + root + ">");
    }
    return doc;
  }
}
