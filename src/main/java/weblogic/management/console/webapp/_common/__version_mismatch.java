/*
 * Renders the console page shown when console and server versions differ, writing fixed text
 * blocks between the output of custom tags. _jspService opens an ActionTag that makes a
 * VersionMismatchAction available under the name "action". Inside it, a PageTag titled
 * "Console-Server Version Mismatch" wraps two TextTag labels, each followed by the server version
 * or console release build from ConsoleUtils, and a LinkTag pointing at the action's original
 * action. Static text goes through _writeText, which sends pre-encoded Cp1252 bytes when the
 * response encoding allows it and prints the strings otherwise. _isStale and _staticIsStale let
 * the container ask whether /common/version_mismatch.jsp has changed.
 */
package weblogic.management.console.webapp._common;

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

import weblogic.management.console.actions.internal.VersionMismatchAction;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __version_mismatch extends JspBase implements StaleIndicator
{
    /**
     * Releases the given tag and then each ancestor reached through getParent, so an early exit or
     * an error frees the whole open chain; an exception from one release is swallowed so the walk
     * still reaches the remaining parents, and a null tag does nothing.
     */
    private static void _releaseTags(Tag tag)
    {
        while (tag != null) {
            Tag t = tag;
            // The parent is read before release so the walk does not depend on what release leaves
            // in the tag.
            tag = tag.getParent();
            try {
                t.release();
            }
            catch (Exception e) {
                // Do nothing.
            }
        }
    }

    
    /**
     * Asks the servlet context whether the resource has changed since the recorded timestamp and
     * returns that answer as is.
     */
    public boolean _isStale() {
        // Throws ClassCastException if the context does not implement StaleChecker.
        StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
        long lastModified = 0;
        String packagePrefix = null;
        if (sc.isResourceStale("/common/version_mismatch.jsp", 1147667505513l, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Same check as _isStale but with the checker passed in, so no servlet instance or config is
     * needed.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        long lastModified = 0;
        String packagePrefix = null;
        if (sc.isResourceStale("/common/version_mismatch.jsp", 1147667505513l, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Writes one static block: if the byte copies were built and the response encoding is one
     * _hasEncodingChanged accepts, the precomputed Cp1252 bytes go straight to the writer, which
     * must then be a ByteWriter; otherwise the string is printed and the writer encodes it.
     */
    private static void _writeText(ServletResponse res, JspWriter out, String text, byte[] textBytes) throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
            ((ByteWriter)    out).write(textBytes, text);
        }
        else {
            out.print(text);
        }
    }

    /**
     * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 or ASCII; any other name, including a
     * null encoding since equals then fails, yields true and forces the character path.
     */
    private static boolean _hasEncodingChanged(ServletResponse res) {
        String currentEncoding = res.getCharacterEncoding();
        // If the existing encoding is ISO-8859-1, Cp1252 or ASCII, thats ok
        if ("ISO-8859-1".equals(currentEncoding) ||
            "Cp1252".equals(currentEncoding) ||
            "ISO8859_1".equals(currentEncoding) ||
            "ASCII".equals(currentEncoding)) {
            return false;
        } else if ("Cp1252".equals(currentEncoding)) {
            return false;
        }
        return true;
    }

    /**
     * Cleared by _getBytes when Cp1252 is unsupported, after which _writeText always prints the
     * strings; it is not final because class initialisation may change it.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset of every precomputed byte array below; the byte path is taken only for response
     * encodings treated as compatible with it.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
    private static final String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";
    /**
     * Encodes a block with Cp1252; on UnsupportedEncodingException it returns null and turns off
     * the byte path, so a null array is never handed to the writer.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }
    /**
     * Static fields initialise in textual order, so the flag above is already true when these
     * arrays are built and a failure here is not overwritten.
     */
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
    private static final String _wl_block1 ="\r\n\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
    private static final String _wl_block2 ="\r\n\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
    /**
     * Blocks 3 to 8 form the page body; the gaps between them are filled by tag output and the two
     * version strings.
     */
    private static final String _wl_block3 ="\r\n\r\n<p><b>\r\n  ";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
    private static final String _wl_block4 ="\r\n</b>";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
    private static final String _wl_block5 ="</p>\r\n</b></p>\r\n\r\n<p><b>\r\n  ";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
    private static final String _wl_block6 ="\r\n</b>";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
    private static final String _wl_block7 ="</p>\r\n\r\n<p>\r\n  ";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
    private static final String _wl_block8 ="\r\n</p>\r\n";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);
    private static final String _wl_block9 ="\r\n\r\n\r\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
    private static final String _wl_block10 ="\r\n\r\n";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

    /**
     * Emits the blocks and tags in document order; _activeTag always names the innermost open tag
     * so the catch block can release exactly the chain still open.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws java.io.IOException, ServletException
    {
        ServletContext application = getServletConfig().getServletContext();
        PageContext pageContext = null;
        Tag _activeTag = null;
        int __bufferSize = 0;
        int _result = 0;
        int _content_length = 0;
        JspWriter out = null;  // initialize the 'real' JspWriter in case its needed when handling errors
        PageTag pageTag = null;
        LinkTag linkTag = null;
        TextTag textTag = null;
        ActionTag actionTag = null;
        
                
            __version_mismatch page = this;
            // Arguments give /common/error.jsp as error page, a session, an 8192-byte buffer and
            // autoflush; failures reach that page through handlePageException below.
            pageContext = JspFactory.getDefaultFactory().getPageContext( this, request, response, "/common/error.jsp", true, 8192, true );
            out = pageContext.getOut();
            // Kept so the error path can pop pushed body writers back to this one.
            JspWriter originalOut =out;
            // Creates a session if the request has none.
            HttpSession session = request.getSession(true);
        try {
            _writeText(response, out, _wl_block0, _wl_block0Bytes);
            _writeText(response, out, _wl_block1, _wl_block1Bytes);
            VersionMismatchAction action = null;
            // actionTag was just declared null, so a new handler is always created for each
            // request.
            if (actionTag == null) {
                actionTag = new ActionTag();
                
            }
            actionTag.setPageContext(pageContext);
            actionTag.setParent(null);
            _activeTag = actionTag;
            // The tag gets the id "action" and the VersionMismatchAction class name; the page then
            // reads the object stored under that id with findAttribute.
            actionTag.setId(StringUtils.valueOf("action"));
            actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.internal.VersionMismatchAction"));
            _result = actionTag.doStartTag();
            // ActionTag is not a BodyTag, so a buffered-body result cannot be honoured and is
            // turned into an error.
            if (_result == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            action = (VersionMismatchAction) pageContext.findAttribute("action");
            // SKIP_BODY skips the whole page body, leaving only doEndTag and the closing block.
            if (_result != Tag.SKIP_BODY) {
                do {
                    // Looked up again on each pass so the body sees the attribute's current value.
                    action = (VersionMismatchAction) pageContext.findAttribute("action");
                    _writeText(response, out, _wl_block2, _wl_block2Bytes);
                    if (pageTag == null) {
                        pageTag = new PageTag();
                        
                    }
                    pageTag.setPageContext(pageContext);
                    pageTag.setParent(actionTag);
                    _activeTag = pageTag;
                    pageTag.setTitle(StringUtils.valueOf("Console-Server Version Mismatch"));
                    // PageTag's body, and with it every label and link, repeats while doAfterBody
                    // returns EVAL_BODY_AGAIN.
                    _result = pageTag.doStartTag();
                    if (_result == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_result != Tag.SKIP_BODY) {
                        do {
                            _writeText(response, out, _wl_block3, _wl_block3Bytes);
                            if (textTag == null) {
                                textTag = new TextTag();
                                
                            }
                            textTag.setPageContext(pageContext);
                            textTag.setParent(pageTag);
                            _activeTag = textTag;
                            textTag.setTextId(StringUtils.valueOf("wl_version_mismatch.server-version"));
                            _result = textTag.doStartTag();
                            if (_result == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            // SKIP_PAGE stops the page: this tag and all its ancestors are
                            // released and nothing more is written.
                            if (textTag.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(textTag);
                                return;
                            }
                            // The parent becomes active before release, so a later error does not
                            // release this handler a second time.
                            _activeTag = textTag.getParent();
                            textTag.release();
                            _writeText(response, out, _wl_block4, _wl_block4Bytes);
        // Printed through the writer's character path rather than _writeText, so it is encoded
        // with the response encoding.
        out.print(String.valueOf( ConsoleUtils.getServerVersion()) );
                            _writeText(response, out, _wl_block5, _wl_block5Bytes);
                            // textTag still holds the handler from the first label, so it is
                            // reused here and reconfigured with a new parent and text id.
                            if (textTag == null) {
                                textTag = new TextTag();
                                
                            }
                            textTag.setPageContext(pageContext);
                            textTag.setParent(pageTag);
                            _activeTag = textTag;
                            textTag.setTextId(StringUtils.valueOf("wl_version_mismatch.console-version"));
                            _result = textTag.doStartTag();
                            if (_result == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (textTag.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(textTag);
                                return;
                            }
                            _activeTag = textTag.getParent();
                            textTag.release();
                            _writeText(response, out, _wl_block6, _wl_block6Bytes);
        out.print(String.valueOf( ConsoleUtils.getConsoleReleaseBuild()) );
                            _writeText(response, out, _wl_block7, _wl_block7Bytes);
                            if (linkTag == null) {
                                linkTag = new LinkTag();
                                
                            }
                            linkTag.setPageContext(pageContext);
                            linkTag.setParent(pageTag);
                            _activeTag = linkTag;
                            // Requires the action found above; if it is null, the
                            // NullPointerException goes to the catch block and on to the error
                            // page.
                            linkTag.setAction( action.getOriginalAction() );
                            linkTag.setTextId(StringUtils.valueOf("wl_version_mismatch.continue"));
                            _result = linkTag.doStartTag();
                            if (_result == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (linkTag.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(linkTag);
                                return;
                            }
                            _activeTag = linkTag.getParent();
                            linkTag.release();
                            _writeText(response, out, _wl_block8, _wl_block8Bytes);
                        } while (pageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    // Runs after the body loop ends or was skipped; SKIP_PAGE releases pageTag and
                    // actionTag and ends the response.
                    if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(pageTag);
                        return;
                    }
                    _activeTag = pageTag.getParent();
                    pageTag.release();
                    _writeText(response, out, _wl_block9, _wl_block9Bytes);
                } while (actionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            // Runs even when the action's body was skipped, so the closing block is written in
            // both cases.
            if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(actionTag);
                return;
            }
            _activeTag = actionTag.getParent();
            actionTag.release();
            action = (VersionMismatchAction) pageContext.findAttribute("action");
            _writeText(response, out, _wl_block10, _wl_block10Bytes);
        }
        catch( Throwable ex ) {
                    // Pops nested body writers until the original writer is back, discarding
                    // whatever they buffered before the error page is shown.
                    while (out != null && out != originalOut) {
                        out = pageContext.popBody();  // ignore anything that got buffered
                    }
                    // Releases the innermost open tag and its ancestors; when no tag is open this
                    // is null and nothing happens.
                    _releaseTags(_activeTag);
                    // Passes the error to the page context, which forwards to the error page set
                    // when the context was obtained.
                    pageContext.handlePageException( ex );
        }
    }

}
