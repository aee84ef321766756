/*
 * Renders an administration console page listing the runtime beans of the type named on the
 * DeclareBeanSetTag as a sortable table. _jspService drives a fixed nest of custom tag handlers
 * (action, bean set, page, three-column form, intro texts, table with seven columns) through the
 * JSP tag lifecycle, writing whitespace blocks between them. _writeText sends each block either as
 * pre-encoded bytes or as text, depending on the response encoding and a static flag set while the
 * byte arrays are built. _isStale and _staticIsStale ask the servlet context whether the page's
 * source resource is stale.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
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

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Instances are servlets; the only per-instance state used is the servlet config, so all request
 * state lives in locals of _jspService and concurrent requests do not share tag handlers.
 */
public final class __wlecconnectionpoolruntimetable extends JspBase implements StaleIndicator {
 
/**
 * Releases a handler and every ancestor reachable through getParent, starting at pTag and stopping
 * once a parent is null; a null argument does nothing.
 */
private static void _releaseTags(Tag pTag) {
    while (pTag != null) {
      Tag pCurrent = pTag;
      // The parent is read before release because release may clear handler state, which would cut
      // the walk short.
      pTag = pTag.getParent();
      // Exceptions from one release are swallowed so that the remaining ancestors are still
      // released.
      try {
        pCurrent.release();
      }
      catch (Exception ignore) {}
    }
}

/**
 * Returns true exactly when the servlet context reports the page resource stale for the given
 * arguments; the session and lastModified locals take no part in the result.
 */
public boolean _isStale() {
  // The context is cast to StaleChecker below, so a container whose context does not implement it
  // gets a ClassCastException here.
  ServletContext application = this.getServletConfig().getServletContext();
  HttpSession session = null;
  long lastModified = 0;

  /* ensure dependencies are available, assume modified if not */
  if (((StaleChecker) application).isResourceStale(
        "/domain/WLECConnectionPoolRuntimeTable.jsp", 
         1147667507997L, 
         "8.1.6.0", 
         "America/Los_Angeles")) {
    return true;
  }

  return false;
}

/**
 * Same check as _isStale but usable without an instance, taking the checker directly instead of
 * looking it up through the servlet config.
 */
public static boolean _staticIsStale(StaleChecker application) {
  HttpSession session = null;
  long lastModified = 0;

  /* ensure dependencies are available, assume modified if not */
  if (((StaleChecker) application).isResourceStale(
        "/domain/WLECConnectionPoolRuntimeTable.jsp", 
         1147667507997L, 
         "8.1.6.0", 
         "America/Los_Angeles")) {
    return true;
  }

  return false;
}

  /**
   * Writes one static block: the cached bytes go through ByteWriter when they were produced and
   * the response still uses a single-byte encoding listed in _hasEncodingChanged; otherwise the
   * text is printed and the writer encodes it.
   */
  private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] bytes)
                     throws IOException { 
    // The cast to ByteWriter is only reached on this branch, so the fast path relies on the
    // container's writer implementing it.
    if (_WL_ENCODED_BYTES_OK && (!_hasEncodingChanged(response))) {
      ((ByteWriter) out).write(bytes, text); 
    } else {
      out.print(text);
    }
  }

  /**
   * Returns false only for the listed encoding names and true for anything else, including a null
   * encoding, since equals on null is false.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String enc = response.getCharacterEncoding();
    // For example, "ISO-8859-1" returns false and the precomputed bytes are used, while "UTF-8"
    // returns true and _writeText prints the string instead.
    if (("ISO-8859-1".equals(enc)) || ("Cp1252".equals(enc)) || ("ISO8859_1".equals(enc)) || ("ASCII".equals(enc))) {
      return (false);
    } else if ("Cp1252".equals(enc)) {
      return (false);
    } else {
      return (true);
    }
  }

  /**
   * Static initializers run in textual order, so this flag is set to true before any _getBytes
   * call below can clear it; declared after the byte arrays, its initializer would overwrite a
   * false back to true.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true; 
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252"; 
  /**
   * Leading whitespace emitted before the first tag; each later block is likewise only a line
   * break plus indentation.
   */
  private static final String _wl_block0 ="\r\n\r\n\r\n";

  /**
   * Encodes a block in Cp1252; if that charset is missing it returns null and disables the byte
   * path for every block, so no null array is ever handed to ByteWriter.
   */
  private static byte[] _getBytes(String text) {
    try { return text.getBytes("Cp1252"); }
    catch (UnsupportedEncodingException unseEx) { _WL_ENCODED_BYTES_OK = false; return null; }
  }
  /**
   * Built during class initialization, after the flag above, so a failed encoding here is
   * remembered.
   */
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

/**
 * Sets up a page context, then runs each handler as start tag, optional repeated body, end tag,
 * release, with its parent set to the enclosing handler. A SKIP_PAGE from any doEndTag releases
 * that handler's chain and returns at once, so no further output is written.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
  throws IOException, ServletException
  {
    ServletConfig config        = this.getServletConfig();
    ServletContext application = config.getServletContext();
    // Always points at the innermost handler still open, so the catch block can release exactly
    // the handlers that have not been released yet.
    Tag _tag = null;
    // Holds the last doStartTag result; 0 (Tag.SKIP_BODY) skips the body loop, and 2 is rejected
    // because none of these handlers is a BodyTag.
    int __eval = 0;
    int __tag0 = 0;
    int __tag1 = 0;
    int __tag2 = 0;
    int __tag3 = 0;
    int __tag4 = 0;
    int __tag5 = 0;
    PageTag pageTag = null;
    ColumnTag columnTag = null;
    DeclareBeanSetTag beanSetTag = null;
    TableTag tableTag = null;
    IntroTextTag introTextTag = null;
    ActionTag actionTag = null;
    ThreeColumnFormTag formTag = null;
    __wlecconnectionpoolruntimetable __page = this;
    // Requests the default context with "/common/error.jsp" as error page, a session, an
    // 8192-character buffer and autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request,response, "/common/error.jsp",true,8192, true);

    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop any pushed body writers until the page's own writer is
    // current again.
    JspWriter _wl_JspWriter = out; // to protect against nesting
    // Passing true creates a session when the request has none.
    HttpSession session = request.getSession(true);

    try {
      // Write Selected HTML
     _writeText(response, out, _wl_block0, _wl_block0Bytes);

    ListMBeansAction action;

    // Each handler local starts null per request, so this creates the handler once and later
    // reuses the same instance.
    _tag = ( actionTag == null ) ? ( actionTag = new ActionTag() ) : actionTag;
    _tag.setPageContext(pageContext);
    _tag.setParent(null);
 actionTag.setId(StringUtils.valueOf("action")); 
 actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction")); 
    // ActionTag is expected to create the ListMBeansAction named by its class attribute and expose
    // it under the id "action".
    __eval = _tag.doStartTag();

    // BodyTag.EVAL_BODY_BUFFERED is 2; a handler that is not a BodyTag cannot buffer its body, so
    // that result is turned into a JspTagException, which the catch block routes to the error
    // page.
    if (__eval == 2) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    // Looks the action up across page, request, session and application scopes; the body below
    // reads it again into currentAction.
    action            = (ListMBeansAction)pageContext.findAttribute("action");

    // Any non-zero start result runs the body; the do-while repeats it while doAfterBody returns
    // 2, the value shared by EVAL_BODY_AGAIN and EVAL_BODY_BUFFERED.
    if (__eval != 0) {
      do {

        ListMBeansAction currentAction = (ListMBeansAction)pageContext.findAttribute("action");

        // Write Selected HTML
       _writeText(response, out, _wl_block1, _wl_block1Bytes);

        _tag = ( beanSetTag == null ) ? ( beanSetTag = new DeclareBeanSetTag() ) : beanSetTag;
        _tag.setPageContext(pageContext);
        _tag.setParent( actionTag );
 // The bean collection comes from the action found in scope; a null action or bean collection
 // throws here and ends in handlePageException.
 beanSetTag.setBeans(currentAction.getBeans());

 beanSetTag.setClass(StringUtils.valueOf("weblogic.management.runtime.WLECConnectionPoolRuntimeMBean")); 
        __eval = _tag.doStartTag();

        if (__eval == 2) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        if (__eval != 0) {
          do {

            // Write Selected HTML
           _writeText(response, out, _wl_block2, _wl_block2Bytes);

            _tag = ( pageTag == null ) ? ( pageTag = new PageTag() ) : pageTag;
            _tag.setPageContext(pageContext);
            _tag.setParent( beanSetTag );
            // PageTag takes no attributes here; only its position under the bean set tag is
            // configured.
            __eval = _tag.doStartTag();

            if (__eval == 2) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (__eval != 0) {
              do {

                // Write Selected HTML
               _writeText(response, out, _wl_block3, _wl_block3Bytes);

                _tag = ( formTag == null ) ? ( formTag = new ThreeColumnFormTag() ) : formTag;
                _tag.setPageContext(pageContext);
                _tag.setParent( pageTag );
                __eval = _tag.doStartTag();

                if (__eval == 2) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (__eval != 0) {
                  do {

                    // Write Selected HTML
                   _writeText(response, out, _wl_block4, _wl_block4Bytes);

                    _tag = ( introTextTag == null ) ? ( introTextTag = new IntroTextTag() ) : introTextTag;
                    _tag.setPageContext(pageContext);
                    _tag.setParent( formTag );
 introTextTag.setTextId(StringUtils.valueOf("WLECConnectionPoolRuntime.help.table")); 
 // The two intro texts get opposite conditions: with 0 beans this one gets true and the next gets
 // false, with 3 beans the reverse, so both never receive true together.
 introTextTag.setConditional( (currentAction.getBeans().size() == 0) );
                    __eval = _tag.doStartTag();

                    if (__eval == 2) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    // For a SKIP_PAGE the handler chain from here up is released and the request
                    // ends without writing the remaining blocks.
                    if (_tag.doEndTag() == Tag.SKIP_PAGE) {
                      _tag = null;
                      _releaseTags(introTextTag);
                      return;
                    }
                    // _tag steps back to the form tag before release, keeping the catch block's
                    // cleanup target correct.
                    _tag  = introTextTag.getParent();
                    introTextTag.release();

                    // Write Selected HTML
                   _writeText(response, out, _wl_block5, _wl_block5Bytes);

                    // introTextTag is not null after the first use, so the released handler is
                    // reused and reconfigured with a new text id and condition.
                    _tag = ( introTextTag == null ) ? ( introTextTag = new IntroTextTag() ) : introTextTag;
                    _tag.setPageContext(pageContext);
                    _tag.setParent( formTag );
 introTextTag.setTextId(StringUtils.valueOf("WLECConnectionPoolRuntime.help.table2")); 
 // Same bean collection size as above, compared with greater-than so exactly one condition is true
 // for any size.
 introTextTag.setConditional( (currentAction.getBeans().size() > 0) );
                    __eval = _tag.doStartTag();

                    if (__eval == 2) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_tag.doEndTag() == Tag.SKIP_PAGE) {
                      _tag = null;
                      _releaseTags(introTextTag);
                      return;
                    }
                    _tag  = introTextTag.getParent();
                    introTextTag.release();

                    // Write Selected HTML
                   _writeText(response, out, _wl_block6, _wl_block6Bytes);

                    _tag = ( tableTag == null ) ? ( tableTag = new TableTag() ) : tableTag;
                    _tag.setPageContext(pageContext);
                    _tag.setParent( formTag );
 tableTag.setName(StringUtils.valueOf("domain_WLECConnectionPoolRuntimeTable")); 
 // The table is named for its state and sorted by the same attribute as the second column.
 tableTag.setSort(StringUtils.valueOf("Server$Parent")); 
                    __eval = _tag.doStartTag();

                    if (__eval == 2) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (__eval != 0) {
                      do {

                        // Write Selected HTML
                       _writeText(response, out, _wl_block7, _wl_block7Bytes);

                        // One ColumnTag instance serves all seven columns: after each column it is
                        // released and reconfigured, and each gets tableTag as parent.
                        _tag = ( columnTag == null ) ? ( columnTag = new ColumnTag() ) : columnTag;
                        _tag.setPageContext(pageContext);
                        _tag.setParent( tableTag );
 // Only the attribute differs between the columns; their order here is the order they are declared
 // within the table body.
 columnTag.setAttribute(StringUtils.valueOf("WLECConnectionPool$Parent")); 
                        // ColumnTag's start result is only checked for 2; its body is never
                        // evaluated, so any other value moves straight to doEndTag.
                        if (_tag.doStartTag() == 2) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (_tag.doEndTag() == Tag.SKIP_PAGE) {
                          _tag = null;
                          _releaseTags(columnTag);
                          return;
                        }
                        _tag  = columnTag.getParent();
                        columnTag.release();

                        // Write Selected HTML
                       _writeText(response, out, _wl_block8, _wl_block8Bytes);

                        _tag = ( columnTag == null ) ? ( columnTag = new ColumnTag() ) : columnTag;
                        _tag.setPageContext(pageContext);
                        _tag.setParent( tableTag );
 columnTag.setAttribute(StringUtils.valueOf("Server$Parent")); 
                        if (_tag.doStartTag() == 2) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (_tag.doEndTag() == Tag.SKIP_PAGE) {
                          _tag = null;
                          _releaseTags(columnTag);
                          return;
                        }
                        _tag  = columnTag.getParent();
                        columnTag.release();

                        // Write Selected HTML
                       _writeText(response, out, _wl_block9, _wl_block9Bytes);

                        _tag = ( columnTag == null ) ? ( columnTag = new ColumnTag() ) : columnTag;
                        _tag.setPageContext(pageContext);
                        _tag.setParent( tableTag );
 columnTag.setAttribute(StringUtils.valueOf("Server$Parent.Machine")); 
                        if (_tag.doStartTag() == 2) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (_tag.doEndTag() == Tag.SKIP_PAGE) {
                          _tag = null;
                          _releaseTags(columnTag);
                          return;
                        }
                        _tag  = columnTag.getParent();
                        columnTag.release();

                        // Write Selected HTML
                       _writeText(response, out, _wl_block10, _wl_block10Bytes);

                        _tag = ( columnTag == null ) ? ( columnTag = new ColumnTag() ) : columnTag;
                        _tag.setPageContext(pageContext);
                        _tag.setParent( tableTag );
 columnTag.setAttribute(StringUtils.valueOf("WLEDomainName")); 
                        if (_tag.doStartTag() == 2) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (_tag.doEndTag() == Tag.SKIP_PAGE) {
                          _tag = null;
                          _releaseTags(columnTag);
                          return;
                        }
                        _tag  = columnTag.getParent();
                        columnTag.release();

                        // Write Selected HTML
                       _writeText(response, out, _wl_block11, _wl_block11Bytes);

                        _tag = ( columnTag == null ) ? ( columnTag = new ColumnTag() ) : columnTag;
                        _tag.setPageContext(pageContext);
                        _tag.setParent( tableTag );
 columnTag.setAttribute(StringUtils.valueOf("MaxCapacity")); 
                        if (_tag.doStartTag() == 2) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (_tag.doEndTag() == Tag.SKIP_PAGE) {
                          _tag = null;
                          _releaseTags(columnTag);
                          return;
                        }
                        _tag  = columnTag.getParent();
                        columnTag.release();

                        // Write Selected HTML
                       _writeText(response, out, _wl_block12, _wl_block12Bytes);

                        _tag = ( columnTag == null ) ? ( columnTag = new ColumnTag() ) : columnTag;
                        _tag.setPageContext(pageContext);
                        _tag.setParent( tableTag );
 columnTag.setAttribute(StringUtils.valueOf("PoolState")); 
                        if (_tag.doStartTag() == 2) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (_tag.doEndTag() == Tag.SKIP_PAGE) {
                          _tag = null;
                          _releaseTags(columnTag);
                          return;
                        }
                        _tag  = columnTag.getParent();
                        columnTag.release();

                        // Write Selected HTML
                       _writeText(response, out, _wl_block13, _wl_block13Bytes);

                        _tag = ( columnTag == null ) ? ( columnTag = new ColumnTag() ) : columnTag;
                        _tag.setPageContext(pageContext);
                        _tag.setParent( tableTag );
 columnTag.setAttribute(StringUtils.valueOf("SecurityContextPropagation")); 
                        if (_tag.doStartTag() == 2) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (_tag.doEndTag() == Tag.SKIP_PAGE) {
                          _tag = null;
                          _releaseTags(columnTag);
                          return;
                        }
                        _tag  = columnTag.getParent();
                        columnTag.release();

                        // Write Selected HTML
                       _writeText(response, out, _wl_block14, _wl_block14Bytes);

                        _tag = ( columnTag == null ) ? ( columnTag = new ColumnTag() ) : columnTag;
                        _tag.setPageContext(pageContext);
                        _tag.setParent( tableTag );
 columnTag.setAttribute(StringUtils.valueOf("CertificateBasedAuthentication")); 
                        if (_tag.doStartTag() == 2) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (_tag.doEndTag() == Tag.SKIP_PAGE) {
                          _tag = null;
                          _releaseTags(columnTag);
                          return;
                        }
                        _tag  = columnTag.getParent();
                        columnTag.release();

                        // Write Selected HTML
                       _writeText(response, out, _wl_block15, _wl_block15Bytes);

                      } while (tableTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                    }
                    // The table's end tag runs after its body loop finishes, whether or not the
                    // body ran.
                    if (tableTag.doEndTag() == Tag.SKIP_PAGE) {
                      _tag = null;
                      _releaseTags(tableTag);
                      return;
                    }
                    _tag  = tableTag.getParent();
                    tableTag.release();

                    // Write Selected HTML
                   _writeText(response, out, _wl_block16, _wl_block16Bytes);

                  } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                }
                // Form end handling mirrors the table: SKIP_PAGE releases from the form upward and
                // stops output.
                if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                  _tag = null;
                  _releaseTags(formTag);
                  return;
                }
                _tag  = formTag.getParent();
                formTag.release();

                // Write Selected HTML
               _writeText(response, out, _wl_block17, _wl_block17Bytes);

              } while (pageTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
            }
            // Ending the page tag returns control to the bean set tag's body loop.
            if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
              _tag = null;
              _releaseTags(pageTag);
              return;
            }
            _tag  = pageTag.getParent();
            pageTag.release();

            // Write Selected HTML
           _writeText(response, out, _wl_block18, _wl_block18Bytes);

          } while (beanSetTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
        }
        // A SKIP_PAGE here releases the bean set tag and the action tag above it.
        if (beanSetTag.doEndTag() == Tag.SKIP_PAGE) {
          _tag = null;
          _releaseTags(beanSetTag);
          return;
        }
        _tag  = beanSetTag.getParent();
        beanSetTag.release();

        // Write Selected HTML
       _writeText(response, out, _wl_block19, _wl_block19Bytes);

      } while (actionTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
    }
    // The outermost handler has no parent, so after its release _tag becomes null and a later
    // failure has nothing left to release.
    if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
      _tag = null;
      _releaseTags(actionTag);
      return;
    }
    _tag  = actionTag.getParent();
    actionTag.release();
    // Re-reads the action after the action tag ends; the value is not used afterwards in this
    // method.
    action            = (ListMBeansAction)pageContext.findAttribute("action");

    } catch(Throwable th) {

      while (out != null && out != _wl_JspWriter) out = pageContext.popBody();
      // Releases the handler that was open when the failure happened and all of its ancestors.
      _releaseTags(_tag);

        // Passes the failure to the page context, which forwards to the error page given when the
        // context was created.
        pageContext.handlePageException(th);

    }

  }

  /**
   * The remaining blocks are the whitespace written between tags, each paired with its Cp1252
   * bytes.
   */
  private static final String _wl_block1 ="\r\n  ";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

  private static final String _wl_block2 ="\r\n  ";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

  private static final String _wl_block3 ="\r\n    ";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

  private static final String _wl_block4 ="\r\n      ";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

  private static final String _wl_block5 ="\r\n      ";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

  private static final String _wl_block6 ="\r\n      ";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

  private static final String _wl_block7 ="\r\n        ";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

  private static final String _wl_block8 ="\r\n        ";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

  private static final String _wl_block9 ="\r\n        ";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

  private static final String _wl_block10 ="\r\n        ";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

  private static final String _wl_block11 ="\r\n        ";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

  private static final String _wl_block12 ="\r\n        ";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

  private static final String _wl_block13 ="\r\n        ";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

  private static final String _wl_block14 ="\r\n        ";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

  private static final String _wl_block15 ="\r\n      ";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

  private static final String _wl_block16 ="\r\n    ";
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

  private static final String _wl_block17 ="\r\n  ";
  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

  private static final String _wl_block18 ="\r\n ";
  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

  private static final String _wl_block19 ="\r\n";
  private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

}
