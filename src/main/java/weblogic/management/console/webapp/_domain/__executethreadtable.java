/*
 * Renders the console table of execute threads for one server or one execute queue, then of its
 * threads. `_jspService` nests tag handlers in a fixed order: an action tag, then a bean-set tag,
 * then the page tag, then the intro text, the header links and a table of column tags. Each
 * handler is opened and closed around literal text blocks that `_writeText` emits. `_activeTag`
 * always names the innermost open handler, so a `SKIP_PAGE` result or any `Throwable` can release
 * it and every ancestor. The inner `BaseAttribute` subclasses compute the derived queue and
 * thread-number columns. `loadClass` fills lazily cached `Class` references that both the page
 * body and those columns share.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.management.DynamicMBean;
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

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.info.BaseAttribute;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.management.console.utils.MBeans;
import weblogic.management.runtime.ExecuteThread;
import weblogic.management.runtime.RuntimeMBean;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Generated from domain/ExecuteThreadTable.jsp 
 **/
public final class __executethreadtable extends JspBase implements StaleIndicator {

    /**
     * Cleared by `_getBytes` when `Cp1252` is unavailable, which turns off the pre-encoded byte
     * path in `_writeText` for the rest of the class's life. It must stay declared above the block
     * arrays: static initializers run in textual order, so a later `= true` would overwrite a
     * `false` set while the arrays were being built.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;

    /**
     * Charset used to pre-encode every text block at class load; `_hasEncodingChanged` only lets
     * those bytes through when the response uses a compatible single-byte charset.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Each `_wl_blockN` string is literal whitespace copied between tags, paired with a byte array
     * that `_getBytes` encodes once during static initialization; each array is null if the
     * encoding step failed.
     */
    private static final String _wl_block0 = "\r\n\r\n\r\n\r\n\r\n";
    private static final byte _wl_block0Bytes[] = _getBytes(_wl_block0);

    private static final String _wl_block1 =
        "\r\n";
    private static final byte _wl_block1Bytes[] = _getBytes(_wl_block1);


    private static final String _wl_block2 =
        "\r\n";
    private static final byte _wl_block2Bytes[] = _getBytes(_wl_block2);


    private static final String _wl_block3 =
        "\r\n";
    private static final byte _wl_block3Bytes[] = _getBytes(_wl_block3);


    private static final String _wl_block4 =
        "\r\n";
    private static final byte _wl_block4Bytes[] = _getBytes(_wl_block4);


    private static final String _wl_block5 =
        "\r\n";
    private static final byte _wl_block5Bytes[] = _getBytes(_wl_block5);


    private static final String _wl_block6 =
        "\r\n";
    private static final byte _wl_block6Bytes[] = _getBytes(_wl_block6);


    private static final String _wl_block7 =
        "\r\n";
    private static final byte _wl_block7Bytes[] = _getBytes(_wl_block7);


    private static final String _wl_block8 =
        "\r\n";
    private static final byte _wl_block8Bytes[] = _getBytes(_wl_block8);


    private static final String _wl_block9 =
        "\r\n";
    private static final byte _wl_block9Bytes[] = _getBytes(_wl_block9);


    private static final String _wl_block10 =
        "\r\n";
    private static final byte _wl_block10Bytes[] = _getBytes(_wl_block10);


    private static final String _wl_block11 =
        "\r\n\r\n\r\n\r\n\r\n\r\n";
    private static final byte _wl_block11Bytes[] = _getBytes(_wl_block11);


    private static final String _wl_block12 =
        "\r\n\r\n";
    private static final byte _wl_block12Bytes[] = _getBytes(_wl_block12);


    private static final String _wl_block13 =
        " \r\n\r\n ";
    private static final byte _wl_block13Bytes[] = _getBytes(_wl_block13);


    private static final String _wl_block14 =
        "\r\n\r\n\r\n\r\n\r\n  ";
    private static final byte _wl_block14Bytes[] = _getBytes(_wl_block14);


    private static final String _wl_block15 =
        "\r\n    ";
    private static final byte _wl_block15Bytes[] = _getBytes(_wl_block15);


    private static final String _wl_block16 =
        "\r\n    ";
    private static final byte _wl_block16Bytes[] = _getBytes(_wl_block16);


    private static final String _wl_block17 =
        "\r\n                 \r\n\r\n";
    private static final byte _wl_block17Bytes[] = _getBytes(_wl_block17);


    private static final String _wl_block18 =
        "\r\n      ";
    private static final byte _wl_block18Bytes[] = _getBytes(_wl_block18);


    private static final String _wl_block19 =
        "\r\n";
    private static final byte _wl_block19Bytes[] = _getBytes(_wl_block19);


    private static final String _wl_block20 =
        "\r\n    ";
    private static final byte _wl_block20Bytes[] = _getBytes(_wl_block20);


    private static final String _wl_block21 =
        "\r\n\r\n\r\n    ";
    private static final byte _wl_block21Bytes[] = _getBytes(_wl_block21);


    private static final String _wl_block22 =
        "\r\n\r\n";
    private static final byte _wl_block22Bytes[] = _getBytes(_wl_block22);


    private static final String _wl_block23 =
        "\r\n      ";
    private static final byte _wl_block23Bytes[] = _getBytes(_wl_block23);


    private static final String _wl_block24 =
        "\r\n";
    private static final byte _wl_block24Bytes[] = _getBytes(_wl_block24);


    private static final String _wl_block25 =
        "\r\n      ";
    private static final byte _wl_block25Bytes[] = _getBytes(_wl_block25);


    private static final String _wl_block26 =
        "\r\n\r\n      ";
    private static final byte _wl_block26Bytes[] = _getBytes(_wl_block26);


    private static final String _wl_block27 =
        "\r\n      ";
    private static final byte _wl_block27Bytes[] = _getBytes(_wl_block27);


    private static final String _wl_block28 =
        "\r\n      ";
    private static final byte _wl_block28Bytes[] = _getBytes(_wl_block28);


    private static final String _wl_block29 =
        "\r\n      ";
    private static final byte _wl_block29Bytes[] = _getBytes(_wl_block29);


    private static final String _wl_block30 =
        "\r\n\r\n      ";
    private static final byte _wl_block30Bytes[] = _getBytes(_wl_block30);


    private static final String _wl_block31 =
        "\r\n\r\n    ";
    private static final byte _wl_block31Bytes[] = _getBytes(_wl_block31);


    private static final String _wl_block32 =
        "\r\n  ";
    private static final byte _wl_block32Bytes[] = _getBytes(_wl_block32);


    private static final String _wl_block33 =
        "\r\n ";
    private static final byte _wl_block33Bytes[] = _getBytes(_wl_block33);


    private static final String _wl_block34 =
        "\r\n";
    private static final byte _wl_block34Bytes[] = _getBytes(_wl_block34);


    private static final String _wl_block35 =
        "\r\n\r\n\r\n\r\n";
    private static final byte _wl_block35Bytes[] = _getBytes(_wl_block35);


    /**
     * Releases the given tag and all of its ancestors.
     */
    private static void _releaseTags(Tag curTag) {
        // Walks from the given tag up through `getParent()` until a null parent; a null argument
        // does nothing, which lets the error handler pass `_activeTag` even when no tag is open.
        while (curTag != null) {
            Tag t = curTag;
            // The parent is read before `release()` because `Tag.release` is meant to reset
            // handler state, and the walk must not depend on the parent link surviving that.
            curTag = curTag.getParent();
            // Failures from one handler's `release` are swallowed, so the remaining ancestors are
            // still released.
            try {
                t.release();
            } catch (Exception e) {
            }
        }
    }
    /**
     * Asks the servlet context, cast to `StaleChecker`, whether the page resource has changed
     * against the stamp recorded here. It returns true only when the checker says so. The cast
     * fails if the context is not a `StaleChecker`.
     */
    public boolean _isStale() {
        StaleChecker context =
            (StaleChecker)getServletConfig().getServletContext();
        Object stamp = null; 
        long lastModified = 0L; 
        
    // The path, stamp, release string and zone are passed unchanged to the checker; the comparison
    // itself happens inside `isResourceStale`.
    if (context.isResourceStale( "/domain/ExecuteThreadTable.jsp", 1147667505903L , "8.1.6.0", "America/Los_Angeles")) {
    return true; 
    }

        return false; 
    }

    /**
     * Same staleness test as `_isStale`, but on a caller-supplied checker, so it can run without a
     * servlet instance.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        Object stamp = null; 
        long lastModified = 0L; 
        
    if (checker.isResourceStale( "/domain/ExecuteThreadTable.jsp", 1147667505903L , "8.1.6.0", "America/Los_Angeles")) {
        return true; 
    }
 
        return false; 
    }

    /**
     * Writes one text block. The fast path hands both the pre-encoded bytes and the string to the
     * writer. Otherwise the string is printed, so the writer encodes it with the response's
     * current charset.
     */
    private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] textBytes)
        throws IOException
    {
        // The fast path casts `out` to `ByteWriter`, so it holds only while the page writer is
        // that type; checking the flag first also keeps the null byte arrays from a failed
        // `_getBytes` off this path.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
            ((ByteWriter) out).write(textBytes, text);
        } else {
            // Used when the bytes are missing or the response charset differs, for example
            // `UTF-8`, where `Cp1252` bytes would be wrong for characters outside ASCII.
            out.print(text);
        }
    }

    /**
     * Returns false when the response charset is one of the listed single-byte names, whose bytes
     * match the stored blocks. Any other value returns true, including a null charset, since
     * `equals` on the literal is then false.
     */
    private static boolean _hasEncodingChanged(ServletResponse r) {

        // The pre-encoded byte blocks can only be written directly
        // when the response uses an encoding compatible with Cp1252.

        String currentEncoding = r.getCharacterEncoding();
        // Comparisons use the literal as receiver, so a null `currentEncoding` never throws and
        // falls through to the final `true`.
        if (
            (
                "ISO-8859-1".equals(currentEncoding)
                || "Cp1252".equals(currentEncoding)
                || "ISO8859_1".equals(currentEncoding)
                || "ASCII".equals(currentEncoding)
            ) 
        ) {
            return false;
        } if ("Cp1252".equals(currentEncoding)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Encodes a block in `_WL_ORIGINAL_ENCODING` during static initialization; the constant is a
     * compile-time string, so it is set even though it runs before later fields.
     */
    private static byte[] _getBytes(String s)
    {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        }
        catch (UnsupportedEncodingException e)
        {
            // On an unknown charset the block gets no bytes and the shared flag is cleared, so
            // every later write goes through `out.print`.
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Emits the page by driving each tag handler through the JSP lifecycle. The steps for each
     * handler are: set the page context and parent; record it in `_activeTag`; call `doStartTag`;
     * repeat the body while `doAfterBody` asks again; then `doEndTag`. After that the handler is
     * released and its parent becomes active again. Any `doEndTag` returning `SKIP_PAGE` releases
     * the whole open chain and returns at once.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        getServletConfig().getServletContext();
        JspWriter out = null;
        JspWriter _originalOut;
        // Innermost open handler; each handler sets it when opened and resets it to its parent
        // when closed, so the catch block knows what to release.
        Tag _activeTag = null;
        int __begin = 0, __end = 0;

        PageTag pageTag = null;
        LinkTag linkTag = null;
        ColumnTag columnTag = null;
        // One `ColumnTag` instance serves four consecutive plain-attribute columns; each use ends
        // with `release()` before the next setup, so no attribute from a previous column carries
        // over.
        ColumnTag tTag = null;
        ColumnTag nameTag = null;
        DeclareBeanSetTag beanSetTag = null;
        HeaderLinksTag headerLinksTag = null;
        TableTag tableTag = null;
        IntroTextTag introTag = null;
        ActionTag actionTag = null;
        __executethreadtable  __currentPage = this;
        
        // Arguments are: error page `/common/error.jsp`, session needed, an 8192-byte buffer and
        // auto-flush on. So output beyond 8192 bytes is flushed rather than overflowing, and
        // `handlePageException` forwards to that error page.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,"/common/error.jsp", true, 8192, true);
        out = pageContext.getOut();
        _originalOut = out;
        // Creates the HTTP session if none exists, matching the session flag given to the page
        // context.
        request.getSession(true);

        try
        {
            // The twelve leading blocks are emitted in order before any tag opens; they carry only
            // line breaks and spaces.
            _writeText(response, out, _wl_block0, _wl_block0Bytes);
            _writeText(response, out, _wl_block1, _wl_block1Bytes);
            _writeText(response, out, _wl_block2, _wl_block2Bytes);
            _writeText(response, out, _wl_block3, _wl_block3Bytes);
            _writeText(response, out, _wl_block4, _wl_block4Bytes);
            _writeText(response, out, _wl_block5, _wl_block5Bytes);
            _writeText(response, out, _wl_block6, _wl_block6Bytes);
            _writeText(response, out, _wl_block7, _wl_block7Bytes);
            _writeText(response, out, _wl_block8, _wl_block8Bytes);
            _writeText(response, out, _wl_block9, _wl_block9Bytes);
            _writeText(response, out, _wl_block10, _wl_block10Bytes);
            _writeText(response, out, _wl_block11, _wl_block11Bytes);

        {
            // The outermost handler has id `action` and names `ListMBeansAction` as its class. The
            // code below reads the object registered under that id back out of the page context.
            if (actionTag == null)
                actionTag = new ActionTag();
            actionTag.setPageContext(pageContext);
            _activeTag = actionTag;
            // Null parent marks this as the root of the tag chain, so `_releaseTags` stops after
            // it.
            actionTag.setParent(null);

            actionTag.setId(StringUtils.valueOf( 
            "action"
            ));
            actionTag.setClass(StringUtils.valueOf( 
            "weblogic.management.console.actions.mbean.ListMBeansAction"
            ));

            // None of these handlers implement `BodyTag`, so a buffered-body request from
            // `doStartTag` is rejected with a `JspTagException`. The catch block then routes that
            // exception to the error page.
            int actionStart = actionTag.doStartTag();
            if (actionStart == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            ListMBeansAction action = (ListMBeansAction)pageContext.findAttribute("action");

            // The body runs at least once unless `doStartTag` returned `SKIP_BODY`, and repeats
            // while `doAfterBody` returns `EVAL_BODY_AGAIN`.
            if (actionStart != Tag.SKIP_BODY) {
            do {
                // Re-read on each pass with `findAttribute`, which searches page, request, session
                // and application scope in that order. A value of another type under `action`
                // would throw `ClassCastException` here.
                ListMBeansAction action2 = (ListMBeansAction)pageContext.findAttribute("action");

                _writeText(response, out, _wl_block12, _wl_block12Bytes);

    DynamicMBean scopeMBean = action2.getScopeMBean();
    // The server owning the listing: the scope bean itself when it is a `ServerMBean`, otherwise
    // the server of the runtime bean through `MBeans.getServerFor`. A scope bean of neither type
    // fails the cast and goes to the error page. `scopeMBean == parent` later tells a server-wide
    // listing from a narrower one.
    ServerMBean parent =
        (scopeMBean instanceof ServerMBean) ? (ServerMBean)scopeMBean :
        MBeans.getServerFor((RuntimeMBean)scopeMBean);
    
    // get an "all" MBean List
    ListMBeansAction allAction =
        new ListMBeansAction(parent, (executeQueueMBeanClass == null) ? (executeQueueMBeanClass = loadClass("weblogic.management.configuration.ExecuteQueueMBean")) : executeQueueMBeanClass);

          _writeText(response, out, _wl_block13, _wl_block13Bytes);

    {
        // Declares the set of thread beans from the action as `ExecuteThread` instances for the
        // nested page; its parent is the action tag, which keeps the release chain intact.
        if (beanSetTag == null)
            beanSetTag = new DeclareBeanSetTag();
        beanSetTag.setPageContext(pageContext);
        beanSetTag.setParent(actionTag);
                _activeTag = beanSetTag;

        beanSetTag.setBeans(action2.getBeans());
        beanSetTag.setClass(StringUtils.valueOf( 
        "weblogic.management.runtime.ExecuteThread"
        ));

        int beanSetStart = beanSetTag.doStartTag();
        if (beanSetStart == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (beanSetStart != Tag.SKIP_BODY) {
        do {


      _writeText(response, out, _wl_block14, _wl_block14Bytes);

      {
        // The page tag wraps the intro, the header links and the table; all three name it as
        // parent.
        if (pageTag == null)
            pageTag = new PageTag();
        pageTag.setPageContext(pageContext);
        pageTag.setParent(beanSetTag);
        _activeTag = pageTag;


        int pageStart = pageTag.doStartTag();
        if (pageStart == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (pageStart != Tag.SKIP_BODY) {
        do {


          _writeText(response, out, _wl_block15, _wl_block15Bytes);

        {
            // Intro paragraph looked up by the text id `ExecuteThread.help.table`; it has no body,
            // so only start and end tags run.
            if (introTag == null)
                introTag = new IntroTextTag();
            introTag.setPageContext(pageContext);
            introTag.setParent(pageTag);
                    _activeTag = introTag;

            introTag.setTextId(StringUtils.valueOf( 
            "ExecuteThread.help.table"
            ));

            if (introTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // `SKIP_PAGE` stops the whole page: the intro tag and all its ancestors are released
            // and the method returns without writing the remaining blocks.
            if (introTag.doEndTag() == Tag.SKIP_PAGE)
            {
                _activeTag = null;
                _releaseTags(introTag);
                return;
            }
            // Normal close: the parent becomes the active tag again before this handler is
            // released, so an exception from `release` still leaves a valid chain for the catch
            // block.
            _activeTag = introTag.getParent();
            introTag.release();
        }


            _writeText(response, out, _wl_block16, _wl_block16Bytes);

        {
            // Container for the links shown above the table; its body may repeat under
            // `doAfterBody` like the other container tags.
            if (headerLinksTag == null)
                headerLinksTag = new HeaderLinksTag();
            headerLinksTag.setPageContext(pageContext);
            headerLinksTag.setParent(pageTag);
            _activeTag = headerLinksTag;


            int headerLinksStart = headerLinksTag.doStartTag();
            if (headerLinksStart == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (headerLinksStart != Tag.SKIP_BODY) {
            do {


                _writeText(response, out, _wl_block17, _wl_block17Bytes);

                
                // hide the link for the level we are currently looking at
                if (scopeMBean != parent)
                {
                    // Only for a narrower scope, such as one queue: a new action lists every
                    // `ExecuteThread` of the owning server, which becomes the target of the link
                    // below.
                    ListMBeansAction parentAction = new ListMBeansAction(parent, (executeThreadClass == null) ? (executeThreadClass = loadClass("weblogic.management.runtime.ExecuteThread")) : executeThreadClass);



                    _writeText(response, out, _wl_block18, _wl_block18Bytes);

                {
                    // Link with text id `monitor.all`, parameter id `ExecuteThread.plural` and a
                    // monitor icon, bound to the server-wide action built just above.
                    if (linkTag == null)
                        linkTag = new LinkTag();
                    linkTag.setPageContext(pageContext);
                    linkTag.setParent(headerLinksTag);
                    _activeTag = linkTag;

                    linkTag.setAction(parentAction);
                    linkTag.setTextId(StringUtils.valueOf( 
                    "monitor.all"
                    ));
                    linkTag.setTextParamId(StringUtils.valueOf( 
                    "ExecuteThread.plural"
                    ));
                    linkTag.setIcon(StringUtils.valueOf( 
                    "/images/monitor.gif"
                    ));

                    if (linkTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (linkTag.doEndTag() == Tag.SKIP_PAGE)
                    {
                        _activeTag = null;
                        _releaseTags(linkTag);
                        return;
                    }
                    _activeTag = linkTag.getParent();
                    linkTag.release();
                }


                    _writeText(response, out, _wl_block19, _wl_block19Bytes);

                }  // if...


                _writeText(response, out, _wl_block20, _wl_block20Bytes);

            } while (headerLinksTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);

            }
            // Closing the header links follows the same `SKIP_PAGE` and release pattern as every
            // other handler in this method.
            if (headerLinksTag.doEndTag() == Tag.SKIP_PAGE)
            {
                _activeTag = null;
                _releaseTags(headerLinksTag);
                return;
            }
            _activeTag = headerLinksTag.getParent();
            headerLinksTag.release();
        }


            _writeText(response, out, _wl_block21, _wl_block21Bytes);

        {
            // Table named `domain_ExecuteThreadTable`, whose rows come from the bean set declared
            // by the enclosing tag.
            if (tableTag == null)
                tableTag = new TableTag();
            tableTag.setPageContext(pageContext);
            tableTag.setParent(pageTag);
                    _activeTag = tableTag;

            tableTag.setName(StringUtils.valueOf( 
            "domain_ExecuteThreadTable"
            ));
            // Rows are ordered by queue and then by thread number, two columns that `ExecuteQueue`
            // and `ThreadNumber` compute instead of plain bean attributes.
            tableTag.setSort(StringUtils.valueOf( 
            "ExecuteQueue,ThreadNumber"
            ));

            int tableStart = tableTag.doStartTag();
            if (tableStart == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (tableStart != Tag.SKIP_BODY) {
            do {


      _writeText(response, out, _wl_block22, _wl_block22Bytes);

         // The queue column appears only when the listing is server-wide (`scopeMBean == parent`);
         // the other columns are added in every case.
         if (scopeMBean == parent) {


      _writeText(response, out, _wl_block23, _wl_block23Bytes);

      {
                if (columnTag == null)
                    columnTag = new ColumnTag();
                columnTag.setPageContext(pageContext);
                columnTag.setParent(tableTag);
                _activeTag = columnTag;

                // The column gets a computed attribute object instead of an attribute name, so its
                // cell values come from `ExecuteQueue.doGet`.
                columnTag.setAttributeInstance(new ExecuteQueue());

                if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (columnTag.doEndTag() == Tag.SKIP_PAGE)
                {
                    _activeTag = null;
                    _releaseTags(columnTag);
                    return;
                }
                _activeTag = columnTag.getParent();
                columnTag.release();
            }
            _writeText(response, out, _wl_block24, _wl_block24Bytes);

         }    


      _writeText(response, out, _wl_block25, _wl_block25Bytes);

        // `columnTag` is reused for the thread-number column. It was released after the queue
        // column, or never used if that column was skipped.
        if (columnTag == null)
            columnTag = new ColumnTag();
            columnTag.setPageContext(pageContext);
            columnTag.setParent(tableTag);
            _activeTag = columnTag;

        // Cell values come from `ThreadNumber.doGet`, which yields -1 for thread names it cannot
        // parse.
        columnTag.setAttributeInstance(new ThreadNumber());

        if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (columnTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _activeTag = null;
            _releaseTags(columnTag);
            return;
        }
        _activeTag = columnTag.getParent();
        columnTag.release();


      _writeText(response, out, _wl_block26, _wl_block26Bytes);

        if (tTag == null)
            tTag = new ColumnTag();
            tTag.setPageContext(pageContext);
            tTag.setParent(tableTag);
            _activeTag = tTag;

        // From here on, columns are named bean attributes; this one and the next three reuse
        // `tTag`, each set up again after the previous `release`.
        tTag.setAttribute(StringUtils.valueOf( 
        "ServicedRequestTotalCount"
        ));

        if (tTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (tTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _activeTag = null;
            _releaseTags(tTag);
            return;
        }
        _activeTag = tTag.getParent();
        tTag.release();


      _writeText(response, out, _wl_block27, _wl_block27Bytes);

        // Same instance as the column above; setting the page context and parent again is required
        // because `release` came before.
        if (tTag == null)
            tTag = new ColumnTag();
            tTag.setPageContext(pageContext);
            tTag.setParent(tableTag);
            _activeTag = tTag;

        tTag.setAttribute(StringUtils.valueOf( 
        "CurrentRequest"
        ));

        if (tTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (tTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _activeTag = null;
            _releaseTags(tTag);
            return;
        }
        _activeTag = tTag.getParent();
        tTag.release();


      _writeText(response, out, _wl_block28, _wl_block28Bytes);

        if (tTag == null)
            tTag = new ColumnTag();
            tTag.setPageContext(pageContext);
            tTag.setParent(tableTag);
            _activeTag = tTag;

        tTag.setAttribute(StringUtils.valueOf( 
        "Transaction"
        ));

        if (tTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (tTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _activeTag = null;
            _releaseTags(tTag);
            return;
        }
        _activeTag = tTag.getParent();
        tTag.release();


      _writeText(response, out, _wl_block29, _wl_block29Bytes);

        if (tTag == null)
            tTag = new ColumnTag();
            tTag.setPageContext(pageContext);
            tTag.setParent(tableTag);
            _activeTag = tTag;

        tTag.setAttribute(StringUtils.valueOf( 
        "User"
        ));

        if (tTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (tTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _activeTag = null;
            _releaseTags(tTag);
            return;
        }
        _activeTag = tTag.getParent();
        tTag.release();


      _writeText(response, out, _wl_block30, _wl_block30Bytes);

        // A separate handler instance, because this column also sets `default` in addition to the
        // attribute name.
        if (nameTag == null)
            nameTag = new ColumnTag();
            nameTag.setPageContext(pageContext);
            nameTag.setParent(tableTag);
            _activeTag = nameTag;

        nameTag.setAttribute(StringUtils.valueOf( 
        "Name"
        ));
        // The string `false` parsed by `Boolean.valueOf` gives `Boolean.FALSE`, which is the value
        // passed to `setDefault` for the name column.
        nameTag.setDefault(Boolean.valueOf(StringUtils.valueOf( 
        "false"
        )));

        if (nameTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (nameTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _activeTag = null;
            _releaseTags(nameTag);
            return;
        }
        _activeTag = nameTag.getParent();
        nameTag.release();


      _writeText(response, out, _wl_block31, _wl_block31Bytes);

            } while (tableTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);

            }
            // Closing the table restores the page tag as active; a `SKIP_PAGE` releases the table,
            // page, bean-set and action handlers.
            if (tableTag.doEndTag() == Tag.SKIP_PAGE)
            {
                _activeTag = null;
                _releaseTags(tableTag);
                return;
            }
            _activeTag = tableTag.getParent();
            tableTag.release();
        }


            _writeText(response, out, _wl_block32, _wl_block32Bytes);

            } while (pageTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);

            }
            // The page tag closes after its body loop ends, with the bean-set tag active again.
            if (pageTag.doEndTag() == Tag.SKIP_PAGE)
            {
                _activeTag = null;
                _releaseTags(pageTag);
                return;
            }
            _activeTag = pageTag.getParent();
            pageTag.release();
        }


          _writeText(response, out, _wl_block33, _wl_block33Bytes);

        } while (beanSetTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);

        }
        // With the bean-set tag closed, only the action tag stays open.
        if (beanSetTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _activeTag = null;
            _releaseTags(beanSetTag);
            return;
        }
        _activeTag = beanSetTag.getParent();
        beanSetTag.release();
    }


          _writeText(response, out, _wl_block34, _wl_block34Bytes);

            } while (actionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);

            }
            // The root handler closes last; after `release`, `_activeTag` is null because the
            // action tag has no parent.
            if (actionTag.doEndTag() == Tag.SKIP_PAGE)
            {
                _activeTag = null;
                _releaseTags(actionTag);
                return;
            }
            _activeTag = actionTag.getParent();
            actionTag.release();
        }

        final ListMBeansAction action2 = (ListMBeansAction)pageContext.findAttribute("action");

          _writeText(response, out, _wl_block35, _wl_block35Bytes);
        }
        catch (Throwable page_throwable_)
        {
            // Pops any body writers pushed during the failed render until `out` is the page's own
            // writer again, so the error output is not lost in a nested buffer.
            while (out != null && out != _originalOut)
                out = pageContext.popBody();
            // Releases the innermost open handler and all its ancestors; a null `_activeTag` means
            // nothing was open.
            _releaseTags(_activeTag);
            // Hands the failure to the page context, which forwards to the error page set when the
            // context was created.
            pageContext.handlePageException(page_throwable_);
        }
        
    }

    //--- column showing the execute queue a thread belongs to

    private class ExecuteQueue
        extends BaseAttribute
    {
        /**
         * Declares a column on `ExecuteThread` named `ExecuteQueue` whose values are
         * `ExecuteQueueRuntimeMBean` instances. Both class references come from the shared lazy
         * cache.
         */
        public ExecuteQueue()
        {
            super(((executeThreadClass == null) ? (executeThreadClass = loadClass("weblogic.management.runtime.ExecuteThread")) : executeThreadClass).getName(),
                  "ExecuteQueue", 
                  (executeQueueRuntimeMBeanClass == null) ? (executeQueueRuntimeMBeanClass = loadClass("weblogic.management.runtime.ExecuteQueueRuntimeMBean")) : executeQueueRuntimeMBeanClass);
        }

        /**
         * Computed from the thread's queue name, so the console offers no editing for this column.
         */
        public boolean isSettable()
        {
            return false;
        }

        /**
         * Key used to look up the column header text.
         */
        public String getLabelId()
        {
            return "ExecuteThread.label.ExecuteQueue";
        }

        public Object doGet(Object mbean)
            throws Exception
        {
            ExecuteThread t = (ExecuteThread)mbean;
            // Finds the queue's runtime bean by the name the thread reports; what happens for an
            // unknown name depends on `MBeans.getMBean`.
            return MBeans.getMBean(t.getExecuteQueueRuntimeName());
        }
    }

    //--- column showing the number quoted in the thread name, or -1 if it can't be read

        private class ThreadNumber
        extends BaseAttribute
    {
        /**
         * Declares an `int` column named `ThreadNumber` on `ExecuteThread`; its values come from
         * parsing the thread name in `doGet`.
         */
        public ThreadNumber()
        {
            super(  ((executeThreadClass == null) ? (executeThreadClass = loadClass("weblogic.management.runtime.ExecuteThread")) : executeThreadClass).getName(),
                    "ThreadNumber", int.class);
        }

        public boolean isSettable()
        {
            return false;
        }

        public String getLabelId()
        {
            return "ExecuteThread.label.ThreadNumber";
           
        }

        /**
         * Any failure while parsing, such as a null name, a missing quote or non-digits, falls
         * through to -1, so one bad name never fails the whole table.
         */
        public Object doGet(Object mbean)
        {
            try {
            final ExecuteThread t = (ExecuteThread)mbean;
            final String name = t.getName();
            // For the name `Thread '7' x`, the first quote is at index 7, so `start` is 8 and
            // `end` is 9. The number is then parsed from `name.substring(8, 9)`, which is `7`,
            // giving 7.
            final int start = name.indexOf("\'") + 1;
            final int end = name.indexOf("\'", start);
            // Without any quote, `start` is 0 and `end` is -1, so `substring` throws and the
            // result is -1. A name with only one quote also gives `end` of -1.
            final String threadID = name.substring(start, end);
            return new Integer(threadID);
            } catch (Exception e)
            {
                //Just ignore
            }
            // Only reached after an exception; rows with unreadable names show -1 and sort ahead
            // of real numbers that are not negative.
            return new Integer(-1);
        }
    }
            
            
    
    /**
     * Class references cached on first use by the page body and the column constructors; they
     * start null and are filled through `loadClass`.
     */
    static Class executeThreadClass;
    static Class executeQueueRuntimeMBeanClass;
    static Class executeQueueMBeanClass;
    
    /**
     * Loads a class by name through `Class.forName`. Each call site stores the result in one of
     * the static caches, so each name is resolved once per field once the cache is filled.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            // A missing class becomes a `NoClassDefFoundError`. That is an unchecked `Error`, so
            // callers need no `throws` clause, and inside `_jspService` the catch of `Throwable`
            // still routes it to the error page.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    
}
