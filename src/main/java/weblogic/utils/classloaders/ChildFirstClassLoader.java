package weblogic.utils.classloaders;

/** Loads what its finder has before asking its parent (the system class loader). */
public class ChildFirstClassLoader extends GenericClassLoader {

  public ChildFirstClassLoader(ClassFinder finder) {
    super(finder);
  }

  protected boolean isChildFirst(String name) {
    return true;
  }

  public Class findClass(String name) throws ClassNotFoundException {
    return super.findClass(name);
  }
}
