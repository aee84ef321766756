/*
 * Supplies console metadata for virtual host MBeans: the display name comes from the shared MBean
 * display-name helper, and creation is checked against the submitted request. The create check
 * reads the VirtualHostNames parameter under the VirtualHostMBean prefix and rejects an empty
 * value.
 */
package weblogic.management.console.info;

import javax.management.DynamicMBean;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;
import weblogic.utils.StringUtils;

/**
 * Model metadata for the VirtualHostMBean
 *
 */
public class VirtualHostMBeanAdaptor extends AdapterImpl
{
  private static final boolean VERBOSE = false;

  public VirtualHostMBeanAdaptor()
  {
    super("VirtualHostMBeanAdaptor",
             "weblogic.management.configuration.VirtualHostMBean");
  }

  public String getDisplayName(Object object, PageContext pageContext)
  {
    return (MBeans.getDisplayName((DynamicMBean)object, pageContext));
  }


  public void validateCreateParameters(
    String uri,
    DynamicMBean mbean,
    PageContext pageContext)
  throws IllegalArgumentException
  {
    Catalog catalog = Helpers.catalog(pageContext);
    HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
    String createUri  =
      "weblogic.management.configuration.VirtualHostMBean";

    // make sure the hostNames are not empty
    String hostNames =
      (String)getParameter(request, createUri, "VirtualHostNames");
    // An empty host-name list fails with an IllegalArgumentException whose text is localized
    // through the page's catalog.
    if (StringUtils.isEmptyString(hostNames))
    {
      throw new IllegalArgumentException(
        catalog.getText("VirtualHost.error.nohostnames"));
    }
  }

}
