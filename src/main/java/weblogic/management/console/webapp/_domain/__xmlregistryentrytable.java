/*
 * Renders a console page that lists XML registry entry MBeans in a sortable table by driving a
 * fixed nest of custom tag handlers. _jspService opens a page context whose errors go to
 * /common/error.jsp. An action tag publishes a ListMBeansAction under "action", and a bean-set tag
 * takes that action's beans. A page tag then wraps header links and a five-column table. Static
 * text between tags goes through writeText. The local t tracks the innermost open tag so failures
 * and early exits release the open chain, and the two stale checks tell the container whether the
 * page source has changed.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.JspBase;

public final class __xmlregistryentrytable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Releases t and then each ancestor reached through getParent, innermost first, so passing the
	 * deepest open tag closes the whole open chain; a null argument does nothing.
	 */
	private final static void releaseTags(javax.servlet.jsp.tagext.Tag t) {
		while (null != t) {
			final javax.servlet.jsp.tagext.Tag s = t;
			t = t.getParent();
			// Exceptions from one release are swallowed so that a failing handler cannot stop its
			// ancestors from being released.
			try { s.release(); }
			catch (Exception ex) { }
		}
	}	


	/**
	 * Instance form of the stale check; it returns exactly what the container's checker reports
	 * for this page's resource path.
	 */
	public boolean _isStale() {
		// The servlet context must itself implement StaleChecker; on any other container this cast
		// throws ClassCastException.
		weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
		Object ds = null;
		long lastModified = 0;
		if (checker.isResourceStale("/domain/XMLRegistryEntryTable.jsp",  1147667508669L, "8.1.6.0", "America/Los_Angeles"))
			return true;
		return false;
	}
	/**
	 * Static form of the same check, for callers that already hold a StaleChecker and have no
	 * servlet instance.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
		Object ds = null;
		long lastModified = 0;
		if (checker.isResourceStale("/domain/XMLRegistryEntryTable.jsp",  1147667508669L, "8.1.6.0", "America/Los_Angeles"))
			return true;
		return false;
	}

	/**
	 * Writes one static text block; the byte path needs both a successful encoding at class load
	 * and a response charset that still matches Cp1252 text, and it also requires out to be a
	 * ByteWriter, or the cast throws.
	 */
	private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String s, byte[] asciiBytes) throws java.io.IOException {
		if (encodedBytesOk && !hasEncodingChanged(response))
			((weblogic.servlet.jsp.ByteWriter)out).write(asciiBytes, s);
		else
			out.print(s);
	}
	/**
	 * Returns false only for the four charset names listed, so a null encoding, or any other name
	 * such as UTF-8, counts as changed and forces the printed-string path.
	 */
	private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
		String encoding = response.getCharacterEncoding();
		if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||
			"ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
			return false;
		else if ("Cp1252".equals(encoding))
			return false;
		else
			return true;
	}

	/**
	 * Cleared by getBytes if Cp1252 is unsupported; it is declared above every blockBytes field so
	 * its initializer runs before theirs, since a later declaration would reset it to true after a
	 * failure.
	 */
	static private boolean encodedBytesOk = true;
	static private final String originalEncoding = "Cp1252";
	/**
	 * Encodes a block in Cp1252 during static initialization; on failure it returns null and
	 * disables the byte path for every block, so writeText never touches the null arrays.
	 */
	static private final byte[] getBytes(String s) {
		try { return s.getBytes(originalEncoding); }
		catch (java.io.UnsupportedEncodingException ex) {
			encodedBytesOk = false;
			return null;
		}
	}

	/**
	 * Each blockTextN is the literal text printed at one point in the page, here only line breaks
	 * and indentation, paired with blockBytesN holding the same text pre-encoded.
	 */
	static private final String blockText0 =
		"\r\n" +
		"\r\n" +
		"\r\n" +
		"\r\n" +
		"\r\n" +
		"\r\n" +
		"";

	/**
	 * Computed once per class load so that each request writes ready-made bytes instead of
	 * encoding the text again.
	 */
	static private final byte[] blockBytes0 = getBytes(blockText0);
	static private final String blockText1 =
		"\r\n" +
		"";

	static private final byte[] blockBytes1 = getBytes(blockText1);
	static private final String blockText2 =
		"\r\n" +
		"";

	static private final byte[] blockBytes2 = getBytes(blockText2);
	static private final String blockText3 =
		"\r\n" +
		"";

	static private final byte[] blockBytes3 = getBytes(blockText3);
	static private final String blockText4 =
		"\r\n" +
		"\r\n" +
		"\r\n" +
		"\r\n" +
		"";

	static private final byte[] blockBytes4 = getBytes(blockText4);
	static private final String blockText5 =
		"\r\n" +
		" ";

	static private final byte[] blockBytes5 = getBytes(blockText5);
	static private final String blockText6 =
		"\r\n" +
		"  ";

	static private final byte[] blockBytes6 = getBytes(blockText6);
	static private final String blockText7 =
		"\r\n" +
		"    ";

	static private final byte[] blockBytes7 = getBytes(blockText7);
	static private final String blockText8 =
		"\r\n" +
		"    ";

	static private final byte[] blockBytes8 = getBytes(blockText8);
	static private final String blockText9 =
		"\r\n" +
		"      ";

	static private final byte[] blockBytes9 = getBytes(blockText9);
	static private final String blockText10 =
		"\r\n" +
		"      ";

	static private final byte[] blockBytes10 = getBytes(blockText10);
	static private final String blockText11 =
		"\r\n" +
		"      ";

	static private final byte[] blockBytes11 = getBytes(blockText11);
	static private final String blockText12 =
		"\r\n" +
		"      ";

	static private final byte[] blockBytes12 = getBytes(blockText12);
	static private final String blockText13 =
		"\r\n" +
		"      ";

	static private final byte[] blockBytes13 = getBytes(blockText13);
	static private final String blockText14 =
		"\r\n" +
		"    ";

	static private final byte[] blockBytes14 = getBytes(blockText14);
	static private final String blockText15 =
		"\r\n" +
		"  ";

	static private final byte[] blockBytes15 = getBytes(blockText15);
	static private final String blockText16 =
		"\r\n" +
		" ";

	static private final byte[] blockBytes16 = getBytes(blockText16);
	static private final String blockText17 =
		"\r\n" +
		"";

	static private final byte[] blockBytes17 = getBytes(blockText17);
	static private final String blockText18 =
		"\r\n" +
		"\r\n" +
		"\r\n" +
		"\r\n" +
		"";

	static private final byte[] blockBytes18 = getBytes(blockText18);

	/**
	 * Runs the tag nest for one request; each handler is given the page context and its parent,
	 * started, looped over its body while doAfterBody asks for it, then ended and released. A
	 * SKIP_PAGE end result releases the open chain and returns at once, leaving the rest of the
	 * page unwritten.
	 */
	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
				throws java.io.IOException, javax.servlet.ServletException
	{
		this.getServletConfig().getServletContext();
		javax.servlet.jsp.tagext.Tag t = null;
		int __jsp_tag_starteval;
		javax.servlet.jsp.PageContext pageContext=null;
		javax.servlet.jsp.JspWriter out=null;
		javax.servlet.jsp.JspWriter originalOut=null;

		weblogic.management.console.tags.deprecated.CreateLinkTag		createLinkTag = null;
		weblogic.management.console.tags.deprecated.PageTag		pageTag = null;
		weblogic.management.console.tags.table.ColumnTag		columnTag = null;
		weblogic.management.console.tags.deprecated.DeclareBeanSetTag		declareBeanSetTag = null;
		weblogic.management.console.tags.HeaderLinksTag		headerLinksTag = null;
		weblogic.management.console.tags.table.TableTag		tableTag = null;
		weblogic.management.console.tags.deprecated.ActionTag		actionTag = null;
		JspBase page =  this;
		// Error page "/common/error.jsp", session required, an 8192-byte buffer and auto-flush;
		// the error page setting is what handlePageException uses in the catch block.
		pageContext = JspFactory.getDefaultFactory().getPageContext( this, request, response, "/common/error.jsp", true, 8192, true);
		out = pageContext.getOut();
		originalOut = out;
		// Creates a session if none exists, because the page context was requested with a session.
		request.getSession(true);
// Every exception from the tags or the writes, including the JspTagException thrown for a buffered
// body and a NullPointerException when no "action" attribute is found, ends in the catch block
// below.
try {	// error page 
		// output text
		writeText(response, out, blockText0, blockBytes0);
		// output text
		writeText(response, out, blockText1, blockBytes1);
		// output text
		writeText(response, out, blockText2, blockBytes2);
		// output text
		writeText(response, out, blockText3, blockBytes3);
		// output text
		writeText(response, out, blockText4, blockBytes4);
		// begin tag handler initialization for actionTag
		if (actionTag == null) 
			actionTag = new weblogic.management.console.tags.deprecated.ActionTag();
		// Top-level tag: null parent, and t now points at it so a failure from here on releases
		// it.
		actionTag.setPageContext(pageContext);
		actionTag.setParent(null);
		t = actionTag;
		// set attribute "id" on tag handler actionTag
		actionTag.setId(weblogic.utils.StringUtils.valueOf("action"));
		// set attribute "class" on tag handler actionTag
		actionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
		// do start tag for actionTag
		__jsp_tag_starteval = actionTag.doStartTag();
		// This code never pushes a body writer, so a start result asking for a buffered body
		// cannot be served and is turned into an error instead.
		if (__jsp_tag_starteval == BodyTag.EVAL_BODY_TAG) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		// initialize implicit variable 0 for actionTag
		weblogic.management.console.actions.mbean.ListMBeansAction	action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
		// The action tag's body, which holds the rest of the page, runs only if doStartTag did not
		// return SKIP_BODY, and repeats while doAfterBody returns EVAL_BODY_TAG.
		if (__jsp_tag_starteval != Tag.SKIP_BODY) {
			do
			{
		// initialize implicit variable 0 for actionTag
		action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
		// output text
		writeText(response, out, blockText5, blockBytes5);
		// begin tag handler initialization for declareBeanSetTag
		if (declareBeanSetTag == null) 
			declareBeanSetTag = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
		declareBeanSetTag.setPageContext(pageContext);
		// Nested inside the action tag, which therefore stays open in the chain that releaseTags
		// walks.
		declareBeanSetTag.setParent(actionTag);
		t = declareBeanSetTag;
		// set attribute "beans" on tag handler declareBeanSetTag
		declareBeanSetTag.setBeans(action.getBeans());
		// set attribute "class" on tag handler declareBeanSetTag
		declareBeanSetTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.XMLRegistryEntryMBean"));
		// do start tag for declareBeanSetTag
		__jsp_tag_starteval = declareBeanSetTag.doStartTag();
		if (__jsp_tag_starteval == BodyTag.EVAL_BODY_TAG) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		// Same body contract as the action tag: skipped on SKIP_BODY, repeated while doAfterBody
		// returns EVAL_BODY_TAG.
		if (__jsp_tag_starteval != Tag.SKIP_BODY) {
			do
			{
		// output text
		writeText(response, out, blockText6, blockBytes6);
		// begin tag handler initialization for pageTag
		if (pageTag == null) 
			pageTag = new weblogic.management.console.tags.deprecated.PageTag();
		pageTag.setPageContext(pageContext);
		// The page tag wraps both the header links and the table, so it is the parent of each.
		pageTag.setParent(declareBeanSetTag);
		t = pageTag;
		// do start tag for pageTag
		__jsp_tag_starteval = pageTag.doStartTag();
		if (__jsp_tag_starteval == BodyTag.EVAL_BODY_TAG) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		if (__jsp_tag_starteval != Tag.SKIP_BODY) {
			do
			{
		// output text
		writeText(response, out, blockText7, blockBytes7);
		// begin tag handler initialization for headerLinksTag
		if (headerLinksTag == null) 
			headerLinksTag = new weblogic.management.console.tags.HeaderLinksTag();
		headerLinksTag.setPageContext(pageContext);
		// headerLinksTag is the parent of the create link, and t moves down to it.
		headerLinksTag.setParent(pageTag);
		t = headerLinksTag;
		// do start tag for headerLinksTag
		__jsp_tag_starteval = headerLinksTag.doStartTag();
		if (__jsp_tag_starteval == BodyTag.EVAL_BODY_TAG) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		if (__jsp_tag_starteval != Tag.SKIP_BODY) {
			do
			{
		// begin tag handler initialization for createLinkTag
		if (createLinkTag == null) 
			createLinkTag = new weblogic.management.console.tags.deprecated.CreateLinkTag();
		// The create link has no body, so only its start and end tags run.
		createLinkTag.setPageContext(pageContext);
		createLinkTag.setParent(headerLinksTag);
		t = createLinkTag;
		// do start tag for createLinkTag
		__jsp_tag_starteval = createLinkTag.doStartTag();
		if (__jsp_tag_starteval == BodyTag.EVAL_BODY_TAG) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		// do end tag for createLinkTag
		if (createLinkTag.doEndTag() == Tag.SKIP_PAGE) {
			// Cleared before returning so that nothing else tries to release tags already released
			// here.
			t = null;
			releaseTags(createLinkTag);
			return;
		}
		// Moving t back to the parent before release keeps t pointing at a tag that is still open
		// if a later step throws.
		t = createLinkTag.getParent();
		// The same handler objects are reused for later sibling tags, so each is reset with
		// setPageContext and setParent before reuse.
		createLinkTag.release();
			} while (headerLinksTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
		}
		// do end tag for headerLinksTag
		if (headerLinksTag.doEndTag() == Tag.SKIP_PAGE) {
			t = null;
			releaseTags(headerLinksTag);
			return;
		}
		t = headerLinksTag.getParent();
		headerLinksTag.release();
		// output text
		writeText(response, out, blockText8, blockBytes8);
		// begin tag handler initialization for tableTag
		if (tableTag == null) 
			tableTag = new weblogic.management.console.tags.table.TableTag();
		// The table is a sibling of the header links: its parent is pageTag again, because
		// headerLinksTag was ended and released just before.
		tableTag.setPageContext(pageContext);
		tableTag.setParent(pageTag);
		t = tableTag;
		// set attribute "name" on tag handler tableTag
		tableTag.setName(weblogic.utils.StringUtils.valueOf("domain_XMLRegistryEntryTable"));
		// set attribute "sort" on tag handler tableTag
		tableTag.setSort(weblogic.utils.StringUtils.valueOf("PublicId"));
		// do start tag for tableTag
		__jsp_tag_starteval = tableTag.doStartTag();
		if (__jsp_tag_starteval == BodyTag.EVAL_BODY_TAG) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		if (__jsp_tag_starteval != Tag.SKIP_BODY) {
			do
			{
		// output text
		writeText(response, out, blockText9, blockBytes9);
		// begin tag handler initialization for columnTag
		if (columnTag == null) 
			columnTag = new weblogic.management.console.tags.table.ColumnTag();
		// One handler instance serves all five columns in turn; each time it is re-bound to the
		// table, given a new attribute, started, ended and released.
		columnTag.setPageContext(pageContext);
		columnTag.setParent(tableTag);
		t = columnTag;
		// set attribute "attribute" on tag handler columnTag
		columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("PublicId"));
		// do start tag for columnTag
		__jsp_tag_starteval = columnTag.doStartTag();
		if (__jsp_tag_starteval == BodyTag.EVAL_BODY_TAG) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		// do end tag for columnTag
		if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
			t = null;
			releaseTags(columnTag);
			return;
		}
		t = columnTag.getParent();
		columnTag.release();
		// output text
		writeText(response, out, blockText10, blockBytes10);
		// begin tag handler initialization for columnTag
		if (columnTag == null) 
			columnTag = new weblogic.management.console.tags.table.ColumnTag();
		// Second column, SystemId; the released handler from the PublicId column is set up again
		// here.
		columnTag.setPageContext(pageContext);
		columnTag.setParent(tableTag);
		t = columnTag;
		// set attribute "attribute" on tag handler columnTag
		columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("SystemId"));
		// do start tag for columnTag
		__jsp_tag_starteval = columnTag.doStartTag();
		if (__jsp_tag_starteval == BodyTag.EVAL_BODY_TAG) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		// do end tag for columnTag
		if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
			t = null;
			releaseTags(columnTag);
			return;
		}
		t = columnTag.getParent();
		columnTag.release();
		// output text
		writeText(response, out, blockText11, blockBytes11);
		// begin tag handler initialization for columnTag
		if (columnTag == null) 
			columnTag = new weblogic.management.console.tags.table.ColumnTag();
		// Third column, RootElementTag.
		columnTag.setPageContext(pageContext);
		columnTag.setParent(tableTag);
		t = columnTag;
		// set attribute "attribute" on tag handler columnTag
		columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("RootElementTag"));
		// do start tag for columnTag
		__jsp_tag_starteval = columnTag.doStartTag();
		if (__jsp_tag_starteval == BodyTag.EVAL_BODY_TAG) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		// do end tag for columnTag
		if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
			t = null;
			releaseTags(columnTag);
			return;
		}
		t = columnTag.getParent();
		columnTag.release();
		// output text
		writeText(response, out, blockText12, blockBytes12);
		// begin tag handler initialization for columnTag
		if (columnTag == null) 
			columnTag = new weblogic.management.console.tags.table.ColumnTag();
		// Fourth column, EntityPath.
		columnTag.setPageContext(pageContext);
		columnTag.setParent(tableTag);
		t = columnTag;
		// set attribute "attribute" on tag handler columnTag
		columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("EntityPath"));
		// do start tag for columnTag
		__jsp_tag_starteval = columnTag.doStartTag();
		if (__jsp_tag_starteval == BodyTag.EVAL_BODY_TAG) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		// do end tag for columnTag
		if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
			t = null;
			releaseTags(columnTag);
			return;
		}
		t = columnTag.getParent();
		columnTag.release();
		// output text
		writeText(response, out, blockText13, blockBytes13);
		// begin tag handler initialization for columnTag
		if (columnTag == null) 
			columnTag = new weblogic.management.console.tags.table.ColumnTag();
		// Fifth and last column, ParserClassName; the whitespace after it closes the table body.
		columnTag.setPageContext(pageContext);
		columnTag.setParent(tableTag);
		t = columnTag;
		// set attribute "attribute" on tag handler columnTag
		columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("ParserClassName"));
		// do start tag for columnTag
		__jsp_tag_starteval = columnTag.doStartTag();
		if (__jsp_tag_starteval == BodyTag.EVAL_BODY_TAG) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		// do end tag for columnTag
		if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
			t = null;
			releaseTags(columnTag);
			return;
		}
		t = columnTag.getParent();
		columnTag.release();
		// output text
		writeText(response, out, blockText14, blockBytes14);
			} while(tableTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
		}
		// do end tag for tableTag
		if (tableTag.doEndTag() == Tag.SKIP_PAGE) {
			// A SKIP_PAGE from the table's end tag releases the table and its open ancestors,
			// page, bean set and action, and stops the page.
			t = null;
			releaseTags(tableTag);
			return;
		}
		// Closing the table returns t to pageTag, which is still open.
		t = tableTag.getParent();
		tableTag.release();
		// output text
		writeText(response, out, blockText15, blockBytes15);
			} while(pageTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
		}
		// do end tag for pageTag
		if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
			t = null;
			releaseTags(pageTag);
			return;
		}
		// After the page tag ends, only the bean set and action remain open.
		t = pageTag.getParent();
		pageTag.release();
		// output text
		writeText(response, out, blockText16, blockBytes16);
			} while(declareBeanSetTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
		}
		// do end tag for declareBeanSetTag
		if (declareBeanSetTag.doEndTag() == Tag.SKIP_PAGE) {
			t = null;
			releaseTags(declareBeanSetTag);
			return;
		}
		// t returns to actionTag, the last open tag.
		t = declareBeanSetTag.getParent();
		declareBeanSetTag.release();
		// output text
		writeText(response, out, blockText17, blockBytes17);
			} while(actionTag.doAfterBody() == BodyTag.EVAL_BODY_TAG);
		}
		// do end tag for actionTag
		if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
			t = null;
			releaseTags(actionTag);
			return;
		}
		// actionTag has a null parent, so t becomes null and a later failure releases nothing.
		t = actionTag.getParent();
		actionTag.release();
		// initialize implicit variable 0 for actionTag
		action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
		// output text
		writeText(response, out, blockText18, blockBytes18);
} catch(Throwable ex) {	// error page 
	while (out != null && !(out == originalOut)) out = pageContext.popBody();
	// close tags
	releaseTags(t);
	// Before this point the writer is unwound to the page's own writer by popping body writers and
	// the open tags are released; handlePageException then passes the exception to the configured
	// error page.
	pageContext.handlePageException(ex);
}
	}
}
