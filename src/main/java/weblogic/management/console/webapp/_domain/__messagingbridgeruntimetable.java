/*
 * Renders the console page that lists messaging bridge runtime beans as a table by driving a fixed
 * nest of console tags through the standard JSP tag lifecycle. _jspService writes whitespace text
 * blocks between the tags. For each tag it creates or reuses the handler, sets its page context,
 * parent and attributes, calls doStartTag, loops on doAfterBody, then calls doEndTag and release.
 * The static text blocks are encoded to bytes once at class load, and _writeText uses either those
 * bytes or plain printing depending on the response encoding. _activeTag records the innermost
 * open tag, so the error path can release the whole open chain. The stale checks compare the page
 * resource against a recorded timestamp.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Each request runs through _jspService with its own local tag handlers. The only state shared
 * across requests is the static encodedBytesOk flag and the encoded text blocks.
 */
public final class __messagingbridgeruntimetable extends JspBase implements StaleIndicator {
  /**
   * Releases the given tag and then each ancestor reached through getParent, stopping at a null
   * parent. The parent is read before release() so the walk can continue even if release clears
   * it. Passing null does nothing.
   */
  private static void _releaseTags(Tag tag) {
    while (tag != null) {
      Tag nukeTag = tag;
      tag = tag.getParent();

      // An exception from one release is swallowed so the remaining ancestors are still released.
      try {
        nukeTag.release();
      } catch (Exception e) {
      }
    }

  }

  /**
   * Asks the servlet context whether the page resource is stale against the recorded timestamp and
   * settings. This requires the context to implement StaleChecker, since the cast otherwise throws
   * ClassCastException.
   */
  public boolean _isStale() {
    StaleChecker sc = (StaleChecker)this.getServletConfig().getServletContext();
    boolean _timestampResourceStale = false;
    long[] _timestampResourceLastModified = null;
    _timestampResourceStale = sc.isResourceStale("/domain/MessagingBridgeRuntimeTable.jsp", 1147667507403L, "8.1.6.0", "America/Los_Angeles");
    return _timestampResourceStale ? true : false;
  }

  /**
   * Runs the same check as _isStale, but with a checker supplied by the caller, so no instance of
   * this servlet is needed.
   */
  public static boolean _staticIsStale(StaleChecker sc) {
    boolean _timestampResourceStale = false;
    long[] _timestampResourceLastModified = null;
    _timestampResourceStale = sc.isResourceStale("/domain/MessagingBridgeRuntimeTable.jsp", 1147667507403L, "8.1.6.0", "America/Los_Angeles");
    return _timestampResourceStale ? true : false;
  }

  /**
   * Writes a static text block either as its encoded bytes through the ByteWriter or as a string
   * through print. The byte path requires that encoding at class load succeeded and that the
   * response still uses a compatible character set; it also relies on out being a ByteWriter.
   */
  private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] bytes) throws IOException {
    if (encodedBytesOk && !_hasEncodingChanged(response)) {
      ((ByteWriter)out).write(bytes, text);
    } else {
      out.print(text);
    }
  }

  /**
   * Returns false for the four single-byte encoding names listed and true for any other value. For
   * example, "UTF-8" gives true, so _writeText prints the string and lets the writer encode it. A
   * null encoding also gives true, because every equals test fails.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String outputEncoding = response.getCharacterEncoding();
    if (!"ISO-8859-1".equals(outputEncoding) && !"Cp1252".equals(outputEncoding) && !"ISO8859_1".equals(outputEncoding) && !"ASCII".equals(outputEncoding)) {
      return !"Cp1252".equals(outputEncoding);
    } else {
      return false;
    }
  }

  /**
   * _getBytes clears this flag if the encoding is unavailable. It is declared before the block
   * byte fields so its initializer runs first and cannot overwrite a failure recorded while those
   * fields are set up.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "Cp1252";
  private static final String block0 = "\r\n\r\n\r\n\r\n\r\n";

  /**
   * Encodes a text block in the encoding named by originalEncoding. On failure it turns off the
   * byte path for the whole class and returns null, which _writeText then never passes to the
   * writer because the flag is false.
   */
  private static byte[] _getBytes(String strVal0) {
    try {
      return strVal0.getBytes("Cp1252");
    } catch (UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Each blockN string is paired with a blockNBytes copy, and _jspService passes both to
   * _writeText. The pairs are initialized in textual order when the class loads.
   */
  private static final byte[] block0Bytes = _getBytes("\r\n\r\n\r\n\r\n\r\n");
  private static final String block1 = "\r\n  ";
  private static final byte[] block1Bytes = _getBytes("\r\n  ");
  private static final String block2 = "\r\n    ";
  private static final byte[] block2Bytes = _getBytes("\r\n    ");
  private static final String block3 = "\r\n      ";
  private static final byte[] block3Bytes = _getBytes("\r\n      ");
  private static final String block4 = "\r\n      ";
  private static final byte[] block4Bytes = _getBytes("\r\n      ");
  private static final String block5 = "\r\n      ";
  private static final byte[] block5Bytes = _getBytes("\r\n      ");
  private static final String block6 = "\r\n        ";
  private static final byte[] block6Bytes = _getBytes("\r\n        ");
  private static final String block7 = "\r\n        ";
  private static final byte[] block7Bytes = _getBytes("\r\n        ");
  private static final String block8 = "\r\n        ";
  private static final byte[] block8Bytes = _getBytes("\r\n        ");
  private static final String block9 = "\r\n      ";
  private static final byte[] block9Bytes = _getBytes("\r\n      ");
  private static final String block10 = "\r\n    ";
  private static final byte[] block10Bytes = _getBytes("\r\n    ");
  private static final String block11 = "\r\n  ";
  private static final byte[] block11Bytes = _getBytes("\r\n  ");
  private static final String block12 = "\r\n";
  private static final byte[] block12Bytes = _getBytes("\r\n");
  private static final String block13 = "\r\n";
  private static final byte[] block13Bytes = _getBytes("\r\n");

  /**
   * Builds one response by walking the nested tags. Return codes follow the JSP Tag constants:
   * from doStartTag, 0 skips the body; from doAfterBody, 2 repeats it; and from doEndTag, 5 stops
   * the rest of the page.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    ServletConfig config = this.getServletConfig();
    ServletContext application = config.getServletContext();
    Tag _activeTag = null;
    int __begincolumn = 0;
    int __beginline = 0;
    int __endline = 0;
    int __endcolumn = 0;
    int __lineNumber = 0;
    PageTag pageTag = null;
    ColumnTag columnTag = null;
    DeclareBeanSetTag declareBeansSetTag = null;
    TableTag tableTag = null;
    IntroTextTag introTextTag = null;
    ActionTag actionTag = null;
    __messagingbridgeruntimetable page = this;
    // Gets the page context with /common/error.jsp as the error page, session participation, an
    // 8192-byte buffer and autoflush on. handlePageException in the catch block depends on this
    // error page setting.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the first writer so the error path can pop any pushed body writers back to it.
    JspWriter __originalOut = out;
    HttpSession session = request.getSession(true);

    try {
      _writeText(response, out, "\r\n\r\n\r\n\r\n\r\n", block0Bytes);
      ListMBeansAction action = null;
      // actionTag was just declared null, so a new handler is created on each request.
      if (actionTag == null) {
        actionTag = new ActionTag();
      }

      actionTag.setPageContext(pageContext);
      actionTag.setParent((Tag)null);
      // Tracks the innermost open tag. Each time a child finishes, this is set back to the child's
      // parent, so the catch block releases only tags that are still open.
      _activeTag = actionTag;
      actionTag.setId(StringUtils.valueOf("action"));
      actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
      // A start code of 2 asks for buffered body evaluation, which this handler cannot give
      // without BodyTag, so the page fails with a JspTagException.
      int __eventCode_actionTag = actionTag.doStartTag();
      if (__eventCode_actionTag == 2) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }

      // Looks up the object stored under the id "action" that was set on the tag. It is read again
      // inside the body loop and after the end tag, so each point sees the current attribute
      // value.
      action = (ListMBeansAction)pageContext.findAttribute("action");
      // A start code of 0 skips the body. Any other code renders the body at least once and
      // repeats it while doAfterBody returns 2.
      if (__eventCode_actionTag != 0) {
        do {
          action = (ListMBeansAction)pageContext.findAttribute("action");
          _writeText(response, out, "\r\n  ", block1Bytes);
          if (declareBeansSetTag == null) {
            declareBeansSetTag = new DeclareBeanSetTag();
          }

          declareBeansSetTag.setPageContext(pageContext);
          declareBeansSetTag.setParent(actionTag);
          _activeTag = declareBeansSetTag;
          // Passes the action's bean collection to the bean set tag. If no "action" attribute was
          // found, action is null and this call throws, which sends the request to the error path.
          declareBeansSetTag.setBeans(action.getBeans());
          declareBeansSetTag.setClass(StringUtils.valueOf("weblogic.management.runtime.MessagingBridgeRuntimeMBean"));
          int __eventCode_declareBeansSetTag = declareBeansSetTag.doStartTag();
          if (__eventCode_declareBeansSetTag == 2) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          if (__eventCode_declareBeansSetTag != 0) {
            do {
              _writeText(response, out, "\r\n    ", block2Bytes);
              if (pageTag == null) {
                pageTag = new PageTag();
              }

              pageTag.setPageContext(pageContext);
              pageTag.setParent(declareBeansSetTag);
              _activeTag = pageTag;
              int __eventCode_pageTag = pageTag.doStartTag();
              if (__eventCode_pageTag == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              if (__eventCode_pageTag != 0) {
                do {
                  _writeText(response, out, "\r\n      ", block3Bytes);
                  if (introTextTag == null) {
                    introTextTag = new IntroTextTag();
                  }

                  introTextTag.setPageContext(pageContext);
                  introTextTag.setParent(pageTag);
                  _activeTag = introTextTag;
                  introTextTag.setTextId(StringUtils.valueOf("MessagingBridgeRuntime.help.table"));
                  // The two intro text tags are mutually exclusive. With an empty bean collection,
                  // size 0 makes this first one conditional true and the second false; with three
                  // beans it is the reverse.
                  introTextTag.setConditional(action.getBeans().size() == 0);
                  int __eventCode_introTextTag = introTextTag.doStartTag();
                  if (__eventCode_introTextTag == 2) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }

                  // A doEndTag result of 5 skips the rest of the page. The open chain from this
                  // tag upward is released, and the method returns without writing the remaining
                  // text.
                  if (introTextTag.doEndTag() == 5) {
                    _activeTag = null;
                    _releaseTags(introTextTag);
                    return;
                  }

                  // Makes the parent the active tag before release, so a later failure does not
                  // release this handler a second time.
                  _activeTag = (Tag)introTextTag.getParent();
                  introTextTag.release();
                  _writeText(response, out, "\r\n      ", block4Bytes);
                  // introTextTag is still set from its first use, so the released handler is
                  // reused and fully reconfigured with page context, parent and attributes.
                  if (introTextTag == null) {
                    introTextTag = new IntroTextTag();
                  }

                  introTextTag.setPageContext(pageContext);
                  introTextTag.setParent(pageTag);
                  _activeTag = introTextTag;
                  introTextTag.setTextId(StringUtils.valueOf("MessagingBridgeRuntime.help.table2"));
                  introTextTag.setConditional(action.getBeans().size() > 0);
                  __eventCode_introTextTag = introTextTag.doStartTag();
                  if (__eventCode_introTextTag == 2) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }

                  if (introTextTag.doEndTag() == 5) {
                    _activeTag = null;
                    _releaseTags(introTextTag);
                    return;
                  }

                  _activeTag = (Tag)introTextTag.getParent();
                  introTextTag.release();
                  _writeText(response, out, "\r\n      ", block5Bytes);
                  if (tableTag == null) {
                    tableTag = new TableTag();
                  }

                  tableTag.setPageContext(pageContext);
                  tableTag.setParent(pageTag);
                  _activeTag = tableTag;
                  tableTag.setName(StringUtils.valueOf("domain_MessagingBridgeRuntimeTable"));
                  // The table settings are passed as Boolean objects: delete is enabled and clone
                  // is disabled.
                  tableTag.setDelete((Boolean)(Boolean.valueOf(StringUtils.valueOf("true"))));
                  tableTag.setClone((Boolean)(Boolean.valueOf(StringUtils.valueOf("false"))));
                  int __eventCode_tableTag = tableTag.doStartTag();
                  if (__eventCode_tableTag == 2) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }

                  // The table body holds three columns, Name, State and Description. Each is a
                  // separate start and end cycle on the reused columnTag with tableTag as parent.
                  // The whole body repeats while the table's doAfterBody returns 2.
                  if (__eventCode_tableTag != 0) {
                    do {
                      _writeText(response, out, "\r\n        ", block6Bytes);
                      if (columnTag == null) {
                        columnTag = new ColumnTag();
                      }

                      columnTag.setPageContext(pageContext);
                      columnTag.setParent(tableTag);
                      _activeTag = columnTag;
                      columnTag.setAttribute(StringUtils.valueOf("Name"));
                      int __eventCode_columnTag = columnTag.doStartTag();
                      if (__eventCode_columnTag == 2) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }

                      if (columnTag.doEndTag() == 5) {
                        _activeTag = null;
                        _releaseTags(columnTag);
                        return;
                      }

                      _activeTag = (Tag)columnTag.getParent();
                      columnTag.release();
                      _writeText(response, out, "\r\n        ", block7Bytes);
                      if (columnTag == null) {
                        columnTag = new ColumnTag();
                      }

                      columnTag.setPageContext(pageContext);
                      columnTag.setParent(tableTag);
                      _activeTag = columnTag;
                      columnTag.setAttribute(StringUtils.valueOf("State"));
                      __eventCode_columnTag = columnTag.doStartTag();
                      if (__eventCode_columnTag == 2) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }

                      if (columnTag.doEndTag() == 5) {
                        _activeTag = null;
                        _releaseTags(columnTag);
                        return;
                      }

                      _activeTag = (Tag)columnTag.getParent();
                      columnTag.release();
                      _writeText(response, out, "\r\n        ", block8Bytes);
                      if (columnTag == null) {
                        columnTag = new ColumnTag();
                      }

                      columnTag.setPageContext(pageContext);
                      columnTag.setParent(tableTag);
                      _activeTag = columnTag;
                      columnTag.setAttribute(StringUtils.valueOf("Description"));
                      __eventCode_columnTag = columnTag.doStartTag();
                      if (__eventCode_columnTag == 2) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }

                      if (columnTag.doEndTag() == 5) {
                        _activeTag = null;
                        _releaseTags(columnTag);
                        return;
                      }

                      _activeTag = (Tag)columnTag.getParent();
                      columnTag.release();
                      _writeText(response, out, "\r\n      ", block9Bytes);
                    } while(tableTag.doAfterBody() == 2);
                  }

                  if (tableTag.doEndTag() == 5) {
                    _activeTag = null;
                    _releaseTags(tableTag);
                    return;
                  }

                  _activeTag = (Tag)tableTag.getParent();
                  tableTag.release();
                  _writeText(response, out, "\r\n    ", block10Bytes);
                } while(pageTag.doAfterBody() == 2);
              }

              // The page tag ends here under the same stop rule. Afterwards its parent, the bean
              // set tag, becomes the active tag.
              if (pageTag.doEndTag() == 5) {
                _activeTag = null;
                _releaseTags(pageTag);
                return;
              }

              _activeTag = (Tag)pageTag.getParent();
              pageTag.release();
              _writeText(response, out, "\r\n  ", block11Bytes);
            } while(declareBeansSetTag.doAfterBody() == 2);
          }

          if (declareBeansSetTag.doEndTag() == 5) {
            _activeTag = null;
            _releaseTags(declareBeansSetTag);
            return;
          }

          _activeTag = (Tag)declareBeansSetTag.getParent();
          declareBeansSetTag.release();
          _writeText(response, out, "\r\n", block12Bytes);
        } while(actionTag.doAfterBody() == 2);
      }

      // The outermost tag ends here. Its parent is null, so afterwards _activeTag becomes null and
      // nothing is left open to release.
      if (actionTag.doEndTag() == 5) {
        _activeTag = null;
        _releaseTags(actionTag);
        return;
      }

      _activeTag = (Tag)actionTag.getParent();
      actionTag.release();
      action = (ListMBeansAction)pageContext.findAttribute("action");
      _writeText(response, out, "\r\n", block13Bytes);
    } catch (Throwable e) {
      // Pops nested body writers until the original writer is current again, so the error handling
      // works against the page's own writer.
      while(out != null && out != __originalOut) {
        out = pageContext.popBody();
      }

      // Releases the innermost open tag and all its ancestors; a null active tag releases nothing.
      _releaseTags(_activeTag);
      // Hands the throwable to the page context. Because an error page URL was given when the
      // context was created, the context dispatches the failure there.
      pageContext.handlePageException(e);
      return;
    }

  }
}
