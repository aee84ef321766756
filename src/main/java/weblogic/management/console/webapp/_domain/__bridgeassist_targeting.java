/*
 * Renders the targeting step of the messaging-bridge assistant as an HTML page by walking a fixed
 * tree of console custom tags inside _jspService, writing the literal whitespace between tags from
 * paired strings and byte arrays. The outer ActionTag is read back as page attribute "action" (an
 * MBeanWizardAction), the DeclareBeanTag is bound to its MBean under "theBean", and inner tags
 * build the head, banner and a wizard form. That form's step shows a deployment-target chooser for
 * the "Targets" attribute and a continue button wired to a BridgeAssist_Targeting built from the
 * action. Each tag is given its page context and parent, started, re-run while doAfterBody asks
 * for another pass, ended and released, and a SKIP_PAGE end releases the whole open chain and
 * stops the page. _isStale and _staticIsStale report whether the StaleChecker considers
 * "/domain/BridgeAssist_Targeting.jsp" stale.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.MessagingBridgeMBean;
import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.BridgeAssist_Targeting;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

public final class __bridgeassist_targeting extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Releases the given tag and then each ancestor reached through getParent, so one call closes
	 * every open tag from the innermost outward. The parent is read before release is called, so
	 * the walk does not depend on what release leaves in the tag. A null argument does nothing.
	 * Example: passing the TextTag releases it, then WizardStepFormTag, WizardStepTag,
	 * WizardFormTag, ContentTag, HtmlBodyTag, HtmlTag, DeclareBeanTag and ActionTag, and stops at
	 * ActionTag's null parent.
	 */
	static private void _releaseTags(Tag t){
		while(t != null){
			Tag curr = t;
			t = t.getParent();

			try{
				curr.release();
			}catch(Exception e){
				// a failing release must not stop the rest of the chain
			}
		}
	}


    /**
     * Instance form of the staleness check; the servlet context must implement StaleChecker,
     * otherwise the cast throws ClassCastException.
     */
    public boolean _isStale() {
            javax.servlet.ServletContext context = getServletConfig().getServletContext();
            weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) context;

            long lastModified = 0;
            String packageName = null;

// True only when the checker reports the resource stale against the recorded modification value,
// version string and time zone passed here; otherwise the method falls through to false.
if (checker.isResourceStale("/domain/BridgeAssist_Targeting.jsp", 1147667505638l, "8.1.6.0", "America/Los_Angeles")) return true; 


            return false;
    }

    /**
     * Same check as _isStale but with the checker supplied by the caller, so it can run without a
     * servlet instance or context.
     */
    static public boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
            long lastModified = 0;
            String packageName = null;

if (checker.isResourceStale("/domain/BridgeAssist_Targeting.jsp", 1147667505638l, "8.1.6.0", "America/Los_Angeles")) return true; 

            return false;
    }

	/**
	 * Takes the pre-encoded byte path only when every fragment encoded successfully and the
	 * response still uses an encoding whose bytes match the stored ones; otherwise print lets the
	 * writer encode the string itself. The byte path casts out to ByteWriter, so it relies on the
	 * current writer supporting that interface.
	 */
	static private void _writeText(ServletResponse response, JspWriter out, String final_string, byte[] final_bytes)  throws IOException {
		if(encodedBytesOk && !_hasEncodingChanged(response))
			((weblogic.servlet.jsp.ByteWriter)out).write(final_bytes, final_string);
		else
			out.print(final_string);
	}

	/**
	 * Returns false only for the four single-byte names listed, all treated as compatible with the
	 * Cp1252 bytes; any other name, and a null encoding (equals on null is false), counts as
	 * changed. Example: "UTF-8" gives true, so _writeText falls back to out.print.
	 */
	static private boolean _hasEncodingChanged(ServletResponse response){
		String currEnc = response.getCharacterEncoding();
		if (ISO88591encoding.equals(currEnc) || CP1252encoding.equals(currEnc)
		                                     || ISO88591shortEnc.equals(currEnc)
		                                     || ASCIIencoding.equals(currEnc) )
			return false;
		else if (CP1252encoding.equals(currEnc))
			return false;
		else
			return true;
	}

	/**
	 * Shared by all requests and cleared by _getBytes if Cp1252 is unavailable, which switches
	 * every later write to the print path. It is declared before the block fields so that its
	 * initializer runs first; if it came after them, it would reset a false set during their
	 * encoding back to true.
	 */
	private static boolean encodedBytesOk = true;
	private static final String ISO88591encoding = "ISO-8859-1";
	private static final String CP1252encoding = "Cp1252";
	private static final String ISO88591shortEnc = "ISO8859_1";
	private static final String ASCIIencoding = "ASCII";
	/**
	 * Charset used to encode every blockNBytes array; the byte path is taken only for response
	 * encodings _hasEncodingChanged accepts as matching it.
	 */
	private static final String originalEncoding = "Cp1252";
	/**
	 * On an unsupported charset it returns null and clears encodedBytesOk, so a null array is
	 * never passed to the byte writer.
	 */
	static private byte[] _getBytes(String final_string){
		try{
			return final_string.getBytes(originalEncoding);
		}catch(java.io.UnsupportedEncodingException e){
				encodedBytesOk = false;
				return null;
		}
	}

	/**
	 * Literal text between tags, in page order, each paired with its encoded bytes; the number
	 * matches the order of _writeText calls in _jspService. Fragments with equal content, such as
	 * block1 and block27, are still kept as separate fields.
	 */
	private static final String block0 = "\r\n\r\n\r\n\r\n";
	private static final byte[] block0Bytes = _getBytes(block0);

	private static final String block1 = "\r\n";
	private static final byte[] block1Bytes = _getBytes(block1);

	private static final String block2 = "\r\n\r\n";
	private static final byte[] block2Bytes = _getBytes(block2);

	private static final String block3 = "\r\n\r\n  ";
	private static final byte[] block3Bytes = _getBytes(block3);

	private static final String block4 = "\r\n\r\n  ";
	private static final byte[] block4Bytes = _getBytes(block4);

	private static final String block5 = "\r\n\r\n    ";
	private static final byte[] block5Bytes = _getBytes(block5);

	private static final String block6 = "\r\n      ";
	private static final byte[] block6Bytes = _getBytes(block6);

	private static final String block7 = "\r\n    ";
	private static final byte[] block7Bytes = _getBytes(block7);

	private static final String block8 = "\r\n\r\n    ";
	private static final byte[] block8Bytes = _getBytes(block8);

	private static final String block9 = "\r\n\r\n      ";
	private static final byte[] block9Bytes = _getBytes(block9);

	private static final String block10 = "\r\n        ";
	private static final byte[] block10Bytes = _getBytes(block10);

	private static final String block11 = "\r\n      ";
	private static final byte[] block11Bytes = _getBytes(block11);

	private static final String block12 = "\r\n\r\n      ";
	private static final byte[] block12Bytes = _getBytes(block12);

	private static final String block13 = "\r\n\r\n        ";
	private static final byte[] block13Bytes = _getBytes(block13);

	private static final String block14 = "\r\n              ";
	private static final byte[] block14Bytes = _getBytes(block14);

	private static final String block15 = "\r\n\r\n                ";
	private static final byte[] block15Bytes = _getBytes(block15);

	private static final String block16 = "\r\n             \r\n              ";
	private static final byte[] block16Bytes = _getBytes(block16);

	private static final String block17 = "\r\n                ";
	private static final byte[] block17Bytes = _getBytes(block17);

	private static final String block18 = "\r\n              ";
	private static final byte[] block18Bytes = _getBytes(block18);

	private static final String block19 = "\r\n            ";
	private static final byte[] block19Bytes = _getBytes(block19);

	private static final String block20 = "\r\n          ";
	private static final byte[] block20Bytes = _getBytes(block20);

	private static final String block21 = "\r\n          \r\n        ";
	private static final byte[] block21Bytes = _getBytes(block21);

	private static final String block22 = "\r\n        \r\n      ";
	private static final byte[] block22Bytes = _getBytes(block22);

	private static final String block23 = "\r\n    ";
	private static final byte[] block23Bytes = _getBytes(block23);

	private static final String block24 = "\r\n  ";
	private static final byte[] block24Bytes = _getBytes(block24);

	private static final String block25 = "\r\n ";
	private static final byte[] block25Bytes = _getBytes(block25);

	private static final String block26 = "\r\n\r\n";
	private static final byte[] block26Bytes = _getBytes(block26);

	private static final String block27 = "\r\n";
	private static final byte[] block27Bytes = _getBytes(block27);


    /**
     * Handles one request by nesting the tag lifecycles in page order; all tag handlers and the
     * active-tag pointer are local, so requests do not share handler state.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {
        javax.servlet.ServletConfig config = getServletConfig();

        javax.servlet.ServletContext application = config.getServletContext();

        // Innermost tag currently open; each tag becomes active after setParent, its parent
        // becomes active after a normal end, and it is cleared after a SKIP_PAGE release, so the
        // catch block can release exactly the still-open chain.
        Tag _activeTag = null;

	int        _tag0_docLevel = 0; 
	int        _tag1_docLevel = 0; 
	int        _tag2_docLevel = 0; 
	int        _tag3_docLevel = 0; 
	int        _tag4_docLevel = 0; 
	int        _tag5_docLevel = 0; 
	int        _tag6_docLevel = 0; 
	int        _tag7_docLevel = 0; 
	int        _tag8_docLevel = 0; 
	int        _tag9_docLevel = 0; 

	// Handlers are created on first use within this request; only the TitleTag is reached twice,
	// once in the head and once in the banner, and the second time reuses the same instance.
	weblogic.management.console.tags.ContentTag _tag0 = null;
	weblogic.management.console.tags.HtmlHeadTag _tag1 = null;
	weblogic.management.console.tags.wizard.WizardStepTag _tag2 = null;
	weblogic.management.console.tags.wizard.WizardStepFormTag _tag3 = null;
	weblogic.management.console.tags.HtmlTag _tag4 = null;
	weblogic.management.console.tags.deploy.DeploymentTargetTag _tag5 = null;
	weblogic.management.console.tags.TitleTag _tag6 = null;
	weblogic.management.console.tags.TextTag _tag7 = null;
	weblogic.management.console.tags.wizard.WizardNavigationTag _tag8 = null;
	weblogic.management.console.tags.deprecated.DeclareBeanTag _tag9 = null;
	weblogic.management.console.tags.wizard.WizardBranchTag _tag10 = null;
	weblogic.management.console.tags.BannerTag _tag11 = null;
	weblogic.management.console.tags.wizard.WizardFormTag _tag12 = null;
	weblogic.management.console.tags.HtmlBodyTag _tag13 = null;
	weblogic.management.console.tags.deprecated.ActionTag _tag14 = null;
	Object page = this;

		// Arguments are the error page "/common/error.jsp", session required, an 8192-byte buffer
		// and autoflush on; exceptions handled below are forwarded to that error page.
		PageContext pageContext =
			JspFactory.getDefaultFactory().getPageContext(
                                this, request, response,
				"/common/error.jsp", true, 8192, true);

		JspWriter out = pageContext.getOut();
		// Keeps the page's base writer so the catch block can pop any pushed BodyContent until out
		// is that writer again.
		JspWriter monitor = out;

                // Creates the session if absent, before any output is written.
                request.getSession(true); 

        try {
            _writeText(response, out, block0, block0Bytes);
            _writeText(response, out, block1, block1Bytes);
            _writeText(response, out, block2, block2Bytes);
            {
		MBeanWizardAction action = null;

                if (_tag14 == null) {
                        _tag14 = new weblogic.management.console.tags.deprecated.ActionTag();
                 
                }
                _tag14.setPageContext(pageContext);
                _tag14.setParent(null);
                _activeTag = _tag14;

                // The id given here is the same name read back with findAttribute right after
                // doStartTag and at the top of each body pass.
                _tag14.setId(StringUtils.valueOf("action"));

                _tag14.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));

                // Tags that do not implement BodyTag may not ask for a buffered body; in
                // javax.servlet.jsp.tagext EVAL_BODY_BUFFERED and EVAL_BODY_AGAIN share the value
                // 2, so the same constant is also the repeat test for every doAfterBody loop in
                // this method.
                int __result = _tag14.doStartTag();
                if (__result == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class " +
				"weblogic.management.console.tags.deprecated.ActionTag" +
				" does not implement BodyTag, it cannot return" +
				" BodyTag.EVAL_BODY_BUFFERED");

                // Read after doStartTag and again on each pass so the local follows whatever
                // object is currently stored under "action"; findAttribute returns null when
                // nothing is stored.
                action = (weblogic.management.console.actions.mbean.MBeanWizardAction) pageContext.findAttribute("action");

                if (__result != Tag.SKIP_BODY) {
                do {
		// Refreshed at the start of every body pass, since a repeated pass may see a different
		// attribute value.
		action = (weblogic.management.console.actions.mbean.MBeanWizardAction) pageContext.findAttribute("action");
            _writeText(response, out, block3, block3Bytes);
            {
		MessagingBridgeMBean theBean = null;

                if (_tag9 == null) {
                        _tag9 = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
                 
                }
                _tag9.setPageContext(pageContext);
                // The DeclareBeanTag nests under ActionTag; this parent link is what _releaseTags
                // follows.
                _tag9.setParent(_tag14);
                _activeTag = _tag9;

                // Uses the action found above; if no "action" attribute exists, this call throws
                // NullPointerException, which the Throwable handler sends to the error page.
                _tag9.setBean((java.lang.Object) action.getMBean());

                _tag9.setId(StringUtils.valueOf("theBean"));

                _tag9.setClass(StringUtils.valueOf("weblogic.management.configuration.MessagingBridgeMBean"));

                int __result1 = _tag9.doStartTag();
                if (__result1 == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class " +
				"weblogic.management.console.tags.deprecated.DeclareBeanTag" +
				" does not implement BodyTag, it cannot return" +
				" BodyTag.EVAL_BODY_BUFFERED");

                // Bound under "theBean" with the MessagingBridgeMBean type; re-read on each body
                // pass and after the end tag, as with action.
                theBean = (weblogic.management.configuration.MessagingBridgeMBean) pageContext.findAttribute("theBean");

                if (__result1 != Tag.SKIP_BODY) {
                do {
		theBean = (weblogic.management.configuration.MessagingBridgeMBean) pageContext.findAttribute("theBean");
            _writeText(response, out, block4, block4Bytes);
            if (_tag4 == null) {
                _tag4 = new weblogic.management.console.tags.HtmlTag();
                 
            }
            _tag4.setPageContext(pageContext);
            // HtmlTag encloses both the head and the body sections below; both use it as their
            // parent.
            _tag4.setParent(_tag9);
            _activeTag = _tag4;

            int __result4 = _tag4.doStartTag();
            if (__result4 == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class " +
			"weblogic.management.console.tags.HtmlTag" +
			" does not implement BodyTag, it cannot return" +
			" BodyTag.EVAL_BODY_BUFFERED");

            if (__result4 != Tag.SKIP_BODY) {
            do {
            _writeText(response, out, block5, block5Bytes);
            if (_tag1 == null) {
                _tag1 = new weblogic.management.console.tags.HtmlHeadTag();
                 
            }
            _tag1.setPageContext(pageContext);
            _tag1.setParent(_tag4);
            _activeTag = _tag1;

            // Boolean.valueOf("true") yields TRUE, so caching is allowed for the head.
            _tag1.setAllowCaching((java.lang.Boolean) java.lang.Boolean.valueOf(StringUtils.valueOf("true")));

            int __result10 = _tag1.doStartTag();
            if (__result10 == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class " +
			"weblogic.management.console.tags.HtmlHeadTag" +
			" does not implement BodyTag, it cannot return" +
			" BodyTag.EVAL_BODY_BUFFERED");

            if (__result10 != Tag.SKIP_BODY) {
            do {
            _writeText(response, out, block6, block6Bytes);
            if (_tag6 == null) {
                _tag6 = new weblogic.management.console.tags.TitleTag();
                 
            }
            _tag6.setPageContext(pageContext);
            _tag6.setParent(_tag1);
            _activeTag = _tag6;

            // The same text id is later given to the banner's title.
            _tag6.setTextId(StringUtils.valueOf("assistant.configure"));

            if (_tag6.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class " +
			"weblogic.management.console.tags.TitleTag" +
			" does not implement BodyTag, it cannot return" +
			" BodyTag.EVAL_BODY_BUFFERED");

            // End-tag pattern used for every tag: SKIP_PAGE releases this tag and every ancestor
            // and returns without writing the rest of the page; otherwise the parent becomes
            // active again and only this tag is released.
            if (_tag6.doEndTag() == Tag.SKIP_PAGE)  {
                    _activeTag = null;
                    _releaseTags(_tag6);

                    return;
            } else {
                    _activeTag = _tag6.getParent();
                    _tag6.release();

            }
            _writeText(response, out, block7, block7Bytes);
            } while (_tag1.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
            }

            // HtmlHeadTag's body loop runs again only while doAfterBody returns the repeat value;
            // after that its end tag is handled like the others.
            if (_tag1.doEndTag() == Tag.SKIP_PAGE)  {
                    _activeTag = null;
                    _releaseTags(_tag1);

                    return;
            } else {
                    _activeTag = _tag1.getParent();
                    _tag1.release();

            }
            _writeText(response, out, block8, block8Bytes);
            if (_tag13 == null) {
                _tag13 = new weblogic.management.console.tags.HtmlBodyTag();
                 
            }
            _tag13.setPageContext(pageContext);
            _tag13.setParent(_tag4);
            _activeTag = _tag13;

            int __result2 = _tag13.doStartTag();
            if (__result2 == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class " +
			"weblogic.management.console.tags.HtmlBodyTag" +
			" does not implement BodyTag, it cannot return" +
			" BodyTag.EVAL_BODY_BUFFERED");

            if (__result2 != Tag.SKIP_BODY) {
            do {
            _writeText(response, out, block9, block9Bytes);
            if (_tag11 == null) {
                _tag11 = new weblogic.management.console.tags.BannerTag();
                 
            }
            _tag11.setPageContext(pageContext);
            _tag11.setParent(_tag13);
            _activeTag = _tag11;

            // Boolean.valueOf("false") gives FALSE, so auto-refresh is off for this banner.
            _tag11.setAutoRefresh((java.lang.Boolean) java.lang.Boolean.valueOf(StringUtils.valueOf("false")));

            // The banner's help action wraps the same action object read from the page.
            _tag11.setHelpAction(new HelpAction(action));

            int __result11 = _tag11.doStartTag();
            if (__result11 == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class " +
			"weblogic.management.console.tags.BannerTag" +
			" does not implement BodyTag, it cannot return" +
			" BodyTag.EVAL_BODY_BUFFERED");

            if (__result11 != Tag.SKIP_BODY) {
            do {
            _writeText(response, out, block10, block10Bytes);
            // _tag6 already exists from the head title, so this check is false and the instance is
            // reused; page context, parent and text id are set again so it renders under the
            // banner.
            if (_tag6 == null) {
                _tag6 = new weblogic.management.console.tags.TitleTag();
                 
            }
            _tag6.setPageContext(pageContext);
            _tag6.setParent(_tag11);
            _activeTag = _tag6;

            _tag6.setTextId(StringUtils.valueOf("assistant.configure"));

            if (_tag6.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class " +
			"weblogic.management.console.tags.TitleTag" +
			" does not implement BodyTag, it cannot return" +
			" BodyTag.EVAL_BODY_BUFFERED");

            if (_tag6.doEndTag() == Tag.SKIP_PAGE)  {
                    _activeTag = null;
                    _releaseTags(_tag6);

                    return;
            } else {
                    _activeTag = _tag6.getParent();
                    _tag6.release();

            }
            _writeText(response, out, block11, block11Bytes);
            } while (_tag11.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
            }

            // Closing the banner returns the active tag to HtmlBodyTag before ContentTag is opened
            // as its sibling.
            if (_tag11.doEndTag() == Tag.SKIP_PAGE)  {
                    _activeTag = null;
                    _releaseTags(_tag11);

                    return;
            } else {
                    _activeTag = _tag11.getParent();
                    _tag11.release();

            }
            _writeText(response, out, block12, block12Bytes);
            if (_tag0 == null) {
                _tag0 = new weblogic.management.console.tags.ContentTag();
                 
            }
            _tag0.setPageContext(pageContext);
            _tag0.setParent(_tag13);
            _activeTag = _tag0;

            int __result3 = _tag0.doStartTag();
            if (__result3 == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class " +
			"weblogic.management.console.tags.ContentTag" +
			" does not implement BodyTag, it cannot return" +
			" BodyTag.EVAL_BODY_BUFFERED");

            if (__result3 != Tag.SKIP_BODY) {
            do {
            _writeText(response, out, block13, block13Bytes);
            if (_tag12 == null) {
                _tag12 = new weblogic.management.console.tags.wizard.WizardFormTag();
                 
            }
            _tag12.setPageContext(pageContext);
            _tag12.setParent(_tag0);
            _activeTag = _tag12;

            // WizardFormTag may request a buffered body without an exception: out is then swapped
            // for a pushed BodyContent handed to the tag, and the matching finally pops it before
            // doEndTag runs.
            int __result5 = _tag12.doStartTag();
            if (__result5 != Tag.SKIP_BODY) {
            if (__result5 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    _tag12.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _tag12.doInitBody();
            }
            try {

            do {
                // Literal text in the possibly buffered section is printed directly, so it lands
                // in whichever writer out currently is, the page writer or the pushed BodyContent.
                out.print("\r\n        \r\n          ");
            if (_tag2 == null) {
                _tag2 = new weblogic.management.console.tags.wizard.WizardStepTag();
                 
            }
            _tag2.setPageContext(pageContext);
            _tag2.setParent(_tag12);
            _activeTag = _tag2;

            // WizardStepTag may also buffer; its finally block pops only when this tag pushed, so
            // a return or exception inside still restores out one level.
            int __result6 = _tag2.doStartTag();
            if (__result6 != Tag.SKIP_BODY) {
            if (__result6 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    _tag2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _tag2.doInitBody();
            }
            try {

            do {
                out.print("\r\n            ");
            if (_tag3 == null) {
                _tag3 = new weblogic.management.console.tags.wizard.WizardStepFormTag();
                 
            }
            _tag3.setPageContext(pageContext);
            _tag3.setParent(_tag2);
            _activeTag = _tag3;

            // WizardStepFormTag is checked like the other tags that must not buffer, even though
            // it sits inside possibly buffered parents.
            int __result7 = _tag3.doStartTag();
            if (__result7 == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class " +
			"weblogic.management.console.tags.wizard.WizardStepFormTag" +
			" does not implement BodyTag, it cannot return" +
			" BodyTag.EVAL_BODY_BUFFERED");

            if (__result7 != Tag.SKIP_BODY) {
            do {
            _writeText(response, out, block14, block14Bytes);
            if (_tag7 == null) {
                _tag7 = new weblogic.management.console.tags.TextTag();
                 
            }
            _tag7.setPageContext(pageContext);
            _tag7.setParent(_tag3);
            _activeTag = _tag7;

            // Intro text for this step, selected by its text id.
            _tag7.setTextId(StringUtils.valueOf("BridgeAssist.Targeting.intro"));

            if (_tag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class " +
			"weblogic.management.console.tags.TextTag" +
			" does not implement BodyTag, it cannot return" +
			" BodyTag.EVAL_BODY_BUFFERED");

            if (_tag7.doEndTag() == Tag.SKIP_PAGE)  {
                    _activeTag = null;
                    _releaseTags(_tag7);

                    return;
            } else {
                    _activeTag = _tag7.getParent();
                    _tag7.release();

            }
            _writeText(response, out, block15, block15Bytes);
            if (_tag5 == null) {
                _tag5 = new weblogic.management.console.tags.deploy.DeploymentTargetTag();
                 
            }
            _tag5.setPageContext(pageContext);
            _tag5.setParent(_tag3);
            _activeTag = _tag5;

            // The target chooser edits the "Targets" attribute, and Boolean.valueOf("true") turns
            // on migratable targets.
            _tag5.setAttribute(StringUtils.valueOf("Targets"));

            _tag5.setTargetMigratableTargets((java.lang.Boolean) java.lang.Boolean.valueOf(StringUtils.valueOf("true")));

            int __result9 = _tag5.doStartTag();
		// The start result goes to StandardTagLib.fakeEmptyBodyTag instead of the
		// EVAL_BODY_BUFFERED check and body loop used for the other tags; doEndTag follows
		// directly.
		StandardTagLib.fakeEmptyBodyTag(pageContext, _tag5, __result9, true);

            if (_tag5.doEndTag() == Tag.SKIP_PAGE)  {
                    _activeTag = null;
                    _releaseTags(_tag5);

                    return;
            } else {
                    _activeTag = _tag5.getParent();
                    _tag5.release();

            }
            _writeText(response, out, block16, block16Bytes);
            if (_tag8 == null) {
                _tag8 = new weblogic.management.console.tags.wizard.WizardNavigationTag();
                 
            }
            _tag8.setPageContext(pageContext);
            _tag8.setParent(_tag3);
            _activeTag = _tag8;

            // WizardNavigationTag holds the branch button and sits beside the target chooser under
            // WizardStepFormTag.
            int __result8 = _tag8.doStartTag();
            if (__result8 == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class " +
			"weblogic.management.console.tags.wizard.WizardNavigationTag" +
			" does not implement BodyTag, it cannot return" +
			" BodyTag.EVAL_BODY_BUFFERED");

            if (__result8 != Tag.SKIP_BODY) {
            do {
            _writeText(response, out, block17, block17Bytes);
            if (_tag10 == null) {
                _tag10 = new weblogic.management.console.tags.wizard.WizardBranchTag();
                 
            }
            _tag10.setPageContext(pageContext);
            _tag10.setParent(_tag8);
            _activeTag = _tag10;

            // Button labelled by the "button.continue" text id.
            _tag10.setLabelId(StringUtils.valueOf("button.continue"));

            // A fresh BridgeAssist_Targeting is built from the current action on each pass and
            // attached to the branch.
            _tag10.setAction(new BridgeAssist_Targeting(action));

            if (_tag10.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class " +
			"weblogic.management.console.tags.wizard.WizardBranchTag" +
			" does not implement BodyTag, it cannot return" +
			" BodyTag.EVAL_BODY_BUFFERED");

            if (_tag10.doEndTag() == Tag.SKIP_PAGE)  {
                    _activeTag = null;
                    _releaseTags(_tag10);

                    return;
            } else {
                    _activeTag = _tag10.getParent();
                    _tag10.release();

            }
            _writeText(response, out, block18, block18Bytes);
            } while (_tag8.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
            }

            if (_tag8.doEndTag() == Tag.SKIP_PAGE)  {
                    _activeTag = null;
                    _releaseTags(_tag8);

                    return;
            } else {
                    _activeTag = _tag8.getParent();
                    _tag8.release();

            }
            _writeText(response, out, block19, block19Bytes);
            } while (_tag3.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
            }

            if (_tag3.doEndTag() == Tag.SKIP_PAGE)  {
                    _activeTag = null;
                    _releaseTags(_tag3);

                    return;
            } else {
                    _activeTag = _tag3.getParent();
                    _tag3.release();

            }
            _writeText(response, out, block20, block20Bytes);
            } while (_tag2.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
            } finally {
            // Pops only when WizardStepTag's start pushed a body; a SKIP_PAGE return inside this
            // try still passes through here first.
            if (__result6 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
            }
            }
            }

            if (_tag2.doEndTag() == Tag.SKIP_PAGE)  {
                    _activeTag = null;
                    _releaseTags(_tag2);

                    return;
            } else {
                    _activeTag = _tag2.getParent();
                    _tag2.release();

            }
            _writeText(response, out, block21, block21Bytes);
            } while (_tag12.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
            } finally {
            // Same restore for WizardFormTag, so out is back at the page writer before its
            // doEndTag and before the later fragments are written.
            if (__result5 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
            }
            }
            }

            if (_tag12.doEndTag() == Tag.SKIP_PAGE)  {
                    _activeTag = null;
                    _releaseTags(_tag12);

                    return;
            } else {
                    _activeTag = _tag12.getParent();
                    _tag12.release();

            }
            _writeText(response, out, block22, block22Bytes);
            } while (_tag0.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
            }

            if (_tag0.doEndTag() == Tag.SKIP_PAGE)  {
                    _activeTag = null;
                    _releaseTags(_tag0);

                    return;
            } else {
                    _activeTag = _tag0.getParent();
                    _tag0.release();

            }
            _writeText(response, out, block23, block23Bytes);
            } while (_tag13.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
            }

            if (_tag13.doEndTag() == Tag.SKIP_PAGE)  {
                    _activeTag = null;
                    _releaseTags(_tag13);

                    return;
            } else {
                    _activeTag = _tag13.getParent();
                    _tag13.release();

            }
            _writeText(response, out, block24, block24Bytes);
            } while (_tag4.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
            }

            if (_tag4.doEndTag() == Tag.SKIP_PAGE)  {
                    _activeTag = null;
                    _releaseTags(_tag4);

                    return;
            } else {
                    _activeTag = _tag4.getParent();
                    _tag4.release();

            }
            _writeText(response, out, block25, block25Bytes);
            } while (_tag9.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
            }

            if (_tag9.doEndTag() == Tag.SKIP_PAGE)  {
                    _activeTag = null;
                    _releaseTags(_tag9);

                    return;
            } else {
                    _activeTag = _tag9.getParent();
                    _tag9.release();

            }
		// Read once more after the DeclareBeanTag ends, mirroring the reads inside its body.
		theBean = (weblogic.management.configuration.MessagingBridgeMBean) pageContext.findAttribute("theBean");
            _writeText(response, out, block26, block26Bytes);
            }
            } while (_tag14.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
            }

            if (_tag14.doEndTag() == Tag.SKIP_PAGE)  {
                    _activeTag = null;
                    _releaseTags(_tag14);

                    return;
            } else {
                    _activeTag = _tag14.getParent();
                    _tag14.release();

            }
		// action is looked up again after ActionTag ends, in the same way as theBean above.
		action = (weblogic.management.console.actions.mbean.MBeanWizardAction) pageContext.findAttribute("action");
            _writeText(response, out, block27, block27Bytes);
            }
        }
	catch(Throwable e){
        // Pops any BodyContent still pushed until out is the base writer again, so
        // handlePageException works against the page writer rather than an abandoned buffer.
        for ( ; (out != null) && (out != monitor); out = pageContext.popBody()) {}
		// Releases the innermost open tag and all its ancestors; if no tag was open, _activeTag is
		// null and nothing is released.
		_releaseTags(_activeTag);
		// Passes the failure to the page context, which uses the error page given when the context
		// was created.
		pageContext.handlePageException(e);
        }
    }
}
