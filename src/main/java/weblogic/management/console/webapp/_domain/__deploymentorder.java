/*
 * Renders the deployment-order dialog for one application. The page nests an action tag, a bean
 * declaration, a page frame and a three-column form that holds three reflecting controls.
 * _jspService opens each tag in nesting order with doStartTag, loops its body while doAfterBody
 * returns EVAL_BODY_AGAIN, closes it with doEndTag and releases it. The local tag variable always
 * points at the innermost open tag, so the catch block can release the whole open chain after a
 * failure. Static text goes out through _writeText, which sends bytes encoded once at class load
 * whenever the response encoding allows it.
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
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.console.actions.mbean.DeploymentOrderAction;
import weblogic.management.console.actions.mbean.DoEditMBeanAction;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.info.DeploymentTypeAttribute;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * This is a class representation of a JSP page.
 */
public final class __deploymentorder extends weblogic.servlet.jsp.JspBase
        implements weblogic.servlet.jsp.StaleIndicator {
    /**
     * Release all tags in the tag stack, from the given tag up through
     * its parents. Failures during release are ignored.
     * 
     * @param tag
     *            the innermost tag to release
     */
    private static void _releaseTags(Tag tag) {
        // Walks outward through getParent until it reaches a null parent. The outermost tag in
        // _jspService is given a null parent, so the walk stops after releasing it.
        while (tag != null) {
            Tag currTag = tag;
            // The parent is read before release so the walk does not depend on what release leaves
            // in the tag's state.
            tag = tag.getParent();
            // catch (anything) during release
            try {
                // Any exception from one release is swallowed so the remaining ancestors are still
                // released. This also runs on the error path, where a new exception must not hide
                // the one being handled.
                currTag.release();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Casts the servlet context to StaleChecker and returns its answer for the page resource. The
     * cast throws ClassCastException if the context does not implement StaleChecker.
     */
    public boolean _isStale() {
        StaleChecker checker = (StaleChecker) getServletConfig()
                .getServletContext();
        long lastModified = 0;
        if (checker.isResourceStale("/domain/DeploymentOrder.jsp",
                1147667505763L, "8.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Check if resource is stale
     * 
     * @param checker
     *            the stale checker
     * @return isStale
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        // Static form of _isStale that takes the checker as an argument, so it can be asked
        // without a page instance. It passes the same path and constants as _isStale, so the two
        // must be changed together.
        long lastModified = 0;
        if (checker.isResourceStale("/domain/DeploymentOrder.jsp",
                1147667505763L, "8.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Fast path: the bytes encoded at class load are handed to the writer together with their
     * text. This requires out to be a ByteWriter, or the cast fails. The text is printed through
     * the writer instead when encoding failed at class load or when the response uses some other
     * charset.
     */
    private static void _writeText(ServletResponse response, JspWriter out,
            String text, byte[] bytes) throws IOException {
        if (encodedBytesOk && !_hasEncodingChanged(response)) {
            ((ByteWriter) out).write(bytes, text);
        } else {
            out.print(text);
        }
    }

    /**
     * Returns false only for the four charset names listed in the first test, which the
     * precomputed Cp1252 bytes are taken to match. Any other name returns true. For example,
     * "UTF-8" returns true, so _writeText prints the text. A null encoding fails every equals test
     * and also returns true.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        String encoding = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding)
                || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
            return false;
        } else {
            if ("Cp1252".equals(encoding)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Shared by all requests and set to false by _getBytes if Cp1252 is unsupported; nothing sets
     * it back to true. It must stay declared above the first blockNBytes field. Static
     * initializers run in source order, so if it were declared later, its own initializer would
     * reset it to true after _getBytes had cleared it.
     */
    private static boolean encodedBytesOk = true;
    /**
     * The single charset used to pre-encode every template block. _hasEncodingChanged decides
     * which response charsets may reuse these bytes.
     */
    private final static String originalEncoding = "Cp1252";
    private final static String block0 = "\r\n\r\n\r\n\r\n\r\n";

    /**
     * Returns null and clears encodedBytesOk when the charset is unsupported. Because of that
     * flag, _writeText never passes such a null array to the writer.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException uee) {
            encodedBytesOk = false;
        }
        return null;
    }

    /**
     * Each blockN string and its blockNBytes array are computed together at class initialization
     * and must always be passed as a pair to _writeText.
     */
    private final static byte[] block0Bytes = _getBytes(block0);

    private final static String block1 = "\r\n";

    private final static byte[] block1Bytes = _getBytes(block1);

    private final static String block2 = "\r\n";

    private final static byte[] block2Bytes = _getBytes(block2);

    private final static String block3 = "\r\n";

    private final static byte[] block3Bytes = _getBytes(block3);

    private final static String block4 = "\r\n";

    private final static byte[] block4Bytes = _getBytes(block4);

    private final static String block5 = "\r\n";

    private final static byte[] block5Bytes = _getBytes(block5);

    private final static String block6 = "\r\n\r\n";

    private final static byte[] block6Bytes = _getBytes(block6);

    private final static String block7 = "\r\n  ";

    private final static byte[] block7Bytes = _getBytes(block7);

    private final static String block8 = "\r\n           \r\n    ";

    private final static byte[] block8Bytes = _getBytes(block8);

    private final static String block9 = "\r\n";

    private final static byte[] block9Bytes = _getBytes(block9);

    private final static String block10 = "\r\n      ";

    private final static byte[] block10Bytes = _getBytes(block10);

    private final static String block11 = "\r\n        ";

    private final static byte[] block11Bytes = _getBytes(block11);

    private final static String block12 = "\r\n        ";

    private final static byte[] block12Bytes = _getBytes(block12);

    private final static String block13 = "\r\n        ";

    private final static byte[] block13Bytes = _getBytes(block13);

    private final static String block14 = "\r\n      ";

    private final static byte[] block14Bytes = _getBytes(block14);

    private final static String block15 = "\r\n\r\n    ";

    private final static byte[] block15Bytes = _getBytes(block15);

    private final static String block16 = "\r\n  ";

    private final static byte[] block16Bytes = _getBytes(block16);

    private final static String block17 = "\r\n";

    private final static byte[] block17Bytes = _getBytes(block17);

    private final static String block18 = "\r\n";

    private final static byte[] block18Bytes = _getBytes(block18);

    /**
     * Handles one request by writing the template blocks in order around the nested tags. Every
     * tag is closed and released before its parent's body loop continues. A doEndTag result of
     * SKIP_PAGE at any level releases that tag and its ancestors and returns at once, skipping the
     * rest of the page.
     */
    public void _jspService(HttpServletRequest request,
            HttpServletResponse response) throws java.io.IOException,
            ServletException {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        // Tracks the innermost tag currently open, so that the catch block can release exactly the
        // open chain. It is reset to the parent after each tag closes normally, and set to null
        // before an early return.
        javax.servlet.jsp.tagext.Tag tag = null;
        int __result = 0;
        weblogic.management.console.tags.deprecated.PageTag __pageTag0 = null;
        weblogic.management.console.tags.form.ReflectingControlTag __ReflectingControlTag0 = null;
        weblogic.management.console.tags.form.ReflectingControlTag __ReflectingControlTag1 = null;
        weblogic.management.console.tags.form.ReflectingControlTag __ReflectingControlTag2 = null;
        weblogic.management.console.tags.deprecated.DeclareBeanTag __DeclareBeanTag0 = null;
        weblogic.management.console.tags.deprecated.ActionTag __ActionTag0 = null;
        weblogic.management.console.tags.form.ThreeColumnFormTag __ThreeColumnFormTag0 = null;
        __deploymentorder page = this;
        // Arguments: error page /common/error.jsp, a session is needed, an 8192-byte buffer and
        // autoflush on. handlePageException in the catch block relies on this error page.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
                this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the catch block can pop any body writers pushed during the page and get back to
        // this one.
        JspWriter out_saved = out;
        // Creates a session if the request has none.
        javax.servlet.http.HttpSession session = request.getSession(true);
        try {
            _writeText(response, out, block0, block0Bytes);
            _writeText(response, out, block1, block1Bytes);
            _writeText(response, out, block2, block2Bytes);
            _writeText(response, out, block3, block3Bytes);
            _writeText(response, out, block4, block4Bytes);
            _writeText(response, out, block5, block5Bytes);
            _writeText(response, out, block6, block6Bytes);
            if (__ActionTag0 == null) {
                __ActionTag0 = new weblogic.management.console.tags.deprecated.ActionTag();
            }
            // The action tag is the outermost tag, so its parent is null; this is where
            // _releaseTags stops.
            __ActionTag0.setPageContext(pageContext);
            __ActionTag0.setParent(null);
            tag = __ActionTag0;
            // The action object is then read back from the page context under the id "action", and
            // its class is named by the string passed to setClass.
            __ActionTag0.setId(StringUtils.valueOf("action"));
            __ActionTag0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            __result = __ActionTag0.doStartTag();
            // These tags do not implement BodyTag, so a buffered-body result cannot be honoured
            // and is turned into an error. The same check follows every doStartTag below.
            if (__result == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException(
                        "Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            MBeanDialogAction startAction = (MBeanDialogAction) pageContext.findAttribute("action");
            if (__result != Tag.SKIP_BODY) {
                do {
                    // Read again on each pass so the body always uses whatever object is currently
                    // stored under "action".
                    MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
                    _writeText(response, out, block7, block7Bytes);
                    if (__DeclareBeanTag0 == null) {
                        __DeclareBeanTag0 = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
                    }
                    __DeclareBeanTag0.setPageContext(pageContext);
                    __DeclareBeanTag0.setParent(__ActionTag0);
                    tag = __DeclareBeanTag0;
                    // The bean tag receives the MBean taken from the action, and the code below
                    // finds it under the id "app".
                    __DeclareBeanTag0.setBean(action.getMBean());
                    __DeclareBeanTag0.setId(StringUtils.valueOf("app"));
                    __DeclareBeanTag0.setClass(StringUtils.valueOf("weblogic.management.configuration.ApplicationMBean"));
                    __result = __DeclareBeanTag0.doStartTag();
                    if (__result == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException(
                                "Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    ApplicationMBean startApp = (ApplicationMBean) pageContext.findAttribute("app");
                    if (__result != Tag.SKIP_BODY) {
                        do {
                            ApplicationMBean app = (ApplicationMBean) pageContext.findAttribute("app");
                            _writeText(response, out, block8, block8Bytes);
                            if (__pageTag0 == null) {
                                __pageTag0 = new weblogic.management.console.tags.deprecated.PageTag();
                            }
                            __pageTag0.setPageContext(pageContext);
                            // Each nested tag is given its enclosing tag as parent, which builds
                            // the chain that _releaseTags walks.
                            __pageTag0.setParent(__DeclareBeanTag0);
                            tag = __pageTag0;
                            // The page frame gets a help link and a title key that are resolved
                            // elsewhere.
                            __pageTag0.setHelpLink(StringUtils.valueOf("tabhelp/index.html?domain_DeploymentOrder.html"));
                            __pageTag0.setTitleId(StringUtils.valueOf("DeploymentOrder.title"));
                            __result = __pageTag0.doStartTag();
                            if (__result == BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException(
                                        "Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            if (__result != Tag.SKIP_BODY) {
                                do {
                                    _writeText(response, out, block9, block9Bytes);
                                    // Builds the form's submit action: a DoEditMBeanAction
                                    // wrapping the current dialog action, with
                                    // DeploymentOrderAction as the next action. It is created
                                    // fresh on each pass of the page body and handed to the form
                                    // at setSubmitAction.
                                    DoEditMBeanAction futureAction = new DoEditMBeanAction(
                                            action);
                                    futureAction.setNextAction(new DeploymentOrderAction());
                                    _writeText(response, out, block10, block10Bytes);
                                    if (__ThreeColumnFormTag0 == null) {
                                        __ThreeColumnFormTag0 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                                    }
                                    __ThreeColumnFormTag0.setPageContext(pageContext);
                                    __ThreeColumnFormTag0.setParent(__pageTag0);
                                    tag = __ThreeColumnFormTag0;
                                    // The form tag gets the key for its help text and the submit
                                    // action built above. Its body holds the three controls.
                                    __ThreeColumnFormTag0.setFormHelpTextId(StringUtils.valueOf("DeploymentOrder.info"));
                                    __ThreeColumnFormTag0.setSubmitAction(futureAction);
                                    __result = __ThreeColumnFormTag0.doStartTag();
                                    if (__result == BodyTag.EVAL_BODY_BUFFERED)
                                        throw new JspTagException(
                                                "Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    if (__result != Tag.SKIP_BODY) {
                                        do {
                                            _writeText(response, out, block11, block11Bytes);
                                            if (__ReflectingControlTag0 == null) {
                                                __ReflectingControlTag0 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                            }
                                            __ReflectingControlTag0.setPageContext(pageContext);
                                            __ReflectingControlTag0.setParent(__ThreeColumnFormTag0);
                                            tag = __ReflectingControlTag0;
                                            // The first control edits the MBean attribute "Name"
                                            // and is marked as not required.
                                            __ReflectingControlTag0.setAttribute(StringUtils.valueOf("Name"));
                                            __ReflectingControlTag0.setRequired(StringUtils.valueOf("false"));
                                            __ReflectingControlTag0.setHelpTextId(StringUtils.valueOf("ApplicationModule.help.Name"));
                                            // These controls have no body content. The doStartTag
                                            // result is therefore passed to
                                            // StandardTagLib.fakeEmptyBodyTag instead of running a
                                            // body loop.
                                            StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                    __ReflectingControlTag0,
                                                    __ReflectingControlTag0.doStartTag(), true);
                                            // SKIP_PAGE from a control ends the whole page. The
                                            // control and every ancestor up to the action tag are
                                            // released, and the method returns without writing the
                                            // remaining blocks.
                                            if (__ReflectingControlTag0.doEndTag() == Tag.SKIP_PAGE) {
                                                tag = null;
                                                _releaseTags(__ReflectingControlTag0);
                                                return;
                                            }
                                            // After a normal close, tag moves back to the form, so
                                            // a later failure releases from the form upward. The
                                            // control is released right away.
                                            tag = __ReflectingControlTag0.getParent();
                                            __ReflectingControlTag0.release();
                                            _writeText(response, out, block12, block12Bytes);
                                            if (__ReflectingControlTag1 == null) {
                                                __ReflectingControlTag1 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                            }
                                            __ReflectingControlTag1.setPageContext(pageContext);
                                            __ReflectingControlTag1.setParent(__ThreeColumnFormTag0);
                                            tag = __ReflectingControlTag1;
                                            // The second control is driven by a
                                            // DeploymentTypeAttribute instance rather than an
                                            // attribute name string.
                                            __ReflectingControlTag1.setAttributeInstance(new DeploymentTypeAttribute());
                                            __ReflectingControlTag1.setHelpTextId(StringUtils.valueOf("ApplicationModule.help.DeploymentType"));
                                            StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                    __ReflectingControlTag1,
                                                    __ReflectingControlTag1.doStartTag(), true);
                                            if (__ReflectingControlTag1.doEndTag() == Tag.SKIP_PAGE) {
                                                tag = null;
                                                _releaseTags(__ReflectingControlTag1);
                                                return;
                                            }
                                            tag = __ReflectingControlTag1.getParent();
                                            __ReflectingControlTag1.release();
                                            _writeText(response, out, block13, block13Bytes);
                                            if (__ReflectingControlTag2 == null) {
                                                __ReflectingControlTag2 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                            }
                                            __ReflectingControlTag2.setPageContext(pageContext);
                                            __ReflectingControlTag2.setParent(__ThreeColumnFormTag0);
                                            tag = __ReflectingControlTag2;
                                            // The third control edits the "LoadOrder" attribute,
                                            // with its own help key.
                                            __ReflectingControlTag2.setAttribute(StringUtils.valueOf("LoadOrder"));
                                            __ReflectingControlTag2.setHelpTextId(StringUtils.valueOf("ApplicationModule.help.LoadOrder"));
                                            StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                    __ReflectingControlTag2,
                                                    __ReflectingControlTag2.doStartTag(), true);
                                            if (__ReflectingControlTag2.doEndTag() == Tag.SKIP_PAGE) {
                                                tag = null;
                                                _releaseTags(__ReflectingControlTag2);
                                                return;
                                            }
                                            tag = __ReflectingControlTag2.getParent();
                                            __ReflectingControlTag2.release();
                                            _writeText(response, out, block14, block14Bytes);
                                        } while (__ThreeColumnFormTag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    // The form closes only after its body loop ends; SKIP_PAGE
                                    // here releases the form, page, bean and action tags.
                                    if (__ThreeColumnFormTag0.doEndTag() == Tag.SKIP_PAGE) {
                                        tag = null;
                                        _releaseTags(__ThreeColumnFormTag0);
                                        return;
                                    }
                                    // From here a failure releases from the page tag upward. The
                                    // form has already been released.
                                    tag = __ThreeColumnFormTag0.getParent();
                                    __ThreeColumnFormTag0.release();
                                    _writeText(response, out, block15, block15Bytes);
                                } while (__pageTag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            }
                            if (__pageTag0.doEndTag() == Tag.SKIP_PAGE) {
                                tag = null;
                                _releaseTags(__pageTag0);
                                return;
                            }
                            // The page frame is closed and released, and tag returns to the bean
                            // tag.
                            tag = __pageTag0.getParent();
                            __pageTag0.release();
                            _writeText(response, out, block16, block16Bytes);
                        } while (__DeclareBeanTag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    if (__DeclareBeanTag0.doEndTag() == Tag.SKIP_PAGE) {
                        tag = null;
                        _releaseTags(__DeclareBeanTag0);
                        return;
                    }
                    // The bean tag is closed and released, and tag returns to the action tag.
                    tag = __DeclareBeanTag0.getParent();
                    __DeclareBeanTag0.release();
                    ApplicationMBean endApp = (ApplicationMBean) pageContext.findAttribute("app");
                    _writeText(response, out, block17, block17Bytes);
                } while (__ActionTag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            if (__ActionTag0.doEndTag() == Tag.SKIP_PAGE) {
                tag = null;
                _releaseTags(__ActionTag0);
                return;
            }
            // The action tag's parent is null, so after this tag is null and the catch block would
            // release nothing further.
            tag = __ActionTag0.getParent();
            __ActionTag0.release();
            MBeanDialogAction endAction = (MBeanDialogAction) pageContext.findAttribute("action");
            _writeText(response, out, block18, block18Bytes);
        } catch (Throwable t) {
            // maybe buffers need to be cleared
            while ((out != null) && (out != out_saved))
                out = pageContext.popBody();
            // Releases the tags still open at the point of failure, innermost first. If no tag was
            // open, tag is null and nothing is released.
            _releaseTags(tag);
            // Passes the failure to the page context, which uses the error page given when the
            // page context was created.
            pageContext.handlePageException(t);
        }

    }
}
