/*
 * Backs the console dialog that asks for a new password for one security object and forwards to
 * the change-password page. Constructors or setters fill the realm, provider, object, password
 * attribute and cancel and continue actions before perform runs, and perform needs both the object
 * and the attribute. perform finds a label for the attribute, from the User attribute metadata or,
 * for a credential map editor provider, from a fixed catalog key, and builds the title from that
 * label. The continue action defaults to a DoChangeSecurityPasswordAction built from the current
 * fields, and the cancel action defaults to an EditUserAction.
 */
package weblogic.management.console.actions.security;

import javax.management.DynamicMBean;
import javax.management.ObjectName;

import weblogic.management.commo.Config;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.BodyAction;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.DynamicMBeanWrapper;
import weblogic.management.security.credentials.UserPasswordCredentialMapEditorMBean;

public final class ChangeSecurityPasswordAction extends RequestableActionSupport
  implements BodyAction, TitleTagParams, SecurityDialogAction  {

  //
  // Class fields
  //

  private static final boolean VERBOSE = false;
  private static final String PAGE = "/security/change_password.jsp";


  //
  // Constructors
  //

  public ChangeSecurityPasswordAction() {}

  /**
   * The password attribute is carried over only when the source is the follow-on change action;
   * otherwise it stays null and perform returns an error page.
   */
  public ChangeSecurityPasswordAction(SecurityDialogAction action) {
    setRealm(action.getRealm());
    setProvider(action.getProvider());
    setObject(action.getObject());
	setCancelAction(action.getCancelAction());
	setContinueAction(action.getContinueAction());
    // a retry of a password change asks for the same attribute again
    if (action instanceof DoChangeSecurityPasswordAction) {
      setPasswordAttribute(((DoChangeSecurityPasswordAction) action).getPasswordAttribute());
    }
  }

  public ChangeSecurityPasswordAction(DynamicMBean realm,
                                      DynamicMBean provider,
                                      String attribute,
                                      LWTableData obj,
                                      RequestableAction cancel) {
    setRealm(realm);
    setProvider(provider);
    setObject(obj);
    setPasswordAttribute(attribute);
    // Precondition: obj is non-null and its provider is a DynamicMBeanWrapper, since this cast and
    // dereference sit outside the try block and would throw from the constructor.
    ObjectName on = ((DynamicMBeanWrapper)
                     mObject.getProvider()).getObjectName();
    // A failed MBean lookup is swallowed and leaves the cancel action null, so getCancelAction
    // later falls back to an edit-user action.
    try {
      Object o = Config.getMBeanServer().getMBean(on);
      // credential map entries cancel back to the credential map editor
      if (o instanceof UserPasswordCredentialMapEditorMBean) {
        // For credential map providers the cancel argument is ignored and the edit action is built
        // from the fields set just above.
        mCancelAction =
          new EditCredMapAction(mRealm, mProvider, mObject, null);
      } else {
        setCancelAction(cancel);
      }
    } catch (Exception e) {}
  }


  //
  // SecurityDialogAction implementation
  //

  private LWTableData mObject = null;

  public LWTableData getObject() { return mObject; }
  public void setObject(LWTableData d) { mObject = d; }


  //

  private DynamicMBean mRealm = null;

  public DynamicMBean getRealm() { return mRealm; }
  public void setRealm(DynamicMBean d) { mRealm = d; }


  //

  private DynamicMBean mProvider = null;

  public DynamicMBean getProvider() { return mProvider; }
  public void setProvider(DynamicMBean d) { mProvider = d; }


  //

  private RequestableAction mContinueAction = null;

  public RequestableAction getContinueAction() {
    if (mContinueAction == null) {
      // Built only on the first call, from the fields as they are then; later changes to realm,
      // provider or attribute do not reach an action already created.
      mContinueAction = new DoChangeSecurityPasswordAction(mRealm,
                                                           mProvider,
                                                           mAttribute,
                                                           mObject,
                                                           mCancelAction);
    }

    // Object and cancel action are pushed again on each call, so an action supplied through
    // setContinueAction also receives the current values.
    if (mContinueAction instanceof SecurityDialogAction) {
      ((SecurityDialogAction) mContinueAction).setObject(mObject);
      ((SecurityDialogAction) mContinueAction).setCancelAction(mCancelAction);
    }

    return mContinueAction;
  }

  public void setContinueAction(RequestableAction a) { mContinueAction = a; }


  //

  private RequestableAction mCancelAction = null;

  /**
   * Defaults to an edit-user action when none was set earlier; the current object is pushed into
   * the cancel action on each call.
   */
  public RequestableAction getCancelAction() {
    if (mCancelAction == null) {
      mCancelAction = new EditUserAction(mRealm, mProvider, mObject, null);
    }

    if (mCancelAction instanceof SecurityDialogAction) {
      ((SecurityDialogAction) mCancelAction).setObject(mObject);
    }

    return mCancelAction;
  }

  public void setCancelAction(RequestableAction a) { mCancelAction = a; }


  //

  private String mAttribute = null;

  public String getPasswordAttribute() { return mAttribute; }
  public void setPasswordAttribute(String s) { mAttribute = s; }


  //

  private String mAttributeLabel = null;

  /**
   * Stays null until perform has resolved a label.
   */
  public String getPasswordAttributeLabel() { return mAttributeLabel; }


  //
  // BodyAction implementation
  //

  public Action perform(ActionContext context) {
    if (mObject == null) {
      return new ErrorAction("no object");
    }
    if (mAttribute == null) {
      return new ErrorAction("no attribute");
    }
    Catalog catalog = Helpers.catalog(context.getPageContext());

    try {
      ObjectName on = ((DynamicMBeanWrapper)
                       mObject.getProvider()).getObjectName();
      // Failures in finding the label or title are swallowed, so the page is still shown with a
      // null label and title; only a failure reading the object name reaches the outer catch and
      // becomes an error page.
      try {
        Object o = Config.getMBeanServer().getMBean(on);
        if (!(o instanceof UserPasswordCredentialMapEditorMBean)) {
          // mClass names the User MBean class, so the label comes from the User attribute metadata
          // under the name held in mAttribute.
          mAttributeLabel = catalog.getText(Attribute.Factory.
                                            getInstance(mClass,mAttribute).
                                            getLabelId());
        } else {
          mAttributeLabel = catalog.getText("CredMap.label.RemotePassword");
        }

        // The resolved label is substituted into the catalog's title.change text, so the title
        // names the attribute being changed.
        mTitleText = catalog.getFormattedText("title.change",mAttributeLabel);
      } catch (Exception e) {
          //ignore for now
      }

      return new ForwardAction(PAGE);
    } catch (Exception e) {
      return new ErrorAction(e);
    }
  }


  //
  // ResourceAction implementation
  //

  public boolean isCreate() {
    return false;
  }

  public String getCreateName() {
    return null;
  }

  /**
   * Fixed to the User class; perform uses it to look up the attribute's label.
   */
  private String mClass = "weblogic.management.security.User";
  public String getMBeanClass() {
      return mClass;
  }

  public DynamicMBean getMBean() {
    return null;
  }

  public DynamicMBean getParentMBean() {
    return getRealm();
  }

  //

  private String mMessage = null;

  public void setMessage(String msg) { mMessage = msg; }
  public String getMessage() { return mMessage; }

  //
  // TitleTagParams implementation
  //

  public DynamicMBean getTitleMBean() { return null; }

  public String getTitleClass() { return null; }

  private String mTitleText = null;

  public String getTitleText() { return mTitleText; }


  //
  // DialogAction implementation
  //

  public String getHelpPath() {
    // A key K becomes K in lower case followed by .html; a null key gives a null help path.
    String filename = ConsoleUtils.getTextKeyFor("User");
    return filename != null
      ? (new StringBuffer()).append(filename.toLowerCase()).
      append(".html").toString()
      : null;
  }

}
