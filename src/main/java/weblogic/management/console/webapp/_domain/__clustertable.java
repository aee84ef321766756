/*
 * Serves an HTTP request by running a fixed nest of console tags that list cluster configuration
 * beans in a table, with fixed whitespace blocks written between the tags. _jspService reads a
 * ListMBeansAction from the page context under "action" and passes its bean collection to a
 * DeclareBeanSetTag. Inside a PageTag it emits two intro texts, header links holding a create
 * link, and a TableTag with five attribute columns plus a tools column behind an authorization
 * check. Every tag goes through the same protocol, and _activeTag tracks the innermost open tag so
 * the catch block can release whatever is still open. Static text goes out through _writeText,
 * which reuses bytes encoded at class load when the response charset allows it.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.security.CheckAuthorizationTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __clustertable extends JspBase implements StaleIndicator {
    /**
     * Releases the given tag and then each ancestor reached through getParent, stopping at a null
     * parent; a null argument does nothing. The parent is read before release is called, so the
     * walk does not depend on what release leaves in the tag. Exceptions from release are
     * swallowed so that one failing tag neither stops the rest of the chain nor replaces the error
     * that led here.
     */
    private static void _releaseTags(Tag tag) {
        while (tag != null) {
            Tag t = tag;
            tag = tag.getParent();
            try {
                t.release();
            } catch (Exception ignoreException) {
            }
        }
    }

    /**
     * Reports whether the page resource has changed since the recorded modification timestamp. The
     * servlet context is cast to StaleChecker, so this method needs a container whose context
     * implements that interface; otherwise the cast throws ClassCastException.
     */
    public boolean _isStale() {
        StaleChecker stale = (StaleChecker) getServletConfig().getServletContext();
        Object obj = null;
        long lastModified = 0l;
        obj = "/domain/ClusterTable.jsp";
        lastModified = 1147667505685l;
        // The checker gets the resource path, the recorded timestamp, a release string and a time
        // zone id, and true from it is passed straight back to the caller.
        if (stale.isResourceStale((String) obj, lastModified, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Runs the same check as _isStale, but with a checker the caller supplies, so it needs neither
     * an instance nor a servlet config.
     */
    public static boolean _staticIsStale(StaleChecker stale) {
        Object obj = null;
        long lastModified = 0l;
        obj = "/domain/ClusterTable.jsp";
        lastModified = 1147667505685l;
        if (stale.isResourceStale((String) obj, lastModified, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Writes one static text block, using its pre-encoded bytes when that is possible. Example:
     * with a response charset of "ISO-8859-1" and a successful encoding at class load, the bytes
     * go straight to the ByteWriter; with "UTF-8", _hasEncodingChanged returns true and the string
     * is printed so the writer encodes it for the response charset.
     */
    private static void _writeText(ServletResponse resp, JspWriter out, String s,
                                   byte[] bytes) throws IOException {
        // The byte path casts out to ByteWriter, so it needs a writer of that type; the string is
        // passed along with the bytes.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
            ((ByteWriter) out).write(bytes, s);
        } else {
            out.print(s);
        }
    }

    /**
     * Decides whether the response charset differs from the Cp1252 encoding used to build the byte
     * blocks. The names listed are treated as matching and give false; any other name gives true,
     * and so does a null charset, because every equals call is made on the literal and returns
     * false for null.
     */
    private static boolean _hasEncodingChanged(ServletResponse resp) {
        String charset = resp.getCharacterEncoding();
        if ("ISO-8859-1".equals(charset) || "Cp1252".equals(charset)
            || "ISO8859_1".equals(charset) || "ASCII".equals(charset)) {
            return false;
        } else if ("Cp1252".equals(charset)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Cleared by _getBytes if encoding a block fails, which sends every later write down the print
     * path. It is declared before the block fields, and static initializers run in textual order.
     * If it came after them, its initializer would run later and set it back to true after a
     * failed encoding.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * A compile-time constant, so its value can be used by the block initializers below whatever
     * their position.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Encodes a block in Cp1252 for the byte path of _writeText. If the JVM does not support that
     * encoding, it returns null and clears _WL_ENCODED_BYTES_OK. The cleared flag keeps _writeText
     * from ever handing the null array to the writer.
     */
    private static byte[] _getBytes(String blocktext) {
        byte[] bytes = null;
        try {
            bytes = blocktext.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException usee) {
            _WL_ENCODED_BYTES_OK = false;
        } // end of catch
        return bytes;
    }

    /**
     * Line-break and indentation text written between the tags, in order of use; each string has a
     * matching byte array encoded once when the class loads.
     */
    private static final String _wl_block0 = "\r\n\r\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
    private static final String _wl_block1 = "\r\n\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
    private static final String _wl_block2 = "\r\n ";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
    private static final String _wl_block3 = "\r\n ";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
    private static final String _wl_block4 = "\r\n  ";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
    private static final String _wl_block5 = "\r\n      ";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
    private static final String _wl_block6 = "\r\n      ";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
    private static final String _wl_block7 = "\r\n      ";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
    private static final String _wl_block8 = "\r\n      ";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);
    private static final String _wl_block9 = "\r\n        ";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
    private static final String _wl_block10 = "\r\n        ";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
    private static final String _wl_block11 = "\r\n        ";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
    private static final String _wl_block12 = "\r\n        ";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
    private static final String _wl_block13 = "\r\n        ";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);
    private static final String _wl_block14 = "\r\n        ";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);
    private static final String _wl_block15 = "\r\n          ";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);
    private static final String _wl_block16 = "\r\n        ";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);
    private static final String _wl_block17 = "\r\n      ";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);
    private static final String _wl_block18 = "\r\n\t";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);
    private static final String _wl_block19 = "\r\n ";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);
    private static final String _wl_block20 = "\r\n";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);
    private static final String _wl_block21 = "\r\n";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

    /**
     * Renders the page inside a single try block so that any Throwable, including a failure inside
     * a tag, reaches the error handling at the end. The tag handler variables start as null and
     * are created only when first needed. After release each handler is set up again with context
     * and parent before it is reused.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException,
                                                                                             ServletException {
        getServletConfig().getServletContext();
        JspWriter out = null;
        PageContext pageContext = null;
        Tag _activeTag = null;
        int _jspx_eval_actionTag = 0;
        int _jspx_eval_pageTag = 0;
        int _jspx_eval_declareBeanSetTag = 0;
        int _jspx_eval_checkAuthorizationTag = 0;
        int _jspx_eval_tableTag = 0;
        int _jspx_eval_headerLinksTag = 0;
        CreateLinkTag _jspx_th_createLinkTag1 = null;
        PageTag _jspx_th_pageTag2 = null;
        CheckAuthorizationTag _jspx_th_checkAuthorizationTag10 = null;
        ColumnTag _jspx_th_columnTag11 = null;
        ColumnTag _jspx_th_columnTag13 = null;
        DeclareBeanSetTag _jspx_th_declareBeanSetTag5 = null;
        HeaderLinksTag _jspx_th_headerLinksTag7 = null;
        TableTag _jspx_th_tableTag8 = null;
        IntroTextTag _jspx_th_introTextTag3 = null;
        ActionTag _jspx_th_actionTag4 = null;
        // Arguments in the standard JspFactory order: error page "/common/error.jsp", a session
        // required, an 8192-byte buffer and auto-flush on. handlePageException later uses the
        // error page named here.
        pageContext = JspFactory.getDefaultFactory().getPageContext(this, request,
                                                                    response, "/common/error.jsp", true, 8192, true);
        out = pageContext.getOut();
        // Keeps the page's own writer so the catch block can tell when every nested body writer
        // has been popped.
        final JspWriter writer = out;
        // Creates a session when the request has none, matching the session requirement given to
        // getPageContext.
        request.getSession(true);
        try {
            _writeText(response, writer, _wl_block0, _wl_block0Bytes);

            _writeText(response, writer, _wl_block1, _wl_block1Bytes);
            // Filled in only from the page context after the ActionTag starts, never set directly.
            ListMBeansAction action = null;
            if (_jspx_th_actionTag4 == null) {
                _jspx_th_actionTag4 = new ActionTag();
            } // end of if
            // Page context and parent must be set before attributes and doStartTag, as the tag
            // protocol requires; this tag is the outermost one, so its parent is null.
            _jspx_th_actionTag4.setPageContext(pageContext);
            _jspx_th_actionTag4.setParent(null);
            // Marking the tag active before doStartTag means a throw from it or from anything
            // inside releases this tag in the catch block.
            _activeTag = _jspx_th_actionTag4;
            _jspx_th_actionTag4.setId(StringUtils.valueOf("action"));
            _jspx_th_actionTag4.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
            _jspx_eval_actionTag = _jspx_th_actionTag4.doStartTag();
            // None of these tag classes implements BodyTag, so a buffered-body result cannot be
            // honoured and is rejected with a JspTagException, which the catch block then handles.
            if (_jspx_eval_actionTag == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                    "Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            } else {
                // The object is read back under the same name that was passed to setId. If nothing
                // is stored there, action is null, and the call to getBeans below throws; the
                // error page then handles it.
                action = (ListMBeansAction) pageContext.findAttribute("action");
            } // end of else
            // The body runs only when doStartTag does not return SKIP_BODY, and it repeats for as
            // long as doAfterBody returns EVAL_BODY_AGAIN.
            if (_jspx_eval_actionTag != Tag.SKIP_BODY) {
                do {
                    // Read again on each body pass, so every repetition uses whatever is currently
                    // stored under "action".
                    action = (ListMBeansAction) pageContext.findAttribute("action");
                    _writeText(response, writer, _wl_block2, _wl_block2Bytes);
                    // Fetched once per pass; the same collection is used for the bean set tag and
                    // for the two intro-text conditions below.
                    Collection beans = action.getBeans();
                    _writeText(response, writer, _wl_block3, _wl_block3Bytes);
                    if (_jspx_th_declareBeanSetTag5 == null) {
                        _jspx_th_declareBeanSetTag5 = new DeclareBeanSetTag();
                    } // end of if
                    _jspx_th_declareBeanSetTag5.setPageContext(pageContext);
                    // Parent links mirror the nesting of the tags, so _releaseTags can climb from
                    // any inner tag to the ActionTag.
                    _jspx_th_declareBeanSetTag5.setParent(_jspx_th_actionTag4);
                    _activeTag = _jspx_th_declareBeanSetTag5;
                    _jspx_th_declareBeanSetTag5.setBeans(beans);
                    // The bean set tag gets the class name as a string together with the
                    // collection.
                    _jspx_th_declareBeanSetTag5.setClass(StringUtils.valueOf("weblogic.management.configuration.ClusterMBean"));
                    _jspx_eval_declareBeanSetTag = _jspx_th_declareBeanSetTag5.doStartTag();
                    if (_jspx_eval_declareBeanSetTag == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException(
                            "Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    } // end of if
                    if (_jspx_eval_declareBeanSetTag != Tag.SKIP_BODY) {
                        do {
                            _writeText(response, writer, _wl_block4, _wl_block4Bytes);
                            if (_jspx_th_pageTag2 == null) {
                                _jspx_th_pageTag2 = new PageTag();
                            } // end of if
                            _jspx_th_pageTag2.setPageContext(pageContext);
                            // The page tag sits inside the bean set tag, so a repeat of the bean
                            // set body sets the page tag up again from the start.
                            _jspx_th_pageTag2.setParent(_jspx_th_declareBeanSetTag5);
                            _activeTag = _jspx_th_pageTag2;
                            _jspx_eval_pageTag = _jspx_th_pageTag2.doStartTag();
                            if (_jspx_eval_pageTag == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException(
                                    "Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            } // end of if
                            if (_jspx_eval_pageTag != Tag.SKIP_BODY) {
                                do {
                                    _writeText(response, writer, _wl_block5, _wl_block5Bytes);
                                    if (_jspx_th_introTextTag3 == null) {
                                        _jspx_th_introTextTag3 = new IntroTextTag();
                                    } // end of if
                                    _jspx_th_introTextTag3.setPageContext(pageContext);
                                    _jspx_th_introTextTag3.setParent(_jspx_th_pageTag2);
                                    _activeTag = _jspx_th_introTextTag3;
                                    // Message id for the first intro text.
                                    _jspx_th_introTextTag3.setTextId(StringUtils.valueOf("Cluster.help.table"));
                                    // The two intro tags get conditions that are exact opposites,
                                    // so for any collection size exactly one of them receives
                                    // true. Example: with 0 beans, this tag gets true and the next
                                    // one false; with 3 beans, this one gets false and the next
                                    // one true.
                                    _jspx_th_introTextTag3.setConditional(beans.size() == 0);
                                    if (_jspx_th_introTextTag3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException(
                                            "Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    } // end of if
                                    // SKIP_PAGE ends the whole response: the tag and all its
                                    // ancestors are released and nothing after this point is
                                    // written.
                                    if (_jspx_th_introTextTag3.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_jspx_th_introTextTag3);
                                        return;
                                    } // end of if
                                    // _activeTag moves back to the parent before release, so a
                                    // later failure releases only tags that are still open.
                                    _activeTag = _jspx_th_introTextTag3.getParent();
                                    _jspx_th_introTextTag3.release();
                                    _writeText(response, writer, _wl_block6, _wl_block6Bytes);
                                    if (_jspx_th_introTextTag3 == null) {
                                        _jspx_th_introTextTag3 = new IntroTextTag();
                                    } // end of if
                                    // The same handler object serves the second intro text;
                                    // context, parent, text id and condition are all set again
                                    // before doStartTag.
                                    _jspx_th_introTextTag3.setPageContext(pageContext);
                                    _jspx_th_introTextTag3.setParent(_jspx_th_pageTag2);
                                    _activeTag = _jspx_th_introTextTag3;
                                    _jspx_th_introTextTag3.setTextId(StringUtils.valueOf("Cluster.help.table2"));
                                    // True only when the collection has at least one bean, the
                                    // exact opposite of the condition given to the first intro
                                    // tag.
                                    _jspx_th_introTextTag3.setConditional(beans.size() > 0);
                                    if (_jspx_th_introTextTag3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException(
                                            "Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    } // end of if
                                    if (_jspx_th_introTextTag3.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_jspx_th_introTextTag3);
                                        return;
                                    } // end of if
                                    _activeTag = _jspx_th_introTextTag3.getParent();
                                    _jspx_th_introTextTag3.release();
                                    _writeText(response, writer, _wl_block7, _wl_block7Bytes);
                                    if (_jspx_th_headerLinksTag7 == null) {
                                        _jspx_th_headerLinksTag7 = new HeaderLinksTag();
                                    } // end of if
                                    _jspx_th_headerLinksTag7.setPageContext(pageContext);
                                    // The header links tag is a sibling of the intro texts under
                                    // the page tag.
                                    _jspx_th_headerLinksTag7.setParent(_jspx_th_pageTag2);
                                    _activeTag = _jspx_th_headerLinksTag7;
                                    _jspx_eval_headerLinksTag = _jspx_th_headerLinksTag7.doStartTag();
                                    if (_jspx_eval_headerLinksTag == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException(
                                            "Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    } // end of if
                                    // The create link is handled in full, from start to release,
                                    // inside each pass of the header links body. The header links
                                    // tag decides through doAfterBody how many passes happen.
                                    if (_jspx_eval_headerLinksTag != Tag.SKIP_BODY) {
                                        do {
                                            if (_jspx_th_createLinkTag1 == null) {
                                                _jspx_th_createLinkTag1 = new CreateLinkTag();
                                            } // end of if
                                            _jspx_th_createLinkTag1.setPageContext(pageContext);
                                            // The create link tag takes no attributes, only its
                                            // context and the header links tag as parent.
                                            _jspx_th_createLinkTag1.setParent(_jspx_th_headerLinksTag7);
                                            _activeTag = _jspx_th_createLinkTag1;
                                            if (_jspx_th_createLinkTag1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                    "Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            } // end of if
                                            if (_jspx_th_createLinkTag1.doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_createLinkTag1);
                                                return;
                                            } // end of if
                                            _activeTag = _jspx_th_createLinkTag1.getParent();
                                            _jspx_th_createLinkTag1.release();
                                        } while (_jspx_th_headerLinksTag7.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                    } // end of if
                                    // The header links tag ends only after its body loop is done,
                                    // so SKIP_PAGE here still releases the page, bean set and
                                    // action tags through the parent chain.
                                    if (_jspx_th_headerLinksTag7.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_jspx_th_headerLinksTag7);
                                        return;
                                    } // end of if
                                    _activeTag = _jspx_th_headerLinksTag7.getParent();
                                    _jspx_th_headerLinksTag7.release();
                                    _writeText(response, writer, _wl_block8, _wl_block8Bytes);
                                    if (_jspx_th_tableTag8 == null) {
                                        _jspx_th_tableTag8 = new TableTag();
                                    } // end of if
                                    _jspx_th_tableTag8.setPageContext(pageContext);
                                    _jspx_th_tableTag8.setParent(_jspx_th_pageTag2);
                                    _activeTag = _jspx_th_tableTag8;
                                    // The table tag gets the table name and the sort key before it
                                    // starts; the sort key, "Name", is also the attribute of the
                                    // first column.
                                    _jspx_th_tableTag8.setName(StringUtils.valueOf("domain_ClusterTable"));
                                    _jspx_th_tableTag8.setSort(StringUtils.valueOf("Name"));
                                    _jspx_eval_tableTag = _jspx_th_tableTag8.doStartTag();
                                    if (_jspx_eval_tableTag == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException(
                                            "Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    } // end of if
                                    // Every column is set up again on each pass of the table body,
                                    // for as many passes as the table tag's doAfterBody asks for.
                                    if (_jspx_eval_tableTag != Tag.SKIP_BODY) {
                                        do {
                                            _writeText(response, writer, _wl_block9, _wl_block9Bytes);
                                            if (_jspx_th_columnTag11 == null) {
                                                _jspx_th_columnTag11 = new ColumnTag();
                                            } // end of if
                                            // One ColumnTag instance serves all five attribute
                                            // columns in turn. For each one, the context, the
                                            // table as parent, and the attribute are set again
                                            // after the previous use was released.
                                            _jspx_th_columnTag11.setPageContext(pageContext);
                                            _jspx_th_columnTag11.setParent(_jspx_th_tableTag8);
                                            _activeTag = _jspx_th_columnTag11;
                                            // Each column gets just the bean attribute it shows;
                                            // the five are Name, ClusterAddress, MulticastAddress,
                                            // MulticastTTL and DefaultLoadAlgorithm, in that
                                            // order.
                                            _jspx_th_columnTag11.setAttribute(StringUtils.valueOf("Name"));
                                            if (_jspx_th_columnTag11.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                    "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            } // end of if
                                            // As with every other tag, SKIP_PAGE from a column's
                                            // end tag releases that column and every enclosing tag
                                            // up to the ActionTag, then returns.
                                            if (_jspx_th_columnTag11.doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_columnTag11);
                                                return;
                                            } // end of if
                                            _activeTag = _jspx_th_columnTag11.getParent();
                                            _jspx_th_columnTag11.release();
                                            _writeText(response, writer, _wl_block10, _wl_block10Bytes);
                                            if (_jspx_th_columnTag11 == null) {
                                                _jspx_th_columnTag11 = new ColumnTag();
                                            } // end of if
                                            _jspx_th_columnTag11.setPageContext(pageContext);
                                            _jspx_th_columnTag11.setParent(_jspx_th_tableTag8);
                                            _activeTag = _jspx_th_columnTag11;
                                            // Second column, set up on the same instance after
                                            // release.
                                            _jspx_th_columnTag11.setAttribute(StringUtils.valueOf("ClusterAddress"));
                                            if (_jspx_th_columnTag11.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                    "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            } // end of if
                                            if (_jspx_th_columnTag11.doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_columnTag11);
                                                return;
                                            } // end of if
                                            _activeTag = _jspx_th_columnTag11.getParent();
                                            _jspx_th_columnTag11.release();
                                            _writeText(response, writer, _wl_block11, _wl_block11Bytes);
                                            if (_jspx_th_columnTag11 == null) {
                                                _jspx_th_columnTag11 = new ColumnTag();
                                            } // end of if
                                            _jspx_th_columnTag11.setPageContext(pageContext);
                                            _jspx_th_columnTag11.setParent(_jspx_th_tableTag8);
                                            _activeTag = _jspx_th_columnTag11;
                                            // Third column, set up the same way.
                                            _jspx_th_columnTag11.setAttribute(StringUtils.valueOf("MulticastAddress"));
                                            if (_jspx_th_columnTag11.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                    "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            } // end of if
                                            if (_jspx_th_columnTag11.doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_columnTag11);
                                                return;
                                            } // end of if
                                            _activeTag = _jspx_th_columnTag11.getParent();
                                            _jspx_th_columnTag11.release();
                                            _writeText(response, writer, _wl_block12, _wl_block12Bytes);
                                            if (_jspx_th_columnTag11 == null) {
                                                _jspx_th_columnTag11 = new ColumnTag();
                                            } // end of if
                                            _jspx_th_columnTag11.setPageContext(pageContext);
                                            _jspx_th_columnTag11.setParent(_jspx_th_tableTag8);
                                            _activeTag = _jspx_th_columnTag11;
                                            // Fourth column, set up the same way.
                                            _jspx_th_columnTag11.setAttribute(StringUtils.valueOf("MulticastTTL"));
                                            if (_jspx_th_columnTag11.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                    "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            } // end of if
                                            if (_jspx_th_columnTag11.doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_columnTag11);
                                                return;
                                            } // end of if
                                            _activeTag = _jspx_th_columnTag11.getParent();
                                            _jspx_th_columnTag11.release();
                                            _writeText(response, writer, _wl_block13, _wl_block13Bytes);

                                            if (_jspx_th_columnTag11 == null) {
                                                _jspx_th_columnTag11 = new ColumnTag();
                                            } // end of if
                                            _jspx_th_columnTag11.setPageContext(pageContext);
                                            _jspx_th_columnTag11.setParent(_jspx_th_tableTag8);
                                            _activeTag = _jspx_th_columnTag11;
                                            // Fifth and last attribute column.
                                            _jspx_th_columnTag11.setAttribute(StringUtils.valueOf("DefaultLoadAlgorithm"));
                                            if (_jspx_th_columnTag11.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                    "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            } // end of if
                                            if (_jspx_th_columnTag11.doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_columnTag11);
                                                return;
                                            } // end of if
                                            _activeTag = _jspx_th_columnTag11.getParent();
                                            _jspx_th_columnTag11.release();
                                            _writeText(response, writer, _wl_block14, _wl_block14Bytes);
                                            if (_jspx_th_checkAuthorizationTag10 == null) {
                                                _jspx_th_checkAuthorizationTag10 = new CheckAuthorizationTag();
                                            } // end of if
                                            _jspx_th_checkAuthorizationTag10.setPageContext(pageContext);
                                            // The authorization tag is a child of the table, and
                                            // the tools column sits inside its body, so that
                                            // column is produced only when this tag's doStartTag
                                            // does not return SKIP_BODY.
                                            _jspx_th_checkAuthorizationTag10.setParent(_jspx_th_tableTag8);
                                            _activeTag = _jspx_th_checkAuthorizationTag10;
                                            // The check gets the same class name string that was
                                            // given to the bean set tag.
                                            _jspx_th_checkAuthorizationTag10.setClass(StringUtils.valueOf("weblogic.management.configuration.ClusterMBean"));
                                            _jspx_eval_checkAuthorizationTag = _jspx_th_checkAuthorizationTag10.doStartTag();
                                            if (_jspx_eval_checkAuthorizationTag == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                    "Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            } // end of if
                                            if (_jspx_eval_checkAuthorizationTag != Tag.SKIP_BODY) {
                                                do {
                                                    _writeText(response, writer, _wl_block15, _wl_block15Bytes);
                                                    // A separate ColumnTag handler from the attribute
                                                    // columns, with the authorization tag as its parent,
                                                    // so releasing up the chain from it also passes
                                                    // through the authorization tag.
                                                    if (_jspx_th_columnTag13 == null) {
                                                        _jspx_th_columnTag13 = new ColumnTag();
                                                    } // end of if
                                                    _jspx_th_columnTag13.setPageContext(pageContext);
                                                    _jspx_th_columnTag13.setParent(_jspx_th_checkAuthorizationTag10);
                                                    _activeTag = _jspx_th_columnTag13;
                                                    // A new printer object is created on each pass of
                                                    // this body; this column gets a cell printer rather
                                                    // than an attribute name.
                                                    _jspx_th_columnTag13.setCellPrinter(new MBeanToolsCellPrinter(true, true));
                                                    if (_jspx_th_columnTag13.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                        throw new JspTagException(
                                                            "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                    } // end of if
                                                    if (_jspx_th_columnTag13.doEndTag() == Tag.SKIP_PAGE) {
                                                        _activeTag = null;
                                                        _releaseTags(_jspx_th_columnTag13);
                                                        return;
                                                    } // end of if
                                                    _activeTag = _jspx_th_columnTag13.getParent();
                                                    _jspx_th_columnTag13.release();
                                                    _writeText(response, writer, _wl_block16, _wl_block16Bytes);
                                                } while (_jspx_th_checkAuthorizationTag10.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                            } // end of if
                                            // The authorization tag ends after its body loop and
                                            // before the table's doAfterBody is asked whether to
                                            // repeat.
                                            if (_jspx_th_checkAuthorizationTag10.doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_checkAuthorizationTag10);
                                                return;
                                            } // end of if
                                            _activeTag = _jspx_th_checkAuthorizationTag10.getParent();
                                            _jspx_th_checkAuthorizationTag10.release();
                                            _writeText(response, writer, _wl_block17, _wl_block17Bytes);
                                        } while (_jspx_th_tableTag8.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                    } // end of if
                                    // The table tag ends once its body is no longer repeated;
                                    // SKIP_PAGE releases it together with the page, bean set and
                                    // action tags.
                                    if (_jspx_th_tableTag8.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_jspx_th_tableTag8);
                                        return;
                                    } // end of if
                                    _activeTag = _jspx_th_tableTag8.getParent();
                                    _jspx_th_tableTag8.release();
                                    _writeText(response, writer, _wl_block18, _wl_block18Bytes);
                                } while (_jspx_th_pageTag2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                            } // end of if
                            // The page tag closes after the table and the trailing text block, and
                            // only after its own doAfterBody stops asking for another pass.
                            if (_jspx_th_pageTag2.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(_jspx_th_pageTag2);
                                return;
                            } // end of if
                            _activeTag = _jspx_th_pageTag2.getParent();
                            _jspx_th_pageTag2.release();
                            _writeText(response, writer, _wl_block19, _wl_block19Bytes);
                        } while (_jspx_th_declareBeanSetTag5.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    } // end of if
                    // The bean set tag closes after the page tag in every case, including when the
                    // collection is empty, because its end tag runs whether or not the body ran.
                    if (_jspx_th_declareBeanSetTag5.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(_jspx_th_declareBeanSetTag5);
                        return;
                    } // end of if
                    _activeTag = _jspx_th_declareBeanSetTag5.getParent();
                    _jspx_th_declareBeanSetTag5.release();
                    _writeText(response, writer, _wl_block20, _wl_block20Bytes);
                } while (_jspx_th_actionTag4.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            } // end of if
            // The outermost end tag runs last; on SKIP_PAGE only this tag is still open, so
            // releasing the chain releases just this tag.
            if (_jspx_th_actionTag4.doEndTag() == Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(_jspx_th_actionTag4);
                return;
            } // end of if
            // The parent is null here, so _activeTag becomes null and a failure in the remaining
            // writes releases no tags.
            _activeTag = _jspx_th_actionTag4.getParent();
            _jspx_th_actionTag4.release();
            // The action is read from the page context once more after the tag has ended.
            action = (ListMBeansAction) pageContext.findAttribute("action");
            // The final line break is written after all tags have closed.
            _writeText(response, writer, _wl_block21, _wl_block21Bytes);
        } catch (Throwable t) {
            // Pops any nested body writers until the page's own writer or null is reached, so the
            // error handling writes to the page writer.
            while (out != null && out != writer) {
                out = pageContext.popBody();
            }
            // Releases the tag that was open when the failure happened and every ancestor above
            // it; when no tag is open this does nothing.
            _releaseTags(_activeTag);
            // Passes the failure to the page context, which handles it using the error page given
            // to getPageContext.
            pageContext.handlePageException(t);
        }
    }
}
