/*
 * Renders a console page that lists JTA transaction runtime beans as a table. _jspService runs a
 * fixed nest of custom tags in order. First an ActionTag sets up the page attribute "action",
 * which is read back as a ListMBeansAction. Its beans feed a DeclareBeanSetTag. Inside that, a
 * PageTag holds two intro texts and a TableTag with six columns: Xid (drawn as a link by
 * XidPrinter), Name, Status, SecondsActiveCurrentCount, Servers and ResourceNamesAndStatus. The
 * whitespace between tags goes through _writeText, which writes pre-encoded Cp1252 bytes unless
 * the response charset differs, and the two stale methods compare the page resource with a stamp
 * stored in the class.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;

import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.TagUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * This JSP lists the JTATransaction beans supplied by ListMBeansAction.
 */

public final class __jtatransactiontable extends JspBase implements StaleIndicator {
    /**
     * Cleared by _getBytes when Cp1252 is unsupported, and then _writeText prints strings instead
     * of writing bytes. It must be declared before the byte fields below. Static initializers run
     * in source order, so a later declaration would reset it to true after _getBytes had already
     * set it false.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * The charset the byte arrays are encoded in; _hasEncodingChanged treats a response already in
     * this charset as needing no re-encoding.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Each text block is kept twice: as a String, and as its bytes in the original charset,
     * computed once at class load so the common case writes bytes with no encoding work per
     * request. A byte array is null only when encoding failed, and then the flag above is false,
     * so _writeText never reaches that array.
     */
    private static final String _wl_block0 = "\r\n\r\n\r\n\r\n\r\n";
    private static final byte[]   _wl_block0Bytes = _getBytes( _wl_block0 );

    private static final String _wl_block1 = "\r\n";
    private static final byte[]   _wl_block1Bytes = _getBytes( _wl_block1 );

    private static final String _wl_block2 = "\r\n";
    private static final byte[]   _wl_block2Bytes = _getBytes( _wl_block2 );

    private static final String _wl_block3 = "\r\n";
    private static final byte[]   _wl_block3Bytes = _getBytes( _wl_block3 );

    private static final String _wl_block4 = "\r\n";
    private static final byte[]   _wl_block4Bytes = _getBytes( _wl_block4 );

    private static final String _wl_block5 = "\r\n";
    private static final byte[]   _wl_block5Bytes = _getBytes( _wl_block5 );

    private static final String _wl_block6 = "\r\n\r\n";
    private static final byte[]   _wl_block6Bytes = _getBytes( _wl_block6 );

    /**
     * Blocks 7 to 20 carry the line break and indentation before each nested tag, so their
     * trailing spaces grow toward the column tags and shrink again as the tags close.
     */
    private static final String _wl_block7 = "\r\n  ";
    private static final byte[]   _wl_block7Bytes = _getBytes( _wl_block7 );

    private static final String _wl_block8 = "\r\n    ";
    private static final byte[]   _wl_block8Bytes = _getBytes( _wl_block8 );

    private static final String _wl_block9 = "\r\n      ";
    private static final byte[]   _wl_block9Bytes = _getBytes( _wl_block9 );

    private static final String _wl_block10 = "\r\n      ";
    private static final byte[]   _wl_block10Bytes = _getBytes( _wl_block10 );

    private static final String _wl_block11 = "\r\n      ";
    private static final byte[]   _wl_block11Bytes = _getBytes( _wl_block11 );

    private static final String _wl_block12 = "\r\n        ";
    private static final byte[]   _wl_block12Bytes = _getBytes( _wl_block12 );

    private static final String _wl_block13 = "\r\n        ";
    private static final byte[]   _wl_block13Bytes = _getBytes( _wl_block13 );

    private static final String _wl_block14 = "\r\n        ";
    private static final byte[]   _wl_block14Bytes = _getBytes( _wl_block14 );

    private static final String _wl_block15 = "\r\n        ";
    private static final byte[]   _wl_block15Bytes = _getBytes( _wl_block15 );

    private static final String _wl_block16 = "\r\n        ";
    private static final byte[]   _wl_block16Bytes = _getBytes( _wl_block16 );

    private static final String _wl_block17 = "\r\n        ";
    private static final byte[]   _wl_block17Bytes = _getBytes( _wl_block17 );

    private static final String _wl_block18 = "\r\n      ";
    private static final byte[]   _wl_block18Bytes = _getBytes( _wl_block18 );

    private static final String _wl_block19 = "\r\n    ";
    private static final byte[]   _wl_block19Bytes = _getBytes( _wl_block19 );

    private static final String _wl_block20 = "\r\n  ";
    private static final byte[]   _wl_block20Bytes = _getBytes( _wl_block20 );

    private static final String _wl_block21 = "\r\n";
    private static final byte[]   _wl_block21Bytes = _getBytes( _wl_block21 );

    private static final String _wl_block22 = "\r\n\r\n";
    private static final byte[]   _wl_block22Bytes = _getBytes( _wl_block22 );

    private static final String _wl_block23 = "\r\n";
    private static final byte[]   _wl_block23Bytes = _getBytes( _wl_block23 );

    /**
     * Releases a tag and then each ancestor reached through getParent, so passing the innermost
     * open tag frees the whole chain up to the outermost tag. The parent is read before release()
     * is called, so the walk does not depend on what release does to the tag's own state. An
     * exception from one release is swallowed so the outer tags are still reached, and a null
     * argument does nothing.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
      while (t != null) {
        javax.servlet.jsp.tagext.Tag t1 = t;
        t = t.getParent();
        try {t1.release();} catch (Exception e) {}
      }
    }

    /**
     * @return True if the JSP file on disk has a later timestamp than the class
     */
    public boolean _isStale() {
        // The servlet context has to implement StaleChecker; otherwise this cast throws
        // ClassCastException.
        StaleChecker sci = (StaleChecker)getServletConfig().getServletContext();
        long t = 0L, t2Checked = 0L;
        java.io.File f;

        // The container decides staleness from the resource path and the stamp recorded with the
        // class; the last two arguments are passed to it exactly as stored.
        if (sci.isResourceStale("/domain/JTATransactionTable.jsp", 1147667507263L, "8.1.6.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * @return True if the given JSP file on disk has a later timestamp than the class
     */
    public static boolean _staticIsStale(StaleChecker sci) {
        // Performs the same check as _isStale but with a checker supplied by the caller, so it
        // needs no servlet instance or ServletConfig.
        long t = 0L, t2Checked = 0L;
        java.io.File f;

        if (sci.isResourceStale("/domain/JTATransactionTable.jsp", 1147667507263L, "8.1.6.0", "America/Los_Angeles")) return true;
        return false;
    }



    /**
     * Writes one static block either as raw bytes through ByteWriter or as text through the
     * JspWriter. The byte path casts out to ByteWriter, so it depends on the page writer
     * implementing that interface. The print path lets the writer encode the text for whatever
     * charset the response now uses.
     */
    private static void _writeText(final javax.servlet.ServletResponse res,
                                   final javax.servlet.jsp.JspWriter out,
                                   final java.lang.String text,
                                   final byte[] textBytes)
        throws IOException
    {
        // If the response's encoding has changed and the original encoding is available.
        // or if for some bizarre reason the "text" cannot be converted to the original bytes, encode the text at runtime.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
            ((ByteWriter) out).write(textBytes, text);
        }
        else out.print(text);
    }

    /**
     * @return True if the given response's encoding has changed from origEncoding
     */
    private static boolean _hasEncodingChanged(final javax.servlet.ServletResponse res) {
        // The charset is read on every call because the response's encoding can be set well after
        // the class has loaded.
        final String charEnc = res.getCharacterEncoding();
        // Returns false for ISO-8859-1, ISO8859_1, ASCII and Cp1252, and true for any other name.
        // A null charset also gives true, since every equals test then fails. Example: UTF-8
        // yields true, so _writeText prints the text instead of writing the Cp1252 bytes.
        return !("ISO-8859-1".equals(charEnc) || _WL_ORIGINAL_ENCODING.equals(charEnc) ||
                 "ISO8859_1".equals(charEnc) || "ASCII".equals(charEnc) ) && !_WL_ORIGINAL_ENCODING.equals(charEnc);
    }
    /**
     * Encodes a block in the original charset during class initialization. If that charset is
     * unsupported, it records the failure in the shared flag and returns null, after which
     * _writeText prints every block as text.
     */
    private static byte[] _getBytes(final java.lang.String text) {
        try {
            return text.getBytes(_WL_ORIGINAL_ENCODING);
        }
        catch(UnsupportedEncodingException encex) {
            _WL_ENCODED_BYTES_OK = false;
        }
        return null;
    }

    /**
     * Serves one request by running the tag tree top to bottom. Each tag goes through the same
     * steps: set page context and parent, set attributes, doStartTag, repeat its body while
     * doAfterBody returns EVAL_BODY_AGAIN, then doEndTag. A SKIP_PAGE from any doEndTag releases
     * that tag and its ancestors and returns, so nothing after it is written. Any Throwable raised
     * along the way lands in the catch block at the end.
     */
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
      throws java.io.IOException, ServletException
    {
        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        // Tracks the innermost open tag so the catch block can release it and its ancestors. Each
        // step sets it when a tag opens and moves it to the tag's parent when the tag closes.
        javax.servlet.jsp.tagext.Tag __currentTag = null;
        int __tag_count_ColumnTag = 0;
        int __tag_count_TableTag = 0;
        int __tag_count_IntroTextTag = 0;
        int __tag_count_DeclareBeanSetTag = 0;
        int __tag_count_PageTag = 0;
        int __tag_count_ActionTag = 0;
        // Tag handles start null and are created on first use. A single instance of a type is then
        // reused for sibling tags of that type, with context, parent and attributes set again
        // before each doStartTag.
        weblogic.management.console.tags.deprecated.PageTag pagetag_1 = null;
        weblogic.management.console.tags.table.ColumnTag columntag_7 = null;
        weblogic.management.console.tags.table.ColumnTag columntag_8 = null;
        weblogic.management.console.tags.deprecated.DeclareBeanSetTag declarebeansettag_1 = null;
        weblogic.management.console.tags.table.TableTag tabletag_1 = null;
        weblogic.management.console.tags.IntroTextTag introtexttag_1 = null;
        weblogic.management.console.tags.deprecated.ActionTag actiontag_1 = null;
        __jtatransactiontable page = this;
        javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // Builds the page context with /common/error.jsp as the error page, session use on, an
        // 8192-byte buffer and auto-flush. handlePageException in the catch block sends errors to
        // that error page.
        javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
                        "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so that, on error, body writers can be popped until out is back to this page-level
        // writer.
        JspWriter __originalOut = out;
        // Creates a session if none exists, matching the session flag passed to getPageContext.
        javax.servlet.http.HttpSession session = request.getSession(true);

        try {
            // Start of static JSP content
            // Print static JSP content
            _writeText(response, out, _wl_block0, _wl_block0Bytes);
            _writeText(response, out, _wl_block1, _wl_block1Bytes);
            _writeText(response, out, _wl_block2, _wl_block2Bytes);
            _writeText(response, out, _wl_block3, _wl_block3Bytes);
            _writeText(response, out, _wl_block4, _wl_block4Bytes);
            _writeText(response, out, _wl_block5, _wl_block5Bytes);
            _writeText(response, out, _wl_block6, _wl_block6Bytes);
            weblogic.management.console.tags.deprecated.ActionTag actiontag_0 = null;
            // The handle is a local initialized to null, so each request builds a fresh ActionTag
            // here.
            if (actiontag_1 == null) {
                actiontag_1 = new weblogic.management.console.tags.deprecated.ActionTag();
            }
            // The page context must be set before doStartTag. The action tag is the outermost tag,
            // so its parent is null, and a climb by _releaseTags stops at it.
            actiontag_1.setPageContext(pageContext);
            actiontag_1.setParent(null);
            __currentTag = actiontag_1;
            // The id "action" is the attribute name that the body looks up below, and the class
            // name is the type those lookups cast to.
            actiontag_1.setId(StringUtils.valueOf("action"));
            actiontag_1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
            int __eval_tag = actiontag_1.doStartTag();
            // These tags implement only Tag, so a request for a buffered body is treated as an
            // error and thrown into the catch block.
            if (__eval_tag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            weblogic.management.console.actions.mbean.ListMBeansAction action
                = (weblogic.management.console.actions.mbean.ListMBeansAction)
                pageContext.findAttribute("action");
            // A SKIP_BODY from the action tag skips the bean set, the intro texts and the table,
            // going straight to the action's doEndTag.
            if (__eval_tag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                // Each body pass re-reads the "action" attribute. If it is absent, action2 is null
                // and the getBeans call below throws NullPointerException, which the catch block
                // hands to the error page.
                do {
                // Start tag body
                    weblogic.management.console.actions.mbean.ListMBeansAction action2
                        = (weblogic.management.console.actions.mbean.ListMBeansAction)
                        pageContext.findAttribute("action");
                    // Print static JSP content
                    _writeText(response, out, _wl_block7, _wl_block7Bytes);
                    weblogic.management.console.tags.deprecated.DeclareBeanSetTag declarebeansettag_0 = null;
                    if (declarebeansettag_1 == null) {
                        declarebeansettag_1 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
                    }
                    declarebeansettag_1.setPageContext(pageContext);
                    // Making the action tag the parent is what lets _releaseTags climb from any
                    // inner tag up to the action.
                    declarebeansettag_1.setParent(actiontag_1);
                    __currentTag = declarebeansettag_1;
                    // The bean list comes from the action, and the class string names
                    // JTATransaction as the element type, the same type XidPrinter casts each item
                    // to.
                    declarebeansettag_1.setBeans(action2.getBeans());
                    declarebeansettag_1.setClass(StringUtils.valueOf("weblogic.management.runtime.JTATransaction"));
                    int __eval_tag1 = declarebeansettag_1.doStartTag();
                    if (__eval_tag1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (__eval_tag1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                        // Start tag body
                            // Print static JSP content
                            _writeText(response, out, _wl_block8, _wl_block8Bytes);
                            if (pagetag_1 == null) {
                                pagetag_1 = new weblogic.management.console.tags.deprecated.PageTag();
                            }
                            pagetag_1.setPageContext(pageContext);
                            // The PageTag's parent is the bean-set tag, so a release chain started
                            // inside it runs page tag, bean-set tag, action tag.
                            pagetag_1.setParent(declarebeansettag_1);
                            __currentTag = pagetag_1;
                            int __eval_tag2 = pagetag_1.doStartTag();
                            if (__eval_tag2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__eval_tag2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                // Start tag body
                                    // Print static JSP content
                                    _writeText(response, out, _wl_block9, _wl_block9Bytes);
                                    if (introtexttag_1 == null) {
                                        introtexttag_1 = new weblogic.management.console.tags.IntroTextTag();
                                    }
                                    introtexttag_1.setPageContext(pageContext);
                                    introtexttag_1.setParent(pagetag_1);
                                    __currentTag = introtexttag_1;
                                    // The two intro texts get complementary conditions. With no
                                    // beans this one gets true and the next false; with three
                                    // beans this one gets false and the next true.
                                    introtexttag_1.setConditional(action2.getBeans().size() == 0);
                                    introtexttag_1.setTextId(StringUtils.valueOf("JTATransaction.help.table"));
                                    int __eval_tag3 = introtexttag_1.doStartTag();
                                    if (__eval_tag3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    // On SKIP_PAGE the intro tag is released together with its
                                    // ancestors and the request ends here, so the table is never
                                    // written.
                                    if (introtexttag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        __currentTag = null;
                                        _releaseTags(introtexttag_1);
                                        return;
                                    }
                                    // Moving __currentTag back to the PageTag before release means
                                    // an error in the next step releases from the correct level.
                                    __currentTag = introtexttag_1.getParent();
                                    introtexttag_1.release();
                                    // Print static JSP content
                                    _writeText(response, out, _wl_block10, _wl_block10Bytes);
                                    // The handle is no longer null, so the IntroTextTag released
                                    // just above is reused with a new condition and text id.
                                    if (introtexttag_1 == null) {
                                        introtexttag_1 = new weblogic.management.console.tags.IntroTextTag();
                                    }
                                    introtexttag_1.setPageContext(pageContext);
                                    introtexttag_1.setParent(pagetag_1);
                                    __currentTag = introtexttag_1;
                                    introtexttag_1.setConditional(action2.getBeans().size() > 0);
                                    introtexttag_1.setTextId(StringUtils.valueOf("JTATransaction.help.table2"));
                                    int __eval_tag4 = introtexttag_1.doStartTag();
                                    if (__eval_tag4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (introtexttag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        __currentTag = null;
                                        _releaseTags(introtexttag_1);
                                        return;
                                    }
                                    __currentTag = introtexttag_1.getParent();
                                    introtexttag_1.release();
                                    // Print static JSP content
                                    _writeText(response, out, _wl_block11, _wl_block11Bytes);
                                    // The table tag sits beside the intro texts under the PageTag,
                                    // and its parent is set to match.
                                    if (tabletag_1 == null) {
                                        tabletag_1 = new weblogic.management.console.tags.table.TableTag();
                                    }
                                    tabletag_1.setPageContext(pageContext);
                                    tabletag_1.setParent(pagetag_1);
                                    __currentTag = tabletag_1;
                                    tabletag_1.setName(StringUtils.valueOf("domain_JTATransactionTable"));
                                    int __eval_tag5 = tabletag_1.doStartTag();
                                    if (__eval_tag5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    // The column declarations form the table tag's body, which
                                    // repeats for as long as the TableTag's doAfterBody asks for
                                    // another pass.
                                    if (__eval_tag5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        do {
                                        // Start tag body
                                            // Print static JSP content
                                            _writeText(response, out, _wl_block12, _wl_block12Bytes);
                                            if (columntag_7 == null) {
                                                columntag_7 = new weblogic.management.console.tags.table.ColumnTag();
                                            }
                                            columntag_7.setPageContext(pageContext);
                                            columntag_7.setParent(tabletag_1);
                                            __currentTag = columntag_7;
                                            columntag_7.setName(StringUtils.valueOf("Xid"));
                                            // Unlike the other columns, Xid takes a localized
                                            // label from the catalog and a custom cell printer
                                            // rather than a bean attribute, so its cells are drawn
                                            // by XidPrinter.
                                            columntag_7.setLabel(Helpers.catalog( pageContext ).getText("JTATransaction.label.Xid"));
                                            // A new printer is built on each pass; XidPrinter is
                                            // an inner class, so each instance belongs to this
                                            // page object.
                                            columntag_7.setCellPrinter(new XidPrinter());
                                            int __eval_tag6 = columntag_7.doStartTag();
                                            if (__eval_tag6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (columntag_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                __currentTag = null;
                                                _releaseTags(columntag_7);
                                                return;
                                            }
                                            __currentTag = columntag_7.getParent();
                                            columntag_7.release();
                                            // Print static JSP content
                                            _writeText(response, out, _wl_block13, _wl_block13Bytes);
                                            // A single ColumnTag instance serves the five
                                            // attribute columns, and each use resets context,
                                            // parent and attribute before doStartTag.
                                            if (columntag_8 == null) {
                                                columntag_8 = new weblogic.management.console.tags.table.ColumnTag();
                                            }
                                            columntag_8.setPageContext(pageContext);
                                            columntag_8.setParent(tabletag_1);
                                            __currentTag = columntag_8;
                                            // The column is given a bean attribute name as a
                                            // string rather than a cell printer.
                                            columntag_8.setAttribute(StringUtils.valueOf("Name"));
                                            int __eval_tag7 = columntag_8.doStartTag();
                                            if (__eval_tag7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (columntag_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                __currentTag = null;
                                                _releaseTags(columntag_8);
                                                return;
                                            }
                                            __currentTag = columntag_8.getParent();
                                            columntag_8.release();
                                            // Print static JSP content
                                            _writeText(response, out, _wl_block14, _wl_block14Bytes);
                                            if (columntag_8 == null) {
                                                columntag_8 = new weblogic.management.console.tags.table.ColumnTag();
                                            }
                                            columntag_8.setPageContext(pageContext);
                                            columntag_8.setParent(tabletag_1);
                                            __currentTag = columntag_8;
                                            columntag_8.setAttribute(StringUtils.valueOf("Status"));
                                            int __eval_tag8 = columntag_8.doStartTag();
                                            if (__eval_tag8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (columntag_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                __currentTag = null;
                                                _releaseTags(columntag_8);
                                                return;
                                            }
                                            __currentTag = columntag_8.getParent();
                                            columntag_8.release();
                                            // Print static JSP content
                                            _writeText(response, out, _wl_block15, _wl_block15Bytes);
                                            if (columntag_8 == null) {
                                                columntag_8 = new weblogic.management.console.tags.table.ColumnTag();
                                            }
                                            columntag_8.setPageContext(pageContext);
                                            columntag_8.setParent(tabletag_1);
                                            __currentTag = columntag_8;
                                            columntag_8.setAttribute(StringUtils.valueOf("SecondsActiveCurrentCount"));
                                            int __eval_tag9 = columntag_8.doStartTag();
                                            if (__eval_tag9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (columntag_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                __currentTag = null;
                                                _releaseTags(columntag_8);
                                                return;
                                            }
                                            __currentTag = columntag_8.getParent();
                                            columntag_8.release();
                                            // Print static JSP content
                                            _writeText(response, out, _wl_block16, _wl_block16Bytes);
                                            if (columntag_8 == null) {
                                                columntag_8 = new weblogic.management.console.tags.table.ColumnTag();
                                            }
                                            columntag_8.setPageContext(pageContext);
                                            columntag_8.setParent(tabletag_1);
                                            __currentTag = columntag_8;
                                            columntag_8.setAttribute(StringUtils.valueOf("Servers"));
                                            int __eval_tag10 = columntag_8.doStartTag();
                                            if (__eval_tag10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (columntag_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                __currentTag = null;
                                                _releaseTags(columntag_8);
                                                return;
                                            }
                                            __currentTag = columntag_8.getParent();
                                            columntag_8.release();
                                            // Print static JSP content
                                            _writeText(response, out, _wl_block17, _wl_block17Bytes);
                                            if (columntag_8 == null) {
                                                columntag_8 = new weblogic.management.console.tags.table.ColumnTag();
                                            }
                                            columntag_8.setPageContext(pageContext);
                                            columntag_8.setParent(tabletag_1);
                                            __currentTag = columntag_8;
                                            columntag_8.setAttribute(StringUtils.valueOf("ResourceNamesAndStatus"));
                                            int __eval_tag11 = columntag_8.doStartTag();
                                            if (__eval_tag11 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (columntag_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                __currentTag = null;
                                                _releaseTags(columntag_8);
                                                return;
                                            }
                                            __currentTag = columntag_8.getParent();
                                            // After the last column is released, __currentTag
                                            // points at the table tag again, ready for the table's
                                            // doAfterBody and doEndTag.
                                            columntag_8.release();
                                            // Print static JSP content
                                            _writeText(response, out, _wl_block18, _wl_block18Bytes);
                                        } while (tabletag_1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                                    }
                                    // The table's end tag runs once its body loop is done;
                                    // SKIP_PAGE here stops the request before the remaining
                                    // page-tag text is written.
                                    if (tabletag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        __currentTag = null;
                                        _releaseTags(tabletag_1);
                                        return;
                                    }
                                    __currentTag = tabletag_1.getParent();
                                    tabletag_1.release();
                                    // Print static JSP content
                                    _writeText(response, out, _wl_block19, _wl_block19Bytes);
                                } while (pagetag_1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                            }
                            // The page tag closes only after the table and both intro texts have
                            // completed, since they are all inside its body loop.
                            if (pagetag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                __currentTag = null;
                                _releaseTags(pagetag_1);
                                return;
                            }
                            __currentTag = pagetag_1.getParent();
                            pagetag_1.release();
                            // Print static JSP content
                            _writeText(response, out, _wl_block20, _wl_block20Bytes);
                        } while (declarebeansettag_1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                    }
                    // The bean-set tag closes after its body loop, which wraps the entire page
                    // tag, so a repeat pass here would render the whole page tag again.
                    if (declarebeansettag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __currentTag = null;
                        _releaseTags(declarebeansettag_1);
                        return;
                    }
                    __currentTag = declarebeansettag_1.getParent();
                    declarebeansettag_1.release();
                    // Print static JSP content
                    _writeText(response, out, _wl_block21, _wl_block21Bytes);
                } while (actiontag_1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            }
            // The action tag closes last; after it, __currentTag becomes null, the action's
            // parent, so an error in the trailing text releases nothing.
            if (actiontag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __currentTag = null;
                _releaseTags(actiontag_1);
                return;
            }
            __currentTag = actiontag_1.getParent();
            actiontag_1.release();
            weblogic.management.console.actions.mbean.ListMBeansAction action3
                = (weblogic.management.console.actions.mbean.ListMBeansAction)
                pageContext.findAttribute("action");
            // Print static JSP content
            _writeText(response, out, _wl_block22, _wl_block22Bytes);
            _writeText(response, out, _wl_block23, _wl_block23Bytes);
        } catch(Throwable ___e_) {
            // Pops each body writer pushed during tag bodies until out is the page writer again,
            // so error output is not written into a nested buffer.
            for( ; out!= null && (out != __originalOut) ;  out = pageContext.popBody()) {}
            // Releases the tag that was open when the failure happened, plus all its ancestors;
            // nothing is released when the failure came outside every tag.
            _releaseTags(__currentTag);
            // Sends the Throwable to the error page that was given to getPageContext.
            pageContext.handlePageException(___e_);
        }
    }
    /**
     * Prints an Xid cell as a link. Every item must be a JTATransaction; any other type makes the
     * cast throw ClassCastException.
     */
    class XidPrinter extends weblogic.management.console.tags.table.CellPrinterSupport {

        /**
         * Wraps the transaction in a ViewJTATransactionAction and gets a LinkTag through TagUtils,
         * bound to this printer's page context and parent. It then runs the link's start and end
         * tags to emit it. Both return values are ignored, so the link is treated as a complete
         * tag whatever it returns. A null Xid throws NullPointerException at toString.
         */
        public void doCellContents(Object item) throws JspException {
            //
            // make up a LinkTag in the usual manner
            //
            weblogic.management.console.actions.mbean.ViewJTATransactionAction action =
                new weblogic.management.console.actions.mbean.ViewJTATransactionAction((weblogic.management.runtime.JTATransaction)item);

            weblogic.management.console.tags.LinkTag linkTag = (weblogic.management.console.tags.LinkTag)
                TagUtils.getTagInstance(weblogic.management.console.tags.LinkTag.class, 
                    this.pageContext, this.parent);

            linkTag.setAction(action);
            // The link label is the Xid's string form, so the text shown in each cell is the
            // transaction's Xid.
            linkTag.setLabel(((weblogic.management.runtime.JTATransaction)item).getXid().toString());
            linkTag.doStartTag();
            linkTag.doEndTag();
        }
    }

    // looks up a class by name
    static Class class$(String className) {
        // Turns a missing class into a NoClassDefFoundError that carries the original message, so
        // callers get an unchecked error instead of a checked exception.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
