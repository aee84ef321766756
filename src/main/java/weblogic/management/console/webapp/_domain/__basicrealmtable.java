/*
 * Renders a console page that lists the basic realm beans of a domain as a table, with help text
 * and links for creating new realms. `_jspService` runs a nested chain of tag handlers. An action
 * tag exposes a `ListMBeansAction` under the name "action", and a bean-set tag declares that
 * action's beans as `BasicRealmMBean`. A page tag then wraps two conditional intro texts, a
 * header-links block with five create links and a three-column table. The static whitespace
 * between tags goes through `_writeText`, which sends pre-encoded Cp1252 bytes when the response
 * charset allows it. `_isStale` and `_staticIsStale` let the container ask whether the page
 * resource has changed.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.StaleChecker;

/**
 * Extends the container's page base class and implements its staleness interface. `_jspService` is
 * the per-request entry point, and the static text fields below are shared by every request.
 */
public final class __basicrealmtable extends weblogic.servlet.jsp.JspBase  implements weblogic.servlet.jsp.StaleIndicator{


    // Releases the given tag and every ancestor tag above it.
    private static void _releaseTags(Tag t) {
        // Holds the tag being released while `t` has already moved to its parent. A null argument
        // makes the loop do nothing, which matters when the catch block passes a cleared current
        // tag.
        Tag tmp;

        while (t != null) {
            tmp = t;
            // The parent is read before `release()`, so the upward walk does not depend on what
            // state `release()` leaves in the tag.
            t = t.getParent();

            // Release failures are swallowed so that one failing tag cannot stop its ancestors
            // from being released.
            try {
                tmp.release();
            } catch (Exception e) { }
        }
    }

    /**
     * Answers the container's staleness query with the servlet context's checker, using the same
     * resource path and arguments as `_staticIsStale`, so both methods give the same answer.
     */
    public boolean _isStale() {
        ServletContext _jspx_sctx = getServletConfig().getServletContext();
        Object _jspx_stmp;
        long _jspx_ltmp;
        // The cast requires the servlet context to implement `StaleChecker`; otherwise it throws
        // `ClassCastException` before any check is made.
        StaleChecker _jspx_stalechecker = (StaleChecker)_jspx_sctx;
        // The result is just the checker's verdict for this page's resource path: true means
        // stale, otherwise false.
        if (_jspx_stalechecker.isResourceStale( "/domain/BasicRealmTable.jsp", 1147667505591L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Static form of the staleness check that takes the checker directly, so the question can be
     * asked without an instance or a servlet config.
     */
    public static boolean _staticIsStale(StaleChecker _jspx_stalechecker) {
        Object _jspx_stmp;
        long _jspx_ltmp;
        // Passes the same path and arguments as `_isStale`, so the two methods cannot disagree for
        // the same checker.
        if (_jspx_stalechecker.isResourceStale( "/domain/BasicRealmTable.jsp", 1147667505591L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

//If it has been determined that the encoded bytes are NOT ok to use then this will always
//write the String (which will be in the "original encoding").  
private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] bytes)
  throws IOException
{
   // The string path is taken when any `Cp1252` encoding failed during class setup, or when the
   // response charset is not one of the accepted single-byte names. Only when both tests pass are
   // the cached bytes written.
   if (!encodedBytesOk || _hasEncodingChanged(response)) {
    out.print(text);
  } else {
      ((ByteWriter) out).write(bytes, text);
    } 
  } 

/**
 * Decides whether the response charset differs from the one the cached bytes were made with. It
 * returns false only for the four names listed in the first test. Any other value, including null
 * from `getCharacterEncoding`, yields true: "UTF-8" falls through both tests and returns true, so
 * `_writeText` prints the string instead.
 */
private static boolean _hasEncodingChanged(ServletResponse response)
{
  // The charset is read on every call, not cached, because it can differ from one response to the
  // next.
  String currentEncoding = response.getCharacterEncoding();
  if ("ISO-8859-1".equals(currentEncoding) ||  "Cp1252".equals(currentEncoding) || 
      "ISO8859_1".equals(currentEncoding) || "ASCII".equals(currentEncoding)) {
    return false;
  } else if ("Cp1252".equals(currentEncoding) ) {
    return false;
  } else {
    return true;
  }
}

/**
 * Shared by every text block, so a single encoding failure turns off the byte path for the whole
 * page. It is declared before the text-block fields because static initializers run in textual
 * order. If it came after them, its `= true` initializer would run last and overwrite a false set
 * by `_getBytes`.
 */
private static boolean encodedBytesOk = true;
/**
 * A constant string, so its value is already fixed when the text-block initializers below call
 * `_getBytes`.
 */
private static final String originalEncoding = "Cp1252";
/**
 * Encodes a text block once, at class initialization, in the page's original charset. On
 * `UnsupportedEncodingException` it returns null and clears `encodedBytesOk`. Because `_writeText`
 * tests that flag first, the null array is never handed to the byte writer.
 */
private static byte [] _getBytes(String s) 
{
  try{
    // Example: `textBlock0`, three CR LF pairs, encodes to 6 bytes, one per character, as it does
    // for all of these ASCII-only blocks.
    byte[] bytes = s.getBytes(originalEncoding);
    return bytes;
  } catch(UnsupportedEncodingException uee) {
    encodedBytesOk = false;
    return null;
  }
}
  /**
   * Each text block pairs the literal whitespace that sits between tags with its bytes encoded
   * once at class load. `_writeText` receives both and picks one, so the string and the byte array
   * of a pair must always hold the same text.
   */
  private static final String textBlock0 = "\r\n\r\n\r\n";
  /**
   * Computed during static initialization, after `encodedBytesOk` and `originalEncoding` are set,
   * so a failure here can still clear the flag.
   */
  private static final byte[] textBlock0Bytes = _getBytes(textBlock0);

  private static final String textBlock1 = "\r\n ";
  private static final byte[] textBlock1Bytes = _getBytes(textBlock1);

  private static final String textBlock2 = "\r\n  ";
  private static final byte[] textBlock2Bytes = _getBytes(textBlock2);

  private static final String textBlock3 = "\r\n    ";
  private static final byte[] textBlock3Bytes = _getBytes(textBlock3);

  private static final String textBlock4 = "\r\n    ";
  private static final byte[] textBlock4Bytes = _getBytes(textBlock4);

  private static final String textBlock5 = "\r\n    ";
  private static final byte[] textBlock5Bytes = _getBytes(textBlock5);

  private static final String textBlock6 = "\r\n      ";
  private static final byte[] textBlock6Bytes = _getBytes(textBlock6);

  private static final String textBlock7 = "\r\n      ";
  private static final byte[] textBlock7Bytes = _getBytes(textBlock7);

  private static final String textBlock8 = "\r\n      ";
  private static final byte[] textBlock8Bytes = _getBytes(textBlock8);

  private static final String textBlock9 = "\r\n      ";
  private static final byte[] textBlock9Bytes = _getBytes(textBlock9);

  private static final String textBlock10 = "\r\n      ";
  private static final byte[] textBlock10Bytes = _getBytes(textBlock10);

  private static final String textBlock11 = "\r\n    ";
  private static final byte[] textBlock11Bytes = _getBytes(textBlock11);

  /**
   * The only block besides `textBlock0` that holds two line breaks; it separates the header links
   * from the table.
   */
  private static final String textBlock12 = "\r\n\r\n    ";
  private static final byte[] textBlock12Bytes = _getBytes(textBlock12);

  private static final String textBlock13 = "\r\n      ";
  private static final byte[] textBlock13Bytes = _getBytes(textBlock13);

  private static final String textBlock14 = "\r\n      ";
  private static final byte[] textBlock14Bytes = _getBytes(textBlock14);

  private static final String textBlock15 = "\r\n      ";
  private static final byte[] textBlock15Bytes = _getBytes(textBlock15);

  private static final String textBlock16 = "\r\n    ";
  private static final byte[] textBlock16Bytes = _getBytes(textBlock16);

  private static final String textBlock17 = "\r\n  ";
  private static final byte[] textBlock17Bytes = _getBytes(textBlock17);

  private static final String textBlock18 = "\r\n ";
  private static final byte[] textBlock18Bytes = _getBytes(textBlock18);

  /**
   * The last two blocks hold a bare line break and are written after the bean-set tag and after
   * the action tag close.
   */
  private static final String textBlock19 = "\r\n";
  private static final byte[] textBlock19Bytes = _getBytes(textBlock19);

  private static final String textBlock20 = "\r\n";
  private static final byte[] textBlock20Bytes = _getBytes(textBlock20);

/**
 * Handles one request by walking the tag tree in document order. Action, bean set, page, then the
 * intro texts, header links and table inside the page. Each tag gets its page context and parent,
 * its attributes set, `doStartTag`, an optional repeated body and `doEndTag`. Any `SKIP_PAGE` from
 * `doEndTag` releases that tag and its ancestors and returns at once, leaving the rest of the page
 * unwritten. Any throwable goes to the catch block.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
{
    //declarations
    ServletContext application = getServletConfig().getServletContext();
    // Always points at the innermost tag that is open, so that on an exception the catch block can
    // release from there up to the root.
    Tag _jspx_curTag = null;
    // These hold the most recent `doStartTag` result of each tag type and decide whether its body
    // runs.
    int _jspx_eval_weblogic_management_console_tags_deprecated_ActionTag = 0;
    int _jspx_eval_weblogic_management_console_tags_deprecated_DeclareBeanSetTag = 0;
    int _jspx_eval_weblogic_management_console_tags_deprecated_PageTag = 0;
    int _jspx_eval_weblogic_management_console_tags_HeaderLinksTag = 0;
    int _jspx_eval_weblogic_management_console_tags_table_TableTag = 0;
    int _jspx_eval_weblogic_management_console_tags_table_ColumnTag = 0;
    int _jspx_eval_weblogic_management_console_tags_IntroTextTag = 0;
    int _jspx_eval_weblogic_management_console_tags_deprecated_CreateLinkTag = 0;

    // Tag handlers
    ActionTag _jspx_th_weblogic_management_console_tags_deprecated_ActionTag = null;
    weblogic.management.console.tags.deprecated.CreateLinkTag _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag = null;
    PageTag _jspx_th_weblogic_management_console_tags_deprecated_PageTag = null;
    weblogic.management.console.tags.table.ColumnTag _jspx_th_weblogic_management_console_tags_table_ColumnTag = null;
    DeclareBeanSetTag _jspx_th_weblogic_management_console_tags_deprecated_DeclareBeanSetTag = null;
    weblogic.management.console.tags.HeaderLinksTag _jspx_th_weblogic_management_console_tags_HeaderLinksTag = null;
    weblogic.management.console.tags.table.TableTag _jspx_th_weblogic_management_console_tags_table_TableTag = null;
    weblogic.management.console.tags.IntroTextTag _jspx_th_weblogic_management_console_tags_IntroTextTag = null;

    __basicrealmtable _jsp_page = this;
    // The arguments are the error page used by `handlePageException`, a required session, an
    // 8192-byte buffer and autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(_jsp_page, request, response, "/common/error.jsp", true, 8192, true);
    // Kept so the catch block can tell whether body writers were pushed over the original writer.
    JspWriter _jspx_uninitializedOut = pageContext.getOut();
    JspWriter out = _jspx_uninitializedOut;
    // Creates a session when the request has none, matching the page context's session
    // requirement.
    HttpSession session = request.getSession(true);
  try {

      _writeText(response,out, textBlock0, textBlock0Bytes);
      // Filled from the page context once the action tag has started; it stays null if the tag
      // skips its body.
      ListMBeansAction action = null;

      //Custom tag:weblogic.management.console.tags.deprecated.ActionTag
      if (_jspx_th_weblogic_management_console_tags_deprecated_ActionTag == null)
          _jspx_th_weblogic_management_console_tags_deprecated_ActionTag = new ActionTag();
      // The action tag is the root of the tree, so it has no parent.
      _jspx_th_weblogic_management_console_tags_deprecated_ActionTag.setPageContext(pageContext);
      _jspx_th_weblogic_management_console_tags_deprecated_ActionTag.setParent(null);
      // The current tag is set before any attribute setter runs, so that an exception thrown by a
      // setter releases this tag as well.
      _jspx_curTag = _jspx_th_weblogic_management_console_tags_deprecated_ActionTag;
      //set the id
      _jspx_th_weblogic_management_console_tags_deprecated_ActionTag.setId(weblogic.utils.StringUtils.valueOf("action"));
      //set class
      _jspx_th_weblogic_management_console_tags_deprecated_ActionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
      _jspx_eval_weblogic_management_console_tags_deprecated_ActionTag = _jspx_th_weblogic_management_console_tags_deprecated_ActionTag.doStartTag();
      // The body runs for any start result other than `SKIP_BODY`. The buffered result is refused
      // because no body-content writer is pushed for these tags.
      if (_jspx_eval_weblogic_management_console_tags_deprecated_ActionTag != Tag.SKIP_BODY) {
        if (_jspx_eval_weblogic_management_console_tags_deprecated_ActionTag == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        //get the action from context
        action = (ListMBeansAction)pageContext.findAttribute("action");
        // The attribute is read again at the top of every pass, so a repeated body sees whatever
        // object the tag holds after `doAfterBody`.
        do {
            action = (ListMBeansAction)pageContext.findAttribute("action");
          _writeText(response,out, textBlock1, textBlock1Bytes);
          //Custom tag:weblogic.management.console.tags.deprecated.DeclareBeanSetTag
          if (_jspx_th_weblogic_management_console_tags_deprecated_DeclareBeanSetTag == null)
              _jspx_th_weblogic_management_console_tags_deprecated_DeclareBeanSetTag = new DeclareBeanSetTag();
          _jspx_th_weblogic_management_console_tags_deprecated_DeclareBeanSetTag.setPageContext(pageContext);
          // Nested under the action tag, so `_releaseTags` reaches the action tag from here.
          _jspx_th_weblogic_management_console_tags_deprecated_DeclareBeanSetTag.setParent(_jspx_th_weblogic_management_console_tags_deprecated_ActionTag);
          _jspx_curTag = _jspx_th_weblogic_management_console_tags_deprecated_DeclareBeanSetTag;
          // Reads the beans from the action. If the "action" attribute was missing, this throws
          // `NullPointerException`, which the catch block sends to the error page.
          _jspx_th_weblogic_management_console_tags_deprecated_DeclareBeanSetTag.setBeans(action.getBeans());
          //set class
          _jspx_th_weblogic_management_console_tags_deprecated_DeclareBeanSetTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.BasicRealmMBean"));
          _jspx_eval_weblogic_management_console_tags_deprecated_DeclareBeanSetTag = _jspx_th_weblogic_management_console_tags_deprecated_DeclareBeanSetTag.doStartTag();
          if (_jspx_eval_weblogic_management_console_tags_deprecated_DeclareBeanSetTag != Tag.SKIP_BODY) {
            if (_jspx_eval_weblogic_management_console_tags_deprecated_DeclareBeanSetTag == BodyTag.EVAL_BODY_BUFFERED)
              throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            do {
              _writeText(response,out, textBlock2, textBlock2Bytes);
              //Custom tag:weblogic.management.console.tags.deprecated.PageTag
              if (_jspx_th_weblogic_management_console_tags_deprecated_PageTag == null)
                  _jspx_th_weblogic_management_console_tags_deprecated_PageTag = new PageTag();
              _jspx_th_weblogic_management_console_tags_deprecated_PageTag.setPageContext(pageContext);
              _jspx_th_weblogic_management_console_tags_deprecated_PageTag.setParent(_jspx_th_weblogic_management_console_tags_deprecated_DeclareBeanSetTag);
              _jspx_curTag = _jspx_th_weblogic_management_console_tags_deprecated_PageTag;
              // The page tag has no attributes of its own; its body holds the intro texts, the
              // header links and the table.
              _jspx_eval_weblogic_management_console_tags_deprecated_PageTag = _jspx_th_weblogic_management_console_tags_deprecated_PageTag.doStartTag();
              if (_jspx_eval_weblogic_management_console_tags_deprecated_PageTag != Tag.SKIP_BODY) {
                if (_jspx_eval_weblogic_management_console_tags_deprecated_PageTag == BodyTag.EVAL_BODY_BUFFERED)
                  throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                do {
                  _writeText(response,out, textBlock3, textBlock3Bytes);
                  if (_jspx_th_weblogic_management_console_tags_IntroTextTag == null)
                      _jspx_th_weblogic_management_console_tags_IntroTextTag = new IntroTextTag();
                  _jspx_th_weblogic_management_console_tags_IntroTextTag.setPageContext(pageContext);
                  _jspx_th_weblogic_management_console_tags_IntroTextTag.setParent(_jspx_th_weblogic_management_console_tags_deprecated_PageTag);
                  _jspx_curTag = _jspx_th_weblogic_management_console_tags_IntroTextTag;
                  // The two intro texts get complementary conditions on the bean count. With 0
                  // beans the first gets true and the second false; with 3 beans the first gets
                  // false and the second true.
                  _jspx_th_weblogic_management_console_tags_IntroTextTag.setConditional(action.getBeans().size()==0);
                  //set textId
                  _jspx_th_weblogic_management_console_tags_IntroTextTag.setTextId(weblogic.utils.StringUtils.valueOf("OtherRealm.help.table"));
                  _jspx_eval_weblogic_management_console_tags_IntroTextTag = _jspx_th_weblogic_management_console_tags_IntroTextTag.doStartTag();
                  if (_jspx_eval_weblogic_management_console_tags_IntroTextTag == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  // A `SKIP_PAGE` result clears the current tag before releasing, so the catch
                  // block never releases anything twice. The method then returns, and none of the
                  // remaining text or tags is written.
                  if (_jspx_th_weblogic_management_console_tags_IntroTextTag.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_curTag = null;
                     _releaseTags(_jspx_th_weblogic_management_console_tags_IntroTextTag);
                    
                    return;
                  }
                  // Once a tag ends, the current tag steps back to its parent, so an exception in
                  // the next sibling releases the correct chain.
                  _jspx_curTag = _jspx_th_weblogic_management_console_tags_IntroTextTag.getParent();
                  _jspx_th_weblogic_management_console_tags_IntroTextTag.release();
                  _writeText(response,out, textBlock4, textBlock4Bytes);
                  // The handler is non-null here, so the released object is reused. Its page
                  // context, parent and attributes are all set again because `release()` came in
                  // between.
                  if (_jspx_th_weblogic_management_console_tags_IntroTextTag == null)
                      _jspx_th_weblogic_management_console_tags_IntroTextTag = new IntroTextTag();
                  _jspx_th_weblogic_management_console_tags_IntroTextTag.setPageContext(pageContext);
                  _jspx_th_weblogic_management_console_tags_IntroTextTag.setParent(_jspx_th_weblogic_management_console_tags_deprecated_PageTag);
                  _jspx_curTag = _jspx_th_weblogic_management_console_tags_IntroTextTag;
                  // This second instance uses a different text id and the opposite condition from
                  // the first.
                  _jspx_th_weblogic_management_console_tags_IntroTextTag.setConditional(action.getBeans().size()>0);
                  //set textId
                  _jspx_th_weblogic_management_console_tags_IntroTextTag.setTextId(weblogic.utils.StringUtils.valueOf("OtherRealm.help.table2"));
                  _jspx_eval_weblogic_management_console_tags_IntroTextTag = _jspx_th_weblogic_management_console_tags_IntroTextTag.doStartTag();
                  if (_jspx_eval_weblogic_management_console_tags_IntroTextTag == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  if (_jspx_th_weblogic_management_console_tags_IntroTextTag.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_curTag = null;
                     _releaseTags(_jspx_th_weblogic_management_console_tags_IntroTextTag);
                    
                    return;
                  }
                  _jspx_curTag = _jspx_th_weblogic_management_console_tags_IntroTextTag.getParent();
                  _jspx_th_weblogic_management_console_tags_IntroTextTag.release();
                  _writeText(response,out, textBlock5, textBlock5Bytes);
                  //Custom tag:weblogic.management.console.tags.HeaderLinksTag
                  if (_jspx_th_weblogic_management_console_tags_HeaderLinksTag == null)
                      _jspx_th_weblogic_management_console_tags_HeaderLinksTag = new HeaderLinksTag();
                  _jspx_th_weblogic_management_console_tags_HeaderLinksTag.setPageContext(pageContext);
                  _jspx_th_weblogic_management_console_tags_HeaderLinksTag.setParent(_jspx_th_weblogic_management_console_tags_deprecated_PageTag);
                  _jspx_curTag = _jspx_th_weblogic_management_console_tags_HeaderLinksTag;
                  // The header-links tag may skip its body; `doEndTag` below is called either way.
                  _jspx_eval_weblogic_management_console_tags_HeaderLinksTag = _jspx_th_weblogic_management_console_tags_HeaderLinksTag.doStartTag();
                  if (_jspx_eval_weblogic_management_console_tags_HeaderLinksTag != Tag.SKIP_BODY) {
                    if (_jspx_eval_weblogic_management_console_tags_HeaderLinksTag == BodyTag.EVAL_BODY_BUFFERED)
                      throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    do {
                      _writeText(response,out, textBlock6, textBlock6Bytes);
                      //Custom tag:weblogic.management.console.tags.deprecated.CreateLinkTag
                      if (_jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag == null)
                          _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag = new CreateLinkTag();
                      _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.setPageContext(pageContext);
                      // Each create link is a child of the header-links tag, not of the page tag.
                      _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.setParent(_jspx_th_weblogic_management_console_tags_HeaderLinksTag);
                      _jspx_curTag = _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag;
                      // The five create links differ only in class name: LDAP, NT, Unix, RDBMS and
                      // custom realm beans, in that order.
                      _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.LDAPRealmMBean"));
                      _jspx_eval_weblogic_management_console_tags_deprecated_CreateLinkTag = _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.doStartTag();
                      if (_jspx_eval_weblogic_management_console_tags_deprecated_CreateLinkTag == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      // As with the other leaf tags, the body is never evaluated, so `doEndTag`
                      // follows `doStartTag` directly.
                      if (_jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_curTag = null;
                         _releaseTags(_jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag);
                        
                        return;
                      }
                      _jspx_curTag = _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.getParent();
                      // Releasing after each link lets the next `setClass` start from a released
                      // handler instead of one that still holds the previous link's settings.
                      _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.release();
                      _writeText(response,out, textBlock7, textBlock7Bytes);
                      //Custom tag:weblogic.management.console.tags.deprecated.CreateLinkTag
                      if (_jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag == null)
                          _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag = new CreateLinkTag();
                      _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.setPageContext(pageContext);
                      _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.setParent(_jspx_th_weblogic_management_console_tags_HeaderLinksTag);
                      _jspx_curTag = _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag;
                      _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.NTRealmMBean"));
                      _jspx_eval_weblogic_management_console_tags_deprecated_CreateLinkTag = _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.doStartTag();
                      if (_jspx_eval_weblogic_management_console_tags_deprecated_CreateLinkTag == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (_jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_curTag = null;
                         _releaseTags(_jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag);
                        
                        return;
                      }
                      _jspx_curTag = _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.getParent();
                      _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.release();
                      _writeText(response,out, textBlock8, textBlock8Bytes);
                      //Custom tag:weblogic.management.console.tags.deprecated.CreateLinkTag
                      if (_jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag == null)
                          _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag = new CreateLinkTag();
                      _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.setPageContext(pageContext);
                      _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.setParent(_jspx_th_weblogic_management_console_tags_HeaderLinksTag);
                      _jspx_curTag = _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag;
                      _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.UnixRealmMBean"));
                      _jspx_eval_weblogic_management_console_tags_deprecated_CreateLinkTag = _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.doStartTag();
                      if (_jspx_eval_weblogic_management_console_tags_deprecated_CreateLinkTag == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (_jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_curTag = null;
                         _releaseTags(_jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag);
                        
                        return;
                      }
                      _jspx_curTag = _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.getParent();
                      _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.release();
                      _writeText(response,out, textBlock9, textBlock9Bytes);
                      //Custom tag:weblogic.management.console.tags.deprecated.CreateLinkTag
                      if (_jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag == null)
                          _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag = new CreateLinkTag();
                      _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.setPageContext(pageContext);
                      _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.setParent(_jspx_th_weblogic_management_console_tags_HeaderLinksTag);
                      _jspx_curTag = _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag;
                      _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.RDBMSRealmMBean"));
                      _jspx_eval_weblogic_management_console_tags_deprecated_CreateLinkTag = _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.doStartTag();
                      if (_jspx_eval_weblogic_management_console_tags_deprecated_CreateLinkTag == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (_jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_curTag = null;
                         _releaseTags(_jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag);
                        
                        return;
                      }
                      _jspx_curTag = _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.getParent();
                      _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.release();
                      _writeText(response,out, textBlock10, textBlock10Bytes);
                      //Custom tag:weblogic.management.console.tags.deprecated.CreateLinkTag
                      if (_jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag == null)
                          _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag = new CreateLinkTag();
                      _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.setPageContext(pageContext);
                      _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.setParent(_jspx_th_weblogic_management_console_tags_HeaderLinksTag);
                      _jspx_curTag = _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag;
                      _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.CustomRealmMBean"));
                      _jspx_eval_weblogic_management_console_tags_deprecated_CreateLinkTag = _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.doStartTag();
                      if (_jspx_eval_weblogic_management_console_tags_deprecated_CreateLinkTag == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (_jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_curTag = null;
                         _releaseTags(_jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag);
                        
                        return;
                      }
                      _jspx_curTag = _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.getParent();
                      _jspx_th_weblogic_management_console_tags_deprecated_CreateLinkTag.release();
                      _writeText(response,out, textBlock11, textBlock11Bytes);
                    } while (_jspx_th_weblogic_management_console_tags_HeaderLinksTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                  }
                  // Reached whether the body ran or was skipped, so the header tag always gets its
                  // end call.
                  if (_jspx_th_weblogic_management_console_tags_HeaderLinksTag.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_curTag = null;
                     _releaseTags(_jspx_th_weblogic_management_console_tags_HeaderLinksTag);
                    
                    return;
                  }
                  _jspx_curTag = _jspx_th_weblogic_management_console_tags_HeaderLinksTag.getParent();
                  _jspx_th_weblogic_management_console_tags_HeaderLinksTag.release();
                  // Written after the header tag is released and before the table tag starts.
                  _writeText(response,out, textBlock12, textBlock12Bytes);
                  //Custom tag:weblogic.management.console.tags.table.TableTag
                  if (_jspx_th_weblogic_management_console_tags_table_TableTag == null)
                      _jspx_th_weblogic_management_console_tags_table_TableTag = new TableTag();
                  _jspx_th_weblogic_management_console_tags_table_TableTag.setPageContext(pageContext);
                  _jspx_th_weblogic_management_console_tags_table_TableTag.setParent(_jspx_th_weblogic_management_console_tags_deprecated_PageTag);
                  _jspx_curTag = _jspx_th_weblogic_management_console_tags_table_TableTag;
                  //set name
                  _jspx_th_weblogic_management_console_tags_table_TableTag.setName(weblogic.utils.StringUtils.valueOf("domain_BasicRealmTable"));
                  _jspx_eval_weblogic_management_console_tags_table_TableTag = _jspx_th_weblogic_management_console_tags_table_TableTag.doStartTag();
                  if (_jspx_eval_weblogic_management_console_tags_table_TableTag != Tag.SKIP_BODY) {
                    if (_jspx_eval_weblogic_management_console_tags_table_TableTag == BodyTag.EVAL_BODY_BUFFERED)
                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    do {
                      _writeText(response,out, textBlock13, textBlock13Bytes);
                      //Custom tag:weblogic.management.console.tags.table.ColumnTag
                      if (_jspx_th_weblogic_management_console_tags_table_ColumnTag == null)
                          _jspx_th_weblogic_management_console_tags_table_ColumnTag = new ColumnTag();
                      _jspx_th_weblogic_management_console_tags_table_ColumnTag.setPageContext(pageContext);
                      // Columns attach to the table tag, so `_releaseTags` from a column goes
                      // through table, page, bean set and action.
                      _jspx_th_weblogic_management_console_tags_table_ColumnTag.setParent(_jspx_th_weblogic_management_console_tags_table_TableTag);
                      _jspx_curTag = _jspx_th_weblogic_management_console_tags_table_ColumnTag;
                      //set attribute
                      _jspx_th_weblogic_management_console_tags_table_ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
                      _jspx_eval_weblogic_management_console_tags_table_ColumnTag = _jspx_th_weblogic_management_console_tags_table_ColumnTag.doStartTag();
                      if (_jspx_eval_weblogic_management_console_tags_table_ColumnTag == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (_jspx_th_weblogic_management_console_tags_table_ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_curTag = null;
                         _releaseTags(_jspx_th_weblogic_management_console_tags_table_ColumnTag);
                        
                        return;
                      }
                      _jspx_curTag = _jspx_th_weblogic_management_console_tags_table_ColumnTag.getParent();
                      _jspx_th_weblogic_management_console_tags_table_ColumnTag.release();
                      _writeText(response,out, textBlock14, textBlock14Bytes);
                      //Custom tag:weblogic.management.console.tags.table.ColumnTag
                      if (_jspx_th_weblogic_management_console_tags_table_ColumnTag == null)
                          _jspx_th_weblogic_management_console_tags_table_ColumnTag = new ColumnTag();
                      _jspx_th_weblogic_management_console_tags_table_ColumnTag.setPageContext(pageContext);
                      _jspx_th_weblogic_management_console_tags_table_ColumnTag.setParent(_jspx_th_weblogic_management_console_tags_table_TableTag);
                      _jspx_curTag = _jspx_th_weblogic_management_console_tags_table_ColumnTag;
                      //set attribute
                      _jspx_th_weblogic_management_console_tags_table_ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("Type"));
                      _jspx_eval_weblogic_management_console_tags_table_ColumnTag = _jspx_th_weblogic_management_console_tags_table_ColumnTag.doStartTag();
                      if (_jspx_eval_weblogic_management_console_tags_table_ColumnTag == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (_jspx_th_weblogic_management_console_tags_table_ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_curTag = null;
                         _releaseTags(_jspx_th_weblogic_management_console_tags_table_ColumnTag);
                        
                        return;
                      }
                      _jspx_curTag = _jspx_th_weblogic_management_console_tags_table_ColumnTag.getParent();
                      _jspx_th_weblogic_management_console_tags_table_ColumnTag.release();
                      _writeText(response,out, textBlock15, textBlock15Bytes);
                      //Custom tag:weblogic.management.console.tags.table.ColumnTag
                      if (_jspx_th_weblogic_management_console_tags_table_ColumnTag == null)
                          _jspx_th_weblogic_management_console_tags_table_ColumnTag = new ColumnTag();
                      _jspx_th_weblogic_management_console_tags_table_ColumnTag.setPageContext(pageContext);
                      _jspx_th_weblogic_management_console_tags_table_ColumnTag.setParent(_jspx_th_weblogic_management_console_tags_table_TableTag);
                      _jspx_curTag = _jspx_th_weblogic_management_console_tags_table_ColumnTag;
                      //set attribute
                      _jspx_th_weblogic_management_console_tags_table_ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("RealmClassName"));
                      _jspx_eval_weblogic_management_console_tags_table_ColumnTag = _jspx_th_weblogic_management_console_tags_table_ColumnTag.doStartTag();
                      if (_jspx_eval_weblogic_management_console_tags_table_ColumnTag == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      if (_jspx_th_weblogic_management_console_tags_table_ColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_curTag = null;
                         _releaseTags(_jspx_th_weblogic_management_console_tags_table_ColumnTag);
                        
                        return;
                      }
                      _jspx_curTag = _jspx_th_weblogic_management_console_tags_table_ColumnTag.getParent();
                      _jspx_th_weblogic_management_console_tags_table_ColumnTag.release();
                      _writeText(response,out, textBlock16, textBlock16Bytes);
                    } while (_jspx_th_weblogic_management_console_tags_table_TableTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                  }
                  // On `SKIP_PAGE` from the table, the release chain starts at the table tag,
                  // because its columns were already released.
                  if (_jspx_th_weblogic_management_console_tags_table_TableTag.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_curTag = null;
                     _releaseTags(_jspx_th_weblogic_management_console_tags_table_TableTag);
                    
                    return;
                  }
                  _jspx_curTag = _jspx_th_weblogic_management_console_tags_table_TableTag.getParent();
                  _jspx_th_weblogic_management_console_tags_table_TableTag.release();
                  _writeText(response,out, textBlock17, textBlock17Bytes);
                } while (_jspx_th_weblogic_management_console_tags_deprecated_PageTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
              }
              if (_jspx_th_weblogic_management_console_tags_deprecated_PageTag.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_curTag = null;
                 _releaseTags(_jspx_th_weblogic_management_console_tags_deprecated_PageTag);
                
                return;
              }
              _jspx_curTag = _jspx_th_weblogic_management_console_tags_deprecated_PageTag.getParent();
              _jspx_th_weblogic_management_console_tags_deprecated_PageTag.release();
              _writeText(response,out, textBlock18, textBlock18Bytes);
            } while (_jspx_th_weblogic_management_console_tags_deprecated_DeclareBeanSetTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
          }
          // Ends the bean-set tag. Any `SKIP_PAGE` here stops the page before the closing text
          // blocks are written.
          if (_jspx_th_weblogic_management_console_tags_deprecated_DeclareBeanSetTag.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_curTag = null;
             _releaseTags(_jspx_th_weblogic_management_console_tags_deprecated_DeclareBeanSetTag);
            
            return;
          }
          _jspx_curTag = _jspx_th_weblogic_management_console_tags_deprecated_DeclareBeanSetTag.getParent();
          _jspx_th_weblogic_management_console_tags_deprecated_DeclareBeanSetTag.release();
          _writeText(response,out, textBlock19, textBlock19Bytes);
        } while (_jspx_th_weblogic_management_console_tags_deprecated_ActionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      }
      // The root tag's end call; after it, only one trailing line break is left to write.
      if (_jspx_th_weblogic_management_console_tags_deprecated_ActionTag.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_curTag = null;
         _releaseTags(_jspx_th_weblogic_management_console_tags_deprecated_ActionTag);
        
        return;
      }
      // The action tag has no parent, so the current tag becomes null here and a later failure
      // releases nothing.
      _jspx_curTag = _jspx_th_weblogic_management_console_tags_deprecated_ActionTag.getParent();
    _jspx_th_weblogic_management_console_tags_deprecated_ActionTag.release();
    action = (ListMBeansAction)pageContext.findAttribute("action");
      // The last output of a normal run.
      _writeText(response,out, textBlock20, textBlock20Bytes);
  } catch (Throwable t) {
    // Pops body writers until `out` is the original writer again. With the unbuffered tags used
    // here, no writer was pushed, so the loop exits right away.
    while ((out != null) && (out != _jspx_uninitializedOut)) {
      out = pageContext.popBody();
  }
    // Releases the tag open at the time of the failure and all its ancestors; when no tag was
    // open, the call does nothing.
    _releaseTags(_jspx_curTag);
    // Hands the throwable to the page context, which uses the error page given when the context
    // was created.
    pageContext.handlePageException(t);
  }
}
}
