/*
 * Renders the console page that lists the domain's machines by running a fixed nest of custom tag
 * handlers inside _jspService, with whitespace text blocks written between them. The action tag
 * exposes a ListMBeansAction under the page attribute "action". Its bean collection is passed to a
 * bean-set tag, and its size decides which of two intro texts applies. A header-links block offers
 * create links for MachineMBean and UnixMachineMBean, and a table shows Name and Type columns plus
 * a tools column inside an authorization check. Every handler is driven in the same order (page
 * context, parent, attributes, doStartTag, optional body loop, doEndTag, release), while the
 * _activeTag local tracks the innermost open handler so that a failure or SKIP_PAGE can release it
 * and its ancestors.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;

/**
 * Served as a servlet through JspBase, with staleness reported through StaleIndicator; all
 * per-request state lives in locals of _jspService, and the only shared state is the static text
 * blocks and the encoding flag.
 */
public final class __machinetable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Releases the given handler, then each ancestor reached through getParent, until a null
	 * parent ends the chain; a null argument does nothing.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag parent)
	{				

		while(parent != null)
		{
			javax.servlet.jsp.tagext.Tag t = parent;
			// The next parent is read before release, so the walk does not depend on what release
			// leaves in the handler.
			parent = parent.getParent();
			// An exception from one release is swallowed so that the remaining ancestors are still
			// released.
			try
			{				
				t.release();
			}
			catch(Exception e){}
		}			
	}

	/**
	 * Reports whether the page resource differs from the recorded stamp by handing the resource
	 * path, stamp and two further descriptors to the checker.
	 */
	public boolean _isStale() {

		boolean isStale = false;
		// The servlet context itself must implement StaleChecker; otherwise this cast throws
		// ClassCastException.
		weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		isStale = checker.isResourceStale("/domain/MachineTable.jsp", 1147667507357l, "8.1.6.0", "America/Los_Angeles");
		if (isStale) return true;

		return false;
	}

	/**
	 * Same check as _isStale, but the caller supplies the checker, so no servlet instance or
	 * context is needed.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {

		boolean isStale = false;
		isStale = checker.isResourceStale("/domain/MachineTable.jsp", 1147667507357l, "8.1.6.0", "America/Los_Angeles");
		if (isStale) return true;

		return false;
	}

	/**
	 * Writes one static text block. The bytes were encoded in Cp1252 at class load, so they are
	 * only valid while the response encoding is one that _hasEncodingChanged accepts.
	 */
	private static void _writeText(javax.servlet.ServletResponse response, JspWriter out, String text, byte[] bytes)
		throws java.io.IOException {
		// Optimization: If response encoding is not changed, write out the
		// pre-encoded bytes - otherwise, use the normal print() api.
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
			((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
		} else {
			// This path lets the writer encode the text with whatever encoding the response now
			// uses.
			out.print(text);
		}
	}

	/**
	 * Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, the names treated as compatible
	 * with the prepared bytes. Any other name returns true, and so does a null encoding, because
	 * every equals test then fails. For example, UTF-8 returns true, so the text goes through
	 * print.
	 */
	private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response){
		String currentEncoding = response.getCharacterEncoding();
		if(!"ISO-8859-1".equals(currentEncoding) && !"Cp1252".equals(currentEncoding) && !"ISO8859_1".equals(currentEncoding) && !"ASCII".equals(currentEncoding))
		{
			if("Cp1252".equals(currentEncoding)) return false;
			return true;
		}
		return false;
	}

	/**
	 * Cleared when Cp1252 is unavailable. It is declared before the block fields, so its
	 * initializer runs first and cannot reset the flag after a failed _getBytes.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
	/**
	 * Encodes a text block in Cp1252 for the byte path. On failure it clears the flag and returns
	 * null, and the cleared flag keeps _writeText from ever passing that null array on.
	 */
	private static byte[] _getBytes(String str) {
		try {
			return str.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (java.io.UnsupportedEncodingException usee) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	/**
	 * Renders the page. Each handler is created on first use, configured, and run through start,
	 * body and end. A SKIP_PAGE from any doEndTag releases that handler with its ancestors and
	 * returns at once, leaving the rest of the page unwritten.
	 */
	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException {

		getServletConfig().getServletContext();
		// Holds the handler whose lifecycle is in progress. After each normal end it moves back to
		// that handler's parent, so the catch block releases exactly the handlers still open.
		javax.servlet.jsp.tagext.Tag _activeTag = null;		
		// Tag handlers are created once and reused across body iterations.
		weblogic.management.console.tags.deprecated.CreateLinkTag CreateLinkTag_0 = null;
		weblogic.management.console.tags.deprecated.PageTag PageTag_0 = null;
		weblogic.management.console.tags.security.CheckAuthorizationTag CheckAuthorizationTag_0 = null;
		weblogic.management.console.tags.table.ColumnTag ColumnTag_0 = null;
		weblogic.management.console.tags.table.ColumnTag ColumnTag_1 = null;
		weblogic.management.console.tags.deprecated.DeclareBeanSetTag DeclareBeanSetTag_0 = null;
		weblogic.management.console.tags.HeaderLinksTag HeaderLinksTag_0 = null;
		weblogic.management.console.tags.table.TableTag TableTag_0 = null;
		weblogic.management.console.tags.IntroTextTag IntroTextTag_0 = null;
		weblogic.management.console.tags.deprecated.ActionTag ActionTag_0 = null;
		JspWriter out = null;
		// Page context with "/common/error.jsp" as error page, session participation, an 8192-byte
		// buffer and autoflush on.
		javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
		out = pageContext.getOut();
		// The page-level writer is kept so that the catch block can unwind any pushed body writers
		// back to it.
		JspWriter clientOut = out;
		// Creates a session if the request has none.
		request.getSession(true);
		try
		{
			_writeText(response, out, _wl_block0, _wl_block0Bytes);
			_writeText(response, out, _wl_block1, _wl_block1Bytes);
			// Declared outside the tag so the variable stays in scope through the body and after
			// the end tag.
			weblogic.management.console.actions.mbean.ListMBeansAction action = null;
			// Handlers are reused: once assigned they stay non-null, so later passes through this
			// code only reconfigure them.
			if (ActionTag_0 == null) {
				ActionTag_0 = new weblogic.management.console.tags.deprecated.ActionTag();
			}
			ActionTag_0.setPageContext(pageContext);
			// The outermost handler has no parent, so every release chain started below stops
			// after reaching it.
			ActionTag_0.setParent(null);
			_activeTag = ActionTag_0;
			ActionTag_0.setId(weblogic.utils.StringUtils.valueOf("action"));
			ActionTag_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
			// These are plain Tag handlers, so a buffered-body result from doStartTag is rejected
			// with a JspTagException.
			int Eval_0 = ActionTag_0.doStartTag();
			if (Eval_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			// findAttribute searches page, request, session and application scope in that order;
			// the cast throws ClassCastException if the stored object is not a ListMBeansAction.
			action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
			if (Eval_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
			{
				do
				{
					// Read again on each body pass, so the body uses whatever the attribute holds
					// for that iteration.
					action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
					_writeText(response, out, _wl_block2, _wl_block2Bytes);
					java.util.Collection beans = null;
					// This collection drives both the bean-set tag and the choice of intro text
					// below.
					beans = action.getBeans();
					_writeText(response, out, _wl_block3, _wl_block3Bytes);
					if (DeclareBeanSetTag_0 == null) {
						DeclareBeanSetTag_0 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
					}
					DeclareBeanSetTag_0.setPageContext(pageContext);
					// Each nested handler names its enclosing handler as parent, building the
					// chain that _releaseTags walks upward.
					DeclareBeanSetTag_0.setParent(ActionTag_0);
					_activeTag = DeclareBeanSetTag_0;
					DeclareBeanSetTag_0.setBeans(beans);
					// The bean set is declared as MachineMBean, the same class that the first
					// create link and the authorization check use below.
					DeclareBeanSetTag_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.MachineMBean"));
					int Eval_1 = DeclareBeanSetTag_0.doStartTag();
					if (Eval_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
						throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.DeclareBeanSetTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					if (Eval_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
					{
						do
						{
							_writeText(response, out, _wl_block4, _wl_block4Bytes);
							if (PageTag_0 == null) {
								PageTag_0 = new weblogic.management.console.tags.deprecated.PageTag();
							}
							PageTag_0.setPageContext(pageContext);
							PageTag_0.setParent(DeclareBeanSetTag_0);
							_activeTag = PageTag_0;
							int Eval_2 = PageTag_0.doStartTag();
							if (Eval_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
								throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							if (Eval_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
							{
								do
								{
									_writeText(response, out, _wl_block5, _wl_block5Bytes);
									if (IntroTextTag_0 == null) {
										IntroTextTag_0 = new weblogic.management.console.tags.IntroTextTag();
									}
									IntroTextTag_0.setPageContext(pageContext);
									IntroTextTag_0.setParent(PageTag_0);
									_activeTag = IntroTextTag_0;
									IntroTextTag_0.setTextId(weblogic.utils.StringUtils.valueOf("Machine.help.table"));
									// Exactly one of the two intro-text handlers receives true.
									// With 0 machines this one does and the next gets false. With
									// 3 machines, size is 3, so this one gets false and
									// Machine.help.table2 gets true.
									IntroTextTag_0.setConditional(beans.size() == 0);

									int Eval_3 = IntroTextTag_0.doStartTag();
									if (Eval_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
										throw new JspTagException("Since tag class " + "weblogic.management.console.tags.IntroTextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									// Intro text has no body loop; doEndTag follows doStartTag
									// directly.
									if (IntroTextTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
									{
										_activeTag = null;
										_releaseTags(IntroTextTag_0);
										return;
									}
									// The marker returns to the page handler before release, so
									// this finished handler is no longer in the chain a later
									// failure would release.
									_activeTag = IntroTextTag_0.getParent();
									IntroTextTag_0.release();
									_writeText(response, out, _wl_block6, _wl_block6Bytes);
									// The same instance serves the second intro text. It is still
									// non-null after release, so only its page context, parent and
									// attributes are set again.
									if (IntroTextTag_0 == null) {
										IntroTextTag_0 = new weblogic.management.console.tags.IntroTextTag();
									}
									IntroTextTag_0.setPageContext(pageContext);
									IntroTextTag_0.setParent(PageTag_0);
									_activeTag = IntroTextTag_0;
									IntroTextTag_0.setTextId(weblogic.utils.StringUtils.valueOf("Machine.help.table2"));
									IntroTextTag_0.setConditional(beans.size() > 0);

									int Eval_4 = IntroTextTag_0.doStartTag();
									if (Eval_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
										throw new JspTagException("Since tag class " + "weblogic.management.console.tags.IntroTextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									if (IntroTextTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
									{
										_activeTag = null;
										_releaseTags(IntroTextTag_0);
										return;
									}
									_activeTag = IntroTextTag_0.getParent();
									IntroTextTag_0.release();
									_writeText(response, out, _wl_block7, _wl_block7Bytes);
									if (HeaderLinksTag_0 == null) {
										HeaderLinksTag_0 = new weblogic.management.console.tags.HeaderLinksTag();
									}
									HeaderLinksTag_0.setPageContext(pageContext);
									HeaderLinksTag_0.setParent(PageTag_0);
									_activeTag = HeaderLinksTag_0;
									int Eval_5 = HeaderLinksTag_0.doStartTag();
									if (Eval_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
										throw new JspTagException("Since tag class " + "weblogic.management.console.tags.HeaderLinksTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									if (Eval_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
									{
										do
										{
											// The header-links body is repeated for as long as its
											// doAfterBody returns EVAL_BODY_AGAIN.
											_writeText(response, out, _wl_block8, _wl_block8Bytes);
											if (CreateLinkTag_0 == null) {
												CreateLinkTag_0 = new weblogic.management.console.tags.deprecated.CreateLinkTag();
											}
											CreateLinkTag_0.setPageContext(pageContext);
											CreateLinkTag_0.setParent(HeaderLinksTag_0);
											_activeTag = CreateLinkTag_0;
											// The first create link is for MachineMBean; the same
											// handler is reconfigured below for UnixMachineMBean.
											CreateLinkTag_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.MachineMBean"));
											int Eval_6 = CreateLinkTag_0.doStartTag();
											if (Eval_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.CreateLinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											if (CreateLinkTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
											{
												_activeTag = null;
												_releaseTags(CreateLinkTag_0);
												return;
											}
											_activeTag = CreateLinkTag_0.getParent();
											// Released before reuse, so the second link starts
											// from a handler whose first-link settings have been
											// released.
											CreateLinkTag_0.release();
											_writeText(response, out, _wl_block9, _wl_block9Bytes);
											if (CreateLinkTag_0 == null) {
												CreateLinkTag_0 = new weblogic.management.console.tags.deprecated.CreateLinkTag();
											}
											CreateLinkTag_0.setPageContext(pageContext);
											CreateLinkTag_0.setParent(HeaderLinksTag_0);
											_activeTag = CreateLinkTag_0;
											// The second link uses the reused handler with only
											// the class changed.
											CreateLinkTag_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.UnixMachineMBean"));
											int Eval_7 = CreateLinkTag_0.doStartTag();
											if (Eval_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.CreateLinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											if (CreateLinkTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
											{
												_activeTag = null;
												_releaseTags(CreateLinkTag_0);
												return;
											}
											_activeTag = CreateLinkTag_0.getParent();
											CreateLinkTag_0.release();
											_writeText(response, out, _wl_block10, _wl_block10Bytes);
										}
										while (HeaderLinksTag_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
									}
									// The header-links end tag runs whether or not its body ran.
									if (HeaderLinksTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
									{
										_activeTag = null;
										_releaseTags(HeaderLinksTag_0);
										return;
									}
									_activeTag = HeaderLinksTag_0.getParent();
									HeaderLinksTag_0.release();
									_writeText(response, out, _wl_block11, _wl_block11Bytes);
									if (TableTag_0 == null) {
										TableTag_0 = new weblogic.management.console.tags.table.TableTag();
									}
									TableTag_0.setPageContext(pageContext);
									TableTag_0.setParent(PageTag_0);
									_activeTag = TableTag_0;
									// The table is named domain_MachineTable. Its body, with the
									// column and authorization tags, is emitted again each time
									// doAfterBody returns EVAL_BODY_AGAIN.
									TableTag_0.setName(weblogic.utils.StringUtils.valueOf("domain_MachineTable"));
									int Eval_8 = TableTag_0.doStartTag();
									if (Eval_8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
										throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.TableTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									if (Eval_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
									{
										do
										{
											_writeText(response, out, _wl_block12, _wl_block12Bytes);
											if (ColumnTag_0 == null) {
												ColumnTag_0 = new weblogic.management.console.tags.table.ColumnTag();
											}
											ColumnTag_0.setPageContext(pageContext);
											ColumnTag_0.setParent(TableTag_0);
											_activeTag = ColumnTag_0;
											// ColumnTag_0 serves the Name column here and then the
											// Type column, with its attribute reset after release.
											ColumnTag_0.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
											int Eval_9 = ColumnTag_0.doStartTag();
											if (Eval_9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											if (ColumnTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
											{
												_activeTag = null;
												_releaseTags(ColumnTag_0);
												return;
											}
											_activeTag = ColumnTag_0.getParent();
											ColumnTag_0.release();
											_writeText(response, out, _wl_block13, _wl_block13Bytes);
											if (ColumnTag_0 == null) {
												ColumnTag_0 = new weblogic.management.console.tags.table.ColumnTag();
											}
											ColumnTag_0.setPageContext(pageContext);
											ColumnTag_0.setParent(TableTag_0);
											_activeTag = ColumnTag_0;
											// Second use of the same column handler, now bound to
											// the Type attribute.
											ColumnTag_0.setAttribute(weblogic.utils.StringUtils.valueOf("Type"));
											int Eval_10 = ColumnTag_0.doStartTag();
											if (Eval_10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											if (ColumnTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
											{
												_activeTag = null;
												_releaseTags(ColumnTag_0);
												return;
											}
											_activeTag = ColumnTag_0.getParent();
											ColumnTag_0.release();
											_writeText(response, out, _wl_block14, _wl_block14Bytes);
											if (CheckAuthorizationTag_0 == null) {
												CheckAuthorizationTag_0 = new weblogic.management.console.tags.security.CheckAuthorizationTag();
											}
											CheckAuthorizationTag_0.setPageContext(pageContext);
											CheckAuthorizationTag_0.setParent(TableTag_0);
											_activeTag = CheckAuthorizationTag_0;
											// The tools column is nested in an authorization check
											// for MachineMBean. If doStartTag returns SKIP_BODY,
											// the column is not run, but the check's end tag still
											// is.
											CheckAuthorizationTag_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.MachineMBean"));
											int Eval_11 = CheckAuthorizationTag_0.doStartTag();
											if (Eval_11 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class " + "weblogic.management.console.tags.security.CheckAuthorizationTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											if (Eval_11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
											{
												do
												{
													_writeText(response, out, _wl_block15, _wl_block15Bytes);
													if (ColumnTag_1 == null) {
														ColumnTag_1 = new weblogic.management.console.tags.table.ColumnTag();
													}
													ColumnTag_1.setPageContext(pageContext);
													// The column's parent is the authorization handler,
													// not the table, so a failure inside it releases the
													// check, table, page, bean-set and action handlers
													// in that order.
													ColumnTag_1.setParent(CheckAuthorizationTag_0);
													_activeTag = ColumnTag_1;
													// A new cell printer is built on every pass of the
													// check body, with both flags passed as true.
													ColumnTag_1.setCellPrinter(new weblogic.management.console.tags.table.MBeanToolsCellPrinter(true, true));
													int Eval_12 = ColumnTag_1.doStartTag();
													if (Eval_12 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
														throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
													if (ColumnTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
													{
														_activeTag = null;
														_releaseTags(ColumnTag_1);
														return;
													}
													_activeTag = ColumnTag_1.getParent();
													ColumnTag_1.release();
													_writeText(response, out, _wl_block16, _wl_block16Bytes);
												}
												while (CheckAuthorizationTag_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
											}
											// Runs after the check body ends or is skipped; a
											// SKIP_PAGE here releases the check and every handler
											// above it.
											if (CheckAuthorizationTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
											{
												_activeTag = null;
												_releaseTags(CheckAuthorizationTag_0);
												return;
											}
											_activeTag = CheckAuthorizationTag_0.getParent();
											CheckAuthorizationTag_0.release();
											_writeText(response, out, _wl_block17, _wl_block17Bytes);
										}
										while (TableTag_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
									}
									// The table end follows its last body pass; a normal end hands
									// the marker back to the page handler.
									if (TableTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
									{
										_activeTag = null;
										_releaseTags(TableTag_0);
										return;
									}
									_activeTag = TableTag_0.getParent();
									TableTag_0.release();
									_writeText(response, out, _wl_block18, _wl_block18Bytes);
								}
								while (PageTag_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
							}
							// The page handler's end closes the page body that held the intro
							// texts, header links and table.
							if (PageTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
							{
								_activeTag = null;
								_releaseTags(PageTag_0);
								return;
							}
							_activeTag = PageTag_0.getParent();
							PageTag_0.release();
							_writeText(response, out, _wl_block19, _wl_block19Bytes);
						}
						while (DeclareBeanSetTag_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
					}
					// The bean-set end runs after its body loop; the beans it was given stay in
					// the local collection for later passes of the action body.
					if (DeclareBeanSetTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
					{
						_activeTag = null;
						_releaseTags(DeclareBeanSetTag_0);
						return;
					}
					_activeTag = DeclareBeanSetTag_0.getParent();
					DeclareBeanSetTag_0.release();
					_writeText(response, out, _wl_block20, _wl_block20Bytes);
				}
				while (ActionTag_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
			}
			// The outermost end tag; only after it returns normally is the trailing text written.
			if (ActionTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			{
				_activeTag = null;
				_releaseTags(ActionTag_0);
				return;
			}
			_activeTag = ActionTag_0.getParent();
			ActionTag_0.release();
			// The attribute is read once more after the action handler has ended.
			action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
			// The final text block is written only when no handler ended the page early.
			_writeText(response, out, _wl_block21, _wl_block21Bytes);
		}
		catch(Throwable t)
		{
			// Pops the body writers pushed by tags until the page-level writer is current again,
			// so error output goes to the client stream. The loop also stops if popBody yields
			// null.
			for(; out != null; out = pageContext.popBody())
			{
				if(out == clientOut) break;
			}
			// Releases the handler open when the failure happened, together with its ancestors.
			// This is null when no handler was open, and then nothing is released.
			_releaseTags(_activeTag);
			// The page context forwards the failure to the error page set when the context was
			// obtained.
			pageContext.handlePageException(t);
		}
	}

/**
 * Static text between tags. Each string is paired with its Cp1252 bytes, computed once at class
 * load. The string is what print writes when the byte path is off.
 */
private static final String _wl_block0 = "\r\n\r\n";
private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


private static final String  _wl_block1 ="\r\n\r\n";
private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


private static final String  _wl_block2 ="\r\n ";
private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


private static final String  _wl_block3 ="\r\n ";
private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


private static final String  _wl_block4 ="\r\n  ";
private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


private static final String  _wl_block5 ="\r\n    ";
private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


private static final String  _wl_block6 ="\r\n    ";
private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


private static final String  _wl_block7 ="\r\n\t\t";
private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


private static final String  _wl_block8 ="\r\n\t\t";
private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


private static final String  _wl_block9 ="\r\n\t\t";
private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


private static final String  _wl_block10 ="\r\n\t  ";
private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


/**
 * This block starts with trailing spaces and is written after the header links close, before the
 * table opens.
 */
private static final String  _wl_block11 ="   \r\n    ";
private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


private static final String  _wl_block12 ="\r\n      ";
private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


private static final String  _wl_block13 ="\r\n      ";
private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


private static final String  _wl_block14 ="\r\n      ";
private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


private static final String  _wl_block15 ="\r\n        ";
private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


private static final String  _wl_block16 ="\r\n      ";
private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


private static final String  _wl_block17 ="\r\n    ";
private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


private static final String  _wl_block18 ="\r\n   ";
private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


private static final String  _wl_block19 ="\r\n ";
private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


private static final String  _wl_block20 ="\r\n";
private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


/**
 * The final block, written after the action handler's end tag.
 */
private static final String  _wl_block21 ="\r\n";
private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


}
