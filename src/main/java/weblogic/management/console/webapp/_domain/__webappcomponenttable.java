/*
 * Renders a console page listing the domain's web application components in two dialogs: a
 * configuration table fed by the beans a ListMBeansAction returns, and a monitoring table fed by
 * runtime beans. _jspService walks a fixed tree of custom tags; for each it sets page context and
 * parent, applies setters, runs doStartTag, loops the body while doAfterBody asks again, then runs
 * doEndTag and release, with static text blocks written between tags through _writeText. activeTag
 * always points at the innermost open tag, so an early SKIP_PAGE return or a thrown exception can
 * release that tag and every ancestor through _releaseTags. Between the dialogs, runtime beans are
 * filtered to those whose component name matches a configured component, and a name-to-config-bean
 * map is built for the servlet column. _isStale and _staticIsStale report whether the page source
 * changed, and ContextAttribute supplies context roots by component name.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.DeploymentOrderAttribute;
import weblogic.management.console.info.DeploymentTypeAttribute;
import weblogic.management.console.info.ModelAttribute;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.tags.nav.RefreshNavigationTreeTag;
import weblogic.management.console.tags.security.CheckAuthorizationTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.management.console.tags.table.ServletMonitoringPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.management.console.tags.wizard.WizardLinkTag;
import weblogic.management.console.utils.MBeans;
import weblogic.management.runtime.WebAppComponentRuntimeMBean;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * A servlet page; StaleIndicator lets the container ask whether the source behind it is out of
 * date.
 */
public final class __webappcomponenttable extends JspBase implements StaleIndicator
{
    /**
     * Cleared by _getBytes when the Cp1252 encoding is unavailable. It is declared before the byte
     * arrays because static initializers run in textual order; placed after them, its initializer
     * would overwrite a false already set.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Encoding used to turn every text block into bytes at class load; _hasEncodingChanged treats
     * a response in this encoding as byte-compatible.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Each text block is kept twice: as a String for printing through the writer, and as bytes
     * encoded once at class load so that matching responses can skip per-request encoding.
     */
    static private final String _wl_block0 = "\r\n\r\n\r\n\r\n\r\n";
    static private final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

    /**
     * Blocks are numbered in the order _jspService writes them, and each String is paired with its
     * byte array of the same number.
     */
    static private final String _wl_block1 ="\r\n";
    static private final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

    static private final String _wl_block2 ="\r\n";
    static private final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

    static private final String _wl_block3 ="\r\n";
    static private final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

    static private final String _wl_block4 ="\r\n";
    static private final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

    static private final String _wl_block5 ="\r\n";
    static private final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

    static private final String _wl_block6 ="\r\n";
    static private final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

    static private final String _wl_block7 ="\r\n";
    static private final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

    static private final String _wl_block8 ="\r\n";
    static private final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

    static private final String _wl_block9 ="\r\n";
    static private final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

    static private final String _wl_block10 ="\r\n";
    static private final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

    static private final String _wl_block11 ="\r\n";
    static private final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

    static private final String _wl_block12 ="\r\n";
    static private final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

    static private final String _wl_block13 ="\r\n";
    static private final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

    static private final String _wl_block14 ="\r\n";
    static private final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

    static private final String _wl_block15 ="\r\n";
    static private final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );

    static private final String _wl_block16 ="\r\n";
    static private final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );

    static private final String _wl_block17 ="\r\n";
    static private final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );

    static private final String _wl_block18 ="\r\n";
    static private final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );

    static private final String _wl_block19 ="\r\n";
    static private final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );

    static private final String _wl_block20 ="\r\n";
    static private final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );

    static private final String _wl_block21 ="\r\n";
    static private final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );

    static private final String _wl_block22 ="\r\n\r\n";
    static private final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );

    static private final String _wl_block23 ="\r\n\r\n";
    static private final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );

    static private final String _wl_block24 ="\r\n  ";
    static private final byte[] _wl_block24Bytes = _getBytes( _wl_block24 );

    static private final String _wl_block25 ="\r\n  ";
    static private final byte[] _wl_block25Bytes = _getBytes( _wl_block25 );

    static private final String _wl_block26 ="\r\n    ";
    static private final byte[] _wl_block26Bytes = _getBytes( _wl_block26 );

    static private final String _wl_block27 ="\r\n   \r\n     ";
    static private final byte[] _wl_block27Bytes = _getBytes( _wl_block27 );

    static private final String _wl_block28 ="\r\n      ";
    static private final byte[] _wl_block28Bytes = _getBytes( _wl_block28 );

    static private final String _wl_block29 ="\r\n      ";
    static private final byte[] _wl_block29Bytes = _getBytes( _wl_block29 );

    static private final String _wl_block30 ="                \r\n      ";
    static private final byte[] _wl_block30Bytes = _getBytes( _wl_block30 );

    static private final String _wl_block31 ="\r\n        ";
    static private final byte[] _wl_block31Bytes = _getBytes( _wl_block31 );

    static private final String _wl_block32 ="\r\n      ";
    static private final byte[] _wl_block32Bytes = _getBytes( _wl_block32 );

    static private final String _wl_block33 ="\r\n\r\n      ";
    static private final byte[] _wl_block33Bytes = _getBytes( _wl_block33 );

    static private final String _wl_block34 ="\r\n        ";
    static private final byte[] _wl_block34Bytes = _getBytes( _wl_block34 );

    static private final String _wl_block35 ="\r\n        ";
    static private final byte[] _wl_block35Bytes = _getBytes( _wl_block35 );

    static private final String _wl_block36 ="\r\n        ";
    static private final byte[] _wl_block36Bytes = _getBytes( _wl_block36 );

    static private final String _wl_block37 ="\r\n        ";
    static private final byte[] _wl_block37Bytes = _getBytes( _wl_block37 );

    static private final String _wl_block38 ="\r\n        ";
    static private final byte[] _wl_block38Bytes = _getBytes( _wl_block38 );

    static private final String _wl_block39 ="\r\n        ";
    static private final byte[] _wl_block39Bytes = _getBytes( _wl_block39 );

    static private final String _wl_block40 ="\r\n        ";
    static private final byte[] _wl_block40Bytes = _getBytes( _wl_block40 );

    static private final String _wl_block41 ="\r\n        ";
    static private final byte[] _wl_block41Bytes = _getBytes( _wl_block41 );

    static private final String _wl_block42 ="\r\n        ";
    static private final byte[] _wl_block42Bytes = _getBytes( _wl_block42 );

    static private final String _wl_block43 ="\r\n        ";
    static private final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );

    static private final String _wl_block44 ="\r\n         ";
    static private final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );

    static private final String _wl_block45 ="\r\n        ";
    static private final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );

    static private final String _wl_block46 ="\r\n      ";
    static private final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );

    static private final String _wl_block47 ="\r\n     ";
    static private final byte[] _wl_block47Bytes = _getBytes( _wl_block47 );

    static private final String _wl_block48 ="\r\n     ";
    static private final byte[] _wl_block48Bytes = _getBytes( _wl_block48 );

    static private final String _wl_block49 ="\r\n\r\n";
    static private final byte[] _wl_block49Bytes = _getBytes( _wl_block49 );

    static private final String _wl_block50 ="\r\n     ";
    static private final byte[] _wl_block50Bytes = _getBytes( _wl_block50 );

    static private final String _wl_block51 ="\r\n          ";
    static private final byte[] _wl_block51Bytes = _getBytes( _wl_block51 );

    static private final String _wl_block52 ="\r\n            ";
    static private final byte[] _wl_block52Bytes = _getBytes( _wl_block52 );

    static private final String _wl_block53 ="\r\n            ";
    static private final byte[] _wl_block53Bytes = _getBytes( _wl_block53 );

    static private final String _wl_block54 ="\r\n            ";
    static private final byte[] _wl_block54Bytes = _getBytes( _wl_block54 );

    static private final String _wl_block55 ="\r\n            ";
    static private final byte[] _wl_block55Bytes = _getBytes( _wl_block55 );

    static private final String _wl_block56 ="\r\n            ";
    static private final byte[] _wl_block56Bytes = _getBytes( _wl_block56 );

    static private final String _wl_block57 ="\r\n            ";
    static private final byte[] _wl_block57Bytes = _getBytes( _wl_block57 );

    static private final String _wl_block58 ="\r\n            ";
    static private final byte[] _wl_block58Bytes = _getBytes( _wl_block58 );

    static private final String _wl_block59 ="\r\n            ";
    static private final byte[] _wl_block59Bytes = _getBytes( _wl_block59 );

    static private final String _wl_block60 ="\r\n          ";
    static private final byte[] _wl_block60Bytes = _getBytes( _wl_block60 );

    static private final String _wl_block61 ="\r\n        ";
    static private final byte[] _wl_block61Bytes = _getBytes( _wl_block61 );

    static private final String _wl_block62 ="\r\n     ";
    static private final byte[] _wl_block62Bytes = _getBytes( _wl_block62 );

    static private final String _wl_block63 ="\r\n\r\n     ";
    static private final byte[] _wl_block63Bytes = _getBytes( _wl_block63 );

    static private final String _wl_block64 ="\r\n\r\n    ";
    static private final byte[] _wl_block64Bytes = _getBytes( _wl_block64 );

    static private final String _wl_block65 ="\r\n  ";
    static private final byte[] _wl_block65Bytes = _getBytes( _wl_block65 );

    static private final String _wl_block66 ="\r\n  ";
    static private final byte[] _wl_block66Bytes = _getBytes( _wl_block66 );

    static private final String _wl_block67 ="\r\n";
    static private final byte[] _wl_block67Bytes = _getBytes( _wl_block67 );

    static private final String _wl_block68 ="\r\n";
    static private final byte[] _wl_block68Bytes = _getBytes( _wl_block68 );

    /**
     * Casts the servlet context to StaleChecker, so the container's context must implement that
     * interface, or this throws ClassCastException.
     */
    public boolean _isStale() {
    	StaleChecker servletContext = (StaleChecker) getServletConfig().getServletContext();
        java.lang.Object result = null;
    	long lastModified = 0L;

        // The resource path and the recorded stamp are passed through unchanged; the answer comes
        // entirely from the checker.
        if (servletContext.isResourceStale("/domain/WebAppComponentTable.jsp", 1147667508372L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
    	return false;
    }

    /**
     * Same test as _isStale but takes the checker directly, so a caller can run it without an
     * instance of the page.
     */
    public static boolean _staticIsStale(StaleChecker checker){
        java.lang.Object result = null;
    	long lastModified = 0L;

        if (checker.isResourceStale("/domain/WebAppComponentTable.jsp", 1147667508372L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }

    	return false;
    }

    /**
     * Writes pre-encoded bytes only when encoding succeeded at class load and the response still
     * uses a byte-compatible encoding; otherwise it prints the String and lets the writer encode
     * it, so output is correct under any response encoding.
     */
    private static void _writeText( ServletResponse response, JspWriter out, String text, byte[] bytes ) throws IOException {
		if( _WL_ENCODED_BYTES_OK && !_hasEncodingChanged( response ) ) {
		    ((ByteWriter) out).write( bytes, text );
		} else {
		    out.print( text );
		}
    }

    /**
     * Returns false for the four names listed (ISO-8859-1, the original Cp1252, ISO8859_1, ASCII)
     * and true for anything else. A null encoding also yields true, because every equals call is
     * made on a literal or the constant and so returns false rather than throwing.
     */
    private static boolean _hasEncodingChanged( ServletResponse response ) {
		String encoding = response.getCharacterEncoding();
		
	    if( "ISO-8859-1".equals( encoding ) || 
			  _WL_ORIGINAL_ENCODING.equals( encoding ) ||
			  "ISO8859_1".equals( encoding ) ||
			  "ASCII".equals( encoding ) ) {
            return false;
	    } else if( _WL_ORIGINAL_ENCODING.equals( encoding ) ) {
            return false;
        } else {
        	return true;
        }
    }

    /**
     * Encodes a block with the original encoding.
     */
    private static byte[] _getBytes( String s ) {
		try {
		    return s.getBytes( _WL_ORIGINAL_ENCODING );
		} catch( UnsupportedEncodingException ue ) {
            // Without the encoding, text blocks are printed as strings instead.
            _WL_ENCODED_BYTES_OK = false;
            // The null array is not dereferenced, since _writeText tests _WL_ENCODED_BYTES_OK
            // before using any byte array.
            return null;
		}
    }

    /**
     * Releases a tag and then each ancestor in turn, stopping when getParent returns null; passing
     * null releases nothing.
     */
    private static void _releaseTags(Tag tag) {
    	while (tag != null) {
    		Tag t = tag;
    		// The parent is read before release so the walk can continue even if release resets
    		// the tag's state.
    		tag = tag.getParent();
    		// Failures are swallowed so that one tag throwing from release does not stop the
    		// ancestors from being released.
    		try { t.release(); } catch (Exception ex) { }
    	}
    }

    /**
     * Produces the whole page for one request. Tag locals start null and are created on first use;
     * column1, column2, column3, intro, authorization and dialog2 are then released and
     * reconfigured for several later positions, which is why each use repeats the null check and
     * all the setters.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {
        getServletConfig().getServletContext();
        // Tracks the innermost tag whose start has run; the catch block and every SKIP_PAGE exit
        // release from here upward.
        Tag activeTag = null;
        int __jspx_eval_jsp_IncludeTag = 0;
        int __jspx_eval_weblogic_jsp_tags_admin_catalog_FrameHelpIdTag = 0;
        int __jspx_eval_weblogic_jsp_tags_admin_catalog_PageHelpIdTag = 0;
        int __jspx_eval_weblogic_jsp_tags_admin_catalog_BreadcrumbIdTag = 0;
        int __jspx_eval_weblogic_jsp_tags_admin_catalog_PageTitleTag = 0;
        int __jspx_eval_DialogTag = 0;
        DialogTag dialog1 = null;
        PageTag page = null;
        CheckAuthorizationTag authorization = null;
        RefreshNavigationTreeTag refreshNavigation = null;
        ColumnTag column1 = null;
        ColumnTag column2 = null;
        ColumnTag column3 = null;
        ColumnTag column4 = null;
        ColumnTag column5 = null;
        ColumnTag column6 = null;
        DeclareBeanSetTag beans = null;
        DialogTag dialog2 = null;
        TableTag table1 = null;
        TableTag table2 = null;
        WizardLinkTag wizardLink = null;
        IntroTextTag intro = null;
        ActionTag actionTag = null;
        ThreeColumnFormTag form1 = null;
        ThreeColumnFormTag form2 = null;

        __webappcomponenttable this_jspContainer = this;
        // Standard factory arguments: this servlet, the request and response, an error page to
        // forward exceptions to, a session required, an 8192-byte buffer and autoflush on.
        PageContext pageContext =
        	JspFactory.getDefaultFactory().getPageContext(
        	        this,
        	        request,
        	        response,
                    "/common/error.jsp",
                 	true,
                 	8192,
                 	true
            );
        JspWriter out = pageContext.getOut();
		// Kept so the catch block can pop any body buffers the dialogs pushed and get back to the
		// page's own writer.
		JspWriter _originalOut = out;
        // Creates a session if the request has none, before any output is written.
        request.getSession(true);
        try {
            // Leading static text is written before any tag runs.
            _writeText( response, out, _wl_block0, _wl_block0Bytes );
            _writeText( response, out, _wl_block1, _wl_block1Bytes );
            _writeText( response, out, _wl_block2, _wl_block2Bytes );
            _writeText( response, out, _wl_block3, _wl_block3Bytes );
            _writeText( response, out, _wl_block4, _wl_block4Bytes );
            _writeText( response, out, _wl_block5, _wl_block5Bytes );
            _writeText( response, out, _wl_block6, _wl_block6Bytes );
            _writeText( response, out, _wl_block7, _wl_block7Bytes );
            _writeText( response, out, _wl_block8, _wl_block8Bytes );
            _writeText( response, out, _wl_block9, _wl_block9Bytes );
            _writeText( response, out, _wl_block10, _wl_block10Bytes );
            _writeText( response, out, _wl_block11, _wl_block11Bytes );
            _writeText( response, out, _wl_block12, _wl_block12Bytes );
            _writeText( response, out, _wl_block13, _wl_block13Bytes );
            _writeText( response, out, _wl_block14, _wl_block14Bytes );
            _writeText( response, out, _wl_block15, _wl_block15Bytes );
            _writeText( response, out, _wl_block16, _wl_block16Bytes );
            _writeText( response, out, _wl_block17, _wl_block17Bytes );
            _writeText( response, out, _wl_block18, _wl_block18Bytes );
            _writeText( response, out, _wl_block19, _wl_block19Bytes );
            _writeText( response, out, _wl_block20, _wl_block20Bytes );
            _writeText( response, out, _wl_block21, _wl_block21Bytes );
            _writeText( response, out, _wl_block22, _wl_block22Bytes );

	Helpers.catalog( pageContext );

            _writeText( response, out, _wl_block23, _wl_block23Bytes );

	// Not read by the code below.
	java.lang.Object _jspx_page_result = null;

	// First tag of the tree. Every tag below follows the same order: setPageContext, setParent,
	// attribute setters, doStartTag, optional body loop, doEndTag, then activeTag moved to the
	// parent and release.
	if (actionTag == null) {
	actionTag = new ActionTag();
	}
	actionTag.setPageContext(pageContext);
	actionTag.setParent(null);
    activeTag = actionTag;
    // Registers the action under the id "action"; the findAttribute("action") lookups below cast
    // the result to ListMBeansAction, so the class named next must be that type or a subtype.
    actionTag.setId(StringUtils.valueOf("action"));
    actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
    int __jspx_eval_ActionTag = actionTag.doStartTag();
    // A tag that does not implement BodyTag may not request a buffered body; the page refuses with
    // JspTagException instead of buffering. The same guard follows every non-body tag below.
    if (__jspx_eval_ActionTag == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

	ListMBeansAction action1 = (ListMBeansAction) pageContext.findAttribute("action");

    // The action's body repeats for as long as actionTag.doAfterBody returns EVAL_BODY_AGAIN, and
    // is skipped entirely when doStartTag returns SKIP_BODY.
    if (__jspx_eval_ActionTag != Tag.SKIP_BODY) {   do {
  // Fetched again on each pass so the body always works with the attribute currently stored under
  // "action".
  ListMBeansAction action = (ListMBeansAction) pageContext.findAttribute("action");

    _writeText( response, out, _wl_block24, _wl_block24Bytes );

// Only the component beans of the action's list are kept; the size of this collection chooses
// which intro text is flagged below.
Collection components = MBeans.onlyComponents(action.getBeans());

    _writeText( response, out, _wl_block25, _wl_block25Bytes );

	if (beans == null) {
	beans = new DeclareBeanSetTag();
	}
	beans.setPageContext(pageContext);
	// Nested inside the action tag, so _releaseTags started at any deeper tag also reaches the
	// action.
	beans.setParent(actionTag);
    activeTag = beans;
    // Declares the filtered components together with the MBean class name the action reports.
    beans.setBeans(components);
    beans.setClass(action.getMBeanClassName());
    int __jspx_eval_DeclareBeanSetTag = beans.doStartTag();
    if (__jspx_eval_DeclareBeanSetTag == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__jspx_eval_DeclareBeanSetTag != Tag.SKIP_BODY) {   do {
       _writeText( response, out, _wl_block26, _wl_block26Bytes );

	if (page == null) {
	page = new PageTag();
	}
	page.setPageContext(pageContext);
	page.setParent(beans);
    activeTag = page;
    // The page tag wraps both dialogs and runs within the bean set's body.
    int __jspx_eval_PageTag = page.doStartTag();
    if (__jspx_eval_PageTag == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__jspx_eval_PageTag != Tag.SKIP_BODY) {   do {
       _writeText( response, out, _wl_block27, _wl_block27Bytes );

	if (dialog1 == null) {
	dialog1 = new DialogTag();
	}
	dialog1.setPageContext(pageContext);
	dialog1.setParent(page);
    activeTag = dialog1;
    // DialogTag may return EVAL_BODY_BUFFERED, so unlike the tags above there is no guard;
    // buffering is handled instead.
    __jspx_eval_DialogTag = dialog1.doStartTag();
    if (__jspx_eval_DialogTag != Tag.SKIP_BODY) {
      if (__jspx_eval_DialogTag == BodyTag.EVAL_BODY_BUFFERED) {
        // out is rebound to the pushed BodyContent, so every write in this dialog's body lands in
        // the buffer; the matching finally pops it.
        out = pageContext.pushBody();
        dialog1.setBodyContent((BodyContent) out);
        dialog1.doInitBody();
      }
      try {

        do {
          out.print("     \r\n\r\n    ");

	if (dialog2 == null) {
	dialog2 = new DialogTag();
	}
	dialog2.setPageContext(pageContext);
	dialog2.setParent(dialog1);
    activeTag = dialog2;
    // The first inner dialog holds the configuration form; the same dialog2 instance is reused
    // later for the monitoring dialog.
    dialog2.setName(StringUtils.valueOf("config"));
    int __jspx_eval_DialogTag1 = dialog2.doStartTag();
    if (__jspx_eval_DialogTag1 != Tag.SKIP_BODY) {
      if (__jspx_eval_DialogTag1 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.pushBody();
        dialog2.setBodyContent((BodyContent) out);
        dialog2.doInitBody();
      }
      try {

        do {
          out.print("\r\n    ");

	if (form1 == null) {
	form1 = new ThreeColumnFormTag();
	}
	form1.setPageContext(pageContext);
	form1.setParent(dialog2);
    activeTag = form1;
    // Three-column form holding the intro texts, the configure link and the configuration table.
    int __jspx_eval_ThreeColumnFormTag = form1.doStartTag();
    if (__jspx_eval_ThreeColumnFormTag == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__jspx_eval_ThreeColumnFormTag != Tag.SKIP_BODY) {   do {
       _writeText( response, out, _wl_block28, _wl_block28Bytes );

	if (intro == null) {
	intro = new IntroTextTag();
	}
	intro.setPageContext(pageContext);
	intro.setParent(form1);
    activeTag = intro;
    intro.setTextId(StringUtils.valueOf("WebAppComponent.help.table"));
    // The two intro tags get opposite conditions, so exactly one is flagged true for any count:
    // with 0 components this first one is flagged, with 3 components the second one is.
    intro.setConditional(components.size() == 0);
    int __jspx_eval_IntroTextTag = intro.doStartTag();
    if (__jspx_eval_IntroTextTag == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    // SKIP_PAGE from doEndTag stops the page: activeTag is cleared, this tag and all its ancestors
    // are released, and the method returns without writing the rest. Every later doEndTag check
    // does the same.
    if(intro.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(intro);
        return;
    }
    // Moves activeTag back to the enclosing form before release, so a failure after this point
    // releases from the form upward.
    activeTag = intro.getParent();
	intro.release();
	_writeText( response, out, _wl_block29, _wl_block29Bytes );

	// intro is already set, so the same instance, released just above, is reconfigured for the
	// second text.
	if (intro == null) {
	intro = new IntroTextTag();
	}
	intro.setPageContext(pageContext);
	intro.setParent(form1);
    activeTag = intro;
    intro.setTextId(StringUtils.valueOf("WebAppComponent.help.table2"));
    intro.setConditional(components.size() > 0);
    int __jspx_eval_IntroTextTag1 = intro.doStartTag();
    if (__jspx_eval_IntroTextTag1 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(intro.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(intro);
        return;
    }
    activeTag = intro.getParent();
	intro.release();
	_writeText( response, out, _wl_block30, _wl_block30Bytes );

	// Wraps the configure link; the link is written only when doStartTag does not return SKIP_BODY
	// for the action's MBean class.
	if (authorization == null) {
	authorization = new CheckAuthorizationTag();
	}
	authorization.setPageContext(pageContext);
	authorization.setParent(form1);
    activeTag = authorization;
    authorization.setClass(action.getMBeanClassName());
    int __jspx_eval_CheckAuthorizationTag = authorization.doStartTag();
    if (__jspx_eval_CheckAuthorizationTag == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__jspx_eval_CheckAuthorizationTag != Tag.SKIP_BODY) {   do {
       _writeText( response, out, _wl_block31, _wl_block31Bytes );

	if (wizardLink == null) {
	wizardLink = new WizardLinkTag();
	}
	wizardLink.setPageContext(pageContext);
	wizardLink.setParent(authorization);
    activeTag = wizardLink;
    // Link into the web application component assistant at its start step.
    wizardLink.setName(StringUtils.valueOf("WebAppComponentAssistant"));
    wizardLink.setStep(StringUtils.valueOf("Start"));
    wizardLink.setTextId(StringUtils.valueOf("WebAppComponent.configure"));
    int __jspx_eval_WizardLinkTag = wizardLink.doStartTag();
    if (__jspx_eval_WizardLinkTag == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.wizard.WizardLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(wizardLink.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(wizardLink);
        return;
    }
    activeTag = wizardLink.getParent();
	wizardLink.release();
	_writeText( response, out, _wl_block32, _wl_block32Bytes );
	// Repeats the authorization body while doAfterBody returns EVAL_BODY_AGAIN; any other value
	// leaves the loop and goes on to doEndTag.
	if ( authorization.doAfterBody() != weblogic.servlet.jsp.StubBodyTagSupport.EVAL_BODY_AGAIN) break;
} while (true);
}
	if(authorization.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(authorization);
        return;
    }
    activeTag = authorization.getParent();
	authorization.release();
	_writeText( response, out, _wl_block33, _wl_block33Bytes );

	// Configuration table, sorted by Name, with its own help text shown for an empty list.
	if (table1 == null) {
	table1 = new TableTag();
	}
	table1.setPageContext(pageContext);
	table1.setParent(form1);
    activeTag = table1;
    table1.setName(StringUtils.valueOf("domain_WebAppComponentTable_config"));
    table1.setSort(StringUtils.valueOf("Name"));
    table1.setEmptyListHelpTextId(StringUtils.valueOf("WebAppComponent.help.table"));
    int __jspx_eval_TableTag = table1.doStartTag();
    if (__jspx_eval_TableTag == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__jspx_eval_TableTag != Tag.SKIP_BODY) {   do {
       _writeText( response, out, _wl_block34, _wl_block34Bytes );

	if (column1 == null) {
	column1 = new ColumnTag();
	}
	column1.setPageContext(pageContext);
	column1.setParent(table1);
    activeTag = column1;
    column1.setAttribute(StringUtils.valueOf("Name"));
    if (column1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(column1.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(column1);
        return;
    }
    activeTag = column1.getParent();
	column1.release();
	_writeText( response, out, _wl_block35, _wl_block35Bytes );

	if (column2 == null) {
	column2 = new ColumnTag();
	}
	column2.setPageContext(pageContext);
	column2.setParent(table1);
    activeTag = column2;
    // column2 is used three times in a row, each time released and given a new attribute object:
    // deployment type, context root, then deployment order.
    column2.setAttributeInstance(new DeploymentTypeAttribute());
    if (column2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(column2.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(column2);
        return;
    }
    activeTag = column2.getParent();
	column2.release();
	_writeText( response, out, _wl_block36, _wl_block36Bytes );

	if (column2 == null) {
	column2 = new ColumnTag();
	}
	column2.setPageContext(pageContext);
	column2.setParent(table1);
    activeTag = column2;
    // A new ContextAttribute is built for each request, so the context roots it looks up are
    // loaded afresh on every page view.
    column2.setAttributeInstance(new ContextAttribute( this_jspContainer));
    if (column2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(column2.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(column2);
        return;
    }
    activeTag = column2.getParent();
	column2.release();
	_writeText( response, out, _wl_block37, _wl_block37Bytes );

	if (column2 == null) {
	column2 = new ColumnTag();
	}
	column2.setPageContext(pageContext);
	column2.setParent(table1);
    activeTag = column2;
    column2.setAttributeInstance(new DeploymentOrderAttribute());
    if (column2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(column2.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(column2);
        return;
    }
    activeTag = column2.getParent();
	column2.release();
	_writeText( response, out, _wl_block38, _wl_block38Bytes );

	if (column3 == null) {
	column3 = new ColumnTag();
	}
	column3.setPageContext(pageContext);
	column3.setParent(table1);
    activeTag = column3;
    // column3 is reused for the next five named attributes, each given a default of false.
    column3.setAttribute(StringUtils.valueOf("SessionMonitoringEnabled"));
    column3.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
    if (column3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(column3.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(column3);
        return;
    }
    activeTag = column3.getParent();
	column3.release();
	_writeText( response, out, _wl_block39, _wl_block39Bytes );

	if (column3 == null) {
	column3 = new ColumnTag();
	}
	column3.setPageContext(pageContext);
	column3.setParent(table1);
    activeTag = column3;
    column3.setAttribute(StringUtils.valueOf("ServletReloadCheckSecs"));
    column3.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
    if (column3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(column3.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(column3);
        return;
    }
    activeTag = column3.getParent();
	column3.release();
	_writeText( response, out, _wl_block40, _wl_block40Bytes );

	if (column3 == null) {
	column3 = new ColumnTag();
	}
	column3.setPageContext(pageContext);
	column3.setParent(table1);
    activeTag = column3;
    column3.setAttribute(StringUtils.valueOf("IndexDirectoryEnabled"));
    column3.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
    if (column3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(column3.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(column3);
        return;
    }
    activeTag = column3.getParent();
	column3.release();
	_writeText( response, out, _wl_block41, _wl_block41Bytes );

	if (column3 == null) {
	column3 = new ColumnTag();
	}
	column3.setPageContext(pageContext);
	column3.setParent(table1);
    activeTag = column3;
    column3.setAttribute(StringUtils.valueOf("SingleThreadedServletPoolSize"));
    column3.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
    if (column3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(column3.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(column3);
        return;
    }
    activeTag = column3.getParent();
	column3.release();
	_writeText( response, out, _wl_block42, _wl_block42Bytes );

	if (column3 == null) {
	column3 = new ColumnTag();
	}
	column3.setPageContext(pageContext);
	column3.setParent(table1);
    activeTag = column3;
    column3.setAttribute(StringUtils.valueOf("AuthRealmName"));
    column3.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
    if (column3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(column3.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(column3);
        return;
    }
    activeTag = column3.getParent();
	column3.release();
	_writeText( response, out, _wl_block43, _wl_block43Bytes );

	// The authorization instance released earlier is reused, now nested in the table, to guard the
	// tools column.
	if (authorization == null) {
	authorization = new CheckAuthorizationTag();
	}
	authorization.setPageContext(pageContext);
	authorization.setParent(table1);
    activeTag = authorization;
    authorization.setClass(action.getMBeanClassName());
    int __jspx_eval_CheckAuthorizationTag1 = authorization.doStartTag();
    if (__jspx_eval_CheckAuthorizationTag1 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__jspx_eval_CheckAuthorizationTag1 != Tag.SKIP_BODY) {   do {
       _writeText( response, out, _wl_block44, _wl_block44Bytes );

	if (column4 == null) {
	column4 = new ColumnTag();
	}
	column4.setPageContext(pageContext);
	column4.setParent(authorization);
    activeTag = column4;
    // The tools column gets its cells from a printer object rather than a named attribute.
    column4.setCellPrinter(new MBeanToolsCellPrinter(
			false,
			true));
    if (column4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(column4.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(column4);
        return;
    }
    activeTag = column4.getParent();
	column4.release();
	_writeText( response, out, _wl_block45, _wl_block45Bytes );
	if ( authorization.doAfterBody() != weblogic.servlet.jsp.StubBodyTagSupport.EVAL_BODY_AGAIN) break;
} while (true);
}
	if(authorization.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(authorization);
        return;
    }
    activeTag = authorization.getParent();
	authorization.release();
	_writeText( response, out, _wl_block46, _wl_block46Bytes );
	// Ends one pass of the configuration table's body; another pass runs only if doAfterBody
	// returns EVAL_BODY_AGAIN.
	if ( table1.doAfterBody() != weblogic.servlet.jsp.StubBodyTagSupport.EVAL_BODY_AGAIN) break;
} while (true);
}
	if(table1.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(table1);
        return;
    }
    activeTag = table1.getParent();
	table1.release();
	_writeText( response, out, _wl_block47, _wl_block47Bytes );
	if ( form1.doAfterBody() != weblogic.servlet.jsp.StubBodyTagSupport.EVAL_BODY_AGAIN) break;
} while (true);
}
	if(form1.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(form1);
        return;
    }
    activeTag = form1.getParent();
	form1.release();
	_writeText( response, out, _wl_block48, _wl_block48Bytes );
	if ( dialog2.doAfterBody() != weblogic.servlet.jsp.StubBodyTagSupport.EVAL_BODY_AGAIN) break;
} while (true);
}
      finally {
        // Runs even on break or exception, and pops only if this dialog pushed a buffer, so out
        // returns to the writer in use before the dialog.
        if (__jspx_eval_DialogTag1 == BodyTag.EVAL_BODY_BUFFERED)
          out = pageContext.popBody();
      }
    }
	if(dialog2.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(dialog2);
        return;
    }
    activeTag = dialog2.getParent();
	dialog2.release();

	// Between the two dialogs, the monitoring data is prepared: runtime beans are matched by
	// component name against configured components.
	_writeText( response, out, _wl_block49, _wl_block49Bytes );
	HashMap servletCompMap = new HashMap();
    // configMBeans is computed the same way as components above, from the action's current bean
    // list.
    Collection runtimeMBeans = MBeans.getMBeansScopedBy(MBeans.getActiveDomain(), "weblogic.management.runtime.WebAppComponentRuntimeMBean");
    Collection configMBeans = MBeans.onlyComponents(action.getBeans());

    // Find the correct config mbean (matching on component name) for this
    // web app.
    Iterator i = runtimeMBeans.iterator();
    boolean found = false;
    while (i.hasNext())
	{
      WebAppComponentRuntimeMBean runtimeMBean = (WebAppComponentRuntimeMBean) i.next();

      Iterator configBeans = configMBeans.iterator();
      while (configBeans.hasNext())
	  {
        WebAppComponentMBean configBean = (WebAppComponentMBean) configBeans.next();

        // The put comes before the name test, so the matching bean is recorded too; a name seen
        // again overwrites the same key, and the map holds only config beans some scan actually
        // reached.
        servletCompMap.put(configBean.getName(), configBean);

        // The config bean's name is compared with the runtime bean's component name; a config bean
        // with a null name would throw here.
        if (configBean.getName().equals(runtimeMBean.getComponentName()))
		{
          // We have found the runtime bean in the config bean set
          // we will discontinue searching for the config bean.
          found = true;
          break;
        }
      }
      if ( found == false )
	  {
        // remove the runtime bean that had no matching config bean
        i.remove();
      }
      // Reset so each runtime bean starts unmatched.
      found = false;
    }

	_writeText( response, out, _wl_block50, _wl_block50Bytes );

	// dialog2 is not null here, so the configuration dialog's instance, released above, is set up
	// again as the monitoring dialog.
	if (dialog2 == null) {
	dialog2 = new DialogTag();
	}
	dialog2.setPageContext(pageContext);
	dialog2.setParent(dialog1);
    activeTag = dialog2;
    dialog2.setName(StringUtils.valueOf("monitor"));
    int __jspx_eval_DialogTag2 = dialog2.doStartTag();
    if (__jspx_eval_DialogTag2 != Tag.SKIP_BODY) {
      // Same buffering as the outer dialogs; the finally below pops it.
      if (__jspx_eval_DialogTag2 == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.pushBody();
        dialog2.setBodyContent((BodyContent) out);
        dialog2.doInitBody();
      }
      try {

        do {
          out.print("\r\n        ");

	if (form2 == null) {
	form2 = new ThreeColumnFormTag();
	}
	form2.setPageContext(pageContext);
	form2.setParent(dialog2);
    activeTag = form2;
    // Monitoring form, with its own help text id.
    form2.setFormHelpTextId(StringUtils.valueOf("WebAppComponent.monitor.webapp.info"));
    int __jspx_eval_ThreeColumnFormTag1 = form2.doStartTag();
    if (__jspx_eval_ThreeColumnFormTag1 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__jspx_eval_ThreeColumnFormTag1 != Tag.SKIP_BODY) {   do {
       _writeText( response, out, _wl_block51, _wl_block51Bytes );

	if (table2 == null) {
	table2 = new TableTag();
	}
	table2.setPageContext(pageContext);
	table2.setParent(form2);
    activeTag = table2;
    table2.setName(StringUtils.valueOf("domain_WebAppComponentTable_monitor"));
    // Unlike the configuration table, this one is handed its beans directly: the runtime beans
    // left after filtering.
    table2.setClass(StringUtils.valueOf("weblogic.management.runtime.WebAppComponentRuntimeMBean"));
    table2.setBeans(runtimeMBeans);
    // Help text shown when filtering left no runtime beans.
    table2.setEmptyListHelpTextId(StringUtils.valueOf("WebAppComponent.monitor.webapp.none.text"));
    int __jspx_eval_TableTag1 = table2.doStartTag();
    if (__jspx_eval_TableTag1 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__jspx_eval_TableTag1 != Tag.SKIP_BODY) {   do {
       _writeText( response, out, _wl_block52, _wl_block52Bytes );

	if (column5 == null) {
	column5 = new ColumnTag();
	}
	column5.setPageContext(pageContext);
	column5.setParent(table2);
    activeTag = column5;
    column5.setAttribute(StringUtils.valueOf("Server$Parent"));
    // The server column gets an explicit label id in place of its attribute name.
    column5.setLabelId(StringUtils.valueOf("WebAppComponent.label.Server"));
    if (column5.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(column5.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(column5);
        return;
    }
    activeTag = column5.getParent();
	column5.release();
	_writeText( response, out, _wl_block53, _wl_block53Bytes );

	if (column3 == null) {
	column3 = new ColumnTag();
	}
	column3.setPageContext(pageContext);
	column3.setParent(table2);
    activeTag = column3;
    // Reuses column3 for the next attributes in the monitoring table.
    column3.setAttribute(StringUtils.valueOf("Server$Parent.Machine"));
    column3.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
    if (column3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(column3.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(column3);
        return;
    }
    activeTag = column3.getParent();
	column3.release();
	_writeText( response, out, _wl_block54, _wl_block54Bytes );

	if (column1 == null) {
	column1 = new ColumnTag();
	}
	column1.setPageContext(pageContext);
	column1.setParent(table2);
    activeTag = column1;
    column1.setAttribute(StringUtils.valueOf("ContextRoot"));
    if (column1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(column1.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(column1);
        return;
    }
    activeTag = column1.getParent();
	column1.release();
	_writeText( response, out, _wl_block55, _wl_block55Bytes );

	if (column3 == null) {
	column3 = new ColumnTag();
	}
	column3.setPageContext(pageContext);
	column3.setParent(table2);
    activeTag = column3;
    column3.setAttribute(StringUtils.valueOf("SourceInfo"));
    column3.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
    if (column3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(column3.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(column3);
        return;
    }
    activeTag = column3.getParent();
	column3.release();
	_writeText( response, out, _wl_block56, _wl_block56Bytes );

	if (column6 == null) {
	column6 = new ColumnTag();
	}
	column6.setPageContext(pageContext);
	column6.setParent(table2);
    activeTag = column6;
    // The servlet column's printer receives the name-to-config-bean map, so the filtering loop
    // must finish before this point.
    column6.setAttribute(StringUtils.valueOf("Servlets"));
    column6.setCellPrinter(new ServletMonitoringPrinter(
			servletCompMap));
    if (column6.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(column6.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(column6);
        return;
    }
    activeTag = column6.getParent();
	column6.release();
	_writeText( response, out, _wl_block57, _wl_block57Bytes );

	if (column1 == null) {
	column1 = new ColumnTag();
	}
	column1.setPageContext(pageContext);
	column1.setParent(table2);
    activeTag = column1;
    // column1 is reused for the three session count columns that follow.
    column1.setAttribute(StringUtils.valueOf("OpenSessionsCurrentCount"));
    if (column1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(column1.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(column1);
        return;
    }
    activeTag = column1.getParent();
	column1.release();
	_writeText( response, out, _wl_block58, _wl_block58Bytes );

	if (column1 == null) {
	column1 = new ColumnTag();
	}
	column1.setPageContext(pageContext);
	column1.setParent(table2);
    activeTag = column1;
    column1.setAttribute(StringUtils.valueOf("OpenSessionsHighCount"));
    if (column1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(column1.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(column1);
        return;
    }
    activeTag = column1.getParent();
	column1.release();
	_writeText( response, out, _wl_block59, _wl_block59Bytes );

	if (column1 == null) {
	column1 = new ColumnTag();
	}
	column1.setPageContext(pageContext);
	column1.setParent(table2);
    activeTag = column1;
    column1.setAttribute(StringUtils.valueOf("SessionsOpenedTotalCount"));
    if (column1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(column1.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(column1);
        return;
    }
    activeTag = column1.getParent();
	column1.release();
	_writeText( response, out, _wl_block60, _wl_block60Bytes );
	// Ends one pass of the monitoring table's body.
	if ( table2.doAfterBody() != weblogic.servlet.jsp.StubBodyTagSupport.EVAL_BODY_AGAIN) break;
} while (true);
}
	if(table2.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(table2);
        return;
    }
    activeTag = table2.getParent();
	table2.release();
	_writeText( response, out, _wl_block61, _wl_block61Bytes );
	if ( form2.doAfterBody() != weblogic.servlet.jsp.StubBodyTagSupport.EVAL_BODY_AGAIN) break;
} while (true);
}
	if(form2.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(form2);
        return;
    }
    activeTag = form2.getParent();
	form2.release();
	_writeText( response, out, _wl_block62, _wl_block62Bytes );
	if ( dialog2.doAfterBody() != weblogic.servlet.jsp.StubBodyTagSupport.EVAL_BODY_AGAIN) break;
} while (true);
}
      finally {
        // Pops only what this dialog pushed, returning out to the outer dialog's writer or buffer.
        if (__jspx_eval_DialogTag2 == BodyTag.EVAL_BODY_BUFFERED)
          out = pageContext.popBody();
      }
    }
	if(dialog2.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(dialog2);
        return;
    }
    activeTag = dialog2.getParent();
	dialog2.release();
	_writeText( response, out, _wl_block63, _wl_block63Bytes );
	// Ends one pass of the outer dialog's body, which contains both inner dialogs.
	if ( dialog1.doAfterBody() != weblogic.servlet.jsp.StubBodyTagSupport.EVAL_BODY_AGAIN) break;
} while (true);
}
      finally {
        // Runs last of the three dialog finally blocks, so out is back at the page writer when the
        // page tag closes.
        if (__jspx_eval_DialogTag == BodyTag.EVAL_BODY_BUFFERED)
          out = pageContext.popBody();
      }
    }
	if(dialog1.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(dialog1);
        return;
    }
    activeTag = dialog1.getParent();
	dialog1.release();
	_writeText( response, out, _wl_block64, _wl_block64Bytes );
	// Ends one pass of the page tag's body.
	if ( page.doAfterBody() != weblogic.servlet.jsp.StubBodyTagSupport.EVAL_BODY_AGAIN) break;
} while (true);
}
	if(page.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(page);
        return;
    }
    activeTag = page.getParent();
	page.release();
	_writeText( response, out, _wl_block65, _wl_block65Bytes );
	// Ends one pass of the bean set's body.
	if ( beans.doAfterBody() != weblogic.servlet.jsp.StubBodyTagSupport.EVAL_BODY_AGAIN) break;
} while (true);
}
	if(beans.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(beans);
        return;
    }
    activeTag = beans.getParent();
	beans.release();
	_writeText( response, out, _wl_block66, _wl_block66Bytes );

	// Runs after the bean set closes, still nested in the action tag.
	if (refreshNavigation == null) {
	refreshNavigation = new RefreshNavigationTreeTag();
	}
	refreshNavigation.setPageContext(pageContext);
	refreshNavigation.setParent(actionTag);
    activeTag = refreshNavigation;
    int __jspx_eval_RefreshNavigationTreeTag = refreshNavigation.doStartTag();
    if (__jspx_eval_RefreshNavigationTreeTag == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.nav.RefreshNavigationTreeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(refreshNavigation.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(refreshNavigation);
        return;
    }
    activeTag = refreshNavigation.getParent();
	refreshNavigation.release();
	_writeText( response, out, _wl_block67, _wl_block67Bytes );
	// Ends one pass of the action's body.
	if ( actionTag.doAfterBody() != weblogic.servlet.jsp.StubBodyTagSupport.EVAL_BODY_AGAIN) break;
} while (true);
}
	if(actionTag.doEndTag() == Tag.SKIP_PAGE) {
	activeTag = null;
	_releaseTags(actionTag);
        return;
    }
    activeTag = actionTag.getParent();
	actionTag.release();

	ListMBeansAction action = (ListMBeansAction) pageContext.findAttribute("action");

            // Trailing static text, written once all tags are closed.
            _writeText( response, out, _wl_block68, _wl_block68Bytes );
        } catch( Throwable e ) {
			// Pops every body buffer still pushed, so the error output goes to the page's own
			// writer and not into a dialog's buffer.
			if( out != null && out != _originalOut ) {
			    while(out!=null && out!=_originalOut) {
			        out=pageContext.popBody();
			    }
        	}
        	// Releases the innermost open tag and all ancestors; when activeTag is null nothing is
        	// released.
        	_releaseTags(activeTag);
        	// Lets the page context report the exception, which uses the error page given when the
        	// context was created.
        	pageContext.handlePageException(e);
        }
    }
    /**
     * Loads a class by name, turning the checked ClassNotFoundException into an unchecked
     * NoClassDefFoundError.
     */
    static Class class$(String className) {
    	
		try {		
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

    /**
     * Column attribute for a web application component's context root, of type String; values come
     * from a name-keyed map loaded when the object is built, not from the bean itself.
     */
    public static class ContextAttribute extends ModelAttribute {
        __webappcomponenttable outer;
        HashMap allWebappContextRoots;

        public ContextAttribute( __webappcomponenttable outer ) throws java.lang.Exception {
            // The String class is loaded through class$ on first construction and cached in the
            // static field, so later constructions reuse it.
            super("weblogic.management.configuration.WebAppComponentMBean", "ContextRoot", (class$java$lang$String == null ? (class$java$lang$String = __webappcomponenttable.class$("java.lang.String")) : class$java$lang$String));
            this.outer = outer;
			allWebappContextRoots = null; 
        	if( allWebappContextRoots == null ) {
        		
	            // Any failure to load the roots is swallowed and leaves the map null, so doGet
	            // then returns null for every bean.
	            try {
    	            allWebappContextRoots = MBeans.getallWebappContextRoots();
        	    } catch (Exception e) { } 
        	}
        }

        /**
         * Casts the model object to WebAppComponentMBean and looks up its name; returns null when
         * no map was loaded or the name has no entry, and throws ClassCastException for any other
         * bean type.
         */
        public java.lang.Object doGet(java.lang.Object mb) throws java.lang.Exception {
    		if( allWebappContextRoots != null ) {
                WebAppComponentMBean bean = (WebAppComponentMBean)mb;
                return allWebappContextRoots.get(bean.getName());
        	}
        	return null;
        }
    }

    /**
     * Cache for the String class, filled lazily by the first ContextAttribute constructor.
     */
    static Class class$java$lang$String;

}
