/*
 * Renders a change-password form for an MBean. An action tag creates a ChangePasswordAction, and a
 * page tag with a help link wraps the form. The form has two password fields, a cancel button and
 * an Apply submit button. It posts to the URL of a DoChangePasswordAction built from that action,
 * and the field labels and the cancel target also come from the action. Tags nest as action, then
 * page, then text or button, and __currentTag tracks the innermost live tag so an early stop or an
 * exception can release the chain back to the root. Static text goes out through _writeText, which
 * uses the stored encoded bytes while the response encoding still suits them.
 */
package weblogic.management.console.webapp._common;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ChangePasswordAction;
import weblogic.management.console.actions.mbean.DoChangePasswordAction;
import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.utils.StringUtils;

final public class __change_password  extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    

    /**
     * Walks from t up through getParent and releases each tag. Exceptions from release are
     * swallowed so one failing tag does not stop its ancestors from being released, and a null
     * argument does nothing.
     */
    private static void __releaseTags(Tag t) {
        while (t != null) {
            Tag prev = t;
            t = t.getParent();
            try { prev.release(); } catch (Exception e) {}
        }
    }

  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    java.util.Date staleCheckDate = null;
    long recompileInterval = 0;
    if (sci.isResourceStale("/common/change_password.jsp", 1147667505013L, "8.1.6.0", "America/Los_Angeles"))
    	return true;
    else
    	return false;
  }

  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    java.util.Date staleCheckDate = null;
    long recompileInterval = 0;
    if (sci.isResourceStale("/common/change_password.jsp", 1147667505013L, "8.1.6.0", "America/Los_Angeles"))
    	return true;
    else
    	return false;
  }

    private static void _writeText(javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter out, String text, byte[] bytes)
      throws java.io.IOException
    {
        // When the byte path is taken, out must be a ByteWriter or the cast fails. Once the shared
        // flag is false, every block is printed as text.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
            ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
        } else {
            out.print(text);
        }
    }

    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res)
    {
        String currentEncoding = res.getCharacterEncoding();
        // Returns false for ISO-8859-1, its ISO8859_1 alias, ASCII or the stored encoding name,
        // and true for anything else, including null.
        if ("ISO-8859-1".equals(currentEncoding) ||
            _WL_ORIGINAL_ENCODING.equals(currentEncoding) ||
            "ISO8859_1".equals(currentEncoding) || "ASCII".equals(currentEncoding)) {
            return false;
        } else if (_WL_ORIGINAL_ENCODING.equals(currentEncoding)) {
            return false;
        } else {
            return true;
        }
    }


    private static boolean _WL_ENCODED_BYTES_OK = true;
    private final static String  _WL_ORIGINAL_ENCODING = "Cp1252";

    private static byte[] _getBytes(String text) {
        try {
            // Later blocks still initialise after a failure, but with null bytes. The cleared flag
            // routes all writes to out.print, so those nulls are never written.
            return text.getBytes(_WL_ORIGINAL_ENCODING);
        } catch(java.io.UnsupportedEncodingException uees) { 
            _WL_ENCODED_BYTES_OK = false;
            return null;          
        }
    }


    /**
     * Every text block has its encoded bytes computed once, in declaration order, when the class
     * loads.
     */
    private final static String _wl_block0 ="\r\n\r\n\r\n";
    private final static byte[]  _wl_block0Bytes = _getBytes(_wl_block0);


    private final static String _wl_block1 ="\r\n";
    private final static byte[]  _wl_block1Bytes = _getBytes(_wl_block1);


    private final static String _wl_block2 ="\r\n\r\n";
    private final static byte[]  _wl_block2Bytes = _getBytes(_wl_block2);


    private final static String _wl_block3 ="\r\n\r\n  ";
    private final static byte[]  _wl_block3Bytes = _getBytes(_wl_block3);


    /**
     * Blocks 4 through 9 make up the HTML form. They are split where the page inserts the post
     * URL, the two label texts, the cancel button and the Apply label.
     */
    private final static String _wl_block4 ="\r\n    <form action='";
    private final static byte[]  _wl_block4Bytes = _getBytes(_wl_block4);


    private final static String _wl_block5 ="'\r\n          method='POST' >\r\n      <table>\r\n\r\n        <tr>\r\n          <td align='left'>\r\n            ";
    private final static byte[]  _wl_block5Bytes = _getBytes(_wl_block5);


    private final static String _wl_block6 =":\r\n          </td>\r\n\r\n          <td align='left'>\r\n            <input type='password' name='NewPassword'>\r\n          </td>\r\n        </tr>\r\n\r\n        <tr>\r\n          <td align='left'>\r\n            ";
    private final static byte[]  _wl_block6Bytes = _getBytes(_wl_block6);


    private final static String _wl_block7 =":\r\n          </td>\r\n\r\n          <td align='left'>\r\n            <input type='password' name='ConfirmPassword'>\r\n          </td>\r\n        </tr>\r\n\r\n        <tr>\r\n          <td colspan='2' align='right'>\r\n            ";
    private final static byte[]  _wl_block7Bytes = _getBytes(_wl_block7);


    private final static String _wl_block8 ="\r\n            <input type='submit' value='";
    private final static byte[]  _wl_block8Bytes = _getBytes(_wl_block8);


    private final static String _wl_block9 ="'/>\r\n          </td>\r\n        </tr>\r\n\r\n      </table>\r\n\r\n    </form>\r\n  ";
    private final static byte[]  _wl_block9Bytes = _getBytes(_wl_block9);


    private final static String _wl_block10 ="\r\n";
    private final static byte[]  _wl_block10Bytes = _getBytes(_wl_block10);


    private final static String _wl_block11 ="\r\n";
    private final static byte[]  _wl_block11Bytes = _getBytes(_wl_block11);




  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    javax.servlet.jsp.JspWriter _originalOut = null;
    javax.servlet.jsp.JspWriter _bufferedOut = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    Tag __currentTag = null;
    int __tagStatus;
    int __oldBufferSize;
    int __oldFlush;
    int __oldLine;
    weblogic.management.console.tags.form.ButtonTag __tag3 = null;
    weblogic.management.console.tags.deprecated.PageTag __tag2 = null;
    weblogic.management.console.tags.TextTag __tag1 = null;
    weblogic.management.console.tags.deprecated.ActionTag __tag = null;

    final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    __change_password _jsp = this;
    // Uncaught errors are forwarded to /common/error.jsp through handlePageException. A session is
    // created if none exists.
    pageContext =
        _jspxFactory.getPageContext(
            _jsp,
	    request, response, "/common/error.jsp", true,
	    8192, true);
    out = pageContext.getOut();
    _originalOut = out;

    session = request.getSession(true);
    try {

      _writeText(response, out, _wl_block0, _wl_block0Bytes);

      _writeText(response, out, _wl_block1, _wl_block1Bytes);

      _writeText(response, out, _wl_block2, _wl_block2Bytes);

      
        // Read from the page context under the name action after the action tag starts, on every
        // body pass, and again after the tag ends.
        ChangePasswordAction action = null;
      
      if (__tag == null) {
        __tag = new weblogic.management.console.tags.deprecated.ActionTag();
      }
      __tag.setPageContext(pageContext);
      __tag.setParent(null);
      __currentTag = __tag;
      __tag.setId((String)StringUtils.valueOf("action"));
      __tag.setClass((String)StringUtils.valueOf("weblogic.management.console.actions.mbean.ChangePasswordAction"));
      __tagStatus = __tag.doStartTag();
      // A tag that does not implement BodyTag cannot take buffered body evaluation, so that status
      // is rejected before any body output.
      if (__tagStatus == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      action = (weblogic.management.console.actions.mbean.ChangePasswordAction) pageContext.findAttribute("action");
      // SKIP_BODY from doStartTag jumps straight to doEndTag and renders no form. Otherwise the
      // body repeats while doAfterBody returns EVAL_BODY_AGAIN.
      if (__tagStatus != __tag.SKIP_BODY) {
        do {

          action = (weblogic.management.console.actions.mbean.ChangePasswordAction) pageContext.findAttribute("action");

        _writeText(response, out, _wl_block3, _wl_block3Bytes);

          
            if (__tag2 == null) {
                __tag2 = new weblogic.management.console.tags.deprecated.PageTag();
            }
            __tag2.setPageContext(pageContext);
            __tag2.setParent(__tag);
            __currentTag = __tag2;
        __tag2.setHelpLink((String)StringUtils.valueOf("tabhelp/index.html?security_change_password.html"));
            __tagStatus = __tag2.doStartTag();
            if (__tagStatus == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if (__tagStatus != __tag2.SKIP_BODY) {
            do {

          _writeText(response, out, _wl_block4, _wl_block4Bytes);
           // The form's action attribute is the URL for a DoChangePasswordAction wrapping the
           // current action.
           out.print(String.valueOf(Helpers.url(pageContext).getUrl(new DoChangePasswordAction(action))));
          _writeText(response, out, _wl_block5, _wl_block5Bytes);

            if (__tag1 == null) {
                __tag1 = new weblogic.management.console.tags.TextTag();
            }
            __tag1.setPageContext(pageContext);
            __tag1.setParent(__tag2);
            __currentTag = __tag1;
        __tag1.setTextId((String)StringUtils.valueOf("change_password.new"));
        // The label text uses id change_password.new, with the action's password attribute label
        // as its parameter. A null action makes this call throw, and the catch block then hands
        // the exception to the error page.
        __tag1.setTextParam(action.getPasswordAttributeLabel());
        __tag1.setStyle((String)StringUtils.valueOf("dialog.label"));
            __tagStatus = __tag1.doStartTag();
            if (__tagStatus == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // SKIP_PAGE abandons the rest of the page. This tag and all its ancestors are
            // released, and the method returns with the form left incomplete.
            if (__tag1.doEndTag() == __tag1.SKIP_PAGE) {
              __currentTag = null;
              __releaseTags(__tag1);
              return;
            }
            // Moving __currentTag to the parent before release stops the exception path from
            // releasing this tag a second time.
            __currentTag = __tag1.getParent();
            __tag1.release();

          _writeText(response, out, _wl_block6, _wl_block6Bytes);

            // The same TextTag instance is reused for the confirm label, set up again after its
            // release with page context, parent and attributes.
            if (__tag1 == null) {
                __tag1 = new weblogic.management.console.tags.TextTag();
            }
            __tag1.setPageContext(pageContext);
            __tag1.setParent(__tag2);
            __currentTag = __tag1;
        __tag1.setTextId((String)StringUtils.valueOf("change_password.confirm"));
        __tag1.setTextParam(action.getPasswordAttributeLabel());
        __tag1.setStyle((String)StringUtils.valueOf("dialog.label"));
            __tagStatus = __tag1.doStartTag();
            if (__tagStatus == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if (__tag1.doEndTag() == __tag1.SKIP_PAGE) {
              __currentTag = null;
              __releaseTags(__tag1);
              return;
            }
            __currentTag = __tag1.getParent();
            __tag1.release();

          _writeText(response, out, _wl_block7, _wl_block7Bytes);

            if (__tag3 == null) {
                __tag3 = new weblogic.management.console.tags.form.ButtonTag();
            }
            __tag3.setPageContext(pageContext);
            __tag3.setParent(__tag2);
            __currentTag = __tag3;
              // Cancel targets an EditMBeanAction on the same MBean the password change applies
              // to.
              __tag3.setAction(new EditMBeanAction(action.getMBean()));
              __tag3.setLabelId((String)StringUtils.valueOf("button.cancel"));
            __tagStatus = __tag3.doStartTag();
            if (__tagStatus == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if (__tag3.doEndTag() == __tag3.SKIP_PAGE) {
              __currentTag = null;
              __releaseTags(__tag3);
              return;
            }
            __currentTag = __tag3.getParent();
            __tag3.release();

          _writeText(response, out, _wl_block8, _wl_block8Bytes);
           
          // The submit label is looked up in the catalog under Apply and printed directly, not
          // through a tag.
          out.print(String.valueOf(Helpers.catalog(pageContext).getText("Apply")));
          _writeText(response, out, _wl_block9, _wl_block9Bytes);

            // Each extra pass requested by the page tag renders the whole form again, including
            // fresh text and button tags.
            int evalDoAfterBody = __tag2.doAfterBody();
            if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
                break;
          } while (true);
        }
            // The page tag ends here whether or not its body ran.
            if (__tag2.doEndTag() == __tag2.SKIP_PAGE) {
              __currentTag = null;
              __releaseTags(__tag2);
              return;
            }
            __currentTag = __tag2.getParent();
            __tag2.release();

        _writeText(response, out, _wl_block10, _wl_block10Bytes);

          // Each repeat of the action tag's body re-reads action and runs the page tag again.
          int evalDoAfterBody = __tag.doAfterBody();
          if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN )
            break;
        } while (true);
      }
      if (__tag.doEndTag() == __tag.SKIP_PAGE)  {
        __currentTag = null;
        __releaseTags(__tag);
        return;
      }
      __currentTag = __tag.getParent();
      __tag.release();
      // Read once more after the action tag ends, so whatever the tag left under action is used
      // for the rest of the page.
      action = (weblogic.management.console.actions.mbean.ChangePasswordAction) pageContext.findAttribute("action");

      _writeText(response, out, _wl_block11, _wl_block11Bytes);

    }

    catch (Throwable _jsptagex_exception) {
      // unwind any body writers back to the page's own writer
      while (out != null && out != _originalOut)
        out = pageContext.popBody();
      // Releases the innermost live tag and its ancestors. After the action tag ends, __currentTag
      // is its parent, which is null, so a late exception releases nothing twice.
      if (__currentTag != null) __releaseTags(__currentTag);
          pageContext.handlePageException(_jsptagex_exception);
    }
  }
}
