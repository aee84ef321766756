package weblogic.management.console.tags;

import java.lang.reflect.Method;

import javax.management.DynamicMBean;
import javax.servlet.jsp.JspException;

import weblogic.management.console.actions.mbean.CreateMBeanAction;
import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.ReflectUtils;

/**
 * The link to the MBean of a class that a scope MBean holds (its dialog), or that creates it
 * where the scope has none.
 */
public class ConfigureLinkTag extends LinkTag {

  private String mClass;
  private DynamicMBean mScope;
  private weblogic.management.console.actions.RequestableAction mDefaultAction;

  public void setClass(String className) {
    mClass = className;
  }

  public void setScope(DynamicMBean scope) {
    mScope = scope;
  }

  public int doStartTag() throws JspException {
    DynamicMBean scope = mScope != null ? mScope : (DynamicMBean) TagUtils.getContextBean(this, pageContext);
    Object child = null;
    try {
      Method getter = ReflectUtils.getGetter(MBeans.getMBeanClassNameFor(scope), Class.forName(mClass));
      child = getter.invoke(scope, new Object[0]);
      if (child != null && child.getClass().isArray()) {
        child = java.lang.reflect.Array.getLength(child) == 0 ? null : java.lang.reflect.Array.get(child, 0);
      }
    } catch (Exception e) {
      child = null;
    }
    if (mAction == null || mAction == mDefaultAction) {
      mDefaultAction = child instanceof DynamicMBean ? (weblogic.management.console.actions.RequestableAction)
                new EditMBeanAction((DynamicMBean) child) : new CreateMBeanAction(scope, mClass);
      setAction(mDefaultAction);
    }
    if (mText == null && mTextId == null) {
      setText(Helpers.catalog(pageContext).getFormattedText("link.configure",
        Helpers.catalog(pageContext).getText(ConsoleUtils.getTextKeyFor(mClass))));
    }
    if (mIcon == null) setIcon("/images/configure.gif");
    return super.doStartTag();
  }

  public void release() {
    super.release();
    mClass = null;
    mScope = null;
    mDefaultAction = null;
  }
}
