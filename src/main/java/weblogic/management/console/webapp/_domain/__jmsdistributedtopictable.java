/*
 * Renders the console page that lists JMS distributed topic configuration beans, as a servlet that
 * drives a fixed nesting of custom JSP tags. _jspService first runs an action tag that stores a
 * list action under the page attribute "action". It then declares that action's beans and, inside
 * a page tag, writes one of two layouts: a help text and header links when the list is empty, or a
 * help text, header links and a table when it is not. Static text between tags goes through
 * _writeText, which sends bytes encoded once at class load when the response charset allows.
 * _isStale and _staticIsStale compare the page source with a recorded timestamp, and _releaseTags
 * unwinds the open tag chain on early exit or error.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.servlet.jsp.JspBase;
import weblogic.utils.StringUtils;

//
// This is a tool generated file
//
public final class __jmsdistributedtopictable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
    /**
     * Releases the given tag and then every ancestor reached through getParent, so passing the
     * innermost open tag frees the whole chain up to the outermost one. An exception from one
     * release is swallowed so the walk still reaches the outer tags. A null argument does nothing,
     * which is what happens when the catch block runs before any tag was started or after the last
     * tag was popped.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
        while (t != null) {
            // The parent is read before release so the walk does not depend on what release leaves
            // in the tag, including its parent link.
            javax.servlet.jsp.tagext.Tag next = t.getParent();

            try {
                t.release();
            } catch (Exception e) {
            }

            t = next;
        }
    }

    /**
     * Asks the servlet context, cast to StaleChecker, whether the page source at the given path no
     * longer matches the recorded timestamp. A context that does not implement StaleChecker makes
     * the cast throw ClassCastException. The constant arguments must stay the same as those in
     * _staticIsStale so both checks agree.
     */
    public boolean _isStale() {
        ServletContext servletConfig = (ServletContext) getServletConfig().getServletContext();
        Object javaClass = null;
        long javaClassLastModified = 0L;

        if (((weblogic.servlet.jsp.StaleChecker) servletConfig).isResourceStale("/domain/JMSDistributedTopicTable.jsp", 1147667507028L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }

        return false;
    }

    /**
     * Performs the same test as _isStale, but with a checker supplied by the caller, so it can run
     * without an instance of this servlet.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        Object javaClass = null;
        long javaClassLastModified = 0L;

        if (checker.isResourceStale("/domain/JMSDistributedTopicTable.jsp", 1147667507028L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }

        return false;
    }

    /**
     * Writes one static text block. When pre-encoding worked at class load and the response
     * charset is one that _hasEncodingChanged accepts, the cached bytes go straight to the writer
     * through the ByteWriter cast, which skips encoding on every request. Otherwise the String is
     * printed and the writer encodes it.
     */
    private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] theBytes) throws java.io.IOException {
        // The flag is tested first, so a null byte array from a failed _getBytes is never passed
        // to write.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
            ((weblogic.servlet.jsp.ByteWriter) out).write(theBytes, text);
        } else {
            out.print(text);
        }
    }

    /**
     * Returns false only for the charset names listed, such as ISO-8859-1 or ASCII, which are
     * treated as matching the Cp1252 bytes. Any other name, and a null charset (equals on null is
     * false), returns true and forces the String path.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
        String enc = response.getCharacterEncoding();

        if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc) || "ISO8859_1".equals(enc) || "ASCII".equals(enc)) {
            return false;
        } else if ("Cp1252".equals(enc)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * _getBytes clears this if the platform lacks Cp1252, and once it is false every later
     * _writeText call prints Strings. It is declared above the byte-array fields so its
     * initializer runs before their _getBytes calls. Declared below them, it would be reset to
     * true after a failure.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Every static text block is pre-encoded in this charset, and _hasEncodingChanged decides on
     * each request whether those bytes can be sent as they are.
     */
    private static final java.lang.String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Encodes a block in the fixed charset for the byte path. On UnsupportedEncodingException it
     * returns null and switches the whole class to the String path instead of failing class
     * initialization.
     */
    private static byte[] _getBytes(String text) {
        try {
            return text.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (java.io.UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Each static text block is paired with its bytes, encoded once when the class loads. The
     * numbers follow the order in which _jspService writes them. Changing a String needs no
     * matching byte edit, because the byte field is computed from it.
     */
    private static final java.lang.String _wl_block0 = "\r\n\r\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
    private static final java.lang.String _wl_block1 = "\r\n\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
    private static final java.lang.String _wl_block2 = "\r\n    ";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
    private static final java.lang.String _wl_block3 = "\r\n        ";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
    private static final java.lang.String _wl_block4 = "\t\r\n\t\t\t";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
    private static final java.lang.String _wl_block5 = "\r\n\t\t\t\t";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
    private static final java.lang.String _wl_block6 = "\r\n\t\t\t\t";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
    private static final java.lang.String _wl_block7 = "\r\n\t\t\t";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
    private static final java.lang.String _wl_block8 = "\r\n\t\t\t\t";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);
    private static final java.lang.String _wl_block9 = "\r\n\t            ";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
    private static final java.lang.String _wl_block10 = "\r\n\t            ";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
    private static final java.lang.String _wl_block11 = "\r\n\t                ";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
    private static final java.lang.String _wl_block12 = "\r\n\t            ";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
    private static final java.lang.String _wl_block13 = "\r\n\t                ";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);
    private static final java.lang.String _wl_block14 = "\r\n\t            ";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);
    private static final java.lang.String _wl_block15 = "\r\n\t            ";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);
    private static final java.lang.String _wl_block16 = "\r\n\t\t\t";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);
    private static final java.lang.String _wl_block17 = "\r\n        ";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);
    private static final java.lang.String _wl_block18 = "\r\n    ";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);
    private static final java.lang.String _wl_block19 = "\r\n";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);
    private static final java.lang.String _wl_block20 = "\r\n";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

    /**
     * Handles one request by building a page context and running the tag tree inside one try
     * block. Each tag handler object is created at most once per call and reused on every pass of
     * an enclosing loop, with setPageContext and setParent set again before each doStartTag.
     * __tag_stack tracks the innermost tag started but not yet ended, so the catch block and the
     * SKIP_PAGE exits release exactly the tags that are still open.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        javax.servlet.jsp.tagext.Tag __tag_stack = null;
        int __tag_stack_size = 0;
        int __tag_depth = 0;
        int __tag_cur = 0;
        int __tag_body = 0;
        int __weblogic_jsp_page_top = 0;
        int __weblogic_jsp_page_i = 0;
        weblogic.management.console.tags.deprecated.CreateLinkTag __tag16 = null;
        weblogic.management.console.tags.deprecated.PageTag page0 = null;
        weblogic.management.console.tags.security.CheckAuthorizationTag __tag9 = null;
        weblogic.management.console.tags.table.ColumnTag __tag8 = null;
        weblogic.management.console.tags.table.ColumnTag __tag15 = null;
        weblogic.management.console.tags.TextTag text3 = null;
        weblogic.management.console.tags.deprecated.DeclareBeanSetTag __tag14 = null;
        weblogic.management.console.tags.HeaderLinksTag __tag19 = null;
        weblogic.management.console.tags.table.TableTag __tag7 = null;
        weblogic.management.console.tags.deprecated.ActionTag __tag13 = null;
        JspBase _j_jspPage = this;
        javax.servlet.jsp.JspFactory factory = JspFactory.getDefaultFactory();
        JspWriter out = null;
        JspWriter _jspx_out = null;
        // Arguments are the servlet, request, response, error page URL, session needed, an
        // 8192-byte buffer and auto flush. The error page given here is what handlePageException
        // uses in the catch block.
        PageContext pageContext = factory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        out = pageContext.getOut();
        _jspx_out = out;
        // Creates a session when the request has none, so the page always runs with one.
        HttpSession session = request.getSession(true);

        try {
            _writeText(response, out, _wl_block0, _wl_block0Bytes);
            _writeText(response, out, _wl_block1, _wl_block1Bytes);
            // Stays null until ActionTag has started and the page attribute has been read.
            weblogic.management.console.actions.mbean.ListMBeansAction action = null;

            if (__tag13 == null) {
                __tag13 = new weblogic.management.console.tags.deprecated.ActionTag();
            }

            // Every handler gets the same page context. Parent links mirror the nesting of the
            // page, and both the pops of __tag_stack and _releaseTags follow them, so a wrong
            // parent would release the wrong tags.
            __tag13.setPageContext(pageContext);
            __tag13.setParent(null);
            // The outermost tag has no parent, so this is the bottom of the open chain.
            __tag_stack = __tag13;
            // The attribute name "action" given to the tag is the same name the findAttribute
            // calls below read, so the two strings must change together.
            __tag13.setId(StringUtils.valueOf("action"));
            __tag13.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));

            // ActionTag is driven as a plain Tag or IterationTag with no body content set up, as
            // are all the tags below.
            int _eval__tag13 = __tag13.doStartTag();

            // A buffered body cannot be supported without BodyTag, so that return value is
            // rejected with JspTagException, which reaches the error page through the catch block.
            // The same check follows every doStartTag below.
            if (_eval__tag13 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // This read happens after doStartTag even when the body is skipped; if the tag stored
            // nothing under that name, action stays null.
            action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");

            // The body runs unless doStartTag returned SKIP_BODY, and it repeats while doAfterBody
            // returns EVAL_BODY_AGAIN. Every tag with a body below follows this same pattern.
            if (_eval__tag13 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    // The attribute is read again at the top of each pass, so the body uses
                    // whatever object is stored under "action" at that moment. A missing attribute
                    // makes the getBeans call below throw NullPointerException, which ends at the
                    // error page.
                    action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
                    _writeText(response, out, _wl_block2, _wl_block2Bytes);

                    if (__tag14 == null) {
                        __tag14 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
                    }

                    __tag14.setPageContext(pageContext);
                    __tag14.setParent(__tag13);
                    __tag_stack = __tag14;
                    // The bean collection taken from the action is passed together with the name
                    // of the bean interface being listed.
                    __tag14.setBeans(action.getBeans());
                    __tag14.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSDistributedTopicMBean"));

                    int _eval__tag14 = __tag14.doStartTag();

                    if (_eval__tag14 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (_eval__tag14 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            _writeText(response, out, _wl_block3, _wl_block3Bytes);

                            // Created once per call and reused on later passes. setPageContext and
                            // setParent are repeated each time because release runs after every
                            // end tag.
                            if (page0 == null) {
                                page0 = new weblogic.management.console.tags.deprecated.PageTag();
                            }

                            page0.setPageContext(pageContext);
                            page0.setParent(__tag14);
                            __tag_stack = page0;

                            // The page tag encloses both layouts; only the body decides what it
                            // shows.
                            int _eval_page0 = page0.doStartTag();

                            if (_eval_page0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }

                            if (_eval_page0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                    _writeText(response, out, _wl_block4, _wl_block4Bytes);
                                    // Chooses between the two layouts. With 0 beans the page shows
                                    // only the first help text and the header links. With, for
                                    // example, 3 beans it shows the second help text, the header
                                    // links and the table. Both branches reuse text3 and __tag19
                                    // with different settings.
                                    if (action.getBeans().size() == 0) {
                                        _writeText(response, out, _wl_block5, _wl_block5Bytes);

                                        if (text3 == null) {
                                            text3 = new weblogic.management.console.tags.TextTag();
                                        }

                                        text3.setPageContext(pageContext);
                                        text3.setParent(page0);
                                        __tag_stack = text3;
                                        // This help key is for the empty case; the non-empty
                                        // branch uses a different key with the same style.
                                        text3.setTextId(StringUtils.valueOf("JMSDistributedTopic.help.table"));
                                        text3.setStyle(StringUtils.valueOf("dialog-help"));

                                        int _eval_text3 = text3.doStartTag();

                                        if (_eval_text3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }

                                        // A SKIP_PAGE result from any doEndTag stops the page. The
                                        // tag and every open ancestor are released, and the method
                                        // returns without writing the remaining text blocks or
                                        // ending the outer tags. The same exit follows every
                                        // doEndTag below.
                                        if (text3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                            __tag_stack = null;
                                            _releaseTags(text3);

                                            return;
                                        } 
                                        
                                        // __tag_stack moves back to the parent, page0 here, before
                                        // release, so it again names the innermost open tag.
                                        __tag_stack = __tag_stack.getParent();
                                        text3.release();
                                        _writeText(response, out, _wl_block6, _wl_block6Bytes);

                                        // The header links tag is set up the same way in both
                                        // branches; its parent is page0, not text3, because text3
                                        // has already ended.
                                        if (__tag19 == null) {
                                            __tag19 = new weblogic.management.console.tags.HeaderLinksTag();
                                        }

                                        __tag19.setPageContext(pageContext);
                                        __tag19.setParent(page0);
                                        __tag_stack = __tag19;

                                        int _eval__tag19 = __tag19.doStartTag();

                                        if (_eval__tag19 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }

                                        // The body holds only the create link, which is started
                                        // and ended once on each pass.
                                        if (_eval__tag19 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                            do {

                                                if (__tag16 == null) {
                                                    __tag16 = new weblogic.management.console.tags.deprecated.CreateLinkTag();
                                                }

                                                __tag16.setPageContext(pageContext);
                                                __tag16.setParent(__tag19);
                                                __tag_stack = __tag16;

                                                // CreateLinkTag has no body here, so for any result
                                                // other than a buffered body the code goes straight
                                                // to doEndTag.
                                                int _eval__tag16 = __tag16.doStartTag();

                                                if (_eval__tag16 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }

                                                if (__tag16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                    __tag_stack = null;
                                                    _releaseTags(__tag16);

                                                    return;
                                                } 
                                                
                                                __tag_stack = __tag_stack.getParent();
                                                __tag16.release();
                                            } while (__tag19.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                        }

                                        // If the header links tag ends normally, the empty-list
                                        // layout is finished apart from its trailing text.
                                        if (__tag19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                            __tag_stack = null;
                                            _releaseTags(__tag19);

                                            return;
                                        } 
                                        
                                        __tag_stack = __tag_stack.getParent();
                                        __tag19.release();
                                        _writeText(response, out, _wl_block7, _wl_block7Bytes);
                                    } else {
                                        _writeText(response, out, _wl_block8, _wl_block8Bytes);

                                        if (text3 == null) {
                                            text3 = new weblogic.management.console.tags.TextTag();
                                        }

                                        text3.setPageContext(pageContext);
                                        text3.setParent(page0);
                                        __tag_stack = text3;
                                        // This help key is used when at least one bean is listed.
                                        text3.setTextId(StringUtils.valueOf("JMSDistributedTopic.help.table2"));
                                        text3.setStyle(StringUtils.valueOf("dialog-help"));

                                        int _eval_text3 = text3.doStartTag();

                                        if (_eval_text3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }

                                        if (text3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                            __tag_stack = null;
                                            _releaseTags(text3);

                                            return;
                                        } 
                                        
                                        __tag_stack = __tag_stack.getParent();
                                        text3.release();
                                        _writeText(response, out, _wl_block9, _wl_block9Bytes);

                                        if (__tag19 == null) {
                                            __tag19 = new weblogic.management.console.tags.HeaderLinksTag();
                                        }

                                        __tag19.setPageContext(pageContext);
                                        __tag19.setParent(page0);
                                        __tag_stack = __tag19;

                                        int _eval__tag19 = __tag19.doStartTag();

                                        if (_eval__tag19 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }

                                        if (_eval__tag19 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                            do {

                                                if (__tag16 == null) {
                                                    __tag16 = new weblogic.management.console.tags.deprecated.CreateLinkTag();
                                                }

                                                __tag16.setPageContext(pageContext);
                                                __tag16.setParent(__tag19);
                                                __tag_stack = __tag16;

                                                int _eval__tag16 = __tag16.doStartTag();

                                                if (_eval__tag16 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }

                                                if (__tag16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                    __tag_stack = null;
                                                    _releaseTags(__tag16);

                                                    return;
                                                } 
                                                
                                                __tag_stack = __tag_stack.getParent();
                                                __tag16.release();
                                            } while (__tag19.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                        }

                                        if (__tag19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                            __tag_stack = null;
                                            _releaseTags(__tag19);

                                            return;
                                        } 
                                        
                                        __tag_stack = __tag_stack.getParent();
                                        __tag19.release();
                                        _writeText(response, out, _wl_block10, _wl_block10Bytes);

                                        // The table is set up only in the non-empty branch, after
                                        // the header links have ended.
                                        if (__tag7 == null) {
                                            __tag7 = new weblogic.management.console.tags.table.TableTag();
                                        }

                                        __tag7.setPageContext(pageContext);
                                        __tag7.setParent(page0);
                                        __tag_stack = __tag7;
                                        // The sort attribute is given the same attribute name as
                                        // the first column declared below.
                                        __tag7.setName(StringUtils.valueOf("domain_JMSDistributedTopicTable"));
                                        __tag7.setSort(StringUtils.valueOf("Name"));

                                        int _eval__tag7 = __tag7.doStartTag();

                                        if (_eval__tag7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }

                                        // The table body declares its columns. If doAfterBody
                                        // returns EVAL_BODY_AGAIN, the column tags run again,
                                        // reusing __tag15, __tag9 and __tag8.
                                        if (_eval__tag7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                            do {
                                                _writeText(response, out, _wl_block11, _wl_block11Bytes);

                                                if (__tag15 == null) {
                                                    __tag15 = new weblogic.management.console.tags.table.ColumnTag();
                                                }

                                                __tag15.setPageContext(pageContext);
                                                __tag15.setParent(__tag7);
                                                __tag_stack = __tag15;
                                                // The first column is bound to the bean attribute
                                                // "Name" and is declared outside any check, so it is
                                                // present whenever the table body runs.
                                                __tag15.setAttribute(StringUtils.valueOf("Name"));

                                                int _eval__tag15 = __tag15.doStartTag();

                                                if (_eval__tag15 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }

                                                // A column with no body goes straight from
                                                // doStartTag to doEndTag.
                                                if (__tag15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                    __tag_stack = null;
                                                    _releaseTags(__tag15);

                                                    return;
                                                } 
                                                
                                                __tag_stack = __tag_stack.getParent();
                                                __tag15.release();
                                                _writeText(response, out, _wl_block12, _wl_block12Bytes);

                                                // The second column is nested inside this check.
                                                // When doStartTag returns SKIP_BODY, the tools
                                                // column is not declared at all and the table gets
                                                // only the name column.
                                                if (__tag9 == null) {
                                                    __tag9 = new weblogic.management.console.tags.security.CheckAuthorizationTag();
                                                }

                                                __tag9.setPageContext(pageContext);
                                                __tag9.setParent(__tag7);
                                                __tag_stack = __tag9;
                                                __tag9.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSSessionPoolMBean"));

                                                int _eval__tag9 = __tag9.doStartTag();

                                                if (_eval__tag9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }

                                                if (_eval__tag9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                    do {
                                                        _writeText(response, out, _wl_block13, _wl_block13Bytes);

                                                        if (__tag8 == null) {
                                                            __tag8 = new weblogic.management.console.tags.table.ColumnTag();
                                                        }

                                                        __tag8.setPageContext(pageContext);
                                                        // Its parent is the authorization tag, not the
                                                        // table, so unwinding from here passes through
                                                        // __tag9 before __tag7.
                                                        __tag8.setParent(__tag9);
                                                        __tag_stack = __tag8;
                                                        // A new cell printer object is built on every pass,
                                                        // unlike the tag handlers, which are reused.
                                                        __tag8.setCellPrinter(new MBeanToolsCellPrinter(true, true));

                                                        int _eval__tag8 = __tag8.doStartTag();

                                                        if (_eval__tag8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                        }

                                                        // The SKIP_PAGE exit from here releases __tag8,
                                                        // __tag9, __tag7, page0, __tag14 and __tag13 in that
                                                        // order.
                                                        if (__tag8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                            __tag_stack = null;
                                                            _releaseTags(__tag8);

                                                            return;
                                                        } 
                                                        
                                                        __tag_stack = __tag_stack.getParent();
                                                        __tag8.release();
                                                        _writeText(response, out, _wl_block14, _wl_block14Bytes);
                                                    } while (__tag9.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                                }

                                                // The check ends after its body, whether the tools
                                                // column was declared or not.
                                                if (__tag9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                    __tag_stack = null;
                                                    _releaseTags(__tag9);

                                                    return;
                                                } 
                                                
                                                __tag_stack = __tag_stack.getParent();
                                                __tag9.release();
                                                _writeText(response, out, _wl_block15, _wl_block15Bytes);
                                            } while (__tag7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                        }

                                        if (__tag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                            __tag_stack = null;
                                            _releaseTags(__tag7);

                                            return;
                                        } 
                                        
                                        // After the table ends, control falls through to the
                                        // closing text shared by both branches.
                                        __tag_stack = __tag_stack.getParent();
                                        __tag7.release();
                                        _writeText(response, out, _wl_block16, _wl_block16Bytes);
                                    }

                                    // This block is written after either branch, still inside the
                                    // page tag body.
                                    _writeText(response, out, _wl_block17, _wl_block17Bytes);
                                } while (page0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                            }

                            if (page0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                __tag_stack = null;
                                _releaseTags(page0);

                                return;
                            } 
                            
                            // The page tag has ended, so __tag14 is again the innermost open tag.
                            __tag_stack = __tag_stack.getParent();
                            page0.release();
                            _writeText(response, out, _wl_block18, _wl_block18Bytes);
                        } while (__tag14.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                    }

                    // The bean set tag ends only after every pass of its body, which includes the
                    // whole page tag.
                    if (__tag14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __tag_stack = null;
                        _releaseTags(__tag14);

                        return;
                    } 
                    
                    // __tag13 becomes the innermost open tag again.
                    __tag_stack = __tag_stack.getParent();
                    __tag14.release();
                    _writeText(response, out, _wl_block19, _wl_block19Bytes);
                } while (__tag13.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            }

            // The outermost tag ends last; its SKIP_PAGE exit releases only itself, since it has
            // no parent.
            if (__tag13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __tag_stack = null;
                _releaseTags(__tag13);

                return;
            } 
            
            // __tag13 has no parent, so this pop leaves __tag_stack null, and the catch block
            // would release nothing if the final write failed.
            __tag_stack = __tag_stack.getParent();
            __tag13.release();
            action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
            _writeText(response, out, _wl_block20, _wl_block20Bytes);
        } catch (Throwable kodos_Throwable) {
            // Pops pushed body writers until out is the page's original writer again. This method
            // never calls pushBody itself, so the loop normally ends at once, but it keeps error
            // output off a nested writer that a tag might have left behind.
            while (out != null && out != _jspx_out) {
                out = pageContext.popBody();
            }

            // Releases the innermost open tag and its ancestors. With a null stack nothing is
            // released.
            _releaseTags(__tag_stack);
            // The Throwable goes to the page context, which uses the error page given to
            // getPageContext.
            pageContext.handlePageException(kodos_Throwable);
        }
    }
}
