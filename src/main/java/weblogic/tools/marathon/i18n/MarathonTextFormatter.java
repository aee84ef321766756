/*
 * Turns catalog keys into display texts. A constructor loads the MarathonText bundle for a locale
 * once, and every public getter passes one fixed key to text, which returns the entry as stored,
 * or, where the getter takes values, to format, which fills the entry's numbered placeholders with
 * them. A key absent from the catalog makes no getter fail; its own name comes back instead. The
 * getters keep no state besides the bundle.
 */
package weblogic.tools.marathon.i18n;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of the descriptor editor and its tools, from the catalog MarathonText (a properties
 * resource beside this class), each under the name of its method without "get".
 */
public class MarathonTextFormatter {

  /**
   * Set once by the constructor and only read afterwards; every getter reaches it through text.
   */
  private final ResourceBundle bundle;

  public MarathonTextFormatter() {
    // Takes the default locale as it is when the formatter is built; changing the default later
    // does not reload this bundle.
    this(Locale.getDefault());
  }

  public MarathonTextFormatter(Locale locale) {
    // getBundle tries the locale's own file, then its parents and the default locale's, then the
    // base MarathonText; if none exists it throws MissingResourceException and the constructor
    // fails. A key missing from a locale's file is looked up in its parent files before text falls
    // back to the key.
    bundle = ResourceBundle.getBundle("weblogic.tools.marathon.i18n.MarathonText", locale);
  }

  /** The text of a key; the key itself when the catalog lacks it. */
  protected String text(String key) {
    try {
      return bundle.getString(key);
    } catch (MissingResourceException e) {
      // A gap in the catalog thus shows as the bare key: with no Yes entry, getYes returns the
      // string Yes rather than throwing to the caller.
      return key;
    }
  }

  /** The text of a key with the values put in its placeholders. */
  protected String format(String key, Object[] args) {
    // MessageFormat's pattern rules apply to the entry. {0} and {1} take the values in array
    // order, and a placeholder with no matching value stays as written. A single apostrophe quotes
    // text, so an entry meant for format needs two for one: Can''t open {0} with the value a.jar
    // gives Can't open a.jar. A missing key becomes the pattern itself, which has no placeholders,
    // so the values are dropped.
    return MessageFormat.format(text(key), args);
  }

  /**
   * Each getter without parameters reads the key that is its own name without the get prefix;
   * renaming a catalog entry needs the matching key here changed too, or the key name is shown.
   */
  public String getAddTaglib() {
    return text("AddTaglib");
  }

  public String getAdvanced() {
    return text("Advanced");
  }

  /**
   * Read by text, so the entry is shown as stored: apostrophes are not halved and braces are not
   * filled.
   */
  public String getAllRequiredFieldsNotEmpty() {
    return text("AllRequiredFieldsNotEmpty");
  }

  public String getAnd() {
    return text("And");
  }

  public String getApplicationName() {
    return text("ApplicationName");
  }

  public String getApplicationPath() {
    return text("ApplicationPath");
  }

  public String getAttributes() {
    return text("Attributes");
  }

  public String getAutomaticKeyGeneration() {
    return text("AutomaticKeyGeneration");
  }

  public String getAwaitingNotification() {
    return text("AwaitingNotification");
  }

  /**
   * The first value fills {0} and the second {1} of BeanIsType; a null value is written as the
   * word null.
   */
  public String getBeanIsType(Object arg0, Object arg1) {
    return format("BeanIsType", new Object[] { arg0, arg1 });
  }

  public String getBetween() {
    return text("Between");
  }

  public String getCMPFields() {
    return text("CMPFields");
  }

  public String getCMRField() {
    return text("CMRField");
  }

  /**
   * Takes no values, so the CMRFieldFor entry is returned as stored, with any braces it holds left
   * in place.
   */
  public String getCMRFieldFor() {
    return text("CMRFieldFor");
  }

  public String getCMRFieldType() {
    return text("CMRFieldType");
  }

  public String getCache() {
    return text("Cache");
  }

  public String getCacheBetweenTransactions() {
    return text("CacheBetweenTransactions");
  }

  public String getCacheRef() {
    return text("CacheRef");
  }

  /**
   * CacheTabTT is an entry of its own beside Cache; the two are looked up apart, so one may fall
   * back to its key while the other is found.
   */
  public String getCacheTabTT() {
    return text("CacheTabTT");
  }

  public String getCacheType() {
    return text("CacheType");
  }

  public String getCancel() {
    return text("Cancel");
  }

  public String getCannotAddMapping() {
    return text("CannotAddMapping");
  }

  public String getCantFindDD() {
    return text("CantFindDD");
  }

  /**
   * CantFindDD and CantLoadDD are both plain texts; an apostrophe in them is shown as stored
   * because text does no pattern work.
   */
  public String getCantLoadDD() {
    return text("CantLoadDD");
  }

  public String getCapacityIncrement() {
    return text("CapacityIncrement");
  }

  public String getCheckAuthOnForwardEnabled() {
    return text("CheckAuthOnForwardEnabled");
  }

  public String getCheckAuthOnForwardEnabledTT() {
    return text("CheckAuthOnForwardEnabledTT");
  }

  public String getCheckExistsOnMethod() {
    return text("CheckExistsOnMethod");
  }

  public String getCheckExistsOnMethodTT() {
    return text("CheckExistsOnMethodTT");
  }

  /**
   * Builds a message text, not an exception object: the one value fills {0} of the
   * ClassNotFoundException entry.
   */
  public String getClassNotFoundException(Object arg0) {
    return format("ClassNotFoundException", new Object[] { arg0 });
  }

  public String getClasses() {
    return text("Classes");
  }

  /**
   * Two values go into {0} and {1} of ClassesNotFoundWarning, in the order passed; any placeholder
   * beyond {1} in the entry would stay as written.
   */
  public String getClassesNotFoundWarning(Object arg0, Object arg1) {
    return format("ClassesNotFoundWarning", new Object[] { arg0, arg1 });
  }

  public String getClose() {
    return text("Close");
  }

  public String getCluster() {
    return text("Cluster");
  }

  public String getClusterTabTT() {
    return text("ClusterTabTT");
  }

  /**
   * ColumnsFor and ColumnsIn, just below, are separate keys; neither getter takes values, so their
   * entries come back unformatted.
   */
  public String getColumnsFor() {
    return text("ColumnsFor");
  }

  public String getColumnsIn() {
    return text("ColumnsIn");
  }

  public String getConcurrencyStrategy() {
    return text("ConcurrencyStrategy");
  }

  public String getConfigPropName() {
    return text("ConfigPropName");
  }

  public String getConfigPropValue() {
    return text("ConfigPropValue");
  }

  public String getConfigureConcurrency() {
    return text("ConfigureConcurrency");
  }

  public String getConnFactoryName() {
    return text("ConnFactoryName");
  }

  public String getConnPooling() {
    return text("ConnPooling");
  }

  /**
   * ConnReserveTimeoutSecs and ConnRetryFrequencySecs are label texts only; the getters hold no
   * numbers of their own.
   */
  public String getConnReserveTimeoutSecs() {
    return text("ConnReserveTimeoutSecs");
  }

  public String getConnRetryFrequencySecs() {
    return text("ConnRetryFrequencySecs");
  }

  public String getConnect() {
    return text("Connect");
  }

  public String getConnectToServerDialogTitle() {
    return text("ConnectToServerDialogTitle");
  }

  /**
   * If the ConnectedTo entry were Connected to {0}, the string host:7001 would give Connected to
   * host:7001. A Number value follows the default locale's rules rather than the bundle's, since
   * static MessageFormat.format uses the default locale.
   */
  public String getConnectedTo(Object arg0) {
    return format("ConnectedTo", new Object[] { arg0 });
  }

  public String getConnectingToServer() {
    return text("ConnectingToServer");
  }

  public String getConnectingToServerTitle() {
    return text("ConnectingToServerTitle");
  }

  public String getContainerSettings() {
    return text("ContainerSettings");
  }

  public String getCopy() {
    return text("Copy");
  }

  public String getCopyTT() {
    return text("CopyTT");
  }

  public String getCreateTables() {
    return text("CreateTables");
  }

  /**
   * The one value fills {0} of CreatingWLSpecificDescriptors; a String value is inserted as is,
   * with no quoting.
   */
  public String getCreatingWLSpecificDescriptors(Object arg0) {
    return format("CreatingWLSpecificDescriptors", new Object[] { arg0 });
  }

  public String getDBMSColumn() {
    return text("DBMSColumn");
  }

  public String getDBMSColumnType() {
    return text("DBMSColumnType");
  }

  public String getDDLFileName() {
    return text("DDLFileName");
  }

  /**
   * DefaultGroupName returns a label text; it supplies no default name itself.
   */
  public String getDefaultGroupName() {
    return text("DefaultGroupName");
  }

  public String getDeleteCMPFieldTitle() {
    return text("DeleteCMPFieldTitle");
  }

  public String getDeleteCMPFieldTitleTT() {
    return text("DeleteCMPFieldTitleTT");
  }

  public String getDeploy() {
    return text("Deploy");
  }

  public String getDeployCancelled() {
    return text("DeployCancelled");
  }

  /**
   * Shares the key DeployFailed with the overload below: this one returns the entry as stored, so
   * a {0} in it stays literal, while getDeployFailed(Object) fills it.
   */
  public String getDeployFailed() {
    return text("DeployFailed");
  }

  /**
   * Same key as getDeployFailed(); here the entry goes through format, so its apostrophes are
   * halved and {0} takes the value.
   */
  public String getDeployFailed(Object arg0) {
    return format("DeployFailed", new Object[] { arg0 });
  }

  public String getDeployFailedTitle() {
    return text("DeployFailedTitle");
  }

  public String getDeployed() {
    return text("Deployed");
  }

  public String getDeploying() {
    return text("Deploying");
  }

  /**
   * DescLoadFailure and DescLoadSuccess below each take one value for {0}; a missing entry yields
   * the key with the value left out.
   */
  public String getDescLoadFailure(Object arg0) {
    return format("DescLoadFailure", new Object[] { arg0 });
  }

  public String getDescLoadSuccess(Object arg0) {
    return format("DescLoadSuccess", new Object[] { arg0 });
  }

  public String getDescription() {
    return text("Description");
  }

  public String getDescriptionTT() {
    return text("DescriptionTT");
  }

  public String getDestroyAsPrincipal() {
    return text("DestroyAsPrincipal");
  }

  public String getDisplay() {
    return text("Display");
  }

  /**
   * DisplayName is a key separate from Display above and DisplaySchema below; each may be present
   * or absent in the catalog on its own.
   */
  public String getDisplayName() {
    return text("DisplayName");
  }

  public String getDisplaySchema() {
    return text("DisplaySchema");
  }

  public String getEJB() {
    return text("EJB");
  }

  public String getEJBClientJar() {
    return text("EJBClientJar");
  }

  public String getEJBLocalRef() {
    return text("EJBLocalRef");
  }

  public String getEJBName() {
    return text("EJBName");
  }

  /**
   * EJBQl differs from the key WlEJBQl near the end; keys are matched exactly, case included.
   */
  public String getEJBQl() {
    return text("EJBQl");
  }

  public String getEJBRef() {
    return text("EJBRef");
  }

  public String getEJBRefHome() {
    return text("EJBRefHome");
  }

  public String getEJBRefHomeTT() {
    return text("EJBRefHomeTT");
  }

  public String getEJBRefJNDIName() {
    return text("EJBRefJNDIName");
  }

  public String getEJBRefJNDINameTT() {
    return text("EJBRefJNDINameTT");
  }

  public String getEJBRefLink() {
    return text("EJBRefLink");
  }

  public String getEJBRefLinkTT() {
    return text("EJBRefLinkTT");
  }

  public String getEJBRefLocal() {
    return text("EJBRefLocal");
  }

  public String getEJBRefLocalHome() {
    return text("EJBRefLocalHome");
  }

  /**
   * EJBRefLocalHomeTT is looked up by its full name; a catalog that has EJBRefLocalHome but not
   * this key shows the raw key here.
   */
  public String getEJBRefLocalHomeTT() {
    return text("EJBRefLocalHomeTT");
  }

  public String getEJBRefLocalTT() {
    return text("EJBRefLocalTT");
  }

  public String getEJBRefName() {
    return text("EJBRefName");
  }

  public String getEJBRefNameTT() {
    return text("EJBRefNameTT");
  }

  public String getEJBRefRemote() {
    return text("EJBRefRemote");
  }

  public String getEJBRefRemoteTT() {
    return text("EJBRefRemoteTT");
  }

  public String getEJBRefType() {
    return text("EJBRefType");
  }

  public String getEJBRefTypeTT() {
    return text("EJBRefTypeTT");
  }

  public String getEJBSettings() {
    return text("EJBSettings");
  }

  public String getEJBs() {
    return text("EJBs");
  }

  public String getEnableBatchOperations() {
    return text("EnableBatchOperations");
  }

  public String getEnableCallByReference() {
    return text("EnableCallByReference");
  }

  public String getEnablePerformanceSettings() {
    return text("EnablePerformanceSettings");
  }

  public String getEntityCacheName() {
    return text("EntityCacheName");
  }

  /**
   * Of the Error getters, the five without parameters use text; ErrorOpeningTitle and
   * ErrorSavingFile each format one value.
   */
  public String getErrorCannotFindConnectionPool() {
    return text("ErrorCannotFindConnectionPool");
  }

  public String getErrorCannotFindDataSource() {
    return text("ErrorCannotFindDataSource");
  }

  public String getErrorCannotFindTable() {
    return text("ErrorCannotFindTable");
  }

  public String getErrorConnectingToServer() {
    return text("ErrorConnectingToServer");
  }

  public String getErrorDataSources() {
    return text("ErrorDataSources");
  }

  /**
   * ErrorOpeningTitle and ErrorSavingFile below each take one value for {0}, formatted by the
   * default locale.
   */
  public String getErrorOpeningTitle(Object arg0) {
    return format("ErrorOpeningTitle", new Object[] { arg0 });
  }

  public String getErrorSavingFile(Object arg0) {
    return format("ErrorSavingFile", new Object[] { arg0 });
  }

  public String getEstimatedBeanSize() {
    return text("EstimatedBeanSize");
  }

  public String getExecuteQueue() {
    return text("ExecuteQueue");
  }

  public String getExecuteQueueTT() {
    return text("ExecuteQueueTT");
  }

  public String getExecution() {
    return text("Execution");
  }

  public String getFieldName() {
    return text("FieldName");
  }

  public String getFilter() {
    return text("Filter");
  }

  public String getFilterClass() {
    return text("FilterClass");
  }

  public String getFilterMappings() {
    return text("FilterMappings");
  }

  public String getFilterName() {
    return text("FilterName");
  }

  public String getFilterTT() {
    return text("FilterTT");
  }

  public String getFilters() {
    return text("Filters");
  }

  public String getFindEllipsis() {
    return text("FindEllipsis");
  }

  public String getFindTT() {
    return text("FindTT");
  }

  public String getFinders() {
    return text("Finders");
  }

  public String getFindersLoadBeans() {
    return text("FindersLoadBeans");
  }

  /**
   * A Number value is grouped by the default locale: 1500 gives 1,500 under an English default, so
   * pass a String to keep it ungrouped.
   */
  public String getFinishedOpeningMsg(Object arg0) {
    return format("FinishedOpeningMsg", new Object[] { arg0 });
  }

  public String getForeignKeyTable() {
    return text("ForeignKeyTable");
  }

  /**
   * FoundComponents fills {0} with its one value; NoComponentsFound, further down, works the same
   * way on its own key.
   */
  public String getFoundComponents(Object arg0) {
    return format("FoundComponents", new Object[] { arg0 });
  }

  public String getGeneral() {
    return text("General");
  }

  /**
   * The key is GetTables, so the method name carries get twice; it returns that entry's text, not
   * a list of tables.
   */
  public String getGetTables() {
    return text("GetTables");
  }

  public String getGroupName() {
    return text("GroupName");
  }

  public String getGroupNames() {
    return text("GroupNames");
  }

  public String getGroups() {
    return text("Groups");
  }

  public String getHighestNumUnavailable() {
    return text("HighestNumUnavailable");
  }

  public String getHighestNumWaiters() {
    return text("HighestNumWaiters");
  }

  public String getHome() {
    return text("Home");
  }

  public String getHomeCallRouterClassName() {
    return text("HomeCallRouterClassName");
  }

  public String getHomeIsClusterable() {
    return text("HomeIsClusterable");
  }

  /**
   * HomeLoadAlgorithm names a catalog entry only; the getter chooses no algorithm.
   */
  public String getHomeLoadAlgorithm() {
    return text("HomeLoadAlgorithm");
  }

  public String getHost() {
    return text("Host");
  }

  public String getIANACharsetName() {
    return text("IANACharsetName");
  }

  public String getIANACharsetNameTT() {
    return text("IANACharsetNameTT");
  }

  public String getIANAMappings() {
    return text("IANAMappings");
  }

  public String getIdempotentMethods() {
    return text("IdempotentMethods");
  }

  public String getIdleTimeoutSeconds() {
    return text("IdleTimeoutSeconds");
  }

  public String getInactiveConnTimeoutSecs() {
    return text("InactiveConnTimeoutSecs");
  }

  public String getIncludeUpdates() {
    return text("IncludeUpdates");
  }

  public String getIncorrectConnectionPool(Object arg0) {
    return format("IncorrectConnectionPool", new Object[] { arg0 });
  }

  public String getIncorrectDataSource(Object arg0) {
    return format("IncorrectDataSource", new Object[] { arg0 });
  }

  /**
   * IncorrectTable takes two values, for {0} and {1}; IncorrectConnectionPool and
   * IncorrectDataSource above take one each.
   */
  public String getIncorrectTable(Object arg0, Object arg1) {
    return format("IncorrectTable", new Object[] { arg0, arg1 });
  }

  public String getIndexDirectoryEnabled() {
    return text("IndexDirectoryEnabled");
  }

  public String getIndexDirectorySortBy() {
    return text("IndexDirectorySortBy");
  }

  public String getInitAsPrincipal() {
    return text("InitAsPrincipal");
  }

  public String getInitParams() {
    return text("InitParams");
  }

  public String getInitialBeansInFreePool() {
    return text("InitialBeansInFreePool");
  }

  public String getInitialCapacity() {
    return text("InitialCapacity");
  }

  public String getInitiatingPrincipals() {
    return text("InitiatingPrincipals");
  }

  /**
   * The value fills {0} of InspectInputModule; a missing entry returns InspectInputModule alone.
   */
  public String getInspectInputModule(Object arg0) {
    return format("InspectInputModule", new Object[] { arg0 });
  }

  public String getInspectingServerApps() {
    return text("InspectingServerApps");
  }

  /**
   * InvalidManifestEntry takes one value for {0}; an apostrophe in the entry must be doubled to
   * show, as format reads it.
   */
  public String getInvalidManifestEntry(Object arg0) {
    return format("InvalidManifestEntry", new Object[] { arg0 });
  }

  public String getInvalidationTargetEJB() {
    return text("InvalidationTargetEJB");
  }

  public String getJ2EERefs() {
    return text("J2EERefs");
  }

  public String getJNDIName() {
    return text("JNDIName");
  }

  public String getJavaCharsetName() {
    return text("JavaCharsetName");
  }

  public String getJavaCharsetNameTT() {
    return text("JavaCharsetNameTT");
  }

  /**
   * JspBodyContentTT has no getter without TT here; each key stands on its own, whatever its
   * suffix.
   */
  public String getJspBodyContentTT() {
    return text("JspBodyContentTT");
  }

  public String getJspFile() {
    return text("JspFile");
  }

  public String getJspTagNameTT() {
    return text("JspTagNameTT");
  }

  /**
   * LoadOnStartup is separate from WebLoadOnStartupTT near the end; each label is fetched under
   * its own key.
   */
  public String getLoadOnStartup() {
    return text("LoadOnStartup");
  }

  public String getLocalJNDIName() {
    return text("LocalJNDIName");
  }

  public String getLogfileName() {
    return text("LogfileName");
  }

  public String getLoggingEnabled() {
    return text("LoggingEnabled");
  }

  public String getMappingJavaCharsetNameTT() {
    return text("MappingJavaCharsetNameTT");
  }

  public String getMappingServletTT() {
    return text("MappingServletTT");
  }

  public String getMatchConnectionsSupported() {
    return text("MatchConnectionsSupported");
  }

  public String getMaxBeansInCache() {
    return text("MaxBeansInCache");
  }

  public String getMaxBeansInFreePool() {
    return text("MaxBeansInFreePool");
  }

  public String getMaxCapacity() {
    return text("MaxCapacity");
  }

  public String getMaxElements() {
    return text("MaxElements");
  }

  public String getMethod() {
    return text("Method");
  }

  public String getMethods() {
    return text("Methods");
  }

  public String getMiscSettings() {
    return text("MiscSettings");
  }

  public String getModuleDeployedSuccess() {
    return text("ModuleDeployedSuccess");
  }

  /**
   * One value, for {0}; like every format getter it builds a new MessageFormat per call, so
   * nothing is kept between calls.
   */
  public String getModuleWasSuccessfullySaved(Object arg0) {
    return format("ModuleWasSuccessfullySaved", new Object[] { arg0 });
  }

  public String getMustDefinePrincipal() {
    return text("MustDefinePrincipal");
  }

  /**
   * Returns the text of the Name entry, not a name belonging to this formatter.
   */
  public String getName() {
    return text("Name");
  }

  public String getNameAndEJBsInvolved() {
    return text("NameAndEJBsInvolved");
  }

  public String getNativeLibDir() {
    return text("NativeLibDir");
  }

  public String getNo() {
    return text("No");
  }

  public String getNoComponentsFound(Object arg0) {
    return format("NoComponentsFound", new Object[] { arg0 });
  }

  public String getNoDataSources() {
    return text("NoDataSources");
  }

  public String getNoFiltersMsg() {
    return text("NoFiltersMsg");
  }

  public String getNoServletsMsg() {
    return text("NoServletsMsg");
  }

  public String getNodeResources() {
    return text("NodeResources");
  }

  public String getNotDeployed() {
    return text("NotDeployed");
  }

  public String getOK() {
    return text("OK");
  }

  public String getOrderDatabaseOperations() {
    return text("OrderDatabaseOperations");
  }

  public String getPKFieldsFor() {
    return text("PKFieldsFor");
  }

  public String getParamName() {
    return text("ParamName");
  }

  public String getParamNameTT() {
    return text("ParamNameTT");
  }

  public String getPath() {
    return text("Path");
  }

  public String getPathCharsetMappings() {
    return text("PathCharsetMappings");
  }

  public String getPermissions() {
    return text("Permissions");
  }

  public String getPersistence() {
    return text("Persistence");
  }

  /**
   * PickColumn takes one value for {0}; a Date value would be printed in the default locale's
   * short date and time style.
   */
  public String getPickColumn(Object arg0) {
    return format("PickColumn", new Object[] { arg0 });
  }

  public String getPool() {
    return text("Pool");
  }

  public String getPoolTabTT() {
    return text("PoolTabTT");
  }

  public String getPort() {
    return text("Port");
  }

  public String getPreferWebInfClasses() {
    return text("PreferWebInfClasses");
  }

  public String getPresentNotDeployed() {
    return text("PresentNotDeployed");
  }

  public String getPreviousAppUndeployed() {
    return text("PreviousAppUndeployed");
  }

  public String getProcessingEntities() {
    return text("ProcessingEntities");
  }

  public String getProcessingMDBs() {
    return text("ProcessingMDBs");
  }

  public String getProcessingRelations() {
    return text("ProcessingRelations");
  }

  public String getProcessingSessions() {
    return text("ProcessingSessions");
  }

  public String getProfAndLogging() {
    return text("ProfAndLogging");
  }

  public String getProfilingEnabled() {
    return text("ProfilingEnabled");
  }

  public String getProtocol() {
    return text("Protocol");
  }

  public String getQuerySettings() {
    return text("QuerySettings");
  }

  public String getRALinkRef() {
    return text("RALinkRef");
  }

  public String getReadTimeoutSeconds() {
    return text("ReadTimeoutSeconds");
  }

  public String getRedirectContentTT() {
    return text("RedirectContentTT");
  }

  public String getRedirectContentType() {
    return text("RedirectContentType");
  }

  public String getRedirectContentTypeTT() {
    return text("RedirectContentTypeTT");
  }

  public String getRedirectWithAbsoluteURLEnabled() {
    return text("RedirectWithAbsoluteURLEnabled");
  }

  public String getRedirectWithAbsoluteURLEnabledTT() {
    return text("RedirectWithAbsoluteURLEnabledTT");
  }

  /**
   * Relation1 and Relation2 are two keys; the digit is part of the key, not a value passed in.
   */
  public String getRelation1() {
    return text("Relation1");
  }

  public String getRelation2() {
    return text("Relation2");
  }

  public String getRelationName() {
    return text("RelationName");
  }

  public String getRelationNameTT() {
    return text("RelationNameTT");
  }

  public String getRelations() {
    return text("Relations");
  }

  public String getRelationshipCaching() {
    return text("RelationshipCaching");
  }

  public String getReplicationType() {
    return text("ReplicationType");
  }

  /**
   * RequiredFieldEmpty takes one value for {0}; AllRequiredFieldsNotEmpty near the top takes none
   * and is read by text.
   */
  public String getRequiredFieldEmpty(Object arg0) {
    return format("RequiredFieldEmpty", new Object[] { arg0 });
  }

  public String getResourcePathTT() {
    return text("ResourcePathTT");
  }

  public String getResourceUserPassword() {
    return text("ResourceUserPassword");
  }

  public String getResourceUsername() {
    return text("ResourceUsername");
  }

  public String getResultTypeMapping() {
    return text("ResultTypeMapping");
  }

  public String getRoleName() {
    return text("RoleName");
  }

  public String getRoleRef() {
    return text("RoleRef");
  }

  public String getRoleRefTT() {
    return text("RoleRefTT");
  }

  public String getRunAsPrincipal() {
    return text("RunAsPrincipal");
  }

  /**
   * RunDDInit is fetched like any label; nothing runs when it is called.
   */
  public String getRunDDInit() {
    return text("RunDDInit");
  }

  public String getSecurityConstraints() {
    return text("SecurityConstraints");
  }

  public String getSecurityPermissionSpec() {
    return text("SecurityPermissionSpec");
  }

  public String getSecurityRoles() {
    return text("SecurityRoles");
  }

  public String getSelectAll() {
    return text("SelectAll");
  }

  public String getSelectAllTT() {
    return text("SelectAllTT");
  }

  public String getSelectThisTable() {
    return text("SelectThisTable");
  }

  public String getServerName() {
    return text("ServerName");
  }

  public String getServlet() {
    return text("Servlet");
  }

  public String getServletClass() {
    return text("ServletClass");
  }

  public String getServletClassTT() {
    return text("ServletClassTT");
  }

  public String getServletFilterMappings() {
    return text("ServletFilterMappings");
  }

  public String getServletJspFileTT() {
    return text("ServletJspFileTT");
  }

  public String getServletMappings() {
    return text("ServletMappings");
  }

  public String getServletName() {
    return text("ServletName");
  }

  public String getServletNameTT() {
    return text("ServletNameTT");
  }

  public String getServletReloadCheckSecs() {
    return text("ServletReloadCheckSecs");
  }

  public String getServletReloadCheckSecsTT() {
    return text("ServletReloadCheckSecsTT");
  }

  public String getServletURLPatternTT() {
    return text("ServletURLPatternTT");
  }

  public String getServlets() {
    return text("Servlets");
  }

  /**
   * SessionMonitoringEnabled is a text key; the getter reports nothing about sessions.
   */
  public String getSessionMonitoringEnabled() {
    return text("SessionMonitoringEnabled");
  }

  public String getSessionSettings() {
    return text("SessionSettings");
  }

  public String getShrinkEnabled() {
    return text("ShrinkEnabled");
  }

  public String getShrinkFrequencySecs() {
    return text("ShrinkFrequencySecs");
  }

  public String getSingleThreadedServletPoolSize() {
    return text("SingleThreadedServletPoolSize");
  }

  public String getStatelessBeanCallRouterClassName() {
    return text("StatelessBeanCallRouterClassName");
  }

  public String getStatelessBeanIsClusterable() {
    return text("StatelessBeanIsClusterable");
  }

  public String getStatelessBeanLoadAlgorithm() {
    return text("StatelessBeanLoadAlgorithm");
  }

  public String getStatus() {
    return text("Status");
  }

  /**
   * Returns the text of the SystemPassword entry, a display string from the catalog, not a
   * password.
   */
  public String getSystemPassword() {
    return text("SystemPassword");
  }

  public String getSystemPasswordIsIncorrect() {
    return text("SystemPasswordIsIncorrect");
  }

  public String getSystemUser() {
    return text("SystemUser");
  }

  public String getSystemUserPasswordTT() {
    return text("SystemUserPasswordTT");
  }

  public String getTLDDescriptionTT() {
    return text("TLDDescriptionTT");
  }

  public String getTableName() {
    return text("TableName");
  }

  /**
   * Returns the catalog text of the TablePattern key; it holds no pattern of its own, unlike
   * Database.getTablePattern.
   */
  public String getTablePattern() {
    return text("TablePattern");
  }

  public String getTablesThatMatch() {
    return text("TablesThatMatch");
  }

  public String getTagAttNameTT() {
    return text("TagAttNameTT");
  }

  public String getTagAttRequired() {
    return text("TagAttRequired");
  }

  public String getTagAttRequiredTT() {
    return text("TagAttRequiredTT");
  }

  public String getTagAttRtexpr() {
    return text("TagAttRtexpr");
  }

  public String getTagAttType() {
    return text("TagAttType");
  }

  public String getTagAttTypeTT() {
    return text("TagAttTypeTT");
  }

  public String getTagAttributeName() {
    return text("TagAttributeName");
  }

  public String getTagBodyContent() {
    return text("TagBodyContent");
  }

  public String getTagClassname() {
    return text("TagClassname");
  }

  public String getTagClassnameTT() {
    return text("TagClassnameTT");
  }

  public String getTagDescriptionTT() {
    return text("TagDescriptionTT");
  }

  public String getTagExtraInfoClassname() {
    return text("TagExtraInfoClassname");
  }

  public String getTagExtraInfoClassnameTT() {
    return text("TagExtraInfoClassnameTT");
  }

  public String getTagLibraries() {
    return text("TagLibraries");
  }

  public String getTagName() {
    return text("TagName");
  }

  public String getTagRtexprTT() {
    return text("TagRtexprTT");
  }

  public String getTagSettings() {
    return text("TagSettings");
  }

  public String getTagVarDeclare() {
    return text("TagVarDeclare");
  }

  public String getTagVarDeclareTT() {
    return text("TagVarDeclareTT");
  }

  public String getTagVarNameFromAttribute() {
    return text("TagVarNameFromAttribute");
  }

  public String getTagVarNameFromAttributeTT() {
    return text("TagVarNameFromAttributeTT");
  }

  public String getTagVarNameTT() {
    return text("TagVarNameTT");
  }

  /**
   * TagVarScopeStr and TagVarScopeStrTT are fetched separately; only text is used, so their
   * entries keep any apostrophes as written.
   */
  public String getTagVarScopeStr() {
    return text("TagVarScopeStr");
  }

  public String getTagVarScopeStrTT() {
    return text("TagVarScopeStrTT");
  }

  public String getTagVarType() {
    return text("TagVarType");
  }

  public String getTagVarTypeTT() {
    return text("TagVarTypeTT");
  }

  public String getTaglibLocation() {
    return text("TaglibLocation");
  }

  public String getTags() {
    return text("Tags");
  }

  public String getTestFrequencySecs() {
    return text("TestFrequencySecs");
  }

  public String getTuning() {
    return text("Tuning");
  }

  public String getTxTimeout() {
    return text("TxTimeout");
  }

  /**
   * Text of the Type entry, not a type of this object; likewise getVersion, getStatus and getPath
   * return catalog texts.
   */
  public String getType() {
    return text("Type");
  }

  public String getURI() {
    return text("URI");
  }

  public String getURLMatchMapClass() {
    return text("URLMatchMapClass");
  }

  /**
   * URLPattern here and UrlPattern below are two keys that differ only in case; ResourceBundle
   * matches keys exactly, so each needs its own entry.
   */
  public String getURLPattern() {
    return text("URLPattern");
  }

  /**
   * Undeploying is the last getter that takes a value; its {0} gets that value.
   */
  public String getUndeploying(Object arg0) {
    return format("Undeploying", new Object[] { arg0 });
  }

  public String getUploading() {
    return text("Uploading");
  }

  public String getUrlPattern() {
    return text("UrlPattern");
  }

  public String getUserName() {
    return text("UserName");
  }

  public String getVariables() {
    return text("Variables");
  }

  public String getVersion() {
    return text("Version");
  }

  public String getVirtualDirs() {
    return text("VirtualDirs");
  }

  public String getVirtualDirsLocalPath() {
    return text("VirtualDirsLocalPath");
  }

  public String getVirtualDirsURLPatterns() {
    return text("VirtualDirsURLPatterns");
  }

  /**
   * WLConfigProps is matched case for case, so an entry spelled WlConfigProps would not be found
   * and the key would be shown.
   */
  public String getWLConfigProps() {
    return text("WLConfigProps");
  }

  public String getWebAppDispatchPolicyTT() {
    return text("WebAppDispatchPolicyTT");
  }

  /**
   * WebCharsetResourcePath and the Web getters after it all go through text; none of them takes
   * values.
   */
  public String getWebCharsetResourcePath() {
    return text("WebCharsetResourcePath");
  }

  public String getWebFilterUrlPatternTT() {
    return text("WebFilterUrlPatternTT");
  }

  public String getWebLoadOnStartupTT() {
    return text("WebLoadOnStartupTT");
  }

  public String getWebParamValue() {
    return text("WebParamValue");
  }

  public String getWebParamValueTT() {
    return text("WebParamValueTT");
  }

  public String getWebRedirectContent() {
    return text("WebRedirectContent");
  }

  public String getWebRoleMappingPrincipalNames() {
    return text("WebRoleMappingPrincipalNames");
  }

  public String getWebRoleRefDescriptionTT() {
    return text("WebRoleRefDescriptionTT");
  }

  public String getWebSecurityRoleNameTT() {
    return text("WebSecurityRoleNameTT");
  }

  /**
   * WlEJBQl is a separate entry from EJBQl; the two can hold different texts.
   */
  public String getWlEJBQl() {
    return text("WlEJBQl");
  }

  /**
   * Read by text, so any {0} in XMLFrameTitle comes back unfilled.
   */
  public String getXMLFrameTitle() {
    return text("XMLFrameTitle");
  }

  /**
   * With no Yes entry this returns the string Yes, the key itself, as every plain getter does on a
   * missing entry.
   */
  public String getYes() {
    return text("Yes");
  }
}
