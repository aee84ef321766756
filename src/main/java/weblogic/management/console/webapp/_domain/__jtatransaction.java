/*
 * Renders the console page for one JTA transaction by writing fixed template text to the response
 * and driving a fixed nest of console tags. An action tag declares a ViewJTATransactionAction, a
 * bean tag exposes its transaction bean, and a page tag wraps a three-column form. The form shows
 * the transaction's attributes, then four links: force local or global rollback, and force local
 * or global commit. The nested LocalJTAHelper decides which of those links get an action, based on
 * the transaction status. Each tag is prepared, started, looped while it asks for its body again,
 * ended, then released. The innermost tag still open is tracked so that a failure can release
 * every open tag before the error page takes over.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.mbean.ViewJTATransactionAction;
import weblogic.management.console.actions.operation.CommitTransactionAction;
import weblogic.management.console.actions.operation.RollbackTransactionAction;
import weblogic.management.console.actions.operation.TransactionGoneAction;
import weblogic.management.console.info.JTACoordinatorURLAttribute;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.GenericLayoutElementTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Servlet for the page; it also reports whether its page source is stale, so the container can
 * tell when the servlet no longer matches the page.
 */
final public class __jtatransaction
  extends JspBase
  implements StaleIndicator
{
  /**
   * Releases a tag and then each of its ancestors in turn, until getParent returns null. The
   * parent is read before release() is called, so the walk goes on even if release clears the
   * parent link. Exceptions from release are swallowed so that one failing tag does not stop the
   * others from being released. A null argument does nothing, which the error path relies on when
   * no tag is active.
   */
  private static void _releaseTags(Tag tag) {
    while (tag != null) {
      Tag currentTag = tag;
      tag = tag.getParent();
      try {
        currentTag.release();
      } catch (Exception e) {
        /* Swallow the exception ... */
      }
    }
  }

  /**
   * Chooses the action behind each rollback or commit link from the transaction's current status
   * string. A null return leaves the link with no action.
   */
  static class LocalJTAHelper {
    /**
     * A null status gets a TransactionGoneAction for the xid. Committing and Committed get null,
     * since a rollback is not offered then. Every other status gets a RollbackTransactionAction,
     * whether global is true or false. Matching is exact and case-sensitive, so "committed" would
     * still get a rollback action. For example, status "Active" with global false gives a local
     * rollback action.
     */
    static RequestableAction getRollbackAction(String[] servers, String xidString, String status, boolean global) {
      if (status == null) {
        return new TransactionGoneAction(xidString);
      } else if (!status.equals("Committing") &&
                 !status.equals("Committed")) {
        return new RollbackTransactionAction(servers, xidString, global);
      } else {
        return null;
      }
    }

    /**
     * A null status gets a TransactionGoneAction. A commit action is returned for Committing,
     * Committed and Unknown in both modes, and for Prepared only when global is false. Any other
     * status returns null. For example, "Prepared" gives a local commit action, but null for the
     * global link. "Active" gives null for both links.
     */
    static RequestableAction getCommitAction(String[] servers, String xidString, String status, boolean global) {
      if (status == null) {
        return new TransactionGoneAction(xidString);
      } else if (status.equals("Committing") ||
                 status.equals("Committed") ||
                 (status.equals("Prepared") && !global) ||
                 status.equals("Unknown")) {
        return new CommitTransactionAction(servers, xidString, global);
      } else {
        return null;
      }
    }
  }
  
  /**
   * Returns true when the servlet context, used as a StaleChecker, reports that the page resource
   * has changed against the stamp recorded here. The cast fails with a ClassCastException if the
   * context does not implement StaleChecker.
   */
  public boolean _isStale() {
    final StaleChecker _resourceChecker = ((StaleChecker)(getServletConfig().getServletContext()));
String _pageChecksum = null;
long _lastModified = 0l;
    if (_resourceChecker.isResourceStale("/domain/JTATransaction.jsp", 1147667507263l, "8.1.6.0", "America/Los_Angeles")) { return true; } 
return false;
  }

  /**
   * Performs the same staleness check as _isStale, but with a checker passed in, so it can be
   * called without an instance.
   */
  public static boolean _staticIsStale(final StaleChecker _resourceChecker) {String _pageChecksum = null;
long _lastModified = 0l;
    if (_resourceChecker.isResourceStale("/domain/JTATransaction.jsp", 1147667507263l, "8.1.6.0", "America/Los_Angeles")) { return true; } 
return false;
  }

  /**
   * Returns false only when the response charset is one of the single-byte names listed here. Then
   * the Cp1252 bytes built in advance can be written as they are. A null charset matches none of
   * them and counts as changed. For example, "UTF-8" returns true, which makes _writeText print
   * the String instead.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    return !(("ISO-8859-1".equals(encoding)) || ("Cp1252".equals(encoding)) || ("ISO8859_1".equals(encoding)) || ("ASCII".equals(encoding)) || ("Cp1252".equals(encoding))) ;
  }

  /**
   * Writes a block of template text. The bytes encoded in advance are used only while encoding
   * succeeded at class load and the response charset is still compatible. Otherwise the text is
   * printed through the writer, which encodes it for the current charset. The byte path casts the
   * writer to ByteWriter, so it requires the page writer to be one.
   */
  private static void _writeText(ServletResponse response, final JspWriter writer, final String text, final byte[] bytes) throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((ByteWriter)writer).write(bytes, text);
    } else {
      writer.print(text);
    }
  }

  /**
   * Encodes a template block in Cp1252 once, at class initialization. If the charset is
   * unsupported, it clears _WL_ENCODED_BYTES_OK and returns null, so the null arrays are never
   * used by _writeText.
   */
  private static final byte[] _getBytes(String s) {
    try {
      return s.getBytes("Cp1252");
    } catch (UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Names the charset that the byte blocks are encoded in; _getBytes uses the same literal.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Must be declared and initialized before the block fields below. Static initializers run in
   * source order, and a false value set by a failing _getBytes call must not be reset to true
   * afterwards.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Each _wl_blockN String holds a piece of static page text, written in order between tag calls,
   * and _wl_blockNBytes holds its Cp1252 encoding. Blocks made only of line breaks and spaces
   * reproduce the layout between directives and tags.
   */
  private static final String _wl_block0 ="\r\n" +
"\r\n" +
"\r\n";
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


  private static final String _wl_block1 ="\r\n";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


  private static final String _wl_block2 ="\r\n";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


  private static final String _wl_block3 ="\r\n";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


  private static final String _wl_block4 ="\r\n";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


  private static final String _wl_block5 ="\r\n";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


  private static final String _wl_block6 ="\r\n";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


  private static final String _wl_block7 ="\r\n" +
"\r\n" +
"\r\n";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


  private static final String _wl_block8 ="\r\n" +
"\r\n" +
"  ";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


  private static final String _wl_block9 ="\r\n" +
"\r\n" +
"    ";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


  private static final String _wl_block10 ="\r\n      ";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


  private static final String _wl_block11 ="\r\n        ";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


  private static final String _wl_block12 ="\r\n        ";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


  private static final String _wl_block13 ="\r\n        ";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


  private static final String _wl_block14 ="\r\n        ";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


  private static final String _wl_block15 ="\r\n        ";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


  private static final String _wl_block16 ="\r\n        ";
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


  private static final String _wl_block17 ="\r\n        ";
  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


  private static final String _wl_block18 ="\r\n        ";
  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


  private static final String _wl_block19 ="\r\n        ";
  private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


  private static final String _wl_block20 ="\r\n        ";
  private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


  /**
   * Opens the left-aligned table that holds the link rows, and the first cell, into which the
   * local rollback link is written.
   */
  private static final String _wl_block21 ="\r\n" +
"\r\n" +
"        <table border='0' cellpadding='4' align='left' width='100%'>\r\n" +
"        <tr>\r\n" +
"          <td NOWRAP ALIGN=left>\r\n" +
"            ";
  private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


  /**
   * Closes the previous cell and row and opens the next one. The blocks that follow repeat this
   * pattern, so that each link and each help text gets its own table row.
   */
  private static final String _wl_block22 ="\r\n" +
"          </td>\r\n" +
"        </tr>\r\n" +
"        <tr>\r\n" +
"          <td NOWRAP ALIGN=left>\r\n" +
"            ";
  private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);


  private static final String _wl_block23 ="\r\n" +
"          </td>\r\n" +
"        </tr>\r\n" +
"        <tr>\r\n" +
"          <td NOWRAP ALIGN=left>\r\n" +
"            ";
  private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);


  private static final String _wl_block24 ="\r\n" +
"           </td>\r\n" +
"        </tr>\r\n" +
"        <tr>\r\n" +
"          <td NOWRAP ALIGN=left>\r\n" +
"            ";
  private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


  private static final String _wl_block25 ="\r\n" +
"        </td>\r\n" +
"        </tr>\r\n" +
"        <tr>\r\n" +
"          <td NOWRAP ALIGN=left>\r\n" +
"            ";
  private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);


  private static final String _wl_block26 ="\r\n" +
"          </td>\r\n" +
"        </tr>\r\n" +
"        <tr>\r\n" +
"          <td NOWRAP ALIGN=left>\r\n" +
"            ";
  private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);


  private static final String _wl_block27 ="\r\n" +
"          </td>\r\n" +
"        </tr>\r\n" +
"        <tr>\r\n" +
"          <td NOWRAP ALIGN=left>\r\n" +
"            ";
  private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);


  private static final String _wl_block28 ="\r\n" +
"           </td>\r\n" +
"        </tr>\r\n" +
"        <tr>\r\n" +
"          <td NOWRAP ALIGN=left>\r\n" +
"            ";
  private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);


  private static final String _wl_block29 ="\r\n" +
"           </td>\r\n" +
"        </tr>\r\n" +
"        <tr>\r\n" +
"          <td NOWRAP ALIGN=left>\r\n" +
"            ";
  private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);


  /**
   * Closes the last cell, row and table after the global commit help text.
   */
  private static final String _wl_block30 ="\r\n" +
"           </td>\r\n" +
"         </tr>\r\n" +
"         </table>\r\n" +
"      ";
  private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);


  private static final String _wl_block31 ="\r\n" +
"    ";
  private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);


  private static final String _wl_block32 ="\r\n" +
"  ";
  private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);


  private static final String _wl_block33 ="\r\n";
  private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);


  private static final String _wl_block34 ="\r\n" +
"\r\n";
  private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);


  private static final String _wl_block35 ="\r\n";
  private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);


  /**
   * Handles each request by rendering the page in tag order. Each tag object is created on first
   * use and is reused after release() for later tags of the same kind, such as __control1 for six
   * attributes. So every use must set the page context, the parent and all attributes again before
   * doStartTag. _activeTag always points at the innermost open tag, so the catch block can release
   * the open chain.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    Tag _activeTag = null;
    int __tagCnt0 = 0;
    int __tagCnt1 = 0;
    int __tagCnt2 = 0;
    int __tagCnt4 = 0;
    int __tagCnt5 = 0;
    PageTag __page1 = null;
    LinkTag __link1 = null;
    ReflectingControlTag __control1 = null;
    ReflectingControlTag __control5 = null;
    TextTag __text1 = null;
    GenericLayoutElementTag __gle = null;
    DeclareBeanTag __bean1 = null;
    IntroTextTag __intro1 = null;
    ActionTag __action1 = null;
    ThreeColumnFormTag __form = null;

    __jtatransaction jspPage = this;

    // Gets the page context with "/common/error.jsp" as error page, a session, an 8192-byte buffer
    // and autoflush on. The writer obtained from it is kept as _originalOut, so that body writers
    // pushed later can be popped back to it on failure.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request,
        response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    // Creates the session if none exists.
    request.getSession(true);

    try {
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);
      _writeText(response, out, _wl_block2, _wl_block2Bytes);
      _writeText(response, out, _wl_block3, _wl_block3Bytes);
      _writeText(response, out, _wl_block4, _wl_block4Bytes);
      _writeText(response, out, _wl_block5, _wl_block5Bytes);
      _writeText(response, out, _wl_block6, _wl_block6Bytes);
      _writeText(response, out, _wl_block7, _wl_block7Bytes);

      // Outer action tag, with no parent. Its id "action" is the name under which the
      // ViewJTATransactionAction is later looked up in the page context.
      if (__action1 == null){
        __action1 = new ActionTag();
      }
      __action1.setPageContext(pageContext);
      __action1.setParent(null);
      
      _activeTag = __action1;
      __action1.setId(StringUtils.valueOf("action"));
      __action1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ViewJTATransactionAction"));
      // None of these tag classes is a BodyTag. A start result of EVAL_BODY_BUFFERED is therefore
      // rejected with a JspTagException, which the catch block routes to the error page. Every tag
      // below follows this same pattern.
      int __actionBegin = __action1.doStartTag();
      if (__actionBegin == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // Reads the action from the page context before the body is run. If the action tag never
      // stored it, this is null, and the getBean call below throws a NullPointerException, which
      // is caught and handled as a page exception.
      ViewJTATransactionAction action = (ViewJTATransactionAction)pageContext.findAttribute("action");
      if (__actionBegin != Tag.SKIP_BODY) {
        do {
          // Read again on each pass, because the tag may replace the attribute between body
          // iterations.
          action = (ViewJTATransactionAction)pageContext.findAttribute("action");
          _writeText(response, out, _wl_block8, _wl_block8Bytes);

          if (__bean1 == null){
            __bean1 = new DeclareBeanTag();
          }
          __bean1.setPageContext(pageContext);
          __bean1.setParent(__action1);
          
          _activeTag = __bean1;
          // The bean tag is given the action's bean, declared as a JTATransaction, and it becomes
          // the parent of the page tag.
          __bean1.setBean(action.getBean());
          __bean1.setClass(StringUtils.valueOf("weblogic.management.runtime.JTATransaction"));
          int __beanBegin = __bean1.doStartTag();
          if (__beanBegin == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (__beanBegin != Tag.SKIP_BODY) {
            do {
              _writeText(response, out, _wl_block9, _wl_block9Bytes);

              if (__page1 == null){
                __page1 = new PageTag();
              }
              __page1.setPageContext(pageContext);
              __page1.setParent(__bean1);
              
              _activeTag = __page1;
              // Points the page's help link at the help topic for this page.
              __page1.setHelpLink(StringUtils.valueOf("tabhelp/index.html?domain_jtatransaction.html"));
              int __pageBegin = __page1.doStartTag();
              if (__pageBegin == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (__pageBegin != Tag.SKIP_BODY) {
                do {
                  _writeText(response, out, _wl_block10, _wl_block10Bytes);

                  if (__form == null){
                    __form = new ThreeColumnFormTag();
                  }
                  __form.setPageContext(pageContext);
                  __form.setParent(__page1);
                  
                  // The form tag is the parent of every control, link and text tag below. Each of
                  // those resets _activeTag to the form through getParent() once it is done.
                  _activeTag = __form;
                  int __formBegin = __form.doStartTag();
                  if (__formBegin == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__formBegin != Tag.SKIP_BODY) {
                    do {
                      _writeText(response, out, _wl_block11, _wl_block11Bytes);

                      if (__intro1 == null){
                        __intro1 = new IntroTextTag();
                      }
                      __intro1.setPageContext(pageContext);
                      __intro1.setParent(__form);
                      
                      _activeTag = __intro1;
                      // Writes the introductory text for in-flight transactions, looked up by text
                      // id.
                      __intro1.setTextId(StringUtils.valueOf("Server.monitoring.JTA.InflightTransactions.info"));
                      if (__intro1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      // SKIP_PAGE from any end tag stops the page. The active chain is released
                      // from that tag upward, and the method returns without writing the remaining
                      // text.
                      if (__intro1.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__intro1);
                        return;
                      }

                      // Moves the active marker back to the parent before release(), so that a
                      // later failure does not release this tag a second time.
                      _activeTag = __intro1.getParent();
                      __intro1.release();
                      _writeText(response, out, _wl_block12, _wl_block12Bytes);

                      if (__control1 == null){
                        __control1 = new ReflectingControlTag();
                      }
                      __control1.setPageContext(pageContext);
                      __control1.setParent(__form);
                      
                      _activeTag = __control1;
                      // Each ReflectingControlTag shows one transaction attribute, named by
                      // string: Xid, then Name, Status, SecondsActiveCurrentCount,
                      // ServersAndStatus, ResourceNamesAndStatus and UserProperties.
                      __control1.setAttribute(StringUtils.valueOf("Xid"));
                      // The start result is handed to StandardTagLib.fakeEmptyBodyTag together
                      // with the page context and the tag, instead of being checked for
                      // EVAL_BODY_BUFFERED as the other tags are.
                      StandardTagLib.fakeEmptyBodyTag(pageContext, __control1, __control1.doStartTag(), true);
                      if (__control1.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__control1);
                        return;
                      }

                      _activeTag = __control1.getParent();
                      __control1.release();
                      _writeText(response, out, _wl_block13, _wl_block13Bytes);

                      // The coordinator row uses its own control tag. It is given an attribute
                      // instance rather than an attribute name, and it gets a help text id.
                      if (__control5 == null){
                        __control5 = new ReflectingControlTag();
                      }
                      __control5.setPageContext(pageContext);
                      __control5.setParent(__form);
                      
                      _activeTag = __control5;
                      __control5.setAttributeInstance(new JTACoordinatorURLAttribute());
                      __control5.setHelpTextId(StringUtils.valueOf("JTARuntime.help.Coordinator"));
                      StandardTagLib.fakeEmptyBodyTag(pageContext, __control5, __control5.doStartTag(), true);
                      if (__control5.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__control5);
                        return;
                      }

                      _activeTag = __control5.getParent();
                      __control5.release();
                      _writeText(response, out, _wl_block14, _wl_block14Bytes);

                      // __control1 was released above; it is configured again from scratch for the
                      // Name attribute.
                      if (__control1 == null){
                        __control1 = new ReflectingControlTag();
                      }
                      __control1.setPageContext(pageContext);
                      __control1.setParent(__form);
                      
                      _activeTag = __control1;
                      __control1.setAttribute(StringUtils.valueOf("Name"));
                      StandardTagLib.fakeEmptyBodyTag(pageContext, __control1, __control1.doStartTag(), true);
                      if (__control1.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__control1);
                        return;
                      }

                      _activeTag = __control1.getParent();
                      __control1.release();
                      _writeText(response, out, _wl_block15, _wl_block15Bytes);

                      if (__control1 == null){
                        __control1 = new ReflectingControlTag();
                      }
                      __control1.setPageContext(pageContext);
                      __control1.setParent(__form);
                      
                      _activeTag = __control1;
                      __control1.setAttribute(StringUtils.valueOf("Status"));
                      StandardTagLib.fakeEmptyBodyTag(pageContext, __control1, __control1.doStartTag(), true);
                      if (__control1.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__control1);
                        return;
                      }

                      _activeTag = __control1.getParent();
                      __control1.release();
                      _writeText(response, out, _wl_block16, _wl_block16Bytes);

                      if (__control1 == null){
                        __control1 = new ReflectingControlTag();
                      }
                      __control1.setPageContext(pageContext);
                      __control1.setParent(__form);
                      
                      _activeTag = __control1;
                      __control1.setAttribute(StringUtils.valueOf("SecondsActiveCurrentCount"));
                      StandardTagLib.fakeEmptyBodyTag(pageContext, __control1, __control1.doStartTag(), true);
                      if (__control1.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__control1);
                        return;
                      }

                      _activeTag = __control1.getParent();
                      __control1.release();
                      _writeText(response, out, _wl_block17, _wl_block17Bytes);

                      if (__control1 == null){
                        __control1 = new ReflectingControlTag();
                      }
                      __control1.setPageContext(pageContext);
                      __control1.setParent(__form);
                      
                      _activeTag = __control1;
                      __control1.setAttribute(StringUtils.valueOf("ServersAndStatus"));
                      StandardTagLib.fakeEmptyBodyTag(pageContext, __control1, __control1.doStartTag(), true);
                      if (__control1.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__control1);
                        return;
                      }

                      _activeTag = __control1.getParent();
                      __control1.release();
                      _writeText(response, out, _wl_block18, _wl_block18Bytes);

                      if (__control1 == null){
                        __control1 = new ReflectingControlTag();
                      }
                      __control1.setPageContext(pageContext);
                      __control1.setParent(__form);
                      
                      _activeTag = __control1;
                      __control1.setAttribute(StringUtils.valueOf("ResourceNamesAndStatus"));
                      StandardTagLib.fakeEmptyBodyTag(pageContext, __control1, __control1.doStartTag(), true);
                      if (__control1.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__control1);
                        return;
                      }

                      _activeTag = __control1.getParent();
                      __control1.release();
                      _writeText(response, out, _wl_block19, _wl_block19Bytes);

                      if (__control1 == null){
                        __control1 = new ReflectingControlTag();
                      }
                      __control1.setPageContext(pageContext);
                      __control1.setParent(__form);
                      
                      _activeTag = __control1;
                      __control1.setAttribute(StringUtils.valueOf("UserProperties"));
                      StandardTagLib.fakeEmptyBodyTag(pageContext, __control1, __control1.doStartTag(), true);
                      if (__control1.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__control1);
                        return;
                      }

                      _activeTag = __control1.getParent();
                      __control1.release();
                      _writeText(response, out, _wl_block20, _wl_block20Bytes);

                      // Layout element written between the attribute rows and the link table, with
                      // no attributes set.
                      if (__gle == null){
                        __gle = new GenericLayoutElementTag();
                      }
                      __gle.setPageContext(pageContext);
                      __gle.setParent(__form);
                      
                      _activeTag = __gle;
                      if (__gle.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (__gle.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__gle);
                        return;
                      }

                      _activeTag = __gle.getParent();
                      __gle.release();
                      _writeText(response, out, _wl_block21, _wl_block21Bytes);

                      if (__link1 == null){
                        __link1 = new LinkTag();
                      }
                      __link1.setPageContext(pageContext);
                      __link1.setParent(__form);
                      
                      _activeTag = __link1;
                      // Local force-rollback link. For a null status it gets the "transaction
                      // gone" action, for Committing or Committed it gets no action, and for any
                      // other status it gets a local rollback action.
                      __link1.setAction(LocalJTAHelper.getRollbackAction(action.getServers(),action.getXidString(),action.getStatus(),false));
                      __link1.setLabelId(StringUtils.valueOf("JTATransaction.link.ForceLocalRollback"));
                      __link1.setIcon(StringUtils.valueOf("/images/tool.gif"));
                      if (__link1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (__link1.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__link1);
                        return;
                      }

                      _activeTag = __link1.getParent();
                      __link1.release();
                      _writeText(response, out, _wl_block22, _wl_block22Bytes);

                      if (__text1 == null){
                        __text1 = new TextTag();
                      }
                      __text1.setPageContext(pageContext);
                      __text1.setParent(__form);
                      
                      _activeTag = __text1;
                      // Help text under the link, shown in the dialog-help style. The other three
                      // help rows differ only in text id.
                      __text1.setTextId(StringUtils.valueOf("JTATransaction.help.ForceLocalRollback"));
                      __text1.setStyle(StringUtils.valueOf("dialog-help"));
                      if (__text1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (__text1.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__text1);
                        return;
                      }

                      _activeTag = __text1.getParent();
                      __text1.release();
                      _writeText(response, out, _wl_block23, _wl_block23Bytes);

                      if (__link1 == null){
                        __link1 = new LinkTag();
                      }
                      __link1.setPageContext(pageContext);
                      __link1.setParent(__form);
                      
                      _activeTag = __link1;
                      // Same link in global mode. getRollbackAction ignores the global flag when
                      // choosing the case, so this link gets an action for exactly the same
                      // statuses as the local one.
                      __link1.setAction(LocalJTAHelper.getRollbackAction(action.getServers(),action.getXidString(),action.getStatus(),true));
                      __link1.setLabelId(StringUtils.valueOf("JTATransaction.link.ForceGlobalRollback"));
                      __link1.setIcon(StringUtils.valueOf("/images/tool.gif"));
                      if (__link1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (__link1.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__link1);
                        return;
                      }

                      _activeTag = __link1.getParent();
                      __link1.release();
                      _writeText(response, out, _wl_block24, _wl_block24Bytes);

                      if (__text1 == null){
                        __text1 = new TextTag();
                      }
                      __text1.setPageContext(pageContext);
                      __text1.setParent(__form);
                      
                      _activeTag = __text1;
                      __text1.setTextId(StringUtils.valueOf("JTATransaction.help.ForceGlobalRollback"));
                      __text1.setStyle(StringUtils.valueOf("dialog-help"));
                      if (__text1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (__text1.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__text1);
                        return;
                      }

                      _activeTag = __text1.getParent();
                      __text1.release();
                      _writeText(response, out, _wl_block25, _wl_block25Bytes);

                      // Second layout element, placed inside the table between the rollback and
                      // commit rows.
                      if (__gle == null){
                        __gle = new GenericLayoutElementTag();
                      }
                      __gle.setPageContext(pageContext);
                      __gle.setParent(__form);
                      
                      _activeTag = __gle;
                      if (__gle.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (__gle.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__gle);
                        return;
                      }

                      _activeTag = __gle.getParent();
                      __gle.release();
                      _writeText(response, out, _wl_block26, _wl_block26Bytes);

                      if (__link1 == null){
                        __link1 = new LinkTag();
                      }
                      __link1.setPageContext(pageContext);
                      __link1.setParent(__form);
                      
                      _activeTag = __link1;
                      // Local force-commit link. It gets a commit action for Committing,
                      // Committed, Unknown or Prepared, and no action otherwise. For example,
                      // "Prepared" enables this link but not the global one.
                      __link1.setAction(LocalJTAHelper.getCommitAction(action.getServers(),action.getXidString(),action.getStatus(),false));
                      __link1.setLabelId(StringUtils.valueOf("JTATransaction.link.ForceLocalCommit"));
                      __link1.setIcon(StringUtils.valueOf("/images/tool.gif"));
                      if (__link1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (__link1.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__link1);
                        return;
                      }

                      _activeTag = __link1.getParent();
                      __link1.release();
                      _writeText(response, out, _wl_block27, _wl_block27Bytes);

                      if (__text1 == null){
                        __text1 = new TextTag();
                      }
                      __text1.setPageContext(pageContext);
                      __text1.setParent(__form);
                      
                      _activeTag = __text1;
                      __text1.setTextId(StringUtils.valueOf("JTATransaction.help.ForceLocalCommit"));
                      __text1.setStyle(StringUtils.valueOf("dialog-help"));
                      if (__text1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (__text1.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__text1);
                        return;
                      }

                      _activeTag = __text1.getParent();
                      __text1.release();
                      _writeText(response, out, _wl_block28, _wl_block28Bytes);

                      if (__link1 == null){
                        __link1 = new LinkTag();
                      }
                      __link1.setPageContext(pageContext);
                      __link1.setParent(__form);
                      
                      _activeTag = __link1;
                      // Global force-commit link. Prepared is excluded here, so a prepared
                      // transaction offers a global commit only once its status becomes
                      // Committing, Committed or Unknown.
                      __link1.setAction(LocalJTAHelper.getCommitAction(action.getServers(),action.getXidString(),action.getStatus(),true));
                      __link1.setLabelId(StringUtils.valueOf("JTATransaction.link.ForceGlobalCommit"));
                      __link1.setIcon(StringUtils.valueOf("/images/tool.gif"));
                      if (__link1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (__link1.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__link1);
                        return;
                      }

                      _activeTag = __link1.getParent();
                      __link1.release();
                      _writeText(response, out, _wl_block29, _wl_block29Bytes);

                      if (__text1 == null){
                        __text1 = new TextTag();
                      }
                      __text1.setPageContext(pageContext);
                      __text1.setParent(__form);
                      
                      _activeTag = __text1;
                      __text1.setTextId(StringUtils.valueOf("JTATransaction.help.ForceGlobalCommit"));
                      __text1.setStyle(StringUtils.valueOf("dialog-help"));
                      if (__text1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (__text1.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__text1);
                        return;
                      }

                      _activeTag = __text1.getParent();
                      __text1.release();
                      _writeText(response, out, _wl_block30, _wl_block30Bytes);
                    } while (__form.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                  }
                  // The form ends after its body loop. Release and output then continue outward
                  // through page, bean and action, in the reverse of the opening order.
                  if (__form.doEndTag() == Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(__form);
                    return;
                  }

                  _activeTag = __form.getParent();
                  __form.release();
                  _writeText(response, out, _wl_block31, _wl_block31Bytes);
                } while (__page1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
              }
              if (__page1.doEndTag() == Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(__page1);
                return;
              }

              _activeTag = __page1.getParent();
              __page1.release();
              _writeText(response, out, _wl_block32, _wl_block32Bytes);
            } while (__bean1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
          }
          if (__bean1.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(__bean1);
            return;
          }

          _activeTag = __bean1.getParent();
          __bean1.release();
          _writeText(response, out, _wl_block33, _wl_block33Bytes);
        } while (__action1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      }
      // Ends the outermost tag. SKIP_PAGE here releases only the action tag, since it has no
      // parent.
      if (__action1.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(__action1);
        return;
      }

      _activeTag = __action1.getParent();
      __action1.release();
      // Refreshes the local action from the page context after the tag ends, in case the end tag
      // changed the attribute.
      action = (ViewJTATransactionAction)pageContext.findAttribute("action");

      _writeText(response, out, _wl_block34, _wl_block34Bytes);
      _writeText(response, out, _wl_block35, _wl_block35Bytes);

    /******************************************************
     *  Catch uncaught exceptions
     ******************************************************/
    } catch (Throwable __e) {
      // Pops any body writers that a failing tag left pushed, until the writer is back to the
      // page's original one.
      while (out != null && out != _originalOut) {
        out = pageContext.popBody();
      }
      // Releases the innermost open tag and all of its ancestors. If the failure came before any
      // tag started, _activeTag is null and nothing is released.
      _releaseTags(_activeTag);
      // Passes the throwable to the page context, which handles it using the error page given when
      // the context was created.
      pageContext.handlePageException(__e);
    }
  }
  
}
