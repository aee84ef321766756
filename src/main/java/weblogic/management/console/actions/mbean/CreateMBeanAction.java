/*
 * Prepares a console dialog for creating a new managed bean of a given class under a given parent
 * bean. Callers supply the parent and class through a constructor or the setters, then call
 * perform. perform fills in the title text and a suggested name, then picks the page to show: a
 * registered extension dialog, else a class-specific dialog page, else the general page. The
 * dialog and title tags then read the parent, class, title and suggested name back through the
 * getters, and release clears most of this state so the action can be reused.
 */
package weblogic.management.console.actions.mbean;

import java.io.Serializable;

import javax.management.DynamicMBean;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ExtensionAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.common.DialogAction;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.extensibility.internal.ExtensionUtils;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.params.DialogTagParams;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.console.utils.ConsoleUtils;

/**
 * Creates a new mbean of any type.
 *
 */
public class CreateMBeanAction
  extends      PropertySetActionSupport
  implements   MBeanDialogAction,
               TitleTagParams,
               DialogTagParams,
               DialogAction
{
  //==========================================================================
  // Properties
  //==========================================================================

  /** Debug this class? **/
  private static final boolean VERBOSE = false;

  /** The class of the mbean to create. **/
  protected String mBeanClass  = null;

  /** The bean parent for the mbean. **/
  protected DynamicMBean mBeanParent = null;

  /** The title text **/
  protected String mTitleText  = null;

  /** The default name **/
  protected String mDefaultName  = null;

  /** The status message **/
  private String mMessage = null;


  //==========================================================================
  // Creation
  //==========================================================================

  public CreateMBeanAction() {
  }

  /**
   * Sets the parent first; setParentMBean throws IllegalArgumentException on a null parent, so
   * construction fails before any class name is stored.
   */
  public CreateMBeanAction(DynamicMBean parent, String mBeanClass) {
    setParentMBean(parent);
    setMBeanClass(mBeanClass);
  }

  /**
   * Stores the class's fully qualified name from getName, so both constructors leave the same kind
   * of string in mBeanClass.
   */
  public CreateMBeanAction(DynamicMBean parent, Class mBeanClass) {
    setParentMBean(parent);
    setMBeanClass(mBeanClass.getName());
  }


  //==========================================================================
  // Accessors/Mutators
  //==========================================================================
  
  public DynamicMBean getParentMBean() {
    return mBeanParent;
  }

  public void setParentMBean(DynamicMBean mBean) {
    // Because null is refused here, perform's own parent check only catches an action built with
    // the no-argument constructor or one that has been released.
    if(mBean == null) {
      throw new IllegalArgumentException("parent is null.");
    }
    mBeanParent = mBean;
  }

  public String getMBeanClass() {
    return mBeanClass;
  }

  public void setMBeanClass(String mBeanClass) {
    this.mBeanClass = mBeanClass;
  }


  //==========================================================================
  // Perform
  //==========================================================================

  public void release() {
    mBeanClass    = null;
    mBeanParent   = null;
    mDefaultName  = null;
    mTitleText    = null;
    // mAttributes is inherited from PropertySetActionSupport and is cleared together with this
    // class's own fields.
    mAttributes   = null;
  }

  public Action perform(ActionContext context) {
    // Missing inputs produce an ErrorAction instead of an exception, so the user is shown an error
    // page.
    if(mBeanClass == null) {
      return new ErrorAction("no bean class.");
    }
    if(mBeanParent == null) {
      return new ErrorAction("no parent.");
    }

    PageContext pageContext = context.getPageContext();

    // Get the title text: it names the type being created
    mTitleText = Helpers.catalog(pageContext).getFormattedText("title.create",
      Helpers.catalog(pageContext).getText(ConsoleUtils.getTextKeyFor(mBeanClass)));

    // If the name suggestion fails, the exception is reported to the context and the dialog still
    // opens; mDefaultName then keeps its earlier value, which is null on a fresh action.
    try {
      // Suggest a default name for the new bean.
      mDefaultName = Helpers.mbeans(pageContext).makeNewName(mBeanClass, mBeanParent);
    }
    catch(Exception e) {
      context.reportException(e);
    }

    // Use an extension's dialog if one is registered for this class.
    String extensionPath =
      ExtensionUtils.getDialogPathFor(mBeanParent, mBeanClass, getCharset());
    // The extension lookup depends on the parent, the class and the current charset, so the same
    // class can resolve to different dialogs.
    if (extensionPath != null) {
        
        return new ExtensionAction(extensionPath);
    }
    // Otherwise, we forward to the standard dialog
    else {
      String path = ActionUtils.getDialogPathFor(mBeanClass);
      // If EditMBeanAction has no page at the class-specific path, the general page is used
      // instead.
      return new ForwardAction(EditMBeanAction.hasPage(path) ? path : EditMBeanAction.GENERAL_PAGE);
    }
  }


  //==========================================================================
  // MBeanDialogAction
  //==========================================================================

  public boolean isOtherTabsEnabled() {
    // The create dialog offers no other tabs, which is why setTab and setAdvanced ignore their
    // arguments.
    return false;
  }
  
  /** The requested tab in the dialog. **/
  public void setTab(String tab) {
    // Nothing to do.
  }

  /** The requested tab in the dialog. **/
  public String getRequestedTab() {
    return null;
  }

  public Boolean getAdvanced() {
    return null;
  }
  
  public void setAdvanced(Boolean b) {
    // Nothing to do.
  }
  
  /**
   * The dialog type key is the class name, so every create dialog for the same class shares one
   * key.
   */
  public java.io.Serializable getDialogTypeKey() {
      return this.getMBeanClass();
  }
  

  //==========================================================================
  // DialogAction
  //==========================================================================

  public String getDialogTab() {
    return null;
  }

  public RequestableAction getDialogAction(String tabName) {
    // Returns this action whatever tab is named, because the create dialog has a single view.
    return this;
  }
  
  
  //==========================================================================
  // TitleTagParams
  //==========================================================================
  
  public DynamicMBean getTitleMBean() {
    // The title is drawn from the parent, since the bean being created does not exist yet;
    // getMBean returns null for the same reason.
    return mBeanParent;
  }

  public String getTitleClass() {
    return mBeanClass;
  }

  public String getTitleText() {
    return mTitleText;
  }
  
  public String getCreateName() {
    return mDefaultName;
  }

  public DynamicMBean getMBean() {
    return null;
  }

  /**
   * Always true, so the tags render this dialog as a create form rather than an edit form.
   */
  public boolean isCreate() {
    return true;
  }

  public void setMessage(String message) {
    mMessage = message;
  }
  
  public String getMessage() {
    return mMessage;
  }
  
  public String getHelpPath() {
      // getDialogTab returns null, so the help path is looked up for the class with no tab.
      return ActionUtils.getHelpPathForTab(mBeanClass, getDialogTab());
  }
}
