/*
 * Serves a console page for a WTCExportMBean. _jspService opens a page context and runs a fixed
 * nest of custom tag handlers: an action tag that publishes an MBeanDialogAction as "action", and
 * a bean declaration that publishes that action's MBean as "theBean". Inside these sit a page tag,
 * an outer and a "general" dialog tag, and a three-column form with four reflecting controls:
 * ResourceName, LocalAccessPoint, EJBName and RemoteName. Fixed whitespace between tags goes
 * through _writeText, which sends bytes encoded once at class load when the response charset
 * allows and the string otherwise. The local currentTag tracks the innermost started tag, so
 * SKIP_PAGE returns and the catch block can release the open chain.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.jsp.JspTagException;

import weblogic.servlet.jsp.JspBase;

/**
 * Servlet for one page, with staleness checks through the StaleIndicator methods; request handling
 * is all in _jspService.
 */
public final class __wtcexport extends JspBase implements weblogic.servlet.jsp.StaleIndicator
{
  /**
   * Releases the given handler and every ancestor reachable through getParent, innermost first, so
   * one call tidies the whole open nest; a null argument does nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
    while (tag != null) {
      // The parent link is read before release, because release may reset handler state and the
      // walk would lose its way up.
      javax.servlet.jsp.tagext.Tag parent = tag.getParent();
      try {
        tag.release();
      } catch (Exception e) {
        // ignore exceptions thrown during attempt to release tag
      }
      // A failing release is swallowed above, so the ancestors are still released.
      tag = parent;
    }
  }


  /**
   * Returns true when the container reports the page resource changed against the path, time value
   * and version strings recorded below.
   */
  public boolean _isStale() {
    // The servlet context must implement StaleChecker; any other context makes this cast throw
    // ClassCastException.
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    java.io.File sourceFile = null;
    long lastModifiedTime = 0;
    if (checker.isResourceStale("/domain/WTCExport.jsp", 1147667508028l, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }


  /**
   * Same check as _isStale, but the caller supplies the checker, so it can run without a servlet
   * instance or config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    java.io.File sourceFile = null;
    long lastModifiedTime = 0;
    if (checker.isResourceStale("/domain/WTCExport.jsp", 1147667508028l, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Writes one fixed text block: the fast path hands the pre-encoded bytes and the string to the
   * writer, and the fallback prints the string and lets the writer encode it.
   */
  private static void _writeText(javax.servlet.ServletResponse response,
                                 javax.servlet.jsp.JspWriter out,
                                 String text,
                                 byte[] textBytes)
    throws java.io.IOException
  {
    // The fast path needs both encoding at class load to have worked and a response charset
    // compatible with the stored bytes; it also relies on out being a ByteWriter, or the cast
    // throws.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter) out).write(textBytes, text);
    }
    else {
      out.print(text);
    }
  }
  /**
   * Answers whether the response charset differs from the one the byte blocks were built with; for
   * example "UTF-8" gives true, so _writeText prints strings, while "ISO-8859-1" gives false.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {

    final String curCharSet = response.getCharacterEncoding();

    boolean enc_ok = false;

    // These four names count as unchanged: every text block here holds only CR, LF and spaces, and
    // those encode to the same bytes in each of these charsets.
    if (    "ISO-8859-1".equals(curCharSet)
         || "Cp1252".equals(curCharSet)
         || "ISO8859_1".equals(curCharSet)
         || "ASCII".equals(curCharSet)) {
      enc_ok = true;
    }


    if (enc_ok) {
      return false;
    }
    else {
      if ("Cp1252".equals(curCharSet)) {
        return false;
      }
      else {
        // Any other name, including a null charset (equals on null is false), is treated as
        // changed.
        return true;
      }
    }
  }


  /**
   * Shared by all requests and never reset after class load; it must be declared before the
   * byte-block fields, because static initializers run in textual order and a later true
   * assignment would undo a failure recorded by _getBytes.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";


  /**
   * Encodes one text block with the stored charset for the fast path of _writeText.
   */
  private static byte[] _getBytes(String in) {
    try {
      return in.getBytes(_WL_ORIGINAL_ENCODING);
    }
    catch (java.io.UnsupportedEncodingException e) {
      // On an unsupported charset the flag turns off byte output for the whole class, and the null
      // result is never read because _writeText tests the flag first.
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Each text block pairs the literal whitespace found between tags with its bytes, encoded once
   * when the class loads.
   */
  private final static java.lang.String  _wl_block0 ="\r\n\r\n\r\n";
    private final static byte[]  _wl_block0Bytes = _getBytes(_wl_block0);

    private final static java.lang.String  _wl_block1 ="\r\n    ";
    private final static byte[]  _wl_block1Bytes = _getBytes(_wl_block1);

    private final static java.lang.String  _wl_block2 ="\r\n        ";
    private final static byte[]  _wl_block2Bytes = _getBytes(_wl_block2);

    private final static java.lang.String  _wl_block3 ="\r\n            ";
    private final static byte[]  _wl_block3Bytes = _getBytes(_wl_block3);

    private final static java.lang.String  _wl_block4 ="\r\n                        ";
    private final static byte[]  _wl_block4Bytes = _getBytes(_wl_block4);

    private final static java.lang.String  _wl_block5 ="\r\n                        ";
    private final static byte[]  _wl_block5Bytes = _getBytes(_wl_block5);

    private final static java.lang.String  _wl_block6 ="\r\n                        ";
    private final static byte[]  _wl_block6Bytes = _getBytes(_wl_block6);

    private final static java.lang.String  _wl_block7 ="\r\n                        ";
    private final static byte[]  _wl_block7Bytes = _getBytes(_wl_block7);

    private final static java.lang.String  _wl_block8 ="\r\n                    ";
    private final static byte[]  _wl_block8Bytes = _getBytes(_wl_block8);

    private final static java.lang.String  _wl_block9 ="\r\n                ";
    private final static byte[]  _wl_block9Bytes = _getBytes(_wl_block9);

    private final static java.lang.String  _wl_block10 ="\r\n            ";
    private final static byte[]  _wl_block10Bytes = _getBytes(_wl_block10);

    private final static java.lang.String  _wl_block11 ="\r\n        ";
    private final static byte[]  _wl_block11Bytes = _getBytes(_wl_block11);

    private final static java.lang.String  _wl_block12 ="\r\n    ";
    private final static byte[]  _wl_block12Bytes = _getBytes(_wl_block12);

    private final static java.lang.String  _wl_block13 ="\r\n";
    private final static byte[]  _wl_block13Bytes = _getBytes(_wl_block13);

    private final static java.lang.String  _wl_block14 ="\r\n\r\n\r\n\r\n";
    private final static byte[]  _wl_block14Bytes = _getBytes(_wl_block14);

  /**
   * Runs the tag nest once per request. Each handler goes through setPageContext, setParent,
   * attribute setters and doStartTag, then its body loops and doEndTag and release follow, in that
   * order.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request,
				    javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException
  {

    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out;
    final Object page = this;
    javax.servlet.jsp.JspWriter _originalOut;
    // Innermost handler whose start has run and whose end has not finished; the catch block
    // releases the chain from here upward.
    javax.servlet.jsp.tagext.Tag currentTag   = null;
    int __begin = 0;
    int __end = 0;
    int __outputStart = 0;
    int __outputEnd = 0;
    int __token = 0;
    int __tokenEnd = 0;
    int __delta = 0;
    // Handler locals start as null on each request, so the null checks below build fresh handlers
    // per request; reflectingControlTag is built once and reused for all four controls, with
    // release in between.
    weblogic.management.console.tags.form.DialogTag dialogTag=null;
    weblogic.management.console.tags.deprecated.PageTag pageTag=null;
    weblogic.management.console.tags.form.ReflectingControlTag reflectingControlTag=null;
    weblogic.management.console.tags.form.DialogTag general=null;
    weblogic.management.console.tags.deprecated.DeclareBeanTag declareBeanTag=null;
    weblogic.management.console.tags.deprecated.ActionTag actionTag=null;
    weblogic.management.console.tags.form.ThreeColumnFormTag threeColumnFormTag=null;

    config = getServletConfig();
    application = config.getServletContext();
    // Errors are forwarded to /common/error.jsp; the page needs a session and uses an 8192-byte
    // buffer with autoflush on.
    pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext((javax.servlet.Servlet) page, request, response, "/common/error.jsp", true, 8192, true);
     out = pageContext.getOut();
    _originalOut = out;
    // Creates a session when the request has none, so the tags below can rely on one existing.
    session = request.getSession(true);

    try {
        _writeText( response, out, _wl_block0,  _wl_block0Bytes);
        java.lang.Object pageFlow=null;

        // Always true here, because the local was just set to null.
        if (actionTag == null){
          actionTag= new weblogic.management.console.tags.deprecated.ActionTag();
        }

        actionTag.setPageContext(pageContext);
        actionTag.setParent(null);
        currentTag=actionTag;
        // With id "action", the tag is expected to place an instance of the named action class in
        // a page scope under that name, where findAttribute finds it.
        actionTag.setId(weblogic.utils.StringUtils.valueOf("action"));
        actionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
        __begin = actionTag.doStartTag();
        // These handlers are driven as plain tags, so a buffered-body request cannot be met and
        // fails with JspTagException, which the catch block passes to the error page.
        if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        }
        // Looked up after doStartTag, because the object only exists once the action tag has
        // started.
        final weblogic.management.console.actions.mbean.MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
        // The do-while loops below repeat a body while doAfterBody returns the value 2, which is
        // both EVAL_BODY_BUFFERED and IterationTag.EVAL_BODY_AGAIN, so a tag asking to iterate
        // gets its body again.
        if (__begin != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

          do {
            final weblogic.management.console.actions.mbean.MBeanDialogAction action1 = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
            _writeText( response, out, _wl_block1,  _wl_block1Bytes);
            java.lang.Object page1=null;

            if (declareBeanTag == null){
              declareBeanTag= new weblogic.management.console.tags.deprecated.DeclareBeanTag();
            }

            declareBeanTag.setPageContext(pageContext);
            declareBeanTag.setParent(actionTag);
            currentTag=declareBeanTag;
            // The bean comes from the action found just above, so the action tag must have
            // published it under "action", or this call fails with a NullPointerException and the
            // error page is shown.
            declareBeanTag.setBean(action1.getMBean());
            declareBeanTag.setId(weblogic.utils.StringUtils.valueOf("theBean"));
            declareBeanTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.WTCExportMBean"));
            __begin = declareBeanTag.doStartTag();
            if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

            }
            // The declared MBean is read back by the id given to the tag just above.
            final weblogic.management.configuration.WTCExportMBean theBean = (weblogic.management.configuration.WTCExportMBean) pageContext.findAttribute("theBean");
            if (__begin != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

              do {
                final weblogic.management.configuration.WTCExportMBean theBean1 = (weblogic.management.configuration.WTCExportMBean) pageContext.findAttribute("theBean");
                _writeText( response, out, _wl_block2,  _wl_block2Bytes);
                if (pageTag == null){
                  pageTag= new weblogic.management.console.tags.deprecated.PageTag();
                }

                pageTag.setPageContext(pageContext);
                pageTag.setParent(declareBeanTag);
                currentTag=pageTag;
                __begin = pageTag.doStartTag();
                if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                }
                if (__begin != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

                  do {
                    _writeText( response, out, _wl_block3,  _wl_block3Bytes);
                    if (dialogTag == null){
                      dialogTag= new weblogic.management.console.tags.form.DialogTag();
                    }

                    dialogTag.setPageContext(pageContext);
                    dialogTag.setParent(pageTag);
                    currentTag=dialogTag;
                    // Unlike the plain tags, the dialog tags may ask for a buffered body, so the
                    // start result is kept in a final local that the finally block checks later.
                    final int dialogBegin = dialogTag.doStartTag();
                    if (dialogBegin != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (dialogBegin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          // For a buffered body, out is switched to a fresh BodyContent, so the
                          // body's text is captured for the dialog tag instead of reaching the
                          // response.
                          out=pageContext.pushBody();
                          dialogTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                        dialogTag.doInitBody();

                      }
                      // The finally below pops the pushed body even if the body throws, so out is
                      // the enclosing writer again before doEndTag runs.
                      try {
                        do {
                          out.print("\r\n                ");
                          if (general == null){
                            general= new weblogic.management.console.tags.form.DialogTag();
                          }

                          general.setPageContext(pageContext);
                          general.setParent(dialogTag);
                          currentTag=general;
                          // A second DialogTag instance, named "general", nested inside the outer
                          // dialog.
                          general.setName(weblogic.utils.StringUtils.valueOf("general"));
                          final int generalBegin = general.doStartTag();
                          if (generalBegin != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              if (generalBegin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                  out=pageContext.pushBody();
                                  general.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                  general.doInitBody();
                              }
                          try {
                            do {
                              out.print("\r\n                    ");
                              if (threeColumnFormTag == null){
                                threeColumnFormTag= new weblogic.management.console.tags.form.ThreeColumnFormTag();
                              }

                              threeColumnFormTag.setPageContext(pageContext);
                              threeColumnFormTag.setParent(general);
                              currentTag=threeColumnFormTag;
                              // The id is given as text to the form tag, which looks up the form's
                              // help text by it.
                              threeColumnFormTag.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("WTCExport.general.info"));
                              __begin = threeColumnFormTag.doStartTag();
                              if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                              }
                              if (__begin != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

                                do {
                                  _writeText( response, out, _wl_block4,  _wl_block4Bytes);
                                  if (reflectingControlTag == null){
                                    reflectingControlTag= new weblogic.management.console.tags.form.ReflectingControlTag();
                                  }

                                  reflectingControlTag.setPageContext(pageContext);
                                  reflectingControlTag.setParent(threeColumnFormTag);
                                  currentTag=reflectingControlTag;
                                  // Each reflecting control is set up only by the MBean attribute
                                  // name it shows.
                                  reflectingControlTag.setAttribute(weblogic.utils.StringUtils.valueOf("ResourceName"));
                                  // No body text is written for a reflecting control; its start
                                  // result goes to StandardTagLib.fakeEmptyBodyTag, and doEndTag
                                  // follows right after.
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag,
                                     reflectingControlTag.doStartTag(), true);
                                  __outputStart = reflectingControlTag.doEndTag();
                                  // The literal 5 is SKIP_PAGE: the tag ends the page, so the open
                                  // chain from this tag up is released and the rest of the page is
                                  // not written.
                                  if (__outputStart == 5 /*javax.servlet.jsp.tagext.Tag.SKIP_PAGE*/) {
                                    currentTag = null;
                                    _releaseTags((javax.servlet.jsp.tagext.Tag) reflectingControlTag);
                                    return;
                                  }
                                  // After a normal end, currentTag moves back to the parent before
                                  // release, so a later failure releases only the still-open tags.
                                  currentTag = reflectingControlTag.getParent();
                                  reflectingControlTag.release();
                                  _writeText( response, out, _wl_block5,  _wl_block5Bytes);
                                  // Never true after the first control, so the same handler
                                  // instance is set up again for the next attribute.
                                  if (reflectingControlTag == null){
                                    reflectingControlTag= new weblogic.management.console.tags.form.ReflectingControlTag();
                                  }

                                  reflectingControlTag.setPageContext(pageContext);
                                  reflectingControlTag.setParent(threeColumnFormTag);
                                  currentTag=reflectingControlTag;
                                  reflectingControlTag.setAttribute(weblogic.utils.StringUtils.valueOf("LocalAccessPoint"));
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag,
                                     reflectingControlTag.doStartTag(), true);
                                  __outputStart = reflectingControlTag.doEndTag();
                                  if (__outputStart == 5 /*javax.servlet.jsp.tagext.Tag.SKIP_PAGE*/) {
                                    currentTag = null;
                                    _releaseTags((javax.servlet.jsp.tagext.Tag) reflectingControlTag);
                                    return;
                                  }
                                  currentTag = reflectingControlTag.getParent();
                                  reflectingControlTag.release();
                                  _writeText( response, out, _wl_block6,  _wl_block6Bytes);
                                  if (reflectingControlTag == null){
                                    reflectingControlTag= new weblogic.management.console.tags.form.ReflectingControlTag();
                                  }

                                  reflectingControlTag.setPageContext(pageContext);
                                  reflectingControlTag.setParent(threeColumnFormTag);
                                  currentTag=reflectingControlTag;
                                  reflectingControlTag.setAttribute(weblogic.utils.StringUtils.valueOf("EJBName"));
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag,
                                     reflectingControlTag.doStartTag(), true);
                                  __outputStart = reflectingControlTag.doEndTag();
                                  if (__outputStart == 5 /*javax.servlet.jsp.tagext.Tag.SKIP_PAGE*/) {
                                    currentTag = null;
                                    _releaseTags((javax.servlet.jsp.tagext.Tag) reflectingControlTag);
                                    return;
                                  }
                                  currentTag = reflectingControlTag.getParent();
                                  reflectingControlTag.release();
                                  _writeText( response, out, _wl_block7,  _wl_block7Bytes);
                                  if (reflectingControlTag == null){
                                    reflectingControlTag= new weblogic.management.console.tags.form.ReflectingControlTag();
                                  }

                                  reflectingControlTag.setPageContext(pageContext);
                                  reflectingControlTag.setParent(threeColumnFormTag);
                                  currentTag=reflectingControlTag;
                                  reflectingControlTag.setAttribute(weblogic.utils.StringUtils.valueOf("RemoteName"));
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag,
                                     reflectingControlTag.doStartTag(), true);
                                  __outputStart = reflectingControlTag.doEndTag();
                                  if (__outputStart == 5 /*javax.servlet.jsp.tagext.Tag.SKIP_PAGE*/) {
                                    currentTag = null;
                                    _releaseTags((javax.servlet.jsp.tagext.Tag) reflectingControlTag);
                                    return;
                                  }
                                  currentTag = reflectingControlTag.getParent();
                                  reflectingControlTag.release();
                                  _writeText( response, out, _wl_block8,  _wl_block8Bytes);
                                } while (threeColumnFormTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                              }
                              // The form ends only after all four controls, so its end output
                              // follows theirs.
                              __outputStart = threeColumnFormTag.doEndTag();
                              if (__outputStart == 5 /*javax.servlet.jsp.tagext.Tag.SKIP_PAGE*/) {
                                currentTag = null;
                                _releaseTags((javax.servlet.jsp.tagext.Tag) threeColumnFormTag);
                                return;
                              }
                              currentTag = threeColumnFormTag.getParent();
                              threeColumnFormTag.release();
                              _writeText( response, out, _wl_block9,  _wl_block9Bytes);
                            } while (general.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                            } finally {
                                // Pops only when this tag pushed a body, so out goes back to the
                                // outer dialog's content or the response writer.
                                if (generalBegin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                  out=pageContext.popBody();
                                }
                             }
                          }
                          __outputStart = general.doEndTag();
                          if (__outputStart == 5 /*javax.servlet.jsp.tagext.Tag.SKIP_PAGE*/) {
                            currentTag = null;
                            _releaseTags((javax.servlet.jsp.tagext.Tag) general);
                            return;
                          }
                          currentTag = general.getParent();
                          general.release();
                          _writeText( response, out, _wl_block10,  _wl_block10Bytes);
                        } while (dialogTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                        } finally {
                            // Same rule for the outer dialog: a pop only matches its own push.
                            if (dialogBegin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                              out=pageContext.popBody();
                            }
                         }
                      }
                      // End handling for each outer tag follows the same pattern as the inner
                      // ones: SKIP_PAGE releases upward and returns, otherwise currentTag moves to
                      // the parent and the tag is released.
                      __outputStart = dialogTag.doEndTag();
                      if (__outputStart == 5 /*javax.servlet.jsp.tagext.Tag.SKIP_PAGE*/) {
                        currentTag = null;
                        _releaseTags((javax.servlet.jsp.tagext.Tag) dialogTag);
                        return;
                      }
                      currentTag = dialogTag.getParent();
                      dialogTag.release();
                      _writeText( response, out, _wl_block11,  _wl_block11Bytes);
                    } while (pageTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                  }
                  __outputStart = pageTag.doEndTag();
                  if (__outputStart == 5 /*javax.servlet.jsp.tagext.Tag.SKIP_PAGE*/) {
                    currentTag = null;
                    _releaseTags((javax.servlet.jsp.tagext.Tag) pageTag);
                    return;
                  }
                  currentTag = pageTag.getParent();
                  pageTag.release();
                  _writeText( response, out, _wl_block12,  _wl_block12Bytes);
                } while (declareBeanTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
              }
              // Ends the bean declaration once the page tag and everything inside it have
              // finished.
              __outputStart = declareBeanTag.doEndTag();
              if (__outputStart == 5 /*javax.servlet.jsp.tagext.Tag.SKIP_PAGE*/) {
                currentTag = null;
                _releaseTags((javax.servlet.jsp.tagext.Tag) declareBeanTag);
                return;
              }
              currentTag = declareBeanTag.getParent();
              declareBeanTag.release();
              final weblogic.management.configuration.WTCExportMBean theBean1 = (weblogic.management.configuration.WTCExportMBean) pageContext.findAttribute("theBean");

              _writeText( response, out, _wl_block13,  _wl_block13Bytes);
          } while (actionTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
        }
        // The action tag ends last; its parent is null, so currentTag becomes null after this.
        __outputStart = actionTag.doEndTag();
        if (__outputStart == 5 /*javax.servlet.jsp.tagext.Tag.SKIP_PAGE*/) {
          currentTag = null;
          _releaseTags((javax.servlet.jsp.tagext.Tag) actionTag);
          return;
        }
        currentTag = actionTag.getParent();
        actionTag.release();
        final weblogic.management.console.actions.mbean.MBeanDialogAction action1 = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");

        // Trailing whitespace, written only when no tag ended the page early.
        _writeText( response, out, _wl_block14,  _wl_block14Bytes);
    }
    catch (Throwable t)
    {
        // Pops any body contents still pushed, so out is the response writer again before the
        // error page runs.
        while (out != null && out!=_originalOut){out=pageContext.popBody();}
        // Releases the tag that was active when the failure happened and all its ancestors; after
        // a normal end currentTag is null and nothing is released.
        _releaseTags(currentTag);
        // Passes the failure to the page context, which forwards to the error page named when the
        // context was created.
        pageContext.handlePageException(t);
    }

  }
}
