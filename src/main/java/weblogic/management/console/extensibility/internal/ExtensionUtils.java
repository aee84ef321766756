/*
 * Turns an MBean, or a realm, provider and name, into the console dialog URL that a registered
 * security extension supplies. Each getExtensionFor method fetches the extensions of
 * SecurityExtension or SecurityExtensionV2 from ExtensionRegistry.searchForExtensions. It asks
 * them in turn and keeps the first non-null path. That path gets a leading slash, then the
 * extension's web app context path unless it already holds "//", then "?" and a query string built
 * by RequestParams from the non-null arguments and the help topic. The two getDialogPathFor
 * methods check that an MBean wraps a security provider and then delegate to
 * getExtensionForProvider. The MBean server and the two extension Class objects are cached in
 * static fields that every method shares.
 */
package weblogic.management.console.extensibility.internal;

import java.util.Collection;
import java.util.Iterator;

import javax.management.ObjectName;
import javax.management.modelmbean.ModelMBeanInfo;
import javax.servlet.ServletContext;

import weblogic.management.Admin;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.console.extensibility.Extension;
import weblogic.management.console.extensibility.SecurityExtension;
import weblogic.management.console.extensibility.SecurityExtensionV2;
import weblogic.management.console.utils.DynamicMBeanWrapper;
import weblogic.management.console.utils.RequestParams;
import weblogic.management.console.utils.Security;
import weblogic.servlet.internal.WebAppServletContext;

/***
 *  This class contains utility methods for using Extensions.
 *  It builds the dialog paths, with their query strings, that
 *  registered security extensions supply for providers, users,
 *  groups, roles, policies and credentials.
 */
public class ExtensionUtils
{
    private static final boolean VERBOSE = false;
    /**
     * Remote MBean server, filled by the first getRMBS call and reused by every later one.
     */
    private static RemoteMBeanServer rmbs  = null;

    /**
     * Fetches the server from the admin MBean home only while the cache is null, so later calls
     * return the same instance.
     */
    private static RemoteMBeanServer getRMBS() {
        if (rmbs == null) {
            rmbs = Admin.getInstance().getAdminMBeanHome().getMBeanServer();
        }
        return rmbs;
    }


    /**
     * Registry search key for the first-generation security extensions, loaded by loadClass on the
     * first lookup that needs it.
     */
    private static Class securityExtensionClass   = null;
    /**
     * Search key for the credential lookups, cached apart from the first key so only
     * SecurityExtensionV2 implementations are found.
     */
    private static Class securityExtensionV2Class = null;


/**
 * Reads the MBean's interface class name and its Realm attribute from the MBean server, then
 * passes realm, class name, the MBean's own object name and ifc as help topic to
 * getExtensionForProvider. Returns null when the MBean is not a DynamicMBeanWrapper, the class is
 * not a provider, no extension answers, or any Exception is thrown; exceptions are printed, not
 * rethrown.
 */
public static
String getDialogPathFor (Object owner, Object mbean, String ifc)
{
    String dialogPath = null;

    try {
        if (!(mbean instanceof DynamicMBeanWrapper)) return null;
        ObjectName oname = ((DynamicMBeanWrapper)mbean).getObjectName();

        // The interface class name comes from the descriptor field "interfaceclassname" of the
        // model MBean info; if the info is not a ModelMBeanInfo, the cast fails into the catch
        // below and the method returns null.
        String className = (String)
            ((ModelMBeanInfo)getRMBS()
                .getMBeanInfo(oname))
                    .getMBeanDescriptor()
                        .getFieldValue("interfaceclassname");

        if (!Security.isProvider(className)) return null;

        // The provider's Realm attribute becomes the realmName argument, so the dialog gets both
        // the realm and the provider object name.
        ObjectName realm = (ObjectName) getRMBS().getAttribute(oname, "Realm");

        // Here ifc is passed in the helpTopic position, so it reaches toQueryString rather than
        // any extension.
        dialogPath = getExtensionForProvider(realm, className, oname, ifc);
        if (dialogPath == null) return null;

    } catch (Exception e) { e.printStackTrace(); }

    return dialogPath;
}


/**
 * Unlike the three-argument form, ifc is taken as the class name and no MBean attributes are read.
 * The wrapper's own object name goes in as realmName, with provider and help topic null. For a
 * realm R and ifc X the query then carries only realmObjectName=R and className=X.
 */
public static
String getDialogPathFor (Object mbean, String ifc)
{
    String dialogPath = null;

    try {
        if (!(mbean instanceof DynamicMBeanWrapper)) return null;
        ObjectName oname = ((DynamicMBeanWrapper)mbean).getObjectName();
        String className = ifc;

        if (!Security.isProvider(className)) return null;

        // Null provider name and help topic mean the extension is asked about the class in the
        // realm alone, and no objectName parameter is added.
        dialogPath = getExtensionForProvider(oname,
                                             className,
                                             null,
                                             null);

        if (dialogPath == null) return null;

    } catch (Exception e) { e.printStackTrace(); }

    return dialogPath;
}



/**
 * Asks each registered SecurityExtension in collection order, and the first non-null path wins;
 * later extensions are not consulted. Example: an extension returns "dialogs/p.jsp" from a web app
 * whose context path is "/ext". That gives "/dialogs/p.jsp", then "/ext/dialogs/p.jsp", then
 * "/ext/dialogs/p.jsp?" plus the query. A returned "//host/p.jsp" already starts with "/" and
 * holds "//", so only the query is appended.
 */
public static
String getExtensionForProvider
 (ObjectName realmName,
  String className,
  ObjectName providerName,
  String helpTopic)
{
    // The Class is loaded once and stored by the assignment inside the conditional; if the class
    // cannot be found, loadClass throws NoClassDefFoundError and the field stays null, so the next
    // call tries again.
    Collection cc = ExtensionRegistry.searchForExtensions
                    (securityExtensionClass == null
                     ?
                     securityExtensionClass =
                     loadClass("weblogic.management.console.extensibility.SecurityExtension")
                     :
                     securityExtensionClass);

    for (Iterator i = cc.iterator(); i.hasNext(); ) {
        // The cast relies on the registry returning only instances of the searched type.
        SecurityExtension ext =  (SecurityExtension)i.next();
        // ask the extension for a dialog path
        String dialogPath = ext.getExtensionForProvider(realmName,
                                                        className,
                                                        providerName);

        if (dialogPath != null) {

            // The path gets a leading '/' if it lacks one, and the
            // extension's servlet context path is prepended unless
            // the path already contains "//".

            // prepend "/" if missing
            if (!dialogPath.startsWith("/")) {
                dialogPath = "/" + dialogPath;
            }
            // prepend context path of servlet if missing
            if (dialogPath.indexOf("//") < 0) {
                // The extension must also be an Extension whose servlet context is a
                // WebAppServletContext; a failing cast is not caught here and reaches the caller.
                ServletContext ctx = ((Extension)ext).getServletContext();
                dialogPath =
                    ((WebAppServletContext)ctx).getContextPath() +
                    dialogPath;
            }
            // build the query string
            String q   = null;
            // Parameters are added in a fixed order and each null argument is left out; here the
            // provider goes under "objectName", whereas the other lookups use
            // "providerObjectName".
            RequestParams params = new RequestParams();
            if (realmName != null) {
                params.add("realmObjectName",
                           realmName.toString());
            }
            if (className != null) {
                params.add("className", className);
            }
            if (providerName != null) {
                params.add("objectName", providerName.toString());
            }
            q = params.toQueryString(helpTopic);

            // "?" is appended whatever toQueryString returns.
            dialogPath = dialogPath + "?" + q;

            return dialogPath;
        }
    }

    // Reached when no extension is registered or every extension returns null.
    return null;
}


/**
 * Same lookup and path handling as getExtensionForProvider, but the extension is asked about a
 * user. The query carries realmObjectName, providerObjectName and userName, each only when
 * non-null, plus the help topic.
 */
public static
String getExtensionForUser
 (ObjectName realmName,
  ObjectName providerName,
  String userName,
  String helpTopic){

    Collection cc = ExtensionRegistry.searchForExtensions
                    (securityExtensionClass == null
                     ?
                     securityExtensionClass =
                     loadClass("weblogic.management.console.extensibility.SecurityExtension")
                     :
                     securityExtensionClass);

    for (Iterator i = cc.iterator(); i.hasNext(); ) {
        SecurityExtension ext =  (SecurityExtension)i.next();
        // ask the extension for a dialog path
        String dialogPath = ext.getExtensionForUser(realmName,
                                                    providerName,
                                                    userName);

        if (dialogPath != null) {

            // The path gets a leading '/' if it lacks one, and the
            // extension's servlet context path is prepended unless
            // the path already contains "//".

            // prepend "/" if missing
            if (!dialogPath.startsWith("/")) {
                dialogPath = "/" + dialogPath;
            }
            // prepend context path of servlet if missing
            if (dialogPath.indexOf("//") < 0) {
                // Same context-path rule as for providers: a path already containing "//" keeps no
                // context prefix.
                ServletContext ctx = ((Extension)ext).getServletContext();
                dialogPath =
                    ((WebAppServletContext)ctx).getContextPath() +
                    dialogPath;
            }
            // build the query string
            String q   = null;
            RequestParams params = new RequestParams();
            if (realmName != null) {
                params.add("realmObjectName",
                           realmName.toString());
            }
            if (providerName != null) {
                params.add("providerObjectName", providerName.toString());
            }
            if (userName != null) {
                params.add("userName", userName);
            }
            q = params.toQueryString(helpTopic);

            dialogPath = dialogPath + "?" + q;

            return dialogPath;
        }
    }

    return null;
}



/**
 * Same lookup and path handling as the user case, with the group name sent as "groupName"; the
 * first extension with a non-null path decides the result.
 */
public static
String getExtensionForGroup
 (ObjectName realmName,
  ObjectName providerName,
  String groupName,
  String helpTopic){

    Collection cc = ExtensionRegistry.searchForExtensions
                    (securityExtensionClass == null
                     ?
                     securityExtensionClass =
                     loadClass("weblogic.management.console.extensibility.SecurityExtension")
                     :
                     securityExtensionClass);

    for (Iterator i = cc.iterator(); i.hasNext(); ) {
        SecurityExtension ext =  (SecurityExtension)i.next();
        // ask the extension for a dialog path
        String dialogPath = ext.getExtensionForGroup(realmName,
                                                     providerName,
                                                     groupName);

        if (dialogPath != null) {

            // The path gets a leading '/' if it lacks one, and the
            // extension's servlet context path is prepended unless
            // the path already contains "//".

            // prepend "/" if missing
            if (!dialogPath.startsWith("/")) {
                dialogPath = "/" + dialogPath;
            }
            // prepend context path of servlet if missing
            if (dialogPath.indexOf("//") < 0) {
                // A cast failure here propagates, because this method has no catch.
                ServletContext ctx = ((Extension)ext).getServletContext();
                dialogPath =
                    ((WebAppServletContext)ctx).getContextPath() +
                    dialogPath;
            }
            // build the query string
            String q   = null;
            RequestParams params = new RequestParams();
            if (realmName != null) {
                params.add("realmObjectName",
                           realmName.toString());
            }
            if (providerName != null) {
                params.add("providerObjectName", providerName.toString());
            }
            if (groupName != null) {
                params.add("groupName", groupName);
            }
            q = params.toQueryString(helpTopic);

            dialogPath = dialogPath + "?" + q;

            return dialogPath;
        }
    }

    return null;
}




/**
 * Passes both roleName and qualifier to the extension. The query string maps them to different
 * keys: roleName goes under "resource" and qualifier under "roleName". For roleName "r1" and
 * qualifier "Admin" the query carries resource=r1 and roleName=Admin.
 */
public static
String getExtensionForRole
 (ObjectName realmName,
  ObjectName providerName,
  String roleName,
  String qualifier,
  String helpTopic){

    Collection cc = ExtensionRegistry.searchForExtensions
                    (securityExtensionClass == null
                     ?
                     securityExtensionClass =
                     loadClass("weblogic.management.console.extensibility.SecurityExtension")
                     :
                     securityExtensionClass);

    for (Iterator i = cc.iterator(); i.hasNext(); ) {
        SecurityExtension ext =  (SecurityExtension)i.next();
        // ask the extension for a dialog path
        String dialogPath = ext.getExtensionForRole(realmName,
                                                    providerName,
                                                    roleName,
                                                    qualifier);

        if (dialogPath != null) {

            // The path gets a leading '/' if it lacks one, and the
            // extension's servlet context path is prepended unless
            // the path already contains "//".

            // prepend "/" if missing
            if (!dialogPath.startsWith("/")) {
                dialogPath = "/" + dialogPath;
            }
            // prepend context path of servlet if missing
            if (dialogPath.indexOf("//") < 0) {
                ServletContext ctx = ((Extension)ext).getServletContext();
                dialogPath =
                    ((WebAppServletContext)ctx).getContextPath() +
                    dialogPath;
            }
            // build the query string
            String q   = null;
            RequestParams params = new RequestParams();
            if (realmName != null) {
                params.add("realmObjectName",
                           realmName.toString());
            }
            if (providerName != null) {
                params.add("providerObjectName", providerName.toString());
            }
            if (roleName != null) {
                // The role name is sent as "resource", so a dialog reading "roleName" receives the
                // qualifier instead.
                params.add("resource", roleName);
            }
            if (qualifier != null) {
                params.add("roleName", qualifier);
            }
            q = params.toQueryString(helpTopic);

            dialogPath = dialogPath + "?" + q;

            return dialogPath;
        }
    }

    return null;
}


/**
 * Same pattern as the role lookup without a qualifier; the policy name is sent under the
 * "resource" key, as a role name is.
 */
public static
String getExtensionForPolicy
 (ObjectName realmName,
  ObjectName providerName,
  String policyName,
  String helpTopic){

    Collection cc = ExtensionRegistry.searchForExtensions
                    (securityExtensionClass == null
                     ?
                     securityExtensionClass =
                     loadClass("weblogic.management.console.extensibility.SecurityExtension")
                     :
                     securityExtensionClass);

    for (Iterator i = cc.iterator(); i.hasNext(); ) {
        SecurityExtension ext =  (SecurityExtension)i.next();
        // ask the extension for a dialog path
        String dialogPath = ext.getExtensionForPolicy(realmName,
                                                      providerName,
                                                      policyName);

        if (dialogPath != null) {

            // The path gets a leading '/' if it lacks one, and the
            // extension's servlet context path is prepended unless
            // the path already contains "//".

            // prepend "/" if missing
            if (!dialogPath.startsWith("/")) {
                dialogPath = "/" + dialogPath;
            }
            // prepend context path of servlet if missing
            if (dialogPath.indexOf("//") < 0) {
                ServletContext ctx = ((Extension)ext).getServletContext();
                dialogPath =
                    ((WebAppServletContext)ctx).getContextPath() +
                    dialogPath;
            }
            // build the query string
            String q   = null;
            RequestParams params = new RequestParams();
            if (realmName != null) {
                params.add("realmObjectName",
                           realmName.toString());
            }
            if (providerName != null) {
                params.add("providerObjectName", providerName.toString());
            }
            if (policyName != null) {
                // With a null policyName the query carries only the realm, provider and help topic
                // entries.
                params.add("resource", policyName);
            }
            q = params.toQueryString(helpTopic);

            dialogPath = dialogPath + "?" + q;

            return dialogPath;
        }
    }

    return null;
}


/**
 * Searches only SecurityExtensionV2 implementations, using the separately cached V2 Class. The
 * query carries realmObjectName, providerObjectName, resource and name, each only when non-null.
 */
public static
String getExtensionForUserPasswordCredential
 (ObjectName realmName,
  ObjectName providerName,
  String resource,
  String name,
  String helpTopic) {

    // This lookup reads and fills securityExtensionV2Class, not securityExtensionClass.
    Collection cc = ExtensionRegistry.searchForExtensions
                    (securityExtensionV2Class == null
                     ?
                     securityExtensionV2Class =
                     loadClass("weblogic.management.console.extensibility.SecurityExtensionV2")
                     :
                     securityExtensionV2Class);

    for (Iterator i = cc.iterator(); i.hasNext(); ) {
        SecurityExtensionV2 ext =  (SecurityExtensionV2)i.next();
        // ask the extension for a dialog path
        String dialogPath = ext.getExtensionForUserPasswordCredential
                                (realmName,
                                 providerName,
                                 resource,
                                 name);

        if (dialogPath != null) {

            // The path gets a leading '/' if it lacks one, and the
            // extension's servlet context path is prepended unless
            // the path already contains "//".

            // prepend "/" if missing
            if (!dialogPath.startsWith("/")) {
                dialogPath = "/" + dialogPath;
            }
            // prepend context path of servlet if missing
            if (dialogPath.indexOf("//") < 0) {
                // The V2 extension is cast to Extension to reach its servlet context, so a V2
                // implementation that is not also an Extension fails here.
                ServletContext ctx = ((Extension)ext).getServletContext();
                dialogPath =
                    ((WebAppServletContext)ctx).getContextPath() +
                    dialogPath;
            }
            // build the query string
            String q   = null;
            RequestParams params = new RequestParams();
            if (realmName != null) {
                params.add("realmObjectName",
                           realmName.toString());
            }
            if (providerName != null) {
                params.add("providerObjectName", providerName.toString());
            }
            if (resource != null) {
                params.add("resource", resource);
            }
            if (name != null) {
                params.add("name", name);
            }
            q = params.toQueryString(helpTopic);

            dialogPath = dialogPath + "?" + q;
            return dialogPath;
        }
    }

    return null;
}



/**
 * Identical to getExtensionForUserPasswordCredential except for the extension method it calls;
 * both send the same query keys, so the dialog path alone tells the two apart.
 */
public static
String getExtentionForUserPasswordCredentialMapping
 (ObjectName realmName,
  ObjectName providerName,
  String resource,
  String name,
  String helpTopic){

    // Shares the V2 Class cache with the credential lookup, so whichever runs first loads it.
    Collection cc = ExtensionRegistry.searchForExtensions
                    (securityExtensionV2Class == null
                     ?
                     securityExtensionV2Class =
                     loadClass("weblogic.management.console.extensibility.SecurityExtensionV2")
                     :
                     securityExtensionV2Class);

    for (Iterator i = cc.iterator(); i.hasNext(); ) {
        SecurityExtensionV2 ext =  (SecurityExtensionV2)i.next();
        // ask the extension for a dialog path
        String dialogPath = ext.getExtentionForUserPasswordCredentialMapping
                                (realmName,
                                 providerName,
                                 resource,
                                 name);

        if (dialogPath != null) {

            // The path gets a leading '/' if it lacks one, and the
            // extension's servlet context path is prepended unless
            // the path already contains "//".

            // prepend "/" if missing
            if (!dialogPath.startsWith("/")) {
                dialogPath = "/" + dialogPath;
            }
            // prepend context path of servlet if missing
            if (dialogPath.indexOf("//") < 0) {
                ServletContext ctx = ((Extension)ext).getServletContext();
                dialogPath =
                    ((WebAppServletContext)ctx).getContextPath() +
                    dialogPath;
            }
            // build the query string
            String q   = null;
            RequestParams params = new RequestParams();
            if (realmName != null) {
                params.add("realmObjectName",
                           realmName.toString());
            }
            if (providerName != null) {
                params.add("providerObjectName", providerName.toString());
            }
            if (resource != null) {
                params.add("resource", resource);
            }
            if (name != null) {
                params.add("name", name);
            }
            q = params.toQueryString(helpTopic);

            dialogPath = dialogPath + "?" + q;
            return dialogPath;
        }
    }

    return null;
}



/**
 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error. Callers therefore
 * need no throws clause, and the catch (Exception) in getDialogPathFor does not catch it.
 */
static Class loadClass(String cname) {
    try{ return Class.forName(cname);
    } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
}

}
