package weblogic.management.console.actions.mbean;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * The leaked connections (or other profiles, by attribute) of a connector's pools, on one
 * server or on all of them (/domain/ConnectionLeakProfilesList.jsp).
 */
public class ListConnectionLeakProfilesAction extends RequestableActionSupport {

  private static final Action FORWARD = new ForwardAction("/domain/ConnectionLeakProfilesList.jsp");

  private DynamicMBean mScopeMBean;
  private String mServer;
  private String mAttributeName;

  public ListConnectionLeakProfilesAction() {
  }

  public ListConnectionLeakProfilesAction(DynamicMBean connector, String attributeName) {
    mScopeMBean = connector;
    mAttributeName = attributeName;
  }

  public ListConnectionLeakProfilesAction(ListConnectionLeakProfilesAction other) {
    mScopeMBean = other.mScopeMBean;
    mServer = other.mServer;
    mAttributeName = other.mAttributeName;
  }

  public DynamicMBean getScopeMBean() {
    return mScopeMBean;
  }

  public void setScopeMBean(DynamicMBean scope) {
    mScopeMBean = scope;
  }

  /** The server whose pools are listed, or null (or "all.servers") for all. */
  public String getServer() {
    return mServer;
  }

  public void setServer(String server) {
    mServer = server;
  }

  public String getAttributeName() {
    return mAttributeName;
  }

  public void setAttributeName(String name) {
    mAttributeName = name;
  }

  public Action perform(ActionContext context) {
    return FORWARD;
  }
}
