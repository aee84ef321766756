/*
 * Finishes the connection pool wizard by creating the pool MBean from the values gathered in
 * earlier steps. prePerform looks up the selected driver's JDBCDriverInfo and creates the MBean
 * under the wizard's parent. For a known driver it then sets DriverName, URL, Properties and
 * Password, taken from that info and from driver-attribute request parameters. It then copies the
 * other submitted attributes of the MBean class onto the new MBean, calls saveChanges, and returns
 * an EditMBeanAction for the new pool with navigation reload turned on.
 */
package weblogic.management.console.actions.mbean;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;

import javax.management.DynamicMBean;

import weblogic.jdbc.utils.JDBCDriverInfo;
import weblogic.jdbc.utils.JDBCDriverInfoException;
import weblogic.jdbc.utils.JDBCURLHelper;
import weblogic.jdbc.utils.JDBCURLHelperFactory;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.JDBC;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.ParamConverter;

public class JDBCConnectionPoolCreateAction extends JDBCConnectionPoolAction {

  private static final boolean VERBOSE = false;

// ------------------------------------------------------------------------------
// Constructor
// ------------------------------------------------------------------------------

  public JDBCConnectionPoolCreateAction() {
  }

  public JDBCConnectionPoolCreateAction(MBeanWizardAction action) {
    super(action);
  }

// ------------------------------------------------------------------------------
// Public overidables
// ------------------------------------------------------------------------------

  public RequestableAction prePerform(ActionContext actionContext, RequestableAction action) throws Exception {

    // The catalog is needed only for the localized label of the 'other' driver choice, which is
    // compared as text.
    Catalog catalog = Helpers.catalog(actionContext.getPageContext());

    // get JDBCDriverInfo
    String driverName = getAttribute("databasedriver");
    // Without a selected driver nothing is created and the incoming action is returned unchanged.
    if (driverName == null)
      return action;
    JDBCDriverInfo jdbcDriverInfo = null;
    // Choosing the 'other' label leaves jdbcDriverInfo null, so only the generic attribute copy
    // below configures the MBean.
    if (!driverName.equals(catalog.getText("message.databasedriver.other")))
      jdbcDriverInfo = JDBC.getDriverInfo(driverName);

    // create the mbean
    String connectionPoolName =
      getAttribute("weblogic.management.configuration.JDBCConnectionPoolMBean.Name");
    // A pool name of length zero ends the step before createMBean is called.
    if ((connectionPoolName != null) && (connectionPoolName.length() <= 0))
      return action;
    DynamicMBean jdbcConnectionPoolMBean =
      MBeans.createMBean(
        connectionPoolName,
        getMBeanClass(),
        getParentMBean()
      );

    if (jdbcDriverInfo != null) {
      // work on a copy of jdbcDriverInfo rather than
      // the instance returned by JDBC.getDriverInfo
      try {
        // If deepCopy throws, the empty catch keeps the instance from JDBC.getDriverInfo, and
        // captureConnectionParameters then fills in that instance.
        jdbcDriverInfo = (JDBCDriverInfo) JDBC.deepCopy(jdbcDriverInfo);
      } catch (Exception e) {}
      // fill in the connection parameters
      captureConnectionParameters(jdbcDriverInfo);
      // set the driver name
      driverName = jdbcDriverInfo.getDriverClassName();
      // An empty or null driver class name leaves DriverName unset on the MBean.
      if (driverName != null && driverName.length() > 0)
        MBeans.setBeanAttribute(
          jdbcConnectionPoolMBean,
          "weblogic.management.configuration.JDBCConnectionPoolMBean",
          "DriverName",
          driverName
        );
      // get the url
      JDBCURLHelper helper = JDBCURLHelperFactory.newInstance().getJDBCURLHelper(jdbcDriverInfo);
      String url = null;
      Properties properties = null;
      // If the helper throws JDBCDriverInfoException, url and properties stay null and those
      // attributes are not set from the helper. Helper properties are copied into a fresh
      // Properties, so the puts below do not touch the helper's object.
      try {
        url = helper.getURL();
        Properties helperProps = helper.getProperties();
        if (helperProps != null) {
          properties = new Properties();
          properties.putAll(helperProps);
        }
      } catch (JDBCDriverInfoException jdbce) {}
      // look for attributes that start with 'weblogic.jdbc.utils.JDBCDriverAttribute'
      // and add them to the properties
      Iterator ps =
        ConsoleUtils.getControlParams(
          actionContext.getPageContext().getRequest()
        ).iterator();
      String prefix = "weblogic.jdbc.utils.JDBCDriverAttribute.";
      // The prefix length strips the prefix from each matching parameter:
      // weblogic.jdbc.utils.JDBCDriverAttribute.portNumber becomes the property key portNumber,
      // valued by getAttribute on the full name.
      int len = prefix.length();
      while (ps.hasNext()) {
        String param =
          ConsoleUtils.getAttributeForControlParam((String)ps.next());
        if (param.startsWith(prefix)) {
          // Created here when the helper returned no properties or failed; a request value
          // replaces a helper property of the same key.
          if (properties == null)
            properties = new Properties();
          properties.put (
            param.substring(len),
            getAttribute(param)
          );
        }
      }
      // set the url
      if (url != null && url.length() > 0)
        MBeans.setBeanAttribute(
          jdbcConnectionPoolMBean,
          "weblogic.management.configuration.JDBCConnectionPoolMBean",
          "URL",
          url
        );
      // set the properties
      if (properties != null)
        MBeans.setBeanAttribute(
          jdbcConnectionPoolMBean,
          "weblogic.management.configuration.JDBCConnectionPoolMBean",
          "Properties",
          properties
        );
      // set the password
      String passwordValue = jdbcDriverInfo.getPassword();
      // The password comes only from the filled driver info and is set only when non-empty.
      if (passwordValue != null && passwordValue.length() > 0)
        MBeans.setBeanAttribute(
          jdbcConnectionPoolMBean,
          "weblogic.management.configuration.JDBCConnectionPoolMBean",
          "Password",
          passwordValue
        );
    }

    // copy the supplied param values to the new mbean
    Properties attributes = getAttributes();
    // This runs after the driver-derived sets, so a submitted URL, Properties or Password
    // attribute under the MBean class replaces them. Name keys are skipped because the name was
    // already used to create the MBean.
    if (attributes != null) {
      Enumeration keys = attributes.keys();
      while (keys.hasMoreElements()) {
        String key = (String) keys.nextElement();
        if (
          !key.endsWith(".Name")
          && key.startsWith(getMBeanClass())
        ) {

          // Keys that yield no Attribute are skipped.
          Attribute attribute = findOrCreateAttribute(key);
          if (attribute != null) {
            Class type = attribute.getType();
            Object value = null;
            // Array-typed attributes convert every submitted value for the key; others convert the
            // single string stored in attributes.
            if (type.isArray())
              value = ParamConverter.paramsToValue(getAttributeArray(key), type);
            else {
              String[] values = new String[1];
              values[0] = (String) attributes.get(key);
              value = ParamConverter.paramsToValue(values, type);
              // An encrypted attribute whose converted value equals the marker string is not
              // passed to doSet.
              if ( value != null
                   && value.equals("%1arbitraryvalue1%")
                   && attribute.isEncrypted() ) continue;
            }
            attribute.doSet(jdbcConnectionPoolMBean, value);
          }

        }
      }
    }

    // save changes
    saveChanges();

    // return a requestable action for the caller to perform
    // this will edit the new mbean and reload the navigation
    EditMBeanAction rs =
      new EditMBeanAction(jdbcConnectionPoolMBean);
    rs.setReloadNav(true);
    return rs;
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
