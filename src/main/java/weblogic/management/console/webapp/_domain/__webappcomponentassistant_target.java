/*
 * Renders one step of a multi-step console wizard: a page where the user picks deployment targets
 * and virtual hosts for a web application component's configuration bean, then continues through a
 * validating action. The service method drives a fixed tree of custom tags: action, bean
 * declaration, html, head, body, banner, content, wizard form, step, step form, text, target
 * picker, navigation and branch. Each tag goes through the usual start, repeat-body, end and
 * release cycle, with fixed whitespace blocks written between tags. Each piece of fixed text is
 * sent either as pre-encoded bytes or as a string, chosen per write from the response encoding and
 * a static flag. A single active-tag variable follows the innermost open tag so the catch block
 * can release the open chain and hand the error to the page context.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyContent;

import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.actions.mbean.WebAppComponentValidateTargetAction;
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
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * the page resource is out of date against the stamp recorded in this class.
 */
public final class __webappcomponentassistant_target extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
/**
 * Releases the given tag and then each ancestor reached through getParent, stopping when the
 * parent is null; a null argument does nothing. For example, starting from the title tag inside
 * the head, the walk releases title, head, html, bean declaration and action, which is five
 * releases, because the action tag's parent is null.
 */
static private void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
    for (; t!=null;) {
        javax.servlet.jsp.tagext.Tag oldTag = t;
        // The parent is read before release is called, so the walk does not depend on what release
        // leaves in the tag's parent link.
        t = t.getParent();
        try {
            oldTag.release();
        } catch (Exception e) {
            // ignore exceptions from release(). Need to release all the
            // nested tags
        }
    }
}

@Override
public boolean _isStale() {
    // Casts the servlet context to StaleChecker, so a context of any other type throws
    // ClassCastException here. It then asks the checker whether the page resource is stale against
    // the recorded stamp, and returns true only in that case.
    weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    @SuppressWarnings("unused") javax.servlet.jsp.JspFactory __jspxFactory = null;
    long lastModified = 0;
if (sci.isResourceStale("/domain/WebAppComponentAssistant_Target.jsp", 1147667508294L, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
}

/**
 * Static form of the same check that takes the checker directly, so staleness can be tested
 * without a servlet instance or its config; it uses the same resource path and arguments as
 * _isStale.
 */
static public boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    @SuppressWarnings("unused") javax.servlet.jsp.JspFactory __jspxFactory = null;
    long lastModified = 0;
if (sci.isResourceStale("/domain/WebAppComponentAssistant_Target.jsp", 1147667508294L, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
}

/**
 * Takes the byte path only when encodedBytesOk is true and _hasEncodingChanged accepts the
 * response encoding; on that path out must be a ByteWriter, or the cast throws ClassCastException.
 * In every other case the string is printed and the writer encodes it. Example: with a response
 * encoding of "UTF-8", _hasEncodingChanged returns true, so out.print(data) runs and the Cp1252
 * bytes are ignored.
 */
static private void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String data, byte[] bdata) throws java.io.IOException {
    if (encodedBytesOk && !_hasEncodingChanged(resp))
        ((weblogic.servlet.jsp.ByteWriter) out).write(bdata, data);
    else
        out.print(data);
}
/**
 * Returns false for the four single-byte encoding names listed, and true for any other value,
 * including a null encoding, because a literal's equals(null) is false. The text blocks hold only
 * CR, LF and spaces, whose bytes are the same in all four of these encodings, so the precomputed
 * Cp1252 bytes can be reused for each of them.
 */
static private boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
    String enc = resp.getCharacterEncoding();
    if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc) || "ISO8859_1".equals(enc) || "ASCII".equals(enc)) return false;
    if ("Cp1252".equals(enc)) return false;
    return true;
}
/**
 * Starts true, and _getBytes sets it to false if Cp1252 is unsupported; _writeText then takes the
 * print path for every write, so the ByteWriter is not handed the null arrays. It is declared
 * above the byte-array fields because static initializers run in textual order; declared below
 * them, its initializer would run last and reset a false back to true.
 */
static private boolean encodedBytesOk =true;
/**
 * Encoding used once, at class load, to turn each text block into bytes.
 */
static private final String originalEncoding = "Cp1252";
static private final String textBlock0 = "\r\n\r\n\r\n\r\n\r\n";
/**
 * Encodes s in Cp1252. On UnsupportedEncodingException it clears encodedBytesOk and returns null
 * instead of throwing, so loading the class still succeeds.
 */
static private byte[] _getBytes(String s){
    try {
        return s.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException e) {
        encodedBytesOk = false;
        return null;
    }
}
/**
 * Each textBlockN string has a matching textBlockNBytes array built during class initialization;
 * the service method passes both to _writeText, which picks one per call.
 */
static private final byte[] textBlock0Bytes = _getBytes(textBlock0);

static private final String textBlock1 = "\r\n";
static private final byte[] textBlock1Bytes = _getBytes(textBlock1);

static private final String textBlock2 = "\r\n";
static private final byte[] textBlock2Bytes = _getBytes(textBlock2);

static private final String textBlock3 = "\r\n";
static private final byte[] textBlock3Bytes = _getBytes(textBlock3);

static private final String textBlock4 = "\r\n";
static private final byte[] textBlock4Bytes = _getBytes(textBlock4);

static private final String textBlock5 = "\r\n";
static private final byte[] textBlock5Bytes = _getBytes(textBlock5);

static private final String textBlock6 = "\r\n";
static private final byte[] textBlock6Bytes = _getBytes(textBlock6);

static private final String textBlock7 = "\r\n\r\n";
static private final byte[] textBlock7Bytes = _getBytes(textBlock7);

static private final String textBlock8 = "\r\n\r\n";
static private final byte[] textBlock8Bytes = _getBytes(textBlock8);

static private final String textBlock9 = "\r\n  ";
static private final byte[] textBlock9Bytes = _getBytes(textBlock9);

static private final String textBlock10 = "\r\n    ";
static private final byte[] textBlock10Bytes = _getBytes(textBlock10);

static private final String textBlock11 = "\r\n\r\n      ";
static private final byte[] textBlock11Bytes = _getBytes(textBlock11);

static private final String textBlock12 = "\r\n        ";
static private final byte[] textBlock12Bytes = _getBytes(textBlock12);

static private final String textBlock13 = "\r\n      ";
static private final byte[] textBlock13Bytes = _getBytes(textBlock13);

static private final String textBlock14 = "\r\n\r\n      ";
static private final byte[] textBlock14Bytes = _getBytes(textBlock14);

static private final String textBlock15 = "\r\n\r\n        ";
static private final byte[] textBlock15Bytes = _getBytes(textBlock15);

static private final String textBlock16 = "\r\n          ";
static private final byte[] textBlock16Bytes = _getBytes(textBlock16);

static private final String textBlock17 = "\r\n        ";
static private final byte[] textBlock17Bytes = _getBytes(textBlock17);

static private final String textBlock18 = "\r\n\r\n        ";
static private final byte[] textBlock18Bytes = _getBytes(textBlock18);

static private final String textBlock19 = "\r\n\r\n          ";
static private final byte[] textBlock19Bytes = _getBytes(textBlock19);

static private final String textBlock20 = "\r\n                ";
static private final byte[] textBlock20Bytes = _getBytes(textBlock20);

static private final String textBlock21 = "\r\n                \r\n                ";
static private final byte[] textBlock21Bytes = _getBytes(textBlock21);

static private final String textBlock22 = "\r\n              \r\n                ";
static private final byte[] textBlock22Bytes = _getBytes(textBlock22);

static private final String textBlock23 = "\r\n                  ";
static private final byte[] textBlock23Bytes = _getBytes(textBlock23);

static private final String textBlock24 = "\r\n                ";
static private final byte[] textBlock24Bytes = _getBytes(textBlock24);

static private final String textBlock25 = "\r\n              ";
static private final byte[] textBlock25Bytes = _getBytes(textBlock25);

static private final String textBlock26 = "\r\n            ";
static private final byte[] textBlock26Bytes = _getBytes(textBlock26);

static private final String textBlock27 = "\r\n    \r\n          ";
static private final byte[] textBlock27Bytes = _getBytes(textBlock27);

static private final String textBlock28 = "\r\n        ";
static private final byte[] textBlock28Bytes = _getBytes(textBlock28);

static private final String textBlock29 = "\r\n      ";
static private final byte[] textBlock29Bytes = _getBytes(textBlock29);

static private final String textBlock30 = "\r\n    ";
static private final byte[] textBlock30Bytes = _getBytes(textBlock30);

static private final String textBlock31 = "\r\n  ";
static private final byte[] textBlock31Bytes = _getBytes(textBlock31);

static private final String textBlock32 = "\r\n";
static private final byte[] textBlock32Bytes = _getBytes(textBlock32);

static private final String textBlock33 = "\r\n\r\n";
static private final byte[] textBlock33Bytes = _getBytes(textBlock33);

/**
 * Every tag follows the same steps: it is created only when its variable is still null, given the
 * page context and its parent, recorded as __activeTag, configured, and started. If doStartTag did
 * not return SKIP_BODY, its body runs once and again while doAfterBody returns EVAL_BODY_AGAIN.
 * After doEndTag, SKIP_PAGE ends the method; otherwise __activeTag moves back to the parent and
 * the tag is released.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException
{
    javax.servlet.ServletConfig config = getServletConfig();
    @SuppressWarnings("unused") javax.servlet.ServletContext application = config.getServletContext();
    javax.servlet.jsp.JspFactory __jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // Innermost tag that has been started and not yet released; the catch block releases from here
    // up to the root, so it is updated before each start and after each end.
    javax.servlet.jsp.tagext.Tag __activeTag = null;
    // Each tag variable starts null and is created on first use, then reused on later body passes;
    // titleTag serves both in the head and inside the banner, with a different parent each time.
    ContentTag contentTag = null;
    HtmlHeadTag htmlHeadTag = null;
    WizardStepTag wizardStepTag = null;
    WizardStepFormTag wizardStepFormTag = null;
    HtmlTag htmlTag = null;
    DeploymentTargetTag deploymentTargetTag = null;
    TitleTag titleTag = null;
    TextTag textTag = null;
    WizardNavigationTag wizardNavigationTag = null;
    DeclareBeanTag declareBeanTag = null;
    WizardBranchTag wizardBranchTag = null;
    BannerTag bannerTag = null;
    WizardFormTag wizardFormTag = null;
    HtmlBodyTag htmlBodyTag = null;
    ActionTag actionTag = null;

    // Page context with "/common/error.jsp" as its error page, session required, an 8192-character
    // buffer and autoflush on; throwables passed to handlePageException are sent to that error
    // page.
    javax.servlet.jsp.PageContext __page = __jspxFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out = __page.getOut();
    // Holds the writer in use before any body buffer is pushed, so the catch block knows how far
    // to pop.
    javax.servlet.jsp.JspWriter __origOut = out;
    // Creates a session if the request has none, before any tag runs.
    request.getSession(true);
    try {
	_writeText(response, out, textBlock0, textBlock0Bytes);
	_writeText(response, out, textBlock1, textBlock1Bytes);
	_writeText(response, out, textBlock2, textBlock2Bytes);
	_writeText(response, out, textBlock3, textBlock3Bytes);
	_writeText(response, out, textBlock4, textBlock4Bytes);
	_writeText(response, out, textBlock5, textBlock5Bytes);
	_writeText(response, out, textBlock6, textBlock6Bytes);
	_writeText(response, out, textBlock7, textBlock7Bytes);
	// Called with the page context after the first eight whitespace blocks and before the first
	// tag starts.
	Helpers.catalog(__page);
	_writeText(response, out, textBlock8, textBlock8Bytes);

	// Root of the tag tree: its parent is null, and it binds the "action" variable as an
	// MBeanWizardAction that later tags build on.
	if (actionTag == null)
	    actionTag = new ActionTag();
	actionTag.setPageContext(__page);
	actionTag.setParent(null);
	__activeTag = actionTag;
	actionTag.setId(StringUtils.valueOf("action"));
	actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));
	int actionStart = actionTag.doStartTag();
	// The tags checked this way do not support buffered bodies, so an EVAL_BODY_BUFFERED result
	// from doStartTag becomes a JspTagException, which the catch block sends to the error page.
	if (actionStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	// findAttribute searches the page, request, session and application scopes in turn and returns
	// null if the tag bound nothing under "action".
	MBeanWizardAction action = (MBeanWizardAction)__page.findAttribute("action");
	if (actionStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    do {
	    // Read again on each pass, so a body repeated by doAfterBody sees whatever the tag has
	    // bound under "action" by then.
	    action = (MBeanWizardAction)__page.findAttribute("action");
	    _writeText(response, out, textBlock9, textBlock9Bytes);

	    if (declareBeanTag == null)
	        declareBeanTag = new DeclareBeanTag();
	    declareBeanTag.setPageContext(__page);
	    declareBeanTag.setParent(actionTag);
	    __activeTag = declareBeanTag;
	    // The declared bean is the wizard action's MBean, so action must be non-null here;
	    // otherwise the resulting NullPointerException goes to the catch block.
	    declareBeanTag.setBean(action.getMBean());
	    declareBeanTag.setId(StringUtils.valueOf("component"));
	    declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.WebAppComponentMBean"));
	    int beanStart = declareBeanTag.doStartTag();
	    if (beanStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	    WebAppComponentMBean component = (WebAppComponentMBean)__page.findAttribute("component");
	    if (beanStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	        do {
	        // Re-read on each pass of the bean tag's body, in the same way as "action" above.
	        component = (WebAppComponentMBean)__page.findAttribute("component");
	        _writeText(response, out, textBlock10, textBlock10Bytes);

	        if (htmlTag == null)
	            htmlTag = new HtmlTag();
	        htmlTag.setPageContext(__page);
	        htmlTag.setParent(declareBeanTag);
	        __activeTag = htmlTag;
	        int htmlStart = htmlTag.doStartTag();
	        if (htmlStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	            throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	        if (htmlStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	            do {
	            _writeText(response, out, textBlock11, textBlock11Bytes);

	            if (htmlHeadTag == null)
	                htmlHeadTag = new HtmlHeadTag();
	            htmlHeadTag.setPageContext(__page);
	            htmlHeadTag.setParent(htmlTag);
	            __activeTag = htmlHeadTag;
	            // Allows caching for the head section; the flag is passed as the Boolean parsed
	            // from "true".
	            htmlHeadTag.setAllowCaching(Boolean.valueOf(StringUtils.valueOf("true")));
	            int headStart = htmlHeadTag.doStartTag();
	            if (headStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	                throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	            if (headStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	                do {
	                _writeText(response, out, textBlock12, textBlock12Bytes);

	                if (titleTag == null)
	                    titleTag = new TitleTag();
	                titleTag.setPageContext(__page);
	                titleTag.setParent(htmlHeadTag);
	                __activeTag = titleTag;
	                // Page title text id; the same id is set again when this tag object is reused
	                // inside the banner.
	                titleTag.setTextId(StringUtils.valueOf("WebAppComponent.configure"));
	                if (titleTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	                    throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	                // SKIP_PAGE from an end tag stops the page: the active tag is cleared, the
	                // chain from this tag up to the root is released, and the method returns
	                // without writing any later text.
	                if (titleTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	                    __activeTag = null;
	                    _releaseTags(titleTag);
	                    return;
	                }
	                // On a normal end, the active tag moves back to the parent first, so a later
	                // failure releases from the right place. This tag is then released so its
	                // object can be configured afresh on the next use.
	                __activeTag = titleTag.getParent();
	                titleTag.release();
	                _writeText(response, out, textBlock13, textBlock13Bytes);
	                } while (htmlHeadTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
	            }
	            if (htmlHeadTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	                __activeTag = null;
	                _releaseTags(htmlHeadTag);
	                return;
	            }
	            __activeTag = htmlHeadTag.getParent();
	            htmlHeadTag.release();
	            // The body tag is a sibling of the head under the html tag, so both take htmlTag
	            // as their parent.
	            _writeText(response, out, textBlock14, textBlock14Bytes);

	            if (htmlBodyTag == null)
	                htmlBodyTag = new HtmlBodyTag();
	            htmlBodyTag.setPageContext(__page);
	            htmlBodyTag.setParent(htmlTag);
	            __activeTag = htmlBodyTag;
	            int bodyStart = htmlBodyTag.doStartTag();
	            if (bodyStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	                throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	            if (bodyStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	                do {
	                _writeText(response, out, textBlock15, textBlock15Bytes);

	                if (bannerTag == null)
	                    bannerTag = new BannerTag();
	                bannerTag.setPageContext(__page);
	                bannerTag.setParent(htmlBodyTag);
	                __activeTag = bannerTag;
	                // The banner has auto refresh off, and its help action is built from the
	                // current wizard action.
	                bannerTag.setAutoRefresh(Boolean.valueOf(StringUtils.valueOf("false")));
	                bannerTag.setHelpAction(new HelpAction(action));
	                int bannerStart = bannerTag.doStartTag();
	                if (bannerStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	                    throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	                if (bannerStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	                    do {
	                    _writeText(response, out, textBlock16, textBlock16Bytes);

	                    if (titleTag == null)
	                        titleTag = new TitleTag();
	                    titleTag.setPageContext(__page);
	                    titleTag.setParent(bannerTag);
	                    __activeTag = titleTag;
	                    // Same title tag object and text id as in the head, now with the banner as
	                    // its parent.
	                    titleTag.setTextId(StringUtils.valueOf("WebAppComponent.configure"));
	                    if (titleTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	                        throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	                    if (titleTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	                        __activeTag = null;
	                        _releaseTags(titleTag);
	                        return;
	                    }
	                    __activeTag = titleTag.getParent();
	                    titleTag.release();
	                    _writeText(response, out, textBlock17, textBlock17Bytes);
	                    } while (bannerTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
	                }
	                if (bannerTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	                    __activeTag = null;
	                    _releaseTags(bannerTag);
	                    return;
	                }
	                __activeTag = bannerTag.getParent();
	                bannerTag.release();
	                // The content tag follows the banner under the same body tag.
	                _writeText(response, out, textBlock18, textBlock18Bytes);

	                if (contentTag == null)
	                    contentTag = new ContentTag();
	                contentTag.setPageContext(__page);
	                contentTag.setParent(htmlBodyTag);
	                __activeTag = contentTag;
	                int contentStart = contentTag.doStartTag();
	                if (contentStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	                    throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	                if (contentStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	                    do {
	                    _writeText(response, out, textBlock19, textBlock19Bytes);

	                    if (wizardFormTag == null)
	                        wizardFormTag = new WizardFormTag();
	                    wizardFormTag.setPageContext(__page);
	                    wizardFormTag.setParent(contentTag);
	                    __activeTag = wizardFormTag;
	                    wizardFormTag.setTitleId(StringUtils.valueOf("WebAppComponentAssistant.label"));
	                    // The wizard form may ask for a buffered body. In that case out switches
	                    // to a pushed BodyContent that is handed to the tag before doInitBody, and
	                    // the finally block pops it, so out is restored even when the body throws.
	                    int formStart = wizardFormTag.doStartTag();
	                    if (formStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	                        if (formStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
	                            out = __page.pushBody();
	                            wizardFormTag.setBodyContent((BodyContent) out);
	                            wizardFormTag.doInitBody();
	                        }
	                        try {
	                            do {
	                            // Inside the form body, text is written with print rather than
	                            // _writeText, because out may be a pushed BodyContent and not the
	                            // ByteWriter that the byte path casts to.
	                            out.print("\r\n    \r\n            ");

	                            if (wizardStepTag == null)
	                                wizardStepTag = new WizardStepTag();
	                            wizardStepTag.setPageContext(__page);
	                            wizardStepTag.setParent(wizardFormTag);
	                            __activeTag = wizardStepTag;
	                            // The step tag may also buffer its body, so a second BodyContent
	                            // can sit on top of the form's; each is popped in its own finally
	                            // block, innermost first.
	                            int stepStart = wizardStepTag.doStartTag();
	                            if (stepStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	                                if (stepStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
	                                    out = __page.pushBody();
	                                    wizardStepTag.setBodyContent((BodyContent) out);
	                                    wizardStepTag.doInitBody();
	                                }
	                                try {
	                                    do {
	                                    out.print("\r\n              ");

	                                    if (wizardStepFormTag == null)
	                                        wizardStepFormTag = new WizardStepFormTag();
	                                    wizardStepFormTag.setPageContext(__page);
	                                    wizardStepFormTag.setParent(wizardStepTag);
	                                    __activeTag = wizardStepFormTag;
	                                    // The step form does not support buffering, so the same
	                                    // EVAL_BODY_BUFFERED check as the outer tags applies here.
	                                    int stepFormStart = wizardStepFormTag.doStartTag();
	                                    if (stepFormStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	                                        throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	                                    if (stepFormStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	                                        do {
	                                        // Blocks 20 to 26 are written with print because out
	                                        // may be a body buffer at this depth.
	                                        out.print(textBlock20);

	                                        if (textTag == null)
	                                            textTag = new TextTag();
	                                        textTag.setPageContext(__page);
	                                        textTag.setParent(wizardStepFormTag);
	                                        __activeTag = textTag;
	                                        // Explanatory text shown above the target picker.
	                                        textTag.setTextId(StringUtils.valueOf("WebAppComponentAssistant.Target.text"));
	                                        if (textTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	                                            throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	                                        if (textTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	                                            __activeTag = null;
	                                            _releaseTags(textTag);
	                                            return;
	                                        }
	                                        __activeTag = textTag.getParent();
	                                        textTag.release();
	                                        out.print(textBlock21);

	                                        if (deploymentTargetTag == null)
	                                            deploymentTargetTag = new DeploymentTargetTag();
	                                        deploymentTargetTag.setPageContext(__page);
	                                        deploymentTargetTag.setParent(wizardStepFormTag);
	                                        __activeTag = deploymentTargetTag;
	                                        // The target picker is bound to the bean's "Targets"
	                                        // attribute, with "VirtualHosts" as the virtual-host
	                                        // attribute and an empty label.
	                                        deploymentTargetTag.setAttribute(StringUtils.valueOf("Targets"));
	                                        deploymentTargetTag.setLabel(StringUtils.valueOf(""));
	                                        deploymentTargetTag.setVirtualHostAttribute(StringUtils.valueOf("VirtualHosts"));
	                                        // The picker has no body here, so its start result
	                                        // goes to StandardTagLib.fakeEmptyBodyTag and not to a
	                                        // body loop; doEndTag then runs as for the other tags.
	                                        StandardTagLib.fakeEmptyBodyTag(__page, deploymentTargetTag, deploymentTargetTag.doStartTag(), true);
	                                        if (deploymentTargetTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	                                            __activeTag = null;
	                                            _releaseTags(deploymentTargetTag);
	                                            return;
	                                        }
	                                        __activeTag = deploymentTargetTag.getParent();
	                                        deploymentTargetTag.release();
	                                        out.print(textBlock22);

	                                        if (wizardNavigationTag == null)
	                                            wizardNavigationTag = new WizardNavigationTag();
	                                        wizardNavigationTag.setPageContext(__page);
	                                        wizardNavigationTag.setParent(wizardStepFormTag);
	                                        __activeTag = wizardNavigationTag;
	                                        // The navigation tag holds the branch buttons; its
	                                        // body repeats while doAfterBody returns
	                                        // EVAL_BODY_AGAIN.
	                                        int navigationStart = wizardNavigationTag.doStartTag();
	                                        if (navigationStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	                                            throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	                                        if (navigationStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	                                            do {
	                                            out.print(textBlock23);

	                                            if (wizardBranchTag == null)
	                                                wizardBranchTag = new WizardBranchTag();
	                                            wizardBranchTag.setPageContext(__page);
	                                            wizardBranchTag.setParent(wizardNavigationTag);
	                                            __activeTag = wizardBranchTag;
	                                            // Continue button whose action wraps the current
	                                            // wizard action in a
	                                            // WebAppComponentValidateTargetAction, which is
	                                            // passed to the branch tag.
	                                            wizardBranchTag.setLabelId(StringUtils.valueOf("button.continue"));
	                                            wizardBranchTag.setAction(new WebAppComponentValidateTargetAction(action));
	                                            if (wizardBranchTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	                                                throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	                                            if (wizardBranchTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	                                                __activeTag = null;
	                                                _releaseTags(wizardBranchTag);
	                                                return;
	                                            }
	                                            __activeTag = wizardBranchTag.getParent();
	                                            wizardBranchTag.release();
	                                            out.print(textBlock24);
	                                            } while (wizardNavigationTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
	                                        }
	                                        if (wizardNavigationTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	                                            __activeTag = null;
	                                            _releaseTags(wizardNavigationTag);
	                                            return;
	                                        }
	                                        __activeTag = wizardNavigationTag.getParent();
	                                        wizardNavigationTag.release();
	                                        out.print(textBlock25);
	                                        } while (wizardStepFormTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
	                                    }
	                                    if (wizardStepFormTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	                                        __activeTag = null;
	                                        _releaseTags(wizardStepFormTag);
	                                        return;
	                                    }
	                                    __activeTag = wizardStepFormTag.getParent();
	                                    wizardStepFormTag.release();
	                                    out.print(textBlock26);
	                                    } while (wizardStepTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
	                                } finally {
	                                    // Pops only if this tag pushed a body, judged by the same
	                                    // stepStart value that caused the push, so pushes and pops
	                                    // stay paired.
	                                    if (stepStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	                                        out = __page.popBody();
	                                }
	                            }
	                            if (wizardStepTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	                                __activeTag = null;
	                                _releaseTags(wizardStepTag);
	                                return;
	                            }
	                            __activeTag = wizardStepTag.getParent();
	                            wizardStepTag.release();
	                            out.print(textBlock27);
	                            } while (wizardFormTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
	                        } finally {
	                            // Same pairing for the form's body buffer, using formStart; after
	                            // it runs, out is again the writer that was current before the
	                            // form.
	                            if (formStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	                                out = __page.popBody();
	                        }
	                    }
	                    if (wizardFormTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	                        __activeTag = null;
	                        _releaseTags(wizardFormTag);
	                        return;
	                    }
	                    __activeTag = wizardFormTag.getParent();
	                    wizardFormTag.release();
	                    // Out is back to the page writer here, so _writeText resumes for the text
	                    // after the form.
	                    _writeText(response, out, textBlock28, textBlock28Bytes);
	                    } while (contentTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
	                }
	                if (contentTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	                    __activeTag = null;
	                    _releaseTags(contentTag);
	                    return;
	                }
	                __activeTag = contentTag.getParent();
	                contentTag.release();
	                _writeText(response, out, textBlock29, textBlock29Bytes);
	                } while (htmlBodyTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
	            }
	            if (htmlBodyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	                __activeTag = null;
	                _releaseTags(htmlBodyTag);
	                return;
	            }
	            __activeTag = htmlBodyTag.getParent();
	            htmlBodyTag.release();
	            _writeText(response, out, textBlock30, textBlock30Bytes);
	            } while (htmlTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
	        }
	        if (htmlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	            __activeTag = null;
	            _releaseTags(htmlTag);
	            return;
	        }
	        __activeTag = htmlTag.getParent();
	        htmlTag.release();
	        _writeText(response, out, textBlock31, textBlock31Bytes);
	        } while (declareBeanTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
	    }
	    if (declareBeanTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	        __activeTag = null;
	        _releaseTags(declareBeanTag);
	        return;
	    }
	    __activeTag = declareBeanTag.getParent();
	    declareBeanTag.release();
	    // Read once more after the bean tag ends, picking up the value bound under "component" at
	    // that point.
	    component = (WebAppComponentMBean)__page.findAttribute("component");
	    _writeText(response, out, textBlock32, textBlock32Bytes);
	    } while (actionTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
	}
	// End of the root tag; SKIP_PAGE here releases only the action tag, since its parent is null.
	if (actionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    __activeTag = null;
	    _releaseTags(actionTag);
	    return;
	}
	__activeTag = actionTag.getParent();
	actionTag.release();
	// Action is read again after the root tag ends, matching how the bean is read after its end
	// tag.
	action = (MBeanWizardAction)__page.findAttribute("action");
	_writeText(response, out, textBlock33, textBlock33Bytes);
    } catch (Throwable __ee)  {
	// Pops any body buffer still pushed. For example, if doInitBody throws, the pushed BodyContent
	// sits outside the try/finally that would pop it, and this loop restores out to the original
	// writer.
	while (out != null && out != __origOut)
	  out = __page.popBody();
	// Releases from the innermost open tag up to the root; if no tag was open, __activeTag is null
	// and nothing is released.
	_releaseTags(__activeTag);
        // Passes the throwable to the page context, which sends it to the error page set when the
        // context was created.
        __page.handlePageException(__ee);
    } 
}

}
