/*
 * Adds a settable resource id to the MBean dialog contract.
 */
package weblogic.management.console.actions.security;

import weblogic.management.console.actions.mbean.MBeanDialogAction;

public interface ResourceAction
    extends MBeanDialogAction
{

  // properties

  void setResourceID (String id);

  String getResourceID ();

}
