package weblogic.management.console.actions.mbean;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.common.DialogAction;
import weblogic.management.console.tags.params.DialogTagParams;
import weblogic.management.console.tags.params.TitleTagParams;

/**
 * A step of an assistant (a wizard) that creates MBeans under a scope: its page is
 * /domain/&lt;wizard&gt;_&lt;step&gt;.jsp; the values of the steps so far travel as attributes. A
 * subclass checks what a step collected (prePerform) and may choose the next step.
 */
public class MBeanWizardAction extends PropertySetActionSupport
  implements MBeanDialogAction, DialogAction, DialogTagParams, TitleTagParams, Cloneable {

  private String mWizardName;
  private String mStep;
  private DynamicMBean mScope;
  private DynamicMBean mMBean;
  private String mMBeanClass;
  private Boolean mAdvanced;

  public MBeanWizardAction() {
  }

  public MBeanWizardAction(String wizardName, String step, DynamicMBean scope, String mbeanClass) {
    mWizardName = wizardName;
    mStep = step;
    mScope = scope;
    mMBeanClass = mbeanClass;
  }

  public MBeanWizardAction(MBeanWizardAction other) {
    mWizardName = other.mWizardName;
    mStep = other.mStep;
    mScope = other.mScope;
    mMBean = other.mMBean;
    mMBeanClass = other.mMBeanClass;
    mAdvanced = other.mAdvanced;
    if (other.mAttributes != null) mAttributes = (java.util.Properties) other.mAttributes.clone();
    setMessage(other.getMessage());
  }

  public String getWizardName() {
    return mWizardName;
  }

  public void setWizardName(String name) {
    mWizardName = name;
  }

  public String getStep() {
    return mStep;
  }

  public void setStep(String step) {
    mStep = step;
  }

  /** The MBean the assistant made (or works on), null before it made one. */
  public DynamicMBean getMBean() {
    return mMBean;
  }

  public void setMBean(DynamicMBean mbean) {
    mMBean = mbean;
  }

  /** The scope the assistant creates its MBeans under. */
  public DynamicMBean getParentMBean() {
    return mScope;
  }

  public void setParentMBean(DynamicMBean scope) {
    mScope = scope;
  }

  public String getMBeanClass() {
    return mMBeanClass;
  }

  public void setMBeanClass(String c) {
    mMBeanClass = c;
  }

  public boolean isCreate() {
    return true;
  }

  public String getCreateName() {
    return null;
  }

  public Boolean getAdvanced() {
    return mAdvanced;
  }

  public void setAdvanced(Boolean b) {
    mAdvanced = b;
  }

  public String getDialogTab() {
    return null;
  }

  public boolean isOtherTabsEnabled() {
    return false;
  }

  /** The action of a step of this assistant. */
  public RequestableAction getDialogAction(String step) {
    MBeanWizardAction a = new MBeanWizardAction(this);
    a.setStep(step);
    return a;
  }

  public DynamicMBean getTitleMBean() {
    return mScope;
  }

  public String getTitleClass() {
    return mMBeanClass;
  }

  public String getTitleText() {
    return null;
  }

  /**
   * The attribute of the MBeans a key of the collected values names (class.attribute), or null
   * where they have none (a value only a page's model holds, such as a port the URL is made of).
   */
  public weblogic.management.console.info.Attribute findOrCreateAttribute(String key) {
    int dot = key.lastIndexOf('.');
    if (dot <= 0) return null;
    try {
      weblogic.management.console.info.Attribute a = weblogic.management.console.info.Attribute.Factory
        .getInstance(key.substring(0, dot), key.substring(dot + 1));
      if (a instanceof weblogic.management.console.info.ModelAttribute) {
        a = new weblogic.management.console.info.ReflectingAttribute(key.substring(0, dot), key.substring(dot + 1));
      }
      return a;
    } catch (Exception e) {
      return null;
    }
  }

  /** Saves the domain's configuration (config.xml) with the MBeans the assistant made. */
  public void saveChanges() throws Exception {
    weblogic.management.console.utils.MBeans.saveDomain(weblogic.management.console.utils.MBeans.getActiveDomain());
  }

  /** The check of the values a step collected: the action to go on with (by default that one). */
  public RequestableAction prePerform(ActionContext context, RequestableAction action) throws Exception {
    return action;
  }

  public Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }

  public Action perform(ActionContext context) {
    if (mWizardName == null || mStep == null) return new ErrorAction("invalid step=" + mStep);
    return new ForwardAction("/domain/" + mWizardName + "_" + mStep + ".jsp");
  }
}
