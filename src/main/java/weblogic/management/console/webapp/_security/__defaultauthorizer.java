/*
 * Renders the console page for the DefaultAuthorizer security provider by driving a fixed nest of
 * console tag handlers, with fixed whitespace written between them. ActionTag publishes an
 * MBeanDialogAction as "action", and DeclareBeanTag publishes that action's MBean as "theBean".
 * Inside PageTag, an outer DialogTag holds a "general" section of four attribute controls, a
 * "details" section listing the remaining attributes, and an ImportExportTag for the same MBean.
 * Each tag goes through setPageContext, setParent, its setters, doStartTag, an optional body loop,
 * doEndTag and release. _activeTag tracks the innermost live tag, so a failure releases the chain
 * and reaches the error page.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet for the page resource "/security/DefaultAuthorizer.jsp". It reports staleness through
 * the StaleIndicator methods and renders through _jspService. Every tag handler lives in a local
 * variable of _jspService, so concurrent requests share no handler state. The only mutable field
 * is the static _WL_ENCODED_BYTES_OK flag, which is shared by all instances and threads.
 */
public final class __defaultauthorizer extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator
{
    /**
     *  Releases the given tag and all of its parent tags.
     **/
    private static void _releaseTags(Tag t) {
        // Walks from t up through getParent, releasing each tag on the way, so passing the
        // innermost tag releases the whole chain above it. The parent is read before release is
        // called, so the walk does not depend on what release leaves in the tag. A null argument
        // makes the loop run zero times, which covers the catch block in _jspService when no tag
        // is active.
        Tag last;
        while (t != null) {
            last = t;
            t = t.getParent();
            try {
                // A failure in one tag's release is swallowed so that the tags above it are still
                // released; with a chain of three tags whose middle one throws, the outermost is
                // still released.
                last.release();
            } catch (Exception e) {
                // during cleanup we just ignore the exceptions
            }
        }
    }

    /**
     * Casts the servlet context to StaleChecker, so the container's context must implement that
     * interface or this call throws ClassCastException. It then passes the page path and the fixed
     * stamp, version and zone values to isResourceStale and returns that answer unchanged. The
     * arguments match _staticIsStale exactly, so a change to one call must be made to the other as
     * well.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker s =
            (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        Object srcInfo = null;
        long lastModified = 0L;
        if (s.isResourceStale("/security/DefaultAuthorizer.jsp",1147667510263L,
                              "8.1.6.0","America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Static form of the stale check for callers that already hold a StaleChecker and have no page
     * instance. It asks the same question with the same literal arguments as _isStale, so both
     * methods give the same answer for the same checker.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker s) {
        Object srcInfo = null;
        long lastModified = 0L;
        if (s.isResourceStale("/security/DefaultAuthorizer.jsp",1147667510263L,
                              "8.1.6.0","America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Writes one fixed text block. On the fast path it casts the writer to ByteWriter and hands it
     * both the precomputed bytes and the string. Otherwise it prints the string and lets the
     * writer encode it. The fast path needs both that every block encoded successfully at class
     * load and that the response still uses an encoding whose bytes match the precomputed ones.
     */
    private static void _writeText(ServletResponse servletResponse, JspWriter writer, String string, byte[] encodedText)
        throws IOException
    {
        // Example: when the response encoding is "ISO-8859-1" the bytes are written directly; when
        // it is "UTF-8", _hasEncodingChanged returns true and the string goes through print
        // instead.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(servletResponse))
            ((weblogic.servlet.jsp.ByteWriter)writer).write(encodedText, string);
        else
            writer.print(string);
    }

    /**
     * Answers whether the response encoding differs from those the precomputed bytes fit. It
     * returns false for "ISO-8859-1", "Cp1252", "ISO8859_1" and "ASCII", and true for anything
     * else. A null encoding matches none of the literal equals checks, so it also yields true and
     * sends output through print.
     */
    private static boolean _hasEncodingChanged(ServletResponse servletResponse) {
        final String currentEncoding = servletResponse.getCharacterEncoding();

        if (("ISO-8859-1".equals(currentEncoding)) ||
            ("Cp1252".equals(currentEncoding)) ||
            ("ISO8859_1".equals(currentEncoding)) ||
            ("ASCII".equals(currentEncoding))) {
            return false;
        } else if ("Cp1252".equals(currentEncoding)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Cleared by _getBytes if any block fails to encode, after which every _writeText call prints
     * strings instead. It must stay declared above the block byte fields: static initializers run
     * in textual order, so moving it below them would let its "= true" initializer overwrite a
     * false set during their encoding.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;

    /**
     * Charset used to precompute every block's bytes. Each block holds only carriage returns, line
     * feeds and spaces, which encode to the same bytes in all four encodings accepted by
     * _hasEncodingChanged. For example, "\r\n    " becomes 13, 10, 32, 32, 32, 32 in each of them.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Returns the block encoded with _WL_ORIGINAL_ENCODING. If the charset is unsupported, it
     * returns null and clears _WL_ENCODED_BYTES_OK, so a null array is never reached by
     * _writeText, because the flag then forces the print path.
     */
    private static byte[] _getBytes(String string) {
        try {
            return string.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
        }
        return null;
    }

    /**
     * Each text block is paired with its bytes encoded once at class load. A block is written once
     * per pass through its place in _jspService. Blocks with equal text stay separate fields
     * because each one belongs to a distinct position in the page.
     */
    private static final String _wl_block0 ="\r\n\r\n\r\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    private static final String _wl_block1 ="\r\n    ";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

    private static final String _wl_block2 ="\r\n        ";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

    private static final String _wl_block3 ="\r\n            ";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

    private static final String _wl_block4 ="\r\n                        ";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

    private static final String _wl_block5 ="\r\n                        ";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

    private static final String _wl_block6 ="\r\n                        ";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

    private static final String _wl_block7 ="\r\n                        ";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

    private static final String _wl_block8 ="\r\n                        ";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

    private static final String _wl_block9 ="\r\n                    ";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

    private static final String _wl_block10 ="\r\n                ";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

    private static final String _wl_block11 ="\r\n                ";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

    private static final String _wl_block12 ="\r\n                        ";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

    private static final String _wl_block13 ="\r\n                    ";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

    private static final String _wl_block14 ="\r\n                ";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

    private static final String _wl_block15 ="\r\n\r\n                ";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

    private static final String _wl_block16 ="\r\n\r\n            ";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

    private static final String _wl_block17 ="\r\n        ";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

    private static final String _wl_block18 ="\r\n    ";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

    private static final String _wl_block19 ="\r\n";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

    private static final String _wl_block20 ="\r\n\r\n\r\n\r\n";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

    /**
     * Renders the whole page for one request. The nesting of the do-while loops mirrors the tag
     * nesting: each loop runs the tag's body and repeats while doAfterBody returns
     * EVAL_BODY_AGAIN. Any doEndTag returning SKIP_PAGE releases that tag and its ancestors and
     * returns at once, leaving the rest of the page unwritten. Any Throwable is routed to the
     * page's error handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        getServletConfig().getServletContext();
        // Innermost tag that has been started but not yet released. It is set before each
        // doStartTag and moved to the parent after each release, so the catch block can release
        // exactly the live chain.
        Tag _activeTag = null;
        // One status variable per nesting depth, from __status for the outermost tag to __status8
        // for the deepest. Siblings at the same depth reuse the variable. For example, __status5
        // holds first the "general" DialogTag's status, then the "details" one, then
        // ImportExportTag's. Each finally block reads the value current at its own depth to decide
        // whether to pop a body.
        int __status = 0  ;
        int __status2 = 0  ;
        int __status3 = 0  ;
        int __status4 = 0  ;
        int __status5 = 0  ;
        int __status6 = 0  ;
        int __status7 = 0  ;
        int __status8 = 0  ;
        // Tag handler references start null and are created on first use. The same instance then
        // serves every later tag of its class at that position: for example, _wbt_e2_la renders
        // all four controls and _wbt_excl_exclattag all ten exclusions. It is reinitialised with
        // setPageContext and setParent after each release.
        weblogic.management.console.tags.form.IncludeAttributesTag _wbt_mincl_mincltag = null;
        weblogic.management.console.tags.form.DialogTag _wbt_sect_multi_basesecttag_page = null;
        weblogic.management.console.tags.deprecated.PageTag _wbt_page = null;
        weblogic.management.console.tags.form.ReflectingControlTag _wbt_e2_la = null;
        weblogic.management.console.tags.form.DialogTag _wbt_mgm_abs_secttag = null;
        weblogic.management.console.tags.security.ImportExportTag _wbt_importexporttag = null;
        weblogic.management.console.tags.deprecated.DeclareBeanTag _wbt_dbt = null;
        weblogic.management.console.tags.IntroTextTag _wbt_arg_multi_argtag = null;
        weblogic.management.console.tags.form.ExcludeAttributeTag _wbt_excl_exclattag = null;
        weblogic.management.console.tags.deprecated.ActionTag _wbt_mact = null;
        weblogic.management.console.tags.form.ThreeColumnFormTag _wbt_form_mtformtag = null;
        __defaultauthorizer _wl_page = this;
        javax.servlet.jsp.PageContext pageContext = null;
        // Arguments are servlet, request, response, error page URL, needsSession, buffer size and
        // autoflush. Exceptions passed to handlePageException go to "/common/error.jsp", output is
        // buffered in 8192 characters, and the buffer flushes automatically when full.
        pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
            "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Remembers the page-level writer so the catch block can pop body writers until out points
        // back at it.
        JspWriter _wl_original_out = out;
        // Creates a session if the request has none; the return value is not kept.
        request.getSession(true);
        try {
            _writeText(response,out,_wl_block0,_wl_block0Bytes);
            Object actionScriptVar = null;
            // Outermost tag, so its parent is null. It is given the id "action" and the action
            // class name, and after doStartTag the page looks up the "action" attribute as an
            // MBeanDialogAction.
            if (_wbt_mact == null) {
                _wbt_mact = new weblogic.management.console.tags.deprecated.ActionTag();
            }
            _wbt_mact.setPageContext(pageContext);
            _wbt_mact.setParent(null);
            _activeTag = _wbt_mact;
            _wbt_mact.setId((java.lang.String)(weblogic.utils.StringUtils.valueOf("action")));
            _wbt_mact.setClass((java.lang.String)(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction")));
            __status = _wbt_mact.doStartTag();

            // ActionTag is not a BodyTag, so a buffered-body status is treated as an error. The
            // JspTagException thrown here is caught below and handed to the error page.
            if(__status == BodyTag.EVAL_BODY_BUFFERED )
                throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // findAttribute searches page, request, session and application scopes in that order.
            // If a value of another type is stored under "action", the cast throws
            // ClassCastException and the page fails through the catch block.
            weblogic.management.console.actions.mbean.MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
            if( __status != Tag.SKIP_BODY ) {
                do {
                    // The action is re-read on every body pass. Both DeclareBeanTag and
                    // ImportExportTag take bodyAction.getMBean(), so if no "action" attribute
                    // exists, bodyAction is null and the call throws NullPointerException, which
                    // the catch block sends to the error page.
                    weblogic.management.console.actions.mbean.MBeanDialogAction bodyAction = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
                    _writeText(response,out,_wl_block1,_wl_block1Bytes);
                    Object beanScriptVar = null;
                    if (_wbt_dbt == null) {
                        _wbt_dbt = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
                    }
                    _wbt_dbt.setPageContext(pageContext);
                    // DeclareBeanTag is nested in ActionTag. It is given the action's MBean, the
                    // id "theBean" and the DefaultAuthorizer class name, and "theBean" is then
                    // looked up as a DynamicMBean.
                    _wbt_dbt.setParent(_wbt_mact);
                    _activeTag = _wbt_dbt;
                    _wbt_dbt.setBean((javax.management.DynamicMBean)(bodyAction.getMBean()));
                    _wbt_dbt.setId((java.lang.String)(weblogic.utils.StringUtils.valueOf("theBean")));
                    _wbt_dbt.setClass((java.lang.String)(weblogic.utils.StringUtils.valueOf("weblogic.security.providers.authorization.DefaultAuthorizer")));
                    __status2 = _wbt_dbt.doStartTag();

                    if(__status2 == BodyTag.EVAL_BODY_BUFFERED )
                        throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    javax.management.DynamicMBean theBean = (javax.management.DynamicMBean)pageContext.findAttribute("theBean");
                    if( __status2 != Tag.SKIP_BODY ) {
                        do {
                            javax.management.DynamicMBean bodyBean = (javax.management.DynamicMBean)pageContext.findAttribute("theBean");
                            _writeText(response,out,_wl_block2,_wl_block2Bytes);
                            if (_wbt_page == null) {
                                _wbt_page = new weblogic.management.console.tags.deprecated.PageTag();
                            }
                            _wbt_page.setPageContext(pageContext);
                            _wbt_page.setParent(_wbt_dbt);
                            _activeTag = _wbt_page;
                            // PageTag receives no attributes and, like the two tags above it, must
                            // not ask for a buffered body.
                            __status3 = _wbt_page.doStartTag();

                            if(__status3 == BodyTag.EVAL_BODY_BUFFERED )
                                throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            if( __status3 != Tag.SKIP_BODY ) {
                                do {
                                    _writeText(response,out,_wl_block3,_wl_block3Bytes);
                                    if (_wbt_sect_multi_basesecttag_page == null) {
                                        _wbt_sect_multi_basesecttag_page = new weblogic.management.console.tags.form.DialogTag();
                                    }
                                    _wbt_sect_multi_basesecttag_page.setPageContext(pageContext);
                                    _wbt_sect_multi_basesecttag_page.setParent(_wbt_page);
                                    _activeTag = _wbt_sect_multi_basesecttag_page;
                                    // The outer DialogTag may return EVAL_BODY_BUFFERED. In that
                                    // case the body below is written into a pushed BodyContent
                                    // that the tag reads, instead of going straight to the page.
                                    __status4 = _wbt_sect_multi_basesecttag_page.doStartTag();

                                    if( __status4 != Tag.SKIP_BODY ) {
                                        // On a buffered start, pushBody swaps out for a new
                                        // BodyContent. The tag receives it through setBodyContent,
                                        // and doInitBody runs once before the first body pass. The
                                        // matching popBody is in the finally block, so out is
                                        // restored even if the body throws or returns early.
                                        if(__status4 == BodyTag.EVAL_BODY_BUFFERED) {
                                            out = pageContext.pushBody();
                                            _wbt_sect_multi_basesecttag_page.setBodyContent((BodyContent)out);
                                            _wbt_sect_multi_basesecttag_page.doInitBody();
                                        }
                                        try {
                                            do {
                                                // Printed through out, which at this point may be
                                                // the outer DialogTag's BodyContent rather than the
                                                // page writer.
                                                out.print("\r\n                ");
                                                if (_wbt_mgm_abs_secttag == null) {
                                                    _wbt_mgm_abs_secttag = new weblogic.management.console.tags.form.DialogTag();
                                                }
                                                _wbt_mgm_abs_secttag.setPageContext(pageContext);
                                                _wbt_mgm_abs_secttag.setParent(_wbt_sect_multi_basesecttag_page);
                                                _activeTag = _wbt_mgm_abs_secttag;
                                                // First nested DialogTag, named "general". It
                                                // follows the same buffered-body protocol as its
                                                // parent, with its own push and pop guarded by
                                                // __status5.
                                                _wbt_mgm_abs_secttag.setName((java.lang.String)(weblogic.utils.StringUtils.valueOf("general")));
                                                __status5 = _wbt_mgm_abs_secttag.doStartTag();

                                                if( __status5 != Tag.SKIP_BODY ) {
                                                    if(__status5 == BodyTag.EVAL_BODY_BUFFERED) {
                                                        out = pageContext.pushBody();
                                                        _wbt_mgm_abs_secttag.setBodyContent((BodyContent)out);
                                                        _wbt_mgm_abs_secttag.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print("\r\n                    ");
                                                            if (_wbt_form_mtformtag == null) {
                                                                _wbt_form_mtformtag = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                                                            }
                                                            _wbt_form_mtformtag.setPageContext(pageContext);
                                                            _wbt_form_mtformtag.setParent(_wbt_mgm_abs_secttag);
                                                            _activeTag = _wbt_form_mtformtag;
                                                            // ThreeColumnFormTag is the container for the
                                                            // "general" controls and is not allowed to buffer
                                                            // its body.
                                                            __status6 = _wbt_form_mtformtag.doStartTag();

                                                            if(__status6 == BodyTag.EVAL_BODY_BUFFERED )
                                                                throw new JspTagException("Since tag class " + "weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            if( __status6 != Tag.SKIP_BODY ) {
                                                                do {
                                                                    _writeText(response,out,_wl_block4,_wl_block4Bytes);
                                                                    if (_wbt_arg_multi_argtag == null) {
                                                                        _wbt_arg_multi_argtag = new weblogic.management.console.tags.IntroTextTag();
                                                                    }
                                                                    _wbt_arg_multi_argtag.setPageContext(pageContext);
                                                                    _wbt_arg_multi_argtag.setParent(_wbt_form_mtformtag);
                                                                    _activeTag = _wbt_arg_multi_argtag;
                                                                    // IntroTextTag is given only a text id and has no
                                                                    // body, so doStartTag is followed directly by
                                                                    // doEndTag.
                                                                    _wbt_arg_multi_argtag.setTextId((java.lang.String)(weblogic.utils.StringUtils.valueOf("DefaultAuthorizer.configuration.general.info")));
                                                                    __status7 = _wbt_arg_multi_argtag.doStartTag();

                                                                    if(__status7 == BodyTag.EVAL_BODY_BUFFERED )
                                                                        throw new JspTagException("Since tag class " + "weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                    __status7 = _wbt_arg_multi_argtag.doEndTag();

                                                                    // SKIP_PAGE from doEndTag: _activeTag is cleared
                                                                    // first, then _releaseTags releases this tag and
                                                                    // every ancestor, and the method returns. The
                                                                    // enclosing finally blocks still run on the way out
                                                                    // and pop any pushed bodies.
                                                                    if( __status7 == Tag.SKIP_PAGE ) {
                                                                        _activeTag = null;
                                                                        _releaseTags(_wbt_arg_multi_argtag);
                                                                        return;
                                                                    }
                                                                    // On a normal end, the active tag moves back to the
                                                                    // parent before release, so a failure in the next
                                                                    // step releases from the form tag upward.
                                                                    _activeTag = _wbt_arg_multi_argtag.getParent();
                                                                    _wbt_arg_multi_argtag.release();
                                                                    _writeText(response,out,_wl_block5,_wl_block5Bytes);
                                                                    if (_wbt_e2_la == null) {
                                                                        _wbt_e2_la = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                    }
                                                                    _wbt_e2_la.setPageContext(pageContext);
                                                                    _wbt_e2_la.setParent(_wbt_form_mtformtag);
                                                                    _activeTag = _wbt_e2_la;
                                                                    // First of four ReflectingControlTag uses, each
                                                                    // bound to one MBean attribute by name. Their order
                                                                    // here, Name, Description, Version and
                                                                    // PolicyDeploymentEnabled, is the order the controls
                                                                    // appear in the form.
                                                                    _wbt_e2_la.setAttribute((java.lang.String)(weblogic.utils.StringUtils.valueOf("Name")));
                                                                    __status8 = _wbt_e2_la.doStartTag();
                                                                    // These controls have no body. The start status is
                                                                    // handed to StandardTagLib.fakeEmptyBodyTag before
                                                                    // doEndTag, rather than being checked for a buffered
                                                                    // body as for the non-body tags.
                                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_wbt_e2_la,__status8, true);
                                                                    __status8 = _wbt_e2_la.doEndTag();

                                                                    if( __status8 == Tag.SKIP_PAGE ) {
                                                                        _activeTag = null;
                                                                        _releaseTags(_wbt_e2_la);
                                                                        return;
                                                                    }
                                                                    _activeTag = _wbt_e2_la.getParent();
                                                                    // Released before the next use, because the same
                                                                    // handler is immediately reinitialised for the
                                                                    // "Description" control.
                                                                    _wbt_e2_la.release();
                                                                    _writeText(response,out,_wl_block6,_wl_block6Bytes);
                                                                    if (_wbt_e2_la == null) {
                                                                        _wbt_e2_la = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                    }
                                                                    _wbt_e2_la.setPageContext(pageContext);
                                                                    _wbt_e2_la.setParent(_wbt_form_mtformtag);
                                                                    _activeTag = _wbt_e2_la;
                                                                    // Same handler and sequence as for "Name"; only the
                                                                    // attribute name differs.
                                                                    _wbt_e2_la.setAttribute((java.lang.String)(weblogic.utils.StringUtils.valueOf("Description")));
                                                                    __status8 = _wbt_e2_la.doStartTag();
                                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_wbt_e2_la,__status8, true);
                                                                    __status8 = _wbt_e2_la.doEndTag();

                                                                    if( __status8 == Tag.SKIP_PAGE ) {
                                                                        _activeTag = null;
                                                                        _releaseTags(_wbt_e2_la);
                                                                        return;
                                                                    }
                                                                    _activeTag = _wbt_e2_la.getParent();
                                                                    _wbt_e2_la.release();
                                                                    _writeText(response,out,_wl_block7,_wl_block7Bytes);
                                                                    if (_wbt_e2_la == null) {
                                                                        _wbt_e2_la = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                    }
                                                                    _wbt_e2_la.setPageContext(pageContext);
                                                                    _wbt_e2_la.setParent(_wbt_form_mtformtag);
                                                                    _activeTag = _wbt_e2_la;
                                                                    // Third control, bound to "Version", again reusing
                                                                    // _wbt_e2_la after its release.
                                                                    _wbt_e2_la.setAttribute((java.lang.String)(weblogic.utils.StringUtils.valueOf("Version")));
                                                                    __status8 = _wbt_e2_la.doStartTag();
                                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_wbt_e2_la,__status8, true);
                                                                    __status8 = _wbt_e2_la.doEndTag();

                                                                    if( __status8 == Tag.SKIP_PAGE ) {
                                                                        _activeTag = null;
                                                                        _releaseTags(_wbt_e2_la);
                                                                        return;
                                                                    }
                                                                    _activeTag = _wbt_e2_la.getParent();
                                                                    _wbt_e2_la.release();
                                                                    _writeText(response,out,_wl_block8,_wl_block8Bytes);
                                                                    if (_wbt_e2_la == null) {
                                                                        _wbt_e2_la = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                    }
                                                                    _wbt_e2_la.setPageContext(pageContext);
                                                                    _wbt_e2_la.setParent(_wbt_form_mtformtag);
                                                                    _activeTag = _wbt_e2_la;
                                                                    // Fourth control, bound to
                                                                    // "PolicyDeploymentEnabled". These four attribute
                                                                    // names also appear in the exclusion list of the
                                                                    // "details" section below.
                                                                    _wbt_e2_la.setAttribute((java.lang.String)(weblogic.utils.StringUtils.valueOf("PolicyDeploymentEnabled")));
                                                                    __status8 = _wbt_e2_la.doStartTag();
                                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_wbt_e2_la,__status8, true);
                                                                    __status8 = _wbt_e2_la.doEndTag();

                                                                    if( __status8 == Tag.SKIP_PAGE ) {
                                                                        _activeTag = null;
                                                                        _releaseTags(_wbt_e2_la);
                                                                        return;
                                                                    }
                                                                    _activeTag = _wbt_e2_la.getParent();
                                                                    _wbt_e2_la.release();
                                                                    _writeText(response,out,_wl_block9,_wl_block9Bytes);
                                                                } while(_wbt_form_mtformtag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                            }
                                                            // Ends the "general" form after its body loop
                                                            // finishes. SKIP_PAGE here releases from the form
                                                            // tag up to ActionTag.
                                                            __status6 = _wbt_form_mtformtag.doEndTag();

                                                            if( __status6 == Tag.SKIP_PAGE ) {
                                                                _activeTag = null;
                                                                _releaseTags(_wbt_form_mtformtag);
                                                                return;
                                                            }
                                                            _activeTag = _wbt_form_mtformtag.getParent();
                                                            _wbt_form_mtformtag.release();
                                                            _writeText(response,out,_wl_block10,_wl_block10Bytes);
                                                        } while(_wbt_mgm_abs_secttag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        // Pops only when this section pushed a body, which
                                                        // is detected by its start status still being held
                                                        // in __status5.
                                                        if( __status5 == BodyTag.EVAL_BODY_BUFFERED )
                                                            out = pageContext.popBody();
                                                    }
                                                }
                                                // doEndTag for the "general" section is called after
                                                // its body writer has been popped, so any buffered
                                                // content has already been handed to the tag.
                                                __status5 = _wbt_mgm_abs_secttag.doEndTag();

                                                if( __status5 == Tag.SKIP_PAGE ) {
                                                    _activeTag = null;
                                                    _releaseTags(_wbt_mgm_abs_secttag);
                                                    return;
                                                }
                                                _activeTag = _wbt_mgm_abs_secttag.getParent();
                                                _wbt_mgm_abs_secttag.release();
                                                _writeText(response,out,_wl_block11,_wl_block11Bytes);
                                                // The released "general" DialogTag handler is reused
                                                // for the "details" section with a new name and the
                                                // same parent.
                                                if (_wbt_mgm_abs_secttag == null) {
                                                    _wbt_mgm_abs_secttag = new weblogic.management.console.tags.form.DialogTag();
                                                }
                                                _wbt_mgm_abs_secttag.setPageContext(pageContext);
                                                _wbt_mgm_abs_secttag.setParent(_wbt_sect_multi_basesecttag_page);
                                                _activeTag = _wbt_mgm_abs_secttag;
                                                _wbt_mgm_abs_secttag.setName((java.lang.String)(weblogic.utils.StringUtils.valueOf("details")));
                                                __status5 = _wbt_mgm_abs_secttag.doStartTag();

                                                if( __status5 != Tag.SKIP_BODY ) {
                                                    if(__status5 == BodyTag.EVAL_BODY_BUFFERED) {
                                                        out = pageContext.pushBody();
                                                        _wbt_mgm_abs_secttag.setBodyContent((BodyContent)out);
                                                        _wbt_mgm_abs_secttag.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print("\r\n                    ");
                                                            if (_wbt_form_mtformtag == null) {
                                                                _wbt_form_mtformtag = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                                                            }
                                                            _wbt_form_mtformtag.setPageContext(pageContext);
                                                            _wbt_form_mtformtag.setParent(_wbt_mgm_abs_secttag);
                                                            _activeTag = _wbt_form_mtformtag;
                                                            // ThreeColumnFormTag for "details", reusing the
                                                            // handler released at the end of the "general"
                                                            // section.
                                                            __status6 = _wbt_form_mtformtag.doStartTag();

                                                            if(__status6 == BodyTag.EVAL_BODY_BUFFERED )
                                                                throw new JspTagException("Since tag class " + "weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            if( __status6 != Tag.SKIP_BODY ) {
                                                                do {
                                                                    _writeText(response,out,_wl_block12,_wl_block12Bytes);
                                                                    if (_wbt_mincl_mincltag == null) {
                                                                        _wbt_mincl_mincltag = new weblogic.management.console.tags.form.IncludeAttributesTag();
                                                                    }
                                                                    _wbt_mincl_mincltag.setPageContext(pageContext);
                                                                    _wbt_mincl_mincltag.setParent(_wbt_form_mtformtag);
                                                                    _activeTag = _wbt_mincl_mincltag;
                                                                    // IncludeAttributesTag receives two text ids, one
                                                                    // for its null case and one for its non-null case;
                                                                    // which applies is decided inside the tag. Its body
                                                                    // may be buffered like the DialogTags'.
                                                                    _wbt_mincl_mincltag.setNullTextId((java.lang.String)(weblogic.utils.StringUtils.valueOf("DefaultAuthorizer.help.empty.info")));
                                                                    _wbt_mincl_mincltag.setNonNullTextId((java.lang.String)(weblogic.utils.StringUtils.valueOf("DefaultAuthorizer.help.info")));
                                                                    __status7 = _wbt_mincl_mincltag.doStartTag();

                                                                    if( __status7 != Tag.SKIP_BODY ) {
                                                                        if(__status7 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                            out = pageContext.pushBody();
                                                                            _wbt_mincl_mincltag.setBodyContent((BodyContent)out);
                                                                            _wbt_mincl_mincltag.doInitBody();
                                                                        }
                                                                        // The body registers ten ExcludeAttributeTag
                                                                        // children by name. Each child is started and ended
                                                                        // with no body, then released so the next name can
                                                                        // reuse the same handler.
                                                                        try {
                                                                            do {
                                                                                out.print("\r\n                            ");
                                                                                if (_wbt_excl_exclattag == null) {
                                                                                    _wbt_excl_exclattag = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                                                                }
                                                                                _wbt_excl_exclattag.setPageContext(pageContext);
                                                                                _wbt_excl_exclattag.setParent(_wbt_mincl_mincltag);
                                                                                _activeTag = _wbt_excl_exclattag;
                                                                                // The first four exclusions are the import and
                                                                                // export format and constraint attributes;
                                                                                // presenting import and export is left to
                                                                                // ImportExportTag below.
                                                                                _wbt_excl_exclattag.setName((java.lang.String)(weblogic.utils.StringUtils.valueOf("SupportedImportFormats")));
                                                                                __status8 = _wbt_excl_exclattag.doStartTag();

                                                                                if(__status8 == BodyTag.EVAL_BODY_BUFFERED )
                                                                                    throw new JspTagException("Since tag class " + "weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                __status8 = _wbt_excl_exclattag.doEndTag();

                                                                                if( __status8 == Tag.SKIP_PAGE ) {
                                                                                    _activeTag = null;
                                                                                    _releaseTags(_wbt_excl_exclattag);
                                                                                    return;
                                                                                }
                                                                                _activeTag = _wbt_excl_exclattag.getParent();
                                                                                _wbt_excl_exclattag.release();
                                                                                out.print("\r\n                            ");
                                                                                if (_wbt_excl_exclattag == null) {
                                                                                    _wbt_excl_exclattag = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                                                                }
                                                                                _wbt_excl_exclattag.setPageContext(pageContext);
                                                                                _wbt_excl_exclattag.setParent(_wbt_mincl_mincltag);
                                                                                _activeTag = _wbt_excl_exclattag;
                                                                                _wbt_excl_exclattag.setName((java.lang.String)(weblogic.utils.StringUtils.valueOf("SupportedExportFormats")));
                                                                                __status8 = _wbt_excl_exclattag.doStartTag();

                                                                                if(__status8 == BodyTag.EVAL_BODY_BUFFERED )
                                                                                    throw new JspTagException("Since tag class " + "weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                __status8 = _wbt_excl_exclattag.doEndTag();

                                                                                if( __status8 == Tag.SKIP_PAGE ) {
                                                                                    _activeTag = null;
                                                                                    _releaseTags(_wbt_excl_exclattag);
                                                                                    return;
                                                                                }
                                                                                _activeTag = _wbt_excl_exclattag.getParent();
                                                                                _wbt_excl_exclattag.release();
                                                                                out.print("\r\n                            ");
                                                                                if (_wbt_excl_exclattag == null) {
                                                                                    _wbt_excl_exclattag = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                                                                }
                                                                                _wbt_excl_exclattag.setPageContext(pageContext);
                                                                                _wbt_excl_exclattag.setParent(_wbt_mincl_mincltag);
                                                                                _activeTag = _wbt_excl_exclattag;
                                                                                _wbt_excl_exclattag.setName((java.lang.String)(weblogic.utils.StringUtils.valueOf("SupportedImportConstraints")));
                                                                                __status8 = _wbt_excl_exclattag.doStartTag();

                                                                                if(__status8 == BodyTag.EVAL_BODY_BUFFERED )
                                                                                    throw new JspTagException("Since tag class " + "weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                __status8 = _wbt_excl_exclattag.doEndTag();

                                                                                if( __status8 == Tag.SKIP_PAGE ) {
                                                                                    _activeTag = null;
                                                                                    _releaseTags(_wbt_excl_exclattag);
                                                                                    return;
                                                                                }
                                                                                _activeTag = _wbt_excl_exclattag.getParent();
                                                                                _wbt_excl_exclattag.release();
                                                                                out.print("\r\n                            ");
                                                                                if (_wbt_excl_exclattag == null) {
                                                                                    _wbt_excl_exclattag = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                                                                }
                                                                                _wbt_excl_exclattag.setPageContext(pageContext);
                                                                                _wbt_excl_exclattag.setParent(_wbt_mincl_mincltag);
                                                                                _activeTag = _wbt_excl_exclattag;
                                                                                _wbt_excl_exclattag.setName((java.lang.String)(weblogic.utils.StringUtils.valueOf("SupportedExportConstraints")));
                                                                                __status8 = _wbt_excl_exclattag.doStartTag();

                                                                                if(__status8 == BodyTag.EVAL_BODY_BUFFERED )
                                                                                    throw new JspTagException("Since tag class " + "weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                __status8 = _wbt_excl_exclattag.doEndTag();

                                                                                if( __status8 == Tag.SKIP_PAGE ) {
                                                                                    _activeTag = null;
                                                                                    _releaseTags(_wbt_excl_exclattag);
                                                                                    return;
                                                                                }
                                                                                _activeTag = _wbt_excl_exclattag.getParent();
                                                                                _wbt_excl_exclattag.release();
                                                                                out.print("\r\n                            ");
                                                                                if (_wbt_excl_exclattag == null) {
                                                                                    _wbt_excl_exclattag = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                                                                }
                                                                                _wbt_excl_exclattag.setPageContext(pageContext);
                                                                                _wbt_excl_exclattag.setParent(_wbt_mincl_mincltag);
                                                                                _activeTag = _wbt_excl_exclattag;
                                                                                // The next four exclusions, Name, Description,
                                                                                // Version and PolicyDeploymentEnabled, are exactly
                                                                                // the attributes already shown as controls in the
                                                                                // "general" section.
                                                                                _wbt_excl_exclattag.setName((java.lang.String)(weblogic.utils.StringUtils.valueOf("Name")));
                                                                                __status8 = _wbt_excl_exclattag.doStartTag();

                                                                                if(__status8 == BodyTag.EVAL_BODY_BUFFERED )
                                                                                    throw new JspTagException("Since tag class " + "weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                __status8 = _wbt_excl_exclattag.doEndTag();

                                                                                if( __status8 == Tag.SKIP_PAGE ) {
                                                                                    _activeTag = null;
                                                                                    _releaseTags(_wbt_excl_exclattag);
                                                                                    return;
                                                                                }
                                                                                _activeTag = _wbt_excl_exclattag.getParent();
                                                                                _wbt_excl_exclattag.release();
                                                                                out.print("\r\n                            ");
                                                                                if (_wbt_excl_exclattag == null) {
                                                                                    _wbt_excl_exclattag = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                                                                }
                                                                                _wbt_excl_exclattag.setPageContext(pageContext);
                                                                                _wbt_excl_exclattag.setParent(_wbt_mincl_mincltag);
                                                                                _activeTag = _wbt_excl_exclattag;
                                                                                _wbt_excl_exclattag.setName((java.lang.String)(weblogic.utils.StringUtils.valueOf("Description")));
                                                                                __status8 = _wbt_excl_exclattag.doStartTag();

                                                                                if(__status8 == BodyTag.EVAL_BODY_BUFFERED )
                                                                                    throw new JspTagException("Since tag class " + "weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                __status8 = _wbt_excl_exclattag.doEndTag();

                                                                                if( __status8 == Tag.SKIP_PAGE ) {
                                                                                    _activeTag = null;
                                                                                    _releaseTags(_wbt_excl_exclattag);
                                                                                    return;
                                                                                }
                                                                                _activeTag = _wbt_excl_exclattag.getParent();
                                                                                _wbt_excl_exclattag.release();
                                                                                out.print("\r\n                            ");
                                                                                if (_wbt_excl_exclattag == null) {
                                                                                    _wbt_excl_exclattag = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                                                                }
                                                                                _wbt_excl_exclattag.setPageContext(pageContext);
                                                                                _wbt_excl_exclattag.setParent(_wbt_mincl_mincltag);
                                                                                _activeTag = _wbt_excl_exclattag;
                                                                                _wbt_excl_exclattag.setName((java.lang.String)(weblogic.utils.StringUtils.valueOf("Version")));
                                                                                __status8 = _wbt_excl_exclattag.doStartTag();

                                                                                if(__status8 == BodyTag.EVAL_BODY_BUFFERED )
                                                                                    throw new JspTagException("Since tag class " + "weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                __status8 = _wbt_excl_exclattag.doEndTag();

                                                                                if( __status8 == Tag.SKIP_PAGE ) {
                                                                                    _activeTag = null;
                                                                                    _releaseTags(_wbt_excl_exclattag);
                                                                                    return;
                                                                                }
                                                                                _activeTag = _wbt_excl_exclattag.getParent();
                                                                                _wbt_excl_exclattag.release();
                                                                                out.print("\r\n                            ");
                                                                                if (_wbt_excl_exclattag == null) {
                                                                                    _wbt_excl_exclattag = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                                                                }
                                                                                _wbt_excl_exclattag.setPageContext(pageContext);
                                                                                _wbt_excl_exclattag.setParent(_wbt_mincl_mincltag);
                                                                                _activeTag = _wbt_excl_exclattag;
                                                                                _wbt_excl_exclattag.setName((java.lang.String)(weblogic.utils.StringUtils.valueOf("PolicyDeploymentEnabled")));
                                                                                __status8 = _wbt_excl_exclattag.doStartTag();

                                                                                if(__status8 == BodyTag.EVAL_BODY_BUFFERED )
                                                                                    throw new JspTagException("Since tag class " + "weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                __status8 = _wbt_excl_exclattag.doEndTag();

                                                                                if( __status8 == Tag.SKIP_PAGE ) {
                                                                                    _activeTag = null;
                                                                                    _releaseTags(_wbt_excl_exclattag);
                                                                                    return;
                                                                                }
                                                                                _activeTag = _wbt_excl_exclattag.getParent();
                                                                                _wbt_excl_exclattag.release();
                                                                                out.print("\r\n                            ");
                                                                                if (_wbt_excl_exclattag == null) {
                                                                                    _wbt_excl_exclattag = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                                                                }
                                                                                _wbt_excl_exclattag.setPageContext(pageContext);
                                                                                _wbt_excl_exclattag.setParent(_wbt_mincl_mincltag);
                                                                                _activeTag = _wbt_excl_exclattag;
                                                                                // ProviderClassName and Realm complete the list of
                                                                                // ten excluded attribute names.
                                                                                _wbt_excl_exclattag.setName((java.lang.String)(weblogic.utils.StringUtils.valueOf("ProviderClassName")));
                                                                                __status8 = _wbt_excl_exclattag.doStartTag();

                                                                                if(__status8 == BodyTag.EVAL_BODY_BUFFERED )
                                                                                    throw new JspTagException("Since tag class " + "weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                __status8 = _wbt_excl_exclattag.doEndTag();

                                                                                if( __status8 == Tag.SKIP_PAGE ) {
                                                                                    _activeTag = null;
                                                                                    _releaseTags(_wbt_excl_exclattag);
                                                                                    return;
                                                                                }
                                                                                _activeTag = _wbt_excl_exclattag.getParent();
                                                                                _wbt_excl_exclattag.release();
                                                                                out.print("\r\n                            ");
                                                                                if (_wbt_excl_exclattag == null) {
                                                                                    _wbt_excl_exclattag = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                                                                }
                                                                                _wbt_excl_exclattag.setPageContext(pageContext);
                                                                                _wbt_excl_exclattag.setParent(_wbt_mincl_mincltag);
                                                                                _activeTag = _wbt_excl_exclattag;
                                                                                _wbt_excl_exclattag.setName((java.lang.String)(weblogic.utils.StringUtils.valueOf("Realm")));
                                                                                __status8 = _wbt_excl_exclattag.doStartTag();

                                                                                if(__status8 == BodyTag.EVAL_BODY_BUFFERED )
                                                                                    throw new JspTagException("Since tag class " + "weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                __status8 = _wbt_excl_exclattag.doEndTag();

                                                                                if( __status8 == Tag.SKIP_PAGE ) {
                                                                                    _activeTag = null;
                                                                                    _releaseTags(_wbt_excl_exclattag);
                                                                                    return;
                                                                                }
                                                                                _activeTag = _wbt_excl_exclattag.getParent();
                                                                                _wbt_excl_exclattag.release();
                                                                                out.print("\r\n                        ");
                                                                            } while(_wbt_mincl_mincltag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                                        } finally {
                                                                            // Pops the IncludeAttributesTag body only if that
                                                                            // tag asked for buffering, restoring the writer of
                                                                            // the "details" section.
                                                                            if( __status7 == BodyTag.EVAL_BODY_BUFFERED )
                                                                                out = pageContext.popBody();
                                                                        }
                                                                    }
                                                                    // doEndTag on IncludeAttributesTag runs after all
                                                                    // ten exclusions are registered and its body writer
                                                                    // has been popped.
                                                                    __status7 = _wbt_mincl_mincltag.doEndTag();

                                                                    if( __status7 == Tag.SKIP_PAGE ) {
                                                                        _activeTag = null;
                                                                        _releaseTags(_wbt_mincl_mincltag);
                                                                        return;
                                                                    }
                                                                    _activeTag = _wbt_mincl_mincltag.getParent();
                                                                    _wbt_mincl_mincltag.release();
                                                                    _writeText(response,out,_wl_block13,_wl_block13Bytes);
                                                                } while(_wbt_form_mtformtag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                            }
                                                            // Ends the "details" form. SKIP_PAGE releases from
                                                            // the form tag upward and returns through the
                                                            // enclosing finally blocks.
                                                            __status6 = _wbt_form_mtformtag.doEndTag();

                                                            if( __status6 == Tag.SKIP_PAGE ) {
                                                                _activeTag = null;
                                                                _releaseTags(_wbt_form_mtformtag);
                                                                return;
                                                            }
                                                            _activeTag = _wbt_form_mtformtag.getParent();
                                                            _wbt_form_mtformtag.release();
                                                            _writeText(response,out,_wl_block14,_wl_block14Bytes);
                                                        } while(_wbt_mgm_abs_secttag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        // By this point __status5 holds the "details"
                                                        // section's start status, so the pop matches that
                                                        // section's own push.
                                                        if( __status5 == BodyTag.EVAL_BODY_BUFFERED )
                                                            out = pageContext.popBody();
                                                    }
                                                }
                                                __status5 = _wbt_mgm_abs_secttag.doEndTag();

                                                if( __status5 == Tag.SKIP_PAGE ) {
                                                    _activeTag = null;
                                                    _releaseTags(_wbt_mgm_abs_secttag);
                                                    return;
                                                }
                                                _activeTag = _wbt_mgm_abs_secttag.getParent();
                                                _wbt_mgm_abs_secttag.release();
                                                _writeText(response,out,_wl_block15,_wl_block15Bytes);
                                                // ImportExportTag is a direct child of the outer
                                                // DialogTag. It is given the same action MBean as
                                                // DeclareBeanTag and must not ask for a buffered
                                                // body.
                                                if (_wbt_importexporttag == null) {
                                                    _wbt_importexporttag = new weblogic.management.console.tags.security.ImportExportTag();
                                                }
                                                _wbt_importexporttag.setPageContext(pageContext);
                                                _wbt_importexporttag.setParent(_wbt_sect_multi_basesecttag_page);
                                                _activeTag = _wbt_importexporttag;
                                                _wbt_importexporttag.setBean((javax.management.DynamicMBean)(bodyAction.getMBean()));
                                                __status5 = _wbt_importexporttag.doStartTag();

                                                if(__status5 == BodyTag.EVAL_BODY_BUFFERED )
                                                    throw new JspTagException("Since tag class " + "weblogic.management.console.tags.security.ImportExportTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                __status5 = _wbt_importexporttag.doEndTag();

                                                if( __status5 == Tag.SKIP_PAGE ) {
                                                    _activeTag = null;
                                                    _releaseTags(_wbt_importexporttag);
                                                    return;
                                                }
                                                _activeTag = _wbt_importexporttag.getParent();
                                                _wbt_importexporttag.release();
                                                _writeText(response,out,_wl_block16,_wl_block16Bytes);
                                            } while(_wbt_sect_multi_basesecttag_page.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                        } finally {
                                            // Pops the outer DialogTag's body when it was
                                            // buffered. This restores out to the page writer
                                            // before the closing text and the outer tags' end
                                            // calls.
                                            if( __status4 == BodyTag.EVAL_BODY_BUFFERED )
                                                out = pageContext.popBody();
                                        }
                                    }
                                    // The outer DialogTag ends after all three of its children, so
                                    // SKIP_PAGE here skips only the closing whitespace and the
                                    // ends of PageTag, DeclareBeanTag and ActionTag.
                                    __status4 = _wbt_sect_multi_basesecttag_page.doEndTag();

                                    if( __status4 == Tag.SKIP_PAGE ) {
                                        _activeTag = null;
                                        _releaseTags(_wbt_sect_multi_basesecttag_page);
                                        return;
                                    }
                                    _activeTag = _wbt_sect_multi_basesecttag_page.getParent();
                                    _wbt_sect_multi_basesecttag_page.release();
                                    _writeText(response,out,_wl_block17,_wl_block17Bytes);
                                } while(_wbt_page.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                            }
                            // Ends PageTag; on SKIP_PAGE it releases PageTag, DeclareBeanTag and
                            // ActionTag before returning.
                            __status3 = _wbt_page.doEndTag();

                            if( __status3 == Tag.SKIP_PAGE ) {
                                _activeTag = null;
                                _releaseTags(_wbt_page);
                                return;
                            }
                            _activeTag = _wbt_page.getParent();
                            _wbt_page.release();
                            _writeText(response,out,_wl_block18,_wl_block18Bytes);
                        } while(_wbt_dbt.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    }
                    // DeclareBeanTag ends after every PageTag pass has completed.
                    __status2 = _wbt_dbt.doEndTag();

                    if( __status2 == Tag.SKIP_PAGE ) {
                        _activeTag = null;
                        _releaseTags(_wbt_dbt);
                        return;
                    }
                    _activeTag = _wbt_dbt.getParent();
                    _wbt_dbt.release();
                    // "theBean" is looked up again after DeclareBeanTag ends, so the variable
                    // holds whatever that tag left in scope rather than the value found at its
                    // start.
                    theBean = (javax.management.DynamicMBean)pageContext.findAttribute("theBean");
                    _writeText(response,out,_wl_block19,_wl_block19Bytes);
                } while(_wbt_mact.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            // ActionTag ends last. If it returns SKIP_PAGE, only the final block of text is
            // skipped.
            __status = _wbt_mact.doEndTag();

            if( __status == Tag.SKIP_PAGE ) {
                _activeTag = null;
                _releaseTags(_wbt_mact);
                return;
            }
            _activeTag = _wbt_mact.getParent();
            _wbt_mact.release();
            // "action" is likewise re-fetched after its tag ends, before the closing text block is
            // written.
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
            _writeText(response,out,_wl_block20,_wl_block20Bytes);
        } catch( Throwable t ) {
            // Pops any body writers still pushed when the failure occurred, so out is back on the
            // page-level writer before error handling.
            while ((out != null) && (out != _wl_original_out)) {
                out = pageContext.popBody();
            }

            // Releases the innermost live tag and all its ancestors. If no tag was active or
            // _activeTag had just been cleared, the call does nothing.
            _releaseTags(_activeTag);

            // Passes the failure to the page context, which handles it using the
            // "/common/error.jsp" error page given when the context was created.
            pageContext.handlePageException(t);
        }
    }
}
