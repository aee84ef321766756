/*
 * Renders a console page that lists virtual host configuration beans as a table. It does this by
 * writing fixed whitespace blocks between the calls of a fixed nest of custom tag handlers.
 * Control runs from the outside in: an action tag makes a ListMBeansAction reachable under the
 * name "action", and its beans feed a bean-set tag. Inside a page tag come two conditional intro
 * texts, a header-links tag holding a create link, and a table tag with attribute columns plus a
 * tools column guarded by an authorization check. Each handler goes through the same steps in
 * order: page context, parent, attributes, doStartTag, a body loop driven by doAfterBody,
 * doEndTag, then release. The local _activeTag tracks the innermost open handler so a failure can
 * release the open chain.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;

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
import javax.servlet.jsp.tagext.IterationTag;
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
import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Servlet for the virtual host table page; through StaleIndicator it exposes the two staleness
 * checks below to the container.
 */
public final class __virtualhosttable extends JspBase implements StaleIndicator {

  // Releases the given tag and all of its parents, ignoring failures.
  private static void _releaseTags(Tag tag) {
    // Walks from the given handler outward through getParent, so the innermost tag is released
    // first and each enclosing tag after it; a null argument does nothing. Callers use it both
    // when a doEndTag returns SKIP_PAGE and in the catch block, where swallowing exceptions keeps
    // a failing release from hiding the original error or cutting the walk short.
    while (tag != null) {
      // The parent is read before release is called on this handler, so the walk does not depend
      // on what release leaves in the handler's fields.
      Tag next = tag;
      tag = tag.getParent();
      try { next.release();} catch (Exception e) { }
    }
  }

  /**
   * Asks the servlet context, cast to StaleChecker, whether the page resource is stale. The
   * context must implement StaleChecker or the cast throws ClassCastException. The result is
   * exactly the checker's answer, with true meaning stale.
   */
  public boolean _isStale() {
    StaleChecker stale = (StaleChecker)getServletConfig().getServletContext();
    // The path, number and two strings passed here match those in _staticIsStale, so both methods
    // give the same answer for the same checker; change them together.
    if (stale.isResourceStale("/domain/VirtualHostTable.jsp", 1147667507935L, "8.1.6.0","America/Los_Angeles")) return true;
    return false;
  }
  /**
   * Static form of the same check, for callers that hold a StaleChecker but no instance of this
   * servlet.
   */
  public static boolean _staticIsStale(StaleChecker stale) {
    if (stale.isResourceStale("/domain/VirtualHostTable.jsp", 1147667507935L, "8.1.6.0","America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Writes one fixed text block. On the fast path the pre-encoded bytes go straight to the writer,
   * which must then be a ByteWriter or the cast throws ClassCastException; the text is passed
   * along with the bytes. Otherwise the text is printed and the writer encodes it itself.
   */
  private static void _writeText(ServletResponse response, JspWriter writer, String text, byte[] bytes) 
    throws IOException {
    // Both tests are needed. The flag is false when encoding the blocks failed, in which case the
    // byte arrays hold null, and the response encoding must match the one the bytes were made
    // with. For example, a response encoded as "UTF-8" makes _hasEncodingChanged return true, so
    // the text is printed instead.
    if (_WL_ENCODED_BYTES_OK && ! _hasEncodingChanged(response))
      ((ByteWriter)writer).write(bytes, text);
    else writer.print(text);
  }

  // The pre-encoded bytes can only be used while the response keeps a Cp1252-compatible encoding.
  private static boolean _hasEncodingChanged(ServletResponse response) {
    // A null encoding matches none of the names below, so it counts as changed and forces the
    // print path.
    String charSet = response.getCharacterEncoding();
    // Only these four names count as unchanged. "ISO-8859-1" returns false here and lets the bytes
    // be used, while any other name, such as "UTF-16", falls through to true.
    if ("ISO-8859-1".equals(charSet) || "Cp1252".equals(charSet) ||
        "ISO8859_1".equals(charSet) || "ASCII".equals(charSet)) return false;
    if ("Cp1252".equals(charSet)) return false;
    return true;
  }

  /**
   * Starts true and is only ever set to false, by _getBytes when the encoding is unsupported; once
   * false it stays false for the life of the class, and every block is then printed as text. It is
   * declared above every byte array so its initializer runs first during class initialization;
   * declared below them, its true would overwrite a false set while the arrays were being built.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Character set every byte array in this class is encoded with; "Cp1252" is also among the names
   * _hasEncodingChanged accepts.
   */
  private final static String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Each _wl_blockN string is a run of line breaks and indentation written between two tags. Each
   * is paired with a _wl_blockNBytes array holding the same text encoded once, and _writeText
   * chooses one of the pair on every call.
   */
  private final static String _wl_block0 ="\r\n\r\n";

  /**
   * Encodes a block with the fixed character set. On UnsupportedEncodingException it clears
   * _WL_ENCODED_BYTES_OK and returns null; the null array never reaches ByteWriter because
   * _writeText tests the flag first.
   */
  private static byte[] _getBytes(String s) {
    try { return s.getBytes(_WL_ORIGINAL_ENCODING); }
    catch (UnsupportedEncodingException e) { _WL_ENCODED_BYTES_OK = false; return null; }
  }

  /**
   * The byte arrays are built once per class load, in declaration order, and are then shared
   * unchanged by all requests.
   */
  private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);

  private final static String _wl_block1 ="\r\n\r\n";

  private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);

  private final static String _wl_block2 ="\r\n  ";

  private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);

  private final static String _wl_block3 ="\r\n  ";

  private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);

  private final static String _wl_block4 ="\r\n  ";

  private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);

  private final static String _wl_block5 ="\r\n  \t";

  private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);

  private final static String _wl_block6 ="\r\n    ";

  private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);

  private final static String _wl_block7 ="\r\n\t\t  ";

  private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);

  private final static String _wl_block8 ="\r\n\t    ";

  private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);

  private final static String _wl_block9 ="\r\n\t      ";

  private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);

  private final static String _wl_block10 ="\r\n\t      ";

  private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);

  private final static String _wl_block11 ="\r\n\t      ";

  private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);

  private final static String _wl_block12 ="\r\n\t      ";

  private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);

  /**
   * This block also holds an empty line and is written between the last plain column and the first
   * column that sets a default flag.
   */
  private final static String _wl_block13 ="\r\n\t\r\n\t        ";

  private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);

  private final static String _wl_block14 ="\r\n\t        ";

  private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);

  private final static String _wl_block15 ="\r\n\t        ";

  private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);

  private final static String _wl_block16 ="\r\n\t        ";

  private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);

  private final static String _wl_block17 ="\r\n\t        ";

  private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);

  private final static String _wl_block18 ="\r\n\t        ";

  private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);

  private final static String _wl_block19 ="\r\n\t        ";

  private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);

  private final static String _wl_block20 ="\r\n\t        ";

  private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);

  private final static String _wl_block21 ="\r\n\t        ";

  private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);

  private final static String _wl_block22 ="\r\n\t        ";

  private final static byte[] _wl_block22Bytes = _getBytes(_wl_block22);

  private final static String _wl_block23 ="\r\n\t        ";

  private final static byte[] _wl_block23Bytes = _getBytes(_wl_block23);

  private final static String _wl_block24 ="\r\n\t        ";

  private final static byte[] _wl_block24Bytes = _getBytes(_wl_block24);

  private final static String _wl_block25 ="\r\n\t        ";

  private final static byte[] _wl_block25Bytes = _getBytes(_wl_block25);

  private final static String _wl_block26 ="\r\n\t        ";

  private final static byte[] _wl_block26Bytes = _getBytes(_wl_block26);

  private final static String _wl_block27 ="\r\n\t        ";

  private final static byte[] _wl_block27Bytes = _getBytes(_wl_block27);

  private final static String _wl_block28 ="\r\n\t        ";

  private final static byte[] _wl_block28Bytes = _getBytes(_wl_block28);

  /**
   * Indented one step deeper than its neighbours because it is written inside the authorization
   * tag's body, ahead of the tools column.
   */
  private final static String _wl_block29 ="\r\n\t          ";

  private final static byte[] _wl_block29Bytes = _getBytes(_wl_block29);

  private final static String _wl_block30 ="\r\n\t        ";

  private final static byte[] _wl_block30Bytes = _getBytes(_wl_block30);

  /**
   * Written after the authorization tag closes, at the end of each pass of the table body.
   */
  private final static String _wl_block31 ="\r\n\t\r\n\t    ";

  private final static byte[] _wl_block31Bytes = _getBytes(_wl_block31);

  private final static String _wl_block32 ="\r\n\t";

  private final static byte[] _wl_block32Bytes = _getBytes(_wl_block32);

  private final static String _wl_block33 ="\r\n ";

  private final static byte[] _wl_block33Bytes = _getBytes(_wl_block33);

  private final static String _wl_block34 ="\r\n";

  private final static byte[] _wl_block34Bytes = _getBytes(_wl_block34);

  private final static String _wl_block35 ="\r\n";

  private final static byte[] _wl_block35Bytes = _getBytes(_wl_block35);


  /**
   * Handles one request by running the fixed tag tree from top to bottom. Tag handlers live in
   * local variables, so each request builds its own instances and concurrent requests share only
   * the static blocks. Any Throwable raised inside the tree ends in the catch block. A SKIP_PAGE
   * from any doEndTag instead releases the open chain and returns without writing the rest.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    // Innermost handler that has been set up and not yet released. After each release it moves
    // back to that handler's parent, and the catch block releases from here outward.
    Tag _activeTag = null;

    // Tag handlers are created lazily and reused for every occurrence of the same kind
    CreateLinkTag createLinkTag = null;
    // Every local handler starts as null and is built at the first tag of its kind; pageTag, for
    // one, is built on the first pass of the bean-set body and reused on later passes.
    PageTag pageTag = null;
    CheckAuthorizationTag authorizationTag = null;
    ColumnTag columnTag = null;
    // Serves every column that also sets a default flag, which keeps those columns on one instance
    // apart from columnTag; columnTag serves the columns that set only an attribute.
    ColumnTag defaultColumnTag = null;
    // Serves only the column that takes a cell printer, which is nested under the authorization
    // tag instead of directly under the table.
    ColumnTag toolsColumnTag = null;
    DeclareBeanSetTag beanSetTag = null;
    HeaderLinksTag headerLinksTag = null;
    TableTag tableTag = null;
    IntroTextTag introTextTag = null;
    ActionTag actionTag = null;

    Object page = (Object)this;
    // Obtains the page context with "/common/error.jsp" as the error page, a session required, an
    // 8192-byte output buffer and auto-flush on. It must come first because the writer and every
    // handler's context are taken from it.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can unwind out back to this writer, whichever writer is current when
    // the failure happens.
    final JspWriter toplevelOut = out;
    // Creates a session when the request has none, in line with the session flag given to
    // getPageContext.
    HttpSession session = request.getSession(true);

    try {
      // Whitespace written before the first tag; the two leading blocks are written by separate
      // calls.
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);

      // *** Start of Tag: ActionTag ***
      if (actionTag == null) {
        // Each handler is built at most once per request and set up again whenever the same kind
        // of tag appears later, as with IntroTextTag and ColumnTag below.
        actionTag = new ActionTag();
      }
      // Page context and then parent are set before any attribute and before doStartTag, the order
      // the tag calls rely on; a null parent marks this as the outermost tag.
      actionTag.setPageContext(pageContext);
      actionTag.setParent(null);
      // Set before doStartTag, so a failure inside the start call still releases this handler from
      // the catch block.
      _activeTag = actionTag;
      // The id "action" is the name the body looks up with findAttribute, and the ListMBeansAction
      // class named next is the type that lookup casts to.
      actionTag.setId(StringUtils.valueOf("action"));
      actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));

      // The start result decides the body: SKIP_BODY bypasses it, while any other value enters the
      // loop below, which runs at least once.
      int actionEval = actionTag.doStartTag();
      // None of these handlers implements BodyTag, so a buffered body cannot be given to it. This
      // check, repeated after every doStartTag in the method, turns such a return into a
      // JspTagException that reaches the error page.
      if (actionEval == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }

      final ListMBeansAction action = (ListMBeansAction)pageContext.findAttribute("action");

      if (actionEval != Tag.SKIP_BODY) {
        do {
          // Looked up again on every pass of the body, after doStartTag or doAfterBody has run.
          // findAttribute searches the page, request, session and application scopes in that order
          // and returns null when nothing matches; a stored object of another type makes the cast
          // throw ClassCastException.
          final ListMBeansAction currentAction = (ListMBeansAction)pageContext.findAttribute("action");

          _writeText(response, out, _wl_block2, _wl_block2Bytes);

          // The collection read here is used for the rest of this pass: it is handed to the
          // bean-set tag and its size drives both intro texts. If no "action" attribute exists,
          // currentAction is null and this call throws NullPointerException, which the catch block
          // sends to the error page.
          final Collection beans = currentAction.getBeans();

          _writeText(response, out, _wl_block3, _wl_block3Bytes);

          // *** Start of Tag: DeclareBeanSetTag ***
          if (beanSetTag == null) {
            beanSetTag = new DeclareBeanSetTag();
          }
          beanSetTag.setPageContext(pageContext);
          // The parent is the action tag, so getParent chains from here up to the outermost tag
          // for _releaseTags.
          beanSetTag.setParent(actionTag);
          _activeTag = beanSetTag;
          // Receives the same beans collection read above, together with the VirtualHostMBean
          // class name.
          beanSetTag.setBeans(beans);
          beanSetTag.setClass(StringUtils.valueOf("weblogic.management.configuration.VirtualHostMBean"));

          // The start result again decides whether the body runs; everything from the page tag
          // inward lives in this body.
          int beanSetEval = beanSetTag.doStartTag();
          if (beanSetEval == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          // If doStartTag returns SKIP_BODY, nothing from the page tag inward is written; only the
          // whitespace around this tag appears.
          if (beanSetEval != Tag.SKIP_BODY) {
            do {
              _writeText(response, out, _wl_block4, _wl_block4Bytes);

              // *** Start of Tag: PageTag ***
              if (pageTag == null) {
                pageTag = new PageTag();
              }
              pageTag.setPageContext(pageContext);
              // The parent is the bean-set tag, so the release chain from here runs page, bean
              // set, action.
              pageTag.setParent(beanSetTag);
              _activeTag = pageTag;

              // The page body holds the intro texts, the header links and the table; SKIP_BODY
              // leaves all of them out.
              int pageEval = pageTag.doStartTag();
              if (pageEval == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              if (pageEval != Tag.SKIP_BODY) {
                do {
                  _writeText(response, out, _wl_block5, _wl_block5Bytes);

                  // *** Start of Tag: IntroTextTag ***
                  if (introTextTag == null) {
                    introTextTag = new IntroTextTag();
                  }
                  introTextTag.setPageContext(pageContext);
                  introTextTag.setParent(pageTag);
                  _activeTag = introTextTag;
                  // The same IntroTextTag handler serves both intro texts, with its text id and
                  // condition set afresh each time.
                  introTextTag.setTextId(StringUtils.valueOf("VirtualHost.help.table"));
                  // True only for an empty collection. With three beans this passes false and the
                  // next intro text receives true, so exactly one of the two gets true on any
                  // pass.
                  introTextTag.setConditional(beans.size() == 0);
                  if (introTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  // SKIP_PAGE ends the request early: _activeTag is cleared, this handler and all
                  // its ancestors are released, and the method returns without writing the
                  // remaining blocks. The same steps follow every doEndTag below.
                  if (introTextTag.doEndTag() == Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(introTextTag);
                    return;
                  }
                  // The parent is read before release so _activeTag can go back to the page tag;
                  // release is then called before the handler is set up again for the second intro
                  // text.
                  _activeTag = introTextTag.getParent();
                  introTextTag.release();

                  _writeText(response, out, _wl_block6, _wl_block6Bytes);

                  // *** Start of Tag: IntroTextTag ***
                  if (introTextTag == null) {
                    introTextTag = new IntroTextTag();
                  }
                  introTextTag.setPageContext(pageContext);
                  introTextTag.setParent(pageTag);
                  _activeTag = introTextTag;
                  // Same handler, second text id; its condition below is the complement of the
                  // first.
                  introTextTag.setTextId(StringUtils.valueOf("VirtualHost.help.table2"));
                  // Zero beans pass false here, and one or more pass true.
                  introTextTag.setConditional(beans.size() > 0);
                  if (introTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (introTextTag.doEndTag() == Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(introTextTag);
                    return;
                  }
                  _activeTag = introTextTag.getParent();
                  introTextTag.release();

                  // Whitespace between the intro texts and the header links.
                  _writeText(response, out, _wl_block7, _wl_block7Bytes);

                  // *** Start of Tag: HeaderLinksTag ***
                  if (headerLinksTag == null) {
                    headerLinksTag = new HeaderLinksTag();
                  }
                  headerLinksTag.setPageContext(pageContext);
                  // Header links sit under the same page tag as the intro texts and the table.
                  headerLinksTag.setParent(pageTag);
                  _activeTag = headerLinksTag;

                  // The create link inside this tag is set up only when doStartTag does not return
                  // SKIP_BODY.
                  int headerLinksEval = headerLinksTag.doStartTag();
                  if (headerLinksEval == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }

                  // The create link is set up once per pass of this body; the loop repeats while
                  // doAfterBody returns EVAL_BODY_AGAIN.
                  if (headerLinksEval != Tag.SKIP_BODY) {
                    do {
                      // *** Start of Tag: CreateLinkTag ***
                      if (createLinkTag == null) {
                        createLinkTag = new CreateLinkTag();
                      }
                      createLinkTag.setPageContext(pageContext);
                      // The parent is the header-links tag, so an early SKIP_PAGE here releases
                      // create link, header links, page, bean set and action, in that order.
                      createLinkTag.setParent(headerLinksTag);
                      _activeTag = createLinkTag;
                      if (createLinkTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (createLinkTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(createLinkTag);
                        return;
                      }
                      _activeTag = createLinkTag.getParent();
                      // Released at the end of each pass; the next pass sets the same handler up
                      // again from scratch.
                      createLinkTag.release();

                      // doAfterBody is asked after each pass, and any return other than
                      // EVAL_BODY_AGAIN, such as SKIP_BODY, ends the loop and goes on to doEndTag.
                      if (headerLinksTag.doAfterBody() != IterationTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  if (headerLinksTag.doEndTag() == Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(headerLinksTag);
                    return;
                  }
                  _activeTag = headerLinksTag.getParent();
                  headerLinksTag.release();

                  _writeText(response, out, _wl_block8, _wl_block8Bytes);

                  // *** Start of Tag: TableTag ***
                  if (tableTag == null) {
                    tableTag = new TableTag();
                  }
                  tableTag.setPageContext(pageContext);
                  tableTag.setParent(pageTag);
                  _activeTag = tableTag;
                  // The columns set up below all have this table or the authorization tag inside
                  // it as parent.
                  tableTag.setName(StringUtils.valueOf("domain_VirtualHostTable"));

                  // If the table's start returns SKIP_BODY, no column handler is set up at all.
                  int tableEval = tableTag.doStartTag();
                  if (tableEval == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }

                  // Each pass of the table body sets up every column again in the same order: the
                  // plain attribute columns, the columns with a default flag, then the tools
                  // column under the authorization check.
                  if (tableEval != Tag.SKIP_BODY) {
                    do {
                      _writeText(response, out, _wl_block9, _wl_block9Bytes);

                      // *** Start of Tag: ColumnTag ***
                      if (columnTag == null) {
                        columnTag = new ColumnTag();
                      }
                      columnTag.setPageContext(pageContext);
                      // The parent is the table tag; the attribute set next is the only setting
                      // the plain columns receive.
                      columnTag.setParent(tableTag);
                      _activeTag = columnTag;
                      columnTag.setAttribute(StringUtils.valueOf("Name"));
                      if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(columnTag);
                        return;
                      }
                      _activeTag = columnTag.getParent();
                      // Released after each column, so the same handler can take the next plain
                      // column's attribute.
                      columnTag.release();

                      _writeText(response, out, _wl_block10, _wl_block10Bytes);

                      // *** Start of Tag: ColumnTag ***
                      if (columnTag == null) {
                        columnTag = new ColumnTag();
                      }
                      columnTag.setPageContext(pageContext);
                      columnTag.setParent(tableTag);
                      _activeTag = columnTag;
                      // Second plain column: the same handler, set up again with a new attribute.
                      columnTag.setAttribute(StringUtils.valueOf("VirtualHostNames"));
                      if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(columnTag);
                        return;
                      }
                      _activeTag = columnTag.getParent();
                      columnTag.release();

                      _writeText(response, out, _wl_block11, _wl_block11Bytes);

                      // *** Start of Tag: ColumnTag ***
                      if (columnTag == null) {
                        columnTag = new ColumnTag();
                      }
                      columnTag.setPageContext(pageContext);
                      columnTag.setParent(tableTag);
                      _activeTag = columnTag;
                      columnTag.setAttribute(StringUtils.valueOf("LogFileName"));
                      if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(columnTag);
                        return;
                      }
                      _activeTag = columnTag.getParent();
                      columnTag.release();

                      _writeText(response, out, _wl_block12, _wl_block12Bytes);

                      // *** Start of Tag: ColumnTag ***
                      if (columnTag == null) {
                        columnTag = new ColumnTag();
                      }
                      columnTag.setPageContext(pageContext);
                      columnTag.setParent(tableTag);
                      _activeTag = columnTag;
                      columnTag.setAttribute(StringUtils.valueOf("LogFileFormat"));
                      if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(columnTag);
                        return;
                      }
                      _activeTag = columnTag.getParent();
                      columnTag.release();

                      // Marks the switch from the plain columns to the handler that also sets a
                      // default flag.
                      _writeText(response, out, _wl_block13, _wl_block13Bytes);

                      // *** Start of Tag: ColumnTag ***
                      if (defaultColumnTag == null) {
                        // Built only once per request, at the first column with a default flag,
                        // and reused for each one after it.
                        defaultColumnTag = new ColumnTag();
                      }
                      defaultColumnTag.setPageContext(pageContext);
                      defaultColumnTag.setParent(tableTag);
                      _activeTag = defaultColumnTag;
                      defaultColumnTag.setAttribute(StringUtils.valueOf("DefaultServerName"));
                      // Boolean.valueOf returns true only for the text "true" in any case, so this
                      // passes Boolean.FALSE; every column on this handler sets it the same way.
                      defaultColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                      if (defaultColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (defaultColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(defaultColumnTag);
                        return;
                      }
                      _activeTag = defaultColumnTag.getParent();
                      defaultColumnTag.release();

                      _writeText(response, out, _wl_block14, _wl_block14Bytes);

                      // *** Start of Tag: ColumnTag ***
                      if (defaultColumnTag == null) {
                        defaultColumnTag = new ColumnTag();
                      }
                      defaultColumnTag.setPageContext(pageContext);
                      defaultColumnTag.setParent(tableTag);
                      _activeTag = defaultColumnTag;
                      // Like the column before it, this one is set up in full: page context,
                      // parent, attribute, default flag, then start and end.
                      defaultColumnTag.setAttribute(StringUtils.valueOf("HttpsKeepAliveSecs"));
                      defaultColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                      if (defaultColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (defaultColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(defaultColumnTag);
                        return;
                      }
                      _activeTag = defaultColumnTag.getParent();
                      defaultColumnTag.release();

                      _writeText(response, out, _wl_block15, _wl_block15Bytes);

                      // *** Start of Tag: ColumnTag ***
                      if (defaultColumnTag == null) {
                        defaultColumnTag = new ColumnTag();
                      }
                      defaultColumnTag.setPageContext(pageContext);
                      defaultColumnTag.setParent(tableTag);
                      _activeTag = defaultColumnTag;
                      defaultColumnTag.setAttribute(StringUtils.valueOf("KeepAliveEnabled"));
                      defaultColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                      if (defaultColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (defaultColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(defaultColumnTag);
                        return;
                      }
                      _activeTag = defaultColumnTag.getParent();
                      defaultColumnTag.release();

                      _writeText(response, out, _wl_block16, _wl_block16Bytes);

                      // *** Start of Tag: ColumnTag ***
                      if (defaultColumnTag == null) {
                        defaultColumnTag = new ColumnTag();
                      }
                      defaultColumnTag.setPageContext(pageContext);
                      defaultColumnTag.setParent(tableTag);
                      _activeTag = defaultColumnTag;
                      // Each of these columns is released before the next is set up, so every
                      // handler holds at most one column's settings at a time.
                      defaultColumnTag.setAttribute(StringUtils.valueOf("KeepAliveSecs"));
                      defaultColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                      if (defaultColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (defaultColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(defaultColumnTag);
                        return;
                      }
                      _activeTag = defaultColumnTag.getParent();
                      defaultColumnTag.release();

                      _writeText(response, out, _wl_block17, _wl_block17Bytes);

                      // *** Start of Tag: ColumnTag ***
                      if (defaultColumnTag == null) {
                        defaultColumnTag = new ColumnTag();
                      }
                      defaultColumnTag.setPageContext(pageContext);
                      defaultColumnTag.setParent(tableTag);
                      _activeTag = defaultColumnTag;
                      defaultColumnTag.setAttribute(StringUtils.valueOf("LogFileBufferKBytes"));
                      defaultColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                      if (defaultColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (defaultColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(defaultColumnTag);
                        return;
                      }
                      _activeTag = defaultColumnTag.getParent();
                      defaultColumnTag.release();

                      _writeText(response, out, _wl_block18, _wl_block18Bytes);

                      // *** Start of Tag: ColumnTag ***
                      if (defaultColumnTag == null) {
                        defaultColumnTag = new ColumnTag();
                      }
                      defaultColumnTag.setPageContext(pageContext);
                      defaultColumnTag.setParent(tableTag);
                      _activeTag = defaultColumnTag;
                      defaultColumnTag.setAttribute(StringUtils.valueOf("LogFileFlushSecs"));
                      defaultColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                      if (defaultColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (defaultColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(defaultColumnTag);
                        return;
                      }
                      _activeTag = defaultColumnTag.getParent();
                      defaultColumnTag.release();

                      _writeText(response, out, _wl_block19, _wl_block19Bytes);

                      // *** Start of Tag: ColumnTag ***
                      if (defaultColumnTag == null) {
                        defaultColumnTag = new ColumnTag();
                      }
                      defaultColumnTag.setPageContext(pageContext);
                      defaultColumnTag.setParent(tableTag);
                      _activeTag = defaultColumnTag;
                      // An early SKIP_PAGE from any of these columns releases column, table, page,
                      // bean set and action, in that order.
                      defaultColumnTag.setAttribute(StringUtils.valueOf("LogRotationPeriodMins"));
                      defaultColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                      if (defaultColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (defaultColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(defaultColumnTag);
                        return;
                      }
                      _activeTag = defaultColumnTag.getParent();
                      defaultColumnTag.release();

                      _writeText(response, out, _wl_block20, _wl_block20Bytes);

                      // *** Start of Tag: ColumnTag ***
                      if (defaultColumnTag == null) {
                        defaultColumnTag = new ColumnTag();
                      }
                      defaultColumnTag.setPageContext(pageContext);
                      defaultColumnTag.setParent(tableTag);
                      _activeTag = defaultColumnTag;
                      defaultColumnTag.setAttribute(StringUtils.valueOf("LogRotationTimeBegin"));
                      defaultColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                      if (defaultColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (defaultColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(defaultColumnTag);
                        return;
                      }
                      _activeTag = defaultColumnTag.getParent();
                      defaultColumnTag.release();

                      _writeText(response, out, _wl_block21, _wl_block21Bytes);

                      // *** Start of Tag: ColumnTag ***
                      if (defaultColumnTag == null) {
                        defaultColumnTag = new ColumnTag();
                      }
                      defaultColumnTag.setPageContext(pageContext);
                      defaultColumnTag.setParent(tableTag);
                      _activeTag = defaultColumnTag;
                      defaultColumnTag.setAttribute(StringUtils.valueOf("LogRotationType"));
                      defaultColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                      if (defaultColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (defaultColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(defaultColumnTag);
                        return;
                      }
                      _activeTag = defaultColumnTag.getParent();
                      defaultColumnTag.release();

                      _writeText(response, out, _wl_block22, _wl_block22Bytes);

                      // *** Start of Tag: ColumnTag ***
                      if (defaultColumnTag == null) {
                        defaultColumnTag = new ColumnTag();
                      }
                      defaultColumnTag.setPageContext(pageContext);
                      defaultColumnTag.setParent(tableTag);
                      _activeTag = defaultColumnTag;
                      defaultColumnTag.setAttribute(StringUtils.valueOf("MaxLogFileSizeKBytes"));
                      defaultColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                      if (defaultColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (defaultColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(defaultColumnTag);
                        return;
                      }
                      _activeTag = defaultColumnTag.getParent();
                      defaultColumnTag.release();

                      _writeText(response, out, _wl_block23, _wl_block23Bytes);

                      // *** Start of Tag: ColumnTag ***
                      if (defaultColumnTag == null) {
                        defaultColumnTag = new ColumnTag();
                      }
                      defaultColumnTag.setPageContext(pageContext);
                      defaultColumnTag.setParent(tableTag);
                      _activeTag = defaultColumnTag;
                      // Same handler and same false default; only the attribute name changes from
                      // one column to the next.
                      defaultColumnTag.setAttribute(StringUtils.valueOf("MaxPostTimeSecs"));
                      defaultColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                      if (defaultColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (defaultColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(defaultColumnTag);
                        return;
                      }
                      _activeTag = defaultColumnTag.getParent();
                      defaultColumnTag.release();

                      _writeText(response, out, _wl_block24, _wl_block24Bytes);

                      // *** Start of Tag: ColumnTag ***
                      if (defaultColumnTag == null) {
                        defaultColumnTag = new ColumnTag();
                      }
                      defaultColumnTag.setPageContext(pageContext);
                      defaultColumnTag.setParent(tableTag);
                      _activeTag = defaultColumnTag;
                      defaultColumnTag.setAttribute(StringUtils.valueOf("MaxPostSize"));
                      defaultColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                      if (defaultColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (defaultColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(defaultColumnTag);
                        return;
                      }
                      _activeTag = defaultColumnTag.getParent();
                      defaultColumnTag.release();

                      _writeText(response, out, _wl_block25, _wl_block25Bytes);

                      // *** Start of Tag: ColumnTag ***
                      if (defaultColumnTag == null) {
                        defaultColumnTag = new ColumnTag();
                      }
                      defaultColumnTag.setPageContext(pageContext);
                      defaultColumnTag.setParent(tableTag);
                      _activeTag = defaultColumnTag;
                      defaultColumnTag.setAttribute(StringUtils.valueOf("PostTimeoutSecs"));
                      defaultColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                      if (defaultColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (defaultColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(defaultColumnTag);
                        return;
                      }
                      _activeTag = defaultColumnTag.getParent();
                      defaultColumnTag.release();

                      _writeText(response, out, _wl_block26, _wl_block26Bytes);

                      // *** Start of Tag: ColumnTag ***
                      if (defaultColumnTag == null) {
                        defaultColumnTag = new ColumnTag();
                      }
                      defaultColumnTag.setPageContext(pageContext);
                      defaultColumnTag.setParent(tableTag);
                      _activeTag = defaultColumnTag;
                      defaultColumnTag.setAttribute(StringUtils.valueOf("PostTimeoutSecs"));
                      defaultColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                      if (defaultColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (defaultColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(defaultColumnTag);
                        return;
                      }
                      _activeTag = defaultColumnTag.getParent();
                      defaultColumnTag.release();

                      _writeText(response, out, _wl_block27, _wl_block27Bytes);

                      // *** Start of Tag: ColumnTag ***
                      if (defaultColumnTag == null) {
                        defaultColumnTag = new ColumnTag();
                      }
                      defaultColumnTag.setPageContext(pageContext);
                      defaultColumnTag.setParent(tableTag);
                      _activeTag = defaultColumnTag;
                      // Last column before the authorization check; after its release _activeTag
                      // points back at the table.
                      defaultColumnTag.setAttribute(StringUtils.valueOf("WAPEnabled"));
                      defaultColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                      if (defaultColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (defaultColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(defaultColumnTag);
                        return;
                      }
                      _activeTag = defaultColumnTag.getParent();
                      defaultColumnTag.release();

                      _writeText(response, out, _wl_block28, _wl_block28Bytes);

                      // *** Start of Tag: CheckAuthorizationTag ***
                      if (authorizationTag == null) {
                        // Built once per request and reused on later passes of the table body.
                        authorizationTag = new CheckAuthorizationTag();
                      }
                      authorizationTag.setPageContext(pageContext);
                      authorizationTag.setParent(tableTag);
                      _activeTag = authorizationTag;
                      // The class whose authorization is checked is the same VirtualHostMBean
                      // class the bean-set tag was given.
                      authorizationTag.setClass(StringUtils.valueOf("weblogic.management.configuration.VirtualHostMBean"));

                      // The start result decides whether the tools column is set up in this pass.
                      int authorizationEval = authorizationTag.doStartTag();
                      if (authorizationEval == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }

                      // When doStartTag returns SKIP_BODY, the tools column handler is not set up
                      // in that pass, although the whitespace around the authorization tag is
                      // still written.
                      if (authorizationEval != Tag.SKIP_BODY) {
                        do {
                          _writeText(response, out, _wl_block29, _wl_block29Bytes);

                          // *** Start of Tag: ColumnTag ***
                          if (toolsColumnTag == null) {
                            toolsColumnTag = new ColumnTag();
                          }
                          toolsColumnTag.setPageContext(pageContext);
                          // The parent is the authorization tag, not the table, so _releaseTags
                          // from here walks tools column, authorization, table, page, bean set and
                          // action.
                          toolsColumnTag.setParent(authorizationTag);
                          _activeTag = toolsColumnTag;
                          // A new printer is created on every pass and given both boolean
                          // arguments as written.
                          toolsColumnTag.setCellPrinter(new MBeanToolsCellPrinter( true, true));
                          if (toolsColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (toolsColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                            _activeTag = null;
                            _releaseTags(toolsColumnTag);
                            return;
                          }
                          _activeTag = toolsColumnTag.getParent();
                          toolsColumnTag.release();

                          _writeText(response, out, _wl_block30, _wl_block30Bytes);

                          // The authorization body repeats only while doAfterBody returns
                          // EVAL_BODY_AGAIN.
                          if (authorizationTag.doAfterBody() != IterationTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                      }
                      // doEndTag runs whether or not the body ran, and its SKIP_PAGE ends the
                      // request like every other tag's.
                      if (authorizationTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(authorizationTag);
                        return;
                      }
                      _activeTag = authorizationTag.getParent();
                      authorizationTag.release();

                      _writeText(response, out, _wl_block31, _wl_block31Bytes);

                      // The table body, with every column and the authorization check, runs again
                      // whenever doAfterBody returns EVAL_BODY_AGAIN.
                      if (tableTag.doAfterBody() != IterationTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  if (tableTag.doEndTag() == Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(tableTag);
                    return;
                  }
                  _activeTag = tableTag.getParent();
                  // Releasing the table after its end moves _activeTag back to the page tag.
                  tableTag.release();

                  _writeText(response, out, _wl_block32, _wl_block32Bytes);

                  // The page body, table included, repeats while doAfterBody returns
                  // EVAL_BODY_AGAIN.
                  if (pageTag.doAfterBody() != IterationTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(pageTag);
                return;
              }
              _activeTag = pageTag.getParent();
              // After this release _activeTag points at the bean-set tag, the page tag's parent.
              pageTag.release();

              _writeText(response, out, _wl_block33, _wl_block33Bytes);

              // Another pass of the bean-set body sets up the page tag and everything inside it
              // again.
              if (beanSetTag.doAfterBody() != IterationTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (beanSetTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(beanSetTag);
            return;
          }
          _activeTag = beanSetTag.getParent();
          // After this release _activeTag points at the action tag.
          beanSetTag.release();

          _writeText(response, out, _wl_block34, _wl_block34Bytes);

          // Another pass of the action body reads "action" and its beans again before rebuilding
          // the bean set.
          if (actionTag.doAfterBody() != IterationTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // Last end check; SKIP_PAGE here releases only the action tag, since it has no parent.
      if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(actionTag);
        return;
      }
      _activeTag = actionTag.getParent();
      actionTag.release();

      final ListMBeansAction action1 = (ListMBeansAction)pageContext.findAttribute("action");

      // Trailing whitespace, written only when no tag ended the page early.
      _writeText(response, out, _wl_block35, _wl_block35Bytes);
    } catch (Throwable t) {
      while (out != null && out != toplevelOut) out = pageContext.popBody();
      // Releases from the innermost handler open at the failure outward; when no tag was open,
      // _activeTag is null and nothing is released.
      _releaseTags(_activeTag);
      // Hands the Throwable to the page context, which forwards the request to the
      // "/common/error.jsp" page named in getPageContext.
      pageContext.handlePageException(t);
    }
    
  }
}
