package weblogic.management.descriptors;

import java.io.InputStream;
import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Finds the DTD a deployment descriptor names among the DTDs that ship with the server (the
 * resources beside this class), by its public identifier or the file name of its system
 * identifier. Nothing is fetched from the network: a DTD the server does not ship reads as empty.
 */
public class DescriptorEntityResolver implements EntityResolver {

  /** Public identifier part or system file name pattern, and the DTD resource it stands for. */
  private static final String[][] DTDS = {
    { "Enterprise JavaBeans 2.0", "ejb-jar_2_0.dtd" },
    { "Enterprise JavaBeans 1.1", "ejb-jar_1_1.dtd" },
    { "Web Application 2.3", "web-app_2_3.dtd" },
    { "Web Application 2.2", "web-app_2_3.dtd" },
    { "J2EE Application 1.3", "application_1_3.dtd" },
    { "J2EE Application 1.2", "application_1_3.dtd" },
    { "Connector 1.0", "connector_1_0.dtd" },
    { "ejb-jar_2_0.dtd", "ejb-jar_2_0.dtd" },
    { "ejb-jar_1_1.dtd", "ejb-jar_1_1.dtd" },
    { "web-app_2_3.dtd", "web-app_2_3.dtd" },
    { "web-app_2_2.dtd", "web-app_2_3.dtd" },
    { "application_1_3.dtd", "application_1_3.dtd" },
    { "application_1_2.dtd", "application_1_3.dtd" },
    { "connector_1_0.dtd", "connector_1_0.dtd" },
    { "weblogic*-ejb-jar*.dtd", "weblogic-ejb-jar.dtd" },
    { "weblogic-rdbms20-persistence*.dtd", "weblogic-rdbms20-persistence.dtd" },
    { "weblogic-rdbms11-persistence*.dtd", "weblogic-rdbms11-persistence.dtd" },
    { "weblogic-rdbms-persistence*.dtd", "weblogic-rdbms11-persistence.dtd" },
    { "weblogic*-web-jar.dtd", "weblogic-web-app.dtd" },
    { "weblogic-web-app.dtd", "weblogic-web-app.dtd" },
    { "weblogic*-ra.dtd", "weblogic-ra.dtd" },
    { "weblogic*-application.dtd", "weblogic-application.dtd" },
  };

  private boolean known;
  private String found;

  public InputSource resolveEntity(String publicId, String systemId) {
    String dtd = lookup(publicId, systemId);
    if (dtd != null) {
      InputStream in = DescriptorEntityResolver.class.getResourceAsStream(dtd);
      if (in != null) {
        known = true;
        found = dtd;
        InputSource src = new InputSource(in);
        src.setPublicId(publicId);
        src.setSystemId(systemId);
        return src;
      }
    }
    return new InputSource(new StringReader(""));
  }

  /** Whether the last document named a DTD that ships with the server. */
  public boolean isKnown() {
    return known;
  }

  /** The resource name of the DTD found, or null. */
  public String getDTD() {
    return found;
  }

  /** The resource name of the DTD that the given identifiers stand for, or null. */
  public static String lookup(String publicId, String systemId) {
    String file = null;
    if (systemId != null) {
      file = systemId.substring(systemId.lastIndexOf('/') + 1);
    }
    for (int i = 0; i < DTDS.length; i++) {
      String key = DTDS[i][0];
      if (key.endsWith(".dtd")) {
        if (file != null && matches(key, file)) {
          return DTDS[i][1];
        }
      } else if (publicId != null && publicId.indexOf("//DTD " + key + "//") >= 0) {
        return DTDS[i][1];
      }
    }
    return null;
  }

  /** Matches a file name against a pattern in which each * stands for any text. */
  static boolean matches(String pattern, String s) {
    return s.matches(pattern.replace(".", "\\.").replace("*", ".*"));
  }
}
