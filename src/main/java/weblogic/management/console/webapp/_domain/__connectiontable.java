/*
 * Renders the console page that lists runtime connections as a table. _jspService nests its tag
 * handlers in this order: an action tag that runs ListMBeansAction, a bean-set tag typed as
 * weblogic.management.runtime.Connection, a page tag, a three-column form, two conditional intro
 * texts, and a table with one column per connection attribute. Fixed whitespace blocks are written
 * between the tags. Each handler gets the page context and its parent before doStartTag, and after
 * doEndTag it is released and currentTag moves back to the parent, so the catch block can release
 * whatever chain is still open. The whitespace blocks are encoded to bytes once when the class
 * loads.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the servlet context can ask _isStale whether this page's source
 * resource has gone stale.
 */
public final class __connectiontable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Column descriptor for the ConnectTime attribute, built from the Connection class name. It is
	 * an instance field, so it is rebuilt for every servlet instance, but the Class lookup is
	 * cached in the static connectionClass after the first instance. If the class cannot be
	 * loaded, classForName throws NoClassDefFoundError while the instance is being constructed.
	 * Unlike the other columns, which receive only an attribute name string, the ConnectTime
	 * column receives this object through setAttributeInstance.
	 */
	weblogic.management.console.info.LongAsDateAttribute CONNECT_TIME
	=	new weblogic.management.console.info.LongAsDateAttribute((connectionClass == null ? (connectionClass = classForName("weblogic.management.runtime.Connection")) : connectionClass).getName(),"ConnectTime");

	/**
	 * Releases the given tag and then every ancestor reached through getParent, stopping at a null
	 * parent. For example, starting at column5 it releases column5, myTable7, form10, pageTag2,
	 * declaresBeanSet6 and actionTag9, which is six calls, because actionTag9's parent is set to
	 * null.
	 */
	private static void _releaseTags(Tag tag) {
		while(tag != null) {

			// The parent is read before release() so the walk can still climb even if release
			// resets the handler's fields.
			Tag t = tag;
			tag = tag.getParent();
			try {
				t.release();
			}
			catch(Exception e) {
				// catch all problem when releasing to ensure all tags get released
			}
		}
	}

	/**
	 * Cleared by _getBytes when the encoding is unsupported, which makes _writeText print text
	 * instead of writing bytes. It is declared above the block fields on purpose: static
	 * initializers run in textual order, so a later declaration would reset the flag to true after
	 * _getBytes had cleared it.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * The same constant is used to pre-encode the blocks and to compare against the response
	 * encoding in _hasEncodingChanged, so the two steps cannot disagree.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
	/**
	 * Each block pairs its text with that text pre-encoded in Cp1252. The blocks hold only
	 * carriage returns, line feeds and spaces, and _jspService writes them in ascending order
	 * between the tag calls.
	 */
	private static final String _wl_block0 ="\r\n\r\n\r\n";private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0);


	private static final String _wl_block1 ="\r\n\r\n";private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1);


	private static final String _wl_block2 ="\r\n\r\n\r\n";private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2);


	private static final String _wl_block3 ="\r\n\r\n ";private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3);


	private static final String _wl_block4 ="\r\n  ";private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4);


	private static final String _wl_block5 ="\r\n   ";private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5);


	private static final String _wl_block6 ="\r\n    ";private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6);


	private static final String _wl_block7 ="\r\n    ";private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7);


	private static final String _wl_block8 ="\r\n\r\n    ";private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8);


	private static final String _wl_block9 ="\r\n      ";private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9);


	private static final String _wl_block10 ="\r\n      ";private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10);


	private static final String _wl_block11 ="\r\n      ";private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11);


	private static final String _wl_block12 ="\r\n      ";private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12);


	private static final String _wl_block13 ="\r\n      ";private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13);


	private static final String _wl_block14 ="\r\n      ";private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14);


	private static final String _wl_block15 ="\r\n\r\n      ";private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15);


	private static final String _wl_block16 ="\r\n      ";private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16);


	private static final String _wl_block17 ="\r\n      ";private static final byte[]  _wl_block17Bytes = _getBytes( _wl_block17);


	private static final String _wl_block18 ="\r\n      ";private static final byte[]  _wl_block18Bytes = _getBytes( _wl_block18);


	private static final String _wl_block19 ="\r\n      ";private static final byte[]  _wl_block19Bytes = _getBytes( _wl_block19);


	private static final String _wl_block20 ="\r\n      ";private static final byte[]  _wl_block20Bytes = _getBytes( _wl_block20);


	private static final String _wl_block21 ="\r\n      ";private static final byte[]  _wl_block21Bytes = _getBytes( _wl_block21);


	private static final String _wl_block22 ="\r\n\r\n    ";private static final byte[]  _wl_block22Bytes = _getBytes( _wl_block22);


	private static final String _wl_block23 ="\r\n   ";private static final byte[]  _wl_block23Bytes = _getBytes( _wl_block23);


	private static final String _wl_block24 ="\r\n  ";private static final byte[]  _wl_block24Bytes = _getBytes( _wl_block24);


	private static final String _wl_block25 ="\r\n ";private static final byte[]  _wl_block25Bytes = _getBytes( _wl_block25);


	private static final String _wl_block26 ="\r\n";private static final byte[]  _wl_block26Bytes = _getBytes( _wl_block26);


	/**
	 * The last block is written once, after the outermost action tag has closed.
	 */
	private static final String _wl_block27 ="\r\n\r\n";private static final byte[]  _wl_block27Bytes = _getBytes( _wl_block27);




	/**
	 * Casts the servlet context to StaleChecker, which throws ClassCastException if the
	 * container's context does not implement it. It then returns the checker's verdict for
	 * "/domain/ConnectionTable.jsp", given a fixed timestamp, version string and time zone.
	 */
	public boolean _isStale() {
	        weblogic.servlet.jsp.StaleChecker _ssc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		 String pageName = null;
		long compileTime = 0;
		if (_ssc.isResourceStale( "/domain/ConnectionTable.jsp" , 1147667505700L , "8.1.6.0" , "America/Los_Angeles")) return true;
return false ;
	}
	/**
	 * Same check as _isStale, but the caller supplies the checker, so no servlet instance or
	 * config is needed.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _ssc) {
		 String pageName = null;
		long compileTime = 0;
		if (_ssc.isResourceStale( "/domain/ConnectionTable.jsp" , 1147667505700L , "8.1.6.0" , "America/Los_Angeles")) return true;
return false ;
	}

	/**
	 * Writes the pre-encoded bytes only while encoding succeeded at class load and the response
	 * still uses a compatible encoding. Otherwise it prints the text so the writer encodes it
	 * itself. The byte path casts out to ByteWriter, so it depends on the container's writer being
	 * one.
	 */
	private static void _writeText (javax.servlet.ServletResponse _resp, javax.servlet.jsp.JspWriter _out, String _wl_text, byte[] _wl_bytes) throws java.io.IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(_resp))
			((weblogic.servlet.jsp.ByteWriter) _out).write(_wl_bytes, _wl_text);
		else
			_out.print(_wl_text);
	}

	/**
	 * Returns false for "ISO-8859-1", "ISO8859_1", "ASCII" and "Cp1252". Any other name returns
	 * true, including null, because each comparison calls equals on a constant. For example,
	 * "UTF-8" returns true, which sends _writeText to the print path. The blocks contain only CR,
	 * LF and space, whose bytes are the same in each of the four accepted encodings.
	 */
	private static boolean _hasEncodingChanged(javax.servlet.ServletResponse _resp) {
		String _respEnc = _resp.getCharacterEncoding();
		if ("ISO-8859-1".equals(_respEnc) || _WL_ORIGINAL_ENCODING.equals(_respEnc) || "ISO8859_1".equals(_respEnc) || "ASCII".equals(_respEnc))
			return false;
		else if (_WL_ORIGINAL_ENCODING.equals(_respEnc))
			return false;
		else 
			return true;
	 }
	/**
	 * Encodes with Cp1252. If that charset is unsupported, it returns null and clears
	 * _WL_ENCODED_BYTES_OK so the null arrays are never written.
	 */
	private static byte[] _getBytes(String s) {
		try {
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		} catch(java.io.UnsupportedEncodingException e) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	/**
	 * Lazily filled by the CONNECT_TIME initializer the first time it finds the field null. Later
	 * instances reuse the cached Class.
	 */
	static Class connectionClass;

/**
 * Handles one request by running the tag tree described above. Each container tag loops on
 * doAfterBody returning EVAL_BODY_AGAIN, and a SKIP_PAGE from any doEndTag releases the open chain
 * and returns early without writing the remaining text.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException{

	javax.servlet.ServletContext application = getServletConfig().getServletContext();
 	 // Tracks the innermost open tag so the catch block knows where to start releasing. It is set
 	 // to null whenever a SKIP_PAGE path has already released the chain.
 	 Tag currentTag = null;
		int __begLine=0; int __begColumn=0; int __endLine=0; int __endColumn=0;
		// Each handler local starts null and is created on first use. column3, column4 and column5
		// are each reused for several columns, reset with setPageContext, setParent and new
		// attributes each time.
		weblogic.management.console.tags.deprecated.PageTag pageTag2 = null;
		weblogic.management.console.tags.table.ColumnTag column3 = null;
		weblogic.management.console.tags.table.ColumnTag column4 = null;
		weblogic.management.console.tags.table.ColumnTag column5 = null;
		weblogic.management.console.tags.deprecated.DeclareBeanSetTag declaresBeanSet6 = null;
		weblogic.management.console.tags.table.TableTag myTable7 = null;
		weblogic.management.console.tags.IntroTextTag introTextTag8 = null;
		weblogic.management.console.tags.deprecated.ActionTag actionTag9 = null;
		weblogic.management.console.tags.form.ThreeColumnFormTag form10 = null;

	// Errors are forwarded to "/common/error.jsp". The page joins the session and uses an
	// 8192-byte auto-flushing buffer.
	final javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
	JspWriter out = pageContext.getOut();
 	 // Remembers the top-level writer so the catch block can pop any pushed body writers until out
 	 // is back to it.
 	 JspWriter writer = out;
 	// Creates a session if the request has none, matching the session-enabled page context above.
 	request.getSession(true);
 	try {
 	_writeText(response, out, _wl_block0, _wl_block0Bytes);
 	_writeText(response, out, _wl_block1, _wl_block1Bytes);
 	_writeText(response, out, _wl_block2, _wl_block2Bytes);

	if ( actionTag9==null) {
		actionTag9= new ActionTag ();
	}

	actionTag9.setPageContext(pageContext);
	actionTag9.setParent(null);
	currentTag=actionTag9;

	// The id "action" is the name the body below uses with findAttribute to fetch the
	// ListMBeansAction.
	actionTag9.setId(
	StringUtils.valueOf(
			         "action"
			)
	);
	actionTag9.setClass(
	StringUtils.valueOf(
					 "weblogic.management.console.actions.mbean.ListMBeansAction"
		  )
	);
	// Every tag's doStartTag result is checked for EVAL_BODY_BUFFERED and rejected, because these
	// handlers are driven as plain Tags and no body buffer is ever pushed for them.
	int actionStart=actionTag9.doStartTag();
	if (actionStart==BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException(
"Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

	ListMBeansAction action =
	(ListMBeansAction) pageContext.findAttribute("action");
	// The body runs unless doStartTag returns SKIP_BODY. It then repeats for as long as
	// doAfterBody returns EVAL_BODY_AGAIN.
	if (actionStart!=Tag.SKIP_BODY) {
		do {

			// Re-read on every pass. A missing attribute makes the getBeans call below throw
			// NullPointerException, and an attribute of another type throws ClassCastException;
			// both are handled by the catch block.
			ListMBeansAction currentAction =
			(ListMBeansAction) pageContext.findAttribute("action");
	 	_writeText(response, out, _wl_block3, _wl_block3Bytes);

			if ( declaresBeanSet6==null) {
				declaresBeanSet6= new DeclareBeanSetTag ();
			}

			declaresBeanSet6.setPageContext(pageContext);
			// Each setParent call builds the chain that _releaseTags climbs, with actionTag9 as
			// the root because its parent is null.
			declaresBeanSet6.setParent(actionTag9);
			currentTag=declaresBeanSet6;

			// The beans come from the action and are declared as Connection objects for the tags
			// nested inside.
			declaresBeanSet6.setBeans(
			currentAction.getBeans()
			);
			declaresBeanSet6.setClass(
			StringUtils.valueOf(
							 "weblogic.management.runtime.Connection"
				  )
			);
			int beanSetStart=declaresBeanSet6.doStartTag();
			if (beanSetStart==BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
	"Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

			if (beanSetStart!=Tag.SKIP_BODY) {
				do {

	 	_writeText(response, out, _wl_block4, _wl_block4Bytes);

			if ( pageTag2==null) {
				pageTag2= new PageTag ();
			}

			pageTag2.setPageContext(pageContext);
			pageTag2.setParent(declaresBeanSet6);
			currentTag=pageTag2;
			// The page tag's body holds the form, which holds the intro texts and the table.
			int pageStart=pageTag2.doStartTag();
			if (pageStart==BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
	"Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

			if (pageStart!=Tag.SKIP_BODY) {
				do {

	 	_writeText(response, out, _wl_block5, _wl_block5Bytes);

			if ( form10==null) {
				form10= new ThreeColumnFormTag ();
			}

			form10.setPageContext(pageContext);
			form10.setParent(pageTag2);
			currentTag=form10;
			int formStart=form10.doStartTag();
			if (formStart==BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
	"Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

			if (formStart!=Tag.SKIP_BODY) {
				do {

	 	_writeText(response, out, _wl_block6, _wl_block6Bytes);

			if ( introTextTag8==null) {
				introTextTag8= new IntroTextTag ();
			}

			introTextTag8.setPageContext(pageContext);
			introTextTag8.setParent(form10);
			currentTag=introTextTag8;

			// The two intro-text tags get opposite conditions from the same bean count. With 0
			// beans only this one is true, and with 3 beans only the second one is.
			introTextTag8.setConditional(
			currentAction.getBeans().size() == 0
			);
			introTextTag8.setTextId(
			StringUtils.valueOf(
					"Connection.help.table"
				)
			);
			// Intro texts and columns have no body loop, so after doStartTag they go straight to
			// doEndTag.
			if (introTextTag8.doStartTag()==BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
	"Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		// On SKIP_PAGE, currentTag is cleared before the chain is released, so the catch block
		// cannot release the same tags a second time.
		if (introTextTag8.doEndTag() == Tag.SKIP_PAGE) {
			currentTag=null;
			_releaseTags(introTextTag8);
			return;
		}
		// currentTag moves back to the parent before release, so an exception in the next step
		// starts cleanup at the still-open parent.
		currentTag=introTextTag8.getParent();
		introTextTag8.release();

	 	_writeText(response, out, _wl_block7, _wl_block7Bytes);

			// The same handler object is reused after release, and fresh page context, parent and
			// attributes are applied before it runs again.
			if ( introTextTag8==null) {
				introTextTag8= new IntroTextTag ();
			}

			introTextTag8.setPageContext(pageContext);
			introTextTag8.setParent(form10);
			currentTag=introTextTag8;

			introTextTag8.setConditional(
			currentAction.getBeans().size() > 0
			);
			introTextTag8.setTextId(
			StringUtils.valueOf(
					"Connection.help.table2"
				)
			);
			if (introTextTag8.doStartTag()==BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
	"Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		if (introTextTag8.doEndTag() == Tag.SKIP_PAGE) {
			currentTag=null;
			_releaseTags(introTextTag8);
			return;
		}
		currentTag=introTextTag8.getParent();
		introTextTag8.release();

	 	_writeText(response, out, _wl_block8, _wl_block8Bytes);

			if ( myTable7==null) {
				myTable7= new TableTag ();
			}

			myTable7.setPageContext(pageContext);
			myTable7.setParent(form10);
			currentTag=myTable7;

			// The table name "domain_ConnectionTable" is passed to the table tag, and the columns
			// below name it as their parent.
			myTable7.setName(
			StringUtils.valueOf(
				  "domain_ConnectionTable"
				)
			);
			int tableStart=myTable7.doStartTag();
			if (tableStart==BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
	"Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

			// Every column is set up and ended on each pass of this loop, so a repeated table body
			// emits the full column set again.
			if (tableStart!=Tag.SKIP_BODY) {
				do {

	 	_writeText(response, out, _wl_block9, _wl_block9Bytes);

			if ( column3==null) {
				column3= new ColumnTag ();
			}

			column3.setPageContext(pageContext);
			column3.setParent(myTable7);
			currentTag=column3;

			// Columns handled by column3 set only an attribute name, while those handled by
			// column5 also call setDefault(false).
			column3.setAttribute(
			StringUtils.valueOf(
				  "RemoteAddress"
				)
			);
			if (column3.doStartTag()==BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
	"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		if (column3.doEndTag() == Tag.SKIP_PAGE) {
			currentTag=null;
			_releaseTags(column3);
			return;
		}
		currentTag=column3.getParent();
		column3.release();

	 	_writeText(response, out, _wl_block10, _wl_block10Bytes);

			if ( column5==null) {
				column5= new ColumnTag ();
			}

			column5.setPageContext(pageContext);
			column5.setParent(myTable7);
			currentTag=column5;

			column5.setAttribute(
			StringUtils.valueOf(
				  "RemoteServer"
				)
			);
			// Boolean.valueOf of the string "false" yields Boolean.FALSE. Any string other than a
			// case-insensitive "true" would give the same result.
			column5.setDefault(
			java.lang.Boolean.valueOf(
				  StringUtils.valueOf("false")
				)
			);
			if (column5.doStartTag()==BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
	"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		if (column5.doEndTag() == Tag.SKIP_PAGE) {
			currentTag=null;
			_releaseTags(column5);
			return;
		}
		currentTag=column5.getParent();
		column5.release();

	 	_writeText(response, out, _wl_block11, _wl_block11Bytes);

			if ( column5==null) {
				column5= new ColumnTag ();
			}

			column5.setPageContext(pageContext);
			column5.setParent(myTable7);
			currentTag=column5;

			column5.setAttribute(
			StringUtils.valueOf(
				  "RemoteDomainName"
				)
			);
			column5.setDefault(
			java.lang.Boolean.valueOf(
				  StringUtils.valueOf("false")
				)
			);
			if (column5.doStartTag()==BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
	"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		if (column5.doEndTag() == Tag.SKIP_PAGE) {
			currentTag=null;
			_releaseTags(column5);
			return;
		}
		currentTag=column5.getParent();
		column5.release();

	 	_writeText(response, out, _wl_block12, _wl_block12Bytes);

			if ( column5==null) {
				column5= new ColumnTag ();
			}

			column5.setPageContext(pageContext);
			column5.setParent(myTable7);
			currentTag=column5;

			column5.setAttribute(
			StringUtils.valueOf(
				  "RemoteServerName"
				)
			);
			column5.setDefault(
			java.lang.Boolean.valueOf(
				  StringUtils.valueOf("false")
				)
			);
			if (column5.doStartTag()==BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
	"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		if (column5.doEndTag() == Tag.SKIP_PAGE) {
			currentTag=null;
			_releaseTags(column5);
			return;
		}
		currentTag=column5.getParent();
		column5.release();

	 	_writeText(response, out, _wl_block13, _wl_block13Bytes);

			if ( column5==null) {
				column5= new ColumnTag ();
			}

			column5.setPageContext(pageContext);
			column5.setParent(myTable7);
			currentTag=column5;

			column5.setAttribute(
			StringUtils.valueOf(
				  "LocalAddress"
				)
			);
			column5.setDefault(
			java.lang.Boolean.valueOf(
				  StringUtils.valueOf("false")
				)
			);
			if (column5.doStartTag()==BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
	"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		if (column5.doEndTag() == Tag.SKIP_PAGE) {
			currentTag=null;
			_releaseTags(column5);
			return;
		}
		currentTag=column5.getParent();
		column5.release();

	 	_writeText(response, out, _wl_block14, _wl_block14Bytes);

			if ( column5==null) {
				column5= new ColumnTag ();
			}

			column5.setPageContext(pageContext);
			column5.setParent(myTable7);
			currentTag=column5;

			column5.setAttribute(
			StringUtils.valueOf(
				  "LocalPort"
				)
			);
			column5.setDefault(
			java.lang.Boolean.valueOf(
				  StringUtils.valueOf("false")
				)
			);
			if (column5.doStartTag()==BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
	"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		if (column5.doEndTag() == Tag.SKIP_PAGE) {
			currentTag=null;
			_releaseTags(column5);
			return;
		}
		currentTag=column5.getParent();
		column5.release();

	 	_writeText(response, out, _wl_block15, _wl_block15Bytes);

			if ( column3==null) {
				column3= new ColumnTag ();
			}

			column3.setPageContext(pageContext);
			column3.setParent(myTable7);
			currentTag=column3;

			column3.setAttribute(
			StringUtils.valueOf(
				  "RemoteJVMID"
				)
			);
			if (column3.doStartTag()==BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
	"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		if (column3.doEndTag() == Tag.SKIP_PAGE) {
			currentTag=null;
			_releaseTags(column3);
			return;
		}
		currentTag=column3.getParent();
		column3.release();

	 	_writeText(response, out, _wl_block16, _wl_block16Bytes);

			if ( column3==null) {
				column3= new ColumnTag ();
			}

			column3.setPageContext(pageContext);
			column3.setParent(myTable7);
			currentTag=column3;

			column3.setAttribute(
			StringUtils.valueOf(
				  "Protocol"
				)
			);
			if (column3.doStartTag()==BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
	"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		if (column3.doEndTag() == Tag.SKIP_PAGE) {
			currentTag=null;
			_releaseTags(column3);
			return;
		}
		currentTag=column3.getParent();
		column3.release();

	 	_writeText(response, out, _wl_block17, _wl_block17Bytes);

			if ( column4==null) {
				column4= new ColumnTag ();
			}

			column4.setPageContext(pageContext);
			column4.setParent(myTable7);
			currentTag=column4;

			// This column receives the CONNECT_TIME descriptor object instead of an attribute name
			// string.
			column4.setAttributeInstance(
			CONNECT_TIME);
			if (column4.doStartTag()==BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
	"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		if (column4.doEndTag() == Tag.SKIP_PAGE) {
			currentTag=null;
			_releaseTags(column4);
			return;
		}
		currentTag=column4.getParent();
		column4.release();

	 	_writeText(response, out, _wl_block18, _wl_block18Bytes);

			if ( column3==null) {
				column3= new ColumnTag ();
			}

			column3.setPageContext(pageContext);
			column3.setParent(myTable7);
			currentTag=column3;

			column3.setAttribute(
			StringUtils.valueOf(
				  "BytesSentCount"
				)
			);
			if (column3.doStartTag()==BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
	"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		if (column3.doEndTag() == Tag.SKIP_PAGE) {
			currentTag=null;
			_releaseTags(column3);
			return;
		}
		currentTag=column3.getParent();
		column3.release();

	 	_writeText(response, out, _wl_block19, _wl_block19Bytes);

			if ( column3==null) {
				column3= new ColumnTag ();
			}

			column3.setPageContext(pageContext);
			column3.setParent(myTable7);
			currentTag=column3;

			column3.setAttribute(
			StringUtils.valueOf(
				  "MessagesReceivedCount"
				)
			);
			if (column3.doStartTag()==BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
	"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		if (column3.doEndTag() == Tag.SKIP_PAGE) {
			currentTag=null;
			_releaseTags(column3);
			return;
		}
		currentTag=column3.getParent();
		column3.release();

	 	_writeText(response, out, _wl_block20, _wl_block20Bytes);

			if ( column3==null) {
				column3= new ColumnTag ();
			}

			column3.setPageContext(pageContext);
			column3.setParent(myTable7);
			currentTag=column3;

			column3.setAttribute(
			StringUtils.valueOf(
				  "MessagesSentCount"
				)
			);
			if (column3.doStartTag()==BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
	"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		if (column3.doEndTag() == Tag.SKIP_PAGE) {
			currentTag=null;
			_releaseTags(column3);
			return;
		}
		currentTag=column3.getParent();
		column3.release();

	 	_writeText(response, out, _wl_block21, _wl_block21Bytes);

			if ( column5==null) {
				column5= new ColumnTag ();
			}

			column5.setPageContext(pageContext);
			column5.setParent(myTable7);
			currentTag=column5;

			column5.setAttribute(
			StringUtils.valueOf(
				  "ChannelName"
				)
			);
			column5.setDefault(
			java.lang.Boolean.valueOf(
				  StringUtils.valueOf("false")
				)
			);
			if (column5.doStartTag()==BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
	"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		if (column5.doEndTag() == Tag.SKIP_PAGE) {
			currentTag=null;
			_releaseTags(column5);
			return;
		}
		currentTag=column5.getParent();
		column5.release();

	 	// Written after the last column, just before myTable7.doAfterBody decides whether the
	 	// table body runs again.
	 	_writeText(response, out, _wl_block22, _wl_block22Bytes);
			} while(myTable7.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
		}
		// The table closes only after its body loop ends. On SKIP_PAGE, the release walks from the
		// table up through the form, page, bean set and action tags.
		if (myTable7.doEndTag() == Tag.SKIP_PAGE) {
			currentTag=null;
			_releaseTags(myTable7);
			return;
		}
		currentTag=myTable7.getParent();
		myTable7.release();

	 	_writeText(response, out, _wl_block23, _wl_block23Bytes);
			} while(form10.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
		}
		// The form closes after the table has been released, keeping the nesting order: inner tags
		// always end and release before their parents.
		if (form10.doEndTag() == Tag.SKIP_PAGE) {
			currentTag=null;
			_releaseTags(form10);
			return;
		}
		currentTag=form10.getParent();
		form10.release();

	 	_writeText(response, out, _wl_block24, _wl_block24Bytes);
			} while(pageTag2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
		}
		// The page tag ends only after the form's loop and release are finished.
		if (pageTag2.doEndTag() == Tag.SKIP_PAGE) {
			currentTag=null;
			_releaseTags(pageTag2);
			return;
		}
		currentTag=pageTag2.getParent();
		pageTag2.release();

	 	_writeText(response, out, _wl_block25, _wl_block25Bytes);
			} while(declaresBeanSet6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
		}
		// After the bean set ends, only the action tag remains open, with currentTag set to it.
		if (declaresBeanSet6.doEndTag() == Tag.SKIP_PAGE) {
			currentTag=null;
			_releaseTags(declaresBeanSet6);
			return;
		}
		currentTag=declaresBeanSet6.getParent();
		declaresBeanSet6.release();

	 	_writeText(response, out, _wl_block26, _wl_block26Bytes);
			} while(actionTag9.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
		}
		// The root tag. Its parent is null, so on SKIP_PAGE _releaseTags releases it alone.
		if (actionTag9.doEndTag() == Tag.SKIP_PAGE) {
			currentTag=null;
			_releaseTags(actionTag9);
			return;
		}
		currentTag=actionTag9.getParent();
		actionTag9.release();

	action =
	(ListMBeansAction) pageContext.findAttribute("action");
 	// Runs only when no doEndTag returned SKIP_PAGE.
 	_writeText(response, out, _wl_block27, _wl_block27Bytes);
       } catch (Throwable t) {
			while(out != null && out != writer) out = pageContext.popBody();
				_releaseTags(currentTag);
        	pageContext.handlePageException(t);
       }
}

/**
 * Converts the checked ClassNotFoundException into NoClassDefFoundError so the call can be used
 * inside a field initializer without declaring a checked exception.
 */
static Class classForName(String cName) {
	try {
		return Class.forName(cName);
	} catch (ClassNotFoundException cnf) {
		throw new NoClassDefFoundError(cnf.getMessage());
	}
}

}
