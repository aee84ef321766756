/*
 * Renders a console page that tables the beans collected by a ListMBeansAction, declared to the
 * page as JMSServerRuntimeMBean instances. _jspService opens nested tags in a fixed order: action,
 * then bean set, then page, then two intro texts and a table of columns. Each tag gets its page
 * context and parent before any attribute setter or doStartTag call, and is released after its end
 * tag. Static markup between the tags goes through _writeText, which prefers pre-encoded byte
 * blocks. The two stale checks let the container compare the backing JSP resource against a
 * recorded timestamp.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;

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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.IntroTextTag;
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
 * Implements StaleIndicator so the container can ask, through either the instance or the static
 * check, whether this class must be rebuilt from its resource.
 */
public final class __jmsserverruntimetable extends JspBase implements StaleIndicator {


	/**
	 * Releases a tag and then each ancestor reached through getParent, so passing the innermost
	 * open tag releases the whole open chain.
	 */
	private static void _releaseTags(Tag firstTag) {
		// The parent is read before release() runs, so the walk can continue even if release
		// clears the tag's parent link.
		for (Tag t = firstTag; t != null; ) {
			Tag resetTag = t;
			t = t.getParent();
			// Any exception from one release is swallowed so the remaining ancestors are still
			// released; for example, if the column tag throws, the table, page, bean set and
			// action tags are still released.
			try {
				resetTag.release();
			}
			catch (Exception e) {}
		}
	}
	

  /**
   * Returns true only when the servlet context, acting as a StaleChecker, reports the resource as
   * stale against the recorded timestamp and strings below.
   */
  public boolean _isStale() {
    ServletContext __ctx = getServletConfig().getServletContext();
    // The cast requires the servlet context to implement StaleChecker; any other context fails
    // here with a ClassCastException.
    StaleChecker __sc = (StaleChecker) __ctx;
    PageContext pageContext = null;
    long __lastModified=0;
	// The resource path and the long timestamp must match the ones in _staticIsStale, or the two
	// checks could disagree.
	if (__sc.isResourceStale("/domain/JMSServerRuntimeTable.jsp",
		1147667507153L,
		"8.1.6.0",
		"America/Los_Angeles"))
	    return true;

    return false;
  }
  
  /**
   * Performs the same check as _isStale but with a caller-supplied checker, so it can run without
   * an instance or servlet config.
   */
  public static boolean _staticIsStale(StaleChecker __sc) {
    PageContext pageContext = null;
    long __lastModified=0;
	// Reports stale exactly when the checker does; there is no other path to true.
	if (__sc.isResourceStale("/domain/JMSServerRuntimeTable.jsp",
		1147667507153L,
		"8.1.6.0",
		"America/Los_Angeles"))
	    return true;

    return false;
  }

  /**
   * Writes one block of static text, taking the byte path only while encoding at class load
   * succeeded and the response still uses one of the accepted single-byte encodings.
   */
  private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] blockBytes) throws IOException {
	// When the flag is true, every block byte array was encoded without failure, so blockBytes is
	// non-null on this path. The cast relies on the page writer being a ByteWriter.
	if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
		((ByteWriter)out).write(blockBytes, text);
	}
	else {
		// The fallback lets the writer encode the text itself, so output stays correct when the
		// response charset differs from the one the bytes were built with.
		out.print(text);
	}
  }

  /**
   * Treats the response encoding as unchanged only for the listed names, so the pre-encoded bytes
   * are reused just when they match.
   */
  private static boolean _hasEncodingChanged(ServletResponse response)
  {
	  // A null encoding matches none of the literals, because equals is called on the literal, so
	  // it falls through to true and forces the print path.
	  String currentEncoding = response.getCharacterEncoding();
	  if ("ISO-8859-1".equals(currentEncoding) || "Cp1252".equals(currentEncoding) || "ISO8859_1".equals(currentEncoding) || "ASCII".equals(currentEncoding)) {
		  return false;
	  }
	  else if ("Cp1252".equals(currentEncoding)) {
		  return false;
	  }
	  // Any other name, for example "UTF-8", returns true, so _writeText prints the string instead
	  // of writing the Cp1252 bytes.
	  return true;
  }
 
	/**
	 * This field must be declared before the byte-array fields. Static initializers run in textual
	 * order, so a failure in _getBytes sets it to false after this true assignment. Declared
	 * later, its initializer would reset it to true over that failure.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * Names the charset the block byte arrays are encoded in, the same name _getBytes passes to
	 * getBytes.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

	/**
	 * Encodes one static text block at class initialization, returning null on failure.
	 */
	private static byte[] _getBytes(String string) {
		try {
			return string.getBytes("Cp1252");
		}
		catch (UnsupportedEncodingException unsupportedEncodingException) {
			// A single unsupported-encoding failure turns off the byte path for every block, so no
			// null array is ever handed to the ByteWriter.
			_WL_ENCODED_BYTES_OK = false;
		}
		return null;
	}
	
	/**
	 * Each text block is paired with its encoded bytes. _jspService passes the same literal text
	 * alongside the matching array, and the two must stay identical or the byte and print paths
	 * would emit different output.
	 */
	private static final String _wl_block0 ="\r\n\r\n\r\n";
	private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);


	private static final String _wl_block1 ="\r\n  ";
	private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);


	private static final String _wl_block2 ="\r\n  ";
	private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);


	private static final String _wl_block3 ="\r\n  ";
	private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);


	private static final String _wl_block4 ="\r\n    ";
	private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);


	private static final String _wl_block5 ="\r\n    ";
	private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);


	private static final String _wl_block6 ="\r\n    \r\n    ";
	private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);


	private static final String _wl_block7 ="\r\n      ";
	private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);


	private static final String _wl_block8 ="\r\n      ";
	private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);


	private static final String _wl_block9 ="\r\n      ";
	private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);


	private static final String _wl_block10 ="\r\n      ";
	private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);


	private static final String _wl_block11 ="\r\n      ";
	private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);


	private static final String _wl_block12 ="\r\n      ";
	private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);


	private static final String _wl_block13 ="\r\n      ";
	private static final byte[]  _wl_block13Bytes = _getBytes(_wl_block13);


	private static final String _wl_block14 ="\r\n      ";
	private static final byte[]  _wl_block14Bytes = _getBytes(_wl_block14);


	/**
	 * This block holds extra blank lines before the run of columns that call setDefault with
	 * false.
	 */
	private static final String _wl_block15 ="\r\n\r\n\r\n        ";
	private static final byte[]  _wl_block15Bytes = _getBytes(_wl_block15);


	private static final String _wl_block16 ="\r\n        ";
	private static final byte[]  _wl_block16Bytes = _getBytes(_wl_block16);


	private static final String _wl_block17 ="\r\n        ";
	private static final byte[]  _wl_block17Bytes = _getBytes(_wl_block17);


	private static final String _wl_block18 ="\r\n        ";
	private static final byte[]  _wl_block18Bytes = _getBytes(_wl_block18);


	private static final String _wl_block19 ="\r\n        ";
	private static final byte[]  _wl_block19Bytes = _getBytes(_wl_block19);


	private static final String _wl_block20 ="\r\n        ";
	private static final byte[]  _wl_block20Bytes = _getBytes(_wl_block20);


	private static final String _wl_block21 ="\r\n        ";
	private static final byte[]  _wl_block21Bytes = _getBytes(_wl_block21);


	private static final String _wl_block22 ="\r\n        ";
	private static final byte[]  _wl_block22Bytes = _getBytes(_wl_block22);


	private static final String _wl_block23 ="\r\n        ";
	private static final byte[]  _wl_block23Bytes = _getBytes(_wl_block23);


	private static final String _wl_block24 ="\r\n        ";
	private static final byte[]  _wl_block24Bytes = _getBytes(_wl_block24);


	private static final String _wl_block25 ="\r\n        ";
	private static final byte[]  _wl_block25Bytes = _getBytes(_wl_block25);


	/**
	 * This block is written as the last piece of the table body, after the final column, on each
	 * pass of the table loop.
	 */
	private static final String _wl_block26 ="\r\n\r\n    ";
	private static final byte[]  _wl_block26Bytes = _getBytes(_wl_block26);


	private static final String _wl_block27 ="\r\n  ";
	private static final byte[]  _wl_block27Bytes = _getBytes(_wl_block27);


	private static final String _wl_block28 ="\r\n ";
	private static final byte[]  _wl_block28Bytes = _getBytes(_wl_block28);


	/**
	 * The final newline, written inside the action body after the bean-set tag has ended.
	 */
	private static final String _wl_block29 ="\r\n";
	private static final byte[]  _wl_block29Bytes = _getBytes(_wl_block29);


  /**
   * Builds the page in one pass. Any Throwable from the body is routed to the error page after
   * unwinding body writers and releasing whichever tags are still open.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    ServletContext __ctx = getServletConfig().getServletContext();

	// Tracks the innermost tag whose end tag has not yet completed. After each tag ends it steps
	// back to that tag's parent, so the catch block releases exactly the open chain.
	Tag __filterRTE = null;
	int __parentIdx = 0;
	int __prevIndex = 0;
	int __nestedTagCount = 0;
	int __filterCount=0;
	// The eight tag handler variables start null and are created lazily the first time their block
	// runs. After release they are reused on later passes and later columns.
	int __pageTagNum = -1;

	weblogic.management.console.tags.deprecated.PageTag pageTag=null;
	weblogic.management.console.tags.table.ColumnTag columnTag=null;
	weblogic.management.console.tags.table.ColumnTag columnTag0=null;
	weblogic.management.console.tags.table.ColumnTag columnTag1=null;
	weblogic.management.console.tags.deprecated.DeclareBeanSetTag declareBeanSetTag=null;
	weblogic.management.console.tags.table.TableTag tableTag=null;
	weblogic.management.console.tags.IntroTextTag introTextTag=null;
	weblogic.management.console.tags.deprecated.ActionTag actionTag=null;
	__jmsserverruntimetable _jsp = this;
    // Obtains the page context with "/common/error.jsp" as the error page, a session, an 8192-byte
    // buffer and autoflush on. handlePageException in the catch block depends on this error page.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,request,response, "/common/error.jsp",true, 8192, true );
    JspWriter out = pageContext.getOut();
    // Keeps the original writer so the catch block can pop body writers until out is back to it.
    final JspWriter writer = out;
    // Creates a session if the request has none, before any tag runs.
    request.getSession(true);
    try {
		
		// Leading blank lines are written before the action tag runs, so they appear even if a
		// later tag skips the page.
		_writeText(response, out, "\r\n\r\n\r\n", _wl_block0Bytes);

		//
		// The action.
		if (actionTag == null) {
			// A null check and lazy creation happen here, as for every other tag handler, so a
			// handler is only built when its block is reached.
			actionTag = new  ActionTag ();
		}
		// Page context and parent must be set before the attribute setters and doStartTag, because
		// the tag uses them while starting.
		actionTag.setPageContext(pageContext);
		actionTag.setParent(null);
		// The action tag is now the innermost open tag, so a failure from this point releases it.
		__filterRTE = actionTag;

		actionTag.setId( StringUtils.valueOf("action") );
		actionTag.setClass( StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction") );
		// doStartTag's result decides whether the body runs. __nestedTagCount is overwritten by
		// each nested tag, but the loops below test doAfterBody instead, so the reuse does not
		// change the outer control flow.
		__nestedTagCount = actionTag.doStartTag();

		// test the return code
		if( __nestedTagCount == BodyTag.EVAL_BODY_BUFFERED )
		{
			// These tags do not implement BodyTag, so a buffered-body result cannot be honored and
			// is rejected as a tag error, which the catch block sends to the error page.
			throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.deprecated.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
		}

		// action bean
		ListMBeansAction action = null;
		// Reads the bean that the action tag stored under "action", searching the page, request,
		// session and application scopes in that order.
		action = (ListMBeansAction) pageContext.findAttribute( "action" );

		// run the body unless the tag skips it
		if( __nestedTagCount != Tag.SKIP_BODY )
		{
		// The body repeats as long as the action tag's doAfterBody returns EVAL_BODY_AGAIN, with
		// the bean re-read on each pass.
		do {
			// If no "action" attribute exists, this is null and the getBeans call below throws
			// NullPointerException, which goes to the error page.
			ListMBeansAction currentAction = (ListMBeansAction) pageContext.findAttribute("action");

			_writeText(response, out, "\r\n  ", _wl_block1Bytes);

			// The same collection feeds both the bean-set declaration and the size tests on the
			// two intro texts.
			Collection servers = currentAction.getBeans();
			_writeText(response, out, "\r\n  ", _wl_block2Bytes);

			//
			// The declareBeanSet.
			if (declareBeanSetTag == null) {
				declareBeanSetTag = new  DeclareBeanSetTag ();
			}
			declareBeanSetTag.setPageContext(pageContext);
			// The bean set is nested under the action tag, so _releaseTags started from it also
			// releases the action tag.
			declareBeanSetTag.setParent(actionTag);
			__filterRTE = declareBeanSetTag;

			// The bean set receives the collection together with the bean class name it is to be
			// treated as.
			declareBeanSetTag.setBeans( servers );
			declareBeanSetTag.setClass( StringUtils.valueOf("weblogic.management.runtime.JMSServerRuntimeMBean") );
			__nestedTagCount = declareBeanSetTag.doStartTag();

			// test the return code
			if( __nestedTagCount == BodyTag.EVAL_BODY_BUFFERED )
			{
				throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.deprecated.DeclareBeanSetTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
			}

			// run the body unless the tag skips it
			if( __nestedTagCount != Tag.SKIP_BODY )
			{
			// The page tag and everything inside it are redone on each pass the bean-set tag
			// requests.
			do {
				_writeText(response, out, "\r\n  ", _wl_block3Bytes);

				//
				// The page.
				if (pageTag == null) {
					pageTag = new  PageTag ();
				}
				pageTag.setPageContext(pageContext);
				// The page is parented to the bean set, which keeps the release chain unbroken
				// from any inner tag up to the action tag.
				pageTag.setParent(declareBeanSetTag);
				__filterRTE = pageTag;

				// The page tag takes no attributes, so only the context and parent are set before
				// it starts.
				__nestedTagCount = pageTag.doStartTag();

				// test the return code
				if( __nestedTagCount == BodyTag.EVAL_BODY_BUFFERED )
				{
					throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.deprecated.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
				}

				// run the body unless the tag skips it
				if( __nestedTagCount != Tag.SKIP_BODY )
				{
				// The intro texts and the table are written inside the page body, repeated while
				// the page tag asks for another pass.
				do {
					_writeText(response, out, "\r\n    ", _wl_block4Bytes);

					//
					// The intro text.
					if (introTextTag == null) {
						introTextTag = new  IntroTextTag ();
					}
					introTextTag.setPageContext(pageContext);
					introTextTag.setParent(pageTag);
					__filterRTE = introTextTag;

					// The text id selects which message the intro tag shows. The two intro tags
					// below differ in id and in their conditional.
					introTextTag.setTextId( StringUtils.valueOf("JMSServerRuntime.help.table") );
					// The conditional is true only for an empty collection. Start, end and release
					// run on one line. A SKIP_PAGE from the end tag releases the chain from this
					// tag and returns without writing the rest.
					introTextTag.setConditional(servers.size() == 0); if( introTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED ) { throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.IntroTextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" ); } if( introTextTag.doEndTag( ) == Tag.SKIP_PAGE ) { __filterRTE = null; _releaseTags( introTextTag ); return; } __filterRTE = introTextTag.getParent(); introTextTag.release();
					_writeText(response, out, "\r\n    ", _wl_block5Bytes);

					//
					// The intro text.
					if (introTextTag == null) {
						introTextTag = new  IntroTextTag ();
					}
					introTextTag.setPageContext(pageContext);
					introTextTag.setParent(pageTag);
					__filterRTE = introTextTag;

					// The handler released just above is reused here, so every setter must be
					// called again rather than relying on earlier state.
					introTextTag.setTextId( StringUtils.valueOf("JMSServerRuntime.help.table2") );
					// The conditional is the reverse of the previous one. For any size exactly one
					// of the two intro tags receives true: size 0 gives true then false, and size
					// 3 gives false then true.
					introTextTag.setConditional(servers.size() > 0); if( introTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED ) { throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.IntroTextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" ); } if( introTextTag.doEndTag( ) == Tag.SKIP_PAGE ) { __filterRTE = null; _releaseTags( introTextTag ); return; } __filterRTE = introTextTag.getParent(); introTextTag.release();
					_writeText(response, out, "\r\n    \r\n    ", _wl_block6Bytes);

					//
					// The table.
					if (tableTag == null) {
						// The table is the third child of the page and is parented to the page
						// tag, not to the intro texts.
						tableTag = new  TableTag ();
					}
					tableTag.setPageContext(pageContext);
					tableTag.setParent(pageTag);
					__filterRTE = tableTag;

					// The table's name is its only attribute. The columns below attach to it
					// through their parent links.
					tableTag.setName( StringUtils.valueOf("domain_JMSServerRuntimeTable") );
					__nestedTagCount = tableTag.doStartTag();

					// test the return code
					if( __nestedTagCount == BodyTag.EVAL_BODY_BUFFERED )
					{
						throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.table.TableTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
					}

					// run the body unless the tag skips it
					if( __nestedTagCount != Tag.SKIP_BODY )
					{
					// All column tags run inside the table body, once per pass the table tag
					// requests through doAfterBody.
					do {
						_writeText(response, out, "\r\n      ", _wl_block7Bytes);

						//
						// The column.
						if (columnTag == null) {
							columnTag = new  ColumnTag ();
						}
						columnTag.setPageContext(pageContext);
						// Each column's parent is the table tag, which is how it reaches the table
						// it belongs to.
						columnTag.setParent(tableTag);
						__filterRTE = columnTag;

						// The first column sets only an attribute name and no label id or default
						// flag.
						columnTag.setAttribute( StringUtils.valueOf("Name") );

						if( columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED )
						{
							throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
						}

						// SKIP_PAGE from any column ends the page at once. For example,
						// _releaseTags(columnTag) then releases the column, table, page, bean set
						// and action tags, and the method returns.
						if( columnTag.doEndTag( ) == Tag.SKIP_PAGE )
						{
							__filterRTE = null;
							_releaseTags( columnTag );
							return;
						}

						__filterRTE = columnTag.getParent();
						// Releasing right after the end tag lets this same handler be set up fresh
						// for the next column.
						columnTag.release();

						_writeText(response, out, "\r\n      ", _wl_block8Bytes);

						//
						// The column.
						if (columnTag0 == null) {
							columnTag0 = new  ColumnTag ();
						}
						columnTag0.setPageContext(pageContext);
						columnTag0.setParent(tableTag);
						__filterRTE = columnTag0;

						columnTag0.setAttribute( StringUtils.valueOf("Server$Parent") );
						// This is the only column given an explicit label id, and it uses a
						// separate handler from the plain columns.
						columnTag0.setLabelId( StringUtils.valueOf("JMSRuntime.label.Name") );

						if( columnTag0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED )
						{
							throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
						}

						if( columnTag0.doEndTag( ) == Tag.SKIP_PAGE )
						{
							__filterRTE = null;
							_releaseTags( columnTag0 );
							return;
						}

						__filterRTE = columnTag0.getParent();
						columnTag0.release();

						_writeText(response, out, "\r\n      ", _wl_block9Bytes);

						//
						// The column.
						if (columnTag == null) {
							// The released handler is reused here, so the null check is skipped
							// and only the setters below define this column.
							columnTag = new  ColumnTag ();
						}
						columnTag.setPageContext(pageContext);
						columnTag.setParent(tableTag);
						__filterRTE = columnTag;

						// The attribute is a dotted chain of names passed as one string. Its
						// interpretation is left to ColumnTag.
						columnTag.setAttribute( StringUtils.valueOf("Server$Parent.lookupServerRuntime.JMSRuntime.Connections") );

						if( columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED )
						{
							throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
						}

						if( columnTag.doEndTag( ) == Tag.SKIP_PAGE )
						{
							__filterRTE = null;
							_releaseTags( columnTag );
							return;
						}

						__filterRTE = columnTag.getParent();
						columnTag.release();

						_writeText(response, out, "\r\n      ", _wl_block10Bytes);

						//
						// The column.
						if (columnTag == null) {
							columnTag = new  ColumnTag ();
						}
						columnTag.setPageContext(pageContext);
						columnTag.setParent(tableTag);
						__filterRTE = columnTag;

						// The attribute string is passed as it stands, including the dollar-sign
						// segment.
						columnTag.setAttribute( StringUtils.valueOf("JMSDestinationRuntime$Children") );

						if( columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED )
						{
							throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
						}

						if( columnTag.doEndTag( ) == Tag.SKIP_PAGE )
						{
							__filterRTE = null;
							_releaseTags( columnTag );
							return;
						}

						__filterRTE = columnTag.getParent();
						columnTag.release();

						_writeText(response, out, "\r\n      ", _wl_block11Bytes);

						//
						// The column.
						if (columnTag == null) {
							columnTag = new  ColumnTag ();
						}
						columnTag.setPageContext(pageContext);
						columnTag.setParent(tableTag);
						__filterRTE = columnTag;

						columnTag.setAttribute( StringUtils.valueOf("SessionPoolsCurrentCount") );

						if( columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED )
						{
							throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
						}

						if( columnTag.doEndTag( ) == Tag.SKIP_PAGE )
						{
							__filterRTE = null;
							_releaseTags( columnTag );
							return;
						}

						__filterRTE = columnTag.getParent();
						columnTag.release();

						_writeText(response, out, "\r\n      ", _wl_block12Bytes);

						//
						// The column.
						if (columnTag == null) {
							columnTag = new  ColumnTag ();
						}
						columnTag.setPageContext(pageContext);
						columnTag.setParent(tableTag);
						__filterRTE = columnTag;

						columnTag.setAttribute( StringUtils.valueOf("DestinationsCurrentCount") );

						if( columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED )
						{
							throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
						}

						if( columnTag.doEndTag( ) == Tag.SKIP_PAGE )
						{
							__filterRTE = null;
							_releaseTags( columnTag );
							return;
						}

						__filterRTE = columnTag.getParent();
						columnTag.release();

						_writeText(response, out, "\r\n      ", _wl_block13Bytes);

						//
						// The column.
						if (columnTag == null) {
							columnTag = new  ColumnTag ();
						}
						columnTag.setPageContext(pageContext);
						columnTag.setParent(tableTag);
						__filterRTE = columnTag;

						columnTag.setAttribute( StringUtils.valueOf("MessagesCurrentCount") );

						if( columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED )
						{
							throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
						}

						if( columnTag.doEndTag( ) == Tag.SKIP_PAGE )
						{
							__filterRTE = null;
							_releaseTags( columnTag );
							return;
						}

						__filterRTE = columnTag.getParent();
						columnTag.release();

						_writeText(response, out, "\r\n      ", _wl_block14Bytes);

						//
						// The column.
						if (columnTag == null) {
							columnTag = new  ColumnTag ();
						}
						columnTag.setPageContext(pageContext);
						columnTag.setParent(tableTag);
						__filterRTE = columnTag;

						columnTag.setAttribute( StringUtils.valueOf("BytesCurrentCount") );

						if( columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED )
						{
							throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
						}

						if( columnTag.doEndTag( ) == Tag.SKIP_PAGE )
						{
							__filterRTE = null;
							_releaseTags( columnTag );
							return;
						}

						__filterRTE = columnTag.getParent();
						columnTag.release();

						// The static text written here separates the plain columns from the group
						// that sets a default flag.
						_writeText(response, out, "\r\n\r\n\r\n        ", _wl_block15Bytes);

						//
						// The column.
						if (columnTag1 == null) {
							// A separate handler is used for every column that calls setDefault,
							// so the plain handler never carries that setting.
							columnTag1 = new  ColumnTag ();
						}
						columnTag1.setPageContext(pageContext);
						columnTag1.setParent(tableTag);
						__filterRTE = columnTag1;

						columnTag1.setAttribute( StringUtils.valueOf("SessionPoolsHighCount") );
						// Boolean.valueOf of "false" yields Boolean.FALSE. Each column in this
						// group, down to the last one, sets the same false value.
						columnTag1.setDefault( Boolean.valueOf(StringUtils.valueOf("false")) );

						if( columnTag1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED )
						{
							throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
						}

						if( columnTag1.doEndTag( ) == Tag.SKIP_PAGE )
						{
							__filterRTE = null;
							_releaseTags( columnTag1 );
							return;
						}

						__filterRTE = columnTag1.getParent();
						columnTag1.release();

						_writeText(response, out, "\r\n        ", _wl_block16Bytes);

						//
						// The column.
						if (columnTag1 == null) {
							columnTag1 = new  ColumnTag ();
						}
						columnTag1.setPageContext(pageContext);
						columnTag1.setParent(tableTag);
						__filterRTE = columnTag1;

						columnTag1.setAttribute( StringUtils.valueOf("SessionPoolsTotalCount") );
						columnTag1.setDefault( Boolean.valueOf(StringUtils.valueOf("false")) );

						if( columnTag1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED )
						{
							throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
						}

						if( columnTag1.doEndTag( ) == Tag.SKIP_PAGE )
						{
							__filterRTE = null;
							_releaseTags( columnTag1 );
							return;
						}

						__filterRTE = columnTag1.getParent();
						columnTag1.release();

						_writeText(response, out, "\r\n        ", _wl_block17Bytes);

						//
						// The column.
						if (columnTag1 == null) {
							columnTag1 = new  ColumnTag ();
						}
						columnTag1.setPageContext(pageContext);
						columnTag1.setParent(tableTag);
						__filterRTE = columnTag1;

						columnTag1.setAttribute( StringUtils.valueOf("DestinationsHighCount") );
						columnTag1.setDefault( Boolean.valueOf(StringUtils.valueOf("false")) );

						if( columnTag1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED )
						{
							throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
						}

						if( columnTag1.doEndTag( ) == Tag.SKIP_PAGE )
						{
							__filterRTE = null;
							_releaseTags( columnTag1 );
							return;
						}

						__filterRTE = columnTag1.getParent();
						columnTag1.release();

						_writeText(response, out, "\r\n        ", _wl_block18Bytes);

						//
						// The column.
						if (columnTag1 == null) {
							columnTag1 = new  ColumnTag ();
						}
						columnTag1.setPageContext(pageContext);
						columnTag1.setParent(tableTag);
						__filterRTE = columnTag1;

						columnTag1.setAttribute( StringUtils.valueOf("DestinationsTotalCount") );
						columnTag1.setDefault( Boolean.valueOf(StringUtils.valueOf("false")) );

						if( columnTag1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED )
						{
							throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
						}

						if( columnTag1.doEndTag( ) == Tag.SKIP_PAGE )
						{
							__filterRTE = null;
							_releaseTags( columnTag1 );
							return;
						}

						__filterRTE = columnTag1.getParent();
						columnTag1.release();

						_writeText(response, out, "\r\n        ", _wl_block19Bytes);

						//
						// The column.
						if (columnTag1 == null) {
							columnTag1 = new  ColumnTag ();
						}
						columnTag1.setPageContext(pageContext);
						columnTag1.setParent(tableTag);
						__filterRTE = columnTag1;

						columnTag1.setAttribute( StringUtils.valueOf("MessagesPendingCount") );
						columnTag1.setDefault( Boolean.valueOf(StringUtils.valueOf("false")) );

						if( columnTag1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED )
						{
							throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
						}

						if( columnTag1.doEndTag( ) == Tag.SKIP_PAGE )
						{
							__filterRTE = null;
							_releaseTags( columnTag1 );
							return;
						}

						__filterRTE = columnTag1.getParent();
						columnTag1.release();

						_writeText(response, out, "\r\n        ", _wl_block20Bytes);

						//
						// The column.
						if (columnTag1 == null) {
							columnTag1 = new  ColumnTag ();
						}
						columnTag1.setPageContext(pageContext);
						columnTag1.setParent(tableTag);
						__filterRTE = columnTag1;

						columnTag1.setAttribute( StringUtils.valueOf("MessagesHighCount") );
						columnTag1.setDefault( Boolean.valueOf(StringUtils.valueOf("false")) );

						if( columnTag1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED )
						{
							throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
						}

						if( columnTag1.doEndTag( ) == Tag.SKIP_PAGE )
						{
							__filterRTE = null;
							_releaseTags( columnTag1 );
							return;
						}

						__filterRTE = columnTag1.getParent();
						columnTag1.release();

						_writeText(response, out, "\r\n        ", _wl_block21Bytes);

						//
						// The column.
						if (columnTag1 == null) {
							columnTag1 = new  ColumnTag ();
						}
						columnTag1.setPageContext(pageContext);
						columnTag1.setParent(tableTag);
						__filterRTE = columnTag1;

						columnTag1.setAttribute( StringUtils.valueOf("MessagesReceivedCount") );
						columnTag1.setDefault( Boolean.valueOf(StringUtils.valueOf("false")) );

						if( columnTag1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED )
						{
							throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
						}

						if( columnTag1.doEndTag( ) == Tag.SKIP_PAGE )
						{
							__filterRTE = null;
							_releaseTags( columnTag1 );
							return;
						}

						__filterRTE = columnTag1.getParent();
						columnTag1.release();

						_writeText(response, out, "\r\n        ", _wl_block22Bytes);

						//
						// The column.
						if (columnTag1 == null) {
							columnTag1 = new  ColumnTag ();
						}
						columnTag1.setPageContext(pageContext);
						columnTag1.setParent(tableTag);
						__filterRTE = columnTag1;

						columnTag1.setAttribute( StringUtils.valueOf("MessagesThresholdTime") );
						columnTag1.setDefault( Boolean.valueOf(StringUtils.valueOf("false")) );

						if( columnTag1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED )
						{
							throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
						}

						if( columnTag1.doEndTag( ) == Tag.SKIP_PAGE )
						{
							__filterRTE = null;
							_releaseTags( columnTag1 );
							return;
						}

						__filterRTE = columnTag1.getParent();
						columnTag1.release();

						_writeText(response, out, "\r\n        ", _wl_block23Bytes);

						//
						// The column.
						if (columnTag1 == null) {
							columnTag1 = new  ColumnTag ();
						}
						columnTag1.setPageContext(pageContext);
						columnTag1.setParent(tableTag);
						__filterRTE = columnTag1;

						columnTag1.setAttribute( StringUtils.valueOf("BytesPendingCount") );
						columnTag1.setDefault( Boolean.valueOf(StringUtils.valueOf("false")) );

						if( columnTag1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED )
						{
							throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
						}

						if( columnTag1.doEndTag( ) == Tag.SKIP_PAGE )
						{
							__filterRTE = null;
							_releaseTags( columnTag1 );
							return;
						}

						__filterRTE = columnTag1.getParent();
						columnTag1.release();

						_writeText(response, out, "\r\n        ", _wl_block24Bytes);

						//
						// The column.
						if (columnTag1 == null) {
							columnTag1 = new  ColumnTag ();
						}
						columnTag1.setPageContext(pageContext);
						columnTag1.setParent(tableTag);
						__filterRTE = columnTag1;

						columnTag1.setAttribute( StringUtils.valueOf("BytesReceivedCount") );
						columnTag1.setDefault( Boolean.valueOf(StringUtils.valueOf("false")) );

						if( columnTag1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED )
						{
							throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
						}

						if( columnTag1.doEndTag( ) == Tag.SKIP_PAGE )
						{
							__filterRTE = null;
							_releaseTags( columnTag1 );
							return;
						}

						__filterRTE = columnTag1.getParent();
						columnTag1.release();

						_writeText(response, out, "\r\n        ", _wl_block25Bytes);

						//
						// The column.
						if (columnTag1 == null) {
							columnTag1 = new  ColumnTag ();
						}
						columnTag1.setPageContext(pageContext);
						columnTag1.setParent(tableTag);
						__filterRTE = columnTag1;

						// This is the last column in the table. After its release, the table
						// body's closing text is written.
						columnTag1.setAttribute( StringUtils.valueOf("BytesThresholdTime") );
						columnTag1.setDefault( Boolean.valueOf(StringUtils.valueOf("false")) );

						if( columnTag1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED )
						{
							throw new JspTagException( "Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
						}

						if( columnTag1.doEndTag( ) == Tag.SKIP_PAGE )
						{
							__filterRTE = null;
							_releaseTags( columnTag1 );
							return;
						}

						__filterRTE = columnTag1.getParent();
						columnTag1.release();

						// This text closes one pass of the table body. The loop below decides
						// whether the columns run again.
						_writeText(response, out, "\r\n\r\n    ", _wl_block26Bytes);

					} while( tableTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
					}

					// The table's end tag runs once, after its body loop finishes or when its
					// start tag skipped the body.
					if( tableTag.doEndTag( ) == Tag.SKIP_PAGE )
					{
						__filterRTE = null;
						_releaseTags( tableTag );
						return;
					}

					// Stepping back to the page tag keeps __filterRTE pointing at the innermost
					// tag still open.
					__filterRTE = tableTag.getParent();
					tableTag.release();

					_writeText(response, out, "\r\n  ", _wl_block27Bytes);

				} while( pageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
				}

				// A SKIP_PAGE here releases the page, bean set and action tags, then returns.
				if( pageTag.doEndTag( ) == Tag.SKIP_PAGE )
				{
					__filterRTE = null;
					_releaseTags( pageTag );
					return;
				}

				__filterRTE = pageTag.getParent();
				pageTag.release();

				_writeText(response, out, "\r\n ", _wl_block28Bytes);

			} while( declareBeanSetTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
			}

			// The bean set ends only after all its passes through the page tag have finished.
			if( declareBeanSetTag.doEndTag( ) == Tag.SKIP_PAGE )
			{
				__filterRTE = null;
				_releaseTags( declareBeanSetTag );
				return;
			}

			__filterRTE = declareBeanSetTag.getParent();
			declareBeanSetTag.release();

			// The newline is written inside the action body, so it repeats with each action pass.
			_writeText(response, out, "\r\n", _wl_block29Bytes);

		} while( actionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
		}

		// The action tag ends last, matching the order in which the tags were opened.
		if( actionTag.doEndTag( ) == Tag.SKIP_PAGE )
		{
			__filterRTE = null;
			_releaseTags( actionTag );
			return;
		}

		// After this step __filterRTE is null, because the action tag was given a null parent, so
		// a later exception releases nothing.
		__filterRTE = actionTag.getParent();
		actionTag.release();

		action = (ListMBeansAction) pageContext.findAttribute("action");
				
    } catch( Throwable _ex ) {
	// An exception raised while a body writer is pushed leaves out pointing at that writer.
	// Popping until the original writer returns restores the page's output stream.
	while( out != null && out != writer )
		out = pageContext.popBody();
	// Releases the open chain from the innermost tag recorded when the exception occurred. A null
	// value releases nothing.
	_releaseTags( __filterRTE );
	// Hands the exception to the page context, which uses the error page given when the context
	// was created.
	pageContext.handlePageException( _ex ); 
    }
  }
}
