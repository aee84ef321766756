/*
 * Renders an administration console page that lists Jolt connection pool runtime MBeans in a
 * table, with a reset button for each pool that is active. _jspService nests the tag handlers in
 * this order: an ActionTag that makes a ListMBeansAction available under the attribute "action", a
 * DeclareBeanSetTag fed with that action's beans, a PageTag, two IntroTextTags that choose help
 * text by whether the list is empty, and a TableTag holding eight fixed columns plus an optional
 * reset column. Whitespace between tags goes out through _writeText, which sends bytes pre-encoded
 * in Cp1252 while the response charset can carry them unchanged. The local __current always points
 * at the innermost open tag, so an exception or a SKIP_PAGE result can release exactly the open
 * chain of tags.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;

import javax.servlet.ServletContext;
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

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.actions.operation.ResetJoltPoolPromptAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.RowToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.management.runtime.JoltConnectionPoolRuntimeMBean;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Servlet that serves the JoltConnectionPoolRuntimeTable page; implementing StaleIndicator lets
 * the servlet context ask whether the page resource has changed since this class was built from
 * it.
 */
public final class __joltconnectionpoolruntimetable extends JspBase implements StaleIndicator {


  /**
   * Releases the given tag and then each ancestor reached through getParent, stopping at the top
   * where the parent is null. The parent is read before release() so the walk can still go on if
   * release clears the parent link. Exceptions from any single release are swallowed so the rest
   * of the chain is still released. A null argument releases nothing.
   */
  private static void _releaseTags(Tag tag) {
    while(tag != null) {
      Tag t = tag;
      tag = tag.getParent();
      try { t.release(); } catch(Exception e) { }
    }
  }

      /**
       * Cell printer for the "Pool Reset" column: for each table row it writes either a small POST
       * form with a reset button or a blank cell.
       */
      public class ResetButtonsPrinter extends RowToolsCellPrinter {
        /**
         * Listing action handed to every ResetJoltPoolPromptAction built for a row, together with
         * that row's pool bean.
         */
        private ListMBeansAction mNextAction;

        public ResetButtonsPrinter(ListMBeansAction next) {
          mNextAction = next;
        }

        /**
         * Each row object is a JoltConnectionPoolRuntimeMBean, matching the class the table is
         * declared with. Only pools whose state equals "Active", ignoring case, get a form. Every
         * other pool gets a non-breaking space so the cell still renders. getPoolState() must
         * return non-null here, because equalsIgnoreCase is called on its result.
         */
        public void doCellContents(Object objRow) throws Exception {
          JoltConnectionPoolRuntimeMBean bean
            = (JoltConnectionPoolRuntimeMBean) objRow;

          JspWriter out = pageContext.getOut();
          if (!bean.getPoolState().equalsIgnoreCase("Active")) {
            out.print("&nbsp;");
            return;
          }

          // The form's action URL is built from a ResetJoltPoolPromptAction for this bean, so
          // submitting the form posts that reset prompt action. The button caption comes from the
          // message catalog key "button.reset", not from fixed text.
          out.print("<form method='POST' action='");

            out.print(Helpers.url(pageContext).getUrl(
              new ResetJoltPoolPromptAction(bean, mNextAction)));

          out.print("' style='margin-bottom:0'>"
            + "<input style='width:96' type='submit' value='");
          out.print(Helpers.catalog(pageContext)
            .getText("button.reset"));
          out.print("'>"
            + "</form>");
        }
      }
    
/**
 * Casts the servlet context to StaleChecker and asks whether the page resource at this path
 * differs from the recorded build time and settings; the result is true only when the checker
 * reports it stale.
 */
public boolean _isStale() {
    StaleChecker checker = (StaleChecker)this.getServletConfig().getServletContext();
    String previousVersion = null;
    long appTime = 0;

    if (checker.isResourceStale("/domain/JoltConnectionPoolRuntimeTable.jsp", 1147667507278l, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Performs the same staleness test as _isStale, but against a checker passed in by the caller,
   * so no servlet instance or config is needed.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    String previousVersion = null;
    long appTime = 0;

    if (checker.isResourceStale("/domain/JoltConnectionPoolRuntimeTable.jsp", 1147667507278l, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }


  /**
   * Writes one block of static text. The cached Cp1252 bytes are used only while the global flag
   * says encoding succeeded and the response charset is one that leaves them unchanged. Otherwise
   * the String is printed, and the writer encodes it in the response's own charset.
   */
  private static void _writeText(ServletResponse resp, JspWriter out,
                                 String text,
                                 byte[] bites) throws IOException {

    // Use the pre-encoded bytes while the response encoding still matches them
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
      ((ByteWriter)out).write(bites, text);
    } else {
      out.print(text);
    }
  }

  /**
   * Returns false, meaning the pre-encoded bytes can be used as they are, only for the listed
   * ISO-8859-1, Cp1252 and ASCII charset names. Any other name, and also null, returns true.
   * Example: "UTF-8" gives true, so _writeText prints the String instead. The blocks here hold
   * only CR, LF and spaces, and these have the same byte values in each of the listed charsets.
   */
  private static boolean _hasEncodingChanged(ServletResponse resp) {
    String respEncoding = resp.getCharacterEncoding();
    if ("ISO-8859-1".equals(respEncoding) ||
        "Cp1252".equals(respEncoding) ||
        "ISO8859_1".equals(respEncoding) ||
        "ASCII".equals(respEncoding)
       ) {
      return false;
    } else if ("Cp1252".equals(respEncoding)) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Starts true and is set to false for good by _getBytes if Cp1252 is unsupported. It is declared
   * before the byte-array fields, and static initializers run in textual order, so a false set
   * while those arrays are built is not overwritten later.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  private static final String _wl_block0 ="\r\n\r\n\r\n";

  /**
   * Returns the Cp1252 bytes of str, or null if the charset is unsupported. In that case the flag
   * is cleared, so _writeText never reaches the null array.
   */
  private static byte[] _getBytes(String str) {
    byte[] bites = null;
    try {
      bites = str.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException e) {
      // fall back to writing Strings instead of bytes
      _WL_ENCODED_BYTES_OK = false;
    }
    return bites;
  }

  /**
   * Each _wl_blockN string is a run of line breaks and indentation that sits between tags; its
   * byte twin is computed once at class load and is written at the matching point in _jspService.
   */
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

private static final String _wl_block1 ="\r\n";
private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


private static final String _wl_block2 ="\r\n";
private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


private static final String _wl_block3 ="\r\n";
private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


private static final String _wl_block4 ="\r\n";
private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


private static final String _wl_block5 ="\r\n\r\n\r\n";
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

private static final String _wl_block11 ="\r\n        ";
private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


private static final String _wl_block12 ="\r\n        ";
private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


private static final String _wl_block13 ="\r\n        ";
private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


private static final String _wl_block14 ="\r\n        ";
private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


private static final String _wl_block15 ="\r\n        ";
private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


private static final String _wl_block16 ="\r\n        ";
private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


private static final String _wl_block17 ="\r\n        ";
private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


private static final String _wl_block18 ="\r\n        ";
private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

private static final String _wl_block19 ="\r\n\r\n     \r\n     ";
private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

private static final String _wl_block20 ="\r\n        ";
private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

private static final String _wl_block21 ="\r\n     ";
private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

private static final String _wl_block22 ="\r\n\r\n      ";
private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

private static final String _wl_block23 ="\r\n    ";
private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

private static final String _wl_block24 ="\r\n  ";
private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


private static final String _wl_block25 ="\r\n";
private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);


private static final String _wl_block26 ="\r\n\r\n";
private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);


private static final String _wl_block27 ="\r\n\r\n\r\n";
private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);



/**
 * Renders the page for one request by driving each tag handler through setPageContext, setParent,
 * attribute setters, doStartTag, body, doAfterBody and doEndTag, nested as described above. An
 * exception thrown anywhere in the body is sent to the error page named when the page context is
 * obtained.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
{
    ServletContext application = getServletConfig().getServletContext();

    /* nest the tag handlers */
    Tag __current = null;
    int __eventBody = Tag.SKIP_BODY, __colNo = 0;
    int __iterationTag = Tag.SKIP_BODY, __colLevel = 0;
    int __index = 0;
    // Handler references start null, so each "== null" check below creates a handler once. The
    // column handler is then reused for all eight attribute columns and the intro handler for both
    // intro texts, being released after each use.
    PageTag _jspx_th_wl_pagetag_0 = null;
    ColumnTag _jspx_th_wl_columntag_0 = null;
    ColumnTag _jspx_th_wl_columntag_0___resetColumn = null;
    DeclareBeanSetTag _jspx_th_wl_declarebeansettag_0 = null;
    TableTag _jspx_th_wl_table_0 = null;
    IntroTextTag _jspx_th_wl_introtext_0 = null;
    ActionTag _jspx_th_wl_action_0 = null;
    // Obtains the page context with "/common/error.jsp" as error page, session use enabled, an
    // 8192-character output buffer and auto-flush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
     this, request, response, "/common/error.jsp", true, 8192, true);

    /* Obtain the current JspWriter */
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop any pushed body writers until the writer is back to this
    // one.
    JspWriter _originalOut = out;
    // Makes sure a session exists, creating one if the request has none, before any tag runs.
    request.getSession(true);

    try
    {
        _writeText(response, out, _wl_block0, _wl_block0Bytes);
        _writeText(response, out, _wl_block1, _wl_block1Bytes);
        _writeText(response, out, _wl_block2, _wl_block2Bytes);
        _writeText(response, out, _wl_block3, _wl_block3Bytes);
        _writeText(response, out, _wl_block4, _wl_block4Bytes);
        _writeText(response, out, _wl_block5, _wl_block5Bytes);

    // The ActionTag is given id "action" and the ListMBeansAction class name; the code below reads
    // a ListMBeansAction back from the page attribute "action".
    if (_jspx_th_wl_action_0 == null) {
    _jspx_th_wl_action_0 = new ActionTag();
  }

    // set page context & jsp tag parent
    _jspx_th_wl_action_0.setPageContext(pageContext);
    _jspx_th_wl_action_0.setParent( null );
    __current =  _jspx_th_wl_action_0;

    // setters for all attributes
    _jspx_th_wl_action_0.setId( StringUtils.valueOf( "action" ) );
    _jspx_th_wl_action_0.setClass( StringUtils.valueOf( "weblogic.management.console.actions.mbean.ListMBeansAction" ) );

    // do the tag
    int __actionStart = _jspx_th_wl_action_0.doStartTag();
    // These handlers are driven as plain Tags without BodyContent, so a buffered-body result
    // cannot be honoured and is turned into a JspTagException. The same guard follows each
    // doStartTag below.
    if (__actionStart == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

     ListMBeansAction action = ( ListMBeansAction ) pageContext.findAttribute( "action" );

    // SKIP_BODY skips the body completely; otherwise the body runs once and runs again while
    // doAfterBody returns EVAL_BODY_AGAIN. The same pattern is used for each tag that has a body.
    if (__actionStart != Tag.SKIP_BODY) {
    do {

// Looked up inside the body so it sees the action once doStartTag has run. This reference feeds
// the bean set, both intro conditions, the reset column check and the cell printer.
ListMBeansAction listAction = ( ListMBeansAction ) pageContext.findAttribute( "action" );

        _writeText(response, out, _wl_block6, _wl_block6Bytes);

    if (_jspx_th_wl_declarebeansettag_0 == null) {
    _jspx_th_wl_declarebeansettag_0 = new DeclareBeanSetTag();
  }

    // set page context & jsp tag parent
    _jspx_th_wl_declarebeansettag_0.setPageContext(pageContext);
    _jspx_th_wl_declarebeansettag_0.setParent( _jspx_th_wl_action_0 );
    __current =  _jspx_th_wl_declarebeansettag_0;

    // setters for all attributes
    _jspx_th_wl_declarebeansettag_0.setBeans( listAction.getBeans() );
    _jspx_th_wl_declarebeansettag_0.setClass( StringUtils.valueOf( "weblogic.management.runtime.JoltConnectionPoolRuntimeMBean" ) );

    // do the tag
    int __beanSetStart = _jspx_th_wl_declarebeansettag_0.doStartTag();
    if (__beanSetStart == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (__beanSetStart != Tag.SKIP_BODY) {
    do {

        _writeText(response, out, _wl_block7, _wl_block7Bytes);

    if (_jspx_th_wl_pagetag_0 == null) {
    _jspx_th_wl_pagetag_0 = new PageTag();
  }

    // set page context & jsp tag parent
    _jspx_th_wl_pagetag_0.setPageContext(pageContext);
    _jspx_th_wl_pagetag_0.setParent( _jspx_th_wl_declarebeansettag_0 );
    __current =  _jspx_th_wl_pagetag_0;

    // do the tag
    int __pageStart = _jspx_th_wl_pagetag_0.doStartTag();
    if (__pageStart == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (__pageStart != Tag.SKIP_BODY) {
    do {

        _writeText(response, out, _wl_block8, _wl_block8Bytes);

    // First intro text, key "JoltConnectionPoolRuntime.help.table", whose conditional flag is true
    // only when the bean list is empty.
    if (_jspx_th_wl_introtext_0 == null) {
    _jspx_th_wl_introtext_0 = new IntroTextTag();
  }

    // set page context & jsp tag parent
    _jspx_th_wl_introtext_0.setPageContext(pageContext);
    _jspx_th_wl_introtext_0.setParent( _jspx_th_wl_pagetag_0 );
    __current =  _jspx_th_wl_introtext_0;

    // setters for all attributes
    _jspx_th_wl_introtext_0.setTextId( StringUtils.valueOf( "JoltConnectionPoolRuntime.help.table" ) );
    _jspx_th_wl_introtext_0.setConditional( listAction.getBeans().size() == 0 );

    // do the tag
    if (_jspx_th_wl_introtext_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    // SKIP_PAGE stops the page at this point: the open tag chain is released from this tag upward,
    // and the rest of the output is never written. Otherwise __current moves back to the parent
    // and only this handler is released, which lets it be reused. Every doEndTag check below
    // follows this pattern.
    if (_jspx_th_wl_introtext_0.doEndTag() == Tag.SKIP_PAGE) {
        __current = null;
        _releaseTags(_jspx_th_wl_introtext_0);
        return;
    }
    else {
        __current = _jspx_th_wl_introtext_0.getParent();
        _jspx_th_wl_introtext_0.release();
    }

        _writeText(response, out, _wl_block9, _wl_block9Bytes);

    // Second intro text, key "JoltConnectionPoolRuntime.help.table2", whose conditional flag is
    // the exact opposite of the first. For any list size exactly one of the two flags is true:
    // size 0 gives true then false, and size 3 gives false then true.
    if (_jspx_th_wl_introtext_0 == null) {
    _jspx_th_wl_introtext_0 = new IntroTextTag();
  }

    // set page context & jsp tag parent
    _jspx_th_wl_introtext_0.setPageContext(pageContext);
    _jspx_th_wl_introtext_0.setParent( _jspx_th_wl_pagetag_0 );
    __current =  _jspx_th_wl_introtext_0;

    // setters for all attributes
    _jspx_th_wl_introtext_0.setTextId( StringUtils.valueOf( "JoltConnectionPoolRuntime.help.table2" ) );
    _jspx_th_wl_introtext_0.setConditional( listAction.getBeans().size() > 0 );

    // do the tag
    if (_jspx_th_wl_introtext_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wl_introtext_0.doEndTag() == Tag.SKIP_PAGE) {
        __current = null;
        _releaseTags(_jspx_th_wl_introtext_0);
        return;
    }
    else {
        __current = _jspx_th_wl_introtext_0.getParent();
        _jspx_th_wl_introtext_0.release();
    }

        _writeText(response, out, _wl_block10, _wl_block10Bytes);

    // Table declared with name "domain_JoltConnectionPoolRuntimeTable", id "pool" and the pool
    // MBean class. Its body, which contains all the column declarations, runs again each time
    // doAfterBody returns EVAL_BODY_AGAIN.
    if (_jspx_th_wl_table_0 == null) {
    _jspx_th_wl_table_0 = new TableTag();
  }

    // set page context & jsp tag parent
    _jspx_th_wl_table_0.setPageContext(pageContext);
    _jspx_th_wl_table_0.setParent( _jspx_th_wl_pagetag_0 );
    __current =  _jspx_th_wl_table_0;

    // setters for all attributes
    _jspx_th_wl_table_0.setName( StringUtils.valueOf( "domain_JoltConnectionPoolRuntimeTable" ) );
    _jspx_th_wl_table_0.setId( StringUtils.valueOf( "pool" ) );
    _jspx_th_wl_table_0.setClass( StringUtils.valueOf( "weblogic.management.runtime.JoltConnectionPoolRuntimeMBean" ) );

    // do the tag
    int __tableStart = _jspx_th_wl_table_0.doStartTag();
    if (__tableStart == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (__tableStart != Tag.SKIP_BODY) {
    do {

        _writeText(response, out, _wl_block11, _wl_block11Bytes);

    // Eight attribute columns follow, each naming one attribute to show. Their order on the page
    // is the order of these blocks: JoltConnectionPool$Parent, Server$Parent,
    // Server$Parent.Machine, PoolName, MaxCapacity, PoolState, SecurityContextPropagation,
    // Connections.
    if (_jspx_th_wl_columntag_0 == null) {
    _jspx_th_wl_columntag_0 = new ColumnTag();
  }

    // set page context & jsp tag parent
    _jspx_th_wl_columntag_0.setPageContext(pageContext);
    _jspx_th_wl_columntag_0.setParent( _jspx_th_wl_table_0 );
    __current =  _jspx_th_wl_columntag_0;

    // Only the attribute is set; no name, label or cell printer, unlike the reset column further
    // down.
    _jspx_th_wl_columntag_0.setAttribute( StringUtils.valueOf( "JoltConnectionPool$Parent" ) );

    // do the tag
    if (_jspx_th_wl_columntag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wl_columntag_0.doEndTag() == Tag.SKIP_PAGE) {
        __current = null;
        _releaseTags(_jspx_th_wl_columntag_0);
        return;
    }
    else {
        __current = _jspx_th_wl_columntag_0.getParent();
        _jspx_th_wl_columntag_0.release();
    }

        _writeText(response, out, _wl_block12, _wl_block12Bytes);

    if (_jspx_th_wl_columntag_0 == null) {
    _jspx_th_wl_columntag_0 = new ColumnTag();
  }

    // set page context & jsp tag parent
    _jspx_th_wl_columntag_0.setPageContext(pageContext);
    _jspx_th_wl_columntag_0.setParent( _jspx_th_wl_table_0 );
    __current =  _jspx_th_wl_columntag_0;

    _jspx_th_wl_columntag_0.setAttribute( StringUtils.valueOf( "Server$Parent" ) );

    // do the tag
    if (_jspx_th_wl_columntag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wl_columntag_0.doEndTag() == Tag.SKIP_PAGE) {
        __current = null;
        _releaseTags(_jspx_th_wl_columntag_0);
        return;
    }
    else {
        __current = _jspx_th_wl_columntag_0.getParent();
        _jspx_th_wl_columntag_0.release();
    }

        _writeText(response, out, _wl_block13, _wl_block13Bytes);

    if (_jspx_th_wl_columntag_0 == null) {
    _jspx_th_wl_columntag_0 = new ColumnTag();
  }

    // set page context & jsp tag parent
    _jspx_th_wl_columntag_0.setPageContext(pageContext);
    _jspx_th_wl_columntag_0.setParent( _jspx_th_wl_table_0 );
    __current =  _jspx_th_wl_columntag_0;

    _jspx_th_wl_columntag_0.setAttribute( StringUtils.valueOf( "Server$Parent.Machine" ) );

    // do the tag
    if (_jspx_th_wl_columntag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wl_columntag_0.doEndTag() == Tag.SKIP_PAGE) {
        __current = null;
        _releaseTags(_jspx_th_wl_columntag_0);
        return;
    }
    else {
        __current = _jspx_th_wl_columntag_0.getParent();
        _jspx_th_wl_columntag_0.release();
    }

        _writeText(response, out, _wl_block14, _wl_block14Bytes);

    if (_jspx_th_wl_columntag_0 == null) {
    _jspx_th_wl_columntag_0 = new ColumnTag();
  }

    // set page context & jsp tag parent
    _jspx_th_wl_columntag_0.setPageContext(pageContext);
    _jspx_th_wl_columntag_0.setParent( _jspx_th_wl_table_0 );
    __current =  _jspx_th_wl_columntag_0;

    _jspx_th_wl_columntag_0.setAttribute( StringUtils.valueOf( "PoolName" ) );

    // do the tag
    if (_jspx_th_wl_columntag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wl_columntag_0.doEndTag() == Tag.SKIP_PAGE) {
        __current = null;
        _releaseTags(_jspx_th_wl_columntag_0);
        return;
    }
    else {
        __current = _jspx_th_wl_columntag_0.getParent();
        _jspx_th_wl_columntag_0.release();
    }

        _writeText(response, out, _wl_block15, _wl_block15Bytes);

    if (_jspx_th_wl_columntag_0 == null) {
    _jspx_th_wl_columntag_0 = new ColumnTag();
  }

    // set page context & jsp tag parent
    _jspx_th_wl_columntag_0.setPageContext(pageContext);
    _jspx_th_wl_columntag_0.setParent( _jspx_th_wl_table_0 );
    __current =  _jspx_th_wl_columntag_0;

    _jspx_th_wl_columntag_0.setAttribute( StringUtils.valueOf( "MaxCapacity" ) );

    // do the tag
    if (_jspx_th_wl_columntag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wl_columntag_0.doEndTag() == Tag.SKIP_PAGE) {
        __current = null;
        _releaseTags(_jspx_th_wl_columntag_0);
        return;
    }
    else {
        __current = _jspx_th_wl_columntag_0.getParent();
        _jspx_th_wl_columntag_0.release();
    }

        _writeText(response, out, _wl_block16, _wl_block16Bytes);

    if (_jspx_th_wl_columntag_0 == null) {
    _jspx_th_wl_columntag_0 = new ColumnTag();
  }

    // set page context & jsp tag parent
    _jspx_th_wl_columntag_0.setPageContext(pageContext);
    _jspx_th_wl_columntag_0.setParent( _jspx_th_wl_table_0 );
    __current =  _jspx_th_wl_columntag_0;

    _jspx_th_wl_columntag_0.setAttribute( StringUtils.valueOf( "PoolState" ) );

    // do the tag
    if (_jspx_th_wl_columntag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wl_columntag_0.doEndTag() == Tag.SKIP_PAGE) {
        __current = null;
        _releaseTags(_jspx_th_wl_columntag_0);
        return;
    }
    else {
        __current = _jspx_th_wl_columntag_0.getParent();
        _jspx_th_wl_columntag_0.release();
    }

        _writeText(response, out, _wl_block17, _wl_block17Bytes);

    if (_jspx_th_wl_columntag_0 == null) {
    _jspx_th_wl_columntag_0 = new ColumnTag();
  }

    // set page context & jsp tag parent
    _jspx_th_wl_columntag_0.setPageContext(pageContext);
    _jspx_th_wl_columntag_0.setParent( _jspx_th_wl_table_0 );
    __current =  _jspx_th_wl_columntag_0;

    _jspx_th_wl_columntag_0.setAttribute( StringUtils.valueOf( "SecurityContextPropagation" ) );

    // do the tag
    if (_jspx_th_wl_columntag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wl_columntag_0.doEndTag() == Tag.SKIP_PAGE) {
        __current = null;
        _releaseTags(_jspx_th_wl_columntag_0);
        return;
    }
    else {
        __current = _jspx_th_wl_columntag_0.getParent();
        _jspx_th_wl_columntag_0.release();
    }

        _writeText(response, out, _wl_block18, _wl_block18Bytes);

    if (_jspx_th_wl_columntag_0 == null) {
    _jspx_th_wl_columntag_0 = new ColumnTag();
  }

    // set page context & jsp tag parent
    _jspx_th_wl_columntag_0.setPageContext(pageContext);
    _jspx_th_wl_columntag_0.setParent( _jspx_th_wl_table_0 );
    __current =  _jspx_th_wl_columntag_0;

    // Last fixed column; after it the optional reset column is decided.
    _jspx_th_wl_columntag_0.setAttribute( StringUtils.valueOf( "Connections" ) );

    // do the tag
    if (_jspx_th_wl_columntag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wl_columntag_0.doEndTag() == Tag.SKIP_PAGE) {
        __current = null;
        _releaseTags(_jspx_th_wl_columntag_0);
        return;
    }
    else {
        __current = _jspx_th_wl_columntag_0.getParent();
        _jspx_th_wl_columntag_0.release();
    }

        _writeText(response, out, _wl_block19, _wl_block19Bytes);

  // the reset column is only shown when at least one pool is active
  boolean isActiveFound = false;
  if (listAction.getBeans() != null) {
    Iterator pools = listAction.getBeans().iterator();
    while (pools.hasNext()) {
      JoltConnectionPoolRuntimeMBean pool
        = (JoltConnectionPoolRuntimeMBean) pools.next();
      if (pool.getPoolState().equalsIgnoreCase("Active")) {
        isActiveFound = true;
        break;
      }
    }
  }
  if (isActiveFound) {

        _writeText(response, out, _wl_block20, _wl_block20Bytes);

    // A separate handler from the attribute columns, so this column's name, label and cell printer
    // are never set on the reused attribute-column handler.
    if (_jspx_th_wl_columntag_0___resetColumn == null) {
    _jspx_th_wl_columntag_0___resetColumn = new ColumnTag();
  }

    // set page context & jsp tag parent
    _jspx_th_wl_columntag_0___resetColumn.setPageContext(pageContext);
    _jspx_th_wl_columntag_0___resetColumn.setParent( _jspx_th_wl_table_0 );
    __current =  _jspx_th_wl_columntag_0___resetColumn;

    // setters for all attributes
    _jspx_th_wl_columntag_0___resetColumn.setName( StringUtils.valueOf( "Pool Reset" ) );
    _jspx_th_wl_columntag_0___resetColumn.setLabel( StringUtils.valueOf( "Pool Reset" ) );
    // A new printer is built each time this body runs, holding the current listAction; it decides
    // per row whether a reset form appears.
    _jspx_th_wl_columntag_0___resetColumn.setCellPrinter( new ResetButtonsPrinter( listAction ) );

    // do the tag
    if (_jspx_th_wl_columntag_0___resetColumn.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wl_columntag_0___resetColumn.doEndTag() == Tag.SKIP_PAGE) {
        __current = null;
        _releaseTags(_jspx_th_wl_columntag_0___resetColumn);
        return;
    }
    else {
        __current = _jspx_th_wl_columntag_0___resetColumn.getParent();
        _jspx_th_wl_columntag_0___resetColumn.release();
    }

        _writeText(response, out, _wl_block21, _wl_block21Bytes);

  }

        // End of one pass of the table body; the table tag decides through doAfterBody whether the
        // columns are declared again.
        _writeText(response, out, _wl_block22, _wl_block22Bytes);

} while ( _jspx_th_wl_table_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN );
}

// The table is closed and released only after its body loop ends; closing it before would leave
// the enclosing page tag without its table.
if (_jspx_th_wl_table_0.doEndTag() == Tag.SKIP_PAGE) {
    __current = null;
    _releaseTags(_jspx_th_wl_table_0);
    return;
}
else {
    __current = _jspx_th_wl_table_0.getParent();
    _jspx_th_wl_table_0.release();
}

        _writeText(response, out, _wl_block23, _wl_block23Bytes);

} while ( _jspx_th_wl_pagetag_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN );
}

// Closes the page tag after its body loop; tags are closed from innermost to outermost, the
// reverse of the order they were opened.
if (_jspx_th_wl_pagetag_0.doEndTag() == Tag.SKIP_PAGE) {
    __current = null;
    _releaseTags(_jspx_th_wl_pagetag_0);
    return;
}
else {
    __current = _jspx_th_wl_pagetag_0.getParent();
    _jspx_th_wl_pagetag_0.release();
}

        _writeText(response, out, _wl_block24, _wl_block24Bytes);

} while ( _jspx_th_wl_declarebeansettag_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN );
}

// Closes the bean-set tag; its beans stay in use until this point, after the table has finished.
if (_jspx_th_wl_declarebeansettag_0.doEndTag() == Tag.SKIP_PAGE) {
    __current = null;
    _releaseTags(_jspx_th_wl_declarebeansettag_0);
    return;
}
else {
    __current = _jspx_th_wl_declarebeansettag_0.getParent();
    _jspx_th_wl_declarebeansettag_0.release();
}

        _writeText(response, out, _wl_block25, _wl_block25Bytes);

} while ( _jspx_th_wl_action_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN );
}

// Closes the outermost action tag; after its release __current is null, because this tag's parent
// was set to null.
if (_jspx_th_wl_action_0.doEndTag() == Tag.SKIP_PAGE) {
    __current = null;
    _releaseTags(_jspx_th_wl_action_0);
    return;
}
else {
    __current = _jspx_th_wl_action_0.getParent();
    _jspx_th_wl_action_0.release();
}

ListMBeansAction actionAfterTag = ( ListMBeansAction ) pageContext.findAttribute( "action" );

        _writeText(response, out, _wl_block26, _wl_block26Bytes);
        _writeText(response, out, _wl_block27, _wl_block27Bytes);

    }
    catch (Throwable t)
    {
        while ((out != null) && (out != _originalOut)) out = pageContext.popBody();
        // Releases the tags still open, starting from __current, the innermost one, and moving
        // upward. handlePageException then sends the error to the page context's error page.
        _releaseTags (__current);
        pageContext.handlePageException(t);
    }
}
}
