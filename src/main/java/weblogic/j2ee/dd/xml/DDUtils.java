/*
 * Loads the two descriptors of an enterprise application from an archive into an application
 * descriptor. loadDeploymentDescriptor always reads the standard descriptor, and reads the
 * WebLogic one only when it is present or an alternate file is given. Each loader parses through
 * read(), builds a descriptor from the root element and attaches it to the holder if there is one.
 * Validation errors are recorded on the holder where it can keep them; otherwise the deployment
 * fails.
 */
package weblogic.j2ee.dd.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;

import org.w3c.dom.Document;

import weblogic.j2ee.dd.J2EEDeploymentDescriptor;
import weblogic.j2ee.dd.WeblogicDeploymentDescriptor;
import weblogic.j2ee.descriptors.ApplicationDescriptorMBeanImpl;
import weblogic.management.DeploymentException;
import weblogic.management.descriptors.ApplicationDescriptorMBean;
import weblogic.management.descriptors.DescriptorValidationException;
import weblogic.management.descriptors.TopLevelDescriptorMBeanImpl;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.J2EEApplicationDescriptorMBean;
import weblogic.management.descriptors.application.weblogic.WeblogicApplicationMBean;
import weblogic.utils.jars.VirtualJarFile;

/**
 * Reads the descriptors of an enterprise application, from the application or from alternate
 * descriptor files given instead.
 */
public final class DDUtils {

  /**
   * Only static methods are offered, so no instance is created.
   */
  private DDUtils() {
  }

  /** Reads both descriptors into appDesc, or into a new one when appDesc is null. */
  public static ApplicationDescriptorMBean loadDeploymentDescriptor(ApplicationDescriptorMBean appDesc,
                                                                    VirtualJarFile vjf, File altStd,
                                                                    File altWls)
    throws IOException, DeploymentException {
    // A new holder persists to the archive's own name. Because it is a
    // TopLevelDescriptorMBeanImpl, read() can collect validation errors in it.
    if (appDesc == null) {
      ApplicationDescriptorMBeanImpl d = new ApplicationDescriptorMBeanImpl();
      d.usePersistenceDestination(vjf.getName());
      appDesc = d;
    }
    // The standard descriptor is required: with no alternate file and no archive entry, read()
    // throws FileNotFoundException.
    loadStdDescriptor(appDesc, vjf, altStd);
    if (altWls != null || vjf.getEntry(ApplicationDescriptorMBeanImpl.WLS_DD) != null) {
      loadWlsDescriptor(appDesc, vjf, altWls);
    }
    return appDesc;
  }

  /** Reads META-INF/application.xml (or altDD); sets it on appDesc when one is given. */
  public static J2EEApplicationDescriptorMBean loadStdDescriptor(ApplicationDescriptorMBean appDesc,
                                                                 VirtualJarFile vjf, File altDD)
    throws IOException, DeploymentException {
    Document doc = read(appDesc, vjf, ApplicationDescriptorMBeanImpl.STD_DD, altDD, "application");
    J2EEDeploymentDescriptor d = new J2EEDeploymentDescriptor();
    d.setEncoding(doc.getXmlEncoding());
    d.readXML(doc.getDocumentElement());
    // With a null appDesc the descriptor is only returned, and read() then has nowhere to record
    // validation errors, so it throws them as a DeploymentException.
    if (appDesc != null) {
      appDesc.setJ2EEApplicationDescriptor(d);
    }
    return d;
  }

  /** Reads META-INF/weblogic-application.xml (or altDD); sets it on appDesc when one is given. */
  public static WeblogicApplicationMBean loadWlsDescriptor(ApplicationDescriptorMBean appDesc,
                                                           VirtualJarFile vjf, File altDD)
    throws IOException, DeploymentException {
    Document doc = read(appDesc, vjf, ApplicationDescriptorMBeanImpl.WLS_DD, altDD, "weblogic-application");
    WeblogicDeploymentDescriptor d = new WeblogicDeploymentDescriptor();
    // getXmlEncoding gives null when the document declares no encoding. The value is kept so that
    // toXML writes the same encoding into its header.
    d.setEncoding(doc.getXmlEncoding());
    d.readXML(doc.getDocumentElement());
    if (appDesc != null) {
      appDesc.setWeblogicApplicationDescriptor(d);
    }
    return d;
  }

  /**
   * An alternate file, when given, replaces the archive entry, but path still names the document
   * for parsing and in error messages.
   */
  private static Document read(ApplicationDescriptorMBean appDesc, VirtualJarFile vjf, String path,
                               File alt, String root)
    throws IOException, DeploymentException {
    InputStream in;
    if (alt != null) {
      in = new FileInputStream(alt);
    } else {
      ZipEntry ze = vjf.getEntry(path);
      if (ze == null) {
        throw new FileNotFoundException(path + " in " + vjf.getName());
      }
      in = vjf.getInputStream(ze);
    }
    Document doc;
    try {
      doc = XMLElementMBeanDelegate.load(in, path, true);
    } catch (DescriptorValidationException e) {
      // A validation error is tolerated only when the parser still produced a document and appDesc
      // can hold errors. In that case the errors are kept and the partial document is used; in
      // every other case a DeploymentException is thrown.
      if (e.getDocument() == null || !(appDesc instanceof TopLevelDescriptorMBeanImpl)) {
        throw new DeploymentException(e.getMessage(), e);
      }
      ((TopLevelDescriptorMBeanImpl) appDesc).addValidationErrors(e);
      doc = e.getDocument();
    } finally {
      // The stream is closed on every path, including when load() or the error handling throws.
      in.close();
    }
    // Rejects a file of the wrong kind, for example an alternate given for application.xml whose
    // root is <weblogic-application>.
    if (!root.equals(doc.getDocumentElement().getTagName())) {
      throw new DeploymentException(path + ": the root element is <"
        + doc.getDocumentElement().getTagName() + ">, not <" + root + ">");
    }
    return doc;
  }
}
