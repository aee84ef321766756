/*
 * Ties together the two descriptors of a resource adapter archive: the standard bean read from
 * ra.xml and the server-specific bean read from weblogic-ra.xml. The static load reads both
 * entries from the jar through read. read parses an entry, records validation problems on this
 * descriptor and checks the root element. load then fills each bean with readXML and, for the
 * server bean, picks a version from the DOCTYPE. getDescriptorFiles exposes the beans keyed by
 * their archive paths.
 */
package weblogic.connector.descriptor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;

import weblogic.management.descriptors.DescriptorValidationException;
import weblogic.management.descriptors.TopLevelDescriptorMBeanImpl;
import weblogic.management.descriptors.connector.ConnectorDescriptorMBean;
import weblogic.management.descriptors.connector.RAMBean;
import weblogic.management.descriptors.connector.WeblogicRAMBean;
import weblogic.utils.jars.VirtualJarFile;
import weblogic.xml.process.XMLProcessingException;

/**
 * The descriptors of a resource adapter: META-INF/ra.xml and META-INF/weblogic-ra.xml.
 */
public class ConnectorDescriptorMBeanImpl extends TopLevelDescriptorMBeanImpl
  implements ConnectorDescriptorMBean {

  /**
   * These paths are used both to look up entries in load and as the keys of getDescriptorFiles.
   */
  public static final String STD_DD = "META-INF/ra.xml";
  public static final String WLS_DD = "META-INF/weblogic-ra.xml";

  private RAMBean ramBean;
  private WeblogicRAMBean weblogicRAMBean;

  public RAMBean getRAMBean() {
    return ramBean;
  }

  public void setRAMBean(RAMBean value) {
    RAMBean old = ramBean;
    ramBean = value;
    firePropertyChange("RAMBean", old, value);
  }

  public WeblogicRAMBean getWeblogicRAMBean() {
    return weblogicRAMBean;
  }

  public void setWeblogicRAMBean(WeblogicRAMBean value) {
    WeblogicRAMBean old = weblogicRAMBean;
    weblogicRAMBean = value;
    firePropertyChange("weblogicRAMBean", old, value);
  }

  public Map getDescriptorFiles() {
    // A LinkedHashMap keeps ra.xml ahead of weblogic-ra.xml when the map is iterated. A null bean
    // is left out rather than mapped to null.
    Map m = new LinkedHashMap();
    if (ramBean != null) {
      m.put(STD_DD, ramBean);
    }
    if (weblogicRAMBean != null) {
      m.put(WLS_DD, weblogicRAMBean);
    }
    return m;
  }

  /**
   * Reads ra.xml and, when the adapter has one, weblogic-ra.xml. The version of weblogic-ra.xml
   * is taken from its DOCTYPE: 8.1 unless it names an older one.
   */
  public static ConnectorDescriptorMBeanImpl load(VirtualJarFile jar, boolean validate)
    throws IOException, XMLProcessingException {
    ConnectorDescriptorMBeanImpl d = new ConnectorDescriptorMBeanImpl();
    d.usePersistenceDestination(jar.getName());
    // ra.xml is required: read throws FileNotFoundException when the jar has no such entry.
    Document std = read(d, jar, STD_DD, "connector", validate);
    RAMBeanImpl ra = new RAMBeanImpl();
    ra.setEncoding(std.getXmlEncoding());
    ra.readXML(std.getDocumentElement());
    d.ramBean = ra;
    // The server bean is created and stored even when weblogic-ra.xml is absent. After load,
    // getWeblogicRAMBean is therefore never null and getDescriptorFiles lists both paths.
    WeblogicRAMBeanImpl wl = new WeblogicRAMBeanImpl();
    if (jar.getEntry(WLS_DD) != null) {
      Document wld = read(d, jar, WLS_DD, "weblogic-connection-factory-dd", validate);
      wl.setEncoding(wld.getXmlEncoding());
      wl.readXML(wld.getDocumentElement());
      DocumentType dt = wld.getDoctype();
      // The system and public identifiers are joined and searched as one string. For example, an
      // identifier containing "700" gives version 7.0. The 6.0 test runs first, so an id holding
      // both "6.0" and "7.0" gets 6.0. With no DOCTYPE at all, no version is set here.
      String id = dt == null ? null : (dt.getSystemId() + " " + dt.getPublicId());
      if (id != null && (id.indexOf("600") >= 0 || id.indexOf("6.0") >= 0)) {
        wl.setVersion("6.0");
      } else if (id != null && (id.indexOf("700") >= 0 || id.indexOf("7.0") >= 0)) {
        wl.setVersion("7.0");
      }
    }
    d.weblogicRAMBean = wl;
    return d;
  }

  private static Document read(ConnectorDescriptorMBeanImpl d, VirtualJarFile jar, String path,
                               String root, boolean validate)
    throws IOException, XMLProcessingException {
    ZipEntry ze = jar.getEntry(path);
    if (ze == null) {
      throw new FileNotFoundException(path + " in " + jar.getName());
    }
    Document doc;
    // try-with-resources closes the entry stream whether parsing succeeds or throws.
    try (InputStream in = jar.getInputStream(ze)) {
      doc = load(in, path, validate);
    } catch (DescriptorValidationException e) {
      // A validation failure that still produced a document is recorded on the descriptor, and
      // reading continues with that document. A failure without a document cannot be read further,
      // so it is rethrown.
      if (e.getDocument() == null) {
        throw e;
      }
      d.addValidationErrors(e);
      doc = e.getDocument();
    }
    // Rejects an entry whose root element belongs to the other descriptor, for example a ra.xml
    // whose root is <weblogic-connection-factory-dd>.
    if (!root.equals(doc.getDocumentElement().getTagName())) {
      throw new XMLProcessingException(path + ": the root element is <"
        + doc.getDocumentElement().getTagName() + ">, not <" + root + ">");
    }
    return doc;
  }
}
