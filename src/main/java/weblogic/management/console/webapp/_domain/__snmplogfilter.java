/*
 * Renders an administration console dialog for an SNMP log filter MBean. _jspService opens a chain
 * of nested tags (action, bean declaration, page, two dialogs, a three-column form). Inside the
 * form it emits a help text and one reflecting control per MBean attribute. Static whitespace
 * between tags goes out through _writeText, which writes bytes prepared at class load when the
 * response charset is one of a few Latin ones and otherwise prints the string. _activeTag tracks
 * the innermost open tag, so on any Throwable the catch block can pop buffered bodies, release
 * that tag and its ancestors, and pass the error to the page context.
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

public final class __snmplogfilter extends JspBase implements StaleIndicator {

/**
 * Releases a tag and then each ancestor reached through getParent, stopping at the null parent of
 * the outermost tag; a null argument does nothing. Exceptions from release are swallowed so one
 * failing tag does not stop its ancestors from being released.
 */
private static void _releaseTags(Tag tag) {
  while (tag != null) {
    Tag parent = tag.getParent();
    try {
      tag.release();
    } catch (Exception e){}
    tag = parent;
  }
}
  /**
   * Asks the servlet context whether the resource /domain/SNMPLogFilter.jsp is stale against the
   * fixed arguments below. The context must implement StaleChecker, or the cast throws
   * ClassCastException.
   */
  public boolean _isStale() {

    StaleChecker sc =
        (StaleChecker)getServletConfig().getServletContext();

    if (sc.isResourceStale("/domain/SNMPLogFilter.jsp", 1147667507560l, "8.1.6.0", "America/Los_Angeles")) {return true;}

    return false;
  }

  /**
   * Same check as _isStale, for callers that hold a StaleChecker but no instance of this servlet.
   */
  public static boolean _staticIsStale(
    StaleChecker sc) {

    if (sc.isResourceStale("/domain/SNMPLogFilter.jsp", 1147667507560l, "8.1.6.0", "America/Los_Angeles")) {return true;}

    return false;
  }

  /**
   * Shared by every instance and request. It only ever moves from true to false, when _getBytes
   * cannot encode a block; after that all text is printed as strings.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Writes one static text block. The prepared bytes are used only while encoding succeeded and
   * _hasEncodingChanged accepts the response charset; the cast assumes the writer is a ByteWriter.
   * Example: with charset "UTF-8" the string is printed and the writer does the encoding.
   */
  private static void _writeText(
                    ServletResponse response,
                    JspWriter out,
                    String s, byte[] sByte)
        throws IOException {
    if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(response)) {
      out.print(s);
    } else {
      ((ByteWriter)out).write(sByte, s);
    }
  }

  /**
   * Returns false for "ISO-8859-1", "Cp1252", "ISO8859_1" and "ASCII", and true for any other
   * value. That includes null, because equals on a literal never matches null.
   */
  private static boolean _hasEncodingChanged(ServletResponse response){
       String charset = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(charset) ||
            "Cp1252".equals(charset) ||
            "ISO8859_1".equals(charset) ||
            "ASCII".equals(charset) ) {
                  return false;
        } else if ("Cp1252".equals(charset)) {
                  return false;
        } else {
                  return true;
        }
  }

  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

  /**
   * Encodes with Cp1252. On UnsupportedEncodingException it returns null and clears
   * _WL_ENCODED_BYTES_OK, so _writeText never reaches the null array.
   */
  private static byte[] _getBytes(String s) {
    byte[] sByte = null;
    try {
      sByte = s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException use) {
      _WL_ENCODED_BYTES_OK = false;
    }
    return sByte;
  }

  /**
   * Each block below is whitespace emitted between tags, paired with its bytes computed once when
   * the class is initialized. The blocks are written in numeric order as the tag nesting opens and
   * closes.
   */
  private static final String _wl_block0 ="\r\n\r\n\r\n";
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


  private static final String _wl_block1 ="\r\n ";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


  private static final String _wl_block2 ="\r\n  ";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


  private static final String _wl_block3 ="\r\n    ";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


  private static final String _wl_block4 ="\r\n          ";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


  private static final String _wl_block5 ="\r\n          ";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


  private static final String _wl_block6 ="\r\n          ";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


  private static final String _wl_block7 ="\r\n          ";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


  private static final String _wl_block8 ="\r\n          ";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


  private static final String _wl_block9 ="\r\n          ";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


  private static final String _wl_block10 ="\r\n          ";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


  private static final String _wl_block11 ="\r\n          ";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


  private static final String _wl_block12 ="\r\n        ";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


  private static final String _wl_block13 ="\r\n      ";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


  private static final String _wl_block14 ="\r\n    ";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


  private static final String _wl_block15 ="\r\n  ";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


  private static final String _wl_block16 ="\r\n ";
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


  private static final String _wl_block17 ="\r\n";
  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


  private static final String _wl_block18 ="\r\n";
  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);



/**
 * Runs once per request. Tag handler variables are created lazily and reused within the request.
 * Each tag gets its page context and parent before its attributes, then start, body loop, end and
 * release follow in that order.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
  getServletConfig().getServletContext();
  Tag _activeTag = null;
  DialogTag dialogTag = null;
  PageTag pageTag = null;
  ReflectingControlTag reflectingControlTag = null;
  TextTag textTag = null;
  DialogTag generalDialogTag = null;
  DeclareBeanTag declareBeanTag = null;
  ActionTag actionTag = null;
  ThreeColumnFormTag threeColumnFormTag = null;
  // Obtains the page context with "/common/error.jsp" as error page, session participation on, an
  // 8192-byte buffer and auto flush. handlePageException in the catch block relies on this error
  // page.
  PageContext pageContext =
             JspFactory.getDefaultFactory().getPageContext(this, request, response,
             "/common/error.jsp", true, 8192, true);
  JspWriter out = pageContext.getOut();
  // Keeps the writer from getOut so the catch block can pop pushed bodies until out is back to it.
  JspWriter __out = out;
  // Creates an HTTP session if the request has none.
  request.getSession(true);
try {
      _writeText(response, out, _wl_block0 , _wl_block0Bytes);

{
  if(actionTag == null) actionTag = new ActionTag();

  // Context and parent are set before any attribute or doStartTag call; a null parent marks the
  // outermost tag. _activeTag is updated here and after each tag ends, so it names the innermost
  // open tag.
  actionTag.setPageContext(pageContext);
  actionTag.setParent(null);
  _activeTag = actionTag;

  actionTag.setId(
      StringUtils.valueOf("action"));


  actionTag.setClass(
      StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));


  int actionEvent = actionTag.doStartTag();
  // A buffered result is accepted only from tags that implement BodyTag. A buffered result from
  // ActionTag throws here and goes through the catch block to the error page.
  if(actionEvent == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }


  // The action tag is expected to place an MBeanDialogAction under "action" during doStartTag. The
  // lookup is repeated at the top of each body pass. If no attribute is found, action is null,
  // getMBean below throws, and the catch block handles it.
  MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");

  if (actionEvent!=Tag.SKIP_BODY) {
    do {
      action = (MBeanDialogAction)pageContext.findAttribute("action");


      _writeText(response, out, _wl_block1 , _wl_block1Bytes);

{
  if(declareBeanTag == null) declareBeanTag = new DeclareBeanTag();

  declareBeanTag.setPageContext(pageContext);
  declareBeanTag.setParent(actionTag);
  _activeTag = declareBeanTag;

  // The bean comes from the action, so this declaration depends on the enclosing ActionTag having
  // run its start first.
  declareBeanTag.setBean(
      action.getMBean());


  declareBeanTag.setClass(
      StringUtils.valueOf("weblogic.management.configuration.SNMPLogFilterMBean"));


  int declareBeanEvent = declareBeanTag.doStartTag();
  if(declareBeanEvent == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }


  if (declareBeanEvent!=Tag.SKIP_BODY) {
    do {

      _writeText(response, out, _wl_block2 , _wl_block2Bytes);

{
  if(pageTag == null) pageTag = new PageTag();

  pageTag.setPageContext(pageContext);
  pageTag.setParent(declareBeanTag);
  _activeTag = pageTag;

  int pageEvent = pageTag.doStartTag();
  if(pageEvent == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }


  if (pageEvent!=Tag.SKIP_BODY) {
    do {

      _writeText(response, out, _wl_block3 , _wl_block3Bytes);

{
  // DialogTag is the only tag here whose buffered result is honored. pushBody redirects out to a
  // BodyContent handed to the tag, and doInitBody runs before the first body pass.
  if(dialogTag == null) dialogTag = new DialogTag();

  dialogTag.setPageContext(pageContext);
  dialogTag.setParent(pageTag);
  _activeTag = dialogTag;

  int dialogEvent = dialogTag.doStartTag();
  if(dialogEvent != Tag.SKIP_BODY) {
    if (dialogEvent==BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      dialogTag.setBodyContent((BodyContent) out);
      dialogTag.doInitBody();
    }
    // The finally pops the body even when an inner SKIP_PAGE return leaves the loop early, so out
    // is restored before returning.
    try {
    do {

      // Inside a possibly buffered body the text is printed directly on out rather than through
      // _writeText, since out may be the pushed BodyContent here.
      out.print("\r\n      ");

{
  if(generalDialogTag == null) generalDialogTag = new DialogTag();

  generalDialogTag.setPageContext(pageContext);
  generalDialogTag.setParent(dialogTag);
  _activeTag = generalDialogTag;

  // A second dialog nested in the first, named "general", with the same buffered-body handling as
  // its parent.
  generalDialogTag.setName(
      StringUtils.valueOf("general"));


  int generalDialogEvent = generalDialogTag.doStartTag();
  if(generalDialogEvent != Tag.SKIP_BODY) {
    if (generalDialogEvent==BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      generalDialogTag.setBodyContent((BodyContent) out);
      generalDialogTag.doInitBody();
    }
    try {
    do {

      out.print("\r\n        ");

{
  if(threeColumnFormTag == null) threeColumnFormTag = new ThreeColumnFormTag();

  threeColumnFormTag.setPageContext(pageContext);
  threeColumnFormTag.setParent(generalDialogTag);
  _activeTag = threeColumnFormTag;

  // The form tag encloses the help text and the attribute controls that follow; its body repeats
  // while doAfterBody returns EVAL_BODY_AGAIN.
  int formEvent = threeColumnFormTag.doStartTag();
  if(formEvent == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }


  if (formEvent!=Tag.SKIP_BODY) {
    do {

      _writeText(response, out, _wl_block4 , _wl_block4Bytes);

{
  if(textTag == null) textTag = new TextTag();

  textTag.setPageContext(pageContext);
  textTag.setParent(threeColumnFormTag);
  _activeTag = textTag;

  textTag.setTextId(
      StringUtils.valueOf("SNMPLogFilter.general.info"));


  textTag.setStyle(
      StringUtils.valueOf("dialog-help"));


  // TextTag has no body, so only its start result is checked and doEndTag follows directly.
  if(textTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }

  // SKIP_PAGE from any end tag stops rendering. The tag and its ancestors are released, and the
  // method returns without writing the rest of the page.
  if(textTag.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(textTag);
      return;
  }
  // Moving _activeTag to the parent before release keeps the catch block from releasing a tag that
  // has already ended.
  _activeTag = textTag.getParent();
  textTag.release();
}

      _writeText(response, out, _wl_block5 , _wl_block5Bytes);

{
  // One ReflectingControlTag instance is reused for all seven controls. After each release it is
  // given its context, parent and attribute name again; here the attribute is "Name".
  if(reflectingControlTag == null) reflectingControlTag = new ReflectingControlTag();

  reflectingControlTag.setPageContext(pageContext);
  reflectingControlTag.setParent(threeColumnFormTag);
  _activeTag = reflectingControlTag;

  reflectingControlTag.setAttribute(
      StringUtils.valueOf("Name"));


  // The start result is not checked for buffering as it is for TextTag. It is passed to
  // StandardTagLib.fakeEmptyBodyTag together with the page context and the tag.
  StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag,
      reflectingControlTag.doStartTag(), true);

  if(reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(reflectingControlTag);
      return;
  }
  _activeTag = reflectingControlTag.getParent();
  reflectingControlTag.release();
}

      _writeText(response, out, _wl_block6 , _wl_block6Bytes);

{
  // Same sequence for "SeverityLevel". The blocks below repeat it for SubsystemNames, UserIds,
  // MessageIds, MessageSubstring and EnabledServers, in form order.
  if(reflectingControlTag == null) reflectingControlTag = new ReflectingControlTag();

  reflectingControlTag.setPageContext(pageContext);
  reflectingControlTag.setParent(threeColumnFormTag);
  _activeTag = reflectingControlTag;

  reflectingControlTag.setAttribute(
      StringUtils.valueOf("SeverityLevel"));


  StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag,
      reflectingControlTag.doStartTag(), true);

  if(reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(reflectingControlTag);
      return;
  }
  _activeTag = reflectingControlTag.getParent();
  reflectingControlTag.release();
}

      _writeText(response, out, _wl_block7 , _wl_block7Bytes);

{
  if(reflectingControlTag == null) reflectingControlTag = new ReflectingControlTag();

  reflectingControlTag.setPageContext(pageContext);
  reflectingControlTag.setParent(threeColumnFormTag);
  _activeTag = reflectingControlTag;

  reflectingControlTag.setAttribute(
      StringUtils.valueOf("SubsystemNames"));


  StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag,
      reflectingControlTag.doStartTag(), true);

  if(reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(reflectingControlTag);
      return;
  }
  _activeTag = reflectingControlTag.getParent();
  reflectingControlTag.release();
}

      _writeText(response, out, _wl_block8 , _wl_block8Bytes);

{
  if(reflectingControlTag == null) reflectingControlTag = new ReflectingControlTag();

  reflectingControlTag.setPageContext(pageContext);
  reflectingControlTag.setParent(threeColumnFormTag);
  _activeTag = reflectingControlTag;

  reflectingControlTag.setAttribute(
      StringUtils.valueOf("UserIds"));


  StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag,
      reflectingControlTag.doStartTag(), true);

  if(reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(reflectingControlTag);
      return;
  }
  _activeTag = reflectingControlTag.getParent();
  reflectingControlTag.release();
}

      _writeText(response, out, _wl_block9 , _wl_block9Bytes);

{
  if(reflectingControlTag == null) reflectingControlTag = new ReflectingControlTag();

  reflectingControlTag.setPageContext(pageContext);
  reflectingControlTag.setParent(threeColumnFormTag);
  _activeTag = reflectingControlTag;

  reflectingControlTag.setAttribute(
      StringUtils.valueOf("MessageIds"));


  StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag,
      reflectingControlTag.doStartTag(), true);

  if(reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(reflectingControlTag);
      return;
  }
  _activeTag = reflectingControlTag.getParent();
  reflectingControlTag.release();
}

      _writeText(response, out, _wl_block10 , _wl_block10Bytes);

{
  if(reflectingControlTag == null) reflectingControlTag = new ReflectingControlTag();

  reflectingControlTag.setPageContext(pageContext);
  reflectingControlTag.setParent(threeColumnFormTag);
  _activeTag = reflectingControlTag;

  reflectingControlTag.setAttribute(
      StringUtils.valueOf("MessageSubstring"));


  StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag,
      reflectingControlTag.doStartTag(), true);

  if(reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(reflectingControlTag);
      return;
  }
  _activeTag = reflectingControlTag.getParent();
  reflectingControlTag.release();
}

      _writeText(response, out, _wl_block11 , _wl_block11Bytes);

{
  if(reflectingControlTag == null) reflectingControlTag = new ReflectingControlTag();

  reflectingControlTag.setPageContext(pageContext);
  reflectingControlTag.setParent(threeColumnFormTag);
  _activeTag = reflectingControlTag;

  reflectingControlTag.setAttribute(
      StringUtils.valueOf("EnabledServers"));


  StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag,
      reflectingControlTag.doStartTag(), true);

  if(reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(reflectingControlTag);
      return;
  }
  _activeTag = reflectingControlTag.getParent();
  reflectingControlTag.release();
}

      _writeText(response, out, _wl_block12 , _wl_block12Bytes);

    } while (threeColumnFormTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } if(threeColumnFormTag.doEndTag() == Tag.SKIP_PAGE) {
      // Ends the form after its body loop; on SKIP_PAGE the release starts at the form and walks
      // out through both dialogs to the action tag.
      _activeTag = null;
      _releaseTags(threeColumnFormTag);
      return;
  }
  _activeTag = threeColumnFormTag.getParent();
  threeColumnFormTag.release();
}

      _writeText(response, out, _wl_block13 , _wl_block13Bytes);

    } while (generalDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    } finally {
      // Pops only when this dialog pushed a body, so out returns to whatever writer the enclosing
      // dialog was using.
      if (generalDialogEvent==BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
    }
  } if(generalDialogTag.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(generalDialogTag);
      return;
  }
  _activeTag = generalDialogTag.getParent();
  generalDialogTag.release();
}

      _writeText(response, out, _wl_block14 , _wl_block14Bytes);

    } while (dialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    } finally {
      // Same restore for the outer dialog. After it, out is again the writer from getOut unless a
      // pop failed.
      if (dialogEvent==BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
    }
  } if(dialogTag.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(dialogTag);
      return;
  }
  _activeTag = dialogTag.getParent();
  dialogTag.release();
}

      _writeText(response, out, _wl_block15 , _wl_block15Bytes);

    } while (pageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } if(pageTag.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(pageTag);
      return;
  }
  // The page tag's parent is the bean declaration, so _activeTag steps outward one level here.
  _activeTag = pageTag.getParent();
  pageTag.release();
}

      _writeText(response, out, _wl_block16 , _wl_block16Bytes);

    } while (declareBeanTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } if(declareBeanTag.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(declareBeanTag);
      return;
  }
  _activeTag = declareBeanTag.getParent();
  declareBeanTag.release();
}

      _writeText(response, out, _wl_block17 , _wl_block17Bytes);

    } while (actionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } if(actionTag.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(actionTag);
      return;
  }
  // The action tag's parent is null, so after this _activeTag is null and a later error releases
  // nothing.
  _activeTag = actionTag.getParent();
  actionTag.release();
}

  pageContext.findAttribute("action");

      // Trailing text after every tag has closed, written at the outermost level.
      _writeText(response, out, _wl_block18 , _wl_block18Bytes);

  } catch (Throwable t) {
    // Pops every body still pushed by an interrupted dialog, so the error page writes to the
    // writer from getOut. The loop also stops if popBody yields null.
    while (out != null && out != __out) { // unwind any body content still pushed
      out = pageContext.popBody();
    }
    // Releases the innermost open tag and its ancestors; _activeTag is null if the error happened
    // outside any tag.
    _releaseTags(_activeTag);
    // Hands the Throwable to the page context, which uses the error page given when the context
    // was created.
    pageContext.handlePageException(t);
  }

  }

}
