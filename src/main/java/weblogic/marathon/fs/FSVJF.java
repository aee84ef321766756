/*
 * Presents a module's FS through the VirtualJarFile interface. Names, single entries, entry lists
 * and input streams are all answered from the FS.
 */
package weblogic.marathon.fs;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;

import weblogic.utils.jars.VirtualJarFile;

/**
 * A module's file system seen as a VirtualJarFile, for the descriptor loaders; it sees the files
 * written to the module and not yet saved.
 */
public class FSVJF extends VirtualJarFile {

  private final FS fs;

  public FSVJF(FS fs) {
    super(new File[] { fs.getRoot() });
    this.fs = fs;
  }

  public String getName() {
    return fs.getPath();
  }

  public ZipEntry getEntry(String name) {
    Entry e = fs.getEntry(name);
    if (e == null) {
      return null;
    }
    // ZipEntry.isDirectory is true only for names ending in "/", so a directory "META-INF" becomes
    // "META-INF/" while "META-INF/" is left as it is.
    return new ZipEntry(e.isDirectory() && !e.getPath().endsWith("/") ? e.getPath() + "/" : e.getPath());
  }

  public InputStream getInputStream(ZipEntry entry) throws IOException {
    return fs.getInputStream(entry.getName());
  }

  public Iterator getEntries(String path) {
    // A leading slash is dropped. The match is a plain string prefix, and "" (as entries passes)
    // matches every entry.
    String prefix = path.startsWith("/") ? path.substring(1) : path;
    List l = new ArrayList();
    for (Iterator i = fs.getEntries().iterator(); i.hasNext();) {
      Entry e = (Entry) i.next();
      if (e != null && e.getPath().startsWith(prefix)) {
        l.add(new ZipEntry(e.getPath()));
      }
    }
    return l.iterator();
  }

  public Iterator entries() {
    return getEntries("");
  }

  public void close() {
  }
}
