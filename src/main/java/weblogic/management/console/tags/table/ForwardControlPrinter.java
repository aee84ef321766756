/*
 * Prints an icon-only link that runs the edit action of the row's bean when that bean is a
 * DynamicMBean, and a non-breaking space for any other bean. The LinkTag is made, run and released
 * within the one cell.
 */
package weblogic.management.console.tags.table;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.TagUtils;

/**
 * A cell that leads to the page of the row's MBean.
 */
public class ForwardControlPrinter extends CellPrinterSupport {

  public void doCellContents(Object bean) throws Exception {
    if (!(bean instanceof DynamicMBean)) {
      pageContext.getOut().print("&nbsp;");
      return;
    }
    LinkTag a = (LinkTag) TagUtils.getTagInstance(LinkTag.class, pageContext, parent);
    a.setAction(new EditMBeanAction((DynamicMBean) bean));
    a.setIcon("/images/configure.gif");
    a.setNoLabel(true);
    a.doStartTag();
    a.doEndTag();
    a.release();
  }
}
