package weblogic.utils.classloaders;

/**
 * The name that tells a class loader of an application apart: the application, a module or a
 * level below it, or a library as the application sees it. Its string is the application's
 * name, then '@' and each name below it; a library's dependency is "library|application".
 */
public class Annotation {

  private static final String DEPENDENCY = "|";

  private final String annotation;

  public Annotation(String application) {
    this.annotation = application;
  }

  public Annotation(String application, String module) {
    this.annotation = application + "@" + module;
  }

  public Annotation(Annotation parent, String child) {
    this.annotation = parent.getAnnotationString() + "@" + child;
  }

  /** The annotation of a library as the application depends on it. */
  public Annotation(Annotation library, Annotation application) {
    this.annotation = library.getAnnotationString() + DEPENDENCY + application.getAnnotationString();
  }

  public String getAnnotationString() {
    return annotation;
  }

  /** True if the dependency annotation string names this annotation as library or application. */
  public boolean hasDependency(String dependency) {
    int i = dependency.indexOf(DEPENDENCY);
    if (i < 0) return false;
    return dependency.substring(0, i).equals(annotation)
      || dependency.substring(i + DEPENDENCY.length()).equals(annotation);
  }

  public boolean equals(Object o) {
    return o instanceof Annotation && ((Annotation) o).annotation.equals(annotation);
  }

  public int hashCode() {
    return annotation.hashCode();
  }

  public String toString() {
    return annotation;
  }
}
