/*
 * Defines the properties a dialog needs to work with a security provider, on top of the MBean
 * dialog contract: the realm, the provider MBean and the selected table row, each of which can be
 * read and written.
 */
package weblogic.management.console.actions.security;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.security.LWTableData;

public interface ProviderEnabledAction
    extends MBeanDialogAction
{

  // properties

  public DynamicMBean getRealm ();

  public void setRealm (DynamicMBean scope);

  public DynamicMBean getProvider ();

  public void setProvider (DynamicMBean dbean);

  public LWTableData getObject();

  public void setObject(LWTableData table);

}
