/*
 * Serves the page /domain/BridgeAssist_Bridge.jsp, which renders a wizard step for a messaging
 * bridge MBean. It writes fixed whitespace between a fixed tree of console tag handlers: an action
 * and its declared bean, then head, banner, and a wizard form with four reflecting controls and a
 * continue branch. _jspService takes each handler through setPageContext, setParent, its attribute
 * setters, doStartTag, an optional body loop, doEndTag and release. It keeps activeTag on the
 * innermost open handler so the catch block can release the chain still open. Literal text goes
 * through writeText, which reuses bytes encoded once at class load when the response charset
 * allows; _isStale and _staticIsStale report whether the page resource is stale.
 */
package weblogic.management.console.webapp._domain;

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

import weblogic.management.configuration.MessagingBridgeMBean;
import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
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
 * The class has no instance fields, and every handler is a local of _jspService, so concurrent
 * requests share only the static text blocks, their bytes and encodedBytesOk.
 */
public final  class __bridgeassist_bridge
  extends JspBase
  implements StaleIndicator
{
	/**
	 * Releases t and then each ancestor reached through getParent. The parent is read before
	 * release, so the walk goes on even if a handler drops its parent when released. An exception
	 * from one release is swallowed so the rest of the chain is still released, and a null
	 * argument does nothing.
	 */
	private static void releaseTags(Tag t) {
		while (t != null) {
			Tag tmp = t;
			t = t.getParent();
			try {
				tmp.release();
			} catch (Exception e) {	}
		}
	}

	/**
	 * Gets the container's StaleChecker by casting the servlet context, so the context must
	 * implement that interface or a ClassCastException is thrown. Returns exactly what
	 * isResourceStale reports for the page path and the fixed values passed with it.
	 */
	public boolean _isStale()
	{
		weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().
				getServletContext();
		String jsp_uri = null;
		long last_modified = 0L;
		// The path, number and strings passed here are the same ones _staticIsStale passes, so
		// both methods give the same answer for the same checker.
		if (sc.isResourceStale("/domain/BridgeAssist_Bridge.jsp",
				1147667505591L,
				"8.1.6.0",
				"America/Los_Angeles"))
			return true;
		return false;
	}

	/**
	 * Makes the same check as _isStale but takes the checker as an argument, so it can be called
	 * without an instance or a servlet config.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc)
	{
		String jsp_uri = null;
		long last_modified = 0L;
		if (sc.isResourceStale("/domain/BridgeAssist_Bridge.jsp",
				1147667505591L,
				"8.1.6.0",
				"America/Los_Angeles"))
			return true;
		return false;
	}

    /**
     * getBytes clears this for good when Cp1252 is unsupported. It is declared before the text
     * blocks because static initializers run in textual order, and a later declaration would reset
     * it to true after the byte arrays were built.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "Cp1252";
    /**
     * Encodes s with Cp1252 while the class loads. On UnsupportedEncodingException it returns null
     * and clears encodedBytesOk, so writeText never passes the null array on and prints the string
     * instead.
     */
    private static byte[] getBytes(String s) {
    	try {
    		return s.getBytes(originalEncoding);
    	} catch (UnsupportedEncodingException uee) {
        	encodedBytesOk = false;
        	return null;
    	}
    }

    // return true if the encoding on the response has changed
    private static boolean hasEncodingChanged(ServletResponse resp) {
        // Example: "ISO-8859-1" or "Cp1252" gives false, so the pre-encoded bytes are kept;
        // "UTF-8" gives true. A null charset matches none of the four equals calls, so it also
        // reports true.
        String charSet = resp.getCharacterEncoding();
        return (!("ISO-8859-1".equals(charSet)
        			|| "Cp1252".equals(charSet)
        			|| "ISO8859_1".equals(charSet)
        			|| "ASCII".equals(charSet)
        			));
    }

    /**
     * Writes one literal block. When the bytes were encoded and the charset is one of the four
     * accepted names, it casts out to ByteWriter and hands it both the bytes and the text.
     * Otherwise it prints the text so the writer encodes it for the current charset. On the byte
     * path out must really be a ByteWriter, or the cast throws ClassCastException.
     */
    private static void writeText(ServletResponse response, JspWriter out, String bufferedText, byte[] bytes) throws IOException {
		if (encodedBytesOk &&
			   !hasEncodingChanged(response) )
		   {
			   ((ByteWriter) out).write(bytes, 
			   bufferedText);
		   } else {
	           out.print(bufferedText);  	 
		   }
	}

/**
 * Each literal block is paired with its Cp1252 bytes, built once when the class loads. Several
 * blocks hold identical text, yet each keeps its own array.
 */
private static final  String textBlock0 ="\r\n\r\n\r\n\r\n"; 
private static final  byte[] textBlock0Bytes = getBytes(textBlock0);
private static final  String textBlock1 ="\r\n\r\n\r\n"; 
private static final  byte[] textBlock1Bytes = getBytes(textBlock1);
private static final  String textBlock2 ="\r\n\r\n  "; 
private static final  byte[] textBlock2Bytes = getBytes(textBlock2);
private static final  String textBlock3 ="\r\n\r\n  "; 
private static final  byte[] textBlock3Bytes = getBytes(textBlock3);
private static final  String textBlock4 ="\r\n\r\n    "; 
private static final  byte[] textBlock4Bytes = getBytes(textBlock4);
private static final  String textBlock5 ="\r\n      "; 
private static final  byte[] textBlock5Bytes = getBytes(textBlock5);
private static final  String textBlock6 ="\r\n    "; 
private static final  byte[] textBlock6Bytes = getBytes(textBlock6);
private static final  String textBlock7 ="\r\n\r\n    "; 
private static final  byte[] textBlock7Bytes = getBytes(textBlock7);
private static final  String textBlock8 ="\r\n\r\n      "; 
private static final  byte[] textBlock8Bytes = getBytes(textBlock8);
private static final  String textBlock9 ="\r\n        "; 
private static final  byte[] textBlock9Bytes = getBytes(textBlock9);
private static final  String textBlock10 ="\r\n      "; 
private static final  byte[] textBlock10Bytes = getBytes(textBlock10);
private static final  String textBlock11 ="\r\n\r\n      "; 
private static final  byte[] textBlock11Bytes = getBytes(textBlock11);
private static final  String textBlock12 ="\r\n\r\n        "; 
private static final  byte[] textBlock12Bytes = getBytes(textBlock12);
private static final  String textBlock13 ="\r\n\r\n              "; 
private static final  byte[] textBlock13Bytes = getBytes(textBlock13);
private static final  String textBlock14 ="\r\n\r\n              \r\n\r\n              "; 
private static final  byte[] textBlock14Bytes = getBytes(textBlock14);
private static final  String textBlock15 ="\r\n\r\n              "; 
private static final  byte[] textBlock15Bytes = getBytes(textBlock15);
private static final  String textBlock16 ="\r\n\r\n              \r\n              "; 
private static final  byte[] textBlock16Bytes = getBytes(textBlock16);
private static final  String textBlock17 ="\r\n\r\n             \r\n              "; 
private static final  byte[] textBlock17Bytes = getBytes(textBlock17);
private static final  String textBlock18 ="\r\n                "; 
private static final  byte[] textBlock18Bytes = getBytes(textBlock18);
private static final  String textBlock19 ="\r\n              "; 
private static final  byte[] textBlock19Bytes = getBytes(textBlock19);
private static final  String textBlock20 ="\r\n            "; 
private static final  byte[] textBlock20Bytes = getBytes(textBlock20);
private static final  String textBlock21 ="\r\n          "; 
private static final  byte[] textBlock21Bytes = getBytes(textBlock21);
private static final  String textBlock22 ="\r\n          \r\n        "; 
private static final  byte[] textBlock22Bytes = getBytes(textBlock22);
private static final  String textBlock23 ="\r\n        \r\n      "; 
private static final  byte[] textBlock23Bytes = getBytes(textBlock23);
private static final  String textBlock24 ="\r\n    "; 
private static final  byte[] textBlock24Bytes = getBytes(textBlock24);
private static final  String textBlock25 ="\r\n  "; 
private static final  byte[] textBlock25Bytes = getBytes(textBlock25);
private static final  String textBlock26 ="\r\n "; 
private static final  byte[] textBlock26Bytes = getBytes(textBlock26);
private static final  String textBlock27 ="\r\n\r\n"; 
private static final  byte[] textBlock27Bytes = getBytes(textBlock27);
private static final  String textBlock28 ="\r\n"; 
private static final  byte[] textBlock28Bytes = getBytes(textBlock28);

    /**
     * Renders the page for one request. Handlers nest as Action > DeclareBean > Html, and Html
     * holds HtmlHead > Title and HtmlBody. HtmlBody holds Banner > Title, then Content >
     * WizardForm > WizardStep > WizardStepForm, which holds four ReflectingControls and
     * WizardNavigation > WizardBranch. Any doEndTag that returns SKIP_PAGE releases that handler's
     * chain and returns at once, so no further text is written.
     */
    public void _jspService(HttpServletRequest  request, HttpServletResponse  response)
        throws IOException, ServletException 
    {
        getServletConfig().getServletContext();
        // Holds the innermost handler not yet released. It is set before each doStartTag and moved
        // to the parent before each release, so the catch block releases exactly the chain that is
        // still open.
        Tag activeTag = null;
        int literal_2_number = 0;
        int literal_3_number = 0;
        int literal_27_number = 0;
        int literal_28_number = 0;
        int literal_17_number = 0;
        int literal_18_number = 0;
        int literal_19_number = 0;
        int literal_6_number = 0;
        int literal_7_number = 0;
        int literal_25_number = 0;
        // Each slot starts null, so each ternary below constructs a handler on first use. The
        // second TitleTag use finds Tag_9_7 already filled and reuses the instance made for the
        // head.
        ContentTag Tag_7_3 = null;
        HtmlHeadTag Tag_8_5 = null;
        WizardStepTag Tag_15_9 = null;
        WizardStepFormTag Tag_16_11 = null;
        HtmlTag Tag_10_1 = null;
        ReflectingControlTag Tag_12_5 = null;
        ReflectingControlTag Tag_13_13 = null;
        TitleTag Tag_9_7 = null;
        WizardNavigationTag Tag_17_13 = null;
        DeclareBeanTag Tag_4_1 = null;
        WizardBranchTag Tag_18_15 = null;
        BannerTag Tag_6_5 = null;
        WizardFormTag Tag_14_9 = null;
        HtmlBodyTag Tag_11_3 = null;
        ActionTag Tag_3_1 = null;
		__bridgeassist_bridge page = this;
		// Builds the page context with /common/error.jsp as the error page, session participation
		// on, an 8192-byte buffer and auto-flush on; the catch block's handlePageException
		// forwards to that error page.
		PageContext pageContext = JspFactory.getDefaultFactory ().getPageContext(page,
				request, response, "/common/error.jsp", true, 8192, true);
		JspWriter out = pageContext.getOut();
		// page-level writer; pushed bodies are popped back to it on error
		JspWriter realOut = out;

		// Creates the session if the request has none, before any text is written, while the
		// response is still uncommitted.
		request.getSession(true);       
        try {

            writeText(response, out, textBlock0, textBlock0Bytes);
            writeText(response, out, textBlock1, textBlock1Bytes);

            // Sets up the outermost handler: an ActionTag with id "action" and class
            // MBeanWizardAction. Parent null marks it as the root of the chain that releaseTags
            // walks.
            final ActionTag tag_3_1 = (Tag_3_1 == null)
                ? (Tag_3_1 = new ActionTag())
                : Tag_3_1;
            tag_3_1.setPageContext (pageContext);
            tag_3_1.setParent (null);
            activeTag = tag_3_1;
            tag_3_1.setId (StringUtils.valueOf("action"));
            tag_3_1.setClass (StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));
            // A handler that is not a BodyTag may not ask for a buffered body. That return value
            // becomes a JspTagException, which the outer catch sends to the error page.
            int eval_3_1 = tag_3_1.doStartTag ();
            if (eval_3_1 == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException ("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // Read after doStartTag so that an attribute the action handler stored is visible.
            // findAttribute searches page, request, session and application scope in that order
            // and returns null if none holds "action".
            MBeanWizardAction action = (MBeanWizardAction) pageContext.findAttribute("action");
            // With SKIP_BODY the whole nested page is skipped and control goes straight to the
            // action's doEndTag. Only textBlock0, textBlock1 and textBlock28 are then written.
            if (eval_3_1 != Tag.SKIP_BODY)
            do {
                // Re-read on every pass of the body loop, so each pass uses the attribute as it
                // stands after the previous doAfterBody.
                action = (MBeanWizardAction) pageContext.findAttribute("action");

                writeText(response, out, textBlock2, textBlock2Bytes);

                final DeclareBeanTag tag_4_1 = (Tag_4_1 == null)
                    ? (Tag_4_1 = new DeclareBeanTag())
                    : Tag_4_1;
                tag_4_1.setPageContext (pageContext);
                // The parent is the slot field, which holds the same instance as tag_3_1 because
                // the slot was filled just above.
                tag_4_1.setParent (Tag_3_1);
                activeTag = tag_4_1;
                // The bean comes from the action's getMBean. A null action here throws
                // NullPointerException, which the outer catch routes to the error page.
                tag_4_1.setBean(action.getMBean());
                tag_4_1.setId (StringUtils.valueOf("theBean"));
                tag_4_1.setClass (StringUtils.valueOf("weblogic.management.configuration.MessagingBridgeMBean"));
                int eval_4_1 = tag_4_1.doStartTag ();
                if (eval_4_1 == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException ("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                // Throws ClassCastException if the stored "theBean" is not a MessagingBridgeMBean.
                // Like action, it is fetched again inside the loop and after the end tag.
                MessagingBridgeMBean theBean = (MessagingBridgeMBean) pageContext.findAttribute("theBean");
                // SKIP_BODY from the declare handler omits all HTML and resumes at its doEndTag,
                // followed by textBlock27 and the action's loop test.
                if (eval_4_1 != Tag.SKIP_BODY)
                do {
                    theBean = (MessagingBridgeMBean) pageContext.findAttribute("theBean");

                    writeText(response, out, textBlock3, textBlock3Bytes);

                    final HtmlTag tag_10_1 = (Tag_10_1 == null)
                        ? (Tag_10_1 = new HtmlTag())
                        : Tag_10_1;
                    tag_10_1.setPageContext (pageContext);
                    tag_10_1.setParent (Tag_4_1);
                    activeTag = tag_10_1;
                    // HtmlTag gets no attributes; only its start result decides whether the head
                    // and body are rendered.
                    int eval_10_1 = tag_10_1.doStartTag ();
                    if (eval_10_1 == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException ("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    if (eval_10_1 != Tag.SKIP_BODY)
                    do {
                        writeText(response, out, textBlock4, textBlock4Bytes);

                        final HtmlHeadTag tag_8_5 = (Tag_8_5 == null)
                            ? (Tag_8_5 = new HtmlHeadTag())
                            : Tag_8_5;
                        tag_8_5.setPageContext (pageContext);
                        tag_8_5.setParent (Tag_10_1);
                        activeTag = tag_8_5;
                        // Sets the caching flag from the literal attribute text "true" through
                        // Boolean.valueOf.
                        tag_8_5.setAllowCaching (Boolean.valueOf(StringUtils.valueOf("true")));
                        int eval_8_5 = tag_8_5.doStartTag ();
                        if (eval_8_5 == BodyTag.EVAL_BODY_BUFFERED)
                            throw new JspTagException ("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        if (eval_8_5 != Tag.SKIP_BODY)
                        do {
                            writeText(response, out, textBlock5, textBlock5Bytes);

                            final TitleTag tag_9_7 = (Tag_9_7 == null)
                                ? (Tag_9_7 = new TitleTag())
                                : Tag_9_7;
                            tag_9_7.setPageContext (pageContext);
                            tag_9_7.setParent (Tag_8_5);
                            activeTag = tag_9_7;
                            tag_9_7.setTextId (StringUtils.valueOf("assistant.configure"));
                            // The title handler has no body. Its start result is checked only for
                            // the forbidden buffered value, and doEndTag follows immediately.
                            if (tag_9_7.doStartTag () == BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException ("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            // SKIP_PAGE from an end tag stops the page. activeTag is cleared
                            // first, so a failure inside releaseTags cannot make the catch block
                            // release the chain a second time. Then the handler and all its
                            // ancestors are released and the method returns without writing the
                            // remaining text.
                            if (tag_9_7.doEndTag () == Tag.SKIP_PAGE) {
                                activeTag = null;
                                releaseTags(tag_9_7);
                                return;
                            }
                            // After a normal end, the parent becomes the open handler again before
                            // this one is released, so activeTag never points at a released
                            // handler.
                            activeTag = tag_9_7.getParent();
                            tag_9_7.release();
                            writeText(response, out, textBlock6, textBlock6Bytes);
                            // The head body repeats only while doAfterBody returns
                            // EVAL_BODY_AGAIN; any other result, SKIP_BODY included, leaves the
                            // loop.
                            if (tag_8_5.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                        // Example: SKIP_PAGE here makes releaseTags walk from the head handler to
                        // the Html, DeclareBean and Action handlers, then stop at the null parent.
                        if (tag_8_5.doEndTag () == Tag.SKIP_PAGE) {
                            activeTag = null;
                            releaseTags(tag_8_5);
                            return;
                        }
                        activeTag = tag_8_5.getParent();
                        tag_8_5.release();
                        writeText(response, out, textBlock7, textBlock7Bytes);

                        // HtmlBodyTag is a sibling of the head, so its parent is the HtmlTag, not
                        // the head handler.
                        final HtmlBodyTag tag_11_3 = (Tag_11_3 == null)
                            ? (Tag_11_3 = new HtmlBodyTag())
                            : Tag_11_3;
                        tag_11_3.setPageContext (pageContext);
                        tag_11_3.setParent (Tag_10_1);
                        activeTag = tag_11_3;
                        int eval_11_3 = tag_11_3.doStartTag ();
                        if (eval_11_3 == BodyTag.EVAL_BODY_BUFFERED)
                            throw new JspTagException ("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        if (eval_11_3 != Tag.SKIP_BODY)
                        do {
                            writeText(response, out, textBlock8, textBlock8Bytes);

                            final BannerTag tag_6_5 = (Tag_6_5 == null)
                                ? (Tag_6_5 = new BannerTag())
                                : Tag_6_5;
                            tag_6_5.setPageContext (pageContext);
                            tag_6_5.setParent (Tag_11_3);
                            activeTag = tag_6_5;
                            tag_6_5.setAutoRefresh (Boolean.valueOf(StringUtils.valueOf("false")));
                            // The banner's help action is a new HelpAction built from the same
                            // action object read after the ActionTag started; autoRefresh is set
                            // from the literal "false".
                            tag_6_5.setHelpAction (new HelpAction(action));
                            int eval_6_5 = tag_6_5.doStartTag ();
                            if (eval_6_5 == BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException ("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            if (eval_6_5 != Tag.SKIP_BODY)
                            do {
                                writeText(response, out, textBlock9, textBlock9Bytes);

                                // Reuses the TitleTag instance used in the head. It was released
                                // there, so its page context, parent (now the banner) and text id
                                // are all set again before doStartTag.
                                final TitleTag tag_9_7 = (Tag_9_7 == null)
                                    ? (Tag_9_7 = new TitleTag())
                                    : Tag_9_7;
                                tag_9_7.setPageContext (pageContext);
                                tag_9_7.setParent (Tag_6_5);
                                activeTag = tag_9_7;
                                tag_9_7.setTextId (StringUtils.valueOf("assistant.configure"));
                                if (tag_9_7.doStartTag () == BodyTag.EVAL_BODY_BUFFERED)
                                    throw new JspTagException ("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if (tag_9_7.doEndTag () == Tag.SKIP_PAGE) {
                                    activeTag = null;
                                    releaseTags(tag_9_7);
                                    return;
                                }
                                activeTag = tag_9_7.getParent();
                                tag_9_7.release();
                                writeText(response, out, textBlock10, textBlock10Bytes);
                                if (tag_6_5.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                                    break;
                            } while (true);
                            // SKIP_PAGE at the banner releases banner, HtmlBody, Html, DeclareBean
                            // and Action, in that order.
                            if (tag_6_5.doEndTag () == Tag.SKIP_PAGE) {
                                activeTag = null;
                                releaseTags(tag_6_5);
                                return;
                            }
                            activeTag = tag_6_5.getParent();
                            tag_6_5.release();
                            writeText(response, out, textBlock11, textBlock11Bytes);

                            // ContentTag sits under the body handler, next to the banner, and
                            // holds the wizard form.
                            final ContentTag tag_7_3 = (Tag_7_3 == null)
                                ? (Tag_7_3 = new ContentTag())
                                : Tag_7_3;
                            tag_7_3.setPageContext (pageContext);
                            tag_7_3.setParent (Tag_11_3);
                            activeTag = tag_7_3;
                            int eval_7_3 = tag_7_3.doStartTag ();
                            if (eval_7_3 == BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException ("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            if (eval_7_3 != Tag.SKIP_BODY)
                            do {
                                writeText(response, out, textBlock12, textBlock12Bytes);

                                final WizardFormTag tag_14_9 = (Tag_14_9 == null)
                                    ? (Tag_14_9 = new WizardFormTag())
                                    : Tag_14_9;
                                tag_14_9.setPageContext (pageContext);
                                tag_14_9.setParent (Tag_7_3);
                                activeTag = tag_14_9;
                                // Unlike the handlers above, WizardFormTag may return
                                // EVAL_BODY_BUFFERED, so that result is not rejected. SKIP_BODY
                                // goes straight to doEndTag, EVAL_BODY_BUFFERED pushes a
                                // BodyContent, and any other value writes directly to the current
                                // out.
                                int eval_14_9 = tag_14_9.doStartTag ();
                                if (eval_14_9 != Tag.SKIP_BODY) {
                                    // buffered body: output goes to a pushed BodyContent until popped
                                    if (eval_14_9 == BodyTag.EVAL_BODY_BUFFERED) {
                                        // After pushBody, out is the new BodyContent, so all body
                                        // text up to the matching popBody is collected there
                                        // instead of going to the page writer. doInitBody runs
                                        // once, before the first pass.
                                        out = pageContext.pushBody();
                                        tag_14_9.setBodyContent((BodyContent) out);
                                        tag_14_9.doInitBody();
                                    }
                                    // The finally pops the pushed body even when a nested handler
                                    // throws or a SKIP_PAGE return leaves early, so pushes and
                                    // pops stay paired. It runs before doEndTag, so the end tag
                                    // runs with the writer that was current before the push.
                                    try {
                                        do {
                                            // Printed on out directly, so when a body was pushed
                                            // this text lands in the BodyContent.
                                            out.print("\r\n        \r\n          ");

                                            final WizardStepTag tag_15_9 = (Tag_15_9 == null)
                                                ? (Tag_15_9 = new WizardStepTag())
                                                : Tag_15_9;
                                            tag_15_9.setPageContext (pageContext);
                                            tag_15_9.setParent (Tag_14_9);
                                            activeTag = tag_15_9;
                                            // WizardStepTag gets the same three-way start handling
                                            // as the wizard form, with its own push and pop nested
                                            // inside the form's.
                                            int eval_15_9 = tag_15_9.doStartTag ();
                                            if (eval_15_9 != Tag.SKIP_BODY) {
                                                if (eval_15_9 == BodyTag.EVAL_BODY_BUFFERED) {
                                                    out = pageContext.pushBody();
                                                    tag_15_9.setBodyContent((BodyContent) out);
                                                    tag_15_9.doInitBody();
                                                }
                                                try {
                                                    do {
                                                        // The same direct print goes into the step's
                                                        // BodyContent if the step pushed one; otherwise it
                                                        // goes to whatever writer the form left current.
                                                        out.print("\r\n            ");

                                                        final WizardStepFormTag tag_16_11 = (Tag_16_11 == null)
                                                            ? (Tag_16_11 = new WizardStepFormTag())
                                                            : Tag_16_11;
                                                        tag_16_11.setPageContext (pageContext);
                                                        tag_16_11.setParent (Tag_15_9);
                                                        activeTag = tag_16_11;
                                                        // WizardStepFormTag rejects a buffered body like the
                                                        // outer handlers, so its text goes to whatever
                                                        // writer the step or form left current.
                                                        int eval_16_11 = tag_16_11.doStartTag ();
                                                        if (eval_16_11 == BodyTag.EVAL_BODY_BUFFERED)
                                                            throw new JspTagException ("Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                        if (eval_16_11 != Tag.SKIP_BODY)
                                                        do {
                                                            writeText(response, out, textBlock13, textBlock13Bytes);

                                                            final ReflectingControlTag tag_13_13 = (Tag_13_13 == null)
                                                                ? (Tag_13_13 = new ReflectingControlTag())
                                                                : Tag_13_13;
                                                            tag_13_13.setPageContext (pageContext);
                                                            tag_13_13.setParent (Tag_16_11);
                                                            activeTag = tag_13_13;
                                                            // The first control is given attribute "Name" and
                                                            // required "false"; the three controls after it set
                                                            // only their attribute.
                                                            tag_13_13.setAttribute (StringUtils.valueOf("Name"));
                                                            tag_13_13.setRequired (StringUtils.valueOf("false"));
                                                            // Passes the control's start result, with the page
                                                            // context and handler, to
                                                            // StandardTagLib.fakeEmptyBodyTag, in place of the
                                                            // buffered-body check the other handlers get.
                                                            // doEndTag then runs as for any bodiless handler.
                                                            StandardTagLib.fakeEmptyBodyTag( pageContext, tag_13_13, tag_13_13.doStartTag(), true );
                                                            if (tag_13_13.doEndTag () == Tag.SKIP_PAGE) {
                                                                activeTag = null;
                                                                releaseTags(tag_13_13);
                                                                return;
                                                            }
                                                            activeTag = tag_13_13.getParent();
                                                            tag_13_13.release();
                                                            writeText(response, out, textBlock14, textBlock14Bytes);

                                                            // A second ReflectingControlTag instance. After its
                                                            // first use it is set up again for QualityOfService
                                                            // and then Started, so three controls share it, each
                                                            // time with page context, parent and attribute set
                                                            // anew.
                                                            final ReflectingControlTag tag_12_5 = (Tag_12_5 == null)
                                                                ? (Tag_12_5 = new ReflectingControlTag())
                                                                : Tag_12_5;
                                                            tag_12_5.setPageContext (pageContext);
                                                            tag_12_5.setParent (Tag_16_11);
                                                            activeTag = tag_12_5;
                                                            tag_12_5.setAttribute (StringUtils.valueOf("Selector"));
                                                            StandardTagLib.fakeEmptyBodyTag( pageContext, tag_12_5, tag_12_5.doStartTag(), true );
                                                            if (tag_12_5.doEndTag () == Tag.SKIP_PAGE) {
                                                                activeTag = null;
                                                                releaseTags(tag_12_5);
                                                                return;
                                                            }
                                                            activeTag = tag_12_5.getParent();
                                                            tag_12_5.release();
                                                            writeText(response, out, textBlock15, textBlock15Bytes);

                                                            // Reuses the Selector instance for the next
                                                            // attribute. The sequence Selector,
                                                            // QualityOfService, Started fixes the order of their
                                                            // output.
                                                            tag_12_5.setPageContext (pageContext);
                                                            tag_12_5.setParent (Tag_16_11);
                                                            activeTag = tag_12_5;
                                                            tag_12_5.setAttribute (StringUtils.valueOf("QualityOfService"));
                                                            StandardTagLib.fakeEmptyBodyTag( pageContext, tag_12_5, tag_12_5.doStartTag(), true );
                                                            if (tag_12_5.doEndTag () == Tag.SKIP_PAGE) {
                                                                activeTag = null;
                                                                releaseTags(tag_12_5);
                                                                return;
                                                            }
                                                            activeTag = tag_12_5.getParent();
                                                            tag_12_5.release();
                                                            writeText(response, out, textBlock16, textBlock16Bytes);

                                                            tag_12_5.setPageContext (pageContext);
                                                            tag_12_5.setParent (Tag_16_11);
                                                            activeTag = tag_12_5;
                                                            tag_12_5.setAttribute (StringUtils.valueOf("Started"));
                                                            StandardTagLib.fakeEmptyBodyTag( pageContext, tag_12_5, tag_12_5.doStartTag(), true );
                                                            if (tag_12_5.doEndTag () == Tag.SKIP_PAGE) {
                                                                activeTag = null;
                                                                releaseTags(tag_12_5);
                                                                return;
                                                            }
                                                            activeTag = tag_12_5.getParent();
                                                            tag_12_5.release();
                                                            writeText(response, out, textBlock17, textBlock17Bytes);

                                                            final WizardNavigationTag tag_17_13 = (Tag_17_13 == null)
                                                                ? (Tag_17_13 = new WizardNavigationTag())
                                                                : Tag_17_13;
                                                            tag_17_13.setPageContext (pageContext);
                                                            tag_17_13.setParent (Tag_16_11);
                                                            activeTag = tag_17_13;
                                                            // The navigation handler holds the branch; like the
                                                            // others, its body repeats only while doAfterBody
                                                            // returns EVAL_BODY_AGAIN.
                                                            int eval_17_13 = tag_17_13.doStartTag ();
                                                            if (eval_17_13 == BodyTag.EVAL_BODY_BUFFERED)
                                                                throw new JspTagException ("Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            if (eval_17_13 != Tag.SKIP_BODY)
                                                            do {
                                                                writeText(response, out, textBlock18, textBlock18Bytes);

                                                                final WizardBranchTag tag_18_15 = (Tag_18_15 == null)
                                                                    ? (Tag_18_15 = new WizardBranchTag())
                                                                    : Tag_18_15;
                                                                tag_18_15.setPageContext (pageContext);
                                                                tag_18_15.setParent (Tag_17_13);
                                                                activeTag = tag_18_15;
                                                                // The continue branch carries the label id
                                                                // "button.continue" and the result of
                                                                // getDialogAction("Targeting") on the same action
                                                                // object read at the top.
                                                                tag_18_15.setLabelId (StringUtils.valueOf("button.continue"));
                                                                tag_18_15.setAction (action.getDialogAction("Targeting"));
                                                                if (tag_18_15.doStartTag () == BodyTag.EVAL_BODY_BUFFERED)
                                                                    throw new JspTagException ("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                if (tag_18_15.doEndTag () == Tag.SKIP_PAGE) {
                                                                    activeTag = null;
                                                                    releaseTags(tag_18_15);
                                                                    return;
                                                                }
                                                                activeTag = tag_18_15.getParent();
                                                                tag_18_15.release();
                                                                writeText(response, out, textBlock19, textBlock19Bytes);
                                                                if (tag_17_13.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                                                                    break;
                                                            } while (true);
                                                            if (tag_17_13.doEndTag () == Tag.SKIP_PAGE) {
                                                                activeTag = null;
                                                                releaseTags(tag_17_13);
                                                                return;
                                                            }
                                                            activeTag = tag_17_13.getParent();
                                                            tag_17_13.release();
                                                            writeText(response, out, textBlock20, textBlock20Bytes);
                                                            // From here the loops close from the inside out.
                                                            // Each doAfterBody decides whether its body repeats,
                                                            // and then come doEndTag, the release, and the
                                                            // parent's trailing text.
                                                            if (tag_16_11.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                                                                break;
                                                        } while (true);
                                                        // Example: SKIP_PAGE here releases StepForm, Step,
                                                        // WizardForm, Content, HtmlBody, Html, DeclareBean
                                                        // and Action in that order. The two finally blocks
                                                        // then pop any pushed bodies as the return unwinds.
                                                        if (tag_16_11.doEndTag () == Tag.SKIP_PAGE) {
                                                            activeTag = null;
                                                            releaseTags(tag_16_11);
                                                            return;
                                                        }
                                                        activeTag = tag_16_11.getParent();
                                                        tag_16_11.release();
                                                        writeText(response, out, textBlock21, textBlock21Bytes);
                                                        if (tag_15_9.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                                                            break;
                                                    } while (true);
                                                } finally {
                                                    // Pops only when this step pushed, matching the push
                                                    // above; the form's own finally handles its body
                                                    // separately.
                                                    if (eval_15_9 == BodyTag.EVAL_BODY_BUFFERED)
                                                        out = pageContext.popBody();
                                                }
                                            }
                                            // Runs after the pop, when out is back to the writer
                                            // that was current before the step's push.
                                            if (tag_15_9.doEndTag () == Tag.SKIP_PAGE) {
                                                activeTag = null;
                                                releaseTags(tag_15_9);
                                                return;
                                            }
                                            activeTag = tag_15_9.getParent();
                                            tag_15_9.release();
                                            writeText(response, out, textBlock22, textBlock22Bytes);
                                            if (tag_14_9.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                                                break;
                                        } while (true);
                                    } finally {
                                        // Pops only when the form pushed; with no push, out was
                                        // never changed and is left as it is.
                                        if (eval_14_9 == BodyTag.EVAL_BODY_BUFFERED)
                                            out = pageContext.popBody();
                                    }
                                }
                                if (tag_14_9.doEndTag () == Tag.SKIP_PAGE) {
                                    activeTag = null;
                                    releaseTags(tag_14_9);
                                    return;
                                }
                                activeTag = tag_14_9.getParent();
                                tag_14_9.release();
                                writeText(response, out, textBlock23, textBlock23Bytes);
                                if (tag_7_3.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                                    break;
                            } while (true);
                            if (tag_7_3.doEndTag () == Tag.SKIP_PAGE) {
                                activeTag = null;
                                releaseTags(tag_7_3);
                                return;
                            }
                            activeTag = tag_7_3.getParent();
                            tag_7_3.release();
                            writeText(response, out, textBlock24, textBlock24Bytes);
                            if (tag_11_3.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                        if (tag_11_3.doEndTag () == Tag.SKIP_PAGE) {
                            activeTag = null;
                            releaseTags(tag_11_3);
                            return;
                        }
                        activeTag = tag_11_3.getParent();
                        tag_11_3.release();
                        writeText(response, out, textBlock25, textBlock25Bytes);
                        if (tag_10_1.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    // The Html end tag comes after both head and body are complete, and it is
                    // followed by textBlock26 inside the declare handler's body.
                    if (tag_10_1.doEndTag () == Tag.SKIP_PAGE) {
                        activeTag = null;
                        releaseTags(tag_10_1);
                        return;
                    }
                    activeTag = tag_10_1.getParent();
                    tag_10_1.release();
                    writeText(response, out, textBlock26, textBlock26Bytes);
                    if (tag_4_1.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
                // The declare handler ends only after its body loop finishes; SKIP_PAGE releases
                // it together with the Action handler.
                if (tag_4_1.doEndTag () == Tag.SKIP_PAGE) {
                    activeTag = null;
                    releaseTags(tag_4_1);
                    return;
                }
                activeTag = tag_4_1.getParent();
                tag_4_1.release();
                theBean = (MessagingBridgeMBean) pageContext.findAttribute("theBean");

                writeText(response, out, textBlock27, textBlock27Bytes);
                if (tag_3_1.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // The outermost end tag; SKIP_PAGE here still returns before the final line break is
            // written.
            if (tag_3_1.doEndTag () == Tag.SKIP_PAGE) {
                activeTag = null;
                releaseTags(tag_3_1);
                return;
            }
            activeTag = tag_3_1.getParent();
            tag_3_1.release();
            action = (MBeanWizardAction) pageContext.findAttribute("action");

            // The last literal block, written only after every handler has ended and been
            // released.
            writeText(response, out, textBlock28, textBlock28Bytes);
        }

        catch (Throwable t) {
            // Pops any pushed bodies until out is the page-level writer again, so error handling
            // writes to the page writer rather than a buffered body. The null test ends the loop
            // if popBody returns null.
            while (out != null && out != realOut)
               out = pageContext.popBody ();
            // Releases the innermost open handler and all its ancestors. When the failure came
            // before the first handler started, activeTag is null and nothing is released.
            releaseTags(activeTag);
            // Hands the throwable to the page context, which forwards to /common/error.jsp, the
            // error page given when the context was created.
            pageContext.handlePageException(t);
        }

    }
}
