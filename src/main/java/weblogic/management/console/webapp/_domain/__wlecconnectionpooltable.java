/*
 * Renders a console page that lists configuration beans of one connection-pool type as a sortable
 * table. _jspService gets a page context and runs an action tag that publishes a ListMBeansAction
 * under the "action" attribute. It hands that action's bean collection to a bean-set tag, then
 * nests inside it a page tag, two complementary intro texts, header links with a create link, and
 * a table of attribute columns with an authorization-guarded tools column. Whitespace between tags
 * goes out through _writeText, which sends pre-encoded bytes when the response charset matches and
 * prints the string otherwise. The local tag always points at the innermost open handler, so a
 * Throwable releases exactly the open chain before the error is handed to the page context.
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
 * Servlet for one console page; StaleIndicator lets the container ask, through _isStale or
 * _staticIsStale, whether the page source has changed and the class must be replaced.
 */
public final class __wlecconnectionpooltable extends JspBase implements StaleIndicator {


	  /**
	   * Walks from the given handler up through getParent, calling release on each one, so an
	   * early return or an exception frees every tag still open; a null argument does nothing.
	   */
	  private static void _releaseTags(Tag tag) {
		while (tag != null) {
		  Tag tmp = tag;
		  // The parent is read before release runs, so the walk never depends on state that
		  // release may reset.
		  tag = tag.getParent();
		  try {
		    // Each release failure is swallowed so that one broken handler cannot stop the ones
		    // above it from being released.
		    tmp.release();
		  } catch (Exception ex) {
		  }
		}
	  }

	  /**
	   * Casts the servlet context to StaleChecker, so it throws ClassCastException on a context
	   * that does not implement it; it runs the same resource check as _staticIsStale, but reaches
	   * the checker through this instance's config.
	   */
	  public boolean _isStale() {
		final StaleChecker isc = (StaleChecker)getServletConfig().getServletContext();
		if (isc.isResourceStale("/domain/WLECConnectionPoolTable.jsp", 1147667508013L, "8.1.6.0", "America/Los_Angeles")) {
		  return true;
		}
		return false;
	  }
 
	  /**
	   * Static form of the check for callers that hold a StaleChecker but no servlet instance;
	   * true means the page resource no longer matches the recorded values.
	   */
	  public static boolean _staticIsStale(StaleChecker isc) {
		if (isc.isResourceStale("/domain/WLECConnectionPoolTable.jsp", 1147667508013L, "8.1.6.0", "America/Los_Angeles")) {
		  return true;
		}
		return false;
	  }

  /**
   * Writes one text block: the byte form when encoding succeeded at class load and the response
   * still uses a compatible charset, else the string so the writer encodes it; for example
   * "ISO-8859-1" takes the byte path and "UTF-8" takes print(s). The byte path needs out to be a
   * ByteWriter, or the cast throws.
   */
  private static void _writeText(ServletResponse res, JspWriter out, String s, byte[] ba) throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res))
      ((ByteWriter)out).write(ba, s);
    else
      out.print(s);
  }

  /**
   * Returns false only for the listed single-byte charset names and true for any other, so any
   * charset that is not listed sends text through the writer's own encoding.
   */
  private static boolean _hasEncodingChanged(ServletResponse res) {
    String encoding = res.getCharacterEncoding();
    // The literal is on the left of each equals, so a null encoding from getCharacterEncoding
    // matches nothing and counts as changed.
    if ("ISO-8859-1".equals(encoding) ||  "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
      return false;
    }
    else if ("Cp1252".equals(encoding)) {
      return false;
    }
    return true;
  }

  /**
   * Cleared by _getBytes if the charset is missing, which turns off the byte path for every later
   * write. It must be declared above the block fields: static initializers run in text order, so
   * it is already true when their _getBytes calls may clear it.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset used to pre-encode every block; it matches one of the names _hasEncodingChanged
   * accepts, so the bytes are only sent when the response uses an equivalent encoding.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

  /**
   * Encodes a block at class load. On UnsupportedEncodingException it returns null and clears the
   * flag, so _writeText never reaches the byte path with a null array.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    }
    catch (UnsupportedEncodingException encex) {
    _WL_ENCODED_BYTES_OK = false;
    return null;
   }
  }  

	/**
	 * Each _wl_blockN string is static text placed between tags, paired with its bytes in the same
	 * charset; N follows the order in which _jspService writes them, 0 through 28.
	 */
	private final static String _wl_block0 ="\r\n\r\n";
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


	private final static String _wl_block7 ="\r\n    ";
	private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);


	private final static String _wl_block8 ="\r\n    ";
	private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);


	private final static String _wl_block9 ="\r\n     ";
	private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);


	private final static String _wl_block10 ="\r\n     ";
	private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);


	private final static String _wl_block11 ="\r\n     ";
	private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);


	private final static String _wl_block12 ="\r\n     ";
	private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);


	private final static String _wl_block13 ="\r\n     ";
	private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);


	private final static String _wl_block14 ="\r\n     ";
	private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);


	private final static String _wl_block15 ="\r\n    \r\n     ";
	private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);


	private final static String _wl_block16 ="\r\n     ";
	private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);


	private final static String _wl_block17 ="\r\n     ";
	private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);


	private final static String _wl_block18 ="\r\n     ";
	private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);


	private final static String _wl_block19 ="\r\n     ";
	private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);


	private final static String _wl_block20 ="\r\n     ";
	private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);


	private final static String _wl_block21 ="\r\n     ";
	private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);


	private final static String _wl_block22 ="\r\n        ";
	private final static byte[] _wl_block22Bytes = _getBytes(_wl_block22);


	private final static String _wl_block23 ="\r\n     ";
	private final static byte[] _wl_block23Bytes = _getBytes(_wl_block23);


	private final static String _wl_block24 ="\r\n    \r\n    ";
	private final static byte[] _wl_block24Bytes = _getBytes(_wl_block24);


	private final static String _wl_block25 ="\r\n\t";
	private final static byte[] _wl_block25Bytes = _getBytes(_wl_block25);


	private final static String _wl_block26 ="\r\n ";
	private final static byte[] _wl_block26Bytes = _getBytes(_wl_block26);


	private final static String _wl_block27 ="\r\n";
	private final static byte[] _wl_block27Bytes = _getBytes(_wl_block27);


	private final static String _wl_block28 ="\r\n\r\n";
	private final static byte[] _wl_block28Bytes = _getBytes(_wl_block28);


  /**
   * Renders the page in one pass. Each tag handler is set up with page context and parent,
   * attributes are set, then doStartTag, the body loop, doEndTag and release run, in the same
   * nesting as the markup. SKIP_PAGE from any doEndTag releases the open chain and returns at
   * once, and every Throwable goes to the catch at the end.
   */
  public void _jspService(HttpServletRequest request,
                final HttpServletResponse response)
	throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _originalOut = null;
    Tag tag = null;
    // Each __jspEvalTempN keeps one handler's doStartTag result, which decides whether its body
    // runs; a handler whose body is never tested has none.
    int __jspEvalTemp0 = 0;
    int __jspEvalTemp1 = 0;
    int __jspEvalTemp2 = 0;
    int __jspEvalTemp3 = 0;
    int __jspEvalTemp4 = 0;
    int __jspEvalTemp5 = 0;
    int __jspEvalTemp6 = 0;
    int __jspEvalTemp7 = 0;
    int __jspEvalTemp8 = 0;
    int __jspEvalTemp9 = 0;
    int __jspEvalTemp10 = 0;
    int __jspEvalTemp11 = 0;
    int __jspEvalTemp12 = 0;
    int __jspEvalTemp13 = 0;
    int __jspEvalTemp14 = 0;
    int __jspEvalTemp15 = 0;
    int __jspEvalTemp16 = 0;
    int __jspEvalTemp17 = 0;
    int __jspEvalTemp18 = 0;
    int __jspEvalTemp19 = 0;
    int __jspEvalTemp20 = 0;
    // Handlers start null and are created on first use; after release, the same object is set up
    // again for each later use of that tag type, for example one ColumnTag serves all six plain
    // columns.
    CreateLinkTag createLinkTag = null;
    PageTag pageTag = null;
    CheckAuthorizationTag checkAuthorizationTag = null;
    ColumnTag columnTag = null;
    ColumnTag optionalColumnTag = null;
    ColumnTag toolsColumnTag = null;
    DeclareBeanSetTag declareBeanSetTag = null;
    HeaderLinksTag headerLinksTag = null;
    TableTag tableTag = null;
    IntroTextTag introTextTag = null;
    ActionTag actionTag = null;
    _jspxFactory = JspFactory.getDefaultFactory();
    // Error page "/common/error.jsp", session required, 8192-byte buffer with autoflush;
    // handlePageException in the catch sends failures to that error page.
    pageContext = _jspxFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    // The starting writer is kept so the catch can pop any pushed body writers until out is back
    // to it.
    _originalOut = out = pageContext.getOut();
    // Creates a session if the request has none, so session-scoped attributes are available to the
    // tags below.
    request.getSession(true);

	try {
        _writeText(response, out, _wl_block0, _wl_block0Bytes);
        _writeText(response, out, _wl_block1, _wl_block1Bytes);
        if (actionTag == null) {
          actionTag = new ActionTag();
        }
        actionTag.setPageContext(pageContext);
        // Root of the handler chain: its null parent is where _releaseTags stops.
        actionTag.setParent(null);
        // From here on tag names the innermost handler that has started and not yet been released.
        tag = actionTag;
  actionTag.setId(StringUtils.valueOf("action"));
	actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
        __jspEvalTemp0 = actionTag.doStartTag();
        // These handlers are driven as plain Tag, so a buffered-body result is refused with
        // JspTagException, which the catch turns into the error page.
        if (__jspEvalTemp0 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	    // findAttribute searches page, request, session and application scope in that order,
	    // reading the action object exposed under the id set above.
	    ListMBeansAction action = (ListMBeansAction)pageContext.findAttribute("action");
	// The body runs once unless doStartTag returns SKIP_BODY, and again each time doAfterBody
	// returns EVAL_BODY_BUFFERED; that constant is 2, the same value as
	// IterationTag.EVAL_BODY_AGAIN.
	if (__jspEvalTemp0 != Tag.SKIP_BODY) {
	  do {
	    // Read again on each pass so every iteration works with whatever object the scope holds at
	    // that point.
	    action = (ListMBeansAction)pageContext.findAttribute("action");
			Collection beans;
        _writeText(response, out, _wl_block2, _wl_block2Bytes);
 		// This collection feeds the bean-set tag and both size tests that choose which intro text
 		// applies.
 		beans = action.getBeans();
        _writeText(response, out, _wl_block3, _wl_block3Bytes);
        if (declareBeanSetTag == null) {
          declareBeanSetTag = new DeclareBeanSetTag();
        }
        declareBeanSetTag.setPageContext(pageContext);
        // Parent links let nested handlers find enclosing ones through getParent, and they are the
        // path _releaseTags walks on failure.
        declareBeanSetTag.setParent(actionTag);
        tag = declareBeanSetTag;
		  declareBeanSetTag.setBeans(beans);
  // The class name is passed as a string; the bean-set tag receives the collection and this name
  // together before doStartTag.
  declareBeanSetTag.setClass(StringUtils.valueOf("weblogic.management.configuration.WLECConnectionPoolMBean"));
        __jspEvalTemp1 = declareBeanSetTag.doStartTag();
        if (__jspEvalTemp1 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if (__jspEvalTemp1 != Tag.SKIP_BODY) {
	  do {
        _writeText(response, out, _wl_block4, _wl_block4Bytes);
        if (pageTag == null) {
          pageTag = new PageTag();
        }
        pageTag.setPageContext(pageContext);
        pageTag.setParent(declareBeanSetTag);
        tag = pageTag;
        __jspEvalTemp2 = pageTag.doStartTag();
        if (__jspEvalTemp2 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if (__jspEvalTemp2 != Tag.SKIP_BODY) {
	  do {
        _writeText(response, out, _wl_block5, _wl_block5Bytes);
        if (introTextTag == null) {
          introTextTag = new IntroTextTag();
        }
        introTextTag.setPageContext(pageContext);
        introTextTag.setParent(pageTag);
        tag = introTextTag;
        introTextTag.setTextId(StringUtils.valueOf("WLECConnectionPool.help.table"));
        // The two conditionals are complementary: with zero beans this one gets true and the
        // second gets false; with 3 beans it is false and the second is true.
        introTextTag.setConditional(beans.size() == 0);
        __jspEvalTemp3 = introTextTag.doStartTag();
        if (__jspEvalTemp3 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        // SKIP_PAGE means nothing after this tag is rendered: tag is cleared so the catch cannot
        // release twice, then this handler and every open ancestor are released and the method
        // returns.
        if (introTextTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(introTextTag);
          return;
         }
          // tag steps back to the parent before release, so an exception from here on releases
          // only handlers that are still open.
          tag = introTextTag.getParent();
        // Released before reuse, because the same introTextTag object is set up again for the
        // second intro text just below.
        introTextTag.release();
        _writeText(response, out, _wl_block6, _wl_block6Bytes);
        if (introTextTag == null) {
          introTextTag = new IntroTextTag();
        }
        introTextTag.setPageContext(pageContext);
        introTextTag.setParent(pageTag);
        tag = introTextTag;
        introTextTag.setTextId(StringUtils.valueOf("WLECConnectionPool.help.table2"));
        introTextTag.setConditional(beans.size() > 0);
        __jspEvalTemp4 = introTextTag.doStartTag();
        if (__jspEvalTemp4 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (introTextTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(introTextTag);
          return;
         }
          tag = introTextTag.getParent();
        introTextTag.release();
        _writeText(response, out, _wl_block7, _wl_block7Bytes);
        if (headerLinksTag == null) {
          headerLinksTag = new HeaderLinksTag();
        }
        headerLinksTag.setPageContext(pageContext);
        headerLinksTag.setParent(pageTag);
        tag = headerLinksTag;
        __jspEvalTemp5 = headerLinksTag.doStartTag();
        if (__jspEvalTemp5 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	// Header-links body holds only the create link; it repeats for as long as
	// headerLinksTag.doAfterBody returns 2.
	if (__jspEvalTemp5 != Tag.SKIP_BODY) {
	  do {
        if (createLinkTag == null) {
          createLinkTag = new CreateLinkTag();
        }
        createLinkTag.setPageContext(pageContext);
        createLinkTag.setParent(headerLinksTag);
        tag = createLinkTag;
        // The create link takes no attributes and has no body; only its start and end results are
        // checked.
        if (createLinkTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (createLinkTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(createLinkTag);
          return;
         }
          tag = createLinkTag.getParent();
        createLinkTag.release();
	  } while (headerLinksTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
	}
        if (headerLinksTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(headerLinksTag);
          return;
         }
          tag = headerLinksTag.getParent();
        headerLinksTag.release();
        _writeText(response, out, _wl_block8, _wl_block8Bytes);
        if (tableTag == null) {
          tableTag = new TableTag();
        }
        tableTag.setPageContext(pageContext);
        tableTag.setParent(pageTag);
        tag = tableTag;
  // The table name and the initial sort key "Name" are fixed strings; the table body below emits
  // one column tag per attribute.
  tableTag.setName(StringUtils.valueOf("domain_WLECConnectionPoolTable"));
  tableTag.setSort(StringUtils.valueOf("Name"));
        __jspEvalTemp6 = tableTag.doStartTag();
        if (__jspEvalTemp6 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if (__jspEvalTemp6 != Tag.SKIP_BODY) {
	  do {
        _writeText(response, out, _wl_block9, _wl_block9Bytes);
        // Plain columns: six passes through the same ColumnTag, each setting only the attribute
        // name, in the order Name, WLEDomain, PrimaryAddresses, FailoverAddresses,
        // MinimumPoolSize, MaximumPoolSize.
        if (columnTag == null) {
          columnTag = new ColumnTag();
        }
        columnTag.setPageContext(pageContext);
        columnTag.setParent(tableTag);
        tag = columnTag;
  columnTag.setAttribute(StringUtils.valueOf("Name"));
        __jspEvalTemp7 = columnTag.doStartTag();
        if (__jspEvalTemp7 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (columnTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(columnTag);
          return;
         }
          tag = columnTag.getParent();
        columnTag.release();
        _writeText(response, out, _wl_block10, _wl_block10Bytes);
        if (columnTag == null) {
          columnTag = new ColumnTag();
        }
        columnTag.setPageContext(pageContext);
        columnTag.setParent(tableTag);
        tag = columnTag;
  columnTag.setAttribute(StringUtils.valueOf("WLEDomain"));
        __jspEvalTemp8 = columnTag.doStartTag();
        if (__jspEvalTemp8 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (columnTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(columnTag);
          return;
         }
          tag = columnTag.getParent();
        columnTag.release();
        _writeText(response, out, _wl_block11, _wl_block11Bytes);
        if (columnTag == null) {
          columnTag = new ColumnTag();
        }
        columnTag.setPageContext(pageContext);
        columnTag.setParent(tableTag);
        tag = columnTag;
  columnTag.setAttribute(StringUtils.valueOf("PrimaryAddresses"));
        __jspEvalTemp9 = columnTag.doStartTag();
        if (__jspEvalTemp9 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (columnTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(columnTag);
          return;
         }
          tag = columnTag.getParent();
        columnTag.release();
        _writeText(response, out, _wl_block12, _wl_block12Bytes);
        if (columnTag == null) {
          columnTag = new ColumnTag();
        }
        columnTag.setPageContext(pageContext);
        columnTag.setParent(tableTag);
        tag = columnTag;
  columnTag.setAttribute(StringUtils.valueOf("FailoverAddresses"));
        __jspEvalTemp10 = columnTag.doStartTag();
        if (__jspEvalTemp10 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (columnTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(columnTag);
          return;
         }
          tag = columnTag.getParent();
        columnTag.release();
        _writeText(response, out, _wl_block13, _wl_block13Bytes);
        if (columnTag == null) {
          columnTag = new ColumnTag();
        }
        columnTag.setPageContext(pageContext);
        columnTag.setParent(tableTag);
        tag = columnTag;
  columnTag.setAttribute(StringUtils.valueOf("MinimumPoolSize"));
        __jspEvalTemp11 = columnTag.doStartTag();
        if (__jspEvalTemp11 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (columnTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(columnTag);
          return;
         }
          tag = columnTag.getParent();
        columnTag.release();
        _writeText(response, out, _wl_block14, _wl_block14Bytes);
        if (columnTag == null) {
          columnTag = new ColumnTag();
        }
        columnTag.setPageContext(pageContext);
        columnTag.setParent(tableTag);
        tag = columnTag;
  columnTag.setAttribute(StringUtils.valueOf("MaximumPoolSize"));
        __jspEvalTemp12 = columnTag.doStartTag();
        if (__jspEvalTemp12 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (columnTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(columnTag);
          return;
         }
          tag = columnTag.getParent();
        columnTag.release();
        _writeText(response, out, _wl_block15, _wl_block15Bytes);
        // Six more columns through a second ColumnTag that, unlike the plain ones, also get
        // setDefault, keeping the two setups separate.
        if (optionalColumnTag == null) {
          optionalColumnTag = new ColumnTag();
        }
        optionalColumnTag.setPageContext(pageContext);
        optionalColumnTag.setParent(tableTag);
        tag = optionalColumnTag;
  optionalColumnTag.setAttribute(StringUtils.valueOf("CertificateAuthenticationEnabled"));
  // Boolean.valueOf(String) is true only for "true" ignoring case, so "false" yields
  // Boolean.FALSE; the five setDefault calls below resolve the same way.
  optionalColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
        __jspEvalTemp13 = optionalColumnTag.doStartTag();
        if (__jspEvalTemp13 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (optionalColumnTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(optionalColumnTag);
          return;
         }
          tag = optionalColumnTag.getParent();
        optionalColumnTag.release();
        _writeText(response, out, _wl_block16, _wl_block16Bytes);
        if (optionalColumnTag == null) {
          optionalColumnTag = new ColumnTag();
        }
        optionalColumnTag.setPageContext(pageContext);
        optionalColumnTag.setParent(tableTag);
        tag = optionalColumnTag;
  optionalColumnTag.setAttribute(StringUtils.valueOf("UserName"));
  optionalColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
        __jspEvalTemp14 = optionalColumnTag.doStartTag();
        if (__jspEvalTemp14 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (optionalColumnTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(optionalColumnTag);
          return;
         }
          tag = optionalColumnTag.getParent();
        optionalColumnTag.release();
        _writeText(response, out, _wl_block17, _wl_block17Bytes);
        if (optionalColumnTag == null) {
          optionalColumnTag = new ColumnTag();
        }
        optionalColumnTag.setPageContext(pageContext);
        optionalColumnTag.setParent(tableTag);
        tag = optionalColumnTag;
  optionalColumnTag.setAttribute(StringUtils.valueOf("UserRole"));
  optionalColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
        __jspEvalTemp15 = optionalColumnTag.doStartTag();
        if (__jspEvalTemp15 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (optionalColumnTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(optionalColumnTag);
          return;
         }
          tag = optionalColumnTag.getParent();
        optionalColumnTag.release();
        _writeText(response, out, _wl_block18, _wl_block18Bytes);
        if (optionalColumnTag == null) {
          optionalColumnTag = new ColumnTag();
        }
        optionalColumnTag.setPageContext(pageContext);
        optionalColumnTag.setParent(tableTag);
        tag = optionalColumnTag;
  optionalColumnTag.setAttribute(StringUtils.valueOf("MinimumEncryptionLevel"));
  optionalColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
        __jspEvalTemp16 = optionalColumnTag.doStartTag();
        if (__jspEvalTemp16 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (optionalColumnTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(optionalColumnTag);
          return;
         }
          tag = optionalColumnTag.getParent();
        optionalColumnTag.release();
        _writeText(response, out, _wl_block19, _wl_block19Bytes);
        if (optionalColumnTag == null) {
          optionalColumnTag = new ColumnTag();
        }
        optionalColumnTag.setPageContext(pageContext);
        optionalColumnTag.setParent(tableTag);
        tag = optionalColumnTag;
  optionalColumnTag.setAttribute(StringUtils.valueOf("MaximumEncryptionLevel"));
  optionalColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
        __jspEvalTemp17 = optionalColumnTag.doStartTag();
        if (__jspEvalTemp17 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (optionalColumnTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(optionalColumnTag);
          return;
         }
          tag = optionalColumnTag.getParent();
        optionalColumnTag.release();
        _writeText(response, out, _wl_block20, _wl_block20Bytes);
        if (optionalColumnTag == null) {
          optionalColumnTag = new ColumnTag();
        }
        optionalColumnTag.setPageContext(pageContext);
        optionalColumnTag.setParent(tableTag);
        tag = optionalColumnTag;
  optionalColumnTag.setAttribute(StringUtils.valueOf("SecurityContextEnabled"));
  optionalColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
        __jspEvalTemp18 = optionalColumnTag.doStartTag();
        if (__jspEvalTemp18 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (optionalColumnTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(optionalColumnTag);
          return;
         }
          tag = optionalColumnTag.getParent();
        optionalColumnTag.release();
        _writeText(response, out, _wl_block21, _wl_block21Bytes);
        // The tools column sits inside this tag's body, so it is written only when doStartTag does
        // not return SKIP_BODY.
        if (checkAuthorizationTag == null) {
          checkAuthorizationTag = new CheckAuthorizationTag();
        }
        checkAuthorizationTag.setPageContext(pageContext);
        checkAuthorizationTag.setParent(tableTag);
        tag = checkAuthorizationTag;
  // Same bean class name as the bean-set tag, so the check and the listed beans refer to one type.
  checkAuthorizationTag.setClass(StringUtils.valueOf("weblogic.management.configuration.WLECConnectionPoolMBean"));
        __jspEvalTemp19 = checkAuthorizationTag.doStartTag();
        if (__jspEvalTemp19 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if (__jspEvalTemp19 != Tag.SKIP_BODY) {
	  do {
        _writeText(response, out, _wl_block22, _wl_block22Bytes);
        if (toolsColumnTag == null) {
          toolsColumnTag = new ColumnTag();
        }
        toolsColumnTag.setPageContext(pageContext);
        // The tools column's parent is the authorization tag, not the table, so an ancestor lookup
        // from the column passes through it first.
        toolsColumnTag.setParent(checkAuthorizationTag);
        tag = toolsColumnTag;
    // A fresh cell printer is built on each body pass and handed to the column before doStartTag.
    toolsColumnTag.setCellPrinter( new MBeanToolsCellPrinter( true, true ) );
        __jspEvalTemp20 = toolsColumnTag.doStartTag();
        if (__jspEvalTemp20 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (toolsColumnTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(toolsColumnTag);
          return;
         }
          tag = toolsColumnTag.getParent();
        toolsColumnTag.release();
        _writeText(response, out, _wl_block23, _wl_block23Bytes);
	  } while (checkAuthorizationTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
	}
        // Unwinding runs innermost first: authorization, table, page, bean set, action, each with
        // doEndTag, a step of tag to the parent, then release.
        if (checkAuthorizationTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(checkAuthorizationTag);
          return;
         }
          tag = checkAuthorizationTag.getParent();
        checkAuthorizationTag.release();
        _writeText(response, out, _wl_block24, _wl_block24Bytes);
	  } while (tableTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
	}
        // The table's end tag runs after every column has been declared inside its body, and after
        // the body loop ends.
        if (tableTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(tableTag);
          return;
         }
          tag = tableTag.getParent();
        tableTag.release();
        _writeText(response, out, _wl_block25, _wl_block25Bytes);
	  } while (pageTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
	}
        // Closing the page tag also ends the intro texts, header links and table nested in it.
        if (pageTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(pageTag);
          return;
         }
          tag = pageTag.getParent();
        pageTag.release();
        _writeText(response, out, _wl_block26, _wl_block26Bytes);
	  } while (declareBeanSetTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
	}
        // SKIP_PAGE here still releases the action tag above it, through the parent link set at
        // its setup.
        if (declareBeanSetTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(declareBeanSetTag);
          return;
         }
          tag = declareBeanSetTag.getParent();
        declareBeanSetTag.release();
        _writeText(response, out, _wl_block27, _wl_block27Bytes);
	  } while (actionTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
	}
        // Last handler to close; after its release tag is back to the null root parent, so a later
        // failure releases nothing.
        if (actionTag.doEndTag() == Tag.SKIP_PAGE)
         {
          tag = null;
          _releaseTags(actionTag);
          return;
         }
          tag = actionTag.getParent();
        actionTag.release();
        action = (ListMBeansAction)pageContext.findAttribute("action");
        // Trailing text, written after every handler has been released.
        _writeText(response, out, _wl_block28, _wl_block28Bytes);

	} catch (Throwable __ex) {
	  // Pops nested body writers until out is again the writer taken at the start, so the error
	  // output is not caught in a tag's buffer.
	  while (out != null && out != _originalOut) {
		out = pageContext.popBody();
	  }
	  // Releases the innermost open handler and all its ancestors; tag is null if everything
	  // already closed.
	  _releaseTags(tag);
	  // Hands the Throwable to the page context, which forwards to the error page set when the
	  // context was created.
	  pageContext.handlePageException(__ex);
	}
  }
}
