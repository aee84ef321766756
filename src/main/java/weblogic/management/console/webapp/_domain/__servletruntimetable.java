/*
 * Renders a console page that lists servlet runtime beans as a sortable table by driving a fixed
 * nest of custom tags: action, then bean set, then page, then table, then one column tag per
 * displayed attribute. _jspService opens a page context, writes fixed whitespace blocks between
 * the tag calls through _writeText, and takes each tag through setPageContext, setParent, its
 * attribute setters, doStartTag, an optional body loop, doEndTag and release. The action tag's
 * object is read back by the name "action", and its beans feed the bean set tag. The local
 * _activeTag always points at the innermost open tag, so a failure can release the chain from
 * there upward before the error page takes over.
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

/**
 * Serves the page and, through StaleIndicator, lets the container ask whether the page source has
 * changed so the class can be replaced.
 */
public final class __servletruntimetable extends JspBase implements StaleIndicator{

 
/**
 * Releases a tag and then every ancestor reachable through getParent, from the innermost tag up to
 * the root. A null argument does nothing, which covers the case where a failure happens before any
 * tag was opened.
 */
private static void _releaseTags(Tag tag) {
 Tag tmp;
 for( ; tag != null; ) {
   tmp = tag;
   // The parent is read before release is called so the walk can continue even if release clears
   // the tag's parent link.
   tag = tag.getParent();
   // A failing release is ignored so the tags further up the chain are still released.
   try {
     tmp.release();
   } catch (Exception e) {
   }
 }
}

  /**
   * Asks the servlet context, cast to StaleChecker, whether the page resource differs from the
   * stamp recorded here, and returns true when it does. If the context does not implement
   * StaleChecker, the cast throws ClassCastException.
   */
  public boolean _isStale() {
    ServletContext application = getServletConfig().getServletContext();
    String attrib = null;
    long lastModWhenCompiled = 0L;
    if (((StaleChecker)application).isResourceStale("/domain/ServletRuntimeTable.jsp", 1147667507794L, "8.1.6.0", "America/Los_Angeles"))
    {
        return true;
    }

    return false;
  }
  /**
   * Same check as _isStale, but the checker is passed in, so a caller can test staleness without
   * an instance of this class.
   */
  public static boolean _staticIsStale(StaleChecker application) {
    String attrib = null;
    long lastModWhenCompiled = 0L;
    if (application.isResourceStale("/domain/ServletRuntimeTable.jsp", 1147667507794L, "8.1.6.0", "America/Los_Angeles"))
    {
        return true;
    }

    return false;
  }

 /**
  * Writes one block of fixed text. It uses the pre-encoded bytes only while every block encoded
  * successfully and the response charset is one this class treats as matching. Otherwise the
  * writer encodes the string itself. Example: a response set to UTF-8 makes _hasEncodingChanged
  * return true, so the string is printed rather than the bytes.
  */
 private static final void _writeText(ServletResponse resp, JspWriter out, String s, byte[] b)
  throws IOException
{
  if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp))
    ((ByteWriter)out).write(b,s);
  else {
    out.print(s);
  }
}

/**
 * Returns false only for the four charset names tested below, which are treated as compatible with
 * the Cp1252 bytes. Any other name returns true. A null charset also returns true, because every
 * equals call fails, so the caller falls back to printing the string.
 */
private static final boolean _hasEncodingChanged(ServletResponse resp)
{
  String enc = resp.getCharacterEncoding();
  if (("ISO-8859-1".equals(enc)) ||
      ("Cp1252".equals(enc)) ||
      ("ISO8859_1".equals(enc)) ||
      ("ASCII".equals(enc)))
    return false;
  if ("Cp1252".equals(enc))
    return false;
  return true;
}

/**
 * Cleared by _getBytes if any block cannot be encoded, and shared by all requests. It is declared
 * above the block fields, so it is set to true before any _getBytes call runs. Placed lower, its
 * initializer would run later and could undo a failure already recorded.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;
private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

/**
 * Encodes a block as Cp1252. On failure it returns null and clears _WL_ENCODED_BYTES_OK, so
 * _writeText never hands the null array to the writer.
 */
private static byte[] _getBytes(String s)
{
  try {
    return s.getBytes("Cp1252");
  } catch (UnsupportedEncodingException e) {
    _WL_ENCODED_BYTES_OK = false;
    return null;
  }
}

  /**
   * Each fixed block is kept as a string and as its encoded bytes, and the two fields of a pair
   * must hold the same text. All blocks here contain only line breaks and indentation.
   */
  private static final String  _wl_block0 ="\r\n\r\n\r\n\r\n\r\n\r\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

  private static final String  _wl_block1 ="\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);



  private static final String  _wl_block2 ="\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);



  private static final String  _wl_block3 ="\r\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


  private static final String  _wl_block4 ="\r\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

  private static final String  _wl_block5 ="\r\n";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

  private static final String  _wl_block6 ="\r\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

  private static final String  _wl_block7 ="\r\n";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


  private static final String  _wl_block8 ="\r\n";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


  private static final String  _wl_block9 ="\r\n\r\n\r\n\r\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


  private static final String  _wl_block10 ="\r\n ";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

  private static final String  _wl_block11 ="\r\n  ";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

  private static final String  _wl_block12 ="\r\n    ";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);



  private static final String  _wl_block13 ="\r\n\r\n\r\n\r\n      ";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

  private static final String  _wl_block14 ="\r\n\r\n      ";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

  private static final String  _wl_block15 ="\r\n      ";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

  private static final String  _wl_block16 ="\r\n      ";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

  private static final String  _wl_block17 ="\r\n      ";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

  private static final String  _wl_block18 ="\r\n      ";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

  private static final String  _wl_block19 ="\r\n      ";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

  private static final String  _wl_block20 ="\r\n\r\n      ";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

  private static final String  _wl_block21 ="\r\n\r\n      ";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

  private static final String  _wl_block22 ="\r\n\r\n      ";
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

  private static final String  _wl_block23 ="\r\n\r\n      ";
    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

  private static final String  _wl_block24 ="\r\n\r\n    ";
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


  private static final String  _wl_block25 ="\r\n  ";
    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);

  private static final String  _wl_block26 ="\r\n ";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);

  private static final String  _wl_block27 ="\r\n";
    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);


  private static final String  _wl_block28 ="\r\n\r\n\r\n\r\n";
    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);



/**
 * Handles one request by rendering the nested tags in a fixed order and writing whitespace between
 * them. Tag instances are created lazily and reused within the request. Any Throwable goes to the
 * outer catch, while a tag returning SKIP_PAGE ends the method early without an error.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
  throws IOException, ServletException
{
  ServletConfig config = getServletConfig();
  ServletContext application = config.getServletContext();
  Tag _activeTag = null;
  int __currentPageFlush = 0;
  int __newBufferSize = 0;
  int __beforeFlush = 0;
  int __tempBufferSize = 0;
  int __throwable = 0;
  PageTag page = null;
  ColumnTag column = null;
  DeclareBeanSetTag beans = null;
  TableTag table = null;
  ActionTag action = null;
  JspBase __pageJsp = this;
  // The arguments set the error page to /common/error.jsp, require a session, use an 8192-byte
  // buffer and enable autoflush.
  PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
  JspWriter out = pageContext.getOut();
  // Remembered so the catch block can pop any nested body writers until it gets back to the page's
  // own writer.
  JspWriter __originalOut = out;
  // Creates a session if the request has none, in line with the page context's session
  // requirement.
  HttpSession session = request.getSession(true);

  try //outer-try
  {
    _writeText(response,out, _wl_block0 ,_wl_block0Bytes);
    _writeText(response,out, _wl_block1 ,_wl_block1Bytes);
    _writeText(response,out, _wl_block2 ,_wl_block2Bytes);
    _writeText(response,out, _wl_block3 ,_wl_block3Bytes);
    _writeText(response,out, _wl_block4 ,_wl_block4Bytes);
    _writeText(response,out, _wl_block5 ,_wl_block5Bytes);
    _writeText(response,out, _wl_block6 ,_wl_block6Bytes);
    _writeText(response,out, _wl_block7 ,_wl_block7Bytes);
    _writeText(response,out, _wl_block8 ,_wl_block8Bytes);
    _writeText(response,out, _wl_block9 ,_wl_block9Bytes);
 ListMBeansAction wls;
    if (action == null) {
      action = new ActionTag();
    }
    action.setPageContext(pageContext);
    action.setParent(null);
    // _activeTag is set before doStartTag so that a failure during start still releases this tag.
    _activeTag = action;
    // The id "action" is also the name used in the findAttribute calls below, so the two strings
    // must stay equal.
    action.setId(StringUtils.valueOf("action"));
    // The tag is given the class to instantiate, and the lookups cast the result to
    // ListMBeansAction.
    action.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));

    // __newBufferSize holds the doStartTag result, which decides whether the body runs. The
    // variable is reused for each nested tag.
    __newBufferSize = action.doStartTag();

    // ActionTag is not a BodyTag, so a buffered-body result cannot be honoured. The
    // JspTagException is caught by the outer catch and sent to the error page.
    if (__newBufferSize == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    // Read before the body check so wls holds the action even when the body is skipped.
    wls = (ListMBeansAction)pageContext.findAttribute("action");

    if (__newBufferSize != Tag.SKIP_BODY) {  // start the body
      do //body-loop
      {
        // Read again on each pass because the action tag may replace the attribute between
        // iterations.
        wls = (ListMBeansAction)pageContext.findAttribute("action");

        _writeText(response,out, _wl_block10 ,_wl_block10Bytes);
        if (beans == null) {
          beans = new DeclareBeanSetTag();
        }
        beans.setPageContext(pageContext);
        // Each tag's parent is the tag around it, which builds the chain that _releaseTags walks
        // upward.
        beans.setParent(action);
        _activeTag = beans;
        // If findAttribute returned nothing, wls is null and this call throws. The outer catch
        // then releases the open tags and shows the error page.
        beans.setBeans(wls.getBeans());
        // Names the bean class that the bean set is declared to hold.
        beans.setClass(StringUtils.valueOf("weblogic.management.runtime.ServletRuntimeMBean"));

        __newBufferSize = beans.doStartTag();

        if (__newBufferSize == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        if (__newBufferSize != Tag.SKIP_BODY) {  // start the body
          do //body-loop
          {
            _writeText(response,out, _wl_block11 ,_wl_block11Bytes);
            if (page == null) {
              page = new PageTag();
            }
            page.setPageContext(pageContext);
            page.setParent(beans);
            _activeTag = page;

            // If PageTag returns SKIP_BODY, the table and all columns are skipped, and control
            // goes straight to page.doEndTag.
            __newBufferSize = page.doStartTag();

            if (__newBufferSize == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if (__newBufferSize != Tag.SKIP_BODY) {  // start the body
              do //body-loop
              {
                _writeText(response,out, _wl_block12 ,_wl_block12Bytes);

                if (table == null) {
                  table = new TableTag();
                }
                table.setPageContext(pageContext);
                table.setParent(page);
                _activeTag = table;
                // The table name identifies this table to TableTag.
                table.setName(StringUtils.valueOf("domain_ServletRuntimeTable"));
                // The sort specification lists three keys separated by commas:
                // Server$Parent.Machine, Application and Name. The first key is also the first
                // column's attribute.
                table.setSort(StringUtils.valueOf("Server$Parent.Machine,Application,Name"));

                __newBufferSize = table.doStartTag();

                if (__newBufferSize == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                // Each pass of the table body declares all eleven columns in a fixed order. The
                // table repeats the pass while doAfterBody returns EVAL_BODY_AGAIN; for example,
                // two passes make 22 column start and end calls.
                if (__newBufferSize != Tag.SKIP_BODY) {  // start the body
                  do //body-loop
                  {
                    _writeText(response,out, _wl_block13 ,_wl_block13Bytes);
                    // One ColumnTag instance is reused for all eleven columns. Each use sets the
                    // page context, the parent and the attribute again, and the release after
                    // doEndTag resets the tag before the next use.
                    if (column == null) {
                      column = new ColumnTag();
                    }
                    column.setPageContext(pageContext);
                    column.setParent(table);
                    _activeTag = column;
                    // The attribute string names the bean property that the column shows.
                    column.setAttribute(StringUtils.valueOf("Server$Parent.Machine"));

                    // Column tags have no body, so the start result is checked only to reject a
                    // buffered body.
                    if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    // SKIP_PAGE stops the page. The column and all its ancestors are released, and
                    // the method returns normally without writing the rest of the output or
                    // calling the error page.
                    if (column.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag = null;
                      _releaseTags(column);
                      return;
                    }
                    // _activeTag goes back to the table before release, so a later failure
                    // releases the table chain and not the column just released.
                    _activeTag = column.getParent();
                    column.release();
                    _writeText(response,out, _wl_block14 ,_wl_block14Bytes);
                    if (column == null) {
                      column = new ColumnTag();
                    }
                    column.setPageContext(pageContext);
                    column.setParent(table);
                    _activeTag = column;
                    // Second column: the bean's Name property.
                    column.setAttribute(StringUtils.valueOf("Name"));

                    if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (column.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag = null;
                      _releaseTags(column);
                      return;
                    }
                    _activeTag = column.getParent();
                    column.release();
                    _writeText(response,out, _wl_block15 ,_wl_block15Bytes);
                    if (column == null) {
                      column = new ColumnTag();
                    }
                    column.setPageContext(pageContext);
                    column.setParent(table);
                    _activeTag = column;
                    // Third column: ServletName.
                    column.setAttribute(StringUtils.valueOf("ServletName"));

                    if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (column.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag = null;
                      _releaseTags(column);
                      return;
                    }
                    _activeTag = column.getParent();
                    column.release();
                    _writeText(response,out, _wl_block16 ,_wl_block16Bytes);
                    if (column == null) {
                      column = new ColumnTag();
                    }
                    column.setPageContext(pageContext);
                    column.setParent(table);
                    _activeTag = column;
                    // Fourth to sixth columns are the counters and pool size: ReloadTotalCount,
                    // InvocationTotalCount and PoolMaxCapacity, in that order.
                    column.setAttribute(StringUtils.valueOf("ReloadTotalCount"));

                    if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (column.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag = null;
                      _releaseTags(column);
                      return;
                    }
                    _activeTag = column.getParent();
                    column.release();
                    _writeText(response,out, _wl_block17 ,_wl_block17Bytes);
                    if (column == null) {
                      column = new ColumnTag();
                    }
                    column.setPageContext(pageContext);
                    column.setParent(table);
                    _activeTag = column;
                    column.setAttribute(StringUtils.valueOf("InvocationTotalCount"));

                    if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (column.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag = null;
                      _releaseTags(column);
                      return;
                    }
                    _activeTag = column.getParent();
                    column.release();
                    _writeText(response,out, _wl_block18 ,_wl_block18Bytes);
                    if (column == null) {
                      column = new ColumnTag();
                    }
                    column.setPageContext(pageContext);
                    column.setParent(table);
                    _activeTag = column;
                    column.setAttribute(StringUtils.valueOf("PoolMaxCapacity"));

                    if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (column.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag = null;
                      _releaseTags(column);
                      return;
                    }
                    _activeTag = column.getParent();
                    column.release();
                    _writeText(response,out, _wl_block19 ,_wl_block19Bytes);
                    if (column == null) {
                      column = new ColumnTag();
                    }
                    column.setPageContext(pageContext);
                    column.setParent(table);
                    _activeTag = column;
                    // Seventh to tenth columns are the four ExecutionTime figures: Total, High,
                    // Low and Average, in that order.
                    column.setAttribute(StringUtils.valueOf("ExecutionTimeTotal"));

                    if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (column.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag = null;
                      _releaseTags(column);
                      return;
                    }
                    _activeTag = column.getParent();
                    column.release();
                    _writeText(response,out, _wl_block20 ,_wl_block20Bytes);
                    if (column == null) {
                      column = new ColumnTag();
                    }
                    column.setPageContext(pageContext);
                    column.setParent(table);
                    _activeTag = column;
                    column.setAttribute(StringUtils.valueOf("ExecutionTimeHigh"));

                    if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (column.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag = null;
                      _releaseTags(column);
                      return;
                    }
                    _activeTag = column.getParent();
                    column.release();
                    _writeText(response,out, _wl_block21 ,_wl_block21Bytes);
                    if (column == null) {
                      column = new ColumnTag();
                    }
                    column.setPageContext(pageContext);
                    column.setParent(table);
                    _activeTag = column;
                    column.setAttribute(StringUtils.valueOf("ExecutionTimeLow"));

                    if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (column.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag = null;
                      _releaseTags(column);
                      return;
                    }
                    _activeTag = column.getParent();
                    column.release();
                    _writeText(response,out, _wl_block22 ,_wl_block22Bytes);
                    if (column == null) {
                      column = new ColumnTag();
                    }
                    column.setPageContext(pageContext);
                    column.setParent(table);
                    _activeTag = column;
                    column.setAttribute(StringUtils.valueOf("ExecutionTimeAverage"));

                    if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (column.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag = null;
                      _releaseTags(column);
                      return;
                    }
                    _activeTag = column.getParent();
                    column.release();
                    _writeText(response,out, _wl_block23 ,_wl_block23Bytes);
                    if (column == null) {
                      column = new ColumnTag();
                    }
                    column.setPageContext(pageContext);
                    column.setParent(table);
                    _activeTag = column;
                    // Eleventh and last column in each table pass: ServletPath.
                    column.setAttribute(StringUtils.valueOf("ServletPath"));

                    if (column.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (column.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag = null;
                      _releaseTags(column);
                      return;
                    }
                    _activeTag = column.getParent();
                    column.release();
                    _writeText(response,out, _wl_block24 ,_wl_block24Bytes);
                  }
                  while (table.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                }

                // The table's end tag runs after the last body pass, or directly if the body was
                // skipped. SKIP_PAGE here releases the table, page, bean set and action and then
                // returns.
                if (table.doEndTag() == Tag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(table);
                  return;
                }
                // Control moves back out to the page tag, which becomes the innermost open tag
                // before the table is released.
                _activeTag = table.getParent();
                table.release();
                _writeText(response,out, _wl_block25 ,_wl_block25Bytes);
              }
              while (page.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }

            if (page.doEndTag() == Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(page);
              return;
            }
            _activeTag = page.getParent();
            // Released once per pass of the bean set body. The next pass sets the page tag up
            // again through setPageContext and setParent.
            page.release();
            _writeText(response,out, _wl_block26 ,_wl_block26Bytes);
          }
          while (beans.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }

        // SKIP_PAGE from the bean set releases it and the action tag above it, and writes nothing
        // further.
        if (beans.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(beans);
          return;
        }
        _activeTag = beans.getParent();
        beans.release();
        _writeText(response,out, _wl_block27 ,_wl_block27Bytes);
      }
      while (action.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }

    // After the action body loop ends, its end tag decides whether the closing whitespace block is
    // written.
    if (action.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(action);
      return;
    }
    _activeTag = action.getParent();
    action.release();
    // The attribute is read once more after the action tag is released, matching the lookups done
    // before and inside the body.
    wls = (ListMBeansAction)pageContext.findAttribute("action");

    _writeText(response,out, _wl_block28 ,_wl_block28Bytes);
  }
  catch(Throwable __ee) { //outer-catch
    // Pops pushed body writers until out is the page's writer again, so the error page writes to
    // the real response stream.
    while ((out != null) && (out != __originalOut)) {
      out = pageContext.popBody();
    }
    // Releases from the innermost tag open at the time of failure up to the root. A null
    // _activeTag, set when no tag is open, releases nothing.
    _releaseTags(_activeTag);
    // Hands the failure to the page context, which forwards to the error page set when the page
    // context was created.
    pageContext.handlePageException(__ee);

  } //outer-catch

}



}
