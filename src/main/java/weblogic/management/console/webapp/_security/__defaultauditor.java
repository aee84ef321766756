/*
 * Renders the console page for /security/DefaultAuditor.jsp by running a nested tree of console
 * tags and writing the whitespace text that sits between them. Each piece of static text is kept
 * twice, as a String and as Cp1252 bytes built when the class loads. _writeText sends the bytes
 * only when that encoding succeeded and the response charset is one of a few single-byte names.
 * _jspService takes each tag through the tag lifecycle: context and parent, attributes,
 * doStartTag, an optional repeating body, doEndTag, then release. The local __parent tracks the
 * innermost open tag so that _releaseTags can free the open chain on SKIP_PAGE or on a thrown
 * error.
 */
package weblogic.management.console.webapp._security;

import javax.servlet.jsp.JspFactory;

/**
 * All per-request work happens in _jspService. The static members hold the stale check, the
 * text-writing helpers and the paired String and byte forms of the static text it writes.
 */
public final class __defaultauditor  extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  //
  // releaseTags frees all the resources associated with the chain of tag objects starting at the
  // tag that is passed in as an argument to the method.
  //
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
    // Climbs from the given tag up through getParent and releases each tag on the way. A null
    // start, as when no tag is open, returns at once without doing anything.
    while (tag != null) {
      javax.servlet.jsp.tagext.Tag tmpTag = tag;
      // The parent is read before release, so the climb can go on even if release resets the tag
      // and drops its parent link.
      tag = tag.getParent();
      try {
        // An exception from one release is swallowed, so every tag above it is still released.
        // This helper runs on SKIP_PAGE and error paths, where a second failure would otherwise
        // replace the first.
        tmpTag.release();
      }
      catch (Exception ex) {}
    }
    return;
  }

  /*
  * _isStale checks the page source to see if it is stale.
  */

  public boolean _isStale() {
    // The servlet context itself is cast to StaleChecker. A context that does not implement that
    // interface makes this line throw ClassCastException.
    weblogic.servlet.jsp.StaleChecker checker =
      (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();
    Object _thisPageInfo = null;
    long _t;
    // Only this one resource is checked, and the whole decision is delegated to the checker using
    // these fixed arguments. A non-stale answer falls through to false.
    if (checker.isResourceStale("/security/DefaultAuditor.jsp", 1147667510232L, "8.1.6.0", "America/Los_Angeles")) return true;

    return false;
  }

  /**
   * Makes the same single-resource check as _isStale, but it is static and takes the checker as an
   * argument, so no servlet instance or servlet config is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker
  ) {
    Object _thisPageInfo = null;
    long _t;
    if (checker.isResourceStale("/security/DefaultAuditor.jsp", 1147667510232L, "8.1.6.0", "America/Los_Angeles")) return true;

    return false;
  }

  /* Write bytes or String data to an output stream. */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws java.io.IOException {
    // The byte path needs two things: every static block was encoded at class load, and the
    // response charset matches Cp1252 for that text. Example: with a UTF-8 response,
    // _hasEncodingChanged returns true and the String is printed. With ISO-8859-1 it returns false
    // and the prepared bytes are written. This branch casts out to ByteWriter.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
    }
    else {
      // On this path the writer encodes the String itself, so the text is correct for any response
      // charset, at the cost of converting it again on each request.
      out.print(text);
    }
  }

  // Check to see if the encoding of the response has been changed
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
    // Returns false only for the four names tested here, compared exactly and case-sensitively.
    // Any other name counts as changed and sends _writeText to the print path. A null charset also
    // counts as changed, because equals(null) is false.
    String currentEncoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(currentEncoding) || "Cp1252".equals(currentEncoding) ||
        "ISO8859_1".equals(currentEncoding) || "ASCII".equals(currentEncoding)) {
      // Every static block in this class contains only CR, LF, tab and space. These charsets
      // encode those characters as the same single bytes Cp1252 does, so the prepared bytes can be
      // sent unchanged.
      return false;
    }
    else {
      // If the default encoding is Cp1252, we know that it is safe to
      // write static bytes for any current encoding that maps to Cp1252
      if ("Cp1252".equals(currentEncoding)) {
        return false;
      }
    }
    // Any other charset, such as UTF-16 where even a space takes two bytes, must go through the
    // writer so that it does its own encoding.
    return true;
  }

  /* _WL_ENCODED_BYTES_OK becomes false if the static text could not be encoded as Cp1252 */
  private static boolean _WL_ENCODED_BYTES_OK = true;

  /**
   * The charset used to pre-encode every static block. _hasEncodingChanged checks the response
   * charset against names whose bytes agree with it for this text.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Static text comes in pairs: _wl_blockN for the print path and _wl_blockNBytes for the byte
   * path. Both fields of a pair must hold the same text, or the output would differ depending on
   * the response charset.
   */
  private static final String _wl_block0 = "\r\n\r\n\r\n";

  // Encodes static text so it can be written to the servlet output stream directly
  private static byte[] _getBytes(String s) {
    try {
      // Runs during static initialization, once for each byte field below, before any request
      // reaches _jspService.
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    }
    catch (java.io.UnsupportedEncodingException ue) {
      // A single failure turns the byte path off for the whole class. The flag is static, and
      // nothing after class load sets it back to true.
      _WL_ENCODED_BYTES_OK = false;
      // The null stored for this block is never dereferenced, because _writeText checks the flag
      // before it touches the byte array.
      return null;
    }
  }

  /**
   * Static fields initialize in textual order. _WL_ENCODED_BYTES_OK is already true when these
   * _getBytes calls run. If it were declared after them, its initializer would overwrite a false
   * set by a failed encoding.
   */
  private static final byte[] _wl_block0Bytes = _getBytes("\r\n\r\n\r\n");
  /**
   * Blocks 1 to 19 are the whitespace runs between tags, numbered in the order _jspService writes
   * them. Several hold identical text, but each still has its own pair.
   */
  private static final String _wl_block1 = 
    "\r\n    ";
  private static final byte[] _wl_block1Bytes = _getBytes("\r\n    ");
  private static final String _wl_block2 = 
    "\r\n        ";
  private static final byte[] _wl_block2Bytes = _getBytes("\r\n        ");
  private static final String _wl_block3 = 
    "\r\n            ";
  private static final byte[] _wl_block3Bytes = _getBytes("\r\n            ");
  private static final String _wl_block4 = 
    "\r\n                    \t";
  private static final byte[] _wl_block4Bytes = _getBytes("\r\n                    \t");
  private static final String _wl_block5 = 
    "\r\n                        ";
  private static final byte[] _wl_block5Bytes = _getBytes("\r\n                        ");
  private static final String _wl_block6 = 
    "\r\n                        ";
  private static final byte[] _wl_block6Bytes = _getBytes("\r\n                        ");
  private static final String _wl_block7 = 
    "\r\n                        ";
  private static final byte[] _wl_block7Bytes = _getBytes("\r\n                        ");
  private static final String _wl_block8 = 
    "\r\n                    ";
  private static final byte[] _wl_block8Bytes = _getBytes("\r\n                    ");
  private static final String _wl_block9 = 
    "\r\n                ";
  private static final byte[] _wl_block9Bytes = _getBytes("\r\n                ");
  private static final String _wl_block10 = 
    "\r\n                ";
  private static final byte[] _wl_block10Bytes = _getBytes("\r\n                ");
  private static final String _wl_block11 = 
    "\r\n                        ";
  private static final byte[] _wl_block11Bytes = _getBytes("\r\n                        ");
  private static final String _wl_block12 = 
    "\r\n                    ";
  private static final byte[] _wl_block12Bytes = _getBytes("\r\n                    ");
  private static final String _wl_block13 = 
    "\r\n                ";
  private static final byte[] _wl_block13Bytes = _getBytes("\r\n                ");
  private static final String _wl_block14 = 
    "\r\n\r\n                ";
  private static final byte[] _wl_block14Bytes = _getBytes("\r\n\r\n                ");
  private static final String _wl_block15 = 
    "\r\n\r\n            ";
  private static final byte[] _wl_block15Bytes = _getBytes("\r\n\r\n            ");
  private static final String _wl_block16 = 
    "\r\n        ";
  private static final byte[] _wl_block16Bytes = _getBytes("\r\n        ");
  private static final String _wl_block17 = 
    "\r\n    ";
  private static final byte[] _wl_block17Bytes = _getBytes("\r\n    ");
  private static final String _wl_block18 = 
    "\r\n";
  private static final byte[] _wl_block18Bytes = _getBytes("\r\n");
  private static final String _wl_block19 = 
    "\r\n\r\n";
  private static final byte[] _wl_block19Bytes = _getBytes("\r\n\r\n");

  /**
   * Handles one request. The tags nest as ActionTag, DeclareBeanTag, PageTag, then an outer
   * DialogTag. Inside it sit two named DialogTags and an ImportExportTag. The "general" dialog
   * holds a form with an intro text and three controls. The "details" dialog holds a form with an
   * IncludeAttributesTag listing six exclusions. Any Throwable goes to the page context's error
   * handling, after pushed body writers and open tags are unwound.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    Object page = this;
    // Set to each tag as it opens and reset to that tag's parent after it ends. So whenever an
    // exception escapes, it names the innermost tag still open, and the catch block releases the
    // chain from there.
    javax.servlet.jsp.tagext.Tag __parent = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    // These hold doStartTag results. The ones for tags that may buffer their body are read again
    // in finally blocks to decide whether a pushBody needs a matching popBody.
    int __jspx_eval_action_2 = 0;
    int __jspx_eval_bean_3 = 0;
    int __jspx_eval_p_4 = 0;
    int __jspx_eval_dialog_5 = 0;
    // Shared by the "general" and "details" dialogs. They run one after the other, and each sets
    // this from its own doStartTag before its own finally block reads it.
    int __jspx_eval_section_6 = 0;
    int __jspx_eval_form_7 = 0;
    int __jspx_eval_IntroText_8 = 0;
    int __jspx_eval_iaTag_25 = 0;
    // Tag handler locals start null and are created on first use. Several are reused for later
    // sibling tags of the same class and set up again from scratch after each release.
    weblogic.management.console.tags.IntroTextTag IntroText_8 = null;
    weblogic.management.console.tags.form.ExcludeAttributeTag excludeAttributeTag_16 = null;
    weblogic.management.console.tags.form.ReflectingControlTag reflectingControl_9 = null;
    weblogic.management.console.tags.form.DialogTag dialog_5 = null;
    weblogic.management.console.tags.deprecated.DeclareBeanTag bean_3 = null;
    weblogic.management.console.tags.deprecated.ActionTag action_2 = null;
    weblogic.management.console.tags.form.ThreeColumnFormTag form_7 = null;
    weblogic.management.console.tags.form.DialogTag dialog_15 = null;
    weblogic.management.console.tags.deprecated.PageTag p_4 = null;
    weblogic.management.console.tags.form.IncludeAttributesTag includeAttributes_19 = null;
    weblogic.management.console.tags.security.ImportExportTag importExportTag_13 = null;
    javax.servlet.jsp.JspWriter out = null;
    // Hold the page objects published under the ids "action" and "theBean". They are re-read from
    // the page context at the start of each tag, on each body pass and after the tag ends.
    weblogic.management.console.actions.mbean.MBeanDialogAction action_0 = null;
    javax.management.DynamicMBean bean_0 = null;
    // Keeps the page's own writer so the catch block knows how far to pop any BodyContent writers
    // still pushed.
    javax.servlet.jsp.JspWriter _originalOut = null;

    // Requests error page "/common/error.jsp", session participation, an 8192-byte buffer and
    // autoflush. The error page given here is where handlePageException in the catch block sends
    // failures.
    pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);

    out = pageContext.getOut();
    _originalOut = out;
    // Creates a session when the request has none, in line with the session flag passed to
    // getPageContext above.
    session = request.getSession(true);

    try {
      // The opening static text is written before any tag runs, so it is sent even if the first
      // tag then fails.
      _writeText(response, out, _wl_block0,_wl_block0Bytes);

//
//  ActionTag id="action" class="weblogic.management.console.actions.mbean.MBeanDialogAction"
//


        if (action_2 == null) {
          // Only created when still null. Later uses of the same handler variable skip creation
          // and just set it up again.
          action_2 = new weblogic.management.console.tags.deprecated.ActionTag();
        }

        action_2.setPageContext(pageContext);
        // Top of the tag tree. With no parent, a _releaseTags walk starting here releases only
        // this tag.
        action_2.setParent(null);
  __parent = action_2;
        action_2.setId("action");
        action_2.setClass("weblogic.management.console.actions.mbean.MBeanDialogAction");
        __jspx_eval_action_2 = action_2.doStartTag();
        // ActionTag does not implement BodyTag, so EVAL_BODY_BUFFERED breaks the tag contract. It
        // is turned into a JspTagException, which the catch block sends to the error page. The
        // same check guards every non-body tag below.
        if (__jspx_eval_action_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // findAttribute searches page, request, session and then application scope, and returns
        // the first match for "action" or null.
        action_0 = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");

        // SKIP_BODY jumps straight to doEndTag. Any other result runs the body at least once and
        // repeats it while doAfterBody returns EVAL_BODY_AGAIN.
        if (__jspx_eval_action_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            // Re-read at the top of every body pass, because the tag may publish a different
            // object between passes.
            action_0 = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");

      _writeText(response, out, _wl_block1,_wl_block1Bytes);

//
//  DeclareBeanTag id="theBean" bean="${action.MBean}" class="weblogic.security.providers.audit.DefaultAuditor"
//


            if (bean_3 == null) {
              bean_3 = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
            }

            bean_3.setPageContext(pageContext);
            // Each setParent adds a link to the chain that _releaseTags walks. Here DeclareBeanTag
            // sits under the action tag.
            bean_3.setParent(action_2);
  __parent = bean_3;
            // The bean value is taken from action_0 as last read from the page context, so this
            // depends on the ActionTag having published "action".
            bean_3.setBean(action_0.getMBean());
            bean_3.setId("theBean");
            bean_3.setClass("weblogic.security.providers.audit.DefaultAuditor");
            __jspx_eval_bean_3 = bean_3.doStartTag();
            if (__jspx_eval_bean_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // Read right after doStartTag so the body sees whatever DeclareBeanTag published under
            // "theBean".
            bean_0 = (javax.management.DynamicMBean)pageContext.findAttribute("theBean");

            if (__jspx_eval_bean_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {
                bean_0 = (javax.management.DynamicMBean)pageContext.findAttribute("theBean");

      _writeText(response, out, _wl_block2,_wl_block2Bytes);

//
//  PageTag
//


                if (p_4 == null) {
                  p_4 = new weblogic.management.console.tags.deprecated.PageTag();
                }

                p_4.setPageContext(pageContext);
                p_4.setParent(bean_3);
  __parent = p_4;
                // PageTag takes no attributes. Only its start result is checked, and then its body
                // holds the whole dialog section.
                __jspx_eval_p_4 = p_4.doStartTag();
                if (__jspx_eval_p_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (__jspx_eval_p_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  do {
      _writeText(response, out, _wl_block3,_wl_block3Bytes);

//
//  outer DialogTag
//


                    if (dialog_5 == null) {
                      dialog_5 = new weblogic.management.console.tags.form.DialogTag();
                    }

                    dialog_5.setPageContext(pageContext);
                    dialog_5.setParent(p_4);
  __parent = dialog_5;
                    // Unlike the tags above, DialogTag may ask for a buffered body, and that case
                    // is handled here instead of being rejected.
                    __jspx_eval_dialog_5 = dialog_5.doStartTag();
                    if (__jspx_eval_dialog_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (__jspx_eval_dialog_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        // pushBody makes out a new BodyContent, so everything the body writes is
                        // captured for this dialog until the matching popBody in its finally
                        // block.
                        out = pageContext.pushBody();
                        dialog_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                        // doInitBody runs once before the first pass, not again when doAfterBody
                        // repeats the body.
                        dialog_5.doInitBody();
                      }
                      // The finally block pops the pushed writer even when the body throws or
                      // returns early on SKIP_PAGE. This keeps the writer stack balanced as
                      // control leaves each level.
                      try {
                      do {
        // Text inside a body that may be buffered is printed straight as a String, not passed to
        // _writeText.
        out.print("\r\n                ");

//
//  DialogTag name="general"
//


                        if (dialog_15 == null) {
                          dialog_15 = new weblogic.management.console.tags.form.DialogTag();
                        }

                        dialog_15.setPageContext(pageContext);
                        dialog_15.setParent(dialog_5);
  __parent = dialog_15;
                        dialog_15.setName("general");
                        // The result goes into the shared __jspx_eval_section_6, which the finally
                        // block for this dialog reads.
                        __jspx_eval_section_6 = dialog_15.doStartTag();
                        if (__jspx_eval_section_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          if (__jspx_eval_section_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            dialog_15.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                            dialog_15.doInitBody();
                          }
                          try {
                            do {
            out.print("\r\n                    ");

//
//  ThreeColumnFormTag
//


                            if (form_7 == null) {
                              form_7 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                            }

                            form_7.setPageContext(pageContext);
                            form_7.setParent(dialog_15);
  __parent = form_7;
                            // ThreeColumnFormTag is a plain tag, so only the start result's
                            // SKIP_BODY or body-include meaning matters here.
                            __jspx_eval_form_7 = form_7.doStartTag();
                            if (__jspx_eval_form_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                              throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }

                            if (__jspx_eval_form_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              do {
              _writeText(response, out, _wl_block4,_wl_block4Bytes);

//
//  IntroTextTag textId="DefaultAuditor.general.info"
//


                                if (IntroText_8 == null) {
                                  IntroText_8 = new weblogic.management.console.tags.IntroTextTag();
                                }

                                IntroText_8.setPageContext(pageContext);
                                IntroText_8.setParent(form_7);
  __parent = IntroText_8;
                                IntroText_8.setTextId("DefaultAuditor.general.info");
                                __jspx_eval_IntroText_8 = IntroText_8.doStartTag();
                                if (__jspx_eval_IntroText_8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }
                                // SKIP_PAGE from doEndTag ends the request: the chain from this
                                // tag upward is released and the method returns. The closing text
                                // blocks are never written. Returning from inside the
                                // buffered-body try blocks still runs their finally clauses, so
                                // pushed writers are popped on the way out.
                                if (IntroText_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                  __parent = null;
                                  _releaseTags(IntroText_8);
                                  return;
                                }
                                // __parent moves back to the form before release, so a throw in
                                // the next sibling is unwound from the correct tag.
                                __parent = IntroText_8.getParent();
                                IntroText_8.release();
      _writeText(response, out, _wl_block5,_wl_block5Bytes);

//
//  ReflectingControlTag attribute="Name"
//


                                if (reflectingControl_9 == null) {
                                  reflectingControl_9 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                }

                                reflectingControl_9.setPageContext(pageContext);
                                reflectingControl_9.setParent(form_7);
  __parent = reflectingControl_9;
                                reflectingControl_9.setAttribute("Name");
                                // Instead of checking the start result as for the other tags, it
                                // is passed to StandardTagLib.fakeEmptyBodyTag along with the page
                                // context and the handler.
                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,reflectingControl_9,reflectingControl_9.doStartTag(),true);
                                if (reflectingControl_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                  __parent = null;
                                  _releaseTags(reflectingControl_9);
                                  return;
                                }
                                __parent = reflectingControl_9.getParent();
                                // The same handler then serves the Description and Version
                                // controls. setPageContext, setParent and setAttribute are all
                                // repeated, because release is where a tag resets its state.
                                reflectingControl_9.release();
      _writeText(response, out, _wl_block6,_wl_block6Bytes);

//
//  ReflectingControlTag attribute="Description"
//


                                if (reflectingControl_9 == null) {
                                  reflectingControl_9 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                }

                                reflectingControl_9.setPageContext(pageContext);
                                reflectingControl_9.setParent(form_7);
  __parent = reflectingControl_9;
                                // Same sequence as for Name. Only the attribute passed to the
                                // control changes.
                                reflectingControl_9.setAttribute("Description");
                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,reflectingControl_9,reflectingControl_9.doStartTag(),true);
                                if (reflectingControl_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                  __parent = null;
                                  _releaseTags(reflectingControl_9);
                                  return;
                                }
                                __parent = reflectingControl_9.getParent();
                                reflectingControl_9.release();
      _writeText(response, out, _wl_block7,_wl_block7Bytes);

//
//  ReflectingControlTag attribute="Version"
//


                                if (reflectingControl_9 == null) {
                                  reflectingControl_9 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                }

                                reflectingControl_9.setPageContext(pageContext);
                                reflectingControl_9.setParent(form_7);
  __parent = reflectingControl_9;
                                // The last of the three controls in the "general" form, with
                                // Version as its attribute.
                                reflectingControl_9.setAttribute("Version");
                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,reflectingControl_9,reflectingControl_9.doStartTag(),true);
                                if (reflectingControl_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                  __parent = null;
                                  _releaseTags(reflectingControl_9);
                                  return;
                                }
                                __parent = reflectingControl_9.getParent();
                                reflectingControl_9.release();
            _writeText(response, out, _wl_block8,_wl_block8Bytes);

//
//  end of ThreeColumnFormTag body
//


                              } while (form_7.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                            }
                            // doEndTag runs whether or not the body ran, so the form always gets
                            // its end call unless an exception escaped.
                            if (form_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                              __parent = null;
                              _releaseTags(form_7);
                              return;
                            }
                            __parent = form_7.getParent();
                            // form_7 is reused for the form inside the "details" dialog below,
                            // with dialog_15 again as its parent.
                            form_7.release();
            _writeText(response, out, _wl_block9,_wl_block9Bytes);

//
//  end of "general" DialogTag body
//


                          } while (dialog_15.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Pops only if this dialog pushed. With a body-include result the body
                            // wrote straight to the enclosing writer, and there is nothing to pop.
                            if (__jspx_eval_section_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        // doEndTag runs after popBody, so out already names the enclosing writer
                        // again when the dialog ends.
                        if (dialog_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          __parent = null;
                          _releaseTags(dialog_15);
                          return;
                        }
                        __parent = dialog_15.getParent();
                        // The same handler then serves the "details" dialog and is set up again
                        // through setPageContext, setParent and setName.
                        dialog_15.release();
      _writeText(response, out, _wl_block10,_wl_block10Bytes);

//
//  DialogTag name="details"
//


                        if (dialog_15 == null) {
                          dialog_15 = new weblogic.management.console.tags.form.DialogTag();
                        }

                        dialog_15.setPageContext(pageContext);
                        // The parent is the outer dialog again, not the "general" dialog, because
                        // that one has already ended and been released.
                        dialog_15.setParent(dialog_5);
  __parent = dialog_15;
                        dialog_15.setName("details");
                        // Overwrites the shared result left by "general", whose finally block has
                        // already read it.
                        __jspx_eval_section_6 = dialog_15.doStartTag();
                        if (__jspx_eval_section_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          if (__jspx_eval_section_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            dialog_15.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                            dialog_15.doInitBody();
                          }
                          try {
                            do {
            out.print("\r\n                    ");

//
//  ThreeColumnFormTag
//


                            if (form_7 == null) {
                              form_7 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                            }

                            form_7.setPageContext(pageContext);
                            form_7.setParent(dialog_15);
  __parent = form_7;
                            __jspx_eval_form_7 = form_7.doStartTag();
                            if (__jspx_eval_form_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                              throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }

                            if (__jspx_eval_form_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                              do {
              _writeText(response, out, _wl_block11,_wl_block11Bytes);

//
//  IncludeAttributesTag nullTextId="DefaultAuditor.help.empty.info" nonNullTextId="DefaultAuditor.help.info"
//


                                if (includeAttributes_19 == null) {
                                  includeAttributes_19 = new weblogic.management.console.tags.form.IncludeAttributesTag();
                                }

                                includeAttributes_19.setPageContext(pageContext);
                                includeAttributes_19.setParent(form_7);
  __parent = includeAttributes_19;
                                includeAttributes_19.setNullTextId("DefaultAuditor.help.empty.info");
                                includeAttributes_19.setNonNullTextId("DefaultAuditor.help.info");
                                // IncludeAttributesTag may buffer its body. This result decides
                                // both the pushBody below and the popBody in its finally block.
                                __jspx_eval_iaTag_25 = includeAttributes_19.doStartTag();
                                if (__jspx_eval_iaTag_25 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                  if (__jspx_eval_iaTag_25 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.pushBody();
                                    includeAttributes_19.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                    includeAttributes_19.doInitBody();
                                  }
                                  try {
                                    do {
                out.print("\r\n                            ");

//
//  ExcludeAttributeTag name="Name"
//


                                        if (excludeAttributeTag_16 == null) {
                                          excludeAttributeTag_16 = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                        }

                                        excludeAttributeTag_16.setPageContext(pageContext);
                                        // Each exclude tag is parented to the include tag, so a
                                        // _releaseTags walk from it also releases the include tag,
                                        // form and dialogs above.
                                        excludeAttributeTag_16.setParent(includeAttributes_19);
  __parent = excludeAttributeTag_16;
                                        // Six exclusions follow on the same handler: Name,
                                        // ProviderClassName, Description, Version, OutputMedium
                                        // and Realm. Each goes through start, end and release in
                                        // turn.
                                        excludeAttributeTag_16.setName("Name");
                                        // No body loop for these tags. The start result is only
                                        // checked for the illegal buffered case, and doEndTag
                                        // follows at once.
                                        if (excludeAttributeTag_16.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (excludeAttributeTag_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                          __parent = null;
                                          _releaseTags(excludeAttributeTag_16);
                                          return;
                                        }
                                        __parent = excludeAttributeTag_16.getParent();
                                        excludeAttributeTag_16.release();
                out.print("\r\n                            ");

//
//  ExcludeAttributeTag name="ProviderClassName"
//


                                        if (excludeAttributeTag_16 == null) {
                                          excludeAttributeTag_16 = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                        }

                                        excludeAttributeTag_16.setPageContext(pageContext);
                                        excludeAttributeTag_16.setParent(includeAttributes_19);
  __parent = excludeAttributeTag_16;
                                        excludeAttributeTag_16.setName("ProviderClassName");
                                        if (excludeAttributeTag_16.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (excludeAttributeTag_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                          __parent = null;
                                          _releaseTags(excludeAttributeTag_16);
                                          return;
                                        }
                                        __parent = excludeAttributeTag_16.getParent();
                                        excludeAttributeTag_16.release();
                out.print("\r\n                            ");

//
//  ExcludeAttributeTag name="Description"
//


                                        if (excludeAttributeTag_16 == null) {
                                          excludeAttributeTag_16 = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                        }

                                        excludeAttributeTag_16.setPageContext(pageContext);
                                        excludeAttributeTag_16.setParent(includeAttributes_19);
  __parent = excludeAttributeTag_16;
                                        excludeAttributeTag_16.setName("Description");
                                        if (excludeAttributeTag_16.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (excludeAttributeTag_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                          __parent = null;
                                          _releaseTags(excludeAttributeTag_16);
                                          return;
                                        }
                                        __parent = excludeAttributeTag_16.getParent();
                                        excludeAttributeTag_16.release();
                out.print("\r\n                            ");

//
//  ExcludeAttributeTag name="Version"
//


                                        if (excludeAttributeTag_16 == null) {
                                          excludeAttributeTag_16 = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                        }

                                        excludeAttributeTag_16.setPageContext(pageContext);
                                        excludeAttributeTag_16.setParent(includeAttributes_19);
  __parent = excludeAttributeTag_16;
                                        excludeAttributeTag_16.setName("Version");
                                        if (excludeAttributeTag_16.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (excludeAttributeTag_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                          __parent = null;
                                          _releaseTags(excludeAttributeTag_16);
                                          return;
                                        }
                                        __parent = excludeAttributeTag_16.getParent();
                                        excludeAttributeTag_16.release();
                out.print("\r\n                            ");

//
//  ExcludeAttributeTag name="OutputMedium"
//


                                        if (excludeAttributeTag_16 == null) {
                                          excludeAttributeTag_16 = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                        }

                                        excludeAttributeTag_16.setPageContext(pageContext);
                                        excludeAttributeTag_16.setParent(includeAttributes_19);
  __parent = excludeAttributeTag_16;
                                        excludeAttributeTag_16.setName("OutputMedium");
                                        if (excludeAttributeTag_16.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (excludeAttributeTag_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                          __parent = null;
                                          _releaseTags(excludeAttributeTag_16);
                                          return;
                                        }
                                        __parent = excludeAttributeTag_16.getParent();
                                        excludeAttributeTag_16.release();
                out.print("\r\n                            ");

//
//  ExcludeAttributeTag name="Realm"
//


                                        if (excludeAttributeTag_16 == null) {
                                          excludeAttributeTag_16 = new weblogic.management.console.tags.form.ExcludeAttributeTag();
                                        }

                                        excludeAttributeTag_16.setPageContext(pageContext);
                                        excludeAttributeTag_16.setParent(includeAttributes_19);
  __parent = excludeAttributeTag_16;
                                        excludeAttributeTag_16.setName("Realm");
                                        if (excludeAttributeTag_16.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (excludeAttributeTag_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                          __parent = null;
                                          _releaseTags(excludeAttributeTag_16);
                                          return;
                                        }
                                        __parent = excludeAttributeTag_16.getParent();
                                        excludeAttributeTag_16.release();
                out.print("\r\n                        ");

//
//  end of IncludeAttributesTag body
//


                                    } while (includeAttributes_19.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                                  } finally {
                                    // Balances the pushBody above only when this tag actually
                                    // buffered, so with any other result out is left as is.
                                    if (__jspx_eval_iaTag_25 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                      out = pageContext.popBody();
                                    }
                                  }
                                }
                                // Ending the include tag after its pop lets it finish with its
                                // full body captured and the enclosing writer restored.
                                if (includeAttributes_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                  __parent = null;
                                  _releaseTags(includeAttributes_19);
                                  return;
                                }
                                __parent = includeAttributes_19.getParent();
                                includeAttributes_19.release();
            _writeText(response, out, _wl_block12,_wl_block12Bytes);

//
//  end of ThreeColumnFormTag body
//


                              } while (form_7.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                            }
                            if (form_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                              __parent = null;
                              _releaseTags(form_7);
                              return;
                            }
                            __parent = form_7.getParent();
                            form_7.release();
            _writeText(response, out, _wl_block13,_wl_block13Bytes);

//
//  end of "details" DialogTag body
//


                          } while (dialog_15.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                          } finally {
                            if (__jspx_eval_section_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        if (dialog_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          __parent = null;
                          _releaseTags(dialog_15);
                          return;
                        }
                        __parent = dialog_15.getParent();
                        dialog_15.release();
      // Writes the text between the "details" dialog and the import/export tag into the outer
      // dialog's current writer.
      _writeText(response, out, _wl_block14,_wl_block14Bytes);

//
//  ImportExportTag bean="${action.MBean}"
//


                      if (importExportTag_13 == null) {
                        importExportTag_13 = new weblogic.management.console.tags.security.ImportExportTag();
                      }
  
                      importExportTag_13.setPageContext(pageContext);
                      // Child of the outer dialog and a sibling of the two named dialogs.
                      importExportTag_13.setParent(dialog_5);
  __parent = importExportTag_13;
                      // Reads the MBean from action_0 again, not from bean_0, so it depends on the
                      // action object rather than on what DeclareBeanTag published.
                      importExportTag_13.setBean(action_0.getMBean());
                      if (importExportTag_13.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.security.ImportExportTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (importExportTag_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __parent = null;
                        _releaseTags(importExportTag_13);
                        return;
                      }
                      __parent = importExportTag_13.getParent();
                      importExportTag_13.release();
      _writeText(response, out, _wl_block15,_wl_block15Bytes);

//
//  end of outer DialogTag body
//


                    } while (dialog_5.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                    } finally {
                      // Last pop for the outer dialog. Once it runs, out is back to the writer
                      // that was current before dialog_5 started.
                      if (__jspx_eval_dialog_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                    }
                  }
                  // Any SKIP_PAGE from here up returns without writing the remaining text blocks
                  // 16 to 19.
                  if (dialog_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    __parent = null;
                    _releaseTags(dialog_5);
                    return;
                  }
                  __parent = dialog_5.getParent();
                  dialog_5.release();
      _writeText(response, out, _wl_block16,_wl_block16Bytes);

//
//  end of PageTag body
//


                } while (p_4.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                }
                // PageTag ends only after its body loop finishes, so everything the dialog section
                // wrote is already on out.
                if (p_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                  __parent = null;
                  _releaseTags(p_4);
                  return;
                }
                __parent = p_4.getParent();
                p_4.release();
      _writeText(response, out, _wl_block17,_wl_block17Bytes);

//
//  end of DeclareBeanTag body
//


            } while (bean_3.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            }
            // Ending DeclareBeanTag closes the scope in which the body used "theBean".
            if (bean_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              __parent = null;
              _releaseTags(bean_3);
              return;
            }
            __parent = bean_3.getParent();
            bean_3.release();
            // Re-read after the tag ends, so code after it sees the value the tag left under
            // "theBean".
            bean_0 = (javax.management.DynamicMBean)pageContext.findAttribute("theBean");

      _writeText(response, out, _wl_block18,_wl_block18Bytes);

//
//  end of ActionTag body
//


          } while (action_2.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
          }
          if (action_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __parent = null;
            _releaseTags(action_2);
            return;
          }
          __parent = action_2.getParent();
          action_2.release();
          // The same refresh for "action" after the outermost tag has ended and been released.
          action_0 = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");

      // The final static text, written only on a normal run. SKIP_PAGE returns and thrown errors
      // both skip it.
      _writeText(response, out, _wl_block19,_wl_block19Bytes);

    } catch (Throwable e) {
      // Pops any BodyContent writer still pushed when the Throwable arrived, until out is the page
      // writer again. Error output then goes to the page writer, not to a buffer that would be
      // discarded.
      while (out != null && out != _originalOut) {
        out = pageContext.popBody();
      }
      // Releases the chain from the innermost tag open when the exception was thrown. When
      // __parent is null, as before the first tag, nothing is released.
      _releaseTags(__parent);
      // Passes the Throwable to the page context, which uses the error page given to
      // getPageContext above.
      pageContext.handlePageException(e);
    }

  }
}
