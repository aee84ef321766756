/*
 * Renders a console page for the MBean supplied by an MBeanDialogAction. Fixed whitespace blocks
 * are written between a nested chain of console tag handlers. The chain declares the action's
 * MBean as theBean and opens a page and a dialog. Inside the dialog sits a general tab with a
 * three-column form holding a reflecting control for the Name attribute, then an import/export
 * control bound to the same MBean. _jspService drives each handler through the start, body,
 * after-body and end cycle, keeping the innermost open handler in activeTag so an early SKIP_PAGE
 * return or a thrown error releases exactly the handlers still open. Static text goes through
 * _writeText, which sends pre-encoded Cp1252 bytes when the response encoding matches and prints
 * the string otherwise.
 */
package weblogic.management.console.webapp._security;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.tags.security.ImportExportTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

public final class __defaultprofiler extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Releases t and then each ancestor reached through getParent. The parent is read before
     * release, so a handler that clears its parent link does not stop the walk. An exception from
     * one release is swallowed so the rest still run, and a null argument does nothing.
     */
    private static void _releaseTags(Tag t) {
        while (t != null) {
                Tag parent = t.getParent();
                try {
                        t.release();
                } catch (Exception ignore){ }
        t = parent;
        }
    }


    /**
     * Asks the servlet context whether /security/DefaultProfiler.jsp differs from the recorded
     * modification time and the version and time-zone strings passed with it. The context must
     * implement StaleChecker, or the cast throws ClassCastException.
     */
    public boolean _isStale() {
        StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();
        String resId = null; // res id
        long lastModified = 0; // lastModified

        resId = "/security/DefaultProfiler.jsp";
        lastModified = 1147667510278l;
        if (checker.isResourceStale(resId, lastModified, "8.1.6.0", "America/Los_Angeles"))
            return true;

        return false;
    }

    /**
     * Same check as _isStale, but static, with the StaleChecker supplied by the caller so no
     * instance is needed.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        String resId = null; // res id
        long lastModified = 0; // lastModified

        resId = "/security/DefaultProfiler.jsp";
        lastModified = 1147667510278l;
        if (checker.isResourceStale(resId, lastModified, "8.1.6.0", "America/Los_Angeles"))
            return true;

        return false;
    }

    /**
     * The fast path writes the pre-encoded bytes together with the string through ByteWriter,
     * which requires out to be a ByteWriter. It is taken only when every block encoded
     * successfully and the response charset is one the Cp1252 bytes match. Otherwise the string is
     * printed and the writer encodes it itself, so output stays correct under, for example, UTF-8.
     */
    private static void _writeText(ServletResponse res, JspWriter out, String s, byte[] b) throws IOException {
        if (encodedBytesOk && !_hasEncodingChanged(res)) {
            ((ByteWriter)out).write(b, s);
        } else {
            out.print(s);
        }
    }

    /**
     * Returns false only for the four Latin-1, Cp1252 and ASCII names listed. Any other name,
     * including a null encoding, counts as changed and disables the byte path; for example, UTF-8
     * returns true, so _writeText prints strings.
     */
    private static boolean _hasEncodingChanged(ServletResponse res) {
        String enc = res.getCharacterEncoding();

        if ("ISO-8859-1".equals(enc) ||
            "Cp1252"    .equals(enc) ||
            "ISO8859_1" .equals(enc) ||
            "ASCII"     .equals(enc))
            return false;

        if ("Cp1252" .equals(enc))
            return false;

        return true;
    }

    /**
     * Cleared by _getBytes if Cp1252 is unavailable, which turns off the byte path for every
     * write. It is declared before the block fields so its true initializer runs before their
     * _getBytes calls; declared after them, it would overwrite a false set while they were
     * initialised.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "Cp1252";
    /**
     * Encodes s in Cp1252 for the byte path. On UnsupportedEncodingException it returns null and
     * clears encodedBytesOk, so the null arrays are never handed to ByteWriter.
     */
    private static final byte[] _getBytes(String s) {
        try {
            return s.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException u) {
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Each blockN string is the literal text between two tags, and blockNBytes is its Cp1252
     * encoding, computed once at class load. Only CR LF pairs and spaces occur, so the bytes equal
     * the ASCII ones.
     */
    private static final String  block0 = "\r\n\r\n\r\n";
    private static final byte[] block0Bytes = _getBytes(block0);

    private static final String  block1 = "\r\n    ";
    private static final byte[] block1Bytes = _getBytes(block1);

    private static final String  block2 = "\r\n        ";
    private static final byte[] block2Bytes = _getBytes(block2);

    private static final String  block3 = "\r\n            ";
    private static final byte[] block3Bytes = _getBytes(block3);

    private static final String  block4 = "\r\n                        ";
    private static final byte[] block4Bytes = _getBytes(block4);

    private static final String  block5 = "\r\n                    ";
    private static final byte[] block5Bytes = _getBytes(block5);

    private static final String  block6 = "\r\n                ";
    private static final byte[] block6Bytes = _getBytes(block6);

    private static final String  block7 = "\r\n                \r\n                ";
    private static final byte[] block7Bytes = _getBytes(block7);

    private static final String  block8 = "\r\n                \r\n            ";
    private static final byte[] block8Bytes = _getBytes(block8);

    private static final String  block9 = "\r\n        ";
    private static final byte[] block9Bytes = _getBytes(block9);

    private static final String  block10 = "\r\n    ";
    private static final byte[] block10Bytes = _getBytes(block10);

    private static final String  block11 = "\r\n";
    private static final byte[] block11Bytes = _getBytes(block11);

    private static final String  block12 = "\r\n\r\n\r\n\r\n";
    private static final byte[] block12Bytes = _getBytes(block12);


    /**
     * Renders the page for one request. Each handler receives the page context and its enclosing
     * handler as parent before its attributes are set and doStartTag runs. A body runs again while
     * doAfterBody returns EVAL_BODY_BUFFERED, which has the same value as
     * IterationTag.EVAL_BODY_AGAIN. Any handler returning SKIP_PAGE from doEndTag ends the request
     * at once, leaving the remaining text unwritten.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
        getServletConfig().getServletContext();

        Tag activeTag = null;
        // tag handlers are created once and reused on every pass through their enclosing body
        DialogTag _jspx_tag_6 = null;
        PageTag _jspx_act_4 = null;
        ReflectingControlTag _jspx_tag_7 = null;
        DialogTag _jspx_tag_8 = null;
        ImportExportTag _jspx_tag_9 = null;
        DeclareBeanTag _jspx_act_2 = null;
        ActionTag _jspx_act_0 = null;
        ThreeColumnFormTag _jspx_tag_10 = null;

        // Uses /common/error.jsp as the error page, takes part in the session, and buffers 8192
        // bytes of output with autoflush on.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,"/common/error.jsp",true,8192,true);
        JspWriter out = pageContext.getOut();
        // Kept so the error path can pop every pushed body-content writer until out is back to
        // this one.
        JspWriter _originalOut = out;
        // Makes sure a session exists before any text is written.
        request.getSession(true);
        try {
            _writeText(response, out, block0, block0Bytes );
            // The outer handler gets id action and the MBeanDialogAction class name; the page then
            // reads the resulting object back from its attributes under that id.
            if (_jspx_act_0 == null) _jspx_act_0 = new weblogic.management.console.tags.deprecated.ActionTag();

            _jspx_act_0.setPageContext(pageContext);
            _jspx_act_0.setParent(null);
            activeTag = _jspx_act_0;

            _jspx_act_0.setId(StringUtils.valueOf("action"));

            _jspx_act_0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));

            weblogic.management.console.actions.mbean.MBeanDialogAction action = null;
            int _jspx_eval_0;
            _jspx_eval_0 = _jspx_act_0.doStartTag(  );
            // These handlers are driven as plain Tag handlers with no body-content setup, so a
            // buffered start result cannot be honoured and aborts the page with JspTagException.
            if( _jspx_eval_0 == BodyTag.EVAL_BODY_BUFFERED  ) {
                throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.ActionTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // Read before the body check so action is set even when the body is skipped.
            // findAttribute searches page, request, session and application scopes in turn, and an
            // object of another type under that name fails the cast.
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");

            if( _jspx_eval_0 != Tag.SKIP_BODY  ) {
            do {
                // Re-read on every pass because the handler may replace the attribute between
                // iterations.
                action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
                _writeText(response, out, block1, block1Bytes );
                if (_jspx_act_2 == null) _jspx_act_2 = new weblogic.management.console.tags.deprecated.DeclareBeanTag();

                _jspx_act_2.setPageContext(pageContext);
                _jspx_act_2.setParent(_jspx_act_0);
                activeTag = _jspx_act_2;

                // Needs action to be non-null. If nothing was published under action, this call
                // throws NullPointerException and the page goes to the error handling below.
                _jspx_act_2.setBean(action.getMBean());

                _jspx_act_2.setId(StringUtils.valueOf("theBean"));

                _jspx_act_2.setClass(StringUtils.valueOf("weblogic.management.security.profiles.Profiler"));

                int _jspx_eval_2;
                _jspx_eval_2 = _jspx_act_2.doStartTag(  );
                if( _jspx_eval_2 == BodyTag.EVAL_BODY_BUFFERED  ) {
                    throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                DynamicMBean theBean = (DynamicMBean) pageContext.findAttribute("theBean");

                if( _jspx_eval_2 != Tag.SKIP_BODY  ) {
                do {
                    theBean = (DynamicMBean) pageContext.findAttribute("theBean");
                    _writeText(response, out, block2, block2Bytes );

                    if (_jspx_act_4 == null) _jspx_act_4 = new PageTag();

                    _jspx_act_4.setPageContext(pageContext);
                    _jspx_act_4.setParent(_jspx_act_2);
                    activeTag = _jspx_act_4;

                    int _jspx_eval_4;
                    _jspx_eval_4 = _jspx_act_4.doStartTag(  );
                    if( _jspx_eval_4 == BodyTag.EVAL_BODY_BUFFERED  ) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.PageTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if( _jspx_eval_4 != Tag.SKIP_BODY  ) {
                    do {
                        _writeText(response, out, block3, block3Bytes );

                        if (_jspx_tag_6 == null) _jspx_tag_6 = new DialogTag();

                        _jspx_tag_6.setPageContext(pageContext);
                        _jspx_tag_6.setParent(_jspx_act_4);
                        activeTag = _jspx_tag_6;

                        // DialogTag may buffer its body. In that case out is swapped for a fresh
                        // BodyContent from pushBody, handed to the tag and initialised before the
                        // first pass, so everything below is captured for the tag rather than sent
                        // straight to the client.
                        int _jspx_eval_6 = _jspx_tag_6.doStartTag();
                        if (_jspx_eval_6 != Tag.SKIP_BODY) {
                            if (_jspx_eval_6 == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.pushBody();
                                _jspx_tag_6.setBodyContent((BodyContent) out);
                                _jspx_tag_6.doInitBody();
                            }
                            // The finally restores out with popBody only when a body was pushed,
                            // even if the body throws, so later text goes to the enclosing writer.
                            try {
                            do {
                                // Printed as a plain string because out may now be the pushed
                                // BodyContent rather than the page writer.
                                out.print("\r\n                ");

                                if (_jspx_tag_8 == null) _jspx_tag_8 = new DialogTag();

                                _jspx_tag_8.setPageContext(pageContext);
                                _jspx_tag_8.setParent(_jspx_tag_6);
                                activeTag = _jspx_tag_8;

                                // The inner dialog, named general, is a child of the outer one,
                                // and its body holds the form.
                                _jspx_tag_8.setName(StringUtils.valueOf("general"));

                                int _jspx_eval_8 = _jspx_tag_8.doStartTag();
                                if (_jspx_eval_8 != Tag.SKIP_BODY) {
                                    if (_jspx_eval_8 == BodyTag.EVAL_BODY_BUFFERED) {
                                        out = pageContext.pushBody();
                                        _jspx_tag_8.setBodyContent((BodyContent) out);
                                        _jspx_tag_8.doInitBody();
                                    }
                                    try {
                                    do {
                                        out.print("\r\n                    ");

                                        if (_jspx_tag_10 == null) _jspx_tag_10 = new ThreeColumnFormTag();

                                        _jspx_tag_10.setPageContext(pageContext);
                                        _jspx_tag_10.setParent(_jspx_tag_8);
                                        activeTag = _jspx_tag_10;

                                        // The form handler is driven as a plain Tag and wraps a
                                        // single reflecting control.
                                        int _jspx_eval_10 = _jspx_tag_10.doStartTag();
                                        if( _jspx_eval_10 == BodyTag.EVAL_BODY_BUFFERED  ) {
                                            throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.form.ThreeColumnFormTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }

                                        if( _jspx_eval_10 != Tag.SKIP_BODY  ) {
                                        do {
                                            out.print(block4);

                                            if (_jspx_tag_7 == null) _jspx_tag_7 = new ReflectingControlTag();

                                            _jspx_tag_7.setPageContext(pageContext);
                                            _jspx_tag_7.setParent(_jspx_tag_10);
                                            activeTag = _jspx_tag_7;

                                            // Binds the control to the Name attribute of the bean.
                                            _jspx_tag_7.setAttribute(StringUtils.valueOf("Name"));

                                            int _jspx_eval_7 = _jspx_tag_7.doStartTag( );
                                            // The control has no body, so its start result, with
                                            // true, goes to StandardTagLib.fakeEmptyBodyTag
                                            // instead of a body loop before doEndTag runs.
                                            StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_tag_7, _jspx_eval_7, true);
                                            // SKIP_PAGE releases this handler and every ancestor
                                            // up to the action handler, then returns without
                                            // writing the remaining text.
                                            if (_jspx_tag_7.doEndTag() == Tag.SKIP_PAGE) {
                                                activeTag = null;
                                                _releaseTags(_jspx_tag_7);
                                                return;
                                            }
                                            // On a normal end, activeTag steps back to the parent
                                            // before release, so the error path releases only
                                            // handlers still open.
                                            activeTag = _jspx_tag_7.getParent();
                                            _jspx_tag_7.release();

                                            out.print(block5);
                                        } while (_jspx_tag_10.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED );
                                        }
                                        if (_jspx_tag_10.doEndTag() == Tag.SKIP_PAGE) {
                                            activeTag = null;
                                            _releaseTags(_jspx_tag_10);
                                            return;
                                        }
                                        activeTag = _jspx_tag_10.getParent();
                                        _jspx_tag_10.release();

                                        out.print(block6);
                                    } while (_jspx_tag_8.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED );
                                    } finally {
                                        if (_jspx_eval_8 == BodyTag.EVAL_BODY_BUFFERED) {
                                            out = pageContext.popBody();
                                        }
                                    }
                                }
                                if (_jspx_tag_8.doEndTag() == Tag.SKIP_PAGE) {
                                    activeTag = null;
                                    _releaseTags(_jspx_tag_8);
                                    return;
                                }
                                activeTag = _jspx_tag_8.getParent();
                                _jspx_tag_8.release();

                                out.print(block7);

                                if (_jspx_tag_9 == null) _jspx_tag_9 = new ImportExportTag();

                                _jspx_tag_9.setPageContext(pageContext);
                                // ImportExportTag is a sibling of the general dialog under the
                                // outer dialog and gets the same MBean from action.
                                _jspx_tag_9.setParent(_jspx_tag_6);
                                activeTag = _jspx_tag_9;

                                _jspx_tag_9.setBean(action.getMBean());

                                // Its body is never evaluated. Only the buffered result is
                                // rejected, and any other start result goes straight to doEndTag.
                                if (_jspx_tag_9.doStartTag() == BodyTag.EVAL_BODY_BUFFERED ) {
                                    throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.security.ImportExportTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }
                                if (_jspx_tag_9.doEndTag() == Tag.SKIP_PAGE) {
                                    activeTag = null;
                                    _releaseTags(_jspx_tag_9);
                                    return;
                                }
                                activeTag = _jspx_tag_9.getParent();
                                _jspx_tag_9.release();

                                out.print(block8);
                            } while (_jspx_tag_6.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED );
                            } finally {
                                if (_jspx_eval_6 == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.popBody();
                                }
                            }
                        }
                        if (_jspx_tag_6.doEndTag() == Tag.SKIP_PAGE) {
                            activeTag = null;
                            _releaseTags(_jspx_tag_6);
                            return;
                        }
                        activeTag = _jspx_tag_6.getParent();
                        _jspx_tag_6.release();

                        _writeText(response, out, block9, block9Bytes );
                    } while (_jspx_act_4.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED );
                    }
                    if (_jspx_act_4.doEndTag() == Tag.SKIP_PAGE) {
                        activeTag = null;
                        _releaseTags(_jspx_act_4);
                        return;
                    }
                    activeTag = _jspx_act_4.getParent();
                    _jspx_act_4.release();

                    _writeText(response, out, block10, block10Bytes );
                } while (_jspx_act_2.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED );
                }
                if (_jspx_act_2.doEndTag() == Tag.SKIP_PAGE) {
                    activeTag = null;
                    _releaseTags(_jspx_act_2);
                    return;
                }
                activeTag = _jspx_act_2.getParent();
                _jspx_act_2.release();

                theBean = (DynamicMBean) pageContext.findAttribute("theBean");

                _writeText(response, out, block11, block11Bytes );
            } while (_jspx_act_0.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED );
            }
            if (_jspx_act_0.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(_jspx_act_0);
                return;
            }
            activeTag = _jspx_act_0.getParent();
            _jspx_act_0.release();

            action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");

            // Trailing text, written only when no handler ended the page early.
            _writeText(response, out, block12, block12Bytes );
        } catch (Throwable e) {
            // unwind any body content still pushed before handing off to the error page
            while (out != null && out != _originalOut) {
                out = pageContext.popBody();
            }
            // Releases the innermost open handler and its ancestors. activeTag is null when no
            // handler is open, for example before the first start or after the action handler has
            // ended, and then nothing is released.
            _releaseTags(activeTag);
            // Hands the error to the page context, which was created with /common/error.jsp as its
            // error page.
            pageContext.handlePageException(e);
        }
    }
}
