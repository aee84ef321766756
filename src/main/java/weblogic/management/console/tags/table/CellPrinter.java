package weblogic.management.console.tags.table;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

/**
 * Prints the cell of a column for the bean of a row.
 */
public interface CellPrinter {

  public void setPageContext(PageContext pc);

  public void setParent(Tag parent);

  /** Prints the whole cell (td) of the bean. */
  public void printCell(Object bean) throws JspException;
}
