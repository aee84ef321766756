/*
 * Renders a page whose title, message and link come from tags, with the link target supplied by an
 * action object. _jspService nests an ActionTag, then a PageTag, then a TextTag and a LinkTag in
 * that order, and writes fixed whitespace and markup blocks between them through _writeText.
 * _writeText sends pre-encoded Cp1252 bytes when the response charset allows it and characters
 * otherwise. The object found under the page attribute "action" provides getRedirectUrl() for the
 * link. The local t tracks the innermost open tag, so a failure releases the open chain before the
 * page context handles the exception.
 */
package weblogic.management.console.webapp._common;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.internal.AdminRedirectAction;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __redirect_admin extends JspBase implements StaleIndicator {

  // Releases the given tag and all of its ancestors.
  private static void _releaseTags(Tag t) {
    Tag nextT = null;
    while (t != null) {
      nextT = t;
      // Reading the parent first keeps the walk going after release clears the tag.
      t = t.getParent();
      try {
        // Exceptions from release are swallowed so one bad tag does not leave its ancestors
        // unreleased.
        nextT.release();
      }
      catch (Exception e) {
      }
    }
  }

  /**
   * Checks whether the JSP source of this page is stale.
   */
  public boolean _isStale() {
    // The cast requires the servlet context to implement StaleChecker; the checker decides whether
    // /common/redirect_admin.jsp is stale against the values passed with it.
    StaleChecker sci = (StaleChecker)getServletConfig().getServletContext();
    java.util.List dependants = null;
    long lastModified = 0;
    if (sci.isResourceStale("/common/redirect_admin.jsp", 1147667505482L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Static form of _isStale that takes the checker from the caller instead of the servlet context.
   */
  public static boolean _staticIsStale(StaleChecker sci) {
    java.util.List dependants = null;
    long lastModified = 0;
    if (sci.isResourceStale("/common/redirect_admin.jsp", 1147667505482L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  private static void _writeText(ServletResponse response, JspWriter writer, String text, byte[] bytes) throws IOException {
    // Raw Cp1252 bytes go straight to the ByteWriter only when every block encoded and the charset
    // is one _hasEncodingChanged accepts; otherwise the writer encodes the String itself.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((ByteWriter)writer).write(bytes, text);
    } else {
      writer.print(text);
    }
  }

  // if encoding has changed, we have to print by writer 
  private static boolean _hasEncodingChanged(ServletResponse response) {
    // A null charset matches none of the names, so it returns true and text is printed as
    // characters.
    String encoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding)
        || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
      return false;
    }
    if ("Cp1252".equals(encoding)) {
      return false;
    }
    return true;
  }

  /**
   * Textual order matters: this initializer runs before the block fields, so a failed _getBytes
   * can clear it and the flag stays false.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * A null result is never written, because the failure that causes it also turns off the byte
   * path.
   */
  private static byte[] _getBytes(String str){
    try{
      return str.getBytes(_WL_ORIGINAL_ENCODING);
    }catch(UnsupportedEncodingException ex){
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
  private static final String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";
    private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0);

  private static final String _wl_block1 ="\r\n  ";
    private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1);

  private static final String _wl_block2 ="\r\n    ";
    private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2);

  /**
   * Two br elements separate the message text from the link written after it.
   */
  private static final String _wl_block3 ="\r\n    <br><br>\r\n    ";
    private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3);

  private static final String _wl_block4 ="\r\n  ";
    private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4);

  private static final String _wl_block5 ="\r\n";
    private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5);

  private static final String _wl_block6 ="\r\n";
    private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6);

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    Tag t = null;
    PageTag ptag = null;
    LinkTag ltag = null;
    TextTag ttag = null;
    ActionTag atag = null;

    // Output is buffered with a size of 8192 and autoflush on, and page exceptions are routed to
    // /common/error.jsp.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Marks the base writer that the catch block pops back to.
    JspWriter writer = out;

    request.getSession(true);

    try {
      _writeText(response, out, _wl_block0, _wl_block0Bytes);

      if (atag == null) {
        atag = new ActionTag();
      }

      atag.setPageContext(pageContext);
      atag.setParent(null);
      t = atag;
      // The class and id are passed as strings; the same id is used to find the object under the
      // "action" attribute below.
      atag.setClass( StringUtils.valueOf("weblogic.management.console.actions.internal.AdminRedirectAction") );
      atag.setId( StringUtils.valueOf("action") );
      int __status = atag.doStartTag();
      if (__status == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // If no object sits under "action", this is null and the getRedirectUrl call below throws,
      // sending the request to error handling.
      AdminRedirectAction action = (AdminRedirectAction) pageContext.findAttribute("action");

      if (__status != Tag.SKIP_BODY) {
        do {
          action = (AdminRedirectAction) pageContext.findAttribute("action");
          _writeText(response, out, _wl_block1, _wl_block1Bytes);

          if (ptag == null) {
            ptag = new PageTag();
          }

          ptag.setPageContext(pageContext);
          ptag.setParent(atag);
          // Moving t to each tag as it opens keeps it on the innermost open tag for the catch
          // block.
          t = ptag;
          // The page title is given as a message id, not literal text.
          ptag.setTitleId( StringUtils.valueOf("redirect_admin.title") );

          int __pstatus = ptag.doStartTag();
          if (__pstatus == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          if (__pstatus != Tag.SKIP_BODY) {
            do {
              _writeText(response, out, _wl_block2, _wl_block2Bytes);

              if (ttag == null) {
                ttag = new TextTag();
              }

              ttag.setPageContext(pageContext);
              ttag.setParent(ptag);
              t = ttag;
              ttag.setTextId( StringUtils.valueOf("redirect_admin.message") );

              // TextTag has no body here, so doEndTag follows doStartTag directly; only a
              // buffered-body result is rejected.
              if (ttag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              // SKIP_PAGE from a tag's end releases that tag and its ancestors and abandons the
              // rest of the page.
              if (ttag.doEndTag() == Tag.SKIP_PAGE) {
                t = null;
                _releaseTags(ttag);
                return;
              }
              // t returns to ptag before ttag is released, so a later failure does not release
              // ttag again.
              t = ttag.getParent();
              ttag.release();
              _writeText(response, out, _wl_block3, _wl_block3Bytes);

              if (ltag == null) {
                ltag = new LinkTag();
              }

              ltag.setPageContext(pageContext);
              ltag.setParent(ptag);
              t = ltag;
              // The link target is read from the action object only here, after the message has
              // been written.
              ltag.setUrl( action.getRedirectUrl() );

              if (ltag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              if (ltag.doEndTag() == Tag.SKIP_PAGE) {
                t = null;
                _releaseTags(ltag);
                return;
              }
              t = ltag.getParent();
              ltag.release();
              _writeText(response, out, _wl_block4, _wl_block4Bytes);
            } while (ptag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }

          // The page tag ends after its body loop; SKIP_PAGE releases ptag and atag and skips the
          // rest.
          if (ptag.doEndTag() == Tag.SKIP_PAGE) {
            t = null;
            _releaseTags(ptag);
            return;
          }
          t = ptag.getParent();
          ptag.release();
          _writeText(response, out, _wl_block5, _wl_block5Bytes);
        } while (atag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }

      // The outer tag ends last; SKIP_PAGE here skips only the trailing line break.
      if (atag.doEndTag() == Tag.SKIP_PAGE) {
        t = null;
        _releaseTags(atag);
        return;
      }
      t = atag.getParent();
      atag.release();

      action = (AdminRedirectAction) pageContext.findAttribute("action");
      _writeText(response, out, _wl_block6, _wl_block6Bytes);
    } catch (Throwable _t) {
      while (out != null && out != writer) out = pageContext.popBody();
      _releaseTags(t);
      pageContext.handlePageException(_t);
    }
  }                        
}
