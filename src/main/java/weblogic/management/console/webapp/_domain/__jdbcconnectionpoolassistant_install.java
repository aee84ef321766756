/*
 * Renders a connection-pool wizard step page whose fixed text says the selected database driver is
 * not in the classpath, and offers Continue and Quit branches. _jspService sets up a page context,
 * writes whitespace text blocks through _writeText, and drives a nested chain of console tags: an
 * action tag, a declared pool bean, html, a head with a title, then a body with a banner, content,
 * a wizard form, step and step form, two text messages and a navigation tag holding the two
 * branches. Each tag gets its page context and parent, is started, repeats its body while
 * doAfterBody asks for another pass, and is then ended and released; SKIP_PAGE from any end stops
 * the page after releasing that tag and its ancestors. The static text blocks are encoded once at
 * class load, and the shared encodedBytesOk flag decides whether _writeText writes those bytes or
 * prints characters. _isStale and _staticIsStale report whether the served JSP resource has
 * changed.
 */
package weblogic.management.console.webapp._domain;

import weblogic.management.configuration.JDBCConnectionPoolMBean;

/**
 * The container calls _jspService once per request and asks _isStale or _staticIsStale whether the
 * source has changed. Tag handlers are locals of one _jspService call, so requests share none of
 * them; the only state shared across requests is the static text blocks, their byte copies,
 * encodedBytesOk and stringClass.
 */
public final class __jdbcconnectionpoolassistant_install extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  /**
   * Model attribute for the "JarFile" property of the connection pool assistant type, with String
   * as its value class; it keeps the page instance it was built with in owner.
   */
  public static class JarFileAttribute extends weblogic.management.console.info.ModelAttribute {
      private final __jdbcconnectionpoolassistant_install owner;
      public JarFileAttribute(__jdbcconnectionpoolassistant_install jspPage) {
        // The value class is resolved lazily: the first constructor call loads java.lang.String
        // through classForName and caches it in the shared static stringClass, and later calls
        // reuse the cached Class.
        super("weblogic.management.configuration.JDBCConnectionPoolAssistant", "JarFile", __jdbcconnectionpoolassistant_install.stringClass == null ? (__jdbcconnectionpoolassistant_install.stringClass = __jdbcconnectionpoolassistant_install.classForName("java.lang.String")) : __jdbcconnectionpoolassistant_install.stringClass);
        owner = jspPage;
        setChangeable(true);
      }
    }

  /**
   * Declared before every byte field below, so its true initializer runs first and _getBytes can
   * then clear it during class initialization. If it were declared after them, its initializer
   * would run later and reset the flag to true even after an encoding failure. Once false it stays
   * false, and every _writeText call prints characters instead of writing bytes.
   */
  private static boolean encodedBytesOk = true;
  /**
   * The encoding used to build every byte array below; because it is a compile-time constant,
   * _getBytes can use it while the static fields are still being initialized. _hasEncodingChanged
   * treats a response in this encoding as matching.
   */
  private static final String originalEncoding = "Cp1252";
  private static final String textBlock0 = "\r\n\r\n\r\n\r\n\r\n";
  /**
   * Each text block gets a byte copy encoded once here with originalEncoding, so the fast path of
   * _writeText writes bytes without re-encoding on each request. A null array appears only after
   * an encoding failure, and that failure also clears encodedBytesOk, so a null array is never
   * written.
   */
  private static final byte[] textBlock0Bytes = _getBytes(textBlock0);
  private static final String textBlock1 = "\r\n";
  private static final byte[] textBlock1Bytes = _getBytes(textBlock1);
  private static final String textBlock2 = "\r\n";
  private static final byte[] textBlock2Bytes = _getBytes(textBlock2);
  private static final String textBlock3 = "\r\n";
  private static final byte[] textBlock3Bytes = _getBytes(textBlock3);
  private static final String textBlock4 = "\r\n";
  private static final byte[] textBlock4Bytes = _getBytes(textBlock4);
  private static final String textBlock5 = "\r\n";
  private static final byte[] textBlock5Bytes = _getBytes(textBlock5);
  private static final String textBlock6 = "\r\n";
  private static final byte[] textBlock6Bytes = _getBytes(textBlock6);
  private static final String textBlock7 = "\r\n";
  private static final byte[] textBlock7Bytes = _getBytes(textBlock7);
  private static final String textBlock8 = "\r\n";
  private static final byte[] textBlock8Bytes = _getBytes(textBlock8);
  private static final String textBlock9 = "\r\n";
  private static final byte[] textBlock9Bytes = _getBytes(textBlock9);
  private static final String textBlock10 = "\r\n";
  private static final byte[] textBlock10Bytes = _getBytes(textBlock10);
  private static final String textBlock11 = "\r\n";
  private static final byte[] textBlock11Bytes = _getBytes(textBlock11);
  private static final String textBlock12 = "\r\n\r\n";
  private static final byte[] textBlock12Bytes = _getBytes(textBlock12);
  /**
   * From this block on, the text holds the line breaks and indentation placed between the tags in
   * _jspService; each block is written once per body pass of the tag that encloses it.
   */
  private static final String textBlock13 = "\r\n\r\n";
  private static final byte[] textBlock13Bytes = _getBytes(textBlock13);
  private static final String textBlock14 = "\r\n\r\n ";
  private static final byte[] textBlock14Bytes = _getBytes(textBlock14);
  private static final String textBlock15 = "\r\n  ";
  private static final byte[] textBlock15Bytes = _getBytes(textBlock15);
  private static final String textBlock16 = "\r\n\r\n    ";
  private static final byte[] textBlock16Bytes = _getBytes(textBlock16);
  private static final String textBlock17 = "\r\n      ";
  private static final byte[] textBlock17Bytes = _getBytes(textBlock17);
  private static final String textBlock18 = "\r\n    ";
  private static final byte[] textBlock18Bytes = _getBytes(textBlock18);
  private static final String textBlock19 = "\r\n\r\n    ";
  private static final byte[] textBlock19Bytes = _getBytes(textBlock19);
  private static final String textBlock20 = "\r\n\r\n      ";
  private static final byte[] textBlock20Bytes = _getBytes(textBlock20);
  private static final String textBlock21 = "\r\n        ";
  private static final byte[] textBlock21Bytes = _getBytes(textBlock21);
  private static final String textBlock22 = "\r\n      ";
  private static final byte[] textBlock22Bytes = _getBytes(textBlock22);
  private static final String textBlock23 = "\r\n\r\n      ";
  private static final byte[] textBlock23Bytes = _getBytes(textBlock23);
  private static final String textBlock24 = "\r\n\r\n        ";
  private static final byte[] textBlock24Bytes = _getBytes(textBlock24);
  private static final String textBlock25 = "\r\n              ";
  private static final byte[] textBlock25Bytes = _getBytes(textBlock25);
  private static final String textBlock26 = "\r\n              ";
  private static final byte[] textBlock26Bytes = _getBytes(textBlock26);
  private static final String textBlock27 = "\r\n\r\n              \r\n              ";
  private static final byte[] textBlock27Bytes = _getBytes(textBlock27);
  private static final String textBlock28 = "\r\n                ";
  private static final byte[] textBlock28Bytes = _getBytes(textBlock28);
  private static final String textBlock29 = "\r\n                ";
  private static final byte[] textBlock29Bytes = _getBytes(textBlock29);
  private static final String textBlock30 = "\r\n              ";
  private static final byte[] textBlock30Bytes = _getBytes(textBlock30);
  private static final String textBlock31 = "\r\n            ";
  private static final byte[] textBlock31Bytes = _getBytes(textBlock31);
  private static final String textBlock32 = "\r\n          ";
  private static final byte[] textBlock32Bytes = _getBytes(textBlock32);
  private static final String textBlock33 = "\r\n          \r\n        ";
  private static final byte[] textBlock33Bytes = _getBytes(textBlock33);
  private static final String textBlock34 = "\r\n      ";
  private static final byte[] textBlock34Bytes = _getBytes(textBlock34);
  private static final String textBlock35 = "\r\n    ";
  private static final byte[] textBlock35Bytes = _getBytes(textBlock35);
  private static final String textBlock36 = "\r\n  ";
  private static final byte[] textBlock36Bytes = _getBytes(textBlock36);
  private static final String textBlock37 = "\r\n ";
  private static final byte[] textBlock37Bytes = _getBytes(textBlock37);
  private static final String textBlock38 = "\r\n";
  private static final byte[] textBlock38Bytes = _getBytes(textBlock38);
  /**
   * textBlock39 and textBlock40 follow the action tag's end and are the last output of a request
   * that completes normally.
   */
  private static final String textBlock39 = "\r\n\r\n";
  private static final byte[] textBlock39Bytes = _getBytes(textBlock39);
  private static final String textBlock40 = "\r\n";
  private static final byte[] textBlock40Bytes = _getBytes(textBlock40);
  /**
   * Cache for the java.lang.String Class used by JarFileAttribute; it stays null until the first
   * attribute is built.
   */
  static java.lang.Class stringClass;

  
  /**
   * Releases a tag and every ancestor reached through getParent, innermost first; it is used
   * whenever the page stops early or fails. A null argument releases nothing, and an exception
   * from one release is swallowed so the remaining ancestors are still released.
   */
  private static void _releaseTags(
    javax.servlet.jsp.tagext.Tag t
  ) {
    while (t != null) {
      javax.servlet.jsp.tagext.Tag tmp = t;
      // The parent is read before release because release may reset the handler's state, parent
      // included, and the walk would then lose the rest of the chain.
      t = t.getParent();
      try {
        tmp.release();
      }
      catch (Exception e) { }
    }
  }
  /**
   * Asks the servlet context, which must be a StaleChecker or the cast throws ClassCastException,
   * whether the JSP resource at the fixed path has changed relative to the stamp and build values
   * recorded here; it returns the checker's answer.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc =
      (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    javax.servlet.http.HttpSession session = null;
    long lastModified = 0L;
    // The path, stamp, build and zone arguments are fixed, so the answer depends only on the
    // current state of the resource as the checker sees it.
    if (sc.isResourceStale("/domain/JDBCConnectionPoolAssistant_Install.jsp", 1147667505982L, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }
  /**
   * Same check as _isStale, for callers that already hold a StaleChecker and have no page
   * instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    javax.servlet.http.HttpSession session = null;
    long lastModified = 0L;
    if (sc.isResourceStale("/domain/JDBCConnectionPoolAssistant_Install.jsp", 1147667505982L, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Writes one text block. When byte encoding succeeded at class load and the response still uses
   * a matching encoding, the prebuilt bytes go straight to the writer, which must then be a
   * ByteWriter; otherwise the string is printed and the writer encodes it. Example: with encoding
   * "ISO-8859-1" the bytes are written, with "UTF-8" the text is printed.
   */
  private static void _writeText(javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter writer, String text, byte[] textBytes) throws java.io.IOException {
    if (encodedBytesOk && !_hasEncodingChanged(res)) {
      ((weblogic.servlet.jsp.ByteWriter) writer).write(textBytes, text);
    } else {
      // Printing leaves the conversion to the writer, which encodes with the response's own
      // character encoding.
      writer.print(text);
    }
  }
  /**
   * Returns false for the four encodings that the prebuilt bytes are taken to match, and true for
   * everything else. A null encoding fails every equals test and yields true, so _writeText falls
   * back to printing.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res) {
    String currentEnc = res.getCharacterEncoding();
    if ("ISO-8859-1".equals(currentEnc) || "Cp1252".equals(currentEnc) || "ISO8859_1".equals(currentEnc) || "ASCII".equals(currentEnc)) {
      return false;
    } else if ("Cp1252".equals(currentEnc)) {
      return false;
    } else {
      return true;
    }
  }
  /**
   * Encodes a block with originalEncoding. On UnsupportedEncodingException it clears
   * encodedBytesOk and returns null instead of throwing, so class loading still succeeds and
   * output falls back to printing.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Handles one request. It gets a page context, writes the leading blocks, then runs the tag
   * chain depth first; parentTag tracks the innermost tag opened so far, so the catch block can
   * release exactly the open chain. A SKIP_PAGE from any doEndTag returns at once and the
   * remaining text is not written, while any throwable is passed to the error page.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {
    getServletConfig().getServletContext();
    javax.servlet.jsp.tagext.Tag parentTag = null;
    int assistantAccessTag = 0;
    int assistantFormTag = 0;
    int assistantReviewTag = 0;
    int assistantResetTag = 0;
    int assistantResultTag = 0;
    int assistantStatusTag = 0;
    int assistantStepTag = 0;
    int assistantWarningTag = 0;
    int assistantWelcomeTag = 0;
    int stepTag = 0;
    weblogic.management.console.tags.ContentTag contentTag = null;
    weblogic.management.console.tags.HtmlHeadTag htmlHeadTag = null;
    weblogic.management.console.tags.wizard.WizardStepTag wizardStepTag = null;
    weblogic.management.console.tags.wizard.WizardStepFormTag wizardStepFormTag = null;
    weblogic.management.console.tags.HtmlTag htmlTag = null;
    weblogic.management.console.tags.TitleTag titleTag = null;
    weblogic.management.console.tags.TextTag textTag = null;
    weblogic.management.console.tags.wizard.WizardNavigationTag wizardNavigationTag = null;
    weblogic.management.console.tags.deprecated.DeclareBeanTag declareBeanTag = null;
    weblogic.management.console.tags.wizard.WizardBranchTag wizardBranchTag = null;
    weblogic.management.console.tags.BannerTag bannerTag = null;
    weblogic.management.console.tags.wizard.WizardFormTag wizardFormTag = null;
    weblogic.management.console.tags.HtmlBodyTag htmlBodyTag = null;
    weblogic.management.console.tags.deprecated.ActionTag actionTag = null;
    Object page = this;
    // The page context names "/common/error.jsp" as its error page, requires a session, uses an
    // 8192-byte buffer and flushes automatically when the buffer fills.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop every pushed body writer until out is back to the page's own
    // writer.
    javax.servlet.jsp.JspWriter _originalOut = out;
    // Creates a session if the request has none, before any tag runs.
    request.getSession(true);
    try {
      // tmp and tmp17 receive the integer codes from doStartTag and doEndTag; each value is tested
      // right after it is set, and later tags overwrite it.
      int tmp = 0;
      int tmp17 = 0;
      // Thirteen blocks, holding only line breaks, are written before the action tag starts.
      _writeText(response, out, textBlock0, textBlock0Bytes);
      _writeText(response, out, textBlock1, textBlock1Bytes);
      _writeText(response, out, textBlock2, textBlock2Bytes);
      _writeText(response, out, textBlock3, textBlock3Bytes);
      _writeText(response, out, textBlock4, textBlock4Bytes);
      _writeText(response, out, textBlock5, textBlock5Bytes);
      _writeText(response, out, textBlock6, textBlock6Bytes);
      _writeText(response, out, textBlock7, textBlock7Bytes);
      _writeText(response, out, textBlock8, textBlock8Bytes);
      _writeText(response, out, textBlock9, textBlock9Bytes);
      _writeText(response, out, textBlock10, textBlock10Bytes);
      _writeText(response, out, textBlock11, textBlock11Bytes);
      _writeText(response, out, textBlock12, textBlock12Bytes);
      // Each handler is created once per request on first use; later uses of the same variable,
      // such as the second TitleTag or TextTag, reuse the instance after its release.
      if (actionTag == null) {
        actionTag = new weblogic.management.console.tags.deprecated.ActionTag();
      }
      actionTag.setPageContext(pageContext);
      // A null parent marks the action tag as the outermost tag of the page.
      actionTag.setParent(null);
      // From here on parentTag follows the innermost open tag, and the catch block releases from
      // it upward.
      parentTag = actionTag;
      actionTag.setId(weblogic.utils.StringUtils.valueOf(
"action"));
      actionTag.setClass(weblogic.utils.StringUtils.valueOf(
"weblogic.management.console.actions.mbean.MBeanWizardAction"));
      tmp = (int) actionTag.doStartTag();
      // These handlers are driven as plain Tag or IterationTag here, with no body content pushed,
      // so a buffered-body return code cannot be honoured; it is turned into a JspTagException,
      // which reaches the catch block.
      if (tmp == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new javax.servlet.jsp.JspTagException("Since tag class " +
          "weblogic.management.console.tags.deprecated.ActionTag does not " +
          "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // The action tag is expected to store its object under id "action"; findAttribute searches
      // the page, request, session and application scopes in that order and yields null if none
      // has it.
      weblogic.management.console.actions.mbean.MBeanWizardAction action = (weblogic.management.console.actions.mbean.MBeanWizardAction) pageContext.findAttribute("action");
      // SKIP_BODY skips everything up to the action tag's end, including all html output;
      // otherwise the body repeats while doAfterBody returns EVAL_BODY_AGAIN.
      if (tmp != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          // Looked up again on every body pass, so each pass sees whatever the tag has stored by
          // then.
          weblogic.management.console.actions.mbean.MBeanWizardAction wizardAction = (weblogic.management.console.actions.mbean.MBeanWizardAction) pageContext.findAttribute("action");
          _writeText(response, out, textBlock13, textBlock13Bytes);
          weblogic.management.console.helpers.Helpers.catalog(pageContext);
          // The Quit branch below points at this listing of connection pool MBeans in the active
          // domain; it is built on every pass, before any markup is written.
          weblogic.management.console.actions.mbean.ListMBeansAction listAction = new weblogic.management.console.actions.mbean.ListMBeansAction(weblogic.management.console.utils.MBeans.getActiveDomain(),
            "weblogic.management.configuration.JDBCConnectionPoolMBean");
          // First use of wizardAction: if no "action" attribute was found it is null, this call
          // throws NullPointerException, and the catch block passes the request to the error page.
          // The driver name comes from the wizard's "databasedriver" attribute.
          weblogic.management.console.utils.JDBC.getDriverInfo(wizardAction.getAttribute("databasedriver"));
          _writeText(response, out, textBlock14, textBlock14Bytes);
          if (declareBeanTag == null) {
            declareBeanTag = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
          }
          declareBeanTag.setPageContext(pageContext);
          declareBeanTag.setParent(actionTag);
          parentTag = declareBeanTag;
          // The pool bean comes from the wizard action and is published by the declare-bean tag
          // under id "thePool" with the pool MBean type.
          declareBeanTag.setBean(wizardAction.getMBean());
          declareBeanTag.setId(weblogic.utils.StringUtils.valueOf(
"thePool"));
          declareBeanTag.setClass(weblogic.utils.StringUtils.valueOf(
"weblogic.management.configuration.JDBCConnectionPoolMBean"));
          tmp = (int) declareBeanTag.doStartTag();
          if (tmp == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new javax.servlet.jsp.JspTagException("Since tag class " +
              "weblogic.management.console.tags.deprecated.DeclareBeanTag does not " +
              "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          JDBCConnectionPoolMBean pool = (JDBCConnectionPoolMBean) pageContext.findAttribute("thePool");
          // Same body-loop pattern as the action tag; all page markup lives inside this body.
          if (tmp != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              JDBCConnectionPoolMBean thePool = (JDBCConnectionPoolMBean) pageContext.findAttribute("thePool");
              _writeText(response, out, textBlock15, textBlock15Bytes);
              if (htmlTag == null) {
                htmlTag = new weblogic.management.console.tags.HtmlTag();
              }
              htmlTag.setPageContext(pageContext);
              // Html is nested in the declared bean tag, so a release walk that starts at any
              // inner tag after a failure goes up through the bean and action tags.
              htmlTag.setParent(declareBeanTag);
              parentTag = htmlTag;
              tmp = (int) htmlTag.doStartTag();
              if (tmp == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class " +
                  "weblogic.management.console.tags.HtmlTag does not " +
                  "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              // Head and body are both written inside this loop, so a repeated pass of the html
              // tag repeats both of them.
              if (tmp != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  _writeText(response, out, textBlock16, textBlock16Bytes);
                  if (htmlHeadTag == null) {
                    htmlHeadTag = new weblogic.management.console.tags.HtmlHeadTag();
                  }
                  htmlHeadTag.setPageContext(pageContext);
                  htmlHeadTag.setParent(htmlTag);
                  parentTag = htmlHeadTag;
                  // The caching flag is parsed from the literal "true", so allowCaching receives
                  // Boolean.TRUE.
                  htmlHeadTag.setAllowCaching(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf(
"true")));
                  tmp17 = (int) htmlHeadTag.doStartTag();
                  if (tmp17 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    throw new javax.servlet.jsp.JspTagException("Since tag class " +
                      "weblogic.management.console.tags.HtmlHeadTag does not " +
                      "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (tmp17 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    do {
                      _writeText(response, out, textBlock17, textBlock17Bytes);
                      if (titleTag == null) {
                        titleTag = new weblogic.management.console.tags.TitleTag();
                      }
                      titleTag.setPageContext(pageContext);
                      titleTag.setParent(htmlHeadTag);
                      parentTag = titleTag;
                      titleTag.setText(weblogic.utils.StringUtils.valueOf(
"Configure"));
                      tmp = (int) titleTag.doStartTag();
                      if (tmp == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class " +
                          "weblogic.management.console.tags.TitleTag does not " +
                          "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      // The title has no body, so doEndTag follows doStartTag directly, whatever
                      // code the start returned.
                      tmp = (int) titleTag.doEndTag();
                      if (tmp == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        parentTag = null;
                        // SKIP_PAGE ends the request here: the title and every ancestor up to the
                        // action tag are released, and no further text is written.
                        _releaseTags(titleTag);
                        return;
                      }
                      // Restoring parentTag to the head means a later failure releases from the
                      // head upward, not from the title that is about to be released.
                      parentTag = titleTag.getParent();
                      // Released at once so the same handler can be set up again as the banner's
                      // title below.
                      titleTag.release();
                      _writeText(response, out, textBlock18, textBlock18Bytes);
                    } while (htmlHeadTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                  }
                  tmp17 = (int) htmlHeadTag.doEndTag();
                  if (tmp17 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    parentTag = null;
                    _releaseTags(htmlHeadTag);
                    return;
                  }
                  parentTag = htmlHeadTag.getParent();
                  htmlHeadTag.release();
                  _writeText(response, out, textBlock19, textBlock19Bytes);
                  if (htmlBodyTag == null) {
                    htmlBodyTag = new weblogic.management.console.tags.HtmlBodyTag();
                  }
                  htmlBodyTag.setPageContext(pageContext);
                  // The body's parent is the html tag, not the head, since the head has already
                  // ended at this point.
                  htmlBodyTag.setParent(htmlTag);
                  parentTag = htmlBodyTag;
                  tmp17 = (int) htmlBodyTag.doStartTag();
                  if (tmp17 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    throw new javax.servlet.jsp.JspTagException("Since tag class " +
                      "weblogic.management.console.tags.HtmlBodyTag does not " +
                      "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (tmp17 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    do {
                      _writeText(response, out, textBlock20, textBlock20Bytes);
                      if (bannerTag == null) {
                        bannerTag = new weblogic.management.console.tags.BannerTag();
                      }
                      bannerTag.setPageContext(pageContext);
                      bannerTag.setParent(htmlBodyTag);
                      parentTag = bannerTag;
                      // Auto refresh is parsed from "false", so the banner receives Boolean.FALSE.
                      bannerTag.setAutoRefresh(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf(
"false")));
                      // The help action wraps the wizard action found on this pass of the action
                      // body.
                      bannerTag.setHelpAction(new weblogic.management.console.actions.common.HelpAction(wizardAction));
                      tmp = (int) bannerTag.doStartTag();
                      if (tmp == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class " +
                          "weblogic.management.console.tags.BannerTag does not " +
                          "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (tmp != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                          _writeText(response, out, textBlock21, textBlock21Bytes);
                          if (titleTag == null) {
                            titleTag = new weblogic.management.console.tags.TitleTag();
                          }
                          titleTag.setPageContext(pageContext);
                          // Same TitleTag instance as in the head, now parented by the banner; its
                          // page context and text are set again after the earlier release.
                          titleTag.setParent(bannerTag);
                          parentTag = titleTag;
                          titleTag.setText(weblogic.utils.StringUtils.valueOf(
"Configure"));
                          tmp = (int) titleTag.doStartTag();
                          if (tmp == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                            throw new javax.servlet.jsp.JspTagException("Since tag class " +
                              "weblogic.management.console.tags.TitleTag does not " +
                              "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          tmp = (int) titleTag.doEndTag();
                          if (tmp == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            parentTag = null;
                            _releaseTags(titleTag);
                            return;
                          }
                          parentTag = titleTag.getParent();
                          titleTag.release();
                          _writeText(response, out, textBlock22, textBlock22Bytes);
                        } while (bannerTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                      }
                      tmp = (int) bannerTag.doEndTag();
                      if (tmp == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        parentTag = null;
                        _releaseTags(bannerTag);
                        return;
                      }
                      // After the banner ends, parentTag falls back to the body tag, which is also
                      // the parent of the content tag opened next.
                      parentTag = bannerTag.getParent();
                      bannerTag.release();
                      _writeText(response, out, textBlock23, textBlock23Bytes);
                      if (contentTag == null) {
                        contentTag = new weblogic.management.console.tags.ContentTag();
                      }
                      contentTag.setPageContext(pageContext);
                      // Content is a sibling of the banner under the body tag.
                      contentTag.setParent(htmlBodyTag);
                      parentTag = contentTag;
                      tmp = (int) contentTag.doStartTag();
                      if (tmp == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class " +
                          "weblogic.management.console.tags.ContentTag does not " +
                          "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (tmp != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                          _writeText(response, out, textBlock24, textBlock24Bytes);
                          if (wizardFormTag == null) {
                            wizardFormTag = new weblogic.management.console.tags.wizard.WizardFormTag();
                          }
                          wizardFormTag.setPageContext(pageContext);
                          wizardFormTag.setParent(contentTag);
                          parentTag = wizardFormTag;
                          // The start code goes into its own variable, not tmp or tmp17, because
                          // the finally block needs it after the inner tags have overwritten those
                          // two.
                          int formStart = (int) wizardFormTag.doStartTag();
                          if (formStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                          {
                            // buffered body: output goes into the tag's body content until popped
                            if (formStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                              // pushBody also makes the page context's out the new body content,
                              // so tags that call getOut on the page context write into it too.
                              out = pageContext.pushBody();
                              wizardFormTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                              // doInitBody runs once, before the first body pass, and only when a
                              // body was pushed.
                              wizardFormTag.doInitBody();
                            }
                            // The finally pops the pushed body even when the body throws or
                            // returns early, so out points back at the enclosing writer for the
                            // wizard form's end and the text after it.
                            try {
                              do {
                                out.print("\r\n    \r\n          ");
                                if (wizardStepTag == null) {
                                  wizardStepTag = new weblogic.management.console.tags.wizard.WizardStepTag();
                                }
                                wizardStepTag.setPageContext(pageContext);
                                wizardStepTag.setParent(wizardFormTag);
                                parentTag = wizardStepTag;
                                // Same buffered-body handling as the wizard form, with stepStart
                                // kept for the matching pop in the finally below.
                                int stepStart = (int) wizardStepTag.doStartTag();
                                if (stepStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                                {
                                  if (stepStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.pushBody();
                                    wizardStepTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                    wizardStepTag.doInitBody();
                                  }
                                  try {
                                    do {
                                      out.print("\r\n            ");
                                      if (wizardStepFormTag == null) {
                                        wizardStepFormTag = new weblogic.management.console.tags.wizard.WizardStepFormTag();
                                      }
                                      wizardStepFormTag.setPageContext(pageContext);
                                      wizardStepFormTag.setParent(wizardStepTag);
                                      parentTag = wizardStepFormTag;
                                      tmp17 = (int) wizardStepFormTag.doStartTag();
                                      if (tmp17 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new javax.servlet.jsp.JspTagException("Since tag class " +
                                          "weblogic.management.console.tags.wizard.WizardStepFormTag does not " +
                                          "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      // Unlike the two wizard tags around it, the step form cannot
                                      // buffer; its two messages and the navigation are written
                                      // into whichever writer the form and step tags left in out.
                                      if (tmp17 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        do {
                                          _writeText(response, out, textBlock25, textBlock25Bytes);
                                          if (textTag == null) {
                                            textTag = new weblogic.management.console.tags.TextTag();
                                          }
                                          textTag.setPageContext(pageContext);
                                          textTag.setParent(wizardStepFormTag);
                                          parentTag = textTag;
                                          // First message of the step; the TextTag is used without
                                          // a body.
                                          textTag.setText(weblogic.utils.StringUtils.valueOf(
"The database driver you selected is not in the classpath."));
                                          tmp17 = (int) textTag.doStartTag();
                                          if (tmp17 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new javax.servlet.jsp.JspTagException("Since tag class " +
                                              "weblogic.management.console.tags.TextTag does not " +
                                              "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          tmp17 = (int) textTag.doEndTag();
                                          if (tmp17 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                            parentTag = null;
                                            _releaseTags(textTag);
                                            return;
                                          }
                                          parentTag = textTag.getParent();
                                          textTag.release();
                                          _writeText(response, out, textBlock26, textBlock26Bytes);
                                          // The null test is false here, since the first message
                                          // created the handler, so the released instance is
                                          // reused for the second message.
                                          if (textTag == null) {
                                            textTag = new weblogic.management.console.tags.TextTag();
                                          }
                                          textTag.setPageContext(pageContext);
                                          textTag.setParent(wizardStepFormTag);
                                          parentTag = textTag;
                                          textTag.setText(weblogic.utils.StringUtils.valueOf(
"Please add appropriate jar/zip file on the CLASSPATH."));
                                          tmp17 = (int) textTag.doStartTag();
                                          if (tmp17 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new javax.servlet.jsp.JspTagException("Since tag class " +
                                              "weblogic.management.console.tags.TextTag does not " +
                                              "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          tmp17 = (int) textTag.doEndTag();
                                          if (tmp17 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                            parentTag = null;
                                            _releaseTags(textTag);
                                            return;
                                          }
                                          parentTag = textTag.getParent();
                                          textTag.release();
                                          // textBlock27 holds two indented line breaks before the
                                          // navigation tag.
                                          _writeText(response, out, textBlock27, textBlock27Bytes);
                                          if (wizardNavigationTag == null) {
                                            wizardNavigationTag = new weblogic.management.console.tags.wizard.WizardNavigationTag();
                                          }
                                          wizardNavigationTag.setPageContext(pageContext);
                                          wizardNavigationTag.setParent(wizardStepFormTag);
                                          parentTag = wizardNavigationTag;
                                          // The navigation tag wraps the two branch tags; its body
                                          // repeats while doAfterBody returns EVAL_BODY_AGAIN.
                                          tmp = (int) wizardNavigationTag.doStartTag();
                                          if (tmp == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new javax.servlet.jsp.JspTagException("Since tag class " +
                                              "weblogic.management.console.tags.wizard.WizardNavigationTag does not " +
                                              "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (tmp != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                            do {
                                              _writeText(response, out, textBlock28, textBlock28Bytes);
                                              if (wizardBranchTag == null) {
                                                wizardBranchTag = new weblogic.management.console.tags.wizard.WizardBranchTag();
                                              }
                                              wizardBranchTag.setPageContext(pageContext);
                                              wizardBranchTag.setParent(wizardNavigationTag);
                                              parentTag = wizardBranchTag;
                                              // First branch; each branch tag is started and ended
                                              // without a body, and takes a label and the action
                                              // that runs when it is chosen.
                                              wizardBranchTag.setLabel(weblogic.utils.StringUtils.valueOf(
"Continue"));
                                              // Continue goes on to the Create step: the pool is made.
                                              wizardBranchTag.setAction(new weblogic.management.console.actions.mbean.JDBCConnectionPoolCreateAction(wizardAction));
                                              tmp = (int) wizardBranchTag.doStartTag();
                                              if (tmp == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new javax.servlet.jsp.JspTagException("Since tag class " +
                                                  "weblogic.management.console.tags.wizard.WizardBranchTag does not " +
                                                  "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                              }
                                              // A SKIP_PAGE from a branch end returns from inside
                                              // the buffered form and step; their finally blocks
                                              // still pop both bodies on the way out.
                                              tmp = (int) wizardBranchTag.doEndTag();
                                              if (tmp == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                parentTag = null;
                                                _releaseTags(wizardBranchTag);
                                                return;
                                              }
                                              parentTag = wizardBranchTag.getParent();
                                              wizardBranchTag.release();
                                              _writeText(response, out, textBlock29, textBlock29Bytes);
                                              if (wizardBranchTag == null) {
                                                wizardBranchTag = new weblogic.management.console.tags.wizard.WizardBranchTag();
                                              }
                                              wizardBranchTag.setPageContext(pageContext);
                                              wizardBranchTag.setParent(wizardNavigationTag);
                                              parentTag = wizardBranchTag;
                                              wizardBranchTag.setLabel(weblogic.utils.StringUtils.valueOf(
"Quit"));
                                              // Quit uses listAction, built at the top of the
                                              // action body, so choosing it leads to the pool
                                              // listing.
                                              wizardBranchTag.setAction(listAction);
                                              tmp = (int) wizardBranchTag.doStartTag();
                                              if (tmp == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new javax.servlet.jsp.JspTagException("Since tag class " +
                                                  "weblogic.management.console.tags.wizard.WizardBranchTag does not " +
                                                  "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                              }
                                              tmp = (int) wizardBranchTag.doEndTag();
                                              if (tmp == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                parentTag = null;
                                                _releaseTags(wizardBranchTag);
                                                return;
                                              }
                                              parentTag = wizardBranchTag.getParent();
                                              wizardBranchTag.release();
                                              _writeText(response, out, textBlock30, textBlock30Bytes);
                                            } while (wizardNavigationTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                                          }
                                          // The navigation tag ends only after both branches are
                                          // released; a SKIP_PAGE here releases the navigation tag
                                          // and its ancestors.
                                          tmp = (int) wizardNavigationTag.doEndTag();
                                          if (tmp == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                            parentTag = null;
                                            _releaseTags(wizardNavigationTag);
                                            return;
                                          }
                                          parentTag = wizardNavigationTag.getParent();
                                          wizardNavigationTag.release();
                                          _writeText(response, out, textBlock31, textBlock31Bytes);
                                        } while (wizardStepFormTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                                      }
                                      tmp17 = (int) wizardStepFormTag.doEndTag();
                                      if (tmp17 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        parentTag = null;
                                        _releaseTags(wizardStepFormTag);
                                        return;
                                      }
                                      parentTag = wizardStepFormTag.getParent();
                                      wizardStepFormTag.release();
                                      _writeText(response, out, textBlock32, textBlock32Bytes);
                                    } while (wizardStepTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                                  }
                                  finally {
                                    // Pops only when the matching pushBody happened, keeping
                                    // pushes and pops paired; popBody returns the enclosing
                                    // writer, which becomes out again.
                                    if (stepStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                      out = pageContext.popBody();
                                    }
                                  }
                                }
                                // The step ends after its body writer has been popped, so anything
                                // it writes at its end goes to the enclosing writer.
                                tmp17 = (int) wizardStepTag.doEndTag();
                                if (tmp17 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                  parentTag = null;
                                  _releaseTags(wizardStepTag);
                                  return;
                                }
                                parentTag = wizardStepTag.getParent();
                                wizardStepTag.release();
                                _writeText(response, out, textBlock33, textBlock33Bytes);
                              } while (wizardFormTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                            }
                            finally {
                              // Same pairing as for the step: pops only if the form's start asked
                              // for buffering.
                              if (formStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.popBody();
                              }
                            }
                          }
                          // The form's end runs with out restored to the content tag's writer.
                          tmp17 = (int) wizardFormTag.doEndTag();
                          if (tmp17 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            parentTag = null;
                            _releaseTags(wizardFormTag);
                            return;
                          }
                          parentTag = wizardFormTag.getParent();
                          wizardFormTag.release();
                          _writeText(response, out, textBlock34, textBlock34Bytes);
                        } while (contentTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                      }
                      // Content ends after the wizard form is released; parentTag then returns to
                      // the body tag.
                      tmp17 = (int) contentTag.doEndTag();
                      if (tmp17 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        parentTag = null;
                        _releaseTags(contentTag);
                        return;
                      }
                      parentTag = contentTag.getParent();
                      contentTag.release();
                      _writeText(response, out, textBlock35, textBlock35Bytes);
                    } while (htmlBodyTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                  }
                  tmp17 = (int) htmlBodyTag.doEndTag();
                  if (tmp17 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    parentTag = null;
                    _releaseTags(htmlBodyTag);
                    return;
                  }
                  parentTag = htmlBodyTag.getParent();
                  htmlBodyTag.release();
                  _writeText(response, out, textBlock36, textBlock36Bytes);
                } while (htmlTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
              }
              // The html tag ends after head and body are both released; a SKIP_PAGE here releases
              // html, the bean and the action tags.
              tmp17 = (int) htmlTag.doEndTag();
              if (tmp17 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                parentTag = null;
                _releaseTags(htmlTag);
                return;
              }
              parentTag = htmlTag.getParent();
              htmlTag.release();
              _writeText(response, out, textBlock37, textBlock37Bytes);
            } while (declareBeanTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
          }
          // The bean tag ends after all html output; a SKIP_PAGE here releases it and the action
          // tag.
          tmp = (int) declareBeanTag.doEndTag();
          if (tmp == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            parentTag = null;
            _releaseTags(declareBeanTag);
            return;
          }
          parentTag = declareBeanTag.getParent();
          declareBeanTag.release();
          JDBCConnectionPoolMBean newPool = 
            (JDBCConnectionPoolMBean) pageContext.findAttribute("thePool");
          _writeText(response, out, textBlock38, textBlock38Bytes);
        } while (actionTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      // The action tag ends last; after it only the two trailing blocks are written.
      tmp = (int) actionTag.doEndTag();
      if (tmp == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        parentTag = null;
        _releaseTags(actionTag);
        return;
      }
      parentTag = actionTag.getParent();
      actionTag.release();
      weblogic.management.console.actions.mbean.MBeanWizardAction pageAction = (weblogic.management.console.actions.mbean.MBeanWizardAction) pageContext.findAttribute("action");
      _writeText(response, out, textBlock39, textBlock39Bytes);
      _writeText(response, out, textBlock40, textBlock40Bytes);
    } catch (java.lang.Throwable t) {
      // Pops pushed body writers until out is the page's own writer again, so error handling
      // writes to the response rather than to a buffer left open by a wizard tag.
      while (out != null && out != _originalOut) {
        out = pageContext.popBody();
      }
      // Releases the innermost open tag and its ancestors. Example: if the Quit branch's
      // doStartTag throws, parentTag is that branch, and the walk releases the branch, navigation,
      // step form, step, wizard form, content, body, html, bean and action tags.
      _releaseTags(parentTag);
      // Hands the throwable to the page context, which forwards to the error page named when the
      // context was created.
      pageContext.handlePageException(t);
    }
  }

  /**
   * Loads a class by name and turns ClassNotFoundException, a checked exception, into a
   * NoClassDefFoundError carrying the same message, so it can be called inside the super arguments
   * of JarFileAttribute without a try block.
   */
  static java.lang.Class classForName(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException cnf) {
      throw new java.lang.NoClassDefFoundError(cnf.getMessage());
    }
  }
   

}
