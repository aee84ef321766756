/*
 * Serves one HTTP request by driving a fixed nest of console tags and writing line breaks and
 * indentation between them. The nest is an ActionTag given the id "action" and the
 * ListMBeansAction class name, then a DeclareBeanSetTag fed the beans of the ListMBeansAction
 * found under "action" and typed as EJBRuntimeMBean, then a PageTag, and then a TableTag holding
 * three ColumnTag cells for committed, rolled-back and timed-out transaction totals. Each tag is
 * started, its body repeats while doAfterBody asks again, and it is ended and released innermost
 * first. _activeTag tracks the innermost live tag so that an early SKIP_PAGE return or an
 * exception releases it and its ancestors.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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

public final class __ejbruntimetable extends JspBase implements StaleIndicator {

    /**
     * Walks from the given tag up through its parents, releasing each one; a null start does
     * nothing. An exception from one release is swallowed so the rest of the chain is still
     * released, for example column, then table, page, declareBeanSet and actionTag.
     */
    private static void _releaseTags(Tag curTag) {
        while (curTag != null) {
            final Tag tagToRelease = curTag;
            // The parent is read before release is called, so a release that clears the parent
            // link cannot cut the walk short.
            curTag = curTag.getParent();
            try {
                tagToRelease.release();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Casts the servlet context to StaleChecker and asks whether the resource at the fixed path no
     * longer matches the recorded values; the cast throws ClassCastException if the context does
     * not implement StaleChecker.
     */
    public boolean _isStale() {
        final ServletContext context = getServletConfig().getServletContext();
        StaleChecker checker = (StaleChecker)context;
        Class c = null;
        long unused_cur_timestamp = 0L;
        if (checker.isResourceStale("/domain/EJBRuntimeTable.jsp", 1147667505872L, "8.1.6.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Performs the same check as _isStale with a checker passed in, so it needs no servlet
     * instance or config.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        Class c = null;
        long unused_cur_timestamp = 0L;
        if (checker.isResourceStale("/domain/EJBRuntimeTable.jsp", 1147667505872L, "8.1.6.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Writes one block of template text. The byte path needs out to be a ByteWriter, because the
     * cast fails otherwise, and sends the Cp1252 bytes computed at class load. The string path
     * lets the writer encode str for the response instead.
     */
    private static void _writeText(ServletResponse resp, JspWriter out, String str, byte[] strbytes) throws IOException {
        // Both conditions must hold: if Cp1252 encoding failed at load the byte arrays are null,
        // and if the response uses another charset the precomputed bytes would not match it.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
            ((ByteWriter)out).write(strbytes, str);
        }
        else {
            out.print(str);
        }
    }

    /**
     * Returns false only for the four charset names listed, which are treated as matching the
     * Cp1252 bytes. Any other name, such as "UTF-8", returns true and forces the string path. A
     * null encoding also returns true, because equals on null is false.
     */
    private static boolean _hasEncodingChanged(ServletResponse resp) {
        String encoding = resp.getCharacterEncoding();
        if ("ISO-8859-1".equals(encoding) ||
        "Cp1252".equals(encoding) ||
        "ISO8859_1".equals(encoding) ||
        "ASCII".equals(encoding)) return false;
        if ("Cp1252".equals(encoding)) return false;
        return true;
    }

    /**
     * Declared before the block fields, so its true initializer runs first and a failure that
     * _getBytes records while those fields initialize is not overwritten. Once the flag is false
     * it stays false for the life of the class, and every write goes through out.print.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
    /**
     * Encodes template text as Cp1252 at class load. If that charset is unavailable, it clears
     * _WL_ENCODED_BYTES_OK and returns null, and the cleared flag then keeps _writeText from ever
     * using the null arrays.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes("Cp1252");
        } catch (UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }
    /**
     * Each text block is kept both as a String and as its Cp1252 bytes, so _writeText can choose
     * either form per request.
     */
    private static final String _wl_block0 =
        "\r\n\r\n\r\n";
    private static final byte[] _wl_block0Bytes =
        _getBytes(_wl_block0);
    private static final String _wl_block1 =
        "\r\n ";
    private static final byte[] _wl_block1Bytes =
        _getBytes(_wl_block1);
    private static final String _wl_block2 =
        "\r\n  ";
    private static final byte[] _wl_block2Bytes =
        _getBytes(_wl_block2);
    private static final String _wl_block3 =
        "\r\n    ";
    private static final byte[] _wl_block3Bytes =
        _getBytes(_wl_block3);
    private static final String _wl_block4 =
        "\r\n      ";
    private static final byte[] _wl_block4Bytes =
        _getBytes(_wl_block4);
    private static final String _wl_block5 =
        "\r\n      ";
    private static final byte[] _wl_block5Bytes =
        _getBytes(_wl_block5);
    private static final String _wl_block6 =
        "\r\n      ";
    private static final byte[] _wl_block6Bytes =
        _getBytes(_wl_block6);
    private static final String _wl_block7 =
        "\r\n    ";
    private static final byte[] _wl_block7Bytes =
        _getBytes(_wl_block7);
    private static final String _wl_block8 =
        "\r\n  ";
    private static final byte[] _wl_block8Bytes =
        _getBytes(_wl_block8);
    private static final String _wl_block9 =
        "\r\n ";
    private static final byte[] _wl_block9Bytes =
        _getBytes(_wl_block9);
    private static final String _wl_block10 =
        "\r\n";
    private static final byte[] _wl_block10Bytes =
        _getBytes(_wl_block10);
    private static final String _wl_block11 =
        "\r\n";
    private static final byte[] _wl_block11Bytes =
        _getBytes(_wl_block11);

    /**
     * Renders the page for one request. Tags are started outermost first, and each body loop
     * re-runs while doAfterBody returns 2, the value of IterationTag.EVAL_BODY_AGAIN. Each tag is
     * ended and released before its parent's body continues. Any tag that ends with SKIP_PAGE
     * stops the whole page.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {
        final ServletContext application = getServletConfig().getServletContext();
        // Names the innermost tag that has been started and not yet handed back to its parent, so
        // the catch block and the SKIP_PAGE exits release the right chain.
        Tag _activeTag = null;
        int __jspEvalBody = 0;
        int __jspTagCode = 0;
        int __xcount = 0;
        int __counter = 0;
        int __bstart = 0;
        ActionTag actionTag = null;
        DeclareBeanSetTag declareBeanSet = null;
        PageTag page = null;
        TableTag table = null;
        ColumnTag column = null;
        __ejbruntimetable _jsp_page_context = this;
        // Requests the error page "/common/error.jsp", a session, an 8192-byte buffer and
        // autoflush; exceptions passed to handlePageException go to that error page.
        final PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,request,response,"/common/error.jsp",true,8192,true);
        JspWriter out = pageContext.getOut();
        // Kept so the catch block can pop pushed body writers until out is the page's own writer
        // again.
        final JspWriter _jsp_original_out = out;
        // Creates a session if the request has none.
        final HttpSession session = request.getSession(true);
        try {
            _writeText(response, out, _wl_block0, _wl_block0Bytes);
            // Begin creating ActionTag
            if (actionTag == null) {
                actionTag = new ActionTag();
            }
            actionTag.setPageContext(pageContext);
            // The outermost tag has no parent. Each nested tag below names its enclosing tag as
            // parent, which forms the chain that _releaseTags walks.
            actionTag.setParent(null);
            _activeTag = actionTag;
            actionTag.setId(StringUtils.valueOf("action"));
            actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
            __jspTagCode = actionTag.doStartTag();
            // These tags are run as plain tags with no body content buffer, so a request for a
            // buffered body is refused with JspTagException, which the catch turns into the error
            // page.
            if(__jspTagCode == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class "+"weblogic.management.console.tags.deprecated.ActionTag"+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            final weblogic.management.console.actions.mbean.ListMBeansAction action =
                (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext
                    .findAttribute("action");
            // End creating ActionTag
            if (__jspTagCode != Tag.SKIP_BODY) {
                do {
                    // Looked up again on each pass of the body; findAttribute searches page,
                    // request, session and application scopes in that order. If nothing named
                    // "action" is found, listAction is null and the getBeans call below throws
                    // NullPointerException.
                    final weblogic.management.console.actions.mbean.ListMBeansAction listAction =
                    (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext
                        .findAttribute("action");
                    _writeText(response, out, _wl_block1, _wl_block1Bytes);
                    // Begin creating DeclareBeanSetTag
                    if (declareBeanSet == null) {
                        declareBeanSet = new DeclareBeanSetTag();
                    }
                    declareBeanSet.setPageContext(pageContext);
                    declareBeanSet.setParent((javax.servlet.jsp.tagext.Tag)
                                             actionTag);
                    // _activeTag moves inward before the start call so that an exception from
                    // doStartTag also releases this tag.
                    _activeTag = declareBeanSet;
                    // Under the tag lifecycle, attributes are set after setPageContext and
                    // setParent and before doStartTag.
                    declareBeanSet.setBeans(listAction.getBeans());
                    declareBeanSet.setClass(StringUtils
                                                .valueOf("weblogic.management.runtime.EJBRuntimeMBean"));
                    __jspTagCode =
                        declareBeanSet.doStartTag();
                    if (__jspTagCode ==
                            BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException(
                        "Since tag class " +
                        "weblogic.management.console.tags.deprecated.DeclareBeanSetTag" +
                        " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    // End creating DeclareBeanSetTag
                    if (__jspTagCode != Tag.SKIP_BODY) {
                        do {
                            _writeText(response, out, _wl_block2, _wl_block2Bytes);
                            // Begin creating PageTag
                            if (page == null) {
                                page = new PageTag();
                            }
                            page.setPageContext(pageContext);
                            page.setParent((javax.servlet.jsp.tagext.Tag)
                                           declareBeanSet);
                            _activeTag = page;
                            // PageTag takes no attributes; only its context and parent are set
                            // before it starts.
                            __jspTagCode = page.doStartTag();
                            if (__jspTagCode ==
                                    BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException(
                                "Since tag class " +
                                "weblogic.management.console.tags.deprecated.PageTag" +
                                " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            // End creating PageTag
                            if (__jspTagCode != Tag.SKIP_BODY) {
                                do {
                                    _writeText(response, out, _wl_block3, _wl_block3Bytes);
                                    // Begin creating TableTag
                                    if (table ==
                                            null) {
                                        table =
                                                new TableTag();
                                    }
                                    table.setPageContext(pageContext);
                                    table.setParent((javax.servlet.jsp.tagext.Tag)
                                                    page);
                                    _activeTag =
                                            table;
                                    // The table name is fixed, and the columns below take this
                                    // table as their parent.
                                    table.setName(StringUtils
                                                         .valueOf("domain_EJBRuntimeTable"));
                                    __jspTagCode =
                                            table.
                                                doStartTag();
                                    if (__jspTagCode ==
                                            BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException(
                                        "Since tag class " +
                                        "weblogic.management.console.tags.table.TableTag" +
                                        " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    // End creating TableTag
                                    if (__jspTagCode !=
                                            Tag.SKIP_BODY) {
                                        // The table body holds three columns, each started and
                                        // ended at once with no body loop, separated by
                                        // indentation text.
                                        do {
                                            _writeText(response, out, _wl_block4, _wl_block4Bytes);
                                            // Begin creating ColumnTag
                                            if (column ==
                                                    null) {
                                                column =
                                                        new ColumnTag();
                                            }
                                            // One ColumnTag instance is reused for all three
                                            // columns. Its context, parent and attribute are set
                                            // again each time because release was called on it
                                            // after the previous column.
                                            column.setPageContext(pageContext);
                                            column.setParent((javax.servlet.jsp.tagext.Tag)
                                                             table);
                                            _activeTag =
                                                    column;
                                            // The first column uses the
                                            // TransactionRuntime.TransactionsCommittedTotalCount
                                            // attribute path.
                                            column.setAttribute(StringUtils
                                                                        .valueOf("TransactionRuntime.TransactionsCommittedTotalCount"));
                                            __jspTagCode =
                                                    column.
                                                        doStartTag();
                                            if (__jspTagCode ==
                                                    BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException(
                                                "Since tag class " +
                                                "weblogic.management.console.tags.table.ColumnTag" +
                                                " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            // A column's body is never evaluated here, so doEndTag
                                            // follows doStartTag directly whatever it returned,
                                            // unless it returned EVAL_BODY_BUFFERED.
                                            __jspTagCode =
                                                    column.
                                                        doEndTag();
                                            if (__jspTagCode ==
                                                    Tag.SKIP_PAGE) {
                                                // Releases the column and every tag above it, then
                                                // returns without writing the remaining text or
                                                // ending the outer tags.
                                                _releaseTags(_activeTag=column);
                                                return;
                                            }
                                            // _activeTag moves to the parent before release, so if
                                            // release throws, the catch releases the chain from
                                            // the table upward without touching the column again.
                                            _activeTag =
                                                    column.
                                                        getParent();
                                            column.release();
                                            // End creating ColumnTag
                                            _writeText(response, out, _wl_block5, _wl_block5Bytes);
                                            // Begin creating ColumnTag
                                            if (column ==
                                                    null) {
                                                column =
                                                        new ColumnTag();
                                            }
                                            column.setPageContext(pageContext);
                                            column.setParent((javax.servlet.jsp.tagext.Tag)
                                                             table);
                                            _activeTag =
                                                    column;
                                            // The second column follows the same sequence as the
                                            // first, using the rolled-back total.
                                            column.setAttribute(StringUtils
                                                                        .valueOf("TransactionRuntime.TransactionsRolledBackTotalCount"));
                                            __jspTagCode =
                                                    column.
                                                        doStartTag();
                                            if (__jspTagCode ==
                                                    BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException(
                                                "Since tag class " +
                                                "weblogic.management.console.tags.table.ColumnTag" +
                                                " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            __jspTagCode =
                                                    column.
                                                        doEndTag();
                                            if (__jspTagCode ==
                                                    Tag.SKIP_PAGE) {
                                                _releaseTags(_activeTag=column);
                                                return;
                                            }
                                            _activeTag =
                                                    column.
                                                        getParent();
                                            column.release();
                                            // End creating ColumnTag
                                            _writeText(response, out, _wl_block6, _wl_block6Bytes);
                                            // Begin creating ColumnTag
                                            if (column ==
                                                    null) {
                                                column =
                                                        new ColumnTag();
                                            }
                                            column.setPageContext(pageContext);
                                            column.setParent((javax.servlet.jsp.tagext.Tag)
                                                             table);
                                            _activeTag =
                                                    column;
                                            // The third column follows the same sequence again,
                                            // using the timed-out total.
                                            column.setAttribute(StringUtils
                                                                        .valueOf("TransactionRuntime.TransactionsTimedOutTotalCount"));
                                            __jspTagCode =
                                                    column.
                                                        doStartTag();
                                            if (__jspTagCode ==
                                                    BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException(
                                                "Since tag class " +
                                                "weblogic.management.console.tags.table.ColumnTag" +
                                                " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            __jspTagCode =
                                                    column.
                                                        doEndTag();
                                            if (__jspTagCode ==
                                                    Tag.SKIP_PAGE) {
                                                _releaseTags(_activeTag=column);
                                                return;
                                            }
                                            _activeTag =
                                                    column.
                                                        getParent();
                                            column.release();
                                            // End creating ColumnTag
                                            _writeText(response, out, _wl_block7, _wl_block7Bytes);
                                        } while (table.
                                                     doAfterBody() ==
                                                     2);
                                    }
                                    // The table ends only after its body loop finishes; SKIP_PAGE
                                    // here releases the table, page, declareBeanSet and actionTag.
                                    if (table.doEndTag() ==
                                            Tag.SKIP_PAGE) {
                                        _releaseTags(_activeTag=table);
                                        return;
                                    }
                                    _activeTag =
                                            table.getParent();
                                    table.release();
                                    _writeText(response, out, _wl_block8, _wl_block8Bytes);
                                } while (page.doAfterBody() ==
                                             2);
                            }
                            if (page.doEndTag() ==
                                    Tag.SKIP_PAGE) {
                                _releaseTags(_activeTag=page);
                                return;
                            }
                            _activeTag =
                                    page.getParent();
                            // The parent link has already been read into _activeTag, so after this
                            // release the active chain starts at declareBeanSet.
                            page.release();
                            _writeText(response, out, _wl_block9, _wl_block9Bytes);
                        } while (declareBeanSet.doAfterBody() ==
                                     2);
                    }
                    // A SKIP_PAGE from the bean set releases it and actionTag and skips the
                    // remaining text.
                    if (declareBeanSet.doEndTag() ==
                            Tag.SKIP_PAGE) {
                        _releaseTags(_activeTag=declareBeanSet);
                        return;
                    }
                    _activeTag =
                            declareBeanSet.getParent();
                    declareBeanSet.release();
                    _writeText(response, out, _wl_block10, _wl_block10Bytes);
                } while (actionTag.doAfterBody(
                                ) ==
                             javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            }
            // This is the last end call. Because actionTag has a null parent, _activeTag then
            // becomes null, and a later exception releases nothing.
            if (actionTag.doEndTag() ==
                    Tag.SKIP_PAGE) {
                _releaseTags(_activeTag=actionTag);
                return;
            }
            _activeTag = actionTag.getParent();
            actionTag.release();
            final weblogic.management.console.actions.mbean.ListMBeansAction endAction =
                (ListMBeansAction)pageContext.findAttribute("action");
            // The trailing line break is written only when no tag asked to skip the page.
            _writeText(response, out, _wl_block11, _wl_block11Bytes);
        } catch (Throwable t) {
            // Pops writers pushed for body content back to the page's writer before reporting, so
            // error output does not land in a nested buffer.
            while (out!=null && out != _jsp_original_out)
                out=pageContext.popBody();
            // Releases whatever chain was active when the failure happened; _activeTag is null if
            // no tag had started yet or all had ended.
            _releaseTags(_activeTag);
            // handlePageException sends the failure to the error page named in getPageContext.
            pageContext.handlePageException(t);
        }
    }
}
