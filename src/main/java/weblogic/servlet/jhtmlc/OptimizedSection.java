package weblogic.servlet.jhtmlc;

/**
 * The static text blocks a page's text section was split into: blocks number id to
 * id + size - 1 of the servlet, each a String and its bytes.
 */
public class OptimizedSection {

  public final int id;
  private final int size;

  public OptimizedSection(int id, int size) {
    this.id = id;
    this.size = size;
  }

  public int getSize() {
    return size;
  }
}
