/*
 * Renders the closing step of a multi-step wizard page in the management console by driving a
 * fixed nesting of custom JSP tags and writing literal HTML between them. _jspService opens an
 * action tag that puts an MBeanWizardAction under the page attribute "action". It reads the chosen
 * destination types, quality of service and remote flag from that action, then runs the html,
 * head, body, banner, content, wizard form, step, step form and navigation tags in start, body,
 * end order. Literal text goes through _writeText, which sends Cp1252 bytes prepared once at class
 * load when the response encoding permits and prints the string otherwise. The local __current
 * follows the innermost open tag, so an early SKIP_PAGE exit or a thrown exception can release
 * that tag and its ancestors. _isStale and _staticIsStale let the container ask whether the page
 * resource has changed.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.BridgeAssistAction;
import weblogic.management.console.actions.mbean.BridgeAssist_Final;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.wizard.WizardBranchTag;
import weblogic.management.console.tags.wizard.WizardFormTag;
import weblogic.management.console.tags.wizard.WizardNavigationTag;
import weblogic.management.console.tags.wizard.WizardStepFormTag;
import weblogic.management.console.tags.wizard.WizardStepTag;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * All fields are static: the literal text blocks, their encoded bytes and one encoding flag. Every
 * per-request value, tag handlers included, lives in locals of _jspService, so concurrent requests
 * share nothing that changes after class initialization.
 */
public final class __bridgeassist_final extends JspBase implements StaleIndicator
{
  /**
   * Releases the given tag and then each of its ancestors in turn, walking getParent() until it
   * reaches null. A null argument does nothing, which the catch handler in _jspService relies on
   * when no tag is open.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag)
  {
    while (tag != null)
    {
      javax.servlet.jsp.tagext.Tag t = tag;

      // The parent is read before release() is called, so the walk does not depend on what
      // release() leaves behind in the tag's own state.
      tag = tag.getParent();

      // Any exception from one release() is swallowed so that a failing handler cannot stop its
      // ancestors from being released, and cannot mask the error that led here.
      try
      {
        t.release();
      }
      catch (java.lang.Exception e)
      {
      }
    }

    return;
  }

  /**
   * Obtains the stale checker from this servlet's context and asks it about this page's resource.
   * It returns true only when the checker reports the resource stale.
   */
  public boolean _isStale()
  {
    // The cast requires the servlet context to implement StaleChecker; any other context makes
    // this line throw ClassCastException.
    weblogic.servlet.jsp.StaleChecker checker =
        (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    java.io.InputStream inStream = null;
    boolean stale;

    long lastModified = 0;

    // The resource path and the fixed reference values are passed exactly as they stand, and the
    // checker's boolean answer decides the result.
    stale = checker.isResourceStale("/domain/BridgeAssist_Final.jsp", 1147667505622L, "8.1.6.0", "America/Los_Angeles");
    if (stale)
    {
      return true;
    }

    return false;
  }

  /**
   * Performs the same check as _isStale, with the same path and reference values, but against a
   * checker the caller supplies, so no instance or servlet config is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker)
  {
    java.io.InputStream inStream = null;
    boolean stale;

    long lastModified = 0;

    stale = checker.isResourceStale("/domain/BridgeAssist_Final.jsp", 1147667505622L, "8.1.6.0", "America/Los_Angeles");
    if (stale)
    {
      return true;
    }

    return false;
  }

  /**
   * Static initializers run in textual order, so this flag is set to true before any _getBytes
   * call below. If a call clears it, no later initializer sets it back. If this declaration moved
   * below the block fields, its initializer would run last and overwrite a false with true.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Names the charset of the prepared byte arrays. _getBytes and _hasEncodingChanged spell the
   * same name literally, so all three must change together.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Encodes a literal block once at class load. If the charset is missing, it clears
   * _WL_ENCODED_BYTES_OK and returns null, and from then on _writeText never reaches the byte path
   * that would use the null array.
   */
  private static byte[] _getBytes(String s)
   {
    try {
      return s.getBytes("Cp1252");
    }
    catch (java.io.UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Reports whether the response's current character encoding differs from the one the byte arrays
   * were encoded in. Four names are treated as compatible and yield false. For example,
   * "ISO-8859-1" gives false, so bytes may be written directly, while "UTF-8" gives true and
   * forces the string path.
   */
  private static boolean _hasEncodingChanged(ServletResponse res)  {
    String currentEncoding = res.getCharacterEncoding();
    if(("ISO-8859-1".equals(currentEncoding)) ||
       ("Cp1252".equals(currentEncoding)) ||
        ("ISO8859_1".equals(currentEncoding)) ||
        ("ASCII".equals(currentEncoding))) 
    return false;
    // A null encoding is not equal to "Cp1252", so it counts as changed and the text is printed as
    // a string.
    return !"Cp1252".equals(currentEncoding);
  }

  /**
   * Writes one literal block either as its prepared bytes or as its string. The byte path casts
   * out to ByteWriter and passes the string along with the bytes. It is taken only while the
   * class-load encoding succeeded and the response encoding still matches.
   */
  private static void _writeText(ServletResponse res, javax.servlet.jsp.JspWriter out, String s, byte[] bytes) throws IOException  {
    // Both conditions must hold. A false flag means a bytes argument may be null, and a changed
    // encoding would make the prepared bytes misrepresent the text.
    if(_WL_ENCODED_BYTES_OK && (!_hasEncodingChanged(res))) {
      ((weblogic.servlet.jsp.ByteWriter)out).write(bytes,s);
    } else {
      out.print(s);
    }
  }

  /**
   * Each _wl_blockN string is literal page text written at one fixed point in _jspService, and
   * _wl_blockNBytes holds its Cp1252 encoding for _writeText. Each pair must be edited together,
   * or the byte path and the string path would emit different output.
   */
  private static final String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";
  private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);

  private static final String  _wl_block1 ="\r\n";
  private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);

  private static final String  _wl_block2 ="\r\n";
  private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);

  private static final String  _wl_block3 ="\r\n";
  private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);

  private static final String  _wl_block4 ="\r\n\r\n";
  private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);

  private static final String  _wl_block5 ="\r\n\r\n";
  private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);

  private static final String  _wl_block6 ="\r\n\r\n  ";
  private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);

  private static final String  _wl_block7 ="\r\n\r\n    ";
  private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);

  private static final String  _wl_block8 ="\r\n      ";
  private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);

  private static final String  _wl_block9 ="\r\n    ";
  private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);

  private static final String  _wl_block10 ="\r\n\r\n    ";
  private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);

  private static final String  _wl_block11 ="\r\n\r\n      ";
  private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);

  private static final String  _wl_block12 ="\r\n        ";
  private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);

  private static final String  _wl_block13 ="\r\n      ";
  private static final byte[]  _wl_block13Bytes = _getBytes(_wl_block13);

  private static final String  _wl_block14 ="\r\n\r\n      ";
  private static final byte[]  _wl_block14Bytes = _getBytes(_wl_block14);

  private static final String  _wl_block15 ="\r\n\r\n        ";
  private static final byte[]  _wl_block15Bytes = _getBytes(_wl_block15);

  private static final String  _wl_block16 ="\r\n              ";
  private static final byte[]  _wl_block16Bytes = _getBytes(_wl_block16);

  private static final String  _wl_block17 ="\r\n\r\n              ";
  private static final byte[]  _wl_block17Bytes = _getBytes(_wl_block17);

  /**
   * Opens a table row holding a dialog-label span. The catalog message printed after it is closed
   * by _wl_block19, which also opens a second row.
   */
  private static final String  _wl_block18 ="\r\n              <tr>\r\n                <td wrap align=\'left\'>\r\n                  <span\r\n                  class=\'dialog-label\'>";
  private static final byte[]  _wl_block18Bytes = _getBytes(_wl_block18);

  /**
   * Closes the label row and opens the row in which one of the two credential messages follows.
   */
  private static final String  _wl_block19 ="</span>\r\n                </td>\r\n              </tr>\r\n\r\n              <tr>\r\n                <td wrap align=\'left\'>\r\n\r\n                  ";
  private static final byte[]  _wl_block19Bytes = _getBytes(_wl_block19);

  private static final String  _wl_block20 ="\r\n\r\n                  <span\r\n                  class=\'dialog-label\'>";
  private static final byte[]  _wl_block20Bytes = _getBytes(_wl_block20);

  private static final String  _wl_block21 ="</span>\r\n\r\n                  ";
  private static final byte[]  _wl_block21Bytes = _getBytes(_wl_block21);

  private static final String  _wl_block22 ="\r\n\r\n                  <span\r\n                  class=\'dialog-label\'>";
  private static final byte[]  _wl_block22Bytes = _getBytes(_wl_block22);

  private static final String  _wl_block23 ="</span>\r\n\r\n                  ";
  private static final byte[]  _wl_block23Bytes = _getBytes(_wl_block23);

  /**
   * Closes the row opened by _wl_block19 once the credential message has been written.
   */
  private static final String  _wl_block24 ="\r\n                </td>\r\n              </tr>\r\n              ";
  private static final byte[]  _wl_block24Bytes = _getBytes(_wl_block24);

  private static final String  _wl_block25 ="\r\n\r\n              ";
  private static final byte[]  _wl_block25Bytes = _getBytes(_wl_block25);

  /**
   * Together with _wl_block27, this wraps the XA connection factory message in a one-cell table
   * row.
   */
  private static final String  _wl_block26 ="\r\n              <tr>\r\n                <td wrap align=\'left\'>\r\n                  <span\r\n                  class=\'dialog-label\'>";
  private static final byte[]  _wl_block26Bytes = _getBytes(_wl_block26);

  private static final String  _wl_block27 ="</span>\r\n                </td>\r\n              </tr>\r\n              ";
  private static final byte[]  _wl_block27Bytes = _getBytes(_wl_block27);

  private static final String  _wl_block28 ="\r\n\r\n              ";
  private static final byte[]  _wl_block28Bytes = _getBytes(_wl_block28);

  /**
   * Together with _wl_block30, this wraps the wls5.1 message in a one-cell table row.
   */
  private static final String  _wl_block29 ="\r\n              <tr>\r\n                <td wrap align=\'left\'>\r\n                  <span\r\n                  class=\'dialog-label\'>";
  private static final byte[]  _wl_block29Bytes = _getBytes(_wl_block29);

  private static final String  _wl_block30 ="</span>\r\n                </td>\r\n              </tr>\r\n              ";
  private static final byte[]  _wl_block30Bytes = _getBytes(_wl_block30);

  private static final String  _wl_block31 ="\r\n              \r\n              ";
  private static final byte[]  _wl_block31Bytes = _getBytes(_wl_block31);

  private static final String  _wl_block32 ="\r\n                ";
  private static final byte[]  _wl_block32Bytes = _getBytes(_wl_block32);

  private static final String  _wl_block33 ="\r\n              ";
  private static final byte[]  _wl_block33Bytes = _getBytes(_wl_block33);

  private static final String  _wl_block34 ="\r\n              \r\n            ";
  private static final byte[]  _wl_block34Bytes = _getBytes(_wl_block34);

  private static final String  _wl_block35 ="\r\n          ";
  private static final byte[]  _wl_block35Bytes = _getBytes(_wl_block35);

  private static final String  _wl_block36 ="\r\n    \r\n        ";
  private static final byte[]  _wl_block36Bytes = _getBytes(_wl_block36);

  private static final String  _wl_block37 ="\r\n      ";
  private static final byte[]  _wl_block37Bytes = _getBytes(_wl_block37);

  private static final String  _wl_block38 ="\r\n    ";
  private static final byte[]  _wl_block38Bytes = _getBytes(_wl_block38);

  private static final String  _wl_block39 ="\r\n  ";
  private static final byte[]  _wl_block39Bytes = _getBytes(_wl_block39);

  private static final String  _wl_block40 ="\r\n";
  private static final byte[]  _wl_block40Bytes = _getBytes(_wl_block40);

  private static final String  _wl_block41 ="\r\n";
  private static final byte[]  _wl_block41Bytes = _getBytes(_wl_block41);

  /**
   * Writes the whole page for one request. It creates the page context, then nests the tags in a
   * fixed order. Each handler gets its page context and parent, then runs doStartTag, its body
   * loop driven by doAfterBody, and doEndTag before release(). Any Throwable is caught at the end,
   * the open tags are unwound, and the error goes to the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    // declare and set well-known variables:
    Object page = this;
    // Holds the innermost tag whose doStartTag has run and that has not yet been released. It
    // moves to a child on each start and back to the parent after each end, so the catch handler
    // releases exactly the open chain.
    javax.servlet.jsp.tagext.Tag __current = null;

    // Receive doStartTag results. __begin0 through __begin4 are used a second time for tags deeper
    // inside the form, since each earlier use is finished before the reuse.
    int __begin0;
    int __begin1;
    int __begin2;
    int __begin3;
    int __begin4;
    int __begin5;
    int __begin6;
    int __begin7;
    int __begin8;
    ContentTag contentTag;
    HtmlHeadTag headTag;
    WizardStepTag stepTag;
    WizardStepFormTag stepFormTag;
    HtmlTag htmlTag;
    TitleTag titleTag;
    TextTag textTag;
    WizardNavigationTag navigationTag;
    WizardBranchTag branchTag;
    BannerTag bannerTag;
    WizardFormTag formTag;
    HtmlBodyTag bodyTag;
    ActionTag actionTag;
    // Starting from null means each "if (x == null) x = new ..." below creates a handler on first
    // use in this request. The later TitleTag use finds the instance already made for the head
    // section and reuses it.
    contentTag = null;
    headTag = null;
    stepTag = null;
    stepFormTag = null;
    htmlTag = null;
    titleTag = null;
    textTag = null;
    navigationTag = null;
    branchTag = null;
    bannerTag = null;
    formTag = null;
    bodyTag = null;
    actionTag = null;

    page = this;
    javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // The arguments name "/common/error.jsp" as the error page, request a session, and set an
    // 8192-byte buffer with auto-flush enabled.
    javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
               "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Keeps the page's top-level writer. Nested buffered bodies replace out, and the catch handler
    // pops bodies until out is this writer again.
    javax.servlet.jsp.JspWriter screen = out;
    // Passing true creates a session when none exists, so the wizard action tag always has one to
    // work with.
    javax.servlet.http.HttpSession session = request.getSession(true);

    try
    {
      _writeText(response, out, _wl_block0,_wl_block0Bytes);

      _writeText(response, out, _wl_block1,_wl_block1Bytes);

      _writeText(response, out, _wl_block2,_wl_block2Bytes);

      _writeText(response, out, _wl_block3,_wl_block3Bytes);

      _writeText(response, out, _wl_block4,_wl_block4Bytes);

      // The handler variable is cleared and immediately recreated, so the action tag always starts
      // from a fresh instance with no parent.
      actionTag = null;
      if (actionTag == null)
        actionTag = new ActionTag();
      actionTag.setPageContext(pageContext);
      actionTag.setParent(null);
      __current = actionTag;
      // The id "action" is the name under which the tag makes its bean visible. The findAttribute
      // calls below look it up by this same name.
      actionTag.setId(weblogic.utils.StringUtils.valueOf("action"));
      actionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));
      __begin0 = actionTag.doStartTag();

      // A handler that is not a BodyTag has nowhere to buffer its body, so this result is rejected
      // with a JspTagException, which the catch handler sends to the error page.
      if (__begin0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        throw new javax.servlet.jsp.JspTagException("Since tag class " +
          "weblogic.management.console.tags.deprecated.ActionTag does not " +
          "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      // Fetches the bean the action tag just published. The cast requires it to be an
      // MBeanWizardAction.
      MBeanWizardAction action =
        (MBeanWizardAction) pageContext.findAttribute("action");

      if (__begin0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        do
        {
          // The lookup is repeated on each pass of the body loop, so a later pass sees whatever
          // the tag has placed under "action" since the last one.
          action =
            (MBeanWizardAction) pageContext.findAttribute("action");

          _writeText(response, out, _wl_block5,_wl_block5Bytes);

          // The catalog supplies the localized message texts that are printed into the table rows
          // further down.
          Catalog catalog = Helpers.catalog(pageContext);
          // These four values are read once per body pass and steer the conditional rows below.
          // They must be non-null Strings, because the code calls equals on them directly.
          String sourceDestType = (String)action.getAttribute("sourceDestType");
        String targetDestType = (String)action.getAttribute("targetDestType");
        
        String qos = (String)action.getAttribute(BridgeAssistAction.QOS);
        
        String remoteWls = (String)action.getAttribute(BridgeAssistAction.IS_REMOTE_WLS);

          _writeText(response, out, _wl_block6,_wl_block6Bytes);

          if (htmlTag == null)
            htmlTag = new HtmlTag();
          htmlTag.setPageContext(pageContext);
          // Each handler's parent is the enclosing tag, which forms the chain that _releaseTags
          // and __current walk back up.
          htmlTag.setParent((javax.servlet.jsp.tagext.Tag)actionTag);
          __current = htmlTag;
          __begin1 = htmlTag.doStartTag();

          if (__begin1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            throw new javax.servlet.jsp.JspTagException("Since tag " +
              "class weblogic.management.console.tags.HtmlTag does not " +
              "implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

          if (__begin1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
          {
            do
            {
              _writeText(response, out, _wl_block7,_wl_block7Bytes);

              if (headTag == null)
                headTag = new HtmlHeadTag();
              headTag.setPageContext(pageContext);
              headTag.setParent((javax.servlet.jsp.tagext.Tag)htmlTag);
              __current = headTag;
              // The attribute arrives as the string "true", which Boolean.valueOf turns into
              // Boolean.TRUE before it reaches the setter.
              headTag.setAllowCaching(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")));
              __begin2 = headTag.doStartTag();

              if (__begin2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new javax.servlet.jsp.JspTagException("Since tag " +
                  "class weblogic.management.console.tags.HtmlHeadTag does " +
                  "not implement BodyTag, it cannot return " +
                  "BodyTag.EVAL_BODY_BUFFERED");

              if (__begin2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
              {
                do
                {
                  _writeText(response, out, _wl_block8,_wl_block8Bytes);

                  if (titleTag == null)
                    titleTag = new TitleTag();
                  titleTag.setPageContext(pageContext);
                  titleTag.setParent((javax.servlet.jsp.tagext.Tag)headTag);
                  __current = titleTag;
                  titleTag.setTextId(weblogic.utils.StringUtils.valueOf("assistant.configure"));
                  __begin3 = titleTag.doStartTag();

                  if (__begin3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new javax.servlet.jsp.JspTagException("Since " +
                      "tag class " +
                      "weblogic.management.console.tags.TitleTag does " +
                      "not implement BodyTag, it cannot return " +
                      "BodyTag.EVAL_BODY_BUFFERED");

                  // SKIP_PAGE from any doEndTag ends the request at once. The tag and every
                  // ancestor up to the action tag are released, and the rest of the page is not
                  // written.
                  if (titleTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                  {
                    __current = null;
                    _releaseTags(titleTag);

                    return;
                  }

                  // Moves __current back to the enclosing head tag before the title handler is
                  // released, so a later exception does not release it a second time.
                  __current = __current.getParent();
                  titleTag.release();

                  _writeText(response, out, _wl_block9,_wl_block9Bytes);
                }
                while (headTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
              }

              if (headTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
              {
                __current = null;
                _releaseTags(headTag);

                return;
              }

              __current = __current.getParent();
              headTag.release();

              _writeText(response, out, _wl_block10,_wl_block10Bytes);

              // The body tag is a sibling of the head tag under the html tag, so its parent is
              // htmlTag rather than headTag.
              if (bodyTag == null)
                bodyTag = new HtmlBodyTag();
              bodyTag.setPageContext(pageContext);
              bodyTag.setParent((javax.servlet.jsp.tagext.Tag)htmlTag);
              __current = bodyTag;
              __begin4 = bodyTag.doStartTag();

              if (__begin4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new javax.servlet.jsp.JspTagException("Since tag " +
                  "class weblogic.management.console.tags.HtmlBodyTag does " +
                  "not implement BodyTag, it cannot return " +
                  "BodyTag.EVAL_BODY_BUFFERED");

              if (__begin4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
              {
                do
                {
                  _writeText(response, out, _wl_block11,_wl_block11Bytes);

                  if (bannerTag == null)
                    bannerTag = new BannerTag();
                  bannerTag.setPageContext(pageContext);
                  bannerTag.setParent((javax.servlet.jsp.tagext.Tag)bodyTag);
                  __current = bannerTag;
                  // The banner gets auto-refresh off and a help action built from the wizard
                  // action, so its help refers to the same wizard.
                  bannerTag.setAutoRefresh(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                  bannerTag.setHelpAction(new HelpAction(action));
                  __begin5 = bannerTag.doStartTag();

                  if (__begin5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new javax.servlet.jsp.JspTagException("Since " +
                      "tag class " +
                      "weblogic.management.console.tags.BannerTag does " +
                      "not implement BodyTag, it cannot return " +
                      "BodyTag.EVAL_BODY_BUFFERED");

                  if (__begin5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                  {
                    do
                    {
                      _writeText(response, out, _wl_block12,_wl_block12Bytes);

                      // Reuses the TitleTag instance left from the head section. Only the page
                      // context, parent and text id are reset, and release() has already run on
                      // it.
                      if (titleTag == null)
                        titleTag = new TitleTag();
                      titleTag.setPageContext(pageContext);
                      titleTag.setParent((javax.servlet.jsp.tagext.Tag)bannerTag);
                      __current = titleTag;
                      titleTag.setTextId(weblogic.utils.StringUtils.valueOf("assistant.configure"));
                      __begin6 = titleTag.doStartTag();

                      if (__begin6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since " +
                          "tag class " +
                          "weblogic.management.console.tags.TitleTag " +
                          "does not implement BodyTag, it cannot return " +
                          "BodyTag.EVAL_BODY_BUFFERED");

                      if (titleTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      {
                        __current = null;
                        _releaseTags(titleTag);

                        return;
                      }

                      __current = __current.getParent();
                      titleTag.release();

                      _writeText(response, out, _wl_block13,_wl_block13Bytes);
                    }
                    while (bannerTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                  }

                  if (bannerTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                  {
                    __current = null;
                    _releaseTags(bannerTag);

                    return;
                  }

                  __current = __current.getParent();
                  bannerTag.release();

                  _writeText(response, out, _wl_block14,_wl_block14Bytes);

                  if (contentTag == null)
                    contentTag = new ContentTag();
                  contentTag.setPageContext(pageContext);
                  contentTag.setParent((javax.servlet.jsp.tagext.Tag)bodyTag);
                  __current = contentTag;
                  __begin7 = contentTag.doStartTag();

                  if (__begin7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new javax.servlet.jsp.JspTagException("Since " +
                      "tag class " +
                      "weblogic.management.console.tags.ContentTag " +
                      "does not implement BodyTag, it cannot return " +
                      "BodyTag.EVAL_BODY_BUFFERED");

                  if (__begin7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                  {
                    do
                    {
                      _writeText(response, out, _wl_block15,_wl_block15Bytes);

                      if (formTag == null)
                        formTag = new WizardFormTag();
                      formTag.setPageContext(pageContext);
                      formTag.setParent((javax.servlet.jsp.tagext.Tag)contentTag);
                      __current = formTag;
                      // Unlike the tags above, the wizard form tag is allowed to buffer its body,
                      // so its start result is not checked for EVAL_BODY_BUFFERED.
                      __begin8 = formTag.doStartTag();

                      if (__begin8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                      {
                        if (__begin8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        {
                          // For a buffered body, out is replaced by a new BodyContent and handed
                          // to the tag before doInitBody, so all body output goes into the tag's
                          // buffer.
                          out = pageContext.pushBody();
                          formTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                          formTag.doInitBody();
                        }

                        // The finally block pops the body only when one was pushed, so out is
                        // restored even if the body throws.
                        try
                        {
                          do
                          {
                            // This text is printed straight to out, so it lands in the form tag's
                            // buffer whenever that tag chose to buffer.
                            out.print(" \r\n          ");

                            if (stepTag == null)
                              stepTag = new WizardStepTag();
                            stepTag.setPageContext(pageContext);
                            stepTag.setParent((javax.servlet.jsp.tagext.Tag)formTag);
                            __current = stepTag;
                            // __begin0 now holds the step tag's start result. Its earlier value
                            // for the action tag is no longer needed, because that tag's start
                            // check is finished.
                            __begin0 = stepTag.doStartTag();

                            if (__begin0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                            {
                              if (__begin0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                              {
                                out = pageContext.pushBody();
                                stepTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                stepTag.doInitBody();
                              }

                              try
                              {
                                do
                                {
                                  // This text is printed straight to out, so it lands in the step
                                  // tag's buffer whenever that tag chose to buffer.
                                  out.print("\r\n          \r\n            ");

                                  if (stepFormTag == null)
                                    stepFormTag =
                                      new WizardStepFormTag();
                                  stepFormTag.setPageContext(pageContext);
                                  stepFormTag.setParent((javax.servlet.jsp.tagext.Tag)stepTag);
                                  __current = stepFormTag;
                                  // __begin1 likewise now holds the step form tag's result. The
                                  // html tag's start check that used it before has already
                                  // completed.
                                  __begin1 = stepFormTag.doStartTag();

                                  if (__begin1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                    throw new javax.servlet.jsp.JspTagException("Since tag class " +
                                      "weblogic.management.console.tags.wizard.WizardStepFormTag " +
                                      "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                  if (__begin1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                                  {
                                    do
                                    {
                                      _writeText(response, out, _wl_block16,_wl_block16Bytes);

                                      if (textTag == null)
                                        textTag = new TextTag();
                                      textTag.setPageContext(pageContext);
                                      textTag.setParent((javax.servlet.jsp.tagext.Tag)stepFormTag);
                                      __current = textTag;
                                      // The general closing text is written first, and the rows
                                      // that depend on the wizard's choices follow it.
                                      textTag.setTextId(weblogic.utils.StringUtils.valueOf("BridgeAssist.Final.text"));
                                      __begin2 = textTag.doStartTag();

                                      if (__begin2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                        throw new javax.servlet.jsp.JspTagException("Since tag class " +
                                          "weblogic.management.console.tags.TextTag " +
                                          "does not implement BodyTag, it cannot return " +
                                          "BodyTag.EVAL_BODY_BUFFERED");

                                      if (textTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                      {
                                        __current = null;
                                        _releaseTags(textTag);

                                        return;
                                      }

                                      __current = __current.getParent();
                                      textTag.release();

                                      _writeText(response, out, _wl_block17,_wl_block17Bytes);

                                      // Only the exact string "true" selects the remote-server
                                      // rows. Any other non-null value skips to _wl_block25.
                                      if (remoteWls.equals("true"))
                                      {
                                        _writeText(response, out, _wl_block18,_wl_block18Bytes);
                                        out.print(String.valueOf(catalog.getText("BridgeAssist.Final.guestDisabled")));
                                        _writeText(response, out, _wl_block19,_wl_block19Bytes);

                                        // Both types must equal "wls7.0" to print the first
                                        // credential message. For example, source "wls7.0" with
                                        // target "wls6.1" takes the else branch and prints the
                                        // credentialWls61OrEarlier text.
                                        if(sourceDestType.equals("wls7.0") && targetDestType.equals("wls7.0"))
                                        {
                                        
                                        _writeText(response, out, _wl_block22,_wl_block22Bytes);
                                        out.print(String.valueOf(catalog.getText("BridgeAssist.Final.credentialWls70OrAbove")));
                                        _writeText(response, out, _wl_block23,_wl_block23Bytes);
                                        }
                                        else {
                                          
                                        _writeText(response, out, _wl_block20,_wl_block20Bytes);
                                        out.print(String.valueOf(catalog.getText("BridgeAssist.Final.credentialWls61OrEarlier")));
                                        _writeText(response, out, _wl_block21,_wl_block21Bytes);
                                        }
                                        _writeText(response, out, _wl_block24,_wl_block24Bytes);
                                      }

                                      _writeText(response, out, _wl_block25,_wl_block25Bytes);

                                      // The XA connection factory row appears only when the chosen
                                      // quality of service equals the EXACTLY_ONCE constant of
                                      // BridgeAssistAction.
                                      if (qos.equals(weblogic.management.console.actions.mbean.BridgeAssistAction.EXACTLY_ONCE))
                                      {
                                        _writeText(response, out, _wl_block26,_wl_block26Bytes);
                                        out.print(String.valueOf(catalog.getText("BridgeAssist.Final.XAConnFactory")));
                                        _writeText(response, out, _wl_block27,_wl_block27Bytes);
                                      }

                                      _writeText(response, out, _wl_block28,_wl_block28Bytes);

                                      // A single side set to "wls5.1" is enough to add the
                                      // wls51jar row. For example, source "wls5.1" with target
                                      // "wls7.0" prints it.
                                      if (sourceDestType.equals("wls5.1") || targetDestType.equals("wls5.1"))
                                      {
                                        _writeText(response, out, _wl_block29,_wl_block29Bytes);
                                        out.print(String.valueOf(catalog.getText("BridgeAssist.Final.wls51jar")));
                                        _writeText(response, out, _wl_block30,_wl_block30Bytes);
                                      }

                                      _writeText(response, out, _wl_block31,_wl_block31Bytes);

                                      if (navigationTag == null)
                                        navigationTag = new WizardNavigationTag();
                                      navigationTag.setPageContext(pageContext);
                                      // The navigation tag is a child of the step form tag, so its
                                      // buttons render inside that form.
                                      navigationTag.setParent((javax.servlet.jsp.tagext.Tag)stepFormTag);
                                      __current = navigationTag;
                                      __begin3 = navigationTag.doStartTag();

                                      if (__begin3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                        throw new javax.servlet.jsp.JspTagException("Since tag class " +
                                          "weblogic.management.console.tags.wizard.WizardNavigationTag " +
                                          "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                      if (__begin3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                                      {
                                        do
                                        {
                                          _writeText(response, out, _wl_block32,_wl_block32Bytes);

                                          if (branchTag == null)
                                            branchTag = new WizardBranchTag();
                                          branchTag.setPageContext(pageContext);
                                          branchTag.setParent((javax.servlet.jsp.tagext.Tag)navigationTag);
                                          __current = branchTag;
                                          branchTag.setLabelId(weblogic.utils.StringUtils.valueOf("assistant.finish"));
                                          // The finish branch carries a BridgeAssist_Final built
                                          // around the current wizard action, and the branch tag
                                          // receives it before its doStartTag runs.
                                          branchTag.setAction(new BridgeAssist_Final(action));
                                          __begin4 = branchTag.doStartTag();

                                          if (__begin4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                            throw new javax.servlet.jsp.JspTagException("Since tag class " +
                                              "weblogic.management.console.tags.wizard.WizardBranchTag " +
                                              "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                          if (branchTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                          {
                                            __current = null;
                                            _releaseTags(branchTag);

                                            return;
                                          }

                                          __current = __current.getParent();
                                          branchTag.release();

                                          _writeText(response, out, _wl_block33,_wl_block33Bytes);
                                        }
                                        while (navigationTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                      }

                                      if (navigationTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                      {
                                        __current = null;
                                        _releaseTags(navigationTag);

                                        return;
                                      }

                                      __current = __current.getParent();
                                      navigationTag.release();

                                      _writeText(response, out, _wl_block34,_wl_block34Bytes);
                                    }
                                    while (stepFormTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                  }

                                  if (stepFormTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                  {
                                    __current = null;
                                    _releaseTags(stepFormTag);

                                    return;
                                  }

                                  __current = __current.getParent();
                                  stepFormTag.release();

                                  _writeText(response, out, _wl_block35,_wl_block35Bytes);
                                }
                                while (stepTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                              }
                              finally
                              {
                                // This uses the step tag's own start result, held in the reused
                                // __begin0, so that only a body this tag pushed is popped.
                                if (__begin0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                {
                                  out = pageContext.popBody();
                                }
                              }
                            }

                            if (stepTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            {
                              __current = null;
                              _releaseTags(stepTag);

                              return;
                            }

                            __current = __current.getParent();
                            stepTag.release();

                            _writeText(response, out, _wl_block36,_wl_block36Bytes);
                          }
                          while (formTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        }
                        finally
                        {
                          // Pops the form tag's buffer after the inner step tag's buffer has been
                          // popped, keeping the push and pop calls in nested order.
                          if (__begin8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                          {
                            out = pageContext.popBody();
                          }
                        }
                      }

                      // doEndTag runs after the buffer has been popped, so out is again the
                      // content-level writer when the text after the form is written.
                      if (formTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      {
                        __current = null;
                        _releaseTags(formTag);

                        return;
                      }

                      __current = __current.getParent();
                      formTag.release();

                      _writeText(response, out, _wl_block37,_wl_block37Bytes);
                    }
                    while (contentTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                  }

                  if (contentTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                  {
                    __current = null;
                    _releaseTags(contentTag);

                    return;
                  }

                  __current = __current.getParent();
                  contentTag.release();

                  _writeText(response, out, _wl_block38,_wl_block38Bytes);
                }
                while (bodyTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
              }

              if (bodyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
              {
                __current = null;
                _releaseTags(bodyTag);

                return;
              }

              __current = __current.getParent();
              bodyTag.release();

              _writeText(response, out, _wl_block39,_wl_block39Bytes);
            }
            while (htmlTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          }

          if (htmlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          {
            __current = null;
            _releaseTags(htmlTag);

            return;
          }

          __current = __current.getParent();
          htmlTag.release();

          _writeText(response, out, _wl_block40,_wl_block40Bytes);
        }
        while (actionTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      }

      // Ending the action tag closes the outermost handler, and a SKIP_PAGE here skips only the
      // final line break.
      if (actionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        __current = null;
        _releaseTags(actionTag);

        return;
      }

      // The action tag was given a null parent, so __current becomes null here and no tag remains
      // open.
      __current = __current.getParent();
      actionTag.release();

      // The bean is looked up again after the tag has ended, so the page sees whatever the end of
      // the tag left under "action".
      action =
        (MBeanWizardAction) pageContext.findAttribute("action");

      _writeText(response, out, _wl_block41,_wl_block41Bytes);
    }
    catch (Throwable ex)
    {
      // Unwinds any buffered bodies still pushed when the error occurred, so the page context's
      // writer stack is back at the top-level writer before the error is handled.
      while (out != null && out != screen)
      {
        out = pageContext.popBody();
      }

      // Releases the innermost open tag and all its ancestors. When no tag is open, __current is
      // null and nothing is released.
      _releaseTags(__current);
      // Passes the Throwable to the page context, which handles it using the error page named when
      // the page context was created.
      pageContext.handlePageException(ex);
    }
  }
}
