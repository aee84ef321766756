package weblogic.management.console.actions.internal;

import java.io.StringWriter;
import java.util.Iterator;

import javax.management.DynamicMBean;
import javax.servlet.ServletRequest;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.common.CustomizeTableAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.info.AttributeRegistry;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.ParamConverter;
import weblogic.management.console.utils.RequestParams;
import weblogic.management.console.utils.Security;
import weblogic.management.console.utils.SetException;
import weblogic.utils.StringUtils;

/**
 * Utility methods related to actions in the Console.
 * For example, this class includes methods to convert
 * an action to a path and vice versa.
 *
 * @exclude
 */
public abstract class ActionUtils {

  // ========================================================================
  // PUBLIC CONSTANTS

  /** Flag to turn debugging on or off. */
  public static final boolean DEBUG = true;

  /** The root package that holds all the actions. */
  public static final String CONSOLE_ACTION_PACKAGE =
    "weblogic.management.console.actions";

  // ========================================================================
  // PRIVATE CONSTANTS

  private static final boolean VERBOSE = false;

  /**
   * The prefix that marks a string as a URL into the actions package.
   */
  private static final String ACTIONS_PATH = "actions/";
  private static final int ACTIONS_PATH_LENGTH = ACTIONS_PATH.length();

  // ========================================================================
  // PUBLIC CLASS METHODS

  /**
   * Returns the path that corresponds to an Action instance.
   *
   * <pre>
   * e.g., Given an Action instance of the type
   * weblogic.management.console.actions.domain.ServerAction, this method
   * should return something like this:
   *
   *   /actions/domain/ServerAction
   * </pre>
   *
   * @param action The Action instance whose corresponding path is
   *               to be fetched
   *
   * @return A String representation of the path for that action
   *
   * @exception Exception
   */
  public static String actionToPath(RequestableAction action)
    throws Exception {

    if (action == null) {
      throw new IllegalArgumentException("action cannot be null.");
    }

    // Strip off the base part of the string and change dots
    // to slashes.
    //
    final String className = action.getClass().getName();
    String name = className;
    if (className.startsWith(CONSOLE_ACTION_PACKAGE)) {

      // Cut out the package name.
      //
      name = className.substring(CONSOLE_ACTION_PACKAGE.length() + 1,
                             className.length());
      // Class names outside the actions package keep their full dotted name, so they become deep
      // paths under /actions/.
      final int actionIndex = name.lastIndexOf("Action");
    }
    name = name.replace('.', '/');

    // Convert to path form /actions/xyz
    //
    StringWriter sw = new StringWriter();
    sw.write("/");
    sw.write(ACTIONS_PATH);
    sw.write(name);

    // A CustomizeTableAction gets no query parameters.
    //
    if (action instanceof CustomizeTableAction) {
      // A CustomizeTableAction always gets a bare path, even when it holds parameters.
      return sw.toString();
    }

    // Query params?
    //
    RequestParams rp = new RequestParams();
    action.getParams(rp);
    // The "?" is written only when the encoded query string is not empty, so an action with no
    // parameters yields a bare path such as /actions/domain/ServerAction.
    final String z = rp.toQueryString(action.getCharset());
    if (!StringUtils.isEmptyString(z)) {
      sw.write("?");
      sw.write(z);
    }

    return sw.toString();
  }

  /**
   * Returns the Action instance that corresponds to a given path.<p>
   *
   * For example, given the value "/actions/domain/ServerAction" this
   * method should return an instance of
   * weblogic.management.console.actions.domain.ServerAction
   *
   * @param path The path to be converted
   *
   * @return An action based on the supplied path
   *
   * @exception Exception if the action cannot be generated from
   *                      the path
   */
  public static RequestableAction pathToAction(String path)
    throws Exception {

    // Remove the query string, if there is one.
    //
    String q = null;
    // Only the first "?" splits path from query; later ones stay inside the query string.
    final int qIdx = path.indexOf("?");
    if (qIdx != -1) {
      q = path.substring(qIdx + 1);
      path = path.substring(0, qIdx);
    }

    // Instantiate the action.
    //
    RequestableAction ra =
      (RequestableAction) getActionClass(path).newInstance();

    // Add params, if any.
    //
    if (q != null) {
      // Parameters are applied after construction, so they replace any defaults set by the
      // constructor.
      ra.setParams(new RequestParams(q));
    }

    return ra;
  }

  // ========================================================================
  // INTERNAL CLASS METHODS

  static Class getActionClass(String path)
    throws ClassNotFoundException, ClassCastException {

    // A null path translates to no action.
    //
    if (path == null) {
      return null;
    }

    // Strip leading slash.
    //
    if (path.startsWith("/")) {
      // The leading slash and the "actions/" prefix are each removed at most once, so
      // "/actions/domain/ServerAction" becomes "domain.ServerAction".
      path = path.substring(1);
    }

    // Strip "actions/" at the beginning.
    //
    if (path.startsWith(ACTIONS_PATH)) {
      path = path.substring(ACTIONS_PATH_LENGTH);
    }

    // Convert slashes to dots.
    //
    final String converted = path.replace('/', '.');

    Class actionClass = null;
    {
      // Empty paths and paths starting with "login" return null rather than throwing.
      if (StringUtils.isEmptyString(converted)) {
        return null;
      }

      // Login paths map to no action.
      //
      if (converted.startsWith("login")) {
        return null;
      }

      // Every name found is resolved inside the actions package, so "domain/ServerAction" loads
      // weblogic.management.console.actions.domain.ServerAction.
      final String name = CONSOLE_ACTION_PACKAGE +
        "."  + converted;
      actionClass = Class.forName(name);
    }

    return (actionClass);
  }

  /**
   * Writes an exception to the debug log.
   *
   * @param ac The ActionContext holding the PageContext to be
   *           used when writing the message to a log
   * @param e The thrown exception
   */
  public static void debug(ActionContext ac, Exception e) {
      Helpers.debug(ac.getPageContext()).debug(e);
  }

  /**
   * This method writes a debug message to the debug log.
   *
   * @param ac  An ActionContext encapsulating a PageContext
   * @param msg An informative message to be logged
   */
  public static void debug(ActionContext ac, String msg) {
    Helpers.debug(ac.getPageContext()).debug(msg);
  }

  /**
   * Writes a message with an embedded exception to
   * the debug log.
   *
   * @param ac The ActionContext holding the PageContext to use
   * @param msg The message to log
   * @param t The thrown exception to log
   */
  public static void debug(ActionContext ac, String msg, Throwable t) {
      Helpers.debug(ac.getPageContext()).debug(msg, t);
  }

  /**
   * Returns the console area of a bean's MBean type, followed by a
   * slash, or an empty string if the type has no area.
   * <pre>
   * e.g., given a Server MBean returns "/domain/"
   * </pre>
   *
   * @param bean Bean for which the area is to be computed
   *
   * @return The related area
   */
  public static final String getAreaFor(DynamicMBean bean) {
    String className = MBeans.getMBeanClassFor(bean).getName();
    String area = getAreaForClassName(className);
    // The slash is appended only to a non-empty area, so an unknown type yields "" rather than
    // "/".
    if (area.length() > 0) {
      area = area + "/";
    }
    return area;
  }

  /**
   * Returns the complete path to a Page in the WebLogic Server
   * Administration Console given a bean instance.  The path
   * returned points to a Page, not a table.
   * <pre>
   * e.g., Given a Server MBean instance, this method should
   * return /domain/Server.jsp.
   * </pre>
   *
   * @param bean The MBean to inspect for its type
   *
   * @return The complete path as a String
   */
  public static final String getDialogPathFor(DynamicMBean bean) {
    String className = MBeans.getMBeanClassNameFor(bean);
    return getDialogPathFor(className);
  }

  // Task runtime MBean classes, loaded on first use.
  static Class taskRuntimeMBeanClass;
  static Class serverLifeCycleTaskRuntimeMBeanClass;
  static Class migrationTaskRuntimeMBeanClass;

  /**
   * Task runtime types share one page named after TaskRuntimeMBean, except server life-cycle
   * tasks, which get their own page, and migration tasks, which keep their own type.
   */
  public static final String getDialogPathFor(String className) {
    Class clz = MBeans.getClassForName(className);
    // These class fields are filled lazily and without locking; two threads may both load a class,
    // which leaves the same result.
    if (taskRuntimeMBeanClass ==
        null) taskRuntimeMBeanClass =
	loadClass("weblogic.management.runtime.TaskRuntimeMBean");
    if (taskRuntimeMBeanClass.isAssignableFrom(clz)) {
      if (serverLifeCycleTaskRuntimeMBeanClass ==
          null) serverLifeCycleTaskRuntimeMBeanClass =
        loadClass("weblogic.management.runtime.ServerLifeCycleTaskRuntimeMBean");
            if (serverLifeCycleTaskRuntimeMBeanClass.isAssignableFrom(clz)) {
              return "/domain/ServerStartRuntime.jsp";
            }
            else if (migrationTaskRuntimeMBeanClass ==
                     null) migrationTaskRuntimeMBeanClass =
              loadClass("weblogic.management.runtime.MigrationTaskRuntimeMBean");
            if (migrationTaskRuntimeMBeanClass.isAssignableFrom(clz)) {
              // fallthrough
            } else {
              className = taskRuntimeMBeanClass.getName();
            }
    }
    // A provider type that cannot be resolved falls through to the normal area and type path.
    if (Security.isProvider(className)) {
      try {
        return "/security/" + Security.getProviderType(className) + ".jsp";
      }
      catch (Exception ex) {
      }
    }
    String type = MBeans.getMBeanTypeFor(className);
    String area = getAreaForClassName(className);
    // For a type with no area this yields "/" followed by the type and ".jsp".
    return area + "/" + type + ".jsp";
  }

  public static final String getHelpPathForPage(String className) {
    return getHelpPathForTab(className, null);
  }

  public static final String getHelpPathForTab(String className, String tab) {
    // This one resource has a fixed help page and skips the type lookup.
    if (className.equals("weblogic.management.security.COMResource")) {
      return "tabhelp/index.html?domain_server_connections_jcom.html";
    }
    Class clz = MBeans.getClassForName(className);
    if (taskRuntimeMBeanClass ==
        null) taskRuntimeMBeanClass =
	loadClass("weblogic.management.runtime.TaskRuntimeMBean");
    if (taskRuntimeMBeanClass.isAssignableFrom(clz)) {
      if (migrationTaskRuntimeMBeanClass ==
          null) migrationTaskRuntimeMBeanClass =
        loadClass("weblogic.management.runtime.MigrationTaskRuntimeMBean");
      if (migrationTaskRuntimeMBeanClass.isAssignableFrom(clz)) {
        // fallthrough
      }
      else {
        className = taskRuntimeMBeanClass.getName();
      }
    }
    String type = MBeans.getMBeanTypeFor(className);
    String area = getAreaForClassName(className);
    // The area becomes a file-name prefix: "/domain" gives "domain", and inner slashes become
    // underscores.
    if (area.startsWith("/")) area = area.substring(1);
    area = area.replace('/', '_');
    String result = "tabhelp/index.html?" + area + "_" + type;
    // Dots in the tab become underscores, and spaces and plus signs become dashes; for example, a
    // "General" tab of a Server type gives "tabhelp/index.html?domain_server_general.html".
    if (tab != null && tab.length() > 0) {
      // replace all . with _ and Space and + with -
      tab = tab.replace('.', '_');
      tab = tab.replace(' ', '-');
      tab = tab.replace('+', '-');
      result += ("_" + tab);
    } else {
      // With no tab the literal text "<tab>" is left in place, to be filled in later by whoever
      // uses the path.
      result += "<tab>";
    }
    // Lower-casing happens after the tab is added, so tab names are lower-cased too.
    result = result.toLowerCase();
    return result += ".html";
  }

  public static final String getHelpPathForTable(String className) {
    if (className == null) return null;
    Class clz = MBeans.getClassForName(className);
    if (taskRuntimeMBeanClass ==
        null) taskRuntimeMBeanClass =
	loadClass("weblogic.management.runtime.TaskRuntimeMBean");
    if (taskRuntimeMBeanClass.isAssignableFrom(clz)) {
      if (migrationTaskRuntimeMBeanClass ==
          null) migrationTaskRuntimeMBeanClass =
        loadClass("weblogic.management.runtime.MigrationTaskRuntimeMBean");
      if (migrationTaskRuntimeMBeanClass.isAssignableFrom(clz)) {
        // fallthrough
      }
      else {
        className = taskRuntimeMBeanClass.getName();
      }
    }
    String type = MBeans.getMBeanTypeFor(className);
    String area = getAreaForClassName(className);
    if (area.startsWith("/")) area = area.substring(1);
    area = area.replace('/', '_');
    // Table help differs from page help only by the "table" suffix and has no tab part.
    String result = "tabhelp/index.html?" + area + "_" + type + "table";
    result = result.toLowerCase();
    return result += ".html";
  }

  public static final String getEmbeddedHelpPathForTable(String className) {
        if (className == null) return null;
    Class clz = MBeans.getClassForName(className);
    if (taskRuntimeMBeanClass ==
        null) taskRuntimeMBeanClass =
	loadClass("weblogic.management.runtime.TaskRuntimeMBean");
    if (taskRuntimeMBeanClass.isAssignableFrom(clz)) {
      if (migrationTaskRuntimeMBeanClass ==
          null) migrationTaskRuntimeMBeanClass =
        loadClass("weblogic.management.runtime.MigrationTaskRuntimeMBean");
      if (migrationTaskRuntimeMBeanClass.isAssignableFrom(clz)) {
        // fallthrough
      }
      else {
        className = taskRuntimeMBeanClass.getName();
      }
    }
    String type = MBeans.getMBeanTypeFor(className);
    String area = getAreaForClassName(className);
    if (area.startsWith("/")) area = area.substring(1);
    area = area.replace('/', '_');
    // This has the same name as the table help path but sits under "tablepages/" with no index
    // page.
    String result = "tablepages/" + area + "_" + type + "table";
    result = result.toLowerCase();
    return result += ".html";
  }

  /**
   * Returns the complete path to a Table in the WebLogic Server
   * Administration Console given a class name.
   *
   * @param className The class name whose table class is inspected
   *                  for its type
   *
   * @return The complete path as a String
   */
  public static final String getTablePathFor(String className) {
    String tableClass = ConsoleUtils.getTableClass(className);
    String area = getAreaForClassName(tableClass);
    String textKey = ConsoleUtils.getTextKeyFor(tableClass);
    // The table class, not the given class, picks both the area and the text key.
    return area + "/" + textKey + "Table.jsp";
  }

  /**
   * This method updates the set attributes in a bean instance using
   * the contents of the HTTP parameters of the request held in
   * the supplied action context.
   *
   * @param bean The bean to update
   * @param ac The action context whose page context holds the
   *           HTTP request associated with the current request
   */
  public static void updateBeanWithFormData(Object             bean,
                                            ActionContext      ac) {
    if (bean == null) {
        throw new IllegalArgumentException("bean cannot be null");
      }
    if (ac == null) {
        throw new IllegalArgumentException("ac cannot be null");
    }
    ServletRequest request = ac.getPageContext().getRequest();
    // p1 is a parameter string read from the HTTP request.
    // p2 is a bean attribute name.
    //
    PageContext pageContext = ac.getPageContext();
    // Each control parameter is set on its own; a failure is reported and the loop goes on, so one
    // bad field does not stop the others.
    Iterator iter = ConsoleUtils.getControlParams(request).iterator();
    while (iter.hasNext()) {
      String p1 = (String)iter.next();
      String p2 = ConsoleUtils.getAttributeForControlParam(p1);
      Attribute attr = null;
      try {
        attr = AttributeRegistry.getInstance().getAttribute(p2);
        if (attr == null) attr = getAttributeFor(p2);
        Class type = attr.getType();
        debug(ac, "  Type is " + attr.getType());

        // Convert HTTP String[] -> value/object.
        //
        Object value =
          ParamConverter.paramsToValue(
            pageContext.getRequest().getParameterValues(p1),
            type
          );

        if (!attr.isEncrypted()) debug(ac, "  Value is " + value);

        // Skip encrypted attributes whose placeholder value came
        // back unchanged.
        //
        if (attr.isEncrypted() &&
          value.equals("%1arbitraryvalue1%"))
        { continue; }

        // Set
        attr.doSet(bean, value);

        debug(ac, "  Set complete");
      } catch (Exception e) {
        debug(ac, "  Set failed", e);

        // If the attribute lookup itself failed, the exception is reported under the raw request
        // parameter name.
        if (attr == null) {
          // Unfortunately we weren't far enough along to create
          // an attribute.
          ac.reportException(new SetException(bean, p1, e));
        }
        else {
          ac.reportException(new SetException(bean, attr, e));
        }
      }
    } // while
  }

  /**
   * The attribute a control names (class.attribute, the attribute maybe a path) that no page
   * has shown yet, so that the registry does not hold it.
   */
  private static Attribute getAttributeFor(String id) throws Exception {
    for (int i = id.lastIndexOf('.'); i > 0; i = id.lastIndexOf('.', i - 1)) {
      String beanClass = id.substring(0, i);
      try {
        Class.forName(beanClass);
      } catch (ClassNotFoundException e) {
        continue;
      }
      return Attribute.Factory.getInstance(beanClass, id.substring(i + 1));
    }
    throw new IllegalArgumentException("No attribute " + id);
  }

  // ========================================================================
  // INTERNAL CLASS METHODS

  private static final String getAreaForClassName(String className) {
    // Order matters: the checks run from the top down, so a name under
    // "weblogic.management.security." gets "/security" only because it matches no earlier prefix.
    if (className.startsWith("weblogic.management.configuration.") ||
       className.startsWith("weblogic.management.runtime.") ||
       className.startsWith("weblogic.management.console.") ||
       className.startsWith("weblogic.jdbc.common.internal")
    ) {
      return "/domain";
    } else if (className.startsWith("weblogic.management.security.") ||
              className.startsWith("weblogic.security.")) {
      return "/security";
    } else if (className.equals("Preferences")) {
      return "/common";
    }
    return "";
  }

  static Class loadClass(String className)
  {
    try {
      // A missing class becomes an Error, not a checked exception, so callers need no throws
      // clause.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
  }
}

// End of file.
