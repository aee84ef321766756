/*
 * Turns what a console user picked, either a component or (with no component) a prefixed instance
 * name, into the security resource id strings that policies and roles are keyed by, then picks the
 * page or action that edits them. perform reads request parameters and calls createResourceID,
 * which branches on the component's type and, in the branches that list methods, fills methNames
 * with one label per id in the same order. While building ids it asks the provider for ancestor
 * policies and keeps them in parentExpression and inheritedExpression. Pages read getExpression,
 * getTitleText and these values afterwards, so pc, the provider and resourceIds must be set first.
 */
package weblogic.management.console.actions.security;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.management.DynamicMBean;
import javax.servlet.jsp.PageContext;

import weblogic.management.Admin;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.configuration.JDBCPoolComponentMBean;
import weblogic.management.configuration.JMSDestinationMBean;
import weblogic.management.configuration.JMSQueueMBean;
import weblogic.management.configuration.JMSTopicMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.configuration.WebServiceComponentMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ExtensionAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.extensibility.internal.ExtensionUtils;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.utils.DynamicMBeanWrapper;
import weblogic.management.console.utils.Helpable;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.Security;
import weblogic.management.descriptors.webservice.OperationMBean;
import weblogic.management.descriptors.webservice.WebServiceMBean;
import weblogic.management.runtime.ConnectorConnectionPoolRuntimeMBean;
import weblogic.management.security.RealmMBean;
import weblogic.management.utils.InvalidParameterException;
import weblogic.security.service.AdminResource;
import weblogic.security.service.ApplicationResource;
import weblogic.security.service.COMResource;
import weblogic.security.service.EISResource;
import weblogic.security.service.EJBResource;
import weblogic.security.service.JDBCResource;
import weblogic.security.service.JMSResource;
import weblogic.security.service.JNDIResource;
import weblogic.security.service.ServerResource;
import weblogic.security.service.URLResource;
import weblogic.security.service.WebServiceResource;
import weblogic.security.spi.Resource;
import weblogic.servlet.security.Utils;
import weblogic.utils.StringUtils;

/**
 *  The CreateResourcesAction determines valid resources based on the current
 *  component and security provider.
 */
public class CreateResourcesAction
extends RequestableActionSupport
implements TitleTagParams,
           Helpable,
           SecurityDialogAction
{
    private static final boolean VERBOSE = false;

    /**
     * Starts null. buildInheritedExpressions appends ';' plus each ancestor policy it finds, and
     * nothing in this class resets it. A second createResourceID call, such as getResources after
     * perform, therefore adds further segments.
     */
    private String inheritedExpression = null;
    private static final String createResourcesJspPage =
        "/domain/CreateResources.jsp";

    /**
     * Page that perform forwards to for MODE_POLICY, MODE_JCOM and any mode it does not match.
     */
    private static final String createPolicyJspPage =
        "/security/Policy.jsp";

    /**
     * Page that perform forwards to for MODE_POLICY_METHODS, where methNames and resourceIds are
     * shown side by side.
     */
    private static final String createPolicyMethodsJspPage =
        "/security/PolicyMethods.jsp";

    private static final String createRoleJspPage =
        "/security/Role.jsp";

    private static final String COMMA = ",";

    // Create Contexual Modes
    public static final Integer MODE_POLICY                 = new Integer(1);
    /**
     * Modes are compared by value (intValue or equals), so a new Integer with the same number
     * selects the same branch. perform handles 1 and 6 alike and sends 3 and 5 to the default
     * policy page. createResourceID gives only 4 its own per-method branches.
     */
    public static final Integer MODE_ROLE                   = new Integer(2);
    public static final Integer MODE_JCOM		    = new Integer(6);
    public static final Integer MODE_MBEAN_POLICY           = new Integer(3);
    public static final Integer MODE_MBEAN_POLICY_METHODS   = new Integer(5);
    public static final Integer MODE_POLICY_METHODS         = new Integer(4);

    /**
     * Prefix of instName that marks a realm-wide resource type. The code skips this prefix plus
     * one more character and reads the rest (WEB, EJB, WSS, JDBC, EIS, JNDI, JMS, SERVER, ADMIN)
     * case-insensitively.
     */
    public static final String ROOT_LEVEL_DESIGNATOR = "ROOTLEVELDESIGNATOR";

    private String selectedInstances = "";
    private String selectedMethods = "";
    private String selectedMBean = "";
    /**
     * Starts empty and is replaced only when the request carries a URLPattern parameter. The web
     * application branch puts it into every URLResource it builds.
     */
    private String urlPattern = "";
    private String[] hosts = null;
    /**
     * Set at the start of perform. findDisplayName reads the catalog and the request through it,
     * so calling getTitleText before perform throws NullPointerException.
     */
    private PageContext pc = null;

    /**
     * Resource strings of EJB methods excluded on the running server. createEJBMethodList leaves
     * out any method whose EJBResource string is in this list.
     */
    private List filterableList = new ArrayList();
    /**
     * Makes setFilterableEJBResources fill the list at most once per instance, even when that
     * attempt fails.
     */
    private boolean filterableListInitialized = false;

    protected Integer mode = MODE_POLICY;

    /**
     * Policy of the nearest ancestor that has one, as found by the latest findInheritedExpression
     * call. Each call overwrites it.
     */
    private String parentExpression = "";

    // Expression submitted with the request
    private String entitleExpression = "";

    /**
     * Default Ctor.
     */
    public CreateResourcesAction() {
    }

    public Integer getMode() {
        return this.mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    /**
     * Used when the caller already knows the component and instance. Unlike setInstName, this
     * stores an empty instName as given.
     */
    public CreateResourcesAction(ConfigurationMBean comp, Integer mode, String instName) {
        this.comp = comp;
        this.mode = mode;
        this.instName = instName;
    }

    public CreateResourcesAction(ConfigurationMBean comp, Integer mode) {
        this.comp = comp;
        this.mode = mode;
    }

    public CreateResourcesAction(Integer mode) {
        this.mode = mode;
    }

    //===============
    // Title Tag API
    //===============

    public DynamicMBean getTitleMBean() {
        return null;
    }

    public String getTitleClass() {
        return null;
    }

    public String getTitleText() {
        return findDisplayName();
    }

    public String getParentExpression() {
         return this.parentExpression;
    }

    public void setParentExpression(String parentExpression) {
        this.parentExpression = parentExpression;
    }




    // The component that the resource is based on
    private WebLogicMBean comp = null;
    public WebLogicMBean getComponent() {
        return comp;
    }

    public void setComponent(WebLogicMBean comp) {
        this.comp = comp;
    }

    // The Instance for the Component
    private String instName = null;
    public String getInstName() {
        return instName;
    }

	/**
	 * Empty strings are ignored, so a blank value does not clear an earlier instance name. A null
	 * argument throws NullPointerException.
	 */
	public void setInstName(String instName) {
        if (!instName.equals("")) {
            this.instName = instName;
        }
	}


    // The display name for the title only
    private String displayName = null;
    public String getDisplayName() {
        return displayName;
    }

	public void setDisplayName( String displayName) {
        this.displayName = displayName;
	}

    /**
     * Builds the breadcrumb title: the DefPolicy label with its last four characters cut, then '
     * &gt; ' and a label for the chosen item. Names that come from the request or the MBean pass
     * through encodeXSS before reaching the HTML, while catalog text is used as is.
     */
    public String findDisplayName() {
		Catalog catalog = Helpers.catalog(pc);
		String label = "";
        String defPolicyText = catalog.getText("Security.label.DefPolicy");
        String defaultText = catalog.getText("Security.label.default");

        // Expects the DefPolicy text to have at least four characters. A shorter text makes
        // substring throw before the try below is reached.
        String prefix = defPolicyText.substring(0,defPolicyText.length() - 4);

        // A comClass parameter wins over everything else. Its first four characters are dropped,
        // the same length as the 'COM:' prefix that createResourceID strips from instName, which
        // perform copies from this same parameter.
        if (pc.getRequest().getParameter("comClass") != null) {
            return new StringBuffer(prefix)
                  .append(" &gt; ")
                  .append(Utils.encodeXSS(
                      pc.getRequest().getParameter("comClass").substring(4)))
                  .toString();
        }

        try {

            // With a component, the label is 'component name &gt; instance', or the AllInstances
            // text when no instance was given.
            if(comp != null) {   // item in list chosen
    			String instDisplay;
				if (instName != null) {
					instDisplay = Utils.encodeXSS(instName);
				} else {
					instDisplay = catalog.getText("Security.label.AllInstances");
				}
                label = new StringBuffer(Utils
                    .encodeXSS(comp.getName()))
                    .append(" &gt; ")
                    .append(instDisplay)
                    .toString();
            } else if (instName != null && instName.startsWith(ROOT_LEVEL_DESIGNATOR)) {
                // Skips the designator and the one separator character after it. An instName
                // exactly equal to ROOT_LEVEL_DESIGNATOR makes substring throw; the catch below
                // prints it and the label stays empty.
                String designator = instName.substring(
                    ROOT_LEVEL_DESIGNATOR.length() + 1);
                String designatorText = "";

                // Only seven designators get a label here. JDBC, ADMIN or an unknown value leave
                // designatorText empty, so the title reads just the default text and a space.
                if (designator.equalsIgnoreCase("WEB")) {
                    designatorText = catalog.getText("WebAppComponent");
                } else if (designator.equalsIgnoreCase("EJB")) {
                    designatorText = catalog.getText("EJBComponent");
                } else if (designator.equalsIgnoreCase("WSS")) {
                    designatorText = catalog.getText("WebServices.short");
                } else if (designator.equalsIgnoreCase("EIS")) {
                    designatorText = catalog.getText("ConnectorComponent.short");
                } else if (designator.equalsIgnoreCase("JNDI")) {
                    designatorText = catalog.getText("JNDI");
                } else if (designator.equalsIgnoreCase("JMS")) {
                    designatorText = catalog.getText("JMS");
                } else if (designator.equalsIgnoreCase("SERVER")) {
                    designatorText = catalog.getText("Server");
                }

                label = new StringBuffer(defaultText)
                     .append(" ")
                     .append(designatorText)
                     .toString();
            } else if (instName != null) {
                // Drops five characters, the length of the 'JNDI:' prefix. An instName shorter
                // than that throws, and the label stays empty.
                label = Utils.encodeXSS(instName.substring(5)); // strip off 'JNDI:' etc
            }
        } catch (Exception e) {
            // An error here only loses the label; the prefix and separator are still returned.
            e.printStackTrace();
        }

        return new StringBuffer(prefix)
                   .append(" &gt; ")
                   .append(label)
                   .toString();
    }

    /**
     * One label per resource id, in the same order. createResourceID sets it only in the branches
     * that list methods.
     */
    private String methNames[] = null;
    public String[] getMethNames() {
        return methNames;
    }

    public void setMethNames(String[] methNames) {
        this.methNames =  methNames;
    }

    private Object ResourceID;
    public Object getResourceID() {
		return ResourceID;
	}
    public void setResourceID(Object resourceID) {
		ResourceID = resourceID;
	}

    private String resourceId;
    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    private String RealmString;
    public String getRealmString() {
        return RealmString;
    }

    public void setRealmString(String realmString) {
        RealmString = realmString;
    }

    private String ATZProviderString;
    public String getATZProviderString() {
        return ATZProviderString;
    }
    public void setATZProviderString(String providerString) {
        ATZProviderString = providerString;
    }

    /**
     * Written by perform from createResourceID, so once perform gets that far it holds at least
     * one id, possibly an empty string. getPolicy reads it.
     */
    private String resourceIds[];
    public String[] getResourceIds() {
        return resourceIds;
    }

    public void setResourceIds(String resourceIds[]) {
        this.resourceIds = resourceIds;
    }

    /**
     * Authorization provider, set on the action before perform. getExtensionURL casts it to
     * DynamicMBeanWrapper, and every policy lookup in this class goes through it.
     */
    private DynamicMBean mProvider = null;
    public DynamicMBean getProvider() {
        return mProvider;
    }

    public void setProvider(DynamicMBean mProvider) {
        this.mProvider = mProvider;
    }

    /**
     * Realm used for the extension lookup and returned as the parent MBean for the dialog.
     */
    private DynamicMBean mRealm = null;
    public DynamicMBean getRealm() {
        return mRealm;
    }

    public void setRealm(DynamicMBean mRealm) {
        this.mRealm = mRealm;
    }

    protected String[] mBeanInstances = new String[0];
    public String[] getMBeanInstances() {
        return mBeanInstances;
    }

    public void setMBeanInstances(String[] mBeanInstances) {
        this.mBeanInstances = mBeanInstances;
    }

    protected String[] mBeanMethods = new String[0];
    public String[] getMBeanMethods() {
        return mBeanMethods;
    }

    public void setMBeanMethods(String[] mBeanMethods) {
        this.mBeanMethods = mBeanMethods;
    }

    public void setUrlPattern(String urlPattern) {
        this.urlPattern = urlPattern;
    }

    public String getUrlPattern() {
        return urlPattern;
    }

    /**
     * Builds the resource ids for the current component and forwards to the
     * matching policy, policy methods or role page.
     *
     * @param context  The ActionContext for this request.
     * @return         The corresponding Action.
     */
    public Action perform(ActionContext context) {
        // Stored first because findDisplayName and the rest of the request handling read through
        // pc.
        this.pc = context.getPageContext();
        DomainMBean activeDomain = Admin.getInstance().getActiveDomain();

        // Need to determine Filterable Methods for EJB Resources.
        if ((comp != null) && (comp instanceof EJBComponentMBean) && (this.mode.equals(MODE_POLICY_METHODS))) {
            // The excluded list must be filled before createResourceID runs, since
            // createEJBMethodList consults it while listing methods.
            setFilterableEJBResources((EJBComponentMBean) comp);
        }

        // The default realm of the active domain is used only as the scope of the role listing
        // below.
        RealmMBean realm =
                       activeDomain.getSecurityConfiguration().findDefaultRealm();

       // A comClass parameter replaces instName. When there is no component and the value begins
       // with 'COM:', this routes createResourceID to its COM branch.
       if (context.getPageContext().getRequest().getParameter("comClass") != null) {
            instName = context.getPageContext().getRequest().getParameter("comClass");
        }

		if (context.getPageContext().getRequest().getParameter("URLPattern") != null) {
            setUrlPattern(context.getPageContext().getRequest().getParameter("URLPattern"));
        }

        // Expression submitted with the request
        entitleExpression = context.getPageContext().getRequest().getParameter("Expression");

		Action action = null;

        Object RID = null;

        try {
			// createResourceID always returns a String[], so the cast holds. A branch with nothing
			// to build yields a one-element array holding an empty string.
			RID = createResourceID();
			resourceIds = (String[]) RID;
			// Only the first id is checked. A registered extension page for it takes over every
			// mode except MODE_ROLE, and this early return skips setting the submit_form attribute
			// at the end.
			String extensionURL = getExtensionURL(resourceIds[0]);
			if (extensionURL != null && !mode.equals(MODE_ROLE)) {
				return new ExtensionAction(extensionURL);
			} else if (mode.intValue() == MODE_POLICY.intValue() ||
				     mode.intValue() == MODE_JCOM.intValue()) {
				 action = new ForwardAction(createPolicyJspPage);
			} else if (mode.intValue() == MODE_ROLE.intValue()) {
					String createRolePage = createRoleJspPage;

					// Role mode hands off to ListRolesAction, scoped to the default realm and to
					// the first resource id. In branches whose list starts with ALL, that first id
					// is the ALL entry.
					ListRolesAction rolesAction = new ListRolesAction();
					rolesAction.setResourceID(resourceIds[0]);
					rolesAction.setScopeMBean(new DynamicMBeanWrapper(realm.
						wls_getObjectName()));
					rolesAction.setScopedComponent(this.getComponent());
					action = rolesAction;

			} else if (mode.intValue() == MODE_POLICY_METHODS.intValue()) {
                action = new ForwardAction(createPolicyMethodsJspPage);

            } else {
                action = new ForwardAction(createPolicyJspPage);
            }
        } catch (Exception e) {
                // Any failure while building ids is shown through ErrorAction instead of a page.
                // This includes a JMS destination that is neither a queue nor a topic.
                action = new ErrorAction(e);
        }

        // Set on every path that reaches here, the error path included.
        context.getPageContext().getRequest().setAttribute(
                                     "weblogic.console.submit_form","Mynull");
        return action;
    }

	/**
	 * Returns null unless both realm and provider are set. Both are cast to DynamicMBeanWrapper to
	 * read their object names, so any other DynamicMBean throws ClassCastException, which perform
	 * turns into ErrorAction.
	 */
	private String getExtensionURL(String policyResourceId) {
		if ((mRealm != null) && (mProvider != null)) {
			return ExtensionUtils.getExtensionForPolicy
				(
				((DynamicMBeanWrapper) mRealm).getObjectName(),
				((DynamicMBeanWrapper) mProvider).getObjectName(),
				policyResourceId,
				getCharset()
				);
		}

		return null;
	}

    /**
     * Builds the resource ids for the current component or, when there is
     * no component, for the instance name.
     */
    private Object createResourceID()
        throws MalformedURLException, Exception {

        // RID holds either one string or a String[], and the end of the method wraps a single
        // string into a one-element array. It stays empty when no branch applies, for example with
        // a plain ConfigurationMBean, or with no component and no instName.
        Object RID = "";
		String resourceId = "";

        // interfaces is only read in the JDBC-interface branch, and that branch is guarded by
        // comp != null, so it is never read while null. If comp implements no interface,
        // interfaces[0] throws.
        Class[] interfaces = null;
        if (this.comp != null) {
            interfaces = this.comp.getClass().getInterfaces();
        }

        // The instanceof tests run in this order and the first match wins. More specific types
        // must stay above ConfigurationMBean and above the interface-name JDBC test.
        if (this.comp instanceof EJBComponentMBean) {

            EJBComponentMBean comp = (EJBComponentMBean) this.comp;
            Method[] homeMethods = null;
            Method[] remoteMethods = null;
            Method[] localMethods = null;
            Method[] localHomeMethods = null;

            ArrayList methodTextList = new ArrayList();
            ArrayList resourceIDList = new ArrayList();
            Method[] currentMethods = null;

            // Each interface is asked for separately. One that fails leaves its array null, and
            // createEJBMethodList skips a null array.
            if (mode.intValue() == MODE_POLICY_METHODS.intValue()) {

                int size = 0;
                try {
                    homeMethods = comp.getMethods(instName,
                        "Home");
                    size += homeMethods.length;
                } catch (Exception e) {}
                try {
                    remoteMethods = comp.getMethods(instName,
                        "Remote");
                    size += remoteMethods.length;
                } catch(Exception e) {}
                try {
                    localMethods = comp.getMethods(instName,
                        "Local");
                    size += localMethods.length;
                } catch(Exception e) {}
                try {
                    localHomeMethods = comp.getMethods(instName,
                        "LocalHome");
                    size += localHomeMethods.length;
                } catch(Exception e) {}

            currentMethods = null;

            // Index 0 of both lists is the bean-wide resource, with null method, interface and
            // params. Labels and ids therefore stay paired by index from the start.
            methodTextList.add("ALL");
            EJBResource ejbAll = new EJBResource(
                comp.getApplication().getName(),
                comp.getName(),
                instName,
                null,
                null,
                null);
            resourceIDList.add(ejbAll.toString());
            // Only the bean-wide resource sets parentExpression; the per-method resources do not
            // touch it.
            findInheritedExpression(ejbAll);

            // Home methods
            createEJBMethodList(homeMethods, methodTextList, resourceIDList,
                comp, "Home", "HOME");

            // Remote methods
            createEJBMethodList(remoteMethods, methodTextList, resourceIDList,
                comp, "Remote", "REMOTE");

            // Local methods
            createEJBMethodList(localMethods, methodTextList, resourceIDList,
                comp, "Local", "LOCAL");

            // LocalHome methods
            createEJBMethodList(localHomeMethods, methodTextList, resourceIDList,
                comp, "LocalHome", "LOCAL HOME");

            }

            // Outside MODE_POLICY_METHODS the lists are still empty, so this builds the single
            // bean-wide id.
            if (methodTextList == null || methodTextList.size() == 0) {
                EJBResource ejbAll = new EJBResource(
                comp.getApplication().getName(),
                comp.getName(),
                instName,
                null,
                null,
                null);
                findInheritedExpression(ejbAll);
                RID = ejbAll.toString();

            }

            // In methods mode the paired lists become methNames and the id array. For example, two
            // home methods and one remote method, none excluded, give four entries with 'ALL'
            // first.
            if (mode.intValue() == MODE_POLICY_METHODS.intValue()) {
                setMethNames((String[]) methodTextList.toArray(
                    new String[methodTextList.size()]));

                RID = (String[]) resourceIDList.toArray(
                    new String[resourceIDList.size()]);
            }
        } else if (this.comp instanceof WebServiceComponentMBean) {

            WebServiceComponentMBean comp = (WebServiceComponentMBean) this.comp;
            // The context root is looked up before the mode is checked, so a failing lookup aborts
            // both modes.
            String contextRoot = getContextRoot(comp);
            String ops[] = null;

            if (mode.intValue() == MODE_POLICY_METHODS.intValue()) {

                WebServiceMBean[] allServices =
                    comp.findOrCreateWebDescriptor().getWebServices().getWebServices();

                WebServiceMBean selectedWebService = null;
                WebServiceMBean service = null;

                // snag the specific webservice
                for (int i = 0; i < allServices.length; i++ ) {
                    service = allServices[i];
                    // If several services share the name, the last one wins. If none matches, RID
                    // stays empty and methNames is set to null below.
                    if (service.getWebServiceName().equals(instName)) {
                        selectedWebService = allServices[i];
                    }
                }

                if (selectedWebService != null) {
                    OperationMBean[] opMB  = selectedWebService
                        .getOperations()
                        .getOperations();

                    // Slot 0 is 'ALL', and operation j goes to slot j+1, normalised by
                    // getMethodString into 'name(type,type)' form.
                    ops = new String[opMB.length + 1];
                    ops[0] = "ALL";

                    for (int j = 0; j < opMB.length; j++) {
                        ops[j + 1] = getMethodString(opMB[j].getMethod());
                    }

                    WebServiceResource myResources[] = new WebServiceResource[ops.length];
                    String myMethod;
                    String myParams[];

                    for (int j = 0; j < ops.length; j++) {
                        if (ops[j].equals("ALL")) {
                            myResources[j] = new WebServiceResource(comp
                                .getApplication()
                                .getName(),contextRoot,
                                instName,null,null);
                            findInheritedExpression(myResources[j]);
                            continue;
                        }

                        // The label text is split back into the name and the parameter types. For
                        // 'echo(int)' this gives 'echo' and {'int'}; for 'echo()' the params are
                        // null.
                        myMethod = getMethodName(ops[j]);
                        myParams = getParams(ops[j]);

                        myResources[j] = new WebServiceResource(comp
                            .getApplication()
                            .getName(),contextRoot,
                            instName,myMethod,myParams);
                    }

                    RID = new String[myResources.length];
                    for (int k = 0; k < myResources.length; k ++) {
                        ((String[])RID)[k] = myResources[k].toString();
                    }

                }
                setMethNames(ops);
            } else {
                WebServiceResource myResource = new WebServiceResource(comp
                    .getApplication()
                    .getName(),contextRoot,
                    instName,null,null);
                findInheritedExpression(myResource);
                RID = myResource.toString();

            }
        } else if (this.comp instanceof WebAppComponentMBean) {

            WebAppComponentMBean comp = (WebAppComponentMBean) this.comp;
            String[] theMethods = null;
            if (mode.intValue() == MODE_POLICY_METHODS.intValue()) {
                // Methods mode uses a fixed list of HTTP methods. Other modes leave theMethods
                // null and build one id for the whole URL pattern.
                theMethods = new String[4];
                theMethods[0] = "ALL";
                theMethods[1] = "POST";
                theMethods[2] = "GET";
                theMethods[3] = "DELETE";
                setMethNames(theMethods);
            }
            URLResource urlResource = null;

			if (theMethods == null || theMethods.length == 0) {
            urlResource = new URLResource(comp.getApplication().getName(),
                                          getContextRoot((WebAppComponentMBean)this.comp),
                                          urlPattern,
                                          null,
                                          null);
            findInheritedExpression(urlResource);
			RID = urlResource.toString();

			} else {

            URLResource resourceIDs[] = new URLResource[theMethods.length];
            for (int i = 0; i < theMethods.length; i++) {
                if (theMethods[i].equals("ALL")) {
                    // The ALL entry has a null method and is the only one here that fills
                    // parentExpression.
                    urlResource = new URLResource(comp.
                                                  getApplication().getName(),
                                                  getContextRoot((
                                                          WebAppComponentMBean)
                                                          this.comp),
                                                  urlPattern, null, null);
                    findInheritedExpression(urlResource);

                } else {

                    urlResource = new URLResource(comp.
                                                  getApplication().getName(),
                                                  getContextRoot((
                                                          WebAppComponentMBean)
                                                          this.comp),
                                                  urlPattern,
                                                  theMethods[i], null);
                }
                resourceIDs[i] = urlResource;
            }

            RID = new String[resourceIDs.length];
            for (int j = 0; j < resourceIDs.length; j++) {
                ((String[]) RID)[j] = resourceIDs[j].toString();
            }
        }
        } else if (this.comp instanceof ApplicationMBean) {

            ApplicationMBean comp = (ApplicationMBean) this.comp;
            ApplicationResource applicationResource = new ApplicationResource(comp.
                getName());
            findInheritedExpression(applicationResource);
            RID = applicationResource.toString();
        } else if (this.comp instanceof ConnectorComponentMBean) {

            ConnectorComponentMBean comp = (ConnectorComponentMBean) this.comp;
            String type= "";

            // The EIS type comes from the first connector pool runtime scoped to this component.
            // With no pool it stays empty.
            Collection pools = MBeans.
			    getMBeansScopedBy(this.comp,
				ConnectorConnectionPoolRuntimeMBean.class.getName());
			String appName = "";
			if (comp != null){
				if (comp.getApplication() != null){
				    appName = comp.getApplication().getName();
				}
            }
            // A missing or empty application name falls back to the fixed name WEBLOGIC_SHAREDAPP.
            if(appName == null || appName.length() == 0){
       	       	appName = "WEBLOGIC_SHAREDAPP";
            }
	    	if (pools.size() >= 1){
			ConnectorConnectionPoolRuntimeMBean pool =
			(ConnectorConnectionPoolRuntimeMBean)pools.iterator().next();
			type = pool.getConnectorEisType();
			}

            EISResource eisResource = new EISResource(
					appName,
                	comp.getName(), type);
            findInheritedExpression(eisResource);
            RID = eisResource.toString();

        } else if (this.comp instanceof JMSDestinationMBean) {

            JMSDestinationMBean comp = (JMSDestinationMBean) this.comp;
            String type;
            String[] theMethods = null;

            // Queues offer browse as well as send and receive; topics do not.
            if (comp instanceof JMSQueueMBean) {
                type = "queue";
                theMethods = new String[]{"ALL", "send", "receive", "browse"};
            } else if (comp instanceof JMSTopicMBean) {
                type = "topic";
                theMethods = new String[]{"ALL", "send", "receive"};
            } else {
                // Thrown out to perform, which shows it through ErrorAction.
                throw new InvalidParameterException
                    ("JMS Resource May only be of type topic or queue");
            }

            JMSResource JMSResources[] = null;

            if (mode.equals(MODE_POLICY_METHODS)) {
                setMethNames(theMethods);

                JMSResources = new JMSResource[theMethods.length];
                for (int i = 0; i < theMethods.length; i++) {
                    if (theMethods[i].equals("ALL")) {
                        JMSResources[i] = new JMSResource(null, type,
                                                          comp.getName(),
                                                          null);
                        findInheritedExpression(JMSResources[i]);
                    } else {
                        JMSResources[i] = new JMSResource(null, type,
                                                          comp.getName(),
                                                          theMethods[i]);
                    }
                }

                RID = new String[JMSResources.length];
                for (int j = 0; j < JMSResources.length; j++) {
                    ((String[]) RID)[j] = JMSResources[j].toString();
                }
            } else {

                JMSResource JMSResource = new JMSResource(null, type,
                    comp.getName(), null);
                RID = JMSResource.toString();
                findInheritedExpression(JMSResource);
            }

        } else if (this.comp instanceof JDBCPoolComponentMBean) {

            /* This case has to be before 'interfaces' since comp will be a JDBCConnectionPoolMBean and
             * will match the else if below.
             */
            String type = "ConnectionPool";
            // A pool that belongs to an application is scoped to that application's name;
            // otherwise the application part is null.
            ApplicationMBean wrkApp = ((JDBCPoolComponentMBean)this.comp).getApplication();
            String appName = null;
            if (wrkApp!=null) appName=wrkApp.getName();
            JDBCResource JDBCResources[] = null;
            if (mode.equals(MODE_POLICY_METHODS)) {
                // Same method list as the interface-based JDBC branch below, but with the
                // application name filled in.
                String[] theMethods = new String[]{"ALL", "reserve", "admin","shrink","reset"};
                setMethNames(theMethods);
                JDBCResources = new JDBCResource[theMethods.length];
                for (int i = 0; i < theMethods.length; i++) {
                    if (theMethods[i].equals("ALL")) {
                        JDBCResources[i] = new JDBCResource(appName,
                                                            null, type,
                                                            this.comp.getName(),
                                                            null);
                        findInheritedExpression(JDBCResources[i]);
                    } else {
                        JDBCResources[i] = new JDBCResource(appName,
                                                            null, type,
                                                            this.comp.getName(),
                                                            theMethods[i]);
                    }
                }
                RID = new String[JDBCResources.length];
                for (int j = 0; j < JDBCResources.length; j++) {
                    ((String[]) RID)[j] = JDBCResources[j].toString();
                }
            } else {
                JDBCResource JDBCResource = new JDBCResource(appName,
                    null, type, this.comp.getName(), null);
                findInheritedExpression(JDBCResource);
                RID = JDBCResource.toString();
            }

        } else if ((this.comp != null) && (interfaces[0].getName().indexOf("JDBC") >=
                                           0)) {

            /* Get the short name of interface. */
            int lastdot = interfaces[0].getName().lastIndexOf(".");
            // Only the first implemented interface is read. For
            // 'weblogic.management.configuration.JDBCMultiPoolMBean', the short name
            // 'JDBCMultiPoolMBean' maps to type MultiPool, and an unlisted name leaves the type
            // empty.
            String interfaceName = interfaces[0].getName().substring(lastdot + 1);
            String type = "";

            JDBCResource JDBCResources[] = null;
            if (interfaceName.equals("JDBCConnectionPoolMBean")) {
                type = "ConnectionPool";
            } else if (interfaceName.equals("JDBCMultiPoolMBean")) {
                type = "MultiPool";
            } else if (interfaceName.equals("JDBCDataSourceMBean") ||
                       interfaceName.equals("JDBCTxDataSourceMBean")) {
                type = "RmiDataSource";
            } else if (interfaceName.equals("JDBCDataSourceFactoryMBean")) {
                type = "JDBCDataSourceFactory";
            }
            if (mode.equals(MODE_POLICY_METHODS)) {
                String[] theMethods = new String[]{"ALL", "reserve", "admin", "shrink", "reset"};
                setMethNames(theMethods);
                JDBCResources = new JDBCResource[theMethods.length];
                for (int i = 0; i < theMethods.length; i++) {
                    if (theMethods[i].equals("ALL")) {
                        JDBCResources[i] = new JDBCResource(null, null, type,
                                                            this.comp.getName(),
                                                            null);
                        findInheritedExpression(JDBCResources[i]);
                    } else {
                        JDBCResources[i] = new JDBCResource(null, null, type,
                                                            this.comp.getName(),
                                                            theMethods[i]);
                    }
                }
                RID = new String[JDBCResources.length];
                for (int j = 0; j < JDBCResources.length; j++) {
                    ((String[]) RID)[j] = JDBCResources[j].toString();
                }
            } else {
                JDBCResource JDBCResource = new JDBCResource(null, null, type,
                    this.comp.getName(), null);
                findInheritedExpression(JDBCResource);
                RID = JDBCResource.toString();
            }
        } else if (this.comp instanceof ServerMBean) {
            // Server ids are always listed per method, whatever the mode, so methNames is set here
            // even outside MODE_POLICY_METHODS.
            String[] theMethods = new String[]{"ALL", "boot", "shutdown", "lock", "unlock"};
            setMethNames(theMethods);
            ServerResource serverResources[] = new ServerResource[theMethods.length];
            for (int i = 0; i < theMethods.length; i++) {
                if (theMethods[i].equals("ALL")) {
                    serverResources[i] = new ServerResource(null, this.comp.
                        getName(), null);
                    findInheritedExpression(serverResources[i]);
                } else {
                    serverResources[i] = new ServerResource(null, this.comp.
                        getName(), theMethods[i]);
                }
            }

            RID = new String[serverResources.length];
            for (int j = 0; j < serverResources.length; j++) {
                ((String[]) RID)[j] = serverResources[j].toString();
            }
     } else if (this.comp instanceof ConfigurationMBean) {
            // Do nothing for config mbeans since no resources for them

        } else if ((this.comp == null) && (instName != null)) {
            // Start to handle when component is null!


            resourceId = "";
            // With no component, instName itself names the resource through its prefix.
            if (instName.startsWith("JNDI:")) {
                // The JNDI name after the five-character prefix is split into path parts, using
                // the characters of DEFAULT_SEPARATORS as delimiters.
                String jndiTree[] = StringUtils.splitCompletely(instName.substring(
                    5),
                    this.DEFAULT_SEPARATORS);
                String[] theMethods = new String[]{"ALL", "lookup",
                                          "modify",
                                          "list"};
                setMethNames(theMethods);
                JNDIResource jndiResources[] = new JNDIResource[theMethods.length];
                for (int i = 0; i < theMethods.length; i++) {
                    if (theMethods[i].equals("ALL")) {
                        jndiResources[i] = new JNDIResource(null, jndiTree,
                            null);
                        findInheritedExpression(jndiResources[i]);
                    } else {
                        jndiResources[i] = new JNDIResource(null, jndiTree,
                                                            theMethods[i]);
                        // Each method-specific id also appends its ancestor policy to
                        // inheritedExpression, so one pass with three methods adds three segments,
                        // each led by ';'.
                        buildInheritedExpressions(jndiResources[i]);
                    }
                }

                RID = new String[jndiResources.length];
                for (int j = 0; j < jndiResources.length; j++) {
                    ((String[]) RID)[j] = jndiResources[j].toString();
                }

            } else if (instName.startsWith("COM:")) {
                String methName;
                COMResource comResource = null;

                // Drops the four-character 'COM:' prefix.
                methName = instName.substring(4, instName.length());

                // A wildcard is cut off together with the character before it: 'pkg.Class.*' has
                // '*' at index 10, so substring(0, 9) gives 'pkg.Class'.
                if (methName.indexOf("*",0) == -1){
                   comResource = new COMResource(null, methName);
                 }
                else {
                   comResource = new COMResource(null,
                                methName.substring(0, methName.lastIndexOf("*") - 1));
                  }
                RID = comResource.toString();

            } else if (instName.startsWith(ROOT_LEVEL_DESIGNATOR)) {
                String designator = instName.substring(
                    ROOT_LEVEL_DESIGNATOR.length() + 1);
                Resource resource = null;

                // Six designators build a single type-wide resource with all fields null. JNDI,
                // SERVER and ADMIN build per-method arrays instead, and an unknown designator
                // leaves RID empty.
                if (designator.equalsIgnoreCase("WEB")) {
                    resource = new URLResource(null, null, null, null, null);
                } else if (designator.equalsIgnoreCase("EJB")) {
                    resource = new EJBResource(null, null, null, null,
                                               null, null);
                } else if (designator.equalsIgnoreCase("WSS")) {
                    resource = new WebServiceResource(null, null, null, null,
                        null);
                } else if (designator.equalsIgnoreCase("JDBC")) {
                    resource = new JDBCResource(null, null, null, null, null);
                } else if (designator.equalsIgnoreCase("EIS")) {
                    resource = new EISResource(null, null, null);
                } else if (designator.equalsIgnoreCase("JNDI")) {
                    String[] theJndiMethods = new String[]{
                                              "ALL",
                                              "lookup",
                                              "modify",
                                              "list"};
                    setMethNames(theJndiMethods);
                    JNDIResource jndiResources[] = new JNDIResource[
                        theJndiMethods.length];
                    for (int i = 0; i < theJndiMethods.length; i++) {
                        if (theJndiMethods[i].equals("ALL")) {
                            jndiResources[i] = new JNDIResource(null, null,
                                null);
                            findInheritedExpression(jndiResources[i]);
                        } else {
                            jndiResources[i] = new JNDIResource(null, null,
                                theJndiMethods[i]);
                        }
                    }

                    RID = new String[jndiResources.length];
                    for (int j = 0; j < jndiResources.length; j++) {
                        ((String[]) RID)[j] = jndiResources[j].toString();
                    }

                } else if (designator.equalsIgnoreCase("JMS")) {
                    resource = new JMSResource(null, null, null, null);

                } else if (designator.equalsIgnoreCase("SERVER")) {
                    String[] theServerMethods = new String[]{"ALL", "boot",
                                                "shutdown", "lock", "unlock"};
                    setMethNames(theServerMethods);
                    ServerResource serverResources[] = new ServerResource[
                        theServerMethods.length];
                    for (int i = 0; i < theServerMethods.length; i++) {
                        if (theServerMethods[i].equals("ALL")) {
                            serverResources[i] = new ServerResource(null, null,
                                null);
                            findInheritedExpression(serverResources[i]);
                        } else {
                            serverResources[i] = new ServerResource(null, null,
                                theServerMethods[i]);
                        }
                    }
                    RID = new String[serverResources.length];
                    for (int j = 0; j < serverResources.length; j++) {
                        ((String[]) RID)[j] = serverResources[j].toString();
                    }
                } else if (designator.equalsIgnoreCase("ADMIN")) {
                    // ADMIN has no ALL entry: index 0 is the user lockout resource and index 1 is
                    // identity assertion, so methNames and ids pair by index from 0.
                    String[] theAdminMethods = new String[]{
                                               "unlockuser",
                                               "assertIdentity"
                                               };

                    setMethNames(theAdminMethods);
                    AdminResource adminResources[] = new AdminResource[
                        theAdminMethods.length];
                    for (int i = 0; i < theAdminMethods.length; i++) {
                        if (theAdminMethods[i].equals("unlockuser")) {
                            adminResources[i] = new AdminResource(
                                "UserLockout",
                                null, null);
                            findInheritedExpression(adminResources[i]);
                        }
                        else if (theAdminMethods[i].equals("assertIdentity")) {
                            adminResources[i] = new AdminResource(
                                "IdentityAssertion",
                                null, null);
                        }
                        // Runs for both admin resources, so one pass adds two segments to
                        // inheritedExpression, while only the lockout resource sets
                        // parentExpression.
                        buildInheritedExpressions(adminResources[i]);
                      }

                    RID = new String[adminResources.length];
                    for (int j = 0; j < adminResources.length; j++) {
                        ((String[]) RID)[j] = adminResources[j].toString();
                    }
                }
                // Wraps the single type-wide resource. The array-building designators leave
                // resource null and keep the RID they built.
                if (resource != null) {
                    findInheritedExpression(resource);
                    RID = resource.toString();
                }
           }
        }

        // Callers cast the result to String[], so a single id is wrapped in a one-element array.
        if (RID instanceof String[]) {
            return (RID);
        } else {
            return new String[] { (String) RID };
        }
    }

    /**
     * Returns the text before the first '(', or the whole text when there is none. 'echo(int)'
     * gives 'echo', and null gives null.
     */
    private String getMethodName(String methString) {
        String mName = null;
        boolean delimMode = true; //send tokens back
        if (methString == null) return methString;
        StringTokenizer st = new StringTokenizer(methString, "(", delimMode);
        try {
           mName = st.nextToken();
        } catch (NoSuchElementException e) {
          mName = methString; //no params
        }
        return mName;
    }

    /**
     * Returns the parameter type names between the parentheses, or null when there are none. For
     * 'echo(java.lang.String,int)' the tokens are 'echo', '(', 'java.lang.String', ',', 'int',
     * ')', and the result is {'java.lang.String','int'}.
     */
    private String[] getParams(String methString) {
        boolean delimMode = true; //send tokens back
        if (methString == null) return null;

        int arrLimit = 5;
        String[] params = new String[arrLimit];
        int count = 0;

        StringTokenizer st = new StringTokenizer(methString, "(", delimMode);
        String temp = null;
        try {
            // Reads the name, then the '(' itself. Text with no '(' runs out of tokens here and
            // yields null.
            temp = st.nextToken("(");
            temp = st.nextToken(); //skip over "("
        } catch (NoSuchElementException e) {
            return null;
        }

        try {
            // nextToken never returns null, so the loop ends only when the tokenizer runs out and
            // throws NoSuchElementException, caught below. The delimiters switch to ',' and ')',
            // so each type comes back as one token.
            while ((temp = st.nextToken(",)")) != null) {
               if (temp.equals(","))
                   continue;
               if (temp.equals(")"))
                   continue;

               // The buffer starts with five slots and grows by five when full, so a sixth
               // parameter triggers a copy into a ten-slot array.
               if (count < arrLimit) {
                   params[count] = new String(temp);
                   count++;
               } else {
                   String[] tempArray = new String[arrLimit + 5];
                   for (int j = 0; j < arrLimit; j++) {
                       tempArray[j] = new String(params[j]);
                   }
                   params = tempArray;
                   arrLimit = arrLimit + 5;
                   params[count] = new String(temp);
                   count++;
               }
            }
       } catch (NoSuchElementException e) {
       }

       // An empty list such as 'echo()' also gives null, the same as text with no parentheses.
       if (count == 0) return null;

       String[] retArray = new String[count];
       for (int j = 0; j < count; j++) {
           retArray[j] = new String(params[j]);
       }
       return retArray;

    }

    private String createRealmString() {

        String realmName = "REALM";

        if (this.comp instanceof EJBComponentMBean) {

        }
        else if (this.comp instanceof WebAppComponentMBean) {

        } else if (this.comp instanceof ConnectorComponentMBean) {

        }
        else {

        }
        return realmName;
    }

    private String createATZProviderString() {

      String ATZProviderName = "ATZ";

        if (this.comp instanceof EJBComponentMBean) {

        } else if (this.comp instanceof WebAppComponentMBean) {

        } else if (this.comp instanceof ConnectorComponentMBean) {

        }
        else {

        }
        return ATZProviderName;
    }

    private String[] getTokens(String delimitedString,String delimiters){

      StringTokenizer st = new StringTokenizer(delimitedString,delimiters);
      String[] tokens = new String[st.countTokens()];
      int i = 0;
      while (i < tokens.length) {
          tokens[i] = st.nextToken();
          i++;
      }
      return tokens;
    }

    /**
     * Page-facing name for the provider's current policy on the resource ids.
     */
    public String getExpression() {
        return getPolicy();
     }

    /**
     * Asks the provider for the policy of each id. With one id the answer is returned as given,
     * '{}' included, and any error gives ''. With several ids, missing or '{}' policies become ''
     * and all are joined by ';', so ids with policies 'A', none and '{}' give 'A;;'. The local
     * entitleExpression hides the field of the same name, which is not read here.
     */
    private String getPolicy() {
        String entitleExpression = "";
        String defaultExpression = "";
        String collectedExpression = "";

        try {
        // resourceIds is set only by perform or setResourceIds. If it is still null, the
        // NullPointerException is caught and '' is returned.
        if (resourceIds.length == 1) {
            entitleExpression = Security.getPolicy(mProvider,resourceIds[0]);

        } else {
            for (int i = 0; i < resourceIds.length; i++) {
                defaultExpression = "";
                try {
                    entitleExpression = Security.getPolicy(mProvider,resourceIds[i]);
                } catch (Exception e) {
                    entitleExpression = "";
                }
                if (entitleExpression == null || entitleExpression.equals("{}")) {
                    entitleExpression = "";
                }
               collectedExpression = (i > 0) ? (collectedExpression + ";" + entitleExpression) : entitleExpression;
            }
            entitleExpression = collectedExpression;
        }
        } catch (Exception e) {
                entitleExpression = "";
        }


        return entitleExpression;

    }

  /**
   * Walks up the parent chain, starting from the resource's parent, and stops at the first
   * ancestor for which the provider returns a policy without throwing. That policy, with '{}'
   * turned into '', goes to parentExpression; '' is stored when no ancestor has one. The
   * resource's own policy is never read here.
   */
  private void findInheritedExpression(Resource selResource){
      Resource iterator = selResource.getParentResource();
      String entitleExpression = null;
      while (iterator != null){
            try {
               // A throw means that ancestor has no policy, so the walk moves up. A returned null
               // also stops the walk and leads to ''.
               entitleExpression = Security.getPolicy(mProvider, iterator.toString());
               break;
            }
            catch (Exception e) {
            // this mean policy does not exists on this resource
            }
            iterator = iterator.getParentResource();
      }
      if (entitleExpression != null ) {
         if (entitleExpression.equals("{}")){
              entitleExpression = "";
         }
         setParentExpression(entitleExpression);
     } else {
         setParentExpression("");
     }
  }

  public String getHelpPath() {
        return "tabhelp/index.html?security_policy.html";
  }

 /**
  * Compares by resource string, so any EJBResource whose string equals an excluded one's matches.
  * A null resource is never filterable.
  */
 private boolean isFilterable(EJBResource ejbResource) {
      boolean isfilterable = false;
      if (ejbResource != null) {
           isfilterable = filterableList.contains(ejbResource.toString());
      }
      return isfilterable;
   }

 /**
  * Fills filterableList from the excluded EJB resources of the component's config MBean on the
  * active server. The flag is set before the work, so a failure is printed and not retried for
  * this instance. An empty active server name leaves the list empty.
  */
 private void setFilterableEJBResources(EJBComponentMBean ejbMbean) {
    if (filterableListInitialized == true) {
        return;
    }
    filterableListInitialized = true;

    try {
       Admin.getInstance().getAdminMBeanHome();
       if (!Security.getActiveServerName(ejbMbean).equals("")) {
        EJBComponentMBean bean = (EJBComponentMBean) Security.getConfigMBean(ejbMbean,
                                                          "EJBComponent");


        if (bean != null) {


           List exResources = bean.getExcludedEJBResources();
           for (int cnt=0; cnt < exResources.size(); cnt++) {
                // Each entry must be an EJBResource. The list stores their strings so that
                // isFilterable can compare by text.
                EJBResource ejbr = (EJBResource)exResources.get(cnt);
                String resourceString = new String(ejbr.toString());
                filterableList.add((Object) resourceString);
           }
        }
       }
   }
		catch (Exception e) {
                     e.printStackTrace();
		}
}

private void setHosts(String hostList) {
	StringTokenizer st = new StringTokenizer(hostList,COMMA);
	hosts = new String[st.countTokens()];

	int i = 0;
	while (st.hasMoreTokens()) {
		hosts[i] = st.nextToken();
		i++;
	}
}

/**
 * Resolves the config MBean for the component through Security.getConfigMBean and returns the
 * context root of its web application runtime. Errors propagate to createResourceID and then to
 * perform's ErrorAction.
 */
private String getContextRoot(
    WebAppComponentMBean webAppComponentMB)  throws Exception {
  WebAppComponentMBean current = (WebAppComponentMBean)
                         Security.getConfigMBean(webAppComponentMB,
                                                 "WebAppComponent");
	return current.getWebAppComponentRuntime().getContextRoot();
}
/**
 * Same lookup for a web service component, which also reads the context root from its web
 * application runtime.
 */
private String getContextRoot(
    WebServiceComponentMBean webServiceComponentMB)  throws Exception {
  WebServiceComponentMBean current = (WebServiceComponentMBean)
                         Security.getConfigMBean(webServiceComponentMB,
                                                 "WebServiceComponent");
	return current.getWebAppComponentRuntime().getContextRoot();
}

/**
 * Renders the parameter types as '(type,type)'. A method taking String and int[] gives
 * '(java.lang.String,int[])', and one with no parameters gives '()'.
 */
private String getEJBMethodParams(Method meth) {
        StringBuffer sb = new StringBuffer();

        //Append method argument type names within parentheses.
        sb.append('(');
        Class[] pTypes = meth.getParameterTypes();
        for (int i = 0; i < pTypes.length; ++i) {
            if (i > 0)
                sb.append(',');

            Class temp = pTypes[i];
            sb.append(getTypeName(temp));
        }
        sb.append(')');
        return sb.toString();
        }

/**
 * Appends one label and one id per method of one EJB interface, keeping both lists the same
 * length. The label is 'name(types) - TEXT', such as 'create(java.lang.String) - HOME', and the id
 * is the EJBResource for that method, interface and type names. Methods on the excluded list are
 * left out of both lists.
 */
private void createEJBMethodList(Method[] methodArray, ArrayList methodTextList, ArrayList resourceIDList,EJBComponentMBean ejbComp, String interfaceType, String interfaceTypeText) {
      // A null array means that interface could not be read, so it contributes nothing.
      if (methodArray == null) return;
      String methodName, ejbMethodParams, methodText;

      for (int i = 0; i < methodArray.length; i++) {
             methodName = methodArray[i].getName();
             ejbMethodParams = getEJBMethodParams(methodArray[i]);
             methodText = methodName + ejbMethodParams;

            String[] params = null;
            Class[] methodParams = methodArray[i].getParameterTypes();
 		    // Uses getTypeName so the id spells array types as 'int[]', the same way the label
 		    // does.
 		    params = new String[methodParams.length];
            for (int k = 0; k < methodParams.length; k++) {
                params[k] = getTypeName(methodParams[k]);
            }
			EJBResource ejbResource = null;
            ejbResource = new EJBResource(
                                    ejbComp.getApplication().getName(),
                                    ejbComp.getName(),
                                    instName,
                                    methodName,
                                    interfaceType,
                                    params);
            if (isFilterable(ejbResource) == false){
                methodTextList.add(methodText + " - " + interfaceTypeText);
                resourceIDList.add(ejbResource.toString());
            }
       }
}
//=================================
// SecurityDialogAction interface
//=================== =============
   public LWTableData getObject() {
       return null;
   }

    public void setObject(
        LWTableData object) {
   }

   /**
    * Always reports a create dialog, whose MBean class is the policy type and whose parent is the
    * realm set on this action.
    */
   public boolean isCreate() {
        return true;
   }

   public String getCreateName() {
        return null;
   }

   public String getMBeanClass() {
        return "weblogic.management.security.Policy";
   }

   public DynamicMBean getParentMBean() {
        return getRealm();
   }

   /**
    * Action run when the dialog is confirmed. The caller sets it, and so does the cancel action
    * below; this class only stores them.
    */
   private RequestableAction mContinueAction;
   public RequestableAction getContinueAction() {
        return mContinueAction;
   }

    public void setContinueAction(
        RequestableAction continueAction) {
        mContinueAction = continueAction;
   }

   private RequestableAction mCancelAction;
   public RequestableAction getCancelAction() {
        return mCancelAction;
   }

    public void setCancelAction(
        RequestableAction cancelAction) {
        mCancelAction = cancelAction;
   }

   public DynamicMBean getMBean() {
        return null;
   }

   public String getMessage() {
       return null;
   }

   public void setMessage(String message) {
   }

   /**
    * Delimiters that split a JNDI name into path parts in the JNDI branch of createResourceID.
    */
   private String DEFAULT_SEPARATORS = "./";

   private String mSelectedMethod = "";
    public void setSelectedMethod(String mSelectedMethod) {
        this.mSelectedMethod = mSelectedMethod;
    }

    public String getSelectedMethod() {
        return this.mSelectedMethod;
    }

  /**
   * Returns the source-style name of a type. Arrays become the element type followed by one '[]'
   * per dimension, so int[][] gives 'int[][]' instead of '[[I'; other types use getName. Any error
   * while unwrapping falls back to getName.
   */
  static String getTypeName( Class clazz )
  {
      if ( clazz.isArray() ) {
	try
	{
	    Class componentClass = clazz;
	    int  dims = 0;
	    while ( componentClass.isArray() ) {
		componentClass = componentClass.getComponentType();
		dims+=1;
	    }
	    
	    StringBuffer typeName = new StringBuffer();
	    typeName.append(componentClass.getName());
	    for (int i = 0; i < dims; i++ ) {
		typeName.append("[]");
	    }
	    return typeName.toString();
	} 
	catch( Throwable ignore )
	  {
	    /* 
	     * Do nothing here. If there's a problem constructing the name, 
	     * get the default name at the end of this method.
	     */
	    ;
	}	  
    }
    return clazz.getName();
  }
  
  /**
   * Normalises a signature to 'name(type,type)'. Each parameter is trimmed, and a JVM array
   * descriptor such as '[Ljava.lang.Object;' becomes 'java.lang.Object[]'. A signature with no '('
   * or no closing ')' gets '()' appended as is, so 'echo' gives 'echo()'.
   */
  private String getMethodString(String methodSignature) {

    StringBuffer methodString = new StringBuffer();
    int startParams = methodSignature.indexOf('(');
    if(startParams == -1) {
      return methodSignature+"()";
    }
    int endParams = methodSignature.indexOf(')',startParams);
    if(endParams == -1) {
      return methodSignature+"()";
    }
    methodString.append(methodSignature.substring(0,startParams));
    methodString.append('(');
    String paramList = methodSignature.substring(startParams+1,endParams); 
    StringTokenizer paramTokens = new StringTokenizer(paramList,",");
    while (paramTokens.hasMoreTokens()) {
      String param = paramTokens.nextToken().trim();
      // Only one-dimensional object arrays are rewritten; '[I' or '[[L...' stay as written.
      if(param.startsWith("[L")) {
        param = param.substring(2,param.length()-1) + "[]"; 
      }
      // Parameters are separated by commas, so "m(a,b)" stays "m(a,b)".
      // getParams then reads them back as separate parameters.
      methodString.append(param);
      if (paramTokens.hasMoreTokens()) {
        methodString.append(',');
      }
    }
    methodString.append(')');
    return methodString.toString();
  }

  /**
   * Builds the ids again without storing them in resourceIds. It has the same side effects:
   * methNames and parentExpression can be replaced, and inheritedExpression grows.
   */
  public String[] getResources() throws Exception {
    return (String[])createResourceID();
  }

  public String getInheritedExpression() {
    return inheritedExpression;
  }

  /**
   * Same parent walk as findInheritedExpression, but it appends instead of replacing. Each call
   * adds ';' and the found policy, or '' when there is none or it is '{}'. Starting from null, a
   * call that finds 'A' followed by one that finds nothing gives ';A;'.
   */
  private void buildInheritedExpressions(Resource selResource){
      Resource iterator = selResource.getParentResource();
      String entitleExpression = null;
      while (iterator != null){
            try {
               entitleExpression = Security.getPolicy(mProvider, iterator.toString());
               break;
            }
            catch (Exception e) {
            // this mean policy does not exists on this resource
            }
            iterator = iterator.getParentResource();
      }
      if (entitleExpression == null ) {
         entitleExpression = "";
      } else {
          if (entitleExpression.equals("{}")){
              entitleExpression = "";
		  }
     }

     inheritedExpression = (inheritedExpression != null) ? (inheritedExpression + ";" + entitleExpression) : (";" + entitleExpression);
  }
}
