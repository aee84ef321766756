/*
 * Renders a console page that lists task runtime MBeans as a table. `_jspService` nests tag
 * handlers in a fixed order. An ActionTag creates a ListMBeansAction under the id "action". A
 * DeclareBeanSetTag then exposes that action's beans as TaskRuntimeMBean instances. Inside a
 * PageTag, a header-links block holds a create link, followed by a table named "domain_TaskTable"
 * with Name, Status, BeginTime and EndTime columns. Static whitespace between tags is pre-encoded
 * in Cp1252 at class load and written as bytes when the response encoding allows. `__parentTag`
 * always tracks the innermost open tag, so a failure can release exactly the tags still open.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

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

import weblogic.management.console.info.LongAsDateAttribute;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __tasktable extends JspBase implements StaleIndicator{
	/**
	 * Column descriptors for TaskRuntimeMBean's "BeginTime" and "EndTime" attributes. They are
	 * handed to the date column through `setAttributeInstance` instead of a plain attribute name.
	 */
	LongAsDateAttribute BEGIN_TIME;
	LongAsDateAttribute END_TIME;
	{
		// Instance initializer. The first lookup stores the Class in the static
		// `taskRuntimeMBeanClass` and later lookups reuse it. If the class cannot be loaded,
		// `classForName` throws NoClassDefFoundError and construction of this servlet fails.
		BEGIN_TIME = new LongAsDateAttribute((taskRuntimeMBeanClass == null ? (taskRuntimeMBeanClass = classForName("weblogic.management.runtime.TaskRuntimeMBean")) : taskRuntimeMBeanClass).getName(), "BeginTime");
		END_TIME = new LongAsDateAttribute((taskRuntimeMBeanClass == null ? (taskRuntimeMBeanClass = classForName("weblogic.management.runtime.TaskRuntimeMBean")) : taskRuntimeMBeanClass).getName(), "EndTime");
	}
	/**
	 * Cleared by `getBytes` when Cp1252 is unsupported, after which `writeText` always prints
	 * strings. It must stay declared before the `blockBytes` fields: static initializers run in
	 * textual order, so a later declaration would reset it to true after a failed encoding.
	 */
	private static boolean encodedBytesOk = true;
	private static final String originalEncoding = "Cp1252";
	/**
	 * Each `blockText` holds the line breaks and indentation written between tags, and its
	 * `blockBytes` twin holds the same text encoded once at class load.
	 */
	private static final String blockText0 = 
"\r\n" +
"\r\n" +
"\r\n" +
"";
	private static final byte[] blockBytes0 = getBytes(blockText0);
	private static final String blockText1 = 
"\r\n" +
"";
	private static final byte[] blockBytes1 = getBytes(blockText1);
	private static final String blockText2 = 
"\r\n" +
"\r\n" +
"";
	private static final byte[] blockBytes2 = getBytes(blockText2);
	private static final String blockText3 = 
"\r\n" +
"\r\n" +
"\r\n" +
"";
	private static final byte[] blockBytes3 = getBytes(blockText3);
	private static final String blockText4 = 
"\r\n" +
" " +
"";
	private static final byte[] blockBytes4 = getBytes(blockText4);
	private static final String blockText5 = 
"\r\n" +
"  " +
"";
	private static final byte[] blockBytes5 = getBytes(blockText5);
	private static final String blockText6 = 
"\r\n" +
"    " +
"";
	private static final byte[] blockBytes6 = getBytes(blockText6);
	private static final String blockText7 = 
"\r\n" +
"    " +
"";
	private static final byte[] blockBytes7 = getBytes(blockText7);
	private static final String blockText8 = 
"\r\n" +
"      " +
"";
	private static final byte[] blockBytes8 = getBytes(blockText8);
	private static final String blockText9 = 
"\r\n" +
"      " +
"";
	private static final byte[] blockBytes9 = getBytes(blockText9);
	private static final String blockText10 = 
"\r\n" +
"      " +
"";
	private static final byte[] blockBytes10 = getBytes(blockText10);
	private static final String blockText11 = 
"\r\n" +
"      " +
"";
	private static final byte[] blockBytes11 = getBytes(blockText11);
	private static final String blockText12 = 
"\r\n" +
"    " +
"";
	private static final byte[] blockBytes12 = getBytes(blockText12);
	private static final String blockText13 = 
"\r\n" +
"  " +
"";
	private static final byte[] blockBytes13 = getBytes(blockText13);
	private static final String blockText14 = 
"\r\n" +
" " +
"";
	private static final byte[] blockBytes14 = getBytes(blockText14);
	private static final String blockText15 = 
"\r\n" +
"";
	private static final byte[] blockBytes15 = getBytes(blockText15);
	private static final String blockText16 = 
"\r\n" +
"";
	private static final byte[] blockBytes16 = getBytes(blockText16);

	/**
	 * Releases `t` and then each enclosing tag up the parent chain until `getParent` returns null.
	 * Used when a tag ends the page or an exception escapes.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
		while (t != null) {
			javax.servlet.jsp.tagext.Tag parent = t;

				// The parent is read before `t.release()`, so the chain can still be followed even
				// if release clears the tag's parent.
				parent = parent.getParent();

	
			try {
				// Exceptions from release are ignored so that one failing handler does not keep
				// the outer tags from being released.
				t.release();
			} catch (Exception ex) {}
			t = parent;
		}
	}

	/**
	 * Asks the servlet context, used as a StaleChecker, whether "/domain/TaskTable.jsp" has
	 * changed relative to the timestamp, version string and time zone recorded here. True means
	 * the container should reload this class.
	 */
	public boolean _isStale() {
		StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
		Object pcm = null;

		long lastModified = 0;

		if (sc.isResourceStale("/domain/TaskTable.jsp", 1147667507888L,
				"8.1.6.0", "America/Los_Angeles")) {
			return true;

		}	

		return false;
	}

	/**
	 * Same check as `_isStale`, but the checker is passed in, so it works without a servlet
	 * instance or config.
	 */
	public static boolean _staticIsStale(StaleChecker sc) {
		Object pcm = null;

		long lastModified = 0;

		if (sc.isResourceStale("/domain/TaskTable.jsp", 1147667507888L,
				"8.1.6.0", "America/Los_Angeles")) {
			return true;

		}	

		return false;
	}

	// Writes the pre-encoded bytes while the response still uses a compatible encoding
	private static void writeText(ServletResponse resp, JspWriter out, String output, byte[] bytes)  throws IOException {
		// The byte path casts the writer to ByteWriter and needs both a successful class-load
		// encoding and a response still in a Cp1252-compatible charset; otherwise the string is
		// printed and the writer encodes it.
		if (encodedBytesOk && ! hasEncodingChanged(resp) )
			((weblogic.servlet.jsp.ByteWriter)out).write(bytes,output);
		else
			out.print(output);
	}


    /**
     * Returns false only for the four charset names listed. Any other value, including null,
     * returns true. For example, "UTF-8" gives true, so `writeText` falls back to `out.print`.
     */
    private static boolean hasEncodingChanged(ServletResponse resp) {
        String currentEncoding = resp.getCharacterEncoding();

        if ("ISO-8859-1".equals(currentEncoding) ||
                "Cp1252".equals(currentEncoding) ||
                "ISO8859_1".equals(currentEncoding) ||
                "ASCII".equals(currentEncoding)) {
            return false;
        }

        if ("Cp1252".equals(currentEncoding) ) {
            return false;
        } else {
            return true;
        }
    }

	/**
	 * Encodes with Cp1252. On UnsupportedEncodingException it returns null and disables the byte
	 * path for every block through `encodedBytesOk`.
	 */
	private static byte[] getBytes(String output) {
		byte[] bytes;
		try {
			bytes = output.getBytes(originalEncoding);
		} catch (java.io.UnsupportedEncodingException uee) {
			encodedBytesOk = false;
			bytes = null;
		}
		return bytes;

	} 

	public void _jspService(HttpServletRequest __request,
		HttpServletResponse __response)
		throws java.io.IOException, ServletException {
		ServletConfig config = getServletConfig();
		ServletContext application = config.getServletContext();
		javax.servlet.jsp.tagext.Tag __parentTag = null;
		int _tag0 = 0;
		int _tag1 = 0;
		int _tag2 = 0;
		int _tag3 = 0;
		int _tag4 = 0;
		CreateLinkTag createLink = null;
		PageTag page = null;
		ColumnTag column = null;
		ColumnTag dateColumn = null;
		DeclareBeanSetTag bean = null;
		HeaderLinksTag headerLinks = null;
		TableTag table = null;
		ActionTag action = null;

		__tasktable thisPage = this;
		// Page context with error page "/common/error.jsp", session participation on, an 8192-byte
		// buffer and auto-flush enabled.
		PageContext pageContext = 
			JspFactory.getDefaultFactory().getPageContext(
				this, __request, __response,
				"/common/error.jsp" , true, 8192,
				true);
		JspWriter out = pageContext.getOut();
		final JspWriter __originalOut = out;

		// Creates a session if the request has none, since the page context was requested with
		// session support.
		HttpSession session = __request.getSession(true);

		try {

			writeText(__response, out, blockText0,blockBytes0);
			writeText(__response, out, blockText1,blockBytes1);
			writeText(__response, out, blockText2,blockBytes2);
			writeText(__response, out, blockText3,blockBytes3);

			// Typed view of the object stored under "action". It is read again after `doStartTag`
			// and on each body pass so it reflects what the tag stored there.
			weblogic.management.console.actions.mbean.ListMBeansAction action2 = null; 
			// Handlers are created lazily per request and reused. `setPageContext` and `setParent`
			// are repeated on each pass because `release()` is called after every use.
			if (action == null) action = new ActionTag();
			action.setPageContext(pageContext);
			action.setParent(null);
			
			__parentTag = action;


			action.setId(StringUtils.valueOf("action"));

			action.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));



			int __eval = action.doStartTag();
			// These handlers are driven as plain Tags with no body-content buffer, so a
			// buffered-body result is rejected as an error.
			if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {			
				throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

			// `findAttribute` searches page, request, session and application scope in that order
			// and yields null if no "action" attribute exists.
			action2 = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
			if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			do {

				action2 = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
				writeText(__response, out, blockText4,blockBytes4);
				if (bean == null) bean = new DeclareBeanSetTag();
				bean.setPageContext(pageContext);
				bean.setParent(action);
								
				__parentTag = bean;
				

				// The bean set is the action's beans, declared as TaskRuntimeMBean so the table
				// below can read that interface's attributes.
				bean.setBeans(action2.getBeans());
				bean.setClass(StringUtils.valueOf("weblogic.management.runtime.TaskRuntimeMBean"));


				__eval = bean.doStartTag();
				if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {			
					throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}

				if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {

					writeText(__response, out, blockText5,blockBytes5);
					
					if (page == null) page = new PageTag();
					page.setPageContext(pageContext);
					page.setParent(bean);
					__parentTag = page;
										

					__eval = page.doStartTag();
					if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {			
						throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}

					if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					do {

						writeText(__response, out, blockText6,blockBytes6);
						
						if (headerLinks == null) headerLinks = new HeaderLinksTag();
						headerLinks.setPageContext(pageContext);
						headerLinks.setParent(page);
						__parentTag = headerLinks;
											

						__eval = headerLinks.doStartTag();
						if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {			
							throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
						}

						if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						do {

							if (createLink == null) createLink = new CreateLinkTag();
							createLink.setPageContext(pageContext);
							createLink.setParent(headerLinks);
							__parentTag = createLink;
														

							__eval = createLink.doStartTag();
							if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {			
								throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}

							// The create link has no body, so `doEndTag` follows `doStartTag`
							// directly.
							__eval = createLink.doEndTag();
							// SKIP_PAGE stops the page: this tag and every enclosing tag are
							// released, and the remaining text and end tags are never written.
							if (__eval == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
								__parentTag = null;
								_releaseTags(createLink);
								return;
							}
							// Pops back to the enclosing tag so the catch block releases only tags
							// that are still open.
							__parentTag = __parentTag.getParent();
							createLink.release();
						} while (headerLinks.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
						}

						__eval = headerLinks.doEndTag();
						if (__eval == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
							__parentTag = null;
							_releaseTags(headerLinks);
							return;
						}
						__parentTag = __parentTag.getParent();
						headerLinks.release();

						writeText(__response, out, blockText7,blockBytes7);
								
						if (table == null) table = new TableTag();
						table.setPageContext(pageContext);
						// The table's parent is the page, not `headerLinks`, because the header
						// block has already closed.
						table.setParent(page);
						__parentTag = table;

						// The table's name, "domain_TaskTable", is passed to the TableTag handler.
						table.setName(StringUtils.valueOf("domain_TaskTable"));


						__eval = table.doStartTag();
						if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {			
							throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
						}

						if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						do {

							writeText(__response, out, blockText8,blockBytes8);
									
							if (column == null) column = new ColumnTag();
							column.setPageContext(pageContext);
							column.setParent(table);
							__parentTag = column;

							// The Name and Status columns share one ColumnTag handler by plain
							// attribute name. It is released and re-initialised between the two
							// uses.
							column.setAttribute(StringUtils.valueOf("Name"));


							__eval = column.doStartTag();
							if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {			
								throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}

							__eval = column.doEndTag();
							if (__eval == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
								__parentTag = null;
								_releaseTags(column);
								return;
							}
							__parentTag = __parentTag.getParent();
							column.release();

							writeText(__response, out, blockText9,blockBytes9);
									
							if (column == null) column = new ColumnTag();
							column.setPageContext(pageContext);
							column.setParent(table);
							__parentTag = column;

							column.setAttribute(StringUtils.valueOf("Status"));


							__eval = column.doStartTag();
							if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {			
								throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}

							__eval = column.doEndTag();
							if (__eval == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
								__parentTag = null;
								_releaseTags(column);
								return;
							}
							__parentTag = __parentTag.getParent();
							column.release();

							writeText(__response, out, blockText10,blockBytes10);
									
							// The date columns use a separate handler that is fed a
							// LongAsDateAttribute instead of a string attribute name.
							if (dateColumn == null) dateColumn = new ColumnTag();
							dateColumn.setPageContext(pageContext);
							dateColumn.setParent(table);
							__parentTag = dateColumn;

							// BeginTime column. The same handler is reused for END_TIME after
							// release.
							dateColumn.setAttributeInstance(BEGIN_TIME);


							__eval = dateColumn.doStartTag();
							if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {			
								throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}

							__eval = dateColumn.doEndTag();
							if (__eval == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
								__parentTag = null;
								_releaseTags(dateColumn);
								return;
							}
							__parentTag = __parentTag.getParent();
							dateColumn.release();

							writeText(__response, out, blockText11,blockBytes11);
									
							if (dateColumn == null) dateColumn = new ColumnTag();
							dateColumn.setPageContext(pageContext);
							dateColumn.setParent(table);
							__parentTag = dateColumn;

							dateColumn.setAttributeInstance(END_TIME);


							__eval = dateColumn.doStartTag();
							if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {			
								throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}

							__eval = dateColumn.doEndTag();
							if (__eval == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
								__parentTag = null;
								_releaseTags(dateColumn);
								return;
							}
							__parentTag = __parentTag.getParent();
							dateColumn.release();

							writeText(__response, out, blockText12,blockBytes12);
						} while (table.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
						}

						// Closing order mirrors opening order: table, then page, bean set and
						// action. Each one pops `__parentTag` and releases its handler.
						__eval = table.doEndTag();
						if (__eval == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
							__parentTag = null;
							_releaseTags(table);
							return;
						}
						__parentTag = __parentTag.getParent();
						table.release();

						writeText(__response, out, blockText13,blockBytes13);
					} while (page.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
					}

					__eval = page.doEndTag();
					if (__eval == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
						__parentTag = null;
						_releaseTags(page);
						return;
					}
					__parentTag = __parentTag.getParent();
					page.release();

					writeText(__response, out, blockText14,blockBytes14);
				} while (bean.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
				}

				__eval = bean.doEndTag();
				if (__eval == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
					__parentTag = null;
					_releaseTags(bean);
					return;
				}
				__parentTag = __parentTag.getParent();
				bean.release();

				writeText(__response, out, blockText15,blockBytes15);
			} while (action.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
			}

			__eval = action.doEndTag();
			if (__eval == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				__parentTag = null;
				_releaseTags(action);
				return;
			}
			__parentTag = __parentTag.getParent();
			action.release();

			action2 = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
			writeText(__response, out, blockText16,blockBytes16);
		} catch (Throwable __exception__) {

			// Discards any nested body writers left by `pushBody` so the error is handled on the
			// page's top-level writer.
			while (out != null && out != __originalOut)
				out = pageContext.popBody();

			// Releases the innermost open tag and all its ancestors. After a normal close
			// `__parentTag` points only at tags still open.
			_releaseTags(__parentTag);

			// Forwards the exception to the configured error page or rethrows it, per the page
			// context's rules.
			pageContext.handlePageException(__exception__);
		}


	}
	


	/**
	 * Wraps the checked ClassNotFoundException as NoClassDefFoundError so it can be used inside
	 * field initializers.
	 */
	static Class classForName(String cname)
	{
		try
		{
			return Class.forName(cname);
		}
		catch(ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
	
	/**
	 * Shared lazily filled cache of the TaskRuntimeMBean Class, written by the instance
	 * initializer on first use.
	 */
	static Class taskRuntimeMBeanClass;
}
