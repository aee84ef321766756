/*
 * Serves a small page that explains deployment: an HTML shell with an inlined stylesheet, a fixed
 * image and one explanation text. `_jspService` first sets the response content type from the
 * catalog's charset, then writes the markup blocks through `_writeText` and runs an IncludeTag,
 * ImageTag and TextTag in turn, each at top level. Because `_hasEncodingChanged` reads the
 * response charset, the charset chosen here also decides whether later blocks go out as
 * pre-encoded bytes or as printed text. Errors release the open tag and go to the page context's
 * error handling.
 */
package weblogic.management.console.webapp._common;

/**
 * JSP Servlet class.
 */
public final class __deployment   extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Releases the tag and then each ancestor in turn; here every tag has a null parent, so at
     * most one is released.
     */
    private static void _releaseTags(
    javax.servlet.jsp.tagext.Tag t) {
        for (; t != null; ) {
           javax.servlet.jsp.tagext.Tag oldTag = t;
           t = t.getParent();
           try {
               oldTag.release();
           }catch (Exception ex) {}
        }   
    }


    /**
     * Reports whether the page resource no longer matches the stamp recorded here; true makes the
     * container reload the servlet.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker initChecker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
         java.lang.Object p = null;
        long lastModified = 0;
        if (initChecker.isResourceStale("/common/deployment.jsp", 1147667505013l, "8.1.6.0", "America/Los_Angeles")) return true;
        return false;
    } /* eof _isStale() */
    

    /**
     * Performs the same staleness check as `_isStale` using a supplied checker, with no instance
     * needed.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker initChecker) {
        java.lang.Object p = null;
        long lastModified = 0;
        if (initChecker.isResourceStale("/common/deployment.jsp", 1147667505013l, "8.1.6.0", "America/Los_Angeles")) return true;
          return false;
    }  /* static eof _isStale() */
    

/**
 * The byte path needs valid Cp1252 bytes, an unchanged single-byte charset and a ByteWriter as
 * `out`; otherwise the text is printed and encoded by the writer.
 */
private static void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws java.io.IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
        weblogic.servlet.jsp.ByteWriter bw = (weblogic.servlet.jsp.ByteWriter)out;
        bw.write(bytes, text);
    } else {
        out.print(text);
    }
}


/**
 * Treats ISO-8859-1, Cp1252, ISO8859_1 and ASCII as unchanged; any other value, or null, counts as
 * changed.
 */
private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
    String currentEnc = resp.getCharacterEncoding();
    if ("ISO-8859-1".equals(currentEnc) || "Cp1252".equals(currentEnc) || "ISO8859_1".equals(currentEnc) || "ASCII".equals(currentEnc)) {
        return false;
    } else if ("Cp1252".equals(currentEnc)) {
        return false;
    } else {
        return true;
    }
}

/**
 * Declared above the block byte fields so a failure recorded while they initialize is not reset by
 * this initializer.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;

private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

/**
 * On an unsupported encoding it clears the flag and returns null, and `_writeText` then never uses
 * the bytes.
 */
private static byte[] _getBytes(String s) {
    byte[] bytes = null;
    try {
    bytes = s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException e) {
        _WL_ENCODED_BYTES_OK = false;
    }
    return bytes; 
}
private static final String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";
private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


private static final String _wl_block1 ="\r\n";
private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


private static final String _wl_block2 ="\r\n";
private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


/**
 * Opens the document and an inline style element; the included stylesheet is written between this
 * block and the next.
 */
private static final String _wl_block3 ="\r\n\r\n<html>\r\n  <head>\r\n    <style type='text/css' media='screen'>\r\n      <!--\r\n        ";
private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


/**
 * Closes the head and opens the body, which closes its window when it loses focus.
 */
private static final String _wl_block4 ="\r\n      -->\r\n    </style>\r\n  </head>\r\n  <body onblur='window.close()'>\r\n    <div class='content'>\r\n      ";
private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


private static final String _wl_block5 ="\r\n      ";
private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


private static final String _wl_block6 ="\r\n    </div>\r\n  </body>\r\n</html>\r\n  ";
private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);




public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    javax.servlet.jsp.tagext.Tag __parent = null;
    int __result = 0;
    int __stringId = 0;

	weblogic.management.console.tags.ImageTag  tag_weblogic_management_console_tags_ImageTag = null;
	weblogic.management.console.tags.TextTag  tag_weblogic_management_console_tags_TextTag = null;
	weblogic.management.console.tags.IncludeTag  tag_weblogic_management_console_tags_IncludeTag = null;
    // The tag currently being processed, released if an error occurs
    javax.servlet.jsp.tagext.Tag __tag = null;

    final __deployment  thisJspBase=this;
    // Error page "/common/error.jsp", session required, an 8192-byte buffer, autoflush on.
    final javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this,  request, response, "/common/error.jsp", true, 8192, true);
	
	javax.servlet.jsp.JspWriter out= pageContext.getOut();
	javax.servlet.jsp.JspWriter __out = out;
    
    javax.servlet.http.HttpSession session = request.getSession(true);

try{
    _writeText(response,out, _wl_block0,_wl_block0Bytes);
    _writeText(response,out, _wl_block1,_wl_block1Bytes);
    _writeText(response,out, _wl_block2,_wl_block2Bytes);

  // Set the content type.
  String charSet = null;
  // The charset comes from the catalog tied to this page context. When it is null, the content
  // type is left unchanged.
  charSet = weblogic.management.console.helpers.Helpers.catalog( pageContext).getCharset() ;
  if (charSet != null) {
    // Runs after the leading blank lines went only to the page buffer, while the response can
    // still take a new header. A charset such as UTF-8 moves every later block onto the print
    // path.
    response.setContentType("text/html; charset=" + charSet);
  }

    _writeText(response,out, _wl_block3,_wl_block3Bytes);
if(tag_weblogic_management_console_tags_IncludeTag == null){
  tag_weblogic_management_console_tags_IncludeTag = new weblogic.management.console.tags.IncludeTag();
}
tag_weblogic_management_console_tags_IncludeTag.setPageContext(pageContext);
tag_weblogic_management_console_tags_IncludeTag.setParent(null);
__tag = tag_weblogic_management_console_tags_IncludeTag;
// Pulls the console stylesheet into the style element opened by block 3.
tag_weblogic_management_console_tags_IncludeTag.setConsolePath( weblogic.utils.StringUtils.valueOf("/common/stylesheet.jsp"));
__result = tag_weblogic_management_console_tags_IncludeTag.doStartTag();
if(__result==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
     throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IncludeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}
__result = tag_weblogic_management_console_tags_IncludeTag.doEndTag();
// SKIP_PAGE stops all further output; `__tag` is cleared so the catch block does not release
// again.
if(__result == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
         __tag = null;
         _releaseTags(tag_weblogic_management_console_tags_IncludeTag);
         return;
}
// With no parent, `__tag` returns to null, so an error between tags releases nothing.
__tag = tag_weblogic_management_console_tags_IncludeTag.getParent();
tag_weblogic_management_console_tags_IncludeTag.release();

    _writeText(response,out, _wl_block4,_wl_block4Bytes);
if(tag_weblogic_management_console_tags_ImageTag == null){
  tag_weblogic_management_console_tags_ImageTag = new weblogic.management.console.tags.ImageTag();
}
tag_weblogic_management_console_tags_ImageTag.setPageContext(pageContext);
tag_weblogic_management_console_tags_ImageTag.setParent(null);
__tag = tag_weblogic_management_console_tags_ImageTag;
tag_weblogic_management_console_tags_ImageTag.setImage( weblogic.utils.StringUtils.valueOf("/images/descriptor.gif"));
__result = tag_weblogic_management_console_tags_ImageTag.doStartTag();
if(__result==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
     throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ImageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}
__result = tag_weblogic_management_console_tags_ImageTag.doEndTag();
if(__result == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
         __tag = null;
         _releaseTags(tag_weblogic_management_console_tags_ImageTag);
         return;
}
__tag = tag_weblogic_management_console_tags_ImageTag.getParent();
tag_weblogic_management_console_tags_ImageTag.release();

    _writeText(response,out, _wl_block5,_wl_block5Bytes);
if(tag_weblogic_management_console_tags_TextTag == null){
  tag_weblogic_management_console_tags_TextTag = new weblogic.management.console.tags.TextTag();
}
tag_weblogic_management_console_tags_TextTag.setPageContext(pageContext);
tag_weblogic_management_console_tags_TextTag.setParent(null);
__tag = tag_weblogic_management_console_tags_TextTag;
// A fixed key, "deployment.explanation", picks the text shown under the image.
tag_weblogic_management_console_tags_TextTag.setTextId( weblogic.utils.StringUtils.valueOf("deployment.explanation"));
__result = tag_weblogic_management_console_tags_TextTag.doStartTag();
if(__result==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
     throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}
__result = tag_weblogic_management_console_tags_TextTag.doEndTag();
if(__result == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
         __tag = null;
         _releaseTags(tag_weblogic_management_console_tags_TextTag);
         return;
}
__tag = tag_weblogic_management_console_tags_TextTag.getParent();
tag_weblogic_management_console_tags_TextTag.release();

    _writeText(response,out, _wl_block6,_wl_block6Bytes);

    
}
catch(Throwable e) { 
    // Unwinds nested body writers back to the page's own writer before the error is handled.
    while((out != null) && (out != __out)){
            out = pageContext.popBody();
    }
    _releaseTags(__tag);

    // Passes the throwable on, so the configured error page can render it.
    pageContext.handlePageException(e);
}
}

}
