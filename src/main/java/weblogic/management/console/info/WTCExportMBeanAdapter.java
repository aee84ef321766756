/*
 * Validates console input for WTC export entries before they are created or edited, and gives
 * their display name. validateCreateParameters requires a non-empty ResourceName request parameter
 * and then delegates to validateEditParameters with no child bean. The edit check runs only when
 * ResourceName is present. It requires ResourceName and LocalAccessPoint to be non-empty, then
 * scans every WTCExportMBean in the active domain and rejects the input if another export under
 * the same parent has the same pair. The Class used for the scan is loaded once and cached in a
 * static field.
 */
package weblogic.management.console.info;

import java.util.Collection;
import java.util.Iterator;

import javax.management.DynamicMBean;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.WTCExportMBean;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;
import weblogic.utils.StringUtils;

/**
 * Model metadata for the WTCExportMBean
 *
 */
public class WTCExportMBeanAdapter extends AdapterImpl
{
  public WTCExportMBeanAdapter()
  {
    super("WTCExportMBeanAdapter",
          "weblogic.management.configuration.WTCExportMBean");
  }

  public String getDisplayName(Object object, PageContext pageContext)
  {
    // return the Resource Name for WTCExport instances
    return(((WTCExportMBean)object).getResourceName());
  }

   public void validateCreateParameters(
    String uri,
    DynamicMBean mbean,
    PageContext pageContext)
  throws IllegalArgumentException
  {
    Catalog catalog = Helpers.catalog(pageContext);
    HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
    String createUri =
      "weblogic.management.configuration.WTCExportMBean";
    String resourceName = null;

    // Request parameters are looked up under the WTCExportMBean type name, which is the same key
    // the edit check uses.
    resourceName = (String)getParameter(request,
                            createUri,
                            "ResourceName");
    if (StringUtils.isEmptyString(resourceName))
    {
      throw new IllegalArgumentException(
        catalog.getText("wl.exception.objectexists"));
    }

    validateEditParameters(uri,
                          null,
                          mbean,
                          pageContext);
  }


  public void validateEditParameters(
    String uri,
    DynamicMBean childMBean,
    DynamicMBean mbean,
    PageContext pageContext)
  throws IllegalArgumentException
  {
    Catalog catalog = Helpers.catalog(pageContext);
    HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
    String createUri =
      "weblogic.management.configuration.WTCExportMBean";
    String resourceName = null;
    String localAccessPoint = null;
    WTCExportMBean currentExport = null;
    WTCExportMBean export = null;
    WebLogicMBean parent = null;

    resourceName = (String)getParameter(request,
                            createUri,
                            "ResourceName");
    localAccessPoint = (String)getParameter(request,
                            createUri,
                            "LocalAccessPoint");

    // On edit, the bean being changed is remembered so that it is never counted as its own
    // duplicate; on create, childMBean is null and every export is compared.
    if (childMBean != null && childMBean instanceof WTCExportMBean)
    {
      currentExport = (WTCExportMBean)childMBean;
    }

    // Verify the Resource name and LAP are okay
    if (resourceName != null)
    {
      if (StringUtils.isEmptyString(resourceName) ||
          StringUtils.isEmptyString(localAccessPoint))
      {
        throw new IllegalArgumentException(
          catalog.getText("wl.exception.needLAPRN"));
      }
    }

    // Check to make sure the Resource Name and LAP are unique
    if (resourceName != null)
    {
      Iterator iterator = null;

      try
      {        
        Collection exports = MBeans.getMBeansScopedBy(
	         MBeans.getActiveDomain(),
           (wtcExportMBeanClass == null ? (wtcExportMBeanClass = loadClass("weblogic.management.configuration.WTCExportMBean")) : wtcExportMBeanClass));
        iterator = exports.iterator();
      }
      catch (Exception e)
      {
	// If the lookup throws, the stack trace is printed and the method returns without comparing
	// any exports.
	e.printStackTrace();
        return;
      }

      while (iterator.hasNext())
      {
        export = (WTCExportMBean)iterator.next();
        // A clash needs the same ResourceName and LocalAccessPoint on a bean with a different
        // name. For example, an edited export that keeps its own pair matches only itself, so it
        // is skipped.
        if ((currentExport == null ||
             !currentExport.getName().equals(export.getName())) &&
             export.getResourceName().equals(resourceName) &&
             export.getLocalAccessPoint().equals(localAccessPoint))
        {
          // We have a match
          parent = (WebLogicMBean)mbean;
          // Duplicates are rejected only within the same parent, compared by parent name, so an
          // identical pair under another parent is accepted.
          if (export.getParent().getName().equals(parent.getName()))
          {
            throw new IllegalArgumentException(
              catalog.getText("wl.exception.uniqueLAPRN"));
          }
        }
      }
    }
  }
  /**
   * Holds the WTCExportMBean Class, which is filled on first use by the uniqueness scan.
   */
  static Class wtcExportMBeanClass;
  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error, so the ternary in the
   * scan needs no checked-exception handling.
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
