package weblogic.management.console.tags.table;

import java.util.Map;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.TagUtils;
import weblogic.management.runtime.ServletRuntimeMBean;
import weblogic.management.runtime.WebAppComponentRuntimeMBean;

/**
 * The servlets cell of a web application's runtime row: how many servlets run, linked to the
 * table of their runtime MBeans; "-" where the web application has no configuration MBean of
 * that name.
 */
public class ServletMonitoringPrinter extends CellPrinterSupport {

  private final Map mConfigBeans;

  public ServletMonitoringPrinter(Map configBeansByName) {
    mConfigBeans = configBeansByName;
  }

  public void doCellContents(Object bean) throws Exception {
    WebAppComponentRuntimeMBean runtime = (WebAppComponentRuntimeMBean) bean;
    if (mConfigBeans != null && !mConfigBeans.containsKey(runtime.getComponentName())) {
      pageContext.getOut().print("-");
      return;
    }
    ServletRuntimeMBean[] servlets = runtime.getServlets();
    LinkTag a = (LinkTag) TagUtils.getTagInstance(LinkTag.class, pageContext, parent);
    a.setAction(new ListMBeansAction(runtime, ServletRuntimeMBean.class.getName()));
    a.setText(String.valueOf(servlets == null ? 0 : servlets.length));
    a.doStartTag();
    a.doEndTag();
    a.release();
  }
}
