package weblogic.management.console.tags.table;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.TagUtils;

/**
 * The tools of a row of monitored MBeans: a link to the monitoring tab of the row's MBean.
 */
public class MonitorToolsCellPrinter extends RowToolsCellPrinter {

  public void doCellContents(Object bean) throws Exception {
    if (!(bean instanceof DynamicMBean)) {
      pageContext.getOut().print("&nbsp;");
      return;
    }
    EditMBeanAction edit = new EditMBeanAction((DynamicMBean) bean);
    edit.setTab("monitoring");
    LinkTag a = (LinkTag) TagUtils.getTagInstance(LinkTag.class, pageContext, parent);
    a.setAction(edit);
    a.setIcon("/images/monitor.gif");
    a.setNoLabel(true);
    a.doStartTag();
    a.doEndTag();
    a.release();
  }
}
