/*
 * Renders the console page for /security/Profiler.jsp by running a fixed nesting of custom tag
 * handlers: action, declareBean, page, an outer dialog, a dialog named "general", and a
 * three-column form holding reflecting controls for Name, Version and Description. The literal
 * text between tags is kept as static strings, each paired with a Cp1252 byte array, and is
 * written as bytes whenever the response encoding is compatible. _jspService follows the tag
 * lifecycle for each handler and records the innermost running tag in _activeTag, so any Throwable
 * can unwind buffered bodies, release the open tag chain and pass the exception to
 * /common/error.jsp. The two staleness methods report whether the page resource is stale according
 * to a StaleChecker.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.management.DynamicMBean;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

public final class __profiler extends JspBase implements StaleIndicator{

  /**
   * Releases the given tag and every ancestor reachable through getParent(), innermost first; a
   * null argument does nothing, which lets the error path pass _activeTag even before any tag has
   * started.
   */
  private static void releaseTags(Tag tag) {
    Tag tag1;
    while (tag != null) {
      tag1 = tag;
      // The parent is read before release() is called, so the walk still reaches the ancestors if
      // release() clears the handler's state.
      tag = tag.getParent();
      try {
        tag1.release();
      }
      catch (Exception exception) {
        // if the release() method threw an exception,
        // ignore it and keep going with the next tag
      }
    }
  }

  //
  // StaleIndicator interface.
  //
  public boolean _isStale() {
    // The servlet context is cast to StaleChecker, so this method needs a container whose context
    // implements that interface; otherwise a ClassCastException is thrown.
    ServletContext context = getServletConfig().getServletContext();
    StaleChecker checker = (StaleChecker) context;
    byte[] depHash = null;
    long   checkTime = 0L;
    boolean isStale = false;


    // Only the checker's verdict for this one resource, judged against the recorded number,
    // version string and time zone, can make the page stale; no other dependencies are checked.
    if (checker.isResourceStale("/security/Profiler.jsp", 1147667510403L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }

    // Reached only when the checker says the resource is current, so this always returns false.
    return isStale;
  }

  //
  // Static version of StaleIndicator interface.
  //
  public static boolean _staticIsStale(StaleChecker checker) {
    byte[] depHash = null;
    long   checkTime = 0L;
    boolean isStale = false;


    // Same test as _isStale but with a caller-supplied checker, so it can run without an instance
    // or a servlet config.
    if (checker.isResourceStale("/security/Profiler.jsp", 1147667510403L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }

    return isStale;
  }

  // Optimized version of out.print().
  //
  // If the string constants could be pre-encoded and the response still uses
  // a compatible encoding, the pre-encoded byte arrays are written through
  // out.write(byte[], String); otherwise the string is printed.
  private static void writeText(javax.servlet.ServletResponse response, JspWriter out,
                                String text, byte[] bytes)
    throws IOException
  {
    // The byte path casts out to weblogic.servlet.jsp.ByteWriter, so it needs the writer to
    // implement that type; encodedBytesOk also guards against the null arrays that getBytes
    // returns when encoding fails.
    if (encodedBytesOk && !hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter) out).write( bytes, text );
    } else {
      out.print(text);
    }
  }

  private static boolean hasEncodingChanged(javax.servlet.ServletResponse res) {
    String originalEncoding = "Cp1252";
    String curEncoding = res.getCharacterEncoding();
    // Any of these four names counts as compatible with the Cp1252 bytes; for example "ISO-8859-1"
    // returns false and the byte path is used, while "UTF-8" falls through to the Cp1252 test
    // below and returns true, so the text is printed instead.
    if ("ISO-8859-1".equals(curEncoding) ||
        "Cp1252".equals(curEncoding) ||
        "ISO8859_1".equals(curEncoding) ||
        "ASCII".equals(curEncoding)) return false;

    // check the converse
    if ("Cp1252".equals(originalEncoding)) return true;

    // if both are not one of the 4 accepted Encodings,
    // regard them as equivalent
    return false;
  }

  /**
   * Declared before every blockNBytes field, so this initializer runs first in static
   * initialization order; a failing getBytes call can then set it to false without being reset to
   * true afterwards.
   */
  private static boolean encodedBytesOk = true;
  private final static String originalEncoding = "Cp1252";

  private final static String block0 = "\r\n\r\n\r\n";
  /**
   * Encodes a literal in Cp1252; on UnsupportedEncodingException it clears encodedBytesOk, which
   * sends every later writeText call to out.print, and returns null.
   */
  private static byte[] getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException uee) {
      encodedBytesOk = false;
      return null;
    }
  }
  /**
   * Each blockN string has a matching blockNBytes array built once when the class loads, and each
   * pair is passed together to writeText at one point in the page.
   */
  private final static byte[] block0Bytes = getBytes(block0);


  private final static String block1 = "\r\n    ";

  private final static byte[] block1Bytes = getBytes(block1);


  private final static String block2 = "\r\n        ";

  private final static byte[] block2Bytes = getBytes(block2);


  private final static String block3 = "\r\n            ";

  private final static byte[] block3Bytes = getBytes(block3);


  private final static String block4 = "\r\n                        ";

  private final static byte[] block4Bytes = getBytes(block4);


  private final static String block5 = "\r\n                        ";

  private final static byte[] block5Bytes = getBytes(block5);


  private final static String block6 = "\r\n                        ";

  private final static byte[] block6Bytes = getBytes(block6);


  private final static String block7 = "\r\n                    ";

  private final static byte[] block7Bytes = getBytes(block7);


  private final static String block8 = "\r\n                ";

  private final static byte[] block8Bytes = getBytes(block8);


  private final static String block9 = "\r\n            ";

  private final static byte[] block9Bytes = getBytes(block9);


  private final static String block10 = "\r\n        ";

  private final static byte[] block10Bytes = getBytes(block10);


  private final static String block11 = "\r\n    ";

  private final static byte[] block11Bytes = getBytes(block11);


  private final static String block12 = "\r\n";

  private final static byte[] block12Bytes = getBytes(block12);


  private final static String block13 = "\r\n\r\n\r\n\r\n";

  private final static byte[] block13Bytes = getBytes(block13);



  /**
   * Runs the whole tag tree for one request: every handler gets its page context, parent and
   * attributes, then doStartTag, a body loop while doAfterBody returns 2, and doEndTag; a
   * SKIP_PAGE result from any doEndTag releases that tag's chain and returns at once.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {

    getServletConfig().getServletContext();

    // Innermost custom action that is currently active
    Tag _activeTag = null;
    // Define all used tag handler variables
    weblogic.management.console.tags.form.DialogTag _jspx_th_aa_dialog_0 = null;
    // Every handler variable starts null, so each "== null" check below creates its handler the
    // first time it is reached in a request.
    weblogic.management.console.tags.deprecated.PageTag _jspx_th_aa_page_0 = null;
    weblogic.management.console.tags.form.ReflectingControlTag _jspx_th_aa_reflectingControl_0 = null;
    weblogic.management.console.tags.form.DialogTag _jspx_th_aa_dialog_1 = null;
    weblogic.management.console.tags.deprecated.DeclareBeanTag _jspx_th_aa_declareBean_0 = null;
    weblogic.management.console.tags.deprecated.ActionTag _jspx_th_aa_action_0 = null;
    weblogic.management.console.tags.form.ThreeColumnFormTag _jspx_th_aa_threeColumnForm_0 = null;

    __profiler jspPageObj = this;

    // Arguments are the servlet, request, response, the error page URL used by
    // handlePageException, needsSession true, an 8192-byte buffer and autoFlush true.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,"/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();

    // These constants will be used to make all comparisons
    final int SKIP_BODY = 0;
    // These values match Tag.SKIP_BODY (0), Tag.SKIP_PAGE (5) and BodyTag.EVAL_BODY_BUFFERED (2);
    // 2 is also IterationTag.EVAL_BODY_AGAIN, so the do-while loops below repeat a body when
    // doAfterBody returns 2.
    final int SKIP_PAGE = 5;
    final int EVAL_BODY_BUFFERED = 2;

    // Kept so the catch block can pop every pushed BodyContent until out is the page writer again.
    JspWriter _originalOut = out;
    // getSession(true) creates a session when the request has none, before any page text is
    // written.
    javax.servlet.http.HttpSession session = request.getSession(true);

    try {
      // write out any text we may have bufferred before the first custom action
      writeText(response, out, block0, block0Bytes);

      // CUSTOM ACTION START (type: class weblogic.management.console.tags.deprecated.ActionTag)
      weblogic.management.console.actions.mbean.MBeanDialogAction action;
      if(_jspx_th_aa_action_0 == null) {
        _jspx_th_aa_action_0 = new weblogic.management.console.tags.deprecated.ActionTag();
      }
      _jspx_th_aa_action_0.setPageContext(pageContext);
      // top level custom action
      _jspx_th_aa_action_0.setParent(null);
      // _activeTag always names the innermost started tag, so the catch block knows which chain to
      // release.
      _activeTag = _jspx_th_aa_action_0;
      _jspx_th_aa_action_0.setId(StringUtils.valueOf("action"));
      _jspx_th_aa_action_0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      int action_0_Count = _jspx_th_aa_action_0.doStartTag();
      // A handler that is not a BodyTag cannot receive a BodyContent, so a buffered-body result is
      // turned into a JspTagException, which the catch block sends to the error page.
      if(action_0_Count == EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // The action tag publishes its object under the id "action", and the local variable is
      // filled from the page context after doStartTag.
      action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
      if(action_0_Count != SKIP_BODY) {
        do {
          DynamicMBean theBean;
          // Read again at the start of each pass, because the action tag may replace the attribute
          // between iterations of its body.
          action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
          writeText(response, out, block1, block1Bytes);
          // CUSTOM ACTION START (type: class weblogic.management.console.tags.deprecated.DeclareBeanTag)
          if(_jspx_th_aa_declareBean_0 == null) {
            _jspx_th_aa_declareBean_0 = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
          }
          _jspx_th_aa_declareBean_0.setPageContext(pageContext);
          // a custom action that is nested inside another custom action
          _jspx_th_aa_declareBean_0.setParent(_jspx_th_aa_action_0);
          _activeTag = _jspx_th_aa_declareBean_0;
          // If no "action" attribute was found, action is null here and getMBean() throws a
          // NullPointerException, which reaches the catch block and the error page.
          _jspx_th_aa_declareBean_0.setBean(action.getMBean());
          _jspx_th_aa_declareBean_0.setId(StringUtils.valueOf("theBean"));
          _jspx_th_aa_declareBean_0.setClass(StringUtils.valueOf("weblogic.management.security.profiles.Profiler"));
          int declareBean_0_Count = _jspx_th_aa_declareBean_0.doStartTag();
          if(declareBean_0_Count == EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          // The bean declared by the nested tag is picked up under its id "theBean" once
          // doStartTag has run.
          theBean = (DynamicMBean)pageContext.findAttribute("theBean");
          if(declareBean_0_Count != SKIP_BODY) {
            do {
              theBean = (DynamicMBean)pageContext.findAttribute("theBean");
              writeText(response, out, block2, block2Bytes);
              // CUSTOM ACTION START (type: class weblogic.management.console.tags.deprecated.PageTag)
              if(_jspx_th_aa_page_0 == null) {
                _jspx_th_aa_page_0 = new weblogic.management.console.tags.deprecated.PageTag();
              }
              _jspx_th_aa_page_0.setPageContext(pageContext);
              _jspx_th_aa_page_0.setParent(_jspx_th_aa_declareBean_0);
              _activeTag = _jspx_th_aa_page_0;
              // The page tag takes no attributes; its result alone decides whether its body runs.
              int page_0_Count = _jspx_th_aa_page_0.doStartTag();
              if(page_0_Count == EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if(page_0_Count != SKIP_BODY) {
                do {
                  writeText(response, out, block3, block3Bytes);
                  // CUSTOM ACTION START (type: class weblogic.management.console.tags.form.DialogTag)
                  if(_jspx_th_aa_dialog_0 == null) {
                    _jspx_th_aa_dialog_0 = new weblogic.management.console.tags.form.DialogTag();
                  }
                  _jspx_th_aa_dialog_0.setPageContext(pageContext);
                  _jspx_th_aa_dialog_0.setParent(_jspx_th_aa_page_0);
                  _activeTag = _jspx_th_aa_dialog_0;
                  int dialog_0_Count = _jspx_th_aa_dialog_0.doStartTag();
                  // Unlike the tags above, the dialog tags may buffer their body: on a result of 2
                  // a BodyContent is pushed, becomes out, and is handed to the tag before
                  // doInitBody.
                  if(dialog_0_Count != SKIP_BODY) {
                    if(dialog_0_Count == EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      _jspx_th_aa_dialog_0.setBodyContent((BodyContent) out);
                      _jspx_th_aa_dialog_0.doInitBody();
                    }
                    // The finally block pops the pushed body even on an exception or on an early
                    // SKIP_PAGE return, so out is always restored to the enclosing writer.
                    try {
                      do {
                        // This literal is printed straight to out, which may be the dialog's
                        // BodyContent, rather than going through writeText.
                        out.print("\r\n                ");
                        // CUSTOM ACTION START (type: class weblogic.management.console.tags.form.DialogTag)
                        if(_jspx_th_aa_dialog_1 == null) {
                          _jspx_th_aa_dialog_1 = new weblogic.management.console.tags.form.DialogTag();
                        }
                        _jspx_th_aa_dialog_1.setPageContext(pageContext);
                        _jspx_th_aa_dialog_1.setParent(_jspx_th_aa_dialog_0);
                        _activeTag = _jspx_th_aa_dialog_1;
                        // The inner dialog is given the name "general" before doStartTag.
                        _jspx_th_aa_dialog_1.setName(StringUtils.valueOf("general"));
                        int dialog_1_Count = _jspx_th_aa_dialog_1.doStartTag();
                        if(dialog_1_Count != SKIP_BODY) {
                          if(dialog_1_Count == EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            _jspx_th_aa_dialog_1.setBodyContent((BodyContent) out);
                            _jspx_th_aa_dialog_1.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n                    ");
                              // CUSTOM ACTION START (type: class weblogic.management.console.tags.form.ThreeColumnFormTag)
                              if(_jspx_th_aa_threeColumnForm_0 == null) {
                                _jspx_th_aa_threeColumnForm_0 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                              }
                              _jspx_th_aa_threeColumnForm_0.setPageContext(pageContext);
                              _jspx_th_aa_threeColumnForm_0.setParent(_jspx_th_aa_dialog_1);
                              _activeTag = _jspx_th_aa_threeColumnForm_0;
                              int threeColumnForm_0_Count = _jspx_th_aa_threeColumnForm_0.doStartTag();
                              if(threeColumnForm_0_Count == EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if(threeColumnForm_0_Count != SKIP_BODY) {
                                do {
                                  writeText(response, out, block4, block4Bytes);
                                  // CUSTOM ACTION START (type: class weblogic.management.console.tags.form.ReflectingControlTag)
                                  if(_jspx_th_aa_reflectingControl_0 == null) {
                                    _jspx_th_aa_reflectingControl_0 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                  }
                                  _jspx_th_aa_reflectingControl_0.setPageContext(pageContext);
                                  _jspx_th_aa_reflectingControl_0.setParent(_jspx_th_aa_threeColumnForm_0);
                                  _activeTag = _jspx_th_aa_reflectingControl_0;
                                  // The same ReflectingControlTag handler is used three times in a
                                  // row, once each for the Name, Version and Description
                                  // attributes.
                                  _jspx_th_aa_reflectingControl_0.setAttribute(StringUtils.valueOf("Name"));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_aa_reflectingControl_0,
                                    _jspx_th_aa_reflectingControl_0.doStartTag(), true);
                                  // SKIP_PAGE here releases the control and every enclosing tag up
                                  // to the action tag; the finally blocks above still pop any
                                  // buffered dialog bodies before the method returns.
                                  if(_jspx_th_aa_reflectingControl_0.doEndTag() == SKIP_PAGE) {
                                    _activeTag = null;
                                    releaseTags(_jspx_th_aa_reflectingControl_0);
                                    return;
                                  }
                                  // _activeTag goes back to the form before release(), so an
                                  // exception between controls releases the form chain rather than
                                  // a control that has already been released.
                                  _activeTag = _jspx_th_aa_reflectingControl_0.getParent();
                                  _jspx_th_aa_reflectingControl_0.release();
                                  writeText(response, out, block5, block5Bytes);
                                  // CUSTOM ACTION START (type: class weblogic.management.console.tags.form.ReflectingControlTag)
                                  if(_jspx_th_aa_reflectingControl_0 == null) {
                                    _jspx_th_aa_reflectingControl_0 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                  }
                                  _jspx_th_aa_reflectingControl_0.setPageContext(pageContext);
                                  _jspx_th_aa_reflectingControl_0.setParent(_jspx_th_aa_threeColumnForm_0);
                                  _activeTag = _jspx_th_aa_reflectingControl_0;
                                  _jspx_th_aa_reflectingControl_0.setAttribute(StringUtils.valueOf("Version"));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_aa_reflectingControl_0,
                                    _jspx_th_aa_reflectingControl_0.doStartTag(), true);
                                  if(_jspx_th_aa_reflectingControl_0.doEndTag() == SKIP_PAGE) {
                                    _activeTag = null;
                                    releaseTags(_jspx_th_aa_reflectingControl_0);
                                    return;
                                  }
                                  _activeTag = _jspx_th_aa_reflectingControl_0.getParent();
                                  _jspx_th_aa_reflectingControl_0.release();
                                  writeText(response, out, block6, block6Bytes);
                                  // CUSTOM ACTION START (type: class weblogic.management.console.tags.form.ReflectingControlTag)
                                  if(_jspx_th_aa_reflectingControl_0 == null) {
                                    _jspx_th_aa_reflectingControl_0 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                  }
                                  _jspx_th_aa_reflectingControl_0.setPageContext(pageContext);
                                  _jspx_th_aa_reflectingControl_0.setParent(_jspx_th_aa_threeColumnForm_0);
                                  _activeTag = _jspx_th_aa_reflectingControl_0;
                                  _jspx_th_aa_reflectingControl_0.setAttribute(StringUtils.valueOf("Description"));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_aa_reflectingControl_0,
                                    _jspx_th_aa_reflectingControl_0.doStartTag(), true);
                                  if(_jspx_th_aa_reflectingControl_0.doEndTag() == SKIP_PAGE) {
                                    _activeTag = null;
                                    releaseTags(_jspx_th_aa_reflectingControl_0);
                                    return;
                                  }
                                  _activeTag = _jspx_th_aa_reflectingControl_0.getParent();
                                  _jspx_th_aa_reflectingControl_0.release();
                                  writeText(response, out, block7, block7Bytes);
                                } while (_jspx_th_aa_threeColumnForm_0.doAfterBody() == EVAL_BODY_BUFFERED);
                              }
                              // The form's end result is checked only after its body loop ends; a
                              // result other than SKIP_PAGE lets the rest of the inner dialog body
                              // run.
                              if(_jspx_th_aa_threeColumnForm_0.doEndTag() == SKIP_PAGE) {
                                _activeTag = null;
                                releaseTags(_jspx_th_aa_threeColumnForm_0);
                                return;
                              }
                              _activeTag = _jspx_th_aa_threeColumnForm_0.getParent();
                              _jspx_th_aa_threeColumnForm_0.release();
                              writeText(response, out, block8, block8Bytes);
                            } while (_jspx_th_aa_dialog_1.doAfterBody() == EVAL_BODY_BUFFERED);
                          } finally {
                            // Pops only when this dialog pushed a body, so an unbuffered dialog
                            // leaves out unchanged.
                            if(dialog_1_Count == EVAL_BODY_BUFFERED ) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        // doEndTag runs after the body writer has been popped, so the dialog can
                        // use its BodyContent while out is once again the outer writer.
                        if(_jspx_th_aa_dialog_1.doEndTag() == SKIP_PAGE) {
                          _activeTag = null;
                          releaseTags(_jspx_th_aa_dialog_1);
                          return;
                        }
                        _activeTag = _jspx_th_aa_dialog_1.getParent();
                        _jspx_th_aa_dialog_1.release();
                        writeText(response, out, block9, block9Bytes);
                      } while (_jspx_th_aa_dialog_0.doAfterBody() == EVAL_BODY_BUFFERED);
                    } finally {
                      if(dialog_0_Count == EVAL_BODY_BUFFERED ) {
                        out = pageContext.popBody();
                      }
                    }
                  }
                  if(_jspx_th_aa_dialog_0.doEndTag() == SKIP_PAGE) {
                    _activeTag = null;
                    releaseTags(_jspx_th_aa_dialog_0);
                    return;
                  }
                  _activeTag = _jspx_th_aa_dialog_0.getParent();
                  _jspx_th_aa_dialog_0.release();
                  writeText(response, out, block10, block10Bytes);
                } while (_jspx_th_aa_page_0.doAfterBody() == EVAL_BODY_BUFFERED);
              }
              if(_jspx_th_aa_page_0.doEndTag() == SKIP_PAGE) {
                _activeTag = null;
                releaseTags(_jspx_th_aa_page_0);
                return;
              }
              _activeTag = _jspx_th_aa_page_0.getParent();
              _jspx_th_aa_page_0.release();
              writeText(response, out, block11, block11Bytes);
            } while (_jspx_th_aa_declareBean_0.doAfterBody() == EVAL_BODY_BUFFERED);
          }
          if(_jspx_th_aa_declareBean_0.doEndTag() == SKIP_PAGE) {
            _activeTag = null;
            releaseTags(_jspx_th_aa_declareBean_0);
            return;
          }
          _activeTag = _jspx_th_aa_declareBean_0.getParent();
          _jspx_th_aa_declareBean_0.release();
          // theBean is read once more after doEndTag, so the local reflects any value the
          // declareBean tag stored at its end.
          theBean = (DynamicMBean)pageContext.findAttribute("theBean");
          writeText(response, out, block12, block12Bytes);
        } while (_jspx_th_aa_action_0.doAfterBody() == EVAL_BODY_BUFFERED);
      }
      // The action tag is the outermost tag, so SKIP_PAGE here releases only this handler and
      // skips the closing text.
      if(_jspx_th_aa_action_0.doEndTag() == SKIP_PAGE) {
        _activeTag = null;
        releaseTags(_jspx_th_aa_action_0);
        return;
      }
      _activeTag = _jspx_th_aa_action_0.getParent();
      _jspx_th_aa_action_0.release();
      // CUSTOM ACTION END
      action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");

      // The closing text is written only when every tag finished without SKIP_PAGE.
      writeText(response, out, block13, block13Bytes);
    } catch (Throwable exception) {
      // unwind any pushed body contents back to the page writer
      while (out != null && out != _originalOut) {
        // Pops in the reverse order of the pushBody calls until out is the original page writer,
        // so handlePageException does not write into a leftover BodyContent.
        out = pageContext.popBody();
      }
      // _activeTag may be null if nothing had started or if the last tag had already ended at top
      // level; releaseTags then does nothing.
      releaseTags(_activeTag);
      // Passes the exception to the page context, which was created with /common/error.jsp as its
      // error page.
      pageContext.handlePageException(exception);
    }
  }
}
