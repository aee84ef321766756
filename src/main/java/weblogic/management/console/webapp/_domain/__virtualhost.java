/*
 * Renders the console page for editing a VirtualHostMBean. It writes fixed whitespace between
 * nested custom tags that build a dialog: a config section with general, logging and http tabs, a
 * targetdeploy tab and a notes section. _jspService takes each tag through the tag lifecycle by
 * hand (page context, parent, attributes, doStartTag, body loop, doEndTag, release), and a few
 * handler objects are reused for sibling tags. Static text goes through _writeText, which sends
 * pre-encoded Cp1252 bytes for a short list of charsets and prints the String otherwise.
 * currentTag and the stack of body writers are the shared state that the catch block unwinds on
 * failure.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.VirtualHostMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deploy.DeploymentTargetTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.GenericLayoutElementTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * All per-request state lives in locals of _jspService: the tag handlers, the current writer and
 * the looked-up action and bean. The static fields are the constant text blocks, their encoded
 * bytes and the encodedBytesOk flag, all of which are settled while the class loads.
 */
@SuppressWarnings("all")
public final class __virtualhost extends JspBase implements StaleIndicator {

    // Releases the given tag and all of its ancestors, ignoring failures.
    static private void _releaseTags(Tag tag) {
        // Walks from the innermost open tag toward the outermost one. A null argument, as when the
        // catch block finds no open tag, ends the loop before anything is released.
        while (tag != null) {
            Tag t = tag;
            // The parent is read before release() is called, so the walk does not depend on what
            // the handler still holds once it has been released.
            tag = tag.getParent();
            try {
                // Each failure is swallowed so that one bad handler cannot stop the rest of the
                // chain from being released. It also lets the catch block in _jspService still
                // reach handlePageException with the original throwable.
                t.release();
            } catch (Exception e) {
            }
        }
    }


    /**
     * Asks the container whether /domain/VirtualHost.jsp is stale, passing the long value, version
     * string and zone name shown below. The method returns true when the checker says so and false
     * otherwise.
     */
    public boolean _isStale() {
        // The servlet context is cast to StaleChecker, so this check needs the container's context
        // to implement that interface. Any other context makes the cast throw ClassCastException.
        ServletContext application = getServletConfig().getServletContext();
        String pageFlowUri = null;
        long pageFlowVersion = 0;

        // Uses the same resource path and arguments as _staticIsStale. The two checks must be kept
        // in step if any of these values change.
        if (((StaleChecker) application).isResourceStale("/domain/VirtualHost.jsp", 1147667507919L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }

        return false;
    }

    /**
     * Static form of _isStale for callers that hold a StaleChecker but no servlet instance. It
     * needs no servlet config and reads nothing but its argument.
     */
    public static boolean _staticIsStale(StaleChecker application) {
        String pageFlowUri = null;
        long pageFlowVersion = 0;

        // The checker's answer is returned as is. A null application argument makes this call
        // throw NullPointerException.
        if (application.isResourceStale("/domain/VirtualHost.jsp", 1147667507919L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }

        return false;
    }

    /**
     * Writes one static text block. The fast path hands both the encoded bytes and the String to
     * ByteWriter.write, which needs out to be a ByteWriter. The fallback prints the String and
     * lets the writer encode it. With a response charset of ISO-8859-1 and every block encoded at
     * class load, textBlock46 goes out as its two bytes; with UTF-8 it is printed as text.
     */
    private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] bytes) throws IOException {
        // Both conditions must hold. encodedBytesOk is false if any block failed to encode at
        // class load, and _hasEncodingChanged is true for every charset name outside its short
        // list.
        if (encodedBytesOk && !_hasEncodingChanged(response)) {
            ((ByteWriter)out).write(bytes,text);
        } else {
            // Printing the String works whatever the response charset is, because the writer
            // encodes the characters itself on every request.
            out.print(text);
        }
    }

    /**
     * Returns false only when the response's character encoding equals one of the listed names
     * exactly. The comparison is case-sensitive, so "iso-8859-1" or "UTF-8" returns true. A null
     * encoding also returns true, because equals on a literal with a null argument is false.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        String encoding = response.getCharacterEncoding();
        // Only these four exact names let _writeText send the Cp1252 bytes. Any other name falls
        // through to the final return true.
        if (   "ISO-8859-1".equals(encoding)
            || "Cp1252".equals(encoding)
            || "ISO8859_1".equals(encoding)
            || "ASCII".equals(encoding))
        {
            return false;
        }
        if ("Cp1252".equals(encoding))
            return false;
        return true;
    }

    /**
     * Starts true and is cleared by _getBytes when Cp1252 is unsupported. Its place before the
     * text block fields matters: static initialisers run top to bottom, so a later declaration
     * would reset it to true after a failure, and _writeText would then pass null byte arrays.
     */
    private static boolean encodedBytesOk = true;
    private final static String originalEncoding = "Cp1252";

    /**
     * Encodes one text block with Cp1252 once, at class load. On UnsupportedEncodingException it
     * returns null and clears encodedBytesOk, so no _writeText call ever uses the null array on
     * the byte path.
     */
    private static byte[] _getBytes(String text) {
        try {
            // Each block is made only of CR, LF and spaces, so in Cp1252 every character maps to
            // one byte and the array length equals the string length.
            return text.getBytes("Cp1252");
        }
        catch (UnsupportedEncodingException uee) {}
        // The flag is class-wide. One failure turns off the byte path for every block, not just
        // the one that failed.
        encodedBytesOk = false;
        return null;
    }

    /**
     * Each static text run of the page is held twice: as a String for the print fallback and, in
     * the matching Bytes field, as its Cp1252 encoding. textBlock0 is four CR LF pairs, which is
     * eight characters and eight bytes.
     */
    private final static String textBlock0 = "\r\n\r\n\r\n\r\n";
    /**
     * Initialised after textBlock0 in textual order, so _getBytes receives the string already
     * assigned.
     */
    private final static byte[] textBlock0Bytes = _getBytes(textBlock0);
    private final static String textBlock1 = "\r\n \r\n";
    private final static byte[] textBlock1Bytes = _getBytes(textBlock1);
    private final static String textBlock2 = "\r\n ";
    private final static byte[] textBlock2Bytes = _getBytes(textBlock2);
    private final static String textBlock3 = "\r\n  ";
    private final static byte[] textBlock3Bytes = _getBytes(textBlock3);
    private final static String textBlock4 = "\r\n    ";
    private final static byte[] textBlock4Bytes = _getBytes(textBlock4);
    /**
     * Identical texts, such as textBlock5 and textBlock6, still each pair with their own byte
     * field. Every _writeText call must pass a block together with its own Bytes field.
     */
    private final static String textBlock5 = "\r\n          ";
    private final static byte[] textBlock5Bytes = _getBytes(textBlock5);
    private final static String textBlock6 = "\r\n          ";
    private final static byte[] textBlock6Bytes = _getBytes(textBlock6);
    private final static String textBlock7 = "\r\n        ";
    private final static byte[] textBlock7Bytes = _getBytes(textBlock7);
    private final static String textBlock8 = "\r\n      ";
    private final static byte[] textBlock8Bytes = _getBytes(textBlock8);
    private final static String textBlock9 = "\r\n      ";
    private final static byte[] textBlock9Bytes = _getBytes(textBlock9);
    private final static String textBlock10 = "\r\n          ";
    private final static byte[] textBlock10Bytes = _getBytes(textBlock10);
    private final static String textBlock11 = "\r\n          ";
    private final static byte[] textBlock11Bytes = _getBytes(textBlock11);
    private final static String textBlock12 = "\r\n          ";
    private final static byte[] textBlock12Bytes = _getBytes(textBlock12);
    private final static String textBlock13 = "\r\n          ";
    private final static byte[] textBlock13Bytes = _getBytes(textBlock13);
    private final static String textBlock14 = "\r\n          ";
    private final static byte[] textBlock14Bytes = _getBytes(textBlock14);
    private final static String textBlock15 = "\r\n          ";
    private final static byte[] textBlock15Bytes = _getBytes(textBlock15);
    private final static String textBlock16 = "\r\n          ";
    private final static byte[] textBlock16Bytes = _getBytes(textBlock16);
    private final static String textBlock17 = "\r\n          ";
    private final static byte[] textBlock17Bytes = _getBytes(textBlock17);
    private final static String textBlock18 = "\r\n          ";
    private final static byte[] textBlock18Bytes = _getBytes(textBlock18);
    private final static String textBlock19 = "\r\n        ";
    private final static byte[] textBlock19Bytes = _getBytes(textBlock19);
    private final static String textBlock20 = "\r\n      ";
    private final static byte[] textBlock20Bytes = _getBytes(textBlock20);
    private final static String textBlock21 = "\r\n      ";
    private final static byte[] textBlock21Bytes = _getBytes(textBlock21);
    private final static String textBlock22 = "\r\n          ";
    private final static byte[] textBlock22Bytes = _getBytes(textBlock22);
    private final static String textBlock23 = "\r\n          ";
    private final static byte[] textBlock23Bytes = _getBytes(textBlock23);
    private final static String textBlock24 = "\r\n          ";
    private final static byte[] textBlock24Bytes = _getBytes(textBlock24);
    private final static String textBlock25 = "\r\n          ";
    private final static byte[] textBlock25Bytes = _getBytes(textBlock25);
    private final static String textBlock26 = "\r\n          ";
    private final static byte[] textBlock26Bytes = _getBytes(textBlock26);
    private final static String textBlock27 = "\r\n          ";
    private final static byte[] textBlock27Bytes = _getBytes(textBlock27);
    private final static String textBlock28 = "\r\n          ";
    private final static byte[] textBlock28Bytes = _getBytes(textBlock28);
    private final static String textBlock29 = "\r\n          ";
    private final static byte[] textBlock29Bytes = _getBytes(textBlock29);
    private final static String textBlock30 = "\r\n          ";
    private final static byte[] textBlock30Bytes = _getBytes(textBlock30);
    private final static String textBlock31 = "\r\n          ";
    private final static byte[] textBlock31Bytes = _getBytes(textBlock31);
    private final static String textBlock32 = "\r\n        ";
    private final static byte[] textBlock32Bytes = _getBytes(textBlock32);
    private final static String textBlock33 = "\r\n      ";
    private final static byte[] textBlock33Bytes = _getBytes(textBlock33);
    private final static String textBlock34 = "\r\n    ";
    private final static byte[] textBlock34Bytes = _getBytes(textBlock34);
    private final static String textBlock35 = "\r\n    ";
    private final static byte[] textBlock35Bytes = _getBytes(textBlock35);
    private final static String textBlock36 = "\r\n        ";
    private final static byte[] textBlock36Bytes = _getBytes(textBlock36);
    private final static String textBlock37 = "\r\n      ";
    private final static byte[] textBlock37Bytes = _getBytes(textBlock37);
    private final static String textBlock38 = "\r\n    ";
    private final static byte[] textBlock38Bytes = _getBytes(textBlock38);
    private final static String textBlock39 = "\r\n    ";
    private final static byte[] textBlock39Bytes = _getBytes(textBlock39);
    private final static String textBlock40 = "\r\n        ";
    private final static byte[] textBlock40Bytes = _getBytes(textBlock40);
    private final static String textBlock41 = "\r\n      ";
    private final static byte[] textBlock41Bytes = _getBytes(textBlock41);
    private final static String textBlock42 = "\r\n    ";
    private final static byte[] textBlock42Bytes = _getBytes(textBlock42);
    private final static String textBlock43 = "\r\n    ";
    private final static byte[] textBlock43Bytes = _getBytes(textBlock43);
    private final static String textBlock44 = "\r\n  ";
    private final static byte[] textBlock44Bytes = _getBytes(textBlock44);
    private final static String textBlock45 = "\r\n ";
    private final static byte[] textBlock45Bytes = _getBytes(textBlock45);
    /**
     * A single CR LF: two characters, encoded as two bytes.
     */
    private final static String textBlock46 = "\r\n";
    private final static byte[] textBlock46Bytes = _getBytes(textBlock46);
    /**
     * Written last, after the outermost action tag has ended and been released.
     */
    private final static String textBlock47 = "\r\n\r\n\r\n\r\n";
    private final static byte[] textBlock47Bytes = _getBytes(textBlock47);

    /**
     * Serves one request by walking the page's tags in document order. A SKIP_PAGE from any
     * doEndTag releases the open chain and returns at once, so no later text is written. Any
     * throwable unwinds pushed body writers and open tags and is passed to handlePageException.
     * Handlers are locals, so each request builds its own.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException 
    {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();

        // Holds the innermost tag whose lifecycle has started and that has not yet been released.
        // The catch block releases from here up through the parents, so each step below sets it
        // before calling into a handler and moves it back to the parent after release.
        Tag currentTag = null;
        // Handler locals start null and are created on first use. Several of them serve sibling
        // tags one after another: a single tab DialogTag instance serves the general, logging,
        // http and targetdeploy tabs, and is set up again after each earlier use has been
        // released.
        DialogTag dialogTag = null;
        PageTag pageTag = null;
        DeploymentTargetTag deploymentTargetTag = null;
        // nameControlTag and notesControlTag each serve one control. controlTag serves every
        // reflecting control without a dependsOn value, and dependentControlTag serves every one
        // that has one.
        ReflectingControlTag nameControlTag = null;
        ReflectingControlTag controlTag = null;
        ReflectingControlTag dependentControlTag = null;
        ReflectingControlTag notesControlTag = null;
        DialogTag sectionDialogTag = null;
        DialogTag tabDialogTag = null;
        GenericLayoutElementTag layoutElementTag = null;
        DeclareBeanTag declareBeanTag = null;
        ActionTag actionTag = null;
        ThreeColumnFormTag formTag = null;
        Object page = this;
        // Errors passed to handlePageException go to /common/error.jsp. The page takes part in a
        // session, asks for a buffer size of 8192 and sets autoflush, following the parameter
        // order of getPageContext.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
            "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so that the catch block can tell when every pushed BodyContent has been popped: out
        // is compared with this reference, not with null.
        JspWriter _originalOut = out;
        // Creates a session if none exists yet, matching the session flag passed to
        // getPageContext.
        HttpSession session = request.getSession(true);

        // All output and tag calls run inside this try. Any exception therefore reaches the error
        // page, including the JspTagExceptions thrown below for start values a tag may not return.
        try {
            _writeText(response, out, textBlock0, textBlock0Bytes);
            _writeText(response, out, textBlock1, textBlock1Bytes);

            // The guard always passes here because actionTag has just been declared null, so each
            // request builds a new ActionTag.
            if (actionTag == null) {
                actionTag = new ActionTag();
            }
            actionTag.setPageContext(pageContext);
            // A null parent marks the outermost tag, and _releaseTags stops after releasing it.
            actionTag.setParent(null);
            currentTag = actionTag;
            // The action is declared under the id "action" with class MBeanDialogAction. Each
            // later findAttribute uses the same key, so the id and the lookups must match.
            actionTag.setId(StringUtils.valueOf("action"));
            actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            // The start value decides whether the action's body runs: SKIP_BODY skips straight to
            // doEndTag, and any other allowed value enters the loop below.
            int actionStart = actionTag.doStartTag();
            // The action's body is run without a BodyContent, so a request for buffering is
            // refused with JspTagException. The catch block turns that into the error page.
            if (actionStart == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // findAttribute searches the page, request, session and application scopes in turn,
            // and returns null if none of them holds "action". The cast throws ClassCastException
            // if an object of another type is stored there.
            MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
            // Any start value other than SKIP_BODY runs the body at least once. Further passes
            // follow only while doAfterBody returns EVAL_BODY_AGAIN.
            if (actionStart != Tag.SKIP_BODY) {
                do {
                    // Read again at the start of every pass, so each pass uses whatever object is
                    // bound under "action" at that moment rather than the one from the first
                    // lookup.
                    action = (MBeanDialogAction)pageContext.findAttribute("action");
                    _writeText(response, out, textBlock2, textBlock2Bytes);

                    if (declareBeanTag == null) {
                        declareBeanTag = new DeclareBeanTag();
                    }
                    declareBeanTag.setPageContext(pageContext);
                    // Nested inside the action tag, so its parent chain leads back to actionTag
                    // when a failure releases the open tags.
                    declareBeanTag.setParent(actionTag);
                    currentTag = declareBeanTag;
                    // The bean comes from the action. If no "action" attribute was found, action
                    // is null and this line throws NullPointerException, which ends in the error
                    // page.
                    declareBeanTag.setBean(action.getMBean());
                    declareBeanTag.setId(StringUtils.valueOf("theBean"));
                    // Declared under the id "theBean" as a VirtualHostMBean. Both later lookups
                    // use that key and cast to that type.
                    declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.VirtualHostMBean"));
                    // Like the action tag, the bean tag runs its body without a BodyContent, so
                    // the check that follows rejects a buffered start.
                    int beanStart = declareBeanTag.doStartTag();
                    if (beanStart == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    // Null if nothing is bound under "theBean" after the start tag. The value is
                    // looked up here and again on each pass, but nothing below reads it.
                    VirtualHostMBean theBean = (VirtualHostMBean)pageContext.findAttribute("theBean");
                    // A SKIP_BODY start sends control straight to the bean tag's doEndTag,
                    // skipping the page tag and everything inside it.
                    if (beanStart != Tag.SKIP_BODY) {
                        do {
                            // Refreshed on each pass of the bean tag's body, matching the lookup
                            // pattern used for the action.
                            theBean = (VirtualHostMBean)pageContext.findAttribute("theBean");
                            _writeText(response, out, textBlock3, textBlock3Bytes);

                            if (pageTag == null) {
                                pageTag = new PageTag();
                            }
                            pageTag.setPageContext(pageContext);
                            // The page tag's parent is the bean tag, which makes the release chain
                            // page, bean, action.
                            pageTag.setParent(declareBeanTag);
                            currentTag = pageTag;
                            // PageTag takes no attributes here. Like the two outer tags, it may
                            // not ask for its body to be buffered.
                            int pageStart = pageTag.doStartTag();
                            if (pageStart == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (pageStart != Tag.SKIP_BODY) {
                                do {
                                    _writeText(response, out, textBlock4, textBlock4Bytes);

                                    // The outer dialog holds the config section, the targetdeploy
                                    // tab and the notes section as direct children.
                                    if (dialogTag == null) {
                                        dialogTag = new DialogTag();
                                    }
                                    dialogTag.setPageContext(pageContext);
                                    dialogTag.setParent(pageTag);
                                    currentTag = dialogTag;
                                    // DialogTag is the first tag allowed to buffer its body.
                                    // EVAL_BODY_BUFFERED pushes a BodyContent, while
                                    // EVAL_BODY_INCLUDE writes straight to the current out.
                                    int dialogStart = dialogTag.doStartTag();
                                    if (dialogStart != Tag.SKIP_BODY) {
                                        // Only a buffered start pushes a writer. An include start
                                        // keeps writing to the enclosing out, and the matching
                                        // finally then pops nothing.
                                        if (dialogStart == BodyTag.EVAL_BODY_BUFFERED) {
                                            // After pushBody, out is the tag's BodyContent. Every
                                            // write in the body, including those made through
                                            // _writeText, lands in the buffer the tag receives.
                                            out = pageContext.pushBody();
                                            dialogTag.setBodyContent((BodyContent)out);
                                            // doInitBody runs once, before the first pass, and
                                            // only in the buffered case. It sits outside the try,
                                            // so if it throws, the catch block's pop loop undoes
                                            // the push.
                                            dialogTag.doInitBody();
                                        }
                                        // This try pairs with the finally that pops the body, so
                                        // the writer stack is restored even when the body throws.
                                        try {
                                            do {
                                                // Printed as a String through the current out, which
                                                // may be the BodyContent just pushed.
                                                out.print("\r\n    ");

                                                if (sectionDialogTag == null) {
                                                    sectionDialogTag = new DialogTag();
                                                }
                                                sectionDialogTag.setPageContext(pageContext);
                                                // The section is a child of the outer dialog. Its
                                                // own children are the three config tabs.
                                                sectionDialogTag.setParent(dialogTag);
                                                currentTag = sectionDialogTag;
                                                // The section is named "config". The notes section
                                                // later reuses this same handler under the name
                                                // "notes".
                                                sectionDialogTag.setName(StringUtils.valueOf("config"));
                                                int configStart = sectionDialogTag.doStartTag();
                                                if (configStart != Tag.SKIP_BODY) {
                                                    if (configStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                        out = pageContext.pushBody();
                                                        sectionDialogTag.setBodyContent((BodyContent)out);
                                                        sectionDialogTag.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print("\r\n      ");

                                                            // General tab of the config section. The logging and
                                                            // http tabs below reuse this handler after it has
                                                            // been released.
                                                            if (tabDialogTag == null) {
                                                                tabDialogTag = new DialogTag();
                                                            }
                                                            tabDialogTag.setPageContext(pageContext);
                                                            tabDialogTag.setParent(sectionDialogTag);
                                                            currentTag = tabDialogTag;
                                                            // Each tab is told its name through setName:
                                                            // "general" here, then "logging" and "http".
                                                            tabDialogTag.setName(StringUtils.valueOf("general"));
                                                            int generalStart = tabDialogTag.doStartTag();
                                                            if (generalStart != Tag.SKIP_BODY) {
                                                                if (generalStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                    out = pageContext.pushBody();
                                                                    tabDialogTag.setBodyContent((BodyContent)out);
                                                                    tabDialogTag.doInitBody();
                                                                }
                                                                try {
                                                                    do {
                                                                        // Text inside the tab's body goes to the tab's
                                                                        // BodyContent when the tab is buffered, or to the
                                                                        // section's writer otherwise.
                                                                        out.print("\r\n        ");

                                                                        if (formTag == null) {
                                                                            formTag = new ThreeColumnFormTag();
                                                                        }
                                                                        formTag.setPageContext(pageContext);
                                                                        // Each form's parent is its enclosing tab. A failure
                                                                        // inside it therefore releases form, tab, section,
                                                                        // dialog, page, bean and action, in that order.
                                                                        formTag.setParent(tabDialogTag);
                                                                        currentTag = formTag;
                                                                        // Help text is chosen by key, and each form uses its
                                                                        // own key; the logging form, for example, uses
                                                                        // VirtualHost.configuration.logging.info.
                                                                        formTag.setFormHelpTextId(StringUtils.valueOf("VirtualHost.configuration.general.info"));
                                                                        int generalFormStart = formTag.doStartTag();
                                                                        // ThreeColumnFormTag runs its body without a
                                                                        // BodyContent, so a buffered start is rejected here
                                                                        // as well.
                                                                        if (generalFormStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                        }
                                                                        if (generalFormStart != Tag.SKIP_BODY) {
                                                                            do {
                                                                                // Opens the form body. The following block is
                                                                                // written before each control, so the spacing
                                                                                // between controls comes from these blocks.
                                                                                _writeText(response, out, textBlock5, textBlock5Bytes);
                                                                                if (nameControlTag == null) {
                                                                                    nameControlTag = new ReflectingControlTag();
                                                                                }
                                                                                nameControlTag.setPageContext(pageContext);
                                                                                nameControlTag.setParent(formTag);
                                                                                currentTag = nameControlTag;
                                                                                // Control for the bean attribute Name, which is
                                                                                // given its own handler rather than the shared
                                                                                // controlTag.
                                                                                nameControlTag.setAttribute(StringUtils.valueOf("Name"));
                                                                                // The required flag is passed as the string "false".
                                                                                // Only this control sets it.
                                                                                nameControlTag.setRequired(StringUtils.valueOf("false"));
                                                                                // The control has no body on the page. Its start
                                                                                // value goes to StandardTagLib.fakeEmptyBodyTag
                                                                                // instead of driving a body loop, and doEndTag
                                                                                // follows at once.
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, nameControlTag, nameControlTag.doStartTag(), true);
                                                                                // SKIP_PAGE from any end tag stops the whole page.
                                                                                // currentTag is cleared, the control and each of its
                                                                                // ancestors are released, and the method returns
                                                                                // without writing the rest of the page.
                                                                                if (nameControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(nameControlTag);
                                                                                    return;
                                                                                }
                                                                                // The form becomes the innermost open tag again
                                                                                // before this handler is released, so a later
                                                                                // failure does not release it a second time.
                                                                                currentTag = nameControlTag.getParent();
                                                                                // Releasing right after use clears the handler for
                                                                                // its next setup; nameControlTag is not used again
                                                                                // in this request.
                                                                                nameControlTag.release();

                                                                                _writeText(response, out, textBlock6, textBlock6Bytes);
                                                                                // controlTag serves every reflecting control without
                                                                                // a dependsOn value, across all the forms. It is
                                                                                // created once and set up again for each use after
                                                                                // the previous release.
                                                                                if (controlTag == null) {
                                                                                    controlTag = new ReflectingControlTag();
                                                                                }
                                                                                controlTag.setPageContext(pageContext);
                                                                                controlTag.setParent(formTag);
                                                                                currentTag = controlTag;
                                                                                // Control for VirtualHostNames. Unlike the Name
                                                                                // control, no required flag is set on it.
                                                                                controlTag.setAttribute(StringUtils.valueOf("VirtualHostNames"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                                                                if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(controlTag);
                                                                                    return;
                                                                                }
                                                                                currentTag = controlTag.getParent();
                                                                                controlTag.release();

                                                                                // Closing text of the general form's body, written
                                                                                // before each doAfterBody check.
                                                                                _writeText(response, out, textBlock7, textBlock7Bytes);
                                                                            } while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                                        }
                                                                        // The form's end tag runs after its body loop,
                                                                        // whether the body ran or was skipped.
                                                                        if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                            currentTag = null;
                                                                            _releaseTags(formTag);
                                                                            return;
                                                                        }
                                                                        // Control returns to the tab as the innermost open
                                                                        // tag, and the form handler is released for reuse in
                                                                        // the next tab.
                                                                        currentTag = formTag.getParent();
                                                                        formTag.release();
                                                                        // Written to the tab's writer after the form closes,
                                                                        // still inside the tab's body loop.
                                                                        _writeText(response, out, textBlock8, textBlock8Bytes);
                                                                    } while (tabDialogTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                                } finally {
                                                                    // Pops only when this tab pushed a body. The test
                                                                    // uses the saved start value, not the writer, so
                                                                    // every push is matched by exactly one pop.
                                                                    if (generalStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                        out = pageContext.popBody();
                                                                    }
                                                                }
                                                            }
                                                            // The end tag of the general tab runs outside the
                                                            // try, after out has been restored to the section's
                                                            // writer.
                                                            if (tabDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                currentTag = null;
                                                                _releaseTags(tabDialogTag);
                                                                return;
                                                            }
                                                            // The section becomes the innermost open tag again.
                                                            // The tab handler is released and then set up for
                                                            // the logging tab.
                                                            currentTag = tabDialogTag.getParent();
                                                            tabDialogTag.release();

                                                            // Text between the general and logging tabs goes to
                                                            // the section's current writer.
                                                            _writeText(response, out, textBlock9, textBlock9Bytes);
                                                            if (tabDialogTag == null) {
                                                                tabDialogTag = new DialogTag();
                                                            }
                                                            // The released tab handler is set up again for the
                                                            // logging tab, with the same section as parent.
                                                            tabDialogTag.setPageContext(pageContext);
                                                            tabDialogTag.setParent(sectionDialogTag);
                                                            currentTag = tabDialogTag;
                                                            // The logging tab follows the same push, loop, pop
                                                            // and end order as the general tab.
                                                            tabDialogTag.setName(StringUtils.valueOf("logging"));
                                                            int loggingStart = tabDialogTag.doStartTag();
                                                            if (loggingStart != Tag.SKIP_BODY) {
                                                                if (loggingStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                    out = pageContext.pushBody();
                                                                    tabDialogTag.setBodyContent((BodyContent)out);
                                                                    tabDialogTag.doInitBody();
                                                                }
                                                                try {
                                                                    do {
                                                                        // First text inside the logging tab's body, printed
                                                                        // to whatever out is after a possible push.
                                                                        out.print("\r\n        ");

                                                                        if (formTag == null) {
                                                                            formTag = new ThreeColumnFormTag();
                                                                        }
                                                                        formTag.setPageContext(pageContext);
                                                                        formTag.setParent(tabDialogTag);
                                                                        currentTag = formTag;
                                                                        // The logging form gets its own help key. The same
                                                                        // ThreeColumnFormTag instance now serves under a
                                                                        // different tab parent.
                                                                        formTag.setFormHelpTextId(StringUtils.valueOf("VirtualHost.configuration.logging.info"));
                                                                        int loggingFormStart = formTag.doStartTag();
                                                                        if (loggingFormStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                        }
                                                                        if (loggingFormStart != Tag.SKIP_BODY) {
                                                                            do {
                                                                                // Start of the logging form's body. Eight controls
                                                                                // follow, each preceded by its own text block.
                                                                                _writeText(response, out, textBlock10, textBlock10Bytes);
                                                                                if (controlTag == null) {
                                                                                    controlTag = new ReflectingControlTag();
                                                                                }
                                                                                controlTag.setPageContext(pageContext);
                                                                                controlTag.setParent(formTag);
                                                                                currentTag = controlTag;
                                                                                // LoggingEnabled is a plain control. Every control
                                                                                // after it in this form carries a dependsOn value
                                                                                // that names either it or LogRotationType.
                                                                                controlTag.setAttribute(StringUtils.valueOf("LoggingEnabled"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                                                                if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(controlTag);
                                                                                    return;
                                                                                }
                                                                                currentTag = controlTag.getParent();
                                                                                controlTag.release();

                                                                                _writeText(response, out, textBlock11, textBlock11Bytes);
                                                                                // dependentControlTag serves every control that
                                                                                // carries a dependsOn string, and is released
                                                                                // between uses.
                                                                                if (dependentControlTag == null) {
                                                                                    dependentControlTag = new ReflectingControlTag();
                                                                                }
                                                                                dependentControlTag.setPageContext(pageContext);
                                                                                dependentControlTag.setParent(formTag);
                                                                                currentTag = dependentControlTag;
                                                                                dependentControlTag.setAttribute(StringUtils.valueOf("LogFileName"));
                                                                                // The string is passed to the tag as given. Here it
                                                                                // names LoggingEnabled alone, while three later
                                                                                // controls use the attribute=value form.
                                                                                dependentControlTag.setDependsOn(StringUtils.valueOf("LoggingEnabled"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                                                                                if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(dependentControlTag);
                                                                                    return;
                                                                                }
                                                                                currentTag = dependentControlTag.getParent();
                                                                                dependentControlTag.release();

                                                                                _writeText(response, out, textBlock12, textBlock12Bytes);
                                                                                // Second dependent control in a row: the handler
                                                                                // released just above is set up again with the same
                                                                                // form as parent.
                                                                                if (dependentControlTag == null) {
                                                                                    dependentControlTag = new ReflectingControlTag();
                                                                                }
                                                                                dependentControlTag.setPageContext(pageContext);
                                                                                dependentControlTag.setParent(formTag);
                                                                                currentTag = dependentControlTag;
                                                                                // Log file format control, also tied to
                                                                                // LoggingEnabled.
                                                                                dependentControlTag.setAttribute(StringUtils.valueOf("LogFileFormat"));
                                                                                dependentControlTag.setDependsOn(StringUtils.valueOf("LoggingEnabled"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                                                                                if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(dependentControlTag);
                                                                                    return;
                                                                                }
                                                                                currentTag = dependentControlTag.getParent();
                                                                                dependentControlTag.release();

                                                                                _writeText(response, out, textBlock13, textBlock13Bytes);
                                                                                if (dependentControlTag == null) {
                                                                                    dependentControlTag = new ReflectingControlTag();
                                                                                }
                                                                                dependentControlTag.setPageContext(pageContext);
                                                                                dependentControlTag.setParent(formTag);
                                                                                currentTag = dependentControlTag;
                                                                                // Log file buffer size control, tied to
                                                                                // LoggingEnabled.
                                                                                dependentControlTag.setAttribute(StringUtils.valueOf("LogFileBufferKBytes"));
                                                                                dependentControlTag.setDependsOn(StringUtils.valueOf("LoggingEnabled"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                                                                                if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(dependentControlTag);
                                                                                    return;
                                                                                }
                                                                                currentTag = dependentControlTag.getParent();
                                                                                dependentControlTag.release();

                                                                                _writeText(response, out, textBlock14, textBlock14Bytes);
                                                                                if (dependentControlTag == null) {
                                                                                    dependentControlTag = new ReflectingControlTag();
                                                                                }
                                                                                dependentControlTag.setPageContext(pageContext);
                                                                                dependentControlTag.setParent(formTag);
                                                                                currentTag = dependentControlTag;
                                                                                // Flush interval control, tied to LoggingEnabled.
                                                                                dependentControlTag.setAttribute(StringUtils.valueOf("LogFileFlushSecs"));
                                                                                dependentControlTag.setDependsOn(StringUtils.valueOf("LoggingEnabled"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                                                                                if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(dependentControlTag);
                                                                                    return;
                                                                                }
                                                                                currentTag = dependentControlTag.getParent();
                                                                                dependentControlTag.release();

                                                                                _writeText(response, out, textBlock15, textBlock15Bytes);
                                                                                if (dependentControlTag == null) {
                                                                                    dependentControlTag = new ReflectingControlTag();
                                                                                }
                                                                                dependentControlTag.setPageContext(pageContext);
                                                                                dependentControlTag.setParent(formTag);
                                                                                currentTag = dependentControlTag;
                                                                                // LogRotationType itself depends on LoggingEnabled
                                                                                // and is named in turn by the next three controls.
                                                                                dependentControlTag.setAttribute(StringUtils.valueOf("LogRotationType"));
                                                                                dependentControlTag.setDependsOn(StringUtils.valueOf("LoggingEnabled"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                                                                                if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(dependentControlTag);
                                                                                    return;
                                                                                }
                                                                                currentTag = dependentControlTag.getParent();
                                                                                dependentControlTag.release();

                                                                                _writeText(response, out, textBlock16, textBlock16Bytes);
                                                                                if (dependentControlTag == null) {
                                                                                    dependentControlTag = new ReflectingControlTag();
                                                                                }
                                                                                dependentControlTag.setPageContext(pageContext);
                                                                                dependentControlTag.setParent(formTag);
                                                                                currentTag = dependentControlTag;
                                                                                dependentControlTag.setAttribute(StringUtils.valueOf("MaxLogFileSizeKBytes"));
                                                                                // A dependsOn with a value: MaxLogFileSizeKBytes is
                                                                                // tied to LogRotationType being size.
                                                                                // LogRotationPeriodMins and LogRotationTimeBegin
                                                                                // below are tied to date.
                                                                                dependentControlTag.setDependsOn(StringUtils.valueOf("LogRotationType=size"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                                                                                if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(dependentControlTag);
                                                                                    return;
                                                                                }
                                                                                currentTag = dependentControlTag.getParent();
                                                                                dependentControlTag.release();

                                                                                _writeText(response, out, textBlock17, textBlock17Bytes);
                                                                                if (dependentControlTag == null) {
                                                                                    dependentControlTag = new ReflectingControlTag();
                                                                                }
                                                                                dependentControlTag.setPageContext(pageContext);
                                                                                dependentControlTag.setParent(formTag);
                                                                                currentTag = dependentControlTag;
                                                                                dependentControlTag.setAttribute(StringUtils.valueOf("LogRotationPeriodMins"));
                                                                                // Rotation period control, tied to the date rotation
                                                                                // type.
                                                                                dependentControlTag.setDependsOn(StringUtils.valueOf("LogRotationType=date"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                                                                                if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(dependentControlTag);
                                                                                    return;
                                                                                }
                                                                                currentTag = dependentControlTag.getParent();
                                                                                dependentControlTag.release();

                                                                                _writeText(response, out, textBlock18, textBlock18Bytes);
                                                                                if (dependentControlTag == null) {
                                                                                    dependentControlTag = new ReflectingControlTag();
                                                                                }
                                                                                dependentControlTag.setPageContext(pageContext);
                                                                                dependentControlTag.setParent(formTag);
                                                                                currentTag = dependentControlTag;
                                                                                // Rotation start time control, also tied to the date
                                                                                // rotation type.
                                                                                dependentControlTag.setAttribute(StringUtils.valueOf("LogRotationTimeBegin"));
                                                                                dependentControlTag.setDependsOn(StringUtils.valueOf("LogRotationType=date"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                                                                                if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(dependentControlTag);
                                                                                    return;
                                                                                }
                                                                                currentTag = dependentControlTag.getParent();
                                                                                dependentControlTag.release();

                                                                                // Closing text of the logging form's body, written
                                                                                // before the form's doAfterBody check.
                                                                                _writeText(response, out, textBlock19, textBlock19Bytes);
                                                                            } while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                                        }
                                                                        // Logging form end; SKIP_PAGE here releases the form
                                                                        // and its ancestors and ends the request.
                                                                        if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                            currentTag = null;
                                                                            _releaseTags(formTag);
                                                                            return;
                                                                        }
                                                                        currentTag = formTag.getParent();
                                                                        formTag.release();
                                                                        // Written inside the logging tab's body after the
                                                                        // form has been released.
                                                                        _writeText(response, out, textBlock20, textBlock20Bytes);
                                                                    } while (tabDialogTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                                } finally {
                                                                    // Undoes the logging tab's push, if there was one,
                                                                    // before its end tag runs.
                                                                    if (loggingStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                        out = pageContext.popBody();
                                                                    }
                                                                }
                                                            }
                                                            // End of the logging tab, evaluated against the
                                                            // section's writer.
                                                            if (tabDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                currentTag = null;
                                                                _releaseTags(tabDialogTag);
                                                                return;
                                                            }
                                                            currentTag = tabDialogTag.getParent();
                                                            tabDialogTag.release();

                                                            // Text before the http tab, the third and last tab
                                                            // of the config section.
                                                            _writeText(response, out, textBlock21, textBlock21Bytes);
                                                            if (tabDialogTag == null) {
                                                                tabDialogTag = new DialogTag();
                                                            }
                                                            tabDialogTag.setPageContext(pageContext);
                                                            tabDialogTag.setParent(sectionDialogTag);
                                                            currentTag = tabDialogTag;
                                                            // The tab handler, released after logging, is named
                                                            // "http" for its third use.
                                                            tabDialogTag.setName(StringUtils.valueOf("http"));
                                                            int httpStart = tabDialogTag.doStartTag();
                                                            if (httpStart != Tag.SKIP_BODY) {
                                                                if (httpStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                    out = pageContext.pushBody();
                                                                    tabDialogTag.setBodyContent((BodyContent)out);
                                                                    tabDialogTag.doInitBody();
                                                                }
                                                                try {
                                                                    do {
                                                                        out.print("\r\n        ");

                                                                        if (formTag == null) {
                                                                            formTag = new ThreeColumnFormTag();
                                                                        }
                                                                        formTag.setPageContext(pageContext);
                                                                        formTag.setParent(tabDialogTag);
                                                                        currentTag = formTag;
                                                                        // The http form's help key; the form handler is
                                                                        // reused once more under the new tab.
                                                                        formTag.setFormHelpTextId(StringUtils.valueOf("VirtualHost.configuration.http.info"));
                                                                        int httpFormStart = formTag.doStartTag();
                                                                        if (httpFormStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                        }
                                                                        if (httpFormStart != Tag.SKIP_BODY) {
                                                                            do {
                                                                                _writeText(response, out, textBlock22, textBlock22Bytes);
                                                                                if (controlTag == null) {
                                                                                    controlTag = new ReflectingControlTag();
                                                                                }
                                                                                controlTag.setPageContext(pageContext);
                                                                                controlTag.setParent(formTag);
                                                                                currentTag = controlTag;
                                                                                // The http form's controls follow in page order:
                                                                                // DefaultServerName, WAPEnabled, three post limits,
                                                                                // a layout element, KeepAliveEnabled with two
                                                                                // dependants, and AcceptContextPathInGetRealPath.
                                                                                controlTag.setAttribute(StringUtils.valueOf("DefaultServerName"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                                                                if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(controlTag);
                                                                                    return;
                                                                                }
                                                                                currentTag = controlTag.getParent();
                                                                                controlTag.release();

                                                                                _writeText(response, out, textBlock23, textBlock23Bytes);
                                                                                if (controlTag == null) {
                                                                                    controlTag = new ReflectingControlTag();
                                                                                }
                                                                                controlTag.setPageContext(pageContext);
                                                                                controlTag.setParent(formTag);
                                                                                currentTag = controlTag;
                                                                                // Plain control for WAPEnabled, reusing controlTag
                                                                                // after the DefaultServerName use was released.
                                                                                controlTag.setAttribute(StringUtils.valueOf("WAPEnabled"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                                                                if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(controlTag);
                                                                                    return;
                                                                                }
                                                                                currentTag = controlTag.getParent();
                                                                                controlTag.release();

                                                                                _writeText(response, out, textBlock24, textBlock24Bytes);
                                                                                if (controlTag == null) {
                                                                                    controlTag = new ReflectingControlTag();
                                                                                }
                                                                                controlTag.setPageContext(pageContext);
                                                                                controlTag.setParent(formTag);
                                                                                currentTag = controlTag;
                                                                                // The first of three post-related controls, each
                                                                                // using the shared controlTag with no dependsOn.
                                                                                controlTag.setAttribute(StringUtils.valueOf("PostTimeoutSecs"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                                                                if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(controlTag);
                                                                                    return;
                                                                                }
                                                                                currentTag = controlTag.getParent();
                                                                                controlTag.release();

                                                                                _writeText(response, out, textBlock25, textBlock25Bytes);
                                                                                if (controlTag == null) {
                                                                                    controlTag = new ReflectingControlTag();
                                                                                }
                                                                                controlTag.setPageContext(pageContext);
                                                                                controlTag.setParent(formTag);
                                                                                currentTag = controlTag;
                                                                                // Second post limit control.
                                                                                controlTag.setAttribute(StringUtils.valueOf("MaxPostTimeSecs"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                                                                if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(controlTag);
                                                                                    return;
                                                                                }
                                                                                currentTag = controlTag.getParent();
                                                                                controlTag.release();

                                                                                _writeText(response, out, textBlock26, textBlock26Bytes);
                                                                                if (controlTag == null) {
                                                                                    controlTag = new ReflectingControlTag();
                                                                                }
                                                                                controlTag.setPageContext(pageContext);
                                                                                controlTag.setParent(formTag);
                                                                                currentTag = controlTag;
                                                                                // Third post limit control, followed by a layout
                                                                                // element.
                                                                                controlTag.setAttribute(StringUtils.valueOf("MaxPostSize"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                                                                if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(controlTag);
                                                                                    return;
                                                                                }
                                                                                currentTag = controlTag.getParent();
                                                                                controlTag.release();

                                                                                _writeText(response, out, textBlock27, textBlock27Bytes);
                                                                                // GenericLayoutElementTag takes no attributes here
                                                                                // and is not passed to fakeEmptyBodyTag. Only its
                                                                                // start value is checked against buffering, and then
                                                                                // doEndTag runs.
                                                                                if (layoutElementTag == null) {
                                                                                    layoutElementTag = new GenericLayoutElementTag();
                                                                                }
                                                                                layoutElementTag.setPageContext(pageContext);
                                                                                layoutElementTag.setParent(formTag);
                                                                                currentTag = layoutElementTag;
                                                                                // A start value other than EVAL_BODY_BUFFERED is
                                                                                // accepted and otherwise ignored, because the
                                                                                // element has no body to run.
                                                                                if (layoutElementTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                }
                                                                                // Like every other end tag, SKIP_PAGE here stops the
                                                                                // page after releasing the element and its
                                                                                // ancestors.
                                                                                if (layoutElementTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(layoutElementTag);
                                                                                    return;
                                                                                }
                                                                                currentTag = layoutElementTag.getParent();
                                                                                layoutElementTag.release();

                                                                                _writeText(response, out, textBlock28, textBlock28Bytes);
                                                                                if (controlTag == null) {
                                                                                    controlTag = new ReflectingControlTag();
                                                                                }
                                                                                controlTag.setPageContext(pageContext);
                                                                                controlTag.setParent(formTag);
                                                                                currentTag = controlTag;
                                                                                // KeepAliveEnabled is a plain control that the next
                                                                                // two controls name in their dependsOn values.
                                                                                controlTag.setAttribute(StringUtils.valueOf("KeepAliveEnabled"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                                                                if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(controlTag);
                                                                                    return;
                                                                                }
                                                                                currentTag = controlTag.getParent();
                                                                                controlTag.release();

                                                                                _writeText(response, out, textBlock29, textBlock29Bytes);
                                                                                if (dependentControlTag == null) {
                                                                                    dependentControlTag = new ReflectingControlTag();
                                                                                }
                                                                                dependentControlTag.setPageContext(pageContext);
                                                                                dependentControlTag.setParent(formTag);
                                                                                currentTag = dependentControlTag;
                                                                                // KeepAliveSecs is tied to KeepAliveEnabled.
                                                                                dependentControlTag.setAttribute(StringUtils.valueOf("KeepAliveSecs"));
                                                                                dependentControlTag.setDependsOn(StringUtils.valueOf("KeepAliveEnabled"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                                                                                if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(dependentControlTag);
                                                                                    return;
                                                                                }
                                                                                currentTag = dependentControlTag.getParent();
                                                                                dependentControlTag.release();

                                                                                _writeText(response, out, textBlock30, textBlock30Bytes);
                                                                                if (dependentControlTag == null) {
                                                                                    dependentControlTag = new ReflectingControlTag();
                                                                                }
                                                                                dependentControlTag.setPageContext(pageContext);
                                                                                dependentControlTag.setParent(formTag);
                                                                                currentTag = dependentControlTag;
                                                                                // HttpsKeepAliveSecs is tied to KeepAliveEnabled in
                                                                                // the same way as KeepAliveSecs.
                                                                                dependentControlTag.setAttribute(StringUtils.valueOf("HttpsKeepAliveSecs"));
                                                                                dependentControlTag.setDependsOn(StringUtils.valueOf("KeepAliveEnabled"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                                                                                if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(dependentControlTag);
                                                                                    return;
                                                                                }
                                                                                currentTag = dependentControlTag.getParent();
                                                                                dependentControlTag.release();

                                                                                _writeText(response, out, textBlock31, textBlock31Bytes);
                                                                                if (controlTag == null) {
                                                                                    controlTag = new ReflectingControlTag();
                                                                                }
                                                                                controlTag.setPageContext(pageContext);
                                                                                controlTag.setParent(formTag);
                                                                                currentTag = controlTag;
                                                                                // The last http control, a plain one again, so it
                                                                                // goes back to the shared controlTag.
                                                                                controlTag.setAttribute(StringUtils.valueOf("AcceptContextPathInGetRealPath"));
                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                                                                if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(controlTag);
                                                                                    return;
                                                                                }
                                                                                currentTag = controlTag.getParent();
                                                                                controlTag.release();

                                                                                // Closing text of the http form's body.
                                                                                _writeText(response, out, textBlock32, textBlock32Bytes);
                                                                            } while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                                        }
                                                                        // The http form ends here, and then the tab regains
                                                                        // control.
                                                                        if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                            currentTag = null;
                                                                            _releaseTags(formTag);
                                                                            return;
                                                                        }
                                                                        currentTag = formTag.getParent();
                                                                        formTag.release();
                                                                        // Written inside the http tab's body after the form
                                                                        // has been released.
                                                                        _writeText(response, out, textBlock33, textBlock33Bytes);
                                                                    } while (tabDialogTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                                } finally {
                                                                    // Pops the http tab's body if it was buffered,
                                                                    // returning out to the section's writer.
                                                                    if (httpStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                        out = pageContext.popBody();
                                                                    }
                                                                }
                                                            }
                                                            // End of the last config tab; after it, the
                                                            // section's body pass finishes.
                                                            if (tabDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                currentTag = null;
                                                                _releaseTags(tabDialogTag);
                                                                return;
                                                            }
                                                            currentTag = tabDialogTag.getParent();
                                                            tabDialogTag.release();
                                                            // Closing text of the config section's body, written
                                                            // before the section's doAfterBody check.
                                                            _writeText(response, out, textBlock34, textBlock34Bytes);
                                                        } while (sectionDialogTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        // Pops the config section's body if it was buffered,
                                                        // returning out to the dialog's writer.
                                                        if (configStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                            out = pageContext.popBody();
                                                        }
                                                    }
                                                }
                                                // The config section's end tag runs after all three
                                                // tabs have been released.
                                                if (sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                                                    currentTag = null;
                                                    _releaseTags(sectionDialogTag);
                                                    return;
                                                }
                                                currentTag = sectionDialogTag.getParent();
                                                sectionDialogTag.release();

                                                // Text before the targets tab, written to the
                                                // dialog's writer.
                                                _writeText(response, out, textBlock35, textBlock35Bytes);
                                                if (tabDialogTag == null) {
                                                    tabDialogTag = new DialogTag();
                                                }
                                                tabDialogTag.setPageContext(pageContext);
                                                // The targetdeploy tab sits directly under the
                                                // dialog, not inside the config section, so its
                                                // parent is dialogTag.
                                                tabDialogTag.setParent(dialogTag);
                                                currentTag = tabDialogTag;
                                                // Fourth use of the tab handler, now under a
                                                // different parent than in the three earlier uses.
                                                tabDialogTag.setName(StringUtils.valueOf("targetdeploy"));
                                                int targetsStart = tabDialogTag.doStartTag();
                                                if (targetsStart != Tag.SKIP_BODY) {
                                                    if (targetsStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                        out = pageContext.pushBody();
                                                        tabDialogTag.setBodyContent((BodyContent)out);
                                                        tabDialogTag.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            // First text inside the targets tab's body.
                                                            out.print("\r\n      ");

                                                            if (formTag == null) {
                                                                formTag = new ThreeColumnFormTag();
                                                            }
                                                            formTag.setPageContext(pageContext);
                                                            formTag.setParent(tabDialogTag);
                                                            currentTag = formTag;
                                                            // The targets form is the tab's only child and has
                                                            // its own help key.
                                                            formTag.setFormHelpTextId(StringUtils.valueOf("VirtualHost.targets.info"));
                                                            int targetsFormStart = formTag.doStartTag();
                                                            if (targetsFormStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            }
                                                            if (targetsFormStart != Tag.SKIP_BODY) {
                                                                do {
                                                                    _writeText(response, out, textBlock36, textBlock36Bytes);
                                                                    // DeploymentTargetTag is a separate handler type,
                                                                    // set up for the Targets attribute. It follows the
                                                                    // same empty-body pattern as the reflecting
                                                                    // controls.
                                                                    if (deploymentTargetTag == null) {
                                                                        deploymentTargetTag = new DeploymentTargetTag();
                                                                    }
                                                                    deploymentTargetTag.setPageContext(pageContext);
                                                                    deploymentTargetTag.setParent(formTag);
                                                                    currentTag = deploymentTargetTag;
                                                                    deploymentTargetTag.setAttribute(StringUtils.valueOf("Targets"));
                                                                    // As with the reflecting controls, the start value
                                                                    // goes straight to fakeEmptyBodyTag and no body loop
                                                                    // runs.
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, deploymentTargetTag, deploymentTargetTag.doStartTag(), true);
                                                                    if (deploymentTargetTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        currentTag = null;
                                                                        _releaseTags(deploymentTargetTag);
                                                                        return;
                                                                    }
                                                                    currentTag = deploymentTargetTag.getParent();
                                                                    deploymentTargetTag.release();
                                                                    _writeText(response, out, textBlock37, textBlock37Bytes);
                                                                } while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                            }
                                                            // End of the targets form; the tab becomes the
                                                            // innermost tag again.
                                                            if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                currentTag = null;
                                                                _releaseTags(formTag);
                                                                return;
                                                            }
                                                            currentTag = formTag.getParent();
                                                            formTag.release();
                                                            // Written inside the targets tab's body after the
                                                            // form has been released.
                                                            _writeText(response, out, textBlock38, textBlock38Bytes);
                                                        } while (tabDialogTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        // Pops the targets tab's body if it was buffered,
                                                        // restoring the dialog's writer.
                                                        if (targetsStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                            out = pageContext.popBody();
                                                        }
                                                    }
                                                }
                                                // End of the targetdeploy tab, followed by the notes
                                                // section.
                                                if (tabDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                                                    currentTag = null;
                                                    _releaseTags(tabDialogTag);
                                                    return;
                                                }
                                                currentTag = tabDialogTag.getParent();
                                                tabDialogTag.release();

                                                _writeText(response, out, textBlock39, textBlock39Bytes);
                                                // The section handler released after "config" is
                                                // reused for the notes section, again as a child of
                                                // the dialog.
                                                if (sectionDialogTag == null) {
                                                    sectionDialogTag = new DialogTag();
                                                }
                                                sectionDialogTag.setPageContext(pageContext);
                                                sectionDialogTag.setParent(dialogTag);
                                                currentTag = sectionDialogTag;
                                                // The section name changes from "config" to "notes"
                                                // on the same handler.
                                                sectionDialogTag.setName(StringUtils.valueOf("notes"));
                                                int notesStart = sectionDialogTag.doStartTag();
                                                if (notesStart != Tag.SKIP_BODY) {
                                                    if (notesStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                        out = pageContext.pushBody();
                                                        sectionDialogTag.setBodyContent((BodyContent)out);
                                                        sectionDialogTag.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            // First text inside the notes section's body.
                                                            out.print("\r\n      ");

                                                            if (formTag == null) {
                                                                formTag = new ThreeColumnFormTag();
                                                            }
                                                            formTag.setPageContext(pageContext);
                                                            // The notes form has no tab. Its parent is the
                                                            // section itself, so on failure the release chain is
                                                            // form, section, dialog and upward.
                                                            formTag.setParent(sectionDialogTag);
                                                            currentTag = formTag;
                                                            // The notes form has its own help key.
                                                            formTag.setFormHelpTextId(StringUtils.valueOf("VirtualHost.notes.info"));
                                                            int notesFormStart = formTag.doStartTag();
                                                            if (notesFormStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            }
                                                            if (notesFormStart != Tag.SKIP_BODY) {
                                                                do {
                                                                    // Opens the notes form body before its single
                                                                    // control.
                                                                    _writeText(response, out, textBlock40, textBlock40Bytes);
                                                                    if (notesControlTag == null) {
                                                                        notesControlTag = new ReflectingControlTag();
                                                                    }
                                                                    notesControlTag.setPageContext(pageContext);
                                                                    notesControlTag.setParent(formTag);
                                                                    currentTag = notesControlTag;
                                                                    notesControlTag.setAttribute(StringUtils.valueOf("Notes"));
                                                                    // Size values are parsed from strings: "40" becomes
                                                                    // 40 and "6" becomes 6. A non-numeric string would
                                                                    // throw NumberFormatException, which the catch block
                                                                    // passes to the error page.
                                                                    notesControlTag.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                                                                    notesControlTag.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, notesControlTag, notesControlTag.doStartTag(), true);
                                                                    // The notes control's end tag can still stop the
                                                                    // page through SKIP_PAGE, like every other control.
                                                                    if (notesControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        currentTag = null;
                                                                        _releaseTags(notesControlTag);
                                                                        return;
                                                                    }
                                                                    currentTag = notesControlTag.getParent();
                                                                    notesControlTag.release();
                                                                    // Closing text of the notes form's body.
                                                                    _writeText(response, out, textBlock41, textBlock41Bytes);
                                                                } while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                            }
                                                            // End of the notes form; the section becomes the
                                                            // innermost tag again.
                                                            if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                currentTag = null;
                                                                _releaseTags(formTag);
                                                                return;
                                                            }
                                                            currentTag = formTag.getParent();
                                                            formTag.release();
                                                            // Written inside the notes section's body after the
                                                            // form has been released.
                                                            _writeText(response, out, textBlock42, textBlock42Bytes);
                                                        } while (sectionDialogTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        // Pops the notes section's body if it was buffered.
                                                        if (notesStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                            out = pageContext.popBody();
                                                        }
                                                    }
                                                }
                                                // End of the notes section, the dialog's last child.
                                                if (sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                                                    currentTag = null;
                                                    _releaseTags(sectionDialogTag);
                                                    return;
                                                }
                                                currentTag = sectionDialogTag.getParent();
                                                sectionDialogTag.release();
                                                // The last text inside the dialog body, after the
                                                // notes section.
                                                _writeText(response, out, textBlock43, textBlock43Bytes);
                                            } while (dialogTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                        } finally {
                                            // Restores out to the writer that was current before
                                            // the dialog pushed. In the normal flow that is the
                                            // page's original writer, because the outer tags never
                                            // push.
                                            if (dialogStart == BodyTag.EVAL_BODY_BUFFERED) {
                                                out = pageContext.popBody();
                                            }
                                        }
                                    }
                                    // The dialog's end tag runs once its body is finished and its
                                    // writer has been popped.
                                    if (dialogTag.doEndTag() == Tag.SKIP_PAGE) {
                                        currentTag = null;
                                        _releaseTags(dialogTag);
                                        return;
                                    }
                                    currentTag = dialogTag.getParent();
                                    dialogTag.release();
                                    // Written inside the page tag's body after the dialog has been
                                    // released.
                                    _writeText(response, out, textBlock44, textBlock44Bytes);
                                } while (pageTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                            }
                            // End of the page tag, the bean tag's only child.
                            if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(pageTag);
                                return;
                            }
                            currentTag = pageTag.getParent();
                            pageTag.release();
                            // Written inside the bean tag's body after the page tag has been
                            // released.
                            _writeText(response, out, textBlock45, textBlock45Bytes);
                        } while (declareBeanTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    }
                    // End of the bean tag; SKIP_PAGE here releases the bean and action tags.
                    if (declareBeanTag.doEndTag() == Tag.SKIP_PAGE) {
                        currentTag = null;
                        _releaseTags(declareBeanTag);
                        return;
                    }
                    currentTag = declareBeanTag.getParent();
                    declareBeanTag.release();
                    // theBean is looked up once more after the declaring tag has ended and been
                    // released, picking up whatever is then bound under that key.
                    theBean = (VirtualHostMBean)pageContext.findAttribute("theBean");
                    _writeText(response, out, textBlock46, textBlock46Bytes);
                } while (actionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            // End of the outermost tag. Its release leaves no tag open, and the final block is
            // then written.
            if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
                currentTag = null;
                _releaseTags(actionTag);
                return;
            }
            currentTag = actionTag.getParent();
            actionTag.release();
            // The action is looked up again after its tag has ended, so the local matches whatever
            // is bound under "action" at that point.
            action = (MBeanDialogAction)pageContext.findAttribute("action");
            // Last write of the request, through the same encoding choice as every other block.
            _writeText(response, out, textBlock47, textBlock47Bytes);
        } catch (Throwable t) {
            // Pops every BodyContent still pushed until out is the page's original writer again.
            // The finally blocks usually pop first, so the loop runs zero times; a throw from
            // doInitBody, which comes after its push but before its try, leaves one writer for
            // this loop to pop.
            while ((out != null) && (out != _originalOut)) {
                out = pageContext.popBody();
            }
            // Releases from the innermost tag that was open when the failure happened, up to the
            // action tag. currentTag is null when no tag was open, and then nothing is released.
            _releaseTags(currentTag);
            // Hands the throwable to the page context, which routes it to the /common/error.jsp
            // page named in getPageContext.
            pageContext.handlePageException(t);
        }
    }
}
