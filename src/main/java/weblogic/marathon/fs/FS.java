package weblogic.marathon.fs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * The files of a module: an archive (jar, war, rar, ear) or a directory. Entries are named by
 * their path in the module with '/'. What put writes is held until save writes it into the
 * archive or directory; reads see it at once. A module inside another (a jar in an ear) is
 * mounted from its parent with mountNested; its changes go into the parent when the parent is
 * saved.
 */
public abstract class FS {

  /** The files written by put and not yet saved, by path. */
  protected final Map pending = new LinkedHashMap();
  private final List nested = new ArrayList();

  /** Mounts a directory or an archive. */
  public static FS mount(File f) throws IOException {
    if (f.isDirectory()) {
      return new DirFS(f);
    }
    if (!f.isFile()) {
      throw new IOException("No module at " + f);
    }
    return new JarFS(f);
  }

  /** The directory or archive of the module. */
  public abstract File getRoot();

  /** The module's path, for display. */
  public String getPath() {
    return getRoot().getPath();
  }

  public String toString() {
    return getPath();
  }

  protected static String clean(String path) {
    path = path.replace('\\', '/');
    while (path.startsWith("/")) {
      path = path.substring(1);
    }
    return path;
  }

  /** Whether the module has a file or directory of this path. */
  public boolean exists(String path) {
    return getEntry(path) != null;
  }

  /** The entry of this path, or null. */
  public Entry getEntry(String path) {
    path = clean(path);
    if (pending.containsKey(path)) {
      return new Entry(this, path, false);
    }
    return stored(path);
  }

  /** The entry of this path as saved, or null. */
  protected abstract Entry stored(String path);

  /** The paths of all saved files, and of those written since. */
  public List getEntries() {
    TreeSet s = new TreeSet(storedPaths());
    s.addAll(pending.keySet());
    List l = new ArrayList();
    for (Iterator i = s.iterator(); i.hasNext();) {
      l.add(getEntry((String) i.next()));
    }
    return l;
  }

  protected abstract List storedPaths();

  /** The contents of a file of the module. */
  public InputStream getInputStream(String path) throws IOException {
    path = clean(path);
    byte[] b = (byte[]) pending.get(path);
    if (b != null) {
      return new ByteArrayInputStream(b);
    }
    return storedInputStream(path);
  }

  protected abstract InputStream storedInputStream(String path) throws IOException;

  /** Writes a file of the module; it is stored when the module is saved. */
  public void put(String path, byte[] contents) {
    pending.put(clean(path), contents);
  }

  /** Whether there are writes not yet saved. */
  public boolean isModified() {
    return !pending.isEmpty();
  }

  /**
   * Mounts a module inside this one: a directory, or an archive (which is copied to a temporary
   * file while it is open).
   */
  public FS mountNested(String uri) throws IOException {
    uri = clean(uri);
    FS fs;
    File f = getRoot().isDirectory() ? new File(getRoot(), uri) : null;
    if (f != null && f.exists()) {
      fs = mount(f);
    } else {
      File tmp = File.createTempFile("module", "-" + new File(uri).getName());
      tmp.deleteOnExit();
      try (InputStream in = getInputStream(uri); OutputStream out = new FileOutputStream(tmp)) {
        in.transferTo(out);
      }
      fs = new NestedJarFS(tmp, this, uri);
    }
    nested.add(fs);
    return fs;
  }

  /** Writes the files written by put into the module (and the nested modules' into it first). */
  public void save() throws IOException {
    for (int i = 0; i < nested.size(); i++) {
      FS n = (FS) nested.get(i);
      if (n.isModified()) {
        n.save();
      }
    }
    if (pending.isEmpty()) {
      return;
    }
    store();
    pending.clear();
  }

  protected abstract void store() throws IOException;

  /** Lets go of the module's files. */
  public void close() throws IOException {
    for (int i = 0; i < nested.size(); i++) {
      ((FS) nested.get(i)).close();
    }
    nested.clear();
  }

  static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    in.transferTo(out);
    return out.toByteArray();
  }

  /** A module that is a directory. */
  static class DirFS extends FS {

    private final File root;

    DirFS(File root) {
      this.root = root.getAbsoluteFile();
    }

    public File getRoot() {
      return root;
    }

    protected Entry stored(String path) {
      File f = new File(root, path);
      return f.exists() ? new Entry(this, path, f.isDirectory()) : null;
    }

    protected List storedPaths() {
      List l = new ArrayList();
      walk(root, "", l);
      return l;
    }

    private static void walk(File dir, String prefix, List l) {
      File[] files = dir.listFiles();
      for (int i = 0; files != null && i < files.length; i++) {
        String p = prefix + files[i].getName();
        if (files[i].isDirectory()) {
          l.add(p + "/");
          walk(files[i], p + "/", l);
        } else {
          l.add(p);
        }
      }
    }

    protected InputStream storedInputStream(String path) throws IOException {
      return new FileInputStream(new File(root, path));
    }

    protected void store() throws IOException {
      for (Iterator i = pending.entrySet().iterator(); i.hasNext();) {
        Map.Entry e = (Map.Entry) i.next();
        File f = new File(root, (String) e.getKey());
        f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
          out.write((byte[]) e.getValue());
        }
      }
    }
  }

  /** A module that is an archive. */
  static class JarFS extends FS {

    protected final File file;
    private ZipFile zip;

    JarFS(File file) throws IOException {
      this.file = file.getAbsoluteFile();
      zip = new ZipFile(this.file);
    }

    public File getRoot() {
      return file;
    }

    protected Entry stored(String path) {
      if (zip == null) {
        return null;
      }
      ZipEntry ze = zip.getEntry(path);
      if (ze == null && !path.endsWith("/")) {
        ze = zip.getEntry(path + "/");
      }
      if (ze == null && path.length() > 0) {
        String dir = path.endsWith("/") ? path : path + "/";
        for (Enumeration en = zip.entries(); en.hasMoreElements();) {
          if (((ZipEntry) en.nextElement()).getName().startsWith(dir)) {
            return new Entry(this, path, true);
          }
        }
      }
      return ze == null ? null : new Entry(this, path, ze.isDirectory());
    }

    protected List storedPaths() {
      List l = new ArrayList();
      for (Enumeration en = zip.entries(); en.hasMoreElements();) {
        l.add(((ZipEntry) en.nextElement()).getName());
      }
      return l;
    }

    protected InputStream storedInputStream(String path) throws IOException {
      ZipEntry ze = zip.getEntry(path);
      if (ze == null) {
        throw new java.io.FileNotFoundException(path + " in " + file);
      }
      return zip.getInputStream(ze);
    }

    protected void store() throws IOException {
      File tmp = new File(file.getPath() + ".tmp");
      try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(tmp))) {
        for (Enumeration en = zip.entries(); en.hasMoreElements();) {
          ZipEntry ze = (ZipEntry) en.nextElement();
          if (pending.containsKey(ze.getName())) {
            continue;
          }
          out.putNextEntry(new ZipEntry(ze.getName()));
          try (InputStream in = zip.getInputStream(ze)) {
            in.transferTo(out);
          }
          out.closeEntry();
        }
        for (Iterator i = pending.entrySet().iterator(); i.hasNext();) {
          Map.Entry e = (Map.Entry) i.next();
          out.putNextEntry(new ZipEntry((String) e.getKey()));
          out.write((byte[]) e.getValue());
          out.closeEntry();
        }
      }
      zip.close();
      if (!file.delete() || !tmp.renameTo(file)) {
        zip = new ZipFile(file.exists() ? file : tmp);
        throw new IOException("Cannot write " + file);
      }
      zip = new ZipFile(file);
    }

    public void close() throws IOException {
      super.close();
      if (zip != null) {
        zip.close();
        zip = null;
      }
    }
  }

  /** An archive inside another module, copied to a temporary file while open. */
  static class NestedJarFS extends JarFS {

    private final FS parent;
    private final String uri;

    NestedJarFS(File tmp, FS parent, String uri) throws IOException {
      super(tmp);
      this.parent = parent;
      this.uri = uri;
    }

    public String getPath() {
      return parent.getPath() + "!/" + uri;
    }

    /** Stores the changes in the temporary copy and hands it to the parent module. */
    protected void store() throws IOException {
      super.store();
      try (InputStream in = new FileInputStream(file)) {
        parent.put(uri, readAll(in));
      }
    }
  }
}
