/*
 * Renders the console page that configures one messaging bridge. _jspService opens a page context
 * and then drives a fixed nesting of custom tags through the standard JSP tag lifecycle: an action
 * that supplies the bridge MBean, a bean declaration, a page frame, an outer dialog holding named
 * sub-dialogs, and three-column forms of attribute controls, with whitespace text written between
 * them. Each tag variable is created once per request and reused for later tags of the same kind
 * after release(), with its page context, parent and attributes set again before each start.
 * Static text goes out as Cp1252 bytes when the response encoding allows it, and as characters
 * otherwise. JMSBridgeAttribute backs the source and target destination controls: it offers every
 * bridge destination in the active domain as a choice and maps a chosen name back to an MBean.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.BridgeDestinationCommonMBean;
import weblogic.management.configuration.MessagingBridgeMBean;
import weblogic.management.console.info.SimpleValid;
import weblogic.management.console.info.Valid;
import weblogic.management.console.utils.MBeans;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Servlet page class; the StaleIndicator contract is met by the two staleness methods below.
 * Request state lives only in locals of _jspService. The static state that can change is
 * encodedBytesOk and the lazily filled Class caches.
 */
public final class __messagingbridge extends JspBase implements StaleIndicator {
	
	
	/**
	 * Releases a tag and then each of its ancestors in turn, following getParent() until it
	 * reaches null. The catch block calls it with the innermost open tag, and every SKIP_PAGE
	 * return calls it with the tag that asked to skip, so one call cleans up the whole open chain
	 * above that point.
	 */
	private static void _releaseTags(Tag p) {
		while (p != null) {
			Tag t = p;
			// The parent is read before release() is called, because release may reset the tag's
			// fields and the walk would then lose its way up the chain.
			p = t.getParent();
			// A failure while releasing one tag is swallowed so that the remaining ancestors are
			// still released; an exception here never replaces the exception or return that led to
			// the cleanup.
			try {
				t.release();
			} catch (Exception e) { }
		}
	}
	
	
    /**
     * Casts the servlet context to a StaleChecker and returns exactly what isResourceStale answers
     * for the resource /domain/MessagingBridge.jsp and the fixed values passed with it. The cast
     * throws ClassCastException if the context is not a StaleChecker.
     */
    public boolean _isStale() {
        StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
        if (sc.isResourceStale("/domain/MessagingBridge.jsp", 1147667507388l, "8.1.6.0", "America/Los_Angeles")) return true;
        return false;
    }
    
    /**
     * Same check as _isStale, but static and given the checker directly, so a caller can test
     * staleness without an instance or a servlet config. Both methods pass identical arguments, so
     * for the same checker they give the same answer.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        if (sc.isResourceStale("/domain/MessagingBridge.jsp", 1147667507388l, "8.1.6.0", "America/Los_Angeles")) return true;
        return false;
    }
    
    /**
     * Starts true and turns false for good if _getBytes ever fails to encode Cp1252; after that,
     * _writeText prints characters only. Its position matters: static initializers run top to
     * bottom, so this true is assigned before the text fields call _getBytes, and a false set
     * there is not overwritten afterwards.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "Cp1252";
    /**
     * Writes one block of static text, using either the cached byte form or the character form.
     * The byte path casts out to ByteWriter and passes both the bytes and the text, so out must be
     * a ByteWriter at that moment. The character path lets the writer encode the text itself.
     */
    private static void _writeText(ServletResponse res, JspWriter out, String text, byte[] bytes) throws IOException {
        // Bytes are used only if every text block encoded and the response encoding is one of the
        // four names _hasEncodingChanged accepts. Example: with "ISO-8859-1" the test passes and
        // the bytes are written; with "UTF-8" it fails and the text is printed.
        if (encodedBytesOk && !_hasEncodingChanged(res)) {
            ((ByteWriter)out).write(bytes, text);
        } else {
            // Fallback for any other encoding, and for the case where a Cp1252 encode failed and
            // left the byte arrays null. print sends the characters through the writer, so they
            // are encoded with the response's own charset.
            out.print(text);
        }
    }
    /**
     * Returns false only for the four encoding names listed, compared exactly and
     * case-sensitively. Every other value yields true, including a null encoding, because a
     * literal's equals(null) is false. Example: "utf-8" gives true, "ISO8859_1" gives false.
     */
    private static boolean _hasEncodingChanged(ServletResponse res) {
        String s = res.getCharacterEncoding();
        if ("ISO-8859-1".equals(s) || "Cp1252".equals(s) || "ISO8859_1".equals(s) || "ASCII".equals(s)) return false;
        if ("Cp1252".equals(s)) return false;
        return true;
    }
    
    /**
     * Encodes one text block as Cp1252 for the byte path. Only the static field initializers call
     * it, once per text block at class load. On an unsupported charset it returns null and clears
     * encodedBytesOk, so _writeText never takes the byte path with that null array.
     */
    private static byte[] _getBytes(String text) {
        try {
            return text.getBytes("Cp1252");
        } catch (UnsupportedEncodingException e) {
            // Clearing the flag is what keeps null arrays away from ByteWriter.write. Nothing in
            // this class sets the flag back to true.
            encodedBytesOk = false;
            return null;
        }
    }
    
    
    
    /**
     * Each static text block is kept twice: as a String for the character path, and as a Cp1252
     * byte array for the byte path, paired by number (text0 with text0Bytes). The blocks hold only
     * line breaks and spaces, the whitespace between tags. Several blocks have the same content,
     * yet each keeps its own pair.
     */
    private static final String text0 = "\r\n\r\n\r\n\r\n";
    /**
     * Computed once, in field order, when the class is initialised, so every byte array exists
     * before any request reaches _jspService.
     */
    private static final byte[] text0Bytes = _getBytes(text0);
    private static final String text1 = "\r\n";
    private static final byte[] text1Bytes = _getBytes(text1);
    private static final String text2 = "\r\n";
    private static final byte[] text2Bytes = _getBytes(text2);
    private static final String text3 = "\r\n";
    private static final byte[] text3Bytes = _getBytes(text3);
    private static final String text4 = "\r\n";
    private static final byte[] text4Bytes = _getBytes(text4);
    private static final String text5 = "\r\n";
    private static final byte[] text5Bytes = _getBytes(text5);
    private static final String text6 = "\r\n\r\n";
    private static final byte[] text6Bytes = _getBytes(text6);
    private static final String text7 = "\r\n ";
    private static final byte[] text7Bytes = _getBytes(text7);
    private static final String text8 = "\r\n  ";
    private static final byte[] text8Bytes = _getBytes(text8);
    private static final String text9 = "\r\n    ";
    private static final byte[] text9Bytes = _getBytes(text9);
    private static final String text10 = "\r\n          ";
    private static final byte[] text10Bytes = _getBytes(text10);
    private static final String text11 = "\r\n          ";
    private static final byte[] text11Bytes = _getBytes(text11);
    private static final String text12 = "\r\n          ";
    private static final byte[] text12Bytes = _getBytes(text12);
    private static final String text13 = "\r\n          ";
    private static final byte[] text13Bytes = _getBytes(text13);
    /**
     * text14 has an extra line break before its indent; it is the only gap between form fields
     * that does.
     */
    private static final String text14 = "\r\n\r\n          ";
    private static final byte[] text14Bytes = _getBytes(text14);
    private static final String text15 = "\r\n          ";
    private static final byte[] text15Bytes = _getBytes(text15);
    private static final String text16 = "\r\n          ";
    private static final byte[] text16Bytes = _getBytes(text16);
    private static final String text17 = "\r\n          ";
    private static final byte[] text17Bytes = _getBytes(text17);
    private static final String text18 = "\r\n          ";
    private static final byte[] text18Bytes = _getBytes(text18);
    private static final String text19 = "\r\n          ";
    private static final byte[] text19Bytes = _getBytes(text19);
    private static final String text20 = "\r\n        ";
    private static final byte[] text20Bytes = _getBytes(text20);
    private static final String text21 = "\r\n      ";
    private static final byte[] text21Bytes = _getBytes(text21);
    private static final String text22 = "\r\n      ";
    private static final byte[] text22Bytes = _getBytes(text22);
    private static final String text23 = "\r\n          ";
    private static final byte[] text23Bytes = _getBytes(text23);
    private static final String text24 = "\r\n          ";
    private static final byte[] text24Bytes = _getBytes(text24);
    private static final String text25 = "\r\n          ";
    private static final byte[] text25Bytes = _getBytes(text25);
    private static final String text26 = "\r\n        ";
    private static final byte[] text26Bytes = _getBytes(text26);
    private static final String text27 = "\r\n      ";
    private static final byte[] text27Bytes = _getBytes(text27);
    private static final String text28 = "\r\n      ";
    private static final byte[] text28Bytes = _getBytes(text28);
    private static final String text29 = "\r\n          ";
    private static final byte[] text29Bytes = _getBytes(text29);
    private static final String text30 = "\r\n          ";
    private static final byte[] text30Bytes = _getBytes(text30);
    private static final String text31 = "\r\n          ";
    private static final byte[] text31Bytes = _getBytes(text31);
    private static final String text32 = "\r\n        ";
    private static final byte[] text32Bytes = _getBytes(text32);
    private static final String text33 = "\r\n      ";
    private static final byte[] text33Bytes = _getBytes(text33);
    private static final String text34 = "\r\n    ";
    private static final byte[] text34Bytes = _getBytes(text34);
    private static final String text35 = "\r\n    ";
    private static final byte[] text35Bytes = _getBytes(text35);
    private static final String text36 = "\r\n       ";
    private static final byte[] text36Bytes = _getBytes(text36);
    private static final String text37 = "\r\n      ";
    private static final byte[] text37Bytes = _getBytes(text37);
    private static final String text38 = "\r\n    ";
    private static final byte[] text38Bytes = _getBytes(text38);
    private static final String text39 = "\r\n    ";
    private static final byte[] text39Bytes = _getBytes(text39);
    private static final String text40 = "\r\n        ";
    private static final byte[] text40Bytes = _getBytes(text40);
    private static final String text41 = "\r\n      ";
    private static final byte[] text41Bytes = _getBytes(text41);
    private static final String text42 = "\r\n    ";
    private static final byte[] text42Bytes = _getBytes(text42);
    private static final String text43 = "\r\n    ";
    private static final byte[] text43Bytes = _getBytes(text43);
    private static final String text44 = "\r\n  ";
    private static final byte[] text44Bytes = _getBytes(text44);
    private static final String text45 = "\r\n ";
    private static final byte[] text45Bytes = _getBytes(text45);
    private static final String text46 = "\r\n";
    private static final byte[] text46Bytes = _getBytes(text46);
    private static final String text47 = "\r\n\r\n";
    private static final byte[] text47Bytes = _getBytes(text47);
    private static final String text48 = "\r\n\r\n";
    private static final byte[] text48Bytes = _getBytes(text48);

    /**
     * Handles one request by running the whole tag tree in a fixed order. Each tag goes through
     * the same steps: create it if null, set its page context, parent and attributes, call
     * doStartTag, loop over the body while doAfterBody asks again, then call doEndTag. On
     * SKIP_PAGE the method releases the chain and returns; otherwise it moves _tag back to the
     * parent and releases the tag. Any Throwable inside unwinds buffered writers, releases the
     * open tags and goes to the page context's error handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        getServletConfig().getServletContext();
        // Tracks the innermost tag that is open, so the catch block can release it and every
        // ancestor. It is set to each tag before its doStartTag and moved to the parent after a
        // normal doEndTag. It is cleared just before each SKIP_PAGE return, where the chain is
        // released directly.
        Tag _tag = null;
        // One variable per tag kind and slot, each starting null and created on first use. Several
        // are reused after release(), with their setters called again each time: DialogTag_8
        // serves four sub-dialogs, DialogTag_7 serves two, ThreeColumnFormTag_11 serves all five
        // forms, and ReflectingControlTag_4 serves fourteen of the seventeen reflecting controls.
        weblogic.management.console.tags.form.DialogTag _jspx_th_content_DialogTag_1 = null;
        weblogic.management.console.tags.deprecated.PageTag _jspx_th_content_PageTag_2 = null;
        weblogic.management.console.tags.deploy.DeploymentTargetTag _jspx_th_content_DeploymentTargetTag_3 = null;
        weblogic.management.console.tags.form.ReflectingControlTag _jspx_th_content_ReflectingControlTag_4 = null;
        weblogic.management.console.tags.form.ReflectingControlTag _jspx_th_content_ReflectingControlTag_5 = null;
        weblogic.management.console.tags.form.ReflectingControlTag _jspx_th_content_ReflectingControlTag_6 = null;
        weblogic.management.console.tags.form.DialogTag _jspx_th_content_DialogTag_7 = null;
        weblogic.management.console.tags.form.DialogTag _jspx_th_content_DialogTag_8 = null;
        weblogic.management.console.tags.deprecated.DeclareBeanTag _jspx_th_content_DeclareBeanTag_9 = null;
        weblogic.management.console.tags.deprecated.ActionTag _jspx_th_content_ActionTag_10 = null;
        weblogic.management.console.tags.form.ThreeColumnFormTag _jspx_th_content_ThreeColumnFormTag_11 = null;
        // Opens the page context with the positional arguments of JspFactory.getPageContext: error
        // page /common/error.jsp, a session required, buffer size 8192 and auto-flush on.
        // Exceptions later passed to handlePageException are routed by this context to that error
        // page.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Keeps the page's base writer so the catch block can pop buffered body writers until out
        // is back to it.
        JspWriter out_ = out;
        // Creates an HTTP session if the request has none; the returned session is not kept here.
        request.getSession(true);
        try {
            // Static text before the first tag; text0 through text6 are written back to back, so
            // their blocks appear in the response in that order.
            _writeText(response, out, text0, text0Bytes);
            _writeText(response, out, text1, text1Bytes);
            _writeText(response, out, text2, text2Bytes);
            _writeText(response, out, text3, text3Bytes);
            _writeText(response, out, text4, text4Bytes);
            _writeText(response, out, text5, text5Bytes);
            _writeText(response, out, text6, text6Bytes);
            // On this path the variable is still null from its declaration, so each request builds
            // a new ActionTag here.
            if (_jspx_th_content_ActionTag_10 == null) {
                _jspx_th_content_ActionTag_10 = new weblogic.management.console.tags.deprecated.ActionTag();
            }
            // Page context and parent are set before any attribute setter and before doStartTag,
            // as the tag lifecycle requires; a null parent makes this action the outermost tag.
            _jspx_th_content_ActionTag_10.setPageContext(pageContext);
            _jspx_th_content_ActionTag_10.setParent((javax.servlet.jsp.tagext.Tag) null);
            // From here until the action's end, _tag points at the action or at one of its open
            // descendants.
            _tag = _jspx_th_content_ActionTag_10;
            // The tag gets the id "action" and the class name MBeanDialogAction as strings; the
            // code below then expects an attribute named "action" of that class in the page
            // context.
            _jspx_th_content_ActionTag_10.setId(weblogic.utils.StringUtils.valueOf("action"));
            _jspx_th_content_ActionTag_10.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            // The start result decides the flow: 0 (SKIP_BODY) skips the body, 1
            // (EVAL_BODY_INCLUDE) runs it writing straight to out, and 2 (EVAL_BODY_BUFFERED) is
            // refused just below.
            int _eval_content_ActionTag_10 = _jspx_th_content_ActionTag_10.doStartTag();
            // This path has no pushBody step for the action tag, so a buffered-body result is
            // refused with a JspTagException, which the catch block sends to the error page.
            if (_eval_content_ActionTag_10 == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // findAttribute searches the page, request, session and application scopes in turn. It
            // returns null when no scope holds "action", and a bound value of another class fails
            // this cast with ClassCastException.
            weblogic.management.console.actions.mbean.MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
            if (_eval_content_ActionTag_10 != 0) {
                do {
                    // Read again on each pass of the body loop, so each repetition works with
                    // whatever "action" is bound to at that moment, not the value seen before the
                    // loop.
                    weblogic.management.console.actions.mbean.MBeanDialogAction action_ = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
                    _writeText(response, out, text7, text7Bytes);
                    if (_jspx_th_content_DeclareBeanTag_9 == null) {
                        _jspx_th_content_DeclareBeanTag_9 = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
                    }
                    _jspx_th_content_DeclareBeanTag_9.setPageContext(pageContext);
                    // The parent is the action tag, so getParent() on the bean declaration returns
                    // the action.
                    _jspx_th_content_DeclareBeanTag_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_ActionTag_10);
                    _tag = _jspx_th_content_DeclareBeanTag_9;
                    // The bean handed over is the action's MBean. If no "action" attribute was
                    // found, action_ is null and this call throws NullPointerException, which ends
                    // in the error page like any other failure in the try block.
                    _jspx_th_content_DeclareBeanTag_9.setBean((java.lang.Object) action_.getMBean());
                    // The id "theBean" and the MessagingBridgeMBean class name set the attribute
                    // that the lookups below expect.
                    _jspx_th_content_DeclareBeanTag_9.setId(weblogic.utils.StringUtils.valueOf("theBean"));
                    _jspx_th_content_DeclareBeanTag_9.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.MessagingBridgeMBean"));
                    int _eval_content_DeclareBeanTag_9 = _jspx_th_content_DeclareBeanTag_9.doStartTag();
                    if (_eval_content_DeclareBeanTag_9 == 2) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    // Same lookup pattern as for the action: null if the attribute is absent, and
                    // ClassCastException if the bound object is not a MessagingBridgeMBean.
                    weblogic.management.configuration.MessagingBridgeMBean messagingbridgembean = (weblogic.management.configuration.MessagingBridgeMBean) pageContext.findAttribute("theBean");
                    if (_eval_content_DeclareBeanTag_9 != 0) {
                        do {
                            // Read again on each pass of the declaration's body, mirroring action_
                            // above.
                            weblogic.management.configuration.MessagingBridgeMBean messagingbridgembean_ = (weblogic.management.configuration.MessagingBridgeMBean) pageContext.findAttribute("theBean");
                            _writeText(response, out, text8, text8Bytes);
                            // The page frame sits inside the bean declaration and takes no
                            // attributes; its start result follows the same 0, 1 and 2 rules as
                            // the tags above it.
                            if (_jspx_th_content_PageTag_2 == null) {
                                _jspx_th_content_PageTag_2 = new weblogic.management.console.tags.deprecated.PageTag();
                            }
                            _jspx_th_content_PageTag_2.setPageContext(pageContext);
                            _jspx_th_content_PageTag_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_DeclareBeanTag_9);
                            _tag = _jspx_th_content_PageTag_2;
                            int _eval_content_PageTag_2 = _jspx_th_content_PageTag_2.doStartTag();
                            if (_eval_content_PageTag_2 == 2) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (_eval_content_PageTag_2 != 0) {
                                do {
                                    _writeText(response, out, text9, text9Bytes);
                                    if (_jspx_th_content_DialogTag_1 == null) {
                                        _jspx_th_content_DialogTag_1 = new weblogic.management.console.tags.form.DialogTag();
                                    }
                                    _jspx_th_content_DialogTag_1.setPageContext(pageContext);
                                    _jspx_th_content_DialogTag_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_PageTag_2);
                                    _tag = _jspx_th_content_DialogTag_1;
                                    // Unlike the three tags above it, the outer dialog may ask for
                                    // a buffered body; with result 2 the body's output is captured
                                    // instead of going straight to the page.
                                    int _eval_content_DialogTag_1 = _jspx_th_content_DialogTag_1.doStartTag();
                                    if (_eval_content_DialogTag_1 != 0) {
                                        if (_eval_content_DialogTag_1 == 2) {
                                            // pushBody returns a new BodyContent and makes it the
                                            // page context's current writer. out is switched to it
                                            // so that all nested text and tags write into the
                                            // buffer. The tag receives the buffer before
                                            // doInitBody, in the order the BodyTag contract sets.
                                            out = pageContext.pushBody();
                                            _jspx_th_content_DialogTag_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                            _jspx_th_content_DialogTag_1.doInitBody();
                                        }
                                        // The finally block pops the buffer only when one was
                                        // pushed (start result 2), so the writer stack stays
                                        // balanced whether the body ends normally, returns on
                                        // SKIP_PAGE or throws.
                                        try {
                                            do {
                                                // The first text inside a dialog body is printed
                                                // directly on out, which is a BodyContent here if
                                                // the start result was 2; the later blocks go
                                                // through _writeText.
                                                out.print(text9);
                                                if (_jspx_th_content_DialogTag_7 == null) {
                                                    _jspx_th_content_DialogTag_7 = new weblogic.management.console.tags.form.DialogTag();
                                                }
                                                _jspx_th_content_DialogTag_7.setPageContext(pageContext);
                                                _jspx_th_content_DialogTag_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_DialogTag_1);
                                                _tag = _jspx_th_content_DialogTag_7;
                                                // The inner dialog is named "config". It holds three
                                                // sub-dialogs, all in the DialogTag_8 slot:
                                                // "general", "connectionretry" and "transactions".
                                                _jspx_th_content_DialogTag_7.setName(weblogic.utils.StringUtils.valueOf("config"));
                                                int _eval_content_DialogTag_7 = _jspx_th_content_DialogTag_7.doStartTag();
                                                if (_eval_content_DialogTag_7 != 0) {
                                                    if (_eval_content_DialogTag_7 == 2) {
                                                        out = pageContext.pushBody();
                                                        _jspx_th_content_DialogTag_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                                        _jspx_th_content_DialogTag_7.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print(text21);
                                                            if (_jspx_th_content_DialogTag_8 == null) {
                                                                _jspx_th_content_DialogTag_8 = new weblogic.management.console.tags.form.DialogTag();
                                                            }
                                                            _jspx_th_content_DialogTag_8.setPageContext(pageContext);
                                                            _jspx_th_content_DialogTag_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_DialogTag_7);
                                                            _tag = _jspx_th_content_DialogTag_8;
                                                            // First sub-dialog, "general": it holds the Name,
                                                            // source and target destination, Selector,
                                                            // QualityOfService, QOSDegradationAllowed,
                                                            // IdleTimeMaximum, AsyncEnabled, DurabilityEnabled
                                                            // and Started controls.
                                                            _jspx_th_content_DialogTag_8.setName(weblogic.utils.StringUtils.valueOf("general"));
                                                            int _eval_content_DialogTag_8 = _jspx_th_content_DialogTag_8.doStartTag();
                                                            if (_eval_content_DialogTag_8 != 0) {
                                                                if (_eval_content_DialogTag_8 == 2) {
                                                                    out = pageContext.pushBody();
                                                                    _jspx_th_content_DialogTag_8.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                                                    _jspx_th_content_DialogTag_8.doInitBody();
                                                                }
                                                                try {
                                                                    do {
                                                                        out.print(text20);
                                                                        // The same form object is reused by every form on
                                                                        // the page; its parent and help text id are set
                                                                        // again for each use.
                                                                        if (_jspx_th_content_ThreeColumnFormTag_11 == null) {
                                                                            _jspx_th_content_ThreeColumnFormTag_11 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                                                                        }
                                                                        _jspx_th_content_ThreeColumnFormTag_11.setPageContext(pageContext);
                                                                        _jspx_th_content_ThreeColumnFormTag_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_DialogTag_8);
                                                                        _tag = _jspx_th_content_ThreeColumnFormTag_11;
                                                                        // Help text key for this form; each of the five
                                                                        // forms passes a different key.
                                                                        _jspx_th_content_ThreeColumnFormTag_11.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("MessagingBridge.configuration.general.info"));
                                                                        int _eval_content_ThreeColumnFormTag_11 = _jspx_th_content_ThreeColumnFormTag_11.doStartTag();
                                                                        // As with the action tag, the form has no
                                                                        // buffered-body path here, so a start result of 2
                                                                        // raises JspTagException.
                                                                        if (_eval_content_ThreeColumnFormTag_11 == BodyTag.EVAL_BODY_BUFFERED)
                                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                        if (_eval_content_ThreeColumnFormTag_11 != 0) {
                                                                            do {
                                                                                {
                                                                                    _writeText(response, out, text10, text10Bytes);
                                                                                }
                                                                                // ReflectingControlTag_4 is set up again for each
                                                                                // field. The previous use ended with release(), and
                                                                                // setPageContext, setParent and setAttribute are
                                                                                // called anew, so values set through these setters
                                                                                // for the earlier field are replaced.
                                                                                if (_jspx_th_content_ReflectingControlTag_4 == null) {
                                                                                    _jspx_th_content_ReflectingControlTag_4 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _jspx_th_content_ReflectingControlTag_4.setPageContext(pageContext);
                                                                                _jspx_th_content_ReflectingControlTag_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_ThreeColumnFormTag_11);
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4;
                                                                                // Binds the control to the attribute named "Name" by
                                                                                // a plain string, with no attribute object supplied.
                                                                                _jspx_th_content_ReflectingControlTag_4.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
                                                                                // The control gets no body loop here. Its doStartTag
                                                                                // result is passed with the page context to
                                                                                // StandardTagLib.fakeEmptyBodyTag, and the flow goes
                                                                                // straight on to doEndTag.
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_content_ReflectingControlTag_4, _jspx_th_content_ReflectingControlTag_4.doStartTag(), true);
                                                                                // SKIP_PAGE (5) from any end tag stops the page:
                                                                                // _tag is cleared, this tag and all its ancestors
                                                                                // are released, and the method returns without
                                                                                // writing the remaining text.
                                                                                if (_jspx_th_content_ReflectingControlTag_4.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _tag = null;
                                                                                    _releaseTags(_jspx_th_content_ReflectingControlTag_4);
                                                                                    return;
                                                                                }
                                                                                // On a normal end, the open-tag marker goes back to
                                                                                // the parent form before release, so an exception in
                                                                                // a later step still releases the form and its
                                                                                // ancestors.
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4.getParent();
                                                                                // Released right away so the same object can be set
                                                                                // up again for the next field.
                                                                                _jspx_th_content_ReflectingControlTag_4.release();
                                                                                {
                                                                                    _writeText(response, out, text11, text11Bytes);
                                                                                }
                                                                                if (_jspx_th_content_ReflectingControlTag_5 == null) {
                                                                                    _jspx_th_content_ReflectingControlTag_5 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _jspx_th_content_ReflectingControlTag_5.setPageContext(pageContext);
                                                                                _jspx_th_content_ReflectingControlTag_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_ThreeColumnFormTag_11);
                                                                                _tag = _jspx_th_content_ReflectingControlTag_5;
                                                                                // The source destination gets an attribute object
                                                                                // instead of a plain name. The JMSBridgeAttribute is
                                                                                // built anew each time this line runs, so its list
                                                                                // of destinations reflects the domain at the moment
                                                                                // the page is rendered. Its constructor can throw,
                                                                                // which sends the request to the error page.
                                                                                _jspx_th_content_ReflectingControlTag_5.setAttributeInstance(new JMSBridgeAttribute(this, "SourceDestination"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_content_ReflectingControlTag_5, _jspx_th_content_ReflectingControlTag_5.doStartTag(), true);
                                                                                if (_jspx_th_content_ReflectingControlTag_5.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _tag = null;
                                                                                    _releaseTags(_jspx_th_content_ReflectingControlTag_5);
                                                                                    return;
                                                                                }
                                                                                _tag = _jspx_th_content_ReflectingControlTag_5.getParent();
                                                                                _jspx_th_content_ReflectingControlTag_5.release();
                                                                                {
                                                                                    _writeText(response, out, text12, text12Bytes);
                                                                                }
                                                                                // The same variable serves the target field after
                                                                                // its release; the null check does not create an
                                                                                // object here, because the source field left the
                                                                                // variable set.
                                                                                if (_jspx_th_content_ReflectingControlTag_5 == null) {
                                                                                    _jspx_th_content_ReflectingControlTag_5 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _jspx_th_content_ReflectingControlTag_5.setPageContext(pageContext);
                                                                                _jspx_th_content_ReflectingControlTag_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_ThreeColumnFormTag_11);
                                                                                _tag = _jspx_th_content_ReflectingControlTag_5;
                                                                                // Target destination, using the same attribute
                                                                                // class; doGet and doSet use getTargetDestination
                                                                                // and setTargetDestination for any name other than
                                                                                // "SourceDestination".
                                                                                _jspx_th_content_ReflectingControlTag_5.setAttributeInstance(new JMSBridgeAttribute(this, "TargetDestination"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_content_ReflectingControlTag_5, _jspx_th_content_ReflectingControlTag_5.doStartTag(), true);
                                                                                if (_jspx_th_content_ReflectingControlTag_5.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _tag = null;
                                                                                    _releaseTags(_jspx_th_content_ReflectingControlTag_5);
                                                                                    return;
                                                                                }
                                                                                _tag = _jspx_th_content_ReflectingControlTag_5.getParent();
                                                                                _jspx_th_content_ReflectingControlTag_5.release();
                                                                                {
                                                                                    _writeText(response, out, text13, text13Bytes);
                                                                                }
                                                                                if (_jspx_th_content_ReflectingControlTag_4 == null) {
                                                                                    _jspx_th_content_ReflectingControlTag_4 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _jspx_th_content_ReflectingControlTag_4.setPageContext(pageContext);
                                                                                _jspx_th_content_ReflectingControlTag_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_ThreeColumnFormTag_11);
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4;
                                                                                // Selector field, back on the plain-name control.
                                                                                _jspx_th_content_ReflectingControlTag_4.setAttribute(weblogic.utils.StringUtils.valueOf("Selector"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_content_ReflectingControlTag_4, _jspx_th_content_ReflectingControlTag_4.doStartTag(), true);
                                                                                if (_jspx_th_content_ReflectingControlTag_4.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _tag = null;
                                                                                    _releaseTags(_jspx_th_content_ReflectingControlTag_4);
                                                                                    return;
                                                                                }
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4.getParent();
                                                                                _jspx_th_content_ReflectingControlTag_4.release();
                                                                                {
                                                                                    _writeText(response, out, text14, text14Bytes);
                                                                                }
                                                                                if (_jspx_th_content_ReflectingControlTag_4 == null) {
                                                                                    _jspx_th_content_ReflectingControlTag_4 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _jspx_th_content_ReflectingControlTag_4.setPageContext(pageContext);
                                                                                _jspx_th_content_ReflectingControlTag_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_ThreeColumnFormTag_11);
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4;
                                                                                // QualityOfService. The fields from here to Started
                                                                                // each repeat the pattern above with a different
                                                                                // attribute name; text15 to text19 between them are
                                                                                // identical whitespace blocks.
                                                                                _jspx_th_content_ReflectingControlTag_4.setAttribute(weblogic.utils.StringUtils.valueOf("QualityOfService"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_content_ReflectingControlTag_4, _jspx_th_content_ReflectingControlTag_4.doStartTag(), true);
                                                                                if (_jspx_th_content_ReflectingControlTag_4.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _tag = null;
                                                                                    _releaseTags(_jspx_th_content_ReflectingControlTag_4);
                                                                                    return;
                                                                                }
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4.getParent();
                                                                                _jspx_th_content_ReflectingControlTag_4.release();
                                                                                {
                                                                                    _writeText(response, out, text15, text15Bytes);
                                                                                }
                                                                                if (_jspx_th_content_ReflectingControlTag_4 == null) {
                                                                                    _jspx_th_content_ReflectingControlTag_4 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _jspx_th_content_ReflectingControlTag_4.setPageContext(pageContext);
                                                                                _jspx_th_content_ReflectingControlTag_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_ThreeColumnFormTag_11);
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4;
                                                                                // QOSDegradationAllowed field.
                                                                                _jspx_th_content_ReflectingControlTag_4.setAttribute(weblogic.utils.StringUtils.valueOf("QOSDegradationAllowed"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_content_ReflectingControlTag_4, _jspx_th_content_ReflectingControlTag_4.doStartTag(), true);
                                                                                if (_jspx_th_content_ReflectingControlTag_4.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _tag = null;
                                                                                    _releaseTags(_jspx_th_content_ReflectingControlTag_4);
                                                                                    return;
                                                                                }
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4.getParent();
                                                                                _jspx_th_content_ReflectingControlTag_4.release();
                                                                                {
                                                                                    _writeText(response, out, text16, text16Bytes);
                                                                                }
                                                                                if (_jspx_th_content_ReflectingControlTag_4 == null) {
                                                                                    _jspx_th_content_ReflectingControlTag_4 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _jspx_th_content_ReflectingControlTag_4.setPageContext(pageContext);
                                                                                _jspx_th_content_ReflectingControlTag_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_ThreeColumnFormTag_11);
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4;
                                                                                // IdleTimeMaximum field.
                                                                                _jspx_th_content_ReflectingControlTag_4.setAttribute(weblogic.utils.StringUtils.valueOf("IdleTimeMaximum"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_content_ReflectingControlTag_4, _jspx_th_content_ReflectingControlTag_4.doStartTag(), true);
                                                                                if (_jspx_th_content_ReflectingControlTag_4.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _tag = null;
                                                                                    _releaseTags(_jspx_th_content_ReflectingControlTag_4);
                                                                                    return;
                                                                                }
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4.getParent();
                                                                                _jspx_th_content_ReflectingControlTag_4.release();
                                                                                {
                                                                                    _writeText(response, out, text17, text17Bytes);
                                                                                }
                                                                                if (_jspx_th_content_ReflectingControlTag_4 == null) {
                                                                                    _jspx_th_content_ReflectingControlTag_4 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _jspx_th_content_ReflectingControlTag_4.setPageContext(pageContext);
                                                                                _jspx_th_content_ReflectingControlTag_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_ThreeColumnFormTag_11);
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4;
                                                                                // AsyncEnabled field.
                                                                                _jspx_th_content_ReflectingControlTag_4.setAttribute(weblogic.utils.StringUtils.valueOf("AsyncEnabled"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_content_ReflectingControlTag_4, _jspx_th_content_ReflectingControlTag_4.doStartTag(), true);
                                                                                if (_jspx_th_content_ReflectingControlTag_4.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _tag = null;
                                                                                    _releaseTags(_jspx_th_content_ReflectingControlTag_4);
                                                                                    return;
                                                                                }
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4.getParent();
                                                                                _jspx_th_content_ReflectingControlTag_4.release();
                                                                                {
                                                                                    _writeText(response, out, text18, text18Bytes);
                                                                                }
                                                                                if (_jspx_th_content_ReflectingControlTag_4 == null) {
                                                                                    _jspx_th_content_ReflectingControlTag_4 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _jspx_th_content_ReflectingControlTag_4.setPageContext(pageContext);
                                                                                _jspx_th_content_ReflectingControlTag_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_ThreeColumnFormTag_11);
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4;
                                                                                // DurabilityEnabled field.
                                                                                _jspx_th_content_ReflectingControlTag_4.setAttribute(weblogic.utils.StringUtils.valueOf("DurabilityEnabled"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_content_ReflectingControlTag_4, _jspx_th_content_ReflectingControlTag_4.doStartTag(), true);
                                                                                if (_jspx_th_content_ReflectingControlTag_4.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _tag = null;
                                                                                    _releaseTags(_jspx_th_content_ReflectingControlTag_4);
                                                                                    return;
                                                                                }
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4.getParent();
                                                                                _jspx_th_content_ReflectingControlTag_4.release();
                                                                                {
                                                                                    _writeText(response, out, text19, text19Bytes);
                                                                                }
                                                                                if (_jspx_th_content_ReflectingControlTag_4 == null) {
                                                                                    _jspx_th_content_ReflectingControlTag_4 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _jspx_th_content_ReflectingControlTag_4.setPageContext(pageContext);
                                                                                _jspx_th_content_ReflectingControlTag_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_ThreeColumnFormTag_11);
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4;
                                                                                // Started is the last field of the general form.
                                                                                _jspx_th_content_ReflectingControlTag_4.setAttribute(weblogic.utils.StringUtils.valueOf("Started"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_content_ReflectingControlTag_4, _jspx_th_content_ReflectingControlTag_4.doStartTag(), true);
                                                                                if (_jspx_th_content_ReflectingControlTag_4.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _tag = null;
                                                                                    _releaseTags(_jspx_th_content_ReflectingControlTag_4);
                                                                                    return;
                                                                                }
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4.getParent();
                                                                                _jspx_th_content_ReflectingControlTag_4.release();
                                                                                {
                                                                                    // text20 closes one pass of the form body; the same
                                                                                    // block is also printed at the start of each
                                                                                    // sub-dialog body.
                                                                                    _writeText(response, out, text20, text20Bytes);
                                                                                }
                                                                            } while (_jspx_th_content_ThreeColumnFormTag_11.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                        }
                                                                        // The form body loop above repeats while doAfterBody
                                                                        // returns EVAL_BODY_AGAIN (2), and each repeat
                                                                        // writes every field again. doEndTag then decides
                                                                        // whether the page continues.
                                                                        if (_jspx_th_content_ThreeColumnFormTag_11
                                                                                .doEndTag() == Tag.SKIP_PAGE) {
                                                                            _tag = null;
                                                                            _releaseTags(_jspx_th_content_ThreeColumnFormTag_11);
                                                                            return;
                                                                        }
                                                                        _tag = _jspx_th_content_ThreeColumnFormTag_11
                                                                                .getParent();
                                                                        _jspx_th_content_ThreeColumnFormTag_11
                                                                                .release();
                                                                        // Written after the form is released but still
                                                                        // inside the general sub-dialog's body, so if that
                                                                        // dialog buffered its body, this text lands in its
                                                                        // BodyContent.
                                                                        _writeText(response, out, text21, text21Bytes);
                                                                    } while (_jspx_th_content_DialogTag_8
                                                                            .doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                } finally {
                                                                    // Pops the general sub-dialog's buffer only if that
                                                                    // dialog's own start result was 2. The assignment
                                                                    // gives out the enclosing writer back, which may
                                                                    // itself be an outer dialog's buffer.
                                                                    if (_eval_content_DialogTag_8 == BodyTag.EVAL_BODY_BUFFERED)
                                                                        out = pageContext.popBody();
                                                                }
                                                            }
                                                            // The sub-dialog's end runs after the writer is
                                                            // restored, so anything it writes in doEndTag goes
                                                            // to the enclosing writer and not into its own body
                                                            // buffer.
                                                            if (_jspx_th_content_DialogTag_8
                                                                    .doEndTag() == Tag.SKIP_PAGE) {
                                                                _tag = null;
                                                                _releaseTags(_jspx_th_content_DialogTag_8);
                                                                return;
                                                            }
                                                            _tag = _jspx_th_content_DialogTag_8
                                                                    .getParent();
                                                            _jspx_th_content_DialogTag_8.release();
                                                            {
                                                                _writeText(response, out, text22, text22Bytes);
                                                            }
                                                            // The second sub-dialog reuses DialogTag_8 with the
                                                            // same parent, DialogTag_7; the name set below
                                                            // replaces "general".
                                                            if (_jspx_th_content_DialogTag_8 == null) {
                                                                _jspx_th_content_DialogTag_8 = new weblogic.management.console.tags.form.DialogTag();
                                                            }
                                                            _jspx_th_content_DialogTag_8.setPageContext(pageContext);
                                                            _jspx_th_content_DialogTag_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_DialogTag_7);
                                                            _tag = _jspx_th_content_DialogTag_8;
                                                            _jspx_th_content_DialogTag_8.setName(weblogic.utils.StringUtils.valueOf("connectionretry"));
                                                            // Each reuse has its own start-result variable (_4,
                                                            // _6 and _12 for DialogTag_8), so each finally block
                                                            // checks the result of its own start and not that of
                                                            // an earlier use.
                                                            int _eval_content_DialogTag_8_4 = _jspx_th_content_DialogTag_8.doStartTag();
                                                            if (_eval_content_DialogTag_8_4 != 0) {
                                                                if (_eval_content_DialogTag_8_4 == 2) {
                                                                    out = pageContext.pushBody();
                                                                    _jspx_th_content_DialogTag_8.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                                                    _jspx_th_content_DialogTag_8.doInitBody();
                                                                }
                                                                try {
                                                                    do {
                                                                        out.print(text20);
                                                                        if (_jspx_th_content_ThreeColumnFormTag_11 == null) {
                                                                            _jspx_th_content_ThreeColumnFormTag_11 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                                                                        }
                                                                        _jspx_th_content_ThreeColumnFormTag_11.setPageContext(pageContext);
                                                                        _jspx_th_content_ThreeColumnFormTag_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_DialogTag_8);
                                                                        _tag = _jspx_th_content_ThreeColumnFormTag_11;
                                                                        // Help key for the connection-retry form.
                                                                        _jspx_th_content_ThreeColumnFormTag_11.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("MessagingBridge.configuration.ConnectionRetry.info"));
                                                                        int _eval_content_ThreeColumnFormTag_11_5 = _jspx_th_content_ThreeColumnFormTag_11.doStartTag();
                                                                        if (_eval_content_ThreeColumnFormTag_11_5 == BodyTag.EVAL_BODY_BUFFERED)
                                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                        if (_eval_content_ThreeColumnFormTag_11_5 != 0) {
                                                                            do {
                                                                                {
                                                                                    _writeText(response, out, text23, text23Bytes);
                                                                                }
                                                                                if (_jspx_th_content_ReflectingControlTag_4 == null) {
                                                                                    _jspx_th_content_ReflectingControlTag_4 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _jspx_th_content_ReflectingControlTag_4.setPageContext(pageContext);
                                                                                _jspx_th_content_ReflectingControlTag_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_ThreeColumnFormTag_11);
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4;
                                                                                // ReconnectDelayMinimum, ReconnectDelayIncrease and
                                                                                // ReconnectDelayMaximum follow as three separate
                                                                                // fields of the same form.
                                                                                _jspx_th_content_ReflectingControlTag_4.setAttribute(weblogic.utils.StringUtils.valueOf("ReconnectDelayMinimum"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_content_ReflectingControlTag_4, _jspx_th_content_ReflectingControlTag_4.doStartTag(), true);
                                                                                if (_jspx_th_content_ReflectingControlTag_4.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _tag = null;
                                                                                    _releaseTags(_jspx_th_content_ReflectingControlTag_4);
                                                                                    return;
                                                                                }
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4.getParent();
                                                                                _jspx_th_content_ReflectingControlTag_4.release();
                                                                                {
                                                                                    _writeText(response, out, text24, text24Bytes);
                                                                                }
                                                                                if (_jspx_th_content_ReflectingControlTag_4 == null) {
                                                                                    _jspx_th_content_ReflectingControlTag_4 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _jspx_th_content_ReflectingControlTag_4.setPageContext(pageContext);
                                                                                _jspx_th_content_ReflectingControlTag_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_ThreeColumnFormTag_11);
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4;
                                                                                _jspx_th_content_ReflectingControlTag_4.setAttribute(weblogic.utils.StringUtils.valueOf("ReconnectDelayIncrease"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_content_ReflectingControlTag_4, _jspx_th_content_ReflectingControlTag_4.doStartTag(), true);
                                                                                if (_jspx_th_content_ReflectingControlTag_4.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _tag = null;
                                                                                    _releaseTags(_jspx_th_content_ReflectingControlTag_4);
                                                                                    return;
                                                                                }
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4.getParent();
                                                                                _jspx_th_content_ReflectingControlTag_4.release();
                                                                                {
                                                                                    _writeText(response, out, text25, text25Bytes);
                                                                                }
                                                                                if (_jspx_th_content_ReflectingControlTag_4 == null) {
                                                                                    _jspx_th_content_ReflectingControlTag_4 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _jspx_th_content_ReflectingControlTag_4.setPageContext(pageContext);
                                                                                _jspx_th_content_ReflectingControlTag_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_ThreeColumnFormTag_11);
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4;
                                                                                // Last field of the connection-retry form; text26
                                                                                // after it closes the form pass.
                                                                                _jspx_th_content_ReflectingControlTag_4.setAttribute(weblogic.utils.StringUtils.valueOf("ReconnectDelayMaximum"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_content_ReflectingControlTag_4, _jspx_th_content_ReflectingControlTag_4.doStartTag(), true);
                                                                                if (_jspx_th_content_ReflectingControlTag_4.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _tag = null;
                                                                                    _releaseTags(_jspx_th_content_ReflectingControlTag_4);
                                                                                    return;
                                                                                }
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4.getParent();
                                                                                _jspx_th_content_ReflectingControlTag_4.release();
                                                                                {
                                                                                    _writeText(response, out, text26, text26Bytes);
                                                                                }
                                                                            } while (_jspx_th_content_ThreeColumnFormTag_11.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                        }
                                                                        if (_jspx_th_content_ThreeColumnFormTag_11
                                                                                .doEndTag() == Tag.SKIP_PAGE) {
                                                                            _tag = null;
                                                                            _releaseTags(_jspx_th_content_ThreeColumnFormTag_11);
                                                                            return;
                                                                        }
                                                                        _tag = _jspx_th_content_ThreeColumnFormTag_11
                                                                                .getParent();
                                                                        _jspx_th_content_ThreeColumnFormTag_11
                                                                                .release();
                                                                        _writeText(response, out, text27, text27Bytes);
                                                                    } while (_jspx_th_content_DialogTag_8
                                                                            .doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                } finally {
                                                                    // Pops the connection-retry sub-dialog's buffer,
                                                                    // keyed on its own start result.
                                                                    if (_eval_content_DialogTag_8_4 == BodyTag.EVAL_BODY_BUFFERED)
                                                                        out = pageContext.popBody();
                                                                }
                                                            }
                                                            if (_jspx_th_content_DialogTag_8
                                                                    .doEndTag() == Tag.SKIP_PAGE) {
                                                                _tag = null;
                                                                _releaseTags(_jspx_th_content_DialogTag_8);
                                                                return;
                                                            }
                                                            _tag = _jspx_th_content_DialogTag_8
                                                                    .getParent();
                                                            _jspx_th_content_DialogTag_8.release();
                                                            {
                                                                _writeText(response, out, text28, text28Bytes);
                                                            }
                                                            // Third sub-dialog, "transactions", again in the
                                                            // DialogTag_8 slot under DialogTag_7.
                                                            if (_jspx_th_content_DialogTag_8 == null) {
                                                                _jspx_th_content_DialogTag_8 = new weblogic.management.console.tags.form.DialogTag();
                                                            }
                                                            _jspx_th_content_DialogTag_8.setPageContext(pageContext);
                                                            _jspx_th_content_DialogTag_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_DialogTag_7);
                                                            _tag = _jspx_th_content_DialogTag_8;
                                                            _jspx_th_content_DialogTag_8.setName(weblogic.utils.StringUtils.valueOf("transactions"));
                                                            int _eval_content_DialogTag_8_6 = _jspx_th_content_DialogTag_8.doStartTag();
                                                            if (_eval_content_DialogTag_8_6 != 0) {
                                                                if (_eval_content_DialogTag_8_6 == 2) {
                                                                    out = pageContext.pushBody();
                                                                    _jspx_th_content_DialogTag_8.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                                                    _jspx_th_content_DialogTag_8.doInitBody();
                                                                }
                                                                try {
                                                                    do {
                                                                        out.print(text20);
                                                                        if (_jspx_th_content_ThreeColumnFormTag_11 == null) {
                                                                            _jspx_th_content_ThreeColumnFormTag_11 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                                                                        }
                                                                        _jspx_th_content_ThreeColumnFormTag_11.setPageContext(pageContext);
                                                                        _jspx_th_content_ThreeColumnFormTag_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_DialogTag_8);
                                                                        _tag = _jspx_th_content_ThreeColumnFormTag_11;
                                                                        // Help key for the transactions form.
                                                                        _jspx_th_content_ThreeColumnFormTag_11.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("MessagingBridge.configuration.transactions.info"));
                                                                        int _eval_content_ThreeColumnFormTag_11_7 = _jspx_th_content_ThreeColumnFormTag_11.doStartTag();
                                                                        if (_eval_content_ThreeColumnFormTag_11_7 == BodyTag.EVAL_BODY_BUFFERED)
                                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                        if (_eval_content_ThreeColumnFormTag_11_7 != 0) {
                                                                            do {
                                                                                {
                                                                                    _writeText(response, out, text29, text29Bytes);
                                                                                }
                                                                                if (_jspx_th_content_ReflectingControlTag_4 == null) {
                                                                                    _jspx_th_content_ReflectingControlTag_4 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _jspx_th_content_ReflectingControlTag_4.setPageContext(pageContext);
                                                                                _jspx_th_content_ReflectingControlTag_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_ThreeColumnFormTag_11);
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4;
                                                                                // TransactionTimeout, BatchSize and BatchInterval
                                                                                // follow as the three fields of this form.
                                                                                _jspx_th_content_ReflectingControlTag_4.setAttribute(weblogic.utils.StringUtils.valueOf("TransactionTimeout"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_content_ReflectingControlTag_4, _jspx_th_content_ReflectingControlTag_4.doStartTag(), true);
                                                                                if (_jspx_th_content_ReflectingControlTag_4.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _tag = null;
                                                                                    _releaseTags(_jspx_th_content_ReflectingControlTag_4);
                                                                                    return;
                                                                                }
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4.getParent();
                                                                                _jspx_th_content_ReflectingControlTag_4.release();
                                                                                {
                                                                                    _writeText(response, out, text30, text30Bytes);
                                                                                }
                                                                                if (_jspx_th_content_ReflectingControlTag_4 == null) {
                                                                                    _jspx_th_content_ReflectingControlTag_4 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _jspx_th_content_ReflectingControlTag_4.setPageContext(pageContext);
                                                                                _jspx_th_content_ReflectingControlTag_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_ThreeColumnFormTag_11);
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4;
                                                                                _jspx_th_content_ReflectingControlTag_4.setAttribute(weblogic.utils.StringUtils.valueOf("BatchSize"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_content_ReflectingControlTag_4, _jspx_th_content_ReflectingControlTag_4.doStartTag(), true);
                                                                                if (_jspx_th_content_ReflectingControlTag_4.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _tag = null;
                                                                                    _releaseTags(_jspx_th_content_ReflectingControlTag_4);
                                                                                    return;
                                                                                }
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4.getParent();
                                                                                _jspx_th_content_ReflectingControlTag_4.release();
                                                                                {
                                                                                    _writeText(response, out, text31, text31Bytes);
                                                                                }
                                                                                if (_jspx_th_content_ReflectingControlTag_4 == null) {
                                                                                    _jspx_th_content_ReflectingControlTag_4 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _jspx_th_content_ReflectingControlTag_4.setPageContext(pageContext);
                                                                                _jspx_th_content_ReflectingControlTag_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_ThreeColumnFormTag_11);
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4;
                                                                                _jspx_th_content_ReflectingControlTag_4.setAttribute(weblogic.utils.StringUtils.valueOf("BatchInterval"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_content_ReflectingControlTag_4, _jspx_th_content_ReflectingControlTag_4.doStartTag(), true);
                                                                                if (_jspx_th_content_ReflectingControlTag_4.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _tag = null;
                                                                                    _releaseTags(_jspx_th_content_ReflectingControlTag_4);
                                                                                    return;
                                                                                }
                                                                                _tag = _jspx_th_content_ReflectingControlTag_4.getParent();
                                                                                _jspx_th_content_ReflectingControlTag_4.release();
                                                                                {
                                                                                    _writeText(response, out, text32, text32Bytes);
                                                                                }
                                                                            } while (_jspx_th_content_ThreeColumnFormTag_11.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                        }
                                                                        if (_jspx_th_content_ThreeColumnFormTag_11
                                                                                .doEndTag() == Tag.SKIP_PAGE) {
                                                                            _tag = null;
                                                                            _releaseTags(_jspx_th_content_ThreeColumnFormTag_11);
                                                                            return;
                                                                        }
                                                                        _tag = _jspx_th_content_ThreeColumnFormTag_11
                                                                                .getParent();
                                                                        _jspx_th_content_ThreeColumnFormTag_11
                                                                                .release();
                                                                        _writeText(response, out, text33, text33Bytes);
                                                                    } while (_jspx_th_content_DialogTag_8
                                                                            .doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                } finally {
                                                                    // Pops the transactions sub-dialog's buffer, keyed
                                                                    // on _eval_content_DialogTag_8_6.
                                                                    if (_eval_content_DialogTag_8_6 == BodyTag.EVAL_BODY_BUFFERED)
                                                                        out = pageContext.popBody();
                                                                }
                                                            }
                                                            if (_jspx_th_content_DialogTag_8
                                                                    .doEndTag() == Tag.SKIP_PAGE) {
                                                                _tag = null;
                                                                _releaseTags(_jspx_th_content_DialogTag_8);
                                                                return;
                                                            }
                                                            _tag = _jspx_th_content_DialogTag_8
                                                                    .getParent();
                                                            _jspx_th_content_DialogTag_8.release();
                                                            {
                                                                // After the transactions sub-dialog ends, text34
                                                                // closes one pass of the config dialog's body; if
                                                                // config's doAfterBody asks again, all three
                                                                // sub-dialogs are written again.
                                                                _writeText(response, out, text34, text34Bytes);
                                                            }
                                                        } while (_jspx_th_content_DialogTag_7.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        // Pops the config dialog's buffer, if it pushed one,
                                                        // before its doEndTag runs.
                                                        if (_eval_content_DialogTag_7 == BodyTag.EVAL_BODY_BUFFERED)
                                                            out = pageContext.popBody();
                                                    }
                                                }
                                                // End of the config dialog; on a normal end the
                                                // marker returns to DialogTag_1.
                                                if (_jspx_th_content_DialogTag_7
                                                        .doEndTag() == Tag.SKIP_PAGE) {
                                                    _tag = null;
                                                    _releaseTags(_jspx_th_content_DialogTag_7);
                                                    return;
                                                }
                                                _tag = _jspx_th_content_DialogTag_7.getParent();
                                                _jspx_th_content_DialogTag_7.release();
                                                {
                                                    _writeText(response, out, text35, text35Bytes);
                                                }
                                                // Fourth use of DialogTag_8, now a sibling of the
                                                // config dialog placed directly under DialogTag_1,
                                                // so its parent is DialogTag_1 rather than
                                                // DialogTag_7.
                                                if (_jspx_th_content_DialogTag_8 == null) {
                                                    _jspx_th_content_DialogTag_8 = new weblogic.management.console.tags.form.DialogTag();
                                                }
                                                _jspx_th_content_DialogTag_8.setPageContext(pageContext);
                                                _jspx_th_content_DialogTag_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_DialogTag_1);
                                                _tag = _jspx_th_content_DialogTag_8;
                                                // The name "targetdeploy" replaces "transactions"
                                                // from the previous use of this object.
                                                _jspx_th_content_DialogTag_8.setName(weblogic.utils.StringUtils.valueOf("targetdeploy"));
                                                int _eval_content_DialogTag_8_12 = _jspx_th_content_DialogTag_8.doStartTag();
                                                if (_eval_content_DialogTag_8_12 != 0) {
                                                    if (_eval_content_DialogTag_8_12 == 2) {
                                                        out = pageContext.pushBody();
                                                        _jspx_th_content_DialogTag_8.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                                        _jspx_th_content_DialogTag_8.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print(text21);
                                                            if (_jspx_th_content_ThreeColumnFormTag_11 == null) {
                                                                _jspx_th_content_ThreeColumnFormTag_11 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                                                            }
                                                            _jspx_th_content_ThreeColumnFormTag_11.setPageContext(pageContext);
                                                            _jspx_th_content_ThreeColumnFormTag_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_DialogTag_8);
                                                            _tag = _jspx_th_content_ThreeColumnFormTag_11;
                                                            // Help key for the targets form.
                                                            _jspx_th_content_ThreeColumnFormTag_11.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("MessagingBridge.targets.info"));
                                                            int _eval_content_ThreeColumnFormTag_11_13 = _jspx_th_content_ThreeColumnFormTag_11.doStartTag();
                                                            if (_eval_content_ThreeColumnFormTag_11_13 == BodyTag.EVAL_BODY_BUFFERED)
                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            if (_eval_content_ThreeColumnFormTag_11_13 != 0) {
                                                                do {
                                                                    {
                                                                        _writeText(response, out, text36, text36Bytes);
                                                                    }
                                                                    // The Targets field uses a deployment target tag
                                                                    // rather than a reflecting control; it is created,
                                                                    // used once and released.
                                                                    if (_jspx_th_content_DeploymentTargetTag_3 == null) {
                                                                        _jspx_th_content_DeploymentTargetTag_3 = new weblogic.management.console.tags.deploy.DeploymentTargetTag();
                                                                    }
                                                                    _jspx_th_content_DeploymentTargetTag_3.setPageContext(pageContext);
                                                                    _jspx_th_content_DeploymentTargetTag_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_ThreeColumnFormTag_11);
                                                                    _tag = _jspx_th_content_DeploymentTargetTag_3;
                                                                    _jspx_th_content_DeploymentTargetTag_3.setAttribute(weblogic.utils.StringUtils.valueOf("Targets"));
                                                                    // Boolean.valueOf turns the literal "true" into
                                                                    // true; any string other than "true", ignoring case,
                                                                    // would give false.
                                                                    _jspx_th_content_DeploymentTargetTag_3.setTargetMigratableTargets(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")).booleanValue());
                                                                    // The same no-body handling as for the reflecting
                                                                    // controls: the start result goes to
                                                                    // fakeEmptyBodyTag, then straight to doEndTag.
                                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_content_DeploymentTargetTag_3, _jspx_th_content_DeploymentTargetTag_3.doStartTag(), true);
                                                                    if (_jspx_th_content_DeploymentTargetTag_3.doEndTag() == Tag.SKIP_PAGE) {
                                                                        _tag = null;
                                                                        _releaseTags(_jspx_th_content_DeploymentTargetTag_3);
                                                                        return;
                                                                    }
                                                                    _tag = _jspx_th_content_DeploymentTargetTag_3.getParent();
                                                                    _jspx_th_content_DeploymentTargetTag_3.release();
                                                                    {
                                                                        _writeText(response, out, text37, text37Bytes);
                                                                    }
                                                                } while (_jspx_th_content_ThreeColumnFormTag_11.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                            }
                                                            if (_jspx_th_content_ThreeColumnFormTag_11
                                                                    .doEndTag() == Tag.SKIP_PAGE) {
                                                                _tag = null;
                                                                _releaseTags(_jspx_th_content_ThreeColumnFormTag_11);
                                                                return;
                                                            }
                                                            _tag = _jspx_th_content_ThreeColumnFormTag_11
                                                                    .getParent();
                                                            _jspx_th_content_ThreeColumnFormTag_11
                                                                    .release();
                                                            _writeText(response, out, text38, text38Bytes);
                                                        } while (_jspx_th_content_DialogTag_8
                                                                .doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        // Pops the targetdeploy buffer, keyed on
                                                        // _eval_content_DialogTag_8_12.
                                                        if (_eval_content_DialogTag_8_12 == BodyTag.EVAL_BODY_BUFFERED)
                                                            out = pageContext.popBody();
                                                    }
                                                }
                                                if (_jspx_th_content_DialogTag_8
                                                        .doEndTag() == Tag.SKIP_PAGE) {
                                                    _tag = null;
                                                    _releaseTags(_jspx_th_content_DialogTag_8);
                                                    return;
                                                }
                                                _tag = _jspx_th_content_DialogTag_8.getParent();
                                                _jspx_th_content_DialogTag_8.release();
                                                {
                                                    _writeText(response, out, text39, text39Bytes);
                                                }
                                                // DialogTag_7 is reused for "notes", directly under
                                                // DialogTag_1, after the config dialog released it.
                                                if (_jspx_th_content_DialogTag_7 == null) {
                                                    _jspx_th_content_DialogTag_7 = new weblogic.management.console.tags.form.DialogTag();
                                                }
                                                _jspx_th_content_DialogTag_7.setPageContext(pageContext);
                                                _jspx_th_content_DialogTag_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_DialogTag_1);
                                                _tag = _jspx_th_content_DialogTag_7;
                                                _jspx_th_content_DialogTag_7.setName(weblogic.utils.StringUtils.valueOf("notes"));
                                                int _eval_content_DialogTag_7_14 = _jspx_th_content_DialogTag_7.doStartTag();
                                                if (_eval_content_DialogTag_7_14 != 0) {
                                                    if (_eval_content_DialogTag_7_14 == 2) {
                                                        out = pageContext.pushBody();
                                                        _jspx_th_content_DialogTag_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                                        _jspx_th_content_DialogTag_7.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print(text21);
                                                            if (_jspx_th_content_ThreeColumnFormTag_11 == null) {
                                                                _jspx_th_content_ThreeColumnFormTag_11 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                                                            }
                                                            _jspx_th_content_ThreeColumnFormTag_11.setPageContext(pageContext);
                                                            _jspx_th_content_ThreeColumnFormTag_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_DialogTag_7);
                                                            _tag = _jspx_th_content_ThreeColumnFormTag_11;
                                                            // Help key for the notes form.
                                                            _jspx_th_content_ThreeColumnFormTag_11.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("MessagingBridge.notes.info"));
                                                            int _eval_content_ThreeColumnFormTag_11_15 = _jspx_th_content_ThreeColumnFormTag_11.doStartTag();
                                                            if (_eval_content_ThreeColumnFormTag_11_15 == BodyTag.EVAL_BODY_BUFFERED)
                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            if (_eval_content_ThreeColumnFormTag_11_15 != 0) {
                                                                do {
                                                                    {
                                                                        _writeText(response, out, text40, text40Bytes);
                                                                    }
                                                                    // The Notes control has its own variable,
                                                                    // ReflectingControlTag_6, and is the only control
                                                                    // given a size.
                                                                    if (_jspx_th_content_ReflectingControlTag_6 == null) {
                                                                        _jspx_th_content_ReflectingControlTag_6 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                    }
                                                                    _jspx_th_content_ReflectingControlTag_6.setPageContext(pageContext);
                                                                    _jspx_th_content_ReflectingControlTag_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_content_ThreeColumnFormTag_11);
                                                                    _tag = _jspx_th_content_ReflectingControlTag_6;
                                                                    _jspx_th_content_ReflectingControlTag_6.setAttribute(weblogic.utils.StringUtils.valueOf("Notes"));
                                                                    // Width 40 and height 6 are parsed from string
                                                                    // literals with Integer.valueOf; a non-numeric
                                                                    // literal would throw NumberFormatException here and
                                                                    // end in the error page.
                                                                    _jspx_th_content_ReflectingControlTag_6.setWidth(java.lang.Integer.valueOf(weblogic.utils.StringUtils.valueOf("40")).intValue());
                                                                    _jspx_th_content_ReflectingControlTag_6.setHeight(java.lang.Integer.valueOf(weblogic.utils.StringUtils.valueOf("6")).intValue());
                                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_content_ReflectingControlTag_6, _jspx_th_content_ReflectingControlTag_6.doStartTag(), true);
                                                                    if (_jspx_th_content_ReflectingControlTag_6.doEndTag() == Tag.SKIP_PAGE) {
                                                                        _tag = null;
                                                                        _releaseTags(_jspx_th_content_ReflectingControlTag_6);
                                                                        return;
                                                                    }
                                                                    _tag = _jspx_th_content_ReflectingControlTag_6.getParent();
                                                                    _jspx_th_content_ReflectingControlTag_6.release();
                                                                    {
                                                                        _writeText(response, out, text41, text41Bytes);
                                                                    }
                                                                } while (_jspx_th_content_ThreeColumnFormTag_11.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                            }
                                                            if (_jspx_th_content_ThreeColumnFormTag_11
                                                                    .doEndTag() == Tag.SKIP_PAGE) {
                                                                _tag = null;
                                                                _releaseTags(_jspx_th_content_ThreeColumnFormTag_11);
                                                                return;
                                                            }
                                                            _tag = _jspx_th_content_ThreeColumnFormTag_11
                                                                    .getParent();
                                                            _jspx_th_content_ThreeColumnFormTag_11
                                                                    .release();
                                                            _writeText(response, out, text42, text42Bytes);
                                                        } while (_jspx_th_content_DialogTag_7
                                                                .doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        // Pops the notes buffer, keyed on
                                                        // _eval_content_DialogTag_7_14.
                                                        if (_eval_content_DialogTag_7_14 == BodyTag.EVAL_BODY_BUFFERED)
                                                            out = pageContext.popBody();
                                                    }
                                                }
                                                if (_jspx_th_content_DialogTag_7
                                                        .doEndTag() == Tag.SKIP_PAGE) {
                                                    _tag = null;
                                                    _releaseTags(_jspx_th_content_DialogTag_7);
                                                    return;
                                                }
                                                _tag = _jspx_th_content_DialogTag_7.getParent();
                                                _jspx_th_content_DialogTag_7.release();
                                                {
                                                    // text43 closes one pass of the outer dialog's body,
                                                    // after its config, targetdeploy and notes children.
                                                    _writeText(response, out, text43, text43Bytes);
                                                }
                                            } while (_jspx_th_content_DialogTag_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        } finally {
                                            // Pops the outer dialog's buffer; after this, out is
                                            // again the writer the page frame writes to.
                                            if (_eval_content_DialogTag_1 == BodyTag.EVAL_BODY_BUFFERED)
                                                out = pageContext.popBody();
                                        }
                                    }
                                    // End of the outer dialog; on a normal end the marker moves to
                                    // the page frame.
                                    if (_jspx_th_content_DialogTag_1
                                            .doEndTag() == Tag.SKIP_PAGE) {
                                        _tag = null;
                                        _releaseTags(_jspx_th_content_DialogTag_1);
                                        return;
                                    }
                                    _tag = _jspx_th_content_DialogTag_1.getParent();
                                    _jspx_th_content_DialogTag_1.release();
                                    {
                                        _writeText(response, out, text44, text44Bytes);
                                    }
                                } while (_jspx_th_content_PageTag_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            }
                            // End of the page frame; it never buffered a body, so no pop comes
                            // before it.
                            if (_jspx_th_content_PageTag_2.doEndTag() == Tag.SKIP_PAGE) {
                                _tag = null;
                                _releaseTags(_jspx_th_content_PageTag_2);
                                return;
                            }
                            _tag = _jspx_th_content_PageTag_2.getParent();
                            _jspx_th_content_PageTag_2.release();
                            {
                                _writeText(response, out, text45, text45Bytes);
                            }
                        } while (_jspx_th_content_DeclareBeanTag_9.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    // End of the bean declaration, the second-outermost tag.
                    if (_jspx_th_content_DeclareBeanTag_9.doEndTag() == Tag.SKIP_PAGE) {
                        _tag = null;
                        _releaseTags(_jspx_th_content_DeclareBeanTag_9);
                        return;
                    }
                    _tag = _jspx_th_content_DeclareBeanTag_9.getParent();
                    _jspx_th_content_DeclareBeanTag_9.release();
                    // Read again after the declaration's end, so the local matches the "theBean"
                    // binding as the tag left it.
                    messagingbridgembean = (weblogic.management.configuration.MessagingBridgeMBean) pageContext.findAttribute("theBean");
                    {
                        _writeText(response, out, text46, text46Bytes);
                    }
                } while (_jspx_th_content_ActionTag_10.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            // End of the action, the last tag. On a normal end, _tag becomes the action's parent,
            // which is null, so from here on the catch block has no tag to release.
            if (_jspx_th_content_ActionTag_10.doEndTag() == Tag.SKIP_PAGE) {
                _tag = null;
                _releaseTags(_jspx_th_content_ActionTag_10);
                return;
            }
            _tag = _jspx_th_content_ActionTag_10.getParent();
            _jspx_th_content_ActionTag_10.release();
            // The action binding is read again after its tag ends, like theBean above.
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
            {
                // Trailing whitespace after all tags, written through the base writer.
                _writeText(response, out, text47, text47Bytes);
            }
            {
                _writeText(response, out, text48, text48Bytes);
            }
        } catch (Throwable e) {
            // Pops every body buffer still pushed when the failure happened and stops at the base
            // writer, so error handling writes through the page's own writer. Example: a failure
            // inside three buffered dialogs pops three times.
            while (out != null && out != out_)
                out = pageContext.popBody();
            // Releases the innermost open tag and all its ancestors. _tag is null only before the
            // action is first assigned and after the action has ended; in those cases nothing is
            // released.
            _releaseTags(_tag);
            // Hands the failure to the page context, which uses the error page given when the
            // context was opened; the catch block does not rethrow it.
            pageContext.handlePageException(e);
        }
    }
    
    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError. Because
     * that is an Error rather than a checked exception, the callers in constructor arguments need
     * no catch.
     */
    static Class class$(String n) {
        try { return Class.forName(n); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    /**
     * Lazily filled caches for class$. class$0 holds String, while class$1 and class$2 hold the
     * two bridge destination MBean types that JMSBridgeAttribute looks up. Each is filled on first
     * use without locking, so concurrent first uses may each load the class and store it.
     */
    static Class class$0;
    static Class class$1;
    static Class class$2;
    
    /**
     * Attribute model for the two destination fields of a bridge. It carries a fixed list of
     * choices built from the domain when it is constructed, reads the current destination from the
     * bridge, and writes a chosen destination back by looking it up by name.
     */
    public static class JMSBridgeAttribute extends weblogic.management.console.info.ModelAttribute {
        private final __messagingbridge outer;
        
        /**
         * Choice list built once in the constructor and returned unchanged for every bean; it
         * holds one SimpleValid per destination MBean found.
         */
        private Valid[] mValids;
        
        /**
         * The name picks source or target in doGet and doSet: "SourceDestination" means the
         * source, and any other name means the target. The constructor is declared to throw
         * Exception, so failures in the domain lookups reach _jspService's catch block.
         */
        public JMSBridgeAttribute(__messagingbridge outer, String name) throws Exception {
            // Passes the MessagingBridgeMBean type name, the given attribute name and the
            // java.lang.String class to the superclass. Because super must come first, the class$0
            // cache is filled inline in the argument.
            super("weblogic.management.configuration.MessagingBridgeMBean", name, 
                    (class$0 == null ? __messagingbridge.class$0 = __messagingbridge.class$("java.lang.String") : __messagingbridge.class$0));
            this.outer = outer;
            
            // Collects every JMSBridgeDestinationMBean scoped by the active domain; the returned
            // collection is then extended in place with the second type.
            Collection beans = MBeans.getMBeansScopedBy(MBeans.getActiveDomain(), 
                    class$1 == null ? 
                            class$1 = __messagingbridge.class$("weblogic.management.configuration.JMSBridgeDestinationMBean") 
                            : class$1);
            
            // Adds every BridgeDestinationMBean as well, so the choice list covers both kinds of
            // destination.
            beans.addAll(MBeans.getMBeansScopedBy(MBeans.getActiveDomain(), 
                    class$2 == null ? 
                            class$2 = __messagingbridge.class$("weblogic.management.configuration.BridgeDestinationMBean") 
                                    : class$2));
            
            Collection valids = new ArrayList();
            // Each bean found is cast to BridgeDestinationCommonMBean; a bean of any other type
            // throws ClassCastException and aborts the constructor.
            for (Iterator it = beans.iterator(); it.hasNext(); ) {
                BridgeDestinationCommonMBean bean =
                    (BridgeDestinationCommonMBean)it.next();
                // Each choice pairs the MBean with its getName() string.
                Valid valid = new SimpleValid(bean, bean.getName());
                valids.add(valid);
            }
            // Copied into a SimpleValid array of the same size; when the domain has no
            // destinations, the array is empty, not null.
            mValids = new SimpleValid[valids.size()];
            valids.toArray(mValids);
        }
        /**
         * Ignores its argument, so every bridge is offered the same choices, gathered when this
         * attribute was built.
         */
        public Valid[] getValids(Object mbean) { return mValids; }
        /**
         * Answers true unconditionally, marking this attribute as one that has a choice list.
         */
        public boolean isValids() { return true; }
        /**
         * Answers true for every bean.
         */
        public boolean isRequired() { return true; }
        
        /**
         * Reads the current destination from the bridge: "SourceDestination" uses
         * getSourceDestination(), and any other name uses getTargetDestination(). The bean must be
         * a MessagingBridgeMBean or the cast fails. The getter's result is returned as is, null
         * included.
         */
        public Object doGet(Object mbean) throws Exception {
            MessagingBridgeMBean bridge = (MessagingBridgeMBean)mbean;
            BridgeDestinationCommonMBean value = null;
            if (getName().equals("SourceDestination")) {
                value = bridge.getSourceDestination();
            } else {
                value = bridge.getTargetDestination();
            }
            return value;
        }
        
        /**
         * Writes a chosen destination back. A non-null value is turned into a string and looked up
         * with MBeans.getMBean; a null value passes null to the setter. Example: the value "destA"
         * is looked up with MBeans.getMBean("destA"), cast, and passed to setSourceDestination or
         * setTargetDestination according to this attribute's name.
         */
        public void doSet(Object mbean, Object value) throws Exception {
            MessagingBridgeMBean bridge = (MessagingBridgeMBean)mbean;
            // A lookup result that is not a BridgeDestinationCommonMBean fails this cast with
            // ClassCastException before either setter runs, so the bridge is not modified.
            BridgeDestinationCommonMBean jmsBridge = (BridgeDestinationCommonMBean) (value != null ? MBeans.getMBean(value.toString()) : null);
            
            if (getName().equals("SourceDestination")) {
                bridge.setSourceDestination(jmsBridge);
            } else {
                bridge.setTargetDestination(jmsBridge);
            }
        }
    }
}
