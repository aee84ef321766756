/*
 * Renders a console page that lists WTC import configuration beans in a sortable table.
 * _jspService writes fixed whitespace blocks between a nested chain of tag handlers: an action tag
 * makes a ListMBeansAction available under the attribute "action", its bean collection goes to a
 * bean-set tag, and a page tag wraps two conditional intro texts, a header with a create link, and
 * a five-column table. Each tag is given its page context and parent, then started, ended and
 * released in strict nesting order, while _activeTag tracks the innermost open tag so the error
 * path can release it and its ancestors. Static text is written as pre-encoded Cp1252 bytes when
 * the response charset allows, and the two staleness methods report whether the page resource has
 * changed.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __wtcimporttable extends JspBase implements StaleIndicator {

    /**
     * Walks upward from the given tag through getParent, releasing each one. An exception from one
     * release is swallowed so the remaining ancestors are still released. A null start does
     * nothing.
     */
    private static void _releaseTags(Tag t) {
        while (t != null) { Tag p = t;t = t.getParent(); try {p.release();} catch (Exception e) {}}
    }




  /**
   * Casts the servlet context to StaleChecker, so a context that does not implement it throws
   * ClassCastException here. The answer is whatever isResourceStale reports for the page resource
   * against the recorded timestamp.
   */
  public boolean _isStale() {
    StaleChecker sci = (StaleChecker) getServletConfig().getServletContext();
    Object[] deps = null;
    long lastModified = 0l;
    if (sci.isResourceStale("/domain/WTCImportTable.jsp" ,1147667508044l, "8.1.6.0", "America/Los_Angeles" ) ) {
      return true;
    }
    return false;
  }

  /**
   * Performs the same check as _isStale with a checker supplied by the caller, so staleness can be
   * tested without a servlet instance or config.
   */
  public static boolean _staticIsStale(StaleChecker sci) {
    Object[] deps = null;
    long lastModified = 0l;
    if (sci.isResourceStale("/domain/WTCImportTable.jsp" ,1147667508044l, "8.1.6.0", "America/Los_Angeles" ) ) {
      return true;
    }
    return false;
  }

/**
 * Takes the byte path only when every block was encodable at class load and the response charset
 * is still one the bytes match. Otherwise it prints the string and lets the writer encode it. The
 * byte path assumes the page writer implements ByteWriter.
 */
private static void _writeText(ServletResponse res, JspWriter out, String str, byte[] bytes)
      throws IOException {
    if( _WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res) ) {
      ((ByteWriter)out).write(bytes, str);
    } else {
      out.print(str);
    }
}

  /**
   * Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for any other name. For
   * example, "UTF-8" fails the outer list, fails the inner Cp1252 test and returns true, so text
   * goes through out.print. A null charset also returns true, because each equals call returns
   * false for null.
   */
  private static boolean _hasEncodingChanged(ServletResponse res) {
   String newEnc = res.getCharacterEncoding();
   if (!("ISO-8859-1".equals(newEnc) || "Cp1252".equals(newEnc) || "ISO8859_1".equals(newEnc) || "ASCII".equals(newEnc))) {
       if ("Cp1252".equals(newEnc)) {
           return false;
       }
       return true;
   }
   return false;
  }

 /**
  * Static and shared by every instance; once _getBytes clears it, every _writeText call uses
  * print. It is declared before the byte arrays because field initializers run in textual order.
  * If it came later, its true initializer would overwrite a false set by an earlier _getBytes
  * call.
  */
 private static boolean _WL_ENCODED_BYTES_OK = true;
private static final String 
    _WL_ORIGINAL_ENCODING = "Cp1252";

/**
 * Each _wl_blockN string holds the literal text that sits between two tags, paired with its Cp1252
 * bytes, which are computed once during class initialization.
 */
private static final String _wl_block0 ="\r\n"
 + "\r\n\r\n"
     ;
    
/**
 * On an unsupported charset it returns null and clears the flag. The null arrays therefore never
 * reach ByteWriter, because _writeText checks the flag first.
 */
private static byte[] _getBytes(String str) {
  try {
    return str.getBytes("Cp1252");
  } catch (UnsupportedEncodingException use) {_WL_ENCODED_BYTES_OK = false;}
  return null;
}
 private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);


private static final String _wl_block1 ="\r\n";
 private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);


private static final String _wl_block2 ="\r\n";
 private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);


private static final String _wl_block3 ="\r\n";
 private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);


private static final String _wl_block4 ="\r\n"
 + "\r\n";
 private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);


private static final String _wl_block5 ="\r\n  ";
 private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);


private static final String _wl_block6 ="\r\n  ";
 private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);


private static final String _wl_block7 ="\r\n  ";
 private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);


private static final String _wl_block8 ="\r\n    ";
 private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);


private static final String _wl_block9 ="\r\n    ";
 private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);


private static final String _wl_block10 ="\r\n    ";
 private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);


private static final String _wl_block11 ="\r\n    ";
 private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);


private static final String _wl_block12 ="\r\n       ";
 private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);


private static final String _wl_block13 ="\r\n       ";
 private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);


private static final String _wl_block14 ="\r\n       ";
 private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);


private static final String _wl_block15 ="\r\n       ";
 private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);


private static final String _wl_block16 ="\r\n       ";
 private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);


private static final String _wl_block17 ="\r\n    ";
 private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);


/**
 * This block ends in a tab rather than spaces. It is written inside the page tag's body after the
 * table closes.
 */
private static final String _wl_block18 ="\r\n\t";
 private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);


private static final String _wl_block19 ="\r\n  ";
 private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);


private static final String _wl_block20 ="\r\n";
 private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);


private static final String _wl_block21 ="\r\n";
 private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);




  /**
   * Control descends action → bean set → page → intro texts, header links, table → columns, and
   * climbs back out in reverse. Every level ends with doEndTag and then release, and a SKIP_PAGE
   * result at any level returns at once.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    // Always points at the innermost tag that has been started but not yet released, so the catch
    // block knows where to start releasing.
    Tag _activeTag = null;
    int __bodycount = 0;
    int __depth = 0;
    int evalDoAfterBodyVal = 0;
    int startTagRetVal = 0;
    int doEndVal = 0;
    int doEndTag = 0;
    // Handler locals start null and are created on first use. Inside body loops the same objects
    // are reused on later iterations after each release.
    CreateLinkTag __JspX_tag_5 = null;
    PageTag __JspX_tag_2 = null;
    ColumnTag __JspX_tag_8 = null;
    ColumnTag __JspX_tag_9 = null;
    ColumnTag __JspX_tag_10 = null;
    DeclareBeanSetTag __JspX_tag_1 = null;
    HeaderLinksTag __JspX_tag_4 = null;
    TableTag __JspX_tag_7 = null;
    IntroTextTag __JspX_tag_3 = null;
    ActionTag __JspX_tag_0 = null;
    __wtcimporttable page = this;
    // The arguments give an error page of "/common/error.jsp", require a session, set an 8192-byte
    // buffer and turn on autoflush.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
			"/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
      // Kept so the catch block can pop any nested body writers back to this one.
      JspWriter _originalOut = out;
  // Creates a session if none exists before any output is written.
  request.getSession(true);

    try {

      _writeText(response, out, _wl_block0, _wl_block0Bytes);

      _writeText(response, out, _wl_block1, _wl_block1Bytes);

      _writeText(response, out, _wl_block2, _wl_block2Bytes);

      _writeText(response, out, _wl_block3, _wl_block3Bytes);

      _writeText(response, out, _wl_block4, _wl_block4Bytes);
      ListMBeansAction action = null;
      if (__JspX_tag_0 == null) {
        __JspX_tag_0 = new ActionTag();
      }
      __JspX_tag_0.setPageContext(pageContext);
      __JspX_tag_0.setParent(null);
      _activeTag = __JspX_tag_0;
      // The tag is given the id "action" and the ListMBeansAction class name. The page then looks
      // up "action" and casts the result, so a different type stored there throws
      // ClassCastException. An absent attribute leaves action null, which fails at getBeans.
      __JspX_tag_0.setId(StringUtils.valueOf("action"));
      __JspX_tag_0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
      startTagRetVal = __JspX_tag_0.doStartTag();
      // None of these tags implement BodyTag, so a request for a buffered body cannot be honoured.
      // A JspTagException is thrown instead, and the catch block routes it to the error page.
      if (startTagRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      action = (ListMBeansAction) pageContext.findAttribute("action");
      // The body runs only if doStartTag did not return SKIP_BODY. The do-while then repeats it as
      // long as doAfterBody returns EVAL_BODY_AGAIN.
      if (startTagRetVal != Tag.SKIP_BODY) {
      do {
          // Reads the attribute again on each pass so the body sees whatever object the tag
          // currently has stored.
          action = (ListMBeansAction) pageContext.findAttribute("action");

      _writeText(response, out, _wl_block5, _wl_block5Bytes);
   // Fetched once per pass and shared by the bean-set tag and both intro-text conditions.
   Collection beans = action.getBeans();
      _writeText(response, out, _wl_block6, _wl_block6Bytes);
      if (__JspX_tag_1 == null) {
        __JspX_tag_1 = new DeclareBeanSetTag();
      }
      __JspX_tag_1.setPageContext(pageContext);
      // Parent links form the chain that _releaseTags climbs, so each tag must get its parent
      // before it is started.
      __JspX_tag_1.setParent(__JspX_tag_0);
      _activeTag = __JspX_tag_1;
      __JspX_tag_1.setBeans(beans);
      __JspX_tag_1.setClass(StringUtils.valueOf("weblogic.management.configuration.WTCImportMBean"));
      startTagRetVal = __JspX_tag_1.doStartTag();
      if (startTagRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (startTagRetVal != Tag.SKIP_BODY) {
      do {
      _writeText(response, out, _wl_block7, _wl_block7Bytes);
      if (__JspX_tag_2 == null) {
        __JspX_tag_2 = new PageTag();
      }
      __JspX_tag_2.setPageContext(pageContext);
      __JspX_tag_2.setParent(__JspX_tag_1);
      _activeTag = __JspX_tag_2;
      startTagRetVal = __JspX_tag_2.doStartTag();
      if (startTagRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (startTagRetVal != Tag.SKIP_BODY) {
      do {
      _writeText(response, out, _wl_block8, _wl_block8Bytes);
      if (__JspX_tag_3 == null) {
        __JspX_tag_3 = new IntroTextTag();
      }
      __JspX_tag_3.setPageContext(pageContext);
      __JspX_tag_3.setParent(__JspX_tag_2);
      _activeTag = __JspX_tag_3;
      __JspX_tag_3.setTextId(StringUtils.valueOf("WTCImport.help.table"));
      // Flags this intro text when the bean collection is empty; the second intro text is flagged
      // when it is not. With 3 beans, for example, this one gets false and the next gets true.
      __JspX_tag_3.setConditional(beans.size() == 0);
      startTagRetVal = __JspX_tag_3.doStartTag();
      if (startTagRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // Intro text has no body loop, so doEndTag follows doStartTag directly. SKIP_PAGE releases
      // this tag and every ancestor and returns without writing the remaining blocks.
      doEndVal = __JspX_tag_3.doEndTag();
      if (doEndVal == Tag.SKIP_PAGE)
      {
        _activeTag = null;
        _releaseTags(__JspX_tag_3);
        return;
      }
      // Moves _activeTag back to the parent before releasing, so a later failure releases only
      // tags that are still open.
      _activeTag = __JspX_tag_3.getParent();
      __JspX_tag_3.release();

      _writeText(response, out, _wl_block9, _wl_block9Bytes);
      // Reuses the handler that was just released. The null check is false here, so the page
      // context and parent must be set again before the second use.
      if (__JspX_tag_3 == null) {
        __JspX_tag_3 = new IntroTextTag();
      }
      __JspX_tag_3.setPageContext(pageContext);
      __JspX_tag_3.setParent(__JspX_tag_2);
      _activeTag = __JspX_tag_3;
      __JspX_tag_3.setTextId(StringUtils.valueOf("WTCImport.help.table2"));
      // Mirrors the condition at the first intro text, so exactly one of the two conditions is
      // true on each pass.
      __JspX_tag_3.setConditional(beans.size() > 0);
      startTagRetVal = __JspX_tag_3.doStartTag();
      if (startTagRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      doEndVal = __JspX_tag_3.doEndTag();
      if (doEndVal == Tag.SKIP_PAGE)
      {
        _activeTag = null;
        _releaseTags(__JspX_tag_3);
        return;
      }
      _activeTag = __JspX_tag_3.getParent();
      __JspX_tag_3.release();

      _writeText(response, out, _wl_block10, _wl_block10Bytes);
      if (__JspX_tag_4 == null) {
        __JspX_tag_4 = new HeaderLinksTag();
      }
      __JspX_tag_4.setPageContext(pageContext);
      __JspX_tag_4.setParent(__JspX_tag_2);
      _activeTag = __JspX_tag_4;
      startTagRetVal = __JspX_tag_4.doStartTag();
      if (startTagRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // The header-links body holds only the create link. It repeats while doAfterBody asks for
      // another pass.
      if (startTagRetVal != Tag.SKIP_BODY) {
      do {
      if (__JspX_tag_5 == null) {
        __JspX_tag_5 = new CreateLinkTag();
      }
      __JspX_tag_5.setPageContext(pageContext);
      __JspX_tag_5.setParent(__JspX_tag_4);
      _activeTag = __JspX_tag_5;
      startTagRetVal = __JspX_tag_5.doStartTag();
      if (startTagRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      doEndVal = __JspX_tag_5.doEndTag();
      if (doEndVal == Tag.SKIP_PAGE)
      {
        _activeTag = null;
        _releaseTags(__JspX_tag_5);
        return;
      }
      _activeTag = __JspX_tag_5.getParent();
      __JspX_tag_5.release();

      } while (__JspX_tag_4.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      // Closes the header links after its body loop, with the same SKIP_PAGE exit as every other
      // tag.
      doEndVal = __JspX_tag_4.doEndTag();
      if (doEndVal == Tag.SKIP_PAGE)
      {
        _activeTag = null;
        _releaseTags(__JspX_tag_4);
        return;
      }
      _activeTag = __JspX_tag_4.getParent();
      __JspX_tag_4.release();

      _writeText(response, out, _wl_block11, _wl_block11Bytes);
      if (__JspX_tag_7 == null) {
        __JspX_tag_7 = new TableTag();
      }
      __JspX_tag_7.setPageContext(pageContext);
      __JspX_tag_7.setParent(__JspX_tag_2);
      _activeTag = __JspX_tag_7;
      // Names the table, gives the bean class of its rows and sets the initial sort to the
      // ResourceName attribute.
      __JspX_tag_7.setName(StringUtils.valueOf("domain_WTCImportTable"));
      __JspX_tag_7.setClass(StringUtils.valueOf("weblogic.management.configuration.WTCImportMBean"));
      __JspX_tag_7.setSort(StringUtils.valueOf("ResourceName"));
      startTagRetVal = __JspX_tag_7.doStartTag();
      if (startTagRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (startTagRetVal != Tag.SKIP_BODY) {
      do {
      _writeText(response, out, _wl_block12, _wl_block12Bytes);
      // One handler serves three columns in turn: ResourceName, LocalAccessPoint and
      // RemoteAccessPointList. Each is released before it is reconfigured.
      if (__JspX_tag_8 == null) {
        __JspX_tag_8 = new ColumnTag();
      }
      __JspX_tag_8.setPageContext(pageContext);
      __JspX_tag_8.setParent(__JspX_tag_7);
      _activeTag = __JspX_tag_8;
      __JspX_tag_8.setAttribute(StringUtils.valueOf("ResourceName"));
      startTagRetVal = __JspX_tag_8.doStartTag();
      if (startTagRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      doEndVal = __JspX_tag_8.doEndTag();
      if (doEndVal == Tag.SKIP_PAGE)
      {
        _activeTag = null;
        _releaseTags(__JspX_tag_8);
        return;
      }
      _activeTag = __JspX_tag_8.getParent();
      __JspX_tag_8.release();

      _writeText(response, out, _wl_block13, _wl_block13Bytes);
      if (__JspX_tag_8 == null) {
        __JspX_tag_8 = new ColumnTag();
      }
      __JspX_tag_8.setPageContext(pageContext);
      __JspX_tag_8.setParent(__JspX_tag_7);
      _activeTag = __JspX_tag_8;
      __JspX_tag_8.setAttribute(StringUtils.valueOf("LocalAccessPoint"));
      startTagRetVal = __JspX_tag_8.doStartTag();
      if (startTagRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      doEndVal = __JspX_tag_8.doEndTag();
      if (doEndVal == Tag.SKIP_PAGE)
      {
        _activeTag = null;
        _releaseTags(__JspX_tag_8);
        return;
      }
      _activeTag = __JspX_tag_8.getParent();
      __JspX_tag_8.release();

      _writeText(response, out, _wl_block14, _wl_block14Bytes);
      if (__JspX_tag_8 == null) {
        __JspX_tag_8 = new ColumnTag();
      }
      __JspX_tag_8.setPageContext(pageContext);
      __JspX_tag_8.setParent(__JspX_tag_7);
      _activeTag = __JspX_tag_8;
      __JspX_tag_8.setAttribute(StringUtils.valueOf("RemoteAccessPointList"));
      startTagRetVal = __JspX_tag_8.doStartTag();
      if (startTagRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      doEndVal = __JspX_tag_8.doEndTag();
      if (doEndVal == Tag.SKIP_PAGE)
      {
        _activeTag = null;
        _releaseTags(__JspX_tag_8);
        return;
      }
      _activeTag = __JspX_tag_8.getParent();
      __JspX_tag_8.release();

      _writeText(response, out, _wl_block15, _wl_block15Bytes);
      if (__JspX_tag_9 == null) {
        __JspX_tag_9 = new ColumnTag();
      }
      __JspX_tag_9.setPageContext(pageContext);
      __JspX_tag_9.setParent(__JspX_tag_7);
      _activeTag = __JspX_tag_9;
      __JspX_tag_9.setAttribute(StringUtils.valueOf("RemoteName"));
      // Boolean.valueOf on the string "false" yields Boolean.FALSE, which is passed to setDefault
      // for the RemoteName column.
      __JspX_tag_9.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
      startTagRetVal = __JspX_tag_9.doStartTag();
      if (startTagRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      doEndVal = __JspX_tag_9.doEndTag();
      if (doEndVal == Tag.SKIP_PAGE)
      {
        _activeTag = null;
        _releaseTags(__JspX_tag_9);
        return;
      }
      _activeTag = __JspX_tag_9.getParent();
      __JspX_tag_9.release();

      _writeText(response, out, _wl_block16, _wl_block16Bytes);
      if (__JspX_tag_10 == null) {
        __JspX_tag_10 = new ColumnTag();
      }
      __JspX_tag_10.setPageContext(pageContext);
      __JspX_tag_10.setParent(__JspX_tag_7);
      _activeTag = __JspX_tag_10;
      // A new printer is built on each pass of the table body, with the flags false and true.
      __JspX_tag_10.setCellPrinter(new MBeanToolsCellPrinter(false, true));
      startTagRetVal = __JspX_tag_10.doStartTag();
      if (startTagRetVal == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      doEndVal = __JspX_tag_10.doEndTag();
      if (doEndVal == Tag.SKIP_PAGE)
      {
        _activeTag = null;
        _releaseTags(__JspX_tag_10);
        return;
      }
      _activeTag = __JspX_tag_10.getParent();
      __JspX_tag_10.release();

      _writeText(response, out, _wl_block17, _wl_block17Bytes);

      } while (__JspX_tag_7.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      // Ends the table only after the column loop finishes. All five column handlers have been
      // released by this point.
      doEndVal = __JspX_tag_7.doEndTag();
      if (doEndVal == Tag.SKIP_PAGE)
      {
        _activeTag = null;
        _releaseTags(__JspX_tag_7);
        return;
      }
      _activeTag = __JspX_tag_7.getParent();
      __JspX_tag_7.release();
   

            _writeText(response, out, _wl_block18, _wl_block18Bytes);
      } while (__JspX_tag_2.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      // Closes the page tag. Block 19 is then written inside the bean-set body, after the page tag
      // and before the bean-set tag repeats or ends.
      doEndVal = __JspX_tag_2.doEndTag();
      if (doEndVal == Tag.SKIP_PAGE)
      {
        _activeTag = null;
        _releaseTags(__JspX_tag_2);
        return;
      }
      _activeTag = __JspX_tag_2.getParent();
      __JspX_tag_2.release();

            _writeText(response, out, _wl_block19, _wl_block19Bytes);
      } while (__JspX_tag_1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      // Closes the bean-set tag and makes the action tag the active tag again.
      doEndVal = __JspX_tag_1.doEndTag();
      if (doEndVal == Tag.SKIP_PAGE)
      {
        _activeTag = null;
        _releaseTags(__JspX_tag_1);
        return;
      }
      _activeTag = __JspX_tag_1.getParent();
      __JspX_tag_1.release();
  
      _writeText(response, out, _wl_block20, _wl_block20Bytes);
      } while (__JspX_tag_0.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      // Closes the outermost tag. After its release, _activeTag becomes the action tag's parent,
      // which was set to null.
      doEndVal = __JspX_tag_0.doEndTag();
      if (doEndVal == Tag.SKIP_PAGE)
      {
        _activeTag = null;
        _releaseTags(__JspX_tag_0);
        return;
      }
      _activeTag = __JspX_tag_0.getParent();
      __JspX_tag_0.release();
   

      // Looks up the attribute once more after the action tag has ended, so the variable holds the
      // value present at that point.
      action = (ListMBeansAction) pageContext.findAttribute("action");

      // Writes the last text block, which runs only if no tag ended the page early.
      _writeText(response, out, _wl_block21, _wl_block21Bytes);
    } catch (Throwable ex) {
      while (out != null && out != _originalOut) out = pageContext.popBody();
      // Releases from the innermost open tag up through all its ancestors. If no tag is open, this
      // does nothing.
      _releaseTags(_activeTag);
      // Hands the failure to the error page that was registered when the page context was created.
      pageContext.handlePageException(ex);
    }
  }

}
