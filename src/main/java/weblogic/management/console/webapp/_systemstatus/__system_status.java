/*
 * Renders the console's system status tray as an HTML page: a title bar with a refresh link, a
 * total message count, and Info, Error and Warning counts that each link to the messages page.
 * _jspService writes fixed text blocks in order through _writeText and fills the gaps with values
 * from the user's preferences, the text catalog and a log listener kept in the HTTP session. The
 * bytes for each block are computed once, when the class loads, by _getBytes in the Cp1252
 * encoding. _writeText sends those bytes when the response encoding is still compatible and prints
 * the string otherwise. The two stale checks let the container ask whether the page resource has
 * changed.
 */
package weblogic.management.console.webapp._systemstatus;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.Preferences;
import weblogic.management.console.utils.WLSMBeanClientLogListener;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __system_status extends JspBase implements StaleIndicator {


  public boolean _isStale() {
    // The servlet context is cast to StaleChecker, so this method needs a context that implements
    // that interface; otherwise the cast throws ClassCastException.
    StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
    if (checker.isResourceStale("/systemstatus/system_status.jsp", 1147667510575L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Runs the same check as _isStale, but the caller supplies the checker, so no instance or
   * servlet config is needed.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    if (checker.isResourceStale("/systemstatus/system_status.jsp", 1147667510575L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }
  /**
   * Writes one fixed block. The precomputed bytes are used only while every byte conversion so far
   * has succeeded and the response encoding is one that _hasEncodingChanged accepts; that path
   * also requires the writer to be a ByteWriter. In every other case the string is printed and the
   * writer encodes it.
   */
  private static void _writeText(ServletResponse out, JspWriter w, String s, byte[] b) throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(out))
      ((ByteWriter) w).write(b, s);
    else
      w.print(s);
  }
  /**
   * Returns false only for Cp1252, ISO-8859-1, ISO8859_1 and ASCII, and true for any other name. A
   * null encoding also returns true, because equals(null) is false, so UTF-8 and null both send
   * _writeText to the print path.
   */
  private static boolean _hasEncodingChanged(ServletResponse r) {
    String encoding = r.getCharacterEncoding();
    if (_WL_ORIGINAL_ENCODING.equals(encoding) || "ISO-8859-1".equals(encoding)
      || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) return false;
    if ("Cp1252".equals(encoding)) return false; else return true;
  }
  /**
   * Starts true, and _getBytes clears it on the first unsupported-encoding failure. This
   * initializer runs before the block byte fields below, so a failure while those fields load
   * stays recorded and moves every later write to the string path.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final byte[] _getBytes(String s) {
    try {
      // On failure this returns null. A null array is not read afterwards, because the cleared
      // flag keeps _writeText on the print path.
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException u) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
  // Escapes text for safe output inside an HTML attribute value.
  private static String _escapeAttribute(String s) {
    // The buffer starts at the input length because each character maps either to itself or to a
    // longer entity. For example, a"b becomes a&quot;b, and input with no special characters comes
    // back unchanged.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
  /**
   * This is a compile-time constant, so _getBytes can use it during static initialization even
   * though it is declared after the flag.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  private static final String _wl_block0 ="\r\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

  private static final String _wl_block1 ="\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

  private static final String _wl_block2 ="\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

  private static final String _wl_block3 ="\r\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

  private static final String _wl_block4 ="\r\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

  private static final String _wl_block5 ="\r\n";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

  /**
   * Opens the page and its script. refresh() reloads the current location and showMessages opens a
   * messages popup window. The script element is left open so the following blocks can append the
   * timer call.
   */
  private static final String _wl_block6 ="\r\n\r\n\r\n\r\n<html>\r\n<head>\r\n<script language=\"javascript\">\r\nfunction refresh(){\r\n  //this.location.href=\"/common/jstree/system_status.jsp\";\r\n  this.location.reload();\r\n}\r\nfunction showMessages(category){\r\n  //alert(\"Show messages for \" + category);\r\n  var win = window.open(\"/console/common/jstree/messages.jsp\",\"messages\",\"height=400,width=600,resizable,scrollbars\");\r\n}\r\n\r\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

  /**
   * This block, the number printed after it and block8 together form setTimeout("refresh()", N);
   * so the browser reloads the page after N milliseconds.
   */
  private static final String _wl_block7 ="\r\n\r\nsetTimeout(\"refresh()\",";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

  private static final String _wl_block8 =");\r\n</script>\r\n<style type=\"text/css\">\r\n";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

  /**
   * Follows the included stylesheet output with the scrollbar rules, then closes the style and
   * head elements and opens the bordered body.
   */
  private static final String _wl_block9 ="\r\nbody{\r\nscrollbar-shadow-color:#FFFFFF; scrollbar-highlight-color:#FFFFFF; scrollbar-3dlight-color:#6B7A92; scrollbar-darkshadow-color:#6B7A92; scrollbar-track-color:#E2E2E2; scrollbar-arrow-color:#6B7A92; \r\nscrollbar-face-color:#CCCCCC; scrollbar-shadow-color:#FFFFFF; scrollbar-highlight-color:#FFFFFF; scrollbar-3dlight-color:#6B7A92; scrollbar-darkshadow-color:#6B7A92; scrollbar-track-color:#E2E2E2; scrollbar-arrow-color:#6B7A92; \r\nscrollbar-3dlight-color:#6B7A92; scrollbar-darkshadow-color:#6B7A92; scrollbar-track-color:#E2E2E2; scrollbar-arrow-color:#6B7A92; \r\n}\r\n</style>\r\n</head>\r\n<body style=\"border: 1px solid #b8cece;\">\r\n\r\n\r\n\r\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

  /**
   * Starts the status table. The title text is printed right after this block, inside the
   * six-column header cell.
   */
  private static final String _wl_block10 ="\r\n\r\n<TABLE BORDER=\"0\" WIDTH=\"100%\" CELLPADDING=\"4\" CELLSPACING=\"0\">\r\n<TR>\r\n<TD style=\"BACKGROUND-COLOR: #b8cece; COLOR: black;font-family:Arial;font-size:10pt;font-weight:bold;\" COLSPAN=\"6\">";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

  private static final String _wl_block11 ="</TD>\r\n<TD style=\"BACKGROUND-COLOR: #b8cece; COLOR: black;font-family:Arial;font-size:10pt;\" align=\"right\" ><a href=\"javascript:refresh();\">refresh</a></TD>\r\n</TR>\r\n<TR>\r\n<TD style=\"COLOR: black;font-family:Arial;font-size:10pt;\">";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

  private static final String _wl_block12 =": ";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

  /**
   * Ends with target=" so the escaped frame value printed next lands inside the quotes, and
   * block14 closes the attribute before the Info count. Blocks 15 to 18 repeat this pattern for
   * Error and Warning.
   */
  private static final String _wl_block13 =" </TD>\r\n<TD WIDTH=\"1%\" VALIGN=\"BOTTOM\" ALIGN='RIGHT'><img src=\"/console/images/information_sm.gif\"/></TD><TD style=\"COLOR: black;font-family:Arial;font-size:10pt;\" VALIGN=\"BOTTOM\">Info: <a href=\"/console/systemstatus/messages.jsp?type=Info&amp;start-rec=0\" target=\"";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

  private static final String _wl_block14 ="\">";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

  private static final String _wl_block15 ="</a> </TD>\r\n<TD WIDTH=\"1%\" VALIGN=\"BOTTOM\" ALIGN='RIGHT'><img src=\"/console/images/error_sm.gif\"/></TD><TD style=\"COLOR: black;font-family:Arial;font-size:10pt;\" VALIGN=\"BOTTOM\">Error: <a href=\"/console/systemstatus/messages.jsp?type=Error&amp;start-rec=0\" target=\"";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

  private static final String _wl_block16 ="\">";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

  private static final String _wl_block17 ="</a> </TD>\r\n<TD WIDTH=\"1%\" VALIGN=\"BOTTOM\" ALIGN='RIGHT'><img src=\"/console/images/warning_sm.gif\"/></TD><TD style=\"COLOR: black;font-family:Arial;font-size:10pt;\" VALIGN=\"BOTTOM\">Warning: <a href=\"/console/systemstatus/messages.jsp?type=Warning&amp;start-rec=0\" target=\"";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

  private static final String _wl_block18 ="\">";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

  private static final String _wl_block19 ="</a> </TD>\r\n</TR>\r\n</TABLE>\r\n</body>\r\n</html>\r\n\r\n";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);



  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    HttpSession session = null;
    // Gets a page context with an 8192-byte buffer, autoflush on and session participation on. The
    // original writer is saved so the error path can unwind any nested body writers.
    final PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    final JspWriter _wl_original_out = out;
    // Creates a session when none exists, so the log listener stored below can persist across
    // requests.
    session = request.getSession(true);


    try {
      response.setContentType("text/html");
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);
      _writeText(response, out, _wl_block2, _wl_block2Bytes);
      _writeText(response, out, _wl_block3, _wl_block3Bytes);
      _writeText(response, out, _wl_block4, _wl_block4Bytes);
      _writeText(response, out, _wl_block5, _wl_block5Bytes);
      _writeText(response, out, _wl_block6, _wl_block6Bytes);
      // The refresh period comes from the preferences and is printed into the timer call in the
      // script.
      Preferences prefs = Helpers.preferences(pageContext);
      Catalog catalog = Helpers.catalog(pageContext);
      int refreshRate = prefs.getSystemStatusTrayRefreshPeriod();
      _writeText(response, out, _wl_block7, _wl_block7Bytes);
      out.print( String.valueOf( refreshRate ));
      _writeText(response, out, _wl_block8, _wl_block8Bytes);
      // The include runs between block8 and block9, so the stylesheet page's output lands inside
      // the style element, ahead of the scrollbar rules.
      pageContext.include("/common/stylesheet.jsp");
      _writeText(response, out, _wl_block9, _wl_block9Bytes);
      {
        String frame = null;
        // Holds the target frame name for the three message links. When the parameter is absent,
        // String.valueOf turns null into the text null, and that text becomes the target.
        frame = request.getParameter("frame");

        WLSMBeanClientLogListener logListener;
        // Creates the listener on the first request of a session and stores it under the key
        // listener. Later refreshes reuse the stored listener, so every count shown comes from
        // that same object.
        if ((session != null) && (session.getAttribute("listener") == null)) {
          logListener = new WLSMBeanClientLogListener();
          session.setAttribute("listener", logListener);
        } else {
          logListener = (WLSMBeanClientLogListener) session.getAttribute("listener");
        }
      _writeText(response, out, _wl_block10, _wl_block10Bytes);
      out.print( String.valueOf( catalog.getText("SystemStatusTray.label.title") ));
      _writeText(response, out, _wl_block11, _wl_block11Bytes);
      out.print( String.valueOf( catalog.getText("SystemStatusTray.label.TotalMessages") ));
      _writeText(response, out, _wl_block12, _wl_block12Bytes);
      // The total count is read separately from the three per-type counts below, which pass Info,
      // Error and Warning as the type names.
      out.print( String.valueOf( logListener.getNumMessages() ));
      _writeText(response, out, _wl_block13, _wl_block13Bytes);
      // The value is escaped because it goes inside a double-quoted target attribute; a frame
      // value containing a quote would otherwise end the attribute early.
      out.print( _escapeAttribute( String.valueOf( frame )));
      _writeText(response, out, _wl_block14, _wl_block14Bytes);
      out.print( String.valueOf( logListener.getNumMessages("Info") ));
      _writeText(response, out, _wl_block15, _wl_block15Bytes);
      out.print( _escapeAttribute( String.valueOf( frame )));
      _writeText(response, out, _wl_block16, _wl_block16Bytes);
      out.print( String.valueOf( logListener.getNumMessages("Error") ));
      _writeText(response, out, _wl_block17, _wl_block17Bytes);
      out.print( _escapeAttribute( String.valueOf( frame )));
      _writeText(response, out, _wl_block18, _wl_block18Bytes);
      out.print( String.valueOf( logListener.getNumMessages("Warning") ));
      _writeText(response, out, _wl_block19, _wl_block19Bytes);
      }
    } catch (Throwable e) {
      // Pops every body writer pushed on top of the original before handlePageException runs, so
      // the error handling works with the page's own writer.
      while (out != null && out != _wl_original_out)
        out = pageContext.popBody();
      pageContext.handlePageException(e);
    }
  }
}
