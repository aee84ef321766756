/*
 * Serves a console page that lists JMS producer runtime beans in a table. _jspService opens a page
 * context and runs a fixed nesting of tags: an action tag that stores a ListMBeansAction under
 * "action", a bean-set tag fed with that action's beans, a page tag, a table tag and four column
 * tags, with whitespace blocks written between them. Each static text block is kept both as a
 * String and as Cp1252 bytes, and writeText picks the byte form only while the response encoding
 * stays compatible. The two staleness methods let the container ask whether the page's .jsp
 * resource has changed since the recorded timestamp.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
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

public final class __jmsproducerruntimetable
  extends JspBase
  implements StaleIndicator
{
    /**
     * Walks from the given tag up through its parents and releases each one. The parent is read
     * before release() because release may clear it. Exceptions are swallowed so that one failing
     * tag neither stops the rest of the chain nor hides the error being handled.
     */
    private static void releaseTags(Tag t) {
        while(t != null) {
            Tag parent = t.getParent();
            try {
                t.release();
            }
            catch(Exception e) {
                // ignore
            }
            t = parent;
        }
    }
  /**
   * Casts the servlet context to StaleChecker, so a context that does not implement it makes this
   * throw ClassCastException. Returns true only when the checker reports the page resource as
   * newer than the recorded timestamp.
   */
  public boolean _isStale() {
      final javax.servlet.ServletContext _JspServletContext = getServletConfig().getServletContext();
      StaleChecker _stale = (StaleChecker) _JspServletContext;
      Object _depends[] = null;
      long _lastModifiedTime = 0L;
      if (_stale.isResourceStale("/domain/JMSProducerRuntimeTable.jsp", 1147667507122L, "8.1.6.0", "America/Los_Angeles")) return true;
      return false;
  }
  /**
   * Makes the same check as _isStale with the same arguments, but takes the checker directly, so
   * it needs no instance or servlet config.
   */
  public static boolean _staticIsStale(StaleChecker _stale) {
      Object _depends[] = null;
      long _lastModifiedTime = 0L;
      if (_stale.isResourceStale("/domain/JMSProducerRuntimeTable.jsp", 1147667507122L, "8.1.6.0", "America/Los_Angeles")) return true;
      return false;
  }
    /**
     * Uses the precomputed bytes through ByteWriter only while every getBytes call has succeeded
     * and the response still uses a compatible single-byte encoding. Otherwise it prints the
     * String and lets the writer encode it. On the byte path _out must be a ByteWriter or the cast
     * fails.
     */
    private static void writeText(ServletResponse _resp, JspWriter _out,
        String s, byte[] buf) throws IOException {
        if(encodedBytesOk && !hasEncodingChanged(_resp))
            ((ByteWriter) _out).write(buf, s);
        else
            _out.print(s);
    }
    /**
     * Returns false only for the listed single-byte encoding names and true for anything else. A
     * null encoding also gives true, because equals is called on the constants. For example
     * "UTF-8" gives true, so every block is printed as a String.
     */
    private static boolean hasEncodingChanged(ServletResponse _resp) {
        String current = _resp.getCharacterEncoding();
        if("ISO-8859-1".equals(current) || "Cp1252".equals(current) ||
            "ISO8859_1".equals(current) || "ASCII".equals(current))
            return false;
        if("Cp1252".equals(current)) return false;
        else
            return true;
    }
  /**
   * Static and shared by all blocks. Once any getBytes call fails it becomes false and stays
   * false, which switches every later write to the String path.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Returns null when Cp1252 is unsupported. The same failure clears encodedBytesOk, so a null
   * array never reaches ByteWriter.
   */
  private static byte[] getBytes(String s) {
    try {
      return s.getBytes("Cp1252");
    } catch (java.io.UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }
  }
  /**
   * Names the charset that getBytes uses for all the byte blocks below.
   */
  private final static String originalEncoding = "Cp1252";
  /**
   * Each blockN String pairs with a blockNBytes array that holds the same text. All the text is
   * CR-LF line breaks and indentation spaces from the page layout.
   */
  private final static String block0 =
"\015\012\015\012\015\012\015\012\015\012\015\012";
  private final static byte[] block0Bytes = getBytes(
"\015\012\015\012\015\012\015\012\015\012\015\012");
  private final static String block1 =
"\015\012";
  private final static byte[] block1Bytes = getBytes(
"\015\012");
  private final static String block2 =
"\015\012";
  private final static byte[] block2Bytes = getBytes(
"\015\012");
  private final static String block3 =
"\015\012";
  private final static byte[] block3Bytes = getBytes(
"\015\012");
  private final static String block4 =
"\015\012";
  private final static byte[] block4Bytes = getBytes(
"\015\012");
  private final static String block5 =
"\015\012";
  private final static byte[] block5Bytes = getBytes(
"\015\012");
  private final static String block6 =
"\015\012";
  private final static byte[] block6Bytes = getBytes(
"\015\012");
  private final static String block7 =
"\015\012\015\012\015\012\015\012";
  private final static byte[] block7Bytes = getBytes(
"\015\012\015\012\015\012\015\012");
  private final static String block8 =
"\015\012 ";
  private final static byte[] block8Bytes = getBytes(
"\015\012 ");
  private final static String block9 =
"\015\012  ";
  private final static byte[] block9Bytes = getBytes(
"\015\012  ");
  private final static String block10 =
"\015\012    ";
  private final static byte[] block10Bytes = getBytes(
"\015\012    ");
  private final static String block11 =
"\015\012      ";
  private final static byte[] block11Bytes = getBytes(
"\015\012      ");
  private final static String block12 =
"\015\012      ";
  private final static byte[] block12Bytes = getBytes(
"\015\012      ");
  private final static String block13 =
"\015\012      ";
  private final static byte[] block13Bytes = getBytes(
"\015\012      ");
  private final static String block14 =
"\015\012      ";
  private final static byte[] block14Bytes = getBytes(
"\015\012      ");
  private final static String block15 =
"\015\012    ";
  private final static byte[] block15Bytes = getBytes(
"\015\012    ");
  private final static String block16 =
"\015\012  ";
  private final static byte[] block16Bytes = getBytes(
"\015\012  ");
  private final static String block17 =
"\015\012 ";
  private final static byte[] block17Bytes = getBytes(
"\015\012 ");
  private final static String block18 =
"\015\012";
  private final static byte[] block18Bytes = getBytes(
"\015\012");
  private final static String block19 =
"\015\012\015\012\015\012\015\012";
  private final static byte[] block19Bytes = getBytes(
"\015\012\015\012\015\012\015\012");


    /**
     * Writes the leading blocks, then nests the tags in a strict order: each tag gets its page
     * context and parent before doStartTag, and after doEndTag it is released and t moves back to
     * its parent. Any Throwable ends up in the catch block, which releases whatever tags are still
     * open and hands the error to the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
      JspFactory _jspFactory = null;
      javax.servlet.jsp.PageContext pageContext = null;
      JspWriter out = null;
      JspWriter _originalOut = null;
      javax.servlet.ServletContext _context = getServletConfig().getServletContext();
      Tag t = null;
      Tag parent = null;
      Tag pfinder = null;
      int __beanStatus = 0;
      int __iterIndex = 0;
      int __eleIndex = 0;
      int __propIndex = 0;
      int __tagStatus = 0;
  PageTag __jsp_tag_3 = null;
  ColumnTag __jsp_tag_5 = null;
  DeclareBeanSetTag __jsp_tag_2 = null;
  TableTag __jsp_tag_4 = null;
  ActionTag __jsp_tag_1 = null;
	__jmsproducerruntimetable _target = this;
      _jspFactory = JspFactory.getDefaultFactory();
      // Arguments: error page "/common/error.jsp", session needed, an 8192-byte buffer and
      // autoflush on.
      pageContext = _jspFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
      out = pageContext.getOut();
      _originalOut = out;
      // Creates the session, if there is none yet, before any output, while the response can still
      // carry a session cookie.
      request.getSession(true);
    try {

    writeText(response, out, block0, block0Bytes);
    writeText(response, out, block1, block1Bytes);
    writeText(response, out, block2, block2Bytes);
    writeText(response, out, block3, block3Bytes);
    writeText(response, out, block4, block4Bytes);
    writeText(response, out, block5, block5Bytes);
    writeText(response, out, block6, block6Bytes);
    writeText(response, out, block7, block7Bytes);

      // action tag: exposes a ListMBeansAction under the "action" attribute
      __jsp_tag_1 = __jsp_tag_1 != null ? __jsp_tag_1 : new ActionTag();
      // The action tag is the outermost tag, so the parent chain starts empty.
      t = pfinder = parent = null;
      // t always tracks the innermost open tag so the catch block can release the open chain from
      // there upward.
      t = parent = (Tag)__jsp_tag_1;

      __jsp_tag_1.setPageContext(pageContext);
      __jsp_tag_1.setParent( (Tag) null);
      __jsp_tag_1.setId(StringUtils.valueOf("action"));
      __jsp_tag_1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
      __eleIndex = __jsp_tag_1.doStartTag();

      // These tags are plain Tags, so a request for buffered body content is treated as an error
      // and goes to the catch block like any other exception.
      if (__eleIndex == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // Read once after doStartTag so the variable is in scope. It is re-read at the start of each
      // body pass in case the tag replaced the attribute.
      ListMBeansAction action = (ListMBeansAction)
        pageContext.findAttribute("action");

      if (__eleIndex != Tag.SKIP_BODY) {
      do {
        action = (ListMBeansAction)
          pageContext.findAttribute("action");

                writeText(response, out, block8, block8Bytes);

        // bean set of the JMSProducerRuntimeMBeans listed by the action
        __jsp_tag_2 = __jsp_tag_2 != null ? __jsp_tag_2 : new DeclareBeanSetTag();
        // pfinder takes the enclosing tag, which becomes the parent of the tag created next. The
        // same three lines open every nested tag below.
        t = pfinder = parent = parent;
        t = parent = (Tag)__jsp_tag_2;

        __jsp_tag_2.setPageContext(pageContext);
        __jsp_tag_2.setParent( (Tag) pfinder);
        // If no "action" attribute was found, action is null here and this call throws, which the
        // catch block routes to the error page.
        __jsp_tag_2.setBeans(action.getBeans());
        __jsp_tag_2.setClass(StringUtils.valueOf("weblogic.management.runtime.JMSProducerRuntimeMBean"));
        __eleIndex = __jsp_tag_2.doStartTag();

        if (__eleIndex == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        if (__eleIndex != Tag.SKIP_BODY) {
        do {

                  writeText(response, out, block9, block9Bytes);

            __jsp_tag_3 = __jsp_tag_3 != null ? __jsp_tag_3 : new PageTag();
            t = pfinder = parent = parent;
            t = parent = (Tag)__jsp_tag_3;

            __jsp_tag_3.setPageContext(pageContext);
            __jsp_tag_3.setParent( (Tag) pfinder);
            // The page tag is given no attributes; only its page context and parent are set.
            __eleIndex = __jsp_tag_3.doStartTag();

            if (__eleIndex == BodyTag.EVAL_BODY_BUFFERED)
              throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

            if (__eleIndex != Tag.SKIP_BODY) {
            do {

                      writeText(response, out, block10, block10Bytes);

                __jsp_tag_4 = __jsp_tag_4 != null ? __jsp_tag_4 : new TableTag();
                t = pfinder = parent = parent;
                t = parent = (Tag)__jsp_tag_4;

                __jsp_tag_4.setPageContext(pageContext);
                __jsp_tag_4.setParent( (Tag) pfinder);
                // The table name identifies this table; its columns below attach to it through
                // their parent.
                __jsp_tag_4.setName(StringUtils.valueOf("domain_JMSProducerRuntimeTable"));
                __eleIndex = __jsp_tag_4.doStartTag();

                if (__eleIndex == BodyTag.EVAL_BODY_BUFFERED)
                  throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                // When the table skips its body, no columns are emitted and control goes straight
                // to the table's end tag.
                if (__eleIndex != Tag.SKIP_BODY) {
                do {

                          writeText(response, out, block11, block11Bytes);

                    // one column tag instance is reused for every column
                    __jsp_tag_5 = __jsp_tag_5 != null ? __jsp_tag_5 : new ColumnTag();
                    t = pfinder = parent = parent;
                    t = parent = (Tag)__jsp_tag_5;

                    __jsp_tag_5.setPageContext(pageContext);
                    __jsp_tag_5.setParent( (Tag) pfinder);
                    // Columns are emitted in this order: MessagesPendingCount, MessagesSentCount,
                    // BytesPendingCount, BytesSentCount. Each column tag is started and ended at
                    // once, with no body pass, then released so the same instance can serve the
                    // next column.
                    __jsp_tag_5.setAttribute(StringUtils.valueOf("MessagesPendingCount"));
                    __eleIndex = __jsp_tag_5.doStartTag();

                    if (__eleIndex == BodyTag.EVAL_BODY_BUFFERED)
                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    // SKIP_PAGE releases this tag and all its ancestors and returns, so the
                    // remaining blocks are never written.
                    if (__jsp_tag_5.doEndTag() == Tag.SKIP_PAGE) {
                      t = null;
                      releaseTags(__jsp_tag_5);
                      return;
                    }
                    // Returns to the enclosing tag (the table) before release, since release may
                    // clear the parent link.
                    t = parent = pfinder = t.getParent();
                    __jsp_tag_5.release();

                          writeText(response, out, block12, block12Bytes);

                    __jsp_tag_5 = __jsp_tag_5 != null ? __jsp_tag_5 : new ColumnTag();
                    t = pfinder = parent = parent;
                    t = parent = (Tag)__jsp_tag_5;

                    __jsp_tag_5.setPageContext(pageContext);
                    __jsp_tag_5.setParent( (Tag) pfinder);
                    __jsp_tag_5.setAttribute(StringUtils.valueOf("MessagesSentCount"));
                    __eleIndex = __jsp_tag_5.doStartTag();

                    if (__eleIndex == BodyTag.EVAL_BODY_BUFFERED)
                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    if (__jsp_tag_5.doEndTag() == Tag.SKIP_PAGE) {
                      t = null;
                      releaseTags(__jsp_tag_5);
                      return;
                    }
                    t = parent = pfinder = t.getParent();
                    __jsp_tag_5.release();

                          writeText(response, out, block13, block13Bytes);

                    __jsp_tag_5 = __jsp_tag_5 != null ? __jsp_tag_5 : new ColumnTag();
                    t = pfinder = parent = parent;
                    t = parent = (Tag)__jsp_tag_5;

                    __jsp_tag_5.setPageContext(pageContext);
                    __jsp_tag_5.setParent( (Tag) pfinder);
                    __jsp_tag_5.setAttribute(StringUtils.valueOf("BytesPendingCount"));
                    __eleIndex = __jsp_tag_5.doStartTag();

                    if (__eleIndex == BodyTag.EVAL_BODY_BUFFERED)
                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    if (__jsp_tag_5.doEndTag() == Tag.SKIP_PAGE) {
                      t = null;
                      releaseTags(__jsp_tag_5);
                      return;
                    }
                    t = parent = pfinder = t.getParent();
                    __jsp_tag_5.release();

                          writeText(response, out, block14, block14Bytes);

                    __jsp_tag_5 = __jsp_tag_5 != null ? __jsp_tag_5 : new ColumnTag();
                    t = pfinder = parent = parent;
                    t = parent = (Tag)__jsp_tag_5;

                    __jsp_tag_5.setPageContext(pageContext);
                    __jsp_tag_5.setParent( (Tag) pfinder);
                    __jsp_tag_5.setAttribute(StringUtils.valueOf("BytesSentCount"));
                    __eleIndex = __jsp_tag_5.doStartTag();

                    if (__eleIndex == BodyTag.EVAL_BODY_BUFFERED)
                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    if (__jsp_tag_5.doEndTag() == Tag.SKIP_PAGE) {
                      t = null;
                      releaseTags(__jsp_tag_5);
                      return;
                    }
                    t = parent = pfinder = t.getParent();
                    __jsp_tag_5.release();

                          writeText(response, out, block15, block15Bytes);

                } while (__jsp_tag_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              // Each end-tag check repeats the column pattern one level up: stop the page on
              // SKIP_PAGE, otherwise return to the parent and release.
              if (__jsp_tag_4.doEndTag() == Tag.SKIP_PAGE) {
                t = null;
                releaseTags(__jsp_tag_4);
                return;
              }
              t = parent = pfinder = t.getParent();
              __jsp_tag_4.release();

                      writeText(response, out, block16, block16Bytes);

            } while (__jsp_tag_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (__jsp_tag_3.doEndTag() == Tag.SKIP_PAGE) {
            t = null;
            releaseTags(__jsp_tag_3);
            return;
          }
          t = parent = pfinder = t.getParent();
          __jsp_tag_3.release();

                  writeText(response, out, block17, block17Bytes);

        } while (__jsp_tag_2.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
      }
      if (__jsp_tag_2.doEndTag() == Tag.SKIP_PAGE) {
        t = null;
        releaseTags(__jsp_tag_2);
        return;
      }

      // Once the bean-set tag is closed, pfinder is cleared; the action tag that remains open has
      // no parent.
      t = parent = pfinder = t.getParent();
      pfinder = null;
      __jsp_tag_2.release();

              writeText(response, out, block18, block18Bytes);

      } while (__jsp_tag_1.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
    }
    // Ending the outermost tag: on SKIP_PAGE only the action tag is left to release, and the
    // trailing block is not written.
    if (__jsp_tag_1.doEndTag() == Tag.SKIP_PAGE) {
      t = null;
      releaseTags(__jsp_tag_1);
      return;
    }
    t = parent = pfinder = t.getParent();
    pfinder = null;
    __jsp_tag_1.release();
    action = (ListMBeansAction)
      pageContext.findAttribute("action");

    // Trailing line breaks after all tags have closed.
    writeText(response, out, block19, block19Bytes);

    } catch (Throwable e) { 
      // Pops any nested body writers until the page's own writer is current again, so error
      // handling writes to the real output.
      if (out != null) {
        while (out != null && out != _originalOut) out = pageContext.popBody();
      }
      // t is the innermost tag still open when the error occurred, or null if none was open, so
      // this releases exactly the unfinished chain.
      releaseTags(t);
      // The page context forwards the error to the configured error page.
      pageContext.handlePageException(e);
    }
  }
}
