package weblogic.management.commo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes custom MBeans to an XML file that the loader (WebLogicMBeanLoader) reads back: an
 * MBeans element with a SetMBean element for each, its ObjectName and Type, and an Attributes
 * element holding the attributes' values.
 */
public class WebLogicMBeanDumper extends AbstractDumpLoadUtility {

  private String file;

  /**
   * The document of the custom MBeans the pattern names, to be written to the file.
   *
   * @param privateFile a second file for values not to be shared; not written when null
   * @param secrets whether the values of encrypted attributes are written
   * @param instances the MBeans known to have been loaded; all matching ones when null
   */
  public Document dump(String file, String privateFile, String pattern, MBeanServer server,
                       boolean secrets, Vector instances) throws Exception {
    this.file = file;
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    Element root = doc.createElement("MBeans");
    doc.appendChild(root);
    Set names = server.queryNames(new ObjectName(pattern), null);
    for (Iterator i = names.iterator(); i.hasNext();) {
      ObjectName name = (ObjectName) i.next();
      if (!server.isInstanceOf(name, CommoModelMBean.class.getName())) continue;
      if (instances != null && !instances.contains(name)) continue;
      Element set = doc.createElement("SetMBean");
      set.setAttribute("ObjectName", name.toString());
      Object pkg = descriptorValue(server, name, "package");
      Object type = descriptorValue(server, name, "name");
      set.setAttribute("Type", pkg == null ? String.valueOf(type) : pkg + "." + type);
      Element attrs = doc.createElement("Attributes");
      MBeanAttributeInfo[] infos = server.getMBeanInfo(name).getAttributes();
      String[] attrNames = new String[infos.length];
      for (int k = 0; k < infos.length; k++) attrNames[k] = infos[k].getName();
      AttributeList values = server.getAttributes(name, attrNames);
      for (int k = 0; k < values.size(); k++) {
        Attribute a = (Attribute) values.get(k);
        if (a.getValue() == null) continue;
        // Unless secrets are asked for, an encrypted value is written as the mask that the
        // loader reads as "unchanged".
        attrs.setAttribute(a.getName(), !secrets && isEncrypted(infos, a.getName()) ? "******"
                           : getAttributeStringFromValue(a.getValue()));
      }
      set.appendChild(attrs);
      root.appendChild(set);
    }
    return doc;
  }

  private static boolean isEncrypted(MBeanAttributeInfo[] infos, String attrName) {
    for (int k = 0; k < infos.length; k++) {
      if (infos[k].getName().equals(attrName) && infos[k] instanceof ModelMBeanAttributeInfo) {
        return Commo.booleanValue(((ModelMBeanAttributeInfo) infos[k]).getDescriptor(), "Encrypted");
      }
    }
    return false;
  }

  private static Object descriptorValue(MBeanServer server, ObjectName name, String field)
      throws Exception {
    return server.invoke(name, "getMBeanDescriptorValue", new Object[] { field },
                         new String[] { String.class.getName() });
  }

  /**
   * Writes the document to the file the last dump named.
   */
  public void writeXML(Document doc) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    OutputStream out = new FileOutputStream(new File(file));
    try {
      t.transform(new DOMSource(doc), new StreamResult(out));
    } finally {
      out.close();
    }
  }
}
