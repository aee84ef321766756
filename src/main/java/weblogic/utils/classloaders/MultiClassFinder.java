/*
 * Keeps an ordered list of finders and answers each query by asking them in turn. getSource
 * returns the first source found, while getSources, getClassPath and close cover every finder.
 * Each query works on a copy of the list taken under the lock, so a finder added during a query is
 * not seen by it.
 */
package weblogic.utils.classloaders;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/** Searches several finders in the order they were added. */
public class MultiClassFinder implements ClassFinder {

  private final List finders = new ArrayList();

  public MultiClassFinder() {
  }

  public MultiClassFinder(ClassFinder first) {
    addFinder(first);
  }

  /** Adds a finder after the others; one that is there already stays in its place. */
  public synchronized void addFinder(ClassFinder finder) {
    if (!finders.contains(finder)) finders.add(finder);
  }

  private synchronized ClassFinder[] finders() {
    return (ClassFinder[]) finders.toArray(new ClassFinder[finders.size()]);
  }

  public Source getSource(String name) {
    ClassFinder[] fs = finders();
    for (int i = 0; i < fs.length; i++) {
      Source s = fs[i].getSource(name);
      if (s != null) return s;
    }
    return null;
  }

  public Enumeration getSources(String name) {
    List l = new ArrayList();
    ClassFinder[] fs = finders();
    for (int i = 0; i < fs.length; i++) l.addAll(Collections.list(fs[i].getSources(name)));
    return Collections.enumeration(l);
  }

  public String getClassPath() {
    StringBuffer sb = new StringBuffer();
    ClassFinder[] fs = finders();
    for (int i = 0; i < fs.length; i++) {
      String cp = fs[i].getClassPath();
      // Finders with a null or empty class path are skipped so no separators are doubled: "a", ""
      // and "b" give "a:b" when ':' is the separator.
      if (cp == null || cp.length() == 0) continue;
      if (sb.length() > 0) sb.append(File.pathSeparator);
      sb.append(cp);
    }
    return sb.toString();
  }

  public void close() {
    ClassFinder[] fs = finders();
    for (int i = 0; i < fs.length; i++) fs[i].close();
  }

  public String toString() {
    return "MultiClassFinder" + finders;
  }
}
