/*
 * Renders a console page listing WTCRemoteTuxDomMBean beans by driving a fixed nest of custom tags
 * from _jspService and writing the whitespace text between them. The outer ActionTag publishes a
 * ListMBeansAction under the page attribute "action", and its bean collection is handed to
 * DeclareBeanSetTag. Inside PageTag the page shows one of two intro texts, chosen by whether that
 * collection is empty, then header links and a TableTag sorted by AccessPoint with fifteen column
 * tags. Static text goes out through _writeText, which sends bytes pre-encoded in Cp1252 when the
 * response encoding allows it and plain strings otherwise. The local _parent always holds the
 * innermost open tag, so each new tag is parented to it and it is restored on each close; any
 * Throwable unwinds pushed writers, releases that tag chain and goes to the error page.
 */
package weblogic.management.console.webapp._domain;

import java.util.Collection;

import javax.servlet.jsp.JspTagException;

import weblogic.management.console.actions.mbean.ListMBeansAction;

/**
 * Servlet for the page resource /domain/WTCRemoteTuxDomTable.jsp; it extends JspBase for request
 * handling and implements StaleIndicator so the container can ask, through _isStale or
 * _staticIsStale, whether that resource is stale according to its StaleChecker.
 */
public final class __wtcremotetuxdomtable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {





  /**
   * Releases the given tag and then every ancestor reached through getParent, ending when the
   * chain reaches null; a null argument does nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
    while (t != null) {
      javax.servlet.jsp.tagext.Tag tmp = t;
      // The parent is read before release is called, so the walk up the chain does not depend on
      // any state that release may reset on the tag.
      t = t.getParent();
      // Each release is attempted even when an earlier one throws, because the exception is
      // discarded and the loop goes on with the parent saved before the call.
      try{
        tmp.release();
      }
      catch (Exception ex) { /* swallow it */ }
    }
  }

  /**
   * Reports staleness by asking the container's StaleChecker about the page resource; it returns
   * exactly what isResourceStale returns.
   */
  public boolean _isStale() {
    // The servlet context is cast to StaleChecker, so this method requires a context that
    // implements that interface, otherwise a ClassCastException is thrown.
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    Object is = null;
    long num = 0L;
    if (checker.isResourceStale("/domain/WTCRemoteTuxDomTable.jsp", 1147667508153l, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Same check as _isStale but with the checker supplied by the caller, so it can run without a
   * servlet instance or its config. The resource path and the other arguments must stay identical
   * to those in _isStale, or the two methods could give different answers for the same page.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    Object is = null;
    long num = 0L;
    if (checker.isResourceStale("/domain/WTCRemoteTuxDomTable.jsp", 1147667508153l, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Writes one static block, choosing between the pre-encoded byte array and the character string;
   * both arguments must hold the same text.
   */
  private static void _writeText(javax.servlet.ServletResponse pageResponse, javax.servlet.jsp.JspWriter writer, String text, byte[] data) 
      throws java.io.IOException {
    // Takes the character path when any block failed to encode at class load, which may leave byte
    // arrays null, or when the response uses an encoding the Cp1252 bytes would not match. For
    // example, a response encoding of UTF-8 makes _hasEncodingChanged return true, so the text is
    // printed and encoded by the writer itself.
    if (!encodedBytesOk || _hasEncodingChanged(pageResponse)) {
      writer.print(text);
    } else {
      ((weblogic.servlet.jsp.ByteWriter) writer).write(data, text);
    }
  }

  /**
   * Decides whether the Cp1252 bytes can be sent unchanged: it returns false for ISO-8859-1,
   * Cp1252, ISO8859_1 and ASCII and true for every other value.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse pageResponse) {
    // A null encoding matches none of the tests, because each equals is called on a constant
    // rather than on newEnc, so null yields true without throwing.
    String newEnc = pageResponse.getCharacterEncoding();
    if (DEFAULT_ENC.equals(newEnc) || "Cp1252".equals(newEnc) || "ISO8859_1".equals(newEnc) || "ASCII".equals(newEnc)) {
      return false;
    } else 
    if (ORIGINAL_ENC.equals(newEnc)) {
      return false;
    }
   else {     return true;    }
  }    

  /**
   * Starts true and is cleared for good by _getBytes on the first UnsupportedEncodingException. It
   * is declared before every byte-array field, and static initializers run in textual order, so a
   * failure clears it after its own initializer has run; declared later, its initializer would set
   * it back to true and _writeText would pass null arrays to the writer.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Checked first in _hasEncodingChanged; a response in this encoding keeps the byte path.
   */
  private static final String DEFAULT_ENC = "ISO-8859-1";
  /**
   * Charset used by _getBytes for every static block and accepted by _hasEncodingChanged; the two
   * uses must agree, or bytes encoded in one charset would be sent under another.
   */
  private static final String ORIGINAL_ENC = "Cp1252";

  /**
   * Each _wl_blockN string is the literal page text between two tags, paired with _wl_blockNBytes
   * and written in numeric order by _jspService; every block holds only line breaks, spaces and
   * tabs.
   */
  private static final String _wl_block0 ="\r\n\r\n\r\n";

  /**
   * Encodes a block with ORIGINAL_ENC during class initialization. On an unsupported charset it
   * returns null and clears encodedBytesOk, which sends every later _writeText call down the
   * string path, so a null array is never handed to the writer.
   */
  private static byte[] _getBytes(String text) {
    try {
      return text.getBytes(ORIGINAL_ENC);
    } catch (java.io.UnsupportedEncodingException ue) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Reads ORIGINAL_ENC through _getBytes; as a constant string with a literal value it is inlined,
   * so its declaration order does not matter, unlike that of encodedBytesOk.
   */
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


  private static final String _wl_block1 ="\r\n";

  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


  private static final String _wl_block2 ="\r\n";

  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


  private static final String _wl_block3 ="\r\n";

  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


  private static final String _wl_block4 ="\r\n\r\n";

  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


  private static final String _wl_block5 ="\r\n  ";

  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


  private static final String _wl_block6 ="\r\n  ";

  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


  private static final String _wl_block7 ="\r\n  ";

  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


  private static final String _wl_block8 ="\r\n    ";

  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


  private static final String _wl_block9 ="\r\n    ";

  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


  /**
   * Unlike its neighbours this block ends in two tabs; it is written between the second intro text
   * and the header links.
   */
  private static final String _wl_block10 ="\r\n\t\t";

  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


  private static final String _wl_block11 ="\r\n    ";

  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


  private static final String _wl_block12 ="\r\n       ";

  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


  private static final String _wl_block13 ="\r\n       ";

  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


  private static final String _wl_block14 ="\r\n       ";

  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


  private static final String _wl_block15 ="\r\n       ";

  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


  private static final String _wl_block16 ="\r\n       ";

  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


  private static final String _wl_block17 ="\r\n       ";

  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


  private static final String _wl_block18 ="\r\n       ";

  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


  private static final String _wl_block19 ="\r\n       ";

  private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


  private static final String _wl_block20 ="\r\n       ";

  private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


  private static final String _wl_block21 ="\r\n       ";

  private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


  private static final String _wl_block22 ="\r\n       ";

  private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);


  private static final String _wl_block23 ="\r\n       ";

  private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);


  private static final String _wl_block24 ="\r\n       ";

  private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


  private static final String _wl_block25 ="\r\n       ";

  private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);


  private static final String _wl_block26 ="\r\n       ";

  private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);


  private static final String _wl_block27 ="\r\n    ";

  private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);


  /**
   * Written after the table closes, still inside the PageTag body.
   */
  private static final String _wl_block28 ="\r\n\t";

  private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);


  private static final String _wl_block29 ="\r\n  ";

  private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);


  private static final String _wl_block30 ="\r\n";

  private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);


  private static final String _wl_block31 ="\r\n";

  private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);



  /**
   * Handles one request by opening a PageContext, writing the static blocks and driving each tag
   * through setPageContext, setParent, its attribute setters, doStartTag, an optional body loop,
   * doEndTag and release, in the nesting order of the page. A SKIP_PAGE result from any doEndTag
   * ends the request at once after releasing the open tag chain; any Throwable goes to the catch
   * block at the end.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException{
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    // Innermost open tag: it becomes the parent of the next tag created, and it is where
    // _releaseTags starts if the request is cut short.
    javax.servlet.jsp.tagext.Tag _parent = null;
    int __jspx_eoffset = 0;
    int _begCol0 = 0;
    int _begCol = 0;
    int _endCol = 0;
    int _begLine = 0;
    // Tag handler variables start null and are created on first use; a variable that is already
    // set is reconfigured and reused, which happens for the IntroText and Column handlers.
    weblogic.management.console.tags.deprecated.CreateLinkTag __jspx_th_weblogic_CreateLink_0 = null;
    weblogic.management.console.tags.deprecated.PageTag __jspx_th_weblogic_Page_0 = null;
    weblogic.management.console.tags.table.ColumnTag __jspx_th_weblogic_Column_0 = null;
    weblogic.management.console.tags.table.ColumnTag __jspx_th_weblogic_Column_1 = null;
    weblogic.management.console.tags.table.ColumnTag __jspx_th_weblogic_Column_2 = null;
    weblogic.management.console.tags.deprecated.DeclareBeanSetTag __jspx_th_weblogic_DeclareBeanSet_0 = null;
    weblogic.management.console.tags.HeaderLinksTag __jspx_th_weblogic_HeaderLinks_0 = null;
    weblogic.management.console.tags.table.TableTag __jspx_th_weblogic_Table_0 = null;
    weblogic.management.console.tags.IntroTextTag __jspx_th_weblogic_IntroText_0 = null;
    weblogic.management.console.tags.deprecated.ActionTag __jspx_th_weblogic_Action_0 = null;

    weblogic.management.console.webapp._domain.__wtcremotetuxdomtable __jspx_page = this;

    // Arguments: error page /common/error.jsp for handlePageException, a session is needed, an
    // 8192-character output buffer and auto-flush on.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this,request,response,"/common/error.jsp",true,8192,true);

    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so the catch block can tell whether body writers have been pushed and pop back to this
    // one.
    javax.servlet.jsp.JspWriter _originalOut = out;
    // Creates a session if the request has none, matching the session flag passed to
    // getPageContext.
    javax.servlet.http.HttpSession session = request.getSession(true);

    try {
      // Blocks 0 to 4 are written back to back because no tags sit between them.
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);
      _writeText(response, out, _wl_block2, _wl_block2Bytes);
      _writeText(response, out, _wl_block3, _wl_block3Bytes);
      _writeText(response, out, _wl_block4, _wl_block4Bytes);

      if (__jspx_th_weblogic_Action_0 == null) {
        __jspx_th_weblogic_Action_0 = new weblogic.management.console.tags.deprecated.ActionTag();
      }
      __jspx_th_weblogic_Action_0.setPageContext(pageContext);
      __jspx_th_weblogic_Action_0.setParent(_parent);
      // From here until the ActionTag's doEndTag, every new tag has the ActionTag as an ancestor
      // through _parent.
      _parent = __jspx_th_weblogic_Action_0;
      // The id "action" is the name under which the code below finds the ListMBeansAction with
      // findAttribute; the two must match.
      __jspx_th_weblogic_Action_0.setId(weblogic.utils.StringUtils.valueOf("action"));
      __jspx_th_weblogic_Action_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
      int __jspx_eval_3 = __jspx_th_weblogic_Action_0.doStartTag();
      // The body is run directly on the current writer, so a handler asking for a buffered body is
      // rejected with JspTagException, which the outer catch passes to the error page.
      if (__jspx_eval_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    // Read before the body check; if no attribute named "action" is found in any scope, the value
    // is null.
    ListMBeansAction action = (ListMBeansAction) pageContext.findAttribute("action");
      // SKIP_BODY jumps straight to the ActionTag's doEndTag, so no beans are read and no table is
      // rendered; any other value enters the body loop.
      if (__jspx_eval_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
    // Looked up again on each body pass, so a repeated body sees the object currently stored under
    // "action".
    action = (ListMBeansAction)pageContext.findAttribute("action");
          _writeText(response, out, _wl_block5, _wl_block5Bytes);
      // Fetched once per ActionTag pass; the same collection feeds DeclareBeanSetTag and both
      // beans.size() tests below. A null action here throws NullPointerException, which reaches
      // the catch block.
      Collection beans = action.getBeans();
          _writeText(response, out, _wl_block6, _wl_block6Bytes);

      if (__jspx_th_weblogic_DeclareBeanSet_0 == null) {
        __jspx_th_weblogic_DeclareBeanSet_0 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
      }
      __jspx_th_weblogic_DeclareBeanSet_0.setPageContext(pageContext);
      __jspx_th_weblogic_DeclareBeanSet_0.setParent(_parent);
      _parent = __jspx_th_weblogic_DeclareBeanSet_0;
      // Beans are declared as WTCRemoteTuxDomMBean, the same class later given to TableTag.
      __jspx_th_weblogic_DeclareBeanSet_0.setBeans(beans);
      __jspx_th_weblogic_DeclareBeanSet_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.WTCRemoteTuxDomMBean"));
      int __jspx_eval_2 = __jspx_th_weblogic_DeclareBeanSet_0.doStartTag();
      if (__jspx_eval_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // A SKIP_BODY result here skips the whole page body but still runs the DeclareBeanSetTag's
      // doEndTag and release.
      if (__jspx_eval_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          _writeText(response, out, _wl_block7, _wl_block7Bytes);

      if (__jspx_th_weblogic_Page_0 == null) {
        __jspx_th_weblogic_Page_0 = new weblogic.management.console.tags.deprecated.PageTag();
      }
      __jspx_th_weblogic_Page_0.setPageContext(pageContext);
      __jspx_th_weblogic_Page_0.setParent(_parent);
      _parent = __jspx_th_weblogic_Page_0;
      // PageTag has no attributes set; it only wraps the intro texts, header links and table as
      // their parent.
      int __jspx_eval_1 = __jspx_th_weblogic_Page_0.doStartTag();
      if (__jspx_eval_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__jspx_eval_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          _writeText(response, out, _wl_block8, _wl_block8Bytes);

      if (__jspx_th_weblogic_IntroText_0 == null) {
        __jspx_th_weblogic_IntroText_0 = new weblogic.management.console.tags.IntroTextTag();
      }
      __jspx_th_weblogic_IntroText_0.setPageContext(pageContext);
      __jspx_th_weblogic_IntroText_0.setParent(_parent);
      _parent = __jspx_th_weblogic_IntroText_0;
      // First intro text, shown under the condition that the collection is empty.
      __jspx_th_weblogic_IntroText_0.setTextId(weblogic.utils.StringUtils.valueOf("WTCRemoteTuxDom.help.table"));
      // Exactly one of the two intro conditions is true for any size: with 0 beans this is true
      // and the next is false, with 3 beans the reverse.
      __jspx_th_weblogic_IntroText_0.setConditional(beans.size() == 0);
      if (__jspx_th_weblogic_IntroText_0.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
          // SKIP_PAGE from a doEndTag ends rendering: the chain from this tag upward is released
          // and the method returns without writing the rest of the page.
          if (__jspx_th_weblogic_IntroText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_IntroText_0);
            return;
          }
          // Restores _parent to the PageTag, so the next tag becomes a sibling of this one rather
          // than its child.
          _parent = __jspx_th_weblogic_IntroText_0.getParent();
          // Released right after use; the same handler object is configured again below with
          // another text id, which is why setPageContext and setParent are called again before its
          // second doStartTag.
          __jspx_th_weblogic_IntroText_0.release();

          _writeText(response, out, _wl_block9, _wl_block9Bytes);

      // Already non-null from the first intro text, so the handler is reused rather than created.
      if (__jspx_th_weblogic_IntroText_0 == null) {
        __jspx_th_weblogic_IntroText_0 = new weblogic.management.console.tags.IntroTextTag();
      }
      __jspx_th_weblogic_IntroText_0.setPageContext(pageContext);
      __jspx_th_weblogic_IntroText_0.setParent(_parent);
      _parent = __jspx_th_weblogic_IntroText_0;
      __jspx_th_weblogic_IntroText_0.setTextId(weblogic.utils.StringUtils.valueOf("WTCRemoteTuxDom.help.table2"));
      // Mirrors the first condition, so this text is chosen when the collection holds at least one
      // bean.
      __jspx_th_weblogic_IntroText_0.setConditional(beans.size() > 0);
      if (__jspx_th_weblogic_IntroText_0.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
          if (__jspx_th_weblogic_IntroText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_IntroText_0);
            return;
          }
          _parent = __jspx_th_weblogic_IntroText_0.getParent();
          __jspx_th_weblogic_IntroText_0.release();

          _writeText(response, out, _wl_block10, _wl_block10Bytes);

      if (__jspx_th_weblogic_HeaderLinks_0 == null) {
        __jspx_th_weblogic_HeaderLinks_0 = new weblogic.management.console.tags.HeaderLinksTag();
      }
      __jspx_th_weblogic_HeaderLinks_0.setPageContext(pageContext);
      __jspx_th_weblogic_HeaderLinks_0.setParent(_parent);
      _parent = __jspx_th_weblogic_HeaderLinks_0;
      // HeaderLinksTag can repeat its body; each pass runs one CreateLinkTag as its child.
      int __jspx_eval_0 = __jspx_th_weblogic_HeaderLinks_0.doStartTag();
      if (__jspx_eval_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__jspx_eval_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
      // Created on the first body pass and reused on later passes.
      if (__jspx_th_weblogic_CreateLink_0 == null) {
        __jspx_th_weblogic_CreateLink_0 = new weblogic.management.console.tags.deprecated.CreateLinkTag();
      }
      __jspx_th_weblogic_CreateLink_0.setPageContext(pageContext);
      __jspx_th_weblogic_CreateLink_0.setParent(_parent);
      _parent = __jspx_th_weblogic_CreateLink_0;
      if (__jspx_th_weblogic_CreateLink_0.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
          if (__jspx_th_weblogic_CreateLink_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_CreateLink_0);
            return;
          }
          _parent = __jspx_th_weblogic_CreateLink_0.getParent();
          __jspx_th_weblogic_CreateLink_0.release();
          // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value
          // leaves the loop and moves on to doEndTag.
          if (__jspx_th_weblogic_HeaderLinks_0.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) break;
        } while (true);
      }
          if (__jspx_th_weblogic_HeaderLinks_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_HeaderLinks_0);
            return;
          }
          _parent = __jspx_th_weblogic_HeaderLinks_0.getParent();
          // After release, _parent is already back at the PageTag, so the table below is its
          // child.
          __jspx_th_weblogic_HeaderLinks_0.release();

          _writeText(response, out, _wl_block11, _wl_block11Bytes);

      if (__jspx_th_weblogic_Table_0 == null) {
        __jspx_th_weblogic_Table_0 = new weblogic.management.console.tags.table.TableTag();
      }
      __jspx_th_weblogic_Table_0.setPageContext(pageContext);
      __jspx_th_weblogic_Table_0.setParent(_parent);
      _parent = __jspx_th_weblogic_Table_0;
      // Name, bean class and sort attribute configure the table; the sort key AccessPoint is also
      // the first column's attribute.
      __jspx_th_weblogic_Table_0.setName(weblogic.utils.StringUtils.valueOf("domain_WTCRemoteTuxDomTable"));
      __jspx_th_weblogic_Table_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.WTCRemoteTuxDomMBean"));
      __jspx_th_weblogic_Table_0.setSort(weblogic.utils.StringUtils.valueOf("AccessPoint"));
      int __jspx_eval_4 = __jspx_th_weblogic_Table_0.doStartTag();
      if (__jspx_eval_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // Like the other repeating tags, a SKIP_BODY here renders no columns but still closes and
      // releases the table.
      if (__jspx_eval_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          _writeText(response, out, _wl_block12, _wl_block12Bytes);

      // Column_0 serves the four columns AccessPoint, AccessPointId, LocalAccessPoint and NWAddr,
      // none of which calls setDefault; each column is a full start, end and release cycle with no
      // body.
      if (__jspx_th_weblogic_Column_0 == null) {
        __jspx_th_weblogic_Column_0 = new weblogic.management.console.tags.table.ColumnTag();
      }
      __jspx_th_weblogic_Column_0.setPageContext(pageContext);
      __jspx_th_weblogic_Column_0.setParent(_parent);
      _parent = __jspx_th_weblogic_Column_0;
      // Each column names one attribute; four Column_0 and ten Column_1 columns give fourteen
      // attribute columns, followed by one tools column.
      __jspx_th_weblogic_Column_0.setAttribute(weblogic.utils.StringUtils.valueOf("AccessPoint"));
      int __jspx_eval_5 = __jspx_th_weblogic_Column_0.doStartTag();
      if (__jspx_eval_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
          if (__jspx_th_weblogic_Column_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_Column_0);
            return;
          }
          _parent = __jspx_th_weblogic_Column_0.getParent();
          __jspx_th_weblogic_Column_0.release();

          _writeText(response, out, _wl_block13, _wl_block13Bytes);

      // Reused from the AccessPoint column; the setter below overwrites its attribute for the next
      // column.
      if (__jspx_th_weblogic_Column_0 == null) {
        __jspx_th_weblogic_Column_0 = new weblogic.management.console.tags.table.ColumnTag();
      }
      __jspx_th_weblogic_Column_0.setPageContext(pageContext);
      __jspx_th_weblogic_Column_0.setParent(_parent);
      _parent = __jspx_th_weblogic_Column_0;
      __jspx_th_weblogic_Column_0.setAttribute(weblogic.utils.StringUtils.valueOf("AccessPointId"));
      int __jspx_eval_6 = __jspx_th_weblogic_Column_0.doStartTag();
      if (__jspx_eval_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
          if (__jspx_th_weblogic_Column_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_Column_0);
            return;
          }
          _parent = __jspx_th_weblogic_Column_0.getParent();
          __jspx_th_weblogic_Column_0.release();

          _writeText(response, out, _wl_block14, _wl_block14Bytes);

      if (__jspx_th_weblogic_Column_0 == null) {
        __jspx_th_weblogic_Column_0 = new weblogic.management.console.tags.table.ColumnTag();
      }
      __jspx_th_weblogic_Column_0.setPageContext(pageContext);
      __jspx_th_weblogic_Column_0.setParent(_parent);
      _parent = __jspx_th_weblogic_Column_0;
      __jspx_th_weblogic_Column_0.setAttribute(weblogic.utils.StringUtils.valueOf("LocalAccessPoint"));
      int __jspx_eval_7 = __jspx_th_weblogic_Column_0.doStartTag();
      if (__jspx_eval_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
          if (__jspx_th_weblogic_Column_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_Column_0);
            return;
          }
          _parent = __jspx_th_weblogic_Column_0.getParent();
          __jspx_th_weblogic_Column_0.release();

          _writeText(response, out, _wl_block15, _wl_block15Bytes);

      if (__jspx_th_weblogic_Column_0 == null) {
        __jspx_th_weblogic_Column_0 = new weblogic.management.console.tags.table.ColumnTag();
      }
      __jspx_th_weblogic_Column_0.setPageContext(pageContext);
      __jspx_th_weblogic_Column_0.setParent(_parent);
      _parent = __jspx_th_weblogic_Column_0;
      __jspx_th_weblogic_Column_0.setAttribute(weblogic.utils.StringUtils.valueOf("NWAddr"));
      int __jspx_eval_8 = __jspx_th_weblogic_Column_0.doStartTag();
      if (__jspx_eval_8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
          if (__jspx_th_weblogic_Column_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_Column_0);
            return;
          }
          _parent = __jspx_th_weblogic_Column_0.getParent();
          __jspx_th_weblogic_Column_0.release();

          _writeText(response, out, _wl_block16, _wl_block16Bytes);

      // Column_1 serves the ten columns from FederationURL through TpUsrFile, each also given
      // setDefault with a false value.
      if (__jspx_th_weblogic_Column_1 == null) {
        __jspx_th_weblogic_Column_1 = new weblogic.management.console.tags.table.ColumnTag();
      }
      __jspx_th_weblogic_Column_1.setPageContext(pageContext);
      __jspx_th_weblogic_Column_1.setParent(_parent);
      _parent = __jspx_th_weblogic_Column_1;
      __jspx_th_weblogic_Column_1.setAttribute(weblogic.utils.StringUtils.valueOf("FederationURL"));
      // Boolean.valueOf on the string "false" yields Boolean.FALSE; the same value is passed for
      // all ten Column_1 columns.
      __jspx_th_weblogic_Column_1.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
      int __jspx_eval_9 = __jspx_th_weblogic_Column_1.doStartTag();
      if (__jspx_eval_9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
          if (__jspx_th_weblogic_Column_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_Column_1);
            return;
          }
          _parent = __jspx_th_weblogic_Column_1.getParent();
          __jspx_th_weblogic_Column_1.release();

          _writeText(response, out, _wl_block17, _wl_block17Bytes);

      if (__jspx_th_weblogic_Column_1 == null) {
        __jspx_th_weblogic_Column_1 = new weblogic.management.console.tags.table.ColumnTag();
      }
      __jspx_th_weblogic_Column_1.setPageContext(pageContext);
      __jspx_th_weblogic_Column_1.setParent(_parent);
      _parent = __jspx_th_weblogic_Column_1;
      __jspx_th_weblogic_Column_1.setAttribute(weblogic.utils.StringUtils.valueOf("FederationName"));
      __jspx_th_weblogic_Column_1.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
      int __jspx_eval_10 = __jspx_th_weblogic_Column_1.doStartTag();
      if (__jspx_eval_10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
          if (__jspx_th_weblogic_Column_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_Column_1);
            return;
          }
          _parent = __jspx_th_weblogic_Column_1.getParent();
          __jspx_th_weblogic_Column_1.release();

          _writeText(response, out, _wl_block18, _wl_block18Bytes);

      if (__jspx_th_weblogic_Column_1 == null) {
        __jspx_th_weblogic_Column_1 = new weblogic.management.console.tags.table.ColumnTag();
      }
      __jspx_th_weblogic_Column_1.setPageContext(pageContext);
      __jspx_th_weblogic_Column_1.setParent(_parent);
      _parent = __jspx_th_weblogic_Column_1;
      __jspx_th_weblogic_Column_1.setAttribute(weblogic.utils.StringUtils.valueOf("ConnectionPolicy"));
      __jspx_th_weblogic_Column_1.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
      int __jspx_eval_11 = __jspx_th_weblogic_Column_1.doStartTag();
      if (__jspx_eval_11 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
          if (__jspx_th_weblogic_Column_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_Column_1);
            return;
          }
          _parent = __jspx_th_weblogic_Column_1.getParent();
          __jspx_th_weblogic_Column_1.release();

          _writeText(response, out, _wl_block19, _wl_block19Bytes);

      if (__jspx_th_weblogic_Column_1 == null) {
        __jspx_th_weblogic_Column_1 = new weblogic.management.console.tags.table.ColumnTag();
      }
      __jspx_th_weblogic_Column_1.setPageContext(pageContext);
      __jspx_th_weblogic_Column_1.setParent(_parent);
      _parent = __jspx_th_weblogic_Column_1;
      __jspx_th_weblogic_Column_1.setAttribute(weblogic.utils.StringUtils.valueOf("ConnPrincipalName"));
      __jspx_th_weblogic_Column_1.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
      int __jspx_eval_12 = __jspx_th_weblogic_Column_1.doStartTag();
      if (__jspx_eval_12 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
          if (__jspx_th_weblogic_Column_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_Column_1);
            return;
          }
          _parent = __jspx_th_weblogic_Column_1.getParent();
          __jspx_th_weblogic_Column_1.release();

          _writeText(response, out, _wl_block20, _wl_block20Bytes);

      if (__jspx_th_weblogic_Column_1 == null) {
        __jspx_th_weblogic_Column_1 = new weblogic.management.console.tags.table.ColumnTag();
      }
      __jspx_th_weblogic_Column_1.setPageContext(pageContext);
      __jspx_th_weblogic_Column_1.setParent(_parent);
      _parent = __jspx_th_weblogic_Column_1;
      __jspx_th_weblogic_Column_1.setAttribute(weblogic.utils.StringUtils.valueOf("RetryInterval"));
      __jspx_th_weblogic_Column_1.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
      int __jspx_eval_13 = __jspx_th_weblogic_Column_1.doStartTag();
      if (__jspx_eval_13 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
          if (__jspx_th_weblogic_Column_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_Column_1);
            return;
          }
          _parent = __jspx_th_weblogic_Column_1.getParent();
          __jspx_th_weblogic_Column_1.release();

          _writeText(response, out, _wl_block21, _wl_block21Bytes);

      if (__jspx_th_weblogic_Column_1 == null) {
        __jspx_th_weblogic_Column_1 = new weblogic.management.console.tags.table.ColumnTag();
      }
      __jspx_th_weblogic_Column_1.setPageContext(pageContext);
      __jspx_th_weblogic_Column_1.setParent(_parent);
      _parent = __jspx_th_weblogic_Column_1;
      __jspx_th_weblogic_Column_1.setAttribute(weblogic.utils.StringUtils.valueOf("MaxRetries"));
      __jspx_th_weblogic_Column_1.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
      int __jspx_eval_14 = __jspx_th_weblogic_Column_1.doStartTag();
      if (__jspx_eval_14 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
          if (__jspx_th_weblogic_Column_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_Column_1);
            return;
          }
          _parent = __jspx_th_weblogic_Column_1.getParent();
          __jspx_th_weblogic_Column_1.release();

          _writeText(response, out, _wl_block22, _wl_block22Bytes);

      if (__jspx_th_weblogic_Column_1 == null) {
        __jspx_th_weblogic_Column_1 = new weblogic.management.console.tags.table.ColumnTag();
      }
      __jspx_th_weblogic_Column_1.setPageContext(pageContext);
      __jspx_th_weblogic_Column_1.setParent(_parent);
      _parent = __jspx_th_weblogic_Column_1;
      __jspx_th_weblogic_Column_1.setAttribute(weblogic.utils.StringUtils.valueOf("CmpLimit"));
      __jspx_th_weblogic_Column_1.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
      int __jspx_eval_15 = __jspx_th_weblogic_Column_1.doStartTag();
      if (__jspx_eval_15 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
          if (__jspx_th_weblogic_Column_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_Column_1);
            return;
          }
          _parent = __jspx_th_weblogic_Column_1.getParent();
          __jspx_th_weblogic_Column_1.release();

          _writeText(response, out, _wl_block23, _wl_block23Bytes);

      if (__jspx_th_weblogic_Column_1 == null) {
        __jspx_th_weblogic_Column_1 = new weblogic.management.console.tags.table.ColumnTag();
      }
      __jspx_th_weblogic_Column_1.setPageContext(pageContext);
      __jspx_th_weblogic_Column_1.setParent(_parent);
      _parent = __jspx_th_weblogic_Column_1;
      __jspx_th_weblogic_Column_1.setAttribute(weblogic.utils.StringUtils.valueOf("AclPolicy"));
      __jspx_th_weblogic_Column_1.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
      int __jspx_eval_16 = __jspx_th_weblogic_Column_1.doStartTag();
      if (__jspx_eval_16 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
          if (__jspx_th_weblogic_Column_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_Column_1);
            return;
          }
          _parent = __jspx_th_weblogic_Column_1.getParent();
          __jspx_th_weblogic_Column_1.release();

          _writeText(response, out, _wl_block24, _wl_block24Bytes);

      if (__jspx_th_weblogic_Column_1 == null) {
        __jspx_th_weblogic_Column_1 = new weblogic.management.console.tags.table.ColumnTag();
      }
      __jspx_th_weblogic_Column_1.setPageContext(pageContext);
      __jspx_th_weblogic_Column_1.setParent(_parent);
      _parent = __jspx_th_weblogic_Column_1;
      __jspx_th_weblogic_Column_1.setAttribute(weblogic.utils.StringUtils.valueOf("CredentialPolicy"));
      __jspx_th_weblogic_Column_1.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
      int __jspx_eval_17 = __jspx_th_weblogic_Column_1.doStartTag();
      if (__jspx_eval_17 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
          if (__jspx_th_weblogic_Column_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_Column_1);
            return;
          }
          _parent = __jspx_th_weblogic_Column_1.getParent();
          __jspx_th_weblogic_Column_1.release();

          _writeText(response, out, _wl_block25, _wl_block25Bytes);

      if (__jspx_th_weblogic_Column_1 == null) {
        __jspx_th_weblogic_Column_1 = new weblogic.management.console.tags.table.ColumnTag();
      }
      __jspx_th_weblogic_Column_1.setPageContext(pageContext);
      __jspx_th_weblogic_Column_1.setParent(_parent);
      _parent = __jspx_th_weblogic_Column_1;
      __jspx_th_weblogic_Column_1.setAttribute(weblogic.utils.StringUtils.valueOf("TpUsrFile"));
      __jspx_th_weblogic_Column_1.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
      int __jspx_eval_18 = __jspx_th_weblogic_Column_1.doStartTag();
      if (__jspx_eval_18 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
          if (__jspx_th_weblogic_Column_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_Column_1);
            return;
          }
          _parent = __jspx_th_weblogic_Column_1.getParent();
          __jspx_th_weblogic_Column_1.release();

          _writeText(response, out, _wl_block26, _wl_block26Bytes);

      // Column_2 is used once, for the last column of each table pass.
      if (__jspx_th_weblogic_Column_2 == null) {
        __jspx_th_weblogic_Column_2 = new weblogic.management.console.tags.table.ColumnTag();
      }
      __jspx_th_weblogic_Column_2.setPageContext(pageContext);
      __jspx_th_weblogic_Column_2.setParent(_parent);
      _parent = __jspx_th_weblogic_Column_2;
      // This column is set up with a cell printer instead of an attribute name; a new
      // MBeanToolsCellPrinter is built each time this line runs.
      __jspx_th_weblogic_Column_2.setCellPrinter(new weblogic.management.console.tags.table.MBeanToolsCellPrinter(false,true));
      int __jspx_eval_19 = __jspx_th_weblogic_Column_2.doStartTag();
      if (__jspx_eval_19 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
          if (__jspx_th_weblogic_Column_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_Column_2);
            return;
          }
          _parent = __jspx_th_weblogic_Column_2.getParent();
          __jspx_th_weblogic_Column_2.release();

          _writeText(response, out, _wl_block27, _wl_block27Bytes);
          // The table body repeats while doAfterBody asks for it; each pass emits all fifteen
          // columns again, reusing the three column handlers.
          if (__jspx_th_weblogic_Table_0.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) break;
        } while (true);
      }
          if (__jspx_th_weblogic_Table_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_Table_0);
            return;
          }
          _parent = __jspx_th_weblogic_Table_0.getParent();
          // Releasing the table returns _parent to the PageTag for the rest of its body.
          __jspx_th_weblogic_Table_0.release();

          _writeText(response, out, _wl_block28, _wl_block28Bytes);
          // If the PageTag asks for another pass, both intro texts, the header links and the table
          // are rendered again with the same beans.
          if (__jspx_th_weblogic_Page_0.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) break;
        } while (true);
      }
          if (__jspx_th_weblogic_Page_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _parent = null;
            _releaseTags(__jspx_th_weblogic_Page_0);
            return;
          }
      // _parent goes back to the DeclareBeanSetTag, the PageTag's parent.
      _parent = __jspx_th_weblogic_Page_0.getParent();
      __jspx_th_weblogic_Page_0.release();

          _writeText(response, out, _wl_block29, _wl_block29Bytes);
          // A repeat of the DeclareBeanSetTag body runs the PageTag again with the same
          // collection, since beans is read only once per ActionTag pass.
          if (__jspx_th_weblogic_DeclareBeanSet_0.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) break;
        } while (true);
      }
      if (__jspx_th_weblogic_DeclareBeanSet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _parent = null;
        _releaseTags(__jspx_th_weblogic_DeclareBeanSet_0);
        return;
      }
      _parent = __jspx_th_weblogic_DeclareBeanSet_0.getParent();
      __jspx_th_weblogic_DeclareBeanSet_0.release();

          _writeText(response, out, _wl_block30, _wl_block30Bytes);
          // A repeat of the ActionTag body reads the action and its beans again before building
          // the page once more.
          if (__jspx_th_weblogic_Action_0.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) break;
        } while (true);
      }
      if (__jspx_th_weblogic_Action_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _parent = null;
        _releaseTags(__jspx_th_weblogic_Action_0);
        return;
      }
      // After the ActionTag closes, _parent is back to null, the state it had before any tag
      // opened.
      _parent = __jspx_th_weblogic_Action_0.getParent();
      __jspx_th_weblogic_Action_0.release();

    action = (ListMBeansAction) pageContext.findAttribute("action");
      // Final whitespace block, written after the outermost tag has closed.
      _writeText(response, out, _wl_block31, _wl_block31Bytes);

    } catch (Throwable __ex) {
      // If a tag had pushed a body writer when the throwable escaped, popBody is called until the
      // page's original writer is current again or popBody returns null.
      if (out != null && out != _originalOut) {
        do {
          out = pageContext.popBody();
        } while(out != null && out != _originalOut);
      }
      // Releases the innermost open tag and every ancestor; when no tag was open, _parent is null
      // and _releaseTags does nothing.
      _releaseTags(_parent);
      // Hands the throwable to the PageContext, which uses the /common/error.jsp error page given
      // to getPageContext.
      pageContext.handlePageException(__ex);
    } 
  }
}
