/*
 * Renders the console page that lists task runtime beans in a sortable table, with a cancel button
 * beside each running task and a purge form when any task has finished. _jspService gets the
 * ListMBeansAction from the page context and scans its beans once to set the running and finished
 * flags. It then drives nested custom tags (html, head, title, body, banner, content, text, table
 * and columns) through start, body and end calls, writing static text blocks between them with
 * _writeText. _activeTag tracks the innermost open tag, so a SKIP_PAGE return and the Throwable
 * handler can both release it and its ancestors. Static text is encoded to bytes once at class
 * load and sent as bytes only while the response charset is compatible; CancelButtonsPrinter fills
 * the optional cancel column.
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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.CancelTaskAction;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.actions.mbean.PurgeCompletedTasksAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.LongAsDateAttribute;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.RowToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.management.runtime.TaskRuntimeMBean;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Every tag handler is a local in _jspService, so each request builds its own. The only instance
 * state is the two column attribute objects below, which every request hands to its begin and end
 * time columns.
 */
public final class __taskruntimetable extends JspBase implements StaleIndicator
{
    /**
     * Resolves TaskRuntimeMBean's Class through the static cache taskRuntimeMBeanClass, calling
     * classForName only while the cache is null. It passes the fully qualified class name with the
     * bean attribute name BeginTime; the object becomes the begin time column's attribute
     * instance.
     */
    LongAsDateAttribute BEGIN_TIME = new LongAsDateAttribute((taskRuntimeMBeanClass == null ? (taskRuntimeMBeanClass = classForName("weblogic.management.runtime.TaskRuntimeMBean")) : taskRuntimeMBeanClass).getName(), "BeginTime");
    /**
     * Same lookup as BEGIN_TIME, but the cache is already set when this runs. Only the attribute
     * name, EndTime, differs.
     */
    LongAsDateAttribute END_TIME = new LongAsDateAttribute((taskRuntimeMBeanClass == null ? (taskRuntimeMBeanClass = classForName("weblogic.management.runtime.TaskRuntimeMBean")) : taskRuntimeMBeanClass).getName(), "EndTime");




    /**
     * Releases a tag and then each ancestor reached through getParent, innermost first, until the
     * chain reaches null. It is used on every SKIP_PAGE exit and after an exception; a null
     * argument does nothing.
     */
    private static void _releaseTags(Tag t)
    {
        while (t != null)
        {
            Tag leave = t;

            // The parent is read before release is called, so the walk does not depend on what
            // release does to the tag's own fields.
            t = t.getParent();

            // An exception from one release is swallowed so the remaining ancestors are still
            // released. When this is called from the catch block, a new throw here would replace
            // the exception passed to handlePageException.
            try
            {
                leave.release();
            }
            catch (Exception e) {}
        }
    }

    /**
     * Casts the servlet context to StaleChecker, which throws ClassCastException if the context
     * isn't one. It asks whether the page resource is stale against the recorded timestamp,
     * version and time zone, and returns that answer as is.
     */
    public boolean _isStale()
    {
        StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();

        Object staleDate = null;
        long resourceLastModified = 0;

        // The resource path and the three recorded values are passed exactly as stored; the
        // checker alone decides what stale means.
        if (checker.isResourceStale(
            "/domain/TaskRuntimeTable.jsp",
            1147667507872L,
            "8.1.6.0",
            "America/Los_Angeles"))
        {
            if (true)
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Static form of _isStale for callers that already hold a StaleChecker. It makes the identical
     * isResourceStale call and needs no servlet instance or context.
     */
    public static boolean _staticIsStale(StaleChecker checker)
    {
        Object staleDate = null;
        long resourceLastModified = 0;

        if (checker.isResourceStale(
            "/domain/TaskRuntimeTable.jsp",
            1147667507872L,
            "8.1.6.0",
            "America/Los_Angeles"))
        {
            if (true)
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Static initializers run in textual order, so this flag is already true when the block byte
     * arrays below are built. If any _getBytes call fails, the flag stays false for the life of
     * the class and every block is printed as characters.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset name used to encode every static block; _hasEncodingChanged compares the response
     * charset with it.
     */
    private static final String _WL_ORIGINAL_ENCODING =
        "Cp1252";

    /**
     * Sends a static block either as its encoded bytes through ByteWriter.write, which needs no
     * re-encoding, or as characters through print. Bytes are used only if encoding succeeded at
     * class load and the response charset is one of the accepted names; in that case out must be a
     * ByteWriter, or the cast throws.
     */
    private static void _writeText(ServletResponse res, JspWriter out, String text, byte[] blob) throws IOException {
        if  (_WL_ENCODED_BYTES_OK && !(_hasEncodingChanged(res))) {
            ((ByteWriter)out).write(blob,text);
        } else {
            // Character path: the writer encodes the text with the response's own charset, so
            // output stays correct when the stored bytes can't be reused.
            out.print(text);
        }
    }

    /**
     * Returns false for ISO-8859-1, ISO8859_1, ASCII and Cp1252, and true for any other value. For
     * example, UTF-8 gives true, so blocks are printed as text; a null charset also gives true,
     * because every equals test fails.
     */
    private static boolean _hasEncodingChanged(ServletResponse res) {
        String charSet = res.getCharacterEncoding();
        if (!"ISO-8859-1".equals(charSet) &&
            !((_WL_ORIGINAL_ENCODING).equals(charSet)) &&
            !"ISO8859_1".equals(charSet) &&
            !"ASCII".equals(charSet)) {
            if ((_WL_ORIGINAL_ENCODING).equals(charSet)) {
                return false;
            }
            // We have content and character types that do not
            // match with the header file and we can't block encode
            return true;
        }
        return false;
    }

    /**
     * Static markup between the page's tags, each kept as a String and as bytes from _getBytes.
     * _jspService writes the blocks in number order, interleaved with tag calls. A byte array is
     * null if encoding failed, but _writeText then never reads it.
     */
    private static final String _wl_block0 ="\r\n\r\n\r\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


    private static final String  _wl_block1 ="\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    private static final String  _wl_block2 ="\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    private static final String  _wl_block3 ="\r\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


    private static final String  _wl_block4 ="\r\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


    private static final String  _wl_block5 ="\r\n";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


    private static final String  _wl_block6 ="\r\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    private static final String  _wl_block7 ="\r\n";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


    private static final String  _wl_block8 ="\r\n\r\n";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


    private static final String  _wl_block9 ="\r\n\r\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


    /**
     * Whitespace written right after the action lookup and flag scan, just before the html tag
     * starts.
     */
    private static final String  _wl_block10 ="  \r\n\r\n";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


    private static final String  _wl_block11 ="\r\n  ";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


    private static final String  _wl_block12 ="\r\n    ";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


    private static final String  _wl_block13 ="\r\n  ";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


    private static final String  _wl_block14 ="\r\n  \r\n  ";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


    private static final String  _wl_block15 ="\r\n    ";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


    private static final String  _wl_block16 ="\r\n      ";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


    private static final String  _wl_block17 ="\r\n    ";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


    private static final String  _wl_block18 ="\r\n    \r\n    ";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


    private static final String  _wl_block19 ="\r\n    ";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


    private static final String  _wl_block20 ="\r\n  ";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


    private static final String  _wl_block21 ="\r\n";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


    /**
     * Line breaks before the no-tasks help text; written only when the bean list is null or empty.
     */
    private static final String  _wl_block22 ="\r\n  <br><br>";
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);


    private static final String  _wl_block23 ="\r\n";
    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);


    /**
     * Spacing between the optional no-tasks text and the table.
     */
    private static final String  _wl_block24 ="\r\n\r\n      ";
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


    private static final String  _wl_block25 ="\r\n        ";
    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);


    private static final String  _wl_block26 ="\r\n        ";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);


    private static final String  _wl_block27 ="\r\n        ";
    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);


    private static final String  _wl_block28 ="\r\n        ";
    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);


    private static final String  _wl_block29 ="\r\n";
    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);


    private static final String  _wl_block30 ="\r\n        ";
    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);


    private static final String  _wl_block31 ="\r\n";
    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);


    private static final String  _wl_block32 ="\r\n      ";
    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);


    /**
     * Spacing after the table and before the optional purge form.
     */
    private static final String  _wl_block33 ="\r\n\r\n<br>\r\n";
    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);


    /**
     * Opens the purge form. The PurgeCompletedTasksAction URL is printed right after it, and block
     * 35 closes the action attribute and opens the submit button's value.
     */
    private static final String  _wl_block34 ="\r\n    <form action='";
    private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);


    private static final String  _wl_block35 ="'>\r\n      <input type='submit' class='buttons' value='";
    private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);


    /**
     * Closes the button value attribute and adds a non-breaking space. The purge prompt text
     * follows before block 37 closes the form.
     */
    private static final String  _wl_block36 ="'/>&nbsp;\r\n      ";
    private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);


    private static final String  _wl_block37 ="\r\n    </form>\r\n";
    private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);


    /**
     * Trailing whitespace at the end of the content tag body, written whether or not the form
     * appeared.
     */
    private static final String  _wl_block38 ="\r\n\r\n\r\n    ";
    private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);


    private static final String  _wl_block39 ="\r\n  ";
    private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);


    private static final String  _wl_block40 ="\r\n\r\n";
    private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);


    private static final String  _wl_block41 ="\r\n\r\n";
    private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);


    private static final String  _wl_block42 ="\r\n";
    private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);


    /**
     * Encodes a block with _WL_ORIGINAL_ENCODING. On UnsupportedEncodingException it clears
     * _WL_ENCODED_BYTES_OK and returns null, which moves every later write to the character path.
     */
    private static byte[] _getBytes(
      String s
    ) {
      try {
        return s.getBytes(_WL_ORIGINAL_ENCODING);
      } catch (java.io.UnsupportedEncodingException e) {
        _WL_ENCODED_BYTES_OK = false;
        return null;
      }
    }

    /**
     * Renders the page for one request. The action and both flags are computed before any tag
     * starts. Each tag then goes through setPageContext, setParent, its attribute setters,
     * doStartTag, the body loop, doEndTag and release, and any Throwable is routed to the page's
     * error handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
    {
        getServletConfig().getServletContext();
        // Names the innermost tag that has started but not ended. It is set before each doStartTag
        // and moved to the parent after each doEndTag, so the catch block knows which chain to
        // release.
        Tag _activeTag = null;

        // These ints hold doStartTag results by nesting depth. A variable is reused once the tag
        // that last set it has ended; for example, __begin_4 serves the banner and then the
        // content tag, and __begin_3 serves the body and then the table.
        int __begin = 0;
        int __begin_1 = 0;
        TextTag textTag_5 = null;
        int __begin_2 = 0;
        int __begin_3 = 0;
        int __begin_4 = 0;
        // A handler is created on first use and then reused for later tags in the same slot.
        // setPageContext and setParent are called again each time, after the previous use's
        // release.
        HtmlHeadTag htmlHeadTag_5 = null;
        HtmlTag htmlTag_5 = null;
        TitleTag titleTag_5 = null;
        ColumnTag columnTag_5 = null;
        ColumnTag columnTag_6 = null;
        ColumnTag columnTag_7 = null;
        TextTag textTag_6 = null;
        ContentTag contentTag_5 = null;
        TableTag tableTag_5 = null;
        BannerTag bannerTag_5 = null;
        HtmlBodyTag htmlBodyTag_5 = null;
        __taskruntimetable _activePage = this;
        // Gets a page context with error page /common/error.jsp, a session, a buffer of 8192 and
        // auto flush. handlePageException in the catch block relies on the error page given here.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the catch block can pop nested body writers back to this one.
        JspWriter _originalOut = out;
        // Ensures the request has a session, creating one if needed, to match the session flag
        // given to getPageContext.
        request.getSession(true);

        try
        {
            // Leading whitespace blocks 0 to 9 are written before the action is read.
            _writeText(response, out, _wl_block0,_wl_block0Bytes);

            _writeText(response, out, _wl_block1,_wl_block1Bytes);

            _writeText(response, out, _wl_block2,_wl_block2Bytes);

            _writeText(response, out, _wl_block3,_wl_block3Bytes);

            _writeText(response, out, _wl_block4,_wl_block4Bytes);

            _writeText(response, out, _wl_block5,_wl_block5Bytes);

            _writeText(response, out, _wl_block6,_wl_block6Bytes);

            _writeText(response, out, _wl_block7,_wl_block7Bytes);

            _writeText(response, out, _wl_block8,_wl_block8Bytes);

            _writeText(response, out, _wl_block9,_wl_block9Bytes);


              // Helpers.action returns the action stored for this page. If it isn't a
              // ListMBeansAction, the cast throws ClassCastException, which the catch block sends
              // to the error page.
              ListMBeansAction action = (ListMBeansAction) Helpers.action(pageContext);
              // note whether any task is still running or already finished
              boolean running = false;
              boolean finished = false;
              // A null or empty bean list leaves both flags false. For example, one running task
              // and two finished ones give running true and finished true, so both the cancel
              // column and the purge form appear.
              if (action.getBeans() != null)
              {
                // Unchecked cast: every element must be a TaskRuntimeMBean, or the loop throws
                // ClassCastException.
                for (TaskRuntimeMBean task : (Collection<TaskRuntimeMBean>) action.getBeans())
                {
                  if (task.isRunning())
                    running = true;
                  else
                    finished = true;
                }
              }


            _writeText(response, out, _wl_block10,_wl_block10Bytes);


            // Root html tag, with no parent; every other tag on the page nests inside its body.
            if (htmlTag_5 == null)
            {
                htmlTag_5 = new  weblogic.management.console.tags.HtmlTag();
            }

            htmlTag_5.setPageContext(pageContext);

            htmlTag_5.setParent(null);

            _activeTag = htmlTag_5;

            __begin = htmlTag_5.doStartTag();

            // These tags are driven as plain tags with no body buffer, so a doStartTag result of
            // EVAL_BODY_BUFFERED is treated as an error. The same check follows every doStartTag
            // on the page.
            if (__begin == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class " + "weblogic.management.console.tags.HtmlTag" +
                " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );


            // The body runs unless doStartTag returns SKIP_BODY, and it repeats while doAfterBody
            // returns EVAL_BODY_AGAIN. Every body tag on the page follows this pattern.
            if (__begin != Tag.SKIP_BODY)
            {
                do
                {
                    // HTML tag body


                    _writeText(response, out, _wl_block11,_wl_block11Bytes);


                    // Head tag, a child of the html tag, whose body holds only the title tag.
                    if (htmlHeadTag_5 == null)
                    {
                        htmlHeadTag_5 = new  weblogic.management.console.tags.HtmlHeadTag();
                    }

                    htmlHeadTag_5.setPageContext(pageContext);

                    htmlHeadTag_5.setParent(htmlTag_5);

                    _activeTag = htmlHeadTag_5;

                    __begin_1 = htmlHeadTag_5.doStartTag();

                    if (__begin_1 == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class " + "weblogic.management.console.tags.HtmlHeadTag" +
                        " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );


                    if (__begin_1 != Tag.SKIP_BODY)
                    {
                        do
                        {
                            // htmlHead tag body

                            _writeText(response, out, _wl_block12,_wl_block12Bytes);


                            // The title tag has no body and is ended right after it starts. The
                            // same handler instance is used again inside the banner.
                            if (titleTag_5 == null)
                            {
                                titleTag_5 = new  weblogic.management.console.tags.TitleTag();
                            }

                            titleTag_5.setPageContext(pageContext);

                            titleTag_5.setParent(htmlHeadTag_5);

                            _activeTag = titleTag_5;

                            __begin_2 = titleTag_5.doStartTag();

                            if (__begin_2 == BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException("Since tag class " + "weblogic.management.console.tags.TitleTag" +
                                " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );


                            // A SKIP_PAGE result from any doEndTag ends the request here. The tag
                            // and its ancestors are released and nothing more is written.
                            if (titleTag_5.doEndTag() == Tag.SKIP_PAGE)
                            {
                                _activeTag = null;
                                _releaseTags(titleTag_5);
                                return;
                            }

                            // _activeTag moves to the parent before release, so a later failure
                            // won't release a tag that has already ended.
                            _activeTag = titleTag_5.getParent();

                            titleTag_5.release();


                            _writeText(response, out, _wl_block13,_wl_block13Bytes);

                            // end of htmlHead tag body
                        } while (htmlHeadTag_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }

                    // Closing the head tag; SKIP_PAGE releases the head and html tags and returns.
                    if (htmlHeadTag_5.doEndTag() == Tag.SKIP_PAGE)
                    {
                        _activeTag = null;
                        _releaseTags(htmlHeadTag_5);
                        return;
                    }

                    _activeTag = htmlHeadTag_5.getParent();

                    htmlHeadTag_5.release();


                    _writeText(response, out, _wl_block14,_wl_block14Bytes);


                    // Body tag, the second child of the html tag, holding the banner, the action
                    // message and the content area.
                    if (htmlBodyTag_5 == null)
                    {
                        htmlBodyTag_5 = new  weblogic.management.console.tags.HtmlBodyTag();
                    }

                    htmlBodyTag_5.setPageContext(pageContext);

                    htmlBodyTag_5.setParent(htmlTag_5);

                    _activeTag = htmlBodyTag_5;

                    __begin_3 = htmlBodyTag_5.doStartTag();

                    if (__begin_3 == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class " + "weblogic.management.console.tags.HtmlBodyTag" +
                        " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );


                    if (__begin_3 != Tag.SKIP_BODY)
                    {
                        do
                        {
                            // htmlBody tag body

                            _writeText(response, out, _wl_block15,_wl_block15Bytes);


                            if (bannerTag_5 == null)
                            {
                                bannerTag_5 = new  weblogic.management.console.tags.BannerTag();
                            }

                            bannerTag_5.setPageContext(pageContext);

                            bannerTag_5.setParent(htmlBodyTag_5);

                            _activeTag = bannerTag_5;


                            // Auto refresh is set from the string false through Boolean.valueOf,
                            // which gives Boolean.FALSE.
                            bannerTag_5.setAutoRefresh(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));




                            // The banner's help action is built from the same ListMBeansAction
                            // that supplies the beans.
                            bannerTag_5.setHelpAction(new weblogic.management.console.actions.common.HelpAction(action));

                            __begin_4 = bannerTag_5.doStartTag();

                            if (__begin_4 == BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException("Since tag class " + "weblogic.management.console.tags.BannerTag" +
                                " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );


                            if (__begin_4 != Tag.SKIP_BODY)
                            {
                                do
                                {
                                    // banner tag body

                                    _writeText(response, out, _wl_block16,_wl_block16Bytes);


                                    // Reuses titleTag_5 after its release in the head.
                                    // setPageContext and setParent make the banner its new parent.
                                    if (titleTag_5 == null)
                                    {
                                        titleTag_5 = new  weblogic.management.console.tags.TitleTag();
                                    }

                                    titleTag_5.setPageContext(pageContext);

                                    titleTag_5.setParent(bannerTag_5);

                                    _activeTag = titleTag_5;

                                    __begin_2 = titleTag_5.doStartTag();

                                    if (__begin_2 == BodyTag.EVAL_BODY_BUFFERED)
                                        throw new JspTagException("Since tag class " + "weblogic.management.console.tags.TitleTag" +
                                        " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );


                                    if (titleTag_5.doEndTag() == Tag.SKIP_PAGE)
                                    {
                                        _activeTag = null;
                                        _releaseTags(titleTag_5);
                                        return;
                                    }

                                    _activeTag = titleTag_5.getParent();

                                    titleTag_5.release();


                                    _writeText(response, out, _wl_block17,_wl_block17Bytes);

                                    // end of banner tag body
                                } while (bannerTag_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            }

                            // Closing the banner. Its parent is the body tag, so a SKIP_PAGE
                            // release here walks banner, body and html.
                            if (bannerTag_5.doEndTag() == Tag.SKIP_PAGE)
                            {
                                _activeTag = null;
                                _releaseTags(bannerTag_5);
                                return;
                            }

                            _activeTag = bannerTag_5.getParent();

                            bannerTag_5.release();


                            _writeText(response, out, _wl_block18,_wl_block18Bytes);

                              // Prints the action's message as is, and only when it is non-null;
                              // otherwise nothing appears between the banner and the content.
                              String message = action.getMessage();
                              if (message != null) out.print(message);

                            _writeText(response, out, _wl_block19,_wl_block19Bytes);


                            // Content tag, also a child of the body tag. It holds the info text,
                            // the optional no-tasks text, the table and the optional purge form.
                            if (contentTag_5 == null)
                            {
                                contentTag_5 = new  weblogic.management.console.tags.ContentTag();
                            }

                            contentTag_5.setPageContext(pageContext);

                            contentTag_5.setParent(htmlBodyTag_5);

                            _activeTag = contentTag_5;

                            __begin_4 = contentTag_5.doStartTag();

                            if (__begin_4 == BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException("Since tag class " + "weblogic.management.console.tags.ContentTag" +
                                " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );


                            if (__begin_4 != Tag.SKIP_BODY)
                            {
                                do
                                {
                                    // content tag body

                                    _writeText(response, out, _wl_block20,_wl_block20Bytes);


                                    if (textTag_5 == null)
                                    {
                                        textTag_5 = new  weblogic.management.console.tags.TextTag();
                                    }

                                    textTag_5.setPageContext(pageContext);

                                    textTag_5.setParent(contentTag_5);

                                    _activeTag = textTag_5;


                                    // Info text looked up by the id TaskRuntime.info and shown
                                    // with the dialog-content style.
                                    textTag_5.setTextId(StringUtils.valueOf("TaskRuntime.info"));


                                    textTag_5.setStyle(StringUtils.valueOf("dialog-content"));

                                    if (textTag_5.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                        throw new JspTagException("Since tag class " + "weblogic.management.console.tags.TextTag" +
                                        " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );


                                    if (textTag_5.doEndTag() == Tag.SKIP_PAGE)
                                    {
                                        _activeTag = null;
                                        _releaseTags(textTag_5);
                                        return;
                                    }

                                    _activeTag = textTag_5.getParent();

                                    textTag_5.release();


                                    _writeText(response, out, _wl_block21,_wl_block21Bytes);

                                      // No-tasks help appears when the bean list is null or has
                                      // size 0. getBeans is called again here rather than reusing
                                      // the earlier scan, so both tests must read the same
                                      // collection.
                                      if (action.getBeans() == null || action.getBeans().size() == 0)
                                      {

                                        _writeText(response, out, _wl_block22,_wl_block22Bytes);


                                        // textTag_5 is reused after its release above, with a new
                                        // id and a new style.
                                        if (textTag_5 == null)
                                        {
                                            textTag_5 = new  weblogic.management.console.tags.TextTag();
                                        }

                                        textTag_5.setPageContext(pageContext);

                                        textTag_5.setParent(contentTag_5);

                                        _activeTag = textTag_5;


                                        textTag_5.setTextId(StringUtils.valueOf("TaskRuntime.info-notasks"));


                                        textTag_5.setStyle(StringUtils.valueOf("dialog-help"));

                                        if (textTag_5.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                            throw new JspTagException("Since tag class " + "weblogic.management.console.tags.TextTag" +
                                            " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );


                                        if (textTag_5.doEndTag() == Tag.SKIP_PAGE)
                                        {
                                            _activeTag = null;
                                            _releaseTags(textTag_5);
                                            return;
                                        }

                                        _activeTag = textTag_5.getParent();

                                        textTag_5.release();


                                        _writeText(response, out, _wl_block23,_wl_block23Bytes);

                                      }

                                    _writeText(response, out, _wl_block24,_wl_block24Bytes);


                                    // Task table, child of the content tag, fed with the same bean
                                    // collection that was scanned at the top.
                                    if (tableTag_5 == null)
                                    {
                                        tableTag_5 = new  weblogic.management.console.tags.table.TableTag();
                                    }

                                    tableTag_5.setPageContext(pageContext);

                                    tableTag_5.setParent(contentTag_5);

                                    _activeTag = tableTag_5;

                                    tableTag_5.setName(StringUtils.valueOf("domain_TaskRuntimeTable"));

                                    // The bean class is given by name as a string, matching the
                                    // interface the beans were cast to.
                                    tableTag_5.setBeanClass(StringUtils.valueOf("weblogic.management.runtime.TaskRuntimeMBean"));

                                    tableTag_5.setBeans(action.getBeans());

                                    // Rows are sorted by the BeginTime attribute, the same
                                    // attribute that BEGIN_TIME shows.
                                    tableTag_5.setSort(StringUtils.valueOf("BeginTime"));


                                    // The table's own empty-list help is turned off; the no-tasks
                                    // text written above covers that case.
                                    tableTag_5.setDisplayEmptyListHelp(java.lang.Boolean.valueOf(StringUtils.valueOf("false")));

                                    __begin_3 = tableTag_5.doStartTag();

                                    if (__begin_3 == BodyTag.EVAL_BODY_BUFFERED)
                                        throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.TableTag" +
                                        " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );


                                    if (__begin_3 != Tag.SKIP_BODY)
                                    {
                                        do
                                        {
                                            // table tag body

                                            _writeText(response, out, _wl_block25,_wl_block25Bytes);


                                            // columnTag_5 serves two columns in turn, Description
                                            // and then Status, each named by a bean attribute
                                            // string.
                                            if (columnTag_5 == null)
                                            {
                                                columnTag_5 = new  weblogic.management.console.tags.table.ColumnTag();
                                            }

                                            columnTag_5.setPageContext(pageContext);

                                            columnTag_5.setParent(tableTag_5);

                                            _activeTag = columnTag_5;

                                            columnTag_5.setAttribute(StringUtils.valueOf("Description"));

                                            if (columnTag_5.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" +
                                                " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );


                                            if (columnTag_5.doEndTag() == Tag.SKIP_PAGE)
                                            {
                                                _activeTag = null;
                                                _releaseTags(columnTag_5);
                                                return;
                                            }

                                            _activeTag = columnTag_5.getParent();

                                            columnTag_5.release();


                                            // Between the Description and Status columns; the
                                            // handler was released, so it is set up again from
                                            // scratch.
                                            _writeText(response, out, _wl_block26,_wl_block26Bytes);


                                            if (columnTag_5 == null)
                                            {
                                                columnTag_5 = new  weblogic.management.console.tags.table.ColumnTag();
                                            }

                                            columnTag_5.setPageContext(pageContext);

                                            columnTag_5.setParent(tableTag_5);

                                            _activeTag = columnTag_5;

                                            columnTag_5.setAttribute(StringUtils.valueOf("Status"));

                                            if (columnTag_5.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" +
                                                " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );


                                            if (columnTag_5.doEndTag() == Tag.SKIP_PAGE)
                                            {
                                                _activeTag = null;
                                                _releaseTags(columnTag_5);
                                                return;
                                            }

                                            _activeTag = columnTag_5.getParent();

                                            columnTag_5.release();


                                            _writeText(response, out, _wl_block27,_wl_block27Bytes);


                                            // columnTag_6 serves the begin and end time columns,
                                            // which take attribute objects through
                                            // setAttributeInstance instead of attribute names.
                                            if (columnTag_6 == null)
                                            {
                                                columnTag_6 = new  weblogic.management.console.tags.table.ColumnTag();
                                            }

                                            columnTag_6.setPageContext(pageContext);

                                            columnTag_6.setParent(tableTag_5);

                                            _activeTag = columnTag_6;


                                            // BEGIN_TIME is instance state, so every request
                                            // served by this instance passes the same object.
                                            columnTag_6.setAttributeInstance(BEGIN_TIME);

                                            if (columnTag_6.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" +
                                                " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );


                                            if (columnTag_6.doEndTag() == Tag.SKIP_PAGE)
                                            {
                                                _activeTag = null;
                                                _releaseTags(columnTag_6);
                                                return;
                                            }

                                            _activeTag = columnTag_6.getParent();

                                            columnTag_6.release();


                                            _writeText(response, out, _wl_block28,_wl_block28Bytes);


                                            if (columnTag_6 == null)
                                            {
                                                columnTag_6 = new  weblogic.management.console.tags.table.ColumnTag();
                                            }

                                            columnTag_6.setPageContext(pageContext);

                                            columnTag_6.setParent(tableTag_5);

                                            _activeTag = columnTag_6;


                                            columnTag_6.setAttributeInstance(END_TIME);

                                            if (columnTag_6.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" +
                                                " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );


                                            if (columnTag_6.doEndTag() == Tag.SKIP_PAGE)
                                            {
                                                _activeTag = null;
                                                _releaseTags(columnTag_6);
                                                return;
                                            }

                                            _activeTag = columnTag_6.getParent();

                                            columnTag_6.release();


                                            _writeText(response, out, _wl_block29,_wl_block29Bytes);

                                              // The cancel column is added only when the scan
                                              // found at least one running task; otherwise only
                                              // the four attribute columns are added.
                                              if (running)
                                              {

                                        _writeText(response, out, _wl_block30,_wl_block30Bytes);


                                        if (columnTag_7 == null)
                                        {
                                            columnTag_7 = new  weblogic.management.console.tags.table.ColumnTag();
                                        }

                                        columnTag_7.setPageContext(pageContext);

                                        columnTag_7.setParent(tableTag_5);

                                        _activeTag = columnTag_7;


                                        // A new CancelButtonsPrinter is created for each request.
                                        // It prints a cancel form only for tasks still running, so
                                        // in a mixed list the finished rows get a blank cell.
                                        columnTag_7.setCellPrinter(new CancelButtonsPrinter());

                                        if (columnTag_7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                            throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" +
                                            " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );


                                        if (columnTag_7.doEndTag() == Tag.SKIP_PAGE)
                                        {
                                            _activeTag = null;
                                            _releaseTags(columnTag_7);
                                            return;
                                        }

                                        _activeTag = columnTag_7.getParent();

                                        columnTag_7.release();


                                        _writeText(response, out, _wl_block31,_wl_block31Bytes);

                                              }

                                        // Whitespace at the end of the table body, written whether
                                        // or not the cancel column was added.
                                        _writeText(response, out, _wl_block32,_wl_block32Bytes);

                                            // end of table tag body
                                        } while (tableTag_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }

                                    // Closing the table. On SKIP_PAGE, the release walks table,
                                    // content, body and html.
                                    if (tableTag_5.doEndTag() == Tag.SKIP_PAGE)
                                    {
                                        _activeTag = null;
                                        _releaseTags(tableTag_5);
                                        return;
                                    }

                                    _activeTag = tableTag_5.getParent();

                                    tableTag_5.release();


                                    _writeText(response, out, _wl_block33,_wl_block33Bytes);

                                      // the purge form is written at most once
                                      if (action.getBeans() != null)
                                      {
                                        // The loop body tests only finished and never the current
                                        // task. When finished is true, the form is written on the
                                        // first pass and the break ends the loop; when it is
                                        // false, the loop runs through the list without writing
                                        // anything.
                                        for (TaskRuntimeMBean task : (Collection<TaskRuntimeMBean>) action.getBeans())
                                        {
                                          if (finished)
                                          {

                                        _writeText(response, out, _wl_block34,_wl_block34Bytes);

                                            // The form's action URL is built by Helpers.url from a
                                            // new PurgeCompletedTasksAction.
                                            out.print(String.valueOf(Helpers.url(pageContext).getUrl(new PurgeCompletedTasksAction())));
                                        _writeText(response, out, _wl_block35,_wl_block35Bytes);


                                        if (textTag_6 == null)
                                        {
                                            textTag_6 = new  weblogic.management.console.tags.TextTag();
                                        }

                                        // textTag_6 writes the purge button label, then is reused
                                        // for the prompt. Its parent is the content tag, because
                                        // the form is plain markup and not a tag.
                                        textTag_6.setPageContext(pageContext);

                                        textTag_6.setParent(contentTag_5);

                                        _activeTag = textTag_6;


                                        textTag_6.setTextId(StringUtils.valueOf("TaskRuntime.purge-button"));

                                        if (textTag_6.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                            throw new JspTagException("Since tag class " + "weblogic.management.console.tags.TextTag" +
                                            " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );


                                        if (textTag_6.doEndTag() == Tag.SKIP_PAGE)
                                        {
                                            _activeTag = null;
                                            _releaseTags(textTag_6);
                                            return;
                                        }

                                        _activeTag = textTag_6.getParent();

                                        textTag_6.release();


                                        _writeText(response, out, _wl_block36,_wl_block36Bytes);


                                        if (textTag_6 == null)
                                        {
                                            textTag_6 = new  weblogic.management.console.tags.TextTag();
                                        }

                                        textTag_6.setPageContext(pageContext);

                                        textTag_6.setParent(contentTag_5);

                                        _activeTag = textTag_6;


                                        // Prompt text shown beside the purge button, looked up by
                                        // the id TaskRuntime.purge-prompt.
                                        textTag_6.setTextId(StringUtils.valueOf("TaskRuntime.purge-prompt"));

                                        if (textTag_6.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                            throw new JspTagException("Since tag class " + "weblogic.management.console.tags.TextTag" +
                                            " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );


                                        if (textTag_6.doEndTag() == Tag.SKIP_PAGE)
                                        {
                                            _activeTag = null;
                                            _releaseTags(textTag_6);
                                            return;
                                        }

                                        _activeTag = textTag_6.getParent();

                                        textTag_6.release();


                                        _writeText(response, out, _wl_block37,_wl_block37Bytes);

                                            break;
                                              }
                                          }
                                      }

                                    _writeText(response, out, _wl_block38,_wl_block38Bytes);

                                    // end of content tag body
                                } while (contentTag_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            }

                            // Closing the content tag, after which control returns to the body
                            // tag's loop.
                            if (contentTag_5.doEndTag() == Tag.SKIP_PAGE)
                            {
                                _activeTag = null;
                                _releaseTags(contentTag_5);
                                return;
                            }

                            _activeTag = contentTag_5.getParent();

                            contentTag_5.release();


                            _writeText(response, out, _wl_block39,_wl_block39Bytes);

                            // end of htmlBody tag body
                        } while (htmlBodyTag_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }

                    // Closing the body tag; SKIP_PAGE releases the body and html tags.
                    if (htmlBodyTag_5.doEndTag() == Tag.SKIP_PAGE)
                    {
                        _activeTag = null;
                        _releaseTags(htmlBodyTag_5);
                        return;
                    }

                    _activeTag = htmlBodyTag_5.getParent();

                    htmlBodyTag_5.release();


                    _writeText(response, out, _wl_block40,_wl_block40Bytes);

                    // end of HTML tag body
                } while (htmlTag_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }

            // Closing the root tag. Its parent is null, so _activeTag becomes null and no tag is
            // left open.
            if (htmlTag_5.doEndTag() == Tag.SKIP_PAGE)
            {
                _activeTag = null;
                _releaseTags(htmlTag_5);
                return;
            }

            _activeTag = htmlTag_5.getParent();

            htmlTag_5.release();


            // Trailing whitespace after the html tag, the last output of a normal run.
            _writeText(response, out, _wl_block41,_wl_block41Bytes);


            _writeText(response, out, _wl_block42,_wl_block42Bytes);

        }
        catch (Throwable e)
        {
            // Pops body writers pushed by tags until out is the page's original writer again. This
            // keeps the error output out of a tag's body buffer.
            while (out != null && out != _originalOut)
                out = pageContext.popBody();

            // Releases the innermost open tag and its ancestors. It is null when the failure came
            // before the first tag started.
            _releaseTags(_activeTag);
           // Hands the failure to the page context, which was set up with the error page given to
           // getPageContext.
           pageContext.handlePageException(e);

        }
    }

    /**
     * Loads a class with Class.forName and turns ClassNotFoundException into NoClassDefFoundError
     * with the same message. That error is unchecked, so the field initializers can call this
     * without declaring an exception.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Cache for TaskRuntimeMBean's Class object, filled on first use by the BEGIN_TIME initializer
     * and read by END_TIME's.
     */
    static Class taskRuntimeMBeanClass;





  /**
   * Inner class, so each printer belongs to a page instance. It prints the cancel column's cell
   * for the bean passed to doCellContents.
   */
  public class CancelButtonsPrinter extends RowToolsCellPrinter {
    public void doCellContents(Object o) throws Exception
    {
      // The cell object must be a TaskRuntimeMBean, or the cast throws ClassCastException.
      TaskRuntimeMBean task = (TaskRuntimeMBean)o;

      // Writes through the pageContext field in scope for this class, not the _jspService local of
      // the same name, which an inner class can't reach.
      JspWriter out = pageContext.getOut();
      if (!task.isRunning())
      {
        // A finished task gets a non-breaking space, so its cell still has content.
        out.print("&nbsp;");
      }
      else
      {
        // One POST form per running task. Its action URL carries a CancelTaskAction built for this
        // task, and its button label comes from the catalog key button.cancel.
        out.print("<form method='POST' action='");
        out.print(Helpers.url(pageContext).getUrl(new CancelTaskAction(task)));
        out.print("' style='margin-bottom:0'><input style='width:96' type='submit' class='buttons' value='");
        out.print(Helpers.catalog(pageContext).getText("button.cancel"));
        out.print("'></form>");
      }
    }
  }
}
