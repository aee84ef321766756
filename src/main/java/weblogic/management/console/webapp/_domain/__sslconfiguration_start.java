/*
 * Serves the first step of an SSL configuration wizard as a JSP page servlet. _jspService reads an
 * MBeanWizardAction from the page context and exposes that action's MBean as a ServerMBean named
 * "server". It then drives a fixed nest of console tag handlers: html, head, title, body, banner,
 * content, wizard form, step, step form, text, control, navigation and branch. The continue branch
 * is given an SSLDispatchWizardAction built from the wizard action. Static whitespace between tags
 * goes out through _writeText, and a shared tag variable lets a failure release every open handler
 * before the error reaches the page context.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.actions.mbean.SSLDispatchWizardAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.wizard.WizardBranchTag;
import weblogic.management.console.tags.wizard.WizardFormTag;
import weblogic.management.console.tags.wizard.WizardNavigationTag;
import weblogic.management.console.tags.wizard.WizardStepFormTag;
import weblogic.management.console.tags.wizard.WizardStepTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * the page resource has changed since this class was built from it.
 */
public final class __sslconfiguration_start extends JspBase implements StaleIndicator {

	/**
	 * Releases the given tag and then each ancestor reached through getParent, stopping when a
	 * parent is null. An exception from any release is swallowed, so one failing handler does not
	 * keep the rest from being released. Every early return on SKIP_PAGE and the catch block in
	 * _jspService use this to free the open chain from the innermost tag outward.
	 */
	private static void _releaseTags(Tag tag) {
		while (tag != null) {
			// The parent is read before release, so the walk does not depend on what release
			// leaves in the handler.
			Tag next = tag.getParent();
			try {
				tag.release();
			} catch (Exception e) {}
			tag = next;
		}
	}

	/**
	 * Casts the servlet context to StaleChecker and asks whether
	 * /domain/SSLConfiguration_Start.jsp is stale against the stored long value, the version
	 * string and the time zone. The cast throws ClassCastException if the context does not
	 * implement StaleChecker.
	 */
	@Override
	public boolean _isStale() {
		final ServletContext context = getServletConfig().getServletContext();
		final String _wl_8_1_6_0 = "8.1.6.0";
		final String timeZone = "America/Los_Angeles";
		if (((StaleChecker) context).isResourceStale("/domain/SSLConfiguration_Start.jsp", 1147667507638L, _wl_8_1_6_0, timeZone)) {
			return true;
		}
		return false;
	}

	/**
	 * Performs the same check as _isStale, but with a checker supplied by the caller, so no page
	 * instance or servlet config is needed. The arguments must stay identical to those in
	 * _isStale, or the two answers could differ.
	 */
	public static boolean _staticIsStale(final StaleChecker checker) {
		final String _wl_8_1_6_0 = "8.1.6.0";
		final String timeZone = "America/Los_Angeles";
		if (checker.isResourceStale("/domain/SSLConfiguration_Start.jsp", 1147667507638L, _wl_8_1_6_0, timeZone)) {
			return true;
		}
		return false;
	}

	/**
	 * asciiBytes is text already encoded by _getBytes. It is null when that encoding failed, and
	 * in that case the flag test below sends the call to the print branch.
	 */
	private static void _writeText(final ServletResponse response, final JspWriter writer, final String text, final byte[] asciiBytes)
			throws IOException {
		// Pre-encoded bytes are written only while Cp1252 encoding has never failed, the
		// response still uses a compatible single-byte charset and the writer is a ByteWriter.
		// Otherwise the text goes through the writer so it is encoded with the response charset.
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response) && writer instanceof ByteWriter) {
			((ByteWriter)writer).write(asciiBytes, text);
		} else {
			// The writer encodes the text with the response charset itself, so the output matches
			// whatever encoding the response uses.
			writer.print(text);
		}
	}

	/**
	 * Returns false only for the four single-byte charset names listed, and the Cp1252 bytes are
	 * written only for these. Any other value, including null, fails every test and the final
	 * expression yields true. For example, "UTF-8" gives !false = true, so _writeText prints the
	 * string instead.
	 */
	private static boolean _hasEncodingChanged(final ServletResponse response) {
		final String encoding = response.getCharacterEncoding();
		if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
			return false;
		}
		return !"Cp1252".equals(encoding);
	}

	/**
	 * Cleared by _getBytes if Cp1252 is unsupported, after which every _writeText call prints
	 * text. It must be declared before the byte-array fields, because static initializers run in
	 * textual order. A later initializer would set it back to true after _getBytes had cleared it.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * The single charset used for every pre-encoded block, and one of the names
	 * _hasEncodingChanged accepts.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
	/**
	 * Each _wl_blockN string is literal whitespace emitted between tags. It is paired with
	 * _wl_blockNBytes, which holds the same text in Cp1252. The pairs are written in ascending
	 * order of N as _jspService moves through the page.
	 */
	private static final String _wl_block0 = "\r\n\r\n\r\n\r\n\r\n";

	/**
	 * Encodes s in Cp1252. On UnsupportedEncodingException it turns off pre-encoded output for the
	 * whole class and returns null, so the paired field holds null.
	 */
	private static byte[] _getBytes(final String s) {
		try {
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (UnsupportedEncodingException e) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	/**
	 * Runs during class loading, after the flag above, so a failed encoding here is seen by every
	 * later _writeText call.
	 */
	private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
	private static final String _wl_block1 = "\r\n";
	private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
	private static final String _wl_block2 = "\r\n";
	private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
	private static final String _wl_block3 = "\r\n";
	private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
	private static final String _wl_block4 = "\r\n";
	private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
	private static final String _wl_block5 = "\r\n";
	private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
	private static final String _wl_block6 = "\r\n";
	private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
	private static final String _wl_block7 = "\r\n";
	private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
	private static final String _wl_block8 = "\r\n\r\n";
	private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);
	private static final String _wl_block9 = "\r\n\r\n\r\n\r\n";
	private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
	private static final String _wl_block10 = "\r\n ";
	private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
	private static final String _wl_block11 = "\r\n\r\n\r\n";
	private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
	private static final String _wl_block12 = "\r\n  ";
	private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
	private static final String _wl_block13 = "\r\n\r\n    ";
	private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);
	private static final String _wl_block14 = "\r\n      ";
	private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);
	private static final String _wl_block15 = "\r\n    ";
	private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);
	private static final String _wl_block16 = "\r\n\r\n    ";
	private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);
	private static final String _wl_block17 = "\r\n\r\n      ";
	private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);
	private static final String _wl_block18 = "\r\n        ";
	private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);
	private static final String _wl_block19 = "\r\n      ";
	private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);
	private static final String _wl_block20 = "\r\n\r\n      ";
	private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);
	private static final String _wl_block21 = "\r\n\r\n        ";
	private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);
	private static final String _wl_block22 = "\r\n            \r\n              ";
	private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);
	private static final String _wl_block23 = "\r\n        \r\n              ";
	private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);
	private static final String _wl_block24 = "\r\n              \r\n              ";
	private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);
	private static final String _wl_block25 = "\r\n                \r\n                ";
	private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);
	private static final String _wl_block26 = "\r\n              ";
	private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);
	private static final String _wl_block27 = "\r\n              \r\n            ";
	private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);
	private static final String _wl_block28 = "\r\n          ";
	private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);
	private static final String _wl_block29 = "\r\n    \r\n        ";
	private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);
	private static final String _wl_block30 = "\r\n      ";
	private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);
	private static final String _wl_block31 = "\r\n    ";
	private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);
	private static final String _wl_block32 = "\r\n  ";
	private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);
	private static final String _wl_block33 = "\r\n ";
	private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);
	private static final String _wl_block34 = "\r\n";
	private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);
	private static final String _wl_block35 = "\r\n\r\n";
	private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);

	/**
	 * Creates the page context and then runs each tag through the standard handler protocol: set
	 * the page context and parent, set attributes, call doStartTag, repeat the body while
	 * doAfterBody returns 2 (EVAL_BODY_AGAIN), then call doEndTag. If doEndTag returns 5
	 * (SKIP_PAGE), the handler chain is released and the method returns without writing the rest
	 * of the page. Otherwise the handler is released, tag steps back to its parent and output
	 * continues.
	 */
	public void _jspService(final HttpServletRequest request, final HttpServletResponse response) throws IOException, ServletException {
		final ServletContext application = getServletConfig().getServletContext();
		// Holds the innermost tag that has been started but not yet released. The catch block
		// releases from here up through its ancestors.
		Tag tag = null;
		// Each handler variable starts null and gets a new handler the first time its tag is
		// reached. titleTag serves both the head title and the banner title.
		ContentTag contentTag = null;
		HtmlHeadTag headTag = null;
		WizardStepTag stepTag = null;
		WizardStepFormTag stepFormTag = null;
		HtmlTag htmlTag = null;
		ReflectingControlTag controlTag = null;
		TitleTag titleTag = null;
		TextTag textTag = null;
		WizardNavigationTag navigationTag = null;
		DeclareBeanTag declareBeanTag = null;
		WizardBranchTag branchTag = null;
		BannerTag bannerTag = null;
		WizardFormTag formTag = null;
		HtmlBodyTag bodyTag = null;
		ActionTag actionTag = null;
		final JspFactory factory = JspFactory.getDefaultFactory();
		final __sslconfiguration_start page = this;
		// The arguments are the error page /common/error.jsp, a needed session, an 8192-byte
		// buffer and autoflush on.
		final PageContext pageContext = factory.getPageContext(page, request, response, "/common/error.jsp", true, 8192, true);
		JspWriter out = pageContext.getOut();
		// Remembers the top-level writer so the catch block can pop pushed body contents back to
		// it.
		final JspWriter throwableOut = out;
		// getSession(true) creates a session when the request has none.
		final HttpSession session = request.getSession(true);
		try {
			// The nine blocks before Helpers.catalog are written one by one, each through the
			// encoding check in _writeText.
			_writeText(response, out, _wl_block0, _wl_block0Bytes);
			_writeText(response, out, _wl_block1, _wl_block1Bytes);
			_writeText(response, out, _wl_block2, _wl_block2Bytes);
			_writeText(response, out, _wl_block3, _wl_block3Bytes);
			_writeText(response, out, _wl_block4, _wl_block4Bytes);
			_writeText(response, out, _wl_block5, _wl_block5Bytes);
			_writeText(response, out, _wl_block6, _wl_block6Bytes);
			_writeText(response, out, _wl_block7, _wl_block7Bytes);
			_writeText(response, out, _wl_block8, _wl_block8Bytes);
			Helpers.catalog(pageContext);
			_writeText(response, out, _wl_block9, _wl_block9Bytes);
			// The action handler is given the id "action", and the page reads the object back with
			// findAttribute under that name. This happens after doStartTag, at the start of each
			// body pass and after doEndTag.
			MBeanWizardAction action = null;
			if (actionTag == null) {
				actionTag = new ActionTag();
			}
			actionTag.setPageContext(pageContext);
			actionTag.setParent((Tag) null);
			tag = actionTag;
			actionTag.setId(StringUtils.valueOf("action"));
			final String actionClass = StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction");
			actionTag.setClass(actionClass);
			int actionResult;
			// A start result of 2 (EVAL_BODY_BUFFERED) is rejected with JspTagException, because
			// this handler's body is not buffered. A result of 0 (SKIP_BODY) skips the body and
			// goes straight to doEndTag. The same check follows every doStartTag call except those
			// of the wizard form, the step and the control.
			if ((actionResult = actionTag.doStartTag()) == 2) {
				final String className = "weblogic.management.console.tags.deprecated.ActionTag";
				throw new JspTagException("Since tag class " + className + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			action = (MBeanWizardAction) pageContext.findAttribute("action");
			// A nonzero start result evaluates the body once, and the do-while repeats it as long
			// as doAfterBody returns 2.
			if (actionResult != 0) {
				do {
					action = (MBeanWizardAction) pageContext.findAttribute("action");
					_writeText(response, out, _wl_block10, _wl_block10Bytes);
					ServerMBean server = null;
					if (declareBeanTag == null) {
						declareBeanTag = new DeclareBeanTag();
					}
					declareBeanTag.setPageContext(pageContext);
					declareBeanTag.setParent(actionTag);
					tag = declareBeanTag;
					// The bean is the MBean held by the wizard action, exposed under "server" with
					// class ServerMBean. The cast on the findAttribute result throws
					// ClassCastException if the object found there is not a ServerMBean.
					declareBeanTag.setBean(action.getMBean());
					declareBeanTag.setId(StringUtils.valueOf("server"));
					final String beanClass = StringUtils.valueOf("weblogic.management.configuration.ServerMBean");
					declareBeanTag.setClass(beanClass);
					int beanResult;
					if ((beanResult = declareBeanTag.doStartTag()) == 2) {
						final String className = "weblogic.management.console.tags.deprecated.DeclareBeanTag";
						throw new JspTagException("Since tag class " + className + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					server = (ServerMBean) pageContext.findAttribute("server");
					if (beanResult != 0) {
						do {
							server = (ServerMBean) pageContext.findAttribute("server");
							_writeText(response, out, _wl_block11, _wl_block11Bytes);
							// A new SSLDispatchWizardAction wraps the current action on each pass
							// of the bean body. Its only use is as the action of the continue
							// branch tag further down.
							final SSLDispatchWizardAction dispatchAction = new SSLDispatchWizardAction(action);
							_writeText(response, out, _wl_block12, _wl_block12Bytes);
							if (htmlTag == null) {
								htmlTag = new HtmlTag();
							}
							htmlTag.setPageContext(pageContext);
							htmlTag.setParent(declareBeanTag);
							tag = htmlTag;
							int htmlResult;
							if ((htmlResult = htmlTag.doStartTag()) == 2) {
								final String className = "weblogic.management.console.tags.HtmlTag";
								throw new JspTagException("Since tag class " + className + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							if (htmlResult != 0) {
								do {
									_writeText(response, out, _wl_block13, _wl_block13Bytes);
									if (headTag == null) {
										headTag = new HtmlHeadTag();
									}
									headTag.setPageContext(pageContext);
									headTag.setParent(htmlTag);
									tag = headTag;
									final String allowCaching = StringUtils.valueOf("true");
									// Boolean.valueOf on "true" gives Boolean.TRUE, so the head
									// allows caching.
									headTag.setAllowCaching(Boolean.valueOf(allowCaching));
									int headResult;
									if ((headResult = headTag.doStartTag()) == 2) {
										final String className = "weblogic.management.console.tags.HtmlHeadTag";
										throw new JspTagException("Since tag class " + className + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									}
									if (headResult != 0) {
										do {
											_writeText(response, out, _wl_block14, _wl_block14Bytes);
											if (titleTag == null) {
												titleTag = new TitleTag();
											}
											titleTag.setPageContext(pageContext);
											titleTag.setParent(headTag);
											tag = titleTag;
											// The same text id, SSL.assistant.start.title, is used
											// for the head title, the banner title and the wizard
											// form title.
											final String titleId = StringUtils.valueOf("SSL.assistant.start.title");
											titleTag.setTextId(titleId);
											if (titleTag.doStartTag() == 2) {
												final String className = "weblogic.management.console.tags.TitleTag";
												throw new JspTagException("Since tag class " + className + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											}
											// The title has no body, so doEndTag follows
											// doStartTag directly. A result of 5 releases the
											// title and all its ancestors and ends the page.
											if (titleTag.doEndTag() == 5) {
												tag = null;
												_releaseTags(titleTag);
												return;
											}
											// tag moves to the parent before release, so a later
											// failure releases the head chain rather than the
											// title that is already released.
											tag = titleTag.getParent();
											titleTag.release();
											_writeText(response, out, _wl_block15, _wl_block15Bytes);
										} while (headTag.doAfterBody() == 2);
									}
									if (headTag.doEndTag() == 5) {
										tag = null;
										_releaseTags(headTag);
										return;
									}
									tag = headTag.getParent();
									headTag.release();
									_writeText(response, out, _wl_block16, _wl_block16Bytes);
									if (bodyTag == null) {
										bodyTag = new HtmlBodyTag();
									}
									bodyTag.setPageContext(pageContext);
									bodyTag.setParent(htmlTag);
									tag = bodyTag;
									int bodyResult;
									if ((bodyResult = bodyTag.doStartTag()) == 2) {
										final String className = "weblogic.management.console.tags.HtmlBodyTag";
										throw new JspTagException("Since tag class " + className + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									}
									if (bodyResult != 0) {
										do {
											_writeText(response, out, _wl_block17, _wl_block17Bytes);
											if (bannerTag == null) {
												bannerTag = new BannerTag();
											}
											bannerTag.setPageContext(pageContext);
											bannerTag.setParent(bodyTag);
											tag = bannerTag;
											final String autoRefresh = StringUtils.valueOf("false");
											// Boolean.valueOf on "false" gives Boolean.FALSE, so
											// the banner gets no auto refresh.
											bannerTag.setAutoRefresh(Boolean.valueOf(autoRefresh));
											final String helpLink = StringUtils.valueOf("tabhelp/index.html?domain_server_compatibility_ssl.html");
											bannerTag.setHelpLink(helpLink);
											int bannerResult;
											if ((bannerResult = bannerTag.doStartTag()) == 2) {
												final String className = "weblogic.management.console.tags.BannerTag";
												throw new JspTagException("Since tag class " + className + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											}
											if (bannerResult != 0) {
												do {
													_writeText(response, out, _wl_block18, _wl_block18Bytes);
													if (titleTag == null) {
														titleTag = new TitleTag();
													}
													titleTag.setPageContext(pageContext);
													// This is the same TitleTag instance used in the
													// head, now parented to the banner. Every property
													// is set again after its earlier release and before
													// doStartTag.
													titleTag.setParent(bannerTag);
													tag = titleTag;
													final String bannerTitleId = StringUtils.valueOf("SSL.assistant.start.title");
													titleTag.setTextId(bannerTitleId);
													if (titleTag.doStartTag() == 2) {
														final String className = "weblogic.management.console.tags.TitleTag";
														throw new JspTagException("Since tag class " + className + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
													}
													if (titleTag.doEndTag() == 5) {
														tag = null;
														_releaseTags(titleTag);
														return;
													}
													tag = titleTag.getParent();
													titleTag.release();
													_writeText(response, out, _wl_block19, _wl_block19Bytes);
												} while (bannerTag.doAfterBody() == 2);
											}
											if (bannerTag.doEndTag() == 5) {
												tag = null;
												_releaseTags(bannerTag);
												return;
											}
											tag = bannerTag.getParent();
											bannerTag.release();
											_writeText(response, out, _wl_block20, _wl_block20Bytes);
											if (contentTag == null) {
												contentTag = new ContentTag();
											}
											contentTag.setPageContext(pageContext);
											contentTag.setParent(bodyTag);
											tag = contentTag;
											int contentResult;
											if ((contentResult = contentTag.doStartTag()) == 2) {
												final String className = "weblogic.management.console.tags.ContentTag";
												throw new JspTagException("Since tag class " + className + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											}
											if (contentResult != 0) {
												do {
													_writeText(response, out, _wl_block21, _wl_block21Bytes);
													if (formTag == null) {
														formTag = new WizardFormTag();
													}
													formTag.setPageContext(pageContext);
													formTag.setParent(contentTag);
													tag = formTag;
													final String formTitleId = StringUtils.valueOf("SSL.assistant.start.title");
													formTag.setTitleId(formTitleId);
													int formResult;
													// WizardFormTag may return 2 (EVAL_BODY_BUFFERED).
													// In that case its body output goes to a pushed
													// BodyContent, which the handler receives through
													// setBodyContent, and doInitBody runs before the
													// first pass. A result of 1 writes the body straight
													// to the current writer, and 0 skips the body.
													if ((formResult = formTag.doStartTag()) != 0) {
														if (formResult == 2) {
															out = pageContext.pushBody();
															formTag.setBodyContent((BodyContent) out);
															formTag.doInitBody();
														}
														try {
															do {
																// Inside a form or step body, literal text goes
																// through out.print, so it lands in whichever writer
																// is current, pushed body or not.
																out.print("\r\n    \r\n          ");
																if (stepTag == null) {
																	stepTag = new WizardStepTag();
																}
																stepTag.setPageContext(pageContext);
																stepTag.setParent(formTag);
																tag = stepTag;
																final String labelId = StringUtils.valueOf("SSLConfiguration.Start.label");
																stepTag.setLabelId(labelId);
																int stepResult;
																// The step follows the same buffered-body protocol
																// as the form. A body pushed here is nested inside
																// the form's body content when the form buffered
																// too.
																if ((stepResult = stepTag.doStartTag()) != 0) {
																	if (stepResult == 2) {
																		out = pageContext.pushBody();
																		stepTag.setBodyContent((BodyContent) out);
																		stepTag.doInitBody();
																	}
																	try {
																		do {
																			out.print("\r\n            ");
																			if (stepFormTag == null) {
																				stepFormTag = new WizardStepFormTag();
																			}
																			stepFormTag.setPageContext(pageContext);
																			stepFormTag.setParent(stepTag);
																			tag = stepFormTag;
																			int stepFormResult;
																			if ((stepFormResult = stepFormTag.doStartTag()) == 2) {
																				final String className = "weblogic.management.console.tags.wizard.WizardStepFormTag";
																				throw new JspTagException("Since tag class " + className + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																			}
																			if (stepFormResult != 0) {
																				do {
																					_writeText(response, out, _wl_block22, _wl_block22Bytes);
																					if (textTag == null) {
																						textTag = new TextTag();
																					}
																					textTag.setPageContext(pageContext);
																					textTag.setParent(stepFormTag);
																					tag = textTag;
																					final String textId = StringUtils.valueOf("SSLConfiguration.Start.text");
																					textTag.setTextId(textId);
																					final String style = StringUtils.valueOf("dialog-content");
																					textTag.setStyle(style);
																					if (textTag.doStartTag() == 2) {
																						final String className = "weblogic.management.console.tags.TextTag";
																						throw new JspTagException("Since tag class " + className + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																					}
																					if (textTag.doEndTag() == 5) {
																						tag = null;
																						_releaseTags(textTag);
																						return;
																					}
																					tag = textTag.getParent();
																					textTag.release();
																					_writeText(response, out, _wl_block23, _wl_block23Bytes);
																					if (controlTag == null) {
																						controlTag = new ReflectingControlTag();
																					}
																					controlTag.setPageContext(pageContext);
																					controlTag.setParent(stepFormTag);
																					tag = controlTag;
																					// The control is bound to the attribute
																					// SSL.IdentityAndTrustLocations, and its help text
																					// comes from the key
																					// SSLConfiguration.help.IdentityAndTrustLocations.
																					final String attribute = StringUtils.valueOf("SSL.IdentityAndTrustLocations");
																					controlTag.setAttribute(attribute);
																					final String helpTextId = StringUtils.valueOf("SSLConfiguration.help.IdentityAndTrustLocations");
																					controlTag.setHelpTextId(helpTextId);
																					final int controlResult = controlTag.doStartTag();
																					// The start result is not checked here. It is passed
																					// to StandardTagLib.fakeEmptyBodyTag together with
																					// true, and no body text is written between start
																					// and end for this control.
																					StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlResult, true);
																					if (controlTag.doEndTag() == 5) {
																						tag = null;
																						_releaseTags(controlTag);
																						return;
																					}
																					tag = controlTag.getParent();
																					controlTag.release();
																					_writeText(response, out, _wl_block24, _wl_block24Bytes);
																					if (navigationTag == null) {
																						navigationTag = new WizardNavigationTag();
																					}
																					navigationTag.setPageContext(pageContext);
																					navigationTag.setParent(stepFormTag);
																					tag = navigationTag;
																					int navigationResult;
																					if ((navigationResult = navigationTag.doStartTag()) == 2) {
																						final String className = "weblogic.management.console.tags.wizard.WizardNavigationTag";
																						throw new JspTagException("Since tag class " + className + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																					}
																					if (navigationResult != 0) {
																						do {
																							_writeText(response, out, _wl_block25, _wl_block25Bytes);
																							if (branchTag == null) {
																								branchTag = new WizardBranchTag();
																							}
																							branchTag.setPageContext(pageContext);
																							branchTag.setParent(navigationTag);
																							tag = branchTag;
																							final String branchLabelId = StringUtils.valueOf("assistant.continue");
																							branchTag.setLabelId(branchLabelId);
																							// The continue branch, labelled by the key
																							// assistant.continue, receives the dispatch action
																							// created for this pass of the bean body.
																							branchTag.setAction(dispatchAction);
																							if (branchTag.doStartTag() == 2) {
																								final String className = "weblogic.management.console.tags.wizard.WizardBranchTag";
																								throw new JspTagException("Since tag class " + className + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																							}
																							if (branchTag.doEndTag() == 5) {
																								tag = null;
																								_releaseTags(branchTag);
																								return;
																							}
																							tag = branchTag.getParent();
																							branchTag.release();
																							_writeText(response, out, _wl_block26, _wl_block26Bytes);
																						} while (navigationTag.doAfterBody() == 2);
																					}
																					if (navigationTag.doEndTag() == 5) {
																						tag = null;
																						_releaseTags(navigationTag);
																						return;
																					}
																					tag = navigationTag.getParent();
																					navigationTag.release();
																					_writeText(response, out, _wl_block27, _wl_block27Bytes);
																				} while (stepFormTag.doAfterBody() == 2);
																			}
																			if (stepFormTag.doEndTag() == 5) {
																				tag = null;
																				_releaseTags(stepFormTag);
																				return;
																			}
																			tag = stepFormTag.getParent();
																			stepFormTag.release();
																			_writeText(response, out, _wl_block28, _wl_block28Bytes);
																		} while (stepTag.doAfterBody() == 2);
																	} finally {
																		// Pops only if the step pushed a body, so out
																		// returns to the form's writer. Because this is a
																		// finally block, that happens whether the loop ends
																		// normally, returns on SKIP_PAGE or throws.
																		if (stepResult == 2) {
																			out = pageContext.popBody();
																		}
																	}
																}
																if (stepTag.doEndTag() == 5) {
																	tag = null;
																	_releaseTags(stepTag);
																	return;
																}
																tag = stepTag.getParent();
																stepTag.release();
																_writeText(response, out, _wl_block29, _wl_block29Bytes);
															} while (formTag.doAfterBody() == 2);
														} finally {
															// In the same way, pops the form's body content only
															// if one was pushed, so out is back to the content
															// tag's writer before the form's doEndTag runs.
															if (formResult == 2) {
																out = pageContext.popBody();
															}
														}
													}
													if (formTag.doEndTag() == 5) {
														tag = null;
														_releaseTags(formTag);
														return;
													}
													tag = formTag.getParent();
													formTag.release();
													_writeText(response, out, _wl_block30, _wl_block30Bytes);
												} while (contentTag.doAfterBody() == 2);
											}
											if (contentTag.doEndTag() == 5) {
												tag = null;
												_releaseTags(contentTag);
												return;
											}
											tag = contentTag.getParent();
											contentTag.release();
											_writeText(response, out, _wl_block31, _wl_block31Bytes);
										} while (bodyTag.doAfterBody() == 2);
									}
									if (bodyTag.doEndTag() == 5) {
										tag = null;
										_releaseTags(bodyTag);
										return;
									}
									tag = bodyTag.getParent();
									bodyTag.release();
									_writeText(response, out, _wl_block32, _wl_block32Bytes);
								} while (htmlTag.doAfterBody() == 2);
							}
							if (htmlTag.doEndTag() == 5) {
								tag = null;
								_releaseTags(htmlTag);
								return;
							}
							tag = htmlTag.getParent();
							htmlTag.release();
							_writeText(response, out, _wl_block33, _wl_block33Bytes);
						} while (declareBeanTag.doAfterBody() == 2);
					}
					if (declareBeanTag.doEndTag() == 5) {
						tag = null;
						_releaseTags(declareBeanTag);
						return;
					}
					tag = declareBeanTag.getParent();
					declareBeanTag.release();
					// server is read again after doEndTag, matching the reads after doStartTag and
					// at the start of each pass.
					server = (ServerMBean) pageContext.findAttribute("server");
					_writeText(response, out, _wl_block34, _wl_block34Bytes);
				} while (actionTag.doAfterBody() == 2);
			}
			if (actionTag.doEndTag() == 5) {
				tag = null;
				_releaseTags(actionTag);
				return;
			}
			tag = actionTag.getParent();
			actionTag.release();
			// The action attribute is read a final time after the action handler has ended and
			// been released.
			action = (MBeanWizardAction) pageContext.findAttribute("action");
			_writeText(response, out, _wl_block35, _wl_block35Bytes);
		} catch (Throwable e) {
			// Pops any body content still pushed until out is the writer the page started with.
			// This covers a body pushed just before doInitBody throws, which lies outside the try
			// blocks whose finally would pop it.
			while (out != null && out != throwableOut) {
				out = pageContext.popBody();
			}
			// Releases from the innermost open tag outward. If no tag had been started, tag is
			// null and nothing is released.
			_releaseTags(tag);
			// handlePageException passes the throwable to the error page named in getPageContext.
			pageContext.handlePageException(e);
		}
	}
}
