/*
 * Runs a confirm-then-delete flow for a member of a distributed destination. The destination and
 * member are set first; while the step is anything but 1, perform only shows the confirmation
 * page. The pass with step 1 finds the member's physical queue or topic, deletes the member, and
 * deletes the physical one too when the request carries an also-delete parameter. It then saves
 * the active domain and returns the destination's edit dialog with a navigation reload.
 */
package weblogic.management.console.actions.mbean;

import javax.management.DynamicMBean;

import weblogic.management.WebLogicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.utils.MBeans;

/**
 * Removes a member from a distributed destination: step 0 asks
 * (/domain/remove_distributed_member.jsp), step 1 deletes the member and, where the form's
 * also-delete is checked, the physical destination it stands for; then the destination's
 * dialog.
 */
public class RemoveDistributedMemberAction extends RequestableActionSupport {

  private static final Action FORWARD = new ForwardAction("/domain/remove_distributed_member.jsp");

  private WebLogicMBean mDestination;
  private WebLogicMBean mMember;
  /**
   * Defaults to 0, so a fresh action shows the confirmation page; only the value 1 deletes.
   */
  private int mStep;

  public RemoveDistributedMemberAction() {
  }

  public RemoveDistributedMemberAction(WebLogicMBean destination, WebLogicMBean member) {
    mDestination = destination;
    mMember = member;
  }

  public WebLogicMBean getDestination() {
    return mDestination;
  }

  public void setDestination(WebLogicMBean destination) {
    mDestination = destination;
  }

  public WebLogicMBean getMember() {
    return mMember;
  }

  public void setMember(WebLogicMBean member) {
    mMember = member;
  }

  public int getStep() {
    return mStep;
  }

  public void setStep(int step) {
    mStep = step;
  }

  /** The physical destination (queue or topic) the member stands for, or null. */
  public DynamicMBean getMemberPhysical() {
    // JMSQueue is tried first, then JMSTopic; the first attribute whose value is an MBean wins. A
    // member with neither gives null.
    String[] names = {"JMSQueue", "JMSTopic"};
    for (int i = 0; i < names.length; i++) {
      try {
        Object o = mMember.getAttribute(names[i]);
        if (o instanceof DynamicMBean) return (DynamicMBean) o;
      } catch (Exception e) {
        // the member is of the other kind
      }
    }
    return null;
  }

  public String getMemberPhysicalName() {
    DynamicMBean physical = getMemberPhysical();
    return physical == null ? null : MBeans.getDisplayNameFor(physical);
  }

  public EditMBeanAction getFinishedAction() {
    return new EditMBeanAction(mDestination);
  }

  public Action perform(ActionContext context) {
    if (mDestination == null || mMember == null) return new ErrorAction("no destination or member.");
    if (mStep != 1) return FORWARD;
    try {
      // Read before the member is deleted, because the physical destination is reached through the
      // member's own attributes.
      DynamicMBean physical = getMemberPhysical();
      MBeans.deleteMBean(mMember);
      // Only the presence of the also-delete parameter matters, not its value; without a physical
      // destination it has no effect.
      if (physical != null && context.getPageContext().getRequest().getParameter("also-delete") != null) {
        MBeans.deleteMBean(physical);
      }
      // Any exception from either delete skips this save and shows the error instead of the
      // dialog.
      MBeans.saveDomain(MBeans.getActiveDomain());
    } catch (Exception e) {
      return new ErrorAction(e);
    }
    EditMBeanAction done = getFinishedAction();
    done.setReloadNav(true);
    return done;
  }
}
