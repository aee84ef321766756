/*
 * Renders a table of stateful EJB runtime beans by driving a fixed nest of console tags: an action
 * tag gets the id "action" and a ListMBeansAction class name, after which the page looks up
 * "action" and hands its beans to a bean-set tag. That tag encloses a page tag, which encloses a
 * table tag holding ten column tags, each naming one attribute path. The whitespace between tags
 * goes out through _writeText, which writes pre-encoded Cp1252 bytes when the response encoding
 * allows and otherwise prints the string. _activeTag tracks the innermost open tag, so that on any
 * Throwable the catch block can release the open chain before the page context handles the error.
 * _isStale and _staticIsStale ask a StaleChecker whether "/domain/StatefulEJBRuntimeTable.jsp" has
 * changed.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.jsp.tagext.Tag;

/**
 * Implements StaleIndicator so the container can ask, through _isStale, whether this servlet still
 * matches its page resource.
 */
public final class __statefulejbruntimetable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  /**
   * Walks from the given tag up through getParent, calling release on each tag, so a whole open
   * chain can be freed from its innermost member. Exceptions from release are swallowed, so one
   * failing tag does not stop its ancestors from being released. A null start does nothing, which
   * is the case when the failure happens before any tag is active.
   */
  private static void _releaseTags( javax.servlet.jsp.tagext.Tag tag ) {
    while( tag != null ) {
      javax.servlet.jsp.tagext.Tag oldTag = tag;
      tag = tag.getParent( );
      try {
        oldTag.release( );
      } catch( Exception e ) {}
    }
  }

  /**
   * Returns true exactly when the checker reports the page resource stale against the recorded
   * stamp.
   */
  public boolean _isStale() {
    // The servlet context must implement StaleChecker; otherwise this cast throws
    // ClassCastException instead of returning a result.
    weblogic.servlet.jsp.StaleChecker  checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    java.security.ProtectionDomain     pd     = null;
    long loadedAt = 0;

    // The long and the two strings are passed through unchanged, and the checker decides staleness
    // from them.
    if (checker.isResourceStale("/domain/StatefulEJBRuntimeTable.jsp",1147667507841L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Does the same check as _isStale but takes the checker as an argument, so it can be called
   * without an instance or a servlet config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker  checker) {
    java.security.ProtectionDomain     pd     = null;
    long loadedAt = 0;

    if (checker.isResourceStale("/domain/StatefulEJBRuntimeTable.jsp",1147667507841L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Writes one literal block. The fast path sends the bytes cached at class load and skips
   * per-request encoding. The slow path lets the writer encode the string in the response's own
   * charset.
   */
  private static void _writeText ( javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter out, String text, byte[] utf8) throws java.io.IOException {
    // The fast path requires out to be a weblogic ByteWriter, because the cast fails otherwise. It
    // is taken only when every block encoded successfully and the response charset still produces
    // the same bytes as the cached ones.
    if (ENCODED_BYTES_OK && ! _hasEncodingChanged(res)) ((weblogic.servlet.jsp.ByteWriter)out).write(utf8, text); // fast
    else out.print(text); // slow
  }

  /**
   * Returns false for the Latin single-byte charset names listed here, in which the CR, LF and
   * space characters of every block encode to the same bytes as in Cp1252. Any other name,
   * including null, counts as changed and forces the slow path.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res) {
    String enc = res.getCharacterEncoding();
    if( "ISO-8859-1".equals(enc) || "Cp1252".equals(enc) ||
        "ISO8859_1".equals(enc) || "ASCII".equals(enc) ) { return false; }
    if( "Cp1252".equals( enc ) ) { return false; }
    return true;
  }

  /**
   * Shared by every block. It starts true and is set false by _getBytes if any block fails to
   * encode, which sends every later write down the slow path. It is declared above the block
   * fields because static initializers run in text order, so a later declaration would reset it to
   * true after _getBytes had cleared it.
   */
  static private boolean ENCODED_BYTES_OK = true;
  /**
   * The charset used for the cached bytes. _hasEncodingChanged must accept it, or the cached bytes
   * would never be used.
   */
  private static final String ORIGINAL_ENCODING = "Cp1252";

  /**
   * Each _wl_blockN holds the literal text written at one point in the page, and its
   * _wl_blockNBytes holds that text in ORIGINAL_ENCODING. The two must stay in step, because the
   * fast path writes the bytes while the slow path prints the string.
   */
  private final static java.lang.String  _wl_block0 ="\r\n\r\n\r\n";
  /**
   * Computed once when the class loads, so _getBytes runs 19 times in all and never per request.
   */
  private final static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

  /**
   * The blocks differ only in how many spaces follow the CRLF, so the output keeps the indentation
   * of each nesting level.
   */
  private final static java.lang.String  _wl_block1 ="\r\n ";
  private final static byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

  private final static java.lang.String  _wl_block2 ="\r\n  ";
  private final static byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

  private final static java.lang.String  _wl_block3 ="\r\n    ";
  private final static byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

  private final static java.lang.String  _wl_block4 ="\r\n      ";
  private final static byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

  private final static java.lang.String  _wl_block5 ="\r\n      ";
  private final static byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

  private final static java.lang.String  _wl_block6 ="\r\n      ";
  private final static byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

  private final static java.lang.String  _wl_block7 ="\r\n      ";
  private final static byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

  private final static java.lang.String  _wl_block8 ="\r\n      ";
  private final static byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

  private final static java.lang.String  _wl_block9 ="\r\n      ";
  private final static byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

  private final static java.lang.String  _wl_block10 ="\r\n      ";
  private final static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

  private final static java.lang.String  _wl_block11 ="\r\n      ";
  private final static byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

  private final static java.lang.String  _wl_block12 ="\r\n      ";
  private final static byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

  private final static java.lang.String  _wl_block13 ="\r\n      ";
  private final static byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

  private final static java.lang.String  _wl_block14 ="\r\n    ";
  private final static byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

  private final static java.lang.String  _wl_block15 ="\r\n  ";
  private final static byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

  private final static java.lang.String  _wl_block16 ="\r\n ";
  private final static byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

  /**
   * Blocks 17 and 18 are both a bare CRLF, written after the bean-set tag ends and after the
   * action tag ends.
   */
  private final static java.lang.String  _wl_block17 ="\r\n";
  private final static byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

  private final static java.lang.String  _wl_block18 ="\r\n";
  private final static byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

  /**
   * Encodes s in ORIGINAL_ENCODING. If the charset is unsupported, it returns null and clears
   * ENCODED_BYTES_OK, so no null array ever reaches the fast path in _writeText.
   */
  static private byte[] _getBytes(String s) {
    try {
      return s.getBytes(ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException e) {}
    ENCODED_BYTES_OK = false;
    return null;
  }


  /**
   * Handles one request by running the tag nest in document order. Each tag gets its page context
   * and parent first, then its attributes, and only then doStartTag, since a tag can depend on any
   * of these when it starts. A SKIP_PAGE from any doEndTag releases the chain and returns at once,
   * so none of the remaining output is written.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request,
    javax.servlet.http.HttpServletResponse  response)
    throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    // Holds the innermost tag started and not yet ended. It moves down as tags start and back up
    // through getParent as they end, and the catch block releases from it.
    javax.servlet.jsp.tagext.Tag _activeTag = null;

    int __begin = 0;
    int _jsp__tag0_begin = 0;
    int _jsp__tag0_end = 0;
    int _jsp__tag1_begin = 0;
    int _jsp__tag1_end = 0;
    weblogic.management.console.tags.deprecated.PageTag _jsp__tag5 = null;
    weblogic.management.console.tags.table.ColumnTag _jsp__tag0 = null;
    weblogic.management.console.tags.deprecated.DeclareBeanSetTag _jsp__tag8 = null;
    weblogic.management.console.tags.table.TableTag _jsp__tag4 = null;
    weblogic.management.console.tags.deprecated.ActionTag _jsp__tag9 = null;
    __statefulejbruntimetable page = this;

    // Sets "/common/error.jsp" as the error page and requires a session, with an 8192-character
    // buffer that flushes automatically. handlePageException in the catch block relies on this
    // context to forward the error.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response,
      "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop any pushed body writers until out is back to the writer the
    // page began with.
    final javax.servlet.jsp.JspWriter _originalOut = out;
    // Creates a session if the request has none, matching the session requirement given to the
    // page context.
    javax.servlet.http.HttpSession session = request.getSession( true);


    try {
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _activeTag = null;
      // Each tag variable starts null, so the null check always creates the tag on its first use
      // in a request.
      if( _jsp__tag9 == null ) _jsp__tag9 = new weblogic.management.console.tags.deprecated.ActionTag();
      _jsp__tag9.setPageContext(pageContext);
      _jsp__tag9.setParent(null);
      _activeTag = _jsp__tag9;
      // The id "action" is the name under which the page later finds the action with
      // findAttribute.
      _jsp__tag9.setId((java.lang.String) weblogic.utils.StringUtils.valueOf("action"));
      _jsp__tag9.setClass((java.lang.String) weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
      int __action0 = _jsp__tag9.doStartTag();
      // None of these tags is a BodyTag, so no body buffer is ever pushed for them. A tag that
      // still asks for buffering is rejected with JspTagException, which the catch block sends to
      // the error page.
      if (__action0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does "
          + "not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }


      // This is read before the body runs, so "action" has a value even when the action tag skips
      // its body. If nothing is stored under "action", this is null.
      weblogic.management.console.actions.mbean.ListMBeansAction action = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
      if( __action0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          // This is re-read on each pass, so a body repeated by doAfterBody sees whatever object
          // the action tag stores by then. If the lookup returns null, action.getBeans() below
          // throws NullPointerException, which reaches the error page through the catch block.
          action = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
          _writeText(response, out, _wl_block1, _wl_block1Bytes);
          if( _jsp__tag8 == null ) _jsp__tag8 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
          _jsp__tag8.setPageContext(pageContext);
          _jsp__tag8.setParent(_jsp__tag9);
          _activeTag = _jsp__tag8;
          // The bean set comes from the action found above, so the action tag must have run
          // doStartTag before this tag is set up.
          _jsp__tag8.setBeans( action.getBeans());
          // Names the type the bean set is declared as, StatefulEJBRuntimeMBean, whose attributes
          // the columns below read.
          _jsp__tag8.setClass((java.lang.String) weblogic.utils.StringUtils.valueOf("weblogic.management.runtime.StatefulEJBRuntimeMBean"));
          int __action1 = _jsp__tag8.doStartTag();
          if (__action1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does "
              + "not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }


          // Each nested do-while runs its body once and repeats it while the tag's doAfterBody
          // returns EVAL_BODY_AGAIN. When doStartTag returns SKIP_BODY, the loop is skipped and
          // control goes straight to doEndTag.
          if( __action1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              _writeText(response, out, _wl_block2, _wl_block2Bytes);
              // The page tag is parented to the bean-set tag, so its enclosing tag, and the chain
              // walked by _releaseTags, runs through the bean-set and action tags.
              if( _jsp__tag5 == null ) _jsp__tag5 = new weblogic.management.console.tags.deprecated.PageTag();
              _jsp__tag5.setPageContext(pageContext);
              _jsp__tag5.setParent(_jsp__tag8);
              _activeTag = _jsp__tag5;
              int __action2 = _jsp__tag5.doStartTag();
              if (__action2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does "
                  + "not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }


              if( __action2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  _writeText(response, out, _wl_block3, _wl_block3Bytes);
                  if( _jsp__tag4 == null ) _jsp__tag4 = new weblogic.management.console.tags.table.TableTag();
                  _jsp__tag4.setPageContext(pageContext);
                  _jsp__tag4.setParent(_jsp__tag5);
                  _activeTag = _jsp__tag4;
                  // The name "domain_StatefulEJBRuntimeTable" is passed to the table tag before it
                  // starts, and the ten columns below are parented to this tag.
                  _jsp__tag4.setName((java.lang.String) weblogic.utils.StringUtils.valueOf("domain_StatefulEJBRuntimeTable"));
                  int __action3 = _jsp__tag4.doStartTag();
                  if (__action3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does "
                      + "not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }


                  // If the table tag returns EVAL_BODY_AGAIN from doAfterBody, all ten columns are
                  // emitted again, once per pass.
                  if( __action3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    do {
                      _writeText(response, out, _wl_block4, _wl_block4Bytes);
                      // One ColumnTag instance serves all ten columns. After the first, the null
                      // check is false, and each column resets the page context, parent and
                      // attribute before its own doStartTag.
                      if( _jsp__tag0 == null ) _jsp__tag0 = new weblogic.management.console.tags.table.ColumnTag();
                      _jsp__tag0.setPageContext(pageContext);
                      _jsp__tag0.setParent(_jsp__tag4);
                      _activeTag = _jsp__tag0;
                      // A plain name reads a property of each bean; the later entries use dotted
                      // paths such as "CacheRuntime.CacheHitCount" to reach a property of a nested
                      // runtime object.
                      _jsp__tag0.setAttribute((java.lang.String) weblogic.utils.StringUtils.valueOf("EJBName"));
                      int __action4 = _jsp__tag0.doStartTag();
                      if (__action4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does "
                          + "not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }


                      // A column has no body, so only doEndTag is called after doStartTag.
                      // SKIP_PAGE releases the column and every tag above it, then ends the
                      // response.
                      if( _jsp__tag0.doEndTag() == Tag.SKIP_PAGE ) {
                        _activeTag = null;
                        _releaseTags(_jsp__tag0);
                        return;
                      }
                      // Moves _activeTag from the column back to its parent, the table tag, so an
                      // error between columns releases the table chain and not a finished column.
                      _activeTag = _activeTag.getParent();
                      // Releasing here clears this column's state before the same instance is
                      // reused for the next column.
                      _jsp__tag0.release();

                      _writeText(response, out, _wl_block5, _wl_block5Bytes);
                      // This second use finds the tag already created, so only its setters and
                      // start and end calls run again.
                      if( _jsp__tag0 == null ) _jsp__tag0 = new weblogic.management.console.tags.table.ColumnTag();
                      _jsp__tag0.setPageContext(pageContext);
                      _jsp__tag0.setParent(_jsp__tag4);
                      _activeTag = _jsp__tag0;
                      // Columns appear in the order set here: EJB name, then five cache counts,
                      // then four locking counts, ten in total.
                      _jsp__tag0.setAttribute((java.lang.String) weblogic.utils.StringUtils.valueOf("CacheRuntime.CachedBeansCurrentCount"));
                      int __action5 = _jsp__tag0.doStartTag();
                      if (__action5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does "
                          + "not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }


                      if( _jsp__tag0.doEndTag() == Tag.SKIP_PAGE ) {
                        _activeTag = null;
                        _releaseTags(_jsp__tag0);
                        return;
                      }
                      _activeTag = _activeTag.getParent();
                      _jsp__tag0.release();

                      _writeText(response, out, _wl_block6, _wl_block6Bytes);
                      if( _jsp__tag0 == null ) _jsp__tag0 = new weblogic.management.console.tags.table.ColumnTag();
                      _jsp__tag0.setPageContext(pageContext);
                      _jsp__tag0.setParent(_jsp__tag4);
                      _activeTag = _jsp__tag0;
                      _jsp__tag0.setAttribute((java.lang.String) weblogic.utils.StringUtils.valueOf("CacheRuntime.CacheAccessCount"));
                      int __action6 = _jsp__tag0.doStartTag();
                      if (__action6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does "
                          + "not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }


                      if( _jsp__tag0.doEndTag() == Tag.SKIP_PAGE ) {
                        _activeTag = null;
                        _releaseTags(_jsp__tag0);
                        return;
                      }
                      _activeTag = _activeTag.getParent();
                      _jsp__tag0.release();

                      _writeText(response, out, _wl_block7, _wl_block7Bytes);
                      if( _jsp__tag0 == null ) _jsp__tag0 = new weblogic.management.console.tags.table.ColumnTag();
                      _jsp__tag0.setPageContext(pageContext);
                      _jsp__tag0.setParent(_jsp__tag4);
                      _activeTag = _jsp__tag0;
                      _jsp__tag0.setAttribute((java.lang.String) weblogic.utils.StringUtils.valueOf("CacheRuntime.CacheHitCount"));
                      int __action7 = _jsp__tag0.doStartTag();
                      if (__action7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does "
                          + "not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }


                      if( _jsp__tag0.doEndTag() == Tag.SKIP_PAGE ) {
                        _activeTag = null;
                        _releaseTags(_jsp__tag0);
                        return;
                      }
                      _activeTag = _activeTag.getParent();
                      _jsp__tag0.release();

                      _writeText(response, out, _wl_block8, _wl_block8Bytes);
                      if( _jsp__tag0 == null ) _jsp__tag0 = new weblogic.management.console.tags.table.ColumnTag();
                      _jsp__tag0.setPageContext(pageContext);
                      _jsp__tag0.setParent(_jsp__tag4);
                      _activeTag = _jsp__tag0;
                      _jsp__tag0.setAttribute((java.lang.String) weblogic.utils.StringUtils.valueOf("CacheRuntime.ActivationCount"));
                      int __action8 = _jsp__tag0.doStartTag();
                      if (__action8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does "
                          + "not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }


                      if( _jsp__tag0.doEndTag() == Tag.SKIP_PAGE ) {
                        _activeTag = null;
                        _releaseTags(_jsp__tag0);
                        return;
                      }
                      _activeTag = _activeTag.getParent();
                      _jsp__tag0.release();

                      _writeText(response, out, _wl_block9, _wl_block9Bytes);
                      if( _jsp__tag0 == null ) _jsp__tag0 = new weblogic.management.console.tags.table.ColumnTag();
                      _jsp__tag0.setPageContext(pageContext);
                      _jsp__tag0.setParent(_jsp__tag4);
                      _activeTag = _jsp__tag0;
                      _jsp__tag0.setAttribute((java.lang.String) weblogic.utils.StringUtils.valueOf("CacheRuntime.PassivationCount"));
                      int __action9 = _jsp__tag0.doStartTag();
                      if (__action9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does "
                          + "not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }


                      if( _jsp__tag0.doEndTag() == Tag.SKIP_PAGE ) {
                        _activeTag = null;
                        _releaseTags(_jsp__tag0);
                        return;
                      }
                      _activeTag = _activeTag.getParent();
                      _jsp__tag0.release();

                      _writeText(response, out, _wl_block10, _wl_block10Bytes);
                      if( _jsp__tag0 == null ) _jsp__tag0 = new weblogic.management.console.tags.table.ColumnTag();
                      _jsp__tag0.setPageContext(pageContext);
                      _jsp__tag0.setParent(_jsp__tag4);
                      _activeTag = _jsp__tag0;
                      _jsp__tag0.setAttribute((java.lang.String) weblogic.utils.StringUtils.valueOf("LockingRuntime.LockEntriesCurrentCount"));
                      int __action10 = _jsp__tag0.doStartTag();
                      if (__action10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does "
                          + "not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }


                      if( _jsp__tag0.doEndTag() == Tag.SKIP_PAGE ) {
                        _activeTag = null;
                        _releaseTags(_jsp__tag0);
                        return;
                      }
                      _activeTag = _activeTag.getParent();
                      _jsp__tag0.release();

                      _writeText(response, out, _wl_block11, _wl_block11Bytes);
                      if( _jsp__tag0 == null ) _jsp__tag0 = new weblogic.management.console.tags.table.ColumnTag();
                      _jsp__tag0.setPageContext(pageContext);
                      _jsp__tag0.setParent(_jsp__tag4);
                      _activeTag = _jsp__tag0;
                      _jsp__tag0.setAttribute((java.lang.String) weblogic.utils.StringUtils.valueOf("LockingRuntime.LockManagerAccessCount"));
                      int __action11 = _jsp__tag0.doStartTag();
                      if (__action11 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does "
                          + "not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }


                      if( _jsp__tag0.doEndTag() == Tag.SKIP_PAGE ) {
                        _activeTag = null;
                        _releaseTags(_jsp__tag0);
                        return;
                      }
                      _activeTag = _activeTag.getParent();
                      _jsp__tag0.release();

                      _writeText(response, out, _wl_block12, _wl_block12Bytes);
                      if( _jsp__tag0 == null ) _jsp__tag0 = new weblogic.management.console.tags.table.ColumnTag();
                      _jsp__tag0.setPageContext(pageContext);
                      _jsp__tag0.setParent(_jsp__tag4);
                      _activeTag = _jsp__tag0;
                      _jsp__tag0.setAttribute((java.lang.String) weblogic.utils.StringUtils.valueOf("LockingRuntime.WaiterTotalCount"));
                      int __action12 = _jsp__tag0.doStartTag();
                      if (__action12 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does "
                          + "not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }


                      if( _jsp__tag0.doEndTag() == Tag.SKIP_PAGE ) {
                        _activeTag = null;
                        _releaseTags(_jsp__tag0);
                        return;
                      }
                      _activeTag = _activeTag.getParent();
                      _jsp__tag0.release();

                      _writeText(response, out, _wl_block13, _wl_block13Bytes);
                      if( _jsp__tag0 == null ) _jsp__tag0 = new weblogic.management.console.tags.table.ColumnTag();
                      _jsp__tag0.setPageContext(pageContext);
                      _jsp__tag0.setParent(_jsp__tag4);
                      _activeTag = _jsp__tag0;
                      _jsp__tag0.setAttribute((java.lang.String) weblogic.utils.StringUtils.valueOf("LockingRuntime.TimeoutTotalCount"));
                      int __action13 = _jsp__tag0.doStartTag();
                      if (__action13 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does "
                          + "not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }


                      if( _jsp__tag0.doEndTag() == Tag.SKIP_PAGE ) {
                        _activeTag = null;
                        _releaseTags(_jsp__tag0);
                        return;
                      }
                      _activeTag = _activeTag.getParent();
                      _jsp__tag0.release();

                      // Written after the last column and before the table tag's doAfterBody
                      // decides whether to repeat the body.
                      _writeText(response, out, _wl_block14, _wl_block14Bytes);

                    } while( _jsp__tag4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
                  }
                  // The table tag is ended only after its body loop finishes. A SKIP_PAGE here
                  // releases the table, page, bean-set and action tags through the parent chain.
                  if( _jsp__tag4.doEndTag() == Tag.SKIP_PAGE ) {
                    _activeTag = null;
                    _releaseTags(_jsp__tag4);
                    return;
                  }
                  // After this, _activeTag is the page tag again, which is what the catch block
                  // expects if a later write fails.
                  _activeTag = _activeTag.getParent();
                  _jsp__tag4.release();

                  _writeText(response, out, _wl_block15, _wl_block15Bytes);

                } while( _jsp__tag5.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
              }
              if( _jsp__tag5.doEndTag() == Tag.SKIP_PAGE ) {
                _activeTag = null;
                _releaseTags(_jsp__tag5);
                return;
              }
              _activeTag = _activeTag.getParent();
              _jsp__tag5.release();

              _writeText(response, out, _wl_block16, _wl_block16Bytes);

            } while( _jsp__tag8.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
          }
          // The bean-set tag ends after its body. From here on, only the action tag stays open in
          // _activeTag.
          if( _jsp__tag8.doEndTag() == Tag.SKIP_PAGE ) {
            _activeTag = null;
            _releaseTags(_jsp__tag8);
            return;
          }
          _activeTag = _activeTag.getParent();
          _jsp__tag8.release();

          _writeText(response, out, _wl_block17, _wl_block17Bytes);

        } while( _jsp__tag9.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
      }
      // Ending the outermost tag is the last tag call. SKIP_PAGE here returns before the trailing
      // CRLF is written.
      if( _jsp__tag9.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jsp__tag9);
        return;
      }
      // The action tag's parent was set to null, so _activeTag is null from here, and a failure in
      // the final write releases nothing.
      _activeTag = _activeTag.getParent();
      _jsp__tag9.release();

      weblogic.management.console.actions.mbean.ListMBeansAction lastAction =
      (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");

      // The trailing CRLF is the only output after every tag has been released.
      _writeText(response, out, _wl_block18, _wl_block18Bytes);



    } catch( Throwable t ) {
      // clear the buffer and tag stack in preparation for the error page
      while( out != null && out != _originalOut ) {
        // popBody returns the writer that was current before the matching push, so the loop ends
        // once out is the original writer or null.
        out = pageContext.popBody();
      }
      // Releases the innermost open tag and all its ancestors. If no tag is open, _activeTag is
      // null and nothing is released.
      _releaseTags(_activeTag);
      // Gives the Throwable to the page context, which, with the error page set in getPageContext,
      // forwards the request to "/common/error.jsp".
      pageContext.handlePageException(t);
    }
  }

}
