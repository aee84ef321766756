/*
 * Renders a console page that lists JMS consumer runtime MBeans as a table, running a fixed nest
 * of custom tags on each request with fixed whitespace chunks written between them. _jspService
 * opens the tags in the order ActionTag, DeclareBeanSetTag, PageTag, TableTag and then eight
 * ColumnTags. It feeds DeclareBeanSetTag the beans of the ListMBeansAction found under the
 * "action" attribute of the page context. Fixed text goes out through _writeText, which sends
 * bytes encoded in Cp1252 at class load unless that encoding failed or the response's encoding
 * differs. _activeTag tracks the innermost open tag so that _releaseTags can release the open
 * chain when a tag ends the page or an exception escapes.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.utils.StringUtils;

public final class __jmsconsumerruntimetable  extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

/**
 * Walks from the given tag up through getParent, calling release on each one, so passing the
 * innermost open tag releases every enclosing tag too. The parent is read before release is
 * called, so a release that clears the parent link does not cut the walk short. A null tag does
 * nothing.
 */
private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
  while (tag != null) {
    javax.servlet.jsp.tagext.Tag currentTag = tag;
    tag = tag.getParent();
    try {
      currentTag.release();
    }
    catch (Exception e) {
      // Still want to release the rest of the tags.
    }
  }
}


  /**
   * Casts the servlet context to StaleChecker, so a context of any other type fails here with a
   * ClassCastException. It returns true only when the checker reports the page resource stale
   * against the values recorded alongside its path.
   */
  public boolean _isStale() {
    final weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    long lastModified = 0l;
    if (checker.isResourceStale("/domain/JMSConsumerRuntimeTable.jsp", 1147667506716l, "8.1.6.0", "America/Los_Angeles")){
		return true;
	 }
    return false;
  }

  /**
   * Makes the same check as _isStale, but with a checker supplied by the caller, so no servlet
   * config or instance is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    long lastModified = 0l;
    if (checker.isResourceStale("/domain/JMSConsumerRuntimeTable.jsp", 1147667506716l, "8.1.6.0", "America/Los_Angeles")){
		return true;
	 }
    return false;
  }


/**
 * The byte path casts out to ByteWriter, so it relies on the page writer being one. The path is
 * taken only while the class-load encoding succeeded and the response still uses a
 * Cp1252-compatible charset. Otherwise the String is printed and the writer encodes it itself.
 */
private static void _writeText(javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws java.io.IOException
{
  if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
    ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
  }
  else {
    out.print(text);
  }
}

/**
 * Returns false for Cp1252 and for the Latin-1 and ASCII names listed, since the pre-encoded bytes
 * are taken as valid for those. Any other name returns true, which sends _writeText to print. For
 * example, "UTF-8" gives true. A null encoding also gives true, because equals(null) is false.
 */
private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res) {
  String newEncoding = res.getCharacterEncoding();
  if (_WL_ORIGINAL_ENCODING.equals(newEncoding) || "ISO-8859-1".equals(newEncoding)
    || "Cp1252".equals(newEncoding) || "ISO8859_1".equals(newEncoding)
    || "ASCII".equals(newEncoding)) {
    return false;
  }
  else if ("Cp1252".equals(newEncoding)) {
    return false;
  }
  else {
    return true;
  }
}

/**
 * Cleared by _getBytes when Cp1252 is unsupported, and once false it forces every later write onto
 * the print path. It must be declared above the byte-array fields: static initializers run in
 * source order, and an initializer placed later would reset the flag to true after a failure.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;
/**
 * The encoding that the byte arrays were made with, and the first name _hasEncodingChanged
 * accepts.
 */
private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
/**
 * The _wl_blockN strings are the fixed text written between tags, and here that is only CRLFs and
 * indentation. Each one is paired with a byte array that holds the same text encoded once at class
 * load.
 */
private static final String _wl_block0      ="\r\n\r\n\r\n\r\n\r\n\r\n";
/**
 * Returns null if Cp1252 is unsupported. That is harmless, because the cleared flag means
 * _writeText never touches those arrays.
 */
private static byte[] _getBytes(String text) {
  byte[] bytes = null;
  try {
    bytes = text.getBytes("Cp1252");
  } catch (java.io.UnsupportedEncodingException uee) {
    _WL_ENCODED_BYTES_OK = false;
  }

  return bytes;
}

private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

private static final String _wl_block1      ="\r\n";
private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

private static final String _wl_block2      ="\r\n";
private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

private static final String _wl_block3      ="\r\n";
private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

private static final String _wl_block4      ="\r\n";
private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

private static final String _wl_block5      ="\r\n";
private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

private static final String _wl_block6      ="\r\n";
private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

private static final String _wl_block7      ="\r\n";
private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

/**
 * Blocks 9 to 22 are the indentation that sits before and after each nested tag, and their depth
 * follows the tag nesting.
 */
private static final String _wl_block8      ="\r\n\r\n\r\n\r\n";
private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

private static final String _wl_block9      ="\r\n ";
private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

private static final String _wl_block10      ="\r\n  ";
private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

private static final String _wl_block11      ="\r\n    ";
private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

private static final String _wl_block12      ="\r\n      ";
private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

private static final String _wl_block13      ="\r\n      ";
private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

private static final String _wl_block14      ="\r\n      ";
private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

private static final String _wl_block15      ="\r\n      ";
private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

private static final String _wl_block16      ="\r\n      ";
private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

private static final String _wl_block17      ="\r\n      ";
private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

private static final String _wl_block18      ="\r\n      ";
private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

private static final String _wl_block19      ="\r\n      ";
private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

private static final String _wl_block20      ="\r\n    ";
private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

private static final String _wl_block21      ="\r\n  ";
private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

private static final String _wl_block22      ="\r\n ";
private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

private static final String _wl_block23      ="\r\n";
private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

private static final String _wl_block24      ="\r\n\r\n\r\n\r\n";
private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


/**
 * Each request builds its own page context and tag instances, so no tag state is shared between
 * requests. Any tag that returns SKIP_PAGE from doEndTag stops the output there: the open chain is
 * released and the method returns without writing the remaining text.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.jsp.JspWriter out=null, _originalOut=null;
    javax.servlet.jsp.tagext.Tag _activeTag = null;
    Object page=this;
    javax.servlet.ServletConfig config = null;
    // Hold doStartTag results. The numbers in these names do not match the tags they store:
    // _jspx_th_4_EVAL_BODY_BUFFERED receives DeclareBeanSetTag's result, and
    // _jspx_th_5_EVAL_BODY_BUFFERED receives ActionTag's result and later TableTag's.
    int _jspx_th_1_EVAL_BODY_BUFFERED = 0;
    int _jspx_th_4_EVAL_BODY_BUFFERED = 0;
    int _jspx_th_5_EVAL_BODY_BUFFERED = 0;
    int _jspx_th_8_EVAL_BODY_BUFFERED = 0;
    int _jspx_th_9_EVAL_BODY_BUFFERED = 0;
    // All start null, so each `== null` check below creates a tag only the first time it is
    // reached. The single ColumnTag instance is then reused for all eight columns.
    weblogic.management.console.tags.deprecated.PageTag _jspx_th_1 = null;
    weblogic.management.console.tags.table.ColumnTag _jspx_th_2 = null;
    weblogic.management.console.tags.deprecated.DeclareBeanSetTag _jspx_th_3 = null;
    weblogic.management.console.tags.table.TableTag _jspx_th_4 = null;
    weblogic.management.console.tags.deprecated.ActionTag _jspx_th_5 = null;
    config = getServletConfig();
    application = config.getServletContext();
    // Sends uncaught page errors to /common/error.jsp, requests a session, and uses an 8192-byte
    // buffer with autoflush.
    pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    out = pageContext.getOut();
   // Kept so that the catch block can pop any body writers pushed by tags until out is the page
   // writer again.
   _originalOut = out;
    // Creates a session if the request has none.
    javax.servlet.http.HttpSession session = request.getSession(true);
    try {



    _writeText(response, out, _wl_block0,_wl_block0Bytes);
    _writeText(response, out, _wl_block1,_wl_block1Bytes);
    _writeText(response, out, _wl_block2,_wl_block2Bytes);
    _writeText(response, out, _wl_block3,_wl_block3Bytes);
    _writeText(response, out, _wl_block4,_wl_block4Bytes);
    _writeText(response, out, _wl_block5,_wl_block5Bytes);
    _writeText(response, out, _wl_block6,_wl_block6Bytes);
    _writeText(response, out, _wl_block7,_wl_block7Bytes);
    _writeText(response, out, _wl_block8,_wl_block8Bytes);

      Object action = null;
      // Every tag gets the same setup: a page context, a parent (null for this outermost one), and
      // an assignment to _activeTag before any call that can throw, so that the catch block
      // releases from the right tag.
      if( _jspx_th_5 == null ) {
        _jspx_th_5 = new weblogic.management.console.tags.deprecated.ActionTag();
      }
      _jspx_th_5.setPageContext(pageContext);
      _jspx_th_5.setParent(null);
      _activeTag = _jspx_th_5;
      _jspx_th_5.setId(StringUtils.valueOf("action"));
      _jspx_th_5.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
      _jspx_th_5_EVAL_BODY_BUFFERED = _jspx_th_5.doStartTag();
      // None of these tags implements BodyTag, so a buffered-body result cannot be honored and is
      // turned into a JspTagException. That exception lands in the catch block and the error page.
      if (_jspx_th_5_EVAL_BODY_BUFFERED == BodyTag.EVAL_BODY_BUFFERED) {
        // EVAL_BODY_BUFFERED not supported by this custom tag
        throw new JspTagException("Since tag class "
            + "weblogic.management.console.tags.deprecated.ActionTag"
            + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // findAttribute looks through the page, request, session and application scopes in turn. The
      // cast fails with a ClassCastException if "action" holds another type. A missing attribute
      // leaves action null.
      action  = (ListMBeansAction) pageContext.findAttribute("action");
      // SKIP_BODY skips the body loop and goes straight to doEndTag. Any other result runs the
      // body at least once, and the body repeats while doAfterBody returns EVAL_BODY_AGAIN.
      if (_jspx_th_5_EVAL_BODY_BUFFERED != Tag.SKIP_BODY) {
        // One variable is shared by all five nested body loops. This works because each loop's
        // condition reads it right after that loop's own doAfterBody call, so values set by inner
        // loops are overwritten before the outer check.
        int evalDoAfterBody;
        do {
          // Re-read on every pass of the body, so a pass sees whatever ActionTag stored for it.
          action  = (ListMBeansAction) pageContext.findAttribute("action");
          _writeText(response, out, _wl_block9,_wl_block9Bytes);
          if( _jspx_th_3 == null ) {
            _jspx_th_3 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
          }
          _jspx_th_3.setPageContext(pageContext);
          _jspx_th_3.setParent(_jspx_th_5);
          _activeTag = _jspx_th_3;
          // A null action here throws a NullPointerException, which ends in the error page. The
          // beans come from the action's getBeans and are typed as JMSConsumerRuntimeMBean by the
          // class set on the next line.
          _jspx_th_3.setBeans(((ListMBeansAction) action).getBeans());
          _jspx_th_3.setClass(StringUtils.valueOf("weblogic.management.runtime.JMSConsumerRuntimeMBean"));
          // The result of DeclareBeanSetTag's start is stored in this variable, and the next two
          // checks use it.
          _jspx_th_4_EVAL_BODY_BUFFERED = _jspx_th_3.doStartTag();
          if (_jspx_th_4_EVAL_BODY_BUFFERED == BodyTag.EVAL_BODY_BUFFERED) {
            // EVAL_BODY_BUFFERED not supported by this custom tag
            throw new JspTagException("Since tag class "
                + "weblogic.management.console.tags.deprecated.DeclareBeanSetTag"
                + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (_jspx_th_4_EVAL_BODY_BUFFERED != Tag.SKIP_BODY) {
            do {
              _writeText(response, out, _wl_block10,_wl_block10Bytes);
              if( _jspx_th_1 == null ) {
                _jspx_th_1 = new weblogic.management.console.tags.deprecated.PageTag();
              }
              _jspx_th_1.setPageContext(pageContext);
              _jspx_th_1.setParent(_jspx_th_3);
              _activeTag = _jspx_th_1;
              _jspx_th_1_EVAL_BODY_BUFFERED = _jspx_th_1.doStartTag();
              if (_jspx_th_1_EVAL_BODY_BUFFERED == BodyTag.EVAL_BODY_BUFFERED) {
                // EVAL_BODY_BUFFERED not supported by this custom tag
                throw new JspTagException("Since tag class "
                    + "weblogic.management.console.tags.deprecated.PageTag"
                    + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              // PageTag's body wraps the table, and while PageTag's doAfterBody asks for another
              // pass, the whole table is rendered again.
              if (_jspx_th_1_EVAL_BODY_BUFFERED != Tag.SKIP_BODY) {
                do {
                  _writeText(response, out, _wl_block11,_wl_block11Bytes);
                  if( _jspx_th_4 == null ) {
                    _jspx_th_4 = new weblogic.management.console.tags.table.TableTag();
                  }
                  _jspx_th_4.setPageContext(pageContext);
                  _jspx_th_4.setParent(_jspx_th_1);
                  _activeTag = _jspx_th_4;
                  _jspx_th_4.setName(StringUtils.valueOf("domain_JMSConsumerRuntimeTable"));
                  // This overwrites the ActionTag start result that was kept in this variable.
                  // That value was already used by the check before the ActionTag loop.
                  _jspx_th_5_EVAL_BODY_BUFFERED = _jspx_th_4.doStartTag();
                  if (_jspx_th_5_EVAL_BODY_BUFFERED == BodyTag.EVAL_BODY_BUFFERED) {
                    // EVAL_BODY_BUFFERED not supported by this custom tag
                    throw new JspTagException("Since tag class "
                        + "weblogic.management.console.tags.table.TableTag"
                        + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (_jspx_th_5_EVAL_BODY_BUFFERED != Tag.SKIP_BODY) {
                    do {
                      // The eight columns follow one pattern: set TableTag as the parent, set the
                      // attribute name, start, end, then release. The column start result is
                      // checked only for the buffered case, because a column never evaluates a
                      // body.
                      _writeText(response, out, _wl_block12,_wl_block12Bytes);
                      if( _jspx_th_2 == null ) {
                        _jspx_th_2 = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      _jspx_th_2.setPageContext(pageContext);
                      _jspx_th_2.setParent(_jspx_th_4);
                      _activeTag = _jspx_th_2;
                      _jspx_th_2.setAttribute(StringUtils.valueOf("DestinationName"));
                      if (_jspx_th_2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        // EVAL_BODY_BUFFERED not supported by this custom tag
                        throw new JspTagException("Since tag class "
                            + "weblogic.management.console.tags.table.ColumnTag"
                            + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (_jspx_th_2.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(_jspx_th_2);
                        return;
                      }
                      // _activeTag moves back to TableTag before the column is released. If the
                      // next write throws, the catch block then releases from the still-open table
                      // upward, not from the finished column.
                      _activeTag = _jspx_th_2.getParent();
                      _jspx_th_2.release();
                      _writeText(response, out, _wl_block13,_wl_block13Bytes);
                      // After the first column, _jspx_th_2 is never null, so this and the later
                      // checks reuse the same instance. Each reuse resets its parent and
                      // attribute.
                      if( _jspx_th_2 == null ) {
                        _jspx_th_2 = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      _jspx_th_2.setPageContext(pageContext);
                      _jspx_th_2.setParent(_jspx_th_4);
                      _activeTag = _jspx_th_2;
                      // The columns appear in this order: DestinationName, Active, Selector,
                      // Durable, MessagesPendingCount, MessagesReceivedCount, BytesPendingCount,
                      // BytesReceivedCount.
                      _jspx_th_2.setAttribute(StringUtils.valueOf("Active"));
                      if (_jspx_th_2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        // EVAL_BODY_BUFFERED not supported by this custom tag
                        throw new JspTagException("Since tag class "
                            + "weblogic.management.console.tags.table.ColumnTag"
                            + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (_jspx_th_2.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(_jspx_th_2);
                        return;
                      }
                      _activeTag = _jspx_th_2.getParent();
                      _jspx_th_2.release();
                      _writeText(response, out, _wl_block14,_wl_block14Bytes);
                      if( _jspx_th_2 == null ) {
                        _jspx_th_2 = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      _jspx_th_2.setPageContext(pageContext);
                      _jspx_th_2.setParent(_jspx_th_4);
                      _activeTag = _jspx_th_2;
                      _jspx_th_2.setAttribute(StringUtils.valueOf("Selector"));
                      if (_jspx_th_2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        // EVAL_BODY_BUFFERED not supported by this custom tag
                        throw new JspTagException("Since tag class "
                            + "weblogic.management.console.tags.table.ColumnTag"
                            + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (_jspx_th_2.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(_jspx_th_2);
                        return;
                      }
                      _activeTag = _jspx_th_2.getParent();
                      _jspx_th_2.release();
                      _writeText(response, out, _wl_block15,_wl_block15Bytes);
                      if( _jspx_th_2 == null ) {
                        _jspx_th_2 = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      _jspx_th_2.setPageContext(pageContext);
                      _jspx_th_2.setParent(_jspx_th_4);
                      _activeTag = _jspx_th_2;
                      _jspx_th_2.setAttribute(StringUtils.valueOf("Durable"));
                      if (_jspx_th_2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        // EVAL_BODY_BUFFERED not supported by this custom tag
                        throw new JspTagException("Since tag class "
                            + "weblogic.management.console.tags.table.ColumnTag"
                            + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (_jspx_th_2.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(_jspx_th_2);
                        return;
                      }
                      _activeTag = _jspx_th_2.getParent();
                      _jspx_th_2.release();
                      _writeText(response, out, _wl_block16,_wl_block16Bytes);
                      if( _jspx_th_2 == null ) {
                        _jspx_th_2 = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      _jspx_th_2.setPageContext(pageContext);
                      _jspx_th_2.setParent(_jspx_th_4);
                      _activeTag = _jspx_th_2;
                      _jspx_th_2.setAttribute(StringUtils.valueOf("MessagesPendingCount"));
                      if (_jspx_th_2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        // EVAL_BODY_BUFFERED not supported by this custom tag
                        throw new JspTagException("Since tag class "
                            + "weblogic.management.console.tags.table.ColumnTag"
                            + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (_jspx_th_2.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(_jspx_th_2);
                        return;
                      }
                      _activeTag = _jspx_th_2.getParent();
                      _jspx_th_2.release();
                      _writeText(response, out, _wl_block17,_wl_block17Bytes);
                      if( _jspx_th_2 == null ) {
                        _jspx_th_2 = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      _jspx_th_2.setPageContext(pageContext);
                      _jspx_th_2.setParent(_jspx_th_4);
                      _activeTag = _jspx_th_2;
                      _jspx_th_2.setAttribute(StringUtils.valueOf("MessagesReceivedCount"));
                      if (_jspx_th_2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        // EVAL_BODY_BUFFERED not supported by this custom tag
                        throw new JspTagException("Since tag class "
                            + "weblogic.management.console.tags.table.ColumnTag"
                            + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (_jspx_th_2.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(_jspx_th_2);
                        return;
                      }
                      _activeTag = _jspx_th_2.getParent();
                      _jspx_th_2.release();
                      _writeText(response, out, _wl_block18,_wl_block18Bytes);
                      if( _jspx_th_2 == null ) {
                        _jspx_th_2 = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      _jspx_th_2.setPageContext(pageContext);
                      _jspx_th_2.setParent(_jspx_th_4);
                      _activeTag = _jspx_th_2;
                      _jspx_th_2.setAttribute(StringUtils.valueOf("BytesPendingCount"));
                      if (_jspx_th_2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        // EVAL_BODY_BUFFERED not supported by this custom tag
                        throw new JspTagException("Since tag class "
                            + "weblogic.management.console.tags.table.ColumnTag"
                            + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (_jspx_th_2.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(_jspx_th_2);
                        return;
                      }
                      _activeTag = _jspx_th_2.getParent();
                      _jspx_th_2.release();
                      _writeText(response, out, _wl_block19,_wl_block19Bytes);
                      if( _jspx_th_2 == null ) {
                        _jspx_th_2 = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      _jspx_th_2.setPageContext(pageContext);
                      _jspx_th_2.setParent(_jspx_th_4);
                      _activeTag = _jspx_th_2;
                      _jspx_th_2.setAttribute(StringUtils.valueOf("BytesReceivedCount"));
                      if (_jspx_th_2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        // EVAL_BODY_BUFFERED not supported by this custom tag
                        throw new JspTagException("Since tag class "
                            + "weblogic.management.console.tags.table.ColumnTag"
                            + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (_jspx_th_2.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(_jspx_th_2);
                        return;
                      }
                      _activeTag = _jspx_th_2.getParent();
                      _jspx_th_2.release();
                      _writeText(response, out, _wl_block20,_wl_block20Bytes);
                      // EVAL_BODY_AGAIN from TableTag writes all eight columns again, once per
                      // pass.
                      evalDoAfterBody = _jspx_th_4.doAfterBody();
                    } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
                  }
                  // TableTag ends only after its body loop, so the columns are finished and
                  // released before it.
                  if (_jspx_th_4.doEndTag() == Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(_jspx_th_4);
                    return;
                  }
                  // Closes a tag level in the same way as the columns: the parent becomes the
                  // active tag, then the finished tag is released before the text that follows it
                  // is written.
                  _activeTag = _jspx_th_4.getParent();
                  _jspx_th_4.release();
                  _writeText(response, out, _wl_block21,_wl_block21Bytes);
                  evalDoAfterBody = _jspx_th_1.doAfterBody();
                } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
              }
              if (_jspx_th_1.doEndTag() == Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(_jspx_th_1);
                return;
              }
              _activeTag = _jspx_th_1.getParent();
              _jspx_th_1.release();
              _writeText(response, out, _wl_block22,_wl_block22Bytes);
              // DeclareBeanSetTag decides whether the PageTag and table body run again.
              evalDoAfterBody = _jspx_th_3.doAfterBody();
            } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_3.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_jspx_th_3);
            return;
          }
          _activeTag = _jspx_th_3.getParent();
          _jspx_th_3.release();
          _writeText(response, out, _wl_block23,_wl_block23Bytes);
          // ActionTag's doAfterBody controls the outermost repeat. Each new pass re-reads "action"
          // and calls getBeans again.
          evalDoAfterBody = _jspx_th_5.doAfterBody();
        } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
      }
      // After ActionTag ends, _activeTag becomes its parent, which is null, so any later exception
      // releases nothing.
      if (_jspx_th_5.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_5);
        return;
      }
      _activeTag = _jspx_th_5.getParent();
      _jspx_th_5.release();
      // Reads "action" again after ActionTag has ended, with the same cast rule as before.
      action  = (ListMBeansAction) pageContext.findAttribute("action");
      // This trailing text is written only if no tag returned SKIP_PAGE.
      _writeText(response, out, _wl_block24,_wl_block24Bytes);

  }
  catch( Throwable tex ) {
    while (out != null && out != _originalOut) out = pageContext.popBody();
    // By this point the writer has been unwound to _originalOut. The release then runs from the
    // innermost open tag through its ancestors, or does nothing if no tag is open.
    // handlePageException then sends the throwable to the error page set up in the page context.
    _releaseTags(_activeTag);
    pageContext.handlePageException(tex);
  }
}


}
