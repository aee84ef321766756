/*
 * Looks up class files and resources across one or more module file systems, searched in array
 * order. getSource returns the first hit. getSources gathers at most one hit per file system. Both
 * use source, which tries the plain name and then the name under WEB-INF/classes. getClassPath
 * joins the file systems' paths.
 */
package weblogic.marathon.fs;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import weblogic.utils.classloaders.ClassFinder;
import weblogic.utils.classloaders.Source;

/**
 * Finds classes and resources in the file systems of modules, in the order given.
 */
public class FSFinder implements ClassFinder {

  /**
   * Search order for every lookup; the single-FS constructor wraps its argument in a one-element
   * array.
   */
  private final FS[] fss;

  public FSFinder(FS fs) {
    this(new FS[] { fs });
  }

  public FSFinder(FS[] fss) {
    this.fss = fss;
  }

  public Source getSource(String name) {
    for (int i = 0; i < fss.length; i++) {
      Source s = source(fss[i], name);
      if (s != null) {
        return s;
      }
    }
    return null;
  }

  public Enumeration getSources(String name) {
    Vector v = new Vector();
    for (int i = 0; i < fss.length; i++) {
      Source s = source(fss[i], name);
      if (s != null) {
        v.add(s);
      }
    }
    return v.elements();
  }

  /** A name of a class file or resource, in the module itself or in WEB-INF/classes. */
  private static Source source(final FS fs, String name) {
    // For "a/B.class" it tries "a/B.class", then "WEB-INF/classes/a/B.class"; the first entry
    // found that is not a directory wins.
    String[] paths = { name, "WEB-INF/classes/" + name };
    for (int i = 0; i < paths.length; i++) {
      final Entry e = fs.getEntry(paths[i]);
      if (e != null && !e.isDirectory()) {
        return new Source() {
          // The stream is opened only when asked for, from the entry found here.
          public InputStream getInputStream() throws IOException {
            return e.getInputStream();
          }
        };
      }
    }
    return null;
  }

  public String getClassPath() {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < fss.length; i++) {
      // The separator goes only between paths, so "a.jar" and "b" give "a.jar:b" on Unix, with
      // nothing trailing.
      if (i > 0) {
        sb.append(java.io.File.pathSeparator);
      }
      sb.append(fss[i].getPath());
    }
    return sb.toString();
  }

  public void close() {
  }
}
