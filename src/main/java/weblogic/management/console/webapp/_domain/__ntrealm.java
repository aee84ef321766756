/*
 * Renders the console's NT realm settings page for one request by driving a fixed nesting of
 * custom tag handlers and writing the whitespace text between them. _jspService builds a page
 * context and then runs the tags in order: an action tag that exposes a MBeanDialogAction as
 * "action", a bean declaration over that action's MBean, a page tag, an outer dialog, and two
 * inner dialogs named "config" and "notes", each holding a three-column form of help text and
 * reflecting controls. Static text goes out through _writeText, as pre-encoded bytes when the
 * response encoding is one of four listed single-byte encodings and as a String otherwise.
 * __currentTag follows the innermost open tag, so a SKIP_PAGE return or any Throwable can release
 * that tag and its ancestors. Any Throwable is then passed to the error page.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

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

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.FormTextTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Servlet for the "/domain/NTRealm.jsp" resource; StaleIndicator lets the container ask whether
 * that resource needs reloading.
 */
public final class __ntrealm extends weblogic.servlet.jsp.JspBase implements StaleIndicator {


  /**
   * Walks from t up the parent chain and calls release() on each tag. The parent is read before
   * release() so the chain stays reachable whatever release does to the tag. Exceptions are
   * swallowed so one failing tag cannot stop the others from being released. A null t does
   * nothing.
   */
  private static void _releaseTags(Tag t) {
    while (t != null) {
      Tag tmp = t;
      t = t.getParent();
      try {
        tmp.release();
      } catch (Exception _ee) {}
    }
  }

  public 	boolean _isStale() {
    // Only works where the servlet context implements StaleChecker; otherwise this cast throws
    // ClassCastException.
    StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
    // The checker compares the resource path against the stamp, label and time-zone ID recorded
    // here. The result is returned as is.
    if(sc.isResourceStale("/domain/NTRealm.jsp", 1147667507450l, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Same check as _isStale, but with a caller-supplied checker, so it can run without a servlet
   * instance or config.
   */
  public static 	boolean _staticIsStale(StaleChecker sc) {
    if(sc.isResourceStale("/domain/NTRealm.jsp", 1147667507450l, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Sends the cached bytes only while encoding succeeded at class load and the response encoding
   * has not left the expected family. Otherwise the String is printed, so the writer encodes it.
   * The byte path casts out to ByteWriter.
   */
  private static void _writeText(ServletResponse resp, JspWriter out, String blockText, byte[] blockBytes) throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {	((ByteWriter)out).write(blockBytes, blockText);} else { out.print(blockText); }
  }

  /**
   * Returns false only for the four listed encoding names, and true for any other name, including
   * a null encoding. For example, "UTF-8" gives true, so _writeText falls back to print().
   */
  private static boolean _hasEncodingChanged(ServletResponse res) {
    String enc = res.getCharacterEncoding();
    if (("ISO-8859-1".equals(enc) || "Cp1252".equals(enc) || "ISO8859_1".equals(enc) || "ASCII".equals(enc))) return false;
    if ("Cp1252".equals(enc)) return false; else return true;
  }

  /**
   * Declared before the block fields so its initializer runs first. A failing _getBytes can then
   * set it to false without a later "= true" undoing that.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

  /**
   * Encodes a text block with the fixed encoding. If that encoding is unsupported, it returns null
   * and clears _WL_ENCODED_BYTES_OK, so _writeText never reaches the null arrays.
   */
  private static byte[] _getBytes(String s) {
    try { return s.getBytes(_WL_ORIGINAL_ENCODING); } catch (java.io.UnsupportedEncodingException ee) { _WL_ENCODED_BYTES_OK = false; return null; }
  }

  /**
   * Each text block below is kept both as a String and as bytes encoded once at class load, so
   * _writeText can pick either form. All of them are only line breaks and indentation.
   */
  private static final String  _wl_block0= "\r\n\r\n\r\n";
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


  private static final String  _wl_block1= "\r\n ";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


  private static final String  _wl_block2= "\r\n  ";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


  private static final String  _wl_block3= "\r\n    ";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


  private static final String  _wl_block4= "\r\n        ";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


  private static final String  _wl_block5= "\r\n        ";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


  private static final String  _wl_block6= "\r\n        ";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


  private static final String  _wl_block7= "\r\n";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


  private static final String  _wl_block8= "\r\n        ";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


  private static final String  _wl_block9= "\r\n";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


  private static final String  _wl_block10= "\r\n      ";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


  private static final String  _wl_block11= "\r\n    ";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


  private static final String  _wl_block12= "\r\n    ";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


  private static final String  _wl_block13= "\r\n        ";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


  private static final String  _wl_block14= "\r\n        ";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


  private static final String  _wl_block15= "\r\n      ";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


  private static final String  _wl_block16= "\r\n    ";
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


  private static final String  _wl_block17= "\r\n    ";
  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


  private static final String  _wl_block18= "\r\n  ";
  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


  private static final String  _wl_block19= "\r\n ";
  private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


  private static final String  _wl_block20= "\r\n";
  private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


  /**
   * Trailing text written once, after the action tag has ended.
   */
  private static final String  _wl_block21= "\r\n\r\n\r\n\r\n";
  private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    // The returned context is discarded.
    getServletConfig().getServletContext();
    // Innermost tag still open. It is moved to the parent after each end tag, so cleanup in the
    // catch block starts at the right depth.
    Tag __currentTag = null;
    // Handler variables start null and are created on first use. Several of them are reused for
    // more than one tag of the same kind, with release() called in between.
    DialogTag _jspx_th_console_dialog_1 = null;
    PageTag _jspx_th_console_page_2 = null;
    ReflectingControlTag _jspx_th_wls_formControlReflecting_name_3 = null;
    ReflectingControlTag _jspx_th_wls_formControlReflecting_notes_0 = null;
    DialogTag _jspx_th_console_dialog_0 = null;
    FormTextTag _jspx_th_console_formText_0 = null;
    DeclareBeanTag _jspx_th_wls_declareBean_0 = null;
    ActionTag _jspx_th_wls_action_0 = null;
    ThreeColumnFormTag _jspx_th_wls_threeColumnForm_0 = null;
    // Arguments: error page "/common/error.jsp", session needed, an 8192-character buffer and
    // autoflush on. The error page is where handlePageException sends failures.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the top-level writer so the catch block can pop buffered body writers until out is
    // back to this one.
    JspWriter _JspWriter_original = out;
    // Ensures a session exists before any tag runs.
    request.getSession(true);

    try {
      _writeText(response,out,_wl_block0, _wl_block0Bytes);
      MBeanDialogAction action = null;
      if (_jspx_th_wls_action_0 == null){
        _jspx_th_wls_action_0 = (ActionTag) new ActionTag();

      }
      _jspx_th_wls_action_0.setPageContext(pageContext);
      _jspx_th_wls_action_0.setParent(null);
      __currentTag = _jspx_th_wls_action_0;
      // The tag is asked to provide a MBeanDialogAction under the scripting name "action".
      _jspx_th_wls_action_0.setId("action");
      _jspx_th_wls_action_0.setClass("weblogic.management.console.actions.mbean.MBeanDialogAction");
      int _jspx_eval_wls_action_0 = _jspx_th_wls_action_0.doStartTag();
      // A tag that does not implement BodyTag may not ask for a buffered body. The JspTagException
      // thrown here is caught by the outer catch and sent to the error page.
      if (_jspx_eval_wls_action_0 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // findAttribute searches the page, request, session and application scopes in that order and
      // returns null if none holds "action". The value is read again inside the loop so each body
      // pass sees the current object.
      action = (MBeanDialogAction) pageContext.findAttribute("action");
      if (_jspx_eval_wls_action_0 != Tag.SKIP_BODY) {
        do {
        action = (MBeanDialogAction) pageContext.findAttribute("action");
        _writeText(response,out,_wl_block1, _wl_block1Bytes);
        if (_jspx_th_wls_declareBean_0 == null){
          _jspx_th_wls_declareBean_0 = (DeclareBeanTag) new DeclareBeanTag();

        }
        _jspx_th_wls_declareBean_0.setPageContext(pageContext);
        _jspx_th_wls_declareBean_0.setParent((Tag) _jspx_th_wls_action_0);
        __currentTag = _jspx_th_wls_declareBean_0;
        // The bean comes from action.getMBean(). If no "action" object was found, action is null
        // here, and the resulting NullPointerException goes to the error page.
        _jspx_th_wls_declareBean_0.setBean(action.getMBean());
        // The MBean is declared with the NTRealmMBean type, and the reflecting controls below read
        // its attributes by name.
        _jspx_th_wls_declareBean_0.setClass("weblogic.management.configuration.NTRealmMBean");
        int _jspx_eval_wls_declareBean_0 = _jspx_th_wls_declareBean_0.doStartTag();
        if (_jspx_eval_wls_declareBean_0 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (_jspx_eval_wls_declareBean_0 != Tag.SKIP_BODY) {
          do {
          _writeText(response,out,_wl_block2, _wl_block2Bytes);
          if (_jspx_th_console_page_2 == null){
            _jspx_th_console_page_2 = (PageTag) new PageTag();

          }
          _jspx_th_console_page_2.setPageContext(pageContext);
          _jspx_th_console_page_2.setParent((Tag) _jspx_th_wls_declareBean_0);
          __currentTag = _jspx_th_console_page_2;
          int _jspx_eval_console_page_2 = _jspx_th_console_page_2.doStartTag();
          if (_jspx_eval_console_page_2 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          // The page body runs only when doStartTag did not return SKIP_BODY.
          if (_jspx_eval_console_page_2 != Tag.SKIP_BODY) {
            do {
            _writeText(response,out,_wl_block3, _wl_block3Bytes);
            if (_jspx_th_console_dialog_1 == null){
              _jspx_th_console_dialog_1 = (DialogTag) new DialogTag();

            }
            _jspx_th_console_dialog_1.setPageContext(pageContext);
            _jspx_th_console_dialog_1.setParent((Tag) _jspx_th_console_page_2);
            __currentTag = _jspx_th_console_dialog_1;
            int _jspx_eval_console_dialog_1 = _jspx_th_console_dialog_1.doStartTag();
            // DialogTag may ask for buffering. In that case out is switched to a pushed
            // BodyContent, which is handed to the tag before doInitBody. Everything written until
            // the matching popBody goes into that buffer instead of the response.
            if (_jspx_eval_console_dialog_1 != Tag.SKIP_BODY) {
              if (_jspx_eval_console_dialog_1 == BodyTag.EVAL_BODY_BUFFERED) {
                out = pageContext.pushBody();
                _jspx_th_console_dialog_1.setBodyContent((BodyContent) out);
                _jspx_th_console_dialog_1.doInitBody();
              }
              // The try ensures the finally block below pops the pushed writer even when the body
              // throws or returns early.
              try {
              do {
              // Printed through whichever writer out currently is, so with a buffered body this
              // text lands in the dialog's BodyContent.
              out.print("\r\n    ");
              if (_jspx_th_console_dialog_0 == null){
                _jspx_th_console_dialog_0 = (DialogTag) new DialogTag();

              }
              _jspx_th_console_dialog_0.setPageContext(pageContext);
              _jspx_th_console_dialog_0.setParent((Tag) _jspx_th_console_dialog_1);
              __currentTag = _jspx_th_console_dialog_0;
              // The first inner dialog is named "config". The same handler is reused later for
              // "notes".
              _jspx_th_console_dialog_0.setName("config");
              int _jspx_eval_console_dialog_0 = _jspx_th_console_dialog_0.doStartTag();
              if (_jspx_eval_console_dialog_0 != Tag.SKIP_BODY) {
                if (_jspx_eval_console_dialog_0 == BodyTag.EVAL_BODY_BUFFERED) {
                  out = pageContext.pushBody();
                  _jspx_th_console_dialog_0.setBodyContent((BodyContent) out);
                  _jspx_th_console_dialog_0.doInitBody();
                }
                try {
                do {
                out.print("\r\n      ");
                if (_jspx_th_wls_threeColumnForm_0 == null){
                  _jspx_th_wls_threeColumnForm_0 = (ThreeColumnFormTag) new ThreeColumnFormTag();

                }
                _jspx_th_wls_threeColumnForm_0.setPageContext(pageContext);
                _jspx_th_wls_threeColumnForm_0.setParent((Tag) _jspx_th_console_dialog_0);
                __currentTag = _jspx_th_wls_threeColumnForm_0;
                int _jspx_eval_wls_threeColumnForm_0 = _jspx_th_wls_threeColumnForm_0.doStartTag();
                if (_jspx_eval_wls_threeColumnForm_0 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                if (_jspx_eval_wls_threeColumnForm_0 != Tag.SKIP_BODY) {
                  do {
                  _writeText(response,out,_wl_block4, _wl_block4Bytes);
                  if (_jspx_th_console_formText_0 == null){
                    _jspx_th_console_formText_0 = (FormTextTag) new FormTextTag();

                  }
                  _jspx_th_console_formText_0.setPageContext(pageContext);
                  _jspx_th_console_formText_0.setParent((Tag) _jspx_th_wls_threeColumnForm_0);
                  __currentTag = _jspx_th_console_formText_0;
                  // Help text is looked up by the id "NTRealm.configuration.info" and shown in the
                  // "dialog-help" style.
                  _jspx_th_console_formText_0.setTextId("NTRealm.configuration.info");
                  _jspx_th_console_formText_0.setStyle("dialog-help");
                  int _jspx_eval_console_formText_0 = _jspx_th_console_formText_0.doStartTag();
                  if (_jspx_eval_console_formText_0 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  // SKIP_PAGE stops the page. Current-tag tracking is cleared, and this tag and
                  // all its ancestors are released before returning. The enclosing finally blocks
                  // still pop any pushed writers on the way out.
                  if (_jspx_th_console_formText_0.doEndTag() == Tag.SKIP_PAGE) {
                    __currentTag = null;
                    _releaseTags(_jspx_th_console_formText_0);
                    return;
                  }
                  // Back to the parent before release, so a later failure releases the form and
                  // its ancestors rather than this finished tag.
                  __currentTag = _jspx_th_console_formText_0.getParent();
                  _jspx_th_console_formText_0.release();
                  _writeText(response,out,_wl_block5, _wl_block5Bytes);
                  if (_jspx_th_wls_formControlReflecting_name_3 == null){
                    _jspx_th_wls_formControlReflecting_name_3 = (ReflectingControlTag) new ReflectingControlTag();

                  }
                  _jspx_th_wls_formControlReflecting_name_3.setPageContext(pageContext);
                  _jspx_th_wls_formControlReflecting_name_3.setParent((Tag) _jspx_th_wls_threeColumnForm_0);
                  __currentTag = _jspx_th_wls_formControlReflecting_name_3;
                  // Reflecting control bound to the bean's "Name" attribute.
                  _jspx_th_wls_formControlReflecting_name_3.setAttribute("Name");
                  // There is no body loop. The start-tag result is handed to
                  // StandardTagLib.fakeEmptyBodyTag with the page context, and doEndTag follows.
                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wls_formControlReflecting_name_3, _jspx_th_wls_formControlReflecting_name_3.doStartTag(), true);
                  if (_jspx_th_wls_formControlReflecting_name_3.doEndTag() == Tag.SKIP_PAGE) {
                    __currentTag = null;
                    _releaseTags(_jspx_th_wls_formControlReflecting_name_3);
                    return;
                  }
                  __currentTag = _jspx_th_wls_formControlReflecting_name_3.getParent();
                  _jspx_th_wls_formControlReflecting_name_3.release();
                  _writeText(response,out,_wl_block6, _wl_block6Bytes);
                  // The variable is already set by the first use, so the same handler instance is
                  // reused with a new attribute after its release().
                  if (_jspx_th_wls_formControlReflecting_name_3 == null){
                    _jspx_th_wls_formControlReflecting_name_3 = (ReflectingControlTag) new ReflectingControlTag();

                  }
                  _jspx_th_wls_formControlReflecting_name_3.setPageContext(pageContext);
                  _jspx_th_wls_formControlReflecting_name_3.setParent((Tag) _jspx_th_wls_threeColumnForm_0);
                  __currentTag = _jspx_th_wls_formControlReflecting_name_3;
                  // Second control, bound to "PrimaryDomain".
                  _jspx_th_wls_formControlReflecting_name_3.setAttribute("PrimaryDomain");
                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wls_formControlReflecting_name_3, _jspx_th_wls_formControlReflecting_name_3.doStartTag(), true);
                  if (_jspx_th_wls_formControlReflecting_name_3.doEndTag() == Tag.SKIP_PAGE) {
                    __currentTag = null;
                    _releaseTags(_jspx_th_wls_formControlReflecting_name_3);
                    return;
                  }
                  __currentTag = _jspx_th_wls_formControlReflecting_name_3.getParent();
                  _jspx_th_wls_formControlReflecting_name_3.release();
                  _writeText(response,out,_wl_block7, _wl_block7Bytes);
                  // "RealmClassName" is shown only when the action is not creating a new bean. For
                  // example, with isCreate() true the form has only Name and PrimaryDomain.
                  if (!action.isCreate())
                  {
                  _writeText(response,out,_wl_block8, _wl_block8Bytes);
                  if (_jspx_th_wls_formControlReflecting_name_3 == null){
                    _jspx_th_wls_formControlReflecting_name_3 = (ReflectingControlTag) new ReflectingControlTag();

                  }
                  _jspx_th_wls_formControlReflecting_name_3.setPageContext(pageContext);
                  _jspx_th_wls_formControlReflecting_name_3.setParent((Tag) _jspx_th_wls_threeColumnForm_0);
                  __currentTag = _jspx_th_wls_formControlReflecting_name_3;
                  _jspx_th_wls_formControlReflecting_name_3.setAttribute("RealmClassName");
                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wls_formControlReflecting_name_3, _jspx_th_wls_formControlReflecting_name_3.doStartTag(), true);
                  if (_jspx_th_wls_formControlReflecting_name_3.doEndTag() == Tag.SKIP_PAGE) {
                    __currentTag = null;
                    _releaseTags(_jspx_th_wls_formControlReflecting_name_3);
                    return;
                  }
                  __currentTag = _jspx_th_wls_formControlReflecting_name_3.getParent();
                  _jspx_th_wls_formControlReflecting_name_3.release();
                  _writeText(response,out,_wl_block9, _wl_block9Bytes);
                  }
                  _writeText(response,out,_wl_block10, _wl_block10Bytes);
                  // The form body runs again only while doAfterBody returns the same value as
                  // EVAL_BODY_BUFFERED. Any other result, such as SKIP_BODY, ends the loop and
                  // moves on to doEndTag.
                  int evalDoAfterBody = _jspx_th_wls_threeColumnForm_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_BUFFERED)
                    break;
                  } while (true);
                }
                if (_jspx_th_wls_threeColumnForm_0.doEndTag() == Tag.SKIP_PAGE) {
                  __currentTag = null;
                  _releaseTags(_jspx_th_wls_threeColumnForm_0);
                  return;
                }
                __currentTag = _jspx_th_wls_threeColumnForm_0.getParent();
                _jspx_th_wls_threeColumnForm_0.release();
                _writeText(response,out,_wl_block11, _wl_block11Bytes);
                // The "config" dialog body repeats under the same rule as the form loop above.
                int evalDoAfterBody = _jspx_th_console_dialog_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_BUFFERED)
                  break;
                } while (true);
                } finally {
                  // Pops only if this dialog pushed a body, which restores out to the enclosing
                  // writer.
                  if (_jspx_eval_console_dialog_0 == BodyTag.EVAL_BODY_BUFFERED)
                    out = pageContext.popBody();
                }
              }
              if (_jspx_th_console_dialog_0.doEndTag() == Tag.SKIP_PAGE) {
                __currentTag = null;
                _releaseTags(_jspx_th_console_dialog_0);
                return;
              }
              __currentTag = _jspx_th_console_dialog_0.getParent();
              _jspx_th_console_dialog_0.release();
              _writeText(response,out,_wl_block12, _wl_block12Bytes);
              // Still set from the "config" dialog, so the same released DialogTag instance is
              // configured again as "notes".
              if (_jspx_th_console_dialog_0 == null){
                _jspx_th_console_dialog_0 = (DialogTag) new DialogTag();

              }
              _jspx_th_console_dialog_0.setPageContext(pageContext);
              _jspx_th_console_dialog_0.setParent((Tag) _jspx_th_console_dialog_1);
              __currentTag = _jspx_th_console_dialog_0;
              _jspx_th_console_dialog_0.setName("notes");
              // Reuses the variable from the "config" dialog, so the finally block at the end of
              // this body checks the "notes" dialog's own start result.
              _jspx_eval_console_dialog_0 = _jspx_th_console_dialog_0.doStartTag();
              if (_jspx_eval_console_dialog_0 != Tag.SKIP_BODY) {
                if (_jspx_eval_console_dialog_0 == BodyTag.EVAL_BODY_BUFFERED) {
                  out = pageContext.pushBody();
                  _jspx_th_console_dialog_0.setBodyContent((BodyContent) out);
                  _jspx_th_console_dialog_0.doInitBody();
                }
                try {
                do {
                out.print("\r\n      ");
                if (_jspx_th_wls_threeColumnForm_0 == null){
                  _jspx_th_wls_threeColumnForm_0 = (ThreeColumnFormTag) new ThreeColumnFormTag();

                }
                _jspx_th_wls_threeColumnForm_0.setPageContext(pageContext);
                _jspx_th_wls_threeColumnForm_0.setParent((Tag) _jspx_th_console_dialog_0);
                __currentTag = _jspx_th_wls_threeColumnForm_0;
                int _jspx_eval_wls_threeColumnForm_0 = _jspx_th_wls_threeColumnForm_0.doStartTag();
                if (_jspx_eval_wls_threeColumnForm_0 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                if (_jspx_eval_wls_threeColumnForm_0 != Tag.SKIP_BODY) {
                  do {
                  _writeText(response,out,_wl_block13, _wl_block13Bytes);
                  if (_jspx_th_console_formText_0 == null){
                    _jspx_th_console_formText_0 = (FormTextTag) new FormTextTag();

                  }
                  _jspx_th_console_formText_0.setPageContext(pageContext);
                  _jspx_th_console_formText_0.setParent((Tag) _jspx_th_wls_threeColumnForm_0);
                  __currentTag = _jspx_th_console_formText_0;
                  // Help text for the notes section, id "NTRealm.notes.info", in the "dialog-help"
                  // style.
                  _jspx_th_console_formText_0.setTextId("NTRealm.notes.info");
                  _jspx_th_console_formText_0.setStyle("dialog-help");
                  int _jspx_eval_console_formText_0 = _jspx_th_console_formText_0.doStartTag();
                  if (_jspx_eval_console_formText_0 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  if (_jspx_th_console_formText_0.doEndTag() == Tag.SKIP_PAGE) {
                    __currentTag = null;
                    _releaseTags(_jspx_th_console_formText_0);
                    return;
                  }
                  __currentTag = _jspx_th_console_formText_0.getParent();
                  _jspx_th_console_formText_0.release();
                  _writeText(response,out,_wl_block14, _wl_block14Bytes);
                  if (_jspx_th_wls_formControlReflecting_notes_0 == null){
                    _jspx_th_wls_formControlReflecting_notes_0 = (ReflectingControlTag) new ReflectingControlTag();

                  }
                  _jspx_th_wls_formControlReflecting_notes_0.setPageContext(pageContext);
                  _jspx_th_wls_formControlReflecting_notes_0.setParent((Tag) _jspx_th_wls_threeColumnForm_0);
                  __currentTag = _jspx_th_wls_formControlReflecting_notes_0;
                  // The "Notes" control gets a size of 40 by 6. Integer.valueOf parses "40" to 40
                  // and "6" to 6.
                  _jspx_th_wls_formControlReflecting_notes_0.setAttribute("Notes");
                  _jspx_th_wls_formControlReflecting_notes_0.setWidth(Integer.valueOf("40"));
                  _jspx_th_wls_formControlReflecting_notes_0.setHeight(Integer.valueOf("6"));
                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wls_formControlReflecting_notes_0, _jspx_th_wls_formControlReflecting_notes_0.doStartTag(), true);
                  if (_jspx_th_wls_formControlReflecting_notes_0.doEndTag() == Tag.SKIP_PAGE) {
                    __currentTag = null;
                    _releaseTags(_jspx_th_wls_formControlReflecting_notes_0);
                    return;
                  }
                  __currentTag = _jspx_th_wls_formControlReflecting_notes_0.getParent();
                  _jspx_th_wls_formControlReflecting_notes_0.release();
                  _writeText(response,out,_wl_block15, _wl_block15Bytes);
                  int evalDoAfterBody = _jspx_th_wls_threeColumnForm_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_BUFFERED)
                    break;
                  } while (true);
                }
                if (_jspx_th_wls_threeColumnForm_0.doEndTag() == Tag.SKIP_PAGE) {
                  __currentTag = null;
                  _releaseTags(_jspx_th_wls_threeColumnForm_0);
                  return;
                }
                __currentTag = _jspx_th_wls_threeColumnForm_0.getParent();
                _jspx_th_wls_threeColumnForm_0.release();
                _writeText(response,out,_wl_block16, _wl_block16Bytes);
                // The "notes" dialog repeats under the same doAfterBody rule as the other loops.
                int evalDoAfterBody = _jspx_th_console_dialog_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_BUFFERED)
                  break;
                } while (true);
                } finally {
                  if (_jspx_eval_console_dialog_0 == BodyTag.EVAL_BODY_BUFFERED)
                    out = pageContext.popBody();
                }
              }
              if (_jspx_th_console_dialog_0.doEndTag() == Tag.SKIP_PAGE) {
                __currentTag = null;
                _releaseTags(_jspx_th_console_dialog_0);
                return;
              }
              __currentTag = _jspx_th_console_dialog_0.getParent();
              _jspx_th_console_dialog_0.release();
              _writeText(response,out,_wl_block17, _wl_block17Bytes);
              // The outer dialog's body repeats under the same rule. It wraps both inner dialogs,
              // so a repeat renders "config" and "notes" again.
              int evalDoAfterBody = _jspx_th_console_dialog_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_BUFFERED)
                break;
              } while (true);
              } finally {
                // Pops the outer dialog's buffer, if one was pushed, after both inner dialogs have
                // popped theirs.
                if (_jspx_eval_console_dialog_1 == BodyTag.EVAL_BODY_BUFFERED)
                  out = pageContext.popBody();
              }
            }
            if (_jspx_th_console_dialog_1.doEndTag() == Tag.SKIP_PAGE) {
              __currentTag = null;
              _releaseTags(_jspx_th_console_dialog_1);
              return;
            }
            __currentTag = _jspx_th_console_dialog_1.getParent();
            _jspx_th_console_dialog_1.release();
            _writeText(response,out,_wl_block18, _wl_block18Bytes);
            // The page tag's body repeats under the same doAfterBody rule.
            int evalDoAfterBody = _jspx_th_console_page_2.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_BUFFERED)
              break;
            } while (true);
          }
          if (_jspx_th_console_page_2.doEndTag() == Tag.SKIP_PAGE) {
            __currentTag = null;
            _releaseTags(_jspx_th_console_page_2);
            return;
          }
          __currentTag = _jspx_th_console_page_2.getParent();
          _jspx_th_console_page_2.release();
          _writeText(response,out,_wl_block19, _wl_block19Bytes);
          // A repeat of the bean-declaration body renders the whole page tag again.
          int evalDoAfterBody = _jspx_th_wls_declareBean_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_BUFFERED)
            break;
          } while (true);
        }
        if (_jspx_th_wls_declareBean_0.doEndTag() == Tag.SKIP_PAGE) {
          __currentTag = null;
          _releaseTags(_jspx_th_wls_declareBean_0);
          return;
        }
        __currentTag = _jspx_th_wls_declareBean_0.getParent();
        _jspx_th_wls_declareBean_0.release();
        _writeText(response,out,_wl_block20, _wl_block20Bytes);
        // A repeat of the action body also re-reads "action" at the top of the loop before the
        // bean is declared again.
        int evalDoAfterBody = _jspx_th_wls_action_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_BUFFERED)
          break;
        } while (true);
      }
      if (_jspx_th_wls_action_0.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(_jspx_th_wls_action_0);
        return;
      }
      __currentTag = _jspx_th_wls_action_0.getParent();
      _jspx_th_wls_action_0.release();
      // Reads "action" once more after the tag has ended. Nothing below uses it except that the
      // variable is assigned.
      action = (MBeanDialogAction) pageContext.findAttribute("action");
      _writeText(response,out,_wl_block21, _wl_block21Bytes);
    } catch (Throwable _ee) {
      // unwind any body writers still pushed before handing the error to the error page
      while (out != null && out != _JspWriter_original) out = pageContext.popBody();
      // Starts at the innermost tag still open when the failure happened and releases up to the
      // top. A null __currentTag releases nothing.
      _releaseTags(__currentTag);
      // Passes the Throwable to the page context, which uses the error page set when the context
      // was created.
      pageContext.handlePageException(_ee);
    }
    return;
  }

}
