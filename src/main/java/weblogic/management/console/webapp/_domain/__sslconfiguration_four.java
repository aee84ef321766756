/*
 * Renders the final step of a server SSL configuration wizard. It runs a fixed tree of custom tag
 * handlers through their start, body and end calls, and writes static whitespace blocks between
 * them. An ActionTag puts an MBeanWizardAction into scope as "action", and a DeclareBeanTag puts
 * that action's MBean into scope as "server". The HTML, banner, content and wizard tags nest
 * inside these two and emit a form of reflecting controls with a finish branch backed by an
 * SSLConfigAction. tm__pageContextTag follows the innermost open tag, so an early SKIP_PAGE return
 * or a Throwable can release exactly the tags still open.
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
 * Servlet for the page at /domain/SSLConfiguration_Four.jsp. It implements StaleIndicator so the
 * container can ask whether that source has changed. Its only per-request entry point is
 * _jspService. All other members are static and read-only after class initialisation, except
 * _WL_ENCODED_BYTES_OK, which only ever changes from true to false.
 */
public final class __sslconfiguration_four extends JspBase implements StaleIndicator {
    /**
     * Releases a tag and then each ancestor reached through getParent, from the innermost tag
     * outward. A null argument does nothing. _jspService uses it on an early SKIP_PAGE return and
     * in its catch block. In both cases the argument is the innermost tag whose end has not
     * completed, so the walk covers the chain of tags still open and nothing already released
     * below it.
     */
    private static void _releaseTags(Tag t) {
        while (t != null) {
            Tag theTag = t;
            // The parent is read before release() runs, so the walk upward does not depend on what
            // state release() leaves in the handler.
            t = t.getParent();
            // An exception from one release is swallowed so that the remaining ancestors are still
            // released. This matters most when the walk runs from the catch block while another
            // exception is already on its way to the error page.
            try {
                theTag.release();
            } catch (Exception e) {
            }
        }
    }

    // StaleIndicator support
    public boolean _isStale() {
        // Casts the servlet context to StaleChecker. A container whose context does not implement
        // that interface fails here with ClassCastException. The checker compares the page
        // resource against the recorded long, version string and time-zone id, and the method
        // returns its answer unchanged.
        StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
        Object sourceFile = null;
        long lastModifiedTimestamp = 0;
        if (sc.isResourceStale(
                "/domain/SSLConfiguration_Four.jsp",
                1147667507622L, "8.1.6.0", "America/Los_Angeles")) {
            // A true result means the checker judged the page source out of date against the
            // recorded values.
            return true;
        }
        return false;
    }

    /**
     * Static form of the same check, for callers that hold a StaleChecker but no servlet instance.
     * Its path, long, version and zone arguments repeat those in _isStale, so the two must be
     * edited together or they will give different answers for the same resource.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        Object sourceFile = null;
        long lastModifiedTimestamp = 0;
        if (sc.isResourceStale(
                "/domain/SSLConfiguration_Four.jsp",
                1147667507622L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    // optimized byte printing support
    private static void _writeText(ServletResponse res,
            JspWriter out,
            String s,
            byte[] arr)
            throws IOException {

        // check for possible charset changes on the response
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
            ((ByteWriter) out).write(arr, s);
        } else {
            // Fallback path. Printing the String lets the JspWriter encode it in whatever charset
            // the response now uses. This path also covers the case where the byte arrays could
            // not be built when the class loaded and are null, because _WL_ENCODED_BYTES_OK is
            // then false and the cast and byte write are never reached.
            out.print(s);
        }
    }

    // can we print pre-encoded bytes for this encoding
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset used to pre-encode every _wl_block byte array. _hasEncodingChanged treats a response
     * still in this charset as unchanged, so the cached bytes can be sent as-is.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
    /**
     * Returns false only for ISO-8859-1, Cp1252, ISO8859_1, ASCII and the original encoding, and
     * true for any other value. For example, "UTF-8" gives true and sends the block through
     * out.print. Every block holds only CR, LF, space and tab, and those characters encode to the
     * same single bytes in all five listed charsets. A null charset also gives true, because
     * equals called on a literal with a null argument is false.
     */
    private static boolean _hasEncodingChanged(ServletResponse res) {
        String encoding = res.getCharacterEncoding();
          if ("ISO-8859-1".equals(encoding) ||
       "Cp1252".equals(encoding) ||
       "ISO8859_1".equals(encoding) ||
       "ASCII".equals(encoding))
       return false;
        // The comparison is case-sensitive, so "cp1252" or "iso-8859-1" in lower case fall through
        // to true and take the slower print path rather than the byte path.
        if (_WL_ORIGINAL_ENCODING.equals(encoding)) return false;
        return true;
    }


    /**
     * Static template text for the page. Each String is paired with a byte array encoded once when
     * the class loads. Each pair is written at exactly one fixed place in _jspService, so blocks
     * must not be reordered or merged without moving their _writeText calls as well.
     */
    private static final String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";

    /**
     * Encodes a block in the original encoding. If that charset is unsupported, it clears
     * _WL_ENCODED_BYTES_OK for the whole class and returns null, so every later _writeText call
     * prints Strings instead of touching the null arrays. Static initialisers run in textual
     * order, so the flag's true initialiser has already run before the first call here. A failure
     * therefore sticks and is not reset to true afterwards.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException e) {
            // Once cleared, the flag is never set back to true, so one failed encoding disables
            // the byte path for every block, not only this one.
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }
    /**
     * Built during class initialisation, before any request can reach _writeText. The array is
     * null only when _getBytes failed, and the flag then already routes output around it.
     */
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


    private static final String _wl_block1 ="\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    private static final String _wl_block2 ="\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    private static final String _wl_block3 ="\r\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


    private static final String _wl_block4 ="\r\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


    private static final String _wl_block5 ="\r\n";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


    private static final String _wl_block6 ="\r\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    private static final String _wl_block7 ="\r\n";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


    private static final String _wl_block8 ="\r\n";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


    private static final String _wl_block9 ="\r\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


    /**
     * Blocks differ only in runs of line breaks, spaces and tabs. These reproduce the page's
     * layout between tags, and deleting one changes only whitespace in the response.
     */
    private static final String _wl_block10 ="\r\n\r\n\r\n";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


    private static final String _wl_block11 ="\r\n ";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


    private static final String _wl_block12 ="\r\n";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


    private static final String _wl_block13 ="\r\n\r\n\r\n  ";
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


    private static final String _wl_block23 ="\r\n            \r\n              ";
    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);


    /**
     * Contains tab characters as well as spaces. They are still single bytes in the original
     * encoding and in every charset _hasEncodingChanged accepts.
     */
    private static final String _wl_block24 ="\r\n\t\t\t  \r\n\t      \t    ";
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


    private static final String _wl_block25 ="\r\n              \t";
    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);


    private static final String _wl_block26 ="\r\n              \t";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);


    private static final String _wl_block27 ="\r\n              \t\r\n              \t";
    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);


    private static final String _wl_block28 ="\r\n              \t\t";
    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);


    private static final String _wl_block29 ="\r\n              \t";
    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);


    private static final String _wl_block30 ="\r\n              \r\n              ";
    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);


    private static final String _wl_block31 ="\r\n                ";
    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);


    private static final String _wl_block32 ="\r\n              ";
    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);


    private static final String _wl_block33 ="\r\n              \r\n            ";
    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);


    private static final String _wl_block34 ="\r\n          ";
    private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);


    private static final String _wl_block35 ="\r\n    \r\n        ";
    private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);


    private static final String _wl_block36 ="\r\n      ";
    private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);


    private static final String _wl_block37 ="\r\n    ";
    private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);


    private static final String _wl_block38 ="\r\n  ";
    private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);


    private static final String _wl_block39 ="\r\n ";
    private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);


    private static final String _wl_block40 ="\r\n";
    private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);


    private static final String _wl_block41 ="\r\n\r\n";
    private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);


    /**
     * Renders one request by walking the tag tree in document order. For each tag it sets
     * pageContext and parent, applies attributes, calls doStartTag, loops the body while
     * doAfterBody returns EVAL_BODY_AGAIN, then calls doEndTag and release. The page context names
     * /common/error.jsp as the error page, requests a session, and uses an 8192-character buffer
     * with autoFlush enabled. Any Throwable is handed to handlePageException after buffered bodies
     * are popped and open tags are released.
     */
    public void _jspService(HttpServletRequest __req, HttpServletResponse __resp)
            throws java.io.IOException, ServletException {

        getServletConfig().getServletContext();
        // Innermost tag that has started but not finished. It is set to each tag before its
        // doStartTag, and set back to that tag's parent after its doEndTag. The catch block and
        // every SKIP_PAGE exit rely on this to release only the tags still open.
        Tag tm__pageContextTag = null;
        // Holds doStartTag results. For WizardFormTag and WizardStepTag the stored value is
        // checked again in their finally blocks, which pop the body only if EVAL_BODY_BUFFERED
        // caused a push.
        int _jspx_eval_weblogic_console_tags_deprecated_ActionTag0 = 0;
        int _jspx_eval_weblogic_console_tags_deprecated_DeclareBeanTag1 = 0;
        int _jspx_eval_weblogic_console_tags_HtmlTag2 = 0;
        int _jspx_eval_weblogic_console_tags_HtmlHeadTag3 = 0;
        int _jspx_eval_weblogic_console_tags_TitleTag4 = 0;
        int _jspx_eval_weblogic_console_tags_HtmlBodyTag5 = 0;
        int _jspx_eval_weblogic_console_tags_BannerTag6 = 0;

        int _jspx_eval_weblogic_console_tags_TitleTag7 = 0;
        int _jspx_eval_weblogic_console_tags_ContentTag8 = 0;
        int _jspx_eval_weblogic_console_tags_WizardFormTag9 = 0;
        int _jspx_eval_weblogic_console_tags_wizard_WizardStepTag10 = 0;
        int _jspx_eval_weblogic_console_tags_wizard_WizardStepFormTag11 = 0;
        int _jspx_eval_weblogic_console_tags_TextTag12 = 0;
        int _jspx_eval_weblogic_console_tags_ReflectingControlTag13 = 0;
        int _jspx_eval_weblogic_console_tags_ReflectingControlTag14 = 0;
        int _jspx_eval_weblogic_console_tags_ReflectingControlTag15 = 0;
        int _jspx_eval_weblogic_console_tags_ReflectingControlTag16 = 0;
        int _jspx_eval_weblogic_console_tags_wizard_WizardNavigationTag17 = 0;
        int _jspx_eval_weblogic_console_tags_wizard_WizardBranchTag18 = 0;

        // Handler references start as null and are created on first use. TitleTag7 and
        // ReflectingControlTag13 are each used several times in one request. On later uses the
        // null check finds the existing object, so the handler is reused after release() and every
        // property must be set again.
        ContentTag _jspx_th_weblogic_console_tags_ContentTag8 = null;
        HtmlHeadTag _jspx_th_weblogic_console_tags_HtmlHeadTag3 = null;
        WizardStepTag _jspx_th_weblogic_console_tags_wizard_WizardStepTag10 = null;
        WizardStepFormTag _jspx_th_weblogic_console_tags_wizard_WizardStepFormTag11 = null;
        HtmlTag _jspx_th_weblogic_console_tags_HtmlTag2 = null;
        ReflectingControlTag _jspx_th_weblogic_console_tags_ReflectingControlTag13 = null;
        ReflectingControlTag _jspx_th_weblogic_console_tags_ReflectingControlTag15 = null;
        TitleTag _jspx_th_weblogic_console_tags_TitleTag7 = null;
        TextTag _jspx_th_weblogic_console_tags_TextTag12 = null;
        WizardNavigationTag _jspx_th_weblogic_console_tags_wizard_WizardNavigationTag17 = null;
        DeclareBeanTag _jspx_th_weblogic_console_tags_deprecated_DeclareBeanTag1 = null;
        WizardBranchTag _jspx_th_weblogic_console_tags_wizard_WizardBranchTag18 = null;
        BannerTag _jspx_th_weblogic_console_tags_BannerTag6 = null;
        WizardFormTag _jspx_th_weblogic_console_tags_WizardFormTag9 = null;
        HtmlBodyTag _jspx_th_weblogic_console_tags_HtmlBodyTag5 = null;
        ActionTag _jspx_th_weblogic_console_tags_deprecated_ActionTag0 = null;

        __sslconfiguration_four _jspx_inst = this;

        // Get page context
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, __req, __resp, "/common/error.jsp", true, 8192, true);

        // Current output target. It switches to a BodyContent when a buffered body is pushed and
        // switches back on pop. The original writer is kept so the catch block can pop until the
        // writer is back at the page level.
        JspWriter writer = pageContext.getOut();
        JspWriter _jspx_orig_writer = writer;
        // Creates the session before any template text is written. A new session may need a cookie
        // header, and headers can only be added before the response is committed.
        __req.getSession(true);
        // Everything from here to the final block runs inside one try. Any Throwable from a tag,
        // an action call or a cast goes to the catch block instead of escaping the servlet.
        try
        {
            // Write content before first directive
            _writeText(__resp, writer, _wl_block0, _wl_block0Bytes);



            // Blocks 1 to 9 are the line breaks left between page directives. They are written one
            // after another with no logic between them.
            _writeText(__resp, writer, _wl_block1, _wl_block1Bytes);

            _writeText(__resp, writer, _wl_block2, _wl_block2Bytes);

            _writeText(__resp, writer, _wl_block3, _wl_block3Bytes);

            _writeText(__resp, writer, _wl_block4, _wl_block4Bytes);

            _writeText(__resp, writer, _wl_block5, _wl_block5Bytes);

            _writeText(__resp, writer, _wl_block6, _wl_block6Bytes);

            _writeText(__resp, writer, _wl_block7, _wl_block7Bytes);

            _writeText(__resp, writer, _wl_block8, _wl_block8Bytes);

            _writeText(__resp, writer, _wl_block9, _wl_block9Bytes);


                    _writeText(__resp, writer, _wl_block10, _wl_block10Bytes);

            // Local view of the page attribute "action". It is re-read after the tag starts, on
            // each body pass, and after the tag ends, so it always reflects what the ActionTag
            // last put in scope.
            MBeanWizardAction action = null;

            // ActionTag is the root of the tag tree. Its parent is null, so _releaseTags stops
            // after releasing it.
            if (_jspx_th_weblogic_console_tags_deprecated_ActionTag0 == null) {
                _jspx_th_weblogic_console_tags_deprecated_ActionTag0 = new weblogic.management.console.tags.deprecated.ActionTag();
            }
            _jspx_th_weblogic_console_tags_deprecated_ActionTag0.setPageContext(pageContext);
            _jspx_th_weblogic_console_tags_deprecated_ActionTag0.setParent(null);
            tm__pageContextTag = _jspx_th_weblogic_console_tags_deprecated_ActionTag0;
            // The id set here is the attribute name that findAttribute reads below. The class name
            // given to the tag matches the cast applied to the attribute that is read back.
            _jspx_th_weblogic_console_tags_deprecated_ActionTag0.setId(StringUtils.valueOf("action"));
            _jspx_th_weblogic_console_tags_deprecated_ActionTag0.setClass(StringUtils
                    .valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));
            int evalDoAfterBody;
            // Tags that do not implement BodyTag cannot receive BodyContent. An EVAL_BODY_BUFFERED
            // result from one of them is therefore turned into a JspTagException, which the catch
            // block sends to the error page. The same guard follows every non-body tag's
            // doStartTag below.
            if ((_jspx_eval_weblogic_console_tags_deprecated_ActionTag0 = _jspx_th_weblogic_console_tags_deprecated_ActionTag0
                    .doStartTag()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException(
                        "Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

            // Read only after doStartTag, because the tag makes the attribute available as it
            // starts. findAttribute searches page, request, session and application scopes in that
            // order. An object of any other type under that name fails the cast with
            // ClassCastException.
            action = (weblogic.management.console.actions.mbean.MBeanWizardAction) pageContext.findAttribute("action");

            // Body loop used by every tag with a body. SKIP_BODY goes straight to doEndTag. Any
            // other start result runs the body once, and doAfterBody returning EVAL_BODY_AGAIN
            // repeats it.
            if (_jspx_eval_weblogic_console_tags_deprecated_ActionTag0 != Tag.SKIP_BODY) {
                do {

                    // Re-read at the top of each pass, so a repeated body sees any object the tag
                    // put in scope between passes.
                    action = (weblogic.management.console.actions.mbean.MBeanWizardAction) pageContext.findAttribute("action");


                    _writeText(__resp, writer, _wl_block11, _wl_block11Bytes);

                    ServerMBean server = null;

                    if (_jspx_th_weblogic_console_tags_deprecated_DeclareBeanTag1 == null) {
                        _jspx_th_weblogic_console_tags_deprecated_DeclareBeanTag1 = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
                    }
                    // DeclareBeanTag nests inside ActionTag. It receives the wizard action's MBean
                    // and publishes it under the id "server", declared as a ServerMBean.
                    _jspx_th_weblogic_console_tags_deprecated_DeclareBeanTag1.setPageContext(pageContext);
                    _jspx_th_weblogic_console_tags_deprecated_DeclareBeanTag1
                            .setParent(_jspx_th_weblogic_console_tags_deprecated_ActionTag0);
                    tm__pageContextTag = _jspx_th_weblogic_console_tags_deprecated_DeclareBeanTag1;
                    // action.getMBean() is evaluated here, after the ActionTag started and action
                    // was read from scope, so the bean is the one held by the current wizard
                    // action.
                    _jspx_th_weblogic_console_tags_deprecated_DeclareBeanTag1.setBean(action.getMBean());
                    _jspx_th_weblogic_console_tags_deprecated_DeclareBeanTag1.setId(StringUtils.valueOf("server"));
                    _jspx_th_weblogic_console_tags_deprecated_DeclareBeanTag1
                            .setClass(StringUtils.valueOf("weblogic.management.configuration.ServerMBean"));
                    if ((_jspx_eval_weblogic_console_tags_deprecated_DeclareBeanTag1 = _jspx_th_weblogic_console_tags_deprecated_DeclareBeanTag1
                            .doStartTag()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException(
                                "Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                    // Read back after the DeclareBeanTag starts, the same way action is read after
                    // the ActionTag. The cast requires the published bean to be a ServerMBean.
                    server = (weblogic.management.configuration.ServerMBean) pageContext.findAttribute("server");

                    if (_jspx_eval_weblogic_console_tags_deprecated_DeclareBeanTag1 != Tag.SKIP_BODY) {
                        do {

                            server = (weblogic.management.configuration.ServerMBean) pageContext.findAttribute("server");


                            _writeText(__resp, writer, _wl_block12, _wl_block12Bytes);


        // Value of the wizard attribute that records where identity and trust come from. It is
        // read once per DeclareBeanTag body pass, and only the check guarding the trusted CA
        // control uses it.
        String mode = action.getAttribute("weblogic.management.configuration.ServerMBean.SSL.IdentityAndTrustLocations");

            _writeText(__resp, writer, _wl_block13, _wl_block13Bytes);

            // HtmlTag's parent is the DeclareBeanTag even though the code is indented less.
            // Nesting is set only by setParent, and _releaseTags follows that chain, not the
            // layout of the source.
            if (_jspx_th_weblogic_console_tags_HtmlTag2 == null) {
                    _jspx_th_weblogic_console_tags_HtmlTag2 = new weblogic.management.console.tags.HtmlTag();
                }
                _jspx_th_weblogic_console_tags_HtmlTag2.setPageContext(pageContext);
                _jspx_th_weblogic_console_tags_HtmlTag2.setParent(_jspx_th_weblogic_console_tags_deprecated_DeclareBeanTag1);
                tm__pageContextTag = _jspx_th_weblogic_console_tags_HtmlTag2;
                if ((_jspx_eval_weblogic_console_tags_HtmlTag2 = _jspx_th_weblogic_console_tags_HtmlTag2
                        .doStartTag()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException(
                            "Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                if (_jspx_eval_weblogic_console_tags_HtmlTag2 != Tag.SKIP_BODY) {
                    do {

                        _writeText(__resp, writer, _wl_block14, _wl_block14Bytes);

                        if (_jspx_th_weblogic_console_tags_HtmlHeadTag3 == null) {
                            _jspx_th_weblogic_console_tags_HtmlHeadTag3 = new weblogic.management.console.tags.HtmlHeadTag();
                        }
                        _jspx_th_weblogic_console_tags_HtmlHeadTag3.setPageContext(pageContext);
                        // HtmlHeadTag nests in HtmlTag and holds only the page title. HtmlBodyTag
                        // later takes the same HtmlTag as its parent, so the two are siblings.
                        _jspx_th_weblogic_console_tags_HtmlHeadTag3.setParent(_jspx_th_weblogic_console_tags_HtmlTag2);
                        tm__pageContextTag = _jspx_th_weblogic_console_tags_HtmlHeadTag3;
                        if ((_jspx_eval_weblogic_console_tags_HtmlHeadTag3 = _jspx_th_weblogic_console_tags_HtmlHeadTag3
                                .doStartTag()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                            throw new JspTagException(
                                    "Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                        if (_jspx_eval_weblogic_console_tags_HtmlHeadTag3 != Tag.SKIP_BODY) {
                            do {

                                _writeText(__resp, writer, _wl_block15, _wl_block15Bytes);

                                // First of two uses of the TitleTag7 handler. The second, inside
                                // the banner, finds it non-null and reuses it after release, so
                                // setPageContext, setParent and setText are all applied again
                                // there.
                                if (_jspx_th_weblogic_console_tags_TitleTag7 == null) {
                                    _jspx_th_weblogic_console_tags_TitleTag7 = new weblogic.management.console.tags.TitleTag();
                                }
                                _jspx_th_weblogic_console_tags_TitleTag7.setPageContext(pageContext);
                                _jspx_th_weblogic_console_tags_TitleTag7.setParent(_jspx_th_weblogic_console_tags_HtmlHeadTag3);
                                tm__pageContextTag = _jspx_th_weblogic_console_tags_TitleTag7;
                                // The literal goes through StringUtils.valueOf before being passed
                                // as the title text. The banner title below passes the same text.
                                _jspx_th_weblogic_console_tags_TitleTag7.setText(StringUtils.valueOf("Configure"));
                                if (_jspx_th_weblogic_console_tags_TitleTag7.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                    throw new JspTagException(
                                        "Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                                // On SKIP_PAGE, tm__pageContextTag is cleared because _releaseTags
                                // releases this tag and its ancestors right here. The return then
                                // skips the rest of the page without entering the catch block, so
                                // no tag is released twice.
                                if (_jspx_th_weblogic_console_tags_TitleTag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    tm__pageContextTag = null;
                                    _releaseTags(_jspx_th_weblogic_console_tags_TitleTag7);
                                    return;
                                }

                                // After a normal end, the innermost open tag is this tag's parent
                                // again. If a later step throws, the catch block then releases the
                                // chain starting from the parent, not from this finished tag.
                                tm__pageContextTag = _jspx_th_weblogic_console_tags_TitleTag7.getParent();
                                _jspx_th_weblogic_console_tags_TitleTag7.release();


                                _writeText(__resp, writer, _wl_block16, _wl_block16Bytes);

                                // The head body runs again only if the tag asks for
                                // EVAL_BODY_AGAIN. Each extra pass sets up the title handler from
                                // scratch and writes it again.
                                evalDoAfterBody = _jspx_th_weblogic_console_tags_HtmlHeadTag3.doAfterBody();
                            } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        }

                        // Closing the head follows the same SKIP_PAGE rule as every end tag:
                        // release from this tag upward, then return.
                        if (_jspx_th_weblogic_console_tags_HtmlHeadTag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            tm__pageContextTag = null;
                            _releaseTags(_jspx_th_weblogic_console_tags_HtmlHeadTag3);
                            return;
                        }

                        tm__pageContextTag = _jspx_th_weblogic_console_tags_HtmlHeadTag3.getParent();
                        _jspx_th_weblogic_console_tags_HtmlHeadTag3.release();


                        _writeText(__resp, writer, _wl_block17, _wl_block17Bytes);

                        // HtmlBodyTag is the second child of HtmlTag. The banner and the content
                        // area both nest inside it.
                        if (_jspx_th_weblogic_console_tags_HtmlBodyTag5 == null) {
                            _jspx_th_weblogic_console_tags_HtmlBodyTag5 = new weblogic.management.console.tags.HtmlBodyTag();
                        }
                        _jspx_th_weblogic_console_tags_HtmlBodyTag5.setPageContext(pageContext);
                        _jspx_th_weblogic_console_tags_HtmlBodyTag5.setParent(_jspx_th_weblogic_console_tags_HtmlTag2);
                        tm__pageContextTag = _jspx_th_weblogic_console_tags_HtmlBodyTag5;
                        if ((_jspx_eval_weblogic_console_tags_HtmlBodyTag5 = _jspx_th_weblogic_console_tags_HtmlBodyTag5
                                .doStartTag()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                            throw new JspTagException(
                                    "Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                        if (_jspx_eval_weblogic_console_tags_HtmlBodyTag5 != Tag.SKIP_BODY) {
                            do {

                                _writeText(__resp, writer, _wl_block18, _wl_block18Bytes);

                                if (_jspx_th_weblogic_console_tags_BannerTag6 == null) {
                                    _jspx_th_weblogic_console_tags_BannerTag6 = new weblogic.management.console.tags.BannerTag();
                                }
                                _jspx_th_weblogic_console_tags_BannerTag6.setPageContext(pageContext);
                                _jspx_th_weblogic_console_tags_BannerTag6.setParent(_jspx_th_weblogic_console_tags_HtmlBodyTag5);
                                tm__pageContextTag = _jspx_th_weblogic_console_tags_BannerTag6;
                                // Boolean.valueOf parses the string "false" to FALSE. Only a
                                // case-insensitive "true" would give TRUE, so any other literal
                                // here also turns auto-refresh off.
                                _jspx_th_weblogic_console_tags_BannerTag6
                                        .setAutoRefresh(Boolean.valueOf(StringUtils.valueOf("false")));
                                // The banner's help action is built from the current wizard
                                // action. Action must therefore be non-null by the time this body
                                // runs.
                                _jspx_th_weblogic_console_tags_BannerTag6.setHelpAction(new HelpAction(action));
                                if ((_jspx_eval_weblogic_console_tags_BannerTag6 = _jspx_th_weblogic_console_tags_BannerTag6
                                        .doStartTag()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                    throw new JspTagException(
                                            "Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                                if (_jspx_eval_weblogic_console_tags_BannerTag6 != Tag.SKIP_BODY) {
                                    do {

                                        _writeText(__resp, writer, _wl_block19, _wl_block19Bytes);

                                        // Second use of the TitleTag7 handler, now under the
                                        // banner. Its parent is the BannerTag, so a SKIP_PAGE at
                                        // this point releases title, banner, body, HtmlTag,
                                        // DeclareBeanTag and ActionTag in that order.
                                        if (_jspx_th_weblogic_console_tags_TitleTag7 == null) {
                                            _jspx_th_weblogic_console_tags_TitleTag7 = new weblogic.management.console.tags.TitleTag();
                                        }
                                        _jspx_th_weblogic_console_tags_TitleTag7.setPageContext(pageContext);
                                        _jspx_th_weblogic_console_tags_TitleTag7
                                                .setParent(_jspx_th_weblogic_console_tags_BannerTag6);
                                        tm__pageContextTag = _jspx_th_weblogic_console_tags_TitleTag7;
                                        _jspx_th_weblogic_console_tags_TitleTag7.setText(StringUtils.valueOf("Configure"));
                                        if (_jspx_th_weblogic_console_tags_TitleTag7.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                            throw new JspTagException(
                                                "Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                                        if (_jspx_th_weblogic_console_tags_TitleTag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                            tm__pageContextTag = null;
                                            _releaseTags(_jspx_th_weblogic_console_tags_TitleTag7);
                                            return;
                                        }

                                        tm__pageContextTag = _jspx_th_weblogic_console_tags_TitleTag7.getParent();
                                        _jspx_th_weblogic_console_tags_TitleTag7.release();


                                        _writeText(__resp, writer, _wl_block20, _wl_block20Bytes);

                                        evalDoAfterBody = _jspx_th_weblogic_console_tags_BannerTag6.doAfterBody();
                                    } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                }

                                if (_jspx_th_weblogic_console_tags_BannerTag6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    tm__pageContextTag = null;
                                    _releaseTags(_jspx_th_weblogic_console_tags_BannerTag6);
                                    return;
                                }

                                tm__pageContextTag = _jspx_th_weblogic_console_tags_BannerTag6.getParent();
                                _jspx_th_weblogic_console_tags_BannerTag6.release();


                                _writeText(__resp, writer, _wl_block21, _wl_block21Bytes);

                                // ContentTag is the second child of HtmlBodyTag and wraps the
                                // whole wizard form.
                                if (_jspx_th_weblogic_console_tags_ContentTag8 == null) {
                                    _jspx_th_weblogic_console_tags_ContentTag8 = new weblogic.management.console.tags.ContentTag();
                                }
                                _jspx_th_weblogic_console_tags_ContentTag8.setPageContext(pageContext);
                                _jspx_th_weblogic_console_tags_ContentTag8.setParent(_jspx_th_weblogic_console_tags_HtmlBodyTag5);
                                tm__pageContextTag = _jspx_th_weblogic_console_tags_ContentTag8;
                                if ((_jspx_eval_weblogic_console_tags_ContentTag8 = _jspx_th_weblogic_console_tags_ContentTag8
                                        .doStartTag()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                    throw new JspTagException(
                                            "Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                                if (_jspx_eval_weblogic_console_tags_ContentTag8 != Tag.SKIP_BODY) {
                                    do {

                                        _writeText(__resp, writer, _wl_block22, _wl_block22Bytes);

                                        // WizardFormTag is handled as a body tag. Its start result
                                        // is not guarded, and EVAL_BODY_BUFFERED is accepted and
                                        // acted on.
                                        if (_jspx_th_weblogic_console_tags_WizardFormTag9 == null) {
                                            _jspx_th_weblogic_console_tags_WizardFormTag9 = new weblogic.management.console.tags.wizard.WizardFormTag();
                                        }
                                        _jspx_th_weblogic_console_tags_WizardFormTag9.setPageContext(pageContext);
                                        _jspx_th_weblogic_console_tags_WizardFormTag9.setParent(_jspx_th_weblogic_console_tags_ContentTag8);
                                        tm__pageContextTag = _jspx_th_weblogic_console_tags_WizardFormTag9;
                                        _jspx_eval_weblogic_console_tags_WizardFormTag9 = _jspx_th_weblogic_console_tags_WizardFormTag9
                                                .doStartTag();


                                        if (_jspx_eval_weblogic_console_tags_WizardFormTag9 != Tag.SKIP_BODY) {
                                            if (_jspx_eval_weblogic_console_tags_WizardFormTag9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                // On EVAL_BODY_BUFFERED, output is redirected into a
                                                // new BodyContent. setBodyContent and doInitBody
                                                // must both run before the first body pass, as the
                                                // BodyTag contract requires.
                                                writer = pageContext.pushBody();
                                                _jspx_th_weblogic_console_tags_WizardFormTag9.setBodyContent((BodyContent) writer);
                                                _jspx_th_weblogic_console_tags_WizardFormTag9.doInitBody();
                                            }
                                            // The finally block pops the pushed body even if the
                                            // body throws. This keeps writer pointing at the
                                            // enclosing output for the error path and for the text
                                            // written after the form.
                                            try {

                                                do {
                                                    // Body text is printed directly to writer, which may
                                                    // be a BodyContent here. The page does not use the
                                                    // pre-encoded byte path for this block.
                                                    writer.print("\r\n    \r\n          ");

                                                    if (_jspx_th_weblogic_console_tags_wizard_WizardStepTag10 == null) {
                                                        _jspx_th_weblogic_console_tags_wizard_WizardStepTag10 = new weblogic.management.console.tags.wizard.WizardStepTag();
                                                    }
                                                    _jspx_th_weblogic_console_tags_wizard_WizardStepTag10.setPageContext(pageContext);
                                                    _jspx_th_weblogic_console_tags_wizard_WizardStepTag10
                                                            .setParent(_jspx_th_weblogic_console_tags_WizardFormTag9);
                                                    tm__pageContextTag = _jspx_th_weblogic_console_tags_wizard_WizardStepTag10;
                                                    _jspx_eval_weblogic_console_tags_wizard_WizardStepTag10 = _jspx_th_weblogic_console_tags_wizard_WizardStepTag10
                                                            .doStartTag();


                                                    if (_jspx_eval_weblogic_console_tags_wizard_WizardStepTag10 != Tag.SKIP_BODY) {
                                                        // WizardStepTag gets the same buffered-body handling
                                                        // as the form. When both push, two BodyContent
                                                        // levels are stacked and are popped in reverse order
                                                        // by their finally blocks.
                                                        if (_jspx_eval_weblogic_console_tags_wizard_WizardStepTag10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                            writer = pageContext.pushBody();
                                                            _jspx_th_weblogic_console_tags_wizard_WizardStepTag10
                                                                    .setBodyContent((BodyContent) writer);
                                                            _jspx_th_weblogic_console_tags_wizard_WizardStepTag10.doInitBody();
                                                        }
                                                        try {

                                                            do {
                                                                writer.print("\r\n            ");

                                                                if (_jspx_th_weblogic_console_tags_wizard_WizardStepFormTag11 == null) {
                                                                    _jspx_th_weblogic_console_tags_wizard_WizardStepFormTag11 = new weblogic.management.console.tags.wizard.WizardStepFormTag();
                                                                }
                                                                _jspx_th_weblogic_console_tags_wizard_WizardStepFormTag11.setPageContext(pageContext);
                                                                _jspx_th_weblogic_console_tags_wizard_WizardStepFormTag11
                                                                        .setParent(_jspx_th_weblogic_console_tags_wizard_WizardStepTag10);
                                                                tm__pageContextTag = _jspx_th_weblogic_console_tags_wizard_WizardStepFormTag11;
                                                                // WizardStepFormTag is treated as a plain tag. It
                                                                // gets the EVAL_BODY_BUFFERED guard and writes its
                                                                // body straight to whatever writer the enclosing
                                                                // step tag left current.
                                                                if ((_jspx_eval_weblogic_console_tags_wizard_WizardStepFormTag11 = _jspx_th_weblogic_console_tags_wizard_WizardStepFormTag11
                                                                        .doStartTag()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                                                    throw new JspTagException(
                                                                            "Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                                                                if (_jspx_eval_weblogic_console_tags_wizard_WizardStepFormTag11 != Tag.SKIP_BODY) {
                                                                    do {

                                                                        _writeText(__resp, writer, _wl_block23, _wl_block23Bytes);

                                                                        if (_jspx_th_weblogic_console_tags_TextTag12 == null) {
                                                                            _jspx_th_weblogic_console_tags_TextTag12 = new weblogic.management.console.tags.TextTag();
                                                                        }
                                                                        _jspx_th_weblogic_console_tags_TextTag12.setPageContext(pageContext);
                                                                        _jspx_th_weblogic_console_tags_TextTag12
                                                                                .setParent(_jspx_th_weblogic_console_tags_wizard_WizardStepFormTag11);
                                                                        tm__pageContextTag = _jspx_th_weblogic_console_tags_TextTag12;
                                                                        // The tag receives a text id rather than literal
                                                                        // text. It writes the text for that key under the
                                                                        // step form.
                                                                        _jspx_th_weblogic_console_tags_TextTag12.setTextId(StringUtils
                                                                                .valueOf("SSLConfiguration.Four.text"));
                                                                        if (_jspx_th_weblogic_console_tags_TextTag12.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                                                            throw new JspTagException(
                                                                                "Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                                                                        if (_jspx_th_weblogic_console_tags_TextTag12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                            tm__pageContextTag = null;
                                                                            _releaseTags(_jspx_th_weblogic_console_tags_TextTag12);
                                                                            return;
                                                                        }

                                                                        tm__pageContextTag = _jspx_th_weblogic_console_tags_TextTag12.getParent();
                                                                        _jspx_th_weblogic_console_tags_TextTag12.release();


                                                                        _writeText(__resp, writer, _wl_block24, _wl_block24Bytes);

                                                                        // ReflectingControlTag13 renders one control per
                                                                        // named attribute. The same handler object is used
                                                                        // in turn for SSL.ExportKeyLifespan,
                                                                        // SSL.HostnameVerificationIgnored and, in one case,
                                                                        // SSL.TrustedCAFileName, and is released between
                                                                        // uses.
                                                                        if (_jspx_th_weblogic_console_tags_ReflectingControlTag13 == null) {
                                                                            _jspx_th_weblogic_console_tags_ReflectingControlTag13 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                        }
                                                                        _jspx_th_weblogic_console_tags_ReflectingControlTag13.setPageContext(pageContext);
                                                                        _jspx_th_weblogic_console_tags_ReflectingControlTag13
                                                                                .setParent(_jspx_th_weblogic_console_tags_wizard_WizardStepFormTag11);
                                                                        tm__pageContextTag = _jspx_th_weblogic_console_tags_ReflectingControlTag13;
                                                                        _jspx_th_weblogic_console_tags_ReflectingControlTag13.setAttribute(StringUtils
                                                                                .valueOf("SSL.ExportKeyLifespan"));
                                                                        _jspx_eval_weblogic_console_tags_ReflectingControlTag13 = _jspx_th_weblogic_console_tags_ReflectingControlTag13
                                                                                .doStartTag();
                                                                        // The control has no body loop. Its start result
                                                                        // goes to StandardTagLib.fakeEmptyBodyTag with the
                                                                        // page context and handler, and doEndTag follows
                                                                        // directly.
                                                                        StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                                                _jspx_th_weblogic_console_tags_ReflectingControlTag13,
                                                                                _jspx_eval_weblogic_console_tags_ReflectingControlTag13, true);


                                                                        if (_jspx_th_weblogic_console_tags_ReflectingControlTag13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                            tm__pageContextTag = null;
                                                                            _releaseTags(_jspx_th_weblogic_console_tags_ReflectingControlTag13);
                                                                            return;
                                                                        }

                                                                        tm__pageContextTag = _jspx_th_weblogic_console_tags_ReflectingControlTag13
                                                                                .getParent();
                                                                        _jspx_th_weblogic_console_tags_ReflectingControlTag13.release();


                                                                        _writeText(__resp, writer, _wl_block25, _wl_block25Bytes);

                                                                        // Reuse of the released ReflectingControlTag13
                                                                        // handler. Because release() has run, pageContext,
                                                                        // parent and attribute are all set again before it
                                                                        // starts.
                                                                        if (_jspx_th_weblogic_console_tags_ReflectingControlTag13 == null) {
                                                                            _jspx_th_weblogic_console_tags_ReflectingControlTag13 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                        }
                                                                        _jspx_th_weblogic_console_tags_ReflectingControlTag13.setPageContext(pageContext);
                                                                        _jspx_th_weblogic_console_tags_ReflectingControlTag13
                                                                                .setParent(_jspx_th_weblogic_console_tags_wizard_WizardStepFormTag11);
                                                                        tm__pageContextTag = _jspx_th_weblogic_console_tags_ReflectingControlTag13;
                                                                        _jspx_th_weblogic_console_tags_ReflectingControlTag13.setAttribute(StringUtils
                                                                                .valueOf("SSL.HostnameVerificationIgnored"));
                                                                        // The start result for this second use of handler 13
                                                                        // is stored in the ...Tag14 variable. That variable
                                                                        // is what goes to fakeEmptyBodyTag, so the two must
                                                                        // stay paired.
                                                                        _jspx_eval_weblogic_console_tags_ReflectingControlTag14 = _jspx_th_weblogic_console_tags_ReflectingControlTag13
                                                                                .doStartTag();
                                                                        StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                                                _jspx_th_weblogic_console_tags_ReflectingControlTag13,
                                                                                _jspx_eval_weblogic_console_tags_ReflectingControlTag14, true);


                                                                        if (_jspx_th_weblogic_console_tags_ReflectingControlTag13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                            tm__pageContextTag = null;
                                                                            _releaseTags(_jspx_th_weblogic_console_tags_ReflectingControlTag13);
                                                                            return;
                                                                        }

                                                                        tm__pageContextTag = _jspx_th_weblogic_console_tags_ReflectingControlTag13
                                                                                .getParent();
                                                                        _jspx_th_weblogic_console_tags_ReflectingControlTag13.release();


                                                                        _writeText(__resp, writer, _wl_block26, _wl_block26Bytes);

                                                                        // A separate handler instance renders the hostname
                                                                        // verifier control. It is the only control given a
                                                                        // depends-on condition, and the condition names the
                                                                        // attribute of the control just before it,
                                                                        // SSL.HostnameVerificationIgnored, with the value
                                                                        // false.
                                                                        if (_jspx_th_weblogic_console_tags_ReflectingControlTag15 == null) {
                                                                            _jspx_th_weblogic_console_tags_ReflectingControlTag15 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                        }
                                                                        _jspx_th_weblogic_console_tags_ReflectingControlTag15.setPageContext(pageContext);
                                                                        _jspx_th_weblogic_console_tags_ReflectingControlTag15
                                                                                .setParent(_jspx_th_weblogic_console_tags_wizard_WizardStepFormTag11);
                                                                        tm__pageContextTag = _jspx_th_weblogic_console_tags_ReflectingControlTag15;
                                                                        _jspx_th_weblogic_console_tags_ReflectingControlTag15
                                                                                .setAttribute(StringUtils.valueOf("SSL.HostnameVerifier"));
                                                                        _jspx_th_weblogic_console_tags_ReflectingControlTag15.setDependsOn(StringUtils
                                                                                .valueOf("SSL.HostnameVerificationIgnored=false"));
                                                                        _jspx_eval_weblogic_console_tags_ReflectingControlTag15 = _jspx_th_weblogic_console_tags_ReflectingControlTag15
                                                                                .doStartTag();
                                                                        StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                                                _jspx_th_weblogic_console_tags_ReflectingControlTag15,
                                                                                _jspx_eval_weblogic_console_tags_ReflectingControlTag15, true);


                                                                        if (_jspx_th_weblogic_console_tags_ReflectingControlTag15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                            tm__pageContextTag = null;
                                                                            _releaseTags(_jspx_th_weblogic_console_tags_ReflectingControlTag15);
                                                                            return;
                                                                        }

                                                                        tm__pageContextTag = _jspx_th_weblogic_console_tags_ReflectingControlTag15
                                                                                .getParent();
                                                                        _jspx_th_weblogic_console_tags_ReflectingControlTag15.release();


                                                                        _writeText(__resp, writer, _wl_block27, _wl_block27Bytes);

                        // The comparison ignores case, so "filesorkeystoreproviders" also matches.
                        // Any other value skips the trusted CA control and blocks 28 and 29, and
                        // output goes straight to block 30.
                        if (mode.equalsIgnoreCase("FilesOrKeyStoreProviders")) {

                                            _writeText(__resp, writer, _wl_block28, _wl_block28Bytes);

                            // Within this branch handler 13 is used a third time. Its start result
                            // goes to the ...Tag16 variable, which is then passed to
                            // fakeEmptyBodyTag.
                            if (_jspx_th_weblogic_console_tags_ReflectingControlTag13 == null) {
                                                _jspx_th_weblogic_console_tags_ReflectingControlTag13 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                            }
                                            _jspx_th_weblogic_console_tags_ReflectingControlTag13.setPageContext(pageContext);
                                            _jspx_th_weblogic_console_tags_ReflectingControlTag13
                                                    .setParent(_jspx_th_weblogic_console_tags_wizard_WizardStepFormTag11);
                                            tm__pageContextTag = _jspx_th_weblogic_console_tags_ReflectingControlTag13;
                                            _jspx_th_weblogic_console_tags_ReflectingControlTag13.setAttribute(StringUtils
                                                    .valueOf("SSL.TrustedCAFileName"));
                                            _jspx_eval_weblogic_console_tags_ReflectingControlTag16 = _jspx_th_weblogic_console_tags_ReflectingControlTag13
                                                    .doStartTag();
                                            StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                    _jspx_th_weblogic_console_tags_ReflectingControlTag13,
                                                    _jspx_eval_weblogic_console_tags_ReflectingControlTag16, true);


                                            if (_jspx_th_weblogic_console_tags_ReflectingControlTag13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                tm__pageContextTag = null;
                                                _releaseTags(_jspx_th_weblogic_console_tags_ReflectingControlTag13);
                                                return;
                                            }

                                            tm__pageContextTag = _jspx_th_weblogic_console_tags_ReflectingControlTag13.getParent();
                                            _jspx_th_weblogic_console_tags_ReflectingControlTag13.release();


                                            _writeText(__resp, writer, _wl_block29, _wl_block29Bytes);
                                        }


                                                                        // Written whether or not the trusted CA control was
                                                                        // shown. It separates the controls from the wizard
                                                                        // navigation.
                                                                        _writeText(__resp, writer, _wl_block30, _wl_block30Bytes);

                                                                        // WizardNavigationTag nests in the step form and
                                                                        // holds the wizard's branch buttons.
                                                                        if (_jspx_th_weblogic_console_tags_wizard_WizardNavigationTag17 == null) {
                                                                            _jspx_th_weblogic_console_tags_wizard_WizardNavigationTag17 = new weblogic.management.console.tags.wizard.WizardNavigationTag();
                                                                        }
                                                                        _jspx_th_weblogic_console_tags_wizard_WizardNavigationTag17.setPageContext(pageContext);
                                                                        _jspx_th_weblogic_console_tags_wizard_WizardNavigationTag17
                                                                                .setParent(_jspx_th_weblogic_console_tags_wizard_WizardStepFormTag11);
                                                                        tm__pageContextTag = _jspx_th_weblogic_console_tags_wizard_WizardNavigationTag17;
                                                                        if ((_jspx_eval_weblogic_console_tags_wizard_WizardNavigationTag17 = _jspx_th_weblogic_console_tags_wizard_WizardNavigationTag17
                                                                                .doStartTag()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                                                            throw new JspTagException(
                                                                                "Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                                                                        if (_jspx_eval_weblogic_console_tags_wizard_WizardNavigationTag17 != Tag.SKIP_BODY) {
                                                                            do {

                                                                                _writeText(__resp, writer, _wl_block31, _wl_block31Bytes);

                                                                                if (_jspx_th_weblogic_console_tags_wizard_WizardBranchTag18 == null) {
                                                                                    _jspx_th_weblogic_console_tags_wizard_WizardBranchTag18 = new weblogic.management.console.tags.wizard.WizardBranchTag();
                                                                                }
                                                                                _jspx_th_weblogic_console_tags_wizard_WizardBranchTag18.setPageContext(pageContext);
                                                                                _jspx_th_weblogic_console_tags_wizard_WizardBranchTag18
                                                                                        .setParent(_jspx_th_weblogic_console_tags_wizard_WizardNavigationTag17);
                                                                                tm__pageContextTag = _jspx_th_weblogic_console_tags_wizard_WizardBranchTag18;
                                                                                // The branch label is set by text id. Its action
                                                                                // wraps the current wizard action in an
                                                                                // SSLConfigAction, so finishing the wizard hands
                                                                                // control to that action with the state collected so
                                                                                // far.
                                                                                _jspx_th_weblogic_console_tags_wizard_WizardBranchTag18
                                                                                        .setLabelId(StringUtils.valueOf("assistant.finish"));
                                                                                _jspx_th_weblogic_console_tags_wizard_WizardBranchTag18
                                                                                        .setAction(new SSLConfigAction(action));
                                                                                if (_jspx_th_weblogic_console_tags_wizard_WizardBranchTag18.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                                                                    throw new JspTagException(
                                                                                        "Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                                                                                if (_jspx_th_weblogic_console_tags_wizard_WizardBranchTag18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                    tm__pageContextTag = null;
                                                                                    _releaseTags(_jspx_th_weblogic_console_tags_wizard_WizardBranchTag18);
                                                                                    return;
                                                                                }

                                                                                tm__pageContextTag = _jspx_th_weblogic_console_tags_wizard_WizardBranchTag18
                                                                                        .getParent();
                                                                                _jspx_th_weblogic_console_tags_wizard_WizardBranchTag18.release();


                                                                                _writeText(__resp, writer, _wl_block32, _wl_block32Bytes);

                                                                                // If the navigation body repeats, a new
                                                                                // SSLConfigAction is built on each pass, because
                                                                                // setAction runs again on the re-initialised branch
                                                                                // handler.
                                                                                evalDoAfterBody = _jspx_th_weblogic_console_tags_wizard_WizardNavigationTag17
                                                                                        .doAfterBody();
                                                                            } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                                                        }

                                                                        if (_jspx_th_weblogic_console_tags_wizard_WizardNavigationTag17
                                                                                .doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                            tm__pageContextTag = null;
                                                                            _releaseTags(_jspx_th_weblogic_console_tags_wizard_WizardNavigationTag17);
                                                                            return;
                                                                        }

                                                                        tm__pageContextTag = _jspx_th_weblogic_console_tags_wizard_WizardNavigationTag17
                                                                                .getParent();
                                                                        _jspx_th_weblogic_console_tags_wizard_WizardNavigationTag17.release();


                                                                        _writeText(__resp, writer, _wl_block33, _wl_block33Bytes);

                                                                        // Repeating the step form body re-renders every
                                                                        // control, including the mode check, which uses the
                                                                        // mode value read at the start of the enclosing
                                                                        // DeclareBeanTag pass.
                                                                        evalDoAfterBody = _jspx_th_weblogic_console_tags_wizard_WizardStepFormTag11
                                                                                .doAfterBody();
                                                                    } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                                                }

                                                                if (_jspx_th_weblogic_console_tags_wizard_WizardStepFormTag11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                    tm__pageContextTag = null;
                                                                    _releaseTags(_jspx_th_weblogic_console_tags_wizard_WizardStepFormTag11);
                                                                    return;
                                                                }

                                                                tm__pageContextTag = _jspx_th_weblogic_console_tags_wizard_WizardStepFormTag11
                                                                        .getParent();
                                                                _jspx_th_weblogic_console_tags_wizard_WizardStepFormTag11.release();


                                                                _writeText(__resp, writer, _wl_block34, _wl_block34Bytes);

                                                                evalDoAfterBody = _jspx_th_weblogic_console_tags_wizard_WizardStepTag10.doAfterBody();
                                                            } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                                        } finally {
                                                            // Pops only if this tag's own start caused a push.
                                                            // This matches the single pushBody above and leaves
                                                            // the form's BodyContent current when the form also
                                                            // buffers.
                                                            if (_jspx_eval_weblogic_console_tags_wizard_WizardStepTag10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                                                writer = pageContext.popBody();
                                                        }
                                                    }

                                                    // doEndTag runs after the finally has restored the
                                                    // writer, so anything the step tag does with its
                                                    // BodyContent happens after output is back at the
                                                    // enclosing level.
                                                    if (_jspx_th_weblogic_console_tags_wizard_WizardStepTag10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        tm__pageContextTag = null;
                                                        _releaseTags(_jspx_th_weblogic_console_tags_wizard_WizardStepTag10);
                                                        return;
                                                    }

                                                    tm__pageContextTag = _jspx_th_weblogic_console_tags_wizard_WizardStepTag10.getParent();
                                                    _jspx_th_weblogic_console_tags_wizard_WizardStepTag10.release();


                                                    _writeText(__resp, writer, _wl_block35, _wl_block35Bytes);

                                                    // A repeated form body writes again into the same
                                                    // pushed BodyContent. The pop happens once, in the
                                                    // finally, after the last pass.
                                                    evalDoAfterBody = _jspx_th_weblogic_console_tags_WizardFormTag9.doAfterBody();
                                                } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                            } finally {
                                                // Restores the writer that was current before the
                                                // form started. Later blocks such as 36 are then
                                                // written outside the form's buffer.
                                                if (_jspx_eval_weblogic_console_tags_WizardFormTag9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                                    writer = pageContext.popBody();
                                            }
                                        }

                                        // The form ends after its body is popped. A SKIP_PAGE here
                                        // releases the form and its ancestors up to ActionTag.
                                        if (_jspx_th_weblogic_console_tags_WizardFormTag9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                            tm__pageContextTag = null;
                                            _releaseTags(_jspx_th_weblogic_console_tags_WizardFormTag9);
                                            return;
                                        }

                                        tm__pageContextTag = _jspx_th_weblogic_console_tags_WizardFormTag9.getParent();
                                        _jspx_th_weblogic_console_tags_WizardFormTag9.release();


                                        // Written to the writer restored by the form's finally
                                        // block, inside the ContentTag body.
                                        _writeText(__resp, writer, _wl_block36, _wl_block36Bytes);

                                        evalDoAfterBody = _jspx_th_weblogic_console_tags_ContentTag8.doAfterBody();
                                    } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                }

                                if (_jspx_th_weblogic_console_tags_ContentTag8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    tm__pageContextTag = null;
                                    _releaseTags(_jspx_th_weblogic_console_tags_ContentTag8);
                                    return;
                                }

                                // ContentTag has ended, so the innermost open tag returns to
                                // HtmlBodyTag before the remaining body text is written.
                                tm__pageContextTag = _jspx_th_weblogic_console_tags_ContentTag8.getParent();
                                _jspx_th_weblogic_console_tags_ContentTag8.release();


                                _writeText(__resp, writer, _wl_block37, _wl_block37Bytes);

                                evalDoAfterBody = _jspx_th_weblogic_console_tags_HtmlBodyTag5.doAfterBody();
                            } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        }

                        if (_jspx_th_weblogic_console_tags_HtmlBodyTag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            tm__pageContextTag = null;
                            _releaseTags(_jspx_th_weblogic_console_tags_HtmlBodyTag5);
                            return;
                        }

                        // The body tag's parent is HtmlTag. After this release only HtmlTag,
                        // DeclareBeanTag and ActionTag remain open.
                        tm__pageContextTag = _jspx_th_weblogic_console_tags_HtmlBodyTag5.getParent();
                        _jspx_th_weblogic_console_tags_HtmlBodyTag5.release();


                        _writeText(__resp, writer, _wl_block38, _wl_block38Bytes);

                        evalDoAfterBody = _jspx_th_weblogic_console_tags_HtmlTag2.doAfterBody();
                    } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                }

                if (_jspx_th_weblogic_console_tags_HtmlTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    tm__pageContextTag = null;
                    _releaseTags(_jspx_th_weblogic_console_tags_HtmlTag2);
                    return;
                }

                // After HtmlTag ends, the innermost open tag is the DeclareBeanTag, matching the
                // parent given to HtmlTag above.
                tm__pageContextTag = _jspx_th_weblogic_console_tags_HtmlTag2.getParent();
                _jspx_th_weblogic_console_tags_HtmlTag2.release();


                            _writeText(__resp, writer, _wl_block39, _wl_block39Bytes);

                            // A repeated DeclareBeanTag body re-reads server and the mode
                            // attribute, then renders the whole HTML tree again.
                            evalDoAfterBody = _jspx_th_weblogic_console_tags_deprecated_DeclareBeanTag1.doAfterBody();
                        } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                    }

                    if (_jspx_th_weblogic_console_tags_deprecated_DeclareBeanTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        tm__pageContextTag = null;
                        _releaseTags(_jspx_th_weblogic_console_tags_deprecated_DeclareBeanTag1);
                        return;
                    }

                    tm__pageContextTag = _jspx_th_weblogic_console_tags_deprecated_DeclareBeanTag1.getParent();
                    _jspx_th_weblogic_console_tags_deprecated_DeclareBeanTag1.release();

                    // Re-read after the tag ends, so any object the DeclareBeanTag left in scope
                    // at its end is what server holds afterwards.
                    server = (weblogic.management.configuration.ServerMBean) pageContext.findAttribute("server");

                    _writeText(__resp, writer, _wl_block40, _wl_block40Bytes);

                    // A repeated ActionTag body recreates the DeclareBeanTag setup, so each pass
                    // calls getMBean on the action read at the top of that pass.
                    evalDoAfterBody = _jspx_th_weblogic_console_tags_deprecated_ActionTag0.doAfterBody();
                } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            }

            if (_jspx_th_weblogic_console_tags_deprecated_ActionTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                tm__pageContextTag = null;
                _releaseTags(_jspx_th_weblogic_console_tags_deprecated_ActionTag0);
                return;
            }

            // The ActionTag's parent is null, so after this line tm__pageContextTag is null and a
            // later failure releases nothing.
            tm__pageContextTag = _jspx_th_weblogic_console_tags_deprecated_ActionTag0.getParent();
            _jspx_th_weblogic_console_tags_deprecated_ActionTag0.release();

            // Final read of the action after its tag ends, the same read-after-start and
            // read-after-end pattern used for server.
            action = (weblogic.management.console.actions.mbean.MBeanWizardAction) pageContext.findAttribute("action");


            // Last static block of the page. It is written only when no tag returned SKIP_PAGE.
            _writeText(__resp, writer, _wl_block41, _wl_block41Bytes);

        } catch (Throwable e) {
            // unwind pushed body content, release open tags and hand off to the error page
            while (writer != null && writer != _jspx_orig_writer)
                writer = pageContext.popBody();
            // Releases from the innermost tag still open outward. When every tag had already
            // finished, the variable is null and nothing is released.
            _releaseTags(tm__pageContextTag);
            // Passes the Throwable to the page context, which uses the error page given to
            // getPageContext. This runs only after any pushed bodies have been popped, so the
            // error output is not written into a tag's buffer.
            pageContext.handlePageException(e);
        }
    }
}
