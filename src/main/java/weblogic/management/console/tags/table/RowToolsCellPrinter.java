package weblogic.management.console.tags.table;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

/**
 * The cell of the tools of a row (links that act on the row's bean); the tools are those of the
 * printer it is made with, or those of a subclass.
 */
public class RowToolsCellPrinter extends CellPrinterSupport {

  private CellPrinterSupport mTools;

  public RowToolsCellPrinter() {
  }

  public RowToolsCellPrinter(CellPrinterSupport tools) {
    mTools = tools;
  }

  public void setPageContext(PageContext pc) {
    super.setPageContext(pc);
    if (mTools != null) mTools.setPageContext(pc);
  }

  public void setParent(Tag parent) {
    super.setParent(parent);
    if (mTools != null) mTools.setParent(parent);
  }

  public void doCellContents(Object bean) throws Exception {
    if (mTools != null) mTools.doCellContents(bean);
    else pageContext.getOut().print("&nbsp;");
  }
}
