/*
 * Renders a table of message-driven EJB runtime beans by running a chain of nested tags: an action
 * tag that lists MBeans, a bean-set tag that types that list, a page tag, a named table tag, and
 * six column tags, each bound to one bean attribute. Control goes down through the tags in that
 * order. Each tag's doStartTag decides whether its body runs, doAfterBody whether the body
 * repeats, and doEndTag whether the rest of the page is skipped. Static text between tags goes
 * through _writeText, which sends pre-encoded bytes while the response charset still matches them.
 * _activeTag tracks the innermost open tag so a failure can release that tag and all its ancestors
 * before the error page takes over.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletContext;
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
 * Serves the page and tells the container whether the JSP resource it was built from has changed.
 */
public final class __messagedrivenejbruntimetable extends JspBase implements StaleIndicator {
   /**
    * Walks from the given tag up through getParent(), releasing each tag on the way. The parent is
    * read before release() is called, so the walk continues even if release resets the tag.
    * Exceptions are swallowed, so one failing release does not stop the tags above it from being
    * released.
    */
   private static void _releaseTags( Tag t ) {
      while (null != t) {
         Tag out = t;
         t = t.getParent();
         try {
            out.release();
         } catch (java.lang.Exception e) {
         }
      }
   }

   /**
    * Asks the servlet context, cast to StaleChecker, whether the resource differs from the fixed
    * arguments recorded here. The cast throws ClassCastException if the context does not implement
    * StaleChecker.
    */
   public boolean _isStale() {
      ServletContext context = getServletConfig().getServletContext();
      Object a0 = null;
      long l0 = 0L;
      StaleChecker checker = (StaleChecker) context;
      if (checker.isResourceStale("/domain/MessageDrivenEJBRuntimeTable.jsp", 1147667507388L, "8.1.6.0", "America/Los_Angeles")) return true;
      return false;
   }

   /**
    * Same check as _isStale, but the checker is passed in, so no servlet instance or config is
    * needed.
    */
   static public boolean _staticIsStale(StaleChecker checker) {
      Object a0 = null;
      long l0 = 0L;
      if (checker.isResourceStale("/domain/MessageDrivenEJBRuntimeTable.jsp", 1147667507388L, "8.1.6.0", "America/Los_Angeles")) return true;
      return false;
   }

   /**
    * Fast path: when pre-encoding succeeded and the charset is one the bytes were built for, the
    * pre-built bytes go straight to the ByteWriter. Otherwise the text is printed and the writer
    * encodes it. For example, with a UTF-8 response _hasEncodingChanged is true, so print(text) is
    * used.
    */
   private static void _writeText (ServletResponse pResponse, JspWriter pOut, String text, byte[] bytes) throws IOException {
      if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(pResponse))
                  ((ByteWriter) pOut).write(bytes, text); 
      else
         pOut.print(text);
   }

   /**
    * Returns true for any charset outside the listed names. A null charset matches none of the
    * equals calls, so it also counts as changed and takes the print path.
    */
   private static boolean _hasEncodingChanged (ServletResponse pResponse) {
      String newCharset = pResponse.getCharacterEncoding();
      return !("ISO-8859-1".equals(newCharset) || "Cp1252".equals(newCharset) || "ISO8859_1".equals(newCharset)
      || "ASCII".equals(newCharset) || "Cp1252".equals(newCharset));
   }

   /**
    * Shared by every text block. It is cleared during static initialisation if any block fails to
    * encode, and after that every write uses print instead of bytes.
    */
   private static boolean _WL_ENCODED_BYTES_OK = true;
   /**
    * Charset used to pre-encode the blocks. It must be one of the names that _hasEncodingChanged
    * accepts, or the byte path would never be taken.
    */
   private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

   /**
    * Returns null when the charset is unsupported. Because the flag is cleared at the same time, a
    * null array is never handed to the ByteWriter.
    */
   private static byte[] _getBytes(String text) {
      byte[] bytes = null;
      try {
          bytes = text.getBytes(_WL_ORIGINAL_ENCODING);
      } catch (final UnsupportedEncodingException e) {
          _WL_ENCODED_BYTES_OK = false;
      }
      return bytes;
   }

   /**
    * Each whitespace block written between tags is paired with its bytes, which are encoded once
    * when the class loads.
    */
   private final static String _wl_block0 ="\r\n\r\n\r\n";
   private final static byte[]   _wl_block0Bytes = _getBytes(_wl_block0);

   private final static String _wl_block1 ="\r\n ";
   private final static byte[]   _wl_block1Bytes = _getBytes(_wl_block1);

   private final static String _wl_block2 ="\r\n  ";
   private final static byte[]   _wl_block2Bytes = _getBytes(_wl_block2);

   private final static String _wl_block3 ="\r\n    ";
   private final static byte[]   _wl_block3Bytes = _getBytes(_wl_block3);

   private final static String _wl_block4 ="\r\n      ";
   private final static byte[]   _wl_block4Bytes = _getBytes(_wl_block4);

   private final static String _wl_block5 ="\r\n      ";
   private final static byte[]   _wl_block5Bytes = _getBytes(_wl_block5);

   private final static String _wl_block6 ="\r\n      ";
   private final static byte[]   _wl_block6Bytes = _getBytes(_wl_block6);

   private final static String _wl_block7 ="\r\n      ";
   private final static byte[]   _wl_block7Bytes = _getBytes(_wl_block7);

   private final static String _wl_block8 ="\r\n      ";
   private final static byte[]   _wl_block8Bytes = _getBytes(_wl_block8);

   private final static String _wl_block9 ="\r\n      ";
   private final static byte[]   _wl_block9Bytes = _getBytes(_wl_block9);

   private final static String _wl_block10 ="\r\n    ";
   private final static byte[]   _wl_block10Bytes = _getBytes(_wl_block10);

   private final static String _wl_block11 ="\r\n  ";
   private final static byte[]   _wl_block11Bytes = _getBytes(_wl_block11);

   private final static String _wl_block12 ="\r\n ";
   private final static byte[]   _wl_block12Bytes = _getBytes(_wl_block12);

   private final static String _wl_block13 ="\r\n";
   private final static byte[]   _wl_block13Bytes = _getBytes(_wl_block13);

   private final static String _wl_block14 ="\r\n";
   private final static byte[]   _wl_block14Bytes = _getBytes(_wl_block14);


   /**
    * Handles one request by running the tag chain in nesting order. Every tag handler starts as
    * null and is created on first use, so the null checks below always create a new handler for
    * the outer tags.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {
    getServletConfig().getServletContext();
    Tag _activeTag = null;
    int __bodyTagResult = 0;
    weblogic.management.console.tags.deprecated.PageTag _page = null;
    weblogic.management.console.tags.table.ColumnTag _column = null;
    weblogic.management.console.tags.deprecated.DeclareBeanSetTag _declareBeanSet = null;
    weblogic.management.console.tags.table.TableTag _table = null;
    weblogic.management.console.tags.deprecated.ActionTag _action = null;
    __messagedrivenejbruntimetable page = this;
    JspFactory jspFactory = JspFactory.getDefaultFactory();
    // Builds the page context with "/common/error.jsp" as the error page, a session required, an
    // 8192-character buffer and auto-flush on.
    PageContext pageContext = jspFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);

    JspWriter out = pageContext.getOut();
    // Keeps the starting writer so the catch block can pop any pushed body writers back to it.
    JspWriter __origOut = out;

		// Makes sure a session exists before any tag runs.
		request.getSession( true );
	
    try {
      _writeText(response, out, _wl_block0,_wl_block0Bytes);
              if (_action == null) _action = new weblogic.management.console.tags.deprecated.ActionTag();
              _action.setPageContext( pageContext );
              _action.setParent( null );
              _activeTag = _action;
              // The id and class given here must match the later findAttribute("action") lookups
              // and the casts to ListMBeansAction, or those casts fail.
              _action.setId( StringUtils.valueOf("action") );
              _action.setClass( StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction") );
              __bodyTagResult = _action.doStartTag();
          
        // These tags run without buffered body content, so a buffered-body result is treated as an
        // error. This check repeats after each doStartTag below.
        if (__bodyTagResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        //==== BEGIN: weblogic.management.console.tags.deprecated.ActionTag ====

        weblogic.management.console.actions.mbean.ListMBeansAction _1_action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
                        
        //==== END: weblogic.management.console.tags.deprecated.ActionTag ====

        if (__bodyTagResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            // The attribute is read again on every pass of the action body, so each repetition
            // sees the current value. If it is missing, action is null and the getBeans() call
            // below throws NullPointerException, which the catch sends to the error page.
            weblogic.management.console.actions.mbean.ListMBeansAction action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
              
              _writeText(response, out, _wl_block1,_wl_block1Bytes);
              
                        if (_declareBeanSet == null) _declareBeanSet = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
                        _declareBeanSet.setPageContext( pageContext );
                        // Setting each parent builds the chain that _releaseTags walks and that
                        // getParent() uses to restore _activeTag.
                        _declareBeanSet.setParent( _action );
                        _activeTag = _declareBeanSet;
                        _declareBeanSet.setBeans( action.getBeans() );
                        // Declares the bean list from the action as being of this runtime MBean
                        // type, for the tags nested inside.
                        _declareBeanSet.setClass( StringUtils.valueOf("weblogic.management.runtime.MessageDrivenEJBRuntimeMBean") );
                        __bodyTagResult = _declareBeanSet.doStartTag();
                    
        if (__bodyTagResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        if (__bodyTagResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              
              _writeText(response, out, _wl_block2,_wl_block2Bytes);
              
                        // The page tag wraps the table and runs once per pass of the bean-set
                        // body.
                        if (_page == null) _page = new weblogic.management.console.tags.deprecated.PageTag();
                        _page.setPageContext( pageContext );
                        _page.setParent( _declareBeanSet );
                        _activeTag = _page;
                        __bodyTagResult = _page.doStartTag();
                    
        if (__bodyTagResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        if (__bodyTagResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              
              _writeText(response, out, _wl_block3,_wl_block3Bytes);
              
                        if (_table == null) _table = new weblogic.management.console.tags.table.TableTag();
                        _table.setPageContext( pageContext );
                        _table.setParent( _page );
                        _activeTag = _table;
                        // The table name is passed as a fixed string. The column tags below take
                        // this table as their parent.
                        _table.setName( StringUtils.valueOf("domain_MessageDrivenEJBRuntimeTable") );
                        __bodyTagResult = _table.doStartTag();
                    
        if (__bodyTagResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        if (__bodyTagResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              
              _writeText(response, out, _wl_block4,_wl_block4Bytes);
              
                        if (_column == null) _column = new weblogic.management.console.tags.table.ColumnTag();
                        _column.setPageContext( pageContext );
                        _column.setParent( _table );
                        _activeTag = _column;
                        // The column takes a bean attribute name. Later columns use dotted paths
                        // such as PoolRuntime.IdleBeansCount.
                        _column.setAttribute( StringUtils.valueOf("EJBName") );
                        __bodyTagResult = _column.doStartTag();
                    
        if (__bodyTagResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

                        // A column has no body here, so doEndTag follows doStartTag directly
                        // whatever doStartTag returned, apart from the buffered case rejected
                        // above.
                        __bodyTagResult = _column.doEndTag();
                    
      // SKIP_PAGE ends the response at once: the column and all its ancestors are released and
      // nothing after this point is written.
      if (__bodyTagResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(_column);
          return;
      }

      // _activeTag moves back to the table before the column is released, so a failure while
      // writing the next text releases from the table upward.
      _activeTag = _column.getParent();
      _column.release();
              
              _writeText(response, out, _wl_block5,_wl_block5Bytes);
              
                        // After the first column the handler is no longer null, so the same
                        // released instance is configured again with page context, parent and a
                        // new attribute.
                        if (_column == null) _column = new weblogic.management.console.tags.table.ColumnTag();
                        _column.setPageContext( pageContext );
                        _column.setParent( _table );
                        _activeTag = _column;
                        _column.setAttribute( StringUtils.valueOf("PoolRuntime.IdleBeansCount") );
                        __bodyTagResult = _column.doStartTag();
                    
        if (__bodyTagResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

                        __bodyTagResult = _column.doEndTag();
                    
      if (__bodyTagResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(_column);
          return;
      }

      _activeTag = _column.getParent();
      _column.release();
              
              _writeText(response, out, _wl_block6,_wl_block6Bytes);
              
                        if (_column == null) _column = new weblogic.management.console.tags.table.ColumnTag();
                        _column.setPageContext( pageContext );
                        _column.setParent( _table );
                        _activeTag = _column;
                        // Third column, bound to the PoolRuntime.BeansInUseCount path.
                        _column.setAttribute( StringUtils.valueOf("PoolRuntime.BeansInUseCount") );
                        __bodyTagResult = _column.doStartTag();
                    
        if (__bodyTagResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

                        __bodyTagResult = _column.doEndTag();
                    
      if (__bodyTagResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(_column);
          return;
      }

      _activeTag = _column.getParent();
      _column.release();
              
              _writeText(response, out, _wl_block7,_wl_block7Bytes);
              
                        if (_column == null) _column = new weblogic.management.console.tags.table.ColumnTag();
                        _column.setPageContext( pageContext );
                        _column.setParent( _table );
                        _activeTag = _column;
                        // Fourth column, bound to the PoolRuntime.WaiterTotalCount path.
                        _column.setAttribute( StringUtils.valueOf("PoolRuntime.WaiterTotalCount") );
                        __bodyTagResult = _column.doStartTag();
                    
        if (__bodyTagResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

                        __bodyTagResult = _column.doEndTag();
                    
      if (__bodyTagResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(_column);
          return;
      }

      _activeTag = _column.getParent();
      _column.release();
              
              _writeText(response, out, _wl_block8,_wl_block8Bytes);
              
                        if (_column == null) _column = new weblogic.management.console.tags.table.ColumnTag();
                        _column.setPageContext( pageContext );
                        _column.setParent( _table );
                        _activeTag = _column;
                        // Fifth column, bound to the PoolRuntime.TimeoutTotalCount path.
                        _column.setAttribute( StringUtils.valueOf("PoolRuntime.TimeoutTotalCount") );
                        __bodyTagResult = _column.doStartTag();
                    
        if (__bodyTagResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

                        __bodyTagResult = _column.doEndTag();
                    
      if (__bodyTagResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(_column);
          return;
      }

      _activeTag = _column.getParent();
      _column.release();
              
              _writeText(response, out, _wl_block9,_wl_block9Bytes);
              
                        if (_column == null) _column = new weblogic.management.console.tags.table.ColumnTag();
                        _column.setPageContext( pageContext );
                        _column.setParent( _table );
                        _activeTag = _column;
                        // Sixth and last column inside the table body.
                        _column.setAttribute( StringUtils.valueOf("JMSConnectionAlive") );
                        __bodyTagResult = _column.doStartTag();
                    
        if (__bodyTagResult == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

                        __bodyTagResult = _column.doEndTag();
                    
      if (__bodyTagResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(_column);
          return;
      }

      _activeTag = _column.getParent();
      _column.release();
              
              // After the last column, the table's doAfterBody decides whether to run the whole
              // body again. Each EVAL_BODY_AGAIN result emits all six columns once more.
              _writeText(response, out, _wl_block10,_wl_block10Bytes);
            } while (_table.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
          }

        // The table's end tag runs only after its body loop finishes, or right after doStartTag
        // when that returned SKIP_BODY.
        __bodyTagResult = _table.doEndTag();
      
        if (__bodyTagResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_table);
            return;
        }

        // Control returns to the page tag, which becomes the innermost open tag again.
        _activeTag = _table.getParent();
        _table.release();
            
          _writeText(response, out, "\r\n  ", _wl_block11Bytes);
              
          } while (_page.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }

        // The page tag ends after its body loop. Returning SKIP_PAGE releases the page tag and the
        // bean-set and action tags above it.
        __bodyTagResult = _page.doEndTag();

        if (__bodyTagResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_page);
            return;
        }

        _activeTag = _page.getParent();
        _page.release();
        
          _writeText(response, out, _wl_block12,_wl_block12Bytes);
        } while (_declareBeanSet.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            } 

        // The bean-set end tag closes the scope in which the bean list was declared.
        __bodyTagResult = _declareBeanSet.doEndTag();
      
        if (__bodyTagResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_declareBeanSet);
            return;
        }

        // The action tag is the innermost open tag again before the bean-set handler is released.
        _activeTag = _declareBeanSet.getParent();
        _declareBeanSet.release();
          
        _writeText(response, out, _wl_block13,_wl_block13Bytes);
      } while (_action.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
    }

    // The outermost tag ends last. Its SKIP_PAGE release chain holds only the action tag, because
    // its parent is null.
    __bodyTagResult = _action.doEndTag();

    if (__bodyTagResult == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_action);
        return;
    }

    // The action's parent is null, so _activeTag ends up null and no tag is left open after this
    // point.
    _activeTag = _action.getParent();
    _action.release();

  
    // findAttribute searches page, request, session and application scope in that order, so this
    // lookup finds the same "action" attribute the body used.
    ListMBeansAction action = (ListMBeansAction) pageContext.findAttribute("action");
      
    // Trailing newline, written only when no tag returned SKIP_PAGE.
    _writeText(response, out, _wl_block14,_wl_block14Bytes);
      
    } catch (java.lang.Throwable _ex) {
      while ((out != null) && (out != __origOut)) out = pageContext.popBody();
      // Any pushed body writers are popped first, then the innermost open tag and its ancestors
      // are released. When _activeTag is null, nothing is released.
      _releaseTags(_activeTag);
      // Passes the failure to the page context, which forwards to the error page given when the
      // context was created.
      pageContext.handlePageException(_ex);
    }
  }
}
