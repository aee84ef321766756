/*
 * Renders an administration console page that shows one authentication provider MBean as a tabbed
 * settings dialog. _jspService runs a fixed tree of custom tag handlers: an action tag publishes
 * "action", a bean tag publishes "theBean" from that action's MBean, and a page tag wraps a
 * dialog. The dialog holds a "general" section (intro text plus four reflecting controls), a
 * "details" section (an attribute listing with ten exclusions) and an import/export tag. Literal
 * text between tags sits in static string and byte-array pairs that _writeText emits per request.
 * _isStale and _staticIsStale ask a StaleChecker whether the page's source resource has changed.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.management.DynamicMBean;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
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
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ExcludeAttributeTag;
import weblogic.management.console.tags.form.IncludeAttributesTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.tags.security.ImportExportTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * The container calls _jspService for each request, and the only state shared across requests is
 * static: the text blocks, their encoded bytes and the encodedBytesOk flag. All tag handlers are
 * locals of one _jspService call, so concurrent requests never share a handler.
 */
public final  class __defaultauthenticator extends JspBase implements StaleIndicator {

    /**
     * Releases the given handler and then every ancestor reached through getParent, innermost
     * first, until the chain ends in null; a null argument does nothing. The parent is read before
     * release is called, so the walk never depends on the handler's state after release. Any
     * Exception from release is swallowed, so one failing handler cannot stop its ancestors from
     * being released. Example: passing the IntroTextTag releases it, then the form, the "general"
     * dialog, the outer dialog, the page tag, the bean tag and the action tag.
     */
    private static void _releaseTags(Tag t) {
        while(t != null) {
            Tag tagToRelease = t;
            t = t.getParent();
            try {
                tagToRelease.release();
            } catch(Exception e) {
                // ignore
            }
        }
    }



    /**
     * Gets the servlet context from this instance's config and returns exactly what
     * isResourceStale reports for the page's source path. The locals t and lastModified play no
     * part in the result.
     */
    public boolean _isStale() {
        ServletContext application = getServletConfig().getServletContext();
        Tag t = null;
        long lastModified = 0;
        // The cast throws ClassCastException if the container's ServletContext is not a
        // StaleChecker, so this method works only inside a container whose context implements that
        // interface.
        StaleChecker checker = (StaleChecker) application;
        // The path, timestamp, version string and time-zone ID are fixed literals; they must stay
        // identical to the ones in _staticIsStale, or the instance check and the static check
        // could disagree about the same page.
        if (checker.isResourceStale("/security/DefaultAuthenticator.jsp", 1147667510247L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }



    /**
     * Performs the same staleness check as _isStale but needs no servlet instance, because the
     * caller supplies the StaleChecker directly. A null checker causes a NullPointerException on
     * the call below.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        Tag t = null;
        long lastModified = 0;
        if (checker.isResourceStale("/security/DefaultAuthenticator.jsp", 1147667510247L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }



    /**
     * Print the text using optimized encoding conversion if we can.
     */
    private static void _writeText(ServletResponse response, JspWriter writer, String string, byte[] encodedBytes) throws IOException{
        // The byte path is taken only when every block encoded at class load (encodedBytesOk) and
        // the response charset is one _hasEncodingChanged accepts for Cp1252 bytes. Otherwise the
        // string is printed and the writer encodes it. Example: a response charset of "UTF-8"
        // makes _hasEncodingChanged return true, so print(string) runs. The cast assumes the
        // writer passed in is a ByteWriter whenever the fast path is chosen.
        if (encodedBytesOk && !_hasEncodingChanged(response))
            ((ByteWriter)writer).write(encodedBytes, string);
        else
            writer.print(string);
    }



    /**
     * Return true if the response encoding differs from the one the text blocks were encoded with.
     *
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        // getCharacterEncoding can return null. None of the equals checks below match null, so a
        // null charset returns true and sends the text through print rather than the pre-encoded
        // bytes.
        String encoding = response.getCharacterEncoding();
        // Exactly four charset names count as compatible with the Cp1252 bytes. Example:
        // "ISO8859_1" returns false, so the byte path is allowed, while "iso-8859-1" in lower case
        // matches none of them and returns true, because equals compares case-sensitively.
        if (("ISO-8859-1".equals(encoding)) ||
            ("Cp1252".equals(encoding)) ||
            ("ISO8859_1".equals(encoding)) ||
            ("ASCII".equals(encoding))) {
            return false;
        } else if ("Cp1252".equals(encoding)) {
            return false;
        } else {
            return true;
        }
    }



    /**
     * Starts true and is set false at most once, by _getBytes, when Cp1252 is unsupported; after
     * that every _writeText call prints strings. Static initializers run in textual order, so this
     * field must stay declared above the block fields: if it came after them, its "= true" would
     * run later and overwrite a false set during block encoding.
     */
    private static boolean encodedBytesOk = true;

    /**
     * Charset used to pre-encode every text block; the names accepted in _hasEncodingChanged must
     * stay compatible with it, or the byte path would emit text in the wrong encoding.
     */
    private static final String originalEncoding = "Cp1252";



    /**
     * Runs once per block during class initialization. On UnsupportedEncodingException it clears
     * encodedBytesOk and returns null. The null array is never written, because _writeText checks
     * the flag before it touches the bytes.
     */
    private static byte[] _getBytes(String string) {
        try {
            return string.getBytes(originalEncoding);
        }
        catch (UnsupportedEncodingException uee) {
            encodedBytesOk = false;
            return null;
        }
    }



    /**
     * Each static string holds literal whitespace written between tags, paired with a byte array
     * encoded from it once at class load. Blocks are numbered in output order, and each is written
     * at exactly one place in _jspService.
     */
    private static final String block0 =
        "\r\n\r\n";
    /**
     * If Cp1252 is unavailable, this and every later byte array are null and encodedBytesOk is
     * false, so no request ever takes the byte path; the strings are still valid and are printed
     * instead.
     */
    private static final byte[] block0Bytes = _getBytes( block0 );


    private static final String block1 =
        "\r\n";
    private static final byte[] block1Bytes = _getBytes( block1 );


    private static final String block2 =
        "\r\n";
    private static final byte[] block2Bytes = _getBytes( block2 );


    private static final String block3 =
        "\r\n";
    private static final byte[] block3Bytes = _getBytes( block3 );


    private static final String block4 =
        "\r\n\r\n\r\n";
    private static final byte[] block4Bytes = _getBytes( block4 );


    private static final String block5 =
        "\r\n    ";
    private static final byte[] block5Bytes = _getBytes( block5 );


    private static final String block6 =
        "\r\n        ";
    private static final byte[] block6Bytes = _getBytes( block6 );


    private static final String block7 =
        "\r\n            ";
    private static final byte[] block7Bytes = _getBytes( block7 );


    /**
     * block8 through block12 hold identical text but remain separate fields, each written at a
     * single spot in the "general" form. Editing one changes only the output around its own
     * control.
     */
    private static final String block8 =
        "\r\n                        ";
    private static final byte[] block8Bytes = _getBytes( block8 );


    private static final String block9 =
        "\r\n                        ";
    private static final byte[] block9Bytes = _getBytes( block9 );


    private static final String block10 =
        "\r\n                        ";
    private static final byte[] block10Bytes = _getBytes( block10 );


    private static final String block11 =
        "\r\n                        ";
    private static final byte[] block11Bytes = _getBytes( block11 );


    private static final String block12 =
        "\r\n                        ";
    private static final byte[] block12Bytes = _getBytes( block12 );


    private static final String block13 =
        "\r\n                    ";
    private static final byte[] block13Bytes = _getBytes( block13 );


    private static final String block14 =
        "\r\n                ";
    private static final byte[] block14Bytes = _getBytes( block14 );


    private static final String block15 =
        "\r\n                ";
    private static final byte[] block15Bytes = _getBytes( block15 );


    private static final String block16 =
        "\r\n                        ";
    private static final byte[] block16Bytes = _getBytes( block16 );


    private static final String block17 =
        "\r\n                    ";
    private static final byte[] block17Bytes = _getBytes( block17 );


    private static final String block18 =
        "\r\n                ";
    private static final byte[] block18Bytes = _getBytes( block18 );


    /**
     * The only block containing tab characters. It is written just before the import/export tag
     * and is encoded the same way as the others.
     */
    private static final String block19 =
        "\r\n\r\n\t\t\t\t";
    private static final byte[] block19Bytes = _getBytes( block19 );


    private static final String block20 =
        "\r\n\r\n            ";
    private static final byte[] block20Bytes = _getBytes( block20 );


    private static final String block21 =
        "\r\n        ";
    private static final byte[] block21Bytes = _getBytes( block21 );


    private static final String block22 =
        "\r\n    ";
    private static final byte[] block22Bytes = _getBytes( block22 );


    private static final String block23 =
        "\r\n";
    private static final byte[] block23Bytes = _getBytes( block23 );


    /**
     * The last block, written once the action tag and everything nested in it have ended, so its
     * output always follows the whole dialog.
     */
    private static final String block24 =
        "\r\n\r\n\r\n\r\n";
    private static final byte[] block24Bytes = _getBytes( block24 );




    /**
     * Builds the page context, writes the leading blocks, then drives each tag handler in document
     * order. For each one it calls setPageContext, setParent and its attribute setters, then
     * doStartTag, an optional body loop and doEndTag. Any handler returning SKIP_PAGE from
     * doEndTag makes the method release the open handler chain and return at once. Any Throwable
     * goes to the catch, which unwinds body writers, releases open handlers and passes the error
     * to the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
        getServletConfig().getServletContext();
        // Always points at the innermost handler that has been configured but not yet released. It
        // is set before a handler's setters run and moved to the parent after that handler's
        // release, so the catch can release exactly the handlers still open.
        Tag t = null;
        // Shared by tags whose start result is needed only right after doStartTag. The dialog and
        // include tags keep their own variables (__evalDialog, __evalGeneral, __evalDetails,
        // __evalInclude) because their finally blocks test the start result after nested tags have
        // overwritten this one.
        int __eval;
        // Within this call some handlers serve several occurrences: __jsp_tag_4 backs four
        // reflecting controls, __jsp_tag_9 backs ten exclusions, and __jsp_tag_2 and __jsp_tag_11
        // each back two sections. After the first use, each null check finds the released instance
        // and reconfigures it.
        IncludeAttributesTag __jsp_tag_1 = null;
        DialogTag __jsp_tag_2 = null;
        PageTag __jsp_tag_3 = null;
        ReflectingControlTag __jsp_tag_4 = null;
        DialogTag __jsp_tag_5 = null;
        ImportExportTag __jsp_tag_6 = null;
        DeclareBeanTag __jsp_tag_7 = null;
        IntroTextTag __jsp_tag_8 = null;
        ExcludeAttributeTag __jsp_tag_9 = null;
        ActionTag __jsp_tag_10 = null;
        ThreeColumnFormTag __jsp_tag_11 = null;
        JspBase page = this;

        // The page context is created with "/common/error.jsp" as its error page, a session
        // required, an 8192-character output buffer and autoflush on, matching the parameter order
        // of JspFactory.getPageContext.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
              "/common/error.jsp", true, 8192, true);



        JspWriter out = pageContext.getOut();
        // Keeps the page-level writer, because out is replaced by a BodyContent whenever a
        // buffering tag pushes a body; the catch pops until out is back to this one.
        JspWriter _originalOut = out;

        // Creates a session if the request has none, since the page context was requested with a
        // session and the tags may store state in it.
        request.getSession(true);

        try {

            // Blocks 0 through 4 are written before the first tag starts, so they appear even if
            // the action tag later skips the rest of the page.
            _writeText(response, out, block0, block0Bytes);

            _writeText(response, out, block1, block1Bytes);

            _writeText(response, out, block2, block2Bytes);

            _writeText(response, out, block3, block3Bytes);

            _writeText(response, out, block4, block4Bytes);

            // Tag handlers are created once and reused for every occurrence.
            if (__jsp_tag_10 == null) {
                __jsp_tag_10 = new ActionTag();
            }

            // With no parent, the action tag is the root of the handler chain, so _releaseTags
            // stops after it.
            __jsp_tag_10.setPageContext(pageContext);
            __jsp_tag_10.setParent(null);
            t=__jsp_tag_10;
            // The id names the attribute that the page reads back with findAttribute("action")
            // after doStartTag. A value of another type there throws ClassCastException, and a
            // missing one yields null.
            __jsp_tag_10.setId(StringUtils.valueOf("action"));
            __jsp_tag_10.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));

            __eval = __jsp_tag_10.doStartTag();
            // ActionTag is handled as a plain Tag here, so a buffered-body result is rejected with
            // JspTagException. The catch then hands that exception to the page context instead of
            // writing a body.
            if(__eval == BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class " +
                    "weblogic.management.console.tags.deprecated.ActionTag" +
                    " does not implement BodyTag, it cannot return " +
                    "BodyTag.EVAL_BODY_BUFFERED");
            }

            MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
            // The body runs once, then repeats for as long as doAfterBody returns EVAL_BODY_AGAIN,
            // so every nested tag below is configured again on each repeat.
            if (__eval != Tag.SKIP_BODY) {

                do {

                    // Re-read on each pass of the action body. The MBean it returns feeds both the
                    // bean declaration and the import/export tag; a null action makes getMBean
                    // throw NullPointerException, which reaches the catch.
                    MBeanDialogAction action_beanInfo = (MBeanDialogAction) pageContext.findAttribute("action");

                    _writeText(response, out, block5, block5Bytes);

                    if (__jsp_tag_7 == null) {
                        __jsp_tag_7 = new DeclareBeanTag();
                    }

                    __jsp_tag_7.setPageContext(pageContext);
                    // Parents are set to the enclosing handler at every level; that chain is what
                    // _releaseTags follows when the page ends early or fails.
                    __jsp_tag_7.setParent(__jsp_tag_10);
                    t=__jsp_tag_7;
                    // The bean tag receives the action's MBean together with an id and a class
                    // name, and the page then reads the result back under "theBean".
                    __jsp_tag_7.setBean(action_beanInfo.getMBean());
                    __jsp_tag_7.setId(StringUtils.valueOf("theBean"));
                    __jsp_tag_7.setClass(StringUtils.valueOf("weblogic.security.providers.authentication.DefaultAuthenticator"));

                    __eval = __jsp_tag_7.doStartTag();
                    if(__eval == BodyTag.EVAL_BODY_BUFFERED){
                        throw new JspTagException("Since tag class " +
                            "weblogic.management.console.tags.deprecated.DeclareBeanTag" +
                            " does not implement BodyTag, it cannot return " +
                            "BodyTag.EVAL_BODY_BUFFERED");
                    }

                    DynamicMBean theBean = (DynamicMBean) pageContext.findAttribute("theBean");
                    if (__eval != Tag.SKIP_BODY) {

                        do {

                            DynamicMBean theBean_beanInfo = (DynamicMBean) pageContext.findAttribute("theBean");

                            _writeText(response, out, block6, block6Bytes);

                            // The page tag gets no attributes beyond its context and parent; it
                            // only wraps the dialog that follows.
                            if (__jsp_tag_3 == null) {
                                __jsp_tag_3 = new PageTag();
                            }

                            __jsp_tag_3.setPageContext(pageContext);
                            __jsp_tag_3.setParent(__jsp_tag_7);
                            t=__jsp_tag_3;

                            __eval = __jsp_tag_3.doStartTag();
                            if(__eval == BodyTag.EVAL_BODY_BUFFERED){
                                throw new JspTagException("Since tag class " +
                                    "weblogic.management.console.tags.deprecated.PageTag" +
                                    " does not implement BodyTag, it cannot return " +
                                    "BodyTag.EVAL_BODY_BUFFERED");
                            }

                            if (__eval != Tag.SKIP_BODY) {

                                do {

                                    _writeText(response, out, block7, block7Bytes);

                                    if (__jsp_tag_5 == null) {
                                        __jsp_tag_5 = new DialogTag();
                                    }

                                    __jsp_tag_5.setPageContext(pageContext);
                                    __jsp_tag_5.setParent(__jsp_tag_3);
                                    t=__jsp_tag_5;

                                    // Unlike the tags above, the dialog may ask for a buffered
                                    // body. Its result is kept in its own variable so the finally
                                    // block can tell whether a body writer was pushed.
                                    int __evalDialog = __jsp_tag_5.doStartTag();

                                    if (__evalDialog != Tag.SKIP_BODY) {
                                        if(__evalDialog == BodyTag.EVAL_BODY_BUFFERED)
                                        {
                                            // pushBody makes out a new BodyContent, so all text
                                            // written until the matching popBody goes into the
                                            // dialog's buffer instead of the page writer;
                                            // doInitBody runs once before the first body pass.
                                            out = pageContext.pushBody();
                                            __jsp_tag_5.setBodyContent((BodyContent)out);
                                            __jsp_tag_5.doInitBody();
                                        }

                                        // The finally block pops the body writer on normal exit,
                                        // on a SKIP_PAGE return from a nested tag and on an
                                        // exception, so out always refers to the enclosing writer
                                        // again afterwards.
                                        try {

                                            do {

                                                // Written with print on whatever out currently is,
                                                // which may be the dialog's BodyContent rather than
                                                // the page writer.
                                                out.print("\r\n                ");

                                                if (__jsp_tag_2 == null) {
                                                    __jsp_tag_2 = new DialogTag();
                                                }

                                                __jsp_tag_2.setPageContext(pageContext);
                                                __jsp_tag_2.setParent(__jsp_tag_5);
                                                t=__jsp_tag_2;
                                                // The first use of __jsp_tag_2 is the "general"
                                                // section; the same instance is renamed "details"
                                                // further down after this use is released.
                                                __jsp_tag_2.setName(StringUtils.valueOf("general"));

                                                // Kept separate from __eval because the form tag
                                                // nested inside overwrites __eval before this
                                                // section's finally block tests the start result.
                                                int __evalGeneral = __jsp_tag_2.doStartTag();

                                                if (__evalGeneral != Tag.SKIP_BODY) {
                                                    if(__evalGeneral == BodyTag.EVAL_BODY_BUFFERED)
                                                    {
                                                        out = pageContext.pushBody();
                                                        __jsp_tag_2.setBodyContent((BodyContent)out);
                                                        __jsp_tag_2.doInitBody();
                                                    }

                                                    try {

                                                        do {

                                                            out.print("\r\n                    ");

                                                            if (__jsp_tag_11 == null) {
                                                                __jsp_tag_11 = new ThreeColumnFormTag();
                                                            }

                                                            __jsp_tag_11.setPageContext(pageContext);
                                                            __jsp_tag_11.setParent(__jsp_tag_2);
                                                            t=__jsp_tag_11;

                                                            // The form tag, like the action tag, must not return
                                                            // EVAL_BODY_BUFFERED; only the dialog and include
                                                            // tags may buffer.
                                                            __eval = __jsp_tag_11.doStartTag();
                                                            if(__eval == BodyTag.EVAL_BODY_BUFFERED){
                                                                throw new JspTagException("Since tag class " +
                                                                    "weblogic.management.console.tags.form.ThreeColumnFormTag" +
                                                                    " does not implement BodyTag, it cannot return " +
                                                                    "BodyTag.EVAL_BODY_BUFFERED");
                                                            }

                                                            if (__eval != Tag.SKIP_BODY) {

                                                                do {

                                                                    _writeText(response, out, block8, block8Bytes);

                                                                    if (__jsp_tag_8 == null) {
                                                                        __jsp_tag_8 = new IntroTextTag();
                                                                    }

                                                                    __jsp_tag_8.setPageContext(pageContext);
                                                                    __jsp_tag_8.setParent(__jsp_tag_11);
                                                                    t=__jsp_tag_8;
                                                                    // The intro text is chosen by a text ID rather than
                                                                    // literal text; the tag takes no body, so doEndTag
                                                                    // follows doStartTag directly.
                                                                    __jsp_tag_8.setTextId(StringUtils.valueOf("DefaultAuthenticator.general.info"));

                                                                    if(__jsp_tag_8.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                                                        throw new JspTagException("Since tag class " +
                                                                            "weblogic.management.console.tags.IntroTextTag" +
                                                                            " does not implement BodyTag, it cannot return " +
                                                                            "BodyTag.EVAL_BODY_BUFFERED");
                                                                    }

                                                                    // On SKIP_PAGE the method releases this handler and
                                                                    // all its ancestors and returns immediately. The
                                                                    // enclosing finally blocks still pop any pushed
                                                                    // bodies, and no later block or tag is written.
                                                                    if(__jsp_tag_8.doEndTag() == Tag.SKIP_PAGE) {
                                                                        t = null;
                                                                        _releaseTags(__jsp_tag_8);
                                                                        return;
                                                                    }
                                                                    else {
                                                                        // On a normal end only this handler is released, and
                                                                        // t moves back to the form tag, which is still open.
                                                                        t=__jsp_tag_8.getParent();
                                                                        __jsp_tag_8.release();
                                                                    }

                                                                    _writeText(response, out, block9, block9Bytes);

                                                                    if (__jsp_tag_4 == null) {
                                                                        __jsp_tag_4 = new ReflectingControlTag();
                                                                    }

                                                                    __jsp_tag_4.setPageContext(pageContext);
                                                                    __jsp_tag_4.setParent(__jsp_tag_11);
                                                                    t=__jsp_tag_4;
                                                                    // First of four uses of one ReflectingControlTag
                                                                    // instance, each selecting a single MBean attribute
                                                                    // by name: Name, Description, Version and
                                                                    // ControlFlag in that order.
                                                                    __jsp_tag_4.setAttribute(StringUtils.valueOf("Name"));

                                                                    int eval_wls_tgt_0;
                                                                    eval_wls_tgt_0 = __jsp_tag_4.doStartTag();

                                                                    // Instead of the buffered-body check used for the
                                                                    // other tags, the start result, the handler and the
                                                                    // context are passed to
                                                                    // StandardTagLib.fakeEmptyBodyTag before doEndTag
                                                                    // runs.
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_4, eval_wls_tgt_0, true);
                                                                    if(__jsp_tag_4.doEndTag() == Tag.SKIP_PAGE) {
                                                                        t = null;
                                                                        _releaseTags(__jsp_tag_4);
                                                                        return;
                                                                    }
                                                                    else {
                                                                        t=__jsp_tag_4.getParent();
                                                                        __jsp_tag_4.release();
                                                                    }

                                                                    _writeText(response, out, block10, block10Bytes);

                                                                    // After release the handler is not null, so this
                                                                    // check keeps the same instance, which is then
                                                                    // pointed at the next attribute through
                                                                    // setAttribute.
                                                                    if (__jsp_tag_4 == null) {
                                                                        __jsp_tag_4 = new ReflectingControlTag();
                                                                    }

                                                                    __jsp_tag_4.setPageContext(pageContext);
                                                                    __jsp_tag_4.setParent(__jsp_tag_11);
                                                                    t=__jsp_tag_4;
                                                                    __jsp_tag_4.setAttribute(StringUtils.valueOf("Description"));

                                                                    // The same local holds each reflecting control's
                                                                    // start result in turn, because each is consumed
                                                                    // right after doStartTag.
                                                                    eval_wls_tgt_0 = __jsp_tag_4.doStartTag();

                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_4, eval_wls_tgt_0, true);
                                                                    if(__jsp_tag_4.doEndTag() == Tag.SKIP_PAGE) {
                                                                        t = null;
                                                                        _releaseTags(__jsp_tag_4);
                                                                        return;
                                                                    }
                                                                    else {
                                                                        t=__jsp_tag_4.getParent();
                                                                        __jsp_tag_4.release();
                                                                    }

                                                                    _writeText(response, out, block11, block11Bytes);

                                                                    if (__jsp_tag_4 == null) {
                                                                        __jsp_tag_4 = new ReflectingControlTag();
                                                                    }

                                                                    __jsp_tag_4.setPageContext(pageContext);
                                                                    __jsp_tag_4.setParent(__jsp_tag_11);
                                                                    t=__jsp_tag_4;
                                                                    __jsp_tag_4.setAttribute(StringUtils.valueOf("Version"));

                                                                    eval_wls_tgt_0 = __jsp_tag_4.doStartTag();

                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_4, eval_wls_tgt_0, true);
                                                                    if(__jsp_tag_4.doEndTag() == Tag.SKIP_PAGE) {
                                                                        t = null;
                                                                        _releaseTags(__jsp_tag_4);
                                                                        return;
                                                                    }
                                                                    else {
                                                                        t=__jsp_tag_4.getParent();
                                                                        __jsp_tag_4.release();
                                                                    }

                                                                    _writeText(response, out, block12, block12Bytes);

                                                                    if (__jsp_tag_4 == null) {
                                                                        __jsp_tag_4 = new ReflectingControlTag();
                                                                    }

                                                                    __jsp_tag_4.setPageContext(pageContext);
                                                                    __jsp_tag_4.setParent(__jsp_tag_11);
                                                                    t=__jsp_tag_4;
                                                                    __jsp_tag_4.setAttribute(StringUtils.valueOf("ControlFlag"));

                                                                    eval_wls_tgt_0 = __jsp_tag_4.doStartTag();

                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_4, eval_wls_tgt_0, true);
                                                                    if(__jsp_tag_4.doEndTag() == Tag.SKIP_PAGE) {
                                                                        t = null;
                                                                        _releaseTags(__jsp_tag_4);
                                                                        return;
                                                                    }
                                                                    else {
                                                                        t=__jsp_tag_4.getParent();
                                                                        __jsp_tag_4.release();
                                                                    }

                                                                    _writeText(response, out, block13, block13Bytes);

                                                                } while (__jsp_tag_11.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                            }
                                                            // The form ends after its body loop; a SKIP_PAGE
                                                            // result releases the form, the section dialog and
                                                            // everything above it.
                                                            if(__jsp_tag_11.doEndTag() == Tag.SKIP_PAGE) {
                                                                t = null;
                                                                _releaseTags(__jsp_tag_11);
                                                                return;
                                                            }
                                                            else {
                                                                t=__jsp_tag_11.getParent();
                                                                __jsp_tag_11.release();
                                                            }

                                                            // Written after the form closes but still inside the
                                                            // "general" section body, so it goes to that
                                                            // section's buffer if one was pushed.
                                                            _writeText(response, out, block14, block14Bytes);

                                                        } while (__jsp_tag_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        // Pops only when doStartTag of this section returned
                                                        // EVAL_BODY_BUFFERED, because pushBody ran only in
                                                        // that case.
                                                        if(__evalGeneral == BodyTag.EVAL_BODY_BUFFERED)
                                                            out = pageContext.popBody();
                                                    }
                                                }
                                                if(__jsp_tag_2.doEndTag() == Tag.SKIP_PAGE) {
                                                    t = null;
                                                    _releaseTags(__jsp_tag_2);
                                                    return;
                                                }
                                                else {
                                                    t=__jsp_tag_2.getParent();
                                                    __jsp_tag_2.release();
                                                }

                                                _writeText(response, out, block15, block15Bytes);

                                                // Reuses the handler released just above; its parent
                                                // is again the outer dialog, making "details" a
                                                // sibling of "general" rather than a child of it.
                                                if (__jsp_tag_2 == null) {
                                                    __jsp_tag_2 = new DialogTag();
                                                }

                                                __jsp_tag_2.setPageContext(pageContext);
                                                __jsp_tag_2.setParent(__jsp_tag_5);
                                                t=__jsp_tag_2;
                                                __jsp_tag_2.setName(StringUtils.valueOf("details"));

                                                // Kept apart from __evalGeneral and __eval so the
                                                // finally block below checks this section's own
                                                // start result.
                                                int __evalDetails = __jsp_tag_2.doStartTag();

                                                if (__evalDetails != Tag.SKIP_BODY) {
                                                    if(__evalDetails == BodyTag.EVAL_BODY_BUFFERED)
                                                    {
                                                        out = pageContext.pushBody();
                                                        __jsp_tag_2.setBodyContent((BodyContent)out);
                                                        __jsp_tag_2.doInitBody();
                                                    }

                                                    try {

                                                        do {

                                                            out.print("\r\n                    ");

                                                            if (__jsp_tag_11 == null) {
                                                                __jsp_tag_11 = new ThreeColumnFormTag();
                                                            }

                                                            __jsp_tag_11.setPageContext(pageContext);
                                                            __jsp_tag_11.setParent(__jsp_tag_2);
                                                            t=__jsp_tag_11;

                                                            __eval = __jsp_tag_11.doStartTag();
                                                            if(__eval == BodyTag.EVAL_BODY_BUFFERED){
                                                                throw new JspTagException("Since tag class " +
                                                                    "weblogic.management.console.tags.form.ThreeColumnFormTag" +
                                                                    " does not implement BodyTag, it cannot return " +
                                                                    "BodyTag.EVAL_BODY_BUFFERED");
                                                            }

                                                            if (__eval != Tag.SKIP_BODY) {

                                                                do {

                                                                    _writeText(response, out, block16, block16Bytes);

                                                                    if (__jsp_tag_1 == null) {
                                                                        __jsp_tag_1 = new IncludeAttributesTag();
                                                                    }

                                                                    __jsp_tag_1.setPageContext(pageContext);
                                                                    __jsp_tag_1.setParent(__jsp_tag_11);
                                                                    t=__jsp_tag_1;
                                                                    // Two text IDs are supplied, one through
                                                                    // setNullTextId and one through setNonNullTextId;
                                                                    // which one is shown is decided inside the tag.
                                                                    __jsp_tag_1.setNullTextId(StringUtils.valueOf("DefaultAuthenticator.help.empty.info"));
                                                                    __jsp_tag_1.setNonNullTextId(StringUtils.valueOf("DefaultAuthenticator.help.info"));

                                                                    // The include tag may buffer its body as the dialogs
                                                                    // do, so its start result is stored separately for
                                                                    // its finally block.
                                                                    int __evalInclude = __jsp_tag_1.doStartTag();

                                                                    if (__evalInclude != Tag.SKIP_BODY) {
                                                                        if(__evalInclude == BodyTag.EVAL_BODY_BUFFERED)
                                                                        {
                                                                            out = pageContext.pushBody();
                                                                            __jsp_tag_1.setBodyContent((BodyContent)out);
                                                                            __jsp_tag_1.doInitBody();
                                                                        }

                                                                        try {

                                                                            do {

                                                                                out.print("\r\n                            ");

                                                                                if (__jsp_tag_9 == null) {
                                                                                    __jsp_tag_9 = new ExcludeAttributeTag();
                                                                                }

                                                                                __jsp_tag_9.setPageContext(pageContext);
                                                                                __jsp_tag_9.setParent(__jsp_tag_1);
                                                                                t=__jsp_tag_9;
                                                                                // Ten exclusions follow on the one reused handler,
                                                                                // each naming one attribute. They include all four
                                                                                // attributes that have reflecting controls in the
                                                                                // "general" section.
                                                                                __jsp_tag_9.setName(StringUtils.valueOf("Name"));

                                                                                if(__jsp_tag_9.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                                                                    throw new JspTagException("Since tag class " +
                                                                                        "weblogic.management.console.tags.form.ExcludeAttributeTag" +
                                                                                        " does not implement BodyTag, it cannot return " +
                                                                                        "BodyTag.EVAL_BODY_BUFFERED");
                                                                                }

                                                                                if(__jsp_tag_9.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    t = null;
                                                                                    _releaseTags(__jsp_tag_9);
                                                                                    return;
                                                                                }
                                                                                else {
                                                                                    t=__jsp_tag_9.getParent();
                                                                                    __jsp_tag_9.release();
                                                                                }

                                                                                // Each exclusion is preceded by the same indented
                                                                                // text line, printed straight to out, which may be
                                                                                // the include tag's buffer.
                                                                                out.print("\r\n                            ");

                                                                                if (__jsp_tag_9 == null) {
                                                                                    __jsp_tag_9 = new ExcludeAttributeTag();
                                                                                }

                                                                                __jsp_tag_9.setPageContext(pageContext);
                                                                                __jsp_tag_9.setParent(__jsp_tag_1);
                                                                                t=__jsp_tag_9;
                                                                                __jsp_tag_9.setName(StringUtils.valueOf("SupportedImportFormats"));

                                                                                if(__jsp_tag_9.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                                                                    throw new JspTagException("Since tag class " +
                                                                                        "weblogic.management.console.tags.form.ExcludeAttributeTag" +
                                                                                        " does not implement BodyTag, it cannot return " +
                                                                                        "BodyTag.EVAL_BODY_BUFFERED");
                                                                                }

                                                                                if(__jsp_tag_9.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    t = null;
                                                                                    _releaseTags(__jsp_tag_9);
                                                                                    return;
                                                                                }
                                                                                else {
                                                                                    t=__jsp_tag_9.getParent();
                                                                                    __jsp_tag_9.release();
                                                                                }

                                                                                out.print("\r\n                            ");

                                                                                if (__jsp_tag_9 == null) {
                                                                                    __jsp_tag_9 = new ExcludeAttributeTag();
                                                                                }

                                                                                __jsp_tag_9.setPageContext(pageContext);
                                                                                __jsp_tag_9.setParent(__jsp_tag_1);
                                                                                t=__jsp_tag_9;
                                                                                __jsp_tag_9.setName(StringUtils.valueOf("SupportedExportFormats"));

                                                                                if(__jsp_tag_9.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                                                                    throw new JspTagException("Since tag class " +
                                                                                        "weblogic.management.console.tags.form.ExcludeAttributeTag" +
                                                                                        " does not implement BodyTag, it cannot return " +
                                                                                        "BodyTag.EVAL_BODY_BUFFERED");
                                                                                }

                                                                                if(__jsp_tag_9.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    t = null;
                                                                                    _releaseTags(__jsp_tag_9);
                                                                                    return;
                                                                                }
                                                                                else {
                                                                                    t=__jsp_tag_9.getParent();
                                                                                    __jsp_tag_9.release();
                                                                                }

                                                                                out.print("\r\n                            ");

                                                                                if (__jsp_tag_9 == null) {
                                                                                    __jsp_tag_9 = new ExcludeAttributeTag();
                                                                                }

                                                                                __jsp_tag_9.setPageContext(pageContext);
                                                                                __jsp_tag_9.setParent(__jsp_tag_1);
                                                                                t=__jsp_tag_9;
                                                                                __jsp_tag_9.setName(StringUtils.valueOf("SupportedImportConstraints"));

                                                                                if(__jsp_tag_9.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                                                                    throw new JspTagException("Since tag class " +
                                                                                        "weblogic.management.console.tags.form.ExcludeAttributeTag" +
                                                                                        " does not implement BodyTag, it cannot return " +
                                                                                        "BodyTag.EVAL_BODY_BUFFERED");
                                                                                }

                                                                                if(__jsp_tag_9.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    t = null;
                                                                                    _releaseTags(__jsp_tag_9);
                                                                                    return;
                                                                                }
                                                                                else {
                                                                                    t=__jsp_tag_9.getParent();
                                                                                    __jsp_tag_9.release();
                                                                                }

                                                                                out.print("\r\n                            ");

                                                                                if (__jsp_tag_9 == null) {
                                                                                    __jsp_tag_9 = new ExcludeAttributeTag();
                                                                                }

                                                                                __jsp_tag_9.setPageContext(pageContext);
                                                                                __jsp_tag_9.setParent(__jsp_tag_1);
                                                                                t=__jsp_tag_9;
                                                                                __jsp_tag_9.setName(StringUtils.valueOf("SupportedExportConstraints"));

                                                                                if(__jsp_tag_9.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                                                                    throw new JspTagException("Since tag class " +
                                                                                        "weblogic.management.console.tags.form.ExcludeAttributeTag" +
                                                                                        " does not implement BodyTag, it cannot return " +
                                                                                        "BodyTag.EVAL_BODY_BUFFERED");
                                                                                }

                                                                                if(__jsp_tag_9.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    t = null;
                                                                                    _releaseTags(__jsp_tag_9);
                                                                                    return;
                                                                                }
                                                                                else {
                                                                                    t=__jsp_tag_9.getParent();
                                                                                    __jsp_tag_9.release();
                                                                                }

                                                                                out.print("\r\n                            ");

                                                                                if (__jsp_tag_9 == null) {
                                                                                    __jsp_tag_9 = new ExcludeAttributeTag();
                                                                                }

                                                                                __jsp_tag_9.setPageContext(pageContext);
                                                                                __jsp_tag_9.setParent(__jsp_tag_1);
                                                                                t=__jsp_tag_9;
                                                                                __jsp_tag_9.setName(StringUtils.valueOf("Description"));

                                                                                if(__jsp_tag_9.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                                                                    throw new JspTagException("Since tag class " +
                                                                                        "weblogic.management.console.tags.form.ExcludeAttributeTag" +
                                                                                        " does not implement BodyTag, it cannot return " +
                                                                                        "BodyTag.EVAL_BODY_BUFFERED");
                                                                                }

                                                                                if(__jsp_tag_9.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    t = null;
                                                                                    _releaseTags(__jsp_tag_9);
                                                                                    return;
                                                                                }
                                                                                else {
                                                                                    t=__jsp_tag_9.getParent();
                                                                                    __jsp_tag_9.release();
                                                                                }

                                                                                out.print("\r\n                            ");

                                                                                if (__jsp_tag_9 == null) {
                                                                                    __jsp_tag_9 = new ExcludeAttributeTag();
                                                                                }

                                                                                __jsp_tag_9.setPageContext(pageContext);
                                                                                __jsp_tag_9.setParent(__jsp_tag_1);
                                                                                t=__jsp_tag_9;
                                                                                __jsp_tag_9.setName(StringUtils.valueOf("Version"));

                                                                                if(__jsp_tag_9.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                                                                    throw new JspTagException("Since tag class " +
                                                                                        "weblogic.management.console.tags.form.ExcludeAttributeTag" +
                                                                                        " does not implement BodyTag, it cannot return " +
                                                                                        "BodyTag.EVAL_BODY_BUFFERED");
                                                                                }

                                                                                if(__jsp_tag_9.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    t = null;
                                                                                    _releaseTags(__jsp_tag_9);
                                                                                    return;
                                                                                }
                                                                                else {
                                                                                    t=__jsp_tag_9.getParent();
                                                                                    __jsp_tag_9.release();
                                                                                }

                                                                                out.print("\r\n                            ");

                                                                                if (__jsp_tag_9 == null) {
                                                                                    __jsp_tag_9 = new ExcludeAttributeTag();
                                                                                }

                                                                                __jsp_tag_9.setPageContext(pageContext);
                                                                                __jsp_tag_9.setParent(__jsp_tag_1);
                                                                                t=__jsp_tag_9;
                                                                                __jsp_tag_9.setName(StringUtils.valueOf("ControlFlag"));

                                                                                if(__jsp_tag_9.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                                                                    throw new JspTagException("Since tag class " +
                                                                                        "weblogic.management.console.tags.form.ExcludeAttributeTag" +
                                                                                        " does not implement BodyTag, it cannot return " +
                                                                                        "BodyTag.EVAL_BODY_BUFFERED");
                                                                                }

                                                                                if(__jsp_tag_9.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    t = null;
                                                                                    _releaseTags(__jsp_tag_9);
                                                                                    return;
                                                                                }
                                                                                else {
                                                                                    t=__jsp_tag_9.getParent();
                                                                                    __jsp_tag_9.release();
                                                                                }

                                                                                out.print("\r\n                            ");

                                                                                if (__jsp_tag_9 == null) {
                                                                                    __jsp_tag_9 = new ExcludeAttributeTag();
                                                                                }

                                                                                __jsp_tag_9.setPageContext(pageContext);
                                                                                __jsp_tag_9.setParent(__jsp_tag_1);
                                                                                t=__jsp_tag_9;
                                                                                __jsp_tag_9.setName(StringUtils.valueOf("ProviderClassName"));

                                                                                if(__jsp_tag_9.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                                                                    throw new JspTagException("Since tag class " +
                                                                                        "weblogic.management.console.tags.form.ExcludeAttributeTag" +
                                                                                        " does not implement BodyTag, it cannot return " +
                                                                                        "BodyTag.EVAL_BODY_BUFFERED");
                                                                                }

                                                                                if(__jsp_tag_9.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    t = null;
                                                                                    _releaseTags(__jsp_tag_9);
                                                                                    return;
                                                                                }
                                                                                else {
                                                                                    t=__jsp_tag_9.getParent();
                                                                                    __jsp_tag_9.release();
                                                                                }

                                                                                out.print("\r\n                            ");

                                                                                if (__jsp_tag_9 == null) {
                                                                                    __jsp_tag_9 = new ExcludeAttributeTag();
                                                                                }

                                                                                __jsp_tag_9.setPageContext(pageContext);
                                                                                __jsp_tag_9.setParent(__jsp_tag_1);
                                                                                t=__jsp_tag_9;
                                                                                __jsp_tag_9.setName(StringUtils.valueOf("Realm"));

                                                                                if(__jsp_tag_9.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                                                                    throw new JspTagException("Since tag class " +
                                                                                        "weblogic.management.console.tags.form.ExcludeAttributeTag" +
                                                                                        " does not implement BodyTag, it cannot return " +
                                                                                        "BodyTag.EVAL_BODY_BUFFERED");
                                                                                }

                                                                                if(__jsp_tag_9.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    t = null;
                                                                                    _releaseTags(__jsp_tag_9);
                                                                                    return;
                                                                                }
                                                                                else {
                                                                                    t=__jsp_tag_9.getParent();
                                                                                    __jsp_tag_9.release();
                                                                                }

                                                                                // The final text inside the include body uses less
                                                                                // indentation than the lines before the exclusions.
                                                                                out.print("\r\n                        ");

                                                                            } while (__jsp_tag_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                        } finally {
                                                                            // Pops the include tag's body writer only when its
                                                                            // start returned EVAL_BODY_BUFFERED, restoring out
                                                                            // before the form writes block17.
                                                                            if(__evalInclude == BodyTag.EVAL_BODY_BUFFERED)
                                                                                out = pageContext.popBody();
                                                                        }
                                                                    }
                                                                    // The include tag ends only after its body loop
                                                                    // stops; a SKIP_PAGE here releases it together with
                                                                    // the form, the "details" section and all outer
                                                                    // handlers.
                                                                    if(__jsp_tag_1.doEndTag() == Tag.SKIP_PAGE) {
                                                                        t = null;
                                                                        _releaseTags(__jsp_tag_1);
                                                                        return;
                                                                    }
                                                                    else {
                                                                        t=__jsp_tag_1.getParent();
                                                                        __jsp_tag_1.release();
                                                                    }

                                                                    _writeText(response, out, block17, block17Bytes);

                                                                } while (__jsp_tag_11.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                            }
                                                            if(__jsp_tag_11.doEndTag() == Tag.SKIP_PAGE) {
                                                                t = null;
                                                                _releaseTags(__jsp_tag_11);
                                                                return;
                                                            }
                                                            else {
                                                                t=__jsp_tag_11.getParent();
                                                                __jsp_tag_11.release();
                                                            }

                                                            // Written after the second form closes, inside the
                                                            // "details" body.
                                                            _writeText(response, out, block18, block18Bytes);

                                                        } while (__jsp_tag_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        if(__evalDetails == BodyTag.EVAL_BODY_BUFFERED)
                                                            out = pageContext.popBody();
                                                    }
                                                }
                                                // Closes the "details" use of __jsp_tag_2. On a
                                                // normal end t returns to the outer dialog, which
                                                // stays open for the import/export tag.
                                                if(__jsp_tag_2.doEndTag() == Tag.SKIP_PAGE) {
                                                    t = null;
                                                    _releaseTags(__jsp_tag_2);
                                                    return;
                                                }
                                                else {
                                                    t=__jsp_tag_2.getParent();
                                                    __jsp_tag_2.release();
                                                }

                                                _writeText(response, out, block19, block19Bytes);

                                                // The import/export tag is a direct child of the
                                                // outer dialog, after both sections, and receives
                                                // the same MBean from the action that was given to
                                                // the bean tag.
                                                if (__jsp_tag_6 == null) {
                                                    __jsp_tag_6 = new ImportExportTag();
                                                }

                                                __jsp_tag_6.setPageContext(pageContext);
                                                __jsp_tag_6.setParent(__jsp_tag_5);
                                                t=__jsp_tag_6;
                                                // getMBean is called again here instead of reusing
                                                // theBean, so this tag always gets whatever the
                                                // action returns at this point.
                                                __jsp_tag_6.setBean(action_beanInfo.getMBean());

                                                // Like the intro text, this tag takes no body, so a
                                                // buffered-body result is rejected and doEndTag
                                                // follows at once.
                                                if(__jsp_tag_6.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                                    throw new JspTagException("Since tag class " +
                                                        "weblogic.management.console.tags.security.ImportExportTag" +
                                                        " does not implement BodyTag, it cannot return " +
                                                        "BodyTag.EVAL_BODY_BUFFERED");
                                                }

                                                if(__jsp_tag_6.doEndTag() == Tag.SKIP_PAGE) {
                                                    t = null;
                                                    _releaseTags(__jsp_tag_6);
                                                    return;
                                                }
                                                else {
                                                    t=__jsp_tag_6.getParent();
                                                    __jsp_tag_6.release();
                                                }

                                                // Last text inside the outer dialog body; the body
                                                // then repeats only if doAfterBody returns
                                                // EVAL_BODY_AGAIN.
                                                _writeText(response, out, block20, block20Bytes);

                                            } while (__jsp_tag_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        } finally {
                                            // Restores out from the outer dialog's buffer, if one
                                            // was pushed, before the dialog's doEndTag runs on the
                                            // enclosing writer.
                                            if(__evalDialog == BodyTag.EVAL_BODY_BUFFERED)
                                                out = pageContext.popBody();
                                        }
                                    }
                                    // The outer dialog ends here, and t moves back to the page
                                    // tag.
                                    if(__jsp_tag_5.doEndTag() == Tag.SKIP_PAGE) {
                                        t = null;
                                        _releaseTags(__jsp_tag_5);
                                        return;
                                    }
                                    else {
                                        t=__jsp_tag_5.getParent();
                                        __jsp_tag_5.release();
                                    }

                                    _writeText(response, out, block21, block21Bytes);

                                } while (__jsp_tag_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            }
                            // Ending the page tag returns t to the bean tag, the last open handler
                            // under the action.
                            if(__jsp_tag_3.doEndTag() == Tag.SKIP_PAGE) {
                                t = null;
                                _releaseTags(__jsp_tag_3);
                                return;
                            }
                            else {
                                t=__jsp_tag_3.getParent();
                                __jsp_tag_3.release();
                            }

                            _writeText(response, out, block22, block22Bytes);

                        } while (__jsp_tag_7.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    // The bean tag ends after its body loop, and t moves back to the action tag,
                    // which is still open.
                    if(__jsp_tag_7.doEndTag() == Tag.SKIP_PAGE) {
                        t = null;
                        _releaseTags(__jsp_tag_7);
                        return;
                    }
                    else {
                        t=__jsp_tag_7.getParent();
                        __jsp_tag_7.release();
                    }

                    DynamicMBean theBean_beanInfo = (DynamicMBean) pageContext.findAttribute("theBean");

                    // Written inside the action body after the bean tag has ended.
                    _writeText(response, out, block23, block23Bytes);

                } while (__jsp_tag_10.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            // Closing the action tag ends the tag tree; after its release t is null, because the
            // action tag has no parent.
            if(__jsp_tag_10.doEndTag() == Tag.SKIP_PAGE) {
                t = null;
                _releaseTags(__jsp_tag_10);
                return;
            }
            else {
                t=__jsp_tag_10.getParent();
                __jsp_tag_10.release();
            }

            MBeanDialogAction action_beanInfo = (MBeanDialogAction) pageContext.findAttribute("action");

            // Written only when no tag returned SKIP_PAGE; any earlier return skips it.
            _writeText(response, out, block24, block24Bytes);

        } catch( Throwable pageContext_t ) {
            // Unwind any body content writers pushed by buffered tags.
            while(out != null && _originalOut != out){
                // The inner finally blocks normally restore out already, so this loop runs only if
                // out is still a pushed writer when the exception arrives. Each popBody returns
                // the enclosing writer until the page-level writer is reached again.
                out = pageContext.popBody();
            }
            // t names the innermost handler still open when the failure happened. Example: an
            // exception from the import/export tag's doStartTag leaves t on that tag, so it, the
            // outer dialog, the page tag, the bean tag and the action tag are released in that
            // order.
            _releaseTags(t);
            // The throwable goes to the page context, which was created with "/common/error.jsp"
            // as its error page; nothing is rethrown from this method.
            pageContext.handlePageException( pageContext_t );
        }
    }

}
