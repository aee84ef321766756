/*
 * Renders a console page that shows one server log. It asks the request's ViewServerLogsAction
 * which log was chosen and looks up a localized label for it. It then writes an HTML page through
 * nested console tags (html; head with a title; body with a banner holding a title and a content
 * area) and prints the log's lines, escaped, inside a pre block. Static text chunks are encoded to
 * bytes once when the class loads, and _writeText chooses between those bytes and plain printing
 * for each response. currentTag tracks the innermost open tag so that a failure releases that tag
 * and every ancestor above it.
 */
package weblogic.management.console.webapp._domain;

import java.io.BufferedReader;

public final class __view_server_log extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Walks from prev up through each getParent link to the root, releasing each handler. The
     * parent is read before release because release may reset the handler's state. An exception
     * from one release is swallowed so the rest of the chain is still released.
     */
    private static void _releaseTags( javax.servlet.jsp.tagext.Tag prev ) {
        while( prev != null ) {
            javax.servlet.jsp.tagext.Tag next = prev.getParent();
            try {
                prev.release();
            } catch( Exception ee ) {
            }
            prev = next;
        }
    }


    /**
     * Asks the servlet context, cast to StaleChecker, whether the resource at the fixed path is
     * stale against the recorded timestamp, version and time zone. A context that is not a
     * StaleChecker makes the cast throw ClassCastException.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        if (checker.isResourceStale("/domain/view_server_log.jsp",1147667508810L,"8.1.6.0","America/Los_Angeles"))
            return true;

        return false;
    }

    /**
     * Runs the same check as _isStale but with a checker passed in, so no instance or servlet
     * config is needed.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        if (checker.isResourceStale("/domain/view_server_log.jsp",1147667508810L,"8.1.6.0","America/Los_Angeles"))
            return true;

        return false;
    }

    /**
     * Writes the cached bytes directly only while the class-wide flag holds and the response
     * encoding still matches the Cp1252 bytes. Otherwise it prints the text and the writer does
     * the encoding. The byte path casts w to ByteWriter, so it needs the container's writer to be
     * one.
     */
    private static void _writeText(javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter w, String text, byte[] bytes) throws java.io.IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res))
            ((weblogic.servlet.jsp.ByteWriter)w).write(bytes, text);
        else
            w.print(text);
    }

    /**
     * Returns false for ISO-8859-1, Cp1252, ISO8859_1 or ASCII and true for anything else. For
     * example, UTF-8 gives true and sends _writeText down the print path; a null encoding also
     * gives true, because each equals test fails on null.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res) {
        String encoding = res.getCharacterEncoding();
        if (!("ISO-8859-1".equals(encoding)||"Cp1252".equals(encoding)||"ISO8859_1".equals(encoding)||"ASCII".equals(encoding)))
          if(!"Cp1252".equals(encoding))
            return true;

        return false;
    }

    /**
     * Cleared by _getBytes when Cp1252 is unavailable; from then on every _writeText call prints
     * text, since the byte arrays are null. It must be declared above the block fields, or its
     * initializer would run after them and reset it to true.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Called during static initialization for each block field. An UnsupportedEncodingException
     * yields null and disables the byte path for the whole class.
     */
    private static byte[] _getBytes(String text) {
        try {
            return text.getBytes(_WL_ORIGINAL_ENCODING);
        } catch( java.io.UnsupportedEncodingException u) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }
/**
 * Each blockN holds the fixed markup or whitespace written between dynamic parts, paired with its
 * Cp1252 bytes; _jspService writes them in numeric order.
 */
private static final String block0 = "\r\n\r\n\r\n\r\n\r\n";private static final byte[] block0Bytes = _getBytes(block0);

private static final String block1 = "\r\n";private static final byte[] block1Bytes = _getBytes(block1);

private static final String block2 = "\r\n";private static final byte[] block2Bytes = _getBytes(block2);

private static final String block3 = "\r\n\r\n";private static final byte[] block3Bytes = _getBytes(block3);

private static final String block4 = "\r\n\r\n";private static final byte[] block4Bytes = _getBytes(block4);

private static final String block5 = "\r\n\r\n  ";private static final byte[] block5Bytes = _getBytes(block5);

private static final String block6 = "\r\n    ";private static final byte[] block6Bytes = _getBytes(block6);

private static final String block7 = "\r\n  ";private static final byte[] block7Bytes = _getBytes(block7);

private static final String block8 = "\r\n\r\n  ";private static final byte[] block8Bytes = _getBytes(block8);

private static final String block9 = "\r\n\r\n    ";private static final byte[] block9Bytes = _getBytes(block9);

private static final String block10 = "\r\n      ";private static final byte[] block10Bytes = _getBytes(block10);

private static final String block11 = "\r\n    ";private static final byte[] block11Bytes = _getBytes(block11);

private static final String block12 = "\r\n\r\n    ";private static final byte[] block12Bytes = _getBytes(block12);

/**
 * Opens the pre element the log lines are printed into; block14 closes it.
 */
private static final String block13 = "\r\n<pre>\r\n";private static final byte[] block13Bytes = _getBytes(block13);

private static final String block14 = "\r\n</pre>\r\n    ";private static final byte[] block14Bytes = _getBytes(block14);

private static final String block15 = "\r\n  ";private static final byte[] block15Bytes = _getBytes(block15);

private static final String block16 = "\r\n";private static final byte[] block16Bytes = _getBytes(block16);

private static final String block17 = "\r\n";private static final byte[] block17Bytes = _getBytes(block17);


    /**
     * Writes the page in document order, opening each tag with setPageContext, setParent and
     * doStartTag, emitting its body, then calling doEndTag and release. Any Throwable is routed to
     * the catch, which unwinds writers and tags before handing off to the page context.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {
        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();

        // innermost tag currently in use, released on error
        javax.servlet.jsp.tagext.Tag currentTag = null;
        // Handlers start null and are created on first use. titleTag is used twice, first under
        // the head and then under the banner, and it is reconfigured each time.
        weblogic.management.console.tags.ContentTag contentTag = null;
        weblogic.management.console.tags.HtmlHeadTag headTag = null;
        weblogic.management.console.tags.HtmlTag tag = null;
        weblogic.management.console.tags.TitleTag titleTag = null;
        weblogic.management.console.tags.BannerTag bannerTag = null;
        weblogic.management.console.tags.HtmlBodyTag bodyTag = null;


final __view_server_log page = this;
        // Obtains the page context with /common/error.jsp as the error page, session use on, an
        // 8192-byte buffer and autoflush on.
        javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true,8192, true);
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        // Keeps the page's own writer so the catch can pop pushed body writers until out is back
        // to it.
        javax.servlet.jsp.JspWriter writer = out;
        // Creates a session if the request has none.
        javax.servlet.http.HttpSession session = request.getSession(true);
        try {
        _writeText(response,writer,block0, block0Bytes);
        _writeText(response,writer,block1, block1Bytes);
        _writeText(response,writer,block2, block2Bytes);
        _writeText(response,writer,block3, block3Bytes);
 // Get the ViewServerLogsAction
        weblogic.management.console.actions.mbean.ViewServerLogsAction action =
                (weblogic.management.console.actions.mbean.ViewServerLogsAction)
                    weblogic.management.console.helpers.Helpers.action(pageContext);
            // Get the logType
            String logName = null;
            // Maps the action's log selector to a catalog label: 0 node-manager output, 1 server
            // output, 2 server error. Any other value leaves logName null, and that null is passed
            // to both title tags.
            switch (action.getWhichLog()) {
                case 0:
                    logName = weblogic.management.console.helpers.Helpers.catalog(pageContext).getText("Server.label.node-manager-out");
                    break;
                    
                case 1:
                    logName = weblogic.management.console.helpers.Helpers.catalog(pageContext).getText("Server.label.server-out");
                    break;
                    
                case 2:
                    logName = weblogic.management.console.helpers.Helpers.catalog(pageContext).getText("Server.label.server-error");
                    break;

                default:
                    break;
            }
        _writeText(response,writer,block4, block4Bytes);
            // Only the second title check ever finds an existing handler; it reuses the instance
            // created under the head.
            if(tag == null){
                tag = new weblogic.management.console.tags.HtmlTag();
            }
                tag.setPageContext(pageContext);
                tag.setParent(null);
                currentTag = tag;
                int __tag_rc = tag.doStartTag();
                // These handlers are driven as plain Tags, so a buffered-body return is rejected
                // with JspTagException, which the catch sends to the error page.
                if(__tag_rc==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        // The body is written unless doStartTag returns SKIP_BODY, and it repeats while
        // doAfterBody returns EVAL_BODY_AGAIN; the same shape is used for each nested tag.
        if(__tag_rc!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
        _writeText(response,writer,block5, block5Bytes);
        if(headTag == null){
            headTag = new weblogic.management.console.tags.HtmlHeadTag();
        }
            headTag.setPageContext(pageContext);
            // Parent links mirror the markup nesting, which is what lets _releaseTags climb from
            // any open tag to the root.
            headTag.setParent(tag);
            currentTag = headTag;
            int __head_rc = headTag.doStartTag();
            if(__head_rc==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if(__head_rc!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
        _writeText(response,writer,block6, block6Bytes);
        if(titleTag == null){
            titleTag = new weblogic.management.console.tags.TitleTag();
        }
            titleTag.setPageContext(pageContext);
            titleTag.setParent(headTag);
            currentTag = titleTag;
                // The title gets the chosen log label plus the action's server as its bean.
                titleTag.setText(logName);
                titleTag.setBean(action.getServer());
            int __title_rc = titleTag.doStartTag();
            if(__title_rc==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        // On SKIP_PAGE the rest of the page is dropped. currentTag is cleared first so the catch
        // cannot release anything a second time, then the whole ancestor chain is released.
        if(titleTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            _releaseTags(titleTag);
            return;
        }
        // After a normal end, currentTag moves up to the still-open parent before the child is
        // released, so a later failure releases only tags that are open.
        currentTag = titleTag.getParent();
        titleTag.release();
        _writeText(response,writer,block7, block7Bytes);
        } while(headTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
            if(headTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                currentTag = null;
                _releaseTags(headTag);
                return;
            }
            currentTag = headTag.getParent();
            headTag.release();
        _writeText(response,writer,block8, block8Bytes);
        if(bodyTag == null){
            bodyTag = new weblogic.management.console.tags.HtmlBodyTag();
        }
            bodyTag.setPageContext(pageContext);
            // The body is a sibling of the head, so it is parented to the html tag rather than to
            // the head.
            bodyTag.setParent(tag);
            currentTag = bodyTag;
            int __body_rc = bodyTag.doStartTag();
            if(__body_rc==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if(__body_rc!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
        _writeText(response,writer,block9, block9Bytes);
        if(bannerTag == null){
            bannerTag = new weblogic.management.console.tags.BannerTag();
        }
            bannerTag.setPageContext(pageContext);
            bannerTag.setParent(bodyTag);
            currentTag = bannerTag;
                // Auto refresh is set from the literal "false", so it does not vary per request.
                bannerTag.setAutoRefresh(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
            int __banner_rc = bannerTag.doStartTag();
            if(__banner_rc==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if(__banner_rc!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
        _writeText(response,writer,block10, block10Bytes);
        if(titleTag == null){
            titleTag = new weblogic.management.console.tags.TitleTag();
        }
            titleTag.setPageContext(pageContext);
            // Writes the same title as in the head, this time inside the banner.
            titleTag.setParent(bannerTag);
            currentTag = titleTag;
                titleTag.setText(logName);
                titleTag.setBean(action.getServer());
            int __title_rc = titleTag.doStartTag();
            if(__title_rc==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if(titleTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            _releaseTags(titleTag);
            return;
        }
        currentTag = titleTag.getParent();
        titleTag.release();
        _writeText(response,writer,block11, block11Bytes);
        } while(bannerTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
            if(bannerTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                currentTag = null;
                _releaseTags(bannerTag);
                return;
            }
            currentTag = bannerTag.getParent();
            bannerTag.release();
        _writeText(response,writer,block12, block12Bytes);
        if(contentTag == null){
            contentTag = new weblogic.management.console.tags.ContentTag();
        }
            contentTag.setPageContext(pageContext);
            // The content area sits under the body, beside the banner.
            contentTag.setParent(bodyTag);
            currentTag = contentTag;
            int __content_rc = contentTag.doStartTag();
            if(__content_rc==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if(__content_rc!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
        _writeText(response,writer,block13, block13Bytes);
            // Reads the action's log reader to its end. readLine drops line terminators, and
            // println adds the writer's separator back, so the pre block keeps one log line per
            // output line.
            BufferedReader br = new BufferedReader(action.getLog());
            String line;
            while ((line = br.readLine()) != null) {
            // log lines are HTML-escaped before being written into the page
            out.println(weblogic.management.console.utils.Security.putEscapeChars(line));
        } 
        _writeText(response,writer,block14, block14Bytes);
        } while(contentTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
            if(contentTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                currentTag = null;
                _releaseTags(contentTag);
                return;
            }
            currentTag = contentTag.getParent();
            contentTag.release();
        // Trailing whitespace after the content tag, still inside the body's repeat loop.
        _writeText(response,writer,block15, block15Bytes);
        } while(bodyTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
            if(bodyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                currentTag = null;
                _releaseTags(bodyTag);
                return;
            }
            currentTag = bodyTag.getParent();
            bodyTag.release();
        // Trailing text inside the html tag, written once per html body pass.
        _writeText(response,writer,block16, block16Bytes);
        } while(tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
            if(tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                currentTag = null;
                _releaseTags(tag);
                return;
            }
            currentTag = tag.getParent();
            tag.release();
        // Final text after the html tag closes; at this point currentTag is null because the html
        // tag has no parent.
        _writeText(response,writer,block17, block17Bytes);
        } catch (Throwable t) {
          // unwind any pushed body writers back to the page writer
          while (out != null && out != writer) {
              out = pageContext.popBody();
          }
            // Releases the innermost tag that was open when the failure happened, along with all
            // of its ancestors.
            _releaseTags(currentTag);
        // Hands the failure to the page context, which uses the /common/error.jsp error page
        // supplied when the context was obtained.
        pageContext.handlePageException(t);
        }
    } // end _jspService

}
