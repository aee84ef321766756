/*
 * Renders an HTML page that lists, for each server of a domain, a link to that server's start
 * output file. A request runs through _jspService, which nests three console tags: an action tag
 * publishing a DoStartDomainAction as "action", a bean tag exposing that action's domain as
 * "domain", and a page tag whose body writes the list. Static text is kept both as strings and as
 * pre-encoded bytes, and _writeText uses the bytes only while the response encoding matches
 * theirs. activeTag tracks the innermost open tag so that a failure releases the whole open chain.
 */
package weblogic.management.console.webapp._domain;

import java.util.Arrays;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.ServerStartMBean;

public final class __startdomainlist extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator{

  /**
   * Walks from the given tag outward through its parents, releasing each one; a release that
   * throws is ignored so the outer tags are still released, and a null tag does nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
    while(tag != null) {
      javax.servlet.jsp.tagext.Tag next = tag.getParent();
      try { tag.release(); } catch (Exception e) { }
      tag = next;
    }
  }
  /**
   * The servlet context must implement StaleChecker or this cast throws; the page counts as stale
   * when the checker finds the resource no longer matches the stamp, version and time zone
   * recorded here.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    String resources[] = null;
    long times[] = null;

      if(
      checker.isResourceStale(
        "/domain/StartDomainList.jsp",
        1147667507825l,
        "8.1.6.0",
        "America/Los_Angeles")
)
return true;
return false;
  }
  /**
   * Same check as _isStale, but the checker is passed in, so it can run without an instance or
   * servlet context.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    String resources[] = null;
    long times[] = null;

    if(
    checker.isResourceStale(
      "/domain/StartDomainList.jsp",
      1147667507825l,
      "8.1.6.0",
      "America/Los_Angeles"))
 return true;
return false;
  }
  /**
   * The byte path casts out to ByteWriter and writes the pre-encoded bytes; otherwise the string
   * is printed and the writer encodes it in the response's own charset.
   */
  private static void _writeText(javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws java.io.IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res))
      ((weblogic.servlet.jsp.ByteWriter)out).write(bytes,text);
    else out.print(text);
  }
  /**
   * Only the listed Latin-1, Cp1252 and ASCII names count as unchanged; any other value, such as
   * "UTF-8" or a null encoding, returns true and forces the string path.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res) {
    String encoding = res.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||
        "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
      return false;
    if ("Cp1252".equals(encoding))
      return false;
    return true;
  }
/**
 * Cleared by _getBytes if the charset is unsupported; once false, every _writeText call prints
 * strings and the null byte arrays are never touched.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;
/**
 * Charset the byte arrays are encoded in; _hasEncodingChanged accepts it, which is what lets the
 * byte path be used at all.
 */
private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  private static final String _wl_block0 ="\r\n\r\n\r\n";
/**
 * Returns null for an unsupported charset, and it clears the flag in the same step so that null is
 * never written.
 */
private static byte[] _getBytes(String s){ try{return s.getBytes(_WL_ORIGINAL_ENCODING);} catch(java.io.UnsupportedEncodingException e){ _WL_ENCODED_BYTES_OK = false; }return null; }
  /**
   * Static fields initialize in textual order, so the flag above is already true before the first
   * _getBytes call and a false set here is not overwritten.
   */
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

  private static final String _wl_block1 ="\r\n";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


  private static final String _wl_block2 ="\r\n";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


  private static final String _wl_block3 ="\r\n";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


  private static final String _wl_block4 ="\r\n";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


  private static final String _wl_block5 ="\r\n";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);



  private static final String _wl_block6 ="\r\n  ";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);






  private static final String _wl_block7 ="\r\n  ";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


  /**
   * Page head and the opening of the list, written once for each pass of the page tag's body.
   */
  private static final String _wl_block8 ="\r\n<html>\r\n <head>\r\n  <title>Domain Start Status</title>\r\n </head>\r\n <body>\r\n  <center>To view the result of the start operation for each server,\r\n\tplease click on the appropriate link below. </center>\r\n  <hr><ul>\r\n  ";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


  /**
   * Blocks 9 to 12 wrap one list item around three printed values: the href, the target window
   * name and the link text.
   */
  private static final String _wl_block9 ="\r\n\t<li><a href='";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


  private static final String _wl_block10 ="' target='";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


  private static final String _wl_block11 ="'>";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


  private static final String _wl_block12 ="</a></li>\r\n  ";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


  /**
   * Closes the list and the document after the last server.
   */
  private static final String _wl_block13 ="\r\n </ul><hr>\r\n </body>\r\n</html>\r\n  ";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


  private static final String _wl_block14 ="\r\n  ";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


  private static final String _wl_block15 ="\r\n";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


  private static final String _wl_block16 ="\r\n\r\n";
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);



/**
 * Binds "/common/error.jsp" as the error page, asks for a session, and uses an 8192-byte buffer
 * with autoflush; the three tags are then opened action, bean, page and closed in reverse.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request,
                 javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.ServletContext application = null;
    application = getServletConfig().getServletContext();
    // innermost tag currently open; released if the page fails
    javax.servlet.jsp.tagext.Tag activeTag = null;
    // Hold the doStartTag results of the bean, page and action tags in that order.
    int __tag1 = 0;
    int __tag2 = 0;
    int __tag3 = 0;
    // Handlers are locals, so each request builds fresh instances and the null checks below always
    // pass on first use.
    weblogic.management.console.tags.deprecated.PageTag pageTag = null;
    weblogic.management.console.tags.deprecated.DeclareBeanTag declareBeanTag = null;
    weblogic.management.console.tags.deprecated.ActionTag actionTag = null;
    __startdomainlist _jsp_page = this;
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out =  pageContext.getOut();
    // Kept so the catch block can pop any body writers pushed on top of the original one.
    javax.servlet.jsp.JspWriter __originalOut = out;
    javax.servlet.http.HttpSession session = request.getSession(true);
    try {
    _writeText(response,out, _wl_block0,_wl_block0Bytes);


    _writeText(response,out, _wl_block1,_wl_block1Bytes);


    _writeText(response,out, _wl_block2,_wl_block2Bytes);


    _writeText(response,out, _wl_block3,_wl_block3Bytes);


    _writeText(response,out, _wl_block4,_wl_block4Bytes);


    _writeText(response,out, _wl_block5,_wl_block5Bytes);

      /* begin [console.tags.deprecated.ActionTag] (id:action ) */

      if (actionTag == null) {
        actionTag = new weblogic.management.console.tags.deprecated.ActionTag();
      }
      actionTag.setPageContext(pageContext);
      actionTag.setParent(null);
      activeTag = actionTag;
      // The id is the attribute name the tag publishes; findAttribute below looks it up through
      // page, request, session and application scope in that order.
      actionTag.setId(weblogic.utils.StringUtils.valueOf("action"));
      actionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.operation.DoStartDomainAction"));
      __tag3 = actionTag.doStartTag();
      // None of these tags implements BodyTag, so a buffered-body result is rejected with a
      // JspTagException instead of being silently treated as a plain body.
      if(__tag3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) { throw new javax.servlet.jsp.JspTagException("Since tag class "+"weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
      weblogic.management.console.actions.operation.DoStartDomainAction action=(weblogic.management.console.actions.operation.DoStartDomainAction)pageContext.findAttribute("action");
    if(__tag3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Looked up again on each body pass so that a value the tag swaps between passes is picked
        // up.
        weblogic.management.console.actions.operation.DoStartDomainAction currentAction=(weblogic.management.console.actions.operation.DoStartDomainAction)pageContext.findAttribute("action");
        _writeText(response,out, _wl_block6,_wl_block6Bytes);

          /* begin [console.tags.deprecated.DeclareBeanTag] (id:domain ) */

          if (declareBeanTag == null) {
            declareBeanTag = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
          }
          declareBeanTag.setPageContext(pageContext);
          // Parent links form the chain _releaseTags walks, from the page tag out to the action
          // tag.
          declareBeanTag.setParent(actionTag);
          activeTag = declareBeanTag;
          // The domain comes from the action; the bean tag then publishes it under "domain" as a
          // DomainMBean for the body below.
          declareBeanTag.setBean(currentAction.getDomain());
          declareBeanTag.setId(weblogic.utils.StringUtils.valueOf("domain"));
          declareBeanTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.DomainMBean"));
          __tag1 = declareBeanTag.doStartTag();
          if(__tag1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) { throw new javax.servlet.jsp.JspTagException("Since tag class "+"weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
          weblogic.management.configuration.DomainMBean domain=(weblogic.management.configuration.DomainMBean)pageContext.findAttribute("domain");
        if(__tag1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            weblogic.management.configuration.DomainMBean currentDomain=(weblogic.management.configuration.DomainMBean)pageContext.findAttribute("domain");
            _writeText(response,out, _wl_block7,_wl_block7Bytes);


              /* begin [console.tags.deprecated.PageTag] ()*/
              if (pageTag == null) {
                pageTag = new weblogic.management.console.tags.deprecated.PageTag();
              }
              pageTag.setPageContext(pageContext);
              pageTag.setParent(declareBeanTag);
              activeTag = pageTag;
              __tag2 = pageTag.doStartTag();
              if(__tag2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) { throw new javax.servlet.jsp.JspTagException("Since tag class "+"weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
            if(__tag2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {

                _writeText(response,out, _wl_block8,_wl_block8Bytes);

                // Servers with no ServerStart bean are left out of the list, so an empty domain or
                // one with no start beans yields a list with no items.
                for (ServerMBean server: Arrays.asList(currentDomain.getServers())) {
                    ServerStartMBean start = server.getServerStart();
                    
                    if (start != null) { 
                        String outputFile = start.getOutputFile();
                        String serverName = server.getName();
                        String outputFileHref = "file://" + outputFile;

                        _writeText(response,out, _wl_block9,_wl_block9Bytes);

                        out.print( String.valueOf(outputFileHref));
                        _writeText(response,out, _wl_block10,_wl_block10Bytes);

                        // The server name serves as both the target window name and the link text,
                        // so each server's output opens in its own named window.
                        out.print( String.valueOf(serverName));
                        _writeText(response,out, _wl_block11,_wl_block11Bytes);

                        out.print( String.valueOf(serverName));
                        _writeText(response,out, _wl_block12,_wl_block12Bytes);

                    }
                }
                
                _writeText(response,out, _wl_block13,_wl_block13Bytes);

              } while (pageTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            }
            // On SKIP_PAGE the rest of the page is abandoned: the chain from this tag outward is
            // released and the remaining blocks are never written.
            if(pageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              activeTag = null;
              _releaseTags(pageTag);
              return;
            }
            // On a normal end, activeTag steps back to the parent before this tag is released, so
            // a later failure releases only the tags that are still open.
            activeTag = pageTag.getParent();
            pageTag.release();

            _writeText(response,out, _wl_block14,_wl_block14Bytes);

          } while (declareBeanTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if(declareBeanTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          activeTag = null;
          _releaseTags(declareBeanTag);
          return;
        }
        activeTag = declareBeanTag.getParent();
        declareBeanTag.release();
      weblogic.management.configuration.DomainMBean domainAfterTag=(weblogic.management.configuration.DomainMBean)pageContext.findAttribute("domain");
        _writeText(response,out, _wl_block15,_wl_block15Bytes);

      } while (actionTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
    }
    if(actionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      activeTag = null;
      _releaseTags(actionTag);
      return;
    }
    activeTag = actionTag.getParent();
    actionTag.release();
  weblogic.management.console.actions.operation.DoStartDomainAction actionAfterTag=(weblogic.management.console.actions.operation.DoStartDomainAction)pageContext.findAttribute("action");
    _writeText(response,out, _wl_block16,_wl_block16Bytes);


    }
    catch (Throwable e) {
    // Unwinds to the original writer so the error page writes to the real output, then releases
    // any open tags before the page context forwards the exception to the bound error page.
    while (
      ((out != __originalOut) && (out != null))) {
        out = pageContext.popBody();
      }
    _releaseTags(activeTag);
    pageContext.handlePageException(e);
    }
  }
}
