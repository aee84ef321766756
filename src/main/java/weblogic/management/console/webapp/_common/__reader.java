/*
 * Streams the lines produced by a reader action into the response as an HTML table, with angle
 * brackets escaped so each line shows as plain text. _jspService writes fixed text blocks through
 * _writeText. It then opens an ActionTag set up with the id "action" and the ReaderAction class,
 * and nests a PageTag inside it. In the page body it reads the object found under the "action"
 * attribute line by line, until a done marker or a long idle spell ends the output. The local t
 * names the innermost open tag, so a failure releases just the tags still open before the page
 * context handles the exception.
 */
package weblogic.management.console.webapp._common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.common.ReaderAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __reader extends JspBase implements StaleIndicator {

  // Releases the given tag and all of its ancestors.
  private static void _releaseTags(Tag t) {
    Tag nextT = null;
    while (t != null) {
      nextT = t;
      // The parent is read before release() because release may clear the tag's state, its parent
      // link included.
      t = t.getParent();
      try {
        // A failing release is ignored so the remaining ancestors are still released; a null start
        // tag releases nothing.
        nextT.release();
      }
      catch (Exception e) {
      }
    }
  }

  /**
   * Milliseconds slept each time the inner read loop ends without the done marker.
   */
  private static final long   DELAY = 250;
  /**
   * 30 * 1000 / 250 = 120 sleeps in a row with no line read, so about 30 seconds of silence ends
   * the stream.
   */
  private static final long   MAX_DELAY_COUNT = (30 * 1000)/DELAY; 

  // if encoding has changed, we have to print by writer 
  private static boolean _hasEncodingChanged(ServletResponse response) {
    // Only the four names listed give false; any other charset, null included, gives true and
    // sends text through the character writer.
    String encoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding)
        || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
      // ok
      return false;
    }
    if ("Cp1252".equals(encoding)) {
      // ok
      return false;
    }
    return true;
  }

  private static void _writeText(ServletResponse response, JspWriter writer, String text, byte[] bytes) throws IOException {
    // The raw bytes are Cp1252, so they are written directly only while every block encoded and
    // the response charset is one that _hasEncodingChanged accepts; otherwise the String is
    // printed and the writer encodes it. The direct path needs the writer to be a ByteWriter.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((ByteWriter)writer).write(bytes, text);
    } else {
      writer.print(text);
    }
  }

  /**
   * Checks whether the JSP source of this page is stale.
   */
  public boolean _isStale() {
    // The servlet context must implement StaleChecker for this cast; the checker decides whether
    // /common/reader.jsp is stale against the values passed with it.
    StaleChecker sci = (StaleChecker)getServletConfig().getServletContext();
    java.util.List dependants = null;
    long lastModified = 0;
    if (sci.isResourceStale("/common/reader.jsp", 1147667505466L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Same check as _isStale, usable without an instance because the caller supplies the checker.
   */
  public static boolean _staticIsStale(StaleChecker sci) {
    java.util.List dependants = null;
    long lastModified = 0;
    if (sci.isResourceStale("/common/reader.jsp", 1147667505466L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }
  /**
   * Must stay above the block fields: static initializers run in textual order, so a failure in
   * _getBytes clears this flag after it was set true, and it stays cleared.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Returns null on an unsupported charset, but the same failure clears _WL_ENCODED_BYTES_OK,
   * which _writeText checks first, so a null array is never written.
   */
  private static byte[] _getBytes(String str){
    try{
      return str.getBytes(_WL_ORIGINAL_ENCODING);
    }catch(UnsupportedEncodingException ex){
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
  /**
   * Each text block is paired with its Cp1252 bytes, built once at class load and written in
   * numbered order by _jspService.
   */
  private static final String _wl_block0 ="\r\n";
    private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0);

  private static final String _wl_block1 ="\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1);

  private static final String _wl_block2 ="\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2);

  private static final String _wl_block3 ="\r\n\r\n\r\n";
    private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3);

  private static final String _wl_block4 ="\r\n\r\n  ";
    private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4);

  private static final String _wl_block5 ="\r\n\r\n";
    private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5);

  private static final String _wl_block6 ="\r\n\r\n";
    private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6);

  private static final String _wl_block7 ="\r\n</pre>\r\n  ";
    private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7);

  private static final String _wl_block8 ="\r\n\r\n";
    private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8);

  private static final String _wl_block9 ="\r\n\r\n\r\n";
    private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9);

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    Tag t = null;
    PageTag ptag = null;
    ActionTag atag = null;

    // Arguments: error page /common/error.jsp, a session is required, buffer size 0 and autoflush
    // on; with no buffer the line-by-line output below is not held back.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 0, true);
    JspWriter out = pageContext.getOut();
    // Keeps the base writer so the catch block can pop nested body writers back to it.
    JspWriter writer = out;

    request.getSession(true);

    try {
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);
      _writeText(response, out, _wl_block2, _wl_block2Bytes);
      _writeText(response, out, _wl_block3, _wl_block3Bytes);

      if (atag == null) {
        atag = new ActionTag();
      }

      atag.setPageContext(pageContext);
      atag.setParent(null);
      t = atag;
      atag.setId( StringUtils.valueOf("action") );
      atag.setClass( StringUtils.valueOf("weblogic.management.console.actions.common.ReaderAction") );
      int __status = atag.doStartTag();
      // ActionTag is not a BodyTag, so a request for a buffered body is refused with an exception
      // that the catch block sends to error handling.
      if (__status == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // Looked up only after doStartTag, so an object the tag placed in scope there is found.
      ReaderAction action = (ReaderAction) pageContext.findAttribute("action");

      if (__status != Tag.SKIP_BODY) {
        do {
          action = (ReaderAction) pageContext.findAttribute("action");
          _writeText(response, out, _wl_block4, _wl_block4Bytes);

          if (ptag == null) {
            ptag = new PageTag();
          }

          ptag.setPageContext(pageContext);
          // Linking ptag to atag and moving t to it means a failure inside the page releases ptag
          // and then atag.
          ptag.setParent(atag);
          t = ptag;

          int __pstatus = ptag.doStartTag();
          if (__pstatus == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          if (__pstatus != Tag.SKIP_BODY) {
            do {
              _writeText(response, out, _wl_block5, _wl_block5Bytes);
              _writeText(response, out, _wl_block6, _wl_block6Bytes);

              // Sends the text written so far before the first blocking read, so the client sees
              // it while waiting.
              out.flush();
              try {
                Reader    r      = action.getReader();
                Object    rr     = null;
                BufferedReader br = new BufferedReader(r);
                String    line   = null;
                boolean   cont   = true;
                int       count  = 0;

                // The command gives no completion callback, so the reader is polled:
                // output stops at the done marker or after MAX_DELAY_COUNT idle polls.
                out.println("<table>");
                while(cont) {
                  // Each line read resets count to 0, so only sleeps in a row with nothing read
                  // count toward MAX_DELAY_COUNT; readLine keeps returning null at end of stream,
                  // so without the marker an ended reader still takes 120 sleeps of 250 ms before
                  // output stops.
                  while((line = br.readLine()) != null) {
                    count = 0;
                    // The marker line itself is not written, and after the break the outer loop
                    // still sleeps one DELAY before it sees cont is false.
                    if(line.indexOf("__COMMAND_DONE__")!=-1) {
                      cont = false;
                      break; //out of while loop
                    }
                    // Escaping < and > makes markup in the reader's text display literally inside
                    // the cell, so "<b>" is shown as written.
                    String out2 = StringUtils.replaceGlobal(line, "<", "&lt;");
                    out2 = StringUtils.replaceGlobal(out2, ">", "&gt;");
                    out.print("<tr><td wrap class=log cellspacing='0' cellpadding='0'>");
                    out.print(out2);
                    out.println("</td></tr>");
                    // Flushing per row sends each line to the client as soon as it is read.
                    out.flush();
                  }

                  count++;
                  Thread.sleep(DELAY);
                  if(count==MAX_DELAY_COUNT) {
                    cont = false;
                  }
                }
                out.println("</table>");
                br.close();
              }catch(Exception e) {
                // Any exception here, such as an interrupted sleep or a null reader, is printed as
                // a stack trace into the page and rendering goes on with the closing block.
                e.printStackTrace(new PrintWriter(out));
                out.flush();
              }
              _writeText(response, out, _wl_block7, _wl_block7Bytes);
            } while (ptag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }

          // SKIP_PAGE stops the rest of the page: ptag and its ancestor atag are released and no
          // further text is written.
          if (ptag.doEndTag() == Tag.SKIP_PAGE) {
            t = null;
            _releaseTags(ptag);
            return;
          }
          // t steps back to atag before ptag is released, so a later failure releases only tags
          // still open.
          t = ptag.getParent();
          ptag.release();
          _writeText(response, out, _wl_block8, _wl_block8Bytes);
        } while (atag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }

      // As with ptag, returning here releases atag and skips the final block.
      if (atag.doEndTag() == Tag.SKIP_PAGE) {
        t = null;
        _releaseTags(atag);
        return;
      }
      t = atag.getParent();
      atag.release();

      action = (ReaderAction) pageContext.findAttribute("action");
      _writeText(response, out, _wl_block9, _wl_block9Bytes);
    } catch (Throwable _t) {
      while (out != null && out != writer) out = pageContext.popBody();
      _releaseTags(t);
      pageContext.handlePageException(_t);
    }
  }                        
}
