/*
 * Renders the administration console page that lists every WTCtBridgeRedirectMBean as a table,
 * served over HTTP. Tag handlers are nested in a fixed order: an ActionTag publishes a
 * ListMBeansAction under the page attribute "action", a DeclareBeanSetTag receives that action's
 * bean collection, and a PageTag wraps two conditional intro texts, a header with a create link
 * and a TableTag whose ColumnTags each name one bean attribute. Fixed whitespace between tags goes
 * out through _writeText, which sends cached bytes when the response encoding allows it. A local
 * _activeTag follows the innermost open handler so that any Throwable can release the open
 * handlers and hand the page to the error page.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;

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

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Servlet for one console page; StaleIndicator lets the container ask, through _isStale, whether
 * the page resource has changed since this class was built.
 */
public final class __wtctbridgeredirecttable extends JspBase implements StaleIndicator
{
  /**
   * Releases the given handler and then each ancestor reached through getParent(), stopping at the
   * root, whose parent is null. An exception from one release() is swallowed so that the walk
   * still reaches the handlers above it. Used both when a tag ends the page early and in the error
   * path.
   */
  private static void _releaseTags(Tag tag)
  {
    Tag tmpTag;
    while(tag != null)
    {
      // The parent is read before release() so that the walk does not depend on what release()
      // leaves behind in the handler.
      tmpTag = tag;
      tag = tag.getParent();
      try
      {
        tmpTag.release();
      }
      catch(java.lang.Exception releaseTagsExp) {}
    }
  }

  /**
   * Reports whether the page resource has changed since this class was built, checked against the
   * servlet context. The fixed timestamp, release string and zone arguments are passed unchanged
   * to the checker.
   */
  public boolean _isStale()
  {
    // The servlet context must implement StaleChecker, or this cast throws ClassCastException.
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    if (checker.isResourceStale("/domain/WTCtBridgeRedirectTable.jsp", 1147667508200L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Same test as _isStale, but with the checker supplied by the caller, so it can run without a
   * servlet instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker)
  {
    if (checker.isResourceStale("/domain/WTCtBridgeRedirectTable.jsp", 1147667508200L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Writes one fixed text block. The pre-encoded bytes are used only while encoding stayed
   * possible and the response still uses a compatible single-byte charset; otherwise the String is
   * printed and the writer encodes it. The byte path casts w to ByteWriter, so the writer obtained
   * from the page context must be one whenever that branch is taken.
   */
  private static void _writeText(ServletResponse out, JspWriter w, String str, byte[] strByte)
    throws IOException
  {
    // The flag is tested first, so strByte, which is null when encoding failed, never reaches
    // ByteWriter.
    if (
_WL_ENCODED_BYTES_OK && !_hasEncodingChanged
(out)) {
      ((ByteWriter)w).write(strByte, str);
    } else {
      w.print(str);
    }
  }

  /**
   * Returns false only for the listed single-byte charset names, for which the Cp1252 bytes cached
   * for these blocks can be sent unchanged. The blocks hold only CR, LF, spaces and a tab. Any
   * other name returns true, for example "UTF-8". A null encoding matches none of the literals and
   * also returns true, so the text is printed.
   */
  private static boolean _hasEncodingChanged(ServletResponse out)
  {
    String byteEncoding = out.getCharacterEncoding();
    if (
"ISO-8859-1".equals(byteEncoding)
 ||
      "Cp1252".equals(byteEncoding)
 ||
      "ISO8859_1".equals(byteEncoding)
 ||
      "ASCII".equals(byteEncoding)) 
    return false;
else if (
"Cp1252".equals(byteEncoding)) 
return false;
 else return true;  }

    /**
     * Must be declared above the byte fields. Static initializers run in textual order, so a false
     * value set by a failing _getBytes is not reset to true by this initializer.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Encodes a block in Cp1252 while the class initializes. If the charset is unsupported, it
     * clears _WL_ENCODED_BYTES_OK for the whole class and returns null, so every later _writeText
     * call falls back to printing Strings.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";     private static byte[] _getBytes(String str) {         try {             return str.getBytes(_WL_ORIGINAL_ENCODING);         } catch (UnsupportedEncodingException ioe) {             _WL_ENCODED_BYTES_OK = false;         }         return null;     }
  /**
   * Each _wl_blockN is the literal whitespace written between two tags. The field that follows
   * holds its bytes, computed once when the class initializes, and each pair is passed together to
   * _writeText.
   */
  private static final String  _wl_block0 ="\r\n\r\n\r\n";
    private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);

  private static final String  _wl_block1 ="\r\n";
    private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);

  private static final String  _wl_block2 ="\r\n";
    private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);

  private static final String  _wl_block3 ="\r\n";
    private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);

  private static final String  _wl_block4 ="\r\n";
    private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);

  private static final String  _wl_block5 ="\r\n";
    private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);

  private static final String  _wl_block6 ="\r\n\r\n";
    private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);

  private static final String  _wl_block7 ="\r\n  ";
    private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);

  private static final String  _wl_block8 ="\r\n  ";
    private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);

  private static final String  _wl_block9 ="\r\n  ";
    private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);

  private static final String  _wl_block10 ="\r\n    ";
    private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);

  private static final String  _wl_block11 ="\r\n    ";
    private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);

  private static final String  _wl_block12 ="\r\n    ";
    private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);

  private static final String  _wl_block13 ="\r\n    ";
    private static final byte[]  _wl_block13Bytes = _getBytes(_wl_block13);

  private static final String  _wl_block14 ="\r\n       ";
    private static final byte[]  _wl_block14Bytes = _getBytes(_wl_block14);

  private static final String  _wl_block15 ="\r\n       ";
    private static final byte[]  _wl_block15Bytes = _getBytes(_wl_block15);

  private static final String  _wl_block16 ="\r\n       ";
    private static final byte[]  _wl_block16Bytes = _getBytes(_wl_block16);

  private static final String  _wl_block17 ="\r\n       ";
    private static final byte[]  _wl_block17Bytes = _getBytes(_wl_block17);

  private static final String  _wl_block18 ="\r\n       ";
    private static final byte[]  _wl_block18Bytes = _getBytes(_wl_block18);

  private static final String  _wl_block19 ="\r\n       ";
    private static final byte[]  _wl_block19Bytes = _getBytes(_wl_block19);

  private static final String  _wl_block20 ="\r\n       ";
    private static final byte[]  _wl_block20Bytes = _getBytes(_wl_block20);

  private static final String  _wl_block21 ="\r\n       ";
    private static final byte[]  _wl_block21Bytes = _getBytes(_wl_block21);

  private static final String  _wl_block22 ="\r\n       ";
    private static final byte[]  _wl_block22Bytes = _getBytes(_wl_block22);

  private static final String  _wl_block23 ="\r\n       ";
    private static final byte[]  _wl_block23Bytes = _getBytes(_wl_block23);

  private static final String  _wl_block24 ="\r\n       ";
    private static final byte[]  _wl_block24Bytes = _getBytes(_wl_block24);

  private static final String  _wl_block25 ="\r\n       ";
    private static final byte[]  _wl_block25Bytes = _getBytes(_wl_block25);

  private static final String  _wl_block26 ="\r\n    ";
    private static final byte[]  _wl_block26Bytes = _getBytes(_wl_block26);

  private static final String  _wl_block27 ="\r\n\t";
    private static final byte[]  _wl_block27Bytes = _getBytes(_wl_block27);

  private static final String  _wl_block28 ="\r\n  ";
    private static final byte[]  _wl_block28Bytes = _getBytes(_wl_block28);

  private static final String  _wl_block29 ="\r\n";
    private static final byte[]  _wl_block29Bytes = _getBytes(_wl_block29);

  private static final String  _wl_block30 ="\r\n";
    private static final byte[]  _wl_block30Bytes = _getBytes(_wl_block30);


  /**
   * Renders the page for one request. Handlers are nested ActionTag > DeclareBeanSetTag > PageTag
   * > {IntroTextTag twice, HeaderLinksTag > CreateLinkTag, TableTag > ColumnTags}. Each handler
   * gets its page context and parent, is recorded in _activeTag, gets its attributes and runs
   * doStartTag, then its body loop when the start result is nonzero, then doEndTag. A SKIP_PAGE
   * result from any doEndTag releases the open chain and returns at once, so nothing after that
   * tag is written.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    Tag _activeTag = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _originalOut = null;
  // tag handlers are created once and reused after release
  CreateLinkTag _jspx_th_wls_2 = null;
  PageTag _jspx_th_wls_3 = null;
  ColumnTag _jspx_th_wls_4 = null;
  ColumnTag _jspx_th_wls_5 = null;
  ColumnTag _jspx_th_wls_6 = null;
  DeclareBeanSetTag _jspx_th_wls_7 = null;
  HeaderLinksTag _jspx_th_wls_8 = null;
  TableTag _jspx_th_wls_9 = null;
  IntroTextTag _jspx_th_wls_0 = null;
  ActionTag _jspx_th_wls_1 = null;

    // Obtains the page context with "/common/error.jsp" as the error page, a session, an
    // 8192-character buffer and auto-flush enabled. The error page is where handlePageException
    // sends failures.
    pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
   out = pageContext.getOut();
   _originalOut = out;
   // Creates an HTTP session if the request has none, so tags that read session state find one.
   request.getSession(true);
    try {
  _writeText(response, out, _wl_block0 ,_wl_block0Bytes);

  _writeText(response, out, _wl_block1 ,_wl_block1Bytes);

  _writeText(response, out, _wl_block2 ,_wl_block2Bytes);

  _writeText(response, out, _wl_block3 ,_wl_block3Bytes);

  _writeText(response, out, _wl_block4 ,_wl_block4Bytes);

  _writeText(response, out, _wl_block5 ,_wl_block5Bytes);

  _writeText(response, out, _wl_block6 ,_wl_block6Bytes);

   // The handler variables are locals, so each request starts from null and creates its own
   // instances. Reuse happens only within one request.
   if (_jspx_th_wls_1 == null) {
  _jspx_th_wls_1 = new ActionTag();
    }
    _jspx_th_wls_1.setPageContext(pageContext);
    _jspx_th_wls_1.setParent(null);
    _activeTag = _jspx_th_wls_1;
  _jspx_th_wls_1.setId(StringUtils.valueOf("action"));
  _jspx_th_wls_1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
    // doStartTag returns 0 (SKIP_BODY) when the body must be skipped. Any other value runs the
    // do-while body below.
    int _jspx_eval_wls_1 = _jspx_th_wls_1.doStartTag();
    // No body content is ever pushed here, so a buffered-body request cannot be honoured and is
    // turned into an exception. The catch block then routes it to the error page.
    if (_jspx_eval_wls_1 == BodyTag.EVAL_BODY_BUFFERED) 
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

 ListMBeansAction action = (ListMBeansAction)pageContext.findAttribute("action"); 
    // Everything down to the matching doAfterBody runs at least once when the action allows its
    // body, and again for each EVAL_BODY_TAG result.
    if (0 != _jspx_eval_wls_1) {
        do {

  // Looked up again on each pass by the id "action" given to the ActionTag, and cast to
  // ListMBeansAction. A differently typed attribute fails here with ClassCastException.
  ListMBeansAction _jspx_1tPVar0_1 = (ListMBeansAction) pageContext.findAttribute("action");

  _writeText(response, out, _wl_block7 ,_wl_block7Bytes);


 // This collection drives the bean set, both intro-text conditions and, through the enclosing
 // tags, the table rows. A null from getBeans makes beans.size() throw NullPointerException, which
 // goes to the error page.
 Collection beans = _jspx_1tPVar0_1.getBeans(); 

  _writeText(response, out, _wl_block8 ,_wl_block8Bytes);


   // Declares the bean set for the WTCtBridgeRedirectMBean class. Its parent is the ActionTag, so
   // it can reach the action through the handler chain.
   if (_jspx_th_wls_7 == null) {
  _jspx_th_wls_7 = new DeclareBeanSetTag();
    }
    _jspx_th_wls_7.setPageContext(pageContext);
    // Parent links set here give _releaseTags and getParent() their chain, so they must mirror the
    // nesting of the calls.
    _jspx_th_wls_7.setParent(_jspx_th_wls_1);
    _activeTag = _jspx_th_wls_7;
  _jspx_th_wls_7.setBeans(beans);
  _jspx_th_wls_7.setClass(StringUtils.valueOf("weblogic.management.configuration.WTCtBridgeRedirectMBean"));
    int _jspx_eval_wls_7 = _jspx_th_wls_7.doStartTag();
    if (_jspx_eval_wls_7 == BodyTag.EVAL_BODY_BUFFERED) 
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (0 != _jspx_eval_wls_7) {
        do {

  _writeText(response, out, _wl_block9 ,_wl_block9Bytes);


   if (_jspx_th_wls_3 == null) {
  _jspx_th_wls_3 = new PageTag();
    }
    _jspx_th_wls_3.setPageContext(pageContext);
    _jspx_th_wls_3.setParent(_jspx_th_wls_7);
    _activeTag = _jspx_th_wls_3;
    int _jspx_eval_wls_3 = _jspx_th_wls_3.doStartTag();
    if (_jspx_eval_wls_3 == BodyTag.EVAL_BODY_BUFFERED) 
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (0 != _jspx_eval_wls_3) {
        do {

  _writeText(response, out, _wl_block10 ,_wl_block10Bytes);


   if (_jspx_th_wls_0 == null) {
  _jspx_th_wls_0 = new IntroTextTag();
    }
    _jspx_th_wls_0.setPageContext(pageContext);
    _jspx_th_wls_0.setParent(_jspx_th_wls_3);
    _activeTag = _jspx_th_wls_0;
  _jspx_th_wls_0.setTextId(StringUtils.valueOf("WTCtBridgeRedirect.help.table"));
  // The two IntroTextTags share one handler and receive opposite conditions. With 0 beans this one
  // gets true and the "table2" text gets false. With 3 beans it is the other way round.
  _jspx_th_wls_0.setConditional(beans.size() == 0);
    if (_jspx_th_wls_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) 
            throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    // SKIP_PAGE from doEndTag stops the whole page. The chain from this handler upward is
    // released, and the rest of the output, including the closing whitespace, is not written.
    if (_jspx_th_wls_0.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_th_wls_0);
    return;
    }
    // After a normal end, the parent becomes the innermost open tag again, so an exception from
    // here on releases the right chain.
    _activeTag = _jspx_th_wls_0.getParent();
    // Released before reuse, because the same handler object is configured again for the second
    // intro text just below.
    _jspx_th_wls_0.release();

  _writeText(response, out, _wl_block11 ,_wl_block11Bytes);


   if (_jspx_th_wls_0 == null) {
  _jspx_th_wls_0 = new IntroTextTag();
    }
    _jspx_th_wls_0.setPageContext(pageContext);
    _jspx_th_wls_0.setParent(_jspx_th_wls_3);
    _activeTag = _jspx_th_wls_0;
  _jspx_th_wls_0.setTextId(StringUtils.valueOf("WTCtBridgeRedirect.help.table2"));
  // True only when at least one bean exists. It is the complement of the condition given to the
  // first intro text.
  _jspx_th_wls_0.setConditional(beans.size() > 0);
    if (_jspx_th_wls_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) 
            throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wls_0.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_th_wls_0);
    return;
    }
    _activeTag = _jspx_th_wls_0.getParent();
    _jspx_th_wls_0.release();

  _writeText(response, out, _wl_block12 ,_wl_block12Bytes);


   if (_jspx_th_wls_8 == null) {
  _jspx_th_wls_8 = new HeaderLinksTag();
    }
    _jspx_th_wls_8.setPageContext(pageContext);
    _jspx_th_wls_8.setParent(_jspx_th_wls_3);
    _activeTag = _jspx_th_wls_8;
    int _jspx_eval_wls_8 = _jspx_th_wls_8.doStartTag();
    if (_jspx_eval_wls_8 == BodyTag.EVAL_BODY_BUFFERED) 
            throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    // HeaderLinksTag's body holds only the create link, which is rebuilt on every pass of this
    // loop.
    if (0 != _jspx_eval_wls_8) {
        do {

   if (_jspx_th_wls_2 == null) {
  _jspx_th_wls_2 = new CreateLinkTag();
    }
    _jspx_th_wls_2.setPageContext(pageContext);
    _jspx_th_wls_2.setParent(_jspx_th_wls_8);
    _activeTag = _jspx_th_wls_2;
  _jspx_th_wls_2.setClass(StringUtils.valueOf("weblogic.management.configuration.WTCtBridgeRedirectMBean"));
    int _jspx_eval_wls_2 = _jspx_th_wls_2.doStartTag();
    if (_jspx_eval_wls_2 == BodyTag.EVAL_BODY_BUFFERED) 
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wls_2.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_th_wls_2);
    return;
    }
    _activeTag = _jspx_th_wls_2.getParent();
    _jspx_th_wls_2.release();

      // The loop repeats only while doAfterBody returns EVAL_BODY_TAG (value 2). SKIP_BODY or any
      // other value ends it.
      int evalDoAfterBody = _jspx_th_wls_8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_TAG)
          break;
      } while (true);
    }
    // Ends the header after its body loop. _activeTag still points at the header here, because the
    // CreateLinkTag reset it to its parent.
    if (_jspx_th_wls_8.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_th_wls_8);
    return;
    }
    _activeTag = _jspx_th_wls_8.getParent();
    _jspx_th_wls_8.release();

  _writeText(response, out, _wl_block13 ,_wl_block13Bytes);


   // The table is named "domain_WTCtBridgeRedirectTable" and typed by the MBean class. The
   // following ColumnTags, each with the table as parent, define its columns in the order written.
   if (_jspx_th_wls_9 == null) {
  _jspx_th_wls_9 = new TableTag();
    }
    _jspx_th_wls_9.setPageContext(pageContext);
    _jspx_th_wls_9.setParent(_jspx_th_wls_3);
    _activeTag = _jspx_th_wls_9;
  _jspx_th_wls_9.setName(StringUtils.valueOf("domain_WTCtBridgeRedirectTable"));
  _jspx_th_wls_9.setClass(StringUtils.valueOf("weblogic.management.configuration.WTCtBridgeRedirectMBean"));
    int _jspx_eval_wls_9 = _jspx_th_wls_9.doStartTag();
    if (_jspx_eval_wls_9 == BodyTag.EVAL_BODY_BUFFERED) 
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (0 != _jspx_eval_wls_9) {
        do {

  _writeText(response, out, _wl_block14 ,_wl_block14Bytes);


   // Name column: the attribute named here is the bean attribute shown in that column.
   if (_jspx_th_wls_4 == null) {
  _jspx_th_wls_4 = new ColumnTag();
    }
    _jspx_th_wls_4.setPageContext(pageContext);
    _jspx_th_wls_4.setParent(_jspx_th_wls_9);
    _activeTag = _jspx_th_wls_4;
  _jspx_th_wls_4.setAttribute(StringUtils.valueOf("Name"));
    if (_jspx_th_wls_4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) 
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wls_4.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_th_wls_4);
    return;
    }
    _activeTag = _jspx_th_wls_4.getParent();
    _jspx_th_wls_4.release();

  _writeText(response, out, _wl_block15 ,_wl_block15Bytes);


   // The same handler, released just above, is set up again for the Direction column. Attributes
   // are set fresh each time rather than kept from the earlier use.
   if (_jspx_th_wls_4 == null) {
  _jspx_th_wls_4 = new ColumnTag();
    }
    _jspx_th_wls_4.setPageContext(pageContext);
    _jspx_th_wls_4.setParent(_jspx_th_wls_9);
    _activeTag = _jspx_th_wls_4;
  _jspx_th_wls_4.setAttribute(StringUtils.valueOf("Direction"));
    if (_jspx_th_wls_4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) 
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wls_4.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_th_wls_4);
    return;
    }
    _activeTag = _jspx_th_wls_4.getParent();
    _jspx_th_wls_4.release();

  _writeText(response, out, _wl_block16 ,_wl_block16Bytes);


   // From here, one handler serves nine columns in turn, from TranslateFML to TargetName. Each use
   // sets a new attribute name and a default of false before starting it.
   if (_jspx_th_wls_5 == null) {
  _jspx_th_wls_5 = new ColumnTag();
    }
    _jspx_th_wls_5.setPageContext(pageContext);
    _jspx_th_wls_5.setParent(_jspx_th_wls_9);
    _activeTag = _jspx_th_wls_5;
  _jspx_th_wls_5.setAttribute(StringUtils.valueOf("TranslateFML"));
  // The default is parsed from the text "false" through Boolean.valueOf, which gives
  // Boolean.FALSE.
  _jspx_th_wls_5.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
    if (_jspx_th_wls_5.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) 
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wls_5.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_th_wls_5);
    return;
    }
    _activeTag = _jspx_th_wls_5.getParent();
    _jspx_th_wls_5.release();

  _writeText(response, out, _wl_block17 ,_wl_block17Bytes);


   if (_jspx_th_wls_5 == null) {
  _jspx_th_wls_5 = new ColumnTag();
    }
    _jspx_th_wls_5.setPageContext(pageContext);
    _jspx_th_wls_5.setParent(_jspx_th_wls_9);
    _activeTag = _jspx_th_wls_5;
  _jspx_th_wls_5.setAttribute(StringUtils.valueOf("MetaDataFile"));
  _jspx_th_wls_5.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
    if (_jspx_th_wls_5.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) 
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wls_5.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_th_wls_5);
    return;
    }
    _activeTag = _jspx_th_wls_5.getParent();
    _jspx_th_wls_5.release();

  _writeText(response, out, _wl_block18 ,_wl_block18Bytes);


   if (_jspx_th_wls_5 == null) {
  _jspx_th_wls_5 = new ColumnTag();
    }
    _jspx_th_wls_5.setPageContext(pageContext);
    _jspx_th_wls_5.setParent(_jspx_th_wls_9);
    _activeTag = _jspx_th_wls_5;
  _jspx_th_wls_5.setAttribute(StringUtils.valueOf("ReplyQ"));
  _jspx_th_wls_5.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
    if (_jspx_th_wls_5.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) 
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wls_5.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_th_wls_5);
    return;
    }
    _activeTag = _jspx_th_wls_5.getParent();
    _jspx_th_wls_5.release();

  _writeText(response, out, _wl_block19 ,_wl_block19Bytes);


   if (_jspx_th_wls_5 == null) {
  _jspx_th_wls_5 = new ColumnTag();
    }
    _jspx_th_wls_5.setPageContext(pageContext);
    _jspx_th_wls_5.setParent(_jspx_th_wls_9);
    _activeTag = _jspx_th_wls_5;
  _jspx_th_wls_5.setAttribute(StringUtils.valueOf("SourceAccessPoint"));
  _jspx_th_wls_5.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
    if (_jspx_th_wls_5.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) 
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wls_5.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_th_wls_5);
    return;
    }
    _activeTag = _jspx_th_wls_5.getParent();
    _jspx_th_wls_5.release();

  _writeText(response, out, _wl_block20 ,_wl_block20Bytes);


   if (_jspx_th_wls_5 == null) {
  _jspx_th_wls_5 = new ColumnTag();
    }
    _jspx_th_wls_5.setPageContext(pageContext);
    _jspx_th_wls_5.setParent(_jspx_th_wls_9);
    _activeTag = _jspx_th_wls_5;
  _jspx_th_wls_5.setAttribute(StringUtils.valueOf("SourceQspace"));
  _jspx_th_wls_5.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
    if (_jspx_th_wls_5.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) 
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wls_5.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_th_wls_5);
    return;
    }
    _activeTag = _jspx_th_wls_5.getParent();
    _jspx_th_wls_5.release();

  _writeText(response, out, _wl_block21 ,_wl_block21Bytes);


   if (_jspx_th_wls_5 == null) {
  _jspx_th_wls_5 = new ColumnTag();
    }
    _jspx_th_wls_5.setPageContext(pageContext);
    _jspx_th_wls_5.setParent(_jspx_th_wls_9);
    _activeTag = _jspx_th_wls_5;
  _jspx_th_wls_5.setAttribute(StringUtils.valueOf("SourceName"));
  _jspx_th_wls_5.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
    if (_jspx_th_wls_5.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) 
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wls_5.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_th_wls_5);
    return;
    }
    _activeTag = _jspx_th_wls_5.getParent();
    _jspx_th_wls_5.release();

  _writeText(response, out, _wl_block22 ,_wl_block22Bytes);


   if (_jspx_th_wls_5 == null) {
  _jspx_th_wls_5 = new ColumnTag();
    }
    _jspx_th_wls_5.setPageContext(pageContext);
    _jspx_th_wls_5.setParent(_jspx_th_wls_9);
    _activeTag = _jspx_th_wls_5;
  _jspx_th_wls_5.setAttribute(StringUtils.valueOf("TargetAccessPoint"));
  _jspx_th_wls_5.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
    if (_jspx_th_wls_5.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) 
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wls_5.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_th_wls_5);
    return;
    }
    _activeTag = _jspx_th_wls_5.getParent();
    _jspx_th_wls_5.release();

  _writeText(response, out, _wl_block23 ,_wl_block23Bytes);


   if (_jspx_th_wls_5 == null) {
  _jspx_th_wls_5 = new ColumnTag();
    }
    _jspx_th_wls_5.setPageContext(pageContext);
    _jspx_th_wls_5.setParent(_jspx_th_wls_9);
    _activeTag = _jspx_th_wls_5;
  _jspx_th_wls_5.setAttribute(StringUtils.valueOf("TargetQspace"));
  _jspx_th_wls_5.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
    if (_jspx_th_wls_5.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) 
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wls_5.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_th_wls_5);
    return;
    }
    _activeTag = _jspx_th_wls_5.getParent();
    _jspx_th_wls_5.release();

  _writeText(response, out, _wl_block24 ,_wl_block24Bytes);


   if (_jspx_th_wls_5 == null) {
  _jspx_th_wls_5 = new ColumnTag();
    }
    _jspx_th_wls_5.setPageContext(pageContext);
    _jspx_th_wls_5.setParent(_jspx_th_wls_9);
    _activeTag = _jspx_th_wls_5;
  _jspx_th_wls_5.setAttribute(StringUtils.valueOf("TargetName"));
  _jspx_th_wls_5.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
    if (_jspx_th_wls_5.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) 
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wls_5.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_th_wls_5);
    return;
    }
    _activeTag = _jspx_th_wls_5.getParent();
    _jspx_th_wls_5.release();

  _writeText(response, out, _wl_block25 ,_wl_block25Bytes);


   // The last column names no attribute. Its cells come from the cell printer set below instead.
   if (_jspx_th_wls_6 == null) {
  _jspx_th_wls_6 = new ColumnTag();
    }
    _jspx_th_wls_6.setPageContext(pageContext);
    _jspx_th_wls_6.setParent(_jspx_th_wls_9);
    _activeTag = _jspx_th_wls_6;
  // The cell printer is built with the arguments false and true, and a new instance is made for
  // each pass of the table body.
  _jspx_th_wls_6.setCellPrinter(new MBeanToolsCellPrinter(false, true));
    int _jspx_eval_wls_6 = _jspx_th_wls_6.doStartTag();
    if (_jspx_eval_wls_6 == BodyTag.EVAL_BODY_BUFFERED) 
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (_jspx_th_wls_6.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_th_wls_6);
    return;
    }
    _activeTag = _jspx_th_wls_6.getParent();
    _jspx_th_wls_6.release();

  _writeText(response, out, _wl_block26 ,_wl_block26Bytes);


      // The whole column set is emitted again only while the table's doAfterBody returns
      // EVAL_BODY_TAG.
      int evalDoAfterBody = _jspx_th_wls_9.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_TAG)
          break;
      } while (true);
    }
    // Ends the table. A SKIP_PAGE result here releases the table, PageTag, bean set and action in
    // turn.
    if (_jspx_th_wls_9.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_th_wls_9);
    return;
    }
    _activeTag = _jspx_th_wls_9.getParent();
    _jspx_th_wls_9.release();

  _writeText(response, out, _wl_block27 ,_wl_block27Bytes);


      // Ends the page body loop after the closing whitespace, under the same rule: repeat only on
      // EVAL_BODY_TAG.
      int evalDoAfterBody = _jspx_th_wls_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_TAG)
          break;
      } while (true);
    }
    if (_jspx_th_wls_3.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_th_wls_3);
    return;
    }
    _activeTag = _jspx_th_wls_3.getParent();
    _jspx_th_wls_3.release();

  _writeText(response, out, _wl_block28 ,_wl_block28Bytes);


      // Repeats the whole page, intro texts and table included, for each EVAL_BODY_TAG the bean
      // set returns.
      int evalDoAfterBody = _jspx_th_wls_7.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_TAG)
          break;
      } while (true);
    }
    if (_jspx_th_wls_7.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_th_wls_7);
    return;
    }
    _activeTag = _jspx_th_wls_7.getParent();
    _jspx_th_wls_7.release();

  _writeText(response, out, _wl_block29 ,_wl_block29Bytes);


      // The outermost loop: each repetition fetches the action and its beans again before
      // rebuilding everything inside.
      int evalDoAfterBody = _jspx_th_wls_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_TAG)
          break;
      } while (true);
    }
    // Ends the outermost handler. After this, _activeTag becomes null, the ActionTag's parent, so
    // the catch block has nothing left to release.
    if (_jspx_th_wls_1.doEndTag() == Tag.SKIP_PAGE) {
    _activeTag = null;
    _releaseTags(_jspx_th_wls_1);
    return;
    }
    _activeTag = _jspx_th_wls_1.getParent();
    _jspx_th_wls_1.release();
 // Fetched by the same id after the action has ended, outside its body.
 ListMBeansAction _jspx_1tPVar0_1 = (ListMBeansAction) pageContext.findAttribute("action"); 

  _writeText(response, out, _wl_block30 ,_wl_block30Bytes);

    }  catch (Throwable eUnCaught) {
      // Unwinds any body writers left pushed on the page context until out is the writer taken at
      // the start, so the error output goes to the real response writer.
      while (out != null && out != _originalOut)
        out = pageContext.popBody();

      // Releases the handler that was open when the Throwable occurred and every ancestor. When
      // the failure came between tags, _activeTag names the innermost still-open tag, or null.
      _releaseTags(_activeTag);
      // Passes the Throwable to the page context, which uses the error page configured when the
      // page context was obtained.
      pageContext.handlePageException(eUnCaught);
    } 
  }

}
