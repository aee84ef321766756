package weblogic.management.descriptors;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * The base of the descriptors of one module: they are written back together, each into its file
 * of the module (a jar or a directory), and they keep the faults found when they were read.
 */
public abstract class TopLevelDescriptorMBeanImpl extends XMLElementMBeanDelegate
  implements TopLevelDescriptorMBean {

  private String destination;
  private final List validationErrors = new ArrayList();

  /** Each descriptor of the module by the path of its file in the module, in writing order. */
  public abstract Map getDescriptorFiles();

  /** All descriptors, one after the other. */
  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    for (Iterator i = getDescriptorFiles().values().iterator(); i.hasNext();) {
      sb.append(((XMLElementMBean) i.next()).toXML(indent));
    }
    return sb.toString();
  }

  public void usePersistenceDestination(String path) {
    destination = path;
  }

  public String getPersistenceDestination() {
    return destination;
  }

  public void persist() throws IOException {
    persist(new Properties());
  }

  public void persist(Properties props) throws IOException {
    if (destination == null) {
      throw new IOException("No module to write the descriptors of " + getName() + " into");
    }
    Map files = new HashMap();
    // the changes (cacheName.element=value ...) go beside the descriptors as the dynamic change
    // list that a redeployment of these files reads
    java.io.ByteArrayOutputStream changes = new java.io.ByteArrayOutputStream();
    props.store(changes, null);
    files.put("META-INF/_wl_dynamic_change_list.properties", changes.toByteArray());
    for (Iterator i = getDescriptorFiles().entrySet().iterator(); i.hasNext();) {
      Map.Entry e = (Map.Entry) i.next();
      files.put(e.getKey(), bytes((XMLElementMBean) e.getValue()));
      props.put(e.getKey(), destination);
    }
    writeEntries(new File(destination), files);
  }

  /** A descriptor as the bytes of its file, in the encoding it declares. */
  public static byte[] bytes(XMLElementMBean root) throws IOException {
    String enc = root instanceof XMLElementMBeanDelegate
      ? ((XMLElementMBeanDelegate) root).getEncoding() : "UTF-8";
    return root.toXML(0).getBytes(enc);
  }

  /**
   * Writes files (path in the module to bytes) into a directory, or into a jar, whose other
   * entries are copied unchanged.
   */
  public static void writeEntries(File module, Map files) throws IOException {
    if (module.isDirectory()) {
      for (Iterator i = files.entrySet().iterator(); i.hasNext();) {
        Map.Entry e = (Map.Entry) i.next();
        File f = new File(module, (String) e.getKey());
        f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
          out.write((byte[]) e.getValue());
        }
      }
      return;
    }
    File tmp = new File(module.getPath() + ".tmp");
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(tmp))) {
      if (module.exists()) {
        try (ZipFile in = new ZipFile(module)) {
          for (Enumeration en = in.entries(); en.hasMoreElements();) {
            ZipEntry ze = (ZipEntry) en.nextElement();
            if (files.containsKey(ze.getName())) {
              continue;
            }
            out.putNextEntry(new ZipEntry(ze.getName()));
            try (InputStream is = in.getInputStream(ze)) {
              is.transferTo(out);
            }
            out.closeEntry();
          }
        }
      }
      for (Iterator i = files.entrySet().iterator(); i.hasNext();) {
        Map.Entry e = (Map.Entry) i.next();
        out.putNextEntry(new ZipEntry((String) e.getKey()));
        out.write((byte[]) e.getValue());
        out.closeEntry();
      }
    }
    if (module.exists() && !module.delete()) {
      tmp.delete();
      throw new IOException("Cannot replace " + module);
    }
    if (!tmp.renameTo(module)) {
      throw new IOException("Cannot write " + module);
    }
  }

  /** The faults found in the descriptors when they were read (DescriptorValidationExceptions). */
  public List getValidationErrors() {
    return validationErrors;
  }

  public void addValidationErrors(DescriptorValidationException e) {
    validationErrors.add(e);
  }
}
