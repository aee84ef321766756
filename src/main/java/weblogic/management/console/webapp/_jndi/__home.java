/*
 * Serves the JNDI home page as a servlet. It wraps a page tag in an action tag that makes a
 * JndiHomeAction available as "action", prints an intro message through a TextTag, and writes a
 * two-item HTML list. The list's image URLs come from the URL helper and its labels from the
 * message catalog. Literal markup between dynamic parts sits in static blocks, pre-encoded in
 * Cp1252 at class load and written as bytes when the response encoding allows. A throwable raised
 * while rendering releases the open tags and goes to the page context's error handling.
 */
package weblogic.management.console.webapp._jndi;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.jndi.JndiHomeAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.UrlHelper;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * This class is generated.
 */

public final class __home extends JspBase implements StaleIndicator {
  /**
   * Walks from the given tag up through its parents, releasing each one. A failing release is
   * caught so its ancestors are still released. Null means there is nothing to release.
   */
  static private void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
    while (t != null) {
      javax.servlet.jsp.tagext.Tag t2 = t;
      t = t.getParent();
      try {
        t2.release();
      } catch (Exception _e) {
      }
    }
  }
  
  /**
   * Returns whether the fixed page resource is stale, as judged by the servlet context cast to
   * StaleChecker.
   */
  public boolean _isStale() {
    StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
    ClassLoader loader = null;
    long lastModified;
    if (checker.isResourceStale("/jndi/home.jsp", 1147667509997L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }
  
  /**
   * Performs the same staleness test without an instance, taking the checker as an argument.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    ClassLoader loader = null;
    long lastModified;
    if (checker.isResourceStale("/jndi/home.jsp", 1147667509997L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }
  
  /**
   * Decides per call, because the response encoding can differ between requests. The stored Cp1252
   * bytes are used only while encodedBytesOk holds and the encoding is unchanged. Otherwise the
   * string is printed and encoded by the writer.
   */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String s, byte[] b)
    throws IOException {
      if (encodedBytesOk && !_hasEncodingChanged(response))
        ((weblogic.servlet.jsp.ByteWriter)out).write(b,s);
      else
        out.print(s);
  }
  
  /**
   * A null encoding, or any name besides the four single-byte names tested, counts as changed and
   * returns true.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
//  Check here to see if the encoding of the response has changed.
    String respEncoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(respEncoding) ||
        "Cp1252".equals(respEncoding) ||
        "ISO8859_1".equals(respEncoding) ||
        "ASCII".equals(respEncoding))
        return false;
    else if ("Cp1252".equals(respEncoding))
        return false;
    else
        return true;
  }
  

  /**
   * Declared ahead of the block arrays so its true initialiser cannot undo a false set by
   * _getBytes while they are built. Once false, every block is printed as text.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "Cp1252";
  private static final String block0 = "\r\n\r\n\r\n";
  /**
   * Encodes a block in Cp1252 when the class loads. If the encoding is unsupported it returns null
   * and clears encodedBytesOk.
   */
  private static byte[] _getBytes(String s) {
    byte[] result = null;
    try {
      result = s.getBytes(originalEncoding);
    }
    catch (UnsupportedEncodingException ex) {
      encodedBytesOk = false;
    }
    return result;
  }
  /**
   * Each blockN and blockNBytes pair holds one stretch of literal page text in string and
   * pre-encoded form, written in numeric order.
   */
  private static final byte[] block0Bytes = _getBytes(block0);
  private static final String block1 = "\r\n";
  private static final byte[] block1Bytes = _getBytes(block1);
  private static final String block2 = "\r\n\r\n";
  private static final byte[] block2Bytes = _getBytes(block2);
  private static final String block3 = "\r\n\r\n";
  private static final byte[] block3Bytes = _getBytes(block3);
  private static final String block4 = "\r\n  ";
  private static final byte[] block4Bytes = _getBytes(block4);
  private static final String block5 = "\r\n\r\n";
  private static final byte[] block5Bytes = _getBytes(block5);
  /**
   * Blocks 6 to 10 carry the list markup. Block 6 ends inside an img src attribute and block 7
   * closes it, so each printed URL or catalog label lands between two blocks.
   */
  private static final String block6 = "\r\n\r\n<ul>\r\n  <li><img src='";
  private static final byte[] block6Bytes = _getBytes(block6);
  private static final String block7 = "'> \r\n      ";
  private static final byte[] block7Bytes = _getBytes(block7);
  private static final String block8 = "\r\n  </li>  \r\n  <li><img src='";
  private static final byte[] block8Bytes = _getBytes(block8);
  private static final String block9 = "'> \r\n      ";
  private static final byte[] block9Bytes = _getBytes(block9);
  private static final String block10 = "\r\n  </li>  \r\n</ul>\r\n\r\n  ";
  private static final byte[] block10Bytes = _getBytes(block10);
  private static final String block11 = "\r\n";
  private static final byte[] block11Bytes = _getBytes(block11);
  private static final String block12 = "\r\n\r\n";
  private static final byte[] block12Bytes = _getBytes(block12);
  
  
  /**
   * Renders one request with the action tag outermost and the page tag inside it. __wl_cacheTag
   * follows the innermost started, unreleased tag so the catch block releases exactly the open
   * chain. Each body loop runs again while doAfterBody returns EVAL_BODY_AGAIN.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    
    getServletConfig().getServletContext();
    JspWriter out         = null;
    PageContext pageContext = null;
    
    javax.servlet.jsp.tagext.Tag __wl_cacheTag = null;
    int __wl_clearThreshold = 0;
    int __wl_maxIndex = 0;
    
    PageTag pageTag = null;
    TextTag textTag = null;
    ActionTag actionTag = null;
    __home _page = this;
    // Passes /common/error.jsp as the error page, a required session, an 8192-byte buffer and
    // autoflush.
    pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    out = pageContext.getOut();
    JspWriter __wl_out    = out;

    request.getSession(true);
    
    try {

      _writeText(response,out, block0, block0Bytes);


      _writeText(response,out, block1, block1Bytes);


      _writeText(response,out, block2, block2Bytes);

      // Fetched once per request from the page context and used for every image URL and label in
      // the list.
      Catalog catalog = Helpers.catalog(pageContext);
      UrlHelper helper = Helpers.url(pageContext);

      _writeText(response,out, block3, block3Bytes);

      JndiHomeAction action = null;

      if (actionTag == null) {
        actionTag = new ActionTag();
      }
      actionTag.setPageContext(pageContext);
      actionTag.setParent(null);
      
      __wl_cacheTag = actionTag;
      actionTag.setId((String) weblogic.utils.StringUtils.valueOf("action"));
      actionTag.setClass((String) weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.jndi.JndiHomeAction"));
      int __wl_status = actionTag.doStartTag();
      if (__wl_status == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // The action tag is given id "action", and the page reads the object back under that name
      // after doStartTag.
      action = (JndiHomeAction) pageContext.findAttribute("action");
      if (__wl_status != Tag.SKIP_BODY) {
      do {
        // Read again on each pass of the action body.
        action =  (JndiHomeAction) pageContext.findAttribute("action");

        _writeText(response,out, block4, block4Bytes);


        if (pageTag == null) {
          pageTag = new PageTag();
        }
        pageTag.setPageContext(pageContext);
        pageTag.setParent(actionTag);
        
        __wl_cacheTag = pageTag;
        int __wl_status1 = pageTag.doStartTag();
        if (__wl_status1 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (__wl_status1 != Tag.SKIP_BODY) {
        do {

          _writeText(response,out, block5, block5Bytes);


          if (textTag == null) {
            textTag = new TextTag();
          }
          textTag.setPageContext(pageContext);
          textTag.setParent(pageTag);
          
          __wl_cacheTag = textTag;
          // The text id selects the intro message. Only the buffered case of the start status is
          // checked, and doEndTag follows at once, so no body is evaluated.
          textTag.setTextId((String) weblogic.utils.StringUtils.valueOf("jndi.splash.intro"));
          int __wl_status2 = textTag.doStartTag();
          if (__wl_status2 == BodyTag.EVAL_BODY_BUFFERED)
            throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          if (textTag.doEndTag() == Tag.SKIP_PAGE) {
            __wl_cacheTag = null;
            _releaseTags(textTag);
            return;
          }
          __wl_cacheTag = textTag.getParent();
          textTag.release();

          _writeText(response,out, block6, block6Bytes);


                // The folder image URL comes from getConsoleUrl, while the bullet image below uses
                // getUrl. String.valueOf prints a null result as the text "null".
                out.print(String.valueOf(helper.getConsoleUrl("/images/folder.gif")));

          _writeText(response,out, block7, block7Bytes);


                // Labels are catalog lookups by key: jndi.splash.context labels the folder item
                // and jndi.splash.binding the bullet item.
                out.print(String.valueOf(catalog.getText("jndi.splash.context")));

          _writeText(response,out, block8, block8Bytes);


                out.print(String.valueOf(helper.getUrl("/images/bullet.gif")));

          _writeText(response,out, block9, block9Bytes);


                out.print(String.valueOf(catalog.getText("jndi.splash.binding")));

          _writeText(response,out, block10, block10Bytes);


        } while (pageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        // SKIP_PAGE releases the page tag and its parent and stops the response before the closing
        // blocks.
        if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
          __wl_cacheTag = null;
          _releaseTags(pageTag);
          return;
        }
        __wl_cacheTag = pageTag.getParent();
        pageTag.release();

        _writeText(response,out, block11, block11Bytes);


      } while (actionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // A normal end moves the cache to the action tag's null parent, so nothing is left for the
      // catch block to release.
      if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
        __wl_cacheTag = null;
        _releaseTags(actionTag);
        return;
      }
      __wl_cacheTag = actionTag.getParent();
      actionTag.release();
      action = (JndiHomeAction) pageContext.findAttribute("action");

      // The trailing line breaks are written only when the action tag ends normally. A SKIP_PAGE
      // return skips them.
      _writeText(response,out, block12, block12Bytes);

    } catch( Throwable __wl_ee ) {
      while (out != null && out != __wl_out) out = pageContext.popBody();
      // Releases whatever tag chain was open when the throwable was raised, then lets the page
      // context handle it with the configured error page.
      _releaseTags(__wl_cacheTag);
      pageContext.handlePageException(__wl_ee);
    }
    
  }
  

}
