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
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.Security;

/**
 * Console action that creates a group in the provider's store and, on success, hands off to the
 * continue action with the new group's table data.
 */
public class DoCreateGroupAction
  extends RequestableActionSupport
  implements SecurityDialogAction
{
  private static final boolean VERBOSE = false;
  
  // declarations
  //
  private DynamicMBean      mRealm          = null;
  private DynamicMBean      mProvider       = null;
  private RequestableAction mContinueAction = null;
  private RequestableAction mCancelAction   = null;
  private LWTableData       mObject         = null;
  private Catalog           mCatalog        = null;
  private RequestableAction mSubmitAction   = null;
  private String            mSubmitLabel    = null;
  private String            mTitleText      = null;
  private String            mTab            = null;
  private String            mMessage        = null;
  
  
  // constructors
  //
  public DoCreateGroupAction(){}

  /**
   * Copies realm, provider and cancel action from the calling dialog; continue action and object
   * are not copied.
   */
  public DoCreateGroupAction(SecurityDialogAction anAction)
  {
    this.setRealm(anAction.getRealm());
    this.setProvider(anAction.getProvider());
    this.setCancelAction(anAction.getCancelAction());
  }
  
  public DoCreateGroupAction(DynamicMBean realm,
                             DynamicMBean provider,
                             RequestableAction cancel)
  {
    this.setRealm(realm);
    this.setProvider(provider);
    this.setCancelAction(cancel);
  }

  
  // methods
  //
  public DynamicMBean getRealm()
  {
    return mRealm;
  }
  
  public void setRealm(DynamicMBean realm)
  {
    mRealm = realm;
  }
  
  public DynamicMBean         getProvider()
  {
    return mProvider;
  }
  
  public void setProvider(DynamicMBean provider)
  {
    mProvider = provider;
  }
  
  public RequestableAction getContinueAction()
  {
    // if not yet established
    //
    if( mContinueAction == null )
    {
      // instance an action
      //
      mContinueAction = new DoEditGroupAction();
    }
    
    // pass the current state along to the continue action
    //
    if( mContinueAction instanceof SecurityDialogAction )
    {
      ((SecurityDialogAction)mContinueAction).setRealm(mRealm);
      ((SecurityDialogAction)mContinueAction).setProvider(mProvider);
      ((SecurityDialogAction)mContinueAction).setObject(mObject);
      ((SecurityDialogAction)mContinueAction).setCancelAction(mCancelAction);
    }
    
    // The same instance is returned on every call, but its realm, provider, object and cancel
    // action are overwritten from this action each time.
    return mContinueAction;
  }
  
  public void setContinueAction(RequestableAction action)
  {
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
   * Clears realm, provider and both actions; object and message are kept, and perform() answers
   * with an error until realm and provider are set again.
   */
  public void               release()
  {
    mRealm          = null;
    mProvider       = null;
    mContinueAction = null;
    mCancelAction   = null;
  }  
  
  /**
   * Reads the group name and description from request parameters and creates the group. Checks run
   * in a fixed order: name characters, then existence, then creation, so nothing is written when
   * either check fails.
   */
  public Action             perform(ActionContext context)
  {
    // local declarations
    
    String realmName;
    String providerName;

    ServletRequest   request;
    Enumeration      names;
    String           name;
    String           groupNameKey     = null;
    String           groupDescKey     = null;
    String           groupName        = null;
    String           groupDescription = null;
    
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
    
    // Every exception from this point on, including a failed create, comes back as an ErrorAction,
    // not as a thrown exception.
    try
    {
      // gather the box names
      //
      request = context.getPageContext().getRequest();
      // Parameter names carry a prefix, so fields are matched by suffix; if several names end in
      // "_Name", whichever the enumeration yields last wins.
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
          groupNameKey = name;
        }
        
        // interested?
        //
        if ( name.endsWith("_Description") )
        {
          // hold it
          //
          groupDescKey = name;
        }
    
      } // end looking for the real keys

      // set group name from request
      //
      groupName = groupNameKey == null ? null : request.getParameter(groupNameKey);
      
      // set group description from request
      //
      groupDescription = groupDescKey == null ? null : request.getParameter(groupDescKey);
      
      // for convenience
      //
      realmName    = (String)mRealm.getAttribute("Name");
      // realmName and providerName are read but not used below; a failing getAttribute still ends
      // in the ErrorAction.
      providerName = (String)mProvider.getAttribute("Name"); 
      
      // get a create action
      //
      CreateGroupAction createAction = new CreateGroupAction();
       
      // establish some attributes
      //
      createAction.setRealm(mRealm);
      createAction.setProvider(mProvider);
      
      // get a catalog to evaluate name
      //
      Catalog catalog = Helpers.catalog(context.getPageContext());

      // name ok?
      //
      if ( Security.containsInvalidNameChars(groupName) )
      {
      	// report error and bail
      	//
      	createAction.setMessage(catalog.getText("creatembean.badname"));
      	// On a bad name a fresh CreateGroupAction is returned with the message set, so the form is
      	// shown again without anything being created.
      	return createAction;
      }
                  
      // group exists already?
      //
      if( Security.isGroup(mProvider,groupName) )
      {
          // report error and bail
          //
          createAction.setMessage(catalog.getFormattedText("Sec.label.groupalreadyexists", groupName));
          // An existing group leaves the store unchanged and reports the name through the catalog
          // text.
          return createAction;
      }

      // hold the new group's table data
      //
      mObject = new LWTableData(mProvider, groupName, groupDescription);
      
      // add group to data store
      //
      Security.createGroup(mProvider, groupName, groupDescription);
      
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
  /**
   * Reports that this action does not act as a create dialog.
   */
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
    return "weblogic.management.security.Group";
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
     * The help page is the lower-cased text key for "Group" plus ".html", or null when there is no
     * key.
     */
    public String      getHelpPath()
    {
        String path = null;

        String key = ConsoleUtils.getTextKeyFor("Group");
        if (key != null)
        {
            key = key.toLowerCase();
            path = key + ".html";
        }

        return path;
    }
}
