/*
 * Serves /common/validation_success.jsp. It writes a few line breaks, looks up the console Catalog
 * for the page context, and opens a PageTag with no parent. Inside the tag's body it prints the
 * catalog text for "descriptor.label.validate_success". Fixed text goes out through _writeText,
 * which writes prebuilt Cp1252 bytes when the response charset is one of a few single-byte names
 * and prints the String otherwise. A failure anywhere in rendering releases the open tag and is
 * passed to /common/error.jsp through the PageContext.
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

import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __validation_success extends JspBase implements StaleIndicator {
  /** Releases the given tag and all of its parents. */
  private static void _releaseTags(Tag tag) {
    // Walks up the parent chain, releasing each tag and ignoring errors from release so the
    // remaining tags are still released; a null tag does nothing.
    while (tag != null) {
      Tag parent = tag;
      tag = tag.getParent();
      // let the tag owner free resources if possible
      try {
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
    // The cast requires the ServletContext to implement StaleChecker; otherwise it throws
    // ClassCastException.
    StaleChecker _checker = (StaleChecker)_servletContext;
    Date _lddate = null;
    long _lastmodified = 0;
    if (_checker.isResourceStale("/common/validation_success.jsp",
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
    // Runs the same check as _isStale, but takes the checker as an argument, so it works without
    // an instance.
    if (checker.isResourceStale("/common/validation_success.jsp",
        1147667505513L,
        "8.1.6.0",
        "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Must stay above the byte fields. Static initializers run in order, so a false set by _getBytes
   * is not overwritten afterwards.
   */
  private static boolean encodedBytesOk = true;

  private static void _writeText(ServletResponse response,
          JspWriter out, String text, byte[] bytes) throws IOException {
    if (encodedBytesOk && !_hasEncodingChanged(response))
      ((ByteWriter)out).write(bytes, text);
    else
      out.print(text);
  }

  /**
   * Any charset outside the four listed names, null included, selects the String path; for
   * example, "UTF-8" returns true.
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

  private static final String originalEncoding = "Cp1252";

  /**
   * Returns null only after clearing encodedBytesOk, so null bytes never reach the ByteWriter.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException x) {
      encodedBytesOk = false;
      return null;
    }
  }

  private static final String block0Text = "\r\n\r\n";
  private static final byte[] block0Bytes = _getBytes(block0Text);

  private static final String block1Text = "\r\n";
  private static final byte[] block1Bytes = _getBytes(block1Text);

  private static final String block2Text = "\r\n\r\n";
  private static final byte[] block2Bytes = _getBytes(block2Text);

  private static final String block3Text = "\r\n\r\n";
  private static final byte[] block3Bytes = _getBytes(block3Text);

  private static final String block4Text = "\r\n";
  private static final byte[] block4Bytes = _getBytes(block4Text);

  private static final String block5Text = "\r\n";
  private static final byte[] block5Bytes = _getBytes(block5Text);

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

    pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response,
      errorPageURL, session, page_outbuffersz, page_autoflush);
    out=pageContext.getOut();
    _originalOut=out;

    request.getSession(true);

    try {
      _writeText(response, out, block0Text, block0Bytes);
      _writeText(response, out, block1Text, block1Bytes);
      _writeText(response, out, block2Text, block2Bytes);

      // The catalog is fetched before the PageTag starts, so every pass through the body can use
      // it.
      Catalog catalog = Helpers.catalog(pageContext);

      _writeText(response, out, block3Text, block3Bytes);
      if (pageTag == null) pageTag = new PageTag();
      pageTag.setPageContext(pageContext);
      pageTag.setParent(null);
      _currentTag = pageTag;
      // The start result decides whether the body is printed at all; SKIP_BODY goes straight to
      // doEndTag.
      int pageTagResult=pageTag.doStartTag();
      if (pageTagResult == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if (pageTagResult!=Tag.SKIP_BODY) {
        do {
          _writeText(response, out, block4Text, block4Bytes);
          // A null catalog text prints as "null", because String.valueOf turns a null reference
          // into that text.
          out.print( String.valueOf(catalog.getText("descriptor.label.validate_success")));
          _writeText(response, out, block5Text, block5Bytes);
        } while (pageTag.doAfterBody()==BodyTag.EVAL_BODY_BUFFERED);
      }

      // SKIP_PAGE releases the tag and returns without writing anything else.
      if (pageTag.doEndTag()==TagSupport.SKIP_PAGE) {
        _currentTag=null;
        _releaseTags(pageTag);
        return;
      }

      // The page tag's parent is null, so _currentTag becomes null and any later failure releases
      // nothing.
      _currentTag=pageTag.getParent();
      pageTag.release();
    } catch (Throwable t) {
      // Unwinds nested body writers back to the original writer before handlePageException, so
      // error output goes to the page writer.
      while ((out!=null)&&(out!=_originalOut))
         out=pageContext.popBody();
      _releaseTags(_currentTag);
      pageContext.handlePageException(t);
      return;
    }
  }
}
