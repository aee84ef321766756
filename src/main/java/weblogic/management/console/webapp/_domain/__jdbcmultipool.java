/*
 * Renders the console page for one JDBC multi-pool MBean. _jspService opens an ActionTag whose
 * "action" attribute is read as an MBeanDialogAction, then a DeclareBeanTag exposing that action's
 * MBean as "pool". Inside those sit a PageTag and nested DialogTags and ThreeColumnFormTags
 * holding controls for Name, AlgorithmType, PoolList, Targets and Notes. Each tag is given page
 * context and parent, started, run through an optional body loop, ended and released, while
 * __oldTag tracks the innermost open tag for cleanup on failure. Static text goes through
 * _writeText, and _isStale and _staticIsStale report whether the page source has changed.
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.JDBCMultiPoolMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deploy.DeploymentTargetTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Compiled form of /domain/JDBCMultiPool.jsp.
 */
public final class __jdbcmultipool
        extends JspBase
        implements StaleIndicator {
    /**
     * Releases a tag and then every ancestor reached through getParent, stopping at the null
     * parent of the outermost tag. The parent is read before release is called, so the walk does
     * not depend on what release does to the tag's fields. An exception from one release is
     * swallowed so the rest of the chain is still released. For example, starting from the Name
     * control the chain is attributeControlTag, formTag, subsectionDialog, sectionDialog,
     * outerDialog, pageTag, poolBeanTag and actionTag: eight release calls. A null argument
     * releases nothing.
     */
    private static void _releaseTags(Tag t) {
        while (t != null) {
            final Tag t2 = t;
            t = t.getParent();
            try {
                t2.release();
            } catch (final Exception ex) {}
        }
    }

    /**
     * staleIndicator implementation
     */
    public boolean _isStale() {
        // The servlet context is cast to StaleChecker, so this only works in a container whose
        // context implements that interface; any other context makes the cast throw
        // ClassCastException.
        final StaleChecker sci = (StaleChecker)this.getServletConfig().getServletContext();
        final String f = null;
        final long ft = 0;
        // Passes the page path with a fixed timestamp, version string and time zone to
        // isResourceStale and reports its answer unchanged.
        if (sci.isResourceStale("/domain/JDBCMultiPool.jsp", 1147667506466L, "8.1.6.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Same check as _isStale, but static and taking the StaleChecker from the caller, so it runs
     * without a servlet instance or ServletConfig; the two must keep identical arguments to give
     * the same answer.
     */
    public static boolean _staticIsStale(final StaleChecker sci) {
        final String f = null;
        final long ft = 0;
        if (sci.isResourceStale("/domain/JDBCMultiPool.jsp", 1147667506466L, "8.1.6.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Writes one static text block. The pre-encoded bytes are used only when every block encoded
     * without error and the response encoding is one that _hasEncodingChanged accepts; otherwise
     * the string is printed and the writer encodes it. For instance, with a response encoding of
     * ISO-8859-1 the bytes go to ByteWriter.write, while with UTF-8 _hasEncodingChanged returns
     * true and writer.print is used. In the byte branch writer must be a ByteWriter, or the cast
     * throws ClassCastException.
     */
    private static void _writeText(final ServletResponse out, final JspWriter writer, final String text, final byte[] bytes) throws IOException {
        // The flag is tested first because when it is false the byte arrays are null, and the
        // short-circuit keeps them away from ByteWriter.
        if (!_encodedBytesOk || _hasEncodingChanged(out)) {
            writer.print(text);
        } else {
            ((ByteWriter)writer).write(bytes, text);
        }
    }

    /**
     * Determines if response encoding has changed.
     */
    private static boolean _hasEncodingChanged(final ServletResponse res) {
        // Reports whether the response encoding falls outside the names accepted for the
        // precomputed bytes: ISO-8859-1, Cp1252, ISO8859_1 and ASCII. They are compared as exact
        // strings, so a name spelled another way, such as lower-case iso-8859-1, counts as
        // changed. A null encoding equals none of them and also returns true, which sends
        // _writeText down the print path.
        String enc = res.getCharacterEncoding();
        if ("ISO-8859-1".equals(enc) ||
                "Cp1252".equals(enc) ||
                "ISO8859_1".equals(enc) ||
                "ASCII".equals(enc)) {
            return false;
        } else {
            if ("Cp1252".equals(enc)) return false;
            return true;
        }
    }

    /**
     * Its place above the text-block fields matters: static initializers run in source order, so
     * this true value is set before _getBytes runs for the blocks, and a later false from a failed
     * encoding is not overwritten by it. The flag is shared by all requests, and once false it
     * stays false for the life of the class.
     */
    private static boolean _encodedBytesOk = true;
    /**
     * Encoding used to pre-encode every text block; _hasEncodingChanged accepts the same name.
     */
    private static final String _originalEncoding = "Cp1252";

    /**
     * Encodes one text block with _originalEncoding. If the JVM lacks that charset, the flag is
     * cleared and null is returned, which _writeText tolerates because it checks the flag before
     * using any byte array.
     */
    private static byte[] _getBytes(final String s) {
        try {
            return s.getBytes(_originalEncoding);
        } catch (UnsupportedEncodingException ex) {
            // Clearing the shared flag switches every later _writeText call, for all blocks, to
            // the string path; the same charset is used for every block, so the other arrays are
            // null as well.
            _encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Each static text block is kept as a String and as its Cp1252 bytes, computed once at class
     * load; since each array is derived from its string by _getBytes, editing a string changes its
     * bytes with it. For example "\r\n" encodes to the two bytes 0x0D 0x0A. The blocks hold only
     * line breaks and indentation, and several share identical content while keeping separate
     * fields.
     */
    private static final String _textBlock0 = "\r\n\r\n\r\n\r\n";
    private static final byte[] _textBlock0Bytes = _getBytes(_textBlock0);
    private static final String _textBlock1 = "\r\n\r\n";
    private static final byte[] _textBlock1Bytes = _getBytes(_textBlock1);
    private static final String _textBlock2 = "\r\n ";
    private static final byte[] _textBlock2Bytes = _getBytes(_textBlock2);
    private static final String _textBlock3 = "\r\n  ";
    private static final byte[] _textBlock3Bytes = _getBytes(_textBlock3);
    private static final String _textBlock4 = "\r\n    ";
    private static final byte[] _textBlock4Bytes = _getBytes(_textBlock4);
    private static final String _textBlock5 = "\r\n          ";
    private static final byte[] _textBlock5Bytes = _getBytes(_textBlock5);
    private static final String _textBlock6 = "\r\n          ";
    private static final byte[] _textBlock6Bytes = _getBytes(_textBlock6);
    private static final String _textBlock7 = "\r\n        ";
    private static final byte[] _textBlock7Bytes = _getBytes(_textBlock7);
    private static final String _textBlock8 = "\r\n      ";
    private static final byte[] _textBlock8Bytes = _getBytes(_textBlock8);
    private static final String _textBlock9 = "\r\n      ";
    private static final byte[] _textBlock9Bytes = _getBytes(_textBlock9);
    private static final String _textBlock10 = "\r\n          ";
    private static final byte[] _textBlock10Bytes = _getBytes(_textBlock10);
    private static final String _textBlock11 = "\r\n        ";
    private static final byte[] _textBlock11Bytes = _getBytes(_textBlock11);
    private static final String _textBlock12 = "\r\n      ";
    private static final byte[] _textBlock12Bytes = _getBytes(_textBlock12);
    private static final String _textBlock13 = "\r\n    ";
    private static final byte[] _textBlock13Bytes = _getBytes(_textBlock13);
    private static final String _textBlock14 = "\r\n    ";
    private static final byte[] _textBlock14Bytes = _getBytes(_textBlock14);
    private static final String _textBlock15 = "\r\n        ";
    private static final byte[] _textBlock15Bytes = _getBytes(_textBlock15);
    private static final String _textBlock16 = "\r\n      ";
    private static final byte[] _textBlock16Bytes = _getBytes(_textBlock16);
    private static final String _textBlock17 = "\r\n    ";
    private static final byte[] _textBlock17Bytes = _getBytes(_textBlock17);
    private static final String _textBlock18 = "\r\n    ";
    private static final byte[] _textBlock18Bytes = _getBytes(_textBlock18);
    private static final String _textBlock19 = "\r\n        ";
    private static final byte[] _textBlock19Bytes = _getBytes(_textBlock19);
    private static final String _textBlock20 = "\r\n      ";
    private static final byte[] _textBlock20Bytes = _getBytes(_textBlock20);
    private static final String _textBlock21 = "\r\n    ";
    private static final byte[] _textBlock21Bytes = _getBytes(_textBlock21);
    private static final String _textBlock22 = "\r\n    ";
    private static final byte[] _textBlock22Bytes = _getBytes(_textBlock22);
    private static final String _textBlock23 = "\r\n  ";
    private static final byte[] _textBlock23Bytes = _getBytes(_textBlock23);
    private static final String _textBlock24 = "\r\n ";
    private static final byte[] _textBlock24Bytes = _getBytes(_textBlock24);
    private static final String _textBlock25 = "\r\n";
    private static final byte[] _textBlock25Bytes = _getBytes(_textBlock25);
    private static final String _textBlock26 = "\r\n\r\n\r\n\r\n";
    private static final byte[] _textBlock26Bytes = _getBytes(_textBlock26);

    /**
     * Handles one request by walking the tag tree in document order. Tag handler locals start
     * null; each is created on first use, then reused for later tags of the same class after
     * release, with page context, parent and attributes set again each time. Every tag with a body
     * runs it in a do-while that repeats while doAfterBody returns EVAL_BODY_AGAIN. A doEndTag
     * result of SKIP_PAGE releases the open chain and returns at once, writing nothing more; any
     * Throwable goes to the catch, which unwinds body content and hands off to the error page.
     */
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response) throws IOException, ServletException {
        this.getServletConfig().getServletContext();
        // __oldTag starts null, so a failure before the first tag starts releases nothing in the
        // catch.
        Tag __oldTag = null;
        DialogTag outerDialog = null;
        PageTag pageTag = null;
        DeploymentTargetTag targetsTag = null;
        ReflectingControlTag attributeControlTag = null;
        ReflectingControlTag notesControlTag = null;
        DialogTag sectionDialog = null;
        DialogTag subsectionDialog = null;
        DeclareBeanTag poolBeanTag = null;
        ActionTag actionTag = null;
        ThreeColumnFormTag formTag = null;
        // Obtains the page context with /common/error.jsp as error page, session use on, an
        // 8192-byte buffer and auto-flush on; handlePageException in the catch relies on this
        // error-page setting.
        final PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // writer keeps the base JspWriter; out differs from it only while a buffered body is
        // pushed, which is how the catch knows how many bodies to pop.
        final JspWriter writer = out;
        request.getSession(true);
        try {
            // The first two blocks go straight to the response writer, before any tag has started.
            _writeText(response, out, _textBlock0, _textBlock0Bytes);
            _writeText(response, out, _textBlock1, _textBlock1Bytes);
            // actionTag is null here on every request, since it is a fresh local; the check
            // follows the same create-or-reuse pattern as the later tags.
            if (actionTag == null) {
                actionTag = new ActionTag();
            }
            actionTag.setPageContext(pageContext);
            actionTag.setParent((Tag)null);
            // From here __oldTag names the innermost open tag: each tag's start sets it to that
            // tag and each normal end sets it back to the parent, so the catch releases only tags
            // still open.
            __oldTag = actionTag;
            // The body reads the page-context attribute "action" as an MBeanDialogAction, so this
            // tag's start must have stored one under that id.
            actionTag.setId(StringUtils.valueOf("action"));
            actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            int actionStatus = actionTag.doStartTag();
            // ActionTag is handled as a plain Tag, so a buffered-body result cannot be honoured;
            // the page fails with JspTagException rather than dropping the body.
            if (actionStatus == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException
                        ("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // Looked up after doStartTag, once the tag has had a chance to store it; a missing
            // attribute gives null, and a value of another type gives ClassCastException.
            MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
            // SKIP_BODY from the action tag skips the whole nested page, leaving only the text
            // blocks written outside its body.
            if (actionStatus != Tag.SKIP_BODY) {
                do {
                    // Re-read on each pass of the body loop, so a value replaced during
                    // doAfterBody is seen by the next iteration.
                    MBeanDialogAction action1 = (MBeanDialogAction)pageContext.findAttribute("action");
                    _writeText(response, out, _textBlock2, _textBlock2Bytes);
                    if (poolBeanTag == null) {
                        poolBeanTag = new DeclareBeanTag();
                    }
                    poolBeanTag.setPageContext(pageContext);
                    poolBeanTag.setParent(actionTag);
                    __oldTag = poolBeanTag;
                    // The pool bean is the action's MBean, so action1 must be non-null here; a
                    // null action makes this call throw NullPointerException, which the catch
                    // sends to the error page.
                    poolBeanTag.setBean(action1.getMBean());
                    poolBeanTag.setId(StringUtils.valueOf("pool"));
                    poolBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.JDBCMultiPoolMBean"));
                    // Same start protocol as the action tag: a buffered-body result is rejected,
                    // SKIP_BODY goes straight to doEndTag, and any other result runs the body.
                    int beanStatus = poolBeanTag.doStartTag();
                    if (beanStatus == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException
                                ("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    JDBCMultiPoolMBean pool = (JDBCMultiPoolMBean)pageContext.findAttribute("pool");
                    if (beanStatus != Tag.SKIP_BODY) {
                        do {
                            // Re-read per pass of the bean body, as with action1 above.
                            JDBCMultiPoolMBean pool1 = (JDBCMultiPoolMBean)pageContext.findAttribute("pool");
                            _writeText(response, out, _textBlock3, _textBlock3Bytes);
                            // PageTag takes no attributes of its own; only page context and parent
                            // are set before it starts.
                            if (pageTag == null) {
                                pageTag = new PageTag();
                            }
                            pageTag.setPageContext(pageContext);
                            pageTag.setParent(poolBeanTag);
                            __oldTag = pageTag;
                            int pageStatus = pageTag.doStartTag();
                            if (pageStatus == BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException
                                        ("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            if (pageStatus != Tag.SKIP_BODY) {
                                do {
                                    _writeText(response, out, _textBlock4, _textBlock4Bytes);
                                    if (outerDialog == null) {
                                        outerDialog = new DialogTag();
                                    }
                                    outerDialog.setPageContext(pageContext);
                                    outerDialog.setParent(pageTag);
                                    __oldTag = outerDialog;
                                    // DialogTag may ask for a buffered body, unlike the tags
                                    // above, so its start result decides both whether the body
                                    // runs and whether output is redirected.
                                    int dialogStatus = outerDialog.doStartTag();
                                    if (dialogStatus != Tag.SKIP_BODY) {
                                        // On EVAL_BODY_BUFFERED, out is redirected to a new
                                        // BodyContent that the tag receives before doInitBody, so
                                        // everything the body writes collects in the tag's buffer
                                        // rather than in the response.
                                        if (dialogStatus == BodyTag.EVAL_BODY_BUFFERED) {
                                            out = pageContext.pushBody();
                                            outerDialog.setBodyContent((BodyContent)out);
                                            outerDialog.doInitBody();
                                        }
                                        // The finally pops only when this dialog pushed, which is
                                        // why the start status is kept in dialogStatus instead of
                                        // asking the tag again; the pop runs even when the body
                                        // throws.
                                        try {
                                            do {
                                                // Inside the dialog body, text is printed as a
                                                // String to whatever out currently is, including a
                                                // BodyContent, rather than through the byte path.
                                                out.print(_textBlock4);
                                                if (sectionDialog == null) {
                                                    sectionDialog = new DialogTag();
                                                }
                                                sectionDialog.setPageContext(pageContext);
                                                sectionDialog.setParent(outerDialog);
                                                __oldTag = sectionDialog;
                                                // The same sectionDialog instance later serves as
                                                // the "notes" section; the name set here is replaced
                                                // there after release.
                                                sectionDialog.setName(StringUtils.valueOf("config"));
                                                int configStatus = sectionDialog.doStartTag();
                                                if (configStatus != Tag.SKIP_BODY) {
                                                    if (configStatus == BodyTag.EVAL_BODY_BUFFERED) {
                                                        out = pageContext.pushBody();
                                                        sectionDialog.setBodyContent((BodyContent)out);
                                                        sectionDialog.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print(_textBlock8);
                                                            if (subsectionDialog == null) {
                                                                subsectionDialog = new DialogTag();
                                                            }
                                                            subsectionDialog.setPageContext(pageContext);
                                                            subsectionDialog.setParent(sectionDialog);
                                                            __oldTag = subsectionDialog;
                                                            subsectionDialog.setName(StringUtils.valueOf("general"));
                                                            // subsectionDialog is reused for the "general",
                                                            // "pools" and "targetdeploy" dialogs; each use
                                                            // resets page context, parent and name, with
                                                            // sectionDialog as parent for the first two and
                                                            // outerDialog for the third.
                                                            int generalStatus = subsectionDialog.doStartTag();
                                                            if (generalStatus != Tag.SKIP_BODY) {
                                                                if (generalStatus == BodyTag.EVAL_BODY_BUFFERED) {
                                                                    out = pageContext.pushBody();
                                                                    subsectionDialog.setBodyContent((BodyContent)out);
                                                                    subsectionDialog.doInitBody();
                                                                }
                                                                try {
                                                                    do {
                                                                        out.print(_textBlock7);
                                                                        if (formTag == null) {
                                                                            formTag = new ThreeColumnFormTag();
                                                                        }
                                                                        formTag.setPageContext(pageContext);
                                                                        formTag.setParent(subsectionDialog);
                                                                        __oldTag = formTag;
                                                                        // formTag is reused for all four forms on the page;
                                                                        // between uses only its parent and help text id
                                                                        // change.
                                                                        formTag.setFormHelpTextId(StringUtils.valueOf("JDBCMultiPool.configuration.general.info"));
                                                                        int formStatus = formTag.doStartTag();
                                                                        if (formStatus == BodyTag.EVAL_BODY_BUFFERED)
                                                                            throw new JspTagException
                                                                                    ("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                        if (formStatus != Tag.SKIP_BODY) {
                                                                            do {
                                                                                _writeText(response, out, _textBlock5, _textBlock5Bytes);
                                                                                if (attributeControlTag == null) {
                                                                                    attributeControlTag = new ReflectingControlTag();
                                                                                }
                                                                                attributeControlTag.setPageContext(pageContext);
                                                                                attributeControlTag.setParent(formTag);
                                                                                __oldTag = attributeControlTag;
                                                                                // This ReflectingControlTag instance is configured
                                                                                // in turn for Name, AlgorithmType and PoolList, with
                                                                                // a release between each use.
                                                                                attributeControlTag.setAttribute(StringUtils.valueOf("Name"));
                                                                                // The control has no body, so its start status is
                                                                                // passed to StandardTagLib.fakeEmptyBodyTag instead
                                                                                // of running a body loop, and doEndTag follows
                                                                                // directly.
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, attributeControlTag, attributeControlTag.doStartTag(), true);
                                                                                // SKIP_PAGE from any end tag stops the page:
                                                                                // __oldTag is cleared so the catch would not release
                                                                                // the same chain again if anything after this threw,
                                                                                // the chain from this tag upward is released, and
                                                                                // the method returns without writing the rest.
                                                                                if (attributeControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    __oldTag = null;
                                                                                    _releaseTags(attributeControlTag);
                                                                                    return;
                                                                                }
                                                                                // After a normal end, __oldTag steps back to the
                                                                                // parent, formTag here, because this control is no
                                                                                // longer open; release is called before the instance
                                                                                // is set up again just below.
                                                                                __oldTag = attributeControlTag.getParent();
                                                                                attributeControlTag.release();
                                                                                _writeText(response, out, _textBlock6, _textBlock6Bytes);
                                                                                // Never null at this point, since the instance from
                                                                                // the Name control is reused.
                                                                                if (attributeControlTag == null) {
                                                                                    attributeControlTag = new ReflectingControlTag();
                                                                                }
                                                                                attributeControlTag.setPageContext(pageContext);
                                                                                attributeControlTag.setParent(formTag);
                                                                                __oldTag = attributeControlTag;
                                                                                attributeControlTag.setAttribute(StringUtils.valueOf("AlgorithmType"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, attributeControlTag, attributeControlTag.doStartTag(), true);
                                                                                if (attributeControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    __oldTag = null;
                                                                                    _releaseTags(attributeControlTag);
                                                                                    return;
                                                                                }
                                                                                __oldTag = attributeControlTag.getParent();
                                                                                attributeControlTag.release();
                                                                                _writeText(response, out, _textBlock7, _textBlock7Bytes);
                                                                            } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                        }
                                                                        // The form's end tag runs once per pass of the
                                                                        // subsection body, after the form's own body loop
                                                                        // has finished.
                                                                        if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                            __oldTag = null;
                                                                            _releaseTags(formTag);
                                                                            return;
                                                                        }
                                                                        __oldTag = formTag.getParent();
                                                                        formTag.release();
                                                                        _writeText(response, out, _textBlock8, _textBlock8Bytes);
                                                                    } while (subsectionDialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                } finally {
                                                                    // Pops only if this subsection pushed at start; out
                                                                    // then points back at the enclosing dialog's writer.
                                                                    if (generalStatus == BodyTag.EVAL_BODY_BUFFERED)
                                                                        out = pageContext.popBody();
                                                                }
                                                            }
                                                            if (subsectionDialog.doEndTag() == Tag.SKIP_PAGE) {
                                                                __oldTag = null;
                                                                _releaseTags(subsectionDialog);
                                                                return;
                                                            }
                                                            __oldTag = subsectionDialog.getParent();
                                                            subsectionDialog.release();
                                                            // Written to whatever writer the enclosing dialog
                                                            // left in out, which is a BodyContent if
                                                            // sectionDialog or outerDialog buffered its body.
                                                            _writeText(response, out, _textBlock9, _textBlock9Bytes);
                                                            if (subsectionDialog == null) {
                                                                subsectionDialog = new DialogTag();
                                                            }
                                                            subsectionDialog.setPageContext(pageContext);
                                                            subsectionDialog.setParent(sectionDialog);
                                                            __oldTag = subsectionDialog;
                                                            // Second use of subsectionDialog, now named "pools",
                                                            // under the same sectionDialog parent as "general".
                                                            subsectionDialog.setName(StringUtils.valueOf("pools"));
                                                            int poolsStatus = subsectionDialog.doStartTag();
                                                            if (poolsStatus != Tag.SKIP_BODY) {
                                                                if (poolsStatus == BodyTag.EVAL_BODY_BUFFERED) {
                                                                    out = pageContext.pushBody();
                                                                    subsectionDialog.setBodyContent((BodyContent)out);
                                                                    subsectionDialog.doInitBody();
                                                                }
                                                                try {
                                                                    do {
                                                                        out.print(_textBlock11);
                                                                        if (formTag == null) {
                                                                            formTag = new ThreeColumnFormTag();
                                                                        }
                                                                        formTag.setPageContext(pageContext);
                                                                        formTag.setParent(subsectionDialog);
                                                                        __oldTag = formTag;
                                                                        formTag.setFormHelpTextId(StringUtils.valueOf("JDBCMultiPool.configuration.pools.info"));
                                                                        int formStatus = formTag.doStartTag();
                                                                        if (formStatus == BodyTag.EVAL_BODY_BUFFERED)
                                                                            throw new JspTagException
                                                                                    ("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                        if (formStatus != Tag.SKIP_BODY) {
                                                                            do {
                                                                                _writeText(response, out, _textBlock10, _textBlock10Bytes);
                                                                                if (attributeControlTag == null) {
                                                                                    attributeControlTag = new ReflectingControlTag();
                                                                                }
                                                                                attributeControlTag.setPageContext(pageContext);
                                                                                attributeControlTag.setParent(formTag);
                                                                                __oldTag = attributeControlTag;
                                                                                // PoolList is the only control in the pools form.
                                                                                attributeControlTag.setAttribute(StringUtils.valueOf("PoolList"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, attributeControlTag, attributeControlTag.doStartTag(), true);
                                                                                if (attributeControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    __oldTag = null;
                                                                                    _releaseTags(attributeControlTag);
                                                                                    return;
                                                                                }
                                                                                __oldTag = attributeControlTag.getParent();
                                                                                attributeControlTag.release();
                                                                                _writeText(response, out, _textBlock11, _textBlock11Bytes);
                                                                            } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                        }
                                                                        if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                            __oldTag = null;
                                                                            _releaseTags(formTag);
                                                                            return;
                                                                        }
                                                                        __oldTag = formTag.getParent();
                                                                        formTag.release();
                                                                        _writeText(response, out, _textBlock12, _textBlock12Bytes);
                                                                    } while (subsectionDialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                } finally {
                                                                    if (poolsStatus == BodyTag.EVAL_BODY_BUFFERED)
                                                                        out = pageContext.popBody();
                                                                }
                                                            }
                                                            if (subsectionDialog.doEndTag() == Tag.SKIP_PAGE) {
                                                                __oldTag = null;
                                                                _releaseTags(subsectionDialog);
                                                                return;
                                                            }
                                                            __oldTag = subsectionDialog.getParent();
                                                            subsectionDialog.release();
                                                            // Ends one pass of the "config" section; the whole
                                                            // section, both subsections included, repeats while
                                                            // sectionDialog.doAfterBody returns EVAL_BODY_AGAIN.
                                                            _writeText(response, out, _textBlock13, _textBlock13Bytes);
                                                        } while (sectionDialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        if (configStatus == BodyTag.EVAL_BODY_BUFFERED)
                                                            out = pageContext.popBody();
                                                    }
                                                }
                                                // When the config section ends, sectionDialog is
                                                // released and then set up again below as the
                                                // "notes" section.
                                                if (sectionDialog.doEndTag() == Tag.SKIP_PAGE) {
                                                    __oldTag = null;
                                                    _releaseTags(sectionDialog);
                                                    return;
                                                }
                                                __oldTag = sectionDialog.getParent();
                                                sectionDialog.release();
                                                _writeText(response, out, _textBlock14, _textBlock14Bytes);
                                                if (subsectionDialog == null) {
                                                    subsectionDialog = new DialogTag();
                                                }
                                                subsectionDialog.setPageContext(pageContext);
                                                subsectionDialog.setParent(outerDialog);
                                                __oldTag = subsectionDialog;
                                                // Third use of subsectionDialog; its parent is
                                                // outerDialog, so the "targetdeploy" dialog sits
                                                // beside the config section rather than inside it.
                                                subsectionDialog.setName(StringUtils.valueOf("targetdeploy"));
                                                int targetsStatus = subsectionDialog.doStartTag();
                                                if (targetsStatus != Tag.SKIP_BODY) {
                                                    if (targetsStatus == BodyTag.EVAL_BODY_BUFFERED) {
                                                        out = pageContext.pushBody();
                                                        subsectionDialog.setBodyContent((BodyContent)out);
                                                        subsectionDialog.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print(_textBlock16);
                                                            if (formTag == null) {
                                                                formTag = new ThreeColumnFormTag();
                                                            }
                                                            formTag.setPageContext(pageContext);
                                                            formTag.setParent(subsectionDialog);
                                                            __oldTag = formTag;
                                                            formTag.setFormHelpTextId(StringUtils.valueOf("JDBCMultiPool.targets.info"));
                                                            int formStatus = formTag.doStartTag();
                                                            if (formStatus == BodyTag.EVAL_BODY_BUFFERED)
                                                                throw new JspTagException
                                                                        ("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            if (formStatus != Tag.SKIP_BODY) {
                                                                do {
                                                                    _writeText(response, out, _textBlock15, _textBlock15Bytes);
                                                                    // DeploymentTargetTag is used once on the page, for
                                                                    // the Targets attribute, with the same empty-body
                                                                    // handling as the ReflectingControlTags.
                                                                    if (targetsTag == null) {
                                                                        targetsTag = new DeploymentTargetTag();
                                                                    }
                                                                    targetsTag.setPageContext(pageContext);
                                                                    targetsTag.setParent(formTag);
                                                                    __oldTag = targetsTag;
                                                                    targetsTag.setAttribute(StringUtils.valueOf("Targets"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, targetsTag, targetsTag.doStartTag(), true);
                                                                    if (targetsTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __oldTag = null;
                                                                        _releaseTags(targetsTag);
                                                                        return;
                                                                    }
                                                                    __oldTag = targetsTag.getParent();
                                                                    targetsTag.release();
                                                                    _writeText(response, out, _textBlock16, _textBlock16Bytes);
                                                                } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                            }
                                                            if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                __oldTag = null;
                                                                _releaseTags(formTag);
                                                                return;
                                                            }
                                                            __oldTag = formTag.getParent();
                                                            formTag.release();
                                                            _writeText(response, out, _textBlock17, _textBlock17Bytes);
                                                        } while (subsectionDialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        if (targetsStatus == BodyTag.EVAL_BODY_BUFFERED)
                                                            out = pageContext.popBody();
                                                    }
                                                }
                                                if (subsectionDialog.doEndTag() == Tag.SKIP_PAGE) {
                                                    __oldTag = null;
                                                    _releaseTags(subsectionDialog);
                                                    return;
                                                }
                                                __oldTag = subsectionDialog.getParent();
                                                subsectionDialog.release();
                                                _writeText(response, out, _textBlock18, _textBlock18Bytes);
                                                // Non-null here because the "config" section already
                                                // created sectionDialog; it is reset as the "notes"
                                                // section with outerDialog as parent.
                                                if (sectionDialog == null) {
                                                    sectionDialog = new DialogTag();
                                                }
                                                sectionDialog.setPageContext(pageContext);
                                                sectionDialog.setParent(outerDialog);
                                                __oldTag = sectionDialog;
                                                sectionDialog.setName(StringUtils.valueOf("notes"));
                                                int notesStatus = sectionDialog.doStartTag();
                                                if (notesStatus != Tag.SKIP_BODY) {
                                                    if (notesStatus == BodyTag.EVAL_BODY_BUFFERED) {
                                                        out = pageContext.pushBody();
                                                        sectionDialog.setBodyContent((BodyContent)out);
                                                        sectionDialog.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print(_textBlock20);
                                                            if (formTag == null) {
                                                                formTag = new ThreeColumnFormTag();
                                                            }
                                                            formTag.setPageContext(pageContext);
                                                            formTag.setParent(sectionDialog);
                                                            __oldTag = formTag;
                                                            formTag.setFormHelpTextId(StringUtils.valueOf("JDBCMultiPool.notes.info"));
                                                            int formStatus = formTag.doStartTag();
                                                            if (formStatus == BodyTag.EVAL_BODY_BUFFERED)
                                                                throw new JspTagException
                                                                        ("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            if (formStatus != Tag.SKIP_BODY) {
                                                                do {
                                                                    _writeText(response, out, _textBlock19, _textBlock19Bytes);
                                                                    if (notesControlTag == null) {
                                                                        notesControlTag = new ReflectingControlTag();
                                                                    }
                                                                    notesControlTag.setPageContext(pageContext);
                                                                    notesControlTag.setParent(formTag);
                                                                    __oldTag = notesControlTag;
                                                                    // notesControlTag is a separate ReflectingControlTag
                                                                    // from attributeControlTag, and only it receives a
                                                                    // width and height.
                                                                    notesControlTag.setAttribute(StringUtils.valueOf("Notes"));
                                                                    // Integer.valueOf parses the literal text, giving
                                                                    // width 40 here and height 6 below; both literals
                                                                    // are fixed digits, so the parse cannot throw.
                                                                    notesControlTag.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                                                                    notesControlTag.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, notesControlTag, notesControlTag.doStartTag(), true);
                                                                    if (notesControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __oldTag = null;
                                                                        _releaseTags(notesControlTag);
                                                                        return;
                                                                    }
                                                                    __oldTag = notesControlTag.getParent();
                                                                    notesControlTag.release();
                                                                    _writeText(response, out, _textBlock20, _textBlock20Bytes);
                                                                } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                            }
                                                            if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                __oldTag = null;
                                                                _releaseTags(formTag);
                                                                return;
                                                            }
                                                            __oldTag = formTag.getParent();
                                                            formTag.release();
                                                            _writeText(response, out, _textBlock21, _textBlock21Bytes);
                                                        } while (sectionDialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        if (notesStatus == BodyTag.EVAL_BODY_BUFFERED)
                                                            out = pageContext.popBody();
                                                    }
                                                }
                                                if (sectionDialog.doEndTag() == Tag.SKIP_PAGE) {
                                                    __oldTag = null;
                                                    _releaseTags(sectionDialog);
                                                    return;
                                                }
                                                __oldTag = sectionDialog.getParent();
                                                sectionDialog.release();
                                                _writeText(response, out, _textBlock22, _textBlock22Bytes);
                                            } while (outerDialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        } finally {
                                            // Pops the outer dialog's body if it was buffered;
                                            // after this out is again the base writer, since no
                                            // tag outside outerDialog pushes a body.
                                            if (dialogStatus == BodyTag.EVAL_BODY_BUFFERED)
                                                out = pageContext.popBody();
                                        }
                                    }
                                    // On SKIP_PAGE the chain released is outerDialog, pageTag,
                                    // poolBeanTag and actionTag.
                                    if (outerDialog.doEndTag() == Tag.SKIP_PAGE) {
                                        __oldTag = null;
                                        _releaseTags(outerDialog);
                                        return;
                                    }
                                    __oldTag = outerDialog.getParent();
                                    outerDialog.release();
                                    _writeText(response, out, _textBlock23, _textBlock23Bytes);
                                } while (pageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            }
                            // PageTag ends after its body loop; SKIP_PAGE here releases pageTag,
                            // poolBeanTag and actionTag.
                            if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
                                __oldTag = null;
                                _releaseTags(pageTag);
                                return;
                            }
                            __oldTag = pageTag.getParent();
                            pageTag.release();
                            _writeText(response, out, _textBlock24, _textBlock24Bytes);
                        } while (poolBeanTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    // The bean tag's end; on SKIP_PAGE only poolBeanTag and actionTag are still
                    // open to release.
                    if (poolBeanTag.doEndTag() == Tag.SKIP_PAGE) {
                        __oldTag = null;
                        _releaseTags(poolBeanTag);
                        return;
                    }
                    __oldTag = poolBeanTag.getParent();
                    poolBeanTag.release();
                    // Picks up whatever value the bean tag's end left under "pool", after its body
                    // loop has finished.
                    pool = (JDBCMultiPoolMBean)pageContext.findAttribute("pool");
                    // Written once per pass of the action body, after the bean tag has closed.
                    _writeText(response, out, _textBlock25, _textBlock25Bytes);
                } while (actionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            // Last end tag; SKIP_PAGE here releases only actionTag, whose parent is null.
            if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
                __oldTag = null;
                _releaseTags(actionTag);
                return;
            }
            __oldTag = actionTag.getParent();
            actionTag.release();
            // Picks up whatever the action tag's end left under "action".
            action = (MBeanDialogAction)pageContext.findAttribute("action");
            // Trailing text, reached only when no end tag returned SKIP_PAGE and nothing threw.
            _writeText(response, out, _textBlock26, _textBlock26Bytes);
        } catch (final Throwable __ee) {
            // unwind any body content still pushed before handing off to the error page
            for (; out != null && out != writer;) out = pageContext.popBody();
            // Releases the chain from the innermost tag still open; __oldTag is null before the
            // first tag starts, and then nothing is released.
            _releaseTags(__oldTag);
            // Hands the failure to the page context, which forwards to the /common/error.jsp page
            // given when the context was created.
            pageContext.handlePageException(__ee);
        }
    }
}
