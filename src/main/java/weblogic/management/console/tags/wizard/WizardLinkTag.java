package weblogic.management.console.tags.wizard;

import javax.servlet.jsp.JspException;

import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.utils.MBeans;

/**
 * The link that starts an assistant (named, from a step, usually "Start") that creates MBeans
 * of a class in the domain.
 */
public final class WizardLinkTag extends LinkTag {

  private String mName;
  private String mStep;
  private String mClass;

  public void setName(String name) {
    mName = name;
  }

  public void setStep(String step) {
    mStep = step;
  }

  public void setClass(String className) {
    mClass = className;
  }

  public int doStartTag() throws JspException {
    setAction(new MBeanWizardAction(mName, mStep == null ? "Start" : mStep,
                                    MBeans.getActiveDomain(), mClass));
    setIcon("/images/create.gif");
    return super.doStartTag();
  }

  public void release() {
    super.release();
    mName = null;
    mStep = null;
    mClass = null;
  }
}
