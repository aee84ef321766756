/*
 * Serves the restart variant of the popup page: the same self-closing HTML shell, but with its own
 * image and text id. _jspService streams seven literal blocks and, between them, drives an include
 * tag that inlines the stylesheet, an image tag and a text tag. It switches the content type to
 * the catalog charset before the head is written. Literal blocks carry Cp1252 byte copies built
 * during class initialization. _writeText falls back to character output whenever those bytes
 * cannot be used. Staleness checks compare the source at /common/nondynamic_restart.jsp through a
 * StaleChecker.
 */
package weblogic.management.console.webapp._common;

public final class __nondynamic_restart extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	 /**
	  * Releases a tag and every ancestor above it, reading getParent() before each release(). An
	  * exception from any single tag is ignored so the ancestors are still released.
	  */
	 private static  void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
      javax.servlet.jsp.tagext.Tag tmp = null;
      while(tag != null){
         try{
             tmp = tag;
             tag = tag.getParent();
             tmp.release();
         }catch(Exception e){}
      }
   }



 /**
  * Same check as _staticIsStale, but it takes the checker from this servlet's context, which must
  * implement StaleChecker.
  */
 public boolean _isStale() {
  weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();

  return sc.isResourceStale("/common/nondynamic_restart.jsp", 1147667505450l, "8.1.6.0", "America/Los_Angeles");
 }



 /**
  * Static form that needs no servlet instance; the caller supplies the checker.
  */
 public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {

  return sc.isResourceStale("/common/nondynamic_restart.jsp", 1147667505450l, "8.1.6.0", "America/Los_Angeles");
 }



/**
 * Writes the cached bytes through a ByteWriter cast of out only when encoding succeeded and the
 * charset is one the bytes fit; in every other case out.print(text) encodes the string itself.
 */
private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, java.lang.String text, byte[] bytes) throws java.io.IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
		((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
	else
		out.print(text);
	}

/**
 * A response in ISO-8859-1, ISO8859_1, ASCII or Cp1252 returns false, keeping the byte path. Any
 * other value, including null, returns true.
 */
private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
       String current = response.getCharacterEncoding();
       if ("ISO-8859-1".equals(current) ||
       	"Cp1252".equals(current) ||
	"ISO8859_1".equals(current) ||
	"ASCII".equals(current))
		return false;
       if ("Cp1252".equals(current))
		return false;

	return true; 
} 


/**
 * Must stay declared above the byte arrays. Its initializer would otherwise run after _getBytes
 * and reset a false back to true.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;
private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
private static final java.lang.String _wl_block0= "\r\n" +
		"\r\n" +
		"\r\n" +
		"\r\n" +
		"\r\n"
		; 
/**
 * Encodes with Cp1252. If that charset is unavailable it yields null and turns off the byte path
 * for the whole class.
 */
private static  byte[] _getBytes(java.lang.String text) {
		byte[] bytes = null;
		try {
			bytes = text.getBytes ("Cp1252");
		} catch (java.io.UnsupportedEncodingException e) {
			_WL_ENCODED_BYTES_OK = false;	
		}
		return bytes;
	}

/**
 * Built once when the class is initialized and shared by every request.
 */
private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

private static final java.lang.String _wl_block1= "\r\n"
		; 

private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

private static final java.lang.String _wl_block2= "\r\n"
		; 

private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

/**
 * Ends inside an open style comment, so the included stylesheet output lands there.
 */
private static final java.lang.String _wl_block3= "\r\n" +
		"\r\n" +
		"\r\n" +
		"<html>\r\n" +
		"  <head>\r\n" +
		"    <style type='text/css' media='screen'>\r\n" +
		"      <!--\r\n" +
		"        "
		; 

private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

private static final java.lang.String _wl_block4= "\r\n" +
		"      -->\r\n" +
		"    </style>\r\n" +
		"  </head>\r\n" +
		"  <body onblur='window.close()'>\r\n" +
		"    <div class='content'>\r\n" +
		"      "
		; 

private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

private static final java.lang.String _wl_block5= "\r\n" +
		"      "
		; 

private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

/**
 * Closes the content div, body and document; unlike the plain page, it ends with a trailing CRLF.
 */
private static final java.lang.String _wl_block6= "\r\n" +
		"    </div>\r\n" +
		"  </body>\r\n" +
		"</html>\r\n" +
		"  \r\n"
		;

private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

public void  _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)throws java.io.IOException, javax.servlet.ServletException
 {
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    javax.servlet.jsp.tagext.Tag __currentTag = null, __activeTag = null;
    int __tag_count = 0;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.jsp.JspWriter original_out = null;
    javax.servlet.jsp.JspWriter out = null;
    java.lang.Object page = this;

    weblogic.management.console.tags.ImageTag _jspx_th_mc_image = null;
    
	weblogic.management.console.tags.TextTag _jspx_th_mc_text = null;
    
	weblogic.management.console.tags.IncludeTag _jspx_th_mc_include = null;
    

    // The page context gets /common/error.jsp as its error page, a session, an 8192-byte buffer
    // and auto-flush. Its writer is kept as original_out for unwinding.
    pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    original_out = out = pageContext.getOut();
    session=request.getSession(true);
  try {

      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);
      _writeText(response, out, _wl_block2, _wl_block2Bytes);
    // A null charset leaves the content type as it was. A charset given here is applied while the
    // response is still only buffered, so it takes effect.
    String encoding = weblogic.management.console.helpers.Helpers.catalog(pageContext).getCharset();
    if (encoding != null)
    response.setContentType("text/html; charset=" + encoding);


      _writeText(response, out, _wl_block3, _wl_block3Bytes);

    // The local starts as null on each call, so each request makes its own tag instance.
    if (_jspx_th_mc_include == null)_jspx_th_mc_include = new weblogic.management.console.tags.IncludeTag();
    _jspx_th_mc_include.setPageContext(pageContext);
    _jspx_th_mc_include.setParent(null);
    __currentTag = __activeTag = _jspx_th_mc_include;
    _jspx_th_mc_include.setConsolePath(weblogic.utils.StringUtils.valueOf("/common/stylesheet.jsp"));
    // Rejects a buffered-body result, which a non-body tag cannot serve.
    if (_jspx_th_mc_include.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
      throw new javax.servlet.jsp.JspTagException("Since tag class "+"weblogic.management.console.tags.IncludeTag"+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    // A SKIP_PAGE result releases the active tag chain and returns. None of the text after this
    // tag is written.
    if(_jspx_th_mc_include.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
      __currentTag = null;      _releaseTags(__activeTag);
      return;
    }
    // With no parent set, this resets both trackers to null before the tag itself is released.
    __currentTag = __activeTag = __currentTag.getParent();
    _jspx_th_mc_include.release();

      _writeText(response, out, _wl_block4, _wl_block4Bytes);

    if (_jspx_th_mc_image == null)_jspx_th_mc_image = new weblogic.management.console.tags.ImageTag();
    _jspx_th_mc_image.setPageContext(pageContext);
    _jspx_th_mc_image.setParent(null);
    __currentTag = __activeTag = _jspx_th_mc_image;
    // Picks this page's own image; the shell around it matches the plain variant.
    _jspx_th_mc_image.setImage(weblogic.utils.StringUtils.valueOf("/images/nondynamic_restart.gif"));
    if (_jspx_th_mc_image.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
      throw new javax.servlet.jsp.JspTagException("Since tag class "+"weblogic.management.console.tags.ImageTag"+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    if(_jspx_th_mc_image.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
      __currentTag = null;      _releaseTags(__activeTag);
      return;
    }
    __currentTag = __activeTag = __currentTag.getParent();
    _jspx_th_mc_image.release();

      _writeText(response, out, _wl_block5, _wl_block5Bytes);

    if (_jspx_th_mc_text == null)_jspx_th_mc_text = new weblogic.management.console.tags.TextTag();
    _jspx_th_mc_text.setPageContext(pageContext);
    _jspx_th_mc_text.setParent(null);
    __currentTag = __activeTag = _jspx_th_mc_text;
    _jspx_th_mc_text.setTextId(weblogic.utils.StringUtils.valueOf("nondynamic_restart.explanation"));
    if (_jspx_th_mc_text.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
      throw new javax.servlet.jsp.JspTagException("Since tag class "+"weblogic.management.console.tags.TextTag"+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    if(_jspx_th_mc_text.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
      __currentTag = null;      _releaseTags(__activeTag);
      return;
    }
    __currentTag = __activeTag = __currentTag.getParent();
    _jspx_th_mc_text.release();

      _writeText(response, out, _wl_block6, _wl_block6Bytes);

 
  }
  catch (java.lang.Throwable ___ex)
  {
    
    // Unwinds to the page's writer so that error handling writes through the buffer owned by
    // pageContext.
    while (out != null && out != original_out)
      out = pageContext.popBody();
   /**
    * Release all the tags in the tag stack, from __currentTag up to the top most tag.
    */
    _releaseTags(__currentTag);
    // Forwards the exception to the configured error page.
    pageContext.handlePageException(___ex);
  }
}
}
