/*
 * Renders a change-password form with a new-password field, a confirm-password field, a cancel
 * button and an Apply submit button, and the form posts to a URL built from a
 * DoChangeSecurityPasswordAction that wraps the page's action object. Static markup is kept as
 * string blocks, each paired with bytes encoded once in Cp1252. _writeText sends those bytes
 * directly while the response charset still matches them, and otherwise prints the string.
 * _jspService nests an ActionTag, a PageTag, TextTags and a ButtonTag, and drives each through
 * start, body, end and release. It keeps activeTag pointing at the innermost open tag so that
 * SKIP_PAGE or an exception releases the right chain.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.security.DoChangeSecurityPasswordAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * the page's source resource has changed.
 */
public final  class __change_password extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
/**
 * Release All Tag instances
 */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
    // Walks upward from the given tag through getParent, releasing each tag in turn; a null start
    // releases nothing. The parent is read before release is called, so the walk can continue even
    // if release clears the parent link.
    while (t != null) {
      Tag tmp = t;
      t = t.getParent();
      try {
        // Exceptions from release are swallowed, so one failing tag cannot stop its ancestors from
        // being released or replace the exception already being handled.
        tmp.release();
      } catch (Exception e) { }
    }
  }

  public boolean _isStale() {

     // Casting the servlet context assumes the container's context implements StaleChecker; if it
     // does not, this throws ClassCastException.
     weblogic.servlet.jsp.StaleChecker s = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
      javax.servlet.ServletContext _jspx_compc = null;
     long _jspx_compt = 0;
    // Reports stale only when the checker says the page resource no longer matches the recorded
    // timestamp and settings.
    if (s.isResourceStale("/security/change_password.jsp",1147667510528L,"8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Does the same check as _isStale but takes the checker as an argument, so it needs no servlet
   * config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker s) {

      javax.servlet.ServletContext _jspx_compc = null;
     long _jspx_compt = 0;
    if (s.isResourceStale("/security/change_password.jsp",1147667510528L,"8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }
  private static void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter w, String s, byte[] bresp) throws IOException {

    // The pre-encoded bytes are used only while every block encoded successfully and the response
    // charset still matches Cp1252 output. In any other case the writer encodes the string itself.
    // The cast assumes the page writer supports byte writes.
    if (encodedBytesOk && !_hasEncodingChanged(resp)) {
      ((weblogic.servlet.jsp.ByteWriter)w).write(bresp, s);
    } else {
      w.print(s);
    }
  }

  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
    String enc = resp.getCharacterEncoding();
    // Returns false for ISO-8859-1, Cp1252, ISO8859_1 or ASCII and true for anything else,
    // including null. For example, a response switched to UTF-8 returns true, so _writeText falls
    // back to printing strings.
    if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc) || "ISO8859_1".equals(enc) || "ASCII".equals(enc)) {
      return false;
    } else {
      if ("Cp1252".equals(enc))
        return false;
      else
        return true;
    }
  }

/**
 *
 * Blocks of static text written by the page, with their pre-encoded bytes.
 *
 */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "Cp1252";
  /**
   * Static initializers run in textual order, so encodedBytesOk is already true before the first
   * block is encoded. If Cp1252 is unsupported, the flag is cleared for the whole class and the
   * arrays stay null, and _writeText then never touches them.
   */
  private static byte[] _getBytes(String s) {
      try {
        return s.getBytes(originalEncoding);
      } catch (UnsupportedEncodingException e) {
        encodedBytesOk = false;
        return null;
      }
  }
  private static final String block0 = "\r\n\r\n\r\n";
  private static final byte[] block0Bytes = _getBytes(block0);


  private static final String block1 = "\r\n";
  private static final byte[] block1Bytes = _getBytes(block1);


  private static final String block2 = "\r\n";
  private static final byte[] block2Bytes = _getBytes(block2);


  private static final String block3 = "\r\n\r\n";
  private static final byte[] block3Bytes = _getBytes(block3);


  private static final String block4 = "\r\n\r\n";
  private static final byte[] block4Bytes = _getBytes(block4);


  private static final String block5 = "\r\n\r\n  ";
  private static final byte[] block5Bytes = _getBytes(block5);


  /**
   * block6 and block7 surround the form action URL printed in the page body; block7 ends inside
   * the label cell that the first TextTag fills.
   */
  private static final String block6 = "\r\n    <form action='";
  private static final byte[] block6Bytes = _getBytes(block6);


  private static final String block7 = "'\r\n          method='POST' >\r\n      <table>\r\n\r\n        <tr>\r\n          <td align='left'>\r\n            ";
  private static final byte[] block7Bytes = _getBytes(block7);


  /**
   * block8 closes the first label and holds the NewPassword input, and block9 holds the
   * ConfirmPassword input and opens the cell for the cancel button.
   */
  private static final String block8 = ":\r\n          </td>\r\n\r\n          <td align='left'>\r\n            <input type='password' name='NewPassword'>\r\n          </td>\r\n        </tr>\r\n\r\n        <tr>\r\n          <td align='left'>\r\n            ";
  private static final byte[] block8Bytes = _getBytes(block8);


  private static final String block9 = ":\r\n          </td>\r\n\r\n          <td align='left'>\r\n            <input type='password' name='ConfirmPassword'>\r\n          </td>\r\n        </tr>\r\n\r\n        <tr>\r\n          <td colspan='2' align='right'>\r\n            ";
  private static final byte[] block9Bytes = _getBytes(block9);


  /**
   * block10 opens the submit button's value attribute, which is filled with the catalog text for
   * "Apply"; block11 closes it, the table and the form.
   */
  private static final String block10 = "\r\n            <input type='submit' class='buttons' value='";
  private static final byte[] block10Bytes = _getBytes(block10);


  private static final String block11 = "'/>\r\n          </td>\r\n        </tr>\r\n\r\n      </table>\r\n\r\n    </form>\r\n  ";
  private static final byte[] block11Bytes = _getBytes(block11);


  private static final String block12 = "\r\n";
  private static final byte[] block12Bytes = _getBytes(block12);


  private static final String block13 = "\r\n";
  private static final byte[] block13Bytes = _getBytes(block13);



public void _jspService(javax.servlet.http.HttpServletRequest request,
                        javax.servlet.http.HttpServletResponse response)
  throws java.io.IOException, javax.servlet.ServletException
{

    javax.servlet.ServletContext application = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.jsp.JspWriter _originalOut = null;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.tagext.Tag activeTag = null;
    int currentTag = 0;
    int maxTags = 0;
    // tag class instances
  weblogic.management.console.tags.form.ButtonTag
      _jspx_th_wlform_button_2 = null ;
  weblogic.management.console.tags.deprecated.PageTag
      _jspx_th_page_3 = null ;
  weblogic.management.console.tags.TextTag
      _jspx_th_text_4 = null ;
  weblogic.management.console.tags.deprecated.ActionTag
      _jspx_th_action_5 = null ;
 __change_password _originalPage = this;
    application = getServletConfig().getServletContext();
 // Obtains a page context with "/common/error.jsp" as the error page, session use enabled, an
 // 8192-byte buffer and autoflush on.
 javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    out = pageContext.getOut();
    // use local variable for out whenever possible
    _originalOut = out;

    // Creates a session if the request has none.
    session = request.getSession(true);

    try {
      _writeText(response, out, block0, block0Bytes);
      _writeText(response, out, block1, block1Bytes);
      _writeText(response, out, block2, block2Bytes);
      _writeText(response, out, block3, block3Bytes);
      // begin start helpers 
      weblogic.management.console.actions.security.ChangeSecurityPasswordAction action = null;
      // end start helpers 
      if (_jspx_th_action_5 == null) {
        // The tag variables start as null on every call, so each request builds fresh tag
        // instances.
        _jspx_th_action_5 = new weblogic.management.console.tags.deprecated.ActionTag();
      }
      _jspx_th_action_5.setPageContext(pageContext);
      _jspx_th_action_5.setParent(null);
activeTag = _jspx_th_action_5;
      // The id must match the "action" attribute name looked up after doStartTag, because the
      // action object is read back from the page context under that name.
      _jspx_th_action_5.setId(StringUtils.valueOf("action"));
      _jspx_th_action_5.setClass(StringUtils.valueOf("weblogic.management.console.actions.security.ChangeSecurityPasswordAction"));
      int _jspx_eval_action_5 = _jspx_th_action_5.doStartTag();
      // No body content is ever pushed for these tags, so a buffered-body request is rejected with
      // JspTagException.
      if (_jspx_eval_action_5 == BodyTag.EVAL_BODY_BUFFERED) {
    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // If the tag stored no "action" attribute, action is null, and the later call to
      // getContinueAction throws NullPointerException, which the catch block routes to the error
      // page.
      action = (weblogic.management.console.actions.security.ChangeSecurityPasswordAction) pageContext.findAttribute("action");
      // The body runs only if doStartTag did not return SKIP_BODY, and it repeats while
      // doAfterBody returns EVAL_BODY_AGAIN.
      if (_jspx_eval_action_5 != Tag.SKIP_BODY) {
        do {
      // begin after helpers 
      action = (weblogic.management.console.actions.security.ChangeSecurityPasswordAction) pageContext.findAttribute("action");
      // end after helpers 
          _writeText(response, out, block4, block4Bytes);
    // get the continue action
    RequestableAction _jspx_a;
    // Fetched on each pass of the action body and later handed to the cancel button as its action.
    _jspx_a = action.getContinueAction();
          _writeText(response, out, block5, block5Bytes);
          if (_jspx_th_page_3 == null) {
            _jspx_th_page_3 = new weblogic.management.console.tags.deprecated.PageTag();
          }
          _jspx_th_page_3.setPageContext(pageContext);
          // Linking the page tag under the action tag lets _releaseTags climb from the page tag to
          // the action tag.
          _jspx_th_page_3.setParent(_jspx_th_action_5);
activeTag = _jspx_th_page_3;
          _jspx_th_page_3.setHelpLink(StringUtils.valueOf("tabhelp/index.html?security_change_password.html"));
          int _jspx_eval_page_3 = _jspx_th_page_3.doStartTag();
          if (_jspx_eval_page_3 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (_jspx_eval_page_3 != Tag.SKIP_BODY) {
            do {
              _writeText(response, out, block6, block6Bytes);
// The form target comes from Helpers, which turns a DoChangeSecurityPasswordAction wrapping the
// current action into a URL for this page context.
out.print( String.valueOf( Helpers.url(pageContext).getUrl(new DoChangeSecurityPasswordAction(action)) ));
              _writeText(response, out, block7, block7Bytes);
              if (_jspx_th_text_4 == null) {
                _jspx_th_text_4 = new weblogic.management.console.tags.TextTag();
              }
              _jspx_th_text_4.setPageContext(pageContext);
              _jspx_th_text_4.setParent(_jspx_th_page_3);
activeTag = _jspx_th_text_4;
              _jspx_th_text_4.setTextId(StringUtils.valueOf("change_password.new"));
              // The label uses text id "change_password.new" with the action's password attribute
              // label as its parameter.
              _jspx_th_text_4.setTextParam(action.getPasswordAttributeLabel());
              _jspx_th_text_4.setStyle(StringUtils.valueOf("dialog-label"));
              if (_jspx_th_text_4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              // On SKIP_PAGE, this tag and all its ancestors are released and the rest of the page
              // is not written.
              if (_jspx_th_text_4.doEndTag() == Tag.SKIP_PAGE) {
                // make sure that the active tag in this page is correct.
                activeTag = null;
                _releaseTags(_jspx_th_text_4);
                return;
              }
// After a normal end, activeTag returns to the page tag so that a later exception releases from
// the correct level.
activeTag = _jspx_th_text_4.getParent();
              _jspx_th_text_4.release();
              _writeText(response, out, block8, block8Bytes);
              // The same instance is reused after release, so every setter runs again before the
              // second label.
              if (_jspx_th_text_4 == null) {
                _jspx_th_text_4 = new weblogic.management.console.tags.TextTag();
              }
              _jspx_th_text_4.setPageContext(pageContext);
              _jspx_th_text_4.setParent(_jspx_th_page_3);
activeTag = _jspx_th_text_4;
              // Same as the first label except for text id "change_password.confirm".
              _jspx_th_text_4.setTextId(StringUtils.valueOf("change_password.confirm"));
              _jspx_th_text_4.setTextParam(action.getPasswordAttributeLabel());
              _jspx_th_text_4.setStyle(StringUtils.valueOf("dialog-label"));
              if (_jspx_th_text_4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (_jspx_th_text_4.doEndTag() == Tag.SKIP_PAGE) {
                // make sure that the active tag in this page is correct.
                activeTag = null;
                _releaseTags(_jspx_th_text_4);
                return;
              }
activeTag = _jspx_th_text_4.getParent();
              _jspx_th_text_4.release();
              _writeText(response, out, block9, block9Bytes);
              if (_jspx_th_wlform_button_2 == null) {
                _jspx_th_wlform_button_2 = new weblogic.management.console.tags.form.ButtonTag();
              }
              _jspx_th_wlform_button_2.setPageContext(pageContext);
              _jspx_th_wlform_button_2.setParent(_jspx_th_page_3);
activeTag = _jspx_th_wlform_button_2;
              // Cancel leads to the action's continue action, labelled by catalog id
              // "button.cancel".
              _jspx_th_wlform_button_2.setAction(_jspx_a);
              _jspx_th_wlform_button_2.setLabelId(StringUtils.valueOf("button.cancel"));
              if (_jspx_th_wlform_button_2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (_jspx_th_wlform_button_2.doEndTag() == Tag.SKIP_PAGE) {
                // make sure that the active tag in this page is correct.
                activeTag = null;
                _releaseTags(_jspx_th_wlform_button_2);
                return;
              }
activeTag = _jspx_th_wlform_button_2.getParent();
              _jspx_th_wlform_button_2.release();
              _writeText(response, out, block10, block10Bytes);
// The submit button's label is looked up in the message catalog at request time rather than stored
// in a static block.
out.print( String.valueOf( Helpers.catalog(pageContext).getText("Apply") ));
              _writeText(response, out, block11, block11Bytes);
            } while (_jspx_th_page_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          // The page tag ends only after its body loop finishes; SKIP_PAGE here releases the page
          // and action tags and stops output.
          if (_jspx_th_page_3.doEndTag() == Tag.SKIP_PAGE) {
            // make sure that the active tag in this page is correct.
            activeTag = null;
            _releaseTags(_jspx_th_page_3);
            return;
          }
activeTag = _jspx_th_page_3.getParent();
          _jspx_th_page_3.release();
          // Written once per pass of the action body, after the page tag has been released.
          _writeText(response, out, block12, block12Bytes);
        } while (_jspx_th_action_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // SKIP_PAGE from the action tag stops output before the final block is written.
      if (_jspx_th_action_5.doEndTag() == Tag.SKIP_PAGE) {
        // make sure that the active tag in this page is correct.
        activeTag = null;
        _releaseTags(_jspx_th_action_5);
        return;
      }
activeTag = _jspx_th_action_5.getParent();
      // After the action tag is released, the action is read back from the page context once more.
      _jspx_th_action_5.release();
      // begin end helpers 
      action = (weblogic.management.console.actions.security.ChangeSecurityPasswordAction) pageContext.findAttribute("action");
      // end end helpers 
      _writeText(response, out, block13, block13Bytes);
    } catch (Throwable tt) {
// Pops any body writers left above the original writer so the error handling writes to the page's
// real output.
while (out != null && out != _originalOut) 
      out = pageContext.popBody();
    // Releases from the innermost open tag up through its parents; after a normal finish activeTag
    // is null and nothing is released.
    _releaseTags((javax.servlet.jsp.tagext.Tag)activeTag);
     // Hands the throwable to the page context, which uses the error page given when the context
     // was obtained.
     pageContext.handlePageException(tt);
    }
}

}
