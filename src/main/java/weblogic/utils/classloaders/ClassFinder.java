package weblogic.utils.classloaders;

import java.util.Enumeration;

/** Finds the class files and resources that a class loader loads, by their path names. */
public interface ClassFinder {

  /** The resource of this name ("a/b/C.class"); null if this finder has none. */
  Source getSource(String name);

  /** All the resources of this name that this finder has (Sources). */
  Enumeration getSources(String name);

  /** The class path that this finder searches, its entries separated by File.pathSeparator. */
  String getClassPath();

  /** Releases the files this finder holds open. */
  void close();
}
