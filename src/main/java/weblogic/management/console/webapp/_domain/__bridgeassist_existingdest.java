/*
 * Renders one step of a messaging-bridge wizard, where the user picks an existing bridge
 * destination as either the source or the target of the bridge being configured. _jspService opens
 * a page context, writes fixed whitespace through _writeText and drives a nested chain of custom
 * tags by the doStartTag, doAfterBody and doEndTag protocol. The chain runs action, bean
 * declaration, html, head, body, banner, content, wizard form, step, step form and navigation. The
 * innermost open tag is kept in __currentTag, so an exception can pop buffered bodies and release
 * the whole chain. The action's "whereAmI" attribute decides whether the form control edits
 * SourceDestination or TargetDestination, and JMSBridgeAttribute backs that control with every JMS
 * bridge destination and bridge destination of the active domain. Text blocks are encoded to
 * Cp1252 bytes once, when the class loads, and a shared flag switches all output to character
 * printing if that encoding is unavailable.
 */
package weblogic.management.console.webapp._domain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import weblogic.management.configuration.BridgeDestinationCommonMBean;
import weblogic.management.configuration.MessagingBridgeMBean;
import weblogic.management.console.info.ModelAttribute;
import weblogic.management.console.info.SimpleValid;
import weblogic.management.console.info.Valid;
import weblogic.management.console.utils.MBeans;

public final class __bridgeassist_existingdest extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
    /**
     * Cleared by _getBytes when Cp1252 is unsupported, after which _writeText always prints
     * strings. Static fields initialize in textual order, so this initializer runs before the
     * byte-block initializers at the end of the class. A false written by _getBytes therefore
     * stays; moving this field below them would let it be reset to true.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Walks from the given tag up through its parents and releases each one, so passing the
     * innermost open tag cleans up the whole chain. The parent is read before release() so the
     * walk can go on even if release clears the parent link. A failure in one release is swallowed
     * so the remaining ancestors are still released, and a null start does nothing.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
		for(;t!=null; ) {
            javax.servlet.jsp.tagext.Tag u = t;
            t = t.getParent();
            try {
                u.release();
            } catch (Exception _ex1) {}
        }
	}

    /**
     * Casts the servlet context to StaleChecker, so a context that does not implement it fails
     * here with ClassCastException. It returns true only when the checker reports the page
     * resource stale against the stamp passed in.
     */
    public boolean _isStale() {
          weblogic.servlet.jsp.StaleChecker stChk
              = (weblogic.servlet.jsp.StaleChecker)getServletConfig()
                                                        .getServletContext();
          javax.servlet.ServletResponse resp = null;
          long lastModified = 0L;
          if (stChk.isResourceStale("/domain/BridgeAssist_ExistingDest.jsp",
                                    1147667505607l, "8.1.6.0",
                                    "America/Los_Angeles"))
              return true;
          return false;
    }

    /**
     * Same check as _isStale, but the caller supplies the checker, so it can be asked without a
     * servlet instance or config.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker stChk) {
          javax.servlet.ServletResponse resp = null;
          long lastModified = 0L;
          if (stChk.isResourceStale("/domain/BridgeAssist_ExistingDest.jsp",
                                    1147667505607l, "8.1.6.0",
                                    "America/Los_Angeles"))
              return true;
          return false;
    }

    /**
     * The byte path needs out to be a ByteWriter; any other writer would fail the cast. It is
     * taken only while the Cp1252 bytes exist and the response still uses a single-byte encoding
     * that _hasEncodingChanged accepts. Otherwise the text is printed and the writer encodes it.
     */
    private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws java.io.IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
            ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
        } else {
            out.print(text);
        }
    }

    /**
     * Returns false only for the listed single-byte names and true for anything else. For example,
     * "UTF-8" gives true and so does a null encoding, since equals(null) is false for every
     * literal. Either case sends _writeText down the print path.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
        String encoding = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
            return false;
        if ("Cp1252".equals(encoding))
            return false;
        return true;
    }

    /**
     * Called for each text block during class initialization. On failure it returns null, but
     * _writeText tests the flag before it uses the bytes, so the null array is never written.
     */
    private static byte[] _getBytes(String text) {
        try {
            return text.getBytes("Cp1252");
        } catch (java.io.UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Serves one request by rendering the wizard step. Each tag is given the page context and its
     * parent, recorded as __currentTag and started. Its body is written in a loop until
     * doAfterBody stops asking for it, and then the tag is ended and released. A SKIP_PAGE from
     * any doEndTag releases the chain and returns at once.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException {

        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        javax.servlet.http.HttpSession session = null;
		javax.servlet.jsp.JspWriter out = null;
		javax.servlet.jsp.JspWriter __originalOut = null;
		// Always the innermost tag that has been started and not yet released. Each end step moves
		// it back to the parent, so the catch block knows where to begin releasing.
		javax.servlet.jsp.tagext.Tag __currentTag = null;

	// Handlers start null and are created on first use. titleTag and reflectingControlTag each
	// serve two places, and the null checks make the second place reuse the released instance.
	weblogic.management.console.tags.ContentTag contentTag = null;
	weblogic.management.console.tags.HtmlBodyTag htmlBodyTag = null;
	weblogic.management.console.tags.HtmlHeadTag htmlHeadTag = null;
	weblogic.management.console.tags.HtmlTag htmlTag = null;
	weblogic.management.console.tags.TitleTag titleTag = null;
	weblogic.management.console.tags.BannerTag bannerTag = null;
	weblogic.management.console.tags.deprecated.ActionTag actionTag = null;
	weblogic.management.console.tags.deprecated.DeclareBeanTag declareBeanTag = null;
	weblogic.management.console.tags.form.ReflectingControlTag reflectingControlTag = null;
	weblogic.management.console.tags.wizard.WizardBranchTag wizardBranchTag = null;
	weblogic.management.console.tags.wizard.WizardFormTag wizardFormTag = null;
	weblogic.management.console.tags.wizard.WizardNavigationTag wizardNavigationTag = null;
	weblogic.management.console.tags.wizard.WizardStepFormTag wizardStepFormTag = null;
	weblogic.management.console.tags.wizard.WizardStepTag wizardStepTag = null;

            // The arguments set "/common/error.jsp" as the error page, require a session, and give
            // an 8192-byte output buffer that flushes automatically.
            javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response,"/common/error.jsp", true,8192,true);
            out = pageContext.getOut();
            // Kept so the catch block can pop every pushed body until out is back at the response
            // writer.
            __originalOut = out;
                session = request.getSession(true);
		try {
            // These blocks write only line breaks and spaces taken from the page layout between
            // directives.
            _writeText(response, out, "\r\n\r\n\r\n\r\n\r\n", _wl_block0Bytes); 
_writeText(response, out, "\r\n", _wl_block1Bytes);
_writeText(response, out, "\r\n\r\n", _wl_block2Bytes);
_writeText(response, out, "\r\n", _wl_block3Bytes);
 
_writeText(response, out, "\r\n", _wl_block4Bytes);
_writeText(response, out, "\r\n", _wl_block5Bytes);
_writeText(response, out, "\r\n\r\n", _wl_block6Bytes);
_writeText(response, out, "\r\n", _wl_block7Bytes);
_writeText(response, out, "\r\n", _wl_block8Bytes);
_writeText(response, out, "\r\n", _wl_block9Bytes);
_writeText(response, out, "\r\n\r\n\r\n", _wl_block10Bytes);

weblogic.management.console.actions.mbean.MBeanWizardAction action = null;
if (actionTag == null)
	actionTag = new weblogic.management.console.tags.deprecated.ActionTag() ;
actionTag.setPageContext(pageContext);
actionTag.setParent(null);
__currentTag = actionTag;
actionTag.setId(weblogic.utils.StringUtils.valueOf("action"));	{
actionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));
}
{
	// EVAL_BODY_BUFFERED is rejected because this handler's body is written straight to out and
	// never buffered. Any other non-SKIP_BODY result runs the loop.
	int action_result = actionTag.doStartTag();
	if (action_result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
		throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}

	// The action tag is expected to publish its object under the "action" attribute. It is read
	// again inside the loop and after doEndTag, because each phase may replace it.
	action = (weblogic.management.console.actions.mbean.MBeanWizardAction)pageContext.findAttribute("action");

	if (action_result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		do {
            
	action = (weblogic.management.console.actions.mbean.MBeanWizardAction)pageContext.findAttribute("action");


            _writeText(response, out, "\r\n\r\n", _wl_block11Bytes);

    // The rest of the page reads this value, and a null would make the whereAmI.equals branch
    // throw, which lands in the page's exception handler.
    String whereAmI = action.getAttribute("whereAmI");

            _writeText(response, out, "\r\n\r\n  ", _wl_block12Bytes);

    weblogic.management.configuration.MessagingBridgeMBean theBean = null;
if (declareBeanTag == null)
	declareBeanTag = new weblogic.management.console.tags.deprecated.DeclareBeanTag() ;
declareBeanTag.setPageContext(pageContext);
// Parenting every tag to the one enclosing it builds the chain that _releaseTags climbs.
declareBeanTag.setParent(actionTag);
__currentTag = declareBeanTag;
// The action's MBean is handed to the tag, which is expected to expose it as "theBean". The cast
// below fails with ClassCastException if that attribute is not a MessagingBridgeMBean.
declareBeanTag.setBean(action.getMBean());
declareBeanTag.setId(weblogic.utils.StringUtils.valueOf("theBean"));	{
declareBeanTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.MessagingBridgeMBean"));
}
{
	int declareBean_result = declareBeanTag.doStartTag();
	if (declareBean_result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
		throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}

	theBean = (weblogic.management.configuration.MessagingBridgeMBean)pageContext.findAttribute("theBean");

	if (declareBean_result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		do {
            
	theBean = (weblogic.management.configuration.MessagingBridgeMBean)pageContext.findAttribute("theBean");


            _writeText(response, out, "\r\n\r\n  ", _wl_block13Bytes);

if (htmlTag == null)
	htmlTag = new weblogic.management.console.tags.HtmlTag() ;
htmlTag.setPageContext(pageContext);
htmlTag.setParent(declareBeanTag);
__currentTag = htmlTag;
{
	int html_result = htmlTag.doStartTag();
	if (html_result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
		throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}

	if (html_result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		do {
            _writeText(response, out, "\r\n\r\n    ", _wl_block14Bytes);

if (htmlHeadTag == null)
	htmlHeadTag = new weblogic.management.console.tags.HtmlHeadTag() ;
htmlHeadTag.setPageContext(pageContext);
htmlHeadTag.setParent(htmlTag);
__currentTag = htmlHeadTag;
// The literal "true" is parsed through Boolean, so caching is switched on for the head.
htmlHeadTag.setAllowCaching(new java.lang.Boolean(weblogic.utils.StringUtils.valueOf("true")).booleanValue());
{
	int htmlHead_result = htmlHeadTag.doStartTag();
	if (htmlHead_result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
		throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}

	if (htmlHead_result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		do {
            _writeText(response, out, "\r\n      ", _wl_block15Bytes);

if (titleTag == null)
	titleTag = new weblogic.management.console.tags.TitleTag() ;
titleTag.setPageContext(pageContext);
titleTag.setParent(htmlHeadTag);
__currentTag = titleTag;
titleTag.setTextId(weblogic.utils.StringUtils.valueOf("assistant.configure"));
// TitleTag returning EVAL_BODY_BUFFERED is treated as an error, and any other start result goes
// straight to doEndTag, since this title has no body.
if (titleTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (titleTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	__currentTag = null;
	_releaseTags(titleTag);
	return;
}
// Moving back to the parent before release keeps __currentTag pointing at a tag that is still
// open.
__currentTag = titleTag.getParent();
titleTag.release();
_writeText(response, out, "\r\n    ", _wl_block16Bytes);

}while( htmlHeadTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN );
		}
	}

	if (htmlHeadTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		__currentTag = null;
		_releaseTags(htmlHeadTag);
		return;
	}
	__currentTag = htmlHeadTag.getParent();
	htmlHeadTag.release();

            _writeText(response, out, "\r\n\r\n    ", _wl_block17Bytes);

if (htmlBodyTag == null)
	htmlBodyTag = new weblogic.management.console.tags.HtmlBodyTag() ;
htmlBodyTag.setPageContext(pageContext);
// The body is parented to htmlTag and not to the head, because the head tag has already been ended
// and released.
htmlBodyTag.setParent(htmlTag);
__currentTag = htmlBodyTag;
{
	int htmlBody_result = htmlBodyTag.doStartTag();
	if (htmlBody_result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
		throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}

	if (htmlBody_result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		do {
            _writeText(response, out, "\r\n\r\n      ", _wl_block18Bytes);

if (bannerTag == null)
	bannerTag = new weblogic.management.console.tags.BannerTag() ;
bannerTag.setPageContext(pageContext);
bannerTag.setParent(htmlBodyTag);
__currentTag = bannerTag;
// The literal "false" is parsed through Boolean, so the banner does not refresh itself.
bannerTag.setAutoRefresh(new java.lang.Boolean(weblogic.utils.StringUtils.valueOf("false")).booleanValue());
// The help action wraps the current wizard action.
bannerTag.setHelpAction(new weblogic.management.console.actions.common.HelpAction(action));
{
	int banner_result = bannerTag.doStartTag();
	if (banner_result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
		throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}

	if (banner_result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		do {
            _writeText(response, out, "\r\n        ", _wl_block19Bytes);

// The same title handler is reused, now parented to the banner, with the same text id as the one
// in the head.
if (titleTag == null)
	titleTag = new weblogic.management.console.tags.TitleTag() ;
titleTag.setPageContext(pageContext);
titleTag.setParent(bannerTag);
__currentTag = titleTag;
titleTag.setTextId(weblogic.utils.StringUtils.valueOf("assistant.configure"));
if (titleTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (titleTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	__currentTag = null;
	_releaseTags(titleTag);
	return;
}
__currentTag = titleTag.getParent();
titleTag.release();
_writeText(response, out, "\r\n      ", _wl_block20Bytes);

}while( bannerTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN );
		}
	}

	if (bannerTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		__currentTag = null;
		_releaseTags(bannerTag);
		return;
	}
	__currentTag = bannerTag.getParent();
	bannerTag.release();

            _writeText(response, out, "\r\n\r\n      ", _wl_block21Bytes);

if (contentTag == null)
	contentTag = new weblogic.management.console.tags.ContentTag() ;
contentTag.setPageContext(pageContext);
contentTag.setParent(htmlBodyTag);
__currentTag = contentTag;
{
	int content_result = contentTag.doStartTag();
	if (content_result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
		throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}

	if (content_result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		do {
            _writeText(response, out, "\r\n\r\n        ", _wl_block22Bytes);

if (wizardFormTag == null)
	wizardFormTag = new weblogic.management.console.tags.wizard.WizardFormTag() ;
wizardFormTag.setPageContext(pageContext);
wizardFormTag.setParent(contentTag);
__currentTag = wizardFormTag;
{
	// The wizard form may ask for a buffered body. In that case pushBody makes out a BodyContent,
	// and the tag receives it before doInitBody runs.
	int wizardForm_result = wizardFormTag.doStartTag();
	if (wizardForm_result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		if (wizardForm_result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			out = pageContext.pushBody();
			wizardFormTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
			wizardFormTag.doInitBody();
		}

		try {
		do {
            // Here out may be the BodyContent pushed above, so this text goes into the tag's
            // buffer and not straight to the response.
            out.print("\r\n        \r\n          ");

if (wizardStepTag == null)
	wizardStepTag = new weblogic.management.console.tags.wizard.WizardStepTag() ;
wizardStepTag.setPageContext(pageContext);
wizardStepTag.setParent(wizardFormTag);
__currentTag = wizardStepTag;
{
	// The wizard step follows the same buffering protocol, and it can stack a second BodyContent
	// on top of the form's.
	int wizardStep_result = wizardStepTag.doStartTag();
	if (wizardStep_result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		if (wizardStep_result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			out = pageContext.pushBody();
			wizardStepTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
			wizardStepTag.doInitBody();
		}

		try {
		do {
            out.print("\r\n            ");

if (wizardStepFormTag == null)
	wizardStepFormTag = new weblogic.management.console.tags.wizard.WizardStepFormTag() ;
wizardStepFormTag.setPageContext(pageContext);
wizardStepFormTag.setParent(wizardStepTag);
__currentTag = wizardStepFormTag;
{
	int wizardStepForm_result = wizardStepFormTag.doStartTag();
	if (wizardStepForm_result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
		throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}

	if (wizardStepForm_result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		do {
            _writeText(response, out, "\r\n\r\n", _wl_block23Bytes);

        
        // Exactly "sourceBridgeDest" selects the source destination. Any other value, including an
        // unexpected one, falls to the target branch.
        if (whereAmI.equals("sourceBridgeDest")) {

            _writeText(response, out, "\r\n\r\n                ", _wl_block24Bytes);

if (reflectingControlTag == null)
	reflectingControlTag = new weblogic.management.console.tags.form.ReflectingControlTag() ;
reflectingControlTag.setPageContext(pageContext);
reflectingControlTag.setParent(wizardStepFormTag);
__currentTag = reflectingControlTag;
// A new attribute is built on each request, and its constructor queries the active domain for the
// current destinations.
reflectingControlTag.setAttributeInstance(new JMSBridgeAttribute(this, "SourceDestination"));
weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, (int) reflectingControlTag.doStartTag(), true);
if (reflectingControlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	__currentTag = null;
	_releaseTags(reflectingControlTag);
	return;
}
__currentTag = reflectingControlTag.getParent();
reflectingControlTag.release();

            _writeText(response, out, "\r\n\r\n", _wl_block25Bytes);

        } else {

            _writeText(response, out, "\r\n\r\n                ", _wl_block26Bytes);

if (reflectingControlTag == null)
	reflectingControlTag = new weblogic.management.console.tags.form.ReflectingControlTag() ;
reflectingControlTag.setPageContext(pageContext);
reflectingControlTag.setParent(wizardStepFormTag);
__currentTag = reflectingControlTag;
// This attribute is named "TargetDestination", which makes JMSBridgeAttribute's doGet and doSet
// use the target accessors.
reflectingControlTag.setAttributeInstance(new JMSBridgeAttribute(this, "TargetDestination"));
weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, (int) reflectingControlTag.doStartTag(), true);
if (reflectingControlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	__currentTag = null;
	_releaseTags(reflectingControlTag);
	return;
}
__currentTag = reflectingControlTag.getParent();
reflectingControlTag.release();

            _writeText(response, out, "\r\n\r\n", _wl_block27Bytes);

        }

            _writeText(response, out, "\r\n\r\n             \r\n              ", _wl_block28Bytes);

if (wizardNavigationTag == null)
	wizardNavigationTag = new weblogic.management.console.tags.wizard.WizardNavigationTag() ;
wizardNavigationTag.setPageContext(pageContext);
wizardNavigationTag.setParent(wizardStepFormTag);
__currentTag = wizardNavigationTag;
{
	int wizardNavigation_result = wizardNavigationTag.doStartTag();
	if (wizardNavigation_result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
		throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}

	if (wizardNavigation_result != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		do {
            _writeText(response, out, "\r\n                ", _wl_block29Bytes);

if (wizardBranchTag == null)
	wizardBranchTag = new weblogic.management.console.tags.wizard.WizardBranchTag() ;
wizardBranchTag.setPageContext(pageContext);
wizardBranchTag.setParent(wizardNavigationTag);
__currentTag = wizardBranchTag;
wizardBranchTag.setLabelId(weblogic.utils.StringUtils.valueOf("button.continue"));
// The continue button branches to the action's "ExistingDestType" dialog action.
wizardBranchTag.setAction(action.getDialogAction("ExistingDestType"));
if (wizardBranchTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (wizardBranchTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	__currentTag = null;
	_releaseTags(wizardBranchTag);
	return;
}
__currentTag = wizardBranchTag.getParent();
wizardBranchTag.release();

            _writeText(response, out, "\r\n              ", _wl_block30Bytes);

}while( wizardNavigationTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN );
		}
	}

	if (wizardNavigationTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		__currentTag = null;
		_releaseTags(wizardNavigationTag);
		return;
	}
	__currentTag = wizardNavigationTag.getParent();
	wizardNavigationTag.release();

            _writeText(response, out, "\r\n            ", _wl_block31Bytes);

}while( wizardStepFormTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN );
		}
	}

	if (wizardStepFormTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		__currentTag = null;
		_releaseTags(wizardStepFormTag);
		return;
	}
	__currentTag = wizardStepFormTag.getParent();
	wizardStepFormTag.release();

            _writeText(response, out, "\r\n          ", _wl_block32Bytes);

} while( wizardStepTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN );
		} finally {
// A body is popped only when this tag's start had pushed one. Because this runs in finally, out is
// restored even if the body throws.
if (wizardStep_result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    out = pageContext.popBody();
}
		}
	}
}

	if (wizardStepTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		__currentTag = null;
		_releaseTags(wizardStepTag);
		return;
	}
	__currentTag = wizardStepTag.getParent();
	wizardStepTag.release();

            _writeText(response, out, "\r\n          \r\n        ", _wl_block33Bytes);

} while( wizardFormTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN );
		} finally {
// Mirrors the step's finally for the wizard form, and it runs after the step's pop, so the bodies
// come off in reverse order of pushing.
if (wizardForm_result == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    out = pageContext.popBody();
}
		}
	}
}

	if (wizardFormTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		__currentTag = null;
		_releaseTags(wizardFormTag);
		return;
	}
	__currentTag = wizardFormTag.getParent();
	wizardFormTag.release();

            _writeText(response, out, "\r\n        \r\n      ", _wl_block34Bytes);

}while( contentTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN );
		}
	}

	if (contentTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		__currentTag = null;
		_releaseTags(contentTag);
		return;
	}
	__currentTag = contentTag.getParent();
	contentTag.release();

            _writeText(response, out, "\r\n    ", _wl_block35Bytes);

}while( htmlBodyTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN );
		}
	}

	if (htmlBodyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		__currentTag = null;
		_releaseTags(htmlBodyTag);
		return;
	}
	__currentTag = htmlBodyTag.getParent();
	htmlBodyTag.release();

            _writeText(response, out, "\r\n  ", _wl_block36Bytes);

}while( htmlTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN );
		}
	}

	if (htmlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		__currentTag = null;
		_releaseTags(htmlTag);
		return;
	}
	__currentTag = htmlTag.getParent();
	htmlTag.release();

            _writeText(response, out, "\r\n ", _wl_block37Bytes);

}while( declareBeanTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN );
		}
	}

	if (declareBeanTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		__currentTag = null;
		_releaseTags(declareBeanTag);
		return;
	}
	__currentTag = declareBeanTag.getParent();
	declareBeanTag.release();
// Read again after the tag has ended, in case doEndTag changed the published bean.
theBean = (weblogic.management.configuration.MessagingBridgeMBean)pageContext.findAttribute("theBean");

            _writeText(response, out, "\r\n", _wl_block38Bytes);

}while( actionTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN );
		}
	}

	if (actionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		__currentTag = null;
		_releaseTags(actionTag);
		return;
	}
	__currentTag = actionTag.getParent();
	actionTag.release();
// Read again after the action tag has ended, in case doEndTag replaced the published action.
action = (weblogic.management.console.actions.mbean.MBeanWizardAction)pageContext.findAttribute("action");

            _writeText(response, out, "\r\n\r\n", _wl_block39Bytes);
 
            _writeText(response, out, "\r\n\r\n", _wl_block40Bytes);
		}
			catch( Throwable _t ){
                // Pops any BodyContent left open by buffered tags, so the error output goes to the
                // response writer.
                while (out != null && out != __originalOut )
                                {
                        out = pageContext.popBody();
                                }
                                // Releases from the innermost open tag upward, and it does nothing
                                // if no tag was open. handlePageException then forwards to the
                                // error page set in getPageContext.
                                _releaseTags(__currentTag);
                pageContext.handlePageException( _t );
			}
		
				}

	/**
	 * Class handles filled on first use by JMSBridgeAttribute's constructor and reused afterwards.
	 * Each stays null until its first lookup.
	 */
	static Class stringClass;
	static Class jmsBridgeDestinationMBeanClass;
	static Class bridgeDestinationMBeanClass;

	/**
	 * Return a given class, wrapping any ClassNotFoundException that occurs
	 * and rethrow it as a NoClassDefFoundError that contains the 
	 * intial exception's message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch( ClassNotFoundException cnfe ) {
			// Only the message is carried over, so the original exception is not attached as the
			// cause.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * A local definition of a ModelAttribute whose valid values are all
	 * JMS bridge destinations and bridge destinations of the active domain.
	 */
	public static class JMSBridgeAttribute extends ModelAttribute {

		/**
		 * Filled once by the constructor, and getValids returns this same array on every call.
		 */
		private Valid[] mValids;

		/**
		 * The superclass gets the bridge MBean interface name, the attribute name and String as
		 * the value type. Names other than "SourceDestination" are handled as the target by doGet
		 * and doSet.
		 */
		public JMSBridgeAttribute(__bridgeassist_existingdest holler, String attName) throws Exception {
			super("weblogic.management.configuration.MessagingBridgeMBean", attName,
				stringClass == null ? (stringClass=classForName("java.lang.String")) : stringClass
			);

			Collection validColl=new ArrayList();
			// Gathers JMS bridge destinations first and then appends generic bridge destinations,
			// and that order carries through into mValids.
			Collection mbeans=MBeans.getMBeansScopedBy(MBeans.getActiveDomain(),
				jmsBridgeDestinationMBeanClass == null ?
				(jmsBridgeDestinationMBeanClass=classForName("weblogic.management.configuration.JMSBridgeDestinationMBean"))
				:
				jmsBridgeDestinationMBeanClass
			);
			mbeans.addAll(MBeans.getMBeansScopedBy(MBeans.getActiveDomain(),
				bridgeDestinationMBeanClass == null ?
				(bridgeDestinationMBeanClass=classForName("weblogic.management.configuration.BridgeDestinationMBean"))
				:
				bridgeDestinationMBeanClass
			));
			Iterator iter=mbeans.iterator();
			while (iter.hasNext()) {
				// Each result must implement BridgeDestinationCommonMBean, or this cast throws and
				// the page fails.
				final BridgeDestinationCommonMBean bdmb=(BridgeDestinationCommonMBean)iter.next();
				// Each choice pairs the destination MBean with its name.
				validColl.add(new SimpleValid(bdmb, bdmb.getName()));
			}
			// A domain with no destinations yields a zero-length array, not null.
			mValids=new SimpleValid[validColl.size()];
			validColl.toArray(mValids);
		}

		/**
		 * The argument is ignored, so every caller gets the same list.
		 */
		public Valid[] getValids(Object notUsed) {
			return mValids;
		}

		/**
		 * Always true, matching getValids, which always returns the array built by the
		 * constructor.
		 */
		public boolean isValids() {
			return true;
		}

		/**
		 * Reads the source destination when the name is "SourceDestination" and the target
		 * destination for any other name, and it casts the object to MessagingBridgeMBean first.
		 */
		public Object doGet(Object obj) throws Exception {
			final MessagingBridgeMBean _obj = (MessagingBridgeMBean)obj;
			final Object retObj;
			if (getName().equals("SourceDestination")) {
				retObj=_obj.getSourceDestination();
			}
			else {
				retObj=_obj.getTargetDestination();
			}

			return retObj;
		}

		/**
		 * The new value is resolved by passing its string form to MBeans.getMBean. A null value
		 * clears the chosen destination, and a lookup that returns something other than a
		 * BridgeDestinationCommonMBean throws ClassCastException.
		 */
		public void doSet(Object obj1, Object obj2) throws Exception {
			final MessagingBridgeMBean _obj1 = (MessagingBridgeMBean)obj1;
			final BridgeDestinationCommonMBean _obj2 = (BridgeDestinationCommonMBean)(obj2 == null ? null : MBeans.getMBean(obj2.toString()));
			if (getName().equals("SourceDestination")) {
				_obj1.setSourceDestination(_obj2);
			}
			else {
				_obj1.setTargetDestination(_obj2);
			}
		}
	}

    /**
     * Each text block is paired with its Cp1252 bytes, computed once when the class loads, so
     * _writeText can write the bytes without encoding them on every request.
     */
    private static final String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
    private static final String _wl_block1 ="\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
    private static final String _wl_block2 ="\r\n\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
    private static final String _wl_block3 ="\r\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
    private static final String _wl_block4 ="\r\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
    private static final String _wl_block5 ="\r\n";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
    private static final String _wl_block6 ="\r\n\r\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
    private static final String _wl_block7 ="\r\n";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
    private static final String _wl_block8 ="\r\n";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);
    private static final String _wl_block9 ="\r\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
    private static final String _wl_block10 ="\r\n\r\n\r\n";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
    private static final String _wl_block11 ="\r\n\r\n";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
    private static final String _wl_block12 ="\r\n\r\n  ";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
    private static final String _wl_block13 ="\r\n\r\n  ";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);
    private static final String _wl_block14 ="\r\n\r\n    ";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);
    private static final String _wl_block15 ="\r\n      ";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);
    private static final String _wl_block16 ="\r\n    ";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);
    private static final String _wl_block17 ="\r\n\r\n    ";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);
    private static final String _wl_block18 ="\r\n\r\n      ";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);
    private static final String _wl_block19 ="\r\n        ";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);
    private static final String _wl_block20 ="\r\n      ";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);
    private static final String _wl_block21 ="\r\n\r\n      ";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);
    private static final String _wl_block22 ="\r\n\r\n        ";
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);
    private static final String _wl_block23 ="\r\n\r\n";
    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);
    private static final String _wl_block24 ="\r\n\r\n                ";
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);
    private static final String _wl_block25 ="\r\n\r\n";
    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);
    private static final String _wl_block26 ="\r\n\r\n                ";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);
    private static final String _wl_block27 ="\r\n\r\n";
    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);
    private static final String _wl_block28 ="\r\n\r\n             \r\n              ";
    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);
    private static final String _wl_block29 ="\r\n                ";
    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);
    private static final String _wl_block30 ="\r\n              ";
    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);
    private static final String _wl_block31 ="\r\n            ";
    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);
    private static final String _wl_block32 ="\r\n          ";
    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);
    private static final String _wl_block33 ="\r\n          \r\n        ";
    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);
    private static final String _wl_block34 ="\r\n        \r\n      ";
    private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);
    private static final String _wl_block35 ="\r\n    ";
    private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);
    private static final String _wl_block36 ="\r\n  ";
    private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);
    private static final String _wl_block37 ="\r\n ";
    private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);
    private static final String _wl_block38 ="\r\n";
    private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);
    private static final String _wl_block39 ="\r\n\r\n";
    private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);
    private static final String _wl_block40 ="\r\n\r\n";
    private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);

}
