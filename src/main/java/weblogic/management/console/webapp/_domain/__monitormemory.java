/*
 * Renders a memory-monitoring page: a MonitorMemoryAction is created, its server is exposed as a
 * ServerMBean, and the server's JVM runtime is graphed as free heap against current heap size. The
 * static text blocks are encoded once to Cp1252 bytes and written as raw bytes when the response
 * charset is compatible, and as strings otherwise. The Action, DeclareBean, Page and Graph tags
 * nest in that order, and tm tracks the innermost open tag. When a tag ends the page with
 * SKIP_PAGE or an exception escapes, that tag and its open ancestors are released. The two stale
 * checks let the container compare the page resource with the values recorded here.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * StaleIndicator lets the container ask an instance whether its source resource has changed.
 */
public final class __monitormemory extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Walks from the given tag up its getParent chain and releases each one; a null tag does
   * nothing.
   */
  private static void _releaseTags(Tag t) {

   while (t != null) {
     Tag oldTag = t;
     // The parent is read before release so the walk does not depend on the tag's state once it
     // has been released.
     t = t.getParent();
     try {
        // An exception from one release is swallowed so the remaining ancestors are still
        // released.
        oldTag.release();
     } catch (Exception ex) {}
  }
 }

  public boolean _isStale() {
    boolean _stale = false;
    // The cast throws ClassCastException if the servlet context is not a StaleChecker.
    weblogic.servlet.jsp.StaleChecker _sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();

    _stale = _sc.isResourceStale("/domain/MonitorMemory.jsp", 1147667507450L, "8.1.6.0", "America/Los_Angeles");
    if (_stale) return true;
    return false;
  }

  /**
   * Same check as _isStale, but with a caller-supplied checker so no servlet instance or config is
   * needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _sc) {
    boolean _stale = false;

    _stale = _sc.isResourceStale("/domain/MonitorMemory.jsp", 1147667507450L, "8.1.6.0", "America/Los_Angeles");
    if (_stale) return true;
    return false;
  }

  /**
   * Cleared by _getBytes if Cp1252 is unsupported, after which every block goes through out.print.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Each _wl_blockN string is fixed page text, and its paired _wl_blockNBytes array is filled in
   * the static initializer.
   */
  private static final String _wl_block0 = "\r\n" +
"\r\n" +
"\r\n" +
"";
  private static final byte[] _wl_block0Bytes;
  private static final String _wl_block1 = "\r\n" +
"\r\n" +
"";
  private static final byte[] _wl_block1Bytes;
  private static final String _wl_block2 = "\r\n" +
"  ";
  private static final byte[] _wl_block2Bytes;
  private static final String _wl_block3 = "\r\n" +
"\r\n" +
"  ";
  private static final byte[] _wl_block3Bytes;
  private static final String _wl_block4 = "\r\n";
  private static final byte[] _wl_block4Bytes;
  private static final String _wl_block5 = "\r\n" +
"  ";
  private static final byte[] _wl_block5Bytes;
  private static final String _wl_block6 = "\r\n" +
"  ";
  private static final byte[] _wl_block6Bytes;
  private static final String _wl_block7 = "\r\n" +
" ";
  private static final byte[] _wl_block7Bytes;
  private static final String _wl_block8 = "\r\n";
  private static final byte[] _wl_block8Bytes;
  private static final String _wl_block9 = "\r\n";
  private static final byte[] _wl_block9Bytes;



  /**
   * The fast path casts out to ByteWriter and hands it both the bytes and the string, so the bytes
   * must match the response charset.
   */
  private static void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String s, byte[] b)
    throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
       ((weblogic.servlet.jsp.ByteWriter) out).write(b, s);
    } else {
       out.print(s);
    }
  }

  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
    // These charsets give the same bytes as Cp1252 for this page's text, which is only CR, LF and
    // spaces. For example, "ISO-8859-1" returns false and the bytes are used, while "UTF-8" or a
    // null encoding returns true and the string is printed.
    String current = resp.getCharacterEncoding();
      if ("ISO-8859-1".equals(current) || "Cp1252".equals(current)
          || "ISO8859_1".equals(current) || "ASCII".equals(current)) {
         return false;
      }
      if ("Cp1252".equals(current)) return false;
      return true;
    }


  private static byte[] _getBytes(String s) {
     try {
       // On failure the flag is cleared and null is stored; _writeText checks the flag first, so a
       // null array is never written.
       return s.getBytes("Cp1252");
    } catch (java.io.UnsupportedEncodingException usee) {
       _WL_ENCODED_BYTES_OK = false;
       return null;
     }
   }


  static {
           // Runs once when the class loads, so each request reuses the same encoded arrays.
           _wl_block0Bytes = _getBytes(_wl_block0);
           _wl_block1Bytes = _getBytes(_wl_block1);
           _wl_block2Bytes = _getBytes(_wl_block2);
           _wl_block3Bytes = _getBytes(_wl_block3);
           _wl_block4Bytes = _getBytes(_wl_block4);
           _wl_block5Bytes = _getBytes(_wl_block5);
           _wl_block6Bytes = _getBytes(_wl_block6);
           _wl_block7Bytes = _getBytes(_wl_block7);
           _wl_block8Bytes = _getBytes(_wl_block8);
           _wl_block9Bytes = _getBytes(_wl_block9);

  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {

    getServletConfig().getServletContext();
    // Each tag takes tm as its parent and then becomes tm; after the tag ends, tm goes back to its
    // parent, so tm is always the innermost open tag.
    Tag tm = null;
    int __tag_count=0;
    int __tag_count_2=0;

    int _jspx_eidx = 0;
    int _jspx_sidx = 0;
    weblogic.management.console.tags.deprecated.PageTag __pg_PAGE = null;
    weblogic.management.console.tags.deprecated.DeclareBeanTag __pg_DECLAREBEAN = null;
    weblogic.management.console.tags.GraphTag __pg_ADDGRAPH = null;
    weblogic.management.console.tags.deprecated.ActionTag __pg_ACTION = null;


    // Uses /common/error.jsp as the error page, joins the session, and sets an 8192-byte buffer
    // with autoflush on.
    PageContext pageContext =  JspFactory.getDefaultFactory().getPageContext(this, request, response,"/common/error.jsp", true,8192, true);
    JspWriter out=pageContext.getOut();
      // Kept so that the catch block can pop any pushed body writers back to the page's own
      // writer.
      JspWriter _originalOut = out;
      // Creates a session if the request has none.
      request.getSession(true);



      try {



        _writeText(response,out,  _wl_block0 , _wl_block0Bytes);

        _writeText(response,out,  _wl_block1 , _wl_block1Bytes);

      

        if (__pg_ACTION == null) {
           __pg_ACTION = new weblogic.management.console.tags.deprecated.ActionTag();
        }
        
        __pg_ACTION.setPageContext(pageContext);
        __pg_ACTION.setParent((tm == null) ?  null : tm);
        tm = __pg_ACTION;
        // The action variable is then read with findAttribute("action"), so this id and that
        // lookup name must match.
        __pg_ACTION.setId(weblogic.utils.StringUtils.valueOf("action"));
        __pg_ACTION.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.operation.MonitorMemoryAction"));
        int __pg_ACTION_start = __pg_ACTION.doStartTag();
        // None of these tags pushes a body buffer, so a BUFFERED result is rejected instead of
        // being ignored.
        if (__pg_ACTION_start == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
       }

 weblogic.management.console.actions.operation.MonitorMemoryAction action = null;
        action = (weblogic.management.console.actions.operation.MonitorMemoryAction) pageContext.findAttribute("action");

        // The body runs unless doStartTag returns SKIP_BODY, and runs again each time doAfterBody
        // returns EVAL_BODY_AGAIN.
        if (__pg_ACTION_start != Tag.SKIP_BODY) {
        do { // beginning of ActionTag body
             

            // Looked up again on each pass because the attribute may change between iterations.
            action = (weblogic.management.console.actions.operation.MonitorMemoryAction) pageContext.findAttribute("action");

            _writeText(response,out,  _wl_block2 , _wl_block2Bytes);

          

        if (__pg_DECLAREBEAN == null) {
           __pg_DECLAREBEAN = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
        }
        
        __pg_DECLAREBEAN.setPageContext(pageContext);
        __pg_DECLAREBEAN.setParent((tm == null) ?  null : tm);
        tm = __pg_DECLAREBEAN;
        // If findAttribute returned null, action.getServer() throws here; the catch block then
        // releases tags and forwards to the error page.
        __pg_DECLAREBEAN.setBean(action.getServer());
        __pg_DECLAREBEAN.setId(weblogic.utils.StringUtils.valueOf("server"));
        __pg_DECLAREBEAN.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.ServerMBean"));
        int __pg_DECLAREBEAN_start = __pg_DECLAREBEAN.doStartTag();
        if (__pg_DECLAREBEAN_start == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
       }

 weblogic.management.configuration.ServerMBean server = null;
        // Read under the id "server", which matches setId below.
        server = (weblogic.management.configuration.ServerMBean) pageContext.findAttribute("server");

        if (__pg_DECLAREBEAN_start != Tag.SKIP_BODY) {
        do { // beginning of DeclareBeanTag body
             

            server = (weblogic.management.configuration.ServerMBean) pageContext.findAttribute("server");

            _writeText(response,out,  _wl_block3 , _wl_block3Bytes);

          
            if (__pg_PAGE == null) {
               __pg_PAGE=new weblogic.management.console.tags.deprecated.PageTag();
            }
            __pg_PAGE.setPageContext(pageContext);
            __pg_PAGE.setParent((tm == null) ?  null : tm);
            tm = __pg_PAGE;
        int __pg_PAGE_start = __pg_PAGE.doStartTag();
        if (__pg_PAGE_start == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
       }

        if (__pg_PAGE_start != Tag.SKIP_BODY) {
        do { // beginning of PageTag body
             
            _writeText(response,out,  _wl_block4 , _wl_block4Bytes);

          

 // A null server runtime makes getJVMRuntime throw, which is handled by the same catch path.
 weblogic.management.runtime.JVMRuntimeMBean runtime = server.lookupServerRuntime().getJVMRuntime(); 

            _writeText(response,out,  _wl_block5 , _wl_block5Bytes);

          
            if (__pg_ADDGRAPH == null) {
               __pg_ADDGRAPH=new weblogic.management.console.tags.GraphTag();
            }
            __pg_ADDGRAPH.setPageContext(pageContext);
            __pg_ADDGRAPH.setParent((tm == null) ?  null : tm);
            tm = __pg_ADDGRAPH;
            // Plots HeapFreeCurrent with the current heap size as the maximum. For example, with a
            // 256 MB heap and 64 MB free, the graph shows 64 on a scale of 256.
            __pg_ADDGRAPH.setObjectName(runtime.getObjectName());
            __pg_ADDGRAPH.setAttribute(weblogic.utils.StringUtils.valueOf("HeapFreeCurrent"));
            __pg_ADDGRAPH.setName(weblogic.utils.StringUtils.valueOf("Available Memory"));
            __pg_ADDGRAPH.setMax(runtime.getHeapSizeCurrent());
        if (__pg_ADDGRAPH.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class " + "weblogic.management.console.tags.GraphTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
       }

              // SKIP_PAGE stops the page: this tag and all its open ancestors are released and the
              // method returns without writing later text.
              if (__pg_ADDGRAPH.doEndTag() == Tag.SKIP_PAGE) {
                 tm = null;
               _releaseTags(__pg_ADDGRAPH);
                 return;
            }
            // tm goes back to the parent before release so the next sibling or outer tag gets the
            // right parent.
            tm = __pg_ADDGRAPH.getParent();
            __pg_ADDGRAPH.release();

            _writeText(response,out,  _wl_block6 , _wl_block6Bytes);

        } while (__pg_PAGE.doAfterBody() == BodyTag.EVAL_BODY_AGAIN); // end of PageTag body
        }
              if (__pg_PAGE.doEndTag() == Tag.SKIP_PAGE) {
                 tm = null;
               _releaseTags(__pg_PAGE);
                 return;
            }
            tm = __pg_PAGE.getParent();
            __pg_PAGE.release();

            _writeText(response,out,  _wl_block7 , _wl_block7Bytes);

        } while (__pg_DECLAREBEAN.doAfterBody() == BodyTag.EVAL_BODY_AGAIN); // end of DeclareBeanTag body
        }
              if (__pg_DECLAREBEAN.doEndTag() == Tag.SKIP_PAGE) {
                 tm = null;
               _releaseTags(__pg_DECLAREBEAN);
                 return;
            }
            tm = __pg_DECLAREBEAN.getParent();
            __pg_DECLAREBEAN.release();
	// Read again after the tag ends so that the variable matches the attribute's value outside the
	// body.
	server = (weblogic.management.configuration.ServerMBean) pageContext.findAttribute("server");

            _writeText(response,out,  _wl_block8 , _wl_block8Bytes);

        } while (__pg_ACTION.doAfterBody() == BodyTag.EVAL_BODY_AGAIN); // end of ActionTag body
        }
              if (__pg_ACTION.doEndTag() == Tag.SKIP_PAGE) {
                 tm = null;
               _releaseTags(__pg_ACTION);
                 return;
            }
            tm = __pg_ACTION.getParent();
            __pg_ACTION.release();
	// Same re-read for action once its tag has closed.
	action = (weblogic.management.console.actions.operation.MonitorMemoryAction) pageContext.findAttribute("action");

            _writeText(response,out,  _wl_block9 , _wl_block9Bytes);

          
      } catch( Throwable _jspx_ex ) {

      // Pops BodyContent writers until out is the page's writer again, so the error page writes to
      // the real output.
      while (out != null && out != _originalOut) {
      	out = pageContext.popBody();
      }

      // Releases from the innermost open tag outward; if tm is null, nothing is released.
      _releaseTags(tm);

        // Forwards the exception to the error page given to getPageContext.
        pageContext.handlePageException(_jspx_ex);

      }

    return;
  }
}
