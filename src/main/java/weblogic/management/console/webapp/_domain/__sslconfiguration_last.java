/*
 * Renders the final step of a wizard that configures SSL for a server. The output is an HTML page
 * with a title, a banner, explanatory text, an optional extra note and a finish button tied to an
 * SSL configuration action. _jspService walks a fixed tree of console tags. Each tag is given the
 * page context and its parent, run through doStartTag, an optional body loop and doEndTag, and
 * then released. _activeTag tracks the innermost open tag so that a failure can release the open
 * chain and pass the error to the page context. Literal text between tags is kept as String
 * constants with byte copies encoded at class load, and _writeText chooses bytes or String for
 * each response.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.actions.mbean.SSLConfigAction;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.wizard.WizardBranchTag;
import weblogic.management.console.tags.wizard.WizardFormTag;
import weblogic.management.console.tags.wizard.WizardNavigationTag;
import weblogic.management.console.tags.wizard.WizardStepFormTag;
import weblogic.management.console.tags.wizard.WizardStepTag;
import weblogic.utils.StringUtils;

public final class __sslconfiguration_last
    extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator 
{


    /**
     * Releases t and then every ancestor reachable through getParent, innermost first. The parent
     * is read before release() so the walk still reaches it if release clears the tag's parent
     * link. Each release failure is swallowed so that one bad tag cannot stop the rest. Passing
     * null does nothing.
     */
    private static void _releaseTags(Tag t) {
	while (t != null) {
	    Tag cursor = t;
	    t = t.getParent();
	    try { cursor.release(); } catch (Exception e) {}
	}
    }

    /**
     * Asks the servlet context whether the page resource is stale against the path and stamp
     * recorded here. The context must implement StaleChecker, or the cast throws
     * ClassCastException.
     */
    public boolean _isStale() {
	final weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();
	ServletRequest request=null;
	long delay=0;
	if (sci.isResourceStale("/domain/SSLConfiguration_Last.jsp",1147667507638L,"8.1.6.0","America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Runs the same check as _isStale, but with a checker supplied by the caller, so no servlet
     * instance or servlet config is needed.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
	ServletRequest request=null;
	long delay=0;
	if (sci.isResourceStale("/domain/SSLConfiguration_Last.jsp",1147667507638L,"8.1.6.0","America/Los_Angeles")) return true;
        return false;
    }
    

    /**
     * s and bs must hold the same block, because either one may be what reaches the client,
     * depending on the response charset and the writer type.
     */
    private static void _writeText(ServletResponse resp, JspWriter out, String s, byte[] bs)
	throws IOException {
        // The precomputed bytes are used only while every block encoded cleanly and the response
        // charset is one of those that _hasEncodingChanged accepts; otherwise the String is
        // printed and the writer does the encoding. The bytes also need out to be a weblogic
        // ByteWriter; any other writer is printed to as well.
        if (encodedBytesOk && !_hasEncodingChanged(resp) && out instanceof weblogic.servlet.jsp.ByteWriter)
	    ((weblogic.servlet.jsp.ByteWriter) out).write(bs, s);
	else
	    out.print(s);
    }

    /**
     * Names are compared exactly and case-sensitively, so a null charset or any other spelling,
     * such as lower-case "iso-8859-1", returns true and forces the String path. Every block in
     * this class is plain ASCII, so its Cp1252 bytes equal its bytes in each of the four accepted
     * charsets.
     */
    private static boolean _hasEncodingChanged(ServletResponse resp) {
	String encoding = resp.getCharacterEncoding();
	// response encodings under which the precomputed block bytes are written as-is
	if ("ISO-8859-1".equals(encoding))
	    return false;
	if ("Cp1252".equals(encoding))
	    return false;
	if ("ISO8859_1".equals(encoding))
	    return false;
	if ("ASCII".equals(encoding))
	    return false;
	return true;
    }
    
    /**
     * Cleared by _getBytes if Cp1252 is unavailable, which turns off the byte path for every block
     * at once. It must stay declared above the first byte-array field: static initializers run in
     * textual order, so an initializer placed below them would reset the flag to true after a
     * failed encoding had cleared it.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Charset used to precompute every block's bytes; it is also one of the response charsets that
     * _hasEncodingChanged accepts.
     */
    private static final String _charEncoding  = "Cp1252";
    /**
     * Each blockN holds the literal template text written between two tags, and blockNBytes holds
     * its Cp1252 encoding. _jspService writes the blocks in numeric order, so a String and its
     * byte field must always change together.
     */
    private static final String block0 ="\r\n\r\n\r\n\r\n\r\n";

    /**
     * Runs during class initialization. On UnsupportedEncodingException it returns null and clears
     * encodedBytesOk, so _writeText never passes a null array to ByteWriter.write.
     */
    private static byte[] _getBytes(String s) {
	try {
            return s.getBytes(_charEncoding);
        } catch (UnsupportedEncodingException e) {
            encodedBytesOk = false;
            return null;
        }
    }
    
    private static final byte[] block0Bytes = _getBytes(block0) ;

    private static final String block1 ="\r\n";

    private static final byte[] block1Bytes = _getBytes(block1) ;

    private static final String block2 ="\r\n";

    private static final byte[] block2Bytes = _getBytes(block2) ;

    private static final String block3 ="\r\n";

    private static final byte[] block3Bytes = _getBytes(block3) ;

    private static final String block4 ="\r\n";

    private static final byte[] block4Bytes = _getBytes(block4) ;

    private static final String block5 ="\r\n";

    private static final byte[] block5Bytes = _getBytes(block5) ;

    private static final String block6 ="\r\n";

    private static final byte[] block6Bytes = _getBytes(block6) ;

    private static final String block7 ="\r\n\r\n";

    private static final byte[] block7Bytes = _getBytes(block7) ;

    private static final String block8 ="\r\n ";

    private static final byte[] block8Bytes = _getBytes(block8) ;

    private static final String block9 ="\r\n";

    private static final byte[] block9Bytes = _getBytes(block9) ;

    private static final String block10 ="\r\n  ";

    private static final byte[] block10Bytes = _getBytes(block10) ;

    private static final String block11 ="\r\n\r\n    ";

    private static final byte[] block11Bytes = _getBytes(block11) ;

    private static final String block12 ="\r\n      ";

    private static final byte[] block12Bytes = _getBytes(block12) ;

    private static final String block13 ="\r\n    ";

    private static final byte[] block13Bytes = _getBytes(block13) ;

    private static final String block14 ="\r\n\r\n    ";

    private static final byte[] block14Bytes = _getBytes(block14) ;

    private static final String block15 ="\r\n\r\n      ";

    private static final byte[] block15Bytes = _getBytes(block15) ;

    private static final String block16 ="\r\n        ";

    private static final byte[] block16Bytes = _getBytes(block16) ;

    private static final String block17 ="\r\n      ";

    private static final byte[] block17Bytes = _getBytes(block17) ;

    private static final String block18 ="\r\n\r\n      ";

    private static final byte[] block18Bytes = _getBytes(block18) ;

    private static final String block19 ="\r\n\r\n        ";

    private static final byte[] block19Bytes = _getBytes(block19) ;

    private static final String block20 ="\r\n            \r\n              ";

    private static final byte[] block20Bytes = _getBytes(block20) ;

    private static final String block21 ="\r\n              \r\n              ";

    private static final byte[] block21Bytes = _getBytes(block21) ;

    /**
     * Line breaks placed ahead of the provider note. This block and block23 are written only when
     * the FilesOrKeyStoreProviders option was chosen.
     */
    private static final String block22 ="\r\n\t\t\t    <br><br>\r\n\t\t\t  \t";

    private static final byte[] block22Bytes = _getBytes(block22) ;

    private static final String block23 ="\r\n\t\t\t  ";

    private static final byte[] block23Bytes = _getBytes(block23) ;

    private static final String block24 ="\r\n              \r\n              ";

    private static final byte[] block24Bytes = _getBytes(block24) ;

    private static final String block25 ="\r\n                ";

    private static final byte[] block25Bytes = _getBytes(block25) ;

    private static final String block26 ="\r\n              ";

    private static final byte[] block26Bytes = _getBytes(block26) ;

    private static final String block27 ="\r\n              \r\n            ";

    private static final byte[] block27Bytes = _getBytes(block27) ;

    private static final String block28 ="\r\n          ";

    private static final byte[] block28Bytes = _getBytes(block28) ;

    private static final String block29 ="\r\n    \r\n        ";

    private static final byte[] block29Bytes = _getBytes(block29) ;

    private static final String block30 ="\r\n      ";

    private static final byte[] block30Bytes = _getBytes(block30) ;

    private static final String block31 ="\r\n    ";

    private static final byte[] block31Bytes = _getBytes(block31) ;

    private static final String block32 ="\r\n  ";

    private static final byte[] block32Bytes = _getBytes(block32) ;

    private static final String block33 ="\r\n ";

    private static final byte[] block33Bytes = _getBytes(block33) ;

    private static final String block34 ="\r\n";

    private static final byte[] block34Bytes = _getBytes(block34) ;

    private static final String block35 ="\r\n\r\n";

    private static final byte[] block35Bytes = _getBytes(block35) ;


    /**
     * Handles one request. Tag nesting is: action > bean declaration > html > head with title,
     * then body with banner and content. The content holds wizard form > step > step form, which
     * contains the text, the optional note and the navigation with its finish branch. Any
     * Throwable ends in the outer catch.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
	ServletConfig config = this.getServletConfig();
	ServletContext application = config.getServletContext();
	Tag _activeTag = null;
	int __result = 0;
	int __t = 0;
	int __tt = 0;
	int __ct = 0;
	int __checkResult = 0;
	int findAttributeIndex = 0;
	int __tte = 0;
	int strutsIterateIndex = 0;
	int strutsLoopIndex = 0;
	int strutsLoopCount = 0;
	ContentTag _tag_0 = null;
	HtmlHeadTag _tag_1 = null;
	WizardStepTag _tag_2 = null;
	WizardStepFormTag _tag_3 = null;
	HtmlTag _tag_4 = null;
	TitleTag _tag_5 = null;
	TextTag _tag_6 = null;
	WizardNavigationTag _tag_7 = null;
	DeclareBeanTag _tag_8 = null;
	WizardBranchTag _tag_9 = null;
	BannerTag _tag_10 = null;
	WizardFormTag _tag_11 = null;
	HtmlBodyTag _tag_12 = null;
	ActionTag _tag_13 = null;

	__sslconfiguration_last page = this;
	JspFactory factory = JspFactory.getDefaultFactory();
	// Arguments are, in order: error page "/common/error.jsp", session needed, an 8192-character
	// buffer and auto-flush on. handlePageException in the catch forwards to that error page.
	PageContext pageContext = factory.getPageContext(this,
	    request, response, "/common/error.jsp", true, 8192, true);
	// _originalOut is kept so the catch can pop any pushed body content until out is the page's
	// own writer again.
	JspWriter out = pageContext.getOut(), _originalOut=out;
	// Ensures an HTTP session exists, creating one if none is present, before any tag runs.
	request.getSession(true);

	// Every step from here to the end of the page is covered by one catch, so an exception in any
	// tag or cast goes to the error page.
	try {
	    _writeText(response, out, block0, block0Bytes);
	    _writeText(response, out, block1, block1Bytes);
	    _writeText(response, out, block2, block2Bytes);
	    _writeText(response, out, block3, block3Bytes);
	    _writeText(response, out, block4, block4Bytes);
	    _writeText(response, out, block5, block5Bytes);
	    _writeText(response, out, block6, block6Bytes);
	    _writeText(response, out, block7, block7Bytes);
	    {
		Object _tagResult = null;
		// Each tag is created lazily into its local slot. A slot already filled earlier in this
		// request is reused instead, as happens for _tag_5 and _tag_6.
		if (_tag_13 == null) {
		    _tag_13 = new ActionTag();
		}
		// Every tag below follows the same order: page context and parent first, then attributes,
		// then doStartTag. _activeTag is set before doStartTag so that a throw inside it releases
		// this tag and all its ancestors.
		_tag_13.setPageContext(pageContext);
		_tag_13.setParent(null);
		_activeTag = _tag_13;
		// The action is exposed under id "action" as an MBeanWizardAction; after doStartTag the
		// bean is read back from the page attributes under that id.
		_tag_13.setId(StringUtils.valueOf("action"));
		_tag_13.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));
		__result = _tag_13.doStartTag();
		// Only a tag implementing BodyTag may ask for a buffered body. Here that return value
		// becomes a JspTagException, which the outer catch sends to the error page.
		if (__result == BodyTag.EVAL_BODY_BUFFERED) {
		    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		_tagResult = ((MBeanWizardAction) (pageContext.findAttribute("action")));
		// The body runs once if doStartTag did not return SKIP_BODY, and runs again each time
		// doAfterBody returns EVAL_BODY_AGAIN.
		if (__result != Tag.SKIP_BODY) {
		    do {
			{
			    // findAttribute searches page, request, session and application scopes in that
			    // order. A value of another type throws ClassCastException into the outer catch.
			    MBeanWizardAction action = ((MBeanWizardAction) (pageContext.findAttribute("action")));
			    // Uses _writeText because out is still the page writer at this depth; no body
			    // buffer is pushed above the wizard form.
			    _writeText(response, out, block8, block8Bytes);
			    {
				Object _tagResult1 = null;
				if (_tag_8 == null) {
				    _tag_8 = new DeclareBeanTag();
				}
				_tag_8.setPageContext(pageContext);
				_tag_8.setParent(_tag_13);
				_activeTag = _tag_8;
				// The bean declaration receives the action's MBean and exposes it as "server" of
				// type ServerMBean; action must be non-null here, or getMBean throws.
				_tag_8.setBean(action.getMBean());
				_tag_8.setId(StringUtils.valueOf("server"));
				_tag_8.setClass(StringUtils.valueOf("weblogic.management.configuration.ServerMBean"));
				__result = _tag_8.doStartTag();
				if (__result == BodyTag.EVAL_BODY_BUFFERED) {
				    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}
				_tagResult1 = ((ServerMBean) (pageContext.findAttribute("server")));
				if (__result != Tag.SKIP_BODY) {
				    do {
					{
					    ServerMBean server = ((ServerMBean) (pageContext.findAttribute("server")));
					    _writeText(response, out, block9, block9Bytes);
					    
					    // Read on each pass through the bean declaration's body. This value alone
					    // decides, further down, whether the provider-configuration note is
					    // written.
					    String strTemp = action.getAttribute("weblogic.management.configuration.ServerMBean.SSL.IdentityAndTrustLocations"); 
					    
					    _writeText(response, out, block10, block10Bytes);
					    {
						if (_tag_4 == null) {
						    _tag_4 = new HtmlTag();
						}
						_tag_4.setPageContext(pageContext);
						_tag_4.setParent(_tag_8);
						_activeTag = _tag_4;
						__result = _tag_4.doStartTag();
						if (__result == BodyTag.EVAL_BODY_BUFFERED) {
						    throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
						}
						if (__result != Tag.SKIP_BODY) {
						    do {
							{
							    _writeText(response, out, block11, block11Bytes);
							    {
								if (_tag_1 == null) {
								    _tag_1 = new HtmlHeadTag();
								}
								_tag_1.setPageContext(pageContext);
								_tag_1.setParent(_tag_4);
								_activeTag = _tag_1;
								__result = _tag_1.doStartTag();
								if (__result == BodyTag.EVAL_BODY_BUFFERED) {
								    throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
								}
								if (__result != Tag.SKIP_BODY) {
								    do {
									{
									    _writeText(response, out, block12, block12Bytes);
									    {
										if (_tag_5 == null) {
										    _tag_5 = new TitleTag();
										}
										_tag_5.setPageContext(pageContext);
										_tag_5.setParent(_tag_1);
										_activeTag = _tag_5;
										_tag_5.setTextId(StringUtils.valueOf("SSL.assistant.start.title"	));
										__result = _tag_5.doStartTag();
										if (__result == BodyTag.EVAL_BODY_BUFFERED) {
										    throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
										}
										// TitleTag is given no body here, so doEndTag follows
										// doStartTag directly, and any start result other than a
										// buffered request is ignored.
										__result = _tag_5.doEndTag();
										// SKIP_PAGE ends the page: this tag and all its ancestors
										// are released, and nothing more is written for the
										// request.
										if (__result == Tag.SKIP_PAGE) {
										    _activeTag = null;
										    _releaseTags(_tag_5);
										    return;
										}
										// On a normal end, _activeTag moves to the parent before
										// release, so a later failure releases from the correct
										// level of the tree.
										_activeTag = _tag_5.getParent();
										_tag_5.release();
									    }
									    _writeText(response, out, block13, block13Bytes);
									    
									}
									__result = _tag_1.doAfterBody();
								    } while (__result == IterationTag.EVAL_BODY_AGAIN);
								}
								__result = _tag_1.doEndTag();
								if (__result == Tag.SKIP_PAGE) {
								    _activeTag = null;
								    _releaseTags(_tag_1);
								    return;
								}
								_activeTag = _tag_1.getParent();
								_tag_1.release();
							    }
							    _writeText(response, out, block14, block14Bytes);
							    {
								if (_tag_12 == null) {
								    _tag_12 = new HtmlBodyTag();
								}
								_tag_12.setPageContext(pageContext);
								_tag_12.setParent(_tag_4);
								_activeTag = _tag_12;
								__result = _tag_12.doStartTag();
								if (__result == BodyTag.EVAL_BODY_BUFFERED) {
								    throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
								}
								if (__result != Tag.SKIP_BODY) {
								    do {
									{
									    _writeText(response, out, block15, block15Bytes);
									    {
										if (_tag_10 == null) {
										    _tag_10 = new BannerTag();
										}
										_tag_10.setPageContext(pageContext);
										_tag_10.setParent(_tag_12);
										_activeTag = _tag_10;
										// Boolean.valueOf("false") yields Boolean.FALSE, so the
										// banner is set not to auto-refresh.
										_tag_10.setAutoRefresh(Boolean.valueOf(StringUtils.valueOf("false")));
										// The help link is built from the current wizard action,
										// so it belongs to the same wizard state as the finish
										// branch.
										_tag_10.setHelpAction(new HelpAction(action));
										__result = _tag_10.doStartTag();
										if (__result == BodyTag.EVAL_BODY_BUFFERED) {
										    throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
										}
										if (__result != Tag.SKIP_BODY) {
										    do {
											{
											    _writeText(response, out, block16, block16Bytes);
											    {
												// _tag_5 still holds the head's TitleTag, released
												// above, so this reuses that instance. Its page
												// context, parent and text id are all set again
												// before doStartTag.
												if (_tag_5 == null) {
												    _tag_5 = new TitleTag();
												}
												_tag_5.setPageContext(pageContext);
												_tag_5.setParent(_tag_10);
												_activeTag = _tag_5;
												// The same text key titles the head, the banner and
												// the wizard form.
												_tag_5.setTextId(StringUtils.valueOf("SSL.assistant.start.title"	));
												__result = _tag_5.doStartTag();
												if (__result == BodyTag.EVAL_BODY_BUFFERED) {
												    throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												}
												__result = _tag_5.doEndTag();
												if (__result == Tag.SKIP_PAGE) {
												    _activeTag = null;
												    _releaseTags(_tag_5);
												    return;
												}
												_activeTag = _tag_5.getParent();
												_tag_5.release();
											    }
											    _writeText(response, out, block17, block17Bytes);
											    
											}
											__result = _tag_10.doAfterBody();
										    } while (__result == IterationTag.EVAL_BODY_AGAIN);
										}
										__result = _tag_10.doEndTag();
										if (__result == Tag.SKIP_PAGE) {
										    _activeTag = null;
										    _releaseTags(_tag_10);
										    return;
										}
										_activeTag = _tag_10.getParent();
										_tag_10.release();
									    }
									    _writeText(response, out, block18, block18Bytes);
									    {
										if (_tag_0 == null) {
										    _tag_0 = new ContentTag();
										}
										_tag_0.setPageContext(pageContext);
										_tag_0.setParent(_tag_12);
										_activeTag = _tag_0;
										__result = _tag_0.doStartTag();
										if (__result == BodyTag.EVAL_BODY_BUFFERED) {
										    throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
										}
										if (__result != Tag.SKIP_BODY) {
										    do {
											{
											    _writeText(response, out, block19, block19Bytes);
											    {
												if (_tag_11 == null) {
												    _tag_11 = new WizardFormTag();
												}
												_tag_11.setPageContext(pageContext);
												_tag_11.setParent(_tag_0);
												_activeTag = _tag_11;
												_tag_11.setTitleId(StringUtils.valueOf("SSL.assistant.start.title"));
												// The wizard form may buffer its body. Its start
												// result is kept in its own variable rather than
												// __result, because nested tags overwrite __result
												// while the finally block needs the original value
												// to decide whether to pop.
												int __formResult = _tag_11.doStartTag();
												if (__formResult != Tag.SKIP_BODY) {
												    if (__formResult == BodyTag.EVAL_BODY_BUFFERED) {
													// pushBody replaces out with a BodyContent buffer.
													// All text written until the matching popBody goes
													// to the form tag instead of straight to the client.
													out = pageContext.pushBody();
													_tag_11.setBodyContent((BodyContent) out);
													_tag_11.doInitBody();
												    }
												    try {
													do {
													    // Printed through whatever writer out currently is,
													    // which may be the form's BodyContent buffer.
													    out.print("\r\n    \r\n          ");
													    {
														if (_tag_2 == null) {
														    _tag_2 = new WizardStepTag();
														}
														_tag_2.setPageContext(pageContext);
														_tag_2.setParent(_tag_11);
														_activeTag = _tag_2;
														_tag_2.setLabelId(StringUtils.valueOf("SSLConfiguration.Last.label"));
														// The step tag uses the same buffered-body scheme as
														// the form, with its own start result held in
														// __stepResult.
														int __stepResult = _tag_2.doStartTag();
														if (__stepResult != Tag.SKIP_BODY) {
														    if (__stepResult == BodyTag.EVAL_BODY_BUFFERED) {
															out = pageContext.pushBody();
															_tag_2.setBodyContent((BodyContent) out);
															_tag_2.doInitBody();
														    }
														    // The try/finally pops the step's buffer even when
														    // the body throws. Out then points at the form's
														    // writer again before the throw reaches the outer
														    // catch.
														    try {
															do {
															    out.print("\r\n            ");
															    {
																if (_tag_3 == null) {
																    _tag_3 = new WizardStepFormTag();
																}
																_tag_3.setPageContext(pageContext);
																_tag_3.setParent(_tag_2);
																_activeTag = _tag_3;
																__result = _tag_3.doStartTag();
																if (__result == BodyTag.EVAL_BODY_BUFFERED) {
																    throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																}
																if (__result != Tag.SKIP_BODY) {
																    do {
																	{
																	    _writeText(response, out, block20, block20Bytes);
																	    {
																		if (_tag_6 == null) {
																		    _tag_6 = new TextTag();
																		}
																		_tag_6.setPageContext(pageContext);
																		_tag_6.setParent(_tag_3);
																		_activeTag = _tag_6;
																		// Main explanatory text for this step, shown with
																		// the "dialog-content" style.
																		_tag_6.setTextId(StringUtils.valueOf("SSLConfiguration.Last.text"));
																		_tag_6.setStyle(StringUtils.valueOf("dialog-content"));
																		__result = _tag_6.doStartTag();
																		if (__result == BodyTag.EVAL_BODY_BUFFERED) {
																		    throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																		}
																		__result = _tag_6.doEndTag();
																		if (__result == Tag.SKIP_PAGE) {
																		    _activeTag = null;
																		    _releaseTags(_tag_6);
																		    return;
																		}
																		_activeTag = _tag_6.getParent();
																		_tag_6.release();
																	    }
																	    _writeText(response, out, block21, block21Bytes);
																	    
																	    // The comparison ignores case, so
																	    // "FILESORKEYSTOREPROVIDERS" also shows the note.
																	    // Any other value skips block22, the note and
																	    // block23, and output continues with block24.
																	    boolean optionSelected = strTemp.equalsIgnoreCase("FilesOrKeyStoreProviders");
																	    if ((optionSelected)   ) {
																		_writeText(response, out, block22, block22Bytes);
																		{
																		    // _tag_6 was created and released for the text
																		    // above; the same instance is reused, with its
																		    // parent, text id and style set again.
																		    if (_tag_6 == null) {
																			_tag_6 = new TextTag();
																		    }
																		    _tag_6.setPageContext(pageContext);
																		    _tag_6.setParent(_tag_3);
																		    _activeTag = _tag_6;
																		    _tag_6.setTextId(StringUtils.valueOf("SSLConfiguration.Last.ProviderConfigure"));
																		    _tag_6.setStyle(StringUtils.valueOf("dialog-content"));
																		    __result = _tag_6.doStartTag();
																		    if (__result == BodyTag.EVAL_BODY_BUFFERED) {
																			throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																		    }
																		    __result = _tag_6.doEndTag();
																		    if (__result == Tag.SKIP_PAGE) {
																			_activeTag = null;
																			_releaseTags(_tag_6);
																			return;
																		    }
																		    _activeTag = _tag_6.getParent();
																		    _tag_6.release();
																		}
																		_writeText(response, out, block23, block23Bytes);
																	    }
																	    _writeText(response, out, block24, block24Bytes);
																	    {
																		if (_tag_7 == null) {
																		    _tag_7 = new WizardNavigationTag();
																		}
																		_tag_7.setPageContext(pageContext);
																		_tag_7.setParent(_tag_3);
																		_activeTag = _tag_7;
																		__result = _tag_7.doStartTag();
																		if (__result == BodyTag.EVAL_BODY_BUFFERED) {
																		    throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																		}
																		if (__result != Tag.SKIP_BODY) {
																		    do {
																			{
																			    _writeText(response, out, block25, block25Bytes);
																			    {
																				if (_tag_9 == null) {
																				    _tag_9 = new WizardBranchTag();
																				}
																				_tag_9.setPageContext(pageContext);
																				_tag_9.setParent(_tag_7);
																				_activeTag = _tag_9;
																				_tag_9.setLabelId(StringUtils.valueOf("assistant.finish"		));
																				// The finish branch, labelled by the key
																				// "assistant.finish", gets a new SSLConfigAction
																				// wrapping the current wizard action.
																				_tag_9.setAction(new SSLConfigAction(action));
																				__result = _tag_9.doStartTag();
																				if (__result == BodyTag.EVAL_BODY_BUFFERED) {
																				    throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				}
																				__result = _tag_9.doEndTag();
																				if (__result == Tag.SKIP_PAGE) {
																				    _activeTag = null;
																				    _releaseTags(_tag_9);
																				    return;
																				}
																				_activeTag = _tag_9.getParent();
																				_tag_9.release();
																			    }
																			    _writeText(response, out, block26, block26Bytes);
																			    
																			}
																			// If the navigation tag asks to repeat its body, the
																			// finish branch is configured and written again on
																			// each pass.
																			__result = _tag_7.doAfterBody();
																		    } while (__result == IterationTag.EVAL_BODY_AGAIN);
																		}
																		__result = _tag_7.doEndTag();
																		if (__result == Tag.SKIP_PAGE) {
																		    _activeTag = null;
																		    _releaseTags(_tag_7);
																		    return;
																		}
																		_activeTag = _tag_7.getParent();
																		_tag_7.release();
																	    }
																	    _writeText(response, out, block27, block27Bytes);
																	    
																	}
																	__result = _tag_3.doAfterBody();
																    } while (__result == IterationTag.EVAL_BODY_AGAIN);
																}
																// The step form's end result is checked like every
																// other tag's: SKIP_PAGE releases the chain up to
																// the action tag and returns.
																__result = _tag_3.doEndTag();
																if (__result == Tag.SKIP_PAGE) {
																    _activeTag = null;
																    _releaseTags(_tag_3);
																    return;
																}
																_activeTag = _tag_3.getParent();
																_tag_3.release();
															    }
															    _writeText(response, out, block28, block28Bytes);
															    
															__result = _tag_2.doAfterBody();
														    } while (__result == IterationTag.EVAL_BODY_AGAIN);
														    } finally {
															// Pops only if this step pushed a buffer; any other
															// start result left out unchanged, so popping would
															// unbalance the stack.
															if (__stepResult == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
														    }
														}
														__result = _tag_2.doEndTag();
														if (__result == Tag.SKIP_PAGE) {
														    _activeTag = null;
														    _releaseTags(_tag_2);
														    return;
														}
														_activeTag = _tag_2.getParent();
														_tag_2.release();
													    }
													    _writeText(response, out, block29, block29Bytes);
													    
													__result = _tag_11.doAfterBody();
													} while (__result == IterationTag.EVAL_BODY_AGAIN);
												    } finally {
													// Same rule for the wizard form: pop only when its
													// own doStartTag asked for buffering.
													if (__formResult == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
												    }
												}
												// By this point out is back to the writer that was
												// current before the form started, so the blocks
												// written after the form reach the client.
												__result = _tag_11.doEndTag();
												if (__result == Tag.SKIP_PAGE) {
												    _activeTag = null;
												    _releaseTags(_tag_11);
												    return;
												}
												_activeTag = _tag_11.getParent();
												_tag_11.release();
											    }
											    _writeText(response, out, block30, block30Bytes);
											    
											}
											__result = _tag_0.doAfterBody();
										    } while (__result == IterationTag.EVAL_BODY_AGAIN);
										}
										__result = _tag_0.doEndTag();
										if (__result == Tag.SKIP_PAGE) {
										    _activeTag = null;
										    _releaseTags(_tag_0);
										    return;
										}
										_activeTag = _tag_0.getParent();
										_tag_0.release();
									    }
									    _writeText(response, out, block31, block31Bytes);
									    
									}
									__result = _tag_12.doAfterBody();
								    } while (__result == IterationTag.EVAL_BODY_AGAIN);
								}
								__result = _tag_12.doEndTag();
								if (__result == Tag.SKIP_PAGE) {
								    _activeTag = null;
								    _releaseTags(_tag_12);
								    return;
								}
								_activeTag = _tag_12.getParent();
								_tag_12.release();
							    }
							    _writeText(response, out, block32, block32Bytes);
							    
							}
							__result = _tag_4.doAfterBody();
						    } while (__result == IterationTag.EVAL_BODY_AGAIN);
						}
						__result = _tag_4.doEndTag();
						if (__result == Tag.SKIP_PAGE) {
						    _activeTag = null;
						    _releaseTags(_tag_4);
						    return;
						}
						_activeTag = _tag_4.getParent();
						_tag_4.release();
					    }
					    _writeText(response, out, block33, block33Bytes);
					    
					}
					__result = _tag_8.doAfterBody();
				    } while (__result == IterationTag.EVAL_BODY_AGAIN);
				}
				__result = _tag_8.doEndTag();
				if (__result == Tag.SKIP_PAGE) {
				    _activeTag = null;
				    _releaseTags(_tag_8);
				    return;
				}
				_activeTag = _tag_8.getParent();
				_tag_8.release();
			    }
			    ServerMBean server = ((ServerMBean) (pageContext.findAttribute("server")));
			    _writeText(response, out, block34, block34Bytes);
			    
			}
			__result = _tag_13.doAfterBody();
		    } while (__result == IterationTag.EVAL_BODY_AGAIN);
		}
		__result = _tag_13.doEndTag();
		if (__result == Tag.SKIP_PAGE) {
		    _activeTag = null;
		    _releaseTags(_tag_13);
		    return;
		}
		_activeTag = _tag_13.getParent();
		_tag_13.release();
	    }
	    MBeanWizardAction action = ((MBeanWizardAction) (pageContext.findAttribute("action")));
	    _writeText(response, out, block35, block35Bytes);
	} catch (Throwable e) {
	    // unwind any body content still pushed by an enclosing tag
	    while ((out != null) && (out != _originalOut)) {
		out = pageContext.popBody();
	    }
	    // Releases the innermost tag still open and every ancestor. After the action tag has
	    // ended, _activeTag is null, so a throw at that point releases nothing.
	    _releaseTags(_activeTag);
	    // Passes the throwable to the page context, which forwards the request to the error page
	    // configured when the page context was created.
	    pageContext.handlePageException(e);
	}
    }

}
