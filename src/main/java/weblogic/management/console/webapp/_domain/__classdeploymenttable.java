/*
 * Renders the console page that lists class deployments as a table, by driving a fixed nesting of
 * custom tags from one request method and writing short runs of whitespace between them. An
 * ActionTag exposes a ListMBeansAction under the page attribute "action". Its bean collection then
 * feeds a bean-set tag, two complementary intro texts and a table whose five attribute columns and
 * a tools column sit inside an authorization check. Static text goes through _writeText, which
 * prefers bytes encoded at class load and falls back to printing characters when the response
 * encoding differs. activeTag records the innermost open tag so a failure can release the open
 * chain before the page context hands off to the error page.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.util.Collection;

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
import weblogic.management.console.tags.security.CheckAuthorizationTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;


/**
 * Container-facing servlet class; all per-request state lives in locals of _jspService, and the
 * only mutable static is encodedBytesOk, which class initialisation alone can change.
 */
public final class __classdeploymenttable
  extends weblogic.servlet.jsp.JspBase
  implements weblogic.servlet.jsp.StaleIndicator
{
  /**
   * Releases a tag and then every ancestor reachable through getParent, so passing the innermost
   * open tag cleans up the whole open chain; a null argument does nothing.
   */
  private static void _releaseTags(Tag t)
  {
    while (null != t)
    {
      // The current tag is held in next and the parent is read before release, because release may
      // reset the tag's state, including its parent link.
      Tag next = t;
      t = t.getParent();
      // Any exception from one release is swallowed so the walk still reaches and releases the
      // remaining ancestors.
      try
      {
        next.release();
      }
      catch (Exception e)
      {

      }
    }
  }


  /**
   * Lets the container ask this servlet instance whether the page resource has changed, by handing
   * the page path and fixed stamp values to the servlet context, which must implement StaleChecker
   * or the cast fails.
   */
  public boolean _isStale()
  {
    final weblogic.servlet.jsp.StaleChecker checker
      = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig()
                                               .getServletContext();
    Object d = null;
    long l = 0;
    // The answer comes entirely from the checker; true means the resource differs from the stamp
    // recorded here.
    if (checker.isResourceStale("/domain/ClassDeploymentTable.jsp", 1147667505653L, "8.1.6.0", "America/Los_Angeles"))
      return true;

    return false;
  }
  /**
   * Same check as _isStale, usable without an instance when the caller already holds a
   * StaleChecker.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker)
  {
    Object d = null;
    long l = 0;
    if (checker.isResourceStale("/domain/ClassDeploymentTable.jsp", 1147667505653L, "8.1.6.0", "America/Los_Angeles"))
      return true;

    return false;
  }

  // Writes the pre-encoded bytes while the response still uses the page's original encoding.
  private static void _writeText
    (final javax.servlet.ServletResponse response,
     final JspWriter out, final String text, final byte[] bytes)
    throws IOException
  {
    // The fast path needs both a successful byte encoding at class load and an unchanged response
    // encoding; it also assumes out is a ByteWriter. Otherwise the text is printed as characters
    // and encoded by the writer in the response's current encoding.
    if (encodedBytesOk && !_hasEncodingChanged(response))
      ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
    else out.print(text);
  }

  /**
   * Reports true for any encoding outside the listed single-byte names, meaning the cached Cp1252
   * bytes may not match what the client expects.
   */
  private static boolean _hasEncodingChanged
    (final javax.servlet.ServletResponse response)
  {
    final String enc = response.getCharacterEncoding();

    // Example: "UTF-8" matches none of the names, so the result is true and text is printed;
    // "ISO-8859-1" matches, so the result is false and cached bytes are written. A null encoding
    // also yields true, because equals never matches null.
    return !"ISO-8859-1".equals(enc) &&
           !"Cp1252".equals(enc) && !"ISO8859_1".equals(enc) &&
           !"ASCII".equals(enc) && !"Cp1252".equals(enc);
  }

  /**
   * Declared before every blockNBytes field, so its true initialiser runs first and a later false
   * set by _getBytes during static initialisation is not overwritten.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Compile-time constant, so it already holds its value while the byte fields below call
   * _getBytes during class initialisation.
   */
  private static final String originalEncoding = "Cp1252";

  /**
   * Encodes a text block once at class load; on an unsupported encoding it returns null and
   * disables the byte path for every block, so the null array is never written.
   */
  private static byte[] _getBytes(final String text)
  {
    try
    {
      return text.getBytes(originalEncoding);
    }
    catch (java.io.UnsupportedEncodingException wce)
    {
      // One failure turns the flag off for the whole class, because _writeText checks the flag
      // before it touches any byte array.
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Each text block pairs a string with its pre-encoded bytes; both are passed together so
   * _writeText can pick either form at write time. The blocks hold only line breaks and
   * indentation that reproduce the page layout between tags.
   */
  private static final String block0 = "\r\n\r\n";
  private static final byte[] block0Bytes = _getBytes(block0);

  private static final String block1 = "\r\n\r\n";
  private static final byte[] block1Bytes = _getBytes(block1);


  private static final String block2 = "\r\n  ";
  private static final byte[] block2Bytes = _getBytes(block2);

  private static final String block3 = "\r\n  ";
  private static final byte[] block3Bytes = _getBytes(block3);



  private static final String block4 = "\r\n  ";
  private static final byte[] block4Bytes = _getBytes(block4);

  private static final String block5 = "\r\n    ";
  private static final byte[] block5Bytes = _getBytes(block5);

  private static final String block6 = "\r\n    ";
  private static final byte[] block6Bytes = _getBytes(block6);

  private static final String block7 = "\r\n    ";
  private static final byte[] block7Bytes = _getBytes(block7);

  private static final String block8 = "\r\n      ";
  private static final byte[] block8Bytes = _getBytes(block8);

  private static final String block9 = "\r\n      ";
  private static final byte[] block9Bytes = _getBytes(block9);

  private static final String block10 = "\r\n    ";
  private static final byte[] block10Bytes = _getBytes(block10);

  private static final String block11 = "\r\n    ";
  private static final byte[] block11Bytes = _getBytes(block11);

  private static final String block12 = "\r\n      ";
  private static final byte[] block12Bytes = _getBytes(block12);

  private static final String block13 = "\r\n      ";
  private static final byte[] block13Bytes = _getBytes(block13);

  private static final String block14 = "\r\n      ";
  private static final byte[] block14Bytes = _getBytes(block14);

  private static final String block15 = "\r\n      ";
  private static final byte[] block15Bytes = _getBytes(block15);

  private static final String block16 = "\r\n      ";
  private static final byte[] block16Bytes = _getBytes(block16);

  private static final String block17 = "\r\n      ";
  private static final byte[] block17Bytes = _getBytes(block17);

  private static final String block18 = "\r\n         ";
  private static final byte[] block18Bytes = _getBytes(block18);

  private static final String block19 = "\r\n      ";
  private static final byte[] block19Bytes = _getBytes(block19);

  private static final String block20 = "\r\n    ";
  private static final byte[] block20Bytes = _getBytes(block20);

  private static final String block21 = "\r\n  ";
  private static final byte[] block21Bytes = _getBytes(block21);

  private static final String block22 = "\r\n ";
  private static final byte[] block22Bytes = _getBytes(block22);

  private static final String block23 = "\r\n";
  private static final byte[] block23Bytes = _getBytes(block23);

  private static final String block24 = "\r\n";
  private static final byte[] block24Bytes = _getBytes(block24);


  /**
   * Runs one request: opens a page context, walks the nested tags in document order, and for each
   * tag sets context and parent, applies attributes, runs start, body loop and end, then releases
   * it. A SKIP_PAGE result from any doEndTag releases that tag's chain and ends the response
   * early.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    this.getServletConfig().getServletContext();
    JspFactory factory = null;
    PageContext pageContext = null;
    Object page = this;
    JspWriter out = null;
    Tag activeTag = null;

    // Holds each tag's doStartTag result; it is reused by every tag in turn, so it reflects only
    // the most recent start call.
    int startEval = BodyTag.SKIP_BODY;
    int skipBody = BodyTag.SKIP_BODY;
    int writeOther = BodyTag.SKIP_BODY;
    int writeBody = BodyTag.SKIP_BODY;
    int bufferBody = BodyTag.SKIP_BODY;
    int checkFinally = 0;

	// One local per tag role. The intro-text, create-link and name-column locals each serve
	// several consecutive tags, since a non-null instance is reused after its release.
	ActionTag actionTag = null;
	ListMBeansAction action = null;
	DeclareBeanSetTag beanSetTag = null;
	PageTag pageTag = null;
	IntroTextTag introTextTag = null;
	HeaderLinksTag headerLinksTag = null;
	CreateLinkTag createLinkTag = null;
	TableTag tableTag = null;
	ColumnTag columnTag = null;
	CheckAuthorizationTag authorizationTag = null;
	ColumnTag toolsColumnTag = null;

    factory = JspFactory.getDefaultFactory();
    // Errors go to /common/error.jsp; the page takes part in a session and uses an 8192-byte
    // auto-flushing buffer.
    pageContext = factory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);

    out = pageContext.getOut();
    // Kept so the catch block can tell how many body writers the tags pushed on top of the page's
    // own writer.
    final JspWriter originalOut = out;
    // Makes sure a session exists before any output is written.
    request.getSession(true);
    try
    {
      _writeText(response,out, block0, block0Bytes);


      _writeText(response,out, block1, block1Bytes);


      // Set from the action inside the action tag's body and read by the bean-set tag and both
      // intro texts; those uses sit in the same body, so the value is assigned before they run.
      Collection	beans = null;

      {
        // A tag instance is created only when the local is still null; otherwise the released
        // instance is configured again from scratch.
        if (actionTag == null) {
          actionTag = new weblogic.management.console.tags.deprecated.ActionTag();
        }
        actionTag.setPageContext(pageContext);
        actionTag.setParent(null);
        // activeTag always names the innermost open tag, so an exception anywhere inside releases
        // from the right point upward.
        activeTag = actionTag;
        actionTag.setId(weblogic.utils.StringUtils.valueOf("action"));
        actionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
        startEval = actionTag.doStartTag();
        // None of these tags may ask for a buffered body, because the page pushes no body content
        // for them; that result is turned into a JspTagException.
        if (startEval == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // Reads the object stored under "action", the id given to the tag above, so the body can
        // call it.
        action = (ListMBeansAction) pageContext.findAttribute("action");
        if (startEval != Tag.SKIP_BODY)
        {
          do
          {
            // Looked up again on each pass of the body loop, so a pass sees whatever object is
            // stored under "action" at that moment.
            action = (ListMBeansAction) pageContext.findAttribute("action");


      _writeText(response,out, block2, block2Bytes);


            // The collection drives the rest of the page: the bean-set tag receives it and its
            // size picks which intro text applies.
            beans = action.getBeans();


      _writeText(response,out, block3, block3Bytes);


      {
        if (beanSetTag == null) {
          beanSetTag = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
        }
        beanSetTag.setPageContext(pageContext);
        // Parent links mirror the nesting: bean set under action, page under bean set, and intro
        // texts, header links and table under page.
        beanSetTag.setParent(actionTag);
        activeTag = beanSetTag;
        beanSetTag.setBeans( beans );
        // Names the bean interface the collection is declared to hold; the authorization tag below
        // names the same interface.
        beanSetTag.setClass( weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.ClassDeploymentMBean") );
        startEval = beanSetTag.doStartTag();
        if (startEval == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (startEval != Tag.SKIP_BODY)
        {
          do
          {
              _writeText(response,out, block4, block4Bytes);


      {
        if (pageTag == null) {
          pageTag = new weblogic.management.console.tags.deprecated.PageTag();
        }
        pageTag.setPageContext(pageContext);
        pageTag.setParent(beanSetTag);
        activeTag = pageTag;
        startEval = pageTag.doStartTag();
        if (startEval == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (startEval != Tag.SKIP_BODY)
        {
          do
          {


      _writeText(response,out, block5, block5Bytes);


      {
        if (introTextTag == null) {
          introTextTag = new weblogic.management.console.tags.IntroTextTag();
        }
        introTextTag.setPageContext(pageContext);
        introTextTag.setParent(pageTag);
        activeTag = introTextTag;
        introTextTag.setTextId( weblogic.utils.StringUtils.valueOf("ClassDeployment.help.table") );
        // The two intro texts get complementary flags: with zero beans the first is true and the
        // second false; with, say, three beans the first is false and the second true.
        introTextTag.setConditional( beans.size() == 0 );
        startEval = introTextTag.doStartTag();
        if (startEval == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // Body-less tags go straight from start to end; SKIP_PAGE releases this tag and its
        // ancestors before returning, so nothing else is written.
        if (introTextTag.doEndTag() == Tag.SKIP_PAGE)
        {
          activeTag = null;
          _releaseTags(introTextTag);
          return;
        }
        // On a normal close, the innermost open tag becomes the parent again before this instance
        // is released for reuse.
        activeTag = introTextTag.getParent();
        introTextTag.release();
      }
      _writeText(response,out, block6, block6Bytes);


      {
        // The instance released just above is reused, so every attribute, including the text id
        // and the flag, is set again rather than carried over.
        if (introTextTag == null) {
          introTextTag = new weblogic.management.console.tags.IntroTextTag();
        }
        introTextTag.setPageContext(pageContext);
        introTextTag.setParent(pageTag);
        activeTag = introTextTag;
        introTextTag.setTextId( weblogic.utils.StringUtils.valueOf("ClassDeployment.help.table2") );
        // True only when the collection is non-empty, the opposite of the first intro text's flag.
        introTextTag.setConditional( beans.size() > 0 );
        startEval = introTextTag.doStartTag();
        if (startEval == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (introTextTag.doEndTag() == Tag.SKIP_PAGE)
        {
          activeTag = null;
          _releaseTags(introTextTag);
          return;
        }
        activeTag = introTextTag.getParent();
        introTextTag.release();
      }
      _writeText(response,out, block7, block7Bytes);


      {
        // Header links hold two create links whose parent is this tag rather than the page tag.
        if (headerLinksTag == null) {
          headerLinksTag = new weblogic.management.console.tags.HeaderLinksTag();
        }
        headerLinksTag.setPageContext(pageContext);
        headerLinksTag.setParent(pageTag);
        activeTag = headerLinksTag;
        startEval = headerLinksTag.doStartTag();
        if (startEval == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (startEval != Tag.SKIP_BODY)
        {
          do
          {


      _writeText(response,out, block8, block8Bytes);


      {
        if (createLinkTag == null) {
          createLinkTag = new weblogic.management.console.tags.deprecated.CreateLinkTag();
        }
        createLinkTag.setPageContext(pageContext);
        createLinkTag.setParent(headerLinksTag);
        activeTag = createLinkTag;
        // The two create links differ only in the bean interface they name, StartupClassMBean here
        // and ShutdownClassMBean below.
        createLinkTag.setClass( weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.StartupClassMBean") );
        startEval = createLinkTag.doStartTag();
        if (startEval == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (createLinkTag.doEndTag() == Tag.SKIP_PAGE)
        {
          activeTag = null;
          _releaseTags(createLinkTag);
          return;
        }
        activeTag = createLinkTag.getParent();
        createLinkTag.release();
      }
      _writeText(response,out, block9, block9Bytes);


      {
        if (createLinkTag == null) {
          createLinkTag = new weblogic.management.console.tags.deprecated.CreateLinkTag();
        }
        createLinkTag.setPageContext(pageContext);
        createLinkTag.setParent(headerLinksTag);
        activeTag = createLinkTag;
        createLinkTag.setClass( weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.ShutdownClassMBean") );
        startEval = createLinkTag.doStartTag();
        if (startEval == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (createLinkTag.doEndTag() == Tag.SKIP_PAGE)
        {
          activeTag = null;
          _releaseTags(createLinkTag);
          return;
        }
        activeTag = createLinkTag.getParent();
        createLinkTag.release();
      }
      _writeText(response,out, block10, block10Bytes);


          } while (headerLinksTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        // The end of the header links comes only after its body loop stops returning
        // EVAL_BODY_AGAIN, so both create links run on every pass.
        if (headerLinksTag.doEndTag() == Tag.SKIP_PAGE)
        {
          activeTag = null;
          _releaseTags(headerLinksTag);
          return;
        }
        activeTag = headerLinksTag.getParent();
        headerLinksTag.release();
      }
      _writeText(response,out, block11, block11Bytes);


      {
        if (tableTag == null) {
          tableTag = new weblogic.management.console.tags.table.TableTag();
        }
        tableTag.setPageContext(pageContext);
        tableTag.setParent(pageTag);
        activeTag = tableTag;
        // The table name is a fixed string that identifies this table to TableTag.
        tableTag.setName(weblogic.utils.StringUtils.valueOf("domain_ClassDeploymentTable"));
        startEval = tableTag.doStartTag();
        if (startEval == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (startEval != Tag.SKIP_BODY)
        {
          do
          {


      _writeText(response,out, block12, block12Bytes);


      {
        // The five attribute columns share one ColumnTag instance, released and reconfigured each
        // time. Their order of appearance is Name, Type, ClassName, DeploymentOrder, Arguments.
        if (columnTag == null) {
          columnTag = new weblogic.management.console.tags.table.ColumnTag();
        }
        columnTag.setPageContext(pageContext);
        columnTag.setParent(tableTag);
        activeTag = columnTag;
        // Each attribute column sets only the attribute name and has no body, so start is followed
        // directly by end.
        columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
        if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (columnTag.doEndTag() == Tag.SKIP_PAGE)
        {
          activeTag = null;
          _releaseTags(columnTag);
          return;
        }
        activeTag = columnTag.getParent();
        columnTag.release();
      }
      _writeText(response,out, block13, block13Bytes);


      {
        if (columnTag == null) {
          columnTag = new weblogic.management.console.tags.table.ColumnTag();
        }
        columnTag.setPageContext(pageContext);
        columnTag.setParent(tableTag);
        activeTag = columnTag;
        columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("Type"));
        if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (columnTag.doEndTag() == Tag.SKIP_PAGE)
        {
          activeTag = null;
          _releaseTags(columnTag);
          return;
        }
        activeTag = columnTag.getParent();
        columnTag.release();
      }
      _writeText(response,out, block14, block14Bytes);


      {
        if (columnTag == null) {
          columnTag = new weblogic.management.console.tags.table.ColumnTag();
        }
        columnTag.setPageContext(pageContext);
        columnTag.setParent(tableTag);
        activeTag = columnTag;
        columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("ClassName"));
        if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (columnTag.doEndTag() == Tag.SKIP_PAGE)
        {
          activeTag = null;
          _releaseTags(columnTag);
          return;
        }
        activeTag = columnTag.getParent();
        columnTag.release();
      }
      _writeText(response,out, block15, block15Bytes);


      {
        if (columnTag == null) {
          columnTag = new weblogic.management.console.tags.table.ColumnTag();
        }
        columnTag.setPageContext(pageContext);
        columnTag.setParent(tableTag);
        activeTag = columnTag;
        columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("DeploymentOrder"));
        if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (columnTag.doEndTag() == Tag.SKIP_PAGE)
        {
          activeTag = null;
          _releaseTags(columnTag);
          return;
        }
        activeTag = columnTag.getParent();
        columnTag.release();
      }
      _writeText(response,out, block16, block16Bytes);


      {
        if (columnTag == null) {
          columnTag = new weblogic.management.console.tags.table.ColumnTag();
        }
        columnTag.setPageContext(pageContext);
        columnTag.setParent(tableTag);
        activeTag = columnTag;
        columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("Arguments"));
        if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (columnTag.doEndTag() == Tag.SKIP_PAGE)
        {
          activeTag = null;
          _releaseTags(columnTag);
          return;
        }
        activeTag = columnTag.getParent();
        columnTag.release();
      }
      _writeText(response,out, block17, block17Bytes);


      {
        // The tools column is nested inside an authorization check on ClassDeploymentMBean, so it
        // is reached only when the check's start returns something other than SKIP_BODY.
        if (authorizationTag == null) {
          authorizationTag = new weblogic.management.console.tags.security.CheckAuthorizationTag();
        }
        authorizationTag.setPageContext(pageContext);
        authorizationTag.setParent(tableTag);
        activeTag = authorizationTag;
        authorizationTag.setClass( weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.ClassDeploymentMBean") );
        startEval = authorizationTag.doStartTag();
        if (startEval == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (startEval != Tag.SKIP_BODY)
        {
          do
          {


      _writeText(response,out, block18, block18Bytes);


      {
        // The tools column uses its own ColumnTag local, separate from the one the attribute
        // columns share.
        if (toolsColumnTag == null) {
          toolsColumnTag = new weblogic.management.console.tags.table.ColumnTag();
        }
        toolsColumnTag.setPageContext(pageContext);
        // Its parent is the authorization tag, not the table, so each column finds the table
        // through a different chain.
        toolsColumnTag.setParent(authorizationTag);
        activeTag = toolsColumnTag;
        // Instead of an attribute name, this column is given a cell printer built with two true
        // flags.
        toolsColumnTag.setCellPrinter(new weblogic.management.console.tags.table.MBeanToolsCellPrinter(true, true));
        if (toolsColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (toolsColumnTag.doEndTag() == Tag.SKIP_PAGE)
        {
          activeTag = null;
          _releaseTags(toolsColumnTag);
          return;
        }
        activeTag = toolsColumnTag.getParent();
        toolsColumnTag.release();
      }
      _writeText(response,out, block19, block19Bytes);


          } while (authorizationTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        // Closing tags run innermost first (authorization, table, page, bean set, action), each
        // after its own body loop ends; this mirrors the opening order.
        if (authorizationTag.doEndTag() == Tag.SKIP_PAGE)
        {
          activeTag = null;
          _releaseTags(authorizationTag);
          return;
        }
        activeTag = authorizationTag.getParent();
        authorizationTag.release();
      }
      _writeText(response,out, block20, block20Bytes);


          } while (tableTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        // A table end that returns SKIP_PAGE releases the table, page, bean set and action tags
        // through their parent links.
        if (tableTag.doEndTag() == Tag.SKIP_PAGE)
        {
          activeTag = null;
          _releaseTags(tableTag);
          return;
        }
        activeTag = tableTag.getParent();
        tableTag.release();
      }
      _writeText(response,out, block21, block21Bytes);


          } while (pageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (pageTag.doEndTag() == Tag.SKIP_PAGE)
        {
          activeTag = null;
          _releaseTags(pageTag);
          return;
        }
        activeTag = pageTag.getParent();
        pageTag.release();
      }
      _writeText(response,out, block22, block22Bytes);


          } while (beanSetTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (beanSetTag.doEndTag() == Tag.SKIP_PAGE)
        {
          activeTag = null;
          _releaseTags(beanSetTag);
          return;
        }
        activeTag = beanSetTag.getParent();
        beanSetTag.release();
      }
      _writeText(response,out, block23, block23Bytes);


          } while (actionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        // The action tag closes last; after its release activeTag returns to null, the action
        // tag's parent at the top level.
        if (actionTag.doEndTag() == Tag.SKIP_PAGE)
        {
          activeTag = null;
          _releaseTags(actionTag);
          return;
        }
        activeTag = actionTag.getParent();
        actionTag.release();
      }
      final ListMBeansAction	action1 = (ListMBeansAction) pageContext.findAttribute("action");


      // Final trailing line break after all tags have closed.
      _writeText(response,out, block24, block24Bytes);

    }
    catch (Throwable e)
    {
      // Unwind any body writers pushed by tags before delegating to the error page.
      while (out != null && out != originalOut)
      {
    	// Each popBody returns the writer below the top one, so the loop stops once the page's own
    	// writer is current again and error output is not captured in a tag body.
    	out = pageContext.popBody();
      }

      // Releases the innermost open tag and every ancestor; if the failure came before any tag
      // opened, activeTag is null and nothing is released.
      _releaseTags(activeTag);
      // Passes the failure to the page context, which handles it with the error page configured
      // when the context was created.
      pageContext.handlePageException(e);
    }

  }
}
