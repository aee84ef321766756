/*
 * Renders the opening page of the console's keystore configuration wizard as a servlet.
 * _jspService writes fixed whitespace blocks and drives a fixed nest of custom tags: action,
 * declared bean, html, head and body, banner, content, wizard form, step, step form, text,
 * control, navigation and branch. Each tag goes through set context and parent, set attributes,
 * doStartTag, an optional body loop, doEndTag and release. The innermost running tag is kept in
 * _activeTag so that a throwable can release it and its ancestors. Static text goes through
 * _writeText, which sends bytes pre-encoded at class load when the response charset allows and
 * otherwise prints the string.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.KeyStoreDispatchAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;

/**
 * The class holds only static state: the literal text blocks, their pre-encoded bytes and the
 * _WL_ENCODED_BYTES_OK flag. Every request shares that state, and each request builds its own tag
 * handlers inside _jspService.
 */
public final class __keystoreconfiguration_start extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{

  /**
   * Releases a tag and then each of its ancestors, following getParent until it reaches null. A
   * null argument does nothing. An exception from any release is swallowed, so one failing handler
   * does not stop the rest of the chain from being released. The error path and every SKIP_PAGE
   * exit call this method.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
    while (tag != null) {
      javax.servlet.jsp.tagext.Tag t = tag;
      // The parent is read before release is called, so the walk does not depend on what release
      // does to the handler's own fields.
      tag = tag.getParent();
      try {
        ((javax.servlet.jsp.tagext.Tag)t).release();
      } catch(Exception e) {}
    }
  }

  /**
   * Reports whether the page source has changed since this class was built. It casts the servlet
   * context to StaleChecker, so the container's context must implement that interface or a
   * ClassCastException follows. It returns exactly what isResourceStale answers for the page path
   * and the stamp values stored here.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = 
      (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    Object deps[] = null;
    long lastModifiedDate = 0;
    // The path, the long stamp and the two strings are fixed values passed straight through. The
    // checker alone decides staleness from them.
    if (checker.isResourceStale("/domain/KeyStoreConfiguration_Start.jsp", 1147667507325L , "8.1.6.0" , "America/Los_Angeles" )) return true;
    return false;
  }

  /**
   * Does the same check as _isStale but takes the checker as an argument, so it can be called
   * without a servlet instance or a servlet config.
   */
  static public boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    Object deps[] = null;
    long lastModifiedDate = 0;
    if (checker.isResourceStale("/domain/KeyStoreConfiguration_Start.jsp", 1147667507325L , "8.1.6.0" , "America/Los_Angeles" )) return true;
    return false;
  }

  /**
   * Writes one literal block. On the fast path the bytes encoded at class load go straight to the
   * writer, and the string is passed along with them. This path casts out to ByteWriter, so the
   * writer in use must support byte output. On the fallback path the string is printed and the
   * writer encodes it with the response's own charset.
   */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String block, byte[] bytes) throws IOException {
    // Both conditions must hold: class load must have encoded every block, and the response
    // charset must still be one that those bytes match. Otherwise the raw bytes could differ from
    // what the client expects to decode.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, block);
    }
    else {
      out.print(block);
    }
  }

  /**
   * Returns false only when the response charset name is one of the four single-byte names listed.
   * Any other name returns true, and so does null, because the equals checks on a null name all
   * fail. For example, "UTF-8" gives true and sends _writeText to print, while "ISO-8859-1" gives
   * false and allows the byte path.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response)
  {
    String encoding = response.getCharacterEncoding();
    boolean changed = false;
    if ("ISO-8859-1".equals(encoding) ||
        "Cp1252".equals(encoding) ||
        "ISO8859_1".equals(encoding) ||
        "ASCII".equals(encoding)) {
    }
    else if ("Cp1252".equals(encoding)) {
    }
    else {
      changed = true;
    }
    return changed;
  }

  /**
   * Shared by all requests and starts true. _getBytes sets it to false if the encoding is
   * unsupported, and it is never set back to true. Once it is false, every _writeText call prints
   * strings. It is declared before the byte fields, so its initializer runs before any _getBytes
   * call; moving it below them would let its initializer reset a false value back to true.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset used to pre-encode every block. It is one of the names _hasEncodingChanged accepts, so
   * the stored bytes fit any response that passes that check.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Opening whitespace, written first in _jspService together with blocks 1 to 8 before the action
   * tag starts.
   */
  private static final String  _wl_block0 =("\r\n\r\n\r\n\r\n\r\n");

  /**
   * Encodes a block with _WL_ORIGINAL_ENCODING. If that charset is unsupported it clears the
   * shared flag and returns null. The null arrays are never written, because _writeText checks the
   * flag before it uses any bytes.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch(java.io.UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Static fields initialize in the order they are declared. Each byte array is therefore computed
   * after the flag and the charset name above it have their values.
   */
  private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);

  /**
   * Each numbered block pairs a literal string with its bytes. The numbers follow the order in
   * which _jspService writes them, so adding or removing text means keeping the pair and its call
   * site in step.
   */
  private final static String  _wl_block1 =("\r\n");
    private final static byte[]  _wl_block1Bytes = _getBytes(_wl_block1);


  private final static String  _wl_block2 =("\r\n");
    private final static byte[]  _wl_block2Bytes = _getBytes(_wl_block2);


  private final static String  _wl_block3 =("\r\n");
    private final static byte[]  _wl_block3Bytes = _getBytes(_wl_block3);


  private final static String  _wl_block4 =("\r\n");
    private final static byte[]  _wl_block4Bytes = _getBytes(_wl_block4);


  private final static String  _wl_block5 =("\r\n");
    private final static byte[]  _wl_block5Bytes = _getBytes(_wl_block5);


  private final static String  _wl_block6 =("\r\n");
    private final static byte[]  _wl_block6Bytes = _getBytes(_wl_block6);


  private final static String  _wl_block7 =("\r\n");
    private final static byte[]  _wl_block7Bytes = _getBytes(_wl_block7);


  private final static String  _wl_block8 =("\r\n\r\n\r\n\r\n");
    private final static byte[]  _wl_block8Bytes = _getBytes(_wl_block8);


  /**
   * Written at the start of each pass through the action tag's body, before the bean declaration.
   */
  private final static String  _wl_block9 =("\r\n ");
    private final static byte[]  _wl_block9Bytes = _getBytes(_wl_block9);


  /**
   * Written at the start of each pass through the declared bean's body, before the html tag.
   */
  private final static String  _wl_block10 =("\r\n\r\n\r\n  ");
    private final static byte[]  _wl_block10Bytes = _getBytes(_wl_block10);


  private final static String  _wl_block11 =("\r\n\r\n    ");
    private final static byte[]  _wl_block11Bytes = _getBytes(_wl_block11);


  private final static String  _wl_block12 =("\r\n      ");
    private final static byte[]  _wl_block12Bytes = _getBytes(_wl_block12);


  private final static String  _wl_block13 =("\r\n    ");
    private final static byte[]  _wl_block13Bytes = _getBytes(_wl_block13);


  private final static String  _wl_block14 =("\r\n\r\n    ");
    private final static byte[]  _wl_block14Bytes = _getBytes(_wl_block14);


  private final static String  _wl_block15 =("\r\n\r\n      ");
    private final static byte[]  _wl_block15Bytes = _getBytes(_wl_block15);


  private final static String  _wl_block16 =("\r\n        ");
    private final static byte[]  _wl_block16Bytes = _getBytes(_wl_block16);


  private final static String  _wl_block17 =("\r\n      ");
    private final static byte[]  _wl_block17Bytes = _getBytes(_wl_block17);


  private final static String  _wl_block18 =("\r\n\r\n      ");
    private final static byte[]  _wl_block18Bytes = _getBytes(_wl_block18);


  private final static String  _wl_block19 =("\r\n\r\n        ");
    private final static byte[]  _wl_block19Bytes = _getBytes(_wl_block19);


  /**
   * First text inside the step form's body, written before the text tag.
   */
  private final static String  _wl_block20 =("\r\n            \r\n              ");
    private final static byte[]  _wl_block20Bytes = _getBytes(_wl_block20);


  private final static String  _wl_block21 =("\r\n              ");
    private final static byte[]  _wl_block21Bytes = _getBytes(_wl_block21);


  /**
   * Written between the reflecting control and the navigation tag.
   */
  private final static String  _wl_block22 =("\r\n              \r\n              ");
    private final static byte[]  _wl_block22Bytes = _getBytes(_wl_block22);


  /**
   * Written inside the navigation body, before the branch tag.
   */
  private final static String  _wl_block23 =("\r\n                ");
    private final static byte[]  _wl_block23Bytes = _getBytes(_wl_block23);


  private final static String  _wl_block24 =("\r\n              ");
    private final static byte[]  _wl_block24Bytes = _getBytes(_wl_block24);


  private final static String  _wl_block25 =("\r\n              \r\n            ");
    private final static byte[]  _wl_block25Bytes = _getBytes(_wl_block25);


  private final static String  _wl_block26 =("\r\n          ");
    private final static byte[]  _wl_block26Bytes = _getBytes(_wl_block26);


  /**
   * Written after the wizard step ends. It can go to a pushed body buffer if the wizard form asked
   * for one.
   */
  private final static String  _wl_block27 =("\r\n    \r\n        ");
    private final static byte[]  _wl_block27Bytes = _getBytes(_wl_block27);


  private final static String  _wl_block28 =("\r\n      ");
    private final static byte[]  _wl_block28Bytes = _getBytes(_wl_block28);


  private final static String  _wl_block29 =("\r\n    ");
    private final static byte[]  _wl_block29Bytes = _getBytes(_wl_block29);


  private final static String  _wl_block30 =("\r\n  ");
    private final static byte[]  _wl_block30Bytes = _getBytes(_wl_block30);


  private final static String  _wl_block31 =("\r\n ");
    private final static byte[]  _wl_block31Bytes = _getBytes(_wl_block31);


  private final static String  _wl_block32 =("\r\n");
    private final static byte[]  _wl_block32Bytes = _getBytes(_wl_block32);


  /**
   * Final block, written after the action tag has ended and been released.
   */
  private final static String  _wl_block33 =("\r\n\r\n");
    private final static byte[]  _wl_block33Bytes = _getBytes(_wl_block33);



/**
 * Handles each request by walking the tag tree from the outside in. A child tag always gets its
 * parent set and becomes _activeTag before its attributes are set, so a failure in any setter
 * still releases the right chain. After a child's doEndTag, _activeTag goes back to the child's
 * parent before the child is released. A SKIP_PAGE from any doEndTag ends the request at once,
 * releasing that tag and all tags above it.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException
{
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    javax.servlet.jsp.tagext.Tag _activeTag = null;
    int __jspx_th_c_set_0_eindex = 0;
    int __jspx_th_x_set_0_mindex = 0;
    int __jspx_th_x_forEach_0_rindex = 0;
    int __jspx_th_x_choose_0_rindex = 0;
    int __jspx_th_x_when_0_rindex = 0;
    int __jspx_th_x_when_1_rindex = 0;
    int __jspx_th_c_forEach_0_mindex = 0;
    int __jspx_th_c_set_1_mindex = 0;
    int __jspx_th_c_set_2_mindex = 0;
    int __jspx_th_C_send_0_pindex = 0;
    // Each handler local starts null and gets a new handler the first time it is reached. The
    // TitleTag local is used twice, once in the head and once in the banner. setPageContext and
    // setParent reset it for the second use, after the first use has ended with release.
    weblogic.management.console.tags.ContentTag __jspx_th_C_content_0 = null;
    weblogic.management.console.tags.HtmlHeadTag __jspx_th_C_html_head_0 = null;
    weblogic.management.console.tags.wizard.WizardStepTag __jspx_th_C_wizard_step_0 = null;
    weblogic.management.console.tags.wizard.WizardStepFormTag __jspx_th_C_wizard_step_form_0 = null;
    weblogic.management.console.tags.HtmlTag __jspx_th_C_html_0 = null;
    weblogic.management.console.tags.form.ReflectingControlTag __jspx_th_C_reflecting_control_0 = null;
    weblogic.management.console.tags.TitleTag __jspx_th_C_title_0 = null;
    weblogic.management.console.tags.TextTag __jspx_th_C_text_0 = null;
    weblogic.management.console.tags.wizard.WizardNavigationTag __jspx_th_C_wizard_navigation_0 = null;
    weblogic.management.console.tags.deprecated.DeclareBeanTag __jspx_th_C_declare_bean_0 = null;
    weblogic.management.console.tags.wizard.WizardBranchTag __jspx_th_C_wizard_branch_0 = null;
    weblogic.management.console.tags.BannerTag __jspx_th_C_banner_0 = null;
    weblogic.management.console.tags.wizard.WizardFormTag __jspx_th_C_wizard_form_0 = null;
    weblogic.management.console.tags.HtmlBodyTag __jspx_th_C_html_body_0 = null;
    weblogic.management.console.tags.deprecated.ActionTag __jspx_th_C_action_0 = null;
    final javax.servlet.jsp.JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // The page context names "/common/error.jsp" as the error page, requires a session, and uses
    // an 8192-byte buffer with autoflush on. The catch at the end hands any throwable to that
    // context.
    javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut(); 

// Keeps the page-level writer. out may later point to a pushed BodyContent, and the catch pops
// bodies until out is this writer again.
final javax.servlet.jsp.JspWriter out_ = out;
// Passing true creates a session when the request has none, so a session always exists before any
// tag runs.
javax.servlet.http.HttpSession session = request.getSession(true);

  
	try {
      // Blocks 0 to 8 are written unconditionally, before any tag can skip or end the page.
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);
      _writeText(response, out, _wl_block2, _wl_block2Bytes);
      _writeText(response, out, _wl_block3, _wl_block3Bytes);
      _writeText(response, out, _wl_block4, _wl_block4Bytes);
      _writeText(response, out, _wl_block5, _wl_block5Bytes);
      _writeText(response, out, _wl_block6, _wl_block6Bytes);
      _writeText(response, out, _wl_block7, _wl_block7Bytes);
      _writeText(response, out, _wl_block8, _wl_block8Bytes);

Object _WL_GENSYM_1 = null;

      if (__jspx_th_C_action_0 == null) {
        __jspx_th_C_action_0 = new weblogic.management.console.tags.deprecated.ActionTag();
      }
      __jspx_th_C_action_0.setPageContext(pageContext);
      __jspx_th_C_action_0.setParent(null);
      
  // The action tag is the outermost tag, so its parent is null. Setting it as _activeTag before
  // its attribute setters means an exception thrown in them still gets this tag released.
  _activeTag = __jspx_th_C_action_0;
      // The page reads the object back under this same id right after doStartTag, so the id and
      // the lookup key must match.
      __jspx_th_C_action_0.setId(weblogic.utils.StringUtils.valueOf("action"));
      __jspx_th_C_action_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));
      int __jspx_eval_C_action_0 = __jspx_th_C_action_0.doStartTag();
      // A handler that does not implement BodyTag may not ask for a buffered body. Such a return
      // is turned into a JspTagException, which the catch sends to the error page.
      if (__jspx_eval_C_action_0 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // findAttribute searches page, request, session and application scope in that order and
      // returns null when nothing is found. The cast throws if some other type is stored under
      // "action". The body below calls action.getMBean(), so it needs a non-null value here.
      MBeanWizardAction action = (MBeanWizardAction)pageContext.findAttribute("action");
      // SKIP_BODY skips the body entirely. Any other result runs the body at least once and
      // repeats it for as long as doAfterBody returns EVAL_BODY_AGAIN.
      if (__jspx_eval_C_action_0 != Tag.SKIP_BODY) {
        do {
          // The attribute is read again on every pass, so each pass uses whatever the tag has
          // stored by that point.
          action = (MBeanWizardAction)pageContext.findAttribute("action");
          _writeText(response, out, _wl_block9, _wl_block9Bytes);

Object _WL_GENSYM_2 = null;

          if (__jspx_th_C_declare_bean_0 == null) {
            __jspx_th_C_declare_bean_0 = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
          }
          __jspx_th_C_declare_bean_0.setPageContext(pageContext);
          // The parent link is what _releaseTags follows upward. It also lets the nested tag find
          // the enclosing action.
          __jspx_th_C_declare_bean_0.setParent((javax.servlet.jsp.tagext.Tag) __jspx_th_C_action_0);
          
  _activeTag = __jspx_th_C_declare_bean_0;
          // The bean comes from the current wizard action's MBean. It is declared under id
          // "server" with the ServerMBean class name, and the page reads it back under that id and
          // type.
          __jspx_th_C_declare_bean_0.setBean(action.getMBean());
          __jspx_th_C_declare_bean_0.setId(weblogic.utils.StringUtils.valueOf("server"));
          __jspx_th_C_declare_bean_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.ServerMBean"));
          int __jspx_eval_C_declare_bean_0 = __jspx_th_C_declare_bean_0.doStartTag();
          if (__jspx_eval_C_declare_bean_0 == BodyTag.EVAL_BODY_BUFFERED) {
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          ServerMBean server = (ServerMBean)pageContext.findAttribute("server");
          // Same body protocol as the action tag: skip on SKIP_BODY, otherwise loop while
          // doAfterBody returns EVAL_BODY_AGAIN.
          if (__jspx_eval_C_declare_bean_0 != Tag.SKIP_BODY) {
            do {
              server = (ServerMBean)pageContext.findAttribute("server");
              _writeText(response, out, _wl_block10, _wl_block10Bytes);

              if (__jspx_th_C_html_0 == null) {
                __jspx_th_C_html_0 = new weblogic.management.console.tags.HtmlTag();
              }
              __jspx_th_C_html_0.setPageContext(pageContext);
              __jspx_th_C_html_0.setParent((javax.servlet.jsp.tagext.Tag) __jspx_th_C_declare_bean_0);
              
  _activeTag = __jspx_th_C_html_0;
              // The html tag takes no attributes. Its body holds the head and body tags as
              // siblings, and both have it as their parent.
              int __jspx_eval_C_html_0 = __jspx_th_C_html_0.doStartTag();
              if (__jspx_eval_C_html_0 == BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (__jspx_eval_C_html_0 != Tag.SKIP_BODY) {
                do {
                  _writeText(response, out, _wl_block11, _wl_block11Bytes);

                  if (__jspx_th_C_html_head_0 == null) {
                    __jspx_th_C_html_head_0 = new weblogic.management.console.tags.HtmlHeadTag();
                  }
                  __jspx_th_C_html_head_0.setPageContext(pageContext);
                  __jspx_th_C_html_head_0.setParent((javax.servlet.jsp.tagext.Tag) __jspx_th_C_html_0);
                  
  _activeTag = __jspx_th_C_html_head_0;
                  int __jspx_eval_C_html_head_0 = __jspx_th_C_html_head_0.doStartTag();
                  if (__jspx_eval_C_html_head_0 == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__jspx_eval_C_html_head_0 != Tag.SKIP_BODY) {
                    do {
                      _writeText(response, out, _wl_block12, _wl_block12Bytes);

                      if (__jspx_th_C_title_0 == null) {
                        __jspx_th_C_title_0 = new weblogic.management.console.tags.TitleTag();
                      }
                      __jspx_th_C_title_0.setPageContext(pageContext);
                      __jspx_th_C_title_0.setParent((javax.servlet.jsp.tagext.Tag) __jspx_th_C_html_head_0);
                      
  _activeTag = __jspx_th_C_title_0;
                      // The title is chosen by a text id, not by literal text. The same id is used
                      // for the banner title and the wizard form title.
                      __jspx_th_C_title_0.setTextId(weblogic.utils.StringUtils.valueOf("KeyStore.assistant.start.title"));
                      int __jspx_eval_C_title_0 = __jspx_th_C_title_0.doStartTag();
                      if (__jspx_eval_C_title_0 == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      // SKIP_PAGE means the tag has finished the response. The method clears
                      // _activeTag, releases the title tag and every ancestor up to the action
                      // tag, and returns without reaching the catch. Any other result goes on to
                      // the next sibling.
                      if (__jspx_th_C_title_0.doEndTag() == Tag.SKIP_PAGE ) {
                        // Allow the tag to carry out normal page flow control
                        _activeTag = null;
                        _releaseTags(__jspx_th_C_title_0);
                        return;
                      }
                      // The parent is read before release. The next sibling is then created with
                      // that parent as the running tag.
                      _activeTag = __jspx_th_C_title_0.getParent();
                      __jspx_th_C_title_0.release();
                      _writeText(response, out, _wl_block13, _wl_block13Bytes);
                    } while (__jspx_th_C_html_head_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                  }
                  if (__jspx_th_C_html_head_0.doEndTag() == Tag.SKIP_PAGE ) {
                    // Allow the tag to carry out normal page flow control
                    _activeTag = null;
                    _releaseTags(__jspx_th_C_html_head_0);
                    return;
                  }
                  // The head's parent is the html tag, so the body tag that follows runs with html
                  // as its context.
                  _activeTag = __jspx_th_C_html_head_0.getParent();
                  __jspx_th_C_html_head_0.release();
                  _writeText(response, out, _wl_block14, _wl_block14Bytes);

                  if (__jspx_th_C_html_body_0 == null) {
                    __jspx_th_C_html_body_0 = new weblogic.management.console.tags.HtmlBodyTag();
                  }
                  __jspx_th_C_html_body_0.setPageContext(pageContext);
                  __jspx_th_C_html_body_0.setParent((javax.servlet.jsp.tagext.Tag) __jspx_th_C_html_0);
                  
  _activeTag = __jspx_th_C_html_body_0;
                  int __jspx_eval_C_html_body_0 = __jspx_th_C_html_body_0.doStartTag();
                  if (__jspx_eval_C_html_body_0 == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__jspx_eval_C_html_body_0 != Tag.SKIP_BODY) {
                    do {
                      _writeText(response, out, _wl_block15, _wl_block15Bytes);

                      if (__jspx_th_C_banner_0 == null) {
                        __jspx_th_C_banner_0 = new weblogic.management.console.tags.BannerTag();
                      }
                      __jspx_th_C_banner_0.setPageContext(pageContext);
                      __jspx_th_C_banner_0.setParent((javax.servlet.jsp.tagext.Tag) __jspx_th_C_html_body_0);
                      
  _activeTag = __jspx_th_C_banner_0;
                      // The boolean is parsed from the string "false", so the banner is told not
                      // to refresh automatically.
                      __jspx_th_C_banner_0.setAutoRefresh(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                      // A new HelpAction is built around the current wizard action and handed to
                      // the banner for its help link.
                      __jspx_th_C_banner_0.setHelpAction((HelpAction)new HelpAction(action));
                      int __jspx_eval_C_banner_0 = __jspx_th_C_banner_0.doStartTag();
                      if (__jspx_eval_C_banner_0 == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (__jspx_eval_C_banner_0 != Tag.SKIP_BODY) {
                        do {
                          _writeText(response, out, _wl_block16, _wl_block16Bytes);

                          // The TitleTag handler from the head is configured again, this time with
                          // the banner as parent. Because the parent differs, _releaseTags called
                          // from here walks up through banner and body, not through head.
                          if (__jspx_th_C_title_0 == null) {
                            __jspx_th_C_title_0 = new weblogic.management.console.tags.TitleTag();
                          }
                          __jspx_th_C_title_0.setPageContext(pageContext);
                          __jspx_th_C_title_0.setParent((javax.servlet.jsp.tagext.Tag) __jspx_th_C_banner_0);
                          
  _activeTag = __jspx_th_C_title_0;
                          __jspx_th_C_title_0.setTextId(weblogic.utils.StringUtils.valueOf("KeyStore.assistant.start.title"));
                          int __jspx_eval_C_title_0 = __jspx_th_C_title_0.doStartTag();
                          if (__jspx_eval_C_title_0 == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (__jspx_th_C_title_0.doEndTag() == Tag.SKIP_PAGE ) {
                            // Allow the tag to carry out normal page flow control
                            _activeTag = null;
                            _releaseTags(__jspx_th_C_title_0);
                            return;
                          }
                          _activeTag = __jspx_th_C_title_0.getParent();
                          __jspx_th_C_title_0.release();
                          _writeText(response, out, _wl_block17, _wl_block17Bytes);
                        } while (__jspx_th_C_banner_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                      }
                      if (__jspx_th_C_banner_0.doEndTag() == Tag.SKIP_PAGE ) {
                        // Allow the tag to carry out normal page flow control
                        _activeTag = null;
                        _releaseTags(__jspx_th_C_banner_0);
                        return;
                      }
                      _activeTag = __jspx_th_C_banner_0.getParent();
                      __jspx_th_C_banner_0.release();
                      _writeText(response, out, _wl_block18, _wl_block18Bytes);

                      // The content tag is a sibling of the banner under the body tag and holds
                      // the whole wizard form.
                      if (__jspx_th_C_content_0 == null) {
                        __jspx_th_C_content_0 = new weblogic.management.console.tags.ContentTag();
                      }
                      __jspx_th_C_content_0.setPageContext(pageContext);
                      __jspx_th_C_content_0.setParent((javax.servlet.jsp.tagext.Tag) __jspx_th_C_html_body_0);
                      
  _activeTag = __jspx_th_C_content_0;
                      int __jspx_eval_C_content_0 = __jspx_th_C_content_0.doStartTag();
                      if (__jspx_eval_C_content_0 == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (__jspx_eval_C_content_0 != Tag.SKIP_BODY) {
                        do {
                          _writeText(response, out, _wl_block19, _wl_block19Bytes);

                          if (__jspx_th_C_wizard_form_0 == null) {
                            __jspx_th_C_wizard_form_0 = new weblogic.management.console.tags.wizard.WizardFormTag();
                          }
                          __jspx_th_C_wizard_form_0.setPageContext(pageContext);
                          __jspx_th_C_wizard_form_0.setParent((javax.servlet.jsp.tagext.Tag) __jspx_th_C_content_0);
                          
  _activeTag = __jspx_th_C_wizard_form_0;
                          // The form title uses the same text id as the page title.
                          __jspx_th_C_wizard_form_0.setTitleId(weblogic.utils.StringUtils.valueOf("KeyStore.assistant.start.title"));
                          int __jspx_eval_C_wizard_form_0 = __jspx_th_C_wizard_form_0.doStartTag();
                          // Unlike the tags above it, the wizard form may ask for a buffered body.
                          // In that case out is replaced by a pushed BodyContent and doInitBody
                          // runs once before the first pass. A SKIP_BODY result skips both the
                          // push and the body loop.
                          if (__jspx_eval_C_wizard_form_0 != Tag.SKIP_BODY) {
                            if (__jspx_eval_C_wizard_form_0 == BodyTag.EVAL_BODY_BUFFERED) {
                              // From here until the matching popBody, all body output goes to the
                              // BodyContent buffer and not to the page writer. The form tag then
                              // receives that buffer through setBodyContent.
                              out = pageContext.pushBody();
                              __jspx_th_C_wizard_form_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                              __jspx_th_C_wizard_form_0.doInitBody();
                            }
                            // The finally block pops the buffer even if the body throws, so output
                            // written after the form goes back to the enclosing writer.
                            try {
                              do {
                                // This literal is printed straight to the current writer, which
                                // may be the pushed buffer, rather than going through _writeText.
                                out.print("\r\n    \r\n          ");

                                if (__jspx_th_C_wizard_step_0 == null) {
                                  __jspx_th_C_wizard_step_0 = new weblogic.management.console.tags.wizard.WizardStepTag();
                                }
                                __jspx_th_C_wizard_step_0.setPageContext(pageContext);
                                __jspx_th_C_wizard_step_0.setParent((javax.servlet.jsp.tagext.Tag) __jspx_th_C_wizard_form_0);
                                
  _activeTag = __jspx_th_C_wizard_step_0;
                                // The step is labelled by a text id, and like the form it may ask
                                // for its own buffered body.
                                __jspx_th_C_wizard_step_0.setLabelId(weblogic.utils.StringUtils.valueOf("KeyStoreConfiguration.Start.label"));
                                int __jspx_eval_C_wizard_step_0 = __jspx_th_C_wizard_step_0.doStartTag();
                                if (__jspx_eval_C_wizard_step_0 != Tag.SKIP_BODY) {
                                  // A nested push stacks a second buffer on top of the form's
                                  // buffer. The finally blocks pop them in reverse order: the
                                  // step's first, then the form's.
                                  if (__jspx_eval_C_wizard_step_0 == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.pushBody();
                                    __jspx_th_C_wizard_step_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                    __jspx_th_C_wizard_step_0.doInitBody();
                                  }
                                  try {
                                    do {
                                      out.print("\r\n            ");

                                      if (__jspx_th_C_wizard_step_form_0 == null) {
                                        __jspx_th_C_wizard_step_form_0 = new weblogic.management.console.tags.wizard.WizardStepFormTag();
                                      }
                                      __jspx_th_C_wizard_step_form_0.setPageContext(pageContext);
                                      __jspx_th_C_wizard_step_form_0.setParent((javax.servlet.jsp.tagext.Tag) __jspx_th_C_wizard_step_0);
                                      
  _activeTag = __jspx_th_C_wizard_step_form_0;
                                      // The step form tag does not implement BodyTag, so a
                                      // buffered result from it is rejected below.
                                      int __jspx_eval_C_wizard_step_form_0 = __jspx_th_C_wizard_step_form_0.doStartTag();
                                      if (__jspx_eval_C_wizard_step_form_0 == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (__jspx_eval_C_wizard_step_form_0 != Tag.SKIP_BODY) {
                                        do {
                                          _writeText(response, out, _wl_block20, _wl_block20Bytes);

                                          if (__jspx_th_C_text_0 == null) {
                                            __jspx_th_C_text_0 = new weblogic.management.console.tags.TextTag();
                                          }
                                          __jspx_th_C_text_0.setPageContext(pageContext);
                                          __jspx_th_C_text_0.setParent((javax.servlet.jsp.tagext.Tag) __jspx_th_C_wizard_step_form_0);
                                          
  _activeTag = __jspx_th_C_text_0;
                                          // Both the text and its style are given as keys or
                                          // names, not as literal content.
                                          __jspx_th_C_text_0.setTextId(weblogic.utils.StringUtils.valueOf("KeyStoreConfiguration.Start.text"));
                                          __jspx_th_C_text_0.setStyle(weblogic.utils.StringUtils.valueOf("dialog-content"));
                                          int __jspx_eval_C_text_0 = __jspx_th_C_text_0.doStartTag();
                                          if (__jspx_eval_C_text_0 == BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (__jspx_th_C_text_0.doEndTag() == Tag.SKIP_PAGE ) {
                                            // Allow the tag to carry out normal page flow control
                                            _activeTag = null;
                                            _releaseTags(__jspx_th_C_text_0);
                                            return;
                                          }
                                          _activeTag = __jspx_th_C_text_0.getParent();
                                          __jspx_th_C_text_0.release();
                                          _writeText(response, out, _wl_block21, _wl_block21Bytes);

                                          if (__jspx_th_C_reflecting_control_0 == null) {
                                            __jspx_th_C_reflecting_control_0 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                          }
                                          __jspx_th_C_reflecting_control_0.setPageContext(pageContext);
                                          __jspx_th_C_reflecting_control_0.setParent((javax.servlet.jsp.tagext.Tag) __jspx_th_C_wizard_step_form_0);
                                          
  _activeTag = __jspx_th_C_reflecting_control_0;
                                          // The control is bound to the attribute name
                                          // "KeyStores", with a help text id for that field.
                                          __jspx_th_C_reflecting_control_0.setAttribute(weblogic.utils.StringUtils.valueOf("KeyStores"));
                                          __jspx_th_C_reflecting_control_0.setHelpTextId(weblogic.utils.StringUtils.valueOf("KeyStoreConfiguration.help.Keystores"));
                                          int __jspx_eval_C_reflecting_control_0 = __jspx_th_C_reflecting_control_0.doStartTag();
                                          // This element has no body, so there is no body loop.
                                          // The start result, the handler and the page context go
                                          // to StandardTagLib.fakeEmptyBodyTag before doEndTag is
                                          // called.
                                          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_C_reflecting_control_0, __jspx_eval_C_reflecting_control_0, true);
                                          if (__jspx_th_C_reflecting_control_0.doEndTag() == Tag.SKIP_PAGE ) {
                                            // Allow the tag to carry out normal page flow control
                                            _activeTag = null;
                                            _releaseTags(__jspx_th_C_reflecting_control_0);
                                            return;
                                          }
                                          _activeTag = __jspx_th_C_reflecting_control_0.getParent();
                                          __jspx_th_C_reflecting_control_0.release();
                                          _writeText(response, out, _wl_block22, _wl_block22Bytes);

                                          if (__jspx_th_C_wizard_navigation_0 == null) {
                                            __jspx_th_C_wizard_navigation_0 = new weblogic.management.console.tags.wizard.WizardNavigationTag();
                                          }
                                          __jspx_th_C_wizard_navigation_0.setPageContext(pageContext);
                                          __jspx_th_C_wizard_navigation_0.setParent((javax.servlet.jsp.tagext.Tag) __jspx_th_C_wizard_step_form_0);
                                          
  _activeTag = __jspx_th_C_wizard_navigation_0;
                                          // The navigation body holds the single branch below and
                                          // repeats while doAfterBody returns EVAL_BODY_AGAIN.
                                          int __jspx_eval_C_wizard_navigation_0 = __jspx_th_C_wizard_navigation_0.doStartTag();
                                          if (__jspx_eval_C_wizard_navigation_0 == BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (__jspx_eval_C_wizard_navigation_0 != Tag.SKIP_BODY) {
                                            do {
                                              _writeText(response, out, _wl_block23, _wl_block23Bytes);

                                              if (__jspx_th_C_wizard_branch_0 == null) {
                                                __jspx_th_C_wizard_branch_0 = new weblogic.management.console.tags.wizard.WizardBranchTag();
                                              }
                                              __jspx_th_C_wizard_branch_0.setPageContext(pageContext);
                                              __jspx_th_C_wizard_branch_0.setParent((javax.servlet.jsp.tagext.Tag) __jspx_th_C_wizard_navigation_0);
                                              
  _activeTag = __jspx_th_C_wizard_branch_0;
                                              // The branch is labelled with the "notice.continue"
                                              // text id.
                                              __jspx_th_C_wizard_branch_0.setLabelId(weblogic.utils.StringUtils.valueOf("notice.continue"));
                                              // A new KeyStoreDispatchAction is built around the
                                              // current wizard action and becomes the branch's
                                              // target.
                                              __jspx_th_C_wizard_branch_0.setAction((KeyStoreDispatchAction)new KeyStoreDispatchAction(action));
                                              int __jspx_eval_C_wizard_branch_0 = __jspx_th_C_wizard_branch_0.doStartTag();
                                              if (__jspx_eval_C_wizard_branch_0 == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                              }
                                              if (__jspx_th_C_wizard_branch_0.doEndTag() == Tag.SKIP_PAGE ) {
                                                // Allow the tag to carry out normal page flow control
                                                _activeTag = null;
                                                _releaseTags(__jspx_th_C_wizard_branch_0);
                                                return;
                                              }
                                              _activeTag = __jspx_th_C_wizard_branch_0.getParent();
                                              __jspx_th_C_wizard_branch_0.release();
                                              _writeText(response, out, _wl_block24, _wl_block24Bytes);
                                            } while (__jspx_th_C_wizard_navigation_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                          }
                                          if (__jspx_th_C_wizard_navigation_0.doEndTag() == Tag.SKIP_PAGE ) {
                                            // Allow the tag to carry out normal page flow control
                                            _activeTag = null;
                                            _releaseTags(__jspx_th_C_wizard_navigation_0);
                                            return;
                                          }
                                          _activeTag = __jspx_th_C_wizard_navigation_0.getParent();
                                          __jspx_th_C_wizard_navigation_0.release();
                                          _writeText(response, out, _wl_block25, _wl_block25Bytes);
                                        } while (__jspx_th_C_wizard_step_form_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                      }
                                      // A SKIP_PAGE from the step form releases it together with
                                      // step, form, content, body, html, bean and action.
                                      if (__jspx_th_C_wizard_step_form_0.doEndTag() == Tag.SKIP_PAGE ) {
                                        // Allow the tag to carry out normal page flow control
                                        _activeTag = null;
                                        _releaseTags(__jspx_th_C_wizard_step_form_0);
                                        return;
                                      }
                                      _activeTag = __jspx_th_C_wizard_step_form_0.getParent();
                                      __jspx_th_C_wizard_step_form_0.release();
                                      _writeText(response, out, _wl_block26, _wl_block26Bytes);
                                    } while (__jspx_th_C_wizard_step_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                  }
                                  finally {
                                  // The pop is done only when the matching push happened, so the
                                  // condition repeats the one checked before pushBody.
                                  if (__jspx_eval_C_wizard_step_0 == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.popBody();
                                  }
                                  }
                                }
                                // The step's doEndTag runs after its buffer has been popped, so
                                // out is already the form's writer (or the page writer) again.
                                if (__jspx_th_C_wizard_step_0.doEndTag() == Tag.SKIP_PAGE ) {
                                  // Allow the tag to carry out normal page flow control
                                  _activeTag = null;
                                  _releaseTags(__jspx_th_C_wizard_step_0);
                                  return;
                                }
                                _activeTag = __jspx_th_C_wizard_step_0.getParent();
                                __jspx_th_C_wizard_step_0.release();
                                _writeText(response, out, _wl_block27, _wl_block27Bytes);
                              } while (__jspx_th_C_wizard_form_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            }
                            finally {
                            // Restores out for the content tag's remaining output once the form
                            // body has finished.
                            if (__jspx_eval_C_wizard_form_0 == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                            }
                          }
                          // The form's doEndTag also runs with out restored, after its buffered
                          // body has been popped.
                          if (__jspx_th_C_wizard_form_0.doEndTag() == Tag.SKIP_PAGE ) {
                            // Allow the tag to carry out normal page flow control
                            _activeTag = null;
                            _releaseTags(__jspx_th_C_wizard_form_0);
                            return;
                          }
                          _activeTag = __jspx_th_C_wizard_form_0.getParent();
                          __jspx_th_C_wizard_form_0.release();
                          _writeText(response, out, _wl_block28, _wl_block28Bytes);
                        } while (__jspx_th_C_content_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                      }
                      if (__jspx_th_C_content_0.doEndTag() == Tag.SKIP_PAGE ) {
                        // Allow the tag to carry out normal page flow control
                        _activeTag = null;
                        _releaseTags(__jspx_th_C_content_0);
                        return;
                      }
                      _activeTag = __jspx_th_C_content_0.getParent();
                      __jspx_th_C_content_0.release();
                      _writeText(response, out, _wl_block29, _wl_block29Bytes);
                    } while (__jspx_th_C_html_body_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                  }
                  if (__jspx_th_C_html_body_0.doEndTag() == Tag.SKIP_PAGE ) {
                    // Allow the tag to carry out normal page flow control
                    _activeTag = null;
                    _releaseTags(__jspx_th_C_html_body_0);
                    return;
                  }
                  _activeTag = __jspx_th_C_html_body_0.getParent();
                  __jspx_th_C_html_body_0.release();
                  _writeText(response, out, _wl_block30, _wl_block30Bytes);
                } while (__jspx_th_C_html_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              if (__jspx_th_C_html_0.doEndTag() == Tag.SKIP_PAGE ) {
                // Allow the tag to carry out normal page flow control
                _activeTag = null;
                _releaseTags(__jspx_th_C_html_0);
                return;
              }
              _activeTag = __jspx_th_C_html_0.getParent();
              __jspx_th_C_html_0.release();
              _writeText(response, out, _wl_block31, _wl_block31Bytes);
            } while (__jspx_th_C_declare_bean_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (__jspx_th_C_declare_bean_0.doEndTag() == Tag.SKIP_PAGE ) {
            // Allow the tag to carry out normal page flow control
            _activeTag = null;
            _releaseTags(__jspx_th_C_declare_bean_0);
            return;
          }
          _activeTag = __jspx_th_C_declare_bean_0.getParent();
          __jspx_th_C_declare_bean_0.release();
          // The bean is read again after its tag has ended, so the code that follows sees whatever
          // value the tag left in scope.
          server = (ServerMBean)pageContext.findAttribute("server");
          _writeText(response, out, _wl_block32, _wl_block32Bytes);
        } while (__jspx_th_C_action_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      if (__jspx_th_C_action_0.doEndTag() == Tag.SKIP_PAGE ) {
        // Allow the tag to carry out normal page flow control
        _activeTag = null;
        _releaseTags(__jspx_th_C_action_0);
        return;
      }
      _activeTag = __jspx_th_C_action_0.getParent();
      __jspx_th_C_action_0.release();
      // The action is read again after the action tag's doEndTag, for the same reason as the bean
      // above.
      action = (MBeanWizardAction)pageContext.findAttribute("action");
      _writeText(response, out, _wl_block33, _wl_block33Bytes);

	} catch (Throwable t) {
		while (out != null && out != out_) out = pageContext.popBody(); 
		// The catch first pops every pushed body until out is the page writer again. It then
		// releases the tag that was running when the throwable happened, together with all its
		// ancestors. If no tag was running, _activeTag is null and nothing is released.
		_releaseTags(_activeTag);
		// The throwable is handed to the page context, which deals with it using the error page
		// configured when the context was created.
		pageContext.handlePageException(t);
	}
}

}
