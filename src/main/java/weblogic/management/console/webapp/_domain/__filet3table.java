/*
 * Renders a console page that lists FileT3 configuration beans as a table, by driving a fixed
 * nesting of custom tag handlers inside _jspService. An action tag stores a ListMBeansAction under
 * the attribute "action", and its getBeans collection feeds a bean-set tag. That tag encloses a
 * page tag holding two intro texts picked by whether the collection is empty, a header-links tag
 * with a create link, and a table with Name and Path columns plus an authorization-gated tools
 * column. The static text between tags is whitespace, written through _writeText. __activeTag
 * tracks the innermost open handler so the catch block can release the open chain before
 * forwarding the error.
 */
package weblogic.management.console.webapp._domain;

import java.util.Collection;

import javax.servlet.jsp.JspTagException;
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

public final class __filet3table extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Walks from t up through getParent, releasing each handler in turn; a null t does nothing.
     * The parent is read before release so the walk does not depend on what release resets. An
     * exception from one release is swallowed so the ancestors above it are still released.
     */
    static private void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
        for (; t != null;) {
            final javax.servlet.jsp.tagext.Tag parent = t.getParent();
            try {
                t.release();
            } catch (final Exception e) {
            }
            t = parent;
        }
    }

    /*
     * Used to determine resource staleness
     */
    @Override
    public boolean _isStale() {
        // The servlet context must implement StaleChecker, or this cast throws ClassCastException.
        // The method returns true exactly when isResourceStale reports the page resource out of
        // date for the fixed arguments passed.
        final weblogic.servlet.jsp.StaleChecker checker =
          (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();

        Object resourceData[][] = null;
        long lastModified = 0;
        if(checker.isResourceStale("/domain/FileT3Table.jsp", 1147667505919L, 
                                   "8.1.6.0", "America/Los_Angeles"))
            return true;

        return false;
    }

    /**
     * Runs the same check as _isStale but takes the checker as an argument, so it needs no servlet
     * instance or servlet config.
     */
    public static boolean _staticIsStale(final weblogic.servlet.jsp.StaleChecker checker) {

        final Object resourceData[][] = null;
        long lastModified = 0;
        if(checker.isResourceStale("/domain/FileT3Table.jsp", 1147667505919L, 
                                   "8.1.6.0", "America/Los_Angeles"))
            return true;

        return false;
    }

    /*
     * Custom handling of writing text.  If the byte array for some text is
     * available, it is written through the ByteWriter.
     */
    private static void _writeText(javax.servlet.ServletResponse res, final javax.servlet.jsp.JspWriter out, final String text, final byte[] bytes) throws java.io.IOException {
        // The byte path is used only while every constant string encoded successfully and the
        // response charset is one that _hasEncodingChanged accepts; out must then be a ByteWriter
        // or the cast fails. Otherwise print lets the writer encode the text itself.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res))
            ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
        else
            out.print(text);
    }

    /*
     * Return true if the response encoding has changed, false otherwise.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res) {
	// Returns false only for the listed single-byte Latin charsets, whose encoding matches the
	// pre-encoded bytes. Any other value returns true, including null from getCharacterEncoding,
	// because equals(null) is false; for example "UTF-8" returns true, so the text is printed
	// instead.
	final String current = res.getCharacterEncoding();
        if ("ISO-8859-1".equals(current) ||
            "Cp1252".equals(current) ||
            "ISO8859_1".equals(current) ||
            "ASCII".equals(current))
	    return false;
        else if ("Cp1252".equals(current))
	    return false;
        else
	    return true;
    }

/**
 * Static, so one encoding failure switches every later request to the print path. It is declared
 * before the byte fields, so it is initialized first; declared after them, its initializer would
 * reset it to true after a failure in _getBytes.
 */
static private boolean _WL_ENCODED_BYTES_OK = true;


    /**
     * Charset for all pre-encoded blocks; it must stay among the names _hasEncodingChanged treats
     * as unchanged, or the bytes would never be used.
     */
    final static private String _WL_ORIGINAL_ENCODING = "Cp1252";
    final private static String _wl_block0 ="\r\n\r\n";

    /**
     * Returns null on failure and clears the flag. The null arrays never reach ByteWriter, because
     * _writeText then takes the print path.
     */
    private static byte[] _getBytes(final String s) {
        try {

            return s.getBytes(_WL_ORIGINAL_ENCODING);
        }
        catch (java.io.UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

/**
 * Each text block is paired with its bytes, computed once during class initialization in
 * declaration order; _jspService writes the blocks in numeric order between tags.
 */
private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);



    final private static String _wl_block1 ="\r\n\r\n";

private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);



    final private static String _wl_block2 ="\r\n  ";

private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);



    final private static String _wl_block3 ="\r\n  ";

private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);



    final private static String _wl_block4 ="\r\n  ";

private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);



    final private static String _wl_block5 ="\r\n  \t";

private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);



    final private static String _wl_block6 ="\r\n    ";

private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);



    final private static String _wl_block7 ="\r\n\t\t  ";

private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);



    final private static String _wl_block8 ="\r\n\t    ";

private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);



    final private static String _wl_block9 ="\r\n\t      ";

private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);



    final private static String _wl_block10 ="\r\n\t      ";

private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);



    final private static String _wl_block11 ="\r\n\t      ";

private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);



    final private static String _wl_block12 ="\r\n\t         ";

private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);



    final private static String _wl_block13 ="\r\n\t      ";

private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);



    final private static String _wl_block14 ="\r\n\t    ";

private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);



    final private static String _wl_block15 ="\r\n\t";

private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);



    final private static String _wl_block16 ="\r\n ";

private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);



    final private static String _wl_block17 ="\r\n";

private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);



    final private static String _wl_block18 ="\r\n";

private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);



  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    final javax.servlet.ServletContext application = getServletConfig().getServletContext();
    final javax.servlet.jsp.JspFactory _jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // Innermost handler that has started but not yet ended; the catch block releases from here up
    // the parent chain. It is reset to the parent after each end tag, and to null just before an
    // early return.
    javax.servlet.jsp.tagext.Tag __activeTag = null;
    int __activeTagTryCount = 0;
    int __previousActiveTagTryCount = 0;
    int __activeTagCopyTagStackOffset = 0;
    int __previousActiveTagCopyTagStackOffset = 0;
    int __checkProxyTryCount = 0;
    int __checkProxyTagStackDepth = 0;
    // Handlers start null so each is created on first use. A variable used twice (introtext,
    // column) reuses the same released object with fresh attributes.
    CreateLinkTag createlink0 = null;
    PageTag pageTag = null;
    CheckAuthorizationTag checkauthorization1 = null;
    ColumnTag column =null;
    ColumnTag ct = null;
    DeclareBeanSetTag dbs = null;
    HeaderLinksTag headerlinks = null;
    TableTag table = null;
    IntroTextTag introtext = null;
    ActionTag action = null;
    __filet3table page = this;
    javax.servlet.jsp.JspWriter out = null;
		final String ERROR_JSP = "/common/error.jsp";
		// Page context with /common/error.jsp as error page, a session, an 8192-character buffer
		// and autoflush on; every tag handler receives this context.
		final javax.servlet.jsp.PageContext pageContext = _jspFactory.getPageContext(this, request, response, ERROR_JSP, true, 8192, true);
		out = pageContext.getOut();
		// Kept so the catch block can pop any pushed body writers back to this one.
		final javax.servlet.jsp.JspWriter _originalOut = out;
		// Creates a session when the request has none.
		final javax.servlet.http.HttpSession session = request.getSession(true);

    try {
      _writeText(response, out, _wl_block0, _wl_block0Bytes);



      _writeText(response, out, _wl_block1, _wl_block1Bytes);


    // Each handler follows the order the Tag contract requires: setPageContext, setParent,
    // attributes, doStartTag, the body loop, doEndTag, then release. Skipping setPageContext or
    // setParent would leave the handler without a context or an enclosing tag.
    if(action == null){
      action = new ActionTag();
    }
    action.setPageContext(pageContext);
    action.setParent(null);
    __activeTag = action;

    action.setId(weblogic.utils.StringUtils.valueOf("action"));
    action.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));

    int evalDoStartTag = action.doStartTag();
    // None of these handlers implements BodyTag, so EVAL_BODY_BUFFERED cannot be honoured; the
    // JspTagException goes to the catch block and then to the error page.
    if( evalDoStartTag == BodyTag.EVAL_BODY_BUFFERED )
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    ListMBeansAction pageScopeactionBean = (ListMBeansAction)pageContext.findAttribute("action");

    if( evalDoStartTag != Tag.SKIP_BODY ) {
    
      do {
        // Fetched again on each body pass; findAttribute searches the page, request, session and
        // application scopes in that order. If nothing is stored under "action", the call to
        // getBeans below throws NullPointerException, which is forwarded to the error page.
        ListMBeansAction actionObject = (ListMBeansAction)pageContext.findAttribute("action");
        _writeText(response, out, _wl_block2, _wl_block2Bytes);


    // The one collection shared by the bean-set tag and by both intro-text conditions below;
    // size() is called on it, so it must not be null.
    Collection beans = actionObject.getBeans();


        _writeText(response, out, _wl_block3, _wl_block3Bytes);


    if(dbs == null){
      dbs = new DeclareBeanSetTag();
    }
    dbs.setPageContext(pageContext);
    // Parent is the action tag, so code that looks up the enclosing tag from dbs finds the action.
    dbs.setParent(action);
    __activeTag = dbs;

    dbs.setBeans(beans);

    dbs.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.FileT3MBean"));

    int evalDoStartTag2 = dbs.doStartTag();
    if( evalDoStartTag2 == BodyTag.EVAL_BODY_BUFFERED )
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if( evalDoStartTag2 != Tag.SKIP_BODY )
    {
    
      do {
        _writeText(response, out, _wl_block4, _wl_block4Bytes);

    if(pageTag == null){
      pageTag = new PageTag();
    }
    pageTag.setPageContext(pageContext);
    pageTag.setParent(dbs);
    __activeTag = pageTag;


    int evalDoStartTag3 = pageTag.doStartTag();
    if( evalDoStartTag3 == BodyTag.EVAL_BODY_BUFFERED )
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if( evalDoStartTag3 != Tag.SKIP_BODY )
    {
    
      do {
        _writeText(response, out, _wl_block5, _wl_block5Bytes);


    if(introtext == null){
      introtext = new IntroTextTag();
    }
    introtext.setPageContext(pageContext);
    introtext.setParent(pageTag);
    __activeTag = introtext;

    introtext.setTextId(weblogic.utils.StringUtils.valueOf("FileT3.help.table"));

    // The two intro texts get opposite flags: with 0 beans this one gets true and the next gets
    // false; with 3 beans this one gets false and the next gets true.
    introtext.setConditional(beans.size()==0);

    int evalDoStartTag4 = introtext.doStartTag();
    if( evalDoStartTag4 == BodyTag.EVAL_BODY_BUFFERED )
        throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


    // SKIP_PAGE stops the whole service at once: this handler and all its ancestors are released,
    // and no remaining text is written.
    if(introtext.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      __activeTag = null;
      _releaseTags(introtext);
      return;
    }
    // Moving __activeTag back to the parent ensures a later exception releases only handlers that
    // are still open.
    __activeTag = introtext.getParent();
    introtext.release();


        _writeText(response, out, _wl_block6, _wl_block6Bytes);


    // introtext is no longer null here, so the handler released above is reused with a new text id
    // and flag.
    if(introtext == null){
      introtext = new IntroTextTag();
    }
    introtext.setPageContext(pageContext);
    introtext.setParent(pageTag);
    __activeTag = introtext;

    introtext.setTextId(weblogic.utils.StringUtils.valueOf("FileT3.help.table2"));

    introtext.setConditional(beans.size()>0);

    int evalDoStartTag5 = introtext.doStartTag();
    if( evalDoStartTag5 == BodyTag.EVAL_BODY_BUFFERED )
        throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


    if(introtext.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      __activeTag = null;
      _releaseTags(introtext);
      return;
    }
    __activeTag = introtext.getParent();
    introtext.release();


        _writeText(response, out, _wl_block7, _wl_block7Bytes);


    if(headerlinks == null){
      headerlinks = new HeaderLinksTag();
    }
    headerlinks.setPageContext(pageContext);
    headerlinks.setParent(pageTag);
    __activeTag = headerlinks;


    int evalDoStartTag6 = headerlinks.doStartTag();
    if( evalDoStartTag6 == BodyTag.EVAL_BODY_BUFFERED )
        throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if( evalDoStartTag6 != Tag.SKIP_BODY )
    {
    
      do {
        
    // The create link has no attributes and is re-run on every pass of the header-links body loop.
    if(createlink0 == null){
      createlink0 = new CreateLinkTag();
    }
    createlink0.setPageContext(pageContext);
    createlink0.setParent(headerlinks);
    __activeTag = createlink0;


    int evalDoStartTag7 = createlink0.doStartTag();
    if( evalDoStartTag7 == BodyTag.EVAL_BODY_BUFFERED )
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


    // After the create link ends, headerlinks.doAfterBody decides whether the body runs again;
    // EVAL_BODY_AGAIN repeats it.
    if(createlink0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      __activeTag = null;
      _releaseTags(createlink0);
      return;
    }
    __activeTag = createlink0.getParent();
    createlink0.release();

        } while (headerlinks.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
    }


    if(headerlinks.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      __activeTag = null;
      _releaseTags(headerlinks);
      return;
    }
    __activeTag = headerlinks.getParent();
    headerlinks.release();


        _writeText(response, out, _wl_block8, _wl_block8Bytes);


    if(table == null){
      table = new TableTag();
    }
    table.setPageContext(pageContext);
    table.setParent(pageTag);
    __activeTag = table;

    // The table name is the only attribute; the nested column tags are parented to the table so it
    // can collect them.
    table.setName(weblogic.utils.StringUtils.valueOf("domain_FileT3Table"));

    int evalDoStartTag8 = table.doStartTag();
    if( evalDoStartTag8 == BodyTag.EVAL_BODY_BUFFERED )
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if( evalDoStartTag8 != Tag.SKIP_BODY )
    {
    
      do {
        _writeText(response, out, _wl_block9, _wl_block9Bytes);


    if(column == null){
      column = new ColumnTag();
    }
    column.setPageContext(pageContext);
    column.setParent(table);
    __activeTag = column;

    // First column, bound to the Name attribute of each bean.
    column.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));

    int evalDoStartTag9 = column.doStartTag();
    if( evalDoStartTag9 == BodyTag.EVAL_BODY_BUFFERED )
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


    if(column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      __activeTag = null;
      _releaseTags(column);
      return;
    }
    __activeTag = column.getParent();
    column.release();


        _writeText(response, out, _wl_block10, _wl_block10Bytes);


    if(column == null){
      column = new ColumnTag();
    }
    column.setPageContext(pageContext);
    column.setParent(table);
    __activeTag = column;

    // Same column handler, released above and now bound to Path; the release between the two uses
    // matters so attributes from the first use are reset.
    column.setAttribute(weblogic.utils.StringUtils.valueOf("Path"));

    int evalDoStartTag10 = column.doStartTag();
    if( evalDoStartTag10 == BodyTag.EVAL_BODY_BUFFERED )
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


    if(column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      __activeTag = null;
      _releaseTags(column);
      return;
    }
    __activeTag = column.getParent();
    column.release();


        _writeText(response, out, _wl_block11, _wl_block11Bytes);


    if(checkauthorization1 == null){
      checkauthorization1 = new CheckAuthorizationTag();
    }
    checkauthorization1.setPageContext(pageContext);
    checkauthorization1.setParent(table);
    __activeTag = checkauthorization1;

    // Only the body of this tag holds the tools column, so whether it appears depends on what
    // doStartTag returns for this class name.
    checkauthorization1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.FileT3MBean"));

    int evalDoStartTag11 = checkauthorization1.doStartTag();
    if( evalDoStartTag11 == BodyTag.EVAL_BODY_BUFFERED )
        throw new JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if( evalDoStartTag11 != Tag.SKIP_BODY )
    {
    
      do {
        _writeText(response, out, _wl_block12, _wl_block12Bytes);


    if(ct == null){
      ct = new ColumnTag();
    }
    ct.setPageContext(pageContext);
    ct.setParent(checkauthorization1);
    __activeTag = ct;

    // A new cell printer is built on every pass of this body, so no printer is shared between
    // passes or requests.
    ct.setCellPrinter(new MBeanToolsCellPrinter(true, true));

    int evalDoStartTag12 = ct.doStartTag();
    if( evalDoStartTag12 == BodyTag.EVAL_BODY_BUFFERED )
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


    if(ct.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      __activeTag = null;
      _releaseTags(ct);
      return;
    }
    __activeTag = ct.getParent();
    ct.release();


        _writeText(response, out, _wl_block13, _wl_block13Bytes);

        } while (checkauthorization1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
    }


    // Ends the authorization tag after its body loop; control then returns to the table's level.
    if(checkauthorization1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      __activeTag = null;
      _releaseTags(checkauthorization1);
      return;
    }
    __activeTag = checkauthorization1.getParent();
    checkauthorization1.release();


        _writeText(response, out, _wl_block14, _wl_block14Bytes);

        } while (table.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
    }


    // Ends the table only after all columns have ended and been released, keeping strict nesting
    // order.
    if(table.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      __activeTag = null;
      _releaseTags(table);
      return;
    }
    __activeTag = table.getParent();
    table.release();


        _writeText(response, out, _wl_block15, _wl_block15Bytes);

        } while (pageTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
    }


    // The page tag ends after both intro texts, the header links and the table; its body repeats
    // while doAfterBody returns EVAL_BODY_AGAIN.
    if(pageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      __activeTag = null;
      _releaseTags(pageTag);
      return;
    }
    __activeTag = pageTag.getParent();
    pageTag.release();


        _writeText(response, out, _wl_block16, _wl_block16Bytes);

        } while (dbs.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
    }


    // The bean-set tag ends after the page tag, and the action tag ends last; each doEndTag may
    // still return SKIP_PAGE and stop the page.
    if(dbs.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      __activeTag = null;
      _releaseTags(dbs);
      return;
    }
    __activeTag = dbs.getParent();
    dbs.release();


        _writeText(response, out, _wl_block17, _wl_block17Bytes);

        } while (action.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
    }


    if(action.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      __activeTag = null;
      _releaseTags(action);
      return;
    }
    __activeTag = action.getParent();
    action.release();
  // Looks the action bean up again once the action tag has ended.
  ListMBeansAction finalActionBean =
    (ListMBeansAction)pageContext.findAttribute("action");


        // Written only when no tag returned SKIP_PAGE.
        _writeText(response, out, _wl_block18, _wl_block18Bytes);

    } catch (Throwable t) {
      // Tags may have pushed body writers; popping until out is the original writer again sends
      // error output to the page's own writer.
      while (out != null && out != _originalOut)
      {
        out = pageContext.popBody();
      }
      // Releases the handler that was open when the throwable occurred and all its ancestors; a
      // null __activeTag releases nothing.
      _releaseTags(__activeTag);
      // Forwards the throwable to the error page set when the page context was created.
      pageContext.handlePageException(t);
    }
  }
}
