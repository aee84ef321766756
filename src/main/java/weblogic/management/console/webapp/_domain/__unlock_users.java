/*
 * Serves the console page that clears login lockouts for named users on chosen servers, then
 * redraws the entry form. _jspService writes fixed markup blocks through _writeText and drives the
 * console tag handlers in nesting order, with the page tag as root. When the request carries an
 * UnlockButton parameter, it walks each selected ServerSecurityRuntimeMBean and each typed user
 * name, calls clearLockout only where isLockedOut reports true, and shows one message per pair.
 * The nested Servers handler fills the server selection control with the domain's security runtime
 * beans, and the unlock step reads that control's values back under the same attribute name.
 * _activeTag tracks the innermost open tag, so any throwable can release the open chain before the
 * error page takes over.
 */
package weblogic.management.console.webapp._domain;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.console.utils.MBeans;

public final class __unlock_users
    extends   weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator
{

    //
    // Handler class for a Servers attribute.
    //
    public static class Servers
        extends weblogic.management.console.info.BaseAttribute
    {
        private final __unlock_users jspPage;

        /**
         * Describes the Servers attribute to the base class: its owner is the ServerMBean class
         * name, its name is "Servers", and its value type is an array of
         * ServerSecurityRuntimeMBean; class$ loads each Class on first use and caches it in the
         * outer static fields.
         */
        public Servers(__unlock_users ui)
        {
            super((serverMBeanClass != null ? serverMBeanClass : (serverMBeanClass = class$("weblogic.management.configuration.ServerMBean"))).getName(),
            "Servers",
            serverSecurityRuntimeMBeanArrayClass != null ? serverSecurityRuntimeMBeanArrayClass : (serverSecurityRuntimeMBeanArrayClass = class$("[Lweblogic.management.runtime.ServerSecurityRuntimeMBean;")));

            this.jspPage = ui;
        }


        /**
         * Always reports the attribute as settable, so the reflecting control treats it as an
         * input rather than a read-only value.
         */
        public boolean isSettable()
        {
            return true;
        }


        /**
         * Returns null for every bean, so no current value is read from the bean passed in.
         */
        public Object doGet(Object obj)
        {
            return null;
        }


        //
        // Valid choices are the server security runtime beans of the active domain.
        //
        public boolean isValids()
        {
            // Always true, so the base is told a fixed set of choices exists and is supplied by
            // getValids.
            return true;
        }

        /**
         * Ignores the bean argument: it looks up the active domain, collects every
         * ServerSecurityRuntimeMBean scoped by it, and wraps them as Valid choices. Any lookup
         * failure propagates to the caller as an Exception.
         */
        public weblogic.management.console.info.Valid[] getValids(Object bean) throws Exception
        {
            final DomainMBean domain = MBeans.getActiveDomain();

            return weblogic.management.console.info.Valid.Factory.getMBeanValids(MBeans.getMBeansScopedBy(domain, serverSecurityRuntimeMBeanClass != null ? serverSecurityRuntimeMBeanClass : (serverSecurityRuntimeMBeanClass = class$("weblogic.management.runtime.ServerSecurityRuntimeMBean"))));
        }
    }

    /**
     * Walks from the given tag up through its parents, releasing each one; it reads the parent
     * before release so the link is not lost, and it swallows any release failure so the rest of
     * the chain is still released. A null tag does nothing.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag t)
    {
        while (t != null) {
            javax.servlet.jsp.tagext.Tag tmp = t;
            t = t.getParent();
            try {
                tmp.release();
            } catch (java.lang.Exception ex) {
            }
        }
    }
    /**
     * Asks the servlet context, cast to a StaleChecker, whether the page resource has changed
     * since the modification time recorded here. It returns the checker's answer unchanged.
     */
    public boolean _isStale() {
        final weblogic.servlet.jsp.StaleChecker checker =
         (weblogic.servlet.jsp.StaleChecker)
       getServletConfig().getServletContext();

        final String page     = null;
        long      lastModified    = 0L;
        final long      lastModHere     = 1147667508794L;
        final String    version         = "8.1.6.0";

        if (checker.isResourceStale("/domain/unlock_users.jsp",
                lastModHere,
                version,
                "America/Los_Angeles")) {

            return true;
        }
        return false;
    }

    /**
     * Same staleness test as _isStale, but with the checker passed in, so it can be called without
     * a page instance.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _checker) {
        final String page     = null;
        long      lastModified    = 0L;
        final long      lastModHere     = 1147667508794L;
        final String    version         = "8.1.6.0";

        if (_checker.isResourceStale("/domain/unlock_users.jsp",
                lastModHere,
                version,
                "America/Los_Angeles")) {

            return true;
        }
        return false;
    }
    /**
     * The charset used to pre-encode every markup block; _hasEncodingChanged also compares against
     * it to decide whether those bytes still match the response.
     */
    private static final String   _WL_ORIGINAL_ENCODING = "Cp1252";


    /**
     * Cleared by _getBytes if the charset is unsupported. It is declared before the block byte
     * fields because static initializers run in text order; placed after them, its initializer
     * would reset it to true after a failed encoding.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Writes a markup block, using the pre-encoded bytes through the ByteWriter when encoding
     * succeeded and the response charset is still compatible; otherwise it prints the string and
     * lets the writer encode it. The flag check comes first, so null bytes from a failed _getBytes
     * are never written.
     */
    private static void _writeText(javax.servlet.ServletResponse response,
                                   javax.servlet.jsp.JspWriter writer,
                                   final String s,
                                   final byte[] bytes )
    throws java.io.IOException
    {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
            ((weblogic.servlet.jsp.ByteWriter) writer).write(bytes, s);
        } else {
            writer.print(s);
        }
    }

    /**
     * Treats ISO-8859-1 (either spelling), ASCII and the original charset as unchanged and
     * anything else, including a null encoding, as changed. If setContentType at the charset step
     * switches the response to another encoding, later blocks fall back to print.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
        String currentEncoding =  response.getCharacterEncoding();
        if ( "ISO-8859-1".equals(currentEncoding) ||
             _WL_ORIGINAL_ENCODING.equals(currentEncoding) ||
             "ISO8859_1".equals(currentEncoding) ||
             "ASCII".equals(currentEncoding) ) {
            return false;
        } else if (_WL_ORIGINAL_ENCODING.equals(currentEncoding)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Encodes a block once, at class initialization. On an unsupported charset it returns null and
     * disables byte writing for the whole class.
     */
    private static byte[] _getBytes(String s)  {
        try {
            byte[] encodedBytes = s.getBytes(_WL_ORIGINAL_ENCODING);
            return encodedBytes;
        } catch (java.io.UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    private static final java.lang.String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";
    private static final byte[]
       _wl_block0Bytes = _getBytes(_wl_block0 );

    private static final java.lang.String _wl_block1 ="\r\n";
    private static final byte[]
       _wl_block1Bytes = _getBytes(_wl_block1 );

    private static final java.lang.String _wl_block2 ="\r\n";
    private static final byte[]
       _wl_block2Bytes = _getBytes(_wl_block2 );

    private static final java.lang.String _wl_block3 ="\r\n";
    private static final byte[]
       _wl_block3Bytes = _getBytes(_wl_block3 );

    private static final java.lang.String _wl_block4 ="\r\n";
    private static final byte[]
       _wl_block4Bytes = _getBytes(_wl_block4 );

    private static final java.lang.String _wl_block5 ="\r\n";
    private static final byte[]
       _wl_block5Bytes = _getBytes(_wl_block5 );

    private static final java.lang.String _wl_block6 ="\r\n";
    private static final byte[]
       _wl_block6Bytes = _getBytes(_wl_block6 );

    private static final java.lang.String _wl_block7 ="\r\n";
    private static final byte[]
       _wl_block7Bytes = _getBytes(_wl_block7 );

    private static final java.lang.String _wl_block8 ="\r\n";
    private static final byte[]
       _wl_block8Bytes = _getBytes(_wl_block8 );

    private static final java.lang.String _wl_block9 ="\r\n";
    private static final byte[]
       _wl_block9Bytes = _getBytes(_wl_block9 );

    private static final java.lang.String _wl_block10 ="\r\n";
    private static final byte[]
       _wl_block10Bytes = _getBytes(_wl_block10 );

    private static final java.lang.String _wl_block11 ="\r\n";
    private static final byte[]
       _wl_block11Bytes = _getBytes(_wl_block11 );

    private static final java.lang.String _wl_block12 ="\r\n";
    private static final byte[]
       _wl_block12Bytes = _getBytes(_wl_block12 );

    private static final java.lang.String _wl_block13 ="\r\n\r\n\r\n";
    private static final byte[]
       _wl_block13Bytes = _getBytes(_wl_block13 );

    private static final java.lang.String _wl_block14 ="\r\n";
    private static final byte[]
       _wl_block14Bytes = _getBytes(_wl_block14 );

    private static final java.lang.String _wl_block15 ="\r\n  ";
    private static final byte[]
       _wl_block15Bytes = _getBytes(_wl_block15 );

    private static final java.lang.String _wl_block16 ="\r\n";
    private static final byte[]
       _wl_block16Bytes = _getBytes(_wl_block16 );

    /**
     * Opens the POST form named controls; it is written after any unlock messages, so results
     * appear above the form.
     */
    private static final java.lang.String _wl_block17 ="\r\n\r\n<form method='POST' name='controls'>\r\n  ";
    private static final byte[]
       _wl_block17Bytes = _getBytes(_wl_block17 );

    /**
     * Starts the users text input; its value attribute is left open, filled by the print of _users
     * and closed by block 19.
     */
    private static final java.lang.String _wl_block18 ="\r\n  <input size='40' type='text' name='users' value='";
    private static final byte[]
       _wl_block18Bytes = _getBytes(_wl_block18 );

    private static final java.lang.String _wl_block19 ="' >\r\n<br>\r\n<br>\r\n  ";
    private static final byte[]
       _wl_block19Bytes = _getBytes(_wl_block19 );

    private static final java.lang.String _wl_block20 ="<br>\r\n  ";
    private static final byte[]
       _wl_block20Bytes = _getBytes(_wl_block20 );

    private static final java.lang.String _wl_block21 ="\r\n      ";
    private static final byte[]
       _wl_block21Bytes = _getBytes(_wl_block21 );

    private static final java.lang.String _wl_block22 ="\r\n  ";
    private static final byte[]
       _wl_block22Bytes = _getBytes(_wl_block22 );

    private static final java.lang.String _wl_block23 ="\r\n  ";
    private static final byte[]
       _wl_block23Bytes = _getBytes(_wl_block23 );

    /**
     * Starts the submit button whose name, UnlockButton, is the parameter tested before any unlock
     * work; its value is left open for the catalog label and closed by block 25.
     */
    private static final java.lang.String _wl_block24 ="\r\n<br>\r\n<br>\r\n  <input type='submit'\r\n         name='UnlockButton'\r\n         value='";
    private static final byte[]
       _wl_block24Bytes = _getBytes(_wl_block24 );

    private static final java.lang.String _wl_block25 ="'>\r\n  </input>\r\n</form>\r\n\r\n";
    private static final byte[]
       _wl_block25Bytes = _getBytes(_wl_block25 );

    private static final java.lang.String _wl_block26 ="\r\n\r\n\r\n";
    private static final byte[]
       _wl_block26Bytes = _getBytes(_wl_block26 );

    private static final java.lang.String _wl_block27 ="\r\n";
    private static final byte[]
       _wl_block27Bytes = _getBytes(_wl_block27 );



    /**
     * Lazily filled Class caches shared by the page and the nested Servers handler; each is set by
     * class$ on first use and reused afterward.
     */
    static java.lang.Class serverMBeanClass;
    static java.lang.Class serverSecurityRuntimeMBeanArrayClass;
    static java.lang.Class serverSecurityRuntimeMBeanClass;
    static java.lang.Class webLogicMBeanArrayClass;

    /**
     * Renders the page and, on submission, performs the unlocks before the form is drawn. Control
     * runs through the page tag's body once per EVAL_BODY_AGAIN, and a SKIP_PAGE from any tag's
     * doEndTag returns at once after releasing that tag's chain.
     */
    public void _jspService(
      javax.servlet.http.HttpServletRequest request,
      javax.servlet.http.HttpServletResponse response
    )
      throws java.io.IOException, javax.servlet.ServletException {

        javax.servlet.ServletContext application = getServletConfig().getServletContext();

        javax.servlet.jsp.tagext.Tag _activeTag  = null;

        // Holds the latest doStartTag result: 0 skips the body and 2 asks for a buffered body,
        // which only the errorPopup tag is allowed to return here.
        int __jsp_tag_starteval = 0;

        //  Declare tag handlers.
        weblogic.management.console.tags.deprecated.PageTag _jspx_th_console_page_0 = null;
        weblogic.management.console.tags.form.ReflectingControlTag _jspx_th_console_reflecting_1 = null;
        weblogic.management.console.tags.TextTag _jspx_th_console_text_2 = null;
        weblogic.management.console.tags.TextTag _jspx_th_console_text_3 = null;
        weblogic.management.console.tags.TextTag _jspx_th_console_text_4 = null;
        weblogic.management.console.tags.deprecated.DeclareBeanTag _jspx_th_console_oldBean_5 = null;
        weblogic.management.console.tags.ErrorPopupTag _jspx_th_console_errorPopup_6 = null;
        weblogic.management.console.tags.IntroTextTag _jspx_th_console_introText_7 = null;

        final __unlock_users _activePage = this;

        // The page context sends uncaught errors to /common/error.jsp, uses an 8192-byte buffer
        // with autoflush, and takes part in a session.
        javax.servlet.jsp.JspFactory  factory  = javax.servlet.jsp.JspFactory.getDefaultFactory();
        javax.servlet.jsp.PageContext pageContext =  factory.getPageContext(this, request,
             response, "/common/error.jsp", true, 8192, true);
        /* First get some frequently used objects as locals */
       javax.servlet.jsp.JspWriter out = pageContext.getOut();
       /*
        * Keep the page's own writer so pushed bodies can be unwound on error
        */
       javax.servlet.jsp.JspWriter _wl_writer = out;
       // Creates the session if none exists, so every request to this page has one.
       javax.servlet.http.HttpSession session = request.getSession(true);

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

// initialize the character set
weblogic.management.console.catalog.Catalog _catalog = weblogic.management.console.helpers.Helpers.catalog(pageContext);
// A null charset from the catalog leaves the response content type as the container set it.
final String charSet = _catalog.getCharset();
  if (charSet != null) {
    response.setContentType("text/html" + "; charset=" + charSet );
  }
              // The active domain is also handed to the oldBean tag further down, as the bean
              // whose Servers attribute the selection control reflects.
              weblogic.management.configuration.DomainMBean _Domain  = MBeans.getActiveDomain();
       MBeans.getMBeansScopedBy(_Domain, serverSecurityRuntimeMBeanClass != null ? serverSecurityRuntimeMBeanClass : (serverSecurityRuntimeMBeanClass = class$("weblogic.management.runtime.ServerSecurityRuntimeMBean")));

String _users = "";

// Wraps the request once; both the UnlockButton check and the server and user value lookups go
// through this object.
weblogic.management.console.utils.RequestParams _params = new weblogic.management.console.utils.RequestParams(pageContext.getRequest());

        _writeText(response, out, _wl_block14, _wl_block14Bytes);

  //  Establish role for JSP tag (console:page)
  if (_jspx_th_console_page_0 == null) _jspx_th_console_page_0 = new weblogic.management.console.tags.deprecated.PageTag();
  // The page tag is the root of the tag tree: its parent is null, and every later top-level tag is
  // parented to it.
  _jspx_th_console_page_0.setPageContext(pageContext);
  if (_activeTag == null) _jspx_th_console_page_0.setParent(null);
  _activeTag = _jspx_th_console_page_0;
  //  Set attributes for tag  console:page
  _jspx_th_console_page_0.setTitleId(weblogic.utils.StringUtils.valueOf("unlock_users.title"));
  _jspx_th_console_page_0.setHelpLink(weblogic.utils.StringUtils.valueOf("tabhelp/index.html?domain_unlock_users.html"));
  __jsp_tag_starteval = _jspx_th_console_page_0.doStartTag();
  // The message text matches BodyTag.EVAL_BODY_BUFFERED, the value 2, which a tag that is not a
  // body tag must not return.
  if (__jsp_tag_starteval == 2) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  // Any nonzero start result means the body is evaluated; the do-while repeats it while
  // doAfterBody returns EVAL_BODY_AGAIN.
  if (__jsp_tag_starteval != 0) {
    //  Render step for tag  console:page
    do {
        _writeText(response, out, _wl_block15, _wl_block15Bytes);

  //  Establish role for JSP tag (console:introText)
  if (_jspx_th_console_introText_7 == null) _jspx_th_console_introText_7 = new weblogic.management.console.tags.IntroTextTag();
  _jspx_th_console_introText_7.setPageContext(pageContext);
  _jspx_th_console_introText_7.setParent(_jspx_th_console_page_0);
  _activeTag = _jspx_th_console_introText_7;
  //  Set attributes for tag  console:introText
  _jspx_th_console_introText_7.setTextId(weblogic.utils.StringUtils.valueOf("Realm.compatibility.UnlockUsers.info"));
  // Each simple tag follows the same lifecycle: set context, parent and attributes, then
  // doStartTag, then doEndTag, then restore _activeTag to the parent and release.
  if (_jspx_th_console_introText_7.doStartTag() == 2) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (_jspx_th_console_introText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
    _activeTag = null;
    _releaseTags(_jspx_th_console_introText_7);
    return;
  }
  // Restores the enclosing tag as active before releasing, so a later failure releases the right
  // chain and never a handler already released.
  _activeTag = _jspx_th_console_introText_7.getParent();
  _jspx_th_console_introText_7.release();
        _writeText(response, out, _wl_block16, _wl_block16Bytes);

// NOTE: We do not need to do any other work if the button is not pressed.
if (_params.hasParam("UnlockButton")) {

   // Builds the request parameter name from the same owner class and attribute name the Servers
   // handler uses, so it reads back the values of the server selection control rendered below.
   String serverParam = weblogic.management.console.utils.ConsoleUtils.getControlParamForAttribute("weblogic.management.configuration.ServerMBean.Servers");
   final String[] _serverList = _params.getValues(serverParam);

   // A null list means no server was selected; nothing is unlocked and the form is simply drawn
   // again.
   if (_serverList != null) {

       // Converts the submitted strings to MBeans; each one is cast to ServerSecurityRuntimeMBean
       // below, which holds when the values come from the choices offered by getValids.
       weblogic.management.WebLogicMBean[] _servers = (weblogic.management.WebLogicMBean[])weblogic.management.console.utils.ParamConverter.paramsToValue(_serverList, webLogicMBeanArrayClass != null ? webLogicMBeanArrayClass : (webLogicMBeanArrayClass = class$("[Lweblogic.management.WebLogicMBean;")));

       final String[] _users_array = weblogic.management.console.utils.ParamConverter.toTextfieldList(_params.getValues("users"));

       // Servers form the outer loop and users the inner one, so one message is shown per pair;
       // for example, 2 servers and 3 names give 6 messages in server order. A null bean array
       // skips the loop.
       for (int si = 0; _servers != null && si < _servers.length; si++) {
          weblogic.management.runtime.ServerSecurityRuntimeMBean _server = (weblogic.management.runtime.ServerSecurityRuntimeMBean)_servers[si];


        for (int i = 0; i < _users_array.length; i++) {

// isLockedOut sits outside the inner try, so a failure there is not shown as a popup but escapes
// to the page-level handler and the error page.
if (!_server.isLockedOut(_users_array[i])) {
  // The user is not locked out; report that instead of unlocking.
  final String errorMessage = _catalog.getFormattedText("unlock_users.message.not-locked",
                                                        _users_array[i], _server.getName());

  //  Establish role for JSP tag (console:text)
  if (_jspx_th_console_text_2 == null) _jspx_th_console_text_2 = new weblogic.management.console.tags.TextTag();
  // This handler is created once per request and reused for every not-locked message; each use
  // resets its context, parent and attributes after the previous release.
  _jspx_th_console_text_2.setPageContext(pageContext);
  _jspx_th_console_text_2.setParent(_jspx_th_console_page_0);
  _activeTag = _jspx_th_console_text_2;
  //  Set attributes for tag  console:text
  _jspx_th_console_text_2.setStyle(weblogic.utils.StringUtils.valueOf("error"));
  _jspx_th_console_text_2.setText(errorMessage);
  if (_jspx_th_console_text_2.doStartTag() == 2) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (_jspx_th_console_text_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
    _activeTag = null;
    _releaseTags(_jspx_th_console_text_2);
    return;
  }
  _activeTag = _jspx_th_console_text_2.getParent();
  _jspx_th_console_text_2.release();

} // if (!_server.isLockedOut(_users_array[i])) {
else {
   // Unlock this user
   try {
      // Any exception from clearLockout, the message lookup or the message tag in this block is
      // caught below and shown as an error popup for this user and server, and the loops continue
      // with the next pair.
      _server.clearLockout(_users_array[i]);

      final String message =
         _catalog.getFormattedText("unlock_users.message.unlocked", _users_array[i],
                                   _server.getName());

  //  Establish role for JSP tag (console:text)
  if (_jspx_th_console_text_3 == null) _jspx_th_console_text_3 = new weblogic.management.console.tags.TextTag();
  _jspx_th_console_text_3.setPageContext(pageContext);
  _jspx_th_console_text_3.setParent(_jspx_th_console_page_0);
  _activeTag = _jspx_th_console_text_3;
  //  Set attributes for tag  console:text
  _jspx_th_console_text_3.setText(message);
  if (_jspx_th_console_text_3.doStartTag() == 2) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (_jspx_th_console_text_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
    _activeTag = null;
    _releaseTags(_jspx_th_console_text_3);
    return;
  }
  _activeTag = _jspx_th_console_text_3.getParent();
  _jspx_th_console_text_3.release();

   } catch(Exception e) {

      final String errorText =
         _catalog.getFormattedText("unlock_users.message.error", _users_array[i],
                                   _server.getName());

        //  Establish role for JSP tag (console:errorPopup)
  if (_jspx_th_console_errorPopup_6 == null) _jspx_th_console_errorPopup_6 = new weblogic.management.console.tags.ErrorPopupTag();
  // Parented to the page tag, like the other message tags, rather than to any enclosing loop.
  _jspx_th_console_errorPopup_6.setPageContext(pageContext);
  _jspx_th_console_errorPopup_6.setParent(_jspx_th_console_page_0);
  _activeTag = _jspx_th_console_errorPopup_6;
  //  Set attributes for tag  console:errorPopup
  _jspx_th_console_errorPopup_6.setError(e);
  __jsp_tag_starteval = _jspx_th_console_errorPopup_6.doStartTag();
  // A nonzero start result evaluates the body; for 2, output is redirected into a pushed
  // BodyContent that the tag receives before doInitBody.
  if (__jsp_tag_starteval != 0) {
    if (__jsp_tag_starteval == 2) {
      out = pageContext.pushBody();
      _jspx_th_console_errorPopup_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      _jspx_th_console_errorPopup_6.doInitBody();
    }
    try {
    do {
      // The body is just the formatted error text, printed once per pass while doAfterBody asks
      // for another pass.
      out.print(java.lang.String.valueOf( errorText ));
    } while (_jspx_th_console_errorPopup_6.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
    } finally {
      // The pushed body is popped in finally, so out points back at the enclosing writer even if
      // the body throws.
      if (__jsp_tag_starteval == 2) {
        out = pageContext.popBody();
      }
    }
  }
  if (_jspx_th_console_errorPopup_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
    _activeTag = null;
    _releaseTags(_jspx_th_console_errorPopup_6);
    return;
  }
  _activeTag = _jspx_th_console_errorPopup_6.getParent();
  _jspx_th_console_errorPopup_6.release();
   }
}

        } // for (int i = 0; i < _users_array.length; i++)

     } // for (int si = 0; _servers != null && si ...)

   } // if (_serverList != null) {

} // if (_params.hasParam("UnlockButton"))

        _writeText(response, out, _wl_block17, _wl_block17Bytes);

  //  Establish role for JSP tag (console:text)
  if (_jspx_th_console_text_4 == null) _jspx_th_console_text_4 = new weblogic.management.console.tags.TextTag();
  // This text handler is reused for three labels in turn: users, servers and the servers note.
  // Each reuse sets its context, parent, text id and style again after the previous release.
  _jspx_th_console_text_4.setPageContext(pageContext);
  _jspx_th_console_text_4.setParent(_jspx_th_console_page_0);
  _activeTag = _jspx_th_console_text_4;
  //  Set attributes for tag  console:text
  _jspx_th_console_text_4.setTextId(weblogic.utils.StringUtils.valueOf("unlock_users.label.users"));
  _jspx_th_console_text_4.setStyle(weblogic.utils.StringUtils.valueOf("dialog-label"));
  if (_jspx_th_console_text_4.doStartTag() == 2) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (_jspx_th_console_text_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
    _activeTag = null;
    _releaseTags(_jspx_th_console_text_4);
    return;
  }
  _activeTag = _jspx_th_console_text_4.getParent();
  _jspx_th_console_text_4.release();
        _writeText(response, out, _wl_block18, _wl_block18Bytes);


         // _users is only ever assigned the empty string in this method, so the users field is
         // drawn empty on every request, including after an unlock.
         out.print(java.lang.String.valueOf( _users ));
        _writeText(response, out, _wl_block19, _wl_block19Bytes);

  //  Establish role for JSP tag (console:text)
  if (_jspx_th_console_text_4 == null) _jspx_th_console_text_4 = new weblogic.management.console.tags.TextTag();
  _jspx_th_console_text_4.setPageContext(pageContext);
  _jspx_th_console_text_4.setParent(_jspx_th_console_page_0);
  _activeTag = _jspx_th_console_text_4;
  //  Set attributes for tag  console:text
  _jspx_th_console_text_4.setTextId(weblogic.utils.StringUtils.valueOf("unlock_users.label.servers"));
  _jspx_th_console_text_4.setStyle(weblogic.utils.StringUtils.valueOf("dialog-label"));
  if (_jspx_th_console_text_4.doStartTag() == 2) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (_jspx_th_console_text_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
    _activeTag = null;
    _releaseTags(_jspx_th_console_text_4);
    return;
  }
  _activeTag = _jspx_th_console_text_4.getParent();
  _jspx_th_console_text_4.release();
        _writeText(response, out, _wl_block20, _wl_block20Bytes);

  //  Establish role for JSP tag (console:oldBean)
  if (_jspx_th_console_oldBean_5 == null) _jspx_th_console_oldBean_5 = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
  // Declares the active domain as the DomainMBean for its body; the reflecting control nested
  // inside names it as parent.
  _jspx_th_console_oldBean_5.setPageContext(pageContext);
  _jspx_th_console_oldBean_5.setParent(_jspx_th_console_page_0);
  _activeTag = _jspx_th_console_oldBean_5;
  //  Set attributes for tag  console:oldBean
  _jspx_th_console_oldBean_5.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.DomainMBean"));
  _jspx_th_console_oldBean_5.setBean(_Domain);
  __jsp_tag_starteval = _jspx_th_console_oldBean_5.doStartTag();
  if (__jsp_tag_starteval == 2) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (__jsp_tag_starteval != 0) {
    //  Render step for tag  console:oldBean
    do {
        _writeText(response, out, _wl_block21, _wl_block21Bytes);

  //  Establish role for JSP tag (console:reflecting)
  if (_jspx_th_console_reflecting_1 == null) _jspx_th_console_reflecting_1 = new weblogic.management.console.tags.form.ReflectingControlTag();
  _jspx_th_console_reflecting_1.setPageContext(pageContext);
  // Parented to the bean declaration tag, unlike the other tags, which hang off the page tag.
  _jspx_th_console_reflecting_1.setParent(_jspx_th_console_oldBean_5);
  _activeTag = _jspx_th_console_reflecting_1;
  //  Set attributes for tag  console:reflecting
  _jspx_th_console_reflecting_1.setAttributeInstance(new __unlock_users.Servers(this));
  // The doStartTag result goes to StandardTagLib.fakeEmptyBodyTag instead of being checked inline,
  // since this tag has no body content here.
  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_console_reflecting_1, _jspx_th_console_reflecting_1.doStartTag(), true);
  if (_jspx_th_console_reflecting_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
    _activeTag = null;
    _releaseTags(_jspx_th_console_reflecting_1);
    return;
  }
  _activeTag = _jspx_th_console_reflecting_1.getParent();
  _jspx_th_console_reflecting_1.release();
        _writeText(response, out, _wl_block22, _wl_block22Bytes);

   } while (_jspx_th_console_oldBean_5.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
  }
  // The bean tag is closed only after its body loop ends, so the reflecting control is always
  // opened and closed inside it.
  if (_jspx_th_console_oldBean_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
    _activeTag = null;
    _releaseTags(_jspx_th_console_oldBean_5);
    return;
  }
  _activeTag = _jspx_th_console_oldBean_5.getParent();
  _jspx_th_console_oldBean_5.release();
        _writeText(response, out, _wl_block23, _wl_block23Bytes);

  //  Establish role for JSP tag (console:text)
  if (_jspx_th_console_text_4 == null) _jspx_th_console_text_4 = new weblogic.management.console.tags.TextTag();
  _jspx_th_console_text_4.setPageContext(pageContext);
  _jspx_th_console_text_4.setParent(_jspx_th_console_page_0);
  _activeTag = _jspx_th_console_text_4;
  //  Set attributes for tag  console:text
  _jspx_th_console_text_4.setTextId(weblogic.utils.StringUtils.valueOf("unlock_users.label.servers-note"));
  _jspx_th_console_text_4.setStyle(weblogic.utils.StringUtils.valueOf("dialog-help"));
  if (_jspx_th_console_text_4.doStartTag() == 2) {
    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (_jspx_th_console_text_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
    _activeTag = null;
    _releaseTags(_jspx_th_console_text_4);
    return;
  }
  _activeTag = _jspx_th_console_text_4.getParent();
  _jspx_th_console_text_4.release();
        _writeText(response, out, _wl_block24, _wl_block24Bytes);


         // The button's visible label comes from the catalog, so only the parameter name, not the
         // label, is matched on submission.
         out.print(java.lang.String.valueOf( _catalog.getText("unlock_users.button.unlock") ));
        _writeText(response, out, _wl_block25, _wl_block25Bytes);


    } while (_jspx_th_console_page_0.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
  }
  // The page tag ends last, after the whole form has been written inside its body.
  if (_jspx_th_console_page_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
    _activeTag = null;
    _releaseTags(_jspx_th_console_page_0);
    return;
  }
  _activeTag = _jspx_th_console_page_0.getParent();
  _jspx_th_console_page_0.release();

        _writeText(response, out, _wl_block26, _wl_block26Bytes);

        _writeText(response, out, _wl_block27, _wl_block27Bytes);

        } catch (Throwable _ex) {
          // Pops every body writer pushed by a tag, such as the errorPopup body, until out is back
          // at the page's own writer, so the error page writes to the real output.
          while (out != null && out != _wl_writer) {
            out = pageContext.popBody();
          }
          // Releases the innermost open tag and all its parents; if no tag is open, _activeTag is
          // null and nothing is released.
          _releaseTags(_activeTag);
          // Hands the throwable to the page context, which forwards to the error page named when
          // the context was created.
          pageContext.handlePageException(_ex);
        }

    }

    /**
     * Loads a class by name for the static Class caches. ClassNotFoundException is rethrown as
     * NoClassDefFoundError, an unchecked Error, so the inline lookups need no throws clause or try
     * block.
     */
    static java.lang.Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
}
