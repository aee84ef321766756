package weblogic.management.console.tags.form;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.info.Attribute;
import weblogic.management.console.info.Valid;
import weblogic.management.console.tags.ErrorPopupTag;

/**
 * ControlTag that uses the attribute information of its control to figure out
 * what kind of control tag is most appropriate to build and if it needs any
 * tweaking. Then it delegates the work to the ControlTag that it has created.
 */
public final class ReflectingControlTag extends ControlTag {
	
    private static final boolean VERBOSE = false;
    private Tag mWrappedTag = null;
    
    //-----------------------------------------------------------------------
    //
    //-----------------------------------------------------------------------
    
    /**
     * Releases the wrapped tag as well.
     */
    public void release() {
        super.release();
        if (mWrappedTag != null) {
        	mWrappedTag.release();
        	mWrappedTag = null;
        }
    }

    //-----------------------------------------------------------------------
    // Tag methods
    //-----------------------------------------------------------------------
    
    /**
     * This method is called when the start tag of the Control tag
     * is seen. It creates the control tag to delegate to and starts it.
     * @return int SKIP_BODY if no control is needed, EVAL_BODY_BUFFERED otherwise.
     */
    public int doStartTag() throws JspException {
        // determine the correct Control to use, and set it running
        try {
            Class controlClass = getHandlerClass(getBean());
            if (controlClass == null) {
                mWrappedTag = null;
                return SKIP_BODY;
            }
            // The wrapped tag is created reflectively, so every candidate handler needs a public
            // no-argument constructor; a failure here falls into the catch below and becomes an
            // error popup.
            mWrappedTag = (ControlTag)controlClass.newInstance();
            ((ControlTag)mWrappedTag).setInfo(getInfo());
        }
        catch (Exception e) {
            // convert any exception to an ErrorPopUp
            ErrorPopupTag errorTag = new ErrorPopupTag();
            errorTag.setError(e);
            mWrappedTag = errorTag;
        }
        
        // Page context and parent must be set before the wrapped tag starts, since it renders
        // through pageContext and may look up ancestors through this tag.
        mWrappedTag.setPageContext(pageContext);
        mWrappedTag.setParent(this);
        
        // The attribute is read again outside the try block, so a failure in getInfo() here is not
        // turned into a popup.
        Attribute attr = getInfo().getAttribute();
        // Only dropdowns get the extensible flag; a chooser built for the same extensible
        // attribute does not.
        if ((mWrappedTag instanceof DropdownControlTag)
                && attr.isValidsExtensible()){	
        	((DropdownControlTag)mWrappedTag).setExtensible("true");
        }
        
        try {
        	// if mWrappedTag is not an instance of ControlTag
        	// we need to call super.doStartTag as well
        	if (!(mWrappedTag instanceof ControlTag)) {
        		// A wrapped tag that is not a ControlTag (the error popup) does not run the
        		// control start logic itself, so this tag runs it once on its own behalf.
        		super.doStartTag();
        	}
        	// Failures of the wrapped tag are swallowed so that one broken control does not stop
        	// the rest of the form from rendering.
        	mWrappedTag.doStartTag();
        }
        catch (Exception e) {
        	// errors of the wrapped tag are ignored
        }
        
        return EVAL_BODY_BUFFERED;
    }

    
    /**
     * if an array contains an item it is considered a valid value.
     */
    private boolean checkForValueInArray(final Valid[] validArray, final String value) {
    	// A null array means no valid values and yields false; a null entry or a null getValue()
    	// in the array throws NullPointerException.
    	if (validArray != null) {
	    	for (int ii=0; ii<validArray.length; ii++) {
	    		Valid vv = validArray[ii];
	    		if (vv.getValue().equals(value)) {
	    			return true;
	    		}
	    	}
    	}
		return false;    	
    }
    
    
    /**
     * This method is called when end tag for Control tag is seen.
     * It ends the wrapped tag.
     * @return int EVAL_PAGE.
     */
    public int doEndTag() throws JspException {
        // Null when doStartTag returned SKIP_BODY, so nothing is ended in that case.
        if (mWrappedTag != null) {
        	// The wrapped tag ends first; super.doEndTag() is mirrored only for non-ControlTag
        	// delegates, matching the extra super.doStartTag() call in doStartTag.
        	mWrappedTag.doEndTag();
        	if (!(mWrappedTag instanceof ControlTag)) {
        		super.doEndTag();
        	}
        }
        return this.EVAL_PAGE;
    }

    /**
     * Figure out which ControlTag handler is best suited to implement this control.
     */
    private Class getHandlerClass(
        Object bean) throws Exception {
        
        Attribute attribute = getInfo().getAttribute();
        Class type = attribute.getType();

        // reflect based on a number of criteria...
        
        if (attribute.isEncrypted()) {
            // Encrypted values are never shown in display mode: without an editable control, null
            // makes doStartTag skip the body entirely.
            if (getInfo().isEnabled() && !isReadOnly()) {
                // if encrypted and enabled, create a password control.
                return (passwordControlTagClass == null) ? (passwordControlTagClass = classForName("weblogic.management.console.tags.form.PasswordControlTag")) : passwordControlTagClass;
            }
            else {
                // if encrypted but not enabled, don't create any control
                return null;
            }
        }
        else if (getInfo().isEnabled() && !isReadOnly()) {
            // A null type is checked here and in the display-only branch below, and gets a
            // plain text control in both.
            if (type == null) {
                // if type is null, assume unknown and use the least specific
                // (but workable) kind of Control.
                return (textControlTagClass == null) ? (textControlTagClass = classForName("weblogic.management.console.tags.form.TextControlTag")) : textControlTagClass;
            }
            else if (attribute.isValids()) {
                // Valid values on an array or Collection type choose several items (chooser); on a
                // scalar type, one item (dropdown).
                if (!type.isArray() 
                  && !((collectionClass == null) ? (collectionClass = classForName("java.util.Collection")) : collectionClass).isAssignableFrom(type)){
                    // if it has a list of valid values and not an array or collection, then it should be
                    // a dropdown list.
                    return (dropdownControlTagClass == null) ? (dropdownControlTagClass = classForName("weblogic.management.console.tags.form.DropdownControlTag")) : dropdownControlTagClass;                        
                }
                else{
                	// if it has a list of valid values and is an array or collection, then it should be
                	// a chooser.
                	return (chooserControlTagClass == null) ? (chooserControlTagClass = classForName("weblogic.management.console.tags.form.ChooserControlTag")) : chooserControlTagClass;	
                }
            }
            else {
                // Multi-valued types are edited as a 4-row, 30-column text area; the size is
                // written into the shared info before the handler is created.
                if (type.isArray()
                  || ((collectionClass == null) ? (collectionClass = classForName("java.util.Collection")) : collectionClass).isAssignableFrom(type)
                  || ((mapClass == null) ? (mapClass = classForName("java.util.Map")) : mapClass).isAssignableFrom(type)) {
                    getInfo().setHeight(4);
                    getInfo().setWidth(30);
                    return (textControlTagClass == null) ? (textControlTagClass = classForName("weblogic.management.console.tags.form.TextControlTag")) : textControlTagClass;
                }
                else if (type == ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass)) {
                    // String
                    return (textControlTagClass == null) ? (textControlTagClass = classForName("weblogic.management.console.tags.form.TextControlTag")) : textControlTagClass;
                }
                else if (type == ((fileClass == null) ? (fileClass = classForName("java.io.File")) : fileClass)) {
                    // File object
                    return (textControlTagClass == null) ? (textControlTagClass = classForName("weblogic.management.console.tags.form.TextControlTag")) : textControlTagClass;
                }
                else if (((numberClass == null) ? (numberClass = classForName("java.lang.Number")) : numberClass).isAssignableFrom(type)
                         || type == int.class
                         || type == short.class
                         || type == long.class) {
					// Only int, short and long primitives are listed; other numeric primitives
					// such as double fall through to the exception below.
					return (textControlTagClass == null) ? (textControlTagClass = classForName("weblogic.management.console.tags.form.TextControlTag")) : textControlTagClass;
    			}
				else if (type == boolean.class
                         || type == ((booleanClass == null) ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass)) {
					return (checkboxControlTagClass == null) ? (checkboxControlTagClass = classForName("weblogic.management.console.tags.form.CheckboxControlTag")) : checkboxControlTagClass;
                }
                else {
                    // The exception is caught in doStartTag and rendered as an error popup.
                    throw new IllegalArgumentException(new StringBuffer().append("Unknown control type: ").append(type).toString());
                }
            }
        }
        else {
            // display only
            // if type is collection, array or map, create a larger text control
            // else, create a text control
            if (type != null && (type.isArray()
                  || ((collectionClass == null) ? (collectionClass = classForName("java.util.Collection")) : collectionClass).isAssignableFrom(type)
                  || ((mapClass == null) ? (mapClass = classForName("java.util.Map")) : mapClass).isAssignableFrom(type))) {
                    getInfo().setHeight(4);
                    getInfo().setWidth(30);
                    return (textControlTagClass == null) ? (textControlTagClass = classForName("weblogic.management.console.tags.form.TextControlTag")) : textControlTagClass;
            }
            else {          
				return (textControlTagClass == null) ? (textControlTagClass = classForName("weblogic.management.console.tags.form.TextControlTag")) : textControlTagClass;
			}
        }
    }
    
    /**
     * Looked-up classes are cached lazily in the static fields below; a missing class surfaces as
     * NoClassDefFoundError, which is an Error, so the catch (Exception) in doStartTag does not
     * catch it.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Lazy caches filled by classForName; unsynchronized, so concurrent first use may load the
     * same class twice, which is harmless.
     */
    static Class passwordControlTagClass;
    static Class collectionClass;
    static Class mapClass;
    static Class textControlTagClass;
    static Class chooserControlTagClass;
    static Class dropdownControlTagClass;
    static Class stringClass;
    static Class fileClass;
    static Class numberClass;
    static Class booleanClass;
    static Class checkboxControlTagClass;
}
