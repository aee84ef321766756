/*
 * Serves a script that declares three prompt strings looked up in the console message catalog,
 * plus a promptPassword function. That function asks for a value twice, copies it into the named
 * form field when both entries match, and otherwise shows an alert. Static text is encoded into
 * bytes once at class load and written directly while the response uses a compatible single-byte
 * encoding; otherwise it is printed as characters. The script is emitted inside a ScriptTag's
 * start, after-body and end cycle. On any throwable, body writers are popped, tags are released
 * and the page's exception handling takes over.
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
import weblogic.management.console.tags.ScriptTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __passwordjavascript extends JspBase implements StaleIndicator
{
  /**
   * Walks from the given tag up through its parents, releasing each one; an exception from one
   * release is swallowed so the remaining ancestors are still released, and a null tag does
   * nothing.
   */
  private static void releaseTags(Tag tag){
    while (tag != null) {
      Tag current=tag;
      tag=tag.getParent();
      try { current.release(); } catch (Exception e) {}
    }
  }
  /**
   * Escapes backslashes and apostrophes so the text can sit inside a single-quoted script literal.
   */
  private static String jsQuote(String s){
    // Example: Don't becomes Don\'t and a\b becomes a\\b; other characters are copied unchanged.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '\\' || c == '\'') sb.append('\\');
      sb.append(c);
    }
    return sb.toString();
  }
  public boolean _isStale()
  {
    // The cast requires the servlet context to implement StaleChecker.
    StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
    String resourcePath = null;
    long lastModified = 0;
    resourcePath = "/common/passwordJavascript.jsp";
    lastModified = 1147667505450L;
    // Reports staleness when the context says the resource has changed relative to the recorded
    // modification time; _staticIsStale runs the same check with a caller-supplied checker and
    // needs no instance.
    if (sc.isResourceStale(resourcePath, lastModified, "8.1.6.0",
      "America/Los_Angeles"))
      return true;
    return false;
  }

  public static boolean _staticIsStale(StaleChecker sc)
  {
    String resourcePath = null;
    long lastModified = 0;
    resourcePath = "/common/passwordJavascript.jsp";
    lastModified = 1147667505450L;
    if (sc.isResourceStale(resourcePath, lastModified, "8.1.6.0",
      "America/Los_Angeles"))
      return true;
    return false;
  }

// Code to optimize writing of static text
  private static void writeText(ServletResponse response, JspWriter out, String s, byte[] bytes)
  throws IOException
  {
    // The byte path needs two things: every block must have encoded at class load, and the
    // response encoding must still match those bytes. Otherwise print lets the writer encode the
    // text itself. The cast requires the container's writer to be a ByteWriter.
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
    // Any listed name means the Cp1252 bytes can be sent unchanged; any other encoding, including
    // a null one, returns true and forces the print path.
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
   * This must be declared before the byte fields. Static fields initialize in textual order, so a
   * later initializer would reset it to true after toBytes had cleared it.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "Cp1252";

  private static final String block0 = "\r\n\r\n\r\n";
  private static byte[] toBytes(String text)
  {
    try
    {
      return text.getBytes(originalEncoding);
    }
    catch(UnsupportedEncodingException uee)
    {
      // The null result is never written, because the cleared flag sends every writeText call to
      // print instead.
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Each static text block is paired with its bytes, encoded once during class initialization.
   */
  private static final byte[] block0Bytes = toBytes(block0);
  private static final String block1 = "\r\n";

  private static final byte[] block1Bytes = toBytes(block1);
  private static final String block2 = "\r\n\r\n";

  private static final byte[] block2Bytes = toBytes(block2);
  private static final String block3 = "\r\n\r\n\r\n";

  private static final byte[] block3Bytes = toBytes(block3);
  private static final String block4 = "\r\nvar firstPrompt = '";

  private static final byte[] block4Bytes = toBytes(block4);
  private static final String block5 = "';\r\nvar secondPrompt = '";

  private static final byte[] block5Bytes = toBytes(block5);
  private static final String block6 = "';\r\nvar notChanged = '";

  private static final byte[] block6Bytes = toBytes(block6);
  /**
   * The catalog texts printed between these blocks land inside single-quoted script literals, so
   * they are escaped with jsQuote before printing.
   */
  private static final String block7 = "';\r\nfunction promptPassword(elementName)\r\n{\r\n\t\r\n\r\n\t\r\n\tvar promptValue = prompt(firstPrompt, \"\");\r\n\tvar secondPromptValue = prompt(secondPrompt, \"\");\r\n\t\r\n\tif (secondPromptValue == promptValue)\r\n\t{\r\n\t\tdocument.forms[0].elements[elementName].value = promptValue;\r\n\t}\r\n\telse\r\n\t{\r\n\t\talert(notChanged);\r\n\t}\r\n\t\r\n}\r\n\r\n\r\n";

  private static final byte[] block7Bytes = toBytes(block7);

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();

    Tag currentTag = null;
    int evalResult = 0;
    ScriptTag scriptTag = null;

    JspFactory factory = JspFactory.getDefaultFactory();
    // Arguments: this servlet, no error page URL, session participation, an 8192-byte buffer and
    // automatic flushing.
    PageContext pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the top-level writer so the error path can pop any body writers pushed during tag
    // processing back to it.
    JspWriter enclosingWriter = out;

    // Creates a session if the request has none.
    request.getSession(true);
    try
    {
      writeText(response, out, block0, block0Bytes);

      writeText(response, out, block1, block1Bytes);

      writeText(response, out, block2, block2Bytes);

    // Fetched before the tag starts so the body loop can look up the localized prompt texts.
    Catalog catalog = Helpers.catalog(pageContext);

      writeText(response, out, block3, block3Bytes);

      if( scriptTag == null)
        scriptTag = new ScriptTag();

      scriptTag.setPageContext(pageContext);
      scriptTag.setParent(null);

      currentTag = scriptTag;
      evalResult = scriptTag.doStartTag();
      // No body-content setup exists here, so a buffered-body request from the tag is turned into
      // an error.
      if (evalResult == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.ScriptTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if( evalResult != Tag.SKIP_BODY )
      {
        // The body is written at least once and repeats while doAfterBody returns EVAL_BODY_AGAIN;
        // each pass emits the full variable declarations and function.
        do
        {
          writeText(response, out, block4, block4Bytes);
          out.print( jsQuote(String.valueOf(catalog.getText("Control.password.prompt1"))) );
          writeText(response, out, block5, block5Bytes);
          out.print( jsQuote(String.valueOf(catalog.getText("Control.password.prompt2"))) );
          writeText(response, out, block6, block6Bytes);
          // Example: a notChanged text of Values don't match is emitted as 'Values don\'t match',
          // keeping the script literal closed at the right quote.
          out.print( jsQuote(String.valueOf(catalog.getText("Control.password.notChanged"))) );
          writeText(response, out, block7, block7Bytes);
        }
        while( scriptTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }

      // SKIP_PAGE ends the page at once: currentTag is cleared and the tag chain released before
      // returning, with no further output.
      if( scriptTag.doEndTag() == Tag.SKIP_PAGE)
      {
        currentTag = null;
        releaseTags(scriptTag);
        return;
      }
      // Normal completion moves currentTag to the parent, which is null here, then releases the
      // tag.
      currentTag = scriptTag.getParent();
      scriptTag.release();
    } catch( Throwable t ) {
      // Unwinds to the enclosing writer so output resumes at the page level before the exception
      // handler writes anything.
      while( out != null && out != enclosingWriter )
        out = pageContext.popBody();
      // Release tags on the tag-stack
      releaseTags(currentTag);
      pageContext.handlePageException(t);
      return;
    }
  }
}
