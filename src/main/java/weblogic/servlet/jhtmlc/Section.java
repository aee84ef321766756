package weblogic.servlet.jhtmlc;

/**
 * A piece of a page as the Java code of the servlet made from the page.
 */
public interface Section {

  String toCode();
}
