/*
 * Serves one HTTP request by rendering an administration console page that lists the beans
 * gathered by a ListMBeansAction as a table of WTCLocalTuxDomMBean attributes. Control flows
 * through nested tag handlers in a fixed order: an ActionTag publishes the action under the name
 * "action", and the action's bean collection feeds a DeclareBeanSetTag. Inside that, a PageTag
 * holds two intro texts, a header link bar and a TableTag of columns. Fixed whitespace between
 * tags is sent as pre-encoded bytes while the response charset allows it. Staleness checks let the
 * container tell when the page resource has changed. Any failure unwinds the writers and the open
 * tag chain before the page context's error handling takes over.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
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
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.utils.StringUtils;

/**
 * Servlet for the page; the StaleIndicator methods below let the container ask whether this class
 * is out of date with the page resource it serves.
 */
public final class __wtclocaltuxdomtable extends JspBase implements
        weblogic.servlet.jsp.StaleIndicator {

    /**
     * Releases a tag and every ancestor reachable through getParent, innermost first. It is used
     * when rendering stops early or fails, so that no handler in the open chain is left holding
     * page state. A null argument releases nothing.
     */
    private static void _releaseTags(Tag t) {
        // Ends at the top-level tag, whose parent was set to null, or right away when no tag is
        // active.
        while (t != null) {
            Tag tmp = t;
            // The parent is read before release is called, because release may reset the handler's
            // state, including its parent link, which would cut the walk short.
            t = t.getParent();
            // A failing release is swallowed so that the remaining ancestors are still released
            // and the caller's own error handling is not replaced by a cleanup error.
            try {
                tmp.release();
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * Instance form of the staleness check, used by the container on a live servlet; it relies on
     * the servlet context also implementing StaleChecker, and the cast fails otherwise.
     */
    public boolean _isStale() {
        ServletContext context = getServletConfig().getServletContext();
        HttpServletRequest request = null;
        long lastModified = 0L;
        // Hands the checker the page path together with the fixed long, the version string and the
        // time zone id stored with this class; any difference the checker reports makes the page
        // stale.
        if (((StaleChecker) context).isResourceStale("/domain/WTCLocalTuxDomTable.jsp",
                1147667508107L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Static form of the same check for callers that hold a StaleChecker but no servlet instance;
     * it passes the identical arguments, so both forms always give the same answer for the same
     * checker.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        HttpServletRequest request = null;
        long lastModified = 0L;
        if (checker.isResourceStale("/domain/WTCLocalTuxDomTable.jsp",
                1147667508107L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Writes one fixed text block either as its pre-encoded bytes or as characters. The byte path
     * skips re-encoding on every request but is only correct while the response charset agrees
     * with the Cp1252 bytes built by _getBytes.
     */
    private static void _writeText(ServletResponse resp, JspWriter out,
            String text, byte[] block) throws IOException {
        // The byte path needs both the shared flag, which _getBytes clears if Cp1252 is
        // unavailable, and an unchanged charset; it also relies on the page writer being a
        // ByteWriter.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp))
            ((ByteWriter) out).write(block, text);
        else {
            // Fallback that lets the writer encode the characters with the response's current
            // charset, e.g. after a page switched the response to UTF-8.
            out.print(text);
        }
    }

    /**
     * Decides whether the pre-encoded bytes can still be sent. Returns false when the response
     * charset is one of the listed names, whose encodings give the same bytes for these blocks.
     * Example: "ISO-8859-1" returns false and bytes are written; "UTF-8" returns true and
     * _writeText prints characters instead.
     */
    private static boolean _hasEncodingChanged(ServletResponse resp) {
        String newEncoding = resp.getCharacterEncoding();
        // equals on a null charset is false for every constant, so a response that reports no
        // charset falls through to true and always takes the print path.
        if (_WL_PRIMARY_ENCODING.equals(newEncoding)
                || _WL_EBCDIC_ENCODING.equals(newEncoding)
                || _WL_EBCDIC_ENCODING2.equals(newEncoding)
                || _WL_IGNORE_ENCODING.equals(newEncoding)) {
            return false;
        }
        // A second accepted name is checked on its own; its value is the same as
        // _WL_IGNORE_ENCODING, so it adds no new case.
        if (_WL_IGNORE_ENCODING2.equals(newEncoding)) {
            return false;
        }
        // Any other charset name counts as changed.
        return true;
    }

    /**
     * Shared switch for the byte path. It must be declared above the block fields: static
     * initializers run in textual order, and if this line ran after the _getBytes calls, its
     * "true" would overwrite a false set by a failed encoding.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset names compared with the response charset by _hasEncodingChanged; only
     * _WL_IGNORE_ENCODING2 is also used to build the byte arrays.
     */
    private static final String _WL_PRIMARY_ENCODING = "ISO-8859-1";
    private static final String _WL_IGNORE_ENCODING = "Cp1252";
    private static final String _WL_EBCDIC_ENCODING = "ISO8859_1";
    private static final String _WL_EBCDIC_ENCODING2 = "ASCII";
    private static final String _WL_IGNORE_ENCODING2 = "Cp1252";
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Encodes a text block once, at class initialization, using Cp1252 so the bytes match the
     * charsets _hasEncodingChanged accepts.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_IGNORE_ENCODING2);
        } catch (UnsupportedEncodingException e) {
            // Clearing the static flag turns off the byte path for every block and every request,
            // not just this one, since all blocks share it.
            _WL_ENCODED_BYTES_OK = false;
            // The null array returned here never reaches ByteWriter, because _writeText checks the
            // flag before using any block bytes.
            return null;
        }
    }

    /**
     * Each _wl_block string is fixed page text, mostly line breaks and indentation, paired with
     * its bytes; the blocks are written in numeric order as rendering passes between tags, so
     * block0 through block4 open the response before any tag runs.
     */
    private final static String _wl_block0 = "\r\n\r\n\r\n";
    private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    private final static String _wl_block1 = "\r\n";
    private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);

    private final static String _wl_block2 = "\r\n";
    private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);

    private final static String _wl_block3 = "\r\n";
    private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);

    private final static String _wl_block4 = "\r\n\r\n";
    private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);

    /**
     * Blocks 5 to 7 are written inside the ActionTag and DeclareBeanSetTag bodies, so each is
     * repeated once for every pass those bodies make.
     */
    private final static String _wl_block5 = "\r\n  ";
    private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);

    private final static String _wl_block6 = "\r\n  ";
    private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);

    private final static String _wl_block7 = "\r\n  ";
    private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);

    /**
     * Blocks 8 to 11 sit between the handlers inside the PageTag body: before each intro text,
     * before the header links and before the table.
     */
    private final static String _wl_block8 = "\r\n    ";
    private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);

    private final static String _wl_block9 = "\r\n    ";
    private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);

    private final static String _wl_block10 = "\r\n    ";
    private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);

    private final static String _wl_block11 = "\r\n    ";
    private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);

    /**
     * Blocks 12 to 26 are written inside the TableTag body, one before each column and one after
     * the last, so each appears once per table body pass.
     */
    private final static String _wl_block12 = "\r\n       ";
    private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);

    private final static String _wl_block13 = "\r\n       ";
    private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);

    private final static String _wl_block14 = "\r\n       ";
    private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);

    private final static String _wl_block15 = "\r\n       ";
    private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);

    private final static String _wl_block16 = "\r\n       ";
    private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);

    private final static String _wl_block17 = "\r\n       ";
    private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);

    private final static String _wl_block18 = "\r\n       ";
    private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);

    private final static String _wl_block19 = "\r\n       ";
    private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);

    private final static String _wl_block20 = "\r\n       ";
    private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);

    private final static String _wl_block21 = "\r\n       ";
    private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);

    private final static String _wl_block22 = "\r\n       ";
    private final static byte[] _wl_block22Bytes = _getBytes(_wl_block22);

    private final static String _wl_block23 = "\r\n       ";
    private final static byte[] _wl_block23Bytes = _getBytes(_wl_block23);

    private final static String _wl_block24 = "\r\n       ";
    private final static byte[] _wl_block24Bytes = _getBytes(_wl_block24);

    private final static String _wl_block25 = "\r\n       ";
    private final static byte[] _wl_block25Bytes = _getBytes(_wl_block25);

    private final static String _wl_block26 = "\r\n    ";
    private final static byte[] _wl_block26Bytes = _getBytes(_wl_block26);

    /**
     * Block 27 closes each PageTag body pass, after the table has ended.
     */
    private final static String _wl_block27 = "\r\n\t";
    private final static byte[] _wl_block27Bytes = _getBytes(_wl_block27);

    /**
     * Block 28 follows the PageTag's end, inside the DeclareBeanSetTag body.
     */
    private final static String _wl_block28 = "\r\n  ";
    private final static byte[] _wl_block28Bytes = _getBytes(_wl_block28);

    /**
     * Block 29 follows the DeclareBeanSetTag's end, inside the ActionTag body.
     */
    private final static String _wl_block29 = "\r\n";
    private final static byte[] _wl_block29Bytes = _getBytes(_wl_block29);

    /**
     * Block 30 is the last output, written only after the ActionTag ends without skipping the
     * page.
     */
    private final static String _wl_block30 = "\r\n\r\n";
    private final static byte[] _wl_block30Bytes = _getBytes(_wl_block30);

    /**
     * Renders the whole page for one request. Each handler follows the same cycle: create it if
     * its local is still null, give it the page context and parent, start it, repeat its body
     * while doAfterBody asks again, end it, then release it. A SKIP_PAGE result from any doEndTag
     * releases the open chain and returns at once, so nothing after that tag is written.
     */
    public void _jspService(HttpServletRequest request,
            HttpServletResponse response) throws IOException, ServletException {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        // Innermost handler that has been started and not yet released; the catch block releases
        // from here up, so every start must set it and every normal end must move it back to the
        // parent.
        Tag _activeTag = null;
        // Start results default to SKIP_BODY, the value that runs no body.
        int __jspx_eval_weblogic_management_console_tags_deprecated_ActionTag = Tag.SKIP_BODY;
        int __jspx_eval_weblogic_management_console_tags_deprecated_DeclareBeanSetTag = Tag.SKIP_BODY;
        int __jspx_eval_weblogic_management_console_tags_deprecated_PageTag = Tag.SKIP_BODY;
        int __jspx_eval_weblogic_management_console_tags_IntroTextTag = Tag.SKIP_BODY;
        int __jspx_eval_weblogic_management_console_tags_HeaderLinksTag = Tag.SKIP_BODY;
        int __jspx_eval_weblogic_management_console_tags_deprecated_CreateLinkTag = Tag.SKIP_BODY;
        // Handler locals start null; the null checks below create each handler on first use, and
        // later uses of the same local reconfigure that released instance instead of making a new
        // one.
        CreateLinkTag _jspx_th_weblogic_management_console_0 = null;
        PageTag _jspx_th_weblogic_management_console_1 = null;
        ColumnTag _jspx_th_weblogic_management_console_10 = null;
        ColumnTag _jspx_th_weblogic_management_console_11 = null;
        ColumnTag _jspx_th_weblogic_management_console_12 = null;
        DeclareBeanSetTag _jspx_th_weblogic_management_console_2 = null;
        HeaderLinksTag _jspx_th_weblogic_management_console_3 = null;
        TableTag _jspx_th_weblogic_management_console_4 = null;
        IntroTextTag _jspx_th_weblogic_management_console_5 = null;
        ActionTag _jspx_th_weblogic_management_console_6 = null;

        __wtclocaltuxdomtable page = this;

        // Sets "/common/error.jsp" as the error page, asks for a session, and uses an
        // 8192-character output buffer that flushes automatically when full.
        PageContext __page_context = JspFactory.getDefaultFactory()
                .getPageContext(this, request, response,
                        "/common/error.jsp", true, 8192, true);
        // __out keeps the page's base writer so the catch block can pop any body writers pushed
        // above it until out is back to this one.
        JspWriter out = __page_context.getOut();
        JspWriter __out = out;
        // Creates a session when none exists, so handlers that read session state find one.
        request.getSession(true);

        // All output and tag work run inside this try, so any exception or error goes through the
        // same unwind and error page path.
        try {
            // Leading text goes out before any handler runs; if a block write fails, no handler is
            // active yet and the catch releases nothing.
            _writeText(response, out, _wl_block0, _wl_block0Bytes);

            _writeText(response, out, _wl_block1, _wl_block1Bytes);

            _writeText(response, out, _wl_block2, _wl_block2Bytes);

            _writeText(response, out, _wl_block3, _wl_block3Bytes);

            _writeText(response, out, _wl_block4, _wl_block4Bytes);

            // Top-level ActionTag; the other handlers nest inside its body.
            if (_jspx_th_weblogic_management_console_6 == null) {
                _jspx_th_weblogic_management_console_6 = new ActionTag();
            }
            _jspx_th_weblogic_management_console_6.setPageContext(__page_context);
            // No enclosing handler, so getParent walks from deeper tags end here.
            _jspx_th_weblogic_management_console_6.setParent(null);
            // Recorded before doStartTag so a failure while starting still gets this handler
            // released.
            _activeTag = _jspx_th_weblogic_management_console_6;
            // The id is the attribute name that findAttribute uses below to read the action back.
            _jspx_th_weblogic_management_console_6
                    .setId(weblogic.utils.StringUtils.valueOf("action"));
            // Names the class to use as the action; the cast to ListMBeansAction below expects an
            // object of that type under "action".
            _jspx_th_weblogic_management_console_6
                    .setClass(weblogic.utils.StringUtils
                            .valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
            // The start result decides whether the body below runs at all.
            __jspx_eval_weblogic_management_console_tags_deprecated_ActionTag = _jspx_th_weblogic_management_console_6
                    .doStartTag();
            // These handlers are driven as plain tags with no body content writer, so a request to
            // buffer the body cannot be honoured and fails the page.
            if (__jspx_eval_weblogic_management_console_tags_deprecated_ActionTag == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                        "Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // findAttribute searches page, request, session and application scopes in order and
            // returns null when no attribute named "action" exists.
            ListMBeansAction action = (ListMBeansAction) __page_context
                    .findAttribute("action");
            // With SKIP_BODY, the whole table section is left out and only the ActionTag's end and
            // the closing text run.
            if (__jspx_eval_weblogic_management_console_tags_deprecated_ActionTag != Tag.SKIP_BODY) {
                do {
                    // Read again on each pass, since the handler may change the attribute between
                    // passes.
                    action = (ListMBeansAction) __page_context
                            .findAttribute("action");

                    _writeText(response, out, _wl_block5, _wl_block5Bytes);

                    // If no action was found, action is null and this call throws; the catch block
                    // then sends the request to the error page.
                    java.util.Collection beans = action.getBeans();

                    _writeText(response, out, _wl_block6, _wl_block6Bytes);

                    // Declares the bean set for the page, child of the ActionTag.
                    if (_jspx_th_weblogic_management_console_2 == null) {
                        _jspx_th_weblogic_management_console_2 = new DeclareBeanSetTag();
                    }
                    _jspx_th_weblogic_management_console_2
                            .setPageContext(__page_context);
                    // Parent link lets nested handlers find this one through getParent, and lets
                    // _releaseTags reach the ActionTag from here.
                    _jspx_th_weblogic_management_console_2
                            .setParent(_jspx_th_weblogic_management_console_6);
                    _activeTag = _jspx_th_weblogic_management_console_2;
                    // The collection from the action is handed to the handler before it starts,
                    // together with the bean class name set next.
                    _jspx_th_weblogic_management_console_2.setBeans(beans);
                    _jspx_th_weblogic_management_console_2
                            .setClass(weblogic.utils.StringUtils
                                    .valueOf("weblogic.management.configuration.WTCLocalTuxDomMBean"));
                    // A SKIP_BODY result here leaves out the PageTag and everything inside it.
                    __jspx_eval_weblogic_management_console_tags_deprecated_DeclareBeanSetTag = _jspx_th_weblogic_management_console_2
                            .doStartTag();
                    if (__jspx_eval_weblogic_management_console_tags_deprecated_DeclareBeanSetTag == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException(
                                "Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    // Body repeats while doAfterBody returns EVAL_BODY_AGAIN, writing a full page
                    // section each time.
                    if (__jspx_eval_weblogic_management_console_tags_deprecated_DeclareBeanSetTag != Tag.SKIP_BODY) {
                        do {

                            _writeText(response, out, _wl_block7,
                                    _wl_block7Bytes);

                            // PageTag wraps the visible content: intro texts, header links and
                            // table.
                            if (_jspx_th_weblogic_management_console_1 == null) {
                                _jspx_th_weblogic_management_console_1 = new PageTag();
                            }
                            _jspx_th_weblogic_management_console_1
                                    .setPageContext(__page_context);
                            // Parented to the bean set handler, so handlers inside the page can
                            // walk up to it.
                            _jspx_th_weblogic_management_console_1
                                    .setParent(_jspx_th_weblogic_management_console_2);
                            _activeTag = _jspx_th_weblogic_management_console_1;
                            // The PageTag's own start result controls whether the content below is
                            // rendered.
                            __jspx_eval_weblogic_management_console_tags_deprecated_PageTag = _jspx_th_weblogic_management_console_1
                                    .doStartTag();
                            if (__jspx_eval_weblogic_management_console_tags_deprecated_PageTag == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException(
                                        "Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }

                            // Each pass of this loop writes both intro texts, the link bar and the
                            // table again.
                            if (__jspx_eval_weblogic_management_console_tags_deprecated_PageTag != Tag.SKIP_BODY) {
                                do {

                                    _writeText(response, out, _wl_block8,
                                            _wl_block8Bytes);

                                    // First intro text, keyed "WTCLocalTuxDom.help.table".
                                    if (_jspx_th_weblogic_management_console_5 == null) {
                                        _jspx_th_weblogic_management_console_5 = new IntroTextTag();
                                    }
                                    _jspx_th_weblogic_management_console_5
                                            .setPageContext(__page_context);
                                    _jspx_th_weblogic_management_console_5
                                            .setParent(_jspx_th_weblogic_management_console_1);
                                    _activeTag = _jspx_th_weblogic_management_console_5;
                                    // The text id is a resource key, not the text itself.
                                    _jspx_th_weblogic_management_console_5
                                            .setTextId(weblogic.utils.StringUtils
                                                    .valueOf("WTCLocalTuxDom.help.table"));
                                    // Gets true exactly when the bean collection is empty; the
                                    // second intro text below gets the opposite flag, e.g. zero
                                    // beans gives true here and false there.
                                    _jspx_th_weblogic_management_console_5
                                            .setConditional(beans.size() == 0);
                                    // IntroTextTag has no body loop here; only its start and end
                                    // are called.
                                    int _jspx_eval_weblogic_management_console_5 = _jspx_th_weblogic_management_console_5
                                            .doStartTag();
                                    if (_jspx_eval_weblogic_management_console_5 == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException(
                                                "Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }

                                    // SKIP_PAGE stops the whole page: the chain from this handler
                                    // up to the ActionTag is released and the method returns
                                    // without writing the remaining text.
                                    if (_jspx_th_weblogic_management_console_5
                                            .doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_jspx_th_weblogic_management_console_5);
                                        return;
                                    }
                                    // Moves the active marker back to the PageTag before release,
                                    // so a later failure does not release this handler a second
                                    // time through the chain.
                                    _activeTag = _jspx_th_weblogic_management_console_5
                                            .getParent();
                                    // Released here, then the same object is reused below for the
                                    // second intro text, because its local is no longer null.
                                    _jspx_th_weblogic_management_console_5
                                            .release();

                                    _writeText(response, out, _wl_block9,
                                            _wl_block9Bytes);

                                    // Not null after the first intro text, so the released
                                    // instance is reconfigured rather than replaced.
                                    if (_jspx_th_weblogic_management_console_5 == null) {
                                        _jspx_th_weblogic_management_console_5 = new IntroTextTag();
                                    }
                                    _jspx_th_weblogic_management_console_5
                                            .setPageContext(__page_context);
                                    _jspx_th_weblogic_management_console_5
                                            .setParent(_jspx_th_weblogic_management_console_1);
                                    _activeTag = _jspx_th_weblogic_management_console_5;
                                    // Second intro text, keyed "WTCLocalTuxDom.help.table2".
                                    _jspx_th_weblogic_management_console_5
                                            .setTextId(weblogic.utils.StringUtils
                                                    .valueOf("WTCLocalTuxDom.help.table2"));
                                    // True exactly when at least one bean exists; with three beans
                                    // this is true and the first text's flag was false.
                                    _jspx_th_weblogic_management_console_5
                                            .setConditional(beans.size() > 0);
                                    // Start result kept in its own local and checked only for the
                                    // buffering request.
                                    int _jspx_eval_weblogic_management_console_5_nested = _jspx_th_weblogic_management_console_5
                                            .doStartTag();
                                    if (_jspx_eval_weblogic_management_console_5_nested == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException(
                                                "Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }

                                    if (_jspx_th_weblogic_management_console_5
                                            .doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_jspx_th_weblogic_management_console_5);
                                        return;
                                    }
                                    _activeTag = _jspx_th_weblogic_management_console_5
                                            .getParent();
                                    _jspx_th_weblogic_management_console_5
                                            .release();

                                    // Separator text before the header link bar.
                                    _writeText(response, out, _wl_block10,
                                            _wl_block10Bytes);

                                    // Header links handler, child of the PageTag, holding the
                                    // create link in its body.
                                    if (_jspx_th_weblogic_management_console_3 == null) {
                                        _jspx_th_weblogic_management_console_3 = new HeaderLinksTag();
                                    }
                                    _jspx_th_weblogic_management_console_3
                                            .setPageContext(__page_context);
                                    _jspx_th_weblogic_management_console_3
                                            .setParent(_jspx_th_weblogic_management_console_1);
                                    _activeTag = _jspx_th_weblogic_management_console_3;
                                    __jspx_eval_weblogic_management_console_tags_HeaderLinksTag = _jspx_th_weblogic_management_console_3
                                            .doStartTag();
                                    if (__jspx_eval_weblogic_management_console_tags_HeaderLinksTag == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException(
                                                "Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }

                                    // The body, which holds only the create link, repeats while
                                    // the HeaderLinksTag asks for another pass.
                                    if (__jspx_eval_weblogic_management_console_tags_HeaderLinksTag != Tag.SKIP_BODY) {
                                        do {

                                            // CreateLinkTag is given no attributes; it is
                                            // configured only with its page context and parent.
                                            if (_jspx_th_weblogic_management_console_0 == null) {
                                                _jspx_th_weblogic_management_console_0 = new CreateLinkTag();
                                            }
                                            _jspx_th_weblogic_management_console_0
                                                    .setPageContext(__page_context);
                                            _jspx_th_weblogic_management_console_0
                                                    .setParent(_jspx_th_weblogic_management_console_3);
                                            _activeTag = _jspx_th_weblogic_management_console_0;
                                            __jspx_eval_weblogic_management_console_tags_deprecated_CreateLinkTag = _jspx_th_weblogic_management_console_0
                                                    .doStartTag();
                                            if (__jspx_eval_weblogic_management_console_tags_deprecated_CreateLinkTag == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                        "Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }

                                            // An early end here releases the create link, the
                                            // header links handler, the PageTag, the bean set
                                            // handler and the ActionTag, in that order.
                                            if (_jspx_th_weblogic_management_console_0
                                                    .doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_weblogic_management_console_0);
                                                return;
                                            }
                                            _activeTag = _jspx_th_weblogic_management_console_0
                                                    .getParent();
                                            _jspx_th_weblogic_management_console_0
                                                    .release();

                                        } while (_jspx_th_weblogic_management_console_3
                                                .doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }

                                    // Ends the link bar after its body loop; SKIP_PAGE returns
                                    // before the table is written.
                                    if (_jspx_th_weblogic_management_console_3
                                            .doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_jspx_th_weblogic_management_console_3);
                                        return;
                                    }
                                    _activeTag = _jspx_th_weblogic_management_console_3
                                            .getParent();
                                    _jspx_th_weblogic_management_console_3
                                            .release();

                                    // Separator text before the table.
                                    _writeText(response, out, _wl_block11,
                                            _wl_block11Bytes);

                                    // TableTag renders the bean table; it is a child of the
                                    // PageTag, and every ColumnTag below names it as parent.
                                    if (_jspx_th_weblogic_management_console_4 == null) {
                                        _jspx_th_weblogic_management_console_4 = new TableTag();
                                    }
                                    _jspx_th_weblogic_management_console_4
                                            .setPageContext(__page_context);
                                    _jspx_th_weblogic_management_console_4
                                            .setParent(_jspx_th_weblogic_management_console_1);
                                    _activeTag = _jspx_th_weblogic_management_console_4;
                                    // Table name and bean class name are fixed strings given
                                    // before start.
                                    _jspx_th_weblogic_management_console_4
                                            .setName(weblogic.utils.StringUtils
                                                    .valueOf("domain_WTCLocalTuxDomTable"));
                                    _jspx_th_weblogic_management_console_4
                                            .setClass(weblogic.utils.StringUtils
                                                    .valueOf("weblogic.management.configuration.WTCLocalTuxDomMBean"));
                                    // "AccessPoint" is also the first column's attribute below.
                                    _jspx_th_weblogic_management_console_4
                                            .setSort(weblogic.utils.StringUtils
                                                    .valueOf("AccessPoint"));
                                    // With SKIP_BODY no columns are declared to the table.
                                    int _jspx_eval_weblogic_management_console_4 = _jspx_th_weblogic_management_console_4
                                            .doStartTag();
                                    if (_jspx_eval_weblogic_management_console_4 == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException(
                                                "Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }

                                    // Each table body pass declares the full column list again, in
                                    // the same order.
                                    if (_jspx_eval_weblogic_management_console_4 != Tag.SKIP_BODY) {
                                        do {

                                            // Indentation before the first column.
                                            _writeText(response, out,
                                                    _wl_block12,
                                                    _wl_block12Bytes);

                                            // ColumnTag for "AccessPoint"; this one local is
                                            // reused for the first three columns.
                                            if (_jspx_th_weblogic_management_console_10 == null) {
                                                _jspx_th_weblogic_management_console_10 = new ColumnTag();
                                            }
                                            _jspx_th_weblogic_management_console_10
                                                    .setPageContext(__page_context);
                                            _jspx_th_weblogic_management_console_10
                                                    .setParent(_jspx_th_weblogic_management_console_4);
                                            _activeTag = _jspx_th_weblogic_management_console_10;
                                            // Only the attribute name is set on the first three
                                            // columns; setDefault is not called on them.
                                            _jspx_th_weblogic_management_console_10
                                                    .setAttribute(weblogic.utils.StringUtils
                                                            .valueOf("AccessPoint"));
                                            int _jspx_eval_weblogic_management_console_10 = _jspx_th_weblogic_management_console_10
                                                    .doStartTag();
                                            if (_jspx_eval_weblogic_management_console_10 == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                        "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }

                                            // A column ending with SKIP_PAGE releases it and its
                                            // ancestors from the TableTag up, then returns.
                                            if (_jspx_th_weblogic_management_console_10
                                                    .doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_weblogic_management_console_10);
                                                return;
                                            }
                                            // Back to the TableTag as active handler before the
                                            // column is released.
                                            _activeTag = _jspx_th_weblogic_management_console_10
                                                    .getParent();
                                            _jspx_th_weblogic_management_console_10
                                                    .release();

                                            _writeText(response, out,
                                                    _wl_block13,
                                                    _wl_block13Bytes);

                                            // Same handler reused for "AccessPointId" after its
                                            // release above.
                                            if (_jspx_th_weblogic_management_console_10 == null) {
                                                _jspx_th_weblogic_management_console_10 = new ColumnTag();
                                            }
                                            _jspx_th_weblogic_management_console_10
                                                    .setPageContext(__page_context);
                                            _jspx_th_weblogic_management_console_10
                                                    .setParent(_jspx_th_weblogic_management_console_4);
                                            _activeTag = _jspx_th_weblogic_management_console_10;
                                            // Second column's attribute.
                                            _jspx_th_weblogic_management_console_10
                                                    .setAttribute(weblogic.utils.StringUtils
                                                            .valueOf("AccessPointId"));
                                            int _jspx_eval_weblogic_management_console_10_nested = _jspx_th_weblogic_management_console_10
                                                    .doStartTag();
                                            if (_jspx_eval_weblogic_management_console_10_nested == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                        "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }

                                            if (_jspx_th_weblogic_management_console_10
                                                    .doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_weblogic_management_console_10);
                                                return;
                                            }
                                            _activeTag = _jspx_th_weblogic_management_console_10
                                                    .getParent();
                                            _jspx_th_weblogic_management_console_10
                                                    .release();

                                            // Separator before the third column.
                                            _writeText(response, out,
                                                    _wl_block14,
                                                    _wl_block14Bytes);

                                            if (_jspx_th_weblogic_management_console_10 == null) {
                                                _jspx_th_weblogic_management_console_10 = new ColumnTag();
                                            }
                                            _jspx_th_weblogic_management_console_10
                                                    .setPageContext(__page_context);
                                            _jspx_th_weblogic_management_console_10
                                                    .setParent(_jspx_th_weblogic_management_console_4);
                                            _activeTag = _jspx_th_weblogic_management_console_10;
                                            // Third column shows "NWAddr".
                                            _jspx_th_weblogic_management_console_10
                                                    .setAttribute(weblogic.utils.StringUtils
                                                            .valueOf("NWAddr"));
                                            int _jspx_eval_weblogic_management_console_10_nested_nested = _jspx_th_weblogic_management_console_10
                                                    .doStartTag();
                                            if (_jspx_eval_weblogic_management_console_10_nested_nested == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                        "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }

                                            if (_jspx_th_weblogic_management_console_10
                                                    .doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_weblogic_management_console_10);
                                                return;
                                            }
                                            _activeTag = _jspx_th_weblogic_management_console_10
                                                    .getParent();
                                            _jspx_th_weblogic_management_console_10
                                                    .release();

                                            _writeText(response, out,
                                                    _wl_block15,
                                                    _wl_block15Bytes);

                                            // A second ColumnTag local serves the ten columns from
                                            // "ConnectionPolicy" to "MaxEncryptBits", all given
                                            // setDefault(false).
                                            if (_jspx_th_weblogic_management_console_11 == null) {
                                                _jspx_th_weblogic_management_console_11 = new ColumnTag();
                                            }
                                            _jspx_th_weblogic_management_console_11
                                                    .setPageContext(__page_context);
                                            _jspx_th_weblogic_management_console_11
                                                    .setParent(_jspx_th_weblogic_management_console_4);
                                            _activeTag = _jspx_th_weblogic_management_console_11;
                                            _jspx_th_weblogic_management_console_11
                                                    .setAttribute(weblogic.utils.StringUtils
                                                            .valueOf("ConnectionPolicy"));
                                            // The string "false" is turned into a Boolean and
                                            // passed to setDefault; the first three columns never
                                            // get this call.
                                            _jspx_th_weblogic_management_console_11
                                                    .setDefault(Boolean
                                                            .valueOf(weblogic.utils.StringUtils
                                                                    .valueOf("false")));
                                            int _jspx_eval_weblogic_management_console_11 = _jspx_th_weblogic_management_console_11
                                                    .doStartTag();
                                            if (_jspx_eval_weblogic_management_console_11 == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                        "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }

                                            // Same early-exit rule as the earlier columns: release
                                            // the chain from this column up and stop.
                                            if (_jspx_th_weblogic_management_console_11
                                                    .doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_weblogic_management_console_11);
                                                return;
                                            }
                                            _activeTag = _jspx_th_weblogic_management_console_11
                                                    .getParent();
                                            _jspx_th_weblogic_management_console_11
                                                    .release();

                                            _writeText(response, out,
                                                    _wl_block16,
                                                    _wl_block16Bytes);

                                            // Reused for "ConnPrincipalName" after release.
                                            if (_jspx_th_weblogic_management_console_11 == null) {
                                                _jspx_th_weblogic_management_console_11 = new ColumnTag();
                                            }
                                            _jspx_th_weblogic_management_console_11
                                                    .setPageContext(__page_context);
                                            _jspx_th_weblogic_management_console_11
                                                    .setParent(_jspx_th_weblogic_management_console_4);
                                            _activeTag = _jspx_th_weblogic_management_console_11;
                                            _jspx_th_weblogic_management_console_11
                                                    .setAttribute(weblogic.utils.StringUtils
                                                            .valueOf("ConnPrincipalName"));
                                            // Same false default as the other columns in this run.
                                            _jspx_th_weblogic_management_console_11
                                                    .setDefault(Boolean
                                                            .valueOf(weblogic.utils.StringUtils
                                                                    .valueOf("false")));
                                            int _jspx_eval_weblogic_management_console_11_nested = _jspx_th_weblogic_management_console_11
                                                    .doStartTag();
                                            if (_jspx_eval_weblogic_management_console_11_nested == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                        "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }

                                            if (_jspx_th_weblogic_management_console_11
                                                    .doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_weblogic_management_console_11);
                                                return;
                                            }
                                            _activeTag = _jspx_th_weblogic_management_console_11
                                                    .getParent();
                                            _jspx_th_weblogic_management_console_11
                                                    .release();

                                            _writeText(response, out,
                                                    _wl_block17,
                                                    _wl_block17Bytes);

                                            // Reused for "RetryInterval".
                                            if (_jspx_th_weblogic_management_console_11 == null) {
                                                _jspx_th_weblogic_management_console_11 = new ColumnTag();
                                            }
                                            _jspx_th_weblogic_management_console_11
                                                    .setPageContext(__page_context);
                                            _jspx_th_weblogic_management_console_11
                                                    .setParent(_jspx_th_weblogic_management_console_4);
                                            _activeTag = _jspx_th_weblogic_management_console_11;
                                            _jspx_th_weblogic_management_console_11
                                                    .setAttribute(weblogic.utils.StringUtils
                                                            .valueOf("RetryInterval"));
                                            _jspx_th_weblogic_management_console_11
                                                    .setDefault(Boolean
                                                            .valueOf(weblogic.utils.StringUtils
                                                                    .valueOf("false")));
                                            int _jspx_eval_weblogic_management_console_11_nested_nested = _jspx_th_weblogic_management_console_11
                                                    .doStartTag();
                                            if (_jspx_eval_weblogic_management_console_11_nested_nested == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                        "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }

                                            if (_jspx_th_weblogic_management_console_11
                                                    .doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_weblogic_management_console_11);
                                                return;
                                            }
                                            _activeTag = _jspx_th_weblogic_management_console_11
                                                    .getParent();
                                            _jspx_th_weblogic_management_console_11
                                                    .release();

                                            _writeText(response, out,
                                                    _wl_block18,
                                                    _wl_block18Bytes);

                                            // Reused for "MaxRetries".
                                            if (_jspx_th_weblogic_management_console_11 == null) {
                                                _jspx_th_weblogic_management_console_11 = new ColumnTag();
                                            }
                                            _jspx_th_weblogic_management_console_11
                                                    .setPageContext(__page_context);
                                            _jspx_th_weblogic_management_console_11
                                                    .setParent(_jspx_th_weblogic_management_console_4);
                                            _activeTag = _jspx_th_weblogic_management_console_11;
                                            _jspx_th_weblogic_management_console_11
                                                    .setAttribute(weblogic.utils.StringUtils
                                                            .valueOf("MaxRetries"));
                                            _jspx_th_weblogic_management_console_11
                                                    .setDefault(Boolean
                                                            .valueOf(weblogic.utils.StringUtils
                                                                    .valueOf("false")));
                                            int _jspx_eval_weblogic_management_console_11_nested_nested_nested = _jspx_th_weblogic_management_console_11
                                                    .doStartTag();
                                            if (_jspx_eval_weblogic_management_console_11_nested_nested_nested == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                        "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }

                                            if (_jspx_th_weblogic_management_console_11
                                                    .doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_weblogic_management_console_11);
                                                return;
                                            }
                                            _activeTag = _jspx_th_weblogic_management_console_11
                                                    .getParent();
                                            _jspx_th_weblogic_management_console_11
                                                    .release();

                                            _writeText(response, out,
                                                    _wl_block19,
                                                    _wl_block19Bytes);

                                            // Reused for "BlockTime".
                                            if (_jspx_th_weblogic_management_console_11 == null) {
                                                _jspx_th_weblogic_management_console_11 = new ColumnTag();
                                            }
                                            _jspx_th_weblogic_management_console_11
                                                    .setPageContext(__page_context);
                                            _jspx_th_weblogic_management_console_11
                                                    .setParent(_jspx_th_weblogic_management_console_4);
                                            _activeTag = _jspx_th_weblogic_management_console_11;
                                            _jspx_th_weblogic_management_console_11
                                                    .setAttribute(weblogic.utils.StringUtils
                                                            .valueOf("BlockTime"));
                                            _jspx_th_weblogic_management_console_11
                                                    .setDefault(Boolean
                                                            .valueOf(weblogic.utils.StringUtils
                                                                    .valueOf("false")));
                                            int _jspx_eval_weblogic_management_console_11_nested_nested_nested_nested = _jspx_th_weblogic_management_console_11
                                                    .doStartTag();
                                            if (_jspx_eval_weblogic_management_console_11_nested_nested_nested_nested == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                        "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }

                                            if (_jspx_th_weblogic_management_console_11
                                                    .doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_weblogic_management_console_11);
                                                return;
                                            }
                                            _activeTag = _jspx_th_weblogic_management_console_11
                                                    .getParent();
                                            _jspx_th_weblogic_management_console_11
                                                    .release();

                                            _writeText(response, out,
                                                    _wl_block20,
                                                    _wl_block20Bytes);

                                            // Reused for "Interoperate"; its start result goes to
                                            // a local whose name ends in 12 although the handler
                                            // is the second column local.
                                            if (_jspx_th_weblogic_management_console_11 == null) {
                                                _jspx_th_weblogic_management_console_11 = new ColumnTag();
                                            }
                                            _jspx_th_weblogic_management_console_11
                                                    .setPageContext(__page_context);
                                            _jspx_th_weblogic_management_console_11
                                                    .setParent(_jspx_th_weblogic_management_console_4);
                                            _activeTag = _jspx_th_weblogic_management_console_11;
                                            _jspx_th_weblogic_management_console_11
                                                    .setAttribute(weblogic.utils.StringUtils
                                                            .valueOf("Interoperate"));
                                            _jspx_th_weblogic_management_console_11
                                                    .setDefault(Boolean
                                                            .valueOf(weblogic.utils.StringUtils
                                                                    .valueOf("false")));
                                            int _jspx_eval_weblogic_management_console_12 = _jspx_th_weblogic_management_console_11
                                                    .doStartTag();
                                            if (_jspx_eval_weblogic_management_console_12 == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                        "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }

                                            if (_jspx_th_weblogic_management_console_11
                                                    .doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_weblogic_management_console_11);
                                                return;
                                            }
                                            _activeTag = _jspx_th_weblogic_management_console_11
                                                    .getParent();
                                            _jspx_th_weblogic_management_console_11
                                                    .release();

                                            _writeText(response, out,
                                                    _wl_block21,
                                                    _wl_block21Bytes);

                                            // Reused for "CmpLimit".
                                            if (_jspx_th_weblogic_management_console_11 == null) {
                                                _jspx_th_weblogic_management_console_11 = new ColumnTag();
                                            }
                                            _jspx_th_weblogic_management_console_11
                                                    .setPageContext(__page_context);
                                            _jspx_th_weblogic_management_console_11
                                                    .setParent(_jspx_th_weblogic_management_console_4);
                                            _activeTag = _jspx_th_weblogic_management_console_11;
                                            _jspx_th_weblogic_management_console_11
                                                    .setAttribute(weblogic.utils.StringUtils
                                                            .valueOf("CmpLimit"));
                                            _jspx_th_weblogic_management_console_11
                                                    .setDefault(Boolean
                                                            .valueOf(weblogic.utils.StringUtils
                                                                    .valueOf("false")));
                                            int _jspx_eval_weblogic_management_console_12_nested = _jspx_th_weblogic_management_console_11
                                                    .doStartTag();
                                            if (_jspx_eval_weblogic_management_console_12_nested == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                        "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }

                                            if (_jspx_th_weblogic_management_console_11
                                                    .doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_weblogic_management_console_11);
                                                return;
                                            }
                                            _activeTag = _jspx_th_weblogic_management_console_11
                                                    .getParent();
                                            _jspx_th_weblogic_management_console_11
                                                    .release();

                                            _writeText(response, out,
                                                    _wl_block22,
                                                    _wl_block22Bytes);

                                            // Reused for "Security".
                                            if (_jspx_th_weblogic_management_console_11 == null) {
                                                _jspx_th_weblogic_management_console_11 = new ColumnTag();
                                            }
                                            _jspx_th_weblogic_management_console_11
                                                    .setPageContext(__page_context);
                                            _jspx_th_weblogic_management_console_11
                                                    .setParent(_jspx_th_weblogic_management_console_4);
                                            _activeTag = _jspx_th_weblogic_management_console_11;
                                            _jspx_th_weblogic_management_console_11
                                                    .setAttribute(weblogic.utils.StringUtils
                                                            .valueOf("Security"));
                                            _jspx_th_weblogic_management_console_11
                                                    .setDefault(Boolean
                                                            .valueOf(weblogic.utils.StringUtils
                                                                    .valueOf("false")));
                                            int _jspx_eval_weblogic_management_console_12_nested_nested = _jspx_th_weblogic_management_console_11
                                                    .doStartTag();
                                            if (_jspx_eval_weblogic_management_console_12_nested_nested == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                        "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }

                                            if (_jspx_th_weblogic_management_console_11
                                                    .doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_weblogic_management_console_11);
                                                return;
                                            }
                                            _activeTag = _jspx_th_weblogic_management_console_11
                                                    .getParent();
                                            _jspx_th_weblogic_management_console_11
                                                    .release();

                                            _writeText(response, out,
                                                    _wl_block23,
                                                    _wl_block23Bytes);

                                            // Reused for "MinEncryptBits".
                                            if (_jspx_th_weblogic_management_console_11 == null) {
                                                _jspx_th_weblogic_management_console_11 = new ColumnTag();
                                            }
                                            _jspx_th_weblogic_management_console_11
                                                    .setPageContext(__page_context);
                                            _jspx_th_weblogic_management_console_11
                                                    .setParent(_jspx_th_weblogic_management_console_4);
                                            _activeTag = _jspx_th_weblogic_management_console_11;
                                            _jspx_th_weblogic_management_console_11
                                                    .setAttribute(weblogic.utils.StringUtils
                                                            .valueOf("MinEncryptBits"));
                                            _jspx_th_weblogic_management_console_11
                                                    .setDefault(Boolean
                                                            .valueOf(weblogic.utils.StringUtils
                                                                    .valueOf("false")));
                                            int _jspx_eval_weblogic_management_console_12_nested_nested_nested = _jspx_th_weblogic_management_console_11
                                                    .doStartTag();
                                            if (_jspx_eval_weblogic_management_console_12_nested_nested_nested == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                        "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }

                                            if (_jspx_th_weblogic_management_console_11
                                                    .doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_weblogic_management_console_11);
                                                return;
                                            }
                                            _activeTag = _jspx_th_weblogic_management_console_11
                                                    .getParent();
                                            _jspx_th_weblogic_management_console_11
                                                    .release();

                                            _writeText(response, out,
                                                    _wl_block24,
                                                    _wl_block24Bytes);

                                            // Reused for "MaxEncryptBits", the last column that
                                            // gets an attribute name.
                                            if (_jspx_th_weblogic_management_console_11 == null) {
                                                _jspx_th_weblogic_management_console_11 = new ColumnTag();
                                            }
                                            _jspx_th_weblogic_management_console_11
                                                    .setPageContext(__page_context);
                                            _jspx_th_weblogic_management_console_11
                                                    .setParent(_jspx_th_weblogic_management_console_4);
                                            _activeTag = _jspx_th_weblogic_management_console_11;
                                            _jspx_th_weblogic_management_console_11
                                                    .setAttribute(weblogic.utils.StringUtils
                                                            .valueOf("MaxEncryptBits"));
                                            _jspx_th_weblogic_management_console_11
                                                    .setDefault(Boolean
                                                            .valueOf(weblogic.utils.StringUtils
                                                                    .valueOf("false")));
                                            int _jspx_eval_weblogic_management_console_12_nested_nested_nested_nested = _jspx_th_weblogic_management_console_11
                                                    .doStartTag();
                                            if (_jspx_eval_weblogic_management_console_12_nested_nested_nested_nested == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                        "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }

                                            if (_jspx_th_weblogic_management_console_11
                                                    .doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_weblogic_management_console_11);
                                                return;
                                            }
                                            _activeTag = _jspx_th_weblogic_management_console_11
                                                    .getParent();
                                            _jspx_th_weblogic_management_console_11
                                                    .release();

                                            _writeText(response, out,
                                                    _wl_block25,
                                                    _wl_block25Bytes);

                                            // Final column uses a third ColumnTag local and no
                                            // attribute name; its cells come from the printer set
                                            // below.
                                            if (_jspx_th_weblogic_management_console_12 == null) {
                                                _jspx_th_weblogic_management_console_12 = new ColumnTag();
                                            }
                                            _jspx_th_weblogic_management_console_12
                                                    .setPageContext(__page_context);
                                            _jspx_th_weblogic_management_console_12
                                                    .setParent(_jspx_th_weblogic_management_console_4);
                                            _activeTag = _jspx_th_weblogic_management_console_12;
                                            // A new MBeanToolsCellPrinter with the arguments false
                                            // and true is built on every table body pass.
                                            _jspx_th_weblogic_management_console_12
                                                    .setCellPrinter(new MBeanToolsCellPrinter(
                                                            false, true));
                                            int _jspx_eval_weblogic_management_console_12_cell = _jspx_th_weblogic_management_console_12
                                                    .doStartTag();
                                            if (_jspx_eval_weblogic_management_console_12_cell == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException(
                                                        "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }

                                            // Ending this column with SKIP_PAGE stops the page
                                            // like any other column.
                                            if (_jspx_th_weblogic_management_console_12
                                                    .doEndTag() == Tag.SKIP_PAGE) {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_weblogic_management_console_12);
                                                return;
                                            }
                                            _activeTag = _jspx_th_weblogic_management_console_12
                                                    .getParent();
                                            _jspx_th_weblogic_management_console_12
                                                    .release();

                                            // Text after the last column, before the TableTag
                                            // decides whether to run its body again.
                                            _writeText(response, out,
                                                    _wl_block26,
                                                    _wl_block26Bytes);

                                        } while (_jspx_th_weblogic_management_console_4
                                                .doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }

                                    // Ends the table; the table body has been run at least once
                                    // unless doStartTag returned SKIP_BODY.
                                    if (_jspx_th_weblogic_management_console_4
                                            .doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(_jspx_th_weblogic_management_console_4);
                                        return;
                                    }
                                    _activeTag = _jspx_th_weblogic_management_console_4
                                            .getParent();
                                    _jspx_th_weblogic_management_console_4
                                            .release();

                                    // Text that closes one PageTag body pass.
                                    _writeText(response, out, _wl_block27,
                                            _wl_block27Bytes);

                                } while (_jspx_th_weblogic_management_console_1
                                        .doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            }

                            // Ending the PageTag with SKIP_PAGE releases it, the bean set handler
                            // and the ActionTag.
                            if (_jspx_th_weblogic_management_console_1
                                    .doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(_jspx_th_weblogic_management_console_1);
                                return;
                            }
                            // Active marker returns to the bean set handler.
                            _activeTag = _jspx_th_weblogic_management_console_1
                                    .getParent();
                            _jspx_th_weblogic_management_console_1.release();

                            // Text written after the PageTag, once per bean set body pass.
                            _writeText(response, out, _wl_block28,
                                    _wl_block28Bytes);

                        } while (_jspx_th_weblogic_management_console_2
                                .doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }

                    // Ends the bean set handler, which still holds the beans it was given in this
                    // pass.
                    if (_jspx_th_weblogic_management_console_2.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(_jspx_th_weblogic_management_console_2);
                        return;
                    }
                    // Active marker returns to the ActionTag.
                    _activeTag = _jspx_th_weblogic_management_console_2
                            .getParent();
                    _jspx_th_weblogic_management_console_2.release();

                    // Text written after the bean set handler, once per ActionTag body pass.
                    _writeText(response, out, _wl_block29, _wl_block29Bytes);

                } while (_jspx_th_weblogic_management_console_6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }

            // Ending the ActionTag with SKIP_PAGE releases only it, since it has no parent, and
            // skips the closing text.
            if (_jspx_th_weblogic_management_console_6.doEndTag() == Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(_jspx_th_weblogic_management_console_6);
                return;
            }
            // Its parent is null, so no handler is active after this point.
            _activeTag = _jspx_th_weblogic_management_console_6.getParent();
            _jspx_th_weblogic_management_console_6.release();
            // Reads the "action" attribute once more after the ActionTag has ended.
            action = (ListMBeansAction) __page_context
                    .findAttribute("action");

            // Closing text, reached only when every handler finished without skipping the page.
            _writeText(response, out, _wl_block30, _wl_block30Bytes);

        } catch (Throwable e) {
            // Pops writers pushed above the base writer, so error output is not captured in a
            // leftover body buffer.
            while (out != null && out != __out)
                out = __page_context.popBody();
            // Releases whatever handler was active when the failure happened, along with all its
            // ancestors; null when the failure came after the ActionTag ended or before it
            // started.
            _releaseTags(_activeTag);
            // Hands the failure to the page context, which uses the "/common/error.jsp" error page
            // named when the context was created.
            __page_context.handlePageException(e);
        }
    }
}
