/*
 * Renders a short success page: whitespace blocks, a catalog lookup, then a PageTag whose body
 * prints one localized message. Errors go to the page context, which is set up with
 * "/common/error.jsp" as its error page. Static text uses the same paired strings and Cp1252
 * bytes, chosen per write by writeText. The staleness methods report changes to the source
 * resource against a recorded timestamp.
 */
package weblogic.management.console.webapp._common;

import java.io.IOException;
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

import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __persistence_success extends JspBase implements StaleIndicator
{
  /**
   * Releases the tag and each of its ancestors in turn, ignoring failures so one bad release does
   * not stop the rest.
   */
  private static void releaseTags(Tag tag){
    while (tag != null) {
      Tag current=tag;
      tag=tag.getParent();
      try { current.release(); } catch (Exception e) {}
    }
  }
  /**
   * Asks the servlet context, cast to StaleChecker, whether the resource has changed since
   * lastModified.
   */
  public boolean _isStale()
  {
    StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
    String resourcePath = null;
    long lastModified = 0;
    resourcePath = "/common/persistence_success.jsp";
    lastModified = 1147667505466L;
    if (sc.isResourceStale(resourcePath, lastModified, "8.1.6.0",
      "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Static form of _isStale that takes the checker as an argument.
   */
  public static boolean _staticIsStale(StaleChecker sc)
  {
    String resourcePath = null;
    long lastModified = 0;
    resourcePath = "/common/persistence_success.jsp";
    lastModified = 1147667505466L;
    if (sc.isResourceStale(resourcePath, lastModified, "8.1.6.0",
      "America/Los_Angeles"))
      return true;
    return false;
  }

// Code to optimize writing of static text
  private static void writeText(ServletResponse response, JspWriter out, String s, byte[] bytes)
  throws IOException
  {
    // Bytes are written only when encoding succeeded for all blocks and the response charset still
    // fits Cp1252; in any other case the string is printed.
    if( encodedBytesOk && !hasEncodingChanged(response) )
    {
      ((ByteWriter)out).write(bytes, s);
    }
    else
    {
      out.print(s);
    }
  }

  /**
   * Determines whether the response encoding is no longer one the
   * pre-encoded static text bytes can be written in.
   */
  private static boolean hasEncodingChanged(ServletResponse response)
  {
    // Returns false for the listed single-byte charsets and true for anything else, null included,
    // which forces character output.
    String currentEncoding = response.getCharacterEncoding();
    if( "ISO-8859-1".equals(currentEncoding) ||
        "Cp1252".equals(currentEncoding) ||
        "ISO8859_1".equals(currentEncoding) ||
        "ASCII".equals(currentEncoding) )
    {
      return false;
    }
    if( "Cp1252".equals(currentEncoding) )
    {
      return false;
    }
    return true;
  }

  /**
   * Must stay above the byte array fields so that it is already true when toBytes runs during
   * static initialization.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "Cp1252";

  private static final String block0 = "\r\n\r\n";
  private static byte[] toBytes(String text)
  {
    try
    {
      return text.getBytes(originalEncoding);
    }
    catch(UnsupportedEncodingException uee)
    {
      // A null array is harmless because the cleared flag keeps writeText on the print path.
      encodedBytesOk = false;
      return null;
    }
  }

  private static final byte[] block0Bytes = toBytes(block0);
  private static final String block1 = "\r\n";

  private static final byte[] block1Bytes = toBytes(block1);
  private static final String block2 = "\r\n\r\n";

  private static final byte[] block2Bytes = toBytes(block2);
  private static final String block3 = "\r\n\r\n";

  private static final byte[] block3Bytes = toBytes(block3);
  private static final String block4 = "\r\n";

  private static final byte[] block4Bytes = toBytes(block4);
  private static final String block5 = "\r\n";

  private static final byte[] block5Bytes = toBytes(block5);

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();

    Tag currentTag = null;
    int evalResult = 0;
    PageTag pageTag = null;

    JspFactory factory = JspFactory.getDefaultFactory();
    // Unlike a page without an error page, exceptions handed to handlePageException can be routed
    // to "/common/error.jsp".
    PageContext pageContext = factory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter enclosingWriter = out;

    request.getSession(true);
    try
    {
      writeText(response, out, block0, block0Bytes);

      writeText(response, out, block1, block1Bytes);

      writeText(response, out, block2, block2Bytes);

    // Looked up before PageTag starts because the tag body uses it.
    Catalog catalog = Helpers.catalog(pageContext);

      writeText(response, out, block3, block3Bytes);

      if( pageTag == null)
        pageTag = new PageTag();

      pageTag.setPageContext(pageContext);
      pageTag.setParent(null);

      currentTag = pageTag;
      evalResult = pageTag.doStartTag();
      // PageTag is handled as a plain Tag, so a buffered body result is treated as an error.
      if (evalResult == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if( evalResult != Tag.SKIP_BODY )
      {
        // The message is written once per pass, and the loop repeats only while doAfterBody
        // returns EVAL_BODY_AGAIN.
        do
        {
          writeText(response, out, block4, block4Bytes);
          out.print( String.valueOf(catalog.getText("descriptor.label.persist_success")) );
          writeText(response, out, block5, block5Bytes);
        }
        while( pageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }

      // On SKIP_PAGE the tag chain is released and the method returns, ending the response body
      // here.
      if( pageTag.doEndTag() == Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(pageTag);
        return;
      }
      currentTag = pageTag.getParent();
      pageTag.release();
    } catch( Throwable t ) {
      // Unwinds any pushed body writers to the page writer, then releases the open tags, before
      // the error is handled.
      while( out != null && out != enclosingWriter )
        out = pageContext.popBody();
      // Release tags on the tag-stack
      releaseTags(currentTag);
      pageContext.handlePageException(t);
      return;
    }
  }
}
