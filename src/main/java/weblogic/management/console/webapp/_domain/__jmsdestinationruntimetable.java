/*
 * Renders a console page that lists JMS destination runtime beans as a sortable table, with help
 * text and a link to monitor durable subscribers. _jspService runs a fixed nest of custom tags:
 * ActionTag, then DeclareBeanSetTag, then PageTag, which holds IntroTextTag, HeaderLinksTag with
 * its LinkTag, and TableTag with thirteen ColumnTags. A ListMBeansAction stored under the page
 * attribute "action" carries the bean list and scope MBean through that nest. Static whitespace
 * between tags goes out through _writeText, which sends pre-encoded bytes when the response
 * charset allows and text otherwise. The two staleness methods let the container ask whether the
 * page source has changed.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.utils.StringUtils;

/**
 * The class is final and keeps no per-request instance fields, so concurrent requests share only
 * its static state: the encoding flag, the block constants and the cached durable-subscriber
 * Class. Implementing StaleIndicator is what lets the container call _isStale on a loaded
 * instance.
 */
public final class __jmsdestinationruntimetable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Walks from the given tag up its parent chain, calling release on each, so one call closes a
   * whole open branch. For example, starting at the ColumnTag it releases ColumnTag, TableTag,
   * PageTag, DeclareBeanSetTag and finally ActionTag, whose parent was set to null. A null
   * argument does nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
    while (t != null) {
      javax.servlet.jsp.tagext.Tag curr = t;
      // The parent is read before release because release may reset the tag's fields, which would
      // cut the walk short.
      t = t.getParent();
      // Any exception from one release is swallowed so the remaining ancestors are still released
      // and the caller's own exception, if any, is not replaced.
      try {
        curr.release();
      } catch (Exception e) {
      }
    }
  }
/**
 * The cast assumes the servlet context the container hands out implements StaleChecker; otherwise
 * a ClassCastException leaves this method. The verdict comes entirely from the checker, which is
 * given the page's resource path together with the recorded long stamp, version string and
 * time-zone id.
 */
public boolean _isStale() {
  weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
      long lastModified = 0;
      Object rm = null;
    if (checker.isResourceStale("/domain/JMSDestinationRuntimeTable.jsp", 1147667506982L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }
  return false;
    }
/**
 * Takes the checker as a parameter so it can run without an instance or servlet config; its
 * arguments must stay identical to those in _isStale so both answers agree.
 */
static public boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
      long lastModified = 0;
      Object rm = null;
    if (checker.isResourceStale("/domain/JMSDestinationRuntimeTable.jsp", 1147667506982L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }
  return false;
}

  /**
   * Each static block is written one of two ways. The byte path needs encodedBytesOk, meaning
   * every block was encoded at class load, and a response charset that _hasEncodingChanged
   * accepts; it also casts out to ByteWriter, so the writer from the page context must implement
   * that interface. Otherwise the string is printed and the writer encodes it itself.
   */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String strBuf, byte[] bytes)
    throws java.io.IOException 
  {
    if (encodedBytesOk && ! _hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, strBuf);
    }
    else {
      // This path also covers the case where a block's byte array is null, since a failed getBytes
      // clears encodedBytesOk before any request can reach here.
      out.print(strBuf);
    }
  }

  // The precomputed byte blocks are only valid for these single-byte encodings.
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
    // getCharacterEncoding may return null; every equals test then fails and the method returns
    // true, choosing the string path. A response in "UTF-8" likewise returns true, while
    // "ISO-8859-1" returns false.
    String currentEncoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(currentEncoding) || "Cp1252".equals(currentEncoding) || "ISO8859_1".equals(currentEncoding) || "ASCII".equals(currentEncoding)) {
      return false;
    }
    else if ("Cp1252".equals(currentEncoding)) {
      return false;
    }

    return true;
  }
  /**
   * Static and shared by every request. It must be declared above the block fields: static
   * initializers run in text order, so its initial true is assigned before any getBytes call can
   * set it false, and a later position would overwrite that false with true.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Charset used to precompute every block's bytes. The blocks hold only CR, LF and spaces, which
   * encode to the same single bytes in each charset _hasEncodingChanged accepts, so the byte path
   * writes the same output as printing the strings.
   */
  private static final java.lang.String originalEncoding = "Cp1252";

  /**
   * Runs during class initialization for each block. On an unsupported charset it returns null and
   * clears encodedBytesOk for the life of the class, so from then on every block is printed as
   * text rather than written as bytes.
   */
  private static byte[] getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }
  }

/**
 * Each block string is paired with its encoded bytes, and the pair must hold identical text
 * because either may be written depending on the charset. The blocks hold only line breaks and
 * spaces that reproduce the page's layout between tags.
 */
private static final java.lang.String block0 = "\r\n\r\n\r\n\r\n\r\n";
private static final byte[] block0Bytes = getBytes("\r\n\r\n\r\n\r\n\r\n");

private static final java.lang.String block1 = "\r\n";
private static final byte[] block1Bytes = getBytes("\r\n");

private static final java.lang.String block2 = "\r\n";
private static final byte[] block2Bytes = getBytes("\r\n");

private static final java.lang.String block3 = "\r\n";
private static final byte[] block3Bytes = getBytes("\r\n");

private static final java.lang.String block4 = "\r\n";
private static final byte[] block4Bytes = getBytes("\r\n");

private static final java.lang.String block5 = "\r\n";
private static final byte[] block5Bytes = getBytes("\r\n");

private static final java.lang.String block6 = "\r\n";
private static final byte[] block6Bytes = getBytes("\r\n");

private static final java.lang.String block7 = "\r\n";
private static final byte[] block7Bytes = getBytes("\r\n");

private static final java.lang.String block8 = "\r\n";
private static final byte[] block8Bytes = getBytes("\r\n");

private static final java.lang.String block9 = "\r\n";
private static final byte[] block9Bytes = getBytes("\r\n");

private static final java.lang.String block10 = "\r\n";
private static final byte[] block10Bytes = getBytes("\r\n");

private static final java.lang.String block11 = "\r\n";
private static final byte[] block11Bytes = getBytes("\r\n");

private static final java.lang.String block12 = "\r\n";
private static final byte[] block12Bytes = getBytes("\r\n");

private static final java.lang.String block13 = "\r\n";
private static final byte[] block13Bytes = getBytes("\r\n");

private static final java.lang.String block14 = "\r\n";
private static final byte[] block14Bytes = getBytes("\r\n");

private static final java.lang.String block15 = "\r\n\r\n\r\n";
private static final byte[] block15Bytes = getBytes("\r\n\r\n\r\n");

/**
 * From here the blocks carry growing indentation that follows the nesting depth of the tag they
 * precede, such as six spaces before each table column.
 */
private static final java.lang.String block16 = "\r\n ";
private static final byte[] block16Bytes = getBytes("\r\n ");

private static final java.lang.String block17 = "\r\n  ";
private static final byte[] block17Bytes = getBytes("\r\n  ");

private static final java.lang.String block18 = "\r\n  ";
private static final byte[] block18Bytes = getBytes("\r\n  ");

private static final java.lang.String block19 = "\r\n    ";
private static final byte[] block19Bytes = getBytes("\r\n    ");

private static final java.lang.String block20 = "\r\n  ";
private static final byte[] block20Bytes = getBytes("\r\n  ");

private static final java.lang.String block21 = "\r\n    ";
private static final byte[] block21Bytes = getBytes("\r\n    ");

private static final java.lang.String block22 = "\r\n  ";
private static final byte[] block22Bytes = getBytes("\r\n  ");

private static final java.lang.String block23 = "\r\n    ";
private static final byte[] block23Bytes = getBytes("\r\n    ");

private static final java.lang.String block24 = "\r\n      ";
private static final byte[] block24Bytes = getBytes("\r\n      ");

private static final java.lang.String block25 = "\r\n    ";
private static final byte[] block25Bytes = getBytes("\r\n    ");

private static final java.lang.String block26 = "\r\n\r\n\r\n    ";
private static final byte[] block26Bytes = getBytes("\r\n\r\n\r\n    ");

private static final java.lang.String block27 = "\r\n      ";
private static final byte[] block27Bytes = getBytes("\r\n      ");

private static final java.lang.String block28 = "\r\n\r\n      ";
private static final byte[] block28Bytes = getBytes("\r\n\r\n      ");

private static final java.lang.String block29 = "\r\n      ";
private static final byte[] block29Bytes = getBytes("\r\n      ");

private static final java.lang.String block30 = "\r\n      ";
private static final byte[] block30Bytes = getBytes("\r\n      ");

private static final java.lang.String block31 = "\r\n      ";
private static final byte[] block31Bytes = getBytes("\r\n      ");

private static final java.lang.String block32 = "\r\n      ";
private static final byte[] block32Bytes = getBytes("\r\n      ");

private static final java.lang.String block33 = "\r\n      ";
private static final byte[] block33Bytes = getBytes("\r\n      ");

private static final java.lang.String block34 = "\r\n      ";
private static final byte[] block34Bytes = getBytes("\r\n      ");

private static final java.lang.String block35 = "\r\n      ";
private static final byte[] block35Bytes = getBytes("\r\n      ");

private static final java.lang.String block36 = "\r\n      ";
private static final byte[] block36Bytes = getBytes("\r\n      ");

private static final java.lang.String block37 = "\r\n      ";
private static final byte[] block37Bytes = getBytes("\r\n      ");

private static final java.lang.String block38 = "\r\n      ";
private static final byte[] block38Bytes = getBytes("\r\n      ");

private static final java.lang.String block39 = "\r\n      ";
private static final byte[] block39Bytes = getBytes("\r\n      ");

private static final java.lang.String block40 = "\r\n\r\n\r\n    ";
private static final byte[] block40Bytes = getBytes("\r\n\r\n\r\n    ");

private static final java.lang.String block41 = "\r\n  ";
private static final byte[] block41Bytes = getBytes("\r\n  ");

private static final java.lang.String block42 = "\r\n ";
private static final byte[] block42Bytes = getBytes("\r\n ");

private static final java.lang.String block43 = "\r\n";
private static final byte[] block43Bytes = getBytes("\r\n");

private static final java.lang.String block44 = "\r\n\r\n\r\n\r\n";
private static final byte[] block44Bytes = getBytes("\r\n\r\n\r\n\r\n");

/**
 * Serves one request. It obtains a page context, writes the leading blocks, then drives each tag
 * in document order, interleaving whitespace blocks. Any return from a tag's doEndTag equal to
 * SKIP_PAGE ends the method early after releasing the open tags. Any Throwable is caught at the
 * bottom and handed to the page context.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {
  
    javax.servlet.ServletContext application = this.getServletConfig().getServletContext();
    // innermost tag in use, released when the page fails
    javax.servlet.jsp.tagext.Tag tmpTag0 = null;
    java.lang.Object page = this;
    // Hold the doStartTag results: __tag8 for ActionTag, __tag1 for DeclareBeanSetTag, __tag2 for
    // PageTag, __tag3 and __tag4 for the two IntroTextTag uses, __tag5 for HeaderLinksTag, __tag6
    // for LinkTag and __tag7 for TableTag. They start as SKIP_BODY, and only a non-SKIP_BODY
    // result enters a body loop.
    int __tag1 = Tag.SKIP_BODY;
    int __tag2 = Tag.SKIP_BODY;
    int __tag3 = Tag.SKIP_BODY;
    int __tag4 = Tag.SKIP_BODY;
    int __tag5 = Tag.SKIP_BODY;
    int __tag6 = Tag.SKIP_BODY;
    int __tag7 = Tag.SKIP_BODY;
    int __tag8 = Tag.SKIP_BODY;
    // tag handlers are created on first use and reused within the request
    weblogic.management.console.tags.deprecated.PageTag t0_PageTag = null;
    weblogic.management.console.tags.LinkTag t0_LinkTag = null;
    weblogic.management.console.tags.table.ColumnTag t0_ColumnTag = null;
    weblogic.management.console.tags.deprecated.DeclareBeanSetTag t0_DeclareBeanSetTag = null;
    weblogic.management.console.tags.HeaderLinksTag t0_HeaderLinksTag = null;
    weblogic.management.console.tags.table.TableTag t0_TableTag = null;
    weblogic.management.console.tags.IntroTextTag t1_IntroTextTag = null;
    weblogic.management.console.tags.deprecated.ActionTag t0_ActionTag = null;

    JspFactory f = JspFactory.getDefaultFactory();
    // The arguments name "/common/error.jsp" as the error page, require a session, and set an
    // 8192-byte buffer with auto-flush on, so output is flushed whenever the buffer fills instead
    // of raising an overflow error.
    javax.servlet.jsp.PageContext pageContext = f.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out_ = pageContext.getOut();
    // out_ and out start equal; out keeps the writer current when the page began, and the catch
    // block pops body writers until out_ is back to it.
    javax.servlet.jsp.JspWriter out = out_;
    // Passing true creates a session when the request has none, so every request to this page ends
    // up with one.
    javax.servlet.http.HttpSession session = request.getSession(true);

    try {
      // Sixteen whitespace blocks, 0 through 15, are written in order before the first tag; the
      // order must match the page's layout.
      _writeText(response, out, block0, block0Bytes);
      _writeText(response, out, block1, block1Bytes);
      _writeText(response, out, block2, block2Bytes);
      _writeText(response, out, block3, block3Bytes);
      _writeText(response, out, block4, block4Bytes);
      _writeText(response, out, block5, block5Bytes);
      _writeText(response, out, block6, block6Bytes);
      _writeText(response, out, block7, block7Bytes);
      _writeText(response, out, block8, block8Bytes);
      _writeText(response, out, block9, block9Bytes);
      _writeText(response, out, block10, block10Bytes);
      _writeText(response, out, block11, block11Bytes);
      _writeText(response, out, block12, block12Bytes);
      _writeText(response, out, block13, block13Bytes);
      _writeText(response, out, block14, block14Bytes);
      _writeText(response, out, block15, block15Bytes);

      // Every tag below follows the same lifecycle: create on first use, set page context and
      // parent, set attributes, call doStartTag, repeat the body while doAfterBody returns
      // EVAL_BODY_AGAIN, call doEndTag, then release. Attributes must be set before doStartTag
      // because that is where the tag acts on them.
      if (t0_ActionTag == null) {
        t0_ActionTag = new weblogic.management.console.tags.deprecated.ActionTag();
      }
      t0_ActionTag.setPageContext(pageContext);
      t0_ActionTag.setParent(null);
      // tmpTag0 is updated before doStartTag so that if the start throws, the catch block releases
      // this tag and every open ancestor.
      tmpTag0 = t0_ActionTag;
      t0_ActionTag.setId(StringUtils.valueOf("action"));
      // The lookups below read the page attribute named by setId and cast it to ListMBeansAction.
      // If the tag stores something else the cast throws ClassCastException, which the outer catch
      // sends to the error page.
      t0_ActionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
      __tag8 = t0_ActionTag.doStartTag();
      // These handlers are driven as plain Tag or IterationTag with no body buffering, so
      // EVAL_BODY_BUFFERED cannot be honored; the JspTagException thrown here reaches the outer
      // catch like any other failure.
      if (__tag8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException ("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // findAttribute searches page, request, session and application scopes in turn and returns
      // null when nothing is found. A null here makes the later getBeans call throw
      // NullPointerException, which ends on the error page.
      ListMBeansAction action = (ListMBeansAction) pageContext.findAttribute("action");
      if (__tag8 != Tag.SKIP_BODY) {
        do {
          // The attribute is re-read at the start of each body pass, so an object stored again by
          // ActionTag between passes is picked up.
          action = (ListMBeansAction) pageContext.findAttribute("action");
          _writeText(response, out, block16, block16Bytes);
          if (t0_DeclareBeanSetTag == null) {
            t0_DeclareBeanSetTag = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
          }
          t0_DeclareBeanSetTag.setPageContext(pageContext);
          t0_DeclareBeanSetTag.setParent(t0_ActionTag);
          tmpTag0 = t0_DeclareBeanSetTag;
          // The action's bean list and a runtime MBean interface name are set on the tag before
          // doStartTag; the same list is read again below to choose the help text.
          t0_DeclareBeanSetTag.setBeans(action.getBeans());
          t0_DeclareBeanSetTag.setClass(StringUtils.valueOf("weblogic.management.runtime.JMSDestinationRuntimeMBean"));
          __tag1 = t0_DeclareBeanSetTag.doStartTag();
          if (__tag1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException ("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (__tag1 != Tag.SKIP_BODY) {
            do {
              _writeText(response, out, block17, block17Bytes);
              if (t0_PageTag == null) {
                t0_PageTag = new weblogic.management.console.tags.deprecated.PageTag();
              }
              t0_PageTag.setPageContext(pageContext);
              t0_PageTag.setParent(t0_DeclareBeanSetTag);
              tmpTag0 = t0_PageTag;
              __tag2 = t0_PageTag.doStartTag();
              if (__tag2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException ("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (__tag2 != Tag.SKIP_BODY) {
                do {
                  _writeText(response, out, block18, block18Bytes);
                  // The help text id is chosen by list size: an empty list selects
                  // "JMSDestinationRuntime.help.table", while a list of, say, three beans selects
                  // "JMSDestinationRuntime.help.table2". getBeans is called afresh on each PageTag
                  // pass.
                  if (action.getBeans().size() == 0) {
                    _writeText(response, out, block19, block19Bytes);
                    // Both branches share the handler t1_IntroTextTag; only one branch runs per
                    // pass, and release at the end of the branch resets it before the next use.
                    if (t1_IntroTextTag == null) {
                      t1_IntroTextTag = new weblogic.management.console.tags.IntroTextTag();
                    }
                    t1_IntroTextTag.setPageContext(pageContext);
                    t1_IntroTextTag.setParent(t0_PageTag);
                    tmpTag0 = t1_IntroTextTag;
                    t1_IntroTextTag.setTextId(StringUtils.valueOf("JMSDestinationRuntime.help.table"));
                    __tag3 = t1_IntroTextTag.doStartTag();
                    if (__tag3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException ("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    // SKIP_PAGE means the rest of the page is not rendered: the open tags from
                    // this one upward are released and the method returns without writing the
                    // remaining blocks. The return happens inside the try, so the catch block does
                    // not run.
                    if (t1_IntroTextTag.doEndTag() == Tag.SKIP_PAGE) {
                      tmpTag0 = null;
                      _releaseTags(t1_IntroTextTag);
                      return;
                    }
                    // After a normal end, tmpTag0 moves to the parent so that a later failure
                    // releases only the tags that are still open.
                    tmpTag0 = t1_IntroTextTag.getParent();
                    // release is called once the tag is finished so the reused handler starts
                    // clean on its next pass or branch.
                    t1_IntroTextTag.release();
                    _writeText(response, out, block20, block20Bytes);
                  } else {
                    _writeText(response, out, block21, block21Bytes);
                    if (t1_IntroTextTag == null) {
                      t1_IntroTextTag = new weblogic.management.console.tags.IntroTextTag();
                    }
                    t1_IntroTextTag.setPageContext(pageContext);
                    t1_IntroTextTag.setParent(t0_PageTag);
                    tmpTag0 = t1_IntroTextTag;
                    t1_IntroTextTag.setTextId(StringUtils.valueOf("JMSDestinationRuntime.help.table2"));
                    __tag4 = t1_IntroTextTag.doStartTag();
                    if (__tag4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException ("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (t1_IntroTextTag.doEndTag() == Tag.SKIP_PAGE) {
                      tmpTag0 = null;
                      _releaseTags(t1_IntroTextTag);
                      return;
                    }
                    tmpTag0 = t1_IntroTextTag.getParent();
                    t1_IntroTextTag.release();
                    _writeText(response, out, block22, block22Bytes);
                  }
                  _writeText(response, out, block23, block23Bytes);
                  if (t0_HeaderLinksTag == null) {
                    t0_HeaderLinksTag = new weblogic.management.console.tags.HeaderLinksTag();
                  }
                  t0_HeaderLinksTag.setPageContext(pageContext);
                  t0_HeaderLinksTag.setParent(t0_PageTag);
                  tmpTag0 = t0_HeaderLinksTag;
                  __tag5 = t0_HeaderLinksTag.doStartTag();
                  if (__tag5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException ("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__tag5 != Tag.SKIP_BODY) {
                    do {
                      _writeText(response, out, block24, block24Bytes);
                      if (t0_LinkTag == null) {
                        t0_LinkTag = new weblogic.management.console.tags.LinkTag();
                      }
                      t0_LinkTag.setPageContext(pageContext);
                      t0_LinkTag.setParent(t0_HeaderLinksTag);
                      tmpTag0 = t0_LinkTag;
                      // A new ListMBeansAction is built on each HeaderLinksTag pass, pairing the
                      // page action's scope MBean with the durable subscriber runtime interface
                      // class. The Class is loaded on the first pass that finds the static field
                      // null and reused on later passes and later requests.
                      ListMBeansAction tmpAction0 = new ListMBeansAction(action.getScopeMBean(), (jmsDurableSubscriberRuntimeMBeanClass == null) ? (jmsDurableSubscriberRuntimeMBeanClass = loadClass("weblogic.management.runtime.JMSDurableSubscriberRuntimeMBean")) : jmsDurableSubscriberRuntimeMBeanClass);
                      t0_LinkTag.setAction(tmpAction0);
                      t0_LinkTag.setIcon(StringUtils.valueOf("/images/monitor.gif"));
                      t0_LinkTag.setTextId(StringUtils.valueOf("monitor.all"));
                      t0_LinkTag.setTextParamId(StringUtils.valueOf("JMSDurableSubscriberRuntime.plural"));
                      __tag6 = t0_LinkTag.doStartTag();
                      if (__tag6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException ("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      // The link has no body, so doEndTag follows doStartTag directly; SKIP_PAGE
                      // here releases LinkTag, HeaderLinksTag and their ancestors before
                      // returning.
                      if (t0_LinkTag.doEndTag() == Tag.SKIP_PAGE) {
                        tmpTag0 = null;
                        _releaseTags(t0_LinkTag);
                        return;
                      }
                      tmpTag0 = t0_LinkTag.getParent();
                      t0_LinkTag.release();
                      _writeText(response, out, block25, block25Bytes);
                    } while (t0_HeaderLinksTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                  }
                  // Reached after the last HeaderLinksTag pass, or directly when doStartTag
                  // returned SKIP_BODY, in which case no link was rendered.
                  if (t0_HeaderLinksTag.doEndTag() == Tag.SKIP_PAGE) {
                    tmpTag0 = null;
                    _releaseTags(t0_HeaderLinksTag);
                    return;
                  }
                  tmpTag0 = t0_HeaderLinksTag.getParent();
                  t0_HeaderLinksTag.release();
                  _writeText(response, out, block26, block26Bytes);
                  if (t0_TableTag == null) {
                    t0_TableTag = new weblogic.management.console.tags.table.TableTag();
                  }
                  t0_TableTag.setPageContext(pageContext);
                  t0_TableTag.setParent(t0_PageTag);
                  tmpTag0 = t0_TableTag;
                  // The table gets a fixed name and a sort key; the sort value "Name" matches the
                  // attribute of the first column set below.
                  t0_TableTag.setName(StringUtils.valueOf("domain_JMSDestinationRuntimeTable"));
                  t0_TableTag.setSort(StringUtils.valueOf("Name"));
                  __tag7 = t0_TableTag.doStartTag();
                  if (__tag7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException ("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__tag7 != Tag.SKIP_BODY) {
                    do {
                      _writeText(response, out, block27, block27Bytes);
                      // Thirteen columns follow in fixed order: Name, four consumer counts, five
                      // message values and three byte values, ending with BytesThresholdTime. All
                      // share the one handler t0_ColumnTag, which is started, ended and released
                      // before the next column reuses it, so within a pass only this first null
                      // check can create it.
                      if (t0_ColumnTag == null) {
                        t0_ColumnTag = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      t0_ColumnTag.setPageContext(pageContext);
                      t0_ColumnTag.setParent(t0_TableTag);
                      tmpTag0 = t0_ColumnTag;
                      t0_ColumnTag.setAttribute(StringUtils.valueOf("Name"));
                      // The column's start result is not stored and no body is evaluated; apart
                      // from rejecting EVAL_BODY_BUFFERED, the code goes straight on to doEndTag.
                      if (t0_ColumnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException ("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (t0_ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        tmpTag0 = null;
                        _releaseTags(t0_ColumnTag);
                        return;
                      }
                      tmpTag0 = t0_ColumnTag.getParent();
                      t0_ColumnTag.release();
                      _writeText(response, out, block28, block28Bytes);
                      // Same handler as the previous column; the earlier release has reset it, so
                      // only the page context, parent and new attribute need setting.
                      if (t0_ColumnTag == null) {
                        t0_ColumnTag = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      t0_ColumnTag.setPageContext(pageContext);
                      t0_ColumnTag.setParent(t0_TableTag);
                      tmpTag0 = t0_ColumnTag;
                      t0_ColumnTag.setAttribute(StringUtils.valueOf("ConsumersCurrentCount"));
                      if (t0_ColumnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException ("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (t0_ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        tmpTag0 = null;
                        _releaseTags(t0_ColumnTag);
                        return;
                      }
                      tmpTag0 = t0_ColumnTag.getParent();
                      t0_ColumnTag.release();
                      _writeText(response, out, block29, block29Bytes);
                      if (t0_ColumnTag == null) {
                        t0_ColumnTag = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      t0_ColumnTag.setPageContext(pageContext);
                      t0_ColumnTag.setParent(t0_TableTag);
                      tmpTag0 = t0_ColumnTag;
                      t0_ColumnTag.setAttribute(StringUtils.valueOf("ConsumersHighCount"));
                      if (t0_ColumnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException ("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (t0_ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        tmpTag0 = null;
                        _releaseTags(t0_ColumnTag);
                        return;
                      }
                      tmpTag0 = t0_ColumnTag.getParent();
                      t0_ColumnTag.release();
                      _writeText(response, out, block30, block30Bytes);
                      if (t0_ColumnTag == null) {
                        t0_ColumnTag = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      t0_ColumnTag.setPageContext(pageContext);
                      t0_ColumnTag.setParent(t0_TableTag);
                      tmpTag0 = t0_ColumnTag;
                      t0_ColumnTag.setAttribute(StringUtils.valueOf("ConsumersTotalCount"));
                      if (t0_ColumnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException ("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (t0_ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        tmpTag0 = null;
                        _releaseTags(t0_ColumnTag);
                        return;
                      }
                      tmpTag0 = t0_ColumnTag.getParent();
                      t0_ColumnTag.release();
                      _writeText(response, out, block31, block31Bytes);
                      if (t0_ColumnTag == null) {
                        t0_ColumnTag = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      t0_ColumnTag.setPageContext(pageContext);
                      t0_ColumnTag.setParent(t0_TableTag);
                      tmpTag0 = t0_ColumnTag;
                      t0_ColumnTag.setAttribute(StringUtils.valueOf("MessagesCurrentCount"));
                      if (t0_ColumnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException ("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (t0_ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        tmpTag0 = null;
                        _releaseTags(t0_ColumnTag);
                        return;
                      }
                      tmpTag0 = t0_ColumnTag.getParent();
                      t0_ColumnTag.release();
                      _writeText(response, out, block32, block32Bytes);
                      if (t0_ColumnTag == null) {
                        t0_ColumnTag = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      t0_ColumnTag.setPageContext(pageContext);
                      t0_ColumnTag.setParent(t0_TableTag);
                      tmpTag0 = t0_ColumnTag;
                      t0_ColumnTag.setAttribute(StringUtils.valueOf("MessagesPendingCount"));
                      if (t0_ColumnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException ("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (t0_ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        tmpTag0 = null;
                        _releaseTags(t0_ColumnTag);
                        return;
                      }
                      tmpTag0 = t0_ColumnTag.getParent();
                      t0_ColumnTag.release();
                      _writeText(response, out, block33, block33Bytes);
                      if (t0_ColumnTag == null) {
                        t0_ColumnTag = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      t0_ColumnTag.setPageContext(pageContext);
                      t0_ColumnTag.setParent(t0_TableTag);
                      tmpTag0 = t0_ColumnTag;
                      t0_ColumnTag.setAttribute(StringUtils.valueOf("MessagesHighCount"));
                      if (t0_ColumnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException ("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (t0_ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        tmpTag0 = null;
                        _releaseTags(t0_ColumnTag);
                        return;
                      }
                      tmpTag0 = t0_ColumnTag.getParent();
                      t0_ColumnTag.release();
                      _writeText(response, out, block34, block34Bytes);
                      if (t0_ColumnTag == null) {
                        t0_ColumnTag = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      t0_ColumnTag.setPageContext(pageContext);
                      t0_ColumnTag.setParent(t0_TableTag);
                      tmpTag0 = t0_ColumnTag;
                      t0_ColumnTag.setAttribute(StringUtils.valueOf("MessagesReceivedCount"));
                      if (t0_ColumnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException ("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (t0_ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        tmpTag0 = null;
                        _releaseTags(t0_ColumnTag);
                        return;
                      }
                      tmpTag0 = t0_ColumnTag.getParent();
                      t0_ColumnTag.release();
                      _writeText(response, out, block35, block35Bytes);
                      if (t0_ColumnTag == null) {
                        t0_ColumnTag = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      t0_ColumnTag.setPageContext(pageContext);
                      t0_ColumnTag.setParent(t0_TableTag);
                      tmpTag0 = t0_ColumnTag;
                      t0_ColumnTag.setAttribute(StringUtils.valueOf("MessagesThresholdTime"));
                      if (t0_ColumnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException ("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (t0_ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        tmpTag0 = null;
                        _releaseTags(t0_ColumnTag);
                        return;
                      }
                      tmpTag0 = t0_ColumnTag.getParent();
                      t0_ColumnTag.release();
                      _writeText(response, out, block36, block36Bytes);
                      if (t0_ColumnTag == null) {
                        t0_ColumnTag = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      t0_ColumnTag.setPageContext(pageContext);
                      t0_ColumnTag.setParent(t0_TableTag);
                      tmpTag0 = t0_ColumnTag;
                      // The byte columns repeat the same sequence; each must set TableTag as its
                      // parent, as the columns above do.
                      t0_ColumnTag.setAttribute(StringUtils.valueOf("BytesCurrentCount"));
                      if (t0_ColumnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException ("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (t0_ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        tmpTag0 = null;
                        _releaseTags(t0_ColumnTag);
                        return;
                      }
                      tmpTag0 = t0_ColumnTag.getParent();
                      t0_ColumnTag.release();
                      _writeText(response, out, block37, block37Bytes);
                      if (t0_ColumnTag == null) {
                        t0_ColumnTag = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      t0_ColumnTag.setPageContext(pageContext);
                      t0_ColumnTag.setParent(t0_TableTag);
                      tmpTag0 = t0_ColumnTag;
                      t0_ColumnTag.setAttribute(StringUtils.valueOf("BytesPendingCount"));
                      if (t0_ColumnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException ("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (t0_ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        tmpTag0 = null;
                        _releaseTags(t0_ColumnTag);
                        return;
                      }
                      tmpTag0 = t0_ColumnTag.getParent();
                      t0_ColumnTag.release();
                      _writeText(response, out, block38, block38Bytes);
                      if (t0_ColumnTag == null) {
                        t0_ColumnTag = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      t0_ColumnTag.setPageContext(pageContext);
                      t0_ColumnTag.setParent(t0_TableTag);
                      tmpTag0 = t0_ColumnTag;
                      t0_ColumnTag.setAttribute(StringUtils.valueOf("BytesReceivedCount"));
                      if (t0_ColumnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException ("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (t0_ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        tmpTag0 = null;
                        _releaseTags(t0_ColumnTag);
                        return;
                      }
                      tmpTag0 = t0_ColumnTag.getParent();
                      t0_ColumnTag.release();
                      _writeText(response, out, block39, block39Bytes);
                      if (t0_ColumnTag == null) {
                        t0_ColumnTag = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      t0_ColumnTag.setPageContext(pageContext);
                      t0_ColumnTag.setParent(t0_TableTag);
                      tmpTag0 = t0_ColumnTag;
                      t0_ColumnTag.setAttribute(StringUtils.valueOf("BytesThresholdTime"));
                      if (t0_ColumnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException ("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (t0_ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        tmpTag0 = null;
                        _releaseTags(t0_ColumnTag);
                        return;
                      }
                      tmpTag0 = t0_ColumnTag.getParent();
                      t0_ColumnTag.release();
                      // After the last column, TableTag's doAfterBody decides whether all thirteen
                      // columns are emitted again on another pass.
                      _writeText(response, out, block40, block40Bytes);
                    } while (t0_TableTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                  }
                  // Reached after the last table pass, or directly when TableTag skipped its body,
                  // in which case no columns were set up.
                  if (t0_TableTag.doEndTag() == Tag.SKIP_PAGE) {
                    tmpTag0 = null;
                    _releaseTags(t0_TableTag);
                    return;
                  }
                  tmpTag0 = t0_TableTag.getParent();
                  t0_TableTag.release();
                  // Closes one PageTag pass; PageTag's doAfterBody then decides whether the help
                  // text, links and table are rendered again.
                  _writeText(response, out, block41, block41Bytes);
                } while (t0_PageTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
              }
              // On SKIP_PAGE only PageTag and its ancestors remain open here, so those are the
              // only tags released.
              if (t0_PageTag.doEndTag() == Tag.SKIP_PAGE) {
                tmpTag0 = null;
                _releaseTags(t0_PageTag);
                return;
              }
              tmpTag0 = t0_PageTag.getParent();
              t0_PageTag.release();
              _writeText(response, out, block42, block42Bytes);
            } while (t0_DeclareBeanSetTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
          }
          // DeclareBeanSetTag ends after its last pass; on a normal end tmpTag0 returns to
          // ActionTag, the only tag still open.
          if (t0_DeclareBeanSetTag.doEndTag() == Tag.SKIP_PAGE) {
            tmpTag0 = null;
            _releaseTags(t0_DeclareBeanSetTag);
            return;
          }
          tmpTag0 = t0_DeclareBeanSetTag.getParent();
          t0_DeclareBeanSetTag.release();
          _writeText(response, out, block43, block43Bytes);
        } while (t0_ActionTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      // ActionTag is the outermost tag; after its normal end no tag is open, and tmpTag0 becomes
      // its null parent.
      if (t0_ActionTag.doEndTag() == Tag.SKIP_PAGE) {
        tmpTag0 = null;
        _releaseTags(t0_ActionTag);
        return;
      }
      tmpTag0 = t0_ActionTag.getParent();
      t0_ActionTag.release();
      action = (ListMBeansAction) pageContext.findAttribute("action");
      // Trailing whitespace is written only when no tag ended the page early.
      _writeText(response, out, block44, block44Bytes);
    } catch (Throwable pageContextException) {
      // unwind any body writers pushed since the page started
      while (out_ != null && out_ != out) {
        // popBody returns the enclosing writer, so each call moves out_ one level outward until it
        // equals the writer held in out.
        out_ = pageContext.popBody();
      }
      // Uses tmpTag0 to release the innermost open tag and its ancestors; when no tag is open it
      // is null and nothing is released.
      _releaseTags(tmpTag0);
      // Hands the throwable to the page context, which forwards it to the error page named when
      // the context was created.
      pageContext.handlePageException(pageContextException);
    }
  }
    /**
     * Static cache shared by all requests, holding the durable subscriber runtime interface class;
     * it stays null until a link is first rendered.
     */
    static java.lang.Class jmsDurableSubscriberRuntimeMBeanClass;
        /**
         * Turns the checked ClassNotFoundException into a NoClassDefFoundError carrying the same
         * message. Inside _jspService that error is caught by the Throwable handler and routed to
         * the error page.
         */
        static java.lang.Class loadClass(String cls) {
        try {
            return Class.forName(cls);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
