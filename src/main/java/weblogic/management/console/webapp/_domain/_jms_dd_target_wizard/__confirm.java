/*
 * Renders a fixed HTML page from nested console tag handlers: an html tag holding a head with a
 * title, then a body with a banner (which holds another title) and a content area. The content
 * area holds a prompt text, a POST form whose action URL comes from the request's action object, a
 * button built around that action's destination with label id button.cancel, and a submit input
 * whose label comes from a text tag. Fixed text between tags is encoded to Cp1252 bytes once, when
 * the class loads, and written as bytes when the response encoding allows. Two staleness checks
 * ask a StaleChecker whether the page resource has changed. Any failure while rendering unwinds
 * body writers, releases the open tag chain and passes the error to the page context.
 */
package weblogic.management.console.webapp._domain._jms_dd_target_wizard;

import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;

public final class __confirm
  extends weblogic.servlet.jsp.JspBase
   implements weblogic.servlet.jsp.StaleIndicator
{

  /**
   * Walks from the given tag up its getParent chain and releases each handler; a null argument
   * does nothing. The parent is read before release so the walk does not depend on what release
   * does to the handler's state. Exceptions are swallowed so that one failing release still lets
   * every ancestor be released.
   */
  private static void _releaseTags (javax.servlet.jsp.tagext.Tag t) {
    while (t != null) {
      javax.servlet.jsp.tagext.Tag next = t;
      t = t.getParent();
      try {
        next.release();
      } catch (Exception e) {
      }
    }
  }


  /**
   * The servlet context is cast to StaleChecker, so a context that does not implement it makes
   * this throw ClassCastException. The answer comes only from isResourceStale for the page path
   * with the fixed values passed below.
   */
  public boolean _isStale () {
    weblogic.servlet.jsp.StaleChecker checker =
      (weblogic.servlet.jsp.StaleChecker) getServletConfig().
                                            getServletContext();
    java.util.List parents = null;
    long lastModified = 0;

    if(checker.isResourceStale("/domain/jms_dd_target_wizard/confirm.jsp",
                               1147667508716l,"8.1.6.0","America/Los_Angeles")) return true;
    return false;
  }


  /**
   * Same check as _isStale, but with a checker passed in. It uses identical arguments, so both
   * methods give the same answer for the same checker.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    java.util.List parents = null;
    long lastModified = 0;

    if(checker.isResourceStale("/domain/jms_dd_target_wizard/confirm.jsp",
                               1147667508716l,"8.1.6.0","America/Los_Angeles")) return true;
    return false;
  }



/**
 * The byte path needs two conditions: every block encoded without error, and a response encoding
 * that _hasEncodingChanged accepts. It also casts out to ByteWriter, so it relies on the writer
 * supporting that interface. Otherwise the string is printed and the writer encodes it.
 */
private static void _writeText(
        javax.servlet.ServletResponse response,
        javax.servlet.jsp.JspWriter out,
        String text,
        byte[] data)
        throws java.io.IOException {
        if (encodedBytesOk && !_hasEncodingChanged(response)) {
            ((weblogic.servlet.jsp.ByteWriter)out).write(data,text);
        } else  {
            out.print(text);
        }
    }


/**
 * Returns false only for the names ISO-8859-1, Cp1252, ISO8859_1 and ASCII. Any other value,
 * including null (equals on null is false), returns true. For example, a response set to UTF-8
 * returns true, so _writeText prints the text instead of writing Cp1252 bytes.
 */
private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    if (("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding)) ||
        ("ISO8859_1".equals(encoding) || "ASCII".equals(encoding)))
        return false;
    else if("Cp1252".equals(encoding)) {
        return false;
    } else
        return true;
}


/**
 * Static, so it is shared by every request. It starts true and is set to false for good as soon as
 * any block fails to encode. It must be declared above block0Bytes: static initializers run in
 * textual order, and an initializer placed later would reset it to true after a failure.
 */
private static boolean encodedBytesOk = true;
private static final String originalEncoding = "Cp1252";
private static final String block0 = "\r\n\r\n\r\n\r\n\r\n";
/**
 * Returns null when Cp1252 is unsupported. _writeText checks encodedBytesOk before touching the
 * bytes, so a null array is never written.
 */
private static byte[] _getBytes(String s) {
    try{
        return s.getBytes(originalEncoding);
    }
    catch(java.io.UnsupportedEncodingException e){
        encodedBytesOk = false;
        return null;
    }
}
private static final byte[] block0Bytes = _getBytes(block0);


/**
 * Each blockN string is the fixed text written between tags, numbered in output order. Each
 * blockNBytes holds its Cp1252 encoding, built once when the class loads.
 */
private static final String block1 = "\r\n";
private static final byte[] block1Bytes = _getBytes(block1);
private static final String block2 = "\r\n";
private static final byte[] block2Bytes = _getBytes(block2);
private static final String block3 = "\r\n";
private static final byte[] block3Bytes = _getBytes(block3);
private static final String block4 = "\r\n";
private static final byte[] block4Bytes = _getBytes(block4);
private static final String block5 = "\r\n";
private static final byte[] block5Bytes = _getBytes(block5);
private static final String block6 = "\r\n\r\n";
private static final byte[] block6Bytes = _getBytes(block6);
private static final String block7 = "\r\n\r\n";
private static final byte[] block7Bytes = _getBytes(block7);
private static final String block8 = "\r\n\r\n  ";
private static final byte[] block8Bytes = _getBytes(block8);
private static final String block9 = "\r\n    ";
private static final byte[] block9Bytes = _getBytes(block9);
private static final String block10 = "\r\n  ";
private static final byte[] block10Bytes = _getBytes(block10);
private static final String block11 = "\r\n\r\n  ";
private static final byte[] block11Bytes = _getBytes(block11);
private static final String block12 = "\r\n\r\n    ";
private static final byte[] block12Bytes = _getBytes(block12);
private static final String block13 = "\r\n      ";
private static final byte[] block13Bytes = _getBytes(block13);
private static final String block14 = "\r\n    ";
private static final byte[] block14Bytes = _getBytes(block14);
private static final String block15 = "\r\n\r\n    ";
private static final byte[] block15Bytes = _getBytes(block15);
private static final String block16 = "\r\n\r\n\r\n\r\n      <p>";
private static final byte[] block16Bytes = _getBytes(block16);
private static final String block17 = "\r\n        <form action='";
private static final byte[] block17Bytes = _getBytes(block17);
private static final String block18 = "'\r\n              method='POST'>\r\n          ";
private static final byte[] block18Bytes = _getBytes(block18);
private static final String block19 = "\r\n          <input type='submit' class='buttons' value='";
private static final byte[] block19Bytes = _getBytes(block19);
private static final String block20 = "'>\r\n\r\n        </form>\r\n      </p>\r\n\r\n    ";
private static final byte[] block20Bytes = _getBytes(block20);
private static final String block21 = "\r\n  ";
private static final byte[] block21Bytes = _getBytes(block21);
private static final String block22 = "\r\n";
private static final byte[] block22Bytes = _getBytes(block22);
private static final String block23 = "\r\n\r\n\r\n";
private static final byte[] block23Bytes = _getBytes(block23);


/**
 * Handles each request. Every tag is driven the same way: create the handler if absent, set page
 * context, parent and attributes, then call doStartTag and reject EVAL_BODY_BUFFERED. The body
 * loop runs while doAfterBody returns EVAL_BODY_AGAIN. After doEndTag, a SKIP_PAGE result releases
 * the chain and returns; otherwise parent is restored and the tag is released.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request,
               javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
{
    javax.servlet.jsp.tagext.Tag parent = null;
    javax.servlet.jsp.JspWriter out = null;
    weblogic.management.console.actions.mbean.JMSDDTargetWizardAction _context = null;
    // Holds the top-level page writer so the catch block knows where to stop popping body writers.
    javax.servlet.jsp.JspWriter writer = null;
    int count = 0;
    int beginCount = 0;
    int endCount = 0;
    int rangeIndex = 0;
    weblogic.management.console.tags.form.ButtonTag buttonTag = null;
    weblogic.management.console.tags.ContentTag contentTag = null;
    weblogic.management.console.tags.HtmlHeadTag htmlHeadTag = null;
    weblogic.management.console.tags.HtmlTag htmlTag = null;
    weblogic.management.console.tags.TitleTag titleTag = null;
    weblogic.management.console.tags.TextTag textTag = null;
    weblogic.management.console.tags.BannerTag bannerTag = null;
    weblogic.management.console.tags.HtmlBodyTag htmlBodyTag = null;
    final weblogic.management.console.webapp._domain._jms_dd_target_wizard.__confirm _page = this;
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();

    JspFactory jspxFactory = JspFactory.getDefaultFactory();
    // The arguments ask for /common/error.jsp as the error page, a session, an 8192-character
    // buffer and autoflush.
    javax.servlet.jsp.PageContext pageContext =
        jspxFactory.getPageContext(this, request, response,
                                   "/common/error.jsp",
                                   true, 8192, true);
    out = pageContext.getOut();
    writer = out;
    // Creates a session when the request has none.
    javax.servlet.http.HttpSession session = request.getSession(true);
    parent = null;

    try {

      _writeText(response,out,block0,block0Bytes);
      _writeText(response,out,block1,block1Bytes);
      _writeText(response,out,block2,block2Bytes);
      _writeText(response,out,block3,block3Bytes);
      _writeText(response,out,block4,block4Bytes);
      _writeText(response,out,block5,block5Bytes);
      _writeText(response,out,block6,block6Bytes);

                  // Fetches the request's action object and casts it; any other type throws
                  // ClassCastException, which the catch block hands to the error page. It must run
                  // before the content tag, which reads getNextAction and getDestination from it.
                  _context = (weblogic.management.console.actions.mbean.JMSDDTargetWizardAction) weblogic.management.console.helpers.Helpers.action(pageContext);
                
      _writeText(response,out,block7,block7Bytes);


      if (htmlTag == null) {
        htmlTag = new weblogic.management.console.tags.HtmlTag();
      }
      htmlTag.setPageContext(pageContext);
      // parent always names the innermost tag that is still open, so the catch block can release
      // exactly the tags that are open.
      parent = null;
      htmlTag.setParent(parent);
      parent = htmlTag;

      int htmlStart = htmlTag.doStartTag();
      // These handlers are driven as plain tags with no body buffer, so a request to buffer is
      // treated as an error rather than ignored.
      if (htmlStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      // SKIP_BODY skips the whole do/while and goes straight to doEndTag, so none of the html
      // tag's content is written.
      if (htmlStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          _writeText(response,out,block8,block8Bytes);

          if (htmlHeadTag == null) {
            htmlHeadTag = new weblogic.management.console.tags.HtmlHeadTag();
          }
          htmlHeadTag.setPageContext(pageContext);
          parent = htmlTag;
          htmlHeadTag.setParent(parent);
          parent = htmlHeadTag;

          int htmlHeadStart = htmlHeadTag.doStartTag();
          if (htmlHeadStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

          if (htmlHeadStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              _writeText(response,out,block9,block9Bytes);

              if (titleTag == null) {
                titleTag = new weblogic.management.console.tags.TitleTag();
              }
              titleTag.setPageContext(pageContext);
              parent = htmlHeadTag;
              titleTag.setParent(parent);
              parent = titleTag;
              // The title is given a text id, not literal text.
              titleTag.setTextId(weblogic.utils.StringUtils.valueOf("domain.jms_dd_target_wizard.title"));

              int titleStart = titleTag.doStartTag();
              if (titleStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

              // The title has no body, so doEndTag follows doStartTag directly without a body
              // loop.
              int titleEnd = titleTag.doEndTag();
              // On SKIP_PAGE the title and its ancestors, head and html, are released and the rest
              // of the page is not written.
              if (titleEnd == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                parent = null;
                _releaseTags(titleTag);
                return;
              }

              // parent is reset to the head tag before the title is released, so later code and
              // the catch block see the correct open tag.
              parent = titleTag.getParent();
              titleTag.release();
              _writeText(response,out,block10,block10Bytes);
            } while (htmlHeadTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          }

          // Same end-of-tag rule for the head: SKIP_PAGE releases head and html and stops.
          if (htmlHeadTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            parent = null;
            _releaseTags(htmlHeadTag);
            return;
          }

          parent = htmlHeadTag.getParent();
          htmlHeadTag.release();
          _writeText(response,out,block11,block11Bytes);

          if (htmlBodyTag == null) {
            htmlBodyTag = new weblogic.management.console.tags.HtmlBodyTag();
          }
          htmlBodyTag.setPageContext(pageContext);
          // The body's parent is set to htmlTag directly, since parent still pointed at the head
          // tag's parent only by the earlier restore.
          parent = htmlTag;
          htmlBodyTag.setParent(parent);
          parent = htmlBodyTag;

          int htmlBodyStart = htmlBodyTag.doStartTag();
          if (htmlBodyStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

          if (htmlBodyStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              _writeText(response,out,block12,block12Bytes);

              if (bannerTag == null) {
                bannerTag = new weblogic.management.console.tags.BannerTag();
              }
              bannerTag.setPageContext(pageContext);
              parent = htmlBodyTag;
              bannerTag.setParent(parent);
              parent = bannerTag;
              // Passes false by parsing the string "false" with Boolean.valueOf.
              bannerTag.setAutoRefresh(
                              Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));

              int bannerStart = bannerTag.doStartTag();
              if (bannerStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

              if (bannerStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  _writeText(response,out,block13,block13Bytes);

                  // The same titleTag handler used in the head is used again here. Its page
                  // context and parent are set again because it was released after its first use;
                  // this time its parent is the banner.
                  if (titleTag == null) {
                    titleTag = new weblogic.management.console.tags.TitleTag();
                  }
                  titleTag.setPageContext(pageContext);
                  parent = bannerTag;
                  titleTag.setParent(parent);
                  parent = titleTag;
                  titleTag.setTextId(weblogic.utils.StringUtils.valueOf("domain.jms_dd_target_wizard.title"));

                  int bannerTitleStart = titleTag.doStartTag();
                  if (bannerTitleStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                  int bannerTitleEnd = titleTag.doEndTag();
                  if (bannerTitleEnd == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    parent = null;
                    _releaseTags(titleTag);
                    return;
                  }

                  parent = titleTag.getParent();
                  titleTag.release();
                  _writeText(response,out,block14,block14Bytes);
                } while (bannerTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
              }

              // SKIP_PAGE here releases banner, body and html.
              if (bannerTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                parent = null;
                _releaseTags(bannerTag);
                return;
              }

              parent = bannerTag.getParent();
              bannerTag.release();
              _writeText(response,out,block15,block15Bytes);

              // The content tag's parent is the body tag, not the banner that was just closed.
              if (contentTag == null) {
                contentTag = new weblogic.management.console.tags.ContentTag();
              }
              contentTag.setPageContext(pageContext);
              parent = htmlBodyTag;
              contentTag.setParent(parent);
              parent = contentTag;

              int contentStart = contentTag.doStartTag();
              if (contentStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

              if (contentStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  // block16 opens the paragraph that holds the prompt and the form.
                  _writeText(response,out,block16,block16Bytes);

                  if (textTag == null) {
                    textTag = new weblogic.management.console.tags.TextTag();
                  }
                  textTag.setPageContext(pageContext);
                  parent = contentTag;
                  textTag.setParent(parent);
                  parent = textTag;
                  // The prompt text is looked up by this text id.
                  textTag.setTextId(weblogic.utils.StringUtils.valueOf("domain.jms_dd_target_wizard.confirm.prompt"));

                  int promptStart = textTag.doStartTag();
                  if (promptStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                  int promptEnd = textTag.doEndTag();
                  if (promptEnd == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    parent = null;
                    _releaseTags(textTag);
                    return;
                  }

                  parent = textTag.getParent();
                  textTag.release();
                  _writeText(response,out,block17,block17Bytes);
                  // Writes the form action as the URL for the action object's next action.
                  // String.valueOf writes the text null if the URL call returns null.
                  out.print(String.valueOf( weblogic.management.console.helpers.Helpers.url(pageContext).getUrl( _context.getNextAction() )));
                  _writeText(response,out,block18,block18Bytes);

                  if (buttonTag == null) {
                    buttonTag = new weblogic.management.console.tags.form.ButtonTag();
                  }
                  buttonTag.setPageContext(pageContext);
                  parent = contentTag;
                  buttonTag.setParent(parent);
                  parent = buttonTag;
                  // The button is built around an EditMBeanAction for the action object's
                  // destination, labelled by the id button.cancel. It is written inside the form,
                  // before the submit input.
                  buttonTag.setAction(new weblogic.management.console.actions.mbean.EditMBeanAction( _context.getDestination() ));
                  buttonTag.setLabelId(weblogic.utils.StringUtils.valueOf("button.cancel"));

                  int buttonStart = buttonTag.doStartTag();
                  if (buttonStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                  int buttonEnd = buttonTag.doEndTag();
                  if (buttonEnd == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    parent = null;
                    _releaseTags(buttonTag);
                    return;
                  }

                  parent = buttonTag.getParent();
                  buttonTag.release();
                  // block19 ends just inside the submit input's value attribute, so the text tag
                  // below writes its label as that value and block20 closes the quote, the form
                  // and the paragraph.
                  _writeText(response,out,block19,block19Bytes);

                  // textTag is null-checked again, but it already holds the handler used for the
                  // prompt, which is set up again with a new text id.
                  if (textTag == null) {
                    textTag = new weblogic.management.console.tags.TextTag();
                  }
                  textTag.setPageContext(pageContext);
                  parent = contentTag;
                  textTag.setParent(parent);
                  parent = textTag;
                  textTag.setTextId(weblogic.utils.StringUtils.valueOf("button.apply"));

                  int applyStart = textTag.doStartTag();
                  if (applyStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                  int applyEnd = textTag.doEndTag();
                  if (applyEnd == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    parent = null;
                    _releaseTags(textTag);
                    return;
                  }

                  parent = textTag.getParent();
                  textTag.release();
                  _writeText(response,out,block20,block20Bytes);
                } while (contentTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
              }

              // SKIP_PAGE here releases content, body and html.
              if (contentTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                parent = null;
                _releaseTags(contentTag);
                return;
              }

              parent = contentTag.getParent();
              contentTag.release();
              _writeText(response,out,block21,block21Bytes);
            } while (htmlBodyTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          }

          // SKIP_PAGE here releases body and html.
          if (htmlBodyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            parent = null;
            _releaseTags(htmlBodyTag);
            return;
          }

          parent = htmlBodyTag.getParent();
          htmlBodyTag.release();
          _writeText(response,out,block22,block22Bytes);
        } while (htmlTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      }

      // html is the outermost tag, so SKIP_PAGE releases only it.
      if (htmlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        parent = null;
        _releaseTags(htmlTag);
        return;
      }

      parent = htmlTag.getParent();
      htmlTag.release();
      // Trailing line breaks after the closing html tag.
      _writeText(response,out,block23,block23Bytes);
    } catch (Throwable t) {
      // unwind nested body writers back to the page writer
      while (out != null && out != writer) {
        // Pops body writers until out is the page writer again, so error output is not sent into a
        // body buffer left open.
        out = pageContext.popBody();
      }
      // Releases the innermost open tag and every ancestor. parent is null if the error came
      // before the html tag was set up, and then nothing is released.
      _releaseTags(parent);
      // Passes the error to the page context, which was given /common/error.jsp as its error page.
      pageContext.handlePageException(t);
    }
  }


}
