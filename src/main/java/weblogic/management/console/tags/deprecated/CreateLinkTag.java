package weblogic.management.console.tags.deprecated;

import javax.management.DynamicMBean;
import javax.servlet.jsp.JspException;

import weblogic.management.console.actions.mbean.CreateMBeanAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.utils.MBeans;

/**
 * The link that creates a new MBean of a class (by default the class of the beans the page
 * lists), under a scope (unless set, the scope of the beans the page lists, else the domain): its text is "Create a new ..." with the type's
 * name, unless set.
 */
public class CreateLinkTag extends LinkTag {

  private String mClass;
  private DynamicMBean mScope;
  private boolean mActionSet = false;
  private boolean mTextSet = false;

  public void setClass(String className) {
    mClass = className;
  }

  public void setScope(DynamicMBean scope) {
    mScope = scope;
  }

  public void setAction(weblogic.management.console.actions.RequestableAction action) {
    super.setAction(action);
    mActionSet = action != null;
  }

  public void setText(String text) {
    super.setText(text);
    mTextSet = text != null;
  }

  public int doStartTag() throws JspException {
    if (mClass == null) {
      // the class of the beans the page lists
      ContextTag ctx = (ContextTag) findAncestorWithClass(this, ContextTag.class);
      if (ctx != null) mClass = ctx.getBeanClass();
    }
    if (!mActionSet && mClass != null) {
      // the scope of the beans the page lists, else the domain
      Object list = weblogic.management.console.actions.internal.InternalActionContext.getInstance(pageContext).getAction();
      DynamicMBean scope = mScope != null ? mScope
        : list instanceof weblogic.management.console.actions.mbean.ListMBeansAction
          && ((weblogic.management.console.actions.mbean.ListMBeansAction) list).getScopeMBean() != null
        ? ((weblogic.management.console.actions.mbean.ListMBeansAction) list).getScopeMBean() : MBeans.getActiveDomain();
      super.setAction(new CreateMBeanAction(scope, mClass));
    }
    if (!mTextSet && mClass != null) {
      String key = weblogic.management.console.utils.ConsoleUtils.getTextKeyFor(mClass);
      super.setText(Helpers.catalog(pageContext).getFormattedText("link.create", 
        Helpers.catalog(pageContext).getText(key)));
    }
    setIcon("/images/create.gif");
    return super.doStartTag();
  }

  public void release() {
    super.release();
    mClass = null;
    mScope = null;
    mActionSet = false;
    mTextSet = false;
  }
}
