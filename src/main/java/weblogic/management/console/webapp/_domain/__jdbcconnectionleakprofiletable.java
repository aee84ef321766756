/*
 * Renders an administration console page that lists connection leak profiles in a two-column table
 * of pool name and stack trace, with an introductory message that depends on whether any profiles
 * exist. _jspService nests custom tag handlers in a fixed order: an action tag publishes a
 * ListMBeansAction as "action", a bean-set tag receives that action's beans, and a page tag wraps
 * two conditional intro texts and a table with two columns. Static whitespace between tags goes
 * through _writeText, which writes pre-encoded bytes when the response charset permits. The
 * staleness methods report whether the source page resource has changed, and _releaseTags cleans
 * up the open tag chain when rendering stops early or fails.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Each request runs through _jspService; the class also answers staleness queries through
 * StaleIndicator.
 */
public final class __jdbcconnectionleakprofiletable extends JspBase
    implements StaleIndicator
{
  /**
   * Releases the given tag and then every ancestor reached through getParent, so one call cleans
   * up the whole open nesting. For example, starting at the column tag it releases column, table,
   * page, bean-set and action, in that order.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag)
  {
    // A null start does nothing, so the catch block can pass __parent even when no tag was ever
    // started.
    while (tag != null) {
      javax.servlet.jsp.tagext.Tag lastTag = tag;
      tag = tag.getParent();
      try {
        // A failure in one release is ignored so that the ancestors above it still get released.
        lastTag.release();
      } catch (Exception ex) {}
    }
  }

  /**
   * Tells the container whether this page must be reloaded, by asking whether the source resource
   * differs from the stored modification value passed here.
   */
  public boolean _isStale()
  {
    ServletContext ctx  = getServletConfig().getServletContext();
    StaleChecker            checker  = null;
    Object debugger = null;
    long        lastModified =  (long) 0; 

    // Relies on the servlet context also implementing StaleChecker; the cast throws
    // ClassCastException if it does not.
    checker = (StaleChecker) ctx;
    if (checker.isResourceStale("/domain/JDBCConnectionLeakProfileTable.jsp", 1147667505950L,
      "8.1.6.0","America/Los_Angeles")) 
    {
      return true;
    } 
    return false;
  }
  
  /**
   * Static form of _isStale for callers that hold a checker but no page instance. It passes the
   * same resource path and arguments, so both forms agree for the same checker.
   */
  public static boolean _staticIsStale(StaleChecker checker)
  {
    Object debugger = null;
    long        lastModified =  (long) 0; 
    if (checker.isResourceStale("/domain/JDBCConnectionLeakProfileTable.jsp", 1147667505950L,
      "8.1.6.0","America/Los_Angeles")) 
    {
      return true;
    } 
    return false;
  }
  
  /**
   * Starts out true and becomes false for good once any text block fails to encode. It must be
   * declared before the block byte arrays, because static initializers run in textual order and a
   * later "= true" would overwrite a failure recorded earlier.
   */
  private static boolean encodedBytesOk = true;
  /**
   * The charset used to pre-encode every static text block when the class loads.
   */
  private static final String originalEncoding = "Cp1252";
  /**
   * Encodes one static text block for the byte fast path and returns null when the charset is not
   * supported.
   */
  private static byte[] _getBytes(String s)
  {
    try
    {
      return s.getBytes(originalEncoding);
    }
    catch (java.io.UnsupportedEncodingException e)
    {
      // After this, _writeText never takes the byte path, so a null array is never handed to the
      // ByteWriter.
      encodedBytesOk = false;
      return null;
    }
  }
  /**
   * Writes one static text block, as raw bytes when that is possible and as a string otherwise.
   */
  private static void _writeText(ServletResponse response, javax.servlet.jsp.JspWriter w, String s, byte[] bytes)
    throws IOException
  {
    // The byte path needs both a successful encoding and a response charset from the accepted set.
    // With "ISO-8859-1" the stored bytes go out directly. With "UTF-8" the string is printed
    // instead, so the writer encodes it.
    if (encodedBytesOk && !_hasEncodingChanged(response))
    {
      ((ByteWriter)w).write(bytes, s);
    }
    else
    {
      // Covers both a failed pre-encoding and any response charset outside the accepted set.
      w.print(s);
    }
  }
  /**
   * Returns false only for the four single-byte charset names listed; any other value, including
   * null, counts as changed.
   */
  private static boolean _hasEncodingChanged(ServletResponse res)
  {
    String enc = res.getCharacterEncoding();
    // Name matching is exact and case-sensitive, so for example "iso-8859-1" falls through to the
    // changed case.
    if (("ISO-8859-1".equals(enc))
        || ("Cp1252".equals(enc))
        || ("ISO8859_1".equals(enc))
        || ("ASCII".equals(enc)))
    {
      return false;
    }
    else
    {
      if ("Cp1252".equals(enc))
        return false;
      // A true result sends _writeText to print(s), which encodes with the writer's own charset.
      return true;
    }

  }
  /**
   * Each blockTextN holds the literal text that falls between two tags, and blockBytesN holds its
   * bytes in the charset above.
   */
  private static final String blockText0 = "\r\n\r\n\r\n";
  /**
   * Computed once when the class loads; it stays null if the encoding failed.
   */
  private static final byte blockBytes0[] = _getBytes(blockText0);
  private static final String blockText1 = "\r\n";
  private static final byte blockBytes1[] = _getBytes(blockText1);
  private static final String blockText2 = "\r\n\r\n";
  private static final byte blockBytes2[] = _getBytes(blockText2);
  private static final String blockText3 = "\r\n  ";
  private static final byte blockBytes3[] = _getBytes(blockText3);
  private static final String blockText4 = "\r\n  ";
  private static final byte blockBytes4[] = _getBytes(blockText4);
  private static final String blockText5 = "\r\n\r\n  ";
  private static final byte blockBytes5[] = _getBytes(blockText5);
  private static final String blockText6 = "\r\n        ";
  private static final byte blockBytes6[] = _getBytes(blockText6);
  private static final String blockText7 = "\r\n        ";
  private static final byte blockBytes7[] = _getBytes(blockText7);
  private static final String blockText8 = "\r\n  ";
  private static final byte blockBytes8[] = _getBytes(blockText8);
  private static final String blockText9 = "\r\n  ";
  private static final byte blockBytes9[] = _getBytes(blockText9);
  private static final String blockText10 = "\r\n\r\n";
  private static final byte blockBytes10[] = _getBytes(blockText10);
  private static final String blockText11 = "\r\n";
  private static final byte blockBytes11[] = _getBytes(blockText11);
  private static final String blockText12 = "\r\n";
  private static final byte blockBytes12[] = _getBytes(blockText12);
  /**
   * Renders the page by starting and ending each tag handler in nesting order and writing the
   * static text between them. A doEndTag result of SKIP_PAGE releases the open chain and returns
   * without writing the rest, and any Throwable goes to the page exception handler.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

    final ServletContext application = getServletConfig().getServletContext();
     
    // Tracks the innermost tag currently started. It is set when a tag starts and restored to that
    // tag's parent when it ends, so the catch block knows where to begin releasing.
    javax.servlet.jsp.tagext.Tag __parent = null;
    int __jspx_th_with_1 = 0;
    int __jspx_th_set_2 = 0;
    int __jspx_th_ifSection_3 = 0;
    int __jspx_th_table_4 = 0;
    int __jspx_th_column_5 = 0;
    // Handler references start null and are created on first use. A handler used twice, such as
    // the intro text or column handler, is then reconfigured rather than re-created.
    weblogic.management.console.tags.deprecated.PageTag _jspx_th_netuix_extend_deprecated_page_PageTag = null;
    weblogic.management.console.tags.table.ColumnTag _jspx_th_netuix_table_column_ColumnTag = null;
    weblogic.management.console.tags.deprecated.DeclareBeanSetTag _jspx_th_netuix_bea_shell_declareBeanSet_DeclareBeanSetTag = null;
    weblogic.management.console.tags.table.TableTag _jspx_th_netuix_table_table_TableTag = null;
    weblogic.management.console.tags.IntroTextTag _jspx_th_netuix_bea_shell_introText_IntroTextTag = null;
    weblogic.management.console.tags.deprecated.ActionTag _jspx_th_netuix_extend_deprecated_action_ActionTag = null;
    weblogic.management.console.webapp._domain.__jdbcconnectionleakprofiletable page = this;
    JspFactory factory = JspFactory.getDefaultFactory();
    // Requests the error page "/common/error.jsp", session participation, an 8192-byte buffer and
    // auto-flush. handlePageException later forwards failures to that error page.
    PageContext pageContext = factory.getPageContext(this,request,response,
			"/common/error.jsp",true,8192,true);    
    JspWriter jspWriter = pageContext.getOut();
    JspWriter out = jspWriter;
    // Creates a session if the request has none, so the session variable is never null.
    HttpSession session = request.getSession(true);
    
    try {     
      
      // Writes the text that comes before the action tag.
      _writeText(response,jspWriter, blockText0, blockBytes0);
      weblogic.management.console.actions.mbean.ListMBeansAction action = (weblogic.management.console.actions.mbean.ListMBeansAction)null;

      // The action tag is the outermost handler, so its parent is null and it is the root of the
      // chain that _releaseTags walks.
      if (_jspx_th_netuix_extend_deprecated_action_ActionTag == null) _jspx_th_netuix_extend_deprecated_action_ActionTag = new ActionTag();
      _jspx_th_netuix_extend_deprecated_action_ActionTag.setPageContext(pageContext);
      _jspx_th_netuix_extend_deprecated_action_ActionTag.setParent(null);
      __parent = _jspx_th_netuix_extend_deprecated_action_ActionTag;
      _jspx_th_netuix_extend_deprecated_action_ActionTag.setId(StringUtils.valueOf("action"));
      _jspx_th_netuix_extend_deprecated_action_ActionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
      int _jspx_eval_netuix_extend_deprecated_action_ActionTag = _jspx_th_netuix_extend_deprecated_action_ActionTag.doStartTag();
      // These handlers only support plain Tag evaluation, so a buffered-body result is rejected.
      // The JspTagException lands in the catch block below.
      if (_jspx_eval_netuix_extend_deprecated_action_ActionTag == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // The action tag publishes its object under the id "action", and findAttribute searches the
      // page, request, session and application scopes for it. The result is null if nothing was
      // published.
      action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
      if (_jspx_eval_netuix_extend_deprecated_action_ActionTag != Tag.SKIP_BODY) {
        do {
          // The object is read again on each body pass so that every pass sees whatever the tag
          // currently publishes.
          action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
          _writeText(response,jspWriter, blockText1, blockBytes1);
          if (_jspx_th_netuix_bea_shell_declareBeanSet_DeclareBeanSetTag == null) _jspx_th_netuix_bea_shell_declareBeanSet_DeclareBeanSetTag = new DeclareBeanSetTag();
          _jspx_th_netuix_bea_shell_declareBeanSet_DeclareBeanSetTag.setPageContext(pageContext);
          // Nests the bean-set handler under the action tag; _releaseTags depends on this parent
          // link.
          _jspx_th_netuix_bea_shell_declareBeanSet_DeclareBeanSetTag.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_netuix_extend_deprecated_action_ActionTag);
          __parent = _jspx_th_netuix_bea_shell_declareBeanSet_DeclareBeanSetTag;
          // The beans are read from the action before doStartTag runs. If "action" was not found,
          // this call throws NullPointerException and the page exception handler takes over.
          _jspx_th_netuix_bea_shell_declareBeanSet_DeclareBeanSetTag.setBeans(((weblogic.management.console.actions.mbean.ListMBeansAction) action).getBeans());
          _jspx_th_netuix_bea_shell_declareBeanSet_DeclareBeanSetTag.setClass(StringUtils.valueOf("weblogic.jdbc.common.internal.ConnectionLeakProfile"));
          int _jspx_eval_netuix_bea_shell_declareBeanSet_DeclareBeanSetTag = _jspx_th_netuix_bea_shell_declareBeanSet_DeclareBeanSetTag.doStartTag();
          if (_jspx_eval_netuix_bea_shell_declareBeanSet_DeclareBeanSetTag == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          // The body, which holds the page tag, repeats for as long as doAfterBody returns
          // EVAL_BODY_AGAIN.
          if (_jspx_eval_netuix_bea_shell_declareBeanSet_DeclareBeanSetTag != Tag.SKIP_BODY) {
            do {
              _writeText(response,jspWriter, blockText2, blockBytes2);
              // The page handler is the parent of both intro texts and of the table.
              if (_jspx_th_netuix_extend_deprecated_page_PageTag == null) _jspx_th_netuix_extend_deprecated_page_PageTag = new PageTag();
              _jspx_th_netuix_extend_deprecated_page_PageTag.setPageContext(pageContext);
              _jspx_th_netuix_extend_deprecated_page_PageTag.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_netuix_bea_shell_declareBeanSet_DeclareBeanSetTag);
              __parent = _jspx_th_netuix_extend_deprecated_page_PageTag;
              int _jspx_eval_netuix_extend_deprecated_page_PageTag = _jspx_th_netuix_extend_deprecated_page_PageTag.doStartTag();
              if (_jspx_eval_netuix_extend_deprecated_page_PageTag == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (_jspx_eval_netuix_extend_deprecated_page_PageTag != Tag.SKIP_BODY) {
                do {
                  _writeText(response,jspWriter, blockText3, blockBytes3);
                  // First intro text, keyed "JDBCConnectionLeakProfile.empty.info".
                  if (_jspx_th_netuix_bea_shell_introText_IntroTextTag == null) _jspx_th_netuix_bea_shell_introText_IntroTextTag = new IntroTextTag();
                  _jspx_th_netuix_bea_shell_introText_IntroTextTag.setPageContext(pageContext);
                  _jspx_th_netuix_bea_shell_introText_IntroTextTag.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_netuix_extend_deprecated_page_PageTag);
                  __parent = _jspx_th_netuix_bea_shell_introText_IntroTextTag;
                  _jspx_th_netuix_bea_shell_introText_IntroTextTag.setTextId(StringUtils.valueOf("JDBCConnectionLeakProfile.empty.info"));
                  // The two intro conditions are complementary. With a null or empty bean set this
                  // one is true and the next is false; with 3 profiles this one is false and the
                  // next is true. Exactly one of the two intro texts therefore receives a true
                  // conditional.
                  _jspx_th_netuix_bea_shell_introText_IntroTextTag.setConditional(((weblogic.management.console.actions.mbean.ListMBeansAction) action).getBeans() == null || ((weblogic.management.console.actions.mbean.ListMBeansAction) action).getBeans().size() == 0);
                  int _jspx_eval_netuix_bea_shell_introText_IntroTextTag = _jspx_th_netuix_bea_shell_introText_IntroTextTag.doStartTag();
                  if (_jspx_eval_netuix_bea_shell_introText_IntroTextTag == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  // SKIP_PAGE from any end tag stops the page. The handler and all its ancestors
                  // are released, and nothing after this point is written.
                  if (_jspx_th_netuix_bea_shell_introText_IntroTextTag.doEndTag() == Tag.SKIP_PAGE)
                  {
                     _releaseTags(_jspx_th_netuix_bea_shell_introText_IntroTextTag);
 return;
}
                  // Points __parent back at the page tag, so a later failure releases the chain
                  // from the page tag upward.
                  __parent = _jspx_th_netuix_bea_shell_introText_IntroTextTag.getParent();
                  if (_jspx_th_netuix_bea_shell_introText_IntroTextTag != null) _jspx_th_netuix_bea_shell_introText_IntroTextTag.release();
                  _writeText(response,jspWriter, blockText4, blockBytes4);
                  // The reference is still set after release, so the same handler instance is
                  // reused and given a fresh page context, parent and attributes.
                  if (_jspx_th_netuix_bea_shell_introText_IntroTextTag == null) _jspx_th_netuix_bea_shell_introText_IntroTextTag = new IntroTextTag();
                  _jspx_th_netuix_bea_shell_introText_IntroTextTag.setPageContext(pageContext);
                  _jspx_th_netuix_bea_shell_introText_IntroTextTag.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_netuix_extend_deprecated_page_PageTag);
                  __parent = _jspx_th_netuix_bea_shell_introText_IntroTextTag;
                  _jspx_th_netuix_bea_shell_introText_IntroTextTag.setTextId(StringUtils.valueOf("JDBCConnectionLeakProfile.info"));
                  // Size is checked only after the null test, because && short-circuits when
                  // getBeans returns null.
                  _jspx_th_netuix_bea_shell_introText_IntroTextTag.setConditional(((weblogic.management.console.actions.mbean.ListMBeansAction) action).getBeans() != null && ((weblogic.management.console.actions.mbean.ListMBeansAction) action).getBeans().size() > 0);
                  _jspx_eval_netuix_bea_shell_introText_IntroTextTag = _jspx_th_netuix_bea_shell_introText_IntroTextTag.doStartTag();
                  if (_jspx_eval_netuix_bea_shell_introText_IntroTextTag == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (_jspx_th_netuix_bea_shell_introText_IntroTextTag.doEndTag() == Tag.SKIP_PAGE)
                  {
                     _releaseTags(_jspx_th_netuix_bea_shell_introText_IntroTextTag);
 return;
}
                  __parent = _jspx_th_netuix_bea_shell_introText_IntroTextTag.getParent();
                  if (_jspx_th_netuix_bea_shell_introText_IntroTextTag != null) _jspx_th_netuix_bea_shell_introText_IntroTextTag.release();
                  _writeText(response,jspWriter, blockText5, blockBytes5);
                  // The table handler sits under the page tag, and its body holds the two columns.
                  if (_jspx_th_netuix_table_table_TableTag == null) _jspx_th_netuix_table_table_TableTag = new TableTag();
                  _jspx_th_netuix_table_table_TableTag.setPageContext(pageContext);
                  _jspx_th_netuix_table_table_TableTag.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_netuix_extend_deprecated_page_PageTag);
                  __parent = _jspx_th_netuix_table_table_TableTag;
                  _jspx_th_netuix_table_table_TableTag.setName(StringUtils.valueOf("domain_JDBCConnectionLeakProfileTable"));
                  int _jspx_eval_netuix_table_table_TableTag = _jspx_th_netuix_table_table_TableTag.doStartTag();
                  if (_jspx_eval_netuix_table_table_TableTag == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  // The column body runs once at minimum and is repeated while the table's
                  // doAfterBody returns EVAL_BODY_AGAIN.
                  if (_jspx_eval_netuix_table_table_TableTag != Tag.SKIP_BODY) {
                    do {
                      _writeText(response,jspWriter, blockText6, blockBytes6);
                      if (_jspx_th_netuix_table_column_ColumnTag == null) _jspx_th_netuix_table_column_ColumnTag = new ColumnTag();
                      _jspx_th_netuix_table_column_ColumnTag.setPageContext(pageContext);
                      _jspx_th_netuix_table_column_ColumnTag.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_netuix_table_table_TableTag);
                      __parent = _jspx_th_netuix_table_column_ColumnTag;
                      // The first column is bound to the "PoolName" attribute of each listed bean.
                      _jspx_th_netuix_table_column_ColumnTag.setAttribute(StringUtils.valueOf("PoolName"));
                      int _jspx_eval_netuix_table_column_ColumnTag = _jspx_th_netuix_table_column_ColumnTag.doStartTag();
                      if (_jspx_eval_netuix_table_column_ColumnTag == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      // The column tag has no body, so only its end result is checked before the
                      // handler is released.
                      if (_jspx_th_netuix_table_column_ColumnTag.doEndTag() == Tag.SKIP_PAGE)
                      {
                         _releaseTags(_jspx_th_netuix_table_column_ColumnTag);
 return;
}
                      __parent = _jspx_th_netuix_table_column_ColumnTag.getParent();
                      if (_jspx_th_netuix_table_column_ColumnTag != null) _jspx_th_netuix_table_column_ColumnTag.release();
                      _writeText(response,jspWriter, blockText7, blockBytes7);
                      if (_jspx_th_netuix_table_column_ColumnTag == null) _jspx_th_netuix_table_column_ColumnTag = new ColumnTag();
                      _jspx_th_netuix_table_column_ColumnTag.setPageContext(pageContext);
                      _jspx_th_netuix_table_column_ColumnTag.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_netuix_table_table_TableTag);
                      __parent = _jspx_th_netuix_table_column_ColumnTag;
                      // The same column handler is reused for the second column, bound to
                      // "StackTrace".
                      _jspx_th_netuix_table_column_ColumnTag.setAttribute(StringUtils.valueOf("StackTrace"));
                      _jspx_eval_netuix_table_column_ColumnTag = _jspx_th_netuix_table_column_ColumnTag.doStartTag();
                      if (_jspx_eval_netuix_table_column_ColumnTag == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (_jspx_th_netuix_table_column_ColumnTag.doEndTag() == Tag.SKIP_PAGE)
                      {
                         _releaseTags(_jspx_th_netuix_table_column_ColumnTag);
 return;
}
                      __parent = _jspx_th_netuix_table_column_ColumnTag.getParent();
                      if (_jspx_th_netuix_table_column_ColumnTag != null) _jspx_th_netuix_table_column_ColumnTag.release();
                      _writeText(response,jspWriter, blockText8, blockBytes8);
                    } while (_jspx_th_netuix_table_table_TableTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                  }
                  // The table's end tag is reached whether or not its body ran.
                  if (_jspx_th_netuix_table_table_TableTag.doEndTag() == Tag.SKIP_PAGE)
                  {
                     _releaseTags(_jspx_th_netuix_table_table_TableTag);
 return;
}
                  // Moves __parent back to the page tag after the table closes.
                  __parent = _jspx_th_netuix_table_table_TableTag.getParent();
                  if (_jspx_th_netuix_table_table_TableTag != null) _jspx_th_netuix_table_table_TableTag.release();
                  _writeText(response,jspWriter, blockText9, blockBytes9);
                } while (_jspx_th_netuix_extend_deprecated_page_PageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              // The page tag closes only after all of its body passes are done.
              if (_jspx_th_netuix_extend_deprecated_page_PageTag.doEndTag() == Tag.SKIP_PAGE)
              {
                 _releaseTags(_jspx_th_netuix_extend_deprecated_page_PageTag);
 return;
}
              __parent = _jspx_th_netuix_extend_deprecated_page_PageTag.getParent();
              if (_jspx_th_netuix_extend_deprecated_page_PageTag != null) _jspx_th_netuix_extend_deprecated_page_PageTag.release();
              _writeText(response,jspWriter, blockText10, blockBytes10);
            } while (_jspx_th_netuix_bea_shell_declareBeanSet_DeclareBeanSetTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          // The bean-set tag ends after the page content, so the beans stay declared for the whole
          // page body.
          if (_jspx_th_netuix_bea_shell_declareBeanSet_DeclareBeanSetTag.doEndTag() == Tag.SKIP_PAGE)
          {
             _releaseTags(_jspx_th_netuix_bea_shell_declareBeanSet_DeclareBeanSetTag);
 return;
}
          __parent = _jspx_th_netuix_bea_shell_declareBeanSet_DeclareBeanSetTag.getParent();
          if (_jspx_th_netuix_bea_shell_declareBeanSet_DeclareBeanSetTag != null) _jspx_th_netuix_bea_shell_declareBeanSet_DeclareBeanSetTag.release();
          _writeText(response,jspWriter, blockText11, blockBytes11);
        } while (_jspx_th_netuix_extend_deprecated_action_ActionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // The outermost end tag is evaluated; SKIP_PAGE here still skips the trailing text.
      if (_jspx_th_netuix_extend_deprecated_action_ActionTag.doEndTag() == Tag.SKIP_PAGE)
      {
         _releaseTags(_jspx_th_netuix_extend_deprecated_action_ActionTag);
 return;
}
      __parent = _jspx_th_netuix_extend_deprecated_action_ActionTag.getParent();
      if (_jspx_th_netuix_extend_deprecated_action_ActionTag != null) _jspx_th_netuix_extend_deprecated_action_ActionTag.release();
      // Reads "action" once more after the action tag has ended, mirroring the reads before and
      // during its body.
      action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");

      
      // Writes the trailing text after all tags have closed.
      _writeText(response,jspWriter, blockText12, blockBytes12);
    }
    catch(Throwable ex) {
      while (out != null && out != jspWriter) out = pageContext.popBody();
      // Once any pushed body writers have been popped back to the page writer, this releases every
      // handler from the innermost open tag outward.
      _releaseTags(__parent);
      // Forwards the failure to the error page named when the page context was created.
      pageContext.handlePageException(ex);
    }
  }
}
