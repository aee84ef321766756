/*
 * Renders a wizard page for a server's SSL keystore settings by driving a fixed tree of custom JSP
 * tag handlers from _jspService, with the literal whitespace between tags written through
 * _writeText. An ActionTag publishes an MBeanWizardAction under "action", and a DeclareBeanTag
 * binds that action's MBean as a ServerMBean under "server". Inside these, the page builds the
 * head, banner, wizard form and step, an explanatory text, two reflecting controls and a
 * navigation branch. Each handler gets its page context and parent before doStartTag, loops its
 * body while doAfterBody returns EVAL_BODY_AGAIN, and is released after doEndTag. The local
 * fakeCurrent always points at the innermost open handler, so an exception or a SKIP_PAGE exit can
 * release the whole open chain.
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

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.form.FormSeparatorTag;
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
 * Page servlet that also implements StaleIndicator, answering through _isStale by checking the
 * backing resource /domain/SSLConfiguration_Keystores.jsp.
 */
public final class __sslconfiguration_keystores extends JspBase implements StaleIndicator {


  /**
   * Releases the given handler and then each ancestor reached through getParent, ending when a
   * null parent is reached; a null argument does nothing.
   */
  private static void _releaseTags(Tag tag) {
    while(tag != null) {
      Tag curr = tag;
      // The parent is read before release is called, so the climb does not depend on any state
      // that release clears.
      tag = tag.getParent();
      try {
        // Any exception from one handler's release is swallowed, so a single failing handler
        // cannot stop its ancestors from being released or mask the exception already being
        // handled.
        curr.release();
      } catch (Exception e) {
      }
    }
  }



  /**
   * Precondition: the servlet context must implement StaleChecker, otherwise the cast throws
   * ClassCastException. The result is true only when the checker reports the page resource stale.
   */
  public boolean _isStale() {
    StaleChecker s = (StaleChecker) getServletConfig().getServletContext();

    Object application = null;
    long lastModified=0L;



    // The recorded timestamp, version string and time zone are passed through unchanged; the
    // checker alone decides what they mean.
    if (s.isResourceStale("/domain/SSLConfiguration_Keystores.jsp", 1147667507638L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }



    return false;
  }

  /**
   * Static form of _isStale that takes the checker directly, so a caller needs no servlet config;
   * it runs the same single resource check with the same arguments.
   */
  public static boolean _staticIsStale(StaleChecker s) {
    Object application = null;
    long lastModified=0L;



    if (s.isResourceStale("/domain/SSLConfiguration_Keystores.jsp", 1147667507638L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }



    return false;
  }

  /**
   * Writes one literal block. When the Cp1252 bytes were built and the response encoding still
   * matches, the ready-made bytes go to the ByteWriter; otherwise the string is printed and
   * encoded by the writer. For a response in ISO-8859-1 the byte path is taken; for one in UTF-8
   * the string is printed. The byte path requires out to be a ByteWriter, or the cast throws.
   */
  private static void _writeText(ServletResponse res, JspWriter out, String s, byte[] ba) throws IOException {
    if (encodedBytesOk && !_hasEncodingChanged(res)) {
      ((ByteWriter) out).write(ba, s);
    }
    else {
      out.print(s);
    }
  }
  /**
   * Returns false only for the listed encoding names, whose bytes agree with Cp1252 for the
   * carriage returns, line feeds and spaces that make up every block; any other name returns true.
   * A null encoding matches none of them and so also returns true, forcing the print path.
   */
  private static boolean _hasEncodingChanged(ServletResponse res) {
    String enc = res.getCharacterEncoding();
    if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc) || "ISO8859_1".equals(enc) || "ASCII".equals(enc))
      return false;
    if ("Cp1252".equals(enc))
      return false;
    return true;
  }

  /**
   * Static fields initialize in textual order, so this field is set to true before any block's
   * bytes are built; if _getBytes fails it is turned false, and from then on every _writeText call
   * prints the string.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Encoding used to build every blockNBytes array ahead of time; _hasEncodingChanged compares the
   * live response encoding against names compatible with it.
   */
  private static final String originalEncoding = "Cp1252";
  /**
   * Each blockN string is a run of literal template text between tags, paired with a blockNBytes
   * copy encoded once when the class is loaded.
   */
  private static final String block0= "\r\n\r\n\r\n\r\n\r\n";
  /**
   * Encodes a block with originalEncoding. On UnsupportedEncodingException it clears
   * encodedBytesOk and returns null, which is harmless because _writeText then never touches the
   * byte arrays.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    }
    catch (UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }
  }
  /**
   * Built during class initialization, after encodedBytesOk, so a failed encoding here is
   * remembered for all later writes.
   */
  private static final byte[] block0Bytes=_getBytes(block0);


  private static final String block1= "\r\n";
  private static final byte[] block1Bytes=_getBytes(block1);


  private static final String block2= "\r\n";
  private static final byte[] block2Bytes=_getBytes(block2);


  private static final String block3= "\r\n";
  private static final byte[] block3Bytes=_getBytes(block3);


  private static final String block4= "\r\n";
  private static final byte[] block4Bytes=_getBytes(block4);


  private static final String block5= "\r\n";
  private static final byte[] block5Bytes=_getBytes(block5);


  private static final String block6= "\r\n";
  private static final byte[] block6Bytes=_getBytes(block6);


  private static final String block7= "\r\n";
  private static final byte[] block7Bytes=_getBytes(block7);


  private static final String block8= "\r\n";
  private static final byte[] block8Bytes=_getBytes(block8);


  private static final String block9= "\r\n";
  private static final byte[] block9Bytes=_getBytes(block9);


  /**
   * Blocks 0 to 10 hold only line breaks and are written back to back before the first tag opens.
   */
  private static final String block10= "\r\n\r\n\r\n";
  private static final byte[] block10Bytes=_getBytes(block10);


  /**
   * From this block on, the trailing spaces grow or shrink with the nesting depth of the tag that
   * follows, so the emitted HTML keeps the template's indentation.
   */
  private static final String block11= "\r\n ";
  private static final byte[] block11Bytes=_getBytes(block11);


  private static final String block12= "\r\n\r\n  ";
  private static final byte[] block12Bytes=_getBytes(block12);


  private static final String block13= "\r\n\r\n    ";
  private static final byte[] block13Bytes=_getBytes(block13);


  private static final String block14= "\r\n      ";
  private static final byte[] block14Bytes=_getBytes(block14);


  private static final String block15= "\r\n    ";
  private static final byte[] block15Bytes=_getBytes(block15);


  private static final String block16= "\r\n\r\n    ";
  private static final byte[] block16Bytes=_getBytes(block16);


  private static final String block17= "\r\n\r\n      ";
  private static final byte[] block17Bytes=_getBytes(block17);


  private static final String block18= "\r\n        ";
  private static final byte[] block18Bytes=_getBytes(block18);


  private static final String block19= "\r\n      ";
  private static final byte[] block19Bytes=_getBytes(block19);


  private static final String block20= "\r\n\r\n      ";
  private static final byte[] block20Bytes=_getBytes(block20);


  private static final String block21= "\r\n\r\n        ";
  private static final byte[] block21Bytes=_getBytes(block21);


  /**
   * Blocks 22 to 29 are written inside the wizard step form; when the form or step tag buffered
   * its body, they go into that body content instead of the response.
   */
  private static final String block22= "\r\n\r\n              ";
  private static final byte[] block22Bytes=_getBytes(block22);


  private static final String block23= "\r\n\r\n              ";
  private static final byte[] block23Bytes=_getBytes(block23);


  private static final String block24= "\r\n\r\n                ";
  private static final byte[] block24Bytes=_getBytes(block24);


  private static final String block25= "\r\n                ";
  private static final byte[] block25Bytes=_getBytes(block25);


  private static final String block26= "\r\n\r\n              ";
  private static final byte[] block26Bytes=_getBytes(block26);


  private static final String block27= "\r\n                ";
  private static final byte[] block27Bytes=_getBytes(block27);


  private static final String block28= "\r\n              ";
  private static final byte[] block28Bytes=_getBytes(block28);


  private static final String block29= "\r\n\r\n            ";
  private static final byte[] block29Bytes=_getBytes(block29);


  private static final String block30= "\r\n          ";
  private static final byte[] block30Bytes=_getBytes(block30);


  private static final String block31= "\r\n\r\n        ";
  private static final byte[] block31Bytes=_getBytes(block31);


  private static final String block32= "\r\n      ";
  private static final byte[] block32Bytes=_getBytes(block32);


  private static final String block33= "\r\n    ";
  private static final byte[] block33Bytes=_getBytes(block33);


  private static final String block34= "\r\n  ";
  private static final byte[] block34Bytes=_getBytes(block34);


  private static final String block35= "\r\n ";
  private static final byte[] block35Bytes=_getBytes(block35);


  /**
   * Blocks 36 and 37 close out the action tag's body and the page after all nested handlers have
   * ended.
   */
  private static final String block36= "\r\n";
  private static final byte[] block36Bytes=_getBytes(block36);


  private static final String block37= "\r\n\r\n";
  private static final byte[] block37Bytes=_getBytes(block37);


  /**
   * Runs the whole tag tree for one request. Each handler follows the same order: set page
   * context, parent and attributes, call doStartTag, loop the body, call doEndTag, move
   * fakeCurrent to the parent, then release. Any SKIP_PAGE from doEndTag releases the open chain
   * and returns at once; any Throwable reaches the catch block, which unwinds body writers and
   * hands the error to the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

    getServletConfig().getServletContext();
    // Innermost handler that has been started and not yet released. It is set before each
    // doStartTag and reset to the parent after each release, so the catch block releases exactly
    // the open chain.
    Tag fakeCurrent = null;

    // One result slot shared by most handlers; each check reads it right after the matching
    // doStartTag, before a nested tag overwrites it.
    int __result=0;

    // Handler references start null and are created on first use; the null checks let TitleTag and
    // ReflectingControlTag reuse one instance for their second occurrence.
    ContentTag __ContentTag=null;
    HtmlHeadTag __HtmlHeadTag=null;
    WizardStepTag __WizardStepTag=null;
    WizardStepFormTag __WizardStepFormTag=null;
    HtmlTag __HtmlTag=null;
    ReflectingControlTag __ReflectingControlTag=null;
    TitleTag __TitleTag=null;
    TextTag __TextTag=null;
    WizardNavigationTag __WizardNavigationTag=null;
    DeclareBeanTag __DeclareBeanTag=null;
    WizardBranchTag __WizardBranchTag=null;
    BannerTag __BannerTag=null;
    WizardFormTag __WizardFormTag=null;
    HtmlBodyTag __HtmlBodyTag=null;
    ActionTag __ActionTag=null;
    FormSeparatorTag __FormSeparatorTag=null;
    __sslconfiguration_keystores page = this;

    // Errors passed to handlePageException are routed to /common/error.jsp; the page takes part in
    // a session and uses an 8192-byte buffer that flushes automatically.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request,
        response, "/common/error.jsp", true, 8192, true);

    JspWriter out = pageContext.getOut();
    // the page's own writer; pushed body contents above it are popped on error
    JspWriter originalOut = out;

    // Makes sure a session exists before any output is produced.
    request.getSession(true);

    try {

      _writeText(response, out, block0,block0Bytes );
      _writeText(response, out, block1,block1Bytes );
      _writeText(response, out, block2,block2Bytes );
      _writeText(response, out, block3,block3Bytes );
      _writeText(response, out, block4,block4Bytes );
      _writeText(response, out, block5,block5Bytes );
      _writeText(response, out, block6,block6Bytes );
      _writeText(response, out, block7,block7Bytes );
      _writeText(response, out, block8,block8Bytes );
      _writeText(response, out, block9,block9Bytes );
      _writeText(response, out, block10,block10Bytes );

      Object complexLongIndex = null;
      if(__ActionTag == null){
        __ActionTag = new ActionTag();
      }
      __ActionTag.setPageContext(pageContext);
      __ActionTag.setParent(null);
      fakeCurrent = __ActionTag;
      // The later lookups cast whatever is stored under "action" to MBeanWizardAction, so a value
      // of another type there fails with ClassCastException inside the try.
      __ActionTag.setId(StringUtils.valueOf("action"));
      __ActionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));

      __result= __ActionTag.doStartTag();
      // A handler that does not implement BodyTag cannot accept a body buffer; throwing here sends
      // control to the catch block, which releases the open chain and reports the error.
      if (__result == BodyTag.EVAL_BODY_BUFFERED){
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      MBeanWizardAction complexLongName = (MBeanWizardAction) pageContext.findAttribute("action");
      // The body runs at least once unless doStartTag returned SKIP_BODY, and repeats while
      // doAfterBody returns EVAL_BODY_AGAIN; the same shape recurs for every handler below.
      if(__result!= Tag.SKIP_BODY){
        do {
          // The action is looked up again on each pass, so the body sees whatever the tag has
          // currently stored under "action".
          MBeanWizardAction action = (MBeanWizardAction) pageContext.findAttribute("action");

          _writeText(response, out, block11,block11Bytes );

          Object complexLongIndex1 = null;
          if(__DeclareBeanTag == null){
            __DeclareBeanTag = new DeclareBeanTag();
          }
          __DeclareBeanTag.setPageContext(pageContext);
          __DeclareBeanTag.setParent(__ActionTag);
          fakeCurrent = __DeclareBeanTag;
          // The bean handed to the tag is the action's MBean; a null action here throws
          // NullPointerException, which the catch block handles.
          __DeclareBeanTag.setBean((action.getMBean()));
          __DeclareBeanTag.setId(StringUtils.valueOf("server"));
          __DeclareBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.ServerMBean"));

          __result= __DeclareBeanTag.doStartTag();
          if (__result == BodyTag.EVAL_BODY_BUFFERED){
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          // After this start, the body reads the bean back under the id "server" and casts it to
          // ServerMBean.
          ServerMBean complexLongName1 = (ServerMBean) pageContext.findAttribute("server");
          if(__result!= Tag.SKIP_BODY){
            do {
              ServerMBean server = (ServerMBean) pageContext.findAttribute("server");

              _writeText(response, out, block12,block12Bytes );

              if(__HtmlTag == null){
                __HtmlTag = new HtmlTag();
              }
              __HtmlTag.setPageContext(pageContext);
              __HtmlTag.setParent(__DeclareBeanTag);
              fakeCurrent = __HtmlTag;

              __result= __HtmlTag.doStartTag();
              if (__result == BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if(__result!= Tag.SKIP_BODY){
                do {

                  _writeText(response, out, block13,block13Bytes );

                  if(__HtmlHeadTag == null){
                    __HtmlHeadTag = new HtmlHeadTag();
                  }
                  __HtmlHeadTag.setPageContext(pageContext);
                  __HtmlHeadTag.setParent(__HtmlTag);
                  fakeCurrent = __HtmlHeadTag;
                  // The literal "true" becomes Boolean.TRUE, so caching is allowed for this head.
                  __HtmlHeadTag.setAllowCaching(Boolean.valueOf(StringUtils.valueOf("true")));

                  __result= __HtmlHeadTag.doStartTag();
                  if (__result == BodyTag.EVAL_BODY_BUFFERED){
                    throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if(__result!= Tag.SKIP_BODY){
                    do {

                      _writeText(response, out, block14,block14Bytes );

                      if(__TitleTag == null){
                        __TitleTag = new TitleTag();
                      }
                      __TitleTag.setPageContext(pageContext);
                      __TitleTag.setParent(__HtmlHeadTag);
                      fakeCurrent = __TitleTag;
                      // The title tag has no body: doStartTag is only checked against
                      // EVAL_BODY_BUFFERED, and doEndTag follows directly.
                      __TitleTag.setTextId(StringUtils.valueOf("SSL.assistant.start.title"));

                      if (__TitleTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                        throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      // On SKIP_PAGE the rest of the page is skipped; this handler and every
                      // ancestor are released, and any enclosing finally blocks still pop pushed
                      // body writers as the return leaves them.
                      if (__TitleTag.doEndTag() == Tag.SKIP_PAGE) {
                        fakeCurrent = null;
                        _releaseTags(__TitleTag);
                        return;
                      }
                      // Moving fakeCurrent back to the parent before release keeps a later failure
                      // from releasing this handler a second time.
                      fakeCurrent = __TitleTag.getParent();
                      __TitleTag.release();

                      _writeText(response, out, block15,block15Bytes );

                    } while(__HtmlHeadTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                  }
                  if (__HtmlHeadTag.doEndTag() == Tag.SKIP_PAGE) {
                    fakeCurrent = null;
                    _releaseTags(__HtmlHeadTag);
                    return;
                  }
                  fakeCurrent = __HtmlHeadTag.getParent();
                  __HtmlHeadTag.release();

                  _writeText(response, out, block16,block16Bytes );

                  if(__HtmlBodyTag == null){
                    __HtmlBodyTag = new HtmlBodyTag();
                  }
                  __HtmlBodyTag.setPageContext(pageContext);
                  __HtmlBodyTag.setParent(__HtmlTag);
                  fakeCurrent = __HtmlBodyTag;

                  __result= __HtmlBodyTag.doStartTag();
                  if (__result == BodyTag.EVAL_BODY_BUFFERED){
                    throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if(__result!= Tag.SKIP_BODY){
                    do {

                      _writeText(response, out, block17,block17Bytes );

                      if(__BannerTag == null){
                        __BannerTag = new BannerTag();
                      }
                      __BannerTag.setPageContext(pageContext);
                      __BannerTag.setParent(__HtmlBodyTag);
                      fakeCurrent = __BannerTag;
                      __BannerTag.setAutoRefresh(Boolean.valueOf(StringUtils.valueOf("false")));
                      // The banner's help link is built from the same action that drives the
                      // wizard.
                      __BannerTag.setHelpAction(new HelpAction(action));

                      __result= __BannerTag.doStartTag();
                      if (__result == BodyTag.EVAL_BODY_BUFFERED){
                        throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if(__result!= Tag.SKIP_BODY){
                        do {

                          _writeText(response, out, block18,block18Bytes );

                          // The title handler released in the head is set up again here with the
                          // banner as its parent; the setters run again, so nothing carries over
                          // from the first use.
                          if(__TitleTag == null){
                            __TitleTag = new TitleTag();
                          }
                          __TitleTag.setPageContext(pageContext);
                          __TitleTag.setParent(__BannerTag);
                          fakeCurrent = __TitleTag;
                          __TitleTag.setTextId(StringUtils.valueOf("SSL.assistant.start.title"));

                          if (__TitleTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                            throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (__TitleTag.doEndTag() == Tag.SKIP_PAGE) {
                            fakeCurrent = null;
                            _releaseTags(__TitleTag);
                            return;
                          }
                          fakeCurrent = __TitleTag.getParent();
                          __TitleTag.release();

                          _writeText(response, out, block19,block19Bytes );

                        } while(__BannerTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                      }
                      if (__BannerTag.doEndTag() == Tag.SKIP_PAGE) {
                        fakeCurrent = null;
                        _releaseTags(__BannerTag);
                        return;
                      }
                      fakeCurrent = __BannerTag.getParent();
                      __BannerTag.release();

                      _writeText(response, out, block20,block20Bytes );

                      if(__ContentTag == null){
                        __ContentTag = new ContentTag();
                      }
                      __ContentTag.setPageContext(pageContext);
                      __ContentTag.setParent(__HtmlBodyTag);
                      fakeCurrent = __ContentTag;

                      __result= __ContentTag.doStartTag();
                      if (__result == BodyTag.EVAL_BODY_BUFFERED){
                        throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if(__result!= Tag.SKIP_BODY){
                        do {

                          _writeText(response, out, block21,block21Bytes );

                          if(__WizardFormTag == null){
                            __WizardFormTag = new WizardFormTag();
                          }
                          __WizardFormTag.setPageContext(pageContext);
                          __WizardFormTag.setParent(__ContentTag);
                          fakeCurrent = __WizardFormTag;
                          __WizardFormTag.setTitleId(StringUtils.valueOf("SSL.assistant.start.title"));

                          // The form's start result is kept in its own variable because the
                          // finally block near the end of its body must still know whether a body
                          // was pushed after nested tags have overwritten __result.
                          int __formResult = __WizardFormTag.doStartTag();
                          if(__formResult!= Tag.SKIP_BODY){
                            if (__formResult==BodyTag.EVAL_BODY_BUFFERED){
                              // pushBody replaces out with a BodyContent, so everything written in
                              // the form body is buffered for the tag instead of going straight to
                              // the response.
                              out=pageContext.pushBody();
                              __WizardFormTag.setBodyContent( (BodyContent) out);
                              __WizardFormTag.doInitBody();
                            }
                            // The finally block pops the pushed body even when a nested tag throws
                            // or returns on SKIP_PAGE, so out is left pointing at the writer
                            // below.
                            try{
                              do {
                                out.print("\r\n\r\n          ");
                                if(__WizardStepTag == null){
                                  __WizardStepTag = new WizardStepTag();
                                }
                                __WizardStepTag.setPageContext(pageContext);
                                __WizardStepTag.setParent(__WizardFormTag);
                                fakeCurrent = __WizardStepTag;
                                __WizardStepTag.setLabelId(StringUtils.valueOf("SSLConfiguration.Keystores.label"));

                                // Kept separately for the same reason as __formResult: its finally
                                // block must decide whether to pop after inner handlers have
                                // reused __result.
                                int __stepResult = __WizardStepTag.doStartTag();
                                if(__stepResult != Tag.SKIP_BODY) {
                                  if (__stepResult==BodyTag.EVAL_BODY_BUFFERED) {
                                    // A buffered step body is pushed on top of any body the form
                                    // already pushed, so the two pops must happen innermost first,
                                    // which the nested finally blocks ensure.
                                    out=pageContext.pushBody();
                                    __WizardStepTag.setBodyContent( (BodyContent) out);
                                    __WizardStepTag.doInitBody();
                                  }
                                  try{
                                    do {
                                      out.print("\r\n            ");
                                      if(__WizardStepFormTag == null){
                                        __WizardStepFormTag = new WizardStepFormTag();
                                      }
                                      __WizardStepFormTag.setPageContext(pageContext);
                                      __WizardStepFormTag.setParent(__WizardStepTag);
                                      fakeCurrent = __WizardStepFormTag;

                                      __result = __WizardStepFormTag.doStartTag();
                                      if (__result == BodyTag.EVAL_BODY_BUFFERED)
                                      {
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }

                                      if (__result != Tag.SKIP_BODY)
                                      {
                                        do {

                                          _writeText(response, out, block22,block22Bytes );

                                          if(__TextTag == null){
                                            __TextTag = new TextTag();
                                          }
                                          __TextTag.setPageContext(pageContext);
                                          __TextTag.setParent(__WizardStepFormTag);
                                          fakeCurrent = __TextTag;
                                          // Text tag with no body, showing the message for the
                                          // given text id in the dialog-content style.
                                          __TextTag.setTextId(StringUtils.valueOf("SSLConfiguration.Keystores.text"));
                                          __TextTag.setStyle(StringUtils.valueOf("dialog-content"));

                                          if (__TextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (__TextTag.doEndTag() == Tag.SKIP_PAGE) {
                                            fakeCurrent = null;
                                            _releaseTags(__TextTag);
                                            return;
                                          }
                                          fakeCurrent = __TextTag.getParent();
                                          __TextTag.release();

                                          _writeText(response, out, block23,block23Bytes );

                                          if(__FormSeparatorTag == null){
                                            __FormSeparatorTag = new FormSeparatorTag();
                                          }
                                          __FormSeparatorTag.setPageContext(pageContext);
                                          __FormSeparatorTag.setParent(__WizardStepFormTag);
                                          fakeCurrent = __FormSeparatorTag;
                                          // Separator that heads the identity group of fields in
                                          // the step form.
                                          __FormSeparatorTag.setTextId(StringUtils.valueOf("SSLConfiguration.Identity.label"));

                                          if (__FormSeparatorTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormSeparatorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (__FormSeparatorTag.doEndTag() == Tag.SKIP_PAGE) {
                                            fakeCurrent = null;
                                            _releaseTags(__FormSeparatorTag);
                                            return;
                                          }
                                          fakeCurrent = __FormSeparatorTag.getParent();
                                          __FormSeparatorTag.release();

                                          _writeText(response, out, block24,block24Bytes );

                                          if(__ReflectingControlTag == null){
                                            __ReflectingControlTag = new ReflectingControlTag();
                                          }
                                          __ReflectingControlTag.setPageContext(pageContext);
                                          __ReflectingControlTag.setParent(__WizardStepFormTag);
                                          fakeCurrent = __ReflectingControlTag;
                                          // Control tied to the server's private key alias
                                          // setting, with its own help text id.
                                          __ReflectingControlTag.setAttribute(StringUtils.valueOf("SSL.ServerPrivateKeyAlias"));
                                          __ReflectingControlTag.setHelpTextId(StringUtils.valueOf("SSLConfiguration.help.Alias"));

                                          // Here the start result goes to
                                          // StandardTagLib.fakeEmptyBodyTag, not to the
                                          // EVAL_BODY_BUFFERED check used for the other handlers.
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, __ReflectingControlTag,__ReflectingControlTag.doStartTag(),true);
                                          if (__ReflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                            fakeCurrent = null;
                                            _releaseTags(__ReflectingControlTag);
                                            return;
                                          }
                                          fakeCurrent = __ReflectingControlTag.getParent();
                                          __ReflectingControlTag.release();

                                          _writeText(response, out, block25,block25Bytes );

                                          // The same control handler, released just above, is
                                          // reused for the passphrase field; both attribute and
                                          // help text are set again before it starts.
                                          if(__ReflectingControlTag == null){
                                            __ReflectingControlTag = new ReflectingControlTag();
                                          }
                                          __ReflectingControlTag.setPageContext(pageContext);
                                          __ReflectingControlTag.setParent(__WizardStepFormTag);
                                          fakeCurrent = __ReflectingControlTag;
                                          __ReflectingControlTag.setAttribute(StringUtils.valueOf("SSL.ServerPrivateKeyPassPhrase"));
                                          __ReflectingControlTag.setHelpTextId(StringUtils.valueOf("SSLConfiguration.help.Passphrase"));

                                          StandardTagLib.fakeEmptyBodyTag(pageContext, __ReflectingControlTag,__ReflectingControlTag.doStartTag(),true);
                                          if (__ReflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                            fakeCurrent = null;
                                            _releaseTags(__ReflectingControlTag);
                                            return;
                                          }
                                          fakeCurrent = __ReflectingControlTag.getParent();
                                          __ReflectingControlTag.release();

                                          _writeText(response, out, block26,block26Bytes );

                                          if(__WizardNavigationTag == null){
                                            __WizardNavigationTag = new WizardNavigationTag();
                                          }
                                          __WizardNavigationTag.setPageContext(pageContext);
                                          __WizardNavigationTag.setParent(__WizardStepFormTag);
                                          fakeCurrent = __WizardNavigationTag;

                                          // The navigation tag's body holds a single branch
                                          // button; its loop runs the same way as the others.
                                          __result= __WizardNavigationTag.doStartTag();
                                          if (__result == BodyTag.EVAL_BODY_BUFFERED){
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if(__result!= Tag.SKIP_BODY){
                                            do {

                                              _writeText(response, out, block27,block27Bytes );

                                              if(__WizardBranchTag == null){
                                                __WizardBranchTag = new WizardBranchTag();
                                              }
                                              __WizardBranchTag.setPageContext(pageContext);
                                              __WizardBranchTag.setParent(__WizardNavigationTag);
                                              fakeCurrent = __WizardBranchTag;
                                              __WizardBranchTag.setLabelId(StringUtils.valueOf("assistant.continue"));
                                              // The branch's target is the action's dialog action
                                              // for "Last"; its button label comes from the
                                              // "assistant.continue" text id.
                                              __WizardBranchTag.setAction(action.getDialogAction("Last"));

                                              if (__WizardBranchTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                              }
                                              if (__WizardBranchTag.doEndTag() == Tag.SKIP_PAGE) {
                                                fakeCurrent = null;
                                                _releaseTags(__WizardBranchTag);
                                                return;
                                              }
                                              fakeCurrent = __WizardBranchTag.getParent();
                                              __WizardBranchTag.release();

                                              _writeText(response, out, block28,block28Bytes );

                                            } while(__WizardNavigationTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                          }
                                          if (__WizardNavigationTag.doEndTag() == Tag.SKIP_PAGE) {
                                            fakeCurrent = null;
                                            _releaseTags(__WizardNavigationTag);
                                            return;
                                          }
                                          fakeCurrent = __WizardNavigationTag.getParent();
                                          __WizardNavigationTag.release();

                                          _writeText(response, out, block29,block29Bytes );

                                        } while(__WizardStepFormTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                      }
                                      if (__WizardStepFormTag.doEndTag() == Tag.SKIP_PAGE) {
                                        fakeCurrent = null;
                                        _releaseTags(__WizardStepFormTag);
                                        return;
                                      }
                                      fakeCurrent = __WizardStepFormTag.getParent();
                                      __WizardStepFormTag.release();

                                      _writeText(response, out, block30,block30Bytes );

                                    } while(__WizardStepTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                  }
                                  finally
                                  {
                                    // Pops only if this step pushed a body, matching the push
                                    // above; otherwise out is already the form-level writer.
                                    if (__stepResult == BodyTag.EVAL_BODY_BUFFERED)
                                    {
                                      out = pageContext.popBody();
                                    }
                                  }
                                }

                                // doEndTag runs after the body writer has been popped, so the step
                                // handler can still get its buffered content while out is already
                                // the outer writer.
                                if (__WizardStepTag.doEndTag() == Tag.SKIP_PAGE) {
                                  fakeCurrent = null;
                                  _releaseTags(__WizardStepTag);
                                  return;
                                }
                                fakeCurrent = __WizardStepTag.getParent();
                                __WizardStepTag.release();

                                _writeText(response, out, block31,block31Bytes );

                              } while(__WizardFormTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            }
                            finally
                            {
                              // Pops only if the form pushed a body; after this, out is back to
                              // the writer that was current before the form started.
                              if (__formResult == BodyTag.EVAL_BODY_BUFFERED)
                              {
                                out = pageContext.popBody();
                              }
                            }
                          }

                          // As with the step, the form ends only after its body writer has been
                          // popped.
                          if (__WizardFormTag.doEndTag() == Tag.SKIP_PAGE) {
                            fakeCurrent = null;
                            _releaseTags(__WizardFormTag);
                            return;
                          }
                          fakeCurrent = __WizardFormTag.getParent();
                          __WizardFormTag.release();

                          _writeText(response, out, block32,block32Bytes );

                        } while(__ContentTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                      }
                      // Ending the content tag closes the main area that holds the wizard form.
                      if (__ContentTag.doEndTag() == Tag.SKIP_PAGE) {
                        fakeCurrent = null;
                        _releaseTags(__ContentTag);
                        return;
                      }
                      fakeCurrent = __ContentTag.getParent();
                      __ContentTag.release();

                      _writeText(response, out, block33,block33Bytes );

                    } while(__HtmlBodyTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                  }
                  // The body tag ends after the banner and content it wraps have both ended and
                  // been released.
                  if (__HtmlBodyTag.doEndTag() == Tag.SKIP_PAGE) {
                    fakeCurrent = null;
                    _releaseTags(__HtmlBodyTag);
                    return;
                  }
                  fakeCurrent = __HtmlBodyTag.getParent();
                  __HtmlBodyTag.release();

                  _writeText(response, out, block34,block34Bytes );

                } while(__HtmlTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              // The root HTML tag ends last among the layout tags, after head and body.
              if (__HtmlTag.doEndTag() == Tag.SKIP_PAGE) {
                fakeCurrent = null;
                _releaseTags(__HtmlTag);
                return;
              }
              fakeCurrent = __HtmlTag.getParent();
              __HtmlTag.release();

              _writeText(response, out, block35,block35Bytes );

            } while(__DeclareBeanTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          // The bean-binding tag ends only after the whole HTML tree inside it has been released.
          if (__DeclareBeanTag.doEndTag() == Tag.SKIP_PAGE) {
            fakeCurrent = null;
            _releaseTags(__DeclareBeanTag);
            return;
          }
          fakeCurrent = __DeclareBeanTag.getParent();
          __DeclareBeanTag.release();
          ServerMBean server = (ServerMBean) pageContext.findAttribute("server");

          _writeText(response, out, block36,block36Bytes );

        } while(__ActionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // The outermost handler ends last; once it is released, fakeCurrent becomes its null parent.
      if (__ActionTag.doEndTag() == Tag.SKIP_PAGE) {
        fakeCurrent = null;
        _releaseTags(__ActionTag);
        return;
      }
      fakeCurrent = __ActionTag.getParent();
      __ActionTag.release();
      MBeanWizardAction action = (MBeanWizardAction) pageContext.findAttribute("action");

      // Trailing line breaks written after all handlers have been released.
      _writeText(response, out, block37,block37Bytes );

    }
    catch (Throwable e) {
      // The loop stops at the page's own writer, so it is never popped; it also ends if out is
      // null.
      while (out != null && out != originalOut)
        out = pageContext.popBody();
      // Releases the handler that was open when the error happened and all of its ancestors; after
      // a normal release fakeCurrent has already moved up, so nothing is released twice.
      _releaseTags(fakeCurrent);
      // The exception is handed to the page context, which routes it to the error page given when
      // the context was obtained.
      pageContext.handlePageException(e);
    }
  }
}
