/*
 * Serves a cluster error page that shows an image and an explanation picked by the error code of a
 * ClusterErrorAction. `_jspService` runs an ActionTag that yields the action, then nests a PageTag
 * around an ImageTag and a TextTag, and writes fixed whitespace blocks between them through
 * `_writeText`. The static byte arrays are encoded once at class load, and the
 * `_WL_ENCODED_BYTES_OK` flag decides whether they can be sent raw. Any throwable unwinds the open
 * tags and goes to the page context's error handling.
 */
package weblogic.management.console.webapp._common;

/**
 * JSP Servlet class.
 */
public final class __clustererror   extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Prefix and suffix wrapped around the error code to build the text key, so code "42" gives
     * "cluster.status.42.explanation".
     */
    static final String explainTagPrefix = "cluster.status.";
    static final String explainTagPostfix = ".explanation";

    /**
     * Walks from the given tag up through its parent chain and releases each one, so a failure
     * deep in the nesting also frees every enclosing tag.
     */
    private static void _releaseTags(
    javax.servlet.jsp.tagext.Tag t) {
        for (; t != null; ) {
           javax.servlet.jsp.tagext.Tag oldTag = t;
           // The parent is read before release(), because the released tag can no longer be relied
           // on to report it.
           t = t.getParent();
           try {
               oldTag.release();
           }catch (Exception ex) {}
        }   
    }


    /**
     * Asks the servlet context, cast to a StaleChecker, whether the page resource differs from the
     * stamp recorded here. A true result tells the container to reload this servlet.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker initChecker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
         java.lang.Object p = null;
        long lastModified = 0;
        if (initChecker.isResourceStale("/common/ClusterError.jsp", 1147667504982l, "8.1.6.0", "America/Los_Angeles")) return true;
        return false;
    } /* eof _isStale() */
    

    /**
     * Performs the same check as `_isStale` with a checker passed in, so it can run without an
     * instance or servlet config.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker initChecker) {
        java.lang.Object p = null;
        long lastModified = 0;
        if (initChecker.isResourceStale("/common/ClusterError.jsp", 1147667504982l, "8.1.6.0", "America/Los_Angeles")) return true;
          return false;
    }  /* static eof _isStale() */
    

/**
 * Sends the pre-encoded bytes straight to the ByteWriter when they are valid and the response
 * charset matches them. Otherwise it prints the string so the writer encodes it. The fast path
 * needs `out` to be a ByteWriter, or the cast throws.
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
 * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 and ASCII. Any other value returns true,
 * including a null encoding, because equals(null) is false, so "UTF-8" sends text through print.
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
 * Set to false for good if Cp1252 cannot be encoded. It must be declared above the block byte
 * fields: static initializers run in textual order, so a later `= true` would overwrite a failure.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;

private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

/**
 * Returns null when the encoding is unsupported; the cleared flag then keeps `_writeText` from
 * ever touching those null arrays.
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
/**
 * Each block holds the literal text between tags, paired with its bytes encoded at class load.
 */
private static final String _wl_block0 ="\r\n\r\n\r\n";
private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


private static final String _wl_block1 ="\r\n\r\n\r\n";
private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


private static final String _wl_block2 ="\r\n\r\n  ";
private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


private static final String _wl_block3 ="\r\n\r\n";
private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


private static final String _wl_block4 ="  \r\n      ";
private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


private static final String _wl_block5 ="\r\n      ";
private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


private static final String _wl_block6 ="\r\n";
private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


private static final String _wl_block7 ="\r\n";
private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


private static final String _wl_block8 ="\r\n\r\n\r\n  ";
private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);




public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    javax.servlet.jsp.tagext.Tag __parent = null;
    int __result = 0;
    int __stringId = 0;

	weblogic.management.console.tags.ImageTag  tag_weblogic_management_console_tags_ImageTag = null;
	weblogic.management.console.tags.deprecated.PageTag  tag_weblogic_management_console_tags_deprecated_PageTag = null;
	weblogic.management.console.tags.TextTag  tag_weblogic_management_console_tags_TextTag = null;
	weblogic.management.console.tags.deprecated.ActionTag  tag_weblogic_management_console_tags_deprecated_ActionTag = null;
    // The tag currently being processed, released if an error occurs
    javax.servlet.jsp.tagext.Tag __tag = null;

    final __clustererror  thisJspBase=this;
    // Arguments: this servlet, the request and response, "/common/error.jsp" as the error page, a
    // session needed, an 8192-byte buffer and autoflush on.
    final javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this,  request, response, "/common/error.jsp", true, 8192, true);
	
	javax.servlet.jsp.JspWriter out= pageContext.getOut();
	javax.servlet.jsp.JspWriter __out = out;
    
    javax.servlet.http.HttpSession session = request.getSession(true);

try{
    _writeText(response,out, _wl_block0,_wl_block0Bytes);
    _writeText(response,out, _wl_block1,_wl_block1Bytes);





weblogic.management.console.actions.common.ClusterErrorAction action = null;
if(tag_weblogic_management_console_tags_deprecated_ActionTag == null){
  tag_weblogic_management_console_tags_deprecated_ActionTag = new weblogic.management.console.tags.deprecated.ActionTag();
}
tag_weblogic_management_console_tags_deprecated_ActionTag.setPageContext(pageContext);
tag_weblogic_management_console_tags_deprecated_ActionTag.setParent(null);
// `__tag` always holds the innermost open tag, so the catch block knows where to start releasing.
__tag = tag_weblogic_management_console_tags_deprecated_ActionTag;
tag_weblogic_management_console_tags_deprecated_ActionTag.setId( weblogic.utils.StringUtils.valueOf("action"));
tag_weblogic_management_console_tags_deprecated_ActionTag.setClass( weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.common.ClusterErrorAction"));
// The tag is given id "action" and a class name, and its start result decides whether the body
// runs.
__result = tag_weblogic_management_console_tags_deprecated_ActionTag.doStartTag();
// These tags are not BodyTags, so asking for a buffered body is treated as an error.
if(__result==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
     throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}
 // Looks up "action" across page, request, session and application scopes, in that order.
 action = (weblogic.management.console.actions.common.ClusterErrorAction) pageContext.findAttribute("action");
if(__result!=javax.servlet.jsp.tagext.Tag.SKIP_BODY){
    // The body repeats for as long as ActionTag's doAfterBody returns EVAL_BODY_AGAIN, fetching
    // the action again on each pass.
    do{
weblogic.management.console.actions.common.ClusterErrorAction action1 = null;
action1 = (weblogic.management.console.actions.common.ClusterErrorAction) pageContext.findAttribute("action");

    _writeText(response,out, _wl_block2,_wl_block2Bytes);
{
// A null action throws here and lands in the catch block. A null code becomes the text "null",
// giving "/images/null.gif".
String ECode = action1.getErrCode();
// Code "42" gives "/images/42.gif".
String ImageName = "/images/" + ECode + ".gif";
String ExplainTextId =   explainTagPrefix + ECode + explainTagPostfix ;

    _writeText(response,out, _wl_block3,_wl_block3Bytes);
if(tag_weblogic_management_console_tags_deprecated_PageTag == null){
  tag_weblogic_management_console_tags_deprecated_PageTag = new weblogic.management.console.tags.deprecated.PageTag();
}
tag_weblogic_management_console_tags_deprecated_PageTag.setPageContext(pageContext);
// PageTag nests inside ActionTag, and the image and text tags nest inside PageTag.
tag_weblogic_management_console_tags_deprecated_PageTag.setParent(tag_weblogic_management_console_tags_deprecated_ActionTag);
__tag = tag_weblogic_management_console_tags_deprecated_PageTag;
__result = tag_weblogic_management_console_tags_deprecated_PageTag.doStartTag();
if(__result==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
     throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}
if(__result!=javax.servlet.jsp.tagext.Tag.SKIP_BODY){
    do{

    _writeText(response,out, _wl_block4,_wl_block4Bytes);
if(tag_weblogic_management_console_tags_ImageTag == null){
  tag_weblogic_management_console_tags_ImageTag = new weblogic.management.console.tags.ImageTag();
}
tag_weblogic_management_console_tags_ImageTag.setPageContext(pageContext);
tag_weblogic_management_console_tags_ImageTag.setParent(tag_weblogic_management_console_tags_deprecated_PageTag);
__tag = tag_weblogic_management_console_tags_ImageTag;
tag_weblogic_management_console_tags_ImageTag.setImage( ImageName);
__result = tag_weblogic_management_console_tags_ImageTag.doStartTag();
if(__result==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
     throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ImageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}
__result = tag_weblogic_management_console_tags_ImageTag.doEndTag();
// SKIP_PAGE ends the response here. `__tag` is cleared first so the catch block cannot release the
// chain a second time.
if(__result == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
         __tag = null;
         _releaseTags(tag_weblogic_management_console_tags_ImageTag);
         return;
}
// Moves `__tag` back to the enclosing tag before release, so an error after this point frees only
// the tags still open.
__tag = tag_weblogic_management_console_tags_ImageTag.getParent();
tag_weblogic_management_console_tags_ImageTag.release();

    _writeText(response,out, _wl_block5,_wl_block5Bytes);
if(tag_weblogic_management_console_tags_TextTag == null){
  tag_weblogic_management_console_tags_TextTag = new weblogic.management.console.tags.TextTag();
}
tag_weblogic_management_console_tags_TextTag.setPageContext(pageContext);
tag_weblogic_management_console_tags_TextTag.setParent(tag_weblogic_management_console_tags_deprecated_PageTag);
__tag = tag_weblogic_management_console_tags_TextTag;
// The key built above picks the explanation text for this error code.
tag_weblogic_management_console_tags_TextTag.setTextId( ExplainTextId);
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
while(tag_weblogic_management_console_tags_deprecated_PageTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
// Closing PageTag may also stop the page, and then only PageTag and its ActionTag parent are
// released.
__result = tag_weblogic_management_console_tags_deprecated_PageTag.doEndTag();
if(__result == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
         __tag = null;
         _releaseTags(tag_weblogic_management_console_tags_deprecated_PageTag);
         return;
}
__tag = tag_weblogic_management_console_tags_deprecated_PageTag.getParent();
tag_weblogic_management_console_tags_deprecated_PageTag.release();

    _writeText(response,out, _wl_block7,_wl_block7Bytes);
}

    }
while(tag_weblogic_management_console_tags_deprecated_ActionTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
// ActionTag is the outermost tag, so after it closes normally `__tag` becomes null.
__result = tag_weblogic_management_console_tags_deprecated_ActionTag.doEndTag();
if(__result == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
         __tag = null;
         _releaseTags(tag_weblogic_management_console_tags_deprecated_ActionTag);
         return;
}
__tag = tag_weblogic_management_console_tags_deprecated_ActionTag.getParent();
tag_weblogic_management_console_tags_deprecated_ActionTag.release();
weblogic.management.console.actions.common.ClusterErrorAction action1 = null;
// Reads the "action" attribute again after the tag has closed.
action1 = (weblogic.management.console.actions.common.ClusterErrorAction) pageContext.findAttribute("action");

    _writeText(response,out, _wl_block8,_wl_block8Bytes);

    
}
catch(Throwable e) { 
    // Pops any nested body writers until `out` is the page's own writer again, so error output is
    // not trapped in a body buffer.
    while((out != null) && (out != __out)){
            out = pageContext.popBody();
    }
    // Releases the innermost open tag and every ancestor before error handling begins.
    _releaseTags(__tag);

    // Hands the throwable to the page context, which uses the error page set above.
    pageContext.handlePageException(e);
}
}

}
