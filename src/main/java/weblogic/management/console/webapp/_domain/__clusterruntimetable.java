/*
 * Serves one HTTP request by writing a page in which nested custom tags build a table of servers
 * and their cluster runtime attributes. _jspService takes each tag handler through the standard
 * JSP tag lifecycle: page context, parent, attributes, doStartTag, a body loop driven by
 * doAfterBody, doEndTag, then release. Fixed whitespace blocks are written between the tags
 * through writeText. The nesting runs from an action tag, to a bean-set tag fed from that action's
 * beans, to a page tag, to an intro-text tag and a table tag that holds every column tag. The
 * static text blocks and the encodedBytesOk flag are set once at class load and shared by all
 * requests, while _isStale and _staticIsStale report whether the page resource has changed.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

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

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * All tag handlers, writers and the page context are locals of _jspService, so concurrent requests
 * share nothing mutable here. The only static state is the text blocks and encodedBytesOk, and
 * encodedBytesOk can change only inside getBytes, which runs during class initialization.
 */
public final class __clusterruntimetable extends JspBase implements StaleIndicator {

  /**
   * Releases a handler and then each of its ancestors in turn, walking getParent links until a
   * null parent ends the walk. A null argument does nothing. In this page the longest chain runs
   * from a column tag through the table, page and bean-set tags up to the action tag, whose parent
   * is set to null.
   */
  private static void releaseTags(Tag tag) {
   while (tag != null) {
      Tag     thisTag = tag;
      // The parent is read before release is called, so the walk still has its next link even if
      // release clears the handler's fields.
      tag = tag.getParent();

      try {
        thisTag.release();
      } catch (Exception e) {
        // We ignore exceptions here so that all tags
        // in the stack get a chance to release,
        // regardless of whether they throw.
      }
    }
  }

  /**
   * Returns true when the servlet context, acting as a StaleChecker, reports that the page
   * resource has changed since this class was built; otherwise it returns false.
   */
  public boolean _isStale() {
    // The servlet context must implement StaleChecker. If it does not, this cast throws
    // ClassCastException and no staleness answer is given.
    StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
    Object   dependants[] = null;
    long     lastModifiedDependants = 0l;
    // The resource path and the fixed stamp arguments here are identical to the ones in
    // _staticIsStale; the two checks only agree while both calls stay the same.
    if (checker.isResourceStale("/domain/ClusterRuntimeTable.jsp", 1147667505669L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    };
    return false;
  }

  /**
   * Makes the same check as _isStale but takes the checker as an argument, so it needs no servlet
   * instance or servlet config.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    Object   dependants[] = null;
    long     lastModifiedDependants = 0l;
    if (checker.isResourceStale("/domain/ClusterRuntimeTable.jsp", 1147667505669L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    };
    return false;
  }

  /**
   * Writes one static text block. When the response charset matches the one the bytes were encoded
   * in, it sends the pre-encoded bytes and skips a per-request character conversion; otherwise it
   * prints the String and lets the writer encode it.
   */
  private static void writeText(ServletResponse response, JspWriter out, String text, byte[] strBytes)
    throws IOException
  {
    // The byte path needs two things: getBytes must have succeeded at class load, and out must
    // actually be a weblogic ByteWriter, or the cast throws ClassCastException. For example, with
    // a response charset of ISO-8859-1, block2 goes out as its three stored bytes; with UTF-8 it
    // goes through out.print instead.
    if (encodedBytesOk && !hasEncodingChanged(response))
      ((weblogic.servlet.jsp.ByteWriter)out).write(strBytes, text);
    else
      out.print(text);
  }

  /**
   * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, the names under which the
   * Cp1252 bytes of these whitespace-only blocks are written unchanged. Any other name returns
   * true. A null charset also returns true, because each equals test is made on a literal, so a
   * null argument just compares as false.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) ||
	"ASCII".equals(encoding)) {
      return false;
    }
    else if ("Cp1252".equals(encoding)) {
      return false;
    }
    else return true;
  }

  /**
   * This flag is declared above the block fields on purpose. Static initializers run in textual
   * order, so it is already true when the getBytes calls below run; a failure can then set it to
   * false. Placed after the blocks, its own initializer would run later and set it back to true.
   */
  private static boolean encodedBytesOk = true;
  /**
   * The charset name used to pre-encode every text block. It must name the same single-byte
   * encoding that hasEncodingChanged accepts, or the byte path would send bytes that do not match
   * the response charset.
   */
  private static final String originalEncoding = "Cp1252";

  /**
   * Encodes a block with originalEncoding for the byte path in writeText. If the JVM does not
   * support that charset, it returns null and clears encodedBytesOk, so every later writeText call
   * uses out.print and the null arrays are never read.
   */
  private static byte[] getBytes(String str) {
    byte[] result = null;
    try {
      result = str.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException e) {
      // This is the only place the flag is cleared, and it is never set back to true, so one
      // failure switches the whole class to the print path for as long as it stays loaded.
      encodedBytesOk = false;
    }
    return result;
  }

  /**
   * Each String and byte-array pair holds the literal line breaks and indentation that sit between
   * two tags on the page, plus its pre-encoded bytes. The pairs are built once, in declaration
   * order, when the class initializes. Each block is written exactly once at its place in
   * _jspService, so removing or reordering tags means moving the matching writeText calls with
   * them.
   */
  private static final String block0="\r\n\r\n";
  private static final byte block0Bytes[] = getBytes(block0);
  private static final String block1="\r\n\r\n";
  private static final byte block1Bytes[] = getBytes(block1);
  private static final String block2="\r\n ";
  private static final byte block2Bytes[] = getBytes(block2);
  private static final String block3="\r\n  ";
  private static final byte block3Bytes[] = getBytes(block3);
  private static final String block4="\r\n    ";
  private static final byte block4Bytes[] = getBytes(block4);
  private static final String block5="\r\n    ";
  private static final byte block5Bytes[] = getBytes(block5);
  private static final String block6="\r\n      ";
  private static final byte block6Bytes[] = getBytes(block6);
  private static final String block7="\r\n      ";
  private static final byte block7Bytes[] = getBytes(block7);
  private static final String block8="\r\n      ";
  private static final byte block8Bytes[] = getBytes(block8);
  private static final String block9="\r\n      ";
  private static final byte block9Bytes[] = getBytes(block9);
  private static final String block10="\r\n      ";
  private static final byte block10Bytes[] = getBytes(block10);
  private static final String block11="\r\n      ";
  private static final byte block11Bytes[] = getBytes(block11);
  private static final String block12="\r\n      ";
  private static final byte block12Bytes[] = getBytes(block12);
  private static final String block13="\r\n      ";
  private static final byte block13Bytes[] = getBytes(block13);
  private static final String block14="\r\n      ";
  private static final byte block14Bytes[] = getBytes(block14);
  private static final String block15="\r\n      ";
  private static final byte block15Bytes[] = getBytes(block15);
  private static final String block16="\r\n      ";
  private static final byte block16Bytes[] = getBytes(block16);
  private static final String block17="\r\n      ";
  private static final byte block17Bytes[] = getBytes(block17);
  private static final String block18="\r\n      ";
  private static final byte block18Bytes[] = getBytes(block18);
  private static final String block19="\r\n      ";
  private static final byte block19Bytes[] = getBytes(block19);
  private static final String block20="\r\n    ";
  private static final byte block20Bytes[] = getBytes(block20);
  /**
   * Unlike the others, this block starts with a space before its line break; it is the last text
   * written on each pass of the table body.
   */
  private static final String block21=" \r\n    ";
  private static final byte block21Bytes[] = getBytes(block21);
  private static final String block22="\r\n  ";
  private static final byte block22Bytes[] = getBytes(block22);
  private static final String block23="\r\n ";
  private static final byte block23Bytes[] = getBytes(block23);
  private static final String block24="\r\n";
  private static final byte block24Bytes[] = getBytes(block24);
  /**
   * Written after the action tag has finished, as the last output of a normal request.
   */
  private static final String block25="\r\n\r\n";
  private static final byte block25Bytes[] = getBytes(block25);


  /**
   * Renders the page for one request. It opens a page context and walks the tag tree from the
   * outermost action tag inward, closing each tag in reverse order. It returns early whenever a
   * doEndTag asks to skip the rest of the page, and sends any Throwable to the page context's
   * error handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    Object page = this;
    // Always points at the innermost tag handler that has been started but not yet released: it is
    // set just before each doStartTag and moved back to the parent after each release. The catch
    // block relies on it to release exactly the handlers that are still open.
    Tag p = null;
    // The handlers start as null and are created on first use. column_1 serves every column that
    // also sets Default, column_2 every column that sets only Attribute, column_3 the named
    // controls column, and column_4 the cell-printer-only column, so one instance is reused for
    // each group of setters.
    weblogic.management.console.tags.deprecated.PageTag _jspx_th_table_page_0 = null;
    weblogic.management.console.tags.table.ColumnTag _jspx_th_table_column_1 = null;
    weblogic.management.console.tags.table.ColumnTag _jspx_th_table_column_2 = null;
    weblogic.management.console.tags.table.ColumnTag _jspx_th_table_column_3 = null;
    weblogic.management.console.tags.table.ColumnTag _jspx_th_table_column_4 = null;
    weblogic.management.console.tags.deprecated.DeclareBeanSetTag _jspx_th_table_declareBeanSet_5 = null;
    weblogic.management.console.tags.table.TableTag _jspx_th_table_table_6 = null;
    weblogic.management.console.tags.IntroTextTag _jspx_th_table_introText_7 = null;
    weblogic.management.console.tags.deprecated.ActionTag _jspx_th_bean_runtimeAction_8 = null;

    // Requests a page context with /common/error.jsp as the error page, session participation on,
    // an 8192-byte output buffer and autoFlush on. Output up to 8192 bytes stays buffered, so the
    // error page can still replace it if a failure occurs before the buffer first flushes.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the writer the page context started with, so the catch block can pop any nested body
    // writers until out is back to this one.
    JspWriter _originalOut = out;
    // Creates a session if the request has none, before any text is written. A new session may
    // need a response header, and headers can no longer be added once the response is committed.
    request.getSession(true);

    try {
          // The first two blocks are written outside every tag, so they appear even if the action
          // tag skips its body.
          writeText(response, out, block0, block0Bytes);
          writeText(response, out, block1, block1Bytes);
          // Holds the object that the action tag publishes under the name "action"; the bean-set
          // tag below reads its beans.
          weblogic.management.console.actions.mbean.ListClusterServersAction action = null;
          if (_jspx_th_bean_runtimeAction_8 == null)
            _jspx_th_bean_runtimeAction_8 = new weblogic.management.console.tags.deprecated.ActionTag();
          // Page context and parent have to be set before any attribute setter and before
          // doStartTag. A null parent marks this as the outermost handler, which also ends the
          // walk in releaseTags.
          _jspx_th_bean_runtimeAction_8.setPageContext(pageContext);
          _jspx_th_bean_runtimeAction_8.setParent(null);
          p=_jspx_th_bean_runtimeAction_8;
          // The id and class name tell the handler what to publish. After doStartTag the page
          // looks up "action" in the page context, so the id passed here must match the name read
          // back by every findAttribute call below.
          _jspx_th_bean_runtimeAction_8.setId(StringUtils.valueOf("action"));
          _jspx_th_bean_runtimeAction_8.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListClusterServersAction"));
          int doStartTag9 = _jspx_th_bean_runtimeAction_8.doStartTag();
          // The handlers are driven as plain tags: no body writer is pushed and no BodyContent is
          // handed over. Any handler that asks for a buffered body is therefore rejected with a
          // JspTagException, which the catch block turns into the error page.
          if (doStartTag9 == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag " +
            "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          // findAttribute searches page, request, session and application scope in that order and
          // returns null when the name is not found. If the object found is not a
          // ListClusterServersAction, the cast throws ClassCastException and the request goes to
          // the error page.
          action = (weblogic.management.console.actions.mbean.ListClusterServersAction) pageContext.findAttribute("action");
          // Any result other than SKIP_BODY runs the body at least once. The do-while repeats the
          // body while doAfterBody returns EVAL_BODY_BUFFERED, which has the same value, 2, as
          // IterationTag.EVAL_BODY_AGAIN, so a tag that asks to repeat its body gets another pass.
          if (doStartTag9 != BodyTag.SKIP_BODY) {
            do {
              // The attribute is read again on each pass, so if the action tag replaces the object
              // between passes, the bean-set tag sees the current one.
              action = (weblogic.management.console.actions.mbean.ListClusterServersAction) pageContext.findAttribute("action");
              writeText(response, out, block2, block2Bytes);
                if (_jspx_th_table_declareBeanSet_5 == null)
                  _jspx_th_table_declareBeanSet_5 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
                _jspx_th_table_declareBeanSet_5.setPageContext(pageContext);
                _jspx_th_table_declareBeanSet_5.setParent(_jspx_th_bean_runtimeAction_8);
                p=_jspx_th_table_declareBeanSet_5;
                // The beans come straight from the action. A null action makes this call throw
                // NullPointerException, which the catch block sends to the error page. The class
                // name declares ServerMBean as the type of the set.
                _jspx_th_table_declareBeanSet_5.setBeans(action.getBeans());
                _jspx_th_table_declareBeanSet_5.setClass(StringUtils.valueOf("weblogic.management.configuration.ServerMBean"));
                int doStartTag10 = _jspx_th_table_declareBeanSet_5.doStartTag();
                if (doStartTag10 == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag " +
                  "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                // A SKIP_BODY result jumps straight to this tag's doEndTag, so neither the page
                // tag nor the table is produced on this pass.
                if (doStartTag10 != BodyTag.SKIP_BODY) {
                  do {
                    writeText(response, out, block3, block3Bytes);
                      // The page tag takes no attributes. Its body holds the intro text and the
                      // table, which both name it as their parent.
                      if (_jspx_th_table_page_0 == null)
                        _jspx_th_table_page_0 = new weblogic.management.console.tags.deprecated.PageTag();
                      _jspx_th_table_page_0.setPageContext(pageContext);
                      _jspx_th_table_page_0.setParent(_jspx_th_table_declareBeanSet_5);
                      p=_jspx_th_table_page_0;
                      int doStartTag11 = _jspx_th_table_page_0.doStartTag();
                      if (doStartTag11 == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag " +
                        "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (doStartTag11 != BodyTag.SKIP_BODY) {
                        do {
                          writeText(response, out, block4, block4Bytes);
                          // The intro tag is taken from doStartTag straight to doEndTag with no
                          // body loop. Apart from the buffered check, its doStartTag result is
                          // ignored and it never has body content.
                          if (_jspx_th_table_introText_7 == null)
                            _jspx_th_table_introText_7 = new weblogic.management.console.tags.IntroTextTag();
                          _jspx_th_table_introText_7.setPageContext(pageContext);
                          _jspx_th_table_introText_7.setParent(_jspx_th_table_page_0);
                          p=_jspx_th_table_introText_7;
                          // The same text id is given to the table below as its empty-list help,
                          // so changing one without the other makes the intro and the empty-table
                          // message differ.
                          _jspx_th_table_introText_7.setTextId(StringUtils.valueOf("ClusterRuntime.help.table"));
                          int doStartTag12 = _jspx_th_table_introText_7.doStartTag();
                          if (doStartTag12 == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag " +
                            "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          int doEndTag13 = _jspx_th_table_introText_7.doEndTag();
                          // SKIP_PAGE means nothing after this tag may be written. The handler
                          // chain from this tag up to the action tag is released and the method
                          // returns at once, so no later blocks, columns or closing tags run.
                          if (doEndTag13 == Tag.SKIP_PAGE) {
                              // p is cleared first, so if anything thrown after this point reaches
                              // the catch block, it does not release the same chain a second time.
                              p=null;
                              releaseTags(_jspx_th_table_introText_7);
                            return;
                          }
                          // Once doEndTag returns normally, the tag is finished: p moves back to
                          // its parent and the handler is released before the next sibling starts.
                          p = _jspx_th_table_introText_7.getParent();
                          _jspx_th_table_introText_7.release();
                          writeText(response, out, block5, block5Bytes);
                          // The table is a sibling of the intro text, so its parent is the page
                          // tag, not the intro tag that was just released.
                          if (_jspx_th_table_table_6 == null)
                            _jspx_th_table_table_6 = new weblogic.management.console.tags.table.TableTag();
                          _jspx_th_table_table_6.setPageContext(pageContext);
                          _jspx_th_table_table_6.setParent(_jspx_th_table_page_0);
                          p=_jspx_th_table_table_6;
                          // The sort keys go to TableTag unchanged as one comma-separated string;
                          // this code does not split or check them.
                          _jspx_th_table_table_6.setSort(StringUtils.valueOf("Server$Parent.Machine,Server$Parent,Cluster$Parent"));
                          // The name is given as a fixed string.
                          _jspx_th_table_table_6.setName(StringUtils.valueOf("domain_ClusterRuntimeTable"));
                          _jspx_th_table_table_6.setEmptyListHelpTextId(StringUtils.valueOf("ClusterRuntime.help.table"));
                          int doStartTag14 = _jspx_th_table_table_6.doStartTag();
                          if (doStartTag14 == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag " +
                            "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          // Each pass through this do-while replays every column tag in order. If
                          // TableTag asks for another pass, all of the column setup and the
                          // whitespace blocks run again.
                          if (doStartTag14 != BodyTag.SKIP_BODY) {
                            do {
                              writeText(response, out, block6, block6Bytes);
                                  // column_1 is created here on its first use. Every later use of
                                  // column_1 calls setAttribute and setDefault again, because the
                                  // same instance carries over from one column to the next after
                                  // release.
                                  if (_jspx_th_table_column_1 == null)
                                    _jspx_th_table_column_1 = new weblogic.management.console.tags.table.ColumnTag();
                                  _jspx_th_table_column_1.setPageContext(pageContext);
                                  _jspx_th_table_column_1.setParent(_jspx_th_table_table_6);
                                  p=_jspx_th_table_column_1;
                                  _jspx_th_table_column_1.setAttribute(StringUtils.valueOf("Cluster"));
                                  // Boolean.valueOf of a string is true only for "true", ignoring
                                  // case, so this always passes Boolean.FALSE.
                                  _jspx_th_table_column_1.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                                  int doStartTag15 = _jspx_th_table_column_1.doStartTag();
                                  if (doStartTag15 == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag " +
                                    "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  }
                                  // Column tags, like the intro tag, go straight from doStartTag
                                  // to doEndTag with no body.
                                  int doEndTag16 = _jspx_th_table_column_1.doEndTag();
                                  if (doEndTag16 == Tag.SKIP_PAGE) {
                                      p=null;
                                      releaseTags(_jspx_th_table_column_1);
                                    return;
                                  }
                                  p = _jspx_th_table_column_1.getParent();
                                  _jspx_th_table_column_1.release();
                                  writeText(response, out, block7, block7Bytes);
                                        // column_2 is first created here. Each later use finds it
                                        // non-null and skips construction, so all eight plain
                                        // attribute columns share this one instance within a
                                        // request.
                                        if (_jspx_th_table_column_2 == null)
                                          _jspx_th_table_column_2 = new weblogic.management.console.tags.table.ColumnTag();
                                        _jspx_th_table_column_2.setPageContext(pageContext);
                                        _jspx_th_table_column_2.setParent(_jspx_th_table_table_6);
                                        p=_jspx_th_table_column_2;
                                        // This use sets only Attribute. A new setter added to any
                                        // one use of column_2 has to be added to every use, unless
                                        // ColumnTag.release clears that field, or the value would
                                        // carry over to the columns after it.
                                        _jspx_th_table_column_2.setAttribute(StringUtils.valueOf("Name"));
                                        int doStartTag17 = _jspx_th_table_column_2.doStartTag();
                                        if (doStartTag17 == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag " +
                                          "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        int doEndTag18 = _jspx_th_table_column_2.doEndTag();
                                        if (doEndTag18 == Tag.SKIP_PAGE) {
                                            p=null;
                                            releaseTags(_jspx_th_table_column_2);
                                          return;
                                        }
                                        p = _jspx_th_table_column_2.getParent();
                                        _jspx_th_table_column_2.release();
                                        writeText(response, out, block8, block8Bytes);
                                              // The same column_2 handler is restarted after the
                                              // release on the line before: page context and
                                              // parent are set again before the new attribute and
                                              // doStartTag.
                                              if (_jspx_th_table_column_2 == null)
                                                _jspx_th_table_column_2 = new weblogic.management.console.tags.table.ColumnTag();
                                              _jspx_th_table_column_2.setPageContext(pageContext);
                                              _jspx_th_table_column_2.setParent(_jspx_th_table_table_6);
                                              p=_jspx_th_table_column_2;
                                              // Columns reach the table in the order these blocks
                                              // run, so moving a block moves where its column is
                                              // registered.
                                              _jspx_th_table_column_2.setAttribute(StringUtils.valueOf("Machine"));
                                              int doStartTag19 = _jspx_th_table_column_2.doStartTag();
                                              if (doStartTag19 == BodyTag.EVAL_BODY_BUFFERED) {
                                              throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag " +
                                                "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                              }
                                              int doEndTag20 = _jspx_th_table_column_2.doEndTag();
                                              if (doEndTag20 == Tag.SKIP_PAGE) {
                                                  p=null;
                                                  releaseTags(_jspx_th_table_column_2);
                                                return;
                                              }
                                              p = _jspx_th_table_column_2.getParent();
                                              _jspx_th_table_column_2.release();
                                              writeText(response, out, block9, block9Bytes);
                                                    if (_jspx_th_table_column_2 == null)
                                                      _jspx_th_table_column_2 = new weblogic.management.console.tags.table.ColumnTag();
                                                    _jspx_th_table_column_2.setPageContext(pageContext);
                                                    _jspx_th_table_column_2.setParent(_jspx_th_table_table_6);
                                                    p=_jspx_th_table_column_2;
                                                    // The attribute path is passed unchanged as one
                                                    // string; any dotted lookup is up to ColumnTag.
                                                    _jspx_th_table_column_2.setAttribute(StringUtils.valueOf("lookupServerLifeCycleRuntime.State"));
                                                    int doStartTag21 = _jspx_th_table_column_2.doStartTag();
                                                    if (doStartTag21 == BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag " +
                                                      "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                    }
                                                    int doEndTag22 = _jspx_th_table_column_2.doEndTag();
                                                    if (doEndTag22 == Tag.SKIP_PAGE) {
                                                        p=null;
                                                        releaseTags(_jspx_th_table_column_2);
                                                      return;
                                                    }
                                                    p = _jspx_th_table_column_2.getParent();
                                                    _jspx_th_table_column_2.release();
                                                    writeText(response, out, block10, block10Bytes);
                                                          if (_jspx_th_table_column_2 == null)
                                                            _jspx_th_table_column_2 = new weblogic.management.console.tags.table.ColumnTag();
                                                          _jspx_th_table_column_2.setPageContext(pageContext);
                                                          _jspx_th_table_column_2.setParent(_jspx_th_table_table_6);
                                                          p=_jspx_th_table_column_2;
                                                          // Each column block follows the same sequence: set
                                                          // context, set parent to the table, set the
                                                          // attribute, run start and end, restore p, release.
                                                          // A SKIP_PAGE from any column ends the page at that
                                                          // point.
                                                          _jspx_th_table_column_2.setAttribute(StringUtils.valueOf("lookupServerRuntime.ClusterRuntime.AliveServerCount"));
                                                          int doStartTag23 = _jspx_th_table_column_2.doStartTag();
                                                          if (doStartTag23 == BodyTag.EVAL_BODY_BUFFERED) {
                                                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag " +
                                                            "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                          }
                                                          int doEndTag24 = _jspx_th_table_column_2.doEndTag();
                                                          if (doEndTag24 == Tag.SKIP_PAGE) {
                                                              p=null;
                                                              releaseTags(_jspx_th_table_column_2);
                                                            return;
                                                          }
                                                          p = _jspx_th_table_column_2.getParent();
                                                          _jspx_th_table_column_2.release();
                                                        // The text block is written after the column handler
                                                        // is released and before the next column starts, so
                                                        // the order of text and columns follows the page
                                                        // source.
                                                        writeText(response, out, block11, block11Bytes);
                                                              if (_jspx_th_table_column_2 == null)
                                                                _jspx_th_table_column_2 = new weblogic.management.console.tags.table.ColumnTag();
                                                              _jspx_th_table_column_2.setPageContext(pageContext);
                                                              _jspx_th_table_column_2.setParent(_jspx_th_table_table_6);
                                                              p=_jspx_th_table_column_2;
                                                              _jspx_th_table_column_2.setAttribute(StringUtils.valueOf("lookupServerRuntime.ClusterRuntime.ResendRequestsCount"));
                                                              int doStartTag25 = _jspx_th_table_column_2.doStartTag();
                                                              if (doStartTag25 == BodyTag.EVAL_BODY_BUFFERED) {
                                                              throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag " +
                                                                "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                              }
                                                              int doEndTag26 = _jspx_th_table_column_2.doEndTag();
                                                              if (doEndTag26 == Tag.SKIP_PAGE) {
                                                                  p=null;
                                                                  releaseTags(_jspx_th_table_column_2);
                                                                return;
                                                              }
                                                              p = _jspx_th_table_column_2.getParent();
                                                              _jspx_th_table_column_2.release();
                                                            writeText(response, out, block12, block12Bytes);
                                                                      // Returns to the column_1 instance for a column that
                                                                      // sets Default. setDefault is repeated here because
                                                                      // this instance last carried the Cluster column's
                                                                      // values.
                                                                      if (_jspx_th_table_column_1 == null)
                                                                        _jspx_th_table_column_1 = new weblogic.management.console.tags.table.ColumnTag();
                                                                      _jspx_th_table_column_1.setPageContext(pageContext);
                                                                      _jspx_th_table_column_1.setParent(_jspx_th_table_table_6);
                                                                      p=_jspx_th_table_column_1;
                                                                      _jspx_th_table_column_1.setAttribute(StringUtils.valueOf("lookupServerRuntime.ClusterRuntime.FragmentsSentCount"));
                                                                      _jspx_th_table_column_1.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                                                                      int doStartTag27 = _jspx_th_table_column_1.doStartTag();
                                                                      if (doStartTag27 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag " +
                                                                        "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                      }
                                                                      int doEndTag28 = _jspx_th_table_column_1.doEndTag();
                                                                      if (doEndTag28 == Tag.SKIP_PAGE) {
                                                                          p=null;
                                                                          releaseTags(_jspx_th_table_column_1);
                                                                        return;
                                                                      }
                                                                      p = _jspx_th_table_column_1.getParent();
                                                                      _jspx_th_table_column_1.release();
                                                                      writeText(response, out, block13, block13Bytes);
                                                                            // Switches back to column_2. The released instance
                                                                            // is reconfigured from scratch with page context,
                                                                            // parent and the new attribute.
                                                                            if (_jspx_th_table_column_2 == null)
                                                                              _jspx_th_table_column_2 = new weblogic.management.console.tags.table.ColumnTag();
                                                                            _jspx_th_table_column_2.setPageContext(pageContext);
                                                                            _jspx_th_table_column_2.setParent(_jspx_th_table_table_6);
                                                                            p=_jspx_th_table_column_2;
                                                                            _jspx_th_table_column_2.setAttribute(StringUtils.valueOf("lookupServerRuntime.ClusterRuntime.FragmentsReceivedCount"));
                                                                            int doStartTag29 = _jspx_th_table_column_2.doStartTag();
                                                                            if (doStartTag29 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag " +
                                                                              "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                            }
                                                                            int doEndTag30 = _jspx_th_table_column_2.doEndTag();
                                                                            if (doEndTag30 == Tag.SKIP_PAGE) {
                                                                                p=null;
                                                                                releaseTags(_jspx_th_table_column_2);
                                                                              return;
                                                                            }
                                                                            p = _jspx_th_table_column_2.getParent();
                                                                            _jspx_th_table_column_2.release();
                                                                          // Text between two columns is written whether or not
                                                                          // the column before it produced anything; only
                                                                          // SKIP_PAGE stops it.
                                                                          writeText(response, out, block14, block14Bytes);
                                                                                if (_jspx_th_table_column_2 == null)
                                                                                  _jspx_th_table_column_2 = new weblogic.management.console.tags.table.ColumnTag();
                                                                                _jspx_th_table_column_2.setPageContext(pageContext);
                                                                                _jspx_th_table_column_2.setParent(_jspx_th_table_table_6);
                                                                                p=_jspx_th_table_column_2;
                                                                                _jspx_th_table_column_2.setAttribute(StringUtils.valueOf("lookupServerRuntime.ClusterRuntime.MulticastMessagesLostCount"));
                                                                                int doStartTag31 = _jspx_th_table_column_2.doStartTag();
                                                                                if (doStartTag31 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag " +
                                                                                  "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                }
                                                                                int doEndTag32 = _jspx_th_table_column_2.doEndTag();
                                                                                if (doEndTag32 == Tag.SKIP_PAGE) {
                                                                                    p=null;
                                                                                    releaseTags(_jspx_th_table_column_2);
                                                                                  return;
                                                                                }
                                                                                p = _jspx_th_table_column_2.getParent();
                                                                                _jspx_th_table_column_2.release();
                                                                              writeText(response, out, block15, block15Bytes);
                                                                                    if (_jspx_th_table_column_2 == null)
                                                                                      _jspx_th_table_column_2 = new weblogic.management.console.tags.table.ColumnTag();
                                                                                    _jspx_th_table_column_2.setPageContext(pageContext);
                                                                                    _jspx_th_table_column_2.setParent(_jspx_th_table_table_6);
                                                                                    p=_jspx_th_table_column_2;
                                                                                    // This is the last column_2 use in the body; the
                                                                                    // remaining attribute columns all use column_1 with
                                                                                    // Default set to false.
                                                                                    _jspx_th_table_column_2.setAttribute(StringUtils.valueOf("lookupServerRuntime.ClusterRuntime.ForeignFragmentsDroppedCount"));
                                                                                    int doStartTag33 = _jspx_th_table_column_2.doStartTag();
                                                                                    if (doStartTag33 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag " +
                                                                                      "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                    }
                                                                                    int doEndTag34 = _jspx_th_table_column_2.doEndTag();
                                                                                    if (doEndTag34 == Tag.SKIP_PAGE) {
                                                                                        p=null;
                                                                                        releaseTags(_jspx_th_table_column_2);
                                                                                      return;
                                                                                    }
                                                                                    p = _jspx_th_table_column_2.getParent();
                                                                                    _jspx_th_table_column_2.release();
                                                                                  writeText(response, out, block16, block16Bytes);
                                                                                        if (_jspx_th_table_column_1 == null)
                                                                                          _jspx_th_table_column_1 = new weblogic.management.console.tags.table.ColumnTag();
                                                                                        _jspx_th_table_column_1.setPageContext(pageContext);
                                                                                        _jspx_th_table_column_1.setParent(_jspx_th_table_table_6);
                                                                                        p=_jspx_th_table_column_1;
                                                                                        // column_1 is reused three times in a row below,
                                                                                        // each time with setAttribute and setDefault both
                                                                                        // set again.
                                                                                        _jspx_th_table_column_1.setAttribute(StringUtils.valueOf("lookupServerRuntime.ClusterRuntime.ServerNames"));
                                                                                        _jspx_th_table_column_1.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                                                                                        int doStartTag35 = _jspx_th_table_column_1.doStartTag();
                                                                                        if (doStartTag35 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag " +
                                                                                          "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                        }
                                                                                        int doEndTag36 = _jspx_th_table_column_1.doEndTag();
                                                                                        if (doEndTag36 == Tag.SKIP_PAGE) {
                                                                                            p=null;
                                                                                            releaseTags(_jspx_th_table_column_1);
                                                                                          return;
                                                                                        }
                                                                                        p = _jspx_th_table_column_1.getParent();
                                                                                        _jspx_th_table_column_1.release();
                                                                                      writeText(response, out, block17, block17Bytes);
                                                                                            if (_jspx_th_table_column_1 == null)
                                                                                              _jspx_th_table_column_1 = new weblogic.management.console.tags.table.ColumnTag();
                                                                                            _jspx_th_table_column_1.setPageContext(pageContext);
                                                                                            _jspx_th_table_column_1.setParent(_jspx_th_table_table_6);
                                                                                            p=_jspx_th_table_column_1;
                                                                                            _jspx_th_table_column_1.setAttribute(StringUtils.valueOf("lookupServerRuntime.ClusterRuntime.SecondaryDistributionNames"));
                                                                                            _jspx_th_table_column_1.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                                                                                            int doStartTag37 = _jspx_th_table_column_1.doStartTag();
                                                                                            if (doStartTag37 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag " +
                                                                                              "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                            }
                                                                                            int doEndTag38 = _jspx_th_table_column_1.doEndTag();
                                                                                            if (doEndTag38 == Tag.SKIP_PAGE) {
                                                                                                p=null;
                                                                                                releaseTags(_jspx_th_table_column_1);
                                                                                              return;
                                                                                            }
                                                                                            p = _jspx_th_table_column_1.getParent();
                                                                                            _jspx_th_table_column_1.release();
                                                                                          writeText(response, out, block18, block18Bytes);
                                                                                                if (_jspx_th_table_column_1 == null)
                                                                                                  _jspx_th_table_column_1 = new weblogic.management.console.tags.table.ColumnTag();
                                                                                                _jspx_th_table_column_1.setPageContext(pageContext);
                                                                                                _jspx_th_table_column_1.setParent(_jspx_th_table_table_6);
                                                                                                p=_jspx_th_table_column_1;
                                                                                                // This is the last attribute-based column. The two
                                                                                                // columns after it are described by a cell printer
                                                                                                // instead of an attribute path.
                                                                                                _jspx_th_table_column_1.setAttribute(StringUtils.valueOf("lookupServerRuntime.ClusterRuntime.PrimaryCount"));
                                                                                                _jspx_th_table_column_1.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                                                                                                int doStartTag39 = _jspx_th_table_column_1.doStartTag();
                                                                                                if (doStartTag39 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag " +
                                                                                                  "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                                }
                                                                                                int doEndTag40 = _jspx_th_table_column_1.doEndTag();
                                                                                                if (doEndTag40 == Tag.SKIP_PAGE) {
                                                                                                    p=null;
                                                                                                    releaseTags(_jspx_th_table_column_1);
                                                                                                  return;
                                                                                                }
                                                                                                p = _jspx_th_table_column_1.getParent();
                                                                                                _jspx_th_table_column_1.release();
                                                                                              writeText(response, out, block19, block19Bytes);
                                                                                                    // column_3 sets Name, LabelId and a cell printer but
                                                                                                    // no attribute. A new ForwardControlPrinter is built
                                                                                                    // on every pass of the table body, so no printer
                                                                                                    // instance is shared between passes or requests.
                                                                                                    if (_jspx_th_table_column_3 == null)
                                                                                                      _jspx_th_table_column_3 = new weblogic.management.console.tags.table.ColumnTag();
                                                                                                    _jspx_th_table_column_3.setPageContext(pageContext);
                                                                                                    _jspx_th_table_column_3.setParent(_jspx_th_table_table_6);
                                                                                                    p=_jspx_th_table_column_3;
                                                                                                    _jspx_th_table_column_3.setName(StringUtils.valueOf("controls"));
                                                                                                    // The label is given by message id, not as literal
                                                                                                    // text.
                                                                                                    _jspx_th_table_column_3.setLabelId(StringUtils.valueOf("Server.label.Control"));
                                                                                                    _jspx_th_table_column_3.setCellPrinter(new weblogic.management.console.tags.table.ForwardControlPrinter());
                                                                                                    int doStartTag41 = _jspx_th_table_column_3.doStartTag();
                                                                                                    if (doStartTag41 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag " +
                                                                                                      "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                                    }
                                                                                                    int doEndTag42 = _jspx_th_table_column_3.doEndTag();
                                                                                                    if (doEndTag42 == Tag.SKIP_PAGE) {
                                                                                                        p=null;
                                                                                                        releaseTags(_jspx_th_table_column_3);
                                                                                                      return;
                                                                                                    }
                                                                                                    p = _jspx_th_table_column_3.getParent();
                                                                                                    _jspx_th_table_column_3.release();
                                                                                                  writeText(response, out, block20, block20Bytes);
                                                                                                        // column_4 sets only a cell printer, built fresh on
                                                                                                        // each pass with two true flags. What the flags mean
                                                                                                        // is up to MBeanToolsCellPrinter.
                                                                                                        if (_jspx_th_table_column_4 == null)
                                                                                                          _jspx_th_table_column_4 = new weblogic.management.console.tags.table.ColumnTag();
                                                                                                        _jspx_th_table_column_4.setPageContext(pageContext);
                                                                                                        _jspx_th_table_column_4.setParent(_jspx_th_table_table_6);
                                                                                                        p=_jspx_th_table_column_4;
                                                                                                        _jspx_th_table_column_4.setCellPrinter(new weblogic.management.console.tags.table.MBeanToolsCellPrinter(true, true));
                                                                                                        int doStartTag43 = _jspx_th_table_column_4.doStartTag();
                                                                                                        if (doStartTag43 == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag " +
                                                                                                          "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                                        }
                                                                                                        int doEndTag44 = _jspx_th_table_column_4.doEndTag();
                                                                                                        if (doEndTag44 == Tag.SKIP_PAGE) {
                                                                                                            p=null;
                                                                                                            releaseTags(_jspx_th_table_column_4);
                                                                                                          return;
                                                                                                        }
                                                                                                        p = _jspx_th_table_column_4.getParent();
                                                                                                        _jspx_th_table_column_4.release();
                                                                                                      // After this block the table's doAfterBody decides
                                                                                                      // whether the whole column sequence runs again.
                                                                                                      writeText(response, out, block21, block21Bytes);
                                                                                                    } while (_jspx_th_table_table_6.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                                                                                                  }
                                                                                                  // doEndTag on the table runs after the last body
                                                                                                  // pass, or straight after doStartTag if that
                                                                                                  // returned SKIP_BODY.
                                                                                                  int doEndTag45 = _jspx_th_table_table_6.doEndTag();
                                                                                                  if (doEndTag45 == Tag.SKIP_PAGE) {
                                                                                                      p=null;
                                                                                                      releaseTags(_jspx_th_table_table_6);
                                                                                            return;
                                                                                        }
                                                                                        // With the table closed, p is back on the page tag,
                                                                                        // which is still open until its own doEndTag.
                                                                                        p = _jspx_th_table_table_6.getParent();
                                                                                        _jspx_th_table_table_6.release();
                                                                                        // The page tag's body loop repeats both the intro
                                                                                        // text and the table when doAfterBody asks for it.
                                                                                        writeText(response, out, block22, block22Bytes);
                                                                                      } while (_jspx_th_table_page_0.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                                                                                    }
                                                                                    // The page tag is closed after its last body pass.
                                                                                    // SKIP_PAGE here releases the page, bean-set and
                                                                                    // action handlers.
                                                                                    int doEndTag46 = _jspx_th_table_page_0.doEndTag();
                                                                                    if (doEndTag46 == Tag.SKIP_PAGE) {
                                                                                        p=null;
                                                                                        releaseTags(_jspx_th_table_page_0);
                                                                                      return;
                                                                                    }
                                                                                    // Control returns to the bean-set body, whose next
                                                                                    // pass, if any, sets up a fresh page tag.
                                                                                    p = _jspx_th_table_page_0.getParent();
                                                                                    _jspx_th_table_page_0.release();
                                                                                  writeText(response, out, block23, block23Bytes);
                                                                                } while (_jspx_th_table_declareBeanSet_5.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                                                              }
                                                              // The bean-set tag is closed after its body loop;
                                                              // setBeans is not called again until the action body
                                                              // runs another pass.
                                                              int doEndTag47 = _jspx_th_table_declareBeanSet_5.doEndTag();
                                                              if (doEndTag47 == Tag.SKIP_PAGE) {
                                                                  p=null;
                                                                  releaseTags(_jspx_th_table_declareBeanSet_5);
                                                                                return;
                                                              }
                                                              // With the bean set closed, p points at the action
                                                              // tag again.
                                                              p = _jspx_th_table_declareBeanSet_5.getParent();
                                                              _jspx_th_table_declareBeanSet_5.release();
                                                            writeText(response, out, block24, block24Bytes);
                                                          } while (_jspx_th_bean_runtimeAction_8.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                                                        }
                                                        // The action tag is closed last. Its SKIP_PAGE
                                                        // branch releases only this handler, because its
                                                        // parent is null.
                                                        int doEndTag48 = _jspx_th_bean_runtimeAction_8.doEndTag();
                                                        if (doEndTag48 == Tag.SKIP_PAGE) {
                                                            p=null;
                                                            releaseTags(_jspx_th_bean_runtimeAction_8);
                                                              return;
                                                            }
                                                            // After this release p becomes null, the action
                                                            // tag's parent, so from here on the catch block has
                                                            // no handlers to release.
                                                            p = _jspx_th_bean_runtimeAction_8.getParent();
                                                            _jspx_th_bean_runtimeAction_8.release();
                                                          action = (weblogic.management.console.actions.mbean.ListClusterServersAction) pageContext.findAttribute("action");
                                                        // The final block is written only when every
                                                        // doEndTag returned something other than SKIP_PAGE.
                                                        writeText(response, out, block25, block25Bytes);
      } catch (Throwable e) {
        // If a tag pushed a body writer that is still open when the failure happens, out is popped
        // back to the original writer, so the error handling writes to the page's own stream.
        if (out != null && out != _originalOut) {
          while(out != _originalOut) {
            out = pageContext.popBody();
          }
         }
          // Releases the innermost open handler and every ancestor. If the failure happened after
          // the action tag was released, p is null and nothing is released.
          releaseTags(p);
          // Passes the Throwable to the page context, which handles it with the /common/error.jsp
          // page given when the context was created.
          pageContext.handlePageException(e);
      }
    }

}
