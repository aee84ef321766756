/*
 * Renders a management console page listing server beans as a table, serving each request through
 * _jspService. That method writes fixed text blocks between the calls of a nested chain of custom
 * tags: ActionTag, then DeclareBeanSetTag, then PageTag, which holds two intro texts, header links
 * and a TableTag with one ColumnTag per displayed attribute. The server beans come from the
 * ListMBeansAction that the ActionTag leaves in scope under "action". Static text is encoded into
 * byte arrays once, at class load, and _writeText chooses bytes or characters according to the
 * response charset. The local __current always names the innermost open tag, so an early stop or a
 * thrown error can release exactly that tag and its ancestors.
 */
package weblogic.management.console.webapp._domain;

import java.util.Collection;

import weblogic.management.console.info.Attribute;

/**
 * Extends JspBase and answers the StaleIndicator contract through _isStale and _staticIsStale.
 * Requests arrive through _jspService, which keeps every tag handle and writer in locals, so
 * nothing from one request is carried into the next. ACTIVATION_TIME is the only instance field,
 * and it is set once when the instance is constructed.
 */
public final class __servertable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Column definition given to __ColumnTag__3 through setAttributeInstance, rather than by
     * attribute name. It pairs the ServerMBean class name with the path
     * "ServerRuntime$Child.ActivationTime". The inline conditional loads the class on first use
     * and caches it in the static serverMBeanClass, so later instances reuse that Class. If the
     * class is missing, classForName throws NoClassDefFoundError and the instance cannot be
     * constructed.
     */
    Attribute ACTIVATION_TIME = new weblogic.management.console.info.LongAsDateAttribute((serverMBeanClass==null?(serverMBeanClass=classForName("weblogic.management.configuration.ServerMBean")):serverMBeanClass).getName(), "ServerRuntime$Child.ActivationTime");

  /**
   * Lazily filled cache for the ServerMBean Class, read and written only by the ACTIVATION_TIME
   * initializer. There is no synchronization, so two constructions at once may both call
   * classForName. Both run from this class, so each call stores the same Class object.
   */
  static Class serverMBeanClass;

  /**
   * Releases a tag and then each ancestor reached through getParent, from the innermost tag
   * outward. The catch block and every SKIP_PAGE exit call it, passing the innermost tag that is
   * still open. A null argument does nothing, which is the case when a failure happens before any
   * tag has started or after __current has moved back to null.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
    while (tag != null) {
      // The parent is read before release() because a JSP tag's release is meant to reset its
      // state, and that state can include the parent link the loop needs next.
      javax.servlet.jsp.tagext.Tag parent = tag.getParent();
      try {
        // Each release runs inside its own try, so an exception from one tag still lets the loop
        // go on to the outer tags.
        tag.release();
      } catch (Exception e) {
        // Nothing can be done -- we are releasing all tags
      }
      tag = parent;
    }
  }

  /**
   * Reports whether /domain/ServerTable.jsp counts as stale, by delegating to the servlet context
   * with a fixed time, version string and time-zone name. The context must implement StaleChecker,
   * or the cast throws ClassCastException. The method returns exactly what isResourceStale
   * returns.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc =
      (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    long lastModified = 0L;
    String path = null;
    // Fixed long passed as the time argument. The same literal appears in _staticIsStale, and the
    // two must stay equal or the two checks could disagree about the same resource.
    long JSP_TIME = 1147667507794L;

    if (sc.isResourceStale("/domain/ServerTable.jsp",JSP_TIME,"8.1.6.0", "America/Los_Angeles"))
        return true;
    return false;
  }

  /**
   * Runs the same check as _isStale without needing an instance, because the caller supplies the
   * StaleChecker instead of it being taken from this servlet's context. The path, time, version
   * and zone arguments match those in _isStale, so for the same checker both methods give the same
   * answer.
   */
  static public boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    long lastModified = 0L;
    String path = null;
    long JSP_TIME = 1147667507794L;

    if (sc.isResourceStale("/domain/ServerTable.jsp",JSP_TIME,"8.1.6.0", "America/Los_Angeles"))
        return true;
    return false;
  }

  /**
   * Cleared by _getBytes when Cp1252 is unsupported; once it is false, _writeText prints
   * characters for every block. It must be declared above the block byte fields. Static
   * initializers run in textual order, so if it were declared later with = true, it would reset
   * the flag after a failing _getBytes had cleared it.
   */
  private static boolean encodedBytesOk = true;

  /**
   * Charset in which every block is encoded. hasEncodingChanged treats a response charset with
   * exactly this name as unchanged, so the cached bytes can be written directly.
   */
  private static final String originalEncoding =
                                "Cp1252";

  /**
   * Each blockN string is a stretch of static page text, and blockNBytes holds its Cp1252
   * encoding, computed once during class initialization. _jspService writes the pairs in
   * increasing N, interleaved with tag calls. Any edit must keep each string together with its own
   * byte array, or the byte path and the character path would emit different text.
   */
  private static final String block0 =
                                "\r\n\r\n\r\n";
  /**
   * Null when Cp1252 is unsupported. In that case encodedBytesOk is already false, so _writeText
   * never reads this array.
   */
  private static final byte[] block0Bytes = _getBytes(block0);

  private static final String block1 =
                                "\r\n";
  private static final byte[] block1Bytes = _getBytes(block1);

  private static final String block2 =
                                "\r\n";
  private static final byte[] block2Bytes = _getBytes(block2);

  private static final String block3 =
                                "\r\n";
  private static final byte[] block3Bytes = _getBytes(block3);

  private static final String block4 =
                                "\r\n";
  private static final byte[] block4Bytes = _getBytes(block4);

  private static final String block5 =
                                "\r\n";
  private static final byte[] block5Bytes = _getBytes(block5);

  private static final String block6 =
                                "\r\n";
  private static final byte[] block6Bytes = _getBytes(block6);

  private static final String block7 =
                                "\r\n";
  private static final byte[] block7Bytes = _getBytes(block7);

  private static final String block8 =
                                "\r\n";
  private static final byte[] block8Bytes = _getBytes(block8);

  private static final String block9 =
                                "\r\n";
  private static final byte[] block9Bytes = _getBytes(block9);

  private static final String block10 =
                                "\r\n";
  private static final byte[] block10Bytes = _getBytes(block10);

  private static final String block11 =
                                "\r\n";
  private static final byte[] block11Bytes = _getBytes(block11);

  private static final String block12 =
                                "\r\n";
  private static final byte[] block12Bytes = _getBytes(block12);

  /**
   * Two line breaks, written just before the last plain block ahead of ActionTag. Blocks 0 to 14
   * are all line breaks emitted before any tag starts.
   */
  private static final String block13 =
                                "\r\n\r\n";
  private static final byte[] block13Bytes = _getBytes(block13);

  private static final String block14 =
                                "\r\n";
  private static final byte[] block14Bytes = _getBytes(block14);

  private static final String block15 =
                                "\r\n";
  private static final byte[] block15Bytes = _getBytes(block15);

  private static final String block16 =
                                "\r\n";
  private static final byte[] block16Bytes = _getBytes(block16);

  /**
   * Written at the start of every DeclareBeanSetTag body pass, before PageTag starts, so a
   * repeated pass repeats this text too.
   */
  private static final String block17 =
                                "\r\n  ";
  private static final byte[] block17Bytes = _getBytes(block17);

  private static final String block18 =
                                "\r\n      ";
  private static final byte[] block18Bytes = _getBytes(block18);

  private static final String block19 =
                                "\r\n      ";
  private static final byte[] block19Bytes = _getBytes(block19);

  /**
   * Blocks 20 and 21 frame the header links, and blocks 22 to 58 sit between the column tags
   * inside the TableTag body, in the same order as the calls.
   */
  private static final String block20 =
                                "\r\n\t    ";
  private static final byte[] block20Bytes = _getBytes(block20);

  private static final String block21 =
                                "\r\n\t    ";
  private static final byte[] block21Bytes = _getBytes(block21);

  private static final String block22 =
                                "\r\n\t      ";
  private static final byte[] block22Bytes = _getBytes(block22);

  private static final String block23 =
                                "\r\n\t      ";
  private static final byte[] block23Bytes = _getBytes(block23);

  private static final String block24 =
                                "\r\n\t      ";
  private static final byte[] block24Bytes = _getBytes(block24);

  private static final String block25 =
                                "\r\n\t      ";
  private static final byte[] block25Bytes = _getBytes(block25);

  /**
   * Holds an HTML comment, not a tag call. The wl:column markup inside reaches the browser only as
   * comment text, and no ColumnTag runs for it. It is written between the State column and the
   * RootDirectory column.
   */
  private static final String block26 =
                                "\r\n\t      <!-- wl:column attribute='lookupServerLifeCycleRuntime.BulkQueryState'\r\n\t                 labelId='ServerRuntime.label.State'/ -->\r\n\t      ";
  private static final byte[] block26Bytes = _getBytes(block26);

  private static final String block27 =
                                "\r\n\t      ";
  private static final byte[] block27Bytes = _getBytes(block27);

  private static final String block28 =
                                "\r\n\t      ";
  private static final byte[] block28Bytes = _getBytes(block28);

  private static final String block29 =
                                "\r\n\t      ";
  private static final byte[] block29Bytes = _getBytes(block29);

  private static final String block30 =
                                "\r\n\t      ";
  private static final byte[] block30Bytes = _getBytes(block30);

  private static final String block31 =
                                "\r\n\t      ";
  private static final byte[] block31Bytes = _getBytes(block31);

  private static final String block32 =
                                "\r\n\t      ";
  private static final byte[] block32Bytes = _getBytes(block32);

  private static final String block33 =
                                "\r\n\t      ";
  private static final byte[] block33Bytes = _getBytes(block33);

  /**
   * Opens an HTML comment that block35 closes. The ZACEnabled column tag runs in between, so any
   * markup that tag writes straight to the output lands inside the comment, while the tag call
   * itself still executes.
   */
  private static final String block34 =
                                "\r\n\t<!-- per CR067979\r\n\t      ";
  private static final byte[] block34Bytes = _getBytes(block34);

  /**
   * Closes the comment opened by block34, then indents before the IIOPEnabled column.
   */
  private static final String block35 =
                                "\r\n\t-->\r\n\t      ";
  private static final byte[] block35Bytes = _getBytes(block35);

  private static final String block36 =
                                "\r\n\t      ";
  private static final byte[] block36Bytes = _getBytes(block36);

  private static final String block37 =
                                "\r\n\t      ";
  private static final byte[] block37Bytes = _getBytes(block37);

  private static final String block38 =
                                "\r\n\t      ";
  private static final byte[] block38Bytes = _getBytes(block38);

  /**
   * Opens the same kind of comment wrapper, here around the WorkspaceShowUserKeysOnly column;
   * block40 closes it.
   */
  private static final String block39 =
                                "\r\n\t<!-- per CR067979\r\n\t      ";
  private static final byte[] block39Bytes = _getBytes(block39);

  /**
   * Ends the wrapper opened by block39 before the ListenThreadStartDelaySecs column, so that
   * column and the ones after it are outside any comment again.
   */
  private static final String block40 =
                                "\r\n\t-->\r\n\t      ";
  private static final byte[] block40Bytes = _getBytes(block40);

  private static final String block41 =
                                "\r\n\t      ";
  private static final byte[] block41Bytes = _getBytes(block41);

  private static final String block42 =
                                "\r\n\t      ";
  private static final byte[] block42Bytes = _getBytes(block42);

  private static final String block43 =
                                "\r\n\t      ";
  private static final byte[] block43Bytes = _getBytes(block43);

  private static final String block44 =
                                "\r\n\t      ";
  private static final byte[] block44Bytes = _getBytes(block44);

  private static final String block45 =
                                "\r\n\t      ";
  private static final byte[] block45Bytes = _getBytes(block45);

  private static final String block46 =
                                "\r\n\t      ";
  private static final byte[] block46Bytes = _getBytes(block46);

  private static final String block47 =
                                "\r\n\t      ";
  private static final byte[] block47Bytes = _getBytes(block47);

  private static final String block48 =
                                "\r\n\t      ";
  private static final byte[] block48Bytes = _getBytes(block48);

  private static final String block49 =
                                "\r\n\t      ";
  private static final byte[] block49Bytes = _getBytes(block49);

  private static final String block50 =
                                "\r\n\t      ";
  private static final byte[] block50Bytes = _getBytes(block50);

  private static final String block51 =
                                "\r\n\t      ";
  private static final byte[] block51Bytes = _getBytes(block51);

  private static final String block52 =
                                "\r\n\t      ";
  private static final byte[] block52Bytes = _getBytes(block52);

  private static final String block53 =
                                "\r\n\t      ";
  private static final byte[] block53Bytes = _getBytes(block53);

  private static final String block54 =
                                "\r\n\t      ";
  private static final byte[] block54Bytes = _getBytes(block54);

  /**
   * Written after the last attribute column and before the authorization tag that guards the tools
   * column.
   */
  private static final String block55 =
                                "\r\n\r\n\t\r\n\t      ";
  private static final byte[] block55Bytes = _getBytes(block55);

  private static final String block56 =
                                "\r\n\t        ";
  private static final byte[] block56Bytes = _getBytes(block56);

  private static final String block57 =
                                "\r\n\t      ";
  private static final byte[] block57Bytes = _getBytes(block57);

  private static final String block58 =
                                "\r\n\t    ";
  private static final byte[] block58Bytes = _getBytes(block58);

  /**
   * Written inside PageTag's body after TableTag has ended, so it repeats on each PageTag pass.
   */
  private static final String block59 =
                                "\r\n\t";
  private static final byte[] block59Bytes = _getBytes(block59);

  /**
   * Written after PageTag ends, still inside the DeclareBeanSetTag body.
   */
  private static final String block60 =
                                "\r\n ";
  private static final byte[] block60Bytes = _getBytes(block60);

  /**
   * Written after DeclareBeanSetTag ends, still inside the ActionTag body.
   */
  private static final String block61 =
                                "\r\n";
  private static final byte[] block61Bytes = _getBytes(block61);

  /**
   * Last text of the page, written after ActionTag has ended.
   */
  private static final String block62 =
                                "\r\n";
  private static final byte[] block62Bytes = _getBytes(block62);

  /**
   * Writes one static block either as its pre-encoded bytes or as characters. The byte path is
   * used only when every block encoded without error and the response charset is one that
   * hasEncodingChanged accepts. That path requires out to be a weblogic ByteWriter, or the cast
   * throws ClassCastException. Example: a response in ISO-8859-1 takes the byte path, while one in
   * UTF-8 falls back to out.print(text) and leaves encoding to the writer. Every block is ASCII,
   * so the accepted charsets produce the same bytes as Cp1252.
   */
  private static void _writeText(javax.servlet.ServletResponse response,
                                 javax.servlet.jsp.JspWriter out,
                                 String text, byte[] bytes)
                                 throws java.io.IOException {
    if (encodedBytesOk && ! hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
    } else {
      out.print(text);
    }
  }

  /**
   * Returns false only when the response charset name is exactly ISO-8859-1, ISO8859_1, ASCII or
   * the Cp1252 name, compared with case-sensitive equals. Any other name returns true and forces
   * character output. Example: "UTF-8" returns true, and so does "iso-8859-1" in lower case. A
   * null charset also returns true, because each equals is called on the literal and is false for
   * null.
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    if (("ISO-8859-1".equals(encoding)) ||  originalEncoding.equals(encoding) ||
        ("ISO8859_1".equals(encoding)) ||
        ("ASCII".equals(encoding))) {
      return false;
    }
    if (originalEncoding.equals(encoding)) {
      return false;
    }
    return true;
  }

  /**
   * Encodes s in Cp1252 during static initialization. On UnsupportedEncodingException it clears
   * encodedBytesOk and returns null instead of failing class loading, which leaves _writeText to
   * print characters for every block.
   */
  private static byte[] _getBytes(String s) {
    byte[] bytes = null;
    try {
      bytes = s.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException ex) {
      encodedBytesOk = false;
    }
    return bytes;
  }

  /**
   * Serves one request: it obtains the page context, then runs the tag tree while writing the
   * static blocks between tag calls. Each tag goes through the same steps: create on first use in
   * this request, setPageContext, setParent, set attributes, doStartTag, an optional body loop
   * driven by doAfterBody, doEndTag, then release. After release the same instance can be
   * configured for its next use. A SKIP_PAGE from any doEndTag releases that tag's chain and
   * returns at once, so the rest of the page is not written.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    // Innermost open tag. It is set when each tag starts and reset to that tag's parent when it
    // ends, so the catch block and the SKIP_PAGE exits release exactly the chain that is still
    // open.
    javax.servlet.jsp.tagext.Tag __current = null;
    int __oldIndent = 0;
    int __newIndent = 0;
    int __tempLength = 0;
    int __bodyLength = 0;
    int __bodyStart = 0;
    int __bodyEnd = 0;
    // Tag handles are locals that start as null. Each is created on first use and reused for later
    // uses within this request only.
    weblogic.management.console.tags.deprecated.CreateLinkTag __CreateLinkTag__ = null;
    weblogic.management.console.tags.deprecated.PageTag __PageTag__ = null;
    weblogic.management.console.tags.security.CheckAuthorizationTag __CheckAuthorizationTag__ = null;
    weblogic.management.console.tags.table.ColumnTag __ColumnTag__ = null;
    weblogic.management.console.tags.table.ColumnTag __ColumnTag__2 = null;
    weblogic.management.console.tags.table.ColumnTag __ColumnTag__3 = null;
    weblogic.management.console.tags.table.ColumnTag __ColumnTag__4 = null;
    weblogic.management.console.tags.deprecated.DeclareBeanSetTag __DeclareBeanSetTag__ = null;
    weblogic.management.console.tags.HeaderLinksTag __HeaderLinksTag__ = null;
    weblogic.management.console.tags.table.TableTag __TableTag__ = null;
    weblogic.management.console.tags.IntroTextTag __IntroTextTag__ = null;
    weblogic.management.console.tags.deprecated.ActionTag __ActionTag__ = null;
    __servertable page =  this;
    // Obtains the page context with /common/error.jsp as the error page, session use on, a buffer
    // size of 8192 and auto-flush on. handlePageException in the catch block depends on that
    // error-page setting.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
     // Kept so the catch block can pop any body writers pushed during the request until out is
     // this top-level writer again.
     javax.servlet.jsp.JspWriter oldOut = out;
    // Creates a session when the request has none, so every request to this page ends with a
    // session.
    javax.servlet.http.HttpSession session = request.getSession(true);
    
try {

      _writeText(response, out, block0, block0Bytes); 
      _writeText(response, out, block1, block1Bytes); 
      _writeText(response, out, block2, block2Bytes); 
      _writeText(response, out, block3, block3Bytes); 
      _writeText(response, out, block4, block4Bytes); 
      _writeText(response, out, block5, block5Bytes); 
      _writeText(response, out, block6, block6Bytes); 
      _writeText(response, out, block7, block7Bytes); 
      _writeText(response, out, block8, block8Bytes); 
      _writeText(response, out, block9, block9Bytes); 
      _writeText(response, out, block10, block10Bytes); 
      _writeText(response, out, block11, block11Bytes); 
      _writeText(response, out, block12, block12Bytes); 
      _writeText(response, out, block13, block13Bytes); 
      _writeText(response, out, block14, block14Bytes); 
      // Declared before ActionTag starts so that it is in scope for the reads before, inside and
      // after the tag body.
      weblogic.management.console.actions.mbean.ListMBeansAction action = null;
      // ActionTag is the outermost tag, so it is created and given a null parent. Every other tag
      // hangs below it through setParent.
      if(__ActionTag__==null){
        __ActionTag__= new weblogic.management.console.tags.deprecated.ActionTag();
      }
      __ActionTag__.setPageContext(pageContext);
      __ActionTag__.setParent(null);
      __current = __ActionTag__;
      // The id "action" is the scoped attribute name that each later findAttribute call reads.
      // Changing one without the other leaves action null.
      __ActionTag__.setId(weblogic.utils.StringUtils.valueOf("action"));
      __ActionTag__.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
      int __eval = __ActionTag__.doStartTag();
      // A tag that does not implement BodyTag may not ask for a buffered body. This check turns
      // such a return into a JspTagException, which the outer catch hands to the error page, and
      // the same guard follows every doStartTag below.
      if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        // Read right after doStartTag, whether or not the body runs, so action holds whatever the
        // tag left in scope under that name. The value is null if nothing is stored there.
        action =
          (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
      // Any value other than SKIP_BODY runs the body at least once, and the do-while repeats it
      // for as long as doAfterBody returns EVAL_BODY_AGAIN.
      if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          // Read again at the top of each body pass, so each pass uses whatever is in scope under
          // "action" when that pass begins.
          action =
            (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
          _writeText(response, out, block15, block15Bytes); 

        // Server beans for this page. If action is null this call throws NullPointerException, and
        // the outer catch sends that to the error page. The same collection sets both intro-text
        // flags and is handed to DeclareBeanSetTag.
        Collection mbeans = action.getMBeans();

            _writeText(response, out, block16, block16Bytes); 
          if(__DeclareBeanSetTag__==null){
            __DeclareBeanSetTag__= new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
          }
          __DeclareBeanSetTag__.setPageContext(pageContext);
          __DeclareBeanSetTag__.setParent(__ActionTag__);
          __current = __DeclareBeanSetTag__;
          // Gives the tag the collection together with the ServerMBean class name. Its parent is
          // ActionTag, so PageTag and everything below it are nested inside this bean set.
          __DeclareBeanSetTag__.setBeans(mbeans);
          __DeclareBeanSetTag__.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.ServerMBean"));
          int __eval4 = __DeclareBeanSetTag__.doStartTag();
          if (__eval4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          // Everything from PageTag down to block60 forms this tag's body and repeats whenever its
          // doAfterBody returns EVAL_BODY_AGAIN.
          if (__eval4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              _writeText(response, out, block17, block17Bytes); 
              if(__PageTag__==null){
                __PageTag__= new weblogic.management.console.tags.deprecated.PageTag();
              }
              __PageTag__.setPageContext(pageContext);
              __PageTag__.setParent(__DeclareBeanSetTag__);
              __current = __PageTag__;
              // PageTag takes no attributes here. Its body holds the intro texts, the header links
              // and the table, and it repeats them whenever doAfterBody returns EVAL_BODY_AGAIN.
              int __eval6 = __PageTag__.doStartTag();
              if (__eval6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if (__eval6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  _writeText(response, out, block18, block18Bytes); 
                  if(__IntroTextTag__==null){
                    __IntroTextTag__= new weblogic.management.console.tags.IntroTextTag();
                  }
                  __IntroTextTag__.setPageContext(pageContext);
                  __IntroTextTag__.setParent(__PageTag__);
                  __current = __IntroTextTag__;
                  __IntroTextTag__.setTextId(weblogic.utils.StringUtils.valueOf("Server.help.table"));
                // The two IntroTextTag uses share the text id "Server.help.table" but get opposite
                // conditional flags, so for any collection exactly one of them receives true.
                // Example: with no servers, size() is 0, so this use gets true and the next gets
                // false; with 3 servers the flags are reversed.
                __IntroTextTag__.setConditional(mbeans.size() == 0);
                int __eval8 = __IntroTextTag__.doStartTag();
                if (__eval8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  // IntroTextTag has no body here: only the buffered check reads doStartTag's
                  // result, and only SKIP_PAGE from doEndTag changes control flow.
                  if (__IntroTextTag__.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    __current = null;
                    _releaseTags(__IntroTextTag__);
                    return;
                  }
                  __current = __IntroTextTag__.getParent();
                  // Releases the instance so the same handle can be reconfigured for the second
                  // intro text just below. The null check there does not create a new tag, because
                  // the handle is still set.
                  __IntroTextTag__.release();
                  _writeText(response, out, block19, block19Bytes); 
                  if(__IntroTextTag__==null){
                    __IntroTextTag__= new weblogic.management.console.tags.IntroTextTag();
                  }
                  __IntroTextTag__.setPageContext(pageContext);
                  __IntroTextTag__.setParent(__PageTag__);
                  __current = __IntroTextTag__;
                  __IntroTextTag__.setTextId(weblogic.utils.StringUtils.valueOf("Server.help.table"));
                // Second use of the same intro text, with the flag inverted against the first: it
                // gets true only when the collection holds at least one server.
                __IntroTextTag__.setConditional(mbeans.size() > 0);
                int __eval10 = __IntroTextTag__.doStartTag();
                if (__eval10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  if (__IntroTextTag__.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    __current = null;
                    _releaseTags(__IntroTextTag__);
                    return;
                  }
                  __current = __IntroTextTag__.getParent();
                  __IntroTextTag__.release();
                  _writeText(response, out, block20, block20Bytes); 
                  if(__HeaderLinksTag__==null){
                    __HeaderLinksTag__= new weblogic.management.console.tags.HeaderLinksTag();
                  }
                  __HeaderLinksTag__.setPageContext(pageContext);
                  __HeaderLinksTag__.setParent(__PageTag__);
                  __current = __HeaderLinksTag__;
                  // HeaderLinksTag's body is a single CreateLinkTag with no attributes, repeated
                  // for as long as HeaderLinksTag.doAfterBody returns EVAL_BODY_AGAIN.
                  int __eval12 = __HeaderLinksTag__.doStartTag();
                  if (__eval12 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  if (__eval12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    do {
                      if(__CreateLinkTag__==null){
                        __CreateLinkTag__= new weblogic.management.console.tags.deprecated.CreateLinkTag();
                      }
                      __CreateLinkTag__.setPageContext(pageContext);
                      __CreateLinkTag__.setParent(__HeaderLinksTag__);
                      __current = __CreateLinkTag__;
                      int __eval14 = __CreateLinkTag__.doStartTag();
                      if (__eval14 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        // CreateLinkTag has no body, so it goes straight from doStartTag to
                        // doEndTag. Each repeat of the header links runs the set, start, end and
                        // release steps again on the same instance.
                        if (__CreateLinkTag__.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          __current = null;
                          _releaseTags(__CreateLinkTag__);
                          return;
                        }
                        __current = __CreateLinkTag__.getParent();
                      __CreateLinkTag__.release();
                    } while (__HeaderLinksTag__.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                  }
                  // Ends the header links after their last body pass. After release, __current
                  // goes back to PageTag before block21 is written.
                  if (__HeaderLinksTag__.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    __current = null;
                    _releaseTags(__HeaderLinksTag__);
                    return;
                  }
                  __current = __HeaderLinksTag__.getParent();
                  __HeaderLinksTag__.release();
                  _writeText(response, out, block21, block21Bytes); 
                  if(__TableTag__==null){
                    __TableTag__= new weblogic.management.console.tags.table.TableTag();
                  }
                  __TableTag__.setPageContext(pageContext);
                  __TableTag__.setParent(__PageTag__);
                  __current = __TableTag__;
                  // The table is named domain_ServerTable, typed by the ServerMBean class and
                  // sorted on Name. Its body holds every column call, so each repeat of the body
                  // through doAfterBody repeats all of those calls in the same order.
                  __TableTag__.setName(weblogic.utils.StringUtils.valueOf("domain_ServerTable"));
                  __TableTag__.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.ServerMBean"));
                  __TableTag__.setSort(weblogic.utils.StringUtils.valueOf("Name"));
                  int __eval16 = __TableTag__.doStartTag();
                  if (__eval16 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  if (__eval16 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    do {
                      _writeText(response, out, block22, block22Bytes); 
                      if(__ColumnTag__==null){
                        __ColumnTag__= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__.setPageContext(pageContext);
                      __ColumnTag__.setParent(__TableTag__);
                      __current = __ColumnTag__;
                      // __ColumnTag__ serves the first four columns: Name, ListenPort,
                      // ListenPortEnabled and the lifecycle State. Each of them sets only an
                      // attribute name and no default flag.
                      __ColumnTag__.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
                      int __eval18 = __ColumnTag__.doStartTag();
                      if (__eval18 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      // Only SKIP_PAGE from a column's doEndTag stops the page. Any other value
                      // lets the code release the column and continue with the next block.
                      if (__ColumnTag__.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__);
                        return;
                      }
                      __current = __ColumnTag__.getParent();
                      __ColumnTag__.release();
                      _writeText(response, out, block23, block23Bytes); 
                      if(__ColumnTag__==null){
                        __ColumnTag__= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__.setPageContext(pageContext);
                      __ColumnTag__.setParent(__TableTag__);
                      __current = __ColumnTag__;
                      // Same handle as the Name column, released just above and reconfigured here;
                      // only the attribute name differs.
                      __ColumnTag__.setAttribute(weblogic.utils.StringUtils.valueOf("ListenPort"));
                      int __eval20 = __ColumnTag__.doStartTag();
                      if (__eval20 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__);
                        return;
                      }
                      __current = __ColumnTag__.getParent();
                      __ColumnTag__.release();
                      _writeText(response, out, block24, block24Bytes); 
                      if(__ColumnTag__==null){
                        __ColumnTag__= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__.setPageContext(pageContext);
                      __ColumnTag__.setParent(__TableTag__);
                      __current = __ColumnTag__;
                      __ColumnTag__.setAttribute(weblogic.utils.StringUtils.valueOf("ListenPortEnabled"));
                      int __eval22 = __ColumnTag__.doStartTag();
                      if (__eval22 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__);
                        return;
                      }
                      __current = __ColumnTag__.getParent();
                      __ColumnTag__.release();
                      _writeText(response, out, block25, block25Bytes); 
                      if(__ColumnTag__==null){
                        __ColumnTag__= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__.setPageContext(pageContext);
                      __ColumnTag__.setParent(__TableTag__);
                      __current = __ColumnTag__;
                      // Unlike the other attribute names, this path starts with
                      // lookupServerLifeCycleRuntime. After this column, block26 writes the
                      // commented-out BulkQueryState column as plain text.
                      __ColumnTag__.setAttribute(weblogic.utils.StringUtils.valueOf("lookupServerLifeCycleRuntime.State"));
                      int __eval24 = __ColumnTag__.doStartTag();
                      if (__eval24 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__);
                        return;
                      }
                      __current = __ColumnTag__.getParent();
                      __ColumnTag__.release();
                      _writeText(response, out, block26, block26Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      // From RootDirectory on, most columns use the handle __ColumnTag__2, and
                      // each gets an attribute name followed by setDefault, unlike the four
                      // columns before it.
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("RootDirectory"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval26 = __ColumnTag__2.doStartTag();
                      if (__eval26 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block27, block27Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("ClusterWeight"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval28 = __ColumnTag__2.doStartTag();
                      if (__eval28 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block28, block28Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("ExpectedToRun"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval30 = __ColumnTag__2.doStartTag();
                      if (__eval30 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block29, block29Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      // First of four columns whose attribute names start with SSL.: Enabled,
                      // ListenPort, ListenPortEnabled and HandlerEnabled.
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("SSL.Enabled"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval32 = __ColumnTag__2.doStartTag();
                      if (__eval32 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block30, block30Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("SSL.ListenPort"));
                      // The only default here that is not written as "false". If the string "7002"
                      // is what reaches Boolean.valueOf, the flag is false, because
                      // Boolean.valueOf(String) is true only for "true" in any letter case.
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("7002")));
                      int __eval34 = __ColumnTag__2.doStartTag();
                      if (__eval34 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block31, block31Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("SSL.ListenPortEnabled"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval36 = __ColumnTag__2.doStartTag();
                      if (__eval36 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block32, block32Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("SSL.HandlerEnabled"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval38 = __ColumnTag__2.doStartTag();
                      if (__eval38 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block33, block33Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      // Column just before the comment wrapper that block34 opens. It is still
                      // written outside the comment.
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("JDBCLoggingEnabled"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval40 = __ColumnTag__2.doStartTag();
                      if (__eval40 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block34, block34Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      // Runs between block34 and block35, so this is the column whose direct
                      // output would fall inside the HTML comment.
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("ZACEnabled"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval42 = __ColumnTag__2.doStartTag();
                      if (__eval42 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block35, block35Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("IIOPEnabled"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval44 = __ColumnTag__2.doStartTag();
                      if (__eval44 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block36, block36Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("DefaultIIOPUser"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval46 = __ColumnTag__2.doStartTag();
                      if (__eval46 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block37, block37Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("HttpdEnabled"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval48 = __ColumnTag__2.doStartTag();
                      if (__eval48 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block38, block38Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("HelpPageURL"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval50 = __ColumnTag__2.doStartTag();
                      if (__eval50 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block39, block39Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      // Runs between block39 and block40, inside the second comment wrapper.
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("WorkspaceShowUserKeysOnly"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval52 = __ColumnTag__2.doStartTag();
                      if (__eval52 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block40, block40Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("ListenThreadStartDelaySecs"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval54 = __ColumnTag__2.doStartTag();
                      if (__eval54 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block41, block41Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      // After the second wrapper closes, the remaining plain ServerMBean attribute
                      // columns run in order: ListenAddress, AcceptBacklog, XMLRegistry,
                      // ObjectName, Machine and Cluster.
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("ListenAddress"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval56 = __ColumnTag__2.doStartTag();
                      if (__eval56 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block42, block42Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("AcceptBacklog"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval58 = __ColumnTag__2.doStartTag();
                      if (__eval58 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block43, block43Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("XMLRegistry"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval60 = __ColumnTag__2.doStartTag();
                      if (__eval60 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block44, block44Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("ObjectName"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval62 = __ColumnTag__2.doStartTag();
                      if (__eval62 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block45, block45Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("Machine"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval64 = __ColumnTag__2.doStartTag();
                      if (__eval64 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block46, block46Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("Cluster"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval66 = __ColumnTag__2.doStartTag();
                      if (__eval66 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block47, block47Bytes); 
                      if(__ColumnTag__3==null){
                        __ColumnTag__3= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__3.setPageContext(pageContext);
                      __ColumnTag__3.setParent(__TableTag__);
                      __current = __ColumnTag__3;
                      // The only column given a prebuilt Attribute object instead of a name. It
                      // has its own handle, __ColumnTag__3, and sits between the Cluster column
                      // and the heap column.
                      __ColumnTag__3.setAttributeInstance(ACTIVATION_TIME);
                      __ColumnTag__3.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval68 = __ColumnTag__3.doStartTag();
                      if (__eval68 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__3);
                        return;
                      }
                      __current = __ColumnTag__3.getParent();
                      __ColumnTag__3.release();
                      _writeText(response, out, block48, block48Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      // From here the attribute names are dotted paths into runtime children: four
                      // start with ServerRuntime$Child, then two with JVMRuntime$Child. Each is
                      // passed to setAttribute as a plain string, like the simpler names above.
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("ServerRuntime$Child.JVMRuntime.HeapFreeCurrent"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval70 = __ColumnTag__2.doStartTag();
                      if (__eval70 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block49, block49Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("ServerRuntime$Child.JVMID"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval72 = __ColumnTag__2.doStartTag();
                      if (__eval72 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block50, block50Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("ServerRuntime$Child.OpenSocketsCurrentCount"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval74 = __ColumnTag__2.doStartTag();
                      if (__eval74 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block51, block51Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("ServerRuntime$Child.SocketsOpenedTotalCount"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval76 = __ColumnTag__2.doStartTag();
                      if (__eval76 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block52, block52Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("ServerRuntime$Child.WeblogicVersion"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval78 = __ColumnTag__2.doStartTag();
                      if (__eval78 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block53, block53Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      // JVMRuntime$Child paths begin here; HeapSizeCurrent and OSVersion are the
                      // last attribute columns before the authorization block.
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("JVMRuntime$Child.HeapSizeCurrent"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval80 = __ColumnTag__2.doStartTag();
                      if (__eval80 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block54, block54Bytes); 
                      if(__ColumnTag__2==null){
                        __ColumnTag__2= new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __ColumnTag__2.setPageContext(pageContext);
                      __ColumnTag__2.setParent(__TableTag__);
                      __current = __ColumnTag__2;
                      __ColumnTag__2.setAttribute(weblogic.utils.StringUtils.valueOf("JVMRuntime$Child.OSVersion"));
                      __ColumnTag__2.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      int __eval82 = __ColumnTag__2.doStartTag();
                      if (__eval82 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__ColumnTag__2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__ColumnTag__2);
                        return;
                      }
                      __current = __ColumnTag__2.getParent();
                      __ColumnTag__2.release();
                      _writeText(response, out, block55, block55Bytes); 
                      if(__CheckAuthorizationTag__==null){
                        __CheckAuthorizationTag__= new weblogic.management.console.tags.security.CheckAuthorizationTag();
                      }
                      __CheckAuthorizationTag__.setPageContext(pageContext);
                      __CheckAuthorizationTag__.setParent(__TableTag__);
                      __current = __CheckAuthorizationTag__;
                      // Guards the last column: its body, and so the tools column, runs only when
                      // doStartTag returns something other than SKIP_BODY. The class it is given
                      // is ServerMBean. Its parent is TableTag, and it in turn is the parent of
                      // __ColumnTag__4.
                      __CheckAuthorizationTag__.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.ServerMBean"));
                      int __eval84 = __CheckAuthorizationTag__.doStartTag();
                      if (__eval84 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__eval84 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                          _writeText(response, out, block56, block56Bytes); 
                          if(__ColumnTag__4==null){
                            __ColumnTag__4= new weblogic.management.console.tags.table.ColumnTag();
                          }
                          __ColumnTag__4.setPageContext(pageContext);
                          __ColumnTag__4.setParent(__CheckAuthorizationTag__);
                          __current = __ColumnTag__4;
                          // The tools column is defined by a cell printer instead of an attribute.
                          // A new MBeanToolsCellPrinter(true, true) is built on every body pass,
                          // so no printer instance is shared between passes or requests.
                          __ColumnTag__4.setCellPrinter(new weblogic.management.console.tags.table.MBeanToolsCellPrinter(true, true));
                          int __eval86 = __ColumnTag__4.doStartTag();
                          if (__eval86 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          if (__ColumnTag__4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __current = null;
                            _releaseTags(__ColumnTag__4);
                            return;
                          }
                          __current = __ColumnTag__4.getParent();
                          __ColumnTag__4.release();
                          _writeText(response, out, block57, block57Bytes); 
                        } while (__CheckAuthorizationTag__.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                      }
                      // Closes the authorization tag even when its body was skipped, so SKIP_PAGE
                      // from its doEndTag can still stop the page.
                      if (__CheckAuthorizationTag__.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(__CheckAuthorizationTag__);
                        return;
                      }
                      __current = __CheckAuthorizationTag__.getParent();
                      __CheckAuthorizationTag__.release();
                      // Written after the authorization tag ends, still inside the TableTag body,
                      // so it repeats with each table pass.
                      _writeText(response, out, block58, block58Bytes); 
                    } while (__TableTag__.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                  }
                  // TableTag ends after its last body pass. Once it is released, control returns
                  // to PageTag's body for block59.
                  if (__TableTag__.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    __current = null;
                    _releaseTags(__TableTag__);
                    return;
                  }
                  __current = __TableTag__.getParent();
                  __TableTag__.release();
                  _writeText(response, out, block59, block59Bytes); 
                } while (__PageTag__.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
              }
              // PageTag ends after its last pass, and __current moves up to DeclareBeanSetTag.
              if (__PageTag__.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __current = null;
                _releaseTags(__PageTag__);
                return;
              }
              __current = __PageTag__.getParent();
              __PageTag__.release();
              _writeText(response, out, block60, block60Bytes); 
            } while (__DeclareBeanSetTag__.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
          }
          // DeclareBeanSetTag ends after its last pass, and __current moves up to ActionTag.
          if (__DeclareBeanSetTag__.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(__DeclareBeanSetTag__);
            return;
          }
          __current = __DeclareBeanSetTag__.getParent();
          __DeclareBeanSetTag__.release();
          _writeText(response, out, block61, block61Bytes); 
        } while (__ActionTag__.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      // Outermost end tag. After a normal end and release, __current returns to ActionTag's null
      // parent, so a failure in the last write has no tag left to release.
      if (__ActionTag__.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __current = null;
        _releaseTags(__ActionTag__);
        return;
      }
      __current = __ActionTag__.getParent();
      __ActionTag__.release();
      // Read once more after ActionTag ends, matching the reads before and inside its body.
      action =
        (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
      _writeText(response, out, block62, block62Bytes); 
    } catch (Throwable exc) {
      // Pops body writers until out is the top-level writer again. No tag in this page buffers a
      // body, so this usually does nothing, but it makes sure the error page writes through the
      // page's own writer.
      for(; out != null && out != oldOut; out = pageContext.popBody())
        ;
      // Releases the innermost open tag and all its ancestors, as tracked by __current.
      _releaseTags(__current);
      // Sends the failure to /common/error.jsp as set in getPageContext; under the JSP contract,
      // the page context rethrows it when it cannot forward.
      pageContext.handlePageException(exc);
    }
    }

    /**
     * Loads a class by name for the ACTIVATION_TIME initializer. It turns the checked
     * ClassNotFoundException into an unchecked NoClassDefFoundError with the same message, so the
     * initializer needs no try block. The original exception is not attached as the cause.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError e2 = new NoClassDefFoundError(e.getMessage());
            throw e2;
        }
     }
}
