package weblogic.management.console.actions.security;

import java.util.Enumeration;

import javax.management.DynamicMBean;
import javax.servlet.ServletRequest;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.Security;

/**
 * Console action that adds a role map entry from a WLS user to a remote user for the current
 * resource ID, then returns to the role map list.
 */
public class DoCreateRoleMapAction
  extends RequestableActionSupport
  implements ResourceAction, ProviderEnabledAction
{
  private static final boolean VERBOSE = false;
  
  // declarations
  //
  private DynamicMBean      mRealm          = null;
  private DynamicMBean      mProvider       = null;
  private String resourceid              = null;
  
  private LWTableData          mObject         = null;
  private Catalog           mCatalog        = null;
  private RequestableAction mSubmitAction   = null;
  private String            mSubmitLabel    = null;
  private String            mTitleText      = null;
  private String            mTab            = null;
  private String            mMessage        = null;
  
  
  // constructors
  //
  public DoCreateRoleMapAction(){}
  
  /**
   * Copies only realm and provider; the resource ID has to be set separately, or the list action
   * and addRoleMap receive null.
   */
  public DoCreateRoleMapAction(ProviderEnabledAction anAction)
  {
    this.setRealm(anAction.getRealm());
    this.setProvider(anAction.getProvider());
  }
  
  public DoCreateRoleMapAction(DynamicMBean realm, DynamicMBean provider, String cmpid)
  {
    this.setRealm(realm);
    this.setProvider(provider);
    this.setResourceID(cmpid);
  }
  
  // methods
  //
  public DynamicMBean         getRealm()
  {
    return mRealm;
  }
  
  public void               setRealm(DynamicMBean realm)
  {
    mRealm = realm;
  }
  
  public DynamicMBean         getProvider()
  {
    return mProvider;
  }
  
  public void               setProvider(DynamicMBean provider)
  {
    mProvider = provider;
  }

  public String getResourceID()
  {
    return resourceid;
  }

  public void setResourceID(String cmpid) {
    this.resourceid = cmpid;
  }

  
  public LWTableData          getObject()
  {
    return mObject;
  }
  
  public void setObject(LWTableData object)
  {
    mObject = object;
  }
  
  
  /**
   * Clears realm, provider and resource ID; object and message are kept.
   */
  public void               release()
  {
    mRealm          = null;
    mProvider       = null;
    resourceid = null;
  }  
  
  public Action             perform(ActionContext context)
  {
    // local declarations
    
    String realmName;
    String providerName;

    ServletRequest   request;
    Enumeration      names;
    String           name;
    String           roleMapWLSUserKey     = null;
    String           roleMapRemoteUserKey  = null;
    String           roleMapWLSUser        = null;
    String           roleMapRemoteUser     = null;
    
    // preflight check
    //
    if( mRealm == null )    
    {
      // handle and error
      //
      return new ErrorAction("no realm specified.");
    }
    
    // preflight check
    //
    if( mProvider == null )    
    {
      // handle and error
      //
      return new ErrorAction("no provider specified.");
    }
    
    try
    {
      // gather the box names
      //
      request = context.getPageContext().getRequest();
      // Fields are matched by the "_WLSUser" and "_RemoteUser" suffixes; the last match of each
      // wins, and a missing field leaves its value null.
      names   = request.getParameterNames();
      
      // for ever name
      //
      while ( names.hasMoreElements() )
      {
        // query the one
        //
        name = (String)names.nextElement();
        
        // interested?
        //
        if ( name.endsWith("_WLSUser") )
        {
          // hold it
          //
          roleMapWLSUserKey = name;
        }
        
        // interested?
        //
        if ( name.endsWith("_RemoteUser") )
        {
          // hold it
          //
          roleMapRemoteUserKey = name;
        }
    
      } // end looking for the real keys

      // set WLS user from request
      //
      roleMapWLSUser = roleMapWLSUserKey == null ? null : request.getParameter(roleMapWLSUserKey);
      
      // set remote user from request
      //
      roleMapRemoteUser = roleMapRemoteUserKey == null ? null : request.getParameter(roleMapRemoteUserKey);
      
      // for convenience
      //
      realmName     = (String)mRealm.getAttribute("Name");
      // realmName and providerName are not used below, but a failing getAttribute still returns an
      // ErrorAction.
      providerName  = (String)mProvider.getAttribute("Name");
      
      // hold the new role map's table data
      //
      this.setObject(new LWTableData(mProvider, roleMapWLSUser, ""));
      
      // A failed addRoleMap is only printed, and the list is still shown, so the user sees no
      // error.
      try 
        {
          Security.addRoleMap(mProvider, resourceid, roleMapWLSUser, roleMapRemoteUser);
        }
      catch(Exception e)
        {
          e.printStackTrace();
        }

      // return to the role map list
      //
      ListRoleMapAction action = new ListRoleMapAction(this.getRealm());
      // The list action is scoped to the same resource ID as the mapping that was just added.
      action.setResourceid(this.getResourceID());
      
      // return action
      //
      return action;
    }
    catch( Exception e )
    {
      // handle exception
      //
      return new ErrorAction(e);
    }
    
  } 

  public boolean          isCreate()
  {
    // return flag
    //
    return false;
  }
  
  public String             getCreateName()
  {
    // not applicable
    //
    return null;
  }
  
  public String             getMBeanClass()
  {
    // return class of related MBean
    //
    return "weblogic.management.security.RoleMap";
  }
  
  public DynamicMBean        getMBean()
  {
    // not applicable
    //
    return null;
  }
  
  public DynamicMBean        getParentMBean()
  {
    // return mbean
    //
    return this.getRealm();
  }

  public void               setMessage(String message)
  {
    // hold message
    //
    mMessage = message;
  }
  
  public String             getMessage()
  {
    // return message
    //
    return mMessage;
  }
  
    /**
     * The help page is the lower-cased text key for "RoleMap" plus ".html", or null when there is
     * no key.
     */
    public String      getHelpPath()
    {
        String path = null;

        String key = ConsoleUtils.getTextKeyFor("RoleMap");
        if (key != null)
        {
            key = key.toLowerCase();
            path = key + ".html";
        }

        return path;
    }
}
