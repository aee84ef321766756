/*
 * Serves the JNDI context page as a servlet. Each request gets a page context with a session and
 * an error page, then runs nested custom tags: an action tag that makes a ViewJndiContextAction
 * available as "action", a page tag inside it, and a table tag. The table tag walks the names
 * bound under the action's naming context and emits a Name and a ClassName column for each.
 * Literal text between tags sits in static blocks, encoded in Cp1252 at class load so it can be
 * written as raw bytes. The stale checks tell the container whether the page resource has changed.
 */
package weblogic.management.console.webapp._jndi;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.jndi.ViewJndiContextAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.collections.EnumerationIterator;

/**
 * This class is generated.
 */

public final class __context extends JspBase implements StaleIndicator {
  /**
   * Releases the given tag, then each ancestor reached through getParent, up to the root. An
   * exception from one release is caught so the rest of the chain is still released. A null
   * argument does nothing, which is the case once the outermost tag has ended.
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
   * Casts the servlet context to StaleChecker and returns its verdict on the fixed page resource
   * and recorded arguments.
   */
  public boolean _isStale() {
    StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
    ClassLoader loader = null;
    long lastModified;
    if (checker.isResourceStale("/jndi/Context.jsp", 1147667509997L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }
  
  /**
   * Runs the same check as _isStale, but with the checker passed in, so no instance or servlet
   * config is needed.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    ClassLoader loader = null;
    long lastModified;
    if (checker.isResourceStale("/jndi/Context.jsp", 1147667509997L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }
  
  /**
   * Writes one literal block. The bytes path is used only when every block encoded at class load
   * and the current response encoding matches the single-byte form the bytes were made in.
   * Otherwise the string is printed and the writer encodes it. Example: a response in UTF-8 makes
   * _hasEncodingChanged return true, so print(s) is used.
   */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String s, byte[] b)
    throws IOException {
      if (encodedBytesOk && !_hasEncodingChanged(response))
        ((weblogic.servlet.jsp.ByteWriter)out).write(b,s);
      else
        out.print(s);
  }
  
  /**
   * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 or ASCII. Any other name, and also null,
   * makes every equals test fail and returns true.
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
   * Cleared by _getBytes when Cp1252 is unsupported. From then on _writeText always prints
   * strings, so the null byte arrays are never written. It is declared before the block arrays, so
   * its true initialiser runs first and cannot overwrite a false set while they are built.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "Cp1252";
  private static final String block0 = "\r\n\r\n\r\n";
  /**
   * Encodes a block with originalEncoding during static initialisation. On
   * UnsupportedEncodingException it returns null and turns off the byte path for the whole class.
   * Example: "\r\n" becomes the two bytes 13 and 10.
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
   * Each blockN string is the literal text at one point of the page, and blockNBytes is its
   * pre-encoded form. The service method writes them in numeric order around the tags.
   */
  private static final byte[] block0Bytes = _getBytes(block0);
  private static final String block1 = "\r\n";
  private static final byte[] block1Bytes = _getBytes(block1);
  private static final String block2 = "\r\n";
  private static final byte[] block2Bytes = _getBytes(block2);
  private static final String block3 = "\r\n\r\n";
  private static final byte[] block3Bytes = _getBytes(block3);
  private static final String block4 = "\r\n  ";
  private static final byte[] block4Bytes = _getBytes(block4);
  private static final String block5 = "\r\n\r\n";
  private static final byte[] block5Bytes = _getBytes(block5);
  private static final String block6 = "\r\n\r\n  ";
  private static final byte[] block6Bytes = _getBytes(block6);
  private static final String block7 = "\r\n    ";
  private static final byte[] block7Bytes = _getBytes(block7);
  private static final String block8 = "\r\n    ";
  private static final byte[] block8Bytes = _getBytes(block8);
  private static final String block9 = "\r\n\r\n  ";
  private static final byte[] block9Bytes = _getBytes(block9);
  private static final String block10 = "\r\n  ";
  private static final byte[] block10Bytes = _getBytes(block10);
  private static final String block11 = "\r\n";
  private static final byte[] block11Bytes = _getBytes(block11);
  
  
  /**
   * Renders one request. Tags nest as action, page, table, then column. Each tag goes through
   * setPageContext, setParent, its attributes and doStartTag, then a body loop that repeats while
   * doAfterBody returns EVAL_BODY_AGAIN, then doEndTag and release. __wl_cacheTag tracks the
   * innermost tag that has started but not been released, so the catch block can release just that
   * chain.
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
    ColumnTag columnTag = null;
    TableTag tableTag = null;
    ActionTag actionTag = null;
    __context _page = this;
    // Passes this servlet, /common/error.jsp as the error page, a required session, an 8192-byte
    // buffer and autoflush on.
    pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    out = pageContext.getOut();
    JspWriter __wl_out    = out;

    // Makes sure a session exists before any tag runs.
    request.getSession(true);
    
    try {

      _writeText(response,out, block0, block0Bytes);


      _writeText(response,out, block1, block1Bytes);


      _writeText(response,out, block2, block2Bytes);


      _writeText(response,out, block3, block3Bytes);

      ViewJndiContextAction action = null;

      // Tags are created at most once per request and set up again on each loop pass after the
      // previous pass released them.
      if (actionTag == null) {
        actionTag = new ActionTag();
      }
      actionTag.setPageContext(pageContext);
      actionTag.setParent(null);
      
      __wl_cacheTag = actionTag;
      // Sets the id and action class. After doStartTag the page reads the object back under that
      // id with findAttribute, which searches every scope.
      actionTag.setId((String) weblogic.utils.StringUtils.valueOf("action"));
      actionTag.setClass((String) weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.jndi.ViewJndiContextAction"));
      int __wl_status = actionTag.doStartTag();
      // These tags are plain Tags, so a buffered-body status is refused with a JspTagException,
      // which the catch block hands to page error handling.
      if (__wl_status == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      action = (ViewJndiContextAction) pageContext.findAttribute("action");
      if (__wl_status != Tag.SKIP_BODY) {
      do {
        // Read again on each pass of the action body, so the body uses whatever object is stored
        // under "action" at that moment.
        action =  (ViewJndiContextAction) pageContext.findAttribute("action");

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

          // A non-null message is printed above the listing. A null message prints nothing.
          if (action.getMessage() != null) {
            out.println(action.getMessage());
          }
          Iterator i = null;
          // The listing needs both contexts. The initial context lists the names under the naming
          // context's full name, and the Enumeration is wrapped as an Iterator for the table tag.
          // If either context is null, an empty iterator is passed, so the table has nothing to
          // walk.
          if (action.getInitialContext() != null && action.getNamingContext() != null) {
            i = new EnumerationIterator(
              action.getInitialContext().list(action.getNamingContext().getNameInNamespace())
            );
          }
          else {
            i = Arrays.asList(new Object[0]).iterator();
          }

          _writeText(response,out, block6, block6Bytes);


          if (tableTag == null) {
            tableTag = new TableTag();
          }
          tableTag.setPageContext(pageContext);
          tableTag.setParent(pageTag);
          
          __wl_cacheTag = tableTag;
          tableTag.setName((String) weblogic.utils.StringUtils.valueOf("jndi_Context"));
          // The element class is javax.naming.NameClassPair, whose getName and getClassName match
          // the Name and ClassName column attributes set below.
          tableTag.setIterator(i);
          tableTag.setClass((String) weblogic.utils.StringUtils.valueOf("javax.naming.NameClassPair"));
          int __wl_status2 = tableTag.doStartTag();
          if (__wl_status2 == BodyTag.EVAL_BODY_BUFFERED)
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          if (__wl_status2 != Tag.SKIP_BODY) {
          do {

            _writeText(response,out, block7, block7Bytes);


            // One ColumnTag object serves both columns. After the Name column ends and is
            // released, the same object is given its page context, parent and the ClassName
            // attribute again.
            if (columnTag == null) {
              columnTag = new ColumnTag();
            }
            columnTag.setPageContext(pageContext);
            columnTag.setParent(tableTag);
            
            __wl_cacheTag = columnTag;
            columnTag.setAttribute((String) weblogic.utils.StringUtils.valueOf("Name"));
            int __wl_status3 = columnTag.doStartTag();
            if (__wl_status3 == BodyTag.EVAL_BODY_BUFFERED)
              throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // SKIP_PAGE ends the whole page. The column and all its ancestors are released, and
            // the method returns without writing the remaining blocks.
            if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
              __wl_cacheTag = null;
              _releaseTags(columnTag);
              return;
            }
            // After a normal end the cache moves back to the still-open parent before this tag is
            // released.
            __wl_cacheTag = columnTag.getParent();
            columnTag.release();

            _writeText(response,out, block8, block8Bytes);


            if (columnTag == null) {
              columnTag = new ColumnTag();
            }
            columnTag.setPageContext(pageContext);
            columnTag.setParent(tableTag);
            
            __wl_cacheTag = columnTag;
            columnTag.setAttribute((String) weblogic.utils.StringUtils.valueOf("ClassName"));
            int __wl_status4 = columnTag.doStartTag();
            if (__wl_status4 == BodyTag.EVAL_BODY_BUFFERED)
              throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
              __wl_cacheTag = null;
              _releaseTags(columnTag);
              return;
            }
            __wl_cacheTag = columnTag.getParent();
            columnTag.release();

            _writeText(response,out, block9, block9Bytes);


          } while (tableTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          // Runs once the table body loop stops. The same SKIP_PAGE and release pattern then
          // repeats for the page tag and the action tag.
          if (tableTag.doEndTag() == Tag.SKIP_PAGE) {
            __wl_cacheTag = null;
            _releaseTags(tableTag);
            return;
          }
          __wl_cacheTag = tableTag.getParent();
          tableTag.release();

          _writeText(response,out, block10, block10Bytes);


        } while (pageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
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
      // Ending the outermost tag sets the cache to its parent, null here, so a later exception has
      // no tags left to release.
      if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
        __wl_cacheTag = null;
        _releaseTags(actionTag);
        return;
      }
      __wl_cacheTag = actionTag.getParent();
      actionTag.release();
      action = (ViewJndiContextAction) pageContext.findAttribute("action");

    } catch( Throwable __wl_ee ) {
      while (out != null && out != __wl_out) out = pageContext.popBody();
      // By this point any nested body writers have been popped back to the page writer. The
      // innermost open tag and its ancestors are released before handlePageException passes the
      // throwable on, using the error page given when the context was created.
      _releaseTags(__wl_cacheTag);
      pageContext.handlePageException(__wl_ee);
    }
    
  }
  

}
