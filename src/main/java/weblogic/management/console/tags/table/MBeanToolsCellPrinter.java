/*
 * Prints the clone and delete links of one row. Each link goes through its own LinkTag, which is
 * made, run and released right there. Rows without a DynamicMBean, or a printer with both links
 * turned off, get a non-breaking space instead.
 */
package weblogic.management.console.tags.table;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.mbean.CloneMBeanAction;
import weblogic.management.console.actions.mbean.DeleteMBeanAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.TagUtils;

/**
 * The tools of a row of MBeans: a link that clones the row's MBean and one that deletes it, as
 * asked.
 */
public class MBeanToolsCellPrinter extends RowToolsCellPrinter {

  /**
   * Both flags are final, so one printer prints the same tools in every row it serves.
   */
  private final boolean mClone;
  private final boolean mDelete;

  public MBeanToolsCellPrinter(boolean clone, boolean delete) {
    mClone = clone;
    mDelete = delete;
  }

  public void doCellContents(Object bean) throws Exception {
    if (!(bean instanceof DynamicMBean) || (!mClone && !mDelete)) {
      pageContext.getOut().print("&nbsp;");
      return;
    }
    DynamicMBean mbean = (DynamicMBean) bean;
    if (mClone) {
      LinkTag a = (LinkTag) TagUtils.getTagInstance(LinkTag.class, pageContext, parent);
      a.setAction(new CloneMBeanAction(mbean));
      a.setIcon("/images/create.gif");
      a.setLabel(Helpers.catalog(pageContext).getText("link.clone"));
      a.setNoLabel(true);
      a.doStartTag();
      a.doEndTag();
      a.release();
      // The space keeps the clone icon apart from the delete icon that may follow it.
      pageContext.getOut().print("&nbsp;");
    }
    if (mDelete) {
      LinkTag a = (LinkTag) TagUtils.getTagInstance(LinkTag.class, pageContext, parent);
      a.setAction(new DeleteMBeanAction(mbean));
      a.setIcon("/images/delete.gif");
      a.setNoLabel(true);
      a.doStartTag();
      a.doEndTag();
      a.release();
    }
  }
}
