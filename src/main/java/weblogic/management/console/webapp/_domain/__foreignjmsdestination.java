/*
 * Renders a form showing four attributes of a ForeignJMSDestinationMBean by running a fixed tree
 * of nested tag handlers: an action, a bean declaration, a page, and an outer dialog holding
 * "config" and "notes" dialogs, each with a three-column form of reflecting controls. Fixed
 * whitespace is written between the tags. Each tag goes through the same steps: page context and
 * parent are set, then doStartTag, an optional buffered body, an after-body loop, doEndTag and
 * release. _activeTag tracks the innermost open tag so a failure can release it and its ancestors.
 * Static text goes out through _writeText, which uses pre-encoded Cp1252 bytes while the response
 * encoding allows it. _isStale and _staticIsStale return a StaleChecker's verdict on the page
 * resource.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.ForeignJMSDestinationMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Servlet whose _jspService writes the whole response; besides the request, its only state is the
 * static text and byte fields and the _WL_ENCODED_BYTES_OK flag, which all requests share.
 */
public final class __foreignjmsdestination extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{

    /**
    Releases any tags acquired but not explicitly released
    * @param tag The JSP tag to release
    */
    private static void _releaseTags(Tag tag)
    {
        // Walks from the given tag up through getParent until a tag has no parent, so passing the
        // innermost open tag releases the whole open chain; a null tag releases nothing.
        while (tag != null)
        {
            // The parent is read first so the walk does not depend on the tag's state after
            // release.
            Tag parent = tag.getParent();
            // A failing release is swallowed so it neither stops the ancestors from being released
            // nor replaces the exception _jspService is handling.
            try {tag.release();} catch (Exception ignore) {}
            tag = parent;
        }
    }


    public boolean _isStale()
    {
        // The servlet context is cast to StaleChecker, so this needs a container whose context
        // implements that interface; otherwise a ClassCastException is thrown.
        weblogic.servlet.jsp.StaleChecker checker =
                (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        Object perference = null;
        long extraChecksBitField = 0;
        // The decision is delegated entirely: the checker compares the resource path against the
        // fixed values passed here, and its answer is returned unchanged.
        if (checker.isResourceStale("/domain/ForeignJMSDestination.jsp", 1147667505919L , "8.1.6.0", "America/Los_Angeles") )
            return true;
        return false;
    }


    /**
     * Same check as _isStale, but the caller supplies the checker, so no servlet instance or
     * config is needed.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker)
    {
        Object perference = null;
        long extraChecksBitField = 0;
        if (checker.isResourceStale("/domain/ForeignJMSDestination.jsp", 1147667505919L , "8.1.6.0", "America/Los_Angeles") )
            return true;
        return false;
    }

    private static void _writeText(ServletResponse response, JspWriter out, String s, byte[] bytes) 
        throws IOException
    {
        // Bytes are written only while every block encoded without error and the response encoding
        // is one for which these CR, LF and space bytes are the same as in Cp1252; otherwise the
        // string is printed.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
            ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, s);
        else
            out.print(s);
    }

    private static boolean _hasEncodingChanged(ServletResponse response)
    {
         // A null encoding matches none of the names below, so it counts as changed and the text
         // goes down the print path.
         String encoding = response.getCharacterEncoding();
         
 
         // For example "ISO-8859-1" returns false and keeps the byte path, while "UTF-8" falls
         // through to true, so the string is printed instead.
         if ("ISO-8859-1".equals(encoding) ||
             _WL_ORIGINAL_ENCODING.equals(encoding) ||
             "ISO8859_1".equals(encoding) ||
             "ASCII".equals(encoding))
             return false;

         if (_WL_ORIGINAL_ENCODING.equals(encoding))
             return false;

         return true;
    }

    /**
     * This must stay declared before the block fields: static initializers run in textual order,
     * so it becomes true before any _getBytes call can set it false; if it were declared after
     * them, its initializer would overwrite a failure.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Because it is a compile-time constant, _getBytes can use it even while the class is still
     * being initialized.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

    private static byte[] _getBytes(String s) 
    {
        try {
            // Each block is encoded once, at class initialization, and every request reuses the
            // same arrays.
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException e) {
            // One failure turns off the byte path for every block and every later request, because
            // the flag is static and is never reset; the null returned here is never written,
            // since _writeText checks the flag first.
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }


     /**
      * Each text fragment is kept as a String for the print path and as Cp1252 bytes for the byte
      * path; _writeText receives both, so each pair must match.
      */
     private final static String _wl_block0 ="\r\n\r\n";
    private final static byte[]  _wl_block0Bytes = _getBytes(_wl_block0);


    /**
     * The fragments hold only carriage returns, line feeds and spaces, which form the layout
     * between tags.
     */
    private final static String  _wl_block1 ="\r\n\r\n";
    private final static byte[]  _wl_block1Bytes = _getBytes(_wl_block1);


    private final static String  _wl_block2 ="\r\n  ";
    private final static byte[]  _wl_block2Bytes = _getBytes(_wl_block2);


    private final static String  _wl_block3 ="\r\n    ";
    private final static byte[]  _wl_block3Bytes = _getBytes(_wl_block3);


    private final static String  _wl_block4 ="\r\n      ";
    private final static byte[]  _wl_block4Bytes = _getBytes(_wl_block4);


    private final static String  _wl_block5 ="\r\n          ";
    private final static byte[]  _wl_block5Bytes = _getBytes(_wl_block5);


    private final static String  _wl_block6 ="\r\n          ";
    private final static byte[]  _wl_block6Bytes = _getBytes(_wl_block6);


    private final static String  _wl_block7 ="\r\n          ";
    private final static byte[]  _wl_block7Bytes = _getBytes(_wl_block7);


    private final static String  _wl_block8 ="\r\n        ";
    private final static byte[]  _wl_block8Bytes = _getBytes(_wl_block8);


    private final static String  _wl_block9 ="\r\n      ";
    private final static byte[]  _wl_block9Bytes = _getBytes(_wl_block9);


    private final static String  _wl_block10 ="\r\n      ";
    private final static byte[]  _wl_block10Bytes = _getBytes(_wl_block10);


    private final static String  _wl_block11 ="\r\n          ";
    private final static byte[]  _wl_block11Bytes = _getBytes(_wl_block11);


    private final static String  _wl_block12 ="\r\n        ";
    private final static byte[]  _wl_block12Bytes = _getBytes(_wl_block12);


    private final static String  _wl_block13 ="\r\n      ";
    private final static byte[]  _wl_block13Bytes = _getBytes(_wl_block13);


    private final static String  _wl_block14 ="\r\n      ";
    private final static byte[]  _wl_block14Bytes = _getBytes(_wl_block14);


    private final static String  _wl_block15 ="\r\n    ";
    private final static byte[]  _wl_block15Bytes = _getBytes(_wl_block15);


    private final static String  _wl_block16 ="\r\n  ";
    private final static byte[]  _wl_block16Bytes = _getBytes(_wl_block16);


    private final static String  _wl_block17 ="\r\n";
    private final static byte[]  _wl_block17Bytes = _getBytes(_wl_block17);


    private final static String  _wl_block18 ="\r\n\r\n";
    private final static byte[]  _wl_block18Bytes = _getBytes(_wl_block18);


    /**
     * Each handler gets its page context and parent before doStartTag and is released after
     * doEndTag. Any exception, including a rejected start-tag result, goes to the catch block at
     * the end.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        getServletConfig().getServletContext();

        // innermost open tag, released together with its parents if the page fails
        Tag _activeTag = null;
        Object page = this;

        // The handlers are declared up front so one object can be reused: a second use of the same
        // variable, as with dialog0 for config and then notes, sets up the released instance again
        // instead of creating a new one.
        ActionTag action = null;
        DeclareBeanTag declarebean = null;
        PageTag page0 = null;
        DialogTag dialog = null;
        DialogTag dialog0 = null;
        ThreeColumnFormTag threecolumnform = null;
        ReflectingControlTag reflectingcontrol = null;
        ReflectingControlTag reflectingcontrol0 = null;
        ReflectingControlTag reflectingcontrol1 = null;

        // Obtains the page context with /common/error.jsp as the error page, session support on,
        // an 8192-character buffer and auto-flush on.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,request,response,"/common/error.jsp", true, 8192, true );
        JspWriter out = pageContext.getOut();
        // Kept so the catch block can tell whether body buffers pushed by the dialogs are still on
        // the writer stack.
        JspWriter _originalOut = out;
        request.getSession( true );

        try
        {
			_writeText(response, out,_wl_block0, _wl_block0Bytes);
			_writeText(response, out,_wl_block1, _wl_block1Bytes);

			{

							// The parent is null because this is the outermost tag.
							action = (action==null) ? new ActionTag() : action;
							action.setPageContext(pageContext);
							action.setParent(null);
							_activeTag = action;
							
							action.setId(StringUtils.valueOf("action"));
							// The action tag is told which class to use; the body later reads the
							// object back from the page context under the id "action".
							action.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
								
						int __eval=action.doStartTag();
						// ActionTag does not take a buffered body, so that return value is
						// rejected with an exception.
						if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
							throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		MBeanDialogAction action2 = (MBeanDialogAction)pageContext.findAttribute("action");
							

   			 // The body runs once, then again for as long as doAfterBody returns
   			 // EVAL_BODY_BUFFERED, which has the same value, 2, as EVAL_BODY_AGAIN.
   			 if (__eval != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
   			 {
   			 	do
   			 	{

		// If no attribute named "action" exists, findAttribute returns null and getMBean below
		// throws a NullPointerException, which ends at the error page.
		MBeanDialogAction action3 = (MBeanDialogAction)pageContext.findAttribute("action");
							
		_writeText(response, out,_wl_block2, _wl_block2Bytes);
				
		
						declarebean = (declarebean==null) ? new DeclareBeanTag() : declarebean;
						declarebean.setPageContext(pageContext);
						declarebean.setParent( action );
						_activeTag = declarebean;
						
						// The bean to declare comes from the action, so this tag depends on the
						// action tag having stored its object first.
						declarebean.setBean(action3.getMBean());  
						declarebean.setId(StringUtils.valueOf("destination"));
						declarebean.setClass(StringUtils.valueOf("weblogic.management.configuration.ForeignJMSDestinationMBean"));
							
					__eval=declarebean.doStartTag();
					if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
						throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		ForeignJMSDestinationMBean destination = (ForeignJMSDestinationMBean)pageContext.findAttribute("destination");
						

   			 if (__eval != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
   			 {
   			 	do
   			 	{

		ForeignJMSDestinationMBean destination0 = (ForeignJMSDestinationMBean)pageContext.findAttribute("destination");
							
		_writeText(response, out,_wl_block3, _wl_block3Bytes);
				
		
		page0 = (page0==null) ? new PageTag() : page0;
		page0.setPageContext(pageContext);
		// Each nested handler is parented on the enclosing one, which is what lets _releaseTags
		// walk back out from the innermost tag.
		page0.setParent(declarebean);
		_activeTag = page0;
			
		__eval=page0.doStartTag();
		if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

   			 if (__eval != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
   			 {
   			 	do
   			 	{

		_writeText(response, out,_wl_block4, _wl_block4Bytes);
				
		
					dialog = (dialog==null) ? new DialogTag() : dialog;
					dialog.setPageContext(pageContext);
					dialog.setParent( page0 );
					_activeTag = dialog;
					
				// Unlike the tags above, DialogTag may ask for a buffered body; the result gets
				// its own variable because the finally block needs to know whether a buffer was
				// pushed.
				int __evalDialog=dialog.doStartTag();
				if (__evalDialog != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
				{
					if (__evalDialog == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
					{
						// The dialog body's output now goes to a new BodyContent, and out points
						// at it until popBody restores the enclosing writer.
						out = pageContext.pushBody();
						dialog.setBodyContent((BodyContent) out);
						dialog.doInitBody();
					}
			
try {

   			 do
   			 {
            
		            out.print("\r\n      "); 
		
		
									dialog0 = (dialog0==null) ? new DialogTag() : dialog0;
									dialog0.setPageContext(pageContext);
									dialog0.setParent( dialog );
									_activeTag = dialog0;
									
				// The name tells apart the two child dialogs of the outer dialog: "config" here
				// and "notes" later.
				dialog0.setName(StringUtils.valueOf("config"));
					
				int __evalConfig=dialog0.doStartTag();
				if (__evalConfig != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
				{
					if (__evalConfig == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
					{
						out = pageContext.pushBody();
						dialog0.setBodyContent((BodyContent) out);
						dialog0.doInitBody();
					}
			
try {

   			 do
   			 {
            
		            out.print("\r\n        "); 
		
		
											threecolumnform = (threecolumnform==null) ? new ThreeColumnFormTag() : threecolumnform;
											threecolumnform.setPageContext(pageContext);
											threecolumnform.setParent( dialog0 );
											_activeTag = threecolumnform;
											
				threecolumnform.setFormHelpTextId(StringUtils.valueOf("ForeignJMSDestination.configuration.info"));
					
				__eval=threecolumnform.doStartTag();
				if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
					throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

   			 if (__eval != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
   			 {
   			 	do
   			 	{

		_writeText(response, out,_wl_block5, _wl_block5Bytes);
				
		
                reflectingcontrol = (reflectingcontrol==null) ? new ReflectingControlTag() : reflectingcontrol;
                reflectingcontrol.setPageContext(pageContext);
                reflectingcontrol.setParent( threecolumnform );
                _activeTag = reflectingcontrol;
                
                // Each control is given the name of a bean attribute; Name gets no width, while
                // both JNDI names get width 40.
                reflectingcontrol.setAttribute(StringUtils.valueOf("Name"));
                    
            {

	                // The start-tag result goes straight to StandardTagLib.fakeEmptyBodyTag, since
	                // this control has no body in the page.
	                StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingcontrol, reflectingcontrol.doStartTag(), true);
                // 5 is Tag.SKIP_PAGE: the tag and its ancestors are released and the method
                // returns, so nothing after this point is written, including closing text.
                if (reflectingcontrol.doEndTag() == 5) 
                {                    
                    _activeTag = null;
                    _releaseTags(reflectingcontrol);
                    return;
                }
            }
                // After a normal end, the innermost open tag is the parent form again, so a later
                // failure still releases it.
                _activeTag = reflectingcontrol.getParent();
                reflectingcontrol.release();
                
		
				_writeText(response, out,_wl_block6, _wl_block6Bytes);
				
		
                reflectingcontrol0 = (reflectingcontrol0==null) ? new ReflectingControlTag() : reflectingcontrol0;
                reflectingcontrol0.setPageContext(pageContext);
                reflectingcontrol0.setParent( threecolumnform );
                _activeTag = reflectingcontrol0;
                
                reflectingcontrol0.setAttribute(StringUtils.valueOf("LocalJNDIName"));
                                
		            reflectingcontrol0.setWidth(Integer.valueOf(StringUtils.valueOf("40")) );                    
            {

	                StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingcontrol0, reflectingcontrol0.doStartTag(), true);
                if (reflectingcontrol0.doEndTag() == 5) 
                {                    
                    _activeTag = null;
                    _releaseTags(reflectingcontrol0);
                    return;
                }
            }
                _activeTag = reflectingcontrol0.getParent();
                reflectingcontrol0.release();
                
		
				_writeText(response, out,_wl_block7, _wl_block7Bytes);
				
		
                // The handler that just rendered LocalJNDIName is set up again for RemoteJNDIName;
                // release has already run, so every property is set again here.
                reflectingcontrol0 = (reflectingcontrol0==null) ? new ReflectingControlTag() : reflectingcontrol0;
                reflectingcontrol0.setPageContext(pageContext);
                reflectingcontrol0.setParent( threecolumnform );
                _activeTag = reflectingcontrol0;
                
                reflectingcontrol0.setAttribute(StringUtils.valueOf("RemoteJNDIName"));
                                
		            reflectingcontrol0.setWidth(Integer.valueOf(StringUtils.valueOf("40")) );                    
            {

	                StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingcontrol0, reflectingcontrol0.doStartTag(), true);
                if (reflectingcontrol0.doEndTag() == 5) 
                {                    
                    _activeTag = null;
                    _releaseTags(reflectingcontrol0);
                    return;
                }
            }
                _activeTag = reflectingcontrol0.getParent();
                reflectingcontrol0.release();
                
		
		_writeText(response, out,_wl_block8, _wl_block8Bytes);
				
   			 	} while( threecolumnform.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
   			 }

			if ( threecolumnform.doEndTag() == 5 ) {  
			    
					_activeTag = null;
					_releaseTags(threecolumnform);
					return;
				}

		_activeTag = threecolumnform.getParent();
		threecolumnform.release();
								
        			_writeText(response, out,_wl_block9, _wl_block9Bytes);
	   			 	} while( dialog0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
} finally {
					// Pops only if a buffer was pushed for this dialog, so out is restored even
					// when the body throws.
					if ( __evalConfig == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
						out = pageContext.popBody();
				}
				}

			if ( dialog0.doEndTag() == 5 ) {  
			    
					_activeTag = null;
					_releaseTags(dialog0);
					return;
				}

		_activeTag = dialog0.getParent();
		dialog0.release();
								
        			_writeText(response, out,_wl_block10, _wl_block10Bytes);
		
		
									// The config dialog's handler is reused for the notes dialog,
									// under the same outer dialog.
									dialog0 = (dialog0==null) ? new DialogTag() : dialog0;
									dialog0.setPageContext(pageContext);
									dialog0.setParent( dialog );
									_activeTag = dialog0;
									
				dialog0.setName(StringUtils.valueOf("notes"));
					
				int __evalNotes=dialog0.doStartTag();
				if (__evalNotes != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
				{
					if (__evalNotes == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
					{
						out = pageContext.pushBody();
						dialog0.setBodyContent((BodyContent) out);
						dialog0.doInitBody();
					}
			
try {

   			 do
   			 {
            
		            out.print("\r\n        "); 
		
		
											threecolumnform = (threecolumnform==null) ? new ThreeColumnFormTag() : threecolumnform;
											threecolumnform.setPageContext(pageContext);
											threecolumnform.setParent( dialog0 );
											_activeTag = threecolumnform;
											
				threecolumnform.setFormHelpTextId(StringUtils.valueOf("ForeignJMSDestination.notes.info"));
					
				__eval=threecolumnform.doStartTag();
				if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
					throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

   			 if (__eval != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)
   			 {
   			 	do
   			 	{

		_writeText(response, out,_wl_block11, _wl_block11Bytes);
				
		
                reflectingcontrol1 = (reflectingcontrol1==null) ? new ReflectingControlTag() : reflectingcontrol1;
                reflectingcontrol1.setPageContext(pageContext);
                reflectingcontrol1.setParent( threecolumnform );
                _activeTag = reflectingcontrol1;
                
                reflectingcontrol1.setAttribute(StringUtils.valueOf("Notes"));
                                
		            reflectingcontrol1.setWidth(Integer.valueOf(StringUtils.valueOf("40")) );                    
		            // Notes is the only control given a height, 6, along with width 40.
		            reflectingcontrol1.setHeight(Integer.valueOf(StringUtils.valueOf("6")) );                    
            {

	                StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingcontrol1, reflectingcontrol1.doStartTag(), true);
                if (reflectingcontrol1.doEndTag() == 5) 
                {                    
                    _activeTag = null;
                    _releaseTags(reflectingcontrol1);
                    return;
                }
            }
                _activeTag = reflectingcontrol1.getParent();
                reflectingcontrol1.release();
                
		
		_writeText(response, out,_wl_block12, _wl_block12Bytes);
				
   			 	} while( threecolumnform.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
   			 }

			if ( threecolumnform.doEndTag() == 5 ) {  
			    
					_activeTag = null;
					_releaseTags(threecolumnform);
					return;
				}

		_activeTag = threecolumnform.getParent();
		threecolumnform.release();
								
        			_writeText(response, out,_wl_block13, _wl_block13Bytes);
	   			 	} while( dialog0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
} finally {
					if ( __evalNotes == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
						out = pageContext.popBody();
				}
				}

			if ( dialog0.doEndTag() == 5 ) {  
			    
					_activeTag = null;
					_releaseTags(dialog0);
					return;
				}

		_activeTag = dialog0.getParent();
		dialog0.release();
								
        			_writeText(response, out,_wl_block14, _wl_block14Bytes);
	   			 	} while( dialog.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
} finally {
					// Restores the enclosing writer after the outer dialog's body, if that body
					// was buffered.
					if ( __evalDialog == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
						out = pageContext.popBody();
				}
				}

			if ( dialog.doEndTag() == 5 ) {  
			    
					_activeTag = null;
					_releaseTags(dialog);
					return;
				}

		_activeTag = dialog.getParent();
		dialog.release();
								
        			_writeText(response, out,_wl_block15, _wl_block15Bytes);
	   			 	} while( page0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
   			 }

			if ( page0.doEndTag() == 5 ) {  
			    
					_activeTag = null;
					_releaseTags(page0);
					return;
				}

		_activeTag = page0.getParent();
		page0.release();
								
        			_writeText(response, out,_wl_block16, _wl_block16Bytes);
	   			 	} while( declarebean.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
   			 }

			if ( declarebean.doEndTag() == 5 ) {  
			    
					_activeTag = null;
					_releaseTags(declarebean);
					return;
				}

		_activeTag = declarebean.getParent();
		declarebean.release();
								
        
		ForeignJMSDestinationMBean destination1 = (ForeignJMSDestinationMBean)pageContext.findAttribute("destination");
							
        			_writeText(response, out,_wl_block17, _wl_block17Bytes);
	   			 	} while( action.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
   			 }

			if ( action.doEndTag() == 5 ) {  
			    
					_activeTag = null;
					_releaseTags(action);
					return;
				}

		_activeTag = action.getParent();
		// The outermost tag is released last, after all inner tags; _activeTag is set to its
		// parent first, which is the null given above.
		action.release();
								
        
		MBeanDialogAction action4 = (MBeanDialogAction)pageContext.findAttribute("action");
							
        			_writeText(response, out,_wl_block18, _wl_block18Bytes);
	
							}

        }
        catch( Throwable e )
        {
            // Pops any buffer still in place, such as one pushed just before doInitBody threw,
            // because the finally blocks cover only the loops. The page context returns to its
            // original writer before the error is handled.
            if( out != null && out != _originalOut ) {
                while (out != null && out != _originalOut) {
                    out = pageContext.popBody();
                }
            }
            // _activeTag is null when no tag was open yet, and then nothing is released.
            _releaseTags(_activeTag);
            // Hands the failure to the page context, which uses the error page given when the
            // context was obtained.
            pageContext.handlePageException(e);
        }
        
    }
    
}
