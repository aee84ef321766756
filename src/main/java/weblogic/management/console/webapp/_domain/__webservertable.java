/*
 * Renders a console page that lists web server configuration beans as a table with Name,
 * LogFileName and LogFileFormat columns. _jspService runs a fixed nesting of custom tags. An
 * action tag loads a ListMBeansAction, and its beans feed a bean-set tag, which holds a page tag
 * containing header links and the table. The literal whitespace between tags goes out through
 * _writeText, which sends pre-encoded bytes while the response encoding still suits them. The
 * local thisPage tracks the innermost open tag, so that a failure or an early SKIP_PAGE can
 * release every open tag up the parent chain.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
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
 * Static state is limited to the text blocks, their Cp1252 byte forms and the flag that allows
 * byte output; everything else lives in locals of _jspService.
 */
public final  class __webservertable extends JspBase implements StaleIndicator {
	/**
	 * Walks from the given tag up through getParent and releases each one. Exceptions from release
	 * are swallowed, so one failing tag does not stop its ancestors from being released. A null
	 * start does nothing.
	 */
	static private void _releaseTags(Tag tag) {
	  while (tag != null) {
	    Tag t = tag;
	    tag = tag.getParent();
	    try { t.release(); } catch (Exception _x_x) { }
	  }
	}
	/**
	 * Asks the servlet context, cast to StaleChecker, whether the page resource differs from the
	 * timestamp recorded here. A context that is not a StaleChecker makes the cast throw.
	 */
	public boolean _isStale() {
		StaleChecker __servletContext = (StaleChecker)getServletConfig().getServletContext();
		Object __source = null;
		long __lastModified = 0L;
		
		if (__servletContext.isResourceStale("/domain/WebServerTable.jsp", 1147667508450L, "8.1.6.0", "America/Los_Angeles"))
		return true;
		
		return false;
	}
	/**
	 * Runs the same resource check as _isStale, but with the checker passed in, so it needs no
	 * instance or servlet config.
	 */
	public static boolean _staticIsStale(StaleChecker __servletContext) {
		Object __source = null;
		long __lastModified = 0L;
		
		if (__servletContext.isResourceStale("/domain/WebServerTable.jsp", 1147667508450L, "8.1.6.0", "America/Los_Angeles"))
		return true;
		
		return false;
	}
	  /**
	   * Writes one literal block, either as cached bytes through ByteWriter or as the string
	   * through the writer's own encoding.
	   */
	  private static void _writeText(ServletResponse __resp, JspWriter __out, String __text, 
	                                 byte[] __bytes) 
	    throws IOException 
	  {
	    // The byte path is taken only when every block encoded at class load and the current
	    // response encoding still matches. On that path the writer must be a ByteWriter, or the
	    // cast fails.
	    if (_WL_ENCODED_BYTES_OK && ! _hasEncodingChanged( __resp ) )
	      ((ByteWriter)__out).write(__bytes, __text);
	    else
	      __out.print(__text);
	  }
	  /**
	   * ISO-8859-1, ISO8859_1, Cp1252 and ASCII count as unchanged. Any other name, including
	   * null, returns true, because Cp1252 was already caught by the first test. For example,
	   * "UTF-8" gives true, so _writeText prints the string instead of writing bytes.
	   */
	  private static boolean _hasEncodingChanged( ServletResponse __resp )
	  {
	    String currentEnc = __resp.getCharacterEncoding();
	    if( "ISO-8859-1".equals( currentEnc ) ||
	        "Cp1252".equals( currentEnc ) ||
	        "ISO8859_1".equals( currentEnc ) ||
	        "ASCII".equals( currentEnc ) )
	      return false;
	    else
	      return ! "Cp1252".equals( currentEnc );
	  }
	  /**
	   * Starts true and is cleared by _getBytes if Cp1252 is unsupported. Clearing it turns off
	   * byte output for every block, whose byte arrays are then null.
	   */
	  private static boolean 	_WL_ENCODED_BYTES_OK = true;
	  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
	  /**
	   * Encodes a block during class initialisation. On failure it returns null and clears the
	   * flag, so the null arrays are never written.
	   */
	  private static byte[] _getBytes(String s) { 
		 try { return s.getBytes("Cp1252"); }
		 catch (UnsupportedEncodingException ue) { _WL_ENCODED_BYTES_OK = false;return null; }
	  }
	/**
	 * Each block is CR LF with indentation and is paired with its bytes. The blocks are numbered
	 * in the order _jspService writes them.
	 */
	private static final String _wl_block0 ="\r\n\r\n\r\n";
	private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);

	private static final String _wl_block1 ="\r\n ";
	private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);

	private static final String _wl_block2 ="\r\n  ";
	private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);

	private static final String _wl_block3 ="\r\n    ";
	private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);

	private static final String _wl_block4 ="\r\n    ";
	private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);

	private static final String _wl_block5 ="\r\n      ";
	private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);


	private static final String _wl_block6 ="\r\n      ";
	private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);

	private static final String _wl_block7 ="\r\n      ";
	private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);


	private static final String _wl_block8 ="\r\n    ";
	private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);


	private static final String _wl_block9 ="\r\n  ";
	private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);


	private static final String _wl_block10 ="\r\n ";
	private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);


	private static final String _wl_block11="\r\n";
	private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);

	private static final String _wl_block12 ="\r\n";
	private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);
/**
 * Opens a page context, runs the tag tree in order and writes the blocks between tags. Any
 * Throwable unwinds the body writers, releases the open tags and goes to the page's error
 * handling.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
			getServletConfig().getServletContext();
			Tag thisPage = null;
			int __result = 0;
			int __JspBuffer= 0;
			int sc = 0;
			int __tag_count = 0;
			//declare and set later
			ListMBeansAction action;
			// Each handler is created at most once per request and then reused. column_tag serves
			// all three columns and gets a fresh page context and parent before each use.
			CreateLinkTag createLink_tag = null;
			PageTag page_tag = null;
			ColumnTag column_tag = null;
			DeclareBeanSetTag declareBeanSet_tag = null;
			HeaderLinksTag headerLinks_tag = null;
			TableTag table_tag = null;
			ActionTag action_tag = null;
		
		__webservertable        thisObject      	= this;
		JspFactory 		jspf 		= JspFactory.getDefaultFactory();
		// Uses /common/error.jsp as the error page, joins the session, and sets an 8192-byte
		// buffer with autoflush. __cachedOut keeps the base writer, so the catch block can pop
		// nested writers back to it.
		PageContext	 	pC			= jspf.getPageContext(this,request,response, "/common/error.jsp", true, 8192, true);
		JspWriter 		out 			= pC.getOut();
		JspWriter 		__cachedOut 	= out;
		// Creates a session if the request has none, before any tag runs.
		request.getSession(true);
		
		
		try
		{

/*--- JSP Tag: action ---*/
_writeText(response,out,_wl_block0,_wl_block0Bytes);

	if (action_tag == null) {
	    action_tag = new ActionTag ();
	}
	action_tag.setPageContext(pC);
	action_tag.setParent(null);
	// Marks the action tag as the innermost open tag. Each later tag takes this role after setup
	// and passes it back to its parent when it ends.
	thisPage           =
	action_tag;
	action_tag.setId(StringUtils.valueOf("action"));
	// The tag creates an object of this class and stores it under the id "action". The body reads
	// it back with findAttribute.
	action_tag.setClass( StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));

	sc = action_tag.doStartTag();
	// None of these tags implement BodyTag, so a buffered-body result is rejected before any body
	// runs. The same check follows each doStartTag below.
	if (sc == BodyTag.EVAL_BODY_BUFFERED)
	    throw new JspTagException("Since tag class " +
		                      "weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, " +
		                      "it cannot return BodyTag.EVAL_BODY_BUFFERED");
	// findAttribute searches all scopes. If the tag stored nothing, action stays null, and the
	// getBeans call below throws; the catch block then hands that exception to the error page.
	action = (ListMBeansAction) pC.findAttribute("action");

	//
	// Start of body for <action>
	//
	if( sc != Tag.SKIP_BODY ) {
	    // The body runs once unless doStartTag returned SKIP_BODY. It repeats while doAfterBody
	    // returns EVAL_BODY_AGAIN, and every loop below follows the same rule.
	    do { // start of iterating body of <action>
	//
	// Refresh the scripting variable declared by <action>
	action = (ListMBeansAction) pC.findAttribute("action");

_writeText(response,out,_wl_block1,_wl_block1Bytes);

/*--- JSP Tag: declareBeanSet ---*/

	if (declareBeanSet_tag == null) {
	    declareBeanSet_tag = new DeclareBeanSetTag ();
	}
	declareBeanSet_tag.setPageContext(pC);
	declareBeanSet_tag.setParent(action_tag);
	thisPage           =
	declareBeanSet_tag;
	// The beans come from the action loaded by the enclosing tag. setClass names WebServerMBean as
	// their type.
	declareBeanSet_tag.setBeans(action.getBeans());
	declareBeanSet_tag.setClass( StringUtils.valueOf("weblogic.management.configuration.WebServerMBean"));

	int sc2 = declareBeanSet_tag.doStartTag();
	if (sc2 == BodyTag.EVAL_BODY_BUFFERED)
	    throw new JspTagException("Since tag class " +
		                      "weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, " +
		                      "it cannot return BodyTag.EVAL_BODY_BUFFERED");

	//
	// Start of body for <declareBeanSet>
	//
	if( sc2 != Tag.SKIP_BODY ) {
	    do { // start of iterating body of <declareBeanSet>

_writeText(response,out,_wl_block2,_wl_block2Bytes);

/*--- JSP Tag: page ---*/
	if (page_tag == null) {
	    page_tag = new PageTag ();
	}
	page_tag.setPageContext(pC);
	page_tag.setParent(declareBeanSet_tag);
	thisPage           =
	page_tag;

	int sc3 = page_tag.doStartTag();
	if (sc3 == BodyTag.EVAL_BODY_BUFFERED)
	    throw new JspTagException("Since tag class " +
		                      "weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, " +
		                      "it cannot return BodyTag.EVAL_BODY_BUFFERED");

	//
	// Start of body for <page>
	//
	if( sc3 != Tag.SKIP_BODY ) {
	    do { // start of iterating body of <page>

_writeText(response,out,_wl_block3,_wl_block3Bytes);

/*--- JSP Tag: headerLinks ---*/
	if (headerLinks_tag == null) {
	    headerLinks_tag = new HeaderLinksTag ();
	}
	headerLinks_tag.setPageContext(pC);
	headerLinks_tag.setParent(page_tag);
	thisPage           =
	headerLinks_tag;

	int sc4 = headerLinks_tag.doStartTag();
	if (sc4 == BodyTag.EVAL_BODY_BUFFERED)
	    throw new JspTagException("Since tag class " +
		                      "weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, " +
		                      "it cannot return BodyTag.EVAL_BODY_BUFFERED");

	//
	// Start of body for <headerLinks>
	//
	if( sc4 != Tag.SKIP_BODY ) {
	    do { // start of iterating body of <headerLinks>

/*--- JSP Tag: createLink ---*/
	if (createLink_tag == null) {
	    createLink_tag = new CreateLinkTag ();
	}
	createLink_tag.setPageContext(pC);
	createLink_tag.setParent(headerLinks_tag);
	thisPage           =
	createLink_tag;

	int sc5 = createLink_tag.doStartTag();
	if (sc5 == BodyTag.EVAL_BODY_BUFFERED)
	    throw new JspTagException("Since tag class " +
		                      "weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, " +
		                      "it cannot return BodyTag.EVAL_BODY_BUFFERED");

	// createLink has no body, so doEndTag follows at once. SKIP_PAGE ends the request here, after
	// releasing this tag and all of its ancestors.
	int sc6 = createLink_tag.doEndTag();
	if (sc6 == Tag.SKIP_PAGE) {
	    thisPage = null;
	    _releaseTags(createLink_tag);
	    return;
	}

	// thisPage is moved to the parent before release, so a later failure does not release this
	// finished tag a second time.
	thisPage = createLink_tag.getParent();
	createLink_tag.release();
	//
	// End of iterated body for <headerLinks>
	//
	    } while (headerLinks_tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN
	);
	}
	int sc15 = headerLinks_tag.doEndTag();
	if (sc15 == Tag.SKIP_PAGE) {
	    thisPage = null;
	    _releaseTags(headerLinks_tag);
	    return;
	}

	// After headerLinks ends, thisPage returns to page_tag. The table below then opens as its
	// sibling under the page.
	thisPage = headerLinks_tag.getParent();
	headerLinks_tag.release();
_writeText(response,out,_wl_block4,_wl_block4Bytes);

/*--- JSP Tag: table ---*/
	if (table_tag == null) {
	    table_tag = new TableTag ();
	}
	table_tag.setPageContext(pC);
	table_tag.setParent(page_tag);
	thisPage           =
	table_tag;
	// The table gets a fixed name, which is the only attribute set on it.
	table_tag.setName(StringUtils.valueOf("domain_WebServerTable"));

	int sc7 = table_tag.doStartTag();
	if (sc7 == BodyTag.EVAL_BODY_BUFFERED)
	    throw new JspTagException("Since tag class " +
		                      "weblogic.management.console.tags.table.TableTag does not implement BodyTag, " +
		                      "it cannot return BodyTag.EVAL_BODY_BUFFERED");

	//
	// Start of body for <table>
	//
	if( sc7 != Tag.SKIP_BODY ) {
	    do { // start of iterating body of <table>

_writeText(response,out,_wl_block5,_wl_block5Bytes);

/*--- JSP Tag: column ---*/
	if (column_tag == null) {
	    column_tag = new ColumnTag ();
	}
	column_tag.setPageContext(pC);
	column_tag.setParent(table_tag);
	thisPage           =
	column_tag;
	// Each column names the bean attribute it shows. Output order follows the three calls: Name,
	// LogFileName, LogFileFormat.
	column_tag.setAttribute(StringUtils.valueOf("Name"));

	int sc8 = column_tag.doStartTag();
	if (sc8 == BodyTag.EVAL_BODY_BUFFERED)
	    throw new JspTagException("Since tag class " +
		                      "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, " +
		                      "it cannot return BodyTag.EVAL_BODY_BUFFERED");

	int sc9 = column_tag.doEndTag();
	if (sc9 == Tag.SKIP_PAGE) {
	    thisPage = null;
	    _releaseTags(column_tag);
	    return;
	}

	thisPage = column_tag.getParent();
	column_tag.release();
_writeText(response,out,_wl_block6,_wl_block6Bytes);

/*--- JSP Tag: column ---*/
	if (column_tag == null) {
	    // column_tag is already set here, so the handler released above is reused with a fresh
	    // context and parent.
	    column_tag = new ColumnTag ();
	}
	column_tag.setPageContext(pC);
	column_tag.setParent(table_tag);
	thisPage           =
	column_tag;
	column_tag.setAttribute(StringUtils.valueOf("LogFileName"));

	int sc10 = column_tag.doStartTag();
	if (sc10 == BodyTag.EVAL_BODY_BUFFERED)
	    throw new JspTagException("Since tag class " +
		                      "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, " +
		                      "it cannot return BodyTag.EVAL_BODY_BUFFERED");

	int sc11 = column_tag.doEndTag();
	if (sc11 == Tag.SKIP_PAGE) {
	    thisPage = null;
	    _releaseTags(column_tag);
	    return;
	}

	thisPage = column_tag.getParent();
	column_tag.release();
_writeText(response,out,_wl_block7,_wl_block7Bytes);

/*--- JSP Tag: column ---*/
	if (column_tag == null) {
	    column_tag = new ColumnTag ();
	}
	column_tag.setPageContext(pC);
	column_tag.setParent(table_tag);
	thisPage           =
	column_tag;
	column_tag.setAttribute(StringUtils.valueOf("LogFileFormat"));

	int sc12 = column_tag.doStartTag();
	if (sc12 == BodyTag.EVAL_BODY_BUFFERED)
	    throw new JspTagException("Since tag class " +
		                      "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, " +
		                      "it cannot return BodyTag.EVAL_BODY_BUFFERED");

	int sc13 = column_tag.doEndTag();
	if (sc13 == Tag.SKIP_PAGE) {
	    thisPage = null;
	    _releaseTags(column_tag);
	    return;
	}

	thisPage = column_tag.getParent();
	column_tag.release();
_writeText(response,out,_wl_block8,_wl_block8Bytes);
	//
	// End of iterated body for <table>
	//
	    } while (table_tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN
	);
	}
	// The table ends only after its body loop has finished. SKIP_PAGE releases the table, page,
	// bean-set and action tags together.
	int sc14 = table_tag.doEndTag();
	if (sc14 == Tag.SKIP_PAGE) {
	    thisPage = null;
	    _releaseTags(table_tag);
	    return;
	}

	thisPage = table_tag.getParent();
	table_tag.release();
_writeText(response,out,_wl_block9,_wl_block9Bytes);
	//
	// End of iterated body for <page>
	//
	    } while (page_tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN
	);
	}
	// Ending the page closes both the header links and the table, then hands thisPage back to the
	// bean-set tag.
	int sc16 = page_tag.doEndTag();
	if (sc16 == Tag.SKIP_PAGE) {
	    thisPage = null;
	    _releaseTags(page_tag);
	    return;
	}

	thisPage = page_tag.getParent();
	page_tag.release();
_writeText(response,out,_wl_block10,_wl_block10Bytes);
	//
	// End of iterated body for <declareBeanSet>
	//
	    } while (declareBeanSet_tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN
	);
	}
	// After the bean-set tag ends, only the action tag is still open.
	int sc17 = declareBeanSet_tag.doEndTag();
	if (sc17 == Tag.SKIP_PAGE) {
	    thisPage = null;
	    _releaseTags(declareBeanSet_tag);
	    return;
	}

	thisPage = declareBeanSet_tag.getParent();
	declareBeanSet_tag.release();
_writeText(response,out,_wl_block11,_wl_block11Bytes);
	//
	// End of iterated body for <action>
	//
	    } while (action_tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN
	);
	}
	// Ending the action tag closes the last open tag. SKIP_PAGE skips the final line break.
	int sc18 = action_tag.doEndTag();
	if (sc18 == Tag.SKIP_PAGE) {
	    thisPage = null;
	    _releaseTags(action_tag);
	    return;
	}

	thisPage = action_tag.getParent();
	action_tag.release();
	    // Looks up the action attribute once more after its tag has ended; the value is not used
	    // afterwards.
	    action = (ListMBeansAction) pC.findAttribute("action");
		
/*--- JSP Text: text ---*/
_writeText(response,out,_wl_block12,_wl_block12Bytes);

	}
		catch(Throwable __tt)
		{
			while(out!=null && out != __cachedOut) out = pC.popBody();
			// By now the loop above has popped nested writers back to the base writer. The chain
			// is released from the innermost open tag upward, and handlePageException then routes
			// the error through the page context.
			_releaseTags(thisPage);
			pC.handlePageException(__tt);
		}
	}
}
