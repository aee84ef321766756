package weblogic.management.console.actions.mbean;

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

/**
 * Wizard step that creates either a transactional or a non-transactional data source MBean from
 * the form, then targets and saves it.
 */
public class JDBCDataSourceCreateAction extends MBeanWizardAction {

  private static final boolean VERBOSE = false;

// ------------------------------------------------------------------------------
// Constructor
// ------------------------------------------------------------------------------

  public JDBCDataSourceCreateAction() {
  }

  public JDBCDataSourceCreateAction(MBeanWizardAction action) {
    super(action);
  }

// ------------------------------------------------------------------------------
// Public overidables
// ------------------------------------------------------------------------------

  public RequestableAction prePerform(ActionContext actionContext, RequestableAction action) throws Exception {

    Helpers.catalog(actionContext.getPageContext());

    // pick the tx or non-tx data source class
    String ntdsClass = "weblogic.management.configuration.JDBCDataSourceMBean";
    String tdsClass = "weblogic.management.configuration.JDBCTxDataSourceMBean";
    String dsClass = tdsClass;
    String isTx = getAttribute("weblogic.management.configuration.JDBCDataSourceAssistant.Tx");
    // Any value other than null, empty or "false" selects the tx class, so "no" still creates a tx
    // data source.
    if (isTx == null || isTx.length() == 0 || isTx.equals("false"))
      dsClass = ntdsClass;

    // Form fields are named under the tx class, whichever class is actually created; the Pool step
    // names its field under the class chosen.
    String jdbcDataSourceName =
      getAttribute(tdsClass + ".Name");
    // An empty name returns without creating anything; a null name is passed on.
    if ((jdbcDataSourceName != null) && (jdbcDataSourceName.length() <= 0))
      return action;

    DynamicMBean jdbcDataSourceMBean =
      MBeans.createMBean(
        jdbcDataSourceName,
        dsClass,
        getParentMBean()
      );

    // currently created mbean is the current mbean
    setMBean(jdbcDataSourceMBean);

    // copy the supplied param values to the new mbean
    Properties attributes = getAttributes();
    // targets are set last
    Attribute target = null;
    Object targetValue = null;
    if (attributes != null) {
      Enumeration keys = attributes.keys();
      while (keys.hasMoreElements()) {
        String key = (String) keys.nextElement();
        // EnableTwoPhaseCommit is dropped for the non-tx class.
        if ( !key.endsWith("MBean.Name")
          && (key.startsWith(tdsClass) || dsClass.equals(ntdsClass) && key.startsWith(ntdsClass))
          // two phase commit only applies to the tx data source
          && !((key.endsWith("MBean.EnableTwoPhaseCommit")) &&
               (!dsClass.equals(tdsClass))) ) {
            // map the key onto the non-tx mbean class if required
            String nkey = key;
            // For example "...JDBCTxDataSourceMBean.JNDIName" becomes
            // "...JDBCDataSourceMBean.JNDIName". The original key is still used to read the form
            // values.
            if (dsClass.equals(ntdsClass) && key.startsWith(tdsClass))
              nkey = ntdsClass +
                key.substring(tdsClass.length());
            Attribute attribute = findOrCreateAttribute(nkey);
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
              if ( value != null
                   && value.equals("%1arbitraryvalue1%")
                   && attribute.isEncrypted() ) continue;
              // defer targets until the other attributes are set
              if (key.endsWith("MBean.Targets")) {
                target = attribute;
                targetValue = value;
              }
              else {
                attribute.doSet(jdbcDataSourceMBean, value);
              }
            }
        }
      }
    }
    // if the user selected any targets, set the mbean targets
    // to those targets, otherwise autotarget
    if (target != null)
      target.doSet(jdbcDataSourceMBean, targetValue);
    else if (MBeans.canAutoTarget())
      MBeans.autoTarget(jdbcDataSourceMBean);

    // save changes
    saveChanges();

    // return a requestable action for the caller to perform
    // this will reload the nav tree and list current
    // mbeans of whatever class was just created
    ListMBeansAction rs = new ListMBeansAction(
          ((WebLogicMBean) jdbcDataSourceMBean).getParent(),
          MBeans.getMBeanClassFor(jdbcDataSourceMBean));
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
      clonedObject = super.clone();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return clonedObject;
  }

}
