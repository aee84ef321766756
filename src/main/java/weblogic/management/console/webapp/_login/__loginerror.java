/*
 * Renders the administration console's login-failure page: an HTML page that repeats the login
 * form under an authentication-denied message. A request must be a POST on an existing session;
 * otherwise the session is invalidated and the browser is redirected to the context root. Static
 * markup is held as string constants paired with byte arrays pre-encoded in Cp1252 at class load,
 * and writeText picks between them based on the response encoding. Labels come from a Catalog, and
 * URLs come from the active domain's console context path. The username field is prefilled from a
 * cookie that the page's own script sets on submit.
 */
package weblogic.management.console.webapp._login;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.management.Admin;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.security.Utils;

/**
 * Implements StaleIndicator so the container can ask whether the page is stale. All rendering
 * happens in _jspService, which relies on the static text blocks being built during class
 * initialization.
 */
public final class __loginerror extends JspBase implements StaleIndicator {
    /**
     *  Checks whether the JSP source has changed since this page was compiled
     */
    public boolean _isStale() {
        // The servlet context is cast to StaleChecker, so this throws ClassCastException if the
        // context does not implement it. The result is whatever isResourceStale reports for the
        // page path, using the same arguments as _staticIsStale.
        StaleChecker sci = (StaleChecker) getServletConfig().getServletContext();
        java.lang.Object loader = null;
        long lastModified = 0;

        if (sci.isResourceStale("/login/LoginError.jsp",
                1147667510013L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     *  Static form of the staleness check
     */
    public static boolean _staticIsStale(StaleChecker sci) {
        java.lang.Object loader = null;
        long lastModified = 0;

        // Same check as _isStale, but the caller supplies the checker, so it can run without an
        // instance of the page.
        if (sci.isResourceStale("/login/LoginError.jsp",
                1147667510013L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Writes one static block. It uses the pre-encoded bytes when the response charset counts as
     * matching Cp1252, and otherwise prints the string so the writer encodes it. The byte path
     * casts out to ByteWriter, so it assumes the page context's writer is one.
     */
    private static void writeText(ServletResponse response, JspWriter out, String s, byte[] buf) throws IOException {
        // If toBytes failed at class load, encodedBytesOk is false and buf may be null, so this
        // test must come before the cast and write.
        if ((!encodedBytesOk) || hasEncodingChanged(response))
            out.print(s);
        else
            ((ByteWriter) out).write(buf, s);
    }

    private static boolean hasEncodingChanged(ServletResponse response) {
        String encoding = response.getCharacterEncoding();
        // Only these encoding names count as unchanged. Any other value returns true and forces
        // the string path, including null from getCharacterEncoding. For example, after the
        // content type is set with charset UTF-8, the bytes are skipped.
        if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) ||
                "ASCII".equals(encoding))
            return false;
        else if ("Cp1252".equals(encoding)) return false;
        return true;
    }

    /**
     * Must stay declared before the textBlock fields. Static initializers run in textual order, so
     * toBytes can clear this flag later; declared after them, its initializer would reset it to
     * true.
     */
    private static boolean encodedBytesOk = true;

    /**
     * Charset used to pre-encode every text block; hasEncodingChanged lists the response encodings
     * treated as matching it.
     */
    private static final String originalEncoding = "Cp1252";

    private static byte[] toBytes(String s) {
        try {
            return s.getBytes(originalEncoding);
        }
        catch (UnsupportedEncodingException e) {
            // A missing charset disables the byte path for every block at once. The null returned
            // is never written, because writeText checks this flag first.
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * _jspService writes each textBlockN in order of N, printing dynamic values between
     * consecutive blocks. The matching Bytes field holds its Cp1252 encoding, computed once at
     * class load.
     */
    private static final String textBlock0 = "\r\n";
    private static final byte[] textBlock0Bytes = toBytes(textBlock0);

    private static final String textBlock1 = "\r\n";
    private static final byte[] textBlock1Bytes = toBytes(textBlock1);

    private static final String textBlock2 = "\r\n";
    private static final byte[] textBlock2Bytes = toBytes(textBlock2);
    private static final String textBlock3 = "\r\n";
    private static final byte[] textBlock3Bytes = toBytes(textBlock3);
    private static final String textBlock4 = "\r\n";
    private static final byte[] textBlock4Bytes = toBytes(textBlock4);
    private static final String textBlock5 = "\r\n";
    private static final byte[] textBlock5Bytes = toBytes(textBlock5);
    private static final String textBlock6 = "\r\n\r\n";
    private static final byte[] textBlock6Bytes = toBytes(textBlock6);

    /**
     * Ends inside the charset attribute; the catalog charset is printed next, and textBlock8
     * closes the quote.
     */
    private static final String textBlock7 = "\r\n\r\n<html xmlns=\"http://www.w3.org/1999/xhtml\">\r\n\r\n<HEAD>\r\n  <META HTTP-EQUIV=\"content-type\" CONTENT=\"text/html\" charset=\"";
    private static final byte[] textBlock7Bytes = toBytes(textBlock7);

    private static final String textBlock8 = "\">\r\n  <STYLE TYPE=\"text/css\" MEDIA=\"screen\">\r\n    ";
    private static final byte[] textBlock8Bytes = toBytes(textBlock8);
    private static final String textBlock9 = "\r\n  </STYLE>\r\n  <TITLE>";
    private static final byte[] textBlock9Bytes = toBytes(textBlock9);
    private static final String textBlock10 = "</TITLE>\r\n</HEAD>\r\n\r\n<BODY leftmargin=\"0\" rightmargin=\"0\" marginwidth=\"0\" marginheight=\"0\">\r\n\r\n  <TABLE border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\" class=\"top-background\">\r\n    <TR>\r\n      <TD valign=\"middle\" align=\"left\" nowrap>\r\n\t      &nbsp;&nbsp;&nbsp;\r\n\t      <span class=\"topbarsmall\">";
    private static final byte[] textBlock10Bytes = toBytes(textBlock10);
    private static final String textBlock11 = "&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp</span>\r\n\t      <BR>&nbsp;&nbsp;&nbsp;\r\n        <span class=\"topbarbig\">";
    private static final byte[] textBlock11Bytes = toBytes(textBlock11);
    /**
     * Ends with the leading slash of the logo URL; the console context path is printed next, then
     * textBlock13 appends the image path.
     */
    private static final String textBlock12 = "&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp</span>\r\n      </TD>\r\n      <TD valign=\"top\" align=\"right\" width=83 height=46 nowrap><img src=\"/";
    private static final byte[] textBlock12Bytes = toBytes(textBlock12);
    private static final String textBlock13 = "/login/bea_logo.gif\" width=\"83\" height=\"46\" alt=\"BEA logo\" border=\"0\"></TD>\r\n    </TR>\r\n    <TR class=\"top-info-background\">\r\n      <TD colspan=\"2\">&nbsp;</TD>\r\n    </TR>\r\n  </TABLE>\r\n\r\n  <TABLE border=\"0\" cellspacing=\"0\" cellpadding=\"5\" align=\"left\" width =\"100%\">\r\n    <TR>\r\n      <TD width=\"150\" nowrap>&nbsp;&nbsp;&nbsp;</TD>\r\n      <TD valign=\"top\" align=\"left\" width=\"400\" nowrap>\r\n\t      <BR>\r\n        <BR>\r\n          <span class=\"welcome-pageheader\">";
    private static final byte[] textBlock13Bytes = toBytes(textBlock13);
    private static final String textBlock14 = "</span><BR>\r\n          <span class=\"dialog-info\">";
    private static final byte[] textBlock14Bytes = toBytes(textBlock14);
    /**
     * The form action is built as slash, console context path, then j_security_check from
     * textBlock16, so the post goes to the servlet form-login endpoint under the console's path.
     */
    private static final String textBlock15 = "</span> <span class=\"dialog-label\"></span><BR><BR><BR>\r\n  \t  \r\n  \t    <FORM name=\"loginData\" method=\"POST\" action=\"/";
    private static final byte[] textBlock15Bytes = toBytes(textBlock15);
    private static final String textBlock16 = "/j_security_check\" onSubmit=\"return doSubmit()\">\r\n          <TABLE border=\"0\" cellspacing=\"0\" cellpadding=\"5\" width=\"100%\">\r\n            <TR>\r\n              <TD align=\"right\" valign=\"middle\" nowrap><span class=\"dialog-label\">";
    private static final byte[] textBlock16Bytes = toBytes(textBlock16);
    /**
     * Ends right after value=; the cookie-derived username printed next becomes the field's value.
     */
    private static final String textBlock17 = "</span></TD>\r\n\t            <TD align=\"left\" valign=\"middle\"><input type=\"text\" name=\"j_username\" size=\"25\" value=";
    private static final byte[] textBlock17Bytes = toBytes(textBlock17);
    private static final String textBlock18 = "></TD>\r\n              <TD>&nbsp;</TD>\r\n            </TR>\r\n            <TR>\r\n              <TD align=\"right\" valign=\"middle\" nowrap><span class=\"dialog-label\">";
    private static final byte[] textBlock18Bytes = toBytes(textBlock18);
    private static final String textBlock19 = "</span></TD>\r\n\t            <TD align=\"left\" valign=\"middle\"><input type=\"password\" name=\"j_password\" size=\"25\" value=";
    private static final byte[] textBlock19Bytes = toBytes(textBlock19);
    private static final String textBlock20 = "></TD>\r\n              <TD>&nbsp;<input type=\"hidden\" name=\"j_character_encoding\" value=\"";
    private static final byte[] textBlock20Bytes = toBytes(textBlock20);
    private static final String textBlock21 = "\"></TD>\r\n            </TR>\r\n            <TR>\r\n              <TD>&nbsp;</TD>\r\n              <TD align=\"right\" nowrap><input type=\"submit\" class='buttons' value=\"";
    private static final byte[] textBlock21Bytes = toBytes(textBlock21);
    private static final String textBlock22 = "\"></TD>\r\n              <TD width=\"100%\">&nbsp;</TD>\r\n            </TR>\r\n          </TABLE>\r\n        </FORM>\r\n      </td>\r\n      <TD width=\"100%\" nowrap>&nbsp;</TD>\r\n    </TR>\r\n    <TR>\r\n      <TD width=\"150\" nowrap>&nbsp;&nbsp;&nbsp;</TD>\r\n      <TD valign=\"top\" align=\"left\" width=\"400\">\r\n        <BR>\r\n        <span class=\"message-error\">";
    private static final byte[] textBlock22Bytes = toBytes(textBlock22);
    private static final String textBlock23 = "</span><BR>\r\n        <span class=\"dialog-content\">";
    private static final byte[] textBlock23Bytes = toBytes(textBlock23);
    /**
     * Closes the page and adds doSubmit. For a non-empty username, it stores the name URI-encoded
     * in the last-username cookie for one week (7*24*60*60*1000 = 604800000 ms). A later visit
     * reads that cookie back in _jspService.
     */
    private static final String textBlock24 = "</span><BR><BR><BR> \r\n      <TD width=\"100%\" nowrap>&nbsp;</TD>\r\n    </TR>\r\n  </TABLE>\r\n</BODY>\r\n\r\n</HTML>\r\n\r\n<script language=\"JavaScript\">\r\nfunction doSubmit() {\r\n  var username = document.loginData.j_username.value;\r\n  var oneWeek = 7 * 24 * 60 * 60 * 1000;\r\n  var expireTime = new Date();\r\n  if (username.length > 0) {\r\n\texpireTime.setTime(expireTime.getTime() + oneWeek);\r\n    document.cookie = \"BEAWLSConsoleLastUsername=\"+ encodeURI(username) +\";expires=\" + expireTime.toGMTString() + \";\";\r\n  }\r\n  return true;\r\n}\r\n\r\n\r\n</script>\r\n";
    private static final byte[] textBlock24Bytes = toBytes(textBlock24);

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        ServletContext application = getServletConfig().getServletContext();
        java.lang.Object page = null;
        __loginerror page0 = this;
        // Requests a page context with a session, an 8192-byte buffer and autoflush on.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        JspWriter _jspx_out = out;
        // getSession(true) creates a session if none exists, so isNew in the check below is true
        // for a request that arrived without one.
        HttpSession session = request.getSession(true);
        try {
            if (true) {
                // These blank lines are written before the redirect check. They sit in the
                // 8192-byte buffer, so the response is still uncommitted when sendRedirect runs.
                writeText(response, out, textBlock0, textBlock0Bytes);
                writeText(response, out, textBlock1, textBlock1Bytes);
            }
            if (true) {
                writeText(response, out, textBlock2, textBlock2Bytes);
                writeText(response, out, textBlock3, textBlock3Bytes);
                writeText(response, out, textBlock4, textBlock4Bytes);
                writeText(response, out, textBlock5, textBlock5Bytes);
                writeText(response, out, textBlock6, textBlock6Bytes);
            }
            if (true) {
                // Only a POST on an already existing session renders the page. A first visit or a
                // GET, such as a reloaded address, is sent back to the console entry instead.
                if (request.getSession().isNew() || !("POST".equalsIgnoreCase(request.getMethod()))) {
                    request.getSession().invalidate();
                    // The target is rebuilt from scheme, server name, port and context path. For
                    // example, http, port 7001 and context /console give the server name followed
                    // by :7001/console. The method then returns without writing the page.
                    response.sendRedirect(new StringBuffer(request.getScheme()).
                            append("://").
                            append(request.getServerName()).
                            append(":").
                            append(request.getServerPort()).
                            append(request.getContextPath()).toString());
                    return;
                }
            }
            if (true) {
                // The catalog supplies both the charset and every visible label, so all text on
                // the page follows its locale.
                final Catalog catalog = Helpers.catalog(pageContext);
                final String charset = catalog.getCharset();
                if (charset != null) {
                    // Skipped when the catalog has no charset. In that case the meta tag and the
                    // hidden j_character_encoding field print the text null, because
                    // String.valueOf on a null reference gives that.
                    response.setContentType(new StringBuffer().append("text/html; charset=").append(charset).toString());
                }
                // Looked up on each request; the context path goes into both the logo URL and the
                // form action.
                String consoleContextPath = MBeans.getActiveDomain().getConsoleContextPath();
                String currentServerName = Admin.getInstance().getAdminServer().getServer().getName();
                String activeDomain = MBeans.getActiveDomain().getName();
                final String cookieName = "BEAWLSConsoleLastUsername";
                boolean flag = false;
                String tempStr = "", tempPwd = "";
                // getCookies returns null when the request carries no cookies, which leaves the
                // username field empty.
                Cookie[] cookies = request.getCookies();
                if (cookies != null) {
                    Cookie myCookie = null;
                    // Stops at the first cookie with the last-username name. If none matches, flag
                    // stays false and the cookie value is not read.
                    for (int k = 0; k < cookies.length; k++) {
                        myCookie = cookies[k];
                        if (cookieName.equals(myCookie.getName())) {
                            flag = true;
                            break;
                        }
                    }
                    if (flag == true) {
                        try {
                            // The cookie holds the URI-encoded name written by doSubmit and is
                            // decoded as UTF-8; for example, adm%C3%ADn becomes admín. The result
                            // is passed through Utils.encodeXSS before being printed into the
                            // form.
                            tempStr = Utils.encodeXSS(URLDecoder.decode(myCookie.getValue(), "UTF-8"));
                        } catch (IllegalArgumentException e) {
                            // A malformed escape, such as a trailing %, makes decode throw
                            // IllegalArgumentException. The field is then left empty instead of
                            // failing the page.
                            tempStr = "";
                        }
                    }
                }
                if (true) {
                    writeText(response, out, textBlock7, textBlock7Bytes);
                    out.print(String.valueOf(charset));
                    writeText(response, out, textBlock8, textBlock8Bytes);
                    {
                        // The shared stylesheet page's output is placed inline inside the STYLE
                        // element, between textBlock8 and textBlock9.
                        pageContext.include("/common/stylesheet.jsp");
                    }
                    writeText(response, out, textBlock9, textBlock9Bytes);
                    out.print(String.valueOf(catalog.getText("login.webloginadminconsole")));
                    writeText(response, out, textBlock10, textBlock10Bytes);
                    out.print(String.valueOf(catalog.getText("login.adminconsole")));
                    writeText(response, out, textBlock11, textBlock11Bytes);
                    out.print(String.valueOf(catalog.getText("login.wlsident")));
                    writeText(response, out, textBlock12, textBlock12Bytes);
                    out.print(String.valueOf(consoleContextPath));
                    writeText(response, out, textBlock13, textBlock13Bytes);
                    out.print(String.valueOf(catalog.getText("login.welcome1")));
                    writeText(response, out, textBlock14, textBlock14Bytes);
                    out.print(String.valueOf(catalog.getText("login.welcome2")));
                    writeText(response, out, textBlock15, textBlock15Bytes);
                    out.print(String.valueOf(consoleContextPath));
                    writeText(response, out, textBlock16, textBlock16Bytes);
                    out.print(String.valueOf(catalog.getText("login.username")));
                    writeText(response, out, textBlock17, textBlock17Bytes);
                    out.print(String.valueOf(tempStr));
                    writeText(response, out, textBlock18, textBlock18Bytes);
                    out.print(String.valueOf(catalog.getText("login.password")));
                    writeText(response, out, textBlock19, textBlock19Bytes);
                    // tempPwd is set to an empty string and never changed, so the password field
                    // always gets an empty value.
                    out.print(String.valueOf(tempPwd));
                    writeText(response, out, textBlock20, textBlock20Bytes);
                    out.print(String.valueOf(charset));
                    writeText(response, out, textBlock21, textBlock21Bytes);
                    out.print(String.valueOf(catalog.getText("login.submit")));
                    writeText(response, out, textBlock22, textBlock22Bytes);
                    // These two catalog messages below the form explain why the page appeared:
                    // access denied and password refused.
                    out.print(String.valueOf(catalog.getText("loginerror.authdenied")));
                    writeText(response, out, textBlock23, textBlock23Bytes);
                    out.print(String.valueOf(catalog.getText("loginerror.passwordrefused")));
                    writeText(response, out, textBlock24, textBlock24Bytes);
                }
            }
        } catch (Throwable t) {
            // Pops any nested body writers pushed during rendering until out is again the page's
            // own writer, so the error output goes to the right stream.
            while ((out != null) && (out != _jspx_out)) {
                out = pageContext.popBody();
            }
            // Passes the Throwable to the page context, which applies the container's page error
            // handling.
            pageContext.handlePageException(t);
        }
    }
}
