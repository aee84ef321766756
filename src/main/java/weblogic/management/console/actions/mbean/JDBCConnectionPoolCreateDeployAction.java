/*
 * Creates a connection pool MBean directly from explicit driver class, URL, user, password and
 * properties-text attributes, and can target it automatically. prePerform parses the properties
 * text into a Properties object and adds the user name under 'user' when the text lacks one. It
 * then creates the MBean, sets the connection values, and copies the remaining submitted
 * attributes of the MBean class. After saveChanges it returns a ListMBeansAction over the new
 * MBean's parent and class with navigation reload on. fixProperty is the helper that adds a
 * property only when it is absent.
 */
package weblogic.management.console.actions.mbean;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Properties;

import javax.management.DynamicMBean;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.ParamConverter;
import weblogic.utils.StringUtils;

public class JDBCConnectionPoolCreateDeployAction extends JDBCConnectionPoolAction {

  private static final boolean VERBOSE = false;

// ------------------------------------------------------------------------------
// Constructor
// ------------------------------------------------------------------------------

  public JDBCConnectionPoolCreateDeployAction() {
  }

  public JDBCConnectionPoolCreateDeployAction(MBeanWizardAction action) {
    super(action);
  }

// ------------------------------------------------------------------------------
// Public overidables
// ------------------------------------------------------------------------------

  public RequestableAction prePerform(ActionContext actionContext, RequestableAction action) throws Exception {

    Helpers.catalog(actionContext.getPageContext());

    // get the various attributes
    String driverName = getAttribute("weblogic.management.configuration.JDBCConnectionPoolMBean.DriverName");
    String url = getAttribute("weblogic.management.configuration.JDBCConnectionPoolMBean.URL");
    String propertiesAsString = getAttribute("weblogic.management.configuration.JDBCConnectionPoolMBean.Properties");
    String userNameValue = getAttribute("weblogic.management.configuration.JDBCConnectionPoolMBean.DatabaseUserName");
    String jdbcConnectionPoolName = getAttribute("weblogic.management.configuration.JDBCConnectionPoolMBean.Name");
    // The password is stored back as the Password attribute, so the copy loop below also reaches
    // it under the MBean class key.
    String passwordValue = getPasswordValue(actionContext);
    if (passwordValue != null)
      setAttribute("weblogic.management.configuration.JDBCConnectionPoolMBean.Password", passwordValue);
    // Read now and used only at the end to decide on auto-targeting.
    boolean createAndDeploy = getBooleanAttribute("create.and.autodeploy");

    new MBeanWizardAction(this);

    // parse the properties text into key/value pairs
    Properties properties = new Properties();
    if (propertiesAsString != null) {
      // Tabs count as line breaks, so 'a=1\tb=2' is read as two lines.
      propertiesAsString = propertiesAsString.replace('\t', '\n');
      BufferedReader lines =
        new BufferedReader(new StringReader(propertiesAsString));
      String inline = null;
      while ((inline=lines.readLine())!=null) {
        // Each line splits at its first '=', so 'url=x=y' gives key url and value x=y; lines
        // without '=' are skipped.
        int index = inline.indexOf("=");
        if (index == -1) continue;
        String key = inline.substring(0, index).trim();
        // A line ending in '=' maps its key to an empty string.
        String value =
          (index+1 == inline.length())
          ? (""): (inline.substring(index+1).trim());
        // Keys are lower-cased, so 'User=a' is stored as 'user' and fixProperty at the next step
        // will not replace it.
        properties.setProperty(key.toLowerCase(), value);
      }
      lines.close();
    }
    // The database user name is added as 'user' only when it is non-null and not already given in
    // the text.
    fixProperty(properties, "user", userNameValue);

    // create the mbean
    DynamicMBean jdbcConnectionPoolMBean =
      MBeans.createMBean(
        jdbcConnectionPoolName,
        getMBeanClass(),
        getParentMBean()
      );

    // set connection parameters
    if (!StringUtils.isEmptyString(driverName))
      MBeans.setBeanAttribute(
        jdbcConnectionPoolMBean,
        "weblogic.management.configuration.JDBCConnectionPoolMBean",
        "DriverName",
        driverName
      );
    // Like DriverName, URL and Password are set only when StringUtils.isEmptyString reports them
    // non-empty.
    if (!StringUtils.isEmptyString(url))
      MBeans.setBeanAttribute(
        jdbcConnectionPoolMBean,
        "weblogic.management.configuration.JDBCConnectionPoolMBean",
        "URL",
        url
      );
    if (!StringUtils.isEmptyString(passwordValue))
      MBeans.setBeanAttribute(
        jdbcConnectionPoolMBean,
        "weblogic.management.configuration.JDBCConnectionPoolMBean",
        "Password",
        passwordValue
      );
    // properties is never null here, so Properties is always set, even as an empty set when no
    // text was given.
    if (properties != null)
      MBeans.setBeanAttribute(
        jdbcConnectionPoolMBean,
        "weblogic.management.configuration.JDBCConnectionPoolMBean",
        "Properties",
        properties
      );

    // copy the supplied param values to the new mbean
    Properties attributes = getAttributes();
    if (attributes != null) {
      Enumeration keys = attributes.keys();
      while (keys.hasMoreElements()) {
        String key = (String) keys.nextElement();
        if (
          !key.endsWith(".Name")
          && !key.endsWith("Properties") // properties were already set above
          && key.startsWith(getMBeanClass())
        ) {

          Attribute attribute = findOrCreateAttribute(key);
          if (attribute != null) {
            Class type = attribute.getType();
            Object value = null;
            if (type.isArray())
              value = ParamConverter.paramsToValue(getAttributeArray(key), type);
            else {
              String[] values = new String[1];
              values[0] = (String) attributes.get(key);
              value = ParamConverter.paramsToValue(values, type);
            }
            // Unlike the create action, the marker check here covers array-typed values as well as
            // scalars; matching encrypted values are not set.
            if ( value != null
                 && value.equals("%1arbitraryvalue1%")
                 && attribute.isEncrypted() ) continue;
            attribute.doSet(jdbcConnectionPoolMBean, value);
          }

        }
      }
    }

    // Auto-targeting happens only when the user asked for it and MBeans.canAutoTarget allows it,
    // and it runs before saveChanges.
    if (createAndDeploy && MBeans.canAutoTarget())
      MBeans.autoTarget(jdbcConnectionPoolMBean);

    // save changes
    saveChanges();

    // return a requestable action for the caller to perform
    // this lists the mbeans of this type and reloads the navigation
    ListMBeansAction rs = new ListMBeansAction(
          ((WebLogicMBean) jdbcConnectionPoolMBean).getParent(),
          MBeans.getMBeanClassFor(jdbcConnectionPoolMBean));
    rs.setReloadNav(true);
    return rs;
  }

    private void fixProperty(Properties props, String key, String value) {
        // An existing key is never overwritten: with props {user=a}, fixProperty(props, "user",
        // "b") leaves user=a, and a null value adds nothing.
        if (((value != null) && (props.get(key) == null)))
            props.put(key, value);
    }

// ------------------------------------------------------------------------------
// Overrides of java.lang.Object
// ------------------------------------------------------------------------------

  /**
   * Override of clone().
   */
  public Object clone() {
    Object clonedObject = null;
    try {
      // If super.clone throws, the stack trace is printed and null is returned.
      clonedObject = super.clone();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return clonedObject;
  }

}
