/*
 * Renders a page that shows an MBean descriptor as preformatted text. An action tag supplies a
 * DisplayDescriptorAction, a page frame adds the help link, and a text tag writes the action's
 * descriptor string between pre tags. _jspService opens, loops, closes and releases each tag in
 * nesting order, and keeps the innermost open tag in a local variable so the catch block can
 * release the open chain. Template text goes out through _writeText, using bytes pre-encoded at
 * class load when the response charset allows it.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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

import weblogic.management.console.actions.mbean.DisplayDescriptorAction;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.utils.StringUtils;

/**
 * This is a class representation of a JSP page.
 */
public final class __displaydescriptor extends
        weblogic.servlet.jsp.JspBase implements
        weblogic.servlet.jsp.StaleIndicator {
    /**
     * Release all tags in the tag stack, from the given tag up through
     * its parents. Failures during release are ignored.
     * 
     * @param tag
     *            the innermost tag to release
     */
    private static void _releaseTags(Tag tag) {
        // Releases each tag, then moves to its parent, stopping at the action tag, whose parent is
        // null.
        while (tag != null) {
            Tag currTag = tag;
            // The parent is read before release so the walk does not depend on the released tag's
            // state.
            tag = tag.getParent();
            // catch (anything) during release
            try {
                // Failures are ignored so the outer tags are still released, including on the
                // error path in _jspService.
                currTag.release();
            } catch (Exception e) {
            }
        }
    }

    /**
     * The servlet context must implement StaleChecker or the cast throws. The result of
     * isResourceStale is returned unchanged.
     */
    public boolean _isStale() {
        StaleChecker checker = (StaleChecker) getServletConfig()
                .getServletContext();
        long lastModified = 0;
        if (checker.isResourceStale("/domain/DisplayDescriptor.jsp",
                1147667505778L, "8.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Check if resource is stale
     * 
     * @param checker
     *            the stale checker
     * @return isStale
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        // Same check as _isStale without needing an instance; the two must keep passing identical
        // arguments.
        long lastModified = 0;
        if (checker.isResourceStale("/domain/DisplayDescriptor.jsp",
                1147667505778L, "8.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Writes the pre-encoded bytes through ByteWriter only when encoding succeeded at class load
     * and the response charset is one the bytes match. Otherwise it prints the text.
     */
    private static void _writeText(ServletResponse response, JspWriter out,
            String text, byte[] bytes) throws IOException {
        if (encodedBytesOk && !_hasEncodingChanged(response)) {
            ((ByteWriter) out).write(bytes, text);
        } else {
            out.print(text);
        }
    }

    /**
     * A null or unlisted charset such as "UTF-8" returns true, which sends _writeText down the
     * print path.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        String encoding = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding)
                || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
            return false;
        } else {
            if ("Cp1252".equals(encoding)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Declared before the byte fields so its true initializer runs first. A later declaration
     * would undo a false set by _getBytes during class initialization.
     */
    private static boolean encodedBytesOk = true;
    private final static String originalEncoding = "Cp1252";
    private final static String block0 = "\r\n\r\n\r\n";

    /**
     * On an unsupported charset it returns null and clears encodedBytesOk, so the null array is
     * never written.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException uee) {
            encodedBytesOk = false;
        }
        return null;
    }

    private final static byte[] block0Bytes = _getBytes(block0);

    private final static String block1 = "\r\n  ";

    private final static byte[] block1Bytes = _getBytes(block1);

    /**
     * Opens the preformatted section just before the descriptor text is written.
     */
    private final static String block2 = "\r\n<pre>\r\n";

    private final static byte[] block2Bytes = _getBytes(block2);

    /**
     * Closes the preformatted section right after the text tag ends.
     */
    private final static String block3 = "\r\n</pre>\r\n  ";

    private final static byte[] block3Bytes = _getBytes(block3);

    private final static String block4 = "\r\n";

    private final static byte[] block4Bytes = _getBytes(block4);

    private final static String block5 = "\r\n";

    private final static byte[] block5Bytes = _getBytes(block5);

    public void _jspService(HttpServletRequest request,
            HttpServletResponse response) throws java.io.IOException,
            ServletException {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        // Holds the innermost open tag for the catch block, and is moved back to the parent as
        // each tag closes.
        javax.servlet.jsp.tagext.Tag tag = null;
        int __result = 0;
        weblogic.management.console.tags.deprecated.PageTag __pageTag0 = null;
        weblogic.management.console.tags.TextTag __TextTag0 = null;
        weblogic.management.console.tags.deprecated.ActionTag __ActionTag0 = null;
        __displaydescriptor page = this;
        // Error page /common/error.jsp, session required, 8192-byte buffer, autoflush on.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
                this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        JspWriter out_saved = out;
        javax.servlet.http.HttpSession session = request.getSession(true);
        try {
            _writeText(response, out, block0, block0Bytes);
            if (__ActionTag0 == null) {
                __ActionTag0 = new weblogic.management.console.tags.deprecated.ActionTag();
            }
            __ActionTag0.setPageContext(pageContext);
            __ActionTag0.setParent(null);
            tag = __ActionTag0;
            __ActionTag0.setId(StringUtils.valueOf("action"));
            // The action is later read from the page context under "action" and cast to
            // DisplayDescriptorAction; a different class here would fail that cast.
            __ActionTag0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.DisplayDescriptorAction"));
            __result = __ActionTag0.doStartTag();
            if (__result == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException(
                        "Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            DisplayDescriptorAction startAction = (DisplayDescriptorAction) pageContext.findAttribute("action");
            if (__result != Tag.SKIP_BODY) {
                do {
                    // Read again on each body pass so the text tag uses the current action.
                    DisplayDescriptorAction action = (DisplayDescriptorAction) pageContext.findAttribute("action");
                    _writeText(response, out, block1, block1Bytes);
                    if (__pageTag0 == null) {
                        __pageTag0 = new weblogic.management.console.tags.deprecated.PageTag();
                    }
                    __pageTag0.setPageContext(pageContext);
                    __pageTag0.setParent(__ActionTag0);
                    tag = __pageTag0;
                    // This page frame is given only a help link.
                    __pageTag0.setHelpLink(StringUtils.valueOf("tabhelp/index.html?domain_displaydescriptor.html"));
                    __result = __pageTag0.doStartTag();
                    if (__result == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException(
                                "Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    if (__result != Tag.SKIP_BODY) {
                        do {
                            _writeText(response, out, block2, block2Bytes);
                            if (__TextTag0 == null) {
                                __TextTag0 = new weblogic.management.console.tags.TextTag();
                            }
                            __TextTag0.setPageContext(pageContext);
                            __TextTag0.setParent(__pageTag0);
                            tag = __TextTag0;
                            // The descriptor string comes from the action, and the text tag writes
                            // it inside the preformatted section.
                            __TextTag0.setText(action.getDescriptorString());
                            // The text tag does not implement BodyTag, so a buffered-body result
                            // is rejected as an error.
                            if (__TextTag0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException(
                                        "Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            // SKIP_PAGE ends the page here. The text, page and action tags are
                            // released and the closing blocks are not written.
                            if (__TextTag0.doEndTag() == Tag.SKIP_PAGE) {
                                tag = null;
                                _releaseTags(__TextTag0);
                                return;
                            }
                            // After a normal close, tag returns to the page frame, and the text
                            // tag is released.
                            tag = __TextTag0.getParent();
                            __TextTag0.release();
                            _writeText(response, out, block3, block3Bytes);
                        } while (__pageTag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    if (__pageTag0.doEndTag() == Tag.SKIP_PAGE) {
                        tag = null;
                        _releaseTags(__pageTag0);
                        return;
                    }
                    tag = __pageTag0.getParent();
                    __pageTag0.release();
                    _writeText(response, out, block4, block4Bytes);
                } while (__ActionTag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            // The action tag closes last; after it closes, tag becomes null and only the final
            // block remains.
            if (__ActionTag0.doEndTag() == Tag.SKIP_PAGE) {
                tag = null;
                _releaseTags(__ActionTag0);
                return;
            }
            tag = __ActionTag0.getParent();
            __ActionTag0.release();
            DisplayDescriptorAction endAction = (DisplayDescriptorAction) pageContext.findAttribute("action");
            _writeText(response, out, block5, block5Bytes);
        } catch (Throwable t) {
            // maybe buffers need to be cleared
            while ((out != null) && (out != out_saved))
                out = pageContext.popBody();
            // Releases whichever tags were open when the failure happened, from the innermost
            // outward.
            _releaseTags(tag);
            // The page context passes the failure on to the error page given when it was created.
            pageContext.handlePageException(t);
        }

    }
}
