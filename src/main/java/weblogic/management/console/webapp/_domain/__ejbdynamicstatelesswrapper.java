package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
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
import weblogic.management.console.info.EJBDynamicStatelessWrapper;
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
 * Extends JspBase for the servlet lifecycle and implements StaleIndicator so the container can
 * call _isStale on an instance and decide whether to reload the page.
 */
public final class __ejbdynamicstatelesswrapper extends JspBase implements StaleIndicator {

    /**
     * Attribute 'MaxBeansInFreePool'.
     */
    public static class MaxBeansInFreePoolAttribute extends HelpableReflectingAttribute {
        private final __ejbdynamicstatelesswrapper page;

        /**
         * Binds this attribute to the MaxBeansInFreePool property of the class named by the
         * string. The superclass constructor may throw any Exception, and since it runs inside
         * _jspService that exception reaches the catch block there and is passed to
         * handlePageException.
         */
        public MaxBeansInFreePoolAttribute(__ejbdynamicstatelesswrapper page) throws Exception {
            super("weblogic.management.console.info.EJBDynamicStatelessWrapper", "MaxBeansInFreePool");
            this.page = page;
        }

        /**
         * Answers with a constant true for this attribute in place of whatever the superclass
         * would report.
         */
        public boolean isDeploymentDescriptor() {
            return true;
        }

    }

    /**
     * Attribute 'TransactionTimeoutSeconds'.
     */
    public static class TransactionTimeoutSecondsAttribute extends HelpableReflectingAttribute {
        private final __ejbdynamicstatelesswrapper page;

        /**
         * Unlike MaxBeansInFreePoolAttribute, this one reflects on the EJBWrapper class, not
         * EJBDynamicStatelessWrapper. The help URL set for this control in _jspService uses the
         * matching EJBWrapper_TransactionTimeoutSeconds page name.
         */
        public TransactionTimeoutSecondsAttribute(__ejbdynamicstatelesswrapper page) throws Exception {
            super("weblogic.management.console.info.EJBWrapper", "TransactionTimeoutSeconds");
            this.page = page;
        }

        /**
         * Supplies the unit label "seconds" for the timeout value. MaxBeansInFreePoolAttribute
         * does not override this method, so it keeps the superclass behaviour.
         */
        public String getUnits() {
            return "seconds";
        }

        public boolean isDeploymentDescriptor() {
            return true;
        }

    }

    //----------------------------------------------------------------------------

    private static void _releaseTags(Tag root) {
        // Walks from the given tag up through getParent and releases each handler on the way, so
        // passing the innermost open tag releases every enclosing tag too. A null root means
        // nothing is open and the loop does not run.
        Tag tag = root;
        Tag oldTag;
        while (tag != null) {
            oldTag = tag;
            // The parent is read before release() is called, because release is allowed to reset a
            // handler's state, and the walk would otherwise lose its link to the next ancestor.
            tag = tag.getParent();
            try {
                // An exception from one handler's release is swallowed so the walk still reaches
                // and releases the remaining ancestors.
                oldTag.release();
            } catch (Exception e) {
                // continue
            }
        }
    }

    /**
     * Casts the servlet context to StaleChecker, so this only works in a container whose context
     * implements that interface; any other context raises ClassCastException. It returns the
     * checker's verdict for the page resource, compared against the recorded timestamp, version
     * and time-zone arguments.
     */
    public boolean _isStale() {
        StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
        InputStream is = null;
        long lastModified = 0;
        if (sc.isResourceStale("/domain/EJBDynamicStatelessWrapper.jsp", 1147667505872L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }

        return false;
    }

    /**
     * A static version of _isStale with the same resource and arguments. The caller supplies the
     * StaleChecker, so no page instance or servlet config is needed.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        InputStream is = null;
        long lastModified = 0;
        if (sc.isResourceStale("/domain/EJBDynamicStatelessWrapper.jsp", 1147667505872L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }

        return false;
    }

    //----------------------------------------------------------------------------

    private static void _writeText(ServletResponse response, JspWriter out, String s, byte[] encoded) throws IOException {
        // Fast path: when pre-encoding succeeded at class load and the response charset is one of
        // the accepted single-byte names, the stored bytes are written directly through the
        // writer, which must then implement ByteWriter for the cast to work. Otherwise the string
        // is printed and the writer encodes it in the current charset.
        if (encodedBytesOk && !_hasEncodingChanged(response)) {
            ((ByteWriter)out).write(encoded, s);
        } else {
            out.print(s);
        }
    }

    /**
     * Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for any other name,
     * including null. For example, "UTF-8" returns true and sends _writeText to out.print, while
     * "ISO-8859-1" returns false and allows the byte path. The block strings contain only CR, LF
     * and spaces, and these encode to the same bytes in all four accepted charsets.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        String currentEncoding = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(currentEncoding) || "Cp1252".equals(currentEncoding) || "ISO8859_1".equals(currentEncoding) || "ASCII".equals(currentEncoding)) {
            return false;
        }

        // all other encodings are compared against the original encoding
        if ("Cp1252".equals(currentEncoding)) {
            return false;
        }

        return true;
    }

    /**
     * Shared by every request. It starts true and is cleared only by _getBytes when Cp1252
     * encoding is unsupported; from then on _writeText never uses the byte path. Static
     * initializers run in declaration order, so this field must stay above the block byte arrays:
     * if it were declared below them, its "= true" would run after a failure and undo it.
     */
    private static boolean encodedBytesOk = true;
    /**
     * The charset used to pre-encode every block string at class load. _hasEncodingChanged decides
     * at request time whether these bytes still match the response.
     */
    private static final String originalEncoding = "Cp1252";

    /**
     * Returns null when the charset is unsupported. The same failure clears encodedBytesOk, so a
     * null array is never handed to ByteWriter.write.
     */
    private static byte[] _getBytes(String s) {
        byte[] buffer = null;
        try {
            buffer = s.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException e) {
            encodedBytesOk = false;
        }
        return buffer;
    }

    /**
     * Each blockN string holds the literal whitespace written between two tags, and the matching
     * blockNBytes holds its Cp1252 encoding. Both are kept because the byte path passes the bytes
     * and the string together, and the fallback path prints only the string.
     */
    private static final String block0 = "\r\n\r\n\r\n\r\n\r\n";
    /**
     * Encoded once during class initialization, after encodedBytesOk has been set to true. Each of
     * the 30 byte arrays is built the same way and in this same order.
     */
    private static final byte[] block0Bytes = _getBytes(block0);

    private static final String block1 = "\r\n";
    private static final byte[] block1Bytes = _getBytes(block1);

    private static final String block2 = "\r\n\r\n";
    private static final byte[] block2Bytes = _getBytes(block2);

    private static final String block3 = "\r\n  ";
    private static final byte[] block3Bytes = _getBytes(block3);

    private static final String block4 = "\r\n\r\n    ";
    private static final byte[] block4Bytes = _getBytes(block4);

    private static final String block5 = "\r\n\r\n      ";
    private static final byte[] block5Bytes = _getBytes(block5);

    private static final String block6 = "\r\n        ";
    private static final byte[] block6Bytes = _getBytes(block6);

    private static final String block7 = "\r\n      ";
    private static final byte[] block7Bytes = _getBytes(block7);

    private static final String block8 = "\r\n\r\n      ";
    private static final byte[] block8Bytes = _getBytes(block8);

    private static final String block9 = "\r\n\r\n        ";
    private static final byte[] block9Bytes = _getBytes(block9);

    private static final String block10 = "\r\n          ";
    private static final byte[] block10Bytes = _getBytes(block10);

    private static final String block11 = "\r\n        ";
    private static final byte[] block11Bytes = _getBytes(block11);

    private static final String block12 = "\r\n\r\n        ";
    private static final byte[] block12Bytes = _getBytes(block12);

    private static final String block13 = "\r\n          ";
    private static final byte[] block13Bytes = _getBytes(block13);

    private static final String block14 = "\r\n\r\n                ";
    private static final byte[] block14Bytes = _getBytes(block14);

    private static final String block15 = "\r\n";
    private static final byte[] block15Bytes = _getBytes(block15);

    private static final String block16 = "                \r\n                ";
    private static final byte[] block16Bytes = _getBytes(block16);

    private static final String block17 = "\r\n";
    private static final byte[] block17Bytes = _getBytes(block17);

    private static final String block18 = "  \r\n                ";
    private static final byte[] block18Bytes = _getBytes(block18);

    private static final String block19 = "\r\n";
    private static final byte[] block19Bytes = _getBytes(block19);

    private static final String block20 = "\r\n              ";
    private static final byte[] block20Bytes = _getBytes(block20);

    private static final String block21 = "\r\n            ";
    private static final byte[] block21Bytes = _getBytes(block21);

    private static final String block22 = "\r\n          ";
    private static final byte[] block22Bytes = _getBytes(block22);

    private static final String block23 = "\r\n        ";
    private static final byte[] block23Bytes = _getBytes(block23);

    private static final String block24 = "\r\n      ";
    private static final byte[] block24Bytes = _getBytes(block24);

    private static final String block25 = "\r\n    ";
    private static final byte[] block25Bytes = _getBytes(block25);

    private static final String block26 = "\r\n  ";
    private static final byte[] block26Bytes = _getBytes(block26);

    private static final String block27 = "\r\n";
    private static final byte[] block27Bytes = _getBytes(block27);

    private static final String block28 = "\r\n\r\n";
    private static final byte[] block28Bytes = _getBytes(block28);

    private static final String block29 = "\r\n";
    private static final byte[] block29Bytes = _getBytes(block29);

    /**
     * Writes the whole page for one request. It builds a PageContext, then drives each tag handler
     * through setPageContext, setParent and its attribute setters, then doStartTag, its body loop
     * and doEndTag, and finally release. The nesting is action, declare-bean, html, then
     * head/title and body/banner/title/content/dialog/dialog/form/controls. Any Throwable is
     * caught at the end, where buffered output is popped, open tags are released and the exception
     * is handed to the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        Object page = this;
        ServletRequest pageRequest = request;
        ServletResponse pageResponse = response;

        //declare well-known variables:
        Tag __parent = null;
        // Each __resultN holds one handler's doStartTag result, and that value decides whether the
        // body runs and whether a body buffer was pushed. __result3 is reused: the action tag sets
        // it first, and the inner dialog tag later overwrites it. __result2 is likewise shared by
        // the html tag and the form tag.
        int __result2;
        int __result;
        int __result3;
        int __result4;
        int __result5;
        int __result6;
        int __result7;
        int __result8;
        int __result9;
        int __result10;
        // Handler locals start null and are created on first use within this request. A single
        // TitleTag instance serves both title positions, and __reflectingControlTag2 serves both
        // optional controls. Each is fully reconfigured with page context, parent and attributes
        // before it starts again.
        DialogTag __dialogTag = null;
        DialogTag __dialogTag2 = null;
        ContentTag __contentTag = null;
        HtmlTag __htmlTag = null;
        HtmlHeadTag __htmlHeadTag = null;
        TitleTag __titleTag = null;
        BannerTag __bannerTag = null;
        HtmlBodyTag __htmlBodyTag = null;
        DeclareBeanTag __declareBeanTag = null;
        ActionTag __actionTag = null;
        ThreeColumnFormTag __threeColumnFormTag = null;
        ReflectingControlTag __reflectingControlTag = null;
        ReflectingControlTag __reflectingControlTag2 = null;

        PageContext pageContext;
        JspWriter __originalOut;
        JspFactory jspFactory = JspFactory.getDefaultFactory();
        // Requests a page context that uses "/common/error.jsp" as its error page, takes part in
        // the session, has an 8192-byte output buffer and flushes automatically when that buffer
        // fills.
        pageContext = jspFactory.getPageContext(this, pageRequest, pageResponse,"/common/error.jsp", true, 8192, true);
        __originalOut = pageContext.getOut();
        JspWriter out = __originalOut;
        // Makes sure an HttpSession exists before any tag runs, creating one if none is present.
        request.getSession(true);
        // Everything from here to the last block write is protected. A Throwable thrown anywhere,
        // including by the attribute constructors or by a null action or ejb, ends up in the catch
        // at the bottom.
        try {
            _writeText(response, out, block0, block0Bytes);
            _writeText(response, out, block1, block1Bytes);
            _writeText(response, out, block2, block2Bytes);

            if (__actionTag == null) {
                __actionTag = new ActionTag();
            }
            __actionTag.setPageContext(pageContext);
            __actionTag.setParent(null);
            // __parent is set to each tag just before it starts. That way an exception thrown in
            // its doStartTag or body releases this tag and all its ancestors.
            __parent = __actionTag;
            __actionTag.setId(StringUtils.valueOf("action"));
            __actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            __result3 = __actionTag.doStartTag();
            // ActionTag is used as a plain Tag, and this page has no body-content handling for it,
            // so a buffered-body request is turned into a JspTagException. The same guard follows
            // every non-buffering tag below.
            if (__result3 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            
            // The action tag's doStartTag is expected to store the action under its id "action".
            // findAttribute searches the page, request, session and application scopes in that
            // order, and returns null if the name is not found. The variable is looked up again at
            // the start of each body pass.
            MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
            if (__result3 != Tag.SKIP_BODY) {
                do {
                    action = (MBeanDialogAction)pageContext.findAttribute("action");
                    _writeText(response, out, block3, block3Bytes);

                    if (__declareBeanTag == null) {
                        __declareBeanTag = new DeclareBeanTag();
                    }
                    __declareBeanTag.setPageContext(pageContext);
                    __declareBeanTag.setParent(__actionTag);
                    __parent = __declareBeanTag;
                    // The bean handed to the declare-bean tag is the action's MBean, so a missing
                    // action causes a NullPointerException here, which the outer catch handles.
                    __declareBeanTag.setBean(action.getMBean());
                    __declareBeanTag.setId(StringUtils.valueOf("ejb"));
                    __declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.console.info.EJBDynamicStatelessWrapper"));
                    __result = __declareBeanTag.doStartTag();
                    if (__result == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    
                    // The wrapper published under the id "ejb" is read back from scope and cast to
                    // EJBDynamicStatelessWrapper. This value drives the two-phase check and the
                    // two -1 tests inside the form.
                    EJBDynamicStatelessWrapper ejb = (EJBDynamicStatelessWrapper)pageContext.findAttribute("ejb");
                    if (__result != Tag.SKIP_BODY) {
                        do {
                            ejb = (EJBDynamicStatelessWrapper)pageContext.findAttribute("ejb");
                            _writeText(response, out, block4, block4Bytes);

                            if (__htmlTag == null) {
                                __htmlTag = new HtmlTag();
                            }
                            __htmlTag.setPageContext(pageContext);
                            __htmlTag.setParent(__declareBeanTag);
                            __parent = __htmlTag;
                            __result2 = __htmlTag.doStartTag();
                            if (__result2 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            
                            if (__result2 != Tag.SKIP_BODY) {
                                do {
                                    _writeText(response, out, block5, block5Bytes);

                                    if (__htmlHeadTag == null) {
                                        __htmlHeadTag = new HtmlHeadTag();
                                    }
                                    __htmlHeadTag.setPageContext(pageContext);
                                    __htmlHeadTag.setParent(__htmlTag);
                                    __parent = __htmlHeadTag;
                                    // Boolean.valueOf of the string "true" gives Boolean.TRUE, so
                                    // caching is always enabled for this head.
                                    __htmlHeadTag.setAllowCaching(Boolean.valueOf(StringUtils.valueOf("true")));
                                    __result6 = __htmlHeadTag.doStartTag();
                                    if (__result6 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    
                                    if (__result6 != Tag.SKIP_BODY) {
                                        do {
                                            _writeText(response, out, block6, block6Bytes);

                                            if (__titleTag == null) {
                                                __titleTag = new TitleTag();
                                            }
                                            __titleTag.setPageContext(pageContext);
                                            __titleTag.setParent(__htmlHeadTag);
                                            __parent = __titleTag;
                                            __result9 = __titleTag.doStartTag();
                                            if (__result9 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            
                                            // The title tag has no body, so doEndTag follows
                                            // doStartTag directly. If it returns SKIP_PAGE,
                                            // rendering stops: the title and every enclosing tag
                                            // are released and the method returns without calling
                                            // doEndTag on any outer tag.
                                            if (__titleTag.doEndTag() == Tag.SKIP_PAGE) {
                                                __parent = null;
                                                _releaseTags(__titleTag);
                                                return;
                                            }
                                            // On a normal end, __parent moves back to the
                                            // enclosing tag before this handler is released. A
                                            // later exception then releases from the right place,
                                            // and this handler can be reconfigured and reused.
                                            __parent = __titleTag.getParent();
                                            __titleTag.release();
                                            _writeText(response, out, block7, block7Bytes);
                                        } while (__htmlHeadTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    
                                    if (__htmlHeadTag.doEndTag() == Tag.SKIP_PAGE) {
                                        __parent = null;
                                        _releaseTags(__htmlHeadTag);
                                        return;
                                    }
                                    __parent = __htmlHeadTag.getParent();
                                    __htmlHeadTag.release();
                                    _writeText(response, out, block8, block8Bytes);

                                    if (__htmlBodyTag == null) {
                                        __htmlBodyTag = new HtmlBodyTag();
                                    }
                                    __htmlBodyTag.setPageContext(pageContext);
                                    // The body tag's parent is the html tag, so it sits beside the
                                    // head tag rather than inside it.
                                    __htmlBodyTag.setParent(__htmlTag);
                                    __parent = __htmlBodyTag;
                                    __result8 = __htmlBodyTag.doStartTag();
                                    if (__result8 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    
                                    if (__result8 != Tag.SKIP_BODY) {
                                        do {
                                            _writeText(response, out, block9, block9Bytes);

                                            if (__bannerTag == null) {
                                                __bannerTag = new BannerTag();
                                            }
                                            __bannerTag.setPageContext(pageContext);
                                            __bannerTag.setParent(__htmlBodyTag);
                                            __parent = __bannerTag;
                                            __result7 = __bannerTag.doStartTag();
                                            if (__result7 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            
                                            if (__result7 != Tag.SKIP_BODY) {
                                                do {
                                                    _writeText(response, out, block10, block10Bytes);

                                                    // The null check fails on this pass, because the
                                                    // head's title already created the handler, so the
                                                    // same released TitleTag instance is reconfigured
                                                    // with the banner as its parent.
                                                    if (__titleTag == null) {
                                                        __titleTag = new TitleTag();
                                                    }
                                                    __titleTag.setPageContext(pageContext);
                                                    __titleTag.setParent(__bannerTag);
                                                    __parent = __titleTag;
                                                    __result5 = __titleTag.doStartTag();
                                                    if (__result5 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                    
                                                    if (__titleTag.doEndTag() == Tag.SKIP_PAGE) {
                                                        __parent = null;
                                                        _releaseTags(__titleTag);
                                                        return;
                                                    }
                                                    __parent = __titleTag.getParent();
                                                    __titleTag.release();
                                                    _writeText(response, out, block11, block11Bytes);
                                                } while (__bannerTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                            }
                                            
                                            if (__bannerTag.doEndTag() == Tag.SKIP_PAGE) {
                                                __parent = null;
                                                _releaseTags(__bannerTag);
                                                return;
                                            }
                                            __parent = __bannerTag.getParent();
                                            __bannerTag.release();
                                            _writeText(response, out, block12, block12Bytes);

                                            if (__contentTag == null) {
                                                __contentTag = new ContentTag();
                                            }
                                            __contentTag.setPageContext(pageContext);
                                            __contentTag.setParent(__htmlBodyTag);
                                            __parent = __contentTag;
                                            __result10 = __contentTag.doStartTag();
                                            if (__result10 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            
                                            if (__result10 != Tag.SKIP_BODY) {
                                                do {
                                                    _writeText(response, out, block13, block13Bytes);

                                                    if (__dialogTag == null) {
                                                        __dialogTag = new DialogTag();
                                                    }
                                                    __dialogTag.setPageContext(pageContext);
                                                    __dialogTag.setParent(__contentTag);
                                                    __parent = __dialogTag;
                                                    __result4 = __dialogTag.doStartTag();
                                                    // DialogTag may ask for a buffered body. In that
                                                    // case out is switched to a BodyContent pushed onto
                                                    // the page context, the tag receives that buffer and
                                                    // doInitBody runs before the first pass. All body
                                                    // output then goes into the buffer until the finally
                                                    // block pops it.
                                                    if (__result4 != Tag.SKIP_BODY) {
                                                        if (__result4 == BodyTag.EVAL_BODY_BUFFERED) {
                                                            out = pageContext.pushBody();
                                                            __dialogTag.setBodyContent((BodyContent)out);
                                                            __dialogTag.doInitBody();
                                                        }
                                                        try {
                                                            do {
                                                                // Written straight to out, which at this point may
                                                                // be the pushed BodyContent and not the page writer.
                                                                out.print("\r\n            ");

                                                                if (__dialogTag2 == null) {
                                                                    __dialogTag2 = new DialogTag();
                                                                }
                                                                __dialogTag2.setPageContext(pageContext);
                                                                __dialogTag2.setParent(__dialogTag);
                                                                __parent = __dialogTag2;
                                                                // The inner dialog is named "config".
                                                                __dialogTag2.setName(StringUtils.valueOf("config"));
                                                                // This overwrites the action tag's earlier result in
                                                                // __result3. The finally block for this dialog reads
                                                                // __result3 to decide whether to pop, so it must
                                                                // still hold this tag's start result when the loop
                                                                // exits.
                                                                __result3 = __dialogTag2.doStartTag();
                                                                if (__result3 != Tag.SKIP_BODY) {
                                                                    if (__result3 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                        out = pageContext.pushBody();
                                                                        __dialogTag2.setBodyContent((BodyContent)out);
                                                                        __dialogTag2.doInitBody();
                                                                    }
                                                                    try {
                                                                        do {
                                                                            out.print("\r\n              ");

                                                                            if (__threeColumnFormTag == null) {
                                                                                __threeColumnFormTag = new ThreeColumnFormTag();
                                                                            }
                                                                            __threeColumnFormTag.setPageContext(pageContext);
                                                                            __threeColumnFormTag.setParent(__dialogTag2);
                                                                            __parent = __threeColumnFormTag;
                                                                            __result2 = __threeColumnFormTag.doStartTag();
                                                                            if (__result2 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                            
                                                                            if (__result2 != Tag.SKIP_BODY) {
                                                                                do {
                                                                                    _writeText(response, out, block14, block14Bytes);

                                                                                    if (__reflectingControlTag == null) {
                                                                                        __reflectingControlTag = new ReflectingControlTag();
                                                                                    }
                                                                                    __reflectingControlTag.setPageContext(pageContext);
                                                                                    __reflectingControlTag.setParent(__threeColumnFormTag);
                                                                                    __parent = __reflectingControlTag;
                                                                                    __reflectingControlTag.setAttribute(StringUtils.valueOf("ElementName"));
                                                                                    // Boolean.valueOf("true") fixes ElementName as
                                                                                    // read-only, whatever the outcome of the two-phase
                                                                                    // check below.
                                                                                    __reflectingControlTag.setReadOnly(Boolean.valueOf(StringUtils.valueOf("true")));
                                                                                    // The control has no body, so its doStartTag result
                                                                                    // is handed to StandardTagLib.fakeEmptyBodyTag
                                                                                    // instead of driving a body loop here. doEndTag
                                                                                    // follows immediately afterwards.
                                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __reflectingControlTag, __reflectingControlTag.doStartTag(), true);
                                                                                    if (__reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                        __parent = null;
                                                                                        _releaseTags(__reflectingControlTag);
                                                                                        return;
                                                                                    }
                                                                                    __parent = __reflectingControlTag.getParent();
                                                                                    __reflectingControlTag.release();
                                                                                    _writeText(response, out, block15, block15Bytes);
                                                                                    
                                                                                    // Computed once per form pass and shared by both
                                                                                    // optional controls. For example, if isTwoPhase(ejb)
                                                                                    // returns true, showReadOnly is false and both
                                                                                    // controls are editable; if it returns false, both
                                                                                    // are read-only.
                                                                                    boolean showReadOnly = !MBeans.isTwoPhase(ejb);
                                                                                    
                                                                                    // A value of -1 suppresses the whole row: neither
                                                                                    // block16, the control nor block17 is written. Any
                                                                                    // other value, including 0, shows it.
                                                                                    if (ejb.getMaxBeansInFreePool() != -1) {
                                                                                        _writeText(response, out, block16, block16Bytes);

                                                                                        if (__reflectingControlTag2 == null) {
                                                                                            __reflectingControlTag2 = new ReflectingControlTag();
                                                                                        }
                                                                                        __reflectingControlTag2.setPageContext(pageContext);
                                                                                        __reflectingControlTag2.setParent(__threeColumnFormTag);
                                                                                        __parent = __reflectingControlTag2;
                                                                                        // A new attribute object is built on every render
                                                                                        // and tied to this page. Its constructor may throw,
                                                                                        // which aborts the page through the outer catch.
                                                                                        __reflectingControlTag2.setAttributeInstance(new MaxBeansInFreePoolAttribute(this));
                                                                                        __reflectingControlTag2.setReadOnly(showReadOnly);
                                                                                        // The help popup path is relative and is named after
                                                                                        // the EJBDynamicStatelessWrapper class and the
                                                                                        // MaxBeansInFreePool property.
                                                                                        __reflectingControlTag2.setHelpUrl(StringUtils.valueOf("popup/weblogic_management_console_info_EJBDynamicStatelessWrapper_MaxBeansInFreePool.html"));
                                                                                        StandardTagLib.fakeEmptyBodyTag(pageContext, __reflectingControlTag2, __reflectingControlTag2.doStartTag(), true);
                                                                                        if (__reflectingControlTag2.doEndTag() == Tag.SKIP_PAGE) {
                                                                                            __parent = null;
                                                                                            _releaseTags(__reflectingControlTag2);
                                                                                            return;
                                                                                        }
                                                                                        __parent = __reflectingControlTag2.getParent();
                                                                                        __reflectingControlTag2.release();
                                                                                        _writeText(response, out, block17, block17Bytes);
                                                                                    }
                                                                                    
                                                                                    // The second optional row uses the same -1 rule,
                                                                                    // independently of the first. For example, if
                                                                                    // MaxBeansInFreePool is -1 and
                                                                                    // TransactionTimeoutSeconds is 30, only the timeout
                                                                                    // control appears.
                                                                                    if (ejb.getTransactionTimeoutSeconds() != -1) {
                                                                                        _writeText(response, out, block18, block18Bytes);

                                                                                        // This null check is true only when the
                                                                                        // MaxBeansInFreePool row was skipped. Otherwise the
                                                                                        // handler released above is reconfigured here, with
                                                                                        // a new attribute instance and help URL.
                                                                                        if (__reflectingControlTag2 == null) {
                                                                                            __reflectingControlTag2 = new ReflectingControlTag();
                                                                                        }
                                                                                        __reflectingControlTag2.setPageContext(pageContext);
                                                                                        __reflectingControlTag2.setParent(__threeColumnFormTag);
                                                                                        __parent = __reflectingControlTag2;
                                                                                        __reflectingControlTag2.setAttributeInstance(new TransactionTimeoutSecondsAttribute(this));
                                                                                        __reflectingControlTag2.setReadOnly(showReadOnly);
                                                                                        __reflectingControlTag2.setHelpUrl(StringUtils.valueOf("popup/weblogic_management_console_info_EJBWrapper_TransactionTimeoutSeconds.html"));
                                                                                        StandardTagLib.fakeEmptyBodyTag(pageContext, __reflectingControlTag2, __reflectingControlTag2.doStartTag(), true);
                                                                                        if (__reflectingControlTag2.doEndTag() == Tag.SKIP_PAGE) {
                                                                                            __parent = null;
                                                                                            _releaseTags(__reflectingControlTag2);
                                                                                            return;
                                                                                        }
                                                                                        __parent = __reflectingControlTag2.getParent();
                                                                                        __reflectingControlTag2.release();
                                                                                        _writeText(response, out, block19, block19Bytes);
                                                                                    }
                                                                                    
                                                                                    // Closing whitespace for the form body is written
                                                                                    // after the optional rows, on every pass of the form
                                                                                    // loop.
                                                                                    _writeText(response, out, block20, block20Bytes);
                                                                                } while (__threeColumnFormTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                            }
                                                                            
                                                                            // After the form's body loop ends, its end tag is
                                                                            // processed. SKIP_PAGE releases the form and the
                                                                            // open tags above it and stops rendering, just as
                                                                            // for the other tags.
                                                                            if (__threeColumnFormTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                __parent = null;
                                                                                _releaseTags(__threeColumnFormTag);
                                                                                return;
                                                                            }
                                                                            __parent = __threeColumnFormTag.getParent();
                                                                            __threeColumnFormTag.release();
                                                                            _writeText(response, out, block21, block21Bytes);
                                                                        } while (__dialogTag2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                    } finally {
                                                                        // The buffer is popped only if one was pushed for
                                                                        // this dialog. This restores out to the writer that
                                                                        // was current before this dialog began, even if the
                                                                        // body threw.
                                                                        if (__result3 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                            out = pageContext.popBody();
                                                                        }
                                                                    }
                                                                }
                                                                
                                                                // doEndTag runs after the buffer has been popped, so
                                                                // the dialog sees the outer writer while it handles
                                                                // its buffered body content.
                                                                if (__dialogTag2.doEndTag() == Tag.SKIP_PAGE) {
                                                                    __parent = null;
                                                                    _releaseTags(__dialogTag2);
                                                                    return;
                                                                }
                                                                __parent = __dialogTag2.getParent();
                                                                __dialogTag2.release();
                                                                _writeText(response, out, block22, block22Bytes);
                                                            } while (__dialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                        } finally {
                                                            // Same as the inner dialog: the buffer is popped
                                                            // only when __result4 requested one, and this runs
                                                            // whether or not the body finished normally.
                                                            if (__result4 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                out = pageContext.popBody();
                                                            }
                                                        }
                                                    }
                                                    
                                                    // The outer dialog's end tag runs here. On SKIP_PAGE
                                                    // it releases the dialog together with the content,
                                                    // body, html, declare-bean and action tags.
                                                    if (__dialogTag.doEndTag() == Tag.SKIP_PAGE) {
                                                        __parent = null;
                                                        _releaseTags(__dialogTag);
                                                        return;
                                                    }
                                                    __parent = __dialogTag.getParent();
                                                    __dialogTag.release();
                                                    _writeText(response, out, block23, block23Bytes);
                                                } while (__contentTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                            }
                                            
                                            if (__contentTag.doEndTag() == Tag.SKIP_PAGE) {
                                                __parent = null;
                                                _releaseTags(__contentTag);
                                                return;
                                            }
                                            __parent = __contentTag.getParent();
                                            __contentTag.release();
                                            _writeText(response, out, block24, block24Bytes);
                                        } while (__htmlBodyTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    
                                    if (__htmlBodyTag.doEndTag() == Tag.SKIP_PAGE) {
                                        __parent = null;
                                        _releaseTags(__htmlBodyTag);
                                        return;
                                    }
                                    __parent = __htmlBodyTag.getParent();
                                    __htmlBodyTag.release();
                                    _writeText(response, out, block25, block25Bytes);
                                } while (__htmlTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            }
                            
                            if (__htmlTag.doEndTag() == Tag.SKIP_PAGE) {
                                __parent = null;
                                _releaseTags(__htmlTag);
                                return;
                            }
                            __parent = __htmlTag.getParent();
                            __htmlTag.release();
                            _writeText(response, out, block26, block26Bytes);
                        } while (__declareBeanTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    
                    // After the declare-bean body loop finishes, its end tag runs. SKIP_PAGE
                    // releases this tag and the action tag above it.
                    if (__declareBeanTag.doEndTag() == Tag.SKIP_PAGE) {
                        __parent = null;
                        _releaseTags(__declareBeanTag);
                        return;
                    }
                    __parent = __declareBeanTag.getParent();
                    __declareBeanTag.release();
                    ejb = (EJBDynamicStatelessWrapper)pageContext.findAttribute("ejb");
                    _writeText(response, out, block27, block27Bytes);
                } while (__actionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            
            // The action tag is the root, so after its end tag and release __parent becomes null,
            // and a later exception has no tag left to release.
            if (__actionTag.doEndTag() == Tag.SKIP_PAGE) {
                __parent = null;
                _releaseTags(__actionTag);
                return;
            }
            __parent = __actionTag.getParent();
            __actionTag.release();
            action = (MBeanDialogAction)pageContext.findAttribute("action");
            // The two closing whitespace blocks are written outside every tag, directly to the
            // page writer.
            _writeText(response, out, block28, block28Bytes);
            _writeText(response, out, block29, block29Bytes);
        } catch (Throwable t_) {
            while (out != null && out != __originalOut) out = pageContext.popBody();
            // By this point the loop has popped every BodyContent still pushed, restoring the page
            // writer. Releasing from __parent then releases the innermost tag that was open when
            // the Throwable occurred, together with all of its ancestors.
            _releaseTags(__parent);
            // The Throwable is passed to the page context, which handles it using the error page
            // set when the page context was created.
            pageContext.handlePageException(t_);
        }
    }
}
