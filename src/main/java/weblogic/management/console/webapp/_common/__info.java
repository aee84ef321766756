/*
 * Renders the console info page. It sets the response content type from the catalog's charset when
 * there is one, then wraps an include of /common/info_include.jsp in a PageTag titled by key
 * "wl.info.title". Fixed text goes through _writeText, which uses bytes encoded in Cp1252 when the
 * class loads if the response charset allows, and the string otherwise. _isStale and
 * _staticIsStale check /common/info.jsp for changes, and errors release open tags and go to
 * /common/error.jsp.
 */
package weblogic.management.console.webapp._common;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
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

import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __info extends JspBase implements StaleIndicator {


  public __info () {
  }

  /**
   * Releases the tag and every parent above it, reading each parent before release and ignoring
   * exceptions, so one failing release does not stop the rest.
   */
  private static void _releaseTags( Tag tag ) {

    while( tag != null ) {
      Tag current = tag;
      tag = tag.getParent();
      try { current.release(); } catch( java.lang.Exception e ) { }
    }
  }


  /**
   * Asks the servlet context, cast to StaleChecker, whether /common/info.jsp is stale against the
   * fixed values passed here.
   */
  public boolean _isStale() {

    StaleChecker _jspx_sctx = ((StaleChecker) this.getServletConfig().getServletContext());
  
    Object _jspx_omh_v = null;
    long _jspx_time_begin = 0;
  
    if( _jspx_sctx.isResourceStale("/common/info.jsp", 1147667505122L, "8.1.6.0", "America/Los_Angeles") ) {
      return true;
    }

    return false;
  }

  /**
   * Static form of _isStale for callers that already hold a checker and no instance.
   */
  public static boolean _staticIsStale( StaleChecker _jspx_sci ) {

    Object _jspx_omh_v = null;
    long _jspx_time_begin = 0;
  
    if( _jspx_sci.isResourceStale("/common/info.jsp", 1147667505122L, "8.1.6.0", "America/Los_Angeles") ) {
      return true;
    }

    return false;
  }

  /**
   * Uses the prepared bytes only while encoding succeeded and the charset still matches. A charset
   * set from the catalog below can switch later writes to the string path.
   */
  private static void _writeText(ServletResponse servletResponse, JspWriter out,
                     String text, byte[] bytes) throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(servletResponse))
      ((ByteWriter) out).write(bytes, text);
    else
      out.print(text);
  }

  /**
   * Charsets ISO-8859-1, ISO8859_1, ASCII and Cp1252 keep the byte path; anything else, null
   * included, returns true.
   */
  private static boolean _hasEncodingChanged(ServletResponse servletResponse) {
    String cs = servletResponse.getCharacterEncoding();
    if ("ISO-8859-1".equals(cs)
        || _WL_ORIGINAL_ENCODING.equals(cs)
        || "ISO8859_1".equals(cs)
        || "ASCII".equals(cs))
      return false;
    if (_WL_ORIGINAL_ENCODING.equals(cs))
      return false;
    return true;
  }
  /**
   * Its initializer runs before the block fields, so a false set while they load stays false for
   * the class.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;

  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

  private final static String _wl_block0 ="\r\n\r\n\r\n";
  /**
   * On UnsupportedEncodingException it turns off the byte path and returns null for the block.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException ex) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
  private final static String _wl_block1 ="\r\n";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
  private final static String _wl_block2 ="\r\n\r\n";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
  private final static String _wl_block3 ="\r\n";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
  private final static String _wl_block4 ="\r\n   ";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
  private final static String _wl_block5 ="\r\n";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
  private final static String _wl_block6 ="\r\n";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
  {
    ServletConfig config      = getServletConfig();
    ServletContext application = config.getServletContext();
    JspWriter _jspx_out        = null;
    PageContext pageContext    = null;
    Tag _jspx_parent           = null;

      // Error page /common/error.jsp, a session required, an 8192-byte buffer and autoflush on.
      pageContext = JspFactory.getDefaultFactory().getPageContext(
        this, request, response,
        "/common/error.jsp", true, 8192, true);
    _jspx_out = pageContext.getOut();
    final __info __page = this;
    final javax.servlet.jsp.JspWriter out = _jspx_out;
    final HttpSession session = request.getSession(true);
  

    try {
        _writeText(response, _jspx_out, _wl_block0 ,  _wl_block0Bytes );
        _writeText(response, _jspx_out, _wl_block1 ,  _wl_block1Bytes );
        _writeText(response, _jspx_out, _wl_block2 ,  _wl_block2Bytes );

Catalog catalog = Helpers.catalog( pageContext );
// A null charset leaves the content type unchanged. Example: "UTF-8" makes getCharacterEncoding
// report it, so later _writeText calls print strings instead of Cp1252 bytes.
String charset = catalog.getCharset();
if ( charset != null ) {
  response.setContentType("text/html; charset=" + charset );
}

        _writeText(response, _jspx_out, _wl_block3 ,  _wl_block3Bytes );
    
PageTag _jspx_th_Page=null;
if (_jspx_th_Page == null) {
  _jspx_th_Page = new PageTag();
}
// The PageTag is top level, so its parent is null and _jspx_parent points to it while its body
// runs.
_jspx_th_Page.setPageContext(pageContext);
_jspx_th_Page.setParent(null);
_jspx_parent = _jspx_th_Page;
_jspx_th_Page.setTitleId((java.lang.String)StringUtils.valueOf("wl.info.title"));
int _jspx_eval_Page = _jspx_th_Page.doStartTag();
  // A tag that is not a BodyTag may not ask for a buffered body; the exception goes to the catch
  // and on to the error page.
  if( _jspx_eval_Page == BodyTag.EVAL_BODY_BUFFERED )
    throw new JspTagException( "Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
if (_jspx_eval_Page!= Tag.SKIP_BODY) {
        do {
          
              _writeText(response,  _jspx_out, _wl_block4,  _wl_block4Bytes);
              // PageContext.include flushes the current writer before running the included page,
              // so the text written so far goes out first.
              pageContext.include("/common/info_include.jsp");
              _writeText(response,  _jspx_out, _wl_block5,  _wl_block5Bytes);
        } while( _jspx_th_Page.doAfterBody()==BodyTag.EVAL_BODY_AGAIN );// end of do of doAfterBody()
}// end of Page
// SKIP_PAGE stops the page after releasing the tag, and the last block is not written.
if( (_jspx_th_Page.doEndTag()==Tag.SKIP_PAGE) ) {
  _releaseTags(_jspx_parent);
  return;
}
else
  _jspx_parent = _jspx_th_Page.getParent();
                _jspx_th_Page.release();
  				_writeText(response,  _jspx_out, _wl_block6,  _wl_block6Bytes);
    } catch (Throwable t) {
      // Pops any pushed body writers back to the original out, releases the tracked tags, then
      // passes the Throwable to the page context's error handling.
      while(_jspx_out!=null && _jspx_out != out)
        _jspx_out = pageContext.popBody();
      _releaseTags( _jspx_parent );
      pageContext.handlePageException(t);
    }
  }
}
