/*
 * Loads a jar's descriptors into one EJBDescriptorMBean in a fixed order: ejb-jar.xml, then
 * weblogic-ejb-jar.xml, then the RDBMS descriptors that the latter points to. Each file goes
 * through read, which checks that it exists and has the expected root element. The kind of bean
 * model built for each file is chosen by the DTD that its DOCTYPE resolves to. The CMP step relies
 * on the WebLogic descriptor already being set on the target.
 */
package weblogic.ejb20.deployer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;

import weblogic.management.descriptors.DescriptorEntityResolver;
import weblogic.management.descriptors.DescriptorValidationException;
import weblogic.management.descriptors.TopLevelDescriptorMBeanImpl;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBeanImpl;
import weblogic.management.descriptors.weblogic.EntityDescriptorMBean;
import weblogic.management.descriptors.weblogic.PersistenceUseMBean;
import weblogic.management.descriptors.weblogic.WeblogicEJBJarMBean;
import weblogic.management.descriptors.weblogic.WeblogicEJBJarMBeanImpl;
import weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBean;
import weblogic.utils.jars.VirtualJarFile;
import weblogic.xml.process.XMLProcessingException;

/**
 * Reads the descriptors of an EJB jar (a jar or a directory) into an EJBDescriptorMBean. A
 * descriptor that breaks its DTD is still read; its faults are kept with the descriptor
 * (TopLevelDescriptorMBeanImpl.getValidationErrors). One that is not well formed is refused.
 */
public final class EJBDescriptorMBeanUtils {

  private EJBDescriptorMBeanUtils() {
  }

  /** All descriptors of the jar: ejb-jar.xml, weblogic-ejb-jar.xml and the RDBMS descriptors. */
  public static EJBDescriptorMBean createDescriptorFromJarFile(VirtualJarFile jar)
    throws IOException, XMLProcessingException, weblogic.xml.process.XMLParsingException {
    EJBDescriptorMBeanImpl d = new EJBDescriptorMBeanImpl();
    d.setJarFileName(jar.getName());
    // Validation is always on here. The WebLogic descriptor must be read before the CMP step,
    // which takes its storage paths from it.
    createStdDescriptorFromJarFile(d, jar, true);
    createWLDescriptorFromJarFile(d, jar, true);
    createCMPDescriptorFromJarFile(d, jar, true);
    return d;
  }

  /** Reads META-INF/ejb-jar.xml, of EJB 1.1 or 2.0 as its DOCTYPE says (2.0 when none). */
  public static void createStdDescriptorFromJarFile(EJBDescriptorMBean desc, VirtualJarFile jar,
                                                    boolean validate)
    throws IOException, XMLProcessingException {
    Document doc = read(desc, jar, EJBDescriptorMBeanImpl.STD_DD, "ejb-jar", validate);
    XMLElementMBeanDelegate bean;
    // Only a DOCTYPE that resolves exactly to the 1.1 DTD selects the 1.1 model. No DOCTYPE or any
    // other DTD gives the 2.0 model.
    if ("ejb-jar_1_1.dtd".equals(dtd(doc))) {
      bean = new weblogic.management.descriptors.ejb11.EJBJarMBeanImpl();
    } else {
      bean = new weblogic.management.descriptors.ejb20.EJBJarMBeanImpl();
    }
    // The document's encoding is stored on the model before its content is read.
    bean.setEncoding(doc.getXmlEncoding());
    bean.readXML(doc.getDocumentElement());
    desc.setEJBJarMBean((weblogic.management.descriptors.ejb11.EJBJarMBean) bean);
  }

  /** Reads META-INF/weblogic-ejb-jar.xml. */
  public static void createWLDescriptorFromJarFile(EJBDescriptorMBean desc, VirtualJarFile jar,
                                                   boolean validate)
    throws IOException, XMLProcessingException {
    Document doc = read(desc, jar, EJBDescriptorMBeanImpl.WLS_DD, "weblogic-ejb-jar", validate);
    WeblogicEJBJarMBeanImpl bean = new WeblogicEJBJarMBeanImpl();
    bean.setEncoding(doc.getXmlEncoding());
    bean.readXML(doc.getDocumentElement());
    desc.setWeblogicEJBJarMBean(bean);
  }

  /**
   * Reads the RDBMS descriptors that the persistence-use elements of weblogic-ejb-jar.xml name
   * (their type-storage), each once, as CMP 2.0 or CMP 1.1 descriptors by their DOCTYPE. Needs
   * weblogic-ejb-jar.xml read first.
   */
  public static void createCMPDescriptorFromJarFile(EJBDescriptorMBean desc, VirtualJarFile jar,
                                                    boolean validate)
    throws IOException, XMLProcessingException {
    // Storage paths are keys, so a file named by several beans is read once, in the order first
    // seen. Its value is the type-version of the last bean naming it: beans giving "5.1.0" then
    // "6.0" for the same path leave "6.0".
    Map storages = new LinkedHashMap();
    WeblogicEJBJarMBean wl = desc.getWeblogicEJBJarMBean();
    // With no WebLogic descriptor set, no RDBMS descriptor is read.
    WeblogicEnterpriseBeanMBean[] beans = wl == null ? new WeblogicEnterpriseBeanMBean[0] : wl.getWeblogicEnterpriseBeans();
    for (int i = 0; i < beans.length; i++) {
      EntityDescriptorMBean ed = beans[i].getEntityDescriptor();
      if (ed != null && ed.getPersistence() != null && ed.getPersistence().getPersistenceUse() != null) {
        PersistenceUseMBean use = ed.getPersistence().getPersistenceUse();
        if (use.getTypeStorage() != null) {
          storages.put(use.getTypeStorage(), use.getTypeVersion());
        }
      }
    }
    for (java.util.Iterator i = storages.keySet().iterator(); i.hasNext();) {
      String path = (String) i.next();
      Document doc = read(desc, jar, path, "weblogic-rdbms-jar", validate);
      String dtd = dtd(doc);
      // The DOCTYPE decides. Only without one does the type-version matter: "5.1.0" then means CMP
      // 1.1, and anything else CMP 2.0.
      boolean cmp11 = "weblogic-rdbms11-persistence.dtd".equals(dtd)
        || (dtd == null && "5.1.0".equals(storages.get(path)));
      XMLElementMBeanDelegate bean;
      if (cmp11) {
        bean = new weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBeanImpl();
      } else {
        bean = new weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBeanImpl();
      }
      bean.setEncoding(doc.getXmlEncoding());
      bean.readXML(doc.getDocumentElement());
      // The implementation class also records the path each RDBMS jar came from. Any other
      // EJBDescriptorMBean receives the bean only.
      if (desc instanceof EJBDescriptorMBeanImpl) {
        EJBDescriptorMBeanImpl d = (EJBDescriptorMBeanImpl) desc;
        if (cmp11) {
          d.addWeblogicRDBMSJarMBean((weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean) bean, path);
        } else {
          d.addWeblogicRDBMSJar20MBean((weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean) bean, path);
        }
      } else if (cmp11) {
        desc.addWeblogicRDBMSJarMBean((weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean) bean);
      } else {
        desc.addWeblogicRDBMSJar20MBean((weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean) bean);
      }
    }
  }

  /** The DTD resource that a document's DOCTYPE names, or null. */
  static String dtd(Document doc) {
    DocumentType dt = doc.getDoctype();
    // The public and system ids of the DOCTYPE are mapped to a known DTD resource name by the
    // resolver.
    return dt == null ? null : DescriptorEntityResolver.lookup(dt.getPublicId(), dt.getSystemId());
  }

  /**
   * Reads one descriptor of the jar. The faults of a document that breaks its DTD are kept with
   * the top-level descriptor, and the document is read all the same.
   */
  static Document read(Object desc, VirtualJarFile jar, String path, String root, boolean validate)
    throws IOException, XMLProcessingException {
    ZipEntry ze = jar.getEntry(path);
    if (ze == null) {
      // A missing entry is reported with both the path and the jar name.
      throw new FileNotFoundException(path + " in " + jar.getName());
    }
    Document doc;
    // The stream is closed even when loading throws.
    try (InputStream in = jar.getInputStream(ze)) {
      doc = XMLElementMBeanDelegate.load(in, path, validate);
    } catch (DescriptorValidationException e) {
      // The exception propagates when no partial document came back or the target cannot keep
      // validation errors. Otherwise the document is used despite its DTD faults.
      if (e.getDocument() == null || !(desc instanceof TopLevelDescriptorMBeanImpl)) {
        throw e;
      }
      ((TopLevelDescriptorMBeanImpl) desc).addValidationErrors(e);
      doc = e.getDocument();
    }
    // The root is checked whatever the validation outcome. For example, a weblogic-ejb-jar.xml
    // whose root is ejb-jar is refused here.
    if (!root.equals(doc.getDocumentElement().getTagName())) {
      throw new XMLProcessingException(path + ": the root element is <"
        + doc.getDocumentElement().getTagName() + ">, not <" + root + ">");
    }
    return doc;
  }
}
