/*
 * Renders a table of connector connection runtime beans inside the console's page layout by
 * driving a fixed nest of custom tags: an action tag, a bean-set declaration, a page tag, a table
 * tag and seven column tags. _jspService configures each tag handler, runs its start/body/end
 * cycle, and writes whitespace blocks between them through _writeText. _writeText writes cached
 * bytes when the response encoding is compatible and otherwise prints the text. _isStale and
 * _staticIsStale ask a StaleChecker whether the page resource has changed. Whenever processing
 * stops early or fails, the chain of live tags is released from the innermost tag outward.
 */
package weblogic.management.console.webapp._domain;

/**
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * this servlet still matches its page resource.
 */
public final class  __connectorconnectionruntimetable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  /**
   * Walks from the given tag up through getParent(), calling release() on each, so one call frees
   * the innermost active tag and every enclosing tag; a null argument does nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
    while (tag != null) {
      javax.servlet.jsp.tagext.Tag tmp = tag;
      tag = tag.getParent();
      // Exceptions from release() are swallowed so that one failing handler does not stop the
      // remaining ancestors from being released.
      try {
        tmp.release();
      } catch (Exception e) {
      }
    }
  }
  /**
   * Uses the servlet context as the StaleChecker and reports stale when that checker says the
   * resource path differs from the fixed timestamp, version and time zone recorded here.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    Object page = null;
    long lastModified = 0L;
    if (sc.isResourceStale("/domain/ConnectorConnectionRuntimeTable.jsp", 1147667505747L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }
  /**
   * Same check as _isStale, but it runs against a checker supplied by the caller, so no servlet
   * instance or config is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    Object page = null;
    long lastModified = 0L;
    if (sc.isResourceStale("/domain/ConnectorConnectionRuntimeTable.jsp", 1147667505747L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }
  /**
   * Fast path: writes the bytes precomputed for the original encoding. It is taken only while byte
   * encoding has not failed and the response charset is one of the compatible ones, so a null byte
   * array from a failed _getBytes is never passed to the ByteWriter.
   */
  private static void _writeText(javax.servlet.ServletResponse resp,
    javax.servlet.jsp.JspWriter writer, java.lang.String s,byte[] b) throws java.io.IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
      ((weblogic.servlet.jsp.ByteWriter) writer).write(b, s);
    } else { 
      // Fallback lets the JspWriter encode the string itself with the response's current charset.
      writer.print(s);
    }
  }
  /**
   * Returns false for the original Cp1252 encoding and for ISO-8859-1 or ASCII under any of the
   * listed spellings, so the cached bytes are reused; for example "UTF-8" returns true and forces
   * the print path.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
    String encoding = resp.getCharacterEncoding();
    if (_WL_ORIGINAL_ENCODING.equals(encoding) || "ISO-8859-1".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
      return false;
    } else if (_WL_ORIGINAL_ENCODING.equals(encoding)) {
      return false;
    } else {
      return true;
    }
  }
  /**
   * Declared before the byte-array fields on purpose. Static initializers run in textual order, so
   * a false set by _getBytes during their initialization is not overwritten later by this true.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset used to precompute every static text block; _hasEncodingChanged compares the response
   * charset against it.
   */
  private static final String _WL_ORIGINAL_ENCODING="Cp1252";
  /**
   * The _wl_block strings hold the literal whitespace written between tags. Each is paired with a
   * byte array encoded once at class load; for example, "\r\n  " becomes four bytes.
   */
  private static final java.lang.String _wl_block0 ="\r\n\r\n\r\n";
  /**
   * Encodes a text block in the original charset. If that charset is unsupported, it returns null
   * and turns off the byte path for the whole class, so every later write uses print.
   */
  private static byte[] _getBytes(java.lang.String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException nex) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
  private static final java.lang.String _wl_block1 ="\r\n ";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
  private static final java.lang.String _wl_block2 ="\r\n  ";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
  private static final java.lang.String _wl_block3 ="\r\n    ";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
  private static final java.lang.String _wl_block4 ="\r\n      ";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
  private static final java.lang.String _wl_block5 ="\r\n      ";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
  private static final java.lang.String _wl_block6 ="\r\n      ";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
  private static final java.lang.String _wl_block7 ="\r\n      ";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
  private static final java.lang.String _wl_block8 ="\r\n      ";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);
  private static final java.lang.String _wl_block9 ="\r\n      ";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
  private static final java.lang.String _wl_block10 ="\r\n      ";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
  private static final java.lang.String _wl_block11 ="\r\n    ";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
  private static final java.lang.String _wl_block12 ="\r\n  ";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
  private static final java.lang.String _wl_block13 ="\r\n ";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);
  private static final java.lang.String _wl_block14 ="\r\n";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);
  private static final java.lang.String _wl_block15 ="\r\n";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);
  /**
   * Handles each request by building a page context and running the tag tree depth first. Each tag
   * gets its page context and parent, then its attributes, then doStartTag. Its body runs while
   * doAfterBody asks for it again, then doEndTag runs and the handler is released. Any SKIP_PAGE
   * result ends the request at once.
   */
  public void  _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException 
  {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    // Tracks the innermost tag currently open, so the SKIP_PAGE exits and the catch block can
    // release exactly the live chain of tags.
    javax.servlet.jsp.tagext.Tag _activeTag = null;
    int __bodyTag = 0;
    int __activeBody = 0;
    int __bodyContent = 0;
    int __bodyState = 0;
    int __elementExpression = 0;
    // One handler variable per tag type, all starting null. Each handler is created on first use
    // and then reused, which is why every reuse is preceded by release() and a full re-setup.
    weblogic.management.console.tags.deprecated.PageTag __nodePage = null;
    weblogic.management.console.tags.table.ColumnTag __nodeColumn = null;
    weblogic.management.console.tags.deprecated.DeclareBeanSetTag __nodeDeclare = null;
    weblogic.management.console.tags.table.TableTag __nodeTable = null;
    weblogic.management.console.tags.deprecated.ActionTag __nodeAction = null;
    __connectorconnectionruntimetable page = this;
    // The page context sends uncaught errors to /common/error.jsp, takes part in the session, and
    // uses an 8192-byte output buffer with autoflush enabled.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this,request, response, "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Keeps the page's base writer so the catch block can unwind any pushed body writers back to
    // it.
    javax.servlet.jsp.JspWriter _originalOut = out;
    // Creates a session when none exists, so every request to this page has one.
    javax.servlet.http.HttpSession session = request.getSession(true);
    try {
      _writeText(response,out, _wl_block0,_wl_block0Bytes);
      // Holds the list action that supplies the beans; it is read from the page context under the
      // same name given to setId.
      weblogic.management.console.actions.mbean.ListMBeansAction action = null;
      if (__nodeAction == null) {
      __nodeAction=new weblogic.management.console.tags.deprecated.ActionTag();
      }
      __nodeAction.setPageContext(pageContext);
      __nodeAction.setParent(null);
      // The action tag is the outermost tag, so it has no parent and becomes the first active tag.
      _activeTag = __nodeAction;
      __nodeAction.setId(weblogic.utils.StringUtils.valueOf("action"));
      __nodeAction.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
      __bodyTag = __nodeAction.doStartTag();
      // None of these tags implement BodyTag, so a buffered-body result cannot be honored and is
      // turned into a JspTagException. The catch block then sends it to the error page.
      if (__bodyTag  == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // Reads the action before the body test, so the variable is set even when the body is
      // skipped.
      action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute ("action");
      if (__bodyTag  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          // Reads the action again on every pass of the body, because the page-context attribute
          // may change between passes.
          action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute ("action");
          _writeText(response,out, _wl_block1,_wl_block1Bytes);
          if (__nodeDeclare == null) {
          __nodeDeclare=new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
          }
          __nodeDeclare.setPageContext(pageContext);
          // Nesting under the action tag is what links the bean set to its enclosing action
          // through getParent().
          __nodeDeclare.setParent(__nodeAction);
          _activeTag = __nodeDeclare;
          // The beans come from the action located above; if the action tag stored nothing under
          // "action", this call fails with a NullPointerException that the catch block handles.
          __nodeDeclare.setBeans(action. getBeans());
          // Declares the element type of the bean set as the connector connection runtime MBean
          // interface.
          __nodeDeclare.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.runtime.ConnectorConnectionRuntimeMBean"));
          __bodyTag = __nodeDeclare.doStartTag();
          if (__bodyTag  == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          if (__bodyTag  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              _writeText(response,out, _wl_block2,_wl_block2Bytes);
              if (__nodePage == null) {
              __nodePage=new weblogic.management.console.tags.deprecated.PageTag();
              }
              __nodePage.setPageContext(pageContext);
              // The page tag sits inside the bean declaration, so _releaseTags run from any inner
              // tag also reaches the declaration and the action.
              __nodePage.setParent(__nodeDeclare);
              _activeTag = __nodePage;
              __bodyTag = __nodePage.doStartTag();
              if (__bodyTag  == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if (__bodyTag  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  _writeText(response,out, _wl_block3,_wl_block3Bytes);
                  if (__nodeTable == null) {
                  __nodeTable=new weblogic.management.console.tags.table.TableTag();
                  }
                  __nodeTable.setPageContext(pageContext);
                  __nodeTable.setParent(__nodePage);
                  _activeTag = __nodeTable;
                  // The table name is a fixed string; each column tag below is attached to this
                  // table through setParent.
                  __nodeTable.setName(weblogic.utils.StringUtils.valueOf("domain_ConnectorConnectionRuntimeTable"));
                  __bodyTag = __nodeTable.doStartTag();
                  if (__bodyTag  == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  if (__bodyTag  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    do {
                      _writeText(response,out, _wl_block4,_wl_block4Bytes);
                      // First of seven columns. Each column repeats the same sequence: set up the
                      // single shared ColumnTag, name one bean attribute, run start and end with
                      // no body, then release it so the next column can reuse the handler.
                      if (__nodeColumn == null) {
                      __nodeColumn=new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __nodeColumn.setPageContext(pageContext);
                      __nodeColumn.setParent(__nodeTable);
                      _activeTag = __nodeColumn;
                      __nodeColumn.setAttribute(weblogic.utils.StringUtils.valueOf("ActiveHandlesCurrentCount"));
                      __bodyTag = __nodeColumn.doStartTag();
                      if (__bodyTag  == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      // The result of doStartTag is used only for the buffered-body check;
                      // doEndTag always runs because a column has no body to evaluate.
                      int __doEndResult = __nodeColumn.doEndTag();
                      // SKIP_PAGE stops the whole response. Releasing from the column frees the
                      // table, page, declaration and action as well, and the return skips all
                      // remaining output.
                      if ( __doEndResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__nodeColumn);
                        return;
                      }
                      // Moves the active marker back to the table before release, so an exception
                      // in later code releases from the correct level.
                      _activeTag = _activeTag.getParent();
                      __nodeColumn.release();
                      _writeText(response,out, _wl_block5,_wl_block5Bytes);
                      // The null check only matters for the first column; from here on, it finds
                      // the released handler and reconfigures it.
                      if (__nodeColumn == null) {
                      __nodeColumn=new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __nodeColumn.setPageContext(pageContext);
                      __nodeColumn.setParent(__nodeTable);
                      _activeTag = __nodeColumn;
                      __nodeColumn.setAttribute(weblogic.utils.StringUtils.valueOf("ActiveHandlesHighCount"));
                      __bodyTag = __nodeColumn.doStartTag();
                      if (__bodyTag  == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      __doEndResult = __nodeColumn.doEndTag();
                      if ( __doEndResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__nodeColumn);
                        return;
                      }
                      _activeTag = _activeTag.getParent();
                      __nodeColumn.release();
                      _writeText(response,out, _wl_block6,_wl_block6Bytes);
                      if (__nodeColumn == null) {
                      __nodeColumn=new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __nodeColumn.setPageContext(pageContext);
                      __nodeColumn.setParent(__nodeTable);
                      _activeTag = __nodeColumn;
                      __nodeColumn.setAttribute(weblogic.utils.StringUtils.valueOf("HandlesCreatedTotalCount"));
                      __bodyTag = __nodeColumn.doStartTag();
                      if (__bodyTag  == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      __doEndResult = __nodeColumn.doEndTag();
                      if ( __doEndResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__nodeColumn);
                        return;
                      }
                      _activeTag = _activeTag.getParent();
                      __nodeColumn.release();
                      _writeText(response,out, _wl_block7,_wl_block7Bytes);
                      if (__nodeColumn == null) {
                      __nodeColumn=new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __nodeColumn.setPageContext(pageContext);
                      __nodeColumn.setParent(__nodeTable);
                      _activeTag = __nodeColumn;
                      __nodeColumn.setAttribute(weblogic.utils.StringUtils.valueOf("CurrentlyInUse"));
                      __bodyTag = __nodeColumn.doStartTag();
                      if (__bodyTag  == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      __doEndResult = __nodeColumn.doEndTag();
                      if ( __doEndResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__nodeColumn);
                        return;
                      }
                      _activeTag = _activeTag.getParent();
                      __nodeColumn.release();
                      _writeText(response,out, _wl_block8,_wl_block8Bytes);
                      if (__nodeColumn == null) {
                      __nodeColumn=new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __nodeColumn.setPageContext(pageContext);
                      __nodeColumn.setParent(__nodeTable);
                      _activeTag = __nodeColumn;
                      __nodeColumn.setAttribute(weblogic.utils.StringUtils.valueOf("InTransaction"));
                      __bodyTag = __nodeColumn.doStartTag();
                      if (__bodyTag  == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      __doEndResult = __nodeColumn.doEndTag();
                      if ( __doEndResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__nodeColumn);
                        return;
                      }
                      _activeTag = _activeTag.getParent();
                      __nodeColumn.release();
                      _writeText(response,out, _wl_block9,_wl_block9Bytes);
                      if (__nodeColumn == null) {
                      __nodeColumn=new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __nodeColumn.setPageContext(pageContext);
                      __nodeColumn.setParent(__nodeTable);
                      _activeTag = __nodeColumn;
                      __nodeColumn.setAttribute(weblogic.utils.StringUtils.valueOf("Shared"));
                      __bodyTag = __nodeColumn.doStartTag();
                      if (__bodyTag  == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      __doEndResult = __nodeColumn.doEndTag();
                      if ( __doEndResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__nodeColumn);
                        return;
                      }
                      _activeTag = _activeTag.getParent();
                      __nodeColumn.release();
                      _writeText(response,out, _wl_block10,_wl_block10Bytes);
                      if (__nodeColumn == null) {
                      __nodeColumn=new weblogic.management.console.tags.table.ColumnTag();
                      }
                      __nodeColumn.setPageContext(pageContext);
                      __nodeColumn.setParent(__nodeTable);
                      _activeTag = __nodeColumn;
                      // The last column names LastUsageString; any later column must follow the
                      // same set-up, end, SKIP_PAGE check and release steps.
                      __nodeColumn.setAttribute(weblogic.utils.StringUtils.valueOf("LastUsageString"));
                      __bodyTag = __nodeColumn.doStartTag();
                      if (__bodyTag  == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      __doEndResult = __nodeColumn.doEndTag();
                      if ( __doEndResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(__nodeColumn);
                        return;
                      }
                      _activeTag = _activeTag.getParent();
                      __nodeColumn.release();
                      // The whole column sequence repeats for every pass that the table tag's
                      // doAfterBody requests.
                      _writeText(response,out, _wl_block11,_wl_block11Bytes);
                    } while (__nodeTable.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                  }
                  // The table ends only after all body passes have finished, so its end handling
                  // sees every column registered on each pass.
                  int __doEndResult = __nodeTable.doEndTag();
                  if ( __doEndResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(__nodeTable);
                    return;
                  }
                  // Control returns to the page tag as the active tag, ready for its next body
                  // pass or its end.
                  _activeTag=_activeTag.getParent();
                  __nodeTable.release();
                  _writeText(response,out, _wl_block12,_wl_block12Bytes);
                } while (__nodePage.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
              }
              int __doEndResult = __nodePage.doEndTag();
              if ( __doEndResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(__nodePage);
                return;
              }
              _activeTag=_activeTag.getParent();
              __nodePage.release();
              _writeText(response,out, _wl_block13,_wl_block13Bytes);
            } while (__nodeDeclare.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
          }
          int __doEndResult = __nodeDeclare.doEndTag();
          if ( __doEndResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(__nodeDeclare);
            return;
          }
          _activeTag=_activeTag.getParent();
          __nodeDeclare.release();
          _writeText(response,out, _wl_block14,_wl_block14Bytes);
        } while (__nodeAction.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      // The action tag ends last, after all inner tags have been released.
      int __doEndResult = __nodeAction.doEndTag();
        if ( __doEndResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(__nodeAction);
          return;
        }
      _activeTag=_activeTag.getParent();
      __nodeAction.release();
      // Reads the action once more after the end tag, following the same pattern used before and
      // inside the body.
      action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute ("action");
      _writeText(response,out, _wl_block15,_wl_block15Bytes);
    } catch (java.lang.Throwable e) {
      // Custom tags may leave pushed body writers behind; popping until the original writer
      // returns means the error page writes to the real response stream.
      while (out != null  && out != _originalOut)
        out = pageContext.popBody();
      // Releases the tags that were open when the failure occurred; if the failure happened before
      // any tag started, _activeTag is null and nothing is released.
      _releaseTags(_activeTag); 
      // Passes the throwable to the page context, which forwards it to the error page set up when
      // the page context was created.
      pageContext.handlePageException(e);
    }
  }
}
