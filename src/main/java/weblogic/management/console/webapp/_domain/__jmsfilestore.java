/*
 * Renders the console page for editing a JMS file store's settings. The servlet's _jspService runs
 * a fixed nest of custom tag handlers. An action tag exposes an MBeanDialogAction under "action",
 * and a bean tag exposes that action's MBean as a JMSFileStoreMBean under "theBean". Inside a page
 * and a dialog sit a "config" section and a "notes" section, each holding a three-column form of
 * reflecting controls. Static text between tags goes through _writeText, which sends cached Cp1252
 * bytes when the response charset matches and otherwise prints the string. Each handler is
 * released after its end tag, and on SKIP_PAGE or any Throwable the chain from the current handler
 * up through its parents is released.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.JMSFileStoreMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;

/**
 * Servlet for the JMS file store page; it also implements StaleIndicator, so the container can ask
 * through _isStale or _staticIsStale whether the page resource has changed.
 */
public final class __jmsfilestore extends weblogic.servlet.jsp.JspBase implements
		weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Walks from the given handler up through getParent, releasing each one, so a single call
	 * frees a whole open nest of tags; a null argument does nothing.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
		for (; t != null;) {
			// The parent is read into t before release is called on the current handler, so the
			// walk follows the parent link as it stood before release ran.
			javax.servlet.jsp.tagext.Tag next = t;
			t = t.getParent();
			// An exception thrown by one handler's release is swallowed, so the walk still reaches
			// and releases every ancestor.
			try {
				next.release();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Casts the servlet context to StaleChecker and asks whether "/domain/JMSFileStore.jsp" is
	 * stale against the recorded timestamp, version string and time zone; the cast throws
	 * ClassCastException if the context does not implement StaleChecker.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig()
				.getServletContext();
		java.io.File f = null;
		long lastModified = 0L;

		// The result of isResourceStale is returned unchanged: true when the checker reports the
		// resource stale, false otherwise.
		if (sc.isResourceStale("/domain/JMSFileStore.jsp",
				1147667507107L, "8.1.6.0", "America/Los_Angeles")) {
			return true;
		}

		return false;
	}

	/**
	 * Same check as _isStale, but static and driven by a checker passed in by the caller, so no
	 * servlet instance or servlet config is needed.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
		java.io.File f = null;
		long lastModified = 0L;

		if (sc.isResourceStale("/domain/JMSFileStore.jsp",
				1147667507107L, "8.1.6.0", "America/Los_Angeles")) {
			return true;
		}

		return false;
	}

	public __jmsfilestore() {
	}

	/**
	 * Cleared by _getBytes if Cp1252 is unsupported, and never set true again after that; while it
	 * is false, _writeText prints strings instead of writing the cached bytes.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

	/**
	 * Encodes a static fragment once at class load. It returns null only after clearing
	 * _WL_ENCODED_BYTES_OK, and because _writeText checks that flag first, a null array is never
	 * written.
	 */
	private static byte[] _getBytes(String s) {
		try {
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (java.io.UnsupportedEncodingException e) {
			// The flag is declared and initialised above the fragment fields, so it already holds
			// true when the first fragment is encoded and can be cleared here during static
			// initialisation.
			_WL_ENCODED_BYTES_OK = false;
		}
		return null;
	}

	/**
	 * Chooses between the two output paths. Cached bytes are used only when encoding succeeded and
	 * the response charset is one of the Cp1252-compatible names; in that case out is cast to
	 * ByteWriter and given both the bytes and the string.
	 */
	private static void _writeText(ServletResponse response, JspWriter out, String str, byte[] encodedStr) throws IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
			((weblogic.servlet.jsp.ByteWriter) out).write(encodedStr, str);
		} else {
			// Fallback path: the writer encodes the string itself using the response's current
			// charset.
			out.print(str);
		}
	}

	/**
	 * Answers whether the response charset differs from the one the cached bytes were made with.
	 * "ISO-8859-1", "Cp1252", "ISO8859_1" and "ASCII" return false; any other name returns true.
	 * For example "UTF-8" gives true, so the text is printed, and a null charset also gives true
	 * because equals on null fails.
	 */
	private static boolean _hasEncodingChanged(ServletResponse response) {
		String charset = response.getCharacterEncoding();
		if ("ISO-8859-1".equals(charset) || "Cp1252".equals(charset) || "ISO8859_1".equals(charset) || "ASCII".equals(charset))
		{
			return false;
		}
		else if ("Cp1252".equals(charset))
		{
			return false;
		}
		return true;
	}

	/**
	 * Fixed whitespace fragments written between tags in document order, each paired with its
	 * bytes encoded once when the class loads.
	 */
	private static final String _wl_block0 = "\r\n\r\n\r\n";
	private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

	private static final String _wl_block1 = "\r\n ";
	private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

	private static final String _wl_block2 = "\r\n  ";
	private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

	private static final String _wl_block3 = "\r\n    ";
	private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

	private static final String _wl_block4 = "\r\n        ";
	private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

	private static final String _wl_block5 = "\r\n        ";
	private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

	private static final String _wl_block6 = "\r\n        ";
	private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

	private static final String _wl_block7 = "\r\n      ";
	private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

	private static final String _wl_block8 = "\r\n    ";
	private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

	private static final String _wl_block9 = "\r\n    ";
	private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

	private static final String _wl_block10 = "\r\n        ";
	private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

	private static final String _wl_block11 = "\r\n      ";
	private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

	private static final String _wl_block12 = "\r\n    ";
	private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

	private static final String _wl_block13 = "\r\n    ";
	private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

	private static final String _wl_block14 = "\r\n  ";
	private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

	private static final String _wl_block15 = "\r\n ";
	private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

	private static final String _wl_block16 = "\r\n";
	private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

	/**
	 * Trailing fragment, written after the action tag has ended.
	 */
	private static final String _wl_block17 = "\r\n\r\n\r\n\r\n";
	private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

	/**
	 * Renders the page by driving each handler through setPageContext, setParent, attribute
	 * setters, doStartTag, an optional body loop repeated while doAfterBody returns
	 * EVAL_BODY_AGAIN, doEndTag and release. The nesting runs action, bean, page, dialog, section,
	 * form, control.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			ServletException {

		getServletConfig().getServletContext();
		// Tracks the innermost open handler, so the catch block can release it and every ancestor
		// when an exception escapes.
		javax.servlet.jsp.tagext.Tag __currentTag = null;
		// Shared start status for handlers that never buffer their body; the dialog and the two
		// sections keep their own status so their finally blocks test the right value.
		int __tagStatus = 0;
		// Buffer size passed to getPageContext for the page's output writer.
		int __bufferSize = 8192;

		DialogTag __jspx_th_console_dialog1 = null;
		PageTag __jspx_th_console_page1 = null;
		ReflectingControlTag __jspx_th_console_rcontrolField5 = null;
		ReflectingControlTag __jspx_th_console_rcontrolField6 = null;
		ReflectingControlTag __jspx_th_console_rcontrolField7 = null;
		DialogTag __jspx_th_console_section1 = null;
		DeclareBeanTag __jspx_th_console_declareBean1 = null;
		ActionTag __jspx_th_console_action1 = null;
		ThreeColumnFormTag __jspx_th_console_form1 = null;
		weblogic.management.console.webapp._domain.__jmsfilestore page = this;
		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter _originalOut = null;

		_jspxFactory = JspFactory.getDefaultFactory();
		// Obtains the page context with "/common/error.jsp" as error page, a session required, an
		// 8192-byte buffer and autoflush on; handlePageException in the catch block relies on that
		// error page.
		pageContext = _jspxFactory.getPageContext(this, request, response,
				"/common/error.jsp", true, __bufferSize, true);

		JspWriter out = pageContext.getOut();
		// Remembers the base writer, so the catch block can pop nested body writers until out is
		// back to it.
		_originalOut = out;
		// Creates a session if the request has none, so session-scoped lookups by findAttribute
		// have a session to search.
		request.getSession(true);
		try {
			_writeText(response, out, _wl_block0, _wl_block0Bytes);

			if (__jspx_th_console_action1 == null) {
				__jspx_th_console_action1 = new ActionTag();
			}
			// The action handler is the outermost tag, so its parent is null and the release walk
			// ends there.
			__jspx_th_console_action1.setPageContext(pageContext);
			__jspx_th_console_action1.setParent((javax.servlet.jsp.tagext.Tag) null);
			__currentTag = __jspx_th_console_action1;

			__jspx_th_console_action1.setId("action");

			__jspx_th_console_action1
					.setClass("weblogic.management.console.actions.mbean.MBeanDialogAction");

			// ActionTag may not ask for a buffered body because this page gives it no BodyContent.
			// Returning EVAL_BODY_BUFFERED raises JspTagException, which the outer catch passes to
			// the error page.
			__tagStatus = __jspx_th_console_action1.doStartTag();
			if (__tagStatus == BodyTag.EVAL_BODY_BUFFERED) {
				throw new javax.servlet.jsp.JspTagException(
						"Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// findAttribute searches the page, request, session and application scopes in turn;
			// "action" is read after doStartTag so whatever the handler stored is visible.
			MBeanDialogAction action = (MBeanDialogAction) pageContext
					.findAttribute("action");
			if (__tagStatus != Tag.SKIP_BODY) {
				do {
					// Re-read on each body pass so a value replaced by doAfterBody is picked up.
					action = (MBeanDialogAction) pageContext
							.findAttribute("action");

					_writeText(response, out, _wl_block1, _wl_block1Bytes);

					if (__jspx_th_console_declareBean1 == null) {
						__jspx_th_console_declareBean1 = new DeclareBeanTag();
					}
					__jspx_th_console_declareBean1
							.setPageContext(pageContext);
					__jspx_th_console_declareBean1
							.setParent(__jspx_th_console_action1);
					__currentTag = __jspx_th_console_declareBean1;

					// The bean handler receives the MBean held by the action. If "action" was not
					// found, action is null, and the NullPointerException here goes through the
					// catch block to the error page.
					__jspx_th_console_declareBean1
							.setBean(action.getMBean());

					__jspx_th_console_declareBean1.setId("theBean");

					__jspx_th_console_declareBean1
							.setClass("weblogic.management.configuration.JMSFileStoreMBean");

					__tagStatus = __jspx_th_console_declareBean1
							.doStartTag();
					if (__tagStatus == BodyTag.EVAL_BODY_BUFFERED) {
						throw new javax.servlet.jsp.JspTagException(
								"Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					// Read after doStartTag, like "action"; every pass of the bean body re-reads
					// it.
					JMSFileStoreMBean theBean = (JMSFileStoreMBean) pageContext
							.findAttribute("theBean");
					if (__tagStatus != Tag.SKIP_BODY) {
						do {
							theBean = (JMSFileStoreMBean) pageContext
									.findAttribute("theBean");

							_writeText(response, out, _wl_block2,
									_wl_block2Bytes);

							if (__jspx_th_console_page1 == null) {
								__jspx_th_console_page1 = new PageTag();
							}
							__jspx_th_console_page1
									.setPageContext(pageContext);
							// Each handler's parent is the enclosing handler, which forms the
							// chain that _releaseTags climbs.
							__jspx_th_console_page1
									.setParent(__jspx_th_console_declareBean1);
							__currentTag = __jspx_th_console_page1;

							__tagStatus = __jspx_th_console_page1
									.doStartTag();
							if (__tagStatus == BodyTag.EVAL_BODY_BUFFERED) {
								throw new javax.servlet.jsp.JspTagException(
										"Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							if (__tagStatus != Tag.SKIP_BODY) {
								do {
									_writeText(response, out, _wl_block3,
											_wl_block3Bytes);

									if (__jspx_th_console_dialog1 == null) {
										__jspx_th_console_dialog1 = new DialogTag();
									}
									__jspx_th_console_dialog1
											.setPageContext(pageContext);
									__jspx_th_console_dialog1
											.setParent(__jspx_th_console_page1);
									__currentTag = __jspx_th_console_dialog1;

									// each body tag keeps its own start status for the matching popBody
									int __dialogStatus = __jspx_th_console_dialog1
											.doStartTag();
									// The dialog may buffer its body. On EVAL_BODY_BUFFERED a body
									// writer is pushed and becomes out, and setBodyContent and
									// doInitBody run before the first pass, as the BodyTag
									// contract requires.
									if (__dialogStatus != Tag.SKIP_BODY) {
										if (__dialogStatus == BodyTag.EVAL_BODY_BUFFERED) {
											out = pageContext
													.pushBody();
											__jspx_th_console_dialog1
													.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
											__jspx_th_console_dialog1
													.doInitBody();
										}
										// The finally block pops the pushed writer even when the
										// body returns early or throws, so out never stays
										// pointing at the dialog's body content.
										try {
											do {
												// Printed directly on out, which may be the dialog's
												// body content rather than the base writer.
												out
														.print("\r\n    ");

												// A single DialogTag instance serves both the
												// "config" and "notes" sections. It is released
												// after "config" ends and then set up again from
												// scratch, which is why page context, parent and
												// name are re-applied.
												if (__jspx_th_console_section1 == null) {
													__jspx_th_console_section1 = new DialogTag();
												}
												__jspx_th_console_section1
														.setPageContext(pageContext);
												__jspx_th_console_section1
														.setParent(__jspx_th_console_dialog1);
												__currentTag = __jspx_th_console_section1;

												__jspx_th_console_section1
														.setName("config");

												int __configStatus = __jspx_th_console_section1
														.doStartTag();
												// The section follows the same buffered-body
												// handling as the dialog, with its own status
												// variable for its own finally block.
												if (__configStatus != Tag.SKIP_BODY) {
													if (__configStatus == BodyTag.EVAL_BODY_BUFFERED) {
														out = pageContext
																.pushBody();
														__jspx_th_console_section1
																.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
														__jspx_th_console_section1
																.doInitBody();
													}
													try {
														do {
															out
																	.print("\r\n      ");

															if (__jspx_th_console_form1 == null) {
																__jspx_th_console_form1 = new ThreeColumnFormTag();
															}
															__jspx_th_console_form1
																	.setPageContext(pageContext);
															__jspx_th_console_form1
																	.setParent(__jspx_th_console_section1);
															__currentTag = __jspx_th_console_form1;

															// Help text identifier for the configuration form.
															__jspx_th_console_form1
																	.setFormHelpTextId("JMSFileStore.configuration.info");

															__tagStatus = __jspx_th_console_form1
																	.doStartTag();
															if (__tagStatus == BodyTag.EVAL_BODY_BUFFERED) {
																throw new javax.servlet.jsp.JspTagException(
																		"Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if (__tagStatus != Tag.SKIP_BODY) {
																do {
																	_writeText(
																			response,
																			out,
																			_wl_block4,
																			_wl_block4Bytes);

																	if (__jspx_th_console_rcontrolField5 == null) {
																		__jspx_th_console_rcontrolField5 = new ReflectingControlTag();
																	}
																	__jspx_th_console_rcontrolField5
																			.setPageContext(pageContext);
																	__jspx_th_console_rcontrolField5
																			.setParent(__jspx_th_console_form1);
																	__currentTag = __jspx_th_console_rcontrolField5;

																	// The control edits the MBean attribute named here;
																	// setRequired("false") marks the field as optional.
																	__jspx_th_console_rcontrolField5
																			.setAttribute("Name");

																	__jspx_th_console_rcontrolField5
																			.setRequired("false");

																	__tagStatus = __jspx_th_console_rcontrolField5
																			.doStartTag();
																	// The control has no body; its start status goes to
																	// StandardTagLib.fakeEmptyBodyTag before doEndTag is
																	// called.
																	weblogic.servlet.jsp.StandardTagLib
																			.fakeEmptyBodyTag(
																					pageContext,
																					__jspx_th_console_rcontrolField5,
																					__tagStatus,
																					true);
																	// SKIP_PAGE ends rendering at once: this handler and
																	// all its ancestors are released and the method
																	// returns, and the enclosing finally blocks still
																	// pop any pushed body writers.
																	if (__jspx_th_console_rcontrolField5
																			.doEndTag() == Tag.SKIP_PAGE) {
																		__currentTag = null;
																		_releaseTags(__jspx_th_console_rcontrolField5);
																		return;
																	}
																	// On a normal end, the current tag moves back to the
																	// parent form and the control is released so the
																	// same instance can be reused.
																	__currentTag = __jspx_th_console_rcontrolField5
																			.getParent();
																	__jspx_th_console_rcontrolField5
																			.release();

																	_writeText(
																			response,
																			out,
																			_wl_block5,
																			_wl_block5Bytes);

																	// The same ReflectingControlTag instance renders
																	// SynchronousWritePolicy here and Directory next;
																	// because release ran between the two uses, setup is
																	// repeated in full each time.
																	if (__jspx_th_console_rcontrolField6 == null) {
																		__jspx_th_console_rcontrolField6 = new ReflectingControlTag();
																	}
																	__jspx_th_console_rcontrolField6
																			.setPageContext(pageContext);
																	__jspx_th_console_rcontrolField6
																			.setParent(__jspx_th_console_form1);
																	__currentTag = __jspx_th_console_rcontrolField6;

																	__jspx_th_console_rcontrolField6
																			.setAttribute("SynchronousWritePolicy");

																	__tagStatus = __jspx_th_console_rcontrolField6
																			.doStartTag();
																	weblogic.servlet.jsp.StandardTagLib
																			.fakeEmptyBodyTag(
																					pageContext,
																					__jspx_th_console_rcontrolField6,
																					__tagStatus,
																					true);
																	if (__jspx_th_console_rcontrolField6
																			.doEndTag() == Tag.SKIP_PAGE) {
																		__currentTag = null;
																		_releaseTags(__jspx_th_console_rcontrolField6);
																		return;
																	}
																	__currentTag = __jspx_th_console_rcontrolField6
																			.getParent();
																	__jspx_th_console_rcontrolField6
																			.release();

																	_writeText(
																			response,
																			out,
																			_wl_block6,
																			_wl_block6Bytes);

																	// Still non-null from the SynchronousWritePolicy
																	// control, so the existing instance is set up again
																	// for the Directory attribute.
																	if (__jspx_th_console_rcontrolField6 == null) {
																		__jspx_th_console_rcontrolField6 = new ReflectingControlTag();
																	}
																	__jspx_th_console_rcontrolField6
																			.setPageContext(pageContext);
																	__jspx_th_console_rcontrolField6
																			.setParent(__jspx_th_console_form1);
																	__currentTag = __jspx_th_console_rcontrolField6;

																	__jspx_th_console_rcontrolField6
																			.setAttribute("Directory");

																	__tagStatus = __jspx_th_console_rcontrolField6
																			.doStartTag();
																	weblogic.servlet.jsp.StandardTagLib
																			.fakeEmptyBodyTag(
																					pageContext,
																					__jspx_th_console_rcontrolField6,
																					__tagStatus,
																					true);
																	if (__jspx_th_console_rcontrolField6
																			.doEndTag() == Tag.SKIP_PAGE) {
																		__currentTag = null;
																		_releaseTags(__jspx_th_console_rcontrolField6);
																		return;
																	}
																	__currentTag = __jspx_th_console_rcontrolField6
																			.getParent();
																	__jspx_th_console_rcontrolField6
																			.release();

																	_writeText(
																			response,
																			out,
																			_wl_block7,
																			_wl_block7Bytes);
																} while (__jspx_th_console_form1
																		.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
															}
															// After the form body finishes, the form's end tag
															// decides whether the page continues; the form
															// instance is released and later reused in the notes
															// section.
															if (__jspx_th_console_form1
																	.doEndTag() == Tag.SKIP_PAGE) {
																__currentTag = null;
																_releaseTags(__jspx_th_console_form1);
																return;
															}
															__currentTag = __jspx_th_console_form1
																	.getParent();
															__jspx_th_console_form1
																	.release();

															_writeText(
																	response,
																	out,
																	_wl_block8,
																	_wl_block8Bytes);
														} while (__jspx_th_console_section1
																.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
													} finally {
														// Pops only if this section pushed a writer, so the
														// writer stack stays in step with pushBody calls.
														if (__configStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
															out = pageContext
																	.popBody();
														}
													}
												}
												if (__jspx_th_console_section1
														.doEndTag() == Tag.SKIP_PAGE) {
													__currentTag = null;
													_releaseTags(__jspx_th_console_section1);
													return;
												}
												__currentTag = __jspx_th_console_section1
														.getParent();
												__jspx_th_console_section1
														.release();

												_writeText(response,
														out, _wl_block9,
														_wl_block9Bytes);

												if (__jspx_th_console_section1 == null) {
													__jspx_th_console_section1 = new DialogTag();
												}
												__jspx_th_console_section1
														.setPageContext(pageContext);
												__jspx_th_console_section1
														.setParent(__jspx_th_console_dialog1);
												__currentTag = __jspx_th_console_section1;

												// Second use of the section handler, now named
												// "notes", still under the dialog.
												__jspx_th_console_section1
														.setName("notes");

												int __notesStatus = __jspx_th_console_section1
														.doStartTag();
												if (__notesStatus != Tag.SKIP_BODY) {
													if (__notesStatus == BodyTag.EVAL_BODY_BUFFERED) {
														out = pageContext
																.pushBody();
														__jspx_th_console_section1
																.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
														__jspx_th_console_section1
																.doInitBody();
													}
													try {
														do {
															out
																	.print("\r\n      ");

															// The form handler released after the config section
															// is reconfigured here with the notes help text.
															if (__jspx_th_console_form1 == null) {
																__jspx_th_console_form1 = new ThreeColumnFormTag();
															}
															__jspx_th_console_form1
																	.setPageContext(pageContext);
															__jspx_th_console_form1
																	.setParent(__jspx_th_console_section1);
															__currentTag = __jspx_th_console_form1;

															__jspx_th_console_form1
																	.setFormHelpTextId("JMSFileStore.notes.info");

															__tagStatus = __jspx_th_console_form1
																	.doStartTag();
															if (__tagStatus == BodyTag.EVAL_BODY_BUFFERED) {
																throw new javax.servlet.jsp.JspTagException(
																		"Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if (__tagStatus != Tag.SKIP_BODY) {
																do {
																	_writeText(
																			response,
																			out,
																			_wl_block10,
																			_wl_block10Bytes);

																	if (__jspx_th_console_rcontrolField7 == null) {
																		__jspx_th_console_rcontrolField7 = new ReflectingControlTag();
																	}
																	__jspx_th_console_rcontrolField7
																			.setPageContext(pageContext);
																	__jspx_th_console_rcontrolField7
																			.setParent(__jspx_th_console_form1);
																	__currentTag = __jspx_th_console_rcontrolField7;

																	__jspx_th_console_rcontrolField7
																			.setAttribute("Notes");

																	// Width and height are parsed from decimal strings:
																	// "40" becomes 40 columns and "6" becomes 6 rows for
																	// the Notes field.
																	__jspx_th_console_rcontrolField7
																			.setWidth(java.lang.Integer
																					.valueOf("40")
																					.intValue());

																	__jspx_th_console_rcontrolField7
																			.setHeight(java.lang.Integer
																					.valueOf("6")
																					.intValue());

																	__tagStatus = __jspx_th_console_rcontrolField7
																			.doStartTag();
																	weblogic.servlet.jsp.StandardTagLib
																			.fakeEmptyBodyTag(
																					pageContext,
																					__jspx_th_console_rcontrolField7,
																					__tagStatus,
																					true);
																	if (__jspx_th_console_rcontrolField7
																			.doEndTag() == Tag.SKIP_PAGE) {
																		__currentTag = null;
																		_releaseTags(__jspx_th_console_rcontrolField7);
																		return;
																	}
																	__currentTag = __jspx_th_console_rcontrolField7
																			.getParent();
																	__jspx_th_console_rcontrolField7
																			.release();

																	_writeText(
																			response,
																			out,
																			_wl_block11,
																			_wl_block11Bytes);
																} while (__jspx_th_console_form1
																		.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
															}
															if (__jspx_th_console_form1
																	.doEndTag() == Tag.SKIP_PAGE) {
																__currentTag = null;
																_releaseTags(__jspx_th_console_form1);
																return;
															}
															__currentTag = __jspx_th_console_form1
																	.getParent();
															__jspx_th_console_form1
																	.release();

															_writeText(
																	response,
																	out,
																	_wl_block12,
																	_wl_block12Bytes);
														} while (__jspx_th_console_section1
																.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
													} finally {
														// Mirrors the config section: pops only when the
														// notes section pushed a body writer.
														if (__notesStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
															out = pageContext
																	.popBody();
														}
													}
												}
												if (__jspx_th_console_section1
														.doEndTag() == Tag.SKIP_PAGE) {
													__currentTag = null;
													_releaseTags(__jspx_th_console_section1);
													return;
												}
												__currentTag = __jspx_th_console_section1
														.getParent();
												__jspx_th_console_section1
														.release();

												_writeText(response,
														out, _wl_block13,
														_wl_block13Bytes);
											} while (__jspx_th_console_dialog1
													.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
										} finally {
											// Restores out to the page's writer once the dialog
											// body is done, if the dialog buffered it.
											if (__dialogStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
												out = pageContext
														.popBody();
											}
										}
									}
									if (__jspx_th_console_dialog1
											.doEndTag() == Tag.SKIP_PAGE) {
										__currentTag = null;
										_releaseTags(__jspx_th_console_dialog1);
										return;
									}
									__currentTag = __jspx_th_console_dialog1
											.getParent();
									__jspx_th_console_dialog1.release();

									_writeText(response, out,
											_wl_block14, _wl_block14Bytes);
								} while (__jspx_th_console_page1
										.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
							}
							// The page tag's end may stop rendering; otherwise the current tag
							// moves back to the bean handler.
							if (__jspx_th_console_page1.doEndTag() == Tag.SKIP_PAGE) {
								__currentTag = null;
								_releaseTags(__jspx_th_console_page1);
								return;
							}
							__currentTag = __jspx_th_console_page1
									.getParent();
							__jspx_th_console_page1.release();

							_writeText(response, out, _wl_block15,
									_wl_block15Bytes);
						} while (__jspx_th_console_declareBean1
								.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
					}
					if (__jspx_th_console_declareBean1.doEndTag() == Tag.SKIP_PAGE) {
						__currentTag = null;
						_releaseTags(__jspx_th_console_declareBean1);
						return;
					}
					__currentTag = __jspx_th_console_declareBean1
							.getParent();
					__jspx_th_console_declareBean1.release();
					// Re-read after the bean tag ends, so any value stored during doEndTag is what
					// this variable holds.
					theBean = (JMSFileStoreMBean) pageContext
							.findAttribute("theBean");

					_writeText(response, out, _wl_block16,
							_wl_block16Bytes);
				} while (__jspx_th_console_action1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			// The outermost end tag; on SKIP_PAGE the release walk covers only this handler, since
			// its parent is null.
			if (__jspx_th_console_action1.doEndTag() == Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__jspx_th_console_action1);
				return;
			}
			__currentTag = __jspx_th_console_action1.getParent();
			__jspx_th_console_action1.release();
			// Re-read after the action ends, as with "theBean".
			action = (MBeanDialogAction) pageContext
					.findAttribute("action");

			_writeText(response, out, _wl_block17, _wl_block17Bytes);
		} catch (Throwable e) {
			// Pops any body writers still stacked above the base writer, so the error page writes
			// to the real response writer.
			while (out != null && out != _originalOut) {
				out = pageContext.popBody();
			}
			// Releases the handler that was open when the failure happened, together with all of
			// its ancestors; this is a no-op if __currentTag is null.
			_releaseTags(__currentTag);
			// Passes the Throwable to the page context, which handles it using the
			// "/common/error.jsp" page set in getPageContext.
			pageContext.handlePageException(e);
		}
	}
}
