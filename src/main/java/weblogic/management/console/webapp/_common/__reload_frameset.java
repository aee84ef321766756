/*
 * Writes a script that sends the top browser window to the web application's context path, with a
 * ScriptTag around the script text. _jspService writes that text as two fixed blocks with
 * request.getContextPath() between them; a context path of /console gives
 * window.top.location='/console';. Static text goes out as pre-encoded Cp1252 bytes when the
 * response charset allows it. The staleness methods report changes to /common/reload_frameset.jsp.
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

import weblogic.management.console.tags.ScriptTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __reload_frameset extends JspBase implements StaleIndicator {

  // Releases the given tag and all of its ancestors.
  private static void _releaseTags(Tag t) {
    Tag nextT = null;
    while (t != null) {
      nextT = t;
      // The parent is taken before release so the climb is not cut short.
      t = t.getParent();
      try {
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
    StaleChecker sci = (StaleChecker)getServletConfig().getServletContext();
    java.util.List dependants = null;
    long lastModified = 0;
    // The servlet context has to implement StaleChecker for this cast to succeed.
    if (sci.isResourceStale("/common/reload_frameset.jsp", 1147667505482L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  public static boolean _staticIsStale(StaleChecker sci) {
    java.util.List dependants = null;
    long lastModified = 0;
    if (sci.isResourceStale("/common/reload_frameset.jsp", 1147667505482L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  private static void _writeText(ServletResponse response, JspWriter writer, String text, byte[] bytes) throws IOException {
    // Falls back to printing the String when any block failed to encode or the charset is not one
    // of the accepted single-byte names.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((ByteWriter)writer).write(bytes, text);
    } else {
      writer.print(text);
    }
  }

  // if encoding has changed, we have to print by writer 
  private static boolean _hasEncodingChanged(ServletResponse response) {
    // Null or any unlisted charset returns true.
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
   * Must precede the block fields so a failed encoding leaves it false rather than being reset.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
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

  private static final String _wl_block1 ="\r\n  window.top.location='";
    private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1);

  private static final String _wl_block2 ="';\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2);

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    Tag t = null;
    ScriptTag sttag = null;

    // Page exceptions are routed to /common/error.jsp; output is buffered with a size of 8192 and
    // autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter writer = out;

    request.getSession(true);

    try {
      _writeText(response, out, _wl_block0, _wl_block0Bytes);

      if (sttag == null) {
        sttag = new ScriptTag();
      }

      sttag.setPageContext(pageContext);
      // The ScriptTag is the outermost tag, so it has no parent and t starts at it.
      sttag.setParent(null);
      t = sttag;

      int __status = sttag.doStartTag();
      if (__status == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.ScriptTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__status != Tag.SKIP_BODY) {
        do {
          _writeText(response, out, _wl_block1, _wl_block1Bytes);
          // The location is the context path alone, so the top window lands on the application's
          // root path.
          out.print( String.valueOf(request.getContextPath()) );
          _writeText(response, out, _wl_block2, _wl_block2Bytes);
        } while (sttag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // SKIP_PAGE releases the tag and returns; otherwise t moves to the tag's parent, which is
      // null here, before release.
      if (sttag.doEndTag() == Tag.SKIP_PAGE) {
        t = null;
        _releaseTags(sttag);
        return;
      }
      t = sttag.getParent();
      sttag.release();
    } catch (Throwable _t) {
      while (out != null && out != writer) out = pageContext.popBody();
      _releaseTags(t);
      pageContext.handlePageException(_t);
    }
  }                        
}
