/*
 * Renders a console page's breadcrumb title, either as HTML links and text or as a plain-text
 * window title inside a title element. doStartTag gathers its inputs in a fixed order: defaults
 * from the page's action when no attribute was set, then the display mode, then companion LinkTag
 * and TextTag instances, then inherited TitleTagParams for any value still missing. It then
 * prints, root first, the context chain of the bean, an optional type-list element, security list
 * links and finally the text. Every element is printed by configuring the shared LinkTag or
 * TextTag, or the reused edit and list actions, and then running that tag's doStartTag/doEndTag
 * pair. The private print helpers depend on fields that doStartTag sets, and doEndTag clears all
 * per-use state afterwards.
 */
package weblogic.management.console.tags;

import java.io.IOException;

import javax.management.DynamicMBean;
import javax.management.ObjectName;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.Admin;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.NetworkAccessPointMBean;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.mbean.CloneMBeanAction;
import weblogic.management.console.actions.mbean.CreateMBeanAction;
import weblogic.management.console.actions.mbean.DeploymentOrderAction;
import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.actions.realm.ListRealmEntitiesAction;
import weblogic.management.console.actions.security.CreateGroupAction;
import weblogic.management.console.actions.security.CreateResourcesAction;
import weblogic.management.console.actions.security.CreateRoleAction;
import weblogic.management.console.actions.security.CreateUserAction;
import weblogic.management.console.actions.security.EditDomainSecurityAction;
import weblogic.management.console.actions.security.EditGroupAction;
import weblogic.management.console.actions.security.EditRoleAction;
import weblogic.management.console.actions.security.EditUserAction;
import weblogic.management.console.actions.security.JCOMAction;
import weblogic.management.console.actions.security.ListGroupsAction;
import weblogic.management.console.actions.security.ListRolesAction;
import weblogic.management.console.actions.security.ListUsersAction;
import weblogic.management.console.actions.security.ReOrderAtnProvidersAction;
import weblogic.management.console.actions.security.SelectProviderAction;
import weblogic.management.console.actions.security.URLAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Adapters;
import weblogic.management.console.info.EJBWrapper;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.DynamicMBeanWrapper;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.NestedJspException;
import weblogic.management.console.utils.Security;
import weblogic.management.runtime.ExecuteQueueRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.management.runtime.TaskRuntimeMBean;
import weblogic.servlet.security.Utils;

/**
 * Displays an HTML &lt;TITLE&gt; for the top of the page.
 */
public final class TitleTag extends TagSupport implements Cloneable
{
//  -------------------------------------------------------------------------
//  Class variables :
//  -------------------------------------------------------------------------

  /**
   * Flag indicating if tag operations are verbose.
   */
  private static final boolean VERBOSE = false;

  /**
   * Style used for links.
   */
  public static final String LINK_STYLE = "title";

  /**
   * Style used for text.
   */
  public static final String TEXT_STYLE = "title";

  /**
   * If the title text length reaches this length, it is truncated.
   */
  public static final int TRUNCATE = 32;

  /**
   * If text is truncated, will be indicated by this...
   */
  public static final String ELLIPSES = "...";

//  -------------------------------------------------------------------------
//  Instance variables ...
//  -------------------------------------------------------------------------

  /**
   * If set, decides whether links are shown; false means a window title.
   */
  private Boolean mShowLinks = null;

  /**
   * Value of the showTitleTag attribute.
   */
  private Boolean mShowTitleTags = null;

  /**
   * Where we get text from.
   */
  private Catalog mCatalog = null;

  /**
   * MBean Class
   */
  private Class mClass = null;

  /**
   * Name of class
   */
  private String mClassName = null;

  /**
   * Name of classification
   */
  private String mClassificationName = null;

  /**
   * Action used for links to a single bean.
   */
  private EditMBeanAction mEditAction = new EditMBeanAction();

  /**
   * Companion tag used to display hyperlinks.
   */
  private LinkTag mLinkTag = null;

  /**
   * Action used for links to a list of beans.
   */
  private ListMBeansAction mListAction = new ListMBeansAction();

  /**
   * The title...
   */
  private String mText = null;

  /**
   * Companion tag used to display static text.
   */
  private TextTag mTextTag = null;

  /**
   * What we're concerned with from now on...
   */
  private DynamicMBean mBean = null;

  /**
   * Instance variable used to keep track of whether we're in a window title...
   */
  private boolean mIsWindowTitle = false;

  /**
   * Will have all the information we could ever want in here...
   */
  private TitleTagParams mParams = null;

  /**
   * Whether or not we're set to default state...
   */
  private boolean mIsDefault = true;

//  -------------------------------------------------------------------------
//  Run-time externals ...
//  -------------------------------------------------------------------------

  /**
   * Lazily loaded classes, resolved by name through loadClass.
   */
  static Class htmlHeadTagClass;
  /**
   * Like htmlHeadTagClass, each of these caches is filled on first use inside a conditional
   * expression through loadClass, so later uses skip the lookup.
   */
  static Class linkTagClass;
  static Class textTagClass;

  /**
   * These are filled the same way; jcomActionClass is used only for its name, which is compared
   * with mClassName on role pages.
   */
  static Class titleTagParamsClass;
  static Class jcomActionClass;

  /**
   * Lazily loaded classes of interest used in the tag.
   */
  static Class applicationMBeanClass;
  /**
   * Each of these is resolved only when its name is first needed for a comparison or for setClass;
   * the class object itself serves only to supply getName().
   */
  static Class ejbComponentMBeanClass;
  static Class webAppComponentMBeanClass;
  static Class connectorComponentMBeanClass;
  static Class classDeploymentMBeanClass;
  static Class startupClassMBeanClass;
  static Class shutdownClassMBeanClass;
  static Class executeQueueRuntimeMBeanClass;
  static Class executeQueueMBeanClass;
  static Class serverMBeanClass;
  static Class jdbcConnectionPoolMBeanClass;

//  -------------------------------------------------------------------------
//  Accessors and mutators :
//  -------------------------------------------------------------------------

  /**
   * Configures which JavaBean this tag will display...
   */
  public void setBean(DynamicMBean value)
  {
    // Any explicit attribute clears mIsDefault, so doStartTag no longer pulls bean, class and text
    // from the page's action.
    mBean = value;
    mIsDefault = false;
  }

	/**
	 * Sets the Class for this tag...
	 */
	public void setClass(String value)
	{
    // The name is kept even when the class cannot be loaded, and mClass then keeps its previous
    // value, which is null after a reset; later branches test mClassName and mClass separately for
    // this reason. Unlike the other setters, this one leaves mIsDefault unchanged.
    mClassName = value;
    try
    {
      if (mClassName != null)
      {
        mClass = Class.forName(mClassName);
      }
    }
    catch (ClassNotFoundException e) {}
	}

  /**
   * Configures which static text should be used for this tag...
   */
  public void setText(String value)
  {
    mText = value;
    mIsDefault = false;
  }

  /**
   * Configures which static message ID for static text for this tag...
   */
  public void setTextId(String value)
  {
    // The message is resolved immediately, so pageContext must already be set; JSP containers call
    // setPageContext before any attribute setter.
    mText = Helpers.catalog(pageContext).getText(value);
    mIsDefault = false;
  }

  /**
   * Configures how this tag should be displayed.
   *
   * If true, this tag prints links for the page title; otherwise it
   * prints a window title.
   *
   */
  public void setShowLinks(boolean value)
  {
    // Stored as a Boolean so that null can mean "not given", which lets doStartTag fall back to
    // detecting an enclosing head tag.
    mShowLinks = new Boolean(value);
    mIsDefault = false;
  }

  /**
   * Stores the showTitleTag attribute.
   */
  public void setShowTitleTag(boolean value)
  {
    mShowTitleTags = new Boolean(value);
    mIsDefault = false;
  }


//  -------------------------------------------------------------------------
//  Tag interface :
//  -------------------------------------------------------------------------

  /**
   * Override lifecycle method to prepare for tag processing.
   */
  public int doStartTag()
    throws JspException
  {
    // Allow all attributes from the action used by this page to be
    // used as default values for all attributes unique to this tag
    if (mIsDefault)
    {
      // setAction calls setBean, which clears mIsDefault again; this has no effect because the
      // check has already been made for this use.
      setAction(Helpers.action(pageContext));
    }
    
    
    if (mShowLinks == null)
    {
      // With no showLinks attribute, the tag writes a window title exactly when it is nested
      // inside an HtmlHeadTag.
      mIsWindowTitle = (findAncestorWithClass(this, 
      	(htmlHeadTagClass == null) ?
      	  htmlHeadTagClass = loadClass("weblogic.management.console.tags.HtmlHeadTag") :
      	  htmlHeadTagClass) != null);
    }
    else
    {
      mIsWindowTitle = !mShowLinks.booleanValue();
    }

    // Every label lookup in the print helpers uses this catalog, so it must be set before anything
    // is printed.
    mCatalog = Helpers.catalog(pageContext);

    // Both companion tags are created with this tag as parent and reused for every element
    // printed, by changing their action, label or text between calls.
    mLinkTag =  (LinkTag) TagUtils.getTagInstance
    (
      ((linkTagClass == null) ?
        linkTagClass = loadClass("weblogic.management.console.tags.LinkTag") :
        linkTagClass),
      pageContext,
      this
    );

    mTextTag  = (TextTag) TagUtils.getTagInstance
    (
      ((textTagClass == null) ?
        textTagClass = loadClass("weblogic.management.console.tags.TextTag") :
        textTagClass),
      pageContext,
      this

    );

    /*
     * Prepare the appropriate tag
     */
    if (!mIsWindowTitle)
    {
      // The title style is applied only in link mode; window titles carry no markup beyond plain
      // text.
      mLinkTag.setStyle(LINK_STYLE);
      mTextTag.setStyle(TEXT_STYLE);
    }
    //------
    mParams = (TitleTagParams)TagUtils.getInheritedParams(this,
      (titleTagParamsClass == null) ?
        titleTagParamsClass = loadClass("weblogic.management.console.tags.params.TitleTagParams") :
        titleTagParamsClass
      , pageContext);
    // Inherited params fill only values still unset, in the order text, bean, class. That order
    // matters: for role pages setMBeanClassFromTitleTagParams can replace the bean chosen just
    // before with the active domain.
    if (mParams != null)
    {
      if (mText == null)
      {
        // URLAction params always receive the fixed catalog title for the web application security
        // page, whatever their own title text is.
        if (mParams instanceof URLAction )
        {
          setText(Helpers.catalog(pageContext).getText("WebAppComponent.security.title"));
        }
        else
          setText(mParams.getTitleText());
      }
      if (mBean == null)setMBeanFromTitleTagParams();
      if (mClassName == null)setMBeanClassFromTitleTagParams();
    }
    
    try
    {
      if (mIsWindowTitle)
      {
        // The matching closing element is written in doEndTag, which checks the same
        // mIsWindowTitle flag.
        pageContext.getOut().print("<title>");
      }

      if (mBean != null)
      {
        // With neither a class nor text, the bean is the last element of the chain and is shown as
        // plain text. When either is present, something follows it, so the bean is shown as a
        // link.
        boolean textOnly = ((mClassName == null) && (mText == null));
        printMBeanContext(mBean, textOnly);
        
        //both a class name and a bean: add the type element
        if((mClassName != null) && (mBean != null)){
            //not a WebLogicMBean, or a singleton class
            if (!(mBean instanceof WebLogicMBean)||(MBeans.isSingleton(mClass) )) {
                // This branch covers beans that are not WebLogicMBeans, or classes that are
                // singletons. Only wrapped beans whose class is not a provider classification get
                // a separator plus the class's plural name as text, and user and group list pages
                // get nothing further.
                if(mBean instanceof DynamicMBeanWrapper && !isProvidersClass()){

                    if((mParams instanceof ListUsersAction) ||
                     (mParams instanceof ListGroupsAction)
                    ){
                        //add nothing more
                    }else{

                        //add the title.separator
                        printTitleSeparator();
                        printMBeanTypeContextElement(null, mClassName , true);

                    }
                }
            }else{

                    // A WebLogicMBean of a non-singleton class lands here. The JCOM action class,
                    // NetworkAccessPoint classes and classes that could not be loaded take this
                    // path, where output comes only from JCOM role pages; every other class gets a
                    // type-list element below.
                    if(mClassName.equals((jcomActionClass == null ?
                      jcomActionClass = loadClass("weblogic.management.console.actions.security.JCOMAction"):
                      jcomActionClass
                    ).getName()) ||
                       (mClassName.startsWith("weblogic.management.configuration.NetworkAccessPoint")) ||
                       (mClass == null)
                      )
                    { //odd situation -- mBean IS a WebLogicMBean here !!
                        if(mClassName.equals((jcomActionClass == null ?
                                              jcomActionClass = loadClass("weblogic.management.console.actions.security.JCOMAction"):
                                              jcomActionClass
                                            ).getName())
                          ){
                            //only for the role pages
                                if((mParams instanceof ListRolesAction) ||
                                 (mParams instanceof CreateRoleAction) ||
                                 (mParams instanceof EditRoleAction)
                                ){
                                    // For role list, create and edit pages, a link to the JCOM
                                    // security page is added, built from the realm and resource ID
                                    // that the page's params carry.
                                    printTitleSeparator();

                                    JCOMAction action = new JCOMAction();

                                    if(mParams instanceof ListRolesAction){
                                        ListRolesAction lra = ((ListRolesAction)mParams);
                                        String resourceID = lra.getResourceID();
                                        action.setRealm(lra.getScopeMBean());
                                        // The JCOM class is the part of the resource ID after the
                                        // last '='. For an ID ending in "x=Abc" it is "Abc"; with
                                        // no '=', lastIndexOf returns -1, so the whole ID is used.
                                        action.setJComClass(resourceID.substring(resourceID.lastIndexOf("=")+1));
                                    }else if(mParams instanceof CreateRoleAction){
                                        CreateRoleAction cra = (CreateRoleAction)mParams;
                                        String resourceID = cra.getResourceID();
                                        action.setRealm(cra.getRealm());
                                        action.setJComClass(resourceID.substring(resourceID.lastIndexOf("=")+1));
                                    }else if(mParams instanceof EditRoleAction){
                                        EditRoleAction era = (EditRoleAction)mParams;
                                        String resourceID = era.getResourceID();
                                        action.setRealm(era.getRealm());
                                        action.setJComClass(resourceID.substring(resourceID.lastIndexOf("=")+1));
                                    }

                                    // Role mode makes the JCOM link open the role view of that
                                    // class rather than another resource view.
                                    action.setMode(CreateResourcesAction.MODE_ROLE);
                                    mLinkTag.setAction(action);
                                    mLinkTag.setLabel(truncateTitleIfNeeded(mCatalog.getText("JCOM.security.title")));

                                    // This start/end pair writes the link with the action and
                                    // label set just before; the same pattern is used for every
                                    // link in this class.
                                    mLinkTag.doStartTag();
                                    mLinkTag.doEndTag();

                                }
                        }
                    }else{
                        //realms are reached through the domain security page
                        if(mClassName.equals("weblogic.management.security.RealmMBean")){
                            // Realm type lists are reached from the domain security page, so a
                            // link to that page is inserted before the realm type element.
                            printTitleSeparator();

                            EditDomainSecurityAction edsa = new EditDomainSecurityAction();
                            edsa.setMBean(MBeans.getActiveDomain());
                            mLinkTag.setAction(edsa);
                            mLinkTag.setLabel(truncateTitleIfNeeded(mCatalog.getText("Domain.title.security")));

                            mLinkTag.doStartTag();
                            mLinkTag.doEndTag();
                        }
                        printTitleSeparator();
                        // When the bean is itself an instance of the page's class, the list link
                        // is scoped to its parent, the container that holds such beans; otherwise
                        // the bean is the scope. The element is plain text only when no text
                        // follows it.
                        printMBeanTypeContextElement(mClass.isInstance(mBean)?((WebLogicMBean)mBean).getParent() : mBean,
                        mClassName,
                        (mText == null));
                  }
          }
        }
        // Runs whenever a bean is present and adds the role, user or group list links that depend
        // on the type of the params.
        printListContext();

        // This separator sits between the bean context and the text; without a bean the text is
        // printed alone.
        if (mText  != null)
        {
          printTitleSeparator();
        }
      }

      // The text is printed exactly as set, with no truncation, unlike the context labels.
      if (mText != null)
      {
        pageContext.getOut().print(mText);
      }
    }
    catch (IOException e)
    {
      // Write failures from the JSP writer are wrapped so that they can leave a method that only
      // declares JspException.
      throw new NestedJspException(e);
    }

    return EVAL_PAGE;
  }

  /**
   * Override lifecycle method to print the final title.
   */
  public int doEndTag()
    throws JspException
  {
    try
    {
      JspWriter out = pageContext.getOut();

      if (mIsWindowTitle)
      {
        // This must run before the reset below, because the reset clears mIsWindowTitle.
        out.print("</title>");
      }

      // The handler may be pooled and reused without release(), so per-page state is reset here.
      mIsDefault = true;
      mShowLinks = null;
      mShowTitleTags = null;
      mCatalog = null;
      mBean = null;
      mClass = null;
      mClassName = null;
      mText = null;
      mIsWindowTitle = false;
      mLinkTag = null;
      mTextTag = null;
      // The edit and list actions live as long as the tag, so they are released for reuse rather
      // than replaced.
      mEditAction.release();
      mListAction.release();
      mParams = null;
      mClassificationName = null;

      return EVAL_PAGE;
    }
    catch (Exception e)
    {
      throw new NestedJspException(e);
    }
  }
  
  /**
   * Override lifecycle method to return tag state to a well-known
   * condition.
   */
  public void release()
  {
    // Resets the same fields that doEndTag resets, so the tag starts clean whether the container
    // reuses or releases it.
    super.release();

    mIsDefault = true;

    mShowLinks = null;
    mShowTitleTags = null;

    mCatalog = null;
    mBean = null;
    
    mClass = null;
    mClassName = null;

    mText = null;
    mIsWindowTitle = false;

    mLinkTag = null;
    mTextTag = null;

    mEditAction.release();
    mListAction.release();
    
    mParams = null;
    mClassificationName = null;
  }


//  -------------------------------------------------------------------------
//  Public instance methods :
//  -------------------------------------------------------------------------

  /**
   * Utility method for setting up default property values from the
   * Action assigned to the current page...
   */
  private void setAction(Action value)
  {
    // Dispatches on the runtime type and the first matching type wins. Any other Action type, or
    // null, leaves the tag with no defaults, and then only the params or attributes can supply
    // bean, class and text.
    if (value instanceof EditMBeanAction)
    {
      setAction((EditMBeanAction) value);
    }
    else if (value instanceof ListMBeansAction)
    {
      setAction((ListMBeansAction) value);
    }
    else if (value instanceof CloneMBeanAction)
    {
      setAction((CloneMBeanAction) value);
    }
    else if (value instanceof CreateMBeanAction)
    {
      setAction((CreateMBeanAction) value);
    }
  }

  private void setAction(EditMBeanAction value)
  {
    // On edit pages the bean under edit ends the chain; with no class or text it appears as plain
    // text.
    setBean(value.getMBean());
  }

  private void setAction(ListMBeansAction value)
  {
    setBean(value.getScopeMBean());
    // On list pages the scope bean is followed by a type element for the listed class.
    setClass(value.getMBeanClassName());
  }

  private void setAction(CloneMBeanAction value)
  {
    setBean(value.getMBean());
    // Clone pages end with the catalog's clone label after the source bean.
    setText(Helpers.catalog(pageContext).getText("button.clone"));
  }

  private void setAction(CreateMBeanAction value)
  {
    // Create pages show the future parent, the type being created and the action's own title text.
    setBean(value.getParentMBean());
    setClass(value.getMBeanClass());
    setText(value.getTitleText());
  }

  /**
   * Prints the properly formatted context hierarchy for the provided bean
   * instance...
   */
  private void printMBeanContext(DynamicMBean bean, boolean textOnly)
    throws IOException, JspException
  {
    // Builds the chain root first, by recursing through parents before printing the bean itself.
    // The domain is the root and ends the recursion with its own element.
    if (bean instanceof DomainMBean)
    {
      printMBeanContextElement(bean, textOnly);
      return;
    }
    //If this is an EJB, do the right thing...
    if (bean instanceof EJBWrapper)
    {
      // For an EJB wrapper, the context of the underlying MBean comes first, followed by a
      // separator. If that lookup fails, only the wrapper's own element is printed at the end.
      try
      {
	    printMBeanContext(MBeans.getMBean(((EJBWrapper)bean).getObjectName()),
      		false);

        printTitleSeparator();
      }
      catch (Exception e)
      {
		//no reference to the bean -- skip its context
      }
    }
    //If this is an application component then do the right thing...
    if (bean instanceof ComponentMBean)
    {
      try
      {
        // For a component, the chain is domain, Deployments link, then the application type list,
        // the application and the component. A component of a synthetic application is instead
        // listed under a type list for its own component class, with no application element.
        if(MBeans.isSynthetic(((ComponentMBean)bean).getApplication()))
        {
          printMBeanContextElement(MBeans.getActiveDomain(), false);
          printTitleSeparator();
          mLinkTag.setAction(new DeploymentOrderAction());
          mLinkTag.setLabel(truncateTitleIfNeeded(mCatalog.getText(" Deployment.plural.short")));

          mLinkTag.doStartTag();
          mLinkTag.doEndTag();

          printTitleSeparator();
          //need to have a class name or this won't work...
          String mbeanClassName = ConsoleUtils.getTableClass(
            MBeans.getMBeanClassNameFor(bean)
          );
          printMBeanTypeContextElement(MBeans.getActiveDomain(), mbeanClassName, false);
          printTitleSeparator();
          printMBeanContextElement(bean, textOnly);
        }
        else
        {
          printMBeanContextElement(MBeans.getActiveDomain(), false);
          printTitleSeparator();

          //since it's a component --dump the deployments link...
          mLinkTag.setAction(new DeploymentOrderAction());
          mLinkTag.setLabel(truncateTitleIfNeeded(mCatalog.getText(" Deployment.plural.short")));

          mLinkTag.doStartTag();
          mLinkTag.doEndTag();

          printTitleSeparator();
          printMBeanTypeContextElement(MBeans.getActiveDomain(),
            "weblogic.management.configuration.ApplicationMBean", false);
          printTitleSeparator();
          printMBeanContextElement(((ComponentMBean)bean).getApplication(), false);
          printTitleSeparator();
          printMBeanContextElement(bean, textOnly);
        }
        // Returning here keeps components out of the generic parent walk further down, which would
        // print a second context.
        return;
      }
      catch (JspException e)
      {
        // JspException is rethrown as it is, so that only other exceptions are wrapped.
        throw e;
      }
      catch (Exception e)
      {
        throw new NestedJspException(e);
      }
    }
    if (bean instanceof TaskRuntimeMBean)
    {
      try
      {
        // Task runtimes are shown as domain, task type list, task, whatever their parent is.
        printMBeanContextElement(MBeans.getActiveDomain(), false);
        printTitleSeparator();
        printMBeanTypeContextElement(MBeans.getActiveDomain(),
          "weblogic.management.runtime.TaskRuntimeMBean", false);
        printTitleSeparator();
        printMBeanContextElement(bean, textOnly);
        return;
      }
      catch (JspException e)
      {
        throw e;
      }
      catch (Exception e)
      {
        throw new NestedJspException(e);
      }
    }
    if (bean instanceof NetworkAccessPointMBean)
    {
      try
      {
        // Network access points are shown under the domain's server list, followed by their parent
        // server when there is one.
        printMBeanContextElement(MBeans.getActiveDomain(), false);
        printTitleSeparator();
        printMBeanTypeContextElement(MBeans.getActiveDomain(),
          "weblogic.management.configuration.ServerMBean", false);
        printTitleSeparator();

        WebLogicMBean parent = ((WebLogicMBean)bean).getParent();

        if (parent != null)
        {
          printMBeanContextElement(parent, false);
          printTitleSeparator();
        }

        printMBeanContextElement(bean, textOnly);
        return;
      }
      catch (JspException e)
      {
        throw e;
      }
      catch (Exception e)
      {
        throw new NestedJspException(e);
      }
    }


    if (bean instanceof ServerRuntimeMBean)
    {
      try
      {
        String name = MBeans.getNameAttribute(bean);

        // A server runtime is replaced by the configuration ServerMBean of the same name in the
        // same JMX domain, so the chain and the final element show the configured server. Control
        // then continues into the generic branch.
        bean = MBeans.getMBean(
          new WebLogicObjectName(
            name,
            "Server",
            ((ServerRuntimeMBean) bean).getObjectName().getDomain()
          )
        );
      }
      catch (JspException e)
      {
        throw e;
      }
      catch (Exception e)
      {
        throw new NestedJspException(e);
      }
    }

    if (bean instanceof WebLogicMBean)
    {
      // An ApplicationMBean parent is skipped, and the walk continues from its own parent; for
      // example, a bean whose parent is an application gets the application's parent as its
      // context.
      WebLogicMBean parent = ((WebLogicMBean)bean).getParent();
		if(parent != null && parent instanceof ApplicationMBean){
			parent = parent.getParent();
		}

      // Beans without a parent get no context and only their own element.
      if (parent != null)
      {
        String mbeanClassName = ConsoleUtils.getTableClass(
          MBeans.getMBeanClassNameFor(bean)
        );

        // Ancestors are always printed as links, since the bean follows them.
        printMBeanContext(parent, false);

        // For distributed JMS topic and queue member classes, no Deployments link and no type
        // element are printed, only the separator below.
        if (mbeanClassName.equals(
          "weblogic.management.configuration.JMSDistributedTopicMemberMBean")
        )
        {
          mbeanClassName =
            "weblogic.management.configuration.JMSDistributedTopicMemberMBean";
        }
        else if (mbeanClassName.equals(
          "weblogic.management.configuration.JMSDistributedQueueMemberMBean")
        )
        {
          mbeanClassName =
            "weblogic.management.configuration.JMSDistributedQueueMemberMBean";
        }
        else
        {
          // An application gets a Deployments link right after its context.
          if (bean instanceof ApplicationMBean)
    			{
      			printTitleSeparator();
      			mLinkTag.setAction(new DeploymentOrderAction());
      			mLinkTag.setLabel(truncateTitleIfNeeded(mCatalog.getText(" Deployment.plural.short")));

      			mLinkTag.doStartTag();
      			mLinkTag.doEndTag();
    			}
          // A non-singleton bean gets a type list scoped to its direct parent, even when the
          // context above was printed from a skipped application's parent.
          if (!MBeans.isSingleton(bean))
          {
            printTitleSeparator();

            printMBeanTypeContextElement(((WebLogicMBean) bean).getParent(),
              mbeanClassName, false);
          }
          else
          {
          	//a singleton application is listed under the type of its
          	//first component, scoped to the domain
        	if (bean instanceof ApplicationMBean)
            {
            	// A singleton application is listed under the type of its first component, scoped
            	// to the domain; this requires the application to have at least one component.
            	printTitleSeparator();             		         	
         		//need to have a class name or this won't work...
            	mbeanClassName =
              	ConsoleUtils.getTableClass(
                	MBeans.getMBeanClassNameFor(((ApplicationMBean)bean).getComponents()[0])
              	);
            	printMBeanTypeContextElement(MBeans.getActiveDomain(),
              		mbeanClassName, false);
        	}      
          }
        }
        // Separates the context from the bean's own element, which is printed last.
        printTitleSeparator();
      }
    }

    // Every branch that does not return ends here, so the bean itself is always the last element
    // of its chain.
    printMBeanContextElement(bean, textOnly);
  }

  /**
   * Prints an link or title element for a specific instance.  Use the
   * textOnly parameter to indicate whether this should be a link (textOnly =
   * false) or a page title (textOnly = true).
   */
  private void printMBeanContextElement(DynamicMBean bean, boolean textOnly)
    throws IOException, JspException
  {
    //wrapped security beans get the domain security context first
    if( bean instanceof DynamicMBeanWrapper)
    {
       // Wrapped beans first get the domain, domain security and realm prefix. When the page's
       // class is a provider classification, that prefix is the whole element.
       printDMBeanWrapperContext(bean);
       if(isProvidersClass())return;
    }


    // Plain text is used when the bean ends the page title, in a window title, or when the bean is
    // marked invisible and so has no page to link to.
    if (textOnly ||
      mIsWindowTitle ||
      MBeans.isInvisible(bean))
    {
      String name  = null;

      if (bean instanceof EJBWrapper)
      {
        name = ((EJBWrapper)bean).getElementName();
      }
      else
      if( mParams instanceof ReOrderAtnProvidersAction)
      {
        // The authentication provider reorder page uses a fixed label instead of the bean's name.
        name = mCatalog.getText("Sec.label.atnreorder");
      }
      else
      {
        name  = Adapters.getDisplayName(bean, pageContext);
      }

      // The name is encoded before truncation, so the length limit counts the encoded characters.
      mTextTag.setText(truncateTitleIfNeeded(Utils.encodeXSS(name)));
      mTextTag.doStartTag();
      mTextTag.doEndTag();
    }
    else
    {
      //set the bean and class !

      if(bean instanceof ExecuteQueueRuntimeMBean ){
        //this is a queue runtime -- need to get the
        //configuration mbean; without one only text is printed
        DynamicMBean bb = null;

        try{
          // A queue runtime is linked through its configuration MBean; a failed or empty lookup
          // leaves bb null.
          bb = MBeans.getConfigurationBeanFor((ExecuteQueueRuntimeMBean)bean);
        }catch(Exception e){}

        if(bb == null){
           // Without a configuration MBean there is nothing to edit, so the runtime's name is
           // printed as text and no deployment link follows.
           mTextTag.setText(truncateTitleIfNeeded(Utils.encodeXSS(Adapters.getDisplayName(bean, pageContext))));
           mTextTag.doStartTag();
           mTextTag.doEndTag();
           return;
        }else{
          bean = bb;
        }
      }

      // The shared edit action is pointed at this bean before each link, because earlier elements
      // may have pointed it elsewhere.
      mEditAction.setMBean(bean);
	      mLinkTag.setAction(mEditAction);

      mLinkTag.setLabel(truncateTitleIfNeeded(Utils.encodeXSS(Adapters.getDisplayName(bean, pageContext))));

      mLinkTag.doStartTag();
      mLinkTag.doEndTag();
        
      //add what would be read-only elements from anything else...
      if (mClassName != null)
      {
      	//need a none-read only link to deployments...
      	if ( (mClassName.equals((applicationMBeanClass == null ?
          	applicationMBeanClass = loadClass("weblogic.management.configuration.ApplicationMBean") :
          	applicationMBeanClass).getName())) ||
      		(mClassName.equals((ejbComponentMBeanClass == null ?
      			ejbComponentMBeanClass = loadClass("weblogic.management.configuration.EJBComponentMBean") :
      			ejbComponentMBeanClass).getName())) ||
      		(mClassName.equals((webAppComponentMBeanClass == null ?
      			webAppComponentMBeanClass = loadClass("weblogic.management.configuration.WebAppComponentMBean") :
      			webAppComponentMBeanClass).getName())) ||
      		(mClassName.equals((connectorComponentMBeanClass == null ? 
      			connectorComponentMBeanClass = loadClass("weblogic.management.configuration.ConnectorComponentMBean") :
      			connectorComponentMBeanClass).getName())) ||
      		(mClassName.equals((classDeploymentMBeanClass == null ? 
      			classDeploymentMBeanClass = loadClass("weblogic.management.configuration.ClassDeploymentMBean") :
      			classDeploymentMBeanClass).getName())) ||
      		(mClassName.equals((startupClassMBeanClass == null ? 
      			startupClassMBeanClass = loadClass("weblogic.management.configuration.StartupClassMBean") :
      			startupClassMBeanClass).getName())) ||
      		(mClassName.equals((shutdownClassMBeanClass == null ? 
      			shutdownClassMBeanClass = loadClass("weblogic.management.configuration.ShutdownClassMBean") :
      			shutdownClassMBeanClass).getName())))
        {
          // For application, component and class deployment types, a Deployments link is appended
          // after the bean link.
          printTitleSeparator();
          mLinkTag.setAction(new DeploymentOrderAction());
      	  mLinkTag.setLabel(truncateTitleIfNeeded(mCatalog.getText(" Deployment.plural.short")));
      	  mLinkTag.doStartTag();
      	  mLinkTag.doEndTag();
        }
      }
  	}
  }

  /**
   * Prints a link or translation of the class name based on the
   * class name specified by this tag.  If textOnly is true, this
   * tag treats the current resource as a static page title;
   * otherwise it is a link to a list of resources of the specified
   * class.
   */
  private void printMBeanTypeContextElement(DynamicMBean bean, String className, boolean textOnly)
    throws JspException
  {
    /*Web service components are listed as web app components.*/
    if(className.startsWith("weblogic.management.configuration.WebServiceComponent")){
    // Class names starting with the web service component prefix are listed as web application
    // components.
    className = "weblogic.management.configuration.WebAppComponentMBean";
  }

    // The label is the catalog's plural text for the class, under the class's text key with
    // ".plural" appended.
    String mbeanClassNameText = mCatalog.getText(
      ConsoleUtils.getTextKeyFor(className) + ".plural");

    // Realm type names are always plain text. Other types become links unless the caller asked for
    // text or the title is a window title.
    if (!textOnly && !mIsWindowTitle && !className.equals("weblogic.management.configuration.RealmMBean"))
    {
      if (bean instanceof RealmMBean)
      {
        try
        {
          // Inside a realm, entities are listed through a realm-specific action, which needs the
          // class to be loadable; a missing class becomes a JspException.
          ListRealmEntitiesAction action = new ListRealmEntitiesAction(
            (RealmMBean)bean, Class.forName(className)
          );

          mLinkTag.setAction(action);
          mLinkTag.setLabel(truncateTitleIfNeeded(Utils.encodeXSS(mbeanClassNameText)));

          mLinkTag.doStartTag();
          mLinkTag.doEndTag();
          return;
        }
        catch (ClassNotFoundException e)
        {
          throw new  JspException(e);
        }
      }


    //need to translate the bean if this is an executeQueueRuntimeMBean
    if(className.equals((executeQueueRuntimeMBeanClass == null ?
            executeQueueRuntimeMBeanClass = loadClass("weblogic.management.runtime.ExecuteQueueRuntimeMBean") :
            executeQueueRuntimeMBeanClass).getName())){

            // The execute queue runtime type under a server runtime becomes a list of configured
            // execute queues for the matching configured server.
            if(bean instanceof ServerRuntimeMBean){
                //list the configured queues of the server instead
                try{
                    bean = MBeans.getServerFor( (ServerRuntimeMBean)bean);
                      className = (executeQueueMBeanClass == null ?
                        executeQueueMBeanClass = loadClass("weblogic.management.configuration.ExecuteQueueMBean") :
                        executeQueueMBeanClass
                    ).getName();
                  }catch(Exception e){
                    throw new NestedJspException(e);
                  }
            }
    }

      // The shared list action is reset to this scope and class before each type link.
      mListAction.setScopeMBean(bean);
      mListAction.setMBeanClassName(className);

      mLinkTag.setAction(mListAction);
      mLinkTag.setLabel(truncateTitleIfNeeded(Utils.encodeXSS(mbeanClassNameText)));

      mLinkTag.doStartTag();
      mLinkTag.doEndTag();
    }
    else
    {
      // In text mode the same plural label is printed, encoded and truncated like a link label.
      mTextTag.setText(truncateTitleIfNeeded(Utils.encodeXSS(mbeanClassNameText)));
      mTextTag.doStartTag();
      mTextTag.doEndTag();
    }
  }

  /**
   * Prints a point of demarcation between context elements...
   */
  private final void printTitleSeparator() throws IOException
  {
    // Window titles get a plain "> " separator; in the page body a <WBR> element is added so the
    // browser may break a long breadcrumb after each separator.
    if (mIsWindowTitle)
    {
      pageContext.getOut().print("> ");
    }
    else
    {
      pageContext.getOut().print(">" + " <WBR>");
    }
  }

  /**
   * Truncates the title if it exceeds the truncation limit...
   */
  private String truncateTitleIfNeeded(String value)
  {
    // A null label prints as empty text.
    if (value == null) return "";

    String result = null;

    // A value of TRUNCATE or more characters keeps its first 28 and gains ELLIPSES. A 40-character
    // name becomes 31 characters, while a 31-character name is left as it is, so results never
    // exceed 31 characters.
    if (value.length() >= TRUNCATE)
    {
      result = new String(value.substring(0, TRUNCATE - 4) + ELLIPSES);
    }
    else
    {
      result = value;
    }

    return result;
  }

//  -------------------------------------------------------------------------
//  Cloneable interface :
//  -------------------------------------------------------------------------

	/**
	 * Returns a copy of this tag.
	 */
	public Object clone()
	{
	  TitleTag result = null;

	  try
    {
      // Object.clone gives a shallow copy, so the copy shares the edit and list action instances
      // with this tag. If cloning fails, the exception is reported and null is returned.
      result = (TitleTag) super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      TagUtils.reportException(this, e);
    }

    return result;
	}

  /**
   * Sets the bean without leaving the default state.
   */
  public void setMBean(DynamicMBean value){
    // Unlike setBean, this leaves mIsDefault unchanged; it is used internally after doStartTag has
    // already decided whether to apply defaults.
    mBean = value;
  }

//  -------------------------------------------------------------------------
//  Helpers :
//  -------------------------------------------------------------------------

  private boolean isProvidersClass(){
    // The classification is looked up once per use and cached. A failed lookup stores an empty
    // string, so later calls return false without retrying. A lookup that returns null still
    // yields true here, but leaves the cache empty, so the next call looks it up again.
    if((mClassName != null)&& mClassificationName == null){
      try{
        mClassificationName = Security.getClassificationForClass(mClassName);
      }catch(Exception e){
        mClassificationName = "";  //quick and dirty not-found solution..
        return false;
      }
      return true;
    }else if(mClassificationName != null && mClassificationName.length() > 0){
      return true;
    }else{
      return false;
    }
  }

  public void printListContext() throws JspException, java.io.IOException
  {

    // Role pages for a web application that is the only component of its application link to that
    // component's security page. They first pass through role mapper provider selection, which
    // requires the component's parent to be an ApplicationMBean.
    if( mParams instanceof ListRolesAction ||
       mParams instanceof CreateRoleAction ||
       mParams instanceof EditRoleAction){
        //are we a single WAR Component? If so, link to its security page
        if (mBean instanceof WebAppComponentMBean &&
            ((ApplicationMBean)MBeans.getParent(mBean)).getComponents().length == 1){

              //-have to figure out whether we're a Create/List/Edit...
              DynamicMBean rm = null;
              String resourceID = null;
              //get the appropriate role mapper -- it has been placed in there for us...
              if(mParams instanceof ListRolesAction){
                ListRolesAction lra = ((ListRolesAction)mParams);
                rm = lra.getScopeMBean();
                resourceID = lra.getResourceID();
              }else if(mParams instanceof CreateRoleAction){
                CreateRoleAction cra = (CreateRoleAction)mParams;
                rm = cra.getRealm();
                resourceID = cra.getResourceID();
              }else if(mParams instanceof EditRoleAction){
                EditRoleAction era = (EditRoleAction)mParams;
                rm = era.getRealm();
                resourceID = era.getResourceID();
              }

              // The URL action for the component is wrapped in a provider selection for role
              // mappers, so the link first chooses the role mapper and then opens the component's
              // security page.
              URLAction urla = new URLAction((WebAppComponentMBean)mBean, 2);
              SelectProviderAction spa = new SelectProviderAction(
                  rm,
                  "weblogic.management.security.authorization.RoleMapper" ,
                  urla, null
                       );

              mLinkTag.setAction(spa);
              mLinkTag.setLabel(truncateTitleIfNeeded(
                mCatalog.getText("WebAppComponent.security.title")
              ));
              printTitleSeparator();
              mLinkTag.doStartTag();
              mLinkTag.doEndTag();

              // Create and edit role pages also link back to the role list for the same mapper,
              // resource and component.
              if ( (mParams instanceof CreateRoleAction) ||
                   (mParams instanceof EditRoleAction)){

                  //link back to the role list
                  ListRolesAction lra = new ListRolesAction();
                  lra.setResourceID(resourceID);
                  lra.setScopeMBean(rm);
                   lra.setScopedComponent((WebLogicMBean)mBean);

                  mLinkTag.setAction(lra);
                  mLinkTag.setLabel(truncateTitleIfNeeded(
                    mCatalog.getText("ScopedRole.plural")
                  ));
                  printTitleSeparator();
                  mLinkTag.doStartTag();
                  mLinkTag.doEndTag();
             }
        }else{
              // In the other case, a list page supplies no resource ID, so only create and edit
              // pages get the role list link below.
              DynamicMBean rm = null;
              String resourceID = null;
              //add the appropriate component resource -- either global or scoped..
              if(mParams instanceof ListRolesAction){
                ListRolesAction lra = ((ListRolesAction)mParams);
                rm = lra.getScopeMBean();
              }else if(mParams instanceof CreateRoleAction){
                CreateRoleAction cra = (CreateRoleAction)mParams;
                rm = cra.getRealm();
                resourceID = cra.getResourceID();
              }else if(mParams instanceof EditRoleAction){
                EditRoleAction era = (EditRoleAction)mParams;
                rm = era.getRealm();
                resourceID = era.getResourceID();
              }

              if (resourceID != null){
                  //tack on the 'Roles' link...
                  String roleLabel = mCatalog.getText("ScopedRole.plural");
                  // Wrapped beans stand for realm-level scopes, so their role list is labelled as
                  // global roles instead of scoped roles.
                  if(mBean instanceof DynamicMBeanWrapper){
                    roleLabel = mCatalog.getText("GlobalRole.plural");
                  }

                  ListRolesAction lra = new ListRolesAction();
                  lra.setResourceID(resourceID);
                  lra.setScopeMBean(rm);
                  // A scoped component is set only for WebLogicMBean beans; a wrapped realm has
                  // none.
                  if(mBean instanceof WebLogicMBean){
                    lra.setScopedComponent((WebLogicMBean)mBean);
                  }

                  mLinkTag.setAction(lra);
                  mLinkTag.setLabel(truncateTitleIfNeeded(roleLabel));
                  printTitleSeparator();
                  mLinkTag.doStartTag();
                  mLinkTag.doEndTag();
               }
        }

    }else if(mParams instanceof CreateUserAction ||
             mParams instanceof EditUserAction){
      // User create and edit pages link back to the user list scoped to the current bean.
      String userLabel = mCatalog.getText("User.plural");

      ListUsersAction lsa = new ListUsersAction();
      lsa.setScopeMBean(mBean);
       mLinkTag.setAction(lsa);
       mLinkTag.setLabel(truncateTitleIfNeeded(userLabel));
       printTitleSeparator();
       mLinkTag.doStartTag();
       mLinkTag.doEndTag();

    }else if (mParams instanceof CreateGroupAction ||
              mParams instanceof EditGroupAction){

      // Group create and edit pages link back to the group list in the same way.
      String userLabel = mCatalog.getText("Group.plural");

      ListGroupsAction lga = new ListGroupsAction();
      lga.setScopeMBean(mBean);
       mLinkTag.setAction(lga);
       mLinkTag.setLabel(truncateTitleIfNeeded(userLabel));
       printTitleSeparator();
       mLinkTag.doStartTag();
       mLinkTag.doEndTag();
    }
  }

  /*this will set the appropriate mClass -- looks in the params for
    specific items and uses those lowlevel types -- otherwise uses the generic
    one provided by the params.*/
  private void setMBeanClassFromTitleTagParams(){
    // Role pages derive the type element from the markers in the resource ID: adm and com markers
    // are checked as prefixes, the others as suffixes. Each match sets the bean to the active
    // domain, which replaces any bean chosen from the params; adm sets no class, and with no match
    // the class stays unset.
    if(mParams instanceof ListRolesAction ||
      mParams instanceof CreateRoleAction ||
      mParams instanceof EditRoleAction
      ){
        String resourceID = null;

        if(mParams instanceof ListRolesAction){
          ListRolesAction lra = (ListRolesAction)mParams;
          resourceID = lra.getResourceID();
        }else if(mParams instanceof CreateRoleAction){
          resourceID = ((CreateRoleAction)mParams).getResourceID();
        }else if(mParams instanceof EditRoleAction){
          resourceID = ((EditRoleAction)mParams).getResourceID();
      }
      //is this an adm??
      if(resourceID.startsWith("type=<adm>")){
          setMBean(MBeans.getActiveDomain());
      }else
      //is this an svr??
      if(resourceID.endsWith("type=<svr>")){
          setClass(((serverMBeanClass == null) ?
            serverMBeanClass = loadClass("weblogic.management.configuration.ServerMBean") :
            serverMBeanClass)
            .getName());
          setMBean(MBeans.getActiveDomain());
      }else
      //is this an ejb??
      if(resourceID.endsWith("type=<ejb>")){
        setClass(((ejbComponentMBeanClass == null) ?
          ejbComponentMBeanClass = loadClass("weblogic.management.configuration.EJBComponentMBean") :
          ejbComponentMBeanClass)
          .getName());
        setMBean(MBeans.getActiveDomain());
      }else
      //is this a webapp??
      if(resourceID.endsWith("type=<url>")){
        setClass(((webAppComponentMBeanClass == null) ?
          webAppComponentMBeanClass = loadClass("weblogic.management.configuration.WebAppComponentMBean") :
          webAppComponentMBeanClass)
          .getName());
        setMBean(MBeans.getActiveDomain());
      }else
      //is this a connector??
      if(resourceID.endsWith("type=<eis>")){
        setClass(((connectorComponentMBeanClass == null) ?
          connectorComponentMBeanClass = loadClass("weblogic.management.configuration.ConnectorComponentMBean") :
          connectorComponentMBeanClass)
          .getName());
        setMBean(MBeans.getActiveDomain());

      }else
      //is this a JCOM?
      if(resourceID.startsWith("type=<com>")){
        setClass(((jcomActionClass == null) ?
                   jcomActionClass = loadClass("weblogic.management.console.actions.security.JCOMAction") :
                   jcomActionClass)
                  .getName());
        setMBean(MBeans.getActiveDomain());
      }else
      /*is this a JDBC?*/
      if(resourceID.endsWith("type=<jdbc>")){
      	setClass(((jdbcConnectionPoolMBeanClass == null) ?
      	jdbcConnectionPoolMBeanClass = loadClass("weblogic.management.configuration.JDBCConnectionPoolMBean") :
      	jdbcConnectionPoolMBeanClass)
      	.getName());
      	setMBean(MBeans.getActiveDomain());
      }
    }else{
       // Pages other than role pages take the class that their params supply as the title class.
       setClass(mParams.getTitleClass());
    }
  }

  /*this will set the appropriate mBean -- looks in the params for
    specific items and uses those -- otherwise uses the generic
    one provided by the params.*/
  private void setMBeanFromTitleTagParams(){
    // Chooses the bean from the params. Role pages prefer the scoped component, then a wrapped
    // realm, then the active domain; user and group lists use their scope; every other params type
    // uses its title bean.
    if (mParams instanceof URLAction){
      setMBean(((URLAction)mParams).getComp());
    }else if(mParams instanceof ListRolesAction ){
      if(((ListRolesAction)mParams).getScopedComponent() != null){
        setMBean(((ListRolesAction)mParams).getScopedComponent());
       }else if (((ListRolesAction)mParams).getScopeMBean() != null
                  &&
                 ((ListRolesAction)mParams).getScopeMBean() instanceof DynamicMBeanWrapper
                 )
     {
        //we come from a DMBW -- urgh..
        setMBean(((ListRolesAction)mParams).getScopeMBean());
      }else{
          setMBean(MBeans.getActiveDomain());
      }
    }else if (mParams instanceof CreateRoleAction){
      if(((CreateRoleAction)mParams).getScopedComponent() != null){
        setMBean(((CreateRoleAction)mParams).getScopedComponent());
      }else if(((CreateRoleAction)mParams).getRealm() != null
               &&
               ((CreateRoleAction)mParams).getRealm() instanceof DynamicMBeanWrapper
                )
     {
        //we come from a DMBW -- urgh..
        setMBean(((CreateRoleAction)mParams).getRealm());
      }else{
          setMBean(MBeans.getActiveDomain());
      }
    }else if (mParams instanceof EditRoleAction){
      if(((EditRoleAction)mParams).getScopedComponent() != null){
        setMBean(((EditRoleAction)mParams).getScopedComponent());
      }else if(((EditRoleAction)mParams).getRealm() != null
               &&
               ((EditRoleAction)mParams).getRealm() instanceof DynamicMBeanWrapper
                )
     {
        //we come from a DMBW -- urgh..
        setMBean(((EditRoleAction)mParams).getRealm());
      }else{
          setMBean(MBeans.getActiveDomain());
      }
    }else if (mParams instanceof ListUsersAction){
      setMBean(((ListUsersAction)mParams).getScopeMBean());
    }else if (mParams instanceof ListGroupsAction){
      setMBean(((ListGroupsAction)mParams).getScopeMBean());
    }else{
      setMBean(mParams.getTitleMBean());
    }

  }
  
  private void printDMBeanWrapperContext(DynamicMBean bean) throws java.io.IOException, JspException{    
    // Prints the domain link, the domain security link and the realm list link that come before
    // every wrapped security bean.
    DomainMBean dmb = MBeans.getActiveDomain();
    mEditAction.setMBean(dmb);

    mLinkTag.setAction(mEditAction);
    mLinkTag.setLabel(truncateTitleIfNeeded(Utils.encodeXSS(Adapters.getDisplayName(dmb, pageContext))));

    mLinkTag.doStartTag();
    mLinkTag.doEndTag();

    EditDomainSecurityAction edsa = new EditDomainSecurityAction();
    edsa.setMBean(dmb);

    printTitleSeparator();

      mLinkTag.setAction(edsa);
      mLinkTag.setLabel(truncateTitleIfNeeded(mCatalog.getText("Domain.title.security")));

      mLinkTag.doStartTag();
      mLinkTag.doEndTag();

    String className = "weblogic.management.security.RealmMBean";
    String mbeanClassNameText = mCatalog.getText(
      ConsoleUtils.getTextKeyFor(className) + ".plural");

      printTitleSeparator();

      mListAction.setScopeMBean(dmb);
      mListAction.setMBeanClassName(className);

      mLinkTag.setAction(mListAction);
      mLinkTag.setLabel(truncateTitleIfNeeded(Utils.encodeXSS(mbeanClassNameText)));

      mLinkTag.doStartTag();
      mLinkTag.doEndTag();

    //if we're any type but a RealmMBeanclass...
    String DEFAULT_PROVIDER_NAME = "weblogic.management.security.authentication.AuthenticationProvider";
    String beanClassName = MBeans.getMBeanClassNameFor(bean);

    // A realm bean, outside the reorder page and provider classification pages, ends with a
    // separator so that its own element follows. Every other case adds the owning realm and a
    // provider list link.
    if (beanClassName.equals(className) && (!(mParams instanceof ReOrderAtnProvidersAction)) && !isProvidersClass()){
      printTitleSeparator();
    }else{
      ObjectName objn = null;
      ObjectName ron = null;

      // The owning realm comes from the bean's Realm attribute on the MBean server; if that read
      // fails, the bean's own name is used as the realm.
      try{
          objn = ((DynamicMBeanWrapper)bean).getObjectName();
          //try to get the "Realm" attribute
          ron = (ObjectName)Admin.getInstance().getAdminMBeanHome().getMBeanServer().getAttribute(objn, "Realm");
      }catch(Exception e){
          //no realm attribute -- use the bean itself
          ron = objn;
      }

      DynamicMBeanWrapper bbean = null;
      try{
        bbean = new DynamicMBeanWrapper(ron);
      }catch(Exception e){
        throw new JspException(e);
      }

      printTitleSeparator();

      mEditAction.setMBean(bbean);

      mLinkTag.setAction(mEditAction);
      mLinkTag.setLabel(truncateTitleIfNeeded(Utils.encodeXSS(Adapters.getDisplayName(bbean, pageContext))));

      mLinkTag.doStartTag();
      mLinkTag.doEndTag();

      printTitleSeparator();

      //adding an additional link to the providers list page
      mListAction.setScopeMBean(bbean);

      //need to have a class name or this won't work...
      if(mClassificationName != null && mClassificationName.length() > 0){
        beanClassName = mClassificationName;
      }else{
        if(beanClassName.endsWith("MBean")){
          //its a provider -- get the parent class
          try{
            beanClassName = Security.getClassificationForClass(beanClassName);
          }catch(Exception e){
            //just use the beanClass...
          }
          if(beanClassName == null){
            beanClassName = DEFAULT_PROVIDER_NAME;
          }
        }
      }

      mbeanClassNameText = mCatalog.getText(
        ConsoleUtils.getTextKeyFor(beanClassName) + ".plural");

      mListAction.setMBeanClassName(beanClassName);

      mLinkTag.setAction(mListAction);
      mLinkTag.setLabel(truncateTitleIfNeeded(Utils.encodeXSS(mbeanClassNameText)));

      mLinkTag.doStartTag();
      mLinkTag.doEndTag();

      // Create pages end here without a separator; every other page gets one before the element
      // that follows.
      if(!(mParams instanceof CreateMBeanAction)){
        printTitleSeparator();
      }
    }
  }

//  --------------------------------------------------------------
//  Class loader for classes resolved lazily by name
//  --------------------------------------------------------------
  static Class loadClass(String name){
    // Turns the checked ClassNotFoundException into an unchecked error, so this can be called
    // inside the conditional expressions that fill the class caches without a try block.
    try{
      return Class.forName(name);
    }catch (ClassNotFoundException e){
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
