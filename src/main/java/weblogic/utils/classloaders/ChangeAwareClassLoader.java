package weblogic.utils.classloaders;

/**
 * The class loader of a web application. When the application prefers its own classes
 * (WEB-INF/classes and WEB-INF/lib), it loads what its finder has before asking its parent.
 */
public class ChangeAwareClassLoader extends GenericClassLoader {

  private final boolean preferWebInfClasses;

  public ChangeAwareClassLoader(ClassFinder finder, boolean preferWebInfClasses, ClassLoader parent) {
    super(finder, parent);
    this.preferWebInfClasses = preferWebInfClasses;
  }

  public boolean prefersWebInfClasses() {
    return preferWebInfClasses;
  }

  protected boolean isChildFirst(String name) {
    return preferWebInfClasses || super.isChildFirst(name);
  }
}
