package weblogic.management.console.tags;

import javax.management.DynamicMBean;
import javax.servlet.jsp.JspException;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.ConsoleUtils;

/**
 * The link to the table of the MBeans of a class (runtime MBeans to monitor) under a scope.
 */
public class MonitorLinkTag extends LinkTag {

  private String mClass;
  private DynamicMBean mScope;
  private ListMBeansAction mDefaultAction;

  public void setClass(String className) {
    mClass = className;
  }

  public void setScope(DynamicMBean scope) {
    mScope = scope;
  }

  public int doStartTag() throws JspException {
    DynamicMBean scope = mScope != null ? mScope : (DynamicMBean) TagUtils.getContextBean(this, pageContext);
    if (mAction == null || mAction == mDefaultAction) {
      mDefaultAction = new ListMBeansAction(scope, mClass);
      setAction(mDefaultAction);
    }
    if (mText == null && mTextId == null) {
      setText(Helpers.catalog(pageContext).getFormattedText("link.monitor",
        Helpers.catalog(pageContext).getText(ConsoleUtils.getTextKeyFor(mClass) + ".plural")));
    }
    if (mIcon == null) setIcon("/images/monitor.gif");
    return super.doStartTag();
  }

  public void release() {
    super.release();
    mClass = null;
    mScope = null;
    mDefaultAction = null;
  }
}
