/*
 * Renders a console page that shows the connections of one connection-pool runtime bean as a table
 * with eight columns. The service method nests four custom tags (action, bean-set declaration,
 * page, table), each running its body in a do/while loop that repeats while doAfterBody returns
 * EVAL_BODY_AGAIN, with a run of column tags inside the table body. Static text between tags goes
 * through _writeText, which writes pre-encoded Cp1252 bytes when the response encoding still
 * matches and prints the string otherwise. _isStale and _staticIsStale let the container ask
 * whether the page's source resource has changed. On any Throwable the writer stack is unwound,
 * the still-open tags are released, and the exception is passed to the page context's handler.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Iterator;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.management.runtime.JoltConnectionPoolRuntimeMBean;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __joltconnectionruntimetable extends JspBase implements StaleIndicator {
  /**
   * Walks from the given tag up through its ancestors and calls release on each; a null argument
   * does nothing. The parent is read before release is called, so the walk does not depend on what
   * release leaves in the tag. Exceptions from release are swallowed so that every ancestor is
   * still released.
   */
  private static void _releaseTags(Tag tag) {
    while (tag != null) {
      Tag next = tag;
      tag = tag.getParent();
      try {
        next.release();
      } catch (Exception e) {
      }
    }
  }

  public boolean _isStale() {
    // The servlet context must implement StaleChecker, or this cast throws ClassCastException
    // before any check is made.
    StaleChecker _check = (StaleChecker) getServletConfig().getServletContext();
    Object _lookupExpressionEvaluator = null;
    long _lastModificationTime = 0L;
    // Returns the checker's answer for this page's resource path, compared against the fixed
    // values recorded in the call.
    if (_check.isResourceStale("/domain/JoltConnectionRuntimeTable.jsp", 1147667507278L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Same check as _isStale, but it takes the checker as an argument, so no servlet instance or
   * config is needed.
   */
  public static boolean _staticIsStale(StaleChecker _check) {
    Object _lookupExpressionEvaluator = null;
    long _lastModificationTime = 0L;
    if (_check.isResourceStale("/domain/JoltConnectionRuntimeTable.jsp", 1147667507278L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  private static void _writeText( ServletResponse response, JspWriter out, String text, byte[] bytes) throws IOException {
    // The byte fast path needs two things: every static text block encoded without error, and a
    // response encoding that still counts as Cp1252-compatible. On that path out must be a
    // ByteWriter, or the cast throws ClassCastException.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) { 
     ((ByteWriter)out).write(bytes, text);
    } else {
       out.print(text);
    }
  }

  private static boolean _hasEncodingChanged(ServletResponse response) {
    // Returns true only when the encoding is none of the four listed names. For example, "UTF-8"
    // gives true and "ISO8859_1" gives false; a null encoding fails every equals check and so
    // gives true, which sends output to the print path.
    String encoding = response.getCharacterEncoding();
    return  (!("ISO-8859-1".equals(encoding) ||
        "Cp1252".equals(encoding) ||
        "ISO8859_1".equals(encoding) ||
        "ASCII".equals(encoding)) &&  !"Cp1252".equals(encoding)); 
  }
  /**
   * Starts true and is set false by _getBytes if Cp1252 is unsupported, which turns off the byte
   * path for every write. It is declared above the byte-array fields, so its initializer runs
   * before theirs; if it came after them, this assignment would reset a false back to true.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true; 
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  private static final String _wl_block0 ="\r\n\r\n";

  /**
   * Encodes one static text block in Cp1252. If the encoding is unsupported, it returns null and
   * clears the shared flag, so a null array is never handed to the ByteWriter.
   */
  private static byte[] _getBytes(String s) {
    try {
       return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException e) { 
        _WL_ENCODED_BYTES_OK = false;
        return null; 
    }
  }

  /**
   * Each text block is paired with its encoded bytes once, when the class loads, so a request does
   * no encoding work for static text.
   */
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

  private static final String _wl_block1 ="\r\n";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

  private static final String _wl_block2 ="\r\n\r\n";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

  private static final String _wl_block3 ="\r\n ";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

  private static final String _wl_block4 ="\r\n";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

  private static final String _wl_block5 ="\r\n";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

  private static final String _wl_block6 ="\r\n  ";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

  private static final String _wl_block7 ="\r\n    ";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

  private static final String _wl_block8 ="\r\n      ";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

  private static final String _wl_block9 ="\r\n      ";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

  private static final String _wl_block10 ="\r\n      ";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

  private static final String _wl_block11 ="\r\n      ";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

  private static final String _wl_block12 ="\r\n      ";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

  private static final String _wl_block13 ="\r\n      ";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

  private static final String _wl_block14 ="\r\n      ";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

  private static final String _wl_block15 ="\r\n      ";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

  private static final String _wl_block16 ="\r\n    ";
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

  private static final String _wl_block17 ="\r\n  ";
  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

  private static final String _wl_block18 ="\r\n ";
  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

  private static final String _wl_block19 ="\r\n";
  private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

  private static final String _wl_block20 ="\r\n";
  private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

    ServletContext application = getServletConfig().getServletContext();
    // Holds the innermost tag that has been started and not yet released, so the catch block can
    // release that tag and all its ancestors.
    Tag _activeTag = null;
        // Hold the doStartTag result for each nesting depth: 0 for the action tag through 4 for
        // the column tags.
        int __begin0 = 0;
        int __begin1 = 0;
        int __begin2 = 0;
        int __begin3 = 0;
        int __begin4 = 0;
        PageTag pageTag = null;
        ColumnTag columnTag = null;
        DeclareBeanSetTag declareBeanSetTag = null;
        TableTag tableTag = null;
        ActionTag actionTag = null;
    __joltconnectionruntimetable _activator = this;
    final JspFactory factory = JspFactory.getDefaultFactory();
    // The arguments set the error page "/common/error.jsp", ask for a session, and give an
    // 8192-byte buffer with autoflush on.
    final PageContext pageContext = factory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop any pushed body writers until out is this writer again.
    JspWriter _originalJspWriter = out;
    // Creates a session if the request has none.
    final HttpSession session = request.getSession(true);
        try {
    _writeText(response, out, _wl_block0 , _wl_block0Bytes);
    _writeText(response, out, _wl_block1 , _wl_block1Bytes);
    _writeText(response, out, _wl_block2 , _wl_block2Bytes);
    
    ListMBeansAction action = null;
      if (actionTag == null) {
        actionTag = new ActionTag();
      }
      actionTag.setPageContext(pageContext);
      actionTag.setParent(null);
      _activeTag = actionTag;
      // The id "action" is the attribute name under which the action object is looked up right
      // after doStartTag.
      actionTag.setId(StringUtils.valueOf("action"));
      actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
      __begin0 = actionTag.doStartTag();
      // These tags do not implement BodyTag, so a buffered-body request from doStartTag cannot be
      // honored and is rejected with a JspTagException.
      if (__begin0 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      action = (ListMBeansAction)pageContext.findAttribute("action");
      if (__begin0 != Tag.SKIP_BODY)  {
    do {
      // Read again at the start of each body pass, so each pass uses the attribute value current
      // at that moment.
      action = (ListMBeansAction)pageContext.findAttribute("action");
    _writeText(response, out, _wl_block3 , _wl_block3Bytes);
    
      if (declareBeanSetTag == null) {
        declareBeanSetTag = new DeclareBeanSetTag();
      }
      declareBeanSetTag.setPageContext(pageContext);
      declareBeanSetTag.setParent(actionTag);
      _activeTag = declareBeanSetTag;
      // The action must be non-null here, so the action tag's start must have stored it under
      // "action".
      declareBeanSetTag.setBeans(action.getBeans());
      declareBeanSetTag.setClass(StringUtils.valueOf("weblogic.management.runtime.JoltConnectionRuntimeMBean"));
      __begin1 = declareBeanSetTag.doStartTag();
      if (__begin1 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.DeclareBeanSetTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if (__begin1 != Tag.SKIP_BODY)  {
    do {
    _writeText(response, out, _wl_block4 , _wl_block4Bytes);
    
    // The scope bean is cast to the pool runtime type; a bean of any other type throws
    // ClassCastException.
    JoltConnectionPoolRuntimeMBean bean = (JoltConnectionPoolRuntimeMBean)action.getScopeMBean();
    
    _writeText(response, out, _wl_block5 , _wl_block5Bytes);
    
    // The connection array is wrapped and iterated once per bean-set body pass; an empty array
    // gives an iterator with no elements.
    Iterator connections = Arrays.asList(bean.getConnections()).iterator();
    
    _writeText(response, out, _wl_block6 , _wl_block6Bytes);
    
      if (pageTag == null) {
        pageTag = new PageTag();
      }
      pageTag.setPageContext(pageContext);
      // Each tag's parent is the tag that encloses it, which is the chain _releaseTags follows
      // upward.
      pageTag.setParent(declareBeanSetTag);
      _activeTag = pageTag;
      __begin2 = pageTag.doStartTag();
      if (__begin2 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if (__begin2 != Tag.SKIP_BODY)  {
    do {
    _writeText(response, out, _wl_block7 , _wl_block7Bytes);
    
      if (tableTag == null) {
        tableTag = new TableTag();
      }
      tableTag.setPageContext(pageContext);
      tableTag.setParent(pageTag);
      _activeTag = tableTag;
      tableTag.setName(StringUtils.valueOf("domain_JoltConnectionRuntimeTable"));
      // The table consumes this iterator, and its body (the eight columns) repeats while the
      // table's doAfterBody returns EVAL_BODY_AGAIN.
      tableTag.setIterator(connections);
      __begin3 = tableTag.doStartTag();
      if (__begin3 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.TableTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if (__begin3 != Tag.SKIP_BODY)  {
    do {
    _writeText(response, out, _wl_block8 , _wl_block8Bytes);
    
      // Column tags have no body: only doStartTag and doEndTag run, and the start result is
      // checked only for the buffered-body case.
      if (columnTag == null) {
        columnTag = new ColumnTag();
      }
      columnTag.setPageContext(pageContext);
      columnTag.setParent(tableTag);
      _activeTag = columnTag;
      columnTag.setAttribute(StringUtils.valueOf("Name"));
      __begin4 = columnTag.doStartTag();
      if (__begin4 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // SKIP_PAGE from any end tag ends the page at once. The tag and its ancestors are released,
      // and the remaining text and tags are not written.
      if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(columnTag);
          return;
      }
      // The active tag moves back to the table before release, so a later exception does not
      // release this column again.
      _activeTag = columnTag.getParent();
      columnTag.release();
    _writeText(response, out, _wl_block9 , _wl_block9Bytes);
    
    // From here on, the instance from the previous column is reused; it gets its page context,
    // parent and attribute set again before each start.
    if (columnTag == null) {
        columnTag = new ColumnTag();
      }
      columnTag.setPageContext(pageContext);
      columnTag.setParent(tableTag);
      _activeTag = columnTag;
      // The columns appear in the order of these blocks: Name, Address, LastAccessTime, Alive,
      // RequestCount, PendingRequestCount, ErrorCount, InTransaction.
      columnTag.setAttribute(StringUtils.valueOf("Address"));
      __begin4 = columnTag.doStartTag();
      if (__begin4 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(columnTag);
          return;
      }
      _activeTag = columnTag.getParent();
      columnTag.release();
    _writeText(response, out, _wl_block10 , _wl_block10Bytes);
    
    if (columnTag == null) {
        columnTag = new ColumnTag();
      }
      columnTag.setPageContext(pageContext);
      columnTag.setParent(tableTag);
      _activeTag = columnTag;
      columnTag.setAttribute(StringUtils.valueOf("LastAccessTime"));
      __begin4 = columnTag.doStartTag();
      if (__begin4 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(columnTag);
          return;
      }
      _activeTag = columnTag.getParent();
      columnTag.release();
    _writeText(response, out, _wl_block11 , _wl_block11Bytes);
    
    if (columnTag == null) {
        columnTag = new ColumnTag();
      }
      columnTag.setPageContext(pageContext);
      columnTag.setParent(tableTag);
      _activeTag = columnTag;
      columnTag.setAttribute(StringUtils.valueOf("Alive"));
      __begin4 = columnTag.doStartTag();
      if (__begin4 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(columnTag);
          return;
      }
      _activeTag = columnTag.getParent();
      columnTag.release();
    _writeText(response, out, _wl_block12 , _wl_block12Bytes);
    
    if (columnTag == null) {
        columnTag = new ColumnTag();
      }
      columnTag.setPageContext(pageContext);
      columnTag.setParent(tableTag);
      _activeTag = columnTag;
      columnTag.setAttribute(StringUtils.valueOf("RequestCount"));
      __begin4 = columnTag.doStartTag();
      if (__begin4 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(columnTag);
          return;
      }
      _activeTag = columnTag.getParent();
      columnTag.release();
    _writeText(response, out, _wl_block13 , _wl_block13Bytes);
    
    if (columnTag == null) {
        columnTag = new ColumnTag();
      }
      columnTag.setPageContext(pageContext);
      columnTag.setParent(tableTag);
      _activeTag = columnTag;
      columnTag.setAttribute(StringUtils.valueOf("PendingRequestCount"));
      __begin4 = columnTag.doStartTag();
      if (__begin4 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(columnTag);
          return;
      }
      _activeTag = columnTag.getParent();
      columnTag.release();
    _writeText(response, out, _wl_block14 , _wl_block14Bytes);
    
    if (columnTag == null) {
        columnTag = new ColumnTag();
      }
      columnTag.setPageContext(pageContext);
      columnTag.setParent(tableTag);
      _activeTag = columnTag;
      columnTag.setAttribute(StringUtils.valueOf("ErrorCount"));
      __begin4 = columnTag.doStartTag();
      if (__begin4 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(columnTag);
          return;
      }
      _activeTag = columnTag.getParent();
      columnTag.release();
    _writeText(response, out, _wl_block15 , _wl_block15Bytes);
    
    if (columnTag == null) {
        columnTag = new ColumnTag();
      }
      columnTag.setPageContext(pageContext);
      columnTag.setParent(tableTag);
      _activeTag = columnTag;
      columnTag.setAttribute(StringUtils.valueOf("InTransaction"));
      __begin4 = columnTag.doStartTag();
      if (__begin4 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(columnTag);
          return;
      }
      _activeTag = columnTag.getParent();
      columnTag.release();
    _writeText(response, out, _wl_block16 , _wl_block16Bytes);
    
    } while (tableTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // The table's end tag runs once, after its body loop ends or after a SKIP_BODY start.
      if (tableTag.doEndTag() == Tag.SKIP_PAGE)
           {
          _activeTag = null;
          _releaseTags(tableTag);
          return;
      }
      // The active tag moves to the page tag before the table is released, keeping the catch
      // block's release chain limited to tags still open.
      _activeTag = tableTag.getParent();
      tableTag.release();
    _writeText(response, out, _wl_block17 , _wl_block17Bytes);
    
    } while (pageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      if (pageTag.doEndTag() == Tag.SKIP_PAGE)
           {
          _activeTag = null;
          _releaseTags(pageTag);
          return;
      }
      _activeTag = pageTag.getParent();
      pageTag.release();
    _writeText(response, out, _wl_block18 , _wl_block18Bytes);
    
    
    } while (declareBeanSetTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // Closing the bean-set tag follows the same steps as the table: check for SKIP_PAGE, move
      // the active tag up, then release.
      if (declareBeanSetTag.doEndTag() == Tag.SKIP_PAGE)
           {
          _activeTag = null;
          _releaseTags(declareBeanSetTag);
          return;
      }
      _activeTag = declareBeanSetTag.getParent();
      declareBeanSetTag.release();
    _writeText(response, out, _wl_block19 , _wl_block19Bytes);
    
    
    
    } while (actionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // The outermost tag is closed last. After release, _activeTag becomes the action tag's
      // parent, which was set to null.
      if (actionTag.doEndTag() == Tag.SKIP_PAGE)
           {
          _activeTag = null;
          _releaseTags(actionTag);
          return;
      }
      _activeTag = actionTag.getParent();
      actionTag.release();
    action = (ListMBeansAction)pageContext.findAttribute("action");
    _writeText(response, out, _wl_block20 , _wl_block20Bytes);
    } catch( Throwable _ex ) {
      // Pops body writers until out is the original writer again; the null check stops the loop if
      // popBody returns null.
      while (out != null && out!=_originalJspWriter) {
        out = pageContext.popBody();
      }
      // Releases the tag that was active when the throw happened, along with its ancestors;
      // nothing is released if no tag was open.
      _releaseTags(_activeTag);
      // Passes the throwable to the page context, which handles it according to the error page set
      // up when the context was created.
      pageContext.handlePageException(_ex);
    }
  }
}
