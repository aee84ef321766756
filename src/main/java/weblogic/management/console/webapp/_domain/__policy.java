/*
 * Renders an HTML page showing a component bean, a resource ID, a realm string and an
 * authorization provider string, all taken from a CreateResourcesAction. _jspService writes fixed
 * text blocks through _writeText, then runs an ActionTag that publishes the action as "action".
 * Inside it, a DeclareBeanTag exposes the action's component as "compMbean", and its body prints
 * the values. Text is written as pre-encoded bytes when the response encoding is one of a few
 * accepted names, and as strings otherwise. _isStale and _staticIsStale ask a StaleChecker whether
 * the page's source resource is stale. Any failure unwinds body writers, releases the open tag
 * chain and hands the error to the page context.
 */
package weblogic.management.console.webapp._domain;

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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.ComponentMBean;
import weblogic.management.console.actions.security.CreateResourcesAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __policy extends JspBase implements StaleIndicator
{

  /**
   * Walks from the given tag up its parent chain, releasing each one; a null tag does nothing. The
   * parent is read before release so the link is still available, and exceptions from release are
   * swallowed so one failing tag does not stop the rest from being released.
   */
  private static void _releaseTags(Tag t)
  {
    while (t != null) {
        Tag z = t;
        t = t.getParent();
        try {
            z.release();
        }
        catch (Exception ignore) {
        }
    }
  }

  public boolean _isStale() {
    // The servlet context must implement StaleChecker, or this cast throws ClassCastException.
    final StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();
    boolean result = false;
    JspFactory _jspFactory = null;
    long t = 0;
    // Returns true only when the checker reports "/domain/Policy.jsp" stale against the given
    // values; otherwise it falls through to false.
    if (checker.isResourceStale("/domain/Policy.jsp", 1147667507482l, "8.1.6.0", "America/Los_Angeles")) return true;
    return result;
  }

  /**
   * Performs the same check as _isStale but needs no servlet instance, because the caller supplies
   * the checker.
   */
  public static boolean _staticIsStale(final StaleChecker checker) {
    boolean result = false;
    JspFactory _jspFactory = null;
    long t = 0;
    if (checker.isResourceStale("/domain/Policy.jsp", 1147667507482l, "8.1.6.0", "America/Los_Angeles")) return true;
    return result;
  }

  private static void _writeText(final ServletResponse response, final JspWriter out, final String text, final byte[] bytes) throws IOException {

    // The byte path needs every static byte array to have encoded successfully and the response
    // charset to be one it accepts; it also requires out to be a ByteWriter.
    if (encodedBytesOk && !_hasEncodingChanged(response)) {
      ((ByteWriter) out).write(bytes, text);
    }
    else {
      out.print(text);
    }
  }

  /**
   * Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for any other name,
   * including null. For example, a response set to "UTF-8" yields true, so _writeText prints the
   * String instead of the stored bytes.
   */
  private static boolean _hasEncodingChanged(final ServletResponse response) {
    final String encoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||
      "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) return false;
    if ("Cp1252".equals(encoding))
      return false;
    return true;
  }

  /**
   * This flag is shared by all text blocks and is cleared by _getBytes when Cp1252 encoding fails.
   * Its declaration must stay above the byte-array initializers, because static initializers run
   * in textual order and a later declaration would reset it to true after a failure.
   */
  private static boolean encodedBytesOk = true;

    private static final String originalEncoding = "Cp1252";

  private static final String textBlock0 = "\r\n\r\n\r\n\r\n";

    /**
     * Returns null when the encoding is unsupported; those null arrays are never written, because
     * the cleared flag routes every _writeText call to out.print.
     */
    private static byte[] _getBytes(String str) {
        try {
          return str.getBytes(originalEncoding);
        }
        catch (UnsupportedEncodingException uee) {
          encodedBytesOk = false;
        }
      return null;
    }

  private static final byte[] textBlock0Bytes = _getBytes(textBlock0);

  private static final String textBlock1 = "\r\n";

  private static final byte[] textBlock1Bytes = _getBytes(textBlock1);

  private static final String textBlock2 = "\r\n";

  private static final byte[] textBlock2Bytes = _getBytes(textBlock2);

  private static final String textBlock3 = "\r\n";

  private static final byte[] textBlock3Bytes = _getBytes(textBlock3);

  private static final String textBlock4 = "\r\n";

  private static final byte[] textBlock4Bytes = _getBytes(textBlock4);

  private static final String textBlock5 = "\r\n";

  private static final byte[] textBlock5Bytes = _getBytes(textBlock5);

  private static final String textBlock6 = "\r\n";

  private static final byte[] textBlock6Bytes = _getBytes(textBlock6);

  private static final String textBlock7 = "\r\n";

  private static final byte[] textBlock7Bytes = _getBytes(textBlock7);

  private static final String textBlock8 = "\r\n\r\n";

  private static final byte[] textBlock8Bytes = _getBytes(textBlock8);

  private static final String textBlock9 = "\r\n ";

  private static final byte[] textBlock9Bytes = _getBytes(textBlock9);

  /**
   * Blocks 10 to 13 each end with a bold label, and _jspService prints the matching value right
   * after each one.
   */
  private static final String textBlock10 = "\r\n<h1>POLICY PAGE</h1>\r\n<b>compMbean</b>";

  private static final byte[] textBlock10Bytes = _getBytes(textBlock10);

  private static final String textBlock11 = "\r\n<br/><br/><br/>\r\n<b>ResourceID: </b>";

  private static final byte[] textBlock11Bytes = _getBytes(textBlock11);

  private static final String textBlock12 = "\r\n<br/><br/><br/>\r\n<b>RealmString: </b>";

  private static final byte[] textBlock12Bytes = _getBytes(textBlock12);

  private static final String textBlock13 = "\r\n<br/><br/><br/>\r\n<b>ATZProviderString: </b>";

  private static final byte[] textBlock13Bytes = _getBytes(textBlock13);

  private static final String textBlock14 = "\r\n\r\n";

  private static final byte[] textBlock14Bytes = _getBytes(textBlock14);

  private static final String textBlock15 = "\r\n  ";

  private static final byte[] textBlock15Bytes = _getBytes(textBlock15);

  private static final String textBlock16 = "\r\n";

  private static final byte[] textBlock16Bytes = _getBytes(textBlock16);

  private static final String textBlock17 = "\r\n\r\n";

  private static final byte[] textBlock17Bytes = _getBytes(textBlock17);





    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        getServletConfig().getServletContext();
        Object page = (Object)this;

        Tag tempTag1 = null;
        int __jspEvalBody = 0;

        int __jspDepth = 0;

             DeclareBeanTag _AS_declareBeanTag_dummy = null;
             ActionTag _AS_actionTag_dummy = null;

    // end tag declarations

      javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
          "/common/error.jsp", true, 8192, true);
      // The starting writer is kept so the catch block can pop any pushed body writers back to it.
      JspWriter out = pageContext.getOut();
      JspWriter _originalOut = out;

        // Makes sure a session exists before any tag runs, creating one if needed.
        request.getSession(true);

    try {

            _writeText(response, out, textBlock0, textBlock0Bytes);
            _writeText(response, out, textBlock1, textBlock1Bytes);
            _writeText(response, out, textBlock2, textBlock2Bytes);
            _writeText(response, out, textBlock3, textBlock3Bytes);
            _writeText(response, out, textBlock4, textBlock4Bytes);
            _writeText(response, out, textBlock5, textBlock5Bytes);
            _writeText(response, out, textBlock6, textBlock6Bytes);
            _writeText(response, out, textBlock7, textBlock7Bytes);
            _writeText(response, out, textBlock8, textBlock8Bytes);

            // "action" (ActionTag)
            if (_AS_actionTag_dummy == null) _AS_actionTag_dummy = new ActionTag();
            // The action tag is the outermost tag, so it has no parent. tempTag1 always holds the
            // innermost started tag, so the catch block knows which chain to release.
            _AS_actionTag_dummy.setPageContext(pageContext);
            _AS_actionTag_dummy.setParent(null);
            tempTag1 = _AS_actionTag_dummy;
            _AS_actionTag_dummy.setId(StringUtils.valueOf("action"));
            _AS_actionTag_dummy.setClass(StringUtils.valueOf(
                "weblogic.management.console.actions.security.CreateResourcesAction"));
            // Neither tag class implements BodyTag, so a buffered-body result is rejected rather
            // than silently mishandled.
            __jspEvalBody = _AS_actionTag_dummy.doStartTag();
            if (__jspEvalBody == BodyTag.EVAL_BODY_BUFFERED) {
            	throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // Read after doStartTag, because the tag is expected to store the action under its id.
            // findAttribute searches the page, request, session and application scopes and yields
            // null if the attribute is absent.
            CreateResourcesAction action = (CreateResourcesAction) pageContext.findAttribute("action");
            // SKIP_BODY bypasses the whole body, including the nested DeclareBeanTag and all
            // printed values.
            if (__jspEvalBody != Tag.SKIP_BODY) {
               do {
            // Scripting: use the action name as a scripting variable
            action = (CreateResourcesAction) pageContext.findAttribute("action");

              _writeText(response, out, textBlock9, textBlock9Bytes);

            // "compMbean" (DeclareBeanTag)
            if (_AS_declareBeanTag_dummy == null) _AS_declareBeanTag_dummy = new DeclareBeanTag();
            _AS_declareBeanTag_dummy.setPageContext(pageContext);
            // Linking the inner tag to the action tag lets _releaseTags, starting from the inner
            // tag, release both.
            _AS_declareBeanTag_dummy.setParent(_AS_actionTag_dummy);
            tempTag1 = _AS_declareBeanTag_dummy;
            // A null action fails here with NullPointerException, which the catch block sends to
            // the error handling.
            _AS_declareBeanTag_dummy.setBean(action.getComponent());
            _AS_declareBeanTag_dummy.setId(StringUtils.valueOf("compMbean"));
            _AS_declareBeanTag_dummy.setClass(StringUtils.valueOf(
                "weblogic.management.configuration.ComponentMBean"));
            int __jspEvalBodyTmp = _AS_declareBeanTag_dummy.doStartTag();
            if (__jspEvalBodyTmp == BodyTag.EVAL_BODY_BUFFERED) {
            	throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            ComponentMBean compMbean = (ComponentMBean) pageContext.findAttribute("compMbean");
            if (__jspEvalBodyTmp != Tag.SKIP_BODY) {
               do {
            // Scripting: use the bean id as a scripting variable
            compMbean = (ComponentMBean) pageContext.findAttribute("compMbean");

              _writeText(response, out, textBlock10, textBlock10Bytes);
              // String.valueOf prints the text "null" for a missing bean or value instead of
              // throwing.
              out.print( String.valueOf(compMbean));
              _writeText(response, out, textBlock11, textBlock11Bytes);
              out.print( String.valueOf(action.getResourceID()));
              _writeText(response, out, textBlock12, textBlock12Bytes);
              out.print( String.valueOf(action.getRealmString()));
              _writeText(response, out, textBlock13, textBlock13Bytes);
              out.print( String.valueOf(action.getATZProviderString()));
              _writeText(response, out, textBlock14, textBlock14Bytes);
              _writeText(response, out, textBlock15, textBlock15Bytes);

               } while (_AS_declareBeanTag_dummy.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            // SKIP_PAGE stops the page: both the inner tag and its parent are released, and the
            // remaining text is not written.
            if (_AS_declareBeanTag_dummy.doEndTag() == Tag.SKIP_PAGE) {
            	tempTag1 = null;
               _releaseTags(_AS_declareBeanTag_dummy);
            	return;
              }
            else {
            	// On a normal end, tracking moves back to the action tag, so a later error
            	// releases only what is still open.
            	tempTag1 = _AS_declareBeanTag_dummy.getParent();
            	_AS_declareBeanTag_dummy.release();
              }

            // Scripting: use the bean id as a scripting variable
            compMbean = (ComponentMBean) pageContext.findAttribute("compMbean");

              _writeText(response, out, textBlock16, textBlock16Bytes);

               } while (_AS_actionTag_dummy.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            // The same end-tag handling applies to the outer tag, whose parent is null, so nothing
            // remains tracked afterwards.
            if (_AS_actionTag_dummy.doEndTag() == Tag.SKIP_PAGE) {
            	tempTag1 = null;
               _releaseTags(_AS_actionTag_dummy);
            	return;
              }
            else {
            	tempTag1 = _AS_actionTag_dummy.getParent();
            	_AS_actionTag_dummy.release();
              }

            // Scripting: use the action name as a scripting variable
            action = (CreateResourcesAction) pageContext.findAttribute("action");

              _writeText(response, out, textBlock17, textBlock17Bytes);

    } catch (Throwable t) {
        // unwind any pushed body writers back to the page writer
        while (out != null && out != _originalOut) {
          // Pops nested body writers until the page writer is current again, so error output goes
          // to the real response.
          out = pageContext.popBody();
        }
        _releaseTags(tempTag1);
      	// Because the page context was created with "/common/error.jsp" as its error page, the
      	// throwable is handed off there instead of being rethrown.
      	pageContext.handlePageException(t);
    }
  }

}
