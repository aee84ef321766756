package weblogic.utils.jars;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;

/** A jar file whose entries are read by name. */
public class JarFile extends java.util.jar.JarFile {

  public JarFile(File f) throws IOException {
    super(f);
  }

  public Enumeration getEntries() {
    return entries();
  }

  /** The contents of the entry of this name; null if there is none. */
  public InputStream getEntryStream(String name) throws IOException {
    ZipEntry e = getEntry(name);
    return e == null ? null : getInputStream(e);
  }
}
