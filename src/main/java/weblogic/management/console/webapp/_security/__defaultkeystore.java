/*
 * Renders a console page for one keystore MBean by running a fixed nest of custom tags: an action
 * tag, a bean declaration, a page tag and an outer dialog. The outer dialog holds a "general"
 * dialog with eight attribute controls, a "details" dialog that lists attributes minus an
 * exclusion list, and an import/export tag. The MBeanDialogAction found under the "action"
 * attribute supplies the MBean given to the bean declaration and to the import/export tag. Static
 * whitespace between tags goes out through _writeText, which writes bytes pre-encoded at class
 * load when the response charset allows it. Tag handlers are held in locals, and several are
 * released and then set up again for a later tag of the same type. _activeTag always names the
 * innermost live handler, so the error path can release exactly the open chain.
 */
package weblogic.management.console.webapp._security;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;

/**
 * A servlet built on JspBase that also implements StaleIndicator, so the container can ask it
 * whether its page resource has changed and needs reloading.
 */
public final class __defaultkeystore extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Releases a tag and then each of its ancestors in turn, walking up through getParent until it
   * reaches a tag with no parent; a null argument makes the loop body never run.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
    for(javax.servlet.jsp.tagext.Tag parent=null; t!=null; t=parent) {
      // The parent is read before release is called, so the walk upward does not depend on what
      // release leaves in the tag's parent field.
      parent=t.getParent(); 
      // Any exception from one release is swallowed so the remaining ancestors still get released;
      // this method runs on both the SKIP_PAGE path and the error path.
      try {t.release();} catch (Exception e) {}
    }
  }

  /**
   * Instance form of the staleness check: it gets the checker from the servlet context and returns
   * whatever isResourceStale answers for this page's resource path and the fixed values passed
   * with it.
   */
  public boolean _isStale() {
    // The servlet context must implement StaleChecker; any other context makes this cast throw
    // ClassCastException.
    weblogic.servlet.jsp.StaleChecker sc=(weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    long[] lm = null;
    long lastCheckTime=0l;
      // The path and the three fixed arguments here must stay identical to those in
      // _staticIsStale, or the two checks could give different answers for the same page.
      if (sc.isResourceStale("/security/DefaultKeyStore.jsp", 1147667510278l, "8.1.6.0", "America/Los_Angeles"))
        return true;
    return false;
  }

  /**
   * Static form of the same check, for callers that hold a StaleChecker but no servlet instance or
   * servlet config; it returns the same isResourceStale result as _isStale.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    long[] lm = null;
    long lastCheckTime=0l;
      if (sc.isResourceStale("/security/DefaultKeyStore.jsp", 1147667510278l, "8.1.6.0", "America/Los_Angeles"))
        return true;
    return false;
  }

  /**
   * Writes one block of page text; strval and bytesval must hold the same text, because which of
   * the two is written depends on runtime state, not on the caller.
   */
  private static void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String strval, byte[] bytesval) throws java.io.IOException {
    // The byte path needs both a successful pre-encoding at class load and a response charset from
    // the accepted list. For example, with a response charset of "UTF-8", _hasEncodingChanged
    // returns true and the string is printed, so the writer encodes it. The byte path also casts
    // out to ByteWriter, so out must implement that type whenever the condition holds.
    if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp))
      ((weblogic.servlet.jsp.ByteWriter)out).write(bytesval, strval);
    else
      out.print(strval);
  }

  /**
   * Returns false only when the response charset name exactly matches one of the listed
   * single-byte names; any other name, including null, returns true.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
	// Matching uses String.equals, so it is case-sensitive: "iso-8859-1" does not match
	// "ISO-8859-1" and is treated as changed, which sends that block through the print path.
	String respEnc = resp.getCharacterEncoding();
	if("ISO-8859-1".equals(respEnc) || "Cp1252".equals(respEnc)
		|| "ISO8859_1".equals(respEnc) || "ASCII".equals(respEnc))
		return false;
	if("Cp1252".equals(respEnc))
		return false;
	return true;
  }

  /**
   * Set true here and cleared by _getBytes if pre-encoding fails. Once false, it stays false for
   * the life of the class, and every _writeText call prints strings. Static initializers run in
   * textual order, so this assignment must stay above every byte-array field: if it were moved
   * below them, it would reset the flag to true after a failed encoding and let null arrays reach
   * the byte path.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset used to pre-encode every text block; bytes encoded with it are written only when the
   * response charset is one that _hasEncodingChanged accepts.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Three CR LF pairs written before the action tag starts.
   */
  private static final String  _wl_block0 ="\r\n\r\n\r\n";
  /**
   * Encodes a text block with the fixed charset at class load. On UnsupportedEncodingException it
   * clears _WL_ENCODED_BYTES_OK and returns null. A null array is never written, because the
   * cleared flag sends every _writeText call to the print path. Example: "\r\n    " is all ASCII,
   * so it encodes to six bytes: CR, LF and four spaces.
   */
  private static byte[] _getBytes(String strval) {
    try {
      return strval.getBytes(_WL_ORIGINAL_ENCODING);
    } catch(java.io.UnsupportedEncodingException uee) {
      _WL_ENCODED_BYTES_OK = false;
    }
  return null;
  }

  /**
   * Static byte fields are computed in the order they appear, each after the flag above has been
   * set to true.
   */
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);



  /**
   * Each _wl_blockN string is encoded into the _wl_blockNBytes field beside it, so editing the
   * string alone keeps the pair consistent. The blocks are whitespace between tags, numbered in
   * the order _jspService writes them.
   */
  private final static java.lang.String  _wl_block1 ="\r\n    ";
    private final static byte[]  _wl_block1Bytes = _getBytes(_wl_block1);


  private final static java.lang.String  _wl_block2 ="\r\n        ";
    private final static byte[]  _wl_block2Bytes = _getBytes(_wl_block2);


  private final static java.lang.String  _wl_block3 ="\r\n            ";
    private final static byte[]  _wl_block3Bytes = _getBytes(_wl_block3);


  /**
   * Blocks 4 through 12 are the same indent; each comes before the intro text or one of the eight
   * reflecting controls in the "general" form.
   */
  private final static java.lang.String  _wl_block4 ="\r\n                        ";
    private final static byte[]  _wl_block4Bytes = _getBytes(_wl_block4);


  private final static java.lang.String  _wl_block5 ="\r\n                        ";
    private final static byte[]  _wl_block5Bytes = _getBytes(_wl_block5);


  private final static java.lang.String  _wl_block6 ="\r\n                        ";
    private final static byte[]  _wl_block6Bytes = _getBytes(_wl_block6);


  private final static java.lang.String  _wl_block7 ="\r\n                        ";
    private final static byte[]  _wl_block7Bytes = _getBytes(_wl_block7);


  private final static java.lang.String  _wl_block8 ="\r\n                        ";
    private final static byte[]  _wl_block8Bytes = _getBytes(_wl_block8);


  private final static java.lang.String  _wl_block9 ="\r\n                        ";
    private final static byte[]  _wl_block9Bytes = _getBytes(_wl_block9);


  private final static java.lang.String  _wl_block10 ="\r\n                        ";
    private final static byte[]  _wl_block10Bytes = _getBytes(_wl_block10);


  private final static java.lang.String  _wl_block11 ="\r\n                        ";
    private final static byte[]  _wl_block11Bytes = _getBytes(_wl_block11);


  private final static java.lang.String  _wl_block12 ="\r\n                        ";
    private final static byte[]  _wl_block12Bytes = _getBytes(_wl_block12);


  /**
   * Written after the last reflecting control, just before the "general" form's doAfterBody call.
   */
  private final static java.lang.String  _wl_block13 ="\r\n                    ";
    private final static byte[]  _wl_block13Bytes = _getBytes(_wl_block13);


  private final static java.lang.String  _wl_block14 ="\r\n                ";
    private final static byte[]  _wl_block14Bytes = _getBytes(_wl_block14);


  /**
   * Written between the end of the "general" dialog and the start of the "details" dialog.
   */
  private final static java.lang.String  _wl_block15 ="\r\n                ";
    private final static byte[]  _wl_block15Bytes = _getBytes(_wl_block15);


  private final static java.lang.String  _wl_block16 ="\r\n                        ";
    private final static byte[]  _wl_block16Bytes = _getBytes(_wl_block16);


  private final static java.lang.String  _wl_block17 ="\r\n                    ";
    private final static byte[]  _wl_block17Bytes = _getBytes(_wl_block17);


  private final static java.lang.String  _wl_block18 ="\r\n                ";
    private final static byte[]  _wl_block18Bytes = _getBytes(_wl_block18);


  /**
   * Written before the import/export tag, after the "details" dialog has ended.
   */
  private final static java.lang.String  _wl_block19 ="\r\n\r\n                ";
    private final static byte[]  _wl_block19Bytes = _getBytes(_wl_block19);


  private final static java.lang.String  _wl_block20 ="\r\n\r\n            ";
    private final static byte[]  _wl_block20Bytes = _getBytes(_wl_block20);


  private final static java.lang.String  _wl_block21 ="\r\n        ";
    private final static byte[]  _wl_block21Bytes = _getBytes(_wl_block21);


  private final static java.lang.String  _wl_block22 ="\r\n    ";
    private final static byte[]  _wl_block22Bytes = _getBytes(_wl_block22);


  /**
   * Written after the bean declaration tag ends, inside the action tag's body loop.
   */
  private final static java.lang.String  _wl_block23 ="\r\n";
    private final static byte[]  _wl_block23Bytes = _getBytes(_wl_block23);


  /**
   * Last text of the page, written after the action tag has ended.
   */
  private final static java.lang.String  _wl_block24 ="\r\n\r\n\r\n\r\n";
    private final static byte[]  _wl_block24Bytes = _getBytes(_wl_block24);




  /**
   * Runs each tag with the same steps: reuse the handler if it is non-null, otherwise create it;
   * set the page context, the parent and the attributes; call doStartTag; repeat the body while
   * doAfterBody returns EVAL_BODY_AGAIN; then call doEndTag. If doEndTag returns SKIP_PAGE, the
   * tag and all its ancestors are released and the method returns at once. Otherwise _activeTag
   * moves back to the parent and the tag is released. Any Throwable unwinds pushed bodies,
   * releases the open chain and is handed to the page context.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException {
	javax.servlet.ServletConfig config = getServletConfig();
    
	javax.servlet.ServletContext application = config.getServletContext();
	// Holds the innermost tag whose doStartTag has been called and whose release has not; the
	// catch block releases from here upward, so each setup step must assign it before calling
	// doStartTag.
	javax.servlet.jsp.tagext.Tag _activeTag = null;
	int __jspx_oh_4 = 0;
	int __jspx_oh_5 = 0;
	int __jspx_oh_6 = 0;
	int __jspx_oh_7 = 0;
	int __jspx_oh_9 = 0;
	int __jspx_oh_11 = 0;
	int __jspx_oh_13 = 0;
	int __jspx_oh_15 = 0;
	// Handler locals start null, so each null check below creates the handler on first use.
	// Because release does not null the variable, a later tag of the same type reuses the released
	// instance, and every setter must be called again.
	weblogic.management.console.tags.form.IncludeAttributesTag _jspx_th_wlc_includeAttributes_0 = null;
	weblogic.management.console.tags.form.DialogTag _jspx_th_wlc_dialog_1 = null;
	weblogic.management.console.tags.deprecated.PageTag _jspx_th_wlc_page_2 = null;
	weblogic.management.console.tags.form.ReflectingControlTag _jspx_th_wlc_reflectingControl_3 = null;
	weblogic.management.console.tags.form.DialogTag _jspx_th_wlc_dialog_4 = null;
	weblogic.management.console.tags.security.ImportExportTag _jspx_th_wlc_importExport_5 = null;
	weblogic.management.console.tags.deprecated.DeclareBeanTag _jspx_th_wlc_declareBean_6 = null;
	weblogic.management.console.tags.IntroTextTag _jspx_th_wlc_introText_7 = null;
	weblogic.management.console.tags.form.ExcludeAttributeTag _jspx_th_wlc_excludeAttribute_8 = null;
	weblogic.management.console.tags.deprecated.ActionTag _jspx_th_wlc_action_9 = null;
	weblogic.management.console.tags.form.ThreeColumnFormTag _jspx_th_wlc_threeColumnForm_10 = null;

	__defaultkeystore page = this;
	javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
	// Gets the page context with "/common/error.jsp" as the error page, a session required, an
	// 8192-byte buffer and auto-flush on. handlePageException in the catch block uses this setup.
	javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
	javax.servlet.jsp.JspWriter out = pageContext.getOut();
	// Kept so the catch block can pop nested body buffers until out is again the page's own
	// writer.
	javax.servlet.jsp.JspWriter _originalOut = out;

	// Creates a session if the request has none, so the page context built above always has one to
	// use.
	request.getSession(true);

    try {

      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      String actionClass = null;
      if (_jspx_th_wlc_action_9 == null){
        _jspx_th_wlc_action_9 = new weblogic.management.console.tags.deprecated.ActionTag();
      }
      _jspx_th_wlc_action_9.setPageContext(pageContext);
      // The action tag is the outermost tag, so its parent is null; that null is what _activeTag
      // returns to when the action tag ends.
      _jspx_th_wlc_action_9.setParent(null);
      _activeTag = _jspx_th_wlc_action_9;
      _jspx_th_wlc_action_9.setId(weblogic.utils.StringUtils.valueOf("action"));
      // The action tag gets the id "action" and the MBeanDialogAction class name; the page then
      // reads the "action" attribute to obtain its MBeanDialogAction.
      _jspx_th_wlc_action_9.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));

	int evalDoAfterBody;
      // evalDoAfterBody is shared by every body loop below; each loop assigns it just before
      // testing it.
      int __jspx_eval_9 = _jspx_th_wlc_action_9.doStartTag();
      // A handler that does not implement BodyTag cannot be given a BodyContent, so an
      // EVAL_BODY_BUFFERED result is rejected with a JspTagException, which the outer catch then
      // handles.
      if(__jspx_eval_9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      MBeanDialogAction action=null;
      // findAttribute searches the page, request, session and application scopes in that order and
      // returns null if no scope has "action". The cast throws ClassCastException if the value
      // found is of another type.
      action = (MBeanDialogAction) pageContext.findAttribute("action");
      if (__jspx_eval_9 != Tag.SKIP_BODY) {

        do {
          // Read again at the start of every body pass, so each pass of the loop uses the current
          // value of the attribute.
          action = (MBeanDialogAction) pageContext.findAttribute("action");
          	_writeText(response, out, _wl_block1, _wl_block1Bytes);
            if (_jspx_th_wlc_declareBean_6 == null){
              _jspx_th_wlc_declareBean_6 = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
            }
            _jspx_th_wlc_declareBean_6.setPageContext(pageContext);
            _jspx_th_wlc_declareBean_6.setParent(_jspx_th_wlc_action_9);
            _activeTag = _jspx_th_wlc_declareBean_6;
            // action must be non-null here; a null lookup result makes getMBean throw a
            // NullPointerException, which goes to the outer catch. The bean declaration is given
            // this MBean together with a fixed class name.
            _jspx_th_wlc_declareBean_6.setBean(action.getMBean());
            _jspx_th_wlc_declareBean_6.setClass(weblogic.utils.StringUtils.valueOf("weblogic.security.providers.pk.DefaultKeyStore"));

            // Same start-tag check as the action tag; the bean declaration's body holds the page
            // tag.
            int __jspx_eval_6 = _jspx_th_wlc_declareBean_6.doStartTag();
            if(__jspx_eval_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (__jspx_eval_6 != Tag.SKIP_BODY) {

              do {
                	_writeText(response, out, _wl_block2, _wl_block2Bytes);
                if (_jspx_th_wlc_page_2 == null){
                  _jspx_th_wlc_page_2 = new weblogic.management.console.tags.deprecated.PageTag();
                }
                _jspx_th_wlc_page_2.setPageContext(pageContext);
                // Parent links follow the nesting in the page, which is the chain _releaseTags
                // walks on SKIP_PAGE or on error.
                _jspx_th_wlc_page_2.setParent(_jspx_th_wlc_declareBean_6);
                _activeTag = _jspx_th_wlc_page_2;

                // The page tag's body holds the outer dialog; like the tags above, it may not ask
                // for a buffered body.
                int __jspx_eval_2 = _jspx_th_wlc_page_2.doStartTag();
                if(__jspx_eval_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (__jspx_eval_2 != Tag.SKIP_BODY) {

                  do {
                    	_writeText(response, out, _wl_block3, _wl_block3Bytes);
                    if (_jspx_th_wlc_dialog_4 == null){
                      _jspx_th_wlc_dialog_4 = new weblogic.management.console.tags.form.DialogTag();
                    }
                    _jspx_th_wlc_dialog_4.setPageContext(pageContext);
                    _jspx_th_wlc_dialog_4.setParent(_jspx_th_wlc_page_2);
                    _activeTag = _jspx_th_wlc_dialog_4;

                    // This dialog may buffer its body, so EVAL_BODY_BUFFERED is allowed here
                    // instead of being rejected.
                    int __jspx_eval_4 = _jspx_th_wlc_dialog_4.doStartTag();
                    if (__jspx_eval_4 != Tag.SKIP_BODY) {
                      if (__jspx_eval_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        // pushBody makes out a BodyContent, so all body output, including that
                        // from _writeText, goes to this buffer until popBody. setBodyContent and
                        // doInitBody must run in this order before the first body pass.
                        out = pageContext.pushBody();
                        _jspx_th_wlc_dialog_4.setBodyContent((BodyContent) out);
                        _jspx_th_wlc_dialog_4.doInitBody();
                      }
                      // The try is there so that the finally block always restores out, even when
                      // the body throws.
                      try {

                        do {
                          out.print("\r\n                ");
                          if (_jspx_th_wlc_dialog_1 == null){
                            _jspx_th_wlc_dialog_1 = new weblogic.management.console.tags.form.DialogTag();
                          }
                          _jspx_th_wlc_dialog_1.setPageContext(pageContext);
                          _jspx_th_wlc_dialog_1.setParent(_jspx_th_wlc_dialog_4);
                          _activeTag = _jspx_th_wlc_dialog_1;
                          // The first use of dialog_1, named "general"; the same handler is later
                          // reconfigured as the "details" dialog.
                          _jspx_th_wlc_dialog_1.setName(weblogic.utils.StringUtils.valueOf("general"));

                          // Each nested buffered dialog keeps its own start result, because its
                          // finally block decides whether to pop the body based on that value.
                          int __jspx_eval_1 = _jspx_th_wlc_dialog_1.doStartTag();
                          if (__jspx_eval_1 != Tag.SKIP_BODY) {
                            if (__jspx_eval_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.pushBody();
                              _jspx_th_wlc_dialog_1.setBodyContent((BodyContent) out);
                              _jspx_th_wlc_dialog_1.doInitBody();
                            }
                            try {

                              do {
                                out.print("\r\n                    ");
                                // The three-column form handler is shared by the "general" and
                                // "details" dialogs; it is set up again each time with the dialog
                                // that encloses it as parent.
                                if (_jspx_th_wlc_threeColumnForm_10 == null){
                                  _jspx_th_wlc_threeColumnForm_10 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                                }
                                _jspx_th_wlc_threeColumnForm_10.setPageContext(pageContext);
                                _jspx_th_wlc_threeColumnForm_10.setParent(_jspx_th_wlc_dialog_1);
                                _activeTag = _jspx_th_wlc_threeColumnForm_10;

                                // This form handler must not ask for a buffered body; its body
                                // holds the intro text and the reflecting controls.
                                int __jspx_eval_10 = _jspx_th_wlc_threeColumnForm_10.doStartTag();
                                if(__jspx_eval_10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }
                                if (__jspx_eval_10 != Tag.SKIP_BODY) {

                                  do {
                                    	_writeText(response, out, _wl_block4, _wl_block4Bytes);
                                    if (_jspx_th_wlc_introText_7 == null){
                                      _jspx_th_wlc_introText_7 = new weblogic.management.console.tags.IntroTextTag();
                                    }
                                    _jspx_th_wlc_introText_7.setPageContext(pageContext);
                                    _jspx_th_wlc_introText_7.setParent(_jspx_th_wlc_threeColumnForm_10);
                                    _activeTag = _jspx_th_wlc_introText_7;
                                    // An empty tag: only doStartTag and doEndTag are called, with
                                    // no body loop, and the text id is its only attribute.
                                    _jspx_th_wlc_introText_7.setTextId(weblogic.utils.StringUtils.valueOf("DefaultKeyStore.general.info"));

                                    if(_jspx_th_wlc_introText_7.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    // On SKIP_PAGE the method returns right after releasing this
                                    // tag and its ancestors; no further output is written, and the
                                    // finally blocks of any buffered dialogs above still pop their
                                    // bodies as the return passes them.
                                    if (_jspx_th_wlc_introText_7.doEndTag() == Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(_jspx_th_wlc_introText_7);
                                      return;
                                    }
                                    // Moving _activeTag to the parent before release keeps it
                                    // pointing at a live tag if a later step throws.
                                    _activeTag = _jspx_th_wlc_introText_7.getParent();
                                    _jspx_th_wlc_introText_7.release();
                                      	_writeText(response, out, _wl_block5, _wl_block5Bytes);
                                    if (_jspx_th_wlc_reflectingControl_3 == null){
                                      _jspx_th_wlc_reflectingControl_3 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                    }
                                    _jspx_th_wlc_reflectingControl_3.setPageContext(pageContext);
                                    _jspx_th_wlc_reflectingControl_3.setParent(_jspx_th_wlc_threeColumnForm_10);
                                    _activeTag = _jspx_th_wlc_reflectingControl_3;
                                    // The first of eight reflecting controls in the "general"
                                    // form, given in this order: Name, Version, Description,
                                    // PrivateKeyStoreLocation, PrivateKeyStorePassPhrase,
                                    // RootCAKeyStoreLocation, RootCAKeyStorePassPhrase and Type.
                                    _jspx_th_wlc_reflectingControl_3.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));

                                    // The doStartTag result is not checked here as it is for the
                                    // non-BodyTag handlers; it is passed to
                                    // StandardTagLib.fakeEmptyBodyTag together with the page
                                    // context and the handler, and doEndTag runs after that call.
                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wlc_reflectingControl_3, _jspx_th_wlc_reflectingControl_3.doStartTag(), true);

                                    if (_jspx_th_wlc_reflectingControl_3.doEndTag() == Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(_jspx_th_wlc_reflectingControl_3);
                                      return;
                                    }
                                    _activeTag = _jspx_th_wlc_reflectingControl_3.getParent();
                                    // After release, the variable still holds the instance, so the
                                    // null check below is false and the same handler is
                                    // reconfigured with the next attribute name.
                                    _jspx_th_wlc_reflectingControl_3.release();
                                      	_writeText(response, out, _wl_block6, _wl_block6Bytes);
                                    if (_jspx_th_wlc_reflectingControl_3 == null){
                                      _jspx_th_wlc_reflectingControl_3 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                    }
                                    _jspx_th_wlc_reflectingControl_3.setPageContext(pageContext);
                                    _jspx_th_wlc_reflectingControl_3.setParent(_jspx_th_wlc_threeColumnForm_10);
                                    _activeTag = _jspx_th_wlc_reflectingControl_3;
                                    // Second control, same handler, attribute "Version".
                                    _jspx_th_wlc_reflectingControl_3.setAttribute(weblogic.utils.StringUtils.valueOf("Version"));

                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wlc_reflectingControl_3, _jspx_th_wlc_reflectingControl_3.doStartTag(), true);

                                    if (_jspx_th_wlc_reflectingControl_3.doEndTag() == Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(_jspx_th_wlc_reflectingControl_3);
                                      return;
                                    }
                                    _activeTag = _jspx_th_wlc_reflectingControl_3.getParent();
                                    _jspx_th_wlc_reflectingControl_3.release();
                                      	_writeText(response, out, _wl_block7, _wl_block7Bytes);
                                    if (_jspx_th_wlc_reflectingControl_3 == null){
                                      _jspx_th_wlc_reflectingControl_3 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                    }
                                    _jspx_th_wlc_reflectingControl_3.setPageContext(pageContext);
                                    _jspx_th_wlc_reflectingControl_3.setParent(_jspx_th_wlc_threeColumnForm_10);
                                    _activeTag = _jspx_th_wlc_reflectingControl_3;
                                    _jspx_th_wlc_reflectingControl_3.setAttribute(weblogic.utils.StringUtils.valueOf("Description"));

                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wlc_reflectingControl_3, _jspx_th_wlc_reflectingControl_3.doStartTag(), true);

                                    if (_jspx_th_wlc_reflectingControl_3.doEndTag() == Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(_jspx_th_wlc_reflectingControl_3);
                                      return;
                                    }
                                    _activeTag = _jspx_th_wlc_reflectingControl_3.getParent();
                                    _jspx_th_wlc_reflectingControl_3.release();
                                      	_writeText(response, out, _wl_block8, _wl_block8Bytes);
                                    if (_jspx_th_wlc_reflectingControl_3 == null){
                                      _jspx_th_wlc_reflectingControl_3 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                    }
                                    _jspx_th_wlc_reflectingControl_3.setPageContext(pageContext);
                                    _jspx_th_wlc_reflectingControl_3.setParent(_jspx_th_wlc_threeColumnForm_10);
                                    _activeTag = _jspx_th_wlc_reflectingControl_3;
                                    // Fourth control, "PrivateKeyStoreLocation"; each control
                                    // repeats the same start, end and release steps with only the
                                    // attribute name changed.
                                    _jspx_th_wlc_reflectingControl_3.setAttribute(weblogic.utils.StringUtils.valueOf("PrivateKeyStoreLocation"));

                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wlc_reflectingControl_3, _jspx_th_wlc_reflectingControl_3.doStartTag(), true);

                                    if (_jspx_th_wlc_reflectingControl_3.doEndTag() == Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(_jspx_th_wlc_reflectingControl_3);
                                      return;
                                    }
                                    _activeTag = _jspx_th_wlc_reflectingControl_3.getParent();
                                    _jspx_th_wlc_reflectingControl_3.release();
                                      	_writeText(response, out, _wl_block9, _wl_block9Bytes);
                                    if (_jspx_th_wlc_reflectingControl_3 == null){
                                      _jspx_th_wlc_reflectingControl_3 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                    }
                                    _jspx_th_wlc_reflectingControl_3.setPageContext(pageContext);
                                    _jspx_th_wlc_reflectingControl_3.setParent(_jspx_th_wlc_threeColumnForm_10);
                                    _activeTag = _jspx_th_wlc_reflectingControl_3;
                                    _jspx_th_wlc_reflectingControl_3.setAttribute(weblogic.utils.StringUtils.valueOf("PrivateKeyStorePassPhrase"));

                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wlc_reflectingControl_3, _jspx_th_wlc_reflectingControl_3.doStartTag(), true);

                                    if (_jspx_th_wlc_reflectingControl_3.doEndTag() == Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(_jspx_th_wlc_reflectingControl_3);
                                      return;
                                    }
                                    _activeTag = _jspx_th_wlc_reflectingControl_3.getParent();
                                    _jspx_th_wlc_reflectingControl_3.release();
                                      	_writeText(response, out, _wl_block10, _wl_block10Bytes);
                                    if (_jspx_th_wlc_reflectingControl_3 == null){
                                      _jspx_th_wlc_reflectingControl_3 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                    }
                                    _jspx_th_wlc_reflectingControl_3.setPageContext(pageContext);
                                    _jspx_th_wlc_reflectingControl_3.setParent(_jspx_th_wlc_threeColumnForm_10);
                                    _activeTag = _jspx_th_wlc_reflectingControl_3;
                                    _jspx_th_wlc_reflectingControl_3.setAttribute(weblogic.utils.StringUtils.valueOf("RootCAKeyStoreLocation"));

                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wlc_reflectingControl_3, _jspx_th_wlc_reflectingControl_3.doStartTag(), true);

                                    if (_jspx_th_wlc_reflectingControl_3.doEndTag() == Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(_jspx_th_wlc_reflectingControl_3);
                                      return;
                                    }
                                    _activeTag = _jspx_th_wlc_reflectingControl_3.getParent();
                                    _jspx_th_wlc_reflectingControl_3.release();
                                      	_writeText(response, out, _wl_block11, _wl_block11Bytes);
                                    if (_jspx_th_wlc_reflectingControl_3 == null){
                                      _jspx_th_wlc_reflectingControl_3 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                    }
                                    _jspx_th_wlc_reflectingControl_3.setPageContext(pageContext);
                                    _jspx_th_wlc_reflectingControl_3.setParent(_jspx_th_wlc_threeColumnForm_10);
                                    _activeTag = _jspx_th_wlc_reflectingControl_3;
                                    _jspx_th_wlc_reflectingControl_3.setAttribute(weblogic.utils.StringUtils.valueOf("RootCAKeyStorePassPhrase"));

                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wlc_reflectingControl_3, _jspx_th_wlc_reflectingControl_3.doStartTag(), true);

                                    if (_jspx_th_wlc_reflectingControl_3.doEndTag() == Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(_jspx_th_wlc_reflectingControl_3);
                                      return;
                                    }
                                    _activeTag = _jspx_th_wlc_reflectingControl_3.getParent();
                                    _jspx_th_wlc_reflectingControl_3.release();
                                      	_writeText(response, out, _wl_block12, _wl_block12Bytes);
                                    if (_jspx_th_wlc_reflectingControl_3 == null){
                                      _jspx_th_wlc_reflectingControl_3 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                    }
                                    _jspx_th_wlc_reflectingControl_3.setPageContext(pageContext);
                                    _jspx_th_wlc_reflectingControl_3.setParent(_jspx_th_wlc_threeColumnForm_10);
                                    _activeTag = _jspx_th_wlc_reflectingControl_3;
                                    // Eighth and last control of the "general" form, "Type".
                                    _jspx_th_wlc_reflectingControl_3.setAttribute(weblogic.utils.StringUtils.valueOf("Type"));

                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wlc_reflectingControl_3, _jspx_th_wlc_reflectingControl_3.doStartTag(), true);

                                    if (_jspx_th_wlc_reflectingControl_3.doEndTag() == Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(_jspx_th_wlc_reflectingControl_3);
                                      return;
                                    }
                                    _activeTag = _jspx_th_wlc_reflectingControl_3.getParent();
                                    _jspx_th_wlc_reflectingControl_3.release();
                                     	_writeText(response, out, _wl_block13, _wl_block13Bytes);
                                    // The form body repeats only while doAfterBody returns
                                    // EVAL_BODY_AGAIN; any other value ends the loop.
                                    evalDoAfterBody = _jspx_th_wlc_threeColumnForm_10.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                      break;
                                  } while (true);

                                }
                                // The form has ended; on SKIP_PAGE the chain from the form up to
                                // the action tag is released.
                                if (_jspx_th_wlc_threeColumnForm_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                  _activeTag = null;
                                  _releaseTags(_jspx_th_wlc_threeColumnForm_10);
                                  return;
                                }
                                _activeTag = _jspx_th_wlc_threeColumnForm_10.getParent();
                                _jspx_th_wlc_threeColumnForm_10.release();
                                	_writeText(response, out, _wl_block14, _wl_block14Bytes);
                                // The "general" dialog's body ends unless doAfterBody asks for
                                // another pass.
                                evalDoAfterBody = _jspx_th_wlc_dialog_1.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);

                            } finally {
                              // The body is popped only if this dialog pushed one, which keeps the
                              // push and pop counts equal even when an exception leaves the loop.
                              if (__jspx_eval_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.popBody();
                              }
                            }
                          }
                          if (_jspx_th_wlc_dialog_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            _activeTag = null;
                            _releaseTags(_jspx_th_wlc_dialog_1);
                            return;
                          }
                          _activeTag = _jspx_th_wlc_dialog_1.getParent();
                          // dialog_1 is released here; the null check below then finds the
                          // released instance and reuses it for the "details" dialog.
                          _jspx_th_wlc_dialog_1.release();
                            	_writeText(response, out, _wl_block15, _wl_block15Bytes);
                          if (_jspx_th_wlc_dialog_1 == null){
                            _jspx_th_wlc_dialog_1 = new weblogic.management.console.tags.form.DialogTag();
                          }
                          _jspx_th_wlc_dialog_1.setPageContext(pageContext);
                          // The parent is again the outer dialog, so "details" sits beside
                          // "general" and not inside it.
                          _jspx_th_wlc_dialog_1.setParent(_jspx_th_wlc_dialog_4);
                          _activeTag = _jspx_th_wlc_dialog_1;
                          _jspx_th_wlc_dialog_1.setName(weblogic.utils.StringUtils.valueOf("details"));

                          // A separate variable from the "general" result, so the finally block
                          // below tests the result of this dialog's start.
                          int __jspx_eval_details = _jspx_th_wlc_dialog_1.doStartTag();
                          if (__jspx_eval_details != Tag.SKIP_BODY) {
                            if (__jspx_eval_details == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.pushBody();
                              _jspx_th_wlc_dialog_1.setBodyContent((BodyContent) out);
                              _jspx_th_wlc_dialog_1.doInitBody();
                            }
                            try {

                              do {
                                out.print("\r\n                    ");
                                if (_jspx_th_wlc_threeColumnForm_10 == null){
                                  _jspx_th_wlc_threeColumnForm_10 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                                }
                                _jspx_th_wlc_threeColumnForm_10.setPageContext(pageContext);
                                _jspx_th_wlc_threeColumnForm_10.setParent(_jspx_th_wlc_dialog_1);
                                _activeTag = _jspx_th_wlc_threeColumnForm_10;

                                // A new __jspx_eval_10 in this block scope holds the second form's
                                // start result.
                                int __jspx_eval_10 = _jspx_th_wlc_threeColumnForm_10.doStartTag();
                                if(__jspx_eval_10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }
                                if (__jspx_eval_10 != Tag.SKIP_BODY) {

                                  do {
                                    	_writeText(response, out, _wl_block16, _wl_block16Bytes);
                                    if (_jspx_th_wlc_includeAttributes_0 == null){
                                      _jspx_th_wlc_includeAttributes_0 = new weblogic.management.console.tags.form.IncludeAttributesTag();
                                    }
                                    _jspx_th_wlc_includeAttributes_0.setPageContext(pageContext);
                                    _jspx_th_wlc_includeAttributes_0.setParent(_jspx_th_wlc_threeColumnForm_10);
                                    _activeTag = _jspx_th_wlc_includeAttributes_0;
                                    // Two text ids are set, one for the null case and one for the
                                    // non-null case; both must be set before doStartTag.
                                    _jspx_th_wlc_includeAttributes_0.setNullTextId(weblogic.utils.StringUtils.valueOf("DefaultKeyStore.help.empty.info"));
                                    _jspx_th_wlc_includeAttributes_0.setNonNullTextId(weblogic.utils.StringUtils.valueOf("DefaultKeyStore.help.info"));

                                    // This tag may buffer its body; when it does, the exclude tags
                                    // below write into its BodyContent.
                                    int __jspx_eval_13 = _jspx_th_wlc_includeAttributes_0.doStartTag();
                                    if (__jspx_eval_13 != Tag.SKIP_BODY) {
                                      if (__jspx_eval_13 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        out = pageContext.pushBody();
                                        _jspx_th_wlc_includeAttributes_0.setBodyContent((BodyContent) out);
                                        _jspx_th_wlc_includeAttributes_0.doInitBody();
                                      }
                                      try {

                                        do {
                                          out.print("\r\n                            ");
                                          if (_jspx_th_wlc_excludeAttribute_8 == null){
                                            _jspx_th_wlc_excludeAttribute_8 = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                          }
                                          _jspx_th_wlc_excludeAttribute_8.setPageContext(pageContext);
                                          _jspx_th_wlc_excludeAttribute_8.setParent(_jspx_th_wlc_includeAttributes_0);
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8;
                                          // The first of twelve exclude tags, in this order: Name,
                                          // Description, Version, PrivateKeyStoreLocation,
                                          // RootCAKeyStoreLocation, PrivateKeyStorePassPhrase,
                                          // PrivateKeyStorePassPhraseEncrypted,
                                          // RootCAKeyStorePassPhraseEncrypted,
                                          // RootCAKeyStorePassPhrase, Type, ProviderClassName and
                                          // Realm. Every attribute given a control in the
                                          // "general" form is named in this list.
                                          _jspx_th_wlc_excludeAttribute_8.setName(weblogic.utils.StringUtils.valueOf("Name"));

                                          // Exclude tags are empty and not BodyTags, so a buffered
                                          // start result is rejected as for the other empty tags.
                                          if(_jspx_th_wlc_excludeAttribute_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                              throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (_jspx_th_wlc_excludeAttribute_8.doEndTag() == Tag.SKIP_PAGE) {
                                            _activeTag = null;
                                            _releaseTags(_jspx_th_wlc_excludeAttribute_8);
                                            return;
                                          }
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8.getParent();
                                          // Released and then reused through the same variable for
                                          // the next excluded attribute name.
                                          _jspx_th_wlc_excludeAttribute_8.release();
                                            out.print("\r\n                            ");
                                          if (_jspx_th_wlc_excludeAttribute_8 == null){
                                            _jspx_th_wlc_excludeAttribute_8 = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                          }
                                          _jspx_th_wlc_excludeAttribute_8.setPageContext(pageContext);
                                          _jspx_th_wlc_excludeAttribute_8.setParent(_jspx_th_wlc_includeAttributes_0);
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8;
                                          _jspx_th_wlc_excludeAttribute_8.setName(weblogic.utils.StringUtils.valueOf("Description"));

                                          if(_jspx_th_wlc_excludeAttribute_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                              throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (_jspx_th_wlc_excludeAttribute_8.doEndTag() == Tag.SKIP_PAGE) {
                                            _activeTag = null;
                                            _releaseTags(_jspx_th_wlc_excludeAttribute_8);
                                            return;
                                          }
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8.getParent();
                                          _jspx_th_wlc_excludeAttribute_8.release();
                                            out.print("\r\n                            ");
                                          if (_jspx_th_wlc_excludeAttribute_8 == null){
                                            _jspx_th_wlc_excludeAttribute_8 = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                          }
                                          _jspx_th_wlc_excludeAttribute_8.setPageContext(pageContext);
                                          _jspx_th_wlc_excludeAttribute_8.setParent(_jspx_th_wlc_includeAttributes_0);
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8;
                                          _jspx_th_wlc_excludeAttribute_8.setName(weblogic.utils.StringUtils.valueOf("Version"));

                                          if(_jspx_th_wlc_excludeAttribute_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                              throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (_jspx_th_wlc_excludeAttribute_8.doEndTag() == Tag.SKIP_PAGE) {
                                            _activeTag = null;
                                            _releaseTags(_jspx_th_wlc_excludeAttribute_8);
                                            return;
                                          }
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8.getParent();
                                          _jspx_th_wlc_excludeAttribute_8.release();
                                            out.print("\r\n                            ");
                                          if (_jspx_th_wlc_excludeAttribute_8 == null){
                                            _jspx_th_wlc_excludeAttribute_8 = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                          }
                                          _jspx_th_wlc_excludeAttribute_8.setPageContext(pageContext);
                                          _jspx_th_wlc_excludeAttribute_8.setParent(_jspx_th_wlc_includeAttributes_0);
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8;
                                          _jspx_th_wlc_excludeAttribute_8.setName(weblogic.utils.StringUtils.valueOf("PrivateKeyStoreLocation"));

                                          if(_jspx_th_wlc_excludeAttribute_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                              throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (_jspx_th_wlc_excludeAttribute_8.doEndTag() == Tag.SKIP_PAGE) {
                                            _activeTag = null;
                                            _releaseTags(_jspx_th_wlc_excludeAttribute_8);
                                            return;
                                          }
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8.getParent();
                                          _jspx_th_wlc_excludeAttribute_8.release();
                                            out.print("\r\n                            ");
                                          if (_jspx_th_wlc_excludeAttribute_8 == null){
                                            _jspx_th_wlc_excludeAttribute_8 = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                          }
                                          _jspx_th_wlc_excludeAttribute_8.setPageContext(pageContext);
                                          _jspx_th_wlc_excludeAttribute_8.setParent(_jspx_th_wlc_includeAttributes_0);
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8;
                                          _jspx_th_wlc_excludeAttribute_8.setName(weblogic.utils.StringUtils.valueOf("RootCAKeyStoreLocation"));

                                          if(_jspx_th_wlc_excludeAttribute_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                              throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (_jspx_th_wlc_excludeAttribute_8.doEndTag() == Tag.SKIP_PAGE) {
                                            _activeTag = null;
                                            _releaseTags(_jspx_th_wlc_excludeAttribute_8);
                                            return;
                                          }
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8.getParent();
                                          _jspx_th_wlc_excludeAttribute_8.release();
                                            out.print("\r\n                            ");
                                          if (_jspx_th_wlc_excludeAttribute_8 == null){
                                            _jspx_th_wlc_excludeAttribute_8 = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                          }
                                          _jspx_th_wlc_excludeAttribute_8.setPageContext(pageContext);
                                          _jspx_th_wlc_excludeAttribute_8.setParent(_jspx_th_wlc_includeAttributes_0);
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8;
                                          _jspx_th_wlc_excludeAttribute_8.setName(weblogic.utils.StringUtils.valueOf("PrivateKeyStorePassPhrase"));

                                          if(_jspx_th_wlc_excludeAttribute_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                              throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (_jspx_th_wlc_excludeAttribute_8.doEndTag() == Tag.SKIP_PAGE) {
                                            _activeTag = null;
                                            _releaseTags(_jspx_th_wlc_excludeAttribute_8);
                                            return;
                                          }
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8.getParent();
                                          _jspx_th_wlc_excludeAttribute_8.release();
                                            out.print("\r\n                            ");
                                          if (_jspx_th_wlc_excludeAttribute_8 == null){
                                            _jspx_th_wlc_excludeAttribute_8 = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                          }
                                          _jspx_th_wlc_excludeAttribute_8.setPageContext(pageContext);
                                          _jspx_th_wlc_excludeAttribute_8.setParent(_jspx_th_wlc_includeAttributes_0);
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8;
                                          // The encrypted form of the private key pass phrase is
                                          // excluded along with the plain one.
                                          _jspx_th_wlc_excludeAttribute_8.setName(weblogic.utils.StringUtils.valueOf("PrivateKeyStorePassPhraseEncrypted"));

                                          if(_jspx_th_wlc_excludeAttribute_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                              throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (_jspx_th_wlc_excludeAttribute_8.doEndTag() == Tag.SKIP_PAGE) {
                                            _activeTag = null;
                                            _releaseTags(_jspx_th_wlc_excludeAttribute_8);
                                            return;
                                          }
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8.getParent();
                                          _jspx_th_wlc_excludeAttribute_8.release();
                                            out.print("\r\n                            ");
                                          if (_jspx_th_wlc_excludeAttribute_8 == null){
                                            _jspx_th_wlc_excludeAttribute_8 = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                          }
                                          _jspx_th_wlc_excludeAttribute_8.setPageContext(pageContext);
                                          _jspx_th_wlc_excludeAttribute_8.setParent(_jspx_th_wlc_includeAttributes_0);
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8;
                                          // The encrypted form of the root CA pass phrase is
                                          // excluded here, before the plain form that follows.
                                          _jspx_th_wlc_excludeAttribute_8.setName(weblogic.utils.StringUtils.valueOf("RootCAKeyStorePassPhraseEncrypted"));

                                          if(_jspx_th_wlc_excludeAttribute_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                              throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (_jspx_th_wlc_excludeAttribute_8.doEndTag() == Tag.SKIP_PAGE) {
                                            _activeTag = null;
                                            _releaseTags(_jspx_th_wlc_excludeAttribute_8);
                                            return;
                                          }
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8.getParent();
                                          _jspx_th_wlc_excludeAttribute_8.release();
                                            out.print("\r\n                            ");
                                          if (_jspx_th_wlc_excludeAttribute_8 == null){
                                            _jspx_th_wlc_excludeAttribute_8 = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                          }
                                          _jspx_th_wlc_excludeAttribute_8.setPageContext(pageContext);
                                          _jspx_th_wlc_excludeAttribute_8.setParent(_jspx_th_wlc_includeAttributes_0);
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8;
                                          _jspx_th_wlc_excludeAttribute_8.setName(weblogic.utils.StringUtils.valueOf("RootCAKeyStorePassPhrase"));

                                          if(_jspx_th_wlc_excludeAttribute_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                              throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (_jspx_th_wlc_excludeAttribute_8.doEndTag() == Tag.SKIP_PAGE) {
                                            _activeTag = null;
                                            _releaseTags(_jspx_th_wlc_excludeAttribute_8);
                                            return;
                                          }
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8.getParent();
                                          _jspx_th_wlc_excludeAttribute_8.release();
                                            out.print("\r\n                            ");
                                          if (_jspx_th_wlc_excludeAttribute_8 == null){
                                            _jspx_th_wlc_excludeAttribute_8 = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                          }
                                          _jspx_th_wlc_excludeAttribute_8.setPageContext(pageContext);
                                          _jspx_th_wlc_excludeAttribute_8.setParent(_jspx_th_wlc_includeAttributes_0);
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8;
                                          _jspx_th_wlc_excludeAttribute_8.setName(weblogic.utils.StringUtils.valueOf("Type"));

                                          if(_jspx_th_wlc_excludeAttribute_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                              throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (_jspx_th_wlc_excludeAttribute_8.doEndTag() == Tag.SKIP_PAGE) {
                                            _activeTag = null;
                                            _releaseTags(_jspx_th_wlc_excludeAttribute_8);
                                            return;
                                          }
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8.getParent();
                                          _jspx_th_wlc_excludeAttribute_8.release();
                                            out.print("\r\n                            ");
                                          if (_jspx_th_wlc_excludeAttribute_8 == null){
                                            _jspx_th_wlc_excludeAttribute_8 = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                          }
                                          _jspx_th_wlc_excludeAttribute_8.setPageContext(pageContext);
                                          _jspx_th_wlc_excludeAttribute_8.setParent(_jspx_th_wlc_includeAttributes_0);
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8;
                                          // One of the four names excluded here that have no
                                          // control in the "general" form, along with the two
                                          // Encrypted names and Realm.
                                          _jspx_th_wlc_excludeAttribute_8.setName(weblogic.utils.StringUtils.valueOf("ProviderClassName"));

                                          if(_jspx_th_wlc_excludeAttribute_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                              throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (_jspx_th_wlc_excludeAttribute_8.doEndTag() == Tag.SKIP_PAGE) {
                                            _activeTag = null;
                                            _releaseTags(_jspx_th_wlc_excludeAttribute_8);
                                            return;
                                          }
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8.getParent();
                                          _jspx_th_wlc_excludeAttribute_8.release();
                                            out.print("\r\n                            ");
                                          if (_jspx_th_wlc_excludeAttribute_8 == null){
                                            _jspx_th_wlc_excludeAttribute_8 = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                          }
                                          _jspx_th_wlc_excludeAttribute_8.setPageContext(pageContext);
                                          _jspx_th_wlc_excludeAttribute_8.setParent(_jspx_th_wlc_includeAttributes_0);
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8;
                                          // Last exclusion, "Realm"; after it the include tag's
                                          // body loop tests doAfterBody.
                                          _jspx_th_wlc_excludeAttribute_8.setName(weblogic.utils.StringUtils.valueOf("Realm"));

                                          if(_jspx_th_wlc_excludeAttribute_8.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                              throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (_jspx_th_wlc_excludeAttribute_8.doEndTag() == Tag.SKIP_PAGE) {
                                            _activeTag = null;
                                            _releaseTags(_jspx_th_wlc_excludeAttribute_8);
                                            return;
                                          }
                                          _activeTag = _jspx_th_wlc_excludeAttribute_8.getParent();
                                          _jspx_th_wlc_excludeAttribute_8.release();
                                          out.print("\r\n                        ");
                                          // Another pass repeats all twelve exclude tags, each
                                          // reconfigured on the same handler instance.
                                          evalDoAfterBody = _jspx_th_wlc_includeAttributes_0.doAfterBody();
                                          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                            break;
                                        } while (true);

                                      } finally {
                                        // Restores out to the writer that was current before this
                                        // tag pushed its body.
                                        if (__jspx_eval_13 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                          out = pageContext.popBody();
                                        }
                                      }
                                    }
                                    // The include tag ends; on SKIP_PAGE the chain from it up
                                    // through the form and the dialogs is released.
                                    if (_jspx_th_wlc_includeAttributes_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(_jspx_th_wlc_includeAttributes_0);
                                      return;
                                    }
                                    _activeTag = _jspx_th_wlc_includeAttributes_0.getParent();
                                    _jspx_th_wlc_includeAttributes_0.release();
                                    // Written to whatever out is now, which is the dialog's buffer
                                    // if the "details" dialog pushed one.
                                    _writeText(response, out, _wl_block17, _wl_block17Bytes);
                                    evalDoAfterBody = _jspx_th_wlc_threeColumnForm_10.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                      break;
                                  } while (true);

                                }
                                if (_jspx_th_wlc_threeColumnForm_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                  _activeTag = null;
                                  _releaseTags(_jspx_th_wlc_threeColumnForm_10);
                                  return;
                                }
                                _activeTag = _jspx_th_wlc_threeColumnForm_10.getParent();
                                _jspx_th_wlc_threeColumnForm_10.release();
                                _writeText(response, out, _wl_block18, _wl_block18Bytes);
                                // The "details" dialog repeats its form only if doAfterBody
                                // returns EVAL_BODY_AGAIN.
                                evalDoAfterBody = _jspx_th_wlc_dialog_1.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);

                            } finally {
                              // Pops only if "details" pushed a body, based on its own start
                              // result and not the "general" one.
                              if (__jspx_eval_details == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.popBody();
                              }
                            }
                          }
                          // The "details" dialog ends; dialog_1 is released after this check
                          // unless the page is skipped.
                          if (_jspx_th_wlc_dialog_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            _activeTag = null;
                            _releaseTags(_jspx_th_wlc_dialog_1);
                            return;
                          }
                          _activeTag = _jspx_th_wlc_dialog_1.getParent();
                          _jspx_th_wlc_dialog_1.release();
                            	_writeText(response, out, _wl_block19, _wl_block19Bytes);
                          if (_jspx_th_wlc_importExport_5 == null){
                            _jspx_th_wlc_importExport_5 = new weblogic.management.console.tags.security.ImportExportTag();
                          }
                          _jspx_th_wlc_importExport_5.setPageContext(pageContext);
                          // The import/export tag is a child of the outer dialog, beside the two
                          // named dialogs.
                          _jspx_th_wlc_importExport_5.setParent(_jspx_th_wlc_dialog_4);
                          _activeTag = _jspx_th_wlc_importExport_5;
                          // Gets the same MBean as the bean declaration; action is again
                          // dereferenced, so it must still be non-null.
                          _jspx_th_wlc_importExport_5.setBean(action.getMBean());

                          // Empty and not a BodyTag, so only start and end are called, and a
                          // buffered start result is rejected.
                          if(_jspx_th_wlc_importExport_5.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.security.ImportExportTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (_jspx_th_wlc_importExport_5.doEndTag() == Tag.SKIP_PAGE) {
                            _activeTag = null;
                            _releaseTags(_jspx_th_wlc_importExport_5);
                            return;
                          }
                          _activeTag = _jspx_th_wlc_importExport_5.getParent();
                          _jspx_th_wlc_importExport_5.release();
                            	_writeText(response, out, _wl_block20, _wl_block20Bytes);
                          // The outer dialog's body, which holds both dialogs and the
                          // import/export tag, repeats only on EVAL_BODY_AGAIN.
                          evalDoAfterBody = _jspx_th_wlc_dialog_4.doAfterBody();
                          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);

                      } finally {
                        // Last pop for the outer dialog; once it runs, out is back to the writer
                        // that was current before this dialog started.
                        if (__jspx_eval_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                      }
                    }
                    // The outer dialog ends; SKIP_PAGE releases it, the page tag, the bean
                    // declaration and the action tag.
                    if (_jspx_th_wlc_dialog_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      _activeTag = null;
                      _releaseTags(_jspx_th_wlc_dialog_4);
                      return;
                    }
                    _activeTag = _jspx_th_wlc_dialog_4.getParent();
                    _jspx_th_wlc_dialog_4.release();
                      	_writeText(response, out, _wl_block21, _wl_block21Bytes);
                    // The page tag's body repeats the whole outer dialog only on EVAL_BODY_AGAIN.
                    evalDoAfterBody = _jspx_th_wlc_page_2.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);

                }
                // The page tag ends; it is released before the closing text of the bean
                // declaration's body is written.
                if (_jspx_th_wlc_page_2.doEndTag() == Tag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(_jspx_th_wlc_page_2);
                  return;
                }
                _activeTag = _jspx_th_wlc_page_2.getParent();
                _jspx_th_wlc_page_2.release();
                	_writeText(response, out, _wl_block22, _wl_block22Bytes);
                // The bean declaration's body loop ends unless doAfterBody asks for another pass.
                evalDoAfterBody = _jspx_th_wlc_declareBean_6.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);

            }
            // The bean declaration ends; _activeTag then moves back to the action tag.
            if (_jspx_th_wlc_declareBean_6.doEndTag() == Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(_jspx_th_wlc_declareBean_6);
              return;
            }
            _activeTag = _jspx_th_wlc_declareBean_6.getParent();
            _jspx_th_wlc_declareBean_6.release();
            	_writeText(response, out, _wl_block23, _wl_block23Bytes);
          // A further pass of the action body first reads "action" again and then rebuilds every
          // nested tag.
          evalDoAfterBody = _jspx_th_wlc_action_9.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      // The outermost doEndTag; on SKIP_PAGE only the action tag is left to release.
      if (_jspx_th_wlc_action_9.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_wlc_action_9);
        return;
      }
      // The action tag's parent is null, so from here on _activeTag is null and the catch block
      // has no tag to release.
      _activeTag = _jspx_th_wlc_action_9.getParent();
      _jspx_th_wlc_action_9.release();
      action = (MBeanDialogAction) pageContext.findAttribute("action");
      	// Final page text, written outside every tag.
      	_writeText(response, out, _wl_block24, _wl_block24Bytes);
    } catch(Throwable t) {
      // unwind any body contents still pushed onto the page context
      while (out != null && out != _originalOut) {
        out = pageContext.popBody();
      }
      // Releases the innermost open tag and each of its ancestors; if _activeTag is null, nothing
      // is released.
      _releaseTags(_activeTag);
      // Hands the Throwable to the page context, which was created with "/common/error.jsp" as its
      // error page.
      pageContext.handlePageException(t);
    }
  }
}
