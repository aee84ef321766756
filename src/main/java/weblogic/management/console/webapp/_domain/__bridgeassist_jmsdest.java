/*
 * Renders one wizard step for editing a JMSBridgeDestinationMBean by driving a fixed nest of
 * console tags by hand. _jspService runs each tag through the standard lifecycle: set context and
 * parent, call doStartTag, run an optional body loop, call doEndTag, then release. Static text
 * between tags goes through _writeText, which uses byte arrays encoded once at class load. The
 * MBeanWizardAction found in page scope supplies the bean and a desttype value that decides which
 * connection fields appear. A single __parentTag variable tracks the innermost open tag, so a
 * SKIP_PAGE result or any exception can release the whole open chain.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;

import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.BridgeAssist_Dest;
import weblogic.servlet.jsp.StandardTagLib;

/**
 * The container calls _isStale through StaleIndicator, and all request work happens in
 * _jspService. The only class-level state is the static encoding flag and the text constants, and
 * both are fixed once class initialization ends, since _getBytes runs only from static
 * initializers.
 */
public final class __bridgeassist_jmsdest extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Releases a tag and then each ancestor reached through getParent, innermost first, until a null
   * parent ends the walk. Callers pass the innermost open tag, so one call frees the chain up to
   * the outermost tag, whose parent is set to null. Passing null does nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag next) {
    while (next != null) {
      javax.servlet.jsp.tagext.Tag resource = next;
      // The parent is read before release is called because release may clear the tag's state,
      // including its parent link, which would stop the walk early.
      next = next.getParent();
      try {
        // An exception from one release is swallowed so the remaining ancestors are still
        // released. This matters most when the call comes from the catch block, where a new
        // exception would replace the one being reported.
        resource.release();
      } catch (Exception ex) {}
    }
  }

  /**
   * Asks the servlet context, acting as a StaleChecker, whether the page resource at the fixed
   * path is stale given the recorded values. It returns the checker's answer unchanged, and true
   * tells the container to treat this class as out of date.
   */
  public boolean _isStale() {
    // The cast requires the servlet context to implement StaleChecker; with any other context this
    // method throws ClassCastException.
    weblogic.servlet.jsp.StaleChecker stale = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    Object dependencies;
    long lastModified = 0;

    // The four fixed arguments pass to isResourceStale unchanged, so the staleness decision
    // belongs entirely to the checker.
    if (stale.isResourceStale("/domain/BridgeAssist_JMSDest.jsp", 1147667505622L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Makes the same check as _isStale, but it is static and the caller supplies the checker, so it
   * can run without a servlet instance or its ServletConfig.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker stale) {
    Object dependencies;
    long lastModified = 0;
    if (stale.isResourceStale("/domain/BridgeAssist_JMSDest.jsp", 1147667505622L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

    /**
     * Writes one block of literal text either as pre-encoded bytes or as a string. The byte path
     * needs every text block to have encoded without error at class load, and a response encoding
     * that _hasEncodingChanged accepts as compatible with Cp1252. Otherwise the string is printed
     * and the writer encodes it. The byte path also casts out to ByteWriter, so it relies on the
     * writer being one.
     */
    private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String s, byte[] b) throws java.io.IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
      ((weblogic.servlet.jsp.ByteWriter) out).write(b, s);
    else
      out.print(s);
  }

  /*
   * If you are using ISO-8859-1, Cp1252 or ASCII and not some kind of
   * multibyte encoding, then you can return false here to get more
   * efficient I/O writes.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
    // Decides by exact, case-sensitive string match on the response's character encoding. For
    // example, "ISO-8859-1" returns false and keeps the byte path, while "UTF-8" returns true and
    // forces out.print. A null encoding matches none of the literals, because equals on a literal
    // with a null argument is false, so it also returns true.
    String encoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding))
      return false;
    else if ("ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
      return false;
    else if ("Cp1252".equals(encoding))
      return false;
    return true;
  }

  /**
   * Only _getBytes changes this flag, setting it to false when the Cp1252 charset is unsupported;
   * once false, _writeText always prints strings. It is declared before the byte-array fields so
   * its true initializer runs first in class initialization. If it were placed after them, its
   * initializer would reset a false value set by _getBytes back to true.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;

  /**
   * The charset used to encode every textBlockNBytes array; _hasEncodingChanged lists the response
   * encodings treated as matching it.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

  /**
   * Each textBlockN string has a textBlockNBytes partner holding the same characters encoded in
   * Cp1252. _jspService passes the literal and the byte array together so _writeText can pick
   * either form.
   */
  private static final String textBlock0 = "\r\n\r\n\r\n\r\n";

  /**
   * Encodes a text block in the Cp1252 charset. It runs only from the static field initializers
   * below, so any encoding failure is settled before the first request.
   */
  static private byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException e) {
      // One failed encoding disables the byte path for the whole class. The null returned here is
      // never written, because _writeText checks the flag before touching any array.
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * The arrays are built in declaration order during class initialization, each by its own
   * _getBytes call, so identical blocks such as textBlock1 and textBlock2 still get separate
   * arrays.
   */
  private static final byte[] textBlock0Bytes = _getBytes("\r\n\r\n\r\n\r\n");
  private static final String textBlock1 = "\r\n";
  private static final byte[] textBlock1Bytes = _getBytes("\r\n");
  private static final String textBlock2 = "\r\n";
  private static final byte[] textBlock2Bytes = _getBytes("\r\n");
  private static final String textBlock3 = "\r\n\r\n\r\n";
  private static final byte[] textBlock3Bytes = _getBytes("\r\n\r\n\r\n");
  private static final String textBlock4 = "\r\n\r\n\r\n";
  private static final byte[] textBlock4Bytes = _getBytes("\r\n\r\n\r\n");
  private static final String textBlock5 = "\r\n\r\n";
  private static final byte[] textBlock5Bytes = _getBytes("\r\n\r\n");
  private static final String textBlock6 = "\r\n\r\n";
  private static final byte[] textBlock6Bytes = _getBytes("\r\n\r\n");
  private static final String textBlock7 = "\r\n\r\n  ";
  private static final byte[] textBlock7Bytes = _getBytes("\r\n\r\n  ");
  private static final String textBlock8 = "\r\n    ";
  private static final byte[] textBlock8Bytes = _getBytes("\r\n    ");
  private static final String textBlock9 = "\r\n  ";
  private static final byte[] textBlock9Bytes = _getBytes("\r\n  ");
  private static final String textBlock10 = "\r\n\r\n  ";
  private static final byte[] textBlock10Bytes = _getBytes("\r\n\r\n  ");
  private static final String textBlock11 = "\r\n\r\n    ";
  private static final byte[] textBlock11Bytes = _getBytes("\r\n\r\n    ");
  private static final String textBlock12 = "\r\n      ";
  private static final byte[] textBlock12Bytes = _getBytes("\r\n      ");
  private static final String textBlock13 = "\r\n    ";
  private static final byte[] textBlock13Bytes = _getBytes("\r\n    ");
  private static final String textBlock14 = "\r\n\r\n    ";
  private static final byte[] textBlock14Bytes = _getBytes("\r\n\r\n    ");
  private static final String textBlock15 = "\r\n\r\n      ";
  private static final byte[] textBlock15Bytes = _getBytes("\r\n\r\n      ");
  private static final String textBlock16 = "\r\n            ";
  private static final byte[] textBlock16Bytes = _getBytes("\r\n            ");
  private static final String textBlock17 = "\r\n\r\n";
  private static final byte[] textBlock17Bytes = _getBytes("\r\n\r\n");
  private static final String textBlock18 = "\r\n\r\n            ";
  private static final byte[] textBlock18Bytes = _getBytes("\r\n\r\n            ");
  private static final String textBlock19 = "\r\n";
  private static final byte[] textBlock19Bytes = _getBytes("\r\n");
  private static final String textBlock20 = "\r\n      \r\n            ";
  private static final byte[] textBlock20Bytes = _getBytes("\r\n      \r\n            ");
  private static final String textBlock21 = "\r\n\r\n            ";
  private static final byte[] textBlock21Bytes = _getBytes("\r\n\r\n            ");
  private static final String textBlock22 = "\r\n\r\n";
  private static final byte[] textBlock22Bytes = _getBytes("\r\n\r\n");
  private static final String textBlock23 = "\r\n            ";
  private static final byte[] textBlock23Bytes = _getBytes("\r\n            ");
  private static final String textBlock24 = "\r\n";
  private static final byte[] textBlock24Bytes = _getBytes("\r\n");
  private static final String textBlock25 = "\r\n\r\n            ";
  private static final byte[] textBlock25Bytes = _getBytes("\r\n\r\n            ");
  private static final String textBlock26 = "\r\n\r\n            ";
  private static final byte[] textBlock26Bytes = _getBytes("\r\n\r\n            ");
  private static final String textBlock27 = "\r\n\r\n            ";
  private static final byte[] textBlock27Bytes = _getBytes("\r\n\r\n            ");
  private static final String textBlock28 = "\r\n\r\n            ";
  private static final byte[] textBlock28Bytes = _getBytes("\r\n\r\n            ");
  private static final String textBlock29 = "\r\n\r\n            ";
  private static final byte[] textBlock29Bytes = _getBytes("\r\n\r\n            ");
  private static final String textBlock30 = "\r\n\r\n            ";
  private static final byte[] textBlock30Bytes = _getBytes("\r\n\r\n            ");
  private static final String textBlock31 = "\r\n           \r\n            ";
  private static final byte[] textBlock31Bytes = _getBytes("\r\n           \r\n            ");
  private static final String textBlock32 = "\r\n              ";
  private static final byte[] textBlock32Bytes = _getBytes("\r\n              ");
  private static final String textBlock33 = "\r\n            ";
  private static final byte[] textBlock33Bytes = _getBytes("\r\n            ");
  private static final String textBlock34 = "\r\n          ";
  private static final byte[] textBlock34Bytes = _getBytes("\r\n          ");
  private static final String textBlock35 = "\r\n        ";
  private static final byte[] textBlock35Bytes = _getBytes("\r\n        ");
  private static final String textBlock36 = "\r\n        \r\n      ";
  private static final byte[] textBlock36Bytes = _getBytes("\r\n        \r\n      ");
  private static final String textBlock37 = "\r\n      \r\n    ";
  private static final byte[] textBlock37Bytes = _getBytes("\r\n      \r\n    ");
  private static final String textBlock38 = "\r\n  ";
  private static final byte[] textBlock38Bytes = _getBytes("\r\n  ");
  private static final String textBlock39 = "\r\n";
  private static final byte[] textBlock39Bytes = _getBytes("\r\n");
  private static final String textBlock40 = "\r\n";
  private static final byte[] textBlock40Bytes = _getBytes("\r\n");
  private static final String textBlock41 = "\r\n";
  private static final byte[] textBlock41Bytes = _getBytes("\r\n");
  private static final String textBlock42 = "\r\n";
  private static final byte[] textBlock42Bytes = _getBytes("\r\n");


  /**
   * Handles one request by building the page context and walking the tag tree. The nesting is
   * action, theBean, Html, then Head and HtmlBody. HtmlBody holds banner and Content, Content
   * holds Wizard, Wizard holds Step, and Step holds Step_Form, which holds the form controls and
   * the navigation bar. Any doEndTag returning SKIP_PAGE ends the page at once, and any Throwable
   * goes to the error page.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {

    Object page = this;
    javax.servlet.jsp.tagext.Tag __parentTag = null;
    // Each __tag_ variable stores one tag's doStartTag result, which chooses between skipping,
    // running or buffering that tag's body. The __tag_0_ set covers tags from action down to
    // Wizard, and the __tag_1_ set covers those inside Wizard's body.
    int __tag_0_0;
    int __tag_0_1;
    int __tag_0_2;
    int __tag_0_3;
    int __tag_0_4;
    int __tag_0_5;
    int __tag_0_6;
    int __tag_0_7;
    int __tag_0_8;
    int __tag_0_9;
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    javax.servlet.jsp.PageContext pageContext=null;
    int __tag_1_0;
    int __tag_1_1;
    int __tag_1_2;
    int __tag_1_3;
    int __tag_1_4;
    int __tag_1_5;
    int __tag_1_6;
    int __tag_1_7;
    int __tag_1_8;
    int __tag_1_9;
    int __tag_1_10;
    int __tag_1_11;
    int __tag_1_12;
    int __tag_1_13;
    int __tag_1_14;

    javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        
    // Arguments follow JspFactory.getPageContext: errors go to /common/error.jsp, the page needs a
    // session, and output uses an 8192-byte buffer with autoflush on, so a full buffer is flushed
    // rather than raising an overflow.
    pageContext = _jspxFactory.getPageContext(this, request, response,
                  "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // __out keeps the page-level writer. pushBody later swaps out for body buffers, and the catch
    // block pops until out is this writer again.
    javax.servlet.jsp.JspWriter __out =  out;

    // getSession(true) creates a session when the request has none, so every request to this page
    // ends up with one.
    javax.servlet.http.HttpSession session = request.getSession(true);



    // Every tag call and every write is inside this try, so the catch below sees tag exceptions,
    // I/O failures and runtime errors alike.
    try {
      _writeText(response, out, "\r\n\r\n\r\n\r\n", textBlock0Bytes);

      _writeText(response, out, "\r\n", textBlock1Bytes);

      _writeText(response, out, "\r\n", textBlock2Bytes);

      _writeText(response, out, "\r\n\r\n\r\n", textBlock3Bytes);

      weblogic.management.console.tags.deprecated.ActionTag action = null;
      // __parentTag always names the innermost tag currently open. It is set to the parent before
      // each child is built, to the child after setParent, and back to getParent after the child's
      // doEndTag. The catch block and the SKIP_PAGE exits rely on this to release exactly the open
      // chain.
      __parentTag = null;
      if (action == null){
        action = new weblogic.management.console.tags.deprecated.ActionTag();
      }
      // setPageContext must precede doStartTag. The outermost tag gets a null parent, which is
      // where _releaseTags stops its walk.
      action.setPageContext(pageContext);
      action.setParent(null);
      __parentTag = action;
      action.setId(weblogic.utils.StringUtils.valueOf("action"));
      // The id and class tell the action tag what object to expose. The code below reads it from
      // page attributes under "action" and casts it to MBeanWizardAction, so a value of another
      // type fails with ClassCastException.
      action.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));

      __tag_0_0 = action.doStartTag();
      // ActionTag does not implement BodyTag, so EVAL_BODY_BUFFERED is not a legal result, and it
      // becomes a JspTagException instead of being treated as an included body. The same guard
      // follows every doStartTag of a tag that is not allowed to buffer.
      if (__tag_0_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException ("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      // This lookup runs after doStartTag, so it sees whatever the start step placed in page
      // scope.
      weblogic.management.console.actions.mbean.MBeanWizardAction __jsp_tag_action = (weblogic.management.console.actions.mbean.MBeanWizardAction)pageContext.findAttribute("action");
      // SKIP_BODY skips the do-while entirely. Any other result runs the body at least once and
      // repeats it while doAfterBody returns EVAL_BODY_AGAIN.
      if (__tag_0_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The action is looked up again at the top of each pass, so a repeated body sees the
        // current attribute value; this copy is the one the body uses.
        weblogic.management.console.actions.mbean.MBeanWizardAction __jsp_tag_action_0 = (weblogic.management.console.actions.mbean.MBeanWizardAction)pageContext.findAttribute("action");
        _writeText(response, out, "\r\n\r\n\r\n", textBlock4Bytes);

        // desttype is read once per pass and controls the two conditional fields below. If it is
        // null, the first desttype.equals call throws NullPointerException, and the catch block
        // passes that to the error page after releasing the open tags.
        java.lang.String desttype = __jsp_tag_action_0.getAttribute("desttype");

        _writeText(response, out, "\r\n\r\n", textBlock5Bytes);

        weblogic.management.console.tags.deprecated.DeclareBeanTag theBean = null;
        __parentTag = action;
        if (theBean == null){
          theBean = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
        }
        theBean.setPageContext(pageContext);
        // Every nested tag gets the tag in __parentTag as its parent before becoming the new
        // innermost tag itself. This builds the getParent chain that _releaseTags walks.
        theBean.setParent( __parentTag );
        __parentTag = theBean;
        // The bean comes from the action's getMBean. The declared class makes the page read it
        // back under "theBean" as a JMSBridgeDestinationMBean.
        theBean.setBean(__jsp_tag_action_0.getMBean());
        theBean.setId(weblogic.utils.StringUtils.valueOf("theBean"));
        theBean.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.JMSBridgeDestinationMBean"));

        __tag_0_1 = theBean.doStartTag();
        if (__tag_0_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException ("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        weblogic.management.configuration.JMSBridgeDestinationMBean __jsp_tag_theBean = (weblogic.management.configuration.JMSBridgeDestinationMBean)pageContext.findAttribute("theBean");
        if (__tag_0_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          weblogic.management.configuration.JMSBridgeDestinationMBean __jsp_tag_theBean_0 = (weblogic.management.configuration.JMSBridgeDestinationMBean)pageContext.findAttribute("theBean");
          _writeText(response, out, "\r\n\r\n", textBlock6Bytes);

          weblogic.management.console.tags.HtmlTag Html = null;
          __parentTag = theBean;
          if (Html == null){
            Html = new weblogic.management.console.tags.HtmlTag();
          }
          Html.setPageContext(pageContext);
          Html.setParent( __parentTag );
          __parentTag = Html;

          // Html, like the other tags in this outer part, may only skip or include its body;
          // anything else is rejected by the guard below.
          __tag_0_2 = Html.doStartTag();
          if (__tag_0_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            throw new JspTagException ("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


          if (__tag_0_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              _writeText(response, out, "\r\n\r\n  ", textBlock7Bytes);

              weblogic.management.console.tags.HtmlHeadTag Head = null;
              __parentTag = Html;
              if (Head == null){
                Head = new weblogic.management.console.tags.HtmlHeadTag();
              }
              Head.setPageContext(pageContext);
              Head.setParent( __parentTag );
              __parentTag = Head;
              // The attribute text goes through String and Boolean.valueOf, so this becomes
              // Boolean.TRUE; the same route sets autoRefresh on the banner to Boolean.FALSE.
              Head.setAllowCaching(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")));

              __tag_0_3 = Head.doStartTag();
              if (__tag_0_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException ("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


              if (__tag_0_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  _writeText(response, out, "\r\n    ", textBlock8Bytes);

                  weblogic.management.console.tags.TitleTag AdminConsole5Title = null;
                  __parentTag = Head;
                  if (AdminConsole5Title == null){
                    AdminConsole5Title = new weblogic.management.console.tags.TitleTag();
                  }
                  AdminConsole5Title.setPageContext(pageContext);
                  AdminConsole5Title.setParent( __parentTag );
                  __parentTag = AdminConsole5Title;
                  // The title takes its text by the id "assistant.configure". It has no body, so
                  // doEndTag follows doStartTag directly with no body loop.
                  AdminConsole5Title.setTextId(weblogic.utils.StringUtils.valueOf("assistant.configure"));

                  __tag_0_4 = AdminConsole5Title.doStartTag();
                  if (__tag_0_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException ("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  // SKIP_PAGE from any doEndTag ends the whole request. This tag and every
                  // enclosing tag are released through _releaseTags and the method returns, so no
                  // further text or tags are written and the catch block is not involved.
                  if (AdminConsole5Title.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    __parentTag = null;
                    _releaseTags(AdminConsole5Title);
                    return;
                  }
                  // Restoring __parentTag to this tag's parent before release keeps it pointing at
                  // Head, which is still open, once the title is finished.
                  __parentTag = AdminConsole5Title.getParent();
                  AdminConsole5Title.release();
                  _writeText(response, out, "\r\n  ", textBlock9Bytes);

                } while (Head.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
              }
              // Head ends only after its body loop, so the title and the following text are
              // written before its doEndTag runs.
              if (Head.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __parentTag = null;
                _releaseTags(Head);
                return;
              }
              __parentTag = Head.getParent();
              Head.release();
              _writeText(response, out, "\r\n\r\n  ", textBlock10Bytes);

              // HtmlBody holds the visible page: the banner first, then the content area
              // containing the wizard.
              weblogic.management.console.tags.HtmlBodyTag HtmlBody = null;
              __parentTag = Html;
              if (HtmlBody == null){
                HtmlBody = new weblogic.management.console.tags.HtmlBodyTag();
              }
              HtmlBody.setPageContext(pageContext);
              HtmlBody.setParent( __parentTag );
              __parentTag = HtmlBody;

              __tag_0_5 = HtmlBody.doStartTag();
              if (__tag_0_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException ("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


              if (__tag_0_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  _writeText(response, out, "\r\n\r\n    ", textBlock11Bytes);

                  weblogic.management.console.tags.BannerTag banner = null;
                  __parentTag = HtmlBody;
                  if (banner == null){
                    banner = new weblogic.management.console.tags.BannerTag();
                  }
                  banner.setPageContext(pageContext);
                  banner.setParent( __parentTag );
                  __parentTag = banner;
                  banner.setAutoRefresh(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                  // HelpAction is built from the same MBeanWizardAction instance that the page
                  // body reads.
                  banner.setHelpAction(new HelpAction(__jsp_tag_action_0));

                  __tag_0_6 = banner.doStartTag();
                  if (__tag_0_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException ("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                  if (__tag_0_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    do {
                      _writeText(response, out, "\r\n      ", textBlock12Bytes);

                      // This is a second TitleTag with the same text id, this time nested in the
                      // banner instead of in Head, and it follows the same start-then-end
                      // sequence.
                      weblogic.management.console.tags.TitleTag varName = null;
                      __parentTag = banner;
                      if (varName == null){
                        varName = new weblogic.management.console.tags.TitleTag();
                      }
                      varName.setPageContext(pageContext);
                      varName.setParent( __parentTag );
                      __parentTag = varName;
                      varName.setTextId(weblogic.utils.StringUtils.valueOf("assistant.configure"));

                      __tag_0_7 = varName.doStartTag();
                      if (__tag_0_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException ("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (varName.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __parentTag = null;
                        _releaseTags(varName);
                        return;
                      }
                      __parentTag = varName.getParent();
                      varName.release();
                      _writeText(response, out, "\r\n    ", textBlock13Bytes);

                    } while (banner.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                  }
                  if (banner.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    __parentTag = null;
                    _releaseTags(banner);
                    return;
                  }
                  // After the banner ends, __parentTag returns to HtmlBody, so Content is built as
                  // the banner's sibling.
                  __parentTag = banner.getParent();
                  banner.release();
                  _writeText(response, out, "\r\n\r\n    ", textBlock14Bytes);

                  // Content encloses the wizard form. Its body loop, like the others, repeats only
                  // while doAfterBody returns EVAL_BODY_AGAIN.
                  weblogic.management.console.tags.ContentTag Content = null;
                  __parentTag = HtmlBody;
                  if (Content == null){
                    Content = new weblogic.management.console.tags.ContentTag();
                  }
                  Content.setPageContext(pageContext);
                  Content.setParent( __parentTag );
                  __parentTag = Content;

                  __tag_0_8 = Content.doStartTag();
                  if (__tag_0_8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException ("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                  if (__tag_0_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    do {
                      _writeText(response, out, "\r\n\r\n      ", textBlock15Bytes);

                      weblogic.management.console.tags.wizard.WizardFormTag Wizard = null;
                      __parentTag = Content;
                      if (Wizard == null){
                        Wizard = new weblogic.management.console.tags.wizard.WizardFormTag();
                      }
                      Wizard.setPageContext(pageContext);
                      Wizard.setParent( __parentTag );
                      __parentTag = Wizard;

                      // WizardFormTag is one of the tags here allowed to buffer. Its start result
                      // is not checked against EVAL_BODY_BUFFERED, because a buffered body is
                      // handled below instead of rejected.
                      __tag_0_9 = Wizard.doStartTag();


                      if (__tag_0_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        // SKIP_BODY bypasses the buffer setup as well as the body, so no popBody
                        // is needed in that case. That is why the try and finally sit inside this
                        // if.
                        if (__tag_0_9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          // For a buffered body, pushBody replaces out with a new BodyContent, and
                          // the tag receives it before doInitBody. Everything the body writes then
                          // lands in that buffer. The order pushBody, setBodyContent, doInitBody
                          // is the one the JSP tag lifecycle requires.
                          out = pageContext.pushBody();
                          Wizard.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                          Wizard.doInitBody();
                        }
                        // The try makes the matching popBody run even when the body throws,
                        // keeping the writer stack balanced for whatever handles the exception.
                        try {
                          do {
                            // Literal text here is printed straight to the current writer, which
                            // is the BodyContent from pushBody when the wizard buffers.
                            out.print("\r\n      \r\n        ");

                            weblogic.management.console.tags.wizard.WizardStepTag Step = null;
                            __parentTag = Wizard;
                            if (Step == null){
                              Step = new weblogic.management.console.tags.wizard.WizardStepTag();
                            }
                            Step.setPageContext(pageContext);
                            Step.setParent( __parentTag );
                            __parentTag = Step;

                            // WizardStepTag may also buffer. If both it and the wizard buffer, its
                            // pushBody nests inside the wizard's, and the two finally blocks pop
                            // them in reverse order.
                            __tag_1_0 = Step.doStartTag();


                            // This follows the same pattern as the wizard: buffer setup happens
                            // only for EVAL_BODY_BUFFERED, and the finally pops only in that case.
                            if (__tag_1_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (__tag_1_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.pushBody();
                                Step.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                Step.doInitBody();
                              }
                              try {
                                do {
                                  out.print("\r\n          ");

                                  weblogic.management.console.tags.wizard.WizardStepFormTag Step_Form = null;
                                  __parentTag = Step;
                                  if (Step_Form == null){
                                    Step_Form = new weblogic.management.console.tags.wizard.WizardStepFormTag();
                                  }
                                  Step_Form.setPageContext(pageContext);
                                  Step_Form.setParent( __parentTag );
                                  __parentTag = Step_Form;

                                  // Step_Form holds the step's fields. Each field below is a
                                  // ReflectingControlTag naming one MBean attribute, and each is
                                  // driven the same way with its parent reset to Step_Form first.
                                  __tag_1_1 = Step_Form.doStartTag();
                                  if (__tag_1_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                    throw new JspTagException ("Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                                  if (__tag_1_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    do {
                                      _writeText(response, out, "\r\n            ", textBlock16Bytes);

                                      weblogic.management.console.tags.form.ReflectingControlTag varName_1 = null;
                                      __parentTag = Step_Form;
                                      if (varName_1 == null){
                                        varName_1 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                      }
                                      varName_1.setPageContext(pageContext);
                                      varName_1.setParent( __parentTag );
                                      __parentTag = varName_1;
                                      // Name is the only control here that sets required, and it
                                      // sets it to "false".
                                      varName_1.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
                                      varName_1.setRequired(weblogic.utils.StringUtils.valueOf("false"));

__tag_1_2 = varName_1.doStartTag();
// Every ReflectingControlTag passes its start result and true to StandardTagLib.fakeEmptyBodyTag,
// then goes straight to doEndTag; none of them runs a body loop here.
StandardTagLib.fakeEmptyBodyTag(pageContext,varName_1,__tag_1_2, true);
if (varName_1.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  __parentTag = null;
  _releaseTags(varName_1);
  return;
}
__parentTag = varName_1.getParent();
varName_1.release();

                                      _writeText(response, out, "\r\n\r\n", textBlock17Bytes);

                                      // The Classpath field appears only for the exact,
                                      // case-sensitive value "wls5.1". For example, desttype
                                      // "wls5.1" shows Classpath and then hides
                                      // InitialContextFactory below because the value starts with
                                      // "wls". A value like "jms" hides Classpath and shows
                                      // InitialContextFactory.
                                      if (desttype.equals("wls5.1")) {
                                        _writeText(response, out, "\r\n\r\n            ", textBlock18Bytes);

                                        weblogic.management.console.tags.form.ReflectingControlTag varName_2 = null;
                                        // Inside the branch the parent is still set to Step_Form,
                                        // so this optional control nests exactly like the
                                        // unconditional ones and the release chain stays the same.
                                        __parentTag = Step_Form;
                                        if (varName_2 == null){
                                          varName_2 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                        }
                                        varName_2.setPageContext(pageContext);
                                        varName_2.setParent( __parentTag );
                                        __parentTag = varName_2;
                                        varName_2.setAttribute(weblogic.utils.StringUtils.valueOf("Classpath"));

__tag_1_3 = varName_2.doStartTag();
StandardTagLib.fakeEmptyBodyTag(pageContext,varName_2,__tag_1_3, true);
if (varName_2.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  __parentTag = null;
  _releaseTags(varName_2);
  return;
}
__parentTag = varName_2.getParent();
varName_2.release();

                                        _writeText(response, out, "\r\n", textBlock19Bytes);

                                      }
                                      _writeText(response, out, "\r\n      \r\n            ", textBlock20Bytes);

                                      // isc is a GenericLayoutElementTag with no attributes set.
                                      // It has no body loop, ends right after starting, and sits
                                      // between the Name and Classpath block and ConnectionURL.
                                      weblogic.management.console.tags.form.GenericLayoutElementTag isc = null;
                                      __parentTag = Step_Form;
                                      if (isc == null){
                                        isc = new weblogic.management.console.tags.form.GenericLayoutElementTag();
                                      }
                                      isc.setPageContext(pageContext);
                                      isc.setParent( __parentTag );
                                      __parentTag = isc;

                                      __tag_1_4 = isc.doStartTag();
                                      if (__tag_1_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                        throw new JspTagException ("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      if (isc.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        __parentTag = null;
                                        _releaseTags(isc);
                                        return;
                                      }
                                      __parentTag = isc.getParent();
                                      isc.release();
                                      _writeText(response, out, "\r\n\r\n            ", textBlock21Bytes);

                                      weblogic.management.console.tags.form.ReflectingControlTag varName_3 = null;
                                      __parentTag = Step_Form;
                                      if (varName_3 == null){
                                        varName_3 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                      }
                                      varName_3.setPageContext(pageContext);
                                      varName_3.setParent( __parentTag );
                                      __parentTag = varName_3;
                                      // ConnectionURL is shown for every desttype value.
                                      varName_3.setAttribute(weblogic.utils.StringUtils.valueOf("ConnectionURL"));

__tag_1_5 = varName_3.doStartTag();
StandardTagLib.fakeEmptyBodyTag(pageContext,varName_3,__tag_1_5, true);
if (varName_3.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  __parentTag = null;
  _releaseTags(varName_3);
  return;
}
__parentTag = varName_3.getParent();
varName_3.release();

                                      _writeText(response, out, "\r\n\r\n", textBlock22Bytes);

                                      // InitialContextFactory is shown only when desttype does not
                                      // start with "wls". startsWith is case-sensitive, so
                                      // "WLS5.1" would still show this field.
                                      if (!desttype.startsWith("wls")) {
                                        _writeText(response, out, "\r\n            ", textBlock23Bytes);

                                        weblogic.management.console.tags.form.ReflectingControlTag varName_4 = null;
                                        __parentTag = Step_Form;
                                        if (varName_4 == null){
                                          varName_4 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                        }
                                        varName_4.setPageContext(pageContext);
                                        varName_4.setParent( __parentTag );
                                        __parentTag = varName_4;
                                        varName_4.setAttribute(weblogic.utils.StringUtils.valueOf("InitialContextFactory"));

__tag_1_6 = varName_4.doStartTag();
StandardTagLib.fakeEmptyBodyTag(pageContext,varName_4,__tag_1_6, true);
if (varName_4.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  __parentTag = null;
  _releaseTags(varName_4);
  return;
}
__parentTag = varName_4.getParent();
varName_4.release();

                                        _writeText(response, out, "\r\n", textBlock24Bytes);

                                      }
                                      _writeText(response, out, "\r\n\r\n            ", textBlock25Bytes);

                                      weblogic.management.console.tags.form.ReflectingControlTag varName_5 = null;
                                      __parentTag = Step_Form;
                                      if (varName_5 == null){
                                        varName_5 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                      }
                                      varName_5.setPageContext(pageContext);
                                      varName_5.setParent( __parentTag );
                                      __parentTag = varName_5;
                                      // ConnectionFactoryJNDIName, DestinationJNDIName and
                                      // DestinationType follow for every desttype, each with the
                                      // same start, fakeEmptyBodyTag, end and release sequence.
                                      varName_5.setAttribute(weblogic.utils.StringUtils.valueOf("ConnectionFactoryJNDIName"));

__tag_1_7 = varName_5.doStartTag();
StandardTagLib.fakeEmptyBodyTag(pageContext,varName_5,__tag_1_7, true);
if (varName_5.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  __parentTag = null;
  _releaseTags(varName_5);
  return;
}
__parentTag = varName_5.getParent();
varName_5.release();

                                      _writeText(response, out, "\r\n\r\n            ", textBlock26Bytes);

                                      weblogic.management.console.tags.form.ReflectingControlTag varName_6 = null;
                                      __parentTag = Step_Form;
                                      if (varName_6 == null){
                                        varName_6 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                      }
                                      varName_6.setPageContext(pageContext);
                                      varName_6.setParent( __parentTag );
                                      __parentTag = varName_6;
                                      varName_6.setAttribute(weblogic.utils.StringUtils.valueOf("DestinationJNDIName"));

__tag_1_8 = varName_6.doStartTag();
StandardTagLib.fakeEmptyBodyTag(pageContext,varName_6,__tag_1_8, true);
if (varName_6.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  __parentTag = null;
  _releaseTags(varName_6);
  return;
}
__parentTag = varName_6.getParent();
varName_6.release();

                                      _writeText(response, out, "\r\n\r\n            ", textBlock27Bytes);

                                      weblogic.management.console.tags.form.ReflectingControlTag varName_7 = null;
                                      __parentTag = Step_Form;
                                      if (varName_7 == null){
                                        varName_7 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                      }
                                      varName_7.setPageContext(pageContext);
                                      varName_7.setParent( __parentTag );
                                      __parentTag = varName_7;
                                      varName_7.setAttribute(weblogic.utils.StringUtils.valueOf("DestinationType"));

__tag_1_9 = varName_7.doStartTag();
StandardTagLib.fakeEmptyBodyTag(pageContext,varName_7,__tag_1_9, true);
if (varName_7.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  __parentTag = null;
  _releaseTags(varName_7);
  return;
}
__parentTag = varName_7.getParent();
varName_7.release();

                                      _writeText(response, out, "\r\n\r\n            ", textBlock28Bytes);

                                      // lco is another GenericLayoutElementTag with no attributes
                                      // set, placed between DestinationType and the credential
                                      // fields.
                                      weblogic.management.console.tags.form.GenericLayoutElementTag lco = null;
                                      __parentTag = Step_Form;
                                      if (lco == null){
                                        lco = new weblogic.management.console.tags.form.GenericLayoutElementTag();
                                      }
                                      lco.setPageContext(pageContext);
                                      lco.setParent( __parentTag );
                                      __parentTag = lco;

                                      __tag_1_10 = lco.doStartTag();
                                      if (__tag_1_10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                        throw new JspTagException ("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      if (lco.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        __parentTag = null;
                                        _releaseTags(lco);
                                        return;
                                      }
                                      __parentTag = lco.getParent();
                                      lco.release();
                                      _writeText(response, out, "\r\n\r\n            ", textBlock29Bytes);

                                      weblogic.management.console.tags.form.ReflectingControlTag listeners = null;
                                      __parentTag = Step_Form;
                                      if (listeners == null){
                                        listeners = new weblogic.management.console.tags.form.ReflectingControlTag();
                                      }
                                      listeners.setPageContext(pageContext);
                                      listeners.setParent( __parentTag );
                                      __parentTag = listeners;
                                      // The control held in listeners edits the UserName
                                      // attribute.
                                      listeners.setAttribute(weblogic.utils.StringUtils.valueOf("UserName"));

__tag_1_11 = listeners.doStartTag();
StandardTagLib.fakeEmptyBodyTag(pageContext,listeners,__tag_1_11, true);
if (listeners.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  __parentTag = null;
  _releaseTags(listeners);
  return;
}
__parentTag = listeners.getParent();
listeners.release();

                                      _writeText(response, out, "\r\n\r\n            ", textBlock30Bytes);

                                      weblogic.management.console.tags.form.ReflectingControlTag varName_8 = null;
                                      __parentTag = Step_Form;
                                      if (varName_8 == null){
                                        varName_8 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                      }
                                      varName_8.setPageContext(pageContext);
                                      varName_8.setParent( __parentTag );
                                      __parentTag = varName_8;
                                      varName_8.setAttribute(weblogic.utils.StringUtils.valueOf("UserPassword"));
                                      // UserPassword is the only control here given encrypted set
                                      // to "true".
                                      varName_8.setEncrypted(weblogic.utils.StringUtils.valueOf("true"));

__tag_1_12 = varName_8.doStartTag();
StandardTagLib.fakeEmptyBodyTag(pageContext,varName_8,__tag_1_12, true);
if (varName_8.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
  __parentTag = null;
  _releaseTags(varName_8);
  return;
}
__parentTag = varName_8.getParent();
varName_8.release();

                                      _writeText(response, out, "\r\n           \r\n            ", textBlock31Bytes);

                                      // The navigation bar comes last inside Step_Form and holds a
                                      // single branch.
                                      weblogic.management.console.tags.wizard.WizardNavigationTag NavigationBar = null;
                                      __parentTag = Step_Form;
                                      if (NavigationBar == null){
                                        NavigationBar = new weblogic.management.console.tags.wizard.WizardNavigationTag();
                                      }
                                      NavigationBar.setPageContext(pageContext);
                                      NavigationBar.setParent( __parentTag );
                                      __parentTag = NavigationBar;

                                      __tag_1_13 = NavigationBar.doStartTag();
                                      if (__tag_1_13 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                        throw new JspTagException ("Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                                      if (__tag_1_13 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        do {
                                          _writeText(response, out, "\r\n              ", textBlock32Bytes);

                                          weblogic.management.console.tags.wizard.WizardBranchTag NavBranch = null;
                                          __parentTag = NavigationBar;
                                          if (NavBranch == null){
                                            NavBranch = new weblogic.management.console.tags.wizard.WizardBranchTag();
                                          }
                                          NavBranch.setPageContext(pageContext);
                                          NavBranch.setParent( __parentTag );
                                          __parentTag = NavBranch;
                                          NavBranch.setLabelId(weblogic.utils.StringUtils.valueOf("BridgeAssist.JMSDest.label.create"));
                                          // The branch's label comes from the text id. Its action
                                          // is a new BridgeAssist_Dest built from the same
                                          // MBeanWizardAction the rest of the page uses.
                                          NavBranch.setAction(new BridgeAssist_Dest(__jsp_tag_action_0));

                                          __tag_1_14 = NavBranch.doStartTag();
                                          if (__tag_1_14 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                            throw new JspTagException ("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          if (NavBranch.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                            __parentTag = null;
                                            _releaseTags(NavBranch);
                                            return;
                                          }
                                          __parentTag = NavBranch.getParent();
                                          NavBranch.release();
                                          _writeText(response, out, "\r\n            ", textBlock33Bytes);

                                        } while (NavigationBar.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                      }
                                      if (NavigationBar.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        __parentTag = null;
                                        _releaseTags(NavigationBar);
                                        return;
                                      }
                                      __parentTag = NavigationBar.getParent();
                                      NavigationBar.release();
                                      _writeText(response, out, "\r\n          ", textBlock34Bytes);

                                    } while (Step_Form.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                  }
                                  // Step_Form ends only after its body loop, so all fields and the
                                  // navigation bar are written before its doEndTag.
                                  if (Step_Form.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __parentTag = null;
                                    _releaseTags(Step_Form);
                                    return;
                                  }
                                  __parentTag = Step_Form.getParent();
                                  Step_Form.release();
                                  _writeText(response, out, "\r\n        ", textBlock35Bytes);

                                } while (Step.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                              } finally {
                                // The pop runs only when this tag pushed, as its saved start
                                // result records. Popping without a push would unbalance the
                                // writer stack and leave out set to a writer belonging to an
                                // enclosing tag.
                                if (__tag_1_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                  out = pageContext.popBody();
                              }
                            }
                            // Step's doEndTag runs after the pop, so by then out is the enclosing
                            // writer again and the tag's buffered content is complete.
                            if (Step.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                              __parentTag = null;
                              _releaseTags(Step);
                              return;
                            }
                            __parentTag = Step.getParent();
                            Step.release();
                            _writeText(response, out, "\r\n        \r\n      ", textBlock36Bytes);

                          } while (Wizard.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        } finally {
                          // The wizard's buffer is balanced the same way as Step's: it is popped
                          // only if the start result asked for buffering, and before doEndTag.
                          if (__tag_0_9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                            out = pageContext.popBody();
                        }
                      }
                      if (Wizard.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __parentTag = null;
                        _releaseTags(Wizard);
                        return;
                      }
                      __parentTag = Wizard.getParent();
                      Wizard.release();
                      _writeText(response, out, "\r\n      \r\n    ", textBlock37Bytes);

                    } while (Content.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                  }
                  if (Content.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    __parentTag = null;
                    _releaseTags(Content);
                    return;
                  }
                  __parentTag = Content.getParent();
                  Content.release();
                  _writeText(response, out, "\r\n  ", textBlock38Bytes);

                } while (HtmlBody.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
              }
              if (HtmlBody.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __parentTag = null;
                _releaseTags(HtmlBody);
                return;
              }
              __parentTag = HtmlBody.getParent();
              HtmlBody.release();
              _writeText(response, out, "\r\n", textBlock39Bytes);

            } while (Html.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          }
          if (Html.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __parentTag = null;
            _releaseTags(Html);
            return;
          }
          __parentTag = Html.getParent();
          Html.release();
          _writeText(response, out, "\r\n", textBlock40Bytes);

        } while (theBean.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        // theBean ends after its body, so the whole HTML document is written while it is still
        // open.
        if (theBean.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __parentTag = null;
          _releaseTags(theBean);
          return;
        }
        __parentTag = theBean.getParent();
        theBean.release();
        weblogic.management.configuration.JMSBridgeDestinationMBean theBean2 = (weblogic.management.configuration.JMSBridgeDestinationMBean)pageContext.findAttribute("theBean");
        _writeText(response, out, "\r\n", textBlock41Bytes);

      } while (action.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      }
      // The outermost tag's end completes the page; after it only a trailing line break is
      // written.
      if (action.doEndTag()== javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __parentTag = null;
        _releaseTags(action);
        return;
      }
      __parentTag = action.getParent();
      action.release();
      weblogic.management.console.actions.mbean.MBeanWizardAction action2 = (weblogic.management.console.actions.mbean.MBeanWizardAction)pageContext.findAttribute("action");
      _writeText(response, out, "\r\n", textBlock42Bytes);

    } catch( Throwable lastOne ) {
      // unwind any body contents still pushed by buffered tags
      while( out != null && out != __out )
        out = pageContext.popBody();
      // __parentTag still names the innermost tag that was open when the throw happened, so this
      // releases that tag and each enclosing tag. Before the first tag opens it is null, and
      // nothing is released.
      _releaseTags( __parentTag );
      // handlePageException passes the Throwable on to the error page given to getPageContext,
      // /common/error.jsp.
      pageContext.handlePageException( lastOne );
    }
  }

}
