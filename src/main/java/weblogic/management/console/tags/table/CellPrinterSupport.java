package weblogic.management.console.tags.table;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.utils.NestedJspException;

/**
 * Base of the cell printers: a cell whose contents the subclass prints.
 */
public abstract class CellPrinterSupport implements CellPrinter, Cloneable {

  protected PageContext pageContext;
  protected Tag parent;

  public void setPageContext(PageContext pc) {
    pageContext = pc;
  }

  public void setParent(Tag parent) {
    this.parent = parent;
  }

  public void printCell(Object bean) throws JspException {
    try {
      pageContext.getOut().print("<td>");
      doCellContents(bean);
      pageContext.getOut().println("</td>");
    } catch (JspException e) {
      throw e;
    } catch (Exception e) {
      throw new NestedJspException(e);
    }
  }

  /** Prints what the cell of the bean holds. */
  public abstract void doCellContents(Object bean) throws Exception;
}
