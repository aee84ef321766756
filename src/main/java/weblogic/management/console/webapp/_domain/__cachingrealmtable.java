/*
 * Renders an admin console page that lists the caching realm configuration beans as a table.
 * _jspService nests nine tag handlers in a fixed order: an action tag that puts a ListMBeansAction
 * under the page attribute "action", a bean-set tag fed with that action's beans, and a page tag.
 * Inside the page tag come two intro texts chosen by whether the bean list is empty, a
 * header-links block holding a create link, and a table of 25 columns. Between the tags it writes
 * fixed whitespace blocks, pre-encoded once into static byte arrays so they can be written as raw
 * bytes when the response charset allows. The _isStale and _staticIsStale methods let the
 * container ask whether the page source has changed so the class can be rebuilt.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.utils.StringUtils;

/**
 * Servlet for /domain/CachingRealmTable.jsp. All request work happens in _jspService, and the only
 * state shared across requests is the static text blocks and the encodedBytesOk flag, which are
 * fixed once class loading has finished.
 */
public final class __cachingrealmtable
  extends weblogic.servlet.jsp.JspBase
  implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Releases a tag and then each ancestor reached through getParent, stopping at a null parent, so
   * passing null does nothing. For example, starting from a column tag it releases the column,
   * then the table, the page tag, the bean-set tag and the action tag, whose parent was set to
   * null. Any exception from one release is swallowed so the remaining ancestors still get
   * released.
   */
  private static void _releaseTags(Tag tag) {
      while (tag != null) {
	  // The parent is read before release() because a released handler's state, including its
	  // parent link, is no longer to be relied on.
	  Tag parent = tag.getParent();
	  try {
	      tag.release();
	  } catch (Exception e) {}
	  
	  tag = parent;
      }
  }
  
  /**
   * Gets the StaleChecker by casting the servlet context, so this only works when the container's
   * context implements that interface; otherwise the cast throws ClassCastException. Returns true
   * exactly when the checker reports the page resource as stale.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker =
      (weblogic.servlet.jsp.StaleChecker)
        getServletConfig().getServletContext();
    
    // Checks whether the page source has changed since this class was compiled
    long date = 0;
    // The resource path and the recorded stamp and settings are passed unchanged; they must match
    // the arguments in _staticIsStale so that both checks agree.
    if (checker.isResourceStale("/domain/CachingRealmTable.jsp", 1147667505653L, "8.1.6.0", "America/Los_Angeles"))
      return true;

    return false;
  }


  /**
   * Same check as _isStale, but it needs no servlet instance: the caller supplies the checker, so
   * the container can test staleness before creating or initialising the servlet.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    // Checks whether the page source has changed since this class was compiled
    long date = 0;
    if (checker.isResourceStale("/domain/CachingRealmTable.jsp", 1147667505653L, "8.1.6.0", "America/Los_Angeles"))
      return true;

    return false;
  }


  /**
   * Writes one static text block by one of two paths. The fast path hands the cached bytes to the
   * writer as a ByteWriter, so it needs every cached array to exist (encodedBytesOk still true)
   * and the response charset to be one in which those bytes are correct. Otherwise the string is
   * printed and the writer encodes it for the current charset. The fast path assumes the
   * container's writer implements ByteWriter.
   */
  private static void _writeText(javax.servlet.ServletResponse response,
                                 javax.servlet.jsp.JspWriter writer,
                                 String text, byte[] bytes) throws IOException {
    // Worked case: with a response charset of "ISO-8859-1", _hasEncodingChanged returns false and
    // the bytes are written directly. With "UTF-8" it returns true, and the text goes through
    // print so the writer does the encoding.
    if (encodedBytesOk && !_hasEncodingChanged(response))
      ((weblogic.servlet.jsp.ByteWriter)writer).write(bytes, text);
    else
      writer.print(text);
  }
  
  /**
   * Returns false only when the response charset is one of the listed single-byte names. A null
   * charset matches none of them, so the result is true and the caller falls back to print. The
   * cached text blocks hold only CR, LF and spaces, which have the same byte values in each listed
   * charset, so bytes encoded with originalEncoding fit all of them.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
    // The charset is read on every call rather than cached, because the page or a tag can change
    // the response's character encoding partway through rendering.
    String encoding = response.getCharacterEncoding();
    return ! ("ISO-8859-1".equals(encoding) ||
              "Cp1252".equals(encoding) ||
              "ISO8859_1".equals(encoding) ||
              "ASCII".equals(encoding)     ||
              "Cp1252".equals(encoding));
  }
  /**
   * Shared flag that turns off the byte path for every text block. _getBytes sets it to false if
   * the charset is unavailable, and nothing sets it back. Static initialisers run in textual
   * order, so this field must stay declared before the textBlock byte arrays; if it came after
   * them, its "true" initialiser would run later and overwrite a false set by _getBytes.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Charset used to pre-encode every text block. It must stay one of the names that
   * _hasEncodingChanged accepts, or the byte path would never be taken.
   */
  private static final String originalEncoding = "Cp1252";

  /**
   * Encodes a text block with originalEncoding when the class loads. If the charset is not
   * supported, it returns null and clears encodedBytesOk, so _writeText never touches the null
   * array.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException ex) {
      encodedBytesOk = false;
      return null;
    }
  }
  /**
   * Fixed whitespace written between tags, in order from textBlock0 to textBlock38, each with its
   * pre-encoded bytes next to it. Several blocks have the same content but stay separate because
   * each belongs to one position in the output. Editing a string here changes the page output, and
   * the string must stay encodable in originalEncoding.
   */
  private static final String textBlock0 = "\r\n\r\n\r\n";
  private static final byte[] textBlock0Bytes = _getBytes(textBlock0);
  private static final String textBlock1 = "\r\n ";
  private static final byte[] textBlock1Bytes = _getBytes(textBlock1);
  private static final String textBlock2 = "\r\n  ";
  private static final byte[] textBlock2Bytes = _getBytes(textBlock2);
  private static final String textBlock3 = "\r\n    ";
  private static final byte[] textBlock3Bytes = _getBytes(textBlock3);
  private static final String textBlock4 = "\r\n    ";
  private static final byte[] textBlock4Bytes = _getBytes(textBlock4);
  private static final String textBlock5 = "\r\n    ";
  private static final byte[] textBlock5Bytes = _getBytes(textBlock5);
  private static final String textBlock6 = "\r\n      ";
  private static final byte[] textBlock6Bytes = _getBytes(textBlock6);
  private static final String textBlock7 = "\r\n    ";
  private static final byte[] textBlock7Bytes = _getBytes(textBlock7);
  private static final String textBlock8 = "\r\n\r\n    ";
  private static final byte[] textBlock8Bytes = _getBytes(textBlock8);
  private static final String textBlock9 = "\r\n      ";
  private static final byte[] textBlock9Bytes = _getBytes(textBlock9);
  private static final String textBlock10 = "\r\n      ";
  private static final byte[] textBlock10Bytes = _getBytes(textBlock10);
  private static final String textBlock11 = "\r\n      ";
  private static final byte[] textBlock11Bytes = _getBytes(textBlock11);
  private static final String textBlock12 = "\r\n      ";
  private static final byte[] textBlock12Bytes = _getBytes(textBlock12);
  private static final String textBlock13 = "\r\n      ";
  private static final byte[] textBlock13Bytes = _getBytes(textBlock13);
  private static final String textBlock14 = "\r\n      ";
  private static final byte[] textBlock14Bytes = _getBytes(textBlock14);
  private static final String textBlock15 = "\r\n      ";
  private static final byte[] textBlock15Bytes = _getBytes(textBlock15);
  private static final String textBlock16 = "\r\n      ";
  private static final byte[] textBlock16Bytes = _getBytes(textBlock16);
  /**
   * Blocks 17 to 33 separate the seventeen numeric and case-sensitivity columns; block 17 adds a
   * blank line before the first of them.
   */
  private static final String textBlock17 = "\r\n\r\n        ";
  private static final byte[] textBlock17Bytes = _getBytes(textBlock17);
  private static final String textBlock18 = "\r\n        ";
  private static final byte[] textBlock18Bytes = _getBytes(textBlock18);
  private static final String textBlock19 = "\r\n        ";
  private static final byte[] textBlock19Bytes = _getBytes(textBlock19);
  private static final String textBlock20 = "\r\n        ";
  private static final byte[] textBlock20Bytes = _getBytes(textBlock20);
  private static final String textBlock21 = "\r\n        ";
  private static final byte[] textBlock21Bytes = _getBytes(textBlock21);
  private static final String textBlock22 = "\r\n        ";
  private static final byte[] textBlock22Bytes = _getBytes(textBlock22);
  private static final String textBlock23 = "\r\n        ";
  private static final byte[] textBlock23Bytes = _getBytes(textBlock23);
  private static final String textBlock24 = "\r\n        ";
  private static final byte[] textBlock24Bytes = _getBytes(textBlock24);
  private static final String textBlock25 = "\r\n        ";
  private static final byte[] textBlock25Bytes = _getBytes(textBlock25);
  private static final String textBlock26 = "\r\n        ";
  private static final byte[] textBlock26Bytes = _getBytes(textBlock26);
  private static final String textBlock27 = "\r\n        ";
  private static final byte[] textBlock27Bytes = _getBytes(textBlock27);
  private static final String textBlock28 = "\r\n        ";
  private static final byte[] textBlock28Bytes = _getBytes(textBlock28);
  private static final String textBlock29 = "\r\n        ";
  private static final byte[] textBlock29Bytes = _getBytes(textBlock29);
  private static final String textBlock30 = "\r\n        ";
  private static final byte[] textBlock30Bytes = _getBytes(textBlock30);
  private static final String textBlock31 = "\r\n        ";
  private static final byte[] textBlock31Bytes = _getBytes(textBlock31);
  private static final String textBlock32 = "\r\n        ";
  private static final byte[] textBlock32Bytes = _getBytes(textBlock32);
  private static final String textBlock33 = "\r\n        ";
  private static final byte[] textBlock33Bytes = _getBytes(textBlock33);
  /**
   * Blocks 34 to 38 close the table, page, bean-set and action levels in that order, and block 38
   * is written after the action tag has ended.
   */
  private static final String textBlock34 = "\r\n\r\n    ";
  private static final byte[] textBlock34Bytes = _getBytes(textBlock34);
  private static final String textBlock35 = "\r\n  ";
  private static final byte[] textBlock35Bytes = _getBytes(textBlock35);
  private static final String textBlock36 = "\r\n ";
  private static final byte[] textBlock36Bytes = _getBytes(textBlock36);
  private static final String textBlock37 = "\r\n";
  private static final byte[] textBlock37Bytes = _getBytes(textBlock37);
  private static final String textBlock38 = "\r\n\r\n";
  private static final byte[] textBlock38Bytes = _getBytes(textBlock38);

  /**
   * Renders the page for one request. It builds a page context, then opens the tags outermost
   * first. Each tag gets setPageContext and setParent, then its attributes, then doStartTag; its
   * body runs in a do-while loop ruled by doAfterBody, then doEndTag runs and the handler is
   * released. Errors anywhere in the try block go to the catch, which unwinds writers and tags and
   * hands the error to the page context.
   */
  public void _jspService(HttpServletRequest request,
                          HttpServletResponse response)
    throws IOException, ServletException
  {
    // The value returned is not kept; the call only reads the servlet's context.
    this.getServletConfig()
      .getServletContext(); 
    // Holds the innermost tag that is currently open. It is updated before each doStartTag so
    // that, if a tag throws, the catch block can release that tag and all of its ancestors.
    Tag parent = null;
    int __jspResult;
    int i;
    // Tag handlers are created at first use and then reused within this request. t3 serves the
    // eight plain columns and t4 the seventeen columns that set a default, and t8 serves both
    // intro texts. Each reuse comes after release() and calls setPageContext and setParent again.
    CreateLinkTag t1 = null;
    PageTag t2 = null;
    ColumnTag t3 = null;
    ColumnTag t4 = null;
    DeclareBeanSetTag t5 = null;
    HeaderLinksTag t6 = null;
    TableTag t7 = null;
    IntroTextTag t8 = null;
    ActionTag t9 = null;
    int __indent = 0;
    int __oldIndent = 0;
    Object page = this;
    // The arguments follow JspFactory.getPageContext: the servlet, the request, the response,
    // "/common/error.jsp" as the error page used by handlePageException, a session required, a
    // buffer of 8192 bytes, and automatic flushing when the buffer fills.
    PageContext $jspx = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);

    JspWriter out = $jspx.getOut();
    // Keeps the base writer so the catch block can pop any nested body writers until out is back
    // to this one.
    JspWriter ___tempWriter = out;
        // Makes sure a session exists before any tag runs, creating one if the request has none.
        request.getSession(true);

      try {
      _writeText(response, out, textBlock0, textBlock0Bytes);

      // A block that runs exactly once (while false). It scopes the action tag's processing, after
      // which textBlock38 is written.
      do {
        // The action tag gets the id "action" and the class name ListMBeansAction. The code below
        // then reads the page attribute "action" as a ListMBeansAction, so the tag must have
        // stored one; if the attribute is missing, the first action.getBeans() call throws and the
        // catch block takes over.
        t9 = t9 == null? new ActionTag() : t9;
        t9.setPageContext($jspx);
        t9.setParent(null);
        parent = t9;
        t9.setId(StringUtils.valueOf("action"));
        t9.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
        __jspResult = t9.doStartTag();
        // These tags do not implement BodyTag, so a buffered-body result cannot be handled.
        // Throwing a JspTagException here sends the request through the catch block to the error
        // page, so the body never runs against a body writer that was never pushed. The same guard
        // follows every doStartTag below.
        if (__jspResult == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // The body is evaluated only when doStartTag did not return SKIP_BODY. Even when it is
        // skipped, doEndTag still runs below.
        if (__jspResult != Tag.SKIP_BODY) {
          // Looks up the attribute once before the loop and again at the top of each pass, so a
          // repeated body sees whatever object the action tag has stored for that pass.
          ListMBeansAction action = (ListMBeansAction) $jspx.findAttribute("action");
          do {
            action = (ListMBeansAction) $jspx.findAttribute("action");
            _writeText(response, out, textBlock1, textBlock1Bytes);
            t5 = t5 == null? new DeclareBeanSetTag() : t5;
            t5.setPageContext($jspx);
            t5.setParent(t9);
            parent = t5;
            // Passes the action's beans straight to the bean-set tag along with the bean class
            // name. A null action causes a NullPointerException here, which the catch block
            // handles.
            t5.setBeans(action.getBeans());
            t5.setClass(StringUtils.valueOf("weblogic.management.configuration.CachingRealmMBean"));
            __jspResult = t5.doStartTag();
            if (__jspResult == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.DeclareBeanSetTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (__jspResult != Tag.SKIP_BODY) {
              do {
                _writeText(response, out, textBlock2, textBlock2Bytes);
                // The page tag takes no attributes. Its body contains the intro texts, the header
                // links and the table, so all of them run inside it, and they run again whenever
                // its doAfterBody returns EVAL_BODY_AGAIN.
                t2 = t2 == null? new PageTag() : t2;
                t2.setPageContext($jspx);
                t2.setParent(t5);
                parent = t2;
                __jspResult = t2.doStartTag();
                if (__jspResult == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (__jspResult != Tag.SKIP_BODY) {
                  do {
                    _writeText(response, out, textBlock3, textBlock3Bytes);
                    t8 = t8 == null? new IntroTextTag() : t8;
                    t8.setPageContext($jspx);
                    t8.setParent(t2);
                    parent = t8;
                    // The two intro tags get opposite conditions on the same list size: size() ==
                    // 0 here and size() > 0 for the second. For any list, exactly one of them is
                    // true. With 0 beans the first gets true and the second false; with 3 beans it
                    // is the other way round.
                    t8.setConditional(action.getBeans().size() == 0);
                    t8.setTextId(StringUtils.valueOf("CachingRealm.help.table"));
                    __jspResult = t8.doStartTag();
                    if (__jspResult == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.IntroTextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    // If the tag's end returns SKIP_PAGE, the tag and every ancestor are released
                    // and the method returns without writing anything further. The same pattern
                    // follows every doEndTag below.
                    if (t8.doEndTag() == Tag.SKIP_PAGE) {
                      parent = null;
                	  _releaseTags(t8);
                	  return;
                    }
                    // After a normal end, parent goes back to the enclosing tag before release, so
                    // an error in the next step releases the correct chain.
                    parent = t8.getParent();
                    t8.release();
                    _writeText(response, out, textBlock4, textBlock4Bytes);
                    // t8 is never null here, so the released intro handler from above is reused.
                    // Its page context and parent are set again because release() has cleared its
                    // per-use state.
                    t8 = t8 == null ? new IntroTextTag() : t8;
                    t8.setPageContext($jspx);
                    t8.setParent(t2);
                    parent = t8;
                    // The second intro text uses a different text key and is marked true only when
                    // at least one bean is present.
                    t8.setConditional(action.getBeans().size() > 0);
                    t8.setTextId(StringUtils.valueOf("CachingRealm.help.table2"));
                    __jspResult = t8.doStartTag();
                    if (__jspResult == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.IntroTextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (t8.doEndTag() == Tag.SKIP_PAGE) {
                      parent = null;
                	  _releaseTags(t8);
                	  return;
                    }
                    parent = t8.getParent();
                    t8.release();
                    _writeText(response, out, textBlock5, textBlock5Bytes);
                    // Header-links block whose body holds a single create-link tag. The body, and
                    // so the create link, repeats for as long as doAfterBody on the header-links
                    // tag returns EVAL_BODY_AGAIN.
                    t6 = t6 == null? new HeaderLinksTag() : t6;
                    t6.setPageContext($jspx);
                    t6.setParent(t2);
                    parent = t6;
                    __jspResult = t6.doStartTag();
                    if (__jspResult == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.HeaderLinksTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (__jspResult != Tag.SKIP_BODY) {
                      do {
                        _writeText(response, out, textBlock6, textBlock6Bytes);
                        t1 = t1 == null? new CreateLinkTag() : t1;
                        t1.setPageContext($jspx);
                        t1.setParent(t6);
                        parent = t1;
                        // The create-link tag takes no attributes. Its start result is checked
                        // only for the buffered-body case, since the tag has no body to run.
                        if (t1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.CreateLinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t1.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t1);
                	  return;
                        }
                        parent = t1.getParent();
                        t1.release();
                        _writeText(response, out, textBlock7, textBlock7Bytes);
                      } while (t6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    // Ends the header-links tag after its body loop. SKIP_PAGE releases it and the
                    // page, bean-set and action tags above it.
                    if (t6.doEndTag() == Tag.SKIP_PAGE) {
                      parent = null;
                	  _releaseTags(t6);
                	  return;
                    }
                    parent = t6.getParent();
                    t6.release();
                    _writeText(response, out, textBlock8, textBlock8Bytes);
                    // The table tag gets the fixed name "domain_CachingRealmTable". Its body holds
                    // all 25 column tags in display order, and they all run again on each pass
                    // that doAfterBody asks for.
                    t7 = t7 == null? new TableTag() : t7;
                    t7.setPageContext($jspx);
                    t7.setParent(t2);
                    parent = t7;
                    t7.setName(StringUtils.valueOf("domain_CachingRealmTable"));
                    __jspResult = t7.doStartTag();
                    if (__jspResult == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.TableTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (__jspResult != Tag.SKIP_BODY) {
                      do {
                        // The first eight columns use t3 and set only the bean attribute name.
                        // Each column's start, end and release finish before the next begins, so
                        // one handler is enough.
                        _writeText(response, out, textBlock9, textBlock9Bytes);
                        t3 = t3 == null? new ColumnTag() : t3;
                        t3.setPageContext($jspx);
                        t3.setParent(t7);
                        parent = t3;
                        // The column attribute strings must match property names that the table
                        // can read from the beans; "Name" comes first.
                        t3.setAttribute(StringUtils.valueOf("Name"));
                        if (t3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t3.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t3);
                	  return;
                        }
                        parent = t3.getParent();
                        t3.release();
                        _writeText(response, out, textBlock10, textBlock10Bytes);
                        t3 = t3 == null ? new ColumnTag() : t3;
                        t3.setPageContext($jspx);
                        t3.setParent(t7);
                        parent = t3;
                        t3.setAttribute(StringUtils.valueOf("BasicRealm"));
                        if (t3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t3.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t3);
                	  return;
                        }
                        parent = t3.getParent();
                        t3.release();
                        _writeText(response, out, textBlock11, textBlock11Bytes);
                        t3 = t3 == null ? new ColumnTag() : t3;
                        t3.setPageContext($jspx);
                        t3.setParent(t7);
                        parent = t3;
                        t3.setAttribute(StringUtils.valueOf("ACLCacheEnable"));
                        if (t3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t3.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t3);
                	  return;
                        }
                        parent = t3.getParent();
                        t3.release();
                        _writeText(response, out, textBlock12, textBlock12Bytes);
                        t3 = t3 == null ? new ColumnTag() : t3;
                        t3.setPageContext($jspx);
                        t3.setParent(t7);
                        parent = t3;
                        t3.setAttribute(StringUtils.valueOf("AuthenticationCacheEnable"));
                        if (t3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t3.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t3);
                	  return;
                        }
                        parent = t3.getParent();
                        t3.release();
                        _writeText(response, out, textBlock13, textBlock13Bytes);
                        t3 = t3 == null ? new ColumnTag() : t3;
                        t3.setPageContext($jspx);
                        t3.setParent(t7);
                        parent = t3;
                        t3.setAttribute(StringUtils.valueOf("GroupCacheEnable"));
                        if (t3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t3.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t3);
                	  return;
                        }
                        parent = t3.getParent();
                        t3.release();
                        _writeText(response, out, textBlock14, textBlock14Bytes);
                        t3 = t3 == null ? new ColumnTag() : t3;
                        t3.setPageContext($jspx);
                        t3.setParent(t7);
                        parent = t3;
                        t3.setAttribute(StringUtils.valueOf("UserCacheEnable"));
                        if (t3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t3.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t3);
                	  return;
                        }
                        parent = t3.getParent();
                        t3.release();
                        _writeText(response, out, textBlock15, textBlock15Bytes);
                        t3 = t3 == null ? new ColumnTag() : t3;
                        t3.setPageContext($jspx);
                        t3.setParent(t7);
                        parent = t3;
                        t3.setAttribute(StringUtils.valueOf("PermissionCacheEnable"));
                        if (t3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t3.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t3);
                	  return;
                        }
                        parent = t3.getParent();
                        t3.release();
                        _writeText(response, out, textBlock16, textBlock16Bytes);
                        t3 = t3 == null ? new ColumnTag() : t3;
                        t3.setPageContext($jspx);
                        t3.setParent(t7);
                        parent = t3;
                        // "Notes" is the last of the eight columns that set only an attribute.
                        t3.setAttribute(StringUtils.valueOf("Notes"));
                        if (t3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t3.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t3);
                	  return;
                        }
                        parent = t3.getParent();
                        t3.release();
                        // textBlock17 starts with an extra blank line, which separates the two
                        // groups of columns in the output.
                        _writeText(response, out, textBlock17, textBlock17Bytes);
                        // From here on, t4 handles the seventeen size, TTL and case-sensitivity
                        // columns, so the two column configurations never share a handler.
                        t4 = t4 == null? new ColumnTag() : t4;
                        t4.setPageContext($jspx);
                        t4.setParent(t7);
                        parent = t4;
                        t4.setAttribute(StringUtils.valueOf("ACLCacheSize"));
                        // Unlike the eight columns above, each of these seventeen calls setDefault
                        // with Boolean false, parsed from the string "false" through
                        // Boolean.valueOf.
                        t4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                        if (t4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t4.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t4);
                	  return;
                        }
                        parent = t4.getParent();
                        t4.release();
                        _writeText(response, out, textBlock18, textBlock18Bytes);
                        t4 = t4 == null ? new ColumnTag() : t4;
                        t4.setPageContext($jspx);
                        t4.setParent(t7);
                        parent = t4;
                        t4.setAttribute(StringUtils.valueOf("ACLCacheTTLPositive"));
                        t4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                        if (t4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t4.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t4);
                	  return;
                        }
                        parent = t4.getParent();
                        t4.release();
                        _writeText(response, out, textBlock19, textBlock19Bytes);
                        t4 = t4 == null ? new ColumnTag() : t4;
                        t4.setPageContext($jspx);
                        t4.setParent(t7);
                        parent = t4;
                        t4.setAttribute(StringUtils.valueOf("ACLCacheTTLNegative"));
                        t4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                        if (t4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t4.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t4);
                	  return;
                        }
                        parent = t4.getParent();
                        t4.release();
                        _writeText(response, out, textBlock20, textBlock20Bytes);
                        t4 = t4 == null ? new ColumnTag() : t4;
                        t4.setPageContext($jspx);
                        t4.setParent(t7);
                        parent = t4;
                        t4.setAttribute(StringUtils.valueOf("AuthenticationCacheSize"));
                        t4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                        if (t4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t4.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t4);
                	  return;
                        }
                        parent = t4.getParent();
                        t4.release();
                        _writeText(response, out, textBlock21, textBlock21Bytes);
                        t4 = t4 == null ? new ColumnTag() : t4;
                        t4.setPageContext($jspx);
                        t4.setParent(t7);
                        parent = t4;
                        t4.setAttribute(StringUtils.valueOf("AuthenticationCacheTTLPositive"));
                        t4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                        if (t4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t4.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t4);
                	  return;
                        }
                        parent = t4.getParent();
                        t4.release();
                        _writeText(response, out, textBlock22, textBlock22Bytes);
                        t4 = t4 == null ? new ColumnTag() : t4;
                        t4.setPageContext($jspx);
                        t4.setParent(t7);
                        parent = t4;
                        t4.setAttribute(StringUtils.valueOf("AuthenticationCacheTTLNegative"));
                        t4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                        if (t4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t4.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t4);
                	  return;
                        }
                        parent = t4.getParent();
                        t4.release();
                        _writeText(response, out, textBlock23, textBlock23Bytes);
                        t4 = t4 == null ? new ColumnTag() : t4;
                        t4.setPageContext($jspx);
                        t4.setParent(t7);
                        parent = t4;
                        // CacheCaseSensitive sits between the authentication and group columns.
                        // Moving it changes the column order in the rendered table.
                        t4.setAttribute(StringUtils.valueOf("CacheCaseSensitive"));
                        t4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                        if (t4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t4.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t4);
                	  return;
                        }
                        parent = t4.getParent();
                        t4.release();
                        _writeText(response, out, textBlock24, textBlock24Bytes);
                        t4 = t4 == null ? new ColumnTag() : t4;
                        t4.setPageContext($jspx);
                        t4.setParent(t7);
                        parent = t4;
                        t4.setAttribute(StringUtils.valueOf("GroupCacheSize"));
                        t4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                        if (t4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t4.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t4);
                	  return;
                        }
                        parent = t4.getParent();
                        t4.release();
                        _writeText(response, out, textBlock25, textBlock25Bytes);
                        t4 = t4 == null ? new ColumnTag() : t4;
                        t4.setPageContext($jspx);
                        t4.setParent(t7);
                        parent = t4;
                        t4.setAttribute(StringUtils.valueOf("GroupCacheTTLPositive"));
                        t4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                        if (t4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t4.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t4);
                	  return;
                        }
                        parent = t4.getParent();
                        t4.release();
                        _writeText(response, out, textBlock26, textBlock26Bytes);
                        t4 = t4 == null ? new ColumnTag() : t4;
                        t4.setPageContext($jspx);
                        t4.setParent(t7);
                        parent = t4;
                        t4.setAttribute(StringUtils.valueOf("GroupCacheTTLNegative"));
                        t4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                        if (t4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t4.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t4);
                	  return;
                        }
                        parent = t4.getParent();
                        t4.release();
                        _writeText(response, out, textBlock27, textBlock27Bytes);
                        t4 = t4 == null ? new ColumnTag() : t4;
                        t4.setPageContext($jspx);
                        t4.setParent(t7);
                        parent = t4;
                        // GroupMembershipCacheTTL is the only group column without a positive or
                        // negative variant.
                        t4.setAttribute(StringUtils.valueOf("GroupMembershipCacheTTL"));
                        t4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                        if (t4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t4.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t4);
                	  return;
                        }
                        parent = t4.getParent();
                        t4.release();
                        _writeText(response, out, textBlock28, textBlock28Bytes);
                        t4 = t4 == null ? new ColumnTag() : t4;
                        t4.setPageContext($jspx);
                        t4.setParent(t7);
                        parent = t4;
                        t4.setAttribute(StringUtils.valueOf("PermissionCacheSize"));
                        t4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                        if (t4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t4.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t4);
                	  return;
                        }
                        parent = t4.getParent();
                        t4.release();
                        _writeText(response, out, textBlock29, textBlock29Bytes);
                        t4 = t4 == null ? new ColumnTag() : t4;
                        t4.setPageContext($jspx);
                        t4.setParent(t7);
                        parent = t4;
                        t4.setAttribute(StringUtils.valueOf("PermissionCacheTTLPositive"));
                        t4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                        if (t4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t4.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t4);
                	  return;
                        }
                        parent = t4.getParent();
                        t4.release();
                        _writeText(response, out, textBlock30, textBlock30Bytes);
                        t4 = t4 == null ? new ColumnTag() : t4;
                        t4.setPageContext($jspx);
                        t4.setParent(t7);
                        parent = t4;
                        t4.setAttribute(StringUtils.valueOf("PermissionCacheTTLNegative"));
                        t4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                        if (t4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t4.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t4);
                	  return;
                        }
                        parent = t4.getParent();
                        t4.release();
                        _writeText(response, out, textBlock31, textBlock31Bytes);
                        t4 = t4 == null ? new ColumnTag() : t4;
                        t4.setPageContext($jspx);
                        t4.setParent(t7);
                        parent = t4;
                        t4.setAttribute(StringUtils.valueOf("UserCacheSize"));
                        t4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                        if (t4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t4.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t4);
                	  return;
                        }
                        parent = t4.getParent();
                        t4.release();
                        _writeText(response, out, textBlock32, textBlock32Bytes);
                        t4 = t4 == null ? new ColumnTag() : t4;
                        t4.setPageContext($jspx);
                        t4.setParent(t7);
                        parent = t4;
                        t4.setAttribute(StringUtils.valueOf("UserCacheTTLPositive"));
                        t4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                        if (t4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t4.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t4);
                	  return;
                        }
                        parent = t4.getParent();
                        t4.release();
                        _writeText(response, out, textBlock33, textBlock33Bytes);
                        t4 = t4 == null ? new ColumnTag() : t4;
                        t4.setPageContext($jspx);
                        t4.setParent(t7);
                        parent = t4;
                        // UserCacheTTLNegative is the last column; textBlock34 after it closes the
                        // table body.
                        t4.setAttribute(StringUtils.valueOf("UserCacheTTLNegative"));
                        t4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                        if (t4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (t4.doEndTag() == Tag.SKIP_PAGE) {
                          parent = null;
                	  _releaseTags(t4);
                	  return;
                        }
                        parent = t4.getParent();
                        t4.release();
                        _writeText(response, out, textBlock34, textBlock34Bytes);
                      } while (t7.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    // Ends the table after its body loop. A normal end returns parent to the page
                    // tag and releases the table handler.
                    if (t7.doEndTag() == Tag.SKIP_PAGE) {
                      parent = null;
                	  _releaseTags(t7);
                	  return;
                    }
                    parent = t7.getParent();
                    t7.release();
                    _writeText(response, out, textBlock35, textBlock35Bytes);
                  } while (t2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                }
                // Ends the page tag. On SKIP_PAGE the page tag, the bean-set tag and the action
                // tag are released before returning.
                if (t2.doEndTag() == Tag.SKIP_PAGE) {
                  parent = null;
                	  _releaseTags(t2);
                	  return;
                }
                parent = t2.getParent();
                t2.release();
                _writeText(response, out, textBlock36, textBlock36Bytes);
              } while (t5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            // Ends the bean-set tag, which sits directly under the action tag.
            if (t5.doEndTag() == Tag.SKIP_PAGE) {
              parent = null;
                  _releaseTags(t5);
                  return;
            }
            parent = t5.getParent();
            t5.release();
            _writeText(response, out, textBlock37, textBlock37Bytes);
          } while (t9.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        // Ends the outermost tag. Its parent is null, so afterwards parent is null and the catch
        // block would release nothing for a failure in the trailing text.
        if (t9.doEndTag() == Tag.SKIP_PAGE) {
          parent = null;
                  _releaseTags(t9);
                  return;
        }
        parent = t9.getParent();
        t9.release();
        // The attribute is looked up once more after the action tag has ended.
        ListMBeansAction action = (ListMBeansAction) $jspx.findAttribute("action");
      } while (false);
      // Written after every tag has closed, outside the single-pass block.
      _writeText(response, out, textBlock38, textBlock38Bytes);
      } catch (Throwable __throwable) {
        // Tags that buffer their body push nested writers onto the page context. This pops them
        // until out is the base writer again, so the error output goes to the real response
        // stream. If no body writer was pushed, the loop does nothing.
        while (out != null && out != ___tempWriter)
          out = $jspx.popBody();
        // Releases the innermost open tag and its ancestors. For example, a failure in a column's
        // doStartTag leaves parent pointing at that column, so the column, the table, the page,
        // the bean-set and the action handlers are all released.
        _releaseTags(parent);
        // The page context handles the throwable, including JspTagExceptions raised by the
        // buffered-body guards, using the error page given when the context was created.
        $jspx.handlePageException(__throwable);
      }
    }
}
