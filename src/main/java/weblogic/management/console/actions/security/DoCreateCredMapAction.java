/*
 * Creates one credential mapping for a resource id from a submitted remote user and password, then
 * returns a ListCredMapAction for the realm and that resource id. perform finds the two values in
 * request parameters whose names end in "_RemoteUser" and "_RemotePassword" and passes them to
 * Security.addCredMap on the provider. When mode is 1 it also adds a role map that uses the
 * resource id and the remote user. Realm and provider must be set first; release clears both, so a
 * released instance fails perform with an ErrorAction.
 */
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
 * A <code>DoCreateCredMapAction</code> creates a new credential
 * mapping for a resource from the submitted remote user and password.
 *
 */
public class DoCreateCredMapAction extends RequestableActionSupport
    implements ProviderEnabledAction, ResourceAction
    {

    /** A Debug Flag **/
    private static final boolean VERBOSE = false;

    // The context:
    private DynamicMBean mRealm = null;
    private DynamicMBean mProvider = null;
    private String resourceid = null;

    private LWTableData mObject = null;
    private Catalog mCatalog = null;
    private RequestableAction mSubmitAction = null;
    private String mSubmitLabel = null;
    private String mTitleText = null;
    private String mTab = null;

    /**
     * A value of 1 also adds a role map after the credential mapping; any other value adds only
     * the credential mapping.
     */
    private int mode  = 0;

    private String mMessage = null;

    /** Creates a new instance of this class. **/
    public DoCreateCredMapAction()
    {    }

    /**
     * Constructor.
     * Initializes the properties of this Action, from another
     * <code>ProviderEnabledAction</code>.
     */
    public DoCreateCredMapAction(ProviderEnabledAction pAction)
    {
        // Only realm and provider are copied, so the resource id stays null unless setResourceID
        // is called.
        this.setRealm(pAction.getRealm());
        this.setProvider(pAction.getProvider());
    }

    /**
     * Constructor.
     * Initializes the properties of this Action.
     */
    public DoCreateCredMapAction(DynamicMBean pRealm, DynamicMBean pProvider, String id)
    {
        this.setRealm(pRealm);
        this.setProvider(pProvider);
        this.setResourceID(id);
    }


    public DynamicMBean getRealm()
    {    return mRealm;    }

    public void setRealm(DynamicMBean pRealm)
    {    mRealm = pRealm;    }

    public DynamicMBean getProvider()
    {    return mProvider;    }

    public void setProvider(DynamicMBean pProvider)
    {    mProvider = pProvider;    }


    public String getResourceID()
    {    return resourceid;    }

    public void setResourceID(String id)
    {    resourceid = id;    }


    public LWTableData getObject()
    {    return mObject;    }

    public void setObject(LWTableData pObject)
    {    mObject = pObject;    }



    public void release()
    {
        // After this call perform reports "no realm specified." until a realm and provider are set
        // again.
        mRealm = null;
        mProvider = null;
    }

    public Action perform(ActionContext pActionContext)
    {
        if(mRealm == null) {
            return new ErrorAction("no realm specified.");

        } else if(mProvider == null) {
            return new ErrorAction("no provider specified.");
        }

        try {
            ServletRequest request = pActionContext.getPageContext().getRequest();
            // Find the request parameters that carry the remote user and password.
            Enumeration e = request.getParameterNames();
            String ln = null;
            String lp = null;
            // If several parameter names match a suffix, the last one in the enumeration wins; if
            // none match, the user or password stays null.
            while (e.hasMoreElements()) {
              String name = (String)e.nextElement();
              if (name.endsWith("_RemoteUser"))
                 ln = name;
              if (name.endsWith("_RemotePassword"))
                 lp = name;
            }
            String ru = (ln==null)?null:request.getParameter(ln);
            String rp = (lp==null)?null:request.getParameter(lp);

            // Reading either Name attribute can throw, and the outer catch turns that into an
            // ErrorAction.
            String realm  = (String) mRealm.getAttribute("Name");
            String provider = (String) mProvider.getAttribute("Name");
            // The local variable hides the field; setObject stores the new entry, built from the
            // provider, the remote user and an empty string.
            LWTableData mObject = new LWTableData(mProvider,ru,"");
            setObject(mObject);


            try
            {
                Security.addCredMap(mProvider,resourceid,ru,rp);
                // The role map is added only after addCredMap succeeds, so a failed credential add
                // never leaves a role map behind.
                if (mode == 1)
                    Security.addRoleMap(mProvider,resourceid,resourceid,ru);
            }
            catch(Exception e1)
            {
                // A failed add is printed and reported to the user as an error.
                e1.printStackTrace();
                return new ErrorAction(e1);
            }
            return new ListCredMapAction(mRealm, this.getResourceID());
        }
        catch(Exception e) {
            return new ErrorAction(e);
        }
    }


    public boolean isCreate()
    { return false; }

    public String getCreateName()
    { return null; }


    public String getMBeanClass()
    { return "weblogic.management.security.CredMap"; }

    public DynamicMBean getMBean()
    { return null; }

    public DynamicMBean getParentMBean()
    { return this.getRealm(); }

    public void setMessage(String pMessage)
    { mMessage = pMessage; }

    public String getMessage()
    {    return mMessage; }

    /**
     * Overridden from RequestableActionSupport()
     * to provide a context sensitive help path.
     */
    public String getHelpPath()
    {
        String sProviderTypeKey = ConsoleUtils.getTextKeyFor("CredMap");

        // A non-null text key for "CredMap" is lowercased and given ".html"; a missing key yields
        // null.
        return (sProviderTypeKey != null)
        ?    sProviderTypeKey.toLowerCase() + ".html"
            :    null;
    }

    public int getMode()
    { return mode; }

    public void setMode(int mode)
    { this.mode = mode; }

}
