package weblogic.utils.classloaders;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A class loader that loads what its ClassFinder finds. It asks its parent first, except for
 * the classes it excludes from the parent (a name, or a package as "a.b.*"), which it loads
 * itself when its finder has them. An Annotation names it.
 */
public class GenericClassLoader extends ClassLoader {

  private ClassFinder finder;
  private final Set exclude;
  private Annotation annotation;

  public GenericClassLoader(ClassFinder finder) {
    this(finder, getSystemClassLoader());
  }

  public GenericClassLoader(ClassFinder finder, ClassLoader parent) {
    this(finder, parent, new HashSet());
  }

  public GenericClassLoader(ClassFinder finder, ClassLoader parent, Set exclude) {
    super(parent);
    this.finder = finder;
    this.exclude = exclude == null ? new HashSet() : exclude;
  }

  public ClassFinder getClassFinder() {
    return finder;
  }

  /** Searches finder too, after the finders there are. */
  public synchronized void addClassFinder(ClassFinder f) {
    if (finder instanceof MultiClassFinder) {
      ((MultiClassFinder) finder).addFinder(f);
    } else {
      MultiClassFinder m = finder == null ? new MultiClassFinder() : new MultiClassFinder(finder);
      m.addFinder(f);
      finder = m;
    }
  }

  public Set getExclude() {
    return exclude;
  }

  public void setAnnotation(Annotation annotation) {
    this.annotation = annotation;
  }

  public Annotation getAnnotation() {
    return annotation;
  }

  /** Releases the files the finder holds open; classes loaded so far stay usable. */
  public void close() {
    if (finder != null) finder.close();
  }

  /** True if this loader loads the class itself before asking its parent. */
  protected boolean isChildFirst(String name) {
    if (exclude.contains(name)) return true;
    int dot = name.lastIndexOf('.');
    return dot > 0 && exclude.contains(name.substring(0, dot) + ".*");
  }

  protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
    synchronized (getClassLoadingLock(name)) {
      Class c = findLoadedClass(name);
      if (c == null && isChildFirst(name) && !name.startsWith("java.")) {
        try {
          c = findClass(name);
        } catch (ClassNotFoundException e) {
          // the parent may have it
        }
      }
      if (c == null) return super.loadClass(name, resolve);
      if (resolve) resolveClass(c);
      return c;
    }
  }

  protected Class findClass(String name) throws ClassNotFoundException {
    Source s = finder == null ? null : finder.getSource(name.replace('.', '/') + ".class");
    if (s == null) throw new ClassNotFoundException(name);
    byte[] b;
    try {
      InputStream in = s.getInputStream();
      try {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
        b = out.toByteArray();
      } finally {
        in.close();
      }
    } catch (IOException e) {
      throw new ClassNotFoundException(name, e);
    }
    int dot = name.lastIndexOf('.');
    if (dot > 0) {
      String pkg = name.substring(0, dot);
      if (getDefinedPackage(pkg) == null) {
        try {
          definePackage(pkg, null, null, null, null, null, null, null);
        } catch (IllegalArgumentException e) {
          // defined meanwhile by another thread
        }
      }
    }
    return defineClass(name, b, 0, b.length);
  }

  protected URL findResource(String name) {
    Source s = finder == null ? null : finder.getSource(name);
    return s == null ? null : s.getURL();
  }

  protected Enumeration findResources(String name) {
    List urls = new ArrayList();
    if (finder != null) {
      for (Enumeration e = finder.getSources(name); e.hasMoreElements();) {
        URL u = ((Source) e.nextElement()).getURL();
        if (u != null) urls.add(u);
      }
    }
    return Collections.enumeration(urls);
  }

  public String toString() {
    return getClass().getName() + "@" + Integer.toHexString(hashCode()) + "[" + annotation + "] finder: " + finder;
  }
}
