package weblogic.utils.classfile;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import weblogic.utils.classloaders.ClassFinder;
import weblogic.utils.classloaders.Source;

/**
 * Reads the class files that a finder finds, without loading the classes: the classes they
 * name need not be at hand.
 */
public class ClassFileLoader {

  private final ClassFinder finder;
  private final Map cache = new HashMap();

  public ClassFileLoader(ClassFinder finder) {
    this.finder = finder;
  }

  /**
   * The class file of the class of this name (a.b.C, or a.b.C$D for a nested class); null when
   * the name is null or the finder has no such class file. A class file that can't be read is a
   * ClassNotFoundException.
   */
  public synchronized ClassFileBean loadClass(String name) throws ClassNotFoundException {
    if (name == null) return null;
    ClassFileBean b = (ClassFileBean) cache.get(name);
    if (b != null) return b;
    Source s = finder.getSource(name.replace('.', '/') + ".class");
    if (s == null) return null;
    try {
      DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
      try {
        b = new ClassFileBean(in);
      } finally {
        in.close();
      }
    } catch (IOException e) {
      throw new ClassNotFoundException(name, e);
    }
    cache.put(name, b);
    return b;
  }
}
