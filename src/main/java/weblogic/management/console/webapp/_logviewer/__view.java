/*
 * Renders the log-viewer page: an action tag puts a ViewLogAction in the page context, and its
 * LogSearchCriteria decides what the page shows. Nested html, head, title, body, banner, content,
 * header-links and link tags are then opened and closed strictly in document order, with fixed
 * text blocks written between them. Inside the content tag the page prints a popup script and a
 * padded column header row. It then either includes /LogTail for an auto-refreshing view or runs a
 * one-shot search. Fixed text is pre-encoded once at class load and written as bytes while the
 * response encoding stays compatible. Staleness checks and error handling are delegated to the
 * container.
 */
package weblogic.management.console.webapp._logviewer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** 
 * From file: "/logviewer/view.jsp"
 **/
public final class __view 
  extends weblogic.servlet.jsp.JspBase
  implements weblogic.servlet.jsp.StaleIndicator
{

  /**
   * Walks from the given tag up through its ancestors and releases each one. The parent is read
   * before release() so the walk never relies on a tag's state after it has been released.
   * Exceptions are swallowed so that one failing release still lets every ancestor be released. A
   * null start releases nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag)
  {
    while (tag != null)
    {
      javax.servlet.jsp.tagext.Tag parent = tag;
      tag = tag.getParent();
      try { parent.release(); } catch (Exception e) { }
    }
  }


       /**
        * Extra spaces added after each header column, so a column whose width is 10 is padded to
        * 12 characters.
        */
       private static final int COLUMNGAP = 2;
 	 /**
 	  * Header widths are taken from LogfileSearchServlet's table and indexed by
 	  * LogSearchCriteria.columnName2Index, so this page and that class use one set of widths.
 	  */
 	 private static final int[] COLUMN_WIDTHS = weblogic.management.logging.LogfileSearchServlet.COLUMN_WIDTHS;
       /**
        * Gets the checker by casting the servlet context, so the context must implement
        * StaleChecker or a ClassCastException results. The answer comes only from isResourceStale
        * with this page's path and the fixed timestamp, version and zone arguments.
        */
       public boolean _isStale()
       {
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        String[] depends = null;
        long lastModifiedTime = 0l;
        if(checker.isResourceStale("/logviewer/view.jsp", 1147667510091l, "8.1.6.0", "America/Los_Angeles"))
          return true;
          return false;
      }

    /**
     * Static form of _isStale for callers that already hold a checker; its arguments must match
     * the instance method's, or the two answers can differ.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker)
    {
        String[] depends = null;
        long lastModifiedTime = 0l;
        if(checker.isResourceStale("/logviewer/view.jsp", 1147667510091l, "8.1.6.0", "America/Los_Angeles"))
          return true;
          return false;
      }

  /**
   * Writes one fixed text block. It takes the byte path only when encoding succeeded at class load
   * and the response encoding still matches, and then it relies on out being a ByteWriter.
   * Otherwise it prints the string and lets the writer encode it.
   */
  private static void _writeText(
    javax.servlet.ServletResponse response,
    javax.servlet.jsp.JspWriter  out,
    String s,
    byte[] b
  ) throws java.io.IOException
  {
    // Both checks are needed: the first covers a failed pre-encoding, whose byte arrays are null,
    // and the second covers a response whose encoding was changed after the blocks were encoded.
    if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter)out).write(b, s);
    }
    else {
      out.print(s);
    }
  }

  /**
   * Returns false only for the five listed encoding names. The text blocks hold only ASCII
   * characters, so their Cp1252 bytes are also correct in these encodings. A null encoding matches
   * none of them and so counts as changed, which sends output through print.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
    String enc = response.getCharacterEncoding();
    return !( "ISO-8859-1".equals(enc) || "Cp1252".equals(enc) ||
              _WL_ORIGINAL_ENCODING.equals(enc) || "ISO8859_1".equals(enc) ||
              "ASCII".equals(enc) );
  }

    /**
     * Starts true and is set false by _getBytes if Cp1252 is unsupported; after that every write
     * goes through print. It is declared above the block fields so that its initializer runs
     * before their _getBytes calls; placed below them, it would reset to true after a failure.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;

    /**
     * Encoding used to pre-encode every text block; _hasEncodingChanged also accepts it as
     * compatible.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

  /**
   * Encodes a block in the original encoding. On failure it returns null and clears the shared
   * flag, so a null array is never handed to the byte writer.
   */
  private static byte[] _getBytes(String str) {
    byte[] bytes = null;
    try {
      bytes = str.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
    }
    return bytes;
  }

  /**
   * Each fixed text block is kept twice, as a string and as its pre-encoded bytes, and _writeText
   * chooses between them per write. Static initializers run in declaration order, so each byte
   * array is built once when the class is loaded.
   */
  private static final String _wl_block0     ="\r\n\r\n\r\n";
 private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
;private static final String _wl_block1     ="\r\n";
 private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
;private static final String _wl_block2     ="\r\n";
 private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
;private static final String _wl_block3     ="\r\n";
 private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
;private static final String _wl_block4     ="\r\n";
 private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
;private static final String _wl_block5     ="\r\n";
 private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
;private static final String _wl_block6     ="\r\n";
 private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
;private static final String _wl_block7     ="\r\n";
 private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
;private static final String _wl_block8     ="\r\n";
 private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);
;private static final String _wl_block9     ="\r\n";
 private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
;private static final String _wl_block10     ="\r\n\r\n";
 private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
;private static final String _wl_block11     ="\r\n\r\n";
 private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
;private static final String _wl_block12     ="\r\n\r\n\r\n\r\n";
 private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
;private static final String _wl_block13     ="\r\n\r\n";
 private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);
;private static final String _wl_block14     ="\r\n\r\n ";
 private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);
;private static final String _wl_block15     ="\r\n\r\n    ";
 private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);
;private static final String _wl_block16     ="\r\n      ";
 private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);
;private static final String _wl_block17     ="\r\n    ";
 private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);
;private static final String _wl_block18     ="\r\n\r\n    ";
 private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);
;private static final String _wl_block19     ="\r\n      ";
 private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);
;private static final String _wl_block20     ="\r\n        ";
 private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);
;private static final String _wl_block21     ="\r\n      ";
 private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);
;private static final String _wl_block22     ="\r\n    ";
 private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);
;private static final String _wl_block23     ="\r\n\r\n  ";
 private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);
;private static final String _wl_block24     ="\r\n    ";
 private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);
;private static final String _wl_block25     ="\r\n  ";
 private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);
/**
 * Opens a script defining doPopUp and ends inside a JavaScript string literal, so the URL prefix
 * printed next becomes part of that literal.
 */
;private static final String _wl_block26     ="\r\n  <script>\r\n\r\n  function doPopUp(id)\r\n  {\r\n  \t\tvar attr = \"resizable=yes,width=700,height=500,scrollbars=yes\";\r\n\t\tvar url =  \"";
 private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);
/**
 * Closes the literal and appends the id, then opens a window named "detail" and focuses it. With a
 * context path of "/console", doPopUp(5) opens "/console/logviewer/message_detail.jsp?id=5".
 */
;private static final String _wl_block27     ="\" + id;\r\n\r\n\t\t// Generate the dialog and make sure it has focus.\r\n\t\tnewWin = window.open(url, \"detail\", attr);\r\n\t\tnewWin.focus();\r\n\r\n  }\r\n\r\n  </script>\r\n";
 private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);
;private static final String _wl_block28     ="\r\n\r\n";
 private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);
;private static final String _wl_block29     ="\r\n\r\n      ";
 private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);
;private static final String _wl_block30     ="\r\n\t";
 private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);
;private static final String _wl_block31     ="\r\n  ";
 private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);
;private static final String _wl_block32     ="\r\n";
 private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);
;private static final String _wl_block33     ="\r\n";
 private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);
;

  /**
   * Handles one request by opening and closing each tag in nesting order. __parent always holds
   * the innermost tag still open, so the catch block can release exactly the chain that is live
   * when a failure occurs. A SKIP_PAGE from any doEndTag releases that tag and its ancestors and
   * returns at once, so nothing after that point is written.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) 
    throws java.io.IOException, ServletException
  {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    javax.servlet.jsp.tagext.Tag __parent = null;
    int __begin = 0;
    int __end = 0;
    int __eoff = 0;
    int __currLine = 0;
    int __oldLine = 0;
    int __newLine = 0;
    weblogic.management.console.tags.ContentTag contentTag = null;
    weblogic.management.console.tags.HtmlHeadTag headTag = null;
    weblogic.management.console.tags.LinkTag customizeLinkTag = null;
    weblogic.management.console.tags.HtmlTag htmlTag = null;
    weblogic.management.console.tags.TitleTag headTitleTag = null;
    weblogic.management.console.tags.TitleTag bannerTitleTag = null;
    weblogic.management.console.tags.HeaderLinksTag headerLinksTag = null;
    weblogic.management.console.tags.BannerTag bannerTag = null;
    weblogic.management.console.tags.HtmlBodyTag bodyTag = null;
    weblogic.management.console.tags.deprecated.ActionTag actionTag = null;
    __view _jsp = this;
    // Names "/common/error.jsp" as the error page, requests a session, and sets an 8192-byte
    // buffer with autoflush on.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response,"/common/error.jsp",true,8192,true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop any pushed body writers back to this one.
    javax.servlet.jsp.JspWriter originalOut = out;
    // Creates a session if the request has none.
    request.getSession(true);
    try
    {
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);
      _writeText(response, out, _wl_block2, _wl_block2Bytes);
      _writeText(response, out, _wl_block3, _wl_block3Bytes);
      _writeText(response, out, _wl_block4, _wl_block4Bytes);
      _writeText(response, out, _wl_block5, _wl_block5Bytes);
      _writeText(response, out, _wl_block6, _wl_block6Bytes);
      _writeText(response, out, _wl_block7, _wl_block7Bytes);
      _writeText(response, out, _wl_block8, _wl_block8Bytes);
      _writeText(response, out, _wl_block9, _wl_block9Bytes);
      _writeText(response, out, _wl_block10, _wl_block10Bytes);
      _writeText(response, out, _wl_block11, _wl_block11Bytes);
      _writeText(response, out, _wl_block12, _wl_block12Bytes);
      // Tag variables start null, so each tag is created on first use; a repeated body pass reuses
      // the same instance and only resets its context and parent.
      if (actionTag == null)
      {
        actionTag = new weblogic.management.console.tags.deprecated.ActionTag();
      }
      // Set up tag actionTag for use in this scope
      actionTag.setPageContext(pageContext);
      // The action tag is outermost, so it has no parent.
      actionTag.setParent(null);
      // Marks this as the innermost open tag for release if something throws.
      __parent = actionTag;
      // The lookups below read the page attribute named by this id.
      actionTag.setId(weblogic.utils.StringUtils.valueOf("action"));
      actionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.log.ViewLogAction"));
      int __actionResult = actionTag.doStartTag();
      // These tags are driven without body-content buffering, so a buffered result cannot be
      // honored and is turned into an error.
      if (__actionResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
      {
        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // Read after doStartTag so the attribute set up by the tag is visible. Each body pass reads
      // it again, so a pass always sees the current value.
      weblogic.management.console.actions.log.ViewLogAction action = (weblogic.management.console.actions.log.ViewLogAction) pageContext.findAttribute("action");
      // The body runs only when the start tag does not skip it. The do-while repeats it for as
      // long as doAfterBody returns EVAL_BODY_AGAIN; every nested tag below follows the same
      // pattern.
      if (__actionResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        do
        {
          action = (weblogic.management.console.actions.log.ViewLogAction) pageContext.findAttribute("action");
          _writeText(response, out, _wl_block13, _wl_block13Bytes);
          
    // The catalog provides the localized column header texts printed further down.
    weblogic.management.console.catalog.Catalog cat = weblogic.management.console.helpers.Helpers.catalog(pageContext);
    weblogic.management.logging.LogSearchCriteria criteria = action.getLogSearchCriteria();
    // True only for a non-domain log whose search is ongoing. A domain log that is ongoing gives
    // false, so the page takes the one-shot search branch.
    boolean isAutoRefresh = 
      !criteria.isDomainLog() 
      && criteria.isOnGoing();

          _writeText(response, out, _wl_block14, _wl_block14Bytes);
          if (htmlTag == null)
          {
            htmlTag = new weblogic.management.console.tags.HtmlTag();
          }
          // Set up tag htmlTag for use in this scope
          htmlTag.setPageContext(pageContext);
          htmlTag.setParent(actionTag);
          __parent = htmlTag;
          // The html tag is the parent of both the head and the body, so each of them is set up as
          // a child of this same tag.
          int __htmlResult = htmlTag.doStartTag();
          if (__htmlResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          {
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (__htmlResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
          {
            do
            {
              _writeText(response, out, _wl_block15, _wl_block15Bytes);
              if (headTag == null)
              {
                headTag = new weblogic.management.console.tags.HtmlHeadTag();
              }
              // Set up tag headTag for use in this scope
              headTag.setPageContext(pageContext);
              headTag.setParent(htmlTag);
              __parent = headTag;
              int __headResult = headTag.doStartTag();
              if (__headResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (__headResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
              {
                do
                {
                  _writeText(response, out, _wl_block16, _wl_block16Bytes);
                  if (headTitleTag == null)
                  {
                    headTitleTag = new weblogic.management.console.tags.TitleTag();
                  }
                  // Set up tag headTitleTag for use in this scope
                  headTitleTag.setPageContext(pageContext);
                  headTitleTag.setParent(headTag);
                  __parent = headTitleTag;
                  // The head title takes its text from a catalog id, while the banner title below
                  // is given none.
                  headTitleTag.setTextId(weblogic.utils.StringUtils.valueOf("Domain.title.security"));
                  int __headTitleResult = headTitleTag.doStartTag();
                  if (__headTitleResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                  {
                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  // end of tag
                  if (headTitleTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
                  {
                    __parent = null;
                    _releaseTags(headTitleTag);
                    return;
                  }
                  else
                  {
                    __parent = headTitleTag.getParent();
                    headTitleTag.release();
                  }
                  _writeText(response, out, _wl_block17, _wl_block17Bytes);
                } while (headTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
              }

              // end of tag
              if (headTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
              {
                __parent = null;
                _releaseTags(headTag);
                return;
              }
              else
              {
                __parent = headTag.getParent();
                headTag.release();
              }
              _writeText(response, out, _wl_block18, _wl_block18Bytes);
              if (bodyTag == null)
              {
                bodyTag = new weblogic.management.console.tags.HtmlBodyTag();
              }
              // Set up tag bodyTag for use in this scope
              bodyTag.setPageContext(pageContext);
              bodyTag.setParent(htmlTag);
              __parent = bodyTag;
              int __bodyResult = bodyTag.doStartTag();
              if (__bodyResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (__bodyResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
              {
                do
                {
                  _writeText(response, out, _wl_block19, _wl_block19Bytes);
                  if (bannerTag == null)
                  {
                    bannerTag = new weblogic.management.console.tags.BannerTag();
                  }
                  // Set up tag bannerTag for use in this scope
                  bannerTag.setPageContext(pageContext);
                  bannerTag.setParent(bodyTag);
                  __parent = bannerTag;
                  // All three banner refresh settings follow the same flag, so auto-refresh,
                  // scrolling and its default are on or off together.
                  bannerTag.setAutoRefresh(isAutoRefresh);
                  bannerTag.setAutoScrollOnRefresh(isAutoRefresh);
                  bannerTag.setAutoRefreshDefault(isAutoRefresh);
                  int __bannerResult = bannerTag.doStartTag();
                  if (__bannerResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                  {
                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__bannerResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                  {
                    do
                    {
                      _writeText(response, out, _wl_block20, _wl_block20Bytes);
                      if (bannerTitleTag == null)
                      {
                        bannerTitleTag = new weblogic.management.console.tags.TitleTag();
                      }
                      // Set up tag bannerTitleTag for use in this scope
                      bannerTitleTag.setPageContext(pageContext);
                      bannerTitleTag.setParent(bannerTag);
                      __parent = bannerTitleTag;
                      int __bannerTitleResult = bannerTitleTag.doStartTag();
                      if (__bannerTitleResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                      {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      // end of tag
                      if (bannerTitleTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
                      {
                        __parent = null;
                        _releaseTags(bannerTitleTag);
                        return;
                      }
                      else
                      {
                        __parent = bannerTitleTag.getParent();
                        bannerTitleTag.release();
                      }
                      _writeText(response, out, _wl_block21, _wl_block21Bytes);
                    } while (bannerTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                  }

                  // end of tag
                  if (bannerTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
                  {
                    __parent = null;
                    _releaseTags(bannerTag);
                    return;
                  }
                  else
                  {
                    __parent = bannerTag.getParent();
                    bannerTag.release();
                  }
                  _writeText(response, out, _wl_block22, _wl_block22Bytes);
                  if (contentTag == null)
                  {
                    contentTag = new weblogic.management.console.tags.ContentTag();
                  }
                  // Set up tag contentTag for use in this scope
                  contentTag.setPageContext(pageContext);
                  // The content tag is a sibling of the banner under the body, so its parent is
                  // the body tag, not the banner.
                  contentTag.setParent(bodyTag);
                  __parent = contentTag;
                  int __contentResult = contentTag.doStartTag();
                  if (__contentResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                  {
                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__contentResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                  {
                    do
                    {
                      _writeText(response, out, _wl_block23, _wl_block23Bytes);
                      if (headerLinksTag == null)
                      {
                        headerLinksTag = new weblogic.management.console.tags.HeaderLinksTag();
                      }
                      // Set up tag headerLinksTag for use in this scope
                      headerLinksTag.setPageContext(pageContext);
                      headerLinksTag.setParent(contentTag);
                      __parent = headerLinksTag;
                      int __linksResult = headerLinksTag.doStartTag();
                      if (__linksResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                      {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (__linksResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
                      {
                        do
                        {
                          _writeText(response, out, _wl_block24, _wl_block24Bytes);
                          if (customizeLinkTag == null)
                          {
                            customizeLinkTag = new weblogic.management.console.tags.LinkTag();
                          }
                          // Set up tag customizeLinkTag for use in this scope
                          customizeLinkTag.setPageContext(pageContext);
                          customizeLinkTag.setParent(headerLinksTag);
                          __parent = customizeLinkTag;
                          customizeLinkTag.setIcon(weblogic.utils.StringUtils.valueOf("/images/view.gif"));
                          // The customize link wraps the current view action, so following it has
                          // that action's state available.
                          customizeLinkTag.setAction(new weblogic.management.console.actions.log.CustomizeLogViewAction(action));
                          customizeLinkTag.setTextId(weblogic.utils.StringUtils.valueOf("table.customize"));
                          int __linkResult = customizeLinkTag.doStartTag();
                          if (__linkResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                          {
                            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          // end of tag
                          if (customizeLinkTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
                          {
                            __parent = null;
                            _releaseTags(customizeLinkTag);
                            return;
                          }
                          else
                          {
                            __parent = customizeLinkTag.getParent();
                            customizeLinkTag.release();
                          }
                          _writeText(response, out, _wl_block25, _wl_block25Bytes);
                        } while (headerLinksTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                      }

                      // end of tag
                      if (headerLinksTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
                      {
                        __parent = null;
                        _releaseTags(headerLinksTag);
                        return;
                      }
                      else
                      {
                        __parent = headerLinksTag.getParent();
                        headerLinksTag.release();
                      }
                      _writeText(response, out, _wl_block26, _wl_block26Bytes);
                      // Prints the detail page path under the request's context path into the open
                      // JavaScript literal.
                      out.print(     (request.getContextPath() 
             + "/logviewer/message_detail.jsp?id=")
            );
                      _writeText(response, out, _wl_block27, _wl_block27Bytes);
                      // Sets the detail URL only when the criteria has none, and sets it to the
                      // start of a call to the doPopUp function defined above. An existing URL is
                      // kept.
                      if (criteria.getDetailUrl() == null) criteria.setDetailUrl("javascript:doPopUp('");
                      // The header row is wrapped in pre, bold and a monospace font so that the
                      // space padding lines the column titles up.
                      out.print("<pre>"
   			+ "<b>"
   			+ "<span style='font-family: Courier New;'>"
			);
                      // For each column name, the index is looked up, the catalog text
                      // "logviewer.column.<name>" is fetched and then padded to the width plus the
                      // gap. A column with width 20 becomes 22 characters wide. An empty array
                      // prints only the wrapper tags.
                      String[] columns = criteria.getColumns();
                      for (int i=0; i<columns.length; i++) {
                        int j = weblogic.management.logging.LogSearchCriteria.columnName2Index(columns[i]);
                        out.print(weblogic.utils.StringUtils.padStringWidth(
                          cat.getText("logviewer.column." + columns[i]), 
                          (COLUMN_WIDTHS[j] + COLUMNGAP)
                        ));
                      }
                      out.print("</span>"
	 		+ "</b>"
			+ "</pre>"
			);
                      // In auto-refresh mode the criteria is handed over as a query string in the
                      // request attribute "LogSearchCriteria", and /LogTail is then included
                      // through the servlet context, so its output lands in this response.
                      if (isAutoRefresh) {
                        String queryStr = criteria.buildQueryString();
                        String logTailURL = "/LogTail";
                      
    request.setAttribute( "LogSearchCriteria", queryStr );
    
    pageContext.getServletContext().
      getRequestDispatcher( logTailURL ).
      include( request, response );

                      _writeText(response, out, _wl_block28, _wl_block28Bytes);
                      } else {
                        // Otherwise the criteria runs its search directly against this request and
                        // response.
                        criteria.doSearch(request, response);
                      }
                      // This block is written after either branch, so the content tag's body
                      // always ends the same way.
                      _writeText(response, out, _wl_block29, _wl_block29Bytes);
                    } while (contentTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                  }

                  // end of tag
                  if (contentTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
                  {
                    __parent = null;
                    _releaseTags(contentTag);
                    return;
                  }
                  else
                  {
                    __parent = contentTag.getParent();
                    contentTag.release();
                  }
                  // Written once the content tag has closed, before the body tag's end is handled.
                  _writeText(response, out, _wl_block30, _wl_block30Bytes);
                } while (bodyTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
              }

              // end of tag
              if (bodyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
              {
                __parent = null;
                _releaseTags(bodyTag);
                return;
              }
              else
              {
                __parent = bodyTag.getParent();
                bodyTag.release();
              }
              // Written once the body tag has closed, before the html tag's end is handled.
              _writeText(response, out, _wl_block31, _wl_block31Bytes);
            } while (htmlTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
          }

          // end of tag
          if (htmlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
          {
            __parent = null;
            _releaseTags(htmlTag);
            return;
          }
          else
          {
            __parent = htmlTag.getParent();
            htmlTag.release();
          }
          // Written once the html tag has closed, still inside the action tag's body.
          _writeText(response, out, _wl_block32, _wl_block32Bytes);
        } while (actionTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }

      // end of tag
      if (actionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
      {
        __parent = null;
        _releaseTags(actionTag);
        return;
      }
      else
      {
        __parent = actionTag.getParent();
        actionTag.release();
      }
      
        action = (weblogic.management.console.actions.log.ViewLogAction) pageContext.findAttribute("action");

      // Trailing text is written only if no tag ended the page early.
      _writeText(response, out, _wl_block33, _wl_block33Bytes);
    }
    catch(Throwable t)
    {
      // Pops any body writers pushed during rendering so that output and error handling use the
      // original writer again.
      while (out != null && out != originalOut)
      {
        out = pageContext.popBody();
      }
      // Releases the innermost open tag and its ancestors; after a normal close __parent is the
      // enclosing tag, so no tag is released twice.
      _releaseTags(__parent);
      // Passes the failure to the page context, which uses the error page named when the context
      // was created.
      pageContext.handlePageException(t);
    }
 
  }

}
