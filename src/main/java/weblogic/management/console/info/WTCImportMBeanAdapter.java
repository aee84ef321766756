/*
 * Validates console input for WTC import entries on create and edit, and names each instance by
 * its resource name. Create first insists on a non-empty ResourceName request parameter, then runs
 * the edit validation with a null child bean. When ResourceName is present, the edit validation
 * requires ResourceName, LocalAccessPoint and RemoteAccessPointList to be non-empty. It then walks
 * every WTCImportMBean in the active domain and refuses the input if another import with the same
 * parent holds the same three values. The Class passed to the domain lookup is resolved lazily and
 * kept in a static field.
 */
package weblogic.management.console.info;

import java.util.Collection;
import java.util.Iterator;

import javax.management.DynamicMBean;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.WTCImportMBean;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;
import weblogic.utils.StringUtils;

/**
 * Model metadata validation for the WTCImportMBean
 *
 */
public class WTCImportMBeanAdapter extends AdapterImpl
{
  public WTCImportMBeanAdapter()
  {
    super("WTCImportMBeanAdapter",
          "weblogic.management.configuration.WTCImportMBean");
  }

  public String getDisplayName(Object object, PageContext pageContext)
  {
    // Return the Resource Name for WTCImport instances
    return(((WTCImportMBean)object).getResourceName());
  }

  public void validateCreateParameters(String uri,
                                       DynamicMBean mbean,
                                       PageContext pageContext)
   throws IllegalArgumentException
  {
    Catalog catalog = Helpers.catalog(pageContext);
    HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
    String createUri =
      "weblogic.management.configuration.WTCImportMBean";
    String resourceName = null;

    // The type name serves as the prefix under which getParameter finds the form value, the same
    // one validateEditParameters uses.
    resourceName = (String)getParameter(request,
                            createUri,
                            "ResourceName");
    if (StringUtils.isEmptyString(resourceName))
    {
      throw new IllegalArgumentException(
        catalog.getText("wl.exception.objectexists"));
    }

    validateEditParameters(uri, null, mbean, pageContext);
  }

  public void validateEditParameters(String uri,
                                     DynamicMBean childMBean,
                                     DynamicMBean mbean,
                                     PageContext pageContext)
   throws IllegalArgumentException
  {
    Catalog catalog = Helpers.catalog(pageContext);
    HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
    String createUri =
      "weblogic.management.configuration.WTCImportMBean";
    String resourceName = null;
    String localAccessPoint = null;
    String remoteAccessPointList = null;
    WTCImportMBean currentImport = null;
    WTCImportMBean import1 = null;
    WebLogicMBean parent = null;

    resourceName = (String)getParameter(request,
                            createUri,
                            "ResourceName");
    localAccessPoint = (String)getParameter(request,
                            createUri,
                            "LocalAccessPoint");
    remoteAccessPointList = (String)getParameter(request,
                            createUri,
                            "RemoteAccessPointList");

    // When editing, the existing import is kept so the scan can skip it by name; during create
    // childMBean is null, so no import is excluded.
    if (childMBean != null && childMBean instanceof WTCImportMBean)
    {
      currentImport = (WTCImportMBean)childMBean;
    }

    // Verify the Resource name, LAP, and RAPList are okay
    if (resourceName != null)
    {
      if (StringUtils.isEmptyString(resourceName) ||
          StringUtils.isEmptyString(localAccessPoint) ||
          StringUtils.isEmptyString(remoteAccessPointList))
      {
        throw new IllegalArgumentException(
          catalog.getText("wl.exception.needRAPLAPRN"));
      }
    }

    // Check to make sure the Resource Name, LAP, and RAPList uniqueness
    if (resourceName != null)
    {
      Iterator iterator = null;

      try
      {
       Collection ims = MBeans.getMBeansScopedBy(
   	    MBeans.getActiveDomain(),
            (wtcImportMBeanClass == null ? (wtcImportMBeanClass = loadClass("weblogic.management.configuration.WTCImportMBean")) : wtcImportMBeanClass));
        iterator = ims.iterator();
      }
      catch (Exception e)
      {
	// A failed domain lookup only prints its stack trace, and the method then returns with no
	// uniqueness comparison done.
	e.printStackTrace();
        return;
      }

      while (iterator.hasNext())
      {
        import1 = (WTCImportMBean) iterator.next();
        // All three strings must match exactly on an import with a different name. For example,
        // two imports with equal ResourceName and LocalAccessPoint but different
        // RemoteAccessPointList values do not clash.
        if ((currentImport == null ||
             !currentImport.getName().equals(import1.getName())) &&
             import1.getResourceName().equals(resourceName) &&
             import1.getLocalAccessPoint().equals(localAccessPoint) &&
             import1.getRemoteAccessPointList().equals(remoteAccessPointList))
        {
          // We have a match
          parent = (WebLogicMBean)mbean;
          // A match counts only when both imports share a parent, compared by name; the same
          // triple under a different parent is permitted.
          if (import1.getParent().getName().equals(parent.getName()))
          {
            throw new IllegalArgumentException(
              catalog.getText("wl.exception.uniqueRAPLAPRN"));
          }
        }
      }
    }
  }
  /**
   * Lazily set cache of the WTCImportMBean Class used by the uniqueness scan.
   */
  static Class wtcImportMBeanClass;
  /**
   * Rethrows ClassNotFoundException as NoClassDefFoundError, keeping the message, so the inline
   * lookup in the scan needs no checked-exception handling.
   */
  static Class loadClass(String className) {
    try {
        return Class.forName(className);        
    }
    catch(ClassNotFoundException cnfe) {
        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
    }
  }
 }
