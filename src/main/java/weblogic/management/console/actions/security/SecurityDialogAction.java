/*
 * Combines the provider-aware dialog properties with a continue action and a cancel action, so one
 * dialog carries both alongside its realm, provider and selected row.
 */
package weblogic.management.console.actions.security;

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.mbean.MBeanDialogAction;

public interface SecurityDialogAction
    extends MBeanDialogAction,
            ProviderEnabledAction
{

  // properties

  public RequestableAction getContinueAction ();

  public void setContinueAction (RequestableAction action);

  public RequestableAction getCancelAction ();

  public void setCancelAction (RequestableAction action);

}
