/*
 * Static helpers behind the console's security pages that read and change realm configuration held
 * as JMX model MBeans: realms, their providers, users, groups, roles, policies, credential
 * mappings and user lockout state. The server is reached in two ways. getRMBS() lazily caches the
 * admin RemoteMBeanServer and is used for attribute reads, attribute writes and named operation
 * calls. Config.getMBeanServer() hands back typed objects such as RealmMBean whose methods are
 * called directly. Most methods unwrap a DynamicMBeanWrapper's ObjectName; the rest rebuild names
 * as "Security:Name=" plus realm name plus a suffix. User, group, role and policy lists come back
 * as cursors that are walked with haveCurrent, getCurrentName and advance, then closed.
 */
package weblogic.management.console.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.Descriptor;
import javax.management.DynamicMBean;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.JMException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.Query;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.RuntimeOperationsException;
import javax.management.modelmbean.DescriptorSupport;
import javax.management.modelmbean.ModelMBeanInfo;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpUtils;
import javax.servlet.jsp.JspException;

import weblogic.entitlement.parser.Parser;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.commo.Commo;
import weblogic.management.commo.CommoMBeanServer;
import weblogic.management.commo.Config;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.deploy.DeployerRuntime;
import weblogic.management.internal.BootStrap;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.management.security.ProviderMBean;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.audit.AuditorMBean;
import weblogic.management.security.authentication.AuthenticationProviderMBean;
import weblogic.management.security.authentication.GroupEditorMBean;
import weblogic.management.security.authentication.GroupReaderMBean;
import weblogic.management.security.authentication.IdentityAsserterMBean;
import weblogic.management.security.authentication.UserEditorMBean;
import weblogic.management.security.authentication.UserLockoutManagerMBean;
import weblogic.management.security.authentication.UserReaderMBean;
import weblogic.management.security.authorization.AdjudicatorMBean;
import weblogic.management.security.authorization.AuthorizerMBean;
import weblogic.management.security.authorization.PolicyEditorMBean;
import weblogic.management.security.authorization.RoleEditorMBean;
import weblogic.management.security.authorization.RoleMapperMBean;
import weblogic.management.security.authorization.RoleReaderMBean;
import weblogic.management.security.credentials.CredentialMapperMBean;
import weblogic.management.security.credentials.UserPasswordCredentialMapEditorMBean;
import weblogic.management.security.credentials.UserPasswordCredentialMapReaderMBean;
import weblogic.management.security.pk.KeyStoreMBean;
import weblogic.security.internal.ForceDDOnly;
import weblogic.security.providers.realmadapter.RealmAdapterAuthenticatorMBean;
import weblogic.utils.StringUtils;

/**
 * Helper methods used by the console to manage security realms, providers,
 * users, groups, roles and policies.
 */
public class Security {
  private static final boolean VERBOSE = false;

  /**
   * AUDITOR and AUD_ID hold the same string. getProviderMBeansInRealm tests AUDITOR while
   * deleteMBean and createProviderMBean test AUD_ID, so both paths match the same auditor
   * classification.
   */
  public static final String AUDITOR = "weblogic.management.security.audit.Auditor";
  /**
   * ATN_PROVIDER is the classification compared against realm authentication providers and sent in
   * type queries. ATN_ID is used where realm-named lookups rebuild provider names, as in getUsers
   * and getGroups, and as the query domain in getProvidersInRealm.
   */
  public static final String ATN_PROVIDER = "weblogic.management.security.authentication.AuthenticationProvider";
  public static final String ATN_ID = "weblogic.management.security.authentication.Authenticator";
  public static final String ULM_ID = "weblogic.management.security.authentication.UserLockoutManager";
  public static final String ATZ_ID = "weblogic.management.security.authorization.Authorizer";
  public static final String AUD_ID = "weblogic.management.security.audit.Auditor";
  public static final String ADJ_ID = "weblogic.management.security.authorization.Adjudicator";
  public static final String CRED_MAP_ID = "weblogic.management.security.credentials.CredentialMapper";
  public static final String KEY_STORE_ID = "weblogic.management.security.pk.KeyStore";
  public static final String CERT_PATH_CHECKER_ID = "weblogic.management.security.pk.CertPathChecker";
  public static final String CERT_PATH_VALIDATOR_ID = "weblogic.management.security.pk.CertPathValidator";
  public static final String CERT_STORE_ID = "weblogic.management.security.pk.CertStore";

  public static final String REALM_ID = "weblogic.management.security.Realm";
  public static final String ROLE_MAP_ID = "weblogic.management.security.authorization.RoleMapper";

  /**
   * These are short codes rather than full type names. IDENT_ASSERT_ID is sent as the
   * classification value in the type query of getInstalledIdentityAsserters.
   */
  public static final String IDENT_ASSERT_ID = "IDA";
  public static final String LOGIN_ID = "LOGIN";

  /**
   * Count limit sent as the max argument of listRoles in getRoles and in the three-argument
   * getRoleList, whatever max a caller passes to that method.
   */
  private static final int maxRoles = 1000;
  /**
   * Count limit sent to listPolicies by getPolicies.
   */
  private static final int maxPolicies = 1000;

  /**
   * Realm attribute names under which providers are held. The list attribute names chosen in
   * deleteMBean and createProviderMBean come from this same set.
   */
  private static final String[] PROVIDERS_REALM = new String[] {
    "AuthenticationProviders",
    "Adjudicator",
    "Auditors",
    "Authorizers",
    "Profilers",
    "RoleMappers",
    "CredentialMappers",
    "KeyStores",
    "CertStores",
    "CertValidation",
  };

  private static ModelMBeanInfo info = null;
  /**
   * Admin MBean server cached by getRMBS on first use and reused for every later remote get, set,
   * query and invoke in this class.
   */
  private static RemoteMBeanServer _rmbs = null;
  /**
   * Cap on the names getDisplayContents collects per provider. At most 48 are kept, and one more
   * is counted when a 49th exists, so a total larger than the rows shown signals that more names
   * remain.
   */
  private static final int RECORDS_PER_PROVIDER = 48;

  /**
   * Fetches the admin home's MBean server only while the cache is empty. Every later call returns
   * the cached reference, so a reference obtained once is kept for the life of the class.
   */
  private static RemoteMBeanServer getRMBS() {
    if (_rmbs == null) {
      _rmbs = Admin.getInstance().getAdminMBeanHome().getMBeanServer();
    }
    return _rmbs;
  }

  private static Hashtable providerHash = new Hashtable();

  /**
   * Casts the server's MBeanInfo to ModelMBeanInfo, so the target must be a model MBean; otherwise
   * a ClassCastException reaches the caller. The realm variant below makes the same call.
   */
  public static ModelMBeanInfo getModelMBeanInfoProvider(ObjectName on) throws Exception {
    return (ModelMBeanInfo) getRMBS().getMBeanInfo(on);
  }

  public static ModelMBeanInfo getModelMBeanInfoRealm(ObjectName on) throws Exception {
    return (ModelMBeanInfo) getRMBS().getMBeanInfo(on);
  }

  public static String getDisplayNameforProviderMBean(ObjectName on) throws Exception {
    return getDescriptorAttributeOfProviderMBean(on, "displayName");
  }

  /**
   * Reads a field from the MBean-level descriptor only, not from attribute or operation
   * descriptors. getFieldValue yields null for an absent field, so the result may be null, and a
   * field whose value is not a String makes the cast throw.
   */
  public static String getDescriptorAttributeOfProviderMBean(ObjectName on,
                                                             String name)
    throws Exception
  {
    ModelMBeanInfo mbi = getModelMBeanInfoProvider(on);
    Descriptor desc = mbi.getMBeanDescriptor();
    return (String) desc.getFieldValue(name);
  }

  /**
   * Same lookup as getDisplayNameforProviderMBean, with the field fixed to "displayName".
   */
  public static String getDisplayNameforRealmMBean(ObjectName on) throws Exception {
    ModelMBeanInfo mbi = getModelMBeanInfoRealm(on);
    Descriptor desc = mbi.getMBeanDescriptor();
    return (String) desc.getFieldValue("displayName");
  }

  /**
   * The realm type object's "instanceExtent" attribute is a Vector holding the ObjectName of every
   * realm instance. Each one is mapped to its descriptor displayName, so the array has one entry
   * per realm, in extent order.
   */
  public static String [] getRealms(String mbean) throws Exception {
    ObjectName on = Commo.getTypeObjectName(REALM_ID);
    Vector v = (Vector) getRMBS().getAttribute(on, "instanceExtent");
    int size = v.size();
    String[] realmNames = new String[size];
    for (int i=0; i<size; i++) {
      ObjectName obn = (ObjectName) v.get(i);
      realmNames[i] = getDisplayNameforRealmMBean(obn);
    }
    return realmNames;
  }

  /**
   * Wraps each realm in the type's instance extent. When the realm type object is not registered,
   * the InstanceNotFoundException is swallowed and an empty collection is returned instead of an
   * error.
   */
  public static Collection getRealmMBeans(String prefix)
    throws Exception
  {
    Collection beans = new ArrayList();
    try {
      ObjectName on = Commo.getTypeObjectName(REALM_ID);
      Vector v = (Vector) getRMBS().getAttribute(on, "instanceExtent");
      int size = v.size();
      for (int i=0; i<size; i++) {
        ObjectName obn = (ObjectName) v.get(i);
         beans.add(new DynamicMBeanWrapper(obn));
      }
    } catch (InstanceNotFoundException ignore) {
    }
    return beans;
  }

  /**
   * Resolves the wrapper's ObjectName to the typed RealmMBean on the Config server and lets it
   * validate itself; any validation exception passes straight to the caller. The argument must be
   * a DynamicMBeanWrapper or the cast fails.
   */
  public static void validateRealm(DynamicMBean bean) throws Exception {
    ObjectName obn = ((DynamicMBeanWrapper)bean).getObjectName();
    RealmMBean cmbn = (RealmMBean) Config.getMBeanServer().getMBean(obn);
    cmbn.validate();
  }

  /**
   * Builds one flat list in a fixed order: authentication providers, auditors, authorizers,
   * credential mappers, key stores, role mappers, then the single adjudicator and the user lockout
   * manager. Null arrays and null single providers are skipped, so an empty realm yields an empty
   * list.
   */
  public static Collection getAllProvidersInRealm(DynamicMBean bean)
    throws Exception
  {
    ObjectName obn = ((DynamicMBeanWrapper)bean).getObjectName();
    RealmMBean cmbn = (RealmMBean)Config.getMBeanServer().getMBean(obn);
    ArrayList beans = new ArrayList();

    AuthenticationProviderMBean[] atnProviders =
      cmbn.getAuthenticationProviders();
    if (atnProviders != null) {
      for (int i=0; i<atnProviders.length; i++) {
        beans.add(new DynamicMBeanWrapper(atnProviders[i].wls_getObjectName()));
      }
    }

    AuditorMBean[] aProviders = cmbn.getAuditors();
    if (aProviders != null) {
      for (int i=0; i<aProviders.length; i++) {
        beans.add(new DynamicMBeanWrapper(aProviders[i].wls_getObjectName()));
      }
    }

    AuthorizerMBean[] atzProviders =
      cmbn.getAuthorizers();
    if (atzProviders != null) {
      for (int i=0; i<atzProviders.length; i++) {
        beans.add(new DynamicMBeanWrapper(atzProviders[i].wls_getObjectName()));
      }
    }

    CredentialMapperMBean[] cmProviders =
      cmbn.getCredentialMappers();
    if (cmProviders != null) {
      for (int i=0; i<cmProviders.length; i++) {
        beans.add(new DynamicMBeanWrapper(cmProviders[i].wls_getObjectName()));
      }
    }

    KeyStoreMBean[] ksProviders = cmbn.getKeyStores();
    if (ksProviders != null) {
      for (int i=0; i<ksProviders.length; i++) {
        beans.add(new DynamicMBeanWrapper(ksProviders[i].wls_getObjectName()));
      }
    }
    RoleMapperMBean[] roleProviders = cmbn.getRoleMappers();
    if (roleProviders != null) {
      for (int i=0; i<roleProviders.length; i++) {
        beans.add(new DynamicMBeanWrapper(roleProviders[i].wls_getObjectName()));
      }
    }

    ProviderMBean ap = cmbn.getAdjudicator();
    if (ap != null)
      beans.add(new DynamicMBeanWrapper(ap.wls_getObjectName()));

    UserLockoutManagerMBean ulm = cmbn.getUserLockoutManager();
    if (ulm != null)
      beans.add(new DynamicMBeanWrapper(ulm.wls_getObjectName()));

    return beans;
  }

  /**
   * Returns wrappers for one provider family chosen by a classification string. Only the seven
   * classifications tested below produce entries; any other value, including CERT_STORE_ID or
   * ULM_ID, yields an empty list. A null classification throws NullPointerException at the first
   * equals.
   */
  public static Collection getProviderMBeansInRealm(
    DynamicMBean bean, String classification)
    throws Exception
  {
    ArrayList beans = new ArrayList();

    ObjectName obn = ((DynamicMBeanWrapper)bean).getObjectName();
    RealmMBean cmbn = (RealmMBean)Config.getMBeanServer().getMBean(obn);

    if (classification.equals(ATN_PROVIDER)) {
      AuthenticationProviderMBean[] atnProviders =
        cmbn.getAuthenticationProviders();
      if (atnProviders != null) {
        // ensureCapacity only presizes the list; it does not change its contents.
        beans.ensureCapacity(atnProviders.length);
        for (int i=0; i<atnProviders.length; i++) {
          beans.add(new DynamicMBeanWrapper(atnProviders[i].wls_getObjectName()));
        }
      }
    } else if (classification.equals(ADJ_ID)) {
      // The adjudicator is single-valued on the realm, so at most one wrapper is added.
      AdjudicatorMBean atnProvider =
        cmbn.getAdjudicator();
      if (atnProvider != null) {
        beans.ensureCapacity(1);
        beans.add(new DynamicMBeanWrapper(atnProvider.wls_getObjectName()));
      }
    } else if (classification.equals(AUDITOR)) {
      AuditorMBean[] providers = cmbn.getAuditors();
      if (providers != null) {
        beans.ensureCapacity(providers.length);
        for (int i=0; i<providers.length; i++) {
          beans.add(new DynamicMBeanWrapper(providers[i].wls_getObjectName()));
        }
      }
    } else if (classification.equals(ATZ_ID)) {
      AuthorizerMBean[] providers = cmbn.getAuthorizers();
      if (providers != null) {
        beans.ensureCapacity(providers.length);
        for (int i=0; i<providers.length; i++) {
          beans.add(new DynamicMBeanWrapper(providers[i].wls_getObjectName()));
        }
      }
    } else if (classification.equals(CRED_MAP_ID)) {
      CredentialMapperMBean[] cmPrs = cmbn.getCredentialMappers();
      if (cmPrs != null) {
        beans.ensureCapacity(cmPrs.length);
        for (int i=0; i<cmPrs.length; i++) {
          beans.add(new DynamicMBeanWrapper(cmPrs[i].wls_getObjectName()));
        }
      }
    } else if (classification.equals(KEY_STORE_ID)) {
      KeyStoreMBean[] ksPrs = cmbn.getKeyStores();
      if (ksPrs != null) {
        beans.ensureCapacity(ksPrs.length);
        for (int i=0; i<ksPrs.length; i++) {
          beans.add(new DynamicMBeanWrapper(ksPrs[i].wls_getObjectName()));
        }
      }
    } else if (classification.equals(ROLE_MAP_ID)) {
      RoleMapperMBean[] roleMs = cmbn.getRoleMappers();
      if (roleMs != null) {
        beans.ensureCapacity(roleMs.length);
        for (int i=0; i<roleMs.length; i++) {
          beans.add(new DynamicMBeanWrapper(roleMs[i].wls_getObjectName()));
        }
      }
    }
    return beans;
  }

  /**
   * Only the realm type produces a name, built from name by getRealmObjectName. Any other type
   * gets null, and bean is not consulted.
   */
  public static ObjectName getObjectName(String name, String type, DynamicMBean bean)
    throws Exception
  {
    ObjectName on = null;
    if (type.equals("weblogic.management.security.RealmMBean")) {
      return getRealmObjectName(name);
    }
    return on;
  }

  /**
   * Deletes a wrapped realm or provider; an object that is not a DynamicMBeanWrapper is left alone
   * without error. The object class picks the path. A realm is removed together with its lockout
   * manager. An adjudicator is cleared from the realm's single Adjudicator attribute. Any other
   * provider is first dropped from the realm list attribute that matches its classification and
   * then unregistered.
   */
  public static void deleteMBean(DynamicMBean bean)
    throws Exception
  {
    if (bean instanceof DynamicMBeanWrapper) {
      String realmType = ((DynamicMBeanWrapper)bean).getObjectClass();
      ObjectName obn = ((DynamicMBeanWrapper)bean).getObjectName();
      if (realmType.equals("weblogic.management.security.RealmMBean")) {
        // remove the userlockoutmanager
        ObjectName ulmName = new ObjectName("Security:Name=" +
          obn.getKeyProperty("Name") + "UserLockoutManager");
        // The lockout manager's name is the realm's Name key plus "UserLockoutManager", the same
        // form addUserLockoutManagerToRealm creates. For "Security:Name=myrealm" it is
        // "Security:Name=myrealmUserLockoutManager". The realm is unregistered first, then the
        // manager.
        deleteCommoMBean(obn);
        deleteCommoMBean(ulmName);
        return;
      }
      // The owning realm is read from the provider's Realm attribute before anything is
      // unregistered. An unregistered MBean's attributes can no longer be read.
      ObjectName realm = (ObjectName) getRMBS().getAttribute(obn, "Realm");
      String listAttribute = null;

      // The classification string, not the concrete class, picks the realm attribute, so custom
      // providers are handled like the built-in providers of the same family.
      String classified = getClassificationForClass(realmType);
      if (classified.equals(ATN_PROVIDER)) {
        listAttribute = "AuthenticationProviders";
      } else if (classified.equals(ATZ_ID)) {
        listAttribute = "Authorizers";
      } else if (classified.equals(AUD_ID)) {
        listAttribute = "Auditors";
      } else if (classified.equals(ADJ_ID)) {
        // Setting the single-valued Adjudicator attribute to null detaches the adjudicator. There
        // is no list to filter, so the method returns once the adjudicator is unregistered.
        Attribute adj = new Attribute("Adjudicator", null);
        getRMBS().setAttribute(realm, adj);
        deleteCommoMBean(obn);
        return;
      } else if (classified.equals(CRED_MAP_ID)) {
        listAttribute = "CredentialMappers";
      } else if (classified.equals(KEY_STORE_ID)) {
        listAttribute = "KeyStores";
      } else if (classified.equals(ROLE_MAP_ID)) {
        listAttribute = "RoleMappers";
      }
      // The provider is dropped from the realm list before it is unregistered, so the realm stops
      // naming it before the name leaves the server.
      removeProviderFromRealm(realm, obn, listAttribute);
      deleteCommoMBean(obn);
    }
  }

  /**
   * Names under either package prefix count as security classes without any server lookup. Any
   * other name counts only if isProvider finds a provider classification for it.
   */
  public static boolean isSecurity(String className) {
    if (className.startsWith("weblogic.management.security.") ||
        className.startsWith("weblogic.security."))
      return true;
    return isProvider(className);
  }

  /**
   * Looks the class up as a type object and tests its classification. Every accepted
   * classification shares the "weblogic.management.security." prefix, so the prefix test decides
   * the result. Any failure returns false, such as an unknown type or a null classification that
   * makes startsWith throw NullPointerException.
   */
  public static boolean isProvider(String providerClass) {
    try {
      String classified = getClassificationForClass(providerClass);
      if (classified.startsWith("weblogic.management.security.") ||
          classified.equals(ATN_ID) ||
          classified.equals(ADJ_ID) ||
          classified.equals(ATZ_ID) ||
          classified.equals(CRED_MAP_ID) ||
          classified.equals(ROLE_MAP_ID) ||
          classified.equals(KEY_STORE_ID) ||
          classified.equals("weblogic.management.security.profiles.Profiler") ||
          classified.equals(CERT_STORE_ID) ||
          classified.equals(CERT_PATH_VALIDATOR_ID))
        return true;
    } catch (Exception e) {
    }
    return false;
  }

  /**
   * Matches by prefix against a fixed list of built-in provider classes, so a longer name that
   * starts with one of them, such as "...DefaultAuthenticatorMBean", also returns true.
   * getProviderType uses this to decide whether a class name is its own type.
   */
  public static boolean isOOTBProvider(String providerClass) {
    if (providerClass.startsWith("weblogic.security.providers.audit.DefaultAuditor") ||
        providerClass.startsWith("weblogic.security.providers.realmadapter.RealmAdapterAuditor"))
      return true;
    if (providerClass.startsWith("weblogic.security.providers.realmadapter.RealmAdapterAuthenticator") ||
        providerClass.startsWith("weblogic.security.providers.authentication.NovellAuthenticator") ||
        providerClass.startsWith("weblogic.security.providers.authentication.OpenLDAPAuthenticator") ||
        providerClass.startsWith("weblogic.security.providers.authentication.LDAPAuthenticator") ||
        providerClass.startsWith("weblogic.security.providers.authentication.IPlanetAuthenticator") ||
        providerClass.startsWith("weblogic.security.providers.authentication.ActiveDirectoryAuthenticator") ||
        providerClass.startsWith("weblogic.security.providers.authentication.DefaultAuthenticator") ||
        providerClass.startsWith("weblogic.security.providers.authentication.DefaultIdentityAsserter") ||
        providerClass.startsWith("weblogic.security.providers.authentication.SinglePassNegotiateIdentityAsserter"))
      return true;
    if (providerClass.startsWith("weblogic.security.providers.authorization.DefaultAdjudicator") ||
        providerClass.startsWith("weblogic.security.providers.realmadapter.RealmAdapterAdjudicator"))
      return true;
    if (providerClass.startsWith("weblogic.security.providers.authorization.DefaultAuthorizer") ||
        providerClass.startsWith("weblogic.security.providers.realmadapter.RealmAdapterAuthorizer"))
      return true;
    if (providerClass.startsWith("weblogic.security.providers.credentials.DefaultCredentialMapper"))
      return true;
    if (providerClass.startsWith("weblogic.security.providers.authorization.DefaultRoleMapper"))
      return true;
    if (providerClass.startsWith("weblogic.security.providers.pk.DefaultKeyStore"))
      return true;
    if (providerClass.startsWith("weblogic.security.providers.pk.DefaultCertStore"))
      return true;
    if (providerClass.startsWith("weblogic.security.providers.pk.DefaultCertPathValidator"))
      return true;
    return false;
  }

  /**
   * Resolves the wrapper to the registered object on the Config server, loads the interface by
   * name and tests isInstance. A null or non-wrapper bean gives false. An unknown class name or an
   * unregistered object prints a stack trace and also gives false.
   */
  public static boolean instanceOf(DynamicMBean mbean, String interfaze) {
    if (mbean == null)
      return false;

    if (mbean instanceof DynamicMBeanWrapper) {
      try {
        ObjectName on = ((DynamicMBeanWrapper)mbean).getObjectName();
        Object obj = Config.getMBeanServer().getMBean(on);
        Class interfaceClass = Class.forName(interfaze);
        return interfaceClass.isInstance(obj);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return false;
  }

  /**
   * Reads through the Config server rather than the cached admin server. A null or non-wrapper
   * bean gives null, which callers cannot tell apart from an attribute whose value is null.
   */
  public static Object getCommoAttribute(DynamicMBean mbean, String attr)
    throws Exception
  {
    if (mbean == null)
      return null;

    if (mbean instanceof DynamicMBeanWrapper) {
      ObjectName on = ((DynamicMBeanWrapper)mbean).getObjectName();
      return Config.getMBeanServer().getAttribute(on, attr);
    }
    return null;
  }

  /**
   * Writes through the Config server. For a null or non-wrapper bean this is a silent no-op, while
   * a failed write throws.
   */
  public static void setCommoAttribute(DynamicMBean mbean, String attrName, Object value)
    throws Exception
  {
    if (mbean == null)
      return;

    if (mbean instanceof DynamicMBeanWrapper) {
      Attribute attribute = new Attribute(attrName, value);
      ObjectName on = ((DynamicMBeanWrapper)mbean).getObjectName();
      Config.getMBeanServer().setAttribute(on, attribute);
    }
  }

  /**
   * The string is parsed as an ObjectName, so a malformed name throws MalformedObjectNameException
   * before any server call.
   */
  public static Object getCommoAttribute(String mbean, String attr)
    throws Exception
  {
    if (mbean == null)
      return null;

    ObjectName on = new ObjectName(mbean);
    return Config.getMBeanServer().getAttribute(on, attr);
  }

  /**
   * A built-in provider class name maps to its own MBean type. Any other class is mapped through
   * its classification, so a custom authenticator resolves to the type registered for its provider
   * family rather than to its own class.
   */
  public static String getProviderType(String className)
    throws Exception
  {
    if (isOOTBProvider(className)) {
      // unique class of our ootb sec providers
      return MBeans.getMBeanTypeFor(className);
    }
    String classified = getClassificationForClass(className);
    return MBeans.getMBeanTypeFor(classified);
  }

  /**
   * A trailing "MBean" is cut off first, so interface names and type names resolve alike.
   * "weblogic.management.security.RealmMBean" becomes "weblogic.management.security.Realm", and
   * that type object's "classification" attribute is returned. An unknown type surfaces as one of
   * the JMX exceptions declared here.
   */
  public static String getClassificationForClass(String className)
    throws AttributeNotFoundException,
           InstanceNotFoundException,
           MBeanException,
           ReflectionException,
           JMException
  {
    if (className.endsWith("MBean")) {
      className = className.substring(0, className.length()-5); // strip off the MBean
    }
    ObjectName on = Commo.getTypeObjectName(className);
    Object obj = getRMBS().getAttribute(on, "classification");
    return (String) obj;
  }

  /**
   * Realm types take the realm path, which also creates a lockout manager. Every other type is
   * treated as a provider of the given realm.
   */
  public static DynamicMBean createMBean(String name, String type, DynamicMBean realm)
    throws Exception
  {
    if (type.equals("weblogic.management.security.RealmMBean")) {
      return createRealmMBean(name);
    }
    return createProviderMBean(name, type, realm);
  }

  /**
   * Asks the type object on to instantiate child through its createMBean operation, and the
   * signature strings must match that operation exactly. The descriptor carries a lowercase
   * "displayname" field only when name is non-null. The operation's return value is discarded.
   */
  public static void createObject(ObjectName on,
                                  ObjectName child,
                                  String name)
    throws Exception
  {
    DescriptorSupport desc = new DescriptorSupport();
    if (name != null) {
      desc.setField("displayname", name);
    }
    String[] ops = new String[] {"javax.management.ObjectName",
                                 "javax.management.Descriptor"};
    Object[] params = new Object []{ child, desc };
    Object obj = getRMBS().invoke(on, "createMBean", params, ops);
  }

// returns the realm marked as default, or null
  public static DynamicMBean getDefaultRealm()
    throws Exception
  {
    try {
      ObjectName on = Commo.getTypeObjectName(REALM_ID);
      Vector v = (Vector) getRMBS().getAttribute(on, "instanceExtent");
      Boolean b = new Boolean(false);
      int size = v.size();
      for (int i=0; i<size; i++) {
        ObjectName obj = (ObjectName) v.get(i);

        // Each realm's DefaultRealm flag is read in extent order and the first true one wins, so
        // if several realms are marked, the earliest in the extent is returned. An unregistered
        // realm type is caught below and reported as null.
        b = (Boolean) getRMBS().getAttribute(obj, "DefaultRealm");
        if (b.booleanValue())
          return new DynamicMBeanWrapper(obj);
      }
    } catch (InstanceNotFoundException ignore) {
      // can't find instanceExtent
    }
    return null;
  }

  /**
   * Clears DefaultRealm on every other realm before setting it on the selected one, so after a
   * complete run the selected realm is the only marked realm in the extent. A missing realm type
   * is ignored silently. selectedRealm must be a DynamicMBeanWrapper.
   */
  public static void setDefaultRealm(DynamicMBean selectedRealm)
    throws Exception
  {
    try {
      ObjectName on = Commo.getTypeObjectName(REALM_ID);
      Vector v = (Vector) getRMBS().getAttribute(on, "instanceExtent");
      int size = v.size();
      Boolean b_false = new Boolean(false);
      ObjectName selectedBean = ((DynamicMBeanWrapper)selectedRealm).getObjectName();
      for (int i=0; i<size; i++) {
        ObjectName obj = (ObjectName) v.get(i);
        if (!obj.equals(selectedBean)) {
          getRMBS().setAttribute(obj, new Attribute("DefaultRealm", b_false));
        }
      }
      Boolean b_true = new Boolean(true);
      getRMBS().setAttribute(selectedBean, new Attribute("DefaultRealm", b_true));
    } catch (InstanceNotFoundException ignore) {
    }
  }

  /**
   * The realm name is used raw as the Name value. A name holding a character that ObjectName
   * rejects in an unquoted value, such as ',', '=' or ':', makes the constructor throw
   * MalformedObjectNameException.
   */
  public static ObjectName getRealmObjectName(String name)
    throws MalformedObjectNameException
  {
    return new ObjectName("Security:Name=" + name);
  }

  /**
   * Idempotent: an already registered realm is left untouched. Unlike createRealmMBean, it creates
   * no lockout manager.
   */
  public static void createRealm(String name)
    throws Exception
  {
    ObjectName on = getRealmObjectName(name);
    if (!getRMBS().isRegistered(on)) {
      ObjectName typeObject = Commo.getTypeObjectName(REALM_ID);
      createObject(typeObject, on, name);
    }
  }

  /**
   * Rejects an existing name with InstanceAlreadyExistsException. Otherwise it creates the realm
   * and immediately wires a lockout manager to it, so every realm made here has one.
   */
  private static DynamicMBean createRealmMBean(String name)
    throws Exception
  {
    ObjectName on = getRealmObjectName(name);

    if (getRMBS().isRegistered(on)) {
      throw new InstanceAlreadyExistsException(name);
    }
    ObjectName typeObject = Commo.getTypeObjectName(REALM_ID);
    createObject(typeObject, on, name);
    addUserLockoutManagerToRealm(name, on);

    return new DynamicMBeanWrapper(on);
  }

  /**
   * Creates a lockout manager named after the realm plus "UserLockoutManager" and links both
   * directions: the realm's UserLockoutManager attribute points at the manager, and the manager's
   * Realm attribute points back. For name "myrealm" the manager is
   * "Security:Name=myrealmUserLockoutManager", the exact form deleteMBean rebuilds.
   */
  public static void addUserLockoutManagerToRealm(String name, ObjectName on)
    throws Exception
  {
    ObjectName ulmName = new ObjectName("Security:Name=" + name + "UserLockoutManager");
    ObjectName cfType = Commo.getTypeObjectName(ULM_ID);
    createObject(cfType, ulmName, "UserLockoutManager");
    Attribute realmAtt = new Attribute("UserLockoutManager", ulmName);
    getRMBS().setAttribute(on, realmAtt);
    Attribute att = new Attribute("Realm", on);
    getRMBS().setAttribute(ulmName, att);
  }

  /**
   * The child name joins the realm's display name and the provider name. Realm "myrealm" and name
   * "DefaultAuthenticator" give "Security:Name=myrealmDefaultAuthenticator"; the classification in
   * the middle argument does not enter the name. The new object gets a Realm back-reference and is
   * then attached to the realm under the attribute that matches its classification.
   */
  public static DynamicMBean createProviderMBean(String name, String type, DynamicMBean realm)
    throws Exception
  {
    String classified = getClassificationForClass(type);
    ObjectName on = ((DynamicMBeanWrapper)realm).getObjectName();
    String realmName = getDisplayNameforRealmMBean(on);
    ObjectName childMBean = getProviderObjectName(realmName, classified, name);

    if (getRMBS().isRegistered(childMBean)) {
      // An existing adjudicator is re-linked to the realm in both directions. An existing provider
      // of any other family is rejected.
      if (classified.equals(ADJ_ID)) {
        // just reset the reference
        Attribute att = new Attribute("Realm", on);
        getRMBS().setAttribute(childMBean, att);
        Attribute ch = new Attribute("Adjudicator", childMBean);
        getRMBS().setAttribute(on, ch);
      } else {
        throw new InstanceAlreadyExistsException(name);
      }
    }
    // The type object comes from the full type name, not from the classification, so the concrete
    // provider class is the one instantiated.
    ObjectName typeObject = Commo.getTypeObjectName(type);
    createObject(typeObject, childMBean, name);
    // The back-reference is set before the realm list is updated, so the provider already names
    // its realm when it appears in that list.
    Attribute att = new Attribute("Realm", on);
    getRMBS().setAttribute(childMBean, att);
    String listAttribute = null;
    if (classified.equals(ATN_PROVIDER)) {
      listAttribute = "AuthenticationProviders";
    } else if (classified.equals(ATZ_ID)) {
      listAttribute = "Authorizers";
    } else if (classified.equals(AUD_ID)) {
      listAttribute = "Auditors";
    } else if (classified.equals(ADJ_ID)) {
      // The adjudicator is single-valued: the realm attribute is overwritten and the method
      // returns without touching any list.
      Attribute ch = new Attribute("Adjudicator", childMBean);
      getRMBS().setAttribute(on, ch);
      getRMBS().getAttribute(on, "Adjudicator");
      return new DynamicMBeanWrapper(childMBean);
    } else if (classified.equals(CRED_MAP_ID)) {
      listAttribute = "CredentialMappers";
    } else if (classified.equals(KEY_STORE_ID)) {
      listAttribute = "KeyStores";
    } else if (classified.equals(ROLE_MAP_ID)) {
      listAttribute = "RoleMappers";
    } else if (classified.equals("weblogic.management.security.authentication.UserLockoutManager")) {
      listAttribute = "UserLockoutManager";
    }

    // Appends to the chosen realm list attribute; addProviderToRealm shows how the array is
    // rebuilt.
    addProviderToRealm(on, childMBean, listAttribute);
    return new DynamicMBeanWrapper(childMBean);
  }

  /**
   * Creates a provider of type under "Security:Name=" plus realmName plus realmAttributeName, uses
   * realmAttributeName also as the display name, and points the provider's Realm attribute at the
   * realm. providerName does not enter the name. An existing object only produces a console
   * message, and creation is still attempted. The caller must add the provider to the realm's list
   * itself.
   */
  public static void createProvider(String realmName,
                                    String type,
                                    String providerName,
                                    String realmAttributeName)
    throws Exception
  {
    ObjectName childMBean = getProviderObjectName(realmName, providerName, realmAttributeName);

    if (getRMBS().isRegistered(childMBean)) {
      System.out.println("Provider already exists. " + childMBean);
    }
    ObjectName typeObject = Commo.getTypeObjectName(type);
    createObject(typeObject, childMBean, realmAttributeName);
    Attribute att = new Attribute("Realm", getRealmObjectName(realmName));
    getRMBS().setAttribute(childMBean, att);
  }

  // the object name is the realm name followed by the last argument
  public static ObjectName getProviderObjectName(String realmName,
                                                 String providerName,
                                                 String realmAttributeName)
    throws Exception
  {
    // The middle argument never enters the name: ("myrealm", ATN_ID, "LDAP") gives
    // "Security:Name=myrealmLDAP". With a null last argument, a message is printed and the
    // ObjectName constructor then throws NullPointerException on the null string.
    String str = null;
    if (realmAttributeName != null)  {
      str = "Security:Name=" + realmName + realmAttributeName;
    } else {
      System.out.println("Provider Name cannot be null");
    }
    return new ObjectName(str);
  }

  /**
   * Each getInstalled* method returns the display names of the concrete types whose classification
   * matches its id, through getProviderTypes.
   */
  public static String [] getInstalledAuditProviders()
    throws Exception
  {
    return getProviderTypes(AUD_ID);
  }

  public static String [] getInstalledLoginAtnProviders()
    throws Exception
  {
    return getProviderTypes(ATN_ID);
  }

  public static String [] getInstalledIdentityAsserters()
    throws Exception
  {
    return getProviderTypes(IDENT_ASSERT_ID);
  }

  public static String [] getInstalledAdjudicatorProviders()
    throws Exception
  {
    return getProviderTypes(ADJ_ID);
  }

  public static String [] getInstalledAtzProviders()
    throws Exception
  {
    return getProviderTypes(ATZ_ID);
  }

  public static String [] getInstalledCertPathValidatorProviders()
    throws Exception
  {
    return getProviderTypes(CERT_PATH_VALIDATOR_ID);
  }

  public static String [] getInstalledCredentialMapperProviders()
    throws Exception
  {
    return getProviderTypes(CRED_MAP_ID);
  }

  public static String [] getInstalledKeyStoreProviders()
    throws Exception
  {
    return getProviderTypes(KEY_STORE_ID);
  }

  public static String [] getInstalledRoleMapProviders()
    throws Exception
  {
    return getProviderTypes(ROLE_MAP_ID);
  }

  public static String [] getInstalledCertStoreProviders()
    throws Exception
  {
    return getProviderTypes(CERT_STORE_ID);
  }

  /**
   * Takes the descriptor's "Name" field and keeps everything from the first "weblogic" on. A value
   * without "weblogic" makes indexOf return -1 and substring throw
   * StringIndexOutOfBoundsException. A missing field throws NullPointerException.
   */
  public static String getType(ObjectName on)
    throws Exception
  {
    String name = getDescriptorAttributeOfProviderMBean(on, "Name");
    return name.substring(name.indexOf("weblogic"), name.length());
  }

  /**
   * Queries every type object (the "*" type name is an ObjectName pattern) for non-abstract types
   * whose classification matches. Query.match treats '*' and '?' in the value as wildcards. Names
   * are collected first, then each is resolved to its descriptor displayName, in the order the
   * server's result set iterates.
   */
  public static String [] getProviderTypes(String classification)
    throws Exception
  {
    QueryExp exp = Query.and(Query.match(Query.attr("classification"),
                                         Query.value(classification)),
                             Query.eq(Query.attr("abstract"),
                                      Query.value(false)));

    ObjectName on = Commo.getTypeObjectName("*");
    Iterator it = getRMBS().queryNames(on, exp).iterator();
    Vector vector = new Vector();
    while (it.hasNext()) {
      ObjectName obn = (ObjectName) it.next();
      vector.add(obn);
    }
    String [] names = new String[vector.size()];
    for (int i=0; i<vector.size(); i++) {
      names[i] = getDisplayNameforProviderMBean((ObjectName)vector.get(i));
    }
    return names;
  }

  /**
   * Returns the Name key of each matching concrete type rather than its display name. For auditor,
   * adjudicator and authorizer queries, realm adapter types are left out. For ATN_PROVIDER, only a
   * type whose last dotted segment is exactly "LDAPAuthenticator" is left out, so
   * "OpenLDAPAuthenticator" still appears. Other classifications are returned unfiltered.
   */
  public static String [] getProviderTypeNames(String classification)
    throws Exception
  {
    QueryExp exp = Query.and(Query.match(Query.attr("classification"),
                                         Query.value(classification)),
                             Query.eq(Query.attr("abstract"),
                                      Query.value(false)));

    ObjectName on = Commo.getTypeObjectName("*");

    Iterator it = getRMBS().queryNames(on, exp).iterator();
    Vector vector = new Vector();
    while (it.hasNext()) {
      ObjectName obn = (ObjectName) it.next();
      if (classification.equals(AUD_ID) || classification.equals(ADJ_ID) ||
          classification.equals(ATZ_ID)) {
        if (!isRealmAdapter(obn.getKeyProperty("Name"))) {
          vector.add(obn.getKeyProperty("Name"));
        }
      } else if (classification.equals(ATN_PROVIDER)) {
        // don't allow user to add another instance of the ldap authenticator
        if (!isLDAPAuthenticator(obn.getKeyProperty("Name"))) {
          vector.add(obn.getKeyProperty("Name"));
        }
      } else {
        vector.add(obn.getKeyProperty("Name"));
      }
    }
    String [] names = new String[vector.size()];
    for (int i=0; i<vector.size(); i++) {
      names[i] = (String) vector.get(i);
    }
    return names;
  }

  /**
   * Runs the same query as the one-argument form but filters by realm. Authentication types drop
   * only the exact LDAPAuthenticator. For every other classification, realm adapter types are
   * offered only if the realm already holds a realm adapter among its adjudicator, auditors or
   * authorizers, and that realm check is repeated for each type found.
   */
  public static String [] getProviderTypeNames(String classification,
                                               DynamicMBean realm)
    throws Exception
  {
    QueryExp exp = Query.and(Query.match(Query.attr("classification"),
                                         Query.value(classification)),
                             Query.eq(Query.attr("abstract"),
                                      Query.value(false)));
    ObjectName on = Commo.getTypeObjectName("*");

    Iterator it = getRMBS().queryNames(on, exp).iterator();
    Vector vector = new Vector();
    while (it.hasNext()) {
      ObjectName obn = (ObjectName) it.next();
      // don't allow user to add another instance of the ldap authenticator
      if (classification.equals(ATN_PROVIDER)) {
        if (!isLDAPAuthenticator(obn.getKeyProperty("Name"))) {
          vector.add(obn.getKeyProperty("Name"));
        }
      } else {
        if (!hasRealmAdapterInstances(realm)) {
          if (!isRealmAdapter(obn.getKeyProperty("Name"))) {
            vector.add(obn.getKeyProperty("Name"));
          }
        } else {
          vector.add(obn.getKeyProperty("Name"));
        }
      }
    }
    String [] names = new String[vector.size()];
    for (int i=0; i<vector.size(); i++) {
      names[i] = (String) vector.get(i);
    }
    return names;
  }

  /**
   * The arguments shift on the way into createProvider. The fixed DefaultAuthenticator class
   * becomes the type, this method's type argument lands in createProvider's providerName slot,
   * which does not enter the name, and providerName becomes both the name suffix and the display
   * name. The provider is then appended to the realm's AuthenticationProviders under the name
   * rebuilt the same way. The create*Provider methods below follow this pattern, each with its own
   * fixed class and realm list attribute.
   */
  public static void createAtnProvider(String realmName,
                                       String type,
                                       String providerName)
    throws Exception
  {
    String defaultAtnProvider =
      "weblogic.security.providers.authentication.DefaultAuthenticator";
    createProvider(realmName, defaultAtnProvider, type, providerName);
    addProviderToRealm(getRealmObjectName(realmName) ,
                       getProviderObjectName(realmName, type, providerName) ,
                       "AuthenticationProviders");
  }

  /**
   * Same pattern with DefaultAuditor, appended to Auditors.
   */
  public static void createAuditProvider(String realmName,
                                         String type,
                                         String providerName)
    throws Exception
  {
    String defaultAuditProvider =
      "weblogic.security.providers.audit.DefaultAuditor";

    createProvider(realmName, defaultAuditProvider, type, providerName);
    addProviderToRealm(getRealmObjectName(realmName),
                       getProviderObjectName(realmName, type, providerName),
                       "Auditors");
  }

  /**
   * Same pattern with DefaultAuthorizer, appended to Authorizers.
   */
  public static void createAuthorizationProvider(String realmName,
                                                 String type,
                                                 String providerName)
    throws Exception
  {
    String defaultAuthzProvider =
      "weblogic.security.providers.authorization.DefaultAuthorizer";
    createProvider(realmName, defaultAuthzProvider, type, providerName);
    addProviderToRealm(getRealmObjectName(realmName),
                       getProviderObjectName(realmName, type, providerName),
                       "Authorizers");
  }

  /**
   * Creates a DefaultAdjudicator only if the realm has none, as counted by getProvidersInRealm.
   * Instead of appending to a list, it sets the realm's single Adjudicator attribute. A second
   * adjudicator is refused with a JspException.
   */
  public static void createAdjudicatorProvider(String realmName,
                                               String type,
                                               String providerName)
    throws Exception
  {
    String defaultAdjProvider =
      "weblogic.security.providers.authorization.DefaultAdjudicator";
    if (isAdjAllowed(realmName)) {
      createProvider(realmName, defaultAdjProvider, type, providerName);
      getRMBS().setAttribute(getRealmObjectName(realmName),
                             new Attribute("Adjudicator",
                                           getProviderObjectName(realmName, type, providerName)));
    } else {
      throw new JspException("An adjudicator has already been configured, " +
        "A realm can have only one Adjudicator configured");
    }
  }

  /**
   * Same pattern with DefaultRoleMapper, appended to RoleMappers.
   */
  public static void createRoleMapperProvider(String realmName,
                                              String type,
                                              String providerName)
    throws Exception
  {
    String defaultRoleMapperProvider =
      "weblogic.security.providers.authorization.DefaultRoleMapper";

    createProvider(realmName, defaultRoleMapperProvider, type, providerName);

    addProviderToRealm(getRealmObjectName(realmName),
                       getProviderObjectName(realmName, type, providerName),
                       "RoleMappers");
  }

  /**
   * Same pattern with DefaultCredentialMapper, appended to CredentialMappers.
   */
  public static void createCredMapProvider(String realmName,
                                           String type,
                                           String providerName)
    throws Exception
  {
    String defaultCMP =
      "weblogic.security.providers.credentials.DefaultCredentialMapper";
    createProvider(realmName, defaultCMP, type, providerName);
    addProviderToRealm(getRealmObjectName(realmName),
                       getProviderObjectName(realmName, type, providerName),
                       "CredentialMappers");
  }

  /**
   * Same pattern with DefaultKeyStore, appended to KeyStores.
   */
  public static void createKeyStoreProvider(String realmName,
                                            String type,
                                            String providerName)
    throws Exception
  {
    String defaultKSP =
      "weblogic.security.providers.pk.DefaultKeyStore";
    createProvider(realmName, defaultKSP, type, providerName);
    addProviderToRealm(getRealmObjectName(realmName),
                       getProviderObjectName(realmName, type, providerName),
                       "KeyStores");
  }

  /**
   * Same pattern with DefaultCertStore, appended to CertStores.
   */
  public static void createCertStoreProvider(String realmName,
                                             String type,
                                             String providerName)
    throws Exception
  {
    String defaultCSP =
      "weblogic.security.providers.pk.DefaultCertStore";
    createProvider(realmName, defaultCSP, type, providerName);
    addProviderToRealm(getRealmObjectName(realmName),
                       getProviderObjectName(realmName, type, providerName),
                       "CertStores");
  }

  /**
   * The identity asserter is stored as an authentication provider, so it joins
   * AuthenticationProviders like the authenticators.
   */
  public static void createIdentityAsserterProvider(String realmName,
                                                    String type,
                                                    String providerName)
    throws Exception
  {
    String defaultIAP =
      "weblogic.security.providers.authentication.DefaultIdentityAsserter";

    createProvider(realmName, defaultIAP, type, providerName);

    addProviderToRealm(getRealmObjectName(realmName),
                       getProviderObjectName(realmName, type, providerName),
                       "AuthenticationProviders");
  }

  /**
   * This method and the three directory authenticators after it differ only in their fixed class;
   * each new provider joins AuthenticationProviders.
   */
  public static void createIPlanetLdapProvider(String realmName,
                                               String type,
                                               String providerName)
    throws Exception
  {
    String iPlanetAuth =
      "weblogic.security.providers.authentication.IPlanetAuthenticator";

    createProvider(realmName, iPlanetAuth, type, providerName);

    addProviderToRealm(getRealmObjectName(realmName),
                       getProviderObjectName(realmName, type, providerName),
                       "AuthenticationProviders");
  }

  public static void createActiveDirectoryProvider(String realmName,
                                                   String type,
                                                   String providerName)
    throws Exception
  {
    String auth =
      "weblogic.security.providers.authentication.ActiveDirectoryAuthenticator";

    createProvider(realmName, auth, type, providerName);

    addProviderToRealm(getRealmObjectName(realmName),
                       getProviderObjectName(realmName, type, providerName),
                       "AuthenticationProviders");
  }

  public static void createNovellLdapProvider(String realmName,
                                              String type,
                                              String providerName)
    throws Exception
  {
    String auth =
      "weblogic.security.providers.authentication.NovellAuthenticator";

    createProvider(realmName, auth, type, providerName);

    addProviderToRealm(getRealmObjectName(realmName),
                      getProviderObjectName(realmName, type, providerName),
                      "AuthenticationProviders");
  }

  public static void createOpenLdapProvider(String realmName,
                                            String type,
                                            String providerName)
    throws Exception
  {
    String auth =
      "weblogic.security.providers.authentication.OpenLDAPAuthenticator";

    createProvider(realmName, auth, type, providerName);
    addProviderToRealm(getRealmObjectName(realmName),
                       getProviderObjectName(realmName, type, providerName),
                       "AuthenticationProviders");
  }

  /**
   * Unregisters only the realm object. Its providers and its lockout manager stay registered,
   * whereas deleteMBean also removes the lockout manager.
   */
  public static void deleteRealm(String realmName)
    throws Exception
  {
    deleteCommoMBean(getRealmObjectName(realmName));
  }

  /**
   * providerName serves twice: as the suffix of the provider's name and as the realm attribute
   * whose list is filtered. The type argument does not enter the name.
   */
  public static void deleteProvider(String realmName,
                                    String type,
                                    String providerName)
    throws Exception
  {
    ObjectName providerMBean =
      getProviderObjectName(realmName, type, providerName);
    removeProviderFromRealm(getRealmObjectName(realmName) ,
                            providerMBean ,
                            providerName);
    deleteCommoMBean(providerMBean);
  }

  /**
   * Only unregisters. Detaching from the realm is the caller's job, which deleteMBean and
   * deleteProvider do first.
   */
  public static void deleteCommoMBean(ObjectName on)
    throws Exception
  {
    getRMBS().unregisterMBean(on);
  }

  /**
   * Reads the realm's array, copies it into one a slot longer and writes the whole array back; a
   * null list is treated as empty. No duplicate check is made: adding C to [A, B] gives [A, B, C],
   * and adding B again would give [A, B, C, B].
   */
  public static void addProviderToRealm(ObjectName realm,
                                        ObjectName provider,
                                        String realmAttribute)
    throws Exception
  {
    ObjectName [] providers = (ObjectName[]) getRMBS().getAttribute(realm, realmAttribute);
    if (providers == null) {
      providers = new ObjectName[0];
    }
    ObjectName[] temp = new ObjectName[providers.length + 1];
    for (int i = 0; i < providers.length; i++) {
      temp[i] = providers[i];
    }
    temp[providers.length] = provider;
    Attribute att = new Attribute(realmAttribute, temp);
    getRMBS().setAttribute(realm, att);
  }

  /**
   * Writes back a new array without any entry equal to provider, so every duplicate goes: [A, B,
   * A] minus A gives [B], and an absent provider leaves the list as it was. ObjectName equality
   * compares canonical names, so key order does not matter. The attribute must hold a non-null
   * array; a null value throws NullPointerException.
   */
  public static void removeProviderFromRealm(ObjectName realm,
                                             ObjectName provider,
                                             String realmAttribute)
    throws Exception
  {
    // first get list
    ObjectName [] providers =
      (ObjectName[]) getRMBS().getAttribute(realm, realmAttribute);
    Vector vector = new Vector();
    for (int i = 0; i < providers.length; i++) {
      if (!providers[i].equals(provider)) {
        vector.add(providers[i]);
      }
    }
    ObjectName [] temp = new ObjectName[vector.size()];
    for (int i=0; i<vector.size(); i++) {
      temp[i] = (ObjectName) vector.get(i);
    }
    Attribute att = new Attribute(realmAttribute, temp);
    getRMBS().setAttribute(realm, att);
  }

  public static void removeProvidersFromRealm(ObjectName realm)
    throws Exception
  {
  }

  public static void initializeProviderTypeMaps() {
  }


  /**
   * Queries ObjectNames whose domain is the classification string and whose Realm key equals
   * realmName, for example
   * "weblogic.management.security.authorization.Adjudicator:*,Realm=myrealm". Only
   * RequiredModelMBean instances are kept, and each is reduced to its first key value by
   * getDisplayName.
   */
  public static String [] getProvidersInRealm(String realmName,
                                              String providerType)
    throws Exception
  {
    String query = providerType + ":" +
      "*,Realm=" + realmName;
    Set set = getRMBS().queryNames(new ObjectName(query), null);
    Iterator it = set.iterator();
    Vector v = new Vector();
    while (it.hasNext()) {
      ObjectName child = (ObjectName) it.next();
      boolean isInst = getRMBS().isInstanceOf(child, "javax.management.modelmbean.RequiredModelMBean");
      if (isInst)
        v.add(child);
    }
    String [] names = new String[v.size()];
    for (int i = 0; i < v.size(); i++) {
      names[i] = getDisplayName((ObjectName)v.get(i));
    }
    return names;
  }


  /**
   * Cuts the text between the first '=' and the first ',' of the name's string form, which is the
   * first key's value as written: "D:Name=foo,Realm=r" gives "foo". A single-key name has no ',',
   * so substring throws.
   */
  public static String getDisplayName(ObjectName on) {
    int start = on.toString().indexOf("=") + 1;
    int end = on.toString().indexOf(",");
    return on.toString().substring(start, end);
  }

  /**
   * Reads displayName from the model MBean descriptor instead of parsing the name string, so names
   * of any shape work.
   */
  public static String getDisplayNameImproved(ObjectName on)
    throws Exception
  {
    ModelMBeanInfo mbi = (ModelMBeanInfo) getRMBS().getMBeanInfo(on);
    Descriptor desc = mbi.getMBeanDescriptor();
    return (String) desc.getFieldValue("displayName");
  }

  /**
   * Allows an adjudicator only when the name query finds none in the realm; any count above zero
   * blocks another.
   */
  private static boolean isAdjAllowed(String realmName)
    throws Exception
  {
    ObjectName realmObject = getRealmObjectName(realmName);
    String [] adjs = getProvidersInRealm(realmName,
                                         ADJ_ID);
    if (adjs.length > 0) {
      // can't add another one.
      return false;
    }
    return true;
  }

  /**
   * True when the last dotted segment contains "RealmAdapter" anywhere;
   * "weblogic.security.providers.realmadapter.RealmAdapterAuditor" ends in "RealmAdapterAuditor"
   * and qualifies.
   */
  private static boolean isRealmAdapter(String str) {
    if (getLastToken(str).indexOf("RealmAdapter") != -1)
      return true;
    return false;
  }

  /**
   * Exact match on the last segment only, so "OpenLDAPAuthenticator" and "LDAPAuthenticatorX" are
   * both false.
   */
  private static boolean isLDAPAuthenticator(String str) {
    if (getLastToken(str).equals("LDAPAuthenticator"))
      return true;
    return false;
  }

  /**
   * StringTokenizer skips empty tokens, so "a.b." gives "b", a string without dots gives itself,
   * and "" or "..." gives "". A null argument throws NullPointerException.
   */
  private static String getLastToken(String str) {
    String lastToken = "";
    StringTokenizer st = new StringTokenizer(str, ".");
    while (st.hasMoreElements()) {
      lastToken = st.nextToken();
    }
    return lastToken;
  }

  /**
   * The first argument is the realm whose authentication providers are scanned. The result mixes
   * element types: LWTableData rows, a RuntimeOperationsException for each provider whose
   * listUsers failed, and a final Integer total that is always present. Totals follow
   * getDisplayContents, so a provider with 100 users adds 48 rows and 49 to the total.
   */
  public static Collection getUserList(DynamicMBean realm,
                                       String partialString,
                                       int max)
    throws Exception
  {
    Collection vectorOfTableData = new ArrayList();

    Collection atnProviders =
      getProviderMBeansInRealm(realm, ATN_PROVIDER);

    int totalSize = 0;
    Vector contents = new Vector();
    Iterator it = atnProviders.iterator();
    while (it.hasNext()) {
      DynamicMBeanWrapper bean = (DynamicMBeanWrapper) it.next();
      ObjectName obn = bean.getObjectName();
      Object mbean = Config.getMBeanServer().getMBean(obn);
      // Only providers whose Config-server object implements UserReaderMBean can list users;
      // others are skipped silently.
      if ((mbean instanceof UserReaderMBean)) {
        try {
          Object [] params = new Object [] { partialString, new Integer(max) };
          String[] options = new String[] { "java.lang.String", "int" };
          String cursor = null;
          try {
            cursor = (String) getRMBS().invoke( obn,
                                                "listUsers",
                                                params,
                                                options );
          } catch (RuntimeOperationsException ex) {
            // The exception object itself becomes an element of the result, and the loop moves on
            // to the next provider.
            vectorOfTableData.add(ex);
            continue;
          }
          // contents is shared across providers, so it is emptied before each cursor is read.
          contents.clear();
          int currentSize = getDisplayContents(obn, cursor, contents);
          totalSize += currentSize;
          for (int i=0; i<contents.size(); i++) {
            String providerTableData = (String) contents.get(i);
            // A failed description lookup drops only that row; the name was already counted in
            // totalSize.
            try {
              String desc =
                getUserDescription(bean, providerTableData);
              LWTableData data =
                new LWTableData(bean, providerTableData, desc);
              vectorOfTableData.add(data);
            } catch (Exception ignore) {

            }
          }
        } catch(ReflectionException ex) {
          ex.printStackTrace();
        }
      }
    }

    // Appended last even when no provider qualified, so the final element always holds the total.
    vectorOfTableData.add(new Integer(totalSize)); // get the total size
    return vectorOfTableData;
  }

  /**
   * Walks one cursor and collects at most RECORDS_PER_PROVIDER names into contents. If another
   * name is current after the cap, it is counted but not collected and the walk stops, so the
   * result is the number collected plus one when more remained: 3 names give 3, and 60 names give
   * 49.
   */
  private static int getDisplayContents(ObjectName on,
                                        String cursor,
                                        Vector contents)
    throws Exception
  {
    Object [] params = {cursor};
    String [] options = new String[]{"java.lang.String"};
    int count = 0;
    int currentSize = 0;
    Object a = null;
    // Every cursor operation takes the cursor string as its sole argument and runs on the provider
    // named by on.
    while (((Boolean)getRMBS().invoke(on, "haveCurrent", params, options)).booleanValue()) {
      a = getRMBS().invoke(on, "getCurrentName", params, options);
      if (count < RECORDS_PER_PROVIDER) { // limit the number of records per provider
        contents.add((String)a);
        count++;
        currentSize++;
        Object b = getRMBS().invoke(on, "advance", params, options);
      } else if (count >= RECORDS_PER_PROVIDER) {
        currentSize++;
        break;
      }
    }
    // Runs after the early break too, so a capped walk still closes its cursor.
    Object c = getRMBS().invoke(on, "close", params, options);
    return currentSize;
  }

  /**
   * Asks the provider itself through its userExists operation; the wrapper supplies only the
   * ObjectName.
   */
  public static boolean isUser(DynamicMBean atnProvider, String userName)
                                           throws Exception {
    ObjectName obn = ((DynamicMBeanWrapper) atnProvider).getObjectName();
    return ((Boolean) getRMBS().invoke(obn, "userExists",
      new Object [] { userName }, new String [] { "java.lang.String" }) ).booleanValue();
  }

  /**
   * Creates the user with an empty description only if userExists is false. For an existing name
   * it returns without error or change, and the password is not touched.
   */
  public static void addUser(DynamicMBean atnProvider,
                             String userName,
                             String password)
                             throws Exception {
    ObjectName on = ((DynamicMBeanWrapper) atnProvider).getObjectName();
    String description = "";
    if (!isUser(atnProvider, userName)) {
      getRMBS().invoke(on,
                       "createUser",
                       new Object [] { userName, password, description },
                       new String [] { "java.lang.String",
                                       "java.lang.String",
                                       "java.lang.String" });
    }
  }

  /**
   * No existence check is made; whatever removeUser does with an unknown name reaches the caller.
   */
  public static void deleteUser(DynamicMBean atnProvider, String userName)
                             throws Exception {
    ObjectName on = ((DynamicMBeanWrapper) atnProvider).getObjectName();
    getRMBS().invoke(on,
                     "removeUser",
                     new Object [] { userName },
                     new String [] { "java.lang.String" });
  }

  public static String getUserDescription(DynamicMBean atnProvider,
                                          String userName)
                                          throws Exception {
    ObjectName on = ((DynamicMBeanWrapper) atnProvider).getObjectName();

    return (String) getRMBS().invoke(on,
                                     "getUserDescription",
                                     new Object [] { userName },
                                     new String [] { "java.lang.String" });
  }

  public static String setUserDescription(DynamicMBean atnProvider,
                                          String userName,
                                          String desc)
                                          throws Exception {
    ObjectName on = ((DynamicMBeanWrapper) atnProvider).getObjectName();

    return (String) getRMBS().invoke(on,
                                     "setUserDescription",
                                     new Object [] { userName, desc },
                                     new String [] { "java.lang.String", "java.lang.String" });
  }

  /**
   * Sets a password without the old one. setUserPassword below calls changeUserPassword, which
   * also takes the old password.
   */
  public static String resetUserPassword(DynamicMBean atnProvider,
                                         String userName,
                                         String password)
                                         throws Exception {
    ObjectName on = ((DynamicMBeanWrapper) atnProvider).getObjectName();

    return (String) getRMBS().invoke(on,
                                     "resetUserPassword",
                                     new Object [] { userName, password },
                                     new String [] { "java.lang.String", "java.lang.String" });
  }

  public static String setUserPassword(DynamicMBean atnProvider, String userName,
                                       String oldPassword, String newPassword)
                                       throws Exception {
    ObjectName on = ((DynamicMBeanWrapper) atnProvider).getObjectName();

    return (String) getRMBS().invoke(on,
                                     "changeUserPassword",
                                     new Object [] { userName, oldPassword, newPassword },
                                     new String [] { "java.lang.String", "java.lang.String",
                                                     "java.lang.String" });
  }

  /**
   * Providers are found by getProvidersInRealm under the ATN_ID domain, and their names are
   * rebuilt as "Security:Name=" plus realm plus display name. start is sent as the count argument
   * of listUsers. getList appends the names from all providers to one list, without the
   * per-provider cap of getDisplayContents.
   */
  public static String [] getUsers(String realmName,
                                   String partialString,
                                   int start)
                                   throws Exception {
    String [] atnProviders =
      getProvidersInRealm(realmName, ATN_ID);
    String [] users = new String [atnProviders.length * start + 1];
    Vector v = new Vector();
    for (int ii=0; ii<atnProviders.length; ii++) {
      ObjectName providerObjectName =
        getProviderObjectName(realmName, ATN_ID, atnProviders[ii]);

      Object [] params = new Object [2];
      params[0] = partialString; params[1] = new Integer(start);
      String cursor = (String) getRMBS().invoke(providerObjectName,
                                                "listUsers",
                                                params,
                                                new String [] { "java.lang.String", "int" });
      getList(providerObjectName, cursor, v);
    }
    return (String[]) v.toArray(new String[v.size()]);
  }

  /**
   * Same check as isUser(DynamicMBean, String), but the provider's name is rebuilt from the realm
   * and provider names.
   */
  public static boolean isUser(String userName,
                               String realmName,
                               String provider)
    throws Exception
  {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, ATN_ID, provider);
    return ((Boolean) getRMBS().invoke(providerObjectName,
                                       "userExists",
                                       new Object [] { userName },
                                       new String [] { "java.lang.String" }) ).booleanValue();
  }

  /**
   * Skips creation when the user exists, so an existing user's password and description stay
   * unchanged.
   */
  public static void addUser(String userName,
                             String password,
                             String description,
                             String realmName,
                             String provider)
    throws Exception
  {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, ATN_ID, provider);
    if (!isUser(userName, realmName, provider)) {
      getRMBS().invoke(providerObjectName,
                       "createUser",
                       new Object [] { userName, password, description },
                       new String [] { "java.lang.String",
                                       "java.lang.String",
                                       "java.lang.String" });
    }
  }

  public static void deleteUser(String userName,
                                String realmName,
                                String provider)
    throws Exception
  {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, ATN_ID, provider);

    getRMBS().invoke(providerObjectName,
                     "removeUser",
                     new Object [] { userName },
                     new String [] { "java.lang.String" });
  }

  public static String getUserDescription(String userName,
                                          String realmName,
                                          String provider)
                                          throws Exception
  {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, ATN_ID, provider);

    return (String) getRMBS().invoke(providerObjectName,
                                     "getUserDescription",
                                     new Object [] { userName },
                                     new String [] { "java.lang.String" });
  }

  public static String setUserDescription(String userName,
                                          String desc,
                                          String realmName,
                                          String provider)
    throws Exception
  {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, ATN_ID, provider);

    return (String) getRMBS().invoke(providerObjectName,
                                     "setUserDescription",
                                     new Object [] { userName, desc },
                                     new String [] { "java.lang.String", "java.lang.String" });
  }

  /**
   * The first argument is used as the realm whose authentication providers are scanned. Output has
   * the same shape as getUserList: group rows, a RuntimeOperationsException for each failing
   * provider, and a final Integer total capped per provider by getDisplayContents.
   */
  public static Collection getGroupList(DynamicMBean atnProvider,
                                        String partialString,
                                        int max)
                                        throws Exception
  {
    Collection vectorOfTableData = new ArrayList();
    Collection atnProviders =
      getProviderMBeansInRealm(atnProvider, ATN_PROVIDER);

    Vector contents = new Vector();
    int totalSize = 0;
    Iterator it = atnProviders.iterator();
    while (it.hasNext()) {
      DynamicMBeanWrapper bean = (DynamicMBeanWrapper) it.next();
      ObjectName obn = bean.getObjectName();
      Object mbean = Config.getMBeanServer().getMBean(obn);
      if ((mbean instanceof GroupReaderMBean)) {
        try {
          Object [] params = new Object [] { partialString, new Integer(max) };
          String[] options = new String[] { "java.lang.String", "int" };
          String cursor = null;
          try {
            cursor = (String) getRMBS().invoke( obn,
                                                "listGroups",
                                                params,
                                                options );
          } catch (RuntimeOperationsException ex) {
            vectorOfTableData.add(ex);
            continue;
          }
          contents.clear();
          int currentSize = getDisplayContents(obn, cursor, contents);
          totalSize += currentSize;
          for (int i=0; i<contents.size(); i++) {
            String providerTableData = (String) contents.get(i);
            try {
              String desc =
                getGroupDescription(bean, providerTableData);
              LWTableData data =
                new LWTableData(bean, providerTableData, desc);
              vectorOfTableData.add(data);
            } catch (Exception ignore) {

            }
          }
        } catch(ReflectionException ex) {
          ex.printStackTrace();
        }
      }
    }
    vectorOfTableData.add(new Integer(totalSize)); // get the total size
    return vectorOfTableData;
  }

  /**
   * Lists one provider's groups through getList, without a cap and without a trailing total. Here
   * a failed description lookup propagates, unlike in getGroupList. Only ReflectionException is
   * caught; it is printed and the rows gathered so far are returned.
   */
  public static Collection getGroupsInProvider(DynamicMBean atnProvider,
                                               String partialString,
                                               int max)
                                  throws Exception
  {
    Collection vectorOfTableData = new ArrayList();
    Vector contents = new Vector();

    ObjectName on = ((DynamicMBeanWrapper) atnProvider).getObjectName();

    try {
      Object [] params = new Object [] { partialString, new Integer(max) };
      String cursor = (String) getRMBS().invoke( on,
                                                 "listGroups",
                                                 params,
                                                 new String[] { "java.lang.String", "int" } );
      getList(on, cursor, contents);
      for (int i=0; i<contents.size(); i++) {
        String providerTableData = (String) contents.get(i);
        String desc =
          getGroupDescription(atnProvider, providerTableData);
        LWTableData data =
          new LWTableData(atnProvider, providerTableData, desc);
        vectorOfTableData.add(data);
      }
    } catch(ReflectionException ex) {
      ex.printStackTrace();
    }
    return vectorOfTableData;
  }

  /**
   * Lists the groups that userName belongs to on one provider via listMemberGroups, each row with
   * the group's description.
   */
  public static Collection getMemberGroups(DynamicMBean atnProvider, String userName)
                                           throws Exception
  {
    Collection vectorOfTableData =
      new ArrayList();
    Vector contents = new Vector();

    ObjectName on = ((DynamicMBeanWrapper) atnProvider).getObjectName();

    try {
      String cursor = (String) getRMBS().invoke( on,
                                                 "listMemberGroups",
                                                 new Object [] {userName},
                                                 new String[] { "java.lang.String" } );
      getList(on, cursor, contents);
      for (int i=0; i<contents.size(); i++) {
        String providerTableData = (String) contents.get(i);
        String desc =
          getGroupDescription(atnProvider, providerTableData);
        LWTableData data =
          new LWTableData(atnProvider, providerTableData, desc);
        vectorOfTableData.add(data);
      }
    } catch(ReflectionException ex) {
      ex.printStackTrace();
    }
    return vectorOfTableData;
  }

  /**
   * The operation's third parameter is declared as "java.lang.Boolean" and always receives false.
   * The string-based isMember below uses a two-argument signature instead.
   */
  public static boolean isMember(DynamicMBean atnProvider,
                                 String member,
                                 String groupName)
    throws Exception
  {
    Boolean nest = new Boolean(false);
    ObjectName on = ((DynamicMBeanWrapper) atnProvider).getObjectName();
    return ((Boolean) getRMBS().invoke(on, "isMember", new Object [] { member, groupName, nest },
      new String [] { "java.lang.String", "java.lang.String", "java.lang.Boolean" }) ).booleanValue();
  }

  public static void addMemberToGroup(DynamicMBean atnProvider,
                                      String userName,
                                      String groupName)
                                      throws Exception {
    ObjectName on = ((DynamicMBeanWrapper) atnProvider).getObjectName();

    getRMBS().invoke(on,
                     "addMemberToGroup",
                     new Object [] { userName, groupName },
                     new String [] { "java.lang.String",
                                     "java.lang.String" });
  }

  public static void removeMemberFromGroup(DynamicMBean atnProvider,
                                           String member,
                                           String groupName)
                                           throws Exception {
    ObjectName on = ((DynamicMBeanWrapper) atnProvider).getObjectName();
    getRMBS().invoke(on,
                     "removeMemberFromGroup",
                     new Object [] { member, groupName },
                     new String [] { "java.lang.String",
                                     "java.lang.String" });

  }

  /**
   * Both existence checks always run; the result is true when a group or a user has the name.
   */
  public static boolean isNameOfExistingPrincipal(DynamicMBean atnProvider,
                                                  String principalName)
    throws Exception
  {
    ObjectName obn = ((DynamicMBeanWrapper)atnProvider).getObjectName();
    Boolean b1 = (Boolean) getRMBS().invoke(obn, "groupExists",
      new Object [] { principalName }, new String [] { "java.lang.String" });
    Boolean b2 = (Boolean) getRMBS().invoke(obn, "userExists",
      new Object [] { principalName }, new String [] { "java.lang.String" });

    return b1.booleanValue() || b2.booleanValue();
  }

  /**
   * Same test as isNameOfExistingPrincipal: a user with the name also counts, so createGroup below
   * skips creation when a user already holds that name.
   */
  public static boolean isGroup(DynamicMBean atnProvider, String groupName)
                                throws Exception {
    ObjectName obn = ((DynamicMBeanWrapper)atnProvider).getObjectName();
    Boolean b1 = (Boolean) getRMBS().invoke(obn, "groupExists",
      new Object [] { groupName }, new String [] { "java.lang.String" });
    Boolean b2 = (Boolean) getRMBS().invoke(obn, "userExists",
      new Object [] { groupName }, new String [] { "java.lang.String" });

    return b1.booleanValue() || b2.booleanValue();
  }

  public static void createGroup(DynamicMBean atnProvider,
                                 String groupName,
                                 String desc)
                                 throws Exception {
    ObjectName obn = ((DynamicMBeanWrapper)atnProvider).getObjectName();

    if (!isGroup(atnProvider, groupName)) {
      getRMBS().invoke(obn, "createGroup",
        new Object [] {groupName, desc}, new String [] {"java.lang.String", "java.lang.String"});
    }
  }

  /**
   * No existence check is made; removeGroup's handling of an absent group reaches the caller.
   */
  public static void deleteGroup(DynamicMBean atnProvider,
                                 String name)
                                 throws Exception {
    ObjectName obn = ((DynamicMBeanWrapper)atnProvider).getObjectName();

    getRMBS().invoke(obn, "removeGroup", new Object [] {name}, new String [] {"java.lang.String"});
  }

  public static String getGroupDescription(DynamicMBean atnProvider,
                                           String groupName)
                                           throws Exception {
    ObjectName obn = ((DynamicMBeanWrapper)atnProvider).getObjectName();

    return (String) getRMBS().invoke(obn, "getGroupDescription",
      new Object [] {groupName}, new String [] {"java.lang.String"});
  }

  public static String setGroupDescription(DynamicMBean atnProvider,
                                           String name,
                                           String description)
                                           throws Exception {
    ObjectName obn = ((DynamicMBeanWrapper)atnProvider).getObjectName();
    return (String) getRMBS().invoke(obn, "setGroupDescription",
      new Object [] {name, description}, new String [] {"java.lang.String", "java.lang.String"});
  }

  /**
   * Group counterpart of getUsers: start is sent as the listGroups count, and the names from every
   * provider are merged.
   */
  public static String [] getGroups(String realmName,
                                    String partialString,
                                    int start)
                                    throws Exception {
    String [] atnProviders =
      getProvidersInRealm(realmName, ATN_ID);
    String [] groups = new String [atnProviders.length * start + 1];
    Vector v = new Vector();
    for (int ii=0; ii<atnProviders.length; ii++) {
      ObjectName providerObjectName =
        getProviderObjectName(realmName, ATN_ID, atnProviders[ii]);

      Object [] params = new Object [2];
      params[0] = partialString; params[1] = new Integer(start);
      String cursor = (String) getRMBS().invoke(providerObjectName,
                                                "listGroups",
                                                params,
                                                new String [] { "java.lang.String",
                                                                "int" });
      getList(providerObjectName, cursor, v);
    }
    return (String[]) v.toArray(new String[v.size()]);
  }

  /**
   * Creates the group with a one-argument createGroup only when it is absent, then always sets the
   * description, so an existing group's description is overwritten.
   */
  public static void createGroup(String groupName,
                                 String description,
                                 String realmName,
                                 String provider)
                                 throws Exception {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, ATN_ID, provider);

    if (!groupExists(groupName, realmName, provider)) {
      getRMBS().invoke( providerObjectName,
                        "createGroup",
                        new Object [] {groupName},
                        new String [] { "java.lang.String" });
    }
    getRMBS().invoke( providerObjectName,
                      "setGroupDescription",
                      new Object [] {groupName, description},
                      new String[] { "java.lang.String",
                                     "java.lang.String" });
  }

  /**
   * Skips the add when isMember already reports membership, so repeating the call leaves
   * membership unchanged.
   */
  public static void addMemberToGroup(String userName,
                                      String groupName,
                                      String realmName,
                                      String provider)
                                      throws Exception {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, ATN_ID, provider);

    if (!isMember(userName, groupName, realmName, provider)) {
      getRMBS().invoke(providerObjectName,
                       "addMemberToGroup",
                       new Object [] { userName, groupName },
                       new String [] { "java.lang.String", "java.lang.String"});
    }
  }

  /**
   * Parameters are ordered group then member, the reverse of addMemberToGroup. Removal happens
   * only when isMember reports membership.
   */
  public static void removeMemberFromGroup(String groupName,
                                           String member,
                                           String realmName,
                                           String provider)
                                           throws Exception {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, ATN_ID, provider);

    if (isMember(member, groupName, realmName, provider)) {
      getRMBS().invoke(providerObjectName, "removeMemberFromGroup",
                       new Object [] { member, groupName },
                       new String [] {"java.lang.String", "java.lang.String"});
    }
  }

  /**
   * Removal happens only when groupExists is true; an absent group is a silent no-op.
   */
  public static void removeGroup(String groupName,
                                 String realmName,
                                 String provider)
                                 throws Exception {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, ATN_ID, provider);

    if (((Boolean)getRMBS().invoke(providerObjectName, "groupExists",
                              new Object [] { groupName },
                              new String [] { "java.lang.String"})).booleanValue()) {
      getRMBS().invoke(providerObjectName, "removeGroup",
                       new Object [] { groupName }, new String [] { "java.lang.String" });
    }
  }

  public static boolean groupExists(String groupName,
                                    String realmName,
                                    String provider)
                                    throws Exception {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, ATN_ID, provider);

    return ((Boolean) getRMBS().invoke(providerObjectName, "groupExists",
      new Object [] {groupName}, new String [] {"java.lang.String"})).booleanValue();
  }

  public static boolean isMember(String userName,
                                 String groupName,
                                 String realmName,
                                 String provider)
                                 throws Exception {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, ATN_ID, provider);

    return ((Boolean) getRMBS().invoke(providerObjectName, "isMember", new Object [] { userName, groupName },
      new String [] { "java.lang.String", "java.lang.String" }) ).booleanValue();
  }

  /**
   * The first argument is used as the realm, and every role mapper implementing RoleReaderMBean is
   * asked for the roles on resourceUri. listRolesForResource returns a plain array, not a cursor,
   * so nothing is closed. Rows carry an empty description and the resource URI.
   */
  public static Collection getRoleList(DynamicMBean provider,
                                       String resourceUri,
                                       String partialString,
                                       int max)
                                       throws Exception
  {
    Collection vectorOfTableData = new ArrayList();
    Collection providers =
      getProviderMBeansInRealm(provider, ROLE_MAP_ID);

    Vector contents = new Vector();
    Iterator it = providers.iterator();
    while (it.hasNext()) {
      DynamicMBeanWrapper bean = (DynamicMBeanWrapper) it.next();
      ObjectName obn = bean.getObjectName();
      Object mbean = Config.getMBeanServer().getMBean(obn);
      if ((mbean instanceof RoleReaderMBean)) {
        try {
          String [] roles = (String[]) getRMBS().invoke( obn,
                                         "listRolesForResource",
                                         new Object [] {resourceUri},
                                         new String[] { "java.lang.String" } );
          for (int i=0; i<roles.length; i++) {
            LWTableData data =
              new LWTableData(bean, roles[i], "", resourceUri);
            vectorOfTableData.add(data);
          }
        } catch(ReflectionException ex) {
          ex.printStackTrace();
        }
      }
    }
    return vectorOfTableData;
  }

  /**
   * Lists one provider's roles by cursor through getList; rows have empty descriptions. Only
   * ReflectionException is caught.
   */
  public static Collection getRolesInProvider(DynamicMBean atnProvider,
                                               String partialString,
                                               int max)
                                  throws Exception
  {
    Collection vectorOfTableData = new ArrayList();
    Vector contents = new Vector();

    ObjectName on = ((DynamicMBeanWrapper) atnProvider).getObjectName();
    try {
      Object [] params = new Object [] { partialString, new Integer(max) };
      String  cursor = (String) getRMBS().invoke( on,
                                                 "listRoles",
                                                 params,
                                                 new String[] { "java.lang.String", "int" } );
      contents.clear();
      getList(on, cursor, contents);
      for (int i=0; i<contents.size(); i++) {
        String providerTableData = (String) contents.get(i);
        LWTableData data =
          new LWTableData(atnProvider, providerTableData, "");
        vectorOfTableData.add(data);
      }
    } catch(ReflectionException ex) {
      ex.printStackTrace();
    }
    return vectorOfTableData;
  }

  /**
   * Arguments go as (resourceUri, roleName). The name-based roleExists below sends (roleName,
   * resourceId).
   */
  public static boolean isRole(DynamicMBean rm,
                               String resourceUri,
                               String roleName)
                               throws Exception {
    ObjectName on = ((DynamicMBeanWrapper) rm).getObjectName();
    return((Boolean) getRMBS().invoke(on, "roleExists", new Object [] {resourceUri, roleName},
      new String [] {"java.lang.String", "java.lang.String"}) ).booleanValue();
  }

  /**
   * Creates the role only if isRole reports it absent. The operation's third String argument is
   * sent as null.
   */
  public static void createRole(DynamicMBean rm,
                                String resourceUri,
                                String roleName,
                                String roleExpression)
                                throws Exception {
    ObjectName on = ((DynamicMBeanWrapper)rm).getObjectName();
    String [] args = { "java.lang.String", "java.lang.String", "java.lang.String" };
    if (!isRole(rm, resourceUri, roleName)) {
      getRMBS().invoke(on, "createRole", new Object [] { resourceUri, roleName, null }, args);
    }
  }

  public static void deleteRole(DynamicMBean rm,
                                String resourceUri,
                                String roleName)
                                throws Exception {
    ObjectName on = ((DynamicMBeanWrapper)rm).getObjectName();
    String [] args = { "java.lang.String", "java.lang.String" };
    getRMBS().invoke(on, "removeRole", new Object [] { resourceUri, roleName }, args);
  }

  /**
   * The raw expression goes through formatExpression, so a brace-free expression comes back with
   * each term wrapped in braces.
   */
  public static String getRoleExpression(DynamicMBean rm,
                                         String resourceUri,
                                         String roleName)
                                         throws Exception {
    ObjectName on = ((DynamicMBeanWrapper)rm).getObjectName();
    String [] args = { "java.lang.String", "java.lang.String" };
    String exp = (String) getRMBS().invoke(on, "getRoleExpression", new Object [] { resourceUri, roleName }, args);
    return formatExpression(exp);
  }

  private static String formatExpressionInternal(String expression) {
    return StringUtils.replaceGlobal(expression, "-", Parser.escape("-"));
  }

  /**
   * Returns null for null, and returns an expression that already contains '{' unchanged.
   * Otherwise each '|' term is wrapped in braces and joined with " | ", and that result is split
   * on '&', with each piece braced as needed and joined with " & ". "Grp(a)&Usr(b)" first becomes
   * "{Grp(a)&Usr(b)}", splits into "{Grp(a)" and "Usr(b)}", and ends as "{Grp(a)} & {Usr(b)}".
   */
  private static String formatExpression(String expression) {
    if (expression == null) return null;

    String GK = "grp", UK = "usr", RK = "rol";
    String newExpression = "";
    int gidx = expression.indexOf('{');

    if (gidx == -1) {
      // split takes a regular expression, so '|' is escaped; unescaped, it would match the empty
      // string and split between every character.
      String [] tokens = expression.split("\\|");
      for (int b=0; b<tokens.length; b++) {
        if (b > 0) newExpression += " | ";
        newExpression += ("{" + tokens[b] + "}");
      }
      tokens = newExpression.split("\\&");
      if (tokens.length > 0) {
        newExpression = "";
        for (int k=0; k<tokens.length; k++) {
          if (k > 0) newExpression += " & ";
          // A piece without an opening brace gets one, and a piece not ending in '}' gets a
          // closing one, repairing braces that the '&' split cut apart.
          if (!tokens[k].startsWith("{")) newExpression += "{";
          newExpression += tokens[k];
          if (tokens[k].lastIndexOf("}") != tokens[k].length() - 1) {
            newExpression += "}";
          }

        }
      }
    } else {
      newExpression = expression;
    }
    return newExpression;
  }

  /**
   * The expression passes through encodeExpression before it is sent, so names with '-' or spaces
   * inside usr/grp/rol argument lists are escaped.
   */
  public static void setRoleExpression(DynamicMBean rm,
                                       String resourceUri,
                                       String roleName,
                                       String roleExpression)
                                       throws Exception {
    ObjectName on = ((DynamicMBeanWrapper)rm).getObjectName();
    String newRoleExpression = encodeExpression(roleExpression);

    getRMBS().invoke(on, "setRoleExpression",
                  new Object [] { resourceUri, roleName, newRoleExpression },
                  new String [] { "java.lang.String", "java.lang.String", "java.lang.String" });
  }

  /**
   * Rebuilds the provider's name from the realm and provider names. listRoles is capped at
   * maxRoles, and getList drains the whole cursor.
   */
  public static String [] getRoles(String partialString,
                                   String realmName,
                                   String provider)
                                   throws Exception {
    String [] roles = new String [maxRoles];
    Vector v = new Vector();

    ObjectName providerObjectName =
      getProviderObjectName(realmName, ATZ_ID, provider);

    String cursor = (String) getRMBS().invoke(providerObjectName,
                                              "listRoles",
                                              new Object [] { partialString, new Integer(maxRoles) },
                                              new String [] { "java.lang.String",
                                                              "int" });
    getList(providerObjectName, cursor, v);
    return (String[]) v.toArray(new String[v.size()]);
  }

  /**
   * Uses a one-argument removeRole signature, unlike the resource-scoped two-argument call in
   * deleteRole(DynamicMBean, String, String).
   */
  public static void deleteRole(String roleName,
                                String realmName,
                                String provider)
                                throws Exception {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, ATZ_ID, provider);

    getRMBS().invoke(providerObjectName, "removeRole", new Object [] { roleName },
      new String [] { "java.lang.String" });
  }

  /**
   * Encodes the expression and sends a two-argument setRoleExpression without a resource id.
   */
  public static void editRole(String roleName,
                              String roleExpression,
                              String realmName,
                              String provider)
                              throws Exception {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, ATZ_ID, provider);

    String newRoleExpression = encodeExpression(roleExpression);
    getRMBS().invoke(providerObjectName, "setRoleExpression",
                     new Object [] { roleName, newRoleExpression }, new String [] { "java.lang.String", "java.lang.String" });
  }

  public static boolean roleExists(String roleName,
                                   String resourceId,
                                   String realmName,
                                   String provider)
                                   throws Exception {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, ATZ_ID, provider);

    return ((Boolean) getRMBS().invoke(providerObjectName, "roleExists", new Object [] { roleName, resourceId },
                               new String [] { "java.lang.String", "java.lang.String" })).booleanValue();
  }

  /**
   * Removes a policy by name on the wrapped authorizer, without an existence check.
   */
  public static void deletePolicy(DynamicMBean authorizer,
                                   String policyName)
                                   throws Exception {
    ObjectName on = ((DynamicMBeanWrapper)authorizer).getObjectName();
    getRMBS().invoke(on, "removePolicy", new Object [] { policyName }, new String [] { "java.lang.String" });
  }

  public static void deletePolicy(String policyName,
                                  String realmName,
                                  String provider)
                                  throws Exception {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, ATZ_ID, provider);

    getRMBS().invoke(providerObjectName, "removePolicy", new Object [] { policyName }, new String[] {"java.lang.String"} );
  }

  /**
   * The expression is encoded before setPolicyExpression, as in definePolicy.
   */
  public static void editPolicy(String policyName,
                                String policyExpression,
                                String realmName,
                                String provider)
                                throws Exception {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, ATZ_ID, provider);

    String newPolicyExpression = encodeExpression(policyExpression);
    getRMBS().invoke(providerObjectName, "setPolicyExpression",
                     new Object [] { policyName, newPolicyExpression },
                     new String [] { "java.lang.String", "java.lang.String" });
  }

  public static boolean policyExists(DynamicMBean authorizer,
                                     String policyName)
                                     throws Exception {
    ObjectName on = ((DynamicMBeanWrapper)authorizer).getObjectName();
    return ((Boolean) getRMBS().invoke(on, "policyExists", new Object [] { policyName },
                                       new String[] {"java.lang.String"} )).booleanValue();
  }

  public static boolean policyExists(String policyName,
                                     String realmName,
                                     String provider)
                                     throws Exception {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, ATZ_ID, provider);

    return ((Boolean) getRMBS().invoke(providerObjectName, "policyExists", new Object [] { policyName },
                                       new String[] {"java.lang.String"} )).booleanValue();
  }

  /**
   * Encodes the expression and stores it with setPolicyExpression rather than createPolicy.
   */
  public static void definePolicy(DynamicMBean authorizer,
                                  String policyName,
                                  String expression)
                                  throws Exception {
    ObjectName on = ((DynamicMBeanWrapper)authorizer).getObjectName();
    String policyExpression = expression;
    String newPolicyExpression = encodeExpression(policyExpression);
    getRMBS().invoke(on, "setPolicyExpression", new Object [] { policyName, newPolicyExpression },
      new String [] { "java.lang.String", "java.lang.String" });
  }

  /**
   * Works like getRoles, but with listPolicies and the maxPolicies limit.
   */
  public static String [] getPolicies(String partialString,
                                      String realmName,
                                      String provider)
                                      throws Exception {
    String [] policies = new String [maxPolicies];
    Vector v = new Vector();

    ObjectName providerObjectName =
      getProviderObjectName(realmName, ATZ_ID, provider);

    String cursor = (String) getRMBS().invoke(providerObjectName, "listPolicies",
                                              new Object [] { partialString, new Integer(maxPolicies) },
                                              new String [] { "java.lang.String", "int" });
    getList(providerObjectName, cursor, v);
    return (String[]) v.toArray(new String[v.size()]);
  }

  /**
   * The stored expression goes through formatExpression, so a brace-free expression gains braces
   * around each term.
   */
  public static String getPolicy(DynamicMBean authorizer,
                                 String policyName)
                                 throws Exception {
    ObjectName on = ((DynamicMBeanWrapper)authorizer).getObjectName();
    return formatExpression((String) getRMBS().invoke(on,
                                                      "getPolicyExpression",
                                                      new Object [] {policyName},
                                                      new String[] {"java.lang.String"} ));
  }

  /**
   * Targets the credential mapper named after the realm plus provider and sets a remote user and
   * password for userName.
   */
  public static void setUserPasswordCredential(String realmName,
                                               String provider,
                                               String userName,
                                               String remoteUser,
                                               String remotePassword)
                                               throws Exception {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, CRED_MAP_ID, provider);
    getRMBS().invoke(providerObjectName,
                     "setUserPasswordCredential",
                     new Object [] { userName, remoteUser, remotePassword },
                     new String [] { "java.lang.String",
                                     "java.lang.String",
                                     "java.lang.String" });
  }


  /**
   * Calls the editor object directly instead of going through the remote server.
   */
  public static void setUserPasswordCredential(UserPasswordCredentialMapEditorMBean passwordEditor,
                                               String userName,
                                               String remoteUser,
                                               String remotePassword)
    throws Exception {
    passwordEditor.setUserPasswordCredential(userName, remoteUser, remotePassword);
  }

  /**
   * Mapping variant that takes the same three string arguments.
   */
  public static void setUserPasswordCredentialMapping(String realmName,
                                                      String provider,
                                                      String userName,
                                                      String remoteUser,
                                                      String remotePassword)
                                                      throws Exception {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, CRED_MAP_ID, provider);
    getRMBS().invoke(providerObjectName,
                     "setUserPasswordCredentialMapping",
                     new Object [] { userName, remoteUser, remotePassword },
                     new String [] { "java.lang.String",
                                     "java.lang.String",
                                     "java.lang.String" });
  }

  /**
   * Removes the credential for the given local and remote user pair.
   */
  public static void RemoveUserPasswordCredential(String realmName,
                                                  String provider,
                                                  String userName,
                                                  String remoteUser)
                                                  throws Exception {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, CRED_MAP_ID, provider);
    getRMBS().invoke(providerObjectName,
                     "removeUserPasswordCredential",
                     new Object [] { userName, remoteUser },
                     new String [] { "java.lang.String",
                                     "java.lang.String" });
  }

  public static void RemoveUserPasswordCredentialMapping(String realmName,
                                                         String provider,
                                                         String userName,
                                                         String remoteUser)
                                                         throws Exception {
    ObjectName providerObjectName =
      getProviderObjectName(realmName, CRED_MAP_ID, provider);
    getRMBS().invoke(providerObjectName,
                     "removeUserPasswordCredentialMapping",
                     new Object [] { userName, remoteUser },
                     new String [] { "java.lang.String",
                                     "java.lang.String" });
  }

  /**
   * Drains the cursor fully and appends every name to v without clearing it, so callers that pass
   * one vector for several providers get all names concatenated. Unlike getDisplayContents, it
   * applies no cap.
   */
  public static void getList(ObjectName on, String cursor, Vector v)
                             throws Exception {
    Object [] params = {cursor};
    String [] options = new String[] {"java.lang.String"};
    while (((Boolean)getRMBS().invoke(on, "haveCurrent", params, options)).booleanValue()) {
      Object a = getRMBS().invoke(on, "getCurrentName", params, options);
      v.add((String)a);
      Object b = getRMBS().invoke(on, "advance", params, options);
    }
    Object c = getRMBS().invoke(on, "close", params, options);
  }

  public static String getResourceId(String [] segments) {
    return "RESOURCE_ID";
  }

  /**
   * The policy expression is encoded before the createPolicy call.
   */
  public static void createPolicy(DynamicMBean authorizer,
                                  String policyName,
                                  String policyExpression)
                                  throws Exception {
    ObjectName on = ((DynamicMBeanWrapper)authorizer).getObjectName();
    getRMBS().invoke(on,
                     "createPolicy",
                     new Object [] { policyName, encodeExpression(policyExpression) },
                     new String [] { "java.lang.String", "java.lang.String" });
  }

  public static String getDialogPath(HttpServletRequest request) {
    StringBuffer url = HttpUtils.getRequestURL(request);
    String str = new String(url);
    StringTokenizer strTok = new StringTokenizer(str, "/");
    int count = strTok.countTokens();
    String [] tokens = new String[count];
    for (int ii=0; ii<count; ii++)
      tokens[ii] = strTok.nextToken();
    return (tokens[0] + "//" + tokens[1] + "/" + tokens[2]);
  }

  /**
   * Collects the names of all admin-home MBeans of the given type, in the order the returned set
   * iterates.
   */
  public static String [] getMBeanInstances(String clazz) {
    Set mbeans = Admin.getInstance().getAdminMBeanHome().getMBeansByType(clazz);
    String [] names = new String[mbeans.size()];
    Iterator it = mbeans.iterator();
    for (int ii=0; ii<names.length; ii++)
      names[ii] = ((WebLogicMBean) it.next()).getName();
    return names;
  }

  /**
   * The first argument is used as the realm. Each role mapper implementing RoleReaderMBean lists
   * its roles through the cursor protocol, and the limit sent is maxRoles, not max.
   */
  public static Collection getRoleList(DynamicMBean provider,
                                       String partialString,
                                       int max)
                                       throws Exception
  {
    Collection vectorOfTableData = new ArrayList();
    Collection providers =
      getProviderMBeansInRealm(provider, ROLE_MAP_ID);

    Vector contents = new Vector();
    Iterator it = providers.iterator();
    while (it.hasNext()) {
      DynamicMBeanWrapper bean = (DynamicMBeanWrapper) it.next();
      ObjectName obn = bean.getObjectName();
      Object mbean = Config.getMBeanServer().getMBean(obn);
      if ((mbean instanceof RoleReaderMBean)) {
        try {
          Object [] longArgs = new Object[] { partialString, new Integer(maxRoles)};
          String  cursor = (String) getRMBS().invoke( obn,
                                                      "listRoles",
                                                      longArgs,
                                                      new String[] { "java.lang.String", "int" } );
          contents.clear();
          getList(obn, cursor, contents);
          for (int i=0; i<contents.size(); i++) {
            String providerTableData = (String) contents.get(i);
            // Role rows carry no description.
            String desc = "";
            LWTableData data =
              new LWTableData(bean, providerTableData, desc);
            vectorOfTableData.add(data);
          }
        } catch(ReflectionException ex) {
          ex.printStackTrace();
        }
      }
    }
    return vectorOfTableData;
  }

  /**
   * Sets a remote user and password for userName on the wrapped credential mapper.
   */
  public static void addCredMap(DynamicMBean credMap,
                                 String userName,
                                 String remoteUser,
                                 String remotePassword)
                                 throws Exception {
    ObjectName on = ((DynamicMBeanWrapper)credMap).getObjectName();
    getRMBS().invoke(on,
      "setUserPasswordCredential",
      new Object [] { userName, remoteUser, remotePassword },
      new String [] { "java.lang.String", "java.lang.String",
                      "java.lang.String" });
  }

  /**
   * Removes the credential for the given local and remote user pair.
   */
  public static void removeCredMap(DynamicMBean credMap,
                                   String userName,
                                   String remoteUser)
                                   throws Exception {
    ObjectName on = ((DynamicMBeanWrapper)credMap).getObjectName();
    getRMBS().invoke(on,
      "removeUserPasswordCredential",
      new Object [] { userName, remoteUser },
      new String [] { "java.lang.String", "java.lang.String" });
  }

  public static void getRemoteUser(DynamicMBean credMap,
                                   String userName,
                                   String remoteUser)
                                   throws Exception {
    ObjectName on = ((DynamicMBeanWrapper)credMap).getObjectName();
    getRMBS().invoke(on,
      "getRemoteUserName",
      new Object [] { userName, remoteUser },
      new String [] { "java.lang.String", "java.lang.String" });
  }

  /**
   * Calls setUserPasswordCredentialMapping on the wrapped bean, mapping userName to remoteUser
   * with remotePassword.
   */
  public static void addRoleMap(DynamicMBean roleMap,
                                 String userName,
                                 String remoteUser,
                                 String remotePassword)
                                 throws Exception {
    ObjectName on = ((DynamicMBeanWrapper)roleMap).getObjectName();
    getRMBS().invoke(on,
      "setUserPasswordCredentialMapping",
      new Object [] { userName, remoteUser, remotePassword },
      new String [] { "java.lang.String", "java.lang.String",
                      "java.lang.String" });
  }

  /**
   * Removes the mapping between userName and remoteUser.
   */
  public static void removeRoleMap(DynamicMBean roleMap,
                                   String userName,
                                   String remoteUser)
                                   throws Exception {
    ObjectName on = ((DynamicMBeanWrapper)roleMap).getObjectName();
    getRMBS().invoke(on,
                     "removeUserPasswordCredentialMapping",
                     new Object [] { userName, remoteUser },
                     new String [] { "java.lang.String", "java.lang.String" });
  }

// only the first user/password credential mapper of the realm is listed
  public static Collection getCredMapList(DynamicMBean realm,
                                          String lastValue,
                                          String options,
                                          int max)
                                          throws Exception {

    ArrayList vectorOfTableData = new ArrayList();
    ObjectName on = ((DynamicMBeanWrapper)realm).getObjectName();

    Object mbean = Config.getMBeanServer().getMBean(on);
    RealmMBean realmMBean = (RealmMBean) mbean;
    CredentialMapperMBean[] maps = realmMBean.getCredentialMappers();
    Vector v = new Vector();
    // Only credential mappers implementing UserPasswordCredentialMapReaderMBean qualify.
    for (int i=0; i<maps.length; i++) {
      if (maps[i] instanceof UserPasswordCredentialMapReaderMBean)
        v.add(maps[i]);
    }
    UserPasswordCredentialMapReaderMBean [] uca =
      new UserPasswordCredentialMapReaderMBean[1];
    // The realm must hold at least one such mapper; v.get(0) on an empty Vector throws
    // ArrayIndexOutOfBoundsException.
    for (int j=0; j<1; j++) {
      uca[j] = (UserPasswordCredentialMapReaderMBean) v.get(j);
    }

    for (int dd=0; dd<uca.length; dd++) {
      if (uca[dd] instanceof UserPasswordCredentialMapReaderMBean) {
        UserPasswordCredentialMapReaderMBean cm =
          uca[dd];

        // listCredentials opens a cursor from lastValue. Each row holds the mapper's wrapper, the
        // remote user name and lastValue, and close releases the cursor after the last row.
        String cursor = cm.listCredentials(lastValue);
        while (cm.haveCurrent(cursor)) {
          String remoteUser =
            cm.getCurrentCredentialRemoteUserName(cursor);

          DynamicMBeanWrapper wrapper =
            new DynamicMBeanWrapper(
              ((ProviderMBean)cm).wls_getObjectName());

          LWTableData tableData =
            new LWTableData(wrapper, remoteUser, lastValue);

          vectorOfTableData.add(tableData);
          cm.advance(cursor);
        }
        cm.close(cursor);
      }
    }
    return vectorOfTableData;
  }

// only the first user/password credential mapper of the realm is listed
  public static Collection getRoleMapList(DynamicMBean realm,
                                          String lastValue,
                                          String options,
                                          int max)
                                          throws Exception {

    // Same structure as getCredMapList, including the need for at least one reader mapper, but
    // listMappings is walked and each row carries the WLS user name, the remote user name and
    // lastValue.
    ArrayList vectorOfTableData = new ArrayList();
    ObjectName on = ((DynamicMBeanWrapper)realm).getObjectName();

    Object mbean = Config.getMBeanServer().getMBean(on);
    RealmMBean realmMBean = (RealmMBean) mbean;
    CredentialMapperMBean[] maps = realmMBean.getCredentialMappers();
    Vector v = new Vector();
    for (int i=0; i<maps.length; i++) {
      if (maps[i] instanceof UserPasswordCredentialMapReaderMBean)
        v.add(maps[i]);
    }
    UserPasswordCredentialMapReaderMBean[] uca =
      new UserPasswordCredentialMapReaderMBean[1];
    for (int j=0; j<1; j++) {
      uca[j] = (UserPasswordCredentialMapReaderMBean) v.get(j);
    }

    for (int dd=0; dd<uca.length; dd++) {
      if (uca[dd] instanceof UserPasswordCredentialMapReaderMBean) {
        UserPasswordCredentialMapReaderMBean cm =
          uca[dd];

        String cursor = cm.listMappings(lastValue);
        while (cm.haveCurrent(cursor)) {
          String wlsUser = cm.getCurrentMappingWLSUserName(cursor);
          String remoteUser = cm.getCurrentMappingRemoteUserName(cursor);
          DynamicMBeanWrapper wrapper =
            new DynamicMBeanWrapper(
              ((ProviderMBean)cm).wls_getObjectName());

          LWTableData tableData =
            new LWTableData(wrapper, wlsUser, remoteUser, lastValue);

          vectorOfTableData.add(tableData);
          cm.advance(cursor);
        }
        cm.close(cursor);
      }
    }
    return vectorOfTableData;
  }

  /**
   * Returns null when the named server's MBean server cannot be obtained or any later step fails,
   * including when no default realm exists. The default realm is found on the admin server, and
   * its typed RealmMBean is then taken from the named server, so the manager returned is that
   * server's.
   */
  public static UserLockoutManagerMBean getUserLockoutManager(String server)
                                               throws Exception
  {
    CommoMBeanServer mbs = null;
    try {
      mbs = Config.getMBeanServer(server);
    } catch (Exception ex) {
      return null;
    }
    if (mbs == null)
      return null;

    UserLockoutManagerMBean ulm = null;
    try {
      DynamicMBean defaultBean = getDefaultRealm();

      ObjectName realmOn =
        ((DynamicMBeanWrapper)defaultBean).getObjectName();
      RealmMBean rmbean = (RealmMBean) mbs.getMBean(realmOn);
      ulm = rmbean.getUserLockoutManager();
    } catch (Exception e) {
      return null;
    }
    return ulm;
  }

  /**
   * Every failure, including a missing lockout manager, yields 0, which looks the same as having
   * no locked users.
   */
  public static long getLockedUsersCurrentCount(DynamicMBean realm,
                                                String serverName)
  {
    long lockedUsers = 0;
    try {
      ObjectName obn = ((DynamicMBeanWrapper)realm).getObjectName();
      RealmMBean cmbn =
        (RealmMBean)Config.getMBeanServer(serverName).getMBean(obn);
      lockedUsers =
        cmbn.getUserLockoutManager().getLockedUsersCurrentCount();
    } catch (Exception e) {
    }
    return lockedUsers;
  }

  /**
   * A null server name falls back to the local Config server. Failures print a stack trace and
   * report the user as not locked.
   */
  public static boolean isUserLocked(DynamicMBean realm,
                                     String serverName,
                                     String userName)
  {
    boolean isLocked = false;

    if (serverName == null)
      return isUserLocked(realm, userName);
    try {
      ObjectName obn = ((DynamicMBeanWrapper)realm).getObjectName();
      RealmMBean cmbn =
        (RealmMBean)Config.getMBeanServer(serverName).getMBean(obn);
      isLocked =
        cmbn.getUserLockoutManager().isLockedOut(userName);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return isLocked;
  }

  public static boolean isUserLocked(DynamicMBean realm,
                                     String userName)
  {
    boolean isLocked = false;
    try {
      ObjectName obn = ((DynamicMBeanWrapper)realm).getObjectName();
      RealmMBean cmbn =
        (RealmMBean)Config.getMBeanServer().getMBean(obn);
      isLocked =
        cmbn.getUserLockoutManager().isLockedOut(userName);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return isLocked;
  }

  /**
   * Uses the same dispatch as isUserLocked, but failures are printed and rethrown to the caller.
   */
  public static void unLock(DynamicMBean realm,
                            String serverName,
                            String userName)
    throws Exception
  {
    try {
      if (serverName == null) {
        unLock(realm, userName);
      } else {
        ObjectName obn = ((DynamicMBeanWrapper)realm).getObjectName();
        RealmMBean cmbn =
          (RealmMBean)Config.getMBeanServer(serverName).getMBean(obn);
        cmbn.getUserLockoutManager().clearLockout(userName);
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw e;
    }
  }

  public static void unLock(DynamicMBean realm, String userName)
    throws Exception
  {
    try {
      ObjectName obn = ((DynamicMBeanWrapper)realm).getObjectName();
      RealmMBean cmbn =
        (RealmMBean)Config.getMBeanServer().getMBean(obn);
      cmbn.getUserLockoutManager().clearLockout(userName);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * The long from the lockout manager is returned as its decimal string, and "" means the lookup
   * failed. A null server name uses the local Config server.
   */
  public static String getLastLoginFailure(DynamicMBean realm,
                                           String serverName,
                                           String userName)
  {
    String failureTime = "";
    if (serverName == null)
      return getLastLoginFailure(realm, userName);

    try {
      ObjectName obn = ((DynamicMBeanWrapper)realm).getObjectName();
      RealmMBean cmbn =
        (RealmMBean)Config.getMBeanServer(serverName).getMBean(obn);
      long longTime = cmbn.getUserLockoutManager().getLastLoginFailure(userName);
      failureTime = (new Long(longTime)).toString();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return failureTime;
  }

  public static String getLastLoginFailure(DynamicMBean realm,
                                           String userName)
  {
    String failureTime = "";
    try {
      ObjectName obn = ((DynamicMBeanWrapper)realm).getObjectName();
      RealmMBean cmbn =
        (RealmMBean)Config.getMBeanServer().getMBean(obn);
      long longTime = cmbn.getUserLockoutManager().getLastLoginFailure(userName);
      failureTime = (new Long(longTime)).toString();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return failureTime;
  }

  /**
   * Same shape as getLastLoginFailure, returning the failure count.
   */
  public static String getLoginFailureCount(DynamicMBean realm,
                                            String serverName,
                                            String userName)
  {
    String failureCount = "";
    if (serverName == null)
      return getLoginFailureCount(realm, userName);

    try {
      ObjectName obn = ((DynamicMBeanWrapper)realm).getObjectName();
      RealmMBean cmbn =
        (RealmMBean)Config.getMBeanServer(serverName).getMBean(obn);
      long count = cmbn.getUserLockoutManager().getLoginFailureCount(userName);
      failureCount = (new Long(count)).toString();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return failureCount;
  }

  public static String getLoginFailureCount(DynamicMBean realm,
                                            String userName)
  {
    String failureCount = "";
    try {
      ObjectName obn = ((DynamicMBeanWrapper)realm).getObjectName();
      RealmMBean cmbn =
        (RealmMBean)Config.getMBeanServer().getMBean(obn);
      long count = cmbn.getUserLockoutManager().getLoginFailureCount(userName);
      failureCount = (new Long(count)).toString();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return failureCount;
  }

  /**
   * Takes the default realm from the domain's security configuration via findDefaultRealm, not by
   * scanning DefaultRealm flags as getDefaultRealm does. A domain without a default realm throws
   * NullPointerException.
   */
  public static DynamicMBean getDefaultRealmMBean() throws Exception {
    Admin admin = Admin.getInstance();

    RealmMBean realm =
      admin.getActiveDomain().getSecurityConfiguration().findDefaultRealm();

    DynamicMBeanWrapper wrapper =
      new DynamicMBeanWrapper(realm.wls_getObjectName());

    return (DynamicMBean) wrapper;
  }

  /**
   * True when any user/password credential mapper of the realm lists at least one credential for
   * options. Every cursor opened is closed.
   */
  public static boolean enableCreateCredMap(DynamicMBean realm, String options) throws Exception {
    boolean enableCreate = false;

    ObjectName on = ((DynamicMBeanWrapper)realm).getObjectName();

    Object mbean = Config.getMBeanServer().getMBean(on);
    RealmMBean realmMBean = (RealmMBean) mbean;
    CredentialMapperMBean[] maps = realmMBean.getCredentialMappers();
    Vector v = new Vector();
    for (int i=0; i<maps.length; i++) {
      if (maps[i] instanceof UserPasswordCredentialMapReaderMBean)
        v.add(maps[i]);
    }

    for (int dd=0; dd<v.size(); dd++) {
      UserPasswordCredentialMapReaderMBean credTable =
        (UserPasswordCredentialMapReaderMBean) v.get(dd);
      String cursor = credTable.listCredentials(options);
      if (credTable.haveCurrent(cursor)) {
        enableCreate = true;
      }
      credTable.close(cursor);
    }
    return enableCreate;
  }

  /**
   * Only checks that a lockout manager object is attached; its settings are not read.
   */
  public static boolean isLockoutEnabled(DynamicMBean realm) throws Exception {
    ObjectName on = ((DynamicMBeanWrapper)realm).getObjectName();

    Object mbean = Config.getMBeanServer().getMBean(on);
    RealmMBean realmMBean = (RealmMBean) mbean;
    UserLockoutManagerMBean manager =
      realmMBean.getUserLockoutManager();
    if (manager != null)
      return true;
    return false;
  }

  /**
   * Compares the default realm's ObjectName with the wrapper's. ObjectName.equals compares
   * canonical names, so key order does not matter.
   */
  public static boolean isDefaultRealm(DynamicMBean realm) throws Exception {
    boolean isDefaultRealm = false;

    RealmMBean sc =
      Admin.getInstance().getActiveDomain().getSecurityConfiguration().findDefaultRealm();
     if (sc.wls_getObjectName().
        equals(((DynamicMBeanWrapper)realm).getObjectName()))
        isDefaultRealm = true;

    return isDefaultRealm;
  }

  /**
   * True when any authentication provider that is not a RealmAdapterAuthenticatorMBean implements
   * UserEditorMBean. The scan does not stop at the first hit.
   */
  public static boolean hasAcadiaAtnProviderInstancesImplementsUserEditor(DynamicMBean realm)
    throws Exception
  {
    boolean hasEditor = false;
    ObjectName on = ((DynamicMBeanWrapper)realm).getObjectName();

    Object mbean = Config.getMBeanServer().getMBean(on);
    RealmMBean realmMBean = (RealmMBean) mbean;
    AuthenticationProviderMBean[] aps = realmMBean.getAuthenticationProviders();
    if (aps != null) {
      for (int i=0; i<aps.length; i++) {
        boolean isAcadiaAuthProvider = ((aps[i] instanceof RealmAdapterAuthenticatorMBean) ? false : true);
        if (isAcadiaAuthProvider) {
          if (aps[i] instanceof UserEditorMBean) hasEditor = true;
        }
      }
    }
    return hasEditor;
  }

  /**
   * Same test as the method above, for GroupEditorMBean.
   */
  public static boolean hasAcadiaAtnProviderInstancesImplementsGroupEditor(DynamicMBean realm)
    throws Exception
  {
    boolean hasEditor = false;
    ObjectName on = ((DynamicMBeanWrapper)realm).getObjectName();

    Object mbean = Config.getMBeanServer().getMBean(on);
    RealmMBean realmMBean = (RealmMBean) mbean;
    AuthenticationProviderMBean[] aps = realmMBean.getAuthenticationProviders();
    if (aps != null) {
      for (int i=0; i<aps.length; i++) {
        boolean isAcadiaAuthProvider = ((aps[i] instanceof RealmAdapterAuthenticatorMBean) ? false : true);
        if (isAcadiaAuthProvider) {
          if (aps[i] instanceof GroupEditorMBean) hasEditor = true;
        }
      }
    }
    return hasEditor;
  }

  /**
   * Checks the role mappers for RoleEditorMBean, without excluding realm adapters.
   */
  public static boolean hasAcadiaAtnProviderInstancesImplementsRoleEditor(DynamicMBean realm)
    throws Exception
  {
    boolean hasEditor = false;
    ObjectName on = ((DynamicMBeanWrapper)realm).getObjectName();

    Object mbean = Config.getMBeanServer().getMBean(on);
    RealmMBean realmMBean = (RealmMBean) mbean;
    RoleMapperMBean[] rps = realmMBean.getRoleMappers();
    if (rps != null) {
      for (int i=0; i<rps.length; i++) {
        if (rps[i] instanceof RoleEditorMBean) hasEditor = true;
      }
    }
    return hasEditor;
  }

  /**
   * Wraps each authentication provider that implements UserEditorMBean, in realm order; realm
   * adapter providers are included if they implement it. The group, role and policy variants below
   * work the same way over their own provider arrays.
   */
  public static Collection getAtnUserEditors(DynamicMBean realm)
    throws Exception
  {
    ArrayList al = new ArrayList();
    ObjectName on = ((DynamicMBeanWrapper)realm).getObjectName();

    Object mbean = Config.getMBeanServer().getMBean(on);
    RealmMBean realmMBean = (RealmMBean) mbean;
    AuthenticationProviderMBean[] aps = realmMBean.getAuthenticationProviders();
    if (aps != null) {
      for (int i=0; i<aps.length; i++) {
        if (aps[i] instanceof UserEditorMBean)
          al.add(new DynamicMBeanWrapper(aps[i].wls_getObjectName()));
      }
    }
    return al;
  }

  public static Collection getAtnGroupEditors(DynamicMBean realm)
    throws Exception
  {
    ArrayList al = new ArrayList();
    ObjectName on = ((DynamicMBeanWrapper)realm).getObjectName();

    Object mbean = Config.getMBeanServer().getMBean(on);
    RealmMBean realmMBean = (RealmMBean) mbean;
    AuthenticationProviderMBean[] aps = realmMBean.getAuthenticationProviders();
    if (aps != null) {
      for (int i=0; i<aps.length; i++) {
        if (aps[i] instanceof GroupEditorMBean)
          al.add(new DynamicMBeanWrapper(aps[i].wls_getObjectName()));
      }
    }
    return al;
  }

  public static Collection getAtnRoleEditors(DynamicMBean realm)
    throws Exception
  {
    ArrayList al = new ArrayList();
    ObjectName on = ((DynamicMBeanWrapper)realm).getObjectName();

    Object mbean = Config.getMBeanServer().getMBean(on);
    RealmMBean realmMBean = (RealmMBean) mbean;
    RoleMapperMBean[] rps = realmMBean.getRoleMappers();
    if (rps != null) {
      for (int i=0; i<rps.length; i++) {
        if (rps[i] instanceof RoleEditorMBean)
          al.add(new DynamicMBeanWrapper(rps[i].wls_getObjectName()));
      }
    }
    return al;
  }

  public static Collection getAtzPolicyEditors(DynamicMBean realm)
    throws Exception
  {
    ArrayList al = new ArrayList();
    ObjectName on = ((DynamicMBeanWrapper)realm).getObjectName();

    Object mbean = Config.getMBeanServer().getMBean(on);
    RealmMBean realmMBean = (RealmMBean) mbean;
    AuthorizerMBean[] rps = realmMBean.getAuthorizers();
    if (rps != null) {
      for (int i=0; i<rps.length; i++) {
        if (rps[i] instanceof PolicyEditorMBean)
          al.add(new DynamicMBeanWrapper(rps[i].wls_getObjectName()));
      }
    }
    return al;
  }

  /**
   * True whenever weblogic.security.acl.Security.getRealm() returns a realm.
   */
  public static boolean isAcadiaCompatibilityMode() {
    return (weblogic.security.acl.Security.getRealm() != null) ? true : false;
  }

  /**
   * True as soon as any authentication provider of the default realm reports a user named
   * "weblogic". Any exception, including one from the first provider checked, ends the check with
   * false.
   */
  public static boolean isWeblogicDemoActive() {
    try {
      DynamicMBean defaultRealm = getDefaultRealmMBean();
      Collection bb = getProviderMBeansInRealm(defaultRealm, ATN_PROVIDER);
      Iterator it = bb.iterator();
      while (it.hasNext()) {
        DynamicMBeanWrapper bean = (DynamicMBeanWrapper) it.next();
        if (isUser(bean, "weblogic"))
          return true;
      }
      return false;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Returns the realm that a provider points to through its typed getRealm.
   */
  public static DynamicMBean getParent(DynamicMBean bean)
    throws Exception
  {
    ObjectName obn = ((DynamicMBeanWrapper)bean).getObjectName();
    ProviderMBean cmbn = (ProviderMBean)Config.getMBeanServer().getMBean(obn);
    return new DynamicMBeanWrapper(cmbn.getRealm().wls_getObjectName());
  }

  /**
   * Returns the classification of the wrapper's object class, via getClassificationForClass.
   */
  public static String getClassificationForProvider(DynamicMBean bean)
    throws Exception
  {
    DynamicMBeanWrapper wrapper = (DynamicMBeanWrapper) bean;
    return getClassificationForClass(wrapper.getObjectClass());
  }

  /**
   * Replaces each run of '<' with a single "&lt;", because StringTokenizer merges adjacent
   * delimiters and drops empty tokens. "a<b" gives "a&lt;b", "<a" gives "&lt;a" and "a<<b" gives
   * "a&lt;b"; a trailing "<" is dropped, so "a<" gives "a". Other characters are left as they are.
   */
  public static String putEscapeChars(String str) {
    String escapedString = "";
    StringTokenizer st = new StringTokenizer(str, "<");
    boolean first = !str.startsWith("<");
    while (st.hasMoreTokens()) {
      escapedString += (first ? "" : "&lt;") + st.nextToken();
      first = false;
    }
    return escapedString;
  }

  /**
   * A non-provider type defaults to "Realm". A provider type reads the "DisplayName" field from
   * its type object's descriptor, capitalised unlike the "displayName" field used elsewhere.
   */
  public static String getDefaultDisplayName(String type) throws Exception {
    String defaultAtn = "";
    if (!isProvider(type))
      defaultAtn = "Realm";
    else
      defaultAtn =
        Security.getDescriptorAttributeOfProviderMBean(
          Commo.getTypeObjectName(type),
          "DisplayName");
    return defaultAtn;
  }

  /**
   * Checks only the adjudicator, auditors and authorizers, by the Name key of each ObjectName, and
   * returns true at the first whose last dotted segment contains "RealmAdapter". Authentication
   * providers are not examined.
   */
  public static boolean hasRealmAdapterInstances(DynamicMBean realm)
    throws Exception
  {
    boolean hasRealmAdapter = false;
    ArrayList vector = new ArrayList();
    ObjectName on = ((DynamicMBeanWrapper)realm).getObjectName();
    RealmMBean cmbn = (RealmMBean)Config.getMBeanServer().getMBean(on);
    AdjudicatorMBean atnProvider =
      cmbn.getAdjudicator();
    if (atnProvider != null) {
      vector.add(atnProvider.wls_getObjectName());
    }

    AuditorMBean[] providers = cmbn.getAuditors();
    if (providers != null && providers.length > 0) {
      for (int i=0; i<providers.length; i++) {
        vector.add(providers[i].wls_getObjectName());
      }
    }
    AuthorizerMBean[] atzProviders =
      cmbn.getAuthorizers();
    if (atzProviders != null && atzProviders.length > 0) {
      for (int i=0; i<atzProviders.length; i++) {
        vector.add(atzProviders[i].wls_getObjectName());
      }
    }
    for (int b=0; b<vector.size(); b++) {
      hasRealmAdapter = isRealmAdapter(
        ((ObjectName)vector.get(b)).getKeyProperty("Name"));
      if (hasRealmAdapter)
        return hasRealmAdapter;
    }
    return hasRealmAdapter;
  }

  /**
   * Finds the runtime config MBean of a deployed component. The name is the bean's name with type
   * artifactType plus "Config", scoped to the first running server found for the component and
   * nested under the parent's "ApplicationConfig" name. The bean must be both a DeploymentMBean
   * and a ComponentMBean or a cast throws. With no running server, the server part is "".
   */
  public static WebLogicMBean getConfigMBean(WebLogicMBean bean, String artifactType)
      throws Exception {
    Admin admin = Admin.getInstance();
    MBeanHome home = admin.getAdminMBeanHome();
    ((DeploymentMBean)bean).getTargets();
    String serverName = getActiveServerName((ComponentMBean)bean);
    WebLogicObjectName myon = new WebLogicObjectName(bean.getName() , artifactType + "Config", admin.getActiveDomain().getName(), serverName);
    WebLogicObjectName parentOn = new WebLogicObjectName(bean.getParent().getName(), "ApplicationConfig", admin.getActiveDomain().getName(), serverName);

    bean = home.getMBean(new WebLogicObjectName(myon, parentOn));
    return bean;
  }

  /**
   * Reads the server's runtime MBean from the admin home and answers true only for the state
   * string "RUNNING". A missing runtime MBean quietly gives false; other failures print a stack
   * trace and also give false.
   */
  private static boolean isServerRunning(String serverName) {
    try {
      MBeanHome home = Admin.getInstance().getAdminMBeanHome();

      ServerRuntimeMBean obj = (ServerRuntimeMBean)
        home.getMBean(new WebLogicObjectName(serverName, "ServerRuntime", home.getActiveDomain().getName(), serverName));
      if (obj == null) {
        return false;
      }
      String state = obj.getState();
      if (state.equals("RUNNING"))
        return true;
      return false;
    } catch (InstanceNotFoundException e) {
    } catch (MalformedObjectNameException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Returns the first running server among the component's active targets. Plain servers are
   * tested directly and clusters are expanded in member order. Returns null when no target server
   * is running.
   */
  public static ServerMBean getActiveServer(ComponentMBean cb) {
    TargetMBean[] activeTargets =
      DeployerRuntime.getDeployerRuntime().lookupActiveTargetsForComponent(cb);
    for (int i=0; i<activeTargets.length; i++) {
      // if it's a server
      if (activeTargets[i] instanceof ServerMBean) {
        if (isServerRunning(((ServerMBean) activeTargets[i]).getName()))
          return (ServerMBean) activeTargets[i];
      } else if (activeTargets[i] instanceof ClusterMBean) {
        ServerMBean[] servs = ((ClusterMBean)activeTargets[i]).getServers();
        for (int j=0; j<servs.length; j++) {
          if (isServerRunning(servs[j].getName()))
            return servs[j];
        }
      }
    }
    return null;
  }

  /**
   * Returns "" rather than null when no target server is running.
   */
  public static String getActiveServerName(ComponentMBean cb)
  {
    ServerMBean server = getActiveServer(cb);
    if (server != null) {
      return server.getName();
    }
    return "";
  }

  /**
   * Sends importData to the provider on the Config server with the arguments ordered (path,
   * passPhrase, props), which differs from this method's parameter order. A null provider throws
   * NullPointerException, and a non-wrapper provider is skipped silently.
   */
  public static void importSecurityData(DynamicMBean provider,
                                        String passPhrase,
                                        String path,
                                        Properties props)
    throws Exception
  {
    if (provider == null) {
      throw new NullPointerException("Must not have a null provider");
    }
    if (provider instanceof DynamicMBeanWrapper) {
      ObjectName on = ((DynamicMBeanWrapper)provider).getObjectName();

      String o1 = "java.lang.String";
      String o2 = "java.lang.String";
      String o3 = "java.util.Properties";
      String [] options = new String [] {o1, o2, o3};
      Object [] params = new Object [] {path, passPhrase, props};
      Config.getMBeanServer().invoke(on, "importData", params, options);
    }
  }

  /**
   * Same call for a provider named by a string; a malformed name throws before the call.
   */
  public static void importSecurityData(String objName,
                                        String passPhrase,
                                        String path,
                                        Properties props)
    throws Exception
  {
    if (objName == null) {
      throw new NullPointerException("Must not have a null provider");
    }
    ObjectName on = new ObjectName(objName);
    String o1 = "java.lang.String";
    String o2 = "java.lang.String";
    String o3 = "java.util.Properties";
    String [] options = new String [] {o1, o2, o3};
    Object [] params = new Object [] {path, passPhrase, props};
    Config.getMBeanServer().invoke(on, "importData", params, options);
  }

  /**
   * Export counterpart, with the same argument order and the same handling of null and non-wrapper
   * providers.
   */
  public static void exportSecurityData(DynamicMBean provider,
                                        String passPhrase,
                                        String path,
                                        Properties props)
    throws Exception
  {
    if (provider == null) {
      throw new NullPointerException("Must not have a null provider");
    }
    if (provider instanceof DynamicMBeanWrapper) {

      ObjectName on = ((DynamicMBeanWrapper)provider).getObjectName();

      String o1 = "java.lang.String";
      String o2 = "java.lang.String";
      String o3 = "java.util.Properties";
      String [] options = new String [] {o1, o2, o3};
      Object [] params = new Object [] {path, passPhrase, props};
      Config.getMBeanServer().invoke(on, "exportData", params, options);
    }
  }

  /**
   * Security access is granted exactly when creating a RealmMBean is allowed.
   */
  public static boolean hasSecurityAccess() {
    return ConsoleUtils.isCreateAllowed("weblogic.management.security.RealmMBean");
  }

  public static String [] getURLPatterns(DynamicMBean patternProvider,
                                         ComponentMBean webApp)
    throws Exception
  {
    String [] patterns = null;
    if (webApp instanceof WebAppComponentMBean) {
      WebAppComponentMBean webConfig = (WebAppComponentMBean) getConfigMBean(webApp, "WebAppComponent");
      String contextRoot = webConfig.getWebAppComponentRuntime().getContextRoot();
      String appName = webApp.getApplication().getName();
      if (patternProvider instanceof DynamicMBeanWrapper) {
        ObjectName obn = ((DynamicMBeanWrapper)patternProvider).getObjectName();
        if (instanceOf(patternProvider,
                       "weblogic.security.providers.authorization.DefaultAuthorizerMBean")) {
          patterns = (String[]) getRMBS().invoke(
            obn,
            "listAllURIs",
            new Object [] { appName, contextRoot },
            new String [] { "java.lang.String", "java.lang.String" });
        } else if (instanceOf(patternProvider,
                              "weblogic.security.providers.authorization.DefaultRoleMapperMBean")) {
          String [] combined = (String []) getRMBS().invoke(
            obn,
            "listAllRolesAndURIs",
            new Object [] { appName, contextRoot },
            new String [] { "java.lang.String", "java.lang.String" });

          Vector v = new Vector();
          String [] result = null;
          for (int i=0; i<combined.length; i++) {
            result = StringUtils.splitCompletely(combined[i], ",");
            if (result[1] != null) {
              if (!v.contains(result[1]))
                v.add(result[1]);
            }
          }
          patterns = (String [])v.toArray(new String [v.size()]);
        }
      }
    }
    return patterns;
  }

  /**
   * null passes and "" fails. Otherwise any single quote, double quote, '|', '&', '~', '?', '(',
   * ')', ',', '{', '}' or ';' makes the name invalid, so "ops team" passes and "a,b" fails.
   * Hyphens and spaces are allowed; encodeExpression escapes them inside expressions.
   */
  public static boolean containsInvalidNameChars(String name) {
    if (name == null) return false;
    if (name.equals("")) return true;
    Pattern p = Pattern.compile("['\"|&~?(),{};]+");
    Matcher m = p.matcher(name);
    return (m.find()) ? true : false;
  }

  /**
   * Reads FullyDelegateAuthorization from the realm that getDefaultRealm finds. With no marked
   * default realm, unwrapping the null result throws NullPointerException.
   */
  public static boolean isFullyDelegatedAuthorization()
    throws Exception
  {
    DynamicMBean realm = getDefaultRealm();
    MBeanHome home = Admin.getInstance().getAdminMBeanHome();
    Object b1 = home.getMBeanServer().getAttribute(((DynamicMBeanWrapper)realm).getObjectName(),
                                                   "FullyDelegateAuthorization");
    return (((Boolean)b1).booleanValue()) ? true : false;
  }

  /**
   * Exact match against getProviderTypeNames(ATN_PROVIDER), which leaves out "LDAPAuthenticator",
   * so that name returns false.
   */
  public static boolean isAuthenticator(String name) throws Exception {
    String [] auth =
      getProviderTypeNames(ATN_PROVIDER);
    for (int i=0; i<auth.length; i++) {
      if (auth[i].equals(name)) return true;
    }
    return false;
  }

  /**
   * True only when "fileRealm.properties" exists in the server root directory.
   */
  public static boolean isOkToCreateRealmAdapter()
    throws Exception
  {
    String rootDirectory = BootStrap.getRootDirectory();
    boolean exists = new File(rootDirectory, "fileRealm.properties").exists();
    return (exists) ? true : false;
  }

  public static boolean isWLX() {
    return ForceDDOnly.isForceDDOnly();
  }

  /**
   * On the named server, walks the instances of type and returns the first one whose Realm is
   * flagged DefaultRealm on the admin server. If an instance has no Realm attribute, the search
   * ends and returns the extent's first element. Returns null when there is no server, no type or
   * no default match.
   */
  public static ObjectName getCommoMBeanFromServer(String server, String type)
    throws Exception
  {
    MBeanServer mbs = null;
    try {
      mbs = Config.getMBeanServer(server);
    } catch (Exception ex) {
      return null;
    }

    if (mbs != null) {
      ObjectName realm = Commo.getTypeObjectName(type);
      if (realm != null) {
        Vector v = (Vector) mbs.getAttribute(realm, "instanceExtent");
        ObjectName realmName = null;
        if (v != null && !v.isEmpty()) {
// try to get a default one
          for (int i=0; i<v.size(); i++) {
            realmName = (ObjectName) v.elementAt(i);
            try {
              ObjectName realmObject = (ObjectName) mbs.getAttribute(realmName, "Realm");
              Boolean isDefault = (Boolean) getRMBS().getAttribute(realmObject, "DefaultRealm");
              if (isDefault.booleanValue())
                return realmName;
            } catch (AttributeNotFoundException ignore) {
              return (ObjectName)v.elementAt(0);
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * For each prefix in turn, every occurrence is followed to the next '(' and the ')' after it.
   * The text between is trimmed and split on commas; each name containing '-' or a space goes
   * through Parser.escape, and the names are rejoined with bare commas. In "Grp( my group,ops )",
   * "my group" is escaped and ",ops" follows unchanged. Each occurrence of a prefix must be
   * followed by such a pair or substring fails.
   */
  public static String encodeExpression(String expr) {
    if (expr == null) return expr;
    String [] atzers = new String [] { "Usr", "usr", "Grp", "grp", "Rol", "rol" };
    int a = 0, b = 0;
    StringBuffer sb = new StringBuffer(expr);
    StringTokenizer st = new StringTokenizer(",");
    for (int i=0; i<atzers.length; i++) {
      String str = atzers[i];
      a = 0;
      int index = 0, last = 0;
      // escape the comma separated names inside each usr/grp/rol( ... ) argument list
      while ((index = expr.indexOf(str, a)) > -1) {
        int openParens = expr.indexOf("(", index);
        last = expr.indexOf(")", openParens);
        openParens = expr.indexOf("(", index);
        String regexp = null; String toks = expr.substring(openParens +1, last);
        regexp = toks.trim();
        st = new StringTokenizer(regexp, ",");
        StringBuffer stringBuf = new StringBuffer("");
        int count = st.countTokens();
        for (int u=0; u<count; u++) {
          String val = st.nextToken();
          // Tokens are not trimmed, so in "a, b" the second name is " b", which contains a space
          // and is escaped with it.
          if (val.indexOf("-") > -1 || val.indexOf(" ") > -1)
            val = Parser.escape(val);
          stringBuf.append(val);
          if (count > 1 && u < count -1)
            stringBuf.append(",");
        }
        // sb and expr are made identical after each replacement, and the search resumes after the
        // ')' of the list just rewritten, so positions stay valid even when escaping changes the
        // length.
        sb.replace(openParens +1, last, stringBuf.toString());
        expr = sb.toString(); a = expr.indexOf(")", index);
      }
    }
    return expr;
  }

  /**
   * Starts from the bean's SupportedTypes with null entries dropped, then removes any type already
   * active on another identity asserter in the same realm; each active type removes one matching
   * entry. Supported [A, B, C] with another asserter active on [B] gives [A, C]. A null
   * SupportedTypes returns null.
   */
  public static Object[ ] getSupportedTypes(DynamicMBean bean) throws Exception {
    String [] types =
      (String [])Security.getCommoAttribute(bean, "SupportedTypes");
    ArrayList al = new ArrayList();

    if (types == null) return null;
    for (int i=0; i<types.length; i++) {
      if (types[i] != null)
        al.add(types[i]);
    }
    DynamicMBeanWrapper wrapper = (DynamicMBeanWrapper) bean;
    ObjectName objectName = wrapper.getObjectName();
    ObjectName ron = (ObjectName) getRMBS().getAttribute(objectName, "Realm");
    RealmMBean rmb = (RealmMBean) Config.getMBeanServer().getMBean(ron);
    AuthenticationProviderMBean [] authnMbeans = rmb.getAuthenticationProviders();
    // drop the types already active on the other identity asserters
    for (int i=0; i< authnMbeans.length; i++) {
      IdentityAsserterMBean bb = null;
      // The bean itself is skipped by comparing ObjectNames, so its own active types are not
      // removed from its list.
      if (!authnMbeans[i].wls_getObjectName().equals(((DynamicMBeanWrapper)bean).getObjectName())) {
        if (authnMbeans[i] instanceof IdentityAsserterMBean) {
          bb = (IdentityAsserterMBean) authnMbeans[i];
          String [] toks = bb.getActiveTypes();
          if (toks != null && toks.length != 0) {
            for (int dd = 0; dd < toks.length; dd++) {
              for (int bn = 0; bn < al.size(); bn++) {
                if (((String)al.get(bn)).toString().equals(toks[dd])) {
                  al.remove(bn);
                  break;
                }
              }
            }
          }
        }
      }
    }
    return al.toArray();
  }

  /**
   * Starts from the default value of SupportedTypes in the type's descriptor rather than from an
   * instance. The second argument is used as a realm, and the active types of all its identity
   * asserters are removed, with no instance excluded. A null realm argument returns the defaults
   * with only nulls dropped.
   */
  public static Object[ ] getSupportedTypes(String mbean, DynamicMBean otherAuthenticators) throws Exception {
    String [] types =
      (String []) Commo.getTypeObject(mbean).getExpandedMBeanInstanceInfo()
        .getAttribute("SupportedTypes").getDescriptor().getFieldValue("Default");

    if (types == null) return null;
    ArrayList al = new ArrayList();

    for (int i=0; i<types.length; i++) {
      if (types[i] != null)
        al.add(types[i]);
    }
    AuthenticationProviderMBean [] authnMbeans = null;
    IdentityAsserterMBean bb = null;
    if (otherAuthenticators != null)
      authnMbeans =
        ((RealmMBean)Config.getMBeanServer().getMBean(
          ((DynamicMBeanWrapper)otherAuthenticators).getObjectName()))
             .getAuthenticationProviders();

    // drop the types already active on the realm's identity asserters
    if (authnMbeans != null) {
      for (int i=0; i< authnMbeans.length; i++) {
        if (authnMbeans[i] instanceof IdentityAsserterMBean) {
          bb = (IdentityAsserterMBean) authnMbeans[i];
          String [] toks = bb.getActiveTypes();
          if (toks != null && toks.length != 0) {
            for (int dd = 0; dd < toks.length; dd++) {
              for (int bn = 0; bn < al.size(); bn++) {
                if (((String)al.get(bn)).toString().equals(toks[dd])) {
                  al.remove(bn);
                  break;
                }
              }
            }
          }
        }
      }
    }
    return al.toArray();
  }
}
