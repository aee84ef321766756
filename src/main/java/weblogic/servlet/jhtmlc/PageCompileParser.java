package weblogic.servlet.jhtmlc;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;

/**
 * A page read into the sections of the servlet made from it: those that go around the class
 * (package, imports, superclass, interfaces), into the class (members, the name of the service
 * method) and, in page order, into the service method (text and code). A subclass reads one
 * syntax and adds the sections it finds.
 */
public abstract class PageCompileParser {

  private JavaSection packageSection;
  private JavaSection extendsSection;
  private JavaSection methodSection;
  private final List imports = new ArrayList();
  private final List implementsSections = new ArrayList();
  private final List classSections = new ArrayList();
  private final List serviceSections = new ArrayList();

  public abstract void parse(Reader in) throws JspException, IOException;

  /** Files a Java section by its type; code and print sections go to the service method. */
  protected void addJavaSection(JavaSection s) {
    switch (s.getType()) {
      case JavaSection.PACKAGE: packageSection = s; break;
      case JavaSection.EXTENDS: extendsSection = s; break;
      case JavaSection.METHOD: methodSection = s; break;
      case JavaSection.IMPORT: imports.add(s); break;
      case JavaSection.IMPLEMENTS: implementsSections.add(s); break;
      case JavaSection.CLASS: classSections.add(s); break;
      case JavaSection.NONE: break;
      default: serviceSections.add(s);
    }
  }

  protected void addServiceSection(Section s) {
    serviceSections.add(s);
  }

  public JavaSection getPackageSection() { return packageSection; }
  public JavaSection getExtendsSection() { return extendsSection; }
  public JavaSection getMethodSection() { return methodSection; }

  public JavaSection[] getImportSections() {
    return (JavaSection[]) imports.toArray(new JavaSection[0]);
  }

  public JavaSection[] getImplementsSections() {
    return (JavaSection[]) implementsSections.toArray(new JavaSection[0]);
  }

  public JavaSection[] getClassSections() {
    return (JavaSection[]) classSections.toArray(new JavaSection[0]);
  }

  public Section[] getServiceSections() {
    return (Section[]) serviceSections.toArray(new Section[0]);
  }
}
