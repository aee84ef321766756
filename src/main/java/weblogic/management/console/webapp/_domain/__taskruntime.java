/*
 * Renders the console page for a single task runtime MBean. The page has a status form and a
 * details form. The status form shows the task's description, status, begin and end times,
 * exception and result log. The details form shows the task result with its exception. Each form
 * also gets a cancel button, but only while the task is running. _jspService takes the
 * MBeanDialogAction from the page context and reads its TaskRuntimeMBean. It then drives a fixed
 * nesting of console tags (html, head, body, banner, content, dialogs, forms, controls) through
 * the standard JSP tag lifecycle, and _writeText emits the whitespace template blocks between the
 * tags. All requests share the static byte blocks, the _WL_ENCODED_BYTES_OK flag set while they
 * are encoded, and the BEGIN and END date attributes. _isStale and _staticIsStale let the
 * container ask whether the page resource is out of date.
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

import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.CancelTaskAction;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.LongAsDateAttribute;
import weblogic.management.console.info.TaskExceptionAttribute;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.form.ButtonRowTag;
import weblogic.management.console.tags.form.ButtonTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.TaskResultTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.runtime.TaskRuntimeMBean;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Page servlet for the task runtime screen. It implements StaleIndicator through _isStale, so the
 * container can ask it whether the resource behind it has changed.
 */
public final class __taskruntime   extends JspBase implements StaleIndicator {

    // Cached class object, resolved lazily by the attribute initializers below
    static Class taskRuntimeMBeanClass;

    /**
     * Date attribute for the task's BeginTime, keyed by the TaskRuntimeMBean class name. The
     * ternary loads the class on first use and caches it in taskRuntimeMBeanClass, so END reuses
     * the same Class object. A missing class makes classForName throw NoClassDefFoundError, which
     * fails class initialization. The same instance is handed to the read-only begin time control
     * on every request.
     */
    static final LongAsDateAttribute BEGIN = 
        new LongAsDateAttribute((taskRuntimeMBeanClass == null ? (taskRuntimeMBeanClass = classForName("weblogic.management.runtime.TaskRuntimeMBean")) : taskRuntimeMBeanClass).getName(),
                                "BeginTime");

    /**
     * Same as BEGIN but for the EndTime attribute. The class field is already set by BEGIN's
     * initializer at this point, so the ternary takes its cached branch and does no second lookup.
     */
    static final LongAsDateAttribute END   = 
        new LongAsDateAttribute((taskRuntimeMBeanClass == null ? (taskRuntimeMBeanClass = classForName("weblogic.management.runtime.TaskRuntimeMBean")) : taskRuntimeMBeanClass).getName(),
                                "EndTime");

    /**
     * Static initializers run in textual order, so this flag is already true when the block arrays
     * below call _getBytes. A failed encoding flips it to false for the life of the class, and
     * every later _writeText then prints strings instead of writing the stored bytes.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Encoding used to turn each template block into bytes. It is also one of the response
     * encodings under which _hasEncodingChanged still accepts those bytes.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
    /**
     * Each template string is paired with a byte array holding the same text encoded in Cp1252.
     * _jspService writes the pairs in numeric order between the tags. All blocks hold only
     * carriage returns, line feeds and spaces.
     */
    private static final String _wl_block0 = "\r\n\r\n\r\n\r\n\r\n";
    /**
     * Holds null if Cp1252 is unsupported, but then _WL_ENCODED_BYTES_OK is false, so _writeText
     * never reads the array.
     */
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
    /**
     * Blocks 1 through 13 are written back to back at the very start of the page, before the
     * action and MBean are looked up and before any tag runs.
     */
    private static final String _wl_block1 = "\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
    private static final String _wl_block2 = "\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
    private static final String _wl_block3 = "\r\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
    private static final String _wl_block4 = "\r\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
    private static final String _wl_block5 = "\r\n";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
    private static final String _wl_block6 = "\r\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
    private static final String _wl_block7 = "\r\n";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
    private static final String _wl_block8 = "\r\n";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);
    private static final String _wl_block9 = "\r\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
    private static final String _wl_block10 = "\r\n";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
    private static final String _wl_block11 = "\r\n";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
    private static final String _wl_block12 = "\r\n\r\n";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
    private static final String _wl_block13 = "\r\n\r\n";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);
    private static final String _wl_block14 = "  \r\n\r\n";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);
    private static final String _wl_block15 = "\r\n\r\n  ";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);
    private static final String _wl_block16 = "\r\n    ";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);
    private static final String _wl_block17 = "\r\n  ";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);
    private static final String _wl_block18 = "\r\n\r\n  ";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);
    private static final String _wl_block19 = "\r\n\r\n    ";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);
    private static final String _wl_block20 = "\r\n      ";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);
    private static final String _wl_block21 = "\r\n    ";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);
    private static final String _wl_block22 = "\r\n\r\n    ";
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);
    private static final String _wl_block23 = "\r\n      ";
    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);
    private static final String _wl_block24 = "\r\n            ";
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);
    private static final String _wl_block25 = "\r\n            ";
    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);
    private static final String _wl_block26 = "\r\n            ";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);
    private static final String _wl_block27 = "\r\n            ";
    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);
    private static final String _wl_block28 = "\r\n            ";
    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);
    private static final String _wl_block29 = "\r\n\r\n            ";
    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);
    private static final String _wl_block30 = "\r\n\r\n           ";
    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);
    /**
     * Blocks 31 to 34 surround the cancel button row in the status form. Blocks 40 to 43 do the
     * same in the details form. All of them are written only while the MBean reports the task as
     * running.
     */
    private static final String _wl_block31 = " \r\n              ";
    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);
    private static final String _wl_block32 = "\r\n                ";
    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);
    private static final String _wl_block33 = " \r\n              ";
    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);
    private static final String _wl_block34 = "\r\n           ";
    private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);
    private static final String _wl_block35 = " \r\n          ";
    private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);
    private static final String _wl_block36 = "\r\n        ";
    private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);
    private static final String _wl_block37 = "\r\n\r\n        ";
    private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);
    private static final String _wl_block38 = "\r\n\r\n           ";
    private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);
    private static final String _wl_block39 = "\r\n\r\n         ";
    private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);
    private static final String _wl_block40 = " \r\n             ";
    private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);
    private static final String _wl_block41 = "\r\n                  ";
    private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);
    private static final String _wl_block42 = " \r\n             ";
    private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);
    private static final String _wl_block43 = "\r\n         ";
    private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);
    private static final String _wl_block44 = "\r\n          ";
    private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);
    private static final String _wl_block45 = "\r\n        ";
    private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);
    private static final String _wl_block46 = "\r\n      ";
    private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);
    private static final String _wl_block47 = "\r\n    ";
    private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);
    private static final String _wl_block48 = "\r\n\r\n  ";
    private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);
    private static final String _wl_block49 = "\r\n\r\n";
    private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);
    private static final String _wl_block50 = "\r\n\r\n";
    private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);

    /**
     * Releases a tag and every ancestor reachable through getParent, from the given tag up to the
     * root. A null argument does nothing. It is called on early page ends and from the catch
     * block, with the innermost tag still open at that point.
     */
    private static void _releaseTags(Tag currentTag){
        Tag releaseTarget;
        while(currentTag!=null) {
            // The parent is read before release is called, because release may reset the handler's
            // state, including its parent link. Reading it afterwards could cut the walk short.
            releaseTarget = currentTag;
            currentTag = currentTag.getParent();
            // A release that throws is ignored, so one faulty handler does not stop its ancestors
            // from being released.
            try { releaseTarget.release(); } catch (Exception _e) { }
        }
    }

    /**
     * Reports whether the page resource is stale, using the StaleChecker that the servlet context
     * provides. It returns exactly the checker's answer for the fixed resource path and the values
     * recorded with it.
     */
    public boolean _isStale() {
        // Precondition: the servlet context must implement StaleChecker. Any other context makes
        // this cast throw ClassCastException.
        StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();

        String encoding = null;

        long startTime = 0;
        boolean result;

        // The decision lies entirely with isResourceStale: true means the resource at this path no
        // longer matches the recorded values. The method then returns true; otherwise it falls
        // through to false.
        result  = checker.isResourceStale("/domain/TaskRuntime.jsp",1147667507872L,"8.1.6.0","America/Los_Angeles")  ;
        if (result){
            
                return true;
            
        }
        
        return false;
    }

    /**
     * Static form of _isStale that takes the checker as an argument instead of reading it from a
     * servlet config. It gives the same answer, so it can be called without an instance of the
     * page.
     */
    public static boolean _staticIsStale(StaleChecker checker){
        String encoding = null;

        long startTime = 0;
        boolean result;

        // Same path and recorded values as _isStale, so both methods give the same result for the
        // same checker.
        result  = checker.isResourceStale("/domain/TaskRuntime.jsp",1147667507872L,"8.1.6.0","America/Los_Angeles")  ;
        if (result){
            
                return true;
            
        }
        
        return false;
    }

    /**
     * Writes template text, using the pre-encoded bytes when the response encoding
     * still matches the page encoding, and the plain string otherwise.
     */
    private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] b) 
    throws IOException {
        // The string path is taken when encoding the blocks failed at class load, or when the
        // response encoding is not one the Cp1252 bytes are valid for. Example: a UTF-8 response
        // makes _hasEncodingChanged return true, so the text is printed and the writer encodes it.
        // An ISO-8859-1 response keeps the stored bytes.
        if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(response)) {
            // Printing lets the JspWriter encode the text with the response's own charset. This
            // path never touches b, so a null byte array is harmless here.
            out.print(text);
        } else {
            ((ByteWriter) out).write(b, text);
        }
    }
    
    /**
     * Returns false only for ISO-8859-1, ISO8859_1, ASCII and Cp1252. For those, the stored Cp1252
     * bytes of these whitespace-only blocks are accepted as is. Any other value, including a null
     * encoding, returns true. Example: null fails every equals test, so the result is true and
     * text is printed.
     */
    private static boolean _hasEncodingChanged(final ServletResponse response) {
        final String encoding = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(encoding) || _WL_ORIGINAL_ENCODING.equals(encoding) ||
                "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
            return false;
        else if (_WL_ORIGINAL_ENCODING.equals(encoding))
            return false;
        return true;
    }
    
    /**
     * Encodes one template block with Cp1252. It runs once per block during class initialization.
     */
    private static byte[] _getBytes(String text) {
        try {
            return text.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException e) {
            // Recording the failure globally switches all output to the string path, so the null
            // returned on the next line is never written.
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Renders one request. It obtains a page context and output writer, fetches the dialog action
     * and its TaskRuntimeMBean, and works out the auto-refresh flags. It then walks the tag tree
     * in document order: for each tag it sets the page context and parent, calls doStartTag, loops
     * the body while doAfterBody asks for another pass, and calls doEndTag. A doEndTag result of 5
     * (Tag.SKIP_PAGE) ends the page at once and releases the chain above that tag. Any throwable
     * is handled by the catch block at the end.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {
        getServletConfig().getServletContext();
        // Invariant: currentTag always names the innermost tag that has started and not yet been
        // released. The catch block can then release exactly the open chain from here up to the
        // root. Null means no tag is open.
        Tag currentTag = null;
        // Each handler variable starts null, gets an instance the first time its tag is reached,
        // and is then reused. Later occurrences (the second TitleTag, the Status control, the End
        // time control, the details dialog, the second button row and button) get the same object
        // again after release, re-armed through setPageContext and setParent.
        ButtonTag __gen_weblogic_management_console_tags_form_ButtonTag_variable = null;
        DialogTag __gen_weblogic_management_console_tags_DialogTag_variable = null;
        ContentTag __gen_weblogic_management_console_tags_ContentTag_variable = null;
        HtmlHeadTag __gen_weblogic_management_console_tags_HtmlHeadTag_variable = null;
        HtmlTag __gen_weblogic_management_console_tags_HtmlTag_variable = null;
        ButtonRowTag __gen_weblogic_management_console_tags_form_ButtonRowTag_variable = null;
        ReflectingControlTag __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable = null;
        ReflectingControlTag __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2 = null;
        ReflectingControlTag __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable3 = null;
        TitleTag __gen_weblogic_management_console_tags_TitleTag_variable = null;
        DialogTag __gen_weblogic_management_console_tags_DialogTag_variable2 = null;
        BannerTag __gen_weblogic_management_console_tags_BannerTag_variable = null;
        HtmlBodyTag __gen_weblogic_management_console_tags_HtmlBodyTag_variable = null;
        TaskResultTag __gen_weblogic_management_console_tags_form_TaskResultTag_variable = null;
        TaskResultTag __gen_weblogic_management_console_tags_form_TaskResultTag_variable2 = null;
        ThreeColumnFormTag __gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable = null;
        ThreeColumnFormTag __gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable2 = null;
        final __taskruntime page = this;
        JspFactory factory = JspFactory.getDefaultFactory();
        // Page context for this request, with /common/error.jsp as the error page, a session
        // required, an 8192-byte buffer and auto-flush on. These four arguments follow the
        // standard JspFactory.getPageContext order. The error page is what handlePageException
        // uses in the catch block.
        PageContext pageContext = factory.getPageContext(this, request, response,
                "/common/error.jsp", true, 8192, true);
        // While a dialog buffers its body, out is replaced by a BodyContent from pushBody, so this
        // variable changes during rendering.
        JspWriter out = pageContext.getOut();
        // The page-level writer is kept so the catch block can pop buffered bodies until out is
        // back at this writer.
        JspWriter _originalOut = out;
        // Creates the HTTP session if none exists yet. This happens before any template text is
        // written.
        request.getSession(true);
        try {
            // Blocks 0 to 13 go out before any logic, so they are written even if the action
            // lookup below fails.
            _writeText(response,out, _wl_block0, _wl_block0Bytes);
            _writeText(response,out, _wl_block1, _wl_block1Bytes);
            _writeText(response,out, _wl_block2, _wl_block2Bytes);
            _writeText(response,out, _wl_block3, _wl_block3Bytes);
            _writeText(response,out, _wl_block4, _wl_block4Bytes);
            _writeText(response,out, _wl_block5, _wl_block5Bytes);
            _writeText(response,out, _wl_block6, _wl_block6Bytes);
            _writeText(response,out, _wl_block7, _wl_block7Bytes);
            _writeText(response,out, _wl_block8, _wl_block8Bytes);
            _writeText(response,out, _wl_block9, _wl_block9Bytes);
            _writeText(response,out, _wl_block10, _wl_block10Bytes);
            _writeText(response,out, _wl_block11, _wl_block11Bytes);
            _writeText(response,out, _wl_block12, _wl_block12Bytes);
            _writeText(response,out, _wl_block13, _wl_block13Bytes);

            // 
            // Get current mbean and action
            // 
            MBeanDialogAction __gen_action = (MBeanDialogAction)Helpers.action(pageContext);
            // Precondition: the action in the page context must be an MBeanDialogAction whose
            // MBean is a TaskRuntimeMBean. Anything else throws ClassCastException, which the
            // catch block turns into the error page. The mbean reference feeds the titles, the
            // status form, both result tags and both running checks.
            TaskRuntimeMBean mbean = (TaskRuntimeMBean) __gen_action.getMBean();

            // One cancel action is built per request and shared by both cancel buttons, so both
            // target the same task MBean.
            CancelTaskAction cancel = new CancelTaskAction(mbean);

            // 
            // Add an auto-refresh to job status screen
            // 
            boolean autoRefreshDefault = false;
            // autoRefresh and autoRefreshDefault always end up equal. Both stay false unless a tab
            // was requested, that tab is not "details", and the task is running. Example: tab
            // "status" with a running task sets both to true; a null tab, the details tab or a
            // finished task leaves both false.
            boolean autoRefresh = false;
            // The null check comes first because equals is called on the requested tab; a null tab
            // skips refresh and never reaches isRunning.
            if (__gen_action.getRequestedTab() != null && !__gen_action.getRequestedTab().equals("details"))  {
                if (mbean.isRunning()) {
                    autoRefresh = true;
                    autoRefreshDefault = true;
                }
            }

            // Written after the refresh flags are computed and before the outermost HtmlTag
            // starts.
            _writeText(response,out, _wl_block14, _wl_block14Bytes);

            // Start HtmlTag
            if(__gen_weblogic_management_console_tags_HtmlTag_variable==null)
                __gen_weblogic_management_console_tags_HtmlTag_variable=new HtmlTag() ;
            // Every handler gets the page context before doStartTag, since a tag reaches its
            // request and writer through it. HtmlTag is the root, so its parent is set to null.
            __gen_weblogic_management_console_tags_HtmlTag_variable.setPageContext(pageContext);
            __gen_weblogic_management_console_tags_HtmlTag_variable.setParent((Tag) null);
            currentTag = __gen_weblogic_management_console_tags_HtmlTag_variable;
            int htmlStart = __gen_weblogic_management_console_tags_HtmlTag_variable.doStartTag();
            // A start result of 2 is BodyTag.EVAL_BODY_BUFFERED. This handler is driven as a plain
            // tag with no buffered body, so that result is rejected with an exception rather than
            // rendered wrongly. The same check appears for every non-buffering tag below.
            if (htmlStart == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // A start result of 0 is Tag.SKIP_BODY, which goes straight to doEndTag. Any other
            // value runs the body at least once, and the do-while repeats it while doAfterBody
            // returns 2 (IterationTag.EVAL_BODY_AGAIN).
            if (htmlStart != 0) {
                do {
                    _writeText(response,out, _wl_block15, _wl_block15Bytes);

                    // Start HtmlHeadTag
                    if(__gen_weblogic_management_console_tags_HtmlHeadTag_variable==null)
                        __gen_weblogic_management_console_tags_HtmlHeadTag_variable=new HtmlHeadTag() ;
                    __gen_weblogic_management_console_tags_HtmlHeadTag_variable.setPageContext(pageContext);
                    // The head tag is parented by the html tag, so getParent at its end returns
                    // currentTag to HtmlTag.
                    __gen_weblogic_management_console_tags_HtmlHeadTag_variable.setParent(__gen_weblogic_management_console_tags_HtmlTag_variable);
                    currentTag = __gen_weblogic_management_console_tags_HtmlHeadTag_variable;
                    int headStart = __gen_weblogic_management_console_tags_HtmlHeadTag_variable.doStartTag();
                    if (headStart == 2) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (headStart != 0) {
                        do {
                            _writeText(response,out, _wl_block16, _wl_block16Bytes);
                            // First use of the TitleTag handler, placed inside the head and given
                            // the MBean so its title comes from that bean. The same instance is
                            // reused later inside the banner.
                            if(__gen_weblogic_management_console_tags_TitleTag_variable==null)
                                __gen_weblogic_management_console_tags_TitleTag_variable=new TitleTag() ;
                            __gen_weblogic_management_console_tags_TitleTag_variable.setPageContext(pageContext);
                            __gen_weblogic_management_console_tags_TitleTag_variable.setParent(__gen_weblogic_management_console_tags_HtmlHeadTag_variable);
                            currentTag = __gen_weblogic_management_console_tags_TitleTag_variable;
                            __gen_weblogic_management_console_tags_TitleTag_variable.setBean(mbean);
                            // TitleTag has no body here: only doStartTag and doEndTag run, and
                            // only the buffered-body result is rejected.
                            if (__gen_weblogic_management_console_tags_TitleTag_variable.doStartTag() == 2) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            // An end result of 5 (Tag.SKIP_PAGE) stops the page at once.
                            // currentTag is cleared so nothing else refers to the chain. The chain
                            // from this tag up to HtmlTag is released, and the method returns
                            // without writing any later blocks.
                            if (__gen_weblogic_management_console_tags_TitleTag_variable.doEndTag() == 5) {
                                currentTag = null;
                                _releaseTags(__gen_weblogic_management_console_tags_TitleTag_variable);
                                return;
                            }
                            // currentTag moves to the parent before release, so it names the
                            // enclosing open tag again. If a later step throws, the catch block
                            // then releases from the right place.
                            currentTag = __gen_weblogic_management_console_tags_TitleTag_variable.getParent();
                            __gen_weblogic_management_console_tags_TitleTag_variable.release();
                            _writeText(response,out, _wl_block17, _wl_block17Bytes);
                        } while (__gen_weblogic_management_console_tags_HtmlHeadTag_variable.doAfterBody() == 2);
                    }
                    // Checked after every pass of the head body: the head tag can still end the
                    // page here even though its children finished normally.
                    if (__gen_weblogic_management_console_tags_HtmlHeadTag_variable.doEndTag() == 5) {
                        currentTag = null;
                        _releaseTags(__gen_weblogic_management_console_tags_HtmlHeadTag_variable);
                        return;
                    }
                    // Back to the html tag as the open tag before the head handler is released.
                    currentTag = __gen_weblogic_management_console_tags_HtmlHeadTag_variable.getParent();
                    __gen_weblogic_management_console_tags_HtmlHeadTag_variable.release();
                    // End HtmlHeadTag

                    _writeText(response,out, _wl_block18, _wl_block18Bytes);

                    // Start HtmlBodyTag
                    if(__gen_weblogic_management_console_tags_HtmlBodyTag_variable==null)
                        __gen_weblogic_management_console_tags_HtmlBodyTag_variable=new HtmlBodyTag() ;
                    __gen_weblogic_management_console_tags_HtmlBodyTag_variable.setPageContext(pageContext);
                    // The body tag is a sibling of the head: both are parented by the html tag.
                    __gen_weblogic_management_console_tags_HtmlBodyTag_variable.setParent(__gen_weblogic_management_console_tags_HtmlTag_variable);
                    currentTag = __gen_weblogic_management_console_tags_HtmlBodyTag_variable;
                    int bodyStart = __gen_weblogic_management_console_tags_HtmlBodyTag_variable.doStartTag();
                    if (bodyStart == 2) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (bodyStart != 0) {
                        do {
                            _writeText(response,out, _wl_block19, _wl_block19Bytes);

                            // Start BannerTag
                            if(__gen_weblogic_management_console_tags_BannerTag_variable==null)
                                __gen_weblogic_management_console_tags_BannerTag_variable=new BannerTag() ;
                            __gen_weblogic_management_console_tags_BannerTag_variable.setPageContext(pageContext);
                            __gen_weblogic_management_console_tags_BannerTag_variable.setParent(__gen_weblogic_management_console_tags_HtmlBodyTag_variable);
                            currentTag = __gen_weblogic_management_console_tags_BannerTag_variable;
                            // The banner receives the two refresh flags computed before the page
                            // started, so a non-running task or the details tab gives a banner
                            // with refresh off.
                            __gen_weblogic_management_console_tags_BannerTag_variable.setAutoRefresh(autoRefresh);
                            __gen_weblogic_management_console_tags_BannerTag_variable.setAutoRefreshDefault(autoRefreshDefault);
                            // A fresh HelpAction built from the current dialog action is handed to
                            // the banner on each request.
                            __gen_weblogic_management_console_tags_BannerTag_variable.setHelpAction(new HelpAction(__gen_action));
                            int bannerStart = __gen_weblogic_management_console_tags_BannerTag_variable.doStartTag();
                            if (bannerStart == 2) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (bannerStart != 0) {
                                do {
                                    _writeText(response,out, _wl_block20, _wl_block20Bytes);
                                    // Second use of the same TitleTag instance. After its earlier
                                    // release it is re-armed with this page context and now
                                    // parented by the banner instead of the head.
                                    if(__gen_weblogic_management_console_tags_TitleTag_variable==null)
                                        __gen_weblogic_management_console_tags_TitleTag_variable=new TitleTag() ;
                                    __gen_weblogic_management_console_tags_TitleTag_variable.setPageContext(pageContext);
                                    __gen_weblogic_management_console_tags_TitleTag_variable.setParent(__gen_weblogic_management_console_tags_BannerTag_variable);
                                    currentTag = __gen_weblogic_management_console_tags_TitleTag_variable;
                                    __gen_weblogic_management_console_tags_TitleTag_variable.setBean(mbean);
                                    if (__gen_weblogic_management_console_tags_TitleTag_variable.doStartTag() == 2) {
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (__gen_weblogic_management_console_tags_TitleTag_variable.doEndTag() == 5) {
                                        currentTag = null;
                                        _releaseTags(__gen_weblogic_management_console_tags_TitleTag_variable);
                                        return;
                                    }
                                    currentTag = __gen_weblogic_management_console_tags_TitleTag_variable.getParent();
                                    __gen_weblogic_management_console_tags_TitleTag_variable.release();
                                    _writeText(response,out, _wl_block21, _wl_block21Bytes);
                                } while (__gen_weblogic_management_console_tags_BannerTag_variable.doAfterBody() == 2);
                            }
                            // The banner's end can stop the page. The release chain then starts at
                            // the banner and runs up through body and html.
                            if (__gen_weblogic_management_console_tags_BannerTag_variable.doEndTag() == 5) {
                                currentTag = null;
                                _releaseTags(__gen_weblogic_management_console_tags_BannerTag_variable);
                                return;
                            }
                            currentTag = __gen_weblogic_management_console_tags_BannerTag_variable.getParent();
                            __gen_weblogic_management_console_tags_BannerTag_variable.release();
                            // End BannerTag

                            _writeText(response,out, _wl_block22, _wl_block22Bytes);

                            // Start ContentTag
                            if(__gen_weblogic_management_console_tags_ContentTag_variable==null)
                                __gen_weblogic_management_console_tags_ContentTag_variable=new ContentTag() ;
                            __gen_weblogic_management_console_tags_ContentTag_variable.setPageContext(pageContext);
                            // The content tag is parented by the body tag, not the banner, which
                            // has already been released at this point.
                            __gen_weblogic_management_console_tags_ContentTag_variable.setParent(__gen_weblogic_management_console_tags_HtmlBodyTag_variable);
                            currentTag = __gen_weblogic_management_console_tags_ContentTag_variable;
                            int contentStart = __gen_weblogic_management_console_tags_ContentTag_variable.doStartTag();
                            if (contentStart == 2) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (contentStart != 0) {
                                do {
                                    _writeText(response,out, _wl_block23, _wl_block23Bytes);

                                    // Start outer DialogTag
                                    if(__gen_weblogic_management_console_tags_DialogTag_variable==null)
                                        __gen_weblogic_management_console_tags_DialogTag_variable=new DialogTag() ;
                                    __gen_weblogic_management_console_tags_DialogTag_variable.setPageContext(pageContext);
                                    __gen_weblogic_management_console_tags_DialogTag_variable.setParent(__gen_weblogic_management_console_tags_ContentTag_variable);
                                    currentTag = __gen_weblogic_management_console_tags_DialogTag_variable;
                                    // Unlike the other tags, the dialog may ask for a buffered
                                    // body. So 2 is accepted, not rejected, and leads to pushBody
                                    // below.
                                    int dialogStart = __gen_weblogic_management_console_tags_DialogTag_variable.doStartTag();
                                    if (dialogStart != 0) {
                                        if (dialogStart == 2) {
                                            // pushBody swaps out for a BodyContent. Everything
                                            // written inside the dialog is then captured for the
                                            // dialog tag instead of going straight to the page
                                            // writer.
                                            out = pageContext.pushBody();
                                            __gen_weblogic_management_console_tags_DialogTag_variable.setBodyContent((BodyContent) out);
                                            // setBodyContent must come before doInitBody, so the
                                            // tag already holds its buffer when it starts the
                                            // body.
                                            __gen_weblogic_management_console_tags_DialogTag_variable.doInitBody();
                                        }
                                        // The finally block pops the body only if one was pushed.
                                        // This keeps the writer stack balanced even when a nested
                                        // tag throws or an early return happens inside the loop.
                                        try {
                                            do {
                                                // This first piece of body text is printed directly
                                                // on the current writer, which may be the
                                                // BodyContent, instead of going through _writeText.
                                                out.print("\r\n        ");

                                                // Start "status" DialogTag
                                                if(__gen_weblogic_management_console_tags_DialogTag_variable2==null)
                                                    __gen_weblogic_management_console_tags_DialogTag_variable2=new DialogTag() ;
                                                __gen_weblogic_management_console_tags_DialogTag_variable2.setPageContext(pageContext);
                                                // The status dialog is nested in the outer dialog,
                                                // which becomes its parent. Its own buffered body,
                                                // if any, is pushed on top of the outer one.
                                                __gen_weblogic_management_console_tags_DialogTag_variable2.setParent(__gen_weblogic_management_console_tags_DialogTag_variable);
                                                currentTag = __gen_weblogic_management_console_tags_DialogTag_variable2;
                                                // Named "status". The same handler instance is later
                                                // renamed "details" for the second inner dialog.
                                                __gen_weblogic_management_console_tags_DialogTag_variable2.setName(StringUtils.valueOf("status"));
                                                int statusStart = __gen_weblogic_management_console_tags_DialogTag_variable2.doStartTag();
                                                if (statusStart != 0) {
                                                    if (statusStart == 2) {
                                                        out = pageContext.pushBody();
                                                        __gen_weblogic_management_console_tags_DialogTag_variable2.setBodyContent((BodyContent) out);
                                                        __gen_weblogic_management_console_tags_DialogTag_variable2.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print("\r\n          ");
                                                            if(__gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable==null)
                                                                __gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable=new ThreeColumnFormTag() ;
                                                            __gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable.setPageContext(pageContext);
                                                            // The status form hangs under the status dialog.
                                                            __gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable.setParent(__gen_weblogic_management_console_tags_DialogTag_variable2);
                                                            currentTag = __gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable;
                                                            // The status form is bound to the task MBean and its
                                                            // class name, so the controls inside it read
                                                            // attributes from that bean.
                                                            __gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable.setBean(mbean);
                                                            // Passed as a class name string, while BEGIN and END
                                                            // derive the same name from the loaded Class object.
                                                            __gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable.setBeanClass(StringUtils.valueOf("weblogic.management.runtime.TaskRuntimeMBean"));
                                                            __gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable.setFormHelpTextId(StringUtils.valueOf("TaskRuntime.status.info"));
                                                            int statusFormStart = __gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable.doStartTag();
                                                            if (statusFormStart == 2) {
                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            }
                                                            if (statusFormStart != 0) {
                                                                do {
                                                                    _writeText(response,out, _wl_block24, _wl_block24Bytes);

                                                                    // Description
                                                                    if(__gen_weblogic_management_console_tags_form_ReflectingControlTag_variable==null)
                                                                        __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable=new ReflectingControlTag() ;
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable.setPageContext(pageContext);
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable.setParent(__gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable);
                                                                    currentTag = __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable;
                                                                    // First use of the ReflectingControlTag handler,
                                                                    // showing the MBean's Description attribute by name.
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable.setAttribute(StringUtils.valueOf("Description"));
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable.setHelpTextId(StringUtils.valueOf("TaskRuntime.help.Description"));
                                                                    // These controls write no body text, so instead of a
                                                                    // body loop the start result is handed to
                                                                    // StandardTagLib.fakeEmptyBodyTag along with the
                                                                    // page context. Only doEndTag follows.
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable,
                                                                            __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable.doStartTag(), true);
                                                                    // The control's end may still stop the page. Its
                                                                    // release chain runs through the form, the dialogs
                                                                    // and all outer tags.
                                                                    if (__gen_weblogic_management_console_tags_form_ReflectingControlTag_variable.doEndTag() == 5) {
                                                                        currentTag = null;
                                                                        _releaseTags(__gen_weblogic_management_console_tags_form_ReflectingControlTag_variable);
                                                                        return;
                                                                    }
                                                                    currentTag = __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable.getParent();
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable.release();
                                                                    _writeText(response,out, _wl_block25, _wl_block25Bytes);

                                                                    // Status
                                                                    if(__gen_weblogic_management_console_tags_form_ReflectingControlTag_variable==null)
                                                                        __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable=new ReflectingControlTag() ;
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable.setPageContext(pageContext);
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable.setParent(__gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable);
                                                                    currentTag = __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable;
                                                                    // The same handler that showed Description is
                                                                    // re-armed here for the Status attribute. The name
                                                                    // is set again because it persists on the reused
                                                                    // handler.
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable.setAttribute(StringUtils.valueOf("Status"));
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable.setHelpTextId(StringUtils.valueOf("TaskRuntime.help.Status"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable,
                                                                            __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable.doStartTag(), true);
                                                                    if (__gen_weblogic_management_console_tags_form_ReflectingControlTag_variable.doEndTag() == 5) {
                                                                        currentTag = null;
                                                                        _releaseTags(__gen_weblogic_management_console_tags_form_ReflectingControlTag_variable);
                                                                        return;
                                                                    }
                                                                    currentTag = __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable.getParent();
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable.release();
                                                                    _writeText(response,out, _wl_block26, _wl_block26Bytes);

                                                                    // Begin time
                                                                    if(__gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2==null)
                                                                        __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2=new ReflectingControlTag() ;
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2.setPageContext(pageContext);
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2.setParent(__gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable);
                                                                    currentTag = __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2;
                                                                    // Instead of an attribute name, this control gets
                                                                    // the shared BEGIN instance, which carries the class
                                                                    // name and BeginTime and shows a long value as a
                                                                    // date.
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2.setAttributeInstance(BEGIN);
                                                                    // a date is shown, never edited
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2.setReadOnly(true);
                                                                    // Help pages for the two time fields are given as
                                                                    // relative URLs, in addition to help text ids.
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2.setHelpUrl(StringUtils.valueOf("popup/runtime_TaskRuntimeMBean_BeginTime.html"));
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2.setHelpTextId(StringUtils.valueOf("TaskRuntime.help.StartTime"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2,
                                                                            __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2.doStartTag(), true);
                                                                    if (__gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2.doEndTag() == 5) {
                                                                        currentTag = null;
                                                                        _releaseTags(__gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2);
                                                                        return;
                                                                    }
                                                                    currentTag = __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2.getParent();
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2.release();
                                                                    _writeText(response,out, _wl_block27, _wl_block27Bytes);

                                                                    // End time
                                                                    if(__gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2==null)
                                                                        __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2=new ReflectingControlTag() ;
                                                                    // The same handler as the Begin time control,
                                                                    // re-armed for the End time control under the same
                                                                    // form.
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2.setPageContext(pageContext);
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2.setParent(__gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable);
                                                                    currentTag = __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2;
                                                                    // Uses the shared END attribute instance, built once
                                                                    // at class load like BEGIN.
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2.setAttributeInstance(END);
                                                                    // a date is shown, never edited
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2.setReadOnly(true);
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2.setHelpUrl(StringUtils.valueOf("popup/runtime_TaskRuntimeMBean_EndTime.html"));
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2.setHelpTextId(StringUtils.valueOf("TaskRuntime.help.EndTime"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2,
                                                                            __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2.doStartTag(), true);
                                                                    if (__gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2.doEndTag() == 5) {
                                                                        currentTag = null;
                                                                        _releaseTags(__gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2);
                                                                        return;
                                                                    }
                                                                    currentTag = __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2.getParent();
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable2.release();
                                                                    _writeText(response,out, _wl_block28, _wl_block28Bytes);

                                                                    // Task exception
                                                                    if(__gen_weblogic_management_console_tags_form_ReflectingControlTag_variable3==null)
                                                                        __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable3=new ReflectingControlTag() ;
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable3.setPageContext(pageContext);
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable3.setParent(__gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable);
                                                                    currentTag = __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable3;
                                                                    // The exception control gets a new
                                                                    // TaskExceptionAttribute on every request, unlike
                                                                    // the two static date attributes.
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable3.setAttributeInstance(new TaskExceptionAttribute());
                                                                    // An explicit label id is set only for this control;
                                                                    // the others rely on their attribute for labelling.
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable3.setLabelId(StringUtils.valueOf("TaskRuntimeMBean.label.Exception"));
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable3.setHelpTextId(StringUtils.valueOf("TaskRuntime.help.Exception"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable3,
                                                                            __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable3.doStartTag(), true);
                                                                    if (__gen_weblogic_management_console_tags_form_ReflectingControlTag_variable3.doEndTag() == 5) {
                                                                        currentTag = null;
                                                                        _releaseTags(__gen_weblogic_management_console_tags_form_ReflectingControlTag_variable3);
                                                                        return;
                                                                    }
                                                                    currentTag = __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable3.getParent();
                                                                    __gen_weblogic_management_console_tags_form_ReflectingControlTag_variable3.release();
                                                                    _writeText(response,out, _wl_block29, _wl_block29Bytes);

                                                                    // Task result with log
                                                                    if(__gen_weblogic_management_console_tags_form_TaskResultTag_variable==null)
                                                                        __gen_weblogic_management_console_tags_form_TaskResultTag_variable=new TaskResultTag() ;
                                                                    __gen_weblogic_management_console_tags_form_TaskResultTag_variable.setPageContext(pageContext);
                                                                    __gen_weblogic_management_console_tags_form_TaskResultTag_variable.setParent(__gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable);
                                                                    currentTag = __gen_weblogic_management_console_tags_form_TaskResultTag_variable;
                                                                    // The result tag takes the task MBean directly, not
                                                                    // through the form's bean binding.
                                                                    __gen_weblogic_management_console_tags_form_TaskResultTag_variable.setTask(mbean);
                                                                    // StringUtils.valueOf("true") passed through
                                                                    // Boolean.valueOf yields TRUE, so the log is shown
                                                                    // in the status form.
                                                                    __gen_weblogic_management_console_tags_form_TaskResultTag_variable.setShowLog(Boolean.valueOf(StringUtils.valueOf("true")));
                                                                    if (__gen_weblogic_management_console_tags_form_TaskResultTag_variable.doStartTag() == 2) {
                                                                        throw new JspTagException("Since tag class weblogic.management.console.tags.form.TaskResultTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                    }
                                                                    if (__gen_weblogic_management_console_tags_form_TaskResultTag_variable.doEndTag() == 5) {
                                                                        currentTag = null;
                                                                        _releaseTags(__gen_weblogic_management_console_tags_form_TaskResultTag_variable);
                                                                        return;
                                                                    }
                                                                    currentTag = __gen_weblogic_management_console_tags_form_TaskResultTag_variable.getParent();
                                                                    __gen_weblogic_management_console_tags_form_TaskResultTag_variable.release();
                                                                    _writeText(response,out, _wl_block30, _wl_block30Bytes);

                                                                    // Cancel button only while the task runs
                                                                    if (mbean.isRunning()) {
                                                                        // Reached only while mbean.isRunning() is true at
                                                                        // this moment. The MBean is queried again here
                                                                        // rather than reusing autoRefresh, so the button
                                                                        // appears for a running task whatever tab was
                                                                        // requested.
                                                                        _writeText(response,out, _wl_block31, _wl_block31Bytes);
                                                                        if(__gen_weblogic_management_console_tags_form_ButtonRowTag_variable==null)
                                                                            __gen_weblogic_management_console_tags_form_ButtonRowTag_variable=new ButtonRowTag() ;
                                                                        __gen_weblogic_management_console_tags_form_ButtonRowTag_variable.setPageContext(pageContext);
                                                                        // The button row belongs to the status form, so it
                                                                        // is released back to that form at its end.
                                                                        __gen_weblogic_management_console_tags_form_ButtonRowTag_variable.setParent(__gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable);
                                                                        currentTag = __gen_weblogic_management_console_tags_form_ButtonRowTag_variable;
                                                                        int buttonRowStart = __gen_weblogic_management_console_tags_form_ButtonRowTag_variable.doStartTag();
                                                                        if (buttonRowStart == 2) {
                                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ButtonRowTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                        }
                                                                        if (buttonRowStart != 0) {
                                                                            do {
                                                                                _writeText(response,out, _wl_block32, _wl_block32Bytes);
                                                                                if(__gen_weblogic_management_console_tags_form_ButtonTag_variable==null)
                                                                                    __gen_weblogic_management_console_tags_form_ButtonTag_variable=new ButtonTag() ;
                                                                                __gen_weblogic_management_console_tags_form_ButtonTag_variable.setPageContext(pageContext);
                                                                                __gen_weblogic_management_console_tags_form_ButtonTag_variable.setParent(__gen_weblogic_management_console_tags_form_ButtonRowTag_variable);
                                                                                currentTag = __gen_weblogic_management_console_tags_form_ButtonTag_variable;
                                                                                // The cancel button gets a label id and the shared
                                                                                // cancel action built before rendering began.
                                                                                __gen_weblogic_management_console_tags_form_ButtonTag_variable.setLabelId(StringUtils.valueOf("button.cancel"));
                                                                                __gen_weblogic_management_console_tags_form_ButtonTag_variable.setAction(cancel);
                                                                                if (__gen_weblogic_management_console_tags_form_ButtonTag_variable.doStartTag() == 2) {
                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                }
                                                                                if (__gen_weblogic_management_console_tags_form_ButtonTag_variable.doEndTag() == 5) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(__gen_weblogic_management_console_tags_form_ButtonTag_variable);
                                                                                    return;
                                                                                }
                                                                                currentTag = __gen_weblogic_management_console_tags_form_ButtonTag_variable.getParent();
                                                                                __gen_weblogic_management_console_tags_form_ButtonTag_variable.release();
                                                                                _writeText(response,out, _wl_block33, _wl_block33Bytes);
                                                                            } while (__gen_weblogic_management_console_tags_form_ButtonRowTag_variable.doAfterBody() == 2);
                                                                        }
                                                                        // The row's end can stop the page. Otherwise
                                                                        // currentTag returns to the status form.
                                                                        if (__gen_weblogic_management_console_tags_form_ButtonRowTag_variable.doEndTag() == 5) {
                                                                            currentTag = null;
                                                                            _releaseTags(__gen_weblogic_management_console_tags_form_ButtonRowTag_variable);
                                                                            return;
                                                                        }
                                                                        currentTag = __gen_weblogic_management_console_tags_form_ButtonRowTag_variable.getParent();
                                                                        __gen_weblogic_management_console_tags_form_ButtonRowTag_variable.release();
                                                                        _writeText(response,out, _wl_block34, _wl_block34Bytes);
                                                                    }
                                                                    // Written on every pass of the form body, whether or
                                                                    // not the cancel row was shown.
                                                                    _writeText(response,out, _wl_block35, _wl_block35Bytes);
                                                                } while (__gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable.doAfterBody() == 2);
                                                            }
                                                            // The status form's end; a 5 here still ends the
                                                            // whole page with the form as the release start.
                                                            if (__gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable.doEndTag() == 5) {
                                                                currentTag = null;
                                                                _releaseTags(__gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable);
                                                                return;
                                                            }
                                                            currentTag = __gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable.getParent();
                                                            __gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable.release();
                                                            _writeText(response,out, _wl_block36, _wl_block36Bytes);
                                                        } while (__gen_weblogic_management_console_tags_DialogTag_variable2.doAfterBody() == 2);
                                                    } finally {
                                                        // Only pops when the status dialog pushed a body,
                                                        // which keeps the pushBody and popBody calls equal
                                                        // in number. After the pop, out is the enclosing
                                                        // writer again.
                                                        if (statusStart == 2) {
                                                            out = pageContext.popBody();
                                                        }
                                                    }
                                                }
                                                // By this point out has been restored to the writer
                                                // that was current before the status dialog pushed,
                                                // so doEndTag runs with the buffer already popped.
                                                if (__gen_weblogic_management_console_tags_DialogTag_variable2.doEndTag() == 5) {
                                                    currentTag = null;
                                                    _releaseTags(__gen_weblogic_management_console_tags_DialogTag_variable2);
                                                    return;
                                                }
                                                currentTag = __gen_weblogic_management_console_tags_DialogTag_variable2.getParent();
                                                __gen_weblogic_management_console_tags_DialogTag_variable2.release();
                                                // Written between the two inner dialogs, after the
                                                // status dialog has been released.
                                                _writeText(response,out, _wl_block37, _wl_block37Bytes);

                                                // Start "details" DialogTag
                                                if(__gen_weblogic_management_console_tags_DialogTag_variable2==null)
                                                    __gen_weblogic_management_console_tags_DialogTag_variable2=new DialogTag() ;
                                                // The handler used for the status dialog is reused
                                                // for details. It is re-armed and parented by the
                                                // outer dialog again.
                                                __gen_weblogic_management_console_tags_DialogTag_variable2.setPageContext(pageContext);
                                                __gen_weblogic_management_console_tags_DialogTag_variable2.setParent(__gen_weblogic_management_console_tags_DialogTag_variable);
                                                currentTag = __gen_weblogic_management_console_tags_DialogTag_variable2;
                                                // This name replaces "status" on the reused handler.
                                                // Without setting it, the second dialog would carry
                                                // the old name.
                                                __gen_weblogic_management_console_tags_DialogTag_variable2.setName(StringUtils.valueOf("details"));
                                                int detailsStart = __gen_weblogic_management_console_tags_DialogTag_variable2.doStartTag();
                                                if (detailsStart != 0) {
                                                    if (detailsStart == 2) {
                                                        out = pageContext.pushBody();
                                                        __gen_weblogic_management_console_tags_DialogTag_variable2.setBodyContent((BodyContent) out);
                                                        __gen_weblogic_management_console_tags_DialogTag_variable2.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print("\r\n          ");
                                                            if(__gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable2==null)
                                                                __gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable2=new ThreeColumnFormTag() ;
                                                            __gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable2.setPageContext(pageContext);
                                                            __gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable2.setParent(__gen_weblogic_management_console_tags_DialogTag_variable2);
                                                            currentTag = __gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable2;
                                                            // The details form gets only a help text id and no
                                                            // bean or bean class, so the result tag inside it
                                                            // gets the task directly.
                                                            __gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable2.setFormHelpTextId(StringUtils.valueOf("TaskRuntime.details.info"));
                                                            // The details form is also driven as a plain tag: a
                                                            // start result of 2 is rejected on the next line.
                                                            int detailsFormStart = __gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable2.doStartTag();
                                                            if (detailsFormStart == 2) {
                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            }
                                                            if (detailsFormStart != 0) {
                                                                do {
                                                                    _writeText(response,out, _wl_block38, _wl_block38Bytes);

                                                                    // Task result with exception
                                                                    if(__gen_weblogic_management_console_tags_form_TaskResultTag_variable2==null)
                                                                        __gen_weblogic_management_console_tags_form_TaskResultTag_variable2=new TaskResultTag() ;
                                                                    __gen_weblogic_management_console_tags_form_TaskResultTag_variable2.setPageContext(pageContext);
                                                                    __gen_weblogic_management_console_tags_form_TaskResultTag_variable2.setParent(__gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable2);
                                                                    currentTag = __gen_weblogic_management_console_tags_form_TaskResultTag_variable2;
                                                                    // The second result tag also gets the task MBean
                                                                    // directly.
                                                                    __gen_weblogic_management_console_tags_form_TaskResultTag_variable2.setTask(mbean);
                                                                    // Asks for the exception instead of the log, which
                                                                    // the status form's result tag asked for.
                                                                    __gen_weblogic_management_console_tags_form_TaskResultTag_variable2.setShowException(Boolean.valueOf(StringUtils.valueOf("true")));
                                                                    if (__gen_weblogic_management_console_tags_form_TaskResultTag_variable2.doStartTag() == 2) {
                                                                        throw new JspTagException("Since tag class weblogic.management.console.tags.form.TaskResultTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                    }
                                                                    if (__gen_weblogic_management_console_tags_form_TaskResultTag_variable2.doEndTag() == 5) {
                                                                        currentTag = null;
                                                                        _releaseTags(__gen_weblogic_management_console_tags_form_TaskResultTag_variable2);
                                                                        return;
                                                                    }
                                                                    currentTag = __gen_weblogic_management_console_tags_form_TaskResultTag_variable2.getParent();
                                                                    __gen_weblogic_management_console_tags_form_TaskResultTag_variable2.release();
                                                                    _writeText(response,out, _wl_block39, _wl_block39Bytes);

                                                                    // Cancel button only while the task runs
                                                                    if (mbean.isRunning()) {
                                                                        // Same running check as in the status form;
                                                                        // isRunning is called again for this form.
                                                                        _writeText(response,out, _wl_block40, _wl_block40Bytes);
                                                                        if(__gen_weblogic_management_console_tags_form_ButtonRowTag_variable==null)
                                                                            __gen_weblogic_management_console_tags_form_ButtonRowTag_variable=new ButtonRowTag() ;
                                                                        __gen_weblogic_management_console_tags_form_ButtonRowTag_variable.setPageContext(pageContext);
                                                                        // The same button row handler as in the status form,
                                                                        // now parented by the details form.
                                                                        __gen_weblogic_management_console_tags_form_ButtonRowTag_variable.setParent(__gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable2);
                                                                        currentTag = __gen_weblogic_management_console_tags_form_ButtonRowTag_variable;
                                                                        int detailsButtonRowStart = __gen_weblogic_management_console_tags_form_ButtonRowTag_variable.doStartTag();
                                                                        if (detailsButtonRowStart == 2) {
                                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ButtonRowTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                        }
                                                                        if (detailsButtonRowStart != 0) {
                                                                            do {
                                                                                _writeText(response,out, _wl_block41, _wl_block41Bytes);
                                                                                if(__gen_weblogic_management_console_tags_form_ButtonTag_variable==null)
                                                                                    __gen_weblogic_management_console_tags_form_ButtonTag_variable=new ButtonTag() ;
                                                                                __gen_weblogic_management_console_tags_form_ButtonTag_variable.setPageContext(pageContext);
                                                                                __gen_weblogic_management_console_tags_form_ButtonTag_variable.setParent(__gen_weblogic_management_console_tags_form_ButtonRowTag_variable);
                                                                                currentTag = __gen_weblogic_management_console_tags_form_ButtonTag_variable;
                                                                                __gen_weblogic_management_console_tags_form_ButtonTag_variable.setLabelId(StringUtils.valueOf("button.cancel"));
                                                                                // Both cancel buttons use the one cancel action
                                                                                // object created at the start of the request.
                                                                                __gen_weblogic_management_console_tags_form_ButtonTag_variable.setAction(cancel);
                                                                                if (__gen_weblogic_management_console_tags_form_ButtonTag_variable.doStartTag() == 2) {
                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                }
                                                                                if (__gen_weblogic_management_console_tags_form_ButtonTag_variable.doEndTag() == 5) {
                                                                                    currentTag = null;
                                                                                    _releaseTags(__gen_weblogic_management_console_tags_form_ButtonTag_variable);
                                                                                    return;
                                                                                }
                                                                                currentTag = __gen_weblogic_management_console_tags_form_ButtonTag_variable.getParent();
                                                                                __gen_weblogic_management_console_tags_form_ButtonTag_variable.release();
                                                                                _writeText(response,out, _wl_block42, _wl_block42Bytes);
                                                                            } while (__gen_weblogic_management_console_tags_form_ButtonRowTag_variable.doAfterBody() == 2);
                                                                        }
                                                                        if (__gen_weblogic_management_console_tags_form_ButtonRowTag_variable.doEndTag() == 5) {
                                                                            currentTag = null;
                                                                            _releaseTags(__gen_weblogic_management_console_tags_form_ButtonRowTag_variable);
                                                                            return;
                                                                        }
                                                                        currentTag = __gen_weblogic_management_console_tags_form_ButtonRowTag_variable.getParent();
                                                                        __gen_weblogic_management_console_tags_form_ButtonRowTag_variable.release();
                                                                        _writeText(response,out, _wl_block43, _wl_block43Bytes);
                                                                    }
                                                                    // Written on each pass of the details form body,
                                                                    // after the optional cancel row.
                                                                    _writeText(response,out, _wl_block44, _wl_block44Bytes);
                                                                } while (__gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable2.doAfterBody() == 2);
                                                            }
                                                            if (__gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable2.doEndTag() == 5) {
                                                                currentTag = null;
                                                                _releaseTags(__gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable2);
                                                                return;
                                                            }
                                                            currentTag = __gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable2.getParent();
                                                            __gen_weblogic_management_console_tags_form_ThreeColumnFormTag_variable2.release();
                                                            _writeText(response,out, _wl_block45, _wl_block45Bytes);
                                                        } while (__gen_weblogic_management_console_tags_DialogTag_variable2.doAfterBody() == 2);
                                                    } finally {
                                                        // Pops the details dialog's buffer only if it pushed
                                                        // one, mirroring the status dialog's finally block.
                                                        if (detailsStart == 2) {
                                                            out = pageContext.popBody();
                                                        }
                                                    }
                                                }
                                                // The details dialog's end; a 5 releases from this
                                                // handler up through the outer dialog and the page
                                                // tags.
                                                if (__gen_weblogic_management_console_tags_DialogTag_variable2.doEndTag() == 5) {
                                                    currentTag = null;
                                                    _releaseTags(__gen_weblogic_management_console_tags_DialogTag_variable2);
                                                    return;
                                                }
                                                currentTag = __gen_weblogic_management_console_tags_DialogTag_variable2.getParent();
                                                __gen_weblogic_management_console_tags_DialogTag_variable2.release();
                                                // Written after both inner dialogs are done, on each
                                                // pass of the outer dialog body.
                                                _writeText(response,out, _wl_block46, _wl_block46Bytes);
                                            } while (__gen_weblogic_management_console_tags_DialogTag_variable.doAfterBody() == 2);
                                        } finally {
                                            // The outer dialog's buffer is popped last, after both
                                            // inner dialogs have popped theirs, so out ends back
                                            // at the writer used by the content tag.
                                            if (dialogStart == 2) {
                                                out = pageContext.popBody();
                                            }
                                        }
                                    }
                                    // doEndTag of the outer dialog runs after its body buffer has
                                    // been popped.
                                    if (__gen_weblogic_management_console_tags_DialogTag_variable.doEndTag() == 5) {
                                        currentTag = null;
                                        _releaseTags(__gen_weblogic_management_console_tags_DialogTag_variable);
                                        return;
                                    }
                                    currentTag = __gen_weblogic_management_console_tags_DialogTag_variable.getParent();
                                    __gen_weblogic_management_console_tags_DialogTag_variable.release();
                                    _writeText(response,out, _wl_block47, _wl_block47Bytes);
                                } while (__gen_weblogic_management_console_tags_ContentTag_variable.doAfterBody() == 2);
                            }
                            // The content tag's end, after the outer dialog has been released.
                            if (__gen_weblogic_management_console_tags_ContentTag_variable.doEndTag() == 5) {
                                currentTag = null;
                                _releaseTags(__gen_weblogic_management_console_tags_ContentTag_variable);
                                return;
                            }
                            currentTag = __gen_weblogic_management_console_tags_ContentTag_variable.getParent();
                            __gen_weblogic_management_console_tags_ContentTag_variable.release();
                            // End ContentTag
                            _writeText(response,out, _wl_block48, _wl_block48Bytes);
                        } while (__gen_weblogic_management_console_tags_HtmlBodyTag_variable.doAfterBody() == 2);
                    }
                    // The body tag's end, after the banner and content tags have finished.
                    if (__gen_weblogic_management_console_tags_HtmlBodyTag_variable.doEndTag() == 5) {
                        currentTag = null;
                        _releaseTags(__gen_weblogic_management_console_tags_HtmlBodyTag_variable);
                        return;
                    }
                    currentTag = __gen_weblogic_management_console_tags_HtmlBodyTag_variable.getParent();
                    __gen_weblogic_management_console_tags_HtmlBodyTag_variable.release();
                    // End HtmlBodyTag
                    _writeText(response,out, _wl_block49, _wl_block49Bytes);
                } while (__gen_weblogic_management_console_tags_HtmlTag_variable.doAfterBody() == 2);
            }
            // The root tag's end. A 5 here skips only the final block, since nothing else remains.
            if (__gen_weblogic_management_console_tags_HtmlTag_variable.doEndTag() == 5) {
                currentTag = null;
                _releaseTags(__gen_weblogic_management_console_tags_HtmlTag_variable);
                return;
            }
            // HtmlTag was given a null parent, so this sets currentTag to null: no tag is open any
            // more.
            currentTag = __gen_weblogic_management_console_tags_HtmlTag_variable.getParent();
            __gen_weblogic_management_console_tags_HtmlTag_variable.release();
            // End HtmlTag
            _writeText(response,out, _wl_block50, _wl_block50Bytes);
        } catch (Throwable __exception) {
            // Unwind any pushed body contents back to the page writer
            while (out != null && out != _originalOut) {
                // Pops every body still pushed when the throwable hit, so the error output goes to
                // the page-level writer and not into a dialog's buffer. The null check ends the
                // loop if popBody returns null.
                out = pageContext.popBody();
            }
            // Releases the innermost open tag and all its ancestors. When no tag is open,
            // currentTag is null and nothing is released.
            _releaseTags(currentTag);
            // The page context handles the throwable using the error page given to getPageContext,
            // so any failure, including a bad cast of the action or MBean, ends up there.
            pageContext.handlePageException(__exception);
        }
    }

    /**
     * Loads a class by name for the static attribute initializers.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException is turned into an unchecked NoClassDefFoundError,
            // carrying the same message. This lets the call appear inside a static field
            // initializer.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
