/*
 * Serves the console page at /security/RealmAdapterAuthorizer.jsp by running a fixed nest of
 * console tag handlers in order and writing the whitespace text between them. An ActionTag binds
 * an MBeanDialogAction as "action" and a DeclareBeanTag exposes that action's MBean as "theBean".
 * Inside a PageTag and an outer DialogTag come two named dialogs: "general" holds reflecting
 * controls for Name, Description and Version, and "details" holds an IncludeAttributesTag with ten
 * attribute exclusions. Each handler goes through setPageContext, setParent, its setters,
 * doStartTag, an optional body loop, doEndTag and release, and a SKIP_PAGE from any doEndTag ends
 * the response early. Static text goes out through _writeText, which writes pre-encoded Cp1252
 * bytes while the response encoding stays compatible and prints Strings otherwise.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.management.DynamicMBean;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ExcludeAttributeTag;
import weblogic.management.console.tags.form.IncludeAttributesTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Keeps all per-request state in locals of _jspService, including every tag handler, so each
 * request builds its own handlers. The static fields hold only the constant text blocks, their
 * encoded bytes and one shared flag set during class initialization.
 */
public final class __realmadapterauthorizer extends JspBase implements StaleIndicator {

	/**
	 * Releases the given tag and then each ancestor reached through getParent, stopping at a null
	 * parent. Called on the exclusion handler, it releases that tag, then the attribute tag, the
	 * details form, the details dialog, the panel, the page tag, the bean tag and the action tag,
	 * whose parent is null. The parent is fetched before release so the walk does not depend on
	 * the handler's state after release. An exception from one release is swallowed so the
	 * remaining ancestors still get released. A null argument does nothing.
	 */
	private static void _releaseTags(Tag tag) {
		while (tag != null) {
			Tag parent = tag.getParent();
			try {
				tag.release();
			} catch (Exception e) {
			}
			tag = parent;
		}
	}

	/**
	 * Reaches the StaleChecker by casting the servlet context, so the context object must
	 * implement StaleChecker or the cast throws ClassCastException. Returns exactly what
	 * isResourceStale reports for this page's resource path and the fixed arguments passed with
	 * it.
	 */
	public boolean _isStale() {
		StaleChecker scl = (StaleChecker) this.getServletConfig()
				.getServletContext();
		Object application = null;
		long lastModified = 0L;
		if (scl.isResourceStale("/security/RealmAdapterAuthorizer.jsp",
				1147667510435L, "8.1.6.0", "America/Los_Angeles"))
			return true;
		return false;
	}

	/**
	 * Runs the same check as _isStale with the same path and arguments, but takes the StaleChecker
	 * directly, so no servlet instance or config is needed. The two copies must be kept in step or
	 * the instance and static checks will disagree.
	 */
	public static boolean _staticIsStale(StaleChecker scl) {
		Object application = null;
		long lastModified = 0L;
		if (scl.isResourceStale("/security/RealmAdapterAuthorizer.jsp",
				1147667510435L, "8.1.6.0", "America/Los_Angeles"))
			return true;
		return false;
	}

	/**
	 * Writes one static text block, choosing between its precomputed Cp1252 bytes and its String
	 * form. The byte path is used only when encoding succeeded at class load and the response's
	 * current encoding still gives the same bytes for this text. Otherwise the String is printed
	 * and the writer encodes it. On the byte path out is cast to ByteWriter, so out must be one
	 * there or the cast throws ClassCastException.
	 */
	private static void _writeText(ServletResponse resp, JspWriter out,
			String text, byte buf[]) throws IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp))
			((ByteWriter) out).write(buf, text);
		else
			out.print(text);
	}

	/**
	 * Returns false when the response encoding is Cp1252 itself or is named ISO-8859-1, ISO8859_1
	 * or ASCII, and true for any other value. Every block in this class is carriage returns, line
	 * feeds and spaces, which encode the same under all four names. For example UTF-8 gives true,
	 * so text goes through out.print, while ISO-8859-1 gives false and the stored bytes are
	 * written directly. A null encoding fails every equals test and so counts as changed.
	 */
	private static boolean _hasEncodingChanged(ServletResponse resp) {
		String enc;
		String cur = resp.getCharacterEncoding();
		if (!_WL_ORIGINAL_ENCODING.equals(cur)) {
			if ("Cp1252".equals(enc = cur) || "ISO-8859-1".equals(enc)
					|| "ISO8859_1".equals(enc) || "ASCII".equals(enc))
				return false;
			else
				return true;
		}
		return false;
	}

	/**
	 * Shared by all requests. It starts true and is cleared by _getBytes if Cp1252 is unsupported,
	 * after which _writeText never touches the byte arrays, which would then be null. It is
	 * declared above the first _getBytes call because static initializers run in textual order:
	 * placed later, its initializer would reset it to true after a failed encoding.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * The encoding the byte arrays are built in and the first name _hasEncodingChanged accepts.
	 * Changing it changes both the stored bytes and which response encodings may take the byte
	 * path.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
	/**
	 * Text written before the action tag starts. Each _wl_blockN string pairs with the
	 * _wl_blockNBytes array built from it, and the two must always be passed to _writeText
	 * together.
	 */
	private static final String _wl_block0 = "\r\n\r\n\r\n";

	/**
	 * Encodes a block as Cp1252 during static initialization. On UnsupportedEncodingException it
	 * returns null and clears _WL_ENCODED_BYTES_OK, so a single failure sends all later text
	 * through the String path, including blocks that encoded before the failure.
	 */
	private static byte[] _getBytes(String text) {
		try {
			return text.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (UnsupportedEncodingException e) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	/**
	 * Built during static initialization by calling _getBytes, which is why the flag it may clear
	 * has to be initialized above this line.
	 */
	private final static byte _wl_block0Bytes[] = _getBytes(_wl_block0);

	/**
	 * Block 1 follows the action tag's start, block 2 the bean tag's start and block 3 the page
	 * tag's start. The other blocks sit between or after closing tags, so each index fixes where
	 * in the nest its text lands.
	 */
	private final static String _wl_block1 = "\r\n    ";
	private final static byte _wl_block1Bytes[] = _getBytes(_wl_block1);

	private final static String _wl_block2 = "\r\n        ";
	private final static byte _wl_block2Bytes[] = _getBytes(_wl_block2);

	private final static String _wl_block3 = "\r\n            ";
	private final static byte _wl_block3Bytes[] = _getBytes(_wl_block3);

	/**
	 * Blocks 4 to 7 go before, between and after the three reflecting controls in the general
	 * form.
	 */
	private final static String _wl_block4 = "\r\n                        ";
	private final static byte _wl_block4Bytes[] = _getBytes(_wl_block4);

	private final static String _wl_block5 = "\r\n                        ";
	private final static byte _wl_block5Bytes[] = _getBytes(_wl_block5);

	private final static String _wl_block6 = "\r\n                        ";
	private final static byte _wl_block6Bytes[] = _getBytes(_wl_block6);

	private final static String _wl_block7 = "\r\n                    ";
	private final static byte _wl_block7Bytes[] = _getBytes(_wl_block7);

	/**
	 * Block 8 ends each pass of the general dialog's body after its form, and block 9 separates
	 * the general dialog from the details dialog.
	 */
	private final static String _wl_block8 = "\r\n                ";
	private final static byte _wl_block8Bytes[] = _getBytes(_wl_block8);

	private final static String _wl_block9 = "\r\n                ";
	private final static byte _wl_block9Bytes[] = _getBytes(_wl_block9);

	/**
	 * Blocks 10 and 11 bracket the attribute tag inside the details form, and blocks 12 and 13
	 * follow the end of that form and of the details dialog.
	 */
	private final static String _wl_block10 = "\r\n                        ";
	private final static byte _wl_block10Bytes[] = _getBytes(_wl_block10);

	private final static String _wl_block11 = "\r\n                    ";
	private final static byte _wl_block11Bytes[] = _getBytes(_wl_block11);

	private final static String _wl_block12 = "\r\n                ";
	private final static byte _wl_block12Bytes[] = _getBytes(_wl_block12);

	private final static String _wl_block13 = "\r\n            ";
	private final static byte _wl_block13Bytes[] = _getBytes(_wl_block13);

	/**
	 * Blocks 14 to 17 follow the ends of the panel, page, bean and action tags, in that order.
	 */
	private final static String _wl_block14 = "\r\n        ";
	private final static byte _wl_block14Bytes[] = _getBytes(_wl_block14);

	private final static String _wl_block15 = "\r\n    ";
	private final static byte _wl_block15Bytes[] = _getBytes(_wl_block15);

	private final static String _wl_block16 = "\r\n";
	private final static byte _wl_block16Bytes[] = _getBytes(_wl_block16);

	private final static String _wl_block17 = "\r\n\r\n\r\n\r\n";
	private final static byte _wl_block17Bytes[] = _getBytes(_wl_block17);

	/**
	 * Handles one request by opening a page context and walking the tag nest top-down, each tag's
	 * body loop holding the whole lifecycle of the tags inside it. Handlers are created on first
	 * use. After release the same object is set up and started again, which happens for the two
	 * dialogs, the two forms, the three reflecting controls and the ten exclusions. Any Throwable
	 * reaches the single catch, which unwinds pushed bodies, releases the open handlers and hands
	 * the error to the page context.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		getServletConfig().getServletContext();
		// The innermost handler that has started but not yet been released. Each start assigns it,
		// each normal end moves it to that tag's parent, and each SKIP_PAGE exit clears it after
		// releasing the chain itself, right before returning.
		Tag _activeTag = null;
		int __begin = 0;
		int __end = 0;
		int _fbodyStart = 0;
		int _fbodyEnd = 0;
		int _eof_block_begin = 0;
		int _eof_block_end = 0;
		int _body_begin = 0;
		int _body_end = 0;
		// Each handler variable stays null until first reached in this request, so handlers are
		// new objects per request and are reused only within it.
		IncludeAttributesTag _jspx_th__action_dialog_attributes = null;
		DialogTag _jspx_th__action_dialog_panel = null;
		PageTag _jspx_th__action_dialog_page = null;
		ReflectingControlTag _jspx_th__action_reflecting_control = null;
		DialogTag _jspx_th__action_dialog_1 = null;
		DeclareBeanTag _jspx_th__action_bean = null;
		ExcludeAttributeTag _jspx_th__action_dialog_excludeProperty = null;
		ActionTag _jspx_th__action_mbean_action = null;
		ThreeColumnFormTag _jspx_th__action_dialog_threeColumnForm = null;
		__realmadapterauthorizer __jsp = this;
		// Opens the page context with /common/error.jsp as the error page, session support on, an
		// 8192-byte buffer and auto-flush on. handlePageException in the catch forwards to that
		// error page.
		PageContext __pageContext = JspFactory.getDefaultFactory()
				.getPageContext(this, request, response, "/common/error.jsp",
						true, 8192, true);
		JspWriter out = __pageContext.getOut();
		// Keeps the page-level writer so the catch block can pop pushed body content until out is
		// back to it.
		JspWriter jsptout = out;
		// Creates the HTTP session when the request has none, before any page text is written.
		request.getSession(true);
		try {
			_writeText(response, out, _wl_block0, _wl_block0Bytes);
			Object actionHolder = null;
			if (_jspx_th__action_mbean_action == null)
				_jspx_th__action_mbean_action = new ActionTag();
			_jspx_th__action_mbean_action.setPageContext(__pageContext);
			// The action tag is the outermost handler, so its parent is null, and this is where
			// every _releaseTags walk stops.
			_jspx_th__action_mbean_action.setParent((Tag) null);
			_activeTag = _jspx_th__action_mbean_action;
			// The id and class setters make the action tag bind an MBeanDialogAction under the
			// name action, which is read back with findAttribute below.
			_jspx_th__action_mbean_action.setId(StringUtils.valueOf("action"));
			_jspx_th__action_mbean_action.setClass(StringUtils
					.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			int _action;
			_action = _jspx_th__action_mbean_action.doStartTag();
			// ActionTag is driven as a plain Tag, so a request for a buffered body is rejected
			// with JspTagException. _activeTag is already set, so the catch block releases this
			// tag.
			if (_action == BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
						"Since tag class "
								+ "weblogic.management.console.tags.deprecated.ActionTag"
								+ " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			// Read after doStartTag and again at the top of each body pass, because the tag may
			// bind or replace the attribute at start or in doAfterBody. If nothing is bound,
			// action is null and action.getMBean() below throws NullPointerException.
			MBeanDialogAction action = (MBeanDialogAction) __pageContext
					.findAttribute("action");
			// The body runs only when doStartTag did not return SKIP_BODY, and repeats while
			// doAfterBody returns EVAL_BODY_AGAIN.
			if (_action != Tag.SKIP_BODY) {
				do {
					action = (MBeanDialogAction) __pageContext
							.findAttribute("action");
					_writeText(response, out, _wl_block1, _wl_block1Bytes);
					Object beanHolder = null;
					if (_jspx_th__action_bean == null)
						_jspx_th__action_bean = new DeclareBeanTag();
					_jspx_th__action_bean.setPageContext(__pageContext);
					// Nesting under the action tag lets getParent chains from deeper tags lead
					// back to it.
					_jspx_th__action_bean.setParent(_jspx_th__action_mbean_action);
					_activeTag = _jspx_th__action_bean;
					// The bean tag receives the action's current MBean and the id theBean, so its
					// value changes with whatever action the enclosing tag has bound on this pass.
					_jspx_th__action_bean.setBean(action.getMBean());
					_jspx_th__action_bean.setId(StringUtils.valueOf("theBean"));
					_jspx_th__action_bean.setClass(StringUtils
							.valueOf("weblogic.security.providers.realmadapter.RealmAdapterAuthorizer"));
					int _beanGetStatus;
					_beanGetStatus = _jspx_th__action_bean.doStartTag();
					if (_beanGetStatus == BodyTag.EVAL_BODY_BUFFERED)
						throw new JspTagException(
								"Since tag class "
										+ "weblogic.management.console.tags.deprecated.DeclareBeanTag"
										+ " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					DynamicMBean theBean = (DynamicMBean) __pageContext
							.findAttribute("theBean");
					// Same body rule as the action tag: skip on SKIP_BODY, otherwise repeat while
					// doAfterBody returns EVAL_BODY_AGAIN, re-reading theBean each pass.
					if (_beanGetStatus != Tag.SKIP_BODY) {
						do {
							theBean = (DynamicMBean) __pageContext
									.findAttribute("theBean");
							_writeText(response, out, _wl_block2,
									_wl_block2Bytes);
							if (_jspx_th__action_dialog_page == null)
								_jspx_th__action_dialog_page = new PageTag();
							_jspx_th__action_dialog_page
									.setPageContext(__pageContext);
							_jspx_th__action_dialog_page
									.setParent(_jspx_th__action_bean);
							// From here on every tag below the page tag has this page tag among
							// its ancestors, so an early SKIP_PAGE release reaches it.
							_activeTag = _jspx_th__action_dialog_page;
							int _pageStatus = _jspx_th__action_dialog_page
									.doStartTag();
							if (_pageStatus == BodyTag.EVAL_BODY_BUFFERED)
								throw new JspTagException(
										"Since tag class "
												+ "weblogic.management.console.tags.deprecated.PageTag"
												+ " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							if (_pageStatus != Tag.SKIP_BODY) {
								do {
									_writeText(response, out, _wl_block3,
											_wl_block3Bytes);
									if (_jspx_th__action_dialog_panel == null)
										_jspx_th__action_dialog_panel = new DialogTag();
									_jspx_th__action_dialog_panel
											.setPageContext(__pageContext);
									_jspx_th__action_dialog_panel
											.setParent(_jspx_th__action_dialog_page);
									_activeTag = _jspx_th__action_dialog_panel;
									int _panelStatus = _jspx_th__action_dialog_panel
											.doStartTag();
									// Unlike the tags above, DialogTag may ask for a buffered
									// body. Then out switches to the BodyContent from pushBody,
									// the tag receives it and doInitBody runs before the first
									// pass, and the finally block below pops it again.
									// setBodyContent and doInitBody run before the try, so a
									// failure there is left to the catch block's pop loop.
									if (_panelStatus != Tag.SKIP_BODY) {
										if (_panelStatus == BodyTag.EVAL_BODY_BUFFERED) {
											out = __pageContext.pushBody();
											_jspx_th__action_dialog_panel
													.setBodyContent((BodyContent) out);
											_jspx_th__action_dialog_panel
													.doInitBody();
										}
										try {
											do {
												// Literal text inside this body goes through
												// out.print, so whichever writer out currently is,
												// pushed body or page writer, encodes it.
												out.print("\r\n                ");
												if (_jspx_th__action_dialog_1 == null)
													_jspx_th__action_dialog_1 = new DialogTag();
												_jspx_th__action_dialog_1
														.setPageContext(__pageContext);
												_jspx_th__action_dialog_1
														.setParent(_jspx_th__action_dialog_panel);
												_activeTag = _jspx_th__action_dialog_1;
												// On its first use this handler is named general.
												// The same object is released and renamed details
												// further down, so every setter must be applied
												// again before each start.
												_jspx_th__action_dialog_1
														.setName(StringUtils
																.valueOf("general"));
												int _action_1;
												_action_1 = _jspx_th__action_dialog_1
														.doStartTag();
												if (_action_1 != Tag.SKIP_BODY) {
													// A buffered general dialog gets its own pushed
													// body, nested inside any body the panel pushed.
													// Pops happen in reverse order through the finally
													// blocks.
													if (_action_1 == BodyTag.EVAL_BODY_BUFFERED) {
														out = __pageContext
																.pushBody();
														_jspx_th__action_dialog_1
																.setBodyContent((BodyContent) out);
														_jspx_th__action_dialog_1
																.doInitBody();
													}
													try {
														do {
															out.print("\r\n                    ");
															if (_jspx_th__action_dialog_threeColumnForm == null)
																_jspx_th__action_dialog_threeColumnForm = new ThreeColumnFormTag();
															_jspx_th__action_dialog_threeColumnForm
																	.setPageContext(__pageContext);
															_jspx_th__action_dialog_threeColumnForm
																	.setParent(_jspx_th__action_dialog_1);
															// The form tag is a plain Tag, so it shares the
															// ActionTag rule: a buffered-body request throws
															// JspTagException.
															_activeTag = _jspx_th__action_dialog_threeColumnForm;
															int _formStatus = _jspx_th__action_dialog_threeColumnForm
																	.doStartTag();
															if (_formStatus == BodyTag.EVAL_BODY_BUFFERED)
																throw new JspTagException(
																		"Since tag class "
																				+ "weblogic.management.console.tags.form.ThreeColumnFormTag"
																				+ " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															if (_formStatus != Tag.SKIP_BODY) {
																do {
																	_writeText(
																			response,
																			out,
																			_wl_block4,
																			_wl_block4Bytes);
																	if (_jspx_th__action_reflecting_control == null)
																		_jspx_th__action_reflecting_control = new ReflectingControlTag();
																	_jspx_th__action_reflecting_control
																			.setPageContext(__pageContext);
																	_jspx_th__action_reflecting_control
																			.setParent(_jspx_th__action_dialog_threeColumnForm);
																	_activeTag = _jspx_th__action_reflecting_control;
																	// All three controls share one handler. Each is set
																	// up, given its attribute name, started, ended and
																	// released before the next one sets it up again with
																	// Description and then Version.
																	_jspx_th__action_reflecting_control
																			.setAttribute(StringUtils
																					.valueOf("Name"));
																	// The control has no body in this page, so its start
																	// status goes to StandardTagLib.fakeEmptyBodyTag
																	// with the page context and handler, and no body
																	// loop runs here.
																	StandardTagLib
																			.fakeEmptyBodyTag(
																					__pageContext,
																					_jspx_th__action_reflecting_control,
																					_jspx_th__action_reflecting_control
																							.doStartTag(),
																					true);
																	// SKIP_PAGE ends the whole response. The open chain
																	// from this control up to the action tag is released
																	// and the method returns, so no later text or tags
																	// are written.
																	if (_jspx_th__action_reflecting_control
																			.doEndTag() == Tag.SKIP_PAGE) {
																		_activeTag = null;
																		_releaseTags(_jspx_th__action_reflecting_control);
																		return;
																	}
																	// On a normal end, _activeTag moves back to the form
																	// before this handler is released. An exception in
																	// the next steps then releases the form chain and
																	// not this released control.
																	_activeTag = _jspx_th__action_reflecting_control
																			.getParent();
																	_jspx_th__action_reflecting_control
																			.release();
																	_writeText(
																			response,
																			out,
																			_wl_block5,
																			_wl_block5Bytes);
																	if (_jspx_th__action_reflecting_control == null)
																		_jspx_th__action_reflecting_control = new ReflectingControlTag();
																	_jspx_th__action_reflecting_control
																			.setPageContext(__pageContext);
																	_jspx_th__action_reflecting_control
																			.setParent(_jspx_th__action_dialog_threeColumnForm);
																	_activeTag = _jspx_th__action_reflecting_control;
																	// Same lifecycle as the Name control; only the
																	// attribute name differs, so adding a control means
																	// copying one whole block from the text write
																	// through the release.
																	_jspx_th__action_reflecting_control
																			.setAttribute(StringUtils
																					.valueOf("Description"));
																	StandardTagLib
																			.fakeEmptyBodyTag(
																					__pageContext,
																					_jspx_th__action_reflecting_control,
																					_jspx_th__action_reflecting_control
																							.doStartTag(),
																					true);
																	if (_jspx_th__action_reflecting_control
																			.doEndTag() == Tag.SKIP_PAGE) {
																		_activeTag = null;
																		_releaseTags(_jspx_th__action_reflecting_control);
																		return;
																	}
																	_activeTag = _jspx_th__action_reflecting_control
																			.getParent();
																	_jspx_th__action_reflecting_control
																			.release();
																	_writeText(
																			response,
																			out,
																			_wl_block6,
																			_wl_block6Bytes);
																	if (_jspx_th__action_reflecting_control == null)
																		_jspx_th__action_reflecting_control = new ReflectingControlTag();
																	_jspx_th__action_reflecting_control
																			.setPageContext(__pageContext);
																	_jspx_th__action_reflecting_control
																			.setParent(_jspx_th__action_dialog_threeColumnForm);
																	_activeTag = _jspx_th__action_reflecting_control;
																	_jspx_th__action_reflecting_control
																			.setAttribute(StringUtils
																					.valueOf("Version"));
																	StandardTagLib
																			.fakeEmptyBodyTag(
																					__pageContext,
																					_jspx_th__action_reflecting_control,
																					_jspx_th__action_reflecting_control
																							.doStartTag(),
																					true);
																	if (_jspx_th__action_reflecting_control
																			.doEndTag() == Tag.SKIP_PAGE) {
																		_activeTag = null;
																		_releaseTags(_jspx_th__action_reflecting_control);
																		return;
																	}
																	_activeTag = _jspx_th__action_reflecting_control
																			.getParent();
																	_jspx_th__action_reflecting_control
																			.release();
																	_writeText(
																			response,
																			out,
																			_wl_block7,
																			_wl_block7Bytes);
																} while (_jspx_th__action_dialog_threeColumnForm
																		.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
															}
															// The form's end also stops the page on SKIP_PAGE,
															// releasing the form and everything above it.
															if (_jspx_th__action_dialog_threeColumnForm
																	.doEndTag() == Tag.SKIP_PAGE) {
																_activeTag = null;
																_releaseTags(_jspx_th__action_dialog_threeColumnForm);
																return;
															}
															_activeTag = _jspx_th__action_dialog_threeColumnForm
																	.getParent();
															// Released here and then set up again further down
															// with the details dialog as its parent.
															_jspx_th__action_dialog_threeColumnForm
																	.release();
															_writeText(response,
																	out,
																	_wl_block8,
																	_wl_block8Bytes);
														} while (_jspx_th__action_dialog_1
																.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
													} finally {
														// Pops only if this dialog pushed a body, which
														// restores out to the enclosing writer. The finally
														// keeps pushes and pops paired even when the body
														// throws.
														if (_action_1 == BodyTag.EVAL_BODY_BUFFERED)
															out = __pageContext
																	.popBody();
													}
												}
												if (_jspx_th__action_dialog_1
														.doEndTag() == Tag.SKIP_PAGE) {
													_activeTag = null;
													_releaseTags(_jspx_th__action_dialog_1);
													return;
												}
												_activeTag = _jspx_th__action_dialog_1
														.getParent();
												_jspx_th__action_dialog_1
														.release();
												_writeText(response, out,
														_wl_block9,
														_wl_block9Bytes);
												// The null check cannot fire on this path because
												// the general dialog already created the handler.
												// The released object is reused with the name
												// details.
												if (_jspx_th__action_dialog_1 == null)
													_jspx_th__action_dialog_1 = new DialogTag();
												_jspx_th__action_dialog_1
														.setPageContext(__pageContext);
												_jspx_th__action_dialog_1
														.setParent(_jspx_th__action_dialog_panel);
												_activeTag = _jspx_th__action_dialog_1;
												_jspx_th__action_dialog_1
														.setName(StringUtils
																.valueOf("details"));
												int _detailsStatus = _jspx_th__action_dialog_1
														.doStartTag();
												// Same buffered-body handling as the general dialog,
												// with its own status variable deciding the pop in
												// the finally below.
												if (_detailsStatus != Tag.SKIP_BODY) {
													if (_detailsStatus == BodyTag.EVAL_BODY_BUFFERED) {
														out = __pageContext
																.pushBody();
														_jspx_th__action_dialog_1
																.setBodyContent((BodyContent) out);
														_jspx_th__action_dialog_1
																.doInitBody();
													}
													try {
														do {
															out.print("\r\n                    ");
															if (_jspx_th__action_dialog_threeColumnForm == null)
																_jspx_th__action_dialog_threeColumnForm = new ThreeColumnFormTag();
															_jspx_th__action_dialog_threeColumnForm
																	.setPageContext(__pageContext);
															_jspx_th__action_dialog_threeColumnForm
																	.setParent(_jspx_th__action_dialog_1);
															_activeTag = _jspx_th__action_dialog_threeColumnForm;
															int _detailsFormStatus = _jspx_th__action_dialog_threeColumnForm
																	.doStartTag();
															if (_detailsFormStatus == BodyTag.EVAL_BODY_BUFFERED)
																throw new JspTagException(
																		"Since tag class "
																				+ "weblogic.management.console.tags.form.ThreeColumnFormTag"
																				+ " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															if (_detailsFormStatus != Tag.SKIP_BODY) {
																do {
																	_writeText(
																			response,
																			out,
																			_wl_block10,
																			_wl_block10Bytes);
																	// Created once per request. Like DialogTag, the
																	// attribute tag may ask for a buffered body, so it
																	// gets the same push and pop handling.
																	if (_jspx_th__action_dialog_attributes == null)
																		_jspx_th__action_dialog_attributes = new IncludeAttributesTag();
																	_jspx_th__action_dialog_attributes
																			.setPageContext(__pageContext);
																	_jspx_th__action_dialog_attributes
																			.setParent(_jspx_th__action_dialog_threeColumnForm);
																	_activeTag = _jspx_th__action_dialog_attributes;
																	// The attribute tag receives the text id
																	// message.nodetails through setNullTextId before it
																	// starts.
																	_jspx_th__action_dialog_attributes
																			.setNullTextId(StringUtils
																					.valueOf("message.nodetails"));
																	int _action_3;
																	_action_3 = _jspx_th__action_dialog_attributes
																			.doStartTag();
																	if (_action_3 != Tag.SKIP_BODY) {
																		if (_action_3 == BodyTag.EVAL_BODY_BUFFERED) {
																			out = __pageContext
																					.pushBody();
																			_jspx_th__action_dialog_attributes
																					.setBodyContent((BodyContent) out);
																			_jspx_th__action_dialog_attributes
																					.doInitBody();
																		}
																		try {
																			do {
																				// Ten exclusion passes follow, each naming one
																				// attribute: Name, Description, Version,
																				// ProviderClassName, Realm, SupportedImportFormats,
																				// SupportedImportConstraints,
																				// SupportedExportFormats, SupportedExportConstraints
																				// and PolicyDeploymentEnabled. The first three are
																				// the attributes the general dialog shows as
																				// controls. All ten use one handler whose parent is
																				// the attribute tag.
																				out.print("\r\n                            ");
																				if (_jspx_th__action_dialog_excludeProperty == null)
																					_jspx_th__action_dialog_excludeProperty = new ExcludeAttributeTag();
																				_jspx_th__action_dialog_excludeProperty
																						.setPageContext(__pageContext);
																				_jspx_th__action_dialog_excludeProperty
																						.setParent(_jspx_th__action_dialog_attributes);
																				_activeTag = _jspx_th__action_dialog_excludeProperty;
																				_jspx_th__action_dialog_excludeProperty
																						.setName(StringUtils
																								.valueOf("Name"));
																				// An exclusion has no body to run, so only a
																				// buffered-body request is checked and rejected, and
																				// any other start status goes straight to doEndTag.
																				if (_jspx_th__action_dialog_excludeProperty
																						.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
																					throw new JspTagException(
																							"Since tag class "
																									+ "weblogic.management.console.tags.form.ExcludeAttributeTag"
																									+ " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				// SKIP_PAGE here releases the exclusion and every
																				// tag above it, up to the action tag, before
																				// returning.
																				if (_jspx_th__action_dialog_excludeProperty
																						.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(_jspx_th__action_dialog_excludeProperty);
																					return;
																				}
																				// _activeTag goes back to the attribute tag before
																				// release, so a failure in the next exclusion
																				// releases from the attribute tag upward.
																				_activeTag = _jspx_th__action_dialog_excludeProperty
																						.getParent();
																				_jspx_th__action_dialog_excludeProperty
																						.release();
																				out.print("\r\n                            ");
																				if (_jspx_th__action_dialog_excludeProperty == null)
																					_jspx_th__action_dialog_excludeProperty = new ExcludeAttributeTag();
																				_jspx_th__action_dialog_excludeProperty
																						.setPageContext(__pageContext);
																				_jspx_th__action_dialog_excludeProperty
																						.setParent(_jspx_th__action_dialog_attributes);
																				_activeTag = _jspx_th__action_dialog_excludeProperty;
																				// Same lifecycle as the Name exclusion; only the
																				// attribute name differs. Adding or removing an
																				// exclusion means copying or deleting one whole
																				// block from the print through the release.
																				_jspx_th__action_dialog_excludeProperty
																						.setName(StringUtils
																								.valueOf("Description"));
																				if (_jspx_th__action_dialog_excludeProperty
																						.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
																					throw new JspTagException(
																							"Since tag class "
																									+ "weblogic.management.console.tags.form.ExcludeAttributeTag"
																									+ " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				if (_jspx_th__action_dialog_excludeProperty
																						.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(_jspx_th__action_dialog_excludeProperty);
																					return;
																				}
																				_activeTag = _jspx_th__action_dialog_excludeProperty
																						.getParent();
																				_jspx_th__action_dialog_excludeProperty
																						.release();
																				out.print("\r\n                            ");
																				if (_jspx_th__action_dialog_excludeProperty == null)
																					_jspx_th__action_dialog_excludeProperty = new ExcludeAttributeTag();
																				_jspx_th__action_dialog_excludeProperty
																						.setPageContext(__pageContext);
																				_jspx_th__action_dialog_excludeProperty
																						.setParent(_jspx_th__action_dialog_attributes);
																				_activeTag = _jspx_th__action_dialog_excludeProperty;
																				_jspx_th__action_dialog_excludeProperty
																						.setName(StringUtils
																								.valueOf("Version"));
																				if (_jspx_th__action_dialog_excludeProperty
																						.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
																					throw new JspTagException(
																							"Since tag class "
																									+ "weblogic.management.console.tags.form.ExcludeAttributeTag"
																									+ " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				if (_jspx_th__action_dialog_excludeProperty
																						.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(_jspx_th__action_dialog_excludeProperty);
																					return;
																				}
																				_activeTag = _jspx_th__action_dialog_excludeProperty
																						.getParent();
																				_jspx_th__action_dialog_excludeProperty
																						.release();
																				out.print("\r\n                            ");
																				if (_jspx_th__action_dialog_excludeProperty == null)
																					_jspx_th__action_dialog_excludeProperty = new ExcludeAttributeTag();
																				_jspx_th__action_dialog_excludeProperty
																						.setPageContext(__pageContext);
																				_jspx_th__action_dialog_excludeProperty
																						.setParent(_jspx_th__action_dialog_attributes);
																				_activeTag = _jspx_th__action_dialog_excludeProperty;
																				// This pass and the later ones follow the same
																				// steps; keep the order if the attribute tag depends
																				// on the sequence it receives names in.
																				_jspx_th__action_dialog_excludeProperty
																						.setName(StringUtils
																								.valueOf("ProviderClassName"));
																				if (_jspx_th__action_dialog_excludeProperty
																						.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
																					throw new JspTagException(
																							"Since tag class "
																									+ "weblogic.management.console.tags.form.ExcludeAttributeTag"
																									+ " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				if (_jspx_th__action_dialog_excludeProperty
																						.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(_jspx_th__action_dialog_excludeProperty);
																					return;
																				}
																				_activeTag = _jspx_th__action_dialog_excludeProperty
																						.getParent();
																				_jspx_th__action_dialog_excludeProperty
																						.release();
																				out.print("\r\n                            ");
																				if (_jspx_th__action_dialog_excludeProperty == null)
																					_jspx_th__action_dialog_excludeProperty = new ExcludeAttributeTag();
																				_jspx_th__action_dialog_excludeProperty
																						.setPageContext(__pageContext);
																				_jspx_th__action_dialog_excludeProperty
																						.setParent(_jspx_th__action_dialog_attributes);
																				_activeTag = _jspx_th__action_dialog_excludeProperty;
																				_jspx_th__action_dialog_excludeProperty
																						.setName(StringUtils
																								.valueOf("Realm"));
																				if (_jspx_th__action_dialog_excludeProperty
																						.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
																					throw new JspTagException(
																							"Since tag class "
																									+ "weblogic.management.console.tags.form.ExcludeAttributeTag"
																									+ " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				if (_jspx_th__action_dialog_excludeProperty
																						.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(_jspx_th__action_dialog_excludeProperty);
																					return;
																				}
																				_activeTag = _jspx_th__action_dialog_excludeProperty
																						.getParent();
																				_jspx_th__action_dialog_excludeProperty
																						.release();
																				out.print("\r\n                            ");
																				if (_jspx_th__action_dialog_excludeProperty == null)
																					_jspx_th__action_dialog_excludeProperty = new ExcludeAttributeTag();
																				_jspx_th__action_dialog_excludeProperty
																						.setPageContext(__pageContext);
																				_jspx_th__action_dialog_excludeProperty
																						.setParent(_jspx_th__action_dialog_attributes);
																				_activeTag = _jspx_th__action_dialog_excludeProperty;
																				_jspx_th__action_dialog_excludeProperty
																						.setName(StringUtils
																								.valueOf("SupportedImportFormats"));
																				if (_jspx_th__action_dialog_excludeProperty
																						.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
																					throw new JspTagException(
																							"Since tag class "
																									+ "weblogic.management.console.tags.form.ExcludeAttributeTag"
																									+ " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				if (_jspx_th__action_dialog_excludeProperty
																						.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(_jspx_th__action_dialog_excludeProperty);
																					return;
																				}
																				_activeTag = _jspx_th__action_dialog_excludeProperty
																						.getParent();
																				_jspx_th__action_dialog_excludeProperty
																						.release();
																				out.print("\r\n                            ");
																				if (_jspx_th__action_dialog_excludeProperty == null)
																					_jspx_th__action_dialog_excludeProperty = new ExcludeAttributeTag();
																				_jspx_th__action_dialog_excludeProperty
																						.setPageContext(__pageContext);
																				_jspx_th__action_dialog_excludeProperty
																						.setParent(_jspx_th__action_dialog_attributes);
																				_activeTag = _jspx_th__action_dialog_excludeProperty;
																				_jspx_th__action_dialog_excludeProperty
																						.setName(StringUtils
																								.valueOf("SupportedImportConstraints"));
																				if (_jspx_th__action_dialog_excludeProperty
																						.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
																					throw new JspTagException(
																							"Since tag class "
																									+ "weblogic.management.console.tags.form.ExcludeAttributeTag"
																									+ " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				if (_jspx_th__action_dialog_excludeProperty
																						.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(_jspx_th__action_dialog_excludeProperty);
																					return;
																				}
																				_activeTag = _jspx_th__action_dialog_excludeProperty
																						.getParent();
																				_jspx_th__action_dialog_excludeProperty
																						.release();
																				out.print("\r\n                            ");
																				if (_jspx_th__action_dialog_excludeProperty == null)
																					_jspx_th__action_dialog_excludeProperty = new ExcludeAttributeTag();
																				_jspx_th__action_dialog_excludeProperty
																						.setPageContext(__pageContext);
																				_jspx_th__action_dialog_excludeProperty
																						.setParent(_jspx_th__action_dialog_attributes);
																				_activeTag = _jspx_th__action_dialog_excludeProperty;
																				_jspx_th__action_dialog_excludeProperty
																						.setName(StringUtils
																								.valueOf("SupportedExportFormats"));
																				if (_jspx_th__action_dialog_excludeProperty
																						.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
																					throw new JspTagException(
																							"Since tag class "
																									+ "weblogic.management.console.tags.form.ExcludeAttributeTag"
																									+ " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				if (_jspx_th__action_dialog_excludeProperty
																						.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(_jspx_th__action_dialog_excludeProperty);
																					return;
																				}
																				_activeTag = _jspx_th__action_dialog_excludeProperty
																						.getParent();
																				_jspx_th__action_dialog_excludeProperty
																						.release();
																				out.print("\r\n                            ");
																				if (_jspx_th__action_dialog_excludeProperty == null)
																					_jspx_th__action_dialog_excludeProperty = new ExcludeAttributeTag();
																				_jspx_th__action_dialog_excludeProperty
																						.setPageContext(__pageContext);
																				_jspx_th__action_dialog_excludeProperty
																						.setParent(_jspx_th__action_dialog_attributes);
																				_activeTag = _jspx_th__action_dialog_excludeProperty;
																				_jspx_th__action_dialog_excludeProperty
																						.setName(StringUtils
																								.valueOf("SupportedExportConstraints"));
																				if (_jspx_th__action_dialog_excludeProperty
																						.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
																					throw new JspTagException(
																							"Since tag class "
																									+ "weblogic.management.console.tags.form.ExcludeAttributeTag"
																									+ " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				if (_jspx_th__action_dialog_excludeProperty
																						.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(_jspx_th__action_dialog_excludeProperty);
																					return;
																				}
																				_activeTag = _jspx_th__action_dialog_excludeProperty
																						.getParent();
																				_jspx_th__action_dialog_excludeProperty
																						.release();
																				out.print("\r\n                            ");
																				if (_jspx_th__action_dialog_excludeProperty == null)
																					_jspx_th__action_dialog_excludeProperty = new ExcludeAttributeTag();
																				_jspx_th__action_dialog_excludeProperty
																						.setPageContext(__pageContext);
																				_jspx_th__action_dialog_excludeProperty
																						.setParent(_jspx_th__action_dialog_attributes);
																				_activeTag = _jspx_th__action_dialog_excludeProperty;
																				_jspx_th__action_dialog_excludeProperty
																						.setName(StringUtils
																								.valueOf("PolicyDeploymentEnabled"));
																				if (_jspx_th__action_dialog_excludeProperty
																						.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
																					throw new JspTagException(
																							"Since tag class "
																									+ "weblogic.management.console.tags.form.ExcludeAttributeTag"
																									+ " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				if (_jspx_th__action_dialog_excludeProperty
																						.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(_jspx_th__action_dialog_excludeProperty);
																					return;
																				}
																				_activeTag = _jspx_th__action_dialog_excludeProperty
																						.getParent();
																				_jspx_th__action_dialog_excludeProperty
																						.release();
																				// Closing whitespace of the attribute body. The loop
																				// repeats all ten exclusions while the attribute
																				// tag's doAfterBody returns EVAL_BODY_AGAIN.
																				out.print("\r\n                        ");
																			} while (_jspx_th__action_dialog_attributes
																					.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
																		} finally {
																			// Pops the attribute tag's body only if it pushed
																			// one, restoring the writer the details form wrote
																			// to.
																			if (_action_3 == BodyTag.EVAL_BODY_BUFFERED)
																				out = __pageContext
																						.popBody();
																		}
																	}
																	// The attribute tag's end step runs after its body
																	// writer has been popped, so anything it writes goes
																	// to the enclosing writer.
																	if (_jspx_th__action_dialog_attributes
																			.doEndTag() == Tag.SKIP_PAGE) {
																		_activeTag = null;
																		_releaseTags(_jspx_th__action_dialog_attributes);
																		return;
																	}
																	_activeTag = _jspx_th__action_dialog_attributes
																			.getParent();
																	_jspx_th__action_dialog_attributes
																			.release();
																	_writeText(
																			response,
																			out,
																			_wl_block11,
																			_wl_block11Bytes);
																} while (_jspx_th__action_dialog_threeColumnForm
																		.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
															}
															// The details form ends with the same SKIP_PAGE and
															// release handling as the general form.
															if (_jspx_th__action_dialog_threeColumnForm
																	.doEndTag() == Tag.SKIP_PAGE) {
																_activeTag = null;
																_releaseTags(_jspx_th__action_dialog_threeColumnForm);
																return;
															}
															_activeTag = _jspx_th__action_dialog_threeColumnForm
																	.getParent();
															_jspx_th__action_dialog_threeColumnForm
																	.release();
															_writeText(response,
																	out,
																	_wl_block12,
																	_wl_block12Bytes);
														} while (_jspx_th__action_dialog_1
																.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
													} finally {
														// Restores the writer that was current before the
														// details dialog, whether the body finished or
														// threw.
														if (_detailsStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = __pageContext
																	.popBody();
													}
												}
												// The details dialog ends like the general one.
												// After its release, the panel becomes the active
												// tag again.
												if (_jspx_th__action_dialog_1
														.doEndTag() == Tag.SKIP_PAGE) {
													_activeTag = null;
													_releaseTags(_jspx_th__action_dialog_1);
													return;
												}
												_activeTag = _jspx_th__action_dialog_1
														.getParent();
												_jspx_th__action_dialog_1
														.release();
												_writeText(response, out,
														_wl_block13,
														_wl_block13Bytes);
											} while (_jspx_th__action_dialog_panel
													.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
										} finally {
											// The outermost pop, taken only if the panel pushed a
											// body. After it, out is the page writer again unless
											// a failure left a body pushed.
											if (_panelStatus == BodyTag.EVAL_BODY_BUFFERED)
												out = __pageContext.popBody();
										}
									}
									// The panel ends after its writer is restored, so its end step
									// sees the page-level writer.
									if (_jspx_th__action_dialog_panel.doEndTag() == Tag.SKIP_PAGE) {
										_activeTag = null;
										_releaseTags(_jspx_th__action_dialog_panel);
										return;
									}
									_activeTag = _jspx_th__action_dialog_panel
											.getParent();
									_jspx_th__action_dialog_panel.release();
									_writeText(response, out, _wl_block14,
											_wl_block14Bytes);
								} while (_jspx_th__action_dialog_page
										.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
							}
							// The page tag ends after the whole panel, and on SKIP_PAGE releases
							// itself, the bean tag and the action tag.
							if (_jspx_th__action_dialog_page.doEndTag() == Tag.SKIP_PAGE) {
								_activeTag = null;
								_releaseTags(_jspx_th__action_dialog_page);
								return;
							}
							_activeTag = _jspx_th__action_dialog_page
									.getParent();
							_jspx_th__action_dialog_page.release();
							_writeText(response, out, _wl_block15,
									_wl_block15Bytes);
						} while (_jspx_th__action_bean.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
					}
					// The bean tag ends with the same SKIP_PAGE handling as the tags inside it.
					if (_jspx_th__action_bean.doEndTag() == Tag.SKIP_PAGE) {
						_activeTag = null;
						_releaseTags(_jspx_th__action_bean);
						return;
					}
					_activeTag = _jspx_th__action_bean.getParent();
					_jspx_th__action_bean.release();
					// Read again after the bean tag's end step, so the local reflects whatever
					// that step left bound.
					theBean = (DynamicMBean) __pageContext
							.findAttribute("theBean");
					_writeText(response, out, _wl_block16, _wl_block16Bytes);
				} while (_jspx_th__action_mbean_action.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			// The action tag ends last. On SKIP_PAGE only it is released, because every inner tag
			// has already been released on its own normal end.
			if (_jspx_th__action_mbean_action.doEndTag() == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(_jspx_th__action_mbean_action);
				return;
			}
			_activeTag = _jspx_th__action_mbean_action.getParent();
			_jspx_th__action_mbean_action.release();
			// Read again after the action tag's end step, like theBean after the bean tag.
			action = (MBeanDialogAction) __pageContext.findAttribute("action");
			_writeText(response, out, _wl_block17, _wl_block17Bytes);
		} catch (Throwable ex) {
			// unwind any body content still pushed by an open tag
			while (out != null && out != jsptout) {
				// Covers pushes whose setBodyContent or doInitBody threw. Those run before their
				// matching try, so no finally pops them, and this loop brings out back to the page
				// writer before the error page runs.
				out = __pageContext.popBody();
			}
			// Releases the innermost started handler and all its ancestors. If the failure came
			// before any tag started, _activeTag is null and nothing is released.
			_releaseTags(_activeTag);
			// Hands the Throwable to the page context, which forwards to the error page set when
			// the context was opened.
			__pageContext.handlePageException(ex);
		}
	}
}
