/*
 * Renders the console dialog for a Unix realm MBean by driving a fixed tree of custom tags: an
 * action tag, a bean declaration, a page tag, and an outer dialog holding a "config" dialog and a
 * "notes" dialog, each laid out as a three-column form of help text and reflecting controls. Short
 * whitespace blocks are written between the tags; each block is kept as a string and as bytes
 * encoded once when the class loads. _writeText picks the bytes only while the response encoding
 * matches them. _activeTag tracks the innermost open tag, so early exits and the catch-all handler
 * can release the open chain up to the root. _isStale and _staticIsStale let the container ask
 * whether the source page changed against the stamp recorded in their calls.
 */
package weblogic.management.console.webapp._domain;

public final class __unixrealm extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
    /**
     * Releases a tag and then every ancestor reached through getParent, innermost first. A null
     * argument does nothing. Exceptions from any single release are swallowed, so one failing tag
     * does not stop the rest of the chain from being released, and the error handler that calls
     * this never throws from here.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
        for (; t != null;) {
            javax.servlet.jsp.tagext.Tag t2 = t;
            // The parent is read before release is called, because release may clear the tag's own
            // state, including its parent link, which would cut the walk short.
            t = t.getParent();
            try {
                t2.release();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Asks the container whether the page source changed. The servlet context is cast to
     * StaleChecker, so a context that does not implement it fails here with ClassCastException
     * rather than returning false.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig()
                .getServletContext();
        java.lang.Object lastModified = null;
        long lastModifiedL = 0;
        // The resource path, the recorded stamp, the version string and the time zone are passed
        // unchanged to the checker, which decides staleness; this method only forwards that
        // answer.
        if (checker.isResourceStale("/domain/UnixRealm.jsp", 1147667507903L, "8.1.6.0",
                "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Same check as _isStale, but the caller supplies the checker, so no servlet instance or
     * config is needed to ask the question.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        java.lang.Object lastModified = null;
        long lastModifiedL = 0;
        if (checker.isResourceStale("/domain/UnixRealm.jsp", 1147667507903L, "8.1.6.0",
                "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Writes one static text block. When the pre-encoded bytes are usable, the writer is cast to
     * ByteWriter and given both the bytes and the string. Otherwise the string is printed and the
     * writer encodes it. The cast assumes the writer is a ByteWriter whenever the fast path is
     * taken.
     */
    private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer,
            java.lang.String s, byte[] blockBytes) throws java.io.IOException {
        // Both conditions must hold: encoding at class load must have succeeded, and the response
        // must still use an encoding whose bytes match those prepared with Cp1252.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
            ((weblogic.servlet.jsp.ByteWriter) writer).write(blockBytes, s);
        } else {
            // Fallback path: the writer applies the response's current character set, so output
            // stays correct even when the prepared bytes would not match.
            writer.print(s);
        }
    }

    /**
     * Returns false only when the response encoding is one of the listed single-byte names. Any
     * other name, including a null encoding (the literal's equals returns false for null), counts
     * as changed and forces the string path.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
        java.lang.String enc = response.getCharacterEncoding();
        // Block text is plain ASCII whitespace (CR, LF and spaces), so its Cp1252 bytes are
        // identical under each of these names. For example, "\r\n " is 13, 10, 32 in every one of
        // them.
        if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc) || "ISO8859_1".equals(enc)
                || "ASCII".equals(enc)) {
            return false;
        }
        if ("Cp1252".equals(enc)) {
            return false;
        }
        return true;
    }

    /**
     * Starts true and is cleared by _getBytes if encoding fails. It is declared above the block
     * arrays so that its initializer runs first. Placed after them, the "= true" would run later
     * and overwrite a false set during their initialization.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * The charset used to prepare every block's bytes, and the one _hasEncodingChanged compares
     * the response against.
     */
    private static final java.lang.String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Encodes a block once with the fixed charset. On UnsupportedEncodingException it returns null
     * and turns the fast path off for the whole class, so a null array is never handed to
     * ByteWriter.
     */
    private static byte[] _getBytes(java.lang.String s) {
        byte[] result = null;
        try {
            result = s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (java.io.UnsupportedEncodingException ioe) {
            _WL_ENCODED_BYTES_OK = false;
        }
        return result;
    }

    /**
     * Each block pairs a whitespace string with its prepared bytes. Both are passed together to
     * _writeText, which writes one or the other. Several blocks share the same text but are kept
     * as separate fields, one per place in the page.
     */
    private static final java.lang.String _wl_block0 = "\r\n\r\n\r\n";
    /**
     * Runs during class initialization, after _WL_ENCODED_BYTES_OK has been set to true, so a
     * failure here can still clear the flag.
     */
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    private static final java.lang.String _wl_block1 = "\r\n ";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

    private static final java.lang.String _wl_block2 = "\r\n  ";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

    private static final java.lang.String _wl_block3 = "\r\n    ";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

    private static final java.lang.String _wl_block4 = "\r\n        ";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

    private static final java.lang.String _wl_block5 = "\r\n        ";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

    private static final java.lang.String _wl_block6 = "\r\n        ";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

    private static final java.lang.String _wl_block7 = "\r\n";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

    private static final java.lang.String _wl_block8 = "\r\n        ";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

    private static final java.lang.String _wl_block9 = "\r\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

    private static final java.lang.String _wl_block10 = "\r\n      ";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

    private static final java.lang.String _wl_block11 = "\r\n    ";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

    private static final java.lang.String _wl_block12 = "\r\n    ";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

    private static final java.lang.String _wl_block13 = "\r\n        ";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

    private static final java.lang.String _wl_block14 = "\r\n        ";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

    private static final java.lang.String _wl_block15 = "\r\n      ";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

    private static final java.lang.String _wl_block16 = "\r\n    ";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

    private static final java.lang.String _wl_block17 = "\r\n    ";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

    private static final java.lang.String _wl_block18 = "\r\n  ";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

    private static final java.lang.String _wl_block19 = "\r\n ";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

    private static final java.lang.String _wl_block20 = "\r\n";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

    /**
     * Final block, written after the action tag closes and just before the page completes
     * normally.
     */
    private static final java.lang.String _wl_block21 = "\r\n\r\n\r\n\r\n";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

    /**
     * Serves one request by running the tag tree in document order. Each tag is given the page
     * context and its parent before doStartTag. A start result of 0 skips the body, while any
     * other value runs the body at least once and repeats it while doAfterBody returns 2. Then
     * doEndTag runs, and a SKIP_PAGE result releases the open chain and returns at once. Any
     * Throwable goes to the catch block, which unwinds pushed bodies and forwards to the error
     * page.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request,
            javax.servlet.http.HttpServletResponse response) throws java.io.IOException,
            javax.servlet.ServletException {
        javax.servlet.ServletContext application = getServletConfig().getServletContext();
        // Holds the innermost tag that is currently open. It is set just before a tag starts and
        // reset to that tag's parent after it is released, so the catch block knows where to begin
        // releasing.
        javax.servlet.jsp.tagext.Tag _activeTag = null;
        // Start result of the action tag. It decides whether the action's body, which holds the
        // whole dialog, is rendered.
        int __result = 0;
        // Shared slot for start results of the non-body tags. It is overwritten at each nesting
        // level, which is safe only because each value is tested right after it is assigned.
        int __nextStep = 0;
        weblogic.management.console.tags.form.DialogTag __jsp_tag_0 = null;
        weblogic.management.console.tags.deprecated.PageTag __jsp_tag_1 = null;
        weblogic.management.console.tags.form.ReflectingControlTag __jsp_tag_2 = null;
        weblogic.management.console.tags.form.ReflectingControlTag __jsp_tag_3 = null;
        weblogic.management.console.tags.form.DialogTag __jsp_tag_4 = null;
        weblogic.management.console.tags.form.FormTextTag __jsp_tag_5 = null;
        weblogic.management.console.tags.deprecated.DeclareBeanTag __jsp_tag_6 = null;
        weblogic.management.console.tags.deprecated.ActionTag __jsp_tag_7 = null;
        weblogic.management.console.tags.form.ThreeColumnFormTag __jsp_tag_8 = null;
        __unixrealm page = this;
        // Uses the container's default factory to obtain a page context. All tags and the body
        // stack used below go through it.
        javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // Arguments in order: this servlet, the request, the response, an error page of
        // "/common/error.jsp" used by handlePageException, a session required, an 8192-character
        // buffer, and autoflush on.
        javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
                "/common/error.jsp", true, 8192, true);
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        // Keeps the top-level writer so the catch block can pop pushed body contents until out is
        // back to this one.
        javax.servlet.jsp.JspWriter _originalOut = out;
        // Creates a session when none exists, matching the session requirement given to the page
        // context.
        javax.servlet.http.HttpSession session = request.getSession(true);
        try {
            _writeText(response, out, "\r\n\r\n\r\n", _wl_block0Bytes);
            // Refreshed from the page context on each pass through the action body, and used below
            // for the MBean and the create check.
            weblogic.management.console.actions.mbean.MBeanDialogAction currentAction = null;
            // Each tag variable starts null, so this first use always constructs the tag. The same
            // pattern is repeated before every later use, where an already-released instance is
            // reused instead.
            if (__jsp_tag_7 == null) {
                __jsp_tag_7 = new weblogic.management.console.tags.deprecated.ActionTag();
            }
            __jsp_tag_7.setPageContext(pageContext);
            // The action tag is the root of the tree, so it has no parent, and _releaseTags stops
            // after it.
            __jsp_tag_7.setParent(null);
            _activeTag = __jsp_tag_7;
            // The id "action" is the attribute name looked up afterwards with findAttribute. The
            // class name is the type the action is cast to.
            __jsp_tag_7.setId(weblogic.utils.StringUtils.valueOf("action"));
            __jsp_tag_7.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            __result = __jsp_tag_7.doStartTag();
            // 2 is EVAL_BODY_BUFFERED. Only a BodyTag may ask for a buffered body, so a simple tag
            // returning it is rejected with a JspTagException, which goes to the catch block.
            if (__result == 2) {
                throw new javax.servlet.jsp.JspTagException(
                        "Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // findAttribute searches page, request, session and application scopes in that order.
            // The cast fails with ClassCastException if another type is stored under "action".
            weblogic.management.console.actions.mbean.MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext
                    .findAttribute("action");
            if (__result != 0) {
                do {
                    // Re-read on each pass, so the nested tags see whatever object is stored under
                    // "action" when that pass begins.
                    currentAction = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext
                            .findAttribute("action");
                    _writeText(response, out, "\r\n ", _wl_block1Bytes);
                    if (__jsp_tag_6 == null) {
                        __jsp_tag_6 = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
                    }
                    __jsp_tag_6.setPageContext(pageContext);
                    // Nesting is recorded through setParent. This links the chain that
                    // _releaseTags later walks from the innermost tag up to the action tag.
                    __jsp_tag_6.setParent(__jsp_tag_7);
                    _activeTag = __jsp_tag_6;
                    // The bean comes from the current action. If currentAction is null, getMBean
                    // throws a NullPointerException that ends in the error page.
                    __jsp_tag_6.setBean(currentAction.getMBean());
                    // Declares the bean under the Unix realm MBean type, for use by the reflecting
                    // controls further down.
                    __jsp_tag_6.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.UnixRealmMBean"));
                    __nextStep = __jsp_tag_6.doStartTag();
                    if (__nextStep == 2) {
                        throw new javax.servlet.jsp.JspTagException(
                                "Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    // The page tag and everything inside it render only when the bean declaration
                    // does not skip its body.
                    if (__nextStep != 0) {
                        do {
                            _writeText(response, out, "\r\n  ", _wl_block2Bytes);
                            if (__jsp_tag_1 == null) {
                                __jsp_tag_1 = new weblogic.management.console.tags.deprecated.PageTag();
                            }
                            __jsp_tag_1.setPageContext(pageContext);
                            __jsp_tag_1.setParent(__jsp_tag_6);
                            _activeTag = __jsp_tag_1;
                            // Start result of the page tag. The same rule applies: 0 skips the
                            // nested dialog, and 2 is rejected.
                            __nextStep = __jsp_tag_1.doStartTag();
                            if (__nextStep == 2) {
                                throw new javax.servlet.jsp.JspTagException(
                                        "Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__nextStep != 0) {
                                do {
                                    _writeText(response, out, "\r\n    ", _wl_block3Bytes);
                                    if (__jsp_tag_0 == null) {
                                        __jsp_tag_0 = new weblogic.management.console.tags.form.DialogTag();
                                    }
                                    __jsp_tag_0.setPageContext(pageContext);
                                    __jsp_tag_0.setParent(__jsp_tag_1);
                                    _activeTag = __jsp_tag_0;
                                    // The outer dialog's own start result is kept in a local
                                    // because the finally block below needs it to know whether a
                                    // body was pushed.
                                    int __dialogStep = __jsp_tag_0.doStartTag();
                                    if (__dialogStep != 0) {
                                        // A buffered body redirects out to a new BodyContent,
                                        // handed to the tag before doInitBody. From here until the
                                        // matching pop, all text goes into that buffer and not
                                        // straight to the response.
                                        if (__dialogStep == 2) {
                                            out = pageContext.pushBody();
                                            __jsp_tag_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                            __jsp_tag_0.doInitBody();
                                        }
                                        // The try/finally makes sure a pushed body is popped even
                                        // when the body throws, keeping the writer stack balanced
                                        // for the outer levels.
                                        try {
                                            do {
                                                // Printed straight to out, which may be the pushed
                                                // BodyContent, rather than through _writeText.
                                                out.print("\r\n    ");
                                                // __jsp_tag_4 is used for two sibling dialogs, first
                                                // "config" and then "notes". The second use finds
                                                // the released instance and reconfigures it.
                                                if (__jsp_tag_4 == null) {
                                                    __jsp_tag_4 = new weblogic.management.console.tags.form.DialogTag();
                                                }
                                                __jsp_tag_4.setPageContext(pageContext);
                                                __jsp_tag_4.setParent(__jsp_tag_0);
                                                _activeTag = __jsp_tag_4;
                                                // The name "config" selects this first inner dialog;
                                                // the second use of the same tag sets "notes".
                                                __jsp_tag_4.setName(weblogic.utils.StringUtils.valueOf("config"));
                                                // Kept separately from __dialogStep because each
                                                // level's finally must test its own start result.
                                                int __configStep = __jsp_tag_4.doStartTag();
                                                if (__configStep != 0) {
                                                    if (__configStep == 2) {
                                                        out = pageContext.pushBody();
                                                        __jsp_tag_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                                        __jsp_tag_4.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print("\r\n      ");
                                                            // One three-column form instance is reused for both
                                                            // the config and the notes dialogs. Each use resets
                                                            // its page context and parent.
                                                            if (__jsp_tag_8 == null) {
                                                                __jsp_tag_8 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                                                            }
                                                            __jsp_tag_8.setPageContext(pageContext);
                                                            __jsp_tag_8.setParent(__jsp_tag_4);
                                                            _activeTag = __jsp_tag_8;
                                                            // The form tag cannot buffer, so a result of 2
                                                            // throws, while 0 skips straight to its doEndTag.
                                                            __nextStep = __jsp_tag_8.doStartTag();
                                                            if (__nextStep == 2) {
                                                                throw new javax.servlet.jsp.JspTagException(
                                                                        "Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            }
                                                            if (__nextStep != 0) {
                                                                do {
                                                                    // Inside the form, each row is written as a
                                                                    // whitespace block followed by a tag that starts,
                                                                    // ends and is released before the next one begins.
                                                                    _writeText(response, out, "\r\n        ", _wl_block4Bytes);
                                                                    if (__jsp_tag_5 == null) {
                                                                        __jsp_tag_5 = new weblogic.management.console.tags.form.FormTextTag();
                                                                    }
                                                                    __jsp_tag_5.setPageContext(pageContext);
                                                                    __jsp_tag_5.setParent(__jsp_tag_8);
                                                                    _activeTag = __jsp_tag_5;
                                                                    // The text id picks the help message shown at the
                                                                    // top of the config form, and the style names how it
                                                                    // is shown.
                                                                    __jsp_tag_5.setTextId(weblogic.utils.StringUtils.valueOf("UnixRealm.configuration.info"));
                                                                    __jsp_tag_5.setStyle(weblogic.utils.StringUtils.valueOf("dialog-help"));
                                                                    __nextStep = __jsp_tag_5.doStartTag();
                                                                    if (__nextStep == 2) {
                                                                        throw new javax.servlet.jsp.JspTagException(
                                                                                "Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                    }
                                                                    // The help tag has no body, so after checking its
                                                                    // start result it goes straight to doEndTag.
                                                                    // SKIP_PAGE there releases the tag and every open
                                                                    // ancestor, then returns without writing the rest of
                                                                    // the page.
                                                                    if (__jsp_tag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                        _activeTag = null;
                                                                        _releaseTags(__jsp_tag_5);
                                                                        return;
                                                                    }
                                                                    // After release the tag is no longer open, so the
                                                                    // innermost open tag becomes its parent, the form.
                                                                    _activeTag = __jsp_tag_5.getParent();
                                                                    __jsp_tag_5.release();
                                                                    _writeText(response, out, "\r\n        ", _wl_block5Bytes);
                                                                    // __jsp_tag_3 serves three controls in a row (Name,
                                                                    // AuthProgram and, outside create mode,
                                                                    // RealmClassName), each time reset and given a new
                                                                    // attribute.
                                                                    if (__jsp_tag_3 == null) {
                                                                        __jsp_tag_3 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                    }
                                                                    __jsp_tag_3.setPageContext(pageContext);
                                                                    __jsp_tag_3.setParent(__jsp_tag_8);
                                                                    _activeTag = __jsp_tag_3;
                                                                    // Selects the MBean attribute this control displays.
                                                                    // Only the attribute name is set here, and the
                                                                    // control gets its value elsewhere.
                                                                    __jsp_tag_3.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
                                                                    {
                                                                        // The control is used with an empty body, so instead
                                                                        // of a body loop its start result goes to
                                                                        // StandardTagLib.fakeEmptyBodyTag together with the
                                                                        // page context and the tag.
                                                                        int toBeEvaluated = __jsp_tag_3.doStartTag();
                                                                        weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_3, toBeEvaluated, true);
                                                                    }
                                                                    if (__jsp_tag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                        _activeTag = null;
                                                                        _releaseTags(__jsp_tag_3);
                                                                        return;
                                                                    }
                                                                    _activeTag = __jsp_tag_3.getParent();
                                                                    __jsp_tag_3.release();
                                                                    _writeText(response, out, "\r\n        ", _wl_block6Bytes);
                                                                    // The null test never passes on this second use, so
                                                                    // the released instance is reconfigured for the
                                                                    // AuthProgram attribute.
                                                                    if (__jsp_tag_3 == null) {
                                                                        __jsp_tag_3 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                    }
                                                                    __jsp_tag_3.setPageContext(pageContext);
                                                                    __jsp_tag_3.setParent(__jsp_tag_8);
                                                                    _activeTag = __jsp_tag_3;
                                                                    __jsp_tag_3.setAttribute(weblogic.utils.StringUtils.valueOf("AuthProgram"));
                                                                    {
                                                                        int toBeEvaluated = __jsp_tag_3.doStartTag();
                                                                        weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_3, toBeEvaluated, true);
                                                                    }
                                                                    if (__jsp_tag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                        _activeTag = null;
                                                                        _releaseTags(__jsp_tag_3);
                                                                        return;
                                                                    }
                                                                    _activeTag = __jsp_tag_3.getParent();
                                                                    __jsp_tag_3.release();
                                                                    _writeText(response, out, "\r\n", _wl_block7Bytes);
                                                                    // The RealmClassName control is rendered only when
                                                                    // the action is not creating a new realm. In create
                                                                    // mode the form shows just Name and AuthProgram
                                                                    // under the help text.
                                                                    if (!currentAction.isCreate()) {
                                                                        _writeText(response, out, "\r\n        ", _wl_block8Bytes);
                                                                        if (__jsp_tag_3 == null) {
                                                                            __jsp_tag_3 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                        }
                                                                        __jsp_tag_3.setPageContext(pageContext);
                                                                        __jsp_tag_3.setParent(__jsp_tag_8);
                                                                        _activeTag = __jsp_tag_3;
                                                                        __jsp_tag_3.setAttribute(weblogic.utils.StringUtils.valueOf("RealmClassName"));
                                                                        {
                                                                            int toBeEvaluated = __jsp_tag_3.doStartTag();
                                                                            weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_3, toBeEvaluated, true);
                                                                        }
                                                                        if (__jsp_tag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                            _activeTag = null;
                                                                            _releaseTags(__jsp_tag_3);
                                                                            return;
                                                                        }
                                                                        _activeTag = __jsp_tag_3.getParent();
                                                                        __jsp_tag_3.release();
                                                                        _writeText(response, out, "\r\n", _wl_block9Bytes);
                                                                    }
                                                                    // Closes the config form's body. doAfterBody
                                                                    // returning 2 (EVAL_BODY_AGAIN shares that value)
                                                                    // would render all rows again.
                                                                    _writeText(response, out, "\r\n      ", _wl_block10Bytes);
                                                                } while (__jsp_tag_8.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                                            }
                                                            // SKIP_PAGE from the form releases the form, the
                                                            // config dialog, the outer dialog, the page, the
                                                            // bean declaration and the action tag, in that
                                                            // order.
                                                            if (__jsp_tag_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                _activeTag = null;
                                                                _releaseTags(__jsp_tag_8);
                                                                return;
                                                            }
                                                            _activeTag = __jsp_tag_8.getParent();
                                                            __jsp_tag_8.release();
                                                            // Written after the form closes but still inside the
                                                            // config dialog, so when that dialog buffered its
                                                            // body, this text lands in its BodyContent.
                                                            _writeText(response, out, "\r\n    ", _wl_block11Bytes);
                                                        } while (__jsp_tag_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                                    } finally {
                                                        // Pops only if this level pushed. Without this guard
                                                        // a non-buffered dialog would pop the enclosing
                                                        // level's body and send its later output to the
                                                        // wrong writer.
                                                        if (__configStep == 2)
                                                            out = pageContext.popBody();
                                                    }
                                                }
                                                // Ends the config dialog after its body writer has
                                                // been restored, so doEndTag runs with out back at
                                                // the outer dialog's level.
                                                if (__jsp_tag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                    _activeTag = null;
                                                    _releaseTags(__jsp_tag_4);
                                                    return;
                                                }
                                                _activeTag = __jsp_tag_4.getParent();
                                                __jsp_tag_4.release();
                                                _writeText(response, out, "\r\n    ", _wl_block12Bytes);
                                                // Reuse of the dialog tag for the "notes" section.
                                                // The parent is again the outer dialog, so both
                                                // inner dialogs are siblings.
                                                if (__jsp_tag_4 == null) {
                                                    __jsp_tag_4 = new weblogic.management.console.tags.form.DialogTag();
                                                }
                                                __jsp_tag_4.setPageContext(pageContext);
                                                __jsp_tag_4.setParent(__jsp_tag_0);
                                                _activeTag = __jsp_tag_4;
                                                __jsp_tag_4.setName(weblogic.utils.StringUtils.valueOf("notes"));
                                                // Own start result for the notes dialog, used by its
                                                // finally block exactly as __configStep is for
                                                // config.
                                                int __notesStep = __jsp_tag_4.doStartTag();
                                                if (__notesStep != 0) {
                                                    if (__notesStep == 2) {
                                                        out = pageContext.pushBody();
                                                        __jsp_tag_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                                        __jsp_tag_4.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print("\r\n      ");
                                                            // Same form instance as in config, reconfigured with
                                                            // the notes dialog as its parent.
                                                            if (__jsp_tag_8 == null) {
                                                                __jsp_tag_8 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                                                            }
                                                            __jsp_tag_8.setPageContext(pageContext);
                                                            __jsp_tag_8.setParent(__jsp_tag_4);
                                                            _activeTag = __jsp_tag_8;
                                                            __nextStep = __jsp_tag_8.doStartTag();
                                                            if (__nextStep == 2) {
                                                                throw new javax.servlet.jsp.JspTagException(
                                                                        "Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            }
                                                            if (__nextStep != 0) {
                                                                do {
                                                                    _writeText(response, out, "\r\n        ", _wl_block13Bytes);
                                                                    if (__jsp_tag_5 == null) {
                                                                        __jsp_tag_5 = new weblogic.management.console.tags.form.FormTextTag();
                                                                    }
                                                                    __jsp_tag_5.setPageContext(pageContext);
                                                                    __jsp_tag_5.setParent(__jsp_tag_8);
                                                                    _activeTag = __jsp_tag_5;
                                                                    // Help text for the notes section, shown in the same
                                                                    // dialog-help style as the config help.
                                                                    __jsp_tag_5.setTextId(weblogic.utils.StringUtils.valueOf("UnixRealm.notes.info"));
                                                                    __jsp_tag_5.setStyle(weblogic.utils.StringUtils.valueOf("dialog-help"));
                                                                    __nextStep = __jsp_tag_5.doStartTag();
                                                                    if (__nextStep == 2) {
                                                                        throw new javax.servlet.jsp.JspTagException(
                                                                                "Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                    }
                                                                    if (__jsp_tag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                        _activeTag = null;
                                                                        _releaseTags(__jsp_tag_5);
                                                                        return;
                                                                    }
                                                                    _activeTag = __jsp_tag_5.getParent();
                                                                    __jsp_tag_5.release();
                                                                    _writeText(response, out, "\r\n        ", _wl_block14Bytes);
                                                                    // The notes control uses its own tag variable,
                                                                    // separate from the three controls in the config
                                                                    // form.
                                                                    if (__jsp_tag_2 == null) {
                                                                        __jsp_tag_2 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                    }
                                                                    __jsp_tag_2.setPageContext(pageContext);
                                                                    __jsp_tag_2.setParent(__jsp_tag_8);
                                                                    _activeTag = __jsp_tag_2;
                                                                    __jsp_tag_2.setAttribute(weblogic.utils.StringUtils.valueOf("Notes"));
                                                                    // Width 40 and height 6 are passed as Integers
                                                                    // parsed from their strings, sizing the notes field.
                                                                    // A non-numeric string here would throw
                                                                    // NumberFormatException.
                                                                    __jsp_tag_2.setWidth(java.lang.Integer.valueOf(weblogic.utils.StringUtils.valueOf("40")));
                                                                    __jsp_tag_2.setHeight(java.lang.Integer.valueOf(weblogic.utils.StringUtils.valueOf("6")));
                                                                    {
                                                                        int toBeEvaluated = __jsp_tag_2.doStartTag();
                                                                        weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_2, toBeEvaluated, true);
                                                                    }
                                                                    if (__jsp_tag_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                        _activeTag = null;
                                                                        _releaseTags(__jsp_tag_2);
                                                                        return;
                                                                    }
                                                                    _activeTag = __jsp_tag_2.getParent();
                                                                    __jsp_tag_2.release();
                                                                    // Closes the notes form's body. The loop repeats
                                                                    // only while the form's doAfterBody returns 2.
                                                                    _writeText(response, out, "\r\n      ", _wl_block15Bytes);
                                                                } while (__jsp_tag_8.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                                            }
                                                            if (__jsp_tag_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                _activeTag = null;
                                                                _releaseTags(__jsp_tag_8);
                                                                return;
                                                            }
                                                            _activeTag = __jsp_tag_8.getParent();
                                                            __jsp_tag_8.release();
                                                            _writeText(response, out, "\r\n    ", _wl_block16Bytes);
                                                        } while (__jsp_tag_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                                    } finally {
                                                        // Pops the notes dialog's body only if it was
                                                        // pushed, restoring out to the outer dialog's writer
                                                        // or the original one.
                                                        if (__notesStep == 2)
                                                            out = pageContext.popBody();
                                                    }
                                                }
                                                if (__jsp_tag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                    _activeTag = null;
                                                    _releaseTags(__jsp_tag_4);
                                                    return;
                                                }
                                                _activeTag = __jsp_tag_4.getParent();
                                                __jsp_tag_4.release();
                                                // Last text inside the outer dialog's body, written
                                                // before its doAfterBody decides whether to repeat
                                                // both inner dialogs.
                                                _writeText(response, out, "\r\n    ", _wl_block17Bytes);
                                            } while (__jsp_tag_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                        } finally {
                                            // Restores the writer the outer dialog found on entry,
                                            // whether the body finished normally or threw.
                                            if (__dialogStep == 2)
                                                out = pageContext.popBody();
                                        }
                                    }
                                    // Ending the outer dialog. As with every other tag, SKIP_PAGE
                                    // stops the page after releasing the open chain.
                                    if (__jsp_tag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(__jsp_tag_0);
                                        return;
                                    }
                                    _activeTag = __jsp_tag_0.getParent();
                                    __jsp_tag_0.release();
                                    _writeText(response, out, "\r\n  ", _wl_block18Bytes);
                                } while (__jsp_tag_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                            }
                            // Ends the page tag, whose body held the whole outer dialog, once that
                            // body has finished or been skipped.
                            if (__jsp_tag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(__jsp_tag_1);
                                return;
                            }
                            _activeTag = __jsp_tag_1.getParent();
                            __jsp_tag_1.release();
                            _writeText(response, out, "\r\n ", _wl_block19Bytes);
                        } while (__jsp_tag_6.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                    }
                    // Ends the bean declaration. Its body wraps the page tag and runs again while
                    // its doAfterBody returns 2.
                    if (__jsp_tag_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__jsp_tag_6);
                        return;
                    }
                    _activeTag = __jsp_tag_6.getParent();
                    __jsp_tag_6.release();
                    // Written inside the action body, so when that body repeats, this text and the
                    // whole dialog are rendered once per pass.
                    _writeText(response, out, "\r\n", _wl_block20Bytes);
                } while (__jsp_tag_7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
            }
            // The action tag is the last open tag. After its release _activeTag becomes null,
            // because the root has no parent.
            if (__jsp_tag_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(__jsp_tag_7);
                return;
            }
            _activeTag = __jsp_tag_7.getParent();
            __jsp_tag_7.release();
            weblogic.management.console.actions.mbean.MBeanDialogAction action_1 = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext
                    .findAttribute("action");
            // Trailing whitespace after the tag tree. When this is reached, every tag has been
            // released and no body remains pushed.
            _writeText(response, out, "\r\n\r\n\r\n\r\n", _wl_block21Bytes);
        } catch (java.lang.Throwable e) {
            // unwind any body content still pushed before handing off to the error page
            while ((out != null) && (out != _originalOut)) {
                // Each pop returns the enclosing writer, so the loop stops once out is back to the
                // original page writer.
                out = pageContext.popBody();
            }
            // Starts from the innermost tag still open when the failure happened and releases it
            // and all its ancestors. If none is open, _activeTag is null and nothing is released.
            _releaseTags(_activeTag);
            // Hands the failure to the page context, which uses the error page given when the
            // context was created.
            pageContext.handlePageException(e);
        }
    }
}
