/*
 * Renders a console page that lists active sockets. It runs an action tag that supplies a
 * collection of Socket beans, keeps only the sockets that have a usable remote address, and nests
 * a bean-set tag, a page tag, two intro-text tags and a two-column table inside the action tag's
 * body. Static whitespace between tags goes out through _writeText, which writes pre-encoded
 * Cp1252 bytes when the response charset allows it and prints the string otherwise. _activeTag
 * tracks the innermost open tag so the catch block can release it and its ancestors before passing
 * the error on. _isStale and _staticIsStale let the container check whether the source page has
 * changed against a recorded stamp.
 */
package weblogic.management.console.webapp._domain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.ServletConfig;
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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.runtime.Socket;
import weblogic.servlet.jsp.StaleChecker;

/**
 * Servlet for one JSP page; the stale-indicator methods and the service method share only the
 * static text blocks and the encoding flag.
 */
public final class __sockettable extends weblogic.servlet.jsp.JspBase
		implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Walks from the given tag up through getParent, calling release on each, so a single call
	 * frees a whole nested chain; a null tag does nothing.
	 */
	private static void _releaseTags(Tag tag) {
		// Release the tag and all of its ancestors
		while (tag != null) {
			Tag t = tag;
			// The parent is read before release so that the walk does not depend on what release
			// leaves in the tag.
			tag = tag.getParent();

			try {
				t.release();
			} catch (Exception e) {
				// Ignore any exceptions thrown by release() -- containers
				// shouldn't do this, but
				// just in case, we don't want it to interfere with error
				// handling
			}
		}
	}

	/**
	 * The servlet context is cast to StaleChecker; the result is true when the checker reports the
	 * page resource as changed for the recorded stamp. Keep its arguments identical to
	 * _staticIsStale so both give the same answer.
	 */
	public boolean _isStale() {
		StaleChecker staleChecker = (StaleChecker) getServletConfig()
				.getServletContext();

		Object context = null;
		long lastModified = 0;
		if (staleChecker.isResourceStale("/domain/SocketTable.jsp",
				1147667507810L, "8.1.6.0", "America/Los_Angeles")) {
			return true;
		}
		return false;

	}

	/**
	 * Static form of _isStale for callers that hold a checker but no servlet instance.
	 */
	public static boolean _staticIsStale(StaleChecker staleChecker) {

		Object context = null;
		long lastModified = 0;
		if (staleChecker.isResourceStale("/domain/SocketTable.jsp",
				1147667507810L, "8.1.6.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	private static void _writeText(ServletResponse response, JspWriter out,
			String text, byte[] textBytes) throws java.io.IOException {
		// The byte path is taken only while pre-encoding succeeded and the response still uses a
		// compatible single-byte charset; it casts the writer to ByteWriter on that path.
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
			((weblogic.servlet.jsp.ByteWriter) out).write(textBytes, text);
		else
			out.print(text);
	}

	/**
	 * Returns true when the response charset is none of the four accepted single-byte names:
	 * "UTF-8" gives true and sends text through print, "ISO-8859-1" gives false. A null charset
	 * fails every equals test and also gives true.
	 */
	private static boolean _hasEncodingChanged(ServletResponse response) {
		String es = response.getCharacterEncoding();
		if ((!"ISO-8859-1".equals(es)) && (!"Cp1252".equals(es))
				&& (!"ISO8859_1".equals(es)) && (!"ASCII".equals(es))) {
			if (!"Cp1252".equals(es))
				return true;
		}
		return false;
	}

	/**
	 * Encodes a text block as Cp1252 for the byte path; on failure it clears the flag so every
	 * write falls back to print, which means the null result is never handed to the byte writer.
	 */
	private static final byte[] _getBytes(String s) {
		try {
			return s.getBytes("Cp1252");
		} catch (java.io.UnsupportedEncodingException uee) {
			_WL_ENCODED_BYTES_OK = false;
		}
		return null;
	}

	/**
	 * Declared before the byte blocks so its true value is set before their initializers run; if
	 * it came after them, this initializer would overwrite a false set by a failing _getBytes.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

	/**
	 * Each text block is the whitespace between two tags, kept as a string and as bytes so
	 * _writeText can pick either form.
	 */
	private static final String _wl_block0 = "\r\n\r\n\r\n\r\n\r\n";
	private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

	private static final String _wl_block1 = "\r\n";
	private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

	private static final String _wl_block2 = "\r\n ";
	private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

	private static final String _wl_block3 = "\r\n  ";
	private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

	private static final String _wl_block4 = "\r\n    ";
	private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

	private static final String _wl_block5 = "\r\n    ";
	private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

	private static final String _wl_block6 = "\r\n    ";
	private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
	private static final String _wl_block7 = "\r\n      ";
	private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

	private static final String _wl_block8 = "\r\n      ";
	private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

	private static final String _wl_block9 = "\r\n    ";
	private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

	private static final String _wl_block10 = "\r\n  ";
	private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

	private static final String _wl_block11 = "\r\n ";
	private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

	private static final String _wl_block12 = "\r\n";
	private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

	/**
	 * Runs the tag tree in fixed nesting order: action, bean set, page, two intro texts, table,
	 * two columns. Each tag gets its page context and parent before doStartTag, and its doEndTag
	 * result decides whether the rest of the page runs.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			ServletException {

		ServletConfig config = getServletConfig();
		ServletContext application = config.getServletContext();
		Tag _activeTag = null;

		int evalDoAfterBody;
		int __jspx_th_wl_action_0_varindex = 0;
		int __jspx_th_wl__scope_introtext_1_varindex = 0;
		int __jspx_th_wl__scope_introtext_3_varindex = 0;
		int __jspx_th_wl__scope_table_2_varindex = 0;

		weblogic.management.console.tags.deprecated.PageTag pageTag = null;
		weblogic.management.console.tags.table.ColumnTag columnTag = null;
		weblogic.management.console.tags.deprecated.DeclareBeanSetTag beanSetTag = null;
		weblogic.management.console.tags.table.TableTag __jspx_th_wl__scope_table_2 = null;
		weblogic.management.console.tags.IntroTextTag introTextTag_1 = null;
		weblogic.management.console.tags.deprecated.ActionTag __jspx_th_wl_action_0 = null;

		Object page = this;
		// Arguments are: error page "/common/error.jsp", session needed, an 8192-byte buffer and
		// autoflush on.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,
				request, response, "/common/error.jsp", true, 8192, true);

		JspWriter out = pageContext.getOut();
		// Holds the top-level writer so the catch block can pop any body writers pushed above it.
		JspWriter bw = out;

		// Makes sure a session exists before any tag runs.
		request.getSession(true);

		try {
			_writeText(response, out, _wl_block0, _wl_block0Bytes);

			if (__jspx_th_wl_action_0 == null) {
				__jspx_th_wl_action_0 = new weblogic.management.console.tags.deprecated.ActionTag();
			}
			__jspx_th_wl_action_0.setPageContext(pageContext);
			__jspx_th_wl_action_0.setParent(null);
			_activeTag = __jspx_th_wl_action_0;

			// The id "action" is also the attribute name that findAttribute reads the action back
			// under.
			__jspx_th_wl_action_0
					.setId(weblogic.utils.StringUtils.valueOf("action"));

			__jspx_th_wl_action_0.setClass(weblogic.utils.StringUtils
					.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));

			// These tags are not BodyTags, so no body buffer may be pushed; a buffered-body
			// request is turned into an exception.
			evalDoAfterBody = __jspx_th_wl_action_0.doStartTag();
			if (evalDoAfterBody == BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
						"Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

			weblogic.management.console.actions.mbean.ListMBeansAction action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext
					.findAttribute("action");
			// The action body runs once and repeats for as long as the tag's doAfterBody returns
			// EVAL_BODY_AGAIN.
			if (evalDoAfterBody != Tag.SKIP_BODY) {
				do {

					// Fetched again on each pass so that repeated bodies use the current attribute
					// value.
					action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext
							.findAttribute("action");
					_writeText(response, out, _wl_block1, _wl_block1Bytes);
					Collection beans = action.getBeans();
					ArrayList activeSockets = new ArrayList();
					Iterator beansIterator = beans.iterator();
					// Keeps sockets whose remote address is neither null nor the literal text
					// "null". For example, beans with a real address, a null address and the
					// string "null" leave one socket in the list.
					while (beansIterator.hasNext()) {
						Socket socket = (Socket) beansIterator.next();
						String remoteAddress = socket.getRemoteAddress();
						if (remoteAddress != null
								&& !remoteAddress.equals("null")) {
							activeSockets.add(socket);
						}
					}
					// The filtered list goes to the bean-set tag; the action's own collection is
					// left as it was.
					beans = activeSockets;
					_writeText(response, out, _wl_block2, _wl_block2Bytes);
					if (beanSetTag == null) {
						beanSetTag = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
					}
					beanSetTag.setPageContext(pageContext);
					// Parent links mirror the nesting so that _releaseTags can climb from any
					// inner tag to the action tag.
					beanSetTag.setParent(__jspx_th_wl_action_0);
					_activeTag = beanSetTag;

					beanSetTag.setBeans(beans);

					beanSetTag.setClass(weblogic.utils.StringUtils
							.valueOf("weblogic.management.runtime.Socket"));

					int pageTagStart = beanSetTag.doStartTag();
					if (pageTagStart == BodyTag.EVAL_BODY_BUFFERED)
						throw new JspTagException(
								"Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

					if (pageTagStart != Tag.SKIP_BODY) {
						do {
							_writeText(response, out, _wl_block3,
									_wl_block3Bytes);
							if (pageTag == null) {
								pageTag = new weblogic.management.console.tags.deprecated.PageTag();
							}
							pageTag.setPageContext(pageContext);
							pageTag.setParent(beanSetTag);
							_activeTag = pageTag;

							int introTextTagStart_1 = pageTag.doStartTag();
							if (introTextTagStart_1 == BodyTag.EVAL_BODY_BUFFERED)
								throw new JspTagException(
										"Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

							if (introTextTagStart_1 != Tag.SKIP_BODY) {
								do {
									_writeText(response, out, _wl_block4,
											_wl_block4Bytes);
									if (introTextTag_1 == null) {
										introTextTag_1 = new weblogic.management.console.tags.IntroTextTag();
									}
									introTextTag_1.setPageContext(pageContext);
									introTextTag_1.setParent(pageTag);
									_activeTag = introTextTag_1;

									// The condition reads the action's unfiltered collection, so
									// this empty-list text is shown only when the action returned
									// no beans at all, even if filtering removed every socket.
									introTextTag_1.setConditional((action
											.getBeans().size() == 0));

									introTextTag_1.setTextId(weblogic.utils.StringUtils
											.valueOf("Servers.Monitoring.General.ActiveSockets.empty.info"));

									if (introTextTag_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
										throw new JspTagException(
												"Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

									// SKIP_PAGE ends the request here: the tag and its ancestors
									// are released and the rest of the page is not written.
									if (introTextTag_1.doEndTag() == Tag.SKIP_PAGE) {
										_activeTag = null;
										_releaseTags(introTextTag_1);
										return;
									}
									// _activeTag moves back to the parent before release, so an
									// error after this point releases from the right level.
									_activeTag = introTextTag_1.getParent();
									introTextTag_1.release();
									_writeText(response, out, _wl_block5,
											_wl_block5Bytes);
									if (introTextTag_1 == null) {
										introTextTag_1 = new weblogic.management.console.tags.IntroTextTag();
									}
									// The same instance is reused for the second intro text, with
									// its context, parent and text id set again after release.
									introTextTag_1.setPageContext(pageContext);
									introTextTag_1.setParent(pageTag);
									_activeTag = introTextTag_1;

									// The second intro text is the complement of the first: it is
									// conditional on the action returning at least one bean.
									introTextTag_1.setConditional((action
											.getBeans().size() > 0));

									introTextTag_1.setTextId(weblogic.utils.StringUtils
											.valueOf("Servers.Monitoring.General.ActiveSockets.info"));

									if (introTextTag_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
										throw new JspTagException(
												"Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

									if (introTextTag_1.doEndTag() == Tag.SKIP_PAGE) {
										_activeTag = null;
										_releaseTags(introTextTag_1);
										return;
									}
									_activeTag = introTextTag_1.getParent();
									introTextTag_1.release();
									_writeText(response, out, _wl_block6,
											_wl_block6Bytes);
									if (__jspx_th_wl__scope_table_2 == null) {
										__jspx_th_wl__scope_table_2 = new weblogic.management.console.tags.table.TableTag();
									}
									__jspx_th_wl__scope_table_2
											.setPageContext(pageContext);
									__jspx_th_wl__scope_table_2.setParent(pageTag);
									_activeTag = __jspx_th_wl__scope_table_2;

									// The table name "domain_SocketTable" identifies this table to
									// the table tag; the columns below are added in the order
									// shown.
									__jspx_th_wl__scope_table_2
											.setName(weblogic.utils.StringUtils
													.valueOf("domain_SocketTable"));

									int ColumnTagStart_1 = __jspx_th_wl__scope_table_2
											.doStartTag();
									if (ColumnTagStart_1 == BodyTag.EVAL_BODY_BUFFERED)
										throw new JspTagException(
												"Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

									if (ColumnTagStart_1 != Tag.SKIP_BODY) {
										do {
											_writeText(response, out, _wl_block7,
													_wl_block7Bytes);
											if (columnTag == null) {
												columnTag = new weblogic.management.console.tags.table.ColumnTag();
											}
											columnTag.setPageContext(pageContext);
											columnTag
													.setParent(__jspx_th_wl__scope_table_2);
											_activeTag = columnTag;

											// Names the Socket property shown in this column, here
											// the remote address.
											columnTag
													.setAttribute(weblogic.utils.StringUtils
															.valueOf("RemoteAddress"));

											if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException(
														"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

											if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
												_activeTag = null;
												_releaseTags(columnTag);
												return;
											}
											_activeTag = columnTag.getParent();
											columnTag.release();
											_writeText(response, out, _wl_block8,
													_wl_block8Bytes);
											// columnTag is already set from the first column, so
											// this reuses the released instance for the Protocol
											// column.
											if (columnTag == null) {
												columnTag = new weblogic.management.console.tags.table.ColumnTag();
											}
											columnTag.setPageContext(pageContext);
											columnTag
													.setParent(__jspx_th_wl__scope_table_2);
											_activeTag = columnTag;

											columnTag
													.setAttribute(weblogic.utils.StringUtils
															.valueOf("Protocol"));

											if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException(
														"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

											if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
												_activeTag = null;
												_releaseTags(columnTag);
												return;
											}
											_activeTag = columnTag.getParent();
											columnTag.release();
											_writeText(response, out, _wl_block9,
													_wl_block9Bytes);
											// The table body repeats both columns while
											// doAfterBody returns EVAL_BODY_AGAIN, and stops on
											// any other value.
											if (__jspx_th_wl__scope_table_2
													.doAfterBody() != IterationTag.EVAL_BODY_AGAIN)
												break;
										} while (true);
									}

									if (__jspx_th_wl__scope_table_2.doEndTag() == Tag.SKIP_PAGE) {
										_activeTag = null;
										_releaseTags(__jspx_th_wl__scope_table_2);
										return;
									}
									_activeTag = __jspx_th_wl__scope_table_2
											.getParent();
									__jspx_th_wl__scope_table_2.release();
									_writeText(response, out, _wl_block10,
											_wl_block10Bytes);
									// Same repeat rule for the page tag's body, which holds the
									// intro texts and the table.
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
							pageTag.release();
							_writeText(response, out, _wl_block11,
									_wl_block11Bytes);
							// Same repeat rule for the bean-set body; each pass builds a new page
							// tag chain inside it.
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
					beanSetTag.release();
					_writeText(response, out, _wl_block12, _wl_block12Bytes);
					// The outer loop re-runs the whole body, including the socket filtering, while
					// the action tag asks for another pass.
					if (__jspx_th_wl_action_0.doAfterBody() != IterationTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}

			if (__jspx_th_wl_action_0.doEndTag() == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__jspx_th_wl_action_0);
				return;
			}
			_activeTag = __jspx_th_wl_action_0.getParent();
			__jspx_th_wl_action_0.release();
			action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext
					.findAttribute("action");

		} catch (Throwable t) {

			// Pops any pushed body writers until out is back to the top-level writer, so the error
			// page writes to the real response stream.
			while (out != null && out != bw) {
				out = pageContext.popBody();
			}
			// Frees whatever tag was open when the error happened, together with all of its
			// parents.
			if (_activeTag != null)
				_releaseTags(_activeTag);
			// Hands the error to the page context, which forwards to the error page set above.
			pageContext.handlePageException(t);
		}

	}

}
