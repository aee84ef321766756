/*
 * Renders a console page for editing and monitoring a WLEC connection pool by driving a fixed tree
 * of custom tag handlers and writing the static text between them. An action tag publishes an
 * MBeanDialogAction as "action". A bean tag publishes that action's MBean as "pool". Inside a page
 * tag, an outer dialog holds tabbed dialogs: "config" (with "general" and "security"),
 * "targetdeploy", "monitor" and "notes", each with a three-column form of attribute controls.
 * Static text goes through _writeText, which writes pre-encoded bytes while the response charset
 * still matches. _activeTag0 tracks the innermost open tag so failures release the open chain.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletContext;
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

import weblogic.management.configuration.WLECConnectionPoolMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.MonitorLinkTag;
import weblogic.management.console.tags.deploy.DeploymentTargetTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * the page resource has changed and this servlet should be replaced.
 */
public final class __wlecconnectionpool extends JspBase implements StaleIndicator {

/**
 * Answers staleness for a running instance by handing the same fixed resource path, timestamp,
 * version string and time-zone id to the container's checker, and returns its answer unchanged.
 */
public boolean _isStale() {
    // The servlet context is cast to StaleChecker below, so a context that does not implement that
    // interface fails here with a ClassCastException rather than returning false.
    ServletContext application = getServletConfig().getServletContext();
    java.util.Map param;
    long lastModified;

    /* Checking /domain/WLECConnectionPool.jsp */
    param = null;
    lastModified = 0l;
    // Only one resource is checked, so the result is exactly the checker's verdict for that path;
    // true means at least one watched resource is out of date.
    if (((StaleChecker)application).isResourceStale(
                "/domain/WLECConnectionPool.jsp",
                1147667507997l,
                "8.1.6.0",
                "America/Los_Angeles")
    ) {
        return true;
    }

    return false;
}

/**
 * Same check as _isStale but static, taking the checker as an argument so a caller can test
 * staleness without a servlet instance or its config.
 */
public static boolean _staticIsStale(StaleChecker application) {
    java.util.Map param;
    long lastModified;

    /* Checking /domain/WLECConnectionPool.jsp */
    param = null;
    lastModified = 0l;
    // The arguments match those in _isStale one for one, so both methods must be changed together
    // or they will disagree about the same page.
    if (application.isResourceStale(
                "/domain/WLECConnectionPool.jsp",
                1147667507997l,
                "8.1.6.0",
                "America/Los_Angeles")
    ) {
        return true;
    }

    return false;
}

    /**
     * Releases a tag and every ancestor reachable through getParent, innermost first, so that
     * after an early exit or an error no handler in the open chain keeps per-request state; a null
     * argument does nothing.
     */
    private static void _releaseTags(Tag t0) {
        while (t0 != null) {
            Tag tmp = t0;
            // The parent is read before release is called, because a released handler may drop its
            // parent link, which would end the walk after a single tag.
            t0 = t0.getParent();
            // A failure in one release is swallowed so the remaining ancestors are still released;
            // this runs on error paths where a second exception would hide the first.
            try {
                tmp.release();
            }
            catch (Exception e) { }
        }
    }


    /**
     * Writes one static text block, choosing between pre-encoded bytes and character output; the
     * text and its bytes must be the pair built together from the same block constant.
     */
    private static void _writeText(ServletResponse resp, JspWriter out, String text, byte[] bytes)
    throws IOException {
        // The byte path is taken only while encoding at class load succeeded and the response
        // charset is still one of the accepted names; otherwise the bytes could be null or in the
        // wrong charset.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
            ((ByteWriter) out).write(bytes, text);
        }
        else {
            // Fallback that lets the writer encode the characters itself, e.g. when the response
            // charset is "UTF-8" and the stored Cp1252 bytes would not match it.
            out.print(text);
        }
    }

    /**
     * Returns false when the response charset is one of ISO-8859-1, Cp1252, ISO8859_1 or ASCII,
     * and true for every other value, so only those names keep the byte path in _writeText open.
     */
    private static boolean _hasEncodingChanged(ServletResponse resp) {
        String currentContentEncoding = resp.getCharacterEncoding();
        // Each test calls equals on the literal, so a null charset matches none of them and counts
        // as changed, sending output through out.print.
        if ("ISO-8859-1".equals(currentContentEncoding) || "Cp1252".equals(currentContentEncoding) || "ISO8859_1".equals(currentContentEncoding) || "ASCII".equals(currentContentEncoding))
        {
            // OK if encoding is same as original encoding -- which
            // is hardcoded to "Cp1252" or its aliases.
        }
        else if("Cp1252".equals(currentContentEncoding))
        {
            return false; // OK if encoding's same as original
        }
        else {
            // Any other name, e.g. "UTF-16", is reported as changed, because the stored byte
            // arrays were encoded with _WL_ORIGINAL_ENCODING and would be mis-decoded.
            return true;
        }
        return false;
    }

    /**
     * Shared flag cleared by _getBytes if encoding fails. It is declared before the block fields,
     * so its initializer runs first; placed after them, it would reset a failure back to true
     * during class initialization.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset used to pre-encode every static block; _hasEncodingChanged accepts it and its listed
     * aliases as matching.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Encodes a block with _WL_ORIGINAL_ENCODING at class load; on UnsupportedEncodingException it
     * returns null and disables the byte path for the whole class.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        }
        catch (UnsupportedEncodingException e) {
            // Turning the flag off here is what makes the null return harmless, since _writeText
            // then never touches any byte array.
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

/**
 * Each static text block is paired with its bytes, encoded once when the class loads; the blocks
 * hold only line breaks and indentation placed between tags.
 */
private static final String _wl_block0 =
"\r\n" +
"\r\n" +
"\r\n" +
"\r\n";
/**
 * Initialized in declaration order, after _WL_ENCODED_BYTES_OK, so a failed encoding here is
 * recorded in the flag before any request runs.
 */
private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
private static final String _wl_block1 =
"\r\n" +
"\r\n";
private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

private static final String _wl_block2 =
"\r\n" +
" ";
private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

private static final String _wl_block3 =
"\r\n" +
"  ";
private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

private static final String _wl_block4 =
"\r\n" +
"    ";
private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

private static final String _wl_block5 =
"\r\n" +
"          ";
private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

private static final String _wl_block6 =
"\r\n" +
"          ";
private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

private static final String _wl_block7 =
"\r\n" +
"          ";
private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

private static final String _wl_block8 =
"\r\n" +
"          ";
private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

private static final String _wl_block9 =
"\r\n" +
"          ";
private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

private static final String _wl_block10 =
"\r\n" +
"          ";
private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

private static final String _wl_block11 =
"\r\n" +
"        ";
private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

private static final String _wl_block12 =
"\r\n" +
"      ";
private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

private static final String _wl_block13 =
"\r\n" +
"      ";
private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

private static final String _wl_block14 =
"\r\n" +
"          ";
private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

private static final String _wl_block15 =
"\r\n" +
"          ";
private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

private static final String _wl_block16 =
"\r\n" +
"          ";
private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

private static final String _wl_block17 =
"\r\n" +
"          ";
private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

private static final String _wl_block18 =
"\r\n" +
"          ";
private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

private static final String _wl_block19 =
"\r\n" +
"          ";
private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

private static final String _wl_block20 =
"\r\n" +
"          ";
private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

private static final String _wl_block21 =
"\r\n" +
"          ";
private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

private static final String _wl_block22 =
"\r\n" +
"        ";
private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

private static final String _wl_block23 =
"\r\n" +
"      ";
private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

private static final String _wl_block24 =
"\r\n" +
"    ";
private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);

private static final String _wl_block25 =
"\r\n" +
"    ";
private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);

private static final String _wl_block26 =
"\r\n" +
"        ";
private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);

private static final String _wl_block27 =
"\r\n" +
"      ";
private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);

private static final String _wl_block28 =
"\r\n" +
"    ";
private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);

private static final String _wl_block29 =
"\r\n" +
"    ";
private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);

private static final String _wl_block30 =
"\r\n" +
"      ";
private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);

private static final String _wl_block31 =
"\r\n" +
"      ";
private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);

private static final String _wl_block32 =
"\r\n" +
"    ";
private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);

private static final String _wl_block33 =
"\r\n" +
"    ";
private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);

private static final String _wl_block34 =
"\r\n" +
"        ";
private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);

private static final String _wl_block35 =
"\r\n" +
"      ";
private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);

private static final String _wl_block36 =
"\r\n" +
"    ";
private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);

private static final String _wl_block37 =
"\r\n" +
"    ";
private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);

private static final String _wl_block38 =
"\r\n" +
"  ";
private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);

private static final String _wl_block39 =
"\r\n" +
" ";
private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);

/**
 * Last block, written after the bean tag closes and just before the action tag's body loop checks
 * doAfterBody.
 */
private static final String _wl_block40 =
"\r\n";
private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);


    /**
     * Runs one request through the tag tree; each handler is configured, started, looped over its
     * body while doAfterBody returns EVAL_BODY_AGAIN, ended, and released, and a SKIP_PAGE from
     * any doEndTag ends the request at once.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
		getServletConfig().getServletContext();
		// Innermost handler currently open; the error path releases from here upward, so it must
		// be set before each doStartTag and moved back to the parent after each release.
		Tag _activeTag0            = null;
		JspWriter out              = null;
		// Handler locals; some are reused for several sibling tags in turn, each time reconfigured
		// after the previous use was released.
		DialogTag _wl_dialogTag2 = null;
		PageTag _wl_pageTag3 = null;
		DeploymentTargetTag _wl_deployPools4 = null;
		ReflectingControlTag _wl_attribute5 = null;
		ReflectingControlTag _wl_attribute6 = null;
		ReflectingControlTag _wl_attribute7 = null;
		ReflectingControlTag _wl_attribute8 = null;
		MonitorLinkTag _wl_linkTag9 = null;
		DialogTag _wl_dialogTag10 = null;
		DialogTag _wl_dialogTag11 = null;
		DeclareBeanTag _wl_declareBean12 = null;
		ActionTag _wl_action13 = null;
		ThreeColumnFormTag _wl_threeColumnFormTag14 = null;
// Page context with "/common/error.jsp" as error page, session participation on, an 8192-character
// buffer and autoflush on; handlePageException below relies on the error page given here.
final PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
// out1 keeps the page's base writer so the error path can pop pushed body contents until out is
// back to it.
JspWriter out1 = pageContext.getOut();
out = out1;
// Creates a session if none exists, so tags run later in the request can rely on one being
// present.
request.getSession(true);

try {

    // Leading line breaks are written before any tag runs, straight to the base writer.
    _writeText( response, out, _wl_block0, _wl_block0Bytes);
    _writeText( response, out, _wl_block1, _wl_block1Bytes);

	if (_wl_action13 == null) {
		_wl_action13 = new ActionTag();
	}
	// The action tag is outermost, so it gets no parent; every other handler's parent chain ends
	// here.
	_wl_action13.setPageContext(pageContext);
	_wl_action13.setParent(null);
	_activeTag0 = _wl_action13;
	// The tag is told to publish its object under the id "action" as an MBeanDialogAction, which
	// the body reads back from the page context.
	_wl_action13.setId(StringUtils.valueOf("action"));
	_wl_action13.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
	// ActionTag is not a body tag, so a start result of 2 (EVAL_BODY_BUFFERED) is a contract
	// breach and fails the request with a JspTagException.
	int actionStart = _wl_action13.doStartTag();
	if (actionStart == 2) { // EVAL_BODY_BUFFERED
		throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}
	MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
	// A start result of 0 skips the whole body, including the bean tag and all dialogs, and goes
	// straight to the action's doEndTag.
	if (actionStart != 0) {
		do {
			// Re-read on each pass of the body loop so every iteration sees the object currently
			// stored under "action".
			MBeanDialogAction action1 = (MBeanDialogAction) pageContext.findAttribute("action");
			_writeText( response, out, _wl_block2, _wl_block2Bytes);

		if (_wl_declareBean12 == null) {
			_wl_declareBean12 = new DeclareBeanTag();
		}
		_wl_declareBean12.setPageContext(pageContext);
		// The bean tag's parent is the action tag, so a release from here on also releases the
		// action tag.
		_wl_declareBean12.setParent(_wl_action13);
		_activeTag0 = _wl_declareBean12;
		// The MBean shown on the page comes from the action, and the tag publishes it under "pool"
		// typed as WLECConnectionPoolMBean.
		_wl_declareBean12.setBean(action1.getMBean());
		_wl_declareBean12.setId(StringUtils.valueOf("pool"));
		_wl_declareBean12.setClass(StringUtils.valueOf("weblogic.management.configuration.WLECConnectionPoolMBean"));
		int beanStart = _wl_declareBean12.doStartTag();
		if (beanStart == 2) { // EVAL_BODY_BUFFERED
			throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		WLECConnectionPoolMBean pool = (WLECConnectionPoolMBean) pageContext.findAttribute("pool");
		// As with the action tag, 0 skips the page body and a result of 2 was already rejected
		// above.
		if (beanStart != 0) {
			do {
				// pool1 is the MBean later passed to the monitor link as its scope, re-read on
				// each body pass.
				WLECConnectionPoolMBean pool1 = (WLECConnectionPoolMBean) pageContext.findAttribute("pool");
				_writeText( response, out, _wl_block3, _wl_block3Bytes);

		if (_wl_pageTag3 == null) {
			_wl_pageTag3 = new PageTag();
		}
		_wl_pageTag3.setPageContext(pageContext);
		// PageTag sits under the bean tag; its body holds the outer dialog and thus every tab.
		_wl_pageTag3.setParent(_wl_declareBean12);
		_activeTag0 = _wl_pageTag3;
		int pageStart = _wl_pageTag3.doStartTag();
		if (pageStart == 2) { // EVAL_BODY_BUFFERED
			throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		// A start result of 0 skips every dialog, leaving only the page tag's end processing.
		if (pageStart != 0) {
			do {
				_writeText( response, out, _wl_block4, _wl_block4Bytes);

		if (_wl_dialogTag10 == null) {
			_wl_dialogTag10 = new DialogTag();
		}
		_wl_dialogTag10.setPageContext(pageContext);
		// The outer dialog has no name set; all tab dialogs below are its direct or indirect
		// children.
		_wl_dialogTag10.setParent(_wl_pageTag3);
		_activeTag0 = _wl_dialogTag10;
		// DialogTag may buffer, so unlike the other tags a result of 2 is allowed and handled by
		// pushing a body content.
		int dialogStart = _wl_dialogTag10.doStartTag();
		if (dialogStart != 0){
			if (dialogStart == 2) { // EVAL_BODY_BUFFERED
				// From here until the matching popBody, out is the pushed BodyContent, so text and
				// nested tag output are captured by this dialog rather than sent to the client.
				out = pageContext.pushBody();
				_wl_dialogTag10.setBodyContent((BodyContent) out);
				_wl_dialogTag10.doInitBody();
			}
			// The try pairs with a finally that pops the pushed body, keeping push and pop
			// balanced even if a nested tag throws.
			try {
				do {
					// Writes the dialog body's first whitespace to whichever writer is current,
					// the pushed BodyContent when the dialog buffered.
					out.print( "\r\n    ");

		if (_wl_dialogTag11 == null) {
			_wl_dialogTag11 = new DialogTag();
		}
		_wl_dialogTag11.setPageContext(pageContext);
		// The "config" dialog nests under the outer dialog and contains the "general" and
		// "security" tabs.
		_wl_dialogTag11.setParent(_wl_dialogTag10);
		_activeTag0 = _wl_dialogTag11;
		// Named "config"; the tab dialogs under it get their own names so each can be addressed
		// separately.
		_wl_dialogTag11.setName(StringUtils.valueOf("config"));
		int configStart = _wl_dialogTag11.doStartTag();
		if (configStart != 0){
			if (configStart == 2) { // EVAL_BODY_BUFFERED
				out = pageContext.pushBody();
				_wl_dialogTag11.setBodyContent((BodyContent) out);
				_wl_dialogTag11.doInitBody();
			}
			try {
				do {
					out.print( "\r\n      ");

		if (_wl_dialogTag2 == null) {
			_wl_dialogTag2 = new DialogTag();
		}
		_wl_dialogTag2.setPageContext(pageContext);
		_wl_dialogTag2.setParent(_wl_dialogTag11);
		_activeTag0 = _wl_dialogTag2;
		// The "general" tab reuses the _wl_dialogTag2 handler, which is later reconfigured for
		// "security", "targetdeploy" and "notes" after each release.
		_wl_dialogTag2.setName(StringUtils.valueOf("general"));
		int generalStart = _wl_dialogTag2.doStartTag();
		if (generalStart != 0){
			if (generalStart == 2) { // EVAL_BODY_BUFFERED
				out = pageContext.pushBody();
				_wl_dialogTag2.setBodyContent((BodyContent) out);
				_wl_dialogTag2.doInitBody();
			}
			try {
				do {
					out.print( "\r\n        ");

		if (_wl_threeColumnFormTag14 == null) {
			_wl_threeColumnFormTag14 = new ThreeColumnFormTag();
		}
		_wl_threeColumnFormTag14.setPageContext(pageContext);
		_wl_threeColumnFormTag14.setParent(_wl_dialogTag2);
		// The form's help text id selects the description shown for the general tab; each later
		// form sets its own id.
		_activeTag0 = _wl_threeColumnFormTag14;
		_wl_threeColumnFormTag14.setFormHelpTextId(StringUtils.valueOf("WLECConnectionPool.configuration.general.info"));
		// ThreeColumnFormTag is not a body tag, so a start result of 2 is rejected as with the
		// action tag.
		int formStart = _wl_threeColumnFormTag14.doStartTag();
		if (formStart == 2) { // EVAL_BODY_BUFFERED
			throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		if (formStart != 0) {
			do {
				_writeText( response, out, _wl_block5, _wl_block5Bytes);

		// First control: the pool's "Name" attribute, shown by a reflecting control under the
		// form.
		if (_wl_attribute5 == null) {
			_wl_attribute5 = new ReflectingControlTag();
		}
		_wl_attribute5.setPageContext(pageContext);
		_wl_attribute5.setParent(_wl_threeColumnFormTag14);
		_activeTag0 = _wl_attribute5;
		_wl_attribute5.setAttribute(StringUtils.valueOf("Name"));
		// Marked not required, so the control may be left empty.
		_wl_attribute5.setRequired(StringUtils.valueOf("false"));
		// The control has no body; its start result is passed to StandardTagLib.fakeEmptyBodyTag
		// together with the handler in place of body processing.
		StandardTagLib.fakeEmptyBodyTag(pageContext, _wl_attribute5, _wl_attribute5.doStartTag(), true);
		// SKIP_PAGE from a control ends the request: the control and all its ancestors are
		// released and nothing more is written.
		if (_wl_attribute5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_attribute5);
			return;
		}
		// Moving the active tag back to the form before release means an exception in the next
		// steps releases from the form upward, not from a handler already released.
		_activeTag0 = _wl_attribute5.getParent();
		// Released right after use, because the same instance may be reconfigured for a later
		// control.
		_wl_attribute5.release();

				_writeText( response, out, _wl_block6, _wl_block6Bytes);

		// _wl_attribute6 is created once here and then serves, one at a time, most controls on the
		// general and security tabs.
		if (_wl_attribute6 == null) {
			_wl_attribute6 = new ReflectingControlTag();
		}
		_wl_attribute6.setPageContext(pageContext);
		_wl_attribute6.setParent(_wl_threeColumnFormTag14);
		_activeTag0 = _wl_attribute6;
		_wl_attribute6.setAttribute(StringUtils.valueOf("PrimaryAddresses"));
		StandardTagLib.fakeEmptyBodyTag(pageContext, _wl_attribute6, _wl_attribute6.doStartTag(), true);
		if (_wl_attribute6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_attribute6);
			return;
		}
		_activeTag0 = _wl_attribute6.getParent();
		_wl_attribute6.release();

				_writeText( response, out, _wl_block7, _wl_block7Bytes);

		// The handler is not null after its first use, so no new instance is made; the released
		// instance is given a fresh page context, parent and attribute.
		if (_wl_attribute6 == null) {
			_wl_attribute6 = new ReflectingControlTag();
		}
		_wl_attribute6.setPageContext(pageContext);
		_wl_attribute6.setParent(_wl_threeColumnFormTag14);
		_activeTag0 = _wl_attribute6;
		// Each reuse only calls setAttribute, so any other property set on an earlier use would
		// carry over only if release does not clear it.
		_wl_attribute6.setAttribute(StringUtils.valueOf("FailoverAddresses"));
		StandardTagLib.fakeEmptyBodyTag(pageContext, _wl_attribute6, _wl_attribute6.doStartTag(), true);
		if (_wl_attribute6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_attribute6);
			return;
		}
		_activeTag0 = _wl_attribute6.getParent();
		_wl_attribute6.release();

				_writeText( response, out, _wl_block8, _wl_block8Bytes);

		if (_wl_attribute6 == null) {
			_wl_attribute6 = new ReflectingControlTag();
		}
		_wl_attribute6.setPageContext(pageContext);
		_wl_attribute6.setParent(_wl_threeColumnFormTag14);
		_activeTag0 = _wl_attribute6;
		_wl_attribute6.setAttribute(StringUtils.valueOf("WLEDomain"));
		StandardTagLib.fakeEmptyBodyTag(pageContext, _wl_attribute6, _wl_attribute6.doStartTag(), true);
		if (_wl_attribute6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_attribute6);
			return;
		}
		_activeTag0 = _wl_attribute6.getParent();
		_wl_attribute6.release();

				_writeText( response, out, _wl_block9, _wl_block9Bytes);

		if (_wl_attribute6 == null) {
			_wl_attribute6 = new ReflectingControlTag();
		}
		_wl_attribute6.setPageContext(pageContext);
		_wl_attribute6.setParent(_wl_threeColumnFormTag14);
		_activeTag0 = _wl_attribute6;
		// Pool size limits are shown as separate reflecting controls, Minimum before Maximum,
		// matching the order of the block writes between them.
		_wl_attribute6.setAttribute(StringUtils.valueOf("MinimumPoolSize"));
		StandardTagLib.fakeEmptyBodyTag(pageContext, _wl_attribute6, _wl_attribute6.doStartTag(), true);
		if (_wl_attribute6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_attribute6);
			return;
		}
		_activeTag0 = _wl_attribute6.getParent();
		_wl_attribute6.release();

				_writeText( response, out, _wl_block10, _wl_block10Bytes);

		if (_wl_attribute6 == null) {
			_wl_attribute6 = new ReflectingControlTag();
		}
		_wl_attribute6.setPageContext(pageContext);
		_wl_attribute6.setParent(_wl_threeColumnFormTag14);
		_activeTag0 = _wl_attribute6;
		_wl_attribute6.setAttribute(StringUtils.valueOf("MaximumPoolSize"));
		StandardTagLib.fakeEmptyBodyTag(pageContext, _wl_attribute6, _wl_attribute6.doStartTag(), true);
		if (_wl_attribute6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_attribute6);
			return;
		}
		_activeTag0 = _wl_attribute6.getParent();
		_wl_attribute6.release();

				_writeText( response, out, _wl_block11, _wl_block11Bytes);

			} while (_wl_threeColumnFormTag14.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
		}
		// The form ends only after its body loop; a SKIP_PAGE here releases the form, its dialog
		// and every enclosing tag.
		if (_wl_threeColumnFormTag14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_threeColumnFormTag14);
			return;
		}
		// After release the same form handler is reconfigured for the next tab's form.
		_activeTag0 = _wl_threeColumnFormTag14.getParent();
		_wl_threeColumnFormTag14.release();

					_writeText( response, out, _wl_block12, _wl_block12Bytes);

				} while (_wl_dialogTag2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
			} finally {
				// Pops only when the "general" dialog actually buffered, restoring out to the
				// enclosing writer; popping for an unbuffered dialog would take a body that
				// belongs to an outer tag.
				if (generalStart == 2) { // EVAL_BODY_BUFFERED
					out = pageContext.popBody();
				}
			}
		}
		// The dialog's end tag runs after popBody, so by then out is again the writer of the
		// enclosing dialog.
		if (_wl_dialogTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_dialogTag2);
			return;
		}
		_activeTag0 = _wl_dialogTag2.getParent();
		_wl_dialogTag2.release();

					_writeText( response, out, _wl_block13, _wl_block13Bytes);

		if (_wl_dialogTag2 == null) {
			_wl_dialogTag2 = new DialogTag();
		}
		_wl_dialogTag2.setPageContext(pageContext);
		// The "security" tab is a sibling of "general" under "config", so it takes the same
		// parent.
		_wl_dialogTag2.setParent(_wl_dialogTag11);
		_activeTag0 = _wl_dialogTag2;
		_wl_dialogTag2.setName(StringUtils.valueOf("security"));
		int securityStart = _wl_dialogTag2.doStartTag();
		if (securityStart != 0){
			if (securityStart == 2) { // EVAL_BODY_BUFFERED
				out = pageContext.pushBody();
				_wl_dialogTag2.setBodyContent((BodyContent) out);
				_wl_dialogTag2.doInitBody();
			}
			try {
				do {
					out.print( "\r\n        ");

		if (_wl_threeColumnFormTag14 == null) {
			_wl_threeColumnFormTag14 = new ThreeColumnFormTag();
		}
		_wl_threeColumnFormTag14.setPageContext(pageContext);
		_wl_threeColumnFormTag14.setParent(_wl_dialogTag2);
		_activeTag0 = _wl_threeColumnFormTag14;
		_wl_threeColumnFormTag14.setFormHelpTextId(StringUtils.valueOf("WLECConnectionPool.configuration.security.info"));
		// formStart is declared inside each form's block, so the repeated name for each form does
		// not clash.
		int formStart = _wl_threeColumnFormTag14.doStartTag();
		if (formStart == 2) { // EVAL_BODY_BUFFERED
			throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		if (formStart != 0) {
			do {
				_writeText( response, out, _wl_block14, _wl_block14Bytes);

		if (_wl_attribute6 == null) {
			_wl_attribute6 = new ReflectingControlTag();
		}
		_wl_attribute6.setPageContext(pageContext);
		_wl_attribute6.setParent(_wl_threeColumnFormTag14);
		_activeTag0 = _wl_attribute6;
		_wl_attribute6.setAttribute(StringUtils.valueOf("UserName"));
		StandardTagLib.fakeEmptyBodyTag(pageContext, _wl_attribute6, _wl_attribute6.doStartTag(), true);
		if (_wl_attribute6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_attribute6);
			return;
		}
		_activeTag0 = _wl_attribute6.getParent();
		_wl_attribute6.release();

				_writeText( response, out, _wl_block15, _wl_block15Bytes);

		// A second control handler, used only for the two password fields, so the encrypted flag
		// is set on a handler separate from the plain controls.
		if (_wl_attribute7 == null) {
			_wl_attribute7 = new ReflectingControlTag();
		}
		_wl_attribute7.setPageContext(pageContext);
		_wl_attribute7.setParent(_wl_threeColumnFormTag14);
		_activeTag0 = _wl_attribute7;
		_wl_attribute7.setAttribute(StringUtils.valueOf("UserPassword"));
		// Flags the UserPassword control as encrypted; the value is passed as the string "true"
		// like other tag attributes.
		_wl_attribute7.setEncrypted(StringUtils.valueOf("true"));
		StandardTagLib.fakeEmptyBodyTag(pageContext, _wl_attribute7, _wl_attribute7.doStartTag(), true);
		if (_wl_attribute7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_attribute7);
			return;
		}
		_activeTag0 = _wl_attribute7.getParent();
		_wl_attribute7.release();

				_writeText( response, out, _wl_block16, _wl_block16Bytes);

		if (_wl_attribute6 == null) {
			_wl_attribute6 = new ReflectingControlTag();
		}
		_wl_attribute6.setPageContext(pageContext);
		_wl_attribute6.setParent(_wl_threeColumnFormTag14);
		_activeTag0 = _wl_attribute6;
		_wl_attribute6.setAttribute(StringUtils.valueOf("UserRole"));
		StandardTagLib.fakeEmptyBodyTag(pageContext, _wl_attribute6, _wl_attribute6.doStartTag(), true);
		if (_wl_attribute6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_attribute6);
			return;
		}
		_activeTag0 = _wl_attribute6.getParent();
		_wl_attribute6.release();

				_writeText( response, out, _wl_block17, _wl_block17Bytes);

		// The released password handler is reused for ApplicationPassword and flagged encrypted
		// again.
		if (_wl_attribute7 == null) {
			_wl_attribute7 = new ReflectingControlTag();
		}
		_wl_attribute7.setPageContext(pageContext);
		_wl_attribute7.setParent(_wl_threeColumnFormTag14);
		_activeTag0 = _wl_attribute7;
		_wl_attribute7.setAttribute(StringUtils.valueOf("ApplicationPassword"));
		_wl_attribute7.setEncrypted(StringUtils.valueOf("true"));
		StandardTagLib.fakeEmptyBodyTag(pageContext, _wl_attribute7, _wl_attribute7.doStartTag(), true);
		if (_wl_attribute7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_attribute7);
			return;
		}
		_activeTag0 = _wl_attribute7.getParent();
		_wl_attribute7.release();

				_writeText( response, out, _wl_block18, _wl_block18Bytes);

		if (_wl_attribute6 == null) {
			_wl_attribute6 = new ReflectingControlTag();
		}
		_wl_attribute6.setPageContext(pageContext);
		_wl_attribute6.setParent(_wl_threeColumnFormTag14);
		_activeTag0 = _wl_attribute6;
		// The encryption level limits follow, Minimum then Maximum, each on the reused plain
		// control handler.
		_wl_attribute6.setAttribute(StringUtils.valueOf("MinimumEncryptionLevel"));
		StandardTagLib.fakeEmptyBodyTag(pageContext, _wl_attribute6, _wl_attribute6.doStartTag(), true);
		if (_wl_attribute6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_attribute6);
			return;
		}
		_activeTag0 = _wl_attribute6.getParent();
		_wl_attribute6.release();

				_writeText( response, out, _wl_block19, _wl_block19Bytes);

		if (_wl_attribute6 == null) {
			_wl_attribute6 = new ReflectingControlTag();
		}
		_wl_attribute6.setPageContext(pageContext);
		_wl_attribute6.setParent(_wl_threeColumnFormTag14);
		_activeTag0 = _wl_attribute6;
		_wl_attribute6.setAttribute(StringUtils.valueOf("MaximumEncryptionLevel"));
		StandardTagLib.fakeEmptyBodyTag(pageContext, _wl_attribute6, _wl_attribute6.doStartTag(), true);
		if (_wl_attribute6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_attribute6);
			return;
		}
		_activeTag0 = _wl_attribute6.getParent();
		_wl_attribute6.release();

				_writeText( response, out, _wl_block20, _wl_block20Bytes);

		if (_wl_attribute6 == null) {
			_wl_attribute6 = new ReflectingControlTag();
		}
		_wl_attribute6.setPageContext(pageContext);
		_wl_attribute6.setParent(_wl_threeColumnFormTag14);
		_activeTag0 = _wl_attribute6;
		// The last two security controls are CertificateAuthenticationEnabled and
		// SecurityContextEnabled, rendered the same way as the others.
		_wl_attribute6.setAttribute(StringUtils.valueOf("CertificateAuthenticationEnabled"));
		StandardTagLib.fakeEmptyBodyTag(pageContext, _wl_attribute6, _wl_attribute6.doStartTag(), true);
		if (_wl_attribute6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_attribute6);
			return;
		}
		_activeTag0 = _wl_attribute6.getParent();
		_wl_attribute6.release();

				_writeText( response, out, _wl_block21, _wl_block21Bytes);

		if (_wl_attribute6 == null) {
			_wl_attribute6 = new ReflectingControlTag();
		}
		_wl_attribute6.setPageContext(pageContext);
		_wl_attribute6.setParent(_wl_threeColumnFormTag14);
		_activeTag0 = _wl_attribute6;
		_wl_attribute6.setAttribute(StringUtils.valueOf("SecurityContextEnabled"));
		StandardTagLib.fakeEmptyBodyTag(pageContext, _wl_attribute6, _wl_attribute6.doStartTag(), true);
		if (_wl_attribute6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_attribute6);
			return;
		}
		_activeTag0 = _wl_attribute6.getParent();
		_wl_attribute6.release();

				_writeText( response, out, _wl_block22, _wl_block22Bytes);

			} while (_wl_threeColumnFormTag14.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
		}
		if (_wl_threeColumnFormTag14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_threeColumnFormTag14);
			return;
		}
		_activeTag0 = _wl_threeColumnFormTag14.getParent();
		_wl_threeColumnFormTag14.release();

					_writeText( response, out, _wl_block23, _wl_block23Bytes);

				} while (_wl_dialogTag2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
			} finally {
				if (securityStart == 2) { // EVAL_BODY_BUFFERED
					out = pageContext.popBody();
				}
			}
		}
		if (_wl_dialogTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_dialogTag2);
			return;
		}
		_activeTag0 = _wl_dialogTag2.getParent();
		_wl_dialogTag2.release();

					// Trailing indentation of the "config" dialog's body, written before its
					// doAfterBody check.
					_writeText( response, out, _wl_block24, _wl_block24Bytes);

				} while (_wl_dialogTag11.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
			} finally {
				// Balances the pushBody done when "config" started buffered.
				if (configStart == 2) { // EVAL_BODY_BUFFERED
					out = pageContext.popBody();
				}
			}
		}
		// With "config" ended, the following tabs sit directly under the outer dialog.
		if (_wl_dialogTag11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_dialogTag11);
			return;
		}
		_activeTag0 = _wl_dialogTag11.getParent();
		_wl_dialogTag11.release();

					_writeText( response, out, _wl_block25, _wl_block25Bytes);

		if (_wl_dialogTag2 == null) {
			_wl_dialogTag2 = new DialogTag();
		}
		_wl_dialogTag2.setPageContext(pageContext);
		// "targetdeploy" is a direct child of the outer dialog, a sibling of "config" rather than
		// a tab inside it.
		_wl_dialogTag2.setParent(_wl_dialogTag10);
		_activeTag0 = _wl_dialogTag2;
		_wl_dialogTag2.setName(StringUtils.valueOf("targetdeploy"));
		int targetStart = _wl_dialogTag2.doStartTag();
		if (targetStart != 0){
			if (targetStart == 2) { // EVAL_BODY_BUFFERED
				out = pageContext.pushBody();
				_wl_dialogTag2.setBodyContent((BodyContent) out);
				_wl_dialogTag2.doInitBody();
			}
			try {
				do {
					out.print( "\r\n      ");

		if (_wl_threeColumnFormTag14 == null) {
			_wl_threeColumnFormTag14 = new ThreeColumnFormTag();
		}
		_wl_threeColumnFormTag14.setPageContext(pageContext);
		_wl_threeColumnFormTag14.setParent(_wl_dialogTag2);
		_activeTag0 = _wl_threeColumnFormTag14;
		_wl_threeColumnFormTag14.setFormHelpTextId(StringUtils.valueOf("WLECConnectionPool.targets.info"));
		int formStart = _wl_threeColumnFormTag14.doStartTag();
		if (formStart == 2) { // EVAL_BODY_BUFFERED
			throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		if (formStart != 0) {
			do {
				_writeText( response, out, _wl_block26, _wl_block26Bytes);

		// The targets form holds a single deployment-target control rather than reflecting
		// controls.
		if (_wl_deployPools4 == null) {
			_wl_deployPools4 = new DeploymentTargetTag();
		}
		_wl_deployPools4.setPageContext(pageContext);
		_wl_deployPools4.setParent(_wl_threeColumnFormTag14);
		_activeTag0 = _wl_deployPools4;
		// Binds the control to the pool's "Targets" attribute.
		_wl_deployPools4.setAttribute(StringUtils.valueOf("Targets"));
		// The string "false" becomes Boolean.FALSE, so the control is configured as not dynamic.
		_wl_deployPools4.setDynamic(Boolean.valueOf(StringUtils.valueOf("false")));
		StandardTagLib.fakeEmptyBodyTag(pageContext, _wl_deployPools4, _wl_deployPools4.doStartTag(), true);
		if (_wl_deployPools4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_deployPools4);
			return;
		}
		_activeTag0 = _wl_deployPools4.getParent();
		_wl_deployPools4.release();

				_writeText( response, out, _wl_block27, _wl_block27Bytes);

			} while (_wl_threeColumnFormTag14.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
		}
		if (_wl_threeColumnFormTag14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_threeColumnFormTag14);
			return;
		}
		_activeTag0 = _wl_threeColumnFormTag14.getParent();
		_wl_threeColumnFormTag14.release();

					_writeText( response, out, _wl_block28, _wl_block28Bytes);

				} while (_wl_dialogTag2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
			} finally {
				if (targetStart == 2) { // EVAL_BODY_BUFFERED
					out = pageContext.popBody();
				}
			}
		}
		if (_wl_dialogTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_dialogTag2);
			return;
		}
		_activeTag0 = _wl_dialogTag2.getParent();
		_wl_dialogTag2.release();

					_writeText( response, out, _wl_block29, _wl_block29Bytes);

		// The "monitor" tab reuses the handler released after "config", now as a direct child of
		// the outer dialog.
		if (_wl_dialogTag11 == null) {
			_wl_dialogTag11 = new DialogTag();
		}
		_wl_dialogTag11.setPageContext(pageContext);
		_wl_dialogTag11.setParent(_wl_dialogTag10);
		_activeTag0 = _wl_dialogTag11;
		_wl_dialogTag11.setName(StringUtils.valueOf("monitor"));
		int monitorStart = _wl_dialogTag11.doStartTag();
		if (monitorStart != 0){
			if (monitorStart == 2) { // EVAL_BODY_BUFFERED
				out = pageContext.pushBody();
				_wl_dialogTag11.setBodyContent((BodyContent) out);
				_wl_dialogTag11.doInitBody();
			}
			try {
				do {
					out.print( "\r\n      ");

		if (_wl_threeColumnFormTag14 == null) {
			_wl_threeColumnFormTag14 = new ThreeColumnFormTag();
		}
		_wl_threeColumnFormTag14.setPageContext(pageContext);
		_wl_threeColumnFormTag14.setParent(_wl_dialogTag11);
		_activeTag0 = _wl_threeColumnFormTag14;
		_wl_threeColumnFormTag14.setFormHelpTextId(StringUtils.valueOf("WLECConnectionPool.monitoring.info"));
		int formStart = _wl_threeColumnFormTag14.doStartTag();
		if (formStart == 2) { // EVAL_BODY_BUFFERED
			throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		if (formStart != 0) {
			do {
				_writeText( response, out, _wl_block30, _wl_block30Bytes);

		if (_wl_linkTag9 == null) {
			_wl_linkTag9 = new MonitorLinkTag();
		}
		_wl_linkTag9.setPageContext(pageContext);
		_wl_linkTag9.setParent(_wl_threeColumnFormTag14);
		_activeTag0 = _wl_linkTag9;
		// The monitor link is scoped to pool1, the MBean published by the bean tag, and given the
		// runtime MBean class name to look up.
		_wl_linkTag9.setScope(pool1);
		_wl_linkTag9.setClass(StringUtils.valueOf("weblogic.management.runtime.WLECConnectionPoolRuntimeMBean"));
		// The link's start result is only checked for 2; there is no body loop, so any other value
		// goes straight to doEndTag.
		if (_wl_linkTag9.doStartTag() == 2) { // EVAL_BODY_BUFFERED
			throw new JspTagException("Since tag class weblogic.management.console.tags.MonitorLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		if (_wl_linkTag9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_linkTag9);
			return;
		}
		_activeTag0 = _wl_linkTag9.getParent();
		_wl_linkTag9.release();

				_writeText( response, out, _wl_block31, _wl_block31Bytes);

			} while (_wl_threeColumnFormTag14.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
		}
		if (_wl_threeColumnFormTag14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_threeColumnFormTag14);
			return;
		}
		_activeTag0 = _wl_threeColumnFormTag14.getParent();
		_wl_threeColumnFormTag14.release();

					_writeText( response, out, _wl_block32, _wl_block32Bytes);

				} while (_wl_dialogTag11.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
			} finally {
				if (monitorStart == 2) { // EVAL_BODY_BUFFERED
					out = pageContext.popBody();
				}
			}
		}
		if (_wl_dialogTag11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_dialogTag11);
			return;
		}
		_activeTag0 = _wl_dialogTag11.getParent();
		_wl_dialogTag11.release();

					_writeText( response, out, _wl_block33, _wl_block33Bytes);

		// "notes" is the last tab and again reuses _wl_dialogTag2 under the outer dialog.
		if (_wl_dialogTag2 == null) {
			_wl_dialogTag2 = new DialogTag();
		}
		_wl_dialogTag2.setPageContext(pageContext);
		_wl_dialogTag2.setParent(_wl_dialogTag10);
		_activeTag0 = _wl_dialogTag2;
		_wl_dialogTag2.setName(StringUtils.valueOf("notes"));
		int notesStart = _wl_dialogTag2.doStartTag();
		if (notesStart != 0){
			if (notesStart == 2) { // EVAL_BODY_BUFFERED
				out = pageContext.pushBody();
				_wl_dialogTag2.setBodyContent((BodyContent) out);
				_wl_dialogTag2.doInitBody();
			}
			try {
				do {
					out.print( "\r\n      ");

		if (_wl_threeColumnFormTag14 == null) {
			_wl_threeColumnFormTag14 = new ThreeColumnFormTag();
		}
		_wl_threeColumnFormTag14.setPageContext(pageContext);
		_wl_threeColumnFormTag14.setParent(_wl_dialogTag2);
		_activeTag0 = _wl_threeColumnFormTag14;
		_wl_threeColumnFormTag14.setFormHelpTextId(StringUtils.valueOf("WLECConnectionPool.notes.info"));
		int formStart = _wl_threeColumnFormTag14.doStartTag();
		if (formStart == 2) { // EVAL_BODY_BUFFERED
			throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		if (formStart != 0) {
			do {
				_writeText( response, out, _wl_block34, _wl_block34Bytes);

		// A third control handler is used for the notes field, which alone sets a size.
		if (_wl_attribute8 == null) {
			_wl_attribute8 = new ReflectingControlTag();
		}
		_wl_attribute8.setPageContext(pageContext);
		_wl_attribute8.setParent(_wl_threeColumnFormTag14);
		_activeTag0 = _wl_attribute8;
		_wl_attribute8.setAttribute(StringUtils.valueOf("Notes"));
		// The strings become a width of 40 and a height of 6 on the control.
		_wl_attribute8.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
		_wl_attribute8.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
		StandardTagLib.fakeEmptyBodyTag(pageContext, _wl_attribute8, _wl_attribute8.doStartTag(), true);
		if (_wl_attribute8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_attribute8);
			return;
		}
		_activeTag0 = _wl_attribute8.getParent();
		_wl_attribute8.release();

				_writeText( response, out, _wl_block35, _wl_block35Bytes);

			} while (_wl_threeColumnFormTag14.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
		}
		if (_wl_threeColumnFormTag14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_threeColumnFormTag14);
			return;
		}
		_activeTag0 = _wl_threeColumnFormTag14.getParent();
		_wl_threeColumnFormTag14.release();

					_writeText( response, out, _wl_block36, _wl_block36Bytes);

				} while (_wl_dialogTag2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
			} finally {
				if (notesStart == 2) { // EVAL_BODY_BUFFERED
					out = pageContext.popBody();
				}
			}
		}
		if (_wl_dialogTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_dialogTag2);
			return;
		}
		_activeTag0 = _wl_dialogTag2.getParent();
		_wl_dialogTag2.release();

					_writeText( response, out, _wl_block37, _wl_block37Bytes);

				} while (_wl_dialogTag10.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
			} finally {
				// Pops the outer dialog's body only if it buffered; every tab's own push has been
				// popped before this.
				if (dialogStart == 2) { // EVAL_BODY_BUFFERED
					out = pageContext.popBody();
				}
			}
		}
		// Ends the outer dialog after all tabs; SKIP_PAGE releases it with the page, bean and
		// action tags above it.
		if (_wl_dialogTag10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_dialogTag10);
			return;
		}
		_activeTag0 = _wl_dialogTag10.getParent();
		_wl_dialogTag10.release();

				_writeText( response, out, _wl_block38, _wl_block38Bytes);

			} while (_wl_pageTag3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
		}
		// The page tag ends once its body loop stops; its parent is the bean tag.
		if (_wl_pageTag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_pageTag3);
			return;
		}
		_activeTag0 = _wl_pageTag3.getParent();
		_wl_pageTag3.release();

				_writeText( response, out, _wl_block39, _wl_block39Bytes);

			} while (_wl_declareBean12.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
		}
		// The bean tag ends after the page tag, so "pool" stays available for the whole page body.
		if (_wl_declareBean12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_activeTag0 = null;
			_releaseTags(_wl_declareBean12);
			return;
		}
		_activeTag0 = _wl_declareBean12.getParent();
		_wl_declareBean12.release();
		WLECConnectionPoolMBean pool1 = (WLECConnectionPoolMBean) pageContext.findAttribute("pool");
		_writeText( response, out, _wl_block40, _wl_block40Bytes);

		} while (_wl_action13.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
	}
	// The action tag ends last; a SKIP_PAGE here releases only the action tag, since it has no
	// parent.
	if (_wl_action13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		_activeTag0 = null;
		_releaseTags(_wl_action13);
		return;
	}
	// getParent of the outermost tag is null, so after this the error path has no open tag left to
	// release.
	_activeTag0 = _wl_action13.getParent();
	_wl_action13.release();
	MBeanDialogAction action2 = (MBeanDialogAction) pageContext.findAttribute("action");

} catch (java.lang.Throwable $t) {
	// close any open buffers we may have left around
	while (out != null && out != out1) {
		// Pops every body content still pushed when the error hit, so out ends at the base writer
		// before the error is handled.
		out = pageContext.popBody();
	}

	Throwable t = $t;
	// The innermost open tag at the time of failure; releasing from it up the parent chain frees
	// every handler still open.
	Tag errorTag = _activeTag0;
	_activeTag0 = null;
	// Clearing _activeTag0 first and then releasing the chain leaves no reference to a handler
	// mid-release.
	_releaseTags(errorTag);
	// Hands the error to the page context, which uses the error page set when the context was
	// created.
	pageContext.handlePageException(t);
}
	}
}
