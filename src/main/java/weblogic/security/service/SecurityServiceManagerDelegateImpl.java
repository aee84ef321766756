/*
 * Builds the security services for each configured realm, keeps them in a static map keyed by
 * realm name, and hands them out by service type. initialize may run only once. It finds the
 * default realm, loading a bootstrap security config file when no realms are configured, and fills
 * that realm's service map through loadRealm and initializeRealm. It then authenticates the boot
 * identity and, on an admin server, checks that this identity may boot. Lookups resolve the alias
 * "weblogicDEFAULT" to the default realm, and the deploy and delete callbacks pass each
 * application component to that realm's role, authorization and credential managers.
 */
package weblogic.security.service;

import java.security.Security;
import java.util.HashMap;

import javax.management.JMException;
import javax.management.MBeanException;
import javax.security.auth.login.LoginException;

import weblogic.logging.Loggable;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.commo.Commo;
import weblogic.management.commo.WebLogicMBeanLoader;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.configuration.RepositoryMBean;
import weblogic.management.configuration.SecurityConfigurationMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.configuration.WebServiceComponentMBean;
import weblogic.management.security.ProviderMBean;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.audit.AuditorMBean;
import weblogic.management.security.internal.SecurityModelMBean;
import weblogic.management.security.authentication.AuthenticationProviderMBean;
import weblogic.management.security.authorization.AdjudicatorMBean;
import weblogic.management.security.authorization.AuthorizerMBean;
import weblogic.management.security.authorization.RoleMapperMBean;
import weblogic.management.security.credentials.CredentialMapperMBean;
import weblogic.management.security.internal.CustomSecurityMBean;
import weblogic.management.security.pk.KeyStoreMBean;
import weblogic.management.utils.ErrorCollectionException;
import weblogic.security.SecurityInitializationException;
import weblogic.security.SecurityLogger;
import weblogic.security.SimpleCallbackHandler;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.internal.AuditorServiceImpl;
import weblogic.security.internal.BootProperties;
import weblogic.security.internal.BootStrap;
import weblogic.security.internal.ForceDDOnly;
import weblogic.security.internal.SecurityServicesImpl;
import weblogic.security.spi.SecurityProvider;

public class SecurityServiceManagerDelegateImpl implements SecurityServiceManagerDelegate {

  /**
   * Maps each loaded realm's display name to that realm's own HashMap. The inner map holds
   * managers keyed by SecurityService.ServiceType plus the two string keys below. It stays null
   * until initialize runs, and a non-null value is what makes a second initialize throw. The
   * internal lookups dereference it directly, so they need initialize to have run first.
   */
  private static HashMap realmsHashMap = null;
  /**
   * Set only after the default realm loads without a SecurityServiceException. The public getters
   * reject calls while it is false.
   */
  private static boolean initialized = false;
  /**
   * Display name of the default realm; getSecurityServiceInternal resolves the "weblogicDEFAULT"
   * alias to this key.
   */
  private static String defaultConfiguredRealmName = null;
  /**
   * This key and SECURITY_SERVICES are strings placed in the same per-realm map as the ServiceType
   * keys. getSecurityServiceInternal looks entries up by ServiceType, so these two entries are
   * reached only inside this class.
   */
  private static final String AUDITOR_SERVICE = "realmAuditorSerice";
  private static final String SECURITY_SERVICES = "realmSecurityServices";
  /**
   * Default realm MBean found during initialization; usingDeprecatedWebResource reads it.
   */
  private static RealmMBean realmMbean;
  /**
   * Per instance, unlike the realm state. It is created for the first realm that initializeRealm
   * handles on this instance, so only that realm's map gets an SSLMANAGER entry.
   */
  private SSLManager sslManager = null;
  /**
   * Copied from a realm's isFullyDelegateAuthorization after that realm initializes successfully.
   * It is consulted only when ForceDDOnly is off and the system property is absent.
   */
  private static boolean cacheFullDelegateAuthorization = false;
  
  private static final String FULL_DELEGATE_AUTHORIZATION =
                                              "weblogic.security.fullyDelegateAuthorization";
  /**
   * Both flags are fixed once, when the class loads, so changing the system property later has no
   * effect.
   */
  private static final boolean FULL_DELEGATE_PROPERTY_ON_CMDLINE;
  private static final boolean FULL_DELEGATE_OVERRIDE_VALUE;
  static {
    String overrideValue = null;
    boolean isFullDelegatePropertySet = false;
    
    try {
      overrideValue = System.getProperty(FULL_DELEGATE_AUTHORIZATION);
      if (overrideValue != null) {
        isFullDelegatePropertySet = true;
      }
      
    } catch (SecurityException ex) {
      // If a security manager refuses the read, the property counts as not set, and the realm's
      // own setting decides.
      ; // do nothing. Property is not set on the cmd line
    }
    FULL_DELEGATE_PROPERTY_ON_CMDLINE = isFullDelegatePropertySet;
    // Boolean parses only "true", in any case, as true. For example, "TRUE" gives set and true,
    // "yes" gives set and false, and an absent property gives not set and false.
    FULL_DELEGATE_OVERRIDE_VALUE = new Boolean(overrideValue).booleanValue();
  }
  

  public boolean isSecurityServiceInitialized() {
    return initialized;
  }

  /**
   * Once initialization succeeds, these three types must be present, so getSecurityService throws
   * instead of returning null for them. Other types such as AUDIT or CREDENTIALMANAGER may
   * legitimately be null when their providers are not configured.
   */
  private static boolean isRequiredSecurityService(SecurityService.ServiceType serviceType) {
    return (serviceType == SecurityService.ServiceType.AUTHORIZE) ||
           (serviceType == SecurityService.ServiceType.AUTHENTICATION) ||
           (serviceType == SecurityService.ServiceType.ROLE)
    ;
  }

  /**
   * Public entry point. It requires successful initialization and a kernel identity, then
   * delegates to getSecurityServiceInternal and turns a missing required service into an
   * exception.
   */
  public SecurityService getSecurityService(
      AuthenticatedSubject kernelId,
      String realmName,
      SecurityService.ServiceType serviceType)
      throws InvalidParameterException, NotYetInitializedException {
		
    if (initialized == false) {
      throw new NotYetInitializedException(SecurityLogger.getSecServiceMgrNotYetInit());
    }

    // validate the caller's identity
    SecurityManager.checkKernelIdentity(kernelId);

    SecurityService service = getSecurityServiceInternal(realmName, serviceType);
    if ( (service == null) && isRequiredSecurityService(serviceType)) {
        // The service type is turned into text with string concatenation so it can be placed in
        // the message.
        throw new NotYetInitializedException(SecurityLogger.getSecServiceNotYetInit(""+serviceType));
    }

    return service;
  }

  /**
   * Skips the initialization and identity checks, so the boot and deployment paths in this class
   * can call it directly. Null arguments and unknown realms throw InvalidParameterException, while
   * a service type the realm has no entry for returns null. For example, ("weblogicDEFAULT", ROLE)
   * with a default realm named "myrealm" reads the ROLE entry of the "myrealm" map.
   */
  public SecurityService getSecurityServiceInternal(
      String realmName,
      SecurityService.ServiceType serviceType)
      throws InvalidParameterException {

	  if (null == realmName) {
	      throw new InvalidParameterException(SecurityLogger.getMustSpecifyRealm());
	  }

	if (null == serviceType) {
	        throw new InvalidParameterException(SecurityLogger.getMustSpecifySecServiceType());
	      }

	// "weblogicDEFAULT" stands for the configured default realm
	    String realmKey = defaultConfiguredRealmName;
	    if(!(realmName.equals("weblogicDEFAULT")))
	    	realmKey = realmName;
	    HashMap realmHash = (HashMap)realmsHashMap.get(realmKey);
	    if (realmHash == null) {
	        throw new InvalidParameterException(SecurityLogger.getRealmDoesNotExist(realmKey));
	    }
	    // The cast holds because initializeRealm stores only manager objects under ServiceType
	    // keys.
	    return (SecurityService)realmHash.get(serviceType);
  	 
   }

  /**
   * Loads the provider class through Commo's class loader and creates it with its no-argument
   * constructor. It then gives the provider the SecurityServicesImpl of the realm named in its
   * config, and registers it with the security model. The realm's map must already hold
   * SECURITY_SERVICES; loadRealm and initializeRealm arrange this before any manager is built.
   */
  public SecurityProvider createSecurityProvider(
      ProviderMBean providerConfig, Auditor auditor) {

    String providerClassName = providerConfig.getProviderClassName();
    String realmName;

    Class providerClass;
    try {
      providerClass = Commo.loadClass(providerClassName);
    }
    catch (ClassNotFoundException e) {
      // Both a missing class and a failed instantiation surface as the unchecked
      // ProviderException, with the cause kept.
      throw new ProviderException(SecurityLogger.getSecProvErrorNotFound(providerClassName),e);
    }

    
    SecurityServicesImpl securityServices;

    try {
      SecurityProvider newProvider =
        (SecurityProvider)providerClass.newInstance();
      realmName = providerConfig.getRealm().wls_getDisplayName();
      HashMap realmHash = (HashMap)realmsHashMap.get(realmName);
      securityServices =
      		(SecurityServicesImpl)realmHash.get(SECURITY_SERVICES);
      newProvider.initialize(providerConfig, securityServices);
      // Registration happens only after initialize returns, so a provider whose initialize throws
      // is never registered.
      SecurityModelMBean.register(providerConfig, newProvider);
      return newProvider;
    }
    catch (InstantiationException e) {
      throw new ProviderException(SecurityLogger.getSecProvErrorCreationExc(providerClassName),e);
    }
    catch (IllegalAccessException e) {
      throw new ProviderException(SecurityLogger.getSecProvErrorCreationExc(providerClassName),e);
    }

  }
    

  /**
   * Same as doesRealmExistInternal, but refuses to answer before initialization succeeds.
   */
  public boolean doesRealmExist(
      String realmName) throws InvalidParameterException, NotYetInitializedException {

    if (initialized == false) {
      throw new NotYetInitializedException(SecurityLogger.getSecServiceMgrNotYetInit());
    }

    return doesRealmExistInternal(realmName);
  }

  public boolean doesRealmExistInternal(
      String realmName) throws InvalidParameterException, NotYetInitializedException {

	  if (null == realmName) {
	      throw new InvalidParameterException(SecurityLogger.getMustSpecifyRealm());
	  }


	  // Only realms already loaded, keyed by display name, count. The "weblogicDEFAULT" alias is
	  // not resolved here, so it is found only if a realm actually has that name.
	  if(realmsHashMap.containsKey(realmName)) 
		  return true;
	  else
		  return false;
	  
  }

  /** 
   * determines if the full authorization delegation of authorization has been turned on
   * 
   * @return If <code>true</code> then full delegation is required, otherwise it
   * may be skipped and various types of "hybrid" delegation may occur provided 
   * the respective providers implement them
   */
  public boolean isFullAuthorizationDelegationRequired(String realmName){
    // Precedence is ForceDDOnly first, then the command-line property, then the cached realm
    // value. For example, with the property set to "true" but ForceDDOnly on, the result is false.
    if(ForceDDOnly.isForceDDOnly()) {
      return false;
    } else if(FULL_DELEGATE_PROPERTY_ON_CMDLINE) {
      return FULL_DELEGATE_OVERRIDE_VALUE;
    } else {
      return cacheFullDelegateAuthorization;
    }
  }
 
  public boolean usingDeprecatedWebResource(String realmName) {
    
    // Only the alias is accepted. Passing the default realm's real name still throws
    // UnsupportedOperationException.
    if (realmName != null && realmName.equals("weblogicDEFAULT")) {
      return realmMbean.isUseDeprecatedWebResource();
    } else {
      throw new UnsupportedOperationException(SecurityLogger.getCanNotLookupInfoForNonDefaultRealm());
    }
  }

  /**
   * Finds the realm flagged as default in the active domain's security configuration, and never
   * returns null.
   */
  private RealmMBean getDefaultRealm() {
    SecurityConfigurationMBean securityConfig = 
      Admin.getInstance().getActiveDomain().getSecurityConfiguration();

    RealmMBean[] realms = securityConfig.findRealms();
    // With no realms configured, the MBeans in the bootstrap security config file are loaded into
    // the admin MBean server. The bootstrapping flag stays on for the whole load, and the file is
    // logged as the source.
    if (realms == null || realms.length == 0) {
      String secCfgFileName = 
        BootStrap.getBootStrapFileAbsolutePath("Security","Config.xml");
      if (secCfgFileName != null) {
        try { 
          CustomSecurityMBean.setBootStrappingDefaultCommoMBeans(true); 
          WebLogicMBeanLoader.loadMBeans(secCfgFileName,Admin.getInstance().getAdminMBeanHome().getMBeanServer());
          SecurityLogger.logSecurityConfigLoadedFromBootstrap(secCfgFileName);
          CustomSecurityMBean.setBootStrappingDefaultCommoMBeans(false); 
        }
        catch (MBeanException e) {
          throw new SecurityServiceRuntimeException(SecurityLogger.getFailureLoadingMBeans(secCfgFileName), e);
        }
        catch (JMException e) {
          throw new SecurityServiceRuntimeException(SecurityLogger.getFailureLoadingMBeans(secCfgFileName), e);
        }
      }
    }
    
    // Queried after any bootstrap load so that the realms loaded from that file are seen. If there
    // is still no default realm, initialization stops with a runtime exception.
    RealmMBean realm = securityConfig.findDefaultRealm();
    if (realm == null)
        throw new SecurityServiceRuntimeException(SecurityLogger.getInvSecConfigNoDefaultRealm());
    return realm;
  }

  /**
   * Validates the realm and then builds its managers in a fixed order, storing each non-null one
   * in realmHash. A missing role mapper or authorizer throws from inside and aborts the whole
   * realm.
   */
  private void initializeRealm(RealmMBean realm, HashMap realmHash) throws SecurityServiceException {

    String realmName = realm.wls_getDisplayName();
    // The realm itself is registered with a null provider, before validation.
    SecurityModelMBean.register(realm, null);

    try {
      // Validation runs before any provider manager is created, so an invalid configuration
      // creates no providers.
      realm.validate();
    } catch (ErrorCollectionException e) {
      throw new SecurityServiceRuntimeException(SecurityLogger.getSecRealmInvConfig(realmName), e);
    }

    AuditorServiceImpl auditorServiceImpl = null;
    // Auditing comes first because its AuditorServiceImpl is handed to the SecurityServicesImpl
    // built next. With no auditors configured, that context gets a null auditor service.
    Auditor auditor = doAudit(realmName, realm);
    if (auditor != null) {
      realmHash.put(SecurityService.ServiceType.AUDIT, auditor);
      auditorServiceImpl = new AuditorServiceImpl(auditor);
      if (auditorServiceImpl != null) {
        realmHash.put(AUDITOR_SERVICE, auditorServiceImpl);
      }

    }
    // create and install a security services context for this realm
    SecurityServicesImpl secServicesImpl = new SecurityServicesImpl(auditorServiceImpl, realmName);
    // Stored before any manager is built, so createSecurityProvider can find this realm's context
    // from this point on.
    realmHash.put(SECURITY_SERVICES, secServicesImpl);

    // Optional: it is present only when credential mappers are configured, which is why the
    // application callbacks check credMgr for null.
    CredentialManager credentialManager = doCredentials(realmName, realm);
    if (credentialManager != null) {
      realmHash.put(SecurityService.ServiceType.CREDENTIALMANAGER, credentialManager);
    }

    // doRole throws rather than returning null, so a realm that gets past this line has a ROLE
    // entry.
    RoleManager roleManager = doRole(realmName, realm);
    if (roleManager != null) {
      realmHash.put(SecurityService.ServiceType.ROLE, roleManager);
    }

    // doATZ also throws when no authorizer is configured, so a realm that gets past this line has
    // an AUTHORIZE entry.
    AuthorizationManager authorizationManager = doATZ(realmName, realm);
    if (authorizationManager != null) {
    	realmHash.put(SecurityService.ServiceType.AUTHORIZE, authorizationManager);
    }

    // doATN returns a PrincipalAuthenticator even with no authentication providers configured.
    PrincipalAuthenticator princAuth = doATN(realmName, realm);
    if (princAuth != null) {
      realmHash.put(SecurityService.ServiceType.AUTHENTICATION, princAuth);
    }

    // doKeyStore returns a KeyManager for any non-null realm, including one with no key stores.
    KeyManager keyManager = doKeyStore(realmName, realm);
    if (keyManager != null) {
      realmHash.put(SecurityService.ServiceType.KEYMANAGER, keyManager);
    }

    // Only the first realm initialized on this instance gets an SSL manager. An SSL setup failure
    // throws and aborts the realm.
    if (sslManager == null) {
      sslManager = doSSL( realmName);
      if (sslManager != null) {
        realmHash.put(SecurityService.ServiceType.SSLMANAGER, sslManager);
      }
    }
    if (realmHash.size() == 0) {
      realmsHashMap.remove(realmName);
      throw new SecurityServiceException(SecurityLogger.getFailedToInitRealm(realmName));
    }

    return;
  }

  /**
   * Returns null when the realm lists no auditors, and the realm then runs without auditing.
   */
  private Auditor doAudit(String realmName, RealmMBean realmMBean) {
    Auditor auditor = null;
    AuditorMBean[] auditorMBeans = realmMBean.getAuditors();
    if ((null != auditorMBeans) && (0 != auditorMBeans.length)) {
      auditor = new Auditor(realmName, auditorMBeans);
    }
    return auditor;
  }
  /**
   * Returns null when no credential mappers are configured, which is allowed.
   */
  private CredentialManager doCredentials(String realmName, RealmMBean realmMBean) {
    CredentialManager credentialManager = null;
    CredentialMapperMBean[] credentialMapperMBeans = realmMBean.getCredentialMappers();
    if ((null != credentialMapperMBeans) && (0 != credentialMapperMBeans.length)) {
      credentialManager = new CredentialManager(realmName, credentialMapperMBeans);
    }
    return credentialManager;
  }

  private RoleManager doRole(String realmName, RealmMBean realmMBean) {
    RoleManager roleManager = null;
    RoleMapperMBean[] rmbs = realmMBean.getRoleMappers();
            
    // At least one role mapper is required; without one, the realm fails with a runtime exception.
    if ((null == rmbs) || (0 == rmbs.length)) {
      throw new SecurityServiceRuntimeException(SecurityLogger.getNeedToConfigureOneRoleMapper());
    } 
            
    if ((null != rmbs) && (0 != rmbs.length)) {
      roleManager = new RoleManager(realmName, rmbs);
    }
    return roleManager;
  }
   /**
    * Passes the authorizers, followed by the adjudicator when one is configured, to a single
    * AuthorizationManager. For example, two authorizers plus an adjudicator give an array of
    * three, with the adjudicator at index 2.
    */
   private AuthorizationManager doATZ(String realmName, RealmMBean realmMBean) {
    AuthorizationManager atzManager = null;
    ProviderMBean[] pmbs = null;
    AuthorizerMBean[] ambs = realmMBean.getAuthorizers();
        
    // Unlike doRole, this throws InvalidParameterException when there is no authorizer.
    if ((null == ambs) || (0 == ambs.length)) {
      throw new InvalidParameterException(SecurityLogger.getNeedToConfigureOneAtzMBean());
    } 

    AdjudicatorMBean adjudicator = realmMBean.getAdjudicator();
    if ( adjudicator != null ) {
      pmbs = new ProviderMBean[ambs.length+1];
      System.arraycopy(ambs, 0, pmbs, 0, ambs.length);

      pmbs[ambs.length] = adjudicator;
    }
    
    else {
      pmbs = new ProviderMBean[ambs.length];
      System.arraycopy(ambs, 0, pmbs, 0, ambs.length);
    }
    
    atzManager = new AuthorizationManager(realmName, pmbs);
    return atzManager;
  }

  private PrincipalAuthenticator doATN(String realmName, RealmMBean realmMBean) {
    AuthenticationProviderMBean[] princAuthMBeans = realmMBean.getAuthenticationProviders();
    // Ok to have no MBeans; only a warning is printed
    if ((null == princAuthMBeans) || (0 == princAuthMBeans.length)) {
      // The warning goes to standard output rather than the security log, and the possibly null
      // array is still passed to the constructor.
      System.out.println("Warning, PrincipalAuthenticator for realm "+ realmName+" initializing without configuration");
    }
    return new PrincipalAuthenticator(realmName, princAuthMBeans);
  }

  /**
   * Returns null only for a null realm MBean. With no key stores it returns a KeyManager built
   * with a null array and registers no algorithm aliases.
   */
  private KeyManager doKeyStore(String realmName, RealmMBean realmMBean) {
    KeyManager keyManager = null;
 
    KeyStoreMBean[] keyStoreMBeans = null;

    if ( realmMBean == null )
       return keyManager;

    keyStoreMBeans = realmMBean.getKeyStores();

    if ((null == keyStoreMBeans) || (0 == keyStoreMBeans.length)) {
      keyManager = new KeyManager(realmName, null);
      return keyManager;
    } else {
    
      keyManager = new KeyManager(realmName, keyStoreMBeans);
    }

	try {
      if( keyStoreMBeans != null && keyStoreMBeans.length > 0 ) {

        for (int i=0; i < keyStoreMBeans.length; i++) {
          // Each key store type gets a KeyStore algorithm alias in the process-wide java.security
          // properties, pointing at a realm-qualified name. For example, realm "myrealm" with type
          // "JKS" sets "Alg.Alias.KeyStore.JKS" to "myrealm.KeyStore.JKS". The property is written
          // only when it differs, and because these properties are global, a later realm with the
          // same type replaces the alias.
          String currentValue = Security.getProperty("Alg.Alias.KeyStore."+keyStoreMBeans[i].getType());

          if ((currentValue == null) || 
              (currentValue.equals(realmName+".KeyStore."+keyStoreMBeans[i].getType())) == false) {
            Security.setProperty("Alg.Alias.KeyStore."+keyStoreMBeans[i].getType(), realmName+".KeyStore."+keyStoreMBeans[i].getType());
          }
        }
      }
	}
	catch(SecurityException se) {
	     // A security manager can deny reading or setting these properties; that denial becomes a
	     // runtime exception carrying the original message.
	     throw new SecurityServiceRuntimeException(SecurityLogger.getCanNotConfigureKeyStoreProviders(se.getMessage()));
	}
	return keyManager;
  }
	
  /**
   * Creates and initializes the SSL manager for the realm. Invalid parameters and permission
   * failures become SecurityServiceRuntimeException; any other runtime exception is rethrown
   * unchanged.
   */
  private SSLManager doSSL(String realmName) {

    SSLManager sslService = new SSLManager(realmName);

    try {
      sslService.initialize();
    } catch (InvalidParameterException ipe) {
      throw new SecurityServiceRuntimeException(SecurityLogger.getCanNotConfigureSSLInvParam(ipe.getMessage()));
    } catch (SecurityException se) {
      throw new SecurityServiceRuntimeException(SecurityLogger.getCanNotConfigureSSLPermDenied(se.getMessage()));
    } catch (RuntimeException re) {
      SecurityLogger.getCanNotConfigureSSLUnknownReason(re.getMessage());
      throw re;
    }
    return sslService;
  }

  /**
   * Does nothing for a realm that is already loaded, so a second call with the same name neither
   * rebuilds nor refreshes it.
   */
  private void loadRealm(String realmName) 
  		throws SecurityServiceException {

	if(realmsHashMap.containsKey(realmName) == false) {
          SecurityConfigurationMBean securityConfig = 
              Admin.getInstance().getActiveDomain().getSecurityConfiguration();

        // A missing security configuration is a runtime failure, while an unknown realm name below
        // is a checked SecurityServiceException.
        if (securityConfig == null) {
           throw new SecurityServiceRuntimeException(SecurityLogger.getSecConfigUnavailable());
        }

        RealmMBean realm = securityConfig.findRealm(realmName);
        if (realm == null) {
          throw new SecurityServiceException(SecurityLogger.getInvalidRealmName(realmName));
        }
			
	HashMap realmHash = new HashMap();
	// The empty map is registered before initializeRealm runs, so createSecurityProvider can find
	// the realm while its providers are being created.
	realmsHashMap.put(realmName, realmHash);

  	// Now initialize specific security services
	initializeRealm(realm, realmHash);
  	// get value of cache property from realm
  	cacheFullDelegateAuthorization = realm.isFullyDelegateAuthorization();
	}
	return;
  }

  /**
   * Loads only the default realm. Other realms never enter realmsHashMap in this class, so lookups
   * by their names throw InvalidParameterException.
   */
  private void initializeRealms() {
    // Created before anything can fail, so after any failure here a later initialize call still
    // throws the once-only error.
    realmsHashMap = new HashMap();

    // find the realm that is marked as the default realm
    realmMbean = getDefaultRealm();

    if (realmMbean != null) {
      	defaultConfiguredRealmName = realmMbean.wls_getDisplayName();
	try { 	
		// A failed default realm is only printed to standard output. The initialized flag stays
		// false, and the public getters then throw NotYetInitializedException.
		loadRealm(defaultConfiguredRealmName);
		initialized = true;
	}
		catch(SecurityServiceException e) {
			System.out.println("Failed to initialize default security realm: "+defaultConfiguredRealmName);
			
		}
   
    } else {
      throw new SecurityServiceRuntimeException(SecurityLogger.getNoRealmMBeanUnableToInit());
    }
    return;
  }

  /**
   * Authenticates the boot identity against the default realm. It then saves the boot properties
   * or writes the boot identity file as the system properties ask, and on an admin server checks
   * that the identity may boot this server. Every failure throws and stops startup.
   */
  private void doBootAuthorization()
  {
      boolean storeBootIdentity   = Boolean.getBoolean("weblogic.system.StoreBootIdentity");
      boolean removeBootIdentity  = Boolean.getBoolean("weblogic.system.RemoveBootIdentity");
      boolean isServerFromNM      = Boolean.getBoolean("weblogic.system.NodeManagerBoot");
      // A server started by the node manager always removes the boot identity, whatever
      // weblogic.system.RemoveBootIdentity says.
      if (isServerFromNM) {
          removeBootIdentity = true;
      }

      // Both managers are looked up through the default-realm alias without the initialization
      // check, since initialize calls this method right after loading realms.
      PrincipalAuthenticator authenticator = (PrincipalAuthenticator) getSecurityServiceInternal("weblogicDEFAULT",
          SecurityService.ServiceType.AUTHENTICATION);
      AuthorizationManager authorizationManager = (AuthorizationManager) getSecurityServiceInternal("weblogicDEFAULT",
          SecurityService.ServiceType.AUTHORIZE);

      if (authenticator != null && authorizationManager != null) {
          AuthenticatedSubject kernelId = null;
          // getTimestamp1 and getTimestamp2 supply the user name and password passed to the
          // callback handler, and the same two values are written out below.
          String username = Admin.getInstance().getTimestamp1();
          String password = Admin.getInstance().getTimestamp2();
          try {
              kernelId = authenticator.authenticate(new SimpleCallbackHandler(username, password));
          } catch (LoginException e) {
              // The failure message depends on how the server was started. A "WinSvc" start mode
              // reports a bad registered password. Boot properties or a node-manager start unload
              // the boot properties and report an invalid boot identity. Any other case reports
              // access denied for the user.
              String startmode = System.getProperty("weblogic.management.startmode");
              if( (startmode != null) && (startmode.compareTo("WinSvc") == 0) ) {
                 Loggable loggable = SecurityLogger.logErrorBadPasswordRegisteredLoggable(username);
                 loggable.log();
                 throw new SecurityInitializationException(loggable.getMessageText());
              }
              // checks to see if a password file was used & exists
              else if ( BootProperties.getBootProperties() != null || isServerFromNM ) {
                  BootProperties.unload(removeBootIdentity);

                  Loggable loggable = SecurityLogger.logBootIdentityNotValidLoggable();
                  loggable.log();
                  throw new SecurityInitializationException(loggable.getMessageText());
              } else {
                  Loggable loggable = SecurityLogger.logAuthDeniedForUserLoggable(username);
                  loggable.log();
                  throw new SecurityInitializationException(loggable.getMessageText());
              }
          }

          // When StoreBootIdentity is false, the boot properties are saved. When it is true and
          // removal is off, the identity and trust key store settings are written to the file
          // named by weblogic.system.BootIdentityFile. When both flags are true, neither happens.
          if(storeBootIdentity == false) {
              BootProperties.save();
          }
          else if(removeBootIdentity == false) {
              BootProperties.output(Admin.getInstance().getActiveDomain().getSecurity(),
                               System.getProperty("weblogic.system.BootIdentityFile"),
                                      Admin.getInstance().getTimestamp1(),
                                      Admin.getInstance().getTimestamp2(),
                                          System.getProperty("weblogic.security.TrustKeyStore"),
                                          System.getProperty("weblogic.security.CustomTrustKeyStoreFileName"),
                                          System.getProperty("weblogic.security.CustomTrustKeyStoreType"),
                                          System.getProperty("weblogic.security.CustomTrustKeyStorePassPhrase"),
                                          System.getProperty("weblogic.security.JavaStandardTrustKeyStorePassPhrase"));
          }

          // Runs after a successful login whichever branch above was taken, and passes the removal
          // flag on.
          BootProperties.unload(removeBootIdentity);
          // Only an admin server checks the "boot" action on its own ServerResource; other servers
          // skip this authorization.
          if(Admin.isAdminServer()) {
              String serverIdentity = Admin.getInstance().getServerName();
              if (!authorizationManager.isAccessAllowed(kernelId,
                  new ServerResource(null, serverIdentity, "boot"), null)) {
                  Loggable loggable = SecurityLogger.logUserNotPermittedToBootLoggable(SubjectUtils.getUsername(kernelId));
                  loggable.log();
                  throw new SecurityInitializationException(loggable.getMessageText());
              }
          }
      } else {
          // Reached when either required manager is missing from the default realm.
          throw new SecurityServiceRuntimeException(SecurityLogger.getSecurityServicesUnavailable());
      }
  }

  /**
   * Runs once. It loads the realms, logs the realm in use, runs boot authentication and
   * authorization, and then, on an admin server that is not a local admin server, saves the domain
   * through the "Default" Repository MBean.
   */
  public void initialize(AuthenticatedSubject kernelId) {

     if (null != realmsHashMap) {
      throw new SecurityServiceRuntimeException(SecurityLogger.getCanOnlyInitSecServiceOnce());
     }

      initializeRealms();

      // The literal "null" is logged when no default realm name was set.
      if(defaultConfiguredRealmName != null)
         SecurityLogger.logInitializingUsingRealm(defaultConfiguredRealmName);
      else
         SecurityLogger.logInitializingUsingRealm("null");
      doBootAuthorization();

    if((Admin.getInstance().isAdminServer()) && (Admin.getInstance().isLocalAdminServer() == false)) {
       try {
          MBeanHome home = Admin.getInstance().getAdminMBeanHome();
          RepositoryMBean repo = (RepositoryMBean) home.getMBean("Default",
                                                                 "Repository",
                                                                 "weblogic");
          repo.saveDomain(home.getActiveDomain().getName());
       }
       catch (Exception e) {
         // A failed domain save is only logged; initialization still completes.
         SecurityLogger.logDomainSaveFailed(e);
       } 
    }
  }


  public String getDefaultRealmName() { return defaultConfiguredRealmName; }

  /**
   * Tells the default realm's role, authorization and credential managers that an application was
   * removed. An application with no components is reported once with type 0 and a null component
   * name; otherwise each component is reported with a type and name derived from its MBean class.
   */
  public void applicationDeleted(ApplicationMBean appMBean) {

    if (appMBean == null)
        return;
        
    RoleManager roleMgr = (RoleManager)getSecurityServiceInternal(
      "weblogicDEFAULT",SecurityService.ServiceType.ROLE);

    CredentialManager credMgr = (CredentialManager)getSecurityServiceInternal("weblogicDEFAULT",
      SecurityService.ServiceType.CREDENTIALMANAGER);
            
    AuthorizationManager authorizationMgr = (AuthorizationManager)getSecurityServiceInternal(
      "weblogicDEFAULT",SecurityService.ServiceType.AUTHORIZE);

    String applicationName = appMBean.getName();
    int componentType = 0;
    String componentName = null;
    weblogic.management.configuration.ComponentMBean[] components = 
      appMBean.getComponents();
    
    if (components == null || components.length == 0) {
        // Role and authorization managers are used without null checks; initializeRealm guarantees
        // both exist for the default realm.
        roleMgr.applicationDeleted(applicationName, componentType, componentName);
        authorizationMgr.applicationDeleted(applicationName, componentType, componentName);
        if (credMgr != null)
          credMgr.applicationDeleted(applicationName, componentType, componentName);
    }
    else {
        for (int i = 0; i < components.length; i++) {
            // Only the type and the component name are reset for each component. applicationName
            // keeps whatever the previous iteration set, so a connector outside the special case
            // below, or a component of an unlisted type, is reported under that name.
            componentType = 0;
            componentName = null;
            weblogic.management.configuration.ComponentMBean component = components[i];
            if (component instanceof ConnectorComponentMBean) {
                componentType = 3;
                // The connector name and shared application name are used only for a non-ear
                // application with exactly one component. A connector in any other application is
                // reported with type 3 and a null component name.
                if (!appMBean.isEar() && components.length == 1) {
                    ConnectorComponentMBean connector = (ConnectorComponentMBean) component;
                    componentName = connector.getName();
                    // inside an ear use the ear's name, otherwise the shared application name
                    if (connector.getApplication().isEar()) {
                        applicationName = connector.getApplication().getName();
                    } else {
                        applicationName = "WEBLOGIC_SHAREDAPP";
                    }
                }
            } else if (component instanceof EJBComponentMBean) {
                componentType = 1;
                EJBComponentMBean ejb = (EJBComponentMBean) component;
                applicationName = ejb.getApplication().getName();
                componentName = ejb.getName();
            } else if (component instanceof WebServiceComponentMBean) {
                componentType = 4;
                WebServiceComponentMBean webService =
                    (WebServiceComponentMBean) component;
                applicationName = webService.getApplication().getName();
                componentName = webService.getURI();
            } else if (component instanceof WebAppComponentMBean) {
                componentType = 2;
                WebAppComponentMBean web =
                    (WebAppComponentMBean) component;
                applicationName = web.getApplication().getName();
                // no component name is passed for web applications on delete
            }
            // Each component is reported to the role, authorization and credential managers, in
            // that order; a realm without credential mappers has no credential manager.
            roleMgr.applicationDeleted(applicationName, componentType, componentName);
            authorizationMgr.applicationDeleted(applicationName, componentType, componentName);
            if (credMgr != null)
              credMgr.applicationDeleted(applicationName, componentType, componentName);
        }
    }
      
    return;
  }
    
  /**
   * Same component mapping as applicationDeleted, but it can be limited to the components named in
   * componentNames. Web applications are reported with a leading slash on their name.
   */
  public void applicationDeployBegun(
      ApplicationMBean appMBean, String[] componentNames) {

    if (appMBean == null)
        return;
        
    RoleManager roleMgr = (RoleManager)getSecurityServiceInternal(
      "weblogicDEFAULT",SecurityService.ServiceType.ROLE);

    CredentialManager credMgr = (CredentialManager)getSecurityServiceInternal("weblogicDEFAULT",
      SecurityService.ServiceType.CREDENTIALMANAGER);
            
    AuthorizationManager authorizationMgr = (AuthorizationManager)getSecurityServiceInternal(
      "weblogicDEFAULT",SecurityService.ServiceType.AUTHORIZE);
            
    String applicationName = appMBean.getName();
    int componentType = 0;
    String componentName = null;

    weblogic.management.configuration.ComponentMBean[] components = 
      appMBean.getComponents();

    // With no components, componentNames is ignored and the application is reported once with type
    // 0.
    if (components == null || components.length == 0) {
        roleMgr.applicationDeployBegun(applicationName, componentType, componentName);
        authorizationMgr.applicationDeployBegun(applicationName, componentType, componentName);
        if (credMgr != null)
          credMgr.applicationDeployBegun(applicationName, componentType, componentName);
    }
    else {
      for (int i = 0; i < components.length; i++) {
          componentType = 0;
          componentName = null;
        weblogic.management.configuration.ComponentMBean component = components[i];
        // A null or empty componentNames array selects every component; otherwise a component is
        // reported only if its name exactly equals one of the entries. For example, {"ejb1"} skips
        // a web component named "web1".
        if ( ((componentNames != null) && (componentNames.length > 0)) ) {
          boolean matched = false;
          for(int j=0; !matched && (j < componentNames.length); j++) {
            if(componentNames[j].equals(component.getName()))
              matched = true;
          }
          if(!matched)
            continue;
        }
        if (component instanceof ConnectorComponentMBean) {
          componentType = 3;
          if (!appMBean.isEar() && components.length == 1) {
              ConnectorComponentMBean connector = (ConnectorComponentMBean) component;
              componentName = connector.getName();
              // inside an ear use the ear's name, otherwise the shared application name
              if (connector.getApplication().isEar()) {
                  applicationName = connector.getApplication().getName();
              } else {
                  applicationName = "WEBLOGIC_SHAREDAPP";
              }
          }
        } else if (component instanceof EJBComponentMBean) {
          componentType = 1;
          EJBComponentMBean ejb = (EJBComponentMBean) component;
          applicationName = ejb.getApplication().getName();
          componentName = ejb.getName();
        } else if (component instanceof WebServiceComponentMBean) {
          componentType = 4;
          WebServiceComponentMBean webService = 
            (WebServiceComponentMBean) component;
          applicationName = webService.getApplication().getName();
          componentName = webService.getURI();
        } else if (component instanceof WebAppComponentMBean) {
          componentType = 2;
          WebAppComponentMBean web =
            (WebAppComponentMBean) component;
          applicationName = web.getApplication().getName();
          // Unlike applicationDeleted, web components get a name here: "/" plus the component
          // name, so "shop" becomes "/shop".
          componentName = "/"+web.getName();
        }
        roleMgr.applicationDeployBegun(applicationName, componentType, componentName);
        authorizationMgr.applicationDeployBegun(applicationName, componentType, componentName);
        if (credMgr != null)
          credMgr.applicationDeployBegun(applicationName, componentType, componentName);
      }
    }
  }
    
  /**
   * Mirror of applicationDeployBegun that sends the end-of-deployment notice. It uses the same
   * componentNames filter, the same connector special case and the same "/" prefix for web
   * components.
   */
  public void applicationDeployEnded(
      ApplicationMBean appMBean, String[] componentNames) {

    if (appMBean == null)
        return;
        
    RoleManager roleMgr = (RoleManager)getSecurityServiceInternal(
      "weblogicDEFAULT",SecurityService.ServiceType.ROLE);

    CredentialManager credMgr = (CredentialManager)getSecurityServiceInternal("weblogicDEFAULT",
      SecurityService.ServiceType.CREDENTIALMANAGER);
            
    AuthorizationManager authorizationMgr = (AuthorizationManager)getSecurityServiceInternal(
      "weblogicDEFAULT",SecurityService.ServiceType.AUTHORIZE);
            
    String applicationName = appMBean.getName();
    int componentType = 0;
    String componentName = null;
    weblogic.management.configuration.ComponentMBean[] components = 
      appMBean.getComponents();

    if (components == null || components.length == 0) {
      roleMgr.applicationDeployEnded(applicationName, componentType, componentName);
      authorizationMgr.applicationDeployEnded(applicationName, componentType, componentName);
      if (credMgr != null)
        credMgr.applicationDeployEnded(applicationName, componentType, componentName);
    }
    else {
      for (int i = 0; i < components.length; i++) {
          componentType = 0;
          componentName = null;
        weblogic.management.configuration.ComponentMBean component = components[i];
        // The filter matches exact names only; a null or empty array lets every component through.
        if ( ((componentNames != null) && (componentNames.length > 0)) ) {
          boolean matched = false;
          for(int j=0; !matched && (j < componentNames.length); j++) {
            if(componentNames[j].equals(component.getName()))
              matched = true;
          }
          if(!matched)
            continue;
        }
        if (component instanceof ConnectorComponentMBean) {
           componentType = 3;
           if (!appMBean.isEar() && components.length == 1) {
               ConnectorComponentMBean connector = (ConnectorComponentMBean) component;
               componentName = connector.getName();
               // inside an ear use the ear's name, otherwise the shared application name
               if (connector.getApplication().isEar()) {
                   applicationName = connector.getApplication().getName();
               } else {
                   applicationName = "WEBLOGIC_SHAREDAPP";
               }
           }
        } else if (component instanceof EJBComponentMBean) {
          componentType = 1;
          EJBComponentMBean ejb = (EJBComponentMBean) component;
          applicationName = ejb.getApplication().getName();
          componentName = ejb.getName();
        } else if (component instanceof WebServiceComponentMBean) {
          componentType = 4;
          WebServiceComponentMBean webService = 
            (WebServiceComponentMBean) component;
          applicationName = webService.getApplication().getName();
          componentName = webService.getURI();
        } else if (component instanceof WebAppComponentMBean) {
          componentType = 2;
          WebAppComponentMBean web =
            (WebAppComponentMBean) component;
          applicationName = web.getApplication().getName();
          // The name must match the form used in applicationDeployBegun, "/" plus the component
          // name, so that the begin and end calls name the same web component.
          componentName = "/"+web.getName();
        }
        roleMgr.applicationDeployEnded(applicationName, componentType, componentName);
        authorizationMgr.applicationDeployEnded(applicationName, componentType, componentName);
        if (credMgr != null)
          credMgr.applicationDeployEnded(applicationName, componentType, componentName);
      }
    }
    return;
  }
	


}
