/*
 * Renders a console page for an SNMP string monitor MBean by running a nested set of custom tags
 * through the standard tag lifecycle. _jspService gets a PageContext and opens tags from the
 * outside in: an action tag that publishes the "action" attribute, a bean declaration fed by that
 * action's MBean, a page tag, and an outer dialog. Inside the outer dialog are two named
 * sub-dialogs, "general" and "servers", each holding a three-column form of intro text and
 * attribute controls. Fixed whitespace between tags goes out through _writeText, which can use
 * byte arrays encoded once at class load by _getBytes. _activeTag tracks the innermost open tag,
 * so a failure at any point releases exactly the open chain before the error page takes over.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.servlet.jsp.StandardTagLib;

public final class __snmpstringmonitor extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


 /**
  * Releases the given tag, then each ancestor reached through getParent, stopping at null, so a
  * null argument does nothing. An exception from one release is swallowed so the remaining
  * ancestors are still released. It is called on SKIP_PAGE and in the catch block, where the
  * enclosing tags would otherwise never reach their own release call.
  */
 private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
   for (javax.servlet.jsp.tagext.Tag p = tag; p != null;) {
     javax.servlet.jsp.tagext.Tag tmp = p;
     p = p.getParent();
     try{tmp.release();}catch(Exception e){/* swallow */}
   }
 }

  /**
   * Casts the servlet context to a StaleChecker, so the context must implement that interface or a
   * ClassCastException follows. It then asks whether the page resource is stale against the stamp,
   * version and time zone embedded here, and returns that answer unchanged.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = 
     (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    long[] lastModified = null;
    long lastCheckedDate = 0L;
    if (
    checker.isResourceStale( "/domain/SNMPStringMonitor.jsp", 
    1147667507591L, "8.1.6.0", "America/Los_Angeles")
    ) {
      return true;
    }
    return false;
  }
  /**
   * Runs the same check as _isStale but takes the checker as an argument, so no instance or
   * servlet config is needed.
   */
  public static boolean _staticIsStale
  (weblogic.servlet.jsp.StaleChecker checker) {
    long[] lastModified = null;
    long lastCheckedDate = 0L;
    if (
    checker.isResourceStale( "/domain/SNMPStringMonitor.jsp", 
    1147667507591L, "8.1.6.0", "America/Los_Angeles")
    ) {
      return true;
    }
    return false;
  }


   /**
    * Writes one fixed text block. On the fast path, the pre-encoded bytes and the text go to out
    * cast to ByteWriter. Otherwise the String is printed and the writer encodes it itself.
    */
   private static void _writeText(
     ServletResponse response, javax.servlet.jsp.JspWriter out, 
     String text, byte[] bytes)
        throws IOException
   { 
     // Both tests are needed. A false flag means some byte array may be null, and a changed
     // encoding means Cp1252 bytes would not match what the client expects. For example, with a
     // UTF-8 response the block is printed as text instead.
     if (_WL_ENCODED_BYTES_OK &&  !_hasEncodingChanged(response)) {
          ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
     } else {   
          out.print(text);
     }
   }
   
   // The pre-encoded text blocks are only written while the response keeps a Cp1252-compatible encoding.
   private static boolean _hasEncodingChanged(ServletResponse response) {
      // Any name not in the list counts as changed, including null, because equals on a literal
      // returns false for null. For example, "ISO-8859-1" gives false (bytes usable), while
      // "UTF-8" gives true.
      String newEncoding = response.getCharacterEncoding();
      if ("ISO-8859-1".equals(newEncoding) || "Cp1252".equals(newEncoding) 
          || "ISO8859_1".equals(newEncoding) || "ASCII".equals(newEncoding)) {
          return false;
      } else if ("Cp1252".equals(newEncoding)) {
          return false;
      }
      return true;
    }

   /**
    * _getBytes clears this flag when Cp1252 is unsupported. After that, every _writeText call
    * falls back to print. It is declared before the byte arrays, so its true initializer runs
    * first and cannot overwrite a false set during their initialization.
    */
   private static boolean _WL_ENCODED_BYTES_OK = true;
   /**
    * The charset used to encode every _wl_block byte array. _hasEncodingChanged checks the
    * response against a fixed list of names, not against this field.
    */
   private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
   

  /**
   * Encodes the text once, at class initialization. On UnsupportedEncodingException it returns
   * null and clears _WL_ENCODED_BYTES_OK, which stops _writeText from handing that null array to
   * the byte writer.
   */
  private static byte[] _getBytes(String s) {
  try {
     return s.getBytes(_WL_ORIGINAL_ENCODING);
   } catch (java.io.UnsupportedEncodingException e)  {
    _WL_ENCODED_BYTES_OK = false;  
    return null;
   }  
  }
 
  /**
   * Each text block is a String paired with a byte array built from it. Block 0, three CRLFs, is
   * written before any tag starts.
   */
  private final static java.lang.String 
  _wl_block0= "\r\n"
    + "\r\n"
    + "\r\n";

  private final static byte[]
  _wl_block0Bytes = _getBytes(_wl_block0);

  private final static java.lang.String 
  _wl_block1= "\r\n ";

  private final static byte[]
  _wl_block1Bytes = _getBytes(_wl_block1);

  private final static java.lang.String 
  _wl_block2= "\r\n  ";

  private final static byte[]
  _wl_block2Bytes = _getBytes(_wl_block2);

  private final static java.lang.String 
  _wl_block3= "\r\n    ";

  private final static byte[]
  _wl_block3Bytes = _getBytes(_wl_block3);

  private final static java.lang.String 
  _wl_block4= "\r\n          ";

  private final static byte[]
  _wl_block4Bytes = _getBytes(_wl_block4);

  private final static java.lang.String 
  _wl_block5= "\r\n          ";

  private final static byte[]
  _wl_block5Bytes = _getBytes(_wl_block5);

  private final static java.lang.String 
  _wl_block6= "\r\n          ";

  private final static byte[]
  _wl_block6Bytes = _getBytes(_wl_block6);

  private final static java.lang.String 
  _wl_block7= "\r\n          ";

  private final static byte[]
  _wl_block7Bytes = _getBytes(_wl_block7);

  private final static java.lang.String 
  _wl_block8= "\r\n          ";

  private final static byte[]
  _wl_block8Bytes = _getBytes(_wl_block8);

  private final static java.lang.String 
  _wl_block9= "\r\n          ";

  private final static byte[]
  _wl_block9Bytes = _getBytes(_wl_block9);

  private final static java.lang.String 
  _wl_block10= "\r\n          ";

  private final static byte[]
  _wl_block10Bytes = _getBytes(_wl_block10);

  private final static java.lang.String 
  _wl_block11= "\r\n          ";

  private final static byte[]
  _wl_block11Bytes = _getBytes(_wl_block11);

  private final static java.lang.String 
  _wl_block12= "\r\n          ";

  private final static byte[]
  _wl_block12Bytes = _getBytes(_wl_block12);

  private final static java.lang.String 
  _wl_block13= "\r\n        ";

  private final static byte[]
  _wl_block13Bytes = _getBytes(_wl_block13);

  private final static java.lang.String 
  _wl_block14= "\r\n      ";

  private final static byte[]
  _wl_block14Bytes = _getBytes(_wl_block14);

  /**
   * Holds a blank line plus indentation. It is written between the end of the "general" dialog and
   * the start of the "servers" dialog.
   */
  private final static java.lang.String 
  _wl_block15= "\r\n\r\n      ";

  private final static byte[]
  _wl_block15Bytes = _getBytes(_wl_block15);

  private final static java.lang.String 
  _wl_block16= "\r\n          ";

  private final static byte[]
  _wl_block16Bytes = _getBytes(_wl_block16);

  private final static java.lang.String 
  _wl_block17= "\r\n          ";

  private final static byte[]
  _wl_block17Bytes = _getBytes(_wl_block17);

  private final static java.lang.String 
  _wl_block18= "\r\n        ";

  private final static byte[]
  _wl_block18Bytes = _getBytes(_wl_block18);

  private final static java.lang.String 
  _wl_block19= "\r\n      ";

  private final static byte[]
  _wl_block19Bytes = _getBytes(_wl_block19);

  private final static java.lang.String 
  _wl_block20= "\r\n\r\n    ";

  private final static byte[]
  _wl_block20Bytes = _getBytes(_wl_block20);

  private final static java.lang.String 
  _wl_block21= "\r\n  ";

  private final static byte[]
  _wl_block21Bytes = _getBytes(_wl_block21);

  private final static java.lang.String 
  _wl_block22= "\r\n ";

  private final static byte[]
  _wl_block22Bytes = _getBytes(_wl_block22);

  private final static java.lang.String 
  _wl_block23= "\r\n";

  private final static byte[]
  _wl_block23Bytes = _getBytes(_wl_block23);

  private final static java.lang.String 
  _wl_block24= "\r\n";

  private final static byte[]
  _wl_block24Bytes = _getBytes(_wl_block24);



/**
 * Nesting of the Java blocks mirrors the tag nesting. Each tag's do-while closes only after all
 * inner tags have ended and been released, so end and release run innermost first.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
{
    getServletConfig().getServletContext();
    // Holds the innermost tag that has been started and not yet released. After each normal
    // release it is moved to that tag's parent, so the catch block's _releaseTags covers exactly
    // the tags still open.
    javax.servlet.jsp.tagext.Tag _activeTag = null;
    // These hold doStartTag results. __begin2 and __begin3 are re-read in finally blocks to decide
    // whether popBody is due, so each must keep its dialog's start result until that dialog's body
    // ends.
    int __begin = 0;
    int __begin0;
    int __begin1 = 0;
    int __begin2 = 0;
    int __begin3 = 0;
    int __begin4 = 0;
    int __begin5 = 0;
    int __begin6 = 0;
    // Keeps the page-level writer so the catch block can tell when every pushed body writer has
    // been popped.
    javax.servlet.jsp.JspWriter _originalOut = null;
    // Tag handlers start null and are created on first use. A handler is reused for later tags of
    // the same kind; for example, __reflectingcontrol2 serves eight controls. Page context, parent
    // and attributes are set again each time because the previous use ended with release.
    weblogic.management.console.tags.form.DialogTag __dialog8 = null;
    weblogic.management.console.tags.deprecated.PageTag __page7 = null;
    weblogic.management.console.tags.deploy.DeploymentTargetTag __deploymenttarget3 = null;
    weblogic.management.console.tags.form.ReflectingControlTag __reflectingcontrol2 = null;
    weblogic.management.console.tags.form.DialogTag __dialoggeneral = null;
    weblogic.management.console.tags.deprecated.DeclareBeanTag __declaredBean6 = null;
    weblogic.management.console.tags.IntroTextTag __introtext4 = null;
    weblogic.management.console.tags.deprecated.ActionTag __action5 = null;
    weblogic.management.console.tags.form.ThreeColumnFormTag __form1 = null;
    __snmpstringmonitor _snmpstringmonitor = this;
    // The arguments name "/common/error.jsp" as the error page, request a session, and set an
    // 8192-byte buffer with autoflush on. handlePageException in the catch block relies on that
    // error page.
    javax.servlet.jsp.PageContext pageContext = 
    javax.servlet.jsp.JspFactory.getDefaultFactory()
    .getPageContext(this, request, response, 
    "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    _originalOut = out;
    javax.servlet.http.HttpSession session = 
    request.getSession(true);

    try {

			
    _writeText(response, out, _wl_block0, _wl_block0Bytes);

			

		Object obj=null;
	  


            if (__action5 == null) {
                __action5= new weblogic.management.console.tags.deprecated.ActionTag();
            }
            // The action tag gets the id "action" and the MBeanDialogAction class name. The code
            // that follows finds the action object under that id through findAttribute.
            __action5.setPageContext(pageContext);
            __action5.setParent(null);
            _activeTag = __action5;
            __action5.setId(
                weblogic.utils.StringUtils.valueOf("action"));
            __action5.setClass(
                weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            __begin= __action5.doStartTag();
            // Returning EVAL_BODY_BUFFERED is an error for a tag that is not a BodyTag. The
            // JspTagException reaches the catch block like any other failure.
            if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // findAttribute searches the page, request, session and application scopes in turn and
            // returns null if none holds "action". A value of another type fails this cast with
            // ClassCastException.
            MBeanDialogAction action= (MBeanDialogAction) pageContext.findAttribute("action");
            // The body runs unless doStartTag returned SKIP_BODY, and repeats while doAfterBody
            // returns EVAL_BODY_AGAIN.
            if (__begin != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {

            // Looked up again on each pass of the body, so the body sees whatever the action tag
            // has stored for that iteration.
            action= (MBeanDialogAction) pageContext.findAttribute("action");

            _writeText(response, out, _wl_block1, _wl_block1Bytes);


            if (__declaredBean6 == null) {
                __declaredBean6= new weblogic.management.console.tags.deprecated.DeclareBeanTag();
            }
            __declaredBean6.setPageContext(pageContext);
            __declaredBean6.setParent(__action5);
            _activeTag = __declaredBean6;
            // The declared bean is the action's MBean, so this line needs a non-null action from
            // the lookup above. A null action would throw NullPointerException into the catch
            // block.
            __declaredBean6.setBean(action.getMBean());
            __declaredBean6.setClass(
                weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.SNMPStringMonitorMBean"));
            // Parent links set before each doStartTag form the chain that getParent walks in
            // _releaseTags: declared bean, then action; page, then declared bean; and so on
            // outward.
            __begin0= __declaredBean6.doStartTag();
            if (__begin0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if (__begin0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {

            _writeText(response, out, _wl_block2, _wl_block2Bytes);


            if (__page7 == null) {
                __page7= new weblogic.management.console.tags.deprecated.PageTag();
            }
            __page7.setPageContext(pageContext);
            __page7.setParent(__declaredBean6);
            _activeTag = __page7;
            __begin1= __page7.doStartTag();
            if (__begin1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if (__begin1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {

            _writeText(response, out, _wl_block3, _wl_block3Bytes);


            if (__dialog8 == null) {
                __dialog8= new weblogic.management.console.tags.form.DialogTag();
            }
            __dialog8.setPageContext(pageContext);
            __dialog8.setParent(__page7);
            _activeTag = __dialog8;
            // DialogTag may buffer its body. If it returns EVAL_BODY_BUFFERED, pushBody swaps out
            // for a BodyContent, which is given to the tag before doInitBody. From here until the
            // matching finally, every write lands in that buffer.
            __begin2= __dialog8.doStartTag();
            if (__begin2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (__begin2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                out= pageContext.pushBody();
                __dialog8.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                __dialog8.doInitBody();
            }
            try {
                do {

            // Printed straight to out. While buffering, out is the BodyContent pushed above, not
            // the page writer.
            out.print(
                "\r\n      ");


            if (__dialoggeneral == null) {
                __dialoggeneral= new weblogic.management.console.tags.form.DialogTag();
            }
            __dialoggeneral.setPageContext(pageContext);
            __dialoggeneral.setParent(__dialog8);
            _activeTag = __dialoggeneral;
            // The outer dialog holds two sub-dialogs that share this handler. The name set here,
            // "general", is replaced with "servers" before the second use.
            __dialoggeneral.setName(
                weblogic.utils.StringUtils.valueOf("general"));
            __begin3= __dialoggeneral.doStartTag();
            if (__begin3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (__begin3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                out= pageContext.pushBody();
                __dialoggeneral.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                __dialoggeneral.doInitBody();
            }
            try {
                do {

            out.print(
                "\r\n        ");


            if (__form1 == null) {
                __form1= new weblogic.management.console.tags.form.ThreeColumnFormTag();
            }
            __form1.setPageContext(pageContext);
            __form1.setParent(__dialoggeneral);
            _activeTag = __form1;
            // Form tags must not buffer. Their body writes go to whatever out currently is, which
            // is the enclosing dialog's buffer if one was pushed.
            __begin4= __form1.doStartTag();
            if (__begin4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if (__begin4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {

            _writeText(response, out, _wl_block4, _wl_block4Bytes);


            if (__introtext4 == null) {
                __introtext4= new weblogic.management.console.tags.IntroTextTag();
            }
            __introtext4.setPageContext(pageContext);
            __introtext4.setParent(__form1);
            _activeTag = __introtext4;
            __introtext4.setTextId(
                weblogic.utils.StringUtils.valueOf("SNMPStringMonitor.general.info"));
            // The intro text tag has no body loop. doEndTag is called right after doStartTag
            // whatever SKIP_BODY or EVAL_BODY_INCLUDE result it gave, and only EVAL_BODY_BUFFERED
            // is rejected.
            __begin5= __introtext4.doStartTag();
            if (__begin5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // SKIP_PAGE stops the rest of the page. _activeTag is cleared first, then this tag and
            // every ancestor are released here, because the return skips their normal release
            // calls.
            if (__introtext4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
              _activeTag = null;
              _releaseTags(__introtext4);
              return;
            }
            // _activeTag moves to the parent before release, so a later failure does not release
            // this tag a second time through the catch block.
            _activeTag = __introtext4.getParent();
            __introtext4.release();

            _writeText(response, out, _wl_block5, _wl_block5Bytes);


            if (__reflectingcontrol2 == null) {
                __reflectingcontrol2= new weblogic.management.console.tags.form.ReflectingControlTag();
            }
            __reflectingcontrol2.setPageContext(pageContext);
            __reflectingcontrol2.setParent(__form1);
            _activeTag = __reflectingcontrol2;
            // The eight control blocks differ only in this attribute string. Their order here is
            // the order the controls are written into the form.
            __reflectingcontrol2.setAttribute(
                weblogic.utils.StringUtils.valueOf("Name"));
            // doStartTag's result is passed to StandardTagLib.fakeEmptyBodyTag instead of being
            // checked here, and no body loop exists for the control.
            StandardTagLib.
            fakeEmptyBodyTag(
            pageContext, __reflectingcontrol2, 
            __reflectingcontrol2.doStartTag(), true);
            if (__reflectingcontrol2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
              _activeTag = null;
              _releaseTags(__reflectingcontrol2);
              return;
            }
            _activeTag = __reflectingcontrol2.getParent();
            __reflectingcontrol2.release();

            _writeText(response, out, _wl_block6, _wl_block6Bytes);


            if (__reflectingcontrol2 == null) {
                __reflectingcontrol2= new weblogic.management.console.tags.form.ReflectingControlTag();
            }
            __reflectingcontrol2.setPageContext(pageContext);
            __reflectingcontrol2.setParent(__form1);
            _activeTag = __reflectingcontrol2;
            __reflectingcontrol2.setAttribute(
                weblogic.utils.StringUtils.valueOf("MonitoredMBeanType"));
            StandardTagLib.
            fakeEmptyBodyTag(
            pageContext, __reflectingcontrol2, 
            __reflectingcontrol2.doStartTag(), true);
            if (__reflectingcontrol2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
              _activeTag = null;
              _releaseTags(__reflectingcontrol2);
              return;
            }
            _activeTag = __reflectingcontrol2.getParent();
            __reflectingcontrol2.release();

            _writeText(response, out, _wl_block7, _wl_block7Bytes);


            if (__reflectingcontrol2 == null) {
                __reflectingcontrol2= new weblogic.management.console.tags.form.ReflectingControlTag();
            }
            __reflectingcontrol2.setPageContext(pageContext);
            __reflectingcontrol2.setParent(__form1);
            _activeTag = __reflectingcontrol2;
            __reflectingcontrol2.setAttribute(
                weblogic.utils.StringUtils.valueOf("MonitoredMBeanName"));
            StandardTagLib.
            fakeEmptyBodyTag(
            pageContext, __reflectingcontrol2, 
            __reflectingcontrol2.doStartTag(), true);
            if (__reflectingcontrol2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
              _activeTag = null;
              _releaseTags(__reflectingcontrol2);
              return;
            }
            _activeTag = __reflectingcontrol2.getParent();
            __reflectingcontrol2.release();

            _writeText(response, out, _wl_block8, _wl_block8Bytes);


            if (__reflectingcontrol2 == null) {
                __reflectingcontrol2= new weblogic.management.console.tags.form.ReflectingControlTag();
            }
            __reflectingcontrol2.setPageContext(pageContext);
            __reflectingcontrol2.setParent(__form1);
            _activeTag = __reflectingcontrol2;
            __reflectingcontrol2.setAttribute(
                weblogic.utils.StringUtils.valueOf("MonitoredAttributeName"));
            StandardTagLib.
            fakeEmptyBodyTag(
            pageContext, __reflectingcontrol2, 
            __reflectingcontrol2.doStartTag(), true);
            if (__reflectingcontrol2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
              _activeTag = null;
              _releaseTags(__reflectingcontrol2);
              return;
            }
            _activeTag = __reflectingcontrol2.getParent();
            __reflectingcontrol2.release();

            _writeText(response, out, _wl_block9, _wl_block9Bytes);


            if (__reflectingcontrol2 == null) {
                __reflectingcontrol2= new weblogic.management.console.tags.form.ReflectingControlTag();
            }
            __reflectingcontrol2.setPageContext(pageContext);
            __reflectingcontrol2.setParent(__form1);
            _activeTag = __reflectingcontrol2;
            __reflectingcontrol2.setAttribute(
                weblogic.utils.StringUtils.valueOf("PollingInterval"));
            StandardTagLib.
            fakeEmptyBodyTag(
            pageContext, __reflectingcontrol2, 
            __reflectingcontrol2.doStartTag(), true);
            if (__reflectingcontrol2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
              _activeTag = null;
              _releaseTags(__reflectingcontrol2);
              return;
            }
            _activeTag = __reflectingcontrol2.getParent();
            __reflectingcontrol2.release();

            _writeText(response, out, _wl_block10, _wl_block10Bytes);


            if (__reflectingcontrol2 == null) {
                __reflectingcontrol2= new weblogic.management.console.tags.form.ReflectingControlTag();
            }
            __reflectingcontrol2.setPageContext(pageContext);
            __reflectingcontrol2.setParent(__form1);
            _activeTag = __reflectingcontrol2;
            __reflectingcontrol2.setAttribute(
                weblogic.utils.StringUtils.valueOf("StringToCompare"));
            StandardTagLib.
            fakeEmptyBodyTag(
            pageContext, __reflectingcontrol2, 
            __reflectingcontrol2.doStartTag(), true);
            if (__reflectingcontrol2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
              _activeTag = null;
              _releaseTags(__reflectingcontrol2);
              return;
            }
            _activeTag = __reflectingcontrol2.getParent();
            __reflectingcontrol2.release();

            _writeText(response, out, _wl_block11, _wl_block11Bytes);


            if (__reflectingcontrol2 == null) {
                __reflectingcontrol2= new weblogic.management.console.tags.form.ReflectingControlTag();
            }
            __reflectingcontrol2.setPageContext(pageContext);
            __reflectingcontrol2.setParent(__form1);
            _activeTag = __reflectingcontrol2;
            __reflectingcontrol2.setAttribute(
                weblogic.utils.StringUtils.valueOf("NotifyDiffer"));
            StandardTagLib.
            fakeEmptyBodyTag(
            pageContext, __reflectingcontrol2, 
            __reflectingcontrol2.doStartTag(), true);
            if (__reflectingcontrol2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
              _activeTag = null;
              _releaseTags(__reflectingcontrol2);
              return;
            }
            _activeTag = __reflectingcontrol2.getParent();
            __reflectingcontrol2.release();

            _writeText(response, out, _wl_block12, _wl_block12Bytes);


            if (__reflectingcontrol2 == null) {
                __reflectingcontrol2= new weblogic.management.console.tags.form.ReflectingControlTag();
            }
            __reflectingcontrol2.setPageContext(pageContext);
            __reflectingcontrol2.setParent(__form1);
            _activeTag = __reflectingcontrol2;
            __reflectingcontrol2.setAttribute(
                weblogic.utils.StringUtils.valueOf("NotifyMatch"));
            StandardTagLib.
            fakeEmptyBodyTag(
            pageContext, __reflectingcontrol2, 
            __reflectingcontrol2.doStartTag(), true);
            if (__reflectingcontrol2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
              _activeTag = null;
              _releaseTags(__reflectingcontrol2);
              return;
            }
            _activeTag = __reflectingcontrol2.getParent();
            __reflectingcontrol2.release();

            _writeText(response, out, _wl_block13, _wl_block13Bytes);

                } while (__form1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            }
            // Ends the form after its body loop. The form's release must come before the
            // sub-dialog's doAfterBody so the reused form handler is free for the "servers"
            // dialog.
            if (__form1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
             _activeTag = null;
             _releaseTags(__form1);
             return;
            }
            _activeTag = __form1.getParent();
            __form1.release();

            _writeText(response, out, _wl_block14, _wl_block14Bytes);

                } while (__dialoggeneral.doAfterBody() ==
                    javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            } finally {
			// Pops the body only when this dialog pushed one, keeping push and pop balanced even
			// if its body threw. popBody returns the enclosing writer, which out must point to
			// again before the tag's doEndTag.
			if (__begin3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                out = pageContext.popBody();
            }
            }
            if (__dialoggeneral.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
             _activeTag = null;
             _releaseTags(__dialoggeneral);
             return;
            }
            _activeTag = __dialoggeneral.getParent();
            __dialoggeneral.release();

            // Runs after "general" has ended and been released, so the handler below can be set up
            // again as the second sub-dialog.
            _writeText(response, out, _wl_block15, _wl_block15Bytes);


            // Reuses the released __dialoggeneral handler as "servers" under the same outer
            // dialog. __begin3 is overwritten with this dialog's start result, so the finally
            // below tests this dialog's buffering, not the first one's.
            if (__dialoggeneral == null) {
                __dialoggeneral= new weblogic.management.console.tags.form.DialogTag();
            }
            __dialoggeneral.setPageContext(pageContext);
            __dialoggeneral.setParent(__dialog8);
            _activeTag = __dialoggeneral;
            __dialoggeneral.setName(
                weblogic.utils.StringUtils.valueOf("servers"));
            __begin3= __dialoggeneral.doStartTag();
            if (__begin3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (__begin3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                out= pageContext.pushBody();
                __dialoggeneral.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                __dialoggeneral.doInitBody();
            }
            try {
                do {

            out.print(
                "\r\n        ");


            if (__form1 == null) {
                __form1= new weblogic.management.console.tags.form.ThreeColumnFormTag();
            }
            __form1.setPageContext(pageContext);
            __form1.setParent(__dialoggeneral);
            _activeTag = __form1;
            __begin4= __form1.doStartTag();
            if (__begin4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if (__begin4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {

            _writeText(response, out, _wl_block16, _wl_block16Bytes);


            if (__introtext4 == null) {
                __introtext4= new weblogic.management.console.tags.IntroTextTag();
            }
            __introtext4.setPageContext(pageContext);
            __introtext4.setParent(__form1);
            _activeTag = __introtext4;
            // Same intro text handler as in the "general" form, re-pointed at the servers text id
            // after its earlier release.
            __introtext4.setTextId(
                weblogic.utils.StringUtils.valueOf("SNMPStringMonitor.servers.info"));
            __begin5= __introtext4.doStartTag();
            if (__begin5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if (__introtext4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
              _activeTag = null;
              _releaseTags(__introtext4);
              return;
            }
            _activeTag = __introtext4.getParent();
            __introtext4.release();

            _writeText(response, out, _wl_block17, _wl_block17Bytes);


            // The servers form holds only intro text and this deployment target control.
            if (__deploymenttarget3 == null) {
                __deploymenttarget3= new weblogic.management.console.tags.deploy.DeploymentTargetTag();
            }
            __deploymenttarget3.setPageContext(pageContext);
            __deploymenttarget3.setParent(__form1);
            _activeTag = __deploymenttarget3;
            // Binds the control to "EnabledServers" and passes Boolean.FALSE as target clusters,
            // since Boolean.valueOf("false") is false.
            __deploymenttarget3.setAttribute(
                weblogic.utils.StringUtils.valueOf("EnabledServers"));
            __deploymenttarget3.setTargetClusters(
                java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
            StandardTagLib.
            fakeEmptyBodyTag(
            pageContext, __deploymenttarget3, 
            __deploymenttarget3.doStartTag(), true);
            if (__deploymenttarget3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
              _activeTag = null;
              _releaseTags(__deploymenttarget3);
              return;
            }
            _activeTag = __deploymenttarget3.getParent();
            __deploymenttarget3.release();

            _writeText(response, out, _wl_block18, _wl_block18Bytes);

                } while (__form1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            }
            if (__form1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
             _activeTag = null;
             _releaseTags(__form1);
             return;
            }
            _activeTag = __form1.getParent();
            __form1.release();

            _writeText(response, out, _wl_block19, _wl_block19Bytes);

                } while (__dialoggeneral.doAfterBody() ==
                    javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            } finally {
			// Restores the writer for the "servers" dialog exactly as the finally for "general"
			// does, keyed on the reassigned __begin3.
			if (__begin3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                out = pageContext.popBody();
            }
            }
            if (__dialoggeneral.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
             _activeTag = null;
             _releaseTags(__dialoggeneral);
             return;
            }
            _activeTag = __dialoggeneral.getParent();
            __dialoggeneral.release();

            _writeText(response, out, _wl_block20, _wl_block20Bytes);

                } while (__dialog8.doAfterBody() ==
                    javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            } finally {
			// Pops the outer dialog's buffer only if its start result was EVAL_BODY_BUFFERED.
			// After this, out is again the writer of the page tag's level.
			if (__begin2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                out = pageContext.popBody();
            }
            }
            // From here outward, the page, declared bean and action tags end in turn, each
            // checking for SKIP_PAGE and otherwise handing _activeTag to its parent.
            if (__dialog8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
             _activeTag = null;
             _releaseTags(__dialog8);
             return;
            }
            _activeTag = __dialog8.getParent();
            __dialog8.release();

            _writeText(response, out, _wl_block21, _wl_block21Bytes);

                } while (__page7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            }
            if (__page7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
             _activeTag = null;
             _releaseTags(__page7);
             return;
            }
            _activeTag = __page7.getParent();
            __page7.release();

            _writeText(response, out, _wl_block22, _wl_block22Bytes);

                } while (__declaredBean6.doAfterBody() ==
                    javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            }
            if (__declaredBean6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
             _activeTag = null;
             _releaseTags(__declaredBean6);
             return;
            }
            _activeTag = __declaredBean6.getParent();
            __declaredBean6.release();

            _writeText(response, out, _wl_block23, _wl_block23Bytes);

                } while (__action5.doAfterBody() ==
                    javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            }
            if (__action5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
             _activeTag = null;
             _releaseTags(__action5);
             return;
            }
            // After the action tag is released, _activeTag becomes its parent, which is null
            // because the action tag was given no parent.
            _activeTag = __action5.getParent();
            __action5.release();


		action= (MBeanDialogAction) pageContext.findAttribute("action");

            // Trailing CRLF written after every tag has ended, directly to the page writer.
            _writeText(response, out, _wl_block24, _wl_block24Bytes);

    } catch (Throwable t) {
        // Pops any body writer still pushed until out is back to the page writer. This way the
        // page writer, not a tag's buffer, is current when the error is handled.
        while (out != null && out != _originalOut) {
            out = pageContext.popBody();
        }
        // Releases the chain from the innermost open tag outward. If no tag is open, _activeTag is
        // null and nothing is released.
        _releaseTags(_activeTag);
        // Passes any throwable, including JspTagException from the buffering checks, to the
        // PageContext, which uses the error page named in getPageContext.
        pageContext.handlePageException(t);
    } 
}
}
