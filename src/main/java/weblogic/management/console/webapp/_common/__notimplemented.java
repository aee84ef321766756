/*
 * Renders a fixed "Not yet implemented" HTML page for the console. Literal markup is written
 * through writeText, either as pre-encoded Cp1252 bytes or as Strings. The shared style sheet from
 * /common/stylesheet.jsp is included inside the STYLE element. The only dynamic text is the
 * catalog entry "login.adminconsole" in the top bar. No tags are used, so __parent stays null and
 * the catch block only unwinds writer bodies before passing the throwable to the page context,
 * which has no error page.
 */
package weblogic.management.console.webapp._common;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;

public final class __notimplemented extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


	 /**
	  * Releases the tag and every ancestor, reading each parent before the release and ignoring
	  * exceptions; here it is only called with null, where it does nothing.
	  */
	 private static void releaseTags(javax.servlet.jsp.tagext.Tag t) {
		 while(null != t) {
			 javax.servlet.jsp.tagext.Tag tmp = t;
			 t = tmp.getParent();
			 try {
				 tmp.release();
			 } catch (Exception ignore) {
			 }
		 }
	 }
	 
	 /**
	  * Asks the servlet context, cast to StaleChecker, whether "/common/notimplemented.jsp" is
	  * stale against a fixed long value, release string and time zone.
	  */
	 public boolean _isStale() {
		 weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker ) getServletConfig().getServletContext();
		 long lastModified_ = 0;
		 long[] lastModifieds_ = null;
		 if (checker.isResourceStale("/common/notimplemented.jsp", 1147667505450L, "8.1.6.0", "America/Los_Angeles"))
			 return true;
		 return false;
	 }
	 
	 /**
	  * Static form of _isStale that takes the checker as an argument instead of reading it from
	  * the servlet context.
	  */
	 public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
		 long lastModified_ = 0;
		 long[] lastModifieds_ = null;
		 if (checker.isResourceStale("/common/notimplemented.jsp", 1147667505450L, "8.1.6.0", "America/Los_Angeles"))
			 return true;
		 return false;
	 }
	 
	 /**
	  * Uses the encoded bytes only while encodedBytesOk is true and the response encoding is one
	  * of the four accepted names; otherwise the String is printed. Example: a null response
	  * encoding counts as changed, so the String path is taken.
	  */
	 private static void writeText(javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws IOException {
		 if (!encodedBytesOk || hasEncodingChanged(res)) {
			 out.print(text);
		 } else {
			 ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
		 }
	 }

	 /**
	  * Any encoding other than ISO-8859-1, Cp1252, ISO8859_1 or ASCII, null included, returns true
	  * and forces writeText to print Strings.
	  */
	 private static boolean hasEncodingChanged(javax.servlet.ServletResponse res) {
		 String currentEncoding = res.getCharacterEncoding();
		 if (!"ISO-8859-1".equals(currentEncoding) && !"Cp1252".equals(currentEncoding) && !"ISO8859_1".equals(currentEncoding) && !"ASCII".equals(currentEncoding)) {
			 if ("Cp1252".equals(currentEncoding))
				 return false;
			 return true;
		 }
		 return false;
	 }

	 /**
	  * Set before any block array is built, so a false stored by getBytes during class
	  * initialization is not overwritten.
	  */
	 private static boolean encodedBytesOk = true;
	 private static final String originalEncoding = "Cp1252";
	 private static final String block0 = "\r\n\r\n";
	 /**
	  * Runs once per block while the class initializes; an unsupported originalEncoding returns
	  * null and clears encodedBytesOk, so writeText never touches the null arrays.
	  */
	 private static byte[] getBytes(String text) {
		 try {
			 return text.getBytes(originalEncoding);
		 } catch (UnsupportedEncodingException _ex) {
			 encodedBytesOk = false;
		 }
		 return null;
	 }
	 /**
	  * The three short blocks are line breaks only and are written one after another at the start
	  * of the response.
	  */
	 private static final byte block0Bytes[] = getBytes("\r\n\r\n");
	 private static final String block1 = "\r\n";
	 private static final byte block1Bytes[] = getBytes("\r\n");
	 private static final String block2 = "\r\n\r\n";
	 private static final byte block2Bytes[] = getBytes("\r\n\r\n");
	 /**
	  * Block 3 opens the html, HEAD and STYLE elements; the style sheet include follows it, and
	  * block 4 closes the head and opens the top bar span.
	  */
	 private static final String block3 = "\r\n\r\n<html xmlns=\"http://www.w3.org/1999/xhtml\">\r\n\r\n    <HEAD>\r\n    <STYLE TYPE=\"text/css\" MEDIA=\"screen\">\r\n        ";
	 private static final byte block3Bytes[] = getBytes("\r\n\r\n<html xmlns=\"http://www.w3.org/1999/xhtml\">\r\n\r\n    <HEAD>\r\n    <STYLE TYPE=\"text/css\" MEDIA=\"screen\">\r\n        ");
	 private static final String block4 = "\r\n    </STYLE>\r\n    <TITLE>Not yet implemented</TITLE>\r\n    </HEAD>\r\n\r\n    <BODY leftmargin=\"0\" rightmargin=\"0\" marginwidth=\"0\" marginheight=\"0\">\r\n        <TABLE border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\" class=\"top-background\">\r\n            <TR>\r\n                <TD valign=\"middle\" align=\"left\" nowrap>\r\n\t                &nbsp;&nbsp;&nbsp;\r\n\t                <span class=\"topbarsmall\">";
	 private static final byte block4Bytes[] = getBytes("\r\n    </STYLE>\r\n    <TITLE>Not yet implemented</TITLE>\r\n    </HEAD>\r\n\r\n    <BODY leftmargin=\"0\" rightmargin=\"0\" marginwidth=\"0\" marginheight=\"0\">\r\n        <TABLE border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\" class=\"top-background\">\r\n            <TR>\r\n                <TD valign=\"middle\" align=\"left\" nowrap>\r\n\t                &nbsp;&nbsp;&nbsp;\r\n\t                <span class=\"topbarsmall\">");
	 private static final String block5 = "&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp</span>\r\n\t                <BR>&nbsp;&nbsp;&nbsp;\r\n                    <span class=\"topbarbig\">Not yet implemented&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp</span>\r\n                </TD>\r\n                <TD valign=\"top\" align=\"right\" width=83 height=46 nowrap><img src=\"bea_logo.gif\" width=\"83\" height=\"46\" alt=\"BEA logo\" border=\"0\"></TD>\r\n            </TR>\r\n            <TR class=\"top-info-background\">\r\n                <TD colspan=\"2\">&nbsp;</TD>\r\n            </TR>\r\n        </TABLE>\r\n\r\n        <span class=\"sub-heading\">\r\n          <BR><BR>&nbsp;&nbsp;&nbsp;This page has not been implemented yet.\r\n          <BR><BR>&nbsp;&nbsp;&nbsp;Please select another feature.<BR><BR><BR>\r\n        </span>\r\n    </BODY>\r\n\r\n</HTML>\r\n";
	 private static final byte block5Bytes[] = getBytes("&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp</span>\r\n\t                <BR>&nbsp;&nbsp;&nbsp;\r\n                    <span class=\"topbarbig\">Not yet implemented&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp</span>\r\n                </TD>\r\n                <TD valign=\"top\" align=\"right\" width=83 height=46 nowrap><img src=\"bea_logo.gif\" width=\"83\" height=\"46\" alt=\"BEA logo\" border=\"0\"></TD>\r\n            </TR>\r\n            <TR class=\"top-info-background\">\r\n                <TD colspan=\"2\">&nbsp;</TD>\r\n            </TR>\r\n        </TABLE>\r\n\r\n        <span class=\"sub-heading\">\r\n          <BR><BR>&nbsp;&nbsp;&nbsp;This page has not been implemented yet.\r\n          <BR><BR>&nbsp;&nbsp;&nbsp;Please select another feature.<BR><BR><BR>\r\n        </span>\r\n    </BODY>\r\n\r\n</HTML>\r\n");
	 
	 public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	 throws java.io.IOException, javax.servlet.ServletException
	 {
		 javax.servlet.ServletContext application = getServletConfig().getServletContext();
		 javax.servlet.jsp.tagext.Tag __parent = null;
		 javax.servlet.jsp.JspWriter out = null;
		 __notimplemented _jsp = this;
		 // No error page is given, so handlePageException has no page to forward to.
		 javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext( this, request, response, null, true, 8192, true );
		 out = pageContext.getOut();
		 final javax.servlet.jsp.JspWriter __originalOut = out;
		 javax.servlet.http.HttpSession session = request.getSession(true);
		 try {
			 writeText(response, out, "\r\n\r\n", block0Bytes);
			 writeText(response, out, "\r\n", block1Bytes);
			 writeText(response, out, "\r\n\r\n", block2Bytes);
			 // The catalog is read before any markup that needs it and is used once, for the top
			 // bar label.
			 Catalog catalog = Helpers.catalog(pageContext);
			 writeText(response, out, "\r\n\r\n<html xmlns=\"http://www.w3.org/1999/xhtml\">\r\n\r\n    <HEAD>\r\n    <STYLE TYPE=\"text/css\" MEDIA=\"screen\">\r\n        ", block3Bytes);
			 // The included output lands between the STYLE tags because the writer is flushed in
			 // order.
			 pageContext.include("/common/stylesheet.jsp");
			 writeText(response, out, "\r\n    </STYLE>\r\n    <TITLE>Not yet implemented</TITLE>\r\n    </HEAD>\r\n\r\n    <BODY leftmargin=\"0\" rightmargin=\"0\" marginwidth=\"0\" marginheight=\"0\">\r\n        <TABLE border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\" class=\"top-background\">\r\n            <TR>\r\n                <TD valign=\"middle\" align=\"left\" nowrap>\r\n\t                &nbsp;&nbsp;&nbsp;\r\n\t                <span class=\"topbarsmall\">", block4Bytes);
			 // String.valueOf prints "null" when the catalog has no text for the key.
			 out.print( String.valueOf(catalog.getText("login.adminconsole")) );
			 writeText(response, out, "&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp</span>\r\n\t                <BR>&nbsp;&nbsp;&nbsp;\r\n                    <span class=\"topbarbig\">Not yet implemented&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp</span>\r\n                </TD>\r\n                <TD valign=\"top\" align=\"right\" width=83 height=46 nowrap><img src=\"bea_logo.gif\" width=\"83\" height=\"46\" alt=\"BEA logo\" border=\"0\"></TD>\r\n            </TR>\r\n            <TR class=\"top-info-background\">\r\n                <TD colspan=\"2\">&nbsp;</TD>\r\n            </TR>\r\n        </TABLE>\r\n\r\n        <span class=\"sub-heading\">\r\n          <BR><BR>&nbsp;&nbsp;&nbsp;This page has not been implemented yet.\r\n          <BR><BR>&nbsp;&nbsp;&nbsp;Please select another feature.<BR><BR><BR>\r\n        </span>\r\n    </BODY>\r\n\r\n</HTML>\r\n", block5Bytes);
		 }
		 
		 
		 
		 
		 catch (Throwable __ee) {
			 
			 
			 
			 while ( out != null && out != __originalOut) out = pageContext.popBody();
			 // __parent is never assigned here, so this release is a no-op and only the body
			 // unwinding and handlePageException take effect.
			 releaseTags(__parent);
			 pageContext.handlePageException(__ee);
			 
			 
			 
			 
			 
			 
			 
			 
		 }
	 }
}
