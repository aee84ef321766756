/*
 * Renders one wizard step as an HTML form. doStartTag includes the shared form script page, writes
 * the opening form element with its method, name and action URL plus hidden fields, and opens a
 * layout table. Nested layout elements call back into doStartLayout and doEndLayout, which wrap
 * each control in a table row with error icons, label, units and help text. doEndTag writes the
 * closing markup and marks an enclosing BodyTag as having dependent controls. The submit action is
 * the one set on the tag or, failing that, a DoMBeanWizardAction wrapping the page's current
 * MBeanWizardAction. The form bean and its class come from tag attributes or else from the nearest
 * BeanContextTag ancestor.
 */
package weblogic.management.console.tags.wizard;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.actions.mbean.DoMBeanWizardAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.actions.mbean.PropertySetActionSupport;
import weblogic.management.console.catalog.XmlCatalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.info.ControlInfo;
import weblogic.management.console.tags.IncludeTag;
import weblogic.management.console.tags.LabelTag;
import weblogic.management.console.tags.PopupTag;
import weblogic.management.console.tags.ScriptTag;
import weblogic.management.console.tags.TagUtils;
import weblogic.management.console.tags.deprecated.BeanContextTag;
import weblogic.management.console.tags.deprecated.BodyTag;
import weblogic.management.console.tags.form.CheckboxControlTag;
import weblogic.management.console.tags.form.ControlAttributeContext;
import weblogic.management.console.tags.form.ControlTag;
import weblogic.management.console.tags.form.LayoutElementTag;
import weblogic.management.console.tags.form.LayoutTag;
import weblogic.management.console.tags.form.RadioControlTag;
import weblogic.management.console.utils.NestedJspException;
import weblogic.management.console.utils.ParamConverter;
import weblogic.management.console.utils.SetException;

/**
 * See <CODE>TagLibrary.tld</CODE> for documentation.
 */
public final class WizardStepFormTag extends TagSupport
                                 implements LayoutTag, ControlAttributeContext {
  //
  //  Private constants
  //

  private static final String JAVASCRIPT_PAGE =
    "/common/SimpleFormTag_javascript.jsp";

  /**
   * Starting TAB index; the constructor and release both reset mTabIndex to this value.
   */
  private static final int FIRST_TABINDEX = 1;

  private static final String DEFAULT_METHOD = "POST";

  private static final String DEFAULT_NAME = "form";

  //
  //  Protected/private variables
  //

  private String          mButtonLabel;
  /**
   * Bean set through setBean or setFormBean; while null, getFormBean asks the nearest
   * BeanContextTag instead.
   */
  private Object          mFormBean;
  /**
   * Set outright by setBeanClass, but filled from the bean's runtime class only while still null,
   * so an explicit class is kept whichever setter the container calls first.
   */
  private String          mFormBeanClass;
  private String          mMethod;
  private String          mFormName;
  /**
   * Controls keyed by id; getControls reads its values and release clears it.
   */
  private Map             mIdToControls;
  /**
   * Cleared at the start of every doStartLayout; while true, doEndLayout writes nothing and
   * returns EVAL_BODY_AGAIN.
   */
  private boolean         mSkip;
  private int             mTabIndex;
  /**
   * Null until set by the tag attribute; doStartTag then uses the current wizard action instead,
   * and release() clears it so a pooled instance never keeps the previous page's action.
   */
  private RequestableAction   mSubmitAction;

  //
  //  Construction/initialization
  //

  /**
   * Creates a new <CODE>WizardStepFormTag</CODE> object.
   */
  public WizardStepFormTag () {
    super();

    mButtonLabel  = null;
    mFormBean     = null;
    mFormBeanClass  = null;
    mMethod         = DEFAULT_METHOD;
    mFormName       = DEFAULT_NAME;
    mIdToControls   = new HashMap();
    mSkip           = false;
    mTabIndex       = FIRST_TABINDEX;
    mSubmitAction   = null;
  }

  //
  //  Tag attributes
  //

  public void        setSubmitLabel     (String                  label) {
      mButtonLabel = label;
  }
  public void        setSubmitLabelId   (String                  labelId) {
      // The id is resolved through the page's catalog at set time, so pageContext must already be
      // set when this setter runs.
      setSubmitLabel(Helpers.catalog(pageContext).getText(labelId));
  }
  public void        setSubmitAction    (RequestableAction action) {
      mSubmitAction = action;
  }
  public void        setBean        (Object bean) {
      mFormBean = bean;
      if (mFormBeanClass == null && mFormBean != null)
          mFormBeanClass = mFormBean.getClass().getName();
  }
  public void        setBeanClass   (String beanClass) throws ClassNotFoundException {
      mFormBeanClass = beanClass;
  }
  public void        setMethod          (String                  method) {
      mMethod = method;
  }
  public boolean     isCreate           () {
      boolean   out       = false;

      return(out);
  }

  public Object getFormBean () {
      if (mFormBean != null)
          return(mFormBean);


      // Falls back to the enclosing BeanContextTag's bean; returns null when there is no such
      // ancestor.
      BeanContextTag tag = (BeanContextTag)findAncestorWithClass(this,BeanContextTag.class);
      if (tag != null)
        return(tag.getBean());
      else
        return(null);
  }

  public String getFormBeanClass () {
        if (mFormBeanClass != null)
            return(mFormBeanClass);

        BeanContextTag tag = (BeanContextTag)findAncestorWithClass(this,BeanContextTag.class);
        if (tag != null)
          return(tag.getBeanClass());
        else
          return(null);
  }


  /**
   * Return EVAL_BODY_INCLUDE.
   */
  public int         doStartLayout          (final LayoutElementTag tag) throws JspException {
    // Only ControlTag elements get the label cell; any other layout element gets an empty first
    // cell and its body is included as is.
    int     out = EVAL_BODY_INCLUDE;
    ControlTag    controlTag;

    mSkip = false;

    {
      try {
        JspWriter   jspOut  = pageContext.getOut();

        // A control row has three cells: a right-aligned icon cell, a label cell and a full-width
        // value cell. Checkbox and radio controls instead span the last two columns, and their
        // label is written after the input by doEndLayout.
        if (tag instanceof ControlTag) {
          controlTag = (ControlTag)tag;

          jspOut.println("<tr><td align='right' nowrap>&nbsp;");

          printLabelIcons(controlTag);

          if (controlTag instanceof CheckboxControlTag) {
            jspOut.println("</td><td align='left' colspan='2'>");
          } else {
            if (controlTag instanceof RadioControlTag){
              jspOut.println("</td><td align='left' colspan='2'>");
            } else {
              jspOut.println("</td><td nowrap align='left'>");

              printLabel(controlTag);

              jspOut.println("</td><td width='100%' align='left'>");
            }
          }
        } else {
          // A non-control element gets an empty first cell and spans the other two; doEndLayout
          // closes the row.
          jspOut.println("<tr><td></td><td align='left' colspan='2'>");
        }
      } catch (Exception e) {
        throw new NestedJspException(e);
      }
    }

    return(out);
  }

  /**
   * Return EVAL_BODY_INCLUDE, or EVAL_BODY_AGAIN when skipping.
   */
  public int         doEndLayout        (final LayoutElementTag tag) throws JspException {
    int                     out       = EVAL_BODY_INCLUDE;


    try {
      if (mSkip)
        out = EVAL_BODY_AGAIN;
      else {
        JspWriter     jspOut        = pageContext.getOut();
        if (tag instanceof ControlTag) {
          ControlTag  controlTag    = (ControlTag)tag;

          // Checkbox and radio labels follow the input, so they are printed here instead of in
          // doStartLayout.
          if (controlTag instanceof CheckboxControlTag || controlTag instanceof RadioControlTag) {
            jspOut.println(" ");
            printLabel(controlTag);
          }
          
          // When the attribute names units, their text is looked up under "units." plus that name.
          // For example, units "seconds" on a control whose HTML name is "Timeout" prints a span
          // with id "Timeout_units" holding the catalog text for "units.seconds".
          Attribute   attr          = getAttributeFor(controlTag);
          if (attr != null) {
            String  units = attr.getUnits();
            if (units != null) {
              String        unitsText     =
                                          Helpers.catalog(pageContext).
                                          getText("units."+units);
              String            id            = controlTag.getInfo().getHtmlName() + "_units";

              jspOut.print("&nbsp;<span id='"+id+"' class='dialog-units'>");
              jspOut.print(unitsText);
              jspOut.print("</span>");
            }
          }
          jspOut.println("</td></tr>");

          // Help text is written only when the user preference asks for it. The control's own text
          // wins; when that is null or empty, the attribute's help id is used, but only if the
          // catalog is an XmlCatalog that has that key. Text that is blank after trimming produces
          // no help row.
          if (Helpers.preferences(pageContext).isHelpTextDisplayed()) {
            String  helpText  = controlTag.getInfo().getHelpText();

            if ((helpText == null || helpText.length() == 0) && attr != null) {
              String  helpTextId  = attr.getHelpTextId();
              if (helpTextId != null) {
                if (Helpers.catalog(pageContext) instanceof XmlCatalog) {
                  XmlCatalog    catalog       = (XmlCatalog)Helpers.catalog(pageContext);

                  if (catalog.hasText(helpTextId))
                    helpText = catalog.getText(helpTextId);
                }
              }
            }

            if (helpText != null && helpText.trim().length() > 0) {
              jspOut.println("<tr><td nowrap>&nbsp;</td><td align='left' valign='top' colspan='3'>");
              jspOut.print("  <span id='");
              jspOut.print(controlTag.getInfo().getHtmlName()+"_help");
              jspOut.println("' class='dialog-help'>");
              jspOut.println(helpText);
              jspOut.println("  </span>");
              jspOut.println("</td></tr>");

            }
          }

        } else {
          jspOut.println("&nbsp;</td></tr>");
        }
      }
    } catch(Exception e) {
      // Unlike doStartLayout, failures here are reported through TagUtils and not rethrown, so the
      // page keeps rendering.
      TagUtils.reportException(this, e);
    }

    return(out);
  }

  /**
   * Return EVAL_PAGE.
   */
  public int         doStartTag             () throws JspException {
    int                   out   = EVAL_PAGE;
    HttpServletRequest    request   = (HttpServletRequest)pageContext.getRequest();

  // Always include the javascript to make sure all client-side behavior works.
      IncludeTag includeTag =
          (IncludeTag)TagUtils.getTagInstance(IncludeTag.class, pageContext, this);
      // The script page is included before the form opens, with this tag as the include tag's
      // parent.
      includeTag.setConsolePath(JAVASCRIPT_PAGE);
      includeTag.doStartTag();
      includeTag.doEndTag();


      try {
          JspWriter   jspOut  = pageContext.getOut();
          jspOut.print("<form method='");
          jspOut.print(mMethod);
          jspOut.print("' name='");
          jspOut.print(getNameToUse());
          
          // An action set through the tag attribute takes precedence; otherwise the default wizard
          // action is derived from the page's current action.
          RequestableAction submitAction = mSubmitAction;
          if (submitAction == null)
            submitAction = getDefaultButtonAction();
          Properties actionprops = null;
          // The action's attributes are taken out and replaced with an empty set before the URL is
          // built, so they stay out of the action URL. They are written as hidden "attributes"
          // inputs just after the form element instead, and the action is left holding the empty
          // set.
          if (submitAction instanceof PropertySetActionSupport) {
            actionprops = ((PropertySetActionSupport)submitAction).getAttributes();
            ((PropertySetActionSupport)submitAction).setAttributes(new Properties());
          }
          
          // With no action, the form element has no action attribute, so the browser submits to
          // the current page URL.
          if (submitAction != null)
            jspOut.print("' action='"+Helpers.url(pageContext).getUrl(submitAction));

          jspOut.println("' >");
          if (submitAction instanceof PropertySetActionSupport) {
        	  // The properties are converted using the catalog's charset; a null result writes no
        	  // hidden fields.
        	  String[]  attributes    = ParamConverter.valueToParams(actionprops,Helpers.catalog(pageContext).getCharset());
        	  if (attributes != null) {
        	  for(int i=0;i<attributes.length;i++) {
	               jspOut.println("<input type='hidden' name='attributes' value=\""+attributes[i]+"\"></input>");
          	}
          }
          }
          jspOut.println("<input type='hidden' name='nextAction' value='test'></input>");
          jspOut.println("<table width='100%' height='200' cellspacing='10' border='0'>");
      } catch (Exception e) {
          throw new NestedJspException(e);
      }

    return(out);
  }

  /**
   * Return EVAL_PAGE.
   */
  public int doEndTag() throws JspException {
    int           out         = EVAL_PAGE;
    JspWriter     jspOut      = pageContext.getOut();
    try {
      // The BodyTag is searched for with pageContext as well, and is told that it now holds
      // dependent controls.
      BodyTag   bodyTag     = (BodyTag)TagUtils.findAncestorWithClass(this, BodyTag.class,
                                                          pageContext);

      if (bodyTag != null)
        bodyTag.setHasDependentControls(true);
      
      jspOut.println("</form>");
      jspOut.println("</table>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }

    return(out);
  }

  /**
   * Overriden (from TagSupport) to define our own cleanup behavior.
   * This implementation resets the local fields back to their
   * initial values.
   */
  public void release() {
    // mFormBean, mFormBeanClass and mSkip are not touched here, so only the label, action, tab
    // index, name, method and control map return to their defaults.
    if (mIdToControls != null)
      mIdToControls.clear();

    mButtonLabel  = null;
    mSubmitAction = null;
    mTabIndex   = FIRST_TABINDEX;
    mFormName     = DEFAULT_NAME;
    mMethod       = DEFAULT_METHOD;
  }

  //
  //  Methods inherited from ControlAttributeContext
  //

  /**
   * Returns the TAB index to use for the next control.
   */
  protected int      getTabIndex            () {
    return(mTabIndex);
  }

  //
  //  Private methods
  //


  private RequestableAction getDefaultButtonAction() {
 // Only when the page's current action is an MBeanWizardAction is it wrapped in a
 // DoMBeanWizardAction; any other or missing action yields null.
 RequestableAction out = null;
 Action action = Helpers.action(pageContext);

 if (action != null && action instanceof MBeanWizardAction)
   out = new DoMBeanWizardAction((MBeanWizardAction)action);

 return(out);
   }

  /**
   * Returns the name to use if none was specified.
   */
  private String     getNameToUse           () {
    // mFormName is only ever set to DEFAULT_NAME in the shown code, but a null value still falls
    // back to it.
    return(mFormName==null ? DEFAULT_NAME:mFormName);
  }

  /**
   * Prints out all registered validators.
   */
  private void       printValidators        () throws JspException, IOException {
    // Walks every registered control and writes one script validator call per rule derived from
    // its attribute.
    ControlTag              controlTag;
    Collection              controls    = getControls();
    Iterator                iterator;

    iterator = controls.iterator();
    while (iterator.hasNext()) {
      controlTag = (ControlTag)iterator.next();

      try {
        // A control with no info or attribute throws here; that exception, like any other, is
        // wrapped in NestedJspException.
        Number  min           = controlTag.getInfo().getAttribute().getMin();
        if (min != null)
          printValidator("validateMin", controlTag, min.toString());

        Number  max           = controlTag.getInfo().getAttribute().getMax();
        if (max != null)
          printValidator("validateMax", controlTag, max.toString());

        if (!controlTag.getInfo().getAttribute().isRequired())
          printValidator("validateNotEmpty", controlTag, null);
      } catch (Exception e) {
        throw new NestedJspException(e);
      }
    }
  }

  /**
   * Writes one validator call inside a ScriptTag. For example, validator "validateMax", control
   * name "port" and param "65535" produce initValidator("validateMax('port',65535)"); the param is
   * written unquoted, and with a null param the call has only the quoted name.
   */
  private void       printValidator         (String                  validatorName,
                                                                     ControlTag             controlTag,
                                                                     String                  param) throws JspException, IOException {
    JspWriter             jspOut        = pageContext.getOut();
    Tag               tag           = TagUtils.getTagInstance(ScriptTag.class,
                                                  pageContext,
                                                  this);

    tag.doStartTag();
    jspOut.print("initValidator(\"");
    jspOut.print(validatorName);
    jspOut.print("('");
    jspOut.print(controlTag.getName());
    jspOut.print("'");
    if (param != null) {
      jspOut.print(",");
      jspOut.print(param);
    }
    jspOut.print(")\");\n");
    jspOut.print("\n");
    tag.doEndTag();
    // Each validator gets its own ScriptTag instance, released after use.
    tag.release();
  }

  private Collection getControls() {
    return(mIdToControls.values());
  }

  /**
   * Returns the name of the hidden submit field for this form.
   */
  private String getSubmitFieldName() {
    // With the default form name this yields "weblogic.console.submit_form".
    return("weblogic.console.submit_" + getNameToUse());
  }


    /**
     * Same behaviour as setBean, including filling in the class name only while it is still null.
     */
    public void setFormBean (final Object bean) {
        mFormBean = bean;
        if (mFormBeanClass == null && mFormBean != null)
            mFormBeanClass = mFormBean.getClass().getName();
    }

    public void setFormBeanClass (final String beanClass) throws ClassNotFoundException {
        mFormBeanClass = beanClass;
    }

  /**
   * Returns null when the control has no ControlInfo, so callers must check before reading units
   * or help ids.
   */
  private Attribute getAttributeFor (final ControlTag   controlTag) {
    Attribute           out       = null;
    ControlInfo         controlInfo   = controlTag.getInfo();

    if (controlInfo != null) {
        out = controlInfo.getAttribute();
    }

    return(out);
  }

  /**
   * The LabelTag is parented to the control's parent, not to this form, and renders the label from
   * the control's info.
   */
  private void printLabel (final ControlTag   controlTag) throws Exception {
    LabelTag      labelTag      =
                        (LabelTag)TagUtils.
          getTagInstance(LabelTag.class,
                     pageContext,
                     controlTag.getParent());

    labelTag.setInfo(controlTag.getInfo());
    labelTag.doStartTag();
    labelTag.doEndTag();

    if (!(controlTag instanceof CheckboxControlTag) && !(controlTag instanceof RadioControlTag)) {
    	String h = controlTag.getInfo().getLabel();
    	// Only an empty label drops the colon; a null label still gets one. Checkbox and radio
    	// labels never get a colon.
    	if (h == null || h.length() > 0)
          pageContext.getOut().print(":");
    }
  }

  /**
   * Each SetException in the action context whose attribute equals this control's attribute writes
   * a popup icon. With no match a spacer is written instead, and one more spacer always follows.
   * So an error-free row gets two spacers, and a row with one error gets the popup plus one
   * spacer. Nothing at all is written when the control has no attribute.
   */
  private void printLabelIcons (final ControlTag    controlTag) throws Exception {
    JspWriter     jspOut        = pageContext.getOut();
    Attribute attr        = getAttributeFor(controlTag);
    if (attr != null) {

    RequestableAction requestedAction   = (RequestableAction)TagUtils.getInheritedAction(this, RequestableAction.class, pageContext);
      InternalActionContext   ac            = Helpers.actionContext(pageContext);
      Collection              exceptions        = null;
      boolean found = false;
      if (ac != null) {
        exceptions = ac.getExceptions();
        if (exceptions != null) {
          Iterator          iterator      = exceptions.iterator();
          while (iterator.hasNext()) {
            Throwable         exception     = (Throwable)iterator.next();

            if (exception instanceof SetException) {
              Attribute attribute     =
                    ((SetException)exception).getAttribute();

              if (attribute != null && attribute.equals(attr)) {
                PopupTag    popupTag    =
                                (PopupTag)TagUtils.
                    getTagInstance(PopupTag.class,
                               pageContext,
                               getParent());

                popupTag.setException(exception);
                popupTag.doStartTag();
                popupTag.doEndTag();
                popupTag.release();

                found = true;
              }
            }
          }
        }
      }
      if (!found) {
              printLabelIconSpacer(jspOut);
      }

        printLabelIconSpacer(jspOut);
    }
  }

    /**
     * A blank 16 by 16 image that keeps the icon column the same width as a popup icon.
     */
    private void printLabelIconSpacer (final JspWriter   out) throws IOException {
        out.print("<img width='16' height='16' src='");
        out.print(Helpers.url(pageContext).getConsoleUrl("/images/tree_spacer.gif"));
        out.print("' border='0'/>");
    }


}
