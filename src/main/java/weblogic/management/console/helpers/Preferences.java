/*
 * Holds one console user's display preferences as bean properties and keeps per-user table column
 * and sort lists in an XML preferences document. setPageContext must run first: it stores the page
 * context that later file and catalog lookups use, then applies every init-param under the
 * preferences prefix by calling the matching setter through reflection. Several properties read or
 * write static switches in other classes, so changing them through one instance affects every
 * other instance. Table lists are loaded when setCurrentUserName switches to a new user, and
 * written back when setShowList rewrites the shared document.
 */
package weblogic.management.console.helpers;

import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.jsp.PageContext;

import org.xml.sax.SAXParseException;

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.catalog.CatalogDebugging;
import weblogic.management.console.catalog.XmlCatalog;
import weblogic.management.console.extensibility.internal.ExtensionRegistry;
import weblogic.management.console.preferences.ConsolePreferences;
import weblogic.management.console.preferences.ConsolePreferencesParser;
import weblogic.management.console.preferences.Preference;
import weblogic.management.console.preferences.Scope;
import weblogic.management.console.preferences.Table;
import weblogic.management.console.preferences.TableColumns;
import weblogic.management.console.preferences.TableName;
import weblogic.management.console.preferences.TableSort;
import weblogic.management.console.preferences.User;
import weblogic.management.console.utils.ParamConverter;
import weblogic.management.console.utils.ReflectUtils;
import weblogic.management.logging.LogSearchCriteria;
import weblogic.utils.StringUtils;
import weblogic.xml.dtdc.DataElement;

/**
 * @exclude
 * <p>
 * This helper bean is used to hold a grab-bag of user preferences.
 * </p>
 */
public final class Preferences extends Helper implements Serializable {

  private static final boolean VERBOSE = false;
  private static final long serialVersionUID = -5694889263874284309L;
  /**
   * A relative name, so FileWriter resolves it against the process working directory; the same
   * name is used for reading and writing.
   */
  private static final String PREFERENCES_FILE_NAME = "ConsolePreferences.xml";
  /**
   * Bounds enforced by setAutoRefreshSeconds; values outside them are clamped, not rejected.
   */
  private static final int MIN_CONSOLE_REFRESH_INTERVAL = 5;    // seconds
  private static final int MAX_CONSOLE_REFRESH_INTERVAL = 60;   // seconds
  /**
   * Bounds enforced by setGraphPollMillis, in milliseconds, unlike the refresh bounds above, which
   * are in seconds.
   */
  private static final long MIN_GRAPH_POLL_INTERVAL = 100;      // milliseconds
  private static final long MAX_GRAPH_POLL_INTERVAL = 60000;    // milliseconds
  
  // Keys to request for some attributes
  public static final String PERF_LANGUAGE = "PerfLanguage";

  // Internationalization support - preferred language.
  private String mLanguage = null;

  // Auto-refresh interval for console monitors
  private int mAutoRefreshSeconds = 10;

  // Poll interval for graphs
  private long mGraphPollMillis = 500;

  // Sticky tabs? If enabled, we attempt to show the same tab that
  // was last selected when showing a new dialog of the same type.
  private boolean mStickyTabs = true;

  // Render the navtree?
  private boolean mNavTreeEnabled = true;

  // Show advanced settings by default?
  private boolean mAdvancedDefault = false;

  // Help text control.
  private boolean mHelpTextDisplayed = true;

  // Persistence of configuration changes enabled?
  private boolean mPersistence = true;

  // Secrets enabled?
  private boolean mSecrets = false;

  // Applet debugging enabled?
  private boolean mAppletDebugging = false;

  // Enable the discover managed servers button?
  private boolean mDiscoverManagedServersButton = false;

  // Done emitting warnings related to unsupported platforms?
  private boolean mUnsupportedWarningDone = false;

  // Default logging search criteria
  private LogSearchCriteria mLogSearchCriteria = null;

  // Keep track of the last "body" defining action used
  private String mLastBodyActionPath = null;

  // Map of dialog type keys to last tab used
  private Map mDialogTypeKey2LastTab = null;

  // Map of table names to show lists
  private Map mTableName2ShowList = null;
  
  // Map of table names to sort lists
  private Map mTableName2SortList = null;

  // System status tray enabled flag and refresh period
  private boolean mShowSystemStatusTray = false;
  private int mSystemStatusRefreshPeriod = 60000;

  // Performance monitoring
  private boolean mMetricsEnabled = false;

  // User whose table preferences are currently loaded
  private String mCurrentUserName = null;

  /**
   * Set the pageContext and check for any <init-param>s related to
   * console preferences. Init-params on the form...
   *
   *   <param-name>weblogic.console.preferences.blah</param-name>
   *
   * ...will result in a call to a setBlah() with the converted value.
   *
   * @param pageContext Initialize this helper to use the given context.
   *
   * @see javax.servlet.jsp.PageContext
   */
  void setPageContext(PageContext pageContext) {
    // Must come first, because the reflective setter calls below may reach code that reads
    // pageContext.
    super.setPageContext(pageContext);
    ServletContext servletContext = pageContext.getServletContext();

    for (Enumeration en = servletContext.getInitParameterNames();
         en.hasMoreElements();) {
      String paramName = (String) en.nextElement();
      try {
        String propertyPrefix = "weblogic.console.preferences";
        if (paramName != null && paramName.startsWith(propertyPrefix)) {
          // The property is the text after the last dot, so
          // "weblogic.console.preferences.AutoRefreshSeconds" yields "AutoRefreshSeconds", and a
          // deeper name such as "...preferences.a.b" yields only "b".
          String propertyName = paramName.substring(paramName.lastIndexOf(".") + 1);
          Method method = ReflectUtils.getSetter(Preferences.class.getName(), propertyName);
          String unparsed = servletContext.getInitParameter(paramName).trim();
          String[] paramsValue = new String[1];
          paramsValue[0] = unparsed;
          Object[] objectValue = new Object[1];
          // The trimmed text is converted to the type of the setter's first parameter, so "30"
          // becomes an int for setAutoRefreshSeconds.
          objectValue[0] = ParamConverter.paramsToValue(paramsValue, method.getParameterTypes()[0]);
          // Invoking the setter, rather than assigning the field, means clamping and delegation to
          // static switches apply to init-param values too.
          method.invoke(this, objectValue);
        }
      } catch (Exception e) {
        // A missing setter or an unconvertible value only prints a stack trace, and the loop moves
        // on to the next parameter.
        e.printStackTrace();
      }
    }
  }

  public String getLanguage() {
    return mLanguage;
  }

  public void setLanguage(String language) {
    mLanguage = language;
  }

  public int getAutoRefreshSeconds() {
    return mAutoRefreshSeconds;
  }

  public void setAutoRefreshSeconds(int autoRefreshSeconds) {
    // Constrain refresh intervals to reasonable values.
    if (autoRefreshSeconds < MIN_CONSOLE_REFRESH_INTERVAL) {
      // Example: 3 is raised to 5 and 90 is lowered to 60, while 30 is kept as given.
      mAutoRefreshSeconds = MIN_CONSOLE_REFRESH_INTERVAL;
    } else if (autoRefreshSeconds > MAX_CONSOLE_REFRESH_INTERVAL) {
      mAutoRefreshSeconds = MAX_CONSOLE_REFRESH_INTERVAL;
    } else {
      mAutoRefreshSeconds = autoRefreshSeconds;
    }
  }

  public boolean isStickyTabsEnabled() {
    return mStickyTabs;
  }

  public void setStickyTabsEnabled(boolean stickyTabs) {
    mStickyTabs = stickyTabs;
  }

  public boolean isNavtreeEnabled() {
    return mNavTreeEnabled;
  }

  public void setNavtreeEnabled(boolean navtreeEnabled) {
    mNavTreeEnabled = navtreeEnabled;
  }

  public boolean isAdvancedDefault() {
    return mAdvancedDefault;
  }

  public void setAdvancedDefault(boolean advancedDefault) {
    mAdvancedDefault = advancedDefault;
  }

  public boolean isHelpTextDisplayed() {
    return mHelpTextDisplayed;
  }

  public void setHelpTextDisplayed(boolean helpTextDisplayed) {
    mHelpTextDisplayed = helpTextDisplayed;
  }

  public long getGraphPollMillis() {
    return mGraphPollMillis;
  }

  public void setGraphPollMillis(long graphPollMillis) {
    // Constrain time to reasonable values
    if (graphPollMillis < MIN_GRAPH_POLL_INTERVAL) {
      // Example: 50 becomes 100, 120000 becomes 60000, and 500 is kept.
      mGraphPollMillis = MIN_GRAPH_POLL_INTERVAL;
    } else if (graphPollMillis > MAX_GRAPH_POLL_INTERVAL) {
      mGraphPollMillis = MAX_GRAPH_POLL_INTERVAL;
    } else {
      mGraphPollMillis = graphPollMillis;
    }
  }

  public String getCurrentUserName() {
    return mCurrentUserName;
  }

  public void setCurrentUserName(String currentUserName) {
    // Tables are reloaded only for a non-empty name that differs from the current one. Passing the
    // same name again, or an empty or null name, keeps the loaded tables as they are.
    if (!StringUtils.isEmptyString(currentUserName) && 
         (StringUtils.isEmptyString(mCurrentUserName) ||
          !mCurrentUserName.equals(currentUserName))) {
      mCurrentUserName = currentUserName;
      // The field is set before loading, so a later setShowList saves under this user.
      loadUserPreferences(currentUserName);
    }
  }
  
  public String getShowList(String tableName) {
    if (mTableName2ShowList == null) {
      // The map stays null until the first set or load, so every table reads as null until then.
      return null;
    }
    return (String) mTableName2ShowList.get(tableName);
  }
  
  public void setShowList(String tableName, String showList) {
    if (mTableName2ShowList == null) {
      mTableName2ShowList = new HashMap();
    }
    mTableName2ShowList.put(tableName, showList);
    // Every call rewrites the whole preferences file. When no user has been set, the save returns
    // without writing.
    saveUserPreferences(mCurrentUserName);
  }
  
  public String getSortList(String tableName) {
    if (mTableName2SortList == null) {
      return null;
    }
    return (String) mTableName2SortList.get(tableName);
  }
  
  public void setSortList(String tableName, String sortList) {
    if (mTableName2SortList == null) {
      mTableName2SortList = new HashMap();
    }
    // Kept only in memory here. It reaches the file when a later save rebuilds the tables, and
    // only for table names that also have a show list.
    mTableName2SortList.put(tableName, sortList);
  }

  public void setLastTab(Serializable dialogTypeKey, String lastTab) {
    if (mDialogTypeKey2LastTab == null) {
      mDialogTypeKey2LastTab = new HashMap();
    }
    // Keys are matched by equals and hashCode, so a different key object that is equal to an
    // earlier one finds the same tab.
    mDialogTypeKey2LastTab.put(dialogTypeKey, lastTab);
  }

  public String getLastTab(Serializable dialogTypeKey) {
    if (mDialogTypeKey2LastTab == null) {
      return null;
    }
    return (String) mDialogTypeKey2LastTab.get(dialogTypeKey);
  }

  public RequestableAction getLastBodyAction() {
    if (mLastBodyActionPath == null) {
      return null;
    }
    try {
      // The action is rebuilt from its stored path on every call. If conversion fails, the error
      // goes to the debug helper and null is returned.
      return ActionUtils.pathToAction(mLastBodyActionPath);
    } catch (Exception e) {
      Helpers.debug(pageContext).debug(e);
      return null;
    }
  }

  public void setLastBodyAction(RequestableAction lastBodyAction) {
    if (lastBodyAction == null) {
      mLastBodyActionPath = null;
    } else {
      try {
        // The charset is taken from the page catalog before the action is turned into a path. If
        // either step throws, the previously stored path is kept.
        lastBodyAction.setCharset(Helpers.catalog(pageContext).getCharset());
        mLastBodyActionPath = ActionUtils.actionToPath(lastBodyAction);
      } catch (Exception e) {
        Helpers.debug(pageContext).debug(e);
      }
    }
  }

  public boolean isStdoutDebuggingEnabled() {
    // A static switch: the value is shared by all instances, not stored in this bean.
    return DebugHelper.isDebugEnabled();
  }

  public void setStdoutDebuggingEnabled(boolean enabled) {
    DebugHelper.setDebugEnabled(enabled);
  }

  public boolean isDiscoverManagedServersButtonEnabled() {
    return mDiscoverManagedServersButton;
  }

  public void setDiscoverManagedServersButtonEnabled(boolean enabled) {
    mDiscoverManagedServersButton = enabled;
  }

  public boolean isAppletDebuggingEnabled() {
    return mAppletDebugging;
  }

  public void setAppletDebuggingEnabled(boolean enabled) {
    mAppletDebugging = enabled;
  }

  public boolean isUnsupportedWarningDone() {
    return mUnsupportedWarningDone;
  }

  public void setUnsupportedWarningDone(boolean warningDone) {
    mUnsupportedWarningDone = warningDone;
  }

  public LogSearchCriteria getDefaultLogSearchCriteria() {
    return mLogSearchCriteria;
  }

  public void setDefaultLogSearchCriteria(LogSearchCriteria criteria) {
    mLogSearchCriteria = criteria;
  }

  public boolean isSecretsEnabled() {
    return mSecrets;
  }

  public void setSecretsEnabled(boolean secrets) {
    mSecrets = secrets;
  }

  public boolean isConfigurationPersistenceEnabled() {
    return mPersistence;
  }

  public void setConfigurationPersistenceEnabled(boolean persistence) {
    mPersistence = persistence;
  }

  public boolean isCatalogDebuggingEnabled() {
    // Delegates to the CatalogDebugging singleton, so the flag and log file are shared by all
    // users.
    return CatalogDebugging.getInstance().isEnabled();
  }

  public void setCatalogDebuggingEnabled(boolean catalogDebugging) {
    CatalogDebugging.getInstance().setEnabled(catalogDebugging);
  }

  public String getCatalogDebuggingLogFile() {
    return CatalogDebugging.getInstance().getLogFile();
  }

  public void setCatalogDebuggingLogFile(String logFile) {
    CatalogDebugging.getInstance().setLogFile(logFile);
  }

  public boolean isSystemStatusTrayEnabled() {
    return mShowSystemStatusTray;
  }

  public void setSystemStatusTrayEnabled(boolean enabled) {
    mShowSystemStatusTray = enabled;
  }

  public int getSystemStatusTrayRefreshPeriod() {
    return mSystemStatusRefreshPeriod;
  }

  public void setSystemStatusTrayRefreshPeriod(int period) {
    mSystemStatusRefreshPeriod = period;
  }

  public boolean isExtensionRegistryDebuggingEnabled() {
    // Static registry switch shared by all instances.
    return ExtensionRegistry.isDebuggingEnabled();
  }

  public void setExtensionRegistryDebuggingEnabled(boolean enabled) {
    ExtensionRegistry.setDebuggingEnabled(enabled);
  }
  
  public boolean isPiggyEnabled() {
    // Static switch on XmlCatalog shared by all instances.
    return XmlCatalog.isPiggyEnabled();
  }
  
  public void setPiggyEnabled(boolean enabled) {
    XmlCatalog.setPiggyEnabled(enabled);
  }
  
  public boolean isMetricsEnabled() {
    // getInstance is called only for its side effect; its result is discarded before the static
    // flag is read or set.
    MetricsHelper.getInstance();
    return MetricsHelper.isEnabled();
  }
  
  public void setMetricsEnabled(boolean enabled) {
    MetricsHelper.getInstance();
    MetricsHelper.setEnabled(enabled);
  }

  private ConsolePreferences findConsolePreferences() {
    // The document is cached in application scope, so every session shares one copy, and only the
    // first lookup reads the file.
    ConsolePreferences preferences = (ConsolePreferences) pageContext.getAttribute("ConsolePreferences", PageContext.APPLICATION_SCOPE);
    if (preferences != null) {
      return preferences;
    }
    try {
      // A syntax error prints its line and column, and an IOException such as a missing file is
      // ignored. In both cases preferences stays null and an empty holder is used.
      preferences = ConsolePreferencesParser.makeConsolePreferences(PREFERENCES_FILE_NAME, null, false);
    } catch (SAXParseException spe) {
      System.out.println("The WebLogic Server administration console detected a syntax error while parsing the console preferences file.\nLine: "+spe.getLineNumber() + " Column: "+spe.getColumnNumber());
    } catch (IOException ioe) {
    } catch (Exception e) {
    	System.out.println("Error loading console preferences");
    	e.printStackTrace();
    }
    // We couldn't read a preferences file, create a new holder.
    if (preferences == null) {
      preferences = new ConsolePreferences();
    }
    // Even an empty holder is cached, so later lookups do not try the file again.
    pageContext.setAttribute("ConsolePreferences", preferences, PageContext.APPLICATION_SCOPE);
    return preferences;
  }

  // Prepare an XML representation of our current preferences and spill it
  // out into a file, overwriting whatever might have been previously dumped.
  private void saveConsolePreferences() {
    ConsolePreferences preferences = findConsolePreferences();
    try {
      String fileName = PREFERENCES_FILE_NAME;
      // false means overwrite: the file is replaced by the full document text from toString,
      // including every user's records.
      PrintWriter pw = new PrintWriter(new FileWriter(fileName, false));
      pw.println(preferences.toString());
      pw.flush();
      pw.close();
    } catch (FileNotFoundException f) {
      
    } catch (Exception e) {
      System.out.println("The WebLogic Server administration console was unable to update the console preferences file.");
      e.printStackTrace();
    }
  }
  // Retrieve Console Preferences from XML document for user name.
  private void loadUserPreferences(String userName) {
    if (StringUtils.isEmptyString(userName)) {
      return;
    }
    
    ConsolePreferences preferences = findConsolePreferences();
    
    // Both maps are emptied even when the user has no record, so tables from a previous user never
    // carry over.
    if(mTableName2ShowList == null) {
      mTableName2ShowList = new HashMap();
    } else {
      mTableName2ShowList.clear();
    }
    if(mTableName2SortList == null) {
      mTableName2SortList = new HashMap();
    } else {
      mTableName2SortList.clear();
    }
    
    Preference preference = findPreference(preferences, userName);
    if (preference != null) {
      List tables = preference.getTableElements();
      for (Iterator iterator = tables.iterator(); iterator.hasNext();) {
        // Empty strings are the defaults. If an element holds several data values, the last one
        // wins, and a table with no name element is stored under "".
        String showList = "";
        String sortList = "";
        String tableName = "";
        
        Table table = (Table) iterator.next();
        List tableNames = table.getTableNameElements();
        for (Iterator nameIterator = tableNames.iterator(); nameIterator.hasNext();) {
          TableName name = (TableName) nameIterator.next();
          List names = name.getDataElements();
          for (Iterator namesIterator = names.iterator(); namesIterator.hasNext();) {
            tableName = ((DataElement) namesIterator.next()).getValue();
          }
        }
        List showLists = table.getTableColumnsElements();
        for (Iterator showListsIterator = showLists.iterator(); showListsIterator.hasNext();) {
          TableColumns showsElement = (TableColumns) showListsIterator.next();
          List shows = showsElement.getDataElements();
          for (Iterator showIterator = shows.iterator(); showIterator.hasNext();) {
            showList = ((DataElement) showIterator.next()).getValue();
          }
        }
        List sortLists = table.getTableSortElements();
        for (Iterator sortListsIterator = sortLists.iterator(); sortListsIterator.hasNext();) {
          TableSort sortsElement = (TableSort) sortListsIterator.next();
          List sorts = sortsElement.getDataElements();
          for (Iterator sortIterator = sorts.iterator(); sortIterator.hasNext();) {
            sortList = ((DataElement) sortIterator.next()).getValue();
          }
        }
        // Both maps get an entry for every table, so show and sort lists always share the same key
        // set after a load.
        mTableName2ShowList.put(tableName, showList);
        mTableName2SortList.put(tableName, sortList);
      }
    } 
  }
  
  // Store the table show and sort lists for the user and write the preferences file.
  private void saveUserPreferences(String userName) {
    if (StringUtils.isEmptyString(userName)) {
      return;
    }

    ConsolePreferences preferences = findConsolePreferences();
    // Searches the shared cached document, so the changes below also alter what other sessions
    // see.
    Preference preference = findPreference(preferences, userName);
    
    if (preference == null) {
      // no preferences for user, create new record
      preference = new Preference();
      Scope scope = new Scope();
      User user = new User();
      user._addDataElement(userName);
      scope.addUserElement(user);
      preference.addScopeElement(scope);
      preferences.addPreferenceElement(preference);
    } 
    if (mTableName2ShowList != null) {
      List tableElements = preference.getTableElements();
      // All existing table elements are dropped and rebuilt from the show-list keys. The sort list
      // for each table is looked up under the same name.
      tableElements.clear();
      Set tableNames = mTableName2ShowList.keySet();
      for (Iterator iterator = tableNames.iterator(); iterator.hasNext();) {
        String tableName = (String) iterator.next();
        Table table = new Table();
        TableName tableNameElement = new TableName();
        tableNameElement._addDataElement(tableName);
        TableColumns showsElement = new TableColumns();
        showsElement._addDataElement((String) mTableName2ShowList.get(tableName));
        TableSort sortElement = new TableSort();
        sortElement._addDataElement((String) mTableName2SortList.get(tableName));
        
        table.addTableNameElement(tableNameElement);
        table.addTableColumnsElement(showsElement);
        table.addTableSortElement(sortElement);
        preference.addTableElement(table);
      }
    } 
    saveConsolePreferences();
  }
  
  /**
   * Returns the first Preference in which any scope's user has a data value exactly equal to
   * userName, using case-sensitive equals, or null if none does. The chained breaks stop all four
   * loops at the first match.
   */
  private Preference findPreference(ConsolePreferences preferences, String userName) {
    List preferenceElements = preferences.getPreferenceElements();
    Preference preference = null;
    for (Iterator iterator = preferenceElements.iterator(); iterator.hasNext();) {
      Preference p = (Preference) iterator.next();
      List scopes = p.getScopeElements();
      for (Iterator scopeIterator = scopes.iterator(); scopeIterator.hasNext();) {
        Scope scope = (Scope) scopeIterator.next();
        List users = scope.getUserElements();
        for (Iterator userIterator = users.iterator(); userIterator.hasNext();) {
          String name = "";
          User user = (User) userIterator.next();
          List data = user.getDataElements();
          for (Iterator dataIterator = data.iterator(); dataIterator.hasNext();) {
            name = ((DataElement) dataIterator.next()).getValue();
            if (userName.equals(name)) {
              preference = p;
              break;
            }
          }
          if (preference != null) break;
        }
        if (preference != null) break;
      }
      if (preference != null) break;
    }
    return preference;
  }
}
