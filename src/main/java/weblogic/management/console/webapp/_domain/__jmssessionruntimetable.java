/*
 * Renders a table of JMS session runtime statistics by nesting five tag handlers: an ActionTag set
 * up with the id "action" and the ListMBeansAction class, a DeclareBeanSetTag fed that action's
 * beans and the JMSSessionRuntimeMBean class, a PageTag, a TableTag named
 * domain_JMSSessionRuntimeTable, and one ColumnTag instance reused for twelve attribute columns.
 * Control runs through _jspService, where each tag is started, its body is looped while
 * doAfterBody asks to repeat, and it is then ended and released, innermost first. Fixed whitespace
 * between the tags goes out through _writeText, which uses byte arrays built once at class load
 * when the response encoding allows it. The variable tag0 always points at the innermost started
 * tag, so the catch block can release the open chain. The two stale checks let the container
 * compare this class with /domain/JMSSessionRuntimeTable.jsp.
 */
package weblogic.management.console.webapp._domain;

import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.JspBase;

/**
 * Serves one resource path. Implementing StaleIndicator lets the container call _isStale and
 * decide whether this class must be replaced.
 */
public final class __jmssessionruntimetable
  extends JspBase
  implements weblogic.servlet.jsp.StaleIndicator
{
  // Releases the given tag and every parent above it, ignoring failures
  private static void _releaseTags(Tag t) {
    // A null argument makes the loop do nothing. Each pass releases one tag and moves to its
    // parent, so the whole chain up to the top-level tag with a null parent is released.
    while (t != null) {
      Tag tmp = t;
      // The parent is read before release is called, so the walk upward does not depend on what
      // release leaves behind in the tag.
      t = t.getParent();
      try {
        // Failures are swallowed so that one tag that throws still lets every ancestor be
        // released.
        tmp.release();
      } catch (Exception ignore) {}
    }
  }

  /**
   * Asks the servlet context, cast to StaleChecker, about this page's source path. A context that
   * does not implement StaleChecker makes the cast throw ClassCastException.
   */
  public boolean  _isStale() {
    weblogic.servlet.jsp.StaleChecker sc =
      (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    boolean stale = false;
    
    // The path and the other three arguments must stay identical to the call in _staticIsStale, or
    // the instance check and the static check could disagree.
    if (sc.isResourceStale("/domain/JMSSessionRuntimeTable.jsp", 1147667507200L, "8.1.6.0", "America/Los_Angeles")) {
      stale = true;
    }

    return(stale);
  }

  /**
   * Same check as _isStale, but it takes the checker as an argument, so a caller can test
   * staleness without an instance of this class or its servlet config.
   */
  public static boolean  _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    boolean stale = false;
    
    if (sc.isResourceStale("/domain/JMSSessionRuntimeTable.jsp", 1147667507200L, "8.1.6.0", "America/Los_Angeles")) {
      stale = true;
    }

    return(stale);
  }

  /**
   * Chooses between the two ways of writing template text. For example, with a response encoding
   * of "UTF-8", _hasEncodingChanged returns true and s is printed as characters. With
   * "ISO-8859-1", and the flag still true, the precomputed bytes b are written directly.
   */
  private static void  _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String s, byte[] b)
         throws java.io.IOException {
    // _getBytes returns null only after it clears _WL_ENCODED_BYTES_OK, and nothing sets the flag
    // back to true, so the byte branch never receives a null array.
    if(_WL_ENCODED_BYTES_OK == false || _hasEncodingChanged(resp) ) {
        out.print(s);
    }
    else {
        ((weblogic.servlet.jsp.ByteWriter) out).write(b, s);
    }
  }

  /**
   * Returns false only for the encodings listed here. Every template string holds just CR, LF and
   * spaces, and these bytes are the same in these encodings as in Cp1252, so the precomputed bytes
   * remain correct for them.
   */
  private static boolean  _hasEncodingChanged(javax.servlet.ServletResponse resp) {
    String curEnc = resp.getCharacterEncoding();
    if (curEnc != null) {
        if ( "ISO-8859-1".equals(curEnc) ||
             "Cp1252".equals(curEnc)     ||
             "ISO8859_1".equals(curEnc)) {
            return false;
        }

        if ("ASCII".equals(curEnc)) {
            return false;
        }
        if ("Cp1252".equals(curEnc)) {
            return false;
        }
        // Any other named encoding, such as UTF-16, could encode these characters as different
        // bytes, so the caller falls back to printing characters.
        return true; // changed to something which might be a problem
    }
    // A null encoding is treated as changed, so text is printed through the writer instead of sent
    // as raw Cp1252 bytes.
    return true; // no encoding set
  }

  /**
   * Shared by every request, since it is static. _getBytes clears it if Cp1252 is unsupported, and
   * after that all output goes through out.print. It must be declared before the byte-array
   * fields, because static initializers run in textual order. If it were declared later, its "=
   * true" would overwrite a false set during _getBytes.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * The charset used to precompute every textNBytes array. _hasEncodingChanged must accept only
   * encodings that produce the same bytes for the template text.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Encodes s once, at class initialization. On UnsupportedEncodingException it returns null and
   * turns off the byte path for the whole class instead of failing class loading.
   */
  private static byte[] _getBytes(String s) {
      try {
          return s.getBytes(_WL_ORIGINAL_ENCODING);
      }
      catch (UnsupportedEncodingException usee) {
          _WL_ENCODED_BYTES_OK = false;
          return null;
      }
  }
  /**
   * Each textN string is the literal whitespace written at one point between tags, and each
   * textNBytes field is its Cp1252 form. The pairs are used in numeric order through _jspService,
   * from text0 before the action tag to text20 after it, and each string and its bytes must be
   * changed together.
   */
  private static final String text0 =
    "\015\012\015\012" +
    "\015\012";
  /**
   * The first _getBytes call, and so the point at which _WL_ENCODED_BYTES_OK can first be cleared.
   */
  private static final byte[] text0Bytes = _getBytes(text0);
  private static final String text1 =
    "\015\012 ";
  private static final byte[] text1Bytes = _getBytes(text1);
  private static final String text2 =
    "\015\012  ";
  private static final byte[] text2Bytes = _getBytes(text2);
  /**
   * text3 through text16 are written inside the page, table and column loops, so they repeat on
   * each body iteration of those tags.
   */
  private static final String text3 =
    "\015\012  " +
    "  ";
  private static final byte[] text3Bytes = _getBytes(text3);
  private static final String text4 =
    "\015\012  " +
    "    ";
  private static final byte[] text4Bytes = _getBytes(text4);
  private static final String text5 =
    "\015\012  " +
    "    ";
  private static final byte[] text5Bytes = _getBytes(text5);
  private static final String text6 =
    "\015\012  " +
    "    ";
  private static final byte[] text6Bytes = _getBytes(text6);
  private static final String text7 =
    "\015\012  " +
    "    ";
  private static final byte[] text7Bytes = _getBytes(text7);
  private static final String text8 =
    "\015\012  " +
    "    ";
  private static final byte[] text8Bytes = _getBytes(text8);
  private static final String text9 =
    "\015\012  " +
    "    ";
  private static final byte[] text9Bytes = _getBytes(text9);
  private static final String text10 =
    "\015\012  " +
    "    ";
  private static final byte[] text10Bytes = _getBytes(text10);
  private static final String text11 =
    "\015\012  " +
    "    ";
  private static final byte[] text11Bytes = _getBytes(text11);
  private static final String text12 =
    "\015\012  " +
    "    ";
  private static final byte[] text12Bytes = _getBytes(text12);
  private static final String text13 =
    "\015\012  " +
    "    ";
  private static final byte[] text13Bytes = _getBytes(text13);
  private static final String text14 =
    "\015\012  " +
    "    ";
  private static final byte[] text14Bytes = _getBytes(text14);
  private static final String text15 =
    "\015\012  " +
    "    ";
  private static final byte[] text15Bytes = _getBytes(text15);
  private static final String text16 =
    "\015\012  " +
    "  ";
  private static final byte[] text16Bytes = _getBytes(text16);
  private static final String text17 =
    "\015\012  ";
  private static final byte[] text17Bytes = _getBytes(text17);
  private static final String text18 =
    "\015\012 ";
  private static final byte[] text18Bytes = _getBytes(text18);
  private static final String text19 =
    "\015\012";
  private static final byte[] text19Bytes = _getBytes(text19);
  /**
   * Written once, after the action tag has ended, as the last output of a normal request.
   */
  private static final String text20 =
    "\015\012\015\012";
  private static final byte[] text20Bytes = _getBytes(text20);


  /**
   * Runs the tag tree for one request. Each tag follows the same order: set the page context, set
   * the parent, record it in tag0, set its attributes, then call doStartTag. The body is looped
   * with doAfterBody, then doEndTag is called. A SKIP_PAGE result from any doEndTag releases that
   * tag's chain and returns at once, so no later text is written.
   */
  public void  _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext context = config.getServletContext();

    // Holds the innermost tag that has been started and not yet released, and it is updated at
    // each start and end. The catch block passes it to _releaseTags.
    javax.servlet.jsp.tagext.Tag tag0 = null;
    // Each handler starts as null and is created on first use inside the single pass below, and no
    // tag instance is shared with other requests.
    weblogic.management.console.tags.deprecated.PageTag _tag1 = null;
    weblogic.management.console.tags.deprecated.DeclareBeanSetTag _tag2 = null;
    weblogic.management.console.actions.mbean.ListMBeansAction action = null;
    weblogic.management.console.tags.table.ColumnTag _tag3 = null;
    weblogic.management.console.tags.table.TableTag _tag4 = null;
    weblogic.management.console.tags.deprecated.ActionTag _tag5 = null;
    // The arguments select "/common/error.jsp" as the error page, require a session, use an
    // 8192-byte buffer and turn autoflush on.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().
          getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Saved so the catch block can pop any pushed body writers until out is back to this writer.
    javax.servlet.jsp.JspWriter _originalOut = out;
    // Creates the session if none exists, before any output is produced.
    request.getSession(true);
    try {
      {
        // The leading whitespace is written before any tag runs.
        _writeText(response, out, text0, text0Bytes);
        // Action
        if (_tag5 ==  null) {
            _tag5 = new weblogic.management.console.tags.deprecated.ActionTag();
        }
        _tag5.setPageContext(pageContext);
        // The top of the chain has a null parent, so _releaseTags stops after releasing this tag.
        _tag5.setParent(null);
        tag0 = _tag5;
        // The id "action" is the same name that the code below looks up with findAttribute.
        _tag5.setId(weblogic.utils.StringUtils.valueOf("action"));
        _tag5.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
        int __status5 = _tag5.doStartTag();
        // ActionTag is not a BodyTag, so EVAL_BODY_BUFFERED is rejected. The thrown
        // JspTagException reaches the catch block and the error page.
        if (__status5 == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.ActionTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        java.lang.Object action00 = null;
        // The lookup happens after doStartTag, so anything that the start step stores under
        // "action" is visible here.
        action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
        if (__status5 != Tag.SKIP_BODY) {
          // The body runs at least once whenever doStartTag did not return SKIP_BODY, and it
          // repeats while doAfterBody returns EVAL_BODY_AGAIN.
          do {
            // Read again on each iteration, so a replaced "action" attribute is picked up for the
            // next pass.
            action00 = pageContext.findAttribute("action");
            _writeText(response, out, text1, text1Bytes);
            // Beans
            {
              if (_tag2 ==  null) {
                  _tag2 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
              }
              _tag2.setPageContext(pageContext);
              // The parent link to the action tag lets a release that starts here walk up and
              // release the action tag too.
              _tag2.setParent(_tag5);
              tag0 = _tag2;
              // If no "action" attribute exists, action00 is null and this line throws
              // NullPointerException. An object of another type throws ClassCastException instead.
              // Either exception ends in the catch block.
              _tag2.setBeans(((weblogic.management.console.actions.mbean.ListMBeansAction)action00).getBeans());
              // The bean class is passed by name as a string, and it is set after the beans
              // themselves.
              _tag2.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.runtime.JMSSessionRuntimeMBean"));
              int __status2 = _tag2.doStartTag();
              if (__status2 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (__status2 != Tag.SKIP_BODY) {
                do {
                  _writeText(response, out, text2, text2Bytes);
                  // Page
                  {
                    if (_tag1 ==  null) {
                        _tag1 = new weblogic.management.console.tags.deprecated.PageTag();
                    }
                    _tag1.setPageContext(pageContext);
                    // The page tag is nested under the bean-set tag, so releases that start from
                    // any inner tag climb through it.
                    _tag1.setParent(_tag2);
                    tag0 = _tag1;
                    int __status1 = _tag1.doStartTag();
                    if (__status1 == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.PageTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (__status1 != Tag.SKIP_BODY) {
                      do {
                        _writeText(response, out, text3, text3Bytes);
                        // Table
                        {
                          if (_tag4 ==  null) {
                              _tag4 = new weblogic.management.console.tags.table.TableTag();
                          }
                          _tag4.setPageContext(pageContext);
                          _tag4.setParent(_tag1);
                          tag0 = _tag4;
                          // This name is the only attribute given to the table tag. The columns
                          // reach the table through their parent link alone.
                          _tag4.setName(weblogic.utils.StringUtils.valueOf("domain_JMSSessionRuntimeTable"));
                          int __status4 = _tag4.doStartTag();
                          if (__status4 == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.TableTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (__status4 != Tag.SKIP_BODY) {
                            // Each table iteration writes the same twelve columns in the same
                            // order.
                            do {
                              _writeText(response, out, text4, text4Bytes);
                              // Columns
                              if (_tag3 ==  null) {
                                  _tag3 = new weblogic.management.console.tags.table.ColumnTag();
                              }
                              _tag3.setPageContext(pageContext);
                              _tag3.setParent(_tag4);
                              tag0 = _tag3;
                              _tag3.setAttribute(weblogic.utils.StringUtils.valueOf("Consumers"));
                              // Only the start result is checked. Columns have no body, so
                              // doEndTag follows directly and body content is never evaluated.
                              if (_tag3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              // On SKIP_PAGE the column, the table, the page, the bean set and the
                              // action are all released through the parent links, and the request
                              // ends without the rest of the text.
                              if (_tag3.doEndTag() == Tag.SKIP_PAGE) {
                                tag0 = null;
                                _releaseTags(_tag3);
                                return;
                              }
                              // tag0 moves back to the table, so an exception before the next
                              // column starts releases from the table upward instead of from a
                              // column that has already been released.
                              tag0 = _tag3.getParent();
                              _tag3.release();
                              _writeText(response, out, text5, text5Bytes);
                              if (_tag3 ==  null) {
                                  _tag3 = new weblogic.management.console.tags.table.ColumnTag();
                              }
                              _tag3.setPageContext(pageContext);
                              _tag3.setParent(_tag4);
                              tag0 = _tag3;
                              // Each later column repeats the same steps with only the attribute
                              // name and the text that follows it changed, so adding a column
                              // means copying one complete block, including its release and its
                              // text pair.
                              _tag3.setAttribute(weblogic.utils.StringUtils.valueOf("ConsumersHighCount"));
                              if (_tag3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (_tag3.doEndTag() == Tag.SKIP_PAGE) {
                                tag0 = null;
                                _releaseTags(_tag3);
                                return;
                              }
                              tag0 = _tag3.getParent();
                              _tag3.release();
                              _writeText(response, out, text6, text6Bytes);
                              if (_tag3 ==  null) {
                                  _tag3 = new weblogic.management.console.tags.table.ColumnTag();
                              }
                              _tag3.setPageContext(pageContext);
                              _tag3.setParent(_tag4);
                              tag0 = _tag3;
                              _tag3.setAttribute(weblogic.utils.StringUtils.valueOf("ConsumersTotalCount"));
                              if (_tag3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (_tag3.doEndTag() == Tag.SKIP_PAGE) {
                                tag0 = null;
                                _releaseTags(_tag3);
                                return;
                              }
                              tag0 = _tag3.getParent();
                              _tag3.release();
                              _writeText(response, out, text7, text7Bytes);
                              if (_tag3 ==  null) {
                                  _tag3 = new weblogic.management.console.tags.table.ColumnTag();
                              }
                              _tag3.setPageContext(pageContext);
                              _tag3.setParent(_tag4);
                              tag0 = _tag3;
                              _tag3.setAttribute(weblogic.utils.StringUtils.valueOf("Producers"));
                              if (_tag3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (_tag3.doEndTag() == Tag.SKIP_PAGE) {
                                tag0 = null;
                                _releaseTags(_tag3);
                                return;
                              }
                              tag0 = _tag3.getParent();
                              _tag3.release();
                              _writeText(response, out, text8, text8Bytes);
                              if (_tag3 ==  null) {
                                  _tag3 = new weblogic.management.console.tags.table.ColumnTag();
                              }
                              _tag3.setPageContext(pageContext);
                              _tag3.setParent(_tag4);
                              tag0 = _tag3;
                              _tag3.setAttribute(weblogic.utils.StringUtils.valueOf("ProducersHighCount"));
                              if (_tag3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (_tag3.doEndTag() == Tag.SKIP_PAGE) {
                                tag0 = null;
                                _releaseTags(_tag3);
                                return;
                              }
                              tag0 = _tag3.getParent();
                              _tag3.release();
                              _writeText(response, out, text9, text9Bytes);
                              if (_tag3 ==  null) {
                                  _tag3 = new weblogic.management.console.tags.table.ColumnTag();
                              }
                              _tag3.setPageContext(pageContext);
                              _tag3.setParent(_tag4);
                              tag0 = _tag3;
                              _tag3.setAttribute(weblogic.utils.StringUtils.valueOf("ProducersTotalCount"));
                              if (_tag3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (_tag3.doEndTag() == Tag.SKIP_PAGE) {
                                tag0 = null;
                                _releaseTags(_tag3);
                                return;
                              }
                              tag0 = _tag3.getParent();
                              _tag3.release();
                              _writeText(response, out, text10, text10Bytes);
                              if (_tag3 ==  null) {
                                  _tag3 = new weblogic.management.console.tags.table.ColumnTag();
                              }
                              _tag3.setPageContext(pageContext);
                              _tag3.setParent(_tag4);
                              tag0 = _tag3;
                              // Like the other eleven columns, this one passes the attribute name
                              // as a plain string. No check is made here that the bean set's class
                              // has such an attribute.
                              _tag3.setAttribute(weblogic.utils.StringUtils.valueOf("AcknowledgeMode"));
                              if (_tag3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (_tag3.doEndTag() == Tag.SKIP_PAGE) {
                                tag0 = null;
                                _releaseTags(_tag3);
                                return;
                              }
                              tag0 = _tag3.getParent();
                              _tag3.release();
                              _writeText(response, out, text11, text11Bytes);
                              if (_tag3 ==  null) {
                                  _tag3 = new weblogic.management.console.tags.table.ColumnTag();
                              }
                              _tag3.setPageContext(pageContext);
                              _tag3.setParent(_tag4);
                              tag0 = _tag3;
                              _tag3.setAttribute(weblogic.utils.StringUtils.valueOf("MessagesPendingCount"));
                              if (_tag3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (_tag3.doEndTag() == Tag.SKIP_PAGE) {
                                tag0 = null;
                                _releaseTags(_tag3);
                                return;
                              }
                              tag0 = _tag3.getParent();
                              _tag3.release();
                              _writeText(response, out, text12, text12Bytes);
                              if (_tag3 ==  null) {
                                  _tag3 = new weblogic.management.console.tags.table.ColumnTag();
                              }
                              _tag3.setPageContext(pageContext);
                              _tag3.setParent(_tag4);
                              tag0 = _tag3;
                              _tag3.setAttribute(weblogic.utils.StringUtils.valueOf("MessagesSentCount"));
                              if (_tag3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (_tag3.doEndTag() == Tag.SKIP_PAGE) {
                                tag0 = null;
                                _releaseTags(_tag3);
                                return;
                              }
                              tag0 = _tag3.getParent();
                              _tag3.release();
                              _writeText(response, out, text13, text13Bytes);
                              if (_tag3 ==  null) {
                                  _tag3 = new weblogic.management.console.tags.table.ColumnTag();
                              }
                              _tag3.setPageContext(pageContext);
                              _tag3.setParent(_tag4);
                              tag0 = _tag3;
                              _tag3.setAttribute(weblogic.utils.StringUtils.valueOf("BytesPendingCount"));
                              if (_tag3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (_tag3.doEndTag() == Tag.SKIP_PAGE) {
                                tag0 = null;
                                _releaseTags(_tag3);
                                return;
                              }
                              tag0 = _tag3.getParent();
                              _tag3.release();
                              _writeText(response, out, text14, text14Bytes);
                              if (_tag3 ==  null) {
                                  _tag3 = new weblogic.management.console.tags.table.ColumnTag();
                              }
                              _tag3.setPageContext(pageContext);
                              _tag3.setParent(_tag4);
                              tag0 = _tag3;
                              _tag3.setAttribute(weblogic.utils.StringUtils.valueOf("BytesSentCount"));
                              if (_tag3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (_tag3.doEndTag() == Tag.SKIP_PAGE) {
                                tag0 = null;
                                _releaseTags(_tag3);
                                return;
                              }
                              tag0 = _tag3.getParent();
                              _tag3.release();
                              _writeText(response, out, text15, text15Bytes);
                              if (_tag3 ==  null) {
                                  _tag3 = new weblogic.management.console.tags.table.ColumnTag();
                              }
                              _tag3.setPageContext(pageContext);
                              _tag3.setParent(_tag4);
                              tag0 = _tag3;
                              _tag3.setAttribute(weblogic.utils.StringUtils.valueOf("BytesReceivedCount"));
                              if (_tag3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag does not implement " + "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (_tag3.doEndTag() == Tag.SKIP_PAGE) {
                                tag0 = null;
                                _releaseTags(_tag3);
                                return;
                              }
                              tag0 = _tag3.getParent();
                              _tag3.release();
                              // This text closes one table iteration. It is written before
                              // doAfterBody decides whether to repeat the table body.
                              _writeText(response, out, text16, text16Bytes);
                            }
                            while (_tag4.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          }
                          // The table's end step runs after its last iteration, and on SKIP_PAGE
                          // the release starts at the table.
                          if (_tag4.doEndTag() == Tag.SKIP_PAGE) {
                            tag0 = null;
                            _releaseTags(_tag4);
                            return;
                          }
                          // After the table is released, tag0 returns to the page tag.
                          tag0 = _tag4.getParent();
                          _tag4.release();
                        }
                        // Written inside the page loop after the table, so it repeats with each
                        // page iteration.
                        _writeText(response, out, text17, text17Bytes);
                      }
                      while (_tag1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    }
                    // The page tag ends only after its body loop finishes, and it is released from
                    // here up through the bean set and the action on SKIP_PAGE.
                    if (_tag1.doEndTag() == Tag.SKIP_PAGE) {
                      tag0 = null;
                      _releaseTags(_tag1);
                      return;
                    }
                    tag0 = _tag1.getParent();
                    _tag1.release();
                  }
                  // Belongs to the bean-set loop and is written once per bean-set iteration.
                  _writeText(response, out, text18, text18Bytes);
                }
                while (_tag2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
              }
              // The bean-set tag ends after its body loop. On SKIP_PAGE it releases itself and
              // then the action tag through its parent link.
              if (_tag2.doEndTag() == Tag.SKIP_PAGE) {
                tag0 = null;
                _releaseTags(_tag2);
                return;
              }
              tag0 = _tag2.getParent();
              _tag2.release();
            }
            // Written once per action-tag iteration, after the bean-set tag has been released.
            _writeText(response, out, text19, text19Bytes);
          }
          while (_tag5.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
        }
        // The action tag is the last tag to end. Its parent is null, so the release here covers
        // only this tag.
        if (_tag5.doEndTag() == Tag.SKIP_PAGE) {
          tag0 = null;
          _releaseTags(_tag5);
          return;
        }
        // The parent of the action tag is null, so tag0 becomes null and a later exception
        // releases nothing.
        tag0 = _tag5.getParent();
        _tag5.release();
        action00 = pageContext.findAttribute("action");
      }
      // The trailing text is written only when no doEndTag returned SKIP_PAGE.
      _writeText(response, out, text20, text20Bytes);
      return;
    } catch( Throwable ex ) {

      // Tag processing may have pushed body writers. Each popBody call steps back one writer, and
      // the loop stops at the original writer or at null.
      while (out != null && out != _originalOut) {
        out = pageContext.popBody();
      }
      // Releases the innermost tag still open when the throw happened and every parent above it.
      // If tag0 is null, nothing is released.
      _releaseTags(tag0);
      // Forwards the throwable to the error page chosen when the page context was created, so the
      // exception does not leave this method.
      pageContext.handlePageException(ex);
      return;
    }
  }
}
