/*
 * Renders an administration console page showing a configuration form for the EJB entity bean held
 * by an MBean dialog action. _jspService obtains a PageContext and opens a fixed nest of custom
 * tag handlers. The nest runs from the action and bean declaration, through the HTML head, banner
 * and content area, down to two dialogs and a three-column form, calling each handler's start,
 * body loop, end and release in turn. The nested attribute classes describe five optional fields
 * that the reflecting control tags display. Static text between tags is written either as bytes
 * encoded once in Cp1252 or as strings, depending on the response character encoding.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.info.EJBDynamicEntityWrapper;
import weblogic.management.console.info.HelpableReflectingAttribute;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.utils.MBeans;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * The class holds no instance fields: per-request state, including every tag handler, lives in
 * locals of _jspService, and the only mutable shared value is the static encoding flag.
 */
public final class __ejbdynamicentitywrapper extends JspBase implements StaleIndicator {

    /**
     * Releases a tag and each ancestor reached through getParent, innermost first, until a null
     * parent ends the walk; a null argument does nothing. Exceptions from release are swallowed so
     * one failing handler does not stop the rest. For example, given the ElementName control, it
     * releases the control, the form, both dialogs, the content, body, html, bean declaration and
     * action tags, stopping because the action tag's parent was set to null.
     */
    private static void _releaseTags(Tag t) {
        while (t != null) {
            Tag tmp = t;
            // The parent is read before calling release so the walk does not depend on what
            // release leaves in the handler.
            t = t.getParent();
            try {
                tmp.release();
            } catch (Exception e) {
            }
        }
    }

/**
 * Describes the MaxBeansInCache field of the entity bean wrapper class to the reflecting control
 * tag by passing the class name and attribute name to the superclass, whose constructor may throw.
 * isDeploymentDescriptor is fixed to true here and in the other four attribute classes.
 */
public static class MaxBeansInCacheAttribute extends HelpableReflectingAttribute {

    private final __ejbdynamicentitywrapper jspPage;

    public MaxBeansInCacheAttribute(__ejbdynamicentitywrapper jspPage) throws Exception {
        super("weblogic.management.console.info.EJBDynamicEntityWrapper", "MaxBeansInCache");
        this.jspPage = jspPage;
    }

        public boolean isDeploymentDescriptor() { return true; }

    }

/**
 * Same pattern for ReadTimeoutSeconds, additionally reporting its unit as seconds.
 */
public static class ReadTimeoutSecondsAttribute extends HelpableReflectingAttribute {

    private final __ejbdynamicentitywrapper jspPage;

    public ReadTimeoutSecondsAttribute(__ejbdynamicentitywrapper jspPage) throws Exception {
        super("weblogic.management.console.info.EJBDynamicEntityWrapper", "ReadTimeoutSeconds");
        this.jspPage = jspPage;
    }

            public String getUnits() { return "seconds"; }

        public boolean isDeploymentDescriptor() { return true; }

    }

/**
 * Same pattern for MaxBeansInFreePool, with no unit.
 */
public static class MaxBeansInFreePoolAttribute extends HelpableReflectingAttribute {

    private final __ejbdynamicentitywrapper jspPage;

    public MaxBeansInFreePoolAttribute(__ejbdynamicentitywrapper jspPage) throws Exception {
        super("weblogic.management.console.info.EJBDynamicEntityWrapper", "MaxBeansInFreePool");
        this.jspPage = jspPage;
    }

        public boolean isDeploymentDescriptor() { return true; }

    }

/**
 * Same pattern for KeyCacheSize, with no unit.
 */
public static class KeyCacheSizeAttribute extends HelpableReflectingAttribute {

    private final __ejbdynamicentitywrapper jspPage;

    public KeyCacheSizeAttribute(__ejbdynamicentitywrapper jspPage) throws Exception {
        super("weblogic.management.console.info.EJBDynamicEntityWrapper", "KeyCacheSize");
        this.jspPage = jspPage;
    }

        public boolean isDeploymentDescriptor() { return true; }

    }

/**
 * TransactionTimeoutSeconds is looked up on the EJBWrapper class rather than the entity wrapper
 * class, and its help page at the matching control uses the same EJBWrapper name; it also reports
 * seconds as its unit.
 */
public static class TransactionTimeoutSecondsAttribute extends HelpableReflectingAttribute {

    private final __ejbdynamicentitywrapper jspPage;

    public TransactionTimeoutSecondsAttribute(__ejbdynamicentitywrapper jspPage) throws Exception {
        super("weblogic.management.console.info.EJBWrapper", "TransactionTimeoutSeconds");
        this.jspPage = jspPage;
    }

            public String getUnits() { return "seconds"; }

        public boolean isDeploymentDescriptor() { return true; }

    }
    /**
     * Casts the servlet context to StaleChecker, so a context that does not implement it fails
     * with ClassCastException. Returns true exactly when the checker reports the page resource
     * stale for the fixed path and the three other constant arguments passed along.
     */
    public boolean _isStale() {
        StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();
        String[] jspDepends = null;
        long[] jspDependTimes = null;
		
		if (checker.isResourceStale("/domain/EJBDynamicEntityWrapper.jsp", 1147667505841l
, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
		
		return false;
    }

    /**
     * Same check as _isStale, for callers that hold a StaleChecker but no page instance; the
     * arguments of both methods must be kept in step.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        String[] jspDepends = null;
        long[] jspDependTimes = null;
		
		if (checker.isResourceStale("/domain/EJBDynamicEntityWrapper.jsp", 1147667505841l
, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
		
		return false;
    }

    /**
     * Writes one static text block. When encoding succeeded at class load and the response still
     * uses one of the single-byte encodings accepted below, the cached bytes go straight to the
     * writer, which then must be a ByteWriter. Otherwise the string is printed and the writer
     * encodes it; for these whitespace-only blocks both branches emit the same characters.
     */
    private static void _writeText(ServletResponse response, JspWriter writer,
                                   String s, byte b[]) throws IOException
    {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
            ((ByteWriter)writer).write(b, s);
        else
            writer.print(s);
    }

    /**
     * Returns false when the response character encoding is ISO-8859-1, Cp1252, ISO8859_1 or
     * ASCII, and true for any other value. A null encoding also yields true, because each equals
     * call is made on the literal and returns false for null. Example: UTF-8 passes all four
     * inequality tests and returns true, so _writeText falls back to print.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        String currentCType = response.getCharacterEncoding();
        if ((!"ISO-8859-1".equals(currentCType)) &&
            (!"Cp1252".equals(currentCType)) &&
            (!"ISO8859_1".equals(currentCType)) &&
            (!"ASCII".equals(currentCType)))
        {
            if ("Cp1252".equals(currentCType))
                return false;
            else
                return true;
        }
        else
            return false;
    }

/**
 * Cleared by _getBytes when Cp1252 encoding is unavailable, after which every block is printed as
 * a string. It is declared before the byte arrays so its initializer runs first; placed after
 * them, it would be reset to true after a failure had cleared it.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;
private static final String _WL_ORIGINAL_ENCODING = "Cp1252";


/**
 * Template text between tags, made only of line breaks and indentation; each block is paired with
 * a byte array encoded once at class load.
 */
private static
final String _wl_block0 = "\r\n\r\n\r\n\r\n\r\n";
    
    
/**
 * Encodes a block in Cp1252 during class initialization. On failure it clears the shared flag and
 * returns null; those null arrays are never written, because _writeText checks the flag before
 * using any bytes.
 */
private static byte[] _getBytes(String s) {
    try {
        return s.getBytes(_WL_ORIGINAL_ENCODING);
    }
    catch (UnsupportedEncodingException usee) {
        _WL_ENCODED_BYTES_OK = false;
        return null;
    }
}

private static final byte[] _wl_block0Bytes =
_getBytes(_wl_block0);

private static
final String _wl_block1 = "\r\n";
    
private static final byte[] _wl_block1Bytes =
_getBytes(_wl_block1);

private static
final String _wl_block2 = "\r\n\r\n";
    
private static final byte[] _wl_block2Bytes =
_getBytes(_wl_block2);

private static
final String _wl_block3 = "\r\n  ";
    
private static final byte[] _wl_block3Bytes =
_getBytes(_wl_block3);

private static
final String _wl_block4 = "\r\n\r\n    ";
    
private static final byte[] _wl_block4Bytes =
_getBytes(_wl_block4);

private static
final String _wl_block5 = "\r\n\r\n      ";
    
private static final byte[] _wl_block5Bytes =
_getBytes(_wl_block5);

private static
final String _wl_block6 = "\r\n        ";
    
private static final byte[] _wl_block6Bytes =
_getBytes(_wl_block6);

private static
final String _wl_block7 = "\r\n      ";
    
private static final byte[] _wl_block7Bytes =
_getBytes(_wl_block7);

private static
final String _wl_block8 = "\r\n\r\n      ";
    
private static final byte[] _wl_block8Bytes =
_getBytes(_wl_block8);

private static
final String _wl_block9 = "\r\n\r\n        ";
    
private static final byte[] _wl_block9Bytes =
_getBytes(_wl_block9);

private static
final String _wl_block10 = "\r\n          ";
    
private static final byte[] _wl_block10Bytes =
_getBytes(_wl_block10);

private static
final String _wl_block11 = "\r\n        ";
    
private static final byte[] _wl_block11Bytes =
_getBytes(_wl_block11);

private static
final String _wl_block12 = "\r\n\r\n        ";
    
private static final byte[] _wl_block12Bytes =
_getBytes(_wl_block12);

private static
final String _wl_block13 = "\r\n          ";
    
private static final byte[] _wl_block13Bytes =
_getBytes(_wl_block13);

private static
final String _wl_block14 = "\r\n                ";
    
private static final byte[] _wl_block14Bytes =
_getBytes(_wl_block14);

private static
final String _wl_block15 = "\r\n";
    
private static final byte[] _wl_block15Bytes =
_getBytes(_wl_block15);

private static
final String _wl_block16 = "\r\n                ";
    
private static final byte[] _wl_block16Bytes =
_getBytes(_wl_block16);

private static
final String _wl_block17 = "\r\n";
    
private static final byte[] _wl_block17Bytes =
_getBytes(_wl_block17);

private static
final String _wl_block18 = "  \r\n                ";
    
private static final byte[] _wl_block18Bytes =
_getBytes(_wl_block18);

private static
final String _wl_block19 = "\r\n";
    
private static final byte[] _wl_block19Bytes =
_getBytes(_wl_block19);

private static
final String _wl_block20 = "                  \r\n                ";
    
private static final byte[] _wl_block20Bytes =
_getBytes(_wl_block20);

private static
final String _wl_block21 = "\r\n";
    
private static final byte[] _wl_block21Bytes =
_getBytes(_wl_block21);

private static
final String _wl_block22 = "                                  \r\n                ";
    
private static final byte[] _wl_block22Bytes =
_getBytes(_wl_block22);

private static
final String _wl_block23 = "\r\n";
    
private static final byte[] _wl_block23Bytes =
_getBytes(_wl_block23);

private static
final String _wl_block24 = "                                                  \r\n                ";
    
private static final byte[] _wl_block24Bytes =
_getBytes(_wl_block24);

private static
final String _wl_block25 = "\r\n";
    
private static final byte[] _wl_block25Bytes =
_getBytes(_wl_block25);

private static
final String _wl_block26 = "\r\n              ";
    
private static final byte[] _wl_block26Bytes =
_getBytes(_wl_block26);

private static
final String _wl_block27 = "\r\n            ";
    
private static final byte[] _wl_block27Bytes =
_getBytes(_wl_block27);

private static
final String _wl_block28 = "\r\n          ";
    
private static final byte[] _wl_block28Bytes =
_getBytes(_wl_block28);

private static
final String _wl_block29 = "\r\n        ";
    
private static final byte[] _wl_block29Bytes =
_getBytes(_wl_block29);

private static
final String _wl_block30 = "\r\n      ";
    
private static final byte[] _wl_block30Bytes =
_getBytes(_wl_block30);

private static
final String _wl_block31 = "\r\n    ";
    
private static final byte[] _wl_block31Bytes =
_getBytes(_wl_block31);

private static
final String _wl_block32 = "\r\n  ";
    
private static final byte[] _wl_block32Bytes =
_getBytes(_wl_block32);

private static
final String _wl_block33 = "\r\n";
    
private static final byte[] _wl_block33Bytes =
_getBytes(_wl_block33);

private static
final String _wl_block34 = "\r\n\r\n";
    
private static final byte[] _wl_block34Bytes =
_getBytes(_wl_block34);

private static
final String _wl_block35 = "\r\n";
    
private static final byte[] _wl_block35Bytes =
_getBytes(_wl_block35);


    /**
     * Handles one request: creates the page context, renders the nested tags in document order
     * and, on any Throwable, unwinds buffered writers and open tags before passing the error on. A
     * handler whose doEndTag returns SKIP_PAGE ends rendering early: that handler and its
     * ancestors are released and the method returns without writing the rest of the page.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {
        getServletConfig().getServletContext();
        // Tracks the innermost tag that has been started but not yet released, so the catch block
        // can release exactly the chain still open.
        Tag parentTag = null;
		int __BodyTagStatus = 0;
		int __AttrTagLastStatus = 0;
		int __AttrTagBlock = 0;
		int __AtLeastOneUnbracketedAttr = 0;

		// Handlers start null and are created on first use. TitleTag and the attribute control
		// handler are reused for several occurrences, each time given the page context and parent
		// again after the previous release.
		DialogTag dialogtag = null;
		ContentTag contenttag = null;
		HtmlHeadTag htmlheadtag = null;
		HtmlTag htmltag = null;
		ReflectingControlTag dialog_attribute_control = null;
		ReflectingControlTag new_attribute_control = null;
		TitleTag titletag = null;
		DialogTag dialogtag_1 = null;
		DeclareBeanTag declarebeantag = null;
		BannerTag bannertag = null;
		HtmlBodyTag htmlbodytag = null;
		ActionTag actiontag = null;
		ThreeColumnFormTag dialogtag_2 = null;
		// Passed to each attribute class constructor below.
		__ejbdynamicentitywrapper page = this;
        
        // Arguments follow JspFactory.getPageContext: this servlet, the request and response,
        // /common/error.jsp as the error page, a session required, an 8192-byte buffer and
        // auto-flush on.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Remembers the page's base writer; pushBody below replaces out with body buffers, and the
        // catch block pops until out is back to this writer.
        JspWriter listenerOut = out;
        // Creates the session if none exists yet.
        request.getSession(true);
        int __StartVal;
        try {
            // Generated output starts here
            
            _writeText(response, out, _wl_block0, _wl_block0Bytes);
            _writeText(response, out, _wl_block1, _wl_block1Bytes);
            _writeText(response, out, _wl_block2, _wl_block2Bytes);

	// Root handler: its parent is null, so _releaseTags stops here. It is given the id action and
	// the MBeanDialogAction class name, and its body reads the object back from the page context
	// under that id.
	if (actiontag == null) actiontag = new ActionTag();
	actiontag.setPageContext(pageContext);
	actiontag.setParent((Tag) null);
	parentTag =actiontag;
	actiontag.setId(StringUtils.valueOf("action"));
	actiontag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
	// Handlers that do not implement BodyTag may not ask for buffering, so EVAL_BODY_BUFFERED from
	// doStartTag is rejected with JspTagException; the same guard follows each such start below.
	__StartVal
		=actiontag.doStartTag();	if ( __StartVal  == BodyTag.EVAL_BODY_BUFFERED ) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	MBeanDialogAction temp = (MBeanDialogAction)pageContext.findAttribute("action");
	
	// SKIP_BODY skips the body entirely; otherwise the body runs at least once and repeats while
	// doAfterBody returns EVAL_BODY_AGAIN. Each nested tag below uses this loop shape.
	if (__StartVal!=Tag.SKIP_BODY) {
		do {
			// Looked up on each pass because findAttribute searches page, request, session and
			// application scope at the time of the call.
			MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
			_writeText(response, out, _wl_block3, _wl_block3Bytes);

	if (declarebeantag == null) declarebeantag = new DeclareBeanTag();
	declarebeantag.setPageContext(pageContext);
	declarebeantag.setParent(actiontag);
	parentTag =declarebeantag;
	// The bean comes from the action's MBean, so the action must be present under the id action; a
	// null action fails here with NullPointerException.
	declarebeantag.setBean(action.getMBean());
	declarebeantag.setId(StringUtils.valueOf("ejb"));
	// The body casts the attribute found under ejb to EJBDynamicEntityWrapper, so an object of
	// another type fails with ClassCastException.
	declarebeantag.setClass(StringUtils.valueOf("weblogic.management.console.info.EJBDynamicEntityWrapper"));
	__StartVal
		=declarebeantag.doStartTag();	if ( __StartVal  == BodyTag.EVAL_BODY_BUFFERED ) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	EJBDynamicEntityWrapper temp_1 = (EJBDynamicEntityWrapper)pageContext.findAttribute("ejb");
	
	if (__StartVal!=Tag.SKIP_BODY) {
		do {
			EJBDynamicEntityWrapper ejb = (EJBDynamicEntityWrapper)pageContext.findAttribute("ejb");
			_writeText(response, out, _wl_block4, _wl_block4Bytes);

	if (htmltag == null) htmltag = new HtmlTag();
	htmltag.setPageContext(pageContext);
	htmltag.setParent(declarebeantag);
	parentTag =htmltag;
	__StartVal
		=htmltag.doStartTag();	if ( __StartVal  == BodyTag.EVAL_BODY_BUFFERED ) throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	
	if (__StartVal!=Tag.SKIP_BODY) {
		do {
			_writeText(response, out, _wl_block5, _wl_block5Bytes);

	if (htmlheadtag == null) htmlheadtag = new HtmlHeadTag();
	htmlheadtag.setPageContext(pageContext);
	htmlheadtag.setParent(htmltag);
	parentTag =htmlheadtag;
	htmlheadtag.setAllowCaching(Boolean.valueOf(StringUtils.valueOf("true")).booleanValue());
	__StartVal
		=htmlheadtag.doStartTag();	if ( __StartVal  == BodyTag.EVAL_BODY_BUFFERED ) throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	
	if (__StartVal!=Tag.SKIP_BODY) {
		do {
			_writeText(response, out, _wl_block6, _wl_block6Bytes);

	// TitleTag has no body here, so start and end are called back to back. If doEndTag returns
	// SKIP_PAGE, parentTag is cleared so the catch block cannot release the chain a second time,
	// the title tag and its ancestors are released, and the method returns.
	if (titletag == null) titletag = new TitleTag();
	titletag.setPageContext(pageContext);
	titletag.setParent(htmlheadtag);
	parentTag =titletag;
	if ( titletag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED ) throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if (titletag.doEndTag()==Tag.SKIP_PAGE) {
		parentTag=null;
		_releaseTags(titletag);
		return;
	}
	
	// parentTag moves back to the enclosing handler before release, keeping it on the innermost
	// tag still open; each tag below closes the same way.
	parentTag =titletag.getParent();
	titletag.release();
	_writeText(response, out, _wl_block7, _wl_block7Bytes);
		} while (htmlheadtag.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);
	}
	if (htmlheadtag.doEndTag()==Tag.SKIP_PAGE) {
		parentTag=null;
		_releaseTags(htmlheadtag);
		return;
	}
	
	parentTag =htmlheadtag.getParent();
	htmlheadtag.release();
	_writeText(response, out, _wl_block8, _wl_block8Bytes);

	// The body tag is a sibling of the head tag, so its parent is the html tag, not the head tag
	// just released.
	if (htmlbodytag == null) htmlbodytag = new HtmlBodyTag();
	htmlbodytag.setPageContext(pageContext);
	htmlbodytag.setParent(htmltag);
	parentTag =htmlbodytag;
	__StartVal
		=htmlbodytag.doStartTag();	if ( __StartVal  == BodyTag.EVAL_BODY_BUFFERED ) throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	
	if (__StartVal!=Tag.SKIP_BODY) {
		do {
			_writeText(response, out, _wl_block9, _wl_block9Bytes);

	if (bannertag == null) bannertag = new BannerTag();
	bannertag.setPageContext(pageContext);
	bannertag.setParent(htmlbodytag);
	parentTag =bannertag;
	__StartVal
		=bannertag.doStartTag();	if ( __StartVal  == BodyTag.EVAL_BODY_BUFFERED ) throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	
	if (__StartVal!=Tag.SKIP_BODY) {
		do {
			_writeText(response, out, _wl_block10, _wl_block10Bytes);

	// The title handler released above is reused here with a fresh page context and the banner as
	// its parent.
	if (titletag == null) titletag = new TitleTag();
	titletag.setPageContext(pageContext);
	titletag.setParent(bannertag);
	parentTag =titletag;
	if ( titletag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED ) throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if (titletag.doEndTag()==Tag.SKIP_PAGE) {
		parentTag=null;
		_releaseTags(titletag);
		return;
	}
	
	parentTag =titletag.getParent();
	titletag.release();
	_writeText(response, out, _wl_block11, _wl_block11Bytes);
		} while (bannertag.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);
	}
	if (bannertag.doEndTag()==Tag.SKIP_PAGE) {
		parentTag=null;
		_releaseTags(bannertag);
		return;
	}
	
	parentTag =bannertag.getParent();
	bannertag.release();
	_writeText(response, out, _wl_block12, _wl_block12Bytes);

	if (contenttag == null) contenttag = new ContentTag();
	contenttag.setPageContext(pageContext);
	contenttag.setParent(htmlbodytag);
	parentTag =contenttag;
	__StartVal
		=contenttag.doStartTag();	if ( __StartVal  == BodyTag.EVAL_BODY_BUFFERED ) throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	
	if (__StartVal!=Tag.SKIP_BODY) {
		do {
			_writeText(response, out, _wl_block13, _wl_block13Bytes);

	if (dialogtag == null) dialogtag = new DialogTag();
	dialogtag.setPageContext(pageContext);
	dialogtag.setParent(contenttag);
	parentTag =dialogtag;
	// The dialog's start status is kept in its own variable because it may ask for buffering, and
	// the finally block below needs it after nested tags have overwritten __StartVal.
	int __StartDialog
		=dialogtag.doStartTag();
	
	if (__StartDialog!=Tag.SKIP_BODY) {
		if (__StartDialog==BodyTag.EVAL_BODY_BUFFERED) {
			// pushBody swaps out for a BodyContent that the dialog receives before doInitBody, so
			// nested output collects in that buffer until popBody.
			out = pageContext.pushBody();
			dialogtag.setBodyContent((BodyContent) out);
			dialogtag.doInitBody();
		}
		
		// The try lets the finally pop the body buffer even when the body throws or returns early
		// on SKIP_PAGE, keeping the writer stack balanced.
		try {
		do {
			// Printed directly rather than through _writeText, since out may be a BodyContent here
			// rather than a ByteWriter.
			out.print("\r\n            ");

	if (dialogtag_1 == null) dialogtag_1 = new DialogTag();
	dialogtag_1.setPageContext(pageContext);
	dialogtag_1.setParent(dialogtag);
	parentTag =dialogtag_1;
	// This inner dialog is named config and sits inside the outer dialog.
	dialogtag_1.setName(StringUtils.valueOf("config"));
	int __StartConfigDialog
		=dialogtag_1.doStartTag();
	
	if (__StartConfigDialog!=Tag.SKIP_BODY) {
		// Handled exactly like the outer dialog, with its own start status for the matching
		// finally.
		if (__StartConfigDialog==BodyTag.EVAL_BODY_BUFFERED) {
			out = pageContext.pushBody();
			dialogtag_1.setBodyContent((BodyContent) out);
			dialogtag_1.doInitBody();
		}
		
		try {
		do {
			out.print("\r\n              ");

	if (dialogtag_2 == null) dialogtag_2 = new ThreeColumnFormTag();
	dialogtag_2.setPageContext(pageContext);
	dialogtag_2.setParent(dialogtag_1);
	// The form handler is the parent of every control below, including the five optional fields.
	parentTag =dialogtag_2;
	__StartVal
		=dialogtag_2.doStartTag();	if ( __StartVal  == BodyTag.EVAL_BODY_BUFFERED ) throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	
	if (__StartVal!=Tag.SKIP_BODY) {
		do {
			_writeText(response, out, _wl_block14, _wl_block14Bytes);

	if (dialog_attribute_control == null) dialog_attribute_control = new ReflectingControlTag();
	dialog_attribute_control.setPageContext(pageContext);
	dialog_attribute_control.setParent(dialogtag_2);
	parentTag =dialog_attribute_control;
	dialog_attribute_control.setAttribute(StringUtils.valueOf("ElementName"));
	// The ElementName control is always read-only, independent of the two-phase check that governs
	// the other fields.
	dialog_attribute_control.setReadOnly(Boolean.valueOf(StringUtils.valueOf("true")).booleanValue());
	int __StartDialogAttribute_control = dialog_attribute_control.doStartTag();
		// The control has no body, so its start status is handed to
		// StandardTagLib.fakeEmptyBodyTag in place of a body loop before doEndTag.
		StandardTagLib.fakeEmptyBodyTag(pageContext, dialog_attribute_control, __StartDialogAttribute_control, true);
		if ( dialog_attribute_control.doEndTag() == Tag.SKIP_PAGE) {
		parentTag=null;
		_releaseTags(dialog_attribute_control);
		return;
	}
	
	parentTag =dialog_attribute_control.getParent();
	dialog_attribute_control.release();
	_writeText(response, out, _wl_block15, _wl_block15Bytes);

	  /*
	    Show the MaxBeansInCache field only if the current value is not -1.
	  */
	  boolean readOnly = !MBeans.isTwoPhase(ejb);
	
	  // readOnly, computed just above, is true whenever MBeans.isTwoPhase reports false for the
	  // bean, and it applies to each of the five optional fields. Example: a MaxBeansInCache of
	  // 1000 shows the control, while a value of -1 writes nothing for it, not even its
	  // surrounding line breaks.
	  if (ejb.getMaxBeansInCache() != -1) {
	
		  _writeText(response, out, _wl_block16, _wl_block16Bytes);

	// One control handler serves all five fields; after each release it is given the page context
	// and form parent again before the next use.
	if (new_attribute_control == null) new_attribute_control = new ReflectingControlTag();
	new_attribute_control.setPageContext(pageContext);
	new_attribute_control.setParent(dialogtag_2);
	parentTag =new_attribute_control;
	// A fresh attribute description is built on each render and bound to this page; its
	// constructor may throw, which reaches the catch block below.
	new_attribute_control.setAttributeInstance(new MaxBeansInCacheAttribute(page));
	new_attribute_control.setReadOnly((boolean) readOnly);
	// The help page path is relative and follows the class-and-attribute naming of the field it
	// documents.
	new_attribute_control.setHelpUrl(StringUtils.valueOf("popup/weblogic_management_console_info_EJBDynamicEntityWrapper_MaxBeansInCache.html"));
	int __StartNew_attribute_control = new_attribute_control.doStartTag();
		StandardTagLib.fakeEmptyBodyTag(pageContext, new_attribute_control, __StartNew_attribute_control, true);
		if ( new_attribute_control.doEndTag() == Tag.SKIP_PAGE) {
		parentTag=null;
		_releaseTags(new_attribute_control);
		return;
	}
	
	parentTag =new_attribute_control.getParent();
	new_attribute_control.release();
	_writeText(response, out, _wl_block17, _wl_block17Bytes);

	  }
	
	
	  /*
	    Show the ReadTimeoutSeconds field only if the current value is not -1.
	  */
	  if (ejb.getReadTimeoutSeconds() != -1) {
	
		  _writeText(response, out, _wl_block18, _wl_block18Bytes);

	if (new_attribute_control == null) new_attribute_control = new ReflectingControlTag();
	new_attribute_control.setPageContext(pageContext);
	new_attribute_control.setParent(dialogtag_2);
	parentTag =new_attribute_control;
	new_attribute_control.setAttributeInstance(new ReadTimeoutSecondsAttribute(page));
	new_attribute_control.setReadOnly((boolean) readOnly);
	new_attribute_control.setHelpUrl(StringUtils.valueOf("popup/weblogic_management_console_info_EJBDynamicEntityWrapper_ReadTimeoutSeconds.html"));
	int __StartNew_attribute_control = new_attribute_control.doStartTag();
		StandardTagLib.fakeEmptyBodyTag(pageContext, new_attribute_control, __StartNew_attribute_control, true);
		if ( new_attribute_control.doEndTag() == Tag.SKIP_PAGE) {
		parentTag=null;
		_releaseTags(new_attribute_control);
		return;
	}
	
	parentTag =new_attribute_control.getParent();
	new_attribute_control.release();
	_writeText(response, out, _wl_block19, _wl_block19Bytes);

	  }
	
	
	  /*
	    Show the MaxBeansInFreePool field only if the current value is not -1.
	  */
	  if (ejb.getMaxBeansInFreePool() != -1) {
	
		  _writeText(response, out, _wl_block20, _wl_block20Bytes);

	if (new_attribute_control == null) new_attribute_control = new ReflectingControlTag();
	new_attribute_control.setPageContext(pageContext);
	new_attribute_control.setParent(dialogtag_2);
	parentTag =new_attribute_control;
	new_attribute_control.setAttributeInstance(new MaxBeansInFreePoolAttribute(page));
	new_attribute_control.setReadOnly((boolean) readOnly);
	new_attribute_control.setHelpUrl(StringUtils.valueOf("popup/weblogic_management_console_info_EJBDynamicEntityWrapper_MaxBeansInFreePool.html"));
	int __StartNew_attribute_control = new_attribute_control.doStartTag();
		StandardTagLib.fakeEmptyBodyTag(pageContext, new_attribute_control, __StartNew_attribute_control, true);
		if ( new_attribute_control.doEndTag() == Tag.SKIP_PAGE) {
		parentTag=null;
		_releaseTags(new_attribute_control);
		return;
	}
	
	parentTag =new_attribute_control.getParent();
	new_attribute_control.release();
	_writeText(response, out, _wl_block21, _wl_block21Bytes);

	  }
	
	
	  /*
	    Show the KeyCacheSize field only if the current value is not -1.
	  */
	  if (ejb.getKeyCacheSize() != -1) {
	
		  _writeText(response, out, _wl_block22, _wl_block22Bytes);

	if (new_attribute_control == null) new_attribute_control = new ReflectingControlTag();
	new_attribute_control.setPageContext(pageContext);
	new_attribute_control.setParent(dialogtag_2);
	parentTag =new_attribute_control;
	new_attribute_control.setAttributeInstance(new KeyCacheSizeAttribute(page));
	new_attribute_control.setReadOnly((boolean) readOnly);
	new_attribute_control.setHelpUrl(StringUtils.valueOf("popup/weblogic_management_console_info_EJBDynamicEntityWrapper_KeyCacheSize.html"));
	int __StartNew_attribute_control = new_attribute_control.doStartTag();
		StandardTagLib.fakeEmptyBodyTag(pageContext, new_attribute_control, __StartNew_attribute_control, true);
		if ( new_attribute_control.doEndTag() == Tag.SKIP_PAGE) {
		parentTag=null;
		_releaseTags(new_attribute_control);
		return;
	}
	
	parentTag =new_attribute_control.getParent();
	new_attribute_control.release();
	_writeText(response, out, _wl_block23, _wl_block23Bytes);

	  }
	
	
	  /*
	    Show the TransactionTimeoutSeconds field only if the current value is not -1.
	  */
	  if (ejb.getTransactionTimeoutSeconds() != -1) {
	
		  _writeText(response, out, _wl_block24, _wl_block24Bytes);

	if (new_attribute_control == null) new_attribute_control = new ReflectingControlTag();
	new_attribute_control.setPageContext(pageContext);
	new_attribute_control.setParent(dialogtag_2);
	parentTag =new_attribute_control;
	new_attribute_control.setAttributeInstance(new TransactionTimeoutSecondsAttribute(page));
	new_attribute_control.setReadOnly((boolean) readOnly);
	// The help page uses the EJBWrapper name, matching the class given to
	// TransactionTimeoutSecondsAttribute.
	new_attribute_control.setHelpUrl(StringUtils.valueOf("popup/weblogic_management_console_info_EJBWrapper_TransactionTimeoutSeconds.html"));
	int __StartNew_attribute_control = new_attribute_control.doStartTag();
		StandardTagLib.fakeEmptyBodyTag(pageContext, new_attribute_control, __StartNew_attribute_control, true);
		if ( new_attribute_control.doEndTag() == Tag.SKIP_PAGE) {
		parentTag=null;
		_releaseTags(new_attribute_control);
		return;
	}
	
	parentTag =new_attribute_control.getParent();
	new_attribute_control.release();
	_writeText(response, out, _wl_block25, _wl_block25Bytes);

	  }
	
	
			_writeText(response, out, _wl_block26, _wl_block26Bytes);
		} while (dialogtag_2.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);
	}
	// Closing the form follows the same SKIP_PAGE and release rules as every other tag.
	if (dialogtag_2.doEndTag()==Tag.SKIP_PAGE) {
		parentTag=null;
		_releaseTags(dialogtag_2);
		return;
	}
	
	parentTag =dialogtag_2.getParent();
	dialogtag_2.release();
	_writeText(response, out, _wl_block27, _wl_block27Bytes);
		} while (dialogtag_1.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);
		} finally {
		// Pops only if this dialog pushed a buffer at its start, so pushes and pops stay matched
		// one-to-one; the popped writer becomes out for the rest of the page.
		if (__StartConfigDialog==BodyTag.EVAL_BODY_BUFFERED) {
			out = pageContext.popBody();
		}
		}
	}
	
	// doEndTag runs after the buffer is popped, so at this point out is the enclosing writer
	// again.
	if (dialogtag_1.doEndTag()==Tag.SKIP_PAGE) {
		parentTag=null;
		_releaseTags(dialogtag_1);
		return;
	}
	
	parentTag =dialogtag_1.getParent();
	dialogtag_1.release();
	_writeText(response, out, _wl_block28, _wl_block28Bytes);
		} while (dialogtag.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);
		} finally {
		// Same matching pop for the outer dialog, restoring the writer that the content tag was
		// using.
		if (__StartDialog==BodyTag.EVAL_BODY_BUFFERED) {
			out = pageContext.popBody();
		}
		}
	}
	
	// The outer dialog ends after its buffer is popped, exactly as the config dialog does.
	if (dialogtag.doEndTag()==Tag.SKIP_PAGE) {
		parentTag=null;
		_releaseTags(dialogtag);
		return;
	}
	
	parentTag =dialogtag.getParent();
	dialogtag.release();
	_writeText(response, out, _wl_block29, _wl_block29Bytes);
		} while (contenttag.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);
	}
	if (contenttag.doEndTag()==Tag.SKIP_PAGE) {
		parentTag=null;
		_releaseTags(contenttag);
		return;
	}
	
	parentTag =contenttag.getParent();
	contenttag.release();
	_writeText(response, out, _wl_block30, _wl_block30Bytes);
		} while (htmlbodytag.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);
	}
	if (htmlbodytag.doEndTag()==Tag.SKIP_PAGE) {
		parentTag=null;
		_releaseTags(htmlbodytag);
		return;
	}
	
	parentTag =htmlbodytag.getParent();
	htmlbodytag.release();
	_writeText(response, out, _wl_block31, _wl_block31Bytes);
		} while (htmltag.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);
	}
	if (htmltag.doEndTag()==Tag.SKIP_PAGE) {
		parentTag=null;
		_releaseTags(htmltag);
		return;
	}
	
	parentTag =htmltag.getParent();
	htmltag.release();
	_writeText(response, out, _wl_block32, _wl_block32Bytes);
		} while (declarebeantag.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);
	}
	// Closing the bean declaration ends the region where ejb was read inside the body loop.
	if (declarebeantag.doEndTag()==Tag.SKIP_PAGE) {
		parentTag=null;
		_releaseTags(declarebeantag);
		return;
	}
	
	parentTag =declarebeantag.getParent();
	declarebeantag.release();
	EJBDynamicEntityWrapper ejb = (EJBDynamicEntityWrapper)pageContext.findAttribute("ejb");
	_writeText(response, out, _wl_block33, _wl_block33Bytes);
		} while (actiontag.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);
	}
	// Closing the root action tag; its release is the last one on the normal path.
	if (actiontag.doEndTag()==Tag.SKIP_PAGE) {
		parentTag=null;
		_releaseTags(actiontag);
		return;
	}
	
	parentTag =actiontag.getParent();
	actiontag.release();
	MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
	
            // Trailing template text, written after every tag has been released.
            _writeText(response, out, _wl_block34, _wl_block34Bytes);
            _writeText(response, out, _wl_block35, _wl_block35Bytes);

            // Generated output ends here

        } catch (Throwable e) {
			// Pops any body buffers still pushed, for example when setBodyContent or doInitBody
			// throws after pushBody but before the try whose finally would pop it.
			while (out != null && out != listenerOut) {
				out = pageContext.popBody();
			}
			// Releases the innermost open tag and its ancestors; a null parentTag, as before the
			// first tag starts, releases nothing.
			_releaseTags(parentTag);
            // Passes the Throwable to the page context, which handles it with the
            // /common/error.jsp error page given when the context was created.
            pageContext.handlePageException(e);
        }
    }

}
