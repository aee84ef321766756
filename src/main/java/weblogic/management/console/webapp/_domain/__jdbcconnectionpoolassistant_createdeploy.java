package weblogic.management.console.webapp._domain;

import weblogic.utils.StringUtils;

public final class __jdbcconnectionpoolassistant_createdeploy extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
    /**
     * Shared flag read by _writeText to decide whether the pre-encoded byte arrays may be used. It
     * starts true and only _getBytes can clear it, which happens if encoding one of the text
     * blocks fails. Its declaration must stay above the byte-array fields. Static initializers run
     * in source order, so if this initializer ran after them, its "true" would overwrite a false
     * already set by a failing _getBytes.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Encoding used to turn every text block into bytes during static initialization. As a static
     * final String initialised with a literal it is a compile-time constant, so _getBytes sees its
     * value even though the byte-array initializers are separate statements.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";


    /**
     * Each text block is kept twice: as a String and as a byte array produced by _getBytes.
     * _writeText sends whichever form the current response allows. The blocks here hold only ASCII
     * characters such as CR, LF, spaces and short HTML fragments. If encoding fails, the byte
     * array is null, but the flag cleared at the same time keeps _writeText from ever reading it.
     */
    static final private String  _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";
    static final private byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

    static final private String  _wl_block1 ="\r\n";
    static final private byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

    static final private String  _wl_block2 ="\r\n";
    static final private byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

    static final private String  _wl_block3 ="\r\n";
    static final private byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

    static final private String  _wl_block4 ="\r\n";
    static final private byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

    static final private String  _wl_block5 ="\r\n";
    static final private byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

    static final private String  _wl_block6 ="\r\n";
    static final private byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

    static final private String  _wl_block7 ="\r\n";
    static final private byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

    static final private String  _wl_block8 ="\r\n";
    static final private byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

    static final private String  _wl_block9 ="\r\n";
    static final private byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

    static final private String  _wl_block10 ="\r\n";
    static final private byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

    static final private String  _wl_block11 ="\r\n";
    static final private byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

    static final private String  _wl_block12 ="\r\n";
    static final private byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

    static final private String  _wl_block13 ="\r\n\r\n";
    static final private byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

    static final private String  _wl_block14 ="\r\n\r\n";
    static final private byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

    /**
     * The remaining blocks up to block37 are line breaks plus indentation, written between the
     * tags of the nested page structure. Each one is written exactly once, at the position in
     * _jspService that matches its number.
     */
    static final private String  _wl_block15 ="\r\n\r\n ";
    static final private byte[] _wl_block15Bytes = _getBytes( _wl_block15 );

    static final private String  _wl_block16 ="\r\n  ";
    static final private byte[] _wl_block16Bytes = _getBytes( _wl_block16 );

    static final private String  _wl_block17 ="\r\n\r\n    ";
    static final private byte[] _wl_block17Bytes = _getBytes( _wl_block17 );

    static final private String  _wl_block18 ="\r\n      ";
    static final private byte[] _wl_block18Bytes = _getBytes( _wl_block18 );

    static final private String  _wl_block19 ="\r\n    ";
    static final private byte[] _wl_block19Bytes = _getBytes( _wl_block19 );

    static final private String  _wl_block20 ="\r\n\r\n    ";
    static final private byte[] _wl_block20Bytes = _getBytes( _wl_block20 );

    static final private String  _wl_block21 ="\r\n\r\n      ";
    static final private byte[] _wl_block21Bytes = _getBytes( _wl_block21 );

    static final private String  _wl_block22 ="\r\n        ";
    static final private byte[] _wl_block22Bytes = _getBytes( _wl_block22 );

    static final private String  _wl_block23 ="\r\n      ";
    static final private byte[] _wl_block23Bytes = _getBytes( _wl_block23 );

    static final private String  _wl_block24 ="\r\n\r\n      ";
    static final private byte[] _wl_block24Bytes = _getBytes( _wl_block24 );

    static final private String  _wl_block25 ="\r\n\r\n        ";
    static final private byte[] _wl_block25Bytes = _getBytes( _wl_block25 );

    static final private String  _wl_block26 ="\r\n";
    static final private byte[] _wl_block26Bytes = _getBytes( _wl_block26 );

    static final private String  _wl_block27 ="\r\n              ";
    static final private byte[] _wl_block27Bytes = _getBytes( _wl_block27 );

    static final private String  _wl_block28 ="\r\n";
    static final private byte[] _wl_block28Bytes = _getBytes( _wl_block28 );

    static final private String  _wl_block29 ="\r\n              ";
    static final private byte[] _wl_block29Bytes = _getBytes( _wl_block29 );

    static final private String  _wl_block30 ="\r\n";
    static final private byte[] _wl_block30Bytes = _getBytes( _wl_block30 );

    static final private String  _wl_block31 ="\r\n              ";
    static final private byte[] _wl_block31Bytes = _getBytes( _wl_block31 );

    static final private String  _wl_block32 ="\r\n";
    static final private byte[] _wl_block32Bytes = _getBytes( _wl_block32 );

    static final private String  _wl_block33 ="\r\n              ";
    static final private byte[] _wl_block33Bytes = _getBytes( _wl_block33 );

    static final private String  _wl_block34 ="\r\n";
    static final private byte[] _wl_block34Bytes = _getBytes( _wl_block34 );

    static final private String  _wl_block35 ="\r\n              ";
    static final private byte[] _wl_block35Bytes = _getBytes( _wl_block35 );

    static final private String  _wl_block36 ="\r\n";
    static final private byte[] _wl_block36Bytes = _getBytes( _wl_block36 );

    static final private String  _wl_block37 ="\r\n              ";
    static final private byte[] _wl_block37Bytes = _getBytes( _wl_block37 );

    /**
     * Blocks 38, 39 and 40 surround the driver install URL, which is printed twice between them.
     * For an install URL U the output is a non-breaking space, a line break, then an anchor whose
     * href is U and whose visible text is also U. The quotes are single quotes, so the href
     * attribute ends at the first single quote in the printed value.
     */
    static final private String  _wl_block38 ="&nbsp;\r\n              <a href='";
    static final private byte[] _wl_block38Bytes = _getBytes( _wl_block38 );

    static final private String  _wl_block39 ="'>";
    static final private byte[] _wl_block39Bytes = _getBytes( _wl_block39 );

    static final private String  _wl_block40 ="</a>\r\n";
    static final private byte[] _wl_block40Bytes = _getBytes( _wl_block40 );

    static final private String  _wl_block41 ="\r\n              ";
    static final private byte[] _wl_block41Bytes = _getBytes( _wl_block41 );

    static final private String  _wl_block42 ="\r\n              ";
    static final private byte[] _wl_block42Bytes = _getBytes( _wl_block42 );

    static final private String  _wl_block43 ="\r\n              ";
    static final private byte[] _wl_block43Bytes = _getBytes( _wl_block43 );

    static final private String  _wl_block44 ="\r\n              ";
    static final private byte[] _wl_block44Bytes = _getBytes( _wl_block44 );

    static final private String  _wl_block45 ="\r\n              ";
    static final private byte[] _wl_block45Bytes = _getBytes( _wl_block45 );

    static final private String  _wl_block46 ="\r\n              ";
    static final private byte[] _wl_block46Bytes = _getBytes( _wl_block46 );

    static final private String  _wl_block47 ="\r\n              ";
    static final private byte[] _wl_block47Bytes = _getBytes( _wl_block47 );

    /**
     * Blocks 48 through 61 close the nested structure in reverse order. Their whitespace shrinks
     * from deep to shallow indentation as each enclosing tag is ended.
     */
    static final private String  _wl_block48 ="\r\n\r\n";
    static final private byte[] _wl_block48Bytes = _getBytes( _wl_block48 );

    static final private String  _wl_block49 ="\r\n              ";
    static final private byte[] _wl_block49Bytes = _getBytes( _wl_block49 );

    static final private String  _wl_block50 ="\r\n                ";
    static final private byte[] _wl_block50Bytes = _getBytes( _wl_block50 );

    static final private String  _wl_block51 ="\r\n              ";
    static final private byte[] _wl_block51Bytes = _getBytes( _wl_block51 );

    static final private String  _wl_block52 ="\r\n            ";
    static final private byte[] _wl_block52Bytes = _getBytes( _wl_block52 );

    static final private String  _wl_block53 ="\r\n          ";
    static final private byte[] _wl_block53Bytes = _getBytes( _wl_block53 );

    static final private String  _wl_block54 ="\r\n\r\n        ";
    static final private byte[] _wl_block54Bytes = _getBytes( _wl_block54 );

    static final private String  _wl_block55 ="\r\n      ";
    static final private byte[] _wl_block55Bytes = _getBytes( _wl_block55 );

    static final private String  _wl_block56 ="\r\n    ";
    static final private byte[] _wl_block56Bytes = _getBytes( _wl_block56 );

    static final private String  _wl_block57 ="\r\n  ";
    static final private byte[] _wl_block57Bytes = _getBytes( _wl_block57 );

    static final private String  _wl_block58 ="\r\n ";
    static final private byte[] _wl_block58Bytes = _getBytes( _wl_block58 );

    static final private String  _wl_block59 ="\r\n";
    static final private byte[] _wl_block59Bytes = _getBytes( _wl_block59 );

    static final private String  _wl_block60 ="\r\n\r\n";
    static final private byte[] _wl_block60Bytes = _getBytes( _wl_block60 );

    static final private String  _wl_block61 ="\r\n\r\n";
    static final private byte[] _wl_block61Bytes = _getBytes( _wl_block61 );

    /**
     * Releases a tag and every ancestor reachable through getParent. It is used when the page
     * stops early (SKIP_PAGE) and when an exception is handled. A null argument does nothing,
     * because the loop condition fails at once. Given a title tag whose parent is the head tag,
     * whose parent is the html tag, and so on up to the action tag, every one of them gets release
     * called.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
        while (tag != null) {
            javax.servlet.jsp.tagext.Tag state = tag;
            // The parent is read before release is called, so the walk up the chain does not
            // depend on anything release may reset inside the tag.
            tag = tag.getParent();
            try {
                // Exceptions from a single release are swallowed, so one failing tag cannot stop
                // its ancestors from being released or hide the exception that triggered the
                // cleanup.
                state.release(); 
            } catch (java.lang.Exception e) {}
        }
    }
    /**
     * Reports whether the page resource has gone stale by asking the servlet context, cast to
     * StaleChecker, about the resource path along with the fixed number and strings recorded for
     * it. The cast throws ClassCastException if the context does not implement StaleChecker. The
     * answer comes entirely from isResourceStale, with true passed through and everything else
     * giving false.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker application = (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();
        java.util.Hashtable dependencies = null;
        long created = 0;
        if (application.isResourceStale("/domain/JDBCConnectionPoolAssistant_CreateDeploy.jsp", 1147667505982L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }
    /**
     * Static form of the same staleness test. The caller supplies the StaleChecker directly, so no
     * servlet instance or servlet config is needed. It checks the same resource path with the same
     * recorded values as _isStale, so the two methods always agree for the same checker.
     */
    public static boolean _staticIsStale (weblogic.servlet.jsp.StaleChecker application) {
        java.util.Hashtable dependencies = null;
        long created = 0;
        if (application.isResourceStale("/domain/JDBCConnectionPoolAssistant_CreateDeploy.jsp", 1147667505982L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }
    /**
     * Writes one static text block. When the byte arrays were built (the flag is still true) and
     * the response encoding is one that _hasEncodingChanged accepts, out is cast to ByteWriter and
     * given both the bytes and the text. Otherwise the text is printed as characters, and the
     * writer encodes it for the response. The byte path depends on the bytes having been produced
     * with an encoding whose output for these ASCII-only blocks matches the response encoding.
     */
    private static void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String text, byte[] data) throws java.io.IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
            weblogic.servlet.jsp.ByteWriter bw = (weblogic.servlet.jsp.ByteWriter) out;
            bw.write(data, text);
        } else {
            out.print(text);
        }
    }

    /**
     * Has to handle the cases for the platform encoding as well.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp){
        // Decides whether the pre-encoded bytes can still be used for the response's current
        // character encoding. ISO-8859-1 under either spelling, Cp1252 and ASCII return false,
        // which keeps the byte fast path. Any other name returns true, and so does a null
        // encoding, because every equals test is made on the constant literal and fails for null.
        // For example, "UTF-8" returns true, so _writeText falls back to out.print.
        String newEnc = resp.getCharacterEncoding();
        if ( ("ISO-8859-1".equals(newEnc)) ||
             ("Cp1252".equals(newEnc)) ||
             ("ISO8859_1".equals(newEnc)) ||
             "ASCII".equals(newEnc) ) {
            return false;
        } else if ("Cp1252".equals(newEnc)){
            return false;
        } else {
            return true;
        }
    }
    /**
     * Called only from the static field initializers, once per text block. It encodes the string
     * with the recorded encoding. If the encoding is unsupported, it clears the shared flag and
     * returns null, so that no byte array is used afterwards.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (java.io.UnsupportedEncodingException ue) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Handles one request by rendering the whole page. The body is a series of nested tag
     * lifecycles: create the handler if needed, set its page context and parent, set its
     * attributes, call doStartTag, run its body while doAfterBody asks for another pass, then call
     * doEndTag. At every level a SKIP_PAGE from doEndTag releases the tag chain and returns at
     * once, so nothing after that tag is written.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException
    {
        javax.servlet.ServletContext application = this.getServletConfig().getServletContext();
        // Always holds the innermost tag that is currently open. Each tag's setup assigns it, and
        // each normal end moves it back to the parent. The catch block at the end releases from
        // here upward, so this assignment order must hold for cleanup to reach every open tag.
        javax.servlet.jsp.tagext.Tag __oldTag = null;
        int __bodycount = 0; 
        int __tagCount = 0; 
        int __evalAgain = 0; 
        int __actionId = 0; 
        int __actionHandle = 0; 
        // Every tag handler starts as null and is created on first use. A handler that appears
        // more than once in the page, such as the title tag, the text tag and two of the
        // reflecting controls, keeps the same instance. Before each reuse it gets a fresh page
        // context, parent and attributes, and it is released after each use.
        weblogic.management.console.tags.ContentTag contentTag = null;
        weblogic.management.console.tags.HtmlHeadTag headtag = null;
        weblogic.management.console.tags.wizard.WizardStepTag wizardStepTag = null;
        weblogic.management.console.tags.wizard.WizardStepFormTag wizardStepFormTag = null;
        weblogic.management.console.tags.HtmlTag htmlTag = null;
        weblogic.management.console.tags.deploy.DeploymentTargetTag deploymentTargetTag = null;
        weblogic.management.console.tags.form.ReflectingControlTag reflectingControlTag = null;
        weblogic.management.console.tags.form.ReflectingControlTag reflectingControlTag2 = null;
        weblogic.management.console.tags.form.ReflectingControlTag reflectingControlTag3 = null;
        weblogic.management.console.tags.form.ReflectingControlTag reflectingControlTag4 = null;
        weblogic.management.console.tags.TitleTag titlTag = null;
        weblogic.management.console.tags.TextTag textTag = null;
        weblogic.management.console.tags.wizard.WizardNavigationTag navigationTag = null;
        weblogic.management.console.tags.deprecated.DeclareBeanTag declareTag = null;
        weblogic.management.console.tags.wizard.WizardBranchTag wizardBranchTag = null;
        weblogic.management.console.tags.BannerTag bannertag = null;
        weblogic.management.console.tags.wizard.WizardFormTag wizardFormTag = null;
        weblogic.management.console.tags.HtmlBodyTag htmlBodyTag = null;
        weblogic.management.console.tags.deprecated.ActionTag actiontag = null;
        weblogic.management.console.tags.form.FormSeparatorTag formSeparatorTag = null;
        __jdbcconnectionpoolassistant_createdeploy page = this;
        // Arguments to getPageContext, in order: this servlet, the request, the response, an error
        // page of "/common/error.jsp", a session required, an 8192-character buffer, and autoflush
        // on. handlePageException in the catch block uses the error page given here.
        javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        // The top-level writer is remembered because out is reassigned whenever a tag body is
        // buffered. The catch block pops bodies until out is this writer again.
        final javax.servlet.jsp.JspWriter __originalOut = out;
        // Creates an HTTP session if the request has none. The wizard action and bean tags may
        // depend on session state.
        request.getSession(true);
        try {
            _writeText(response, out, _wl_block0, _wl_block0Bytes); 
            _writeText(response, out, _wl_block1, _wl_block1Bytes); 
            _writeText(response, out, _wl_block2, _wl_block2Bytes); 
            _writeText(response, out, _wl_block3, _wl_block3Bytes); 
            _writeText(response, out, _wl_block4, _wl_block4Bytes); 
            _writeText(response, out, _wl_block5, _wl_block5Bytes); 
            _writeText(response, out, _wl_block6, _wl_block6Bytes); 
            _writeText(response, out, _wl_block7, _wl_block7Bytes); 
            _writeText(response, out, _wl_block8, _wl_block8Bytes); 
            _writeText(response, out, _wl_block9, _wl_block9Bytes); 
            _writeText(response, out, _wl_block10, _wl_block10Bytes); 
            _writeText(response, out, _wl_block11, _wl_block11Bytes); 
            _writeText(response, out, _wl_block12, _wl_block12Bytes); 
            _writeText(response, out, _wl_block13, _wl_block13Bytes); 
            // The outermost tag is an ActionTag with id "action" and class MBeanWizardAction.
            // After doStartTag the page reads the attribute "action" from the page context and
            // casts it to that class. Every piece of wizard data on this page comes from that
            // object.
            if (actiontag == null){
                actiontag = new weblogic.management.console.tags.deprecated.ActionTag();
            }
            actiontag.setPageContext(pageContext);
            actiontag.setParent(null);
            __oldTag = actiontag;

            actiontag.setId((java.lang.String) StringUtils.valueOf( "action"));
            actiontag.setClass((java.lang.String) StringUtils.valueOf( "weblogic.management.console.actions.mbean.MBeanWizardAction"));
            int actionId = actiontag.doStartTag();
            // None of the non-buffering tags implement BodyTag, so no body buffer is ever prepared
            // for them. A return of EVAL_BODY_BUFFERED is therefore rejected with a
            // JspTagException, and the outer catch sends it to the error page. The same check
            // follows every such doStartTag below.
            if (actionId==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            weblogic.management.console.actions.mbean.MBeanWizardAction action = (weblogic.management.console.actions.mbean.MBeanWizardAction)pageContext.findAttribute("action");
            if (actionId != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    // The action is looked up again at the start of each pass through the tag
                    // body, so a repeated pass (EVAL_BODY_AGAIN) works with whatever object the
                    // tag has stored under "action" by then.
                    weblogic.management.console.actions.mbean.MBeanWizardAction action_ = (weblogic.management.console.actions.mbean.MBeanWizardAction)pageContext.findAttribute("action");
                    _writeText(response, out, _wl_block14, _wl_block14Bytes); 

                    // Defaults for the create-and-deploy path. The button label comes from the
                    // catalog entry for the create-deploy label, saveKey names the same key for
                    // the wizard step, and canLoadDriver stays false until the driver class loads.
                    // The catch block below may replace all three values.
                    weblogic.management.console.catalog.Catalog catalog = weblogic.management.console.helpers.Helpers.catalog(pageContext);
                    String driverName = (String) action_.getAttribute("weblogic.management.configuration.JDBCConnectionPoolMBean.DriverName");
                    String next = catalog.getText("JDBCConnectionPoolAssistant.CreateDeploy.label");
                    String saveKey = "JDBCConnectionPoolAssistant.CreateDeploy.label";
                    boolean canLoadDriver = false;
                    // A separate action wrapping the wizard action. It becomes the target of the
                    // wizard's branch button at the bottom of the page, so the attributes set on
                    // it here travel with the user's choice.
                    weblogic.management.console.actions.mbean.JDBCConnectionPoolCreateDeployAction poolAction = new weblogic.management.console.actions.mbean.JDBCConnectionPoolCreateDeployAction(action_);
                    String installURL = null;
                    // if the driver class can be loaded, the pool is created and deployed; otherwise only the configuration is saved
                    try {
                        // Loads the driver class by name and creates an instance purely as a
                        // probe. Any Exception, including the NullPointerException Class.forName
                        // throws for a null name and the errors from a missing class or a failed
                        // constructor, leads to the save-only branch. An Error raised while
                        // loading is not caught here; it goes to the outer handler and the error
                        // page.
                        Class.forName(driverName).newInstance();
                        canLoadDriver = true;

                        // Both flags are set only after the driver was instantiated successfully.
                        // Autodeploy is added only when canAutoTarget reports true. If neither
                        // flag is set, the pool action receives no deploy request.
                        poolAction.setAttribute("create.and.deploy", "true");  
                        if(weblogic.management.console.utils.MBeans.canAutoTarget()) {
                            poolAction.setAttribute("create.and.autodeploy", "true");  
                        }
                    } catch (java.lang.Exception e) {

                        // The save-only path rewrites the Properties attribute on the wizard
                        // action, replacing each tab with a newline. For example, "user=a\tport=1"
                        // becomes "user=a\nport=1". A null value is left alone.
                        String props = (String) action_.getAttribute("weblogic.management.configuration.JDBCConnectionPoolMBean.Properties");
                        // turn tab separators in the properties into newlines
                        if (props != null) {
                            action_.setAttribute("weblogic.management.configuration.JDBCConnectionPoolMBean.Properties", props.replace('\t', '\n'));
                        }
                        // The button label becomes the literal "Save Configuration" instead of
                        // catalog text. saveKey switches to the save-step label key, which sets
                        // the wizard step's label further down.
                        next = "Save Configuration";
                        saveKey = "JDBCConnectionPoolAssistant.SaveStep.label";
                        // The install URL is looked up only when the action has a "databasedriver"
                        // attribute and getDriverInfo returns info for it. It is trimmed after
                        // lookup, so a URL of only spaces becomes empty and produces no link
                        // later. In every other case installURL stays null.
                        String dd = (String) action_.getAttribute("databasedriver");
                        if (dd != null) {
                            weblogic.jdbc.utils.JDBCDriverInfo ddInfo = weblogic.management.console.utils.JDBC.getDriverInfo(dd);
                            if (ddInfo != null) {
                                installURL = ddInfo.getInstallURL();
                            }
                            if (installURL != null) {
                                installURL = installURL.trim();
                            }
                        }
                    }
                    _writeText(response, out, _wl_block15, _wl_block15Bytes); 
                    // Declares the pool bean under the id "thePool", typed as
                    // JDBCConnectionPoolMBean and taken from the wizard action's getMBean. Its
                    // parent is the action tag, so everything rendered below lives inside this
                    // declaration.
                    if (declareTag == null){
                        declareTag = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
                    }
                    declareTag.setPageContext(pageContext);
                    declareTag.setParent(actiontag);
                    __oldTag = declareTag;

                    declareTag.setBean(action_.getMBean());
                    declareTag.setId((java.lang.String) StringUtils.valueOf( "thePool"));
                    declareTag.setClass((java.lang.String) StringUtils.valueOf( "weblogic.management.configuration.JDBCConnectionPoolMBean"));
                    int declareId = declareTag.doStartTag();
                    if (declareId==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    weblogic.management.configuration.JDBCConnectionPoolMBean thePool = (weblogic.management.configuration.JDBCConnectionPoolMBean)pageContext.findAttribute("thePool");
                    if (declareId != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            weblogic.management.configuration.JDBCConnectionPoolMBean thePool_ = (weblogic.management.configuration.JDBCConnectionPoolMBean)pageContext.findAttribute("thePool");
                            _writeText(response, out, _wl_block16, _wl_block16Bytes); 
                            // The html tag opens the page skeleton. Its body holds two siblings: a
                            // head tag containing a title, and a body tag containing a banner
                            // (with its own title) and a content area. The wizard form sits inside
                            // the content area.
                            if (htmlTag == null){
                                htmlTag = new weblogic.management.console.tags.HtmlTag();
                            }
                            htmlTag.setPageContext(pageContext);
                            htmlTag.setParent(declareTag);
                            __oldTag = htmlTag;

                            int htmlTagId = htmlTag.doStartTag();
                            if (htmlTagId==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (htmlTagId != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                // The body of each non-buffered tag runs inside a do/while that
                                // repeats as long as the tag's doAfterBody returns
                                // EVAL_BODY_AGAIN. A tag that returns SKIP_BODY from doStartTag
                                // skips the loop and goes straight to doEndTag.
                                do {
                                    _writeText(response, out, _wl_block17, _wl_block17Bytes); 
                                    if (headtag == null){
                                        headtag = new weblogic.management.console.tags.HtmlHeadTag();
                                    }
                                    headtag.setPageContext(pageContext);
                                    headtag.setParent(htmlTag);
                                    __oldTag = headtag;

                                    // Head caching is turned on by passing the literal "true"
                                    // through Boolean.valueOf, which yields Boolean.TRUE.
                                    headtag.setAllowCaching(java.lang.Boolean.valueOf(StringUtils.valueOf( "true")));
                                    int headtagId = headtag.doStartTag();
                                    if (headtagId==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (headtagId != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        do {
                                            _writeText(response, out, _wl_block18, _wl_block18Bytes); 
                                            if (titlTag == null){
                                                titlTag = new weblogic.management.console.tags.TitleTag();
                                            }
                                            titlTag.setPageContext(pageContext);
                                            titlTag.setParent(headtag);
                                            __oldTag = titlTag;

                                            // The page title uses the catalog key
                                            // "assistant.configure". The title tag has no body, so
                                            // doStartTag is followed directly by doEndTag.
                                            titlTag.setTextId((java.lang.String) StringUtils.valueOf( "assistant.configure"));
                                            if (titlTag.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            // A SKIP_PAGE result ends the request here. __oldTag
                                            // is cleared first so nothing later tries to release
                                            // the same chain twice, then the title tag and all its
                                            // ancestors are released before returning.
                                            if (titlTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                                                __oldTag = null;
                                                _releaseTags(titlTag);
                                                return;
                                            }
                                            // On a normal end the innermost open tag becomes the
                                            // parent again, and the finished handler is released
                                            // so its instance can be reused later in the page.
                                            __oldTag = titlTag.getParent();
                                            titlTag.release();
                                            _writeText(response, out, _wl_block19, _wl_block19Bytes); 
                                        } while (headtag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    if (headtag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        __oldTag = null;
                                        _releaseTags(headtag);
                                        return;
                                    }
                                    __oldTag = headtag.getParent();
                                    headtag.release();
                                    _writeText(response, out, _wl_block20, _wl_block20Bytes); 
                                    if (htmlBodyTag == null){
                                        htmlBodyTag = new weblogic.management.console.tags.HtmlBodyTag();
                                    }
                                    htmlBodyTag.setPageContext(pageContext);
                                    htmlBodyTag.setParent(htmlTag);
                                    __oldTag = htmlBodyTag;

                                    int bodyTagId = htmlBodyTag.doStartTag();
                                    if (bodyTagId==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (bodyTagId != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        do {
                                            _writeText(response, out, _wl_block21, _wl_block21Bytes); 
                                            if (bannertag == null){
                                                bannertag = new weblogic.management.console.tags.BannerTag();
                                            }
                                            bannertag.setPageContext(pageContext);
                                            bannertag.setParent(htmlBodyTag);
                                            __oldTag = bannertag;

                                            // The banner does not auto-refresh ("false" yields
                                            // Boolean.FALSE). Its help action wraps the same
                                            // wizard action that drives the rest of the page.
                                            bannertag.setAutoRefresh(java.lang.Boolean.valueOf(StringUtils.valueOf( "false")));
                                            bannertag.setHelpAction(new weblogic.management.console.actions.common.HelpAction(action_));
                                            int bannertagId = bannertag.doStartTag();
                                            if (bannertagId==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (bannertagId != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                do {
                                                    _writeText(response, out, _wl_block22, _wl_block22Bytes); 
                                                    // The title handler used in the head is reused here
                                                    // with the banner as its parent. Because the null
                                                    // check fails after the first creation, the same
                                                    // instance is reconfigured with a new page context,
                                                    // parent and text id.
                                                    if (titlTag == null){
                                                        titlTag = new weblogic.management.console.tags.TitleTag();
                                                    }
                                                    titlTag.setPageContext(pageContext);
                                                    titlTag.setParent(bannertag);
                                                    __oldTag = titlTag;

                                                    titlTag.setTextId((java.lang.String) StringUtils.valueOf( "assistant.configure"));
                                                    if (titlTag.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                    }
                                                    if (titlTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                                                        __oldTag = null;
                                                        _releaseTags(titlTag);
                                                        return;
                                                    }
                                                    __oldTag = titlTag.getParent();
                                                    titlTag.release();
                                                    _writeText(response, out, _wl_block23, _wl_block23Bytes); 
                                                } while (bannertag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                            }
                                            if (bannertag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                __oldTag = null;
                                                _releaseTags(bannertag);
                                                return;
                                            }
                                            __oldTag = bannertag.getParent();
                                            bannertag.release();
                                            _writeText(response, out, _wl_block24, _wl_block24Bytes); 
                                            if (contentTag == null){
                                                contentTag = new weblogic.management.console.tags.ContentTag();
                                            }
                                            contentTag.setPageContext(pageContext);
                                            contentTag.setParent(htmlBodyTag);
                                            __oldTag = contentTag;

                                            // The content tag's parent is the body tag, not the
                                            // banner. The banner has already ended and been
                                            // released, so the content area is its sibling.
                                            int contentTagId = contentTag.doStartTag();
                                            if (contentTagId==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (contentTagId != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                do {
                                                    _writeText(response, out, _wl_block25, _wl_block25Bytes); 
                                                    // The wizard form carries the catalog title
                                                    // "JDBCConnectionPoolAssistant.label". It is one of
                                                    // two tags on this page allowed to return
                                                    // EVAL_BODY_BUFFERED. When it does, a body buffer is
                                                    // pushed and handed to the tag, and out points at
                                                    // that buffer until the matching popBody in the
                                                    // finally block.
                                                    if (wizardFormTag == null){
                                                        wizardFormTag = new weblogic.management.console.tags.wizard.WizardFormTag();
                                                    }
                                                    wizardFormTag.setPageContext(pageContext);
                                                    wizardFormTag.setParent(contentTag);
                                                    __oldTag = wizardFormTag;

                                                    wizardFormTag.setTitleId((java.lang.String) StringUtils.valueOf( "JDBCConnectionPoolAssistant.label"));
                                                    int wizardFormTagId = wizardFormTag.doStartTag();
                                                    if (wizardFormTagId != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                        if (wizardFormTagId==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                            // After pushBody, every write in this body,
                                                            // including the nested tags' output, goes into the
                                                            // form's BodyContent instead of the response. The
                                                            // wizard form tag can then process it when it ends.
                                                            out = pageContext.pushBody();
                                                            wizardFormTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                                            wizardFormTag.doInitBody();
                                                        }
                                                        try {
                                                            do {
                                                                // This first piece of text in the buffered body is
                                                                // printed as a literal string rather than through
                                                                // _writeText.
                                                                out.print("\r\n          ");
                                                                if (wizardStepTag == null){
                                                                    wizardStepTag = new weblogic.management.console.tags.wizard.WizardStepTag();
                                                                }
                                                                wizardStepTag.setPageContext(pageContext);
                                                                wizardStepTag.setParent(wizardFormTag);
                                                                __oldTag = wizardStepTag;

                                                                // The step label is the key chosen at the top of the
                                                                // request: the create-deploy label when the driver
                                                                // loaded, the save-step label otherwise.
                                                                wizardStepTag.setLabelId((java.lang.String) saveKey);
                                                                int wizardStepTagId = wizardStepTag.doStartTag();
                                                                if (wizardStepTagId != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                                    // The wizard step can buffer its body as well. It
                                                                    // gets its own pushed buffer nested inside the
                                                                    // form's buffer, and the finally block below pops it
                                                                    // only when it was actually pushed.
                                                                    if (wizardStepTagId==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                        out = pageContext.pushBody();
                                                                        wizardStepTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                                                        wizardStepTag.doInitBody();
                                                                    }
                                                                    try {
                                                                        do {
                                                                            out.print("\r\n            ");
                                                                            if (wizardStepFormTag == null){
                                                                                wizardStepFormTag = new weblogic.management.console.tags.wizard.WizardStepFormTag();
                                                                            }
                                                                            wizardStepFormTag.setPageContext(pageContext);
                                                                            wizardStepFormTag.setParent(wizardStepTag);
                                                                            __oldTag = wizardStepFormTag;

                                                                            int wizardStepFormTagId = wizardStepFormTag.doStartTag();
                                                                            if (wizardStepFormTagId==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                            }
                                                                            if (wizardStepFormTagId != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                                                do {
                                                                                    _writeText(response, out, _wl_block26, _wl_block26Bytes); 
                                                                                    // Three outcomes. Driver loaded with auto-targeting:
                                                                                    // only help text "text3". Driver loaded without
                                                                                    // auto-targeting: help text "text1a" when clusters
                                                                                    // exist or "text1" when they don't, then a targets
                                                                                    // control. Driver not loaded: help text "text2", an
                                                                                    // optional install link, and the configuration
                                                                                    // fields.
                                                                                    if(canLoadDriver) {
                                                                                        if(weblogic.management.console.utils.MBeans.canAutoTarget()) {
                                                                                            _writeText(response, out, _wl_block27, _wl_block27Bytes); 
                                                                                            if (textTag == null){
                                                                                                textTag = new weblogic.management.console.tags.TextTag();
                                                                                            }
                                                                                            textTag.setPageContext(pageContext);
                                                                                            textTag.setParent(wizardStepFormTag);
                                                                                            __oldTag = textTag;

                                                                                            textTag.setTextId((java.lang.String) StringUtils.valueOf( "JDBCConnectionPoolAssistant.CreateDeploy.text3"));
                                                                                            textTag.setStyle((java.lang.String) StringUtils.valueOf( "dialog-help"));
                                                                                            if (textTag.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                            }
                                                                                            if (textTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                                                                                                __oldTag = null;
                                                                                                _releaseTags(textTag);
                                                                                                return;
                                                                                            }
                                                                                            __oldTag = textTag.getParent();
                                                                                            textTag.release();
                                                                                            _writeText(response, out, _wl_block28, _wl_block28Bytes); 
                                                                                        } else {
                                                                                            if (weblogic.management.console.utils.MBeans.hasClusters()){
                                                                                                _writeText(response, out, _wl_block29, _wl_block29Bytes); 
                                                                                                if (textTag == null){
                                                                                                    textTag = new weblogic.management.console.tags.TextTag();
                                                                                                }
                                                                                                textTag.setPageContext(pageContext);
                                                                                                textTag.setParent(wizardStepFormTag);
                                                                                                __oldTag = textTag;

                                                                                                textTag.setTextId((java.lang.String) StringUtils.valueOf( "JDBCConnectionPoolAssistant.CreateDeploy.text1a"));
                                                                                                textTag.setStyle((java.lang.String) StringUtils.valueOf( "dialog-help"));
                                                                                                if (textTag.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                                }
                                                                                                if (textTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                                                                                                    __oldTag = null;
                                                                                                    _releaseTags(textTag);
                                                                                                    return;
                                                                                                }
                                                                                                __oldTag = textTag.getParent();
                                                                                                textTag.release();
                                                                                                _writeText(response, out, _wl_block30, _wl_block30Bytes); 
                                                                                            } else {
                                                                                                _writeText(response, out, _wl_block31, _wl_block31Bytes); 
                                                                                                if (textTag == null){
                                                                                                    textTag = new weblogic.management.console.tags.TextTag();
                                                                                                }
                                                                                                textTag.setPageContext(pageContext);
                                                                                                textTag.setParent(wizardStepFormTag);
                                                                                                __oldTag = textTag;

                                                                                                textTag.setTextId((java.lang.String) StringUtils.valueOf( "JDBCConnectionPoolAssistant.CreateDeploy.text1"));
                                                                                                textTag.setStyle((java.lang.String) StringUtils.valueOf( "dialog-help"));
                                                                                                if (textTag.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                                }
                                                                                                if (textTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                                                                                                    __oldTag = null;
                                                                                                    _releaseTags(textTag);
                                                                                                    return;
                                                                                                }
                                                                                                __oldTag = textTag.getParent();
                                                                                                textTag.release();
                                                                                                _writeText(response, out, _wl_block32, _wl_block32Bytes); 
                                                                                            }
                                                                                            _writeText(response, out, _wl_block33, _wl_block33Bytes); 
                                                                                            if (deploymentTargetTag == null){
                                                                                                deploymentTargetTag = new weblogic.management.console.tags.deploy.DeploymentTargetTag();
                                                                                            }
                                                                                            deploymentTargetTag.setPageContext(pageContext);
                                                                                            deploymentTargetTag.setParent(wizardStepFormTag);
                                                                                            __oldTag = deploymentTargetTag;

                                                                                            deploymentTargetTag.setAttribute((java.lang.String) StringUtils.valueOf( "Targets"));
                                                                                            // The targets control has no body. Its doStartTag
                                                                                            // result is passed to
                                                                                            // StandardTagLib.fakeEmptyBodyTag before doEndTag,
                                                                                            // and every bodiless control below follows the same
                                                                                            // pattern.
                                                                                            weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, deploymentTargetTag, deploymentTargetTag.doStartTag(), true);
                                                                                            if (deploymentTargetTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                                                                                                __oldTag = null;
                                                                                                _releaseTags(deploymentTargetTag);
                                                                                                return;
                                                                                            }
                                                                                            __oldTag = deploymentTargetTag.getParent();
                                                                                            deploymentTargetTag.release();
                                                                                            _writeText(response, out, _wl_block34, _wl_block34Bytes); 
                                                                                        }
                                                                                    } else {
                                                                                        // This help text appears whenever the driver class
                                                                                        // could not be loaded. In this case the pool is
                                                                                        // saved, not deployed.
                                                                                        _writeText(response, out, _wl_block35, _wl_block35Bytes); 
                                                                                        if (textTag == null){
                                                                                            textTag = new weblogic.management.console.tags.TextTag();
                                                                                        }
                                                                                        textTag.setPageContext(pageContext);
                                                                                        textTag.setParent(wizardStepFormTag);
                                                                                        __oldTag = textTag;

                                                                                        textTag.setTextId((java.lang.String) StringUtils.valueOf( "JDBCConnectionPoolAssistant.CreateDeploy.text2"));
                                                                                        textTag.setStyle((java.lang.String) StringUtils.valueOf( "dialog-help"));
                                                                                        if (textTag.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                                            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                        }
                                                                                        if (textTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                                                                                            __oldTag = null;
                                                                                            _releaseTags(textTag);
                                                                                            return;
                                                                                        }
                                                                                        __oldTag = textTag.getParent();
                                                                                        textTag.release();
                                                                                        _writeText(response, out, _wl_block36, _wl_block36Bytes); 
                                                                                        // The link appears only when the lookup produced a
                                                                                        // non-empty URL after trimming. For a null URL, or
                                                                                        // one such as "  " that trims to "", this whole
                                                                                        // block is skipped and the page goes straight to the
                                                                                        // separator.
                                                                                        if(null != installURL && installURL.length() > 0) {
                                                                                            _writeText(response, out, _wl_block37, _wl_block37Bytes); 
                                                                                            if (textTag == null){
                                                                                                textTag = new weblogic.management.console.tags.TextTag();
                                                                                            }
                                                                                            textTag.setPageContext(pageContext);
                                                                                            textTag.setParent(wizardStepFormTag);
                                                                                            __oldTag = textTag;

                                                                                            textTag.setTextId((java.lang.String) StringUtils.valueOf( "JDBCConnectionPoolAssistant.CreateDeploy.installurlhelp"));
                                                                                            textTag.setStyle((java.lang.String) StringUtils.valueOf( "dialog-help"));
                                                                                            if (textTag.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                            }
                                                                                            if (textTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                                                                                                __oldTag = null;
                                                                                                _releaseTags(textTag);
                                                                                                return;
                                                                                            }
                                                                                            __oldTag = textTag.getParent();
                                                                                            textTag.release();
                                                                                            _writeText(response, out, _wl_block38, _wl_block38Bytes); 
                                                                                            // The install URL is printed twice, first between
                                                                                            // blocks 38 and 39 as the href value and then
                                                                                            // between 39 and 40 as the link text.
                                                                                            out.print(String.valueOf(
                                                                                            installURL));
                                                                                            _writeText(response, out, _wl_block39, _wl_block39Bytes); 
                                                                                            out.print(String.valueOf(
                                                                                            installURL));
                                                                                            _writeText(response, out, _wl_block40, _wl_block40Bytes); 
                                                                                        }
                                                                                        _writeText(response, out, _wl_block41, _wl_block41Bytes); 
                                                                                        if (formSeparatorTag == null){
                                                                                            formSeparatorTag = new weblogic.management.console.tags.form.FormSeparatorTag();
                                                                                        }
                                                                                        formSeparatorTag.setPageContext(pageContext);
                                                                                        formSeparatorTag.setParent(wizardStepFormTag);
                                                                                        __oldTag = formSeparatorTag;

                                                                                        // A separator headed by the save-configuration label
                                                                                        // sets the following controls apart from the help
                                                                                        // text above.
                                                                                        formSeparatorTag.setTextId((java.lang.String) StringUtils.valueOf( "JDBCConnectionPoolAssistant.SaveConfiguration.label"));
                                                                                        if (formSeparatorTag.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                                            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.FormSeparatorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                        }
                                                                                        if (formSeparatorTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                                                                                            __oldTag = null;
                                                                                            _releaseTags(formSeparatorTag);
                                                                                            return;
                                                                                        }
                                                                                        __oldTag = formSeparatorTag.getParent();
                                                                                        formSeparatorTag.release();
                                                                                        _writeText(response, out, _wl_block42, _wl_block42Bytes); 
                                                                                        // Control for the pool's Name attribute. Its
                                                                                        // required setting is passed as the string "false".
                                                                                        if (reflectingControlTag == null){
                                                                                            reflectingControlTag = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                        }
                                                                                        reflectingControlTag.setPageContext(pageContext);
                                                                                        reflectingControlTag.setParent(wizardStepFormTag);
                                                                                        __oldTag = reflectingControlTag;

                                                                                        reflectingControlTag.setAttribute((java.lang.String) StringUtils.valueOf( "Name"));
                                                                                        reflectingControlTag.setRequired((java.lang.String) StringUtils.valueOf( "false"));
                                                                                        weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
                                                                                        if (reflectingControlTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                                                                                            __oldTag = null;
                                                                                            _releaseTags(reflectingControlTag);
                                                                                            return;
                                                                                        }
                                                                                        __oldTag = reflectingControlTag.getParent();
                                                                                        reflectingControlTag.release();
                                                                                        _writeText(response, out, _wl_block43, _wl_block43Bytes); 
                                                                                        if (reflectingControlTag2 == null){
                                                                                            reflectingControlTag2 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                        }
                                                                                        reflectingControlTag2.setPageContext(pageContext);
                                                                                        reflectingControlTag2.setParent(wizardStepFormTag);
                                                                                        __oldTag = reflectingControlTag2;

                                                                                        // Driver name control 40 units wide. The string "40"
                                                                                        // is turned into an Integer before it is passed in.
                                                                                        reflectingControlTag2.setWidth(java.lang.Integer.valueOf(StringUtils.valueOf( "40")));
                                                                                        reflectingControlTag2.setAttribute((java.lang.String) StringUtils.valueOf( "DriverName"));
                                                                                        weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag2, reflectingControlTag2.doStartTag(), true);
                                                                                        if (reflectingControlTag2.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                                                                                            __oldTag = null;
                                                                                            _releaseTags(reflectingControlTag2);
                                                                                            return;
                                                                                        }
                                                                                        __oldTag = reflectingControlTag2.getParent();
                                                                                        reflectingControlTag2.release();
                                                                                        _writeText(response, out, _wl_block44, _wl_block44Bytes); 
                                                                                        // The second reflecting control is reused for the
                                                                                        // URL attribute. It was released after the
                                                                                        // DriverName control, and now it gets the same width
                                                                                        // of 40 and a new parent context before rendering.
                                                                                        if (reflectingControlTag2 == null){
                                                                                            reflectingControlTag2 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                        }
                                                                                        reflectingControlTag2.setPageContext(pageContext);
                                                                                        reflectingControlTag2.setParent(wizardStepFormTag);
                                                                                        __oldTag = reflectingControlTag2;

                                                                                        reflectingControlTag2.setWidth(java.lang.Integer.valueOf(StringUtils.valueOf( "40")));
                                                                                        reflectingControlTag2.setAttribute((java.lang.String) StringUtils.valueOf( "URL"));
                                                                                        weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag2, reflectingControlTag2.doStartTag(), true);
                                                                                        if (reflectingControlTag2.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                                                                                            __oldTag = null;
                                                                                            _releaseTags(reflectingControlTag2);
                                                                                            return;
                                                                                        }
                                                                                        __oldTag = reflectingControlTag2.getParent();
                                                                                        reflectingControlTag2.release();
                                                                                        _writeText(response, out, _wl_block45, _wl_block45Bytes); 
                                                                                        if (reflectingControlTag3 == null){
                                                                                            reflectingControlTag3 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                        }
                                                                                        reflectingControlTag3.setPageContext(pageContext);
                                                                                        reflectingControlTag3.setParent(wizardStepFormTag);
                                                                                        __oldTag = reflectingControlTag3;

                                                                                        // The user-name control is given an attribute object
                                                                                        // instead of an attribute name. That object
                                                                                        // describes DatabaseUserName on the pool bean type
                                                                                        // as a changeable String.
                                                                                        reflectingControlTag3.setAttributeInstance(new DatabaseUserNameAttribute(page));
                                                                                        weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag3, reflectingControlTag3.doStartTag(), true);
                                                                                        if (reflectingControlTag3.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                                                                                            __oldTag = null;
                                                                                            _releaseTags(reflectingControlTag3);
                                                                                            return;
                                                                                        }
                                                                                        __oldTag = reflectingControlTag3.getParent();
                                                                                        reflectingControlTag3.release();
                                                                                        _writeText(response, out, _wl_block46, _wl_block46Bytes); 
                                                                                        if (reflectingControlTag4 == null){
                                                                                            reflectingControlTag4 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                        }
                                                                                        reflectingControlTag4.setPageContext(pageContext);
                                                                                        reflectingControlTag4.setParent(wizardStepFormTag);
                                                                                        __oldTag = reflectingControlTag4;

                                                                                        // The Password control and the Properties control
                                                                                        // below share the fourth reflecting control
                                                                                        // instance. Each use sets its attribute name and is
                                                                                        // followed by a release.
                                                                                        reflectingControlTag4.setAttribute((java.lang.String) StringUtils.valueOf( "Password"));
                                                                                        weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag4, reflectingControlTag4.doStartTag(), true);
                                                                                        if (reflectingControlTag4.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                                                                                            __oldTag = null;
                                                                                            _releaseTags(reflectingControlTag4);
                                                                                            return;
                                                                                        }
                                                                                        __oldTag = reflectingControlTag4.getParent();
                                                                                        reflectingControlTag4.release();
                                                                                        _writeText(response, out, _wl_block47, _wl_block47Bytes); 
                                                                                        if (reflectingControlTag4 == null){
                                                                                            reflectingControlTag4 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                        }
                                                                                        reflectingControlTag4.setPageContext(pageContext);
                                                                                        reflectingControlTag4.setParent(wizardStepFormTag);
                                                                                        __oldTag = reflectingControlTag4;

                                                                                        reflectingControlTag4.setAttribute((java.lang.String) StringUtils.valueOf( "Properties"));
                                                                                        weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag4, reflectingControlTag4.doStartTag(), true);
                                                                                        if (reflectingControlTag4.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                                                                                            __oldTag = null;
                                                                                            _releaseTags(reflectingControlTag4);
                                                                                            return;
                                                                                        }
                                                                                        __oldTag = reflectingControlTag4.getParent();
                                                                                        reflectingControlTag4.release();
                                                                                        _writeText(response, out, _wl_block48, _wl_block48Bytes); 
                                                                                    }
                                                                                    _writeText(response, out, _wl_block49, _wl_block49Bytes); 
                                                                                    // The navigation is rendered in every branch. Its
                                                                                    // single branch button uses the label chosen at the
                                                                                    // top of the request and the pool action, so both
                                                                                    // the button text and the deploy flags follow from
                                                                                    // whether the driver loaded.
                                                                                    if (navigationTag == null){
                                                                                        navigationTag = new weblogic.management.console.tags.wizard.WizardNavigationTag();
                                                                                    }
                                                                                    navigationTag.setPageContext(pageContext);
                                                                                    navigationTag.setParent(wizardStepFormTag);
                                                                                    __oldTag = navigationTag;

                                                                                    int navigationTagId = navigationTag.doStartTag();
                                                                                    if (navigationTagId==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                    }
                                                                                    if (navigationTagId != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                                                        do {
                                                                                            _writeText(response, out, _wl_block50, _wl_block50Bytes); 
                                                                                            if (wizardBranchTag == null){
                                                                                                wizardBranchTag = new weblogic.management.console.tags.wizard.WizardBranchTag();
                                                                                            }
                                                                                            wizardBranchTag.setPageContext(pageContext);
                                                                                            wizardBranchTag.setParent(navigationTag);
                                                                                            __oldTag = wizardBranchTag;

                                                                                            // A save-only step gets the literal "Save
                                                                                            // Configuration" as its label. A loadable driver
                                                                                            // gets the catalog text for the create-deploy label.
                                                                                            wizardBranchTag.setLabel((java.lang.String) next);
                                                                                            wizardBranchTag.setAction(poolAction);
                                                                                            if (wizardBranchTag.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                            }
                                                                                            if (wizardBranchTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                                                                                                __oldTag = null;
                                                                                                _releaseTags(wizardBranchTag);
                                                                                                return;
                                                                                            }
                                                                                            __oldTag = wizardBranchTag.getParent();
                                                                                            wizardBranchTag.release();
                                                                                            _writeText(response, out, _wl_block51, _wl_block51Bytes); 
                                                                                        } while (navigationTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                                                                    }
                                                                                    if (navigationTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                        __oldTag = null;
                                                                                        _releaseTags(navigationTag);
                                                                                        return;
                                                                                    }
                                                                                    __oldTag = navigationTag.getParent();
                                                                                    navigationTag.release();
                                                                                    _writeText(response, out, _wl_block52, _wl_block52Bytes); 
                                                                                } while (wizardStepFormTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                                                            }
                                                                            if (wizardStepFormTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                __oldTag = null;
                                                                                _releaseTags(wizardStepFormTag);
                                                                                return;
                                                                            }
                                                                            __oldTag = wizardStepFormTag.getParent();
                                                                            wizardStepFormTag.release();
                                                                            _writeText(response, out, _wl_block53, _wl_block53Bytes); 
                                                                        } while (wizardStepTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                                                    } finally {
                                                                        // Pops the step's buffer only if doStartTag asked
                                                                        // for buffering. Because this is a finally block,
                                                                        // out is restored even when an exception leaves the
                                                                        // step body. The form tag's finally block does the
                                                                        // same at the outer level.
                                                                        if (wizardStepTagId == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                            out = pageContext.popBody();
                                                                        }
                                                                    }
                                                                }
                                                                // The step's doEndTag runs after its buffer is
                                                                // popped, so out again refers to the form's buffer,
                                                                // or to the page writer if the form did not buffer.
                                                                if (wizardStepTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                    __oldTag = null;
                                                                    _releaseTags(wizardStepTag);
                                                                    return;
                                                                }
                                                                __oldTag = wizardStepTag.getParent();
                                                                wizardStepTag.release();
                                                                _writeText(response, out, _wl_block54, _wl_block54Bytes); 
                                                            } while (wizardFormTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                                        } finally {
                                                            if (wizardFormTagId == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                out = pageContext.popBody();
                                                            }
                                                        }
                                                    }
                                                    if (wizardFormTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        __oldTag = null;
                                                        _releaseTags(wizardFormTag);
                                                        return;
                                                    }
                                                    __oldTag = wizardFormTag.getParent();
                                                    wizardFormTag.release();
                                                    _writeText(response, out, _wl_block55, _wl_block55Bytes); 
                                                } while (contentTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                            }
                                            if (contentTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                __oldTag = null;
                                                _releaseTags(contentTag);
                                                return;
                                            }
                                            __oldTag = contentTag.getParent();
                                            contentTag.release();
                                            _writeText(response, out, _wl_block56, _wl_block56Bytes); 
                                        } while (htmlBodyTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    if (htmlBodyTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        __oldTag = null;
                                        _releaseTags(htmlBodyTag);
                                        return;
                                    }
                                    __oldTag = htmlBodyTag.getParent();
                                    htmlBodyTag.release();
                                    _writeText(response, out, _wl_block57, _wl_block57Bytes); 
                                } while (htmlTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                            }
                            if (htmlTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                __oldTag = null;
                                _releaseTags(htmlTag);
                                return;
                            }
                            __oldTag = htmlTag.getParent();
                            htmlTag.release();
                            _writeText(response, out, _wl_block58, _wl_block58Bytes); 
                        } while (declareTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                    }
                    // The bean declaration ends only after the whole page skeleton inside it has
                    // finished. A SKIP_PAGE result here still releases the declaration and the
                    // action tag above it.
                    if (declareTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __oldTag = null;
                        _releaseTags(declareTag);
                        return;
                    }
                    __oldTag = declareTag.getParent();
                    declareTag.release();
                    weblogic.management.configuration.JDBCConnectionPoolMBean thePool_ = (weblogic.management.configuration.JDBCConnectionPoolMBean)pageContext.findAttribute("thePool");
                    _writeText(response, out, _wl_block59, _wl_block59Bytes); 
                } while (actiontag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            }
            // Ending the action tag is the last tag step. A normal end releases it, and only the
            // trailing line-break blocks remain to be written.
            if (actiontag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __oldTag = null;
                _releaseTags(actiontag);
                return;
            }
            __oldTag = actiontag.getParent();
            actiontag.release();
            weblogic.management.console.actions.mbean.MBeanWizardAction action_ = (weblogic.management.console.actions.mbean.MBeanWizardAction)pageContext.findAttribute("action");
            _writeText(response, out, _wl_block60, _wl_block60Bytes); 
            _writeText(response, out, _wl_block61, _wl_block61Bytes); 
        } catch (java.lang.Throwable __ee) {
            // Stops at null as well as at the original writer, so the loop ends even if popBody
            // returns null before the original writer is reached.
            while (out != null && out != __originalOut) {
                out = pageContext.popBody();
            }
            _releaseTags(__oldTag);
            pageContext.handlePageException(__ee);
        }
    }
    /**
     * Loads a class by name and turns a ClassNotFoundException into a NoClassDefFoundError that
     * carries the same message. Callers therefore see an Error and do not need to handle a checked
     * exception.
     */
    static java.lang.Class class$(String param) {
        try  {
            return java.lang.Class.forName(param);
        } catch (java.lang.ClassNotFoundException exc) {
             throw new java.lang.NoClassDefFoundError(exc.getMessage());
        }
    }
    /**
     * Describes the DatabaseUserName attribute of the JDBC connection pool bean type as a String.
     * An instance is passed to the user-name reflecting control, which renders it as a form field.
     */
    public static class DatabaseUserNameAttribute extends weblogic.management.console.info.ModelAttribute {
        public DatabaseUserNameAttribute (__jdbcconnectionpoolassistant_createdeploy page) {
            super("weblogic.management.configuration.JDBCConnectionPoolMBean", 
                  "DatabaseUserName",
                  java.lang.String.class);
            // Marks the attribute as changeable. The page reference passed to the constructor is
            // kept in a final field.
            setChangeable(true);
            this.page = page;
        }
        private final __jdbcconnectionpoolassistant_createdeploy page;
    }

}
