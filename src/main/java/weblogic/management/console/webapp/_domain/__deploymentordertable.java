/*
 * Renders the console's deployment-order page as a servlet. Its output is a fixed tree of custom
 * tags, with literal whitespace blocks written between them. One _jspService call drives the whole
 * tree. The action tag at the root exposes an action object, and that object's one-phase and
 * two-phase deployment collections decide which intro text, separators and tables appear. Literal
 * text goes through _writeText, which sends cached bytes while the response charset still matches
 * the one the bytes were encoded in, and prints the string otherwise. The staleness methods let
 * the container ask whether the page resource has changed, and the inner printer class draws a
 * change button in each two-phase row.
 */
package weblogic.management.console.webapp._domain;

public final class __deploymentordertable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
 /**
  * Starts true and is only ever cleared, by _getBytes, when encoding a block fails. Its
  * initializer sits above every byte-array field, so it runs first during class initialization and
  * a later failure is not overwritten. Once false, _writeText prints strings for the rest of the
  * class's life.
  */
 private static boolean _WL_ENCODED_BYTES_OK = true;
 /**
  * Charset used to pre-encode every literal block. _hasEncodingChanged also treats a response in
  * this charset as unchanged, so the cached bytes stay valid for it.
  */
 private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

  
  /**
   * Releases a tag and then each of its ancestors, walking getParent until it reaches null. The
   * parent is read before release runs, so the walk does not depend on the parent link surviving
   * release. An exception from one release is swallowed so the remaining ancestors are still
   * released. A null argument does nothing, which is the case in the catch block when no tag is
   * open.
   */
  private static void _releaseTags( javax.servlet.jsp.tagext.Tag tag) {
    while (tag != null) {
	javax.servlet.jsp.tagext.Tag releaseTag = tag;
	tag = tag.getParent();
	try {
	  releaseTag.release();
	}
	catch (Exception e) {
	  
	}
    }
  }
  
  /**
   * Asks the servlet context, cast to a StaleChecker, whether the page resource is stale against
   * the fixed stamp, version string and time-zone name passed in. Returns true on the checker's
   * first yes and false otherwise. A context that does not implement StaleChecker makes the cast
   * throw ClassCastException.
   */
  public boolean _isStale()
  {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    {
    Object lastModified = null;
    long bea_dispose_lastModified = 0;
    if (checker.isResourceStale("/domain/DeploymentOrderTable.jsp",1147667505778L, "8.1.6.0", "America/Los_Angeles")) return true;
    }
  
    return false;	
    
  }

  /**
   * Same check as _isStale, but static and with the checker passed in, so a caller can test
   * staleness without an instance or a servlet config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker)
  {
    {
    Object lastModified = null;
    long bea_dispose_lastModified = 0;
    if (checker.isResourceStale("/domain/DeploymentOrderTable.jsp",1147667505778L, "8.1.6.0", "America/Los_Angeles")) return true;
    }
  
    return false;	
    
  }

  /**
   * Writes one literal block. The pre-encoded bytes go out through the writer, which on that path
   * must be a ByteWriter or the cast throws. If encoding failed at class load or the response
   * charset differs, the string is printed through the normal character path instead. Example: a
   * response set to UTF-8 makes _hasEncodingChanged return true, so the string is printed and
   * converted by the writer rather than Cp1252 bytes being sent.
   */
  private static void _writeText( javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter writer, String s, byte[] b ) throws java.io.IOException {
    if ( _WL_ENCODED_BYTES_OK && (!_hasEncodingChanged(res))) {
	    ((weblogic.servlet.jsp.ByteWriter)writer).write(b, s);
    } else {
	    writer.print(s);
    }
  }

 /**
  * Answers whether the cached bytes may still be sent as they are.
  */
 private static boolean _hasEncodingChanged( javax.servlet.ServletResponse res ) {
    String newEnc = res.getCharacterEncoding();
    // Three Latin-style names and the original charset count as unchanged. Example: "ISO-8859-1"
    // returns false and "UTF-8" returns true. A null encoding matches none of these equals calls
    // and so returns true, which routes output down the print path.
    if ("ISO-8859-1".equals(newEnc) || _WL_ORIGINAL_ENCODING.equals(newEnc) || "ISO8859_1".equals(newEnc) || "ASCII".equals(newEnc)) {
        return false;
    }
    if (_WL_ORIGINAL_ENCODING.equals(newEnc)) return false;
    return true;
 }
 
 /**
  * Encodes one literal block in the original charset, once, during class initialization.
  */
 private static byte[] _getBytes( String s ) {
    try {
    	return s.getBytes( _WL_ORIGINAL_ENCODING);
    } catch( java.io.UnsupportedEncodingException usee) {
        // A JVM without this charset clears the flag and returns null. _writeText then always
        // takes the print path, so the null arrays are never written.
        _WL_ENCODED_BYTES_OK = false;
   	return null;
    }
 } 


/**
 * Literal whitespace blocks, each paired with its pre-encoded bytes. Their numbers rise in the
 * order they are written along _jspService. Blocks inside a tag body are written again each time
 * that body runs, and blocks inside a deployment-size check are skipped when that section is.
 */
private final static String  _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";
private final static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

private final static String  _wl_block1 ="\r\n";
private final static byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

private final static String  _wl_block2 ="\r\n";
private final static byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

private final static String  _wl_block3 ="\r\n";
private final static byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

private final static String  _wl_block4 ="\r\n";
private final static byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

private final static String  _wl_block5 ="\r\n";
private final static byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

private final static String  _wl_block6 ="\r\n";
private final static byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

private final static String  _wl_block7 ="\r\n";
private final static byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

private final static String  _wl_block8 ="\r\n";
private final static byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

private final static String  _wl_block9 ="\r\n";
private final static byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

private final static String  _wl_block10 ="\r\n";
private final static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

private final static String  _wl_block11 ="\r\n";
private final static byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

private final static String  _wl_block12 ="\r\n";
private final static byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

private final static String  _wl_block13 ="\r\n";
private final static byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

/**
 * Last of the leading blocks, blocks 0 to 14, written back to back before the root tag opens.
 */
private final static String  _wl_block14 ="\r\n\r\n";
private final static byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

/**
 * First text inside the action tag's body, written before the bean-set tag starts.
 */
private final static String  _wl_block15 ="\r\n\r\n  ";
private final static byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

private final static String  _wl_block16 ="\r\n    ";
private final static byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

private final static String  _wl_block17 ="\r\n\r\n      ";
private final static byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

private final static String  _wl_block18 ="\r\n        ";
private final static byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

private final static String  _wl_block19 ="\r\n      ";
private final static byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

private final static String  _wl_block20 ="\r\n\r\n      ";
private final static byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

private final static String  _wl_block21 ="\r\n        ";
private final static byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

private final static String  _wl_block22 ="\r\n          ";
private final static byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

private final static String  _wl_block23 ="\r\n        ";
private final static byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

private final static String  _wl_block24 ="\r\n\r\n        ";
private final static byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

/**
 * Opens the content tag's body, written before the deployment collections are read.
 */
private final static String  _wl_block25 ="\r\n          \r\n";
private final static byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

private final static String  _wl_block26 ="\r\n          ";
private final static byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

private final static String  _wl_block27 ="\r\n            ";
private final static byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

private final static String  _wl_block28 ="\r\n            ";
private final static byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

private final static String  _wl_block29 ="\r\n      \r\n";
private final static byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

private final static String  _wl_block30 ="\r\n            ";
private final static byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

private final static String  _wl_block31 ="\r\n            ";
private final static byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

private final static String  _wl_block32 ="\r\n            ";
private final static byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

private final static String  _wl_block33 ="\r\n              ";
private final static byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

private final static String  _wl_block34 ="\r\n              ";
private final static byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

private final static String  _wl_block35 ="\r\n              ";
private final static byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

private final static String  _wl_block36 ="\r\n              ";
private final static byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

private final static String  _wl_block37 ="\r\n                ";
private final static byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

private final static String  _wl_block38 ="\r\n              ";
private final static byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );

private final static String  _wl_block39 ="\r\n        \r\n            ";
private final static byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );

private final static String  _wl_block40 ="\r\n";
private final static byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );

private final static String  _wl_block41 ="\r\n              \r\n";
private final static byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

private final static String  _wl_block42 ="\r\n            ";
private final static byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );

private final static String  _wl_block43 ="\r\n            ";
private final static byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );

private final static String  _wl_block44 ="\r\n            ";
private final static byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );

private final static String  _wl_block45 ="\r\n              ";
private final static byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );

private final static String  _wl_block46 ="\r\n              ";
private final static byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );

private final static String  _wl_block47 ="\r\n            ";
private final static byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );

private final static String  _wl_block48 ="\r\n";
private final static byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );

private final static String  _wl_block49 ="\r\n\r\n          ";
private final static byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );

private final static String  _wl_block50 ="\r\n        ";
private final static byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );

private final static String  _wl_block51 ="\r\n      ";
private final static byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );

private final static String  _wl_block52 ="\r\n    ";
private final static byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );

private final static String  _wl_block53 ="\r\n    \r\n  ";
private final static byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );

/**
 * Blocks 54 to 56 are written outside the inner tags: block 54 at the end of the action body, and
 * the last two after the whole tree has closed.
 */
private final static String  _wl_block54 ="\r\n";
private final static byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );

private final static String  _wl_block55 ="\r\n\r\n";
private final static byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );

private final static String  _wl_block56 ="\r\n";
private final static byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );

/**
 * Caches the ButtonTag Class object for the inner printer. It starts null and is filled through
 * class$ on the printer's first use, then reused.
 */
static Class class$weblogic$management$console$tags$form$ButtonTag;


/**
 * Renders one request. Each tag handler is a local that starts null, so every request builds its
 * own handlers. Within a request a handler is created on first use and reused for later tags of
 * the same kind, with its page context, parent and attributes set again each time. Every tag
 * follows one protocol: set context and parent, set attributes, call doStartTag, reject
 * EVAL_BODY_BUFFERED, loop the body while doAfterBody returns EVAL_BODY_AGAIN, then call doEndTag.
 * If doEndTag returns SKIP_PAGE, the open chain is released and the method returns.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException
{
  javax.servlet.ServletConfig config = getServletConfig();
  javax.servlet.ServletContext application = config.getServletContext();
  // The innermost tag whose start has run and whose end has not finished. It moves to the parent
  // after each normal end, so the catch block can release exactly the chain that is still open.
  javax.servlet.jsp.tagext.Tag __currentTag = null;
  int __tagCount = 0;
  int __tagIndex = 0;
  int __tagStatus = 0;
  int __eval = 0;
  int __bufferSize = 0;
  int __evalBodyInt = 0;
  int __iterationInt = 0;
  int __status = 0;
  // Handler locals. Tags that appear more than once share one local: title serves both the head
  // and the banner, attribute serves three columns, and table, type, intro and subHead each serve
  // two tags.
  weblogic.management.console.tags.deprecated.ActionTag actionTag = null;
  weblogic.management.console.tags.deprecated.DeclareBeanSetTag beanSet = null;
  weblogic.management.console.tags.HtmlTag html = null;
  weblogic.management.console.tags.HtmlHeadTag htmlHead = null;
  weblogic.management.console.tags.HtmlBodyTag htmlBody = null;
  weblogic.management.console.tags.TitleTag title = null;
  weblogic.management.console.tags.BannerTag banner = null;
  weblogic.management.console.tags.ContentTag content = null;
  weblogic.management.console.tags.form.ThreeColumnFormTag form = null;
  weblogic.management.console.tags.IntroTextTag intro = null;
  weblogic.management.console.tags.form.FormSeparatorTag subHead = null;
  weblogic.management.console.tags.form.FormTextTag formText = null;
  weblogic.management.console.tags.form.FormTextTag onePhaseFormText = null;
  weblogic.management.console.tags.table.TableTag table = null;
  weblogic.management.console.tags.table.ColumnTag attribute = null;
  weblogic.management.console.tags.table.ColumnTag type = null;
  weblogic.management.console.tags.security.CheckAuthorizationTag authCheck = null;
  weblogic.management.console.tags.table.ColumnTag changeColumn = null;
  javax.servlet.jsp.JspFactory __jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
  __deploymentordertable page = this;
  // Obtains the page context with /common/error.jsp as the error page, a session required, an
  // 8192-character buffer and auto-flush on. handlePageException in the catch block relies on this
  // error page.
  javax.servlet.jsp.PageContext pageContext = __jspFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
  javax.servlet.jsp.JspWriter out = pageContext.getOut();
  // Keeps the original writer so the catch block can pop any nested body writers back down to it.
  javax.servlet.jsp.JspWriter writer = out;
  // Creates a session if none exists, matching the session requirement given to the page context.
  request.getSession(true);
  try
  {
    // Leading whitespace written before the root tag opens.
    _writeText(response, out, _wl_block0 ,_wl_block0Bytes);
    _writeText(response, out, _wl_block1 ,_wl_block1Bytes);
    _writeText(response, out, _wl_block2 ,_wl_block2Bytes);
    _writeText(response, out, _wl_block3 ,_wl_block3Bytes);
    _writeText(response, out, _wl_block4 ,_wl_block4Bytes);
    _writeText(response, out, _wl_block5 ,_wl_block5Bytes);
    _writeText(response, out, _wl_block6 ,_wl_block6Bytes);
    _writeText(response, out, _wl_block7 ,_wl_block7Bytes);
    _writeText(response, out, _wl_block8 ,_wl_block8Bytes);
    _writeText(response, out, _wl_block9 ,_wl_block9Bytes);
    _writeText(response, out, _wl_block10 ,_wl_block10Bytes);
    _writeText(response, out, _wl_block11 ,_wl_block11Bytes);
    _writeText(response, out, _wl_block12 ,_wl_block12Bytes);
    _writeText(response, out, _wl_block13 ,_wl_block13Bytes);
    _writeText(response, out, _wl_block14 ,_wl_block14Bytes);
    //  deprecated:action 
    {
      Object __oldObj = null;
        if (actionTag == null)
        {
          actionTag = new weblogic.management.console.tags.deprecated.ActionTag();
        }
        __currentTag = actionTag;
        actionTag.setPageContext(pageContext);
        // Root of the tree. Its null parent is where _releaseTags stops walking.
        actionTag.setParent(null);
        // The id "action" and the action class name configure the root tag. Its body then reads an
        // attribute of that same name.
        actionTag.setId((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("action")));
        actionTag.setClass((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.DeploymentOrderAction")));
        // doStartTag decides whether the body runs. EVAL_BODY_BUFFERED is refused because the
        // handler is treated as a plain tag with no body buffer. Any other value except SKIP_BODY
        // enters the do-while loop.
        __evalBodyInt = actionTag.doStartTag();
  if (__evalBodyInt == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
        weblogic.management.console.actions.mbean.DeploymentOrderAction actionBean = (weblogic.management.console.actions.mbean.DeploymentOrderAction) pageContext.findAttribute("action");
  if (__evalBodyInt != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do
          {
            // Re-reads the attribute named action each time the body runs. findAttribute searches
            // page, request, session and application scope in that order and returns null when the
            // name is absent. In that case the getBeans call below throws, and the catch block
            // handles it.
            weblogic.management.console.actions.mbean.DeploymentOrderAction action = (weblogic.management.console.actions.mbean.DeploymentOrderAction) pageContext.findAttribute("action");

            _writeText(response, out, _wl_block15 ,_wl_block15Bytes);
            //  deprecated:beanSet 
                if (beanSet == null)
                {
                  beanSet = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
                }
                __currentTag = beanSet;
                beanSet.setPageContext(pageContext);
                beanSet.setParent(actionTag);
                // The bean set receives the action's beans and is told they are ApplicationMBean
                // instances. It is the parent of the html tag, so everything rendered sits inside
                // its body.
                beanSet.setBeans(action.getBeans());
                beanSet.setClass((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.ApplicationMBean")));
                __evalBodyInt = beanSet.doStartTag();
  if (__evalBodyInt == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  // Same body rule as the root: SKIP_BODY leaves out the whole html tree and goes straight to this
  // tag's end.
  if (__evalBodyInt != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do
                {

                  _writeText(response, out, _wl_block16 ,_wl_block16Bytes);
                  if (html == null)
                  {
                    html = new weblogic.management.console.tags.HtmlTag();
                  }
                  __currentTag = html;
                  html.setPageContext(pageContext);
                  // Head and body are both children of html. Each is ended and released before the
                  // next starts, so __currentTag returns to html in between.
                  html.setParent(beanSet);
                  __evalBodyInt = html.doStartTag();
  if (__evalBodyInt == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (__evalBodyInt != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  do
                  {

                    _writeText(response, out, _wl_block17 ,_wl_block17Bytes);
                    if (htmlHead == null)
                    {
                      htmlHead = new weblogic.management.console.tags.HtmlHeadTag();
                    }
                    __currentTag = htmlHead;
                    htmlHead.setPageContext(pageContext);
                    htmlHead.setParent(html);
                    __evalBodyInt = htmlHead.doStartTag();
  if (__evalBodyInt == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (__evalBodyInt != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    do
                    {

                      _writeText(response, out, _wl_block18 ,_wl_block18Bytes);
                      if (title == null)
                      {
                        title = new weblogic.management.console.tags.TitleTag();
                      }
                      __currentTag = title;
                      title.setPageContext(pageContext);
                      title.setParent(htmlHead);
                      // The title text comes from the active domain bean and a text id. The same
                      // title handler is configured again, with identical values, inside the
                      // banner below.
                      title.setBean(weblogic.management.console.utils.MBeans.getActiveDomain());
                      title.setClass((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.DomainMBean")));
                      title.setTextId((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("DeploymentOrderTable.title")));
  // The title has no body loop. Only start and end run, and the start result is checked only for
  // EVAL_BODY_BUFFERED.
  if (title.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  // A SKIP_PAGE result from any end tag stops the page. The chain from this tag up to the root is
  // released and the method returns, so no later text or tags are written.
  if (title.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( title );
    return ;
  }
        // On a normal end, the current tag moves back to the parent before release, which keeps
        // the catch block's release chain correct.
        __currentTag = title.getParent();
        title.release();
  
                      _writeText(response, out, _wl_block19 ,_wl_block19Bytes);
                    } while (htmlHead.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
  }
  if (htmlHead.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( htmlHead );
    return ;
  }
        // Head done. __currentTag is back at html before the body tag starts.
        __currentTag = htmlHead.getParent();
        htmlHead.release();
  
                  _writeText(response, out, _wl_block20 ,_wl_block20Bytes);
                  if (htmlBody == null)
                  {
                    htmlBody = new weblogic.management.console.tags.HtmlBodyTag();
                  }
                  __currentTag = htmlBody;
                  htmlBody.setPageContext(pageContext);
                  htmlBody.setParent(html);
                  __evalBodyInt = htmlBody.doStartTag();
  if (__evalBodyInt == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (__evalBodyInt != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  do
                  {

                    _writeText(response, out, _wl_block21 ,_wl_block21Bytes);
                    if (banner == null)
                    {
                      banner = new weblogic.management.console.tags.BannerTag();
                    }
                    __currentTag = banner;
                    banner.setPageContext(pageContext);
                    banner.setParent(htmlBody);
                    // The banner carries a fixed help link, and its body repeats the page title.
                    banner.setHelpLink((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("tabhelp/index.html?domain_deploymentordertable.html")));
                    __evalBodyInt = banner.doStartTag();
  if (__evalBodyInt == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (__evalBodyInt != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    do
                    {

                      _writeText(response, out, _wl_block22 ,_wl_block22Bytes);
                      if (title == null)
                      {
                        title = new weblogic.management.console.tags.TitleTag();
                      }
                      __currentTag = title;
                      title.setPageContext(pageContext);
                      title.setParent(banner);
                      title.setBean(weblogic.management.console.utils.MBeans.getActiveDomain());
                      title.setClass((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.DomainMBean")));
                      title.setTextId((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("DeploymentOrderTable.title")));
  if (title.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (title.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( title );
    return ;
  }
        __currentTag = title.getParent();
        title.release();
  
                      _writeText(response, out, _wl_block23 ,_wl_block23Bytes);
                    } while (banner.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
  }
  if (banner.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( banner );
    return ;
  }
        // The banner is released here so that content, its sibling under htmlBody, starts with
        // htmlBody as the current tag's parent.
        __currentTag = banner.getParent();
        banner.release();
  
                    _writeText(response, out, _wl_block24 ,_wl_block24Bytes);
                    if (content == null)
                    {
                      content = new weblogic.management.console.tags.ContentTag();
                    }
                    __currentTag = content;
                    content.setPageContext(pageContext);
                    content.setParent(htmlBody);
                    __evalBodyInt = content.doStartTag();
  if (__evalBodyInt == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (__evalBodyInt != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    do
                    {

                      _writeText(response, out, _wl_block25 ,_wl_block25Bytes);

        // Both collections are read once per run of the content body, from the action found above,
        // and they drive every choice below. Neither may be null, since size is called on each.
        java.util.Collection onePhaseDeployments = action.getOnePhaseDeployments();
        java.util.Collection twoPhaseDeployments = action.getTwoPhaseDeployments();

                      _writeText(response, out, _wl_block26 ,_wl_block26Bytes);
                      if (form == null)
                      {
                        form = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                      }
                      __currentTag = form;
                      form.setPageContext(pageContext);
                      form.setParent(content);
                      // The form is the parent of every intro, separator, text and table tag that
                      // follows. Whether they render depends on this doStartTag not returning
                      // SKIP_BODY.
                      __evalBodyInt = form.doStartTag();
  if (__evalBodyInt == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (__evalBodyInt != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      do
                      {

                        _writeText(response, out, _wl_block27 ,_wl_block27Bytes);
                        if (intro == null)
                        {
                          intro = new weblogic.management.console.tags.IntroTextTag();
                        }
                        __currentTag = intro;
                        intro.setPageContext(pageContext);
                        intro.setParent(form);
                        // The flag is true only when both collections are empty, and it is paired
                        // with the empty-page text. Example: sizes 0 and 0 give true; sizes 0 and
                        // 3 give false.
                        intro.setConditional((boolean) (onePhaseDeployments.size() == 0 && twoPhaseDeployments.size() == 0));
                        intro.setTextId((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("DeploymentOrderTable.empty.info")));
  if (intro.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (intro.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( intro );
    return ;
  }
        __currentTag = intro.getParent();
        intro.release();
  
                        _writeText(response, out, _wl_block28 ,_wl_block28Bytes);
                        if (intro == null)
                        {
                          intro = new weblogic.management.console.tags.IntroTextTag();
                        }
                        __currentTag = intro;
                        intro.setPageContext(pageContext);
                        intro.setParent(form);
                        // The flag is true only when there are no one-phase deployments but at
                        // least one two-phase one. Example: sizes 0 and 3 give true; sizes 2 and 3
                        // give false, and so do 0 and 0. The two intro flags can never both be
                        // true, since the second needs a nonzero two-phase size and the first
                        // needs zero.
                        intro.setConditional((boolean) (onePhaseDeployments.size() == 0 && twoPhaseDeployments.size() > 0));
                        intro.setTextId((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("DeploymentOrderTable.info")));
  if (intro.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (intro.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( intro );
    return ;
  }
        __currentTag = intro.getParent();
        intro.release();
  
                      _writeText(response, out, _wl_block29 ,_wl_block29Bytes);

                        // The two-phase section appears only when its collection has at least one
                        // entry. With size 0, no separator, text or table is written for it, but
                        // the blocks around the if still are.
                        if (twoPhaseDeployments.size() > 0) {

                      _writeText(response, out, _wl_block30 ,_wl_block30Bytes);
                        if (subHead == null)
                        {
                          subHead = new weblogic.management.console.tags.form.FormSeparatorTag();
                        }
                        __currentTag = subHead;
                        subHead.setPageContext(pageContext);
                        subHead.setParent(form);
                        subHead.setTextId((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("DeploymentOrderTable.twophase.title")));
  if (subHead.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.FormSeparatorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (subHead.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( subHead );
    return ;
  }
        __currentTag = subHead.getParent();
        subHead.release();
  
                    _writeText(response, out, _wl_block31 ,_wl_block31Bytes);
                        if (formText == null)
                        {
                          formText = new weblogic.management.console.tags.form.FormTextTag();
                        }
                        __currentTag = formText;
                        formText.setPageContext(pageContext);
                        formText.setParent(form);
                        // Only this text gets the dialog-content style; the one-phase text below
                        // sets no style.
                        formText.setStyle((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("dialog-content")));
                        formText.setTextId((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("DeploymentOrderTable.twophase.info")));
  if (formText.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (formText.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( formText );
    return ;
  }
        __currentTag = formText.getParent();
        formText.release();
  
                  _writeText(response, out, _wl_block32 ,_wl_block32Bytes);
                        if (table == null)
                        {
                          table = new weblogic.management.console.tags.table.TableTag();
                        }
                        __currentTag = table;
                        table.setPageContext(pageContext);
                        table.setParent(form);
                        // This name tells the two-phase table apart from the one-phase one. Rows
                        // come from twoPhaseDeployments, each treated as an ApplicationMBean.
                        table.setName((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("domain_DeploymentOrderTable_twophase")));
                        table.setBeans(twoPhaseDeployments);
                        // The strings "false" and "true" become Boolean.FALSE and Boolean.TRUE
                        // through Boolean.valueOf.
                        table.setCustomizable((java.lang.Boolean)  ((java.lang.Boolean) (Boolean.valueOf((java.lang.String) weblogic.utils.StringUtils.valueOf("false")))));
                        table.setNoSort((java.lang.Boolean)  ((java.lang.Boolean) (Boolean.valueOf((java.lang.String) weblogic.utils.StringUtils.valueOf("true")))));
                        table.setClass((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.ApplicationMBean")));
                        // The table body holds its column tags. It is entered only when doStartTag
                        // does not return SKIP_BODY, and it repeats while doAfterBody asks for
                        // EVAL_BODY_AGAIN.
                        __evalBodyInt = table.doStartTag();
  if (__evalBodyInt == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (__evalBodyInt != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do
                        {

                          _writeText(response, out, _wl_block33 ,_wl_block33Bytes);
                          if (attribute == null)
                          {
                            attribute = new weblogic.management.console.tags.table.ColumnTag();
                          }
                          __currentTag = attribute;
                          attribute.setPageContext(pageContext);
                          attribute.setParent(table);
                          // Two-phase columns, in order: LoadOrder, Name, a deployment-type
                          // column, then an authorization-guarded change column. The one-phase
                          // table has only Name and type.
                          attribute.setAttribute((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("LoadOrder")));
  if (attribute.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (attribute.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( attribute );
    return ;
  }
        __currentTag = attribute.getParent();
        attribute.release();
  
                          _writeText(response, out, _wl_block34 ,_wl_block34Bytes);
                          // Same handler reused for the Name column. A fresh attribute name is set
                          // because the handler was released after the LoadOrder column.
                          if (attribute == null)
                          {
                            attribute = new weblogic.management.console.tags.table.ColumnTag();
                          }
                          __currentTag = attribute;
                          attribute.setPageContext(pageContext);
                          attribute.setParent(table);
                          attribute.setAttribute((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("Name")));
  if (attribute.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (attribute.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( attribute );
    return ;
  }
        __currentTag = attribute.getParent();
        attribute.release();
  
                          _writeText(response, out, _wl_block35 ,_wl_block35Bytes);
                          if (type == null)
                          {
                            type = new weblogic.management.console.tags.table.ColumnTag();
                          }
                          __currentTag = type;
                          type.setPageContext(pageContext);
                          type.setParent(table);
                          // This column is defined by an attribute object rather than an attribute
                          // name. A new DeploymentTypeAttribute is built each time the body runs.
                          type.setAttributeInstance(new weblogic.management.console.info.DeploymentTypeAttribute());
  if (type.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (type.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( type );
    return ;
  }
        __currentTag = type.getParent();
        type.release();
  
                          _writeText(response, out, _wl_block36 ,_wl_block36Bytes);
                          if (authCheck == null)
                          {
                            authCheck = new weblogic.management.console.tags.security.CheckAuthorizationTag();
                          }
                          __currentTag = authCheck;
                          authCheck.setPageContext(pageContext);
                          authCheck.setParent(table);
                          authCheck.setClass((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.ApplicationMBean")));
                          // The change column is nested in an authorization check for
                          // ApplicationMBean. If this doStartTag returns SKIP_BODY, the column is
                          // left out while the other columns remain.
                          __evalBodyInt = authCheck.doStartTag();
  if (__evalBodyInt == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (__evalBodyInt != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          do
                          {

                            _writeText(response, out, _wl_block37 ,_wl_block37Bytes);
                            if (changeColumn == null)
                            {
                              changeColumn = new weblogic.management.console.tags.table.ColumnTag();
                            }
                            __currentTag = changeColumn;
                            changeColumn.setPageContext(pageContext);
                            changeColumn.setParent(authCheck);
                            // Each time this body runs, the cell printer is a new instance of the
                            // inner class, which draws one change button per row bean.
                            changeColumn.setCellPrinter(new __deploymentordertable.DeploymentOrderChangeActionPrinter());
  if (changeColumn.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (changeColumn.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( changeColumn );
    return ;
  }
        __currentTag = changeColumn.getParent();
        changeColumn.release();
  
                            _writeText(response, out, _wl_block38 ,_wl_block38Bytes);
                          } while (authCheck.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
  }
  if (authCheck.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( authCheck );
    return ;
  }
        __currentTag = authCheck.getParent();
        authCheck.release();
  
                      // Trailing text inside the two-phase table body, written once per table-body
                      // pass.
                      _writeText(response, out, _wl_block39 ,_wl_block39Bytes);
                        } while (table.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
  }
  if (table.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( table );
    return ;
  }
        // After the table ends, the current tag returns to the form, so the one-phase section can
        // reuse the table handler.
        __currentTag = table.getParent();
        table.release();
  
                    _writeText(response, out, _wl_block40 ,_wl_block40Bytes);
  }

                      _writeText(response, out, _wl_block41 ,_wl_block41Bytes);
                        // Mirrors the two-phase section but uses its own FormTextTag handler with
                        // no style. It is shown only when onePhaseDeployments has at least one
                        // entry. Example: sizes 2 and 0 show only this section, and neither intro
                        // flag is true.
                        if (onePhaseDeployments.size() > 0) {

                      _writeText(response, out, _wl_block42 ,_wl_block42Bytes);
                        if (subHead == null)
                        {
                          subHead = new weblogic.management.console.tags.form.FormSeparatorTag();
                        }
                        __currentTag = subHead;
                        subHead.setPageContext(pageContext);
                        subHead.setParent(form);
                        subHead.setTextId((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("DeploymentOrderTable.onephase.title")));
  if (subHead.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.FormSeparatorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (subHead.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( subHead );
    return ;
  }
        __currentTag = subHead.getParent();
        subHead.release();
  
                    _writeText(response, out, _wl_block43 ,_wl_block43Bytes);
                        if (onePhaseFormText == null)
                        {
                          onePhaseFormText = new weblogic.management.console.tags.form.FormTextTag();
                        }
                        __currentTag = onePhaseFormText;
                        onePhaseFormText.setPageContext(pageContext);
                        onePhaseFormText.setParent(form);
                        onePhaseFormText.setTextId((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("DeploymentOrderTable.onephase.info")));
  if (onePhaseFormText.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (onePhaseFormText.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( onePhaseFormText );
    return ;
  }
        __currentTag = onePhaseFormText.getParent();
        onePhaseFormText.release();
  
                  _writeText(response, out, _wl_block44 ,_wl_block44Bytes);
                        if (table == null)
                        {
                          table = new weblogic.management.console.tags.table.TableTag();
                        }
                        __currentTag = table;
                        table.setPageContext(pageContext);
                        table.setParent(form);
                        table.setName((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("domain_domain_DeploymentOrderTable_onephase")));
                        // Rows come from onePhaseDeployments. Customization and sorting are set
                        // off exactly as for the two-phase table.
                        table.setBeans(onePhaseDeployments);
                        table.setCustomizable((java.lang.Boolean)  ((java.lang.Boolean) (Boolean.valueOf((java.lang.String) weblogic.utils.StringUtils.valueOf("false")))));
                        table.setNoSort((java.lang.Boolean)  ((java.lang.Boolean) (Boolean.valueOf((java.lang.String) weblogic.utils.StringUtils.valueOf("true")))));
                        table.setClass((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.ApplicationMBean")));
                        __evalBodyInt = table.doStartTag();
  if (__evalBodyInt == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (__evalBodyInt != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do
                        {

                          _writeText(response, out, _wl_block45 ,_wl_block45Bytes);
                          if (attribute == null)
                          {
                            attribute = new weblogic.management.console.tags.table.ColumnTag();
                          }
                          __currentTag = attribute;
                          attribute.setPageContext(pageContext);
                          attribute.setParent(table);
                          attribute.setAttribute((java.lang.String)  ((java.lang.String) weblogic.utils.StringUtils.valueOf("Name")));
  if (attribute.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (attribute.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( attribute );
    return ;
  }
        __currentTag = attribute.getParent();
        attribute.release();
  
                          _writeText(response, out, _wl_block46 ,_wl_block46Bytes);
                          if (type == null)
                          {
                            type = new weblogic.management.console.tags.table.ColumnTag();
                          }
                          __currentTag = type;
                          type.setPageContext(pageContext);
                          type.setParent(table);
                          type.setAttributeInstance(new weblogic.management.console.info.DeploymentTypeAttribute());
  if (type.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (type.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( type );
    return ;
  }
        __currentTag = type.getParent();
        type.release();
  
                    _writeText(response, out, _wl_block47 ,_wl_block47Bytes);
                        } while (table.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
  }
  if (table.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( table );
    return ;
  }
        __currentTag = table.getParent();
        table.release();
  
                    // Closes the one-phase section; the form body's own trailing block follows
                    // whether or not the section ran.
                    _writeText(response, out, _wl_block48 ,_wl_block48Bytes);
  }

                      _writeText(response, out, _wl_block49 ,_wl_block49Bytes);
                      } while (form.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
  }
  // Ends unwind innermost first: form, content, htmlBody, html, beanSet, then the action tag. Each
  // end runs after its body loop finishes, and each SKIP_PAGE check returns early.
  if (form.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( form );
    return ;
  }
        __currentTag = form.getParent();
        form.release();
  
                    _writeText(response, out, _wl_block50 ,_wl_block50Bytes);
                    } while (content.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
  }
  if (content.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( content );
    return ;
  }
        __currentTag = content.getParent();
        content.release();
  
                  // Written after content ends, once per htmlBody body pass.
                  _writeText(response, out, _wl_block51 ,_wl_block51Bytes);
                  } while (htmlBody.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
  }
  if (htmlBody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( htmlBody );
    return ;
  }
        __currentTag = htmlBody.getParent();
        htmlBody.release();
  
                _writeText(response, out, _wl_block52 ,_wl_block52Bytes);
                } while (html.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
  }
  if (html.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( html );
    return ;
  }
        __currentTag = html.getParent();
        html.release();
  
            // Written after html ends, once per beanSet body pass.
            _writeText(response, out, _wl_block53 ,_wl_block53Bytes);
            } while (beanSet.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
  }
  if (beanSet.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( beanSet );
    return ;
  }
        __currentTag = beanSet.getParent();
        beanSet.release();
  
      _writeText(response, out, _wl_block54 ,_wl_block54Bytes);
        } while (actionTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
  }
  // End of the root. A SKIP_PAGE here skips only the trailing text, since nothing else follows.
  if (actionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  {
    __currentTag = null;
    _releaseTags( actionTag );
    return ;
  }
        // The root's parent was set to null, so after this line no tag is open and the catch block
        // would release nothing.
        __currentTag = actionTag.getParent();
        actionTag.release();
    }
  
    weblogic.management.console.actions.mbean.DeploymentOrderAction action_b = (weblogic.management.console.actions.mbean.DeploymentOrderAction) pageContext.findAttribute("action");

    // Trailing whitespace after the tag tree.
    _writeText(response, out, _wl_block55 ,_wl_block55Bytes);
    _writeText(response, out, _wl_block56 ,_wl_block56Bytes);
  }

  catch(Throwable __t)
  {
    // Pops body writers pushed during tag processing until out is the original writer again. With
    // plain tags none are pushed, so the loop normally exits at once.
    while (out != null && out != writer)
      out = pageContext.popBody();
    // Releases the still-open chain from the innermost tag upward. Then the throwable goes to the
    // page context, which routes it to the error page configured above.
    _releaseTags( __currentTag );
    pageContext.handlePageException(__t);
  }
}

/**
 * Cell printer for the two-phase change column. As a non-static inner class, each instance belongs
 * to the page instance that created it.
 */
public class DeploymentOrderChangeActionPrinter extends weblogic.management.console.tags.table.CellPrinterSupport {
  public void doCellContents(Object bean) throws javax.servlet.jsp.JspException
  {
    // Builds a fresh change action for each row and binds it to that row's bean. A bean that is
    // not an ApplicationMBean makes the cast throw ClassCastException.
    weblogic.management.console.actions.mbean.ChangeDeploymentOrderAction action = new weblogic.management.console.actions.mbean.ChangeDeploymentOrderAction();
    action.setMBean((weblogic.management.configuration.ApplicationMBean) bean);
    
    // Gets a ButtonTag instance from TagUtils for the page context and parent in scope. The Class
    // object is resolved once through the cached field and class$.
    weblogic.management.console.tags.form.ButtonTag button = (weblogic.management.console.tags.form.ButtonTag)
    weblogic.management.console.tags.TagUtils.getTagInstance(__deploymentordertable.class$weblogic$management$console$tags$form$ButtonTag == null ? (__deploymentordertable.class$weblogic$management$console$tags$form$ButtonTag = __deploymentordertable.class$("weblogic.management.console.tags.form.ButtonTag")) : __deploymentordertable.class$weblogic$management$console$tags$form$ButtonTag, pageContext, parent);
  
    // The button carries the per-row action and the label id button.change. Start and then end
    // render it; their return values are not read.
    button.setAction(action);
    button.setLabelId("button.change");
  
    button.doStartTag();
    button.doEndTag();
  }
}
  /**
   * Loads a class by name with Class.forName. A ClassNotFoundException is turned into a
   * NoClassDefFoundError with the same message, so callers get an unchecked error instead of a
   * checked exception.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException cnf) {
      throw new NoClassDefFoundError(cnf.getMessage());
    }
  }
}
