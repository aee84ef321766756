/*
 * Renders the console page for one application configuration MBean. An action tag exposes an
 * EditMBeanAction as "action", and a bean tag exposes that action's MBean as the ApplicationMBean
 * "app". Nested console tags then write the HTML shell, a banner and a dialog with tabs for
 * general settings, descriptor links, targets, deployment status and notes. _jspService moves each
 * tag handler through its start, body and end calls in page order, and the local parentTag tracks
 * the innermost open tag so that error and SKIP_PAGE exits can release the open chain through
 * releaseTags. Static text goes through writeText, which writes Cp1252 bytes prepared at class
 * load when the response encoding allows it and prints the String otherwise.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Iterator;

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

import weblogic.management.DeferredDeploymentException;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.console.actions.mbean.DisplayDescriptorAction;
import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.ApplicationTargetAttribute;
import weblogic.management.console.info.BaseAttribute;
import weblogic.management.console.info.MBeanAttribute;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.deploy.DeploymentStatusTag;
import weblogic.management.console.tags.deploy.DeploymentTargetTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.FormSeparatorTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.tags.nav.RefreshNavigationTreeTag;
import weblogic.management.console.utils.MBeans;
import weblogic.management.runtime.TaskRuntimeMBean;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * jsp to display information about a specific application.
 */
public final class __application extends JspBase implements StaleIndicator {
    /**
     * Starts true and becomes false only when getBytes cannot encode with originalEncoding.
     * writeText checks this flag before anything else, so after a failure every static block is
     * printed as a String, and the null arrays that getBytes returned are never written. Its place
     * above the block arrays matters: Java runs static field initializers from top to bottom, so
     * an initializer placed after the arrays would set the flag back to true after a failure.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Charset used to encode every block array at class load. As a constant String it already has
     * its value when the array initializers below call getBytes. hasEncodingChanged accepts this
     * same name, so a response in this charset can receive the stored bytes directly.
     */
    private static final String originalEncoding = "Cp1252";

    /**
     * Each blockNBytes field holds the encoded form of the static text written at one point in
     * _jspService, and each use there passes the same text as a String so that writeText can print
     * it instead. Many fields hold identical whitespace but stay separate, one per output
     * position. If a text literal in _jspService is edited, the matching array must be edited too,
     * or the byte path and the print path would produce different pages.
     */
    private static final byte[] block0Bytes = getBytes("\r\n\r\n\r\n");
    private static final byte[] block1Bytes = getBytes("\r\n");
    private static final byte[] block2Bytes = getBytes("\r\n");
    private static final byte[] block3Bytes = getBytes("\r\n");
    private static final byte[] block4Bytes = getBytes("\r\n");
    private static final byte[] block5Bytes = getBytes("\r\n");
    private static final byte[] block6Bytes = getBytes("\r\n");
    private static final byte[] block7Bytes = getBytes("\r\n");
    private static final byte[] block8Bytes = getBytes("\r\n");
    private static final byte[] block9Bytes = getBytes("\r\n");
    private static final byte[] block10Bytes = getBytes("\r\n");
    private static final byte[] block11Bytes = getBytes("\r\n");
    private static final byte[] block12Bytes = getBytes("\r\n");
    private static final byte[] block13Bytes = getBytes("\r\n");
    private static final byte[] block14Bytes = getBytes("\r\n");
    private static final byte[] block15Bytes = getBytes("\r\n");
    private static final byte[] block16Bytes = getBytes("\r\n");
    private static final byte[] block17Bytes = getBytes("\r\n");
    private static final byte[] block18Bytes = getBytes("\r\n");
    private static final byte[] block19Bytes = getBytes("\r\n\r\n");
    private static final byte[] block20Bytes = getBytes("\r\n  ");
    private static final byte[] block21Bytes = getBytes("\r\n\r\n");
    private static final byte[] block22Bytes = getBytes("\r\n\r\n\r\n");
    private static final byte[] block23Bytes = getBytes("\r\n\r\n  ");
    private static final byte[] block24Bytes = getBytes("\r\n    ");
    private static final byte[] block25Bytes = getBytes("\r\n  ");
    private static final byte[] block26Bytes = getBytes("\r\n\r\n  ");
    private static final byte[] block27Bytes = getBytes("\r\n\r\n    ");
    private static final byte[] block28Bytes = getBytes("\r\n      ");
    private static final byte[] block29Bytes = getBytes("\r\n    ");
    private static final byte[] block30Bytes = getBytes("\r\n\r\n    ");
    private static final byte[] block31Bytes = getBytes("\r\n\r\n    ");
    private static final byte[] block32Bytes = getBytes("\r\n        ");
    private static final byte[] block33Bytes = getBytes("\r\n        ");
    private static final byte[] block34Bytes = getBytes("\r\n        ");
    private static final byte[] block35Bytes = getBytes("\r\n");
    private static final byte[] block36Bytes = getBytes("\r\n            ");
    private static final byte[] block37Bytes = getBytes("\r\n");
    private static final byte[] block38Bytes = getBytes("\r\n");
    private static final byte[] block39Bytes = getBytes("\r\n            ");
    private static final byte[] block40Bytes = getBytes("\r\n");
    private static final byte[] block41Bytes = getBytes("\r\n          ");
    private static final byte[] block42Bytes = getBytes("\r\n");
    private static final byte[] block43Bytes = getBytes("\r\n      ");
    private static final byte[] block44Bytes = getBytes("\r\n    ");
    private static final byte[] block45Bytes = getBytes("\r\n    \r\n    ");
    private static final byte[] block46Bytes = getBytes("            \r\n          ");
    private static final byte[] block47Bytes = getBytes("\r\n          ");
    private static final byte[] block48Bytes = getBytes("<br>\r\n          ");
    private static final byte[] block49Bytes = getBytes("\r\n        ");
    private static final byte[] block50Bytes = getBytes("\r\n        \r\n    ");
    private static final byte[] block51Bytes = getBytes("\r\n    \r\n    ");
    private static final byte[] block52Bytes = getBytes("\r\n    \r\n\r\n    ");
    private static final byte[] block53Bytes = getBytes("\r\n        ");
    private static final byte[] block54Bytes = getBytes("\r\n      ");
    private static final byte[] block55Bytes = getBytes("\r\n");
    private static final byte[] block56Bytes = getBytes("\r\n      ");
    /**
     * Opens the module table for the targets tab: a spacer cell, a bordered table 400 pixels wide,
     * and a header row. The two th cells are filled with catalog texts that are printed between
     * this block, block58 and block59.
     */
    private static final byte[] block57Bytes = getBytes("\r\n        <tr>\r\n          <td nowrap>&nbsp;</td>\r\n          <td align='left' colspan='3'>\r\n            <table table cellpadding='5' cellspacing='0' width='400' border='1'>\r\n              <thead>\r\n                <tr class='wizardtitle-background'>\r\n                  <th>");
    private static final byte[] block58Bytes = getBytes("</th>\r\n                  <th>");
    private static final byte[] block59Bytes = getBytes("</th>\r\n                </tr>\r\n              </thead>\r\n              <tbody>\r\n ");
    /**
     * block60 through block64 are the pieces of one module row. block60 ends inside the bgcolor
     * value, block61 inside the link href, block62 just before the component name, block63 just
     * before the servers label, and block64 just after it. The loop in _jspService places printed
     * values between them.
     */
    private static final byte[] block60Bytes = getBytes("\r\n              <tr bgcolor='");
    private static final byte[] block61Bytes = getBytes("'>\r\n                <td>\r\n                  <a href='");
    private static final byte[] block62Bytes = getBytes("'>\r\n                    ");
    private static final byte[] block63Bytes = getBytes("\r\n                  </a>\r\n                </td>\r\n                <td><span class='table-bold'>");
    private static final byte[] block64Bytes = getBytes("&nbsp;-&nbsp;</span>\r\n");
    private static final byte[] block65Bytes = getBytes("\r\n                  <br><span class='table-bold'>");
    private static final byte[] block66Bytes = getBytes("&nbsp;-&nbsp;</span>\r\n  ");
    /**
     * Closes the cell, the row, the tbody, the table and the outer cell and row. It is written
     * once, after the component loop has finished.
     */
    private static final byte[] block67Bytes = getBytes("\r\n                </td>\r\n              </tr>\r\n              </tbody>\r\n            </table>\r\n          </td>\r\n        </tr>\r\n      ");
    private static final byte[] block68Bytes = getBytes("\r\n");
    private static final byte[] block69Bytes = getBytes("\r\n    ");
    private static final byte[] block70Bytes = getBytes("\r\n\r\n\r\n    ");
    private static final byte[] block71Bytes = getBytes("\r\n        ");
    private static final byte[] block72Bytes = getBytes("\r\n      ");
    private static final byte[] block73Bytes = getBytes("\r\n    ");
    private static final byte[] block74Bytes = getBytes("\r\n\r\n\r\n    ");
    private static final byte[] block75Bytes = getBytes("\r\n        ");
    private static final byte[] block76Bytes = getBytes("\r\n      ");
    private static final byte[] block77Bytes = getBytes("\r\n    ");
    private static final byte[] block78Bytes = getBytes("\r\n    ");
    private static final byte[] block79Bytes = getBytes("\r\n\r\n    ");
    private static final byte[] block80Bytes = getBytes("\r\n  ");
    private static final byte[] block81Bytes = getBytes("\r\n ");
    private static final byte[] block82Bytes = getBytes("\r\n");
    private static final byte[] block83Bytes = getBytes("\r\n\r\n ");
    private static final byte[] block84Bytes = getBytes("\r\n");
    private static final byte[] block85Bytes = getBytes("\r\n\r\n");
    private static final byte[] block86Bytes = getBytes("\r\n\r\n");

    /**
     * Cached Class objects used by the nested attribute constructors. Each is loaded through
     * classForName the first time it is found to be null and is reused from then on.
     */
    static Class applicationMBeanClass;
    static Class stringClass;

    /**
     * Releases a tag and then each ancestor reached through getParent, innermost first, until a
     * parent is null. The parent is read before release() runs because release may reset the
     * handler's fields, including its parent link. Exceptions thrown by release are ignored, so
     * one failing handler does not stop its ancestors from being released. A null argument does
     * nothing. _jspService calls this with parentTag on errors and with the ending tag on
     * SKIP_PAGE.
     */
    private static void releaseTags(Tag tag) {
        while (tag != null) {
            Tag t = tag;
            tag = tag.getParent();
            
            try {
                t.release();
            } catch (Exception e) {}
        }
    }
    
    /**
     * Casts the servlet context to StaleChecker and returns its verdict on whether
     * /domain/Application.jsp is stale compared with the values recorded in this call. A true
     * result tells the container that this page class needs to be reloaded.
     */
    public boolean _isStale() {
        StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
        Object request = null;
        long lastModified = 0;
        
        if (sc.isResourceStale("/domain/Application.jsp", 1147667505560L, "8.1.6.0", "America/Los_Angeles"))
            return true;

        return false;
    }
    
    /**
     * Performs the same staleness check as _isStale, but uses a StaleChecker supplied by the
     * caller, so no servlet instance or config is needed.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        Object request = null;
        long lastModified = 0;
        
        if (sc.isResourceStale("/domain/Application.jsp", 1147667505560L, "8.1.6.0", "America/Los_Angeles"))
            return true;

        return false;
    }
    
    /**
     * Writes one piece of static page text. When the stored bytes are usable and the response
     * encoding matches, the writer is cast to ByteWriter and given both the bytes and the text,
     * which avoids re-encoding the text on every request. Otherwise the String is printed and the
     * writer encodes it. Every static text in _jspService goes through this method with its
     * matching block array.
     */
    private static void writeText(ServletResponse s, JspWriter jw, String text, byte[] bytes) throws IOException {
        if (encodedBytesOk && !hasEncodingChanged(s))
            ((ByteWriter) jw).write(bytes, text);
        else
            jw.print(text);
    }
    
    // the pre-encoded bytes can only be written when the response uses a compatible encoding.
    private static boolean hasEncodingChanged(ServletResponse s) {
        // getCharacterEncoding may return null, and the equals calls below use the literal as the
        // receiver, so a null encoding matches nothing and counts as changed. A response in UTF-8,
        // for example, also returns true, which makes writeText print the String rather than send
        // bytes encoded for a different charset.
        String encoding = s.getCharacterEncoding();
        
        if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) ||
            "ASCII".equals(encoding))
            return false;
        
        if ("Cp1252".equals(encoding))
            return false;
        
        return true;
    }
    
    /**
     * Encodes a static text block with originalEncoding while the class loads. If the charset is
     * not supported, it clears encodedBytesOk and returns null. This pairs with the check in
     * writeText, which keeps null arrays away from ByteWriter.
     */
    private static byte[] getBytes(String s) {
        try {
            return s.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException e) {
            encodedBytesOk = false;
            return null;
        }
    }
    
    /**
     * Renders the page for one request. Handler locals start as null and each one is created the
     * first time it is needed. Several handlers are then reused for later positions after
     * release(): descriptors for four dialog tabs, configGroup for two, twoPhaseForm for every
     * form, and pathControl and protocolControl for several rows. Each reuse sets the page
     * context, the parent and the attributes again. Any Throwable is caught at the end and passed
     * to the page's error handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        getServletConfig().getServletContext();
        Tag parentTag = null;
        DialogTag generalDialog = null;
        ContentTag mainContent = null;
        RefreshNavigationTreeTag refreshTree = null;
        HtmlHeadTag head = null;
        LinkTag helpLink = null;
        HtmlTag html = null;
        DeploymentTargetTag seeGearTag = null;
        ReflectingControlTag nameControl = null;
        ReflectingControlTag pathControl = null;
        ReflectingControlTag protocolControl = null;
        ReflectingControlTag notesControl = null;
        TitleTag pageTitle = null;
        DialogTag configGroup = null;
        DialogTag descriptors = null;
        DeclareBeanTag appTag = null;
        BannerTag banner = null;
        DeploymentStatusTag status = null;
        HtmlBodyTag body = null;
        ActionTag actionTag = null;
        FormSeparatorTag separator = null;
        ThreeColumnFormTag twoPhaseForm = null;
        // Gets the page context with /common/error.jsp as the error page, a session required, an
        // 8192-byte buffer and autoflush on. handlePageException in the catch block relies on this
        // error-page setting.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,
                request, response, "/common/error.jsp", true, 8192, true);
        // out changes whenever a buffered dialog pushes or pops a body. originalOut keeps the
        // page's own writer so that the catch block can unwind to it.
        JspWriter out = pageContext.getOut();
        JspWriter originalOut = out;
        // Makes sure a session exists before output starts; true creates one when the request has
        // none.
        request.getSession(true);
        try {
            // The blank lines before the first tag are written one block at a time, each with its
            // own byte array, which keeps the page output whitespace-exact.
            writeText(response, out, "\r\n\r\n\r\n", block0Bytes);
            writeText(response, out, "\r\n", block1Bytes);
            writeText(response, out, "\r\n", block2Bytes);
            writeText(response, out, "\r\n", block3Bytes);
            writeText(response, out, "\r\n", block4Bytes);
            writeText(response, out, "\r\n", block5Bytes);
            writeText(response, out, "\r\n", block6Bytes);
            writeText(response, out, "\r\n", block7Bytes);
            writeText(response, out, "\r\n", block8Bytes);
            writeText(response, out, "\r\n", block9Bytes);
            writeText(response, out, "\r\n", block10Bytes);
            writeText(response, out, "\r\n", block11Bytes);
            writeText(response, out, "\r\n", block12Bytes);
            writeText(response, out, "\r\n", block13Bytes);
            writeText(response, out, "\r\n", block14Bytes);
            writeText(response, out, "\r\n", block15Bytes);
            writeText(response, out, "\r\n", block16Bytes);
            writeText(response, out, "\r\n", block17Bytes);
            writeText(response, out, "\r\n", block18Bytes);
            writeText(response, out, "\r\n\r\n", block19Bytes);

            // open an Edit MBean action on the MBean the user selected.
            if (actionTag == null) {
                actionTag = new ActionTag();
            }
            // A handler needs its page context and parent before doStartTag. The action tag is the
            // outermost tag, so its parent is null.
            actionTag.setPageContext(pageContext);
            actionTag.setParent(null);
            parentTag = actionTag;
            // The id "action" is the page attribute name under which the action becomes visible.
            // The class attribute names the action type that is read back below as
            // EditMBeanAction.
            actionTag.setId(StringUtils.valueOf("action"));
            actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.EditMBeanAction"));
            int actionEval = actionTag.doStartTag();
            // ActionTag is a plain Tag, so a buffered-body result could not be honoured. That
            // result is turned into a JspTagException, which the catch block sends to the error
            // page. The same guard follows every non-body tag below.
            if (actionEval == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

            // Reads the action before the loop so that the variable is defined even if the body is
            // skipped. It is read again inside the loop so that each pass, if doAfterBody asks for
            // another, sees the current attribute value.
            EditMBeanAction action = (EditMBeanAction) pageContext.findAttribute("action");
            if (actionEval != BodyTag.SKIP_BODY) {
                do {
                    action = (EditMBeanAction) pageContext.findAttribute("action");
                    // The do-while runs the body once and repeats it only while doAfterBody
                    // returns EVAL_BODY_AGAIN. Every body loop on this page follows that pattern.
                    writeText(response, out, "\r\n  ", block20Bytes);

                    if (appTag == null) {
                        appTag = new DeclareBeanTag();
                    }
                    appTag.setPageContext(pageContext);
                    appTag.setParent(actionTag);
                    parentTag = appTag;
                    // The bean comes from the action's selected MBean. If no "action" attribute
                    // was found, action is null, and the NullPointerException raised here ends in
                    // the catch block and the error page.
                    appTag.setBean(action.getMBean());
                    appTag.setId(StringUtils.valueOf("app"));
                    // Declares the bean as "app" with type ApplicationMBean. The cast at the next
                    // attribute lookup depends on this type.
                    appTag.setClass(StringUtils.valueOf("weblogic.management.configuration.ApplicationMBean"));
                    int appEval = appTag.doStartTag();
                    if (appEval == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                    ApplicationMBean app = (ApplicationMBean) pageContext.findAttribute("app");
                    if (appEval != BodyTag.SKIP_BODY) {
                        do {
                            // Re-reads the "app" attribute on each pass of the bean tag's body, so
                            // every later use of app in this pass refers to the bean the tag
                            // currently exposes.
                            app = (ApplicationMBean) pageContext.findAttribute("app");
                            writeText(response, out, "\r\n\r\n", block21Bytes);

                            // get a catalog for the localized page text.
                            Catalog catalog = Helpers.catalog(pageContext);
                            // Alternating row colours for the module table. The row index modulo 2
                            // selects one, so rows 0, 1 and 2 get white, #e6e6e6 and white.
                            String[] highlight = { "white", "#e6e6e6" };
                            // if the column list has been expanded, then let's provide info
                            // about the deployed level.
                            String pageHelpText = "Application.deploy.info";
                            // The help text id is used by the deploy tab form further down. It
                            // switches to the expanded text whenever getScopeMBeans returns any
                            // value other than null, and that same value is handed to the status
                            // tag.
                            if (action.getScopeMBeans() != null)
                                pageHelpText = "Application.deploy.expanded.info";
                            // keep refreshing the deploy tab while a deployment task is still running.
                            boolean autorefresh = false;
                            // Only a request for the deploy tab can turn on auto-refresh. The loop
                            // stops at the first task that is running with either no error or a
                            // DeferredDeploymentException. For example, with one finished task
                            // followed by one running task whose error is null, the second task
                            // sets the flag and the loop ends. A null task collection leaves the
                            // flag false.
                            if ((action.getRequestedTab() != null) && (action.getRequestedTab().equals("deploy"))) {
                                Collection tasks = MBeans.getDeploymentTasksFor(app);
                                if (tasks != null) {
                                    Iterator it = tasks.iterator();

                                    while ((!autorefresh) && (it.hasNext())) {
                                        TaskRuntimeMBean task = (TaskRuntimeMBean) it.next();

                                        if ((task.isRunning()) && (
                                            (task.getError() == null) || ((task.getError() instanceof DeferredDeploymentException)))) {
                                            autorefresh = true;
                                        }
                                    }
                                }
                            }

                            // Two descriptor viewers built on the same app and action, one for
                            // "application" and one for "weblogic-application". The two links on
                            // the descriptors tab use them as their actions.
                            DisplayDescriptorAction view = new DisplayDescriptorAction(app, "application", action);

                            DisplayDescriptorAction view2 = new DisplayDescriptorAction(app, "weblogic-application", action);

                            writeText(response, out, "\r\n\r\n\r\n", block22Bytes);

                            // The html tag wraps everything that follows. Its parent is appTag
                            // because it sits inside the bean tag's body.
                            if (html == null) {
                                html = new HtmlTag();
                            }
                            html.setPageContext(pageContext);
                            html.setParent(appTag);
                            parentTag = html;
                            int htmlEval = html.doStartTag();
                            if (htmlEval == BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            if (htmlEval != BodyTag.SKIP_BODY) {
                                do {
                                    writeText(response, out, "\r\n\r\n  ", block23Bytes);

                                    if (head == null) {
                                        head = new HtmlHeadTag();
                                    }
                                    // The head tag is a child of html. Its body contains only the
                                    // page title, and the head is ended and released before the
                                    // body tag starts.
                                    head.setPageContext(pageContext);
                                    head.setParent(html);
                                    parentTag = head;
                                    int headEval = head.doStartTag();
                                    if (headEval == BodyTag.EVAL_BODY_BUFFERED)
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                    if (headEval != BodyTag.SKIP_BODY) {
                                        do {
                                            writeText(response, out, "\r\n    ", block24Bytes);

                                            if (pageTitle == null) {
                                                pageTitle = new TitleTag();
                                            }
                                            pageTitle.setPageContext(pageContext);
                                            pageTitle.setParent(head);
                                            parentTag = pageTitle;
                                            // The title tag has no body, so doStartTag is followed
                                            // directly by doEndTag. Every other body-less tag on
                                            // this page follows the same pattern.
                                            if (pageTitle.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            // SKIP_PAGE stops rendering the rest of the page. The
                                            // normal end-of-tag releases further down will not
                                            // run, so the whole chain from this tag upward is
                                            // released here before returning.
                                            if (pageTitle.doEndTag() == Tag.SKIP_PAGE) {
                                                parentTag = null;
                                                releaseTags(pageTitle);
                                                return;
                                            }
                                            // After a normal end, parentTag moves back to the
                                            // enclosing tag, and release() clears the handler so
                                            // it can be configured from scratch when it is used
                                            // again.
                                            parentTag = pageTitle.getParent();
                                            pageTitle.release();
                                            writeText(response, out, "\r\n  ", block25Bytes);
                                        } while (head.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    if (head.doEndTag() == Tag.SKIP_PAGE) {
                                        parentTag = null;
                                        releaseTags(head);
                                        return;
                                    }
                                    parentTag = head.getParent();
                                    head.release();
                                    writeText(response, out, "\r\n\r\n  ", block26Bytes);

                                    if (body == null) {
                                        body = new HtmlBodyTag();
                                    }
                                    // The body tag is a second child of html, a sibling of head.
                                    // The banner, the main content and their nested dialogs are
                                    // written inside it.
                                    body.setPageContext(pageContext);
                                    body.setParent(html);
                                    parentTag = body;
                                    int bodyEval = body.doStartTag();
                                    if (bodyEval == BodyTag.EVAL_BODY_BUFFERED)
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                    if (bodyEval != BodyTag.SKIP_BODY) {
                                        do {
                                            writeText(response, out, "\r\n\r\n    ", block27Bytes);

                                            if (banner == null) {
                                                banner = new BannerTag();
                                            }
                                            banner.setPageContext(pageContext);
                                            banner.setParent(body);
                                            parentTag = banner;
                                            // Both the current and the default auto-refresh
                                            // setting of the banner come from the
                                            // running-deployment check above. They are true only
                                            // when the deploy tab was requested and a task is
                                            // still in progress.
                                            banner.setAutoRefresh(autorefresh);
                                            banner.setAutoRefreshDefault(autorefresh);
                                            int bannerEval = banner.doStartTag();
                                            if (bannerEval == BodyTag.EVAL_BODY_BUFFERED)
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                            if (bannerEval != BodyTag.SKIP_BODY) {
                                                do {
                                                    writeText(response, out, "\r\n      ", block28Bytes);

                                                    // The same TitleTag handler that was released inside
                                                    // the head is used again here, this time as a child
                                                    // of the banner, and it is given its context and
                                                    // parent anew.
                                                    if (pageTitle == null) {
                                                        pageTitle = new TitleTag();
                                                    }
                                                    pageTitle.setPageContext(pageContext);
                                                    pageTitle.setParent(banner);
                                                    parentTag = pageTitle;
                                                    if (pageTitle.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                        throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                    if (pageTitle.doEndTag() == Tag.SKIP_PAGE) {
                                                        parentTag = null;
                                                        releaseTags(pageTitle);
                                                        return;
                                                    }
                                                    parentTag = pageTitle.getParent();
                                                    pageTitle.release();
                                                    writeText(response, out, "\r\n    ", block29Bytes);
                                                } while (banner.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                            }
                                            if (banner.doEndTag() == Tag.SKIP_PAGE) {
                                                parentTag = null;
                                                releaseTags(banner);
                                                return;
                                            }
                                            parentTag = banner.getParent();
                                            banner.release();
                                            writeText(response, out, "\r\n\r\n    ", block30Bytes);

                                            // The content tag holds the tabbed dialog. It is
                                            // another child of body and follows the banner.
                                            if (mainContent == null) {
                                                mainContent = new ContentTag();
                                            }
                                            mainContent.setPageContext(pageContext);
                                            mainContent.setParent(body);
                                            parentTag = mainContent;
                                            int contentEval = mainContent.doStartTag();
                                            if (contentEval == BodyTag.EVAL_BODY_BUFFERED)
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                            if (contentEval != BodyTag.SKIP_BODY) {
                                                do {
                                                    writeText(response, out, "\r\n\r\n    ", block31Bytes);

                                                    if (generalDialog == null) {
                                                        generalDialog = new DialogTag();
                                                    }
                                                    // The outer dialog is the first tag on this page
                                                    // that may ask for a buffered body. In that case out
                                                    // is replaced by a pushed BodyContent, the handler
                                                    // is given that buffer, and doInitBody runs before
                                                    // the first pass. Output inside then goes into the
                                                    // dialog's buffer and not straight into the
                                                    // response.
                                                    generalDialog.setPageContext(pageContext);
                                                    generalDialog.setParent(mainContent);
                                                    parentTag = generalDialog;
                                                    int dialogEval = generalDialog.doStartTag();
                                                    if (dialogEval != BodyTag.SKIP_BODY) {
                                                        if (dialogEval == BodyTag.EVAL_BODY_BUFFERED) {
                                                            out = pageContext.pushBody();
                                                            generalDialog.setBodyContent((BodyContent) out);
                                                            generalDialog.doInitBody();
                                                        }
                                                        try {
                                                            do {
                                                                // This text is printed straight to out, which may be
                                                                // the dialog's pushed BodyContent.
                                                                out.print("\r\n    ");

                                                                if (configGroup == null) {
                                                                    configGroup = new DialogTag();
                                                                }
                                                                configGroup.setPageContext(pageContext);
                                                                configGroup.setParent(generalDialog);
                                                                parentTag = configGroup;
                                                                // The name "config" identifies this tab within the
                                                                // outer dialog. The handler is set up again under
                                                                // the name "deploy" further down.
                                                                configGroup.setName(StringUtils.valueOf("config"));
                                                                int configEval = configGroup.doStartTag();
                                                                if (configEval != BodyTag.SKIP_BODY) {
                                                                    if (configEval == BodyTag.EVAL_BODY_BUFFERED) {
                                                                        out = pageContext.pushBody();
                                                                        configGroup.setBodyContent((BodyContent) out);
                                                                        configGroup.doInitBody();
                                                                    }
                                                                    try {
                                                                        do {
                                                                            out.print("\r\n      ");

                                                                            // The descriptors handler first serves as the
                                                                            // "general" sub-tab inside the config tab. After it
                                                                            // is released, it is reconfigured for the
                                                                            // descriptors sub-tab and then for the targets and
                                                                            // notes tabs.
                                                                            if (descriptors == null) {
                                                                                descriptors = new DialogTag();
                                                                            }
                                                                            descriptors.setPageContext(pageContext);
                                                                            descriptors.setParent(configGroup);
                                                                            parentTag = descriptors;
                                                                            descriptors.setName(StringUtils.valueOf("general"));
                                                                            int generalEval = descriptors.doStartTag();
                                                                            if (generalEval != BodyTag.SKIP_BODY) {
                                                                                if (generalEval == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                    out = pageContext.pushBody();
                                                                                    descriptors.setBodyContent((BodyContent) out);
                                                                                    descriptors.doInitBody();
                                                                                }
                                                                                try {
                                                                                    do {
                                                                                        out.print("\r\n      ");

                                                                                        if (twoPhaseForm == null) {
                                                                                            twoPhaseForm = new ThreeColumnFormTag();
                                                                                        }
                                                                                        twoPhaseForm.setPageContext(pageContext);
                                                                                        twoPhaseForm.setParent(descriptors);
                                                                                        parentTag = twoPhaseForm;
                                                                                        // The form's help text id for the general sub-tab.
                                                                                        // The same ThreeColumnFormTag handler is reused for
                                                                                        // every form on the page, each time with its own
                                                                                        // help text id.
                                                                                        twoPhaseForm.setFormHelpTextId(StringUtils.valueOf("Application.configuration.info"));
                                                                                        int generalFormEval = twoPhaseForm.doStartTag();
                                                                                        if (generalFormEval == BodyTag.EVAL_BODY_BUFFERED)
                                                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                                                                        if (generalFormEval != BodyTag.SKIP_BODY) {
                                                                                            do {
                                                                                                writeText(response, out, "\r\n        ", block32Bytes);

                                                                                                if (nameControl == null) {
                                                                                                    nameControl = new ReflectingControlTag();
                                                                                                }
                                                                                                nameControl.setPageContext(pageContext);
                                                                                                nameControl.setParent(twoPhaseForm);
                                                                                                parentTag = nameControl;
                                                                                                // Name, Path and LoadOrder are bound by attribute
                                                                                                // name, so the control reads the value from the
                                                                                                // bean's attribute of that name. Name is marked not
                                                                                                // required.
                                                                                                nameControl.setAttribute(StringUtils.valueOf("Name"));
                                                                                                nameControl.setRequired(StringUtils.valueOf("false"));
                                                                                                nameControl.setHelpTextId(StringUtils.valueOf("Application.help.Name"));
                                                                                                // The doStartTag result goes to
                                                                                                // StandardTagLib.fakeEmptyBodyTag because this
                                                                                                // control has no body content.
                                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, nameControl, nameControl.doStartTag(), true);
                                                                                                if (nameControl.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                    parentTag = null;
                                                                                                    releaseTags(nameControl);
                                                                                                    return;
                                                                                                }
                                                                                                parentTag = nameControl.getParent();
                                                                                                nameControl.release();
                                                                                                writeText(response, out, "\r\n        ", block33Bytes);

                                                                                                if (pathControl == null) {
                                                                                                    pathControl = new ReflectingControlTag();
                                                                                                }
                                                                                                pathControl.setPageContext(pageContext);
                                                                                                pathControl.setParent(twoPhaseForm);
                                                                                                parentTag = pathControl;
                                                                                                // The Path control uses the same handler setup as
                                                                                                // the Name control, with Path as the attribute name
                                                                                                // and its own help text id.
                                                                                                pathControl.setAttribute(StringUtils.valueOf("Path"));
                                                                                                pathControl.setHelpTextId(StringUtils.valueOf("Application.help.Path"));
                                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, pathControl, pathControl.doStartTag(), true);
                                                                                                if (pathControl.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                    parentTag = null;
                                                                                                    releaseTags(pathControl);
                                                                                                    return;
                                                                                                }
                                                                                                parentTag = pathControl.getParent();
                                                                                                pathControl.release();
                                                                                                writeText(response, out, "\r\n        ", block34Bytes);

                                                                                                if (protocolControl == null) {
                                                                                                    protocolControl = new ReflectingControlTag();
                                                                                                }
                                                                                                protocolControl.setPageContext(pageContext);
                                                                                                protocolControl.setParent(twoPhaseForm);
                                                                                                parentTag = protocolControl;
                                                                                                // A new DeploymentProtocolAttribute is built for
                                                                                                // each request with this page's context. Its catalog
                                                                                                // therefore comes from the current page, and the row
                                                                                                // shows a localized label rather than a raw
                                                                                                // attribute value.
                                                                                                protocolControl.setAttributeInstance(new DeploymentProtocolAttribute(this, pageContext));
                                                                                                protocolControl.setHelpUrl(StringUtils.valueOf("popup/configuration_ApplicationMBean_DeploymentProtocol.html"));
                                                                                                protocolControl.setHelpTextId(StringUtils.valueOf("Application.help.DeploymentProtocol"));
                                                                                                StandardTagLib.fakeEmptyBodyTag(pageContext, protocolControl, protocolControl.doStartTag(), true);
                                                                                                if (protocolControl.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                    parentTag = null;
                                                                                                    releaseTags(protocolControl);
                                                                                                    return;
                                                                                                }
                                                                                                parentTag = protocolControl.getParent();
                                                                                                protocolControl.release();
                                                                                                writeText(response, out, "\r\n", block35Bytes);

                                                                                                // The staging rows and the load order row appear
                                                                                                // only for two-phase applications. Within that
                                                                                                // block, StagingMode and StagingPath each need a
                                                                                                // non-null value, while LoadOrder is always shown.
                                                                                                if (app.isTwoPhase()) {
                                                                                                    if (app.getStagingMode() != null) {
                                                                                                        writeText(response, out, "\r\n            ", block36Bytes);

                                                                                                        if (protocolControl == null) {
                                                                                                            protocolControl = new ReflectingControlTag();
                                                                                                        }
                                                                                                        // protocolControl was released after the protocol
                                                                                                        // row and is reconfigured here with a
                                                                                                        // StagingModeAttribute. The constructor of that
                                                                                                        // class may throw; the exception reaches the catch
                                                                                                        // block.
                                                                                                        protocolControl.setPageContext(pageContext);
                                                                                                        protocolControl.setParent(twoPhaseForm);
                                                                                                        parentTag = protocolControl;
                                                                                                        protocolControl.setAttributeInstance(new StagingModeAttribute(this));
                                                                                                        protocolControl.setHelpUrl(StringUtils.valueOf("popup/configuration_ApplicationMBean_StagingMode.html"));
                                                                                                        protocolControl.setHelpTextId(StringUtils.valueOf("Application.help.StagingMode"));
                                                                                                        StandardTagLib.fakeEmptyBodyTag(pageContext, protocolControl, protocolControl.doStartTag(), true);
                                                                                                        if (protocolControl.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                            parentTag = null;
                                                                                                            releaseTags(protocolControl);
                                                                                                            return;
                                                                                                        }
                                                                                                        parentTag = protocolControl.getParent();
                                                                                                        protocolControl.release();
                                                                                                        writeText(response, out, "\r\n", block37Bytes);
                                                                                                    }
                                                                                                    writeText(response, out, "\r\n", block38Bytes);

                                                                                                    if (app.getStagingPath() != null) {
                                                                                                        writeText(response, out, "\r\n            ", block39Bytes);

                                                                                                        if (pathControl == null) {
                                                                                                            pathControl = new ReflectingControlTag();
                                                                                                        }
                                                                                                        // pathControl, released after the Path row, is
                                                                                                        // reused here and bound to the StagingPath
                                                                                                        // attribute.
                                                                                                        pathControl.setPageContext(pageContext);
                                                                                                        pathControl.setParent(twoPhaseForm);
                                                                                                        parentTag = pathControl;
                                                                                                        pathControl.setAttribute(StringUtils.valueOf("StagingPath"));
                                                                                                        pathControl.setHelpTextId(StringUtils.valueOf("Application.help.StagingMode"));
                                                                                                        StandardTagLib.fakeEmptyBodyTag(pageContext, pathControl, pathControl.doStartTag(), true);
                                                                                                        if (pathControl.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                            parentTag = null;
                                                                                                            releaseTags(pathControl);
                                                                                                            return;
                                                                                                        }
                                                                                                        parentTag = pathControl.getParent();
                                                                                                        pathControl.release();
                                                                                                        writeText(response, out, "\r\n", block40Bytes);
                                                                                                    }
                                                                                                    writeText(response, out, "\r\n          ", block41Bytes);

                                                                                                    if (pathControl == null) {
                                                                                                        pathControl = new ReflectingControlTag();
                                                                                                    }
                                                                                                    // The same handler is used once more for LoadOrder,
                                                                                                    // which is shown whenever the application is
                                                                                                    // two-phase, even if both staging values were null.
                                                                                                    pathControl.setPageContext(pageContext);
                                                                                                    pathControl.setParent(twoPhaseForm);
                                                                                                    parentTag = pathControl;
                                                                                                    pathControl.setAttribute(StringUtils.valueOf("LoadOrder"));
                                                                                                    pathControl.setHelpTextId(StringUtils.valueOf("Application.help.LoadOrder"));
                                                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, pathControl, pathControl.doStartTag(), true);
                                                                                                    if (pathControl.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                        parentTag = null;
                                                                                                        releaseTags(pathControl);
                                                                                                        return;
                                                                                                    }
                                                                                                    parentTag = pathControl.getParent();
                                                                                                    pathControl.release();
                                                                                                    writeText(response, out, "\r\n", block42Bytes);
                                                                                                }
                                                                                                writeText(response, out, "\r\n      ", block43Bytes);
                                                                                            } while (twoPhaseForm.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                                        }
                                                                                        // Ending the form closes the general sub-tab's
                                                                                        // content. Its SKIP_PAGE exit releases the chain
                                                                                        // from the form up to the action tag.
                                                                                        if (twoPhaseForm.doEndTag() == Tag.SKIP_PAGE) {
                                                                                            parentTag = null;
                                                                                            releaseTags(twoPhaseForm);
                                                                                            return;
                                                                                        }
                                                                                        parentTag = twoPhaseForm.getParent();
                                                                                        twoPhaseForm.release();
                                                                                        writeText(response, out, "\r\n    ", block44Bytes);
                                                                                    } while (descriptors.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                                } finally {
                                                                                    // Pops the buffer only if this tag pushed one. The
                                                                                    // finally block also runs on the SKIP_PAGE returns
                                                                                    // and on exceptions inside the try, so a pushed
                                                                                    // buffer never stays on the context.
                                                                                    if (generalEval == BodyTag.EVAL_BODY_BUFFERED)
                                                                                        out = pageContext.popBody();
                                                                                }
                                                                            }
                                                                            if (descriptors.doEndTag() == Tag.SKIP_PAGE) {
                                                                                parentTag = null;
                                                                                releaseTags(descriptors);
                                                                                return;
                                                                            }
                                                                            parentTag = descriptors.getParent();
                                                                            descriptors.release();
                                                                            writeText(response, out, "\r\n    \r\n    ", block45Bytes);

                                                                            // section on descriptors
                                                                            if (descriptors == null) {
                                                                                descriptors = new DialogTag();
                                                                            }
                                                                            // The descriptors handler released after the general
                                                                            // sub-tab is reconfigured here under the name
                                                                            // "descriptors". It is still a child of configGroup,
                                                                            // which makes this sub-tab a sibling of "general".
                                                                            descriptors.setPageContext(pageContext);
                                                                            descriptors.setParent(configGroup);
                                                                            parentTag = descriptors;
                                                                            descriptors.setName(StringUtils.valueOf("descriptors"));
                                                                            int descriptorsEval = descriptors.doStartTag();
                                                                            if (descriptorsEval != BodyTag.SKIP_BODY) {
                                                                                if (descriptorsEval == BodyTag.EVAL_BODY_BUFFERED) {
                                                                                    out = pageContext.pushBody();
                                                                                    descriptors.setBodyContent((BodyContent) out);
                                                                                    descriptors.doInitBody();
                                                                                }
                                                                                try {
                                                                                    do {
                                                                                        out.print("\r\n    \r\n        ");

                                                                                        if (twoPhaseForm == null) {
                                                                                            twoPhaseForm = new ThreeColumnFormTag();
                                                                                        }
                                                                                        twoPhaseForm.setPageContext(pageContext);
                                                                                        twoPhaseForm.setParent(descriptors);
                                                                                        parentTag = twoPhaseForm;
                                                                                        // The same form handler now carries the help text
                                                                                        // for the descriptors sub-tab. Its body holds a
                                                                                        // separator and two links, and no attribute
                                                                                        // controls.
                                                                                        twoPhaseForm.setFormHelpTextId(StringUtils.valueOf("Application.configuration.descriptors.info"));
                                                                                        int descriptorsFormEval = twoPhaseForm.doStartTag();
                                                                                        if (descriptorsFormEval == BodyTag.EVAL_BODY_BUFFERED)
                                                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                                                                        if (descriptorsFormEval != BodyTag.SKIP_BODY) {
                                                                                            do {
                                                                                                writeText(response, out, "            \r\n          ", block46Bytes);

                                                                                                if (separator == null) {
                                                                                                    separator = new FormSeparatorTag();
                                                                                                }
                                                                                                separator.setPageContext(pageContext);
                                                                                                separator.setParent(twoPhaseForm);
                                                                                                parentTag = separator;
                                                                                                // The separator shows the catalog text with this id
                                                                                                // above the two descriptor links.
                                                                                                separator.setTextId(StringUtils.valueOf("Application.configuration.descriptors.view.info"));
                                                                                                if (separator.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormSeparatorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                                if (separator.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                    parentTag = null;
                                                                                                    releaseTags(separator);
                                                                                                    return;
                                                                                                }
                                                                                                parentTag = separator.getParent();
                                                                                                separator.release();
                                                                                                writeText(response, out, "\r\n          ", block47Bytes);

                                                                                                if (helpLink == null) {
                                                                                                    helpLink = new LinkTag();
                                                                                                }
                                                                                                helpLink.setPageContext(pageContext);
                                                                                                helpLink.setParent(twoPhaseForm);
                                                                                                parentTag = helpLink;
                                                                                                // The first link opens the "application" descriptor
                                                                                                // view in a new window (target _blank). LinkTag
                                                                                                // receives the action object view, built before the
                                                                                                // page's tags started.
                                                                                                helpLink.setLabel(StringUtils.valueOf("application.xml"));
                                                                                                helpLink.setTarget(StringUtils.valueOf("_blank"));
                                                                                                helpLink.setAction(view);
                                                                                                if (helpLink.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                                if (helpLink.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                    parentTag = null;
                                                                                                    releaseTags(helpLink);
                                                                                                    return;
                                                                                                }
                                                                                                parentTag = helpLink.getParent();
                                                                                                helpLink.release();
                                                                                                // A literal line break separates the two links. The
                                                                                                // LinkTag handler, just released, is then configured
                                                                                                // a second time for weblogic-application.xml with
                                                                                                // view2.
                                                                                                writeText(response, out, "<br>\r\n          ", block48Bytes);

                                                                                                if (helpLink == null) {
                                                                                                    helpLink = new LinkTag();
                                                                                                }
                                                                                                helpLink.setPageContext(pageContext);
                                                                                                helpLink.setParent(twoPhaseForm);
                                                                                                parentTag = helpLink;
                                                                                                helpLink.setLabel(StringUtils.valueOf("weblogic-application.xml"));
                                                                                                helpLink.setTarget(StringUtils.valueOf("_blank"));
                                                                                                helpLink.setAction(view2);
                                                                                                if (helpLink.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                                if (helpLink.doEndTag() == Tag.SKIP_PAGE) {
                                                                                                    parentTag = null;
                                                                                                    releaseTags(helpLink);
                                                                                                    return;
                                                                                                }
                                                                                                parentTag = helpLink.getParent();
                                                                                                helpLink.release();
                                                                                                writeText(response, out, "\r\n        ", block49Bytes);
                                                                                            } while (twoPhaseForm.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                                        }
                                                                                        if (twoPhaseForm.doEndTag() == Tag.SKIP_PAGE) {
                                                                                            parentTag = null;
                                                                                            releaseTags(twoPhaseForm);
                                                                                            return;
                                                                                        }
                                                                                        parentTag = twoPhaseForm.getParent();
                                                                                        twoPhaseForm.release();
                                                                                        // Closing whitespace after the descriptors form. The
                                                                                        // descriptors handler is ended just below.
                                                                                        writeText(response, out, "\r\n        \r\n    ", block50Bytes);
                                                                                    } while (descriptors.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                                } finally {
                                                                                    if (descriptorsEval == BodyTag.EVAL_BODY_BUFFERED)
                                                                                        out = pageContext.popBody();
                                                                                }
                                                                            }
                                                                            // Ends the descriptors sub-tab. Its release is
                                                                            // needed before the handler is reused for the
                                                                            // targets tab below.
                                                                            if (descriptors.doEndTag() == Tag.SKIP_PAGE) {
                                                                                parentTag = null;
                                                                                releaseTags(descriptors);
                                                                                return;
                                                                            }
                                                                            parentTag = descriptors.getParent();
                                                                            descriptors.release();
                                                                            writeText(response, out, "\r\n    \r\n    ", block51Bytes);
                                                                        } while (configGroup.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                    } finally {
                                                                        if (configEval == BodyTag.EVAL_BODY_BUFFERED)
                                                                            out = pageContext.popBody();
                                                                    }
                                                                }
                                                                // Ends the config tab. configGroup is released here
                                                                // and configured again further down as the deploy
                                                                // tab.
                                                                if (configGroup.doEndTag() == Tag.SKIP_PAGE) {
                                                                    parentTag = null;
                                                                    releaseTags(configGroup);
                                                                    return;
                                                                }
                                                                parentTag = configGroup.getParent();
                                                                configGroup.release();
                                                                writeText(response, out, "\r\n    \r\n\r\n    ", block52Bytes);

                                                                // section on targets
                                                                if (descriptors == null) {
                                                                    descriptors = new DialogTag();
                                                                }
                                                                // For the targets tab, the descriptors handler gets
                                                                // generalDialog as its parent, which places it
                                                                // beside the config tab and not inside it.
                                                                descriptors.setPageContext(pageContext);
                                                                descriptors.setParent(generalDialog);
                                                                parentTag = descriptors;
                                                                descriptors.setName(StringUtils.valueOf("targets"));
                                                                int targetsEval = descriptors.doStartTag();
                                                                if (targetsEval != BodyTag.SKIP_BODY) {
                                                                    if (targetsEval == BodyTag.EVAL_BODY_BUFFERED) {
                                                                        out = pageContext.pushBody();
                                                                        descriptors.setBodyContent((BodyContent) out);
                                                                        descriptors.doInitBody();
                                                                    }
                                                                    try {
                                                                        do {
                                                                            out.print("\r\n");
                                                                            // Applications for which
                                                                            // MBeans.isApplicationTargeted is true get an
                                                                            // editable target control. All others get a
                                                                            // read-only table of each component's targets.
                                                                            if (MBeans.isApplicationTargeted(app)) {
                                                                                out.print("\r\n      ");
                                                                                // if the application is targeted, then put its targets
                                                                                // in the groupbox so that they can be changed.
                                                                                if (twoPhaseForm == null) {
                                                                                    twoPhaseForm = new ThreeColumnFormTag();
                                                                                }
                                                                                twoPhaseForm.setPageContext(pageContext);
                                                                                twoPhaseForm.setParent(descriptors);
                                                                                parentTag = twoPhaseForm;
                                                                                twoPhaseForm.setFormHelpTextId(StringUtils.valueOf("Application.targets.application.info"));
                                                                                int targetsFormEval = twoPhaseForm.doStartTag();
                                                                                if (targetsFormEval == BodyTag.EVAL_BODY_BUFFERED)
                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                                                                if (targetsFormEval != BodyTag.SKIP_BODY) {
                                                                                    do {
                                                                                        writeText(response, out, "\r\n        ", block53Bytes);

                                                                                        if (seeGearTag == null) {
                                                                                            seeGearTag = new DeploymentTargetTag();
                                                                                        }
                                                                                        seeGearTag.setPageContext(pageContext);
                                                                                        seeGearTag.setParent(twoPhaseForm);
                                                                                        parentTag = seeGearTag;
                                                                                        // The target control works on a new
                                                                                        // ApplicationTargetAttribute and has a popup help
                                                                                        // page. Like the other controls, it is given an
                                                                                        // empty body.
                                                                                        seeGearTag.setAttributeInstance(new ApplicationTargetAttribute());
                                                                                        seeGearTag.setHelpUrl(StringUtils.valueOf("popup/configuration_ApplicationMBean_ApplicationTarget.html"));
                                                                                        StandardTagLib.fakeEmptyBodyTag(pageContext, seeGearTag, seeGearTag.doStartTag(), true);
                                                                                        if (seeGearTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                                            parentTag = null;
                                                                                            releaseTags(seeGearTag);
                                                                                            return;
                                                                                        }
                                                                                        parentTag = seeGearTag.getParent();
                                                                                        seeGearTag.release();
                                                                                        writeText(response, out, "\r\n      ", block54Bytes);
                                                                                    } while (twoPhaseForm.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                                }
                                                                                if (twoPhaseForm.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    parentTag = null;
                                                                                    releaseTags(twoPhaseForm);
                                                                                    return;
                                                                                }
                                                                                parentTag = twoPhaseForm.getParent();
                                                                                twoPhaseForm.release();
                                                                                writeText(response, out, "\r\n", block55Bytes);
                                                                            } else {
                                                                                // Non-targeted branch: the form's body is raw table
                                                                                // markup and not a set of tag controls.
                                                                                writeText(response, out, "\r\n      ", block56Bytes);

                                                                                if (twoPhaseForm == null) {
                                                                                    twoPhaseForm = new ThreeColumnFormTag();
                                                                                }
                                                                                twoPhaseForm.setPageContext(pageContext);
                                                                                twoPhaseForm.setParent(descriptors);
                                                                                parentTag = twoPhaseForm;
                                                                                twoPhaseForm.setFormHelpTextId(StringUtils.valueOf("Application.targets.modules.info"));
                                                                                int modulesFormEval = twoPhaseForm.doStartTag();
                                                                                if (modulesFormEval == BodyTag.EVAL_BODY_BUFFERED)
                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                                                                if (modulesFormEval != BodyTag.SKIP_BODY) {
                                                                                    do {
                                                                                        writeText(response, out, "\r\n        <tr>\r\n          <td nowrap>&nbsp;</td>\r\n          <td align='left' colspan='3'>\r\n            <table table cellpadding='5' cellspacing='0' width='400' border='1'>\r\n              <thead>\r\n                <tr class='wizardtitle-background'>\r\n                  <th>", block57Bytes);
                                                                                        // Header cells are filled with localized catalog
                                                                                        // text. String.valueOf turns a null text into "null"
                                                                                        // rather than failing.
                                                                                        out.print(String.valueOf(catalog.getText("Application.targets.modules.text")));
                                                                                        writeText(response, out, "</th>\r\n                  <th>", block58Bytes);
                                                                                        out.print(String.valueOf(catalog.getText("Application.targets.current.text")));
                                                                                        writeText(response, out, "</th>\r\n                </tr>\r\n              </thead>\r\n              <tbody>\r\n ", block59Bytes);

                                                                                        // for each module, display all of the targets
                                                                                        ComponentMBean[] components = app.getComponents();
                                                                                        // One EditMBeanAction is shared by every row.
                                                                                        // setMBean points it at the current component, and
                                                                                        // the row's URL is built right away, so each link
                                                                                        // matches its own component even though the object
                                                                                        // keeps changing.
                                                                                        EditMBeanAction action2 = new EditMBeanAction(app, "targets");
                                                                                        // The loop reads components.length, so an empty
                                                                                        // array leaves the table body with only its header.
                                                                                        for (int i = 0; i < components.length; i++) {
                                                                                            ComponentMBean component = components[i];
                                                                                            TargetMBean[] targets = component.getTargets();
                                                                                            action2.setMBean(component);
                                                                                            writeText(response, out, "\r\n              <tr bgcolor='", block60Bytes);
                                                                                            // i modulo 2 alternates the row colour: the first
                                                                                            // component is white and the second is #e6e6e6.
                                                                                            out.print(String.valueOf(highlight[(i % highlight.length)]));
                                                                                            writeText(response, out, "'>\r\n                <td>\r\n                  <a href='", block61Bytes);
                                                                                            // The href is built from the shared action while it
                                                                                            // still points at this row's component.
                                                                                            out.print(String.valueOf(Helpers.url(pageContext).getUrl(action2)));
                                                                                            writeText(response, out, "'>\r\n                    ", block62Bytes);
                                                                                            out.print(String.valueOf(component.getName()));
                                                                                            writeText(response, out, "\r\n                  </a>\r\n                </td>\r\n                <td><span class='table-bold'>", block63Bytes);
                                                                                            out.print(String.valueOf(catalog.getText("ApplicationAssistant.Configure.targets.servers.text")));
                                                                                            writeText(response, out, "&nbsp;-&nbsp;</span>\r\n", block64Bytes);

                                                                                            // first becomes true after the first server name has
                                                                                            // been printed, so later names are preceded by ", ".
                                                                                            // If no ServerMBean target exists, the catalog
                                                                                            // "none" text is printed. For targets serverA,
                                                                                            // clusterX and serverB, the servers line reads
                                                                                            // "serverA, serverB".
                                                                                            boolean first = false;
                                                                                            for (int t = 0; t < targets.length; t++) {
                                                                                                if ((targets[t] instanceof ServerMBean)) {
                                                                                                    if (first)
                                                                                                        out.print(", ");
                                                                                                    first = true;
                                                                                                    out.print(targets[t].getName());
                                                                                                }
                                                                                            }
                                                                                            if (!first) {
                                                                                                out.print(catalog.getText("ApplicationAssistant.Configure.targets.none.text"));
                                                                                            }
                                                                                            // The clusters line appears only when
                                                                                            // MBeans.hasClusters() is true. It repeats the scan
                                                                                            // for ClusterMBean targets with ",&nbsp;" between
                                                                                            // names, so clusterX in the earlier example is
                                                                                            // printed alone, and the "none" text appears when a
                                                                                            // component has no cluster target.
                                                                                            if (MBeans.hasClusters()) {
                                                                                                writeText(response, out, "\r\n                  <br><span class='table-bold'>", block65Bytes);
                                                                                                out.print(String.valueOf(catalog.getText("ApplicationAssistant.Configure.targets.clusters.text")));
                                                                                                writeText(response, out, "&nbsp;-&nbsp;</span>\r\n  ", block66Bytes);

                                                                                                first = false;
                                                                                                for (int t = 0; t < targets.length; t++) {
                                                                                                    if ((targets[t] instanceof ClusterMBean)) {
                                                                                                        if (first)
                                                                                                            out.print(",&nbsp;");
                                                                                                        first = true;
                                                                                                        out.print(targets[t].getName());
                                                                                                    }
                                                                                                }
                                                                                                if (!first) {
                                                                                                    out.print(catalog.getText("ApplicationAssistant.Configure.targets.none.text"));
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        // The closing markup follows the loop, so it is
                                                                                        // written once, whatever the number of components.
                                                                                        writeText(response, out, "\r\n                </td>\r\n              </tr>\r\n              </tbody>\r\n            </table>\r\n          </td>\r\n        </tr>\r\n      ", block67Bytes);
                                                                                    } while (twoPhaseForm.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                                }
                                                                                if (twoPhaseForm.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    parentTag = null;
                                                                                    releaseTags(twoPhaseForm);
                                                                                    return;
                                                                                }
                                                                                parentTag = twoPhaseForm.getParent();
                                                                                twoPhaseForm.release();
                                                                                writeText(response, out, "\r\n", block68Bytes);
                                                                            }
                                                                            writeText(response, out, "\r\n    ", block69Bytes);
                                                                        } while (descriptors.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                    } finally {
                                                                        // Pops the targets tab's buffer if one was pushed,
                                                                        // which restores out to the outer dialog's writer
                                                                        // before the deploy tab starts.
                                                                        if (targetsEval == BodyTag.EVAL_BODY_BUFFERED)
                                                                            out = pageContext.popBody();
                                                                    }
                                                                }
                                                                if (descriptors.doEndTag() == Tag.SKIP_PAGE) {
                                                                    parentTag = null;
                                                                    releaseTags(descriptors);
                                                                    return;
                                                                }
                                                                parentTag = descriptors.getParent();
                                                                descriptors.release();
                                                                writeText(response, out, "\r\n\r\n\r\n    ", block70Bytes);

                                                                // section on deployment
                                                                if (configGroup == null) {
                                                                    configGroup = new DialogTag();
                                                                }
                                                                // configGroup, released after the config tab, is
                                                                // reconfigured under generalDialog with the name
                                                                // "deploy". This deploy tab is the tab that the
                                                                // requested-tab check for auto-refresh looks for.
                                                                configGroup.setPageContext(pageContext);
                                                                configGroup.setParent(generalDialog);
                                                                parentTag = configGroup;
                                                                configGroup.setName(StringUtils.valueOf("deploy"));
                                                                int deployEval = configGroup.doStartTag();
                                                                if (deployEval != BodyTag.SKIP_BODY) {
                                                                    if (deployEval == BodyTag.EVAL_BODY_BUFFERED) {
                                                                        out = pageContext.pushBody();
                                                                        configGroup.setBodyContent((BodyContent) out);
                                                                        configGroup.doInitBody();
                                                                    }
                                                                    try {
                                                                        do {
                                                                            out.print("\r\n      ");

                                                                            // shows the deployment status of the application.
                                                                            if (twoPhaseForm == null) {
                                                                                twoPhaseForm = new ThreeColumnFormTag();
                                                                            }
                                                                            twoPhaseForm.setPageContext(pageContext);
                                                                            twoPhaseForm.setParent(configGroup);
                                                                            parentTag = twoPhaseForm;
                                                                            // Uses the help text id chosen earlier from
                                                                            // getScopeMBeans, so the expanded text appears only
                                                                            // when scope MBeans were present.
                                                                            twoPhaseForm.setFormHelpTextId(pageHelpText);
                                                                            int deployFormEval = twoPhaseForm.doStartTag();
                                                                            if (deployFormEval == BodyTag.EVAL_BODY_BUFFERED)
                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                                                            if (deployFormEval != BodyTag.SKIP_BODY) {
                                                                                do {
                                                                                    writeText(response, out, "\r\n        ", block71Bytes);

                                                                                    if (status == null) {
                                                                                        status = new DeploymentStatusTag();
                                                                                    }
                                                                                    status.setPageContext(pageContext);
                                                                                    status.setParent(twoPhaseForm);
                                                                                    parentTag = status;
                                                                                    // The status tag receives the application and the
                                                                                    // same scope MBeans that chose the help text, so the
                                                                                    // status display and the help text depend on the
                                                                                    // same value.
                                                                                    status.setApplication(app);
                                                                                    status.setScopeMBeans(action.getScopeMBeans());
                                                                                    if (status.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                                                        throw new JspTagException("Since tag class weblogic.management.console.tags.deploy.DeploymentStatusTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                    if (status.doEndTag() == Tag.SKIP_PAGE) {
                                                                                        parentTag = null;
                                                                                        releaseTags(status);
                                                                                        return;
                                                                                    }
                                                                                    parentTag = status.getParent();
                                                                                    status.release();
                                                                                    writeText(response, out, "\r\n      ", block72Bytes);
                                                                                } while (twoPhaseForm.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                            }
                                                                            if (twoPhaseForm.doEndTag() == Tag.SKIP_PAGE) {
                                                                                parentTag = null;
                                                                                releaseTags(twoPhaseForm);
                                                                                return;
                                                                            }
                                                                            parentTag = twoPhaseForm.getParent();
                                                                            twoPhaseForm.release();
                                                                            // Closing whitespace for the deploy tab. The tab's
                                                                            // end and release follow.
                                                                            writeText(response, out, "\r\n    ", block73Bytes);
                                                                        } while (configGroup.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                    } finally {
                                                                        if (deployEval == BodyTag.EVAL_BODY_BUFFERED)
                                                                            out = pageContext.popBody();
                                                                    }
                                                                }
                                                                if (configGroup.doEndTag() == Tag.SKIP_PAGE) {
                                                                    parentTag = null;
                                                                    releaseTags(configGroup);
                                                                    return;
                                                                }
                                                                parentTag = configGroup.getParent();
                                                                configGroup.release();
                                                                writeText(response, out, "\r\n\r\n\r\n    ", block74Bytes);

                                                                // section on notes
                                                                if (descriptors == null) {
                                                                    descriptors = new DialogTag();
                                                                }
                                                                descriptors.setPageContext(pageContext);
                                                                // The notes tab reuses the descriptors handler once
                                                                // more under generalDialog. It is the last tab of
                                                                // the outer dialog.
                                                                descriptors.setParent(generalDialog);
                                                                parentTag = descriptors;
                                                                descriptors.setName(StringUtils.valueOf("notes"));
                                                                int notesEval = descriptors.doStartTag();
                                                                if (notesEval != BodyTag.SKIP_BODY) {
                                                                    if (notesEval == BodyTag.EVAL_BODY_BUFFERED) {
                                                                        out = pageContext.pushBody();
                                                                        descriptors.setBodyContent((BodyContent) out);
                                                                        descriptors.doInitBody();
                                                                    }
                                                                    try {
                                                                        do {
                                                                            out.print("\r\n      ");

                                                                            if (twoPhaseForm == null) {
                                                                                twoPhaseForm = new ThreeColumnFormTag();
                                                                            }
                                                                            twoPhaseForm.setPageContext(pageContext);
                                                                            twoPhaseForm.setParent(descriptors);
                                                                            parentTag = twoPhaseForm;
                                                                            twoPhaseForm.setFormHelpTextId(StringUtils.valueOf("Application.notes.info"));
                                                                            int notesFormEval = twoPhaseForm.doStartTag();
                                                                            if (notesFormEval == BodyTag.EVAL_BODY_BUFFERED)
                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                                                            if (notesFormEval != BodyTag.SKIP_BODY) {
                                                                                do {
                                                                                    writeText(response, out, "\r\n        ", block75Bytes);

                                                                                    if (notesControl == null) {
                                                                                        notesControl = new ReflectingControlTag();
                                                                                    }
                                                                                    notesControl.setPageContext(pageContext);
                                                                                    notesControl.setParent(twoPhaseForm);
                                                                                    parentTag = notesControl;
                                                                                    // The Notes control is bound by attribute name. Its
                                                                                    // width and height are parsed from the strings "40"
                                                                                    // and "6" into Integer values for the control's
                                                                                    // size.
                                                                                    notesControl.setAttribute(StringUtils.valueOf("Notes"));
                                                                                    notesControl.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                                                                                    notesControl.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, notesControl, notesControl.doStartTag(), true);
                                                                                    if (notesControl.doEndTag() == Tag.SKIP_PAGE) {
                                                                                        parentTag = null;
                                                                                        releaseTags(notesControl);
                                                                                        return;
                                                                                    }
                                                                                    parentTag = notesControl.getParent();
                                                                                    notesControl.release();
                                                                                    writeText(response, out, "\r\n      ", block76Bytes);
                                                                                } while (twoPhaseForm.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                            }
                                                                            if (twoPhaseForm.doEndTag() == Tag.SKIP_PAGE) {
                                                                                parentTag = null;
                                                                                releaseTags(twoPhaseForm);
                                                                                return;
                                                                            }
                                                                            parentTag = twoPhaseForm.getParent();
                                                                            twoPhaseForm.release();
                                                                            writeText(response, out, "\r\n    ", block77Bytes);
                                                                        } while (descriptors.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                    } finally {
                                                                        if (notesEval == BodyTag.EVAL_BODY_BUFFERED)
                                                                            out = pageContext.popBody();
                                                                    }
                                                                }
                                                                if (descriptors.doEndTag() == Tag.SKIP_PAGE) {
                                                                    parentTag = null;
                                                                    releaseTags(descriptors);
                                                                    return;
                                                                }
                                                                parentTag = descriptors.getParent();
                                                                descriptors.release();
                                                                // Trailing whitespace inside the outer dialog,
                                                                // written once for each pass of its body.
                                                                writeText(response, out, "\r\n    ", block78Bytes);
                                                            } while (generalDialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                        } finally {
                                                            // Restores out from the outer dialog's buffer. Any
                                                            // inner buffers were already popped by their own
                                                            // finally blocks.
                                                            if (dialogEval == BodyTag.EVAL_BODY_BUFFERED)
                                                                out = pageContext.popBody();
                                                        }
                                                    }
                                                    // Ending the outer dialog hands its collected body
                                                    // to the handler. After it is released, only
                                                    // trailing whitespace remains inside the content
                                                    // tag.
                                                    if (generalDialog.doEndTag() == Tag.SKIP_PAGE) {
                                                        parentTag = null;
                                                        releaseTags(generalDialog);
                                                        return;
                                                    }
                                                    parentTag = generalDialog.getParent();
                                                    generalDialog.release();
                                                    writeText(response, out, "\r\n\r\n    ", block79Bytes);
                                                } while (mainContent.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                            }
                                            // Ends the content tag. On SKIP_PAGE, the chain from
                                            // here up to the action tag is released.
                                            if (mainContent.doEndTag() == Tag.SKIP_PAGE) {
                                                parentTag = null;
                                                releaseTags(mainContent);
                                                return;
                                            }
                                            parentTag = mainContent.getParent();
                                            mainContent.release();
                                            writeText(response, out, "\r\n  ", block80Bytes);
                                        } while (body.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    // Ends the body tag. The navigation-refresh tag that follows
                                    // is written after it, still inside html.
                                    if (body.doEndTag() == Tag.SKIP_PAGE) {
                                        parentTag = null;
                                        releaseTags(body);
                                        return;
                                    }
                                    parentTag = body.getParent();
                                    body.release();
                                    writeText(response, out, "\r\n ", block81Bytes);

                                    if (refreshTree == null) {
                                        refreshTree = new RefreshNavigationTreeTag();
                                    }
                                    // Adds the navigation-tree refresh as the last child of html,
                                    // after body has closed. It has no body.
                                    refreshTree.setPageContext(pageContext);
                                    refreshTree.setParent(html);
                                    parentTag = refreshTree;
                                    if (refreshTree.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.nav.RefreshNavigationTreeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    if (refreshTree.doEndTag() == Tag.SKIP_PAGE) {
                                        parentTag = null;
                                        releaseTags(refreshTree);
                                        return;
                                    }
                                    parentTag = refreshTree.getParent();
                                    refreshTree.release();
                                    writeText(response, out, "\r\n", block82Bytes);
                                } while (html.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            }
                            // Ends html. Its release leaves only the bean tag and the action tag
                            // open.
                            if (html.doEndTag() == Tag.SKIP_PAGE) {
                                parentTag = null;
                                releaseTags(html);
                                return;
                            }
                            parentTag = html.getParent();
                            html.release();
                            writeText(response, out, "\r\n\r\n ", block83Bytes);
                        } while (appTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    if (appTag.doEndTag() == Tag.SKIP_PAGE) {
                        parentTag = null;
                        releaseTags(appTag);
                        return;
                    }
                    parentTag = appTag.getParent();
                    appTag.release();
                    // Reads "app" again after the bean tag has ended, so the local variable
                    // matches whatever value the tag left behind.
                    app = (ApplicationMBean) pageContext.findAttribute("app");
                    writeText(response, out, "\r\n", block84Bytes);
                } while (actionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
                parentTag = null;
                releaseTags(actionTag);
                return;
            }
            parentTag = actionTag.getParent();
            actionTag.release();
            // Likewise reads "action" again once the action tag has closed.
            action = (EditMBeanAction) pageContext.findAttribute("action");
            writeText(response, out, "\r\n\r\n", block85Bytes);
            writeText(response, out, "\r\n\r\n", block86Bytes);
        } catch (Throwable t) {
            // Unwinds every BodyContent still pushed, so that out is the page writer again before
            // the error is handled.
            while (out != null && out != originalOut)
                out = pageContext.popBody();
            // parentTag names the innermost tag that was open when the failure happened. Releasing
            // from it walks up the chain to the outermost tag.
            releaseTags(parentTag);
            // Passes the failure to the page context, which uses the error page given to
            // getPageContext.
            pageContext.handlePageException(t);
        }
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, an Error,
     * so callers such as the attribute constructors need no checked-exception handling. The
     * message of the original exception is kept.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * display the deployment protocol used by this application.
     */
    static class DeploymentProtocolAttribute extends BaseAttribute {
        /**
         * Catalog used by doGet to produce localized labels. It is taken from the page context
         * when the attribute is constructed.
         */
        private Catalog mCatalog;
        /**
         * The page instance that built this attribute. It is stored but not read by the code of
         * this class.
         */
        private final __application jsp;

        /**
         * The attribute is declared on ApplicationMBean under the name DeploymentProtocol with
         * type String. Both Class objects come from the shared static caches, which are loaded
         * here on first use.
         */
        public DeploymentProtocolAttribute(__application jsp, PageContext context) {
            super((applicationMBeanClass == null
                    ? (applicationMBeanClass = classForName("weblogic.management.configuration.ApplicationMBean"))
                    : applicationMBeanClass).getName(),
                  "DeploymentProtocol",
                  stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
            this.jsp = jsp;
            mCatalog = null;
            mCatalog = Helpers.catalog(context);
        }

        /**
         * Returns false, so the control shows the value read-only and offers no field for editing.
         */
        public boolean isSettable() {
            return false;
        }

        /**
         * Chooses the label from isTwoPhase alone: a two-phase application gets the TwoPhase
         * catalog text and any other gets the Old text. The target must be an ApplicationMBean, or
         * the cast throws ClassCastException.
         */
        public Object doGet(Object target) throws Exception {
            ApplicationMBean app = (ApplicationMBean) target;

            if (app.isTwoPhase())
                return mCatalog.getText("Application.label.DeploymentProtocol.TwoPhase");
            else
                return mCatalog.getText("Application.label.DeploymentProtocol.Old");
        }
    }

    /**
     * display the staging mode used by this application.
     */
    static class StagingModeAttribute extends MBeanAttribute {
        /**
         * Stores the page that built the attribute. No method of this class reads it.
         */
        private final __application jsp;

        /**
         * Binds to the StagingMode attribute of ApplicationMBean, which MBeanAttribute resolves by
         * name. Its constructor may throw, and the exception reaches the page's catch block
         * because it is built inside _jspService.
         */
        public StagingModeAttribute(__application jsp) throws Exception {
            super((applicationMBeanClass == null
                    ? (applicationMBeanClass = classForName("weblogic.management.configuration.ApplicationMBean"))
                    : applicationMBeanClass).getName(),
                  "StagingMode");
            this.jsp = jsp;
        }

        /**
         * Read-only, like the protocol row. The staging mode is displayed but cannot be changed
         * from this form.
         */
        public boolean isSettable() {
            return false;
        }
    }
}
