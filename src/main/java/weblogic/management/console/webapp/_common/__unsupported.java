/*
 * Serves the console's unsupported-browser notice for /common/unsupported.jsp. _jspService gets a
 * PageContext and runs nested tags: an ActionTag that stores an UnsupportedBrowserAction under the
 * name "action", a PageTag inside it, and inside that a TextTag warning and a LinkTag that points
 * back to the action's original action. The raw User-Agent header is echoed inside an HTML
 * comment. Fixed markup goes out through _writeText, which writes prebuilt Cp1252 bytes when the
 * response charset is one of a few single-byte names and prints the String otherwise. The two
 * stale checks tell the container whether the page resource has changed.
 */
package weblogic.management.console.webapp._common;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;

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
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.internal.UnsupportedBrowserAction;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __unsupported extends JspBase implements StaleIndicator {
  /** Releases the given tag and all of its parents. */
  private static void _releaseTags(Tag tag) {
    // Walks from the given tag up through getParent, releasing each one. The parent is read before
    // release so the rest of the chain stays reachable, and a null tag does nothing.
    while (tag != null) {
      Tag parent = tag;
      tag = tag.getParent();
      // let the tag owner free resources if possible
      try {
        // Exceptions are swallowed so that one failing release does not stop the tags above it
        // from being released.
        parent.release();
      } catch (Exception e) {
        // there is nothing that we can or should do
      }
    }
  }

  /**
   * Indicates whether the cached JSP instance is stale.
   */
  public boolean _isStale() {
    ServletContext _servletContext =
      getServletConfig().getServletContext();
    // The cast requires the container's ServletContext to also implement StaleChecker; otherwise
    // it throws ClassCastException.
    StaleChecker _checker = (StaleChecker)_servletContext;
    Date _lddate = null;
    long _lastmodified = 0;
    // Returns true when /common/unsupported.jsp no longer matches the stamp recorded in this call.
    if (_checker.isResourceStale("/common/unsupported.jsp",
        1147667505513L,
        "8.1.6.0",
        "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Indicates whether the JSP instance is stale.
   */
  public static  boolean _staticIsStale(StaleChecker checker) {
    Date _lddate = null;
    long _lastmodified = 0;
    // Runs the same check as _isStale, but the caller supplies the checker, so no instance or
    // servlet config is needed.
    if (checker.isResourceStale("/common/unsupported.jsp",
        1147667505513L,
        "8.1.6.0",
        "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Must stay above the byte fields. Static initializers run in text order, so this is already
   * true before _getBytes can set it to false. Placed after them, its initializer would reset it
   * to true.
   */
  private static boolean encodedBytesOk = true;

  private static void _writeText(ServletResponse response,
          JspWriter out, String text, byte[] bytes) throws IOException {
    // For a charset such as "UTF-8", _hasEncodingChanged returns true and the String is printed,
    // so the writer does the encoding. The byte path also requires out to be a ByteWriter.
    if (encodedBytesOk && !_hasEncodingChanged(response))
      ((ByteWriter)out).write(bytes, text);
    else
      out.print(text);
  }

  /**
   * Returns false only for the listed charset names; any other name, including a null charset,
   * counts as changed.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String charset = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(charset))
      return false;
    if ("Cp1252".equals(charset))
      return false;
    if ("ISO8859_1".equals(charset))
      return false;
    if ("ASCII".equals(charset))
      return false;
    if ("Cp1252".equals(charset))
      return false;
    return true;
  }

  /** Breaks up "--" sequences so the text cannot close an HTML comment. */
  private static String escapeCommentText(String text) {
    // Inserts a space before each '-' that follows a '-' already in the output, so "a--b" becomes
    // "a- -b" and "---" becomes "- - -".
    StringBuffer buf = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c == '-' && buf.length() > 0 && buf.charAt(buf.length() - 1) == '-')
        buf.append(' ');
      buf.append(c);
    }
    return buf.toString();
  }

  private static final String originalEncoding = "Cp1252";

  /**
   * A null return happens only together with encodedBytesOk becoming false, so _writeText never
   * hands null bytes to the ByteWriter.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException x) {
      encodedBytesOk = false;
      return null;
    }
  }

  private static final String block0Text = "\r\n\r\n\r\n";
  private static final byte[] block0Bytes = _getBytes(block0Text);

  private static final String block1Text = "\r\n\r\n";
  private static final byte[] block1Bytes = _getBytes(block1Text);

  private static final String block2Text = "\r\n  ";
  private static final byte[] block2Bytes = _getBytes(block2Text);

  /**
   * block3Text and block4Text wrap the User-Agent in an HTML comment, which is why that value goes
   * through escapeCommentText.
   */
  private static final String block3Text = "\r\n    <!-- User-Agent is ";
  private static final byte[] block3Bytes = _getBytes(block3Text);

  private static final String block4Text = " -->\r\n    ";
  private static final byte[] block4Bytes = _getBytes(block4Text);

  private static final String block5Text = "\r\n    <p>\r\n      ";
  private static final byte[] block5Bytes = _getBytes(block5Text);

  private static final String block6Text = "\r\n    </p>\r\n  ";
  private static final byte[] block6Bytes = _getBytes(block6Text);

  private static final String block7Text = "\r\n";
  private static final byte[] block7Bytes = _getBytes(block7Text);

  private static final String block8Text = "\r\n\r\n";
  private static final byte[] block8Bytes = _getBytes(block8Text);

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    getServletConfig().getServletContext();
    PageContext pageContext=null;
    JspWriter out=null;
    JspWriter _originalOut=null;
    Tag _currentTag=null;
    boolean session = true;
    int page_outbuffersz = 8192;
    boolean page_autoflush = true;
    Object page = this;
    String errorPageURL = "/common/error.jsp";
    PageTag pageTag = null;
    LinkTag linkTag = null;
    TextTag textTag = null;
    ActionTag actionTag = null;

    // The page context uses /common/error.jsp as its error page, an 8192-character buffer and
    // auto-flush, and takes part in the session.
    pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response,
      errorPageURL, session, page_outbuffersz, page_autoflush);
    out=pageContext.getOut();
    _originalOut=out;

    // Creates an HTTP session if the request has none.
    request.getSession(true);

    try {
      _writeText(response, out, block0Text, block0Bytes);
      _writeText(response, out, block1Text, block1Bytes);
      UnsupportedBrowserAction action = null;
      if (actionTag == null) actionTag = new ActionTag();
      actionTag.setPageContext(pageContext);
      actionTag.setParent(null);
      _currentTag = actionTag;
      // "action" is the name under which the tag exposes the UnsupportedBrowserAction; the
      // findAttribute calls below look it up by that name.
      actionTag.setId(
        StringUtils.valueOf("action"));
      actionTag.setClass(
        StringUtils.valueOf("weblogic.management.console.actions.internal.UnsupportedBrowserAction"));
      int actionTagResult=actionTag.doStartTag();
      // This page handles only plain Tag results, so a buffered-body result is rejected with an
      // exception.
      if (actionTagResult == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      action = (UnsupportedBrowserAction) pageContext.findAttribute("action");

      // The body is written again each time doAfterBody returns EVAL_BODY_BUFFERED, and the action
      // is looked up again on each pass.
      if (actionTagResult!=Tag.SKIP_BODY) {
        do {
          action = (UnsupportedBrowserAction) pageContext.findAttribute("action");
          _writeText(response, out, block2Text, block2Bytes);
          if (pageTag == null) pageTag = new PageTag();
          pageTag.setPageContext(pageContext);
          pageTag.setParent(actionTag);
          _currentTag = pageTag;
          pageTag.setTitleId(
            StringUtils.valueOf("wl.unsupported.title"));
          int pageTagResult=pageTag.doStartTag();
          if (pageTagResult == BodyTag.EVAL_BODY_BUFFERED)
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

          if (pageTagResult!=Tag.SKIP_BODY) {
            do {
              _writeText(response, out, block3Text, block3Bytes);
              // A missing header prints as "null", because String.valueOf turns a null reference
              // into that text.
              out.print( escapeCommentText(String.valueOf(request.getHeader("User-Agent"))));
              _writeText(response, out, block4Text, block4Bytes);
              if (textTag == null) textTag = new TextTag();
              textTag.setPageContext(pageContext);
              textTag.setParent(pageTag);
              _currentTag = textTag;
              textTag.setTextId(
                StringUtils.valueOf("wl.unsupported.warning"));
              int textTagResult=textTag.doStartTag();
              if (textTagResult == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

              // SKIP_PAGE ends the page at once: the tag and every ancestor are released and
              // nothing more is written.
              if (textTag.doEndTag()==TagSupport.SKIP_PAGE) {
                _currentTag=null;
                _releaseTags(textTag);
                return;
              }

              // After a normal end, _currentTag moves back to the parent, so the catch block
              // releases the right chain if a later step fails.
              _currentTag=textTag.getParent();
              textTag.release();
              _writeText(response, out, block5Text, block5Bytes);
              if (linkTag == null) linkTag = new LinkTag();
              linkTag.setPageContext(pageContext);
              linkTag.setParent(pageTag);
              _currentTag = linkTag;
              // The continue link targets the original action held by the UnsupportedBrowserAction
              // found under "action".
              linkTag.setAction(action.getOriginalAction());
              linkTag.setTextId(
                StringUtils.valueOf("wl.unsupported.continue"));
              int linkTagResult=linkTag.doStartTag();
              if (linkTagResult == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

              if (linkTag.doEndTag()==TagSupport.SKIP_PAGE) {
                _currentTag=null;
                _releaseTags(linkTag);
                return;
              }

              _currentTag=linkTag.getParent();
              linkTag.release();
              _writeText(response, out, block6Text, block6Bytes);
            } while (pageTag.doAfterBody()==BodyTag.EVAL_BODY_BUFFERED);
          }

          // As with the inner tags, SKIP_PAGE from the page tag releases it together with the
          // ActionTag above it and stops output.
          if (pageTag.doEndTag()==TagSupport.SKIP_PAGE) {
            _currentTag=null;
            _releaseTags(pageTag);
            return;
          }

          _currentTag=pageTag.getParent();
          pageTag.release();
          _writeText(response, out, block7Text, block7Bytes);
        } while (actionTag.doAfterBody()==BodyTag.EVAL_BODY_BUFFERED);
      }

      // A SKIP_PAGE from the outermost tag skips only the trailing block8 text, since nothing else
      // follows.
      if (actionTag.doEndTag()==TagSupport.SKIP_PAGE) {
        _currentTag=null;
        _releaseTags(actionTag);
        return;
      }

      _currentTag=actionTag.getParent();
      actionTag.release();
      action = (UnsupportedBrowserAction) pageContext.findAttribute("action");
      _writeText(response, out, block8Text, block8Bytes);
    } catch (Throwable t) {
      // Pops any nested body writers until out is back to the writer from getPageContext, so the
      // error is handled against the page's own output.
      while ((out!=null)&&(out!=_originalOut))
         out=pageContext.popBody();
      _releaseTags(_currentTag);
      // handlePageException passes the throwable on to the error page configured above.
      pageContext.handlePageException(t);
      return;
    }
  }
}
