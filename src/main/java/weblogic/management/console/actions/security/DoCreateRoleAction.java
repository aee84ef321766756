package weblogic.management.console.actions.security;

import java.util.Enumeration;

import javax.management.DynamicMBean;
import javax.servlet.ServletRequest;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.Security;

/**
 * Console action that creates a role for one resource ID and then continues to the role edit
 * action, which receives the resource ID and the scoped component.
 */
public class DoCreateRoleAction
  extends RequestableActionSupport
  implements SecurityDialogAction 
{
  private static final boolean VERBOSE = false;
  
  // declarations
  //
  private DynamicMBean      mRealm          = null;
  private DynamicMBean      mProvider       = null;
  
  private String            mResourceID     = null;
  
  private RequestableAction mContinueAction = null;
  private RequestableAction mCancelAction   = null;
  private LWTableData          mObject         = null;
  private Catalog           mCatalog        = null;
  private RequestableAction mSubmitAction   = null;
  private String            mSubmitLabel    = null;
  private String            mTitleText      = null;
  private String            mTab            = null;
  private String            mMessage        = null;
  private WebLogicMBean comp = null;
  
  
  // constructors
  //
  public DoCreateRoleAction(){}
  
  /**
   * Copies realm, provider and cancel action; the scoped component is carried over only when the
   * source is also a DoCreateRoleAction, and the resource ID is never copied.
   */
  public DoCreateRoleAction(SecurityDialogAction anAction)
  {
    this.setRealm(anAction.getRealm());
    this.setProvider(anAction.getProvider());
    this.setCancelAction(anAction.getCancelAction());
      if(anAction instanceof DoCreateRoleAction) {
          this.setScopedComponent(((DoCreateRoleAction)anAction).getScopedComponent());
      }
  }
  
  /**
   * Sets the resource ID under which the role is looked up and created.
   */
  public DoCreateRoleAction(DynamicMBean realm, 
                            DynamicMBean provider, 
                            String       resourceID,
                            RequestableAction cancel)
  {
    this.setRealm(realm);
    this.setProvider(provider);
    this.setResourceID(resourceID);
    this.setCancelAction(cancel);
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
  
  public void setResourceID(String resourceID)
  {
    mResourceID = resourceID;
  }
  
  public String getResourceID()
  {
    return mResourceID;
  }
   
  public RequestableAction getContinueAction()
  {
    // are we established ( initialize here )
    //
    if( mContinueAction == null )
    {
      // instance
      //
      mContinueAction = new DoEditRoleAction();
    }
    
    // establish various attributes at demand
    //
    if( mContinueAction instanceof SecurityDialogAction )
    {
      // initialize the state
      //
      ((SecurityDialogAction)mContinueAction).setRealm(mRealm);
      ((SecurityDialogAction)mContinueAction).setProvider(mProvider);
      ((SecurityDialogAction)mContinueAction).setObject(mObject);
      ((SecurityDialogAction)mContinueAction).setCancelAction(mCancelAction);
    }
                  
    // Only a DoEditRoleAction receives the resource ID and scope; a continue action of another
    // type gets just the shared dialog state.
    if( mContinueAction instanceof DoEditRoleAction )
    {
      // initialize the state
      //
      ((DoEditRoleAction)mContinueAction).setResourceID(mResourceID); 
        ((DoEditRoleAction)mContinueAction).setScopedComponent(getScopedComponent());
    }
    // return established action
    //
    return mContinueAction;
  }
  
  /**
   * Replaces the default DoEditRoleAction that getContinueAction() would otherwise create.
   */
  public void setContinueAction(RequestableAction action)
  {
    // spooled for release in release()
    
    // hold continue action
    //
    mContinueAction = action;
  }
  
  public RequestableAction getCancelAction()
  {
    return mCancelAction;
  }
  
  public void               setCancelAction(RequestableAction action)
  {
    mCancelAction = action;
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
   * The scoped component, object and message are not cleared here.
   */
  public void               release()
  {
    mRealm          = null;
    mProvider       = null;
    mResourceID     = null;
    mContinueAction = null;
    mCancelAction   = null;
  }  
  
  /**
   * Reads the role name and description from suffixed request parameters and creates the role
   * under mResourceID once the name check and the existence check both pass.
   */
  public Action             perform(ActionContext context)
  {
    // local declarations
    
    String realmName;
    String providerName;
    String resourceName;

    ServletRequest   request;
    Enumeration      names;
    String           name;
    String           roleNameKey     = null;
    String           roleDescKey     = null;
    String           roleName        = null;
    String           roleDescription = null;
    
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
      // Fields are matched by suffix; when several names share a suffix, the last one the
      // enumeration yields wins.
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
        if ( name.endsWith("_Name") )
        {
          // hold it
          //
          roleNameKey = name;
        }
        
        // interested?
        //
        if ( name.endsWith("_Description") )
        {
          // hold it
          //
          roleDescKey = name;
        }
    
      } // end looking for the real keys

      // set role name from request
      //
      roleName = roleNameKey == null ? null : request.getParameter(roleNameKey);
      
      // set role description from request
      //
      roleDescription = roleDescKey == null ? null : request.getParameter(roleDescKey);
      
      // for convenience
      //
      realmName     = (String)mRealm.getAttribute("Name");
      providerName  = (String)mProvider.getAttribute("Name");
      // These names are read but not used below.
      resourceName  = null;
      
      // get the current action to report errors on
      //
      RequestableAction action = (RequestableAction)Helpers.action(context.getPageContext());
            
      // get a catalog to evaluate name
      //
      Catalog catalog = Helpers.catalog(context.getPageContext());

      // name ok?
      //
      if ( Security.containsInvalidNameChars(roleName) )
      {
      	// report error and bail
      	//
      	action.setMessage(catalog.getText("creatembean.badname"));
      	// On a bad name the page's current action gets the message and is returned, so the same
      	// page is shown again.
      	return action;
      }
      
      // role exists already?
      //
      if( Security.isRole(mProvider, mResourceID, roleName) )
      {
        // Unlike the bad-name case, a duplicate role produces an ErrorAction with fixed text that
        // is not taken from the catalog.
        return new ErrorAction("Role " + roleName + " already exists");
      }
      
      // hold the new role's table data
      //
      mObject = new LWTableData(mProvider, roleName, roleDescription);
      
      // add role to data store
      //      
      Security.createRole(mProvider, mResourceID, roleName, roleDescription);
      
      // return member action
      //
      return getContinueAction();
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
    return "weblogic.management.security.Role";
  }
  
  public DynamicMBean       getMBean()
  {
    // not applicable
    //
    return null;
  }
  
  public DynamicMBean       getParentMBean()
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
     * The help page is the lower-cased text key for "Role" plus ".html", or null when there is no
     * key.
     */
    public String      getHelpPath()
    {
        String path = null;

        String key = ConsoleUtils.getTextKeyFor("Role");
        if (key != null)
        {
            key = key.toLowerCase();
            path = key + ".html";
        }

        return path;
    }

    /**
     * Component passed along to DoEditRoleAction by getContinueAction().
     */
    public WebLogicMBean getScopedComponent() {
        return comp;
    }
    public void setScopedComponent(WebLogicMBean comp) {
        this.comp = comp;
    }
}
