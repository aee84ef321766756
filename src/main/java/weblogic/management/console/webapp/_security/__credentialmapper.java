/*
 * Renders a console page for a credential mapper MBean by writing fixed whitespace and driving a
 * nested chain of custom tag handlers through the standard JSP tag lifecycle. _jspService nests
 * ActionTag, DeclareBeanTag, PageTag and an outer DialogTag. Inside the outer dialog it lays out a
 * "general" dialog, a "details" dialog and an ImportExportTag, and all three draw on the MBean
 * taken from the "action" page attribute. Literal text goes through _writeText, which writes bytes
 * encoded once at class load when the response charset allows it and prints the string otherwise.
 * The local __tag tracks the innermost open handler, so the catch block can pop pushed body
 * writers and release the open chain before passing the error to the page context. _isStale and
 * _staticIsStale ask a StaleChecker whether the page source is out of date.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ExcludeAttributeTag;
import weblogic.management.console.tags.form.GenericLayoutElementTag;
import weblogic.management.console.tags.form.IncludeAttributesTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.tags.security.ImportExportTag;
import weblogic.management.console.utils.Security;
import weblogic.servlet.jsp.StandardTagLib;

/**
 * This JSP allows configuration of a custom credential mapper for a security realm.
 */
 public final class __credentialmapper extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

/**
 * Releases a handler and then each of its ancestors in turn, following getParent up to the root
 * handler, whose parent is null. For example, starting at the "Version" ReflectingControlTag it
 * releases seven handlers: that tag, ThreeColumnFormTag_0, DialogTag_1, DialogTag_0, PageTag_0,
 * DeclareBeanTag_0 and ActionTag_0. A null argument does nothing, and the catch block depends on
 * that when __tag has already been cleared.
 */
static private void _releaseTags(Tag t) {
    while (t != null) {
        Tag t2 = t;
        // The parent is read before release() is called on the current handler, so the walk can
        // still reach the next ancestor even if release clears the handler's own parent link.
        t = t.getParent();
        // A failure while releasing one handler is swallowed so the remaining ancestors are still
        // released. This matters most on the error path, where another exception is already being
        // handled.
        try { t2.release(); } catch (Exception e) { /* ignore */ }
    }
}


    /**
     * Reports whether the page source has changed, asking the servlet context to act as the stale
     * checker. It gives the same answer as _staticIsStale for the same checker, because both pass
     * identical arguments.
     */
    public boolean _isStale() {
        // The servlet context is cast to weblogic.servlet.jsp.StaleChecker below, so this method
        // only works in a container whose context implements that interface; any other context
        // causes a ClassCastException.
        ServletContext application = this.getServletConfig().getServletContext();
        HttpSession session = null;
        long lastModified = 0L;
        

        // The resource path, the long constant, the version string and the zone id are passed
        // unchanged to the checker, which decides staleness from them. These four values must
        // match the ones in _staticIsStale or the two methods will disagree.
        if (((weblogic.servlet.jsp.StaleChecker)application).isResourceStale("/security/CredentialMapper.jsp", 1147667510216L, "8.1.6.0","America/Los_Angeles")) {
            return true;
        }
        

        // Reached only when the checker reports the single resource as current, so the page counts
        // as fresh.
        return false;
    }


    /**
     * Static form of _isStale that takes the checker directly, so it can be called without a
     * servlet instance or servlet config. It checks the same single resource with the same
     * constants.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {    
        HttpSession session = null;
        long lastModified = 0L;
        

        // The arguments here must stay identical to those in _isStale. Only one resource is
        // checked, so included files do not affect the result.
        if (checker.isResourceStale("/security/CredentialMapper.jsp", 1147667510216L, "8.1.6.0","America/Los_Angeles")) {
            return true;
        }
        

        return false;
    }


/**
 * Writes one piece of literal page text. It uses the byte array encoded at class load when the
 * bytes are known to be valid and the response charset still matches a single-byte encoding;
 * otherwise it prints the string and lets the writer do the encoding. The text and bytes arguments
 * must be the same content, because either one may be the one that reaches the client.
 */
private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] bytes)
throws IOException {
    // Both conditions must hold for the byte path. The flag is false if any block failed to
    // encode, in which case some byte arrays are null. The charset test makes sure the stored
    // bytes mean the same thing in the response's encoding. For a "UTF-8" response,
    // _hasEncodingChanged returns true and the string path is used.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
        ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
    } else {
        // Fallback path: the writer encodes the text with the response's own charset, so output
        // stays correct for any encoding at the cost of encoding the text on each request.
        out.print(text);
    }
}


/**
 * Returns false only when the response charset is one of four listed names, all of which are
 * compatible with the Cp1252 bytes prepared at class load, and true otherwise. A null charset
 * matches none of the names, so it returns true and the caller uses the string path.
 */
private static boolean _hasEncodingChanged(ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    // Exact, case-sensitive string comparisons: "iso-8859-1" in lower case does not match, so it
    // counts as changed and the text is printed instead of written as bytes.
    if("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
        return false;
    if("Cp1252".equals(encoding))
        return false;
    else
        return true;
}

/**
 * Static and mutable. It starts true and is switched to false by _getBytes if the Cp1252 encoding
 * is unavailable, after which every _writeText call uses the print path. It is declared above the
 * block byte arrays on purpose: static initializers run in textual order, and if this field came
 * later its initializer would reset it to true after a failed encode.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;

/**
 * The single encoding used to prepare every block's bytes. It has to be a name that
 * _hasEncodingChanged accepts, or the byte path could never be taken.
 */
private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

/**
 * Encodes one literal block once, at class initialization. If the encoding is unsupported it
 * returns null and clears _WL_ENCODED_BYTES_OK, and that flag is what keeps _writeText from ever
 * touching a null array.
 */
private static byte[] _getBytes(String s) {
    try {
        return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException e) {
        // One failure turns off the byte path for the whole class, not just for this block, so no
        // block is ever written partly as bytes and partly as printed text.
        _WL_ENCODED_BYTES_OK = false;
        return null;
    }
}


/**
 * Each _wl_blockN string holds the exact line breaks and indentation between two tags of the page,
 * and the matching _wl_blockNBytes holds its Cp1252 encoding. A string and its byte array are
 * always passed to _writeText together and must hold the same text.
 */
private static final String _wl_block0 ="\r\n\r\n\r\n";
private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


private static final String _wl_block1 ="\r\n";
private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


private static final String _wl_block2 ="\r\n\r\n";
private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


/**
 * The number of spaces after the CRLF follows how deeply the tag sits in the page, so blocks at
 * the same depth have the same content but are still kept as separate fields, one per place in the
 * output.
 */
private static final String _wl_block3 ="\r\n    ";
private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


private static final String _wl_block4 ="\r\n        ";
private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


private static final String _wl_block5 ="\r\n            ";
private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


private static final String _wl_block6 ="\r\n                        ";
private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


private static final String _wl_block7 ="\r\n                        ";
private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


private static final String _wl_block8 ="\r\n                        ";
private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


private static final String _wl_block9 ="\r\n                        ";
private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


private static final String _wl_block10 ="\r\n";
private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


private static final String _wl_block11 ="\r\n                        ";
private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


private static final String _wl_block12 ="\r\n";
private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


private static final String _wl_block13 ="\r\n                    ";
private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


private static final String _wl_block14 ="\r\n                ";
private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


private static final String _wl_block15 ="\r\n                ";
private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


private static final String _wl_block16 ="\r\n                        ";
private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


private static final String _wl_block17 ="\r\n                    ";
private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


private static final String _wl_block18 ="\r\n                ";
private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


/**
 * Blocks such as this one begin with two CRLF pairs, leaving a blank line before the next section
 * of the page; block 24 at the end carries four.
 */
private static final String _wl_block19 ="\r\n\r\n                ";
private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


private static final String _wl_block20 ="\r\n\r\n            ";
private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


private static final String _wl_block21 ="\r\n        ";
private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


private static final String _wl_block22 ="\r\n    ";
private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);


private static final String _wl_block23 ="\r\n";
private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);


/**
 * The last literal block, written after the ActionTag handler has finished and the whole tag tree
 * has closed.
 */
private static final String _wl_block24 ="\r\n\r\n\r\n\r\n";
private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);



    /**
     * Serves one request by walking the page's tag tree depth first. For each handler it sets the
     * page context and parent, sets its attributes, calls doStartTag, runs the body while
     * doAfterBody returns EVAL_BODY_AGAIN, calls doEndTag and then releases it. If any doEndTag
     * returns SKIP_PAGE, the method releases the open chain and returns at once. Any throwable is
     * caught at the end, where pushed writers and open handlers are cleaned up before the error is
     * passed on.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
        ServletContext application = getServletConfig().getServletContext();
        // Holds the innermost handler that has been started but not yet closed. Each handler block
        // sets it before doStartTag and moves it back to the parent after release, so on an
        // exception _releaseTags only touches handlers that are still open.
        Tag __tag = null;
        // One local per handler type and position. Each starts null and is created the first time
        // its block runs in this request, and later blocks in the same request reuse the instance
        // after release(). For example, DialogTag_1 serves both the "general" and the "details"
        // dialogs.
        IncludeAttributesTag jspx_th_IncludeAttributesTag_0 = null;
        DialogTag jspx_th_DialogTag_0 = null;
        PageTag jspx_th_PageTag_0 = null;
        ReflectingControlTag jspx_th_ReflectingControlTag_0 = null;
        DialogTag jspx_th_DialogTag_1 = null;
        ImportExportTag jspx_th_ImportExportTag_0 = null;
        GenericLayoutElementTag jspx_th_GenericLayoutElementTag_0 = null;
        DeclareBeanTag jspx_th_DeclareBeanTag_0 = null;
        ExcludeAttributeTag jspx_th_ExcludeAttributeTag_0 = null;
        ActionTag jspx_th_ActionTag_0 = null;
        ThreeColumnFormTag jspx_th_ThreeColumnFormTag_0 = null;
        ThreeColumnFormTag jspx_th_ThreeColumnFormTag_1 = null;
        Object page = this;
        // Gets the page context with "/common/error.jsp" as the error page, a session required, an
        // 8192-byte buffer and auto-flush on. Everything written through out goes into that buffer
        // until it fills or the request ends.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        // out is reassigned whenever a body is pushed or popped, so it always names the writer
        // that is current at that point, which may be a BodyContent rather than the page writer.
        JspWriter out = pageContext.getOut();
        // the page writer, so pushed body contents can be unwound on error
        JspWriter _originalOut = out;
        // Creates the session if none exists before any text is written, because creating a
        // session after the buffered response has been committed may not be possible.
        request.getSession(true);
        
	try {
            // The first three literal blocks are written before the tag tree starts, one after
            // another, keeping the text that sits ahead of the first tag on the page.
            _writeText(response, out, _wl_block0, _wl_block0Bytes);
            _writeText(response, out, _wl_block1, _wl_block1Bytes);
            _writeText(response, out, _wl_block2, _wl_block2Bytes);

            // Declared outside the ActionTag block so the same variable can be filled in from the
            // page context before, during and after that tag's body.
            MBeanDialogAction action = null;
 
            // The do { } while (false) wrapper scopes one handler's code as a single block; a
            // single pass always runs.
            do {
                // Lazy creation: within a request this is null only the first time, and the same
                // handler is then configured afresh on each use.
                if (jspx_th_ActionTag_0 == null){
                    jspx_th_ActionTag_0 = new ActionTag();
                }
                jspx_th_ActionTag_0.setPageContext(pageContext);
                // ActionTag is the root of the handler tree, so a null parent here is what ends
                // the walk in _releaseTags.
                jspx_th_ActionTag_0.setParent(null);
                __tag = jspx_th_ActionTag_0;
                // The id "action" is the same name used by the findAttribute lookups below, and
                // the class name is the type those lookups cast the result to. If either value is
                // changed, the other side must be changed to match.
                jspx_th_ActionTag_0.setId(weblogic.utils.StringUtils.valueOf("action"));
                jspx_th_ActionTag_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
                // The handler's return value decides what happens next. SKIP_BODY leaves out the
                // body, EVAL_BODY_INCLUDE runs it writing straight to out, and EVAL_BODY_BUFFERED
                // is rejected just below.
                int __isBodyTag = jspx_th_ActionTag_0.doStartTag();

                // ActionTag is driven as a plain Tag, without a BodyContent, so a buffered-body
                // result cannot be honoured and is turned into a JspTagException, which the outer
                // catch then handles.
                if (__isBodyTag == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                // Looks up "action" across all page-context scopes right after doStartTag. The
                // cast fails with ClassCastException if the attribute holds some other type, and a
                // null result makes the getMBean calls further in throw. So the attribute must be
                // present and be an MBeanDialogAction before the body runs.
                action = (MBeanDialogAction) pageContext.findAttribute("action");

                // The body, including every nested handler below, runs only when doStartTag did
                // not return SKIP_BODY; doEndTag is called either way.
                if (__isBodyTag != Tag.SKIP_BODY) {
                    do {
                        // Looked up again on each pass of the body loop, so a repeated pass picks
                        // up whatever "action" holds in the page context at that moment.
                        action = (MBeanDialogAction) pageContext.findAttribute("action");

                        _writeText(response, out, _wl_block3, _wl_block3Bytes);
            
                            do {
                                if (jspx_th_DeclareBeanTag_0 == null){
                                    jspx_th_DeclareBeanTag_0 = new DeclareBeanTag();
                                }
                                jspx_th_DeclareBeanTag_0.setPageContext(pageContext);
                                // Each handler gets its enclosing handler as parent. That parent
                                // chain is the only path _releaseTags follows, so a wrong parent
                                // here would leave handlers unreleased on error.
                                jspx_th_DeclareBeanTag_0.setParent(jspx_th_ActionTag_0);
                                __tag = jspx_th_DeclareBeanTag_0;
                                // The MBean and its class both come from the action and are handed
                                // to DeclareBeanTag before its doStartTag. getMBean is called
                                // again later for the deployment check and for ImportExportTag,
                                // rather than kept in a local.
                                jspx_th_DeclareBeanTag_0.setBean(action.getMBean());
                                jspx_th_DeclareBeanTag_0.setClass(action.getMBeanClass());
                                int __isBodyTag_1 = jspx_th_DeclareBeanTag_0.doStartTag();

                                if (__isBodyTag_1 == BodyTag.EVAL_BODY_BUFFERED) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }

                                // Same rule as for ActionTag: the nested PageTag and everything
                                // under it only run when DeclareBeanTag does not skip its body.
                                if (__isBodyTag_1 != Tag.SKIP_BODY) {
                                    do {
                                        _writeText(response, out, _wl_block4, _wl_block4Bytes);
            
                                            do {
                                                if (jspx_th_PageTag_0 == null){
                                                    jspx_th_PageTag_0 = new PageTag();
                                                }
                                                jspx_th_PageTag_0.setPageContext(pageContext);
                                                jspx_th_PageTag_0.setParent(jspx_th_DeclareBeanTag_0);
                                                __tag = jspx_th_PageTag_0;
                                                // PageTag takes no attributes; only the page context
                                                // and parent are set before it starts.
                                                int __isBodyTag_2 = jspx_th_PageTag_0.doStartTag();

                                                if (__isBodyTag_2 == BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }

                                                if (__isBodyTag_2 != Tag.SKIP_BODY) {
                                                    do {
                                                        _writeText(response, out, _wl_block5, _wl_block5Bytes);
            
                                                            do {
                                                                if (jspx_th_DialogTag_0 == null){
                                                                    jspx_th_DialogTag_0 = new DialogTag();
                                                                }
                                                                jspx_th_DialogTag_0.setPageContext(pageContext);
                                                                jspx_th_DialogTag_0.setParent(jspx_th_PageTag_0);
                                                                __tag = jspx_th_DialogTag_0;
                                                                // Unlike the handlers above, DialogTag may ask for a
                                                                // buffered body, so the result is not rejected but
                                                                // checked below to decide whether to push a
                                                                // BodyContent.
                                                                int __isBodyTag_3 = jspx_th_DialogTag_0.doStartTag();

                                                                // SKIP_BODY is tested first. When the body is
                                                                // skipped, no writer is pushed and the try/finally
                                                                // is never entered, so there is nothing to pop.
                                                                if (__isBodyTag_3 != Tag.SKIP_BODY) {
                                                                    if (__isBodyTag_3 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                        // Pushes a new BodyContent and makes it the current
                                                                        // writer. From here until the matching popBody, all
                                                                        // output inside the dialog, including that of nested
                                                                        // handlers, collects in this buffer instead of going
                                                                        // to the page writer.
                                                                        out = pageContext.pushBody();
                                                                        jspx_th_DialogTag_0.setBodyContent((BodyContent)out);
                                                                        // setBodyContent and doInitBody are called once,
                                                                        // before the first pass of the body and not before
                                                                        // repeated passes, following the BodyTag order. If
                                                                        // doInitBody throws, the try below has not been
                                                                        // entered yet, and the catch block's pop loop is
                                                                        // what removes the pushed writer.
                                                                        jspx_th_DialogTag_0.doInitBody();
                                                                    }
                                                                    // The finally pops the writer pushed above whether
                                                                    // the body completes, throws or returns early on
                                                                    // SKIP_PAGE. That keeps the page context's writer
                                                                    // stack balanced, with one push matched by one pop.
                                                                    try {
                                                                    do {
                                                                        // Text inside a possibly buffered body is printed
                                                                        // straight to the current writer, which may be the
                                                                        // pushed BodyContent.
                                                                        out.print ("\r\n                ");
                                                                        
                                                                            do {
                                                                                if (jspx_th_DialogTag_1 == null){
                                                                                    jspx_th_DialogTag_1 = new DialogTag();
                                                                                }
                                                                                jspx_th_DialogTag_1.setPageContext(pageContext);
                                                                                jspx_th_DialogTag_1.setParent(jspx_th_DialogTag_0);
                                                                                __tag = jspx_th_DialogTag_1;
                                                                                // The two DialogTag_1 uses differ only in the name
                                                                                // passed here, "general" for the first and "details"
                                                                                // for the second; the handler is released in between
                                                                                // and reconfigured.
                                                                                jspx_th_DialogTag_1.setName(weblogic.utils.StringUtils.valueOf("general"));
                                                                                int __isBodyTag_4 = jspx_th_DialogTag_1.doStartTag();

                                                                                // Whether this dialog is buffered is tracked
                                                                                // separately from the outer dialog's result, so each
                                                                                // finally pops only the writer that its own dialog
                                                                                // pushed.
                                                                                if (__isBodyTag_4 != Tag.SKIP_BODY) {
                                                                                    if (__isBodyTag_4 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                        out = pageContext.pushBody();
                                                                                        jspx_th_DialogTag_1.setBodyContent((BodyContent)out);
                                                                                        jspx_th_DialogTag_1.doInitBody();
                                                                                    }
                                                                                    try {
                                                                                    do {
                                                                                        out.print ("\r\n                    ");
                                                                                        
                                                                                            do {
                                                                                                if (jspx_th_ThreeColumnFormTag_0 == null){
                                                                                                    jspx_th_ThreeColumnFormTag_0 = new ThreeColumnFormTag();
                                                                                                }
                                                                                                jspx_th_ThreeColumnFormTag_0.setPageContext(pageContext);
                                                                                                // ThreeColumnFormTag_0 belongs to the "general"
                                                                                                // dialog and ThreeColumnFormTag_1 to "details". They
                                                                                                // are separate handlers, so the two forms never
                                                                                                // share a handler instance.
                                                                                                jspx_th_ThreeColumnFormTag_0.setParent(jspx_th_DialogTag_1);
                                                                                                __tag = jspx_th_ThreeColumnFormTag_0;
                                                                                                // The help text id follows the pattern
                                                                                                // CredentialMapper.<dialog>.info, giving
                                                                                                // "CredentialMapper.general.info" here.
                                                                                                jspx_th_ThreeColumnFormTag_0.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("CredentialMapper.general.info"));
                                                                                                int __isBodyTag_5 = jspx_th_ThreeColumnFormTag_0.doStartTag();

                                                                                                if (__isBodyTag_5 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                                }

                                                                                                // The form's body runs only if doStartTag did not
                                                                                                // return SKIP_BODY, and it repeats while doAfterBody
                                                                                                // returns EVAL_BODY_AGAIN. For example, if
                                                                                                // doAfterBody returned EVAL_BODY_AGAIN once and then
                                                                                                // SKIP_BODY, the three controls would be written
                                                                                                // twice.
                                                                                                if (__isBodyTag_5 != Tag.SKIP_BODY) {
                                                                                                    do {
                                                                                                        _writeText(response, out, _wl_block6, _wl_block6Bytes);
            
                                                                                                            do {
                                                                                                                // One ReflectingControlTag handler is shared by
                                                                                                                // every control in this form. Each block resets the
                                                                                                                // page context, parent, attribute and help id
                                                                                                                // because release() was called at the end of the
                                                                                                                // previous block.
                                                                                                                if (jspx_th_ReflectingControlTag_0 == null){
                                                                                                                    jspx_th_ReflectingControlTag_0 = new ReflectingControlTag();
                                                                                                                }
                                                                                                                jspx_th_ReflectingControlTag_0.setPageContext(pageContext);
                                                                                                                jspx_th_ReflectingControlTag_0.setParent(jspx_th_ThreeColumnFormTag_0);
                                                                                                                __tag = jspx_th_ReflectingControlTag_0;
                                                                                                                // The attribute name and the help key go together:
                                                                                                                // the key is "CredentialMapper.help." plus the
                                                                                                                // attribute name, here "CredentialMapper.help.Name".
                                                                                                                // A new control should follow the same pattern.
                                                                                                                jspx_th_ReflectingControlTag_0.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
                                                                                                                jspx_th_ReflectingControlTag_0.setHelpTextId(weblogic.utils.StringUtils.valueOf("CredentialMapper.help.Name"));
                                                                                                                // doStartTag's result is passed to
                                                                                                                // StandardTagLib.fakeEmptyBodyTag together with the
                                                                                                                // page context and the handler, in place of the
                                                                                                                // usual body loop. doEndTag is only called after
                                                                                                                // that call returns.
                                                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, jspx_th_ReflectingControlTag_0, jspx_th_ReflectingControlTag_0.doStartTag(), true);
                                                                                                                // SKIP_PAGE means the rest of the page must not be
                                                                                                                // evaluated. __tag is cleared, the chain from this
                                                                                                                // control up to ActionTag is released, and the
                                                                                                                // method returns; as it unwinds, the enclosing
                                                                                                                // finally blocks pop any pushed dialog bodies.
                                                                                                                if (jspx_th_ReflectingControlTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                                    __tag = null;
                                                                                                                    _releaseTags(jspx_th_ReflectingControlTag_0);
                                                                                                                    return;
                                                                                                                }
                                                                                                                // Moving __tag back to the form handler means an
                                                                                                                // exception later in the form releases the form and
                                                                                                                // its ancestors, not this control, which has already
                                                                                                                // been released just below.
                                                                                                                __tag = jspx_th_ReflectingControlTag_0.getParent();
                                                                                                                // Released at once so the same instance can be
                                                                                                                // reconfigured for the next control in the same
                                                                                                                // form.
                                                                                                                jspx_th_ReflectingControlTag_0.release();
                                                                                                            } while (false);
                                                                                                        
                                                                                                        _writeText(response, out, _wl_block7, _wl_block7Bytes);
            
                                                                                                            do {
                                                                                                                // The second control, Description, reuses the
                                                                                                                // handler released above, with help key
                                                                                                                // "CredentialMapper.help.Description".
                                                                                                                if (jspx_th_ReflectingControlTag_0 == null){
                                                                                                                    jspx_th_ReflectingControlTag_0 = new ReflectingControlTag();
                                                                                                                }
                                                                                                                jspx_th_ReflectingControlTag_0.setPageContext(pageContext);
                                                                                                                jspx_th_ReflectingControlTag_0.setParent(jspx_th_ThreeColumnFormTag_0);
                                                                                                                __tag = jspx_th_ReflectingControlTag_0;
                                                                                                                jspx_th_ReflectingControlTag_0.setAttribute(weblogic.utils.StringUtils.valueOf("Description"));
                                                                                                                jspx_th_ReflectingControlTag_0.setHelpTextId(weblogic.utils.StringUtils.valueOf("CredentialMapper.help.Description"));
                                                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, jspx_th_ReflectingControlTag_0, jspx_th_ReflectingControlTag_0.doStartTag(), true);
                                                                                                                if (jspx_th_ReflectingControlTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                                    __tag = null;
                                                                                                                    _releaseTags(jspx_th_ReflectingControlTag_0);
                                                                                                                    return;
                                                                                                                }
                                                                                                                __tag = jspx_th_ReflectingControlTag_0.getParent();
                                                                                                                jspx_th_ReflectingControlTag_0.release();
                                                                                                            } while (false);
                                                                                                        
                                                                                                        _writeText(response, out, _wl_block8, _wl_block8Bytes);
            
                                                                                                            do {
                                                                                                                // The third control, Version, with help key
                                                                                                                // "CredentialMapper.help.Version". It is followed by
                                                                                                                // a layout element and, when the MBean matches, by
                                                                                                                // one more control.
                                                                                                                if (jspx_th_ReflectingControlTag_0 == null){
                                                                                                                    jspx_th_ReflectingControlTag_0 = new ReflectingControlTag();
                                                                                                                }
                                                                                                                jspx_th_ReflectingControlTag_0.setPageContext(pageContext);
                                                                                                                jspx_th_ReflectingControlTag_0.setParent(jspx_th_ThreeColumnFormTag_0);
                                                                                                                __tag = jspx_th_ReflectingControlTag_0;
                                                                                                                jspx_th_ReflectingControlTag_0.setAttribute(weblogic.utils.StringUtils.valueOf("Version"));
                                                                                                                jspx_th_ReflectingControlTag_0.setHelpTextId(weblogic.utils.StringUtils.valueOf("CredentialMapper.help.Version"));
                                                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, jspx_th_ReflectingControlTag_0, jspx_th_ReflectingControlTag_0.doStartTag(), true);
                                                                                                                if (jspx_th_ReflectingControlTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                                    __tag = null;
                                                                                                                    _releaseTags(jspx_th_ReflectingControlTag_0);
                                                                                                                    return;
                                                                                                                }
                                                                                                                __tag = jspx_th_ReflectingControlTag_0.getParent();
                                                                                                                jspx_th_ReflectingControlTag_0.release();
                                                                                                            } while (false);
                                                                                                        
                                                                                                        // The literal block, the layout element and the
                                                                                                        // conditional control that follow keep the order in
                                                                                                        // which they appear on the page.
                                                                                                        _writeText(response, out, _wl_block9, _wl_block9Bytes);
            
                                                                                                            do {
                                                                                                                if (jspx_th_GenericLayoutElementTag_0 == null){
                                                                                                                    jspx_th_GenericLayoutElementTag_0 = new GenericLayoutElementTag();
                                                                                                                }
                                                                                                                jspx_th_GenericLayoutElementTag_0.setPageContext(pageContext);
                                                                                                                jspx_th_GenericLayoutElementTag_0.setParent(jspx_th_ThreeColumnFormTag_0);
                                                                                                                __tag = jspx_th_GenericLayoutElementTag_0;
                                                                                                                // GenericLayoutElementTag takes no attributes and no
                                                                                                                // body, so only its doStartTag result is checked, to
                                                                                                                // reject a buffered-body request, before doEndTag is
                                                                                                                // called.
                                                                                                                if (jspx_th_GenericLayoutElementTag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                                                }
                                                                                                                if (jspx_th_GenericLayoutElementTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                                    __tag = null;
                                                                                                                    _releaseTags(jspx_th_GenericLayoutElementTag_0);
                                                                                                                    return;
                                                                                                                }
                                                                                                                __tag = jspx_th_GenericLayoutElementTag_0.getParent();
                                                                                                                jspx_th_GenericLayoutElementTag_0.release();
                                                                                                            } while (false);
                                                                                                        
                                                                                                        _writeText(response, out, _wl_block10, _wl_block10Bytes);
            
                                                                                                        // The CredentialMappingDeploymentEnabled control is
                                                                                                        // written only when Security.instanceOf matches the
                                                                                                        // action's MBean against the named
                                                                                                        // DeployableCredentialMapperMBean type. For any
                                                                                                        // other MBean the block and its surrounding text are
                                                                                                        // left out, and the form ends after the layout
                                                                                                        // element.
                                                                                                        if (Security.instanceOf(action.getMBean(),"weblogic.management.security.credentials.DeployableCredentialMapperMBean")) {
                                                                                                        
                                                                                                            _writeText(response, out, _wl_block11, _wl_block11Bytes);
            
                                                                                                                do {
                                                                                                                    if (jspx_th_ReflectingControlTag_0 == null){
                                                                                                                        jspx_th_ReflectingControlTag_0 = new ReflectingControlTag();
                                                                                                                    }
                                                                                                                    jspx_th_ReflectingControlTag_0.setPageContext(pageContext);
                                                                                                                    jspx_th_ReflectingControlTag_0.setParent(jspx_th_ThreeColumnFormTag_0);
                                                                                                                    __tag = jspx_th_ReflectingControlTag_0;
                                                                                                                    // The help key for this control follows the same
                                                                                                                    // pattern as the others:
                                                                                                                    // "CredentialMapper.help.CredentialMappingDeploymentEnabled".
                                                                                                                    jspx_th_ReflectingControlTag_0.setAttribute(weblogic.utils.StringUtils.valueOf("CredentialMappingDeploymentEnabled"));
                                                                                                                    jspx_th_ReflectingControlTag_0.setHelpTextId(weblogic.utils.StringUtils.valueOf("CredentialMapper.help.CredentialMappingDeploymentEnabled"));
                                                                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, jspx_th_ReflectingControlTag_0, jspx_th_ReflectingControlTag_0.doStartTag(), true);
                                                                                                                    if (jspx_th_ReflectingControlTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                                        __tag = null;
                                                                                                                        _releaseTags(jspx_th_ReflectingControlTag_0);
                                                                                                                        return;
                                                                                                                    }
                                                                                                                    __tag = jspx_th_ReflectingControlTag_0.getParent();
                                                                                                                    jspx_th_ReflectingControlTag_0.release();
                                                                                                                } while (false);
                                                                                                            
                                                                                                            _writeText(response, out, _wl_block12, _wl_block12Bytes);
            
                                                                                                        }
                                                                                                        
                                                                                                        // Written on each pass of the form's body, after the
                                                                                                        // conditional control, and before doAfterBody
                                                                                                        // decides whether to run the body again.
                                                                                                        _writeText(response, out, _wl_block13, _wl_block13Bytes);
            
                                                                                                    } while (jspx_th_ThreeColumnFormTag_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                                                }
                                                                                                // doEndTag on the form runs whether or not its body
                                                                                                // was evaluated, and a SKIP_PAGE result stops the
                                                                                                // page just as it does for the inner controls.
                                                                                                if (jspx_th_ThreeColumnFormTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                    __tag = null;
                                                                                                    _releaseTags(jspx_th_ThreeColumnFormTag_0);
                                                                                                    return;
                                                                                                }
                                                                                                // Control returns to the "general" dialog, so __tag
                                                                                                // points at DialogTag_1 again until that dialog
                                                                                                // closes.
                                                                                                __tag = jspx_th_ThreeColumnFormTag_0.getParent();
                                                                                                jspx_th_ThreeColumnFormTag_0.release();
                                                                                            } while (false);
                                                                                        _writeText(response, out, _wl_block14, _wl_block14Bytes);
                                                                                    } while (jspx_th_DialogTag_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                                    } finally {
                                                                                        // Pops only if this dialog pushed a writer. The
                                                                                        // result stored from its own doStartTag is the test,
                                                                                        // so an unbuffered dialog never pops a writer that
                                                                                        // belongs to the outer dialog.
                                                                                        if (__isBodyTag_4 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                            out = pageContext.popBody();
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // doEndTag runs after the finally has restored the
                                                                                // enclosing writer, so the "general" dialog ends
                                                                                // with out pointing back at the outer dialog's
                                                                                // writer, or at the page writer if the outer dialog
                                                                                // was not buffered.
                                                                                if (jspx_th_DialogTag_1.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    __tag = null;
                                                                                    _releaseTags(jspx_th_DialogTag_1);
                                                                                    return;
                                                                                }
                                                                                __tag = jspx_th_DialogTag_1.getParent();
                                                                                jspx_th_DialogTag_1.release();
                                                                            } while (false);
                                                                        // The text between the "general" and "details"
                                                                        // dialogs, written to whichever writer is current
                                                                        // once the first dialog has closed.
                                                                        _writeText(response, out, _wl_block15, _wl_block15Bytes);
                                                                        
                                                                            // The handler instance released at the end of the
                                                                            // "general" dialog is reused here; its name, parent
                                                                            // and page context are all set again below.
                                                                            do {
                                                                                if (jspx_th_DialogTag_1 == null){
                                                                                    jspx_th_DialogTag_1 = new DialogTag();
                                                                                }
                                                                                jspx_th_DialogTag_1.setPageContext(pageContext);
                                                                                jspx_th_DialogTag_1.setParent(jspx_th_DialogTag_0);
                                                                                __tag = jspx_th_DialogTag_1;
                                                                                // The "details" dialog has its own stored doStartTag
                                                                                // result, which its finally uses the same way as the
                                                                                // "general" dialog's.
                                                                                jspx_th_DialogTag_1.setName(weblogic.utils.StringUtils.valueOf("details"));
                                                                                int __isBodyTag_6 = jspx_th_DialogTag_1.doStartTag();

                                                                                if (__isBodyTag_6 != Tag.SKIP_BODY) {
                                                                                    if (__isBodyTag_6 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                        out = pageContext.pushBody();
                                                                                        jspx_th_DialogTag_1.setBodyContent((BodyContent)out);
                                                                                        jspx_th_DialogTag_1.doInitBody();
                                                                                    }
                                                                                    try {
                                                                                    do {
                                                                                        out.print ("\r\n                    ");
                                                                                        
                                                                                            do {
                                                                                                if (jspx_th_ThreeColumnFormTag_1 == null){
                                                                                                    jspx_th_ThreeColumnFormTag_1 = new ThreeColumnFormTag();
                                                                                                }
                                                                                                jspx_th_ThreeColumnFormTag_1.setPageContext(pageContext);
                                                                                                jspx_th_ThreeColumnFormTag_1.setParent(jspx_th_DialogTag_1);
                                                                                                __tag = jspx_th_ThreeColumnFormTag_1;
                                                                                                // ThreeColumnFormTag_1 gets no help text id, unlike
                                                                                                // the form in the "general" dialog.
                                                                                                int __isBodyTag_7 = jspx_th_ThreeColumnFormTag_1.doStartTag();

                                                                                                if (__isBodyTag_7 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                                }

                                                                                                if (__isBodyTag_7 != Tag.SKIP_BODY) {
                                                                                                    do {
                                                                                                        _writeText(response, out, _wl_block16, _wl_block16Bytes);
            
                                                                                                            do {
                                                                                                                if (jspx_th_IncludeAttributesTag_0 == null){
                                                                                                                    jspx_th_IncludeAttributesTag_0 = new IncludeAttributesTag();
                                                                                                                }
                                                                                                                jspx_th_IncludeAttributesTag_0.setPageContext(pageContext);
                                                                                                                jspx_th_IncludeAttributesTag_0.setParent(jspx_th_ThreeColumnFormTag_1);
                                                                                                                __tag = jspx_th_IncludeAttributesTag_0;
                                                                                                                // Two message keys are set before doStartTag, one
                                                                                                                // ending in "empty.info" and one in "info"; which of
                                                                                                                // them is shown is up to IncludeAttributesTag.
                                                                                                                jspx_th_IncludeAttributesTag_0.setNullTextId(weblogic.utils.StringUtils.valueOf("CredentialMapper.help.empty.info"));
                                                                                                                jspx_th_IncludeAttributesTag_0.setNonNullTextId(weblogic.utils.StringUtils.valueOf("CredentialMapper.help.info"));
                                                                                                                // IncludeAttributesTag may request a buffered body,
                                                                                                                // so it is handled like the dialogs. A pushed writer
                                                                                                                // is popped by the finally below, and the
                                                                                                                // ExcludeAttributeTag children write into that
                                                                                                                // buffer.
                                                                                                                int __isBodyTag_8 = jspx_th_IncludeAttributesTag_0.doStartTag();

                                                                                                                if (__isBodyTag_8 != Tag.SKIP_BODY) {
                                                                                                                    if (__isBodyTag_8 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                                        out = pageContext.pushBody();
                                                                                                                        jspx_th_IncludeAttributesTag_0.setBodyContent((BodyContent)out);
                                                                                                                        jspx_th_IncludeAttributesTag_0.doInitBody();
                                                                                                                    }
                                                                                                                    try {
                                                                                                                    do {
                                                                                                                        out.print ("\r\n                            ");
                                                                                                                        
                                                                                                                            // Each ExcludeAttributeTag has
                                                                                                                            // IncludeAttributesTag_0 as parent, which is how a
                                                                                                                            // child handler can reach the enclosing tag through
                                                                                                                            // getParent. One handler instance is reused for all
                                                                                                                            // six names, with release() between uses.
                                                                                                                            do {
                                                                                                                                if (jspx_th_ExcludeAttributeTag_0 == null){
                                                                                                                                    jspx_th_ExcludeAttributeTag_0 = new ExcludeAttributeTag();
                                                                                                                                }
                                                                                                                                jspx_th_ExcludeAttributeTag_0.setPageContext(pageContext);
                                                                                                                                jspx_th_ExcludeAttributeTag_0.setParent(jspx_th_IncludeAttributesTag_0);
                                                                                                                                __tag = jspx_th_ExcludeAttributeTag_0;
                                                                                                                                jspx_th_ExcludeAttributeTag_0.setName(weblogic.utils.StringUtils.valueOf("Name"));
                                                                                                                                if (jspx_th_ExcludeAttributeTag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                                                                }
                                                                                                                                if (jspx_th_ExcludeAttributeTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                                                    __tag = null;
                                                                                                                                    _releaseTags(jspx_th_ExcludeAttributeTag_0);
                                                                                                                                    return;
                                                                                                                                }
                                                                                                                                __tag = jspx_th_ExcludeAttributeTag_0.getParent();
                                                                                                                                jspx_th_ExcludeAttributeTag_0.release();
                                                                                                                            } while (false);
                                                                                                                        // Only whitespace separates the exclusions, printed
                                                                                                                        // straight to the current writer, which may be the
                                                                                                                        // IncludeAttributesTag buffer.
                                                                                                                        out.print ("\r\n                            ");
                                                                                                                        
                                                                                                                            do {
                                                                                                                                if (jspx_th_ExcludeAttributeTag_0 == null){
                                                                                                                                    jspx_th_ExcludeAttributeTag_0 = new ExcludeAttributeTag();
                                                                                                                                }
                                                                                                                                jspx_th_ExcludeAttributeTag_0.setPageContext(pageContext);
                                                                                                                                jspx_th_ExcludeAttributeTag_0.setParent(jspx_th_IncludeAttributesTag_0);
                                                                                                                                __tag = jspx_th_ExcludeAttributeTag_0;
                                                                                                                                jspx_th_ExcludeAttributeTag_0.setName(weblogic.utils.StringUtils.valueOf("Description"));
                                                                                                                                if (jspx_th_ExcludeAttributeTag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                                                                }
                                                                                                                                if (jspx_th_ExcludeAttributeTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                                                    __tag = null;
                                                                                                                                    _releaseTags(jspx_th_ExcludeAttributeTag_0);
                                                                                                                                    return;
                                                                                                                                }
                                                                                                                                __tag = jspx_th_ExcludeAttributeTag_0.getParent();
                                                                                                                                jspx_th_ExcludeAttributeTag_0.release();
                                                                                                                            } while (false);
                                                                                                                        out.print ("\r\n                            ");
                                                                                                                        
                                                                                                                            do {
                                                                                                                                if (jspx_th_ExcludeAttributeTag_0 == null){
                                                                                                                                    jspx_th_ExcludeAttributeTag_0 = new ExcludeAttributeTag();
                                                                                                                                }
                                                                                                                                jspx_th_ExcludeAttributeTag_0.setPageContext(pageContext);
                                                                                                                                jspx_th_ExcludeAttributeTag_0.setParent(jspx_th_IncludeAttributesTag_0);
                                                                                                                                __tag = jspx_th_ExcludeAttributeTag_0;
                                                                                                                                jspx_th_ExcludeAttributeTag_0.setName(weblogic.utils.StringUtils.valueOf("Version"));
                                                                                                                                if (jspx_th_ExcludeAttributeTag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                                                                }
                                                                                                                                if (jspx_th_ExcludeAttributeTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                                                    __tag = null;
                                                                                                                                    _releaseTags(jspx_th_ExcludeAttributeTag_0);
                                                                                                                                    return;
                                                                                                                                }
                                                                                                                                __tag = jspx_th_ExcludeAttributeTag_0.getParent();
                                                                                                                                jspx_th_ExcludeAttributeTag_0.release();
                                                                                                                            } while (false);
                                                                                                                        out.print ("\r\n                            ");
                                                                                                                        
                                                                                                                            do {
                                                                                                                                if (jspx_th_ExcludeAttributeTag_0 == null){
                                                                                                                                    jspx_th_ExcludeAttributeTag_0 = new ExcludeAttributeTag();
                                                                                                                                }
                                                                                                                                jspx_th_ExcludeAttributeTag_0.setPageContext(pageContext);
                                                                                                                                jspx_th_ExcludeAttributeTag_0.setParent(jspx_th_IncludeAttributesTag_0);
                                                                                                                                __tag = jspx_th_ExcludeAttributeTag_0;
                                                                                                                                // The first four excluded names, Name, Description,
                                                                                                                                // Version and CredentialMappingDeploymentEnabled,
                                                                                                                                // are the attributes the "general" dialog binds to
                                                                                                                                // ReflectingControlTag. Adding a control there
                                                                                                                                // without adding a matching exclusion here would
                                                                                                                                // list that attribute in both dialogs.
                                                                                                                                jspx_th_ExcludeAttributeTag_0.setName(weblogic.utils.StringUtils.valueOf("CredentialMappingDeploymentEnabled"));
                                                                                                                                if (jspx_th_ExcludeAttributeTag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                                                                }
                                                                                                                                if (jspx_th_ExcludeAttributeTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                                                    __tag = null;
                                                                                                                                    _releaseTags(jspx_th_ExcludeAttributeTag_0);
                                                                                                                                    return;
                                                                                                                                }
                                                                                                                                __tag = jspx_th_ExcludeAttributeTag_0.getParent();
                                                                                                                                jspx_th_ExcludeAttributeTag_0.release();
                                                                                                                            } while (false);
                                                                                                                        out.print ("\r\n                            ");
                                                                                                                        
                                                                                                                            do {
                                                                                                                                if (jspx_th_ExcludeAttributeTag_0 == null){
                                                                                                                                    jspx_th_ExcludeAttributeTag_0 = new ExcludeAttributeTag();
                                                                                                                                }
                                                                                                                                jspx_th_ExcludeAttributeTag_0.setPageContext(pageContext);
                                                                                                                                jspx_th_ExcludeAttributeTag_0.setParent(jspx_th_IncludeAttributesTag_0);
                                                                                                                                __tag = jspx_th_ExcludeAttributeTag_0;
                                                                                                                                // ProviderClassName and Realm are excluded as well,
                                                                                                                                // even though neither has a control in the "general"
                                                                                                                                // dialog.
                                                                                                                                jspx_th_ExcludeAttributeTag_0.setName(weblogic.utils.StringUtils.valueOf("ProviderClassName"));
                                                                                                                                if (jspx_th_ExcludeAttributeTag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                                                                }
                                                                                                                                if (jspx_th_ExcludeAttributeTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                                                    __tag = null;
                                                                                                                                    _releaseTags(jspx_th_ExcludeAttributeTag_0);
                                                                                                                                    return;
                                                                                                                                }
                                                                                                                                __tag = jspx_th_ExcludeAttributeTag_0.getParent();
                                                                                                                                jspx_th_ExcludeAttributeTag_0.release();
                                                                                                                            } while (false);
                                                                                                                        out.print ("\r\n                            ");
                                                                                                                        
                                                                                                                            do {
                                                                                                                                if (jspx_th_ExcludeAttributeTag_0 == null){
                                                                                                                                    jspx_th_ExcludeAttributeTag_0 = new ExcludeAttributeTag();
                                                                                                                                }
                                                                                                                                jspx_th_ExcludeAttributeTag_0.setPageContext(pageContext);
                                                                                                                                jspx_th_ExcludeAttributeTag_0.setParent(jspx_th_IncludeAttributesTag_0);
                                                                                                                                __tag = jspx_th_ExcludeAttributeTag_0;
                                                                                                                                // Realm is the last of the six exclusions; after it
                                                                                                                                // only the closing whitespace of the
                                                                                                                                // IncludeAttributesTag body is written.
                                                                                                                                jspx_th_ExcludeAttributeTag_0.setName(weblogic.utils.StringUtils.valueOf("Realm"));
                                                                                                                                if (jspx_th_ExcludeAttributeTag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                                                                }
                                                                                                                                if (jspx_th_ExcludeAttributeTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                                                    __tag = null;
                                                                                                                                    _releaseTags(jspx_th_ExcludeAttributeTag_0);
                                                                                                                                    return;
                                                                                                                                }
                                                                                                                                __tag = jspx_th_ExcludeAttributeTag_0.getParent();
                                                                                                                                jspx_th_ExcludeAttributeTag_0.release();
                                                                                                                            } while (false);
                                                                                                                        // Closing whitespace of the IncludeAttributesTag
                                                                                                                        // body, written on each pass before doAfterBody
                                                                                                                        // decides whether to repeat the six exclusions.
                                                                                                                        out.print ("\r\n                        ");
                                                                                                                    } while (jspx_th_IncludeAttributesTag_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                                                                    } finally {
                                                                                                                        // Pops the IncludeAttributesTag buffer, if one was
                                                                                                                        // pushed, before doEndTag runs, so the tag's end
                                                                                                                        // processing sees the form's writer as current.
                                                                                                                        if (__isBodyTag_8 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                                            out = pageContext.popBody();
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                                if (jspx_th_IncludeAttributesTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                                    __tag = null;
                                                                                                                    _releaseTags(jspx_th_IncludeAttributesTag_0);
                                                                                                                    return;
                                                                                                                }
                                                                                                                __tag = jspx_th_IncludeAttributesTag_0.getParent();
                                                                                                                jspx_th_IncludeAttributesTag_0.release();
                                                                                                            } while (false);
                                                                                                        
                                                                                                        // Written inside the "details" form after
                                                                                                        // IncludeAttributesTag has closed and before the
                                                                                                        // form's doAfterBody check.
                                                                                                        _writeText(response, out, _wl_block17, _wl_block17Bytes);
            
                                                                                                    } while (jspx_th_ThreeColumnFormTag_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                                                }
                                                                                                // Ends the "details" form. SKIP_PAGE releases the
                                                                                                // chain from the form up to ActionTag and returns,
                                                                                                // and the dialog finally blocks pop their bodies as
                                                                                                // the method unwinds.
                                                                                                if (jspx_th_ThreeColumnFormTag_1.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                    __tag = null;
                                                                                                    _releaseTags(jspx_th_ThreeColumnFormTag_1);
                                                                                                    return;
                                                                                                }
                                                                                                __tag = jspx_th_ThreeColumnFormTag_1.getParent();
                                                                                                jspx_th_ThreeColumnFormTag_1.release();
                                                                                            } while (false);
                                                                                        // The last text of the "details" dialog body,
                                                                                        // written on each pass before doAfterBody.
                                                                                        _writeText(response, out, _wl_block18, _wl_block18Bytes);
                                                                                    } while (jspx_th_DialogTag_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                                    } finally {
                                                                                        if (__isBodyTag_6 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                            out = pageContext.popBody();
                                                                                        }
                                                                                    }
                                                                                }
                                                                                if (jspx_th_DialogTag_1.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    __tag = null;
                                                                                    _releaseTags(jspx_th_DialogTag_1);
                                                                                    return;
                                                                                }
                                                                                __tag = jspx_th_DialogTag_1.getParent();
                                                                                jspx_th_DialogTag_1.release();
                                                                            } while (false);
                                                                        // Written after both inner dialogs have closed and
                                                                        // before ImportExportTag, still inside the outer
                                                                        // dialog's body.
                                                                        _writeText(response, out, _wl_block19, _wl_block19Bytes);
                                                                        
                                                                            do {
                                                                                if (jspx_th_ImportExportTag_0 == null){
                                                                                    jspx_th_ImportExportTag_0 = new ImportExportTag();
                                                                                }
                                                                                jspx_th_ImportExportTag_0.setPageContext(pageContext);
                                                                                jspx_th_ImportExportTag_0.setParent(jspx_th_DialogTag_0);
                                                                                __tag = jspx_th_ImportExportTag_0;
                                                                                // ImportExportTag gets the action's MBean from a new
                                                                                // getMBean call and takes no body, so it is started
                                                                                // and ended in one step with the buffered-body
                                                                                // result rejected.
                                                                                jspx_th_ImportExportTag_0.setBean(action.getMBean());
                                                                                if (jspx_th_ImportExportTag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.security.ImportExportTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                }
                                                                                if (jspx_th_ImportExportTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    __tag = null;
                                                                                    _releaseTags(jspx_th_ImportExportTag_0);
                                                                                    return;
                                                                                }
                                                                                __tag = jspx_th_ImportExportTag_0.getParent();
                                                                                jspx_th_ImportExportTag_0.release();
                                                                            } while (false);
                                                                        
                                                                        // The final text of the outer dialog's body, written
                                                                        // after ImportExportTag on each pass.
                                                                        _writeText(response, out, _wl_block20, _wl_block20Bytes);
            
                                                                    } while (jspx_th_DialogTag_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                    } finally {
                                                                        // Pops the outer dialog's writer last. By this point
                                                                        // both inner dialogs and IncludeAttributesTag have
                                                                        // restored their own writers, so this pop returns
                                                                        // out to the page writer.
                                                                        if (__isBodyTag_3 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                            out = pageContext.popBody();
                                                                        }
                                                                    }
                                                                }
                                                                // Ends the outer dialog once its writer has been
                                                                // popped. On SKIP_PAGE the release starts from
                                                                // DialogTag_0 and goes up through PageTag_0,
                                                                // DeclareBeanTag_0 and ActionTag_0.
                                                                if (jspx_th_DialogTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                                    __tag = null;
                                                                    _releaseTags(jspx_th_DialogTag_0);
                                                                    return;
                                                                }
                                                                __tag = jspx_th_DialogTag_0.getParent();
                                                                jspx_th_DialogTag_0.release();
                                                            } while (false);
                                                        
                                                        // PageTag's body ends with this block and may
                                                        // repeat, along with the whole dialog tree, if
                                                        // doAfterBody returns EVAL_BODY_AGAIN.
                                                        _writeText(response, out, _wl_block21, _wl_block21Bytes);
            
                                                    } while (jspx_th_PageTag_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                }
                                                // Ends PageTag. Its doEndTag follows the end of the
                                                // outer dialog, so anything it adds at the end comes
                                                // after all dialog output.
                                                if (jspx_th_PageTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                                    __tag = null;
                                                    _releaseTags(jspx_th_PageTag_0);
                                                    return;
                                                }
                                                __tag = jspx_th_PageTag_0.getParent();
                                                jspx_th_PageTag_0.release();
                                            } while (false);
                                        
                                        _writeText(response, out, _wl_block22, _wl_block22Bytes);
            
                                    } while (jspx_th_DeclareBeanTag_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                }
                                // Ends DeclareBeanTag, the handler that was given the MBean and
                                // its class before its body started.
                                if (jspx_th_DeclareBeanTag_0.doEndTag() == Tag.SKIP_PAGE) {
                                    __tag = null;
                                    _releaseTags(jspx_th_DeclareBeanTag_0);
                                    return;
                                }
                                __tag = jspx_th_DeclareBeanTag_0.getParent();
                                jspx_th_DeclareBeanTag_0.release();
                            } while (false);
                        
                        // The last text inside ActionTag's body, written on each pass before its
                        // doAfterBody check.
                        _writeText(response, out, _wl_block23, _wl_block23Bytes);
            
                    } while (jspx_th_ActionTag_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                }
                // Ends the root handler. Once it returns normally, __tag becomes null below
                // because ActionTag has no parent, so an exception raised later releases nothing.
                if (jspx_th_ActionTag_0.doEndTag() == Tag.SKIP_PAGE) {
                    __tag = null;
                    _releaseTags(jspx_th_ActionTag_0);
                    return;
                }
                __tag = jspx_th_ActionTag_0.getParent();
                jspx_th_ActionTag_0.release();
            } while (false);
            
            action = (MBeanDialogAction) pageContext.findAttribute("action");

            // The trailing literal block is written after every handler has been released; nothing
            // else is written on the normal path.
            _writeText(response, out, _wl_block24, _wl_block24Bytes);
          } catch (Throwable e) {
            // Pops any BodyContent still pushed when the throwable escaped, until out is the
            // original page writer again. The finally blocks cover most cases; this loop handles a
            // writer pushed before its try was entered, for example when setBodyContent or
            // doInitBody throws.
            while (out != null && out != _originalOut) {
              out = pageContext.popBody();
            }
            // Releases the handler that was open when the error occurred and every ancestor up to
            // ActionTag. After SKIP_PAGE or a normal finish __tag is null or already moved up, so
            // finished handlers are not released twice.
            _releaseTags(__tag);
            // Passes the throwable to the page context, which handles it using the
            // "/common/error.jsp" error page set when the context was created.
            pageContext.handlePageException(e);
        }
    }

}
