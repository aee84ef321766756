/*
 * Validates console input for WTC local Tuxedo domain entries, identified by their AccessPoint
 * value, which also serves as the display name. validateCreateParameters rejects an empty
 * AccessPoint request parameter, then calls validateEditParameters with no child bean. The edit
 * path, when AccessPoint is present, rejects an empty value and then compares it against every
 * WTCLocalTuxDomMBean in the active domain. It fails when another bean under the same parent
 * already uses that access point. The Class for the domain query is loaded on first need and
 * cached statically.
 */
package weblogic.management.console.info;

import java.util.Iterator;

import javax.management.DynamicMBean;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.WTCLocalTuxDomMBean;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;
import weblogic.utils.StringUtils;

/**
 * Model metadata for the WTCLocalTuxDomMBean
 *
 */
public class WTCLocalTuxDomMBeanAdapter extends AdapterImpl
{
  private static final boolean VERBOSE = false;

  public WTCLocalTuxDomMBeanAdapter()
  {
    super( "WTCLocalTuxDomMBeanAdapter",
		"weblogic.management.configuration.WTCLocalTuxDomMBean" );
  }

  /**
   * return the Name for this instance
   *
   * @param object the instance of this object
   * @return String the display name for this instance
   */
  public String getDisplayName(Object object, PageContext pageContext)
  {
    // return the AccessPoint for the
    // WTCLocalTuxDom instances
    return ((WTCLocalTuxDomMBean)object).getAccessPoint();
  }

  public void validateCreateParameters( String uri,
					DynamicMBean mbean,
					PageContext pageContext)
    throws IllegalArgumentException
  {
    Catalog catalog = Helpers.catalog(pageContext);
    HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
    String createUri  = "weblogic.management.configuration.WTCLocalTuxDomMBean";
    String accessPoint = null;


    // Read under the WTCLocalTuxDomMBean type name, the same key validateEditParameters reads.
    accessPoint = (String)getParameter( request, createUri, "AccessPoint" );

    if( StringUtils.isEmptyString(accessPoint) )
    {
      throw new IllegalArgumentException(
          catalog.getText("wl.exception.objectexists") );
    }

    validateEditParameters( uri, null, mbean, pageContext );
  }

  public void validateEditParameters( String uri,
					DynamicMBean childMBean,
					DynamicMBean mbean,
					PageContext pageContext)
    throws IllegalArgumentException
  {
    Catalog catalog = Helpers.catalog(pageContext);
    HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
    String createUri = "weblogic.management.configuration.WTCLocalTuxDomMBean";
    String accessPoint = null;

    // WTCLocalTuxDoms cannot have the same access point
    WTCLocalTuxDomMBean currentAccessPoint = null;
    WTCLocalTuxDomMBean ltd = null;
    WebLogicMBean parent = null;

    accessPoint = (String)getParameter( request, createUri, "AccessPoint" );

    // Holding the bean under edit lets the scan skip it by name; on create it stays null, so every
    // existing domain is compared.
    if ( childMBean != null && childMBean instanceof WTCLocalTuxDomMBean )
    {
      currentAccessPoint = (WTCLocalTuxDomMBean)childMBean;
    }

    // A missing AccessPoint parameter bypasses all checks, and an empty one is rejected before the
    // domain is searched.
    if ( accessPoint != null)
    {
      if (StringUtils.isEmptyString( accessPoint))
      {
        throw new IllegalArgumentException(
          catalog.getText("wl.exception.objectexists"));
      }

      Iterator iterator = null;

      try
      { 
	iterator = MBeans.getMBeansScopedBy(
	         MBeans.getActiveDomain(),
                 (wtcLocalTuxDomMBeanClass == null ? (wtcLocalTuxDomMBeanClass = loadClass("weblogic.management.configuration.WTCLocalTuxDomMBean")) : wtcLocalTuxDomMBeanClass)).iterator();
      }
      catch (Exception e)
      {
	// If the domain query throws, its trace is printed and validation ends without the duplicate
	// scan.
	e.printStackTrace();
	return;
      }
      while( iterator.hasNext() )
      {
	ltd = (WTCLocalTuxDomMBean)iterator.next();
	// Only AccessPoint is compared. For example, editing a domain while keeping its access point
	// finds only that same bean and raises nothing.
	if ( (currentAccessPoint == null
	   || !currentAccessPoint.getName().equals(ltd.getName()))
	   && ltd.getAccessPoint().equals(accessPoint) )
	{
	  // We have a match
	  parent = (WebLogicMBean)mbean;
	  // The clash stands only when both beans have a parent of the same name; the same access
	  // point under another parent passes.
	  if (ltd.getParent().getName().equals(parent.getName()))
	  {
	    throw new IllegalArgumentException(
	      catalog.getText("wl.exception.InstanceAlreadyExists"));
	  }
	}
      }
    }
  }
  /**
   * Lazily filled cache of the WTCLocalTuxDomMBean Class used by the duplicate scan.
   */
  static Class wtcLocalTuxDomMBeanClass;
  /**
   * A missing class surfaces as NoClassDefFoundError carrying the original message, which keeps
   * the inline lookup free of checked exceptions.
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
