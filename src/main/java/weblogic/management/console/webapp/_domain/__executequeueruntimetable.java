/*
 * Serves a monitoring page that lists execute-queue runtime beans in a sortable table. _jspService
 * sets up a page context and then drives a fixed nest of custom tags in order: an action tag that
 * yields the bean list, a bean-set tag holding those beans, and a page tag. The page tag holds two
 * conditional intro texts, a header-links tag with one configure link, and a six-column table.
 * Static whitespace between tags goes through _writeText, which sends pre-encoded Cp1252 bytes
 * when the response charset allows it. The local tagStack tracks the innermost open tag so the
 * catch block can release the open chain before handing the error to the page context; _isStale
 * and _staticIsStale let the container ask whether the page source has changed.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.info.LongAsDateAttribute;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.LinkTag;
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
 * One servlet instance serves all requests, so per-request tag state lives in locals of
 * _jspService; the only shared state is the static byte blocks, the encoding flag and the two
 * cached Class references.
 */
public final class __executequeueruntimetable  extends JspBase implements StaleIndicator { 

/**
 * Column definition for the pending-request-oldest-time property, passed to its ColumnTag as an
 * Attribute object rather than as a property-name string like the other columns. The bean class is
 * looked up once through classForName and cached in the static field; if that class cannot be
 * loaded, creating this servlet instance fails with NoClassDefFoundError.
 */
Attribute PENDING_REQUEST_OLDEST_TIME = new LongAsDateAttribute((executeQueueRuntimeMBeanClass == null ? (executeQueueRuntimeMBeanClass = classForName("weblogic.management.runtime.ExecuteQueueRuntimeMBean")) : executeQueueRuntimeMBeanClass).getName(), "PendingRequestOldestTime");

  /**
   * Static initializers run in declaration order, so this must stay above the byte-array fields:
   * _getBytes may set it to false, and a later declaration would reset it to true after such a
   * failure. Once false it stays false, and every text block is then printed as a String.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset used to pre-encode every static text block below; _hasEncodingChanged decides whether
   * those bytes may be sent as they are.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

  /**
   * Each text block is stored twice, as a String and as its Cp1252 bytes, and _writeText takes
   * both. A pair must always be changed together, because the byte path writes the bytes and the
   * print path writes the string.
   */
  private static final String _wl_block0 ="\r\n\r\n\r\n";
    private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

    private static final String _wl_block1 ="\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

    private static final String _wl_block2 ="\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

    private static final String _wl_block3 ="\r\n";
    private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

    private static final String _wl_block4 ="\r\n\r\n\r\n\r\n";
    private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

    private static final String _wl_block5 ="\r\n\r\n\r\n";
    private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

    private static final String _wl_block6 ="\r\n ";
    private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

    private static final String _wl_block7 ="\r\n  ";
    private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

    private static final String _wl_block8 ="\r\n  ";
    private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

    private static final String _wl_block9 ="\r\n  ";
    private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

    private static final String _wl_block10 ="\r\n  ";
    private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

    private static final String _wl_block11 ="\r\n    ";
    private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

    private static final String _wl_block12 ="\r\n  ";
    private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

    private static final String _wl_block13 ="\r\n\r\n    ";
    private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

    private static final String _wl_block14 ="\r\n      ";
    private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

    private static final String _wl_block15 ="\r\n      ";
    private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );

    private static final String _wl_block16 ="\r\n      ";
    private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );

    private static final String _wl_block17 ="\r\n      ";
    private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );

    private static final String _wl_block18 ="\r\n      ";
    private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );

    private static final String _wl_block19 ="\r\n      ";
    private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );

    private static final String _wl_block20 ="\r\n    ";
    private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );

    private static final String _wl_block21 ="\r\n  ";
    private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );

    private static final String _wl_block22 ="\r\n ";
    private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );

    private static final String _wl_block23 ="\r\n";
    private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );

 /**
  * Releases the given tag and then each ancestor reached through getParent, stopping at the first
  * null; a null argument does nothing. The parent is read before release because release may clear
  * it, which would cut the walk short. Exceptions from any one release are swallowed so the
  * remaining ancestors still get released.
  */
 private static void _releaseTags( Tag t ) {
   while( t != null ) {
     Tag tagToRelease = t;
     t = t.getParent();

     try {
       tagToRelease.release();
     }
     catch( Exception ignoreIt ) {}
   }
 }


  /**
   * Asks the servlet context, which must implement StaleChecker or the cast throws
   * ClassCastException, whether the page resource has changed since the recorded timestamp. A true
   * result tells the container to rebuild and reload this page.
   */
  public boolean _isStale() {
      ServletContext application = this.getServletConfig().getServletContext();
      Class        thisClass = null;
      long          lastModified = 0;

    if( ((StaleChecker)application).isResourceStale( "/domain/ExecuteQueueRuntimeTable.jsp", 1147667505888L, "8.1.6.0", "America/Los_Angeles" ) )
    	return true;
    
    return false;
  }


  /**
   * Same check as _isStale, but it takes the checker as a parameter, so it can run without a
   * servlet instance or servlet config.
   */
  public static boolean _staticIsStale( StaleChecker sc ) {
      Class        thisClass = null;
      long          lastModified = 0;

    if( ((StaleChecker)sc).isResourceStale( "/domain/ExecuteQueueRuntimeTable.jsp", 1147667505888L, "8.1.6.0", "America/Los_Angeles" ) )
    	return true;
    
    return false;
  }


  /**
   * Writes one static text block. When pre-encoding succeeded and the response charset is one of
   * the compatible names, the cached bytes go straight to the ByteWriter; otherwise the string is
   * printed and the writer encodes it. The fast path needs the writer to be a ByteWriter, or the
   * cast throws ClassCastException.
   */
  private static void _writeText( ServletResponse resp, JspWriter out,
                                  String s, byte[] b )
    throws IOException
  {
    if( !_WL_ENCODED_BYTES_OK ||_hasEncodingChanged( resp ) )
    	out.print(s);
    else {
    	((ByteWriter) out).write( b, s );
    }
  }

  /**
   * Returns false only for the charset names ISO-8859-1, Cp1252, ISO8859_1 and ASCII, which treat
   * the ASCII whitespace in these blocks the same as Cp1252 does. Any other name returns true, for
   * example UTF-8, which selects the print path; a null encoding also returns true, because each
   * comparison is made on the literal.
   */
  private static boolean _hasEncodingChanged(ServletResponse resp) {
	  String e  = resp.getCharacterEncoding();
	  if (("ISO-8859-1".equals(e)) || 
          ("Cp1252".equals(e)) ||
          ("ISO8859_1".equals(e)) ||
          ("ASCII".equals(e))) {
          	return false;
      }
      else if ("Cp1252".equals(e)) {
      	return false;
      } else {
      	return true;
      }
  }

  /**
   * Encodes a block with the Cp1252 charset. If the platform lacks that charset, it clears the
   * shared flag and returns null; that null is never written, because _writeText checks the flag
   * first.
   */
  private static byte[] _getBytes(String s) {
     try {
     	return s.getBytes(_WL_ORIGINAL_ENCODING);
     }
     catch( UnsupportedEncodingException e ) {
       _WL_ENCODED_BYTES_OK = false;
       return null;
     }
  }


  /**
   * Renders one request. All tags are created fresh as locals, wired to their parents, and run
   * through doStartTag, an optional body loop, doEndTag and release. Any Throwable is caught, the
   * open tags are released, and the error goes to the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
      getServletConfig().getServletContext();
       // section A:  variable declarations
         Tag tagStack = null;
      // Hold the doStartTag results that decide whether each container tag's body runs; the
      // header-links result is kept in the variable named for link tag 1.
      int		_jspx_eval_pageTag_0 = 0;
      int		_jspx_eval_linkTag_0 = 0;
      int		_jspx_eval_linkTag_1 = 0;
      int		_jspx_eval_tableTag_0 = 0;
      int		_jspx_eval_actionTag_0 = 0;
      int		_jspx_eval_beanSetTag_0 = 0;

		
      // Tag handles start as null, so each null check below creates a new instance on first use
      // within this request. Later uses of the same handle reuse that instance after release.
      PageTag _jspx_th_pageTag_0 = null;
      LinkTag _jspx_th_linkTag_0 = null;
      ColumnTag _jspx_th_columnTag_0 = null;
      ColumnTag _jspx_th_columnTag_ExecuteQueueRuntimeMBean_PendingRequestOldestTime = null;
      DeclareBeanSetTag _jspx_th_beanSetTag_0 = null;
      HeaderLinksTag _jspx_th_headerLinks_0 = null;
      TableTag _jspx_th_tableTag_0 = null;
      IntroTextTag _jspx_th_introText_0 = null;
      ActionTag _jspx_th_actionTag_0 = null;

          // _jspx_out keeps the writer the page started with, so the catch block can pop any
          // nested body writers until it is back at that writer.
          JspWriter _jspx_out = null;
	  JspWriter out;
         
                    
          out = null;
          // The page context routes errors to /common/error.jsp, takes part in the session, and
          // uses an 8192-byte buffer with autoflush on. handlePageException in the catch depends
          // on that error page.
          PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,
                                                                                  request,
                                                                                  response,
                                                                                  "/common/error.jsp",
                                                                                  true, 8192, true);
          out = pageContext.getOut();
          _jspx_out = out;
          

                     
    // Ensures a session exists before any tag runs, creating one if the request has none.
    request.getSession(true);

    // Everything from here to the end of the tag nest runs inside one try, so a failure at any
    // depth reaches the same cleanup.
    try {
    _writeText( response, out, _wl_block0, _wl_block0Bytes);

      _writeText( response, out, _wl_block1, _wl_block1Bytes);

            _writeText( response, out, _wl_block2, _wl_block2Bytes);
      
_writeText( response, out, _wl_block3, _wl_block3Bytes);
      
_writeText( response, out, _wl_block4, _wl_block4Bytes);

_writeText( response, out, _wl_block5, _wl_block5Bytes);

    // The action tag is the root of the tag chain, so its parent is null. It receives the id
    // action and the ListMBeansAction class name, and the scriptlets below find the resulting
    // action by that id through findAttribute.
    if (_jspx_th_actionTag_0 == null) {
       _jspx_th_actionTag_0 = new ActionTag();
    }
    _jspx_th_actionTag_0.setPageContext(pageContext);
    _jspx_th_actionTag_0.setParent(null);
    tagStack = _jspx_th_actionTag_0;
    _jspx_th_actionTag_0.setId(StringUtils.valueOf("action"));
    _jspx_th_actionTag_0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
    _jspx_eval_actionTag_0 = _jspx_th_actionTag_0.doStartTag();
    // These bodies are written straight to the page writer and never buffered, so a tag that asks
    // for buffering is rejected with a JspTagException; every tag below has the same guard.
    if (_jspx_eval_actionTag_0 == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
    //  SCRIPTLET
       weblogic.management.console.actions.mbean.ListMBeansAction action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action"); 
       // The body repeats for as long as doAfterBody returns EVAL_BODY_AGAIN, and each pass looks
       // up the action again as ___recent. If no attribute named action exists, ___recent is null,
       // and the getBeans call below throws into the catch.
       if (_jspx_eval_actionTag_0 != Tag.SKIP_BODY) {
        do {
           // section C: 	scripting variable declaration
             // SCRIPTLET
             weblogic.management.console.actions.mbean.ListMBeansAction ___recent = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
           // end section C
          
_writeText( response, out, _wl_block6, _wl_block6Bytes);

          // The bean-set tag nests under the action tag. It is given the action's bean list and
          // the runtime bean class name, and that list is the source for the table inside the page
          // tag.
          if (_jspx_th_beanSetTag_0 == null) {
       _jspx_th_beanSetTag_0 = new DeclareBeanSetTag();
    }
    _jspx_th_beanSetTag_0.setPageContext(pageContext);
    _jspx_th_beanSetTag_0.setParent(_jspx_th_actionTag_0);
    tagStack = _jspx_th_beanSetTag_0;
    _jspx_th_beanSetTag_0.setBeans(___recent.getBeans());
    _jspx_th_beanSetTag_0.setClass(StringUtils.valueOf("weblogic.management.runtime.ExecuteQueueRuntimeMBean"));
    _jspx_eval_beanSetTag_0 = _jspx_th_beanSetTag_0.doStartTag();
    if (_jspx_eval_beanSetTag_0 == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_jspx_eval_beanSetTag_0 != Tag.SKIP_BODY) {
         do {
          
_writeText( response, out, _wl_block7, _wl_block7Bytes);

            // The page tag frames the page content; the intro texts, header links and table are
            // all its children.
            if (_jspx_th_pageTag_0 == null) {
       _jspx_th_pageTag_0 = new PageTag();
    }
    _jspx_th_pageTag_0.setPageContext(pageContext);
    _jspx_th_pageTag_0.setParent(_jspx_th_beanSetTag_0);
    tagStack = _jspx_th_pageTag_0;
    _jspx_eval_pageTag_0 = _jspx_th_pageTag_0.doStartTag();
    if (_jspx_eval_pageTag_0 == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_jspx_eval_pageTag_0 != Tag.SKIP_BODY) {
         do {
          
_writeText( response, out, _wl_block8, _wl_block8Bytes);

    // First intro text: its condition is true only when the action's bean list is empty, for
    // example size 0 makes it true and size 3 makes it false.
    if (_jspx_th_introText_0 == null) {
       _jspx_th_introText_0 = new IntroTextTag();
    }
    _jspx_th_introText_0.setPageContext(pageContext);
    _jspx_th_introText_0.setParent(_jspx_th_pageTag_0);
    tagStack = _jspx_th_introText_0;
    _jspx_th_introText_0.setConditional(___recent.getBeans().size() == 0);
    _jspx_th_introText_0.setTextId(StringUtils.valueOf("Servers.Monitoring.General.ActiveQueues.empty.info"));
    if (_jspx_th_introText_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // SKIP_PAGE from any tag stops the page. The chain from this tag up to the action tag is
        // released and the method returns, so no later text or tags are written; every tag below
        // follows the same rule.
        if (_jspx_th_introText_0.doEndTag() == Tag.SKIP_PAGE) {
           tagStack = null;
           _releaseTags(_jspx_th_introText_0);
           return;
        }
        // tagStack goes back to the parent before release, so it always names the innermost tag
        // that is still open if a later step throws.
        tagStack = _jspx_th_introText_0.getParent();
        _jspx_th_introText_0.release();
      
_writeText( response, out, _wl_block9, _wl_block9Bytes);

    // The same IntroTextTag instance is reused here after its release, so the null check is false
    // and every property is set again.
    if (_jspx_th_introText_0 == null) {
       _jspx_th_introText_0 = new IntroTextTag();
    }
    _jspx_th_introText_0.setPageContext(pageContext);
    _jspx_th_introText_0.setParent(_jspx_th_pageTag_0);
    tagStack = _jspx_th_introText_0;
    // The condition is the complement of the first one: with 0 beans only the empty-list text is
    // enabled, and with 3 beans only this one is.
    _jspx_th_introText_0.setConditional(___recent.getBeans().size() > 0);
    _jspx_th_introText_0.setTextId(StringUtils.valueOf("Servers.Monitoring.General.ActiveQueues.info"));
    if (_jspx_th_introText_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_jspx_th_introText_0.doEndTag() == Tag.SKIP_PAGE) {
           tagStack = null;
           _releaseTags(_jspx_th_introText_0);
           return;
        }
        tagStack = _jspx_th_introText_0.getParent();
        _jspx_th_introText_0.release();
      
_writeText( response, out, _wl_block10, _wl_block10Bytes);

            // The header-links tag holds the page's action links; its body can repeat through
            // doAfterBody in the same way as the outer tags.
            if (_jspx_th_headerLinks_0 == null) {
       _jspx_th_headerLinks_0 = new HeaderLinksTag();
    }
    _jspx_th_headerLinks_0.setPageContext(pageContext);
    _jspx_th_headerLinks_0.setParent(_jspx_th_pageTag_0);
    tagStack = _jspx_th_headerLinks_0;
    _jspx_eval_linkTag_1 = _jspx_th_headerLinks_0.doStartTag();
    if (_jspx_eval_linkTag_1 == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_jspx_eval_linkTag_1 != Tag.SKIP_BODY) {
         do {
          
_writeText( response, out, _wl_block11, _wl_block11Bytes);

          if (_jspx_th_linkTag_0 == null) {
       _jspx_th_linkTag_0 = new LinkTag();
    }
    _jspx_th_linkTag_0.setPageContext(pageContext);
    _jspx_th_linkTag_0.setParent(_jspx_th_headerLinks_0);
    tagStack = _jspx_th_linkTag_0;
    // The configure link gets a new ListMBeansAction for the configuration ExecuteQueueMBean
    // class, scoped to the same scope bean as the current action. The Class is resolved on first
    // use and cached in executeQueueMBeanClass.
    _jspx_th_linkTag_0.setAction(new ListMBeansAction(___recent.getScopeMBean(), executeQueueMBeanClass == null ? (executeQueueMBeanClass = classForName("weblogic.management.configuration.ExecuteQueueMBean")) : executeQueueMBeanClass));
    _jspx_th_linkTag_0.setIcon(StringUtils.valueOf("/images/configure.gif"));
    _jspx_th_linkTag_0.setTextId(StringUtils.valueOf("link.configure"));
    _jspx_th_linkTag_0.setTextParamId(StringUtils.valueOf("ExecuteQueue.plural.short"));
    if (_jspx_th_linkTag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_jspx_th_linkTag_0.doEndTag() == Tag.SKIP_PAGE) {
           tagStack = null;
           _releaseTags(_jspx_th_linkTag_0);
           return;
        }
        tagStack = _jspx_th_linkTag_0.getParent();
        _jspx_th_linkTag_0.release();
      
_writeText( response, out, _wl_block12, _wl_block12Bytes);

         } while ( _jspx_th_headerLinks_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
        }
        if (_jspx_th_headerLinks_0.doEndTag() == Tag.SKIP_PAGE) {
           tagStack = null;
           _releaseTags(_jspx_th_headerLinks_0);
           return;
        }
        tagStack = _jspx_th_headerLinks_0.getParent();
        _jspx_th_headerLinks_0.release();
      
_writeText( response, out, _wl_block13, _wl_block13Bytes);

    // The table is named domain_ExecuteQueueRuntimeTable and sorted on Name; its columns come from
    // the ColumnTag children set up in its body.
    if (_jspx_th_tableTag_0 == null) {
       _jspx_th_tableTag_0 = new TableTag();
    }
    _jspx_th_tableTag_0.setPageContext(pageContext);
    _jspx_th_tableTag_0.setParent(_jspx_th_pageTag_0);
    tagStack = _jspx_th_tableTag_0;
    _jspx_th_tableTag_0.setName(StringUtils.valueOf("domain_ExecuteQueueRuntimeTable"));
    _jspx_th_tableTag_0.setSort(StringUtils.valueOf("Name"));
    _jspx_eval_tableTag_0 = _jspx_th_tableTag_0.doStartTag();
    if (_jspx_eval_tableTag_0 == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_jspx_eval_tableTag_0 != Tag.SKIP_BODY) {
         do {
          
_writeText( response, out, _wl_block14, _wl_block14Bytes);

            // A single ColumnTag instance is set up, run and released in turn for the Name,
            // ExecuteThreads, ExecuteThreadCurrentIdleCount, PendingRequestCurrentCount and
            // ServicedRequestTotalCount columns. Because release comes before each reuse, each
            // column must set its attribute again.
            if (_jspx_th_columnTag_0 == null) {
       _jspx_th_columnTag_0 = new ColumnTag();
    }
    _jspx_th_columnTag_0.setPageContext(pageContext);
    _jspx_th_columnTag_0.setParent(_jspx_th_tableTag_0);
    tagStack = _jspx_th_columnTag_0;
    _jspx_th_columnTag_0.setAttribute(StringUtils.valueOf("Name"));
    if (_jspx_th_columnTag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_jspx_th_columnTag_0.doEndTag() == Tag.SKIP_PAGE) {
           tagStack = null;
           _releaseTags(_jspx_th_columnTag_0);
           return;
        }
        tagStack = _jspx_th_columnTag_0.getParent();
        _jspx_th_columnTag_0.release();
      
_writeText( response, out, _wl_block15, _wl_block15Bytes);

            if (_jspx_th_columnTag_0 == null) {
       _jspx_th_columnTag_0 = new ColumnTag();
    }
    _jspx_th_columnTag_0.setPageContext(pageContext);
    _jspx_th_columnTag_0.setParent(_jspx_th_tableTag_0);
    tagStack = _jspx_th_columnTag_0;
    _jspx_th_columnTag_0.setAttribute(StringUtils.valueOf("ExecuteThreads"));
    if (_jspx_th_columnTag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_jspx_th_columnTag_0.doEndTag() == Tag.SKIP_PAGE) {
           tagStack = null;
           _releaseTags(_jspx_th_columnTag_0);
           return;
        }
        tagStack = _jspx_th_columnTag_0.getParent();
        _jspx_th_columnTag_0.release();
      
_writeText( response, out, _wl_block16, _wl_block16Bytes);

            if (_jspx_th_columnTag_0 == null) {
       _jspx_th_columnTag_0 = new ColumnTag();
    }
    _jspx_th_columnTag_0.setPageContext(pageContext);
    _jspx_th_columnTag_0.setParent(_jspx_th_tableTag_0);
    tagStack = _jspx_th_columnTag_0;
    _jspx_th_columnTag_0.setAttribute(StringUtils.valueOf("ExecuteThreadCurrentIdleCount"));
    if (_jspx_th_columnTag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_jspx_th_columnTag_0.doEndTag() == Tag.SKIP_PAGE) {
           tagStack = null;
           _releaseTags(_jspx_th_columnTag_0);
           return;
        }
        tagStack = _jspx_th_columnTag_0.getParent();
        _jspx_th_columnTag_0.release();
      
_writeText( response, out, _wl_block17, _wl_block17Bytes);

    
            // The pending-request-oldest-time column uses its own ColumnTag and gets the prebuilt
            // Attribute object through setAttributeInstance instead of a property name. It sits
            // fourth among the six columns.
            if(_jspx_th_columnTag_ExecuteQueueRuntimeMBean_PendingRequestOldestTime == null){
               _jspx_th_columnTag_ExecuteQueueRuntimeMBean_PendingRequestOldestTime = new weblogic.management.console.tags.table.ColumnTag();
            }
            _jspx_th_columnTag_ExecuteQueueRuntimeMBean_PendingRequestOldestTime.setPageContext(pageContext);
            _jspx_th_columnTag_ExecuteQueueRuntimeMBean_PendingRequestOldestTime.setParent(_jspx_th_tableTag_0);
            tagStack = _jspx_th_columnTag_ExecuteQueueRuntimeMBean_PendingRequestOldestTime;
            _jspx_th_columnTag_ExecuteQueueRuntimeMBean_PendingRequestOldestTime.setAttributeInstance(PENDING_REQUEST_OLDEST_TIME);
            if (_jspx_th_columnTag_ExecuteQueueRuntimeMBean_PendingRequestOldestTime.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
            if (_jspx_th_columnTag_ExecuteQueueRuntimeMBean_PendingRequestOldestTime.doEndTag() == Tag.SKIP_PAGE) {
           tagStack = null;
           _releaseTags(_jspx_th_columnTag_ExecuteQueueRuntimeMBean_PendingRequestOldestTime);
           return;
        }
            tagStack = _jspx_th_columnTag_ExecuteQueueRuntimeMBean_PendingRequestOldestTime.getParent();
            _jspx_th_columnTag_ExecuteQueueRuntimeMBean_PendingRequestOldestTime.release();
    
_writeText( response, out, _wl_block18, _wl_block18Bytes);

            if (_jspx_th_columnTag_0 == null) {
       _jspx_th_columnTag_0 = new ColumnTag();
    }
    _jspx_th_columnTag_0.setPageContext(pageContext);
    _jspx_th_columnTag_0.setParent(_jspx_th_tableTag_0);
    tagStack = _jspx_th_columnTag_0;
    _jspx_th_columnTag_0.setAttribute(StringUtils.valueOf("PendingRequestCurrentCount"));
    if (_jspx_th_columnTag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_jspx_th_columnTag_0.doEndTag() == Tag.SKIP_PAGE) {
           tagStack = null;
           _releaseTags(_jspx_th_columnTag_0);
           return;
        }
        tagStack = _jspx_th_columnTag_0.getParent();
        _jspx_th_columnTag_0.release();
      
_writeText( response, out, _wl_block19, _wl_block19Bytes);

            if (_jspx_th_columnTag_0 == null) {
       _jspx_th_columnTag_0 = new ColumnTag();
    }
    _jspx_th_columnTag_0.setPageContext(pageContext);
    _jspx_th_columnTag_0.setParent(_jspx_th_tableTag_0);
    tagStack = _jspx_th_columnTag_0;
    _jspx_th_columnTag_0.setAttribute(StringUtils.valueOf("ServicedRequestTotalCount"));
    if (_jspx_th_columnTag_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
           throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_jspx_th_columnTag_0.doEndTag() == Tag.SKIP_PAGE) {
           tagStack = null;
           _releaseTags(_jspx_th_columnTag_0);
           return;
        }
        tagStack = _jspx_th_columnTag_0.getParent();
        _jspx_th_columnTag_0.release();
      
_writeText( response, out, _wl_block20, _wl_block20Bytes);

         } while ( _jspx_th_tableTag_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
        }
        // Closing the table follows its body loop; SKIP_PAGE here also releases the page, bean-set
        // and action tags above it.
        if (_jspx_th_tableTag_0.doEndTag() == Tag.SKIP_PAGE) {
           tagStack = null;
           _releaseTags(_jspx_th_tableTag_0);
           return;
        }
        tagStack = _jspx_th_tableTag_0.getParent();
        _jspx_th_tableTag_0.release();
      
_writeText( response, out, _wl_block21, _wl_block21Bytes);

         } while ( _jspx_th_pageTag_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
        }
        // Ending the page tag returns control to the bean-set body, which writes its trailing text
        // before its own loop test.
        if (_jspx_th_pageTag_0.doEndTag() == Tag.SKIP_PAGE) {
           tagStack = null;
           _releaseTags(_jspx_th_pageTag_0);
           return;
        }
        tagStack = _jspx_th_pageTag_0.getParent();
        _jspx_th_pageTag_0.release();
      
_writeText( response, out, _wl_block22, _wl_block22Bytes);

         } while ( _jspx_th_beanSetTag_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
        }
        // The bean-set tag closes after its body loop; tagStack then returns to the action tag.
        if (_jspx_th_beanSetTag_0.doEndTag() == Tag.SKIP_PAGE) {
           tagStack = null;
           _releaseTags(_jspx_th_beanSetTag_0);
           return;
        }
        tagStack = _jspx_th_beanSetTag_0.getParent();
        _jspx_th_beanSetTag_0.release();
      
_writeText( response, out, _wl_block23, _wl_block23Bytes);

         } while ( _jspx_th_actionTag_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
        }
        // The action tag is the last tag to close. After its release tagStack is null, because the
        // action tag has no parent.
        if (_jspx_th_actionTag_0.doEndTag() == Tag.SKIP_PAGE) {
           tagStack = null;
           _releaseTags(_jspx_th_actionTag_0);
           return;
        }
        tagStack = _jspx_th_actionTag_0.getParent();
        _jspx_th_actionTag_0.release();
      // SCRIPTLET
       weblogic.management.console.actions.mbean.ListMBeansAction ___recent = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
      
    }
    catch (Throwable __e) {
      while (_jspx_out != null && _jspx_out != out) _jspx_out = pageContext.popBody();
      
      // Releases the innermost open tag and all its ancestors; if the failure came after every tag
      // had closed, tagStack is null and nothing is released.
      _releaseTags(tagStack);
      // Hands the Throwable to the page context, which uses the error page set when the context
      // was created.
      pageContext.handlePageException(__e);
      
    }
  }
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the same message,
     * so the static class lookups can be used inside field initializers and expressions.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    /**
     * Both caches start as null and are filled on first use. Two requests racing on first use may
     * each call Class.forName, and each then stores the result of its own lookup.
     */
    static Class executeQueueRuntimeMBeanClass;
    static Class executeQueueMBeanClass;
}
