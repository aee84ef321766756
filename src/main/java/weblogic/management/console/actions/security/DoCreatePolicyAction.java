/*
 * Handles a console form that assigns, replaces or removes a security policy on one or more
 * resources, then hands control to a resource-list action. perform reads the policy expression and
 * a ';'-separated resource id string from the request, derives the policy name, and applies it to
 * each resource through the provider given by setProvider. It then builds a CreateResourcesAction
 * carrying the same component, mode, provider, realm and resource id string. The provider is
 * expected to be set before perform, since every policy call passes it.
 */
package weblogic.management.console.actions.security;

import java.util.StringTokenizer;

import javax.management.DynamicMBean;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.utils.Security;

public final class DoCreatePolicyAction extends CreateResourcesAction {
    /**
     * Component whose resources are listed afterwards; perform casts it to ConfigurationMBean, so
     * any non-null value must be one.
     */
    private WebLogicMBean     comp = null;
    private String        urlPattern = null;
    private static final boolean VERBOSE = false;
    private String resourceId;

 private String[] resIds;
 /**
  * Not interpreted here; only forwarded to the list action built in perform.
  */
 private Integer otherMode;


    public void setComp(WebLogicMBean comp) {
       this.comp = comp;
   }

   public WebLogicMBean getComp() {
       return comp;
   }

   public void setUrlPattern(String urlPattern) {
       this.urlPattern = urlPattern;
   }

   public String getUrlPattern() {
       return urlPattern;
   }

    public  DoCreatePolicyAction() {
    }
    
    public  DoCreatePolicyAction(WebLogicMBean comp, Integer otherMode) {
    	this.comp = comp;
    	this.otherMode = otherMode;
    }

    public  DoCreatePolicyAction(Integer otherMode) {
    	this.otherMode = otherMode;
    }

  public String 
   getResourceId() {
        return resourceId;
    }

    public void 
    setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

  public String[] 
   getResIds() {
        return resIds;
  }

  
  public void
  setResIds(String[] resIds) {
        this.resIds = resIds;
  }


  public Integer 
  getOtherMode() {
        return otherMode;
  }

  

  public void 
  setOtherMode(Integer otherMode) {
      this.otherMode = otherMode;
  }


    // declarations
    //
    private DynamicMBean      mRealm              = null;
    /**
     * Passed to every Security call in createPolicy, while the realm is only forwarded to the list
     * action.
     */
    private DynamicMBean      mProvider           = null;

    public DynamicMBean getProvider() {
        return mProvider;
    }

    public void setProvider(DynamicMBean provider) {
        mProvider = provider;
    }

    public DynamicMBean getRealm() {
        return mRealm;
    }

    public void setRealm(DynamicMBean theRealm) {
        mRealm = theRealm;
    }

    public Action perform(ActionContext context) {
        // Stays empty when Expression is missing or has no '=' after its first character, so
        // existing policies on the resources are deleted rather than redefined. For example,
        // "a=b=" gives "a=b".
        String selectedPolicyName = "";
        String instName = context.getPageContext().getRequest().getParameter("instName");


        String expression=context.getPageContext().getRequest().getParameter("Expression");

        // preFlightCheck.
        //
        if ((expression != null) &&(expression.length() > 1) && (expression.indexOf("=") > 0))
        {
            // the policy is the part before the last '=' (the form adds it; a term may hold one,
            // such as the "=" of an amount condition)
            selectedPolicyName = expression.substring(0, expression.lastIndexOf('='));
            }
        // Expected to be present, as getResources calls substring on it directly.
        String rescid=context.getPageContext().getRequest().getParameter("resourceId");

        createPolicies(getResources(rescid),selectedPolicyName);

        // The same resource id string is reused as the selected method, so the list action can
        // reflect the change.
        CreateResourcesAction ltact = new CreateResourcesAction((ConfigurationMBean) comp,otherMode,instName);
        ltact.setProvider(mProvider);
        ltact.setSelectedMethod(rescid);
        ltact.setRealm(mRealm);

             // The URL pattern is forwarded only for web app components.
             if((this.getComp() instanceof WebAppComponentMBean)&& (urlPattern !=null))
             {
               ltact.setUrlPattern(urlPattern);
             }

        // return new list action
        //
        return ltact;
    }

 
    /**
     * Trims the name, then deletes, redefines or creates the policy depending on whether one
     * exists. Any exception is printed and swallowed, so one failing resource does not stop the
     * loop in createPolicies.
     */
    private void createPolicy(final String sresname,  final String selectedPolicyName) {

        try{
       final String resname =sresname.trim();

       // an empty policy name removes an existing policy
       if (Security.policyExists(mProvider,resname)) {
           if(selectedPolicyName.equals(""))
           {
               Security.deletePolicy(mProvider,resname);
        }
    else{
        Security.definePolicy(mProvider,resname,selectedPolicyName);
        }
        }

        else {
            Security.createPolicy(mProvider,resname,selectedPolicyName);
        }
        }catch(Exception e) {e.printStackTrace();}
    }

    /**
     * Handles tokens in order, but a "<jdbc>" token with a successor consumes that successor and
     * ends the loop. For tokens a, x<jdbc>y, z, w, policies go to "a" and "x<jdbc>y;z", and w is
     * not reached. A "<jdbc>" token in last place is handled alone.
     */
    private void createPolicies(final String[] result, final String selectedPolicyName) {
        for (int j=0;j<result.length;j++) {

           if(result[j]!=null)
           {
                // a jdbc resource is joined with the following token
                if((j+1<result.length)&&(result[j].indexOf("<jdbc>")>=0)) {
            createPolicy(result[j]+";"+result[j+1], selectedPolicyName);
            break;
            }
                else
                createPolicy(result[j], selectedPolicyName);
       }
      }
    }


private String[] getResources(final String alltoken) {
    // The substring spans the whole input, so tokenizing sres is the same as tokenizing alltoken.
    String sres = alltoken.substring(0,alltoken.length());
        // StringTokenizer skips empty tokens, so "a;;b" yields two entries and the array is sized
        // exactly, with no nulls.
        StringTokenizer tok = new StringTokenizer(sres, ";");
        String[] result = new String[tok.countTokens()];
        for (int i=0;i<result.length;i++) {
            result[i] = tok.nextToken ();
           }

    return result;
}




}
