/*
 * Renders the console page for a foreign JMS server's settings as a nested set of custom tags,
 * streaming static whitespace between tag calls. _jspService opens an action tag that publishes an
 * MBeanDialogAction as "action". Inside it, a bean tag publishes that action's MBean as "server",
 * followed by a page tag and an outer dialog. That dialog holds three named dialogs, each wrapping
 * a three-column form: configuration fields (plus links to child objects when not creating),
 * deployment targets, and notes. Every tag instance moves through setPageContext, setParent,
 * doStartTag, an optional body loop, doEndTag and release, while _activeTag tracks the innermost
 * open tag so a failure can release the open chain.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.StandardTagLib;

/**
 * Page servlet for /domain/ForeignJMSServer.jsp; the StaleIndicator methods let the container ask
 * whether the page source has changed since this class was built.
 */
public final class __foreignjmsserver extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Releases the given tag and then every ancestor reached through getParent, stopping when a null
   * parent ends the chain. It is called when a tag returns SKIP_PAGE and from the catch block, so
   * each tag still open at that moment gets release() called once.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
	while (tag != null) {
	  javax.servlet.jsp.tagext.Tag next = tag;
	  // The parent is read before release() is called, so the walk upward does not depend on what
	  // release leaves in the parent link.
	  tag = tag.getParent();
	  // Any exception from one release is swallowed so the remaining ancestors are still released
	  // and the original control flow (a return or the page-exception handler) is not replaced by
	  // a cleanup error.
	  try {
	    next.release();
      } catch (Exception e) {
	  }
	}
  }


  /**
   * Asks the container whether the page resource differs from the timestamp, release string and
   * time zone recorded here; true means the class should be rebuilt.
   */
  public boolean _isStale() {
    // The servlet context is cast to StaleChecker, so this only works in a container whose context
    // implements that interface; any other context makes the cast throw ClassCastException.
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    if (sc.isResourceStale("/domain/ForeignJMSServer.jsp", 1147667505935L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }


  /**
   * Same staleness test as _isStale, but static and taking the checker as an argument, so it can
   * be run without an instance or a servlet config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    if (sc.isResourceStale("/domain/ForeignJMSServer.jsp", 1147667505935L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  // optimization for write calls, to avoid unnecessary conversions.
  private static void _writeText(javax.servlet.ServletResponse response,
      javax.servlet.jsp.JspWriter out, String str, byte[] bytes)
      throws java.io.IOException {
    // Pre-encoded bytes are used only while the Cp1252 encoding worked at class load and the
    // response charset is one the byte arrays are valid for; otherwise the String is written and
    // the writer encodes it.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, str);
    }
    else {
      // Fallback path: the writer converts the characters itself, so output stays correct for any
      // response charset.
      out.print(str);
    }
  }

  /**
   * Returns false only for response charsets whose bytes match the Cp1252 bytes prepared for this
   * page's text: ISO-8859-1, Cp1252, ISO8859_1 and ASCII. Every other name returns true.
   */
  private static boolean _hasEncodingChanged(
      javax.servlet.ServletResponse response) {
    // A null charset matches none of the names below, so it falls through to true and the String
    // path is used.
    String encName = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(encName) || "Cp1252".equals(encName) ||
        "ISO8859_1".equals(encName) || "ASCII".equals(encName)) {
      return false;
    }
    else if ("Cp1252".equals(encName)) {
      return false;
    }
    // For example "UTF-8" reaches here and returns true, sending _writeText to out.print instead
    // of the byte arrays.
    return true;
  }

  /**
   * Shared by every request; it starts true and is set false by _getBytes if Cp1252 encoding
   * fails. It must be declared above the first byte-array field, because static initializers run
   * in textual order and a later declaration would reset it to true after the arrays were built.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset used to turn each static text block into bytes once, at class load.
   */
  private static final java.lang.String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Static text blocks are the whitespace and line breaks between tags; each String is paired with
   * a byte array holding the same text encoded once.
   */
  private static final java.lang.String  _wl_block0= "\r\n\r\n\r\n\r\n";
  /**
   * Encodes a text block with the fixed charset; called once per block during static
   * initialization, not per request.
   */
  private static byte[] _getBytes(String str) {
	try {
	  return str.getBytes(_WL_ORIGINAL_ENCODING);
	} catch (java.io.UnsupportedEncodingException usee) {
	  // Fall back to writing Strings instead of pre-encoded bytes.
	  _WL_ENCODED_BYTES_OK = false;
	  // A null array is never written, because the flag cleared above makes _writeText take the
	  // String path for every block.
	  return null;
	}
  }

  /**
   * Each byte array is built from its String at class load, so the encoding cost is paid once, not
   * on every request.
   */
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

  private static final java.lang.String  _wl_block1= "\r\n\r\n";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


  private static final java.lang.String  _wl_block2= "\r\n  ";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


  private static final java.lang.String  _wl_block3= "\r\n    ";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


  private static final java.lang.String  _wl_block4= "\r\n      ";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


  private static final java.lang.String  _wl_block5= "\r\n          ";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


  private static final java.lang.String  _wl_block6= "\r\n          ";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


  private static final java.lang.String  _wl_block7= "\r\n          ";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


  private static final java.lang.String  _wl_block8= "\r\n          ";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


  private static final java.lang.String  _wl_block9= "\r\n";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


  private static final java.lang.String  _wl_block10= "\r\n          ";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


  private static final java.lang.String  _wl_block11= "\r\n          ";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


  private static final java.lang.String  _wl_block12= "\r\n          ";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


  private static final java.lang.String  _wl_block13= "\r\n";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


  private static final java.lang.String  _wl_block14= "\r\n        ";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


  private static final java.lang.String  _wl_block15= "\r\n      ";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


  private static final java.lang.String  _wl_block16= "\r\n    ";
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


  private static final java.lang.String  _wl_block17= "\r\n        ";
  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


  private static final java.lang.String  _wl_block18= "\r\n      ";
  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


  private static final java.lang.String  _wl_block19= "\r\n    ";
  private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


  private static final java.lang.String  _wl_block20= "\r\n      ";
  private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


  private static final java.lang.String  _wl_block21= "\r\n          ";
  private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


  private static final java.lang.String  _wl_block22= "\r\n        ";
  private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);


  private static final java.lang.String  _wl_block23= "\r\n      ";
  private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);


  private static final java.lang.String  _wl_block24= "\r\n      ";
  private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


  private static final java.lang.String  _wl_block25= "\r\n    ";
  private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);


  private static final java.lang.String  _wl_block26= "\r\n  ";
  private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);


  private static final java.lang.String  _wl_block27= "\r\n";
  private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);


  private static final java.lang.String  _wl_block28= "\r\n\r\n";
  private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);



  /**
   * Renders the page by driving the tag tree directly. Each tag is configured, started, has its
   * body looped while doAfterBody asks for EVAL_BODY_AGAIN, and is then ended. A SKIP_PAGE from
   * any doEndTag releases the open chain and returns at once with no further output. Tags that do
   * not implement BodyTag are rejected with a JspTagException if they ask for a buffered body.
   */
  public void _jspService(HttpServletRequest request,
    HttpServletResponse response)
    throws IOException, ServletException {

	javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
	// Innermost tag that has been started and not yet released; the catch block uses it to release
	// the open chain after a failure.
	javax.servlet.jsp.tagext.Tag _activeTag = null;
    // One local per tag handler. Some of them (dialog_9, threeColumnForm_2, reflectingControl_7,
    // configureLink_2) are reused for several successive tags: after release the same instance is
    // given a new page context, parent and attributes.
    weblogic.management.console.tags.form.DialogTag _jspx_th_wls_dialog_12= null;
	weblogic.management.console.tags.deprecated.PageTag _jspx_th_wls_page_8= null;
    weblogic.management.console.tags.deploy.DeploymentTargetTag _jspx_th_wls_deploy_2= null;
    weblogic.management.console.tags.form.ReflectingControlTag _jspx_th_wls_reflectingControl_8= null;
	weblogic.management.console.tags.form.ReflectingControlTag _jspx_th_wls_reflectingControl_7= null;
	weblogic.management.console.tags.form.ReflectingControlTag _jspx_th_wls_reflectingControl_6= null;
	weblogic.management.console.tags.form.DialogTag _jspx_th_wls_dialog_9= null;
	weblogic.management.console.tags.ConfigureLinkTag _jspx_th_wls_configureLink_2= null;
	weblogic.management.console.tags.form.GenericLayoutElementTag _jspx_th_wls_genericLayoutElement_0= null;
	weblogic.management.console.tags.deprecated.DeclareBeanTag _jspx_th_wls_declareBean_2= null;
	weblogic.management.console.tags.deprecated.ActionTag _jspx_th_wls_action_2= null;
	weblogic.management.console.tags.form.ThreeColumnFormTag _jspx_th_wls_threeColumnForm_2= null;
    // Page context with /common/error.jsp as the error page, session participation on, an
    // 8192-byte buffer and autoflush on. The getOut writer below is the page-level writer that
    // body buffering later pushes over.
    final javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Keeps the page-level writer so the catch block can pop buffered bodies until out is back to
    // it.
    final javax.servlet.jsp.JspWriter page_out = out;
    // Creates a session if none exists, before any output is written.
    request.getSession(true);

    try {

      // Leading whitespace of the page, written before any tag runs.
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);

      // The local is always null here, so a new ActionTag is created for every request.
      if (_jspx_th_wls_action_2 == null) {
        _jspx_th_wls_action_2 = new weblogic.management.console.tags.deprecated.ActionTag();
      }
      _jspx_th_wls_action_2.setPageContext(pageContext);
      // Root of the tag tree: a null parent means _releaseTags stops after this tag.
      _jspx_th_wls_action_2.setParent(null);
      _activeTag = _jspx_th_wls_action_2;
      _jspx_th_wls_action_2.setId(weblogic.utils.StringUtils.valueOf("action"));
      // The action tag builds an MBeanDialogAction, which it publishes under the id "action" (read
      // back below through findAttribute).
      _jspx_th_wls_action_2.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      int __actionStart = _jspx_th_wls_action_2.doStartTag();
      // ActionTag is not a BodyTag, so a buffered-body request is treated as an error and reaches
      // the catch block.
      if (__actionStart == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // Looked up once before the body so the variable is set even when the body is skipped; it is
      // null if the tag stored nothing under "action".
      weblogic.management.console.actions.mbean.MBeanDialogAction __action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
      if (__actionStart != Tag.SKIP_BODY) {
        do {
          // Re-read on each body pass, because the tag may replace the attribute between passes.
          __action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
          _writeText(response, out, _wl_block2, _wl_block2Bytes);

          if (_jspx_th_wls_declareBean_2 == null) {
            _jspx_th_wls_declareBean_2 = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
          }
          _jspx_th_wls_declareBean_2.setPageContext(pageContext);
          // Parent link lets inner tags find the action tag and lets _releaseTags climb to it.
          _jspx_th_wls_declareBean_2.setParent(_jspx_th_wls_action_2);
          _activeTag = _jspx_th_wls_declareBean_2;
          // Passes the action's MBean to the bean tag. This needs __action to be non-null, so the
          // action tag must have published "action" by the time its body runs.
          _jspx_th_wls_declareBean_2.setBean(__action.getMBean());
          _jspx_th_wls_declareBean_2.setId(weblogic.utils.StringUtils.valueOf("server"));
          _jspx_th_wls_declareBean_2.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.ForeignJMSServerMBean"));
          int __declareBeanStart = _jspx_th_wls_declareBean_2.doStartTag();
          if (__declareBeanStart == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          // The MBean published as "server"; it later scopes the configure links to this server.
          weblogic.management.configuration.ForeignJMSServerMBean __declareBean = (weblogic.management.configuration.ForeignJMSServerMBean)pageContext.findAttribute("server");
          if (__declareBeanStart != Tag.SKIP_BODY) {
            do {
              __declareBean = (weblogic.management.configuration.ForeignJMSServerMBean)pageContext.findAttribute("server");
              _writeText(response, out, _wl_block3, _wl_block3Bytes);

              // Page tag wraps the whole visible layout, nested inside the bean tag.
              if (_jspx_th_wls_page_8 == null) {
                _jspx_th_wls_page_8 = new weblogic.management.console.tags.deprecated.PageTag();
              }
              _jspx_th_wls_page_8.setPageContext(pageContext);
              _jspx_th_wls_page_8.setParent(_jspx_th_wls_declareBean_2);
              _activeTag = _jspx_th_wls_page_8;
              // Like the outer tags, the page tag may not ask for a buffered body.
              int __pageStart = _jspx_th_wls_page_8.doStartTag();
              if (__pageStart == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (__pageStart != Tag.SKIP_BODY) {
                do {
                  _writeText(response, out, _wl_block4, _wl_block4Bytes);

                  if (_jspx_th_wls_dialog_12 == null) {
                    _jspx_th_wls_dialog_12 = new weblogic.management.console.tags.form.DialogTag();
                  }
                  _jspx_th_wls_dialog_12.setPageContext(pageContext);
                  _jspx_th_wls_dialog_12.setParent(_jspx_th_wls_page_8);
                  _activeTag = _jspx_th_wls_dialog_12;
                  // The outer dialog may buffer its body; in that case the nested dialogs write
                  // into a BodyContent instead of the page writer.
                  int __dialogStart = _jspx_th_wls_dialog_12.doStartTag();
                  if (__dialogStart != Tag.SKIP_BODY) {
                    // Buffered case: pushBody makes out a new BodyContent, which is handed to the
                    // tag before the first body pass; the finally block below pops it.
                    if (__dialogStart == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      _jspx_th_wls_dialog_12.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_wls_dialog_12.doInitBody();
                    }
                    try {
                      do {
                        // Whitespace at the start of a buffered-capable body is printed through
                        // the current out, which may be the BodyContent.
                        out.print("\r\n      ");

                        // configuration dialog
                        if (_jspx_th_wls_dialog_9 == null) {
                          _jspx_th_wls_dialog_9 = new weblogic.management.console.tags.form.DialogTag();
                        }
                        _jspx_th_wls_dialog_9.setPageContext(pageContext);
                        _jspx_th_wls_dialog_9.setParent(_jspx_th_wls_dialog_12);
                        _activeTag = _jspx_th_wls_dialog_9;
                        // The dialog name ("config", later "targetdeploy" and "notes") is the only
                        // attribute that tells the three reuses of this instance apart.
                        _jspx_th_wls_dialog_9.setName(weblogic.utils.StringUtils.valueOf("config"));
                        int __configStart = _jspx_th_wls_dialog_9.doStartTag();
                        if (__configStart != Tag.SKIP_BODY) {
                          if (__configStart == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            _jspx_th_wls_dialog_9.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                            _jspx_th_wls_dialog_9.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n        ");

                              // One ThreeColumnFormTag instance serves all three dialogs, with its
                              // parent reset each time to the current dialog.
                              if (_jspx_th_wls_threeColumnForm_2 == null) {
                                _jspx_th_wls_threeColumnForm_2 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                              }
                              _jspx_th_wls_threeColumnForm_2.setPageContext(pageContext);
                              _jspx_th_wls_threeColumnForm_2.setParent(_jspx_th_wls_dialog_9);
                              _activeTag = _jspx_th_wls_threeColumnForm_2;
                              // Help-text id for the form; each of the three forms sets its own
                              // id.
                              _jspx_th_wls_threeColumnForm_2.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("ForeignJMSServer.configuration.info"));
                              int __configFormStart = _jspx_th_wls_threeColumnForm_2.doStartTag();
                              if (__configFormStart == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (__configFormStart != Tag.SKIP_BODY) {
                                do {
                                  _writeText(response, out, _wl_block5, _wl_block5Bytes);

                                  if (_jspx_th_wls_reflectingControl_6 == null) {
                                    _jspx_th_wls_reflectingControl_6 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                  }
                                  _jspx_th_wls_reflectingControl_6.setPageContext(pageContext);
                                  _jspx_th_wls_reflectingControl_6.setParent(_jspx_th_wls_threeColumnForm_2);
                                  _activeTag = _jspx_th_wls_reflectingControl_6;
                                  _jspx_th_wls_reflectingControl_6.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
                                  // The control has no body here; its doStartTag result goes to
                                  // StandardTagLib.fakeEmptyBodyTag instead of driving a body
                                  // loop. The final true argument is passed through to that
                                  // helper.
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wls_reflectingControl_6, _jspx_th_wls_reflectingControl_6.doStartTag(), true);
                                  // SKIP_PAGE from any control ends the whole page: the chain from
                                  // this control up to the action tag is released and nothing more
                                  // is written.
                                  if (_jspx_th_wls_reflectingControl_6.doEndTag() == Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(_jspx_th_wls_reflectingControl_6);
                                    return;
                                  }
                                  // _activeTag moves back to the form before release, so a failure
                                  // in the next steps still releases the form and its ancestors.
                                  _activeTag = _jspx_th_wls_reflectingControl_6.getParent();
                                  _jspx_th_wls_reflectingControl_6.release();
                                  _writeText(response, out, _wl_block6, _wl_block6Bytes);

                                  // From here reflectingControl_7 is reused for three fields;
                                  // after the first pass the null check is false, so the same
                                  // released instance is reconfigured.
                                  if (_jspx_th_wls_reflectingControl_7 == null) {
                                    _jspx_th_wls_reflectingControl_7 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                  }
                                  _jspx_th_wls_reflectingControl_7.setPageContext(pageContext);
                                  _jspx_th_wls_reflectingControl_7.setParent(_jspx_th_wls_threeColumnForm_2);
                                  _activeTag = _jspx_th_wls_reflectingControl_7;
                                  _jspx_th_wls_reflectingControl_7.setAttribute(weblogic.utils.StringUtils.valueOf("InitialContextFactory"));
                                  // The width comes from the string "50", parsed to the Integer
                                  // 50; ConnectionURL below gets 40 and JNDIProperties 50.
                                  _jspx_th_wls_reflectingControl_7.setWidth(java.lang.Integer.valueOf(weblogic.utils.StringUtils.valueOf("50")));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wls_reflectingControl_7, _jspx_th_wls_reflectingControl_7.doStartTag(), true);
                                  if (_jspx_th_wls_reflectingControl_7.doEndTag() == Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(_jspx_th_wls_reflectingControl_7);
                                    return;
                                  }
                                  _activeTag = _jspx_th_wls_reflectingControl_7.getParent();
                                  _jspx_th_wls_reflectingControl_7.release();
                                  _writeText(response, out, _wl_block7, _wl_block7Bytes);

                                  // Second use of the same instance; the attribute and width set
                                  // here replace the earlier field's values.
                                  if (_jspx_th_wls_reflectingControl_7 == null) {
                                    _jspx_th_wls_reflectingControl_7 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                  }
                                  _jspx_th_wls_reflectingControl_7.setPageContext(pageContext);
                                  _jspx_th_wls_reflectingControl_7.setParent(_jspx_th_wls_threeColumnForm_2);
                                  _activeTag = _jspx_th_wls_reflectingControl_7;
                                  _jspx_th_wls_reflectingControl_7.setAttribute(weblogic.utils.StringUtils.valueOf("ConnectionURL"));
                                  _jspx_th_wls_reflectingControl_7.setWidth(java.lang.Integer.valueOf(weblogic.utils.StringUtils.valueOf("40")));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wls_reflectingControl_7, _jspx_th_wls_reflectingControl_7.doStartTag(), true);
                                  if (_jspx_th_wls_reflectingControl_7.doEndTag() == Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(_jspx_th_wls_reflectingControl_7);
                                    return;
                                  }
                                  _activeTag = _jspx_th_wls_reflectingControl_7.getParent();
                                  _jspx_th_wls_reflectingControl_7.release();
                                  _writeText(response, out, _wl_block8, _wl_block8Bytes);

                                  // Third use of the same instance, for the JNDI properties field.
                                  if (_jspx_th_wls_reflectingControl_7 == null) {
                                    _jspx_th_wls_reflectingControl_7 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                  }
                                  _jspx_th_wls_reflectingControl_7.setPageContext(pageContext);
                                  _jspx_th_wls_reflectingControl_7.setParent(_jspx_th_wls_threeColumnForm_2);
                                  _activeTag = _jspx_th_wls_reflectingControl_7;
                                  _jspx_th_wls_reflectingControl_7.setAttribute(weblogic.utils.StringUtils.valueOf("JNDIProperties"));
                                  _jspx_th_wls_reflectingControl_7.setWidth(java.lang.Integer.valueOf(weblogic.utils.StringUtils.valueOf("50")));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wls_reflectingControl_7, _jspx_th_wls_reflectingControl_7.doStartTag(), true);
                                  if (_jspx_th_wls_reflectingControl_7.doEndTag() == Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(_jspx_th_wls_reflectingControl_7);
                                    return;
                                  }
                                  _activeTag = _jspx_th_wls_reflectingControl_7.getParent();
                                  _jspx_th_wls_reflectingControl_7.release();
                                  _writeText(response, out, _wl_block9, _wl_block9Bytes);

                                  // links to the connection factories and destinations exist only for a saved server
                                  if (!__action.isCreate()) {
                                    // This block runs only when the action reports an existing
                                    // server, so a create form shows just the four fields above.
                                    _writeText(response, out, _wl_block10, _wl_block10Bytes);

                                    // Layout element with no attributes set; it is started and
                                    // ended in the same form, with no body loop.
                                    if (_jspx_th_wls_genericLayoutElement_0 == null) {
                                      _jspx_th_wls_genericLayoutElement_0 = new weblogic.management.console.tags.form.GenericLayoutElementTag();
                                    }
                                    _jspx_th_wls_genericLayoutElement_0.setPageContext(pageContext);
                                    _jspx_th_wls_genericLayoutElement_0.setParent(_jspx_th_wls_threeColumnForm_2);
                                    _activeTag = _jspx_th_wls_genericLayoutElement_0;
                                    // doStartTag is called only to check for a buffered-body
                                    // request; whatever else it returns, the tag goes straight to
                                    // doEndTag.
                                    if (_jspx_th_wls_genericLayoutElement_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (_jspx_th_wls_genericLayoutElement_0.doEndTag() == Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(_jspx_th_wls_genericLayoutElement_0);
                                      return;
                                    }
                                    _activeTag = _jspx_th_wls_genericLayoutElement_0.getParent();
                                    _jspx_th_wls_genericLayoutElement_0.release();
                                    _writeText(response, out, _wl_block11, _wl_block11Bytes);

                                    if (_jspx_th_wls_configureLink_2 == null) {
                                      _jspx_th_wls_configureLink_2 = new weblogic.management.console.tags.ConfigureLinkTag();
                                    }
                                    _jspx_th_wls_configureLink_2.setPageContext(pageContext);
                                    _jspx_th_wls_configureLink_2.setParent(_jspx_th_wls_threeColumnForm_2);
                                    _activeTag = _jspx_th_wls_configureLink_2;
                                    // Both links are scoped to the "server" bean, so they refer to
                                    // objects under this foreign JMS server; the class set next
                                    // picks which kind.
                                    _jspx_th_wls_configureLink_2.setScope(__declareBean);
                                    _jspx_th_wls_configureLink_2.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.ForeignJMSConnectionFactoryMBean"));
                                    if (_jspx_th_wls_configureLink_2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.ConfigureLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (_jspx_th_wls_configureLink_2.doEndTag() == Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(_jspx_th_wls_configureLink_2);
                                      return;
                                    }
                                    _activeTag = _jspx_th_wls_configureLink_2.getParent();
                                    _jspx_th_wls_configureLink_2.release();
                                    _writeText(response, out, _wl_block12, _wl_block12Bytes);

                                    // Second use of the same ConfigureLinkTag instance, this time
                                    // for destinations under the same server.
                                    if (_jspx_th_wls_configureLink_2 == null) {
                                      _jspx_th_wls_configureLink_2 = new weblogic.management.console.tags.ConfigureLinkTag();
                                    }
                                    _jspx_th_wls_configureLink_2.setPageContext(pageContext);
                                    _jspx_th_wls_configureLink_2.setParent(_jspx_th_wls_threeColumnForm_2);
                                    _activeTag = _jspx_th_wls_configureLink_2;
                                    _jspx_th_wls_configureLink_2.setScope(__declareBean);
                                    _jspx_th_wls_configureLink_2.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.ForeignJMSDestinationMBean"));
                                    if (_jspx_th_wls_configureLink_2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.ConfigureLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (_jspx_th_wls_configureLink_2.doEndTag() == Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(_jspx_th_wls_configureLink_2);
                                      return;
                                    }
                                    _activeTag = _jspx_th_wls_configureLink_2.getParent();
                                    _jspx_th_wls_configureLink_2.release();
                                    _writeText(response, out, _wl_block13, _wl_block13Bytes);
                                  }
                                  // Written on every pass of the form body, whether or not the
                                  // links above were shown.
                                  _writeText(response, out, _wl_block14, _wl_block14Bytes);
                                } while (_jspx_th_wls_threeColumnForm_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                              }
                              // The form's end tag runs even when its body was skipped.
                              if (_jspx_th_wls_threeColumnForm_2.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(_jspx_th_wls_threeColumnForm_2);
                                return;
                              }
                              _activeTag = _jspx_th_wls_threeColumnForm_2.getParent();
                              _jspx_th_wls_threeColumnForm_2.release();
                              _writeText(response, out, _wl_block15, _wl_block15Bytes);
                            } while (_jspx_th_wls_dialog_9.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Pops only if this dialog pushed a body, so out is restored to the
                            // enclosing writer both on normal exit and when an exception leaves
                            // the body.
                            if (__configStart == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        // Ending the config dialog before the targets dialog starts is needed
                        // because the next dialog reuses this same instance.
                        if (_jspx_th_wls_dialog_9.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(_jspx_th_wls_dialog_9);
                          return;
                        }
                        _activeTag = _jspx_th_wls_dialog_9.getParent();
                        _jspx_th_wls_dialog_9.release();
                        _writeText(response, out, _wl_block16, _wl_block16Bytes);

                        // targets dialog
                        if (_jspx_th_wls_dialog_9 == null) {
                          // The released config instance is still held, so this branch does not
                          // run and the same instance becomes the targets dialog.
                          _jspx_th_wls_dialog_9 = new weblogic.management.console.tags.form.DialogTag();
                        }
                        // The parent is reset to the outer dialog, the same as for the config
                        // dialog.
                        _jspx_th_wls_dialog_9.setPageContext(pageContext);
                        _jspx_th_wls_dialog_9.setParent(_jspx_th_wls_dialog_12);
                        _activeTag = _jspx_th_wls_dialog_9;
                        // Naming the dialog "targetdeploy" turns the reused instance into the
                        // targets dialog.
                        _jspx_th_wls_dialog_9.setName(weblogic.utils.StringUtils.valueOf("targetdeploy"));
                        int __targetsStart = _jspx_th_wls_dialog_9.doStartTag();
                        if (__targetsStart != Tag.SKIP_BODY) {
                          if (__targetsStart == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            _jspx_th_wls_dialog_9.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                            _jspx_th_wls_dialog_9.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n      ");

                              if (_jspx_th_wls_threeColumnForm_2 == null) {
                                _jspx_th_wls_threeColumnForm_2 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                              }
                              _jspx_th_wls_threeColumnForm_2.setPageContext(pageContext);
                              _jspx_th_wls_threeColumnForm_2.setParent(_jspx_th_wls_dialog_9);
                              _activeTag = _jspx_th_wls_threeColumnForm_2;
                              _jspx_th_wls_threeColumnForm_2.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("ForeignJMSServer.targets.info"));
                              int __targetsFormStart = _jspx_th_wls_threeColumnForm_2.doStartTag();
                              if (__targetsFormStart == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (__targetsFormStart != Tag.SKIP_BODY) {
                                do {
                                  _writeText(response, out, _wl_block17, _wl_block17Bytes);

                                  // Deployment-target control for the server's Targets attribute,
                                  // the only field in this form.
                                  if (_jspx_th_wls_deploy_2 == null) {
                                    _jspx_th_wls_deploy_2 = new weblogic.management.console.tags.deploy.DeploymentTargetTag();
                                  }
                                  _jspx_th_wls_deploy_2.setPageContext(pageContext);
                                  _jspx_th_wls_deploy_2.setParent(_jspx_th_wls_threeColumnForm_2);
                                  _activeTag = _jspx_th_wls_deploy_2;
                                  _jspx_th_wls_deploy_2.setAttribute(weblogic.utils.StringUtils.valueOf("Targets"));
                                  // Handled as an empty-body tag, in the same way as the
                                  // reflecting controls.
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wls_deploy_2, _jspx_th_wls_deploy_2.doStartTag(), true);
                                  if (_jspx_th_wls_deploy_2.doEndTag() == Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(_jspx_th_wls_deploy_2);
                                    return;
                                  }
                                  _activeTag = _jspx_th_wls_deploy_2.getParent();
                                  _jspx_th_wls_deploy_2.release();
                                  _writeText(response, out, _wl_block18, _wl_block18Bytes);
                                } while (_jspx_th_wls_threeColumnForm_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                              }
                              // Ends the targets form; SKIP_PAGE here releases the form, the
                              // targets dialog and every ancestor.
                              if (_jspx_th_wls_threeColumnForm_2.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(_jspx_th_wls_threeColumnForm_2);
                                return;
                              }
                              _activeTag = _jspx_th_wls_threeColumnForm_2.getParent();
                              _jspx_th_wls_threeColumnForm_2.release();
                              _writeText(response, out, _wl_block19, _wl_block19Bytes);
                            } while (_jspx_th_wls_dialog_9.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Restores out if the targets dialog buffered its body.
                            if (__targetsStart == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        // The targets dialog must be ended and released before the notes dialog
                        // reuses the instance.
                        if (_jspx_th_wls_dialog_9.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(_jspx_th_wls_dialog_9);
                          return;
                        }
                        _activeTag = _jspx_th_wls_dialog_9.getParent();
                        _jspx_th_wls_dialog_9.release();
                        _writeText(response, out, _wl_block20, _wl_block20Bytes);

                        // notes dialog
                        if (_jspx_th_wls_dialog_9 == null) {
                          _jspx_th_wls_dialog_9 = new weblogic.management.console.tags.form.DialogTag();
                        }
                        // Third configuration of the same dialog instance, now named "notes".
                        _jspx_th_wls_dialog_9.setPageContext(pageContext);
                        _jspx_th_wls_dialog_9.setParent(_jspx_th_wls_dialog_12);
                        _activeTag = _jspx_th_wls_dialog_9;
                        _jspx_th_wls_dialog_9.setName(weblogic.utils.StringUtils.valueOf("notes"));
                        int __notesStart = _jspx_th_wls_dialog_9.doStartTag();
                        if (__notesStart != Tag.SKIP_BODY) {
                          if (__notesStart == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            _jspx_th_wls_dialog_9.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                            _jspx_th_wls_dialog_9.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n        ");

                              if (_jspx_th_wls_threeColumnForm_2 == null) {
                                _jspx_th_wls_threeColumnForm_2 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                              }
                              _jspx_th_wls_threeColumnForm_2.setPageContext(pageContext);
                              _jspx_th_wls_threeColumnForm_2.setParent(_jspx_th_wls_dialog_9);
                              _activeTag = _jspx_th_wls_threeColumnForm_2;
                              _jspx_th_wls_threeColumnForm_2.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("ForeignJMSServer.notes.info"));
                              int __notesFormStart = _jspx_th_wls_threeColumnForm_2.doStartTag();
                              if (__notesFormStart == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (__notesFormStart != Tag.SKIP_BODY) {
                                do {
                                  _writeText(response, out, _wl_block21, _wl_block21Bytes);

                                  // The notes field uses its own control instance, so the width
                                  // and height below do not affect the other controls.
                                  if (_jspx_th_wls_reflectingControl_8 == null) {
                                    _jspx_th_wls_reflectingControl_8 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                  }
                                  _jspx_th_wls_reflectingControl_8.setPageContext(pageContext);
                                  _jspx_th_wls_reflectingControl_8.setParent(_jspx_th_wls_threeColumnForm_2);
                                  _activeTag = _jspx_th_wls_reflectingControl_8;
                                  _jspx_th_wls_reflectingControl_8.setAttribute(weblogic.utils.StringUtils.valueOf("Notes"));
                                  _jspx_th_wls_reflectingControl_8.setWidth(java.lang.Integer.valueOf(weblogic.utils.StringUtils.valueOf("40")));
                                  // A height of 6 is set in addition to width 40; it is the only
                                  // control on this page given a height.
                                  _jspx_th_wls_reflectingControl_8.setHeight(java.lang.Integer.valueOf(weblogic.utils.StringUtils.valueOf("6")));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wls_reflectingControl_8, _jspx_th_wls_reflectingControl_8.doStartTag(), true);
                                  if (_jspx_th_wls_reflectingControl_8.doEndTag() == Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(_jspx_th_wls_reflectingControl_8);
                                    return;
                                  }
                                  _activeTag = _jspx_th_wls_reflectingControl_8.getParent();
                                  _jspx_th_wls_reflectingControl_8.release();
                                  _writeText(response, out, _wl_block22, _wl_block22Bytes);
                                } while (_jspx_th_wls_threeColumnForm_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                              }
                              if (_jspx_th_wls_threeColumnForm_2.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(_jspx_th_wls_threeColumnForm_2);
                                return;
                              }
                              _activeTag = _jspx_th_wls_threeColumnForm_2.getParent();
                              _jspx_th_wls_threeColumnForm_2.release();
                              _writeText(response, out, _wl_block23, _wl_block23Bytes);
                            } while (_jspx_th_wls_dialog_9.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Restores out if the notes dialog buffered its body.
                            if (__notesStart == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        // Last inner dialog; after it ends, the outer dialog's body pass is
                        // complete.
                        if (_jspx_th_wls_dialog_9.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(_jspx_th_wls_dialog_9);
                          return;
                        }
                        _activeTag = _jspx_th_wls_dialog_9.getParent();
                        _jspx_th_wls_dialog_9.release();
                        _writeText(response, out, _wl_block24, _wl_block24Bytes);
                      } while (_jspx_th_wls_dialog_12.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    } finally {
                      // Pops the outer dialog's body, if it pushed one, after all three inner
                      // dialogs have finished.
                      if (__dialogStart == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                    }
                  }
                  // The outer dialog's end tag runs after any buffered body has been popped, so it
                  // sees the page writer as out.
                  if (_jspx_th_wls_dialog_12.doEndTag() == Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(_jspx_th_wls_dialog_12);
                    return;
                  }
                  _activeTag = _jspx_th_wls_dialog_12.getParent();
                  _jspx_th_wls_dialog_12.release();
                  _writeText(response, out, _wl_block25, _wl_block25Bytes);
                } while (_jspx_th_wls_page_8.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              // Page tag end; SKIP_PAGE releases the page tag, the bean tag and the action tag.
              if (_jspx_th_wls_page_8.doEndTag() == Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(_jspx_th_wls_page_8);
                return;
              }
              _activeTag = _jspx_th_wls_page_8.getParent();
              _jspx_th_wls_page_8.release();
              _writeText(response, out, _wl_block26, _wl_block26Bytes);
            } while (_jspx_th_wls_declareBean_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          // Bean tag end; it runs after the page tag has been released.
          if (_jspx_th_wls_declareBean_2.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_jspx_th_wls_declareBean_2);
            return;
          }
          _activeTag = _jspx_th_wls_declareBean_2.getParent();
          _jspx_th_wls_declareBean_2.release();
          // The "server" bean is looked up again after the tag ends, so the variable reflects
          // whatever the tag left in the page context.
          __declareBean = (weblogic.management.configuration.ForeignJMSServerMBean)pageContext.findAttribute("server");
          _writeText(response, out, _wl_block27, _wl_block27Bytes);
        } while (_jspx_th_wls_action_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // Action tag end, the last tag on the page; SKIP_PAGE releases only this root tag.
      if (_jspx_th_wls_action_2.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_wls_action_2);
        return;
      }
      _activeTag = _jspx_th_wls_action_2.getParent();
      _jspx_th_wls_action_2.release();

      // "action" is read again after the tag ends, matching the re-read done for "server".
      __action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
      // Trailing whitespace, written only when every tag completed normally.
      _writeText(response, out, _wl_block28, _wl_block28Bytes);

    } catch (Throwable e) {
      // Any failure may leave buffered bodies pushed; popping until out is the page writer again
      // puts the page context back on the page-level writer before the error page runs.
      while (out != null && out != page_out) {
    	out = pageContext.popBody();
      }
	  // Releases the innermost open tag and all its ancestors; if no tag was open, only the
	  // exception is handled.
	  if (_activeTag != null) _releaseTags(_activeTag);
	  // Hands the failure to the page context, which sends it to the /common/error.jsp page set
	  // when the context was created.
	  pageContext.handlePageException(e);
    }
  }

}
