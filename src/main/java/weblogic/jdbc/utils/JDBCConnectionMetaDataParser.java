/*
 * Builds a JDBCDriverInfo for each driver element of a jdbc-drivers XML document, in document
 * order, and hands the list to a JDBCDriverInfoFactory. The named file is parsed when it is an
 * existing regular file; otherwise the jdbcdrivers.xml resource beside this class is used.
 */
package weblogic.jdbc.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the driver catalogue: a jdbc-drivers document of driver elements (attributes vendor,
 * name, class, url, install-url, database-default, host-default, port-default and the
 * *-required flags) with attribute elements (name, default) for a driver's own properties. The
 * file named is read where it exists, else the catalogue that ships beside this class.
 */
public class JDBCConnectionMetaDataParser {

  private final List mInfos = new ArrayList();

  public JDBCConnectionMetaDataParser(String fileName) throws Exception {
    File file = fileName == null ? null : new File(fileName);
    InputStream in = file != null && file.isFile() ? new FileInputStream(file)
      : JDBCConnectionMetaDataParser.class.getResourceAsStream("jdbcdrivers.xml");
    // Reached when the file is not usable and the resource is not found either.
    if (in == null) throw new IOException("no driver catalogue " + fileName);
    Document doc;
    try {
      doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
    } finally {
      // Closed in finally, so a parse failure does not leave the stream open.
      in.close();
    }
    NodeList drivers = doc.getDocumentElement().getElementsByTagName("driver");
    for (int i = 0; i < drivers.getLength(); i++) {
      Element d = (Element) drivers.item(i);
      JDBCDriverInfo info = new JDBCDriverInfo();
      // getAttribute returns an empty string for an absent attribute, so these four values are
      // never null; the optional ones go through value to keep null.
      info.setDbmsVendor(d.getAttribute("vendor"));
      info.setName(d.getAttribute("name"));
      info.setDriverClassName(d.getAttribute("class"));
      info.setURLPattern(d.getAttribute("url"));
      info.setInstallURL(value(d, "install-url"));
      info.setDbmsNameDefault(value(d, "database-default"));
      info.setDbmsHostDefault(value(d, "host-default"));
      info.setDbmsPortDefault(value(d, "port-default"));
      // The database defaults to required unless the attribute is exactly false; the other four
      // flags default to not required unless exactly true.
      info.setDbmsNameRequired(!"false".equals(d.getAttribute("database-required")));
      info.setHostNameRequired("true".equals(d.getAttribute("host-required")));
      info.setPortRequired("true".equals(d.getAttribute("port-required")));
      info.setUserNameRequired("true".equals(d.getAttribute("user-required")));
      info.setPassWordRequired("true".equals(d.getAttribute("password-required")));
      // Searches all descendants of the driver element; an attribute with an earlier name replaces
      // the earlier entry in the driver's map.
      NodeList attrs = d.getElementsByTagName("attribute");
      for (int j = 0; j < attrs.getLength(); j++) {
        Element a = (Element) attrs.item(j);
        info.addUnknownRequiredDriverAttribute(new JDBCDriverAttribute(a.getAttribute("name"),
                                                                       value(a, "default")));
      }
      mInfos.add(info);
    }
  }

  private static String value(Element e, String name) {
    return e.hasAttribute(name) ? e.getAttribute(name) : null;
  }

  public JDBCDriverInfoFactory getJDBCDriverInfoFactory() {
    // Each call builds a new factory over this parser's list.
    return new JDBCDriverInfoFactory(mInfos);
  }
}
