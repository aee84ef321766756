/*
 * Renders the security console page where an administrator enters a COM class name and submits it
 * to define either a default policy or a default role, depending on the mode held by the current
 * JCOMAction. _jspService writes fixed text and drives a fixed nest of console tag handlers. The
 * action tag wraps an HTML tag, which holds the head, banner, content and dialog tags. A script
 * tag placed after the action tag supplies the doPrepend function that the form calls on submit.
 * Static text goes out through _writeText, which sends pre-encoded Cp1252 bytes while the response
 * encoding is one of a few Latin-1 style names, and prints strings otherwise. activeTag is kept
 * pointing at the innermost handler being processed, so the catch block can release it and its
 * ancestors through _releaseTags before passing the error to the page context.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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

import weblogic.management.Admin;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.actions.security.CreateResourcesAction;
import weblogic.management.console.actions.security.JCOMAction;
import weblogic.management.console.actions.security.SelectProviderAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.ScriptTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.utils.DynamicMBeanWrapper;
import weblogic.management.console.utils.MBeans;
import weblogic.management.security.RealmMBean;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Servlet for the page; as a StaleIndicator it lets the container ask, through _isStale or
 * _staticIsStale, whether the /security/GenPolicy.jsp resource is stale against the fixed
 * timestamp, version string and time zone passed to the checker.
 */
public final class __genpolicy extends JspBase implements StaleIndicator {
	/**
	 * Releases a handler and then each ancestor up the parent chain; a null argument does nothing.
	 * The parent is read before release() because release may reset handler state. Exceptions from
	 * any one release are swallowed, so the remaining ancestors are still released.
	 */
	private static void _releaseTags(Tag t) {

		while (t != null) {

			Tag t2 = t;

			t = t.getParent();

			try {

				t2.release();

			} catch (Exception _e) {

			}
		}
	}

	/**
	 * Asks the servlet context, which must implement StaleChecker, whether the page resource is
	 * stale against the fixed timestamp, version string and time zone; the checker's answer is
	 * returned unchanged.
	 */
	public boolean _isStale() {

		StaleChecker checker = (StaleChecker) this.getServletConfig().getServletContext();

		boolean isStale = false;

		long timestamp = 0;

		isStale = checker.isResourceStale("/security/GenPolicy.jsp", 1147667510310L, "8.1.6.0",

		"America/Los_Angeles");

		if (isStale) {

			return true;

		}

		return false;
	}

	/**
	 * Same check as _isStale but with a caller-supplied checker, so it can run without an instance
	 * of this servlet or its config.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {

		boolean isStale = false;

		long timestamp = 0;

		isStale = checker.isResourceStale("/security/GenPolicy.jsp", 1147667510310L, "8.1.6.0",

		"America/Los_Angeles");

		if (isStale) {

			return true;

		}

		return false;
	}

	/**
	 * Writes one piece of static text. When the byte arrays were built and the response still uses
	 * a Latin-1 style encoding, the pre-encoded bytes go straight to the writer, which must then
	 * be a ByteWriter. Otherwise the string is printed and the writer does the encoding. Both
	 * arguments carry the same text, so either path produces the same characters.
	 */
	private static void _writeText(ServletResponse response, JspWriter out, String s, byte[] text)
			throws IOException {

		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
			((ByteWriter) out).write(text, s);
		else
			out.print(s);
	}

	/**
	 * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, the names for which the
	 * Cp1252 bytes are used as they are. Any other name, such as UTF-8, or a null encoding
	 * (equals(null) is false for every literal) returns true and makes _writeText print strings
	 * instead.
	 */
	private static boolean _hasEncodingChanged(ServletResponse response) {

		String ce = response.getCharacterEncoding();

		if ("ISO-8859-1".equals(ce) || "Cp1252".equals(ce) || "ISO8859_1".equals(ce) || "ASCII".equals(ce))

			return false;

		else if ("Cp1252".equals(ce))

			return false;

		else

			return true;
	}

	/**
	 * Escapes the five characters that could end or alter a quoted HTML attribute; for example
	 * a"b&c becomes a&quot;b&amp;c. The argument must not be null.
	 */
	private static String _escapeAttribute(String s) {
		// The input length is only the starting capacity; each escaped character adds up to five
		// more chars (one quote becomes six-char &quot;), and the buffer grows as needed.
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Must be declared before the byte-array fields. Static initializers run in textual order, so
	 * if this true were assigned after them, it would overwrite a false set by _getBytes when
	 * Cp1252 is unsupported.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;

	/**
	 * Encoding used to pre-encode the static text; _hasEncodingChanged lists the response
	 * encodings these bytes are sent for.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

	/**
	 * Each piece of fixed page text is kept twice, as a String and as the Cp1252 bytes from
	 * _getBytes, and _jspService passes both forms to _writeText in page order.
	 */
	private static final String _wl_block0 = "\r\n\r\n\r\n\r\n\r\n";

	/**
	 * Encodes s in Cp1252. On an unsupported encoding it returns null and clears
	 * _WL_ENCODED_BYTES_OK, which keeps _writeText from ever using the null arrays.
	 */
	private static byte[] _getBytes(String s) {
		try {
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		}

		catch (UnsupportedEncodingException e) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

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

	private static final String _wl_block8 = "\r\n";

	private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

	private static final String _wl_block9 = "\r\n";

	private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

	private static final String _wl_block10 = "\r\n";

	private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

	private static final String _wl_block11 = "\r\n\r\n";

	private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

	private static final String _wl_block12 = "\r\n";

	private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

	private static final String _wl_block13 = "\r\n";

	private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

	private static final String _wl_block14 = "\r\n\r\n  ";

	private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

	private static final String _wl_block15 = "\r\n    ";

	private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

	private static final String _wl_block16 = "\r\n  ";

	private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

	private static final String _wl_block17 = "\r\n\r\n  ";

	private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

	private static final String _wl_block18 = "\r\n\r\n    ";

	private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

	private static final String _wl_block19 = "\r\n      ";

	private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

	private static final String _wl_block20 = "\r\n    ";

	private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

	private static final String _wl_block21 = "\r\n\r\n    ";

	private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

	private static final String _wl_block22 = "\r\n\r\n      ";

	private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

	private static final String _wl_block23 = "\r\n      ";

	private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

	private static final String _wl_block24 = "\r\n    ";

	private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);

	private static final String _wl_block25 = "\r\n  ";

	private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);

	private static final String _wl_block26 = "\r\n";

	private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);

	private static final String _wl_block27 = "\r\n\r\n";

	private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);

	private static final String _wl_block28 = "\r\n\r\n";

	private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);

	/**
	 * Script text placed inside the script tag. doPrepend copies the text field extra into the
	 * hidden comClass field with a COM: prefix, so typing Foo submits comClass=COM:Foo.
	 */
	private static final String _wl_block29 = "\r\n function doPrepend()\r\n  {\r\n    var result = true;\r\n    document.COMResource.comClass.value = \"COM:\" + document.COMResource.extra.value;\r\n  }\r\n";

	private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);

	/**
	 * Renders the page for one request. Each tag handler goes through the same sequence: set page
	 * context and parent, record it in activeTag, set attributes, call doStartTag, repeat the body
	 * while doAfterBody returns EVAL_BODY_AGAIN, then call doEndTag. A SKIP_PAGE from doEndTag
	 * releases the handler chain and returns at once, leaving the rest of the page unwritten.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)

	throws IOException, ServletException {

		this.getServletConfig().getServletContext();

		// Innermost handler currently entered. The catch block releases from here up the parent
		// chain, so each step sets it before calling into the handler.
		Tag activeTag = null;

		// Handler variables start null and are created on first use. tt2 serves both TitleTag
		// occurrences: after release it is given a new parent and its attributes again.
		DialogTag jcom_do_2 = null; // Tag handler for <dialog:DialogTag>

		ContentTag cnt = null; // Tag handler for <ContentTag>

		HtmlHeadTag hdt = null; // Tag handler for <HtmlHeadTag>

		HtmlTag ht = null; // Tag handler for <HtmlTag>

		TitleTag tt2 = null; // Tag handler for <TitleTag>

		DialogTag jcom_tt2 = null; // Tag handler for <dialog:DialogTag>

		BannerTag tbt = null; // Tag handler for <BannerTag>

		HtmlBodyTag hb = null; // Tag handler for <HtmlBodyTag>

		IntroTextTag aitt = null; // Tag handler for <IntroTextTag>

		ScriptTag sc = null; // Tag handler for <ScriptTag>

		ActionTag action = null; // Tag handler for <ActionTag>

		//START OF THIS JSP 

		final __genpolicy page_ = this;

		// Arguments are the error page for uncaught exceptions, session required, an 8192-byte
		// buffer and autoflush; handlePageException in the catch block relies on that error page.
		final PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,

		"/common/error.jsp", true, 8192, true);

		JspWriter out = pageContext.getOut();

		// Kept so the catch block can pop any body contents pushed by the dialog tags until out is
		// the page writer again.
		JspWriter _originalOut = out;

		// Creates a session if none exists, matching the page context's requirement for one.
		request.getSession(true);

		try {

			_writeText(response, out, _wl_block0, _wl_block0Bytes);

			_writeText(response, out, _wl_block1, _wl_block1Bytes);

			_writeText(response, out, _wl_block2, _wl_block2Bytes);

			_writeText(response, out, _wl_block3, _wl_block3Bytes);

			_writeText(response, out, _wl_block4, _wl_block4Bytes);

			_writeText(response, out, _wl_block5, _wl_block5Bytes);

			_writeText(response, out, _wl_block6, _wl_block6Bytes);

			_writeText(response, out, _wl_block7, _wl_block7Bytes);

			_writeText(response, out, _wl_block8, _wl_block8Bytes);

			_writeText(response, out, _wl_block9, _wl_block9Bytes);

			_writeText(response, out, _wl_block10, _wl_block10Bytes);

			_writeText(response, out, _wl_block11, _wl_block11Bytes);

			int __jspx_eval_action_0 = 0;

			if (action == null) {

				action = new ActionTag();

			}

			// Top-level handler (null parent) for the page's JCOMAction. Its id and class
			// attributes name the page attribute action and the class that the lookups below cast
			// to.
			action.setPageContext(pageContext);

			action.setParent(null);

			activeTag = action;

			// Set attribute: id

			action.setId(StringUtils.valueOf("action"));

			// Set attribute: class

			action.setClass(StringUtils.valueOf("weblogic.management.console.actions.security.JCOMAction"));

			__jspx_eval_action_0 = action.doStartTag();

			// ActionTag and the other tags checked this way are driven as simple tags. A
			// buffered-body result from them is rejected, because no body content is pushed for
			// them.
			if (__jspx_eval_action_0 == BodyTag.EVAL_BODY_BUFFERED)

			{

				throw new JspTagException(

						"Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

			JCOMAction jcomAction = (JCOMAction) pageContext.findAttribute("action");

			// The whole visible page is rendered inside the action tag's body. If doStartTag
			// returns SKIP_BODY, only the script block after it is written.
			if (__jspx_eval_action_0 != Tag.SKIP_BODY) {

				do {

					JCOMAction jcomAction1 = (JCOMAction) pageContext.findAttribute("action");

					_writeText(response, out, _wl_block12, _wl_block12Bytes);

					// Per-iteration setup: the text catalog, and the JCOMAction from the internal
					// action context. Its COM class prefills the text field, and its mode selects
					// where the form submits.
					Catalog cat = Helpers.catalog(pageContext);

					JCOMAction jcomAction2 = ((JCOMAction) InternalActionContext.getInstance(pageContext).getAction());

					String theComClass = jcomAction2.getJComClass();

					Integer thisMode = jcomAction2.getMode();

					// Default realm of the active domain. Its object name, wrapped as a dynamic
					// MBean, is what the policy path searches for a provider.
					RealmMBean rmb = Admin.getInstance().getActiveDomain().getSecurityConfiguration()

							.findDefaultRealm();

					DynamicMBeanWrapper secConfig = new DynamicMBeanWrapper(rmb.wls_getObjectName());

					RequestableActionSupport requestable = null;

					String label = null;

					// Help text id for the intro text; it stays at the general id unless the mode
					// is MODE_ROLE.
					String tagHelp = "JCOM.general.info";

					// MODE_POLICY submits to a SelectProviderAction over the realm, for the
					// Authorizer provider type, carrying a policy-mode CreateResourcesAction.
					// MODE_ROLE submits straight to a role-mode CreateResourcesAction. Any other
					// mode leaves requestable and label null.
					if (thisMode.equals(CreateResourcesAction.MODE_POLICY)) {

						requestable = new SelectProviderAction(

								secConfig,

								"weblogic.management.security.authorization.Authorizer",

								new CreateResourcesAction(CreateResourcesAction.MODE_POLICY),

								null);

						label = cat.getText("Security.label.DefPolicy");

					} else if (thisMode.equals(CreateResourcesAction.MODE_ROLE)) {

						requestable = new CreateResourcesAction(CreateResourcesAction.MODE_ROLE);

						label = cat.getText("Security.label.DefRole");

						tagHelp = "JCOM.role.info";

					}

					_writeText(response, out, _wl_block13, _wl_block13Bytes);

					int __jspx_eval_ht_2 = 0;

					if (ht == null) {

						ht = new HtmlTag();

					}

					ht.setPageContext(pageContext);

					// HtmlTag is nested in the action tag; its head and body handlers both take it
					// as parent.
					ht.setParent(action);

					activeTag = ht;

					__jspx_eval_ht_2 = ht.doStartTag();

					if (__jspx_eval_ht_2 == BodyTag.EVAL_BODY_BUFFERED)

					{

						throw new JspTagException(

								"Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}

					if (__jspx_eval_ht_2 != Tag.SKIP_BODY) {

						do {

							_writeText(response, out, _wl_block14, _wl_block14Bytes);

							int __jspx_eval_hdt_3 = 0;

							if (hdt == null) {

								hdt = new HtmlHeadTag();

							}

							hdt.setPageContext(pageContext);

							hdt.setParent(ht);

							activeTag = hdt;

							__jspx_eval_hdt_3 = hdt.doStartTag();

							if (__jspx_eval_hdt_3 == BodyTag.EVAL_BODY_BUFFERED)

							{

								throw new JspTagException(

										"Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}

							if (__jspx_eval_hdt_3 != Tag.SKIP_BODY) {

								do {

									_writeText(response, out, _wl_block15, _wl_block15Bytes);

									int __jspx_eval_tt2_4 = 0;

									if (tt2 == null) {

										tt2 = new TitleTag();

									}

									tt2.setPageContext(pageContext);

									tt2.setParent(hdt);

									activeTag = tt2;

									// The title comes from the active domain MBean, the
									// DomainMBean class name and the text id JCOM.security.title;
									// the banner below repeats these same settings on the reused
									// tt2.
									tt2.setBean(MBeans.getActiveDomain());

									tt2.setClass(StringUtils.valueOf("weblogic.management.configuration.DomainMBean"));

									tt2.setTextId(StringUtils.valueOf("JCOM.security.title"));

									__jspx_eval_tt2_4 = tt2.doStartTag();

									if (__jspx_eval_tt2_4 == BodyTag.EVAL_BODY_BUFFERED)

									{

										throw new JspTagException(

												"Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									}

									// SKIP_PAGE stops all output. Otherwise activeTag steps back
									// to the parent before this handler is released for reuse.
									if (tt2.doEndTag() == Tag.SKIP_PAGE) {

										activeTag = null;

										_releaseTags(tt2);

										return;

									} else

										activeTag = tt2.getParent();

									tt2.release();

									_writeText(response, out, _wl_block16, _wl_block16Bytes);

								} while (hdt.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

							}

							// The head closes before the body tag starts, so both siblings can
							// take ht as parent and reuse the same sequence.
							if (hdt.doEndTag() == Tag.SKIP_PAGE) {

								activeTag = null;

								_releaseTags(hdt);

								return;

							} else

								activeTag = hdt.getParent();

							hdt.release();

							_writeText(response, out, _wl_block17, _wl_block17Bytes);

							int __jspx_eval_hb_5 = 0;

							if (hb == null) {

								hb = new HtmlBodyTag();

							}

							hb.setPageContext(pageContext);

							hb.setParent(ht);

							activeTag = hb;

							__jspx_eval_hb_5 = hb.doStartTag();

							if (__jspx_eval_hb_5 == BodyTag.EVAL_BODY_BUFFERED)

							{

								throw new JspTagException(

										"Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}

							if (__jspx_eval_hb_5 != Tag.SKIP_BODY) {

								do {

									_writeText(response, out, _wl_block18, _wl_block18Bytes);

									int __jspx_eval_tbt_6 = 0;

									if (tbt == null) {

										tbt = new BannerTag();

									}

									tbt.setPageContext(pageContext);

									tbt.setParent(hb);

									activeTag = tbt;

									// Banner help link; the <tab> text is handed to BannerTag as
									// it stands.
									tbt.setHelpLink(StringUtils.valueOf("tabhelp/index.html?domain_jcom<tab>.html"));

									__jspx_eval_tbt_6 = tbt.doStartTag();

									if (__jspx_eval_tbt_6 == BodyTag.EVAL_BODY_BUFFERED)

									{

										throw new JspTagException(

												"Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									}

									if (__jspx_eval_tbt_6 != Tag.SKIP_BODY) {

										do {

											_writeText(response, out, _wl_block19, _wl_block19Bytes);

											int __jspx_eval_tt2_7 = 0;

											if (tt2 == null) {

												tt2 = new TitleTag();

											}

											tt2.setPageContext(pageContext);

											tt2.setParent(tbt);

											activeTag = tt2;

											tt2.setBean(MBeans.getActiveDomain());

											tt2.setClass(StringUtils.valueOf("weblogic.management.configuration.DomainMBean"));

											tt2.setTextId(StringUtils.valueOf("JCOM.security.title"));

											__jspx_eval_tt2_7 = tt2.doStartTag();

											if (__jspx_eval_tt2_7 == BodyTag.EVAL_BODY_BUFFERED)

											{

												throw new JspTagException(

														"Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											}

											if (tt2.doEndTag() == Tag.SKIP_PAGE) {

												activeTag = null;

												_releaseTags(tt2);

												return;

											} else

												activeTag = tt2.getParent();

											tt2.release();

											_writeText(response, out, _wl_block20, _wl_block20Bytes);

										} while (tbt.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

									}

									if (tbt.doEndTag() == Tag.SKIP_PAGE) {

										activeTag = null;

										_releaseTags(tbt);

										return;

									} else

										activeTag = tbt.getParent();

									tbt.release();

									_writeText(response, out, _wl_block21, _wl_block21Bytes);

									int __jspx_eval_cnt_8 = 0;

									if (cnt == null) {

										cnt = new ContentTag();

									}

									cnt.setPageContext(pageContext);

									// Content area is the second child of the body tag, after the
									// banner.
									cnt.setParent(hb);

									activeTag = cnt;

									__jspx_eval_cnt_8 = cnt.doStartTag();

									if (__jspx_eval_cnt_8 == BodyTag.EVAL_BODY_BUFFERED)

									{

										throw new JspTagException(

												"Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									}

									if (__jspx_eval_cnt_8 != Tag.SKIP_BODY) {

										do {

											_writeText(response, out, _wl_block22, _wl_block22Bytes);

											int __jspx_eval_jcom_do_2_9 = 0;

											if (jcom_do_2 == null) {

												jcom_do_2 = new DialogTag();

											}

											jcom_do_2.setPageContext(pageContext);

											jcom_do_2.setParent(cnt);

											activeTag = jcom_do_2;

											__jspx_eval_jcom_do_2_9 = jcom_do_2.doStartTag();

											// DialogTag may ask for a buffered body. In that case
											// out is switched to a pushed BodyContent handed to
											// the tag, so everything printed below goes into that
											// buffer until the finally block pops it and restores
											// the enclosing writer.
											if (__jspx_eval_jcom_do_2_9 != Tag.SKIP_BODY) {

												if (__jspx_eval_jcom_do_2_9 == BodyTag.EVAL_BODY_BUFFERED) {

													out = pageContext.pushBody();

													jcom_do_2.setBodyContent((BodyContent) out);

													jcom_do_2.doInitBody();

												}

												try {

													do {

														// Inside the dialog bodies, text is printed through
														// the current out, so it lands in whichever writer
														// is active, buffered or not.
														out.print("\r\n        ");

														int __jspx_eval_jcom_tt2_10 = 0;

														if (jcom_tt2 == null) {

															jcom_tt2 = new DialogTag();

														}

														jcom_tt2.setPageContext(pageContext);

														jcom_tt2.setParent(jcom_do_2);

														activeTag = jcom_tt2;

														// Inner dialog named General, which holds the form.
														jcom_tt2.setName(StringUtils.valueOf("General"));

														__jspx_eval_jcom_tt2_10 = jcom_tt2.doStartTag();

														if (__jspx_eval_jcom_tt2_10 != Tag.SKIP_BODY) {

															if (__jspx_eval_jcom_tt2_10 == BodyTag.EVAL_BODY_BUFFERED) {

																out = pageContext.pushBody();

																jcom_tt2.setBodyContent((BodyContent) out);

																jcom_tt2.doInitBody();

															}

															try

															{

																do

																{

																	out.print("\r\n      <FORM NAME=COMResource METHOD=POST ACTION='");

																	// The form posts to the URL of the requestable
																	// chosen by mode, and doPrepend runs on submit to
																	// fill the hidden comClass field.
																	out.print(String.valueOf(Helpers.url(pageContext).getUrl(requestable)));

																	out.print("' onSubmit='return doPrepend()'>\r\n        <table>\r\n          <tr>\r\n            <td nowrap>&nbsp;</td>\r\n          </tr>\r\n          <tr>\r\n            <td colspan='3'>\r\n              ");

																	if (aitt == null) {

																		aitt = new IntroTextTag();

																	}

																	aitt.setPageContext(pageContext);

																	aitt.setParent(jcom_tt2);

																	activeTag = aitt;

																	// Intro text is conditional and uses the mode's help
																	// id chosen above.
																	aitt.setConditional(Boolean.valueOf(StringUtils.valueOf("true")));

																	aitt.setTextId(tagHelp);

																	if (aitt.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)

																	{

																		throw new JspTagException(

																				"Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																	}

																	if (aitt.doEndTag() == Tag.SKIP_PAGE) {

																		activeTag = null;

																		_releaseTags(aitt);

																		return;

																	} else

																		activeTag = aitt.getParent();

																	aitt.release();

																	out.print("\r\n            </td>\r\n          </tr>\r\n          <tr>\r\n            <td nowrap>&nbsp;</td>\r\n          </tr>\r\n          <tr>\r\n            <td nowrap>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</td>\r\n            <td nowrap align='left'>\r\n              <span class='dialog-label'>");

																	out.print(String.valueOf(cat.getText("COM.label.comclass")));

																	out.print(" </span>\r\n            </td>\r\n            <td nowrap align='left'>\r\n              ");

																	// Prefills the field with the current COM class. The
																	// value is attribute-escaped because it sits inside
																	// a single-quoted VALUE, where a raw quote would end
																	// the attribute. With no class set, the field is
																	// empty.
																	if (theComClass != null) {

																		out.print("\r\n                <INPUT TYPE='text' NAME='extra' SIZE='30' VALUE='");

																		out.print(_escapeAttribute(String.valueOf(theComClass)));

																		out.print("'>\r\n              ");

																	} else {

																		out.print("\r\n                <INPUT TYPE='text' NAME='extra' SIZE='30'>\r\n              ");

																	}

																	out.print("\r\n            </td>\r\n          </tr>\r\n          <tr>\r\n            <td nowrap>&nbsp;</td>\r\n            <td align='left' colspan='3'>\r\n              <span class='dialog-help'>");

																	out.print(String.valueOf(cat.getText("JCOM.general.COMClass.help")));

																	out.print("</span>\r\n            </td>\r\n          </tr>\r\n          \r\n          <tr><td>&nbsp;</td></tr>\r\n          <tr>\r\n            <td colspan='2' align=\"left\"></td>\r\n            <td align=\"right\" >\r\n                    <INPUT TYPE='submit' NAME='COMDefPolicy' VALUE='");

																	// The submit button caption is the mode's label, the
																	// catalog text for Security.label.DefPolicy or
																	// Security.label.DefRole.
																	out.print(String.valueOf(label));

																	out.print("'>\r\n                    <INPUT TYPE='hidden' NAME='comClass'>\r\n            </td>\r\n          </tr>\r\n          <tr><td colspan='2'>&nbsp;</td></tr>\r\n        </table>\r\n      </FORM>\r\n        ");

																} while (jcom_tt2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

															} finally {

																// Pops only if this handler pushed a body, and runs
																// even when the body throws, so out never stays
																// pointed at the inner buffer.
																if (__jspx_eval_jcom_tt2_10 == BodyTag.EVAL_BODY_BUFFERED)

																{

																	out = pageContext.popBody();

																}

															}

														}

														if (jcom_tt2.doEndTag() == Tag.SKIP_PAGE) {

															activeTag = null;

															_releaseTags(jcom_tt2);

															return;

														} else

															activeTag = jcom_tt2.getParent();

														jcom_tt2.release();

														_writeText(response, out, _wl_block23, _wl_block23Bytes);

													} while (jcom_do_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

												} finally {

													// Same pairing for the outer dialog: one pop per
													// push, and the inner dialog's pop always comes
													// first.
													if (__jspx_eval_jcom_do_2_9 == BodyTag.EVAL_BODY_BUFFERED)

													{

														out = pageContext.popBody();

													}

												}

											}

											if (jcom_do_2.doEndTag() == Tag.SKIP_PAGE) {

												activeTag = null;

												_releaseTags(jcom_do_2);

												return;

											} else

												activeTag = jcom_do_2.getParent();

											jcom_do_2.release();

											_writeText(response, out, _wl_block24, _wl_block24Bytes);

										} while (cnt.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

									}

									if (cnt.doEndTag() == Tag.SKIP_PAGE) {

										activeTag = null;

										_releaseTags(cnt);

										return;

									} else

										activeTag = cnt.getParent();

									cnt.release();

									_writeText(response, out, _wl_block25, _wl_block25Bytes);

								} while (hb.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

							}

							if (hb.doEndTag() == Tag.SKIP_PAGE) {

								activeTag = null;

								_releaseTags(hb);

								return;

							} else

								activeTag = hb.getParent();

							hb.release();

							_writeText(response, out, _wl_block26, _wl_block26Bytes);

						} while (ht.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

					}

					if (ht.doEndTag() == Tag.SKIP_PAGE) {

						activeTag = null;

						_releaseTags(ht);

						return;

					} else

						activeTag = ht.getParent();

					ht.release();

					_writeText(response, out, _wl_block27, _wl_block27Bytes);

				} while (action.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

			}

			// Ending the action tag completes the visible page; the handler is released before the
			// top-level script tag starts.
			if (action.doEndTag() == Tag.SKIP_PAGE) {

				activeTag = null;

				_releaseTags(action);

				return;

			} else

				activeTag = action.getParent();

			action.release();

			JCOMAction jcomAction_ = (JCOMAction) pageContext.findAttribute("action");

			_writeText(response, out, _wl_block28, _wl_block28Bytes);

			int __jspx_eval_sc_12 = 0;

			if (sc == null) {

				sc = new ScriptTag();

			}

			sc.setPageContext(pageContext);

			// The script tag sits outside the action tag with no parent and writes the doPrepend
			// function after the page body.
			sc.setParent(null);

			activeTag = sc;

			__jspx_eval_sc_12 = sc.doStartTag();

			if (__jspx_eval_sc_12 == BodyTag.EVAL_BODY_BUFFERED)

			{

				throw new JspTagException(

						"Since tag class weblogic.management.console.tags.ScriptTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

			if (__jspx_eval_sc_12 != Tag.SKIP_BODY) {

				do {

					// The script body is written as static text once per pass, repeated while
					// doAfterBody asks for another.
					_writeText(response, out, _wl_block29, _wl_block29Bytes);

				} while (sc.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

			}

			if (sc.doEndTag() == Tag.SKIP_PAGE) {

				activeTag = null;

				_releaseTags(sc);

				return;

			} else

				activeTag = sc.getParent();

			sc.release();

		} catch (Throwable t) {

			// Unwind any body contents still pushed before handing the error on
			while (out != null && out != _originalOut) {

				out = pageContext.popBody();

			}

			// Releases the handler that was active when the error occurred, and all its ancestors;
			// if no handler was active, activeTag is null and nothing is released.
			_releaseTags(activeTag);

			// Hands the error to the page context, which deals with it through the
			// /common/error.jsp page given when the context was created.
			pageContext.handlePageException(t);

		}

		//END OF THIS JSP 

	}

}
