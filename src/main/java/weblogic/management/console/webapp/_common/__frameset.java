/*
 * Renders the console's main HTML frameset, mixing fixed markup with values from a FramesetAction
 * bean that the ActionTag leaves under the name "action". _jspService writes each fixed block
 * through _writeText, which sends the Cp1252 bytes prepared when the class loads if the response
 * charset still fits, and prints the string otherwise. The sidebar and body frames take their
 * names and URLs from the bean, and the status tray frame with its nested row frameset is written
 * only when both preference flags are on. _isStale and _staticIsStale let the container ask
 * whether /common/frameset.jsp has changed. Any Throwable pops pushed body writers, releases open
 * tags and goes to the page's error handling.
 */
package weblogic.management.console.webapp._common;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.common.FramesetAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.Preferences;
import weblogic.management.console.helpers.UrlHelper;
import weblogic.management.console.tags.ScriptTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.security.Utils;
import weblogic.utils.StringUtils;

/**
 * Renders the admin console frameset: title, sidebar, body and the optional
 * system status tray.
 */
public final class __frameset extends JspBase implements StaleIndicator {


  public __frameset () {
  }

  /**
   * Walks up the chain through getParent and releases each tag. The parent is read before release
   * so the walk can go on, and exceptions from release are swallowed so one bad tag does not stop
   * the rest. A null tag does nothing.
   */
  private static void _releaseTags( Tag tag ) {

    while( tag != null ) {
      Tag current = tag;
      tag = tag.getParent();
      try { current.release(); } catch( java.lang.Exception e ) { }
    }
  }


  /**
   * Casts the servlet context to StaleChecker and asks whether /common/frameset.jsp is stale
   * against the fixed values passed here. The cast throws ClassCastException if the context does
   * not implement that interface.
   */
  public boolean _isStale() {

    StaleChecker _jspx_sctx = ((StaleChecker) this.getServletConfig().getServletContext());
  
    Object _jspx_omh_v = null;
    long _jspx_time_begin = 0;
  
    if( _jspx_sctx.isResourceStale("/common/frameset.jsp", 1147667505122L, "8.1.6.0", "America/Los_Angeles") ) {
      return true;
    }

    return false;
  }

  /**
   * Same check as _isStale, but static and given the checker directly, so no instance or servlet
   * config is needed.
   */
  public static boolean _staticIsStale( StaleChecker _jspx_sci ) {

    Object _jspx_omh_v = null;
    long _jspx_time_begin = 0;
  
    if( _jspx_sci.isResourceStale("/common/frameset.jsp", 1147667505122L, "8.1.6.0", "America/Los_Angeles") ) {
      return true;
    }

    return false;
  }

  /**
   * Writes the prepared bytes through ByteWriter only while every block encoded and the response
   * charset still matches Cp1252. Otherwise it prints the text so the writer encodes it in the
   * current charset. The cast assumes the page writer is a ByteWriter.
   */
  private static void _writeText(ServletResponse servletResponse, JspWriter out,
                     String text, byte[] bytes) throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(servletResponse))
      ((ByteWriter) out).write(bytes, text);
    else
      out.print(text);
  }

  /**
   * Returns false, meaning the prepared bytes are still usable, for ISO-8859-1, ISO8859_1, ASCII
   * or Cp1252. Any other value returns true, including a null charset, because no equals test
   * matches null. Example: "UTF-8" gives true, so _writeText prints strings.
   */
  private static boolean _hasEncodingChanged(ServletResponse servletResponse) {
    String cs = servletResponse.getCharacterEncoding();
    if ("ISO-8859-1".equals(cs)
        || _WL_ORIGINAL_ENCODING.equals(cs)
        || "ISO8859_1".equals(cs)
        || "ASCII".equals(cs))
      return false;
    if (_WL_ORIGINAL_ENCODING.equals(cs))
      return false;
    return true;
  }
  /**
   * Declared before the block fields, so its initializer runs first and a false set by _getBytes
   * while those fields load is not reset to true. Once false, every write uses the string path, so
   * the null arrays are never passed on.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;

  /**
   * Charset used to encode every static block once when the class loads.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

  private final static String _wl_block0 ="\r\n\r\n\r\n";
  /**
   * On UnsupportedEncodingException it returns null and turns off the byte path for the whole
   * class, not just this block.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException ex) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
  private final static String _wl_block1 ="\r\n";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
  private final static String _wl_block2 ="\r\n";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
  private final static String _wl_block3 ="\r\n";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
  private final static String _wl_block4 ="\r\n";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
  private final static String _wl_block5 ="\r\n\r\n";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
  private final static String _wl_block6 ="\r\n\r\n";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
  /**
   * Opens the document and the title element; the catalog title text is printed right after it.
   */
  private final static String _wl_block7 ="\r\n\r\n<html>\r\n  <head>\r\n    <title>";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
  private final static String _wl_block8 ="</title>\r\n    ";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);
  /**
   * Script body: updateTree finds the sidebar frame by the name printed between this block and the
   * next, then reloads the first applet in it with the given locales, language and encoding.
   * bringToTop reloads the page at top level when it is inside another frame.
   */
  private final static String _wl_block9 ="\r\n\r\nfunction updateTree(locales,perfLanguage,encodingType) {\r\n  var navframe = window.frames['";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
  private final static String _wl_block10 ="'];\r\n  if (navframe != null) {\r\n    var applet = navframe.document.applets[0];\r\n    if (applet != null) {\r\n      applet.setLocales(locales);\r\n      applet.setPerfLanguage(perfLanguage);\r\n      applet.setEncoding(encodingType);\r\n      applet.reload();\r\n    }\r\n  }\r\n}\r\n\r\nfunction bringToTop() {\r\n    if( self != top ) {\r\n      top.location.href = self.location.href;\r\n    }\r\n}\r\n\r\n    ";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
  /**
   * Outer frameset with a 240-pixel left column and the rest for content; its name is printed
   * next.
   */
  private final static String _wl_block11 ="\r\n  </head>\r\n\r\n  <frameset onload='javascript:bringToTop();' cols='240,*' frameborder=yes frameborder=5 name='";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
  private final static String _wl_block12 ="'>\r\n    <frame src='";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
  private final static String _wl_block13 ="' \r\n          name='";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);
  private final static String _wl_block14 ="'\r\n     scrolling='no' marginheight='0' marginwidth='0' >\r\n";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);
  /**
   * Opens the nested row frameset around the body and status frames. It is written only under the
   * same condition as the status frame, which closes it, so the two must stay paired.
   */
  private final static String _wl_block15 ="\r\n   <frameset rows='90%,10% frameborder='no'>\r\n";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);
  private final static String _wl_block16 ="\r\n    <frame src='";
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);
  private final static String _wl_block17 ="' \r\n          name='";
  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);
  private final static String _wl_block18 ="'\r\n            marginheight='0' marginwidth='0'>\r\n   ";
  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);
  /**
   * The status frame's URL carries the body frame name as its frame parameter, and the next block
   * closes the nested frameset.
   */
  private final static String _wl_block19 ="\r\n    <frame src=\"/console/systemstatus/system_status.jsp?frame=";
  private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);
  private final static String _wl_block20 ="\" name='sys_status' scrolling=\"no\">\r\n   </frameset>\r\n";
  private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);
  /**
   * Closes the outer frameset and adds a noframes fallback message.
   */
  private final static String _wl_block21 ="\r\n  </frameset>\r\n\r\n  <noframes>\r\n    <body bgcolor=white text='#666666'>\r\n\r\n      <center><H3>Please use a frames-capable browser</H3></center>\r\n    </body>\r\n  </noframes>\r\n\r\n</html>\r\n\r\n";
  private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);
  private final static String _wl_block22 ="\r\n";
  private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
  {
    ServletConfig config      = getServletConfig();
    ServletContext application = config.getServletContext();
    JspWriter _jspx_out        = null;
    PageContext pageContext    = null;
    Tag _jspx_parent           = null;
    int __jspx_eval;
    ScriptTag _jspx_th_Script  = null;
    ActionTag action           = null;

      // Page context arguments: error page /common/error.jsp, a session required, an 8192-byte
      // buffer and autoflush on.
      pageContext = JspFactory.getDefaultFactory().getPageContext(
        this, request, response,
        "/common/error.jsp", true, 8192, true);
    _jspx_out = pageContext.getOut();
    final __frameset __page = this;
    final javax.servlet.jsp.JspWriter out = _jspx_out;
    final HttpSession session = request.getSession(true);
  

    try {
      // Runs once; the break at the end leaves the loop, and SKIP_PAGE leaves through a return.
      do { // this will always break
        _writeText(response, _jspx_out, _wl_block0 ,  _wl_block0Bytes );
        _writeText(response, _jspx_out, _wl_block1 ,  _wl_block1Bytes );
        _writeText(response, _jspx_out, _wl_block2 ,  _wl_block2Bytes );
        _writeText(response, _jspx_out, _wl_block3 ,  _wl_block3Bytes );
        _writeText(response, _jspx_out, _wl_block4 ,  _wl_block4Bytes );
        _writeText(response, _jspx_out, _wl_block5 ,  _wl_block5Bytes );

        if (action == null){
          action = new ActionTag();  
        
        }
        // The tag gets id "action" and class FramesetAction; the body reads the bean back with
        // findAttribute("action"), so the id and those lookups must match.
        action .setPageContext(pageContext);
        action .setParent(null);
        _jspx_parent = action;
      
action.setId(
          (java.lang.String)
          StringUtils.valueOf(
            "action"));

action.setClass(
          (java.lang.String)
          StringUtils.valueOf(
            "weblogic.management.console.actions.common.FramesetAction"));

        __jspx_eval = action.doStartTag();
        // A tag that is not a BodyTag may not ask for a buffered body; such a return becomes a
        // JspTagException, which the catch sends to the error page.
        if( __jspx_eval == BodyTag.EVAL_BODY_BUFFERED ) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

FramesetAction __act = (FramesetAction)
      pageContext.findAttribute("action");
        // The body runs once, and again each time doAfterBody returns EVAL_BODY_AGAIN; the bean is
        // fetched again on each pass.
        if (__jspx_eval != Tag.SKIP_BODY) {
          do {
            FramesetAction act = (FramesetAction)
      pageContext.findAttribute("action");    
            {
            
              _writeText(response,  _jspx_out, _wl_block6,  _wl_block6Bytes);
        
// Catalog, preferences and URL helpers are all taken from the page context and used for the rest
// of the body.
Catalog catalog =
  Helpers.catalog(pageContext);

Preferences prefs = 
  Helpers.preferences(pageContext);

UrlHelper url =
  Helpers.url(pageContext);

              _writeText(response,  _jspx_out, _wl_block7,  _wl_block7Bytes);
              _jspx_out.print(
                  (catalog.getText("title.frameset")));
              _writeText(response,  _jspx_out, _wl_block8,  _wl_block8Bytes);
    
// The ScriptTag is nested under the action tag, and _jspx_parent tracks the innermost open tag so
// an error releases both.
if (_jspx_th_Script == null) {
  _jspx_th_Script = new ScriptTag();
}
_jspx_th_Script.setPageContext(pageContext);
_jspx_th_Script.setParent(action);
_jspx_parent = _jspx_th_Script;
int _jspx_eval_Script = _jspx_th_Script.doStartTag();
  if( _jspx_eval_Script == BodyTag.EVAL_BODY_BUFFERED )
    throw new JspTagException( "Since tag class weblogic.management.console.tags.ScriptTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
if (_jspx_eval_Script!= Tag.SKIP_BODY) {
        do {
          
              _writeText(response,  _jspx_out, _wl_block9,  _wl_block9Bytes);
              // The sidebar frame name is XSS-encoded here and again as the frame's name
              // attribute; both come from getSidebarFrameId, so updateTree finds the frame it
              // names.
              _jspx_out.print(
                  (Utils.encodeXSS(act.getSidebarFrameId())));
              _writeText(response,  _jspx_out, _wl_block10,  _wl_block10Bytes);
        } while( _jspx_th_Script.doAfterBody()==BodyTag.EVAL_BODY_AGAIN );// end of do of doAfterBody()
}// end of Script
// SKIP_PAGE from the script tag stops the page: it releases the open chain and returns without
// writing the rest. Otherwise tracking goes back to the action tag.
if( (_jspx_th_Script.doEndTag()==Tag.SKIP_PAGE) ) {
  _releaseTags(_jspx_parent);
  return;
}
else
  _jspx_parent = _jspx_th_Script.getParent();
                _jspx_th_Script.release();
              _writeText(response,  _jspx_out, _wl_block11,  _wl_block11Bytes);
              _jspx_out.print(
                  (Utils.encodeXSS(act.getFrameId())));
              _writeText(response,  _jspx_out, _wl_block12,  _wl_block12Bytes);
              // The sidebar frame's src is built by the URL helper from the bean's sidebar action.
              _jspx_out.print(
                  (url.getUrl(act.getSidebarAction())));
              _writeText(response,  _jspx_out, _wl_block13,  _wl_block13Bytes);
              _jspx_out.print(
                  (Utils.encodeXSS(act.getSidebarFrameId())));
              _writeText(response,  _jspx_out, _wl_block14,  _wl_block14Bytes);

              // The tray needs both flags. The identical test below must stay in step with this
              // one, or the nested frameset is left open or closed without being opened.
              if ( prefs.isSecretsEnabled()  &&   prefs.isSystemStatusTrayEnabled() ) {
                _writeText(response,  _jspx_out, _wl_block15,  _wl_block15Bytes);

              }
              _writeText(response,  _jspx_out, _wl_block16,  _wl_block16Bytes);
              // The body frame's src comes from the bean's body action; its name comes from
              // getBodyFrameId, which the status frame reuses.
              _jspx_out.print(
                  (url.getUrl(act.getBodyAction())));
              _writeText(response,  _jspx_out, _wl_block17,  _wl_block17Bytes);
              _jspx_out.print(
                  (Utils.encodeXSS(act.getBodyFrameId())));
              _writeText(response,  _jspx_out, _wl_block18,  _wl_block18Bytes);

              if ( prefs.isSecretsEnabled()  &&   prefs.isSystemStatusTrayEnabled() ) {
                _writeText(response,  _jspx_out, _wl_block19,  _wl_block19Bytes);
                _jspx_out.print(
                    (Utils.encodeXSS(act.getBodyFrameId())));
                _writeText(response,  _jspx_out, _wl_block20,  _wl_block20Bytes);

              }
              _writeText(response,  _jspx_out, _wl_block21,  _wl_block21Bytes);

            }            
          } while( action.doAfterBody()==BodyTag.EVAL_BODY_AGAIN );// end of do of doAfterBody()
        }// end of action
        // SKIP_PAGE from the action tag also ends the page after releasing the tags; otherwise
        // tracking moves to its null parent.
        if( (action.doEndTag()==Tag.SKIP_PAGE) ) {
          _releaseTags(_jspx_parent);
          return;
        }
        else
		  _jspx_parent = action.getParent();
        action.release();
		FramesetAction act = (FramesetAction)
      pageContext.findAttribute("action");        _writeText(response,  _jspx_out, _wl_block22,  _wl_block22Bytes);
      break;
    } while( true ); 
    
    } catch (Throwable t) {
      // Pops any body writers pushed over the original out, releases tags from the innermost
      // tracked one, then hands the Throwable to the page context so it reaches /common/error.jsp.
      while(_jspx_out!=null && _jspx_out != out)
        _jspx_out = pageContext.popBody();
      _releaseTags( _jspx_parent );	
      pageContext.handlePageException(t);
    } 
  }
}
