package weblogic.management.console.tags.security;

import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * The migration (import and export) part of a security provider's dialog, for a provider whose
 * MBean has the importData and exportData operations; a provider without them has none, and the
 * tag shows nothing for it.
 */
public class ImportExportTag extends TagSupport {

  private DynamicMBean mBean;

  public void setBean(DynamicMBean bean) {
    mBean = bean;
  }

  /** Whether the provider's MBean has an operation of that name. */
  static boolean hasOperation(DynamicMBean bean, String name) {
    try {
      MBeanInfo info = bean.getMBeanInfo();
      MBeanOperationInfo[] ops = info == null ? null : info.getOperations();
      for (int i = 0; ops != null && i < ops.length; i++) {
        if (ops[i].getName().equals(name)) return true;
      }
    } catch (RuntimeException e) {
    }
    return false;
  }

  public int doStartTag() throws JspException {
    if (mBean == null || !hasOperation(mBean, "importData") && !hasOperation(mBean, "exportData")) {
      return SKIP_BODY;
    }
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() {
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    mBean = null;
  }
}
