/*
 * Renders one step of a wizard as an HTML page: a form with help text, a deployment target field
 * bound to the "Targets" attribute of the EJB component MBean taken from the current wizard
 * action, and a continue button that runs a target validation action. _jspService starts tag
 * handlers in a fixed parent-child order, writes whitespace blocks between them, and releases each
 * handler after its end tag. Any failure is routed to an error page. Static text is encoded to
 * Cp1252 bytes when the class loads, and _writeText writes those bytes unless the response charset
 * differs or encoding failed, in which case it prints the strings. _isStale and _staticIsStale let
 * the container ask whether the page resource has changed.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletContext;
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

import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.EJBComponentValidateTargetAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.deploy.DeploymentTargetTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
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
 * Extends JspBase and implements StaleIndicator, so the container can run _jspService and also ask
 * _isStale whether the page must be rebuilt. All per-request state lives in _jspService locals.
 * The static fields hold only constant text, its encoded bytes and the encoding flag.
 */
public final class __ejbcomponentassistant_target extends JspBase implements StaleIndicator {

	/**
	 * Releases the given tag and then each ancestor reached through getParent, stopping at the
	 * null parent of the outermost tag. It is used on SKIP_PAGE exits and in the catch block, so
	 * every open handler in the current chain gets released. Exceptions from release are swallowed
	 * so that one failing handler does not stop the rest of the chain from being released.
	 */
	private static void _releaseTags(Tag tag) {
		for (;tag != null;) {
			final Tag nexttag = tag;
			// The parent is read before release is called, so the walk upward does not depend on
			// the tag's state after release.
			tag = tag.getParent();
			final Tag t  = nexttag;
			try {
			      t.release();
			} catch (Exception ex) {}
		}
 	}


	/**
	 * Casts the servlet context to StaleChecker, so this relies on the container's context
	 * implementing that interface; any other context raises ClassCastException. Returns true only
	 * when the checker reports the page's resource path as stale against the recorded modification
	 * stamp.
	 */
	public boolean _isStale() {
		 final ServletContext context = getServletConfig().getServletContext();
		 final StaleChecker checker = (StaleChecker) context;
		 StaleIndicator si = null;
		 long lastModified = 0L;
		 // Check "/domain/EJBComponentAssistant_Target.jsp"
		 if (checker.isResourceStale("/domain/EJBComponentAssistant_Target.jsp", 1147667505825L, "8.1.6.0","America/Los_Angeles")) {
			 return true;
		 }
		 return false;
	 }

	 /**
	  * Runs the same test as _isStale, but the caller supplies the checker, so no instance or
	  * servlet config is needed.
	  */
	 public static boolean _staticIsStale(StaleChecker checker) {
		 StaleIndicator si = null;
		 long lastModified = 0L;
		 // Check "/domain/EJBComponentAssistant_Target.jsp"
		 if (checker.isResourceStale("/domain/EJBComponentAssistant_Target.jsp", 1147667505825L, "8.1.6.0","America/Los_Angeles")) {
			 return true;
		 }
		 return false;
	 }


	/**
	 * Writes one static text block. If the pre-encoded bytes are usable and the response charset
	 * still matches the Cp1252 text, it hands both the bytes and the string to the ByteWriter.
	 * Otherwise it prints the string and lets the writer encode it. Example: a response set to
	 * UTF-8 makes _hasEncodingChanged return true, so the print path is taken.
	 */
	private static void  _writeText(ServletResponse res, JspWriter out, String str, byte[] data) throws IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
			// This cast assumes the current writer is a ByteWriter whenever the byte path is
			// chosen.
			ByteWriter w = (ByteWriter) out;
			w.write(data, str);
		} else {
			out.print(str);
		}
	}


	/**
	 * Returns false for the single-byte charset names listed below and true for any other name. A
	 * null encoding also yields true, because equals on a string literal returns false for null.
	 */
	private static boolean _hasEncodingChanged(ServletResponse resp) {
		final String SRC_ENCODING = "Cp1252";
		String enc = resp.getCharacterEncoding();
		if ("ISO-8859-1".equals(enc)
			|| "Cp1252".equals(enc)
			|| "ISO8859_1".equals(enc)
			|| "ASCII".equals(enc)) {
			return false;
		}
		if (SRC_ENCODING.equals(enc))
			return false;
		else
			return true;
	}


	/**
	 * _getBytes clears this flag if Cp1252 is unsupported; once it is false, every _writeText call
	 * prints strings instead of bytes. It is declared before the byte-array fields so that its
	 * true initializer runs first. Declared after them, it would overwrite a false value set while
	 * those arrays were initialized.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * The byte arrays are encoded with this charset, so it must stay in step with the names that
	 * _hasEncodingChanged accepts as unchanged.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
	/**
	 * Each _wl_blockN string is a run of line breaks and indentation written between tags. Its
	 * _wl_blockNBytes twin holds the same text already encoded, so _writeText can skip encoding on
	 * each request.
	 */
	private final static String   _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";
	/**
	 * Encodes a text block once, when the class loads. If the charset is unsupported it returns
	 * null and switches the whole class to string output, so the null arrays never reach the
	 * ByteWriter.
	 */
	private static byte[] _getBytes(String s) {
		try { 
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (java.io.UnsupportedEncodingException uee) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}
	private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);


	private final static String   _wl_block1 ="\r\n";
	private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);


	private final static String   _wl_block2 ="\r\n";
	private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);


	private final static String   _wl_block3 ="\r\n";
	private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);


	private final static String   _wl_block4 ="\r\n";
	private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);


	private final static String   _wl_block5 ="\r\n";
	private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);


	private final static String   _wl_block6 ="\r\n";
	private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);


	private final static String   _wl_block7 ="\r\n\r\n";
	private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);


	private final static String   _wl_block8 ="\r\n\r\n";
	private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);


	private final static String   _wl_block9 ="\r\n  ";
	private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);


	private final static String   _wl_block10 ="\r\n    ";
	private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);


	private final static String   _wl_block11 ="\r\n\r\n      ";
	private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);


	private final static String   _wl_block12 ="\r\n        ";
	private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);


	private final static String   _wl_block13 ="\r\n      ";
	private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);


	private final static String   _wl_block14 ="\r\n\r\n      ";
	private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);


	private final static String   _wl_block15 ="\r\n\r\n        ";
	private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);


	private final static String   _wl_block16 ="\r\n          ";
	private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);


	private final static String   _wl_block17 ="\r\n        ";
	private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);


	private final static String   _wl_block18 ="\r\n\r\n        ";
	private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);


	private final static String   _wl_block19 ="\r\n\r\n          ";
	private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);


	private final static String   _wl_block20 ="\r\n                ";
	private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);


	private final static String   _wl_block21 ="\r\n                \r\n                ";
	private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);


	private final static String   _wl_block22 ="\r\n              \r\n                ";
	private final static byte[] _wl_block22Bytes = _getBytes(_wl_block22);


	private final static String   _wl_block23 ="\r\n                  ";
	private final static byte[] _wl_block23Bytes = _getBytes(_wl_block23);


	private final static String   _wl_block24 ="\r\n                ";
	private final static byte[] _wl_block24Bytes = _getBytes(_wl_block24);


	private final static String   _wl_block25 ="\r\n              ";
	private final static byte[] _wl_block25Bytes = _getBytes(_wl_block25);


	private final static String   _wl_block26 ="\r\n            ";
	private final static byte[] _wl_block26Bytes = _getBytes(_wl_block26);


	private final static String   _wl_block27 ="\r\n    \r\n          ";
	private final static byte[] _wl_block27Bytes = _getBytes(_wl_block27);


	private final static String   _wl_block28 ="\r\n        ";
	private final static byte[] _wl_block28Bytes = _getBytes(_wl_block28);


	private final static String   _wl_block29 ="\r\n      ";
	private final static byte[] _wl_block29Bytes = _getBytes(_wl_block29);


	private final static String   _wl_block30 ="\r\n    ";
	private final static byte[] _wl_block30Bytes = _getBytes(_wl_block30);


	private final static String   _wl_block31 ="\r\n  ";
	private final static byte[] _wl_block31Bytes = _getBytes(_wl_block31);


	private final static String   _wl_block32 ="\r\n";
	private final static byte[] _wl_block32Bytes = _getBytes(_wl_block32);


	private final static String   _wl_block33 ="\r\n\r\n";
	private final static byte[] _wl_block33Bytes = _getBytes(_wl_block33);


	/**
	 * Opens tag handlers in nesting order: action, bean declaration, html, then head with title,
	 * then body with banner and content. Inside content come the wizard form, wizard step and step
	 * form, which holds the help text, the deployment target field and the navigation with one
	 * branch button. Each handler is started, its body loop repeats while doAfterBody returns
	 * EVAL_BODY_AGAIN, and then it is ended and released before its next sibling starts.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException 
	{
		final ServletContext application = getServletConfig().getServletContext();
		// Always points to the innermost handler that has been started but not yet released. The
		// SKIP_PAGE exits and the catch block both use it to find the chain to release.
		Tag __currentTag = null;
		// These hold doStartTag results; each is compared with SKIP_BODY and EVAL_BODY_BUFFERED to
		// decide whether the body runs and whether it is buffered.
		int __actionId_8866 = 0;
		int __actionId_8965 = 0;
		int __actionId_8971 = 0;
		int __actionId_8003 = 0;
		int __actionId_8007 = 0;
		int __actionId_8017 = 0;
		int __actionId_8066 = 0;
		int __actionId_8024 = 0;
		int __actionId_8025 = 0;
		int __actionId_8057 = 0;
		// Handler references start null and are created on first use. Because a handler is
		// released before any later use, the same instance can be set up again with new
		// attributes, as happens with __title.
		ContentTag __content = null;
		HtmlHeadTag __header = null;
		WizardStepTag __step = null;
		WizardStepFormTag __stepForm = null;
		HtmlTag __html = null;
		DeploymentTargetTag __deployTargetInfo = null;
		TitleTag __title = null;
		TextTag __helpText = null;
		WizardNavigationTag __nav = null;
		DeclareBeanTag __wizardBean = null;
		WizardBranchTag __branch = null;
		BannerTag __banner = null;
		WizardFormTag __wizardform = null;
		HtmlBodyTag __body = null;
		ActionTag __action = null;
		__ejbcomponentassistant_target perspectiveTag = this;
		// Gets the page context with /common/error.jsp as the error page, session use enabled, an
		// 8192-byte buffer and auto-flush. handlePageException in the catch block reports failures
		// through this context.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
		this, request, response,
		"/common/error.jsp", true, 8192, true);
		// otmp_17 keeps the page's own writer, so the catch block can pop pushed bodies until out
		// points back to it.
		JspWriter otmp_17 = pageContext.getOut();
		final JspWriter otmp_16  = otmp_17;
		JspWriter out = otmp_16;
		// Makes sure a session exists before any tag handler runs.
		request.getSession(true);
		try {
			_writeText(response, out, _wl_block0,_wl_block0Bytes);
			_writeText(response, out, _wl_block1,_wl_block1Bytes);
			_writeText(response, out, _wl_block2,_wl_block2Bytes);
			_writeText(response, out, _wl_block3,_wl_block3Bytes);
			_writeText(response, out, _wl_block4,_wl_block4Bytes);
			_writeText(response, out, _wl_block5,_wl_block5Bytes);
			_writeText(response, out, _wl_block6,_wl_block6Bytes);
			_writeText(response, out, _wl_block7,_wl_block7Bytes);

      	// catalog the request
      	Helpers.catalog(pageContext);

			_writeText(response, out, _wl_block8,_wl_block8Bytes);

	// Instantiate Tag Handlers and set page implicits

			MBeanWizardAction action = null;

			if(__action == null) {
				__action = new ActionTag();
			}
			__action.setPageContext(pageContext);
			__action.setParent(null);
			__currentTag = __action;
			// The id "action" is also the name used to read the handler's object back from the
			// page context right after doStartTag, so the two strings must match.
			__action.setId(StringUtils.valueOf("action"));
			__action.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));

			__actionId_8866 = __action.doStartTag();
			// ActionTag does not implement BodyTag, so a request for a buffered body is treated as
			// an error. The JspTagException goes to the outer catch and from there to the error
			// page; the same check follows each non-buffering handler below.
			if (__actionId_8866 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

			// Read once before the body runs and again on each pass of the body loop, so action
			// holds whatever the tag currently stores under that name.
			action = (MBeanWizardAction) pageContext.findAttribute("action");

			if (__actionId_8866 != Tag.SKIP_BODY) {
				do {
					action = (MBeanWizardAction) pageContext.findAttribute("action");
					_writeText(response, out, _wl_block9,_wl_block9Bytes);

			EJBComponentMBean component = null;

			if(__wizardBean == null) {
				__wizardBean = new DeclareBeanTag();
			}
			__wizardBean.setPageContext(pageContext);
			__wizardBean.setParent(__action);
			__currentTag = __wizardBean;
			// The bean tag gets its MBean from the wizard action found above. A null action throws
			// NullPointerException here, which the outer catch passes to handlePageException.
			__wizardBean.setBean(action.getMBean());
			__wizardBean.setId(StringUtils.valueOf("component"));
			__wizardBean.setClass(StringUtils.valueOf("weblogic.management.configuration.EJBComponentMBean"));

			__actionId_8965 = __wizardBean.doStartTag();
			if (__actionId_8965 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

			// Read back under the id "component" set just above, in the same way as action.
			component = (EJBComponentMBean) pageContext.findAttribute("component");

			if (__actionId_8965 != Tag.SKIP_BODY) {
				do {
					component = (EJBComponentMBean) pageContext.findAttribute("component");
					_writeText(response, out, _wl_block10,_wl_block10Bytes);

			if(__html == null) {
				__html = new HtmlTag();
			}
			__html.setPageContext(pageContext);
			__html.setParent(__wizardBean);
			__currentTag = __html;

			__actionId_8971 = __html.doStartTag();
			if (__actionId_8971 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

			if (__actionId_8971 != Tag.SKIP_BODY) {
				do {
					_writeText(response, out, _wl_block11,_wl_block11Bytes);

			if(__header == null) {
				__header = new HtmlHeadTag();
			}
			__header.setPageContext(pageContext);
			__header.setParent(__html);
			__currentTag = __header;
			// Passes true for head caching, turned from the string "true" by StringUtils.valueOf
			// and then Boolean.valueOf.
			__header.setAllowCaching(Boolean.valueOf(StringUtils.valueOf("true")));

			__actionId_8003 = __header.doStartTag();
			if (__actionId_8003 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

			if (__actionId_8003 != Tag.SKIP_BODY) {
				do {
					_writeText(response, out, _wl_block12,_wl_block12Bytes);

			// Begin TitleTag Handler
			
			if(__title == null) {
				__title = new TitleTag();
			}
			__title.setPageContext(pageContext);
			__title.setParent(__header);
			__currentTag = __title;
			__title.setTextId(StringUtils.valueOf("EJBComponent.configure"));

		int __actionId_7928 = __title.doStartTag();
			if (__actionId_7928 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

			// A SKIP_PAGE result from any end tag stops the page. The tag and its ancestors are
			// released, __currentTag is cleared so the catch block cannot release them again, and
			// the method returns without writing the remaining markup.
			if (__title.doEndTag() == Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__title);
				 return;
			}
			// Moving __currentTag back to the parent before release keeps it pointing at a handler
			// that is still open.
			__currentTag = __title.getParent();
			__title.release();

					_writeText(response, out, _wl_block13,_wl_block13Bytes);
				} while (__header.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			if (__header.doEndTag() == Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__header);
				return;
			}
			__currentTag = __header.getParent();
			__header.release();

					_writeText(response, out, _wl_block14,_wl_block14Bytes);

			if(__body == null) {
				__body = new HtmlBodyTag();
			}
			__body.setPageContext(pageContext);
			// The body is a sibling of the head, so its parent is __html and not __header, which
			// has already been released.
			__body.setParent(__html);
			__currentTag = __body;

			__actionId_8007 = __body.doStartTag();
			if (__actionId_8007 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

			if (__actionId_8007 != Tag.SKIP_BODY) {
				do {
					_writeText(response, out, _wl_block15,_wl_block15Bytes);

			if(__banner == null) {
				__banner = new BannerTag();
			}
			__banner.setPageContext(pageContext);
			__banner.setParent(__body);
			__currentTag = __banner;
			__banner.setAutoRefresh(Boolean.valueOf(StringUtils.valueOf("false")));
			// The banner's help link uses a HelpAction built from the current wizard action;
			// auto-refresh is turned off just above.
			__banner.setHelpAction(new HelpAction(action));

			__actionId_8017 = __banner.doStartTag();
			if (__actionId_8017 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

			if (__actionId_8017 != Tag.SKIP_BODY) {
				do {
					_writeText(response, out, _wl_block16,_wl_block16Bytes);

			// Begin TitleTag Handler
			
			if(__title == null) {
				__title = new TitleTag();
			}
			__title.setPageContext(pageContext);
			__title.setParent(__banner);
			__currentTag = __title;
			__title.setTextId(StringUtils.valueOf("EJBComponent.configure"));

		int __actionId_7484 = __title.doStartTag();
			if (__actionId_7484 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

			if (__title.doEndTag() == Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__title);
				 return;
			}
			__currentTag = __title.getParent();
			__title.release();

					_writeText(response, out, _wl_block17,_wl_block17Bytes);
				} while (__banner.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			if (__banner.doEndTag() == Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__banner);
				return;
			}
			__currentTag = __banner.getParent();
			__banner.release();

					_writeText(response, out, _wl_block18,_wl_block18Bytes);

			if(__content == null) {
				__content = new ContentTag();
			}
			__content.setPageContext(pageContext);
			// Content is the next child of the body, following the released banner.
			__content.setParent(__body);
			__currentTag = __content;

			__actionId_8024 = __content.doStartTag();
			if (__actionId_8024 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

			if (__actionId_8024 != Tag.SKIP_BODY) {
				do {
					_writeText(response, out, _wl_block19,_wl_block19Bytes);

			if(__wizardform == null) {
				__wizardform = new WizardFormTag();
			}
			__wizardform.setPageContext(pageContext);
			__wizardform.setParent(__content);
			__currentTag = __wizardform;
			__wizardform.setTitleId(StringUtils.valueOf("EJBComponentAssistant.label"));

			__actionId_8025 = __wizardform.doStartTag();
			// Unlike the tags above, the wizard form may ask for a buffered body. pushBody swaps
			// out for a BodyContent that collects the body text, and doInitBody runs once before
			// the first pass.
			if (__actionId_8025 != Tag.SKIP_BODY) {
				if (__actionId_8025 == BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.pushBody();
					__wizardform.setBodyContent((BodyContent) out);
					__wizardform.doInitBody();
				}
				// The try/finally pops the pushed body even when the body ends by return or
				// exception, restoring out to the enclosing writer.
				try {
					do {
						// This body text is printed straight to out, which may be the BodyContent
						// pushed just above.
						out.print("\r\n    \r\n            ");

			if(__step == null) {
				__step = new WizardStepTag();
			}
			__step.setPageContext(pageContext);
			__step.setParent(__wizardform);
			__currentTag = __step;

			__actionId_8057 = __step.doStartTag();
			// The step follows the same buffered-body protocol as the wizard form. When both
			// buffer, its BodyContent is nested inside the form's.
			if (__actionId_8057 != Tag.SKIP_BODY) {
				if (__actionId_8057 == BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.pushBody();
					__step.setBodyContent((BodyContent) out);
					__step.doInitBody();
				}
				try {
					do {
						out.print("\r\n              ");

			if(__stepForm == null) {
				__stepForm = new WizardStepFormTag();
			}
			__stepForm.setPageContext(pageContext);
			__stepForm.setParent(__step);
			__currentTag = __stepForm;

			int __actionId_34 = __stepForm.doStartTag();
			if (__actionId_34 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

			if (__actionId_34 != Tag.SKIP_BODY) {
				do {
					_writeText(response, out, _wl_block20,_wl_block20Bytes);

		// Begin TextTag Handler
			
			if(__helpText == null) {
				__helpText = new TextTag();
			}
			__helpText.setPageContext(pageContext);
			__helpText.setParent(__stepForm);
			__currentTag = __helpText;
			// The help paragraph's text is looked up by this id; the tag has no body and is ended
			// at once.
			__helpText.setTextId(StringUtils.valueOf("EJBComponentAssistant.Target.text"));

		int __actionId_7667 = __helpText.doStartTag();
			if (__actionId_7667 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

			if (__helpText.doEndTag() == Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__helpText);
				 return;
			}
			__currentTag = __helpText.getParent();
			__helpText.release();

				_writeText(response, out, _wl_block21,_wl_block21Bytes);

					if(__deployTargetInfo == null) {
						__deployTargetInfo = new DeploymentTargetTag();
					}
					__deployTargetInfo.setPageContext(pageContext);
					__deployTargetInfo.setParent(__stepForm);
					__currentTag = __deployTargetInfo;
					// The target field's parent is the step form, not the help text that was
					// released just before.
					__deployTargetInfo.setAttribute(StringUtils.valueOf("Targets"));
					__deployTargetInfo.setLabel(StringUtils.valueOf(""));

					// This handler is used without a body. Its doStartTag result is passed to
					// StandardTagLib.fakeEmptyBodyTag along with the page context before doEndTag
					// is called.
					StandardTagLib.fakeEmptyBodyTag(pageContext, __deployTargetInfo, __deployTargetInfo.doStartTag(), true);

					if (__deployTargetInfo.doEndTag() == Tag.SKIP_PAGE) {
						__currentTag = null;
						_releaseTags(__deployTargetInfo);
						return;
					}
					__currentTag = __deployTargetInfo.getParent();
					__deployTargetInfo.release();
				_writeText(response, out, _wl_block22,_wl_block22Bytes);

			if(__nav == null) {
				__nav = new WizardNavigationTag();
			}
			__nav.setPageContext(pageContext);
			// The navigation is the third child of the step form, after the help text and the
			// target field.
			__nav.setParent(__stepForm);
			__currentTag = __nav;

			__actionId_8066 = __nav.doStartTag();
			if (__actionId_8066 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

			if (__actionId_8066 != Tag.SKIP_BODY) {
				do {
					_writeText(response, out, _wl_block23,_wl_block23Bytes);

			if(__branch == null) {
				__branch = new WizardBranchTag();
			}
			__branch.setPageContext(pageContext);
			__branch.setParent(__nav);
			__currentTag = __branch;
			__branch.setLabelId(StringUtils.valueOf("button.continue"));
			// The continue button carries an EJBComponentValidateTargetAction built from the
			// current wizard action.
			__branch.setAction(new EJBComponentValidateTargetAction(action));

		int __actionId_8023 = __branch.doStartTag();
			if (__actionId_8023 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

			if (__branch.doEndTag() == Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__branch);
				 return;
			}
			__currentTag = __branch.getParent();
			__branch.release();

					_writeText(response, out, _wl_block24,_wl_block24Bytes);
				} while (__nav.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			if (__nav.doEndTag() == Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__nav);
				return;
			}
			__currentTag = __nav.getParent();
			__nav.release();

					_writeText(response, out, _wl_block25,_wl_block25Bytes);
				} while (__stepForm.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			if (__stepForm.doEndTag() == Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__stepForm);
				return;
			}
			__currentTag = __stepForm.getParent();
			__stepForm.release();

						_writeText(response, out, _wl_block26,_wl_block26Bytes);
					} while (__step.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
				} finally {
					// Pops only if this step pushed a body, matching the push made at the step's
					// start.
					if (__actionId_8057 == BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.popBody();
					}
				}
			}
			if (__step.doEndTag() == Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__step);
				return;
			}
			__currentTag = __step.getParent();
			__step.release();

						_writeText(response, out, _wl_block27,_wl_block27Bytes);
					} while (__wizardform.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
				} finally {
					// Pops the wizard form's buffer only when it pushed one, after the step's own
					// buffer has already been popped.
					if (__actionId_8025 == BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.popBody();
					}
				}
			}
			if (__wizardform.doEndTag() == Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__wizardform);
				return;
			}
			__currentTag = __wizardform.getParent();
			__wizardform.release();

					_writeText(response, out, _wl_block28,_wl_block28Bytes);
				} while (__content.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			if (__content.doEndTag() == Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__content);
				return;
			}
			__currentTag = __content.getParent();
			__content.release();

					_writeText(response, out, _wl_block29,_wl_block29Bytes);
				} while (__body.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			if (__body.doEndTag() == Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__body);
				return;
			}
			__currentTag = __body.getParent();
			__body.release();

					_writeText(response, out, _wl_block30,_wl_block30Bytes);
				} while (__html.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			if (__html.doEndTag() == Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__html);
				 return;
			}
			__currentTag = __html.getParent();
			__html.release();

					_writeText(response, out, _wl_block31,_wl_block31Bytes);
				} while (__wizardBean.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			// Ending the bean declaration closes the scope of the component bean; if SKIP_PAGE is
			// returned, the action tag is released with it.
			if (__wizardBean.doEndTag() == Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__wizardBean);
				return;
			}
			__currentTag = __wizardBean.getParent();
			__wizardBean.release();

			component = (EJBComponentMBean) pageContext.findAttribute("component");

					_writeText(response, out, _wl_block32,_wl_block32Bytes);
				} while (__action.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			// The action tag is the outermost handler. After its end tag only the final line
			// breaks remain to be written.
			if (__action.doEndTag() == Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__action);
				 return;
			}
			__currentTag = __action.getParent();
			__action.release();

			action = (MBeanWizardAction) pageContext.findAttribute("action");

			_writeText(response, out, _wl_block33,_wl_block33Bytes);
		} catch (Throwable __ee) {
			// Unwinds any bodies still pushed, comparing against the writer saved at the start, so
			// handlePageException works on the page writer and not on a nested buffer.
			while ((out != null) && (out != otmp_17)) {
				out = pageContext.popBody();
			}
			// Releases the innermost open handler and all its ancestors. If the failure came after
			// a tag's end, __currentTag already points to that tag's parent.
			_releaseTags(__currentTag);
			// Reports the failure through the page context, which was created with
			// /common/error.jsp as its error page.
			pageContext.handlePageException(__ee);
		}
	}
}
