/*
 * Renders the frame page of a popup dialog. It reads the console catalog for a charset and two
 * localized messages, sets the response content type, and writes fixed markup with the messages
 * spliced into a script. That script takes its title, body page and buttons page from the opener
 * window's dialogWin object. Static markup is encoded to bytes once at class load and written
 * through _writeText. The staleness checks tell the container whether the page resource has
 * changed.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import weblogic.management.console.catalog.Catalog;
import weblogic.servlet.jsp.ByteWriter;

/**
 * This is dialog viewer for select source attribute
 */
public final class __source_dialog_main extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Releases the given tag and then each ancestor reached through getParent, stopping at null.
     * An exception from one release is ignored so the rest are still released. Given null, it does
     * nothing.
     */
    static private void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
        while (t != null) {
            javax.servlet.jsp.tagext.Tag next = t;
            t = t.getParent();
            try {
                next.release();
            } catch (Exception _e) {
            }
        }
    }

    /**
     * Casts the servlet context to the checker, so this relies on the container's context
     * implementing it.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();
        long lastModified;
        boolean allExist = true;

        if (checker.isResourceStale("/security/source_dialog_main.jsp", 1147667510544L, "8.1.6.0", "America/Los_Angeles"))
            return true;

        return false;
    }

    /**
     * Same check as _isStale, but with the checker passed in, so it needs no servlet instance.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        long lastModified;
        boolean allExist = true;

        if (checker.isResourceStale("/security/source_dialog_main.jsp", 1147667510544L, "8.1.6.0", "America/Los_Angeles"))
            return true;

        return false;
    }

    /**
     * Declared before the byte blocks so it is already true when their initializers run. A failure
     * in _getBytes sets it false for good, and every later write then prints strings.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
    private static void _writeText(ServletResponse response,
            JspWriter out, String s, byte b[]) throws IOException {
        // Uses the byte path only while the response encoding is one of the names accepted below.
        // For example, once the content type carries charset UTF-8, text goes through out.print
        // instead.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
            ((ByteWriter)out).write(b, s);
        else
            out.print(s);
    }
    /**
     * Any name other than these four, including null, counts as changed.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        String encoding = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(encoding))
            return false;
        if ("Cp1252".equals(encoding))
            return false;
        if ("ISO8859_1".equals(encoding))
            return false;
        if ("ASCII".equals(encoding))
            return false;

        return true;
    }

    /**
     * Returns null when Cp1252 is unsupported. The cleared flag then keeps that null array from
     * ever being written.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        }
        catch (java.io.UnsupportedEncodingException ex) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    private static final String _wl_block0 ="\r\n\r\n\r\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    private static final String _wl_block1 ="\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

    private static final String  _wl_block2 ="\r\n\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

    private static final String  _wl_block3 ="\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n<META HTTP-EQUIV=\"content-type\" CONTENT=\"text/html\" charset=\"";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

    /**
     * In handleOK, the body frame's transferData can veto the close. An empty returnedValue is
     * rejected when NoNullValue is set, with the first catalog message. If the opener is gone, the
     * second message is shown instead. The text ends inside a single-quoted alert argument.
     */
    private static final String  _wl_block4 ="\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\nvar Nav4 = ((navigator.appName == \"Netscape\") && (parseInt(navigator.appVersion) >= 4))\r\n\r\n// Close the dialog\r\nfunction closeme() {\r\n\twindow.close()\r\n}\r\n\r\n// Handle click of OK button\r\nfunction handleOK() {\r\n\tif (opener && !opener.closed) {\r\n\t\tif ( top.dlogBody.transferData() == false)\r\n\t\t\treturn false;\r\n\r\n\t\tif ((opener.dialogWin.returnedValue == \"\") && (opener.dialogWin.NoNullValue == true)) {\r\n\t\t\talert('";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

    private static final String  _wl_block5 ="');\r\n\t\t\treturn false;\r\n\t\t}\r\n\r\n\t\topener.dialogWin.returnFunc()\r\n\t} else {\r\n\t\talert('";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

    /**
     * The frameset's onLoad and onUnload call the opener's blockEvents and unblockEvents, so the
     * opener is blocked while the dialog is open.
     */
    private static final String  _wl_block6 ="')\r\n\t}\r\n\tcloseme()\r\n\treturn false\r\n}\r\n\r\n// Handle click of Cancel button\r\nfunction handleCancel() {\r\n\tcloseme()\r\n\treturn false\r\n}\r\n\r\ndocument.write(\"<TITLE>\" + opener.dialogWin.Title + \"</TITLE>\");\r\ndocument.write(\"<FRAMESET FRAMEBORDER=no FRAMESPACING=0 ROWS='*,50' BORDER=0 onLoad='if (opener) opener.blockEvents()' onUnload='if (opener) opener.unblockEvents()'>\" );\r\ndocument.write(\"\t<FRAME NAME='dlogBody' SRC='\" + opener.dialogWin.ContentPage + \"' FRAMEBORDER=no>\");\r\ndocument.write(\"\t<FRAME NAME='dlogButtons' SRC='\" + opener.dialogWin.ButtonsPage + \"' FRAMEBORDER=no SCROLLING=no>\");\r\ndocument.write(\"</FRAMESET>\");\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n</HTML>\r\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        javax.servlet.ServletConfig config = this.getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        javax.servlet.jsp.tagext.Tag __oldTagSupportParent = null;
        weblogic.management.console.webapp._security.__source_dialog_main page = this;
        javax.servlet.jsp.JspFactory __jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // Error page /common/error.jsp, session required, 8192-byte buffer with auto-flush.
        javax.servlet.jsp.PageContext pageContext = __jspxFactory.getPageContext(this, request, response,
         				"/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        JspWriter __bw = out;
        javax.servlet.http.HttpSession session = request.getSession(true);

        try {
            // Begin prolog
			_writeText(response,out,_wl_block0,_wl_block0Bytes);// end prolog

             _writeText(response,out,_wl_block1, _wl_block1Bytes);
             _writeText(response,out,_wl_block2, _wl_block2Bytes);

String charsetStr = null;

Catalog catalog = weblogic.management.console.helpers.Helpers.catalog(pageContext);
charsetStr = catalog.getCharset();
// Without a catalog charset the content type is left as it was, and the meta tag receives the text
// null from String.valueOf.
if (charsetStr != null)
    response.setContentType("text/html; charset=" + charsetStr);


            _writeText(response,out,_wl_block3,_wl_block3Bytes);
            out.print(String.valueOf(charsetStr));
            _writeText(response,out,_wl_block4,_wl_block4Bytes);
            // Catalog text is escaped, so a quote in it does not end the JavaScript string.
            out.print(String.valueOf(catalog.getText("Sec.label.atleastOneValue")).replace("\\", "\\\\").replace("'", "\\'"));
            _writeText(response,out,_wl_block5,_wl_block5Bytes);
            // Backslashes are doubled before quotes are escaped, so the backslash added for a
            // quote is not doubled again: a\b's becomes a\\b\'s.
            out.print(String.valueOf(catalog.getText("Sec.label.youveclosedwindow")).replace("\\", "\\\\").replace("'", "\\'"));
            _writeText(response,out,_wl_block6,_wl_block6Bytes);
        } catch (Throwable __ee) {
            // Unwinds pushed body writers until out is the page's own writer again. It then hands
            // the throwable to the page context, which forwards to the error page.
            while (out != null && out != __bw)
                out = pageContext.popBody();
            _releaseTags(__oldTagSupportParent);

            pageContext.handlePageException( __ee);
        }

    }
}
