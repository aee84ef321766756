/*
 * Renders a configuration dialog for an SNMP attribute-change MBean. _jspService walks a fixed
 * nest of custom tags: an action tag, a bean declaration, a page wrapper, two dialogs, and a
 * three-column form. The form holds a help text and five reflecting controls for Name,
 * AttributeMBeanType, AttributeMBeanName, AttributeName and EnabledServers. Static text between
 * tags is kept as string constants with precomputed Cp1252 bytes, and _writeText chooses between
 * the bytes and the string based on the response encoding. _activeTag tracks the innermost open
 * tag, so an early SKIP_PAGE return or a thrown exception can release that tag and every ancestor
 * through getParent.
 */
package weblogic.management.console.webapp._domain;

public final class __snmpattributechange extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


	
	/**
	 * Releases the given tag and then each ancestor in turn. The parent is read before release is
	 * called, so the walk does not depend on what a released tag still holds. A null argument does
	 * nothing. An exception from one release is swallowed so the remaining ancestors are still
	 * released.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
		while (t != null) {
			javax.servlet.jsp.tagext.Tag next = t;
			t = t.getParent();
			try {
				next.release();
			}
			catch (Exception e) {
				// ignore exceptions thrown because we are releasing anyway
			}
		}
	}
	
    /**
     * Casts the servlet context to a StaleChecker, which throws ClassCastException if the context
     * does not implement it. Asks whether the page resource has changed compared with the recorded
     * timestamp and build values; a true result tells the container the page must be reprocessed.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        Class mainClass = null;
        long lastModified = 0;

        if (checker.isResourceStale("/domain/SNMPAttributeChange.jsp", 1147667507497l, "8.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }


    /**
     * Performs the same staleness check as _isStale, but statically, for callers that already hold
     * a checker and have no servlet instance.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        Class mainClass = null;
        long lastModified = 0;

        if (checker.isResourceStale("/domain/SNMPAttributeChange.jsp", 1147667507497l, "8.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }

	/**
	 * Writes one block of static text. The fast path hands the precomputed bytes to the writer,
	 * which must then be a ByteWriter or the cast throws. The fallback prints the string so the
	 * writer encodes it in the response's current charset.
	 */
	private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, 
			java.lang.String text, byte[] bytes) throws java.io.IOException {

		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
   		    ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
		}
		else {
			out.print(text);
		}
	}

	/**
	 * Returns false when the response charset is one for which the Cp1252 bytes are valid:
	 * ISO-8859-1, Cp1252, ISO8859_1 or ASCII. Any other name returns true, including a null
	 * encoding, because equals on a constant with null is false. For example, "UTF-8" yields true,
	 * so _writeText takes the print path and the bytes are never sent.
	 */
	private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
		java.lang.String enc = response.getCharacterEncoding();
		if (!("ISO-8859-1".equals(enc) || "Cp1252".equals(enc) || "ISO8859_1".equals(enc) || "ASCII".equals(enc))) {
			if ("Cp1252".equals(enc)) {
				return false;
			}
			return true;
		}

		return false;
	}


	/**
	 * Cleared by _getBytes if the Cp1252 charset is unsupported; once false, every _writeText call
	 * prints strings. It is declared above the byte fields, so the static initializer sets it to
	 * true before any _getBytes call can clear it. If it were declared below them, a failure would
	 * be overwritten back to true.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	private static final java.lang.String _WL_ORIGINAL_ENCODING = "Cp1252";
	
	/**
	 * Returns null on failure. A null array is never written because the flag cleared here sends
	 * _writeText down the print path.
	 */
	private static byte[] _getBytes(java.lang.String s) {
		try {
			return s.getBytes("Cp1252");
		}
		catch (java.io.UnsupportedEncodingException uee) {
			_WL_ENCODED_BYTES_OK = false;
		}
		return null;
	}
	/**
	 * Each text block is whitespace and line breaks written between tags. Its paired byte array is
	 * built once at class load, so a request does no encoding for it.
	 */
	private final static java.lang.String _wl_block0 ="\r\n\r\n\r\n";
	private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);


private final static java.lang.String  _wl_block1 ="\r\n ";
    private final static byte[]   _wl_block1Bytes = _getBytes(_wl_block1);


private final static java.lang.String  _wl_block2 ="\r\n  ";
    private final static byte[]   _wl_block2Bytes = _getBytes(_wl_block2);


private final static java.lang.String  _wl_block3 ="\r\n    ";
    private final static byte[]   _wl_block3Bytes = _getBytes(_wl_block3);


private final static java.lang.String  _wl_block4 ="\r\n          ";
    private final static byte[]   _wl_block4Bytes = _getBytes(_wl_block4);


private final static java.lang.String  _wl_block5 ="\r\n          ";
    private final static byte[]   _wl_block5Bytes = _getBytes(_wl_block5);


private final static java.lang.String  _wl_block6 ="\r\n          ";
    private final static byte[]   _wl_block6Bytes = _getBytes(_wl_block6);


private final static java.lang.String  _wl_block7 ="\r\n          ";
    private final static byte[]   _wl_block7Bytes = _getBytes(_wl_block7);


private final static java.lang.String  _wl_block8 ="\r\n          ";
    private final static byte[]   _wl_block8Bytes = _getBytes(_wl_block8);


private final static java.lang.String  _wl_block9 ="\r\n          ";
    private final static byte[]   _wl_block9Bytes = _getBytes(_wl_block9);


private final static java.lang.String  _wl_block10 ="\r\n        ";
    private final static byte[]   _wl_block10Bytes = _getBytes(_wl_block10);


private final static java.lang.String  _wl_block11 ="\r\n      ";
    private final static byte[]   _wl_block11Bytes = _getBytes(_wl_block11);


private final static java.lang.String  _wl_block12 ="\r\n    ";
    private final static byte[]   _wl_block12Bytes = _getBytes(_wl_block12);


private final static java.lang.String  _wl_block13 ="\r\n  ";
    private final static byte[]   _wl_block13Bytes = _getBytes(_wl_block13);


private final static java.lang.String  _wl_block14 ="\r\n ";
    private final static byte[]   _wl_block14Bytes = _getBytes(_wl_block14);


private final static java.lang.String  _wl_block15 ="\r\n";
    private final static byte[]   _wl_block15Bytes = _getBytes(_wl_block15);


private final static java.lang.String  _wl_block16 ="\r\n";
    private final static byte[]   _wl_block16Bytes = _getBytes(_wl_block16);




    /**
     * Renders the page once per request. Tags are nested by setting each one's parent to the
     * enclosing tag. Each body runs in a do-while loop driven by doAfterBody, and every tag is
     * released after doEndTag unless SKIP_PAGE ends the request early.
     */
    public  void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException {
        getServletConfig().getServletContext();
	javax.servlet.jsp.tagext.Tag _activeTag = null;

        // These hold doStartTag results. The finally blocks compare the dialog results against
        // EVAL_BODY_BUFFERED to decide whether a pushed body must be popped.
        int __jspIntVar0;
        int __jspIntVar1;
        int __jspIntVar2;
        int __jspIntVar3;
        int __jspIntVar4;
        int __jspIntVar5;
        int __jspIntVar6;

	/* ### DialogTag ### */
        weblogic.management.console.tags.form.DialogTag __WL_T_dialog = null;

	/* ### PageTag ### */
        weblogic.management.console.tags.deprecated.PageTag __WL_T_page = null;

	/* ### ReflectingControlTag ### */
        weblogic.management.console.tags.form.ReflectingControlTag __WL_T_reflectingControl =  null;

	/* ### TextTag ### */
        weblogic.management.console.tags.TextTag __WL_T_text = null;

	/* ### DialogTag ### */
        weblogic.management.console.tags.form.DialogTag __WL_T_dialog0 = null;

	/* ### DeclareBeanTag ### */
        weblogic.management.console.tags.deprecated.DeclareBeanTag __WL_T_declareBean = null;

	/* ### ActionTag ### */
        weblogic.management.console.tags.deprecated.ActionTag __WL_T_action = null;

	/* ### ThreeColumnFormTag ### */
        weblogic.management.console.tags.form.ThreeColumnFormTag __WL_T_threeColumnForm = null;

	weblogic.management.console.webapp._domain.__snmpattributechange  __WL_page = this;

	// Per JspFactory.getPageContext, the arguments are: error page "/common/error.jsp", a session
	// is needed, an 8192-byte buffer, and autoflush on.
	javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
	javax.servlet.jsp.JspWriter out = pageContext.getOut();
	// The original writer is kept so the error handler can pop body writers until out is back to
	// it.
	javax.servlet.jsp.JspWriter _originalOut = out;
	// Creates a session if the request has none.
	request.getSession(true);

	try {
		_writeText(response, out, _wl_block0, _wl_block0Bytes);
		// Local view of the scoped "action" attribute. It is refreshed from the page context after
		// the action tag starts, on each body pass, and after the tag ends.
		weblogic.management.console.actions.mbean.MBeanDialogAction action = null;

			/* ### ActionTag ### */

			if (__WL_T_action == null)
				__WL_T_action = new weblogic.management.console.tags.deprecated.ActionTag();
		
			__WL_T_action.setPageContext(pageContext);
			__WL_T_action.setParent(null);
			_activeTag = __WL_T_action;
			
				__WL_T_action.setId(weblogic.utils.StringUtils.valueOf("action"));
			
				__WL_T_action.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			

			// The action tag is not a BodyTag, so a buffered-body result is rejected with a
			// JspTagException. That exception then goes through the error handling below.
			__jspIntVar0 = __WL_T_action.doStartTag();
			if (__jspIntVar0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
				throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			// Looked up only after doStartTag, because the tag registered under id "action" is
			// what puts the object in scope. findAttribute searches page, request, session and
			// application scopes in turn.
			action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
			if (__jspIntVar0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
				// Re-read on every pass so the body sees whatever object the attribute holds at
				// that moment.
				action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
				_writeText(response, out, _wl_block1, _wl_block1Bytes);

					/* ### DeclareBeanTag ### */

					if (__WL_T_declareBean == null)
						__WL_T_declareBean = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
				
					__WL_T_declareBean.setPageContext(pageContext);
					__WL_T_declareBean.setParent(__WL_T_action);
					_activeTag = __WL_T_declareBean;
					
						// The bean comes from the action object. If no "action" attribute was
						// found, action is null and this call throws NullPointerException, which
						// reaches the catch block and the error page.
						__WL_T_declareBean.setBean( action.getMBean());
					
						__WL_T_declareBean.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.SNMPAttributeChangeMBean"));
					

					__jspIntVar1 = __WL_T_declareBean.doStartTag();
					if (__jspIntVar1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
						throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					if (__jspIntVar1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						do {
						_writeText(response, out, _wl_block2, _wl_block2Bytes);

					/* ### PageTag ### */

					if (__WL_T_page == null)
						__WL_T_page = new weblogic.management.console.tags.deprecated.PageTag();
				
					__WL_T_page.setPageContext(pageContext);
					__WL_T_page.setParent(__WL_T_declareBean);
					_activeTag = __WL_T_page;
					
					__jspIntVar2 = __WL_T_page.doStartTag();
					if (__jspIntVar2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
						throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					if (__jspIntVar2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						do {
			_writeText(response, out, _wl_block3, _wl_block3Bytes);

			/* ### DialogTag ### */

			if (__WL_T_dialog == null)
				__WL_T_dialog = new weblogic.management.console.tags.form.DialogTag();
		
			__WL_T_dialog.setPageContext(pageContext);
			__WL_T_dialog.setParent(__WL_T_page);
			_activeTag = __WL_T_dialog;
			

			// A dialog may ask for a buffered body. pushBody then swaps out for a BodyContent that
			// captures the body, and doInitBody runs once before the first pass.
			__jspIntVar3 = __WL_T_dialog.doStartTag();
			if (__jspIntVar3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				if (__jspIntVar3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.pushBody();
					__WL_T_dialog.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
					__WL_T_dialog.doInitBody();
				}
				try {
				do {
				// Prints directly instead of using _writeText, because out may now be a
				// BodyContent rather than the page's byte-capable writer.
				out.print("\r\n      ");

			/* ### DialogTag ### */

			if (__WL_T_dialog0 == null)
				__WL_T_dialog0 = new weblogic.management.console.tags.form.DialogTag();
		
			__WL_T_dialog0.setPageContext(pageContext);
			__WL_T_dialog0.setParent(__WL_T_dialog);
			_activeTag = __WL_T_dialog0;
			
				__WL_T_dialog0.setName(weblogic.utils.StringUtils.valueOf("config"));
			

			// The inner "config" dialog repeats the buffering steps of the outer one. Its pushBody
			// nests a second BodyContent on top of any pushed by the outer dialog.
			__jspIntVar4 = __WL_T_dialog0.doStartTag();
			if (__jspIntVar4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				if (__jspIntVar4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.pushBody();
					__WL_T_dialog0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
					__WL_T_dialog0.doInitBody();
				}
				try {
				do {
				// Printed as a string for the same reason as the outer dialog's body text: out may
				// be a BodyContent.
				out.print("\r\n        ");

			/* ### ThreeColumnFormTag ### */

			if (__WL_T_threeColumnForm == null)
				__WL_T_threeColumnForm = new weblogic.management.console.tags.form.ThreeColumnFormTag();
		
			__WL_T_threeColumnForm.setPageContext(pageContext);
			__WL_T_threeColumnForm.setParent(__WL_T_dialog0);
			_activeTag = __WL_T_threeColumnForm;
			
			// Unlike the dialogs, the three-column form may not buffer its body; it only chooses
			// between skipping its body and running it.
			__jspIntVar5 = __WL_T_threeColumnForm.doStartTag();
			if (__jspIntVar5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
				throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			if (__jspIntVar5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
				_writeText(response, out, _wl_block4, _wl_block4Bytes);

			/* ### TextTag ### */

			if (__WL_T_text == null)
				__WL_T_text = new weblogic.management.console.tags.TextTag();
		
			__WL_T_text.setPageContext(pageContext);
			__WL_T_text.setParent(__WL_T_threeColumnForm);
			_activeTag = __WL_T_text;
			
				__WL_T_text.setTextId(weblogic.utils.StringUtils.valueOf("SNMPAttributeChange.configuration.info"));
			
				__WL_T_text.setStyle(weblogic.utils.StringUtils.valueOf("dialog-help"));
			

			// The help text element has no body. Its doStartTag result is checked only to reject
			// buffering, and no body loop follows whatever else it returns.
			if (__WL_T_text.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
				throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
						
			// SKIP_PAGE ends the whole page. The tag and all its ancestors are released here,
			// because the normal release steps further down are skipped by the return.
			if (__WL_T_text.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__WL_T_text);
				return;
			}
			// After a normal end, the parent becomes the active tag, so a later exception releases
			// only tags that are still open.
			_activeTag = __WL_T_text.getParent();
			__WL_T_text.release();
			
			_writeText(response, out, _wl_block5, _wl_block5Bytes);

			/* ### ReflectingControlTag ### */

			if (__WL_T_reflectingControl == null)
				__WL_T_reflectingControl = new weblogic.management.console.tags.form.ReflectingControlTag();
		
			// One ReflectingControlTag instance serves all five controls. The null check creates
			// it once; each use resets page context, parent and attribute, and each ends with
			// release.
			__WL_T_reflectingControl.setPageContext(pageContext);
			__WL_T_reflectingControl.setParent(__WL_T_threeColumnForm);
			_activeTag = __WL_T_reflectingControl;
			
				__WL_T_reflectingControl.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
			

			// The control is an empty element, so its start result goes to
			// StandardTagLib.fakeEmptyBodyTag instead of driving a body loop. doEndTag then
			// follows.
			weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag (
				pageContext, __WL_T_reflectingControl, 
				__WL_T_reflectingControl.doStartTag(), true);

			if (__WL_T_reflectingControl.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__WL_T_reflectingControl);
				return;
			}
			_activeTag = __WL_T_reflectingControl.getParent();
			__WL_T_reflectingControl.release();
			
			_writeText(response, out, _wl_block6, _wl_block6Bytes);

			/* ### ReflectingControlTag ### */

			if (__WL_T_reflectingControl == null)
				__WL_T_reflectingControl = new weblogic.management.console.tags.form.ReflectingControlTag();
		
			// Second use of the shared control instance, now bound to the AttributeMBeanType
			// property.
			__WL_T_reflectingControl.setPageContext(pageContext);
			__WL_T_reflectingControl.setParent(__WL_T_threeColumnForm);
			_activeTag = __WL_T_reflectingControl;
			
				__WL_T_reflectingControl.setAttribute(weblogic.utils.StringUtils.valueOf("AttributeMBeanType"));
			

			weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag (
				pageContext, __WL_T_reflectingControl, 
				__WL_T_reflectingControl.doStartTag(), true);

			if (__WL_T_reflectingControl.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__WL_T_reflectingControl);
				return;
			}
			_activeTag = __WL_T_reflectingControl.getParent();
			__WL_T_reflectingControl.release();
			
			_writeText(response, out, _wl_block7, _wl_block7Bytes);

			/* ### ReflectingControlTag ### */

			if (__WL_T_reflectingControl == null)
				__WL_T_reflectingControl = new weblogic.management.console.tags.form.ReflectingControlTag();
		
			// Third use of the shared control instance, bound to AttributeMBeanName.
			__WL_T_reflectingControl.setPageContext(pageContext);
			__WL_T_reflectingControl.setParent(__WL_T_threeColumnForm);
			_activeTag = __WL_T_reflectingControl;
			
				__WL_T_reflectingControl.setAttribute(weblogic.utils.StringUtils.valueOf("AttributeMBeanName"));
			

			weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag (
				pageContext, __WL_T_reflectingControl, 
				__WL_T_reflectingControl.doStartTag(), true);

			if (__WL_T_reflectingControl.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__WL_T_reflectingControl);
				return;
			}
			_activeTag = __WL_T_reflectingControl.getParent();
			__WL_T_reflectingControl.release();
			
			_writeText(response, out, _wl_block8, _wl_block8Bytes);

			/* ### ReflectingControlTag ### */

			if (__WL_T_reflectingControl == null)
				__WL_T_reflectingControl = new weblogic.management.console.tags.form.ReflectingControlTag();
		
			// Fourth use of the shared control instance, bound to AttributeName.
			__WL_T_reflectingControl.setPageContext(pageContext);
			__WL_T_reflectingControl.setParent(__WL_T_threeColumnForm);
			_activeTag = __WL_T_reflectingControl;
			
				__WL_T_reflectingControl.setAttribute(weblogic.utils.StringUtils.valueOf("AttributeName"));
			

			weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag (
				pageContext, __WL_T_reflectingControl, 
				__WL_T_reflectingControl.doStartTag(), true);

			if (__WL_T_reflectingControl.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__WL_T_reflectingControl);
				return;
			}
			_activeTag = __WL_T_reflectingControl.getParent();
			__WL_T_reflectingControl.release();
			
			_writeText(response, out, _wl_block9, _wl_block9Bytes);

			/* ### ReflectingControlTag ### */

			if (__WL_T_reflectingControl == null)
				__WL_T_reflectingControl = new weblogic.management.console.tags.form.ReflectingControlTag();
		
			// Fifth and last use of the shared control instance, bound to EnabledServers.
			__WL_T_reflectingControl.setPageContext(pageContext);
			__WL_T_reflectingControl.setParent(__WL_T_threeColumnForm);
			_activeTag = __WL_T_reflectingControl;
			
				__WL_T_reflectingControl.setAttribute(weblogic.utils.StringUtils.valueOf("EnabledServers"));
			

			weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag (
				pageContext, __WL_T_reflectingControl, 
				__WL_T_reflectingControl.doStartTag(), true);

			if (__WL_T_reflectingControl.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__WL_T_reflectingControl);
				return;
			}
			_activeTag = __WL_T_reflectingControl.getParent();
			__WL_T_reflectingControl.release();
			
			_writeText(response, out, _wl_block10, _wl_block10Bytes);
				}while (__WL_T_threeColumnForm.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN); } //end while
				

			// Closes the form after its body loop ends, or at once if doStartTag returned
			// SKIP_BODY.
			if (__WL_T_threeColumnForm.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__WL_T_threeColumnForm);
				return;
			}
			_activeTag = __WL_T_threeColumnForm.getParent();
			__WL_T_threeColumnForm.release();
			_writeText(response, out, _wl_block11, _wl_block11Bytes);
				}while (__WL_T_dialog0.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN); //end while
				} finally {
					// Pops only if this dialog pushed, restoring the enclosing writer. Being in
					// finally keeps the writer stack balanced even when the body throws.
					if (__jspIntVar4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.popBody();
					}
				}
			}

			// doEndTag runs after the pushed body has been popped, so out is already the enclosing
			// writer when the dialog finishes.
			if (__WL_T_dialog0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__WL_T_dialog0);
				return;
			}
			_activeTag = __WL_T_dialog0.getParent();
			__WL_T_dialog0.release();
			_writeText(response, out, _wl_block12, _wl_block12Bytes);
				}while (__WL_T_dialog.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN); //end while
				} finally {
					// Restores the writer the outer dialog replaced. It runs after the inner
					// dialog's pop, so pushes and pops match in reverse order.
					if (__jspIntVar3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.popBody();
					}
				}
			}

			if (__WL_T_dialog.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__WL_T_dialog);
				return;
			}
			_activeTag = __WL_T_dialog.getParent();
			__WL_T_dialog.release();
			_writeText(response, out, _wl_block13, _wl_block13Bytes);
						}while (__WL_T_page.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN); } //end while
				

			// Closes the page wrapper. On SKIP_PAGE, release runs from here up through the bean
			// and action tags.
			if (__WL_T_page.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__WL_T_page);
				return;
			}
			_activeTag = __WL_T_page.getParent();
			__WL_T_page.release();
			_writeText(response, out, _wl_block14, _wl_block14Bytes);
						}while (__WL_T_declareBean.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN); } //end while
					

					// Closes the bean declaration; a normal end makes the action tag active again.
					if (__WL_T_declareBean.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
						_activeTag = null;
						_releaseTags(__WL_T_declareBean);
						return;
					}
					_activeTag = __WL_T_declareBean.getParent();
					__WL_T_declareBean.release();
					
			_writeText(response, out, _wl_block15, _wl_block15Bytes);
					}while ( __WL_T_action.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN); 
				} //end while
			

			// Closes the outermost tag. Its parent is null, so a normal end leaves no active tag
			// for the error handler.
			if (__WL_T_action.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__WL_T_action);
				return;
			}
			_activeTag = __WL_T_action.getParent();
			__WL_T_action.release();
			// Read once more after the action tag ends, matching the earlier lookups of the same
			// attribute.
			action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
			_writeText(response, out, _wl_block16, _wl_block16Bytes);
	} 
	catch (java.lang.Throwable e) {
	    // Pops every BodyContent still pushed when the error struck, so out is the page's own
	    // writer again before the error is handled.
	    while (out != null && out != _originalOut) {
		out = pageContext.popBody();
	    }
	    // Releases the innermost open tag and its ancestors. This does nothing when _activeTag is
	    // null because no tag is open.
	    _releaseTags(_activeTag);
	    // Hands the error to the page context, which was created with "/common/error.jsp" as its
	    // error page.
	    pageContext.handlePageException(e);
	}
  }

}
