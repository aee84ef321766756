/*
 * Serves the button frame of the dialog: a page with OK and Cancel buttons whose labels come from
 * the console message catalog and whose clicks call handleOK and handleCancel in the parent frame,
 * the functions the dialog frameset page writes. The charset is read from the same catalog and set
 * on the response, and shared styles are pulled in from /common/stylesheet.jsp inside the STYLE
 * element. Fixed markup goes through the same encoded-byte or string path as the frameset page.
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
 * Dialog "Button" frame
 */
public final class __source_dlogbuttons extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Walks the tag's parent chain, releasing each tag and skipping failures; the single call
     * below passes null.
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
     * True when the StaleChecker view of the servlet context reports that the button page source
     * changed from the stamp recorded here; _staticIsStale does the same with a supplied checker.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();
        long lastModified;
        boolean allExist = true;

        if (checker.isResourceStale("/security/source_dlogButtons.jsp", 1147667510560L, "8.1.6.0", "America/Los_Angeles"))
            return true;

        return false;
    }

    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        long lastModified;
        boolean allExist = true;

        if (checker.isResourceStale("/security/source_dlogButtons.jsp", 1147667510560L, "8.1.6.0", "America/Los_Angeles"))
            return true;

        return false;
    }

    /**
     * Shared by all _writeText calls; once _getBytes clears it, every block is printed as a string
     * for the life of the class.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
    private static void _writeText(ServletResponse response,
            JspWriter out, String s, byte b[]) throws IOException {
        // Byte output is used only while the flag holds and the response charset is one of
        // ISO-8859-1, Cp1252, ISO8859_1 or ASCII; otherwise the writer encodes the string itself.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
            ((ByteWriter)out).write(b, s);
        else
            out.print(s);
    }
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
     * Encodes a block in Cp1252 once when the class loads; on failure it returns null and clears
     * the flag.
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

    private static final String  _wl_block3 ="\r\n\r\n<HTML>\r\n<HEAD>\r\n  <META HTTP-EQUIV=\"content-type\" CONTENT=\"text/html\" charset=\"";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

    private static final String  _wl_block4 ="\">\r\n  <TITLE>Dialog Buttons</TITLE>\r\n  <STYLE TYPE=\"text/css\" MEDIA=\"screen\">\r\n    ";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

    private static final String  _wl_block5 ="\r\n  </STYLE>\r\n</HEAD>\r\n<BODY topmargin=\"0\" leftmargin=\"0\" bottommargin=\"0\" rightmargin=\"0\" marginheight=\"0\" marginwidth=\"0\">\r\n\r\n<table width=\"100%\" BGCOLOR=\"#608c8c\" height=\"100%\">\r\n\t<tr><FORM>\r\n\t\t<td align=\"right\" valign=\"middle\" nowrap>\r\n\t\t\t\t<INPUT TYPE=\"button\" class=\"buttons\" VALUE='";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

    private static final String  _wl_block6 ="' onClick=\"parent.handleOK()\">\r\n\t\t\t\t<INPUT TYPE=\"button\" class=\"buttons\" VALUE='";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

    private static final String  _wl_block7 ="' onClick=\"parent.handleCancel()\">\r\n\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;\r\n\t\t</td></FORM>\r\n\t</tr>\r\n</table>\r\n\t\t\t\r\n\r\n</BODY>\r\n</HTML>\r\n";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        javax.servlet.ServletConfig config = this.getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        javax.servlet.jsp.tagext.Tag __oldTagSupportParent = null;
        weblogic.management.console.webapp._security.__source_dlogbuttons page = this;
        javax.servlet.jsp.JspFactory __jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // Uses the same page context settings as the frameset page: error page, session, a buffer
        // of 8192 and auto-flush.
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

// The catalog gives the charset and the button labels; the content type is set here, before any
// output leaves the buffer.
Catalog catalog = weblogic.management.console.helpers.Helpers.catalog(pageContext);		
charsetStr = catalog.getCharset();
if (charsetStr != null)
    response.setContentType("text/html; charset=" + charsetStr);


            _writeText(response,out,_wl_block3,_wl_block3Bytes);
            out.print(String.valueOf(charsetStr));
            _writeText(response,out,_wl_block4,_wl_block4Bytes);
            // PageContext.include flushes the page writer before including, which commits the
            // response, so the content type must already be set. The stylesheet's output lands
            // between block 4 and block 5, inside the STYLE element.
            pageContext.include("/common/stylesheet.jsp");

            _writeText(response,out,_wl_block5,_wl_block5Bytes);
            // Labels go inside single-quoted VALUE attributes; the OK button calls
            // parent.handleOK() and the Cancel button calls parent.handleCancel().
            out.print(String.valueOf(catalog.getText("Sec.label.OK")));
            _writeText(response,out,_wl_block6,_wl_block6Bytes);
            out.print(String.valueOf(catalog.getText("Sec.label.Cancel")));
            _writeText(response,out,_wl_block7,_wl_block7Bytes);
        } catch (Throwable __ee) {
            while (out != null && out != __bw)
                out = pageContext.popBody();
            _releaseTags(__oldTagSupportParent);

            pageContext.handlePageException( __ee);
        }

    }
}
