/*
 * Renders the console sidebar page: an HTML document whose body embeds a navigation applet, with
 * the applet's parameters filled from the request, the session, catalog texts, user preferences
 * and console URLs. `_jspService` writes fixed text blocks and runs an action tag that places a
 * `SidebarAction` in scope under "sidebarAction". It then writes the applet markup while the tag
 * body repeats, and ends and releases the tag. Static text blocks are encoded to Cp1252 bytes when
 * the class loads, and `_writeText` sends those bytes directly only while the response still uses
 * a compatible single-byte encoding. `_isStale` and `_staticIsStale` ask the container's
 * `StaleChecker` whether the page's resource has changed.
 */
package weblogic.management.console.webapp._common;

import java.util.Locale;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.common.SidebarAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.utils.StringUtils;

public final class __sidebar extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Walks from the given tag up through its parent chain, releasing each tag and ignoring any
   * exception from release, so one failing tag does not stop the others being released; a null tag
   * does nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag)
  {
    while (tag != null) {
      javax.servlet.jsp.tagext.Tag lastTag = tag;
      // The parent is read before release so the walk never depends on the tag's state after it
      // has been released.
      tag = tag.getParent();
      try {
        lastTag.release();
      } catch (Exception re) {}
    }
  }

  /**
   * Casts the servlet context to `StaleChecker`, which throws `ClassCastException` if the context
   * is not one, and asks whether "/common/sidebar.jsp" differs from the fixed values passed
   * alongside it.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci =
      (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    java.io.InputStream is = null;
    long lastModified = 0;
    
    if (sci.isResourceStale(
      "/common/sidebar.jsp",
      1147667505497l,
      "8.1.6.0",
      "America/Los_Angeles") ) {
        return true;
    }
    return false;
  }

  /**
   * Same check as `_isStale`, for callers that hold a `StaleChecker` but no instance of this
   * class.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    java.io.InputStream is = null;
    long lastModified = 0;
    
    if (sci.isResourceStale(
      "/common/sidebar.jsp",
      1147667505497l,
      "8.1.6.0",
      "America/Los_Angeles") ) {
        return true;
    }
    return false;
  }

  private static void _writeText( javax.servlet.ServletResponse resp, 
    javax.servlet.jsp.JspWriter out, String text, byte[] bytes)
    throws java.io.IOException {

    // The byte path needs the bytes to be non-null, which holds while the flag is still true. For
    // example, a response switched to UTF-8 makes `_hasEncodingChanged` return true, so the text
    // is printed and the writer encodes it itself.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {

      ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
    }
    else {
      out.print(text);
    }
  }

  /**
   * Returns false only for the four listed encoding names, whose bytes match the Cp1252 blocks for
   * this ASCII-only text; any other value, including null, counts as changed.
   */
  private static boolean _hasEncodingChanged( javax.servlet.ServletResponse resp )
  {
    String currentEncoding = resp.getCharacterEncoding();
    if ("ISO-8859-1".equals(currentEncoding) ||
         "Cp1252".equals(currentEncoding) || 
         "ISO8859_1".equals(currentEncoding) ||
         "ASCII".equals(currentEncoding)) {
      return false;
    }
    if ("Cp1252".equals(currentEncoding)) {
      return false;
    }
    return true;
  }
  

  /**
   * Cleared by `_getBytes` if Cp1252 is unsupported, which switches every later `_writeText` to
   * printing strings. It must be declared before the block byte fields: static initializers run in
   * textual order, so a later declaration would reset it to true after a failure.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  private static final String  _wl_block0 ="\r\n\r\n\r\n";
  /**
   * Returns null when the encoding is unsupported; the flag cleared alongside keeps that null from
   * ever reaching `ByteWriter.write`.
   */
  private static byte[]  _getBytes( String text) {
    try {
      return text.getBytes(_WL_ORIGINAL_ENCODING);
    }
    catch(java.io.UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
 
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


  private static final String  _wl_block1 ="\r\n";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


  private static final String  _wl_block2 ="\r\n";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


  private static final String  _wl_block3 ="\r\n";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


  private static final String  _wl_block4 ="\r\n";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


  private static final String  _wl_block5 ="\r\n";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


  private static final String  _wl_block6 ="\r\n\r\n";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


  private static final String  _wl_block7 ="\r\n\r\n";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


  /**
   * Each block from here on ends inside an open attribute quote. `_jspService` prints one value
   * between each pair of blocks, so the blocks and the prints must stay in the same order.
   */
  private static final String  _wl_block8 ="\r\n\r\n  <html>\r\n   <head>\r\n    <script language='JavaScript'>\r\n    function resizeApplet(){\r\n      if (navigator.appName.indexOf(\"Netscape\")!=-1 && document.layers){\r\n        document.navapplet.setSizeNS(window.innerWidth,window.innerHeight);\r\n      }\r\n    }\r\n    document.onresize = resizeApplet;\r\n    window.onresize = resizeApplet;\r\n    </script>\r\n   </head>\r\n\r\n\r\n  <body leftmargin='0' topmargin='0' marginheight='0' marginwidth='0' onresize='resizeApplet();'>\r\n\r\n\r\n    <applet code='weblogic.management.console.applets.NavApplet' \r\n            name='navapplet'\r\n          height='100%'\r\n           width='100%' \r\n         archive='applets.jar'\r\n        codebase='";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


  private static final String  _wl_block9 ="'\r\n             alt='";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


  private static final String  _wl_block10 ="' >      \r\n      <param name='debug' value='";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


  private static final String  _wl_block11 ="' />\r\n      <param name='background' value='#AAAAAA' />\r\n      <param name='WeblogicSession' value='";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


  private static final String  _wl_block12 ="' />\r\n      <param name='ExpandedIcon' value='";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


  private static final String  _wl_block13 ="' />\r\n      <param name='CollapsedIcon' value='";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


  private static final String  _wl_block14 ="' />\r\n      <param name='ExpandedFolderIcon' value='";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


  private static final String  _wl_block15 ="' />\r\n      <param name='OpenItemText' value='";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


  private static final String  _wl_block16 ="'/>\r\n      <param name='OpenItemWindowText' value='";
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


  private static final String  _wl_block17 ="'/>\r\n      <param name='OPENITEMTEXT' value='";
  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


  private static final String  _wl_block18 ="'/>\r\n      <param name='OPENITEMWINDOWTEXT' value='";
  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


  private static final String  _wl_block19 ="'/>\r\n      <param name='LOCALES' value='";
  private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


  private static final String  _wl_block20 ="'/>\r\n      <param name='PERFLANG' value='";
  private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


  private static final String  _wl_block21 ="'/>\r\n      <param name='encoding' value='";
  private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


  private static final String  _wl_block22 ="'/>\r\n\r\n\r\n\r\n      <param name='TreeServlet' value='";
  private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);


  private static final String  _wl_block23 ="'/>\r\n\r\n      <param name='target' value='";
  private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);


  private static final String  _wl_block24 ="'/>\r\n    </applet>\r\n\r\n  </body>\r\n\r\n </html>\r\n\r\n";
  private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


  private static final String  _wl_block25 ="\r\n";
  private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();

    javax.servlet.jsp.tagext.Tag __tag = null;
    int __result = 0;

    // tag handlers
    weblogic.management.console.tags.deprecated.ActionTag sidebarAction = null;


    // implicit objects
    javax.servlet.jsp.PageContext pageContext =
      javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop any nested body writers back to this one.
    javax.servlet.jsp.JspWriter _originalOut = out;
    // Creates a session if none exists; its id is later handed to the applet.
    javax.servlet.http.HttpSession session = request.getSession(true);

    try {
      _writeText( response, out, _wl_block0, _wl_block0Bytes );
      _writeText( response, out, _wl_block1, _wl_block1Bytes );
      _writeText( response, out, _wl_block2, _wl_block2Bytes );
      _writeText( response, out, _wl_block3, _wl_block3Bytes );
      _writeText( response, out, _wl_block4, _wl_block4Bytes );
      _writeText( response, out, _wl_block5, _wl_block5Bytes );
      _writeText( response, out, _wl_block6, _wl_block6Bytes );
      weblogic.management.console.actions.common.SidebarAction action = null;

      // The local starts null, so a new handler is created for each request.
      if (sidebarAction == null) {
    	  sidebarAction = new weblogic.management.console.tags.deprecated.ActionTag();
      }
      sidebarAction.setPageContext(pageContext);
      sidebarAction.setParent(null);
      // `__tag` holds the innermost open tag, so the catch block knows what to release.
      __tag = sidebarAction;
      // The id is the attribute name that `findAttribute` reads back below.
      sidebarAction.setId(StringUtils.valueOf("sidebarAction"));
      sidebarAction.setClass(StringUtils.valueOf("weblogic.management.console.actions.common.SidebarAction"));

      int __eval2 = sidebarAction.doStartTag();
      // The handler is driven as a plain `Tag`, so a buffered-body result cannot be honoured and
      // is rejected.
      if (__eval2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class " +
          "weblogic.management.console.tags.deprecated.ActionTag" +
          " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // `findAttribute` searches page, request, session and application scope in that order and
      // returns null if the name is absent.
      action = (weblogic.management.console.actions.common.SidebarAction) pageContext.findAttribute("sidebarAction");

      // The body is written once and then repeated for as long as `doAfterBody` returns
      // `EVAL_BODY_AGAIN`.
      if (__eval2 != Tag.SKIP_BODY) {
        do {
          // handle body BODY
          action = (weblogic.management.console.actions.common.SidebarAction) pageContext.findAttribute("sidebarAction");

          _writeText( response, out, _wl_block7, _wl_block7Bytes );
          
  SidebarAction pageObj = action;
  
  Helpers.browser(pageContext);
  Catalog catalog = Helpers.catalog(pageContext);
  String charset = catalog.getCharset();
  weblogic.management.console.helpers.Preferences prefs = Helpers.preferences(pageContext);
  weblogic.management.console.helpers.UrlHelper uh = Helpers.url(pageContext);
  weblogic.management.console.actions.RequestableAction navAction = pageObj.getNavAction();

  // locales
  java.util.Enumeration e = pageContext.getRequest().getLocales();
  String l = "";
  while(e.hasMoreElements()) {
    Locale t = (Locale)e.nextElement();
    l = (l == "") ? t.toString() : l + "," + t.toString();
  }

          // Values are printed through `String.valueOf` with no escaping, so a null value appears
          // as "null" in the markup.
          _writeText( response, out, _wl_block8, _wl_block8Bytes );
          out.print(String.valueOf(request.getContextPath()));
          _writeText( response, out, _wl_block9, _wl_block9Bytes );
          // Fallback text from the catalog, used in the applet's alt attribute.
          out.print(String.valueOf(catalog.getText("applet.notavailable")));
          _writeText( response, out, _wl_block10, _wl_block10Bytes);
          out.print(String.valueOf(prefs.isAppletDebuggingEnabled()));
          _writeText( response, out, _wl_block11, _wl_block11Bytes);
          // The session id is passed to the applet as its `WeblogicSession` parameter.
          out.print(String.valueOf(request.getSession(true).getId()));
          _writeText( response, out, _wl_block12, _wl_block12Bytes);
          out.print(String.valueOf(uh.getConsoleUrl("/images/minus.gif")));
          _writeText( response, out, _wl_block13, _wl_block13Bytes);
          out.print(String.valueOf(uh.getConsoleUrl("/images/plus.gif")));
          _writeText( response, out, _wl_block14, _wl_block14Bytes);
          out.print(String.valueOf(uh.getConsoleUrl("/images/folder_open.gif")));
          _writeText( response, out, _wl_block15, _wl_block15Bytes);
          out.print(String.valueOf(catalog.getText("applet.openitemtext")));
          _writeText( response, out, _wl_block16, _wl_block16Bytes);
          out.print(String.valueOf(catalog.getText("applet.openitemwindowtext")));
          // The same two catalog texts are emitted again under upper-case parameter names.
          _writeText( response, out, _wl_block17, _wl_block17Bytes);
          out.print(String.valueOf(catalog.getText("applet.openitemtext")));
          _writeText( response, out, _wl_block18, _wl_block18Bytes);
          out.print(String.valueOf(catalog.getText("applet.openitemwindowtext")));
          _writeText( response, out, _wl_block19, _wl_block19Bytes);
          out.print(String.valueOf(l));
          _writeText( response, out, _wl_block20, _wl_block20Bytes);
          // The preferred language and the catalog charset go to the `PERFLANG` and `encoding`
          // parameters.
          out.print(String.valueOf(prefs.getLanguage()));
          _writeText( response, out, _wl_block21, _wl_block21Bytes);
          out.print(String.valueOf(catalog.getCharset()));
          _writeText( response, out, _wl_block22, _wl_block22Bytes);
          // The `TreeServlet` parameter is the URL built for the navigation action that the
          // `SidebarAction` supplies.
          out.print(String.valueOf(uh.getUrl(navAction)));
          _writeText( response, out, _wl_block23, _wl_block23Bytes);
          // The `target` parameter names the frame in which the applet opens items.
          out.print(String.valueOf(pageObj.getBodyFrameId()));
          _writeText( response, out, _wl_block24, _wl_block24Bytes);

          // Decides whether the body above is written again.
          __eval2 = sidebarAction.doAfterBody();
          // end of handle body BODY
        } while (__eval2 == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }

      // On `SKIP_PAGE`, `__tag` is cleared before `_releaseTags` runs so that nothing is released
      // twice, and the trailing block is not written.
      if (sidebarAction.doEndTag() == Tag.SKIP_PAGE) {
    	  __tag = null;
        _releaseTags(sidebarAction);
        return;
      }
      // Moves `__tag` back to the parent, null here, before release, so a later exception does not
      // release this tag again.
      __tag = sidebarAction.getParent();
      sidebarAction.release();
      action = (weblogic.management.console.actions.common.SidebarAction) pageContext.findAttribute("sidebarAction");

      // Writes the trailing line break after the tag has closed.
      _writeText( response, out, _wl_block25, _wl_block25Bytes );
    } catch( Throwable t) {
      // Pops any body writers pushed during tag processing so that error output goes to the page's
      // original writer.
      while ((out != null) && (out != _originalOut)) {
        out = pageContext.popBody();
      }
      // handle top level exception
      _releaseTags( __tag);
      // Hands the throwable to the page context, which forwards to the error page set when the
      // context was created.
      pageContext.handlePageException(t);
    }
  }

}
