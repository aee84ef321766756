/*
 * Renders a console page that shows configuration settings for a stateful EJB, using a fixed tree
 * of tag handlers. An action tag publishes an MBeanDialogAction under "action". A declarebean tag
 * wraps that action's MBean as an EJBDynamicStatefulWrapper under "ejb". Nested html, head, body,
 * banner, content, dialog and three-column form tags then write a read-only ElementName row and up
 * to three optional rows, each backed by one of the nested attribute classes. Static whitespace
 * between tags goes through _writeText, either as pre-encoded bytes or as text. _activeTag tracks
 * the innermost open handler, so a SKIP_PAGE result or an error releases it and every ancestor.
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

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.info.EJBDynamicStatefulWrapper;
import weblogic.management.console.info.HelpableReflectingAttribute;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.utils.MBeans;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/******************************************************************************
 * Display info for an EJB.
 *
 */
public final class __ejbdynamicstatefulwrapper extends JspBase
    implements StaleIndicator
{

    //
    // Destroy all the tag handlers.
    //
    private static void _releaseTags(Tag tag)
    {
        // Walks from the given handler up the parent chain, releasing each one. A null argument
        // does nothing. Any exception from a release is swallowed, so one failing handler cannot
        // stop its ancestors from being released.
        while (tag != null)
        {
            Tag t = tag;
            // The parent is read before release() is called, so the walk does not depend on what
            // release() leaves in the handler.
            tag = tag.getParent();
            try { t.release(); }
            catch (Exception ignore) { }
        }
    }

    /**
     * Reflecting attribute for the MaxBeansInCache property of EJBDynamicStatefulWrapper. A fresh
     * instance is handed to a ReflectingControlTag through setAttributeInstance, but only when the
     * bean's MaxBeansInCache value is not -1.
     */
    public static class MaxBeansInCacheAttribute extends HelpableReflectingAttribute
    {
        private final __ejbdynamicstatefulwrapper   page;

        public MaxBeansInCacheAttribute(__ejbdynamicstatefulwrapper page)
            throws Exception
        {
            // The superclass receives the class name and property name as strings. The constructor
            // declares Exception, so a failure here inside _jspService reaches the catch-all at
            // the end of that method and goes to the error page.
            super("weblogic.management.console.info.EJBDynamicStatefulWrapper","MaxBeansInCache");
            this.page = page;
        }

        /**
         * Answers true unconditionally, for any control that queries this attribute instance.
         */
        public boolean isDeploymentDescriptor()
        {
            return true;
        }
    }

    /**
     * Reflecting attribute for IdleTimeoutSeconds on EJBDynamicStatefulWrapper. It adds a
     * "seconds" unit label and reports itself as a deployment descriptor value. It is used only
     * when the bean's idle timeout is not -1.
     */
    public static class IdleTimeoutSecondsAttribute extends HelpableReflectingAttribute
    {
        private final __ejbdynamicstatefulwrapper   page;

        public IdleTimeoutSecondsAttribute(__ejbdynamicstatefulwrapper page)
            throws Exception
        {
            super("weblogic.management.console.info.EJBDynamicStatefulWrapper","IdleTimeoutSeconds");
            this.page = page;
        }

        /**
         * Constant unit label, "seconds", available to the control that displays this attribute.
         */
        public String getUnits()
        {
            return "seconds";
        }

        public boolean isDeploymentDescriptor()
        {
            return true;
        }
    }

    /**
     * Reflecting attribute for TransactionTimeoutSeconds. Unlike the other two, it names
     * weblogic.management.console.info.EJBWrapper as the class to reflect on, and its help URL
     * below also points at an EJBWrapper page.
     */
    public static class TransactionTimeoutSecondsAttribute extends HelpableReflectingAttribute
    {
        private final __ejbdynamicstatefulwrapper   page;

        public TransactionTimeoutSecondsAttribute(__ejbdynamicstatefulwrapper page)
            throws Exception
        {
            // The class name passed here is EJBWrapper, not EJBDynamicStatefulWrapper. Reflection
            // therefore looks the property up on that class.
            super("weblogic.management.console.info.EJBWrapper","TransactionTimeoutSeconds");
            this.page = page;
        }

        public String getUnits()
        {
            return "seconds";
        }

        public boolean isDeploymentDescriptor()
        {
            return true;
        }
    }

    //
    // Method to deterimine whether any of the default resources have changed on disk.
    //
    public boolean _isStale()
    {
    	// The servlet context is cast to StaleChecker. If the container's context does not
    	// implement that interface, the cast throws ClassCastException. The result answers the
    	// StaleIndicator question for this page instance.
    	StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
        Object $md = null;
        long $ts = 0;
        // The JSP resource path, a fixed long and two fixed strings are passed unchanged to
        // isResourceStale, which alone decides whether the resource counts as stale. Only this one
        // resource is checked.
        if (sc.isResourceStale("/domain/EJBDynamicStatefulWrapper.jsp", 1147667505872L, "8.1.6.0", "America/Los_Angeles"))
            return true;
    	
        return false;
    }

    //
    // Method to deterimine whether any of a specified set of resources have changed on disk.
    //
    public static boolean _staticIsStale(StaleChecker sc)
    {
        // Same single-resource check as _isStale, but static: the caller supplies the
        // StaleChecker, so no page instance or servlet config is needed.
        Object $md = null;
        long $ts = 0;
        if (sc.isResourceStale("/domain/EJBDynamicStatefulWrapper.jsp", 1147667505872L, "8.1.6.0", "America/Los_Angeles"))
            return true;
	    
        return false;
    }


    /**
     * Chooses how to emit a static text block. Bytes are written directly only while
     * _WL_ENCODED_BYTES_OK is set and the response encoding is one of the names
     * _hasEncodingChanged accepts. In every other case the writer encodes the text itself. For
     * example, a response encoding of "UTF-8" makes _hasEncodingChanged return true, so
     * out.print(text) is used. "ISO-8859-1" takes the byte path, which requires out to be a
     * ByteWriter. All blocks here are CR, LF and spaces, whose bytes are identical in every
     * accepted encoding.
     */
    private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] textBytes) throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
            ((ByteWriter)out).write(textBytes, text);
        else
            out.print(text);
    }



    /** A flag to indicate if byte writes OK.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;

    /**
     * Returns false only when the encoding matches one of the listed names exactly, because
     * String.equals is case-sensitive. So "iso-8859-1" in lower case counts as changed. A null
     * encoding also counts as changed, since each equals(null) call is false, and that text is
     * then printed through the writer.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        final String enc = response.getCharacterEncoding();
        return !"ISO-8859-1".equals(enc) &&
               !"Cp1252".equals(enc) &&
               !"ISO8859_1".equals(enc) &&
               !"ASCII".equals(enc) &&
               !"Cp1252".equals(enc);
    }

    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Encodes a block as Cp1252 bytes. It is called from the static field initializers below, in
     * declaration order, so it runs once at class load rather than per request. If the charset is
     * unavailable, it clears the shared flag and returns null, which switches every later write to
     * the text path.
     */
    private static byte[] _getBytes(String s)
    {
        try { return s.getBytes("Cp1252"); }
        catch (UnsupportedEncodingException ue)
        {
            //
            // Fall back to printing the text through the writer.
            //
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }


    /**
     * Each _wl_blockN string is the whitespace and line breaks found between tags, and the
     * matching Bytes field is its pre-encoded form. The two must stay identical in content,
     * because _writeText may send either one depending on the response encoding.
     */
    private static final String _wl_block0 = "\r\n\r\n\r\n\r\n\r\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    private static final String _wl_block1 = "\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

    private static final String _wl_block2 = "\r\n\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

    private static final String _wl_block3 = "\r\n  ";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

    private static final String _wl_block4 = "\r\n\r\n    ";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

    private static final String _wl_block5 = "\r\n\r\n      ";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

    private static final String _wl_block6 = "\r\n        ";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

    private static final String _wl_block7 = "\r\n      ";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

    private static final String _wl_block8 = "\r\n\r\n      ";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

    private static final String _wl_block9 = "\r\n\r\n        ";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

    private static final String _wl_block10 = "\r\n          ";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

    private static final String _wl_block11 = "\r\n        ";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

    private static final String _wl_block12 = "\r\n\r\n        ";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

    private static final String _wl_block13 = "\r\n          ";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

    private static final String _wl_block14 = "\r\n\r\n                ";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

    private static final String _wl_block15 = "\r\n";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

    private static final String _wl_block16 = "  \r\n                ";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

    private static final String _wl_block17 = "\r\n";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

    private static final String _wl_block18 = "  \r\n                ";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

    private static final String _wl_block19 = "\r\n";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

    private static final String _wl_block20 = "                  \r\n                ";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

    private static final String _wl_block21 = "\r\n";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

    private static final String _wl_block22 = "\r\n              ";
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

    private static final String _wl_block23 = "\r\n            ";
    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

    private static final String _wl_block24 = "\r\n          ";
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);

    private static final String _wl_block25 = "\r\n        ";
    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);

    private static final String _wl_block26 = "\r\n      ";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);

    private static final String _wl_block27 = "\r\n    ";
    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);

    private static final String _wl_block28 = "\r\n  ";
    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);

    private static final String _wl_block29 = "\r\n";
    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);

    private static final String _wl_block30 = "\r\n\r\n";
    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);

    private static final String _wl_block31 = "\r\n";
    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);



    /**
     * Renders the page for one request. Every tag handler follows the same sequence:
     * setPageContext, setParent, attribute setters, doStartTag, a body loop repeated while
     * doAfterBody returns EVAL_BODY_AGAIN, then doEndTag. A SKIP_PAGE result from any doEndTag
     * releases that handler and its ancestors and returns immediately, so no later output is
     * written. Any Throwable ends in handlePageException.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
    { 
        getServletConfig().getServletContext();
        // Innermost handler that is currently open. It is set when a tag starts and moved back to
        // the tag's parent when that tag ends, so the catch block releases exactly the handlers
        // still open.
        Tag _activeTag = null;
        int __bodyCount0 = 0;
        int __bodyCount1 = 0;
        int __bodyCount2 = 0;
        int __bodyCount3 = 0;
        int __bodyCount4 = 0;
        int __bodyCount5 = 0;
        int __bodyCount6 = 0;
        int __bodyCount7 = 0;
        int __bodyCount8 = 0;
        // Handler variables start as null, so each "== null" check below creates a handler on
        // first use. _jspx_th_title$1 and _jspx_th_form_reflectingcontrol$2 are not null on their
        // later uses. The same instance is then released and reattached with a new parent, up to
        // three times for the reflecting control.
        DialogTag _jspx_th_dialog$1 = null;
        ContentTag _jspx_th_content$1 = null;
        HtmlHeadTag _jspx_th_html_head$1 = null;
        HtmlTag _jspx_th_html$1 = null;
        ReflectingControlTag _jspx_th_form_reflectingcontrol$1 = null;
        ReflectingControlTag _jspx_th_form_reflectingcontrol$2 = null;
        TitleTag _jspx_th_title$1 = null;
        DialogTag _jspx_th_dialog$2 = null;
        DeclareBeanTag _jspx_th_declarebean$1 = null;
        BannerTag _jspx_th_banner$1 = null;
        HtmlBodyTag _jspx_th_html_body$1 = null;
        ActionTag _jspx_th_action$1 = null;
        ThreeColumnFormTag _jspx_th_form_threecolumnform$1 = null;
        // Passed to each attribute constructor, which stores it in its page field.
        final __ejbdynamicstatefulwrapper page = this;
        // The error page is "/common/error.jsp", a session is required, and the buffer is 8192
        // with autoflush on. These follow the JspFactory.getPageContext parameter order.
        // handlePageException in the catch block uses this error page.
        PageContext _jspx_page_context = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = _jspx_page_context.getOut();
        // Keeps the base writer so the catch block can pop body buffers until out is back to it.
        JspWriter _jspx_out = out;
        // Ensures an HTTP session exists, creating one if the request has none.
        request.getSession(true);

        try {
            _writeText(response, out, _wl_block0, _wl_block0Bytes);

            _writeText(response, out, _wl_block1, _wl_block1Bytes);

            _writeText(response, out, _wl_block2, _wl_block2Bytes);

            // Declared before the tag so the variable is in scope for the tag body and after the
            // tag. It is filled from the "action" page attribute, not from the handler.
            MBeanDialogAction action = null;

            if (_jspx_th_action$1 == null){
                _jspx_th_action$1 = new ActionTag();
            }
            _jspx_th_action$1.setPageContext(_jspx_page_context);
            _jspx_th_action$1.setParent(null);

            _activeTag = _jspx_th_action$1;


            // The id and class given here tell the action tag to publish an MBeanDialogAction
            // under "action", which findAttribute reads back after doStartTag. findAttribute
            // searches page, request, session and application scope in turn. It yields null if the
            // attribute is absent, and the cast fails if the object has another type.
            _jspx_th_action$1.setId(StringUtils.valueOf("action"));

            _jspx_th_action$1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            int __eval_action$1 = _jspx_th_action$1.doStartTag();

            // This tag is driven as a plain Tag, so no BodyContent is pushed for it. A start
            // result of EVAL_BODY_BUFFERED is rejected with JspTagException, which the catch-all
            // forwards to the error page. The same guard follows every start of a tag that is not
            // allowed to buffer.
            if (__eval_action$1 == BodyTag.EVAL_BODY_BUFFERED)
            {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            action = (MBeanDialogAction) _jspx_page_context.findAttribute("action");
            // The body runs only when the start result is not SKIP_BODY. The attribute is re-read
            // at the top of each pass, so every iteration sees the current value.
            if (__eval_action$1 != Tag.SKIP_BODY){
                do {
                    action = (MBeanDialogAction) _jspx_page_context.findAttribute("action");

                    _writeText(response, out, _wl_block3, _wl_block3Bytes);

                    EJBDynamicStatefulWrapper bean = null;

                    if (_jspx_th_declarebean$1 == null){
                        _jspx_th_declarebean$1 = new DeclareBeanTag();
                    }
                    _jspx_th_declarebean$1.setPageContext(_jspx_page_context);
                    _jspx_th_declarebean$1.setParent(_jspx_th_action$1);

                    _activeTag = _jspx_th_declarebean$1;


                    // The bean comes from the action found above. If no "action" attribute exists,
                    // action is null and this call throws NullPointerException, which ends in the
                    // error page.
                    _jspx_th_declarebean$1.setBean(action.getMBean());

                    // Publishes the wrapped MBean under "ejb". The bean variable is read back from
                    // that attribute, and every later getter call on bean depends on it being
                    // non-null.
                    _jspx_th_declarebean$1.setId(StringUtils.valueOf("ejb"));
                    _jspx_th_declarebean$1.setClass(StringUtils.valueOf("weblogic.management.console.info.EJBDynamicStatefulWrapper"));
                    int __eval_declarebean$1 = _jspx_th_declarebean$1.doStartTag();

                    if (__eval_declarebean$1 == BodyTag.EVAL_BODY_BUFFERED)
                    {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    bean = (EJBDynamicStatefulWrapper) _jspx_page_context.findAttribute("ejb");
                    if (__eval_declarebean$1 != Tag.SKIP_BODY){
                        do {
                            // Re-read on each pass of the declarebean body, like action above.
                            bean = (EJBDynamicStatefulWrapper) _jspx_page_context.findAttribute("ejb");

                            _writeText(response, out, _wl_block4, _wl_block4Bytes);

                            if (_jspx_th_html$1 == null){
                                _jspx_th_html$1 = new HtmlTag();
                            }
                            _jspx_th_html$1.setPageContext(_jspx_page_context);
                            _jspx_th_html$1.setParent(_jspx_th_declarebean$1);

                            _activeTag = _jspx_th_html$1;

                            // Outer HTML element. Its body holds both the head and the body tags,
                            // which are siblings with this handler as their common parent.
                            int __eval_html$1 = _jspx_th_html$1.doStartTag();

                            if (__eval_html$1 == BodyTag.EVAL_BODY_BUFFERED)
                            {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__eval_html$1 != Tag.SKIP_BODY){
                                do {
                                    _writeText(response, out, _wl_block5, _wl_block5Bytes);

                                    if (_jspx_th_html_head$1 == null){
                                        _jspx_th_html_head$1 = new HtmlHeadTag();
                                    }
                                    _jspx_th_html_head$1.setPageContext(_jspx_page_context);
                                    _jspx_th_html_head$1.setParent(_jspx_th_html$1);

                                    _activeTag = _jspx_th_html_head$1;


                                    // Converts "true" through StringUtils.valueOf and
                                    // Boolean.valueOf, so allowCaching is Boolean.TRUE.
                                    _jspx_th_html_head$1.setAllowCaching(Boolean.valueOf(StringUtils.valueOf("true")));
                                    int __eval_html_head$1 = _jspx_th_html_head$1.doStartTag();

                                    if (__eval_html_head$1 == BodyTag.EVAL_BODY_BUFFERED)
                                    {
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (__eval_html_head$1 != Tag.SKIP_BODY){
                                        do {
                                            _writeText(response, out, _wl_block6, _wl_block6Bytes);

                                            if (_jspx_th_title$1 == null){
                                                _jspx_th_title$1 = new TitleTag();
                                            }
                                            _jspx_th_title$1.setPageContext(_jspx_page_context);
                                            _jspx_th_title$1.setParent(_jspx_th_html_head$1);

                                            _activeTag = _jspx_th_title$1;

                                            // The title tag has no body loop. After the buffering
                                            // guard, doEndTag is called whatever doStartTag
                                            // returned.
                                            int __eval_title$1 = _jspx_th_title$1.doStartTag();

                                            if (__eval_title$1 == BodyTag.EVAL_BODY_BUFFERED)
                                            {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (_jspx_th_title$1.doEndTag() == Tag.SKIP_PAGE)
                                            {
                                                // _activeTag is cleared and the chain is released
                                                // here directly before returning. The return skips
                                                // every remaining block and tag end, including the
                                                // end of the action tag.
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_title$1);
                                                return;
                                            }

                                            // On a normal end, ownership moves back to the parent
                                            // and the finished handler is released. A later
                                            // exception then releases only handlers that are still
                                            // open.
                                            _activeTag = _jspx_th_title$1.getParent();
                                            _jspx_th_title$1.release();
                                            _writeText(response, out, _wl_block7, _wl_block7Bytes);
                                        } while (_jspx_th_html_head$1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    if (_jspx_th_html_head$1.doEndTag() == Tag.SKIP_PAGE)
                                    {
                                        _activeTag = null;
                                        _releaseTags(_jspx_th_html_head$1);
                                        return;
                                    }

                                    _activeTag = _jspx_th_html_head$1.getParent();
                                    _jspx_th_html_head$1.release();
                                    // Written after the head tag closes and before the body tag
                                    // starts, still inside the html tag body.
                                    _writeText(response, out, _wl_block8, _wl_block8Bytes);

                                    if (_jspx_th_html_body$1 == null){
                                        _jspx_th_html_body$1 = new HtmlBodyTag();
                                    }
                                    _jspx_th_html_body$1.setPageContext(_jspx_page_context);
                                    // Body tag parented to the html tag, the same parent the head
                                    // tag had.
                                    _jspx_th_html_body$1.setParent(_jspx_th_html$1);

                                    _activeTag = _jspx_th_html_body$1;

                                    int __eval_html_body$1 = _jspx_th_html_body$1.doStartTag();

                                    if (__eval_html_body$1 == BodyTag.EVAL_BODY_BUFFERED)
                                    {
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (__eval_html_body$1 != Tag.SKIP_BODY){
                                        do {
                                            _writeText(response, out, _wl_block9, _wl_block9Bytes);

                                            if (_jspx_th_banner$1 == null){
                                                _jspx_th_banner$1 = new BannerTag();
                                            }
                                            _jspx_th_banner$1.setPageContext(_jspx_page_context);
                                            _jspx_th_banner$1.setParent(_jspx_th_html_body$1);

                                            _activeTag = _jspx_th_banner$1;

                                            int __eval_banner$1 = _jspx_th_banner$1.doStartTag();

                                            if (__eval_banner$1 == BodyTag.EVAL_BODY_BUFFERED)
                                            {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (__eval_banner$1 != Tag.SKIP_BODY){
                                                do {
                                                    _writeText(response, out, _wl_block10, _wl_block10Bytes);

                                                    // Same TitleTag instance as in the head. It is
                                                    // already non-null here, so it is reattached with
                                                    // the banner as its parent rather than created
                                                    // again.
                                                    if (_jspx_th_title$1 == null){
                                                        _jspx_th_title$1 = new TitleTag();
                                                    }
                                                    _jspx_th_title$1.setPageContext(_jspx_page_context);
                                                    _jspx_th_title$1.setParent(_jspx_th_banner$1);

                                                    _activeTag = _jspx_th_title$1;

                                                    int __eval_title$2 = _jspx_th_title$1.doStartTag();

                                                    if (__eval_title$2 == BodyTag.EVAL_BODY_BUFFERED)
                                                    {
                                                        throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                    }
                                                    if (_jspx_th_title$1.doEndTag() == Tag.SKIP_PAGE)
                                                    {
                                                        _activeTag = null;
                                                        _releaseTags(_jspx_th_title$1);
                                                        return;
                                                    }

                                                    _activeTag = _jspx_th_title$1.getParent();
                                                    _jspx_th_title$1.release();
                                                    _writeText(response, out, _wl_block11, _wl_block11Bytes);
                                                } while (_jspx_th_banner$1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                            }
                                            // Banner end. The content tag that follows is a
                                            // sibling under the body tag, not a child of the
                                            // banner.
                                            if (_jspx_th_banner$1.doEndTag() == Tag.SKIP_PAGE)
                                            {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_banner$1);
                                                return;
                                            }

                                            _activeTag = _jspx_th_banner$1.getParent();
                                            _jspx_th_banner$1.release();
                                            _writeText(response, out, _wl_block12, _wl_block12Bytes);

                                            if (_jspx_th_content$1 == null){
                                                _jspx_th_content$1 = new ContentTag();
                                            }
                                            _jspx_th_content$1.setPageContext(_jspx_page_context);
                                            // Parent is the body tag, because the banner has
                                            // already ended and been released.
                                            _jspx_th_content$1.setParent(_jspx_th_html_body$1);

                                            _activeTag = _jspx_th_content$1;

                                            int __eval_content$1 = _jspx_th_content$1.doStartTag();

                                            if (__eval_content$1 == BodyTag.EVAL_BODY_BUFFERED)
                                            {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (__eval_content$1 != Tag.SKIP_BODY){
                                                do {
                                                    _writeText(response, out, _wl_block13, _wl_block13Bytes);

                                                    if (_jspx_th_dialog$1 == null){
                                                        _jspx_th_dialog$1 = new DialogTag();
                                                    }
                                                    _jspx_th_dialog$1.setPageContext(_jspx_page_context);
                                                    _jspx_th_dialog$1.setParent(_jspx_th_content$1);

                                                    _activeTag = _jspx_th_dialog$1;

                                                    // DialogTag is the only tag here that may buffer its
                                                    // body. On EVAL_BODY_BUFFERED, pushBody redirects
                                                    // out to a new BodyContent, which is handed to the
                                                    // tag before doInitBody. All body output until the
                                                    // matching finally goes into that buffer.
                                                    int __eval_dialog$1 = _jspx_th_dialog$1.doStartTag();
                                                    if (__eval_dialog$1 != Tag.SKIP_BODY){
                                                        if (__eval_dialog$1 == BodyTag.EVAL_BODY_BUFFERED)
                                                        {
                                                            out = _jspx_page_context.pushBody();
                                                            _jspx_th_dialog$1.setBodyContent((BodyContent) out);
                                                            _jspx_th_dialog$1.doInitBody();
                                                        }
                                                        // The finally block below pops the buffer whenever
                                                        // one was pushed, so out points at the enclosing
                                                        // writer again before doEndTag runs or an exception
                                                        // propagates.
                                                        try {
                                                            do {
                                                                // Text in the dialog body is printed through out,
                                                                // whichever writer it currently is: the buffer when
                                                                // one was pushed, otherwise the page writer.
                                                                out.print(  "\r\n            ");
                                                                if (_jspx_th_dialog$2 == null){
                                                                    _jspx_th_dialog$2 = new DialogTag();
                                                                }
                                                                _jspx_th_dialog$2.setPageContext(_jspx_page_context);
                                                                _jspx_th_dialog$2.setParent(_jspx_th_dialog$1);

                                                                _activeTag = _jspx_th_dialog$2;


                                                                // Inner dialog named "config", nested in the outer
                                                                // dialog. It can push its own buffer on top of the
                                                                // outer one.
                                                                _jspx_th_dialog$2.setName(StringUtils.valueOf("config"));

                                                                int __eval_dialog$2 = _jspx_th_dialog$2.doStartTag();
                                                                if (__eval_dialog$2 != Tag.SKIP_BODY){
                                                                    if (__eval_dialog$2 == BodyTag.EVAL_BODY_BUFFERED)
                                                                    {
                                                                        out = _jspx_page_context.pushBody();
                                                                        _jspx_th_dialog$2.setBodyContent((BodyContent) out);
                                                                        _jspx_th_dialog$2.doInitBody();
                                                                    }
                                                                    try {
                                                                        do {
                                                                            out.print(     "\r\n              ");
                                                                            if (_jspx_th_form_threecolumnform$1 == null){
                                                                                _jspx_th_form_threecolumnform$1 = new ThreeColumnFormTag();
                                                                            }
                                                                            _jspx_th_form_threecolumnform$1.setPageContext(_jspx_page_context);
                                                                            _jspx_th_form_threecolumnform$1.setParent(_jspx_th_dialog$2);

                                                                            _activeTag = _jspx_th_form_threecolumnform$1;

                                                                            // The form tag is a plain Tag, so it does not
                                                                            // buffer. Its rows are written to the current out,
                                                                            // which may be a dialog buffer.
                                                                            int __eval_form_threecolumnform$1 = _jspx_th_form_threecolumnform$1.doStartTag();

                                                                            if (__eval_form_threecolumnform$1 == BodyTag.EVAL_BODY_BUFFERED)
                                                                            {
                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                            }
                                                                            if (__eval_form_threecolumnform$1 != Tag.SKIP_BODY){
                                                                                do {
                                                                                    _writeText(response, out, _wl_block14, _wl_block14Bytes);

                                                                                    if (_jspx_th_form_reflectingcontrol$1 == null){
                                                                                        _jspx_th_form_reflectingcontrol$1 = new ReflectingControlTag();
                                                                                    }
                                                                                    _jspx_th_form_reflectingcontrol$1.setPageContext(_jspx_page_context);
                                                                                    _jspx_th_form_reflectingcontrol$1.setParent(_jspx_th_form_threecolumnform$1);

                                                                                    _activeTag = _jspx_th_form_reflectingcontrol$1;


                                                                                    // The first row binds to the "ElementName" attribute
                                                                                    // by name and is always read-only, independent of
                                                                                    // the readOnly flag computed below.
                                                                                    _jspx_th_form_reflectingcontrol$1.setAttribute(StringUtils.valueOf("ElementName"));

                                                                                    _jspx_th_form_reflectingcontrol$1.setReadOnly(Boolean.valueOf(StringUtils.valueOf("true")));
                                                                                    int __eval_form_reflectingcontrol$1 = _jspx_th_form_reflectingcontrol$1.doStartTag();

                                                                                    //  empty body tag
                                                                                    StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, _jspx_th_form_reflectingcontrol$1, __eval_form_reflectingcontrol$1, true);

                                                                                    if (_jspx_th_form_reflectingcontrol$1.doEndTag() == Tag.SKIP_PAGE)
                                                                                    {
                                                                                        _activeTag = null;
                                                                                        _releaseTags(_jspx_th_form_reflectingcontrol$1);
                                                                                        return;
                                                                                    }

                                                                                    _activeTag = _jspx_th_form_reflectingcontrol$1.getParent();
                                                                                    _jspx_th_form_reflectingcontrol$1.release();
                                                                                    _writeText(response, out, _wl_block15, _wl_block15Bytes);

                                                                                    // Editability of the three optional rows follows
                                                                                    // MBeans.isTwoPhase. When it returns true, the rows
                                                                                    // are editable; when it returns false, all three are
                                                                                    // read-only.
                                                                                    boolean readOnly = !MBeans.isTwoPhase(bean);

                                                                                    // -1 is the value that hides a row. For example, a
                                                                                    // getMaxBeansInCache() result of 100 shows the
                                                                                    // control and its surrounding whitespace blocks,
                                                                                    // while -1 omits both. Each of the three optional
                                                                                    // rows is tested independently.
                                                                                    if (bean.getMaxBeansInCache() != -1)
                                                                                    {
                                                                                        _writeText(response, out, _wl_block16, _wl_block16Bytes);

                                                                                        if (_jspx_th_form_reflectingcontrol$2 == null){
                                                                                            _jspx_th_form_reflectingcontrol$2 = new ReflectingControlTag();
                                                                                        }
                                                                                        _jspx_th_form_reflectingcontrol$2.setPageContext(_jspx_page_context);
                                                                                        _jspx_th_form_reflectingcontrol$2.setParent(_jspx_th_form_threecolumnform$1);

                                                                                        _activeTag = _jspx_th_form_reflectingcontrol$2;


                                                                                        // A new attribute object is built for every render.
                                                                                        // Its constructor may throw, and the exception ends
                                                                                        // in the error page.
                                                                                        _jspx_th_form_reflectingcontrol$2.setAttributeInstance(new MaxBeansInCacheAttribute(page));

                                                                                        _jspx_th_form_reflectingcontrol$2.setReadOnly(readOnly);

                                                                                        // A relative help path. It is passed as a plain
                                                                                        // string and not checked here.
                                                                                        _jspx_th_form_reflectingcontrol$2.setHelpUrl(StringUtils.valueOf("popup/weblogic_management_console_info_EJBDynamicStatefulWrapper_MaxBeansInCache.html"));
                                                                                        int __eval_form_reflectingcontrol$2 = _jspx_th_form_reflectingcontrol$2.doStartTag();

                                                                                        //  empty body tag
                                                                                        StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, _jspx_th_form_reflectingcontrol$2, __eval_form_reflectingcontrol$2, true);

                                                                                        if (_jspx_th_form_reflectingcontrol$2.doEndTag() == Tag.SKIP_PAGE)
                                                                                        {
                                                                                            _activeTag = null;
                                                                                            _releaseTags(_jspx_th_form_reflectingcontrol$2);
                                                                                            return;
                                                                                        }

                                                                                        _activeTag = _jspx_th_form_reflectingcontrol$2.getParent();
                                                                                        _jspx_th_form_reflectingcontrol$2.release();
                                                                                        _writeText(response, out, _wl_block17, _wl_block17Bytes);
                                                                                    }
                                                                                    // Reuses the control handler released after the
                                                                                    // previous row, or creates it if the MaxBeansInCache
                                                                                    // row was skipped.
                                                                                    if (bean.getIdleTimeoutSeconds() != -1)
                                                                                    {
                                                                                        _writeText(response, out, _wl_block18, _wl_block18Bytes);

                                                                                        if (_jspx_th_form_reflectingcontrol$2 == null){
                                                                                            _jspx_th_form_reflectingcontrol$2 = new ReflectingControlTag();
                                                                                        }
                                                                                        _jspx_th_form_reflectingcontrol$2.setPageContext(_jspx_page_context);
                                                                                        _jspx_th_form_reflectingcontrol$2.setParent(_jspx_th_form_threecolumnform$1);

                                                                                        _activeTag = _jspx_th_form_reflectingcontrol$2;


                                                                                        _jspx_th_form_reflectingcontrol$2.setAttributeInstance(new IdleTimeoutSecondsAttribute(page));

                                                                                        _jspx_th_form_reflectingcontrol$2.setReadOnly(readOnly);

                                                                                        _jspx_th_form_reflectingcontrol$2.setHelpUrl(StringUtils.valueOf("popup/weblogic_management_console_info_EJBDynamicStatefulWrapper_IdleTimeoutSeconds.html"));
                                                                                        int __eval_form_reflectingcontrol$3 = _jspx_th_form_reflectingcontrol$2.doStartTag();

                                                                                        //  empty body tag
                                                                                        StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, _jspx_th_form_reflectingcontrol$2, __eval_form_reflectingcontrol$3, true);

                                                                                        if (_jspx_th_form_reflectingcontrol$2.doEndTag() == Tag.SKIP_PAGE)
                                                                                        {
                                                                                            _activeTag = null;
                                                                                            _releaseTags(_jspx_th_form_reflectingcontrol$2);
                                                                                            return;
                                                                                        }

                                                                                        _activeTag = _jspx_th_form_reflectingcontrol$2.getParent();
                                                                                        _jspx_th_form_reflectingcontrol$2.release();
                                                                                        _writeText(response, out, _wl_block19, _wl_block19Bytes);
                                                                                    }
                                                                                    // The last optional row. Its attribute and help page
                                                                                    // refer to EJBWrapper rather than
                                                                                    // EJBDynamicStatefulWrapper.
                                                                                    if (bean.getTransactionTimeoutSeconds() != -1)
                                                                                    {
                                                                                        _writeText(response, out, _wl_block20, _wl_block20Bytes);

                                                                                        if (_jspx_th_form_reflectingcontrol$2 == null){
                                                                                            _jspx_th_form_reflectingcontrol$2 = new ReflectingControlTag();
                                                                                        }
                                                                                        _jspx_th_form_reflectingcontrol$2.setPageContext(_jspx_page_context);
                                                                                        _jspx_th_form_reflectingcontrol$2.setParent(_jspx_th_form_threecolumnform$1);

                                                                                        _activeTag = _jspx_th_form_reflectingcontrol$2;


                                                                                        _jspx_th_form_reflectingcontrol$2.setAttributeInstance(new TransactionTimeoutSecondsAttribute(page));

                                                                                        _jspx_th_form_reflectingcontrol$2.setReadOnly(readOnly);

                                                                                        _jspx_th_form_reflectingcontrol$2.setHelpUrl(StringUtils.valueOf("popup/weblogic_management_console_info_EJBWrapper_TransactionTimeoutSeconds.html"));
                                                                                        int __eval_form_reflectingcontrol$4 = _jspx_th_form_reflectingcontrol$2.doStartTag();

                                                                                        //  empty body tag
                                                                                        StandardTagLib.fakeEmptyBodyTag(_jspx_page_context, _jspx_th_form_reflectingcontrol$2, __eval_form_reflectingcontrol$4, true);

                                                                                        if (_jspx_th_form_reflectingcontrol$2.doEndTag() == Tag.SKIP_PAGE)
                                                                                        {
                                                                                            _activeTag = null;
                                                                                            _releaseTags(_jspx_th_form_reflectingcontrol$2);
                                                                                            return;
                                                                                        }

                                                                                        _activeTag = _jspx_th_form_reflectingcontrol$2.getParent();
                                                                                        _jspx_th_form_reflectingcontrol$2.release();
                                                                                        _writeText(response, out, _wl_block21, _wl_block21Bytes);
                                                                                    }
                                                                                    // Closing whitespace of the form body, written once
                                                                                    // per form iteration.
                                                                                    _writeText(response, out, _wl_block22, _wl_block22Bytes);
                                                                                } while (_jspx_th_form_threecolumnform$1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                            }
                                                                            if (_jspx_th_form_threecolumnform$1.doEndTag() == Tag.SKIP_PAGE)
                                                                            {
                                                                                _activeTag = null;
                                                                                _releaseTags(_jspx_th_form_threecolumnform$1);
                                                                                return;
                                                                            }

                                                                            _activeTag = _jspx_th_form_threecolumnform$1.getParent();
                                                                            _jspx_th_form_threecolumnform$1.release();
                                                                            _writeText(response, out, _wl_block23, _wl_block23Bytes);
                                                                        } while (_jspx_th_dialog$2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                                    } finally {
                                                                        // Pops the inner dialog's buffer only if one was
                                                                        // pushed. The finally ensures this also happens when
                                                                        // the body throws, leaving out pointing at the outer
                                                                        // dialog's buffer or at the page writer.
                                                                        if (__eval_dialog$2 == BodyTag.EVAL_BODY_BUFFERED){
                                                                            out = _jspx_page_context.popBody();
                                                                        }
                                                                    }
                                                                }
                                                                // The inner dialog ends after its buffer has been
                                                                // popped, so its BodyContent is complete when
                                                                // doEndTag runs.
                                                                if (_jspx_th_dialog$2.doEndTag() == Tag.SKIP_PAGE)
                                                                {
                                                                    _activeTag = null;
                                                                    _releaseTags(_jspx_th_dialog$2);
                                                                    return;
                                                                }

                                                                _activeTag = _jspx_th_dialog$2.getParent();
                                                                _jspx_th_dialog$2.release();
                                                                _writeText(response, out, _wl_block24, _wl_block24Bytes);
                                                            } while (_jspx_th_dialog$1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                        } finally {
                                                            // Same restore step for the outer dialog. It runs
                                                            // after the inner dialog has already restored its
                                                            // own buffer.
                                                            if (__eval_dialog$1 == BodyTag.EVAL_BODY_BUFFERED){
                                                                out = _jspx_page_context.popBody();
                                                            }
                                                        }
                                                    }
                                                    if (_jspx_th_dialog$1.doEndTag() == Tag.SKIP_PAGE)
                                                    {
                                                        _activeTag = null;
                                                        _releaseTags(_jspx_th_dialog$1);
                                                        return;
                                                    }

                                                    _activeTag = _jspx_th_dialog$1.getParent();
                                                    _jspx_th_dialog$1.release();
                                                    _writeText(response, out, _wl_block25, _wl_block25Bytes);
                                                } while (_jspx_th_content$1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                            }
                                            if (_jspx_th_content$1.doEndTag() == Tag.SKIP_PAGE)
                                            {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_content$1);
                                                return;
                                            }

                                            _activeTag = _jspx_th_content$1.getParent();
                                            _jspx_th_content$1.release();
                                            _writeText(response, out, _wl_block26, _wl_block26Bytes);
                                        } while (_jspx_th_html_body$1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    // Body tag end. The html tag then writes its closing
                                    // whitespace and runs its own end handling.
                                    if (_jspx_th_html_body$1.doEndTag() == Tag.SKIP_PAGE)
                                    {
                                        _activeTag = null;
                                        _releaseTags(_jspx_th_html_body$1);
                                        return;
                                    }

                                    _activeTag = _jspx_th_html_body$1.getParent();
                                    _jspx_th_html_body$1.release();
                                    _writeText(response, out, _wl_block27, _wl_block27Bytes);
                                } while (_jspx_th_html$1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            }
                            if (_jspx_th_html$1.doEndTag() == Tag.SKIP_PAGE)
                            {
                                _activeTag = null;
                                _releaseTags(_jspx_th_html$1);
                                return;
                            }

                            _activeTag = _jspx_th_html$1.getParent();
                            _jspx_th_html$1.release();
                            _writeText(response, out, _wl_block28, _wl_block28Bytes);
                        } while (_jspx_th_declarebean$1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    if (_jspx_th_declarebean$1.doEndTag() == Tag.SKIP_PAGE)
                    {
                        _activeTag = null;
                        _releaseTags(_jspx_th_declarebean$1);
                        return;
                    }

                    _activeTag = _jspx_th_declarebean$1.getParent();
                    _jspx_th_declarebean$1.release();
                    bean = (EJBDynamicStatefulWrapper) _jspx_page_context.findAttribute("ejb");
                    _writeText(response, out, _wl_block29, _wl_block29Bytes);
                } while (_jspx_th_action$1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            // Outermost end. A SKIP_PAGE result here suppresses only the two trailing blocks.
            if (_jspx_th_action$1.doEndTag() == Tag.SKIP_PAGE)
            {
                _activeTag = null;
                _releaseTags(_jspx_th_action$1);
                return;
            }

            _activeTag = _jspx_th_action$1.getParent();
            _jspx_th_action$1.release();
            action = (MBeanDialogAction) _jspx_page_context.findAttribute("action");

            // Trailing whitespace written after every tag has closed.
            _writeText(response, out, _wl_block30, _wl_block30Bytes);

            _writeText(response, out, _wl_block31, _wl_block31Bytes);

        } catch(Throwable t) {
            // Pops any BodyContent still stacked above the base writer, so the error handling
            // writes through the page writer and not a leftover dialog buffer.
            while (out != null && out != _jspx_out) {
                out = _jspx_page_context.popBody();
            }
            // Releases the innermost open handler and all its ancestors. If the failure happened
            // before any tag started, _activeTag is null and nothing is released.
            _releaseTags(_activeTag);
            // Passes the failure to the page context, which handles it through the
            // "/common/error.jsp" error page configured when the context was created.
            _jspx_page_context.handlePageException(t);
        }
    }
}
