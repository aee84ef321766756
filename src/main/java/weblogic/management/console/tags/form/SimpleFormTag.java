package weblogic.management.console.tags.form;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.common.CustomizeTableAction;
import weblogic.management.console.actions.common.DialogAction;
import weblogic.management.console.actions.log.CustomizeLogViewAction;
import weblogic.management.console.actions.mbean.CloneMBeanAction;
import weblogic.management.console.actions.mbean.CreateMBeanAction;
import weblogic.management.console.actions.mbean.DoCloneMBeanAction;
import weblogic.management.console.actions.mbean.DoCreateMBeanAction;
import weblogic.management.console.actions.mbean.DoEditMBeanTwiceAction;
import weblogic.management.console.actions.mbean.DoMBeanWizardAction;
import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.IncludeTag;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.TagUtils;
import weblogic.management.console.tags.deprecated.BeanContextTag;
import weblogic.management.console.tags.deprecated.BodyTag;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.NestedJspException;

/**
 * Renders an HTML form around nested ControlTags.
 *
 * The form submits to the given submit action or to a default action derived
 * from the current action, and gets an apply button if any of the contained
 * controls is enabled. Advanced controls are left out unless the action or
 * the user's preferences ask for them; a link to the advanced view is then
 * printed instead.
 */
public class SimpleFormTag extends TagSupport implements LayoutTag, ControlAttributeContext {

    //-----------------------------------------------------------------------
    // Constants
    //-----------------------------------------------------------------------
    
    private static final String JAVASCRIPT_PAGE = "/common/SimpleFormTag_javascript.jsp";
    private static final String CATALOGID_APPLY = "button.apply";
    private static final String CATALOGID_CREATE = "button.create";
    private static final String CATALOGID_CLONE = "button.clone";
    private static final int FIRST_TABINDEX = 1;
    private static final String DEFAULT_METHOD = "POST";
    private static final String DEFAULT_NAME = "form";
	
    //-----------------------------------------------------------------------
    // Per usage bits of data (tolerant of setting in their tags)
    //-----------------------------------------------------------------------

    /**
     * Label appears in the button this tag generates. For example 'CLONE'.
     */
    private String mButtonLabel = null;

    /**
     * The bean that this form applies to (optional).
     */     
    private Object mFormBean = null;
    
    /**
     * Holds a class name, not a Class; set from the bean's runtime class only when not already set
     * explicitly.
     */
    private String mFormBeanClass = null;
    
    /**
     * Method to use when submitting data.
     */     
    private String mMethod = DEFAULT_METHOD;
    
    /**
     * Name of the form, helps with javascript.
     */
    private String mFormName = DEFAULT_NAME;
    
    /**
     * Optional text to add to the top of the form.
     */
    private String mFormHelpText = null;

   //-----------------------------------------------------------------------
   // State while the tag is running (reset on each tag use)
   //-----------------------------------------------------------------------

    /**
     * Map that contains the ControlTags used in this form.
     */
    private Map mIdToControls = new HashMap();

    /**
     * True if an apply button is needed.
     */     
    private boolean mIsApplyButtonNeeded = false;
    
    /**
     * True if advanced ControlTags exist.
     */
    private boolean mAdvancedControls = false;

    /**
     * True if advanced ControlTags are not displayed 
     * because neither the action nor the preferences ask for them.
     */
    private boolean mAdvancedControlsNotDisplayed = false;
    
    /**
     * True if the LayoutElementTag should 
     * be skipped because it is advanced.
     */
    private boolean mSkip = false;
    
    /**
     * Tracks current tab index (assigned to fields for tabbing).
     */
    private int mTabIndex = FIRST_TABINDEX;

	/**
	 * Stays null when no explicit action is given and the current action has no matching Do*
	 * action, in which case the form has no action attribute.
	 */
	private RequestableAction mSubmitAction = null;
	
	private boolean mFormReadOnly = false;

	//-----------------------------------------------------------------------
	// Setter methods for tag properties
	//-----------------------------------------------------------------------
	
    /** the text on the submit button. */
    public void setSubmitLabel(final String label) {
		mButtonLabel = label;
	}
	
	/**
	 * set the label on the submit button using a logical ID into the catalog.
	 */
	public void setSubmitLabelId(final String id) {
		setSubmitLabel(Helpers.catalog(pageContext).getText(id));
	}
	
	/**
	 * Set the action that the submit button will trigger.
	 */
	public void setSubmitAction(final RequestableAction action) {
		mSubmitAction = action;
	}
    
    /** the backing bean (optional). */
    public void setBean(final Object bean) {
		mFormBean = bean;
		// An explicitly set bean class wins over the bean's runtime class, whatever order the
		// setters run in.
		if (mFormBeanClass == null && mFormBean != null) {
			mFormBeanClass = mFormBean.getClass().getName();
		}
	}
    
    public void setBeanClass(final String beanClass) throws ClassNotFoundException {
    	mFormBeanClass = beanClass;
    } 
    
    /** the method (defaults to POST). */
    public void setMethod(final String method) {
        mMethod = method;
    }
    
    /**
     * Optional text (appears at the top of the form).
     */
    public void setFormHelpText(String helpText){
    	mFormHelpText = helpText;
    }

    /**
     * Optional text (appears at the top of the form).
     */
    public String getFormHelpText() {
		return mFormHelpText;
    }    

    /**
     * Optional text (appears at the top of the form) via a text id.
     */
    public void setFormHelpTextId(String id){
    	setFormHelpText(Helpers.catalog(pageContext).getText(id));
    }
    
    /**
     * Returns true if the descendant form beans are being created, 
     * false if the descendant form beans are not being created.
     */
    public boolean isCreate(){
        Action action = Helpers.action(pageContext); 
            if (action instanceof CloneMBeanAction
                || action instanceof CreateMBeanAction){
                    return true;
                }
        return false;
    }
    
    /**
     * Get bean with which this form is associated.
     */
    public Object getFormBean(){
    	if (mFormBean != null) return mFormBean;
		// Falls back to the enclosing BeanContextTag when no bean was set on this tag.
		BeanContextTag beanContext = (BeanContextTag)findAncestorWithClass(this, beanContextTagClass == null ? (beanContextTagClass = classForName("weblogic.management.console.tags.deprecated.BeanContextTag")) : beanContextTagClass);
		if (beanContext != null) {
			return beanContext.getBean();
		}
		return null;
    }
    
    /**
     * Get bean class with which this form is associated.
     */
    public String getFormBeanClass(){
    	if (mFormBeanClass != null) return mFormBeanClass;
		BeanContextTag beanContext = (BeanContextTag)findAncestorWithClass(this, beanContextTagClass == null ? (beanContextTagClass = classForName("weblogic.management.console.tags.deprecated.BeanContextTag")) : beanContextTagClass);
		if (beanContext != null) {
			return beanContext.getBeanClass();
		}
		return null;
    }
    
    //-----------------------------------------------------------------------
    // LayoutTag interface methods (for advanced properties)
    //-----------------------------------------------------------------------    

    /** 
     * Set whether contents should or should not be displayed depending on
     * any contained advanced ControlAttribute.
     * @return 1 if the element is processed, 2 if it is skipped
     */
    public int doStartLayout(LayoutElementTag element) throws JspException {
                
        // Reset for each element so a previous advanced element's skip does not leak into the next
        // one.
        mSkip = false;        
                
        if (element instanceof ControlTag) {
            
            // examine only elements that define a control
            
            try {
                ControlTag control = (ControlTag)element;
                
                // Once any advanced control is seen, mAdvancedControls stays true until release().
                if (control.getInfo().isAdvanced()) {
                    
                    // ControlTag is marked as advanced. Now display the tags
                    // body contents if the DialogAction says so.
                    mAdvancedControls = true;
                    
                    Action action = Helpers.action(pageContext); 
                    // An explicit advanced flag on a DialogAction overrides the user's preference;
                    // a null flag defers to preferences.
                    if (action instanceof DialogAction 
                        && ((DialogAction)action).getAdvanced() != null) {
                        
                        // if the DialogAction defines whether advanced
                        // tags should be placed on the page, 
                        // then follow that instruction.
                        if (!((DialogAction)action).getAdvanced().booleanValue() ) {
                        	// the controls should not be placed
                            mAdvancedControlsNotDisplayed = true;                        	
                            // Recording that something was hidden lets doEndTag print a link to
                            // the full advanced view.
                            mSkip = true;
                        }
                    }
                    else {
                        // if the DialogAction doesn't specify whether its
                        // sub-elements should include advanced tags, then
                        // follow the default instruction that comes from 
                        // the user's personal preferences.
                        if (!Helpers.preferences(pageContext).isAdvancedDefault()) {
                            mAdvancedControlsNotDisplayed = true;                        	
                            mSkip = true;
                        }
                    }
                }
                
                if (mSkip) {
                    // The control should not be processed.
                    return TagUtils.LAYOUT_SKIP;
                } 
                else {
                    // The control should be processed.
                    return TagUtils.LAYOUT_SHOW;
                }
            }
            catch (Exception e) {
                throw new NestedJspException(e);
            }
            
        }
        
        // the body inside elements that aren't ControlTags should derive no
        // special restrictions as they are only Decorative.
        return TagUtils.LAYOUT_SHOW;
    }
    
    /**
     * @return 1 if the element is processed, 2 if it is skipped
     */
    public int doEndLayout(LayoutElementTag element) throws JspException {
        
        if (element instanceof ControlTag) {
            // If there are any contained ControlTags that permit editing,
            // then this form will be created with an apply button.
            // Otherwise omit the apply button.
            if (((ControlTag)element).getInfo().isEnabled()) {
                // The apply button appears if at least one enabled control was laid out; this is
                // checked even for skipped advanced controls.
                mIsApplyButtonNeeded = true;
            }
        }
        
        // Uses the value computed by the matching doStartLayout, so start and end must be called
        // in pairs for each element.
        if (mSkip) {
            return TagUtils.LAYOUT_SKIP;
        }
        else {
            return TagUtils.LAYOUT_SHOW;
        }
    }    

    
    //-----------------------------------------------------------------------
    // TagSupport overiddes
    //-----------------------------------------------------------------------    

    /**
     * This method is called when the start form tag is seen. 
     * It includes the supporting JavaScript and prints the 'form' element.
     * @return int EVAL_PAGE
     */
    public int doStartTag() throws JspException {

        HttpServletRequest httpReq = (HttpServletRequest)pageContext.getRequest();
        JspWriter out = pageContext.getOut();

        // use an include tag to print out supporting JavaScript 
        IncludeTag includeTag = (IncludeTag)TagUtils.getTagInstance(includeTagClass == null ? (includeTagClass = classForName("weblogic.management.console.tags.IncludeTag")) : includeTagClass, pageContext, this);
        includeTag.setConsolePath(JAVASCRIPT_PAGE);
        includeTag.doStartTag();
        includeTag.doEndTag();
        
        try {
            out.print("<form method='");
            out.print(mMethod);
            out.print("' name='");
            out.print(getNameToUse());
            RequestableAction submitAction = mSubmitAction;
            if(submitAction == null) {
            	// The derived default is kept in a local, so it is recomputed on every use of the
            	// tag.
            	submitAction = getDefaultButtonAction();
            }
            if(submitAction != null) {
                out.print("' action='");
                out.print(Helpers.url(pageContext).getUrl(submitAction));  
            }
            out.print("' onSubmit='return doSubmit()"); // NOTE: doSubmit() is defined in the included JavaScript page
            
            out.println("'>");
        }
        catch (Exception e) {
            throw new NestedJspException(e);
        }
        return EVAL_PAGE;
    }

    /**
     * This method is called when the end form tag is seen. 
     * @return int EVAL_PAGE
     */    
    public int doEndTag() throws JspException {
        JspWriter out = pageContext.getOut();
        try {
            // Both flags are needed: advanced controls existed and at least one of them was
            // hidden.
            if (mAdvancedControls && mAdvancedControlsNotDisplayed) {
                
                // if form contains advanced tags but is not handling them, 
                // then draw a link to the page that shows everything.

                // find if there is an inherited DialogAction object 
                // that has the link that would show the full page
                DialogAction inheritedDialogAction 
                	= (DialogAction)TagUtils.getInheritedAction(this, 
                			dialogActionClass == null ? (dialogActionClass = classForName("weblogic.management.console.actions.common.DialogAction")) : dialogActionClass, 
                					pageContext);
                if (inheritedDialogAction != null) {
                
                	// build an anchor tag that displays the Url necessary to 
                	// show Advanced tabs
                    LinkTag linkTag = new LinkTag();
                    linkTag.setParent(this);
                    linkTag.setPageContext(pageContext);
                    
                    // Build the Url for the Advanced=true page
                    Boolean prevValue = inheritedDialogAction.getAdvanced();
                    // The shared inherited action is switched to advanced only to build the URL
                    // and is restored below, so other tags that read it later see the original
                    // value.
                    inheritedDialogAction.setAdvanced(Boolean.TRUE);
                    try {
                        linkTag.setUrl(Helpers.url(pageContext).getUrl(inheritedDialogAction));
                    }
                    catch (Exception e) {
                        // the link is printed without a url
                    }
                    // Restored even when building the URL failed, because that exception is caught
                    // above.
                    inheritedDialogAction.setAdvanced(prevValue);

                    // Set the labels accordingly.
                    linkTag.setTextId("link.view-advanced");
                    
                    // Print out the link to the advanced page
                    linkTag.doStartTag();
                    linkTag.doEndTag();
                    // cleanup
                    linkTag.release();
                }
            }
            
    		// Registers an unload check on the page body so that unsaved form changes can be
    		// detected; skipped when no BodyTag encloses the form.
    		BodyTag bodyTag = (BodyTag)TagUtils.findAncestorWithClass(this, bodyTagClass == null ? (bodyTagClass = classForName("weblogic.management.console.tags.deprecated.BodyTag")) : bodyTagClass, pageContext);
    		if (bodyTag != null) {
    			bodyTag.onunload("formUnloadCheck('"+getNameToUse()+"');");
    			bodyTag.setHasDependentControls(true);
    		}
    		
    		printButtons();
    		out.println("</form>");
    		
        }
        catch (IOException e) {
            throw new NestedJspException(e);
        }
        return EVAL_PAGE;
    }
       
    /**
     * Tag instances may be pooled and reused. The form help text and the bean and bean-class
     * fields are not reset here.
     */
    public void release() {
        if (mIdToControls != null) mIdToControls.clear();
        mButtonLabel = null;
        mSubmitAction = null;
        mTabIndex = FIRST_TABINDEX;
        mIsApplyButtonNeeded = false;
        mAdvancedControls = false;
        mAdvancedControlsNotDisplayed = false;
        mFormName = DEFAULT_NAME;
        mMethod = DEFAULT_METHOD;
    }
    
    
    //-----------------------------------------------------------------------
    // Protected methods available for extended classes to use
    //-----------------------------------------------------------------------
    
    protected int getTabIndex() {
        return mTabIndex;
    }

    protected boolean isApplyButtonNeeded() {
        return mIsApplyButtonNeeded;
    }
    
    protected boolean isAdvancedControls() {
        return mAdvancedControls;
    }

    protected void printButtons() throws IOException, JspException {
        if(isApplyButtonNeeded())
            printApplyButton();
    }
    
    void printApplyButton() throws IOException, JspException {

        JspWriter out = pageContext.getOut();
        boolean buttonNeeded = false;
        Action action = Helpers.action(pageContext);
        String beanClass = getFormBeanClass();
        // Without a bean class, a button is printed only for table customization; with one,
        // log-view customization always gets a button and other cases defer to
        // ConsoleUtils.isCreateAllowed.
        if (beanClass == null) {
        	if (action instanceof CustomizeTableAction) {
            	buttonNeeded = true;
            }
        }
        else {
        	if (action instanceof CustomizeLogViewAction) {
        		buttonNeeded = true;
        	}
        	else {
        		buttonNeeded = ConsoleUtils.isCreateAllowed(beanClass);
        	}
        }
        if (buttonNeeded) {        	        
	        // hidden field marking that the form data was posted
	        out.print("<input type='hidden' name='");
	        // Hidden field name combines a fixed prefix with the form name, e.g.
	        // weblogic.console.submit_form for the default name.
	        out.print(getSubmitFieldName());
	        out.println("' value='dataposted'></input>");
	        	
	        // actual button
	        out.print("<input type='submit' class='buttons' tabindex='");
	        out.print(getTabIndex());
	        out.print("' onClick='clickedSubmit(\"");
	        out.print(getNameToUse());
	        out.print("\");' value='"); // NOTE: clickedSubmit() is defined in the included JavaScript page
	        
	        // Label is printed into a single-quoted HTML attribute without escaping.
	        out.print(getButtonLabel());
	        out.println("'></input>");
        }
    }
    
    /**
     * Get the custom label of this button
     * or the default one for the current action (APPLY if none fits). 
     */
    private String getButtonLabel() {
        if (mButtonLabel != null) {
            return mButtonLabel;
        }
        
        Catalog c = Helpers.catalog(pageContext);
        
        Action action = Helpers.action(pageContext); 
        if (action != null) {
            if (action instanceof CloneMBeanAction) {
                 return c.getText(CATALOGID_CLONE);
            }
            else if (action instanceof CreateMBeanAction) {           
	            return c.getText(CATALOGID_CREATE);
            }
            else if (action instanceof EditMBeanAction) { 
                return c.getText(CATALOGID_APPLY);    
			}
        }
        return c.getText(CATALOGID_APPLY);
    }

    /**
     * Get default action for the submit button, derived from the
     * current action.
     * @return the requestable action to do the trick, or null
     */
    private RequestableAction getDefaultButtonAction() {

    	Action action = Helpers.action(pageContext); 
    	if (action != null) {
            if (action instanceof CloneMBeanAction) {
                 return new DoCloneMBeanAction(((CloneMBeanAction)action).getOriginalMBean());
            } 
            else if (action instanceof CreateMBeanAction) {
            	return new DoCreateMBeanAction(((CreateMBeanAction)action).getParentMBean(),
            			((CreateMBeanAction)action).getMBeanClass());
            }
            else if (action instanceof EditMBeanAction) { 
                return new DoEditMBeanTwiceAction((EditMBeanAction)action);
            }
            else if (action instanceof MBeanWizardAction) {
            	return new DoMBeanWizardAction((MBeanWizardAction)action);
            }
    	}
    	return null;
    }
    
    /**
     * If no name set, return the default form name.
     */
    private String getNameToUse() {
        return (mFormName != null) ? mFormName : DEFAULT_NAME;
    }
    
    /**
     * Print the validators for the contained ControlTags.
     * Each validator includes the name of the function (e.g. validateMin)
     * to be executed, the name of the control and, for min and max,
     * the limit.
     * @throws JspException
     * @throws IOException
     */
    private void printValidators() throws JspException,IOException {

        for (final Iterator i = getControls().iterator(); i.hasNext(); ) {

            // extract information

            final ControlTag bean = (ControlTag)i.next();
            try {
                final Number min = bean.getInfo().getAttribute().getMin();
                if (min != null) {
                    printValidator("validateMin", bean, min.toString());
                }

                final Number max = bean.getInfo().getAttribute().getMax();
                if (max != null) {
                    printValidator("validateMax", bean, max.toString());
                }

                if (!bean.getInfo().getAttribute().isRequired() ) {
                    // Called when the attribute is not required.
                    printValidator("validateNotEmpty", bean, null);
                }
            }
            catch (Exception e) {
                throw new NestedJspException(e);
            }
        }
    }

    private void printValidator(final String funcName, final ControlTag bean, final String minMaxString) throws JspException, IOException {
        final JspWriter out = pageContext.getOut();
        final Tag tag = TagUtils.getTagInstance(scriptTagClass == null ? (scriptTagClass = classForName("weblogic.management.console.tags.ScriptTag")) : scriptTagClass, pageContext, this);
        tag.doStartTag();
        out.print("initValidator(\"");
        out.print(funcName);
        out.print("('");
        // Output for a minimum of 5 on a control named Port:
        // initValidator("validateMin('Port',5)");
        out.print(bean.getName());
        out.print("'");
        if(minMaxString != null) {
            out.print(",");
            out.print(minMaxString);
        }
        out.print(")\");\n");
        out.print("\n");
        tag.doEndTag();        
        tag.release();
    }
    
    
    //-----------------------------------------------------------------------
    // Support methods
    //-----------------------------------------------------------------------    

    private Collection getControls() {
        // Backed by mIdToControls; in the code shown this map is only cleared, never filled.
        return mIdToControls.values();
    }
    
    private String getSubmitFieldName(){
        return new StringBuffer().append("weblogic.console.submit_").append(getNameToUse()).toString();
    }

	/**
	 * Same as setBean().
	 */
	public void setFormBean(Object bean) {
		// Duplicates setBean(); both setters must be kept in sync.
		mFormBean = bean;
		if (mFormBeanClass == null && mFormBean != null) {
			mFormBeanClass = mFormBean.getClass().getName();
		}
	}
	
	/**
	 * Same as setBeanClass().
	 */    
    public void setFormBeanClass(String beanClass) throws ClassNotFoundException {
    	mFormBeanClass = beanClass;
    } 
    
    static Class classForName(String className) {
          try {
                return Class.forName(className);
          } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
          }
    }
    
    static Class beanContextTagClass;
    static Class includeTagClass;
    static Class dialogActionClass;
    static Class bodyTagClass;
    static Class scriptTagClass;
}
