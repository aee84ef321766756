/*
 * Renders a configuration form for a JMS connection consumer MBean by driving a fixed nest of
 * custom tags through the standard JSP Tag lifecycle. An action tag supplies the dialog action, a
 * bean tag declares its MBean, and two dialog sections named "config" and "notes" each hold a
 * three-column form of reflecting controls. _jspService walks the nest from the top down, calling
 * setPageContext, setParent, the attribute setters and doStartTag on the way in, and doAfterBody,
 * doEndTag and release on the way out. Whitespace between the tags goes through _writeText, which
 * can write byte arrays encoded once when the class loads. The local parentTag tracks the
 * innermost open tag, so _releaseTags can unwind the chain after a SKIP_PAGE result or an
 * exception.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.jsp.JspFactory;

import weblogic.servlet.jsp.StandardTagLib;

/**
 * This JSP will create a form for Connection Consumers
 */
public final class __jmsconnectionconsumer extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Releases a tag and then every ancestor reached through getParent, innermost first. Callers
     * use it to tear down the whole open chain after a SKIP_PAGE result or a failure. A null
     * argument does nothing.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {   	
    	while (tag != null) {
    		javax.servlet.jsp.tagext.Tag tmp = tag;
    		// The parent must be read before release(), because release may clear the tag's state,
    		// including its parent link.
    		tag = (javax.servlet.jsp.tagext.Tag) tag.getParent();
    		// Failures from one release are swallowed so that the remaining ancestors still get
    		// released.
    		try {
            		tmp.release();
    		} catch (Exception e) {
    		}
    	}
    }

    /**
     * Reports whether the page source has changed since this class was built. The servlet context
     * is cast to the container's StaleChecker, which makes the actual comparison.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sc =
        	(weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        java.util.Map map = null;
        long lastModifiedTime = 0l;
        // The resource path, the long timestamp and the two strings are passed through unchanged.
        // The checker alone decides staleness from them.
        if (sc.isResourceStale("/domain/JMSConnectionConsumer.jsp", 1147667506653l, "8.1.6.0","America/Los_Angeles")) {
            return true;
        }
       	return false;
    }

    /**
     * Static form of _isStale that takes a StaleChecker directly, so a caller can check staleness
     * without a servlet instance.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
        java.util.Map map = null;
        long lastModifiedTime = 0l;
        if ( sc.isResourceStale("/domain/JMSConnectionConsumer.jsp", 1147667506653l, "8.1.6.0","America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Writes one block of static text. If pre-encoded bytes are usable and the response charset is
     * still one of the single-byte names, it writes the bytes through the container's ByteWriter.
     * Otherwise it prints the String and the writer encodes it. For example, a response in UTF-8
     * takes the print path.
     */
    private static void _writeText( javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String t, byte[] encT) throws java.io.IOException {
	    // Both conditions are required: the flag is false if encoding failed at class load, and
	    // the bytes are only valid for a charset compatible with the one used to encode them.
	    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
		((weblogic.servlet.jsp.ByteWriter)out).write(encT, t);
	    }
	    else {
		out.print(t);
	    }
    }
    
    /**
     * Returns true unless the response charset is exactly one of four names: ISO-8859-1, Cp1252,
     * ISO8859_1 or ASCII. A null charset matches none of them, so it counts as changed and the
     * text is printed as a String.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
	    String ce = resp.getCharacterEncoding();
	    return !(
		    ("ISO-8859-1".equals(ce)) ||
		    ("Cp1252".equals(ce))     ||
		("ISO8859_1".equals(ce))  ||
		("ASCII".equals(ce))
		    );
    }

    /**
     * Shared by every block. One failed encoding at class load clears it, which turns off the byte
     * path for all later writes.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * The charset used to pre-encode every static block. _hasEncodingChanged accepts only names
     * compatible with it.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
    /**
     * Encodes a static block in the original charset. On UnsupportedEncodingException it returns
     * null and clears _WL_ENCODED_BYTES_OK, so _writeText never uses the null array.
     */
    private static byte[] _getBytes(String s) {
    	byte[] bytes = null;
    	try {
    	    bytes = s.getBytes(_WL_ORIGINAL_ENCODING);
    	}catch(java.io.UnsupportedEncodingException ue) {
    	    _WL_ENCODED_BYTES_OK = false;
    	}
    	return bytes;
    }

    /**
     * Each _wl_blockN string is the literal whitespace written between two tags, paired with its
     * pre-encoded bytes. The numbering follows the order in which _jspService writes them.
     */
    private static final String _wl_block0 ="\r\n\r\n\r\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    private static final String _wl_block1 ="\r\n ";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

    private static final String _wl_block2 ="\r\n  ";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

    private static final String _wl_block3 ="\r\n    ";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

    private static final String _wl_block4 ="\r\n        ";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

    private static final String _wl_block5 ="\r\n        ";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

    private static final String _wl_block6 ="\r\n        ";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

    private static final String _wl_block7 ="\r\n        ";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

    private static final String _wl_block8 ="\r\n      ";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

    private static final String _wl_block9 ="\r\n    ";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

    private static final String _wl_block10 ="\r\n    ";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

    private static final String _wl_block11 ="\r\n        ";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

    private static final String _wl_block12 ="\r\n      ";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

    private static final String _wl_block13 ="\r\n    ";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

    private static final String _wl_block14 ="\r\n    ";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

    private static final String _wl_block15 ="\r\n  ";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

    private static final String _wl_block16 ="\r\n ";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

    private static final String _wl_block17 ="\r\n";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

    private static final String _wl_block18 ="\r\n\r\n\r\n\r\n";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);



    /**
     * Serves one request by walking the fixed tag nest. Any SKIP_PAGE from a doEndTag releases the
     * open chain and returns at once, leaving the rest of the page unrendered. Any Throwable
     * unwinds buffered bodies and is handed to the page context's error handling.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException {
	javax.servlet.jsp.tagext.Tag parentTag = null;
	javax.servlet.jsp.PageContext pageContext = null;
	javax.servlet.jsp.JspWriter out = null;
	javax.servlet.jsp.JspWriter _originalOut = null;
	getServletConfig().getServletContext();
	weblogic.management.console.tags.form.ReflectingControlTag _jspx_th_control_4 = null;
	weblogic.management.console.tags.form.ReflectingControlTag _jspx_th_control_5 = null;
	weblogic.management.console.tags.form.ReflectingControlTag _jspx_th_control_6 = null;
	weblogic.management.console.tags.form.DialogTag _jspx_th_form_0 = null;
	weblogic.management.console.tags.deprecated.DeclareBeanTag _jspx_th_bean_0 = null;
	weblogic.management.console.tags.deprecated.ActionTag _jspx_th_c_set_0 = null;
	weblogic.management.console.tags.deprecated.PageTag _jspx_th_com_0 = null;
	weblogic.management.console.tags.form.ThreeColumnFormTag _jspx_th_form_2 = null;
	weblogic.management.console.tags.form.DialogTag _jspx_th_form_1 = null;
	// The page context is created with "/common/error.jsp" as the error page, session
	// participation on, an 8192-byte buffer and autoflush on.
	pageContext = JspFactory.getDefaultFactory().getPageContext(this,request,response,"/common/error.jsp",true,8192,true);
	// The original writer is kept so the catch block can pop pushed body buffers until out is back
	// to it.
	_originalOut = out = pageContext.getOut();
	// Ensures a session exists before any tag runs.
	request.getSession(true);

	try {

	_writeText(response,out,_wl_block0,_wl_block0Bytes);
	weblogic.management.console.actions.mbean.MBeanDialogAction action;
	if (_jspx_th_c_set_0 == null){
		_jspx_th_c_set_0 = new weblogic.management.console.tags.deprecated.ActionTag();
	}
	_jspx_th_c_set_0.setPageContext(pageContext);
	_jspx_th_c_set_0.setParent(null);
	parentTag = _jspx_th_c_set_0;
	// The action tag is given the id "action" and a class name. The body below reads the object
	// back by that id through findAttribute.
	_jspx_th_c_set_0.setId(weblogic.utils.StringUtils.valueOf("action"));
	_jspx_th_c_set_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
	// ActionTag is not a BodyTag, so a buffered-body result is rejected with a JspTagException.
	// The same check is repeated for each non-body tag below.
	int __jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
	if (__jspx_eval_c_set_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
		throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}
	// Reads the action from whichever scope holds "action". If it is absent, action is null, and
	// action.getMBean() below throws into the catch block.
	action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
	if (__jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	do {
	// Re-read on every pass of the body loop, so a value the tag replaces in doAfterBody is seen
	// on the next pass.
	action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
	_writeText(response,out,_wl_block1,_wl_block1Bytes);
	if (_jspx_th_bean_0 == null){
		_jspx_th_bean_0 = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
	}
	_jspx_th_bean_0.setPageContext(pageContext);
	// The bean tag is nested inside the action tag. setParent links the chain that getParent and
	// _releaseTags follow.
	_jspx_th_bean_0.setParent(_jspx_th_c_set_0);
	parentTag = _jspx_th_bean_0;
	// The MBean is taken from the action, and the bean is declared with the
	// JMSConnectionConsumerMBean class name.
	_jspx_th_bean_0.setBean(action.getMBean());
	_jspx_th_bean_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.JMSConnectionConsumerMBean"));
	int __jspx_eval_bean_0 = _jspx_th_bean_0.doStartTag();
	if (__jspx_eval_bean_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
		throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}
	if (__jspx_eval_bean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	do {
	_writeText(response,out,_wl_block2,_wl_block2Bytes);
	if (_jspx_th_com_0 == null){
		_jspx_th_com_0 = new weblogic.management.console.tags.deprecated.PageTag();
	}
	_jspx_th_com_0.setPageContext(pageContext);
	_jspx_th_com_0.setParent(_jspx_th_bean_0);
	parentTag = _jspx_th_com_0;
	int __jspx_eval_com_0 = _jspx_th_com_0.doStartTag();
	if (__jspx_eval_com_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
		throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}
	if (__jspx_eval_com_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	do {
	_writeText(response,out,_wl_block3,_wl_block3Bytes);
	if (_jspx_th_form_1 == null){
		_jspx_th_form_1 = new weblogic.management.console.tags.form.DialogTag();
	}
	_jspx_th_form_1.setPageContext(pageContext);
	_jspx_th_form_1.setParent(_jspx_th_com_0);
	parentTag = _jspx_th_form_1;
	int __jspx_eval_form_1 = _jspx_th_form_1.doStartTag();
	// DialogTag may buffer its body. On EVAL_BODY_BUFFERED, out is switched to a pushed
	// BodyContent, and the tag gets it through setBodyContent before doInitBody runs. Any other
	// non-skip result writes straight to the current out.
	if (__jspx_eval_form_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		if (__jspx_eval_form_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			out = pageContext.pushBody();
			_jspx_th_form_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
			_jspx_th_form_1.doInitBody();
		}
		// The finally block pops the pushed body only when this tag asked for buffering, so out is
		// restored even if the body throws.
		try {
		do {
		out.print("\r\n    ");
		if (_jspx_th_form_0 == null){
			_jspx_th_form_0 = new weblogic.management.console.tags.form.DialogTag();
		}
		_jspx_th_form_0.setPageContext(pageContext);
		_jspx_th_form_0.setParent(_jspx_th_form_1);
		parentTag = _jspx_th_form_0;
		// First inner dialog, named "config", holding the general settings.
		_jspx_th_form_0.setName(weblogic.utils.StringUtils.valueOf("config"));
		int __jspx_eval_form_0 = _jspx_th_form_0.doStartTag();
		if (__jspx_eval_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (__jspx_eval_form_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				out = pageContext.pushBody();
				_jspx_th_form_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				_jspx_th_form_0.doInitBody();
			}
			try {
			do {
			out.print("\r\n      ");
			int __jspx_eval_form_2;
			if (_jspx_th_form_2 == null){
				_jspx_th_form_2 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
			}
			_jspx_th_form_2.setPageContext(pageContext);
			_jspx_th_form_2.setParent(_jspx_th_form_0);
			parentTag = _jspx_th_form_2;
			// The help text id is passed as a string key. How it is resolved depends on the tag.
			_jspx_th_form_2.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("JMSConnectionConsumer.configuration.info"));
			__jspx_eval_form_2 = _jspx_th_form_2.doStartTag();
			if (__jspx_eval_form_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (__jspx_eval_form_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			do {
			_writeText(response,out,_wl_block4,_wl_block4Bytes);
			if (_jspx_th_control_4 == null){
				_jspx_th_control_4 = new weblogic.management.console.tags.form.ReflectingControlTag();
			}
			_jspx_th_control_4.setPageContext(pageContext);
			_jspx_th_control_4.setParent(_jspx_th_form_2);
			parentTag = _jspx_th_control_4;
			// Each reflecting control is bound to one MBean attribute by name: here Name, then
			// MessagesMaximum, Selector and Destination.
			_jspx_th_control_4.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
			// Only the Name control sets required, and it sets it to "false". The other controls
			// keep the tag's default.
			_jspx_th_control_4.setRequired(weblogic.utils.StringUtils.valueOf("false"));
			// These controls have no body, so the doStartTag result goes to fakeEmptyBodyTag
			// instead of driving a body loop. doEndTag is then called directly.
			StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_control_4, _jspx_th_control_4.doStartTag(), true);
			if (_jspx_th_control_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				parentTag = null;
				_releaseTags(_jspx_th_control_4);
				return;
			}
			// After a control ends, parentTag goes back to its parent, the form tag. A later
			// failure then releases only the tags that are still open.
			parentTag = _jspx_th_control_4.getParent();
			// The control is released after each use. The same instance is then reconfigured with
			// setPageContext, setParent and a new attribute for the next control.
			_jspx_th_control_4.release();
			_writeText(response,out,_wl_block5,_wl_block5Bytes);
			if (_jspx_th_control_5 == null){
				_jspx_th_control_5 = new weblogic.management.console.tags.form.ReflectingControlTag();
			}
			_jspx_th_control_5.setPageContext(pageContext);
			_jspx_th_control_5.setParent(_jspx_th_form_2);
			parentTag = _jspx_th_control_5;
			_jspx_th_control_5.setAttribute(weblogic.utils.StringUtils.valueOf("MessagesMaximum"));
			StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_control_5, _jspx_th_control_5.doStartTag(), true);
			if (_jspx_th_control_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				parentTag = null;
				_releaseTags(_jspx_th_control_5);
				return;
			}
			parentTag = _jspx_th_control_5.getParent();
			_jspx_th_control_5.release();
			_writeText(response,out,_wl_block6,_wl_block6Bytes);
			if (_jspx_th_control_5 == null){
				_jspx_th_control_5 = new weblogic.management.console.tags.form.ReflectingControlTag();
			}
			_jspx_th_control_5.setPageContext(pageContext);
			_jspx_th_control_5.setParent(_jspx_th_form_2);
			parentTag = _jspx_th_control_5;
			_jspx_th_control_5.setAttribute(weblogic.utils.StringUtils.valueOf("Selector"));
			StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_control_5, _jspx_th_control_5.doStartTag(), true);
			if (_jspx_th_control_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				parentTag = null;
				_releaseTags(_jspx_th_control_5);
				return;
			}
			parentTag = _jspx_th_control_5.getParent();
			_jspx_th_control_5.release();
			_writeText(response,out,_wl_block7,_wl_block7Bytes);
			if (_jspx_th_control_5 == null){
				_jspx_th_control_5 = new weblogic.management.console.tags.form.ReflectingControlTag();
			}
			_jspx_th_control_5.setPageContext(pageContext);
			_jspx_th_control_5.setParent(_jspx_th_form_2);
			parentTag = _jspx_th_control_5;
			_jspx_th_control_5.setAttribute(weblogic.utils.StringUtils.valueOf("Destination"));
			StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_control_5, _jspx_th_control_5.doStartTag(), true);
			if (_jspx_th_control_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				parentTag = null;
				_releaseTags(_jspx_th_control_5);
				return;
			}
			parentTag = _jspx_th_control_5.getParent();
			_jspx_th_control_5.release();
			_writeText(response,out,_wl_block8,_wl_block8Bytes);
			// The form body repeats only while doAfterBody returns EVAL_BODY_AGAIN. Any other
			// result ends the loop and moves on to doEndTag.
			if (_jspx_th_form_2.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
				break;
			}
			} while (true);
			}
			if (_jspx_th_form_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				parentTag = null;
				_releaseTags(_jspx_th_form_2);
				return;
			}
			parentTag = _jspx_th_form_2.getParent();
			_jspx_th_form_2.release();
			_writeText(response,out,_wl_block9,_wl_block9Bytes);
			if (_jspx_th_form_0.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
				break;
			}
			} while (true);
			} finally {
				// __jspx_eval_form_0 still holds the start result, so a pop happens only if a push
				// happened. This keeps pushes and pops paired.
				if (__jspx_eval_form_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.popBody();
				}
			}
		}
		if (_jspx_th_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			parentTag = null;
			_releaseTags(_jspx_th_form_0);
			return;
		}
		parentTag = _jspx_th_form_0.getParent();
		_jspx_th_form_0.release();
		_writeText(response,out,_wl_block10,_wl_block10Bytes);
		// The same DialogTag instance, released above, is reused for the second section. Only the
		// name changes to "notes".
		if (_jspx_th_form_0 == null){
			_jspx_th_form_0 = new weblogic.management.console.tags.form.DialogTag();
		}
		_jspx_th_form_0.setPageContext(pageContext);
		_jspx_th_form_0.setParent(_jspx_th_form_1);
		parentTag = _jspx_th_form_0;
		_jspx_th_form_0.setName(weblogic.utils.StringUtils.valueOf("notes"));
		// The start result is stored in the existing variable so the finally block below tests
		// this section's result, not the "config" result.
		__jspx_eval_form_0 = _jspx_th_form_0.doStartTag();
		if (__jspx_eval_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (__jspx_eval_form_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				out = pageContext.pushBody();
				_jspx_th_form_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				_jspx_th_form_0.doInitBody();
			}
			try {
			do {
			out.print("\r\n      ");
			int __jspx_eval_form_2;
			if (_jspx_th_form_2 == null){
				_jspx_th_form_2 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
			}
			_jspx_th_form_2.setPageContext(pageContext);
			_jspx_th_form_2.setParent(_jspx_th_form_0);
			parentTag = _jspx_th_form_2;
			_jspx_th_form_2.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("JMSConnectionConsumer.notes.info"));
			__jspx_eval_form_2 = _jspx_th_form_2.doStartTag();
			if (__jspx_eval_form_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (__jspx_eval_form_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			do {
			_writeText(response,out,_wl_block11,_wl_block11Bytes);
			if (_jspx_th_control_6 == null){
				_jspx_th_control_6 = new weblogic.management.console.tags.form.ReflectingControlTag();
			}
			_jspx_th_control_6.setPageContext(pageContext);
			_jspx_th_control_6.setParent(_jspx_th_form_2);
			parentTag = _jspx_th_control_6;
			_jspx_th_control_6.setAttribute(weblogic.utils.StringUtils.valueOf("Notes"));
			// The width and height strings are parsed to int through Integer.valueOf, giving a 40
			// by 6 notes control. A non-numeric string would throw NumberFormatException into the
			// catch block.
			_jspx_th_control_6.setWidth(Integer.valueOf(weblogic.utils.StringUtils.valueOf("40")).intValue());
			_jspx_th_control_6.setHeight(Integer.valueOf(weblogic.utils.StringUtils.valueOf("6")).intValue());
			StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_control_6, _jspx_th_control_6.doStartTag(), true);
			if (_jspx_th_control_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				parentTag = null;
				_releaseTags(_jspx_th_control_6);
				return;
			}
			parentTag = _jspx_th_control_6.getParent();
			_jspx_th_control_6.release();
			_writeText(response,out,_wl_block12,_wl_block12Bytes);
			if (_jspx_th_form_2.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
				break;
			}
			} while (true);
			}
			if (_jspx_th_form_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				parentTag = null;
				_releaseTags(_jspx_th_form_2);
				return;
			}
			parentTag = _jspx_th_form_2.getParent();
			_jspx_th_form_2.release();
			_writeText(response,out,_wl_block13,_wl_block13Bytes);
			if (_jspx_th_form_0.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
				break;
			}
			} while (true);
			} finally {
				if (__jspx_eval_form_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.popBody();
				}
			}
		}
		if (_jspx_th_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			parentTag = null;
			_releaseTags(_jspx_th_form_0);
			return;
		}
		parentTag = _jspx_th_form_0.getParent();
		_jspx_th_form_0.release();
		_writeText(response,out,_wl_block14,_wl_block14Bytes);
		// Closes the outer dialog's body loop. Unless the tag asks to repeat, control falls
		// through to its finally, which pops its buffer if one was pushed.
		if (_jspx_th_form_1.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
			break;
		}
		} while (true);
		} finally {
			if (__jspx_eval_form_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				out = pageContext.popBody();
			}
		}
	}
	// End-tag processing runs from the inside out: the outer dialog, then the page, bean and
	// action tags. Each one can stop the page with SKIP_PAGE.
	if (_jspx_th_form_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		parentTag = null;
		_releaseTags(_jspx_th_form_1);
		return;
	}
	parentTag = _jspx_th_form_1.getParent();
	_jspx_th_form_1.release();
	_writeText(response,out,_wl_block15,_wl_block15Bytes);
	if (_jspx_th_com_0.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
		break;
	}
	} while (true);
	}
	if (_jspx_th_com_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		parentTag = null;
		_releaseTags(_jspx_th_com_0);
		return;
	}
	parentTag = _jspx_th_com_0.getParent();
	_jspx_th_com_0.release();
	_writeText(response,out,_wl_block16,_wl_block16Bytes);
	if (_jspx_th_bean_0.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
		break;
	}
	} while (true);
	}
	if (_jspx_th_bean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		parentTag = null;
		_releaseTags(_jspx_th_bean_0);
		return;
	}
	parentTag = _jspx_th_bean_0.getParent();
	_jspx_th_bean_0.release();
	_writeText(response,out,_wl_block17,_wl_block17Bytes);
	if (_jspx_th_c_set_0.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
		break;
	}
	} while (true);
	}
	// The action tag is the root of the chain. Its parent was set to null, so _releaseTags stops
	// after it.
	if (_jspx_th_c_set_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		parentTag = null;
		_releaseTags(_jspx_th_c_set_0);
		return;
	}
	parentTag = _jspx_th_c_set_0.getParent();
	_jspx_th_c_set_0.release();
	// The action is read once more after the tag ends, matching the reads made while the body ran.
	action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
	_writeText(response,out,_wl_block18,_wl_block18Bytes);
	} catch (Throwable t) {
		// Pops every BodyContent still pushed when the failure happened, until out is the original
		// page writer. Output then goes to the real response again before error handling.
		while (out != null && out != _originalOut) {
			out = pageContext.popBody();
		}
		// parentTag is the innermost tag open when the error occurred, so this call releases it
		// and every enclosing tag. It is null before the first tag is set up, and then nothing is
		// released.
		_releaseTags(parentTag);
		// Passes the Throwable to the page context. Because the page context was created with an
		// error page, the error can be sent to "/common/error.jsp".
		pageContext.handlePageException(t);
	}
    }
}
