/*
 * Renders the general settings step of a wizard that configures a BridgeDestinationMBean, serving
 * the page /domain/BridgeAssist_GeneralDest.jsp. _jspService drives a fixed tree of custom tags:
 * an action tag exposes the wizard action as "action", a bean tag exposes that action's MBean as
 * "theBean", and nested page, banner, form and step tags emit controls for Name, AdapterJNDIName,
 * Classpath, Properties, UserName and UserPassword, plus a continue branch. Static whitespace goes
 * out through _writeText, which sends pre-encoded bytes only while the response encoding still
 * matches the encoding used to build them. _isStale and _staticIsStale ask a StaleChecker whether
 * the page source has changed. A failure while rendering unwinds pushed bodies, releases the open
 * tags and hands the exception to the error page.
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

import weblogic.management.configuration.BridgeDestinationMBean;
import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.BridgeAssist_Dest;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.form.GenericLayoutElementTag;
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
 * Extends JspBase, which supplies the servlet entry point that reaches _jspService. Implements
 * StaleIndicator, whose staleness question is answered by the public _isStale below. The class
 * keeps no per-request fields; the only shared mutable state is the static encoding flag, so
 * concurrent requests share nothing else.
 */
public final class __bridgeassist_generaldest extends JspBase implements StaleIndicator{


/**
*
*  This method is invoked to free resources associated with the specified tag and its current
*  parents as they will not be needed by page implementation.
*
*  If exceptions happens during free resources associated with the tag (unlikely), then this
*  method ignores the exceptions.
**/
private static void _releaseTags(Tag tag){
  // Holds the tag being visited, while the parameter is reused to hold the tag that is released on
  // each pass.
  Tag curTag;

  // Walks upward from the given tag through its parents until getParent yields null. A null
  // argument makes the loop run zero times, so a caller may pass an activeTag that has already
  // been cleared.
  for(curTag=tag;curTag!=null;){
    tag=curTag;
    // The parent is read before release is called, so the walk still reaches the next ancestor
    // even if release resets the tag's own fields. For a chain Title → HtmlHead → Html →
    // DeclareBean → Action, five release calls are made, innermost first.
    curTag=tag.getParent();
    try{
      // Release runs per tag inside its own try, so one tag failing to release does not stop its
      // ancestors from being released.
      tag.release();
    } catch( Exception e ) {
         // ignore all exceptions
    }
  }
}

/**
*
*  This method checks whether the page source has changed since the last compilation of this jsp.
**/
public boolean _isStale() {
    // The cast requires the servlet context to implement StaleChecker; if it does not, a
    // ClassCastException ends the check instead of an answer.
    StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();
    
    // The page path is passed with the stamp, version and time zone recorded for this class, and
    // the checker compares them with the current resource. The arguments are identical to those in
    // _staticIsStale, so both methods give the same answer for the same checker.
    if(checker.isResourceStale("/domain/BridgeAssist_GeneralDest.jsp", 1147667505622l, "8.1.6.0", "America/Los_Angeles")){
         return true;
    }
    
    return false;
}

/**
*
*  This method checks whether the page source has changed since the last compilation of this jsp.
**/
public static boolean _staticIsStale(StaleChecker checker) {
    
    // Same test as _isStale, but the caller supplies the checker, so it can run without a servlet
    // instance or its config.
    if(checker.isResourceStale("/domain/BridgeAssist_GeneralDest.jsp", 1147667505622l, "8.1.6.0", "America/Los_Angeles")){
        return true;
    }
    
    return false;
}

/**
*
* This write method is used to output text from a jsp.
*
* The pre-encoded bytes are written directly when the response encoding still matches,
* otherwise the text is printed as a String.
**/
private static void _writeText(ServletResponse response, JspWriter out, String s, byte[] bytes) throws IOException {
  // Both conditions must hold. The static flag is still true only if every block encoded as Cp1252
  // at class load, and the response must use an encoding accepted by _hasEncodingChanged. When
  // this branch is taken, out is cast to ByteWriter, which receives both the bytes and the string.
  if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)){
    ((ByteWriter) out).write(bytes, s);
  }else{
    // Fallback path: the writer encodes the string itself. For example, a response set to UTF-8
    // makes _hasEncodingChanged return true, so the text is printed and the byte array is never
    // read.
    out.print(s);
  }
}

/**
*
* This method determines if the encoding has changed since we pre-converted the strings to byte arrays.
**/
private static boolean _hasEncodingChanged(ServletResponse response){
  // The response's current encoding, which the tests below compare by exact string equality.
  String encoding = response.getCharacterEncoding();

  // Only these exact names count as unchanged. For example, "ISO-8859-1" returns false here, so
  // bytes are written directly, while "UTF-8" falls through to return true. Because equals is
  // case-sensitive, "iso-8859-1" also counts as changed. Sending Cp1252 bytes under an ISO-8859-1
  // or ASCII label holds here because every block holds only carriage returns, line feeds and
  // spaces, whose bytes are the same in each listed encoding.
  if("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||
    "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)){
    return(false);
  }else{
    // Check to see if this is the default encoding
    if("Cp1252".equals(encoding)){
      return(false);
    }
  }
 // Reached for any other name, including null, and forces the print path in _writeText.
 return(true);
}
  /**
   * Shared by every request and cleared at most once, by _getBytes, if Cp1252 is unavailable. Its
   * initializer appears before the block fields, so it is true before the first _getBytes call can
   * clear it. Moving it below them would reset it to true after a failure, and _writeText would
   * then write null arrays.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * The encoding every block is pre-encoded with. _hasEncodingChanged lists the response encodings
   * under which these bytes can be sent unchanged.
   */
  private final static String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Called once per block during static initialization. On UnsupportedEncodingException it returns
   * null and clears the flag, so the null arrays it produces are never passed to ByteWriter.
   */
  private static byte[] _getBytes(String s){
    try {
      return(s.getBytes(_WL_ORIGINAL_ENCODING));
    }
    catch (java.io.UnsupportedEncodingException uee) {
      _WL_ENCODED_BYTES_OK = false;
      return(null);
    }
  }
  
    /**
     * Each text block is kept twice: as a String, and as its Cp1252 bytes built once at class
     * load. _jspService passes a literal equal to the String together with the block's bytes, so
     * both write paths emit the same text.
     */
    static private final String  _wl_block0 ="\r\n\r\n\r\n\r\n";
    static private final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

    static private final String  _wl_block1 ="\r\n";
    static private final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

    static private final String  _wl_block2 ="\r\n\r\n";
    static private final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

    static private final String  _wl_block3 ="\r\n\r\n\r\n";
    static private final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

    static private final String  _wl_block4 ="\r\n\r\n";
    static private final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

    static private final String  _wl_block5 ="\r\n";
    static private final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

    static private final String  _wl_block6 ="\r\n\r\n";
    static private final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

    /**
     * Blocks from here on carry trailing spaces that indent the markup around the nested tags.
     * Each block pairs with exactly one write site in _jspService, in ascending order.
     */
    static private final String  _wl_block7 ="\r\n\r\n  ";
    static private final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

    static private final String  _wl_block8 ="\r\n    ";
    static private final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

    static private final String  _wl_block9 ="\r\n  ";
    static private final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

    static private final String  _wl_block10 ="\r\n\r\n  ";
    static private final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

    static private final String  _wl_block11 ="\r\n\r\n    ";
    static private final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

    static private final String  _wl_block12 ="\r\n      ";
    static private final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

    static private final String  _wl_block13 ="\r\n    ";
    static private final byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

    static private final String  _wl_block14 ="\r\n\r\n    ";
    static private final byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

    static private final String  _wl_block15 ="\r\n\r\n      ";
    static private final byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

    static private final String  _wl_block16 ="\r\n\r\n            ";
    static private final byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

    static private final String  _wl_block17 ="\r\n\r\n            ";
    static private final byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

    static private final String  _wl_block18 ="\r\n\r\n            ";
    static private final byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

    static private final String  _wl_block19 ="\r\n      \r\n            ";
    static private final byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

    static private final String  _wl_block20 ="\r\n            ";
    static private final byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

    static private final String  _wl_block21 ="\r\n\r\n            ";
    static private final byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

    static private final String  _wl_block22 ="\r\n\r\n            ";
    static private final byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

    static private final String  _wl_block23 ="\r\n\r\n            ";
    static private final byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

    static private final String  _wl_block24 ="\r\n           \r\n            ";
    static private final byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

    static private final String  _wl_block25 ="\r\n              ";
    static private final byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

    static private final String  _wl_block26 ="\r\n            ";
    static private final byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

    static private final String  _wl_block27 ="\r\n          ";
    static private final byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

    static private final String  _wl_block28 ="\r\n        ";
    static private final byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

    /**
     * Blocks 29 and 30 hold a blank line with indentation and are written after the wizard form
     * and content tags close.
     */
    static private final String  _wl_block29 ="\r\n        \r\n      ";
    static private final byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

    static private final String  _wl_block30 ="\r\n      \r\n    ";
    static private final byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

    static private final String  _wl_block31 ="\r\n  ";
    static private final byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

    static private final String  _wl_block32 ="\r\n";
    static private final byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

    static private final String  _wl_block33 ="\r\n";
    static private final byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

    static private final String  _wl_block34 ="\r\n";
    static private final byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

    /**
     * The final block is written after the action tag ends and is the last output of a normal
     * request.
     */
    static private final String  _wl_block35 ="\r\n";
    static private final byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );



  /**
   * Handles each request for the page. Tag handlers are local variables, so each request builds
   * its own. Within a request, a handler variable is reused wherever its tag appears more than
   * once: titleTag twice, layoutElementTag twice and reflectingControl three times. Each reuse
   * sets the page context and parent again after the previous release, and sets attributes again
   * where the tag has them.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {
    // The default factory supplies the page context that every tag below is bound to.
    JspFactory      __jspxFactory = JspFactory.getDefaultFactory();

    this.getServletConfig().getServletContext();
    // activeTag names the innermost tag that has started but not yet finished. It is set to a tag
    // just before that tag's doStartTag and moved to the parent after its doEndTag, so the catch
    // can release exactly the chain that is still open.
    Tag                     activeTag = null;
    ContentTag              contentTag = null;
    HtmlHeadTag             htmlHeadTag = null;
    WizardStepTag           wizardStepTag = null;
    WizardStepFormTag       wizardStepFormTag = null;
    HtmlTag                 htmlTag = null;
    // Separate variables hold the Name, AdapterJNDIName and UserPassword controls, while
    // reflectingControl is shared by the Classpath, Properties and UserName controls.
    ReflectingControlTag    nameControl = null;
    ReflectingControlTag    jndiNameControl = null;
    ReflectingControlTag    reflectingControl = null;
    ReflectingControlTag    passwordControl = null;
    TitleTag                titleTag = null;
    WizardNavigationTag     navigationTag = null;
    GenericLayoutElementTag layoutElementTag = null;
    DeclareBeanTag          declareBeanTag = null;
    WizardBranchTag         branchTag = null;
    BannerTag               bannerTag = null;
    WizardFormTag           wizardFormTag = null;
    HtmlBodyTag             htmlBodyTag = null;
    ActionTag               actionTag = null;

    // Arguments: /common/error.jsp as the error page that handlePageException forwards to, a
    // session required, an 8192-byte buffer and auto-flush on.
    final javax.servlet.jsp.PageContext pageContext = __jspxFactory.getPageContext(this, request, response,
      "/common/error.jsp", true, 8192, true);
    // out is replaced whenever a tag buffers its body, so _originalOut keeps the page-level writer
    // that the catch pops bodies back to.
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    // Creates a session if the request has none, before any tag runs; the returned session is not
    // kept.
    request.getSession(true);

    // Any Throwable raised in the tag tree reaches the catch, including the JspTagException thrown
    // for a tag that asks for buffering. The catch pops bodies until out is _originalOut again,
    // releases from activeTag upward, and lets handlePageException forward to /common/error.jsp.
    try {
      // Four leading whitespace blocks are written before the action tag starts. Each literal
      // equals the String of the block whose bytes go with it.
      _writeText(response,out,"\r\n\r\n\r\n\r\n",_wl_block0Bytes);
      _writeText(response,out,"\r\n",_wl_block1Bytes);
      _writeText(response,out,"\r\n\r\n",_wl_block2Bytes);
      _writeText(response,out,"\r\n\r\n\r\n",_wl_block3Bytes);

      // ActionTag: declares the wizard action as "action"
      if (actionTag == null) {
        actionTag = new ActionTag();
      }
      // Each tag gets its page context and parent before any attribute or start call. ActionTag is
      // the root, so its parent is null, and that null also ends the upward walk in _releaseTags.
      actionTag.setPageContext(pageContext);
      actionTag.setParent((Tag) null);
      activeTag = actionTag;
      actionTag.setId(StringUtils.valueOf("action"));
      // The class name tells the tag which action type to place under id "action"; the cast to
      // MBeanWizardAction after doStartTag depends on this class.
      actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));
      int __jspxTagActionAction = actionTag.doStartTag();
      // This tag does not implement BodyTag, so a buffered-body result is treated as an error. The
      // same check guards every tag here except WizardFormTag and WizardStepTag.
      if (__jspxTagActionAction == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // Read after doStartTag, since the tag is what stores the action. findAttribute searches the
      // page, request, session and application scopes in that order and yields null if the name is
      // absent.
      MBeanWizardAction action = (MBeanWizardAction) pageContext.findAttribute("action");
      if (__jspxTagActionAction != Tag.SKIP_BODY) {
        do {
          // Read again on each body pass, so a pass after doAfterBody sees whatever object is then
          // stored under "action".
          action = (MBeanWizardAction) pageContext.findAttribute("action");
          _writeText(response,out,"\r\n\r\n",_wl_block4Bytes);
          _writeText(response,out,"\r\n",_wl_block5Bytes);

          // DeclareBeanTag: declares the wizard's MBean as "theBean"
          if (declareBeanTag == null) {
            declareBeanTag = new DeclareBeanTag();
          }
          declareBeanTag.setPageContext(pageContext);
          declareBeanTag.setParent(actionTag);
          activeTag = declareBeanTag;
          // The MBean is taken from the action fetched just above. If no "action" attribute was
          // found, action is null, this call throws, and the catch turns that into the error page.
          declareBeanTag.setBean(action.getMBean());
          declareBeanTag.setId(StringUtils.valueOf("theBean"));
          // The declared type matches the cast below, which reads the bean back from the page
          // context under id "theBean".
          declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.BridgeDestinationMBean"));
          int __jspxTagDeclareBeanBean = declareBeanTag.doStartTag();
          if (__jspxTagDeclareBeanBean == BodyTag.EVAL_BODY_BUFFERED)
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          BridgeDestinationMBean theBean = (BridgeDestinationMBean) pageContext.findAttribute("theBean");
          if (__jspxTagDeclareBeanBean != Tag.SKIP_BODY) {
            do {
              // Refreshed on each body pass, like action, so each iteration reads the current
              // attribute value.
              theBean = (BridgeDestinationMBean) pageContext.findAttribute("theBean");
              _writeText(response,out,"\r\n\r\n",_wl_block6Bytes);

              // HtmlTag
              if (htmlTag == null) {
                htmlTag = new HtmlTag();
              }
              htmlTag.setPageContext(pageContext);
              // The html tag sits under the bean tag, so it is released along with the bean and
              // action tags if a later SKIP_PAGE unwinds the chain.
              htmlTag.setParent(declareBeanTag);
              activeTag = htmlTag;
              int __jspxTagHtmlTag = htmlTag.doStartTag();
              if (__jspxTagHtmlTag == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if (__jspxTagHtmlTag != Tag.SKIP_BODY) {
                do {
                  _writeText(response,out,"\r\n\r\n  ",_wl_block7Bytes);

                  // HtmlHeadTag
                  if (htmlHeadTag == null) {
                    htmlHeadTag = new HtmlHeadTag();
                  }
                  htmlHeadTag.setPageContext(pageContext);
                  htmlHeadTag.setParent(htmlTag);
                  activeTag = htmlHeadTag;
                  // Boolean.valueOf of the string "true" yields Boolean.TRUE. Any string other
                  // than a case variant of "true" would give FALSE.
                  htmlHeadTag.setAllowCaching(Boolean.valueOf(StringUtils.valueOf("true")));
                  int __jspxTagHtmlHeadTag = htmlHeadTag.doStartTag();
                  if (__jspxTagHtmlHeadTag == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  if (__jspxTagHtmlHeadTag != Tag.SKIP_BODY) {
                    // The body runs at least once and repeats while doAfterBody returns
                    // EVAL_BODY_AGAIN. The same do-while shape wraps every tag body in this
                    // method.
                    do {
                      _writeText(response,out,"\r\n    ",_wl_block8Bytes);

                      // TitleTag
                      if (titleTag == null) {
                        titleTag = new TitleTag();
                      }
                      titleTag.setPageContext(pageContext);
                      titleTag.setParent(htmlHeadTag);
                      activeTag = titleTag;
                      // The text key "assistant.configure" is used for both the head title and the
                      // banner title, so the two stay the same.
                      titleTag.setTextId(StringUtils.valueOf("assistant.configure"));
                      if (titleTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      // A SKIP_PAGE from any doEndTag ends the request at once. activeTag is
                      // cleared, the tag and all its ancestors are released, and no later text is
                      // written.
                      if (titleTag.doEndTag() == Tag.SKIP_PAGE) {
                        activeTag = null;
                        _releaseTags(titleTag);
                        return;
                      }
                      // After a normal end, activeTag moves back to the parent and only this tag
                      // is released. The ancestors stay open until their own doEndTag.
                      activeTag = titleTag.getParent();
                      titleTag.release();
                      _writeText(response,out,"\r\n  ",_wl_block9Bytes);
                    } while (htmlHeadTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                  }
                  // Now finish HtmlHeadTag
                  if (htmlHeadTag.doEndTag() == Tag.SKIP_PAGE) {
                    activeTag = null;
                    _releaseTags(htmlHeadTag);
                    return;
                  }
                  // The head has ended, so activeTag returns to htmlTag before the body tag starts
                  // as its second child.
                  activeTag = htmlHeadTag.getParent();
                  htmlHeadTag.release();
                  _writeText(response,out,"\r\n\r\n  ",_wl_block10Bytes);

                  // HtmlBodyTag
                  if (htmlBodyTag == null) {
                    htmlBodyTag = new HtmlBodyTag();
                  }
                  htmlBodyTag.setPageContext(pageContext);
                  // The parent is htmlTag, not htmlHeadTag, because the body is the head's sibling
                  // under the html tag.
                  htmlBodyTag.setParent(htmlTag);
                  activeTag = htmlBodyTag;
                  int __jspxTagHtmlBodyTag = htmlBodyTag.doStartTag();
                  if (__jspxTagHtmlBodyTag == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  if (__jspxTagHtmlBodyTag != Tag.SKIP_BODY) {
                    do {
                      _writeText(response,out,"\r\n\r\n    ",_wl_block11Bytes);

                      // BannerTag
                      if (bannerTag == null) {
                        bannerTag = new BannerTag();
                      }
                      bannerTag.setPageContext(pageContext);
                      bannerTag.setParent(htmlBodyTag);
                      activeTag = bannerTag;
                      // Auto refresh is turned off for this banner. The value goes through
                      // Boolean.valueOf, so it becomes Boolean.FALSE.
                      bannerTag.setAutoRefresh(Boolean.valueOf(StringUtils.valueOf("false")));
                      // A HelpAction built from the current action is given to the banner. It is
                      // created again on each body pass, using the action read for that pass.
                      bannerTag.setHelpAction(new HelpAction(action));
                      int __jspxTagBannerTag = bannerTag.doStartTag();
                      if (__jspxTagBannerTag == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__jspxTagBannerTag != Tag.SKIP_BODY) {
                        do {
                          _writeText(response,out,"\r\n      ",_wl_block12Bytes);

                          // TitleTag
                          if (titleTag == null) {
                            titleTag = new TitleTag();
                          }
                          titleTag.setPageContext(pageContext);
                          // The same titleTag handler that was released after the head is
                          // configured again here, this time with the banner as its parent.
                          titleTag.setParent(bannerTag);
                          activeTag = titleTag;
                          titleTag.setTextId(StringUtils.valueOf("assistant.configure"));
                          if (titleTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                            throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          if (titleTag.doEndTag() == Tag.SKIP_PAGE) {
                            activeTag = null;
                            _releaseTags(titleTag);
                            return;
                          }
                          activeTag = titleTag.getParent();
                          titleTag.release();
                          _writeText(response,out,"\r\n    ",_wl_block13Bytes);
                        } while (bannerTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                      }
                      // Now finish BannerTag
                      if (bannerTag.doEndTag() == Tag.SKIP_PAGE) {
                        activeTag = null;
                        _releaseTags(bannerTag);
                        return;
                      }
                      activeTag = bannerTag.getParent();
                      bannerTag.release();
                      // The banner is finished and released before the content tag starts under
                      // the same body tag.
                      _writeText(response,out,"\r\n\r\n    ",_wl_block14Bytes);

                      // ContentTag
                      if (contentTag == null) {
                        contentTag = new ContentTag();
                      }
                      contentTag.setPageContext(pageContext);
                      // The content tag is the body tag's second child, after the banner, and
                      // holds the whole wizard form.
                      contentTag.setParent(htmlBodyTag);
                      activeTag = contentTag;
                      int __jspxTagContentTag = contentTag.doStartTag();
                      if (__jspxTagContentTag == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (__jspxTagContentTag != Tag.SKIP_BODY) {
                        do {
                          _writeText(response,out,"\r\n\r\n      ",_wl_block15Bytes);

                          // WizardFormTag
                          if (wizardFormTag == null) {
                            wizardFormTag = new WizardFormTag();
                          }
                          wizardFormTag.setPageContext(pageContext);
                          wizardFormTag.setParent(contentTag);
                          activeTag = wizardFormTag;
                          // WizardFormTag and WizardStepTag are the only tags here allowed to
                          // buffer. On EVAL_BODY_BUFFERED, pushBody returns a BodyContent, out is
                          // redirected into it, the tag receives it, and doInitBody runs once
                          // before the first pass.
                          int __jspxTagWizardFormTag = wizardFormTag.doStartTag();
                          if (__jspxTagWizardFormTag != Tag.SKIP_BODY) {
                            if (__jspxTagWizardFormTag == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.pushBody();
                              wizardFormTag.setBodyContent((BodyContent) out);
                              wizardFormTag.doInitBody();
                            }
                            // The try makes popBody run even when the body throws, so out points
                            // back at the enclosing writer before control leaves this tag.
                            try {
                              do {
                                // Inside a body that may be buffered, text goes straight to
                                // out.print, so it lands in the BodyContent when one was pushed,
                                // or on the page otherwise.
                                out.print("\r\n      \r\n        ");

                                // WizardStepTag
                                if (wizardStepTag == null) {
                                  wizardStepTag = new WizardStepTag();
                                }
                                wizardStepTag.setPageContext(pageContext);
                                // The step tag's parent is the form tag, so a SKIP_PAGE inside the
                                // step unwinds through the form, content, body and html tags.
                                wizardStepTag.setParent(wizardFormTag);
                                activeTag = wizardStepTag;
                                int __jspxTagWizardStepTag = wizardStepTag.doStartTag();
                                if (__jspxTagWizardStepTag != Tag.SKIP_BODY) {
                                  if (__jspxTagWizardStepTag == BodyTag.EVAL_BODY_BUFFERED) {
                                    // The step can buffer on its own. Its pushBody nests inside
                                    // any body the form pushed, so up to two BodyContents can be
                                    // stacked here.
                                    out = pageContext.pushBody();
                                    wizardStepTag.setBodyContent((BodyContent) out);
                                    wizardStepTag.doInitBody();
                                  }
                                  try {
                                    do {
                                      out.print("\r\n          ");

                                      // WizardStepFormTag
                                      if (wizardStepFormTag == null) {
                                        wizardStepFormTag = new WizardStepFormTag();
                                      }
                                      wizardStepFormTag.setPageContext(pageContext);
                                      // The step form's parent is the step tag, and every control
                                      // and the navigation tag below use the step form as their
                                      // parent.
                                      wizardStepFormTag.setParent(wizardStepTag);
                                      activeTag = wizardStepFormTag;
                                      int __jspxTagWizardStepFormTag = wizardStepFormTag.doStartTag();
                                      if (__jspxTagWizardStepFormTag == BodyTag.EVAL_BODY_BUFFERED)
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      if (__jspxTagWizardStepFormTag != Tag.SKIP_BODY) {
                                        do {
                                          _writeText(response,out,"\r\n\r\n            ",_wl_block16Bytes);

                                          // ReflectingControlTag for Name
                                          if (nameControl == null) {
                                            nameControl = new ReflectingControlTag();
                                          }
                                          nameControl.setPageContext(pageContext);
                                          // All six field controls share the step form as parent,
                                          // so a failure in any of them releases the same chain
                                          // above it.
                                          nameControl.setParent(wizardStepFormTag);
                                          activeTag = nameControl;
                                          nameControl.setAttribute(StringUtils.valueOf("Name"));
                                          // Required is set to "false" on the Name control only;
                                          // the other controls leave that attribute unset.
                                          nameControl.setRequired(StringUtils.valueOf("false"));
                                          // Controls take no body, so the start result is handed
                                          // to StandardTagLib.fakeEmptyBodyTag instead of running
                                          // a body loop, and doEndTag follows right after.
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, nameControl, nameControl.doStartTag(), true);
                                          if (nameControl.doEndTag() == Tag.SKIP_PAGE) {
                                            activeTag = null;
                                            _releaseTags(nameControl);
                                            return;
                                          }
                                          activeTag = nameControl.getParent();
                                          nameControl.release();
                                          _writeText(response,out,"\r\n\r\n            ",_wl_block17Bytes);

                                          // ReflectingControlTag for AdapterJNDIName
                                          if (jndiNameControl == null) {
                                            jndiNameControl = new ReflectingControlTag();
                                          }
                                          jndiNameControl.setPageContext(pageContext);
                                          jndiNameControl.setParent(wizardStepFormTag);
                                          activeTag = jndiNameControl;
                                          jndiNameControl.setAttribute(StringUtils.valueOf("AdapterJNDIName"));
                                          // AdapterJNDIName gets an explicit value of one space
                                          // character, set before doStartTag so it is already in
                                          // place when the control starts.
                                          jndiNameControl.setValue(StringUtils.valueOf(" "));
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, jndiNameControl, jndiNameControl.doStartTag(), true);
                                          if (jndiNameControl.doEndTag() == Tag.SKIP_PAGE) {
                                            activeTag = null;
                                            _releaseTags(jndiNameControl);
                                            return;
                                          }
                                          activeTag = jndiNameControl.getParent();
                                          jndiNameControl.release();
                                          _writeText(response,out,"\r\n\r\n            ",_wl_block18Bytes);

                                          // ReflectingControlTag for Classpath
                                          if (reflectingControl == null) {
                                            reflectingControl = new ReflectingControlTag();
                                          }
                                          reflectingControl.setPageContext(pageContext);
                                          reflectingControl.setParent(wizardStepFormTag);
                                          activeTag = reflectingControl;
                                          reflectingControl.setAttribute(StringUtils.valueOf("Classpath"));
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControl, reflectingControl.doStartTag(), true);
                                          if (reflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                                            activeTag = null;
                                            _releaseTags(reflectingControl);
                                            return;
                                          }
                                          activeTag = reflectingControl.getParent();
                                          reflectingControl.release();
                                          _writeText(response,out,"\r\n      \r\n            ",_wl_block19Bytes);

                                          // GenericLayoutElementTag
                                          if (layoutElementTag == null) {
                                            // A layout element with no attributes sits between the
                                            // Classpath and Properties controls. It is released
                                            // and configured again for its second use further
                                            // down.
                                            layoutElementTag = new GenericLayoutElementTag();
                                          }
                                          layoutElementTag.setPageContext(pageContext);
                                          layoutElementTag.setParent(wizardStepFormTag);
                                          activeTag = layoutElementTag;
                                          if (layoutElementTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          if (layoutElementTag.doEndTag() == Tag.SKIP_PAGE) {
                                            activeTag = null;
                                            _releaseTags(layoutElementTag);
                                            return;
                                          }
                                          activeTag = layoutElementTag.getParent();
                                          layoutElementTag.release();
                                          _writeText(response,out,"\r\n            ",_wl_block20Bytes);

                                          // ReflectingControlTag for Properties
                                          if (reflectingControl == null) {
                                            reflectingControl = new ReflectingControlTag();
                                          }
                                          reflectingControl.setPageContext(pageContext);
                                          reflectingControl.setParent(wizardStepFormTag);
                                          activeTag = reflectingControl;
                                          // Same handler as the Classpath control, pointed at the
                                          // Properties attribute; only page context, parent and
                                          // attribute are set again.
                                          reflectingControl.setAttribute(StringUtils.valueOf("Properties"));
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControl, reflectingControl.doStartTag(), true);
                                          if (reflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                                            activeTag = null;
                                            _releaseTags(reflectingControl);
                                            return;
                                          }
                                          activeTag = reflectingControl.getParent();
                                          reflectingControl.release();
                                          _writeText(response,out,"\r\n\r\n            ",_wl_block21Bytes);

                                          // GenericLayoutElementTag
                                          if (layoutElementTag == null) {
                                            layoutElementTag = new GenericLayoutElementTag();
                                          }
                                          layoutElementTag.setPageContext(pageContext);
                                          // Second use of the layout element, placed between the
                                          // Properties and UserName controls, again with no
                                          // attributes.
                                          layoutElementTag.setParent(wizardStepFormTag);
                                          activeTag = layoutElementTag;
                                          if (layoutElementTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          if (layoutElementTag.doEndTag() == Tag.SKIP_PAGE) {
                                            activeTag = null;
                                            _releaseTags(layoutElementTag);
                                            return;
                                          }
                                          activeTag = layoutElementTag.getParent();
                                          layoutElementTag.release();
                                          _writeText(response,out,"\r\n\r\n            ",_wl_block22Bytes);

                                          // ReflectingControlTag for UserName
                                          if (reflectingControl == null) {
                                            reflectingControl = new ReflectingControlTag();
                                          }
                                          reflectingControl.setPageContext(pageContext);
                                          reflectingControl.setParent(wizardStepFormTag);
                                          activeTag = reflectingControl;
                                          // Third use of the shared control handler, for UserName;
                                          // like the others it is released as soon as its doEndTag
                                          // returns.
                                          reflectingControl.setAttribute(StringUtils.valueOf("UserName"));
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControl, reflectingControl.doStartTag(), true);
                                          if (reflectingControl.doEndTag() == Tag.SKIP_PAGE) {
                                            activeTag = null;
                                            _releaseTags(reflectingControl);
                                            return;
                                          }
                                          activeTag = reflectingControl.getParent();
                                          reflectingControl.release();
                                          _writeText(response,out,"\r\n\r\n            ",_wl_block23Bytes);

                                          // ReflectingControlTag for UserPassword
                                          if (passwordControl == null) {
                                            passwordControl = new ReflectingControlTag();
                                          }
                                          passwordControl.setPageContext(pageContext);
                                          passwordControl.setParent(wizardStepFormTag);
                                          activeTag = passwordControl;
                                          passwordControl.setAttribute(StringUtils.valueOf("UserPassword"));
                                          // Encrypted is set to "true" on the UserPassword control
                                          // only; the other controls leave it unset.
                                          passwordControl.setEncrypted(StringUtils.valueOf("true"));
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, passwordControl, passwordControl.doStartTag(), true);
                                          if (passwordControl.doEndTag() == Tag.SKIP_PAGE) {
                                            activeTag = null;
                                            _releaseTags(passwordControl);
                                            return;
                                          }
                                          activeTag = passwordControl.getParent();
                                          passwordControl.release();
                                          _writeText(response,out,"\r\n           \r\n            ",_wl_block24Bytes);

                                          // WizardNavigationTag
                                          if (navigationTag == null) {
                                            navigationTag = new WizardNavigationTag();
                                          }
                                          navigationTag.setPageContext(pageContext);
                                          // The navigation tag holds the wizard's branch buttons
                                          // and, like the controls, is a child of the step form.
                                          navigationTag.setParent(wizardStepFormTag);
                                          activeTag = navigationTag;
                                          int __jspxTagWizardNavigationTag = navigationTag.doStartTag();
                                          if (__jspxTagWizardNavigationTag == BodyTag.EVAL_BODY_BUFFERED)
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          if (__jspxTagWizardNavigationTag != Tag.SKIP_BODY) {
                                            do {
                                              _writeText(response,out,"\r\n              ",_wl_block25Bytes);

                                              // WizardBranchTag
                                              if (branchTag == null) {
                                                branchTag = new WizardBranchTag();
                                              }
                                              branchTag.setPageContext(pageContext);
                                              branchTag.setParent(navigationTag);
                                              activeTag = branchTag;
                                              // The button label comes from the text key
                                              // "button.continue".
                                              branchTag.setLabelId(StringUtils.valueOf("button.continue"));
                                              // The branch receives a new BridgeAssist_Dest built
                                              // from the current action. Like the HelpAction, it
                                              // is created again on every pass through the
                                              // navigation body.
                                              branchTag.setAction(new BridgeAssist_Dest(action));
                                              if (branchTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                              if (branchTag.doEndTag() == Tag.SKIP_PAGE) {
                                                activeTag = null;
                                                _releaseTags(branchTag);
                                                return;
                                              }
                                              activeTag = branchTag.getParent();
                                              branchTag.release();
                                              _writeText(response,out,"\r\n            ",_wl_block26Bytes);
                                            } while (navigationTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                          }
                                          // Now finish WizardNavigationTag
                                          if (navigationTag.doEndTag() == Tag.SKIP_PAGE) {
                                            activeTag = null;
                                            _releaseTags(navigationTag);
                                            return;
                                          }
                                          activeTag = navigationTag.getParent();
                                          // The navigation tag has ended, so control returns to
                                          // the step form's body for any further pass.
                                          navigationTag.release();
                                          _writeText(response,out,"\r\n          ",_wl_block27Bytes);
                                        } while (wizardStepFormTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                      }
                                      // Now finish WizardStepFormTag
                                      if (wizardStepFormTag.doEndTag() == Tag.SKIP_PAGE) {
                                        activeTag = null;
                                        _releaseTags(wizardStepFormTag);
                                        return;
                                      }
                                      activeTag = wizardStepFormTag.getParent();
                                      // The step form is released before the step tag's
                                      // doAfterBody decides whether to repeat the step body.
                                      wizardStepFormTag.release();
                                      _writeText(response,out,"\r\n        ",_wl_block28Bytes);
                                    } while (wizardStepTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                  } finally {
                                    // Get the new body
                                    if (__jspxTagWizardStepTag == BodyTag.EVAL_BODY_BUFFERED) {
                                      // Pops only when this tag pushed a body. popBody returns the
                                      // enclosing writer, so the pushes unwind in reverse order:
                                      // the step's body first, then the form's.
                                      out = pageContext.popBody();
                                    }
                                  }
                                }
                                // Now finish WizardStepTag
                                if (wizardStepTag.doEndTag() == Tag.SKIP_PAGE) {
                                  activeTag = null;
                                  _releaseTags(wizardStepTag);
                                  return;
                                }
                                // After the step ends, activeTag returns to the form tag. When the
                                // form buffered, out is already back on the form's BodyContent.
                                activeTag = wizardStepTag.getParent();
                                wizardStepTag.release();
                                _writeText(response,out,"\r\n        \r\n      ",_wl_block29Bytes);
                              } while (wizardFormTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            } finally {
                              // Get the new body
                              if (__jspxTagWizardFormTag == BodyTag.EVAL_BODY_BUFFERED) {
                                // Restores the writer that was active before the form pushed.
                                // After this, out is again the page-level writer used for the rest
                                // of the output.
                                out = pageContext.popBody();
                              }
                            }
                          }
                          // Now finish WizardFormTag
                          if (wizardFormTag.doEndTag() == Tag.SKIP_PAGE) {
                            activeTag = null;
                            _releaseTags(wizardFormTag);
                            return;
                          }
                          activeTag = wizardFormTag.getParent();
                          // The form is released only after its buffered body has been popped and
                          // its doEndTag has run.
                          wizardFormTag.release();
                          _writeText(response,out,"\r\n      \r\n    ",_wl_block30Bytes);
                        } while (contentTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                      }
                      // Now finish ContentTag
                      if (contentTag.doEndTag() == Tag.SKIP_PAGE) {
                        activeTag = null;
                        _releaseTags(contentTag);
                        return;
                      }
                      activeTag = contentTag.getParent();
                      contentTag.release();
                      _writeText(response,out,"\r\n  ",_wl_block31Bytes);
                    } while (htmlBodyTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                  }
                  // Now finish HtmlBodyTag
                  if (htmlBodyTag.doEndTag() == Tag.SKIP_PAGE) {
                    activeTag = null;
                    _releaseTags(htmlBodyTag);
                    return;
                  }
                  activeTag = htmlBodyTag.getParent();
                  // The body tag is the last child of the html tag; the html tag's doAfterBody
                  // then decides whether to repeat the head and body.
                  htmlBodyTag.release();
                  _writeText(response,out,"\r\n",_wl_block32Bytes);
                } while (htmlTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              // Now finish HtmlTag
              if (htmlTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(htmlTag);
                return;
              }
              activeTag = htmlTag.getParent();
              htmlTag.release();
              _writeText(response,out,"\r\n",_wl_block33Bytes);
            } while (declareBeanTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          // Now finish DeclareBeanTag
          if (declareBeanTag.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(declareBeanTag);
            return;
          }
          activeTag = declareBeanTag.getParent();
          declareBeanTag.release();
          // Read again after the bean tag ends, so the local reflects whatever is left under
          // "theBean" once doEndTag has run.
          theBean = (BridgeDestinationMBean) pageContext.findAttribute("theBean");
          _writeText(response,out,"\r\n",_wl_block34Bytes);
        } while (actionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // Now finish ActionTag
      if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
        activeTag = null;
        _releaseTags(actionTag);
        return;
      }
      activeTag = actionTag.getParent();
      // The root tag is released last. Its parent is null, so activeTag becomes null here, and the
      // catch would have nothing left to release.
      actionTag.release();
      // The action is read once more after the root tag ends, reflecting whatever its doEndTag
      // left under "action".
      action = (MBeanWizardAction) pageContext.findAttribute("action");
      // The final newline is written with the page-level writer, since every buffered body has
      // been popped by this point.
      _writeText(response,out,"\r\n",_wl_block35Bytes);
    } catch (Throwable __jspxE) {
      // Drop any bodies still pushed by unfinished tags
      while (out != null && out != _originalOut)
        out = pageContext.popBody();

      // If the activeTag was not cleared out by calls of doEnd, clear it out here
      _releaseTags(activeTag);

      // Forward to the jsp page that handles errors
      pageContext.handlePageException(__jspxE);
    }
  }// end of _jspService
}
