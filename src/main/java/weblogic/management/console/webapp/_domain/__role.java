/*
 * Renders a page that runs an action tag to obtain a CreateResourcesAction, then a nested bean tag
 * that exposes the action's component as "compMbean", and prints a heading followed by four
 * labelled values: the component, resource ID, realm string and ATZ provider string. Static text
 * is pre-encoded to Cp1252 bytes when the class loads, and _writeText chooses between those bytes
 * and plain printing for each response. Each tag goes through setPageContext, setParent, attribute
 * setters, doStartTag, a body loop, doEndTag and release. On SKIP_PAGE or any Throwable, the chain
 * of open tags is released before leaving.
 */
package weblogic.management.console.webapp._domain;

public final class __role extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  /**
   * Walks from the given tag up through its parents, releasing each one; null input does nothing.
   * The parent is read before release so the walk does not depend on what release leaves in the
   * tag, and exceptions are swallowed so one failing release does not stop the rest of the chain.
   */
  private static void _releaseTags( javax.servlet.jsp.tagext.Tag t ) {
    while( t != null ) {
      javax.servlet.jsp.tagext.Tag t_ = t;
      t = t.getParent();
      
      try {
        t_.release();
      } catch( Exception e ) { }
    }
  }

  /**
   * Casts the servlet context to a StaleChecker, so a context that does not implement it throws
   * ClassCastException. The result is simply the checker's verdict on whether the page source
   * changed since the recorded stamp.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc =
      (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    
    java.io.InputStream is = null;
    long lastModTime = 0L;
    
    if( sc.isResourceStale( "/domain/Role.jsp", 1147667507482L, "8.1.6.0", "America/Los_Angeles" ) )
      return true;
    
    return false;
  }
  /**
   * Performs the same check as _isStale with a caller-supplied checker, so it needs no servlet
   * instance or config.
   */
  public static boolean _staticIsStale( weblogic.servlet.jsp.StaleChecker sc ) {
    java.io.InputStream is = null;
    long lastModTime = 0L;
    
    if( sc.isResourceStale( "/domain/Role.jsp", 1147667507482L, "8.1.6.0", "America/Los_Angeles" ) )
      return true;
    
    return false;
  }
  
  /**
   * Writes the pre-encoded bytes when the response encoding still matches,
   * otherwise prints the text.
   */
  private static void _writeText( javax.servlet.ServletResponse out, javax.servlet.jsp.JspWriter mdOut, String s, byte[] sbytes ) throws java.io.IOException {
    // The cast assumes the page writer implements ByteWriter. The bytes are used only when every
    // block encoded successfully and the response charset is one that _hasEncodingChanged accepts.
    if( _WL_ENCODED_BYTES_OK && !_hasEncodingChanged( out ) ) {
       ((weblogic.servlet.jsp.ByteWriter) mdOut).write( sbytes, s );
       return;
    }
    mdOut.print( s );
  }
  
  /**
   * Returns false only for the four listed charset names and true for anything else, including
   * null, since a literal's equals(null) is false. For example, "UTF-8" gives true, so _writeText
   * prints the String rather than writing Cp1252 bytes.
   */
  private static boolean _hasEncodingChanged( javax.servlet.ServletResponse r ) {
    String src   = r.getCharacterEncoding();
    
    if( "ISO-8859-1".equals( src ) || "Cp1252".equals( src ) || "ISO8859_1".equals( src ) ||
        "ASCII".equals( src ) ) {
       return( false );
    }
    
    if( "Cp1252".equals( src ) )
      return( false );
    
    return( true );
  }
  
  /**
   * Declared before every byte-array field, so its initial true is assigned before any _getBytes
   * call can set it to false; static initializers run in textual order.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Must be one of the names _hasEncodingChanged accepts, otherwise the pre-encoded bytes would
   * never be used.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  private static final String _wl_block0 = "\r\n\r\n\r\n\r\n";
  
  /**
   * The null returned on failure is never written, because clearing the flag sends every later
   * _writeText call down the print path.
   */
  private static byte[] _getBytes( String s ) {
    try {
       return( s.getBytes( _WL_ORIGINAL_ENCODING ) );
    } catch( java.io.UnsupportedEncodingException usee ) {
       _WL_ENCODED_BYTES_OK = false;
       return( null );
    }
  }
  private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );
  
  
  private static final String  _wl_block1 = "\r\n";
  private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );
  
  
  private static final String  _wl_block2 = "\r\n";
  private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );
  
  
  private static final String  _wl_block3 = "\r\n";
  private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );
  
  
  private static final String  _wl_block4 = "\r\n";
  private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );
  
  
  private static final String  _wl_block5 = "\r\n";
  private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );
  
  
  private static final String  _wl_block6 = "\r\n";
  private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );
  
  
  private static final String  _wl_block7 = "\r\n";
  private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );
  
  
  private static final String  _wl_block8 = "\r\n\r\n";
  private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );
  
  
  private static final String  _wl_block9 = "\r\n ";
  private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );
  
  
  /**
   * Blocks 10 to 13 each end with a label, and the matching value is printed right after each one
   * inside the bean tag body.
   */
  private static final String  _wl_block10 = "\r\n<h1>ROLE PAGE</h1>\r\n<b>compMbean</b>";
  private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );
  
  
  private static final String  _wl_block11 = "\r\n<br/><br/><br/>\r\n<b>ResourceID: </b>";
  private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );
  
  
  private static final String  _wl_block12 = "\r\n<br/><br/><br/>\r\n<b>RealmString: </b>";
  private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );
  
  
  private static final String  _wl_block13 = "\r\n<br/><br/><br/>\r\n<b>ATZProviderString: </b>";
  private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );
  
  
  private static final String  _wl_block14 = "\r\n\r\n";
  private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );
  
  
  private static final String  _wl_block15 = "\r\n  ";
  private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );
  
  
  private static final String  _wl_block16 = "\r\n";
  private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );
  
  
  private static final String  _wl_block17 = "\r\n\r\n";
  private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );
  
  
  public void _jspService( javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse  response )
    throws java.io.IOException, javax.servlet.ServletException {
    
    javax.servlet.ServletConfig config_ = getServletConfig();
    javax.servlet.ServletContext application = config_.getServletContext();
    javax.servlet.jsp.tagext.Tag __activeTag = null;
    int __oldBufferSize = 0;
    boolean __autoFlush = false;
    
    weblogic.management.console.tags.deprecated.DeclareBeanTag _jspx_th_beans_DeclareBeanTag_1 = null;
    weblogic.management.console.tags.deprecated.ActionTag _jspx_th_actions_ActionTag_1 = null;
    __role ____out_ = this;
    // The arguments request /common/error.jsp as the error page, a session, an 8192-byte buffer
    // and autoflush.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response,"/common/error.jsp", true, 8192, true);
    
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop any nested body writers until out is the page's own writer
    // again.
    javax.servlet.jsp.JspWriter _originalOut = out;
    
    // Ensures a session exists, creating one if none is present, before any output is written.
    request.getSession(true);
    try {
      _writeText( response, out, _wl_block0, _wl_block0Bytes );
      
      _writeText( response, out, _wl_block1, _wl_block1Bytes );
      
      _writeText( response, out, _wl_block2, _wl_block2Bytes );
      
      _writeText( response, out, _wl_block3, _wl_block3Bytes );
      
      _writeText( response, out, _wl_block4, _wl_block4Bytes );
      
      _writeText( response, out, _wl_block5, _wl_block5Bytes );
      
      _writeText( response, out, _wl_block6, _wl_block6Bytes );
      
      _writeText( response, out, _wl_block7, _wl_block7Bytes );
      
      _writeText( response, out, _wl_block8, _wl_block8Bytes );
      
      
      // The handler is created here only if the field is still null, then configured as a
      // top-level tag with no parent.
      if (_jspx_th_actions_ActionTag_1 == null) {
        _jspx_th_actions_ActionTag_1 = new weblogic.management.console.tags.deprecated.ActionTag();
      }
      _jspx_th_actions_ActionTag_1.setPageContext(pageContext);
      _jspx_th_actions_ActionTag_1.setParent(null);
      // __activeTag always points at the innermost open tag, so the catch block knows where to
      // start releasing.
      __activeTag = _jspx_th_actions_ActionTag_1;
      _jspx_th_actions_ActionTag_1.setId(weblogic.utils.StringUtils.valueOf("action"));
      _jspx_th_actions_ActionTag_1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.security.CreateResourcesAction"));
      int __bodyAction = _jspx_th_actions_ActionTag_1.doStartTag();
      // The handler is driven as a plain Tag with no body content, so a buffered-body result
      // cannot be honoured and is rejected.
      if( __bodyAction == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
        throw new javax.servlet.jsp.JspTagException( "Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
      weblogic.management.console.actions.security.CreateResourcesAction action = (weblogic.management.console.actions.security.CreateResourcesAction) pageContext.findAttribute("action");
      // The body runs only when doStartTag did not return SKIP_BODY. It repeats while doAfterBody
      // returns EVAL_BODY_AGAIN.
      if( __bodyAction != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
        do {
          // The attribute is re-read on each pass so the body sees whatever the tag currently
          // stores under "action". The cast throws if the stored object is another type, and an
          // absent attribute gives null, which fails at getComponent.
          weblogic.management.console.actions.security.CreateResourcesAction action1 = (weblogic.management.console.actions.security.CreateResourcesAction) pageContext.findAttribute("action");
          _writeText( response, out, _wl_block9, _wl_block9Bytes );
          
          
          if (_jspx_th_beans_DeclareBeanTag_1 == null) {
            _jspx_th_beans_DeclareBeanTag_1 = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
          }
          _jspx_th_beans_DeclareBeanTag_1.setPageContext(pageContext);
          // Nesting under the action tag makes _releaseTags on this tag also release the action
          // tag.
          _jspx_th_beans_DeclareBeanTag_1.setParent(_jspx_th_actions_ActionTag_1);
          __activeTag = _jspx_th_beans_DeclareBeanTag_1;
          // The bean is the action's component, published under the id "compMbean" and read back
          // below with findAttribute.
          _jspx_th_beans_DeclareBeanTag_1.setBean(action1.getComponent());
          _jspx_th_beans_DeclareBeanTag_1.setId(weblogic.utils.StringUtils.valueOf("compMbean"));
          _jspx_th_beans_DeclareBeanTag_1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.ComponentMBean"));
          int __bodyAction1 = _jspx_th_beans_DeclareBeanTag_1.doStartTag();
          if( __bodyAction1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
            throw new javax.servlet.jsp.JspTagException( "Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
          weblogic.management.configuration.ComponentMBean compMbean = (weblogic.management.configuration.ComponentMBean) pageContext.findAttribute("compMbean");
          if( __bodyAction1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
            do {
              weblogic.management.configuration.ComponentMBean compMbean1 = (weblogic.management.configuration.ComponentMBean) pageContext.findAttribute("compMbean");
              _writeText( response, out, _wl_block10, _wl_block10Bytes );
              {
                // String.valueOf prints "null" for a null component or value rather than throwing.
                out.print( java.lang.String.valueOf(compMbean1) );
              }
              _writeText( response, out, _wl_block11, _wl_block11Bytes );
              {
                out.print( java.lang.String.valueOf(action1.getResourceID()) );
              }
              _writeText( response, out, _wl_block12, _wl_block12Bytes );
              {
                out.print( java.lang.String.valueOf(action1.getRealmString()) );
              }
              _writeText( response, out, _wl_block13, _wl_block13Bytes );
              {
                out.print( java.lang.String.valueOf(action1.getATZProviderString()) );
              }
              _writeText( response, out, _wl_block14, _wl_block14Bytes );
              
              _writeText( response, out, _wl_block15, _wl_block15Bytes );
              
            } while( _jspx_th_beans_DeclareBeanTag_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
          }
          // SKIP_PAGE ends the page at once: the whole chain from this tag upward is released, and
          // the remaining text is not written.
          if( _jspx_th_beans_DeclareBeanTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            __activeTag = null;
            _releaseTags( _jspx_th_beans_DeclareBeanTag_1 );
            return;
          }
          // Before release, the active tag moves back to the action tag, so an error after this
          // point releases only the outer tag.
          __activeTag = _jspx_th_beans_DeclareBeanTag_1.getParent();
          _jspx_th_beans_DeclareBeanTag_1.release();
          weblogic.management.configuration.ComponentMBean compMbean1 = (weblogic.management.configuration.ComponentMBean) pageContext.findAttribute("compMbean");
          
          _writeText( response, out, _wl_block16, _wl_block16Bytes );
          
        } while( _jspx_th_actions_ActionTag_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
      }
      
      // Same end-of-tag handling for the outer tag. Its parent is null, so after release
      // __activeTag is null and a later error releases nothing.
      if( _jspx_th_actions_ActionTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
        __activeTag = null;
        _releaseTags( _jspx_th_actions_ActionTag_1 );
        return;
      }
      __activeTag = _jspx_th_actions_ActionTag_1.getParent();
      _jspx_th_actions_ActionTag_1.release();
      weblogic.management.console.actions.security.CreateResourcesAction action1 = (weblogic.management.console.actions.security.CreateResourcesAction) pageContext.findAttribute("action");
      
      // Trailing text is written only when neither tag returned SKIP_PAGE.
      _writeText( response, out, _wl_block17, _wl_block17Bytes );
      
    } catch( java.lang.Throwable t_ ) {
      // Pops body writers until out is back to the original, so the error handling writes through
      // the page's own writer.
      while( out != null && out != _originalOut )
      out = pageContext.popBody();
      // Releases the innermost open tag and its parents; if no tag was open, this does nothing.
      _releaseTags( __activeTag );
      // Hands the Throwable to the page context, which uses the error page set when the context
      // was obtained.
      pageContext.handlePageException( t_ );
    }
  }
}
