/*
 * Renders a small HTML popup page that closes itself when it loses focus. The page holds an
 * inlined stylesheet, an image and a text looked up by id. _jspService writes seven fixed text
 * blocks in order through _writeText, and between them runs three simple tags (include, image,
 * text), each set up, started, ended and released in turn. Each block is kept both as a string and
 * as Cp1252 bytes prepared once at class load. _isStale and _staticIsStale both ask a StaleChecker
 * whether the page source at a fixed path has changed.
 */
package weblogic.management.console.webapp._common;

public final class __nondynamic extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	 /**
	  * Walks from the given tag up its getParent chain and releases each tag on the way. The
	  * parent is read before release() so the chain is still reachable, and an exception from one
	  * tag is swallowed so the walk goes on. A null argument does nothing.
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
  * The servlet context is cast to StaleChecker, so a context that does not implement it makes this
  * throw ClassCastException.
  */
 public boolean _isStale() {
  weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();

  return sc.isResourceStale("/common/nondynamic.jsp", 1147667505247l, "8.1.6.0", "America/Los_Angeles");
 }



 public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {

  return sc.isResourceStale("/common/nondynamic.jsp", 1147667505247l, "8.1.6.0", "America/Los_Angeles");
 }



/**
 * Uses the pre-encoded bytes only while the flag holds and the response charset still matches
 * them; otherwise print() lets the writer encode the text. For example, a UTF-8 response takes the
 * print() path. The byte path needs out to be a ByteWriter.
 */
private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, java.lang.String text, byte[] bytes) throws java.io.IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
		((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
	else
		out.print(text);
	}

/**
 * All the blocks are plain ASCII, so their Cp1252 bytes are also correct for the listed encodings.
 * Any other name, or a null encoding, counts as changed.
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
 * Static and shared by every request: once _getBytes clears it, all later writes in every request
 * use print().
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
 * On failure this returns null and clears the flag in the same step, so _writeText never
 * dereferences the null array.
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
 * Static initializers run in textual order, so the flag declared above is already true before this
 * call can clear it.
 */
private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

private static final java.lang.String _wl_block1= "\r\n"
		; 

private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

private static final java.lang.String _wl_block2= "\r\n"
		; 

private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

private static final java.lang.String _wl_block3= "\r\n" +
		"\r\n" +
		"<html>\r\n" +
		"  <head>\r\n" +
		"    <style type='text/css' media='screen'>\r\n" +
		"      <!--\r\n" +
		"        "
		; 

private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

/**
 * Closes the style comment and head; the body's onblur handler closes the window.
 */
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

private static final java.lang.String _wl_block6= "\r\n" +
		"    </div>\r\n" +
		"  </body>\r\n" +
		"</html>\r\n" +
		"  "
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
    

    // The arguments set /common/error.jsp as the error page, require a session, use an 8192-byte
    // buffer and auto-flush.
    pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    original_out = out = pageContext.getOut();
    session=request.getSession(true);
  try {

      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);
      _writeText(response, out, _wl_block2, _wl_block2Bytes);
    // The content type is set after blocks 0–2 are written, which works because those 14 bytes are
    // still in the 8192-byte buffer. A new charset also changes which path _writeText takes for
    // blocks 3–6.
    String encoding = weblogic.management.console.helpers.Helpers.catalog(pageContext).getCharset();
    if (encoding != null)
    response.setContentType("text/html; charset=" + encoding);


      _writeText(response, out, _wl_block3, _wl_block3Bytes);

    if (_jspx_th_mc_include == null)_jspx_th_mc_include = new weblogic.management.console.tags.IncludeTag();
    _jspx_th_mc_include.setPageContext(pageContext);
    _jspx_th_mc_include.setParent(null);
    __currentTag = __activeTag = _jspx_th_mc_include;
    _jspx_th_mc_include.setConsolePath(weblogic.utils.StringUtils.valueOf("/common/stylesheet.jsp"));
    // These tags have no buffered body, so EVAL_BODY_BUFFERED from doStartTag is treated as an
    // error.
    if (_jspx_th_mc_include.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
      throw new javax.servlet.jsp.JspTagException("Since tag class "+"weblogic.management.console.tags.IncludeTag"+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    // SKIP_PAGE ends the page at once: the tags are released and the remaining blocks are never
    // written.
    if(_jspx_th_mc_include.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
      __currentTag = null;      _releaseTags(__activeTag);
      return;
    }
    // The parent was set to null, so both trackers go back to null. A later exception then
    // releases nothing that has already been released here.
    __currentTag = __activeTag = __currentTag.getParent();
    _jspx_th_mc_include.release();

      _writeText(response, out, _wl_block4, _wl_block4Bytes);

    if (_jspx_th_mc_image == null)_jspx_th_mc_image = new weblogic.management.console.tags.ImageTag();
    _jspx_th_mc_image.setPageContext(pageContext);
    _jspx_th_mc_image.setParent(null);
    __currentTag = __activeTag = _jspx_th_mc_image;
    _jspx_th_mc_image.setImage(weblogic.utils.StringUtils.valueOf("/images/nondynamic.gif"));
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
    _jspx_th_mc_text.setTextId(weblogic.utils.StringUtils.valueOf("nondynamic.explanation"));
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
    
    // Pops any pushed body writers back to the page's own writer before releasing tags and handing
    // the exception to the error page.
    while (out != null && out != original_out)
      out = pageContext.popBody();
   /**
    * Release all the tags in the tag stack, from __currentTag up to the top most tag.
    */
    _releaseTags(__currentTag);
    pageContext.handlePageException(___ex);
  }
}
}
