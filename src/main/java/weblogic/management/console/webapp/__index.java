/*
 * Serves a page that writes two blank lines into the response buffer and then redirects the client
 * to the web application's context path. Text goes out through _writeText. It sends the stored
 * encoded bytes of a block while the response's character encoding still suits them, and otherwise
 * prints the string. _isStale and _staticIsStale both ask a StaleChecker whether /index.jsp has
 * changed since the timestamp passed to it, one through this servlet's context and one through a
 * checker supplied by the caller.
 */
package weblogic.management.console.webapp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

final public class __index  extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    java.util.Date staleCheckDate = null;
    long recompileInterval = 0;
    if (sci.isResourceStale("/index.jsp", 1147667509982L, "8.1.6.0", "America/Los_Angeles"))
    	return true;
    else
    	return false;
  }

  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    java.util.Date staleCheckDate = null;
    long recompileInterval = 0;
    if (sci.isResourceStale("/index.jsp", 1147667509982L, "8.1.6.0", "America/Los_Angeles"))
    	return true;
    else
    	return false;
  }

    private static void _writeText(javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter out, String text, byte[] bytes)
      throws java.io.IOException
    {
        // _WL_ENCODED_BYTES_OK becomes false if any block failed to encode, and from then on every
        // block is printed as text. The byte path casts out to ByteWriter, so it depends on the
        // page context handing back a writer of that type.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
            ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
        } else {
            out.print(text);
        }
    }

    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res)
    {
        String currentEncoding = res.getCharacterEncoding();
        // Returns false for ISO-8859-1 under either spelling, for ASCII, or for the stored
        // encoding name, so the stored bytes are still used. A response set to UTF-8 returns true
        // and the text is printed instead. A null encoding matches none of the names and also
        // counts as changed.
        if ("ISO-8859-1".equals(currentEncoding) ||
            _WL_ORIGINAL_ENCODING.equals(currentEncoding) ||
            "ISO8859_1".equals(currentEncoding) || "ASCII".equals(currentEncoding)) {
            return false;
        } else if (_WL_ORIGINAL_ENCODING.equals(currentEncoding)) {
            return false;
        } else {
            return true;
        }
    }


    private static boolean _WL_ENCODED_BYTES_OK = true;
    private final static String  _WL_ORIGINAL_ENCODING = "Cp1252";

    private static byte[] _getBytes(String text) {
        try {
            // Runs once per block during class initialisation. On failure it clears the shared
            // flag and stores null, and _writeText never reads that null because the flag sends it
            // to out.print.
            return text.getBytes(_WL_ORIGINAL_ENCODING);
        } catch(java.io.UnsupportedEncodingException uees) { 
            _WL_ENCODED_BYTES_OK = false;
            return null;          
        }
    }


    private final static String _wl_block0 ="\r\n\r\n";
    private final static byte[]  _wl_block0Bytes = _getBytes(_wl_block0);


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    javax.servlet.jsp.JspWriter _originalOut = null;
    javax.servlet.jsp.JspWriter _bufferedOut = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;

    final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    __index _jsp = this;
    // No error page, session enabled, an 8192-character buffer and autoflush on.
    pageContext =
        _jspxFactory.getPageContext(
            _jsp,
	    request, response, null, true,
	    8192, true);
    out = pageContext.getOut();
    _originalOut = out;

    session = request.getSession(true);
    try {

      // Only four characters sit in the 8192-character buffer, so nothing has been committed when
      // sendRedirect runs next.
      _writeText(response, out, _wl_block0, _wl_block0Bytes);

        // Redirects to the context path itself, for example /console for an application mounted
        // there.
        response.sendRedirect(((HttpServletRequest) pageContext.getRequest()).getContextPath());
      
    }

    catch (Throwable _jsptagex_exception) {
      // unwind any body writers back to the page's own writer
      while (out != null && out != _originalOut)
        out = pageContext.popBody();
          // Any failure is passed to the page context for handling once the writer stack is back
          // at the page's own writer. This includes the IllegalStateException that sendRedirect
          // throws on a committed response.
          pageContext.handlePageException(_jsptagex_exception);
    }
  }
}
