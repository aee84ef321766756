/*
 * Renders a console page that lists export configuration beans as a table. An action tag of class
 * ListMBeansAction runs first, and its bean collection goes to a bean-set tag. Inside it a page
 * tag holds two intro texts whose conditions depend on whether that collection is empty, then
 * header links with a create link, then a table sorted by ResourceName with five columns. Fixed
 * whitespace blocks are written between the tags through _writeText. _activeTag tracks the
 * innermost open handler so the catch block can release the whole chain before the error page
 * takes over.
 */
package weblogic.management.console.webapp._domain;

import java.util.Collection;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.StaleChecker;

/**
 * Implementing StaleIndicator exposes _isStale to callers that hold this servlet through that
 * interface; JspBase supplies the servlet plumbing that _jspService plugs into.
 */
public final class __wtcexporttable extends weblogic.servlet.jsp.JspBase
implements weblogic.servlet.jsp.StaleIndicator
{
    /**
     * Walks from t up through getParent, calling release on each handler, so one call frees a tag
     * and every ancestor. A null start does nothing. Exceptions from release are swallowed so a
     * failing handler still lets its ancestors be released. Used on every SKIP_PAGE exit and in
     * the catch block.
     */
    private static void _releaseTags(Tag t) {
        Tag next;

        while (t != null) {
           // The parent is read before release so the upward walk does not depend on what release
           // leaves in the handler.
           next = t.getParent();
               try {
                       t.release();
               } catch (Exception e) { }
           t = next;
        }
    }

    /**
     * Casts the servlet context to StaleChecker, which throws ClassCastException if the context
     * does not implement it. It then returns that checker's answer for the resource path and the
     * fixed stamp arguments. Those arguments must match the ones in _staticIsStale.
     */
    public boolean _isStale() {
        StaleChecker sci = (StaleChecker)getServletConfig().getServletContext();
        Object o = null;
        long lastModified;
        lastModified = 0L;
        if(sci.isResourceStale("/domain/WTCExportTable.jsp",
                               1147667508044L, "8.1.6.0", "America/Los_Angeles")) {
                   return true;
        }
        return false;
    }
    /**
     * Static form of _isStale for callers that already hold a StaleChecker and no instance. It
     * uses the same path and arguments, so the two must be changed together.
     */
    public static boolean _staticIsStale(StaleChecker sci) {
        Object o = null;
        long lastModified;
        lastModified = 0L;
        if(sci.isResourceStale("/domain/WTCExportTable.jsp",
                               1147667508044L, "8.1.6.0", "America/Los_Angeles")) {
                   return true;
        }
        return false;
    }
    /**
     * Writes one text block. The pre-encoded bytes are used only when encoding them succeeded at
     * class load and the response charset is one of the names accepted by _hasEncodingChanged.
     * Otherwise the String is printed and the writer encodes it. The byte path casts out to
     * ByteWriter, so it relies on the page writer being of that type.
     */
    private static void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out,
                                   java.lang.String s, byte[] b) throws java.io.IOException {
        if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(resp))
                    out.print(s);
        else
           ((weblogic.servlet.jsp.ByteWriter)out).write(b,s);
    }

    /**
     * Returns false only for the charset names listed here and true for anything else, including
     * null, since equals on a literal with null is false. Example: a response set to UTF-8 gives
     * true, so _writeText prints the String rather than writing bytes encoded in Cp1252.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
        String encoding = resp.getCharacterEncoding();
        if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
            return false;
        }
        else if ("Cp1252".equals(encoding))
            return false;
            return true;
    }

    /**
     * Declared before the block fields so it is set to true before their initializers call
     * _getBytes. If a block's encoding fails, the false that _getBytes stores is then not
     * overwritten by this initializer. It is static, so one failure switches every request of
     * every instance to the print path.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset in which all text blocks are pre-encoded; the names accepted by _hasEncodingChanged
     * are the ones treated as matching it.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
    /**
     * Returns the block encoded in Cp1252. If that charset is unsupported, it clears
     * _WL_ENCODED_BYTES_OK and returns null. The null arrays are then never written, because the
     * cleared flag sends every _writeText call to out.print.
     */
    private static byte[] _getBytes(String s) {
            try {
                return s.getBytes(_WL_ORIGINAL_ENCODING);
            }
            catch (java.io.UnsupportedEncodingException e) {
                _WL_ENCODED_BYTES_OK = false;
                return null;
            }
    }
    /**
     * Each text block is a String paired with its pre-encoded bytes. The two fields of a pair must
     * hold the same text, since either may be the one that gets written.
     */
    private final static java.lang.String  _wl_block0 ="\r\n\r\n\r\n";
    private final static byte[]  _wl_block0Bytes = _getBytes(_wl_block0);

    private final static java.lang.String  _wl_block1 ="\r\n";
    private final static byte[]  _wl_block1Bytes = _getBytes(_wl_block1);

    private final static java.lang.String  _wl_block2 ="\r\n";
    private final static byte[]  _wl_block2Bytes = _getBytes(_wl_block2);

    private final static java.lang.String  _wl_block3 ="\r\n";
    private final static byte[]  _wl_block3Bytes = _getBytes(_wl_block3);

    private final static java.lang.String  _wl_block4 ="\r\n\r\n";
    private final static byte[]  _wl_block4Bytes = _getBytes(_wl_block4);

    private final static java.lang.String  _wl_block5 ="\r\n  ";
    private final static byte[]  _wl_block5Bytes = _getBytes(_wl_block5);

    private final static java.lang.String  _wl_block6 ="\r\n  ";
    private final static byte[]  _wl_block6Bytes = _getBytes(_wl_block6);

    private final static java.lang.String  _wl_block7 ="\r\n  ";
    private final static byte[]  _wl_block7Bytes = _getBytes(_wl_block7);

    private final static java.lang.String  _wl_block8 ="\r\n    ";
    private final static byte[]  _wl_block8Bytes = _getBytes(_wl_block8);

    private final static java.lang.String  _wl_block9 ="\r\n    ";
    private final static byte[]  _wl_block9Bytes = _getBytes(_wl_block9);

    private final static java.lang.String  _wl_block10 ="\r\n    ";
    private final static byte[]  _wl_block10Bytes = _getBytes(_wl_block10);

    private final static java.lang.String  _wl_block11 ="\r\n    ";
    private final static byte[]  _wl_block11Bytes = _getBytes(_wl_block11);

    private final static java.lang.String  _wl_block12 ="\r\n       ";
    private final static byte[]  _wl_block12Bytes = _getBytes(_wl_block12);

    private final static java.lang.String  _wl_block13 ="\r\n       ";
    private final static byte[]  _wl_block13Bytes = _getBytes(_wl_block13);

    private final static java.lang.String  _wl_block14 ="\r\n       ";
    private final static byte[]  _wl_block14Bytes = _getBytes(_wl_block14);

    private final static java.lang.String  _wl_block15 ="\r\n       ";
    private final static byte[]  _wl_block15Bytes = _getBytes(_wl_block15);

    private final static java.lang.String  _wl_block16 ="\r\n       ";
    private final static byte[]  _wl_block16Bytes = _getBytes(_wl_block16);

    private final static java.lang.String  _wl_block17 ="\r\n    ";
    private final static byte[]  _wl_block17Bytes = _getBytes(_wl_block17);

    private final static java.lang.String  _wl_block18 ="\r\n\t";
    private final static byte[]  _wl_block18Bytes = _getBytes(_wl_block18);

    private final static java.lang.String  _wl_block19 ="\r\n  ";
    private final static byte[]  _wl_block19Bytes = _getBytes(_wl_block19);

    private final static java.lang.String  _wl_block20 ="\r\n";
    private final static byte[]  _wl_block20Bytes = _getBytes(_wl_block20);

    private final static java.lang.String  _wl_block21 ="\r\n";
    private final static byte[]  _wl_block21Bytes = _getBytes(_wl_block21);


    /**
     * Handles one request. It writes the text blocks and drives each tag handler through
     * setPageContext, setParent, attribute setters, doStartTag, an optional body loop, doEndTag
     * and release, with nesting action > beanset > page > (intro, intro, header > createlink,
     * table > columns). A SKIP_PAGE from any doEndTag releases the chain and returns at once. Any
     * Throwable is sent to the error page.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        getServletConfig().getServletContext();
        // Innermost handler currently open. It is set when a handler starts and reset to its
        // parent after its end, so the catch block can release exactly the open chain.
        Tag _activeTag = null;
        // Hold doStartTag results by nesting depth. A variable is reused by later tags at other
        // depths once its earlier value is no longer read.
        int __begin0 = 0;
        int __begin1 = 0;
        int __begin2 = 0;
        int __begin3 = 0;
        int __begin4 = 0;
        // Handlers start null and are created on first use. The null checks let the second intro
        // and the repeated column variables reuse the handler already built.
        weblogic.management.console.tags.deprecated.CreateLinkTag _jspx_th_createlink1 = null;
        weblogic.management.console.tags.deprecated.PageTag _jspx_th_console_page = null;
        weblogic.management.console.tags.table.ColumnTag _jspx_th_column3 = null;
        weblogic.management.console.tags.table.ColumnTag _jspx_th_column2 = null;
        weblogic.management.console.tags.table.ColumnTag _jspx_th_column1 = null;
        weblogic.management.console.tags.deprecated.DeclareBeanSetTag _jspx_th_beanset = null;
        weblogic.management.console.tags.HeaderLinksTag _jspx_th_header = null;
        weblogic.management.console.tags.table.TableTag _jspx_th_table = null;
        weblogic.management.console.tags.IntroTextTag _jspx_th_intro = null;
        weblogic.management.console.tags.deprecated.ActionTag _jspx_th_action = null;

__wtcexporttable jspPage = this;
JspFactory jspFactory = JspFactory.getDefaultFactory();
// Arguments are the error page URL, a session requirement, an 8192-character buffer and
// auto-flush. Exceptions passed to handlePageException in the catch block are forwarded to that
// error page.
PageContext pageContext = jspFactory.getPageContext(this,
                                                        request, response,
                                                        "/common/error.jsp", true, 8192, true);
JspWriter out = pageContext.getOut();
// Remembers the outermost writer so the catch block can pop any nested body writers back to it.
JspWriter topOut = out;

// Creates the session if none exists, before any output is written.
request.getSession(true);
try {
    _writeText(response, out, _wl_block0, _wl_block0Bytes);
    _writeText(response, out, _wl_block1, _wl_block1Bytes);
    _writeText(response, out, _wl_block2, _wl_block2Bytes);
    _writeText(response, out, _wl_block3, _wl_block3Bytes);
    _writeText(response, out, _wl_block4, _wl_block4Bytes);
    /* Begin action tag declaration. */
    if (_jspx_th_action == null) _jspx_th_action = new weblogic.management.console.tags.deprecated.ActionTag();
    // The action tag has no parent, so it is the root of the chain that _releaseTags walks.
    _jspx_th_action.setPageContext(pageContext);_jspx_th_action.setParent(null);
    _activeTag = _jspx_th_action;

    // The id "action" is the attribute name under which the handler is expected to publish the
    // action. The lookups below search for it with findAttribute across page, request, session and
    // application scope.
    _jspx_th_action.setId(
       (java.lang.String) weblogic.utils.StringUtils.valueOf("action"));
    _jspx_th_action.setClass(
       (java.lang.String) weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));

    // No handler here implements BodyTag, so a start result of EVAL_BODY_BUFFERED is rejected with
    // a JspTagException. The catch block sends that to the error page. The same guard follows
    // every doStartTag below.
    __begin0=_jspx_th_action.doStartTag();
    if (__begin0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            // Fetched right after doStartTag, because that is when the handler can
                            // have published it. If the attribute holds another type, the cast
                            // throws ClassCastException.
                            weblogic.management.console.actions.mbean.ListMBeansAction action =
                                    (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
    // SKIP_BODY is 0, so any nonzero start result such as EVAL_BODY_INCLUDE runs the body.
    if (__begin0 != 0){
        // The loop test compares doAfterBody with EVAL_BODY_BUFFERED, whose value 2 equals
        // IterationTag.EVAL_BODY_AGAIN. A handler returning EVAL_BODY_AGAIN therefore repeats the
        // body, and SKIP_BODY (0) ends it. Every body loop below works the same way.
        do {
             // Begin user scriplet
                weblogic.management.console.actions.mbean.ListMBeansAction currentAction =
                    (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");

             // End user scriplet

            _writeText(response, out, _wl_block5, _wl_block5Bytes);
    // If no "action" attribute was found, currentAction is null and this call throws
    // NullPointerException, which ends up at the error page. The collection is used by both the
    // bean-set tag and the intro conditions.
    Collection beans = currentAction.getBeans();

            _writeText(response, out, _wl_block6, _wl_block6Bytes);
            /* Begin beanset tag declaration. */
            if (_jspx_th_beanset == null) _jspx_th_beanset = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
            // Setting the parent links each handler to its enclosing tag, which is what lets
            // _releaseTags climb from any inner tag back to the action.
            _jspx_th_beanset.setPageContext(pageContext);_jspx_th_beanset.setParent(_jspx_th_action);
            _activeTag = _jspx_th_beanset;

            // The bean-set tag receives the collection together with the bean class name used
            // again by the table below.
            _jspx_th_beanset.setBeans(
               beans);
            _jspx_th_beanset.setClass(
               (java.lang.String) weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.WTCExportMBean"));

            __begin1=_jspx_th_beanset.doStartTag();
            if (__begin1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

            // The page tag and all content below are rendered only when the bean-set tag's start
            // result is nonzero.
            if (__begin1 != 0){
                do {

                    _writeText(response, out, _wl_block7, _wl_block7Bytes);
                    /* Begin console:page tag declaration. */
                    if (_jspx_th_console_page == null) _jspx_th_console_page = new weblogic.management.console.tags.deprecated.PageTag();
                    _jspx_th_console_page.setPageContext(pageContext);_jspx_th_console_page.setParent(_jspx_th_beanset);
                    _activeTag = _jspx_th_console_page;

                    __begin2=_jspx_th_console_page.doStartTag();
                    if (__begin2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                    if (__begin2 != 0){
                        do {

                            _writeText(response, out, _wl_block8, _wl_block8Bytes);
                            /* Begin console:intro tag declaration. */
                            if (_jspx_th_intro == null) _jspx_th_intro = new weblogic.management.console.tags.IntroTextTag();
                            // The intro handler gets a fresh page context and parent each time,
                            // since the same object serves both intro texts.
                            _jspx_th_intro.setPageContext(pageContext);_jspx_th_intro.setParent(_jspx_th_console_page);
                            _activeTag = _jspx_th_intro;

                            _jspx_th_intro.setTextId(
                               (java.lang.String) weblogic.utils.StringUtils.valueOf("WTCExport.help.table"));
                            // The two intro tags get complementary conditions, size() == 0 here
                            // and size() > 0 for the second. For any collection exactly one of
                            // them is true. Example: 3 beans gives false here and true for the
                            // second.
                            _jspx_th_intro.setConditional(
                               (boolean) (beans.size() == 0));

                            __begin3=_jspx_th_intro.doStartTag();
                            if (__begin3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            // SKIP_PAGE means the rest of the page must not run. The chain from
                            // this tag up to the action is released and the method returns without
                            // writing the remaining blocks.
                            if (_jspx_th_intro.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                               _activeTag = null;
                               _releaseTags(_jspx_th_intro);
                               return;
                            }
                            // Restoring the parent as active before release keeps _activeTag
                            // pointing at an open handler if a later step throws.
                            _activeTag = _jspx_th_intro.getParent();
                            _jspx_th_intro.release();

                            _writeText(response, out, _wl_block9, _wl_block9Bytes);
                            /* Begin console:intro tag declaration. */
                            if (_jspx_th_intro == null) _jspx_th_intro = new weblogic.management.console.tags.IntroTextTag();
                            // The null check above is false here, so the released handler is
                            // reused with its context and parent set again before new attributes.
                            _jspx_th_intro.setPageContext(pageContext);_jspx_th_intro.setParent(_jspx_th_console_page);
                            _activeTag = _jspx_th_intro;

                            _jspx_th_intro.setTextId(
                               (java.lang.String) weblogic.utils.StringUtils.valueOf("WTCExport.help.table2"));
                            _jspx_th_intro.setConditional(
                               (boolean) (beans.size() > 0));

                            __begin3=_jspx_th_intro.doStartTag();
                            if (__begin3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            if (_jspx_th_intro.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                               _activeTag = null;
                               _releaseTags(_jspx_th_intro);
                               return;
                            }
                            _activeTag = _jspx_th_intro.getParent();
                            _jspx_th_intro.release();

                            _writeText(response, out, _wl_block10, _wl_block10Bytes);
                            /* Begin console:header tag declaration. */
                            if (_jspx_th_header == null) _jspx_th_header = new weblogic.management.console.tags.HeaderLinksTag();
                            // The header tag's body holds only the create link; no text block is
                            // written inside its loop.
                            _jspx_th_header.setPageContext(pageContext);_jspx_th_header.setParent(_jspx_th_console_page);
                            _activeTag = _jspx_th_header;

                            __begin4=_jspx_th_header.doStartTag();
                            if (__begin4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            if (__begin4 != 0){
                                do {

                                    /* Begin console:createlink tag declaration. */
                                    if (_jspx_th_createlink1 == null) _jspx_th_createlink1 = new weblogic.management.console.tags.deprecated.CreateLinkTag();
                                    _jspx_th_createlink1.setPageContext(pageContext);_jspx_th_createlink1.setParent(_jspx_th_header);
                                    _activeTag = _jspx_th_createlink1;

                                    // Reusing __begin0 is harmless: the action's start result was
                                    // tested once before its loop, and the loop test uses
                                    // doAfterBody.
                                    __begin0=_jspx_th_createlink1.doStartTag();
                                    if (__begin0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                    if (_jspx_th_createlink1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                       _activeTag = null;
                                       _releaseTags(_jspx_th_createlink1);
                                       return;
                                    }
                                    _activeTag = _jspx_th_createlink1.getParent();
                                    _jspx_th_createlink1.release();

                                } while (_jspx_th_header.doAfterBody() ==
                                javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                            }
                            // End of the header tag; the same SKIP_PAGE rule applies at every
                            // level.
                            if (_jspx_th_header.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                               _activeTag = null;
                               _releaseTags(_jspx_th_header);
                               return;
                            }
                            _activeTag = _jspx_th_header.getParent();
                            _jspx_th_header.release();

                            _writeText(response, out, _wl_block11, _wl_block11Bytes);
                            /* Begin table tag declaration. */
                            if (_jspx_th_table == null) _jspx_th_table = new weblogic.management.console.tags.table.TableTag();
                            _jspx_th_table.setPageContext(pageContext);_jspx_th_table.setParent(_jspx_th_console_page);
                            _activeTag = _jspx_th_table;

                            // Names the table, gives the bean class shared with the bean-set tag,
                            // and sorts by the ResourceName attribute, which is also the first
                            // column.
                            _jspx_th_table.setName(
                               (java.lang.String) weblogic.utils.StringUtils.valueOf("domain_WTCExportTable"));
                            _jspx_th_table.setClass(
                               (java.lang.String) weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.WTCExportMBean"));
                            // The sort key names a bean attribute, so it must stay in line with
                            // the column attributes set below.
                            _jspx_th_table.setSort(
                               (java.lang.String) weblogic.utils.StringUtils.valueOf("ResourceName"));

                            __begin1=_jspx_th_table.doStartTag();
                            if (__begin1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            if (__begin1 != 0){
                                do {

                                    _writeText(response, out, _wl_block12, _wl_block12Bytes);
                                    /* Begin column tag declaration. */
                                    if (_jspx_th_column1 == null) _jspx_th_column1 = new weblogic.management.console.tags.table.ColumnTag();
                                    // _jspx_th_column1 serves both the ResourceName and
                                    // LocalAccessPoint columns, being released and reconfigured
                                    // between them.
                                    _jspx_th_column1.setPageContext(pageContext);_jspx_th_column1.setParent(_jspx_th_table);
                                    _activeTag = _jspx_th_column1;

                                    _jspx_th_column1.setAttribute(
                                       (java.lang.String) weblogic.utils.StringUtils.valueOf("ResourceName"));

                                    __begin2=_jspx_th_column1.doStartTag();
                                    if (__begin2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                    if (_jspx_th_column1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                       _activeTag = null;
                                       _releaseTags(_jspx_th_column1);
                                       return;
                                    }
                                    _activeTag = _jspx_th_column1.getParent();
                                    _jspx_th_column1.release();

                                    _writeText(response, out, _wl_block13, _wl_block13Bytes);
                                    /* Begin column tag declaration. */
                                    if (_jspx_th_column1 == null) _jspx_th_column1 = new weblogic.management.console.tags.table.ColumnTag();
                                    _jspx_th_column1.setPageContext(pageContext);_jspx_th_column1.setParent(_jspx_th_table);
                                    _activeTag = _jspx_th_column1;

                                    // Only the attribute changes for the reused column handler;
                                    // its context and parent are set again on the line before.
                                    _jspx_th_column1.setAttribute(
                                       (java.lang.String) weblogic.utils.StringUtils.valueOf("LocalAccessPoint"));

                                    __begin2=_jspx_th_column1.doStartTag();
                                    if (__begin2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                    if (_jspx_th_column1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                       _activeTag = null;
                                       _releaseTags(_jspx_th_column1);
                                       return;
                                    }
                                    _activeTag = _jspx_th_column1.getParent();
                                    _jspx_th_column1.release();

                                    _writeText(response, out, _wl_block14, _wl_block14Bytes);
                                    /* Begin column tag declaration. */
                                    if (_jspx_th_column3 == null) _jspx_th_column3 = new weblogic.management.console.tags.table.ColumnTag();
                                    // _jspx_th_column3 serves the EJBName and RemoteName columns,
                                    // and each is given a default flag.
                                    _jspx_th_column3.setPageContext(pageContext);_jspx_th_column3.setParent(_jspx_th_table);
                                    _activeTag = _jspx_th_column3;

                                    _jspx_th_column3.setAttribute(
                                       (java.lang.String) weblogic.utils.StringUtils.valueOf("EJBName"));
                                    // The flag comes from parsing the string "false" with
                                    // Boolean.valueOf, so it is always false. It is reset for each
                                    // column, because the handler is shared and release runs
                                    // between uses.
                                    _jspx_th_column3.setDefault(
                                       (boolean)  Boolean.valueOf((java.lang.String) weblogic.utils.StringUtils.valueOf("false")).booleanValue());

                                    __begin2=_jspx_th_column3.doStartTag();
                                    if (__begin2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                    if (_jspx_th_column3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                       _activeTag = null;
                                       _releaseTags(_jspx_th_column3);
                                       return;
                                    }
                                    _activeTag = _jspx_th_column3.getParent();
                                    _jspx_th_column3.release();

                                    _writeText(response, out, _wl_block15, _wl_block15Bytes);
                                    /* Begin column tag declaration. */
                                    if (_jspx_th_column3 == null) _jspx_th_column3 = new weblogic.management.console.tags.table.ColumnTag();
                                    // Second use of the shared handler; the null check did not
                                    // create a new one, so every setting is applied again.
                                    _jspx_th_column3.setPageContext(pageContext);_jspx_th_column3.setParent(_jspx_th_table);
                                    _activeTag = _jspx_th_column3;

                                    _jspx_th_column3.setAttribute(
                                       (java.lang.String) weblogic.utils.StringUtils.valueOf("RemoteName"));
                                    _jspx_th_column3.setDefault(
                                       (boolean)  Boolean.valueOf((java.lang.String) weblogic.utils.StringUtils.valueOf("false")).booleanValue());

                                    __begin2=_jspx_th_column3.doStartTag();
                                    if (__begin2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                    if (_jspx_th_column3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                       _activeTag = null;
                                       _releaseTags(_jspx_th_column3);
                                       return;
                                    }
                                    _activeTag = _jspx_th_column3.getParent();
                                    _jspx_th_column3.release();

                                    _writeText(response, out, _wl_block16, _wl_block16Bytes);
                                    /* Begin column tag declaration. */
                                    if (_jspx_th_column2 == null) _jspx_th_column2 = new weblogic.management.console.tags.table.ColumnTag();
                                    // The last column sets no attribute, only a cell printer
                                    // created fresh for each pass of the table body.
                                    _jspx_th_column2.setPageContext(pageContext);_jspx_th_column2.setParent(_jspx_th_table);
                                    _activeTag = _jspx_th_column2;

                                    _jspx_th_column2.setCellPrinter(
                                       new weblogic.management.console.tags.table.MBeanToolsCellPrinter(false,true));

                                    __begin2=_jspx_th_column2.doStartTag();
                                    if (__begin2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                    if (_jspx_th_column2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                       _activeTag = null;
                                       _releaseTags(_jspx_th_column2);
                                       return;
                                    }
                                    _activeTag = _jspx_th_column2.getParent();
                                    _jspx_th_column2.release();

                                    // Trailing whitespace of the table body, written on each pass
                                    // of its loop.
                                    _writeText(response, out, _wl_block17, _wl_block17Bytes);
                                } while (_jspx_th_table.doAfterBody() ==
                                javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                            }
                            // End of the table tag; SKIP_PAGE releases it and every ancestor up to
                            // the action before returning.
                            if (_jspx_th_table.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                               _activeTag = null;
                               _releaseTags(_jspx_th_table);
                               return;
                            }
                            _activeTag = _jspx_th_table.getParent();
                            _jspx_th_table.release();

                            // Closes the page tag's body; its loop may repeat everything from the
                            // first intro on.
                            _writeText(response, out, _wl_block18, _wl_block18Bytes);
                        } while (_jspx_th_console_page.doAfterBody() ==
                        javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                    }
                    // End of the page tag; a normal end hands _activeTag back to the bean-set tag.
                    if (_jspx_th_console_page.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                       _activeTag = null;
                       _releaseTags(_jspx_th_console_page);
                       return;
                    }
                    _activeTag = _jspx_th_console_page.getParent();
                    _jspx_th_console_page.release();

                    _writeText(response, out, _wl_block19, _wl_block19Bytes);
                } while (_jspx_th_beanset.doAfterBody() ==
                javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
            }
            // End of the bean-set tag, after its body loop has finished.
            if (_jspx_th_beanset.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
               _activeTag = null;
               _releaseTags(_jspx_th_beanset);
               return;
            }
            _activeTag = _jspx_th_beanset.getParent();
            _jspx_th_beanset.release();

            // Last block inside the action tag's body, written on each repetition of that body.
            _writeText(response, out, _wl_block20, _wl_block20Bytes);
        } while (_jspx_th_action.doAfterBody() ==
        javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
    }
    // Ending the outermost tag; after this release _activeTag holds the action's parent, which is
    // null.
    if (_jspx_th_action.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
       _activeTag = null;
       _releaseTags(_jspx_th_action);
       return;
    }
    _activeTag = _jspx_th_action.getParent();
    _jspx_th_action.release();

                            weblogic.management.console.actions.mbean.ListMBeansAction currentAction =
                                    (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");

    // Final block after all tags have closed.
    _writeText(response, out, _wl_block21, _wl_block21Bytes);
    } catch (Throwable e) {
    // jsp throws out the stack and out-buffers and do reset
    while (out != null && out != topOut)
         out = pageContext.popBody();
    // Releases the handler chain from the innermost tag open when the error occurred. Nothing is
    // released if _activeTag is already null.
    _releaseTags(_activeTag);
    // Forwards the failure to the error page set when the page context was created.
    pageContext.handlePageException(e);
  }

}
}
