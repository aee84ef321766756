/*
 * Renders a page that lists connection leak profile beans as a table with a pool name column and a
 * stack trace column. _jspService nests five custom tags: an action tag that publishes a
 * ListMBeansAction under the name "action", a bean-set tag fed from that action's beans, a page
 * tag, a table tag and two column tags. Fixed whitespace blocks are written between the tags. Each
 * tag gets the page context and its parent before doStartTag, repeats its body while doAfterBody
 * asks, and is released after doEndTag; a SKIP_PAGE result ends the request early. The whitespace
 * blocks are encoded once in static initializers, so _writeText can send raw bytes when the
 * response charset allows.
 */
package weblogic.management.console.webapp._domain;

import weblogic.management.console.actions.mbean.ListMBeansAction;

/**
 * Implements StaleIndicator so the container can ask, through _isStale, whether the page resource
 * has changed since this class was built.
 */
public final class __connectionleakprofiletable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


	/**
	 * Walks up from the given tag through getParent and releases each tag on the way, swallowing
	 * any exception so one failing release does not stop the rest. A null argument does nothing.
	 * It is used on the SKIP_PAGE and exception paths, where the innermost open tag is passed in.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
		while (tag != null) {
			javax.servlet.jsp.tagext.Tag t = tag;
			// The parent is read before release, so the walk does not depend on what release
			// leaves behind in the tag.
			tag = tag.getParent();
			try { t.release(); } catch (Exception e) { }
		}
	}


	/**
	 * Casts the servlet context to a StaleChecker and asks whether the page resource differs from
	 * the recorded stamp; true means the page must be rebuilt.
	 */
	public boolean _isStale() {
		final weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		Object is = null;
		long buffer = 0L;

		if (sc.isResourceStale("/domain/ConnectionLeakProfileTable.jsp", 1147667505685L,"8.1.6.0","America/Los_Angeles"))
			return true;


		return false;
	}


	/**
	 * Runs the same check as _isStale without an instance, for callers that hold only a checker.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
		Object is = null;
		long buffer = 0L;

		if (sc.isResourceStale("/domain/ConnectionLeakProfileTable.jsp", 1147667505685L,"8.1.6.0","America/Los_Angeles"))
			return true;


		return false;
	}


	/**
	 * Takes the byte path only when every static encoding succeeded and the response charset keeps
	 * those bytes valid. Otherwise the string is printed and encoded by the writer, so the output
	 * is correct either way.
	 */
	private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String text, byte[] wlbytes) throws java.io.IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
			((weblogic.servlet.jsp.ByteWriter)writer).write(wlbytes, text);
		} else {
			writer.print(text);
		}
	}


	/**
	 * Returns false for ISO-8859-1 under both spellings, Cp1252 and ASCII, and true for anything
	 * else, including a null encoding. For example, "UTF-8" gives true and sends _writeText to
	 * print.
	 */
	private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {


		String enc = response.getCharacterEncoding();
		if ("ISO-8859-1".equals(enc) ||
		     "Cp1252".equals(enc) ||
		     "ISO8859_1".equals(enc) ||
		     "ASCII".equals(enc)){

			return false;


		} else if ("Cp1252".equals(enc)) {
			return false;

		} else {
			return true;
		}

	}


	/**
	 * Shared by the whole class: once _getBytes clears it, every later _writeText call uses print.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	private final static String _WL_ORIGINAL_ENCODING = "Cp1252";

	private static final byte[] _wl_block0Bytes;

	/**
	 * Sets the flag to false before returning null, so _writeText never passes those null bytes to
	 * the ByteWriter.
	 */
	private static byte[] _getBytes(String str) {
		try {
			return str.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (java.io.UnsupportedEncodingException e) {
			// should not happen
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	private final static String _wl_block0 ="\r\n" +
		"\r\n" +
		"\r\n";

	static {
		// The flag field is declared above these blocks, so its initializer runs first and a false
		// set here by _getBytes is not overwritten.
		_wl_block0Bytes = _getBytes(_wl_block0);
	}


	private static final byte[] _wl_block1Bytes;
	private final static String _wl_block1 = "\r\n";
	static {
		_wl_block1Bytes = _getBytes(_wl_block1);
	}


	private static final byte[] _wl_block2Bytes;
	private final static String _wl_block2 = "\r\n" +
		"\r\n";
	static {
		_wl_block2Bytes = _getBytes(_wl_block2);
	}


	private static final byte[] _wl_block3Bytes;
	private final static String _wl_block3 = "\r\n" +
		"  ";
	static {
		_wl_block3Bytes = _getBytes(_wl_block3);
	}


	private static final byte[] _wl_block4Bytes;
	private final static String _wl_block4 = "\r\n" +
		"        ";
	static {
		_wl_block4Bytes = _getBytes(_wl_block4);
	}


	private static final byte[] _wl_block5Bytes;
	private final static String _wl_block5 = "\r\n" +
		"        ";
	static {
		_wl_block5Bytes = _getBytes(_wl_block5);
	}


	private static final byte[] _wl_block6Bytes;
	private final static String _wl_block6 = "\r\n" +
		"  ";
	static {
		_wl_block6Bytes = _getBytes(_wl_block6);
	}


	private static final byte[] _wl_block7Bytes;
	private final static String _wl_block7 = "\r\n" +
		"  ";
	static {
		_wl_block7Bytes = _getBytes(_wl_block7);
	}


	private static final byte[] _wl_block8Bytes;
	private final static String _wl_block8 = "\r\n" +
		"\r\n";
	static {
		_wl_block8Bytes = _getBytes(_wl_block8);
	}


	private static final byte[] _wl_block9Bytes;
	private final static String _wl_block9 = "\r\n";
	static {
		_wl_block9Bytes = _getBytes(_wl_block9);
	}


	private static final byte[] _wl_block10Bytes;
	private final static String _wl_block10 = "\r\n";
	static {
		_wl_block10Bytes = _getBytes(_wl_block10);
	}


	/**
	 * Opens the tags outermost first and closes them in reverse. __current always holds the
	 * innermost open tag, so the SKIP_PAGE and exception paths know where to start releasing.
	 */
	public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException 
	{
		final javax.servlet.ServletConfig config = getServletConfig();
		final javax.servlet.ServletContext application = config.getServletContext();
		javax.servlet.jsp.tagext.Tag __current = null;
		int __loop0 = 0;
		int __action0 = 0;
		int __stringId0 = 0;
		javax.servlet.jsp.PageContext pageContext = null;
		weblogic.management.console.tags.deprecated.PageTag pageTag = null;
		weblogic.management.console.tags.table.ColumnTag column = null;
		weblogic.management.console.tags.deprecated.DeclareBeanSetTag declareBeanSet = null;
		weblogic.management.console.tags.table.TableTag table = null;
		weblogic.management.console.tags.deprecated.ActionTag actionTag = null;



		javax.servlet.jsp.JspWriter out   = null;
		javax.servlet.jsp.JspWriter _originalOut  = null;
		Object page = this;
		final javax.servlet.jsp.JspFactory factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
		// Uses "/common/error.jsp" as the error page for handlePageException, requests a session,
		// and sets an 8192-byte buffer with autoflush on.
		pageContext = factory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
		out = pageContext.getOut();
		_originalOut = out;
		// Creates a session if the request has none.
		final javax.servlet.http.HttpSession session = request.getSession(true);
		try {

			_writeText(response, out, _wl_block0, _wl_block0Bytes);

			{

				int action1_begineval;
				// The tag locals start as null, so each request builds fresh tag instances.
				if (actionTag == null){
					actionTag = new weblogic.management.console.tags.deprecated.ActionTag();
				}
				actionTag.setPageContext(pageContext);
				actionTag.setParent(null);
				__current = actionTag;

				actionTag.setId(weblogic.utils.StringUtils.valueOf("action"));
				actionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
				action1_begineval = actionTag.doStartTag();
				// Rejects a buffered body because this tag is not a BodyTag and no body content is
				// set up for it.
				if (action1_begineval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


				// Looked up by name after doStartTag, which is the point where the tag can have
				// stored the action; findAttribute searches the page, request, session and
				// application scopes in that order.
				ListMBeansAction action = (ListMBeansAction) pageContext.findAttribute ( "action" );

				if (action1_begineval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					do {
						// Read again on each pass, so the body sees the value present on that
						// iteration. If it is null, the getBeans call below throws and the catch
						// block handles it.
						ListMBeansAction action1 = (ListMBeansAction) pageContext.findAttribute ( "action" );

						_writeText(response, out, _wl_block1, _wl_block1Bytes);
						
						{
							int declareBeanSet_begineval;
							if (declareBeanSet == null){
								declareBeanSet = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
							}
							declareBeanSet.setPageContext(pageContext);
							declareBeanSet.setParent(actionTag);
							__current = declareBeanSet;


							// The beans come from the action, and the class name gives the type of
							// each element in the set.
							declareBeanSet.setBeans(action1.getBeans());
							declareBeanSet.setClass(weblogic.utils.StringUtils.valueOf("weblogic.jdbc.common.internal.ConnectionLeakProfile"));
							declareBeanSet_begineval = declareBeanSet.doStartTag();
							if (declareBeanSet_begineval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


							// If the start tag returns SKIP_BODY, the page and the table are not
							// written, but doEndTag still runs.
							if (declareBeanSet_begineval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
								do {
									_writeText(response, out, _wl_block2, _wl_block2Bytes);
									
									{
										int page_begineval;
										if (pageTag == null){
											pageTag = new weblogic.management.console.tags.deprecated.PageTag();
										}
										pageTag.setPageContext(pageContext);
										pageTag.setParent(declareBeanSet);
										__current = pageTag;


										page_begineval = pageTag.doStartTag();
										if (page_begineval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


										if (page_begineval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
											do {
												_writeText(response, out, _wl_block3, _wl_block3Bytes);
												
												{
													int table_begineval;
													if (table == null){
														table = new weblogic.management.console.tags.table.TableTag();
													}
													table.setPageContext(pageContext);
													table.setParent(pageTag);
													__current = table;


													// The table name is passed as a fixed string; the
													// nested columns come from this tag's body.
													table.setName(weblogic.utils.StringUtils.valueOf("domain_ConnectionLeakProfileTable"));
													table_begineval = table.doStartTag();
													if (table_begineval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


													if (table_begineval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
														do {
															_writeText(response, out, _wl_block4, _wl_block4Bytes);
															
															{
																int column_begineval;
																if (column == null){
																	column = new weblogic.management.console.tags.table.ColumnTag();
																}
																column.setPageContext(pageContext);
																column.setParent(table);
																__current = column;


																// Binds this column to the PoolName attribute. The
																// tag has no body, so only doStartTag and doEndTag
																// run.
																column.setAttribute(weblogic.utils.StringUtils.valueOf("PoolName"));
																column_begineval = column.doStartTag();
																if (column_begineval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


																// On SKIP_PAGE, __current is cleared first so the
																// catch block cannot release the same tags twice.
																// This tag and all its ancestors are released, and
																// the rest of the page is not written.
																if (column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { __current = null; _releaseTags((javax.servlet.jsp.tagext.Tag)column); return; }
																__current = column.getParent();
																column.release();
															}
															_writeText(response, out, _wl_block5, _wl_block5Bytes);
															
															{
																int column_begineval1;
																// Not null here, because the first column left it
																// set, so the same ColumnTag instance is reused
																// after its release.
																if (column == null){
																	column = new weblogic.management.console.tags.table.ColumnTag();
																}
																column.setPageContext(pageContext);
																column.setParent(table);
																__current = column;


																// Binds the second column to the StackTrace
																// attribute, set on the reused instance.
																column.setAttribute(weblogic.utils.StringUtils.valueOf("StackTrace"));
																column_begineval1 = column.doStartTag();
																if (column_begineval1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


																if (column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { __current = null; _releaseTags((javax.servlet.jsp.tagext.Tag)column); return; }
																__current = column.getParent();
																column.release();
															}
															_writeText(response, out, _wl_block6, _wl_block6Bytes);
														} while (table.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
													} // if EVAL_BODY != SKIP_BODY
													// The table closes only after doAfterBody stops
													// asking for EVAL_BODY_AGAIN, so every repeat of the
													// columns is written first.
													if (table.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { __current = null; _releaseTags((javax.servlet.jsp.tagext.Tag)table); return; }
													__current = table.getParent();
													table.release();
													_writeText(response, out, _wl_block7, _wl_block7Bytes);
												}
											} while (pageTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
										} // if EVAL_BODY != SKIP_BODY
										// The same SKIP_PAGE rule applies at each level, and each
										// level releases from its own tag upward.
										if (pageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { __current = null; _releaseTags((javax.servlet.jsp.tagext.Tag)pageTag); return; }
										__current = pageTag.getParent();
										pageTag.release();
										_writeText(response, out, _wl_block8, _wl_block8Bytes);
									}
								} while (declareBeanSet.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
							} // if EVAL_BODY != SKIP_BODY
							// The bean set ends after all page repeats, and __current then moves
							// back to the action tag.
							if (declareBeanSet.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { __current = null; _releaseTags((javax.servlet.jsp.tagext.Tag)declareBeanSet); return; }
							__current = declareBeanSet.getParent();
							declareBeanSet.release();
							_writeText(response, out, _wl_block9, _wl_block9Bytes);
						}
					} while (actionTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
				} // if EVAL_BODY != SKIP_BODY
				// Closes the outermost tag. After this, __current becomes the action tag's parent,
				// which was set to null.
				if (actionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { __current = null; _releaseTags((javax.servlet.jsp.tagext.Tag)actionTag); return; }
				__current = actionTag.getParent();
				actionTag.release();
				

				ListMBeansAction action1 = (ListMBeansAction) pageContext.findAttribute ( "action" );


			}
			// Written only when no tag returned SKIP_PAGE.
			_writeText(response, out, _wl_block10, _wl_block10Bytes);
			
		}
		catch (Throwable t) {
			while ((out != null) && (out != _originalOut)) out = pageContext.popBody();
			// Before this call, any body writers pushed by tags are popped until out is the
			// original writer again. Then every tag still open, from __current outward, is
			// released.
			_releaseTags(__current);
			// Hands the failure to the page context, which uses the error page given when the
			// context was created.
			pageContext.handlePageException(t);
		}
	}
}
