/*
 * Renders the console's HTML login page, with the username pre-filled where possible, and
 * client-side script that posts the form to the context's security-check path. Each request first
 * clears the authentication cookie and collects the request's locales. It takes the charset and
 * all visible labels from the catalog, and takes the username from the request parameter or,
 * failing that, from the last-username cookie. Output interleaves fixed text blocks with these
 * values in strict order. Each block is held both as a string and as bytes pre-encoded in Cp1252,
 * and `_writeText` picks the bytes only while the response encoding is compatible.
 */
package weblogic.management.console.webapp._login;

import java.util.Enumeration;
import java.util.Locale;

import javax.servlet.http.Cookie;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import weblogic.management.Admin;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.Preferences;
import weblogic.management.console.utils.MBeans;
import weblogic.servlet.security.ServletAuthentication;
import weblogic.servlet.security.Utils;

public final class __loginform extends weblogic.servlet.jsp.JspBase  implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Asks the servlet context whether the page source resource is out of date. The context must
   * implement `StaleChecker`, or the cast throws `ClassCastException`.
   */
  public boolean _isStale() {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    javax.servlet.ServletContext config = null;
    long[] lastModTimes = null;

    weblogic.servlet.jsp.StaleChecker checker =
      (weblogic.servlet.jsp.StaleChecker) application;
    if (checker.isResourceStale("/login/LoginForm.jsp",
          1147667510013l, "8.1.6.0", "America/Los_Angeles")) return true;

    return false;
  }

  /**
   * Same staleness test as `_isStale`, but against a checker passed in by the caller, so it needs
   * no servlet instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    javax.servlet.ServletContext config = null;
    long[] lastModTimes = null;

    if (checker.isResourceStale("/login/LoginForm.jsp",
          1147667510013l, "8.1.6.0", "America/Los_Angeles")) return true;

    return false;
  }

  /**
   * Fast path writes the Cp1252 bytes only when pre-encoding succeeded and the response still uses
   * one of the four encoding names that `_hasEncodingChanged` accepts. Otherwise it prints the
   * string so the writer encodes it. The fast path assumes the writer is a `ByteWriter`.
   */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String s, byte[] bytes)
    throws java.io.IOException
  {
    if (encodedBytesOk && !_hasEncodingChanged(response))
    {
      ((weblogic.servlet.jsp.ByteWriter)writer).write(bytes, s);
    }
    else
    {
      writer.print(s);
    }
  }

  private static String _jsEscape(String s)
  {
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
          || c == '_' || c == ',' || c == '-')
      {
        sb.append(c);
      }
      else
      {
        String hex = Integer.toHexString(c);
        sb.append("\\u");
        // `Integer.toHexString` gives no leading zeros and a Java char never exceeds four hex
        // digits, so this pads to exactly four: 'é' is "e9", which becomes "00e9".
        for (int j = hex.length(); j < 4; j++)
          sb.append('0');
        sb.append(hex);
      }
    }
    return sb.toString();
  }

  /**
   * Returns false only for these four exact names. Any other value, including null, counts as
   * changed and forces the string path.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response)
  {
    String encodingNow = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(encodingNow))
      return false;
    if ("Cp1252".equals(encodingNow))
      return false;
    if ("ISO8859_1".equals(encodingNow))
      return false;
    if ("ASCII".equals(encodingNow))
      return false;
    return true;
  }

  /**
   * Static initialisers run in textual order, so this must stay above the first `_getBytes` call.
   * If it came later, its "true" would overwrite a false set during a failed encoding.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "Cp1252";
  private static final String block0Text = "\r\n";

  /**
   * On an unsupported encoding it returns null and permanently disables the byte path, so those
   * null arrays are never written.
   */
  private static byte[] _getBytes(String str)
  {
    try
    {
      return str.getBytes(originalEncoding);
    }
    catch (java.io.UnsupportedEncodingException uee)
    {
      encodedBytesOk = false;
      return null;
    }
  }

  private static final byte[] block0Bytes = _getBytes(block0Text);

  private static final String block1Text = "\r\n";
  private static final byte[] block1Bytes = _getBytes(block1Text);
  private static final String block2Text = "\r\n";
  private static final byte[] block2Bytes = _getBytes(block2Text);
  private static final String block3Text = "\r\n";
  private static final byte[] block3Bytes = _getBytes(block3Text);
  private static final String block4Text = "\r\n";
  private static final byte[] block4Bytes = _getBytes(block4Text);
  private static final String block5Text = "\r\n";
  private static final byte[] block5Bytes = _getBytes(block5Text);
  private static final String block6Text = "\r\n";
  private static final byte[] block6Bytes = _getBytes(block6Text);
  private static final String block7Text = "\r\n\r\n";
  private static final byte[] block7Bytes = _getBytes(block7Text);
  /**
   * The response charset is printed right after this block, inside the meta tag.
   */
  private static final String block8Text = "\r\n\r\n<html xmlns=\"http://www.w3.org/1999/xhtml\">\r\n\r\n<HEAD>\r\n  <META HTTP-EQUIV=\"content-type\" CONTENT=\"text/html\" charset=\"";
  private static final byte[] block8Bytes = _getBytes(block8Text);
  private static final String block9Text = "\">\r\n  <STYLE TYPE=\"text/css\" MEDIA=\"screen\">\r\n    ";
  private static final byte[] block9Bytes = _getBytes(block9Text);
  private static final String block10Text = "\r\n  </STYLE>\r\n  <TITLE>";
  private static final byte[] block10Bytes = _getBytes(block10Text);
  /**
   * Focuses the username field on load and calls `syncTree` on unload, both defined in the
   * trailing script.
   */
  private static final String block11Text = "</TITLE>\r\n</HEAD>\r\n\r\n<BODY leftmargin=\"0\" rightmargin=\"0\" marginwidth=\"0\" marginheight=\"0\"\r\n  onLoad=\"document.loginData.j_username.focus()\" onunload=\"syncTree();\">\r\n\r\n  <TABLE border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\" class=\"top-background\">\r\n    <TR>\r\n      <TD valign=\"middle\" align=\"left\" nowrap>\r\n        &nbsp;&nbsp;&nbsp;\r\n        <span class=\"topbarsmall\">";
  private static final byte[] block11Bytes = _getBytes(block11Text);
  private static final String block12Text = "&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp</span>\r\n        <BR>&nbsp;&nbsp;&nbsp;\r\n        <span class=\"topbarbig\">";
  private static final byte[] block12Bytes = _getBytes(block12Text);
  private static final String block13Text = "&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp</span>\r\n      </TD>\r\n      <TD valign=\"top\" align=\"right\" width=83 height=46 nowrap><img src=\"/";
  private static final byte[] block13Bytes = _getBytes(block13Text);
  private static final String block14Text = "/login/bea_logo.gif\" width=\"83\" height=\"46\" alt=\"BEA logo\" border=\"0\"></TD>\r\n    </TR>\r\n    <TR class=\"top-info-background\">\r\n      <TD colspan=\"2\">&nbsp;</TD>\r\n    </TR>\r\n  </TABLE>\r\n\r\n  <TABLE border=\"0\" cellspacing=\"0\" cellpadding=\"5\" align=\"left\" width =\"100%\">\r\n    <TR>\r\n      <TD width=\"150\" nowrap>&nbsp;&nbsp;&nbsp;</TD>\r\n      <TD valign=\"top\" align=\"left\" nowrap>\r\n          <BR>\r\n        <BR>\r\n        <span class=\"welcome-pageheader\">";
  private static final byte[] block14Bytes = _getBytes(block14Text);
  private static final String block15Text = "</span><BR>\r\n        <span class=\"dialog-info\">";
  private static final byte[] block15Bytes = _getBytes(block15Text);
  /**
   * `doSubmit` decides whether the POST proceeds and sets the form action at submit time.
   */
  private static final String block16Text = "</span> <span class=\"dialog-label\"></span><BR><BR><BR>\r\n\r\n        <FORM name=\"loginData\" method=\"POST\"  onSubmit=\"return doSubmit()\">\r\n          <TABLE border=\"0\" cellspacing=\"0\" cellpadding=\"5\" width=\"100%\">\r\n            <TR>\r\n              <TD align=\"right\" valign=\"middle\" nowrap><span class=\"dialog-label\">";
  private static final byte[] block16Bytes = _getBytes(block16Text);
  /**
   * The escaped username is printed here, inside the value attribute.
   */
  private static final String block17Text = "</span></TD>\r\n                <TD align=\"left\" valign=\"middle\"><input type=\"text\" name=\"j_username\" size=\"25\" value=\"";
  private static final byte[] block17Bytes = _getBytes(block17Text);
  private static final String block18Text = "\"></TD>\r\n              <TD>&nbsp;</TD>\r\n            </TR>\r\n            <TR>\r\n              <TD align=\"right\" valign=\"middle\" nowrap><span class=\"dialog-label\">";
  private static final byte[] block18Bytes = _getBytes(block18Text);
  private static final String block19Text = "</span></TD>\r\n                <TD align=\"left\" valign=\"middle\"><input type=\"password\" name=\"j_password\" size=\"25\" value=\"";
  private static final byte[] block19Bytes = _getBytes(block19Text);
  /**
   * The hidden `j_character_encoding` field receives the response charset.
   */
  private static final String block20Text = "\"></TD>\r\n              <TD>&nbsp;<input type=\"hidden\" name=\"j_character_encoding\" value=\"";
  private static final byte[] block20Bytes = _getBytes(block20Text);
  private static final String block21Text = "\"></TD>\r\n            </TR>\r\n            <TR>\r\n              <TD>&nbsp;</TD>\r\n              <TD align=\"right\" nowrap><input type=\"submit\" class='buttons' value=\"";
  private static final byte[] block21Bytes = _getBytes(block21Text);
  /**
   * The no-cookies message is inserted into this alert. When cookies work, `doSubmit` stores the
   * URI-encoded username in the last-username cookie for one week.
   */
  private static final String block22Text = "\"></TD>\r\n              <TD width=\"100%\">&nbsp;</TD>\r\n            </TR>\r\n          </TABLE>\r\n        </FORM>\r\n      </TD>\r\n      <TD width=\"100%\" nowrap>&nbsp;</TD>\r\n    </TR>\r\n  </TABLE>\r\n</BODY>\r\n\r\n</HTML>\r\n\r\n<script language=\"JavaScript\">\r\nfunction doSubmit() {\r\n  var username = document.loginData.j_username.value;\r\n  var oneWeek = 7 * 24 * 60 * 60 * 1000;\r\n  var expireTime = new Date();\r\n  if (cookiesDisabled()) {\r\n    alert(\"";
  private static final byte[] block22Bytes = _getBytes(block22Text);
  /**
   * The submit path is "/" + context path + "/j_security_check". A context path of "console" gives
   * "/console/j_security_check".
   */
  private static final String block23Text = "\");\r\n    return false;\r\n  }\r\n  if (username.length > 0) {\r\n    expireTime.setTime(expireTime.getTime() + oneWeek);\r\n    document.cookie = \"BEAWLSConsoleLastUsername=\" + encodeURI(username) + \";expires=\" + expireTime.toGMTString() + \";\";\r\n  }\r\n  // CR209803 jdoe@example.com 08-08-2005.\r\n  var submitPath =  \"/\"+'";
  private static final byte[] block23Bytes = _getBytes(block23Text);
  private static final String block24Text = "'+'/j_security_check';\r\n  document.forms[0].action = submitPath;\r\n  return true;\r\n}\r\n\r\nfunction cookiesDisabled() {\r\n  var result=true;\r\n  // some browser versions support this - use it if possible\r\n  if (navigator.cookiesEnabled)\r\n    return false;\r\n\r\n  // else try to set and read a cookie\r\n  document.cookie = \"testcookie=yes;\";\r\n  var cookieSet = document.cookie;\r\n  if (cookieSet.indexOf(\"testcookie=yes\") > -1) {\r\n    result=false;\r\n  }\r\n  document.cookie = \"testcookie=;expires=;\";\r\n  return result;\r\n}\r\n\r\nfunction syncTree(){\r\n  // CR209803 jdoe@example.com 08-08-2005.\r\n  var path = document.forms[0].action;\r\n  var submitPath =  \"/\"+'";
  private static final byte[] block24Bytes = _getBytes(block24Text);
  /**
   * `updateTree` receives the escaped locale list, the preference language and the charset, in
   * that order, and only when the page sits inside a frame.
   */
  private static final String block25Text = "'+'/j_security_check';\r\n  if(path == submitPath){\r\n    if (window.parent != window.self &&\r\n      window.parent != null) {\r\n      window.parent.updateTree('";
  private static final byte[] block25Bytes = _getBytes(block25Text);
  private static final String block26Text = "','";
  private static final byte[] block26Bytes = _getBytes(block26Text);
  private static final String block27Text = "','";
  private static final byte[] block27Bytes = _getBytes(block27Text);
  private static final String block28Text = "');\r\n    }\r\n  }\r\n}\r\n\r\n</script>\r\n";
  private static final byte[] block28Bytes = _getBytes(block28Text);

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
     javax.servlet.ServletContext config2 = null;
    weblogic.management.console.webapp._login.__loginform loginform = this;

    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // Arguments are the servlet, request, response, no error page, session required, an 8192-char
    // buffer and autoflush on.
    javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter _jspx_out = out;

    {
      // Creates a session if none exists.
      request.getSession(true);

      try {
        _writeText(response, out, block0Text, block0Bytes);

        _writeText(response, out, block1Text, block1Bytes);

        _writeText(response, out, block2Text, block2Bytes);

        _writeText(response, out, block3Text, block3Bytes);

        _writeText(response, out, block4Text, block4Bytes);

        _writeText(response, out, block5Text, block5Bytes);

        _writeText(response, out, block6Text, block6Bytes);

        _writeText(response, out, block7Text, block7Bytes);
 
// Reset cookie before all else.

ServletAuthentication.killCookie(request);



// Comma-separated list of the request's locales.
Enumeration locales = pageContext.getRequest().getLocales();
// Builds a comma-separated list from the request's locales in preference order. "fr-FR,en" yields
// "fr_FR,en".
String localeString = "";
while (locales.hasMoreElements()) {
   Locale locale = (Locale)locales.nextElement();
   localeString = (localeString == "") ? locale.toString() : localeString + "," + locale.toString();
}

    // `prefs` supplies the language passed to the page script, and `catalog` supplies the charset
    // and every label.
    Preferences prefs = Helpers.preferences(pageContext);
    Catalog catalog = Helpers.catalog(pageContext);
    String charset = catalog.getCharset();

    // The content type is set only when the catalog names a charset. The same value is still
    // printed into the page later.
    if (charset != null) {
       response.setContentType("text/html; charset=" + charset);
      }

    // The context path feeds the logo URL and both script submit paths.
    String ctxPath = MBeans.getActiveDomain().getConsoleContextPath();
String adminServerName = Admin.getInstance().getAdminServer().getServer().getName();
String domainName = MBeans.getActiveDomain().getName();
String cookieName = "BEAWLSConsoleLastUsername";
String username = "";
String password = "";
// A submitted username is XSS-encoded before it is echoed into the value attribute.
if(request.getParameter("j_username") != null)
{
	username = Utils.encodeXSS(request.getParameter("j_username"));
}
// A submitted password is never echoed back, so the password field always renders empty.
if(request.getParameter("j_password") != null)
{
	password = "";
}
// Falls back to the last-username cookie only when no non-empty username came from the request.
if(username == null || username.length() == 0)
{
    boolean cookieFound = false;
    Cookie[] cookies = request.getCookies();
    if (cookies != null)
    {
      Cookie cookie = null;
      // Stops at the first cookie with the matching name. `cookieFound` guards against using the
      // leftover last cookie when none matched.
      for (int i = 0; i < cookies.length; i++)
      { 
        cookie = cookies[i];
        if (cookieName.equals(cookie.getName()))
        {
          cookieFound = true;
          break;
        }
      }

      if (cookieFound == true)
      {
		//There can be an exception thrown when the value of
		//the cookie is not UTF-8 encoded.
		try
		{
          // Reverses the browser's `encodeURI`, so "ops%20user" becomes "ops user", then
          // XSS-encodes the result before it reaches the page.
          username = Utils.encodeXSS(java.net.URLDecoder.decode(cookie.getValue(),"UTF-8"));
		}
        catch (IllegalArgumentException iae)
        {
	      // Malformed escapes such as "%zz" make `URLDecoder` throw, and the field is simply left
	      // blank.
	      username = "";
		}
      }
    }
}

        // From here the page is written in fixed order: each block ends exactly where the next
        // value must appear.
        _writeText(response, out, block8Text, block8Bytes);
        out.print( charset );
        _writeText(response, out, block9Text, block9Bytes);
        
        // The shared stylesheet output lands inside the STYLE element opened by `block9`.
        pageContext.include("/common/stylesheet.jsp");

        _writeText(response, out, block10Text, block10Bytes);
        out.print( catalog.getText("login.webloginadminconsole") );
        _writeText(response, out, block11Text, block11Bytes);
        out.print( catalog.getText("login.adminconsole") );
        _writeText(response, out, block12Text, block12Bytes);
        out.print( catalog.getText("login.wlsident") );
        _writeText(response, out, block13Text, block13Bytes);
        out.print( ctxPath );
        _writeText(response, out, block14Text, block14Bytes);
        out.print( catalog.getText("login.welcome1") );
        _writeText(response, out, block15Text, block15Bytes);
        out.print( catalog.getText("login.welcome2") );
        _writeText(response, out, block16Text, block16Bytes);
        out.print( catalog.getText("login.username") );
        _writeText(response, out, block17Text, block17Bytes);
        // Holds either the encoded parameter, the decoded cookie value or an empty string.
        out.print( username );
        _writeText(response, out, block18Text, block18Bytes);
        out.print( catalog.getText("login.password") );
        _writeText(response, out, block19Text, block19Bytes);
        out.print( password );
        _writeText(response, out, block20Text, block20Bytes);
        out.print( charset );
        _writeText(response, out, block21Text, block21Bytes);
        out.print( catalog.getText("login.submit") );
        _writeText(response, out, block22Text, block22Bytes);
        out.print( catalog.getText("login.nocookies") );
        _writeText(response, out, block23Text, block23Bytes);
        out.print( ctxPath );
        _writeText(response, out, block24Text, block24Bytes);
        out.print( ctxPath );
        _writeText(response, out, block25Text, block25Bytes);
        // Escaped so that locale strings cannot break out of the single-quoted JavaScript
        // argument.
        out.print( _jsEscape(localeString) );
        _writeText(response, out, block26Text, block26Bytes);
        out.print( prefs.getLanguage() );
        _writeText(response, out, block27Text, block27Bytes);
        out.print( charset );
        _writeText(response, out, block28Text, block28Bytes);
      } catch( Throwable e ) {
	      while (out != null && out != _jspx_out) {
		out = pageContext.popBody();
	      }
        pageContext.handlePageException(e);
      } 
    
    }

  }
}
