/*
 * Renders a confirmation dialog page: fixed HTML text blocks are written to the response around a
 * nested tree of console tags (html, a head with a title, a body with a banner and content, and a
 * cancel button), and the values come from a PromptAction fetched from the page context. Static
 * text goes out either as bytes pre-encoded in Cp1252 or, when that encoding is unavailable or the
 * response uses another charset, as characters through the JSP writer. Each tag is driven through
 * setPageContext, setParent, doStartTag, a body loop on doAfterBody, doEndTag and release. A
 * SKIP_PAGE end result releases the tag chain and returns early. Any throwable unwinds body
 * writers, releases tags from the innermost one upward and is handed to the page context.
 */
package weblogic.management.console.webapp._common;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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

import weblogic.management.console.actions.common.PromptAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.form.ButtonTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * <p>
 *
 *      This jsp displays a dialog box with a prompt text, a submit
 *      button and a cancel button.
 *
 * </p>
 */

public final class __prompt extends JspBase implements StaleIndicator {

    /**
     * Walks from the given tag up through its ancestors and releases each one. getParent is read
     * before release so the link upward is still intact when the loop moves on. A null tag does
     * nothing. Exceptions from release are swallowed so that one failing tag neither stops the
     * rest from being released nor hides the error that led here from the catch block.
     */
    private static void _releaseTags(Tag tag) {
        while(tag != null) {
            Tag lastTag = tag;
            tag = tag.getParent();
            //get rid of tag for this include
            try {
                lastTag.release();
            }
            catch(Exception release_e) {
                // ignore release failures
            }
        }
    }

    /**
     * Casts the servlet context to StaleChecker, so the container's context must implement it or
     * this throws ClassCastException. Returns the checker's verdict on /common/prompt.jsp compared
     * against the recorded timestamp constant.
     */
    public boolean _isStale() {
        StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
        Object al = null;
        long lastModified = 0;
        if(sc.isResourceStale("/common/prompt.jsp",1147667505466L,"8.1.6.0","America/Los_Angeles"))
        {
            return true;
        }
        return false;
    }

    /**
     * Same check as _isStale, but the checker is passed in so no servlet instance is needed; the
     * resource path and arguments must stay identical in both methods.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
        Object al = null;
        long lastModified = 0;
        if(sc.isResourceStale("/common/prompt.jsp",1147667505466L,"8.1.6.0","America/Los_Angeles"))
            return true;
        return false;
    }


    /**
     * Write the text to the response. Writes the pre-encoded bytes when
     * possible, otherwise prints the text through the jsp page writer.
     */
    private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] bytes)
            throws IOException
    {
        // The byte path is taken only when every block encoded successfully and the response
        // charset matches Cp1252 for this text. The ByteWriter cast relies on the container's
        // JspWriter implementing it. Example: a response charset of UTF-8 makes
        // _hasEncodingChanged return true, so the text is printed instead.
        if (encodedBytesOk && !_hasEncodingChanged(response)) {
            ByteWriter bw = (ByteWriter)out;
            bw.write(bytes, text);
        }
        else {
            out.print(text);
        }
    }

    /**
     * Get the bytes for the specified string using the original encoding in
     * which the JSP was compiled. If the encoding is not supported, return
     * a null byte array.
     */
    private static final String originalEncoding = "Cp1252";
    /**
     * Must be declared above the blockN fields: static initializers run in textual order, so a
     * later declaration would reset it to true after _getBytes had set it to false. When false,
     * _writeText never touches the null byte arrays.
     */
    private static boolean encodedBytesOk = true;
    private static byte[] _getBytes(String text)
    {
        try {
            // Called only from the static field initializers, so every encoding attempt happens
            // once at class load. If Cp1252 is unsupported, each call returns null and the flag
            // stays false.
            return text.getBytes(originalEncoding);
        }
        catch (UnsupportedEncodingException use) {
            // the encoding is not supported so fall back to servlet output
            encodedBytesOk = false;
        }
        return null;
    }

    /**
     * Return whether the encoding has changed or not. If so, we fall back
     * to writing to the JSP writer, else write to the servlet output stream.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        // Every static block shown here is plain ASCII, so its Cp1252 bytes are identical under
        // ISO-8859-1, its ISO8859_1 alias and ASCII, and these count as unchanged. A null charset
        // matches none of the names, so it returns true and falls back to printing.
        String curEnc = response.getCharacterEncoding();
        if (!(("ISO-8859-1".equals(curEnc)) ||
            ("Cp1252".equals(curEnc)) ||
            ("ISO8859_1".equals(curEnc)) ||
            ("ASCII".equals(curEnc))))
            return true;
        else if ("Cp1252".equals(curEnc))
            return false;
        else
            return false;
    }

    /**
     * Each blockN string is template text between two dynamic parts, in output order, and
     * blockNBytes is its Cp1252 encoding (null if unsupported). Keep each string and byte pair
     * matched, because the fast path writes the bytes, not the string.
     */
    private static final String block0 = "\r\n\r\n\r\n\r\n\r\n";
    private static final byte[] block0Bytes = _getBytes(block0);

    private static final String block1 = "\r\n";
    private static final byte[] block1Bytes = _getBytes(block1);

    private static final String block2 = "\r\n\r\n";
    private static final byte[] block2Bytes = _getBytes(block2);

    private static final String block3 = "\r\n\r\n";
    private static final byte[] block3Bytes = _getBytes(block3);

    private static final String block4 = "\r\n\r\n  ";
    private static final byte[] block4Bytes = _getBytes(block4);

    private static final String block5 = "\r\n    ";
    private static final byte[] block5Bytes = _getBytes(block5);

    private static final String block6 = "\r\n  ";
    private static final byte[] block6Bytes = _getBytes(block6);

    private static final String block7 = "\r\n\r\n  ";
    private static final byte[] block7Bytes = _getBytes(block7);

    private static final String block8 = "\r\n\r\n    ";
    private static final byte[] block8Bytes = _getBytes(block8);

    private static final String block9 = "\r\n      ";
    private static final byte[] block9Bytes = _getBytes(block9);

    private static final String block10 = "\r\n    ";
    private static final byte[] block10Bytes = _getBytes(block10);

    private static final String block11 = "\r\n\r\n    ";
    private static final byte[] block11Bytes = _getBytes(block11);

    private static final String block12 = "\r\n      <span class='dialog-content'>";
    private static final byte[] block12Bytes = _getBytes(block12);

    private static final String block13 = "</span>\r\n      <p>\r\n        <form action='";
    private static final byte[] block13Bytes = _getBytes(block13);

    /**
     * The form's onSubmit calls doDelete from block19. That function returns false in both
     * branches, so the browser's own submission is suppressed and only the script's explicit
     * submit sends the form.
     */
    private static final String block14 = "'\r\n              method='POST' onSubmit='return doDelete();' >\r\n          <input type='submit' class='buttons' value='";
    private static final byte[] block14Bytes = _getBytes(block14);

    private static final String block15 = "'>\r\n          ";
    private static final byte[] block15Bytes = _getBytes(block15);

    /**
     * The hidden div with id one is what doDelete reveals on a repeated click; its id must match
     * the one used in the block19 script.
     */
    private static final String block16 = "\r\n        </form>\r\n        <div id=\"one\" style=\"visibility:hidden\"><b>";
    private static final byte[] block16Bytes = _getBytes(block16);

    private static final String block17 = "</b></div>\r\n      </p>\r\n    ";
    private static final byte[] block17Bytes = _getBytes(block17);

    private static final String block18 = "\r\n  ";
    private static final byte[] block18Bytes = _getBytes(block18);

    /**
     * count guards against double submission. The first click increments it and submits forms[0],
     * and any later click only makes the one div visible. It relies on the prompt form being the
     * first form in the document.
     */
    private static final String block19 = "\r\n  <script>\r\n    var count = 0;\r\n    function doDelete(){\r\n      if (count > 0) {\r\n        document.getElementById('one').style.visibility = 'visible';\r\n        return false;\r\n      }\r\n      else {\r\n        count++;\r\n        document.forms[0].submit();\r\n        return false;\r\n      }\r\n    }\r\n  </script>\r\n";
    private static final byte[] block19Bytes = _getBytes(block19);

    private static final String block20 = "\r\n";
    private static final byte[] block20Bytes = _getBytes(block20);


    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        ServletContext application = this.getServletConfig().getServletContext();
        Object page = (Object)this;

        // the innermost tag currently being processed, released on error
        Tag currentTag = null;
        // Holds the latest doStartTag result so it can be tested for both EVAL_BODY_BUFFERED and
        // SKIP_BODY.
        int eval;

        // predefined tags for efficient reuse...
        ButtonTag buttonTag = null;
        ContentTag contentTag = null;
        HtmlHeadTag htmlHeadTag = null;
        HtmlTag htmlTag = null;
        TitleTag titleTag = null;
        BannerTag bannerTag = null;
        HtmlBodyTag htmlBodyTag = null;
        // The arguments set /common/error.jsp as the error page, require a session, and use an
        // 8192-byte buffer with autoflush on.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the catch block can pop any nested body writers until output is back on the
        // page's own writer.
        JspWriter originalOut = out;
        // Makes sure a session exists before any output is written.
        request.getSession(true);

        try {
            //write text to the response
            _writeText(response, out, block0, block0Bytes);
            _writeText(response, out, block1, block1Bytes);
            _writeText(response, out, block2, block2Bytes);

            // The cast assumes Helpers.action yields a PromptAction for this request; anything
            // else throws ClassCastException, which the catch below hands to the error page. Its
            // getters supply the title, prompt, submit and cancel values used below.
            PromptAction action = (PromptAction)Helpers.action(pageContext);

            _writeText(response, out, block3, block3Bytes);

            if (htmlTag == null) {
                htmlTag = new HtmlTag();
            }
            htmlTag.setPageContext(pageContext);
            htmlTag.setParent((Tag)null);
            // currentTag always points at the innermost active tag, so the catch block releases
            // from there upward.
            currentTag = htmlTag;
            eval = htmlTag.doStartTag();
            // None of these tags are body tags, so EVAL_BODY_BUFFERED is an illegal result;
            // throwing JspTagException turns it into a page exception.
            if (eval == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // Unless doStartTag skips, the body runs at least once and repeats while doAfterBody
            // returns EVAL_BODY_AGAIN.
            if (eval != Tag.SKIP_BODY) {
                do {
                    _writeText(response, out, block4, block4Bytes);

                    if (htmlHeadTag == null) {
                        htmlHeadTag = new HtmlHeadTag();
                    }
                    htmlHeadTag.setPageContext(pageContext);
                    htmlHeadTag.setParent(htmlTag);
                    currentTag = htmlHeadTag;
                    eval = htmlHeadTag.doStartTag();
                    if (eval == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    if (eval != Tag.SKIP_BODY) {
                        do {
                            _writeText(response, out, block5, block5Bytes);

                            if (titleTag == null) {
                                titleTag = new TitleTag();
                            }
                            titleTag.setPageContext(pageContext);
                            titleTag.setParent(htmlHeadTag);
                            currentTag = titleTag;
                            // The text must be set before doStartTag, since the tag renders from
                            // its attributes.
                            titleTag.setText(action.getTitleText());
                            if (titleTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            // SKIP_PAGE ends the response: this tag and all its ancestors are
                            // released and the remaining text is not written.
                            if (titleTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(titleTag);
                                return;
                            }
                            // currentTag moves back to the parent before release, so a later
                            // failure releases the still-open parent chain rather than this
                            // finished tag.
                            currentTag = titleTag.getParent();
                            titleTag.release();

                            _writeText(response, out, block6, block6Bytes);
                        } while (htmlHeadTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    if (htmlHeadTag.doEndTag() == Tag.SKIP_PAGE) {
                        currentTag = null;
                        _releaseTags(htmlHeadTag);
                        return;
                    }
                    currentTag = htmlHeadTag.getParent();
                    htmlHeadTag.release();

                    _writeText(response, out, block7, block7Bytes);

                    if (htmlBodyTag == null) {
                        htmlBodyTag = new HtmlBodyTag();
                    }
                    htmlBodyTag.setPageContext(pageContext);
                    htmlBodyTag.setParent(htmlTag);
                    currentTag = htmlBodyTag;
                    eval = htmlBodyTag.doStartTag();
                    if (eval == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    if (eval != Tag.SKIP_BODY) {
                        do {
                            _writeText(response, out, block8, block8Bytes);

                            if (bannerTag == null) {
                                bannerTag = new BannerTag();
                            }
                            bannerTag.setPageContext(pageContext);
                            bannerTag.setParent(htmlBodyTag);
                            currentTag = bannerTag;
                            // The literal "false" becomes Boolean false, which turns auto-refresh
                            // off for this banner.
                            bannerTag.setAutoRefresh(Boolean.valueOf(StringUtils.valueOf("false")));
                            eval = bannerTag.doStartTag();
                            if (eval == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            if (eval != Tag.SKIP_BODY) {
                                do {
                                    _writeText(response, out, block9, block9Bytes);

                                    if (titleTag == null) {
                                        titleTag = new TitleTag();
                                    }
                                    titleTag.setPageContext(pageContext);
                                    titleTag.setParent(bannerTag);
                                    currentTag = titleTag;
                                    titleTag.setText(action.getTitleText());
                                    if (titleTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    if (titleTag.doEndTag() == Tag.SKIP_PAGE) {
                                        currentTag = null;
                                        _releaseTags(titleTag);
                                        return;
                                    }
                                    currentTag = titleTag.getParent();
                                    titleTag.release();

                                    _writeText(response, out, block10, block10Bytes);
                                } while (bannerTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            }
                            if (bannerTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(bannerTag);
                                return;
                            }
                            currentTag = bannerTag.getParent();
                            bannerTag.release();

                            _writeText(response, out, block11, block11Bytes);

                            if (contentTag == null) {
                                contentTag = new ContentTag();
                            }
                            contentTag.setPageContext(pageContext);
                            contentTag.setParent(htmlBodyTag);
                            currentTag = contentTag;
                            eval = contentTag.doStartTag();
                            if (eval == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            if (eval != Tag.SKIP_BODY) {
                                do {
                                    _writeText(response, out, block12, block12Bytes);

                                    //write text to the response
                                    out.print(String.valueOf(action.getPromptText()));

                                    _writeText(response, out, block13, block13Bytes);

                                    //write text to the response
                                    out.print(String.valueOf(Helpers.url(pageContext).getUrl(action.getSubmitAction())));

                                    _writeText(response, out, block14, block14Bytes);

                                    //write text to the response
                                    out.print(String.valueOf(action.getSubmitLabel()));

                                    _writeText(response, out, block15, block15Bytes);

                                    if (buttonTag == null) {
                                        buttonTag = new ButtonTag();
                                    }
                                    buttonTag.setPageContext(pageContext);
                                    buttonTag.setParent(contentTag);
                                    currentTag = buttonTag;
                                    // Unlike submit, cancel is rendered by ButtonTag from the
                                    // action's cancel action and label.
                                    buttonTag.setAction(action.getCancelAction());
                                    buttonTag.setLabel(action.getCancelLabel());
                                    if (buttonTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    if (buttonTag.doEndTag() == Tag.SKIP_PAGE) {
                                        currentTag = null;
                                        _releaseTags(buttonTag);
                                        return;
                                    }
                                    currentTag = buttonTag.getParent();
                                    buttonTag.release();

                                    _writeText(response, out, block16, block16Bytes);

                                    //write text to the response
                                    out.print(String.valueOf(Helpers.catalog(pageContext).getFormattedText("delete.YouHaveAlreadyClicked", action.getSubmitLabel())));

                                    _writeText(response, out, block17, block17Bytes);
                                } while (contentTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            }
                            if (contentTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(contentTag);
                                return;
                            }
                            currentTag = contentTag.getParent();
                            contentTag.release();

                            _writeText(response, out, block18, block18Bytes);
                        } while (htmlBodyTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    if (htmlBodyTag.doEndTag() == Tag.SKIP_PAGE) {
                        currentTag = null;
                        _releaseTags(htmlBodyTag);
                        return;
                    }
                    currentTag = htmlBodyTag.getParent();
                    htmlBodyTag.release();

                    // The double-submit script is written after the body tag closes, still inside
                    // the html tag's body.
                    _writeText(response, out, block19, block19Bytes);
                } while (htmlTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            if (htmlTag.doEndTag() == Tag.SKIP_PAGE) {
                currentTag = null;
                _releaseTags(htmlTag);
                return;
            }
            currentTag = htmlTag.getParent();
            htmlTag.release();

            // A trailing newline is written once the html tag has ended normally.
            _writeText(response, out, block20, block20Bytes);

        } catch (Throwable t) {
            //we have an exception: unwind any pushed body writers
            while (out != null && out != originalOut) {
                out = pageContext.popBody();
            }
            _releaseTags(currentTag);
            // With the error page set in getPageContext, the page context forwards the request
            // there along with the throwable.
            pageContext.handlePageException(t);
        }
    }
}
