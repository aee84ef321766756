/*
 * Renders a console page that lists entity cache runtime beans in a sortable table. _jspService
 * runs a nested chain of custom tags (action, then bean set, then page, then table, then fifteen
 * columns) and writes fixed whitespace blocks between them. Each whitespace block is built at
 * class load both as a string and as Cp1252 bytes, so _writeText can send raw bytes when the
 * response encoding allows it. _activeTag follows the tag most recently entered, so that an
 * exception can release that tag and every ancestor. A SKIP_PAGE from any doEndTag releases that
 * tag's chain and ends the request early.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Servlet class for the page. It implements StaleIndicator so the container can ask, through the
 * two stale methods, whether the page source has changed.
 */
public final class __entitycachetable extends JspBase implements StaleIndicator {

    /**
     * Walks from the given tag up through getParent, releasing each handler in turn. The parent is
     * read before release() in case release clears the parent link. Failures are swallowed so that
     * one bad handler neither stops the walk nor hides the exception that led here. A null
     * argument does nothing.
     */
    private static void _releaseTags(Tag tag) {
        while (tag != null) {
            Tag oldtag = tag;
            tag = tag.getParent();
            try {
                oldtag.release();
            } catch(Exception e) {}
        }
    }

    /**
     * Casts the servlet context to StaleChecker, which throws ClassCastException if the
     * container's context does not implement it. Returns exactly the checker's verdict for the
     * page resource and its recorded arguments.
     */
    public boolean _isStale() {
        StaleChecker sci = (StaleChecker) getServletConfig().getServletContext();
        Object state = null;
        long lastModified = 0L;
        if (sci.isResourceStale("/domain/EntityCacheTable.jsp", 1147667505872L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Static twin of _isStale that takes the checker directly, so a caller can test staleness
     * without an instance. Its resource path and arguments must stay identical to those in
     * _isStale.
     */
    public static boolean _staticIsStale(StaleChecker sci) {
        Object state = null;
        long lastModified = 0L;
        if (sci.isResourceStale("/domain/EntityCacheTable.jsp", 1147667505872L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * The fast path casts out to ByteWriter and writes the prebuilt bytes, so the writer must be a
     * ByteWriter whenever the flag is set and the encoding matches. Otherwise print(text) lets the
     * writer encode the text itself. For example, a UTF-8 response makes _hasEncodingChanged
     * return true, so the string is printed.
     */
    private static void _writeText(ServletResponse resp, JspWriter out, String text, byte[] textAsBytes) throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp))
            ((ByteWriter)out).write(textAsBytes, text);
        else
            out.print(text);
    }

    /**
     * Returns false only for the encoding names listed here. The text blocks hold only CR, LF and
     * spaces, and those map to the same bytes in each of these encodings. A null encoding matches
     * none of the equals checks, so it counts as changed and the print path is used.
     */
    private static boolean _hasEncodingChanged(ServletResponse resp) {
        String finalEncoding = resp.getCharacterEncoding();
        if ("ISO-8859-1".equals(finalEncoding) || "Cp1252".equals(finalEncoding))
            return false;
        if ("ISO8859_1".equals(finalEncoding) || "ASCII".equals(finalEncoding))
            return false;
        if ("Cp1252".equals(finalEncoding))
            return false;
        return true;
    }

    /**
     * Shared by every request. It is cleared once and for good if _getBytes cannot encode, after
     * which every write falls back to print. It is declared before the byte arrays because static
     * initializers run in text order. If it came later, its own initializer would reset a false
     * that _getBytes had already set back to true.
     */
    static private boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset used to prebuild every block's bytes. _hasEncodingChanged decides which response
     * encodings may reuse those bytes.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Encodes one text block at class load. If the charset is unsupported, it returns null and
     * clears the flag, so the null array is never handed to ByteWriter.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException u) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Each block string pairs with the byte array declared just after it. _writeText is always
     * called with a matching pair, so editing one without the other would make the byte and print
     * paths send different text.
     */
    private static final String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";
    static private final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


    /**
     * Written at the start of each pass of the action tag's body, before the bean set tag.
     */
    private static final String _wl_block1 ="\r\n ";
    static private final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    /**
     * Written at the start of each pass of the bean set body, before the page tag.
     */
    private static final String _wl_block2 ="\r\n  ";
    static private final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    /**
     * Written at the start of each pass of the page body, before the table tag.
     */
    private static final String _wl_block3 ="\r\n    ";
    static private final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


    /**
     * This block and the thirteen like it after it each come just before one column tag. Blocks 4
     * to 17 therefore line up with the fourteen column tags that follow them, in order.
     */
    private static final String _wl_block4 ="\r\n      ";
    static private final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


    private static final String _wl_block5 ="\r\n      ";
    static private final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


    private static final String _wl_block6 ="\r\n      ";
    static private final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    private static final String _wl_block7 ="\r\n      ";
    static private final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


    private static final String _wl_block8 ="\r\n      ";
    static private final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


    private static final String _wl_block9 ="\r\n      ";
    static private final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


    private static final String _wl_block10 ="\r\n      ";
    static private final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


    private static final String _wl_block11 ="\r\n      ";
    static private final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


    private static final String _wl_block12 ="\r\n      ";
    static private final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


    private static final String _wl_block13 ="\r\n      ";
    static private final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


    private static final String _wl_block14 ="\r\n      ";
    static private final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


    private static final String _wl_block15 ="\r\n      ";
    static private final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


    private static final String _wl_block16 ="\r\n      ";
    static private final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


    private static final String _wl_block17 ="\r\n      ";
    static private final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


    /**
     * Written after the last column, at the end of each pass of the table body.
     */
    private static final String _wl_block18 ="\r\n    ";
    static private final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


    /**
     * Written after the table tag ends, at the end of each pass of the page body.
     */
    private static final String _wl_block19 ="\r\n  ";
    static private final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


    /**
     * Written after the page tag ends, at the end of each pass of the bean set body.
     */
    private static final String _wl_block20 ="\r\n ";
    static private final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


    /**
     * Written after the bean set tag ends, at the end of each pass of the action body.
     */
    private static final String _wl_block21 ="\r\n";
    static private final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


    /**
     * Final block, written once after the action tag has ended.
     */
    private static final String _wl_block22 ="\r\n";
    static private final byte[] _wl_block22Bytes = _getBytes(_wl_block22);



    /**
     * Runs the tag chain outermost first. Each tag is set up, started, has its body looped while
     * doAfterBody asks again, is ended, and is then released. Any Throwable goes to the catch,
     * which unwinds writers and tags before passing the error to the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        // Holds the tag whose work is in progress. After each tag ends it is moved back to that
        // tag's parent, so the catch releases the correct chain.
        Tag _activeTag = null;
	// Each of these holds one tag's doStartTag result and decides whether that tag's body loop
	// runs at all.
	int __jsp_tag_starteval = - 1;
	int __jsp_tag_starteval38 = - 1;
	int __jsp_tag_starteval87 = - 1;
	int __jsp_tag_starteval65 = - 1;
	int __jsp_tag_starteval39 = - 1;

        // The handlers start as null and are created on first use. The null checks inside the
        // loops mean a repeated body reuses the same handler, which is reset by release() and set
        // up again.
        PageTag __page_tag = null;
        ColumnTag __column_tag = null;
        DeclareBeanSetTag __bean_tag = null;
        TableTag __table_tag = null;
        ActionTag __action_tag = null;
        __entitycachetable page = this;
        // Arguments: the error page for uncaught exceptions, session participation, an 8192-byte
        // output buffer, and autoflush when that buffer fills.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the catch can pop any body writers that a tag pushed, until out is back to this
        // writer.
        JspWriter originalOut = out;
        // Creates the session up front, so any session cookie is set before buffered output can
        // commit the response headers.
        request.getSession(true);

        try {
            _writeText(response, out, _wl_block0, _wl_block0Bytes);
            ListMBeansAction action0 = null;
            if (__action_tag == null) {
                __action_tag = new ActionTag();
            }
            // Each tag receives its page context and parent before its attributes and before
            // doStartTag, so the handler can reach both while starting.
            __action_tag.setPageContext(pageContext);
            __action_tag.setParent(null);
            _activeTag = __action_tag;
            // The action object is read back through findAttribute under this same id, so the id
            // and the lookup keys must stay in step.
            __action_tag.setId(StringUtils.valueOf("action"));
            __action_tag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
            __jsp_tag_starteval = __action_tag.doStartTag();
            // ActionTag is handled as a plain Tag, so EVAL_BODY_BUFFERED is refused. Only
            // SKIP_BODY skips the body, and any other result runs it.
            if (__jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // Looks up the object the action tag exposed under the id "action" once its start has
            // run.
            action0 = (ListMBeansAction) pageContext.findAttribute(("action"));

            // A do-while body runs at least once when entered, then repeats for as long as
            // doAfterBody returns EVAL_BODY_AGAIN.
            if (__jsp_tag_starteval != Tag.SKIP_BODY) {
            do {
                ListMBeansAction action1 = null;
                // Looked up again on each pass so the body sees the current attribute. If nothing
                // is bound under "action", the getBeans call below throws NullPointerException,
                // and the catch routes that to the error page.
                action1 = (ListMBeansAction) pageContext.findAttribute(("action"));
                _writeText(response, out, _wl_block1, _wl_block1Bytes);
                if (__bean_tag == null) {
                    __bean_tag = new DeclareBeanSetTag();
                }
                __bean_tag.setPageContext(pageContext);
                // The parent links built here are what _releaseTags follows upward when it
                // unwinds.
                __bean_tag.setParent(__action_tag);
                _activeTag = __bean_tag;
                __bean_tag.setBeans(action1.getBeans());
                // The bean class is passed as a plain name string. Nothing here loads or checks
                // it.
                __bean_tag.setClass(StringUtils.valueOf("weblogic.management.runtime.EntityCacheRuntimeMBean"));
                __jsp_tag_starteval38 = __bean_tag.doStartTag();
                if (__jsp_tag_starteval38 == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                // A SKIP_BODY from the bean set tag skips the page and table entirely, but the
                // bean set tag is still ended and released below.
                if (__jsp_tag_starteval38 != Tag.SKIP_BODY) {
                do {
                  _writeText(response, out, _wl_block2, _wl_block2Bytes);
                    if (__page_tag == null) {
                        __page_tag = new PageTag();
                    }
                    __page_tag.setPageContext(pageContext);
                    // The page tag sits under the bean set tag, so a release started at the page
                    // tag also reaches the bean set and action tags.
                    __page_tag.setParent(__bean_tag);
                    _activeTag = __page_tag;
                    __jsp_tag_starteval65 = __page_tag.doStartTag();
                    if (__jsp_tag_starteval65 == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    // Same entry rule as the outer tags: the page body runs only when doStartTag
                    // did not return SKIP_BODY.
                    if (__jsp_tag_starteval65 != Tag.SKIP_BODY) {
                    do {
                        _writeText(response, out, _wl_block3, _wl_block3Bytes);
                        if (__table_tag == null) {
                            __table_tag = new TableTag();
                        }
                        __table_tag.setPageContext(pageContext);
                        __table_tag.setParent(__page_tag);
                        _activeTag = __table_tag;
                        // The table name is a fixed string passed as is to TableTag.
                        __table_tag.setName(StringUtils.valueOf("domain_EntityCacheTable"));
                        // Sort keys are given as one comma-separated string, here Server and then
                        // Name.
                        __table_tag.setSort(StringUtils.valueOf("Server,Name"));
                        __jsp_tag_starteval87 = __table_tag.doStartTag();
                        if (__jsp_tag_starteval87 == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        // The table body holds only the fourteen column tags and the whitespace
                        // between them. It repeats as a whole if doAfterBody returns
                        // EVAL_BODY_AGAIN.
                        if (__jsp_tag_starteval87 != Tag.SKIP_BODY) {
                        do {
                            _writeText(response, out, _wl_block4, _wl_block4Bytes);
                        {
                            // Column tags have no body. Each one is only started and then ended,
                            // with no doAfterBody loop. One handler serves all fourteen columns in
                            // turn.
                            if (__column_tag == null) {
                                __column_tag = new ColumnTag();
                            }
                            __column_tag.setPageContext(pageContext);
                            __column_tag.setParent(__table_tag);
                            _activeTag = __column_tag;
                            // Attribute names are passed unchanged. The columns appear in the
                            // order their tags run here, starting with this one.
                            __column_tag.setAttribute(StringUtils.valueOf("Server$Parent"));
                            if (__column_tag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            // SKIP_PAGE releases this column, the table and every ancestor, then
                            // returns at once without writing the remaining blocks.
                            if (__column_tag.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(__column_tag);
                                return;
                            }
                            // Moving the active tag back to the table first means an exception in
                            // the next write releases from the table upward. The column is then
                            // released so the same handler can take the next attribute.
                            _activeTag = __column_tag.getParent();
                            __column_tag.release();
                        }
                        _writeText(response, out, _wl_block5, _wl_block5Bytes);
                        {
                            if (__column_tag == null) {
                                __column_tag = new ColumnTag();
                            }
                            __column_tag.setPageContext(pageContext);
                            __column_tag.setParent(__table_tag);
                            _activeTag = __column_tag;
                            // Same start, end and release sequence as the previous column, with a
                            // different attribute.
                            __column_tag.setAttribute(StringUtils.valueOf("Name"));
                            if (__column_tag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__column_tag.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(__column_tag);
                                return;
                            }
                            _activeTag = __column_tag.getParent();
                            __column_tag.release();
                        }
                        _writeText(response, out, _wl_block6, _wl_block6Bytes);
                        {
                            if (__column_tag == null) {
                                __column_tag = new ColumnTag();
                            }
                            __column_tag.setPageContext(pageContext);
                            __column_tag.setParent(__table_tag);
                            _activeTag = __column_tag;
                            // Each column block differs only in the attribute string. Adding a
                            // column means copying one whole block, together with its preceding
                            // text block.
                            __column_tag.setAttribute(StringUtils.valueOf("TotalCurrentEntries"));
                            if (__column_tag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__column_tag.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(__column_tag);
                                return;
                            }
                            _activeTag = __column_tag.getParent();
                            __column_tag.release();
                        }
                        _writeText(response, out, _wl_block7, _wl_block7Bytes);
                        {
                            if (__column_tag == null) {
                                __column_tag = new ColumnTag();
                            }
                            __column_tag.setPageContext(pageContext);
                            __column_tag.setParent(__table_tag);
                            _activeTag = __column_tag;
                            __column_tag.setAttribute(StringUtils.valueOf("TotalPersistentCurrentEntries"));
                            if (__column_tag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__column_tag.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(__column_tag);
                                return;
                            }
                            _activeTag = __column_tag.getParent();
                            __column_tag.release();
                        }
                        _writeText(response, out, _wl_block8, _wl_block8Bytes);
                        {
                            if (__column_tag == null) {
                                __column_tag = new ColumnTag();
                            }
                            __column_tag.setPageContext(pageContext);
                            __column_tag.setParent(__table_tag);
                            _activeTag = __column_tag;
                            __column_tag.setAttribute(StringUtils.valueOf("TotalTransientCurrentEntries"));
                            if (__column_tag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__column_tag.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(__column_tag);
                                return;
                            }
                            _activeTag = __column_tag.getParent();
                            __column_tag.release();
                        }
                        _writeText(response, out, _wl_block9, _wl_block9Bytes);
                        {
                            if (__column_tag == null) {
                                __column_tag = new ColumnTag();
                            }
                            __column_tag.setPageContext(pageContext);
                            __column_tag.setParent(__table_tag);
                            _activeTag = __column_tag;
                            __column_tag.setAttribute(StringUtils.valueOf("AvgPercentTransient"));
                            if (__column_tag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__column_tag.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(__column_tag);
                                return;
                            }
                            _activeTag = __column_tag.getParent();
                            __column_tag.release();
                        }
                        _writeText(response, out, _wl_block10, _wl_block10Bytes);
                        {
                            if (__column_tag == null) {
                                __column_tag = new ColumnTag();
                            }
                            __column_tag.setPageContext(pageContext);
                            __column_tag.setParent(__table_tag);
                            _activeTag = __column_tag;
                            __column_tag.setAttribute(StringUtils.valueOf("AvgPercentPersistent"));
                            if (__column_tag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__column_tag.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(__column_tag);
                                return;
                            }
                            _activeTag = __column_tag.getParent();
                            __column_tag.release();
                        }
                        _writeText(response, out, _wl_block11, _wl_block11Bytes);
                        {
                            if (__column_tag == null) {
                                __column_tag = new ColumnTag();
                            }
                            __column_tag.setPageContext(pageContext);
                            __column_tag.setParent(__table_tag);
                            _activeTag = __column_tag;
                            __column_tag.setAttribute(StringUtils.valueOf("AvgTimeout"));
                            if (__column_tag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__column_tag.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(__column_tag);
                                return;
                            }
                            _activeTag = __column_tag.getParent();
                            __column_tag.release();
                        }
                        _writeText(response, out, _wl_block12, _wl_block12Bytes);
                        {
                            if (__column_tag == null) {
                                __column_tag = new ColumnTag();
                            }
                            __column_tag.setPageContext(pageContext);
                            __column_tag.setParent(__table_tag);
                            _activeTag = __column_tag;
                            __column_tag.setAttribute(StringUtils.valueOf("MinEntryTimeout"));
                            if (__column_tag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__column_tag.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(__column_tag);
                                return;
                            }
                            _activeTag = __column_tag.getParent();
                            __column_tag.release();
                        }
                        _writeText(response, out, _wl_block13, _wl_block13Bytes);
                        {
                            if (__column_tag == null) {
                                __column_tag = new ColumnTag();
                            }
                            __column_tag.setPageContext(pageContext);
                            __column_tag.setParent(__table_tag);
                            _activeTag = __column_tag;
                            __column_tag.setAttribute(StringUtils.valueOf("MaxEntryTimeout"));
                            if (__column_tag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__column_tag.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(__column_tag);
                                return;
                            }
                            _activeTag = __column_tag.getParent();
                            __column_tag.release();
                        }
                        _writeText(response, out, _wl_block14, _wl_block14Bytes);
                        {
                            if (__column_tag == null) {
                                __column_tag = new ColumnTag();
                            }
                            __column_tag.setPageContext(pageContext);
                            __column_tag.setParent(__table_tag);
                            _activeTag = __column_tag;
                            __column_tag.setAttribute(StringUtils.valueOf("AvgPerEntryMemorySize"));
                            if (__column_tag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__column_tag.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(__column_tag);
                                return;
                            }
                            _activeTag = __column_tag.getParent();
                            __column_tag.release();
                        }
                        _writeText(response, out, _wl_block15, _wl_block15Bytes);
                        {
                            if (__column_tag == null) {
                                __column_tag = new ColumnTag();
                            }
                            __column_tag.setPageContext(pageContext);
                            __column_tag.setParent(__table_tag);
                            _activeTag = __column_tag;
                            __column_tag.setAttribute(StringUtils.valueOf("MaxEntryMemorySize"));
                            if (__column_tag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__column_tag.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(__column_tag);
                                return;
                            }
                            _activeTag = __column_tag.getParent();
                            __column_tag.release();
                        }
                        _writeText(response, out, _wl_block16, _wl_block16Bytes);
                        {
                            if (__column_tag == null) {
                                __column_tag = new ColumnTag();
                            }
                            __column_tag.setPageContext(pageContext);
                            __column_tag.setParent(__table_tag);
                            _activeTag = __column_tag;
                            __column_tag.setAttribute(StringUtils.valueOf("MinEntryMemorySize"));
                            if (__column_tag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__column_tag.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(__column_tag);
                                return;
                            }
                            _activeTag = __column_tag.getParent();
                            __column_tag.release();
                        }
                        _writeText(response, out, _wl_block17, _wl_block17Bytes);
                        {
                            if (__column_tag == null) {
                                __column_tag = new ColumnTag();
                            }
                            __column_tag.setPageContext(pageContext);
                            __column_tag.setParent(__table_tag);
                            _activeTag = __column_tag;
                            __column_tag.setAttribute(StringUtils.valueOf("AvgPerEntryDiskSize"));
                            if (__column_tag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__column_tag.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(__column_tag);
                                return;
                            }
                            _activeTag = __column_tag.getParent();
                            __column_tag.release();
                        }
                        // Closing whitespace for one pass of the table body. It is written before
                        // doAfterBody decides whether the body repeats.
                        _writeText(response, out, _wl_block18, _wl_block18Bytes);
                        } while (__table_tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);}

                        // The table tag is ended only after its body loop finishes. SKIP_PAGE
                        // releases from the table up through the action tag and stops the page.
                        if (__table_tag.doEndTag() == Tag.SKIP_PAGE) {
                            _activeTag = null;
                            _releaseTags(__table_tag);
                            return;
                        }
                        // With the table finished, the page tag becomes the one to release if a
                        // later step fails. The table handler is then reset for any further pass
                        // of the page body.
                        _activeTag = __table_tag.getParent();
                        __table_tag.release();
                        _writeText(response, out, _wl_block19, _wl_block19Bytes);
                    } while (__page_tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);}

                    // Same end handling one level up: SKIP_PAGE releases the page tag and its
                    // ancestors and returns.
                    if (__page_tag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__page_tag);
                        return;
                    }
                    // Control returns to the bean set level, and the page handler is reset for
                    // reuse.
                    _activeTag = __page_tag.getParent();
                    __page_tag.release();
                    _writeText(response, out, _wl_block20, _wl_block20Bytes);
                } while (__bean_tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);}

                // Ends the bean set tag once its body has stopped repeating.
                if (__bean_tag.doEndTag() == Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(__bean_tag);
                    return;
                }
                // Only the action tag remains open after this point.
                _activeTag = __bean_tag.getParent();
                __bean_tag.release();
                _writeText(response, out, _wl_block21, _wl_block21Bytes);
            } while (__action_tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);}

            // Ending the outermost tag. A SKIP_PAGE here skips only the final whitespace block.
            if (__action_tag.doEndTag() == Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(__action_tag);
                return;
            }
            // The action tag has no parent, so the active tag becomes null, and an exception after
            // this point releases no tags.
            _activeTag = __action_tag.getParent();
            __action_tag.release();
            // Reads the "action" attribute again once the action tag has fully ended.
            action0 =
               (ListMBeansAction)
                  pageContext.findAttribute("action");

            _writeText(response, out, _wl_block22, _wl_block22Bytes);
        } catch (Throwable t) {
            // Pops writers that a tag may have pushed until out is back to the original writer, so
            // the error page writes to the real response stream.
            while (out != null && out != originalOut) {
                out = pageContext.popBody();
            }
            // Releases from the tag that was active when the failure happened up to the root. If
            // nothing was active, this does nothing.
            _releaseTags(_activeTag);
            // Passes the Throwable to the page context, which handles it through the error page
            // named when the context was obtained.
            pageContext.handlePageException(t);
        }
    }
}
